/*
 * Holds one ranking line as four strings: best, current, deviation and trend. No value is parsed
 * or checked, so callers that compare or sort ranks must convert them and cope with null or
 * non-numeric text.
 */
package pribevex.livescore.liveline.Model.ModelPlayer;

import java.io.Serializable;

public class MpRankFormat implements Serializable {
    public String best;
    public String current;
    public String deviation;
    public String trend;

    public String getBest() {
        return this.best;
    }

    public String getCurrent() {
        return this.current;
    }

    public String getDeviation() {
        return this.deviation;
    }

    public String getTrend() {
        return this.trend;
    }

    public void setBest(String best) {
        this.best = best;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setDeviation(String deviation) {
        this.deviation = deviation;
    }

    public void setTrend(String trend) {
        this.trend = trend;
    }
}
