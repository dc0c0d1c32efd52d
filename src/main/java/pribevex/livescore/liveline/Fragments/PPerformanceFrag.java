/*
 * Shows one player's batting or bowling career table as a scrolling list. The fragment reads a
 * player id and a position from its arguments. It requests the player profile as an MpPlayer when
 * the view is created and again on each swipe-to-refresh. ResponseCallback then rebuilds the
 * shared objectList: a header object, then one PlayerPerformance row per stat attribute, with
 * Test, ODI, T20 and IPL columns. PerformanceAdapter reads that list directly, so every rebuild
 * ends with a notify call, and failures swap the list for a status message.
 */
package pribevex.livescore.liveline.Fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import pribevex.livescore.liveline.Model.ModelPlayer.MpPlayer;
import pribevex.livescore.liveline.Model.ModelPlayer.recyclerview.PlayerPerformance;
import pribevex.livescore.liveline.Model.ModelPlayer.recyclerview.header.PlayerPerformanceHeader;
import pribevex.livescore.liveline.R;
import pribevex.livescore.liveline.utils.Globals;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.MatchHelpers;

public class PPerformanceFrag extends Fragment {

    public static final String LOG_FILE_PREFIX = "stats";
    public RecyclerView recyclerView;
    /**
     * Shared between ResponseCallback, which clears and refills it, and PerformanceAdapter, which
     * reads it by index; it holds a mix of PlayerPerformanceHeader and PlayerPerformance objects,
     * and only the first element of a rebuilt list is a header.
     */
    public List<Object> objectList = new ArrayList<>();
    public PerformanceAdapter performanceAdapter;
    public SwipeRefreshLayout swipeRefreshLayout;
    public TextView tvMessage;
    public String playerId;
    /**
     * Selects the table: 1 builds batting rows and 2 builds bowling rows. Any other value, for
     * example the 0 that Bundle.getInt returns when arguments exist but lack "position", leaves
     * the list empty after a response.
     */
    public int position=1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments are read here, before any view exists, so playerId is set by the time
        // onViewCreated triggers the first request; without arguments playerId stays null and
        // position keeps its default of 1.
        if (getArguments() != null) {
            playerId = getArguments().getString("playerId");
            position = getArguments().getInt("position");

        }
        return inflater.inflate(R.layout.fragment_player_profile, container, false);
    }

    private void initViews(View v) {
        recyclerView = v.findViewById(R.id.recyclerView);
        swipeRefreshLayout = v.findViewById(R.id.swipeRefreshLayout);
        tvMessage = v.findViewById(R.id.tvMessage);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The views must be bound before fetchPlayer runs, because it touches tvMessage and
        // swipeRefreshLayout straight away.
        initViews(view);
        performanceAdapter = new PerformanceAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(performanceAdapter);

        // The first load starts as soon as the adapter is attached; the list is empty until
        // ResponseCallback fills it.
        fetchPlayer();

        // Each pull gesture calls fetchPlayer again through RefreshListener, which clears and
        // rebuilds the same list.
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener());

    }

    @SuppressLint("WrongConstant")
    private void fetchPlayer() {
        // Hides any previous message and shows the refresh spinner; the spinner is turned off only
        // in ResponseCallback, by onResponse or onError.
        tvMessage.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(true);
        try {
            // Any exception thrown while building the URL or the request is caught below and only
            // printed.
            String url = Globals.getPlayerProfile(getContext(),playerId);
            ANRequest request = new ANRequest.GetRequestBuilder<>(url)
                    .build();

            // The request runs asynchronously, and its JSON body is parsed into MpPlayer before
            // ResponseCallback receives it.
            request.getAsObject(MpPlayer.class, new ResponseCallback());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders objectList with two view types, 0 for the header object and 1 for data rows, and
     * both types bind the same five text columns.
     */
    class PerformanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Both layouts are wrapped in the same holder class, which looks up the same five view
            // ids in either one.
            if (viewType == 0) {
                return new PerformanceViewHolder(MatchHelpers.inflateFragmentView(PPerformanceFrag.this, R.layout.item_profile_header_performance, parent, false));
            } else {
                return new PerformanceViewHolder(MatchHelpers.inflateFragmentView(PPerformanceFrag.this, R.layout.item_profile_performance, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast is sound only because getItemViewType returns 0 exactly when the element at
            // this position is a PlayerPerformanceHeader.
            if (holder.getItemViewType() == 0) {
                PlayerPerformanceHeader performanceHeader= (PlayerPerformanceHeader) objectList.get(position);
                PerformanceViewHolder performanceViewHolder = (PerformanceViewHolder) holder;
                performanceViewHolder.titleView.setText(performanceHeader.getCol1());
                performanceViewHolder.testView.setText(performanceHeader.getCol2());
                performanceViewHolder.odiView.setText(performanceHeader.getCol3());
                performanceViewHolder.t20View.setText(performanceHeader.getCol4());
                performanceViewHolder.iplView.setText(performanceHeader.getCol5());
            } else if (holder.getItemViewType() == 1) {
                PlayerPerformance playerPerformance = (PlayerPerformance) objectList.get(position);
                PerformanceViewHolder performanceViewHolder = (PerformanceViewHolder) holder;
                performanceViewHolder.titleView.setText(playerPerformance.getCol1());
                performanceViewHolder.testView.setText(playerPerformance.getCol2());
                performanceViewHolder.odiView.setText(playerPerformance.getCol3());
                performanceViewHolder.t20View.setText(playerPerformance.getCol4());
                performanceViewHolder.iplView.setText(playerPerformance.getCol5());
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Any element that is not a PlayerPerformanceHeader, including every PlayerPerformance
            // row, gets type 1.
            return objectList.get(position) instanceof PlayerPerformanceHeader ? 0 : 1;
        }

        @Override
        public int getItemCount() {
            return objectList.size();
        }

        /**
         * Holds the title column plus the Test, ODI, T20 and IPL columns for one list item.
         */
        class PerformanceViewHolder extends RecyclerView.ViewHolder {
            public TextView titleView;
            public TextView testView;
            public TextView odiView;
            public TextView t20View;
            public TextView iplView;

            public PerformanceViewHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.tvTitle);
                testView = itemView.findViewById(R.id.tvTest);
                odiView = itemView.findViewById(R.id.tvOdi);
                t20View = itemView.findViewById(R.id.tvT20);
                iplView = itemView.findViewById(R.id.tvIpl);
            }
        }
    }

    /**
     * Receives the parsed profile or the failure from fetchPlayer's request, turns off the spinner
     * and updates the list or the message view.
     */
    class ResponseCallback implements ParsedRequestListener<MpPlayer> {

        @SuppressLint("WrongConstant")
        @Override
        public void onResponse(MpPlayer response) {

            tvMessage.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            // The list is emptied before it is rebuilt, so a refresh replaces the old rows instead
            // of adding to them.
            objectList.clear();
            if (position == 1) {
                if (response.getBatting() != null) {
                    try {
                        // The header row is added before the stat rows, so it always sits at index
                        // 0 when batting data exists.
                        PlayerPerformanceHeader header=new PlayerPerformanceHeader();
                        header.setCol1("Batting");
                        header.setCol2("TEST");
                        header.setCol3("ODI");
                        header.setCol4("T20");
                        header.setCol5("IPL");
                        objectList.add(header);
                        // attrNames are the keys looked up in each format's stats JSON, and
                        // attrLabels are the display titles read at the same index j. The title
                        // list must therefore have at least as many entries as the header list.
                        List<String> attrNames = response.getBatting().getHeader();
                        List<String> attrLabels = response.getBatting().getTitle();
                        // The batting object is turned back into JSON so each stat can be looked
                        // up by a key name that arrives in the data. Gson leaves out null fields
                        // by default, so "stats" is missing here when getStats() is null.
                        JSONObject gObject = new JSONObject(new Gson().toJson(response.getBatting()));
                        if (gObject.has("stats")) {
                            JSONObject statObject = gObject.getJSONObject("stats");
                            // For each attribute key, one row is built with its label and the
                            // value from each format. Example: with keys ["runs"] and stats.test
                            // of {"runs":"500"}, this gives a row with Test "500". Every format
                            // whose typed getter is null, or that lacks the key, shows "0".
                            for (int j = 0; j < attrNames.size(); j++) {
                                PlayerPerformance playerPerformance = new PlayerPerformance();
                                playerPerformance.setCol1(attrLabels.get(j));

                                // Each column passes two checks: the typed getter must be non-null
                                // and the key must exist in the JSON object. Any miss writes "0".
                                // Android's JSONObject.getString turns non-string values such as
                                // numbers into their string form.
                                if (response.getBatting().getStats() != null) {
                                    if (response.getBatting().getStats().getTest() != null) {
                                        if (statObject.has("test")) {
                                            JSONObject testObject = statObject.getJSONObject("test");
                                            if (testObject.has(attrNames.get(j)))
                                                playerPerformance.setCol2(testObject.getString((attrNames.get(j))));
                                            else playerPerformance.setCol2("0");
                                        } else playerPerformance.setCol2("0");

                                    } else playerPerformance.setCol2("0");
                                } else playerPerformance.setCol2("0");


                                // Same lookup as the Test column, reading the "odi" object into
                                // the third column.
                                if (response.getBatting().getStats() != null) {
                                    if (response.getBatting().getStats().getOdi() != null) {
                                        if (statObject.has("odi")) {
                                            JSONObject testObject = statObject.getJSONObject("odi");
                                            if (testObject.has(attrNames.get(j)))
                                                playerPerformance.setCol3(testObject.getString((attrNames.get(j))));
                                            else playerPerformance.setCol3("0");
                                        } else playerPerformance.setCol3("0");
                                    } else playerPerformance.setCol3("0");
                                } else playerPerformance.setCol3("0");

                                // Same lookup again, reading "t20" into the fourth column.
                                if (response.getBatting().getStats() != null) {
                                    if (response.getBatting().getStats().getT20() != null) {
                                        if (statObject.has("t20")) {
                                            JSONObject testObject = statObject.getJSONObject("t20");
                                            if (testObject.has(attrNames.get(j))) {
                                                playerPerformance.setCol4(testObject.getString((attrNames.get(j))));
                                            }else {
                                                playerPerformance.setCol4("0");
                                            }
                                        } else {
                                            playerPerformance.setCol4("0");
                                        }
                                    } else {
                                        playerPerformance.setCol4("0");
                                    }
                                } else {
                                    playerPerformance.setCol4("0");
                                }

                                // Same lookup again, reading "ipl" into the fifth column.
                                if (response.getBatting().getStats() != null) {
                                    if (response.getBatting().getStats().getIpl() != null) {
                                        if (statObject.has("ipl")) {
                                            JSONObject testObject = statObject.getJSONObject("ipl");
                                            if (testObject.has(attrNames.get(j))) {
                                                playerPerformance.setCol5(testObject.getString((attrNames.get(j))));
                                            } else {
                                                playerPerformance.setCol5("0");
                                            }
                                        } else {
                                            playerPerformance.setCol5("0");
                                        }
                                    } else {
                                        playerPerformance.setCol5("0");
                                    }
                                } else {
                                    playerPerformance.setCol5("0");
                                }

                                // After the loop, the list holds the header plus one row per
                                // attribute key, so it has 1 + attrNames.size() elements.
                                objectList.add(playerPerformance);
                            }
                        } else {
                            // Without a stats object, every attribute still gets a row with its
                            // label and "0" in all four formats.
                            for (int j = 0; j < attrNames.size(); j++) {
                                PlayerPerformance playerPerformance = new PlayerPerformance();
                                playerPerformance.setCol1(attrLabels.get(j));
                                playerPerformance.setCol2("0");
                                playerPerformance.setCol3("0");
                                playerPerformance.setCol4("0");
                                playerPerformance.setCol5("0");
                                objectList.add(playerPerformance);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // With no batting data, the list stays empty after the clear, and the message
                    // view explains the blank screen.
                    tvMessage.setVisibility(View.VISIBLE);
                    tvMessage.setText(R.string.no_records_found);
                }
            } else if (position == 2) {
                if (response.getBowling() != null) {
                    try {
                        PlayerPerformanceHeader header=new PlayerPerformanceHeader();
                        header.setCol1("Bowling");
                        header.setCol2("TEST");
                        header.setCol3("ODI");
                        header.setCol4("T20");
                        header.setCol5("IPL");
                        objectList.add(header);
                        
                        List<String> attrNames = response.getBowling().getHeader();
                        List<String> attrLabels = response.getBowling().getTitle();
                        // As in the batting branch, the round trip through Gson lets the loop look
                        // up stat keys by name, and a null stats field is left out of the JSON.
                        JSONObject gObject = new JSONObject(new Gson().toJson(response.getBowling()));
                        if (gObject.has("stats")) {
                            JSONObject statObject = gObject.getJSONObject("stats");
                            for (int j = 0; j < attrNames.size(); j++) {
                                PlayerPerformance playerPerformance = new PlayerPerformance();
                                playerPerformance.setCol1(attrLabels.get(j));

                                if (response.getBowling().getStats() != null) {
                                    if (response.getBowling().getStats().getTest() != null) {
                                        if (statObject.has("test")) {
                                            JSONObject testObject = statObject.getJSONObject("test");
                                            if (testObject.has(attrNames.get(j)))
                                                playerPerformance.setCol2(testObject.getString((attrNames.get(j))));
                                            else playerPerformance.setCol2("0");
                                        } else playerPerformance.setCol2("0");

                                    } else playerPerformance.setCol2("0");
                                } else playerPerformance.setCol2("0");


                                // Same lookup as the bowling Test column, reading "odi".
                                if (response.getBowling().getStats() != null) {
                                    if (response.getBowling().getStats().getOdi() != null) {
                                        if (statObject.has("odi")) {
                                            JSONObject testObject = statObject.getJSONObject("odi");
                                            if (testObject.has(attrNames.get(j)))
                                                playerPerformance.setCol3(testObject.getString((attrNames.get(j))));
                                            else playerPerformance.setCol3("0");
                                        } else playerPerformance.setCol3("0");
                                    } else playerPerformance.setCol3("0");
                                } else playerPerformance.setCol3("0");

                                // Same lookup again, reading "t20".
                                if (response.getBowling().getStats() != null) {
                                    if (response.getBowling().getStats().getT20() != null) {
                                        if (statObject.has("t20")) {
                                            JSONObject testObject = statObject.getJSONObject("t20");
                                            if (testObject.has(attrNames.get(j))) {
                                                playerPerformance.setCol4(testObject.getString((attrNames.get(j))));
                                            }else {
                                                playerPerformance.setCol4("0");
                                            }
                                        } else {
                                            playerPerformance.setCol4("0");
                                        }
                                    } else {
                                        playerPerformance.setCol4("0");
                                    }
                                } else {
                                    playerPerformance.setCol4("0");
                                }

                                // Same lookup again, reading "ipl".
                                if (response.getBowling().getStats() != null) {
                                    if (response.getBowling().getStats().getIpl() != null) {
                                        if (statObject.has("ipl")) {
                                            JSONObject testObject = statObject.getJSONObject("ipl");
                                            if (testObject.has(attrNames.get(j))) {
                                                playerPerformance.setCol5(testObject.getString((attrNames.get(j))));
                                            } else {
                                                playerPerformance.setCol5("0");
                                            }
                                        } else {
                                            playerPerformance.setCol5("0");
                                        }
                                    } else {
                                        playerPerformance.setCol5("0");
                                    }
                                } else {
                                    playerPerformance.setCol5("0");
                                }

                                objectList.add(playerPerformance);
                            }
                        } else {
                            // Without a stats object, each bowling row carries its label and "0"
                            // in all four formats.
                            for (int j = 0; j < attrNames.size(); j++) {
                                PlayerPerformance playerPerformance = new PlayerPerformance();
                                playerPerformance.setCol1(attrLabels.get(j));
                                playerPerformance.setCol2("0");
                                playerPerformance.setCol3("0");
                                playerPerformance.setCol4("0");
                                playerPerformance.setCol5("0");
                                objectList.add(playerPerformance);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    tvMessage.setVisibility(View.VISIBLE);
                    tvMessage.setText(R.string.no_records_found);
                }
            }
            // Runs after every branch, so even an emptied list is redrawn and old rows from an
            // earlier response disappear.
            performanceAdapter.notifyDataSetChanged();
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onError(ANError error) {
            // objectList is not cleared on error, so rows from an earlier successful load stay in
            // the adapter while the message is shown.
            tvMessage.setVisibility(View.VISIBLE);
            // The check looks two cause levels deep. ConnectException, SocketTimeoutException and
            // UnknownHostException are all IOException subclasses, so any IOException at that
            // depth selects the no-connection text. Everything else, including a null cause, shows
            // the no-records text.
            if (error.getCause() != null && (error.getCause().getCause() instanceof IOException ||
                    error.getCause().getCause() instanceof ConnectException ||
                    error.getCause().getCause() instanceof SocketTimeoutException ||
                    error.getCause().getCause() instanceof UnknownHostException))
                tvMessage.setText(R.string.no_internet_connection);
            else
                tvMessage.setText(R.string.no_records_found);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Each swipe-to-refresh gesture triggers a new profile request.
     */
    class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            fetchPlayer();
        }
    }
}
