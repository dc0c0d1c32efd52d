/*
 * Serializable wrapper that holds a single PointsTable reference, itself a pair of text values
 * (seriesId, url).
 */
package pribevex.livescore.liveline.Model.MatchDetails;

import java.io.Serializable;

public class MAdditionalValue implements Serializable {
    public PointsTable pointsTable;

    public PointsTable getPointsTable() {
        return pointsTable;
    }

    public void setPointsTable(PointsTable pointsTable) {
        this.pointsTable = pointsTable;
    }

    /**
     * PointsTable is a non-static inner class with package access. An instance can only be made
     * through an existing MAdditionalValue (outer.new PointsTable()), keeps a hidden reference to
     * it and carries it along when serialized. Code outside this package cannot name the type that
     * getPointsTable returns.
     */
    class PointsTable implements Serializable {
        public String seriesId;
        public String url;

        public PointsTable() {
        }

        public String getSeriesId() {
            return seriesId;
        }

        public String getUrl() {
            return url;
        }

        public void setSeriesId(String seriesId) {
            this.seriesId = seriesId;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
