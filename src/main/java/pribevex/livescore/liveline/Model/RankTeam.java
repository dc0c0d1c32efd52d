/*
 * Holds one row of a team ranking (rank, team, rating and points) as public text fields, with a
 * getter and setter each. Values are not checked or converted.
 */
package pribevex.livescore.liveline.Model;

import java.io.Serializable;

public class RankTeam implements Serializable {

    public String rank, team, rating, points;

    /**
     * Points and rating are text, so sorting by them needs a numeric parse, or "100" sorts before
     * "95".
     */
    public String getPoints() {
        return points;
    }

    public String getRank() {
        return rank;
    }

    public String getRating() {
        return rating;
    }

    public String getTeam() {
        return team;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setTeam(String team) {
        this.team = team;
    }
}
