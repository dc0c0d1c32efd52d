package pribevex.livescore.liveline.Model.SeriesModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * teams starts empty, so a response without that key still gives a list to iterate.
 */
public class STeams implements Serializable {
    public List<Team> teams = new ArrayList<>();

    public List<Team> getTeams() {
        return teams;
    }

    public static class Team implements Serializable {
        public String captain;
        public String id;
        public String name;

        public String getCaptain() {
            return captain;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
