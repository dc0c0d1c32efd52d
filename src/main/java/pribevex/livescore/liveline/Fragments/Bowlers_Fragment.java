/*
 * Shows a list of bowler rankings for the Test, ODI or T20 format. onViewCreated wires the list
 * and starts a download of one MRankFor object that holds every format; a successful reply is
 * stored in rank, and updateView copies that format's bowling ranks into objectList with a header
 * row at index 0. The host RankingActivity's format radio group, through onBowlerClick, its
 * checked-change listener and pull-to-refresh, switches formats, redrawing from the stored rank
 * when present and downloading only while it is still null. objectList is shared with
 * PlayerAdapter, which reads it directly for item counts, view types and binding.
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
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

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

import pribevex.livescore.liveline.ApplicationController;
import pribevex.livescore.liveline.Glob;
import pribevex.livescore.liveline.Model.MRankFor;
import pribevex.livescore.liveline.Model.PlayerRank;
import pribevex.livescore.liveline.Model.RankPlayer;
import pribevex.livescore.liveline.R;
import pribevex.livescore.liveline.activity.PlayerProfileActivity;
import pribevex.livescore.liveline.activity.RankingActivity;
import pribevex.livescore.liveline.utils.Const;
import pribevex.livescore.liveline.utils.Globals;

import unnamed.MatchHelpers;

public class Bowlers_Fragment extends Fragment implements RankingActivity.BowlerClick {
    public View mview;
    /**
     * Last downloaded rankings for all three formats; null until the first successful reply, after
     * which format switches and refreshes redraw from memory instead of downloading.
     */
    public MRankFor rank;
    public RecyclerView recyclerView;
    public TextView tvMessage;

    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Chooses how an error is shown: a toast over the existing list when true, or a full message
     * in tvMessage when false.
     */
    public boolean contentLoaded = false;
    public PlayerAdapter playerAdapter;
    /**
     * Typed as Object because it mixes one RankPlayer header at index 0 with PlayerRank rows; the
     * adapter picks each row's layout by instanceof.
     */
    public List<Object> objectList = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mview = inflater.inflate(R.layout.fragment_bowlers, container, false);
        return mview;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initViews(view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter holds no copy of the data, so every change to objectList must be followed by
        // a notify call to reach the screen.
        playerAdapter = new PlayerAdapter();
        recyclerView.setAdapter(playerAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // The first load is for Test, matching the radio button that setListeners checks.
        fetchRanking(Const.TEST);
        setListeners();
    }

    private void initViews(View view) {
        tvMessage = view.findViewById(R.id.tvMessage);
        recyclerView = view.findViewById(R.id.recyclerView);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
    }

    private void setListeners() {
        ((RankingActivity) getActivity()).rbTest.setChecked(true);
        swipeRefreshLayout.setOnRefreshListener(new RankRefreshListener());
    }

    @SuppressLint("WrongConstant")
    private void fetchRanking(final int format) {
        tvMessage.setVisibility(View.GONE);
        // Clearing and notifying before the request removes rows of a previous format while the
        // spinner shows.
        objectList.clear();
        if (playerAdapter != null) {
            playerAdapter.notifyDataSetChanged();
        }
        swipeRefreshLayout.setRefreshing(true);
        try {
            String url = Globals.getRanking(getContext(), "player");
            ANRequest request = new ANRequest.GetRequestBuilder(url)
                    .build();
            request.getAsObject(MRankFor.class, new ParsedRequestListener<MRankFor>() {
                @Override
                public void onResponse(MRankFor mrank) {
                    tvMessage.setVisibility(View.GONE);
                    tvMessage.setVisibility(View.GONE);
                    objectList.clear();
                    swipeRefreshLayout.setRefreshing(false);
                    rank = mrank;
                    // Renders the format that was asked for when the request started, which is the
                    // one captured in the callback.
                    updateView(format);
                }

                @Override
                public void onError(ANError anError) {
                    anError.printStackTrace();
                    swipeRefreshLayout.setRefreshing(false);
                    objectList.clear();
                    // The network exception sits two levels down the cause chain; any IOException
                    // counts as no connection, and that type already covers the three subclasses
                    // listed after it.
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
            // A failure while building or sending the request is only logged; no message is shown.
            e.printStackTrace();
        }
    }

    /**
     * Attached to the activity's radio group only from onBowlerClick, so switching formats has no
     * effect on this fragment until that call has happened once.
     */
    class RankCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

        public RankCheckedChangeListener() {
        }

        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            if (i == R.id.rbTest) {
                if (rank != null) {
                    updateView(Const.TEST);
                } else fetchRanking(Const.TEST);
            } else if (i == R.id.rbOdi) {
                if (rank != null) {
                    updateView(Const.ODI);
                } else fetchRanking(Const.ODI);
            } else if (i == R.id.rbT20) {
                if (rank != null) {
                    updateView(Const.T20);
                } else fetchRanking(Const.T20);
            }
        }
    }

    @Override
    public void onBowlerClick(RadioGroup radioGroup) {
        int i = radioGroup.getCheckedRadioButtonId();
        if (i == R.id.rbTest) {
            if (rank != null) {
                updateView(Const.TEST);
            } else fetchRanking(Const.TEST);
        } else if (i == R.id.rbOdi) {
            if (rank != null) {
                updateView(Const.ODI);
            } else fetchRanking(Const.ODI);
        } else if (i == R.id.rbT20) {
            if (rank != null) {
                updateView(Const.T20);
            } else fetchRanking(Const.T20);
        }
        radioGroup.setOnCheckedChangeListener(new RankCheckedChangeListener());

    }

    class RankRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        public RankRefreshListener() {
        }

        @Override
        public void onRefresh() {
            // Once rank is set, a pull only redraws the stored data and updateView stops the
            // spinner; the network is used only while no reply has arrived yet.
            int i = ((RankingActivity) getActivity()).rgFormat.getCheckedRadioButtonId();
            if (i == R.id.rbTest) {
                if (rank != null) {
                    updateView(Const.TEST);
                } else fetchRanking(Const.TEST);
            } else if (i == R.id.rbOdi) {
                if (rank != null) {
                    updateView(Const.ODI);
                } else fetchRanking(Const.ODI);
            } else if (i == R.id.rbT20) {
                if (rank != null) {
                    updateView(Const.T20);
                } else fetchRanking(Const.T20);
            }
        }
    }

    @SuppressLint("WrongConstant")
    private void updateView(int format) {
        objectList.clear();
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (format == Const.ODI) {
            if (rank.getODI().getBowling().getPlayerCurrentRanks() != null) {
                objectList.addAll(rank.getODI().getBowling().getPlayerCurrentRanks());
            }
        }
        if (format == Const.TEST) {
            if (rank.getTEST().getBowling().getPlayerCurrentRanks() != null) {
                objectList.addAll(rank.getTEST().getBowling().getPlayerCurrentRanks());
            }
        }
        if (format == Const.T20) {
            if (rank.getT20().getBowling().getPlayerCurrentRanks() != null) {
                objectList.addAll(rank.getT20().getBowling().getPlayerCurrentRanks());
            }
        }
        playerAdapter.notifyDataSetChanged();
        // The count is taken before the header is added, so a format with no ranks counts 0 and
        // shows the message instead of a header alone; with 10 ranks the count is 10 and the list
        // becomes 11 items once the header is inserted.
        if (playerAdapter.getItemCount() == 0) {
            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(R.string.no_ranking_found_at_this_moment);
        } else {
            // Header row goes first
            objectList.add(0, new RankPlayer());
            tvMessage.setVisibility(View.GONE);
        }
    }

    class PlayerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public PlayerAdapter() {
        }


        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            RecyclerView.ViewHolder viewHolder;
            // Type 1 means a PlayerRank row, as getItemViewType returns; any other type gets the
            // header layout.
            if (viewType == 1) {
                viewHolder = new PlayerViewHolder(MatchHelpers.inflateFragmentView(Bowlers_Fragment.this, R.layout.item_rank_player, viewGroup, false));
            } else {
                viewHolder = new PlayerHeaderHolder(MatchHelpers.inflateFragmentView(Bowlers_Fragment.this, R.layout.item_rank_player_header, viewGroup, false));
            }
            return viewHolder;
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
            final int i = viewHolder.getItemViewType();
            switch (i) {
                // The header layout is fixed text, so nothing is bound.
                case 0:
                    break;
                case 1:
                    final PlayerViewHolder viewHolder1 = (PlayerViewHolder) viewHolder;
                    // Type 1 is only returned for PlayerRank entries, so this cast matches the
                    // item at this position.
                    final PlayerRank player = (PlayerRank) objectList.get(position);
                    viewHolder1.playerName.setText(player.getName());
                    viewHolder1.teamText.setText(player.getCountry());
                    viewHolder1.pointsText.setText(player.getCurrentRating());
                    viewHolder1.rankText.setText(player.getCurrentRank());

                    // Every branch sets visibility, so a recycled holder never keeps an arrow from
                    // its previous row. For a value other than "up" or "down", INVISIBLE rather
                    // than GONE keeps the row's column widths steady.
                    if (player.getTrend().equalsIgnoreCase("up")) {
                        viewHolder1.trendImage.setVisibility(View.VISIBLE);
                        viewHolder1.trendImage.setImageResource(R.drawable.ic_key_arrow_up_green_24dp);
                    } else if (player.getTrend().equalsIgnoreCase("down")) {
                        viewHolder1.trendImage.setVisibility(View.VISIBLE);
                        viewHolder1.trendImage.setImageResource(R.drawable.ic_key_arrow_down_red_24dp);
                    } else {
                        viewHolder1.trendImage.setVisibility(View.INVISIBLE);
                    }

                    try {
                        // The face image comes from the player's id; the grey colour fills the
                        // circle while loading and when loading fails.
                        String url = Globals.getProfileFace(getContext(), player.getId());
                        Picasso.get()
                                .load(url)
                                .placeholder(R.color.grey_500)
                                .error(R.color.grey_500)
                                .into(viewHolder1.playerImage);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    viewHolder1.itemView.setOnClickListener(v -> {
                        // Glob.schcount is a shared counter across clicks, not per row: the first
                        // click makes it 1 and opens the profile directly, the second makes it 2
                        // and hands the same intent to ApplicationController.showAD.
                        Glob.schcount++;
                        try {
                            // Every second click goes through the ad
                            if (Glob.schcount % 2 == 0) {
                                Intent intent = new Intent(getActivity(), PlayerProfileActivity.class);
                                intent.putExtra("title", player.getName());
                                intent.putExtra("playerId", player.getId());
                                ApplicationController.showAD(Bowlers_Fragment.this.getActivity(), intent);
                            } else {
                                // Both paths pass the same "title" and "playerId" extras to
                                // PlayerProfileActivity.
                                startActivity(new Intent(getContext(), PlayerProfileActivity.class)
                                        .putExtra("title", player.getName())
                                        .putExtra("playerId", player.getId()));
                            }
                        } catch (Exception e) {

                        }
                    });
                    break;
            }
        }

        @Override
        public int getItemViewType(int position) {
            // The RankPlayer header, and any entry that is not a PlayerRank, maps to type 0.
            return objectList.get(position) instanceof PlayerRank ? 1 : 0;
        }

        @Override
        public int getItemCount() {
            return objectList.size();
        }

        /**
         * Looks up the row's child views once per holder so binding a recycled row only sets
         * values.
         */
        class PlayerViewHolder extends RecyclerView.ViewHolder {
            public TextView playerName, rankText, teamText, pointsText;
            public CircleImageView playerImage;
            public ImageView trendImage;

            public PlayerViewHolder(View itemView) {
                super(itemView);
                playerName = itemView.findViewById(R.id.tvPlayer);
                rankText = itemView.findViewById(R.id.tvRank);
                pointsText = itemView.findViewById(R.id.tvPoints);
                teamText = itemView.findViewById(R.id.tvTeam);
                playerImage = itemView.findViewById(R.id.ivPlayer);
                trendImage = itemView.findViewById(R.id.ivTrend);
            }
        }

        /**
         * Holds the header layout only; it has no fields because nothing in it changes.
         */
        class PlayerHeaderHolder extends RecyclerView.ViewHolder {

            public PlayerHeaderHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
