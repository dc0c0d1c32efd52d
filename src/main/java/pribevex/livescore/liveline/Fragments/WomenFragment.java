/*
 * Loads every series and match in one Volley GET and lists the matches whose series category array
 * is exactly [9]. onCreateView binds the views, shows the progress bar, resets the lists and calls
 * getData. The response callback first records the series names and the [9] categories, then turns
 * each qualifying match into a SettingScheduleData row. Those rows go to a WomenListAdapter, or a
 * no-data panel is shown when none qualify. Network and parse failures show tvMessage instead, and
 * all requests go through one static RequestQueue.
 */
package pribevex.livescore.liveline.Fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import pribevex.livescore.liveline.Model.SettingScheduleData;
import pribevex.livescore.liveline.R;
import pribevex.livescore.liveline.adapter.WomenListAdapter;
import pribevex.livescore.liveline.utils.Globals;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WomenFragment extends Fragment {

    public View view;


    public TextView tvMessage;


    public ProgressBar pb_Women;
    public RecyclerView FeaturedMatchList;
    public WomenListAdapter featuredMatchListAdapter;
    /**
     * Name of every series in the response, in response order, appended on each successful parse.
     */
    public List<String> categories;
    /**
     * One entry per series whose srs_category text is exactly [9]; each entry is the text of that
     * array's last element, which is "9".
     */
    public List<String>categories1;



    public TextView tvNoData;
    public LinearLayout lout_main,loutNoData;
    /**
     * Matches that pass the category filter; cleared in onCreateView and appended to by the
     * response callback.
     */
    public ArrayList<SettingScheduleData> browseSeriesChildArrayList=new ArrayList<SettingScheduleData>();
    /**
     * Index into categories1 used as the filter value; nothing shown here changes it from 0, so
     * the filter uses the first recorded category.
     */
    public int selectedpos=0;
    /**
     * Static, so it outlives any single fragment instance and is created lazily on the first
     * request.
     */
    private static RequestQueue requestQueue;





    /**
     * Builds a GET to the all-series endpoint and queues it; results are handled only inside the
     * two callbacks below.
     */
    private void getData() throws Exception {

        StringRequest stringRequest = new StringRequest(Request.Method.GET, Globals.getSeriesAll(getContext()), new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The callback can arrive after the fragment is detached; returning here avoids
                // touching activity resources that getActivity would return null for.
                if (getActivity() == null) {
                    return;
                }
                try {

                    pb_Women.setVisibility(View.GONE);

                    // An empty body skips all parsing, so only the progress bar changes and
                    // neither the list nor the no-data panel is shown.
                    if (response.length() > 0) {

                        JSONObject jsonObject1 = new JSONObject(response);

                        if (jsonObject1.has("matches")) {


                            JSONArray MatchesArray = jsonObject1.getJSONArray("matches");
                            // Both "matches" and "series" are read, but only "matches" is checked
                            // with has(). Any JSONException ends the parse in the catch below,
                            // which shows the error message.
                            JSONArray Series = jsonObject1.getJSONArray("series");

                            // First pass, over series only: it fills categories and categories1
                            // before any match is examined.
                            for (int ii = 0; ii < Series.length(); ii++) {

                                JSONObject seriesObject = Series.getJSONObject(ii);

                                categories.add(seriesObject.getString("name"));



                                JSONArray array = seriesObject.getJSONArray("srs_category");
                                String Srs_Category = "";


                                    // Compares the array's JSON text, so only a one-element array
                                    // holding the number 9 passes; [9,1] or ["9"] produce
                                    // different text and are skipped.
                                    if (array.toString().equals("[9]")) {

                                        Globals.customeLog("SRS_Categoty_Women", " " + array.toString());
                                        if (array.length() > 0) {

                                            // Keeps only the last element's text; for [9] that is
                                            // "9".
                                            for (int j = 0; j < array.length(); j++) {

                                                Srs_Category = array.get(j).toString();


                                            }

                                        }
                                        categories1.add(Srs_Category);
                                    }



                            }


                            if (MatchesArray.length() > 0) {
                                for (int i = 0; i < MatchesArray.length(); i++) {
                                    JSONObject jsonObject = MatchesArray.getJSONObject(i);

                                    SettingScheduleData modal = new SettingScheduleData();

                                    modal.setMatchid(jsonObject.getString("matchid"));
                                    String seasionId = jsonObject.getString("seriesid");

                                    // Scans every series for each match; the last series whose id
                                    // equals the match's seriesid supplies the name and id, and
                                    // with no match both stay unset.
                                    for (int n = 0; n < Series.length(); n++) {
                                        JSONObject seriesObject = Series.getJSONObject(n);
                                        String id = seriesObject.getString("id");
                                        if (seasionId.equals(id)) {
                                            modal.setSeriesName(seriesObject.getString("name"));
                                            modal.setSeriesid(jsonObject.getString("seriesid"));
                                        }
                                    }

                                    modal.setNxt_day(jsonObject.getString("nxt_day"));
                                    modal.setTeam1(jsonObject.getString("team1"));
                                    modal.setTeam2(jsonObject.getString("team2"));
                                    modal.setDesc(jsonObject.getString("desc"));
                                    modal.setTr(jsonObject.getString("tr"));
                                    modal.setDom(jsonObject.getString("dom"));
                                    modal.setStrttm(jsonObject.getString("strttm"));
                                    modal.setStrtdt(jsonObject.getString("strtdt"));
                                    modal.setDt(jsonObject.getString("dt"));
                                    modal.setDdt(jsonObject.getString("ddt"));
                                    modal.setDdtcode(jsonObject.getString("ddtcode"));
                                    modal.setDaycode(jsonObject.getString("daycode"));
                                    modal.setVnu(jsonObject.getString("vnu"));
                                    modal.setMnth_yr(jsonObject.getString("mnth_yr"));
                                    modal.setAlert(jsonObject.getString("alert"));
                                    // An empty result is stored as a single space rather than an
                                    // empty string.
                                    if (jsonObject.getString("result").length() > 0) {
                                        modal.setResult(jsonObject.getString("result"));
                                    } else {
                                        modal.setResult(" ");

                                    }
                                    modal.setIsTest(jsonObject.getString("isTest"));

                                    modal.setMatchTypeId(jsonObject.getString("matchTypeId"));

                                    JSONArray array = jsonObject.getJSONArray("srs_category");



                                    // Same exact-text test as for series, applied to the match's
                                    // own category array.
                                    if (array.toString().equals("[9]")){



                                        // The size check keeps get(selectedpos) in range when no
                                        // series had category [9]; then no match is added.
                                        if (array.length()>0 && selectedpos < categories1.size()){


                                                for (int j = 0; j < array.length(); j++) {
                                                    Globals.customeLog("Women---", " " + array.get(j).toString()+" Filter "+categories1.get(selectedpos));

                                                    // For a match with [9], the single element "9"
                                                    // equals categories1's "9", so the match is added
                                                    // exactly once.
                                                    if (array.get(j).toString().equals(categories1.get(selectedpos))){
                                                        browseSeriesChildArrayList.add(modal);
                                                    }

                                                }



                                        }



                                    }



                                }


                                // A new adapter is built on each successful response over the
                                // accumulated list.
                                if (browseSeriesChildArrayList.size() > 0) {
                                    featuredMatchListAdapter = new WomenListAdapter(getActivity(), browseSeriesChildArrayList);
                                    FeaturedMatchList.setAdapter(featuredMatchListAdapter);


                                } else {
                                    // Switches from the list layout to the no-data panel when no
                                    // match passed the filter.
                                    lout_main.setVisibility(View.GONE);
                                    loutNoData.setVisibility(View.VISIBLE);
                                    tvNoData.setText(getActivity().getResources().getString(R.string.no_data_available));


                                }

                            } else {
                                // No matches in the response at all gives the same no-data panel.
                                lout_main.setVisibility(View.GONE);
                                loutNoData.setVisibility(View.VISIBLE);
                                tvNoData.setText(getActivity().getResources().getString(R.string.no_data_available));
                            }

                        }else {
                            // A response without a "matches" key gives the same no-data panel.
                            lout_main.setVisibility(View.GONE);
                            loutNoData.setVisibility(View.VISIBLE);
                            tvNoData.setText(getActivity().getResources().getString(R.string.no_data_available));

                        }

                    }
                } catch (JSONException e) {
                    // Any missing key or malformed JSON ends up here; the progress bar was already
                    // hidden as the first step of the try.
                    tvMessage.setVisibility(View.VISIBLE);
                    tvMessage.setText("Something went wrong! " + "\n" + "Please try after some time");
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    // Hides the progress bar before choosing between the no-connection message and
                    // the generic one.
                    pb_Women.setVisibility(View.GONE);


                    {
                        // The network test looks at the direct cause, where Volley puts the
                        // transport failure. ConnectException, SocketTimeoutException and
                        // UnknownHostException are all IOException subclasses, so the first test
                        // already covers them.
                        if ((error.getCause() instanceof IOException) || (error.getCause() instanceof ConnectException) || (error.getCause() instanceof SocketTimeoutException) || (error.getCause() instanceof UnknownHostException)) {
                            tvMessage.setVisibility(View.VISIBLE);
                            tvMessage.setText(R.string.no_internet_connection);
                        } else {
                            tvMessage.setVisibility(View.VISIBLE);
                            tvMessage.setText("Something went wrong! " + "\n" + "Please try after some time");
                        }


                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });


        // All calls share one request queue bound to the application context.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        }
        requestQueue.add(stringRequest);




    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup
            container, Bundle savedInstanceState) {
        // Bindings must precede getData, whose callbacks write to these views.
        View view = inflater.inflate(R.layout.fragment_women, container, false);


        tvMessage = view.findViewById(R.id.tvMessage);
        tvMessage.setVisibility(View.GONE);

        pb_Women = view.findViewById(R.id.pb_Women);
        pb_Women.setVisibility(View.VISIBLE);

        FeaturedMatchList = view.findViewById(R.id.FeaturedMatchList);
        LinearLayoutManager recyleLayout = new LinearLayoutManager(getActivity());
        FeaturedMatchList.setLayoutManager(recyleLayout);

        tvNoData =view.findViewById(R.id.tvNoData);
        lout_main =view.findViewById(R.id.lout_main);
        loutNoData =view.findViewById(R.id.loutNoData);

        categories = new ArrayList<String>();
        categories1 = new ArrayList<String>();
        // The list is a field living as long as the fragment instance, so clearing it keeps a
        // recreated view from appending onto earlier rows.
        browseSeriesChildArrayList.clear();


        try {
            // getData declares Exception; anything thrown while building or queuing the request is
            // only printed, leaving the progress bar visible.
            getData();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }
}
