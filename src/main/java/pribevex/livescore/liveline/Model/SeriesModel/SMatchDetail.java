/*
 * Describes one match within a series: ids, series name, data path and alerts as strings, plus
 * nested objects for the two teams, the batting and bowling sides' scores, the venue, and a header
 * of timing and state text. TeamScore, Team, Venue and Header are inner classes, and Inning sits
 * inside TeamScore, so each instance is tied to its enclosing object. Every value is kept as text,
 * with no parsing of times, coordinates or scores.
 */
package pribevex.livescore.liveline.Model.SeriesModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SMatchDetail implements Serializable {

    public String alerts;
    /**
     * bat_team and bow_team share the TeamScore shape. Which side fills each one is set by the
     * incoming data, not by this class, and both stay null until set.
     */
    public TeamScore bat_team;
    public TeamScore bow_team;
    public String data_path;
    public Header header;
    /**
     * match_id and series_id are plain strings, so comparing matches must use equals rather than
     * ==.
     */
    public String match_id;
    public String series_id;
    public String series_name;
    /**
     * Each side appears twice: team1 holds a Team object with its own name, while team1_name is a
     * separate string, and nothing here keeps the two in step.
     */
    public Team team1;
    public String team1_name;
    public Team team2;
    public String team2_name;
    public Venue venue;

    public String getAlerts() {
        return this.alerts;
    }

    public TeamScore getBat_team() {
        return this.bat_team;
    }

    public TeamScore getBow_team() {
        return this.bow_team;
    }

    public String getData_path() {
        return this.data_path;
    }

    public Header getHeader() {
        return this.header;
    }

    public String getMatch_id() {
        return this.match_id;
    }

    public String getSeries_id() {
        return this.series_id;
    }

    public String getSeries_name() {
        return this.series_name;
    }

    public Team getTeam1() {
        return this.team1;
    }

    public String getTeam1_name() {
        return this.team1_name;
    }

    public Team getTeam2() {
        return this.team2;
    }

    public String getTeam2_name() {
        return this.team2_name;
    }

    public Venue getVenue() {
        return this.venue;
    }

    public void setAlerts(String alerts) {
        this.alerts = alerts;
    }

    public void setBat_team(TeamScore bat_team) {
        this.bat_team = bat_team;
    }

    public void setBow_team(TeamScore bow_team) {
        this.bow_team = bow_team;
    }

    public void setData_path(String data_path) {
        this.data_path = data_path;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public void setSeries_id(String series_id) {
        this.series_id = series_id;
    }

    public void setSeries_name(String series_name) {
        this.series_name = series_name;
    }

    public void setTeam1(Team team1) {
        this.team1 = team1;
    }

    public void setTeam1_name(String team1_name) {
        this.team1_name = team1_name;
    }

    public void setTeam2(Team team2) {
        this.team2 = team2;
    }

    public void setTeam2_name(String team2_name) {
        this.team2_name = team2_name;
    }

    public void setVenue(Venue venue) {
        this.venue = venue;
    }

    /**
     * Holds one side's score as an id, a name, a list of Inning records and a separate list of
     * score strings. Both lists start empty, so an unfilled TeamScore reads as zero innings rather
     * than null.
     */
    public class TeamScore implements Serializable {
        public String id;
        public List<Inning> innings = new ArrayList();
        public String name;
        public List<String> score = new ArrayList();

        /**
         * Inning is an inner class of the inner TeamScore, so building one by hand needs a
         * TeamScore, which itself needs an SMatchDetail, as in detail.new TeamScore() followed by
         * teamScore.new Inning().
         */
        public class Inning implements Serializable {
            /**
             * overs, score and wkts are separate strings, so a display such as 145/3 in 20.0 overs
             * must be assembled by the caller from score "145", wkts "3" and overs "20.0".
             */
            public String overs;
            public String score;
            public String wkts;

            public Inning() {
            }

            public String getOvers() {
                return this.overs;
            }

            public String getScore() {
                return this.score;
            }

            public String getWkts() {
                return this.wkts;
            }

            public void setOvers(String overs) {
                this.overs = overs;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setWkts(String wkts) {
                this.wkts = wkts;
            }
        }

        public TeamScore() {
        }

        public String getId() {
            return this.id;
        }

        public List<Inning> getInnings() {
            return this.innings;
        }

        public String getName() {
            return this.name;
        }

        public List<String> getScore() {
            return this.score;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInnings(List<Inning> innings) {
            this.innings = innings;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setScore(List<String> score) {
            this.score = score;
        }
    }

    /**
     * Team carries a flag string, an id, a full name and s_name, all as plain text with no lookup
     * or validation.
     */
    public class Team implements Serializable {
        public String flag;
        public String id;
        public String name;
        public String s_name;

        public Team() {
        }

        public String getFlag() {
            return this.flag;
        }

        public String getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        public String getS_name() {
            return this.s_name;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setS_name(String s_name) {
            this.s_name = s_name;
        }
    }

    /**
     * Venue keeps lat and longitude as strings, so map or distance code has to parse them and
     * handle null.
     */
    public class Venue implements Serializable {
        public String lat;
        public String location;
        @SerializedName("long")
        public String longitude;
        public String name;
        public String timezone;

        public Venue() {
        }

        public String getLat() {
            return this.lat;
        }

        public String getLocation() {
            return this.location;
        }

        public String getLongitude() {
            return this.longitude;
        }

        public String getName() {
            return this.name;
        }

        public String getTimezone() {
            return this.timezone;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTimezone(String timezone) {
            this.timezone = timezone;
        }
    }

    /**
     * Header holds the match's descriptive text as strings: start and end times, description,
     * type, state, state title, status and dn. Times are not parsed here, so any sorting or
     * countdown must convert them using whatever format the data supplies.
     */
    public class Header implements Serializable {
        public String dn;
        public String end_time;
        public String match_desc;
        public String start_time;
        public String state;
        public String state_title;
        public String status;
        public String type;

        public Header() {
        }

        public String getDn() {
            return this.dn;
        }

        public String getEnd_time() {
            return this.end_time;
        }

        public String getMatch_desc() {
            return this.match_desc;
        }

        public String getStart_time() {
            return this.start_time;
        }

        public String getState() {
            return this.state;
        }

        public String getState_title() {
            return this.state_title;
        }

        public String getStatus() {
            return this.status;
        }

        public String getType() {
            return this.type;
        }

        public void setDn(String dn) {
            this.dn = dn;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setMatch_desc(String match_desc) {
            this.match_desc = match_desc;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setState_title(String state_title) {
            this.state_title = state_title;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
