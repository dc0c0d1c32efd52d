package pribevex.livescore.liveline.Model.HeaderModel;

/**
 * Innings header row: team and innings as title, score as subtitle.
 */
public class HInning {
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
