package pribevex.livescore.liveline;

/**
 * App-wide mutable state: tap counters that decide which taps go through an ad, the time of the
 * last ad, and the links that the More tab opens.
 */
public class Glob {
    public static int homeVP;
    public static int matchcardcount;
    public static int schcount;
    public static int smatchescount;
    public static int statscount;
    public static int steamcount;
    public static int news;
    public static int newscounter;

    public static String currentDateandTime;

    public static String acc_link = "market://search?q=pribevex";
    public static String privacy_link = "http://link.example/privacy";
}
