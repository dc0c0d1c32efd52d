package pribevex.livescore.liveline.Model.MatchDetails;

import java.io.Serializable;

/**
 * One side of a match, as text: id, full name and short name (sName).
 */
public class MTeam implements Serializable {
    public String id;
    public String name;
    public String sName;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getsName() {
        return sName;
    }
}
