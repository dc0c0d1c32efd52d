/*
 * Shows team rankings for the Test, ODI and T20 formats in a list inside a RankingActivity, which
 * owns the format radio buttons. onViewCreated wires the views and adapter, then fetchRanking
 * requests the team ranking and stores the parsed MRankFor in rank. updateView copies the chosen
 * format's rows into objectList, which the inner adapter reads directly. The activity callback,
 * the radio group listener and swipe-to-refresh all follow one rule: rebuild from rank when a
 * response is stored, otherwise fetch. The host must be a RankingActivity, because its rbTest and
 * rgFormat fields are read through a cast.
 */
package pribevex.livescore.liveline.Fragments;

import android.annotation.SuppressLint;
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
import android.widget.RadioGroup;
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

import pribevex.livescore.liveline.Model.MRankFor;
import pribevex.livescore.liveline.Model.RankPlayer;
import pribevex.livescore.liveline.Model.TeamRank;
import pribevex.livescore.liveline.R;
import pribevex.livescore.liveline.activity.RankingActivity;
import pribevex.livescore.liveline.utils.Const;
import pribevex.livescore.liveline.utils.Globals;

import unnamed.MatchHelpers;

/**
 * Implements the activity's TeamsClick callback so the host can hand its format radio group to
 * this fragment.
 */
public class Teams_Fragment extends Fragment implements RankingActivity.TeamsClick {

    public RecyclerView recyclerView;
    public TeamRankingAdapter teamRankingAdapter;
    public TextView tvMessage;
    public View mview;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Last parsed ranking response. It is null until the first successful request, and while it is
     * null every format change starts a network fetch instead of a local rebuild.
     */
    public MRankFor rank;
    /**
     * Rows shown by TeamRankingAdapter, which reads this list directly: TeamRank entries become
     * team rows and any other object becomes the header row. Every change must be followed by
     * notifyDataSetChanged to keep the RecyclerView in step.
     */
    public List<Object> objectList = new ArrayList<>();
    /**
     * Chooses how fetch errors are shown: true gives a short toast, false puts the message in
     * tvMessage.
     */
    public boolean contentLoaded = false;

    public Teams_Fragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mview = inflater.inflate(R.layout.fragment_teams, container, false);
        return mview;
    }

    private void initViews(View mview) {

        tvMessage = mview.findViewById(R.id.tvMessage);
        recyclerView = mview.findViewById(R.id.recyclerView);
        swipeRefreshLayout = mview.findViewById(R.id.swipeRefreshLayout);

    }

    /**
     * Casts the host to RankingActivity and checks Test, so the selected button matches the Test
     * list that onViewCreated requests.
     */
    private void setListeners() {

        ((RankingActivity) getActivity()).rbTest.setChecked(true);

        swipeRefreshLayout.setOnRefreshListener(new TeamRefreshListener());
    }

    /**
     * Clears the list and shows the spinner, then requests the team ranking asynchronously. The
     * request always asks for "team" rankings, so format only picks which part of the response
     * updateView shows.
     */
    @SuppressLint("WrongConstant")
    private void fetchRanking(final int format) {

        tvMessage.setVisibility(View.GONE);
        // Emptying and notifying before the request removes the previous rows while loading; the
        // null check covers a call made before the adapter exists.
        objectList.clear();

        if (teamRankingAdapter != null) {
            teamRankingAdapter.notifyDataSetChanged();
        }

        swipeRefreshLayout.setRefreshing(true);

        try {
            String url = Globals.getRanking(getContext(), "team");


            ANRequest.GetRequestBuilder getRequest = new ANRequest.GetRequestBuilder(url);
            // The response body is parsed into MRankFor, and both callbacks stop the spinner and
            // clear objectList before showing either new rows or an error.
            getRequest.build().getAsObject(MRankFor.class, new ParsedRequestListener<MRankFor>() {
                @Override
                public void onResponse(final MRankFor response) {
                    tvMessage.setVisibility(View.GONE);
                    tvMessage.setVisibility(View.GONE);
                    objectList.clear();
                    swipeRefreshLayout.setRefreshing(false);
                    // Keeps the whole response so later format switches can be served from it
                    // without a new request.
                    rank = response;
                    updateView(format);

                }

                @Override
                public void onError(ANError anError) {
                    anError.printStackTrace();
                    swipeRefreshLayout.setRefreshing(false);
                    objectList.clear();
                    // Only the cause of the cause is checked. Every listed type is an IOException,
                    // so any I/O failure at that depth is reported as no connection, and
                    // everything else gets the generic message.
                    if (anError.getCause() != null && (anError.getCause().getCause() instanceof IOException ||
                            anError.getCause().getCause() instanceof ConnectException ||
                            anError.getCause().getCause() instanceof SocketTimeoutException ||
                            anError.getCause().getCause() instanceof UnknownHostException)) {
                        if (contentLoaded) {
                            Toast.makeText(getContext(), "No internet connection", Toast.LENGTH_SHORT).show();
                        } else {
                            tvMessage.setVisibility(View.VISIBLE);
                            tvMessage.setText(R.string.no_internet_connection);
                        }
                    } else {
                        if (contentLoaded) {
                            Toast.makeText(getContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
                        } else {
                            tvMessage.setVisibility(View.VISIBLE);
                            tvMessage.setText("Something went wrong! \nPlease try after some time");
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Failures while building the URL or the request are only logged.
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds objectList from the stored rank for one format. rank must be non-null; callers
     * either set it just before or check it and fetch instead.
     */
    @SuppressLint("WrongConstant")
    private void updateView(int format) {
        objectList.clear();
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        // A format matching none of these constants leaves the list empty, so the no-ranking
        // message appears.
        if (format == Const.ODI) {
            if (rank.getODI().getTeamCurrentRanks() != null)
                objectList.addAll(rank.getODI().getTeamCurrentRanks());
        }
        if (format == Const.T20) {
            if (rank.getT20().getTeamCurrentRanks() != null)
                objectList.addAll(rank.getT20().getTeamCurrentRanks());
        }
        if (format == Const.TEST) {
            if (rank.getTEST().getTeamCurrentRanks() != null)
                objectList.addAll(rank.getTEST().getTeamCurrentRanks());
        }

        // getItemCount is objectList's size, so it is zero only when the chosen format had no
        // ranks.
        teamRankingAdapter.notifyDataSetChanged();
        if (teamRankingAdapter.getItemCount() == 0) {
            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(R.string.no_ranking_found_at_this_moment);
        } else {
            // Placeholder item shown as the table header row
            objectList.add(0, new RankPlayer());
            // With ten ranks the list ends up with eleven items: the header at position 0 and the
            // teams at 1 to 10.
            tvMessage.setVisibility(View.GONE);
        }
    }

    /**
     * Called by the host with its format radio group. It shows the checked format from rank or
     * fetches it, then installs TeamCheckedChangeListener so later checks on that group are
     * handled here too. An id outside the three buttons does nothing.
     */
    @Override
    public void onTeamsClick(RadioGroup rgFormat) {
        switch (rgFormat.getCheckedRadioButtonId()) {
            case R.id.rbTest: {
                if (rank != null) {
                    updateView(Const.TEST);
                } else {
                    fetchRanking(Const.TEST);
                }

                break;
            }
            case R.id.rbOdi: {
                if (rank != null) {
                    updateView(Const.ODI);
                } else {
                    fetchRanking(Const.ODI);
                }

                break;
            }
            case R.id.rbT20: {
                if (rank != null) {
                    updateView(Const.T20);
                } else {
                    fetchRanking(Const.T20);
                }

                break;
            }
        }
        // Each call replaces the group's listener with a fresh one.
        rgFormat.setOnCheckedChangeListener(new TeamCheckedChangeListener());
    }

    /**
     * Order matters: the views must be found before fetchRanking touches swipeRefreshLayout and
     * tvMessage, and the adapter must be set first because updateView notifies it without a null
     * check. Test is the format loaded first.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        initViews(view);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        teamRankingAdapter = new TeamRankingAdapter();
        recyclerView.setAdapter(teamRankingAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        fetchRanking(Const.TEST);
        setListeners();
    }

    /**
     * Listener for the activity's radio group, installed by onTeamsClick. It maps each button id
     * to its format with the same fetch-or-rebuild rule.
     */
    class TeamCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            switch (i) {
                case R.id.rbTest: {
                    if (rank != null) {
                        updateView(Const.TEST);
                    } else {
                        fetchRanking(Const.TEST);
                    }

                    break;
                }
                case R.id.rbOdi: {
                    if (rank != null) {
                        updateView(Const.ODI);
                    } else {
                        fetchRanking(Const.ODI);
                    }

                    break;
                }
                case R.id.rbT20: {
                    if (rank != null) {
                        updateView(Const.T20);
                    } else {
                        fetchRanking(Const.T20);
                    }


                    break;
                }
            }
        }
    }

    /**
     * Reads the activity's rgFormat instead of a stored format. Once rank is held, a swipe
     * rebuilds the list from it without a new request, and updateView stops the spinner; only
     * while rank is null does a swipe fetch.
     */
    class TeamRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            switch (((RankingActivity) getActivity()).rgFormat.getCheckedRadioButtonId()) {
                case R.id.rbTest: {
                    if (rank != null) {
                        updateView(Const.TEST);
                    } else {
                        fetchRanking(Const.TEST);
                    }
                    break;
                }
                case R.id.rbOdi: {
                    if (rank != null) {
                        updateView(Const.ODI);
                    } else {
                        fetchRanking(Const.ODI);
                    }
                    break;
                }
                case R.id.rbT20: {
                    if (rank != null) {
                        updateView(Const.T20);
                    } else {
                        fetchRanking(Const.T20);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Works straight from objectList with two view types: 1 for TeamRank rows, and 0 for anything
     * else, which is the RankPlayer header placeholder.
     */
    class TeamRankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return objectList.size();
        }

        @Override
        public int getItemViewType(int position) {
            return objectList.get(position) instanceof TeamRank ? 1 : 0;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Header rows of type 0 have nothing to bind.
            switch (holder.getItemViewType()) {
                case 0:
                    break;
                case 1:
                    TeamRank rank = (TeamRank) objectList.get(position);
                    TeamViewHolder viewHolder = (TeamViewHolder) holder;

                    // For example, 38 matches shows as "Matches: 38".
                    viewHolder.matches.setText(String.format("Matches: %s", rank.getMatches()));
                    viewHolder.ratings.setText(rank.getCurrentRating());
                    viewHolder.points.setText(rank.getCurrentPoints());
                    viewHolder.teamName.setText(rank.getName());
                    viewHolder.rankView.setText(rank.getCurrentRank());
                    // The flag URL comes from Globals.getTeamFlag with the team id. grey_500 shows
                    // while the image loads and when it fails, and an exception here is only
                    // logged, so the text fields still show.
                    try {
                        Picasso.get().load(Globals.getTeamFlag(getContext(), rank.getId())).placeholder(R.color.grey_500).error(R.color.grey_500).into(viewHolder.teamFlag);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder;
            // Unknown view types fall back to the header layout, so every type gets a holder.
            switch (viewType) {
                case 0:
                    viewHolder = new TeamHeaderViewHolder(MatchHelpers.inflateFragmentView(Teams_Fragment.this, R.layout.item_rank_team_header, parent, false));
                    break;
                case 1:
                    viewHolder = new TeamViewHolder(MatchHelpers.inflateFragmentView(Teams_Fragment.this, R.layout.item_rank_team, parent, false));
                    break;
                default:
                    viewHolder = new TeamHeaderViewHolder(MatchHelpers.inflateFragmentView(Teams_Fragment.this, R.layout.item_rank_team_header, parent, false));
                    break;
            }
            return viewHolder;
        }

        class TeamHeaderViewHolder extends RecyclerView.ViewHolder {

            public TeamHeaderViewHolder(View itemView) {
                super(itemView);
            }
        }

        /**
         * Looks up the six views of item_rank_team once, so binding only sets values.
         */
        class TeamViewHolder extends RecyclerView.ViewHolder {

            public TextView teamName;
            public ImageView teamFlag;

            public TextView rankView;
            public TextView matches;
            public TextView ratings;
            public TextView points;

            public TeamViewHolder(View itemview) {
                super(itemview);
                teamName = itemview.findViewById(R.id.tvTeam);
                matches = itemview.findViewById(R.id.tvMatches);
                ratings = itemview.findViewById(R.id.tvRatings);
                points = itemview.findViewById(R.id.tvPoints);
                rankView = itemview.findViewById(R.id.tvRank);
                teamFlag = itemview.findViewById(R.id.ivTeam);
            }
        }
    }
}
