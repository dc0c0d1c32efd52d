/*
 * Shows one player-statistics table for the format chosen by the fragment's arguments: a header
 * row followed by one row per player. onCreateView reads the serialized StTypeStats, seriesId and
 * format from the arguments, and onViewCreated wires the RecyclerView before updateViews fills the
 * shared objects list. The adapter reads that list directly, telling the header apart from player
 * rows by class. Tapping a player row opens PlayerProfileActivity for that player.
 */
package pribevex.livescore.liveline.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.ArrayList;

import pribevex.livescore.liveline.Model.StasticsModel.StHeader;
import pribevex.livescore.liveline.Model.StasticsModel.StPlayerStats;
import pribevex.livescore.liveline.Model.StasticsModel.StTypeStats;
import pribevex.livescore.liveline.R;
import pribevex.livescore.liveline.activity.PlayerProfileActivity;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.MatchHelpers;

public class BBowlStatsFragment extends Fragment {

    /**
     * Bound in initViews, which must run before updateViews notifies the adapter.
     */
    public RecyclerView recyclerView;
    public PlayerAdapter playerAdapter;
    /**
     * Mixed list read by the adapter: an StHeader at position 0, then StPlayerStats rows.
     */
    public ArrayList<Object> objects = new ArrayList<>();
    /**
     * Set only when arguments exist; updateViews needs it and format to be non-null.
     */
    public StTypeStats typeStats;
    public String seriesId, format;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without arguments these fields stay null and updateViews will fail on its first use of
        // typeStats.
        if (getArguments() != null) {
            Gson gson = new Gson();
            // The stats arrive as a JSON string under "typeStats" and are rebuilt here with Gson.
            typeStats = gson.fromJson(getArguments().getString("typeStats"), StTypeStats.class);
            seriesId = getArguments().getString("seriesId");
            format = getArguments().getString("format");
        }
        return inflater.inflate(R.layout.fragment_playerstats, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initViews(view);
        playerAdapter = new PlayerAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(playerAdapter);
        // Runs after the adapter is attached so notifyDataSetChanged reaches the list on screen.
        updateViews();
    }

    private void initViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
    }

    /**
     * Rebuilds objects from scratch; clearing first keeps a repeat call from duplicating rows.
     */
    private void updateViews() {
        objects.clear();
        // Both comma lists must split into at least six parts, or indexing 0 to 5 below throws
        // ArrayIndexOutOfBoundsException; header holds the visible titles and feedHeader holds the
        // JSON key for each column.
        String[] header = typeStats.getHeader().split(",");
        String[] feedHeader = typeStats.getFeedHeader().split(",");

        StHeader stHeader = new StHeader();
        stHeader.setCol1(header[0]);
        stHeader.setCol2(header[1]);
        stHeader.setCol3(header[2]);
        stHeader.setCol4(header[3]);
        stHeader.setCol5(header[4]);
        stHeader.setCol6(header[5]);

        objects.add(stHeader);

        // Format is matched case-insensitively against "test", "t20" and "odi"; any other value
        // leaves only the header row in the list.
        if (format.equalsIgnoreCase("test")) {
            for (int i = 0; i < typeStats.getTest().size(); i++) {
                StPlayerStats stPlayerStats = new StPlayerStats();
                try {
                    // Each entry is serialized back to JSON and parsed into a JSONObject so its
                    // fields can be looked up by the key names in feedHeader; for example, with
                    // feedHeader "a,b,c,d,e,f", col1 gets the value stored under key "a".
                    JSONObject jsonObject = new JSONObject(new Gson().toJson(typeStats.getTest().get(i)));
                    // A key missing from the entry leaves that column unset rather than failing
                    // the row.
                    if (jsonObject.has(feedHeader[0])) {
                        stPlayerStats.setCol1(jsonObject.getString(feedHeader[0]));
                    }
                    if (jsonObject.has(feedHeader[1])) {
                        stPlayerStats.setCol2(jsonObject.getString(feedHeader[1]));
                    }
                    if (jsonObject.has(feedHeader[2])) {
                        stPlayerStats.setCol3(jsonObject.getString(feedHeader[2]));
                    }
                    if (jsonObject.has(feedHeader[3])) {
                        stPlayerStats.setCol4(jsonObject.getString(feedHeader[3]));
                    }
                    if (jsonObject.has(feedHeader[4])) {
                        stPlayerStats.setCol5(jsonObject.getString(feedHeader[4]));
                    }
                    if (jsonObject.has(feedHeader[5])) {
                        stPlayerStats.setCol6(jsonObject.getString(feedHeader[5]));
                    }
                    // Unlike the columns, "Id" is required: if absent, getString throws, the catch
                    // below skips this player entirely and the loop moves on.
                    stPlayerStats.setId(jsonObject.getString("Id"));
                    objects.add(stPlayerStats);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (format.equalsIgnoreCase("t20")) {
            // Same mapping as the test branch, applied to the T20 list.
            for (int i = 0; i < typeStats.getT20().size(); i++) {
                StPlayerStats stPlayerStats = new StPlayerStats();
                try {
                    JSONObject jsonObject = new JSONObject(new Gson().toJson(typeStats.getT20().get(i)));
                    if (jsonObject.has(feedHeader[0])) {
                        stPlayerStats.setCol1(jsonObject.getString(feedHeader[0]));
                    }
                    if (jsonObject.has(feedHeader[1])) {
                        stPlayerStats.setCol2(jsonObject.getString(feedHeader[1]));
                    }
                    if (jsonObject.has(feedHeader[2])) {
                        stPlayerStats.setCol3(jsonObject.getString(feedHeader[2]));
                    }
                    if (jsonObject.has(feedHeader[3])) {
                        stPlayerStats.setCol4(jsonObject.getString(feedHeader[3]));
                    }
                    if (jsonObject.has(feedHeader[4])) {
                        stPlayerStats.setCol5(jsonObject.getString(feedHeader[4]));
                    }
                    if (jsonObject.has(feedHeader[5])) {
                        stPlayerStats.setCol6(jsonObject.getString(feedHeader[5]));
                    }
                    stPlayerStats.setId(jsonObject.getString("Id"));
                    objects.add(stPlayerStats);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (format.equalsIgnoreCase("odi")) {
            // Same mapping again, applied to the ODI list.
            for (int i = 0; i < typeStats.getOdi().size(); i++) {
                StPlayerStats stPlayerStats = new StPlayerStats();
                try {
                    JSONObject jsonObject = new JSONObject(new Gson().toJson(typeStats.getOdi().get(i)));
                    if (jsonObject.has(feedHeader[0])) {
                        stPlayerStats.setCol1(jsonObject.getString(feedHeader[0]));
                    }
                    if (jsonObject.has(feedHeader[1])) {
                        stPlayerStats.setCol2(jsonObject.getString(feedHeader[1]));
                    }
                    if (jsonObject.has(feedHeader[2])) {
                        stPlayerStats.setCol3(jsonObject.getString(feedHeader[2]));
                    }
                    if (jsonObject.has(feedHeader[3])) {
                        stPlayerStats.setCol4(jsonObject.getString(feedHeader[3]));
                    }
                    if (jsonObject.has(feedHeader[4])) {
                        stPlayerStats.setCol5(jsonObject.getString(feedHeader[4]));
                    }
                    if (jsonObject.has(feedHeader[5])) {
                        stPlayerStats.setCol6(jsonObject.getString(feedHeader[5]));
                    }
                    stPlayerStats.setId(jsonObject.getString("Id"));
                    objects.add(stPlayerStats);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }


        playerAdapter.notifyDataSetChanged();
    }


    /**
     * Reads the fragment's objects list directly, so it shows whatever updateViews last built.
     */
    class PlayerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * View-type codes returned by getItemViewType and checked in onCreateViewHolder and
         * onBindViewHolder.
         */
        public int headerType = 0;
        public int playerType = 1;

        public PlayerAdapter() {}

        @Override
        public int getItemCount() {
            return objects.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Only the StHeader object gets the header type; every other element is treated as a
            // player row.
            if (objects.get(position) instanceof StHeader) {
                return headerType;
            }
            return playerType;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The view type decides the cast, so a header holder is always paired with the
            // StHeader at that position.
            if (holder.getItemViewType() == headerType) {
                HeaderHolder headerHolder = (HeaderHolder) holder;
                StHeader stHeader = ((StHeader) objects.get(position));

                // The header layout holder has no second column view, so col2 from the header is
                // not displayed.
                headerHolder.col1View.setText(stHeader.getCol1());
                headerHolder.col3View.setText(stHeader.getCol3());
                headerHolder.col4View.setText(stHeader.getCol4());
                headerHolder.col5View.setText(stHeader.getCol5());
                headerHolder.col6View.setText(stHeader.getCol6());
            } else {
                PlayerHolder playerHolder = (PlayerHolder) holder;
                StPlayerStats stPlayerStats = ((StPlayerStats) objects.get(position));

                playerHolder.col1View.setText(stPlayerStats.getCol1());
                // Shows the second column after a "vs:" prefix built through MatchHelpers.
                playerHolder.col2View.setText(MatchHelpers.newBuilderWith("vs:").append(stPlayerStats.getCol2()).toString());
                playerHolder.col3View.setText(stPlayerStats.getCol3());
                playerHolder.col4View.setText(stPlayerStats.getCol4());
                playerHolder.col5View.setText(stPlayerStats.getCol5());
                playerHolder.col6View.setText(stPlayerStats.getCol6());

                // The listener captures this row's stats, passing the first column as the screen
                // title and the player's Id as "playerId".
                playerHolder.itemView.setOnClickListener(v -> startActivity(new Intent(getContext(), PlayerProfileActivity.class).putExtra("title", stPlayerStats.getCol1()).putExtra("playerId", stPlayerStats.getId())));
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Header rows use the best-bowling header layout; all others use the player row
            // layout.
            if (viewType == headerType) {
                return new HeaderHolder(MatchHelpers.inflateFragmentView(BBowlStatsFragment.this, R.layout.item_header_stats_best_bowling, parent, false));
            } else {

                return new PlayerHolder(MatchHelpers.inflateFragmentView(BBowlStatsFragment.this, R.layout.item_stats_best_bowling, parent, false));
            }
        }

        /**
         * Caches the six column TextViews of a player row so binding does not look them up each
         * time.
         */
        class PlayerHolder extends RecyclerView.ViewHolder {

            public TextView col1View;
            public TextView col2View;
            public TextView col3View;
            public TextView col4View;
            public TextView col5View;
            public TextView col6View;

            public PlayerHolder(View itemView) {
                super(itemView);

                col1View = (TextView) itemView.findViewById(R.id.tvCol1);
                col2View = (TextView) itemView.findViewById(R.id.tvCol2);
                col3View = (TextView) itemView.findViewById(R.id.tvCol3);
                col4View = (TextView) itemView.findViewById(R.id.tvCol4);
                col5View = (TextView) itemView.findViewById(R.id.tvCol5);
                col6View = (TextView) itemView.findViewById(R.id.tvCol6);
            }
        }

        /**
         * Same as PlayerHolder but without a second column view, matching the header layout.
         */
        class HeaderHolder extends RecyclerView.ViewHolder {

            public TextView col1View;
            public TextView col3View;
            public TextView col4View;
            public TextView col5View;
            public TextView col6View;

            public HeaderHolder(View itemView) {
                super(itemView);

                col1View = (TextView) itemView.findViewById(R.id.tvCol1);
                col3View = (TextView) itemView.findViewById(R.id.tvCol3);
                col4View = (TextView) itemView.findViewById(R.id.tvCol4);
                col5View = (TextView) itemView.findViewById(R.id.tvCol5);
                col6View = (TextView) itemView.findViewById(R.id.tvCol6);
            }
        }
    }
}
