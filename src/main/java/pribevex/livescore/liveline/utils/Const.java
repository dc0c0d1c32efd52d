package pribevex.livescore.liveline.utils;

/**
 * Shared constants: the ranking formats, the refresh period of the match lists, and the match
 * states that the score feeds send in header.mchState / header.state.
 */
public class Const {
    public static final int TEST = 0;
    public static final int ODI = 1;
    public static final int T20 = 2;

    /** Milliseconds between two reloads of a match list. */
    public static final int REFRESH_RATE = 30000;

    public static final String PREVIEW = "preview";
    public static final String UPCOMING = "upcoming";
    public static final String INPROGRESS = "inprogress";
    public static final String INNINGSBREAK = "innings break";
    public static final String STUMP = "stump";
    public static final String TEA = "tea";
    public static final String LUNCH = "lunch";
    public static final String RAIN = "rain";
    public static final String COMPLETE = "complete";
    public static final String ABANDON = "abandon";
}
