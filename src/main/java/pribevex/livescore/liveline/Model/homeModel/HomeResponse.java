/*
 * Maps a JSON response through Gson: a statusCode plus a responseData object holding news items,
 * series, two path strings, version numbers, API path strings and an ongng object. Each nested
 * class mirrors one JSON sub-object, and @SerializedName ties each field to its JSON key. Nothing
 * here validates the payload. Missing keys leave objects and lists null and ints at 0.
 */
package pribevex.livescore.liveline.Model.homeModel;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeResponse {

    @SerializedName("responseData")
    @Expose
    public ResponseData responseData;
    @SerializedName("statusCode")
    @Expose
    public int statusCode;

    public ResponseData getResponseData() {
        return responseData;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setResponseData(ResponseData responseData) {
        this.responseData = responseData;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public static class ResponseData {

        @SerializedName("news")
        @Expose
        public List<News> news;
        @SerializedName("series")
        @Expose
        public List<Series> series;
        @SerializedName("fbPath")
        @Expose
        public String fbpath ;
        @SerializedName("newsPath")
        @Expose
        public String newsPath;
        @SerializedName("vers")
        @Expose
        public Vers vers;
        public Ongng ongng;

        public Ongng getOngng() {
            return ongng;
        }

        public void setOngng(Ongng ongng) {
            this.ongng = ongng;
        }

        public void setVers(Vers vers) {
            this.vers = vers;
        }

        @SerializedName("api")
        @Expose
        public Api api;

        public Vers getVers() {
            return vers;
        }

        public List<News> getNews() {
            return news;
        }

        public List<Series> getSeries() {
            return series;
        }

        public Api getApi() {
            return api;
        }

        public void setNews(List<News> news) {
            this.news = news;
        }

        public void setSeries(List<Series> series) {
            this.series = series;
        }

        public void setApi(Api api) {
            this.api = api;
        }

        public String getFbpath() {
            return fbpath;
        }

        public void setFbpath(String fbpath) {
            this.fbpath = fbpath;
        }

        public String getNewsPath() {
            return newsPath;
        }

        public void setNewsPath(String newsPath) {
            this.newsPath = newsPath;
        }
    }

    /**
     * Two integers read from the "vers" object under the keys aLV and aMV. Like statusCode, each
     * defaults to 0 when its key is absent.
     */
    public static class Vers {

        @SerializedName("aLV")
        @Expose
        public int aLV;
        @SerializedName("aMV")
        @Expose
        public int aMV;

        public int getALV() {
            return aLV;
        }

        public int getAMV() {
            return aMV;
        }

        public void setALV(int aLV) {
            this.aLV = aLV;
        }

        public void setAMV(int aMV) {
            this.aMV = aMV;
        }
    }

    /**
     * Every field, including created, stays a raw string; no date parsing or image handling
     * happens here.
     */
    public static class News {

        @SerializedName("_id")
        @Expose
        public String _id;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("description")
        @Expose
        public String description;
        @SerializedName("image")
        @Expose
        public String image;
        @SerializedName("created")
        @Expose
        public String created;

        public String get_id() {
            return _id;
        }

        public String getCreated() {
            return created;
        }

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class Series {

        @SerializedName("_id")
        @Expose
        public String _id;
        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("key")
        @Expose
        public String key;

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }

        public String get_id() {
            return _id;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }

    /**
     * Holds one string per key of the "api" object. Only the three rec_ getters do more than
     * return their field.
     */
    public static class Api {

        @SerializedName("home")
        @Expose
        public String home;
        @SerializedName("series")
        @Expose
        public String series;
        @SerializedName("match")
        @Expose
        public String match;
        @SerializedName("news")
        @Expose
        public String news;
        @SerializedName("team")
        @Expose
        public String team;
        @SerializedName("player")
        @Expose
        public String player;
        @SerializedName("ranking")
        @Expose
        public String ranking;
        @SerializedName("rec_test")
        @Expose
        public String rec_test;
        @SerializedName("rec_odi")
        @Expose
        public String rec_odi;
        @SerializedName("rec_t20")
        @Expose
        public String rec_t20;

        public String getHome() {
            return home;
        }

        public String getMatch() {
            return match;
        }

        public String getNews() {
            return news;
        }

        public String getPlayer() {
            return player;
        }

        public String getRanking() {
            return ranking;
        }

        /**
         * Replaces a null or zero-length value with "none" and writes it back, so the first call
         * changes the field. For example, a null rec_odi returns "none" now and on every later
         * call, until setRec_odi stores something else.
         */
        public String getRec_odi() {
            if (TextUtils.isEmpty(rec_odi))
                rec_odi = "none";
            return rec_odi;
        }

        /**
         * Same write-back fallback to "none" as getRec_odi, applied to rec_t20.
         */
        public String getRec_t20() {
            if (TextUtils.isEmpty(rec_t20))
                rec_t20 = "none";
            return rec_t20;
        }

        /**
         * Same write-back fallback to "none" as getRec_odi, applied to rec_test.
         */
        public String getRec_test() {
            if (TextUtils.isEmpty(rec_test))
                rec_test = "none";
            return rec_test;
        }

        public String getSeries() {
            return series;
        }

        public String getTeam() {
            return team;
        }

        public void setHome(String home) {
            this.home = home;
        }

        public void setMatch(String match) {
            this.match = match;
        }

        public void setNews(String news) {
            this.news = news;
        }

        public void setPlayer(String player) {
            this.player = player;
        }

        public void setRanking(String ranking) {
            this.ranking = ranking;
        }

        public void setRec_odi(String rec_odi) {
            this.rec_odi = rec_odi;
        }

        public void setRec_t20(String rec_t20) {
            this.rec_t20 = rec_t20;
        }

        public void setRec_test(String rec_test) {
            this.rec_test = rec_test;
        }

        public void setSeries(String series) {
            this.series = series;
        }

        public void setTeam(String team) {
            this.team = team;
        }
    }
    /**
     * Unlike the other nested classes this one is non-static, so each instance is tied to an
     * enclosing HomeResponse; s, n and l are plain strings with no JSON annotations.
     */
    public  class Ongng{
      public String s,n,l;

        public String getL() {
            return l;
        }

        public String getN() {
            return n;
        }

        public String getS() {
            return s;
        }

        public void setL(String l) {
            this.l = l;
        }

        public void setN(String n) {
            this.n = n;
        }

        public void setS(String s) {
            this.s = s;
        }
    }
}
