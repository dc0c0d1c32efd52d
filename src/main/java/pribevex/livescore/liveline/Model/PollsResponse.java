/*
 * Maps a polls reply onto Gson-annotated types. The top-level PollsResponse holds a status code
 * and a ResponseData, which holds a list of Poll entries, each naming two teams through T1 and T2.
 * @SerializedName fixes the JSON key for each field. @Expose only takes effect when the Gson
 * instance is built to exclude unannotated fields. Only isPollSub is not read from a named key,
 * and it carries local state with a default of false.
 */
package pribevex.livescore.liveline.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PollsResponse {

    @SerializedName("responseData")
    @Expose
    public ResponseData responseData;
    /**
     * Boxed Integer, so it is null when the key is absent. Unboxing it to an int without a null
     * check then throws a NullPointerException.
     */
    @SerializedName("statusCode")
    @Expose
    public Integer statusCode;

    public ResponseData getResponseData() {
        return responseData;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setResponseData(ResponseData responseData) {
        this.responseData = responseData;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Same shape as T1, but a separate type, so a T1 value cannot be assigned to the t2 field or
     * the reverse.
     */
    public static class T2 {

        @SerializedName("bkey")
        @Expose
        public String bkey;
        @SerializedName("logo")
        @Expose
        public String logo;
        @SerializedName("name")
        @Expose
        public String name;

        public String getBkey() {
            return bkey;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public void setBkey(String bkey) {
            this.bkey = bkey;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    public static class T1 {

        @SerializedName("bkey")
        @Expose
        public String bkey;
        @SerializedName("logo")
        @Expose
        public String logo;
        @SerializedName("name")
        @Expose
        public String name;

        public String getBkey() {
            return bkey;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public void setBkey(String bkey) {
            this.bkey = bkey;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    public static class ResponseData {

        @SerializedName("placeHolder")
        @Expose
        public String placeHolder;
        /**
         * The explicit null initializer means a reply without "polls" leaves getPolls returning
         * null, not an empty list, so callers must check it before iterating.
         */
        @SerializedName("polls")
        @Expose
        public List<Poll> polls = null;
        @SerializedName("teamsPath")
        @Expose
        public String teamsPath;

        public String getPlaceHolder() {
            return placeHolder;
        }

        public List<Poll> getPolls() {
            return polls;
        }

        public String getTeamsPath() {
            return teamsPath;
        }

        public void setPlaceHolder(String placeHolder) {
            this.placeHolder = placeHolder;
        }

        public void setPolls(List<Poll> polls) {
            this.polls = polls;
        }

        public void setTeamsPath(String teamsPath) {
            this.teamsPath = teamsPath;
        }

    }

    public static class Poll {

        @SerializedName("_id")
        @Expose
        public String id;
        /**
         * Primitive long, so a missing "matchDate" key leaves it at 0 and not null.
         */
        @SerializedName("matchDate")
        @Expose
        public long matchDate;
        @SerializedName("matchType")
        @Expose
        public Integer matchType;
        @SerializedName("pollQuestion")
        @Expose
        public String pollQuestion;
        @SerializedName("t1")
        @Expose
        public T1 t1;
        @SerializedName("t2")
        @Expose
        public T2 t2;
        /**
         * Vote counts are boxed Integer and may be null. Nothing here checks that teamCount1,
         * teamCount2 and tieCount add up to totalVotes, and no percentages are derived.
         */
        @SerializedName("teamCount1")
        @Expose
        public Integer teamCount1;
        @SerializedName("teamCount2")
        @Expose
        public Integer teamCount2;
        @SerializedName("tieCount")
        @Expose
        public Integer tieCount;
        @SerializedName("totalVotes")
        @Expose
        public Integer totalVotes;

        @Expose
        public boolean isPollSub = false;

        public String getId() {
            return id;
        }

        public long getMatchDate() {
            return matchDate;
        }

        public Integer getMatchType() {
            return matchType;
        }

        public String getPollQuestion() {
            return pollQuestion;
        }

        public T1 getT1() {
            return t1;
        }

        public T2 getT2() {
            return t2;
        }

        public Integer getTeamCount1() {
            return teamCount1;
        }

        public Integer getTeamCount2() {
            return teamCount2;
        }

        public Integer getTieCount() {
            return tieCount;
        }

        public Integer getTotalVotes() {
            return totalVotes;
        }

        /**
         * Because the accessor pair is isPollSub and setPollSub, a bean-style reader sees the
         * property as pollSub, while the field itself is isPollSub.
         */
        public boolean isPollSub() {
            return isPollSub;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMatchDate(long matchDate) {
            this.matchDate = matchDate;
        }

        public void setMatchType(Integer matchType) {
            this.matchType = matchType;
        }

        public void setPollQuestion(String pollQuestion) {
            this.pollQuestion = pollQuestion;
        }

        public void setPollSub(boolean pollSub) {
            isPollSub = pollSub;
        }

        public void setT1(T1 t1) {
            this.t1 = t1;
        }

        public void setT2(T2 t2) {
            this.t2 = t2;
        }

        public void setTeamCount1(Integer teamCount1) {
            this.teamCount1 = teamCount1;
        }

        public void setTeamCount2(Integer teamCount2) {
            this.teamCount2 = teamCount2;
        }

        public void setTieCount(Integer tieCount) {
            this.tieCount = tieCount;
        }

        public void setTotalVotes(Integer totalVotes) {
            this.totalVotes = totalVotes;
        }
    }
}
