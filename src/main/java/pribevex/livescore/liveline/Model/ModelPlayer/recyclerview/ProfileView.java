/*
 * Four independent strings for the cover row, each with its own getter and setter. Nothing
 * validates them, and any field left unset stays null.
 */
package pribevex.livescore.liveline.Model.ModelPlayer.recyclerview;

/**
 * Cover row of the player profile.
 */
public class ProfileView {
    public String id;
    public String name;
    public String nationality;
    /**
     * Stores the name of the cover image, not the image itself. Turning that name into a picture
     * is left to the code that reads it.
     */
    public String coverImageName;

    public String getCoverImageName() {
        return coverImageName;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNationality() {
        return nationality;
    }

    public void setCoverImageName(String coverImageName) {
        this.coverImageName = coverImageName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }
}
