/*
 * Holds one row of six text values (title, over, maiden, run, wicket, economy) as a Serializable
 * bean with a no-argument constructor. Values are stored and returned as given, with no parsing or
 * checks, so any field is null until set.
 */
package pribevex.livescore.liveline.Model.HeaderModel;

import java.io.Serializable;

public class HBowler implements Serializable {

    /**
     * Public fields can also be read and written directly; the accessors add no logic beyond the
     * plain assignment.
     */
    public String title;
    public String over;
    public String maiden;
    public String run;
    public String wicket;
    public String economy;

    public HBowler() {
    }

    public String getEconomy() {
        return economy;
    }

    public String getMaiden() {
        return maiden;
    }

    public String getOver() {
        return over;
    }

    public String getRun() {
        return run;
    }

    public String getTitle() {
        return title;
    }

    public String getWicket() {
        return wicket;
    }

    public void setEconomy(String economy) {
        this.economy = economy;
    }

    public void setMaiden(String maiden) {
        this.maiden = maiden;
    }

    public void setOver(String over) {
        this.over = over;
    }

    public void setRun(String run) {
        this.run = run;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWicket(String wicket) {
        this.wicket = wicket;
    }
}
