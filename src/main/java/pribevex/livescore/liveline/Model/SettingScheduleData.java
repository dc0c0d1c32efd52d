/*
 * Holds one scheduled match's details as twenty-one public text fields, with a getter and setter
 * each, plus a toString for debugging. Values, including flags such as isTest and alert, are kept
 * as plain strings and are never parsed. Unlike the ranking models in this package, it does not
 * implement Serializable.
 */
package pribevex.livescore.liveline.Model;

public class SettingScheduleData {

    /**
     * Odd names such as tr, dom, ddt and vnu are used as they stand. All fields are null until
     * set.
     */
    public String matchid,
    seriesid,
    nxt_day,
    team1,
    team2,
    desc,
    tr,
    dom,
    strttm,
    strtdt,
    dt,
    ddt,
    ddtcode,
    daycode,
    vnu,
    mnth_yr,
    alert,
    result,
    isTest,
    matchTypeId,
    seriesName;

    public String getAlert() {
        return alert;
    }

    public String getDaycode() {
        return daycode;
    }

    public String getDdt() {
        return ddt;
    }

    public String getDdtcode() {
        return ddtcode;
    }

    public String getDesc() {
        return desc;
    }

    public String getDom() {
        return dom;
    }

    public String getDt() {
        return dt;
    }

    /**
     * The flag is text, so callers must compare strings, not booleans. A check against one
     * spelling fails for any other spelling of the same value.
     */
    public String getIsTest() {
        return isTest;
    }

    public String getMatchTypeId() {
        return matchTypeId;
    }

    public String getMatchid() {
        return matchid;
    }

    public String getMnth_yr() {
        return mnth_yr;
    }

    public String getNxt_day() {
        return nxt_day;
    }

    public String getResult() {
        return result;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getSeriesid() {
        return seriesid;
    }

    public String getStrtdt() {
        return strtdt;
    }

    public String getStrttm() {
        return strttm;
    }

    public String getTeam1() {
        return team1;
    }

    public String getTeam2() {
        return team2;
    }

    public String getTr() {
        return tr;
    }

    public String getVnu() {
        return vnu;
    }

    /**
     * Stores the alert value as plain text. Nothing here acts on it.
     */
    public void setAlert(String alert) {
        this.alert = alert;
    }

    public void setDaycode(String daycode) {
        this.daycode = daycode;
    }

    public void setDdt(String ddt) {
        this.ddt = ddt;
    }

    public void setDdtcode(String ddtcode) {
        this.ddtcode = ddtcode;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDom(String dom) {
        this.dom = dom;
    }

    public void setDt(String dt) {
        this.dt = dt;
    }

    public void setIsTest(String isTest) {
        this.isTest = isTest;
    }

    public void setMatchTypeId(String matchTypeId) {
        this.matchTypeId = matchTypeId;
    }

    public void setMatchid(String matchid) {
        this.matchid = matchid;
    }

    public void setMnth_yr(String mnth_yr) {
        this.mnth_yr = mnth_yr;
    }

    public void setNxt_day(String nxt_day) {
        this.nxt_day = nxt_day;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public void setSeriesid(String seriesid) {
        this.seriesid = seriesid;
    }

    public void setStrtdt(String strtdt) {
        this.strtdt = strtdt;
    }

    public void setStrttm(String strttm) {
        this.strttm = strttm;
    }

    public void setTeam1(String team1) {
        this.team1 = team1;
    }

    public void setTeam2(String team2) {
        this.team2 = team2;
    }

    public void setTr(String tr) {
        this.tr = tr;
    }

    public void setVnu(String vnu) {
        this.vnu = vnu;
    }

    /**
     * Builds the text by concatenation, so a null field prints inside quotes: an unset matchid
     * appears as matchid='null', which looks the same as the literal string "null".
     */
    @Override
    public String toString() {
        return "SettingScheduleData{" +
                "matchid='" + matchid + '\'' +
                ", seriesid='" + seriesid + '\'' +
                ", nxt_day='" + nxt_day + '\'' +
                ", team1='" + team1 + '\'' +
                ", team2='" + team2 + '\'' +
                ", desc='" + desc + '\'' +
                ", tr='" + tr + '\'' +
                ", dom='" + dom + '\'' +
                ", strttm='" + strttm + '\'' +
                ", strtdt='" + strtdt + '\'' +
                ", dt='" + dt + '\'' +
                ", ddt='" + ddt + '\'' +
                ", ddtcode='" + ddtcode + '\'' +
                ", daycode='" + daycode + '\'' +
                ", vnu='" + vnu + '\'' +
                ", mnth_yr='" + mnth_yr + '\'' +
                ", alert='" + alert + '\'' +
                ", result='" + result + '\'' +
                ", isTest='" + isTest + '\'' +
                ", matchTypeId='" + matchTypeId + '\'' +
                '}';
    }


}
