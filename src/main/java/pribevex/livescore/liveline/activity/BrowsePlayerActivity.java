/*
 * Shows a list of popular players fetched from a URL that Globals builds, with a search box and a
 * clickable row for each player. fetchPlayers starts an asynchronous request, and
 * PlayersResponseListener fills the shared players list that PopularPlayersAdapter reads by
 * position. Submitting a search opens TransporterActivity with the query as the "keyword" extra.
 * Tapping a row opens PlayerProfileActivity with the player's name and id. Every other tap hands
 * the intent to ApplicationController.showAD instead of starting it directly, decided by a counter
 * in Glob that the whole app shares.
 */
package pribevex.livescore.liveline.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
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

import java.util.ArrayList;
import java.util.List;

import pribevex.livescore.liveline.ApplicationController;
import pribevex.livescore.liveline.Glob;
import pribevex.livescore.liveline.Model.ModelPlayer.ListPlayer;
import pribevex.livescore.liveline.Model.ModelPlayer.MpListResult;
import pribevex.livescore.liveline.R;
import pribevex.livescore.liveline.utils.Globals;

public class BrowsePlayerActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    /**
     * Only the response listener changes this list; the adapter reads it by position, so each
     * change must be followed by a notify call.
     */
    public List<ListPlayer> players = new ArrayList<>();
    public PopularPlayersAdapter popularPlayersAdapter;
    public LinearLayout llIntro;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse_player);

        recyclerView = findViewById(R.id.rvPopularPlayers);
        llIntro = findViewById(R.id.llIntro);
        SearchView searchView = findViewById(R.id.svPlayer);

        popularPlayersAdapter = new PopularPlayersAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(popularPlayersAdapter);

        // The request is asynchronous, so the list shows zero rows until the response arrives.
        fetchPlayers();

        searchView.setOnQueryTextListener(new SearchQueryListener());
    }

    private void fetchPlayers() {
        try {
            String url = Globals.getPopularPlayer(this);
            ANRequest.GetRequestBuilder getRequestBuilder = new ANRequest.GetRequestBuilder(url);
            getRequestBuilder.build().getAsObject(MpListResult.class, new PlayersResponseListener());
            // Calls getPopularPlayer a second time just to log the URL.
            Globals.customeLog("GetPopulerPLayer", " " + Globals.getPopularPlayer(BrowsePlayerActivity.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class PlayersResponseListener implements ParsedRequestListener<MpListResult> {

        @SuppressLint("WrongConstant")
        @Override
        public void onResponse(MpListResult data) {
            // Clearing first means a repeated response replaces the rows instead of appending
            // duplicates.
            players.clear();
            llIntro.setVisibility(View.VISIBLE);
            // Null data, a null popular list and an empty one all take the else branch, which
            // hides the intro and leaves the list empty.
            if (data != null && data.getPopular() != null && data.getPopular().size() > 0) {
                players.addAll(data.getPopular());
            } else {
                llIntro.setVisibility(View.GONE);
            }
            // Notifies on both branches, so a response with no players also removes any rows shown
            // before.
            popularPlayersAdapter.notifyDataSetChanged();
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onError(ANError anError) {
            // On a failed request only the intro is hidden, and rows from an earlier response
            // stay.
            llIntro.setVisibility(View.GONE);
        }

    }

    class SearchQueryListener implements SearchView.OnQueryTextListener {

        @Override
        public boolean onQueryTextSubmit(String s) {
            startActivity(new Intent(BrowsePlayerActivity.this, TransporterActivity.class)
                    .putExtra("keyword", s));
            // Returning true marks the submit as handled, and each submit starts a new activity
            // with the raw query text.
            return true;
        }

        @Override
        public boolean onQueryTextChange(String s) {
            // Returning false leaves typing to the default behaviour, so the list is never
            // filtered while the user types.
            return false;
        }
    }

    class PopularPlayersAdapter extends RecyclerView.Adapter<PopularPlayersAdapter.PlayerViewHolder> {

        @NonNull
        @Override
        public PlayerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            return new PlayerViewHolder(LayoutInflater.from(BrowsePlayerActivity.this)
                    .inflate(R.layout.item_player_list_result, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PlayerViewHolder holder, int position) {

            holder.playerName.setText(players.get(position).getFullName());
            holder.teamName.setText(players.get(position).getTeamName());

            // Image URL or loading errors are only printed, so the row still shows its name and
            // team text.
            try {
                String teamFlagUrl = Globals.getTeamFlag(BrowsePlayerActivity.this, players.get(position).getTeamId());
                Picasso.get().load(teamFlagUrl).into(holder.teamFlag);

                String url = Globals.getProfileFace(BrowsePlayerActivity.this, players.get(position).getId());
                // The grey colour fills the avatar while it loads and stays there if the load
                // fails.
                Picasso.get().load(url)
                        .placeholder(R.color.grey_500)
                        .error(R.color.grey_500).into(holder.playerImage);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public int getItemCount() {
            return players.size();
        }

        class PlayerViewHolder extends RecyclerView.ViewHolder {
            public TextView playerName, teamName;
            public CircleImageView playerImage;
            public ImageView teamFlag;

            public PlayerViewHolder(View itemView) {
                super(itemView);

                playerName = itemView.findViewById(R.id.tvPlayer);
                playerImage = itemView.findViewById(R.id.ivPlayer);
                teamName = itemView.findViewById(R.id.tvTeam);
                teamFlag = itemView.findViewById(R.id.ivTeam);

                // The click reads getAdapterPosition at tap time, so a recycled holder opens the
                // player it currently shows.
                itemView.setOnClickListener(view -> {

                    // Every second click opens the profile through an ad
                    Glob.statscount++;
                    // Any exception here is swallowed and the tap does nothing. For example,
                    // getAdapterPosition returns -1 while a row is being removed, and players.get
                    // then throws.
                    try {
                        if (Glob.statscount % 2 == 0) {
                            Intent intent = new Intent(BrowsePlayerActivity.this, PlayerProfileActivity.class);

                            // Both branches send the same "title" and "playerId" extras.
                            intent.putExtra("title", players.get(getAdapterPosition()).getFullName());
                            intent.putExtra("playerId", players.get(getAdapterPosition()).getId());
                            // Starting the activity is left to showAD, which receives the prepared
                            // intent.
                            ApplicationController.showAD(BrowsePlayerActivity.this,intent);
                        } else {
                            startActivity(new Intent(BrowsePlayerActivity.this, PlayerProfileActivity.class)
                                    .putExtra("title", players.get(getAdapterPosition()).getFullName())
                                    .putExtra("playerId", players.get(getAdapterPosition()).getId()));
                        }

                    } catch (Exception e) {
                    }
                });

            }
        }
    }
}
