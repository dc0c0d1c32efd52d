/*
 * Serializable holder for one entry of nine text values: two identifiers (id, batsmanId), two
 * names (fullName, sName) and five counts (runs, balls, ballsFaced, fours, sixes). Each value is
 * stored and returned unchanged and is null until set, so callers must parse the counts
 * themselves.
 */
package pribevex.livescore.liveline.Model.MatchDetails;

import java.io.Serializable;

public class MBatsman implements Serializable {
    /**
     * balls and ballsFaced are separate fields, as are id and batsmanId. Setting one leaves the
     * other untouched, so a reader must know which one its source fills.
     */
    public String balls;
    public String ballsFaced;
    public String batsmanId;
    public String fours;
    public String fullName;
    public String id;
    public String runs;
    public String sixes;
    public String sName;

    /**
     * The empty constructor does no setup, so all nine fields start as null.
     */
    public MBatsman() {

    }

    public String getBalls() {
        return balls;
    }

    public String getBallsFaced() {
        return ballsFaced;
    }

    public String getBatsmanId() {
        return batsmanId;
    }

    public String getFours() {
        return fours;
    }

    public String getFullName() {
        return fullName;
    }

    public String getId() {
        return id;
    }

    public String getRuns() {
        return runs;
    }

    public String getSixes() {
        return sixes;
    }

    /**
     * The accessors keep the field's lowercase s (getsName, setsName), so code that expects
     * getSName will not find it.
     */
    public String getsName() {
        return sName;
    }

    public void setBalls(String balls) {
        this.balls = balls;
    }

    public void setBallsFaced(String ballsFaced) {
        this.ballsFaced = ballsFaced;
    }

    public void setBatsmanId(String batsmanId) {
        this.batsmanId = batsmanId;
    }

    public void setFours(String fours) {
        this.fours = fours;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }

    public void setSixes(String sixes) {
        this.sixes = sixes;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }
}
