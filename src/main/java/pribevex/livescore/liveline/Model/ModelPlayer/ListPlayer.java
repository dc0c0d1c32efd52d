/*
 * No setter or constructor sets these fields, so they are filled by direct assignment or by
 * reflection. Being Serializable lets an entry be put into an Intent or Bundle extra.
 */
package pribevex.livescore.liveline.Model.ModelPlayer;

import java.io.Serializable;

/**
 * One entry of a player list, all as text.
 */
public class ListPlayer implements Serializable {
    public String fullName;
    public String id;
    public String teamId;
    public String teamName;

    public String getFullName() {
        return fullName;
    }

    public String getId() {
        return id;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }
}
