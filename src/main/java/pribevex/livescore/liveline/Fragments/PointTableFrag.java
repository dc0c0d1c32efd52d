/*
 * Loads a series points table from the network and shows it in a RecyclerView with
 * pull-to-refresh. onViewCreated attaches PointsTableAdapter and calls fetchPointsTable. That
 * method issues an asynchronous GET for seriesId, and every swipe refresh runs it again.
 * PointsTableRequestListener rebuilds the shared objectList from the response as Group titles,
 * HPointsTable column-header markers and PointsTableTeam rows; on a failure it hides the list and
 * shows a message instead. The adapter maps those three classes to three view types, and tapping a
 * team opens SeriesTeamActivity for that series and team.
 */
package pribevex.livescore.liveline.Fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pribevex.livescore.liveline.Model.HeaderModel.Group;
import pribevex.livescore.liveline.Model.HeaderModel.HPointsTable;
import pribevex.livescore.liveline.Model.PointsTableTeam;
import pribevex.livescore.liveline.R;
import pribevex.livescore.liveline.activity.SeriesTeamActivity;
import pribevex.livescore.liveline.utils.Globals;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.MatchHelpers;

public class PointTableFrag extends Fragment {

    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public PointsTableAdapter adapter;
    public TextView tvMessage;
    /**
     * Written by PointsTableRequestListener and read by the adapter. Its order is the on-screen
     * row order: for each table, an optional Group title, then an HPointsTable header, then that
     * table's teams.
     */
    public List<Object> objectList = new ArrayList<>();
    /**
     * Both come from the fragment arguments. seriesId builds the request URL, and both are passed
     * on when a team is tapped.
     */
    public String seriesId,seriesName;


    /**
     * Hides any old message and shows the spinner, then starts the request and returns at once.
     * The result arrives later in PointsTableRequestListener, whose response and error paths both
     * turn the spinner off.
     */
    @SuppressLint("WrongConstant")
    private void fetchPointsTable() {
        tvMessage.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(true);

            try {
                Globals.customeLog("pointtable"," "+Globals.getPointsTable(getContext(),seriesId));

                String mServerUrlTableData = Globals.getPointsTable(getContext(),seriesId);

                ANRequest pointsRequest = new ANRequest.GetRequestBuilder<>(mServerUrlTableData).build();
                // The response or error is delivered to a new PointsTableRequestListener, which
                // updates this fragment's views and list.
                pointsRequest.getAsJSONObject(new PointsTableRequestListener());

            } catch (Exception e) {
                // An exception while building or starting the request is only logged; no listener
                // callback follows in that case.
                e.printStackTrace();          }


    }

    private void initViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        tvMessage = (TextView) view.findViewById(R.id.tvMessage);
    }

    public PointTableFrag() {
    }

    /**
     * Arguments are read before the layout is inflated, so seriesId is set when onViewCreated
     * starts the first fetch.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            seriesId = getArguments().getString("seriesId");
            seriesName = getArguments().getString("seriesName");
        }
        return inflater.inflate(R.layout.fragment_pointstable, container, false);
    }

    /**
     * The adapter is attached before the first fetch so the later notifyDataSetChanged reaches it.
     * The refresh listener is registered afterwards, so later fetches come only from swipes.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initViews(view);
        adapter = new PointsTableAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        fetchPointsTable();
        swipeRefreshLayout.setOnRefreshListener(new PointsTableRefreshListener());


    }

    /**
     * Maps each objectList entry to a view type: 0 for Group, 1 for HPointsTable and 2 for
     * anything else, which is a team row.
     */
    class PointsTableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

        public PointsTableAdapter() {
        }

        @Override
        public int getItemCount() {
            return objectList.size();
        }

        @Override
        public int getItemViewType(int position) {

            if (objectList.get(position) instanceof  Group){
                return 0;
            }else if (objectList.get(position) instanceof  HPointsTable){
                return 1;
            }

            // Any other class falls through to 2, and onBindViewHolder casts it to
            // PointsTableTeam.
            return 2;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

           if (viewType == 0){
                return new GroupHeaderViewHolder(MatchHelpers.inflateFragmentView(PointTableFrag.this, R.layout.item_header_group, parent, false));
            }else if (viewType == 1) {
               return new TableHeaderViewHolder(MatchHelpers.inflateFragmentView(PointTableFrag.this, R.layout.item_header_pointstable, parent, false));
            }else return new PointsViewHolder(MatchHelpers.inflateFragmentView(PointTableFrag.this, R.layout.item_pointstable, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            switch (holder.getItemViewType()){
                case 0:

                    GroupHeaderViewHolder groupHeaderViewHolder = (GroupHeaderViewHolder)holder;

                    Group group = (Group) objectList.get(position);
                    groupHeaderViewHolder.groupTitleView.setText(group.getTitle());
                    break;

                // The column-header row has nothing to bind; its text comes from the
                // item_header_pointstable layout.
                case 1:
                    break;
                case 2:

                    final PointsViewHolder pointsViewHolder = (PointsViewHolder) holder;

                    final PointsTableTeam team = (PointsTableTeam) objectList.get(position);

                    pointsViewHolder.teamView.setText(team.getTeamName());
                    pointsViewHolder.playedView.setText(team.getPlayed());
                    pointsViewHolder.wonView.setText(team.getWon());
                    pointsViewHolder.lostView.setText(team.getLost());
                    pointsViewHolder.pointsView.setText(team.getPointsscored());
                    pointsViewHolder.nrrView.setText(team.getRunrate());

                    // The listener is reset on each bind because holders are recycled. The lambda
                    // captures this row's team, and the intent always carries position 0 together
                    // with the series and team identifiers.
                    pointsViewHolder.itemView.setOnClickListener(v -> startActivity(new Intent(getContext(), SeriesTeamActivity.class)
                                                                    .putExtra("position",0)
                                                                    .putExtra("seriesId",seriesId)
                                                                    .putExtra("seriesName",seriesName)
                                                                    .putExtra("teamName",team.getTeamName())
                                                                    .putExtra("teamId",team.getTeamId())));

                    break;
            }
        }

        class GroupHeaderViewHolder extends RecyclerView.ViewHolder {
            public TextView groupTitleView;

            public GroupHeaderViewHolder(View itemView) {
                super(itemView);
                groupTitleView = (TextView) itemView.findViewById(R.id.tvGroup);
            }
        }


        class PointsViewHolder extends RecyclerView.ViewHolder{
            public TextView teamView;
            public TextView playedView;
            public TextView wonView;
            public TextView lostView;
            public TextView pointsView;
            public TextView nrrView;

            public PointsViewHolder(View itemView) {
                super(itemView);
                teamView = (TextView) itemView.findViewById(R.id.tvTeam);
                playedView = (TextView) itemView.findViewById(R.id.tvPlayed);
                wonView = (TextView) itemView.findViewById(R.id.tvWon);
                lostView = (TextView) itemView.findViewById(R.id.tvLost);
                pointsView = (TextView) itemView.findViewById(R.id.tvPoints);
                nrrView = (TextView) itemView.findViewById(R.id.tvNrr);
            }
        }

        /**
         * Holds no views of its own, because the header row it wraps is never changed after
         * inflation.
         */
        class TableHeaderViewHolder extends RecyclerView.ViewHolder{

            public TableHeaderViewHolder(View itemView) {
                super(itemView);
            }
        }

    }

    /**
     * Turns the points-table response into objectList rows, or switches the screen to the message
     * view when the request or its parsing fails.
     */
    class PointsTableRequestListener implements JSONObjectRequestListener {
        @SuppressLint("WrongConstant")
        @Override
        public void onResponse(JSONObject response) {
            tvMessage.setVisibility(View.GONE);
            // The list is cleared only on a response. On error the old rows stay in the list, but
            // the recycler is hidden until a response shows it again.
            objectList.clear();
            tvMessage.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setRefreshing(false);
            try {
                // This local shadows the seriesName field. The response's value serves only as the
                // lookup key for an ungrouped table, while the argument value in the field is
                // still what the click handler sends.
                String seriesName = response.getString("seriesName");
                // "group" maps each group or table name to a JSON array of teams.
                JSONObject teams = response.getJSONObject("group");
                // A missing or non-boolean "considerGroup" throws JSONException, which lands in
                // the catch below and shows the message.
                boolean isGrouped = response.getBoolean("considerGroup");

                // A grouped table checks only the fixed keys Group A to Group D, in that order,
                // and ignores any other key. A response holding Group A and Group C becomes [Group
                // A, header, A teams..., Group C, header, C teams...].
                if(isGrouped) {
                    if (teams.has("Group A")) {
                        Group g = new Group();
                        g.setTitle("Group A");
                        objectList.add(g);
                        HPointsTable h = new HPointsTable();
                        objectList.add(h);
                        Gson gson = new Gson();
                        // getString returns the array's JSON text, which Gson parses into a list
                        // of PointsTableTeam through the type token.
                        List<PointsTableTeam> pointsTableTeams = gson.fromJson(teams.getString("Group A"),new GroupATypeToken().getType());
                        objectList.addAll(pointsTableTeams);
                    }
                    if (teams.has("Group B")) {
                        Group g = new Group();
                        g.setTitle("Group B");
                        objectList.add(g);
                        HPointsTable h = new HPointsTable();
                        objectList.add(h);
                        Gson gson = new Gson();
                        List<PointsTableTeam> pointsTableTeams = gson.fromJson(teams.getString("Group B"),new GroupBTypeToken().getType());
                        objectList.addAll(pointsTableTeams);
                    }

                    if (teams.has("Group C")) {
                        Group g = new Group();
                        g.setTitle("Group C");
                        objectList.add(g);
                        HPointsTable h = new HPointsTable();
                        objectList.add(h);
                        Gson gson = new Gson();
                        List<PointsTableTeam> pointsTableTeams = gson.fromJson(teams.getString("Group C"),new GroupCTypeToken().getType());
                        objectList.addAll(pointsTableTeams);
                    }
                    if (teams.has("Group D")) {
                        Group g = new Group();
                        g.setTitle("Group D");
                        objectList.add(g);
                        HPointsTable h = new HPointsTable();
                        objectList.add(h);
                        Gson gson = new Gson();
                        List<PointsTableTeam> pointsTableTeams = gson.fromJson(teams.getString("Group D"),new GroupDTypeToken().getType());
                        objectList.addAll(pointsTableTeams);
                    }
                } else {
                    // An ungrouped table gets a single header and no Group title. Its teams sit
                    // under the response's seriesName if that key exists, otherwise under "Teams";
                    // if neither key exists, getString throws and the catch shows the message.
                    if(teams.has(seriesName)) {
                        HPointsTable h = new HPointsTable();
                        objectList.add(h);
                        Gson gson = new Gson();
                        List<PointsTableTeam> pointsTableTeams = gson.fromJson(teams.getString(seriesName),new NamedSeriesTeamListToken().getType());
                        objectList.addAll(pointsTableTeams);
                    }else {
                        HPointsTable h = new HPointsTable();
                        objectList.add(h);
                        Gson gson = new Gson();
                        List<PointsTableTeam> pointsTableTeams = gson.fromJson(teams.getString("Teams"),new TeamListTypeToken().getType());
                        objectList.addAll(pointsTableTeams);
                    }
                }

                // Reached only when parsing succeeds, so a failed parse never refreshes the
                // adapter with a partly built list.
                adapter.notifyDataSetChanged();

            } catch (JSONException e) {
                // Parse errors show the same message view as a network error, but without setting
                // its text, so whatever text it held before stays.
                e.printStackTrace();
                recyclerView.setVisibility(View.GONE);
                tvMessage.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setRefreshing(false);
            }
        }

        /**
         * Hides the list, stops the spinner and shows a message chosen from the error's cause
         * chain.
         */
        @SuppressLint("WrongConstant")
        @Override
        public void onError(ANError anError) {
            recyclerView.setVisibility(View.GONE);
            tvMessage.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setRefreshing(false);
            // Only an IOException found two levels down the cause chain counts as a lost
            // connection; any other failure shows the "no points table" text.
            if(anError.getCause() != null && anError.getCause().getCause() instanceof IOException) {
                tvMessage.setText(R.string.no_internet_connection);
            } else {
                tvMessage.setText(R.string.no_points_table_found);
            }
        }
    }

    /**
     * Pull-to-refresh simply reruns fetchPointsTable, which sets the spinner and starts a new
     * request.
     */
    class PointsTableRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            fetchPointsTable();
        }
    }

    /**
     * Each of these TypeToken subclasses captures List<PointsTableTeam> for Gson, because a
     * generic type is erased at runtime; all six resolve to the same type.
     */
    class GroupATypeToken extends TypeToken<List<PointsTableTeam>> {}

    class GroupBTypeToken extends TypeToken<List<PointsTableTeam>> {}

    class GroupCTypeToken extends TypeToken<List<PointsTableTeam>> {}

    class GroupDTypeToken extends TypeToken<List<PointsTableTeam>> {}

    class TeamListTypeToken extends TypeToken<List<PointsTableTeam>> {}

    class NamedSeriesTeamListToken extends TypeToken<List<PointsTableTeam>> {}
}
