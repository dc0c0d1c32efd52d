/*
 * Shows one cricket match's live screen: a score header and a list of partnership, batsman, bowler
 * and commentary rows, loaded from a URL built from the "dataPath" argument. A fetch starts when
 * the view is created, on a pull-to-refresh gesture, and from a Handler loop every
 * Const.REFRESH_RATE ms. Each fetch is an asynchronous GET whose JSON is parsed into MatchDetail
 * and handed to MatchDetailListener. On success the listener stores the result in matchDetail,
 * empties objectList and calls updateUI, which sets the header views for the match state and
 * appends the rows in display order. MatchDetailAdapter reads objectList and matchDetail directly
 * and maps each row's class to one of seven view types. onDestroyView stops the loop, and errors
 * show a full-screen message before the first success and a toast after it.
 */
package pribevex.livescore.liveline.Fragments.MatchDetails;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import pribevex.livescore.liveline.Model.Commentary;
import pribevex.livescore.liveline.Model.HeaderModel.HBatsman;
import pribevex.livescore.liveline.Model.HeaderModel.HBowler;
import pribevex.livescore.liveline.Model.MatchDetails.MBatsman;
import pribevex.livescore.liveline.Model.MatchDetails.MBowler;
import pribevex.livescore.liveline.Model.MatchDetails.MatchDetail;
import pribevex.livescore.liveline.Model.MoreLayout;
import pribevex.livescore.liveline.Model.OverSummary;
import pribevex.livescore.liveline.R;
import pribevex.livescore.liveline.activity.PlayerProfileActivity;
import pribevex.livescore.liveline.utils.Const;
import pribevex.livescore.liveline.utils.ConvertDate;
import pribevex.livescore.liveline.utils.Globals;

import unnamed.MatchDetailBowlerClickListener;
import unnamed.MatchHelpers;

public class LiveFragment extends Fragment {

    /**
     * initViews binds these header views, and updateUI and setupCounter rewrite them on each
     * successful response, so they must be bound before the first fetch is started.
     */
    public TextView tvMessage, tvTeam1, tvTeam2, tvMom, tvBatScore, tvBatTeam, tvTeam1Run, tvTeam2Run, tvBatOver,
            tvCrr, tvReq, tvStatus, tvStarts, tvRemainingTime;
    /**
     * Created without a Looper argument inside onCreateView, which runs on the main thread, so
     * posted runnables run on the UI thread and may touch views directly.
     */
    public Handler handler;
    /**
     * Holds the AutoRefreshRunnable; the runnable reposts this same field, which is what lets
     * onDestroyView cancel the pending post by removing it.
     */
    public Runnable runnable;
    public RecyclerView recyclerView;
    public MatchDetailAdapter matchDetailAdapter;
    /**
     * Read from the fragment arguments under the key "dataPath" and passed with the context to
     * Globals.getMatchDetails to get the request URL; it stays null when the fragment has no
     * arguments.
     */
    public String dataPath;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Replaced with the response's commentary lines on each success, separately from the rows the
     * adapter shows.
     */
    public List<Commentary> commlines = new ArrayList<>();
    /**
     * Becomes true after the first successful response and is never reset; onError uses it to
     * choose between a toast that keeps the shown data and replacing the content with a message.
     */
    public boolean contentLoaded = false;
    public View viewDivider;
    /**
     * Flat row list the adapter renders; onResponse empties it and updateUI refills it on every
     * response, with MoreLayout, HBatsman, MBatsman, HBowler, MBowler and Commentary objects in
     * that order.
     */
    public List<Object> objectList = new ArrayList<>();
    /**
     * Latest parsed response; besides updateUI and setupCounter, the adapter reads its miniscore
     * when binding the partnership row.
     */
    public MatchDetail matchDetail;
    public LinearLayout llCounter, llScoreCard, llMatchWon, llMom, llContent, llCrr, llReq;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            dataPath = getArguments().getString("dataPath");
        }
        handler = new Handler();
        // The layout is inflated without being attached; its views are looked up later, in
        // onViewCreated through initViews.
        return inflater.inflate(R.layout.fragment_score_live, container, false);
    }

    /**
     * The auto-refresh loop is cancelled here, when the view goes; the runnable reposts itself
     * until then, and onViewCreated starts it again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null && runnable != null)
            handler.removeCallbacks(runnable);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initViews must run first because fetchLiveScore touches swipeRefreshLayout at once and
        // the adapter must be attached before any response arrives.
        initViews(view);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshListener());
        // The first fetch runs immediately; autoRefreshMatch then creates the runnable, so the
        // post below and a later onDestroyView have a non-null runnable to schedule and remove.
        // The first automatic refresh therefore comes one REFRESH_RATE after this initial fetch.
        fetchLiveScore();
        autoRefreshMatch();
        handler.postDelayed(runnable, Const.REFRESH_RATE);
        // The fling listener is set last and only forwards flings; it does not affect loading.
        recyclerView.setOnFlingListener(new RecyclerFlingListener());
    }

    // fetchLiveScore:Fetching Score Data
    private void fetchLiveScore() {
        // The spinner is turned on for every fetch, whichever path started it; onResponse and
        // onError turn it off again.
        swipeRefreshLayout.setRefreshing(true);
        try {

            // The URL is logged through Globals.customeLog under the tag "vvvvvv", then the same
            // call builds it again for the request.
            Globals.customeLog("vvvvvv", Globals.getMatchDetails(getContext(), dataPath));
            String matchDetailUrl = Globals.getMatchDetails(getContext(), dataPath);

            // The GET runs asynchronously: the body is parsed into MatchDetail and the listener's
            // callbacks run after this method has returned. An exception thrown while building the
            // URL or the request is only printed, and no callback follows for that attempt.
            new ANRequest.GetRequestBuilder<>(matchDetailUrl).build()
                    .getAsObject(MatchDetail.class, new MatchDetailListener());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only creates the runnable; the first post is made by onViewCreated and every later one by
     * the runnable itself.
     */
    private void autoRefreshMatch() {
        runnable = new AutoRefreshRunnable();
    }

    //initViews: int all views from here
    private void initViews(View view) {
        tvMessage = view.findViewById(R.id.tvMessage);
        llContent = view.findViewById(R.id.llContent);
        viewDivider = view.findViewById(R.id.view);
        tvBatTeam = view.findViewById(R.id.tvBatTeam);
        tvBatScore = view.findViewById(R.id.tvBatScore);
        tvBatOver = view.findViewById(R.id.tvBatOver);
        tvCrr = view.findViewById(R.id.tvCrr);
        tvReq = view.findViewById(R.id.tvReq);
        tvStatus = view.findViewById(R.id.tvStatus);
        tvStarts = view.findViewById(R.id.tvStarts);
        tvRemainingTime = view.findViewById(R.id.tvRemainingTime);
        llCrr = view.findViewById(R.id.llCrr);
        llReq = view.findViewById(R.id.llReq);
        llCounter = view.findViewById(R.id.llCounter);
        llScoreCard = view.findViewById(R.id.llScore);
        llMatchWon = view.findViewById(R.id.llMatchWon);
        llMom = view.findViewById(R.id.llMom);
        tvTeam1 = view.findViewById(R.id.tvTeam1);
        tvTeam1Run = view.findViewById(R.id.tvTeam1Run);
        tvTeam2 = view.findViewById(R.id.tvTeam2);
        tvTeam2Run = view.findViewById(R.id.tvTeam2Run);
        tvMom = view.findViewById(R.id.tvMom);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        recyclerView = view.findViewById(R.id.rvComments);
        // The adapter is created before any data exists; with an empty objectList it reports zero
        // rows until the first updateUI calls notifyDataSetChanged.
        matchDetailAdapter = new MatchDetailAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(matchDetailAdapter);
    }

    /**
     * One refresh tick: start a fetch, then repost itself through the runnable field. Ticks
     * therefore repeat every REFRESH_RATE ms whether or not the previous fetch has finished or
     * failed. The chain ends only when removeCallbacks in onDestroyView drops the pending post.
     */
    class AutoRefreshRunnable implements Runnable {

        @Override
        public void run() {
            swipeRefreshLayout.setRefreshing(true);
            fetchLiveScore();
            handler.postDelayed(runnable, Const.REFRESH_RATE);
        }
    }

    /**
     * A manual pull runs an extra fetch without touching the timer, so the next automatic tick
     * keeps its own schedule.
     */
    class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            fetchLiveScore();
        }
    }

    /**
     * Callbacks for a fetch; when several fetches overlap, each callback replaces the shown state,
     * so whichever runs last decides what is displayed.
     */
    class MatchDetailListener implements ParsedRequestListener<MatchDetail> {

        @SuppressLint("WrongConstant")
        @Override
        public void onResponse(MatchDetail matchDetail) {
            tvMessage.setVisibility(View.GONE);
            // Stored first because updateUI, setupCounter and later adapter binds all read this
            // field rather than the parameter.
            LiveFragment.this.matchDetail = matchDetail;
            // updateUI only appends to objectList, so the list must be emptied here; without this,
            // each refresh would stack another copy of every row.
            objectList.clear();
            contentLoaded = true;
            llContent.setVisibility(View.VISIBLE);
            tvMessage.setVisibility(View.GONE);

            commlines.clear();
            // Takes the response's commentary lines as they come, with no filtering.
            commlines.addAll(matchDetail.getCommlines());

            updateUI();

            // The spinner is stopped only after the UI has been rebuilt.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onError(ANError anError) {
            // A 404 swaps the content for the generic message at once. The checks below still run,
            // so when content was loaded earlier a toast is shown as well; otherwise the same
            // message is set again.
            if (anError.getErrorCode() == 404) {
                llContent.setVisibility(View.GONE);
                tvMessage.setVisibility(View.VISIBLE);
                tvMessage.setText("Something went wrong! \nPlease try after some time");
            }

            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }

            // server errors carry no cause
            Throwable cause = anError.getCause() != null ? anError.getCause().getCause() : null;
            // The network exception is looked for two levels down, under the cause of the cause.
            // ConnectException, SocketTimeoutException and UnknownHostException are all
            // IOException subclasses, so the IOException test alone decides this branch.
            if (cause instanceof IOException ||
                    cause instanceof ConnectException ||
                    cause instanceof SocketTimeoutException ||
                    cause instanceof UnknownHostException) {
                // After an earlier success the shown data stays and only a toast appears; the
                // return also skips the stack trace print at the end.
                if (contentLoaded) {
                    if (getContext() != null)
                        Toast.makeText(getContext(), "No internet connection", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Before any success there is nothing to keep, so the content area is replaced
                    // by the no-connection string resource.
                    llContent.setVisibility(View.GONE);
                    tvMessage.setVisibility(View.VISIBLE);
                    tvMessage.setText(R.string.no_internet_connection);
                }
            } else {
                // Other failures follow the same split: a toast over existing data, otherwise the
                // generic message in place of the content.
                if (contentLoaded) {
                    if (getContext() != null)
                        Toast.makeText(getContext(), "No internet connection", Toast.LENGTH_SHORT).show();
                } else {
                    llContent.setVisibility(View.GONE);
                    tvMessage.setVisibility(View.VISIBLE);
                    tvMessage.setText("Something went wrong! \nPlease try after some time");
                }
            }
            // Reached for every error except a network failure after content was loaded.
            anError.printStackTrace();
        }
    }

    @SuppressLint("WrongConstant")
    private void setupCounter() {
        llCounter.setVisibility(View.VISIBLE);
        // The start time arrives as a string of seconds; appending "000" turns it into
        // milliseconds, so "1500" becomes 1500000. Subtracting the current time gives dt, which is
        // negative once the start has passed.
        long dt = Long.parseLong(matchDetail.getHeader().getStart_time() + "000") - System.currentTimeMillis();
        int seconds = (int) (dt / 1000);

        // Splits the remaining time: dt 9,000,000 ms gives 9000 s, hours 2, 1800 s left, minutes
        // 30. Leftover seconds are dropped and hours are not split into days, so 30 hours stays
        // 30.
        int hours = seconds / 3600;
        seconds = seconds - (hours * 3600);

        int minutes = seconds / 60;
        // Values below 10 go through MatchHelpers.concatStringInt with "0" and others are appended
        // as plain numbers; with hours 2 and minutes 30 only the hours take that branch.
        String str = MatchHelpers.appendObjectAndString(new StringBuilder().append(hours < 10 ? MatchHelpers.concatStringInt("0", hours) : hours).append("h "), minutes < 10 ? MatchHelpers.concatStringInt("0", minutes) : minutes, "m");
        // Compares the total time left before the start, so only the last 10 s hide the
        // countdown and show the status text.
        if (dt < 10000) {
            tvRemainingTime.setVisibility(View.GONE);
            tvStarts.setVisibility(View.GONE);
            tvStatus.setVisibility(View.VISIBLE);
        } else {
            tvRemainingTime.setText(str + "");
            tvStarts.setVisibility(View.VISIBLE);
        }
        // The "Starts on" text is set in both branches, even when tvStarts is hidden; the start
        // time in milliseconds is passed with the pattern to ConvertDate.FormatDate.
        tvStarts.setText(String.format("Starts on %s", ConvertDate.FormatDate("EEE, MMM dd - hh:mm a", String.format("%s000", matchDetail.getHeader().getStart_time()))));
    }

    public class MatchDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * View types: 0 partnership, 1 batsman header, 2 batsman, 3 bowler header, 4 bowler, 5
         * over summary, 6 commentary. The classes are tested in this order, and an object matching
         * none of them falls back to 0.
         */
        @Override
        public int getItemViewType(int position) {
            if (objectList.get(position) instanceof HBatsman) {
                return 1;
            }
            if (objectList.get(position) instanceof HBowler) {
                return 3;
            }
            if (objectList.get(position) instanceof MBatsman) {
                return 2;
            }

            if (objectList.get(position) instanceof MBowler) {
                return 4;
            }

            if (objectList.get(position) instanceof MoreLayout) {
                return 0;
            }

            if (objectList.get(position) instanceof OverSummary) {
                return 5;
            }

            // A Commentary whose text is present but empty, or whose event is "over-break" in any
            // letter case, is drawn as an over summary. A null text with any other event still
            // gives a commentary row.
            if (objectList.get(position) instanceof Commentary) {
                Commentary commentary = (Commentary) objectList.get(position);
                if ((commentary.getCommtxt() != null && commentary.getCommtxt().isEmpty()) || commentary.getEvent().equalsIgnoreCase("over-break")) {
                    return 5;
                }
                return 6;
            }
            return 0;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Types 1 and 3 share the header layout and types 2 and 4 the player layout; they
            // differ only in which model fields onBindViewHolder puts in the five columns.
            switch (i) {
                case 0:
                    return new MoreHolder(MatchHelpers.inflateFragmentView(LiveFragment.this, R.layout.item_more, viewGroup, false));
                case 1:
                    return new BatsmenHeader(MatchHelpers.inflateFragmentView(LiveFragment.this, R.layout.item_header_inaction_player, viewGroup, false));
                case 2:
                    return new BatsmenHolder(MatchHelpers.inflateFragmentView(LiveFragment.this, R.layout.item_inaction_player, viewGroup, false));
                case 3:
                    return new BowlerHeader(MatchHelpers.inflateFragmentView(LiveFragment.this, R.layout.item_header_inaction_player, viewGroup, false));
                case 4:
                    return new BowlerHolder(MatchHelpers.inflateFragmentView(LiveFragment.this, R.layout.item_inaction_player, viewGroup, false));
                case 5:
                    return new SummaryHolder(MatchHelpers.inflateFragmentView(LiveFragment.this, R.layout.item_over_summary, viewGroup, false));
                case 6:
                    return new CommentaryHolder(MatchHelpers.inflateFragmentView(LiveFragment.this, R.layout.item_commentary, viewGroup, false));
                default:
                    // Not reached for the types getItemViewType returns, which are 0 to 6.
                    return null;
            }
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            // Each branch casts objectList.get(i) to the class getItemViewType matched for that
            // position, so the two methods must be changed together when a row class is added.
            switch (viewHolder.getItemViewType()) {
                case 0:
                    MoreHolder moreHolder = (MoreHolder) viewHolder;
                    MoreLayout moreLayout = (MoreLayout) objectList.get(i);
                    moreHolder.partnerShipTitleView.setText(moreLayout.getPartnerShipTitle());
                    moreHolder.partnerShipDataView.setText(moreLayout.getPartnerShipData());
                    moreHolder.oversLeftTitleView.setText(moreLayout.getOversLeftTitle());
                    moreHolder.oversLeftDataView.setText(moreLayout.getOversLeftData());

                    // updateUI adds a MoreLayout only when cprtshp is non-empty, so for the rows
                    // it builds this branch shows the partnership block.
                    if (!moreLayout.getPartnerShipData().isEmpty() && !moreLayout.getPartnerShipData().equals("") && moreLayout.getPartnerShipData() != null) {
                        moreHolder.partnerShipLayout.setVisibility(View.VISIBLE);
                    } else {
                        moreHolder.partnerShipLayout.setVisibility(View.GONE);
                    }


                    // Overs left is read from matchDetail's miniscore, not from the row, and
                    // hidden for "0" or "0.0". A MoreLayout exists only when miniscore was
                    // non-null while the list was built.
                    if (!matchDetail.getMiniscore().getOversleft().equals("0") && !matchDetail.getMiniscore().getOversleft().equals("0.0")) {
                        moreHolder.oversLeftLayout.setVisibility(View.VISIBLE);
                    } else {
                        moreHolder.oversLeftLayout.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    BatsmenHeader batsmenHeader = (BatsmenHeader) viewHolder;
                    HBatsman hBatsman = (HBatsman) objectList.get(i);
                    batsmenHeader.col1.setText(hBatsman.getTitle());
                    batsmenHeader.col2.setText(hBatsman.getRun());
                    batsmenHeader.col3.setText(hBatsman.getBall());
                    batsmenHeader.col4.setText(hBatsman.getFours());
                    batsmenHeader.col5.setText(hBatsman.getSixes());
                    break;
                case 2:
                    BatsmenHolder batsmenHolder = (BatsmenHolder) viewHolder;
                    MBatsman mBatsman = (MBatsman) objectList.get(i);
                    batsmenHolder.col1.setText(mBatsman.getsName());
                    batsmenHolder.col2.setText(mBatsman.getRuns());
                    batsmenHolder.col3.setText(mBatsman.getBallsFaced());
                    batsmenHolder.col4.setText(mBatsman.getFours());
                    batsmenHolder.col5.setText(mBatsman.getSixes());

                    // Tapping a batsman opens PlayerProfileActivity with the name minus any "*" as
                    // "title", so "name*" becomes "name", and the batsman id as "playerId".
                    batsmenHolder.itemView.setOnClickListener(view -> {
                        startActivity(new Intent(getActivity(), PlayerProfileActivity.class)
                                .putExtra("title", mBatsman.getsName().replace("*", "")).putExtra("playerId", mBatsman.getBatsmanId()));
                    });

                    break;
                case 3:
                    BowlerHeader bowlerHeader = (BowlerHeader) viewHolder;
                    HBowler hBowler = (HBowler) objectList.get(i);
                    bowlerHeader.col1.setText(hBowler.getTitle());
                    bowlerHeader.col2.setText(hBowler.getOver());
                    bowlerHeader.col3.setText(hBowler.getMaiden());
                    bowlerHeader.col4.setText(hBowler.getRun());
                    bowlerHeader.col5.setText(hBowler.getWicket());
                    break;
                case 4:
                    BowlerHolder bowlerHolder = (BowlerHolder) viewHolder;
                    MBowler mBowler = (MBowler) objectList.get(i);
                    bowlerHolder.col1.setText(mBowler.getsName());
                    bowlerHolder.col2.setText(mBowler.getOvers());
                    bowlerHolder.col3.setText(mBowler.getMaiden());
                    bowlerHolder.col4.setText(mBowler.getRuns());
                    bowlerHolder.col5.setText(mBowler.getWkts());
                    // Bowler clicks go through MatchDetailBowlerClickListener, which is given this
                    // adapter and the bowler of this row.
                    bowlerHolder.itemView.setOnClickListener(new MatchDetailBowlerClickListener(this, mBowler));
                    break;
                case 5:
                    SummaryHolder summaryHolder = (SummaryHolder) viewHolder;
                    Commentary mCommentary = (Commentary) objectList.get(i);
                    // Example: an over row shows "OVER 12", the score as "85-3", each batsman as
                    // runs(balls) such as "40(31)", the bowler's figures as
                    // overs-maidens-runs-wickets such as "4-0-28-1", and the over summary followed
                    // by " (7 RUNS)".
                    summaryHolder.overView.setText(String.format("OVER %s", mCommentary.getO_no()));
                    summaryHolder.runView.setText(String.format("%s-%s", mCommentary.getScore(), mCommentary.getWkts()));
                    summaryHolder.strikerBatsmanView.setText(mCommentary.getBat_s_name());
                    summaryHolder.strikerRunView.setText(String.format("%s(%s)", mCommentary.getBat_s_runs(), mCommentary.getBat_s_balls()));
                    summaryHolder.nonStrikerBatsmanView.setText(mCommentary.getBat_ns_name());
                    summaryHolder.nonStrikerRunView.setText(String.format("%s(%s)", mCommentary.getBat_ns_runs(), mCommentary.getBat_ns_balls()));
                    summaryHolder.strikerBowlerView.setText(mCommentary.getBowl_name());
                    summaryHolder.summaryView.setText(String.format("%s (%s RUNS)", mCommentary.getO_summary(), mCommentary.getRuns()));

                    summaryHolder.strikerBowlerRunView.setText(String.format("%s-%s-%s-%s", mCommentary.getBowl_overs(), mCommentary.getBowl_maidens(), mCommentary.getBowl_runs(), mCommentary.getBowl_wickets()));
                    break;
                case 6:
                    CommentaryHolder commentaryHolder = (CommentaryHolder) viewHolder;
                    Commentary commentary = (Commentary) objectList.get(i);

                    // hide the ball no view is ballNo is null
                    if (commentary.getBallno() == null || commentary.getBallno().equalsIgnoreCase("")) {
                        commentaryHolder.ballLayout.setVisibility(View.GONE);
                    } else {
                        commentaryHolder.ballNoView.setText(commentary.getBallno());
                        commentaryHolder.ballLayout.setVisibility(View.VISIBLE);
                    }

                    if (commentary.getCommtxt() != null) {
                        commentaryHolder.commentsView.setText(Html.fromHtml(commentary.getCommtxt()));
                    }
                    // Made visible first for the same reuse reason. Only the events four, six,
                    // wicket and fifty, compared ignoring case, keep the icon and get a drawable;
                    // any other event hides it.
                    commentaryHolder.eventImageView.setVisibility(View.VISIBLE);

                    if (commentary.getEvent().equalsIgnoreCase("four")) {
                        commentaryHolder.eventImageView.setImageResource(R.drawable.ic_shortcut_4);
                    } else if (commentary.getEvent().equalsIgnoreCase("six")) {
                        commentaryHolder.eventImageView.setImageResource(R.drawable.ic_shortcut_6);
                    } else if (commentary.getEvent().equalsIgnoreCase("wicket")) {
                        commentaryHolder.eventImageView.setImageResource(R.drawable.ic_shortcut_w);
                    } else if (commentary.getEvent().equalsIgnoreCase("fifty")) {
                        commentaryHolder.eventImageView.setImageResource(R.drawable.ic_shortcut_50);
                    } else {
                        commentaryHolder.eventImageView.setVisibility(View.GONE);
                    }

            }
        }

        @Override
        public int getItemCount() {
            // Counts rows in objectList, including the header rows updateUI inserts.
            return objectList.size();
        }

        /**
         * Header and player holders all read the column ids tvCol1 to tvCol5, since types 1 and 3
         * and types 2 and 4 share a layout.
         */
        class BatsmenHeader extends RecyclerView.ViewHolder {
            public TextView col1, col2, col3, col4, col5;

            public BatsmenHeader(@NonNull View itemView) {
                super(itemView);
                col1 = itemView.findViewById(R.id.tvCol1);
                col2 = itemView.findViewById(R.id.tvCol2);
                col3 = itemView.findViewById(R.id.tvCol3);
                col4 = itemView.findViewById(R.id.tvCol4);
                col5 = itemView.findViewById(R.id.tvCol5);
            }
        }

        /**
         * Commentary row: text, ball-number badge inside ballLayout, and an event icon.
         */
        class CommentaryHolder extends RecyclerView.ViewHolder {
            public TextView commentsView, ballNoView;
            public ImageView eventImageView;
            public LinearLayout ballLayout;

            public CommentaryHolder(@NonNull View itemView) {
                super(itemView);
                commentsView = itemView.findViewById(R.id.tvComments);
                ballNoView = itemView.findViewById(R.id.tvBallNo);
                eventImageView = itemView.findViewById(R.id.ivEvent);
                ballLayout = itemView.findViewById(R.id.llBallLayout);
            }
        }

        /**
         * Over summary row, used both for Commentary lines with empty text and for "over-break"
         * events.
         */
        class SummaryHolder extends RecyclerView.ViewHolder {
            public TextView overView, runView,
                    strikerBatsmanView, strikerRunView,
                    nonStrikerBatsmanView, nonStrikerRunView,
                    strikerBowlerView, strikerBowlerRunView, summaryView;

            public SummaryHolder(@NonNull View itemView) {
                super(itemView);
                overView = itemView.findViewById(R.id.tvOver);
                summaryView = itemView.findViewById(R.id.tvSummary);
                runView = itemView.findViewById(R.id.tvRun);
                TextView tvTeam = itemView.findViewById(R.id.tvTeam);
                strikerBatsmanView = itemView.findViewById(R.id.tvStrikerBatsman);
                nonStrikerBatsmanView = itemView.findViewById(R.id.tvNonStrikerBatsman);
                strikerBowlerView = itemView.findViewById(R.id.tvStrikerBowler);
                strikerRunView = itemView.findViewById(R.id.tvStrikerRun);
                nonStrikerRunView = itemView.findViewById(R.id.tvNonStrikerRun);
                strikerBowlerRunView = itemView.findViewById(R.id.tvStrikerBowlerRun);
            }
        }

        /**
         * Partnership row, with a separate layout for the partnership and the overs-left parts so
         * each can be hidden on its own.
         */
        class MoreHolder extends RecyclerView.ViewHolder {
            public TextView partnerShipTitleView, partnerShipDataView;
            public TextView oversLeftTitleView, oversLeftDataView;
            public LinearLayout partnerShipLayout, oversLeftLayout;

            public MoreHolder(@NonNull View itemView) {
                super(itemView);

                partnerShipLayout = itemView.findViewById(R.id.llPartnerShip);
                oversLeftLayout = itemView.findViewById(R.id.llOversLeft);

                partnerShipTitleView = itemView.findViewById(R.id.tvPartnerShipTitle);
                partnerShipDataView = itemView.findViewById(R.id.tvPartnerShipData);
                oversLeftTitleView = itemView.findViewById(R.id.tvOversLeftTitle);
                oversLeftDataView = itemView.findViewById(R.id.tvOversLeftData);
            }
        }

        class BatsmenHolder extends RecyclerView.ViewHolder {
            public TextView col1, col2, col3, col4, col5;

            public BatsmenHolder(@NonNull View itemView) {
                super(itemView);
                col1 = itemView.findViewById(R.id.tvCol1);
                col2 = itemView.findViewById(R.id.tvCol2);
                col3 = itemView.findViewById(R.id.tvCol3);
                col4 = itemView.findViewById(R.id.tvCol4);
                col5 = itemView.findViewById(R.id.tvCol5);
            }
        }

        class BowlerHeader extends RecyclerView.ViewHolder {
            public TextView col1, col2, col3, col4, col5;

            public BowlerHeader(@NonNull View itemView) {
                super(itemView);
                col1 = itemView.findViewById(R.id.tvCol1);
                col2 = itemView.findViewById(R.id.tvCol2);
                col3 = itemView.findViewById(R.id.tvCol3);
                col4 = itemView.findViewById(R.id.tvCol4);
                col5 = itemView.findViewById(R.id.tvCol5);
            }
        }

        class BowlerHolder extends RecyclerView.ViewHolder {
            public TextView col1, col2, col3, col4, col5;

            public BowlerHolder(@NonNull View itemView) {
                super(itemView);
                col1 = itemView.findViewById(R.id.tvCol1);
                col2 = itemView.findViewById(R.id.tvCol2);
                col3 = itemView.findViewById(R.id.tvCol3);
                col4 = itemView.findViewById(R.id.tvCol4);
                col5 = itemView.findViewById(R.id.tvCol5);
            }
        }


        /**
         * Opens the profile screen for a bowler with the "*"-stripped name as "title" and the
         * bowler id as "playerId", matching the extras of the batsman row click.
         */
        public void openBowlerProfile(MBowler mBowler, View view) {
            startActivity(new Intent(getContext(), PlayerProfileActivity.class)
                    .putExtra("title", mBowler.getsName().replace("*", "")).putExtra("playerId", mBowler.getBowlerId()));

        }
    }

    @SuppressLint("WrongConstant")
    private void updateUI() {
        // Runs on every successful response and only appends to objectList, so onResponse must
        // empty the list before calling it.
        viewDivider.setVisibility(View.VISIBLE);
        // set match status
        if (matchDetail.getHeader().getAddnStatus().isEmpty()) {
            tvStatus.setText(String.format("%s", matchDetail.getHeader().getStatus()));
        } else {
            tvStatus.setText(String.format("%s - %s", matchDetail.getHeader().getAddnStatus(), matchDetail.getHeader().getStatus()));
        }
        // The countdown is hidden and the status shown at the start of each update, so a match
        // that has left preview does not keep the countdown; the preview branch reverses both.
        llCounter.setVisibility(View.GONE);
        tvStatus.setVisibility(View.VISIBLE);

        // for preview match
        if (matchDetail.getHeader().getMchState().equalsIgnoreCase(Const.PREVIEW)) {

            // In preview, the status is hidden and the countdown shown. setupCounter may show the
            // status again once less than 10 s remain before the start.
            tvStatus.setVisibility(View.GONE);
            if (getContext() != null)
                tvStatus.setTextColor(getResources().getColor(R.color.brown_500));
            setupCounter();

            // for in progress match
        } else if (matchDetail.getHeader().getMchState().replace(" ", "").equalsIgnoreCase(Const.INPROGRESS) ||
                matchDetail.getHeader().getMchState().equalsIgnoreCase(Const.STUMP) ||
                matchDetail.getHeader().getMchState().equalsIgnoreCase(Const.TEA) ||
                matchDetail.getHeader().getMchState().equalsIgnoreCase(Const.LUNCH) ||
                matchDetail.getHeader().getMchState().equalsIgnoreCase(Const.RAIN) ||
                matchDetail.getHeader().getMchState().equalsIgnoreCase(Const.INNINGSBREAK)) {

            // set status color to gray
            if (getContext() != null)
                tvStatus.setTextColor(getResources().getColor(R.color.gray));

            // The result block belongs only to completed matches and is hidden while play or a
            // break is going on.
            llMatchWon.setVisibility(View.GONE);

            if (matchDetail.getMiniscore() != null) {
                llScoreCard.setVisibility(View.VISIBLE);
                // The batting side is found by comparing batteamid with team1's id; any other id
                // shows team2's short name.
                if (matchDetail.getMiniscore().getBatteamid().equals(matchDetail.getTeam1().getId())) {
                    tvBatTeam.setText(matchDetail.getTeam1().getsName());
                } else {
                    tvBatTeam.setText(matchDetail.getTeam2().getsName());
                }
                tvBatScore.setText(matchDetail.getMiniscore().getBatteamscore());
                tvBatOver.setText(String.format("(%s)", matchDetail.getMiniscore().getOvers()));

                // Run rates are shown unless null, "0" or "0.0"; INVISIBLE instead of GONE keeps
                // their space, so neighbouring views do not shift.
                if (matchDetail.getMiniscore().getCrr() != null && !matchDetail.getMiniscore().getCrr().equals("0.0") && !matchDetail.getMiniscore().getCrr().equals("0")) {
                    llCrr.setVisibility(View.VISIBLE);
                    tvCrr.setText(matchDetail.getMiniscore().getCrr());
                } else {
                    llCrr.setVisibility(View.INVISIBLE);
                }
                if (matchDetail.getMiniscore().getRrr() != null && !matchDetail.getMiniscore().getRrr().equals("0.0") && !matchDetail.getMiniscore().getRrr().equals("0")) {
                    tvReq.setText(matchDetail.getMiniscore().getRrr());
                    llReq.setVisibility(View.VISIBLE);
                } else {
                    llReq.setVisibility(View.INVISIBLE);
                }

            }

            // Set more option data
            if (matchDetail.getMiniscore() != null && matchDetail.getMiniscore().getCprtshp() != null) {
                if (!matchDetail.getMiniscore().getCprtshp().equalsIgnoreCase("") && !matchDetail.getMiniscore().getCprtshp().isEmpty()) {
                    MoreLayout moreLayout = new MoreLayout();
                    moreLayout.setPartnerShipTitle("P'SHIP");
                    moreLayout.setPartnerShipData(matchDetail.getMiniscore().getCprtshp());
                    moreLayout.setOversLeftTitle("O'LEFT");
                    moreLayout.setOversLeftData(matchDetail.getMiniscore().getOversleft());
                    objectList.add(moreLayout);
                }
            }

            // Add Batsman Header Object to Adapter
            if (matchDetail.getBatsmen() != null && matchDetail.getBatsmen().size() != 0) {
                HBatsman hBatsman = new HBatsman();
                hBatsman.setTitle("Batsman");
                hBatsman.setRun("R");
                hBatsman.setBall("B");
                hBatsman.setFours("4s");
                hBatsman.setSixes("6s");
                objectList.add(hBatsman);

                // Add Batsman Objects to Adapters
                objectList.addAll(matchDetail.getBatsmen());
            }

            // Add Bowler Header Object to Adapter
            if (matchDetail.getBowlers() != null && matchDetail.getBowlers().size() != 0) {
                HBowler hBowler = new HBowler();
                hBowler.setTitle("Bowler");
                hBowler.setOver("O");
                hBowler.setMaiden("M");
                hBowler.setWicket("W");
                hBowler.setRun("R");
                objectList.add(hBowler);

                // Add Bowler Objects to Adapters
                objectList.addAll(matchDetail.getBowlers());
            }

            // for complete match
        } else if (matchDetail.getHeader().getMchState().equalsIgnoreCase(Const.COMPLETE)) {
            // Completed match: the result block replaces the live score card and no partnership or
            // player rows are added, so the list holds only commentary.
            llMatchWon.setVisibility(View.VISIBLE);
            llScoreCard.setVisibility(View.GONE);
            // set blue color for status
            if (getContext() != null)
                tvStatus.setTextColor(getResources().getColor(R.color.blue_500));
            // The player-of-the-match row is hidden when the value is null or empty.
            if (matchDetail.getHeader().getMOM() == null || matchDetail.getHeader().getMOM().equalsIgnoreCase("") || matchDetail.getHeader().getMOM().isEmpty()) {
                llMom.setVisibility(View.GONE);
            } else {
                llMom.setVisibility(View.VISIBLE);
                tvMom.setText(matchDetail.getHeader().getMOM());
            }
            tvTeam1.setText(matchDetail.getTeam1().getsName());
            tvTeam2.setText(matchDetail.getTeam2().getsName());
            // The batting team's score and overs go to whichever team's row matches batteamid, and
            // the other row gets bowlteamscore and bowlteamovers. That other row is hidden when
            // those values are empty. Any exception in this block, such as one from a missing
            // miniscore, is caught and leaves the run texts as they were.
            try {
                String readId = matchDetail.getMiniscore().getBatteamid();
                if (readId.equals(matchDetail.getTeam1().getId())) {
                    tvTeam1Run.setText(String.format("%s (%s)", matchDetail.getMiniscore().getBatteamscore(), matchDetail.getMiniscore().getOvers()));
                    tvTeam2Run.setText(String.format("%s (%s)", matchDetail.getMiniscore().getBowlteamscore(), matchDetail.getMiniscore().getBowlteamovers()));
                    tvTeam1Run.setVisibility(View.VISIBLE);
                    if (matchDetail.getMiniscore().getBowlteamovers().equals("") || matchDetail.getMiniscore().getBowlteamovers() == null || matchDetail.getMiniscore().getBowlteamscore().equals("")) {
                        tvTeam2Run.setVisibility(View.GONE);
                    } else {
                        tvTeam2Run.setVisibility(View.VISIBLE);
                    }
                } else if (readId.equals(matchDetail.getTeam2().getId())) {
                    tvTeam2Run.setText(String.format("%s (%s)", matchDetail.getMiniscore().getBatteamscore(), matchDetail.getMiniscore().getOvers()));
                    tvTeam1Run.setText(String.format("%s (%s)", matchDetail.getMiniscore().getBowlteamscore(), matchDetail.getMiniscore().getBowlteamovers()));
                    tvTeam2Run.setVisibility(View.VISIBLE);
                    if (matchDetail.getMiniscore().getBowlteamovers().equals("") || matchDetail.getMiniscore().getBowlteamovers() == null || matchDetail.getMiniscore().getBowlteamscore().equals("")) {
                        tvTeam1Run.setVisibility(View.GONE);
                    } else {
                        tvTeam1Run.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception ignored) {

            }

            // for abandon
        } else if (matchDetail.getHeader().getMchState().equalsIgnoreCase(Const.ABANDON)) {
            // An abandoned match only changes the status colour; the score card and result blocks
            // keep the visibility they already had.
            if (getContext() != null)
                tvStatus.setTextColor(getResources().getColor(R.color.black));
        }

        // Add commentary data to Adapter
        objectList.addAll(matchDetail.getCommlines());

        // A single full notify after the whole list is rebuilt. onResponse emptied the list
        // without notifying, and both steps run in one main-thread pass, so this is the first
        // point where the adapter learns of the change.
        matchDetailAdapter.notifyDataSetChanged();
    }

    /**
     * Passes every fling to the nested scrolling parent with consumed set to false, then returns
     * false so the RecyclerView still runs its own fling.
     */
    class RecyclerFlingListener extends RecyclerView.OnFlingListener {

        @Override
        public boolean onFling(int velocityX, int velocityY) {
            recyclerView.dispatchNestedFling(velocityX, velocityY, false);
            return false;
        }
    }
}
