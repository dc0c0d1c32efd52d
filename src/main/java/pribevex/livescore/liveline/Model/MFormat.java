/*
 * Groups three MType fields, allrounder, batting and bowling, each holding a PlayerRank list, plus
 * a list of TeamRank entries. The TeamRank list starts empty, but the three MType fields start
 * null, so callers check them before calling getPlayerCurrentRanks.
 */
package pribevex.livescore.liveline.Model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MFormat implements Serializable {
    public MType allrounder;
    public MType batting;
    public MType bowling;
    /**
     * The getter returns this live list, and setTeamCurrentRanks swaps the reference without
     * copying.
     */
    public List<TeamRank> teamCurrentRanks = new ArrayList<>();

    public MType getAllrounder() {
        return this.allrounder;
    }

    public MType getBatting() {
        return this.batting;
    }

    public MType getBowling() {
        return this.bowling;
    }

    public List<TeamRank> getTeamCurrentRanks() {
        return this.teamCurrentRanks;
    }

    public void setAllrounder(MType allrounder) {
        this.allrounder = allrounder;
    }

    public void setBatting(MType batting) {
        this.batting = batting;
    }

    public void setBowling(MType bowling) {
        this.bowling = bowling;
    }

    public void setTeamCurrentRanks(List<TeamRank> teamCurrentRanks) {
        this.teamCurrentRanks = teamCurrentRanks;
    }
}
