/*
 * Serializable container for one match summary: three text values (srs, srsid, datapath), a match
 * id, and references to a header, two teams and a miniscore. Setters store the given object
 * references without copying, so changes made through a shared MHeader, MTeam or Miniscore show up
 * here too. It carries the same eight fields as MatchDetail but none of its lists, officials or
 * additional value.
 */
package pribevex.livescore.liveline.Model.LiveModel;

import java.io.Serializable;

import pribevex.livescore.liveline.Model.MatchDetails.MHeader;
import pribevex.livescore.liveline.Model.MatchDetails.MTeam;
import pribevex.livescore.liveline.Model.MatchDetails.Miniscore;

public class Match implements Serializable {
    /**
     * Serializing a Match also serializes the referenced header, teams and miniscore, which works
     * only if those types are serializable as well.
     */
    public String srs;
    public String srsid;
    public String datapath;
    public MHeader header;
    public MTeam team1;
    public MTeam team2;
    public String matchId;
    public Miniscore miniscore;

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
}
