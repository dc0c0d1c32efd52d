/*
 * Holds one team's row of a points table as public text fields, with a getter and setter each.
 * Values are stored as given, and no totals, quotient or run rate are worked out here.
 */
package pribevex.livescore.liveline.Model;

import java.io.Serializable;

public class PointsTableTeam implements Serializable {

    // teamId teamName  played won lost tie draw  noresults forValue againstValue quotient runrate  points

    public String teamId, teamName, played, won, lost, tie, draw, noresults, forValue, againstValue, quotient, runrate, pointsscored;

    /**
     * Returns the raw text. Ordering teams by these values needs numeric parsing, because text
     * comparison puts "10" before "8".
     */
    public String getAgainstValue() {
        return againstValue;
    }

    public String getDraw() {
        return draw;
    }

    public String getForValue() {
        return forValue;
    }

    public String getLost() {
        return lost;
    }

    public String getNoresults() {
        return noresults;
    }

    public String getPlayed() {
        return played;
    }

    /**
     * The points column is stored in the field pointsscored, so a field-based mapper looks for
     * that key and not for points.
     */
    public String getPointsscored() {
        return pointsscored;
    }

    /**
     * The quotient and run rate arrive precomputed as text. This class never derives them from the
     * for and against values.
     */
    public String getQuotient() {
        return quotient;
    }

    public String getRunrate() {
        return runrate;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTie() {
        return tie;
    }

    public String getWon() {
        return won;
    }

    public void setAgainstValue(String againstValue) {
        this.againstValue = againstValue;
    }

    public void setDraw(String draw) {
        this.draw = draw;
    }

    public void setForValue(String forValue) {
        this.forValue = forValue;
    }

    public void setLost(String lost) {
        this.lost = lost;
    }

    public void setNoresults(String noresults) {
        this.noresults = noresults;
    }

    public void setPlayed(String played) {
        this.played = played;
    }

    public void setPointsscored(String pointsscored) {
        this.pointsscored = pointsscored;
    }

    public void setQuotient(String quotient) {
        this.quotient = quotient;
    }

    public void setRunrate(String runrate) {
        this.runrate = runrate;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTie(String tie) {
        this.tie = tie;
    }

    public void setWon(String won) {
        this.won = won;
    }
}
