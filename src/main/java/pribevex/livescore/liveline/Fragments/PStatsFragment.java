/*
 * Shows a six-column player statistics table for one match format in a RecyclerView. onCreateView
 * decodes a StTypeStats from the "typeStats" JSON argument and reads the format. onViewCreated
 * then attaches PlayerAdapter and calls updateViews, which refills the shared objects list with
 * one StHeader followed by one StPlayerStats per player of that format. The adapter picks the row
 * layout for each entry by its class, and tapping a player row opens PlayerProfileActivity for
 * that player.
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
import pribevex.livescore.liveline.utils.Globals;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.MatchHelpers;

/**
 * A simple {@link Fragment} subclass.
 */
public class PStatsFragment extends Fragment {
    public RecyclerView recyclerView;
    public PlayerAdapter playerAdapter;
    /**
     * Written only by updateViews and read by PlayerAdapter. After updateViews runs, index 0 is
     * the StHeader and every later index is a StPlayerStats.
     */
    public ArrayList<Object> objects = new ArrayList<>();
    /**
     * Decoded from arguments in onCreateView; stays null when the fragment was created without
     * arguments.
     */
    public StTypeStats typeStats;
    /**
     * format picks which of the test, t20 or odi lists updateViews reads, compared
     * case-insensitively; both values come from the arguments.
     */
    public String seriesId,format;
    public PStatsFragment() {
        // Required empty public constructor
    }


    /**
     * Must run before onViewCreated sets the layout manager and adapter, since recyclerView is
     * null until then.
     */
    private void initViews(View view) {

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

    }

    /**
     * Rebuilds objects from typeStats and refreshes the adapter. getHeader holds the display
     * labels and getFeedHeader holds the JSON keys in the same order, so column n of a player row
     * takes the value of key n. For example, header "Player,M,Runs,..." with feed header
     * "name,matches,runs,..." puts each player's "runs" value in column 3, under the "Runs" label.
     */
    private void updateViews() {
        // Clearing first keeps a repeated call from appending a second header and duplicate
        // players.
        objects.clear();
        // Both arrays need at least six entries. The header setters below read indices 0 to 5 and
        // throw ArrayIndexOutOfBoundsException on a shorter header, and the player loops read the
        // feed keys at the same indices.
        String[] strings = typeStats.getHeader().split(",");
        String[] strings1 = typeStats.getFeedHeader().split(",");
        StHeader stHeader = new StHeader();



        stHeader.setCol1(strings[0]);
        stHeader.setCol2(strings[1]);
        stHeader.setCol3(strings[2]);
        stHeader.setCol4(strings[3]);
        stHeader.setCol5(strings[4]);
        stHeader.setCol6(strings[5]);

        objects.add(stHeader);

        // A format other than test, t20 or odi adds no player rows, so the list holds only the
        // header.
        if (format.equalsIgnoreCase("test")){
            for (int i = 0 ; i < typeStats.getTest().size(); i++){
                StPlayerStats stPlayerStats = new StPlayerStats();
                JSONObject jsonObject;
                try {
                    // Round-trips the model through Gson into a JSONObject so each field can be
                    // looked up by a key name taken at runtime from the feed header, instead of by
                    // fixed getters.
                    String tt = new Gson().toJson(typeStats.getTest().get(i));


                    jsonObject = new JSONObject(tt);
                    Globals.customeLog("jsntest"," "+jsonObject);

                    // A key missing from this player leaves that column unset rather than failing
                    // the row.
                    if (jsonObject.has( strings1[0])){
                        stPlayerStats.setCol1(jsonObject.getString( strings1[0]));
                    }
                    if (jsonObject.has( strings1[1])){
                        stPlayerStats.setCol2(jsonObject.getString( strings1[1]));
                    }
                    if (jsonObject.has( strings1[2])){
                        stPlayerStats.setCol3(jsonObject.getString( strings1[2]));
                    }
                    if (jsonObject.has( strings1[3])){
                        stPlayerStats.setCol4(jsonObject.getString( strings1[3]));
                    }
                    if (jsonObject.has( strings1[4])){
                        stPlayerStats.setCol5(jsonObject.getString( strings1[4]));
                    }
                    if (jsonObject.has( strings1[5])){
                        stPlayerStats.setCol6(jsonObject.getString( strings1[5]));
                    }

                    // getString throws JSONException when "Id" is absent, and the catch below then
                    // drops the whole row, so every listed player carries an Id for the click
                    // handler.
                    stPlayerStats.setId(jsonObject.getString("Id"));
                    objects.add(stPlayerStats);

                    
                } catch (JSONException e) {
                    // A failed row is only logged; the loop goes on with the next player.
                    e.printStackTrace();
                }

            }
        }else if (format.equalsIgnoreCase("t20")){

            // Same key-driven extraction as the test branch, applied to the T20 list.
            for (int i = 0 ; i < typeStats.getT20().size(); i++){
                StPlayerStats stPlayerStats = new StPlayerStats();
                JSONObject jsonObject;
                try {
                    String tt = new Gson().toJson(typeStats.getT20().get(i));

                    jsonObject = new JSONObject(tt);
                    if (jsonObject.has( strings1[0])){
                        stPlayerStats.setCol1(jsonObject.getString( strings1[0]));
                    }
                    if (jsonObject.has( strings1[1])){
                        stPlayerStats.setCol2(jsonObject.getString( strings1[1]));
                    }
                    if (jsonObject.has( strings1[2])){
                        stPlayerStats.setCol3(jsonObject.getString( strings1[2]));
                    }
                    if (jsonObject.has( strings1[3])){
                        stPlayerStats.setCol4(jsonObject.getString( strings1[3]));
                    }
                    if (jsonObject.has( strings1[4])){
                        stPlayerStats.setCol5(jsonObject.getString( strings1[4]));
                    }
                    if (jsonObject.has( strings1[5])){
                        stPlayerStats.setCol6(jsonObject.getString( strings1[5]));
                    }

                    stPlayerStats.setId(jsonObject.getString("Id"));
                    objects.add(stPlayerStats);


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        }else if (format.equalsIgnoreCase("odi")){
            // Same key-driven extraction, applied to the ODI list.
            for (int i = 0 ; i < typeStats.getOdi().size(); i++){

                StPlayerStats stPlayerStats = new StPlayerStats();
                JSONObject jsonObject;

                try {
                    String tt = new Gson().toJson(typeStats.getOdi().get(i));

                    jsonObject = new JSONObject(tt);
                    if (jsonObject.has( strings1[0])){
                        stPlayerStats.setCol1(jsonObject.getString( strings1[0]));
                    }
                    if (jsonObject.has( strings1[1])){
                        stPlayerStats.setCol2(jsonObject.getString( strings1[1]));
                    }
                    if (jsonObject.has( strings1[2])){
                        stPlayerStats.setCol3(jsonObject.getString( strings1[2]));
                    }
                    if (jsonObject.has( strings1[3])){
                        stPlayerStats.setCol4(jsonObject.getString( strings1[3]));
                    }
                    if (jsonObject.has( strings1[4])){
                        stPlayerStats.setCol5(jsonObject.getString( strings1[4]));
                    }
                    if (jsonObject.has( strings1[5])){
                        stPlayerStats.setCol6(jsonObject.getString( strings1[5]));
                    }

                    stPlayerStats.setId(jsonObject.getString("Id"));
                    objects.add(stPlayerStats);


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }

        // A full data-set refresh, because every entry of the list may have changed.
        playerAdapter.notifyDataSetChanged();
    }


    /**
     * Arguments are read before the layout is inflated, so typeStats and format are set by the
     * time onViewCreated calls updateViews.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The argument is StTypeStats serialized as a JSON string and rebuilt here with Gson.
            typeStats = new Gson().fromJson(getArguments().getString("typeStats"),StTypeStats.class);
            seriesId = getArguments().getString("seriesId");
            format = getArguments().getString("format");
        }
        return inflater.inflate(R.layout.fragment_playerstats, container, false);
    }

    /**
     * The order matters: views are found, then the adapter is attached, and only then is the list
     * filled, so the notifyDataSetChanged call in updateViews reaches an attached adapter.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initViews(view);
        playerAdapter = new PlayerAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(playerAdapter);
        updateViews();



    }

    /**
     * Renders objects with two view types, chosen from the runtime class of each entry.
     */
    class PlayerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

        public int headerViewType = 0;
        public int playerViewType = 1;

        public PlayerAdapter() {
        }

        @Override
        public int getItemCount() {
            return objects.size();
        }

        @Override
        public int getItemViewType(int position) {

            // Any entry that is not a StHeader is treated as a player row, and onBindViewHolder
            // casts it to StPlayerStats.
            if (objects.get(position) instanceof StHeader){
                return headerViewType;
            }else {
                return playerViewType;
            }


        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == headerViewType){
                return new HeaderHolder(MatchHelpers.inflateFragmentView(PStatsFragment.this, R.layout.item_header_stats, parent, false));
            }else {
                return new PlayerHolder(MatchHelpers.inflateFragmentView(PStatsFragment.this, R.layout.item_stats, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            // The holder's view type was produced by getItemViewType for this same list entry, so
            // each cast below matches the holder and entry types.
            if (holder.getItemViewType() == headerViewType){
                HeaderHolder headerHolder = (HeaderHolder)holder;
                StHeader stHeader = (StHeader) objects.get(position);

                headerHolder.col1Text.setText(stHeader.getCol1());
                headerHolder.col2Text.setText(stHeader.getCol2());
                headerHolder.col3Text.setText(stHeader.getCol3());
                headerHolder.col4Text.setText(stHeader.getCol4());
                headerHolder.col5Text.setText(stHeader.getCol5());
                headerHolder.col6Text.setText(stHeader.getCol6());

            }else {
                PlayerHolder playerHolder = (PlayerHolder)holder;
                StPlayerStats stPlayerStats = (StPlayerStats) objects.get(position);

                playerHolder.col1Text.setText(stPlayerStats.getCol1());
                playerHolder.col2Text.setText(stPlayerStats.getCol2());
                playerHolder.col3Text.setText(stPlayerStats.getCol3());
                playerHolder.col4Text.setText(stPlayerStats.getCol4());
                playerHolder.col5Text.setText(stPlayerStats.getCol5());
                playerHolder.col6Text.setText(stPlayerStats.getCol6());
                // The listener is set again on every bind because holders are recycled across
                // rows; the lambda captures this row's StPlayerStats, so column 1 goes out as
                // "title" and the row Id goes out as "playerId".
                playerHolder.itemView.setOnClickListener(v -> startActivity(new Intent(getContext(), PlayerProfileActivity.class).putExtra("title",stPlayerStats.getCol1()).putExtra("playerId",stPlayerStats.getId() )));
            }

        }

             /**
              * Binds the six header labels; it looks up the same tvCol ids as PlayerHolder but
              * inside the item_header_stats layout.
              */
             class HeaderHolder extends RecyclerView.ViewHolder {

            public TextView col1Text,col2Text,col3Text,col4Text,col5Text,col6Text;

            public HeaderHolder(View itemView) {
                super(itemView);
                col1Text = (TextView) itemView.findViewById(R.id.tvCol1);
                col2Text = (TextView) itemView.findViewById(R.id.tvCol2);
                col3Text = (TextView) itemView.findViewById(R.id.tvCol3);
                col4Text = (TextView) itemView.findViewById(R.id.tvCol4);
                col5Text = (TextView) itemView.findViewById(R.id.tvCol5);
                col6Text = (TextView) itemView.findViewById(R.id.tvCol6);
            }
        }

        /**
         * Holds the six value cells of one player row from item_stats; the cells are looked up
         * once here and reused on every rebind.
         */
        class PlayerHolder extends RecyclerView.ViewHolder {

            public TextView col1Text,col2Text,col3Text,col4Text,col5Text,col6Text;

            public PlayerHolder(View itemView) {
                super(itemView);
                col1Text = (TextView) itemView.findViewById(R.id.tvCol1);
                col2Text = (TextView) itemView.findViewById(R.id.tvCol2);
                col3Text = (TextView) itemView.findViewById(R.id.tvCol3);
                col4Text = (TextView) itemView.findViewById(R.id.tvCol4);
                col5Text = (TextView) itemView.findViewById(R.id.tvCol5);
                col6Text = (TextView) itemView.findViewById(R.id.tvCol6);
            }
        }
    }
}
