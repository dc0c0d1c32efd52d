/*
 * Holds up to four innings of a match, each an InningDetail that Gson fills from the JSON keys "1"
 * to "4", as the @SerializedName annotations map them.
 */
package pribevex.livescore.liveline.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MInning implements Serializable {
    /**
     * The annotation decides the key, not the field name or declaration order, so "4" fills fourth
     * even though it is declared second. A key missing from the JSON leaves its field null; for
     * example, input with only "1" and "2" leaves third and fourth null.
     */
    @SerializedName("1")
    public InningDetail first;
    @SerializedName("4")
    public InningDetail fourth;
    @SerializedName("2")
    public InningDetail second;
    @SerializedName("3")
    public InningDetail third;

    public InningDetail getFirst() {
        return this.first;
    }

    public InningDetail getFourth() {
        return this.fourth;
    }

    public InningDetail getSecond() {
        return this.second;
    }

    public InningDetail getThird() {
        return this.third;
    }

    public void setFirst(InningDetail first) {
        this.first = first;
    }

    public void setFourth(InningDetail fourth) {
        this.fourth = fourth;
    }

    public void setSecond(InningDetail second) {
        this.second = second;
    }

    public void setThird(InningDetail third) {
        this.third = third;
    }
}
