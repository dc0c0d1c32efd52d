/*
 * Holds one team's ranking record as nine public text fields, with a getter and setter each. It
 * implements Serializable without declaring serialVersionUID, so changing the fields changes the
 * computed version and breaks reading older serialized copies.
 */
package pribevex.livescore.liveline.Model;

import java.io.Serializable;

public class TeamRank implements Serializable {

    /**
     * Points, rating, rank and matches are all text, so numeric comparison needs parsing: as text,
     * "9" ranks after "10".
     */
    public String currentPoints;
    public String currentRank;
    public String currentRankOn;
    public String currentRating;
    public String id;
    /**
     * The timestamp is kept as an unparsed string. Ordering by recency needs a known format first.
     */
    public String lastUpdatedOn;
    public String matchTypeId;
    public String matches;
    public String name;

    public String getCurrentPoints() {
        return currentPoints;
    }

    public String getCurrentRank() {
        return currentRank;
    }

    public String getCurrentRankOn() {
        return currentRankOn;
    }

    public String getCurrentRating() {
        return currentRating;
    }

    public String getId() {
        return id;
    }

    public String getLastUpdatedOn() {
        return lastUpdatedOn;
    }

    public String getMatchTypeId() {
        return matchTypeId;
    }

    /**
     * Returns the match count as text, and null if it was never set.
     */
    public String getMatches() {
        return matches;
    }

    public String getName() {
        return name;
    }

    public void setCurrentPoints(String currentPoints) {
        this.currentPoints = currentPoints;
    }

    public void setCurrentRank(String currentRank) {
        this.currentRank = currentRank;
    }

    public void setCurrentRankOn(String currentRankOn) {
        this.currentRankOn = currentRankOn;
    }

    public void setCurrentRating(String currentRating) {
        this.currentRating = currentRating;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastUpdatedOn(String lastUpdatedOn) {
        this.lastUpdatedOn = lastUpdatedOn;
    }

    public void setMatchTypeId(String matchTypeId) {
        this.matchTypeId = matchTypeId;
    }

    public void setMatches(String matches) {
        this.matches = matches;
    }

    public void setName(String name) {
        this.name = name;
    }
}
