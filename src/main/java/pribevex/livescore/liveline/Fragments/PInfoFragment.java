/*
 * Shows a player's profile as one scrolling list built from a single network response.
 * onViewCreated binds the views, attaches the adapter and starts fetchPlayer, which sends an
 * asynchronous GET whose parsed MpPlayer reaches PlayerProfileResponseListener. Pulling to refresh
 * runs fetchPlayer again through SwipeRefreshListener. The listener rebuilds the shared objectList
 * as an ordered mix of row objects and then notifies ProfileViewAdapter, which maps each object's
 * class to a view type, creates the matching holder and binds it. objectList is the only link
 * between the listener and the adapter, so both must agree on which classes may appear in it.
 */
package pribevex.livescore.liveline.Fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import pribevex.livescore.liveline.Model.ModelPlayer.MpPlayer;
import pribevex.livescore.liveline.Model.ModelPlayer.MpRanking;
import pribevex.livescore.liveline.Model.ModelPlayer.PlayerInfo;
import pribevex.livescore.liveline.Model.ModelPlayer.recyclerview.ProfileView;
import pribevex.livescore.liveline.Model.ModelPlayer.recyclerview.SingleTextView;
import pribevex.livescore.liveline.Model.ModelPlayer.recyclerview.TwoTextView;
import pribevex.livescore.liveline.Model.ModelPlayer.recyclerview.header.SingleTextHeader;
import pribevex.livescore.liveline.R;
import pribevex.livescore.liveline.utils.Globals;

import unnamed.MatchHelpers;

public class PInfoFragment extends Fragment {

    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public TextView tvMessage;
    /**
     * Read from the "playerId" argument in onCreateView; it stays null when the fragment has no
     * arguments, and is passed unchanged to Globals.getPlayerProfile on every fetch.
     */
    public String playerId;

    /**
     * Rows in display order, holding ProfileView, SingleTextHeader, TwoTextView, SingleTextView or
     * MpRanking objects. Within this class it is written only by onResponse and read only by the
     * adapter, so every change must be followed by a notify call before the list is next laid out.
     */
    public List<Object> objectList = new ArrayList<>();
    public ProfileViewAdapter profileViewAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            playerId = getArguments().getString("playerId");
        }
        return inflater.inflate(R.layout.fragment_player_profile, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initViews must run first because the lines below dereference recyclerView and
        // swipeRefreshLayout, and fetchPlayer touches tvMessage and swipeRefreshLayout.
        initViews(view);
        // The adapter is attached before the first fetch so that the response callback always has
        // an adapter to notify.
        profileViewAdapter = new ProfileViewAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(profileViewAdapter);
        fetchPlayer();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshListener());
    }

    @SuppressLint("WrongConstant")
    private void fetchPlayer() {
        tvMessage.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(true);

        try {
            String apiAid = Globals.getPlayerProfile(getContext(), playerId);

            ANRequest.GetRequestBuilder getRequestBuilder = new ANRequest.GetRequestBuilder(apiAid);
            ANRequest anRequest = getRequestBuilder.build();

            anRequest.getAsObject(MpPlayer.class, new PlayerProfileResponseListener());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the parsed profile or the network error; both callbacks stop the spinner that
     * fetchPlayer started.
     */
    class PlayerProfileResponseListener implements ParsedRequestListener<MpPlayer> {

        public PlayerProfileResponseListener() {}

        @SuppressLint("WrongConstant")
        @Override
        public void onError(ANError anError) {
            anError.printStackTrace();
            tvMessage.setText(R.string.no_data_to_display);
            tvMessage.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setRefreshing(false);
            // HTTP error responses carry no cause
            if (anError.getCause() != null) {
                if (!(anError.getCause().getCause() instanceof IOException) && !(anError.getCause().getCause() instanceof ConnectException) && !(anError.getCause().getCause() instanceof SocketTimeoutException)) {
                    anError.getCause().getCause();
                }
            }
            tvMessage.setText(R.string.no_internet_connection);
        }

        @Override
        public void onResponse(MpPlayer response) {
            tvMessage.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);

            // Clearing first keeps a refresh from appending a second copy of every row after the
            // previous result.
            objectList.clear();

            PlayerInfo info = response.getInfo();

            {
                ProfileView profileView = new ProfileView();
                profileView.setId(info.getId());
                profileView.setName(info.getName());
                profileView.setNationality(info.getNationality());
                profileView.setCoverImageName(info.getCoverImageName());
                objectList.add(profileView);
            }

            {
                SingleTextHeader headerView = new SingleTextHeader();
                headerView.setTitle("PERSONAL INFORMATION");
                objectList.add(headerView);
            }

            // Only null is checked here, so an empty date string still adds a Born row with a
            // blank value, unlike the rows below, which also skip empty strings.
            if (info.getDoB() != null) {
                TwoTextView textView = new TwoTextView();
                textView.setTitle("Born");
                textView.setSubTitle(info.getDoB());
                objectList.add(textView);
            }

            if (info.getBirth_place() != null && !TextUtils.isEmpty(info.getBirth_place())) {
                TwoTextView textView = new TwoTextView();
                textView.setTitle("Birth Place");
                textView.setSubTitle(info.getBirth_place());
                objectList.add(textView);
            }

            if (info.getRole() != null && !TextUtils.isEmpty(info.getRole())) {
                TwoTextView textView = new TwoTextView();
                textView.setTitle("Role");
                textView.setSubTitle(info.getRole());
                objectList.add(textView);
            }

            // Style is a nested object; when it is missing both style rows are skipped, and each
            // style string is checked on its own so one row can appear without the other.
            if (info.getStyle() != null) {
                if (info.getStyle().getBat() != null && !TextUtils.isEmpty(info.getStyle().getBat())) {
                    TwoTextView textView = new TwoTextView();
                    textView.setTitle("Batting Style");
                    textView.setSubTitle(info.getStyle().getBat());
                    objectList.add(textView);
                }

                if (info.getStyle().getBowl() != null && !TextUtils.isEmpty(info.getStyle().getBowl())) {
                    TwoTextView textView = new TwoTextView();
                    textView.setTitle("Bowling Style");
                    textView.setSubTitle(info.getStyle().getBowl());
                    objectList.add(textView);
                }
            }

            // The header is followed by the MpRanking object itself, which the adapter recognises
            // by its class and draws with the ranking layout.
            if (response.getRankings() != null) {
                SingleTextHeader headerView = new SingleTextHeader();
                // This title is matched case-insensitively in onBindViewHolder to center it, so
                // changing its text also changes its alignment.
                headerView.setTitle("ICC RANKING");
                objectList.add(headerView);

                objectList.add(response.getRankings());
            }

            if (response.getInfo().getTeams() != null) {
                {
                    SingleTextHeader headerView = new SingleTextHeader();
                    headerView.setTitle("TEAMS");
                    objectList.add(headerView);
                }
                {
                    SingleTextView textView = new SingleTextView();
                    // Joins the team names with a comma and no space, adding a comma after every
                    // entry except the last; teams A, B and C give "A,B,C", and an empty list
                    // gives an empty row under the TEAMS header.
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < response.getInfo().getTeams().size(); i++) {
                        stringBuilder.append(response.getInfo().getTeams().get(i));
                        if (i != response.getInfo().getTeams().size() - 1) {
                            stringBuilder.append(",");
                        }
                    }
                    textView.setTitle(stringBuilder.toString());
                    objectList.add(textView);
                }
            }


            // The bio is skipped when it is null, empty, or contains the given source name; the
            // contains check is case-sensitive.
            if (response.getBio() != null && !TextUtils.isEmpty(response.getBio()) && !response.getBio().contains("Cricbuzz")) {
                SingleTextHeader headerView = new SingleTextHeader();
                headerView.setTitle("PROFILE");
                objectList.add(headerView);

                SingleTextView textView = new SingleTextView();
                // The bio string is parsed as HTML in onBindViewHolder, so markup in it is
                // rendered rather than shown as text.
                textView.setTitle(response.getBio());
                objectList.add(textView);
            }

            // A full data-set notify is used because the whole list is replaced; the adapter
            // rebinds every visible row.
            profileViewAdapter.notifyDataSetChanged();
        }
    }

    private void initViews(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        tvMessage = view.findViewById(R.id.tvMessage);
    }

    /**
     * Turns objectList into rows: each entry's class selects a view type, that type selects a
     * layout and holder, and binding casts the entry back to its class.
     */
    class ProfileViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public ProfileViewAdapter() {}

        @Override
        public int getItemViewType(int position) {
            // Maps each row object's class to a view type: 0 header, 1 cover, 2 two-text row, 3
            // single-text row, 4 ranking. onCreateViewHolder and onBindViewHolder use the same
            // numbers, so all three must change together. An object of any other class falls back
            // to 0.
            Object object = objectList.get(position);
            if (object instanceof ProfileView) {
                return 1;
            } else if (object instanceof SingleTextHeader) {
                return 0;
            } else if (object instanceof TwoTextView) {
                return 2;
            } else if (object instanceof SingleTextView) {
                return 3;
            } else if (object instanceof MpRanking) {
                return 4;
            }
            return 0;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each view type gets its own row layout and holder class; the numbers here must match
            // the ones returned by getItemViewType.
            switch (viewType) {
                case 0:
                    return new SingleHeaderHolder(MatchHelpers.inflateFragmentView(PInfoFragment.this, R.layout.item_profile_header_simple_text, parent, false));
                case 1:
                    return new CoverHolder(MatchHelpers.inflateFragmentView(PInfoFragment.this, R.layout.item_profile_header, parent, false));
                case 2:
                    return new DoubleTextViewHolder(MatchHelpers.inflateFragmentView(PInfoFragment.this, R.layout.item_profile_personal_info, parent, false));
                case 3:
                    return new SingleTextViewHolder(MatchHelpers.inflateFragmentView(PInfoFragment.this, R.layout.item_profile_simple_text, parent, false));
                case 4:
                    return new RankingHolder(MatchHelpers.inflateFragmentView(PInfoFragment.this, R.layout.item_profile_ranking, parent, false));
            }
            return null;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            // Switches on the holder's view type, which getItemViewType produced for this
            // position, so the casts of the row object and the holder below match as long as the
            // two mappings agree.
            switch (holder.getItemViewType()) {
                case 0: {
                    SingleTextHeader header = (SingleTextHeader) objectList.get(position);
                    SingleHeaderHolder headerHolder = (SingleHeaderHolder) holder;
                    headerHolder.tvTitle.setText(header.getTitle());
                    // Both branches set gravity because holders are recycled; a holder that once
                    // showed the centered ranking header would otherwise keep that alignment for a
                    // later header.
                    if (header.getTitle().equalsIgnoreCase("icc ranking")) {
                        headerHolder.tvTitle.setGravity(Gravity.CENTER);
                    } else {
                        headerHolder.tvTitle.setGravity(Gravity.START);
                    }
                }
                break;

                case 1: {
                    ProfileView profileView = (ProfileView) objectList.get(position);
                    CoverHolder coverHolder = (CoverHolder) holder;
                    coverHolder.tvPlayer.setText(profileView.getName());
                    coverHolder.tvNationality.setText(profileView.getNationality());
                    try {
                        // Face and cover images load asynchronously through Picasso, showing a
                        // grey colour while loading and on failure; the face URL is built from the
                        // player id and the cover URL from the cover image name. Exceptions from
                        // building the URLs or starting the loads are printed, and the text fields
                        // set above stay in place.
                        Picasso.get().load(Globals.getProfileFace(getContext(), profileView.getId())).placeholder(R.color.grey_500).error(R.color.grey_500).into(coverHolder.ivPlayer);
                        Picasso.get().load(Globals.getProfileCover(getContext(), profileView.getCoverImageName())).placeholder(R.color.grey_500).error(R.color.grey_500).into(coverHolder.ivCover);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

                case 2: {
                    TwoTextView textView = (TwoTextView) objectList.get(position);
                    DoubleTextViewHolder textViewHolder = (DoubleTextViewHolder) holder;
                    textViewHolder.tvTitle.setText(textView.getTitle());
                    textViewHolder.tvSubTitle.setText(textView.getSubTitle());
                }
                break;

                case 3: {
                    SingleTextView singleTextView = (SingleTextView) objectList.get(position);
                    SingleTextViewHolder textViewHolder = (SingleTextViewHolder) holder;
                    // Html.fromHtml renders tags and entities in the team list or bio instead of
                    // showing them literally.
                    textViewHolder.tvTitle.setText(Html.fromHtml(singleTextView.getTitle()));
                }
                break;

                case 4: {
                    MpRanking mpRanking = (MpRanking) objectList.get(position);
                    RankingHolder rankingHolder = (RankingHolder) holder;
                    // Each of the nine cells shows the current rank for one discipline and format,
                    // or "--" when that value is null or empty; for example, an empty T20 bowling
                    // rank displays "--".
                    rankingHolder.tvBatOdi.setText(TextUtils.isEmpty(mpRanking.getBatting().getOdi().getCurrent()) ? "--" : mpRanking.getBatting().getOdi().getCurrent());
                    rankingHolder.tvBatTest.setText(TextUtils.isEmpty(mpRanking.getBatting().getTest().getCurrent()) ? "--" : mpRanking.getBatting().getTest().getCurrent());
                    rankingHolder.tvBatT20.setText(TextUtils.isEmpty(mpRanking.getBatting().getT20().getCurrent()) ? "--" : mpRanking.getBatting().getT20().getCurrent());

                    rankingHolder.tvBowlOdi.setText(TextUtils.isEmpty(mpRanking.getBowling().getOdi().getCurrent()) ? "--" : mpRanking.getBowling().getOdi().getCurrent());
                    rankingHolder.tvBowlTest.setText(TextUtils.isEmpty(mpRanking.getBowling().getTest().getCurrent()) ? "--" : mpRanking.getBowling().getTest().getCurrent());
                    rankingHolder.tvBowlT20.setText(TextUtils.isEmpty(mpRanking.getBowling().getT20().getCurrent()) ? "--" : mpRanking.getBowling().getT20().getCurrent());

                    rankingHolder.tvAllRoundOdi.setText(TextUtils.isEmpty(mpRanking.getAllround().getOdi().getCurrent()) ? "--" : mpRanking.getAllround().getOdi().getCurrent());
                    rankingHolder.tvAllRoundTest.setText(TextUtils.isEmpty(mpRanking.getAllround().getTest().getCurrent()) ? "--" : mpRanking.getAllround().getTest().getCurrent());
                    rankingHolder.tvAllRoundT20.setText(TextUtils.isEmpty(mpRanking.getAllround().getT20().getCurrent()) ? "--" : mpRanking.getAllround().getT20().getCurrent());
                }
                break;

            }
        }

        @Override
        public int getItemCount() {
            return objectList.size();
        }

        /**
         * Holds the cover row views: the player's name and nationality text plus the face and
         * cover images loaded in onBindViewHolder.
         */
        class CoverHolder extends RecyclerView.ViewHolder {

            public TextView tvPlayer, tvNationality;
            public ImageView ivCover;
            public CircleImageView ivPlayer;

            public CoverHolder(View view) {
                super(view);

                tvPlayer = view.findViewById(R.id.tvPlayer);
                tvNationality = view.findViewById(R.id.tvNationality);
                ivCover = view.findViewById(R.id.ivCover);
                ivPlayer = view.findViewById(R.id.ivPlayer);

            }
        }

        class SingleTextViewHolder extends RecyclerView.ViewHolder {

            public TextView tvTitle;

            public SingleTextViewHolder(View view) {
                super(view);
                tvTitle = view.findViewById(R.id.tvTitle);
            }
        }

        class SingleHeaderHolder extends RecyclerView.ViewHolder {

            public TextView tvTitle;

            public SingleHeaderHolder(View view) {
                super(view);
                tvTitle = view.findViewById(R.id.tvTitle);
            }
        }

        class DoubleTextViewHolder extends RecyclerView.ViewHolder {

            public TextView tvTitle, tvSubTitle;

            public DoubleTextViewHolder(View view) {
                super(view);
                tvTitle = view.findViewById(R.id.tvTitle);
                tvSubTitle = view.findViewById(R.id.tvSubTitle);
            }
        }

        /**
         * Holds one TextView per discipline and format, three disciplines times three formats,
         * filled by view type 4 in onBindViewHolder.
         */
        class RankingHolder extends RecyclerView.ViewHolder {

            public TextView tvBatOdi, tvBatTest, tvBatT20, tvBowlOdi, tvBowlTest, tvBowlT20, tvAllRoundOdi, tvAllRoundTest, tvAllRoundT20;

            public RankingHolder(View view) {
                super(view);

                tvBatOdi = view.findViewById(R.id.tvBatOdi);
                tvBatTest = view.findViewById(R.id.tvBatTest);
                tvBatT20 = view.findViewById(R.id.tvBatT20);
                tvBowlOdi = view.findViewById(R.id.tvBowlOdi);
                tvBowlTest = view.findViewById(R.id.tvBowlTest);
                tvBowlT20 = view.findViewById(R.id.tvBowlT20);
                tvAllRoundOdi = view.findViewById(R.id.tvAllRoundOdi);
                tvAllRoundTest = view.findViewById(R.id.tvAllRoundTest);
                tvAllRoundT20 = view.findViewById(R.id.tvAllRoundT20);
            }
        }
    }

    class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        public SwipeRefreshListener() {}

        @Override
        public void onRefresh() {
            fetchPlayer();
        }
    }
}
