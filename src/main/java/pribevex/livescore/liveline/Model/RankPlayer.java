/*
 * Holds one row of a player ranking (rank, player and points) as public text fields, with a getter
 * and setter each. Values are stored as given, without conversion.
 */
package pribevex.livescore.liveline.Model;

import java.io.Serializable;

public class RankPlayer implements Serializable {

    public String rank, player, points;

    public String getPlayer() {
        return player;
    }

    public String getPoints() {
        return points;
    }

    public String getRank() {
        return rank;
    }

    public void setPlayer(String player) {
        this.player = player;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }
}
