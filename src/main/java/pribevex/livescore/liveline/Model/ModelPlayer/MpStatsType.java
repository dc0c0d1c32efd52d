/*
 * Pairs one MpStats block with two string lists, header and title.
 */
package pribevex.livescore.liveline.Model.ModelPlayer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MpStatsType implements Serializable {
    /**
     * Both lists start empty while stats starts null, so an unfilled instance has zero labels and
     * no figures; a setter that passes null replaces the empty list.
     */
    public List<String> header = new ArrayList();
    public MpStats stats;
    public List<String> title = new ArrayList();

    public List<String> getHeader() {
        return this.header;
    }

    public MpStats getStats() {
        return this.stats;
    }

    public List<String> getTitle() {
        return this.title;
    }

    public void setHeader(List<String> header) {
        this.header = header;
    }

    public void setStats(MpStats stats) {
        this.stats = stats;
    }

    public void setTitle(List<String> title) {
        this.title = title;
    }
}
