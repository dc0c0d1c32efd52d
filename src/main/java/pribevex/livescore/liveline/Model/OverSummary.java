/*
 * Serializable holder of eighteen public String fields, each paired with a getter and setter, none
 * with logic. The fields group by prefix into bat_ns_, bat_s_ and bowl_ sets, plus standalone ones
 * such as o_no, runs, score and wkts. Because every value is text, callers must parse numbers
 * themselves. No field has a default, so anything not set stays null.
 */
package pribevex.livescore.liveline.Model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the field list changes the computed one and breaks
 * reading previously serialized instances.
 */
public class OverSummary implements Serializable {
    /**
     * The bat_ns_ and bat_s_ groups share the same three suffixes (balls, name, runs). Code
     * filling one group can mirror the other by swapping the prefix.
     */
    public String bat_ns_balls;
    public String bat_ns_name;
    public String bat_ns_runs;
    public String bat_s_balls;
    public String bat_s_name;
    public String bat_s_runs;
    /**
     * Five bowl_ values stored exactly as given; nothing checks that maidens, overs, runs or
     * wickets hold numeric text.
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
    /**
     * runs, score and wkts are separate Strings, and nothing keeps score consistent with runs or
     * wkts, so updating one leaves the others as they were.
     */
    public String runs;
    public String score;
    public String wkts;

    /**
     * Since no other constructor is declared, this explicit no-arg constructor behaves like the
     * default one. It keeps a no-arg constructor available even if another constructor is added
     * later.
     */
    public OverSummary() {
    }

    public String getBat_ns_balls() {
        return bat_ns_balls;
    }

    public String getBat_ns_name() {
        return bat_ns_name;
    }

    public String getBat_ns_runs() {
        return bat_ns_runs;
    }

    public String getBat_s_balls() {
        return bat_s_balls;
    }

    public String getBat_s_name() {
        return bat_s_name;
    }

    public String getBat_s_runs() {
        return bat_s_runs;
    }

    public String getBowl_maidens() {
        return bowl_maidens;
    }

    public String getBowl_name() {
        return bowl_name;
    }

    public String getBowl_overs() {
        return bowl_overs;
    }

    public String getBowl_runs() {
        return bowl_runs;
    }

    public String getBowl_wickets() {
        return bowl_wickets;
    }

    public String getCommtxt() {
        return commtxt;
    }

    public String getEvent() {
        return event;
    }

    public String getO_no() {
        return o_no;
    }

    public String getO_summary() {
        return o_summary;
    }

    public String getRuns() {
        return runs;
    }

    public String getScore() {
        return score;
    }

    public String getWkts() {
        return wkts;
    }

    public void setBat_ns_balls(String bat_ns_balls) {
        this.bat_ns_balls = bat_ns_balls;
    }

    public void setBat_ns_name(String bat_ns_name) {
        this.bat_ns_name = bat_ns_name;
    }

    public void setBat_ns_runs(String bat_ns_runs) {
        this.bat_ns_runs = bat_ns_runs;
    }

    public void setBat_s_balls(String bat_s_balls) {
        this.bat_s_balls = bat_s_balls;
    }

    public void setBat_s_name(String bat_s_name) {
        this.bat_s_name = bat_s_name;
    }

    public void setBat_s_runs(String bat_s_runs) {
        this.bat_s_runs = bat_s_runs;
    }

    public void setBowl_maidens(String bowl_maidens) {
        this.bowl_maidens = bowl_maidens;
    }

    public void setBowl_name(String bowl_name) {
        this.bowl_name = bowl_name;
    }

    public void setBowl_overs(String bowl_overs) {
        this.bowl_overs = bowl_overs;
    }

    public void setBowl_runs(String bowl_runs) {
        this.bowl_runs = bowl_runs;
    }

    public void setBowl_wickets(String bowl_wickets) {
        this.bowl_wickets = bowl_wickets;
    }

    public void setCommtxt(String commtxt) {
        this.commtxt = commtxt;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setO_no(String o_no) {
        this.o_no = o_no;
    }

    public void setO_summary(String o_summary) {
        this.o_summary = o_summary;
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
