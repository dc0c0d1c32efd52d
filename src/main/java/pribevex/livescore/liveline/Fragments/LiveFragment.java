/*
 * Shows cricket matches that are neither abandoned, in preview nor complete as cards, reloading
 * them on swipe and on a self-reposting timer. Every reload goes through currentMatch, which sends
 * an asynchronous GET to the home link; MatchListCallback then filters the response into the
 * shared matchesLists, toggles the empty-state layout and refreshes the ad-wrapped adapter. The
 * handler runnable is posted in onCreateView and removed in onDestroyView, so polling lasts only
 * while the view exists. Tapping a card opens match details and tapping its schedule area opens
 * the series, with every second or third tap routed through an ad first.
 */
package pribevex.livescore.liveline.Fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import pribevex.livescore.liveline.ApplicationController;
import pribevex.livescore.liveline.Glob;
import pribevex.livescore.liveline.Model.LiveModel.Match;
import pribevex.livescore.liveline.R;
import pribevex.livescore.liveline.activity.MatchDetailActivity;
import pribevex.livescore.liveline.activity.SeriesDetActivity;
import pribevex.livescore.liveline.adapter.FBNativeAdAdapter;
import pribevex.livescore.liveline.utils.Const;
import pribevex.livescore.liveline.utils.Globals;

public class LiveFragment extends Fragment {

    public RecyclerView recyclerView;
    public Activity activity;
    /**
     * Shared between the callback, which refills it, and the adapter, which reads it; it only ever
     * holds matches whose state passed the callback's filter.
     */
    public ArrayList<Match> matchesLists = new ArrayList<>();
    public MiniScoreCardAdapter miniScoreCardAdapter;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefreshLayout;
    public Handler handler;
    public Runnable runnable;
    /**
     * Becomes true after the first successful response and is never reset, so later errors show a
     * toast instead of hiding the list behind tvMessage.
     */
    public boolean contentLoaded = false;
    public TextView tvMessage;
    public String tram1;
    public View view;
    public LinearLayout ll_NOLiveMatch;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live, container, false);
        // Stored because the adapter inflates rows and the callback shows toasts with this
        // context.
        activity = ((Activity) getContext());
        recyclerView = view.findViewById(R.id.rvMiniScore);
        progressBar = view.findViewById(R.id.progressBar);
        ll_NOLiveMatch = view.findViewById(R.id.ll_NOLiveMatch);
        ll_NOLiveMatch.setVisibility(View.GONE);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        // The request is asynchronous, so its callback, which uses tvMessage and
        // miniScoreCardAdapter set in initViews, is expected to arrive after this method returns.
        currentMatch();
        initViews(view);
        handler = new Handler();
        // Must run before postDelayed below, otherwise runnable would still be null when posted.
        autoRefreshMatch();
        handler.postDelayed(runnable, Const.REFRESH_RATE);
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener());
        return view;
    }

    private void autoRefreshMatch() {
        runnable = new AutoRefreshTask();
    }

    class AutoRefreshTask implements Runnable {
        @Override
        public void run() {
            // Turning the refresh indicator on first makes currentMatch hide the centre progress
            // bar, and lets the callback switch the indicator off again.
            swipeRefreshLayout.setRefreshing(true);
            currentMatch();
            // Reposts itself, so the reload repeats until onDestroyView removes it.
            handler.postDelayed(runnable, Const.REFRESH_RATE);
        }
    }

    class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh() {
            currentMatch();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, the self-posting task would keep firing and calling into views after the
        // view is gone. onCreateView starts it again.
        if (handler != null && runnable != null)
            handler.removeCallbacks(runnable);
    }

    private void initViews(View container) {
        tvMessage = container.findViewById(R.id.tvMessage);
        miniScoreCardAdapter = new MiniScoreCardAdapter();
        // The card adapter is wrapped so native ads are mixed into the list; the wrapper, not
        // miniScoreCardAdapter, is what the RecyclerView sees.
        FBNativeAdAdapter adapter = FBNativeAdAdapter.Builder.with(getString(R.string.fb_nativ), miniScoreCardAdapter).build();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    }

    @SuppressLint("WrongConstant")
    private void currentMatch() {
        // A swipe or the timer already shows the refresh spinner, so the centre progress bar
        // appears only when no refresh is running, such as the first load.
        if (swipeRefreshLayout.isRefreshing()) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
        try {
            String mStringName = Globals.getHomeLink(getContext());
            // The Authentication header is the current time in milliseconds with its last four
            // digits dropped; for example 1234567890123 becomes 123456789, so the value changes
            // every ten seconds. Both string conversions read the clock separately, but they have
            // the same length in practice.
            new ANRequest.GetRequestBuilder<>(mStringName).addHeaders("Authentication", "" + String.valueOf(System.currentTimeMillis()).substring(0, String.valueOf(System.currentTimeMillis()).length() - 4)).build().getAsObjectList(Match.class, new MatchListCallback());
            Globals.customeLog("mscore", " " + Globals.getHomeLink(getContext()));

        } catch (Exception e) {
            // Any failure while building the request is only logged, leaving the progress bar
            // visible and the refresh indicator on.
            e.printStackTrace();
        }

    }

    class MiniScoreCardAdapter extends RecyclerView.Adapter<MiniScoreCardAdapter.MyViewHolder> {

        // Maps a position in the ad-wrapped list back to the position in matchesLists
        private int convertAdPosition2OrgPosition(int i) {
            // Subtracts one for each sixth slot reached, treating positions 5, 11, 17 and so on as
            // inserted ad slots; for example i = 11 gives 11 - 12/6 = 9.
            return i - (i + 1) / 6;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup container, int viewType) {
            return new MyViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_live_fragment, container, false));
        }

        @SuppressLint({"WrongConstant", "NewApi"})
        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            // The callback already drops these three states from matchesLists, so this branch
            // binds nothing for them.
            if (matchesLists.get(position).getHeader().getMchState().equals(Const.ABANDON) || matchesLists.get(position).getHeader().getMchState().equals(Const.PREVIEW) || matchesLists.get(position).getHeader().getMchState().equals(Const.COMPLETE)) {

            } else {

                try {
                    // Each flag URL is the image base link plus the team id and "_50.jpg"; a
                    // failure here skips both flags but the rest of the card still binds.
                    tram1 = Globals.getNewsImages(getContext()) + matchesLists.get(position).getTeam1().getId() + "_50.jpg";
                    String team2ImageUrl = Globals.getNewsImages(getContext()) + matchesLists.get(position).getTeam2().getId() + "_50.jpg";
                    Picasso.get().load(tram1).into(holder.team1Flag);
                    Picasso.get().load(team2ImageUrl).into(holder.team2Flag);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    Globals.customeLog("TeamImageURL", " " + tram1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.seriesView.setText(matchesLists.get(position).getSrs());
                holder.matchDescView.setText(matchesLists.get(position).getHeader().getMnum());
                // Joins the additional status and the status with one space, so a null part prints
                // as the text "null".
                holder.statusView.setText(String.format("%s %s", matchesLists.get(position).getHeader().getAddnStatus(), matchesLists.get(position).getHeader().getStatus()));
                holder.team1RunsLayout.setVisibility(View.VISIBLE);
                holder.team2RunsLayout.setVisibility(View.VISIBLE);
                Globals.customeLog("VVV", " " + matchesLists.get(position).getHeader().getMchState());
                holder.matchStatusView.setText("Live");
                holder.statGradientLayout.setBackground(getResources().getDrawable(R.drawable.live_shadow));
                if (matchesLists.get(position).getMiniscore() != null) {
                    holder.team1NameView.setText(matchesLists.get(position).getTeam1().getsName());
                    holder.team2NameView.setText(matchesLists.get(position).getTeam2().getsName());
                    // Whichever team is batting gets the batting score and overs; the other team
                    // gets the bowling team's score and overs.
                    if (matchesLists.get(position).getMiniscore().getBatteamid().equals(matchesLists.get(position).getTeam1().getId())) {
                        holder.team1RunView.setText(String.format("%s (%s)", matchesLists.get(position).getMiniscore().getBatteamscore(), matchesLists.get(position).getMiniscore().getOvers()));
                        holder.team2RunView.setText(String.format("%s (%s)", matchesLists.get(position).getMiniscore().getBowlteamscore(), matchesLists.get(position).getMiniscore().getBowlteamovers()));
                        holder.team1RunView.setVisibility(View.VISIBLE);
                        // The bowling team's line is hidden when its overs are null or empty or
                        // its score is empty, as when only one side has batted.
                        if (matchesLists.get(position).getMiniscore().getBowlteamovers() == null || matchesLists.get(position).getMiniscore().getBowlteamovers().equals("") || matchesLists.get(position).getMiniscore().getBowlteamscore().equals("")) {
                            holder.team2RunView.setVisibility(View.GONE);
                        } else {
                            holder.team2RunView.setVisibility(View.VISIBLE);
                        }
                    } else if (matchesLists.get(position).getMiniscore().getBatteamid().equals(matchesLists.get(position).getTeam2().getId())) {
                        holder.team2RunView.setText(String.format("%s (%s)", matchesLists.get(position).getMiniscore().getBatteamscore(), matchesLists.get(position).getMiniscore().getOvers()));
                        holder.team1RunView.setText(String.format("%s (%s)", matchesLists.get(position).getMiniscore().getBowlteamscore(), matchesLists.get(position).getMiniscore().getBowlteamovers()));
                        holder.team2RunView.setVisibility(View.VISIBLE);
                        if (matchesLists.get(position).getMiniscore().getBowlteamovers() == null || matchesLists.get(position).getMiniscore().getBowlteamovers().equals("") || matchesLists.get(position).getMiniscore().getBowlteamscore().equals("")) {
                            holder.team1RunView.setVisibility(View.GONE);
                        } else {
                            holder.team1RunView.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // Without a miniscore both run rows are hidden and full team names are shown
                    // instead of short names.
                    holder.team1RunsLayout.setVisibility(View.GONE);
                    holder.team2RunsLayout.setVisibility(View.GONE);
                    holder.team1NameView.setText(matchesLists.get(position).getTeam1().getName());
                    holder.team2NameView.setText(matchesLists.get(position).getTeam2().getName());
                }

            }
        }

        @Override
        public int getItemCount() {
            // Counts matches only; the ad wrapper adds its own slots on top of this count.
            return matchesLists.size();
        }


        class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView team1NameView, team2NameView, team1RunView, team2RunView, seriesView, statusView, matchStatusView, matchDescView;
            public LinearLayout statGradientLayout, scheduleLayout, team1RunsLayout, team2RunsLayout;
            public FloatingActionButton team2Flag, team1Flag;
            public CardView cardView;

            public MyViewHolder(View container) {
                super(container);
                team1NameView = container.findViewById(R.id.tvTeam1Name);
                team2NameView = container.findViewById(R.id.tvTeam2Name);
                team1RunView = container.findViewById(R.id.tvTeam1Run);
                team2RunView = container.findViewById(R.id.tvTeam2Run);
                TextView scheduleView = container.findViewById(R.id.tvSchedule);
                statGradientLayout = container.findViewById(R.id.ll_StatGradiant);
                scheduleLayout = container.findViewById(R.id.llSchedule);
                team1RunsLayout = container.findViewById(R.id.llTeam1Runs);
                team2RunsLayout = container.findViewById(R.id.llTeam2Runs);
                seriesView = container.findViewById(R.id.tvSeries);
                statusView = container.findViewById(R.id.tvStatus);
                matchStatusView = container.findViewById(R.id.tvmatchStatus);
                matchDescView = container.findViewById(R.id.tvMatchDesc);
                team1Flag = container.findViewById(R.id.ivTeam1Flag);
                team2Flag = container.findViewById(R.id.ivTeam2Flag);
                cardView = container.findViewById(R.id.card_view);
                cardView.setOnClickListener(v -> {
                    // The counter lives in Glob, so it persists across rows, refreshes and
                    // fragment instances; every even tap goes through ApplicationController.showAD
                    // with the prepared intent, the rest start the detail screen directly.
                    Glob.matchcardcount++;
                    try
                    {
                        if (Glob.matchcardcount % 2 == 0) {
                            Intent intent = new Intent(getActivity(), MatchDetailActivity.class);
                            // The adapter position comes from the ad-wrapped list, so it is mapped
                            // back to a matchesLists index before each lookup.
                            intent.putExtra("dataPath", matchesLists.get(convertAdPosition2OrgPosition(getAdapterPosition())).getDatapath())
                                    .putExtra("seriesId", matchesLists.get(convertAdPosition2OrgPosition(getAdapterPosition())).getSrsid())
                                    .putExtra("matchId", matchesLists.get(convertAdPosition2OrgPosition(getAdapterPosition())).getMatchId())
                                    .putExtra("title", matchesLists.get(convertAdPosition2OrgPosition(getAdapterPosition())).getHeader().getMchDesc())
                                    .putExtra("subTitle", matchesLists.get(convertAdPosition2OrgPosition(getAdapterPosition())).getHeader().getMnum());
                            ApplicationController.showAD(getActivity(),intent);
                        }
                        else
                        {
                            startActivity(new Intent(getContext(), MatchDetailActivity.class)
                                    .putExtra("dataPath", matchesLists.get(convertAdPosition2OrgPosition(getAdapterPosition())).getDatapath())
                                    .putExtra("matchId", matchesLists.get(convertAdPosition2OrgPosition(getAdapterPosition())).getMatchId())
                                    .putExtra("seriesId", matchesLists.get(convertAdPosition2OrgPosition(getAdapterPosition())).getSrsid())
                                    .putExtra("title", matchesLists.get(convertAdPosition2OrgPosition(getAdapterPosition())).getHeader().getMchDesc())
                                    .putExtra("subTitle", matchesLists.get(convertAdPosition2OrgPosition(getAdapterPosition())).getHeader().getMnum()));
                        }
                    }
                    catch (Exception e)
                    {

                    }

                });
                scheduleLayout.setOnClickListener(v ->
                {
                    Glob.schcount++;
                    try
                    {
                        // Here every third tap, counted across all rows, goes through the ad path.
                        if (Glob.schcount%3==0) {
                            Intent intent = new Intent(getActivity(), SeriesDetActivity.class);
                            intent.putExtra("seriesId", matchesLists.get(convertAdPosition2OrgPosition(getAdapterPosition())).getSrsid())
                                    .putExtra("seriesName", matchesLists.get(convertAdPosition2OrgPosition(getAdapterPosition())).getSrs());
                            ApplicationController.showAD(getActivity(),intent);
                        }
                        else
                            {
                                    startActivity(new Intent(getContext(), SeriesDetActivity.class)
                                    .putExtra("seriesId", matchesLists.get(convertAdPosition2OrgPosition(getAdapterPosition())).getSrsid())
                                    .putExtra("seriesName", matchesLists.get(convertAdPosition2OrgPosition(getAdapterPosition())).getSrs()));
                            }
                    }
                    catch (Exception e)
                    {

                    }

                });
            }

        }
    }

    class MatchListCallback implements ParsedRequestListener<List<Match>> {
        @SuppressLint("WrongConstant")
        @Override
        public void onResponse(List<Match> response) {
            tvMessage.setVisibility(View.GONE);
            // Each response fully replaces the previous list rather than merging with it.
            matchesLists.clear();
            contentLoaded = true;
            for(int i=0;i<response.size();i++)
            {
                // Keeps a match only when its header state equals none of ABANDON, PREVIEW or
                // COMPLETE.
                if(  !response.get(i).getHeader().getMchState().equals(Const.ABANDON ) &&
                    !response.get(i).getHeader().getMchState().equals(Const.PREVIEW ) &&
                    !response.get(i).getHeader().getMchState().equals(Const.COMPLETE )  )
                {

                    matchesLists.add(response.get(i));
                    Globals.customeLog("ForLL", " " + response.get(i).getHeader().getMchState());


                }
            }

            // An empty filtered list, including an empty response, shows the no-live-match layout
            // instead.
            if (matchesLists.size() == 0)
            {
                ll_NOLiveMatch.setVisibility(View.VISIBLE);
            }
            else
                {
                    ll_NOLiveMatch.setVisibility(View.GONE);
                }
            // Only the inner adapter is notified; it is the ad wrapper that the RecyclerView
            // holds.
            miniScoreCardAdapter.notifyDataSetChanged();
            progressBar.setVisibility(View.GONE);
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onError(ANError anError) {

            anError.printStackTrace();
            progressBar.setVisibility(View.GONE);
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            // Looks two levels down the cause chain for the real network exception, and uses null
            // when the first cause is missing.
            Throwable rootCause = anError.getCause() != null ? anError.getCause().getCause() : null;
            // Connection, timeout and host lookup failures are all IOException subtypes, so any
            // IOException root cause counts as no internet.
            if (rootCause instanceof IOException || rootCause instanceof ConnectException || rootCause instanceof SocketTimeoutException || rootCause instanceof UnknownHostException) {
                // Once a list has been shown, an error leaves it on screen and only toasts; before
                // that, the message replaces the empty content.
                if (contentLoaded) {
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
                } else {
                    tvMessage.setVisibility(View.VISIBLE);
                    tvMessage.setText(R.string.no_internet_connection);
                }
            } else {

                if (contentLoaded) {
                    Toast.makeText(activity, "Something went wrong! \nPlease try after some time", Toast.LENGTH_SHORT).show();
                } else {
                    tvMessage.setVisibility(View.VISIBLE);
                    tvMessage.setText("Something went wrong! \nPlease try after some time");
                }

            }
        }
    }
}
