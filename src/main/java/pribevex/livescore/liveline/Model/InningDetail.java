/*
 * Holds one innings: team names and ids, run, wicket and over totals as text, and lists of
 * batters, bowlers and fall-of-wicket entries, each described by a nested class. MInning keeps up
 * to four of these, one per JSON key. The three lists start as empty ArrayLists, so reading them
 * is safe until a setter or the parser assigns null; extras and total stay null until set.
 * Accessors return and store references as is, with no copying or checks.
 */
package pribevex.livescore.liveline.Model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InningDetail implements Serializable {
    /**
     * The getter returns this same list object, so a caller that adds to it changes this innings;
     * setBatsmen replaces the reference rather than copying the given list.
     */
    public List<Batsman> batsmen = new ArrayList<>();
    public String battingteam;
    public String battingteamid;
    public List<Bowler> bowlers = new ArrayList<>();
    public String bowlingteam;
    public String bowlingteamid;
    /**
     * Unlike the lists, extras and total start null, so callers must check them first; for
     * example, getExtras().getTotal() throws on an innings parsed without an extras object.
     */
    public Extras extras;
    public List<Fow> fow = new ArrayList<>();
    public String innDesc;
    public String nextbatsman;
    /**
     * overs, runs and wickets sit alongside the same-named fields in Total; nothing in this class
     * keeps the two sets in step.
     */
    public String overs;
    public String RR;
    public String runs;
    public Total total;
    public String wickets;

    /**
     * Non-static inner class: each Fow holds a hidden reference to its enclosing InningDetail, so
     * outside code creates one with inning.new Fow(), and Java serialization writes that innings
     * along with it. Batsman, Total and Extras are built the same way; Bowler is not.
     */
    public class Fow implements Serializable {
        public String name;
        public String outBatsmanId;
        public String overnbr;
        /**
         * run, overnbr and wicketnbr are text, so ordering by them needs parsing first; compared
         * as strings, "10" sorts before "9".
         */
        public String run;
        public String wicketnbr;

        public String getName() {
            return this.name;
        }

        public String getOutBatsmanId() {
            return this.outBatsmanId;
        }

        public String getOvernbr() {
            return this.overnbr;
        }

        public String getRun() {
            return this.run;
        }

        public String getWicketnbr() {
            return this.wicketnbr;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOutBatsmanId(String outBatsmanId) {
            this.outBatsmanId = outBatsmanId;
        }

        public void setOvernbr(String overnbr) {
            this.overnbr = overnbr;
        }

        public void setRun(String run) {
            this.run = run;
        }

        public void setWicketnbr(String wicketnbr) {
            this.wicketnbr = wicketnbr;
        }
    }

    /**
     * One row per batter; every figure, strike rate included, is a String, so numeric use needs
     * parsing and a null check.
     */
    public class Batsman implements Serializable {
        public String ball;
        public String batsmanId;
        public String four;
        public String name;
        public String outdescription;
        public String run;
        public String six;
        public String sr;

        public String getBall() {
            return this.ball;
        }

        public String getBatsmanId() {
            return this.batsmanId;
        }

        public String getFour() {
            return this.four;
        }

        public String getName() {
            return this.name;
        }

        public String getOutdescription() {
            return this.outdescription;
        }

        public String getRun() {
            return this.run;
        }

        public String getSix() {
            return this.six;
        }

        public String getSr() {
            return this.sr;
        }

        public void setBall(String ball) {
            this.ball = ball;
        }

        public void setBatsmanId(String batsmanId) {
            this.batsmanId = batsmanId;
        }

        public void setFour(String four) {
            this.four = four;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOutdescription(String outdescription) {
            this.outdescription = outdescription;
        }

        public void setRun(String run) {
            this.run = run;
        }

        public void setSix(String six) {
            this.six = six;
        }

        public void setSr(String sr) {
            this.sr = sr;
        }
    }

    /**
     * Static nested class, so a Bowler needs no enclosing innings and can be built with new
     * InningDetail.Bowler().
     */
    public static class Bowler implements Serializable {
        public String bowlerId;
        public String maiden;
        public String name;
        public String noball;
        public String over;
        public String run;
        public String sr;
        public String wicket;
        public String wideball;

        public String getBowlerId() {
            return this.bowlerId;
        }

        public String getMaiden() {
            return this.maiden;
        }

        public String getName() {
            return this.name;
        }

        public String getNoball() {
            return this.noball;
        }

        public String getOver() {
            return this.over;
        }

        public String getRun() {
            return this.run;
        }

        public String getSr() {
            return this.sr;
        }

        public String getWicket() {
            return this.wicket;
        }

        public String getWideball() {
            return this.wideball;
        }

        public void setBowlerId(String bowlerId) {
            this.bowlerId = bowlerId;
        }

        public void setMaiden(String maiden) {
            this.maiden = maiden;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNoball(String noball) {
            this.noball = noball;
        }

        public void setOver(String over) {
            this.over = over;
        }

        public void setRun(String run) {
            this.run = run;
        }

        public void setSr(String sr) {
            this.sr = sr;
        }

        public void setWicket(String wicket) {
            this.wicket = wicket;
        }

        public void setWideball(String wideball) {
            this.wideball = wideball;
        }
    }

    /**
     * Inner class like Fow; its overs, runs and wickets are separate from the outer fields of the
     * same names.
     */
    public class Total implements Serializable {
        public String overs;
        public String runs;
        public String rurrate;
        public String wickets;

        public String getOvers() {
            return this.overs;
        }

        public String getRuns() {
            return this.runs;
        }

        public String getRurrate() {
            return this.rurrate;
        }

        public String getWickets() {
            return this.wickets;
        }

        public void setOvers(String overs) {
            this.overs = overs;
        }

        public void setRuns(String runs) {
            this.runs = runs;
        }

        public void setRurrate(String rurrate) {
            this.rurrate = rurrate;
        }

        public void setWickets(String wickets) {
            this.wickets = wickets;
        }
    }

    /**
     * total is a separate String field and is not computed from byes, legByes, noBalls, penalty
     * and wideBalls, so setting one part leaves total unchanged.
     */
    public class Extras implements Serializable {
        public String byes;
        public String legByes;
        public String noBalls;
        public String penalty;
        public String total;
        public String wideBalls;

        public String getByes() {
            return this.byes;
        }

        public String getLegByes() {
            return this.legByes;
        }

        public String getNoBalls() {
            return this.noBalls;
        }

        public String getPenalty() {
            return this.penalty;
        }

        public String getTotal() {
            return this.total;
        }

        public String getWideBalls() {
            return this.wideBalls;
        }

        public void setByes(String byes) {
            this.byes = byes;
        }

        public void setLegByes(String legByes) {
            this.legByes = legByes;
        }

        public void setNoBalls(String noBalls) {
            this.noBalls = noBalls;
        }

        public void setPenalty(String penalty) {
            this.penalty = penalty;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setWideBalls(String wideBalls) {
            this.wideBalls = wideBalls;
        }
    }

    public List<Batsman> getBatsmen() {
        return this.batsmen;
    }

    public String getBattingteam() {
        return this.battingteam;
    }

    public String getBattingteamid() {
        return this.battingteamid;
    }

    public List<Bowler> getBowlers() {
        return this.bowlers;
    }

    public String getBowlingteam() {
        return this.bowlingteam;
    }

    public String getBowlingteamid() {
        return this.bowlingteamid;
    }

    public Extras getExtras() {
        return this.extras;
    }

    public List<Fow> getFow() {
        return this.fow;
    }

    public String getInnDesc() {
        return this.innDesc;
    }

    public String getNextbatsman() {
        return this.nextbatsman;
    }

    public String getOvers() {
        return this.overs;
    }

    public String getRR() {
        return this.RR;
    }

    public String getRuns() {
        return this.runs;
    }

    public Total getTotal() {
        return this.total;
    }

    public String getWickets() {
        return this.wickets;
    }

    /**
     * Setters store the given reference; passing null makes the matching getter return null and
     * loses the empty-list default.
     */
    public void setBatsmen(List<Batsman> batsmen) {
        this.batsmen = batsmen;
    }

    public void setBattingteam(String battingteam) {
        this.battingteam = battingteam;
    }

    public void setBattingteamid(String battingteamid) {
        this.battingteamid = battingteamid;
    }

    public void setBowlers(List<Bowler> bowlers) {
        this.bowlers = bowlers;
    }

    public void setBowlingteam(String bowlingteam) {
        this.bowlingteam = bowlingteam;
    }

    public void setBowlingteamid(String bowlingteamid) {
        this.bowlingteamid = bowlingteamid;
    }

    public void setExtras(Extras extras) {
        this.extras = extras;
    }

    public void setFow(List<Fow> fow) {
        this.fow = fow;
    }

    public void setInnDesc(String innDesc) {
        this.innDesc = innDesc;
    }

    public void setNextbatsman(String nextbatsman) {
        this.nextbatsman = nextbatsman;
    }

    public void setOvers(String overs) {
        this.overs = overs;
    }

    public void setRR(String rr) {
        this.RR = rr;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }

    public void setTotal(Total total) {
        this.total = total;
    }

    public void setWickets(String wickets) {
        this.wickets = wickets;
    }
}
