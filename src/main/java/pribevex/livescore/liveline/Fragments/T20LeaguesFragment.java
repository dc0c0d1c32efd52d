/*
 * Fetches a series feed, turns its matches into rows filtered by one series category, and shows
 * them in a RecyclerView. onCreateView binds the views, creates the category lists and empties the
 * row list, then getData sends a Volley GET whose error handler writes a message and whose success
 * listener is built with this fragment. parseSeriesResponse turns the JSON into
 * SettingScheduleData rows in browseSeriesChildArrayList. The inner adapter reads that list
 * directly for its count and bindings, so the list is complete before the adapter is set.
 * openSeriesDetails starts SeriesDetActivity with a row's series id and name.
 */
package pribevex.livescore.liveline.Fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pribevex.livescore.liveline.Model.SettingScheduleData;
import pribevex.livescore.liveline.R;
import pribevex.livescore.liveline.activity.SeriesDetActivity;
import pribevex.livescore.liveline.utils.Globals;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.MatchHelpers;
import unnamed.ScheduleItemClickListener;
import unnamed.T20LeaguesResponseListener;

/**
 * Holds views, parsed rows and filter state in public fields that the inner adapter and view
 * holder read directly.
 */
public class T20LeaguesFragment extends Fragment {

    public View view;
    public TextView tvMessage,tvNoData;
    public LinearLayout lout_main;
    public LinearLayout loutNoData;
    public ProgressBar pb_t20FRG;
    /**
     * categories gets every series name. categories1 gets one comma-joined entry per series whose
     * category array qualifies, and selectedpos picks which entry filters the matches. Both get
     * new lists in onCreateView.
     */
    public List<String> categories, categories1;
    /**
     * Rows shown by the adapter. The list is created with the fragment and cleared in
     * onCreateView, so a recreated view starts empty instead of adding to rows from an earlier
     * response.
     */
    public ArrayList<SettingScheduleData> browseSeriesChildArrayList=new ArrayList<SettingScheduleData>();
    /**
     * Index into categories1 used as the filter. It stays 0 within this class, so the first
     * qualifying series entry decides the filter.
     */
    public int selectedpos = 0;
    public RecyclerView FeaturedMatchList;
    public SettingScheduleListAdapter featuredMatchListAdapter;
    /**
     * Static, so every instance of this fragment shares one queue; it is built on first use.
     */
    private static RequestQueue requestQueue;

    /**
     * Queues the request and returns at once. Volley delivers results through the listeners on the
     * main thread, after onCreateView has already returned its view.
     */
    private void getData() throws Exception{
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Globals.getSeriesAll(getContext()),
                new T20LeaguesResponseListener(this), error -> {
            try {
                pb_t20FRG.setVisibility(View.GONE);
                // The network type is read from the direct cause. If it is missing, the generic
                // message is shown.
                if (error.getCause() instanceof IOException
                        || error.getCause() instanceof java.net.ConnectException
                        || error.getCause() instanceof java.net.SocketTimeoutException
                        || error.getCause() instanceof java.net.UnknownHostException) {
                    tvMessage.setVisibility(View.VISIBLE);
                    tvMessage.setText(R.string.no_internet_connection);
                } else {
                    tvMessage.setVisibility(View.VISIBLE);
                    tvMessage.setText("Something went wrong! \nPlease try after some time");
                }
            } catch (Exception e) {
            }
        });
        // All calls share one request queue bound to the application context.
        if (requestQueue == null) {
            // getActivity() must be non-null here, which holds while onCreateView is running.
            requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        }
        requestQueue.add(stringRequest);
    }

    /**
     * Takes the raw response body, which should be an object with "matches" and "series" arrays.
     * An empty body only hides the progress bar and leaves every other view as it was. A missing
     * "matches" key or an empty matches array switches to the no-data layout.
     */
    public void parseSeriesResponse(String response) {
        try {
            pb_t20FRG.setVisibility(View.GONE);
            if (response.length() > 0) {
                JSONObject objectRes = new JSONObject(response);
                if (objectRes.has("matches")) {
                    JSONArray responseArray = objectRes.getJSONArray("matches");
                    // Once "matches" exists, "series" must exist too, or the JSONException ends
                    // parsing with the error message.
                    JSONArray seriesArray = objectRes.getJSONArray("series");
                    // This first pass over the series must finish before the match loop, because
                    // that loop reads categories1 for its filter.
                    for (int i = 0; i < seriesArray.length(); i++) {
                        JSONObject jsonObject = seriesArray.getJSONObject(i);
                        categories.add(jsonObject.getString("name"));
                        JSONArray categoryArray = jsonObject.getJSONArray("srs_category");
                        // The test compares JSON text, so only an array serialised exactly as
                        // [9,2] qualifies; [2,9] or an array with extra values adds no entry to
                        // categories1.
                        if (categoryArray.toString().equals("[9,2]")) {
                            Globals.customeLog("SRS_Categoty", " " + categoryArray.toString());
                            String myString = "";
                            if (categoryArray.length() > 0) {
                                for (int k = 0; k < categoryArray.length(); k++) {
                                    if (myString.equals("")) {
                                        myString = categoryArray.get(k).toString();
                                    } else {
                                        myString = "," + categoryArray.get(k).toString();
                                    }
                                }
                            }
                            categories1.add(myString);
                        }
                    }
                    if (responseArray.length() > 0) {
                        // Each match becomes one SettingScheduleData. A missing key on any match
                        // throws JSONException, which abandons the remaining matches. Rows added
                        // so far then stay in the list without an adapter, and the error message
                        // is shown.
                        for (int jj = 0; jj < responseArray.length(); jj++) {
                            JSONObject jsonObject = responseArray.getJSONObject(jj);
                            SettingScheduleData scheduleData = new SettingScheduleData();
                            scheduleData.setMatchid(jsonObject.getString("matchid"));
                            // Linear search over all series for the match's seriesid. If several
                            // series share the id, the last one wins; if none matches, the series
                            // name and id stay unset.
                            for (int check = 0; check < seriesArray.length(); check++) {
                                JSONObject checkObject = seriesArray.getJSONObject(check);
                                if (jsonObject.getString("seriesid").equals(checkObject.getString("id"))) {
                                    scheduleData.setSeriesName(checkObject.getString("name"));
                                    scheduleData.setSeriesid(jsonObject.getString("seriesid"));
                                }
                            }
                            scheduleData.setNxt_day(jsonObject.getString("nxt_day"));
                            scheduleData.setTeam1(jsonObject.getString("team1"));
                            scheduleData.setTeam2(jsonObject.getString("team2"));
                            scheduleData.setDesc(jsonObject.getString("desc"));
                            scheduleData.setTr(jsonObject.getString("tr"));
                            scheduleData.setDom(jsonObject.getString("dom"));
                            scheduleData.setStrttm(jsonObject.getString("strttm"));
                            scheduleData.setStrtdt(jsonObject.getString("strtdt"));
                            scheduleData.setDt(jsonObject.getString("dt"));
                            scheduleData.setDdt(jsonObject.getString("ddt"));
                            scheduleData.setDdtcode(jsonObject.getString("ddtcode"));
                            scheduleData.setDaycode(jsonObject.getString("daycode"));
                            scheduleData.setVnu(jsonObject.getString("vnu"));
                            scheduleData.setMnth_yr(jsonObject.getString("mnth_yr"));
                            scheduleData.setAlert(jsonObject.getString("alert"));
                            // An empty result is stored as a single space, the marker
                            // onBindViewHolder checks to hide the status view.
                            if (jsonObject.getString("result").length() > 0)
                                scheduleData.setResult(jsonObject.getString("result"));
                            else
                                scheduleData.setResult(" ");
                            scheduleData.setIsTest(jsonObject.getString("isTest"));
                            scheduleData.setMatchTypeId(jsonObject.getString("matchTypeId"));
                            // With no categories1 entry at selectedpos, the filter is the empty
                            // string, which split turns into one empty element.
                            String myString = selectedpos < categories1.size() ? categories1.get(selectedpos).toString() : "";
                            String[] myarray = myString.split(",");
                            // Every element of the filter is compared with every category of the
                            // match, and each equal pair adds the same object again, so one match
                            // can appear in the list more than once.
                            for (String element : myarray) {
                                JSONArray jsoncategoryArray = jsonObject.getJSONArray("srs_category");
                                if (jsoncategoryArray.length() > 0) {
                                    for (int k = 0; k < jsoncategoryArray.length(); k++) {
                                        if (jsoncategoryArray.get(k).toString().equals(element)) {
                                            browseSeriesChildArrayList.add(scheduleData);
                                        }
                                    }
                                }
                            }
                        }

                        // The adapter is created only once rows exist. It takes no data, because
                        // it reads browseSeriesChildArrayList itself.
                        if (browseSeriesChildArrayList.size() > 0) {
                            featuredMatchListAdapter = new SettingScheduleListAdapter();
                            FeaturedMatchList.setAdapter(featuredMatchListAdapter);
                        } else {
                            lout_main.setVisibility(View.GONE);
                            loutNoData.setVisibility(View.VISIBLE);
                            tvNoData.setText(R.string.no_data_available);
                        }
                    } else {
                        lout_main.setVisibility(View.GONE);
                        loutNoData.setVisibility(View.VISIBLE);
                        tvNoData.setText(R.string.no_data_available);
                    }
                } else {
                    lout_main.setVisibility(View.GONE);
                    loutNoData.setVisibility(View.VISIBLE);
                    tvNoData.setText(R.string.no_data_available);
                }
            }
        } catch (JSONException e) {
            // Malformed JSON or any missing key ends here. The progress bar is already hidden and
            // the no-data layout is not shown, so the message appears over whatever the main
            // layout held.
            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setText("Something went wrong! \nPlease try after some time");
        }
    }
    
    /**
     * Views are looked up and the lists are reset before getData queues the request, because the
     * response handlers write to them.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_t20_leagues, container, false);

        tvMessage = (TextView) view.findViewById (R.id.tvMessage);
        tvMessage.setVisibility (View.GONE);
        pb_t20FRG = (ProgressBar) view.findViewById (R.id.pb_t20FRG);
        pb_t20FRG.setVisibility (View.VISIBLE);
        FeaturedMatchList = (RecyclerView) view.findViewById (R.id.FeaturedMatchList);
        LinearLayoutManager layoutManagers = new LinearLayoutManager (getActivity ());
        FeaturedMatchList.setLayoutManager (layoutManagers);
        tvNoData = (TextView) view.findViewById (R.id.tvNoData);
        lout_main = (LinearLayout) view.findViewById (R.id.lout_main);
        loutNoData = (LinearLayout) view.findViewById (R.id.loutNoData);

       // New lists on each view creation drop series names and filters from an earlier response.
       categories = new ArrayList<>();
       categories1 = new ArrayList<>();
       browseSeriesChildArrayList.clear();

        // Exceptions thrown while building or queueing the request are only logged. The progress
        // bar then stays visible with no message.
        try {
            getData ();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  view;
    }


    /**
     * Reads the fragment's row list live, so its count and bindings reflect whatever
     * parseSeriesResponse has added by the time the adapter is set.
     */
    public class SettingScheduleListAdapter  extends RecyclerView.Adapter<SettingScheduleListAdapter.ItemViewHolder> {


        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_t20, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return browseSeriesChildArrayList.size();
        }


        /**
         * Any exception while binding is logged, and the row keeps whatever views were set before
         * the failure.
         */
        @SuppressLint("WrongConstant")
        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {

            try {

                holder.matchNumber.setText (browseSeriesChildArrayList.get(position).getDt());
                holder.description.setText (browseSeriesChildArrayList.get(position).getDesc());
                holder.seriesName.setText (browseSeriesChildArrayList.get(position).getSeriesName());
                // A single space marks a match with no result, so the status view is hidden
                // instead of showing blank text.
                if (browseSeriesChildArrayList.get(position).getResult ().equals (" ")){
                    holder.status.setVisibility (View.GONE);
                }else{
                    holder.status.setVisibility (View.VISIBLE);
                    holder.status.setText (browseSeriesChildArrayList.get(position).getResult());
                }
                holder.venue.setText (browseSeriesChildArrayList.get(position).getVnu());

                // Flag URLs are the image base from Globals plus the team value and "_50.png". A
                // team value of AB gives base + "AB_50.png". Both images use Glide's full disk
                // cache.
                Glide.with(getContext())
                        .load(Globals.getNewsImages(getContext ())+browseSeriesChildArrayList.get(position).getTeam1() + "_50" +".png")
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.flag1);

                Glide.with(getContext())
                        .load(Globals.getNewsImages(getContext ())+browseSeriesChildArrayList.get(position).getTeam2() + "_50" +".png")
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.flag2);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Looks up its views once per inflated row and attaches the click listener to the row's
         * container, so a tap anywhere on that container is handled.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder {

            public LinearLayout container;
            public TextView description,matchNumber;
            public ImageView flag1,flag2;
            public TextView status, venue,seriesName;

            public ItemViewHolder( View view) {
                super (view);
                container = (LinearLayout) view.findViewById (R.id.lout_main);
                matchNumber = view.findViewById (R.id.tvMatchNum);
                description = (TextView) view.findViewById (R.id.tvCountry1);
                flag1 = (ImageView) view.findViewById (R.id.ivCountryFlag1);
                flag2 = (ImageView) view.findViewById (R.id.ivCountryFlag2);
                venue = view.findViewById (R.id.tvvanu);
                status = (TextView) view.findViewById (R.id.tvStatus);
                seriesName = view.findViewById (R.id.tvSeriesname);

                container.setOnClickListener(new ScheduleItemClickListener(ItemViewHolder.this));
            }

            /**
             * Reads the row at getAdapterPosition(), so the holder must be bound to a position.
             * Otherwise the position is -1 and the list lookup throws.
             */
            public void openSeriesDetails(View v) {
                MatchHelpers.newBuilderWith("seriesId ").append(browseSeriesChildArrayList.get(getAdapterPosition()).getSeriesid()).append(" seriesName ").
                        append(browseSeriesChildArrayList.get(getAdapterPosition()).getSeriesName()).toString();
                // Passes the series id and name set during parsing. For a match whose seriesid
                // matched no series, these are whatever the model holds for unset fields.
                startActivity(new Intent(getContext(), SeriesDetActivity.class)
                        .putExtra("seriesId", browseSeriesChildArrayList.get(getAdapterPosition()).getSeriesid())
                        .putExtra("seriesName", browseSeriesChildArrayList.get(getAdapterPosition()).getSeriesName()));

            }
        }
    }
}
