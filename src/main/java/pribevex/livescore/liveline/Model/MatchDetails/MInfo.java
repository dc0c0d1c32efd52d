/*
 * A mutable holder. Both fields start null and change only through the setters or by direct
 * access, because they are public.
 */
package pribevex.livescore.liveline.Model.MatchDetails;

/**
 * One title/description row of the match info list.
 */
public class MInfo {
    public String title;
    public String description;

    public MInfo() {
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
