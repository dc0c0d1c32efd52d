/*
 * Splits one discipline's statistics into five StatsFormat records, named cl, ipl, odi, t20 and
 * test.
 */
package pribevex.livescore.liveline.Model.ModelPlayer;

import java.io.Serializable;

public class MpStats implements Serializable {
    /**
     * Each field stays null until set, so a format with no figures shows up as a null entry rather
     * than an empty StatsFormat, and display code should test each one before reading its fields.
     */
    public StatsFormat cl;
    public StatsFormat ipl;
    public StatsFormat odi;
    public StatsFormat t20;
    public StatsFormat test;

    public StatsFormat getCl() {
        return this.cl;
    }

    public StatsFormat getIpl() {
        return this.ipl;
    }

    public StatsFormat getOdi() {
        return this.odi;
    }

    public StatsFormat getT20() {
        return this.t20;
    }

    public StatsFormat getTest() {
        return this.test;
    }

    public void setCl(StatsFormat cl) {
        this.cl = cl;
    }

    public void setIpl(StatsFormat ipl) {
        this.ipl = ipl;
    }

    public void setOdi(StatsFormat odi) {
        this.odi = odi;
    }

    public void setT20(StatsFormat t20) {
        this.t20 = t20;
    }

    public void setTest(StatsFormat test) {
        this.test = test;
    }
}
