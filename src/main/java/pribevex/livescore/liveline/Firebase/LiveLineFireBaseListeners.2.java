package pribevex.livescore.liveline.Firebase;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

import pribevex.livescore.liveline.Model.Match;

import static unnamed.MatchHelpers.getMatchChildReference;

// Keeps the Firebase listeners of up to ten live matches and removes them again.
public class LiveLineFireBaseListeners {
    /**
     * This root is passed with each match and child key to getMatchChildReference when detaching.
     * A Firebase listener comes off only from the reference path it was added at, so this root
     * must be the one used when attaching.
     */
    public DatabaseReference mDatabase;
    public int matchLinePos;
    public LiveMatchListener matchListener;
    /**
     * A match's position in this list picks its set of listener fields. Position 0 uses the m1
     * fields, position 3 the m4 fields and position 9 the m10 fields.
     */
    public ArrayList<Match> matchList = new ArrayList<>();
    /**
     * Each declaration holds one child key across the match slots. A field stays null until a
     * listener is stored in it, and removeFirebaseListeners skips every null field.
     */
    public ValueEventListener m1FtListener, m2FtListener,
            m3FtListener,
            m4FtListener,
            m10FtListener;
    public ValueEventListener m1ConListener, m2ConListener,
            m3ConListener,
            m4ConListener,
            m10ConListener;
    public ValueEventListener m1I1Listener, m2I1Listener,
            m3I1Listener,
            m4I1Listener,
            m10I1Listener;
    public ValueEventListener m1I2Listener, m2I2Listener,
            m3I2Listener,
            m4I2Listener,
            m10I2Listener;
    public ValueEventListener m1I3Listener, m2I3Listener,
            m3I3Listener,
            m4I3Listener,
            m10I3Listener;
    public ValueEventListener m1I4Listener, m2I4Listener,
            m3I4Listener,
            m4I4Listener,
            m10I4Listener;
    public ValueEventListener m1MktListener, m2MktListener,
            m3MktListener,
            m10MktListener;
    public ValueEventListener m1T1tListener, m2T1tListener,
            m3T1tListener,
            m10T1tListener;
    public ValueEventListener m1T2tListener, m2T2tListener,
            m3T2tListener,
            m10T2tListener;
    public ValueEventListener m1BwlListener, m2BwlListener,
            m3BwlListener,
            m4BwlListener,
            m10BwlListener;
    public ValueEventListener m1CsListener, m2CsListener,
            m3CsListener,
            m4CsListener,
            m10CsListener;
    public ValueEventListener m1MiListener, m2MiListener,
            m3MiListener,
            m4MiListener,
            m10MiListener;
    public ValueEventListener m1P1sListener, m2P1sListener,
            m3P1sListener,
            m10P1sListener;
    public ValueEventListener m1P2sListener, m2P2sListener,
            m3P2sListener,
            m10P2sListener;
    public ValueEventListener m1SsnListener, m2SsnListener,
            m3SsnListener,
            m10SsnListener;
    public ValueEventListener m1P1Listener, m2P1Listener,
            m3P1Listener,
            m10P1Listener;
    public ValueEventListener m1P2Listener, m2P2Listener,
            m3P2Listener,
            m10P2Listener;
    public ValueEventListener m1MdListener, m2MdListener,
            m3MdListener,
            m4MdListener,
            m10MdListener;
    public ValueEventListener m1IListener, m2IListener,
            m3IListener,
            m4IListener,
            m10IListener;
    public ValueEventListener m1MkListener, m2MkListener,
            m3MkListener,
            m4MkListener,
            m10MkListener;
    public ValueEventListener m1OsListener, m2OsListener,
            m3OsListener,
            m10OsListener;
    public ValueEventListener m1PbListener, m2PbListener,
            m3PbListener,
            m10PbListener;
    public ValueEventListener m1PListener, m2PListener,
            m3PListener,
            m4PListener,
            m10PListener;
    public ValueEventListener m1SsnsListener, m2SsnsListener,
            m3SsnsListener,
            m10SsnsListener;
    public ValueEventListener m1DayListener, m2DayListener,
            m3DayListener,
            m4DayListener,
            m10DayListener;



    /**
     * The list is cleared and given only this match, so right after construction only slot 0 is in
     * use. Slots 1 to 9 come into play only if more matches are added to the public list.
     */
    public LiveLineFireBaseListeners(DatabaseReference mDatabase, Match match, LiveMatchListener matchListener, int matchLinePos, String matchKey) {
        this.mDatabase = mDatabase;
        matchList.clear();
        matchList.add(match);
        this.matchListener = matchListener;
        this.matchLinePos = matchLinePos;
        // This runs last, after the database, match list, callback and position are stored, so it
        // can read all of them.
        initMatchListeners();
    }

    // Detaches every listener of each match slot from its child node of that match.
    public void removeFirebaseListeners() {
        // An empty list detaches nothing. The listener fields keep their references after removal,
        // so a second call repeats the same removals.
        if (matchList.size() > 0) {
            // Each slot's removals use only its own match and fields, so the order in which slots
            // are visited has no effect.
            for (int i = 0; i < matchList.size(); i++) {
                // The list index picks the slot: index 0 gives the m1 fields and index 9 gives the
                // m10 fields. An index of 10 or more matches no case and detaches nothing.
                switch (i) {
                    case 0:
                        // The null check skips any key for which this slot never stored a
                        // listener. The child key passed with each field must equal the key used
                        // when that listener was attached, or the removal reaches a different path
                        // and the listener stays active.
                        if (m1FtListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "ft").removeEventListener(m1FtListener);
                        if (m1ConListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "con").removeEventListener(m1ConListener);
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
                        // The T1t and T2t fields are detached from the keys "t1" and "t2". Keep
                        // these pairs in step with the keys used when attaching.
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
                        // The P1s and P2s fields pair with "p1s" and "p2s", while P1 and P2 pair
                        // with "p1" and "p2". Swapping them would detach from the wrong paths.
                        if (m1P1sListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p1s").removeEventListener(m1P1sListener);
                        if (m1P2sListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p2s").removeEventListener(m1P2sListener);
                        // "ssn" and "ssns" are separate keys with separate fields, so neither
                        // removal covers the other.
                        if (m1SsnListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "ssn").removeEventListener(m1SsnListener);
                        if (m1P1Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p1").removeEventListener(m1P1Listener);
                        if (m1P2Listener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "p2").removeEventListener(m1P2Listener);
                        if (m1MdListener != null)
                            getMatchChildReference(matchList.get(i), mDatabase, "md").removeEventListener(m1MdListener);
                        // The single-letter key "i" is distinct from "i1" to "i4", and "p" is
                        // distinct from "p1", "p2", "p1s" and "p2s".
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
                        // Without this break, the m2 listeners would also be removed against match
                        // 0's paths.
                        break;
                    // Position 1 uses the m2 fields against the second match's paths.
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
                    // Position 2 uses the m3 fields.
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
                    // Position 3 uses the m4 fields.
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
                    // Position 4 uses the m5 fields.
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
                    // Position 5 uses the m6 fields.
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
                    // Position 6 uses the m7 fields.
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
                    // Position 7 uses the m8 fields.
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
                    // Position 8 uses the m9 fields.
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
                    // Position 9 is the last slot with fields and uses the m10 set. No case
                    // follows, so later positions are passed over.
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
                        // Each case ends with a break, so one pass of the loop detaches only the
                        // listeners of the slot at index i.
                        break;
                }
            }
        }
    }
}
