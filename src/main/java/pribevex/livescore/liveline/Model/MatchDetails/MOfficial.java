/*
 * Serializable holder for officials: one Referee and three Umpire slots, each a pair of text
 * values (country plus a name). Referee and Umpire are non-static inner classes with package
 * access, so their instances are created through an existing MOfficial, keep a hidden reference to
 * it and serialize it along with themselves.
 */
package pribevex.livescore.liveline.Model.MatchDetails;

import java.io.Serializable;

public class MOfficial implements Serializable {
    /**
     * The three umpire fields share one type but are independent; any of them, like referee, is
     * null until set.
     */
    public Referee referee;
    public Umpire umpire1;
    public Umpire umpire2;
    public Umpire umpire3;

    public Referee getReferee() {
        return referee;
    }

    public Umpire getUmpire1() {
        return umpire1;
    }

    public Umpire getUmpire2() {
        return umpire2;
    }

    public Umpire getUmpire3() {
        return umpire3;
    }

    public void setReferee(Referee referee) {
        this.referee = referee;
    }

    public void setUmpire1(Umpire umpire1) {
        this.umpire1 = umpire1;
    }

    public void setUmpire2(Umpire umpire2) {
        this.umpire2 = umpire2;
    }

    public void setUmpire3(Umpire umpire3) {
        this.umpire3 = umpire3;
    }

    /**
     * Code outside this package cannot name Referee or Umpire, even though the public getters
     * return them.
     */
    class Referee implements Serializable {
        public String country;
        public String refereename;

        public String getCountry() {
            return country;
        }

        public String getRefereename() {
            return refereename;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setRefereename(String refereename) {
            this.refereename = refereename;
        }
    }

    class Umpire implements Serializable {
        public String country;
        public String umpirename;

        public Umpire() {
        }

        public String getCountry() {
            return country;
        }

        public String getUmpirename() {
            return umpirename;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setUmpirename(String umpirename) {
            this.umpirename = umpirename;
        }
    }
}
