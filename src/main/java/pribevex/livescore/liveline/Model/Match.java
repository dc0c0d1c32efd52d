/*
 * Gson data holder for one match record. Each annotated public field is filled from the JSON key
 * given in its @SerializedName, and nested JSON objects are read into the static nested classes
 * declared below. After parsing, callers read values through the getters or the public fields
 * directly, and can change them through the setters. Only getAo, getLs, getLw and Cs.getTs do more
 * than return a field: each replaces null with a default and stores it, so calling them changes
 * the object. No value is validated or converted here, and every leaf is a String except the
 * Object fields in P1s, P2s and Cs.
 */
package pribevex.livescore.liveline.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Match {
    public String matchKey;

    /**
     * A key missing from the payload leaves its field null, and that includes nested objects like
     * this one. Chains such as getCon().getMstus() therefore need a null check on the outer object
     * first.
     */
    @SerializedName("con")
    @Expose
    public Con con;

    /**
     * Plain String fields also accept JSON numbers and booleans, because Gson keeps the literal
     * text. A value 12 therefore arrives as "12", not "12.0".
     */
    @SerializedName("br")
    @Expose
    public String br;

    @SerializedName("md")
    @Expose
    public String md;

    /**
     * Read this through getAo to get "0" instead of null. A direct read of the public field sees
     * whatever the JSON supplied, null included.
     */
    @SerializedName("ao")
    @Expose
    public String ao;

    /**
     * t1 and t2 use two separate classes, T1 and T2, with identical keys (f, ic, n). Code handling
     * both must accept two types, since one cannot be passed where the other is expected.
     */
    @SerializedName("t1")
    @Expose
    public T1 t1;

    @SerializedName("t2")
    @Expose
    public T2 t2;

    @SerializedName("mk")
    @Expose
    public String mk;

    @SerializedName("mi")
    @Expose
    public Mi mi;

    @SerializedName("day")
    @Expose
    public String day;

    @SerializedName("ft")
    @Expose
    public String ft;

    @SerializedName("hms")
    @Expose
    public String hms;

    @SerializedName("i")
    @Expose
    public String i;

    /**
     * i1 to i4 map to four separate classes. I2, I3 and I4 have the same seven keys, but I1 has no
     * tr key, so a tr value sent under i1 is dropped during parsing.
     */
    @SerializedName("i1")
    @Expose
    public I1 i1;

    @SerializedName("i2")
    @Expose
    public I2 i2;

    @SerializedName("lb")
    @Expose
    public Lb lb;

    @SerializedName("i3")
    @Expose
    public I3 i3;

    @SerializedName("i4")
    @Expose
    public I4 i4;

    /**
     * P1s and P2s hold Object fields, so Gson picks the Java type from the JSON. A number becomes
     * a Double (7 reads as 7.0), text becomes a String, an object becomes a map and an array
     * becomes a list. Callers must check the runtime type before casting.
     */
    @SerializedName("p1s")
    @Expose
    public P1s p1s;

    /**
     * Cs carries an Object field ts whose null value getTs replaces with an empty String.
     */
    @SerializedName("cs")
    @Expose
    public Cs cs;

    /**
     * lw and ls are the two fields whose getters return "" rather than null. Reading them through
     * the getter avoids null checks, while direct field access does not.
     */
    @SerializedName("lw")
    @Expose
    public String lw;

    @SerializedName("ls")
    @Expose
    public String ls;

    @SerializedName("os")
    @Expose
    public String os;

    @SerializedName("p1")
    @Expose
    public String p1;

    @SerializedName("p2")
    @Expose
    public String p2;

    @SerializedName("p2s")
    @Expose
    public P2s p2s;

    @SerializedName("pb")
    @Expose
    public String pb;

    /**
     * ssn and ssns are distinct JSON keys. The first is parsed into an Ssn object and the second
     * is kept as a String, and nothing ties their values together.
     */
    @SerializedName("ssn")
    @Expose
    public Ssn ssn;

    @SerializedName("ssns")
    @Expose
    public String ssns;
    @SerializedName("to")
    @Expose
    public String to;
    /**
     * Mkt holds six independent String slots, and any of them may be null when its key is absent.
     */
    @SerializedName("mkt")
    @Expose
    public Mkt mkt;

    @SerializedName("bwl")
    @Expose
    public Bwl bwl;
    @SerializedName("p")
    @Expose
    public P p;

    /**
     * The first call on a null ao stores "0" in the field, so the object is mutated. Later direct
     * reads, and any later serialization of this instance, then see "0" instead of a missing
     * value.
     */
    public String getAo() {
        if (ao==null){
            ao = "0";
        }
        return ao;
    }

    /**
     * Unlike getAo, this and the other plain getters return the field unchanged, so null is
     * possible.
     */
    public String getBr() {
        return br;
    }

    public Bwl getBwl() {
        return bwl;
    }

    public Con getCon() {
        return con;
    }

    public Cs getCs() {
        return cs;
    }

    public String getDay() {
        return day;
    }

    public String getFt() {
        return ft;
    }

    public String getHms() {
        return hms;
    }

    public String getI() {
        return i;
    }

    public I1 getI1() {
        return i1;
    }

    public I2 getI2() {
        return i2;
    }

    public I3 getI3() {
        return i3;
    }

    public I4 getI4() {
        return i4;
    }

    public Lb getLb() {
        return lb;
    }

    /**
     * Same lazy default as getAo, but the stored replacement is an empty String rather than "0".
     */
    public String getLs() {
        if (ls == null){
            ls = "";
        }
        return ls;
    }

    /**
     * Null becomes "" and is written back, so after this call the field is never null until
     * setLw(null) is called.
     */
    public String getLw() {
        if (lw == null){
            lw = "";
        }
        return lw;
    }

    public String getMatchKey() {
        return matchKey;
    }

    public String getMd() {
        return md;
    }

    public Mi getMi() {
        return mi;
    }

    public String getMk() {
        return mk;
    }

    public Mkt getMkt() {
        return mkt;
    }

    public String getOs() {
        return os;
    }

    public P getP() {
        return p;
    }

    public String getP1() {
        return p1;
    }

    public P1s getP1s() {
        return p1s;
    }

    public String getP2() {
        return p2;
    }

    public P2s getP2s() {
        return p2s;
    }

    public String getPb() {
        return pb;
    }

    public Ssn getSsn() {
        return ssn;
    }

    public String getSsns() {
        return ssns;
    }

    public T1 getT1() {
        return t1;
    }

    public T2 getT2() {
        return t2;
    }

    public String getTo() {
        return to;
    }

    /**
     * Passing null is allowed; the next getAo call turns it back into "0".
     */
    public void setAo(String ao) {
        this.ao = ao;
    }

    public void setBr(String br) {
        this.br = br;
    }

    public void setBwl(Bwl bwl) {
        this.bwl = bwl;
    }

    public void setCon(Con con) {
        this.con = con;
    }

    public void setCs(Cs cs) {
        this.cs = cs;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setFt(String ft) {
        this.ft = ft;
    }

    public void setHms(String hms) {
        this.hms = hms;
    }

    public void setI(String i) {
        this.i = i;
    }

    public void setI1(I1 i1) {
        this.i1 = i1;
    }

    public void setI2(I2 i2) {
        this.i2 = i2;
    }

    public void setI3(I3 i3) {
        this.i3 = i3;
    }

    public void setI4(I4 i4) {
        this.i4 = i4;
    }

    public void setLb(Lb lb) {
        this.lb = lb;
    }

    /**
     * Accepts null; the next getLs call replaces it with "" again.
     */
    public void setLs(String ls) {
        this.ls = ls;
    }

    /**
     * Accepts null; the next getLw call replaces it with "" again.
     */
    public void setLw(String lw) {
        this.lw = lw;
    }

    /**
     * No getter default applies here. A null set here, or a key never parsed, leaves getMatchKey
     * returning null.
     */
    public void setMatchKey(String matchKey) {
        this.matchKey = matchKey;
    }

    public void setMd(String md) {
        this.md = md;
    }

    public void setMi(Mi mi) {
        this.mi = mi;
    }

    public void setMk(String mk) {
        this.mk = mk;
    }

    public void setMkt(Mkt mkt) {
        this.mkt = mkt;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setP(P p) {
        this.p = p;
    }

    public void setP1(String p1) {
        this.p1 = p1;
    }

    public void setP1s(P1s p1s) {
        this.p1s = p1s;
    }

    public void setP2(String p2) {
        this.p2 = p2;
    }

    public void setP2s(P2s p2s) {
        this.p2s = p2s;
    }

    public void setPb(String pb) {
        this.pb = pb;
    }

    public void setSsn(Ssn ssn) {
        this.ssn = ssn;
    }

    public void setSsns(String ssns) {
        this.ssns = ssns;
    }

    public void setT1(T1 t1) {
        this.t1 = t1;
    }

    public void setT2(T2 t2) {
        this.t2 = t2;
    }

    public void setTo(String to) {
        this.to = to;
    }

    /**
     * Declared static so instances can be created without an enclosing Match, which Gson needs
     * when it builds nested objects reflectively. Every other nested class below is static for the
     * same reason.
     */
    public static class T2 {

        @SerializedName("f")
        @Expose
        public String f;

        @SerializedName("ic")
        @Expose
        public String ic;

        @SerializedName("n")
        @Expose
        public String n;

        public String getF() {
            return f;
        }

        public String getIc() {
            return ic;
        }

        public String getN() {
            return n;
        }

        public void setF(String f) {
            this.f = f;
        }

        public void setIc(String ic) {
            this.ic = ic;
        }

        public void setN(String n) {
            this.n = n;
        }
    }

    /**
     * Holds exactly the keys of T2, but as a separate type, so a change to one class does not
     * carry over to the other.
     */
    public static class T1 {
        @SerializedName("f")
        @Expose
        public String f;

        @SerializedName("ic")
        @Expose
        public String ic;

        @SerializedName("n")
        @Expose
        public String n;


        public String getF() {
            return f;
        }

        public String getIc() {
            return ic;
        }

        public String getN() {
            return n;
        }

        public void setF(String f) {
            this.f = f;
        }

        public void setIc(String ic) {
            this.ic = ic;
        }

        public void setN(String n) {
            this.n = n;
        }
    }

    /**
     * Three String keys. Its ov key name also appears in I1 to I4 and Bwl, but each class holds
     * its own separate copy.
     */
    public static class Ssn {

        @SerializedName("n")
        @Expose
        public String n;

        @SerializedName("ov")
        @Expose
        public String ov;

        @SerializedName("y")
        @Expose
        public String y;

        public String getN() {
            return n;
        }

        public String getOv() {
            return ov;
        }

        public String getY() {
            return y;
        }

        public void setN(String n) {
            this.n = n;
        }

        public void setOv(String ov) {
            this.ov = ov;
        }

        public void setY(String y) {
            this.y = y;
        }
    }

    /**
     * Uses the keys r and b as Strings. P1s and P2s use these same key names plus s and f, but
     * typed as Object, so the same JSON value reads differently in each.
     */
    public static class P {
        @SerializedName("r")
        @Expose
        public String r;
        @SerializedName("b")
        @Expose
        public String b;

        public String getB() {
            return b;
        }

        public String getR() {
            return r;
        }

        public void setB(String b) {
            this.b = b;
        }

        public void setR(String r) {
            this.r = r;
        }
    }

    /**
     * All four fields are Object, so their runtime types follow the JSON. For example, a numeric b
     * of 4 becomes Double 4.0 and its toString gives "4.0".
     */
    public static class P2s {

        @SerializedName("s")
        @Expose
        public Object s;

        @SerializedName("f")
        @Expose
        public Object f;

        @SerializedName("r")
        @Expose
        public Object r;

        @SerializedName("b")
        @Expose
        public Object b;

        public Object getB() {
            return b;
        }

        public Object getF() {
            return f;
        }

        public Object getR() {
            return r;
        }

        public Object getS() {
            return s;
        }

        public void setB(Object b) {
            this.b = b;
        }

        public void setF(Object f) {
            this.f = f;
        }

        public void setR(Object r) {
            this.r = r;
        }

        public void setS(Object s) {
            this.s = s;
        }
    }
/**
 * Same four Object keys and accessors as P2s; the two classes are interchangeable in shape but not
 * in type.
 */
public static class P1s {

    @SerializedName("s")
    @Expose
    public Object s;

    @SerializedName("f")
    @Expose
    public Object f;

    @SerializedName("r")
    @Expose
    public Object r;

    @SerializedName("b")
    @Expose
    public Object b;

    public Object getB() {
        return b;
    }

    public Object getF() {
        return f;
    }

    public Object getR() {
        return r;
    }

    public Object getS() {
        return s;
    }

    public void setB(Object b) {
        this.b = b;
    }

    public void setF(Object f) {
        this.f = f;
    }

    public void setR(Object r) {
        this.r = r;
    }

    public void setS(Object s) {
        this.s = s;
    }
}

    /**
     * No getter substitutes defaults, so each r1 to r6 value may be null independently of the
     * others.
     */
    public static class Mkt {

        @SerializedName("r1")
        @Expose
        public String r1;

        @SerializedName("r2")
        @Expose
        public String r2;

        @SerializedName("r3")
        @Expose
        public String r3;

        @SerializedName("r4")
        @Expose
        public String r4;

        @SerializedName("r5")
        @Expose
        public String r5;

        @SerializedName("r6")
        @Expose
        public String r6;

        public String getR1() {
            return r1;
        }

        public String getR2() {
            return r2;
        }

        public String getR3() {
            return r3;
        }

        public String getR4() {
            return r4;
        }

        public String getR5() {
            return r5;
        }

        public String getR6() {
            return r6;
        }

        public void setR1(String r1) {
            this.r1 = r1;
        }

        public void setR2(String r2) {
            this.r2 = r2;
        }

        public void setR3(String r3) {
            this.r3 = r3;
        }

        public void setR4(String r4) {
            this.r4 = r4;
        }

        public void setR5(String r5) {
            this.r5 = r5;
        }

        public void setR6(String r6) {
            this.r6 = r6;
        }
    }

    /**
     * Ten String keys with no defaults; an absent key leaves its field null.
     */
    public static class Mi {

        @SerializedName("a1s")
        @Expose
        public String a1s;

        @SerializedName("a2s")
        @Expose
        public String a2s;

        @SerializedName("m")
        @Expose
        public String m;

        @SerializedName("mn")
        @Expose
        public String mn;

        @SerializedName("mnd")
        @Expose
        public String mnd;

        @SerializedName("mx")
        @Expose
        public String mx;

        @SerializedName("mxc")
        @Expose
        public String mxc;

        @SerializedName("t1p")
        @Expose
        public String t1p;

        @SerializedName("t2p")
        @Expose
        public String t2p;

        @SerializedName("tw")
        @Expose
        public String tw;

        public String getA1s() {
            return a1s;
        }

        public String getA2s() {
            return a2s;
        }

        public String getM() {
            return m;
        }

        public String getMn() {
            return mn;
        }

        public String getMnd() {
            return mnd;
        }

        public String getMx() {
            return mx;
        }

        public String getMxc() {
            return mxc;
        }

        public String getT1p() {
            return t1p;
        }

        public String getT2p() {
            return t2p;
        }

        public String getTw() {
            return tw;
        }

        public void setA1s(String a1s) {
            this.a1s = a1s;
        }

        public void setA2s(String a2s) {
            this.a2s = a2s;
        }

        public void setM(String m) {
            this.m = m;
        }

        public void setMn(String mn) {
            this.mn = mn;
        }

        public void setMnd(String mnd) {
            this.mnd = mnd;
        }

        public void setMx(String mx) {
            this.mx = mx;
        }

        public void setMxc(String mxc) {
            this.mxc = mxc;
        }

        public void setT1p(String t1p) {
            this.t1p = t1p;
        }

        public void setT2p(String t2p) {
            this.t2p = t2p;
        }

        public void setTw(String tw) {
            this.tw = tw;
        }
    }

    /**
     * Two String keys, l1 and l2, with no defaults.
     */
    public static class Lb {

        @SerializedName("l1")
        @Expose
        public String l1;

        @SerializedName("l2")
        @Expose
        public String l2;

        public String getL1() {
            return l1;
        }

        public String getL2() {
            return l2;
        }

        public void setL1(String l1) {
            this.l1 = l1;
        }

        public void setL2(String l2) {
            this.l2 = l2;
        }
    }

    /**
     * I4, I3 and I2 share these seven keys, so an edit to one layout must be repeated in the
     * others to keep them aligned.
     */
    public static class I4 {

        @SerializedName("bt")
        @Expose
        public String bt;

        @SerializedName("bwlt")
        @Expose
        public String bwlt;

        @SerializedName("iov")
        @Expose
        public String iov;

        @SerializedName("ov")
        @Expose
        public String ov;

        @SerializedName("sc")
        @Expose
        public String sc;

        @SerializedName("tr")
        @Expose
        public String tr;

        @SerializedName("wk")
        @Expose
        public String wk;

        public String getBt() {
            return bt;
        }

        public String getBwlt() {
            return bwlt;
        }

        public String getIov() {
            return iov;
        }

        public String getOv() {
            return ov;
        }

        public String getSc() {
            return sc;
        }

        public String getTr() {
            return tr;
        }

        public String getWk() {
            return wk;
        }

        public void setBt(String bt) {
            this.bt = bt;
        }

        public void setBwlt(String bwlt) {
            this.bwlt = bwlt;
        }

        public void setIov(String iov) {
            this.iov = iov;
        }

        public void setOv(String ov) {
            this.ov = ov;
        }

        public void setSc(String sc) {
            this.sc = sc;
        }

        public void setTr(String tr) {
            this.tr = tr;
        }

        public void setWk(String wk) {
            this.wk = wk;
        }
    }

    public static class I3 {
        @SerializedName("bt")
        @Expose
        public String bt;

        @SerializedName("bwlt")
        @Expose
        public String bwlt;

        @SerializedName("iov")
        @Expose
        public String iov;

        @SerializedName("ov")
        @Expose
        public String ov;

        @SerializedName("sc")
        @Expose
        public String sc;

        @SerializedName("tr")
        @Expose
        public String tr;

        @SerializedName("wk")
        @Expose
        public String wk;

        public String getBt() {
            return bt;
        }

        public String getBwlt() {
            return bwlt;
        }

        public String getIov() {
            return iov;
        }

        public String getOv() {
            return ov;
        }

        public String getSc() {
            return sc;
        }

        public String getTr() {
            return tr;
        }

        public String getWk() {
            return wk;
        }

        public void setBt(String bt) {
            this.bt = bt;
        }

        public void setBwlt(String bwlt) {
            this.bwlt = bwlt;
        }

        public void setIov(String iov) {
            this.iov = iov;
        }

        public void setOv(String ov) {
            this.ov = ov;
        }

        public void setSc(String sc) {
            this.sc = sc;
        }

        public void setTr(String tr) {
            this.tr = tr;
        }

        public void setWk(String wk) {
            this.wk = wk;
        }
    }

    public static class I2 {

        @SerializedName("bt")
        @Expose
        public String bt;

        @SerializedName("bwlt")
        @Expose
        public String bwlt;

        @SerializedName("iov")
        @Expose
        public String iov;

        @SerializedName("ov")
        @Expose
        public String ov;

        @SerializedName("sc")
        @Expose
        public String sc;

        @SerializedName("tr")
        @Expose
        public String tr;

        @SerializedName("wk")
        @Expose
        public String wk;

        public String getBt() {
            return bt;
        }

        public String getBwlt() {
            return bwlt;
        }

        public String getIov() {
            return iov;
        }

        public String getOv() {
            return ov;
        }

        public String getSc() {
            return sc;
        }

        public String getTr() {
            return tr;
        }

        public String getWk() {
            return wk;
        }

        public void setBt(String bt) {
            this.bt = bt;
        }

        public void setBwlt(String bwlt) {
            this.bwlt = bwlt;
        }

        public void setIov(String iov) {
            this.iov = iov;
        }

        public void setOv(String ov) {
            this.ov = ov;
        }

        public void setSc(String sc) {
            this.sc = sc;
        }

        public void setTr(String tr) {
            this.tr = tr;
        }

        public void setWk(String wk) {
            this.wk = wk;
        }
    }

    /**
     * Six keys, the same as I2 to I4 minus tr, so I1 has no getTr or setTr.
     */
    public static class I1 {

        @SerializedName("bt")
        @Expose
        public String bt;

        @SerializedName("bwlt")
        @Expose
        public String bwlt;

        @SerializedName("iov")
        @Expose
        public String iov;

        @SerializedName("ov")
        @Expose
        public String ov;

        @SerializedName("sc")
        @Expose
        public String sc;

        @SerializedName("wk")
        @Expose
        public String wk;

        public String getBt() {
            return bt;
        }

        public String getBwlt() {
            return bwlt;
        }

        public String getIov() {
            return iov;
        }

        public String getOv() {
            return ov;
        }

        public String getSc() {
            return sc;
        }

        public String getWk() {
            return wk;
        }

        public void setBt(String bt) {
            this.bt = bt;
        }

        public void setBwlt(String bwlt) {
            this.bwlt = bwlt;
        }

        public void setIov(String iov) {
            this.iov = iov;
        }

        public void setOv(String ov) {
            this.ov = ov;
        }

        public void setSc(String sc) {
            this.sc = sc;
        }

        public void setWk(String wk) {
            this.wk = wk;
        }
    }

    /**
     * msg is typed as String while ts is typed as Object, so ts keeps whatever JSON type arrived.
     */
    public static class Cs {
        @SerializedName("msg")
        @Expose
        public String msg;

        @SerializedName("ts")
        @Expose
        public Object ts;

        public String getMsg() {
            return msg;
        }

        /**
         * A null ts is replaced by an empty String and stored, so after the first call the field
         * holds a non-null Object. Its runtime type still follows the JSON: a number 3 gives
         * Double 3.0, whose toString is "3.0".
         */
        public Object getTs() {
            if (ts == null || ts.toString() == null){
                ts = "";
            }
            return ts;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setTs(Object ts) {
            this.ts = ts;
        }
    }

    /**
     * Seven String keys, each read as text exactly as sent, with no defaults.
     */
    public static class Con {
        @SerializedName("g")
        @Expose
        public String g;

        @SerializedName("lt")
        @Expose
        public String lt;

        @SerializedName("mf")
        @Expose
        public String mf;

        @SerializedName("mn")
        @Expose
        public String mn;

        @SerializedName("mstus")
        @Expose
        public String mstus;

        @SerializedName("mtm")
        @Expose
        public String mtm;

        @SerializedName("sr")
        @Expose
        public String sr;

        public String getG() {
            return g;
        }

        public String getLt() {
            return lt;
        }

        public String getMf() {
            return mf;
        }

        public String getMn() {
            return mn;
        }

        public String getMstus() {
            return mstus;
        }

        public String getMtm() {
            return mtm;
        }

        public String getSr() {
            return sr;
        }

        public void setG(String g) {
            this.g = g;
        }

        public void setLt(String lt) {
            this.lt = lt;
        }

        public void setMf(String mf) {
            this.mf = mf;
        }

        public void setMn(String mn) {
            this.mn = mn;
        }

        public void setMstus(String mstus) {
            this.mstus = mstus;
        }

        public void setMtm(String mtm) {
            this.mtm = mtm;
        }

        public void setSr(String sr) {
            this.sr = sr;
        }
    }

    /**
     * Four String keys (n, ov, r, w) with plain accessors and no defaults.
     */
    public static class Bwl {
        @SerializedName("n")
        @Expose
        public String n;
        @SerializedName("ov")
        @Expose
        public String ov;

        @SerializedName("r")
        @Expose
        public String r;
        @SerializedName("w")
        @Expose
        public String w;

        public String getN() {
            return n;
        }

        public String getOv() {
            return ov;
        }

        public String getR() {
            return r;
        }

        public String getW() {
            return w;
        }

        public void setN(String n) {
            this.n = n;
        }

        public void setOv(String ov) {
            this.ov = ov;
        }

        public void setR(String r) {
            this.r = r;
        }

        public void setW(String w) {
            this.w = w;
        }
    }
}
