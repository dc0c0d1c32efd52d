/*
 * Groups a match's scorecard pieces into one Serializable object: header, innings, miniscore,
 * officials, both teams, an additional-value object, a player list and several identifying
 * strings. Each field has a getter and setter, and nothing is derived or validated here. Java
 * serialization of a ScoreCard also writes the objects it refers to, so each of those must itself
 * be Serializable or writeObject throws NotSerializableException.
 */
package pribevex.livescore.liveline.Model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pribevex.livescore.liveline.Model.MatchDetails.MAdditionalValue;
import pribevex.livescore.liveline.Model.MatchDetails.MHeader;
import pribevex.livescore.liveline.Model.MatchDetails.MOfficial;
import pribevex.livescore.liveline.Model.MatchDetails.MPlayer;
import pribevex.livescore.liveline.Model.MatchDetails.MTeam;
import pribevex.livescore.liveline.Model.MatchDetails.Miniscore;

public class ScoreCard implements Serializable {

        public MHeader header;
        /**
         * The field name is capitalized, so a mapper that reads fields uses the key Innings, while
         * the accessors expose the bean property innings.
         */
        public MInning Innings;
        public Miniscore miniscore;
        public MOfficial officials;
        public MTeam team1;
        public MTeam team2;
        public MAdditionalValue valueAdd;
        public String datapath;
        public String matchId;
        public String srs;
        public String srsid;
        /**
         * Starts as an empty list, so getPlayers returns non-null unless setPlayers is given null.
         */
        public List<MPlayer> players = new ArrayList<MPlayer>();

        public String getDatapath() {
            return datapath;
        }

        public MHeader getHeader() {
            return header;
        }

        public MInning getInnings() {
            return Innings;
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

        public void setDatapath(String datapath) {
            this.datapath = datapath;
        }

        public void setHeader(MHeader header) {
            this.header = header;
        }

        /**
         * Assigns without this because the parameter, innings, differs in case from the field,
         * Innings.
         */
        public void setInnings(MInning innings) {
            Innings = innings;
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

        /**
         * Replaces the initial list with the caller's reference. The list is not copied, and null
         * is accepted.
         */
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
