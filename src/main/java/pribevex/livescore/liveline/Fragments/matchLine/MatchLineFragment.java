/*
 * Shows one match's scoreboard and keeps it current from a realtime database. initUi parses the
 * JSON in the bean argument into the shared match field, draws it, and subscribes to the node
 * named by the match argument, in a database picked from a stored random number. Each of 29 child
 * listeners reports to onDataChange, which writes that child into match and repaints the views
 * that depend on it. A root child listener reloads the whole Match, or closes the activity when
 * the node disappears. The cs child drives the panel through setTvData, and iscalled tracks
 * attachment across page visibility, onResume and onStop.
 */
package pribevex.livescore.liveline.Fragments.matchLine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Locale;

import pribevex.livescore.liveline.Firebase.LiveMatchListener;
import pribevex.livescore.liveline.Fragments.BaseFragment;
import pribevex.livescore.liveline.MatchLin.MatchLineActivity;
import pribevex.livescore.liveline.Model.Match;
import pribevex.livescore.liveline.R;
import pribevex.livescore.liveline.adapter.PreviousBallsAdapter;
import pribevex.livescore.liveline.callbacks.CommonInterface;
import pribevex.livescore.liveline.databinding.FragmentMatchLineBinding;
import pribevex.livescore.liveline.utils.Globals;
import pribevex.livescore.liveline.utils.Sounds;
import pribevex.livescore.liveline.utils.Utils;
import pribevex.livescore.liveline.views.MatchLedTvView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.MatchHelpers;

/**
 * A simple {@link BaseFragment} subclass.
 */
@SuppressLint("WrongConstant")
public class MatchLineFragment extends BaseFragment implements CommonInterface, LiveMatchListener, MatchLedTvView.TvListener, ValueEventListener {

    /**
     * Data-binding object for fragment_match_line. It is null until initUi casts viewDataBinding,
     * which is why setMatchData checks it before drawing. Every view write in this class goes
     * through this field, including the panel reached through matchLineBinding.tv.
     */
    public FragmentMatchLineBinding matchLineBinding;
    /**
     * Adapter built over the previousBalls list itself rather than a copy of it. setPreviousRuns
     * can therefore refill that list and only notify when the strip already shows items. It is
     * replaced whenever a new adapter is set on the RecyclerView, so this field always refers to
     * the adapter most recently attached.
     */
    public PreviousBallsAdapter previousBallsAdapter;

    /**
     * Gates the Sounds calls that pass a name and yes, and the spoken target in setTvData. It is
     * read from the speech_key preference by readSpeechSetting and isSpeechCheck, and forced to
     * false when setMenuVisibility reports the page hidden. The BALL_CHALU call that passes 0 and
     * no is not gated by it.
     */
    public boolean isPlaySpeech;
    /**
     * Only one engine lives at a time: playTextToVoice shuts down the previous instance before
     * creating the next, and onDestroy shuts down the last one.
     */
    public TextToSpeech textToSpeech;

    /**
     * Counts cs deliveries since the last reset. onDataChange draws a cs value only when count is
     * already above 0, so the value delivered right after the listeners attach is counted but not
     * drawn and does not trigger setTvData's sounds. initUi, setMenuVisibility and removeListeners
     * reset it to 0. onStart sets it to 1 after drawing the stored cs itself, so the next delivery
     * is drawn.
     */
    public int count = 0;
    /**
     * True while the per-child value listeners are attached. matchListeners and initListener set
     * it and removeListeners clears it; onResume calls initListener only while it is false.
     */
    public boolean iscalled = false;
    /**
     * Reference to this match's own node, built by getfirebaseDatabase from matchKey in initUi.
     * All 29 child listeners are added to and removed from children of this reference. It stays
     * null if every database choice threw, and then initListener, removeListeners and
     * setMenuVisibility all do nothing.
     */
    public DatabaseReference firebaseDatabase;
    /**
     * Root reference cached by getFirebaseDb. If building a new one throws, the previous value is
     * returned unchanged, which is null on the very first call.
     */
    public DatabaseReference mDatabase;
    /**
     * Root child listener last attached by matchListeners, and the reference it was attached to.
     */
    private ChildEventListener rootListener;
    private DatabaseReference rootRef;
    /**
     * Shared model that every callback reads and writes. It starts as the Gson copy of mathcBean,
     * is replaced wholesale when the root listener sees this match's key, and is otherwise patched
     * one field at a time by onDataChange. Most drawing methods read this field directly, even
     * those that also take a Match argument.
     */
    public Match match;
    /**
     * Node key from the match argument. It is used only to pick firebaseDatabase; the root
     * listener filters on match.getMatchKey() instead.
     */
    public String matchKey = "";

    /**
     * JSON text of the Match from the bean argument, parsed once in initUi.
     */
    public String mathcBean = "";

    /**
     * Backing list for the previous-balls strip, shared with previousBallsAdapter. setPreviousRuns
     * clears and refills it on each pb update.
     */
    public ArrayList<String> previousBalls = new ArrayList<>();

    /**
     * The system recreates fragments through a public no-argument constructor, so every input
     * arrives through the arguments bundle that initUi reads.
     */
    public MatchLineFragment() {
        // Required empty public constructor
    }


    @Override
    public int getLayoutById() {
        // BaseFragment inflates this layout, and initUi casts the resulting binding to
        // FragmentMatchLineBinding, so the layout id and the binding class must stay paired.
        return R.layout.fragment_match_line;
    }

    @Override
    public void showProgress(boolean show) {

    }

    @Override
    public void apiSuccess(JsonElement response, int from, String msg) {

    }

    @Override
    public void initUi() {
        // This cast only holds while getLayoutById returns fragment_match_line.
        matchLineBinding = (FragmentMatchLineBinding) viewDataBinding;
        showProgress(true);
        // The header starts blank. matchListeners and setMatchData later set it to the two team
        // names once the activity is available.
        if (getActivity() != null)
            ((MatchLineActivity) getActivity()).setLabelHeader("");

        // Both arguments are needed. Gson gives no Match for an empty bean, and the rest of initUi
        // dereferences match right away.
        if (getArguments() != null) {
            matchKey = getArguments().getString("match");
            mathcBean = getArguments().getString("bean");
        }
        // Format name compared through MatchHelpers.isMatchFormat. The same literal is redeclared
        // locally in each method that branches on format.
        final String cn1 = "Test";
        // Reset so onDataChange skips the first cs delivery from the listeners attached below.
        count = 0;

        match = new Match();
        // Replaces the placeholder created on the line above; the parsed object is what every
        // later step reads.
        match = Utils.gsonInstance().fromJson(mathcBean, Match.class);

        // The Test remaining-balls row is touched only when con and its mf value exist. Otherwise
        // the row keeps the visibility set in the layout.
        if (match.getCon() != null && match.getCon().getMf() != null) {

            if (MatchHelpers.isMatchFormat(match, cn1)) {
                matchLineBinding.ballRemainingIngTest.setVisibility(View.VISIBLE);
                // The remaining text is filled only while the to value is set and mstus is L. The
                // to case in onDataChange repeats this rule on every update.
                if (!TextUtils.isEmpty(match.getTo())
                        && match.getCon().getMstus().equalsIgnoreCase("L"))
                    MatchHelpers.appendStringToView(MatchHelpers.newBuilderWith(""), calculatedInngBalls(match), matchLineBinding.tvBallRemainingTest);
            } else
                matchLineBinding.ballRemainingIngTest.setVisibility(View.GONE);
        }

        // Made visible before setMatchData, which may hide it again when i2 holds any non-zero
        // figure.
        matchLineBinding.rlLastWkSecondInning.setVisibility(View.VISIBLE);

        // Draws the argument copy before any database data arrives. setMatchData does nothing
        // unless the fragment is already visible, so on an early call this may draw nothing.
        setMatchData(match);
        // A failure while picking or reaching the database is printed and ignored, so the strip
        // setup below still runs and the screen keeps the argument data.
        try {
            firebaseDatabase = getfirebaseDatabase(matchKey);
            if (firebaseDatabase != null)
                matchListeners(firebaseDatabase);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Horizontal, not reversed. setPreviousRuns installs a new manager with these same
        // settings if restoring its state throws.
        matchLineBinding.previousBallsRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The adapter wraps previousBalls directly, so later clears and adds to that list appear
        // after a notify.
        previousBallsAdapter = new PreviousBallsAdapter(previousBalls);
        matchLineBinding.previousBallsRv.setAdapter(previousBallsAdapter);

        matchLineBinding.tv.checkSpeechFlag();

    }

    /**
     * Builds the tvBallRemainingTest text from the difference d between Utils.ball of i1's iov and
     * Utils.ball of the to value. The text is the rounded d / 6 cut to an int, a dot, then d % 6.
     * All four i cases use i1's iov; any other i leaves the text empty. For d = 20: 20 / 6 is
     * about 3.3 and is cut to 3, and 20 % 6 is 2, so the whole part is 3 and the remainder 2.
     */
    private String calculatedInngBalls(Match match) {


        // Stays empty when i is not one of i1 to i4. parseDouble below then throws, the exception
        // is caught, and the empty text is returned.
        String hippubalss = "";

        if (match.getI().equalsIgnoreCase("i1"))
            hippubalss = (int) Utils.round((Utils.ball(match.getI1().getIov()) - Utils.ball(match.getTo())) / 6, 1) + "." + ((Utils.ball(match.getI1().getIov()) - Utils.ball(match.getTo())) % 6);
        else if (match.getI().equalsIgnoreCase("i2"))
            hippubalss = (int) Utils.round((Utils.ball(match.getI1().getIov()) - Utils.ball(match.getTo())) / 6, 1) + "." + ((Utils.ball(match.getI1().getIov()) - Utils.ball(match.getTo())) % 6);
        else if (match.getI().equalsIgnoreCase("i3"))
            hippubalss = (int) Utils.round((Utils.ball(match.getI1().getIov()) - Utils.ball(match.getTo())) / 6, 1) + "." + ((Utils.ball(match.getI1().getIov()) - Utils.ball(match.getTo())) % 6);
        else if (match.getI().equalsIgnoreCase("i4"))
            hippubalss = (int) Utils.round((Utils.ball(match.getI1().getIov()) - Utils.ball(match.getTo())) / 6, 1) + "." + ((Utils.ball(match.getI1().getIov()) - Utils.ball(match.getTo())) % 6);


        try {
            // A whole-number result loses its trailing .0. With d = 18, 18 / 6 gives 3 and 18 % 6
            // gives 0, so 3.0 becomes 3. A text with a non-zero remainder, such as 3.2, is
            // returned as built.
            if (Double.parseDouble(hippubalss) % 1 == 0) {
                hippubalss = String.valueOf((int) Double.parseDouble(hippubalss));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hippubalss;
    }


    /**
     * Attaches this fragment as value listener on the same 29 children as matchListeners, without
     * the root listener or the header work. removeListeners detaches the same set, so a child
     * added to one of the three lists must be added to all of them. Like matchListeners it sets
     * iscalled, so onResume does not attach a second set until removeListeners clears it.
     */
    public void initListener() {
        // When firebaseDatabase is null nothing is attached and iscalled stays false, so the next
        // onResume tries again.
        if (firebaseDatabase != null) {
            iscalled = true;
            // The database reports each child's current value once when the listener is added and
            // again on every change. onDataChange tells the children apart by the snapshot key, so
            // one listener object serves all 29.
            firebaseDatabase.child("i").addValueEventListener(this);
            firebaseDatabase.child("cs").addValueEventListener(this);
            firebaseDatabase.child("mi").addValueEventListener(this);
            firebaseDatabase.child("day").addValueEventListener(this);
            firebaseDatabase.child("bwl").addValueEventListener(this);
            firebaseDatabase.child("ft").addValueEventListener(this);
            firebaseDatabase.child("mkt").addValueEventListener(this);
            firebaseDatabase.child("lb").addValueEventListener(this);
            firebaseDatabase.child("lw").addValueEventListener(this);
            firebaseDatabase.child("ls").addValueEventListener(this);
            firebaseDatabase.child("pb").addValueEventListener(this);
            firebaseDatabase.child("i1").addValueEventListener(this);
            firebaseDatabase.child("i2").addValueEventListener(this);
            firebaseDatabase.child("i3").addValueEventListener(this);
            firebaseDatabase.child("i4").addValueEventListener(this);
            firebaseDatabase.child("t1").addValueEventListener(this);
            firebaseDatabase.child("t2").addValueEventListener(this);
            firebaseDatabase.child("con").addValueEventListener(this);
            firebaseDatabase.child("ssns").addValueEventListener(this);

            firebaseDatabase.child("p").addValueEventListener(this);
            firebaseDatabase.child("os").addValueEventListener(this);
            firebaseDatabase.child("mk").addValueEventListener(this);
            firebaseDatabase.child("md").addValueEventListener(this);
            firebaseDatabase.child("p1").addValueEventListener(this);
            firebaseDatabase.child("p2").addValueEventListener(this);
            firebaseDatabase.child("ssn").addValueEventListener(this);
            firebaseDatabase.child("p1s").addValueEventListener(this);
            firebaseDatabase.child("p2s").addValueEventListener(this);
            firebaseDatabase.child("to").addValueEventListener(this);
        }
    }

    /**
     * Picks one of three database instances from the random_number preference modulo 4 and returns
     * the child for key. Java's % keeps the sign, so a negative stored number gives -1 to -3. 0, 1
     * and -1 use FirebaseDb2; 2 and -2 use FirebaseDb3; 3 and -3 fall through to FirebaseDb4. A
     * stored 7 gives 7 % 4 = 3 and FirebaseDb4; a stored -6 gives -2 and FirebaseDb3.
     */
    private DatabaseReference getfirebaseDatabase(String key) {
        // getFirebaseDb applies the same mapping to the same preference, so the match node and the
        // root listener come from the same instance as long as the preference does not change
        // between the two calls.
        final int rand = (Utils.getIntFromSharedPreference(getActivity(), "random_number") % 4);
        if (rand == 0) {
            try {
                return FirebaseDatabase.getInstance(Globals.FirebaseDb2(getContext()))
                        .getReference().child(key);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Each branch that throws falls through to the next test. Since no later test can match,
        // any failure ends at the FirebaseDb4 attempt below.
        if (rand == 1 || rand == -1) {
            try {
                return FirebaseDatabase.getInstance(Globals.FirebaseDb2(getContext()))
                        .getReference().child(key);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (rand == 2 || rand == -2) {
            try {
                return FirebaseDatabase.getInstance(Globals.FirebaseDb3(getContext()))
                        .getReference().child(key);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached for 3 and -3, and after any earlier branch threw. Null is returned only when
        // this last attempt also throws.
        try {
            return FirebaseDatabase.getInstance(Globals.FirebaseDb4(getContext()))
                    .getReference().child(key);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the root reference of the database picked with the same random_number mapping as
     * getfirebaseDatabase, and caches it in mDatabase. The preference is read through mContext.
     * Unlike getfirebaseDatabase, a failing branch does not fall back to FirebaseDb4: the catch
     * leaves mDatabase as it was, and that earlier value is returned.
     */
    public DatabaseReference getFirebaseDb(final Context mContext) {
        final int rand = (Utils.getIntFromSharedPreference(mContext, "random_number") % 4);
        if (rand == 0) {
            try {
                mDatabase = FirebaseDatabase.getInstance(Globals.FirebaseDb2(getContext()))
                        .getReference();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (rand == 1 || rand == -1) {

            try {
                mDatabase = FirebaseDatabase.getInstance(Globals.FirebaseDb2(getContext()))
                        .getReference();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (rand == 2 || rand == -2) {

            try {
                mDatabase = FirebaseDatabase.getInstance(Globals.FirebaseDb3(getContext()))
                        .getReference();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {

            try {
                mDatabase = FirebaseDatabase.getInstance(Globals.FirebaseDb4(getContext()))
                        .getReference();
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
        return mDatabase;
    }

    /**
     * Replaces both kinds of subscription in order. It detaches the child listeners, swaps the
     * root child listener for a new one, sets the header and Test labels, then attaches the 29
     * child listeners to ref. Callers pass firebaseDatabase, the reference removeListeners
     * detaches from, so repeated calls from setMenuVisibility leave one set attached.
     */
    private void matchListeners(final DatabaseReference ref) {

        // Clears the old set and resets count and iscalled before the new set is added at the end
        // of this method.
        removeListeners();

        try {
            // The panel's live state follows mstus before any child data arrives: L selects the
            // live layout, anything else the other. A failure reading con is printed and skipped.
            if (match != null) {
                if (match.getCon().getMstus().equalsIgnoreCase("L"))
                    matchLineBinding.tv.setVisibilityForLive(true);
                else
                    matchLineBinding.tv.setVisibilityForLive(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The previous root listener is removed from the reference it was added to, because
        // getFirebaseDb may hand back a different reference object.
        if (rootRef != null && rootListener != null)
            rootRef.removeEventListener(rootListener);
        // This is the database root, not the match node. The listener below sees every top-level
        // key and keeps only the one equal to match.getMatchKey().
        rootRef = getFirebaseDb(getActivity());
        rootListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                // At the root, onChildAdded fires once for each existing key when attached and
                // again for each key added later. Only this match's key, compared ignoring case,
                // triggers a full reload.
                if (dataSnapshot.exists() && dataSnapshot.getKey() != null
                        && match.getMatchKey().equalsIgnoreCase(dataSnapshot.getKey())) {
                    if (getActivity() != null) {
                        try {
                            // The snapshot replaces the whole Match. Its key is copied in because
                            // a snapshot's key is not part of its value, and the filter above
                            // reads match.getMatchKey() on later calls.
                            match = new Match();
                            match = dataSnapshot.getValue(Match.class);
                            if(!TextUtils.isEmpty(dataSnapshot.getKey()) && match!=null)
                                match.setMatchKey(dataSnapshot.getKey());
                            // setMatchData runs first and initDataMatch second. Where both set the
                            // same view, initDataMatch's choice is the one left on screen after a
                            // reload.
                            setMatchData(match);
                            initDataMatch();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A HideProgressAfterReloadTask is posted 3000 ms later whether or not the
                        // reload above threw.
                        new Handler().postDelayed(new HideProgressAfterReloadTask(MatchLineFragment.this), 3000);
                    }

                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
                try {
                    // Removal of this match's node closes the screen. The listener is detached,
                    // position:-1 is posted on EventBus, and the activity finishes. The listener
                    // was added to the root path, so the getFirebaseDb call, which returns that
                    // root path, is the call that detaches it.
                    if (dataSnapshot.exists() && dataSnapshot.getKey() != null
                            && match.getMatchKey().equalsIgnoreCase(dataSnapshot.getKey())) {
                        if (getActivity() != null) {
                            ref.removeEventListener(this);
                            EventBus.getDefault().post("position:-1");
                            getFirebaseDb(getActivity()).removeEventListener(this);
                            getActivity().finish();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        };
        rootRef.addChildEventListener(rootListener);

        // Header and Test labels are set only while attached to an activity. The Test path hides
        // projected scores; other formats compute them.
        if (getActivity() != null) {
            // Both team names upper-cased and joined with two spaces on each side of vs, for
            // example AAA  vs  BBB.
            String teams = match.getT1().getN().toUpperCase() + "  vs  " + match.getT2().getN().toUpperCase();
            ((MatchLineActivity) getActivity()).setLabelHeader(teams);
            if (MatchHelpers.isMatchFormat(match, "Test")) {
                matchLineBinding.tvTestMkt1R1Status.setText(MatchHelpers.newBuilderWith("").append(match.getT1().getN().toUpperCase()).toString());
                matchLineBinding.tvTestMkt1R2Status.setText(MatchHelpers.newBuilderWith("").append(match.getT2().getN().toUpperCase()).toString());
                // The third Test market row is labelled Draw, below the rows for the two teams.
                matchLineBinding.tvTestMkt1R3Status.setText("Draw");
                matchLineBinding.llProjectedScore.setVisibility(View.GONE);
            } else {
                setProjectedScore();
            }
        }

        // Set before attaching so a later onResume does not call initListener and add a second
        // set.
        iscalled = true;
        // Same 29 children in the same order as initListener. onDataChange has one case for each
        // of these keys.
        ref.child("i").addValueEventListener(this);
        ref.child("cs").addValueEventListener(this);
        ref.child("mi").addValueEventListener(this);
        ref.child("day").addValueEventListener(this);
        ref.child("bwl").addValueEventListener(this);
        ref.child("ft").addValueEventListener(this);
        ref.child("mkt").addValueEventListener(this);
        ref.child("lb").addValueEventListener(this);
        ref.child("lw").addValueEventListener(this);
        ref.child("ls").addValueEventListener(this);
        ref.child("pb").addValueEventListener(this);
        ref.child("i1").addValueEventListener(this);
        ref.child("i2").addValueEventListener(this);
        ref.child("i3").addValueEventListener(this);
        ref.child("i4").addValueEventListener(this);
        ref.child("t1").addValueEventListener(this);
        ref.child("t2").addValueEventListener(this);
        ref.child("con").addValueEventListener(this);
        ref.child("ssns").addValueEventListener(this);

        ref.child("p").addValueEventListener(this);
        ref.child("os").addValueEventListener(this);
        ref.child("mk").addValueEventListener(this);
        ref.child("md").addValueEventListener(this);
        ref.child("p1").addValueEventListener(this);
        ref.child("p2").addValueEventListener(this);
        ref.child("ssn").addValueEventListener(this);
        ref.child("p1s").addValueEventListener(this);
        ref.child("p2s").addValueEventListener(this);
        ref.child("to").addValueEventListener(this);
    }

    public void hideProgressAfterReload() {
        showProgress(false);
    }

    /**
     * Shows the projected-score block only for limited-overs play while i is i1. The ball count
     * comes from tvBallRemainingOdi's current text, so the i1 case of onDataChange writes that
     * view first. The block stays hidden when that text is -, when i1's overs are at most 10
     * (format 20) or at most 25 (other formats), or when 6 or fewer balls remain. The overs test
     * runs before Integer.valueOf, so a blank text left for zero overs is never parsed.
     */
    private void setProjectedScore() {
        if (!match.getI().equalsIgnoreCase("i1")) {
            matchLineBinding.llProjectedScore.setVisibility(View.GONE);
        } else {

            if (MatchHelpers.isMatchFormat(match, "Test")) {

                matchLineBinding.llProjectedScore.setVisibility(View.GONE);

            } else {
                // i1's ov is parsed here without a try, before the format check.
                double overs = Double.parseDouble(match.getI1().getOv());

                if (MatchHelpers.isMatchFormat(match, "20")) {
                    // Format 20 needs more than 10 overs; the branch below uses 25 for the other
                    // limited formats.
                    if (!matchLineBinding.tvBallRemainingOdi.getText().toString().equalsIgnoreCase("-") && !(overs <= 10) && Integer.valueOf(matchLineBinding.tvBallRemainingOdi.getText().toString()) > 6) {

                        matchLineBinding.llProjectedScore.setVisibility(View.VISIBLE);

                        // The rounded current rate drives four projections: itself and three
                        // whole-number rates stepped by rrPluse from its integer part. With crr
                        // 6.5 the step is 2, so the rates are 8, 10 and 12. With crr 8.25 the step
                        // is 1, so they are 9, 10 and 11.
                        double crr = Utils.round(calculateRunRate(match.getI1().getSc(), match.getI1().getOv()), 2);
                        // step between the projected rates: 2 for slow scoring, otherwise 1
                        int rrPluse = 1;
                        if (crr <= 7) {
                            rrPluse = 2;
                        }
                        int rrPluse1 = (int) crr + rrPluse;
                        int rrPluse2 = rrPluse1 + rrPluse;
                        int rrPluse3 = rrPluse2 + rrPluse;

                        // The current rate is shown with a trailing star, for example 8.25*, and
                        // the three stepped rates as plain integers.
                        matchLineBinding.tvRrCurrent.setText(crr + "*");
                        matchLineBinding.tvNextRr1.setText(rrPluse1 + "");
                        matchLineBinding.tvNextRr2.setText(rrPluse2 + "");
                        matchLineBinding.tvNextRr3.setText(rrPluse3 + "");

                        // Left at 0 when Utils.ballRemaining is negative. Each projection then
                        // equals the current score.
                        int ballRemaining = 0;


                        if (Utils.ballRemaining(match.getI1().getOv(), match.getI1().getIov()) >= 0)
                            ballRemaining = Utils.ballRemaining(match.getI1().getOv(), match.getI1().getIov());
                        // Each projection is the score plus rate × balls / 6, cut to an int. Score
                        // 120, rate 8 and 60 balls give 120 + 80 = 200.
                        MatchHelpers.appendIntToView(MatchHelpers.newBuilderWith(""), projectedScoreCalculate(crr, ballRemaining), matchLineBinding.tvProjectedScoreCurrent);
                        MatchHelpers.appendIntToView(MatchHelpers.newBuilderWith(""), projectedScoreCalculate(rrPluse1, ballRemaining), matchLineBinding.tvProjectedScoreRr1);
                        MatchHelpers.appendIntToView(MatchHelpers.newBuilderWith(""), projectedScoreCalculate(rrPluse2, ballRemaining), matchLineBinding.tvProjectedScoreRr2);
                        MatchHelpers.appendIntToView(MatchHelpers.newBuilderWith(""), projectedScoreCalculate(rrPluse3, ballRemaining), matchLineBinding.tvProjectedScoreRr3);
                    } else {
                        matchLineBinding.llProjectedScore.setVisibility(View.GONE);
                    }
                } else {
                    // Same steps as the format 20 branch, with a 25-over threshold.
                    if (!matchLineBinding.tvBallRemainingOdi.getText().toString().equalsIgnoreCase("-") && !(overs <= 25) && Integer.valueOf(matchLineBinding.tvBallRemainingOdi.getText().toString()) > 6) {

                        matchLineBinding.llProjectedScore.setVisibility(View.VISIBLE);

                        double crr = Utils.round(calculateRunRate(match.getI1().getSc(), match.getI1().getOv()), 2);
                        int rrPluse = 1;
                        if (crr <= 7) {
                            rrPluse = 2;
                        }
                        int rrPluse1 = (int) crr + rrPluse;
                        int rrPluse2 = rrPluse1 + rrPluse;
                        int rrPluse3 = rrPluse2 + rrPluse;

                        matchLineBinding.tvRrCurrent.setText(crr + "*");
                        matchLineBinding.tvNextRr1.setText(rrPluse1 + "");
                        matchLineBinding.tvNextRr2.setText(rrPluse2 + "");
                        matchLineBinding.tvNextRr3.setText(rrPluse3 + "");

                        int ballRemaining = 0;


                        if (Utils.ballRemaining(match.getI1().getOv(), match.getI1().getIov()) >= 0)
                            ballRemaining = Utils.ballRemaining(match.getI1().getOv(), match.getI1().getIov());
                        MatchHelpers.appendIntToView(MatchHelpers.newBuilderWith(""), projectedScoreCalculate(crr, ballRemaining), matchLineBinding.tvProjectedScoreCurrent);
                        MatchHelpers.appendIntToView(MatchHelpers.newBuilderWith(""), projectedScoreCalculate(rrPluse1, ballRemaining), matchLineBinding.tvProjectedScoreRr1);
                        MatchHelpers.appendIntToView(MatchHelpers.newBuilderWith(""), projectedScoreCalculate(rrPluse2, ballRemaining), matchLineBinding.tvProjectedScoreRr2);
                        MatchHelpers.appendIntToView(MatchHelpers.newBuilderWith(""), projectedScoreCalculate(rrPluse3, ballRemaining), matchLineBinding.tvProjectedScoreRr3);
                    } else {
                        matchLineBinding.llProjectedScore.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Adds rate × ballRemain / 6, cut to an int, to i1's score. An unparsable i1 score makes every
     * projection 0 instead of throwing. Example: score 95, rate 6.5 and 42 balls give 95 + (int)
     * 45.5 = 140.
     */
    private int projectedScoreCalculate(double targetRunRate, int ballRemain) {
        int projectedScore = 0;

        try {
            projectedScore = projectedScore + Integer.parseInt(match.getI1().getSc());
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        int score = projectedScore + (int) ((targetRunRate * ballRemain) / 6);

        return score;
    }


    /**
     * Runs per six of Utils.ball(currentOver), rounded to two places. A zero or negative ball
     * value gives 0, and so does runs text that is not a number, so callers can show the result
     * without checks. With 90 runs and a ball value of 60: 90 / 60 × 6 = 9.0.
     */
    private double calculateRunRate(String currentRun, String currentOver) {
        double crr = 0;

        try {
            double runs = Integer.parseInt(currentRun);
            if (Utils.ball(currentOver) <= 0) {
                crr = 0;
            } else {
                crr = (runs / Utils.ball(currentOver)) * 6;
                crr = Utils.round(crr, 2);
            }


        } catch (Exception e) {
            crr = 0;
            e.printStackTrace();
        }
        return crr;

    }

    /**
     * Rate needed to reach an explicit target tr: target minus current, per six remaining balls.
     * Target 180, score 120 and 36 balls left give 60 / 36 × 6 = 10.0. No balls left, or nothing
     * still needed, gives 0. The parses are not wrapped, so text that is not a number throws to
     * the caller.
     */
    private double calculateRequiredRunRateTr(String currentRun, String currentOver, String currentOverInning, String target) {
        double rrr = 0;

        int needRun = Integer.parseInt(target) - Integer.parseInt(currentRun);
        int ball = Utils.ballRemaining(currentOver, currentOverInning);
        if (ball <= 0 || needRun <= 0) {
            rrr = 0;
        } else {
            rrr = (double) (needRun) / ball * 6;
        }
        return rrr;

    }

    /**
     * Like calculateRequiredRunRateTr, but the goal is one more than firstInningRuns. First
     * innings 150, score 100 and 30 balls left give 51 / 30 × 6 = 10.2.
     */
    private double calculateRequiredRunRate(String currentRun, String currentOver, String currentOverInning, String firstInningRuns) {
        double rrr = 0;
        int needRun = Integer.parseInt(firstInningRuns) - Integer.parseInt(currentRun) + 1;
        int ball = Utils.ballRemaining(currentOver, currentOverInning);

        if (ball <= 0 || needRun <= 0) {
            rrr = 0;
        } else {
            rrr = (double) (needRun) / ball * 6;
        }
        return rrr;

    }

    /**
     * Target minus current, floored at 0: a target of 180 with 120 scored gives 60, and with 190
     * scored gives 0.
     */
    private int calculateRunsToWinTr(String currentRun, String target) {
        int runsToWin = 0;
        runsToWin = Integer.parseInt(target) - Integer.parseInt(currentRun);
        if (runsToWin >= 0) {
            runsToWin = Integer.parseInt(target) - Integer.parseInt(currentRun);
        } else {
            runsToWin = 0;
        }
        return runsToWin;
    }

    /**
     * One more than ingsRun minus current, floored at 0. 150 against 100 gives 51, against 151
     * gives 0, and against 160 the −9 becomes 0.
     */
    private int calculateRunsToWin(String currentRun, String ingsRun) {
        int runsToWin = 0;
        runsToWin = Integer.parseInt(ingsRun) - Integer.parseInt(currentRun) + 1;
        if (runsToWin >= 0) {
            runsToWin = Integer.parseInt(ingsRun) - Integer.parseInt(currentRun) + 1;
        } else {
            runsToWin = 0;
        }
        return runsToWin;
    }

    /**
     * The explicit target as an int; text that is not a number gives 0 instead of throwing.
     */
    private int calculateTargetTr(String target) {

        try {
            return Integer.parseInt(target);

        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }


    /**
     * Every child listener lands here. The switch uses the snapshot key, so each key stores its
     * value into match and repaints its own views. A missing or null value skips everything, so a
     * deleted child leaves its last value both in match and on screen. Children arrive
     * independently, so a case may read fields of match that another child has not refreshed yet.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {


        if (dataSnapshot.exists() && dataSnapshot.getValue() != null) {
            final String cn1 = "Test";

            // A key added to initListener and matchListeners also needs a case here; an unknown
            // key matches no case and is ignored.
            switch (dataSnapshot.getKey()) {

                case "day":
                    // Plain values are read with String.valueOf, so a number stored in the
                    // database arrives as its text.
                    match.setDay(String.valueOf(dataSnapshot.getValue()));


                    // Only the Test layout shows day in the balls-remaining slot.
                    if (MatchHelpers.isMatchFormat(match, cn1))
                        matchLineBinding.tvBallRemaining.setText(match.getDay());

                    break;

                case "cs":
                    // The first delivery after a reset is only counted. From the second one on,
                    // the message is stored and drawn, so the value present when listening starts
                    // does not fire setTvData's sounds.
                    if (count > 0) {
                        match.setCs(dataSnapshot.getValue(Match.Cs.class));
                        setTvData(dataSnapshot.getValue(Match.Cs.class));
                    }

                    count++;

                    break;

                case "con":
                    // con carries the format and status fields the whole layout branches on, so a
                    // change redraws everything through setMatchData.
                    match.setCon(dataSnapshot.getValue(Match.Con.class));
                    setMatchData(match);
                    break;
                case "ft":
                    match.setFt(String.valueOf(dataSnapshot.getValue()));
                    // An empty value shows -. The value Both is kept out of tvFavTeam but still
                    // shown in tvFavNameDuplicate.
                    if (TextUtils.isEmpty(match.getFt())) {
                        matchLineBinding.tvFavTeam.setText("-");
                    } else {
                        if (!match.getFt().equalsIgnoreCase("Both"))
                            matchLineBinding.tvFavTeam.setText(match.getFt());
                        matchLineBinding.tvFavNameDuplicate.setText(match.getFt());

                    }
                    break;
                case "t1":
                    // Team objects feed the header and the panel score lines, so each change
                    // redraws through setMatchData.
                    match.setT1(dataSnapshot.getValue(Match.T1.class));

                    setMatchData(match);
                    break;
                case "t2":
                    match.setT2(dataSnapshot.getValue(Match.T2.class));
                    setMatchData(match);
                    break;
                case "i1":
                    // i1 case. The Test format shows run rate and day. Other formats first refresh
                    // the session values. Then, only while every one of i2's six fields is the
                    // string 0, they refresh run rate, balls remaining and projections. Once i2
                    // has any non-zero field, this case leaves those views to the i2 case.
                    match.setI1(dataSnapshot.getValue(Match.I1.class));
                    Match.I1 innings1 = match.getI1();
                    if (MatchHelpers.isMatchFormat(match, cn1)) {
                        matchLineBinding.tvLabelCrr.setText("Run Rate");
                        matchLineBinding.tvLabelBallRemaining.setText("Day");
                        matchLineBinding.tvCrr.setVisibility(View.VISIBLE);
                        matchLineBinding.llProjectedScore.setVisibility(View.GONE);

                        matchLineBinding.llRunRate.setVisibility(View.VISIBLE);

                        // A score of 0 shows a dash in place of a zero rate.
                        if (innings1.getSc().equalsIgnoreCase("0")) {
                            matchLineBinding.tvCrr.setText("    -");
                        } else {
                            MatchHelpers.appendRoundedValue(calculateRunRate(match.getI1().getSc(), match.getI1().getOv()), 2, MatchHelpers.newBuilderWith(""), matchLineBinding.tvCrr);
                        }
                        matchLineBinding.tvBallRemaining.setText(match.getDay());
                    } else {
                        calculateRunABall(match);

                        matchLineBinding.tvCrr.setVisibility(View.VISIBLE);
                        matchLineBinding.llRunRate.setVisibility(View.GONE);

                        // This all-zero test on six i2 fields recurs across the class and chooses
                        // the i1 layout over the i2 layout.
                        if (match.getI2().getBt().equalsIgnoreCase("0") && match.getI2().getBwlt().equalsIgnoreCase("0") && match.getI2().getIov().equalsIgnoreCase("0") && match.getI2().getOv().equalsIgnoreCase("0") && match.getI2().getSc().equalsIgnoreCase("0") && match.getI2().getWk().equalsIgnoreCase("0")) {
                            if (TextUtils.isEmpty(innings1.getSc())) {
                                matchLineBinding.tvCrr.setText("-");
                                matchLineBinding.tvCrrOdi.setText("-");
                            } else {
                                matchLineBinding.tvCrr.setText(MatchHelpers.newBuilderWith("").append(Utils.round(calculateRunRate(innings1.getSc(), innings1.getOv()), 2)).toString());
                                if (innings1.getSc().equalsIgnoreCase("0")) {
                                    matchLineBinding.tvCrrOdi.setText("-");
                                } else {
                                    MatchHelpers.appendRoundedValue(calculateRunRate(innings1.getSc(), innings1.getOv()), 2, MatchHelpers.newBuilderWith(""), matchLineBinding.tvCrrOdi);
                                }

                            }
                            // Balls remaining from i1's ov and iov, floored at 0.
                            // tvBallRemainingOdi is written before setProjectedScore reads its
                            // text.
                            matchLineBinding.tvBallRemaining.setText(MatchHelpers.newBuilderWith("").append(Utils.ballRemaining(innings1.getOv(), innings1.getIov()) >= 0 ? Utils.ballRemaining(innings1.getOv(), innings1.getIov()) : 0).toString());
                            // A zero ov shows - in the limited-overs view, which also keeps
                            // setProjectedScore's block hidden.
                            if (innings1.getOv().equalsIgnoreCase("0")) {
                                matchLineBinding.tvBallRemainingOdi.setText("-");
                            } else {
                                MatchHelpers.appendIntToView(MatchHelpers.newBuilderWith(""), Utils.ballRemaining(innings1.getOv(), innings1.getIov()) >= 0 ? Utils.ballRemaining(innings1.getOv(), innings1.getIov()) : 0, matchLineBinding.tvBallRemainingOdi);
                            }
                            setProjectedScore();
                        }
                    }

                    // Redraws after the figures so the panel score lines show the new i1 values.
                    setMatchData(match);
                    break;
                case "i2":
                    // i2 case. Test shows lead or trail text from testMatchText, with the day.
                    // Other formats, once i2 has any non-zero field, show required rate, balls
                    // remaining, target and runs to win.
                    match.setI2(dataSnapshot.getValue(Match.I2.class));
                    Match.I2 innings2 = match.getI2();
                    if (MatchHelpers.isMatchFormat(match, cn1)) {
                        matchLineBinding.llRunRate.setVisibility(View.VISIBLE);
                        // While i2 is the current innings its label and value are always redrawn.
                        // During other innings they change only once i2 has a non-zero score and
                        // non-zero overs.
                        if (match.getI().equalsIgnoreCase("i2")) {
                            matchLineBinding.tvCrr.setVisibility(View.VISIBLE);
                            MatchHelpers.appendStringToView(MatchHelpers.newBuilderWith(""), testMatchText(match, "lable"), matchLineBinding.tvLabelCrr);
                            matchLineBinding.tvLabelBallRemaining.setText("Day");
                            matchLineBinding.llProjectedScore.setVisibility(View.GONE);
                            MatchHelpers.appendStringToView(MatchHelpers.newBuilderWith(""), testMatchText(match, "value"), matchLineBinding.tvCrr);
                            matchLineBinding.tvBallRemaining.setText(match.getDay());

                        } else {
                            if (!match.getI2().getSc().equalsIgnoreCase("0") && !match.getI2().getOv().equalsIgnoreCase("0")) {
                                MatchHelpers.appendStringToView(MatchHelpers.newBuilderWith(""), testMatchText(match, "lable"), matchLineBinding.tvLabelCrr);
                                MatchHelpers.appendStringToView(MatchHelpers.newBuilderWith(""), testMatchText(match, "value"), matchLineBinding.tvCrr);
                                matchLineBinding.tvLabelBallRemaining.setText("Day");

                                matchLineBinding.tvCrr.setVisibility(View.VISIBLE);

                                matchLineBinding.tvBallRemaining.setText(match.getDay());
                            }
                        }
                    } else {

                        calculateRunABall(match);

                        matchLineBinding.tvCrr.setVisibility(View.VISIBLE);
                        matchLineBinding.llRunRate.setVisibility(View.GONE);

                        // Left empty: while i2 is all zeros the i1 case owns these views.
                        if (match.getI2().getBt().equalsIgnoreCase("0") && match.getI2().getBwlt().equalsIgnoreCase("0") && match.getI2().getIov().equalsIgnoreCase("0") && match.getI2().getOv().equalsIgnoreCase("0") && match.getI2().getSc().equalsIgnoreCase("0") && match.getI2().getWk().equalsIgnoreCase("0")) {

                        } else {

                            if (TextUtils.isEmpty(innings2.getSc())) {
                                matchLineBinding.tvRequiredRunRate.setText("-");
                                matchLineBinding.tvCrrOdi.setText("-");
                            } else {
                                // When tr is empty or 0, the goal is i1's score plus one;
                                // otherwise tr itself is the goal. With i1 at 150 the goal is 151,
                                // and with tr 180 it is 180. The same rule picks the target and
                                // runs-to-win helpers below.
                                if (TextUtils.isEmpty(innings2.getTr())) {
                                    MatchHelpers.appendRoundedValue(calculateRequiredRunRate(innings2.getSc(), innings2.getOv(), innings2.getIov(), match.getI1().getSc()), 2, MatchHelpers.newBuilderWith(""), matchLineBinding.tvRequiredRunRate);
                                    MatchHelpers.appendRoundedValue(calculateRequiredRunRate(innings2.getSc(), innings2.getOv(), innings2.getIov(), match.getI1().getSc()), 2, MatchHelpers.newBuilderWith(""), matchLineBinding.tvRequiredRunRate2ndInning);

                                    MatchHelpers.appendRoundedValue(calculateRequiredRunRate(innings2.getSc(), innings2.getOv(), innings2.getIov(), match.getI1().getSc()), 2, MatchHelpers.newBuilderWith(""), matchLineBinding.tvCrrOdi);
                                } else {
                                    if (innings2.getTr().equalsIgnoreCase("0")) {
                                        MatchHelpers.appendRoundedValue(calculateRequiredRunRate(innings2.getSc(), innings2.getOv(), innings2.getIov(), match.getI1().getSc()), 2, MatchHelpers.newBuilderWith(""), matchLineBinding.tvRequiredRunRate);
                                        MatchHelpers.appendRoundedValue(calculateRequiredRunRate(innings2.getSc(), innings2.getOv(), innings2.getIov(), match.getI1().getSc()), 2, MatchHelpers.newBuilderWith(""), matchLineBinding.tvRequiredRunRate2ndInning);

                                        MatchHelpers.appendRoundedValue(calculateRequiredRunRate(innings2.getSc(), innings2.getOv(), innings2.getIov(), match.getI1().getSc()), 2, MatchHelpers.newBuilderWith(""), matchLineBinding.tvCrrOdi);
                                    } else {
                                        MatchHelpers.appendRoundedValue(calculateRequiredRunRateTr(innings2.getSc(), innings2.getOv(), innings2.getIov(), innings2.getTr()), 2, MatchHelpers.newBuilderWith(""), matchLineBinding.tvRequiredRunRate);
                                        MatchHelpers.appendRoundedValue(calculateRequiredRunRateTr(innings2.getSc(), innings2.getOv(), innings2.getIov(), innings2.getTr()), 2, MatchHelpers.newBuilderWith(""), matchLineBinding.tvRequiredRunRate2ndInning);

                                        MatchHelpers.appendRoundedValue(calculateRequiredRunRateTr(innings2.getSc(), innings2.getOv(), innings2.getIov(), innings2.getTr()), 2, MatchHelpers.newBuilderWith(""), matchLineBinding.tvCrrOdi);
                                    }
                                }
                            }

                            // Balls remaining for i2, floored at 0, written to both the Test and
                            // the limited-overs views.
                            MatchHelpers.appendIntToView(MatchHelpers.newBuilderWith(""), Utils.ballRemaining(innings2.getOv(), innings2.getIov()) >= 0 ? Utils.ballRemaining(innings2.getOv(), innings2.getIov()) : 0, matchLineBinding.tvBallRemaining);
                            matchLineBinding.tvBallRemainingOdi.setText(MatchHelpers.newBuilderWith("").append(Utils.ballRemaining(innings2.getOv(), innings2.getIov()) >= 0 ? Utils.ballRemaining(innings2.getOv(), innings2.getIov()) : 0).toString());


                            if (TextUtils.isEmpty(innings2.getTr())) {
                                MatchHelpers.appendIntToView(MatchHelpers.newBuilderWith(""), calculateTarget(match.getI1().getSc()), matchLineBinding.tvTarget);
                            } else {
                                if (innings2.getTr().equalsIgnoreCase("0")) {
                                    MatchHelpers.appendIntToView(MatchHelpers.newBuilderWith(""), calculateTarget(match.getI1().getSc()), matchLineBinding.tvTarget);
                                } else {
                                    MatchHelpers.appendIntToView(MatchHelpers.newBuilderWith(""), calculateTargetTr(innings2.getTr()), matchLineBinding.tvTarget);
                                }
                            }
                            // Runs to win uses the same tr rule. These writes also target
                            // tvRequiredRunRate and tvRequiredRunRate2ndInning after the rate
                            // writes above, except when tr is 0; then only tvCrr receives the
                            // runs.
                            if (TextUtils.isEmpty(innings2.getTr())) {
                                MatchHelpers.appendIntToView(MatchHelpers.newBuilderWith(""), calculateRunsToWin(innings2.getSc(), match.getI1().getSc()), matchLineBinding.tvCrr);
                                MatchHelpers.appendIntToView(MatchHelpers.newBuilderWith(""), calculateRunsToWin(innings2.getSc(), match.getI1().getSc()), matchLineBinding.tvRequiredRunRate);
                                MatchHelpers.appendIntToView(MatchHelpers.newBuilderWith(""), calculateRunsToWin(innings2.getSc(), match.getI1().getSc()), matchLineBinding.tvRequiredRunRate2ndInning);
                            } else {
                                if (innings2.getTr().equalsIgnoreCase("0")) {
                                    MatchHelpers.appendIntToView(MatchHelpers.newBuilderWith(""), calculateRunsToWin(innings2.getSc(), match.getI1().getSc()), matchLineBinding.tvCrr);
                                } else {
                                    MatchHelpers.appendIntToView(MatchHelpers.newBuilderWith(""), calculateRunsToWinTr(innings2.getSc(), innings2.getTr()), matchLineBinding.tvCrr);
                                    MatchHelpers.appendIntToView(MatchHelpers.newBuilderWith(""), calculateRunsToWinTr(innings2.getSc(), innings2.getTr()), matchLineBinding.tvRequiredRunRate);
                                    MatchHelpers.appendIntToView(MatchHelpers.newBuilderWith(""), calculateRunsToWinTr(innings2.getSc(), innings2.getTr()), matchLineBinding.tvRequiredRunRate2ndInning);
                                }
                            }

                        }

                    }

                    setMatchData(match);
                    break;
                case "i3":
                    // i3 only changes the Test layout; other formats just store i3 and redraw
                    // through setMatchData.
                    match.setI3(dataSnapshot.getValue(Match.I3.class));

                    if (MatchHelpers.isMatchFormat(match, cn1)) {
                        matchLineBinding.llRunRate.setVisibility(View.VISIBLE);
                        if (match.getI().equalsIgnoreCase("i3")) {
                            MatchHelpers.appendStringToView(MatchHelpers.newBuilderWith(""), testMatchText(match, "lable"), matchLineBinding.tvLabelCrr);
                            MatchHelpers.appendStringToView(MatchHelpers.newBuilderWith(""), testMatchText(match, "value"), matchLineBinding.tvCrr);
                            matchLineBinding.tvLabelBallRemaining.setText("Day");
                            matchLineBinding.llProjectedScore.setVisibility(View.GONE);
                            matchLineBinding.tvBallRemaining.setText(match.getDay());

                        } else {
                            if (!match.getI3().getSc().equalsIgnoreCase("0") && !match.getI3().getOv().equalsIgnoreCase("0")) {
                                MatchHelpers.appendStringToView(MatchHelpers.newBuilderWith(""), testMatchText(match, "lable"), matchLineBinding.tvLabelCrr);
                                MatchHelpers.appendStringToView(MatchHelpers.newBuilderWith(""), testMatchText(match, "value"), matchLineBinding.tvCrr);
                                matchLineBinding.tvLabelBallRemaining.setText("Day");

                                matchLineBinding.tvCrr.setVisibility(View.VISIBLE);

                                matchLineBinding.tvBallRemaining.setText(match.getDay());
                            }
                        }
                    }

                    setMatchData(match);
                    break;
                case "i4":
                    // i4 mirrors i3. While i4 is the current innings it always redraws; otherwise
                    // it redraws only once i4 has a non-zero score and non-zero overs.
                    match.setI4(dataSnapshot.getValue(Match.I4.class));

                    if (MatchHelpers.isMatchFormat(match, cn1)) {
                        matchLineBinding.llRunRate.setVisibility(View.VISIBLE);
                        if (match.getI().equalsIgnoreCase("i4")) {
                            MatchHelpers.appendStringToView(MatchHelpers.newBuilderWith(""), testMatchText(match, "lable"), matchLineBinding.tvLabelCrr);
                            MatchHelpers.appendStringToView(MatchHelpers.newBuilderWith(""), testMatchText(match, "value"), matchLineBinding.tvCrr);
                            matchLineBinding.tvLabelBallRemaining.setText("Day");
                            matchLineBinding.llProjectedScore.setVisibility(View.GONE);
                            matchLineBinding.tvBallRemaining.setText(match.getDay());

                        } else {
                            if (!match.getI4().getSc().equalsIgnoreCase("0") && !match.getI4().getOv().equalsIgnoreCase("0")) {
                                MatchHelpers.appendStringToView(MatchHelpers.newBuilderWith(""), testMatchText(match, "lable"), matchLineBinding.tvLabelCrr);
                                MatchHelpers.appendStringToView(MatchHelpers.newBuilderWith(""), testMatchText(match, "value"), matchLineBinding.tvCrr);
                                matchLineBinding.tvLabelBallRemaining.setText("Day");
                                matchLineBinding.tvBallRemaining.setText(match.getDay());
                            }
                        }
                    }


                    setMatchData(match);
                    break;
                case "bwl":
                    // The bowler name is title-cased by getBatsmanName; an empty name or 0 shows a
                    // dash. Any exception leaves the previous name on screen.
                    match.setBwl(dataSnapshot.getValue(Match.Bwl.class));

                    final Match.Bwl bowling = match.getBwl();
                    try {
                        if (TextUtils.isEmpty(bowling.getN())) {
                            matchLineBinding.bowlerNameTv.setText(" -");
                        } else {
                            if (bowling.getN().equalsIgnoreCase("0")) {
                                matchLineBinding.bowlerNameTv.setText(" -");
                            } else {

                                matchLineBinding.bowlerNameTv.setText(getBatsmanName(bowling.getN()));
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "md":
                    // An empty description shows the default thanks line in descriptionTv. The
                    // view is selected because a TextView only scrolls a marquee while selected.
                    // Otherwise descriptionTv1 shows md and descriptionTv is hidden.
                    match.setMd(String.valueOf(dataSnapshot.getValue()));
                    if (TextUtils.isEmpty(match.getMd())) {
                        matchLineBinding.descriptionTv.setVisibility(View.VISIBLE);
                        matchLineBinding.descriptionTv1.setVisibility(View.GONE);
                        matchLineBinding.descriptionTv.setText("Thank you for using our app. Please share and rate this app.");
                        matchLineBinding.descriptionTv.setSelected(true);
                    } else {

                        matchLineBinding.descriptionTv.setVisibility(View.GONE);
                        matchLineBinding.descriptionTv1.setVisibility(View.VISIBLE);
                        matchLineBinding.descriptionTv1.setText(match.getMd());
                    }

                    break;

                case "mkt":

                    // Test uses six rate fields and other formats two. Each empty rate shows -.
                    match.setMkt(dataSnapshot.getValue(Match.Mkt.class));

                    final Match.Mkt market = match.getMkt();


                    if (MatchHelpers.isMatchFormat(match, cn1)) {
                        if (TextUtils.isEmpty(market.getR1())) {
                            matchLineBinding.marketRateTest1R1.setText("-");
                        } else {
                            matchLineBinding.marketRateTest1R1.setText(market.getR1());
                        }
                        if (TextUtils.isEmpty(market.getR2())) {
                            matchLineBinding.marketRateTest1R2.setText("-");
                        } else {
                            matchLineBinding.marketRateTest1R2.setText(market.getR2());
                        }
                        if (TextUtils.isEmpty(market.getR3())) {
                            matchLineBinding.marketRateTest1R3.setText("-");
                        } else {
                            matchLineBinding.marketRateTest1R3.setText(market.getR3());
                        }
                        if (TextUtils.isEmpty(market.getR4())) {
                            matchLineBinding.marketRateTest1R4.setText("-");
                        } else {
                            matchLineBinding.marketRateTest1R4.setText(market.getR4());
                        }
                        if (TextUtils.isEmpty(market.getR5())) {
                            matchLineBinding.marketRateTest1R5.setText("-");
                        } else {
                            matchLineBinding.marketRateTest1R5.setText(market.getR5());
                        }
                        if (TextUtils.isEmpty(market.getR6())) {
                            matchLineBinding.marketRateTest1R6.setText("-");
                        } else {
                            matchLineBinding.marketRateTest1R6.setText(market.getR6());
                        }
                    } else {

                        if (TextUtils.isEmpty(market.getR1())) {
                            matchLineBinding.marketRate1Iv.setText("-");
                        } else {
                            matchLineBinding.marketRate1Iv.setText(market.getR1());
                        }
                        if (TextUtils.isEmpty(market.getR2())) {
                            matchLineBinding.marketRate2Iv.setText("-");
                        } else {
                            matchLineBinding.marketRate2Iv.setText(market.getR2());
                        }
                    }
                    break;
                case "ssn":
                    // Test blanks the session row. Other formats need ov: without it the row is
                    // cleared. With it, n and y fill the two cells, ov is shown unless it is 0
                    // (then the over label keeps its previous state), and calculateRunABall
                    // refreshes the values derived from y.
                    match.setSsn(dataSnapshot.getValue(Match.Ssn.class));

                    final Match.Ssn season = match.getSsn();

                    if (MatchHelpers.isMatchFormat(match, cn1)) {

                        matchLineBinding.tvSessionOver1.setText("-");
                        matchLineBinding.tvSessionOver2.setText("-");

                        matchLineBinding.overValueTv.setText("");
                        matchLineBinding.overValueTv.setVisibility(View.GONE);
                    } else {
                        if (TextUtils.isEmpty(season.getOv())) {
                            matchLineBinding.tvSessionOver1.setText("-");
                            matchLineBinding.tvSessionOver2.setText("-");

                            matchLineBinding.overValueTv.setText("");
                            matchLineBinding.overValueTv.setVisibility(View.GONE);
                        } else {
                            if (TextUtils.isEmpty(season.getN())) {
                                matchLineBinding.tvSessionOver1.setText("-");
                            } else {
                                matchLineBinding.tvSessionOver1.setText(season.getN());
                            }
                            if (TextUtils.isEmpty(season.getY())) {
                                matchLineBinding.tvSessionOver2.setText("-");
                            } else {
                                matchLineBinding.tvSessionOver2.setText(season.getY());
                            }
                            if (!season.getOv().equalsIgnoreCase("0")) {
                                matchLineBinding.overValueTv.setVisibility(View.VISIBLE);
                                matchLineBinding.overValueTv.setText(season.getOv());
                            }
                            calculateRunABall(this.match);
                        }
                    }
                    break;
                case "lw":
                    // The last-wicket text goes to four views; an empty value hides tvLastWicket
                    // and writes dashes. setMatchData then decides llLastWicket from lw together
                    // with the current innings' wickets.
                    match.setLw(String.valueOf(dataSnapshot.getValue()));
                    if (TextUtils.isEmpty(match.getLw())) {
                        matchLineBinding.tvLastWicket.setVisibility(View.GONE);
                        matchLineBinding.tvLastWicket.setText("-");
                        matchLineBinding.tvLastWicketOdi.setText("-");

                        matchLineBinding.tvLastWkValueSecondInning.setText("-");
                        matchLineBinding.tvLastWk.setText("-");


                    } else {
                        matchLineBinding.tvLastWicket.setVisibility(View.VISIBLE);
                        matchLineBinding.tvLastWicket.setText(match.getLw());
                        matchLineBinding.tvLastWicketOdi.setText(match.getLw());

                        matchLineBinding.tvLastWkValueSecondInning.setText(match.getLw());
                        matchLineBinding.tvLastWk.setText(match.getLw());

                    }

                    setMatchData(match);

                    break;
                case "p1s":
                    match.setP1s(dataSnapshot.getValue(Match.P1s.class));
                    // Any change to the batsmen, their stats or os repaints both rows through
                    // showDataForBatsman, which reads all five fields from match.
                    showDataForBatsman(match.getOs(), match);
                    break;
                case "p2s":
                    match.setP2s(dataSnapshot.getValue(Match.P2s.class));
                    showDataForBatsman(match.getOs(), match);
                    break;
                case "p1": {

                    match.setP1(String.valueOf(dataSnapshot.getValue()));
                    showDataForBatsman(match.getOs(), match);
                    break;
                }
                case "p2": {
                    match.setP2(String.valueOf(dataSnapshot.getValue()));
                    showDataForBatsman(match.getOs(), match);
                    break;
                }
                case "p": {
                    // Partnership shown as runs then balls in brackets, for example 45 (30). An
                    // empty run value shows a dash in all three views.
                    match.setP(dataSnapshot.getValue(Match.P.class));

                    Match.P partnership = match.getP();


                    if (TextUtils.isEmpty(partnership.getR())) {
                        matchLineBinding.partnershipNameTv.setText(" -");
                        matchLineBinding.partnershipNameTvOdi.setText(" -");
                        matchLineBinding.partnershipNameTvOdi2ndInning.setText(" -");
                    } else {
                        String rns = partnership.getR() + " (" + partnership.getB() + ")";
                        matchLineBinding.partnershipNameTv.setText(rns);
                        matchLineBinding.partnershipNameTvOdi.setText(rns);
                        matchLineBinding.partnershipNameTvOdi2ndInning.setText(rns);
                    }


                    break;
                }
                case "os":
                    match.setOs(String.valueOf(dataSnapshot.getValue()));
                    showDataForBatsman(match.getOs(), match);
                    break;
                case "to":
                    try {
                        // Same rule as initUi: the Test row is visible, and filled from
                        // calculatedInngBalls only while to is set and mstus is L. Here the format
                        // is compared directly on mf instead of through MatchHelpers, and any
                        // exception is printed.
                        match.setTo(String.valueOf(dataSnapshot.getValue()));
                        if (match.getCon().getMf().equalsIgnoreCase(cn1)) {
                            matchLineBinding.ballRemainingIngTest.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(match.getTo()) && match.getCon().getMstus().equalsIgnoreCase("L"))
                                matchLineBinding.tvBallRemainingTest.setText(calculatedInngBalls(match) + "");
                        } else
                            matchLineBinding.ballRemainingIngTest.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "lb":
                    match.setLb(dataSnapshot.getValue(Match.Lb.class));


                    // Two lb values. An empty one shows -.
                    if (TextUtils.isEmpty(match.getLb().getL1())) {
                        matchLineBinding.lambiPluseRate.setText("-");
                    } else {
                        matchLineBinding.lambiPluseRate.setText(match.getLb().getL1());
                    }
                    if (TextUtils.isEmpty(match.getLb().getL2())) {
                        matchLineBinding.lambiMinusRate.setText("-");
                    } else {
                        matchLineBinding.lambiMinusRate.setText(match.getLb().getL2());
                    }
                    break;


                case "i": {
                    // The innings label comes from getTextForInning, which is empty for i4.
                    // llTestLambi is shown only when i is not i4 and ls is 1; the ls case applies
                    // only the ls half of this rule.
                    match.setI(String.valueOf(dataSnapshot.getValue()));
                    matchLineBinding.tvTestMkt1LambiIng.setText(getTextForInning(match.getI()));

                    if (match.getI().equalsIgnoreCase("i4"))
                        matchLineBinding.llTestLambi.setVisibility(View.GONE);
                    else if (match.getLs().equalsIgnoreCase("1"))
                        matchLineBinding.llTestLambi.setVisibility(View.VISIBLE);
                    else
                        matchLineBinding.llTestLambi.setVisibility(View.GONE);

                    break;
                }
                case "ssns":

                    // Test: suspendedTvTest appears only when i is not i4, ssns is 1 and ls is 1;
                    // at i4 it is left as it was. Other formats show suspendedTv exactly when ssns
                    // is 1.
                    match.setSsns(String.valueOf(dataSnapshot.getValue()));

                    if (MatchHelpers.isMatchFormat(match, cn1)) {
                        if (!match.getI().equalsIgnoreCase("i4")) {
                            if (match.getSsns().equalsIgnoreCase("1")) {
                                if (TextUtils.isEmpty(match.getLs())) {
                                    matchLineBinding.suspendedTvTest.setVisibility(View.GONE);
                                } else {
                                    if (match.getLs().equalsIgnoreCase("1")) {
                                        matchLineBinding.suspendedTvTest.setVisibility(View.VISIBLE);

                                    } else {
                                        matchLineBinding.suspendedTvTest.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                matchLineBinding.suspendedTvTest.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        if (match.getSsns().equalsIgnoreCase("1"))
                            matchLineBinding.suspendedTv.setVisibility(View.VISIBLE);
                        else
                            matchLineBinding.suspendedTv.setVisibility(View.GONE);
                    }

                    break;

                case "ls":
                    // An empty ls hides llTestLambi; otherwise it is visible only for 1. The i4
                    // exception from the i case is not repeated here.
                    match.setLs(String.valueOf(dataSnapshot.getValue()));

                    if (TextUtils.isEmpty(match.getLs())) {
                        matchLineBinding.llTestLambi.setVisibility(View.GONE);
                    } else {
                        if (match.getLs().equalsIgnoreCase("1"))
                            matchLineBinding.llTestLambi.setVisibility(View.VISIBLE);
                        else
                            matchLineBinding.llTestLambi.setVisibility(View.GONE);
                    }

                    break;

                case "mi":

                    // mi is stored in match but drawn nowhere in this class.
                    match.setMi(dataSnapshot.getValue(Match.Mi.class));
                    break;
                case "pb":
                    // pb is a comma-separated list. It is handed to setPreviousRuns together with
                    // mstus, and an mstus of U empties the strip.
                    match.setPb(String.valueOf(dataSnapshot.getValue()));
                    setPreviousRuns(match.getPb(), match.getCon().getMstus());
                    break;
                case "mk":
                    // An empty or 0 mk hides the activity's score card; any other value is passed
                    // to showScoreCard.
                    match.setMk(String.valueOf(dataSnapshot.getValue()));
                    if (getActivity() != null) {
                        if (match != null) {

                            if (TextUtils.isEmpty(match.getMk()) || match.getMk().equalsIgnoreCase("0")) {
                                ((MatchLineActivity) getActivity()).showScoreCard(false, "");
                            } else {
                                ((MatchLineActivity) getActivity()).showScoreCard(true, match.getMk());
                            }
                        }

                    }
                    break;

            }
        }

    }


    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {

    }

    /**
     * Maps i1, i2 and i3 to their labels, ignoring case. i4 and any other value give an empty
     * label.
     */
    private String getTextForInning(String info) {


        if (info.equalsIgnoreCase("i1"))
            return "1st Inning Score";
        else if (info.equalsIgnoreCase("i2"))
            return "2nd Inning Score";
        else if (info.equalsIgnoreCase("i3"))
            return "3rd Inning Score";
        return "";

    }


    /**
     * Full redraw from the current match after the root listener reloads it. It covers layout,
     * last wicket, bowler, favourite, innings figures, markets, session, description, batsmen,
     * suspension, the panel message from cs and the partnership. It repeats the matching
     * onDataChange cases so a fresh Match shows at once. Unlike setMatchData it does not check
     * isVisible() before drawing.
     */
    public void initDataMatch() {
        final String cn1 = "Test";

        if (MatchHelpers.isMatchFormat(match, cn1)) {

            matchLineBinding.llRrr.setVisibility(View.GONE);
            matchLineBinding.viewDividerOdi.setVisibility(View.GONE);
            matchLineBinding.llRrr1.setVisibility(View.GONE);
            matchLineBinding.viewRun.setVisibility(View.GONE);
            matchLineBinding.llTestMkt.setVisibility(View.VISIBLE);
            matchLineBinding.llProjectedScore.setVisibility(View.GONE);

            if (match.getI().equalsIgnoreCase("i4"))
                matchLineBinding.llTestLambi.setVisibility(View.GONE);
            else if (match.getLs().equalsIgnoreCase("1"))
                matchLineBinding.llTestLambi.setVisibility(View.VISIBLE);
            else
                matchLineBinding.llTestLambi.setVisibility(View.GONE);

            matchLineBinding.llMkt.setVisibility(View.GONE);
        } else {
            // Limited overs. Both branches keep llRrr hidden and the last-wicket and partnership
            // rows visible. With i2 all zeros the labels read Run Rate; otherwise they read Run
            // Needed and Target.
            if (match.getI2().getBt().equalsIgnoreCase("0") && match.getI2().getBwlt().equalsIgnoreCase("0") && match.getI2().getIov().equalsIgnoreCase("0") && match.getI2().getOv().equalsIgnoreCase("0") && match.getI2().getSc().equalsIgnoreCase("0") && match.getI2().getWk().equalsIgnoreCase("0")) {
                matchLineBinding.llRrr.setVisibility(View.GONE);
                matchLineBinding.rlLastWkSecondInning.setVisibility(View.VISIBLE);
                matchLineBinding.rlPship.setVisibility(View.VISIBLE);
                matchLineBinding.rlRunsNeeded2ndInning.setVisibility(View.GONE);
                matchLineBinding.llRrr1.setVisibility(View.VISIBLE);
                matchLineBinding.viewRun.setVisibility(View.GONE);
                matchLineBinding.llTestMkt.setVisibility(View.GONE);
                matchLineBinding.viewDividerOdi.setVisibility(View.GONE);
                matchLineBinding.llTestLambi.setVisibility(View.GONE);
                matchLineBinding.tvLabelCrr.setText("Run Rate");
                matchLineBinding.tvLabelBallRemaining.setText("Balls Rem");
            } else {
                matchLineBinding.llRrr.setVisibility(View.GONE);
                matchLineBinding.rlLastWkSecondInning.setVisibility(View.VISIBLE);
                matchLineBinding.rlPship.setVisibility(View.VISIBLE);
                matchLineBinding.rlRunsNeeded2ndInning.setVisibility(View.GONE);
                matchLineBinding.viewDividerOdi.setVisibility(View.GONE);
                matchLineBinding.llRrr1.setVisibility(View.VISIBLE);
                matchLineBinding.viewRun.setVisibility(View.GONE);
                matchLineBinding.llTestMkt.setVisibility(View.GONE);
                matchLineBinding.llTestLambi.setVisibility(View.GONE);
                matchLineBinding.tvLabelRrr.setText("Run Needed");
                matchLineBinding.tvLabelTarget.setText("Target");
                matchLineBinding.tvLabelCrr.setText("Run Needed");
                matchLineBinding.tvLabelBallRemaining.setText("Balls Rem");
            }
            // Projected scores are evaluated here after the layout, and again at the end of the
            // method with the figures written in between.
            setProjectedScore();
        }

        // llLastWicket is shown only when lw is set and the current innings has a non-empty,
        // non-zero wicket count. Any i other than i1 to i3 reads i4. Example: i2 with lw set and
        // an i2 wk of 3 shows it; a wk of 0 makes it INVISIBLE, which keeps its space in the
        // layout.
        boolean lw = !TextUtils.isEmpty(match.getLw()) && (match.getI().equalsIgnoreCase("i1") ? (!TextUtils.isEmpty(match.getI1().getWk()) && !match.getI1().getWk().equalsIgnoreCase("0"))
                : match.getI().equalsIgnoreCase("i2") ? (!TextUtils.isEmpty(match.getI2().getWk()) && !match.getI2().getWk().equalsIgnoreCase("0"))
                : match.getI().equalsIgnoreCase("i3") ? (!TextUtils.isEmpty(match.getI3().getWk()) && !match.getI3().getWk().equalsIgnoreCase("0"))
                : (!TextUtils.isEmpty(match.getI4().getWk()) && !match.getI4().getWk().equalsIgnoreCase("0")));

        if (lw)
            matchLineBinding.llLastWicket.setVisibility(View.VISIBLE);
        else
            matchLineBinding.llLastWicket.setVisibility(View.INVISIBLE);

        final Match.Bwl bowling = match.getBwl();
        try {
            if (TextUtils.isEmpty(bowling.getN())) {
                matchLineBinding.bowlerNameTv.setText(" -");
            } else if (bowling.getN().equalsIgnoreCase("0")) {
                matchLineBinding.bowlerNameTv.setText(" -");
            } else {
                matchLineBinding.bowlerNameTv.setText(getBatsmanName(bowling.getN()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(match.getFt())) {
            matchLineBinding.tvFavTeam.setText("-");
        } else {
            if (!match.getFt().equalsIgnoreCase("Both"))
                matchLineBinding.tvFavTeam.setText(match.getFt());
            matchLineBinding.tvFavNameDuplicate.setText(match.getFt());
        }

        // Per-innings figures. i1 in limited overs repeats the i1 case of onDataChange, except
        // that an empty score shows 0.0 and zero overs leave tvBallRemainingOdi blank instead of
        // -.
        if (match.getI().equalsIgnoreCase("i1")) {
            Match.I1 innings1 = match.getI1();
            matchLineBinding.llRunRate.setVisibility(View.GONE);
            if (MatchHelpers.isMatchFormat(match, cn1)) {
                matchLineBinding.tvLabelCrr.setText("Run Rate");
                matchLineBinding.tvLabelBallRemaining.setText("Day");
                matchLineBinding.tvCrr.setVisibility(View.VISIBLE);
                matchLineBinding.llProjectedScore.setVisibility(View.GONE);
                MatchHelpers.appendRoundedValue(calculateRunRate(match.getI1().getSc(), match.getI1().getOv()), 2, MatchHelpers.newBuilderWith(""), matchLineBinding.tvCrr);
                matchLineBinding.tvBallRemaining.setText(match.getDay());
            } else {
                calculateRunABall(match);
                matchLineBinding.tvCrr.setVisibility(View.VISIBLE);
                matchLineBinding.tvLabelCrr.setVisibility(View.VISIBLE);
                setProjectedScore();
                matchLineBinding.tvLabelCrr.setText("Run Rate ");
                if (match.getI2().getBt().equalsIgnoreCase("0") && match.getI2().getBwlt().equalsIgnoreCase("0") && match.getI2().getIov().equalsIgnoreCase("0") && match.getI2().getOv().equalsIgnoreCase("0") && match.getI2().getSc().equalsIgnoreCase("0") && match.getI2().getWk().equalsIgnoreCase("0")) {
                    if (TextUtils.isEmpty(innings1.getSc())) {
                        matchLineBinding.tvCrr.setText("0.0");
                    } else {
                        MatchHelpers.appendRoundedValue(calculateRunRate(innings1.getSc(), innings1.getOv()), 2, MatchHelpers.newBuilderWith(""), matchLineBinding.tvCrr);
                    }
                    matchLineBinding.tvBallRemaining.setText(MatchHelpers.newBuilderWith("").append(Utils.ballRemaining(innings1.getOv(), innings1.getIov()) >= 0 ? Utils.ballRemaining(innings1.getOv(), innings1.getIov()) : 0).toString());
                    if (innings1.getOv().equalsIgnoreCase("0")) {
                        matchLineBinding.tvBallRemainingOdi.setText("");
                    } else {
                        MatchHelpers.appendIntToView(MatchHelpers.newBuilderWith(""), Utils.ballRemaining(innings1.getOv(), innings1.getIov()) >= 0 ? Utils.ballRemaining(innings1.getOv(), innings1.getIov()) : 0, matchLineBinding.tvBallRemainingOdi);
                    }
                }
            }
        } else if (match.getI().equalsIgnoreCase("i2")) {
            // i2: the Test layout shows the lead or trail label and hides tvCrr. Limited overs
            // show the same required rate, balls, target and runs to win as the i2 case, with the
            // same tr rule.
            matchLineBinding.llRunRate.setVisibility(View.GONE);
            Match.I2 innings2 = match.getI2();
            if (MatchHelpers.isMatchFormat(match, cn1)) {
                MatchHelpers.appendStringToView(MatchHelpers.newBuilderWith(""), testMatchText(match, "lable"), matchLineBinding.tvLabelCrr);
                matchLineBinding.tvLabelBallRemaining.setText("Day");
                matchLineBinding.tvCrr.setVisibility(View.INVISIBLE);
                matchLineBinding.tvBallRemaining.setText(match.getDay());
            } else {
                calculateRunABall(match);
                matchLineBinding.tvCrr.setVisibility(View.VISIBLE);
                // Written as the negation of the all-zero test: any non-zero i2 field lets the
                // second-innings figures through.
                if (!match.getI2().getBt().equalsIgnoreCase("0") || !match.getI2().getBwlt().equalsIgnoreCase("0") || !match.getI2().getIov().equalsIgnoreCase("0") || !match.getI2().getOv().equalsIgnoreCase("0") || !match.getI2().getSc().equalsIgnoreCase("0") || !match.getI2().getWk().equalsIgnoreCase("0")) {
                    if (TextUtils.isEmpty(innings2.getSc())) {
                        matchLineBinding.tvRequiredRunRate.setText("-");
                        matchLineBinding.tvCrrOdi.setText("-");
                    } else if (TextUtils.isEmpty(innings2.getTr())) {
                        MatchHelpers.appendRoundedValue(calculateRequiredRunRate(innings2.getSc(), innings2.getOv(), innings2.getIov(), match.getI1().getSc()), 2, MatchHelpers.newBuilderWith(""), matchLineBinding.tvRequiredRunRate);
                        MatchHelpers.appendRoundedValue(calculateRequiredRunRate(innings2.getSc(), innings2.getOv(), innings2.getIov(), match.getI1().getSc()), 2, MatchHelpers.newBuilderWith(""), matchLineBinding.tvRequiredRunRate2ndInning);
                        MatchHelpers.appendRoundedValue(calculateRequiredRunRate(innings2.getSc(), innings2.getOv(), innings2.getIov(), match.getI1().getSc()), 2, MatchHelpers.newBuilderWith(""), matchLineBinding.tvCrrOdi);
                    } else if (innings2.getTr().equalsIgnoreCase("0")) {
                        MatchHelpers.appendRoundedValue(calculateRequiredRunRate(innings2.getSc(), innings2.getOv(), innings2.getIov(), match.getI1().getSc()), 2, MatchHelpers.newBuilderWith(""), matchLineBinding.tvRequiredRunRate);
                        MatchHelpers.appendRoundedValue(calculateRequiredRunRate(innings2.getSc(), innings2.getOv(), innings2.getIov(), match.getI1().getSc()), 2, MatchHelpers.newBuilderWith(""), matchLineBinding.tvRequiredRunRate2ndInning);
                        MatchHelpers.appendRoundedValue(calculateRequiredRunRate(innings2.getSc(), innings2.getOv(), innings2.getIov(), match.getI1().getSc()), 2, MatchHelpers.newBuilderWith(""), matchLineBinding.tvCrrOdi);
                    } else {
                        MatchHelpers.appendRoundedValue(calculateRequiredRunRateTr(innings2.getSc(), innings2.getOv(), innings2.getIov(), innings2.getTr()), 2, MatchHelpers.newBuilderWith(""), matchLineBinding.tvRequiredRunRate);
                        MatchHelpers.appendRoundedValue(calculateRequiredRunRateTr(innings2.getSc(), innings2.getOv(), innings2.getIov(), innings2.getTr()), 2, MatchHelpers.newBuilderWith(""), matchLineBinding.tvRequiredRunRate2ndInning);
                        MatchHelpers.appendRoundedValue(calculateRequiredRunRateTr(innings2.getSc(), innings2.getOv(), innings2.getIov(), innings2.getTr()), 2, MatchHelpers.newBuilderWith(""), matchLineBinding.tvCrrOdi);
                    }

                    MatchHelpers.appendIntToView(MatchHelpers.newBuilderWith(""), Utils.ballRemaining(innings2.getOv(), innings2.getIov()) >= 0 ? Utils.ballRemaining(innings2.getOv(), innings2.getIov()) : 0, matchLineBinding.tvBallRemaining);
                    matchLineBinding.tvBallRemainingOdi.setText(MatchHelpers.newBuilderWith("").append(Utils.ballRemaining(innings2.getOv(), innings2.getIov()) >= 0 ? Utils.ballRemaining(innings2.getOv(), innings2.getIov()) : 0).toString());

                    if (TextUtils.isEmpty(innings2.getTr())) {
                        MatchHelpers.appendIntToView(MatchHelpers.newBuilderWith(""), calculateTarget(match.getI1().getSc()), matchLineBinding.tvTarget);
                    } else if (innings2.getTr().equalsIgnoreCase("0")) {
                        MatchHelpers.appendIntToView(MatchHelpers.newBuilderWith(""), calculateTarget(match.getI1().getSc()), matchLineBinding.tvTarget);
                    } else {
                        MatchHelpers.appendIntToView(MatchHelpers.newBuilderWith(""), calculateTargetTr(innings2.getTr()), matchLineBinding.tvTarget);
                    }
                    if (TextUtils.isEmpty(innings2.getTr())) {
                        MatchHelpers.appendIntToView(MatchHelpers.newBuilderWith(""), calculateRunsToWin(innings2.getSc(), match.getI1().getSc()), matchLineBinding.tvCrr);
                    } else if (innings2.getTr().equalsIgnoreCase("0")) {
                        MatchHelpers.appendIntToView(MatchHelpers.newBuilderWith(""), calculateRunsToWin(innings2.getSc(), match.getI1().getSc()), matchLineBinding.tvCrr);
                    } else {
                        MatchHelpers.appendIntToView(MatchHelpers.newBuilderWith(""), calculateRunsToWinTr(innings2.getSc(), innings2.getTr()), matchLineBinding.tvCrr);
                    }
                }
            }
            // Projected scores are hidden during i2. setProjectedScore at the end also hides them,
            // because i is not i1.
            matchLineBinding.llProjectedScore.setVisibility(View.GONE);
        } else if (match.getI().equalsIgnoreCase("i3")) {
            if (MatchHelpers.isMatchFormat(match, cn1)) {
                matchLineBinding.llRunRate.setVisibility(View.VISIBLE);
                MatchHelpers.appendStringToView(MatchHelpers.newBuilderWith(""), testMatchText(match, "lable"), matchLineBinding.tvLabelCrr);
                MatchHelpers.appendStringToView(MatchHelpers.newBuilderWith(""), testMatchText(match, "value"), matchLineBinding.tvCrr);
                matchLineBinding.tvLabelBallRemaining.setText("Day");
                matchLineBinding.tvBallRemaining.setText(match.getDay());
            }
        } else if (match.getI().equalsIgnoreCase("i4")) {
            matchLineBinding.llTestLambi.setVisibility(View.GONE);
            if (MatchHelpers.isMatchFormat(match, cn1)) {
                matchLineBinding.llRunRate.setVisibility(View.VISIBLE);
                MatchHelpers.appendStringToView(MatchHelpers.newBuilderWith(""), testMatchText(match, "lable"), matchLineBinding.tvLabelCrr);
                MatchHelpers.appendStringToView(MatchHelpers.newBuilderWith(""), testMatchText(match, "value"), matchLineBinding.tvCrr);
                matchLineBinding.tvLabelBallRemaining.setText("Day");
                matchLineBinding.tvBallRemaining.setText(match.getDay());
            }
            setMatchData(match);
            matchLineBinding.llProjectedScore.setVisibility(View.GONE);
        }

        // Markets, session and description repeat the mkt, ssn and md cases, so a reload shows
        // them without waiting for those children.
        final Match.Mkt market = match.getMkt();
        if (MatchHelpers.isMatchFormat(match, cn1)) {
            if (TextUtils.isEmpty(market.getR1())) {
                matchLineBinding.marketRateTest1R1.setText("-");
            } else {
                matchLineBinding.marketRateTest1R1.setText(market.getR1());
            }
            if (TextUtils.isEmpty(market.getR2())) {
                matchLineBinding.marketRateTest1R2.setText("-");
            } else {
                matchLineBinding.marketRateTest1R2.setText(market.getR2());
            }
            if (TextUtils.isEmpty(market.getR3())) {
                matchLineBinding.marketRateTest1R3.setText("-");
            } else {
                matchLineBinding.marketRateTest1R3.setText(market.getR3());
            }
            if (TextUtils.isEmpty(market.getR4())) {
                matchLineBinding.marketRateTest1R4.setText("-");
            } else {
                matchLineBinding.marketRateTest1R4.setText(market.getR4());
            }
            if (TextUtils.isEmpty(market.getR5())) {
                matchLineBinding.marketRateTest1R5.setText("-");
            } else {
                matchLineBinding.marketRateTest1R5.setText(market.getR5());
            }
            if (TextUtils.isEmpty(market.getR6())) {
                matchLineBinding.marketRateTest1R6.setText("-");
            } else {
                matchLineBinding.marketRateTest1R6.setText(market.getR6());
            }
        } else {
            if (TextUtils.isEmpty(market.getR1())) {
                matchLineBinding.marketRate1Iv.setText("-");
            } else {
                matchLineBinding.marketRate1Iv.setText(market.getR1());
            }
            if (TextUtils.isEmpty(market.getR2())) {
                matchLineBinding.marketRate2Iv.setText("-");
            } else {
                matchLineBinding.marketRate2Iv.setText(market.getR2());
            }
        }

        final Match.Ssn season = match.getSsn();
        if (MatchHelpers.isMatchFormat(match, cn1)) {
            matchLineBinding.tvSessionOver1.setText("-");
            matchLineBinding.tvSessionOver2.setText("-");
            matchLineBinding.overValueTv.setText("");
            matchLineBinding.overValueTv.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(season.getOv())) {
            matchLineBinding.tvSessionOver1.setText("-");
            matchLineBinding.tvSessionOver2.setText("-");
            matchLineBinding.overValueTv.setText("");
            matchLineBinding.overValueTv.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(season.getN())) {
                matchLineBinding.tvSessionOver1.setText("-");
            } else {
                matchLineBinding.tvSessionOver1.setText(season.getN());
            }
            if (TextUtils.isEmpty(season.getY())) {
                matchLineBinding.tvSessionOver2.setText("-");
            } else {
                matchLineBinding.tvSessionOver2.setText(season.getY());
            }
            if (!season.getOv().equalsIgnoreCase("0")) {
                matchLineBinding.overValueTv.setVisibility(View.VISIBLE);
                matchLineBinding.overValueTv.setText(season.getOv());
            }
            calculateRunABall(match);
        }

        if (TextUtils.isEmpty(match.getMd())) {
            matchLineBinding.descriptionTv.setVisibility(View.VISIBLE);
            matchLineBinding.descriptionTv1.setVisibility(View.GONE);
            matchLineBinding.descriptionTv.setText("Thank you for using our app. Please share and rate this app.");
            matchLineBinding.descriptionTv.setSelected(true);
        } else {
            matchLineBinding.descriptionTv.setVisibility(View.GONE);
            matchLineBinding.descriptionTv1.setVisibility(View.VISIBLE);
            matchLineBinding.descriptionTv1.setText(match.getMd());
            matchLineBinding.descriptionTv.setText("Thank you for using our app. Please share and rate this app.");
        }

        // Batsmen redrawn from os, p1, p2 and their stats in the reloaded match.
        showDataForBatsman(match.getOs(), match);

        // Same suspension rule as the ssns case, including leaving suspendedTvTest untouched at
        // i4.
        if (MatchHelpers.isMatchFormat(match, cn1)) {
            if (!match.getI().equalsIgnoreCase("i4")) {
                if (!match.getSsns().equalsIgnoreCase("1")) {
                    matchLineBinding.suspendedTvTest.setVisibility(View.GONE);
                } else if (TextUtils.isEmpty(match.getLs())) {
                    matchLineBinding.suspendedTvTest.setVisibility(View.GONE);
                } else if (match.getLs().equalsIgnoreCase("1")) {
                    matchLineBinding.suspendedTvTest.setVisibility(View.VISIBLE);
                } else {
                    matchLineBinding.suspendedTvTest.setVisibility(View.GONE);
                }
            }
        } else if (match.getSsns().equalsIgnoreCase("1")) {
            matchLineBinding.suspendedTv.setVisibility(View.VISIBLE);
        } else {
            matchLineBinding.suspendedTv.setVisibility(View.GONE);
        }

        // The panel message from cs is drawn only while the fragment is added and visible. Each
        // message first resets the panel: status lines are cleared unless the message is v, the
        // upper view is shown, and images and tags are reset to def. The chain then picks one text
        // per message. The tests run in order, so an earlier contains test takes a message before
        // a later one can.
        try {
            if (isAdded() && isVisible()) {
                final String message = match.getCs().getMsg();
                if (!message.equalsIgnoreCase("v")) {
                    matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("");
                    matchLineBinding.tv.getTvBinding().currentStatus2Tv.setText("");
                }
                matchLineBinding.tv.getTvBinding().otherTextContainer.setVisibility(View.GONE);
                matchLineBinding.tv.getTvBinding().upperView.setVisibility(View.VISIBLE);
                matchLineBinding.tv.getTvBinding().otherActionsImage.setVisibility(View.GONE);
                matchLineBinding.tv.getTvBinding().matchTvImage.setImageResource(0);
                matchLineBinding.tv.getTvBinding().otherActionsImage.setImageResource(0);
                matchLineBinding.tv.getTvBinding().matchTvImage.setTag("def");
                matchLineBinding.tv.getTvBinding().otherActionsImage.setTag("def");
                // Any message containing BAT shows the image and the message with every BAT
                // removed, so XBAT becomes X.
                if (message.contains("BAT")) {
                    matchLineBinding.tv.getTvBinding().matchTvImage.setVisibility(View.VISIBLE);
                    matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText(message.replaceAll("BAT", ""));
                } else if (message.equalsIgnoreCase("AIR")) {
                    matchLineBinding.tv.getTvBinding().matchTvImage.setVisibility(View.GONE);
                    matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("IN AIR");
                } else if (message.equalsIgnoreCase("BR")) {
                    matchLineBinding.tv.getTvBinding().matchTvImage.setVisibility(View.GONE);
                    matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("Innings Break");
                } else if (message.equalsIgnoreCase("DB")) {
                    matchLineBinding.tv.getTvBinding().matchTvImage.setVisibility(View.GONE);
                    matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("Drinks Break");
                } else if (message.equalsIgnoreCase("FB")) {
                    matchLineBinding.tv.getTvBinding().matchTvImage.setVisibility(View.GONE);
                    matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("Fast Bowler");
                } else if (message.equalsIgnoreCase("SB")) {
                    matchLineBinding.tv.getTvBinding().matchTvImage.setVisibility(View.GONE);
                    matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("Spin Bowler");
                } else if (message.equalsIgnoreCase("NO")) {
                    matchLineBinding.tv.getTvBinding().matchTvImage.setVisibility(View.GONE);
                    matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("Not Out");
                } else if (message.equalsIgnoreCase("OC")) {
                    matchLineBinding.tv.getTvBinding().matchTvImage.setVisibility(View.GONE);
                    matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("Over Complete");
                } else if (message.equalsIgnoreCase("C")) {
                    matchLineBinding.tv.getTvBinding().matchTvImage.setVisibility(View.GONE);
                    matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("Confirming");
                } else if (message.equalsIgnoreCase("FH")) {
                    matchLineBinding.tv.getTvBinding().matchTvImage.setVisibility(View.GONE);
                    matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("Free Hit");
                } else if (message.equalsIgnoreCase("PP")) {
                    matchLineBinding.tv.getTvBinding().matchTvImage.setVisibility(View.GONE);
                    matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("Power Play");
                } else if (message.equalsIgnoreCase("BWLS")) {
                    // Bowler figures are read from match, not from the message, and joined as name
                    // runs - overs - wickets, for example N 24 - 4 - 1.
                    final String name = match.getBwl().getN();
                    final String runs = match.getBwl().getR();
                    final String ovs = match.getBwl().getOv();
                    final String wkts = match.getBwl().getW();
                    matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText(name + " " + runs + " - " + ovs + " - " + wkts);
                } else if (message.equalsIgnoreCase("BS")) {
                    // The 20sdp size is replaced by 15sdp in both branches; the is_male_speech_key
                    // preference only picks the wording.
                    final boolean isMaleVoice = Utils.getBooleanSharedPreference(getActivity(), "is_male_speech_key");
                    matchLineBinding.tv.getTvBinding().otherTextContainer.setVisibility(View.VISIBLE);
                    matchLineBinding.tv.getTvBinding().upperView.setVisibility(View.GONE);
                    matchLineBinding.tv.getTvBinding().otherText.setVisibility(View.VISIBLE);
                    matchLineBinding.tv.getTvBinding().otherActionsImage.setVisibility(View.GONE);
                    matchLineBinding.tv.getTvBinding().otherText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._20sdp));
                    if (isMaleVoice) {
                        matchLineBinding.tv.getTvBinding().otherText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._15sdp));
                        matchLineBinding.tv.getTvBinding().otherText.setText("Bowler Ruka");
                    } else {
                        matchLineBinding.tv.getTvBinding().otherText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._15sdp));
                        matchLineBinding.tv.getTvBinding().otherText.setText("Bowler Stop");
                    }
                } else if (message.equalsIgnoreCase("V")) {
                    // V acts only outside Test, when i2's bt is t2. It then plays BALL_CHALU
                    // whatever isPlaySpeech says and switches to the lower text area. Other V
                    // messages keep the reset panel, including status text left from the previous
                    // message.
                    if (!match.getCon().getMf().equalsIgnoreCase(cn1) && match.getI2().getBt().equalsIgnoreCase("t2")) {
                        Sounds.BALL_CHALU.play(getActivity(), "0", "no");
                        matchLineBinding.tv.getTvBinding().otherTextContainer.setVisibility(View.VISIBLE);
                        matchLineBinding.tv.getTvBinding().upperView.setVisibility(View.GONE);
                        matchLineBinding.tv.getTvBinding().otherText.setVisibility(View.VISIBLE);
                        matchLineBinding.tv.getTvBinding().otherActionsImage.setVisibility(View.GONE);
                        matchLineBinding.tv.getTvBinding().otherText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._20sdp));
                    }
                } else if (message.equalsIgnoreCase("B")) {
                    // B shows Ball Chalu or Ball Start by is_male_speech_key and tags the image
                    // ball_tag. It plays no sound here, unlike in setTvData.
                    matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("");
                    matchLineBinding.tv.getTvBinding().matchTvImage.setVisibility(View.GONE);
                    if (Utils.getBooleanSharedPreference(getActivity(), "is_male_speech_key")) {
                        matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText(" Ball Chalu");
                    } else {
                        matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText(" Ball Start");
                    }
                    matchLineBinding.tv.getTvBinding().matchTvImage.setTag("ball_tag");
                } else if (message.contains("WD+")) {
                    matchLineBinding.tv.getTvBinding().matchTvImage.setVisibility(View.GONE);
                    matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("WD");

                    if (isPlaySpeech)
                        Sounds.WIDE_BALL.play(getActivity(), Sounds.WIDE_BALL.toString(), "yes");

                    final String[] spres = message.split("\\+");
                    if (spres.length == 2) {
                        final String rn = spres[1];
                        if (rn.equalsIgnoreCase("NB")) {
                            matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("WD + No Ball+\nRUN OUT");
                        } else if (rn.equalsIgnoreCase("WK")) {
                            matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("WD + Wicket");
                        } else if (rn.equalsIgnoreCase("0")) {
                            matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("WD");
                        } else {
                            matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("WD + " + rn + " Run");
                        }
                    }
                } else if (message.contains("NB+")) {
                    // Same splitting for NB+: NB+WD gives NB + Wide Ball and NB+3 gives NB + 3
                    // Run. This branch plays no sound here.
                    matchLineBinding.tv.getTvBinding().matchTvImage.setVisibility(View.GONE);
                    matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("NB");
                    final String[] spres = message.split("\\+");
                    if (spres.length == 2) {
                        final String rn = spres[1];
                        if (rn.equalsIgnoreCase("NB")) {
                            matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("NB+\nRUN OUT");
                        } else if (rn.equalsIgnoreCase("WD")) {
                            matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("NB + Wide Ball");
                        } else if (rn.equalsIgnoreCase("Wk")) {
                            matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("NB + Wicket");
                        } else if (rn.equalsIgnoreCase("0")) {
                            matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("NB");
                        } else {
                            matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("NB + " + rn + " Run");
                        }
                    }
                } else if (message.contains("NB")) {
                    // Plain NB, reached only after the NB+ test, shows No Ball and plays NO_BALL
                    // when speech is on.
                    matchLineBinding.tv.getTvBinding().matchTvImage.setVisibility(View.GONE);
                    matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("No Ball");

                    if (isPlaySpeech)
                        Sounds.NO_BALL.play(getActivity(), Sounds.NO_BALL.toString(), "yes");
                } else if (message.contains("3U")) {
                    matchLineBinding.tv.getTvBinding().matchTvImage.setVisibility(View.GONE);
                    matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("3rd Umpire");
                } else if (message.contains("WK+")) {
                    // With exactly two parts the text after the plus replaces WICKET: WK+WD gives
                    // Wide Ball and WK+1 gives 1 Run.
                    matchLineBinding.tv.getTvBinding().matchTvImage.setVisibility(View.GONE);
                    matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("WICKET");
                    final String[] spres = message.split("\\+");
                    if (spres.length == 2) {
                        final String rn = spres[1];
                        if (rn.equalsIgnoreCase("NB")) {
                            matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("No Ball+\nRUN OUT");
                        } else if (rn.equalsIgnoreCase("WD")) {
                            matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("Wide Ball");
                        } else {
                            matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText(rn + " Run");
                        }
                    }
                } else if (message.equalsIgnoreCase("WK")) {
                    // Plain WK shows WICKET and plays WICKET when speech is on. It adds
                    // getFormattedRuns(0, false) on a new line when that text is not empty.
                    matchLineBinding.tv.getTvBinding().matchTvImage.setVisibility(View.VISIBLE);
                    matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("WICKET");

                    if (isPlaySpeech)
                        Sounds.WICKET.play(getActivity(), Sounds.WICKET.toString(), "yes");

                    final String runs = matchLineBinding.tv.getFormattedRuns(0, false);

                    if (!TextUtils.isEmpty(runs))
                        matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("WICKET+\n" + runs);
                } else if (message.equalsIgnoreCase("WD")) {
                    // Plain WD follows the WK pattern with Wide Ball and the WIDE_BALL sound.
                    matchLineBinding.tv.getTvBinding().matchTvImage.setVisibility(View.VISIBLE);
                    matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("Wide Ball");

                    if (isPlaySpeech)
                        Sounds.WIDE_BALL.play(getActivity(), Sounds.WIDE_BALL.toString(), "yes");

                    final String runs = matchLineBinding.tv.getFormattedRuns(0, false);

                    if (!TextUtils.isEmpty(runs))
                        matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("Wide Ball+\n" + runs);
                } else if (message.equalsIgnoreCase("0")) {
                    // Digit messages 0 to 6 switch to the lower text area at 20sdp. 0 shows the
                    // digit alone, and 1 to 6 add Run, as in 4 Run. 4 and 6 also tag
                    // otherActionsImage four or six. None of them plays a sound in this method.
                    matchLineBinding.tv.getTvBinding().otherTextContainer.setVisibility(View.VISIBLE);
                    matchLineBinding.tv.getTvBinding().upperView.setVisibility(View.GONE);
                    matchLineBinding.tv.getTvBinding().otherText.setVisibility(View.VISIBLE);
                    matchLineBinding.tv.getTvBinding().otherActionsImage.setVisibility(View.GONE);
                    matchLineBinding.tv.getTvBinding().otherText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._20sdp));
                    matchLineBinding.tv.getTvBinding().otherText.setText("" + message);
                } else if (message.equalsIgnoreCase("1")) {
                    matchLineBinding.tv.getTvBinding().otherTextContainer.setVisibility(View.VISIBLE);
                    matchLineBinding.tv.getTvBinding().upperView.setVisibility(View.GONE);
                    matchLineBinding.tv.getTvBinding().otherText.setVisibility(View.VISIBLE);
                    matchLineBinding.tv.getTvBinding().otherActionsImage.setVisibility(View.GONE);
                    matchLineBinding.tv.getTvBinding().otherText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._20sdp));
                    matchLineBinding.tv.getTvBinding().otherText.setText(message + " Run");
                } else if (message.equalsIgnoreCase("2")) {
                    matchLineBinding.tv.getTvBinding().otherTextContainer.setVisibility(View.VISIBLE);
                    matchLineBinding.tv.getTvBinding().upperView.setVisibility(View.GONE);
                    matchLineBinding.tv.getTvBinding().otherText.setVisibility(View.VISIBLE);
                    matchLineBinding.tv.getTvBinding().otherActionsImage.setVisibility(View.GONE);
                    matchLineBinding.tv.getTvBinding().otherText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._20sdp));
                    matchLineBinding.tv.getTvBinding().otherText.setText(message + " Run");
                } else if (message.equalsIgnoreCase("3")) {
                    matchLineBinding.tv.getTvBinding().otherTextContainer.setVisibility(View.VISIBLE);
                    matchLineBinding.tv.getTvBinding().upperView.setVisibility(View.GONE);
                    matchLineBinding.tv.getTvBinding().otherText.setVisibility(View.VISIBLE);
                    matchLineBinding.tv.getTvBinding().otherActionsImage.setVisibility(View.GONE);
                    matchLineBinding.tv.getTvBinding().otherText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._20sdp));
                    matchLineBinding.tv.getTvBinding().otherText.setText(message + " Run");
                } else if (message.equalsIgnoreCase("4")) {
                    matchLineBinding.tv.getTvBinding().otherTextContainer.setVisibility(View.VISIBLE);
                    matchLineBinding.tv.getTvBinding().upperView.setVisibility(View.GONE);
                    matchLineBinding.tv.getTvBinding().otherText.setVisibility(View.VISIBLE);
                    matchLineBinding.tv.getTvBinding().otherActionsImage.setVisibility(View.GONE);
                    matchLineBinding.tv.getTvBinding().otherText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._20sdp));
                    matchLineBinding.tv.getTvBinding().otherText.setText(message + " Run");
                    matchLineBinding.tv.getTvBinding().otherActionsImage.setTag("four");
                } else if (message.equalsIgnoreCase("5")) {
                    matchLineBinding.tv.getTvBinding().otherTextContainer.setVisibility(View.VISIBLE);
                    matchLineBinding.tv.getTvBinding().upperView.setVisibility(View.GONE);
                    matchLineBinding.tv.getTvBinding().otherText.setVisibility(View.VISIBLE);
                    matchLineBinding.tv.getTvBinding().otherActionsImage.setVisibility(View.GONE);
                    matchLineBinding.tv.getTvBinding().otherText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._20sdp));
                    matchLineBinding.tv.getTvBinding().otherText.setText(message + " Run");
                } else if (message.equalsIgnoreCase("6")) {
                    matchLineBinding.tv.getTvBinding().otherTextContainer.setVisibility(View.VISIBLE);
                    matchLineBinding.tv.getTvBinding().upperView.setVisibility(View.GONE);
                    matchLineBinding.tv.getTvBinding().otherText.setVisibility(View.VISIBLE);
                    matchLineBinding.tv.getTvBinding().otherActionsImage.setVisibility(View.GONE);
                    matchLineBinding.tv.getTvBinding().otherText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._20sdp));
                    matchLineBinding.tv.getTvBinding().otherText.setText(message + " Run");
                    matchLineBinding.tv.getTvBinding().otherActionsImage.setTag("six");
                } else {
                    // Any other message is shown as-is in the lower area at the smaller 14sdp
                    // size.
                    matchLineBinding.tv.getTvBinding().otherText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._14sdp));
                    matchLineBinding.tv.getTvBinding().otherTextContainer.setVisibility(View.VISIBLE);
                    matchLineBinding.tv.getTvBinding().upperView.setVisibility(View.GONE);
                    matchLineBinding.tv.getTvBinding().otherText.setVisibility(View.VISIBLE);
                    matchLineBinding.tv.getTvBinding().otherActionsImage.setVisibility(View.GONE);
                    matchLineBinding.tv.getTvBinding().otherText.setText(message);
                }
                // Both status lines bounce after every message, even when the branch left them
                // empty.
                matchLineBinding.tv.startBounceAnimation(matchLineBinding.tv.getTvBinding().currentStatus1Tv);
                matchLineBinding.tv.startBounceAnimation(matchLineBinding.tv.getTvBinding().currentStatus2Tv);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        match.getCon().getMstus().equalsIgnoreCase("U");

        Match.P partnership = match.getP();
        if (TextUtils.isEmpty(partnership.getR())) {
            matchLineBinding.partnershipNameTv.setText(" -");
            matchLineBinding.partnershipNameTvOdi.setText(" -");
            matchLineBinding.partnershipNameTvOdi2ndInning.setText(" -");
        } else {
            // The partnership here has no space before the bracket, giving 45(30), while the p
            // case writes 45 (30).
            String rns = partnership.getR() + "(" + partnership.getB() + ")";
            matchLineBinding.partnershipNameTv.setText(rns);
            matchLineBinding.partnershipNameTvOdi.setText(rns);
            matchLineBinding.partnershipNameTvOdi2ndInning.setText(rns);
        }
        // Evaluates projected-score visibility again with the figures written above.
        setProjectedScore();
    }


    /**
     * Redraws the layout choice, last wicket, lb rates, header and the two panel score lines from
     * the given match. It does nothing until the binding exists and the fragment is visible, so
     * updates arriving while hidden are only stored in match and drawn on a later call.
     */
    @SuppressLint("WrongConstant")
    public void setMatchData(Match match) {
        if (matchLineBinding != null && isVisible()) {
            final String cn1 = "Test";

            if (MatchHelpers.isMatchFormat(match, cn1)) {

                matchLineBinding.llRrr.setVisibility(View.GONE);
                matchLineBinding.viewDividerOdi.setVisibility(View.GONE);
                matchLineBinding.llRrr1.setVisibility(View.GONE);
                matchLineBinding.viewRun.setVisibility(View.GONE);
                matchLineBinding.llTestMkt.setVisibility(View.VISIBLE);
                matchLineBinding.llProjectedScore.setVisibility(View.GONE);

                if (match.getI().equalsIgnoreCase("i4"))
                    matchLineBinding.llTestLambi.setVisibility(View.GONE);
                else if (match.getLs().equalsIgnoreCase("1"))
                    matchLineBinding.llTestLambi.setVisibility(View.VISIBLE);
                else
                    matchLineBinding.llTestLambi.setVisibility(View.GONE);

                matchLineBinding.llMkt.setVisibility(View.GONE);
            } else {
                // Limited overs. An all-zero i2 selects the first-innings layout, with run rate,
                // balls remaining and projections. Otherwise the chase layout shows runs needed,
                // required rate and target, and hides the last-wicket and partnership rows.
                if (match.getI2().getBt().equalsIgnoreCase("0") && match.getI2().getBwlt().equalsIgnoreCase("0") && match.getI2().getIov().equalsIgnoreCase("0") && match.getI2().getOv().equalsIgnoreCase("0") && match.getI2().getSc().equalsIgnoreCase("0") && match.getI2().getWk().equalsIgnoreCase("0")) {
                    matchLineBinding.llRrr.setVisibility(View.GONE);
                    matchLineBinding.llRrr1.setVisibility(View.VISIBLE);
                    matchLineBinding.rlLastWkSecondInning.setVisibility(View.VISIBLE);
                    matchLineBinding.rlPship.setVisibility(View.VISIBLE);
                    matchLineBinding.rlRunsNeeded2ndInning.setVisibility(View.GONE);
                    matchLineBinding.viewRun.setVisibility(View.GONE);
                    matchLineBinding.llTestMkt.setVisibility(View.GONE);
                    matchLineBinding.viewDividerOdi.setVisibility(View.GONE);
                    matchLineBinding.llTestLambi.setVisibility(View.GONE);
                    setProjectedScore();
                    matchLineBinding.tvLabelCrr.setText("Run Rate");
                    matchLineBinding.tvLabelBallRemaining.setText("Balls Rem");
                } else {
                    matchLineBinding.llRrr.setVisibility(View.VISIBLE);
                    matchLineBinding.rlRunsNeeded2ndInning.setVisibility(View.VISIBLE);
                    matchLineBinding.rlLastWkSecondInning.setVisibility(View.GONE);
                    matchLineBinding.rlPship.setVisibility(View.GONE);
                    matchLineBinding.viewDividerOdi.setVisibility(View.VISIBLE);
                    matchLineBinding.viewRun.setVisibility(View.GONE);
                    matchLineBinding.llTestMkt.setVisibility(View.GONE);
                    matchLineBinding.tvLabelRrr.setText("Runs Needed");
                    matchLineBinding.tvLabelCrrOdi.setText("Req. Rate");
                    matchLineBinding.tvLabelTarget.setText("Target");
                    matchLineBinding.tvLabelCrr.setText("Runs Needed");
                    matchLineBinding.tvLabelBallRemaining.setText("Balls Rem");
                }

            }

            boolean lw = !TextUtils.isEmpty(match.getLw()) && (match.getI().equalsIgnoreCase("i1") ? (!TextUtils.isEmpty(match.getI1().getWk()) && !match.getI1().getWk().equalsIgnoreCase("0"))
                    : match.getI().equalsIgnoreCase("i2") ? (!TextUtils.isEmpty(match.getI2().getWk()) && !match.getI2().getWk().equalsIgnoreCase("0"))
                    : match.getI().equalsIgnoreCase("i3") ? (!TextUtils.isEmpty(match.getI3().getWk()) && !match.getI3().getWk().equalsIgnoreCase("0"))
                    : (!TextUtils.isEmpty(match.getI4().getWk()) && !match.getI4().getWk().equalsIgnoreCase("0")));

            if (lw)
                matchLineBinding.llLastWicket.setVisibility(View.VISIBLE);
            else
                matchLineBinding.llLastWicket.setVisibility(View.INVISIBLE);

            matchLineBinding.tvTestMkt1LambiIng.setText(getTextForInning(match.getI()));


            if (TextUtils.isEmpty(match.getLb().getL1())) {
                matchLineBinding.lambiPluseRate.setText("-");
            } else {
                matchLineBinding.lambiPluseRate.setText(match.getLb().getL1());

            }
            if (TextUtils.isEmpty(match.getLb().getL2())) {
                matchLineBinding.lambiMinusRate.setText("-");
            } else {
                matchLineBinding.lambiMinusRate.setText(match.getLb().getL2());
            }

            // Header and Test market labels repeat matchListeners' work so they follow team and
            // con changes.
            if (getActivity() != null) {
                String teams = match.getT1().getN().toUpperCase() + "  vs  " + match.getT2().getN().toUpperCase();
                ((MatchLineActivity) getActivity()).setLabelHeader(teams);
                if (match.getCon().getMf().equalsIgnoreCase(cn1)) {
                    matchLineBinding.tvTestMkt1R1Status.setText(MatchHelpers.newBuilderWith("").append(match.getT1().getN().toUpperCase()).toString());
                    matchLineBinding.tvTestMkt1R2Status.setText(MatchHelpers.newBuilderWith("").append(match.getT2().getN().toUpperCase()).toString());
                    matchLineBinding.tvTestMkt1R3Status.setText("Draw");
                    matchLineBinding.llProjectedScore.setVisibility(View.GONE);
                } else {
                    setProjectedScore();
                }
            }

            String status = match.getCon().getMstus();

            // currentbatting ends as the last of i1 to i4 whose bt is not 0. Each check has its
            // own try, so a missing innings is skipped. With bt values t1, t2, 0, 0 it becomes i2;
            // with all four 0 it stays empty.
            String currentbatting = "";
            try {
                if (!match.getI1().getBt().equalsIgnoreCase("0"))
                    currentbatting = "i1";
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (!match.getI2().getBt().equalsIgnoreCase("0"))
                    currentbatting = "i2";
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (!match.getI3().getBt().equalsIgnoreCase("0"))
                    currentbatting = "i3";
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (!match.getI4().getBt().equalsIgnoreCase("0"))
                    currentbatting = "i4";
            } catch (Exception e) {
                e.printStackTrace();
            }

            Match.T1 team1 = match.getT1();
            Match.T2 team2 = match.getT2();

            // Status U blanks both team lines. Any other status sets the live state from L and
            // fills the lines below.
            if (status != null && status.equalsIgnoreCase("U")) {
                matchLineBinding.tv.getTvBinding().battingTeamNameTv.setText("");
                matchLineBinding.tv.getTvBinding().battingTeamOverTv.setText("");
                matchLineBinding.tv.getTvBinding().bowlingTeamNameTv.setText("");
                matchLineBinding.tv.getTvBinding().bowlingTeamOverTv.setText("");
            } else {

                if (status.equalsIgnoreCase("L"))
                    matchLineBinding.tv.setVisibilityForLive(true);
                else
                    matchLineBinding.tv.setVisibilityForLive(false);

                // The format is compared in lower case against test.
                boolean isTestMatch = match.getCon().getMf().toLowerCase().equals("test");

                if (isTestMatch) {

                    // Test, i1: only the batting line is filled, for example NAME 120/3 with
                    // (40.2) below it. For i2, t2's i2 figures go on the batting line and t1's i1
                    // figures on the bowling line.
                    if (currentbatting.equals("i1")) {
                        if (team1 != null) {
                            final Match.I1 fi = match.getI1();

                            matchLineBinding.tv.getTvBinding().battingTeamNameTv.setText(match.getT1().getN() + " " + fi.getSc() + "/" + fi.getWk());
                            matchLineBinding.tv.getTvBinding().battingTeamOverTv.setText(MatchHelpers.newBuilderWith("(").append(fi.getOv()).append(")").toString());
                        } else {
                            matchLineBinding.tv.getTvBinding().battingTeamNameTv.setText("");
                            matchLineBinding.tv.getTvBinding().battingTeamOverTv.setText("");
                        }

                        matchLineBinding.tv.getTvBinding().bowlingTeamNameTv.setText("");
                        matchLineBinding.tv.getTvBinding().bowlingTeamOverTv.setText("");

                    }
                    if (currentbatting.equals("i2")) {

                        if (team1 != null) {
                            final Match.I2 ng = match.getI2();
                            matchLineBinding.tv.getTvBinding().battingTeamNameTv.setText(match.getT2().getN() + " " + ng.getSc() + "/" + ng.getWk());
                            matchLineBinding.tv.getTvBinding().battingTeamOverTv.setText(MatchHelpers.newBuilderWith("(").append(ng.getOv()).append(")").toString());
                        }
                        final Match.I1 fi = match.getI1();
                        if (team2 != null) {

                            matchLineBinding.tv.getTvBinding().bowlingTeamNameTv.setText(match.getT1().getN() + " " + fi.getSc() + "/" + fi.getWk());
                            matchLineBinding.tv.getTvBinding().bowlingTeamOverTv.setText(MatchHelpers.newBuilderWith("(").append(fi.getOv()).append(")").toString());
                        }

                    }
                    final Match.I1 fi = match.getI1();
                    final Match.I2 si = match.getI2();
                    final Match.I3 ti = match.getI3();
                    final Match.I4 fo = match.getI4();
                    // i3 pairs innings by bt. When i2 and i3 have the same bt, t2 shows its i3
                    // figures with its i2 score and t1 shows i1. Otherwise t1 shows i3 with i1 and
                    // t2 shows i2. A line reads like NAME 50/2 with (15.0) & 200/10.
                    if (currentbatting.equals("i3")) {
                        if (si.getBt().equals(ti.getBt())) {
                            if (team1 != null) {
                                matchLineBinding.tv.getTvBinding().battingTeamNameTv.setText(match.getT2().getN() + " " + ti.getSc() + "/" + ti.getWk());
                                matchLineBinding.tv.getTvBinding().battingTeamOverTv.setText(MatchHelpers.newBuilderWith("(").append(ti.getOv()).append(") & ").append(si.getSc()).append("/").append(si.getWk()).toString());
                            }
                            if (team2 != null) {
                                matchLineBinding.tv.getTvBinding().bowlingTeamNameTv.setText(match.getT1().getN() + " " + fi.getSc() + "/" + fi.getWk());
                                matchLineBinding.tv.getTvBinding().bowlingTeamOverTv.setText(MatchHelpers.newBuilderWith("(").append(fi.getOv()).append(")").toString());
                            }

                        } else {
                            if (team1 != null) {
                                matchLineBinding.tv.getTvBinding().battingTeamNameTv.setText(match.getT1().getN() + " " + ti.getSc() + "/" + ti.getWk());
                                matchLineBinding.tv.getTvBinding().battingTeamOverTv.setText(MatchHelpers.newBuilderWith("(").append(ti.getOv()).append(") & ").append(fi.getSc()).append("/").append(fi.getWk()).toString());
                            }
                            if (team2 != null) {
                                matchLineBinding.tv.getTvBinding().bowlingTeamNameTv.setText(match.getT2().getN() + " " + si.getSc() + "/" + si.getWk());
                                matchLineBinding.tv.getTvBinding().bowlingTeamOverTv.setText(MatchHelpers.newBuilderWith("(").append(si.getOv()).append(")").toString());
                            }

                        }
                    }

                    // i4 uses the same bt test. In both branches the batting line shows t2 with
                    // the i4 figures, and the bowling line shows t1 with i3.
                    if (currentbatting.equals("i4")) {
                        if (si.getBt().equals(ti.getBt())) {
                            if (team1 != null) {
                                matchLineBinding.tv.getTvBinding().battingTeamNameTv.setText(match.getT2().getN() + " " + fo.getSc() + "/" + fo.getWk());
                                matchLineBinding.tv.getTvBinding().battingTeamOverTv.setText(MatchHelpers.newBuilderWith("(").append(fo.getOv()).append(") & ").append(fi.getSc()).append("/").append(fi.getWk()).toString());
                            }
                            if (team2 != null) {
                                matchLineBinding.tv.getTvBinding().bowlingTeamNameTv.setText(match.getT1().getN() + " " + ti.getSc() + "/" + ti.getWk());
                                matchLineBinding.tv.getTvBinding().bowlingTeamOverTv.setText(MatchHelpers.newBuilderWith("(").append(ti.getOv()).append(") & ").append(si.getSc()).append("/").append(si.getWk()).toString());
                            }
                        } else {
                            if (team1 != null) {
                                matchLineBinding.tv.getTvBinding().battingTeamNameTv.setText(match.getT2().getN() + " " + fo.getSc() + "/" + fo.getWk());
                                matchLineBinding.tv.getTvBinding().battingTeamOverTv.setText(MatchHelpers.newBuilderWith(" & ").append(si.getSc()).append("/").append(si.getWk()).toString());
                            }
                            if (team2 != null) {
                                matchLineBinding.tv.getTvBinding().bowlingTeamNameTv.setText(match.getT1().getN() + " " + ti.getSc() + "/" + ti.getWk());
                                matchLineBinding.tv.getTvBinding().bowlingTeamOverTv.setText(MatchHelpers.newBuilderWith(" & ").append(fi.getSc()).append("/").append(fi.getWk()).toString());
                            }

                        }
                    }


                } else {
                    // Limited overs. When i is i1, t1's i1 figures go on the batting line; unless
                    // currentbatting is i1, t2's i2 figures fill the bowling line. For any other i
                    // the lines swap: t1's i1 figures go on the bowling line and t2's i2 figures
                    // on the batting line, which stays blank while currentbatting is i1.
                    final Match.I1 fi = match.getI1();
                    if (match.getI().equalsIgnoreCase("i1")) {
                        if (team1 != null) {
                            matchLineBinding.tv.getTvBinding().battingTeamNameTv.setText(team1.getN() + " " + fi.getSc() + "/" + fi.getWk());
                            matchLineBinding.tv.getTvBinding().battingTeamOverTv.setText(MatchHelpers.newBuilderWith("(").append(fi.getOv()).append(")").toString());
                        } else {
                            matchLineBinding.tv.getTvBinding().battingTeamNameTv.setText("");
                            matchLineBinding.tv.getTvBinding().battingTeamOverTv.setText("");
                        }


                        if (currentbatting.equals("i1")) {
                            matchLineBinding.tv.getTvBinding().bowlingTeamNameTv.setText("");
                            matchLineBinding.tv.getTvBinding().bowlingTeamOverTv.setText("");
                        } else {
                            if (team1 != null) {
                                matchLineBinding.tv.getTvBinding().battingTeamNameTv.setText(team1.getN() + " " + fi.getSc() + "/" + fi.getWk());
                                matchLineBinding.tv.getTvBinding().battingTeamOverTv.setText(MatchHelpers.newBuilderWith("(").append(fi.getOv()).append(")").toString());
                            } else {
                                matchLineBinding.tv.getTvBinding().battingTeamNameTv.setText("");
                                matchLineBinding.tv.getTvBinding().battingTeamOverTv.setText("");
                            }

                            final Match.I2 si = match.getI2();
                            if (team2 != null) {
                                matchLineBinding.tv.getTvBinding().bowlingTeamNameTv.setText(team2.getN() + " " + si.getSc() + "/" + si.getWk());
                                matchLineBinding.tv.getTvBinding().bowlingTeamOverTv.setText(MatchHelpers.newBuilderWith("(").append(si.getOv()).append(")").toString());
                            } else {
                                matchLineBinding.tv.getTvBinding().bowlingTeamNameTv.setText("");
                                matchLineBinding.tv.getTvBinding().bowlingTeamOverTv.setText("");
                            }

                        }
                    } else {
                        if (team1 != null) {
                            matchLineBinding.tv.getTvBinding().bowlingTeamNameTv.setText(team1.getN() + " " + fi.getSc() + "/" + fi.getWk());
                            matchLineBinding.tv.getTvBinding().bowlingTeamOverTv.setText(MatchHelpers.newBuilderWith("(").append(fi.getOv()).append(")").toString());
                        } else {
                            matchLineBinding.tv.getTvBinding().bowlingTeamNameTv.setText("");
                            matchLineBinding.tv.getTvBinding().bowlingTeamOverTv.setText("");
                        }


                        if (currentbatting.equals("i1")) {
                            matchLineBinding.tv.getTvBinding().battingTeamNameTv.setText("");
                            matchLineBinding.tv.getTvBinding().battingTeamOverTv.setText("");
                        } else {
                            if (team1 != null) {
                                matchLineBinding.tv.getTvBinding().bowlingTeamNameTv.setText(team1.getN() + " " + fi.getSc() + "/" + fi.getWk());
                                matchLineBinding.tv.getTvBinding().bowlingTeamOverTv.setText(MatchHelpers.newBuilderWith("(").append(fi.getOv()).append(")").toString());
                            } else {
                                matchLineBinding.tv.getTvBinding().bowlingTeamNameTv.setText("");
                                matchLineBinding.tv.getTvBinding().bowlingTeamOverTv.setText("");
                            }

                            final Match.I2 si = match.getI2();
                            if (team2 != null) {
                                matchLineBinding.tv.getTvBinding().battingTeamNameTv.setText(team2.getN() + " " + si.getSc() + "/" + si.getWk());
                                matchLineBinding.tv.getTvBinding().battingTeamOverTv.setText(MatchHelpers.newBuilderWith("(").append(si.getOv()).append(")").toString());
                            } else {
                                matchLineBinding.tv.getTvBinding().battingTeamNameTv.setText("");
                                matchLineBinding.tv.getTvBinding().battingTeamOverTv.setText("");
                            }

                        }
                    }
                }


            }

        }

    }

    /**
     * Drives listening from page visibility. When shown, count is reset, the speech setting is
     * read 1000 ms later, the listeners are re-attached, and progress is hidden again after 1500
     * ms. When hidden, the child listeners are detached and speech is turned off. Before initUi,
     * firebaseDatabase is still null, so nothing is attached until a later call or onResume.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {

            count = 0;
            try {
                // readSpeechSetting reads the preference only while the fragment is added and
                // visible, so it runs 1000 ms later through ReadSpeechSettingTask.
                new Handler().postDelayed(new ReadSpeechSettingTask(this), 1000);

                if (getActivity() != null) {
                    if (firebaseDatabase != null)
                        matchListeners(firebaseDatabase);
                    showProgress(false);
                    new Handler().postDelayed(new HideProgressAfterShownTask(this), 1500);

                    Utils.hideKeyboard(getActivity());
                }
                if (getActivity() != null)
                    ((MatchLineActivity) getActivity()).hideAdView();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A hidden page stops receiving child updates and stays silent; the root listener
            // stays attached.
            showProgress(false);
            removeListeners();
            count = 0;
            isPlaySpeech = false;
        }
    }

    public void readSpeechSetting() {
        // Leaves isPlaySpeech unchanged while the fragment is not added or not yet visible.
        if (isAdded() && isVisible()) {

            if (getActivity() != null) {
                isPlaySpeech = Utils.getBooleanSharedPreference(getActivity(), "speech_key");
            }
        }
    }

    public void hideProgressAfterShown() {
        showProgress(false);
    }

    /**
     * Detaches this fragment from all 29 children of firebaseDatabase. Removal is matched by path
     * and listener object, so the new child references built here still remove the listeners added
     * earlier. It clears iscalled and count but leaves the root listener, which only
     * matchListeners and onDestroy remove.
     */
    public void removeListeners() {
        if (firebaseDatabase != null) {
            iscalled = false;
            count = 0;
            firebaseDatabase.child("mi").removeEventListener(this);
            firebaseDatabase.child("cs").removeEventListener(this);
            firebaseDatabase.child("bwl").removeEventListener(this);
            firebaseDatabase.child("ft").removeEventListener(this);
            firebaseDatabase.child("mkt").removeEventListener(this);
            firebaseDatabase.child("lb").removeEventListener(this);
            firebaseDatabase.child("lw").removeEventListener(this);
            firebaseDatabase.child("ls").removeEventListener(this);
            firebaseDatabase.child("i4").removeEventListener(this);
            firebaseDatabase.child("i3").removeEventListener(this);
            firebaseDatabase.child("i2").removeEventListener(this);
            firebaseDatabase.child("i1").removeEventListener(this);
            firebaseDatabase.child("t2").removeEventListener(this);
            firebaseDatabase.child("t1").removeEventListener(this);
            firebaseDatabase.child("con").removeEventListener(this);

            firebaseDatabase.child("day").removeEventListener(this);
            firebaseDatabase.child("ssns").removeEventListener(this);
            firebaseDatabase.child("p").removeEventListener(this);
            firebaseDatabase.child("pb").removeEventListener(this);
            firebaseDatabase.child("os").removeEventListener(this);
            firebaseDatabase.child("mk").removeEventListener(this);
            firebaseDatabase.child("i").removeEventListener(this);
            firebaseDatabase.child("md").removeEventListener(this);
            firebaseDatabase.child("p2").removeEventListener(this);
            firebaseDatabase.child("p1").removeEventListener(this);
            firebaseDatabase.child("ssn").removeEventListener(this);
            firebaseDatabase.child("p2s").removeEventListener(this);
            firebaseDatabase.child("p1s").removeEventListener(this);
            firebaseDatabase.child("to").removeEventListener(this);


        }
    }

    /**
     * Draws one cs message on the panel and plays its sound. It shares the reset and most texts
     * with the panel block in initDataMatch, but tests 3U and WK before NB. It plays sounds for B,
     * 3U, dots and runs, and for V in a non-Test match where i2's bt is t2 it also speaks the
     * target through playTextToVoice. Nothing is drawn unless the fragment is added and visible.
     */
    @SuppressLint("WrongConstant")
    private void setTvData(Match.Cs socketMessage) {

        try {
            if (isAdded() && isVisible()) {
                final String socketMessage1 = socketMessage.getMsg();
                if (!socketMessage1.equalsIgnoreCase("v")) {
                    matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("");
                    matchLineBinding.tv.getTvBinding().currentStatus2Tv.setText("");
                }
                matchLineBinding.tv.getTvBinding().otherTextContainer.setVisibility(View.GONE);
                matchLineBinding.tv.getTvBinding().upperView.setVisibility(View.VISIBLE);
                matchLineBinding.tv.getTvBinding().otherActionsImage.setVisibility(View.GONE);
                matchLineBinding.tv.getTvBinding().matchTvImage.setImageResource(0);
                matchLineBinding.tv.getTvBinding().otherActionsImage.setImageResource(0);
                matchLineBinding.tv.getTvBinding().matchTvImage.setTag("def");
                matchLineBinding.tv.getTvBinding().otherActionsImage.setTag("def");
                if (socketMessage1.contains("BAT")) {

                    matchLineBinding.tv.getTvBinding().matchTvImage.setVisibility(View.VISIBLE);
                    matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText(socketMessage1.replaceAll("BAT", ""));

                } else if (socketMessage1.equalsIgnoreCase("AIR")) {
                    matchLineBinding.tv.getTvBinding().matchTvImage.setVisibility(View.GONE);
                    matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("IN AIR");
                } else if (socketMessage1.equalsIgnoreCase("BR")) {
                    matchLineBinding.tv.getTvBinding().matchTvImage.setVisibility(View.GONE);
                    matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("Innings Break");
                } else if (socketMessage1.equalsIgnoreCase("DB")) {
                    matchLineBinding.tv.getTvBinding().matchTvImage.setVisibility(View.GONE);
                    matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("Drinks Break");
                } else if (socketMessage1.equalsIgnoreCase("FB")) {
                    matchLineBinding.tv.getTvBinding().matchTvImage.setVisibility(View.GONE);
                    matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("Fast Bowler");
                } else if (socketMessage1.equalsIgnoreCase("SB")) {
                    matchLineBinding.tv.getTvBinding().matchTvImage.setVisibility(View.GONE);
                    matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("Spin Bowler");
                } else if (socketMessage1.equalsIgnoreCase("NO")) {
                    matchLineBinding.tv.getTvBinding().matchTvImage.setVisibility(View.GONE);
                    matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("Not Out");
                } else if (socketMessage1.equalsIgnoreCase("OC")) {
                    matchLineBinding.tv.getTvBinding().matchTvImage.setVisibility(View.GONE);
                    matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("Over Complete");
                } else if (socketMessage1.equalsIgnoreCase("C")) {
                    matchLineBinding.tv.getTvBinding().matchTvImage.setVisibility(View.GONE);
                    matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("Confirming");
                } else if (socketMessage1.equalsIgnoreCase("FH")) {
                    matchLineBinding.tv.getTvBinding().matchTvImage.setVisibility(View.GONE);
                    matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("Free Hit");
                } else if (socketMessage1.equalsIgnoreCase("PP")) {
                    matchLineBinding.tv.getTvBinding().matchTvImage.setVisibility(View.GONE);
                    matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("Power Play");
                } else if (socketMessage1.equalsIgnoreCase("BWLS")) {

                    // Bowler figures come from the stored match, so they show what the last bwl
                    // update wrote.
                    final String name = match.getBwl().getN();
                    final String runs = match.getBwl().getR();
                    final String ovs = match.getBwl().getOv();
                    final String wkts = match.getBwl().getW();
                    matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText(name + " " + runs + " - " + ovs + " - " + wkts);

                } else if (socketMessage1.equalsIgnoreCase("BS")) {
                    final boolean isMaleVoice = Utils.getBooleanSharedPreference(getActivity(), "is_male_speech_key");
                    matchLineBinding.tv.getTvBinding().otherTextContainer.setVisibility(View.VISIBLE);
                    matchLineBinding.tv.getTvBinding().upperView.setVisibility(View.GONE);
                    matchLineBinding.tv.getTvBinding().otherText.setVisibility(View.VISIBLE);
                    matchLineBinding.tv.getTvBinding().otherActionsImage.setVisibility(View.GONE);
                    matchLineBinding.tv.getTvBinding().otherText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._20sdp));
                    if (isMaleVoice) {
                        matchLineBinding.tv.getTvBinding().otherText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._15sdp));
                        matchLineBinding.tv.getTvBinding().otherText.setText("Bowler Ruka");
                    } else {
                        matchLineBinding.tv.getTvBinding().otherText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._15sdp));
                        matchLineBinding.tv.getTvBinding().otherText.setText("Bowler Stop");
                    }

                } else if (socketMessage1.equalsIgnoreCase("V")) {
                    final String cn1 = "Test";

                    // V acts only outside Test when i2's bt is t2. BALL_CHALU plays with the
                    // arguments 0 and no whatever isPlaySpeech says, and the spoken target follows
                    // only when isPlaySpeech is set.
                    if (!match.getCon().getMf().equalsIgnoreCase(cn1)) {
                        if (match.getI2().getBt().equalsIgnoreCase("t2")) {
                            Sounds.BALL_CHALU.play(getActivity(), "0", "no");
                            matchLineBinding.tv.getTvBinding().otherTextContainer.setVisibility(View.VISIBLE);
                            matchLineBinding.tv.getTvBinding().upperView.setVisibility(View.GONE);
                            matchLineBinding.tv.getTvBinding().otherText.setVisibility(View.VISIBLE);
                            matchLineBinding.tv.getTvBinding().otherActionsImage.setVisibility(View.GONE);
                            matchLineBinding.tv.getTvBinding().otherText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._20sdp));

                            if (isPlaySpeech)
                                playTextToVoice(match);
                        }
                    }

                } else if (socketMessage1.equalsIgnoreCase("B")) {
                    // Ball is replaced at once by Ball Chalu or Ball Start according to
                    // is_male_speech_key. BALL_CHALU plays when speech is on.
                    matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText(" Ball");
                    matchLineBinding.tv.getTvBinding().matchTvImage.setVisibility(View.GONE);
                    final boolean isMaleVoice = Utils.getBooleanSharedPreference(getActivity(), "is_male_speech_key");
                    if (isMaleVoice) {
                        matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("Ball Chalu");
                    } else {
                        matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("Ball Start");
                    }
                    matchLineBinding.tv.getTvBinding().matchTvImage.setTag("ball_tag");
                    if (isPlaySpeech)
                        Sounds.BALL_CHALU.play(getActivity(), Sounds.BALL_CHALU.toString(), "yes");


                } else {

                    // Order here: WD+, 3U, WK+, WD, WK, NB+, NB, then the digits; a message is
                    // handled by the first test it passes. So WD+NB shows WD + No Ball+ RUN OUT,
                    // and WK+2 shows Wicket + 2 Run.
                    if (socketMessage1.contains("WD+")) {
                        matchLineBinding.tv.getTvBinding().matchTvImage.setVisibility(View.GONE);
                        matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("WD");

                        if (isPlaySpeech)
                            Sounds.WIDE_BALL.play(getActivity(), Sounds.WIDE_BALL.toString(), "yes");

                        final String rt = socketMessage1;
                        final String[] spres = rt.split("\\+");
                        if (spres.length == 2) {
                            final String rn = spres[1];
                            if (rn.equalsIgnoreCase("NB")) {
                                matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("WD + No Ball+\nRUN OUT");
                            } else if (rn.equalsIgnoreCase("WK")) {
                                matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("WD + Wicket");
                            } else if (rn.equalsIgnoreCase("0")) {
                                matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("WD");
                            } else {
                                matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("WD + " + rn + " Run");
                            }
                        }

                    } else if (socketMessage1.contains("3U")) {


                        // 3U anywhere in the message shows 3rd Umpire and plays THIRD_UMPIRE when
                        // speech is on.
                        matchLineBinding.tv.getTvBinding().matchTvImage.setVisibility(View.GONE);
                        matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("3rd Umpire");

                        if (isPlaySpeech)
                            Sounds.THIRD_UMPIRE.play(getActivity(), Sounds.THIRD_UMPIRE.toString(), "yes");

                    } else if (socketMessage1.contains("WK+")) {
                        // WICKET plays before the split. With exactly two parts the text becomes
                        // Wicket plus the second part, as in Wicket + Wide Ball.
                        matchLineBinding.tv.getTvBinding().matchTvImage.setVisibility(View.GONE);
                        matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("WICKET");

                        if (isPlaySpeech)
                            Sounds.WICKET.play(getActivity(), Sounds.WICKET.toString(), "yes");

                        final String rt = socketMessage1;
                        final String[] spres = rt.split("\\+");
                        if (spres.length == 2) {
                            final String rn = spres[1];
                            if (rn.equalsIgnoreCase("NB")) {
                                matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("Wicket + No Ball+\nRUN OUT");
                            } else if (rn.equalsIgnoreCase("WD")) {
                                matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("Wicket + Wide Ball");
                            } else {
                                matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("Wicket + " + rn + " Run");
                            }
                        }
                    } else if (socketMessage1.equalsIgnoreCase("WD")) {
                        matchLineBinding.tv.getTvBinding().matchTvImage.setVisibility(View.GONE);
                        matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("Wide Ball");

                        if (isPlaySpeech)
                            Sounds.WIDE_BALL.play(getActivity(), Sounds.WIDE_BALL.toString(), "yes");

                        final String runs = matchLineBinding.tv.getFormattedRuns(0, false);

                        if (!TextUtils.isEmpty(runs))
                            matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("Wide Ball+\n" + runs);


                    } else if (socketMessage1.equalsIgnoreCase("WK")) {
                        matchLineBinding.tv.getTvBinding().matchTvImage.setVisibility(View.GONE);
                        matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("Wicket");

                        if (isPlaySpeech)
                            Sounds.WICKET.play(getActivity(), Sounds.WICKET.toString(), "yes");


                    } else if (socketMessage1.contains("NB+")) {
                        // NB+ plays NO_BALL before splitting; NB+0 shows NB alone and NB+4 shows
                        // NB + 4 Run.
                        matchLineBinding.tv.getTvBinding().matchTvImage.setVisibility(View.GONE);
                        matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("NB");

                        if (isPlaySpeech)
                            Sounds.NO_BALL.play(getActivity(), Sounds.NO_BALL.toString(), "yes");

                        final String rt = socketMessage1;
                        final String[] spres = rt.split("\\+");
                        if (spres.length == 2) {
                            final String rn = spres[1];
                            if (rn.equalsIgnoreCase("NB")) {
                                matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("NB ++\nRUN OUT");
                            } else if (rn.equalsIgnoreCase("WD")) {
                                matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("NB +Wide Ball");
                            } else if (rn.equalsIgnoreCase("Wk")) {
                                matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("NB +Wicket");
                            } else if (rn.equalsIgnoreCase("0")) {
                                matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("NB");
                            } else {
                                matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("NB + " + rn + " Run");
                            }
                        }
                    } else if (socketMessage1.contains("NB")) {
                        matchLineBinding.tv.getTvBinding().matchTvImage.setVisibility(View.GONE);
                        matchLineBinding.tv.getTvBinding().currentStatus1Tv.setText("No Ball");

                        if (isPlaySpeech)
                            Sounds.NO_BALL.play(getActivity(), Sounds.NO_BALL.toString(), "yes");
                    } else if (socketMessage1.equalsIgnoreCase("0") && !TextUtils.isEmpty(String.valueOf(socketMessage.getTs()))) {
                        matchLineBinding.tv.getTvBinding().otherTextContainer.setVisibility(View.VISIBLE);
                        matchLineBinding.tv.getTvBinding().upperView.setVisibility(View.GONE);
                        matchLineBinding.tv.getTvBinding().otherText.setVisibility(View.VISIBLE);
                        matchLineBinding.tv.getTvBinding().otherActionsImage.setVisibility(View.GONE);
                        matchLineBinding.tv.getTvBinding().otherText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._20sdp));
                        matchLineBinding.tv.getTvBinding().otherText.setText(socketMessage1 + "");

                        if (isPlaySpeech)
                            Sounds.DOT_BALL.play(getActivity(), Sounds.DOT_BALL.toString(), "yes");

                        matchLineBinding.tv.getTvBinding().otherText.setText(socketMessage1 + "");
                    } else if (socketMessage1.equalsIgnoreCase("1")) {
                        matchLineBinding.tv.getTvBinding().otherTextContainer.setVisibility(View.VISIBLE);
                        matchLineBinding.tv.getTvBinding().upperView.setVisibility(View.GONE);
                        matchLineBinding.tv.getTvBinding().otherText.setVisibility(View.VISIBLE);
                        matchLineBinding.tv.getTvBinding().otherActionsImage.setVisibility(View.GONE);
                        matchLineBinding.tv.getTvBinding().otherText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._20sdp));
                        matchLineBinding.tv.getTvBinding().otherText.setText(socketMessage1 + " Run");

                        if (isPlaySpeech)
                            Sounds.SINGLE.play(getActivity(), Sounds.SINGLE.toString(), "yes");

                    } else if (socketMessage1.equalsIgnoreCase("2")) {
                        matchLineBinding.tv.getTvBinding().otherTextContainer.setVisibility(View.VISIBLE);
                        matchLineBinding.tv.getTvBinding().upperView.setVisibility(View.GONE);
                        matchLineBinding.tv.getTvBinding().otherText.setVisibility(View.VISIBLE);
                        matchLineBinding.tv.getTvBinding().otherActionsImage.setVisibility(View.GONE);
                        matchLineBinding.tv.getTvBinding().otherText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._20sdp));
                        matchLineBinding.tv.getTvBinding().otherText.setText(socketMessage1 + " Run");

                        if (isPlaySpeech)
                            Sounds.DOUBLE_RUN.play(getActivity(), Sounds.DOUBLE_RUN.toString(), "yes");

                    } else if (socketMessage1.equalsIgnoreCase("3")) {
                        matchLineBinding.tv.getTvBinding().otherTextContainer.setVisibility(View.VISIBLE);
                        matchLineBinding.tv.getTvBinding().upperView.setVisibility(View.GONE);
                        matchLineBinding.tv.getTvBinding().otherText.setVisibility(View.VISIBLE);
                        matchLineBinding.tv.getTvBinding().otherActionsImage.setVisibility(View.GONE);
                        matchLineBinding.tv.getTvBinding().otherText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._20sdp));
                        matchLineBinding.tv.getTvBinding().otherText.setText(socketMessage1 + " Run");

                        if (isPlaySpeech)
                            Sounds.THREE_RUNS.play(getActivity(), Sounds.THREE_RUNS.toString(), "yes");

                    } else if (socketMessage1.equalsIgnoreCase("4")) {
                        // 4 and 6 do not set the text size, so they keep whatever size the
                        // previous message left. Both tag otherActionsImage, as four or six.
                        matchLineBinding.tv.getTvBinding().otherTextContainer.setVisibility(View.VISIBLE);
                        matchLineBinding.tv.getTvBinding().upperView.setVisibility(View.GONE);
                        matchLineBinding.tv.getTvBinding().otherText.setVisibility(View.VISIBLE);
                        matchLineBinding.tv.getTvBinding().otherActionsImage.setVisibility(View.GONE);
                        matchLineBinding.tv.getTvBinding().otherText.setVisibility(View.VISIBLE);
                        matchLineBinding.tv.getTvBinding().otherActionsImage.setVisibility(View.GONE);
                        matchLineBinding.tv.getTvBinding().otherText.setText(socketMessage1 + " Run");

                        if (isPlaySpeech)
                            Sounds.FOUR.play(getActivity(), Sounds.FOUR.toString(), "yes");


                        matchLineBinding.tv.getTvBinding().otherActionsImage.setTag("four");

                    } else if (socketMessage1.equalsIgnoreCase("5")) {
                        // 5 shows 5 Run at 20sdp and plays no sound.
                        matchLineBinding.tv.getTvBinding().otherTextContainer.setVisibility(View.VISIBLE);
                        matchLineBinding.tv.getTvBinding().upperView.setVisibility(View.GONE);
                        matchLineBinding.tv.getTvBinding().otherText.setVisibility(View.VISIBLE);
                        matchLineBinding.tv.getTvBinding().otherActionsImage.setVisibility(View.GONE);
                        matchLineBinding.tv.getTvBinding().otherText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._20sdp));
                        matchLineBinding.tv.getTvBinding().otherText.setText(socketMessage1 + " Run");


                    } else if (socketMessage1.equalsIgnoreCase("6")) {
                        matchLineBinding.tv.getTvBinding().otherTextContainer.setVisibility(View.VISIBLE);
                        matchLineBinding.tv.getTvBinding().upperView.setVisibility(View.GONE);
                        matchLineBinding.tv.getTvBinding().otherText.setVisibility(View.VISIBLE);
                        matchLineBinding.tv.getTvBinding().otherActionsImage.setVisibility(View.GONE);
                        matchLineBinding.tv.getTvBinding().otherText.setVisibility(View.VISIBLE);
                        matchLineBinding.tv.getTvBinding().otherActionsImage.setVisibility(View.GONE);

                        matchLineBinding.tv.getTvBinding().otherText.setText(socketMessage1 + " Run");

                        if (isPlaySpeech)
                            Sounds.SIX.play(getActivity(), Sounds.SIX.toString(), "yes");

                        matchLineBinding.tv.getTvBinding().otherActionsImage.setTag("six");
                    } else {

                        // Any other message is shown as-is in the lower area at 14sdp.
                        matchLineBinding.tv.getTvBinding().otherText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._14sdp));
                        matchLineBinding.tv.getTvBinding().otherTextContainer.setVisibility(View.VISIBLE);
                        matchLineBinding.tv.getTvBinding().upperView.setVisibility(View.GONE);
                        matchLineBinding.tv.getTvBinding().otherText.setVisibility(View.VISIBLE);
                        matchLineBinding.tv.getTvBinding().otherActionsImage.setVisibility(View.GONE);
                        matchLineBinding.tv.getTvBinding().otherText.setText(socketMessage1);

                    }
                }
                // Both status lines bounce after every message.
                matchLineBinding.tv.startBounceAnimation(matchLineBinding.tv.getTvBinding().currentStatus1Tv);
                matchLineBinding.tv.startBounceAnimation(matchLineBinding.tv.getTvBinding().currentStatus2Tv);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Refreshes isPlaySpeech from speech_key only while attached, visible and not being removed.
     */
    public void isSpeechCheck() {
        if (getActivity() != null && isVisible() && !isRemoving()) {
            isPlaySpeech = Utils.getBooleanSharedPreference(getActivity(), "speech_key");
        }
    }





    /**
     * Capitalises the first letter of the first two words and drops any further words, so ab cd ef
     * gives Ab Cd and ab gives Ab. Words are split on runs of whitespace after trimming. An empty
     * or null name throws inside the try, and the result is then an empty string.
     */
    public String getBatsmanName(final String name) {

        try {
            final String[] names = name.trim().split("\\s+");
            if (names.length >= 2) {
                return names[0].substring(0, 1).toUpperCase() + names[0].substring(1) + " " + names[1].substring(0, 1).toUpperCase() + names[1].substring(1);
            } else {
                return names[0].substring(0, 1).toUpperCase() + names[0].substring(1);
            }
        } catch (Exception e) {

        }
        return "";
    }

    /**
     * Speaks what the side in i2 still needs. The team text is t1's f when i2's bt is t1,
     * otherwise t2's f. The runs are i1's score plus one minus i2's score, so 150 and 100 give 51.
     * Only a positive need creates a new TextToSpeech, shutting down any earlier one first;
     * SpeakTargetOnInit receives this fragment, the team and the need. Projected scores are
     * evaluated again either way.
     */
    public void playTextToVoice(final Match match) {
        String team = match.getI2().getBt().equalsIgnoreCase("t1") ? match.getT1().getF() : match.getT2().getF();
        int teamRemain = Integer.parseInt(match.getI1().getSc()) + 1
                - Integer.parseInt(match.getI2().getSc());

        if (teamRemain > 0) {
            if (textToSpeech != null)
                textToSpeech.shutdown();
            textToSpeech = new TextToSpeech(getActivity(),
                    new SpeakTargetOnInit(this, team, teamRemain));
        }
        setProjectedScore();

    }

    /**
     * Speaks in the device's default locale unless initialisation reported ERROR. Balls come from
     * i2's ov and iov, floored at 0, as in NAME needs 51 runs in 30 balls to win. QUEUE_FLUSH
     * drops anything still queued on this engine.
     */
    public void speakTarget(String team, int teamRemain, int status) {
        if (status != TextToSpeech.ERROR) {
            textToSpeech.setLanguage(Locale.getDefault());
            textToSpeech.speak(team + " needs " + teamRemain + " runs in "
                    + (Utils.ballRemaining(match.getI2().getOv(), match.getI2().getIov()) >= 0
                    ? Utils.ballRemaining(match.getI2().getOv(), match.getI2().getIov()) : 0)
                    + " balls to win.", TextToSpeech.QUEUE_FLUSH, null);
        }
    }

    /**
     * EventBus delivers this on the main thread after onStart registers the fragment. Any string
     * containing CheckSpeech refreshes the speech flag; other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {

        if (!TextUtils.isEmpty(event) && event.contains("CheckSpeech")) {
            isSpeechCheck();
        }
    }

    /**
     * Fills both batsman rows. An empty os shows dashes and zeros. An os of p1 puts the star on
     * batsman 1, and any other value puts it on batsman 2. Each stat is parsed on its own through
     * Double and cut to an int, so 12.0 shows 12 and an empty value shows 0. A failure, such as a
     * missing p1s, blanks only that one cell.
     */
    private void showDataForBatsman(String odds, Match match) {

        if (TextUtils.isEmpty(odds)) {

            matchLineBinding.tvBatman1Name.setText("  -");
            matchLineBinding.tvBatman2Name.setText("  -");
            matchLineBinding.tvBatman1Run.setText("0");
            matchLineBinding.tvBatman1Ball.setText("0");
            matchLineBinding.tvBatman1Four.setText("0");
            matchLineBinding.tvBatman1Six.setText("0");
            matchLineBinding.tvBatman1Sr.setText("0");
            matchLineBinding.tvBatman2Run.setText("0");
            matchLineBinding.tvBatman2Ball.setText("0");
            matchLineBinding.tvBatman2Four.setText("0");
            matchLineBinding.tvBatman2Six.setText("0");
            matchLineBinding.tvBatman2Sr.setText("0");
        } else {


            if (odds.equalsIgnoreCase("p1")) {

                if (TextUtils.isEmpty(match.getP1())) {
                    matchLineBinding.tvBatman1Name.setText("  -");
                } else {
                    matchLineBinding.tvBatman1Name.setText(getBatsmanName(match.getP1()) + "*");
                }

                if (TextUtils.isEmpty(match.getP2())) {
                    matchLineBinding.tvBatman2Name.setText("  -");
                } else {
                    matchLineBinding.tvBatman2Name.setText(getBatsmanName(match.getP2()));
                }


            } else {
                if (TextUtils.isEmpty(match.getP1())) {
                    matchLineBinding.tvBatman1Name.setText("  -");
                } else {
                    matchLineBinding.tvBatman1Name.setText(getBatsmanName(match.getP1()));
                }
                if (TextUtils.isEmpty(match.getP2())) {
                    matchLineBinding.tvBatman2Name.setText("  -");
                } else {
                    matchLineBinding.tvBatman2Name.setText(getBatsmanName(match.getP2()) + "*");
                }


            }

            try {
                int p1run = (int) Double.parseDouble(String.valueOf(match.getP1s().getR()).equalsIgnoreCase("") ? "0" : String.valueOf(match.getP1s().getR()));
                matchLineBinding.tvBatman1Run.setText(String.valueOf(p1run));
            } catch (Exception e) {
                matchLineBinding.tvBatman1Run.setText("");
                e.printStackTrace();
            }

            try {
                int p1ball = (int) Double.parseDouble(String.valueOf(match.getP1s().getB()).equalsIgnoreCase("") ? "0" : String.valueOf(match.getP1s().getB()));
                matchLineBinding.tvBatman1Ball.setText(String.valueOf(p1ball));
            } catch (Exception e) {
                matchLineBinding.tvBatman1Ball.setText("");
                e.printStackTrace();
            }


            try {
                int p1four = (int) Double.parseDouble(String.valueOf(match.getP1s().getF()).equalsIgnoreCase("") ? "0" : String.valueOf(match.getP1s().getF()));
                matchLineBinding.tvBatman1Four.setText(String.valueOf(p1four));
            } catch (Exception e) {
                matchLineBinding.tvBatman1Four.setText("");
                e.printStackTrace();
            }

            try {
                int p1six = (int) Double.parseDouble(String.valueOf(match.getP1s().getS()).equalsIgnoreCase("") ? "0" : String.valueOf(match.getP1s().getS()));
                matchLineBinding.tvBatman1Six.setText(String.valueOf(p1six));
            } catch (Exception e) {
                matchLineBinding.tvBatman1Six.setText("");
                e.printStackTrace();
            }


            try {
                // The strike rate uses the same parsed runs and balls, passed on as whole-number
                // text so calculateStrikeRate's Integer.parseInt accepts them.
                String p1run = String.valueOf((int) Double.parseDouble(String.valueOf(match.getP1s().getR()).equalsIgnoreCase("") ? "0" : String.valueOf(match.getP1s().getR())));
                String p1ball = String.valueOf((int) Double.parseDouble(String.valueOf(match.getP1s().getB()).equalsIgnoreCase("") ? "0" : String.valueOf(match.getP1s().getB())));
                matchLineBinding.tvBatman1Sr.setText(calculateStrikeRate(p1run, p1ball) + "");
            } catch (Exception e) {
                matchLineBinding.tvBatman1Sr.setText("");
                e.printStackTrace();
            }


            try {
                int p2Run = (int) Double.parseDouble(String.valueOf(match.getP2s().getR()).equalsIgnoreCase("") ? "0" : String.valueOf(match.getP2s().getR()));
                matchLineBinding.tvBatman2Run.setText(String.valueOf(p2Run));
            } catch (Exception e) {
                matchLineBinding.tvBatman2Run.setText("");
                e.printStackTrace();
            }
            try {
                int p2ball = (int) Double.parseDouble(String.valueOf(match.getP2s().getB()).equalsIgnoreCase("") ? "0" : String.valueOf(match.getP2s().getB()));
                matchLineBinding.tvBatman2Ball.setText(String.valueOf(p2ball));
            } catch (Exception e) {
                matchLineBinding.tvBatman2Ball.setText("");
                e.printStackTrace();
            }
            try {
                int p2four = (int) Double.parseDouble(String.valueOf(match.getP2s().getF()).equalsIgnoreCase("") ? "0" : String.valueOf(match.getP2s().getF()));
                matchLineBinding.tvBatman2Four.setText(String.valueOf(p2four));
            } catch (Exception e) {
                matchLineBinding.tvBatman2Four.setText("");
                e.printStackTrace();
            }
            try {
                int p2six = (int) Double.parseDouble(String.valueOf(match.getP2s().getS()).equalsIgnoreCase("") ? "0" : String.valueOf(match.getP2s().getS()));
                matchLineBinding.tvBatman2Six.setText(String.valueOf(p2six));
            } catch (Exception e) {
                matchLineBinding.tvBatman2Six.setText("");
                e.printStackTrace();
            }
            try {

                String p2run = String.valueOf((int) Double.parseDouble(String.valueOf(match.getP2s().getR()).equalsIgnoreCase("") ? "0" : String.valueOf(match.getP2s().getR())));
                String p2ball = String.valueOf((int) Double.parseDouble(String.valueOf(match.getP2s().getB()).equalsIgnoreCase("") ? "0" : String.valueOf(match.getP2s().getB())));

                matchLineBinding.tvBatman2Sr.setText(calculateStrikeRate(p2run, p2ball) + "");

            } catch (Exception e) {
                matchLineBinding.tvBatman2Sr.setText("");
                e.printStackTrace();
            }


        }

    }

    /**
     * Refills previousBalls from a comma list such as 1,4,W,0 and updates the strip. An empty list
     * detaches the adapter, and status U leaves the list empty. One or two balls always get a new
     * adapter. Otherwise the existing adapter is notified when it already shows items, and
     * replaced when it is missing or empty. The strip is then scrolled to its end 150 ms later
     * through ScrollToLastBallTask.
     */
    private void setPreviousRuns(String previousBalls, String status) {
        this.previousBalls.clear();
        if (TextUtils.isEmpty(previousBalls)) {
            matchLineBinding.previousBallsRv.setAdapter(null);
        } else {
            // String.split drops trailing empty pieces, so 1,4, gives two balls.
            String[] runs = previousBalls.split(",");
            if (status.equalsIgnoreCase("U")) {
                this.previousBalls.clear();
            } else if (runs != null) {
                for (String run : runs) {
                    this.previousBalls.add(run);
                }
            }
            if (this.previousBalls.size() != 1 && this.previousBalls.size() != 2) {
                if (previousBallsAdapter == null) {
                    previousBallsAdapter = new PreviousBallsAdapter(this.previousBalls);
                    matchLineBinding.previousBallsRv.setAdapter(previousBallsAdapter);
                } else {
                    if (matchLineBinding.previousBallsRv.getAdapter() == null) {
                        previousBallsAdapter = new PreviousBallsAdapter(this.previousBalls);
                        matchLineBinding.previousBallsRv.setAdapter(previousBallsAdapter);
                    } else if (matchLineBinding.previousBallsRv.getAdapter().getItemCount() > 0) {
                        previousBallsAdapter.notifyDataSetChanged();
                    } else {
                        previousBallsAdapter = new PreviousBallsAdapter(this.previousBalls);
                        matchLineBinding.previousBallsRv.setAdapter(previousBallsAdapter);
                    }
                }

            } else {
                previousBallsAdapter = new PreviousBallsAdapter(this.previousBalls);
                matchLineBinding.previousBallsRv.setAdapter(previousBallsAdapter);
            }

        }

        try {
            // Saves the layout manager's own state and restores it right away. If that throws, a
            // new horizontal manager like initUi's is set.
            matchLineBinding.previousBallsRv.getLayoutManager().onRestoreInstanceState(matchLineBinding.previousBallsRv.getLayoutManager().onSaveInstanceState());
        } catch (Exception e) {
            e.printStackTrace();
            matchLineBinding.previousBallsRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        }
        new Handler().postDelayed(new ScrollToLastBallTask(this), 150);
    }

    /**
     * Scrolls to the last adapter position; a missing adapter throws inside the try and the
     * exception is printed.
     */
    public void scrollToLastBall() {
        try {
            if (matchLineBinding.previousBallsRv != null)
                matchLineBinding.previousBallsRv.scrollToPosition(matchLineBinding.previousBallsRv.getAdapter().getItemCount() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * One more than the given score: 150 gives 151. Text that is not a number gives 0.
     */
    private int calculateTarget(String s) {
        try {
            return Integer.parseInt(s) + 1;
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
            return 0;

        }
    }

    /**
     * Fills the two session cells from ssn. The first is y minus the current score; the second is
     * Utils.ballRemaining of the innings' ov against ssn's ov. An i of i1 uses i1's figures, and
     * every other i uses i2's. Negative results show -. Example: y 60 with a score of 52 shows 8.
     * An empty y shows dashes, and a y or score that is not a number throws to the caller.
     */
    private void calculateRunABall(Match match) {

        if (TextUtils.isEmpty(match.getSsn().getY())) {
            matchLineBinding.ballValue1Iv.setText("-");
            matchLineBinding.ballValue2Iv.setText("-");
        } else {
            int sessionScore = Integer.parseInt(match.getSsn().getY());
            if (match.getI().equalsIgnoreCase("i1")) {
                int score = Integer.parseInt(match.getI1().getSc());

                int remainBalls = Utils.ballRemaining(match.getI1().getOv(), match.getSsn().getOv());
                int ball = sessionScore - score;

                if (ball >= 0)
                    matchLineBinding.ballValue1Iv.setText(ball + "");
                else
                    matchLineBinding.ballValue1Iv.setText("-");
                if (remainBalls >= 0)
                    matchLineBinding.ballValue2Iv.setText(remainBalls + "");
                else
                    matchLineBinding.ballValue2Iv.setText("-");
            } else {
                int score = Integer.parseInt(match.getI2().getSc());

                int remainBalls = Utils.ballRemaining(match.getI2().getOv(), match.getSsn().getOv());
                int ball = sessionScore - score;

                if (ball >= 0)
                    matchLineBinding.ballValue1Iv.setText(ball + "");
                else
                    matchLineBinding.ballValue1Iv.setText("-");
                if (remainBalls >= 0)
                    matchLineBinding.ballValue2Iv.setText(remainBalls + "");
                else
                    matchLineBinding.ballValue2Iv.setText("-");
            }
        }
    }

    /**
     * Runs per hundred balls rounded to one place, with whole values shown without .0. 45 off 30
     * gives 150, and 7 off 3 gives 233.3. A ball count of 0 gives 0. Both arguments must be
     * whole-number text.
     */
    private String calculateStrikeRate(String runs, String balls) {
        String sr = "0";
        if (balls.equalsIgnoreCase("0")) {
            sr = "0";
        } else {
            double run = Integer.parseInt(runs);
            double ball = Integer.parseInt(balls);
            double str = (run / ball) * 100;
            try {
                if (Utils.round(str, 1) % 1 != 0) {
                    sr = String.valueOf(Utils.round(str, 1));

                } else {
                    sr = String.valueOf((int) Utils.round(str, 1));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return sr;
    }

    /**
     * Returns either a label or a number for the Test run-rate slot: a screen of lable gives the
     * label, and any other screen gives the number. Empty scores count as 0. i2 compares i2 with
     * i1. i3 adds i3 to i2 when they share a bt, otherwise to i1, and compares with the remaining
     * innings. i4 builds a target from i1 to i3. Any other i returns an empty string.
     */
    private String testMatchText(Match match, String screen) {
        String leadValue = " Target";
        final String cn1 = "Test";

        // For i4 the label stays Target with its leading space. When i2 and i3 share a bt the
        // number is i2 + i3 − i1 + 1, so 200 + 150 − 300 + 1 = 51. Otherwise it is i1 + i3 − i2 +
        // 1.
        if (match.getI().equalsIgnoreCase("i4")) {
            if (match.getI2().getBt().equalsIgnoreCase(match.getI3().getBt())) {
                int y = match.getI2().getSc().equalsIgnoreCase("") ? 0 : Integer.parseInt(match.getI2().getSc());
                int x = match.getI3().getSc().equalsIgnoreCase("") ? 0 : Integer.parseInt(match.getI3().getSc());

                int x1 = match.getI1().getSc().equalsIgnoreCase("") ? 0 : Integer.parseInt(match.getI1().getSc());
                int y1 = match.getI4().getSc().equalsIgnoreCase("") ? 0 : Integer.parseInt(match.getI4().getSc());

                x = y + x;

                int ttlRun = x - (x1 + y1) + 1;

                if (ttlRun >= 0) {
                    if (!screen.equalsIgnoreCase("lable")) {
                        leadValue = MatchHelpers.newBuilderWith("").append(x - x1 + 1) + "";
                    }
                } else {
                    if (!screen.equalsIgnoreCase("lable")) {
                        leadValue = MatchHelpers.newBuilderWith("").append(x - x1 + 1) + "";
                    }
                }
            } else {
                int y = match.getI2().getSc().equalsIgnoreCase("") ? 0 : Integer.parseInt(match.getI2().getSc());
                int x = match.getI3().getSc().equalsIgnoreCase("") ? 0 : Integer.parseInt(match.getI3().getSc());

                int x1 = match.getI1().getSc().equalsIgnoreCase("") ? 0 : Integer.parseInt(match.getI1().getSc());
                int y1 = match.getI4().getSc().equalsIgnoreCase("") ? 0 : Integer.parseInt(match.getI4().getSc());

                x = x1 + x;

                int ttlRun = x - (y + y1) + 1;

                if (ttlRun >= 0) {
                    if (!screen.equalsIgnoreCase("lable")) {
                        leadValue = MatchHelpers.newBuilderWith("").append(x - y + 1) + "";
                    }
                } else {
                    if (!screen.equalsIgnoreCase("lable")) {
                        leadValue = MatchHelpers.newBuilderWith("").append(x - y + 1) + "";
                    }
                }


            }
        } else {
            // Any i but i4 starts from empty; the i3 and i2 blocks below then overwrite it.
            leadValue = "";
        }

        // Example with a shared bt: i1 300, i2 200 and i3 50 give 250, and since 300 ≥ 250 the
        // label is Trail By and the number 50. A tie also reads Trail By, with 0.
        if (match.getI().equalsIgnoreCase("i3")) {
            int y = match.getI2().getSc().equalsIgnoreCase("") ? 0 : Integer.parseInt(match.getI2().getSc());
            int x = match.getI3().getSc().equalsIgnoreCase("") ? 0 : Integer.parseInt(match.getI3().getSc());

            int x1 = match.getI1().getSc().equalsIgnoreCase("") ? 0 : Integer.parseInt(match.getI1().getSc());


            if (match.getI2().getBt().equalsIgnoreCase(match.getI3().getBt())) {
                x = y + x;
                if (x1 >= x) {
                    if (screen.equalsIgnoreCase("lable")) {
                        leadValue = "Trail By";
                    } else {
                        leadValue = MatchHelpers.newBuilderWith("").append(x1 - x) + "";
                    }

                } else {
                    if (screen.equalsIgnoreCase("lable")) {
                        leadValue = "Lead By";
                    } else {
                        leadValue = MatchHelpers.newBuilderWith("").append(x - x1) + "";
                    }
                }
            } else {
                x = x1 + x;
                if (y >= x) {
                    if (screen.equalsIgnoreCase("lable")) {
                        leadValue = "Trail By";
                    } else {
                        leadValue = MatchHelpers.newBuilderWith("").append(y - x) + "";
                    }
                } else {
                    if (screen.equalsIgnoreCase("lable")) {
                        leadValue = "Lead By";
                    } else {
                        leadValue = MatchHelpers.newBuilderWith("").append(x - y) + "";
                    }
                }

            }


        }

        // Test: i2 above i1 is Lead By the difference, otherwise Trail By, so 250 against 300 is
        // Trail By 50. Other formats always give Target with i1 + 1.
        if (match.getI().equalsIgnoreCase("i2")) {
            int y = match.getI2().getSc().equalsIgnoreCase("") ? 0 : Integer.parseInt(match.getI2().getSc());
            int x1 = match.getI1().getSc().equalsIgnoreCase("") ? 0 : Integer.parseInt(match.getI1().getSc());
            if (MatchHelpers.isMatchFormat(match, cn1)) {
                if (x1 < y) {
                    if (screen.equalsIgnoreCase("lable")) {
                        leadValue = "Lead By";
                    } else {
                        leadValue = MatchHelpers.newBuilderWith("").append(y - x1) + "";
                    }
                } else {
                    if (screen.equalsIgnoreCase("lable")) {
                        leadValue = "Trail By";
                    } else {
                        leadValue = MatchHelpers.newBuilderWith("").append(x1 - y) + "";
                    }

                }
            } else {
                if (x1 - y >= 0) {
                    if (screen.equalsIgnoreCase("lable")) {
                        leadValue = "Target";
                    } else {
                        leadValue = MatchHelpers.newBuilderWith("").append(x1 + 1) + "";
                    }
                } else {
                    if (screen.equalsIgnoreCase("lable")) {
                        leadValue = "Target";
                    } else {
                        leadValue = MatchHelpers.newBuilderWith("").append(x1 + 1) + "";

                    }
                }
            }

        }

        if (match.getI4().getOv().equalsIgnoreCase("0") && match.getI4().getSc().equalsIgnoreCase("0")) {
            match.getI4().getWk().equalsIgnoreCase("0");
        }
        if (match.getI3().getOv().equalsIgnoreCase("0") && match.getI3().getSc().equalsIgnoreCase("0")
                && match.getI3().getWk().equalsIgnoreCase("0") && match.getI2().getOv().equalsIgnoreCase("0")
                && match.getI2().getSc().equalsIgnoreCase("0")) {
            match.getI2().getWk().equalsIgnoreCase("0");
        }


        return leadValue;


    }

    @Override
    public void apiError(String msg, int from, String response) {

    }


    /**
     * Registers for EventBus once, then redraws the stored cs message so the panel is current on
     * return. count is set to 1 so the next cs delivery is drawn instead of skipped.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (match != null && match.getCs() != null && match.getCs().getMsg() != null) {
            count = 1;
            setTvData(match.getCs());
        }
    }

    @Override
    public void onClick(View view) {

    }


    /**
     * Pairs with onStop's removeListeners and re-attaches the child set through initListener.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!iscalled)
            initListener();


    }

    /**
     * The child listeners stop with the fragment; the root listener keeps running until onDestroy
     * or the next matchListeners.
     */
    @Override
    public void onStop() {
        super.onStop();
        removeListeners();
    }

    /**
     * Unregisters from EventBus, removes the root listener from the reference it was added to, and
     * releases the speech engine before the superclass call.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (rootRef != null && rootListener != null)
            rootRef.removeEventListener(rootListener);
        if (textToSpeech != null)
            textToSpeech.shutdown();
        super.onDestroy();
    }

    @Override
    public void liveMatch(ArrayList<Match> arrayList, int from, String msg) {

    }


}
