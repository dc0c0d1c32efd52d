/*
 * Holds one table row as five strings with getters and setters and no logic.
 * PlayerPerformanceHeader subclasses it to reuse the same five columns for the labels.
 */
package pribevex.livescore.liveline.Model.ModelPlayer.recyclerview;

/**
 * One performance row: label, then Test, ODI, T20 and IPL values.
 */
public class PlayerPerformance {
    /**
     * The columns are purely positional and nothing checks what goes into them. A value set on the
     * wrong column therefore appears under another format's heading.
     */
    public String col1;
    public String col2;
    public String col3;
    public String col4;
    public String col5;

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
}
