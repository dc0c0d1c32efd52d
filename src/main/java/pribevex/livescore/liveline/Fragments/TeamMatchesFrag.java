/*
 * Shows one team's matches within one series as a pull-to-refresh list, fetched as JSON from a URL
 * that Globals builds from the seriesId and teamId arguments. onCreateView reads those arguments
 * and inflates the layout. onViewCreated then binds the views, attaches the adapter, starts the
 * first fetch and registers the refresh listener. The request runs asynchronously:
 * MatchesResponseListener either shows an error message or appends parsed SMatchDetail items to
 * the shared matches list and tells MatchesAdapter to redraw. A refresh empties that list before
 * fetching again, and tapping a card opens MatchDetailActivity for that match.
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
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import pribevex.livescore.liveline.Model.SeriesModel.SMatchDetail;
import pribevex.livescore.liveline.R;
import pribevex.livescore.liveline.activity.MatchDetailActivity;
import pribevex.livescore.liveline.utils.Const;
import pribevex.livescore.liveline.utils.ConvertDate;
import pribevex.livescore.liveline.utils.Globals;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.MatchHelpers;

public class TeamMatchesFrag extends Fragment {

    public TeamMatchesFrag() {
    }

    /**
     * Both are read from the fragment arguments in onCreateView and are used only to build the
     * request URL in fetchMatches.
     */
    public String seriesId, teamId;
    public ProgressBar pbLoading;
    public TextView tvMessage;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView rvMatches;
    /**
     * Shared state: the response listener appends to it, the refresh listener clears it, and the
     * adapter and card click listener read it by position.
     */
    public List<SMatchDetail> matches = new ArrayList<>();
    public MatchesAdapter matchesAdapter;

    /**
     * Only starts the request and returns; the result arrives later in MatchesResponseListener.
     * Any exception raised while building the URL or request is printed and goes no further.
     */
    @SuppressLint("WrongConstant")
    private void fetchMatches() {
        // The swipe spinner serves as the loading indicator here, and both listener callbacks turn
        // it off again.
        swipeRefreshLayout.setRefreshing(true);
        tvMessage.setVisibility(View.GONE);

        try {
            String url = Globals.getSeriesTeamMatches(getContext(), seriesId, teamId);

            ANRequest.GetRequestBuilder getRequestBuilder = new ANRequest.GetRequestBuilder<>(url);
            ANRequest getRequest = getRequestBuilder.build();
            MatchesResponseListener matchesResponseListener = new MatchesResponseListener();
            getRequest.getAsJSONObject(matchesResponseListener);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * An inner class, so it reads and updates the fragment's views, list and adapter directly.
     */
    class MatchesResponseListener implements JSONObjectRequestListener {
        @SuppressLint("WrongConstant")
        @Override
        public void onError(ANError e) {
            // Clears both loading indicators so the error message is the only thing shown.
            if (pbLoading.getVisibility() == View.VISIBLE) {
                pbLoading.setVisibility(View.GONE);
            }
            swipeRefreshLayout.setRefreshing(false);
            tvMessage.setVisibility(View.VISIBLE);
            e.printStackTrace();

            // HTTP errors carry no cause, so guard before looking at the network exception
            Throwable rootCause = e.getCause() != null ? e.getCause().getCause() : null;
            // The ANError's cause is unwrapped two levels. ConnectException,
            // SocketTimeoutException and UnknownHostException all extend IOException, so the first
            // test alone would match them. For example, a lookup failure wrapped twice under the
            // ANError shows the no-connection string, while a null chain falls to the generic
            // text.
            if (rootCause instanceof IOException || rootCause instanceof ConnectException || rootCause instanceof SocketTimeoutException || rootCause instanceof UnknownHostException) {
                tvMessage.setText(R.string.no_internet_connection);
            } else {
                tvMessage.setText("Something went wrong! \nPlease try after some time");
            }
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onResponse(JSONObject response) {
            tvMessage.setVisibility(View.GONE);

            try {
                // The "matches" field is read as a string and handed to Gson. If the key is
                // missing, JSONException jumps to the catch below, and nothing after this line in
                // the try runs.
                List<SMatchDetail> matchesTemp = new Gson().fromJson(response.getString("matches"), new MatchListTypeToken().getType());

                // Appends rather than replaces. This gives the right result only because the list
                // is empty on first load and RefreshListener clears it before each new fetch.
                matches.addAll(matchesTemp);

                if (pbLoading.getVisibility() == View.VISIBLE) {
                    pbLoading.setVisibility(View.GONE);
                }
                swipeRefreshLayout.setRefreshing(false);
                // A full rebind of every row, since the new items are appended in bulk without
                // per-item notifications.
                matchesAdapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * The subclass keeps the generic type List<SMatchDetail>, which erasure would otherwise
         * drop, so Gson builds SMatchDetail elements instead of generic maps.
         */
        class MatchListTypeToken extends TypeToken<List<SMatchDetail>> {
        }
    }

    @SuppressLint("WrongConstant")
    private void initViews(View view) {
        tvMessage = (TextView) view.findViewById(R.id.tvMessage);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        pbLoading = (ProgressBar) view.findViewById(R.id.pbLoading);
        rvMatches = (RecyclerView) view.findViewById(R.id.rvMatches);
        // The progress bar starts hidden because loading is shown by the swipe spinner instead.
        pbLoading.setVisibility(View.GONE);
    }

    private void setListener() {
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener());
    }

    /**
     * Clears the list and notifies the adapter before fetching, so old rows disappear at once and
     * the response does not append duplicates after them.
     */
    class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh() {
            matches.clear();
            matchesAdapter.notifyDataSetChanged();
            fetchMatches();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Requires an arguments bundle; getArguments() returns null if none was set, and the call
        // would then throw. A missing key gives a null id, which is passed on as is.
        seriesId = getArguments().getString("seriesId");
        teamId = getArguments().getString("teamId");
        return inflater.inflate(R.layout.fragment_series_matches, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initViews(view);
        // The adapter must exist before fetchMatches, because the response listener calls
        // notifyDataSetChanged on it.
        matchesAdapter = new MatchesAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvMatches.setLayoutManager(layoutManager);
        rvMatches.setAdapter(matchesAdapter);

        fetchMatches();
        setListener();
    }

    class MatchesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return matches.size();
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder creates only MatchViewHolder instances.
            MatchViewHolder matchViewHolder = (MatchViewHolder) holder;

            try {
                // A failure while loading a flag, such as a null team, is only printed, so the
                // rest of the row still binds.
                Picasso.get().load(Globals.getTeamFlag(getContext(), matches.get(position).getTeam1().getId())).into(matchViewHolder.team1Flag);
                Picasso.get().load(Globals.getTeamFlag(getContext(), matches.get(position).getTeam2().getId())).into(matchViewHolder.team2Flag);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Appending "000" to the start_time text makes the number 1000 times larger before it
            // is formatted, e.g. "1700" becomes "1700000".
            matchViewHolder.date.setText(ConvertDate.FormatDate("EEE, MMM dd", String.format("%s000", matches.get(position).getHeader().getStart_time())));
            matchViewHolder.matchDesc.setText(matches.get(position).getHeader().getMatch_desc());

            // Matches in the preview state show full team names; every other state shows the short
            // names.
            if (matches.get(position).getHeader().getState().equalsIgnoreCase(Const.PREVIEW)) {
                matchViewHolder.team1Name.setText(matches.get(position).getTeam1().getName());
                matchViewHolder.team2Name.setText(matches.get(position).getTeam2().getName());
            } else {
                matchViewHolder.team1Name.setText(matches.get(position).getTeam1().getS_name());
                matchViewHolder.team2Name.setText(matches.get(position).getTeam2().getS_name());
            }

            // The state decides the colour and text of the status. Preview and upcoming show the
            // start time in brown, complete shows the status in blue and abandon shows it in
            // black. Any other state uses gray and shows the live string when the status is empty.
            if (matches.get(position).getHeader().getState().equalsIgnoreCase(Const.PREVIEW) || matches.get(position).getHeader().getState().equalsIgnoreCase(Const.UPCOMING)) {
                matchViewHolder.status.setTextColor(getResources().getColor(R.color.brown_500));
                matchViewHolder.status.setText(ConvertDate.FormatDate("EEE, dd MMM, hh:mm a", String.format("%s000", matches.get(position).getHeader().getStart_time())));
            } else if (matches.get(position).getHeader().getState().equalsIgnoreCase(Const.COMPLETE)) {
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

            // Both score texts start empty, as the holder may still show another match's scores.
            matchViewHolder.team1Run.setText("");
            matchViewHolder.team2Run.setText("");
            // The batting team's id is compared with team1's id, ignoring case. A match writes the
            // score to the team1 row; anything else writes it to the team2 row.
            if (matches.get(position).getBat_team() != null) {
                if (matches.get(position).getBat_team().getId().equalsIgnoreCase(matches.get(position).getTeam1().getId())) {

                    if (matches.get(position).getBat_team().getScore().size() == 1) {
                        matchViewHolder.team1Run.setText(matches.get(position).getBat_team().getScore().get(0));
                    } else if (matches.get(position).getBat_team().getScore().size() == 2) {
                        // Only score lists of size 1 or 2 are shown, e.g. ["120/3", "250/8"]
                        // becomes "120/3 & 250/8". Any other size leaves the score empty.
                        matchViewHolder.team1Run.setText(String.format("%s & %s", matches.get(position).getBat_team().getScore().get(0), matches.get(position).getBat_team().getScore().get(1)));
                    }

                } else {
                    if (matches.get(position).getBat_team().getScore().size() == 1) {
                        matchViewHolder.team2Run.setText(matches.get(position).getBat_team().getScore().get(0));
                    } else if (matches.get(position).getBat_team().getScore().size() == 2) {
                        matchViewHolder.team2Run.setText(String.format("%s & %s", matches.get(position).getBat_team().getScore().get(0), matches.get(position).getBat_team().getScore().get(1)));
                    }
                }
                // Both score rows become visible whenever a batting team exists, even if its score
                // list has a size other than 1 or 2 and so left its text empty.
                matchViewHolder.team2Runs.setVisibility(View.VISIBLE);
                matchViewHolder.team1Runs.setVisibility(View.VISIBLE);
            } else {
                matchViewHolder.team1Runs.setVisibility(View.GONE);
                matchViewHolder.team2Runs.setVisibility(View.GONE);
            }

            // The batting block has already hidden the score rows when neither side is in the
            // response.
            if (matches.get(position).getBow_team() != null) {
                // Mirrors the batting block for the bowling team. Because it runs second, its text
                // wins if both teams resolve to the same row.
                if (matches.get(position).getBow_team().getId().equalsIgnoreCase(matches.get(position).getTeam1().getId())) {

                    if (matches.get(position).getBow_team().getScore().size() == 1) {
                        matchViewHolder.team1Run.setText(matches.get(position).getBow_team().getScore().get(0));
                    } else if (matches.get(position).getBow_team().getScore().size() == 2) {
                        matchViewHolder.team1Run.setText(String.format("%s & %s", matches.get(position).getBow_team().getScore().get(0), matches.get(position).getBow_team().getScore().get(1)));
                    }

                } else {
                    if (matches.get(position).getBow_team().getScore().size() == 1) {
                        matchViewHolder.team2Run.setText(matches.get(position).getBow_team().getScore().get(0));
                    } else if (matches.get(position).getBow_team().getScore().size() == 2) {
                        matchViewHolder.team2Run.setText(String.format("%s & %s", matches.get(position).getBow_team().getScore().get(0), matches.get(position).getBow_team().getScore().get(1)));
                    }
                }
                // Shows the rows again even when there is no batting team, because the block above
                // hid them in that case.
                matchViewHolder.team2Runs.setVisibility(View.VISIBLE);
                matchViewHolder.team1Runs.setVisibility(View.VISIBLE);
            }

            matchViewHolder.venue.setText(matches.get(position).getVenue().getName());

            // Set both ways on every bind because holders are reused: an upcoming match left
            // unclickable must not leave its card unclickable for the next match. Preview matches
            // stay clickable.
            if (matches.get(position).getHeader().getState().equalsIgnoreCase(Const.UPCOMING)) {
                matchViewHolder.cardView.setClickable(false);
            } else {
                matchViewHolder.cardView.setClickable(true);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // viewType is ignored because the adapter has a single row type built from
            // item_series_match.
            return new MatchViewHolder(MatchHelpers.inflateFragmentView(TeamMatchesFrag.this, R.layout.item_series_match, parent, false));
        }

        class MatchViewHolder extends RecyclerView.ViewHolder {

            public TextView team1Name, team2Name, team1Run, team2Run, status, venue, date, matchDesc;
            public LinearLayout team2Runs, team1Runs;

            public ImageView team1Flag, team2Flag;

            public CardView cardView;

            public MatchViewHolder(View view) {
                super(view);
                team1Name = (TextView) view.findViewById(R.id.tvTeam1Name);
                team2Name = (TextView) view.findViewById(R.id.tvTeam2Name);
                team1Run = (TextView) view.findViewById(R.id.tvTeam1Run);
                team2Run = (TextView) view.findViewById(R.id.tvTeam2Run);

                TextView tvSchedule = (TextView) view.findViewById(R.id.tvSchedule);
                TextView tvPointsTable = (TextView) view.findViewById(R.id.tvPointsTable);

                team1Runs = (LinearLayout) view.findViewById(R.id.llTeam1Runs);
                team2Runs = (LinearLayout) view.findViewById(R.id.llTeam2Runs);
                date = (TextView) view.findViewById(R.id.tvDate);
                venue = (TextView) view.findViewById(R.id.tvVenue);
                status = (TextView) view.findViewById(R.id.tvStatus);
                matchDesc = (TextView) view.findViewById(R.id.tvMatchDesc);

                team1Flag = (ImageView) view.findViewById(R.id.ivTeam1Flag);
                team2Flag = (ImageView) view.findViewById(R.id.ivTeam2Flag);

                cardView = (CardView) view.findViewById(R.id.card_view);

                // The listener is set once per holder, so getAdapterPosition() is read at click
                // time to find the match currently bound. It passes that match's data_path and
                // match_desc to MatchDetailActivity.
                cardView.setOnClickListener(v -> startActivity(new Intent(getContext(), MatchDetailActivity.class).putExtra("dataPath", matches.get(getAdapterPosition()).getData_path()).putExtra("title", matches.get(getAdapterPosition()).getHeader().getMatch_desc())));
            }
        }
    }

}
