/*
 * Holds the list of Match records parsed from a payload's matches key.
 */
package pribevex.livescore.liveline.Model;

import java.util.ArrayList;

public class ModelHomeRoute{


    public ArrayList<Match> matches;

    public ModelHomeRoute() {
    }
}
