/*
 * Gathers one player's full record: a PlayerInfo profile, a bio string, batting and bowling
 * statistics as MpStatsType, and rankings as MpRanking. Every reference field starts null and is
 * filled only through its setter or by direct field access, so readers must check each part before
 * walking into it.
 */
package pribevex.livescore.liveline.Model.ModelPlayer;

import java.io.Serializable;

public class MpPlayer extends Throwable implements Serializable {
    public MpStatsType batting;
    public String bio;
    public MpStatsType bowling;
    public PlayerInfo info;
    public MpRanking rankings;

    public MpStatsType getBatting() {
        return this.batting;
    }

    public String getBio() {
        return this.bio;
    }

    public MpStatsType getBowling() {
        return this.bowling;
    }

    public PlayerInfo getInfo() {
        return this.info;
    }

    public MpRanking getRankings() {
        return this.rankings;
    }

    public void setBatting(MpStatsType batting) {
        this.batting = batting;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public void setBowling(MpStatsType bowling) {
        this.bowling = bowling;
    }

    public void setInfo(PlayerInfo info) {
        this.info = info;
    }

    public void setRankings(MpRanking rankings) {
        this.rankings = rankings;
    }
}
