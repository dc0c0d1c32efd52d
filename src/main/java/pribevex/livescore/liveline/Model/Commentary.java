/*
 * Holds one commentary entry as public String fields with matching getters and setters, and has no
 * logic of its own. Every value, counts such as runs, balls and wickets included, is text, so
 * arithmetic or ordering needs parsing first and must cope with null or non-numeric input. No
 * field has a default, so anything not set stays null. Being Serializable with only String fields,
 * a whole entry can go into an Intent or Bundle extra.
 */
package pribevex.livescore.liveline.Model;

import java.io.Serializable;

public class Commentary implements Serializable {
    /**
     * The fields are public, so callers can read and write them directly or through the accessors;
     * both paths reach the same storage.
     */
    public String ballno;
    /**
     * The bat_ns_* and bat_s_* fields form two parallel groups of name, runs and balls; when
     * adding a field to one group, keep the other in step.
     */
    public String bat_ns_balls;
    public String bat_ns_name;
    public String bat_ns_runs;
    public String bat_s_balls;
    public String bat_s_name;
    public String bat_s_runs;
    /**
     * The bowl_* group keeps maidens, name, overs, runs and wickets as text as well; nothing here
     * checks that they agree with runs, wkts or score.
     */
    public String bowl_maidens;
    public String bowl_name;
    public String bowl_overs;
    public String bowl_runs;
    public String bowl_wickets;
    public String commtxt;
    public String event;
    public String o_no;
    public String o_summary;
    public String runs;
    public String score;
    public String wkts;

    /**
     * Getters return the stored reference as is, with no trimming, defaulting or null check.
     */
    public String getBallno() {
        return this.ballno;
    }

    public String getBat_ns_balls() {
        return this.bat_ns_balls;
    }

    public String getBat_ns_name() {
        return this.bat_ns_name;
    }

    public String getBat_ns_runs() {
        return this.bat_ns_runs;
    }

    public String getBat_s_balls() {
        return this.bat_s_balls;
    }

    public String getBat_s_name() {
        return this.bat_s_name;
    }

    public String getBat_s_runs() {
        return this.bat_s_runs;
    }

    public String getBowl_maidens() {
        return this.bowl_maidens;
    }

    public String getBowl_name() {
        return this.bowl_name;
    }

    public String getBowl_overs() {
        return this.bowl_overs;
    }

    public String getBowl_runs() {
        return this.bowl_runs;
    }

    public String getBowl_wickets() {
        return this.bowl_wickets;
    }

    public String getCommtxt() {
        return this.commtxt;
    }

    public String getEvent() {
        return this.event;
    }

    public String getO_no() {
        return this.o_no;
    }

    public String getO_summary() {
        return this.o_summary;
    }

    public String getRuns() {
        return this.runs;
    }

    public String getScore() {
        return this.score;
    }

    public String getWkts() {
        return this.wkts;
    }

    /**
     * Setters store the argument unchanged, null included; none validates or converts its value.
     */
    public void setBallno(String balln) {
        this.ballno = balln;
    }

    public void setBat_ns_balls(String batNsBalls) {
        this.bat_ns_balls = batNsBalls;
    }

    public void setBat_ns_name(String batNsName) {
        this.bat_ns_name = batNsName;
    }

    public void setBat_ns_runs(String batNsRuns) {
        this.bat_ns_runs = batNsRuns;
    }

    public void setBat_s_balls(String batSBalls) {
        this.bat_s_balls = batSBalls;
    }

    public void setBat_s_name(String batSName) {
        this.bat_s_name = batSName;
    }

    public void setBat_s_runs(String batSRuns) {
        this.bat_s_runs = batSRuns;
    }

    public void setBowl_maidens(String bowlMaidens) {
        this.bowl_maidens = bowlMaidens;
    }

    public void setBowl_name(String bowlName) {
        this.bowl_name = bowlName;
    }

    public void setBowl_overs(String bowlOvers) {
        this.bowl_overs = bowlOvers;
    }

    public void setBowl_runs(String bowlRuns) {
        this.bowl_runs = bowlRuns;
    }

    public void setBowl_wickets(String bowlWickets) {
        this.bowl_wickets = bowlWickets;
    }

    public void setCommtxt(String commtxt) {
        this.commtxt = commtxt;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setO_no(String oNo) {
        this.o_no = oNo;
    }

    public void setO_summary(String oSummary) {
        this.o_summary = oSummary;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setWkts(String wkts) {
        this.wkts = wkts;
    }
}
