/*
 * Shows a pager of live match score cards kept current by Firebase Realtime Database listeners,
 * above a news list loaded over HTTP and wrapped with native ads. Matches arrive through onGet or,
 * after an eight-second delay, from MainActivity.newMatches; setupViewPager then attaches a "con"
 * listener to every match and builds or refreshes the pager adapter. When the adapter reports the
 * visible page through scoreUpdateCallback, the fragment registers itself on that match's detail
 * children, and onDataChange copies each update into the Match whose key equals the snapshot's
 * parent key. The shared matches list and the position index tie these paths together, and
 * onDestroyView detaches the listeners.
 */
package pribevex.livescore.liveline.Fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pribevex.livescore.liveline.ApplicationController;
import pribevex.livescore.liveline.Glob;
import pribevex.livescore.liveline.MatchLin.MatchLineActivity;
import pribevex.livescore.liveline.Model.MStory;
import pribevex.livescore.liveline.Model.Match;
import pribevex.livescore.liveline.Model.ModelHomeRoute;
import pribevex.livescore.liveline.R;
import pribevex.livescore.liveline.activity.MainActivity;
import pribevex.livescore.liveline.activity.NewsDetailsActivity;
import pribevex.livescore.liveline.adapter.FBNativeAdAdapter;
import pribevex.livescore.liveline.adapter.HomeScoreCardPagerAdapter;
import pribevex.livescore.liveline.utils.CirclePageIndicator;
import pribevex.livescore.liveline.utils.ConvertDate;
import pribevex.livescore.liveline.utils.Globals;
import pribevex.livescore.liveline.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * The fragment is itself the ValueEventListener for the detail children of the visible match, so
 * add and remove calls pass this and a single onDataChange serves every child key.
 */
public class HomeFragment extends Fragment implements ValueEventListener, HomeScoreCardPagerAdapter.scoreUpdate, MainActivity.onDataGET {
    public ArrayList<ValueEventListener> mValueEventArray = new ArrayList<>();
    /**
     * Holds the listeners made by setAoListener; onDestroyView tries each of them against the "ao"
     * node of every match.
     */
    public ArrayList<ValueEventListener> mValueEventArray_ao = new ArrayList<>();
    /**
     * Parallel to mStatusRefs: entry k here is the listener attached at reference k there, and
     * removeStatusListeners depends on both lists keeping the same length and order.
     */
    public ArrayList<ValueEventListener> mValueEventArray_status = new ArrayList<>();
    /**
     * Holds the most recently created "con" status listener while it is being added to the lists.
     */
    public ValueEventListener mValueEventListenerAo_status;
    public ValueEventListener mValueEventListenerAo;
    public ChildEventListener mValueEventListenerDatabase;
    public ArrayList<Match> matches = new ArrayList<>();

    public ViewPager scoreCardViewPager;
    public CirclePageIndicator pager_indicator;
    public HomeScoreCardPagerAdapter homeScoreCardPagerAdapter;
    public DatabaseReference mDatabase;
    public LinearLayout ivRetryInternet, llLoading;
    public View view;
    /**
     * Counts "ao" callbacks from all matches together, not distinct matches, so a repeated update
     * from one match moves it as much as a first update from another.
     */
    public int countAo;
    /**
     * Index in matches of the page whose detail children carry this fragment's listener; set by
     * scoreUpdateCallback and by the status listener, and reset to 0 by a "position:-1" event.
     */
    public int position = 0;
    public RecyclerView rvNews;
    public ArrayList<MStory> stories = new ArrayList<>();
    public NewsAdapter newsAdapter;
    public String url;
    public List<NativeContentAd> mNativeContent = new ArrayList<>();
    /**
     * References on which the "con" status listeners were attached, kept so each can be detached
     * from the same path.
     */
    private final ArrayList<DatabaseReference> mStatusRefs = new ArrayList<>();
    /**
     * Kept so onDestroyView can cancel the delayed pager setup before the views go away.
     */
    private Handler mDelayHandler;


    /**
     * Public no-argument constructor, which the Android framework needs to recreate the fragment.
     */
    public HomeFragment() {

    }


    /**
     * Requests the news feed at url and fills the shared stories list, which NewsAdapter shows
     * directly.
     */
    private void fetchStories() {
        // The response is parsed as a plain Object, so it is serialized back to JSON with Gson and
        // wrapped in a JSONObject to read the "stories" array.
        AndroidNetworking.get(url).build().
                getAsObject(Object.class, new ParsedRequestListener() {
                    @Override
                    public void onResponse(Object response) {
                        // The old stories are replaced only by a non-empty "stories" array, so an
                        // error or an empty response keeps the previous list.
                        try {
                            JSONObject jsonObject = new JSONObject(new Gson().toJson(response));
                            if (jsonObject.has("stories")) {
                                if (jsonObject.getJSONArray("stories").length() > 0) {
                                    stories.clear();
                                    // The array is read back as a string and deserialized by Gson
                                    // into a list of MStory.
                                    stories.addAll(new Gson().fromJson(jsonObject.getString("stories"), new TypeToken<List<MStory>>() {
                                    }.getType()));
                                    newsAdapter.notifyDataSetChanged();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // A failed request is ignored and the current stories stay on screen.
                    @Override
                    public void onError(ANError anError) {
                    }
                });
    }

    // Picks one of the database instances by the stored random number.
    public DatabaseReference getFirebaseDb(Context context) {
        // Java's % keeps the sign of the dividend, so the result ranges from -3 to 3: 0, 1 and -1
        // go to FirebaseDb2, 2 and -2 to FirebaseDb3, and 3 or -3 to FirebaseDb4. For example 7 %
        // 4 = 3 picks FirebaseDb4 and -6 % 4 = -2 picks FirebaseDb3.
        switch (Utils.getIntFromSharedPreference(context, "random_number") % 4) {
            case -1:
            case 0:
            case 1:
                try {
                    return mDatabase = FirebaseDatabase.getInstance(Globals.FirebaseDb2(getContext())).getReference();
                } catch (Exception e) {
                    e.printStackTrace();
                    // If the instance cannot be created, the earlier mDatabase is returned, which
                    // is still null on a first call.
                    return mDatabase;
                }
            case -2:
            case 2:
                try {
                    return mDatabase = FirebaseDatabase.getInstance(Globals.FirebaseDb3(getContext())).getReference();
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return mDatabase;
                }
            default:
                try {
                    return mDatabase = FirebaseDatabase.getInstance(Globals.FirebaseDb4(getContext())).getReference();
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return mDatabase;
                }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_home, container, false);
        llLoading = view.findViewById(R.id.llLoading);

        // The loading view stays up until the delayed task from onViewCreated hides it.
        showProgressFrg(true);


        rvNews = view.findViewById(R.id.rvNews);

        try {
            url = Globals.getNewsLink(getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        newsAdapter = new NewsAdapter(stories, getActivity());
        // The news adapter is wrapped so ads appear between stories; NewsAdapter converts the
        // wrapped row index back to a story index on clicks.
        FBNativeAdAdapter nativeAdAdapter = FBNativeAdAdapter.Builder.with(getString(R.string.fb_nativ), newsAdapter).build();
        rvNews.setAdapter(nativeAdAdapter);
        rvNews.setLayoutManager(new LinearLayoutManager(getContext()));


        // Runs after newsAdapter is set, because the response handler calls notifyDataSetChanged
        // on it.
        fetchStories();


        ((MainActivity) getActivity()).removeAoListner();


        ivRetryInternet = view.findViewById(R.id.iv_retry_internet);
        scoreCardViewPager = view.findViewById(R.id.score_card_view_pager);
        pager_indicator = view.findViewById(R.id.pager_indicator);
        // Starts the listener bookkeeping empty for this view.
        mValueEventArray.clear();

        String s = "HomeFragment onCreate: " + getArguments().getString("match_data");
        try {
            // Must run before setupViewPager, since the status listeners it attaches are built on
            // mDatabase.
            getFirebaseDb(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }


        if (Utils.isNetworkAvailable(getActivity())) {
            // Matches may still be empty here; the adapter is created now and refreshed when onGet
            // or the delayed task supplies matches.
            setupViewPager("no");
        } else {
            ivRetryInternet.setVisibility(View.VISIBLE);
        }


        // Taken together these checks show the retry view whenever there is no network; with a
        // network it is hidden only when cached home_data exists, otherwise it keeps its layout
        // visibility.
        if (!TextUtils.isEmpty(Utils.getStringSharedPreference(getActivity(), "home_data"))) {
            if (Utils.isNetworkAvailable(getActivity())) {
                ivRetryInternet.setVisibility(View.GONE);
            } else {
                ivRetryInternet.setVisibility(View.VISIBLE);
            }
        }
        if (TextUtils.isEmpty(Utils.getStringSharedPreference(getActivity(), "home_data")) &&
                !Utils.isNetworkAvailable(getActivity())) {
            ivRetryInternet.setVisibility(View.VISIBLE);
        }

        // Retry asks the activity to set up Firebase again when a network is available; otherwise
        // it only shows a toast.
        ivRetryInternet.setOnClickListener(it -> {
            try {

                if (Utils.isNetworkAvailable(getActivity())) {
                    try {
                        ((MainActivity) getActivity()).initFireBase();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    Utils.onToast(getActivity(), getResources().getString(R.string.check_internet_connection));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        return view;
    }

    @Override
    public void onCancelled(@NonNull DatabaseError error) {

    }


    /**
     * The snapshot key names which detail child changed; its parent key is the match key, compared
     * case-insensitively against every match, and all matches with that key are updated. Keys
     * outside the listed cases are ignored.
     */
    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

        if (dataSnapshot.exists() && dataSnapshot.getKey() != null && dataSnapshot.getValue() != null) {
            switch (dataSnapshot.getKey()) {
                // "i" and "ft" are stored as strings via toString; the other cases deserialize
                // into their own Match model classes.
                case "i":
                    try {
                        if (dataSnapshot.exists() && dataSnapshot.getValue() != null) {
                            for (int i = 0; i < matches.size(); i++) {
                                if (matches.get(i).getMatchKey().equalsIgnoreCase(dataSnapshot.getRef().getParent().getKey())) {
                                    matches.get(i).setI(dataSnapshot.getValue().toString());
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The pager is refreshed after each update, even when no match carried the
                    // key.
                    notifyChangesToFragment(position);
                    break;
                case "cs":
                    try {
                        if (dataSnapshot.exists() && dataSnapshot.getValue() != null) {
                            for (int i = 0; i < matches.size(); i++) {
                                if (matches.get(i).getMatchKey().equalsIgnoreCase(dataSnapshot.getRef().getParent().getKey())) {
                                    matches.get(i).setCs(dataSnapshot.getValue(Match.Cs.class));
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    notifyChangesToFragment(position);
                    break;
                case "ft":
                    if (dataSnapshot.exists() && dataSnapshot.getValue() != null) {
                        for (int i = 0; i < matches.size(); i++) {
                            // Here the try sits inside the loop, so one failing match does not
                            // stop the others from being checked.
                            try {
                                if (matches.get(i).getMatchKey().equalsIgnoreCase(dataSnapshot.getRef().getParent().getKey())) {
                                    matches.get(i).setFt(dataSnapshot.getValue().toString());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    notifyChangesToFragment(position);
                    break;
                case "con":
                    try {
                        // The outer check already rejects a null value, so only exists is tested
                        // again here.
                        if (dataSnapshot.exists()) {
                            for (int i = 0; i < matches.size(); i++) {
                                if (matches.get(i).getMatchKey().equalsIgnoreCase(dataSnapshot.getRef().getParent().getKey())) {
                                    matches.get(i).setCon(dataSnapshot.getValue(Match.Con.class));
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    notifyChangesToFragment(position);
                    break;
                case "i1":
                    try {
                        if (dataSnapshot.exists() && dataSnapshot.getValue() != null) {
                            for (int i = 0; i < matches.size(); i++) {
                                if (matches.get(i).getMatchKey().equalsIgnoreCase(dataSnapshot.getRef().getParent().getKey())) {
                                    matches.get(i).setI1(dataSnapshot.getValue(Match.I1.class));
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    notifyChangesToFragment(position);
                    break;
                case "i2":
                    try {
                        if (dataSnapshot.exists() && dataSnapshot.getValue() != null) {
                            for (int i = 0; i < matches.size(); i++) {
                                if (matches.get(i).getMatchKey().equalsIgnoreCase(dataSnapshot.getRef().getParent().getKey())) {
                                    matches.get(i).setI2(dataSnapshot.getValue(Match.I2.class));
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    notifyChangesToFragment(position);
                    break;
                case "i3":
                    try {
                        if (dataSnapshot.exists() && dataSnapshot.getValue() != null) {
                            for (int i = 0; i < matches.size(); i++) {
                                if (matches.get(i).getMatchKey().equalsIgnoreCase(dataSnapshot.getRef().getParent().getKey())) {
                                    matches.get(i).setI3(dataSnapshot.getValue(Match.I3.class));
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    notifyChangesToFragment(position);
                    break;
                case "i4":
                    try {
                        if (dataSnapshot.exists() && dataSnapshot.getValue() != null) {
                            for (int i = 0; i < matches.size(); i++) {
                                if (matches.get(i).getMatchKey().equalsIgnoreCase(dataSnapshot.getRef().getParent().getKey())) {
                                    matches.get(i).setI4(dataSnapshot.getValue(Match.I4.class));
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    notifyChangesToFragment(position);
                    break;
                case "mkt":
                    try {
                        if (dataSnapshot.exists() && dataSnapshot.getValue() != null) {
                            for (int i = 0; i < matches.size(); i++) {
                                if (matches.get(i).getMatchKey().equalsIgnoreCase(dataSnapshot.getRef().getParent().getKey())) {
                                    matches.get(i).setMkt(dataSnapshot.getValue(Match.Mkt.class));
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    notifyChangesToFragment(position);
                    break;
                case "t1":
                    try {
                        if (dataSnapshot.exists() && dataSnapshot.getValue() != null) {
                            for (int i = 0; i < matches.size(); i++) {
                                if (matches.get(i).getMatchKey().equalsIgnoreCase(dataSnapshot.getRef().getParent().getKey())) {
                                    matches.get(i).setT1(dataSnapshot.getValue(Match.T1.class));
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    notifyChangesToFragment(position);
                    break;
                case "t2":
                    try {
                        if (dataSnapshot.exists() && dataSnapshot.getValue() != null) {
                            for (int i = 0; i < matches.size(); i++) {
                                if (matches.get(i).getMatchKey().equalsIgnoreCase(dataSnapshot.getRef().getParent().getKey())) {
                                    matches.get(i).setT2(dataSnapshot.getValue(Match.T2.class));
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    notifyChangesToFragment(position);
                    break;
            }
        }
    }

    /**
     * Every update refreshes the whole pager through the adapter's refresh call.
     */
    private void notifyChangesToFragment(int position) {
        homeScoreCardPagerAdapter.refresh();
    }


    @Override
    public void onDestroy() {
        // Unregistered here rather than in onStop, so string events still reach the fragment while
        // it is stopped.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    /**
     * Attaches an "ao" listener to each match that has a key; once countAo reaches the match
     * count, the list is cleaned and sorted by ao and the pager is rebuilt.
     */
    public void setAoListener() {
        try {
            mValueEventArray.clear();
            countAo = 0;
            for (int i = 0; i < matches.size(); i++) {
                if (matches.get(i) != null && matches.get(i).getMatchKey() != null) {
                    mValueEventListenerAo = mDatabase.child(matches.get(i).getMatchKey()).child("ao")
                            .addValueEventListener(new ValueEventListener() {
                                @Override
                                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                    countAo++;
                                    try {
                                        if (dataSnapshot.exists() && dataSnapshot.getValue() != null) {
                                            for (int i = 0; i < matches.size(); i++) {
                                                if (matches.get(i).getMatchKey() != null
                                                        && matches.get(i).getMatchKey().equalsIgnoreCase(dataSnapshot.getRef().getParent().getKey())) {
                                                    matches.get(i).setAo(dataSnapshot.getValue().toString());
                                                }
                                            }
                                        }
                                        // Each later callback also satisfies this check, so the
                                        // list is sorted again on every further "ao" update.
                                        if (countAo >= matches.size()) {
                                            ArrayList<Match> temp = new ArrayList<>(matches);
                                            matches.clear();
                                            matches.addAll(temp);
                                            // Matches without a key are dropped; j is decremented
                                            // after each removal so the element shifted into that
                                            // slot is checked too. With keys a, null, null, b,
                                            // index 1 is removed, j returns to 1 and the second
                                            // null is removed as well.
                                            for (int j = 0; j < matches.size(); j++) {
                                                if (matches.get(j).getMatchKey() == null)
                                                    matches.remove(j--);
                                            }
                                            // Sorts ascending by the integer value of ao, so
                                            // values "3", "1", "2" give the order 1, 2, 3. A
                                            // missing or non-numeric ao makes parseInt throw, and
                                            // the catch then skips setupViewPager for that
                                            // callback.
                                            Collections.sort(matches, new Comparator<Match>() {
                                                @Override
                                                public int compare(Match f1, Match f2) {
                                                    return Integer.compare(Integer.parseInt(f1.getAo()), Integer.parseInt(f2.getAo()));
                                                }
                                            });
                                            setupViewPager("ao");
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onCancelled(@NonNull DatabaseError databaseError) {

                                }
                            });
                }
                mValueEventArray_ao.add(mValueEventListenerAo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Detaches the current page's detail listeners and the child listener on the database root,
     * then has the activity set up Firebase again.
     */
    private void initAgain() {
        removeListeners("position");
        if (mValueEventListenerDatabase != null) {
            mDatabase.removeEventListener(mValueEventListenerDatabase);
            mValueEventListenerDatabase = null;
        }
        if (getActivity() != null) {
            ((MainActivity) getActivity()).initFireBase();
        }
    }

    /**
     * Status listeners are removed and reattached for the current matches on each call, so
     * repeated calls do not stack them.
     */
    public void setupViewPager(String called) {
        try {
            setmatchStatusListner();
            // The adapter is created once and bound to the pager and indicator; later calls only
            // notify it.
            if (homeScoreCardPagerAdapter == null) {
                homeScoreCardPagerAdapter = new HomeScoreCardPagerAdapter(matches, getActivity(), this);
                scoreCardViewPager.setAdapter(homeScoreCardPagerAdapter);
                pager_indicator.setViewPager(scoreCardViewPager);
            } else {
                homeScoreCardPagerAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers this fragment on eleven detail children of match j; Firebase then delivers their
     * current values to onDataChange and every later change. An index outside the list attaches
     * nothing.
     */
    public void setListener(int j) {
        for (int i = 0; i < matches.size(); i++) {
            if (i == j) {
                mDatabase.child(matches.get(i).getMatchKey()).child("cs").addValueEventListener(this);
                mDatabase.child(matches.get(i).getMatchKey()).child("i").addValueEventListener(this);
                mDatabase.child(matches.get(i).getMatchKey()).child("ft").addValueEventListener(this);
                mDatabase.child(matches.get(i).getMatchKey()).child("con").addValueEventListener(this);
                mDatabase.child(matches.get(i).getMatchKey()).child("i1").addValueEventListener(this);
                mDatabase.child(matches.get(i).getMatchKey()).child("i2").addValueEventListener(this);
                mDatabase.child(matches.get(i).getMatchKey()).child("i3").addValueEventListener(this);
                mDatabase.child(matches.get(i).getMatchKey()).child("i4").addValueEventListener(this);
                mDatabase.child(matches.get(i).getMatchKey()).child("mkt").addValueEventListener(this);
                mDatabase.child(matches.get(i).getMatchKey()).child("t1").addValueEventListener(this);
                mDatabase.child(matches.get(i).getMatchKey()).child("t2").addValueEventListener(this);
            }
        }
    }

    /**
     * "all" detaches every match with a non-empty key, "position" detaches the match at position,
     * and any other value detaches the match just before position, for example match 2 when
     * position is 3. Nothing happens when mDatabase is null or matches is empty.
     */
    public void removeListeners(String from) {
        if (mDatabase != null) {
            for (int i = 0; i < matches.size(); i++) {
                if (from.equalsIgnoreCase("all")) {
                    if (!TextUtils.isEmpty(matches.get(i).getMatchKey())) {
                        mDatabase.child(matches.get(i).getMatchKey()).child("cs").removeEventListener(this);
                        mDatabase.child(matches.get(i).getMatchKey()).child("ao").removeEventListener(this);
                        mDatabase.child(matches.get(i).getMatchKey()).child("i").removeEventListener(this);
                        mDatabase.child(matches.get(i).getMatchKey()).child("ft").removeEventListener(this);
                        mDatabase.child(matches.get(i).getMatchKey()).child("con").removeEventListener(this);
                        mDatabase.child(matches.get(i).getMatchKey()).child("i1").removeEventListener(this);
                        mDatabase.child(matches.get(i).getMatchKey()).child("i2").removeEventListener(this);
                        mDatabase.child(matches.get(i).getMatchKey()).child("i3").removeEventListener(this);
                        mDatabase.child(matches.get(i).getMatchKey()).child("i4").removeEventListener(this);
                        mDatabase.child(matches.get(i).getMatchKey()).child("mkt").removeEventListener(this);
                        mDatabase.child(matches.get(i).getMatchKey()).child("t1").removeEventListener(this);
                        mDatabase.child(matches.get(i).getMatchKey()).child("t2").removeEventListener(this);
                    }
                } else if (from.equalsIgnoreCase("position")) {
                    // Precondition: position must be a valid index into matches. The same removal
                    // repeats once per loop pass.
                    if (matches.get(position) != null && matches.get(position).getMatchKey() != null) {
                        mDatabase.child(matches.get(position).getMatchKey()).child("i").removeEventListener(this);
                        mDatabase.child(matches.get(position).getMatchKey()).child("cs").removeEventListener(this);
                        mDatabase.child(matches.get(position).getMatchKey()).child("ft").removeEventListener(this);
                        mDatabase.child(matches.get(position).getMatchKey()).child("con").removeEventListener(this);
                        mDatabase.child(matches.get(position).getMatchKey()).child("i1").removeEventListener(this);
                        mDatabase.child(matches.get(position).getMatchKey()).child("i2").removeEventListener(this);
                        mDatabase.child(matches.get(position).getMatchKey()).child("i3").removeEventListener(this);
                        mDatabase.child(matches.get(position).getMatchKey()).child("i4").removeEventListener(this);
                        mDatabase.child(matches.get(position).getMatchKey()).child("mkt").removeEventListener(this);
                        mDatabase.child(matches.get(position).getMatchKey()).child("t1").removeEventListener(this);
                        mDatabase.child(matches.get(position).getMatchKey()).child("t2").removeEventListener(this);
                    }
                } else if ((position - 1) >= 0 && i == (position - 1)) {
                    mDatabase.child(matches.get(i).getMatchKey()).child("i").removeEventListener(this);
                    mDatabase.child(matches.get(i).getMatchKey()).child("cs").removeEventListener(this);
                    mDatabase.child(matches.get(i).getMatchKey()).child("ft").removeEventListener(this);
                    mDatabase.child(matches.get(i).getMatchKey()).child("con").removeEventListener(this);
                    mDatabase.child(matches.get(i).getMatchKey()).child("i1").removeEventListener(this);
                    mDatabase.child(matches.get(i).getMatchKey()).child("i2").removeEventListener(this);
                    mDatabase.child(matches.get(i).getMatchKey()).child("i3").removeEventListener(this);
                    mDatabase.child(matches.get(i).getMatchKey()).child("i4").removeEventListener(this);
                    mDatabase.child(matches.get(i).getMatchKey()).child("mkt").removeEventListener(this);
                    mDatabase.child(matches.get(i).getMatchKey()).child("t1").removeEventListener(this);
                    mDatabase.child(matches.get(i).getMatchKey()).child("t2").removeEventListener(this);
                }
            }
        }
    }

    /**
     * Called by the pager adapter with the visible page. Pages at or beyond the match count post
     * the first native ad on EventBus instead of attaching listeners.
     */
    public void scoreUpdateCallback(int pos) {
        // Position is updated before the range check, so it can hold an index past the last match.
        position = pos;
        if (pos < matches.size()) {
            setListener(pos);
        } else {
            if (mNativeContent.size() > 0) {
                EventBus.getDefault().post(mNativeContent.get(0));
            }
        }
    }

    @Override
    public void scoreDetailActivity(Match match, int position) {

        // The shared counter sends every second tap through ApplicationController.showAD with the
        // intent and opens the rest directly: the first tap makes it 1 and starts the activity,
        // the second makes it 2 and goes through showAD.
        Glob.homeVP++;
        Intent intent = new Intent(getActivity(), MatchLineActivity.class);
        intent.putExtra("pos", position);
        intent.putExtra("match", match.getMatchKey());
        // Besides the key and mk, the whole Match is passed as JSON under "bean".
        intent.putExtra("bean", Utils.gsonInstance().toJson(match));
        intent.putExtra("mk", match.getMk());
        try {
            if (Glob.homeVP % 2 == 0) {
                ApplicationController.showAD(getActivity(), intent);
            } else {
                startActivity(intent);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Replaces the shared matches with the activity's list, or empties it, and rebuilds the pager
     * either way.
     */
    @Override
    public void onGet(ModelHomeRoute message) {
        if (message.matches.size() > 0) {
            matches.clear();
            matches.addAll(message.matches);
            setupViewPager("eventbus");
        } else {
            matches.clear();
            setupViewPager("eventbus");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run several times before onDestroy unregisters, and EventBus refuses a
        // second registration of the same subscriber, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Expects messages of the form "position:<n>"; only n = -1 resets position to the first page
     * and restarts the Firebase setup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        if (!TextUtils.isEmpty(msg) && msg.contains("position")) {
            if (Integer.parseInt(msg.split(":")[1]) == -1) {
                position = 0;
                initAgain();
            }
        }
    }


    private void removeStatusListeners() {
        for (int k = 0; k < mStatusRefs.size(); k++) {
            // Entry k of mStatusRefs is paired with entry k of mValueEventArray_status.
            mStatusRefs.get(k).removeEventListener(mValueEventArray_status.get(k));
        }
        mStatusRefs.clear();
        mValueEventArray_status.clear();
    }

    /**
     * Attaches a listener to each match's "con" node that refreshes its status and moves the
     * detail listeners to follow the visible match.
     */
    private void setmatchStatusListner() {
        removeStatusListeners();
        for (int i = 0; i < matches.size(); i++) {
            mValueEventListenerAo_status = mDatabase.child(matches.get(i).getMatchKey()).child("con").addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    try {
                        if (dataSnapshot.exists() && dataSnapshot.getValue() != null) {
                            for (int i = 0; i < matches.size(); i++) {
                                if (matches.get(i) != null && matches.get(i).getMatchKey() != null)
                                    if (matches.get(i).getMatchKey().equalsIgnoreCase(dataSnapshot.getRef().getParent().getKey())) {
                                        matches.get(i).setCon(dataSnapshot.getValue(Match.Con.class));
                                        // For a status other than "L" or "U": status "F" makes
                                        // that match the current position and detaches its detail
                                        // listeners.
                                        if (!matches.get(i).getCon().getMstus().equalsIgnoreCase("L") &&
                                                !matches.get(i).getCon().getMstus().equalsIgnoreCase("U")) {
                                            if (matches.get(i).getCon().getMstus().equalsIgnoreCase("F")) {
                                                position = i;
                                                removeListeners("position");
                                            }
                                            homeScoreCardPagerAdapter.notifyDataSetChanged();
                                        }
                                        // While the match on the current page has any status other
                                        // than "F", its detail listeners are attached again on
                                        // each status change. A null status makes the string
                                        // comparison throw and the catch skips the rest of this
                                        // update.
                                        if (i == position && !matches.get(i).getCon().getMstus().equalsIgnoreCase("F")) {
                                            setListener(i);
                                        }
                                        homeScoreCardPagerAdapter.notifyDataSetChanged();
                                    }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }
            });
            mValueEventArray.add(mValueEventListenerAo_status);
            mValueEventArray_status.add(mValueEventListenerAo_status);
            // A reference to the same "con" path is stored so removeStatusListeners can detach
            // this listener later.
            mStatusRefs.add(mDatabase.child(matches.get(i).getMatchKey()).child("con"));
        }
    }

    @Override
    public void onDestroyView() {
        // The listeners are not stored by match, so each stored "ao" listener is removed from
        // every match's "ao" node.
        for (int i = 0; i < matches.size(); i++) {
            if (mValueEventArray_ao.size() > 0) {
                if (!TextUtils.isEmpty(matches.get(i).getMatchKey())) {
                    for (int j = 0; j < mValueEventArray_ao.size(); j++) {
                        mDatabase.child(matches.get(i).getMatchKey()).child("ao"
                        ).removeEventListener(mValueEventArray_ao.get(j));
                    }
                }
            }
        }
        // Hands "ao" listening back to the activity once the fragment's view is gone.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).setAoListnerActivity();
        }
        removeStatusListeners();
        // Cancels the pending eight-second task so it does not touch views of a destroyed layout.
        if (mDelayHandler != null) {
            mDelayHandler.removeCallbacksAndMessages(null);
        }
        removeListeners("all");
        super.onDestroyView();
    }

    /**
     * Binds the fragment's stories list by reference, so fetchStories only has to refill that list
     * and notify.
     */
    class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.MyViewHolder> {

        public List<MStory> items;
        public Context context;

        class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView dateView, introView, headlineView;
            public ImageView coverView;
            public CardView cardView;

            public MyViewHolder(View view) {
                super(view);

                dateView = view.findViewById(R.id.tvDate);
                introView = view.findViewById(R.id.tvIntro);
                headlineView = view.findViewById(R.id.tvHeadLine);
                coverView = view.findViewById(R.id.ivCover);
                cardView = view.findViewById(R.id.card_view);
                // The wrapping ad adapter shifts rows, so the clicked row is converted to a story
                // index before reading items.
                cardView.setOnClickListener(v -> {

                    Intent intent = new Intent(context, NewsDetailsActivity.class);
                    intent.putExtra("title", items.get(convertAdPosition2OrgPosition(getAdapterPosition())).getHline());
                    intent.putExtra("story", new Gson().toJson(items.get(convertAdPosition2OrgPosition(getAdapterPosition()))));

                    // Same every-second-tap rule as score cards: even counts go through showAD,
                    // and if that throws the activity is started directly.
                    Glob.news++;
                    try {
                        if (Glob.news % 2 == 0) {
                            ApplicationController.showAD(context, intent);
                        } else {
                            context.startActivity(intent);
                        }
                    } catch (Exception e) {
                        context.startActivity(intent);
                    }

                });

            }
        }

        public NewsAdapter(List<MStory> items, Context ctx) {
            this.items = items;
            context = ctx;
        }

        @Override
        @NonNull
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_list, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            holder.introView.setText(items.get(position).getIntro());
            holder.headlineView.setText(items.get(position).getHline());
            // The header date is parsed as a long and turned into a relative time text; a
            // non-numeric date throws here.
            holder.dateView.setText(ConvertDate.getTimeAgo(Long.parseLong(items.get(position).getHeader().getDate())));

            if (items.get(position).getXimg() != null) {
                String ipath = items.get(position).getXimg().getIpath();
                int h = Integer.parseInt(items.get(position).getXimg().getIht());
                int w = Integer.parseInt(items.get(position).getXimg().getIwth());
                // The image path holds its size as "<width>x<height>", which is swapped for
                // "600x600". With width 300 and height 200, "300x200" in the path is replaced; if
                // that text is absent the path is used unchanged.
                String islink1 = w + "x" + h;
                String islink2 = ipath;
                ipath = islink2.replace(islink1, "600x600");
                Picasso.get().load(ipath).placeholder(R.color.grey_500).error(R.color.grey_500).into(holder.coverView);
            }


        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        // Every sixth row of the wrapping adapter is an ad; maps a row to its index in the story list.
        private int convertAdPosition2OrgPosition(int position) {
            // Each completed block of six rows removes one from the index: row 4 maps to story 4,
            // row 7 to 6 and row 12 to 10.
            return (position - ((position + 1) / 6));

        }

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // A Handler created here posts to the main thread; the reference is kept so onDestroyView
        // can cancel it.
        final Handler handler = new Handler();
        mDelayHandler = handler;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showProgressFrg(false);
                // After eight seconds the loading view is hidden, and if no adapter was built yet
                // the pager falls back to the activity's newMatches.
                if (homeScoreCardPagerAdapter == null) {
                    matches.addAll(MainActivity.newMatches);
                    homeScoreCardPagerAdapter = new HomeScoreCardPagerAdapter(matches, getActivity(), HomeFragment.this);
                    scoreCardViewPager.setAdapter(homeScoreCardPagerAdapter);
                    pager_indicator.setViewPager(scoreCardViewPager);
                } else {
                    homeScoreCardPagerAdapter.notifyDataSetChanged();
                }
            }
        }, 8000);

    }


    @SuppressLint("WrongConstant")
    public void showProgressFrg(boolean isshow) {
        if (isshow) {
            llLoading.setVisibility(View.VISIBLE);
        } else {
            llLoading.setVisibility(View.GONE);
        }
    }
}
