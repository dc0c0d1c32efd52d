/*
 * Groups player statistics under a header and a feedHeader, split into three lists named Odi, T20
 * and Test. Each list starts empty, so callers can add or iterate without a null check unless a
 * setter stores null.
 */
package pribevex.livescore.liveline.Model.StasticsModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StTypeStats  implements Serializable {

    public String header;
    public String feedHeader;

    /**
     * Getters return these same list objects, so adding to a returned list changes this object.
     */
    public List<StPlayerStats> Odi = new ArrayList<>();
    public List<StPlayerStats> T20 = new ArrayList<>();
    public List<StPlayerStats> Test = new ArrayList<>();

    public String getFeedHeader() {
        return feedHeader;
    }

    public String getHeader() {
        return header;
    }

    public List<StPlayerStats> getOdi() {
        return Odi;
    }

    public List<StPlayerStats> getT20() {
        return T20;
    }

    public List<StPlayerStats> getTest() {
        return Test;
    }

    public void setFeedHeader(String feedHeader) {
        this.feedHeader = feedHeader;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setOdi(List<StPlayerStats> odi) {
        Odi = odi;
    }

    public void setT20(List<StPlayerStats> t20) {
        T20 = t20;
    }

    public void setTest(List<StPlayerStats> test) {
        Test = test;
    }

}
