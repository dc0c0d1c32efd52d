/*
 * Stores a player's profile as plain strings: identifiers, names, image names, birth details,
 * nationality and role, plus a team list and a nested Style for batting and bowling style. Values
 * are held exactly as given, with no parsing of the date or the ids.
 */
package pribevex.livescore.liveline.Model.ModelPlayer;

import java.io.Serializable;
import java.util.List;

public class PlayerInfo implements Serializable {

    public String birth_place;
    public String coverImageName;
    /**
     * The field is named DoB while its setter parameter is dob; getDoB and setDoB both read and
     * write this same field.
     */
    public String DoB;
    public String id;
    public String image;
    public String name;
    public String nationality;
    public String role;
    public Style style;
    public String team_id;
    /**
     * Unlike the list fields in the sibling classes, teams has no initial list, so it stays null
     * until setTeams is called.
     */
    public List<String> teams;

    public String getBirth_place() {
        return this.birth_place;
    }

    public String getCoverImageName() {
        return this.coverImageName;
    }

    public String getDoB() {
        return this.DoB;
    }

    public String getId() {
        return this.id;
    }

    public String getImage() {
        return this.image;
    }

    public String getName() {
        return this.name;
    }

    public String getNationality() {
        return this.nationality;
    }

    public String getRole() {
        return this.role;
    }

    public Style getStyle() {
        return this.style;
    }

    public String getTeam_id() {
        return this.team_id;
    }

    public List<String> getTeams() {
        return this.teams;
    }

    public void setBirth_place(String birth_place) {
        this.birth_place = birth_place;
    }

    public void setCoverImageName(String coverImageName) {
        this.coverImageName = coverImageName;
    }

    public void setDoB(String dob) {
        this.DoB = dob;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public void setTeams(List<String> teams) {
        this.teams = teams;
    }

    /**
     * Style is an inner, non-static class, so creating one outside PlayerInfo needs an enclosing
     * instance, as in info.new Style(). Each Style keeps a hidden reference to that PlayerInfo,
     * and Java serialization writes the PlayerInfo along with it.
     */
    public class Style implements Serializable {
        public String bat;
        public String bowl;

        public Style() {
        }

        public String getBat() {
            return this.bat;
        }

        public String getBowl() {
            return this.bowl;
        }

        public void setBat(String bat) {
            this.bat = bat;
        }

        public void setBowl(String bowl) {
            this.bowl = bowl;
        }
    }
}
