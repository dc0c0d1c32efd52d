/*
 * Shows all-rounder player rankings for the Test, ODI or T20 format in a RecyclerView. When the
 * view is created, the fragment fetches the whole player ranking once into rank and shows the Test
 * list. updateView copies the chosen format's list into objectList, which PlayerAdapter reads
 * directly, and puts a header row first. Format changes come from RankingActivity's radio group,
 * first through onAllRounderClick and then through FormatCheckListener, and from pull-to-refresh.
 * Each path redraws from the cached rank when it is set and otherwise fetches it. Failed fetches
 * show either a toast or an inline message, depending on contentLoaded.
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

/**
 * The host activity calls onAllRounderClick with its format radio group, so the host must be a
 * RankingActivity; setListeners and FormatRefreshListener cast getActivity() to it.
 */
public class All_Rounders_Fragment extends Fragment implements RankingActivity.AllRounderClick{
    public TextView tvMessage;
    public RecyclerView recyclerView;
    public View mview;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Parsed ranking for every format; it stays null until the first successful fetch, and a
     * non-null value makes later format switches redraw locally without another request.
     */
    public MRankFor rank;
    public int position;
    /**
     * Chooses how a failed fetch is reported: true gives a short toast, false puts the message
     * into tvMessage.
     */
    public boolean contentLoaded=false;
    /**
     * Backing list shared with PlayerAdapter: a RankPlayer header at index 0 followed by
     * PlayerRank rows, or empty while loading or when there is nothing to show.
     */
    public List<Object> objectList = new ArrayList<Object>();
    public PlayerAdapter playerAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mview = inflater.inflate(R.layout.fragment_all_rounders,container,false);
        return mview;

    }

    @SuppressLint("WrongConstant")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        // Views must be bound and the adapter attached before fetchRanking runs, because
        // fetchRanking touches tvMessage and swipeRefreshLayout and notifies the adapter.
        initViews(view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        playerAdapter=new PlayerAdapter();
        recyclerView.setAdapter(playerAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
      fetchRanking(Const.TEST);
        setListeners();
    }
    private void initViews(View view) {
        tvMessage = (TextView) view.findViewById(R.id.tvMessage);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
    }

    /**
     * Marks Test as selected in the activity's radio group so it matches the initial
     * fetchRanking(Const.TEST), then wires pull-to-refresh.
     */
    private void setListeners() {
        ((RankingActivity)getActivity()).rbTest.setChecked(true);
        swipeRefreshLayout.setOnRefreshListener(new FormatRefreshListener());
    }

    @SuppressLint("WrongConstant")
    private void fetchRanking(final int position) {
        tvMessage.setVisibility(View.GONE);
        // Old rows are cleared and the adapter is notified, so the list is empty while the request
        // runs.
        objectList.clear();
        if (this.playerAdapter != null)
            this.playerAdapter.notifyDataSetChanged();
        swipeRefreshLayout.setRefreshing(true);

        try {
            // The request asks for the full player ranking; position only decides which format's
            // list updateView shows once the response arrives.
            String url = Globals.getRanking(getContext(), "player");
            // getAsObject runs asynchronously, so this try only catches failures while building or
            // sending the request; failures afterwards arrive in onError.
            new ANRequest.GetRequestBuilder<>(url)
                    .build()
                    .getAsObject(MRankFor.class, new ParsedRequestListener<MRankFor>() {
                        @Override
                        public void onError(ANError error) {
                            error.printStackTrace();
                            swipeRefreshLayout.setRefreshing(false);
                            // On failure no rows are kept, so an earlier list disappears even when
                            // only a toast is shown.
                            objectList.clear();
                            // HTTP errors carry no cause
                            Throwable cause = error.getCause() != null ? error.getCause().getCause() : null;
                            // ConnectException, SocketTimeoutException and UnknownHostException
                            // are all IOException subclasses, so the first test alone decides this
                            // branch; a null cause falls to the generic message.
                            if (cause instanceof IOException || cause instanceof ConnectException
                                    || cause instanceof SocketTimeoutException || cause instanceof UnknownHostException) {
                                if (contentLoaded) {
                                    Toast.makeText(getContext(), "No internet connection", Toast.LENGTH_SHORT).show();
                                } else {
                                    tvMessage.setVisibility(View.VISIBLE);
                                    tvMessage.setText(R.string.no_internet_connection);
                                }
                            } else {
                                if (contentLoaded)
                                    Toast.makeText(getContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
                                else {
                                    tvMessage.setVisibility(View.VISIBLE);
                                    tvMessage.setText("Something went wrong! \nPlease try after some time");
                                }
                            }
                        }

                        @Override
                        public void onResponse(MRankFor response) {
                            tvMessage.setVisibility(View.GONE);
                            tvMessage.setVisibility(View.GONE);
                            // The whole response replaces rank, and the format that was requested
                            // when the fetch started is then rendered.
                            objectList.clear();
                            swipeRefreshLayout.setRefreshing(false);
                            rank = response;
                            updateView(position);
                        }
                    });
        } catch (Exception ex) {
            // Request-building failures are only logged; the spinner started above keeps running
            // in that case.
            ex.printStackTrace();
        }
    }

    /**
     * Rebuilds objectList for one format from the cached rank, so rank must be non-null; each
     * caller either checks this or calls from onResponse. Only the player list is null-checked;
     * the format and all-rounder objects are dereferenced directly.
     */
    @SuppressLint("WrongConstant")
    private void updateView(int position) {

        // Clearing first keeps a switch from one format to another from mixing both lists.
        objectList.clear();

        // This also ends a pull-to-refresh that was answered from the cache without a network
        // call.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // The three checks are exclusive because position equals at most one constant; an unknown
        // value leaves the list empty and leads to the no-ranking message.
        if(position== Const.ODI) {
            if (rank.getODI().getAllrounder().getPlayerCurrentRanks() != null) {
                objectList.addAll(rank.getODI().getAllrounder().getPlayerCurrentRanks());
            }
        }
        if(position== Const.TEST) {
            if (rank.getTEST().getAllrounder().getPlayerCurrentRanks() != null) {
                objectList.addAll(rank.getTEST().getAllrounder().getPlayerCurrentRanks());
            }
        }
        if(position==Const.T20) {
            if (rank.getT20().getAllrounder().getPlayerCurrentRanks() != null) {
                objectList.addAll(rank.getT20().getAllrounder().getPlayerCurrentRanks());
            }
        }
        playerAdapter.notifyDataSetChanged();
        // Example: a Test list of 10 players gives a count of 10, so the header is inserted and
        // objectList holds 11 entries, with players at indexes 1 to 10. A null or empty list gives
        // 0, so the message shows and no header is added.
        if (playerAdapter.getItemCount() == 0) {
            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(R.string.no_ranking_found_at_this_moment);
            return;
        }
        // header row at the top of the list
        objectList.add(0, new RankPlayer());
        // Hides any earlier no-ranking or error message once rows exist.
        tvMessage.setVisibility(View.GONE);

    }

    /**
     * Shows the newly checked format, from the cache if possible, and then installs
     * FormatCheckListener. setOnCheckedChangeListener replaces any earlier listener, so repeated
     * calls leave only one.
     */
    @Override
    public void onAllRounderClick(RadioGroup view) {

        int type=view.getCheckedRadioButtonId();
        if (type == R.id.rbTest) {
            if (rank != null)
                updateView(Const.TEST);
            else
                fetchRanking(Const.TEST);
        } else if (type == R.id.rbOdi) {
            if (rank != null)
                updateView(Const.ODI);
            else
                fetchRanking(Const.ODI);
        } else if (type == R.id.rbT20) {
            if (rank != null)
                updateView(Const.T20);
            else
                fetchRanking(Const.T20);
        }
        view.setOnCheckedChangeListener(new FormatCheckListener());
    }

    /**
     * Reads objectList directly, so every change to that list must be followed by a notify for the
     * view to match it.
     */
    class PlayerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return objectList.size();
        }
        @Override
        public int getItemViewType(int position) {
            // Type 1 marks a player row; anything else, such as the RankPlayer header, gets type
            // 0.
            return objectList.get(position) instanceof PlayerRank ? 1 : 0;
        }
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // Both layouts are inflated with the fragment and parent and are not attached, as a
            // RecyclerView requires of its item views.
            if (viewType == 1) {
                return new PlayerViewHolder(MatchHelpers.inflateFragmentView(All_Rounders_Fragment.this, R.layout.item_rank_player, parent, false));
            }
            return new PlayerHeaderHolder(MatchHelpers.inflateFragmentView(All_Rounders_Fragment.this, R.layout.item_rank_player_header, parent, false));
        }
        @SuppressLint("WrongConstant")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            int type = holder.getItemViewType();
            switch (type) {
                // The header row has fixed content, so there is nothing to bind.
                case 0:
                    break;
                case 1:
                    final PlayerRank player = (PlayerRank) objectList.get(position);
                    PlayerViewHolder cvh = (PlayerViewHolder) holder;
                    cvh.playerName.setText(player.getName());
                    cvh.teamText.setText(player.getCountry());
                    cvh.pointsText.setText(player.getCurrentRating());
                    cvh.rankText.setText(player.getCurrentRank());
                    // Every branch sets trendIcon's visibility because holders are recycled;
                    // without the INVISIBLE case, an arrow from an earlier row would stay.
                    // INVISIBLE keeps the icon's space, so names stay aligned.
                    if (player.getTrend().equalsIgnoreCase("up")) {
                        cvh.trendIcon.setVisibility(View.VISIBLE);
                        cvh.trendIcon.setImageResource(R.drawable.ic_key_arrow_up_green_24dp);
                    } else if (player.getTrend().equalsIgnoreCase("down")) {
                        cvh.trendIcon.setVisibility(View.VISIBLE);
                        cvh.trendIcon.setImageResource(R.drawable.ic_key_arrow_down_red_24dp);
                    } else {
                        cvh.trendIcon.setVisibility(View.INVISIBLE);
                    }
                    // The grey colour is shown while the face image loads and also when it fails.
                    try {
                        Picasso.get()
                                .load(Globals.getProfileFace(getContext(), player.getId()))
                                .placeholder(R.color.grey_500).error(R.color.grey_500)
                                .into(cvh.playerImage);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    cvh.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Glob.schcount is a static counter shared beyond this fragment.
                            // Example: starting from 0, the first click makes it 1 and opens the
                            // profile directly, and the second makes it 2 and goes through showAD.
                            Glob.schcount++;
                            try {
                                // every second click goes through the ad
                                if (Glob.schcount % 2 == 0) {
                                    // Both paths pass the same title and playerId extras to
                                    // PlayerProfileActivity; any exception from starting it is
                                    // silently ignored.
                                    Intent mIntent = new Intent(getActivity(), PlayerProfileActivity.class);
                                    mIntent.putExtra("title",player.getName());
                                    mIntent.putExtra("playerId",player.getId());
                                    ApplicationController.showAD(getActivity(), mIntent);
                                } else {
                                    startActivity(new Intent(getContext(), PlayerProfileActivity.class).putExtra("title",player.getName()).putExtra("playerId",player.getId()));
                                }
                            } catch (Exception e) {

                            }
                        }
                    });
                    break;
            }
        }
        class PlayerViewHolder extends RecyclerView.ViewHolder {
            public TextView playerName, teamText, pointsText, rankText;
            public ImageView trendIcon;
            public CircleImageView playerImage;

            public PlayerViewHolder(View itemView) {
                super(itemView);
                playerName = (TextView) itemView.findViewById(R.id.tvPlayer);
                rankText = (TextView) itemView.findViewById(R.id.tvRank);
                pointsText = (TextView) itemView.findViewById(R.id.tvPoints);
                teamText = (TextView) itemView.findViewById(R.id.tvTeam);
                playerImage = (CircleImageView) itemView.findViewById(R.id.ivPlayer);
                trendIcon = (ImageView) itemView.findViewById(R.id.ivTrend);
            }
        }

        class PlayerHeaderHolder extends RecyclerView.ViewHolder {
            public PlayerHeaderHolder(View itemView) {
                super(itemView);
            }
        }
    }
    /**
     * Pull-to-refresh redraws the format currently checked in the activity's rgFormat. Once rank
     * is cached, no new request is made and updateView just stops the spinner.
     */
    class FormatRefreshListener implements SwipeRefreshLayout.OnRefreshListener
    {
        @Override
        public void onRefresh(){
            // If no button is checked, the id matches no branch and nothing is redrawn or fetched.
            int type=((RankingActivity)getActivity()).rgFormat.getCheckedRadioButtonId();
            if (type == R.id.rbTest) {
                if (rank != null)
                    updateView(Const.TEST);
                else
                    fetchRanking(Const.TEST);
            } else if (type == R.id.rbOdi) {
                if (rank != null)
                    updateView(Const.ODI);
                else
                    fetchRanking(Const.ODI);
            } else if (type == R.id.rbT20) {
                if (rank != null)
                    updateView(Const.T20);
                else
                    fetchRanking(Const.T20);
            }
        }
    }
    /**
     * Installed by onAllRounderClick; it applies the same cache-or-fetch choice to each later
     * change of the checked format.
     */
    class FormatCheckListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int type)
        {
            if (type == R.id.rbTest) {
                if (rank != null)
                    updateView(Const.TEST);
                else
                    fetchRanking(Const.TEST);
            } else if (type == R.id.rbOdi) {
                if (rank != null)
                    updateView(Const.ODI);
                else
                    fetchRanking(Const.ODI);
            } else if (type == R.id.rbT20) {
                if (rank != null)
                    updateView(Const.T20);
                else
                    fetchRanking(Const.T20);
            }
        }
    }

}
