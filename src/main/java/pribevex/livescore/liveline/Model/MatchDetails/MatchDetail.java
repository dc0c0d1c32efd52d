/*
 * Serializable container for a full match view: the same eight fields as Match (srs, srsid,
 * datapath, header, team1, team2, matchId, miniscore), plus valueAdd, officials, and lists of
 * batsmen, bowlers, commentary lines and players. The lists start empty while the single-object
 * fields start null. Nothing here links or checks the entries; for example, an entry in batsmen
 * need not appear in players.
 */
package pribevex.livescore.liveline.Model.MatchDetails;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pribevex.livescore.liveline.Model.Commentary;

public class MatchDetail implements Serializable {
    public String srs;
    public String srsid;
    public String datapath;
    public MHeader header;
    public MTeam team1;
    public MTeam team2;
    public String matchId;
    public Miniscore miniscore;
    public MAdditionalValue valueAdd;
    /**
     * Each list starts as an empty ArrayList, so a fresh MatchDetail returns empty lists rather
     * than null. A setter called with null replaces that list, and the matching getter then
     * returns null.
     */
    public List<MBatsman> batsmen = new ArrayList<>();
    public List<MBowler> bowlers = new ArrayList<>();
    public List<Commentary> commlines = new ArrayList<>();
    public List<MPlayer> players = new ArrayList<>();
    public MOfficial officials;

    /**
     * The getters hand out the stored list itself, so adding to or clearing the result changes
     * this MatchDetail directly.
     */
    public List<MBatsman> getBatsmen() {
        return batsmen;
    }

    public List<MBowler> getBowlers() {
        return bowlers;
    }

    public List<Commentary> getCommlines() {
        return commlines;
    }

    public String getDatapath() {
        return datapath;
    }

    public MHeader getHeader() {
        return header;
    }

    public String getMatchId() {
        return matchId;
    }

    public Miniscore getMiniscore() {
        return miniscore;
    }

    public MOfficial getOfficials() {
        return officials;
    }

    public List<MPlayer> getPlayers() {
        return players;
    }

    public String getSrs() {
        return srs;
    }

    public String getSrsid() {
        return srsid;
    }

    public MTeam getTeam1() {
        return team1;
    }

    public MTeam getTeam2() {
        return team2;
    }

    public MAdditionalValue getValueAdd() {
        return valueAdd;
    }

    /**
     * The list setters keep the caller's list by reference instead of copying it, so later changes
     * the caller makes to that list also show here.
     */
    public void setBatsmen(List<MBatsman> batsmen) {
        this.batsmen = batsmen;
    }

    public void setBowlers(List<MBowler> bowlers) {
        this.bowlers = bowlers;
    }

    public void setCommlines(List<Commentary> commlines) {
        this.commlines = commlines;
    }

    public void setDatapath(String datapath) {
        this.datapath = datapath;
    }

    public void setHeader(MHeader header) {
        this.header = header;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setMiniscore(Miniscore miniscore) {
        this.miniscore = miniscore;
    }

    public void setOfficials(MOfficial officials) {
        this.officials = officials;
    }

    public void setPlayers(List<MPlayer> players) {
        this.players = players;
    }

    public void setSrs(String srs) {
        this.srs = srs;
    }

    public void setSrsid(String srsid) {
        this.srsid = srsid;
    }

    public void setTeam1(MTeam team1) {
        this.team1 = team1;
    }

    public void setTeam2(MTeam team2) {
        this.team2 = team2;
    }

    public void setValueAdd(MAdditionalValue valueAdd) {
        this.valueAdd = valueAdd;
    }

}
