package pribevex.livescore.liveline.Model.HeaderModel;

/**
 * Title row of one points-table group.
 */
public class Group {
    public String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
