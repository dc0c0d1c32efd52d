/*
 * Shows batting rankings for Test, ODI or T20 in a RecyclerView. One download fills all three
 * formats, and later format changes switch between them locally. The host RankingActivity owns the
 * format RadioGroup: the fragment reads its checked button on pull-to-refresh and, once
 * onBatsmanButtonClick runs, listens to its changes itself. fetchRanking parses the whole MRankFor
 * response into the rank field. updateView then rebuilds objectList from the chosen format's
 * player list and puts a header row at the front. PlayerAdapter renders objectList directly rather
 * than holding its own copy.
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

public class Batsman_Fragment extends Fragment implements RankingActivity.BatsmanClick{
    /**
     * Full parsed response for all three formats; once non-null, format switches and refreshes
     * rebuild the list from it instead of requesting again.
     */
    public MRankFor rank;
    /**
     * Rows shown by PlayerAdapter: a header object at index 0 followed by PlayerRank entries, or
     * empty while nothing is loaded.
     */
    public List<Object> objectList=new ArrayList<>();
    public PlayerAdapter playerAdapter;
    public RecyclerView recyclerView;

    public SwipeRefreshLayout swipeRefreshLayout;
    public TextView tvMessage;
    /**
     * Chooses how fetch errors are reported: a Toast when true, the inline tvMessage text when
     * false.
     */
    public boolean contentLoaded=false;
public View mview;
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated without attaching to container because the fragment manager adds
        // the returned view; initViews then caches the child views that later callbacks use.
        mview = inflater.inflate(R.layout.fragment_batsman,container,false);
        initViews(mview);
        return mview;
    }
    @Override
    public void onViewCreated(@NonNull View view,  @Nullable Bundle savedInstanceState) {
        // The adapter is created before the first fetch so fetchRanking and updateView have one to
        // notify; Test is loaded first to match the radio button checked in setListeners.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        playerAdapter = new PlayerAdapter();
        recyclerView.setAdapter(playerAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        fetchRanking(Const.TEST);
        setListeners();
    }
    private void initViews(View view) {
        // These views are touched by fetchRanking and its callbacks, so they must be found before
        // onViewCreated starts the first request.
        tvMessage=(TextView)view.findViewById(R.id.tvMessage);
        recyclerView =(RecyclerView)view.findViewById(R.id.recyclerView);
        swipeRefreshLayout=(SwipeRefreshLayout)view.findViewById(R.id.swipeRefreshLayout);
    }

    /**
     * Checks Test on the activity's format group so the selection matches the initial Test fetch;
     * the cast requires the fragment to be hosted by RankingActivity.
     */
    private void setListeners() {
        ((RankingActivity) getActivity()).rbTest.setChecked(true);

        swipeRefreshLayout.setOnRefreshListener(new RefreshRankingListener());
    }
    class RefreshRankingListener implements SwipeRefreshLayout.OnRefreshListener{

        @Override
        public void onRefresh() {
           // The format comes from the activity's group, not a stored field; with rank cached a
           // pull only redraws from cached data, and updateView stops the spinner, while a request
           // is made only when no response has arrived yet.
           int id = ((RankingActivity) getActivity()).rgFormat.getCheckedRadioButtonId();
            if(id== R.id.rbTest){
                if(rank!=null){
                    updateView(Const.TEST);
                }
                else{
                    fetchRanking(Const.TEST);
                }
            }
            else if(id==R.id.rbOdi){
                if(rank!=null){
                    updateView(Const.ODI);
                }
                else{
                    fetchRanking(Const.ODI);
                }
            }
            else if(id==R.id.rbT20){
                if(rank!=null){
                    updateView(Const.T20);
                }
                else{
                    fetchRanking(Const.T20);
                }
            }
        }
    }
    @SuppressLint("WrongConstant")
    public void fetchRanking(final int format) {
        // Emptying the list and notifying before the request keeps stale rows off screen while
        // loading; the null check covers a call made before the adapter exists.
        objectList.clear();
        if(playerAdapter!=null){
            playerAdapter.notifyDataSetChanged();
        }
        swipeRefreshLayout.setRefreshing(true);
        try {
            // Globals builds the URL from the context and the type "player"; the response holds
            // batting data for every format, so format is only carried into the callback to pick
            // which list updateView shows.
            String url = Globals.getRanking(getContext(), "player");
            ANRequest request = new ANRequest.GetRequestBuilder(url).build();
            // getAsObject parses the body into MRankFor when the request completes and then
            // invokes exactly one of the two callbacks below.
            request.getAsObject(MRankFor.class, new ParsedRequestListener<MRankFor>() {
                @Override
                public void onResponse(MRankFor rank) {
                    tvMessage.setVisibility(View.GONE);
                    tvMessage.setVisibility(View.GONE);
                    objectList.clear();
                    // The spinner is stopped here and again defensively in updateView, which
                    // checks isRefreshing first.
                    swipeRefreshLayout.setRefreshing(false);
                    // Storing the response is what lets later format changes and refreshes skip
                    // the network.
                    Batsman_Fragment.this.rank = rank;
                    updateView(format);
                }
                @Override
                public void onError(ANError anError) {
                    anError.printStackTrace();
                    swipeRefreshLayout.setRefreshing(false);
                    objectList.clear();
                    // server error responses carry no cause
                    Throwable rootCause = anError.getCause() != null ? anError.getCause().getCause() : null;
                    // ConnectException, SocketTimeoutException and UnknownHostException are all
                    // IOException subclasses, so any IOException root selects the no-connection
                    // message.
                    if (rootCause instanceof IOException
                            || rootCause instanceof ConnectException
                            || rootCause instanceof SocketTimeoutException
                            || rootCause instanceof UnknownHostException) {
                        if (contentLoaded)
                            Toast.makeText(getContext(), "No internet connection", Toast.LENGTH_SHORT).show();
                        else {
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
            });
        }
        catch (Exception e){e.printStackTrace();}
    }
    /**
     * Called by RankingActivity through BatsmanClick with its format group; it handles the current
     * selection at once, then registers FormatChangeListener so later changes are handled as they
     * happen. A group holds one such listener, so each call replaces the previous one.
     */
    @Override
    public void onBatsmanButtonClick(RadioGroup rgselect) {
        String TAG=" Batsman_Fragment " + rgselect;

        int id = rgselect.getCheckedRadioButtonId();
        if(id== R.id.rbTest){
            if(rank!=null){
                updateView(Const.TEST);
            }
            else{
                fetchRanking(Const.TEST);
            }
        }
        else if(id==R.id.rbOdi){
            if(rank!=null){
                updateView(Const.ODI);
            }
            else{
                fetchRanking(Const.ODI);
            }
        }
        else if(id==R.id.rbT20){
            if(rank!=null){
                updateView(Const.T20);
            }
            else{
                fetchRanking(Const.T20);
            }
        }
        rgselect.setOnCheckedChangeListener(new FormatChangeListener());
    }
    class FormatChangeListener implements RadioGroup.OnCheckedChangeListener{

        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int id) {
            // Same dispatch as the refresh path, driven by the id the group passes in; with rank
            // cached a format change costs no request.
            if(id== R.id.rbTest){
                if(rank!=null){
                    updateView(Const.TEST);
                }
                else{
                    fetchRanking(Const.TEST);
                }
            }
            else if(id==R.id.rbOdi){
                if(rank!=null){
                    updateView(Const.ODI);
                }
                else{
                    fetchRanking(Const.ODI);
                }
            }
            else if(id==R.id.rbT20){
                if(rank!=null){
                    updateView(Const.T20);
                }
                else{
                    fetchRanking(Const.T20);
                }
            }
        }
    }
    @SuppressLint("WrongConstant")
    public void updateView(int format) {
        // Requires rank non-null, and the chosen format's section and its batting part non-null;
        // only the player list itself is null-checked. A format other than the three constants
        // leaves the list empty.
        objectList.clear();
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (format == Const.ODI) {
if(rank.getODI().getBatting().getPlayerCurrentRanks() != null){
            objectList.addAll(rank.getODI().getBatting().getPlayerCurrentRanks());}
        }
        if (format == Const.TEST) {
if(rank.getTEST().getBatting().getPlayerCurrentRanks() != null){
            objectList.addAll(rank.getTEST().getBatting().getPlayerCurrentRanks());}
        }
        if (format == Const.T20) {
if(rank.getT20().getBatting().getPlayerCurrentRanks() != null){
            objectList.addAll(rank.getT20().getBatting().getPlayerCurrentRanks());}
        }
        playerAdapter.notifyDataSetChanged();
        // Emptiness is tested before the header is added, so a header never appears alone.
        // Example: ten Test players give a count of 10 here, then the header makes objectList 11
        // rows, with players at positions 1 to 10.
        if (playerAdapter.getItemCount() == 0) {
            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(R.string.no_ranking_found_at_this_moment);
        } else {
            // header row
            objectList.add(0, new RankPlayer());
            tvMessage.setVisibility(View.GONE);
        }
    }
    /**
     * Uses two view types: 1 for PlayerRank rows and 0 for any other object, which is how the
     * RankPlayer header inserted by updateView gets the header layout.
     */
    class PlayerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public PlayerAdapter() {
        }

        @Override
        public int getItemCount() {
            return objectList.size();
        }

        @Override
        public int getItemViewType(int position) {
            Object object = objectList.get(position);
            if (object instanceof PlayerRank) {
                return 1;
            } else {
                return 0;
            }
        }


        @Override
        @SuppressLint("WrongConstant")
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Only type 1 is bound; header rows keep their inflated layout. Because holders are
            // recycled, each player bind sets every text, the trend icon state and the click
            // listener again.
            switch (holder.getItemViewType()) {
                case 1: {
                    PlayerViewHolder viewHolder = (PlayerViewHolder) holder;
                    final PlayerRank playerRank = (PlayerRank) objectList.get(position);
                    viewHolder.playerNameView.setText(playerRank.getName());
                    viewHolder.teamView.setText(playerRank.getCountry());
                    viewHolder.pointsView.setText(playerRank.getCurrentRating());
                    viewHolder.rankView.setText(playerRank.getCurrentRank());
                    // Trend is compared case-insensitively and must be non-null; any value other
                    // than up or down hides the icon with INVISIBLE, which keeps its space so the
                    // row layout does not shift.
                    if (playerRank.getTrend().equalsIgnoreCase("up")) {
                        viewHolder.trendIcon.setVisibility(View.VISIBLE);
                        viewHolder.trendIcon.setImageResource(R.drawable.ic_key_arrow_up_green_24dp);
                    } else if (playerRank.getTrend().equalsIgnoreCase("down")) {
                        viewHolder.trendIcon.setVisibility(View.VISIBLE);
                        viewHolder.trendIcon.setImageResource(R.drawable.ic_key_arrow_down_red_24dp);
                    } else {
                        viewHolder.trendIcon.setVisibility(View.INVISIBLE);
                    }
                    try {
                        // Picasso loads the face image for the player id asynchronously; the grey
                        // colour shows while loading and if the load fails.
                        Picasso.get()

                                .load(Globals.getProfileFace(getContext(), playerRank.getId()))
                                .placeholder(R.color.grey_500)
                                .error(R.color.grey_500)
                                .into(viewHolder.playerImage);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    holder.itemView.setOnClickListener(view -> {
                        // Glob.schcount is a static counter shared across taps, so ad and direct
                        // opens alternate: if it reads 3 before a tap it becomes 4, which is even,
                        // and the profile opens through ApplicationController.showAD; the next tap
                        // makes 5 and opens directly.
                        Glob.schcount++;
                        try{
                            // every second click goes through the ad
                            if (Glob.schcount % 2 == 0) {
                                // Both branches pass the same title and playerId extras to
                                // PlayerProfileActivity.
                                Intent intent = new Intent(getActivity(), PlayerProfileActivity.class);
                                intent.putExtra("title", playerRank.getName());
                                intent.putExtra("playerId", playerRank.getId());
                                ApplicationController.showAD(getActivity(),intent);
                            } else {
                                startActivity(new Intent(getContext(), PlayerProfileActivity.class).putExtra("title", playerRank.getName()).putExtra("playerId", playerRank.getId()));
                            }

                        }
                        catch (Exception e){

                        }
                    });
                }
            }


        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // viewType 1 maps to the player row layout; every other type, including the header's
            // 0, gets the header layout.
            if (viewType == 1)
                return new PlayerViewHolder(MatchHelpers.inflateFragmentView(Batsman_Fragment.this, R.layout.item_rank_player, parent, false));
            return new PlayerHeaderHolder(MatchHelpers.inflateFragmentView(Batsman_Fragment.this, R.layout.item_rank_player_header, parent, false));
        }

        /**
         * Needs no view references because onBindViewHolder never binds type 0.
         */
        class PlayerHeaderHolder extends RecyclerView.ViewHolder {

            public PlayerHeaderHolder(View view) {
                super(view);
            }
        }

        class PlayerViewHolder extends RecyclerView.ViewHolder {

            public TextView playerNameView;
            public TextView teamView;
            public TextView rankView;
            public TextView pointsView;
            public CircleImageView playerImage;
            public ImageView trendIcon;

            /**
             * Each child view is looked up once per inflated row, so every later bind reuses these
             * references.
             */
            public PlayerViewHolder(View view) {
                super(view);
                playerNameView = (TextView) view.findViewById(R.id.tvPlayer);
                rankView = (TextView) view.findViewById(R.id.tvRank);
                pointsView = (TextView) view.findViewById(R.id.tvPoints);
                teamView = (TextView) view.findViewById(R.id.tvTeam);
                playerImage = (CircleImageView) view.findViewById(R.id.ivPlayer);
                trendIcon = (ImageView) view.findViewById(R.id.ivTrend);
            }
        }
    }
}
