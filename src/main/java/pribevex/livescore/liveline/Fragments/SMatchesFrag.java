/*
 * Shows the matches of one series as a paged, pull-to-refresh list whose adapter is wrapped by
 * FBNativeAdAdapter. onViewCreated builds the views and requests page 0, and each response handled
 * by SeriesMatchesCallback is appended to the shared matches list that MatchesAdapter binds from.
 * PagingScrollListener asks for the next page once the end of the list is on screen, gated by
 * mIsLoading. RefreshListener clears the list and starts again from page 0. Tapping a card opens
 * MatchDetailActivity after mapping the holder's adapter position back to an index in matches.
 */
package pribevex.livescore.liveline.Fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pribevex.livescore.liveline.ApplicationController;
import pribevex.livescore.liveline.Glob;
import pribevex.livescore.liveline.Model.SeriesModel.SMatch;
import pribevex.livescore.liveline.Model.SeriesModel.SMatchDetail;
import pribevex.livescore.liveline.R;
import pribevex.livescore.liveline.activity.MatchDetailActivity;
import pribevex.livescore.liveline.adapter.FBNativeAdAdapter;
import pribevex.livescore.liveline.utils.Const;
import pribevex.livescore.liveline.utils.ConvertDate;
import pribevex.livescore.liveline.utils.Globals;

import unnamed.MatchHelpers;
import unnamed.MatchViewHolderClickListener;

public class SMatchesFrag extends Fragment {

    public RecyclerView rvMatches;
    public String seriesId;
    public MatchesAdapter matchesAdapter;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ProgressBar pbLoading;
    public TextView tvMessage;
    public LinearLayoutManager mLayoutManager;
    /**
     * Gate for paging. It starts true, so scrolling cannot request a page before the first
     * response arrives. It stays true after an empty page or an error, which stops further paging
     * until a refresh or a new fetch resets it.
     */
    public boolean mIsLoading = true;
    /**
     * Single list shared by the adapter, the response callback and the refresh listener. Pages are
     * appended in arrival order and cleared only on refresh.
     */
    public List<SMatchDetail> matches = new ArrayList<>();
    /**
     * Zero-based page passed to Globals.getSeriesMatches. Page 0 also selects the pull-to-refresh
     * spinner and the empty-list message, where later pages use the bottom progress bar.
     */
    public int pageNo = 0;


    @SuppressLint("WrongConstant")
    private void initViews(View view) {
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        pbLoading = (ProgressBar) view.findViewById(R.id.pbLoading);
        rvMatches = (RecyclerView) view.findViewById(R.id.rvMatches);
        tvMessage = (TextView) view.findViewById(R.id.tvMessage);
        // Both indicators start hidden; fetchMatches and the callbacks switch them on and off from
        // then on.
        pbLoading.setVisibility(View.GONE);
        tvMessage.setVisibility(View.GONE);
    }

    private void setListener() {
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener());
        rvMatches.addOnScrollListener(new PagingScrollListener());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The fragment must be created with an arguments Bundle; seriesId is read from it under
        // the key "seriesId" before any request uses it.
        seriesId = getArguments().getString("seriesId");
        return inflater.inflate(R.layout.fragment_series_matches, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initViews(view);
        // The inner adapter is kept in matchesAdapter because the callbacks and the refresh
        // listener notify it directly, while the RecyclerView holds the ad-wrapping adapter built
        // from it.
        matchesAdapter = new MatchesAdapter();
        FBNativeAdAdapter adapter = FBNativeAdAdapter.Builder.with(getString(R.string.fb_nativ), matchesAdapter).build();
        rvMatches.setAdapter(adapter);
        mLayoutManager = new LinearLayoutManager(getContext());
        rvMatches.setLayoutManager(mLayoutManager);
        // This runs after initViews and after the adapter is attached, because fetchMatches and
        // its callback touch swipeRefreshLayout, pbLoading and matchesAdapter. The listeners are
        // added afterwards, and mIsLoading is already true by then, so no scroll-driven page
        // request overlaps this first one.
        fetchMatches();
        setListener();
    }

    class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            // The page counter and list are reset before fetching, so the response fills an empty
            // list and fetchMatches shows the pull spinner rather than the bottom progress bar.
            pageNo = 0;
            matches.clear();
            matchesAdapter.notifyDataSetChanged();
            fetchMatches();
        }
    }

    @SuppressLint("WrongConstant")
    private void fetchMatches() {
        // This is set before the request goes out, so scroll events that arrive while it is in
        // flight do not start a second request for the next page.
        mIsLoading = true;
        if (pageNo == 0) {
            swipeRefreshLayout.setRefreshing(true);
        } else {
            pbLoading.setVisibility(View.VISIBLE);
        }

        try {
            Globals.customeLog("DataPathALL", " " + Globals.getSeriesMatches(getContext(), seriesId, pageNo));
            String url = Globals.getSeriesMatches(getContext(), seriesId, pageNo);
            // The response is parsed into SMatch and delivered to SeriesMatchesCallback, whose
            // onResponse or onError always ends by stopping the refresh spinner.
            new ANRequest.GetRequestBuilder<>(url).build().getAsObject(SMatch.class, new SeriesMatchesCallback());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class SeriesMatchesCallback implements ParsedRequestListener<SMatch> {

        @SuppressLint("WrongConstant")
        @Override
        public void onResponse(SMatch response) {
            tvMessage.setVisibility(View.GONE);
            if (pbLoading.getVisibility() == View.VISIBLE) {
                pbLoading.setVisibility(View.GONE);
            }
            mIsLoading = false;
            // An empty page is treated as the end of the series. mIsLoading is set back to true,
            // so scrolling no longer requests pages. On page 0 the message view is shown instead
            // of the list, and on later pages the rows already loaded simply stay.
            if (response.getMatches().size() == 0) {
                mIsLoading = true;
                if (pageNo == 0) {
                    tvMessage.setVisibility(View.VISIBLE);
                } else {
                    tvMessage.setVisibility(View.GONE);
                }
            } else
                matches.addAll(response.getMatches());
            // Both the first-page and later-page paths end here. The spinner is stopped and the
            // adapter is notified even when nothing was added.
            swipeRefreshLayout.setRefreshing(false);
            matchesAdapter.notifyDataSetChanged();
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onError(ANError anError) {
            // After a failed request mIsLoading stays true, so paging stops. Only a
            // pull-to-refresh, which calls fetchMatches directly without checking the gate, starts
            // loading again.
            mIsLoading = true;
            if (pbLoading.getVisibility() == View.VISIBLE) {
                pbLoading.setVisibility(View.GONE);
            }
            if (pageNo == 0) {
                tvMessage.setVisibility(View.VISIBLE);
            } else {
                tvMessage.setVisibility(View.GONE);
            }
            swipeRefreshLayout.setRefreshing(false);
            anError.printStackTrace();
            // A network failure is recognised by an IOException two levels down the cause chain;
            // only then is the no-connection text used. Any other error gets the generic text.
            if (anError.getCause() != null && anError.getCause().getCause() instanceof IOException) {
                tvMessage.setText(R.string.no_internet_connection);
            } else {
                tvMessage.setText("Something went wrong!. \nPlease try after some time");
            }
        }
    }

    class PagingScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // The end-of-list test uses the layout manager's counts, so ad rows inserted by the
            // wrapping adapter are included. With first visible 8, 4 children on screen and 12
            // items, 8 + 4 >= 12 triggers the next page.
            if (!mIsLoading) {
                int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItemPosition + mLayoutManager.getChildCount() >= mLayoutManager.getItemCount()) {
                    // The page is advanced before the fetch. mIsLoading, set inside fetchMatches,
                    // blocks further increments until the response clears it.
                    pageNo++;
                    fetchMatches();
                }
            }
        }
    }

    public class MatchesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return matches.size();
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            // Every holder comes from onCreateViewHolder below, so the cast holds for all rows
            // bound by this adapter.
            MatchViewHolder matchViewHolder = (MatchViewHolder) holder;

            // A failure while loading either flag is printed and skipped, so the rest of the row
            // is still bound.
            try {
                Picasso.get().load(
                        Globals.getTeamFlag(getContext(), matches.get(position).getTeam1().getId())
                ).into(matchViewHolder.team1Flag);
                Picasso.get().load(
                        Globals.getTeamFlag(getContext(), matches.get(position).getTeam2().getId())
                ).into(matchViewHolder.team2Flag);
            } catch (Exception e) {
                e.printStackTrace();
            }

            //date
            matchViewHolder.date.setText(ConvertDate.FormatDate("EEE, MMM dd", String.format("%s000", matches.get(position).getHeader().getStart_time())));

            //matchdesc
            matchViewHolder.matchDesc.setText(matches.get(position).getHeader().getMatch_desc());

            //team_name
            if (matches.get(position).getHeader().getState().equalsIgnoreCase(Const.PREVIEW)) {
                // A match in the PREVIEW state shows full team names; every other state shows the
                // short names from getS_name.
                matchViewHolder.team1Name.setText(matches.get(position).getTeam1().getName());
                matchViewHolder.team2Name.setText(matches.get(position).getTeam2().getName());
            } else {
                matchViewHolder.team1Name.setText(matches.get(position).getTeam1().getS_name());
                matchViewHolder.team2Name.setText(matches.get(position).getTeam2().getS_name());
            }

            // PREVIEW and UPCOMING matches show the start time in brown instead of a result. Both
            // date texts are formatted from start_time with three zeros appended, so "1546300800"
            // is passed as "1546300800000".
            if (matches.get(position).getHeader().getState().equalsIgnoreCase(Const.PREVIEW) || matches.get(position).getHeader().getState().equalsIgnoreCase(Const.UPCOMING)) {
                matchViewHolder.status.setTextColor(getResources().getColor(R.color.brown_500));
                matchViewHolder.status.setText(ConvertDate.FormatDate("EEE, dd MMM, hh:mm a", String.format("%s000", matches.get(position).getHeader().getStart_time())));
            } else {
                // Finished states show the header status text: blue for COMPLETE and black for
                // ABANDON. Any other state is shown in gray and falls back to the live string when
                // the status is empty.
                if (matches.get(position).getHeader().getState().equalsIgnoreCase(Const.COMPLETE)) {
                    matchViewHolder.status.setTextColor(getResources().getColor(R.color.blue_500));
                    matchViewHolder.status.setText(String.format("%s", matches.get(position).getHeader().getStatus()));
                } else if (matches.get(position).getHeader().getState().equalsIgnoreCase(Const.ABANDON)) {
                    matchViewHolder.status.setTextColor(getResources().getColor(R.color.black));
                    matchViewHolder.status.setText(String.format("%s", matches.get(position).getHeader().getStatus()));
                } else {
                    matchViewHolder.status.setTextColor(getResources().getColor(R.color.gray));
                    if (TextUtils.isEmpty(matches.get(position).getHeader().getStatus())) {
                        matchViewHolder.status.setText(getString(R.string.live));
                    } else {
                        matchViewHolder.status.setText(String.format("%s", matches.get(position).getHeader().getStatus()));
                    }
                }
            }

            //Bat_team
            // Both score texts start empty, as the holder may still show another match's scores.
            matchViewHolder.team1Run.setText("");
            matchViewHolder.team2Run.setText("");
            // The batting team's score goes to whichever side its id matches, ignoring case. A
            // team that is not team1 is assumed to be team2.
            if (matches.get(position).getBat_team() != null) {
                if (matches.get(position).getBat_team().getId().equalsIgnoreCase(matches.get(position).getTeam1().getId())) {
                    // One score is shown as is, and two are joined as "first & second". Any other
                    // count leaves the score empty.
                    if (matches.get(position).getBat_team().getScore().size() == 1) {
                        matchViewHolder.team1Run.setText(matches.get(position).getBat_team().getScore().get(0));
                    } else if (matches.get(position).getBat_team().getScore().size() == 2) {
                        matchViewHolder.team1Run.setText(String.format("%s & %s", matches.get(position).getBat_team().getScore().get(0),
                                matches.get(position).getBat_team().getScore().get(1)));
                    }
                } else {
                    if (matches.get(position).getBat_team().getScore().size() == 1) {
                        matchViewHolder.team2Run.setText(matches.get(position).getBat_team().getScore().get(0));
                    } else if (matches.get(position).getBat_team().getScore().size() == 2) {
                        matchViewHolder.team2Run.setText(String.format("%s & %s", matches.get(position).getBat_team().getScore().get(0),
                                matches.get(position).getBat_team().getScore().get(1)));
                    }
                }
                // Both score rows are made visible even when only one side has a score, so the
                // other shows its cleared empty text.
                matchViewHolder.team2RunsLayout.setVisibility(View.VISIBLE);
                matchViewHolder.team1RunsLayout.setVisibility(View.VISIBLE);
            } else {
                // With no batting team, both score rows are hidden. The bowling-team block below
                // can still make them visible again.
                matchViewHolder.team1RunsLayout.setVisibility(View.GONE);
                matchViewHolder.team2RunsLayout.setVisibility(View.GONE);
            }

            //Bow_team
            if (matches.get(position).getBow_team() != null) {
                // The bowling team is placed by the same rules as the batting team. It runs
                // second, so if both report the same team id, this score replaces the batting one
                // on that side.
                if (matches.get(position).getBow_team().getId().equalsIgnoreCase(matches.get(position).getTeam1().getId())) {
                    if (matches.get(position).getBow_team().getScore().size() == 1) {
                        matchViewHolder.team1Run.setText(matches.get(position).getBow_team().getScore().get(0));
                    } else if (matches.get(position).getBow_team().getScore().size() == 2) {
                        matchViewHolder.team1Run.setText(String.format("%s & %s", matches.get(position).getBow_team().getScore().get(0),
                                matches.get(position).getBow_team().getScore().get(1)));
                    }
                } else {
                    if (matches.get(position).getBow_team().getScore().size() == 1) {
                        matchViewHolder.team2Run.setText(matches.get(position).getBow_team().getScore().get(0));
                    } else if (matches.get(position).getBow_team().getScore().size() == 2) {
                        matchViewHolder.team2Run.setText(String.format("%s & %s", matches.get(position).getBow_team().getScore().get(0),
                                matches.get(position).getBow_team().getScore().get(1)));
                    }
                }
                matchViewHolder.team2RunsLayout.setVisibility(View.VISIBLE);
                matchViewHolder.team1RunsLayout.setVisibility(View.VISIBLE);
            }


            //Venue
            matchViewHolder.venue.setText(matches.get(position).getVenue().getName());

            if (matches.get(position).getHeader().getState().equalsIgnoreCase(Const.UPCOMING)) {
                // Upcoming matches cannot open details. The clickable flag is reset on every bind
                // because holders are reused across rows in different states.
                matchViewHolder.cardView.setClickable(false);
            } else {
                matchViewHolder.cardView.setClickable(true);
            }

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            // Each holder wraps one item_series_match view; the inflated view is not attached to
            // the parent here.
            final View view = MatchHelpers.inflateFragmentView(SMatchesFrag.this, R.layout.item_series_match, viewGroup, false);
            return new MatchViewHolder(view);
        }

        /**
         * Holds the row's views, looked up once when the holder is created so binding can reuse
         * them, and handles clicks on the card.
         */
        public class MatchViewHolder extends RecyclerView.ViewHolder {

            public TextView team1Name;
            public TextView team2Name;
            public TextView team1Run;
            public TextView team2Run;
            public LinearLayout team1RunsLayout;
            public LinearLayout team2RunsLayout;
            public TextView date;
            public TextView venue;
            public TextView status;
            public TextView matchDesc;
            public ImageView team1Flag;
            public ImageView team2Flag;
            public CardView cardView;

            public MatchViewHolder(View view) {
                super(view);
                team1Name = (TextView) view.findViewById(R.id.tvTeam1Name);
                team2Name = (TextView) view.findViewById(R.id.tvTeam2Name);
                team1Run = (TextView) view.findViewById(R.id.tvTeam1Run);
                team2Run = (TextView) view.findViewById(R.id.tvTeam2Run);
                TextView tvSchedule = (TextView) view.findViewById(R.id.tvSchedule);
                TextView tvPointsTable = (TextView) view.findViewById(R.id.tvPointsTable);
                team1RunsLayout = (LinearLayout) view.findViewById(R.id.llTeam1Runs);
                team2RunsLayout = (LinearLayout) view.findViewById(R.id.llTeam2Runs);
                date = (TextView) view.findViewById(R.id.tvDate);
                venue = (TextView) view.findViewById(R.id.tvVenue);
                status = (TextView) view.findViewById(R.id.tvStatus);
                matchDesc = (TextView) view.findViewById(R.id.tvMatchDesc);
                team1Flag = (ImageView) view.findViewById(R.id.ivTeam1Flag);
                team2Flag = (ImageView) view.findViewById(R.id.ivTeam2Flag);
                cardView = (CardView) view.findViewById(R.id.card_view);

                // The click listener is given this holder, and the UPCOMING check in
                // onBindViewHolder turns clicks off per row by clearing the card's clickable flag.
                cardView.setOnClickListener(new MatchViewHolderClickListener(this));
            }

            // Opens the match details; every second click goes through the ad first
            public void onCardClick(View view) {
                // The counter is read through Glob, so every holder counts into the same total. It
                // is incremented before the test, so the first click (count 1) opens details
                // directly and the second (count 2) goes through ApplicationController.showAD.
                Glob.smatchescount++;
                try {

                    if ((Glob.smatchescount % 2) ==0) {

                        final Intent intent = new Intent(getActivity(), MatchDetailActivity.class);
                        // The holder's adapter position counts ad rows, so it is converted to an
                        // index in matches before each lookup. Both branches put the same five
                        // extras.
                        intent.putExtra("dataPath", matches.get(convertAdPosition2OrgPosition(getAdapterPosition())).getData_path());
                        intent.putExtra("seriesId", matches.get(convertAdPosition2OrgPosition(getAdapterPosition())).getSeries_id());
                        intent.putExtra("title", matches.get(convertAdPosition2OrgPosition(getAdapterPosition())).getHeader().getMatch_desc());
                        intent.putExtra("matchId", matches.get(convertAdPosition2OrgPosition(getAdapterPosition())).getMatch_id());
                        intent.putExtra("subTitle", matches.get(convertAdPosition2OrgPosition(getAdapterPosition())).getSeries_name());
                        // The prepared intent is handed to ApplicationController.showAD rather
                        // than started here.
                        ApplicationController.showAD(getActivity(),intent);
                    }else
                    {


                        final Intent intent = new Intent(getActivity(), MatchDetailActivity.class);
                        intent.putExtra("dataPath", matches.get(convertAdPosition2OrgPosition(getAdapterPosition())).getData_path());
                        intent.putExtra("seriesId", matches.get(convertAdPosition2OrgPosition(getAdapterPosition())).getSeries_id());
                        intent.putExtra("title", matches.get(convertAdPosition2OrgPosition(getAdapterPosition())).getHeader().getMatch_desc());
                        intent.putExtra("matchId", matches.get(convertAdPosition2OrgPosition(getAdapterPosition())).getMatch_id());
                        intent.putExtra("subTitle", matches.get(convertAdPosition2OrgPosition(getAdapterPosition())).getSeries_name());
                        startActivity(intent);
                    }

                }
                catch (Exception e)
                {

                }
            }
        }
    }

    // Maps a position in the ad-wrapped list back to the position in matches
    private int convertAdPosition2OrgPosition(int adapterPosition) {
        // Integer division treats adapter positions 5, 11, 17 and so on as non-match slots. For
        // example, 4 maps to 4, 6 maps to 6 - 7/6 = 5, and 12 maps to 12 - 13/6 = 10. A position
        // of -1 maps to -1, and the index lookup in onCardClick then throws, which that method
        // catches and ignores.
        return adapterPosition - (adapterPosition + 1) / 6;
    }

}
