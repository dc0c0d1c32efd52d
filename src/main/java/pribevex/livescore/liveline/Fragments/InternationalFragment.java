/*
 * Downloads a schedule of cricket series and matches as JSON with Volley, turns each match into a
 * SettingScheduleData row, keeps the rows whose category matches a filter value, and lists them in
 * a RecyclerView. onCreateView binds the views, resets the lists and starts the request. The
 * success callback first reads the series array to build the filter values in categories1, then
 * walks the matches and fills browseSeriesChildArrayList. Only after that loop does it attach a
 * new adapter, or it shows the no-data layout instead. The inner adapter reads that same list
 * field, and tapping a row opens SeriesDetActivity for that row's series.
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
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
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

public class InternationalFragment extends Fragment {

    public View view;
    public TextView  tvNoData, tvMessage;
    public LinearLayout lout_main,loutNoData;
    public ProgressBar pb_InternationalFRG;
    /**
     * Rows shown by the adapter, which reads this field directly. It is created once per fragment
     * instance and cleared in onCreateView before each request.
     */
    public ArrayList<SettingScheduleData> browseSeriesChildArrayList = new ArrayList<>();
    public RecyclerView FeaturedMatchList;
    /**
     * Index into categories1 that picks the filter values. The shown code only ever uses 0, so
     * only the first [9,0] series decides which matches are listed.
     */
    public int selectedpos = 0;
    public List<String> categories,categories1;
    public SettingScheduleListAdapter featuredMatchListAdapter;
    private static RequestQueue requestQueue;

    private void getData() throws Exception {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Globals.getSeriesAll(getContext()),
                response -> {

                    // Progress and any old message are hidden before parsing. An empty response
                    // stops here, with neither the list nor the no-data layout changed.
                    pb_InternationalFRG.setVisibility(View.GONE);
                tvMessage.setVisibility(View.GONE);
                    try {
                        if (response.length() > 0) {
                            JSONObject jObj = new JSONObject(response);

                            if (jObj.has("matches")) {
                                JSONArray matches = jObj.getJSONArray("matches");
                                // getJSONArray throws when "series" is missing, which lands in the
                                // JSONException handler even though "matches" was present.
                                JSONArray series = jObj.getJSONArray("series");

                                for (int i1 = 0; i1 < series.length(); i1++) {
                                    JSONObject arr = series.getJSONObject(i1);

                                    categories.add(arr.getString("name"));

                                    // Only series whose category is exactly [9,0] feed the category filter
                                    JSONArray category2 = arr.getJSONArray("srs_category");
                                    if (category2.toString().equals("[9,0]")) {
                                        Globals.customeLog("SRS_Categoty", " " + category2.toString());

                                        String joindata = "";
                                        if (category2.length() > 0) {
                                            for (int i = 0; i < category2.length(); i++) {
                                                if (joindata.equals("")) {
                                                    joindata = category2.get(i).toString();
                                                } else {
                                                    joindata = "," + category2.get(i).toString();
                                                }

                                            }
                                        }
                                        categories1.add(joindata);
                                    }

                                }

                                if (matches.length() > 0) {
                                    for (int i = 0; i < matches.length(); i++) {
                                        JSONObject arr = matches.getJSONObject(i);
                                        SettingScheduleData schedulePojo = new SettingScheduleData();
                                        // Every getString below throws on a missing key. One bad
                                        // match aborts the whole parse, leaves rows added so far
                                        // in the list without an adapter, and shows the error
                                        // message.
                                        schedulePojo.setMatchid(arr.getString("matchid"));

                                        // A linear scan of all series for each match. If no series
                                        // id equals the match's seriesid, the series name and id
                                        // stay unset on this row.
                                        for (int i1 = 0; i1 < series.length(); i1++) {
                                            JSONObject arr1 = series.getJSONObject(i1);
                                            if (arr.getString("seriesid").equals(arr1.getString("id"))) {
                                                schedulePojo.setSeriesName(arr1.getString("name"));
                                                schedulePojo.setSeriesid(arr.getString("seriesid"));
                                            }
                                        }
                                        schedulePojo.setNxt_day(arr.getString("nxt_day"));
                                        schedulePojo.setTeam1(arr.getString("team1"));
                                        schedulePojo.setTeam2(arr.getString("team2"));
                                        schedulePojo.setDesc(arr.getString("desc"));
                                        schedulePojo.setTr(arr.getString("tr"));
                                        schedulePojo.setDom(arr.getString("dom"));
                                        schedulePojo.setStrttm(arr.getString("strttm"));
                                        schedulePojo.setStrtdt(arr.getString("strtdt"));
                                        schedulePojo.setDt(arr.getString("dt"));
                                        schedulePojo.setDdt(arr.getString("ddt"));
                                        schedulePojo.setDdtcode(arr.getString("ddtcode"));
                                        schedulePojo.setDaycode(arr.getString("daycode"));
                                        schedulePojo.setVnu(arr.getString("vnu"));
                                        schedulePojo.setMnth_yr(arr.getString("mnth_yr"));
                                        schedulePojo.setAlert(arr.getString("alert"));
                                        // An empty result is stored as a single space.
                                        // onBindViewHolder checks for that value to hide the
                                        // status text.
                                        if (arr.getString("result").length() > 0) {
                                            schedulePojo.setResult(arr.getString("result"));
                                        } else {
                                            schedulePojo.setResult(" ");
                                        }

                                        schedulePojo.setIsTest(arr.getString("isTest"));
                                        schedulePojo.setMatchTypeId(arr.getString("matchTypeId"));


                                            // With no [9,0] series, categories1 is empty, no
                                            // filter values exist, no match is added and the
                                            // no-data layout appears. A match is added once for
                                            // every pair of a filter value and an equal
                                            // srs_category entry, so the same row can appear more
                                            // than once.
                                            for (String categorie : selectedpos < categories1.size() ? categories1.get(selectedpos).split(",") : new String[0]) {

                                                // Re-read for each filter value. The comparison is
                                                // on string forms, so numeric 9 in JSON equals the
                                                // filter text "9".
                                                JSONArray category2 = arr.getJSONArray("srs_category");

                                                if (category2.length() > 0) {
                                                    for (int i2 = 0; i2 < category2.length(); i2++) {
                                                        if (category2.get(i2).toString().equals(categorie)) {
                                                            browseSeriesChildArrayList.add(schedulePojo);
                                                        }
                                                    }
                                                }
                                            }


                                    }

                                    // The adapter is created only after all matches are parsed, so
                                    // getItemCount sees the finished list.
                                    if (browseSeriesChildArrayList.size() > 0) {
                                        featuredMatchListAdapter = new SettingScheduleListAdapter();
                                        FeaturedMatchList.setAdapter(featuredMatchListAdapter);
                                    } else {
                                        lout_main.setVisibility(View.GONE);
                                        loutNoData.setVisibility(View.VISIBLE);
                                        tvNoData.setText(R.string.no_data_available);
                                    }
                                } else {
                                    // The "matches" array exists but is empty.
                                    lout_main.setVisibility(View.GONE);
                                    loutNoData.setVisibility(View.VISIBLE);
                                    tvNoData.setText(R.string.no_data_available);
                                }
                            } else {
                                // The response has no "matches" key at all.
                                lout_main.setVisibility(View.GONE);
                                loutNoData.setVisibility(View.VISIBLE);
                                tvNoData.setText(R.string.no_data_available);
                            }
                        }
                    } catch (JSONException e) {
                        // Only parse errors reach here. The progress bar is already hidden and
                        // lout_main stays visible, with whatever rows it had.
                        tvMessage.setVisibility(View.VISIBLE);
                        tvMessage.setText("Something went wrong! \nPlease try after some time");
                    }
                }, error -> {

            try {
                // Hidden first so the spinner stops even if setting the message fails.
                pb_InternationalFRG.setVisibility(View.GONE);
                // A failure is reported as no connection when the direct cause is a network-level
                // exception. Any other failure gets the generic message.
                if (error.getCause() instanceof IOException || error.getCause() instanceof ConnectException
                        || error.getCause() instanceof SocketTimeoutException
                        || error.getCause() instanceof UnknownHostException) {
                    tvMessage.setVisibility(View.VISIBLE);
                    tvMessage.setText(R.string.no_internet_connection);

                } else {
                    tvMessage.setVisibility(View.VISIBLE);
                    tvMessage.setText("Something went wrong! \nPlease try after some time");
                }
            }catch (Exception e){

            }

        });

        // All calls share one request queue bound to the application context.
        // getData runs once per onCreateView.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        }
        requestQueue.add(stringRequest);
    }

    /**
     * Binds rows straight from the fragment's list field and holds no copy of its own, so changes
     * to that list show up only after a rebind.
     */
    public class SettingScheduleListAdapter extends RecyclerView.Adapter<SettingScheduleListAdapter.ItemViewHolder> {

        @Override
        public int getItemCount() {
            return browseSeriesChildArrayList.size();
        }

        @NonNull
        @Override
        public SettingScheduleListAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new SettingScheduleListAdapter.ItemViewHolder(inflater.inflate(R.layout.list_item_international, parent, false));
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onBindViewHolder(@NonNull SettingScheduleListAdapter.ItemViewHolder holder, int position) {
            try {
                // Each bind reads the row at the given position afresh from the fragment's list.
                holder.dateText.setText((browseSeriesChildArrayList.get(position)).getDt());
                holder.descriptionText.setText((browseSeriesChildArrayList.get(position)).getDesc());
                holder.seriesNameText.setText((browseSeriesChildArrayList.get(position)).getSeriesName());

                // A single space marks an empty result, as set while parsing, so the status view
                // is hidden rather than showing blank text.
                if (browseSeriesChildArrayList.get(position).getResult().equals(" ")) {
                    holder.statusText.setVisibility(View.GONE);
                } else {
                    holder.statusText.setVisibility(View.VISIBLE);
                    holder.statusText.setText(browseSeriesChildArrayList.get(position).getResult());
                }
                holder.venueText.setText((browseSeriesChildArrayList.get(position)).getVnu());

                // The flag URL is the base from Globals.getNewsImages plus the team value plus
                // "_50.png", e.g. team1 "ind" loads base + "ind_50.png". DiskCacheStrategy.ALL
                // caches both the downloaded image and its resized form.
                Glide.with(getContext())
                        .load(Globals.getNewsImages(getContext()) + browseSeriesChildArrayList.get(position).getTeam1() + "_50.png")
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.flagImage1);

                Glide.with(getContext())
                        .load(Globals.getNewsImages(getContext()) + browseSeriesChildArrayList.get(position).getTeam2() + "_50.png")
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.flagImage2);
            } catch (Exception e) {
                // Any failure while binding, such as a bad row or a missing context, is printed
                // and leaves the row partly filled.
                e.printStackTrace();
            }
        }

        /**
         * Looks up the row views once when the holder is created, so binding only sets their
         * content.
         */
        class ItemViewHolder extends RecyclerView.ViewHolder {

            public TextView dateText,
                    descriptionText,
                    venueText,
                    statusText,
                    seriesNameText;
            public ImageView flagImage1, flagImage2;
            public LinearLayout itemLayout;

            public ItemViewHolder(View itemView) {
                super(itemView);

                itemLayout = itemView.findViewById(R.id.lout_main);
                dateText = itemView.findViewById(R.id.tvMatchNum);
                descriptionText = itemView.findViewById(R.id.tvCountry1);
                venueText = itemView.findViewById(R.id.tvvanu);
                statusText = itemView.findViewById(R.id.tvStatus);
                seriesNameText = itemView.findViewById(R.id.tvSeriesname);
                flagImage1 = itemView.findViewById(R.id.ivCountryFlag1);
                flagImage2 = itemView.findViewById(R.id.ivCountryFlag2);

                // The position is read when the tap happens, not when the holder is built, so a
                // recycled holder opens the series of the row it shows now.
                itemLayout.setOnClickListener(v -> {

                    MatchHelpers.newBuilderWith("seriesId ")
                            .append(browseSeriesChildArrayList.get(getAdapterPosition()).getSeriesid())
                            .append(" seriesName ").append(browseSeriesChildArrayList.get(getAdapterPosition()).getSeriesName()).toString();
                    // SeriesDetActivity receives the row's series id and name under the extras
                    // "seriesId" and "seriesName".
                    startActivity(new Intent(getContext(), SeriesDetActivity.class)
                            .putExtra("seriesId", browseSeriesChildArrayList.get(getAdapterPosition()).getSeriesid())
                            .putExtra("seriesName", browseSeriesChildArrayList.get(getAdapterPosition()).getSeriesName()));
                });
            }
        }
    }
    /**
     * Builds the view tree, then sends the request. The callbacks later use the view fields
     * assigned here.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_international, container, false);

        tvMessage = view.findViewById(R.id.tvMessage);
        tvMessage.setVisibility(View.GONE);
        pb_InternationalFRG = view.findViewById(R.id.pb_InternationalFRG);
        // The progress bar shows until either Volley callback hides it.
        pb_InternationalFRG.setVisibility(View.VISIBLE);
        FeaturedMatchList = view.findViewById(R.id.FeaturedMatchList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        // A vertical linear list. Rows appear only once getData's success callback sets an
        // adapter.
        FeaturedMatchList.setLayoutManager(manager);
        tvNoData = view.findViewById(R.id.tvNoData);
        lout_main = view.findViewById(R.id.lout_main);
        loutNoData = view.findViewById(R.id.loutNoData);
        // Fresh filter lists for each new view, so values from an earlier response are not reused.
        categories = new ArrayList<>();
        categories1= new ArrayList<>();
        // Clears rows from a previous view of this fragment instance before new ones are added.
        browseSeriesChildArrayList.clear();
        try {
            // The request runs asynchronously. Any exception thrown while building or queuing it
            // is only printed, which leaves the progress bar showing.
            getData();
        } catch (Exception e) {
            e.printStackTrace();
        }


        return view;
    }

}
