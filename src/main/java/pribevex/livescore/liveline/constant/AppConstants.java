/*
 * Holds app-wide string constants: preference and data keys, date patterns, ball and outcome tags,
 * and a base image address.
 */
package pribevex.livescore.liveline.constant;

public class AppConstants {
    /**
     * T and Z are quoted literals, so a SimpleDateFormat with this pattern does not read Z as a
     * zone; the zone must be set separately.
     */
    public static final String STD_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    public static final String HOME_DATA = "home_data";
    public static final String SPEECH_KEY = "speech_key";
    public static final String IS_MALE_SPEECH_KEY = "is_male_speech_key";
    public static final String PREFS_ACCESS_TOKEN = "prefs_access_token";
    public static final String BALL_TAG = "ball_tag";
    public static final String SIX = "six";
    public static final String FOUR = "four";

    public static final String DEFAULT = "def";

    public static final String RANDOM_NUMBER = "random_number";

    public static final String DATE_FORMAT4 = "dd-MMM-yyyy";

    public static final String SERVER_DATE_FORMAT_HOME_DATE = "dd/MM/yyyy HH:mm";
    public static final String BALL = "B";

    public static String BASE_IMAGE_URL = "https://teams-cdn.example/firebase-teams/";
    /**
     * The FAB_ fields are non-final static state that starts empty. Any code can overwrite them,
     * and every reader sees the change.
     */
    public static String FAB_SERIES_NAME="";
    public static String FAB_SERIES_ID="";
    public static String FAB_ICON_URL="";
    public static final String DATE_FORMAT_DESIRED_CHECK = "dd MMM | hh:mm a";
}
