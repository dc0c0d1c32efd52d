/*
 * Shows a cricket match scorecard as one scrolling list and keeps it fresh by fetching the same
 * scorecard again on a timer and on swipe-to-refresh. Each fetch goes through fetchScoreCard to
 * ScoreResponseListener, which stores the parsed ScoreCard, rebuilds the shared objectList of
 * header rows and innings data, and tells ScoreCardAdapter to redraw. The adapter chooses a row
 * layout from each list element's runtime class, so the order of objects in objectList is the
 * on-screen order. Views must be bound in onViewCreated before any fetch runs, and onDestroyView
 * removes the polling callback so no further refresh starts after the views are gone.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import pribevex.livescore.liveline.Model.HeaderModel.HBatsman;
import pribevex.livescore.liveline.Model.HeaderModel.HBowler;
import pribevex.livescore.liveline.Model.HeaderModel.HFallOfWicket;
import pribevex.livescore.liveline.Model.HeaderModel.HInning;
import pribevex.livescore.liveline.Model.HeaderModel.HYetToBat;
import pribevex.livescore.liveline.Model.InningDetail;
import pribevex.livescore.liveline.Model.MatchDetails.MPlayer;
import pribevex.livescore.liveline.Model.ScoreCard;
import pribevex.livescore.liveline.R;
import pribevex.livescore.liveline.activity.PlayerProfileActivity;
import pribevex.livescore.liveline.utils.Const;
import pribevex.livescore.liveline.utils.Globals;

import unnamed.ScoreCardFowClickListener;
import unnamed.MatchHelpers;

public class ScoreFragment extends Fragment {
    /**
     * Shows the match status line, which updateUI colours and fills from the scorecard header.
     */
    public TextView tvStatus;
    /**
     * Argument passed to Globals.getScoreCard to build the request URL; it stays null when the
     * fragment was created without arguments.
     */
    public String dataPath;
    /**
     * Full-screen message for errors; hidden again on every successful response.
     */
    public TextView tvMessage;
    /**
     * Latest parsed response, replaced on each success; getPlayerName and updateUI read it, so it
     * must be set before either runs.
     */
    public ScoreCard scoreCard;
    public RecyclerView recyclerView;
    public ScoreCardAdapter adapter;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Flat, mixed-type backing list for the adapter: per innings an HInning, then batsman header
     * and rows, extras, total, next batsman, bowler header and rows, then fall-of-wicket header
     * and rows.
     */
    public List<Object> objectList = new ArrayList<>();
    /**
     * Created in onCreateView on the thread that inflates the view, so the polling task posted to
     * it runs on that same thread and can touch views.
     */
    public Handler handler;
    /**
     * Polling task; it stays null until autoRefreshMatch runs, which is why onDestroyView checks
     * it before removing callbacks.
     */
    public Runnable runnable;
    public LinearLayout llContent, llMatchNotStarted;
    /**
     * Count of successful responses; onError uses zero to mean nothing has been shown yet and
     * switches to the full-screen message instead of a toast.
     */
    public int times = 0;

    public ScoreFragment() {
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Arguments are read here, before the first fetch in onViewCreated, so dataPath is ready
        // when the URL is built.
        if (getArguments() != null) {
            dataPath = getArguments().getString("dataPath");
        }
        handler = new Handler();
        return inflater.inflate(R.layout.fragment_scorecard, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the pending callback stops the self-rescheduling poll; otherwise it would keep
        // firing and touch views that no longer exist.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Views are looked up first because the listener, adapter setup and fetch below all use
        // these fields.
        initViews(view);
        setListener();
        // The adapter is attached before the first fetch so a response can call
        // notifyDataSetChanged on it.
        adapter = new ScoreCardAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        fetchScoreCard();
        // autoRefreshMatch must create the runnable before it is posted on the next line.
        autoRefreshMatch();
        // First poll fires one REFRESH_RATE after the initial fetch; AutoRefreshTask then reposts
        // itself with the same delay.
        handler.postDelayed(runnable, Const.REFRESH_RATE);
    }


    private void autoRefreshMatch() {
        runnable = new AutoRefreshTask();
    }

    /**
     * Shows the spinner and starts an asynchronous GET; the result arrives in
     * ScoreResponseListener, which turns the spinner off on both success and error.
     */
    private void fetchScoreCard() {
        swipeRefreshLayout.setRefreshing(true);
        try {
            String path = Globals.getScoreCard(getContext(), dataPath);
            new ANRequest.GetRequestBuilder<>(path)
                    .build()
                    .getAsObject(ScoreCard.class, new ScoreResponseListener());
        } catch (Exception e) {
            // Any exception while building the URL or the request is only printed, so no listener
            // call follows and no error is shown.
            e.printStackTrace();
        }

    }

    /**
     * Each run fetches once and schedules itself again, which gives a fixed polling interval until
     * onDestroyView removes it.
     */
    private class AutoRefreshTask implements Runnable {
        @Override
        public void run() {
            // Turns the spinner on so a timed refresh looks the same as a pull-to-refresh.
            swipeRefreshLayout.setRefreshing(true);
            fetchScoreCard();
            // Reposts the shared runnable field, the same instance onDestroyView removes.
            handler.postDelayed(runnable, Const.REFRESH_RATE);
        }
    }


    /**
     * Handles both outcomes of fetchScoreCard: a parsed ScoreCard rebuilds the list, and an
     * ANError decides between a full-screen message and a toast depending on whether anything has
     * loaded yet.
     */
    private class ScoreResponseListener implements ParsedRequestListener<ScoreCard> {
        @SuppressLint("WrongConstant")
        @Override
        public void onResponse(ScoreCard response) {
            tvMessage.setVisibility(View.GONE);
            // Counted before any layout work, so one success is enough for later network failures
            // to show a toast and not replace the visible list.
            times++;
            scoreCard = response;
            swipeRefreshLayout.setRefreshing(false);
            // Clearing before rebuilding makes each refresh replace the list, not append to it;
            // with no header the list stays empty.
            objectList.clear();
            if (scoreCard.getHeader() == null) {
                llContent.setVisibility(View.GONE);
                llMatchNotStarted.setVisibility(View.VISIBLE);
            } else {
                // Runs before the innings check, so the status line is updated even when innings
                // are absent.
                updateUI();
                if (response.getInnings()!=null) {
                    llContent.setVisibility(View.VISIBLE);
                    llMatchNotStarted.setVisibility(View.GONE);
                    // The header reports the innings count as a string; for "2", i runs 1 and 2
                    // and picks first then second, so rows appear in innings order.
                    for (int i = 1; i <= Integer.valueOf(response.getHeader().getNoOfIngs()); i++) {


                        // For i above 4 none of the branches match and this freshly constructed
                        // InningDetail is the one used.
                        InningDetail inningDetail = new InningDetail();
                        if (i == 1)
                            inningDetail = response.getInnings().getFirst();
                        else if (i == 2)
                            inningDetail = response.getInnings().getSecond();
                        else if (i == 3)
                            inningDetail = response.getInnings().getThird();
                        else if (i == 4)
                            inningDetail = response.getInnings().getFourth();


                        HInning hInning = new HInning();
                        // Title joins batting team and innings description with one space;
                        // subtitle builds, for 145 runs, 3 wickets and 20 overs, "145 - 3 (20)".
                        hInning.setTitle(inningDetail.getBattingteam() + " " + inningDetail.getInnDesc());
                        hInning.setSubTitle(inningDetail.getRuns() + " - " + inningDetail.getWickets() + " (" + inningDetail.getOvers() + ")");
                        objectList.add(hInning);

                        if (inningDetail.getBatsmen() != null) {

                            HBatsman hBatsman = new HBatsman();
                            hBatsman.setTitle("Batsman");
                            hBatsman.setRun("R");
                            hBatsman.setBall("B");
                            hBatsman.setFours("4s");
                            hBatsman.setSixes("6s");
                            hBatsman.setSr("SR");
                            // The header row holds fixed column labels and must come before the
                            // batsman rows it titles.
                            objectList.add(hBatsman);


                            // Names are filled from the players list before the rows are added,
                            // because the adapter shows getName and the response gives only ids.
                            for (int j = 0; j < inningDetail.getBatsmen().size(); j++)
                                inningDetail.getBatsmen().get(j).setName(getPlayerName(inningDetail.getBatsmen().get(j).getBatsmanId()));
                            objectList.addAll(inningDetail.getBatsmen());
                        }

                        if (inningDetail.getExtras() != null) {
                            // Extras and total are added as the raw model objects; the adapter
                            // recognises them by class.
                            objectList.add(inningDetail.getExtras());
                        }

                        if (inningDetail.getTotal() != null) {
                            objectList.add(inningDetail.getTotal());
                        }

                        // A next-batsman row is added only when the text is non-null and
                        // non-empty.
                        if (inningDetail.getNextbatsman() != null && !inningDetail.getNextbatsman().isEmpty() && !inningDetail.getNextbatsman().equals("")) {

                            HYetToBat hYetToBat = new HYetToBat();
                            hYetToBat.setTitle("Next Batsman");
                            hYetToBat.setSubTitle(inningDetail.getNextbatsman());
                            objectList.add(hYetToBat);
                        }

                        if (inningDetail.getBowlers() != null) {

                            HBowler hBowler = new HBowler();
                            hBowler.setTitle("Bowler");
                            hBowler.setOver("O");
                            hBowler.setMaiden("M");
                            hBowler.setRun("R");
                            hBowler.setWicket("W");
                            hBowler.setEconomy("ER");
                            objectList.add(hBowler);

                            // Same name lookup as for batsmen, keyed by bowler id.
                            for (int j = 0; j < inningDetail.getBowlers().size(); j++)
                                inningDetail.getBowlers().get(j).setName(getPlayerName(inningDetail.getBowlers().get(j).getBowlerId()));
                            objectList.addAll(inningDetail.getBowlers());
                        }

                        // Unlike the batsmen and bowlers blocks, an empty fall-of-wickets list
                        // adds no header either.
                        if (inningDetail.getFow() != null && inningDetail.getFow().size() > 0) {
                            HFallOfWicket hFallOfWicket = new HFallOfWicket();
                            hFallOfWicket.setTitle("Fall of Wickets");
                            hFallOfWicket.setScore("Score");
                            hFallOfWicket.setOver("Over");
                            objectList.add(hFallOfWicket);

                            // Each wicket row is named after the out batsman through his id.
                            for (int j = 0; j < inningDetail.getFow().size(); j++)
                                inningDetail.getFow().get(j).setName(getPlayerName(inningDetail.getFow().get(j).getOutBatsmanId()));
                            objectList.addAll(inningDetail.getFow());
                        }
                    }
                }else {
                    llContent.setVisibility(View.GONE);
                    llMatchNotStarted.setVisibility(View.VISIBLE);
                }
            }

            // Called on every path, including the not-started ones, so an emptied list is also
            // redrawn.
            adapter.notifyDataSetChanged();
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onError(ANError anError) {
            // Only a 404 hides the not-started layout and shows tvMessage; the text set here can
            // be replaced by the branches further down.
            if (anError.getErrorCode() == 404) {
                llMatchNotStarted.setVisibility(View.GONE);
                tvMessage.setVisibility(View.VISIBLE);
                tvMessage.setText("Something went wrong! \nPlease try after some time");

            }

            swipeRefreshLayout.setRefreshing(false);
            // With no earlier success the not-started layout is shown in place of the content.
            if (times==0){
                llContent.setVisibility(View.GONE);
                llMatchNotStarted.setVisibility(View.VISIBLE);
            }
            // Server errors carry no cause, only connection failures do
            Throwable rootCause = anError.getCause() != null ? anError.getCause().getCause() : null;
            // Connection-type causes before the first success go to tvMessage as the no-internet
            // text; after a success they only toast, and the toast is skipped when the fragment
            // has no context.
            if (rootCause instanceof IOException || rootCause instanceof ConnectException || rootCause instanceof SocketTimeoutException
                    || rootCause instanceof UnknownHostException) {
                if(times==0)
                    tvMessage.setText(R.string.no_internet_connection);
                else if (getContext() != null)
                    Toast.makeText(getContext(), "No internet connection", Toast.LENGTH_SHORT).show();
            } else
                tvMessage.setText(R.string.scorecard_not_found);
        }

    }

    /**
     * Looks up a display name by player id; indexOf compares with equals, so a match is found only
     * if MPlayer's equals matches this placeholder built from the id. Returns the first name, or
     * an empty string when no player matches.
     */
    private String getPlayerName(String playerId) {

        int index = scoreCard.getPlayers().indexOf(new MPlayer(playerId));
        if (index >= 0) {
            return scoreCard.getPlayers().get(index).getfName();
        } else
            return "";
    }

    private void initViews(View view) {
        tvMessage = view.findViewById(R.id.tvMessage);
        recyclerView = view.findViewById(R.id.rvScoreCard);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        tvStatus = view.findViewById(R.id.tvStatus);
        llContent = view.findViewById(R.id.llContent);
        llMatchNotStarted = view.findViewById(R.id.llMatchNotStarted);
    }

    private void setListener() {
        // Pull-to-refresh runs the same fetch as the timer without changing the polling schedule.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshListener());
    }

    private class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh() {
            fetchScoreCard();
        }
    }

    private void updateUI() {

        // Colours apply only when a state is present and it is neither PREVIEW nor ABANDON;
        // otherwise the text colour already on tvStatus is kept.
        if (scoreCard.getHeader() != null && scoreCard.getHeader().getMchState() != null
                && !scoreCard.getHeader().getMchState().equalsIgnoreCase(Const.PREVIEW)
                && !scoreCard.getHeader().getMchState().equalsIgnoreCase(Const.ABANDON)) {
            // getResources needs the fragment attached, so the colour is skipped when there is no
            // context.
            if (getContext() != null) {
                if (scoreCard.getHeader().getMchState().equalsIgnoreCase(Const.PREVIEW)) {
                    tvStatus.setTextColor(getResources().getColor(R.color.brown_500));
                } else if (scoreCard.getHeader().getMchState().equalsIgnoreCase(Const.COMPLETE)) {
                    tvStatus.setTextColor(getResources().getColor(R.color.blue_500));
                } else if (scoreCard.getHeader().getMchState().equalsIgnoreCase(Const.ABANDON)) {
                    tvStatus.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tvStatus.setTextColor(getResources().getColor(R.color.gray));
                }
            }
        }


        // An empty additional status shows the status alone; otherwise they are joined, so "Day 2"
        // and "Team A lead by 50" give "Day 2 - Team A lead by 50".
        if (scoreCard.getHeader().getAddnStatus().isEmpty())
            tvStatus.setText(String.format("%s", scoreCard.getHeader().getStatus()));
        else
            tvStatus.setText(String.format("%s - %s", scoreCard.getHeader().getAddnStatus(), scoreCard.getHeader().getStatus()));
    }

    /**
     * Renders objectList with one layout per element class; the numeric view types from
     * getItemViewType are the keys onCreateViewHolder and onBindViewHolder switch on, so all three
     * must stay in step.
     */
    public class ScoreCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            // Codes 1 to 10 are tested in order against each concrete class; an element of any
            // other class gets 0.
            if (objectList.get(position) instanceof HInning)
                return 1;
            else if (objectList.get(position) instanceof HBatsman)
                return 2;
            else if (objectList.get(position) instanceof InningDetail.Batsman)
                return 3;
            else if (objectList.get(position) instanceof InningDetail.Extras)
                return 4;
            else if (objectList.get(position) instanceof InningDetail.Total)
                return 5;
            else if (objectList.get(position) instanceof HYetToBat)
                return 6;
            else if (objectList.get(position) instanceof HBowler)
                return 7;
            else if (objectList.get(position) instanceof InningDetail.Bowler)
                return 8;
            else if (objectList.get(position) instanceof HFallOfWicket)
                return 9;
            else if (objectList.get(position) instanceof InningDetail.Fow)
                return 10;
            else
                return 0;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each code inflates its own row layout through MatchHelpers with this fragment; code
            // 0 matches no case.
            switch (viewType) {
                case 1:
                    return new InningHeaderViewHolder(MatchHelpers.inflateFragmentView(ScoreFragment.this, R.layout.item_header_inning, parent, false));
                case 2:
                    return new BatsmanHeaderViewHolder(MatchHelpers.inflateFragmentView(ScoreFragment.this, R.layout.item_header_batsman, parent, false));
                case 3:
                    return new BatsmanViewHolder(MatchHelpers.inflateFragmentView(ScoreFragment.this, R.layout.item_batsman, parent, false));
                case 4:
                    return new ExtrasViewHolder(MatchHelpers.inflateFragmentView(ScoreFragment.this, R.layout.item_extras, parent, false));
                case 5:
                    return new TotalViewHolder(MatchHelpers.inflateFragmentView(ScoreFragment.this, R.layout.item_total, parent, false));
                case 6:
                    return new NextBatsmanViewHolder(MatchHelpers.inflateFragmentView(ScoreFragment.this, R.layout.item_nextbatsman, parent, false));
                case 7:
                    return new BowlerHeaderViewHolder(MatchHelpers.inflateFragmentView(ScoreFragment.this, R.layout.item_header_bowler, parent, false));
                case 8:
                    return new BowlerViewHolder(MatchHelpers.inflateFragmentView(ScoreFragment.this, R.layout.item_bowler, parent, false));
                case 9:
                    return new FOWHeaderViewHolder(MatchHelpers.inflateFragmentView(ScoreFragment.this, R.layout.item_header_fow, parent, false));
                case 10:
                    return new FOWViewHolder(MatchHelpers.inflateFragmentView(ScoreFragment.this, R.layout.item_fow, parent, false));
            }
            return null;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The view type comes from the holder, and the element at position is cast to the
            // class that produced that type in getItemViewType.
            switch (holder.getItemViewType()) {
                case 1:
                    InningHeaderViewHolder inningHeaderViewHolder = (InningHeaderViewHolder) holder;
                    HInning hInning = (HInning) objectList.get(position);
                    inningHeaderViewHolder.tvTitle.setText(hInning.getTitle());
                    inningHeaderViewHolder.tvSubTitle.setText(hInning.getSubTitle());
                    break;
                case 2:
                    BatsmanHeaderViewHolder batsmanHeaderViewHolder = (BatsmanHeaderViewHolder) holder;
                    HBatsman hBatsman = (HBatsman) objectList.get(position);
                    batsmanHeaderViewHolder.tvTitle.setText(hBatsman.getTitle());
                    batsmanHeaderViewHolder.tvRun.setText(hBatsman.getRun());
                    batsmanHeaderViewHolder.tvBall.setText(hBatsman.getBall());
                    batsmanHeaderViewHolder.tv4s.setText(hBatsman.getFours());
                    batsmanHeaderViewHolder.tv6s.setText(hBatsman.getSixes());
                    batsmanHeaderViewHolder.tvSr.setText(hBatsman.getSr());
                    break;
                case 3:
                    BatsmanViewHolder batsmanViewHolder = (BatsmanViewHolder) holder;
                    InningDetail.Batsman batsman = (InningDetail.Batsman) objectList.get(position);
                    batsmanViewHolder.tvTitle.setText(batsman.getName());
                    batsmanViewHolder.tvRun.setText(batsman.getRun());
                    batsmanViewHolder.tvBall.setText(batsman.getBall());
                    batsmanViewHolder.tv4s.setText(batsman.getFour());
                    batsmanViewHolder.tv6s.setText(batsman.getSix());
                    batsmanViewHolder.tvSr.setText(batsman.getSr());
                    batsmanViewHolder.tvOutDesc.setText(batsman.getOutdescription());
                    // The lambda captures this row's batsman, so a rebound holder gets a new
                    // listener that opens the profile of whichever batsman it now shows.
                    batsmanViewHolder.itemView.setOnClickListener(v -> startActivity(new Intent(getContext(), PlayerProfileActivity.class)
                            .putExtra("title", batsman.getName())
                            .putExtra("playerId", batsman.getBatsmanId())));
                    break;
                case 4:
                    ExtrasViewHolder extrasViewHolder = (ExtrasViewHolder) holder;
                    InningDetail.Extras extras = (InningDetail.Extras) objectList.get(position);
                    extrasViewHolder.tvTitle.setText(getString(R.string.extras));
                    extrasViewHolder.tvRun.setText(extras.getTotal());
                    // Breakdown of the extras; byes 1, leg byes 2, wides 3 and no penalty or no
                    // balls give "b 1, lb 2, w 0, nb 0, p 0" with those values in that order.
                    extrasViewHolder.tvSubTitle.setText(String.format("b %s, lb %s, w %s, nb %s, p %s", extras.getByes(), extras.getLegByes(), extras.getWideBalls(), extras.getNoBalls(), extras.getPenalty()));
                    break;
                case 5:
                    TotalViewHolder totalViewHolder = (TotalViewHolder) holder;
                    InningDetail.Total total = (InningDetail.Total) objectList.get(position);
                    // Total line reads runs-wickets (overs), e.g. "145-3 (20)", and the second
                    // line prefixes the run rate with "CRR".
                    totalViewHolder.tvRun.setText(String.format("%s-%s (%s)", total.getRuns(), total.getWickets(), total.getOvers()));
                    totalViewHolder.tvCrr.setText(String.format("CRR %s", total.getRurrate()));
                    break;
                case 6:
                    NextBatsmanViewHolder nextBatsmanViewHolder = (NextBatsmanViewHolder) holder;
                    HYetToBat hYetToBat = (HYetToBat) objectList.get(position);
                    nextBatsmanViewHolder.tvTitle.setText(hYetToBat.getTitle());
                    nextBatsmanViewHolder.tvSubTitle.setText(hYetToBat.getSubTitle());
                    break;
                case 7:
                    BowlerHeaderViewHolder bowlerHeaderViewHolder = (BowlerHeaderViewHolder) holder;
                    HBowler hBowler = (HBowler) objectList.get(position);
                    bowlerHeaderViewHolder.tvTitle.setText(hBowler.getTitle());
                    bowlerHeaderViewHolder.tvEr.setText(hBowler.getEconomy());
                    bowlerHeaderViewHolder.tvWicket.setText(hBowler.getWicket());
                    bowlerHeaderViewHolder.tvMaiden.setText(hBowler.getMaiden());
                    bowlerHeaderViewHolder.tvOver.setText(hBowler.getOver());
                    bowlerHeaderViewHolder.tvRun.setText(hBowler.getRun());
                    break;
                case 8:
                    BowlerViewHolder bowlerViewHolder = (BowlerViewHolder) holder;
                    InningDetail.Bowler bowler = (InningDetail.Bowler) objectList.get(position);
                    bowlerViewHolder.tvTitle.setText(bowler.getName());
                    // The economy column is filled from the bowler's getSr value.
                    bowlerViewHolder.tvEr.setText(bowler.getSr());
                    bowlerViewHolder.tvWicket.setText(bowler.getWicket());
                    bowlerViewHolder.tvMaiden.setText(bowler.getMaiden());
                    bowlerViewHolder.tvOver.setText(bowler.getOver());
                    bowlerViewHolder.tvRun.setText(bowler.getRun());
                    // Like the batsman rows, each bind replaces the click listener with one for
                    // the current bowler.
                    bowlerViewHolder.itemView.setOnClickListener(v -> startActivity(new Intent(getContext(), PlayerProfileActivity.class)
                            .putExtra("title", bowler.getName())
                            .putExtra("playerId", bowler.getBowlerId())));
                    break;
                case 9:
                    FOWHeaderViewHolder headerFOWHeaderViewHolder = (FOWHeaderViewHolder) holder;
                    HFallOfWicket hFallOfWicket = (HFallOfWicket) objectList.get(position);
                    headerFOWHeaderViewHolder.tvOver.setText(hFallOfWicket.getOver());
                    headerFOWHeaderViewHolder.tvTitle.setText(hFallOfWicket.getTitle());
                    headerFOWHeaderViewHolder.tvScore.setText(hFallOfWicket.getScore());
                    break;
                case 10:
                    FOWViewHolder FOWViewHolder = (FOWViewHolder) holder;
                    InningDetail.Fow fow = (InningDetail.Fow) objectList.get(position);
                    FOWViewHolder.tvOver.setText(fow.getOvernbr());
                    FOWViewHolder.tvTitle.setText(fow.getName());
                    // Score is run total and wicket number joined by a dash, e.g. 56 runs at the
                    // second wicket gives "56-2".
                    FOWViewHolder.tvScore.setText(String.format("%s-%s", fow.getRun(), fow.getWicketnbr()));
                    // Click handling for wicket rows is delegated to ScoreCardFowClickListener,
                    // built with this adapter and the row's fow entry.
                    FOWViewHolder.itemView.setOnClickListener(new ScoreCardFowClickListener(this, fow));
                    break;
            }
        }

        /**
         * Opens the profile of the batsman who fell, using the name filled in by getPlayerName as
         * the screen title.
         */
        public void openFowPlayerProfile(InningDetail.Fow fow, View view) {
            startActivity(new Intent(getContext(), PlayerProfileActivity.class)
                    .putExtra("title", fow.getName())
                    .putExtra("playerId", fow.getOutBatsmanId()));
        }

        @Override
        public int getItemCount() {
            // Size of the shared list, so it is zero until the first successful response with
            // innings.
            return objectList.size();
        }

        /**
         * Holds the innings title and score line rows.
         */
        class InningHeaderViewHolder extends RecyclerView.ViewHolder {

            public TextView tvTitle, tvSubTitle;

            public InningHeaderViewHolder(View itemView) {
                super(itemView);
                tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
                tvTitle = itemView.findViewById(R.id.tvTitle);
            }
        }

        class BatsmanHeaderViewHolder extends RecyclerView.ViewHolder {

            public TextView tvTitle, tvSr, tvRun, tvBall, tv6s, tv4s;

            public BatsmanHeaderViewHolder(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tvTitle);
                tvRun = itemView.findViewById(R.id.tvRun);
                tvBall = itemView.findViewById(R.id.tvBall);
                tv4s = itemView.findViewById(R.id.tv4s);
                tv6s = itemView.findViewById(R.id.tv6s);
                tvSr = itemView.findViewById(R.id.tvSr);
            }
        }

        /**
         * Batsman row adds the dismissal description next to the column values of the batsman
         * header.
         */
        class BatsmanViewHolder extends RecyclerView.ViewHolder {

            public TextView tvTitle, tvSr, tvRun, tvOutDesc, tvBall, tv6s, tv4s;

            public BatsmanViewHolder(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tvTitle);
                tvRun = itemView.findViewById(R.id.tvRun);
                tvBall = itemView.findViewById(R.id.tvBall);
                tv4s = itemView.findViewById(R.id.tv4s);
                tv6s = itemView.findViewById(R.id.tv6s);
                tvSr = itemView.findViewById(R.id.tvSr);
                tvOutDesc = itemView.findViewById(R.id.tvOutDesc);
            }
        }

        class BowlerHeaderViewHolder extends RecyclerView.ViewHolder {

            public TextView tvTitle, tvRun, tvWicket, tvOver, tvMaiden, tvEr;

            public BowlerHeaderViewHolder(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tvTitle);
                tvRun = itemView.findViewById(R.id.tvRun);
                tvWicket = itemView.findViewById(R.id.tvWicket);

                tvOver = itemView.findViewById(R.id.tvOver);
                tvMaiden = itemView.findViewById(R.id.tvMaiden);
                tvEr = itemView.findViewById(R.id.tvEr);
            }
        }

        /**
         * Has the same fields and ids as BowlerHeaderViewHolder but is bound with per-bowler
         * values.
         */
        class BowlerViewHolder extends RecyclerView.ViewHolder {

            public TextView tvTitle, tvRun, tvWicket, tvOver, tvMaiden, tvEr;

            public BowlerViewHolder(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tvTitle);
                tvRun = itemView.findViewById(R.id.tvRun);
                tvWicket = itemView.findViewById(R.id.tvWicket);

                tvOver = itemView.findViewById(R.id.tvOver);
                tvMaiden = itemView.findViewById(R.id.tvMaiden);
                tvEr = itemView.findViewById(R.id.tvEr);
            }
        }

        class FOWHeaderViewHolder extends RecyclerView.ViewHolder {

            public TextView tvTitle, tvScore, tvOver;

            public FOWHeaderViewHolder(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tvTitle);
                tvScore = itemView.findViewById(R.id.tvScore);
                tvOver = itemView.findViewById(R.id.tvOver);
            }
        }

        /**
         * Wicket row layout with the same three fields as its header.
         */
        class FOWViewHolder extends RecyclerView.ViewHolder {

            public TextView tvTitle, tvScore, tvOver;

            public FOWViewHolder(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tvTitle);
                tvScore = itemView.findViewById(R.id.tvScore);
                tvOver = itemView.findViewById(R.id.tvOver);
            }
        }

        class ExtrasViewHolder extends RecyclerView.ViewHolder {

            public TextView tvTitle, tvRun, tvSubTitle;

            public ExtrasViewHolder(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tvTitle);
                tvRun = itemView.findViewById(R.id.tvRun);
                tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
            }
        }

        /**
         * Only the run line and the run-rate line are kept for binding.
         */
        class TotalViewHolder extends RecyclerView.ViewHolder {

            public TextView tvRun, tvCrr;

            public TotalViewHolder(View itemView) {
                super(itemView);
                TextView title = itemView.findViewById(R.id.tvTitle);
                tvRun = itemView.findViewById(R.id.tvRun);
                tvCrr = itemView.findViewById(R.id.tvCrr);
            }
        }

        class NextBatsmanViewHolder extends RecyclerView.ViewHolder {

            public TextView tvSubTitle, tvTitle;

            public NextBatsmanViewHolder(View itemView) {
                super(itemView);
                tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
                tvTitle = itemView.findViewById(R.id.tvTitle);
            }
        }
    }


}
