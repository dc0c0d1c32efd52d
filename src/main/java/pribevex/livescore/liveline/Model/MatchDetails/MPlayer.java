package pribevex.livescore.liveline.Model.MatchDetails;

import java.io.Serializable;

/**
 * A squad player. Two players are equal when their ids are equal, so a probe built with
 * MPlayer(id) finds the listed player with that id.
 */
public class MPlayer implements Serializable {
    public String f_name;
    public String id;
    public String role;

    public MPlayer(String id) {
        this.id = id;
    }

    public String getF_name() {
        return f_name;
    }

    /**
     * Same value as getF_name.
     */
    public String getfName() {
        return f_name;
    }

    public String getId() {
        return id;
    }

    public String getRole() {
        return role;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MPlayer)) return false;
        String other = ((MPlayer) o).id;
        return id == null ? other == null : id.equals(other);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
