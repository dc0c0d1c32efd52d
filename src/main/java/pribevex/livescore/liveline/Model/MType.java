/*
 * Wraps one list of PlayerRank entries, which starts as an empty ArrayList and is returned and
 * replaced by reference, never copied.
 */
package pribevex.livescore.liveline.Model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MType implements Serializable {

    public List<PlayerRank> playerCurrentRanks = new ArrayList<>();

    public List<PlayerRank> getPlayerCurrentRanks() {
        return this.playerCurrentRanks;
    }

    /**
     * Passing null here makes getPlayerCurrentRanks return null instead of the empty default.
     */
    public void setPlayerCurrentRanks(List<PlayerRank> playerCurrentRanks) {
        this.playerCurrentRanks = playerCurrentRanks;
    }
}
