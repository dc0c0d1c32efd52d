/*
 * Title and subtitle are separate mutable strings, each with a matching getter and setter. Either
 * one stays null until its setter runs.
 */
package pribevex.livescore.liveline.Model.ModelPlayer.recyclerview;

/**
 * Profile row with a title and a subtitle.
 */
public class TwoTextView {
    public String title;
    public String subTitle;

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
