/*
 * Holds one row of six text values (title, run, ball, fours, sixes, sr) as a Serializable bean.
 * Nothing is parsed, checked or derived, so each value stays the String exactly as set and is null
 * until it is written.
 */
package pribevex.livescore.liveline.Model.HeaderModel;

import java.io.Serializable;

public class HBatsman implements Serializable {

    /**
     * The fields are public, so code can read or write them directly and skip the accessors, which
     * add nothing beyond the plain assignment.
     */
    public String title;
    public String run;
    public String ball;
    public String fours;
    public String sixes;
    public String sr;

    public HBatsman() {
    }

    public String getBall() {
        return ball;
    }

    public String getFours() {
        return fours;
    }

    public String getRun() {
        return run;
    }

    public String getSixes() {
        return sixes;
    }

    public String getSr() {
        return sr;
    }

    public String getTitle() {
        return title;
    }

    public void setBall(String ball) {
        this.ball = ball;
    }

    public void setFours(String fours) {
        this.fours = fours;
    }

    public void setRun(String run) {
        this.run = run;
    }

    public void setSixes(String sixes) {
        this.sixes = sixes;
    }

    public void setSr(String sr) {
        this.sr = sr;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
