package pribevex.livescore.liveline.Model.ModelPlayer.recyclerview.header;

/**
 * Section header of the player profile list.
 */
public class SingleTextHeader {
    public String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
