/*
 * Shows upcoming matches: it downloads the match list from the link given by Globals.getHomeLink,
 * keeps only matches whose header state equals Const.PREVIEW, and shows them as cards in a
 * RecyclerView whose adapter is wrapped by FBNativeAdAdapter. The fetch runs once in onCreateView,
 * again on each swipe-to-refresh, and on a Handler loop every Const.REFRESH_RATE milliseconds
 * until onDestroyView cancels it. MatchListListener fills the shared matchesLists and tells
 * MiniScoreCardAdapter to redraw, or shows an error message when the request fails. Tapping a card
 * opens MatchDetailActivity and tapping its schedule row opens SeriesDetActivity, with some of
 * those taps sent through ApplicationController.showAD.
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

public class UpcomingFragment extends Fragment {
    public Activity activity;
    public TextView tvMessage;
    /**
     * Set to true by the first successful response; after that, errors appear as a Toast rather
     * than replacing the screen with tvMessage.
     */
    public boolean contentLoaded = false;
    public RecyclerView recyclerView;
    public MiniScoreCardAdapter miniScoreCardAdapter;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefreshLayout;
    public View view;
    /**
     * Shared list: MatchListListener clears and refills it, and MiniScoreCardAdapter reads it to
     * count and bind the cards.
     */
    public ArrayList<Match> matchesLists = new ArrayList<>();
    /**
     * The handler and runnable drive the auto-refresh loop; onDestroyView needs both to cancel the
     * pending post.
     */
    public Handler handler;
    public Runnable runnable;


    /**
     * Starts an asynchronous GET for the match list, whose result goes to MatchListListener. When
     * a swipe refresh is already showing its spinner, the centre progress bar stays hidden so that
     * only one indicator shows.
     */
    @SuppressLint("WrongConstant")
    private void currentMatch() {

        if (swipeRefreshLayout.isRefreshing()) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }

        try {
            String s = Globals.getHomeLink(getContext());
            // The Authentication header is the current time in milliseconds with its last four
            // digits cut off, e.g. "1234567890123" becomes "123456789". Exceptions from building
            // or sending the request are only printed, leaving the indicators as they were set.
            new ANRequest.GetRequestBuilder<>(s)
                    .addHeaders("Authentication", String.valueOf(System.currentTimeMillis()).substring(0, String.valueOf(System.currentTimeMillis()).length() - 4))
                    .build()
                    .getAsObjectList(Match.class, new MatchListListener());
            Globals.customeLog("mscore", Globals.getHomeLink(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void autoRefreshMatch() {
        // Only creates the task; onCreateView posts it for the first run and the task reposts
        // itself after that.
        runnable = new UpcomingFragment.AutoRefreshTask();
    }


    private void initViews(View view) {
        tvMessage = view.findViewById(R.id.tvMessage);
        miniScoreCardAdapter = new MiniScoreCardAdapter();
        // The match adapter is wrapped, so the RecyclerView shows the wrapper's rows rather than
        // MiniScoreCardAdapter's rows directly.
        FBNativeAdAdapter adAdapter = FBNativeAdAdapter.Builder.with(getString(R.string.fb_nativ), miniScoreCardAdapter).build();
        recyclerView.setAdapter(adAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upcoming, container, false);
        // The host activity is kept here because the adapter inflates card layouts from it and the
        // listener uses it for Toasts.
        activity = (Activity) getContext();
        recyclerView = view.findViewById(R.id.rvMiniScore);
        progressBar = view.findViewById(R.id.progressBar);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        // The request goes out before initViews creates miniScoreCardAdapter. onResponse then
        // calls notifyDataSetChanged on that adapter, which initViews has already set up by the
        // time the response is handled.
        currentMatch();
        initViews(view);
        handler = new Handler();
        autoRefreshMatch();
        // Schedules the first auto-refresh one full period after the view is created, since the
        // fetch above already covers the initial load.
        handler.postDelayed(runnable, Const.REFRESH_RATE);
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the pending task so the self-reposting loop stops once the view is
        // destroyed; onCreateView starts it again.
        if (handler != null && runnable != null)
            handler.removeCallbacks(runnable);
    }

    /**
     * Receives the parsed match list or the failure for every request made by currentMatch, and
     * resets both loading indicators in either case.
     */
    class MatchListListener implements ParsedRequestListener<List<Match>> {
        public MatchListListener() {
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onError(ANError anError) {

            anError.printStackTrace();
            progressBar.setVisibility(View.GONE);

            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }

            // Looks two levels down the cause chain for an I/O failure such as a refused
            // connection, a timeout or an unknown host. If the first cause has no cause of its
            // own, the instanceof tests fail and the generic message is shown.
            if (anError.getCause() != null && (anError.getCause().getCause() instanceof IOException || anError.getCause().getCause() instanceof ConnectException || anError.getCause().getCause() instanceof SocketTimeoutException || anError.getCause().getCause() instanceof UnknownHostException)) {

                // Before any content has loaded, the message goes into tvMessage over the empty
                // list; after that, a Toast is used so the cards already shown stay visible.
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

        @SuppressLint("WrongConstant")
        @Override
        public void onResponse(List<Match> response) {

            tvMessage.setVisibility(View.GONE);
            // Each response replaces the whole list, so a match that is no longer in preview state
            // disappears on the next refresh. An empty response leaves no cards and no message.
            matchesLists.clear();
            contentLoaded = true;
            for (int i = 0; i < response.size(); i++) {
                // Only matches whose header state equals Const.PREVIEW are kept; every other state
                // is dropped here.
                if (response.get(i).getHeader().getMchState().equals(Const.PREVIEW)) {
                    matchesLists.add(response.get(i));
                    Globals.customeLog("ForLL", response.get(i).getHeader().getMchState());
                }

            }
                miniScoreCardAdapter.notifyDataSetChanged();
            progressBar.setVisibility(View.GONE);
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Hooked to the swipe gesture in onCreateView. At that point the layout is already refreshing,
     * so currentMatch keeps the progress bar hidden.
     */
    class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        public RefreshListener() {
        }

        @Override
        public void onRefresh() {
            currentMatch();
        }
    }

    class AutoRefreshTask implements Runnable {
        public AutoRefreshTask() {
        }

        @Override
        public void run() {
            // Turns on the swipe spinner before fetching, so currentMatch hides the centre
            // progress bar and the listener switches the spinner off when the response or error
            // arrives.
            swipeRefreshLayout.setRefreshing(true);
            currentMatch();
            // Reposts the fragment's runnable field rather than this. The loop keeps going until
            // onDestroyView removes that same runnable.
            handler.postDelayed(UpcomingFragment.this.runnable, Const.REFRESH_RATE);
        }
    }

    /**
     * Binds matchesLists entries to card layouts. Its size is the list size; the wrapping ad
     * adapter decides where these rows appear among ad rows.
     */
    class MiniScoreCardAdapter extends RecyclerView.Adapter<MiniScoreCardAdapter.MyViewHolder> {
        public MiniScoreCardAdapter() {
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {


            // Bound only for matches in preview state, the same test MatchListListener used when
            // it filled the list.
            if (matchesLists.get(position).getHeader().getMchState().equals(Const.PREVIEW)
            ) {
                try {
                    // Flag URLs are built as the Globals.getNewsImages base followed by the team
                    // id and "_50.jpg", e.g. team id "12" gives base + "12_50.jpg". Any exception
                    // is caught so the text fields below are still filled.
                    String imagePath = Globals.getNewsImages(getContext()) + matchesLists.get(position).getTeam1().getId() + "_50.jpg";
                    String imagePath1 = Globals.getNewsImages(getContext()) + matchesLists.get(position).getTeam2().getId() + "_50.jpg";
                    Picasso.get().load(imagePath).into(holder.team1Flag);
                    Picasso.get().load(imagePath1).into(holder.team2Flag);
                } catch (Exception e) {

                    e.printStackTrace();
                }
                holder.series.setText(matchesLists.get(position).getSrs());
                holder.matchDesc.setText(matchesLists.get(position).getHeader().getMnum());
                holder.status.setText(String.format("%s %s", matchesLists.get(position).getHeader().getAddnStatus(), matchesLists.get(position).getHeader().getStatus()));
                holder.team1Runs.setVisibility(View.VISIBLE);
                holder.team2Runs.setVisibility(View.VISIBLE);
                Globals.customeLog("VVV", matchesLists.get(position).getHeader().getMchState());
                holder.matchStatus.setText("Upcoming");
                holder.statGradient.setBackground(getResources().getDrawable(R.drawable.upcoming_shadow));
                // With a miniscore, short team names are shown and the scores are placed by
                // batting team. Without one, the run rows are hidden and full names are used.
                if (matchesLists.get(position).getMiniscore() != null) {
                    holder.team1Name.setText(matchesLists.get(position).getTeam1().getsName());
                    holder.team2Name.setText(matchesLists.get(position).getTeam2().getsName());
                    String s = matchesLists.get(position).getMiniscore().getBatteamid();
                    // The batting team's line shows batting score and overs, e.g. "120/3 (15.2)".
                    // The other team's line shows the bowling team's score and overs, and it is
                    // hidden when those overs are null or empty or the bowling score is empty.
                    if (s.equals(matchesLists.get(position).getTeam1().getId())) {
                        holder.team1Score.setText(String.format("%s (%s)", matchesLists.get(position).getMiniscore().getBatteamscore(), matchesLists.get(position).getMiniscore().getOvers()));
                        holder.team2Score.setText(String.format("%s (%s)", matchesLists.get(position).getMiniscore().getBowlteamscore(), matchesLists.get(position).getMiniscore().getBowlteamovers()));
                        holder.team1Score.setVisibility(View.VISIBLE);
                        if (matchesLists.get(position).getMiniscore().getBowlteamovers() == null || matchesLists.get(position).getMiniscore().getBowlteamovers().equals("") || matchesLists.get(position).getMiniscore().getBowlteamscore().equals("")) {
                            holder.team2Score.setVisibility(View.GONE);
                        } else {
                            holder.team2Score.setVisibility(View.VISIBLE);
                        }


                    } else if (s.equals(matchesLists.get(position).getTeam2().getId())) {
                        holder.team2Score.setText(String.format("%s (%s)", matchesLists.get(position).getMiniscore().getBatteamscore(), matchesLists.get(position).getMiniscore().getOvers()));
                        holder.team1Score.setText(String.format("%s (%s)", matchesLists.get(position).getMiniscore().getBowlteamscore(), matchesLists.get(position).getMiniscore().getBowlteamovers()));
                        holder.team2Score.setVisibility(View.VISIBLE);
                        if (matchesLists.get(position).getMiniscore().getBowlteamovers() == null || matchesLists.get(position).getMiniscore().getBowlteamovers().equals("") || matchesLists.get(position).getMiniscore().getBowlteamscore().equals("")) {
                            holder.team1Score.setVisibility(View.GONE);
                        } else {
                            holder.team1Score.setVisibility(View.VISIBLE);
                        }

                    }
                } else {
                    holder.team1Runs.setVisibility(View.GONE);
                    holder.team2Runs.setVisibility(View.GONE);
                    holder.team1Name.setText(matchesLists.get(position).getTeam1().getName());
                    holder.team2Name.setText(matchesLists.get(position).getTeam2().getName());
                }


            }
        }

        // Maps a position in the ad-wrapped list back to the index in matchesLists
        public int toOriginalPosition(MiniScoreCardAdapter adapter, int position) {
            // Delegates to the private position arithmetic so the click listeners can turn a row
            // position into an index into matchesLists.
            return adapter.convertAdPosition2OrgPosition(position);
        }

        /**
         * @return original index
         */
        private int convertAdPosition2OrgPosition(int adPosition) {
            // Subtracts one for every six positions counted from one: position 4 gives raw 5 and 5
            // / 6 = 0, so index 4; position 5 gives raw 6 and one step, so index 4; position 11
            // gives raw 12 and two steps, so index 9.
            int org = adPosition;
            int raw = adPosition + 1;
            int i = raw / (6);
            return org - i;
        }


        @Override
        public int getItemCount() {
            return matchesLists.size();
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every card uses the same item_live_fragment layout; viewType is ignored.
            return new MyViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_live_fragment, parent, false));
        }

        class MyViewHolder extends RecyclerView.ViewHolder {

            public TextView matchDesc;
            public TextView team1Name;
            public TextView team2Name;
            public TextView team1Score;
            public TextView team2Score;
            public TextView matchStatus;
            public TextView series;
            public TextView status;
            public LinearLayout team1Runs;
            public CardView card;
            public LinearLayout schedule;
            public LinearLayout team2Runs;
            public LinearLayout statGradient;
            public FloatingActionButton team1Flag;
            public FloatingActionButton team2Flag;


            /**
             * Looks up the card's views once and attaches the two click listeners. The listeners
             * read the holder's current adapter position when clicked, so they are not tied to a
             * single match.
             */
            public MyViewHolder(View itemView) {
                super(itemView);


                team1Name = itemView.findViewById(R.id.tvTeam1Name);
                team2Name = itemView.findViewById(R.id.tvTeam2Name);
                team1Score = itemView.findViewById(R.id.tvTeam1Run);
                team2Score = itemView.findViewById(R.id.tvTeam2Run);
                TextView scheduleText = itemView.findViewById(R.id.tvSchedule);
                TextView pointsTable = itemView.findViewById(R.id.tvPointsTable);
                statGradient = itemView.findViewById(R.id.ll_StatGradiant);
                schedule = itemView.findViewById(R.id.llSchedule);
                team1Runs = itemView.findViewById(R.id.llTeam1Runs);
                team2Runs = itemView.findViewById(R.id.llTeam2Runs);
                series = itemView.findViewById(R.id.tvSeries);
                status = itemView.findViewById(R.id.tvStatus);
                matchStatus = itemView.findViewById(R.id.tvmatchStatus);
                matchDesc = itemView.findViewById(R.id.tvMatchDesc);
                team1Flag = itemView.findViewById(R.id.ivTeam1Flag);
                team2Flag = itemView.findViewById(R.id.ivTeam2Flag);
                card = itemView.findViewById(R.id.card_view);
                card.setOnClickListener(view -> {
                    // Glob.matchcardcount is a counter shared outside this fragment. When it is
                    // even after the increment, the detail intent goes through
                    // ApplicationController.showAD; when it is odd, the activity is started
                    // directly. So alternate taps, counted across all users of the counter, take
                    // the ad path.
                    Glob.matchcardcount++;
                    try {
                        if (Glob.matchcardcount % 2 == 0) {

                            Intent intent = new Intent(UpcomingFragment.this.getActivity(), MatchDetailActivity.class);

                            // Both branches pass the same five extras: dataPath, seriesId,
                            // matchId, title from the header's match description, and subTitle
                            // from the header's match number. Any exception, such as an index out
                            // of range, is swallowed and the tap does nothing.
                            intent.putExtra("dataPath", matchesLists.get(toOriginalPosition(MiniScoreCardAdapter.this, getAdapterPosition())).getDatapath());
                            intent.putExtra("seriesId", matchesLists.get(toOriginalPosition(MiniScoreCardAdapter.this, getAdapterPosition())).getSrsid());
                            intent.putExtra("matchId", matchesLists.get(toOriginalPosition(MiniScoreCardAdapter.this, getAdapterPosition())).getMatchId());
                            intent.putExtra("title", matchesLists.get(toOriginalPosition(MiniScoreCardAdapter.this, getAdapterPosition())).getHeader().getMchDesc());
                            intent.putExtra("subTitle", matchesLists.get(toOriginalPosition(MiniScoreCardAdapter.this, getAdapterPosition())).getHeader().getMnum());

                            ApplicationController.showAD(UpcomingFragment.this.getActivity(), intent);


                        } else {



                            UpcomingFragment.this.startActivity(new Intent(UpcomingFragment.this.getContext(), MatchDetailActivity.class).putExtra("dataPath", matchesLists.get(toOriginalPosition(MiniScoreCardAdapter.this, getAdapterPosition())).getDatapath()).putExtra("matchId", matchesLists.get(toOriginalPosition(MiniScoreCardAdapter.this, getAdapterPosition())).getMatchId()).putExtra("seriesId", matchesLists.get(toOriginalPosition(MiniScoreCardAdapter.this, getAdapterPosition())).getSrsid()).putExtra("title", matchesLists.get(toOriginalPosition(MiniScoreCardAdapter.this, getAdapterPosition())).getHeader().getMchDesc()).putExtra("subTitle", matchesLists.get(toOriginalPosition(MiniScoreCardAdapter.this, getAdapterPosition())).getHeader().getMnum()));

                        }
                    } catch (Exception e) {
                    }
                });

                schedule.setOnClickListener(view -> {
                    // Same pattern as the card tap, using the separate Glob.schcount counter:
                    // every third tap by that count goes through showAD. Both branches open
                    // SeriesDetActivity with seriesId and seriesName.
                    Glob.schcount++;
                    try {
                        if (Glob.schcount % 3 == 0) {

                            Intent intent = new Intent(UpcomingFragment.this.getActivity(), SeriesDetActivity.class);
                            intent.putExtra("seriesId", matchesLists.get(toOriginalPosition(MiniScoreCardAdapter.this, getAdapterPosition())).getSrsid());
                            intent.putExtra("seriesName", matchesLists.get(toOriginalPosition(MiniScoreCardAdapter.this, getAdapterPosition())).getSrs());
                            ApplicationController.showAD(UpcomingFragment.this.getActivity(), intent);

                        } else {

                            UpcomingFragment.this.startActivity(new Intent(UpcomingFragment.this.getContext(), SeriesDetActivity.class).putExtra("seriesId", matchesLists.get(toOriginalPosition(MiniScoreCardAdapter.this, getAdapterPosition())).getSrsid()).putExtra("seriesName", matchesLists.get(toOriginalPosition(MiniScoreCardAdapter.this, getAdapterPosition())).getSrs()));
                        }
                    } catch (Exception e) {
                    }
                });

            }
        }


    }



}
