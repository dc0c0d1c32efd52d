/*
 * Shows a list of scheduled matches filtered by series category. onCreateView binds the views,
 * shows the progress bar and calls getData, which sends one GET request through a shared Volley
 * queue. The success callback parses the JSON into series and matches. It collects category codes
 * from series whose srs_category is exactly [9,1], and keeps in browseSeriesChildArrayList each
 * match whose own srs_category holds one of those codes. The inner adapter reads that list
 * directly to draw rows and loads team flag images with Glide, and tapping a row opens
 * SeriesDetActivity for that row's series. Errors and empty data show a message instead of the
 * list.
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

public class DomesticFragment extends Fragment {
    public RecyclerView FeaturedMatchList;
    public SettingScheduleListAdapter featuredMatchListAdapter;
    /**
     * Receives the name of every series in the response, whatever its category.
     */
    public List<String> categories;
    /**
     * One comma-joined code string per series whose srs_category is exactly [9,1]; the entry at
     * selectedpos filters the matches.
     */
    public List<String> categories1;

    /**
     * Shared by the parser, which fills it, and the adapter, which reads it live; it lives as long
     * as the fragment, not the view.
     */
    public ArrayList<SettingScheduleData> browseSeriesChildArrayList = new ArrayList<>();
    public TextView tvNoData, tvMessage;
    public LinearLayout loutNoData, lout_main;
    /**
     * Index into categories1 of the code string used as the filter; nothing shown here changes it
     * from 0.
     */
    public int selectedpos = 0;
    public ProgressBar pb_Domestic;
    public View view;
    /**
     * Static, so every instance of this fragment shares one queue; it is created on the first
     * getData call.
     */
    private static RequestQueue requestQueue;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_domestic, container, false);
        tvMessage = view.findViewById(R.id.tvMessage);
        tvMessage.setVisibility(View.GONE);
        pb_Domestic = view.findViewById(R.id.pb_Domestic);
        pb_Domestic.setVisibility(View.VISIBLE);
        FeaturedMatchList = view.findViewById(R.id.FeaturedMatchList);
        RecyclerView.LayoutManager featuredMatchListLayoutManager = new LinearLayoutManager(getActivity());
        FeaturedMatchList.setLayoutManager(featuredMatchListLayoutManager);
        tvNoData = view.findViewById(R.id.tvNoData);
        lout_main = view.findViewById(R.id.lout_main);
        loutNoData = view.findViewById(R.id.loutNoData);
        categories = new ArrayList<>();
        categories1 = new ArrayList<>();
        // The list field outlives the view, so it is emptied before each fetch; otherwise a
        // re-created view would append a second copy of the earlier entries.
        browseSeriesChildArrayList.clear();
        try {
            // getData only queues the request; the list, no-data view or message appears later
            // from its callbacks, so the progress bar stays visible until then.
            getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    private void getData() throws Exception {
        // Volley delivers both listeners on the main thread, which is why they can change views
        // directly.
        StringRequest getDataRequest = new StringRequest(Request.Method.GET, Globals.getSeriesAll(getContext()), response -> {
            try {
                // Hidden first so the bar goes away on every later branch, including a JSON error.
                pb_Domestic.setVisibility(View.GONE);
                // An empty body hides the bar but shows neither the list nor any message.
                if (response.length() > 0) {

                    JSONObject jsonObjectResponseData = new JSONObject(response);

                    // Only "matches" is checked. If "series" is missing, getJSONArray throws a
                    // JSONException, which the catch below turns into an error message.
                    if (jsonObjectResponseData.has("matches")) {

                        JSONArray jsonObjectResponseMatchArray = jsonObjectResponseData.getJSONArray("matches");
                        JSONArray jsonObjectResponseSeriesArray = jsonObjectResponseData.getJSONArray("series");
                        for (int j = 0; j < jsonObjectResponseSeriesArray.length(); j++) {
                            JSONObject jsonObjectSeriesArray = jsonObjectResponseSeriesArray.getJSONObject(j);
                            categories.add(jsonObjectSeriesArray.getString("name"));
                            JSONArray srs_Category = jsonObjectSeriesArray.getJSONArray("srs_category");
                            // The match is on the serialised array text, so only "[9,1]" in that
                            // order and with no spaces adds a code string; every other series
                            // falls into the empty branch.
                            if (!srs_Category.toString().equals("[9,1]")) {

                            } else {
                                Globals.customeLog("SRS_Categoty", srs_Category.toString());
                                String string = "";
                                if (srs_Category.length() > 0) {
                                    for (int k = 0; k < srs_Category.length(); k++) {

                                        if (string.equals("")) {
                                            string = srs_Category.get(k).toString();
                                        } else {
                                            string = "," + srs_Category.get(k).toString();
                                        }
                                    }
                                }
                                categories1.add(string);
                            }
                        }
                        // With an empty matches array, the no-data view is shown.
                        if (jsonObjectResponseMatchArray.length() > 0) {

                            // Each match becomes one SettingScheduleData; a missing field makes
                            // getString throw, which abandons the rest of the parse and shows the
                            // error message.
                            for (int i = 0; i < jsonObjectResponseMatchArray.length(); i++) {
                                JSONObject jsonObjectResponseMatchArray_Obj = jsonObjectResponseMatchArray.getJSONObject(i);
                                SettingScheduleData browseSeriesChildData = new SettingScheduleData();
                                browseSeriesChildData.setMatchid(jsonObjectResponseMatchArray_Obj.getString("matchid"));
                                // Linear scan for the series whose id equals the match's seriesid.
                                // With no match, the series name and id are left unset on the
                                // entry; with several, the last one wins.
                                for (int j = 0; j < jsonObjectResponseSeriesArray.length(); j++) {

                                    JSONObject jsonObjectSeriesArray_Obj = jsonObjectResponseSeriesArray.getJSONObject(j);
                                    if (jsonObjectResponseMatchArray_Obj.getString("seriesid").equals(jsonObjectSeriesArray_Obj.getString("id"))) {
                                        browseSeriesChildData.setSeriesName(jsonObjectSeriesArray_Obj.getString("name"));
                                        browseSeriesChildData.setSeriesid(jsonObjectResponseMatchArray_Obj.getString("seriesid"));
                                    }

                                }

                                browseSeriesChildData.setNxt_day(jsonObjectResponseMatchArray_Obj.getString("nxt_day"));
                                browseSeriesChildData.setTeam1(jsonObjectResponseMatchArray_Obj.getString("team1"));
                                browseSeriesChildData.setTeam2(jsonObjectResponseMatchArray_Obj.getString("team2"));
                                browseSeriesChildData.setDesc(jsonObjectResponseMatchArray_Obj.getString("desc"));
                                browseSeriesChildData.setTr(jsonObjectResponseMatchArray_Obj.getString("tr"));
                                browseSeriesChildData.setDom(jsonObjectResponseMatchArray_Obj.getString("dom"));
                                browseSeriesChildData.setStrttm(jsonObjectResponseMatchArray_Obj.getString("strttm"));
                                browseSeriesChildData.setStrtdt(jsonObjectResponseMatchArray_Obj.getString("strtdt"));
                                browseSeriesChildData.setDt(jsonObjectResponseMatchArray_Obj.getString("dt"));
                                browseSeriesChildData.setDdt(jsonObjectResponseMatchArray_Obj.getString("ddt"));
                                browseSeriesChildData.setDdtcode(jsonObjectResponseMatchArray_Obj.getString("ddtcode"));
                                browseSeriesChildData.setDaycode(jsonObjectResponseMatchArray_Obj.getString("daycode"));
                                browseSeriesChildData.setVnu(jsonObjectResponseMatchArray_Obj.getString("vnu"));
                                browseSeriesChildData.setMnth_yr(jsonObjectResponseMatchArray_Obj.getString("mnth_yr"));
                                browseSeriesChildData.setAlert(jsonObjectResponseMatchArray_Obj.getString("alert"));
                                // An empty result is stored as a single space, the marker
                                // onBindViewHolder uses to hide the status text.
                                if (jsonObjectResponseMatchArray_Obj.getString("result").length() > 0) {
                                    browseSeriesChildData.setResult(jsonObjectResponseMatchArray_Obj.getString("result"));
                                } else {
                                    browseSeriesChildData.setResult(" ");
                                }
                                browseSeriesChildData.setIsTest(jsonObjectResponseMatchArray_Obj.getString("isTest"));
                                browseSeriesChildData.setMatchTypeId(jsonObjectResponseMatchArray_Obj.getString("matchTypeId"));
                                // selectedpos (0) indexes categories1. If no "[9,1]" series was
                                // found, there are no codes and the match is not listed.
                                String str[] = categories1.size() > selectedpos ? categories1.get(selectedpos).split(",") : new String[0];
                                // Elements are compared through toString, so a number 1 and a
                                // string "1" in the match's srs_category both equal the code "1".
                                for (int j = 0; j < str.length; j++) {
                                    JSONArray srs_Category = jsonObjectResponseMatchArray_Obj.getJSONArray("srs_category");
                                    if (srs_Category.length() > 0) {

                                        for (int k = 0; k < srs_Category.length(); k++) {

                                            if (srs_Category.get(k).toString().equals(str[j])) {
                                                browseSeriesChildArrayList.add(browseSeriesChildData);
                                            }
                                        }
                                    }
                                }
                            }

                            // The adapter is created only when at least one match passed the
                            // filter; otherwise the main layout is swapped for the no-data view.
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
                // The message appears without hiding lout_main or showing the no-data view.
                tvMessage.setVisibility(View.VISIBLE);
                tvMessage.setText("Something went wrong! \nPlease try after some time");
            }
        }, error -> {
            try {
                pb_Domestic.setVisibility(View.GONE);
                // Volley's error holds the transport failure as its direct cause.
                // ConnectException, SocketTimeoutException and UnknownHostException are all
                // IOException subclasses, so any IOException there shows the no-internet text. A
                // missing cause gets the general error text.
                if ((error.getCause() instanceof IOException) || (error.getCause() instanceof ConnectException) || (error.getCause() instanceof SocketTimeoutException) || (error.getCause() instanceof UnknownHostException)) {
                    tvMessage.setVisibility(View.VISIBLE);
                    tvMessage.setText(R.string.no_internet_connection);
                } else {
                    tvMessage.setVisibility(View.VISIBLE);
                    tvMessage.setText("Something went wrong! \nPlease try after some time");
                }
            } catch (Exception e1) {
            }
        });
        // All calls share one request queue bound to the application context.
        if (requestQueue == null) {
            // The application context keeps the long-lived queue from holding on to this
            // fragment's activity.
            requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        }
        requestQueue.add(getDataRequest);
    }

    /**
     * Declared as an inner class, so it reads the fragment's list and uses the fragment's
     * getContext and startActivity.
     */
    public class SettingScheduleListAdapter extends RecyclerView.Adapter<SettingScheduleListAdapter.ItemViewHolder> {
        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_domestic, parent, false));
        }

        @Override
        public int getItemCount() {
            // The count follows the live list, which the parser fills before this adapter is
            // attached.
            return browseSeriesChildArrayList.size();
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            try {
                holder.dateText.setText(browseSeriesChildArrayList.get(position).getDt());
                holder.descriptionText.setText(browseSeriesChildArrayList.get(position).getDesc());
                holder.seriesNameText.setText(browseSeriesChildArrayList.get(position).getSeriesName());
                // The single-space marker set during parsing means there is no result, so the
                // status line is removed from the row.
                if (browseSeriesChildArrayList.get(position).getResult().equals(" ")) {
                    holder.statusText.setVisibility(View.GONE);
                } else {
                    holder.statusText.setVisibility(View.VISIBLE);
                    holder.statusText.setText(browseSeriesChildArrayList.get(position).getResult());

                }
                holder.venueText.setText(browseSeriesChildArrayList.get(position).getVnu());

                // The flag URL is the base from Globals.getNewsImages followed by the team value
                // and "_50.png". For example, team1 "abc" loads base + "abc_50.png".
                // DiskCacheStrategy.ALL keeps both the downloaded and the resized image on disk.
                Glide.with(getContext()).load(Globals.getNewsImages(getContext()) + browseSeriesChildArrayList.get(position).getTeam1() + "_50.png").diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.flagTeam1Image);
                Glide.with(getContext()).load(Globals.getNewsImages(getContext()) + browseSeriesChildArrayList.get(position).getTeam2() + "_50.png").diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.flagTeam2Image);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Looks up the row's views once when the holder is created, so binding only sets their
         * content.
         */
        class ItemViewHolder extends RecyclerView.ViewHolder {
            public LinearLayout mainLayout;
            public TextView dateText;
            public TextView descriptionText;
            public TextView venueText, statusText;
            public TextView seriesNameText;
            public ImageView flagTeam1Image;
            public ImageView flagTeam2Image;

            public ItemViewHolder(View itemView) {
                super(itemView);
                mainLayout = itemView.findViewById(R.id.lout_main);
                dateText = itemView.findViewById(R.id.tvMatchNum);
                descriptionText = itemView.findViewById(R.id.tvCountry1);
                venueText = itemView.findViewById(R.id.tvvanu);
                statusText = itemView.findViewById(R.id.tvStatus);
                seriesNameText = itemView.findViewById(R.id.tvSeriesname);
                flagTeam1Image = itemView.findViewById(R.id.ivCountryFlag1);
                flagTeam2Image = itemView.findViewById(R.id.ivCountryFlag2);
                // The position is read when the click happens, so the intent carries the item now
                // shown in that row; SeriesDetActivity receives it as the "seriesId" and
                // "seriesName" extras.
                mainLayout.setOnClickListener(view -> {
                    startActivity(
                            new Intent(getContext(), SeriesDetActivity.class)
                                    .putExtra("seriesId", browseSeriesChildArrayList.get(getAdapterPosition()).getSeriesid())
                                    .putExtra("seriesName", browseSeriesChildArrayList.get(getAdapterPosition()).getSeriesName())
                    );
                });
            }
        }
    }
}
