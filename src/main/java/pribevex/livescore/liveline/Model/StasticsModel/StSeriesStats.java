/*
 * Wraps a list of StatsType entries. It starts as an empty ArrayList, so getStatsType returns a
 * non-null list until setStatsType replaces it, possibly with null.
 */
package pribevex.livescore.liveline.Model.StasticsModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StSeriesStats implements Serializable {
    public List<pribevex.livescore.liveline.Model.StasticsModel.StatsType> statsType = new ArrayList<>();

    public List<pribevex.livescore.liveline.Model.StasticsModel.StatsType> getStatsType() {
        return statsType;
    }

    public void setStatsType(List<pribevex.livescore.liveline.Model.StasticsModel.StatsType> statsType) {
        this.statsType = statsType;
    }
}
