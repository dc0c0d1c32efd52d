/*
 * Mirrors live match data from a Firebase Realtime Database into a list of Match objects and
 * reports each change to a LiveMatchListener. For each list index present, up to index 9,
 * initMatchListeners calls addMatchListener once for each of 25 child keys and stores the returned
 * ValueEventListener in a field whose prefix names the slot, m1 for index 0 up to m10 for index 9.
 * Each listener merges its node's value into the Match at its index by a Gson round trip, then
 * calls liveMatch with the whole list, the stored position and the key. removeFirebaseListeners
 * walks the same indices and keys and detaches each stored listener. The database reference, the
 * list and the callback are shared by these methods and every listener, so they must be in place
 * before initMatchListeners runs.
 */
package pribevex.livescore.liveline.Firebase;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import pribevex.livescore.liveline.Model.Match;

import static unnamed.MatchHelpers.getMatchChildReference;

/**
 * Each slot's state lives in public fields rather than in a collection, one ValueEventListener
 * field per child key, so index 0 uses the m1 fields and index 9 the m10 fields.
 * removeFirebaseListeners can only detach what those fields still reference. Because every field
 * is public, other code may read or overwrite them, and overwriting a field that holds an attached
 * listener leaves that listener attached with no way to detach it through this class.
 */
public class LiveLineFireBaseListeners {

    /**
     * Set by the five-argument constructor; the (Match) constructor leaves it null.
     */
    public DatabaseReference mDatabase;
    /**
     * Also left null by the (Match) constructor; it must be set before a listener reports through
     * it.
     */
    public LiveMatchListener matchListener;

    // Keys of the live line match data nodes
    public static final String KEY_CONFIG = "con";
    /**
     * Every value in this block is also typed out as a string literal in initMatchListeners and
     * removeFirebaseListeners, which do not read these constants. Renaming a node therefore means
     * editing the constant and both literal sites in every slot's case, or attachment and
     * detachment will disagree. The same string is also the JSON member name that addMatchListener
     * writes into the Match, so the Match field serialized under that name is what receives the
     * node's value.
     */
    public static final String KEY_LIVE_MATCH_KEY = "mk";
    /**
     * "mkt" and "mk" are separate child nodes with separate listener fields (Mkt and Mk), so a
     * change under one triggers only its own callback and its own merge.
     */
    public static final String KEY_MARKET = "mkt";
    public static final String KEY_MATCH_INFO = "mi";
    public static final String KEY_CURRENT_STATUS = "cs";
    /**
     * The key "i" has its own listener, separate from those for "i1" to "i4"; each of the five
     * merges only into the Match member that carries its own name.
     */
    public static final String KEY_INNING = "i";
    public static final String KEY_BOWLER = "bwl";
    public static final String KEY_ON_STRIKE = "os";
    public static final String KEY_PLAYER_ONE = "p1";
    public static final String KEY_PLAYER_TWO = "p2";
    /**
     * The listener fields for "t1" and "t2" are named T1t and T2t, not T1 and T2, in every slot;
     * look for those names when tracing a team node through initMatchListeners and
     * removeFirebaseListeners.
     */
    public static final String KEY_FIRST_TEAM = "t1";
    public static final String KEY_SECOND_TEAM = "t2";

    /**
     * Although "p" is a string prefix of "p1", "p2", "p1s" and "p2s", it names a separate node
     * with its own listener, stored in each slot's P field, and a value under "p" is merged only
     * into the Match member called "p".
     */
    public static final String KEY_PARTNERSHIP = "p";

    /**
     * Each of the four numbered inning nodes has its own listener, so an update under "i3"
     * rewrites only the "i3" member of the Match and produces one liveMatch call carrying the key
     * "i3".
     */
    public static final String KEY_INNING_1 = "i1";
    public static final String KEY_INNING_2 = "i2";
    public static final String KEY_INNING_3 = "i3";
    public static final String KEY_INNING_4 = "i4";

    /**
     * "ssn" and "ssns" are sibling nodes handled independently; each reaches the Match only
     * through its own callback, so after a change to "ssn" the "ssns" member keeps whatever its
     * own listener last merged.
     */
    public static final String KEY_SESSION = "ssn";
    public static final String KEY_SESSION_SUSPENDED = "ssns";

    /**
     * "md" is listened to like every other key here; no listener sits on the parent match node
     * itself, so data stored under a name outside this block does not reach the Match through
     * these listeners.
     */
    public static final String KEY_MATCH_DESCRP = "md";

    /**
     * "p1s" and "p2s" are listened to apart from "p1" and "p2" and merge into Match members of
     * those exact names, so a batsman node and its status node can change in separate liveMatch
     * calls.
     */
    public static final String KEY_PLAYER_ONE_STATUS = "p1s";
    public static final String KEY_PLAYER_TWO_STATUS = "p2s";

    /**
     * "day", "pb" and "ft" complete the 25 keys; "ft" comes first in each slot's case in both
     * methods, but the calls are independent of one another, so the order carries no dependency
     * between keys.
     */
    public static final String KEY_MATCH_DAY = "day";
    public static final String KEY_PREVIOUS_BALL = "pb";
    public static final String KEY_FAVOURITE_TEAM = "ft";

    /**
     * Public and mutable; filled by the constructors, and each listener replaces its own match.
     */
    public ArrayList<Match> matchList = new ArrayList<>();

    /**
     * Passed unchanged as the second argument of every liveMatch call; only the five-argument
     * constructor sets it, so an instance from the one-argument constructor keeps the default 0.
     */
    public int matchLinePos;

    public ValueEventListener m10RmListener;

    /**
     * Fields with the m10 prefix serve list index 9, the last index initMatchListeners handles;
     * they are assigned only when matchList holds at least ten matches at the moment
     * initMatchListeners runs, and otherwise stay null.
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
     * Fields with the m1 prefix serve list index 0, the only slot the five-argument constructor
     * fills, so these are the fields holding attached listeners after that constructor returns.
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

    /**
     * Fields with the m2 prefix serve index 1. Both constructors leave exactly one match in the
     * list, so these stay null unless a second match is added to matchList and initMatchListeners
     * is called again.
     */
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

    /**
     * Fields with the m3 prefix serve index 2; case 2 of initMatchListeners writes them and case 2
     * of removeFirebaseListeners reads them, which needs at least three matches in the list each
     * time.
     */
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

    /**
     * Fields with the m4 prefix serve index 3; a field left null here tells
     * removeFirebaseListeners to skip that key for index 3 rather than call Firebase with a null
     * listener.
     */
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

    /**
     * Fields with the m5 prefix serve index 4; the Match at index 4 when they are attached and
     * whatever Match sits at index 4 when they are detached are both handed to
     * getMatchChildReference to find the node.
     */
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

    /**
     * Fields with the m6 prefix serve index 5; a listener stored here captured the index 5 itself,
     * not a Match object, so it keeps merging into whatever element occupies index 5 when it
     * fires.
     */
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

    /**
     * Fields with the m7 prefix serve index 6; the field groups stop at m10, so no group exists
     * for an eleventh or later match and such elements get no listeners at all.
     */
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

    /**
     * Fields with the m8 prefix serve index 7; reassigning one of them through initMatchListeners
     * replaces only the reference, and the listener previously held stays registered on its node.
     */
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

    /**
     * Fields with the m9 prefix serve index 8; each holds the object addMatchListener returned,
     * which is the listener instance Firebase registered, so passing it to removeEventListener
     * identifies that registration.
     */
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
     * Builds an instance that only holds the given match: no database reference, no callback and
     * no attached listeners. removeFirebaseListeners on such an instance finds every listener
     * field null and makes no Firebase call, while initMatchListeners on it would pass a null
     * reference to getMatchChildReference.
     */
    public LiveLineFireBaseListeners(Match match) {
        // Replaces the list created by the field initializer; after the add below the list holds
        // exactly the one given match at index 0, and a null match is accepted because ArrayList
        // allows null elements.
        this.matchList = new ArrayList<>();
        matchList.clear();
        matchList.add(match);
    }

    /**
     * Stores the shared state and attaches the listeners for the given match at once, so liveMatch
     * calls can start as soon as Firebase delivers the current node values.
     */
    public LiveLineFireBaseListeners(DatabaseReference mDatabase, Match match, LiveMatchListener matchListener, int matchLinePos, String matchKey) {
        // Must be assigned before initMatchListeners, because addMatchListener passes this
        // reference straight to getMatchChildReference for every key.
        this.mDatabase = mDatabase;
        // The field initializer has just made an empty list, so after the add the list holds
        // exactly one match and initMatchListeners reaches only case 0, filling the m1 fields.
        matchList.clear();
        matchList.add(match);
        // Set before any listener exists; every onDataChange calls it with no null check, so it
        // has to be non-null by the time Firebase delivers the first value.
        this.matchListener = matchListener;
        // Stored so each liveMatch call can tell the receiver which position this instance stands
        // for; nothing in the class changes it afterwards.
        this.matchLinePos = matchLinePos;
        // Runs last so that mDatabase, matchList and matchListener are all set when the 25
        // listeners are built; placed above the assignments, getMatchChildReference would receive
        // a null reference.
        initMatchListeners();
    }

    // Detaches every listener of each match slot from its child node of that match.
    public void removeFirebaseListeners() {
        // On an instance made by the one-argument constructor the list has one element and every
        // m1 field is null, so the pass ends without any Firebase call.
        if (matchList.size() > 0) {
            // The bound is the list's size now, not when the listeners were attached: elements
            // appended since then are visited but find null fields, and indices from 10 upward
            // match no case and are passed over.
            for (int i = 0; i < matchList.size(); i++) {
                // With no default branch, an index outside 0 to 9 does nothing here, the same as
                // in initMatchListeners, so the two methods cover the same slots.
                switch (i) {
                    case 0:
                        // A null field means this key was never attached for the slot, so the
                        // check keeps null out of removeEventListener; fields still hold their
                        // listeners after removal, so a second call of this method issues the same
                        // removals again.
                        if (m1FtListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "ft").removeEventListener(m1FtListener);
                        // The node reference is rebuilt from the element now at index i, which a
                        // listener may have swapped for a new Match since attachment; detaching
                        // reaches the right node only while getMatchChildReference resolves that
                        // element to the same node it resolved when addMatchListener ran.
                        if (m1ConListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "con").removeEventListener(m1ConListener);
                        // The four inning nodes are detached one by one, each with the listener
                        // created for it, because a ValueEventListener is removed from the
                        // reference location it was added to.
                        if (m1I1Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i1").removeEventListener(m1I1Listener);
                        if (m1I2Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i2").removeEventListener(m1I2Listener);
                        if (m1I3Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i3").removeEventListener(m1I3Listener);
                        if (m1I4Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i4").removeEventListener(m1I4Listener);
                        if (m1MktListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "mkt").removeEventListener(m1MktListener);
                        if (m1T1tListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "t1").removeEventListener(m1T1tListener);
                        if (m1T2tListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "t2").removeEventListener(m1T2tListener);
                        if (m1BwlListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "bwl").removeEventListener(m1BwlListener);
                        if (m1CsListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "cs").removeEventListener(m1CsListener);
                        if (m1MiListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "mi").removeEventListener(m1MiListener);
                        if (m1P1sListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p1s").removeEventListener(m1P1sListener);
                        if (m1P2sListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p2s").removeEventListener(m1P2sListener);
                        if (m1SsnListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "ssn").removeEventListener(m1SsnListener);
                        if (m1P1Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p1").removeEventListener(m1P1Listener);
                        if (m1P2Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p2").removeEventListener(m1P2Listener);
                        if (m1MdListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "md").removeEventListener(m1MdListener);
                        if (m1IListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i").removeEventListener(m1IListener);
                        if (m1MkListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "mk").removeEventListener(m1MkListener);
                        if (m1OsListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "os").removeEventListener(m1OsListener);
                        if (m1PbListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "pb").removeEventListener(m1PbListener);
                        if (m1PListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p").removeEventListener(m1PListener);
                        if (m1SsnsListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "ssns").removeEventListener(m1SsnsListener);
                        if (m1DayListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "day").removeEventListener(m1DayListener);
                        // Without this break control would fall into case 1 and also try to detach
                        // the m2 listeners from the nodes of the match at index 0.
                        break;
                    // Index 1 is reached only when at least two matches are in the list; the keys
                    // follow the same sequence as case 0, and this case reads only the m2 fields.
                    case 1:
                        if (m2FtListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "ft").removeEventListener(m2FtListener);
                        if (m2ConListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "con").removeEventListener(m2ConListener);
                        if (m2I1Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i1").removeEventListener(m2I1Listener);
                        if (m2I2Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i2").removeEventListener(m2I2Listener);
                        if (m2I3Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i3").removeEventListener(m2I3Listener);
                        if (m2I4Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i4").removeEventListener(m2I4Listener);
                        if (m2MktListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "mkt").removeEventListener(m2MktListener);
                        if (m2T1tListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "t1").removeEventListener(m2T1tListener);
                        if (m2T2tListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "t2").removeEventListener(m2T2tListener);
                        if (m2BwlListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "bwl").removeEventListener(m2BwlListener);
                        if (m2CsListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "cs").removeEventListener(m2CsListener);
                        if (m2MiListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "mi").removeEventListener(m2MiListener);
                        if (m2P1sListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p1s").removeEventListener(m2P1sListener);
                        if (m2P2sListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p2s").removeEventListener(m2P2sListener);
                        if (m2SsnListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "ssn").removeEventListener(m2SsnListener);
                        if (m2P1Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p1").removeEventListener(m2P1Listener);
                        if (m2P2Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p2").removeEventListener(m2P2Listener);
                        if (m2MdListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "md").removeEventListener(m2MdListener);
                        if (m2IListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i").removeEventListener(m2IListener);
                        if (m2MkListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "mk").removeEventListener(m2MkListener);
                        if (m2OsListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "os").removeEventListener(m2OsListener);
                        if (m2PbListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "pb").removeEventListener(m2PbListener);
                        if (m2PListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p").removeEventListener(m2PListener);
                        if (m2SsnsListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "ssns").removeEventListener(m2SsnsListener);
                        if (m2DayListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "day").removeEventListener(m2DayListener);
                        break;
                    // If the list has shrunk since the listeners were attached, the loop stops
                    // before this case and the m3 listeners stay registered, because the bound is
                    // the current size.
                    case 2:
                        if (m3FtListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "ft").removeEventListener(m3FtListener);
                        if (m3ConListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "con").removeEventListener(m3ConListener);
                        if (m3I1Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i1").removeEventListener(m3I1Listener);
                        if (m3I2Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i2").removeEventListener(m3I2Listener);
                        if (m3I3Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i3").removeEventListener(m3I3Listener);
                        if (m3I4Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i4").removeEventListener(m3I4Listener);
                        if (m3MktListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "mkt").removeEventListener(m3MktListener);
                        if (m3T1tListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "t1").removeEventListener(m3T1tListener);
                        if (m3T2tListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "t2").removeEventListener(m3T2tListener);
                        if (m3BwlListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "bwl").removeEventListener(m3BwlListener);
                        if (m3CsListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "cs").removeEventListener(m3CsListener);
                        if (m3MiListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "mi").removeEventListener(m3MiListener);
                        if (m3P1sListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p1s").removeEventListener(m3P1sListener);
                        if (m3P2sListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p2s").removeEventListener(m3P2sListener);
                        if (m3SsnListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "ssn").removeEventListener(m3SsnListener);
                        if (m3P1Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p1").removeEventListener(m3P1Listener);
                        if (m3P2Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p2").removeEventListener(m3P2Listener);
                        if (m3MdListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "md").removeEventListener(m3MdListener);
                        if (m3IListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i").removeEventListener(m3IListener);
                        if (m3MkListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "mk").removeEventListener(m3MkListener);
                        if (m3OsListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "os").removeEventListener(m3OsListener);
                        if (m3PbListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "pb").removeEventListener(m3PbListener);
                        if (m3PListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p").removeEventListener(m3PListener);
                        if (m3SsnsListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "ssns").removeEventListener(m3SsnsListener);
                        if (m3DayListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "day").removeEventListener(m3DayListener);
                        break;
                    // If elements were reordered in matchList after attachment, this case detaches
                    // using whatever match now sits at index 3, which need not be the match the m4
                    // listeners were attached for.
                    case 3:
                        if (m4FtListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "ft").removeEventListener(m4FtListener);
                        if (m4ConListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "con").removeEventListener(m4ConListener);
                        if (m4I1Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i1").removeEventListener(m4I1Listener);
                        if (m4I2Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i2").removeEventListener(m4I2Listener);
                        if (m4I3Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i3").removeEventListener(m4I3Listener);
                        if (m4I4Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i4").removeEventListener(m4I4Listener);
                        if (m4MktListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "mkt").removeEventListener(m4MktListener);
                        if (m4T1tListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "t1").removeEventListener(m4T1tListener);
                        if (m4T2tListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "t2").removeEventListener(m4T2tListener);
                        if (m4BwlListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "bwl").removeEventListener(m4BwlListener);
                        if (m4CsListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "cs").removeEventListener(m4CsListener);
                        if (m4MiListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "mi").removeEventListener(m4MiListener);
                        if (m4P1sListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p1s").removeEventListener(m4P1sListener);
                        if (m4P2sListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p2s").removeEventListener(m4P2sListener);
                        if (m4SsnListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "ssn").removeEventListener(m4SsnListener);
                        if (m4P1Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p1").removeEventListener(m4P1Listener);
                        if (m4P2Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p2").removeEventListener(m4P2Listener);
                        if (m4MdListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "md").removeEventListener(m4MdListener);
                        if (m4IListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i").removeEventListener(m4IListener);
                        if (m4MkListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "mk").removeEventListener(m4MkListener);
                        if (m4OsListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "os").removeEventListener(m4OsListener);
                        if (m4PbListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "pb").removeEventListener(m4PbListener);
                        if (m4PListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p").removeEventListener(m4PListener);
                        if (m4SsnsListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "ssns").removeEventListener(m4SsnsListener);
                        if (m4DayListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "day").removeEventListener(m4DayListener);
                        break;
                    // The 25 listeners of the fifth element are detached in the same key order
                    // used to attach them in initMatchListeners, which keeps the two lists easy to
                    // compare line by line when a key changes.
                    case 4:
                        if (m5FtListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "ft").removeEventListener(m5FtListener);
                        if (m5ConListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "con").removeEventListener(m5ConListener);
                        if (m5I1Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i1").removeEventListener(m5I1Listener);
                        if (m5I2Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i2").removeEventListener(m5I2Listener);
                        if (m5I3Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i3").removeEventListener(m5I3Listener);
                        if (m5I4Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i4").removeEventListener(m5I4Listener);
                        if (m5MktListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "mkt").removeEventListener(m5MktListener);
                        if (m5T1tListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "t1").removeEventListener(m5T1tListener);
                        if (m5T2tListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "t2").removeEventListener(m5T2tListener);
                        if (m5BwlListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "bwl").removeEventListener(m5BwlListener);
                        if (m5CsListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "cs").removeEventListener(m5CsListener);
                        if (m5MiListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "mi").removeEventListener(m5MiListener);
                        if (m5P1sListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p1s").removeEventListener(m5P1sListener);
                        if (m5P2sListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p2s").removeEventListener(m5P2sListener);
                        if (m5SsnListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "ssn").removeEventListener(m5SsnListener);
                        if (m5P1Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p1").removeEventListener(m5P1Listener);
                        if (m5P2Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p2").removeEventListener(m5P2Listener);
                        if (m5MdListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "md").removeEventListener(m5MdListener);
                        if (m5IListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i").removeEventListener(m5IListener);
                        if (m5MkListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "mk").removeEventListener(m5MkListener);
                        if (m5OsListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "os").removeEventListener(m5OsListener);
                        if (m5PbListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "pb").removeEventListener(m5PbListener);
                        if (m5PListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p").removeEventListener(m5PListener);
                        if (m5SsnsListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "ssns").removeEventListener(m5SsnsListener);
                        if (m5DayListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "day").removeEventListener(m5DayListener);
                        break;
                    // Adding a key needs a new field in each of the ten groups plus a matching
                    // line here and in the same case of initMatchListeners; a key added only to
                    // initMatchListeners would stay attached after this method runs.
                    case 5:
                        if (m6FtListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "ft").removeEventListener(m6FtListener);
                        if (m6ConListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "con").removeEventListener(m6ConListener);
                        if (m6I1Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i1").removeEventListener(m6I1Listener);
                        if (m6I2Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i2").removeEventListener(m6I2Listener);
                        if (m6I3Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i3").removeEventListener(m6I3Listener);
                        if (m6I4Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i4").removeEventListener(m6I4Listener);
                        if (m6MktListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "mkt").removeEventListener(m6MktListener);
                        if (m6T1tListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "t1").removeEventListener(m6T1tListener);
                        if (m6T2tListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "t2").removeEventListener(m6T2tListener);
                        if (m6BwlListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "bwl").removeEventListener(m6BwlListener);
                        if (m6CsListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "cs").removeEventListener(m6CsListener);
                        if (m6MiListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "mi").removeEventListener(m6MiListener);
                        if (m6P1sListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p1s").removeEventListener(m6P1sListener);
                        if (m6P2sListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p2s").removeEventListener(m6P2sListener);
                        if (m6SsnListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "ssn").removeEventListener(m6SsnListener);
                        if (m6P1Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p1").removeEventListener(m6P1Listener);
                        if (m6P2Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p2").removeEventListener(m6P2Listener);
                        if (m6MdListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "md").removeEventListener(m6MdListener);
                        if (m6IListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i").removeEventListener(m6IListener);
                        if (m6MkListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "mk").removeEventListener(m6MkListener);
                        if (m6OsListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "os").removeEventListener(m6OsListener);
                        if (m6PbListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "pb").removeEventListener(m6PbListener);
                        if (m6PListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p").removeEventListener(m6PListener);
                        if (m6SsnsListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "ssns").removeEventListener(m6SsnsListener);
                        if (m6DayListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "day").removeEventListener(m6DayListener);
                        break;
                    // Each removal is a separate Firebase call on a freshly built reference; the
                    // sequence among the 25 calls has no effect, since each pairs one stored
                    // listener with one node.
                    case 6:
                        if (m7FtListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "ft").removeEventListener(m7FtListener);
                        if (m7ConListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "con").removeEventListener(m7ConListener);
                        if (m7I1Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i1").removeEventListener(m7I1Listener);
                        if (m7I2Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i2").removeEventListener(m7I2Listener);
                        if (m7I3Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i3").removeEventListener(m7I3Listener);
                        if (m7I4Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i4").removeEventListener(m7I4Listener);
                        if (m7MktListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "mkt").removeEventListener(m7MktListener);
                        if (m7T1tListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "t1").removeEventListener(m7T1tListener);
                        if (m7T2tListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "t2").removeEventListener(m7T2tListener);
                        if (m7BwlListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "bwl").removeEventListener(m7BwlListener);
                        if (m7CsListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "cs").removeEventListener(m7CsListener);
                        if (m7MiListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "mi").removeEventListener(m7MiListener);
                        if (m7P1sListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p1s").removeEventListener(m7P1sListener);
                        if (m7P2sListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p2s").removeEventListener(m7P2sListener);
                        if (m7SsnListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "ssn").removeEventListener(m7SsnListener);
                        if (m7P1Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p1").removeEventListener(m7P1Listener);
                        if (m7P2Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p2").removeEventListener(m7P2Listener);
                        if (m7MdListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "md").removeEventListener(m7MdListener);
                        if (m7IListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i").removeEventListener(m7IListener);
                        if (m7MkListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "mk").removeEventListener(m7MkListener);
                        if (m7OsListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "os").removeEventListener(m7OsListener);
                        if (m7PbListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "pb").removeEventListener(m7PbListener);
                        if (m7PListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p").removeEventListener(m7PListener);
                        if (m7SsnsListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "ssns").removeEventListener(m7SsnsListener);
                        if (m7DayListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "day").removeEventListener(m7DayListener);
                        break;
                    case 7:
                        if (m8FtListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "ft").removeEventListener(m8FtListener);
                        if (m8ConListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "con").removeEventListener(m8ConListener);
                        if (m8I1Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i1").removeEventListener(m8I1Listener);
                        if (m8I2Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i2").removeEventListener(m8I2Listener);
                        if (m8I3Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i3").removeEventListener(m8I3Listener);
                        if (m8I4Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i4").removeEventListener(m8I4Listener);
                        if (m8MktListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "mkt").removeEventListener(m8MktListener);
                        if (m8T1tListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "t1").removeEventListener(m8T1tListener);
                        if (m8T2tListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "t2").removeEventListener(m8T2tListener);
                        if (m8BwlListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "bwl").removeEventListener(m8BwlListener);
                        if (m8CsListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "cs").removeEventListener(m8CsListener);
                        if (m8MiListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "mi").removeEventListener(m8MiListener);
                        if (m8P1sListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p1s").removeEventListener(m8P1sListener);
                        if (m8P2sListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p2s").removeEventListener(m8P2sListener);
                        if (m8SsnListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "ssn").removeEventListener(m8SsnListener);
                        if (m8P1Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p1").removeEventListener(m8P1Listener);
                        if (m8P2Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p2").removeEventListener(m8P2Listener);
                        if (m8MdListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "md").removeEventListener(m8MdListener);
                        if (m8IListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i").removeEventListener(m8IListener);
                        if (m8MkListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "mk").removeEventListener(m8MkListener);
                        if (m8OsListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "os").removeEventListener(m8OsListener);
                        if (m8PbListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "pb").removeEventListener(m8PbListener);
                        if (m8PListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p").removeEventListener(m8PListener);
                        if (m8SsnsListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "ssns").removeEventListener(m8SsnsListener);
                        if (m8DayListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "day").removeEventListener(m8DayListener);
                        break;
                    // Only the listeners held in the m9 fields are detached; another listener
                    // registered on the same nodes elsewhere is untouched, since
                    // removeEventListener removes only the instance passed to it.
                    case 8:
                        if (m9FtListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "ft").removeEventListener(m9FtListener);
                        if (m9ConListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "con").removeEventListener(m9ConListener);
                        if (m9I1Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i1").removeEventListener(m9I1Listener);
                        if (m9I2Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i2").removeEventListener(m9I2Listener);
                        if (m9I3Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i3").removeEventListener(m9I3Listener);
                        if (m9I4Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i4").removeEventListener(m9I4Listener);
                        if (m9MktListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "mkt").removeEventListener(m9MktListener);
                        if (m9T1tListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "t1").removeEventListener(m9T1tListener);
                        if (m9T2tListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "t2").removeEventListener(m9T2tListener);
                        if (m9BwlListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "bwl").removeEventListener(m9BwlListener);
                        if (m9CsListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "cs").removeEventListener(m9CsListener);
                        if (m9MiListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "mi").removeEventListener(m9MiListener);
                        if (m9P1sListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p1s").removeEventListener(m9P1sListener);
                        if (m9P2sListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p2s").removeEventListener(m9P2sListener);
                        if (m9SsnListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "ssn").removeEventListener(m9SsnListener);
                        if (m9P1Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p1").removeEventListener(m9P1Listener);
                        if (m9P2Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p2").removeEventListener(m9P2Listener);
                        if (m9MdListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "md").removeEventListener(m9MdListener);
                        if (m9IListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i").removeEventListener(m9IListener);
                        if (m9MkListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "mk").removeEventListener(m9MkListener);
                        if (m9OsListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "os").removeEventListener(m9OsListener);
                        if (m9PbListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "pb").removeEventListener(m9PbListener);
                        if (m9PListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p").removeEventListener(m9PListener);
                        if (m9SsnsListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "ssns").removeEventListener(m9SsnsListener);
                        if (m9DayListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "day").removeEventListener(m9DayListener);
                        break;
                    // Index 9 is the last handled index; a list of eleven or more matches leaves
                    // the later elements without listeners in both this method and
                    // initMatchListeners.
                    case 9:
                        if (m10FtListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "ft").removeEventListener(m10FtListener);
                        if (m10ConListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "con").removeEventListener(m10ConListener);
                        if (m10I1Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i1").removeEventListener(m10I1Listener);
                        if (m10I2Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i2").removeEventListener(m10I2Listener);
                        if (m10I3Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i3").removeEventListener(m10I3Listener);
                        if (m10I4Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i4").removeEventListener(m10I4Listener);
                        if (m10MktListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "mkt").removeEventListener(m10MktListener);
                        if (m10T1tListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "t1").removeEventListener(m10T1tListener);
                        if (m10T2tListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "t2").removeEventListener(m10T2tListener);
                        if (m10BwlListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "bwl").removeEventListener(m10BwlListener);
                        if (m10CsListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "cs").removeEventListener(m10CsListener);
                        if (m10MiListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "mi").removeEventListener(m10MiListener);
                        if (m10P1sListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p1s").removeEventListener(m10P1sListener);
                        if (m10P2sListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p2s").removeEventListener(m10P2sListener);
                        if (m10SsnListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "ssn").removeEventListener(m10SsnListener);
                        if (m10P1Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p1").removeEventListener(m10P1Listener);
                        if (m10P2Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p2").removeEventListener(m10P2Listener);
                        if (m10MdListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "md").removeEventListener(m10MdListener);
                        if (m10IListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "i").removeEventListener(m10IListener);
                        if (m10MkListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "mk").removeEventListener(m10MkListener);
                        if (m10OsListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "os").removeEventListener(m10OsListener);
                        if (m10PbListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "pb").removeEventListener(m10PbListener);
                        if (m10PListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p").removeEventListener(m10PListener);
                        if (m10SsnsListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "ssns").removeEventListener(m10SsnsListener);
                        if (m10DayListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "day").removeEventListener(m10DayListener);
                        break;
                }
            }
        }
    }

    // Attaches, for each match slot, a listener to every child key that removeFirebaseListeners
    // detaches, and keeps it in the same field.
    public void initMatchListeners() {
        // Calling this again without removeFirebaseListeners first replaces every field of each
        // present slot with a new listener while the earlier ones stay registered, so both keep
        // merging and calling liveMatch and each change is reported twice.
        for (int i = 0; i < matchList.size(); i++) {
            // The index picks the field group to fill: index i writes the m(i+1) fields, for
            // example index 0 the m1 fields and index 9 the m10 fields; indices beyond 9 fall
            // outside every case and get no listeners.
            switch (i) {
                case 0:
                    // Each call attaches at once; Firebase then calls onDataChange with the node's
                    // current value, or with a snapshot that does not exist if the node is absent,
                    // and again on each later change. The callback reports in both cases, so a
                    // freshly built instance sees one liveMatch call per key, 25 for one match,
                    // once the initial data arrives.
                    m1FtListener = addMatchListener(i, "ft");
                    m1ConListener = addMatchListener(i, "con");
                    m1I1Listener = addMatchListener(i, "i1");
                    m1I2Listener = addMatchListener(i, "i2");
                    m1I3Listener = addMatchListener(i, "i3");
                    m1I4Listener = addMatchListener(i, "i4");
                    m1MktListener = addMatchListener(i, "mkt");
                    m1T1tListener = addMatchListener(i, "t1");
                    m1T2tListener = addMatchListener(i, "t2");
                    m1BwlListener = addMatchListener(i, "bwl");
                    m1CsListener = addMatchListener(i, "cs");
                    m1MiListener = addMatchListener(i, "mi");
                    m1P1sListener = addMatchListener(i, "p1s");
                    m1P2sListener = addMatchListener(i, "p2s");
                    m1SsnListener = addMatchListener(i, "ssn");
                    m1P1Listener = addMatchListener(i, "p1");
                    m1P2Listener = addMatchListener(i, "p2");
                    m1MdListener = addMatchListener(i, "md");
                    m1IListener = addMatchListener(i, "i");
                    m1MkListener = addMatchListener(i, "mk");
                    m1OsListener = addMatchListener(i, "os");
                    m1PbListener = addMatchListener(i, "pb");
                    m1PListener = addMatchListener(i, "p");
                    m1SsnsListener = addMatchListener(i, "ssns");
                    m1DayListener = addMatchListener(i, "day");
                    // Without this break, index 0 would also fill the m2 fields with listeners
                    // built for index 0's nodes, and removeFirebaseListeners would later try to
                    // detach them from index 1's nodes.
                    break;
                // Reached only when the list already holds a second match at the moment of the
                // call; neither constructor puts one there.
                case 1:
                    m2FtListener = addMatchListener(i, "ft");
                    m2ConListener = addMatchListener(i, "con");
                    m2I1Listener = addMatchListener(i, "i1");
                    m2I2Listener = addMatchListener(i, "i2");
                    m2I3Listener = addMatchListener(i, "i3");
                    m2I4Listener = addMatchListener(i, "i4");
                    m2MktListener = addMatchListener(i, "mkt");
                    m2T1tListener = addMatchListener(i, "t1");
                    m2T2tListener = addMatchListener(i, "t2");
                    m2BwlListener = addMatchListener(i, "bwl");
                    m2CsListener = addMatchListener(i, "cs");
                    m2MiListener = addMatchListener(i, "mi");
                    m2P1sListener = addMatchListener(i, "p1s");
                    m2P2sListener = addMatchListener(i, "p2s");
                    m2SsnListener = addMatchListener(i, "ssn");
                    m2P1Listener = addMatchListener(i, "p1");
                    m2P2Listener = addMatchListener(i, "p2");
                    m2MdListener = addMatchListener(i, "md");
                    m2IListener = addMatchListener(i, "i");
                    m2MkListener = addMatchListener(i, "mk");
                    m2OsListener = addMatchListener(i, "os");
                    m2PbListener = addMatchListener(i, "pb");
                    m2PListener = addMatchListener(i, "p");
                    m2SsnsListener = addMatchListener(i, "ssns");
                    m2DayListener = addMatchListener(i, "day");
                    break;
                case 2:
                    m3FtListener = addMatchListener(i, "ft");
                    m3ConListener = addMatchListener(i, "con");
                    m3I1Listener = addMatchListener(i, "i1");
                    m3I2Listener = addMatchListener(i, "i2");
                    m3I3Listener = addMatchListener(i, "i3");
                    m3I4Listener = addMatchListener(i, "i4");
                    m3MktListener = addMatchListener(i, "mkt");
                    m3T1tListener = addMatchListener(i, "t1");
                    m3T2tListener = addMatchListener(i, "t2");
                    m3BwlListener = addMatchListener(i, "bwl");
                    m3CsListener = addMatchListener(i, "cs");
                    m3MiListener = addMatchListener(i, "mi");
                    m3P1sListener = addMatchListener(i, "p1s");
                    m3P2sListener = addMatchListener(i, "p2s");
                    m3SsnListener = addMatchListener(i, "ssn");
                    m3P1Listener = addMatchListener(i, "p1");
                    m3P2Listener = addMatchListener(i, "p2");
                    m3MdListener = addMatchListener(i, "md");
                    m3IListener = addMatchListener(i, "i");
                    m3MkListener = addMatchListener(i, "mk");
                    m3OsListener = addMatchListener(i, "os");
                    m3PbListener = addMatchListener(i, "pb");
                    m3PListener = addMatchListener(i, "p");
                    m3SsnsListener = addMatchListener(i, "ssns");
                    m3DayListener = addMatchListener(i, "day");
                    break;
                case 3:
                    m4FtListener = addMatchListener(i, "ft");
                    m4ConListener = addMatchListener(i, "con");
                    m4I1Listener = addMatchListener(i, "i1");
                    m4I2Listener = addMatchListener(i, "i2");
                    m4I3Listener = addMatchListener(i, "i3");
                    m4I4Listener = addMatchListener(i, "i4");
                    m4MktListener = addMatchListener(i, "mkt");
                    m4T1tListener = addMatchListener(i, "t1");
                    m4T2tListener = addMatchListener(i, "t2");
                    m4BwlListener = addMatchListener(i, "bwl");
                    m4CsListener = addMatchListener(i, "cs");
                    m4MiListener = addMatchListener(i, "mi");
                    m4P1sListener = addMatchListener(i, "p1s");
                    m4P2sListener = addMatchListener(i, "p2s");
                    m4SsnListener = addMatchListener(i, "ssn");
                    m4P1Listener = addMatchListener(i, "p1");
                    m4P2Listener = addMatchListener(i, "p2");
                    m4MdListener = addMatchListener(i, "md");
                    m4IListener = addMatchListener(i, "i");
                    m4MkListener = addMatchListener(i, "mk");
                    m4OsListener = addMatchListener(i, "os");
                    m4PbListener = addMatchListener(i, "pb");
                    m4PListener = addMatchListener(i, "p");
                    m4SsnsListener = addMatchListener(i, "ssns");
                    m4DayListener = addMatchListener(i, "day");
                    break;
                case 4:
                    m5FtListener = addMatchListener(i, "ft");
                    m5ConListener = addMatchListener(i, "con");
                    m5I1Listener = addMatchListener(i, "i1");
                    m5I2Listener = addMatchListener(i, "i2");
                    m5I3Listener = addMatchListener(i, "i3");
                    m5I4Listener = addMatchListener(i, "i4");
                    m5MktListener = addMatchListener(i, "mkt");
                    m5T1tListener = addMatchListener(i, "t1");
                    m5T2tListener = addMatchListener(i, "t2");
                    m5BwlListener = addMatchListener(i, "bwl");
                    m5CsListener = addMatchListener(i, "cs");
                    m5MiListener = addMatchListener(i, "mi");
                    m5P1sListener = addMatchListener(i, "p1s");
                    m5P2sListener = addMatchListener(i, "p2s");
                    m5SsnListener = addMatchListener(i, "ssn");
                    m5P1Listener = addMatchListener(i, "p1");
                    m5P2Listener = addMatchListener(i, "p2");
                    m5MdListener = addMatchListener(i, "md");
                    m5IListener = addMatchListener(i, "i");
                    m5MkListener = addMatchListener(i, "mk");
                    m5OsListener = addMatchListener(i, "os");
                    m5PbListener = addMatchListener(i, "pb");
                    m5PListener = addMatchListener(i, "p");
                    m5SsnsListener = addMatchListener(i, "ssns");
                    m5DayListener = addMatchListener(i, "day");
                    break;
                case 5:
                    m6FtListener = addMatchListener(i, "ft");
                    m6ConListener = addMatchListener(i, "con");
                    m6I1Listener = addMatchListener(i, "i1");
                    m6I2Listener = addMatchListener(i, "i2");
                    m6I3Listener = addMatchListener(i, "i3");
                    m6I4Listener = addMatchListener(i, "i4");
                    m6MktListener = addMatchListener(i, "mkt");
                    m6T1tListener = addMatchListener(i, "t1");
                    m6T2tListener = addMatchListener(i, "t2");
                    m6BwlListener = addMatchListener(i, "bwl");
                    m6CsListener = addMatchListener(i, "cs");
                    m6MiListener = addMatchListener(i, "mi");
                    m6P1sListener = addMatchListener(i, "p1s");
                    m6P2sListener = addMatchListener(i, "p2s");
                    m6SsnListener = addMatchListener(i, "ssn");
                    m6P1Listener = addMatchListener(i, "p1");
                    m6P2Listener = addMatchListener(i, "p2");
                    m6MdListener = addMatchListener(i, "md");
                    m6IListener = addMatchListener(i, "i");
                    m6MkListener = addMatchListener(i, "mk");
                    m6OsListener = addMatchListener(i, "os");
                    m6PbListener = addMatchListener(i, "pb");
                    m6PListener = addMatchListener(i, "p");
                    m6SsnsListener = addMatchListener(i, "ssns");
                    m6DayListener = addMatchListener(i, "day");
                    break;
                case 6:
                    m7FtListener = addMatchListener(i, "ft");
                    m7ConListener = addMatchListener(i, "con");
                    m7I1Listener = addMatchListener(i, "i1");
                    m7I2Listener = addMatchListener(i, "i2");
                    m7I3Listener = addMatchListener(i, "i3");
                    m7I4Listener = addMatchListener(i, "i4");
                    m7MktListener = addMatchListener(i, "mkt");
                    m7T1tListener = addMatchListener(i, "t1");
                    m7T2tListener = addMatchListener(i, "t2");
                    m7BwlListener = addMatchListener(i, "bwl");
                    m7CsListener = addMatchListener(i, "cs");
                    m7MiListener = addMatchListener(i, "mi");
                    m7P1sListener = addMatchListener(i, "p1s");
                    m7P2sListener = addMatchListener(i, "p2s");
                    m7SsnListener = addMatchListener(i, "ssn");
                    m7P1Listener = addMatchListener(i, "p1");
                    m7P2Listener = addMatchListener(i, "p2");
                    m7MdListener = addMatchListener(i, "md");
                    m7IListener = addMatchListener(i, "i");
                    m7MkListener = addMatchListener(i, "mk");
                    m7OsListener = addMatchListener(i, "os");
                    m7PbListener = addMatchListener(i, "pb");
                    m7PListener = addMatchListener(i, "p");
                    m7SsnsListener = addMatchListener(i, "ssns");
                    m7DayListener = addMatchListener(i, "day");
                    break;
                case 7:
                    m8FtListener = addMatchListener(i, "ft");
                    m8ConListener = addMatchListener(i, "con");
                    m8I1Listener = addMatchListener(i, "i1");
                    m8I2Listener = addMatchListener(i, "i2");
                    m8I3Listener = addMatchListener(i, "i3");
                    m8I4Listener = addMatchListener(i, "i4");
                    m8MktListener = addMatchListener(i, "mkt");
                    m8T1tListener = addMatchListener(i, "t1");
                    m8T2tListener = addMatchListener(i, "t2");
                    m8BwlListener = addMatchListener(i, "bwl");
                    m8CsListener = addMatchListener(i, "cs");
                    m8MiListener = addMatchListener(i, "mi");
                    m8P1sListener = addMatchListener(i, "p1s");
                    m8P2sListener = addMatchListener(i, "p2s");
                    m8SsnListener = addMatchListener(i, "ssn");
                    m8P1Listener = addMatchListener(i, "p1");
                    m8P2Listener = addMatchListener(i, "p2");
                    m8MdListener = addMatchListener(i, "md");
                    m8IListener = addMatchListener(i, "i");
                    m8MkListener = addMatchListener(i, "mk");
                    m8OsListener = addMatchListener(i, "os");
                    m8PbListener = addMatchListener(i, "pb");
                    m8PListener = addMatchListener(i, "p");
                    m8SsnsListener = addMatchListener(i, "ssns");
                    m8DayListener = addMatchListener(i, "day");
                    break;
                case 8:
                    m9FtListener = addMatchListener(i, "ft");
                    m9ConListener = addMatchListener(i, "con");
                    m9I1Listener = addMatchListener(i, "i1");
                    m9I2Listener = addMatchListener(i, "i2");
                    m9I3Listener = addMatchListener(i, "i3");
                    m9I4Listener = addMatchListener(i, "i4");
                    m9MktListener = addMatchListener(i, "mkt");
                    m9T1tListener = addMatchListener(i, "t1");
                    m9T2tListener = addMatchListener(i, "t2");
                    m9BwlListener = addMatchListener(i, "bwl");
                    m9CsListener = addMatchListener(i, "cs");
                    m9MiListener = addMatchListener(i, "mi");
                    m9P1sListener = addMatchListener(i, "p1s");
                    m9P2sListener = addMatchListener(i, "p2s");
                    m9SsnListener = addMatchListener(i, "ssn");
                    m9P1Listener = addMatchListener(i, "p1");
                    m9P2Listener = addMatchListener(i, "p2");
                    m9MdListener = addMatchListener(i, "md");
                    m9IListener = addMatchListener(i, "i");
                    m9MkListener = addMatchListener(i, "mk");
                    m9OsListener = addMatchListener(i, "os");
                    m9PbListener = addMatchListener(i, "pb");
                    m9PListener = addMatchListener(i, "p");
                    m9SsnsListener = addMatchListener(i, "ssns");
                    m9DayListener = addMatchListener(i, "day");
                    break;
                // Index 9 fills the m10 fields, whose declarations sit at the top of the listener
                // block rather than after the m9 group.
                case 9:
                    m10FtListener = addMatchListener(i, "ft");
                    m10ConListener = addMatchListener(i, "con");
                    m10I1Listener = addMatchListener(i, "i1");
                    m10I2Listener = addMatchListener(i, "i2");
                    m10I3Listener = addMatchListener(i, "i3");
                    m10I4Listener = addMatchListener(i, "i4");
                    m10MktListener = addMatchListener(i, "mkt");
                    m10T1tListener = addMatchListener(i, "t1");
                    m10T2tListener = addMatchListener(i, "t2");
                    m10BwlListener = addMatchListener(i, "bwl");
                    m10CsListener = addMatchListener(i, "cs");
                    m10MiListener = addMatchListener(i, "mi");
                    m10P1sListener = addMatchListener(i, "p1s");
                    m10P2sListener = addMatchListener(i, "p2s");
                    m10SsnListener = addMatchListener(i, "ssn");
                    m10P1Listener = addMatchListener(i, "p1");
                    m10P2Listener = addMatchListener(i, "p2");
                    m10MdListener = addMatchListener(i, "md");
                    m10IListener = addMatchListener(i, "i");
                    m10MkListener = addMatchListener(i, "mk");
                    m10OsListener = addMatchListener(i, "os");
                    m10PbListener = addMatchListener(i, "pb");
                    m10PListener = addMatchListener(i, "p");
                    m10SsnsListener = addMatchListener(i, "ssns");
                    m10DayListener = addMatchListener(i, "day");
                    break;
            }
        }
    }

    // The listener writes the child's value into the match at index i and hands the list, the
    // position and the child key to matchListener.
    public ValueEventListener addMatchListener(final int i, final String key) {
        // Attaches a listener to the key's node of the match at index i and returns it for the
        // caller to keep; addValueEventListener hands back the same listener it registered. The
        // index must be inside the list now, or get throws IndexOutOfBoundsException before
        // anything is attached. The listener captures i and key, not the Match, so each callback
        // works on whatever element sits at index i when it fires; if the list has shrunk by then,
        // get inside the try throws, the error is printed, and liveMatch is still called.
        return getMatchChildReference(matchList.get(i), mDatabase, key).addValueEventListener(new ValueEventListener() {
            // Runs for the initial value and for every later change of the one node this listener
            // was attached to, so each call concerns a single key of a single match.
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Any exception from the merge, including a value whose JSON shape Gson cannot map
                // onto the matching Match field, is caught below, so one bad node value does not
                // stop the report to matchListener.
                try {
                    // A node that does not exist or holds null skips the merge, so a deleted node
                    // leaves its last merged value in the Match rather than clearing it; the
                    // report below still happens.
                    if (dataSnapshot.exists() && dataSnapshot.getValue() != null) {
                        // A fresh Gson with default settings is built on every callback; with
                        // defaults, null members are left out of the serialized tree and members
                        // are matched to fields by their serialized names.
                        Gson gson = new Gson();
                        // The current Match is serialized into a JSON object so one member can be
                        // swapped while the rest are carried over. If the element at index i is
                        // null, toJsonTree yields a JSON null, getAsJsonObject throws, the catch
                        // prints it and the slot stays null.
                        JsonObject json = gson.toJsonTree(matchList.get(i)).getAsJsonObject();
                        // JsonObject.add replaces any member with the same name. Example: if the
                        // Match serializes to {"cs": A, "mi": B} and the "cs" node now holds C,
                        // the object becomes {"cs": C, "mi": B}. getValue returns plain maps,
                        // lists, strings, longs, doubles or booleans, so nested nodes arrive as
                        // JSON objects and arrays.
                        json.add(key, gson.toJsonTree(dataSnapshot.getValue()));
                        // fromJson builds a new Match, which set puts at index i; code still
                        // holding the old Match object does not see the change, only readers of
                        // the list do. Gson ignores a member that no Match field takes, so a key
                        // without a matching field has its value dropped.
                        matchList.set(i, gson.fromJson(json, Match.class));
                    }
                } catch (Exception e) {
                    // On failure the element at index i keeps its previous state, the stack trace
                    // goes to standard error, and execution continues to the report below.
                    e.printStackTrace();
                }
                // Runs after every callback, whether the merge happened, was skipped or failed,
                // and passes the class's own list rather than a copy, so the receiver sees later
                // merges and any change it makes to the list reaches these listeners. The key
                // tells the receiver which node changed, and an exception thrown by liveMatch is
                // not caught here.
                matchListener.liveMatch(matchList, matchLinePos, key);
            }

            // A cancelled read, such as one refused by database rules, ends in this empty handler:
            // nothing is merged, logged or reported to matchListener for that key.
            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }
}
