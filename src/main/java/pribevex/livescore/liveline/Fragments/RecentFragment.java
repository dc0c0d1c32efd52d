/*
 * Shows recent matches as cards in a list. The list is fetched from Globals.getRecentLink and
 * refreshed on swipe and on a repeating timer. onCreateView wires the views, sends the first
 * request and posts AutoRefreshRunnable. Each MatchListListener callback either replaces
 * matchesLists, the shared list that MiniScoreCardAdapter binds from, or shows an error. The
 * adapter sits inside FBNativeAdAdapter, so card clicks convert the wrapper's position back to an
 * index in matchesLists before opening MatchDetailActivity or SeriesDetActivity, and onDestroyView
 * stops the timer.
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

import unnamed.MiniScoreCardFirstClickListener;
import unnamed.MiniScoreCardSecondClickListener;

public class RecentFragment extends Fragment {

    public TextView tvMessage;
    public SwipeRefreshLayout swipeRefreshLayout;
    public View view;
    public Activity activity;
    public RecyclerView recyclerView;
    public MiniScoreCardAdapter miniScoreCardAdapter;
    public ProgressBar progressBar;
    /**
     * Becomes true after the first successful response and is never reset here. Once a list has
     * been shown, errors appear as toasts instead of replacing the screen with tvMessage.
     */
    public boolean contentLoaded = false;
    /**
     * Owned by the fragment and read by MiniScoreCardAdapter on every bind and click. It is
     * replaced in place (clear then addAll), so the adapter keeps the same list reference.
     */
    public ArrayList<Match> matchesLists = new ArrayList<>();
    /**
     * Created by autoRefreshMatch and used by three callers: it is posted with handler, reposts
     * itself, and is removed in onDestroyView.
     */
    public Runnable runnable;
    public Handler handler;

    /**
     * Only builds the runnable. Posting it is left to onCreateView, which must call this before
     * handler.postDelayed or a null runnable would be posted.
     */
    private void autoRefreshMatch() {
        runnable = new AutoRefreshRunnable();
    }

    @SuppressLint("WrongConstant")
    private void currentMatch() {
        // The swipe spinner and the progress bar are never both shown. A swipe or an auto refresh,
        // which sets refreshing first, uses the spinner, while the first load from onCreateView
        // shows the bar.
        if (swipeRefreshLayout.isRefreshing())
            progressBar.setVisibility(View.GONE);
        else
            progressBar.setVisibility(View.VISIBLE);
        try {
            String currentMatchUrl = Globals.getRecentLink(getContext());

            // Sends the request asynchronously, and MatchListListener receives the parsed
            // List<Match> later. The Authentication header is the current time in milliseconds
            // with its last four digits cut off. For example, 1234567890123 becomes "123456789",
            // so the value changes only every ten seconds.
            new ANRequest.GetRequestBuilder<>(currentMatchUrl)
                    .addHeaders("Authentication", String.valueOf(System.currentTimeMillis()).substring(0, String.valueOf(System.currentTimeMillis()).length() - 4))
                    .build()
                    .getAsObjectList(Match.class, new MatchListListener());
            Globals.customeLog("RecentURL", " "+ currentMatchUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both checks matter: handler and runnable are created in onCreateView. Removing the
        // callback stops the self-reposting loop, so no refresh touches the views once they are
        // gone.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * Reposts itself after each run, so the refresh repeats every Const.REFRESH_RATE until
     * onDestroyView removes it from the handler.
     */
    class AutoRefreshRunnable implements Runnable {

        @Override
        public void run() {
            // The spinner is set before currentMatch so that method picks the spinner and hides
            // the progress bar.
            swipeRefreshLayout.setRefreshing(true);
            currentMatch();
            // Reposts the same runnable; this delay is what turns one post into a repeating
            // refresh.
            handler.postDelayed(runnable, Const.REFRESH_RATE);
        }
    }

    class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            // The layout already shows its spinner when this fires, so currentMatch hides the
            // progress bar.
            currentMatch();
        }
    }

    /**
     * Handles the result of each currentMatch request on behalf of the fragment, updating its
     * shared list, indicators and message view.
     */
    class MatchListListener implements ParsedRequestListener<List<Match>> {

        @SuppressLint("WrongConstant")
        @Override
        public void onResponse(List<Match> matchesList) {
            tvMessage.setVisibility(View.GONE);
            // Clearing first makes each response a full replacement, not an append. An empty
            // response leaves an empty list with the message view hidden.
            matchesLists.clear();
            contentLoaded = true;
            matchesLists.addAll(matchesList);
            // Notifies the inner adapter; the FBNativeAdAdapter wrapping it in the RecyclerView is
            // expected to pass the change on.
            miniScoreCardAdapter.notifyDataSetChanged();
            progressBar.setVisibility(View.GONE);
            if (swipeRefreshLayout.isRefreshing())
                swipeRefreshLayout.setRefreshing(false);
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onError(ANError anError) {

            anError.printStackTrace();
            progressBar.setVisibility(View.GONE);
            if (swipeRefreshLayout.isRefreshing())
                swipeRefreshLayout.setRefreshing(false);
            // Looks two levels down the cause chain, so rootCause is null when anError has no
            // cause. Null fails every instanceof test below and falls into the generic-error
            // branch.
            Throwable rootCause = anError.getCause() != null ? anError.getCause().getCause() : null;
            // ConnectException, SocketTimeoutException and UnknownHostException all extend
            // IOException, so the first test alone decides this branch.
            if (rootCause instanceof IOException ||
                    rootCause instanceof ConnectException ||
                    rootCause instanceof SocketTimeoutException ||
                    rootCause instanceof UnknownHostException) {
                // With a list already on screen, the error is a short toast so the cards stay
                // visible. Before any success, the full-screen tvMessage is shown instead.
                if (contentLoaded)
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();//no internet connection
                else {
                    tvMessage.setVisibility(View.VISIBLE);
                    tvMessage.setText(R.string.no_internet_connection);
                }
            } else {
                if (contentLoaded)
                    Toast.makeText(activity, "Something went wrong! \nPlease try after some time", Toast.LENGTH_SHORT).show();
                else {
                    tvMessage.setVisibility(View.VISIBLE);
                    tvMessage.setText("Something went wrong! \nPlease try after some time");
                }
            }
        }
    }

    /**
     * Binds each entry of matchesLists to a mini score card. It also maps wrapper positions back
     * to list indexes for the holders' click handlers.
     */
    public class MiniScoreCardAdapter extends RecyclerView.Adapter<MiniScoreCardAdapter.MyViewHolder> {

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_live_fragment, parent, false));
        }

        @SuppressLint({"WrongConstant", "NewApi"})
        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            try {
                // The image URL is the base from Globals.getNewsImages, then the team id, then
                // "_50.jpg". Any exception here, such as a null team, is printed and binding goes
                // on to the text fields.
                String team1_img = Globals.getNewsImages(getContext()) + matchesLists.get(position).getTeam1().getId() + "_50.jpg";
                String team2_img = Globals.getNewsImages(getContext()) + matchesLists.get(position).getTeam2().getId() + "_50.jpg";
                Picasso.get().load(team1_img).into(holder.team1Flag);
                Picasso.get().load(team2_img).into(holder.team2Flag);
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.seriesText.setText(matchesLists.get(position).getSrs());
            holder.matchDescText.setText(matchesLists.get(position).getHeader().getMnum());
            holder.statusText.setText( String.format("%s %s", matchesLists.get(position).getHeader().getAddnStatus(),matchesLists.get(position).getHeader().getStatus()));

            // Run layouts are made visible first because recycled holders may have had them hidden
            // by the no-miniscore branch below.
            holder.team1RunsLayout.setVisibility(View.VISIBLE);
            holder.team2RunsLayout.setVisibility(View.VISIBLE);
            // Every card in this list is labelled "Complete" with the complete_shadow background,
            // regardless of the match data.
            holder.matchStatusText.setText("Complete");
            holder.statGradient.setBackground(getResources().getDrawable(R.drawable.complete_shadow));

            if (matchesLists.get(position).getMiniscore() != null) {
                holder.team1Name.setText(matchesLists.get(position).getTeam1().getsName());
                holder.team2Name.setText(matchesLists.get(position).getTeam2().getsName());

                // The batting team id decides which side gets the batting score and overs. The
                // other side gets the bowling team's score and overs.
                String bat_team_id = matchesLists.get(position).getMiniscore().getBatteamid();

                // If the id matches neither team, neither run text is set here, and the holder
                // keeps the text from its previous binding.
                if (bat_team_id.equals(matchesLists.get(position).getTeam1().getId())) {
                    holder.team1Run.setText(String.format("%s (%s)", matchesLists.get(position).getMiniscore().getBatteamscore(), matchesLists.get(position).getMiniscore().getOvers()));
                    holder.team2Run.setText(String.format("%s (%s)", matchesLists.get(position).getMiniscore().getBowlteamscore(), matchesLists.get(position).getMiniscore().getBowlteamovers()));
                    holder.team1Run.setVisibility(View.VISIBLE);
                    // The bowling side is hidden when its overs are null or empty, or its score is
                    // empty. This covers a side that has not batted yet.
                    if (matchesLists.get(position).getMiniscore().getBowlteamovers() == null || matchesLists.get(position).getMiniscore().getBowlteamovers().equals("") || matchesLists.get(position).getMiniscore().getBowlteamscore().equals(""))
                        holder.team2Run.setVisibility(View.GONE);
                    else
                        holder.team2Run.setVisibility(View.VISIBLE);

                } else if (bat_team_id.equals(matchesLists.get(position).getTeam2().getId())) {
                    holder.team2Run.setText(String.format("%s (%s)", matchesLists.get(position).getMiniscore().getBatteamscore(), matchesLists.get(position).getMiniscore().getOvers()));
                    holder.team1Run.setText(String.format("%s (%s)", matchesLists.get(position).getMiniscore().getBowlteamscore(), matchesLists.get(position).getMiniscore().getBowlteamovers()));
                    holder.team2Run.setVisibility(View.VISIBLE);
                    if (matchesLists.get(position).getMiniscore().getBowlteamovers() == null || matchesLists.get(position).getMiniscore().getBowlteamovers().equals("") || matchesLists.get(position).getMiniscore().getBowlteamscore().equals(""))
                        holder.team1Run.setVisibility(View.GONE);
                    else
                        holder.team1Run.setVisibility(View.VISIBLE);

                }
            } else {
                // Without a miniscore, both run rows are hidden, and full team names replace the
                // short names used above.
                holder.team1RunsLayout.setVisibility(View.GONE);
                holder.team2RunsLayout.setVisibility(View.GONE);
                holder.team1Name.setText(matchesLists.get(position).getTeam1().getName());
                holder.team2Name.setText(matchesLists.get(position).getTeam2().getName());
            }
        }

        @Override
        public int getItemCount() {
            // Counts only real matches; the wrapper adds any extra rows on top of this count.
            return matchesLists.size();
        }

        /**
         * Delegates to the given adapter's private converter. Holders call it with their enclosing
         * adapter.
         */
        public int adPositionToOrgPosition(MiniScoreCardAdapter adapter, int position) {
            return adapter.convertAdPosition2OrgPosition(position);
        }

        /**
         * Convert the position of AdRecyclerView to original Adapter's position
         *
         * @param pos adapter's position of the AdRecyclerView
         * @return original Adapter's position
         */
        private int convertAdPosition2OrgPosition(int pos) {
            // Subtracts one for every full six counted up to pos + 1, using integer division. So 0
            // to 4 map unchanged, 5 maps to 4, 6 maps to 5, and 11 maps to 9.
            return pos - (pos + 1) / 6;
        }

        /**
         * Each holder registers its card and schedule row for clicks in the constructor. Its
         * handlers resolve the clicked match through getAdapterPosition and the position
         * converter.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView team1Name, team2Name, team1Run, team2Run, matchStatusText, matchDescText, statusText, seriesText;
            public FloatingActionButton team1Flag, team2Flag;
            public LinearLayout statGradient, scheduleLayout, team1RunsLayout, team2RunsLayout;
            public CardView cardView;

            public MyViewHolder(View itemView) {
                super(itemView);
                team1Name = (TextView) itemView.findViewById(R.id.tvTeam1Name);
                team2Name = (TextView) itemView.findViewById(R.id.tvTeam2Name);
                team1Run = (TextView) itemView.findViewById(R.id.tvTeam1Run);
                team2Run = (TextView) itemView.findViewById(R.id.tvTeam2Run);
                TextView scheduleText = (TextView) itemView.findViewById(R.id.tvSchedule);
                TextView tvPointsTable = (TextView) itemView.findViewById(R.id.tvPointsTable);
                statGradient = (LinearLayout) itemView.findViewById(R.id.ll_StatGradiant);
                scheduleLayout = (LinearLayout) itemView.findViewById(R.id.llSchedule);
                team1RunsLayout = (LinearLayout) itemView.findViewById(R.id.llTeam1Runs);
                team2RunsLayout = (LinearLayout) itemView.findViewById(R.id.llTeam2Runs);
                seriesText = (TextView) itemView.findViewById(R.id.tvSeries);
                statusText = (TextView) itemView.findViewById(R.id.tvStatus);
                matchStatusText = (TextView) itemView.findViewById(R.id.tvmatchStatus);
                matchDescText = (TextView) itemView.findViewById(R.id.tvMatchDesc);
                team1Flag = (FloatingActionButton) itemView.findViewById(R.id.ivTeam1Flag);
                team2Flag = (FloatingActionButton) itemView.findViewById(R.id.ivTeam2Flag);
                cardView = (CardView) itemView.findViewById(R.id.card_view);
                // Both listeners get this holder, so they can reach its onCardClick and
                // onScheduleClick handlers.
                cardView.setOnClickListener(new MiniScoreCardFirstClickListener(this));
                scheduleLayout.setOnClickListener(new MiniScoreCardSecondClickListener(this));
            }

            public void onCardClick(View view) {
                // Glob.matchcardcount is a shared counter outside this class. On even counts the
                // intent goes through ApplicationController.showAD, and on odd counts the activity
                // starts directly. For example, the first click opens directly and the second goes
                // through showAD.
                Glob.matchcardcount++;
                try {
                if (Glob.matchcardcount % 2 == 0)
                {
                    Intent intent =new Intent(getActivity(), MatchDetailActivity.class);
                    // getAdapterPosition is a position in the wrapper adapter attached to the
                    // RecyclerView. It must be converted before indexing matchesLists.
                    intent.putExtra("dataPath", matchesLists.get(adPositionToOrgPosition(MiniScoreCardAdapter.this,getAdapterPosition())).getDatapath());
                    intent.putExtra("seriesId", matchesLists.get(adPositionToOrgPosition(MiniScoreCardAdapter.this,getAdapterPosition())).getSrsid());
                    intent.putExtra("matchId", matchesLists.get(adPositionToOrgPosition(MiniScoreCardAdapter.this,getAdapterPosition())).getMatchId());
                    intent.putExtra("title", matchesLists.get(adPositionToOrgPosition(MiniScoreCardAdapter.this,getAdapterPosition())).getHeader().getMchDesc());
                    intent.putExtra("subTitle", matchesLists.get(adPositionToOrgPosition(MiniScoreCardAdapter.this,getAdapterPosition())).getHeader().getMnum());

                    // Both branches send the same five extras: dataPath, seriesId, matchId, title
                    // from getMchDesc and subTitle from getMnum. A change to one branch must be
                    // mirrored in the other.
                    ApplicationController.showAD(getActivity(), intent);
                }
                else
                {
                    startActivity(new Intent(getContext(), MatchDetailActivity.class)
                            .putExtra("dataPath", matchesLists.get(adPositionToOrgPosition(MiniScoreCardAdapter.this,getAdapterPosition())).getDatapath())
                            .putExtra("matchId", matchesLists.get(adPositionToOrgPosition(MiniScoreCardAdapter.this,getAdapterPosition())).getMatchId())
                            .putExtra("seriesId", matchesLists.get(adPositionToOrgPosition(MiniScoreCardAdapter.this,getAdapterPosition())).getSrsid())
                            .putExtra("title",matchesLists.get(adPositionToOrgPosition(MiniScoreCardAdapter.this,getAdapterPosition())).getHeader().getMchDesc())
                            .putExtra("subTitle", matchesLists.get(adPositionToOrgPosition(MiniScoreCardAdapter.this,getAdapterPosition())).getHeader().getMnum()));
                }
                }
                catch (Exception e)
                {
                    // A failed lookup, such as an out-of-range index while the list is being
                    // replaced, is printed and no screen opens.
                    e.printStackTrace();
                }
            }


            public void onScheduleClick(View view) {
                // Uses its own counter, Glob.schcount. Every third schedule click (counts 3, 6,
                // and so on) goes through showAD, and the others start SeriesDetActivity directly
                // with the same seriesId and seriesName extras.
                Glob.schcount++;
                try {
                if (Glob.schcount%3 == 0)
                {
                    Intent intent =new Intent(getActivity(), SeriesDetActivity.class);
                    intent.putExtra("seriesId", matchesLists.get(adPositionToOrgPosition(MiniScoreCardAdapter.this,getAdapterPosition())).getSrsid());
                    intent.putExtra("seriesName", matchesLists.get(adPositionToOrgPosition(MiniScoreCardAdapter.this,getAdapterPosition())).getSrs());
                    ApplicationController.showAD(getActivity(), intent);
                }
                else
                {
                    startActivity(new Intent(getContext(), SeriesDetActivity.class)
                            .putExtra("seriesId", matchesLists.get(adPositionToOrgPosition(MiniScoreCardAdapter.this,getAdapterPosition())).getSrsid())
                            .putExtra("seriesName", matchesLists.get(adPositionToOrgPosition(MiniScoreCardAdapter.this,getAdapterPosition())).getSrs()));
                }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Must run after recyclerView is assigned in onCreateView. It also sets tvMessage and
     * miniScoreCardAdapter, which MatchListListener reads when a response arrives.
     */
    private void initViews(View view) {
        tvMessage = view.findViewById(R.id.tvMessage);
        miniScoreCardAdapter = new RecentFragment.MiniScoreCardAdapter();
        // The RecyclerView gets this wrapper, not the match adapter itself. That is why the
        // holders' positions need converting back.
        final FBNativeAdAdapter adAdapter = FBNativeAdAdapter.Builder.with(getString(R.string.fb_nativ), miniScoreCardAdapter).build();

        recyclerView.setAdapter(adAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recent, container, false);
        // activity is kept for Toasts, inflation and the layout manager, and assumes the hosting
        // context is an Activity.
        activity = (Activity) getContext();
        recyclerView = (RecyclerView) view.findViewById(R.id.rvMiniScore);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        // The first fetch needs only swipeRefreshLayout and progressBar, assigned just above. The
        // response is handled asynchronously through MatchListListener.
        currentMatch();
        initViews(view);
        handler = new Handler();
        autoRefreshMatch();
        // The first auto refresh starts one REFRESH_RATE after the view is created, and
        // AutoRefreshRunnable keeps reposting it.
        handler.postDelayed(runnable, Const.REFRESH_RATE);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshListener());
        return view;


    }
}
