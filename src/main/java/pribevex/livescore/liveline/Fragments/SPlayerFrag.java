/*
 * Searches players by a keyword passed in the fragment arguments and lists the matches with name,
 * team, team flag and photo. Once the view exists, fetchPlayers sends a GET request whose reply is
 * parsed into MpListResult and handed to PlayerSearchListener. That listener refills the shared
 * players list and tells the adapter to redraw, and the adapter reads players directly, so the
 * list and the notify calls are the only link between results and rows. Pulling to refresh repeats
 * the same request, and tapping a row opens that player's profile.
 */
package pribevex.livescore.liveline.Fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import pribevex.livescore.liveline.Model.ModelPlayer.ListPlayer;
import pribevex.livescore.liveline.Model.ModelPlayer.MpListResult;
import pribevex.livescore.liveline.R;
import pribevex.livescore.liveline.activity.PlayerProfileActivity;
import pribevex.livescore.liveline.utils.Globals;

import unnamed.MatchHelpers;

public class SPlayerFrag extends Fragment {

    public TextView tvMessage;
    public RecyclerView recyclerView;
    public LinearLayout llIntro;
    /**
     * Read from the "keyword" argument and left null when there are no arguments; it is used both
     * to build the search URL and in the no-result message.
     */
    public String keyword;

    /**
     * Shared backing list: the listener callbacks clear and refill it and the adapter reads it by
     * position, so each change must be followed by notifyDataSetChanged.
     */
    public List<ListPlayer> players = new ArrayList<>();
    /**
     * This instance is replaced in onViewCreated before anything is attached, so only the later
     * adapter is ever shown by the RecyclerView.
     */
    public SearchPlayerAdapter searchPlayerAdapter = new SearchPlayerAdapter();
    public SwipeRefreshLayout swipeRefreshLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (getArguments() != null) {
            keyword = getArguments().getString("keyword");
        }

        return inflater.inflate(R.layout.fragment_search_player, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Views must be looked up first, because fetchPlayers uses swipeRefreshLayout and the
        // callbacks use the message and intro views.
        initViews(view);
        searchPlayerAdapter = new SearchPlayerAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(searchPlayerAdapter);
        // The first search starts as soon as the view is ready; the refresh listener registered
        // next only runs it again.
        fetchPlayers();
        swipeRefreshLayout.setOnRefreshListener(new PlayerRefreshListener());
    }

    private void fetchPlayers() {

        // The spinner turned on here is turned off only in the listener's onResponse or onError.
        swipeRefreshLayout.setRefreshing(true);

        try {
            String url = Globals.searchPlayer(getContext(), keyword);
            ANRequest.GetRequestBuilder getRequestBuilder = new ANRequest.GetRequestBuilder(url);
            getRequestBuilder.build().getAsObject(MpListResult.class, new PlayerSearchListener());
        } catch (Exception e) {
            // If building the URL or the request throws, the trace is printed and the list is left
            // as it was.
            e.printStackTrace();
        }
    }

    private void initViews(View itemView) {
        recyclerView = itemView.findViewById(R.id.rvPopularPlayers);
        llIntro = itemView.findViewById(R.id.llIntro);
        tvMessage = itemView.findViewById(R.id.tvMessage);
        swipeRefreshLayout = itemView.findViewById(R.id.swipeRefreshLayout);
    }

    class SearchPlayerAdapter extends RecyclerView.Adapter<SearchPlayerAdapter.PlayerViewHolder> {

        public SearchPlayerAdapter() {
        }

        @NonNull
        @Override
        public PlayerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
            return new PlayerViewHolder(MatchHelpers.inflateFragmentView(SPlayerFrag.this, R.layout.item_player_list_result, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PlayerViewHolder holder, int position) {
            holder.playerName.setText(players.get(position).getFullName());
            holder.teamName.setText(players.get(position).getTeamName());
            try {
                // The team flag has no placeholder, while the photo shows grey both while loading
                // and on failure; the try block keeps an exception from either lookup from
                // stopping the bind, and the name and team text are already set by then.
                Picasso.get().load(Globals.getTeamFlag(getContext(), players.get(position).getTeamId())).into(holder.teamFlag);
                Picasso.get()
                        .load(Globals.getProfileFace(getContext(),
                                players.get(position).getId()))
                        .placeholder(R.color.grey_500).error(R.color.grey_500)
                        .into(holder.playerImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return players.size();
        }

        class PlayerViewHolder extends RecyclerView.ViewHolder {

            public CircleImageView playerImage;
            public ImageView teamFlag;
            public TextView playerName, teamName;

            public PlayerViewHolder(@NonNull View itemView) {
                super(itemView);
                playerName = itemView.findViewById(R.id.tvPlayer);
                playerImage = itemView.findViewById(R.id.ivPlayer);
                teamName = itemView.findViewById(R.id.tvTeam);
                teamFlag = itemView.findViewById(R.id.ivTeam);

                // Set on click listener
                itemView.setOnClickListener(view ->
                        startActivity(new Intent(getContext(), PlayerProfileActivity.class)
                                .putExtra("title", players.get(getAdapterPosition()).getFullName())
                                .putExtra("playerId", players.get(getAdapterPosition()).getId()))
                );
            }
        }
    }

    class PlayerSearchListener implements ParsedRequestListener<MpListResult> {

        public PlayerSearchListener() {
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onError(ANError anError) {

            // The intro panel and message are shown, and players is cleared, so earlier results
            // leave the list.
            swipeRefreshLayout.setRefreshing(false);
            llIntro.setVisibility(View.VISIBLE);
            tvMessage.setVisibility(View.VISIBLE);
            players.clear();
            searchPlayerAdapter.notifyDataSetChanged();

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
        public void onResponse(MpListResult mpListResult) {
            // Hiding the message and clearing the list first means each branch below starts empty
            // and shows the message again only when nothing is listed.
            tvMessage.setVisibility(View.GONE);
            players.clear();
            swipeRefreshLayout.setRefreshing(false);

            // A false status and a null or empty result list end the same way: intro and message
            // visible, players empty; only a true status with at least one result hides the intro
            // and fills the list.
            if (mpListResult.isStatus()) {
                llIntro.setVisibility(View.GONE);

                if (mpListResult.getResponseResults() != null && mpListResult.getResponseResults().size() > 0) {
                    players.addAll(mpListResult.getResponseResults());
                } else {
                    llIntro.setVisibility(View.VISIBLE);
                    tvMessage.setVisibility(View.VISIBLE);
                    tvMessage.setText(MatchHelpers.newBuilderWith("No result found for '")
                            .append(keyword)
                            .append("'")
                            .toString());
                }

            } else {
                llIntro.setVisibility(View.VISIBLE);
                tvMessage.setVisibility(View.VISIBLE);
                tvMessage.setText(MatchHelpers.newBuilderWith("No result found for '")
                        .append(keyword)
                        .append("'")
                        .toString());
            }

            // Runs on every branch so the rows match the cleared or refilled list.
            searchPlayerAdapter.notifyDataSetChanged();
        }
    }


    class PlayerRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        public PlayerRefreshListener() {
        }

        @Override
        public void onRefresh() {
            // A pull repeats the search with the same keyword; because onResponse clears players
            // first, results are replaced rather than appended.
            fetchPlayers();
        }
    }

}
