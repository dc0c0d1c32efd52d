/*
 * Holds one over's summary as public text fields with a getter and setter each, plus a list of
 * DataOver entries. Nothing is parsed or checked, and every field stays null until its setter runs
 * or it is assigned directly.
 */
package pribevex.livescore.liveline.Model;

import java.util.List;

public class OverDetails {

    /**
     * Counts such as runs and wickets are kept as text, so any arithmetic needs a parse first.
     * Like every field here, they are public, so they can be written without the setters.
     */
    public String batsman1, batsman2, batsman3, bowler, runs, wickets, extras;
    public String batsman4, batsman5;
    public List<DataOver> dataOvers;

    public String getBatsman1() {
        return batsman1;
    }

    public String getBatsman2() {
        return batsman2;
    }

    public String getBatsman3() {
        return batsman3;
    }

    public String getBowler() {
        return bowler;
    }

    public String getRuns() {
        return runs;
    }

    public String getWickets() {
        return wickets;
    }

    public String getExtras() {
        return extras;
    }

    public String getBatsman4() {
        return batsman4;
    }

    public String getBatsman5() {
        return batsman5;
    }

    /**
     * The accessors for dataOvers are named getData and setData, so a mapper that reads bean
     * accessors sees a property called data, while one that reads fields sees dataOvers.
     */
    public List<DataOver> getData() {
        return dataOvers;
    }

    public void setBatsman4(String batsman4) {
        this.batsman4 = batsman4;
    }

    public void setBatsman5(String batsman5) {
        this.batsman5 = batsman5;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through getData.
     */
    public void setData(List<DataOver> dataOvers){
        this.dataOvers = dataOvers;
    }

    public void setBatsman1(String batsman1) {
        this.batsman1 = batsman1;
    }

    public void setBatsman2(String batsman2) {
        this.batsman2 = batsman2;
    }

    public void setBatsman3(String batsman3) {
        this.batsman3 = batsman3;
    }

    public void setBowler(String bowler) {
        this.bowler = bowler;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }

    public void setWickets(String wickets) {
        this.wickets = wickets;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    /**
     * The no-arg constructor leaves ball_over null. The other constructor sets it, and there is no
     * setter, but the field is public and can still be reassigned.
     */
    public static class DataOver{
        public String ball_over;

        public DataOver() {
        }

        public String getBall_over() {
            return ball_over;
        }

        public DataOver(String ball_over) {
            this.ball_over = ball_over;
        }
    }
}
