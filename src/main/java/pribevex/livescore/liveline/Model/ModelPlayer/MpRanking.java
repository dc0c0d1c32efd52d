/*
 * Top of the ranking tree: allround, batting and bowling each map to an MpRankType, which in turn
 * splits by format. A full read takes three hops, for example getBatting().getOdi().getBest(), and
 * each hop can return null.
 */
package pribevex.livescore.liveline.Model.ModelPlayer;

import java.io.Serializable;

public class MpRanking implements Serializable {
    public MpRankType allround;
    public MpRankType batting;
    public MpRankType bowling;

    public MpRankType getAllround() {
        return this.allround;
    }

    public MpRankType getBatting() {
        return this.batting;
    }

    public MpRankType getBowling() {
        return this.bowling;
    }

    public void setAllround(MpRankType allround) {
        this.allround = allround;
    }

    public void setBatting(MpRankType batting) {
        this.batting = batting;
    }

    public void setBowling(MpRankType bowling) {
        this.bowling = bowling;
    }
}
