/*
 * Shows the teams of one series in a pull-to-refresh list and opens a team's screen when a row is
 * tapped. onCreateView reads the series id and name from the arguments, binds the views, attaches
 * TeamsAdapter to the shared teams list and starts fetchTeams. A swipe calls fetchTeams again
 * through TeamsRefreshListener. Each fetch parses the series-teams URL into STeams and hands it to
 * TeamsRequestListener, which refills teams, stops the spinner and shows or hides tvMessage. While
 * the view exists, the activity's requested orientation is saved and pinned, and onDestroyView
 * puts it back.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.NativeAd;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import pribevex.livescore.liveline.ApplicationController;
import pribevex.livescore.liveline.Glob;
import pribevex.livescore.liveline.Model.SeriesModel.STeams;
import pribevex.livescore.liveline.R;
import pribevex.livescore.liveline.activity.SeriesTeamActivity;
import pribevex.livescore.liveline.utils.Globals;

import unnamed.MatchHelpers;

public class STeamsFrag extends Fragment {

    public static final String TAG = "STeamsFrag";

    @SuppressLint("StaticFieldLeak")
    public static LinearLayout ll_AD;
    @SuppressLint("StaticFieldLeak")
    public static LinearLayout ll_ADNOTE;

    /**
     * Reads the teams list on every bind, so it has to be told through notifyDataSetChanged each
     * time teams is cleared or filled.
     */
    public TeamsAdapter teamsAdapter;
    /**
     * Shared by the adapter and the request listener; it is cleared and refilled in place rather
     * than replaced, so the adapter keeps reading the same list.
     */
    public List<STeams.Team> teams = new ArrayList<>();
    public String seriesId;

    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public TextView tvMessage;
    public String seriesName;

    /**
     * Turns the spinner on first because the listener's isRefreshing checks later decide whether
     * to stop it, and hides any old message. The request runs asynchronously and answers through
     * TeamsRequestListener. If building the URL or request throws, the exception is only printed
     * and the spinner stays on.
     */
    @SuppressLint("WrongConstant")
    private void fetchTeams() {
        swipeRefreshLayout.setRefreshing(true);
        tvMessage.setVisibility(View.GONE);

        try {
            String url = Globals.getSeriesTeams(getContext(), seriesId);
            new ANRequest.GetRequestBuilder<>(url).build().getAsObject(STeams.class, new TeamsRequestListener());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews(View root) {
        swipeRefreshLayout = root.findViewById(R.id.swTeams);
        recyclerView = root.findViewById(R.id.rvTeams);
        tvMessage = root.findViewById(R.id.tvMessage);
    }

    private void setListener() {
        swipeRefreshLayout.setOnRefreshListener(new TeamsRefreshListener());
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_series_teams, container, false);
        seriesId = getArguments().getString("seriesId");
        seriesName = getArguments().getString("seriesName");
        initViews(root);
        teamsAdapter = new TeamsAdapter();
        // The 1 matches DividerItemDecoration.VERTICAL, drawing a divider between rows of the
        // vertical list.
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(teamsAdapter);
        // initViews has to run before this, since fetchTeams touches swipeRefreshLayout and
        // tvMessage. The first fetch starts before the swipe listener is attached.
        fetchTeams();
        setListener();


        LinearLayout adContainer = root.findViewById(R.id.ad_container);

        if (getActivity() != null) {
            // The current orientation is saved before being pinned to NOSENSOR so onDestroyView
            // can restore it.
            originalScreenOrientationFlag = getActivity().getRequestedOrientation();
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        }
        return root;
    }


    @Nullable
    public AdChoicesView adChoicesView;
    @Nullable
    public LinearLayout adChoicesContainer;
    @Nullable
    public LinearLayout adView;
    @Nullable
    public NativeAd nativeAd;
    /**
     * Holds the activity's requested orientation from onCreateView until onDestroyView restores
     * it.
     */
    public int originalScreenOrientationFlag;


    @Override
    public void onDestroy() {
        // The ad is detached from its view before being destroyed.
        if (nativeAd != null) {
            nativeAd.unregisterView();
            nativeAd.destroy();
        }
        super.onDestroy();
    }
    @Override
    public void onDestroyView() {
        if (getActivity() != null) {
            getActivity().setRequestedOrientation(originalScreenOrientationFlag);
        }
        // The ad view references are dropped together with the view hierarchy, while nativeAd
        // itself is kept until onDestroy.
        adChoicesContainer = null;
        adView = null;
        adChoicesView = null;
        super.onDestroyView();
    }
    class TeamsAdapter extends RecyclerView.Adapter<TeamsAdapter.MyViewHolder> {


        @Override
        public int getItemCount() {
            return teams.size();
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            // Captain and name come straight from the team at this position; the flag image is
            // loaded by team id, with grey_300 shown while loading and on failure.
            holder.captainText.setText(teams.get(position).getCaptain());
            holder.teamNameText.setText(teams.get(position).getName());
            try {
                Picasso.get()
                        .load(Globals.getTeamFlag(getContext(), teams.get(position).getId()))
                        .placeholder(R.color.grey_300)
                        .error(R.color.grey_300)
                        .into(holder.teamImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(MatchHelpers.inflateFragmentView(STeamsFrag.this, R.layout.item_teams, parent, false));
        }

        class MyViewHolder extends RecyclerView.ViewHolder {

            public ImageView teamImage;
            public TextView teamNameText;
            public TextView captainText;

            public MyViewHolder(View itemView) {
                super(itemView);
                teamImage = itemView.findViewById(R.id.ivTeam);
                teamNameText = itemView.findViewById(R.id.tvTeam);
                captainText = itemView.findViewById(R.id.tvCaptain);
                itemView.setOnClickListener(v -> {
                    // The counter is a static in Glob, so it keeps counting across all lists and
                    // instances of this fragment. If it starts at 0, taps one and two start the
                    // activity directly and tap three goes through ApplicationController.showAD.
                    Glob.steamcount++;
                    try{
                        // Every third tap opens the team through the ad controller
                        if(Glob.steamcount % 3 == 0) {

                            // Both branches build the same extras; the team name and id are read
                            // at tap time through getAdapterPosition.
                            Intent intent =   new Intent(getContext(), SeriesTeamActivity.class)
                                .putExtra("position", 1)
                                .putExtra("seriesId", seriesId)
                                .putExtra("seriesName", seriesName)
                                .putExtra("teamName", teams.get(getAdapterPosition()).getName())
                                .putExtra("teamId", teams.get(getAdapterPosition()).getId());
                            ApplicationController.showAD(getActivity(),intent);

                        }
                        else {
                            startActivity(new Intent(getContext(), SeriesTeamActivity.class)
                                    .putExtra("position", 1)
                                    .putExtra("seriesId", seriesId)
                                    .putExtra("seriesName", seriesName)
                                    .putExtra("teamName", teams.get(getAdapterPosition()).getName())
                                    .putExtra("teamId", teams.get(getAdapterPosition()).getId()));

                        }

                    }catch (Exception e){

                    }

                });
            }
        }
    }

    class TeamsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            fetchTeams();
        }
    }

    class TeamsRequestListener implements ParsedRequestListener<STeams> {

        @SuppressLint("WrongConstant")
        @Override
        public void onError(ANError anError) {
            // Old teams are cleared only while the spinner set by fetchTeams is still on, so a
            // failed fetch empties the list and the adapter is told.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
                teams.clear();
                teamsAdapter.notifyDataSetChanged();
            }
            tvMessage.setVisibility(View.VISIBLE);

            // The no-connection text appears when the cause's own cause is any IOException; the
            // three socket and host types listed are IOException subtypes. A null cause or any
            // other failure gets the generic message.
            if (anError.getCause() != null
                    && (anError.getCause().getCause() instanceof IOException
                    || anError.getCause().getCause() instanceof ConnectException
                    || anError.getCause().getCause() instanceof SocketTimeoutException
                    || anError.getCause().getCause() instanceof UnknownHostException)) {
                tvMessage.setText(R.string.no_internet_connection);

            } else {
                tvMessage.setText("Something went wrong! \nPlease try after some time");
            }

        }

        @SuppressLint("WrongConstant")
        @Override
        public void onResponse(STeams response) {
            tvMessage.setVisibility(View.GONE);

            // teams is emptied before the check, so a response with null or no teams leaves an
            // empty list and shows tvMessage with whatever text it last held.
            teams.clear();
            if (swipeRefreshLayout.isRefreshing())
                swipeRefreshLayout.setRefreshing(false);
            if (response.getTeams() != null && response.getTeams().size() > 0) {

                teams.addAll(response.getTeams());
            } else
                tvMessage.setVisibility(View.VISIBLE);
            teamsAdapter.notifyDataSetChanged();
        }
    }
}
