package pribevex.livescore.liveline.Firebase;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

import pribevex.livescore.liveline.Model.Match;

/**
 * Holds the Firebase reference, a match callback, the match list and ten numbered sets of listener
 * slots. Each listener is kept in its own field because Firebase detaches a listener only when
 * given the same instance that was attached, so a listener that is not stored cannot be removed
 * later.
 */
public class LiveLineFireBaseListeners {

    /**
     * Not set by the constructor, so it stays null until a caller assigns it.
     */
    public DatabaseReference mDatabase;
    /**
     * Also left null by the constructor; callers must assign it before anything reports through
     * it.
     */
    public LiveMatchListener matchListener;

    // Keys of the live line match data nodes
    public static final String KEY_CONFIG = "con";
    public static final String KEY_LIVE_MATCH_KEY = "mk";
    public static final String KEY_MARKET = "mkt";
    public static final String KEY_MATCH_INFO = "mi";
    public static final String KEY_CURRENT_STATUS = "cs";
    /**
     * "i" is a separate node from "i1" to "i4"; Firebase child lookups match the whole key, never
     * a prefix.
     */
    public static final String KEY_INNING = "i";
    public static final String KEY_BOWLER = "bwl";
    public static final String KEY_ON_STRIKE = "os";
    public static final String KEY_PLAYER_ONE = "p1";
    public static final String KEY_PLAYER_TWO = "p2";
    public static final String KEY_FIRST_TEAM = "t1";
    public static final String KEY_SECOND_TEAM = "t2";

    /**
     * "p" is separate from "p1" and "p2"; only an exact key match selects a node.
     */
    public static final String KEY_PARTNERSHIP = "p";

    public static final String KEY_INNING_1 = "i1";
    public static final String KEY_INNING_2 = "i2";
    public static final String KEY_INNING_3 = "i3";
    public static final String KEY_INNING_4 = "i4";

    /**
     * "ssn" and "ssns" are separate nodes; changing one leaves the other unchanged.
     */
    public static final String KEY_SESSION = "ssn";
    public static final String KEY_SESSION_SUSPENDED = "ssns";

    public static final String KEY_MATCH_DESCRP = "md";

    /**
     * The "p1s" and "p2s" nodes are separate from the "p1" and "p2" player nodes.
     */
    public static final String KEY_PLAYER_ONE_STATUS = "p1s";
    public static final String KEY_PLAYER_TWO_STATUS = "p2s";

    public static final String KEY_MATCH_DAY = "day";
    public static final String KEY_PREVIOUS_BALL = "pb";
    public static final String KEY_FAVOURITE_TEAM = "ft";

    /**
     * Public and mutable; the constructor is the only code in this class that fills it.
     */
    public ArrayList<Match> matchList;

    /**
     * Defaults to 0. The constructor puts exactly one match in matchList, so 0 is its only valid
     * index at that point.
     */
    public int matchLinePos;

    /**
     * The m10 set begins with its Rm slot, while m1 lists Rm last and m2 to m9 list it after Ssn.
     * Order within a set has no effect; only the number prefix and the key part of each name tell
     * the slots apart.
     */
    public ValueEventListener m10RmListener;

    /**
     * Each numbered set has one slot per node key above, plus an Rm slot with no key constant in
     * this class. T1t and T2t pair with the t1 and t2 keys. Every slot is null until it is
     * assigned.
     */
    public ValueEventListener m10CsListener;
    public ValueEventListener m10ConListener;
    public ValueEventListener m10MktListener;
    public ValueEventListener m10P1Listener;
    public ValueEventListener m10P2Listener;
    public ValueEventListener m10MiListener;
    public ValueEventListener m10BwlListener;
    public ValueEventListener m10IListener;
    public ValueEventListener m10T1tListener;
    public ValueEventListener m10T2tListener;

    public ValueEventListener m10PListener;
    public ValueEventListener m10MkListener;

    public ValueEventListener m10I1Listener;
    public ValueEventListener m10I2Listener;
    public ValueEventListener m10I3Listener;
    public ValueEventListener m10I4Listener;
    public ValueEventListener m10SsnListener;
    public ValueEventListener m10MdListener;
    public ValueEventListener m10PbListener;
    public ValueEventListener m10P1sListener;
    public ValueEventListener m10P2sListener;
    public ValueEventListener m10DayListener;
    public ValueEventListener m10OsListener;
    public ValueEventListener m10FtListener;
    public ValueEventListener m10SsnsListener;

    /**
     * Same layout as the m10 set. Keep all ten sets in step when a node key is added or removed,
     * or the sets will not line up.
     */
    public ValueEventListener m1CsListener;
    public ValueEventListener m1ConListener;
    public ValueEventListener m1MktListener;
    public ValueEventListener m1P1Listener;
    public ValueEventListener m1P2Listener;
    public ValueEventListener m1MiListener;
    public ValueEventListener m1BwlListener;
    public ValueEventListener m1IListener;
    public ValueEventListener m1T1tListener;
    public ValueEventListener m1T2tListener;

    public ValueEventListener m1PListener;
    public ValueEventListener m1MkListener;

    public ValueEventListener m1I1Listener;
    public ValueEventListener m1I2Listener;
    public ValueEventListener m1I3Listener;
    public ValueEventListener m1I4Listener;
    public ValueEventListener m1SsnListener;
    public ValueEventListener m1MdListener;
    public ValueEventListener m1PbListener;
    public ValueEventListener m1P1sListener;
    public ValueEventListener m1P2sListener;
    public ValueEventListener m1DayListener;
    public ValueEventListener m1OsListener;
    public ValueEventListener m1FtListener;
    public ValueEventListener m1SsnsListener;
    public ValueEventListener m1RmListener;

    public ValueEventListener m2CsListener;
    public ValueEventListener m2ConListener;
    public ValueEventListener m2MktListener;
    public ValueEventListener m2P1Listener;
    public ValueEventListener m2P2Listener;
    public ValueEventListener m2MiListener;
    public ValueEventListener m2BwlListener;
    public ValueEventListener m2IListener;
    public ValueEventListener m2T1tListener;
    public ValueEventListener m2T2tListener;

    public ValueEventListener m2PListener;
    public ValueEventListener m2MkListener;

    public ValueEventListener m2I1Listener;
    public ValueEventListener m2I2Listener;
    public ValueEventListener m2I3Listener;
    public ValueEventListener m2I4Listener;
    public ValueEventListener m2SsnListener;
    public ValueEventListener m2RmListener;
    public ValueEventListener m2MdListener;
    public ValueEventListener m2PbListener;
    public ValueEventListener m2P1sListener;
    public ValueEventListener m2P2sListener;
    public ValueEventListener m2DayListener;
    public ValueEventListener m2OsListener;
    public ValueEventListener m2FtListener;
    public ValueEventListener m2SsnsListener;

    public ValueEventListener m3CsListener;
    public ValueEventListener m3ConListener;
    public ValueEventListener m3MktListener;
    public ValueEventListener m3P1Listener;
    public ValueEventListener m3P2Listener;
    public ValueEventListener m3MiListener;
    public ValueEventListener m3BwlListener;
    public ValueEventListener m3IListener;
    public ValueEventListener m3T1tListener;
    public ValueEventListener m3T2tListener;

    public ValueEventListener m3PListener;
    public ValueEventListener m3MkListener;

    public ValueEventListener m3I1Listener;
    public ValueEventListener m3I2Listener;
    public ValueEventListener m3I3Listener;
    public ValueEventListener m3I4Listener;
    public ValueEventListener m3SsnListener;
    public ValueEventListener m3RmListener;
    public ValueEventListener m3MdListener;
    public ValueEventListener m3PbListener;
    public ValueEventListener m3P1sListener;
    public ValueEventListener m3P2sListener;
    public ValueEventListener m3DayListener;
    public ValueEventListener m3OsListener;
    public ValueEventListener m3FtListener;
    public ValueEventListener m3SsnsListener;

    public ValueEventListener m4CsListener;
    public ValueEventListener m4ConListener;
    public ValueEventListener m4MktListener;
    public ValueEventListener m4P1Listener;
    public ValueEventListener m4P2Listener;
    public ValueEventListener m4MiListener;
    public ValueEventListener m4BwlListener;
    public ValueEventListener m4IListener;
    public ValueEventListener m4T1tListener;
    public ValueEventListener m4T2tListener;

    public ValueEventListener m4PListener;
    public ValueEventListener m4MkListener;

    public ValueEventListener m4I1Listener;
    public ValueEventListener m4I2Listener;
    public ValueEventListener m4I3Listener;
    public ValueEventListener m4I4Listener;
    public ValueEventListener m4SsnListener;
    public ValueEventListener m4RmListener;
    public ValueEventListener m4MdListener;
    public ValueEventListener m4PbListener;
    public ValueEventListener m4P1sListener;
    public ValueEventListener m4P2sListener;
    public ValueEventListener m4DayListener;
    public ValueEventListener m4OsListener;
    public ValueEventListener m4FtListener;
    public ValueEventListener m4SsnsListener;

    public ValueEventListener m5CsListener;
    public ValueEventListener m5ConListener;
    public ValueEventListener m5MktListener;
    public ValueEventListener m5P1Listener;
    public ValueEventListener m5P2Listener;
    public ValueEventListener m5MiListener;
    public ValueEventListener m5BwlListener;
    public ValueEventListener m5IListener;
    public ValueEventListener m5T1tListener;
    public ValueEventListener m5T2tListener;

    public ValueEventListener m5PListener;
    public ValueEventListener m5MkListener;

    public ValueEventListener m5I1Listener;
    public ValueEventListener m5I2Listener;
    public ValueEventListener m5I3Listener;
    public ValueEventListener m5I4Listener;
    public ValueEventListener m5SsnListener;
    public ValueEventListener m5RmListener;
    public ValueEventListener m5MdListener;
    public ValueEventListener m5PbListener;
    public ValueEventListener m5P1sListener;
    public ValueEventListener m5P2sListener;
    public ValueEventListener m5DayListener;
    public ValueEventListener m5OsListener;
    public ValueEventListener m5FtListener;
    public ValueEventListener m5SsnsListener;

    public ValueEventListener m6CsListener;
    public ValueEventListener m6ConListener;
    public ValueEventListener m6MktListener;
    public ValueEventListener m6P1Listener;
    public ValueEventListener m6P2Listener;
    public ValueEventListener m6MiListener;
    public ValueEventListener m6BwlListener;
    public ValueEventListener m6IListener;
    public ValueEventListener m6T1tListener;
    public ValueEventListener m6T2tListener;

    public ValueEventListener m6PListener;
    public ValueEventListener m6MkListener;

    public ValueEventListener m6I1Listener;
    public ValueEventListener m6I2Listener;
    public ValueEventListener m6I3Listener;
    public ValueEventListener m6I4Listener;
    public ValueEventListener m6SsnListener;
    public ValueEventListener m6RmListener;
    public ValueEventListener m6MdListener;
    public ValueEventListener m6PbListener;
    public ValueEventListener m6P1sListener;
    public ValueEventListener m6P2sListener;
    public ValueEventListener m6DayListener;
    public ValueEventListener m6OsListener;
    public ValueEventListener m6FtListener;
    public ValueEventListener m6SsnsListener;

    public ValueEventListener m7CsListener;
    public ValueEventListener m7ConListener;
    public ValueEventListener m7MktListener;
    public ValueEventListener m7P1Listener;
    public ValueEventListener m7P2Listener;
    public ValueEventListener m7MiListener;
    public ValueEventListener m7BwlListener;
    public ValueEventListener m7IListener;
    public ValueEventListener m7T1tListener;
    public ValueEventListener m7T2tListener;

    public ValueEventListener m7PListener;
    public ValueEventListener m7MkListener;

    public ValueEventListener m7I1Listener;
    public ValueEventListener m7I2Listener;
    public ValueEventListener m7I3Listener;
    public ValueEventListener m7I4Listener;
    public ValueEventListener m7SsnListener;
    public ValueEventListener m7RmListener;
    public ValueEventListener m7MdListener;
    public ValueEventListener m7PbListener;
    public ValueEventListener m7P1sListener;
    public ValueEventListener m7P2sListener;
    public ValueEventListener m7DayListener;
    public ValueEventListener m7OsListener;
    public ValueEventListener m7FtListener;
    public ValueEventListener m7SsnsListener;

    public ValueEventListener m8CsListener;
    public ValueEventListener m8ConListener;
    public ValueEventListener m8MktListener;
    public ValueEventListener m8P1Listener;
    public ValueEventListener m8P2Listener;
    public ValueEventListener m8MiListener;
    public ValueEventListener m8BwlListener;
    public ValueEventListener m8IListener;
    public ValueEventListener m8T1tListener;
    public ValueEventListener m8T2tListener;

    public ValueEventListener m8PListener;
    public ValueEventListener m8MkListener;

    public ValueEventListener m8I1Listener;
    public ValueEventListener m8I2Listener;
    public ValueEventListener m8I3Listener;
    public ValueEventListener m8I4Listener;
    public ValueEventListener m8SsnListener;
    public ValueEventListener m8RmListener;
    public ValueEventListener m8MdListener;
    public ValueEventListener m8PbListener;
    public ValueEventListener m8P1sListener;
    public ValueEventListener m8P2sListener;
    public ValueEventListener m8DayListener;
    public ValueEventListener m8OsListener;
    public ValueEventListener m8FtListener;
    public ValueEventListener m8SsnsListener;

    public ValueEventListener m9CsListener;
    public ValueEventListener m9ConListener;
    public ValueEventListener m9MktListener;
    public ValueEventListener m9P1Listener;
    public ValueEventListener m9P2Listener;
    public ValueEventListener m9MiListener;
    public ValueEventListener m9BwlListener;
    public ValueEventListener m9IListener;
    public ValueEventListener m9T1tListener;
    public ValueEventListener m9T2tListener;

    public ValueEventListener m9PListener;
    public ValueEventListener m9MkListener;

    public ValueEventListener m9I1Listener;
    public ValueEventListener m9I2Listener;
    public ValueEventListener m9I3Listener;
    public ValueEventListener m9I4Listener;
    public ValueEventListener m9SsnListener;
    public ValueEventListener m9RmListener;
    public ValueEventListener m9MdListener;
    public ValueEventListener m9PbListener;
    public ValueEventListener m9P1sListener;
    public ValueEventListener m9P2sListener;
    public ValueEventListener m9DayListener;
    public ValueEventListener m9OsListener;
    public ValueEventListener m9FtListener;
    public ValueEventListener m9SsnsListener;

    /**
     * The list always starts with exactly one element, the given match. A null argument is not
     * rejected; it is stored as a null element.
     */
    public LiveLineFireBaseListeners(Match match) {
        this.matchList = new ArrayList<>();
        matchList.clear();
        matchList.add(match);
    }

}
