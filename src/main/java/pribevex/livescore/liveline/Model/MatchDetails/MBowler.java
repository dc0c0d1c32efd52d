/*
 * Serializable holder for one entry of twelve text values, several of them overlapping in name
 * (maiden, maidens, mdns; overs, ovrs; wicket, wkts; id, bowlerId). Each field is independent: a
 * setter assigns only its own field, so nothing copies a value between the alternatives, and a
 * reader must check the one its data source fills.
 */
package pribevex.livescore.liveline.Model.MatchDetails;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit public no-argument one leaves every field null.
 */
public class MBowler implements Serializable {
    public String bowlerId;
    public String fullName;
    public String id;
    public String maiden;
    public String maidens;
    public String mdns;
    public String overs;
    public String ovrs;
    public String runs;
    public String wkts;
    public String wicket;
    /**
     * The accessors for sName are getsName and setsName, keeping the lowercase s, so a lookup for
     * getSName finds nothing.
     */
    public String sName;

    public String getBowlerId() {
        return bowlerId;
    }

    public String getFullName() {
        return fullName;
    }

    public String getId() {
        return id;
    }

    public String getMaiden() {
        return maiden;
    }

    public String getMaidens() {
        return maidens;
    }

    public String getMdns() {
        return mdns;
    }

    public String getOvers() {
        return overs;
    }

    public String getOvrs() {
        return ovrs;
    }

    public String getRuns() {
        return runs;
    }

    public String getWicket() {
        return wicket;
    }

    public String getWkts() {
        return wkts;
    }

    public String getsName() {
        return sName;
    }

    public void setBowlerId(String bowlerId) {
        this.bowlerId = bowlerId;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaiden(String maiden) {
        this.maiden = maiden;
    }

    public void setMaidens(String maidens) {
        this.maidens = maidens;
    }

    public void setMdns(String mdns) {
        this.mdns = mdns;
    }

    public void setOvers(String overs) {
        this.overs = overs;
    }

    public void setOvrs(String ovrs) {
        this.ovrs = ovrs;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }

    public void setWicket(String wicket) {
        this.wicket = wicket;
    }

    public void setWkts(String wkts) {
        this.wkts = wkts;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }
}
