package pribevex.livescore.liveline.Model.ModelPlayer.recyclerview;

/**
 * Profile row showing one text, read as HTML by the adapter.
 */
public class SingleTextView {
    public String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
