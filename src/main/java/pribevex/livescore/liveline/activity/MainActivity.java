/*
 * Hosts a bottom-tab screen of five fragments and keeps a shared, ordered list of matches in step
 * with the Firebase database picked by getFirebaseDb. onCreate sets up the toolbar and tabs, then
 * AsyncTaskRunner attaches the child listener in initFireBase and saves the messaging token;
 * afterwards it adds all five fragments, passing the current list to the home fragment as JSON.
 * From then on, child events add, remove and sort entries in matches and push the list to the home
 * fragment through onDataGET. setAoListener attaches a value listener to each match's "ao" child,
 * which updates the ao values and regroups the list. The Back key moves to the home tab first,
 * then exits, showing a rating prompt on up to four exits.
 */
package pribevex.livescore.liveline.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.iid.FirebaseInstanceId;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;

import pribevex.livescore.liveline.Fragments.HomeFragment;
import pribevex.livescore.liveline.Fragments.MatchesFragment;
import pribevex.livescore.liveline.Fragments.MoreFragment;
import pribevex.livescore.liveline.Fragments.PollsFragment;
import pribevex.livescore.liveline.Fragments.SeriesFragment;
import pribevex.livescore.liveline.Model.Match;
import pribevex.livescore.liveline.Model.ModelHomeRoute;
import pribevex.livescore.liveline.R;
import pribevex.livescore.liveline.utils.Globals;
import pribevex.livescore.liveline.utils.SharedInt;
import pribevex.livescore.liveline.utils.SharedUtils;
import pribevex.livescore.liveline.utils.Utils;

import org.greenrobot.eventbus.EventBus;

import unnamed.MatchHelpers;

public class MainActivity extends AppCompatActivity {
    public BottomNavigationView iconicTabBar;
    public String demoText;
    public int position;
    /**
     * Counts "ao" value callbacks since the last setAoListener call; once it reaches the list
     * size, the list is deduplicated and sorted.
     */
    public int countAo = 0;
    /**
     * Set false and back to true inside the same onChildAdded call, around the block that copies,
     * filters, sorts and publishes matches.
     */
    public boolean homeTemp = true;
    public Toolbar toolbar;
    public DatabaseReference mDatabase;
    public ValueEventListener mValueEventListenerAo;
    public ChildEventListener mValueEventListenerDatabase;
    /**
     * Static, so it is shared by every instance; onDestroy resets it to false.
     */
    public static boolean showLoader;
    /**
     * Static holder that receives the list while fewer than ten children have arrived; from the
     * tenth on, updates go to onDataGET instead.
     */
    public static ArrayList<Match> newMatches = new ArrayList<>();

    public ProgressBar pb_Main;
    /**
     * mValueEventArray is only cleared; listeners from setAoListener are kept in
     * mValueEventArray_ao, which the remove methods walk.
     */
    public ArrayList<ValueEventListener> mValueEventArray = new ArrayList<>();
    public ArrayList<ValueEventListener> mValueEventArray_ao = new ArrayList<>();

    public ArrayList<Match> matches = new ArrayList<>();
    /**
     * Receives list updates; onCreate casts the home fragment to this type, so HomeFragment must
     * implement it or the cast throws ClassCastException.
     */
    public onDataGET onDataGET;

    /**
     * All five fragments are created once and only shown or hidden later, so each keeps its state
     * while another tab is shown.
     */
    public final Fragment fragment1 = new HomeFragment();
    public final Fragment fragment2 = new MatchesFragment();
    public final Fragment fragment3 = new SeriesFragment();
    public final Fragment fragment4 = new PollsFragment();
    public final Fragment fragment5 = new MoreFragment();
    public final FragmentManager fm = getSupportFragmentManager();
    /**
     * The fragment shown now; each tab switch hides it and shows the new one.
     */
    public Fragment active = fragment1;
    /**
     * Number of onChildAdded calls over the activity's life, never reset; it decides whether
     * updates go to onDataGET or to newMatches.
     */
    public int count = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Fabric.with(this, new Crashlytics());
        initToolbar();
        initViews();
        // Must come before the background task, whose listeners call onDataGET.onGet.
        onDataGET = (MainActivity.onDataGET) fragment1;
        // The fragments are added only in onPostExecute, so the frame stays empty and the progress
        // bar shows until the task ends.
        new AsyncTaskRunner().execute();
    }

    /**
     * Asynchronous: the token reaches the "prefs_access_token" preference only when the success
     * callback runs, and nothing is stored if the request fails.
     */
    private void getToken() {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(this, instanceIdResult -> {
                    String mToken = instanceIdResult.getToken();
                    Utils.putStringValueInSharedPreference(MainActivity.this, "prefs_access_token", mToken);
                });
    }

    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setTitle(R.string.home);
    }

    private void initViews() {
        iconicTabBar = findViewById(R.id.bottom_bar);
        pb_Main = findViewById(R.id.pb_Main);
        pb_Main.setVisibility(View.VISIBLE);
        // Every tab case swaps the visible fragment, records it in active and sets the toolbar
        // title; tabs 3 and 4 map to the polls and series fragments respectively.
        iconicTabBar.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.bottom_home:
                        fm.beginTransaction().hide(active).show(fragment1).commitAllowingStateLoss();
                        active = fragment1;
                        demoText = getString(R.string.home);
                        toolbar.setTitle(demoText);
                        return true;
                    case R.id.bottom_matches:
                        fm.beginTransaction().hide(active).show(fragment2).commitAllowingStateLoss();
                        active = fragment2;
                        demoText = getString(R.string.matches);
                        toolbar.setTitle(demoText);
                        return true;
                    case R.id.bottom_polls:
                        fm.beginTransaction().hide(active).show(fragment4).commitAllowingStateLoss();
                        active = fragment4;
                        demoText = getString(R.string.polls);
                        toolbar.setTitle(demoText);
                        return true;
                    case R.id.bottom_series:
                        fm.beginTransaction().hide(active).show(fragment3).commitAllowingStateLoss();
                        active = fragment3;
                        demoText = getString(R.string.series);
                        toolbar.setTitle(demoText);
                        return true;
                    case R.id.bottom_more:
                        fm.beginTransaction().hide(active).show(fragment5).commitAllowingStateLoss();
                        active = fragment5;
                        demoText = getString(R.string.more);
                        toolbar.setTitle(demoText);
                        return true;
                }
                // Reached only for an unknown item id; it re-applies the last title and returning
                // false tells the view not to mark the item as selected.
                toolbar.setTitle(demoText);
                return false;
            }
        });
    }

    /**
     * Attaches the Firebase listener and asks for the token off the main thread, then builds the
     * fragment stack on the main thread.
     */
    public class AsyncTaskRunner extends AsyncTask<Void, Void, String> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            pb_Main.setVisibility(View.VISIBLE);
        }

        @Override
        public String doInBackground(Void... values) {
            // A failure in initFireBase is turned into text so onPostExecute can show a toast; the
            // token request still runs.
            String error = null;
            try {
                initFireBase();
            } catch (Exception e) {
                e.printStackTrace();
                error = e.toString();
            }
            getToken();
            return error;
        }

        @Override
        public void onPostExecute(String error) {
            super.onPostExecute(error);
            // The loader goes away and the fragments are added whether or not setup failed.
            pb_Main.setVisibility(View.GONE);
            if (error != null) {
                Toast.makeText(MainActivity.this, "Unable to load matches", Toast.LENGTH_LONG).show();
            }
            // Arguments must be set before the fragment is added; the home fragment gets the
            // current matches wrapped in ModelHomeRoute and serialized by Gson under "match_data".
            Bundle bundle = new Bundle();
            ModelHomeRoute modelHomeRoute = new ModelHomeRoute();
            modelHomeRoute.matches = matches;
            bundle.putString("match_data", Utils.gsonInstance().toJson(modelHomeRoute));
            fragment1.setArguments(bundle);
            // Home is added visible, then the other four are added hidden with tags "5" to "2";
            // commitAllowingStateLoss lets the commits go through even if the activity state was
            // already saved.
            fm.beginTransaction().add(R.id.frame_layout, fragment1, "1").commitAllowingStateLoss();
            fm.beginTransaction().add(R.id.frame_layout, fragment5, "5").hide(fragment5).commitAllowingStateLoss();
            fm.beginTransaction().add(R.id.frame_layout, fragment4, "4").hide(fragment4).commitAllowingStateLoss();
            fm.beginTransaction().add(R.id.frame_layout, fragment3, "3").hide(fragment3).commitAllowingStateLoss();
            fm.beginTransaction().add(R.id.frame_layout, fragment2, "2").hide(fragment2).commitAllowingStateLoss();
        }
    }
    //Firebase DB
    public DatabaseReference getFirebaseDb() {
        // The stored number picks one of the databases that Globals names.
        int getRandomNumber = Utils.getIntFromSharedPreference(this, "random_number");
        // Java's remainder keeps the sign of the dividend, so negative numbers give -1 to -3: 0, 1
        // and -1 choose FirebaseDb2, 2 and -2 choose FirebaseDb3, and 3 and -3 fall to default,
        // FirebaseDb4. For example 7 % 4 = 3 picks FirebaseDb4 and -6 % 4 = -2 picks FirebaseDb3.
        int getMOD = getRandomNumber % 4;

        switch (getMOD) {
            case 0:
                try {
                    mDatabase = FirebaseDatabase.getInstance(Globals.FirebaseDb2(getApplicationContext())).getReference();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
            case -1:
                try {
                    mDatabase = FirebaseDatabase.getInstance(Globals.FirebaseDb2(getApplicationContext())).getReference();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
            case -2:
                try {
                    mDatabase = FirebaseDatabase.getInstance(Globals.FirebaseDb3(getApplicationContext())).getReference();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                try {
                    mDatabase = FirebaseDatabase.getInstance(Globals.FirebaseDb4(getApplicationContext())).getReference();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        // If the chosen getInstance call throws, mDatabase keeps its earlier value, which is null
        // on the first call.
        Globals.customeLog("FirebaseDB", " " + mDatabase);
        return mDatabase;
    }
    //InitFirebase. GetModelData Event Listener
    public void initFireBase() {
        // Drops any earlier child listener and empties the list first, so a repeat call starts a
        // fresh stream rather than doubling the callbacks.
        homeTemp = true;
        if (mValueEventListenerDatabase != null && mDatabase != null) {
            mDatabase.removeEventListener(mValueEventListenerDatabase);
            mValueEventListenerDatabase = null;
        }
        matches.clear();
        getFirebaseDb();
        // The listener sits at the database root: each top-level child is one match, and on attach
        // Firebase first replays every existing child through onChildAdded.
        mValueEventListenerDatabase = mDatabase.addChildEventListener(new ChildEventListener() {

            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildKey) {
                // Counts every child, including ones that fail to parse.
                count++;
                Map matchesMap = (Map<String, Object>) dataSnapshot.getValue();
                Globals.customeLog("DataSnapshot", " " + matchesMap.toString());
                if (matches.size() <= 0) {
                    matches.clear();
                }
                try {
                    // The snapshot is mapped to Match and its key stored on it; contains relies on
                    // Match's equals, so a child equal to a listed entry is skipped.
                    Match modelMatch = dataSnapshot.getValue(Match.class);
                    if (!TextUtils.isEmpty(dataSnapshot.getKey()) && modelMatch != null)
                        modelMatch.setMatchKey(dataSnapshot.getKey());

                    //if empty or match not already added
                    if (matches.size() <= 0) {
                        matches.add(modelMatch);
                    } else {
                        if (!matches.contains(modelMatch))
                            matches.add(modelMatch);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Copies, filters and sorts the list before each publish.
                if (homeTemp) {
                    homeTemp = false;
                    ArrayList<Match> tempMatches = new ArrayList<>(matches);
                    matches.clear();
                    matches.addAll(tempMatches);
                    //Remove null
                    for (int i = 0; i < matches.size(); i++) {
                        if (matches.get(i).getMatchKey() == null) {
                            matches.remove(i);
                        }
                    }
                    try {
                        // Orders matches by ao read as an integer, ascending; a non-numeric ao
                        // throws NumberFormatException, which is caught so publishing still goes
                        // ahead.
                        Collections.sort(matches, (o1, o2) -> Integer.compare(Integer.parseInt(o1.getAo()), Integer.parseInt(o2.getAo())));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    homeTemp = true;
                    ModelHomeRoute modelHomeRoute = new ModelHomeRoute();
                    // The wrapper holds the live list, not a copy, so later changes to matches are
                    // seen by the receiver.
                    modelHomeRoute.matches = matches;

                    // For example, children 1 to 9 only refresh newMatches; child 10 and every one
                    // after it call onDataGET.onGet.
                    if (count >= 10) {
                        onDataGET.onGet(modelHomeRoute);
                    } else {
                        // newMatches is replaced by a new list holding copies of the references,
                        // so it does not change when matches changes.
                        newMatches.clear();
                        newMatches = new ArrayList<>();
                        newMatches.addAll(matches);
                    }
                }
                MatchHelpers.concatStringsVoid("hasChildren: ", previousChildKey);
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildKey) {
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
                // Entries without a key are dropped first, because the next loop calls
                // equalsIgnoreCase on each key.
                for (int i = 0; i < matches.size(); i++) {
                    if (matches.get(i).getMatchKey() == null) {
                        matches.remove(i);
                    }
                }

                // The removed child is found by its key, compared without case, and taken out;
                // position keeps its index.
                for (int j = 0; j < matches.size(); j++) {
                    if (matches.get(j).getMatchKey().equalsIgnoreCase(dataSnapshot.getKey())) {
                        position = j;
                        matches.remove(position);
                    }
                }
                // Sorts with an explicit three-way comparison on the integer ao values, the same
                // order as in onChildAdded, then notifies the home fragment.
                if (matches.size() > 0) {
                    Collections.sort(matches, (o1, o2) -> {
                        if (Integer.parseInt(o1.getAo()) < Integer.parseInt(o2.getAo())) {
                            return -1;
                        } else if (Integer.parseInt(o1.getAo()) > Integer.parseInt(o2.getAo())) {
                            return 1;
                        }
                        return 0;
                    });
                    //Back TO Home
                    ModelHomeRoute modelHomeRoute = new ModelHomeRoute();
                    modelHomeRoute.matches = matches;
                    onDataGET.onGet(modelHomeRoute);
                } else {
                    // When the list is empty the receiver gets a new empty list rather than the
                    // live one.
                    ModelHomeRoute modelHomeRoute = new ModelHomeRoute();
                    modelHomeRoute.matches = new ArrayList<>(matches);
                    onDataGET.onGet(modelHomeRoute);
                }
            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildKey) {
                MatchHelpers.concatStringsVoid("onChildMoved: ", previousChildKey);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }
    //Set A0 listner Data Obtained
    private void setAoListener() {
        mValueEventArray.clear();
        countAo = 0;
        // One value listener is attached per match with a non-null key, on the child that
        // MatchHelpers resolves for that match and "ao".
        for (int i = 0; i < matches.size(); i++) {
            if (matches.get(i) != null && matches.get(i).getMatchKey() != null)
                mValueEventListenerAo = MatchHelpers.getMatchChildReference(matches.get(i), mDatabase, "ao").addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        // Counted before parsing, so a snapshot that is missing or fails still
                        // moves the count towards the list size.
                        countAo += 1;
                        try {
                            if (dataSnapshot.exists()) {
                                if (dataSnapshot.getValue() != null) {
                                    // The snapshot's parent key names the match, so the new ao
                                    // text goes to each entry whose key equals it, ignoring case.
                                    for (int i = 0; i < matches.size(); i++) {
                                        if (matches.get(i).getMatchKey() != null)
                                            if (matches.get(i).getMatchKey().equalsIgnoreCase(dataSnapshot.getRef().getParent().getKey()))
                                                matches.get(i).setAo(dataSnapshot.getValue().toString());
                                    }
                                }
                            }

                            // For example, with 5 matches the regrouping first runs on the fifth
                            // callback and again on each later one, since countAo keeps growing.
                            if (countAo >= matches.size()) {
                                ArrayList<Match> removeDuplicate = new ArrayList<>(new ArrayList<>(matches));
                                //Remove Duplicate match

                                HashSet<Match> set = new HashSet<>(removeDuplicate);
                                // The HashSet drops entries that Match's equals and hashCode treat
                                // as the same but loses the order; the sort by integer ao
                                // afterwards restores an order.
                                matches.clear();
                                matches.addAll(set);
                                for (int i = 0; i < matches.size(); i++) {
                                    if (matches.get(i).getMatchKey() == null) {
                                        matches.remove(i);
                                    }
                                }
                                Collections.sort(matches, (o1, o2) -> Integer.compare(Integer.parseInt(o1.getAo()), Integer.parseInt(o2.getAo())));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                    }
                });
            // Runs for every index, including skipped ones, so the array can hold the previous
            // listener again.
            mValueEventArray_ao.add(mValueEventListenerAo);
        }
    }

    @Override
    public void onDestroy() {
        // Detaches the root child listener so no callbacks reach this destroyed activity; "ao"
        // listeners are not removed here.
        if (mValueEventListenerDatabase != null && mDatabase != null) {
            mDatabase.removeEventListener(mValueEventListenerDatabase);
            mValueEventListenerDatabase = null;
        }
        showLoader = false;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    //Remove Ao list Child
    public void removeAoListner() {

        // Tries every stored listener on every match's "ao" child, since the array does not record
        // which reference each listener was attached to.
        for (int i = 0; i < matches.size(); i++) {
            if (mValueEventArray_ao.size() > 0) {
                for (int j = 0; j < mValueEventArray_ao.size(); j++) {
                    MatchHelpers.getMatchChildReference(matches.get(i), mDatabase, "ao").removeEventListener(mValueEventArray_ao.get(j));
                }
            }

        }
    }
    //set A0 In Activity
    public void setAoListnerActivity() {
        // Same detach pass as removeAoListner, then new listeners are attached for the current
        // list.
        for (int i = 0; i < matches.size(); i++) {
            if (mValueEventArray_ao.size() > 0) {
                for (int j = 0; j < mValueEventArray_ao.size(); j++) {
                    MatchHelpers.getMatchChildReference(matches.get(i), mDatabase, "ao").removeEventListener(mValueEventArray_ao.get(j));
                }
            }
        }
        setAoListener();
    }

    //Menu Item Back Press
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    //BackPressed Fragments
    @Override
    public void onBackPressed() {
        try {

            // Back on another tab returns to home; on the home tab it exits, possibly after the
            // rating dialog.
            if (iconicTabBar.getSelectedItemId() == R.id.bottom_home) {
                // The dialog is skipped once the stored counter reaches 4; starting from 0 it is
                // offered on the first four exits.
                if (SharedUtils.get(SharedInt.BACKDIALOG) >= 4) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Thank You");
                    builder.setMessage("Thank You For Using Our Application Please Give Us Your Suggestions and Feedback ");
                    builder.setNegativeButton("LATER", (dialog, arg1) -> {
                        setResult(RESULT_OK);
                        finish();
                    });
                    builder.setPositiveButton("Rate Now", (dialog, arg1) -> {
                        Intent viewIntent = new Intent("android.intent.action.VIEW",
                                Uri.parse("market://details?id=" + getPackageName()));
                        // The store link opens only if some app can handle the market URI;
                        // otherwise the tap does nothing and the dialog closes.
                        if (viewIntent.resolveActivity(getPackageManager()) != null) {
                            startActivity(viewIntent);
                        }
                    });
                    // The counter rises when the dialog is shown, not when a button is pressed, so
                    // dismissing the dialog still counts.
                    int count = SharedUtils.get(SharedInt.BACKDIALOG);
                    SharedUtils.set(SharedInt.BACKDIALOG, (count + 1));
                    builder.show();
                }
            } else {
                // Selecting the item programmatically also runs the navigation listener, which
                // swaps the fragment and title.
                iconicTabBar.setSelectedItemId(R.id.bottom_home);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback through which the activity hands the current match list to the home fragment.
     */
    public interface onDataGET {
        void onGet(ModelHomeRoute modelHomeRoute);
    }


}
