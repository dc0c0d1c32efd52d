package pribevex.livescore.liveline.Model.HeaderModel;

/**
 * Row naming the next batsman: label as title, name as subtitle.
 */
public class HYetToBat {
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
