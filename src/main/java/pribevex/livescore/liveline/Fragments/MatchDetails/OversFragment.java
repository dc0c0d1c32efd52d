/*
 * Shows a match's over-by-over summary in a pull-to-refresh list. Each refresh, whether from view
 * creation, a swipe or a 10-second timer, runs a two-step chain: loadPlayers fetches the match
 * info and keeps its players array, then loadCommentary fetches the commentary and builds one
 * OverDetails per commentary line, turning player ids into first names through that array. Results
 * are staged in temp and then copied into overs, the list the adapter displays. The timer runs
 * from onCreateView until onDestroyView, and the request queue is stopped in onDestroy.
 */
package pribevex.livescore.liveline.Fragments.MatchDetails;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

import pribevex.livescore.liveline.Model.OverDetails;
import pribevex.livescore.liveline.R;
import pribevex.livescore.liveline.AesDecryptor;
import pribevex.livescore.liveline.adapter.OverAdapter;
import pribevex.livescore.liveline.utils.Globals;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.OversErrorListener;

public class OversFragment extends Fragment{
    public SwipeRefreshLayout swipe2refresh;
    public OverAdapter adapter;
    /**
     * The list the adapter was built with; it is only cleared and refilled in place, so the
     * adapter keeps seeing the same object.
     */
    public ArrayList<OverDetails> overs=new ArrayList<>();
    public RecyclerView recyclerView;
    public RequestQueue requestQueue;
    /**
     * Players array from the last successful match-info response; each entry needs "id" and
     * "f_name" keys for the name lookups in loadCommentary.
     */
    public JSONArray players;
    /**
     * Staging list filled while a commentary response is parsed; overs is replaced from it only
     * after every line parsed without a JSONException, so a bad response leaves the shown list
     * unchanged.
     */
    public ArrayList<OverDetails> temp = new ArrayList<>();
    public String baseUrl, matchInfoUrl, commentaryUrl;
    public Handler handler;
    public Runnable runnable;
    public TextView messageView;
    /**
     * Holds the o_summary list of the most recently parsed commentary line; each line gets a fresh
     * list, so the OverDetails objects do not share one.
     */
    public ArrayList<OverDetails.DataOver> dataOverList = new ArrayList<>();

    @Override
    public void onDestroy() {
        // The queue outlives view recreation because onCreateView builds it only when null, so it
        // is stopped here, when the fragment itself is destroyed.
        super.onDestroy();
        if (requestQueue != null)
            requestQueue.stop();
    }

    /**
     * Removing the pending callback stops the self-reposting runnable, so no refresh fires after
     * the view is gone; onCreateView starts it again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null && runnable != null)
            handler.removeCallbacks(runnable);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v= inflater.inflate(R.layout.over_fragment,container,false);

        swipe2refresh=v.findViewById(R.id.swipe2refresh);
        recyclerView=v.findViewById(R.id.rv_overs);
        messageView = (TextView) v.findViewById(R.id.tvMessage);

        recyclerView.hasFixedSize();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter=new OverAdapter(getActivity(),overs);
        recyclerView.setAdapter(adapter);

        // The fragment must be created with a "matchId" argument; getArguments() returning null
        // would throw here.
        String matchId = getArguments().getString("matchId");

        try {
            // Both URLs share the prefix returned by AesDecryptor.getData; with matchId "123" this
            // gives prefix + "123/matchinfo" here and prefix + "123/mini-commentary" below. A
            // failure is only printed.
            matchInfoUrl = AesDecryptor.getData("b3xr5ESjPTKH0Ctx10xrA/1IyuiJT32JTu2SQhDYl7C5ITCYbDdytaz9t3lJI6tj") + matchId + "/" + "matchinfo";
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            baseUrl = AesDecryptor.getData("b3xr5ESjPTKH0Ctx10xrA/1IyuiJT32JTu2SQhDYl7C5ITCYbDdytaz9t3lJI6tj");
            commentaryUrl = baseUrl + matchId + "/" + "mini-commentary";
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(getActivity());

        // The first fetch happens at once; the timer's first run follows 10 seconds later.
        loadPlayers();

        handler = new Handler();
        autoRefreshOverFragment();
        handler.postDelayed(runnable,10000);

        // A swipe reruns the whole chain, so player names are refreshed together with the
        // commentary.
        swipe2refresh.setOnRefreshListener(() -> {
                loadPlayers();

        });

        return v;
    }

    private void autoRefreshOverFragment() {
        // Each run posts itself again, so refreshes repeat every 10 seconds until onDestroyView
        // removes the callback.
        runnable = () -> {
            loadPlayers();
            handler.postDelayed(runnable, 10000);//10 sec
        };
    }

    public void loadPlayers() {
        // The spinner turned on here is normally turned off by loadCommentary's handlers, since a
        // successful match-info response hands off to that request.
        swipe2refresh.setRefreshing(true);
        StringRequest getRequest = new StringRequest(Request.Method.GET, matchInfoUrl,
                response -> {
                    Globals.customeLog("res", response + "");

                    try {
                        final JSONObject result = new JSONObject(response);

                        if (result.has("players")) {
                            players = result.getJSONArray("players");
                            // Commentary is fetched only after players is set, so the id-to-name
                            // lookups have data to search.
                            loadCommentary();
                        }

                    } catch (JSONException e) {
                        // Parse and network failures end the chain in this method, so the spinner
                        // has to be cleared here.
                        swipe2refresh.setRefreshing(false);
                    }
                },
                error -> {
                    swipe2refresh.setRefreshing(false);
                }
        );
        requestQueue.add(getRequest);
    }

    public void loadCommentary() {
        StringRequest getRequest = new StringRequest(Request.Method.GET, commentaryUrl,
                response -> {
                    // Clearing temp at the start of each response keeps entries from an earlier
                    // refresh from being added twice.
                    if (temp.size() > 0)
                        temp.clear();
                    Globals.customeLog("res",response+"");

                    try {
                        JSONObject result = new JSONObject(response);

                        if (result.has("header")) {
                            JSONObject header = result.getJSONObject("header");
                            String toss = header.getString("toss");
                            // An empty toss string is read as no commentary yet, and the else
                            // branch hides the list.
                            if (!toss.equals("")) {
                                JSONArray get_comm_lines = result.getJSONArray("comm_lines");
                                Globals.customeLog("CMMLine",String.valueOf(get_comm_lines.length()));
                                // With zero lines the message is shown while the list stays
                                // visible but empty.
                                if (get_comm_lines.length() == 0) {
                                    messageView.setVisibility(View.VISIBLE);
                                } else {
                                    messageView.setVisibility(View.GONE);
                                }
                                recyclerView.setVisibility(View.VISIBLE);
                                for (int t = 0; t < get_comm_lines.length(); t++) {
                                    JSONObject comm_line = get_comm_lines.getJSONObject(t);

                                    OverDetails detail=new OverDetails();

                                    // The three counters get display labels; for example runs "12"
                                    // becomes "RUNS - 12".
                                    detail.setBatsman3("WKTS - "+ comm_line.getString("wkts"));

                                    detail.setBatsman2("OVERS - "+ comm_line.getString("o_no"));

                                    detail.setBatsman1("RUNS - "+ comm_line.getString("runs"));

                                    JSONArray get_batsmans = comm_line.getJSONArray("batsman");

                                    // The position of an id in the batsman array picks the setter:
                                    // index 0 goes to setBowler, 1 to setWickets, 2 to setExtras,
                                    // 3 to setBatsman4 and 4 to setBatsman5; ids at index 5 or
                                    // above, or with no match in players, set nothing.
                                    for (int b = 0; b < get_batsmans.length(); b++) {
                                        if (players != null) {
                                            for (int p = 0; p < players.length(); p++) {
                                                JSONObject player = players.getJSONObject(p);
                                                if (player.getString("id").equals(get_batsmans.getString(b))) {
                                                    if (b == 0) {
                                                        detail.setBowler(player.getString("f_name"));
                                                    } else if (b == 1) {
                                                        detail.setWickets(player.getString("f_name"));
                                                    } else if (b == 2) {
                                                        detail.setExtras(player.getString("f_name"));
                                                    } else if (b == 3) {
                                                        detail.setBatsman4(player.getString("f_name"));
                                                    } else if (b == 4) {
                                                        detail.setBatsman5(player.getString("f_name"));
                                                    }
                                                }

                                            }
                                        }
                                    }
                                    JSONArray overSummary;

                                    try {
                                        // o_summary is optional: a missing key or an element that
                                        // is not a String is caught below, leaving this detail
                                        // without data while the line is still added.
                                        overSummary = comm_line.getJSONArray("o_summary");
                                        dataOverList=new ArrayList<>();
                                        dataOverList.clear();
                                        for (int i = 0; i < overSummary.length(); i++) {
                                            OverDetails.DataOver overs=new OverDetails.DataOver((String) overSummary.get(i));
                                            dataOverList.add(overs);

                                        }
                                        detail.setData(dataOverList);

                                    } catch (Exception e){

                                    }
                                        // Every bowler id that matches a player calls setRuns, so
                                        // with several matches the last one in the bowler array
                                        // wins; with players null no name is set.
                                        JSONArray get_bowlers = comm_line.getJSONArray("bowler");
                                        for (int b = 0; b < get_bowlers.length(); b++) {
                                            if (players != null) {
                                            for (int p = 0; p < players.length(); p++) {
                                                JSONObject player = players.getJSONObject(p);
                                                if (player.getString("id").equals(get_bowlers.get(b))) {
                                                    detail.setRuns(player.getString("f_name"));

                                                }
                                            }
                                        }

                                    }

                                    temp.add(detail);
                                }

                                // Refilling overs in place and then notifying the adapter redraws
                                // the whole list with this response's lines, in response order.
                                overs.clear();
                                overs.addAll(temp);

                                adapter.notifyDataSetChanged();

                                if (swipe2refresh.isRefreshing()) {
                                    swipe2refresh.setRefreshing(false);
                                }

                            } else {
                                // Once hidden, the list stays hidden until a response with a toss arrives.
                                recyclerView.setVisibility(View.GONE);

                                if (swipe2refresh.isRefreshing()) {
                                    swipe2refresh.setRefreshing(false);
                                }
                            }
                        } else {
                            // A response without a header hides the list the same way as an empty
                            // toss.
                            recyclerView.setVisibility(View.GONE);

                            if (swipe2refresh.isRefreshing()) {
                                swipe2refresh.setRefreshing(false);
                            }
                        }

                    } catch (JSONException e) {
                        // A missing required key such as wkts or batsman in any line lands here,
                        // so no line of the response is shown and overs keeps its previous
                        // contents.
                        e.printStackTrace();

                        if (swipe2refresh.isRefreshing()) {
                            swipe2refresh.setRefreshing(false);
                        }
                    }
                },
                new OversErrorListener(this)
        );
        requestQueue.add(getRequest);
    }

    public boolean empty(String s) {
        // Returns true for null, "" and whitespace-only strings such as "  ".
        return s == null || s.trim().isEmpty();
    }

    // Called by the commentary request's error listener
    public void onCommentaryError(VolleyError error) {
        // Only the spinner is reset on a failed commentary request; the list keeps what the last
        // successful response put in it.
        if (swipe2refresh.isRefreshing()) {
            swipe2refresh.setRefreshing(false);
        }
    }
}
