/*
 * Holds one format's career figures for a player, with every value kept as a String rather than a
 * number. Gson's field-name mapping is overridden where a JSON key begins with a digit, because no
 * Java identifier may start with one.
 */
package pribevex.livescore.liveline.Model.ModelPlayer;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StatsFormat implements Serializable {
    /**
     * Numeric-looking values such as avg stay as text and pass through unchanged, so any
     * arithmetic must parse them first and handle null or text that is not a number.
     */
    public String avg;
    public String balls;
    public String bbi;
    public String bbm;
    public String eco;
    @SerializedName("50s")
    public String fifty;
    @SerializedName("5w")
    public String fiveWickets;
    /**
     * The same renaming applies to each digit-led key here: 400s, 300s, 200s, 100s, 50s, 4s, 6s
     * and 0s, plus the wicket counts 4w, 5w and 10w. For example, JSON {"4s":"12","5w":"3"} yields
     * fours "12" and fiveWickets "3".
     */
    @SerializedName("400s")
    public String fourHundred;
    @SerializedName("4w")
    public String fourWickets;
    @SerializedName("4s")
    public String fours;
    /**
     * Fields without an annotation, such as highest, innings and runs, use their own names as JSON
     * keys under Gson's default naming policy.
     */
    public String highest;
    @SerializedName("100s")
    public String hundred;
    public String innings;
    public String maidens;
    public String matches;
    public String no;
    public String runs;
    @SerializedName("6s")
    public String sixes;
    public String sr;
    @SerializedName("10w")
    public String tenWickets;
    @SerializedName("300s")
    public String threeHundred;
    @SerializedName("200s")
    public String twoHundred;
    public String wickets;
    @SerializedName("0s")
    public String zeros;

    /**
     * The getters and setters only read and write the public fields, so direct access and the
     * accessors always see the same values. Renaming a field must keep its annotation so that its
     * JSON key stays unchanged.
     */
    public String getAvg() {
        return this.avg;
    }

    public String getBalls() {
        return this.balls;
    }

    public String getBbi() {
        return this.bbi;
    }

    public String getBbm() {
        return this.bbm;
    }

    public String getEco() {
        return this.eco;
    }

    public String getFifty() {
        return this.fifty;
    }

    public String getFiveWickets() {
        return this.fiveWickets;
    }

    public String getFourHundred() {
        return this.fourHundred;
    }

    public String getFourWickets() {
        return this.fourWickets;
    }

    public String getFours() {
        return this.fours;
    }

    public String getHighest() {
        return this.highest;
    }

    public String getHundred() {
        return this.hundred;
    }

    public String getInnings() {
        return this.innings;
    }

    public String getMaidens() {
        return this.maidens;
    }

    public String getMatches() {
        return this.matches;
    }

    public String getNo() {
        return this.no;
    }

    public String getRuns() {
        return this.runs;
    }

    public String getSixes() {
        return this.sixes;
    }

    public String getSr() {
        return this.sr;
    }

    public String getTenWickets() {
        return this.tenWickets;
    }

    public String getThreeHundred() {
        return this.threeHundred;
    }

    public String getTwoHundred() {
        return this.twoHundred;
    }

    public String getWickets() {
        return this.wickets;
    }

    public String getZeros() {
        return this.zeros;
    }

    public void setAvg(String avg) {
        this.avg = avg;
    }

    public void setBalls(String balls) {
        this.balls = balls;
    }

    public void setBbi(String bbi) {
        this.bbi = bbi;
    }

    public void setBbm(String bbm) {
        this.bbm = bbm;
    }

    public void setEco(String eco) {
        this.eco = eco;
    }

    public void setFifty(String fifty) {
        this.fifty = fifty;
    }

    public void setFiveWickets(String fiveWickets) {
        this.fiveWickets = fiveWickets;
    }

    public void setFourHundred(String fourHundred) {
        this.fourHundred = fourHundred;
    }

    public void setFourWickets(String fourWickets) {
        this.fourWickets = fourWickets;
    }

    public void setFours(String fours) {
        this.fours = fours;
    }

    public void setHighest(String highest) {
        this.highest = highest;
    }

    public void setHundred(String hundred) {
        this.hundred = hundred;
    }

    public void setInnings(String innings) {
        this.innings = innings;
    }

    public void setMaidens(String maidens) {
        this.maidens = maidens;
    }

    public void setMatches(String matches) {
        this.matches = matches;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }

    public void setSixes(String sixes) {
        this.sixes = sixes;
    }

    public void setSr(String sr) {
        this.sr = sr;
    }

    public void setTenWickets(String tenWickets) {
        this.tenWickets = tenWickets;
    }

    public void setThreeHundred(String threeHundred) {
        this.threeHundred = threeHundred;
    }

    public void setTwoHundred(String twoHundred) {
        this.twoHundred = twoHundred;
    }

    public void setWickets(String wickets) {
        this.wickets = wickets;
    }

    public void setZeros(String zeros) {
        this.zeros = zeros;
    }
}
