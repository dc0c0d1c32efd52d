package pribevex.livescore.liveline.Model.StasticsModel;

import java.io.Serializable;

/**
 * One kind of series statistic: header is its display title, type the key used to fetch it.
 */
public class StatsType implements Serializable {
    public String header;
    public String type;

    public String getHeader() {
        return header;
    }

    public String getType() {
        return type;
    }
}
