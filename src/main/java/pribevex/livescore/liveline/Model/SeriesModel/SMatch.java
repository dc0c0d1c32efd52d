/*
 * Wraps a list of SMatchDetail entries. The list starts empty, so a response with no matches still
 * gives a non-null list unless a setter passes null.
 */
package pribevex.livescore.liveline.Model.SeriesModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SMatch implements Serializable {
    public List<SMatchDetail> matches = new ArrayList();

    public List<SMatchDetail> getMatches() {
        return this.matches;
    }

    public void setMatches(List<SMatchDetail> matches) {
        this.matches = matches;
    }
}
