/*
 * Holds a list-style response made of a status flag, a message and two lists of ListPlayer
 * entries, one under popular and one under responseResults. Both lists start empty, so a new
 * instance reads as zero results rather than null.
 */
package pribevex.livescore.liveline.Model.ModelPlayer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MpListResult implements Serializable {
    public List<ListPlayer> popular = new ArrayList<>();
    public String responseMsg;
    /**
     * A setter can still replace either list with null, and after that callers see null instead of
     * an empty list.
     */
    public List<ListPlayer> responseResults = new ArrayList();
    public boolean status;

    public List<ListPlayer> getPopular() {
        return this.popular;
    }

    public String getResponseMsg() {
        return this.responseMsg;
    }

    public List<ListPlayer> getResponseResults() {
        return this.responseResults;
    }

    public boolean isStatus() {
        return this.status;
    }

    public void setPopular(List<ListPlayer> popular) {
        this.popular = popular;
    }

    public void setResponseMsg(String responseMsg) {
        this.responseMsg = responseMsg;
    }

    public void setResponseResults(List<ListPlayer> responseResults) {
        this.responseResults = responseResults;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
