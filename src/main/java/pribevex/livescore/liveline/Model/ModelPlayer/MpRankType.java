/*
 * Groups ranking lines by match format, with one MpRankFormat each for odi, t20 and test. Any of
 * the three stays null until set, so a lookup such as getT20().getCurrent() needs a null check
 * first.
 */
package pribevex.livescore.liveline.Model.ModelPlayer;

import java.io.Serializable;

public class MpRankType implements Serializable {
    public MpRankFormat odi;
    public MpRankFormat t20;
    public MpRankFormat test;

    public MpRankFormat getOdi() {
        return this.odi;
    }

    public MpRankFormat getT20() {
        return this.t20;
    }

    public MpRankFormat getTest() {
        return this.test;
    }

    public void setOdi(MpRankFormat odi) {
        this.odi = odi;
    }

    public void setT20(MpRankFormat t20) {
        this.t20 = t20;
    }

    public void setTest(MpRankFormat test) {
        this.test = test;
    }
}
