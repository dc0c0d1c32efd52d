/*
 * Serializable snapshot of text values such as batteamscore, bowlteamscore, crr, rrr, overs and
 * oversleft, plus four object references: striker and nonStriker as MBatsman, bowler and nsbowler
 * as MBowler. Values are kept exactly as set with no arithmetic, so no field is derived from
 * another here; crr, for example, is not recomputed from batteamscore and overs. Setters store
 * object references without copying, so a shared MBatsman or MBowler edited elsewhere changes what
 * this snapshot reports.
 */
package pribevex.livescore.liveline.Model.MatchDetails;

import java.io.Serializable;

public class Miniscore implements Serializable {
    public String batteamid;
    public String batteamscore;
    /**
     * bowler and nsbowler are two separate MBowler slots, just as striker and nonStriker are two
     * MBatsman slots. Any of the four is null until set, and serializing a Miniscore serializes
     * each one that is set.
     */
    public MBowler bowler;
    public String bowlteamid;
    public String bowlteamovers;
    public String bowlteamscore;
    public String cprtshp;
    public String crr;
    public String lWkt;
    public MBatsman nonStriker;
    public MBowler nsbowler;
    public String overs;
    public String oversleft;
    public String prevOvers;
    public String rrr;
    public MBatsman striker;

    /**
     * The explicit no-argument constructor does nothing, so every field starts as null.
     */
    public Miniscore() {
    }

    public String getBatteamid() {
        return batteamid;
    }

    public String getBatteamscore() {
        return batteamscore;
    }

    public MBowler getBowler() {
        return bowler;
    }

    public String getBowlteamid() {
        return bowlteamid;
    }

    public String getBowlteamovers() {
        return bowlteamovers;
    }

    public String getBowlteamscore() {
        return bowlteamscore;
    }

    public String getCprtshp() {
        return cprtshp;
    }

    public String getCrr() {
        return crr;
    }

    public MBatsman getNonStriker() {
        return nonStriker;
    }

    public MBowler getNsbowler() {
        return nsbowler;
    }

    public String getOvers() {
        return overs;
    }

    public String getOversleft() {
        return oversleft;
    }

    public String getPrevOvers() {
        return prevOvers;
    }

    public String getRrr() {
        return rrr;
    }

    public MBatsman getStriker() {
        return striker;
    }

    /**
     * The accessors keep the field's lowercase l (getlWkt, setlWkt), so a lookup for getLWkt finds
     * nothing.
     */
    public String getlWkt() {
        return lWkt;
    }

    public void setBatteamid(String batteamid) {
        this.batteamid = batteamid;
    }

    public void setBatteamscore(String batteamscore) {
        this.batteamscore = batteamscore;
    }

    public void setBowler(MBowler bowler) {
        this.bowler = bowler;
    }

    public void setBowlteamid(String bowlteamid) {
        this.bowlteamid = bowlteamid;
    }

    public void setBowlteamovers(String bowlteamovers) {
        this.bowlteamovers = bowlteamovers;
    }

    public void setBowlteamscore(String bowlteamscore) {
        this.bowlteamscore = bowlteamscore;
    }

    public void setCprtshp(String cprtshp) {
        this.cprtshp = cprtshp;
    }

    public void setCrr(String crr) {
        this.crr = crr;
    }

    public void setNonStriker(MBatsman nonStriker) {
        this.nonStriker = nonStriker;
    }

    public void setNsbowler(MBowler nsbowler) {
        this.nsbowler = nsbowler;
    }

    public void setOvers(String overs) {
        this.overs = overs;
    }

    public void setOversleft(String oversleft) {
        this.oversleft = oversleft;
    }

    public void setPrevOvers(String prevOvers) {
        this.prevOvers = prevOvers;
    }

    public void setRrr(String rrr) {
        this.rrr = rrr;
    }

    public void setStriker(MBatsman striker) {
        this.striker = striker;
    }

    public void setlWkt(String lWkt) {
        this.lWkt = lWkt;
    }
}
