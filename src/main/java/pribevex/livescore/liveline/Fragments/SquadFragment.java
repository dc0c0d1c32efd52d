/*
 * Lists the squad of one team in one series and opens a player's profile when a row is tapped.
 * onCreateView reads seriesId and teamId from the arguments and inflates the layout. onViewCreated
 * then binds the views, attaches SquadAdapter to the shared players list and calls fetchPlayers; a
 * swipe repeats the fetch. The request parses a list of MPlayer, and SquadRequestListener refills
 * players, stops the spinner and sets tvMessage for an error or an empty result.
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

import pribevex.livescore.liveline.Model.MatchDetails.MPlayer;
import pribevex.livescore.liveline.R;
import pribevex.livescore.liveline.activity.PlayerProfileActivity;
import pribevex.livescore.liveline.utils.Globals;

public class SquadFragment extends Fragment {

    public RecyclerView rvSquad;
    public TextView tvMessage;
    public String teamId;
    public SquadAdapter squadAdapter;
    /**
     * Cleared and refilled in place by onResponse; the adapter reads it on every bind and click.
     */
    public ArrayList<MPlayer> players = new ArrayList<>();
    public String seriesId;
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Shows the spinner and hides the message before the asynchronous request starts. The URL is
     * built from both seriesId and teamId, so both arguments must already be read. If building the
     * request throws, the exception is only printed and the spinner keeps running.
     */
    @SuppressLint("WrongConstant")
    private void fetchPlayers() {
        swipeRefreshLayout.setRefreshing(true);
        tvMessage.setVisibility(View.GONE);
        try {
            String url = Globals.getSeriesTeamSquad(getContext(), seriesId, teamId);
            new ANRequest.GetRequestBuilder<>(url).build().getAsObjectList(MPlayer.class, new SquadRequestListener());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments are read here, before onViewCreated starts the fetch that needs them.
        seriesId = getArguments().getString("seriesId");
        teamId = getArguments().getString("teamId");
        return inflater.inflate(R.layout.fragment_squad, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initViews(view);
        rvSquad.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSquad.addItemDecoration(new DividerItemDecoration(getContext(), 1));
        squadAdapter = new SquadAdapter();
        rvSquad.setAdapter(squadAdapter);
        // fetchPlayers needs the views bound by initViews and the adapter set on the list, so it
        // comes after both.
        fetchPlayers();

        swipeRefreshLayout.setOnRefreshListener(new SquadRefreshListener());
    }

    private void initViews(@NonNull View view) {
        rvSquad = view.findViewById(R.id.rvSquad);
        tvMessage = view.findViewById(R.id.tvMessage);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
    }

    class SquadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return players.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only creates MyViewHolder.
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Name and role come from the player at this position; the face image is loaded by
            // player id, with grey_500 shown while loading and on failure.
            myViewHolder.playerNameText.setText(players.get(position).getF_name());
            myViewHolder.roleText.setText(players.get(position).getRole());

            try {
                Picasso.get()
                        .load(Globals.getProfileFace(getContext(), players.get(position).getId()))
                        .error(R.color.grey_500)
                        .placeholder(R.color.grey_500)
                        .into(myViewHolder.playerImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_squad_player, parent, false));
        }

        class MyViewHolder extends RecyclerView.ViewHolder {

            public CircleImageView playerImage;
            public TextView playerNameText;
            public TextView roleText;

            public MyViewHolder(View itemView) {
                super(itemView);
                playerImage = itemView.findViewById(R.id.ivPlayer);
                playerNameText = itemView.findViewById(R.id.tvPlayer);
                roleText = itemView.findViewById(R.id.tvRole);
                // The player is looked up at tap time through getAdapterPosition; its name is
                // passed as the title and its id as playerId.
                itemView.setOnClickListener(v->startActivity(new Intent(getContext(), PlayerProfileActivity.class)
                        .putExtra("title", players.get(getAdapterPosition()).getF_name())
                        .putExtra("playerId", players.get(getAdapterPosition()).getId())));
            }
        }
    }

    class SquadRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            fetchPlayers();
        }
    }

    class SquadRequestListener implements ParsedRequestListener<List<MPlayer>> {

        @SuppressLint("WrongConstant")
        @Override
        public void onError(ANError anError) {
            // Unlike onResponse, an error leaves players untouched, so the last loaded squad stays
            // on screen under the message.
            swipeRefreshLayout.setRefreshing(false);
            tvMessage.setVisibility(View.VISIBLE);
            // Any IOException as the cause's cause gets the no-connection text; the listed socket
            // and host types are subtypes of it. A null cause or any other error gets the generic
            // text.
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
        public void onResponse(List<MPlayer> response) {
            tvMessage.setVisibility(View.GONE);
            players.clear();
            swipeRefreshLayout.setRefreshing(false);
            // An empty response leaves players empty after the clear and shows no_data_found;
            // otherwise the whole response replaces the old squad.
            if (response.size() > 0) {
                tvMessage.setVisibility(View.GONE);
                players.addAll(response);
            } else {
                tvMessage.setVisibility(View.VISIBLE);
                tvMessage.setText(R.string.no_data_found);

            }
            squadAdapter.notifyDataSetChanged();

        }
    }

}
