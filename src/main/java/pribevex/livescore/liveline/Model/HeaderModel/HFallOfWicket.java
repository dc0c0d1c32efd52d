/*
 * Serializable holder for three text values (title, score, over) that are stored and returned
 * unchanged and are null until set; its public fields can be used in place of the accessors.
 */
package pribevex.livescore.liveline.Model.HeaderModel;

import java.io.Serializable;

public class HFallOfWicket implements Serializable {
    public String title;
    public String score;
    public String over;

    public HFallOfWicket() {
    }

    public String getOver() {
        return over;
    }

    public String getScore() {
        return score;
    }

    public String getTitle() {
        return title;
    }

    public void setOver(String over) {
        this.over = over;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
