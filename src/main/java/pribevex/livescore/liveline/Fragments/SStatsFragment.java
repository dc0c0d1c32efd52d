/*
 * Shows the statistic categories of one series as a list, where each row opens a detail screen for
 * that category. onCreateView reads seriesId and seriesName from the arguments, sets up the list
 * and calls fetStatsList. SeriesStatsListener parses the JSON reply with Gson into seriesStats and
 * the statsTypes list the adapter counts. Pulling to refresh runs the same fetch. While the view
 * exists the activity's requested orientation is fixed so the screen ignores the sensor, and the
 * earlier value is saved and put back in onDestroyView.
 */
package pribevex.livescore.liveline.Fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import pribevex.livescore.liveline.ApplicationController;
import pribevex.livescore.liveline.Glob;
import pribevex.livescore.liveline.Model.StasticsModel.StSeriesStats;
import pribevex.livescore.liveline.Model.StasticsModel.StatsType;
import pribevex.livescore.liveline.R;
import pribevex.livescore.liveline.activity.StatsActivity;
import pribevex.livescore.liveline.utils.Globals;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StatsViewHolderClickListener;
import unnamed.MatchHelpers;

/**
 * A simple {@link Fragment} subclass.
 */
public class SStatsFragment extends Fragment {
    public static final String TAG = STeamsFrag.class.getSimpleName();

    /**
     * Both come from the fragment arguments and are forwarded as extras to StatsActivity; a null
     * seriesId stops any request from being sent.
     */
    public String seriesId, seriesName;
    public RecyclerView rvStats;
    public StatsAdapter statsAdapter;
    public TextView tvMessage;
    /**
     * Sets the row count; it is filled from seriesStats.getStatsType(), so its positions match
     * those in seriesStats.
     */
    public List<StatsType> statsTypes = new ArrayList<>();
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Last parsed reply, null until the first success; rows never read it while null because
     * statsTypes is empty until then.
     */
    public StSeriesStats seriesStats;
    /**
     * Requested orientation saved before it is locked, so onDestroyView can restore it.
     */
    public int originalScreenOrientationFlag;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_series_stats, container, false);

        if (getArguments() != null) {
            seriesId = getArguments().getString("seriesId");
            seriesName = getArguments().getString("seriesName");
        }

        // Views are looked up before the fetch, which uses swipeRefreshLayout and tvMessage.
        initViews(view);
        statsAdapter = new StatsAdapter();
        rvStats.setLayoutManager(new LinearLayoutManager(getContext()));
        rvStats.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        rvStats.setAdapter(statsAdapter);
        fetStatsList();
        setListener();

        LinearLayout ad_container = (LinearLayout) view.findViewById(R.id.ad_container);

        if (getActivity() != null) {
            originalScreenOrientationFlag = getActivity().getRequestedOrientation(); // Store the current orientation to revert to the original
            // NOSENSOR stops the screen from rotating with the device while this list is shown.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        }
        return view;
    }

    private void setListener() {
        swipeRefreshLayout.setOnRefreshListener(new SeriesRefreshListener());
    }

    @SuppressLint("WrongConstant")
    private void fetStatsList() {
        // The request URL is built from the context alone, so seriesId only gates the call;
        // without it the message is shown, the child views are removed and the spinner stops.
        if (seriesId != null) {
            swipeRefreshLayout.setRefreshing(true);
            try {
                ANRequest.GetRequestBuilder getRequestBuilder = new ANRequest.GetRequestBuilder(Globals.getSeriesStats(getContext()));
                getRequestBuilder.build().getAsJSONObject(new SeriesStatsListener());

                // The same URL is built a second time just for this log line.
                Globals.customeLog("GetSeriesStat", " " + Globals.getSeriesStats(getContext()));

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            tvMessage.setVisibility(View.VISIBLE);
            rvStats.removeAllViews();
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void initViews(View itemView) {
        rvStats = itemView.findViewById(R.id.rvStats);
        tvMessage = itemView.findViewById(R.id.tvMessage);
        swipeRefreshLayout = itemView.findViewById(R.id.swipeRefreshLayout);
    }

    public class StatsAdapter extends RecyclerView.Adapter<StatsAdapter.StatsViewHolder> {
        @NonNull
        @Override
        public StatsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new StatsViewHolder(MatchHelpers.inflateFragmentView(SStatsFragment.this, R.layout.item_series_stats, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull StatsViewHolder StatsViewHolder, int i) {
            // The header comes from seriesStats rather than statsTypes, which works because after
            // onResponse both hold the same items in the same order.
            StatsViewHolder.title.setText(seriesStats.getStatsType().get(i).getHeader());
        }

        @Override
        public int getItemCount() {
            return statsTypes.size();
        }

        public class StatsViewHolder extends RecyclerView.ViewHolder {
            public TextView title;

            public StatsViewHolder(View view) {
                super(view);
                title = view.findViewById(R.id.tvTitle);

                // Set on click lister
                view.setOnClickListener(new StatsViewHolderClickListener(this));
            }

            public void openStatsActivity(View view) {
                // The shared counter rises on every tap and alternates the route: an even count
                // sends the intent through ApplicationController.showAD, an odd count starts
                // StatsActivity directly; taps bringing it to 3 and then 4 open directly and then
                // via showAD.
                Glob.statscount++;
                try {
                    if (Glob.statscount % 2 == 0) {

                        Intent intent = new Intent(getContext(), StatsActivity.class);
                        intent.putExtra("seriesId", seriesId);
                        intent.putExtra("seriesName", seriesName);
                        // The tapped category is sent as Gson JSON, using the position at tap
                        // time.
                        intent.putExtra("statsType", new Gson().toJson(statsTypes.get(getAdapterPosition())));
                        ApplicationController.showAD(getActivity(), intent);
                    } else {
                        startActivity(new Intent(getContext(), StatsActivity.class)
                                .putExtra("seriesId", seriesId)
                                .putExtra("seriesName", seriesName)
                                .putExtra("statsType", new Gson().toJson(statsTypes.get(getAdapterPosition()))));
                    }
                } catch (Exception e) {
                    // An exception here, such as from a position outside statsTypes, is printed
                    // and the tap does nothing.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {

        // Restored before super so the host activity goes back to the orientation it had before
        // this fragment locked it.
        if (getActivity() != null) {
            getActivity().setRequestedOrientation(originalScreenOrientationFlag); // Revert to the original orientation
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    class SeriesStatsListener implements JSONObjectRequestListener {

        public SeriesStatsListener() {
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onError(ANError anError) {

            swipeRefreshLayout.setRefreshing(false);
            tvMessage.setVisibility(View.VISIBLE);
            // Clearing statsTypes empties the list, so no row is bound against the older
            // seriesStats.
            statsTypes.clear();
            statsAdapter.notifyDataSetChanged();

            // Errors from a server response carry no cause
            Throwable rootCause = anError.getCause() != null ? anError.getCause().getCause() : null;
            if (rootCause instanceof IOException
                    || rootCause instanceof ConnectException
                    || rootCause instanceof SocketTimeoutException
                    || rootCause instanceof UnknownHostException) {
                tvMessage.setText(R.string.no_internet_connection);

            } else {
                tvMessage.setText("Something went wrong! \nPlease try after some time");
            }
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onResponse(JSONObject jsonObject) {
            try {
                // Cleared first so that a failed parse below leaves an empty list instead of old
                // rows.
                statsTypes.clear();

                // Only the "series-stats" member of the reply is parsed; if it is absent,
                // getJSONObject throws JSONException and the catch shows the generic message.
                seriesStats = new Gson().fromJson(String.valueOf(jsonObject.getJSONObject("series-stats")), StSeriesStats.class);
                statsTypes.addAll(seriesStats.getStatsType());
                statsAdapter.notifyDataSetChanged();
                tvMessage.setVisibility(View.GONE);
            } catch (JSONException e) {
                e.printStackTrace();
                statsAdapter.notifyDataSetChanged();
                tvMessage.setText("Something went wrong! \nPlease try after some time");
                tvMessage.setVisibility(View.VISIBLE);
            }
            // Runs after both the success path and the JSON-error path, so the spinner stops
            // either way.
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    class SeriesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        public SeriesRefreshListener() {
        }

        @Override
        public void onRefresh() {
            // A pull repeats the fetch; with a null seriesId it only shows the message and stops
            // the spinner.
            fetStatsList();
        }
    }
}
