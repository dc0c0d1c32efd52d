/*
 * Holds one row of player statistics as plain strings, with public fields that can be read
 * directly or through matching getters and setters. No value is parsed or checked, so numbers
 * arrive and leave as text. A field that is never set stays null. Being Serializable, an instance
 * and all its string fields can be written out with Java serialization.
 */
package pribevex.livescore.liveline.Model.StasticsModel;

import java.io.Serializable;

public class StPlayerStats  implements Serializable {

    /**
     * Capitalised field name; setId writes to this field even though its parameter is named id,
     * and getId reads it back.
     */
    public String Id;
    public String name;
    public String matches;
    public String innings;
    public String runs;
    public String fifties;
    public String wickets;
    public String hundreds;
    public String fours;
    public String highestscore;
    public String versus;
    public String sixes;
    public String bbw;
    public String avg;
    public String sr;
    public String econ;


    /**
     * Six general text slots with no fixed meaning in this class; whatever code fills them decides
     * what each one holds.
     */
    public String col1;
    public String col2;
    public String col3;
    public String col4;
    public String col5;
    public String col6;

    public String getAvg() {
        return avg;
    }

    /**
     * Returns the balls field declared just below; where a field sits in the class body makes no
     * difference to methods that use it.
     */
    public String getBalls() {
        return balls;
    }

    public String balls;

    public String getBbw() {
        return bbw;
    }

    /**
     * Capitalised like Id; getOvers and setOvers are the accessors that reach it.
     */
    public String Overs;
    public String getHighestscore() {
        return highestscore;
    }

    public String getId() {
        return Id;
    }

    public String getCol1() {
        return col1;
    }

    public String getCol2() {
        return col2;
    }

    public String getCol3() {
        return col3;
    }

    public String getCol4() {
        return col4;
    }

    public String getCol5() {
        return col5;
    }

    public String getCol6() {
        return col6;
    }

    public String getEcon() {
        return econ;
    }

    public String getFifties() {
        return fifties;
    }

    public String getFours() {
        return fours;
    }

    public String getHundreds() {
        return hundreds;
    }

    public String getInnings() {
        return innings;
    }

    public String getMatches() {
        return matches;
    }

    public String getName() {
        return name;
    }

    public String getOvers() {
        return Overs;
    }

    public String getRuns() {
        return runs;
    }

    public String getSixes() {
        return sixes;
    }

    public String getSr() {
        return sr;
    }

    public String getVersus() {
        return versus;
    }

    public String getWickets() {
        return wickets;
    }



    /**
     * Each setter stores the reference exactly as given, null included, with no trimming or format
     * check, so a value like "12.5" or "-" is kept as is.
     */
    public void setAvg(String avg) {
        this.avg = avg;
    }

    public void setBalls(String balls) {
        this.balls = balls;
    }

    public void setBbw(String bbw) {
        this.bbw = bbw;
    }

    public void setCol1(String col1) {
        this.col1 = col1;
    }

    public void setCol2(String col2) {
        this.col2 = col2;
    }

    public void setCol3(String col3) {
        this.col3 = col3;
    }

    public void setCol4(String col4) {
        this.col4 = col4;
    }

    public void setCol5(String col5) {
        this.col5 = col5;
    }

    public void setCol6(String col6) {
        this.col6 = col6;
    }

    public void setEcon(String econ) {
        this.econ = econ;
    }

    public void setFifties(String fifties) {
        this.fifties = fifties;
    }

    public void setFours(String fours) {
        this.fours = fours;
    }

    public void setHighestscore(String highestscore) {
        this.highestscore = highestscore;
    }

    public void setHundreds(String hundreds) {
        this.hundreds = hundreds;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setInnings(String innings) {
        this.innings = innings;
    }

    public void setMatches(String matches) {
        this.matches = matches;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOvers(String overs) {
        Overs = overs;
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

    public void setVersus(String versus) {
        this.versus = versus;
    }

    public void setWickets(String wickets) {
        this.wickets = wickets;
    }


}
