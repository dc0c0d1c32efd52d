/*
 * Holds one row of six text values (player, points, won, lost, nrr, team) as a Serializable bean.
 * Because points, won and lost are Strings, sorting compares them as text ("10" before "9"), and
 * arithmetic has to parse them first.
 */
package pribevex.livescore.liveline.Model.HeaderModel;

import java.io.Serializable;

/**
 * No constructor is declared, so Java supplies the public no-argument one and every field starts
 * as null.
 */
public class HPointsTable implements Serializable {
    public String player;
    public String points;
    public String won;
    public String lost;
    public String nrr;
    public String team;

    public String getLost() {
        return lost;
    }

    public String getNrr() {
        return nrr;
    }

    public String getPlayer() {
        return player;
    }

    public String getPoints() {
        return points;
    }

    public String getTeam() {
        return team;
    }

    public String getWon() {
        return won;
    }

    public void setLost(String lost) {
        this.lost = lost;
    }

    public void setNrr(String nrr) {
        this.nrr = nrr;
    }

    public void setPlayer(String player) {
        this.player = player;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public void setWon(String won) {
        this.won = won;
    }
}
