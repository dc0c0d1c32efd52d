/*
 * Holds one MFormat in each of the fields ODI, T20 and TEST; each starts null, so callers check it
 * before reading its rankings.
 */
package pribevex.livescore.liveline.Model;

import java.io.Serializable;

public class MRankFor implements Serializable {

    public MFormat ODI;

    public MFormat T20;

    public MFormat TEST;

    public MFormat getODI() {
        return this.ODI;
    }

    public MFormat getT20() {
        return this.T20;
    }

    public MFormat getTEST() {
        return this.TEST;
    }

    /**
     * Setters store the given MFormat unchanged, null included.
     */
    public void setODI(MFormat odi) {
        this.ODI = odi;
    }

    public void setT20(MFormat t20) {
        this.T20 = t20;
    }

    public void setTEST(MFormat test) {
        this.TEST = test;
    }
}
