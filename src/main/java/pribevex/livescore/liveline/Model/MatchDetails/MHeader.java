/*
 * Serializable holder made entirely of twenty text fields, among them status, mchDesc, mchState,
 * grnd, vcity, vcountry and several start and end times. No value is parsed, converted or checked,
 * and each setter is a plain assignment. Dates and times therefore stay in whatever text form the
 * caller stored, and any field is null until set.
 */
package pribevex.livescore.liveline.Model.MatchDetails;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit public no-argument one is used and all fields start
 * as null.
 */
public class MHeader implements Serializable {
    public String addnStatus;
    public String decisn;
    /**
     * Several fields overlap by name (end_time and enddt; start_time, startdt, stTme and stTmeGMT)
     * but are fully separate. Setting one never fills another, so code must read the one its data
     * source sets.
     */
    public String end_time;
    public String enddt;
    public String grnd;
    /**
     * MOM and TW keep their uppercase names, giving accessors getMOM/setMOM and getTW/setTW rather
     * than getMom or getTw.
     */
    public String MOM;
    public String mchDesc;
    public String mchState;
    public String mnum;
    public String NoOfIngs;
    public String stTme;
    public String stTmeGMT;
    public String start_time;
    public String startdt;
    public String status;
    public String TW;
    public String type;
    public String vcity;
    public String vcountry;
    public String vzone;

    public String getAddnStatus() {
        return addnStatus;
    }

    public String getDecisn() {
        return decisn;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getEnddt() {
        return enddt;
    }

    public String getGrnd() {
        return grnd;
    }

    public String getMOM() {
        return MOM;
    }

    public String getMchDesc() {
        return mchDesc;
    }

    public String getMchState() {
        return mchState;
    }

    public String getMnum() {
        return mnum;
    }

    public String getNoOfIngs() {
        return NoOfIngs;
    }

    public String getStTme() {
        return stTme;
    }

    public String getStTmeGMT() {
        return stTmeGMT;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getStartdt() {
        return startdt;
    }

    public String getStatus() {
        return status;
    }

    public String getTW() {
        return TW;
    }

    public String getType() {
        return type;
    }

    public String getVcity() {
        return vcity;
    }

    public String getVcountry() {
        return vcountry;
    }

    public String getVzone() {
        return vzone;
    }

    public void setAddnStatus(String addnStatus) {
        this.addnStatus = addnStatus;
    }

    public void setDecisn(String decisn) {
        this.decisn = decisn;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setEnddt(String enddt) {
        this.enddt = enddt;
    }

    public void setGrnd(String grnd) {
        this.grnd = grnd;
    }

    public void setMOM(String MOM) {
        this.MOM = MOM;
    }

    public void setMchDesc(String mchDesc) {
        this.mchDesc = mchDesc;
    }

    public void setMchState(String mchState) {
        this.mchState = mchState;
    }

    public void setMnum(String mnum) {
        this.mnum = mnum;
    }

    /**
     * Without "this.", the left side still resolves to the field NoOfIngs, because Java names are
     * case-sensitive and the parameter noOfIngs differs in case. Renaming the parameter to match
     * the field would turn this into a self-assignment that leaves the field unchanged.
     */
    public void setNoOfIngs(String noOfIngs) {
        NoOfIngs = noOfIngs;
    }

    public void setStTme(String stTme) {
        this.stTme = stTme;
    }

    public void setStTmeGMT(String stTmeGMT) {
        this.stTmeGMT = stTmeGMT;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStartdt(String startdt) {
        this.startdt = startdt;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTW(String TW) {
        this.TW = TW;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVcity(String vcity) {
        this.vcity = vcity;
    }

    public void setVcountry(String vcountry) {
        this.vcountry = vcountry;
    }

    public void setVzone(String vzone) {
        this.vzone = vzone;
    }
}
