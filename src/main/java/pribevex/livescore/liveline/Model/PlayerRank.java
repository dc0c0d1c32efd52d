/*
 * Carries one player's ranking record as sixteen public text fields, with a getter and setter
 * each. Values are stored as given, with no conversion or validation. It implements Serializable
 * without declaring serialVersionUID, so Java computes one from the class shape.
 */
package pribevex.livescore.liveline.Model;

import java.io.Serializable;

/**
 * Adding, removing or retyping a field changes the computed serialVersionUID, and copies
 * serialized before the change then fail to deserialize.
 */
public class PlayerRank implements Serializable {

    public String avg;
    public String country;
    public String countryId;
    /**
     * Ranks are text, so sorting by this value compares characters: "10" sorts before "2" unless
     * it is parsed to a number first.
     */
    public String currentRank;
    public String currentRankOn;
    public String currentRating;
    /**
     * Stored exactly as supplied. Any sign or formatting is kept as text and not interpreted here.
     */
    public String difference;
    public String highestRank;
    public String highestRating;
    public String highestRatingAgainst;
    public String highestRatingOn;
    public String id;
    public String matchTypeId;
    public String name;
    public String shortName;
    public String trend;

    public String getAvg() {
        return avg;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryId() {
        return countryId;
    }

    /**
     * Returns the raw string, which is null if it was never set.
     */
    public String getCurrentRank() {
        return currentRank;
    }

    public String getCurrentRankOn() {
        return currentRankOn;
    }

    public String getCurrentRating() {
        return currentRating;
    }

    public String getDifference() {
        return difference;
    }

    public String getHighestRank() {
        return highestRank;
    }

    public String getHighestRating() {
        return highestRating;
    }

    public String getHighestRatingAgainst() {
        return highestRatingAgainst;
    }

    /**
     * Dates are kept as text, so comparing them chronologically needs parsing in a known format.
     */
    public String getHighestRatingOn() {
        return highestRatingOn;
    }

    public String getId() {
        return id;
    }

    public String getMatchTypeId() {
        return matchTypeId;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public String getTrend() {
        return trend;
    }

    public void setAvg(String avg) {
        this.avg = avg;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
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

    public void setDifference(String difference) {
        this.difference = difference;
    }

    public void setHighestRank(String highestRank) {
        this.highestRank = highestRank;
    }

    public void setHighestRating(String highestRating) {
        this.highestRating = highestRating;
    }

    public void setHighestRatingAgainst(String highestRatingAgainst) {
        this.highestRatingAgainst = highestRatingAgainst;
    }

    public void setHighestRatingOn(String highestRatingOn) {
        this.highestRatingOn = highestRatingOn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMatchTypeId(String matchTypeId) {
        this.matchTypeId = matchTypeId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setTrend(String trend) {
        this.trend = trend;
    }

}
