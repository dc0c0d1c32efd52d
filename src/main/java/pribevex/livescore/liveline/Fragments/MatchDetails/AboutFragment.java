/*
 * Shows the details of one match as a list of labelled rows, plus two team buttons that open a
 * squads screen. onCreateView reads the "dataPath" argument, and onViewCreated binds the views,
 * attaches InfoAdapter and calls fetchInfo. That call starts an asynchronous AndroidNetworking GET
 * whose MatchDetailListener stores the parsed MatchDetail and calls updateUI to rebuild the shared
 * infos list the adapter reads. A pull-to-refresh repeats the same fetch. Errors hide the content
 * and show a network or generic message instead.
 */
package pribevex.livescore.liveline.Fragments.MatchDetails;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;

import pribevex.livescore.liveline.Model.MatchDetails.MInfo;
import pribevex.livescore.liveline.Model.MatchDetails.MatchDetail;
import pribevex.livescore.liveline.R;
import pribevex.livescore.liveline.activity.MatchSquadsActivity;
import pribevex.livescore.liveline.utils.ConvertDate;
import pribevex.livescore.liveline.utils.Globals;

import unnamed.MatchHelpers;

public class AboutFragment extends Fragment {

    /**
     * Filled from the "dataPath" argument and passed to Globals.getMatchDetails to build the
     * request URL; stays null when the fragment has no arguments.
     */
    public String dataPath;

    /**
     * Backing list for InfoAdapter, which reads it directly; updateUI clears and refills it, then
     * notifies the adapter.
     */
    public ArrayList<MInfo> infos = new ArrayList<>();

    public RecyclerView rvInfo;
    public InfoAdapter infoAdapter;
    /**
     * Null until the first successful response; the team click listeners serialize whatever value
     * it holds at click time.
     */
    public MatchDetail matchDetail;

    public TextView tvMessage;
    public SwipeRefreshLayout swipeRefreshLayout;

    public TextView tvTeam1, tvTeam2;
    public LinearLayout llTeam1, llTeam2, llSquads, llInfo;


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // onCreateView runs before onViewCreated, so dataPath is set before fetchInfo uses it.
        if (getArguments() != null) {
            dataPath = getArguments().getString("dataPath");
        }
        return inflater.inflate(R.layout.fragment_about, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Must come first: every later step dereferences the fields bound here.
        initViews(view);

        rvInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        infoAdapter = new InfoAdapter();
        rvInfo.setAdapter(infoAdapter);

        fetchInfo();

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshListener());

        llTeam1.setOnClickListener(new Team1SquadsClickListener());
        llTeam2.setOnClickListener(new Team2SquadsClickListener());
    }

    @SuppressLint("WrongConstant")
    private void initViews(View view) {
        rvInfo = view.findViewById(R.id.rvInfo);
        tvMessage = view.findViewById(R.id.tvMessage);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);

        tvTeam1 = view.findViewById(R.id.tvTeam1);
        tvTeam2 = view.findViewById(R.id.tvTeam2);

        llTeam1 = view.findViewById(R.id.llTeam1);
        llTeam2 = view.findViewById(R.id.llTeam2);

        llSquads = view.findViewById(R.id.llSquads);
        llInfo = view.findViewById(R.id.llInfo);

        // Both sections stay hidden until updateUI makes them visible after data arrives.
        llInfo.setVisibility(View.GONE);
        llSquads.setVisibility(View.GONE);
    }

    @SuppressLint("WrongConstant")
    private void updateUI() {
        llInfo.setVisibility(View.VISIBLE);
        llSquads.setVisibility(View.VISIBLE);

        tvTeam1.setText(matchDetail.getTeam1().getName());
        tvTeam2.setText(matchDetail.getTeam2().getName());

        // Clearing first makes a refresh replace the rows rather than append a second copy of
        // each.
        infos.clear();
        if (!matchDetail.getHeader().getMnum().isEmpty()) {
            MInfo infoMatch = new MInfo();
            infoMatch.setTitle("Match");
            infoMatch.setDescription(matchDetail.getHeader().getMnum());
            infos.add(infoMatch);
        }

        //Check if series is empty or not
        if (!matchDetail.getSrs().isEmpty()) {
            MInfo infoSeries = new MInfo();
            infoSeries.setTitle("Series");
            infoSeries.setDescription(matchDetail.getSrs());
            infos.add(infoSeries);
        }

        //Add date info
        MInfo infoDate = new MInfo();
        infoDate.setTitle("Date");
        // "%s000" appends three zeros to the start time text, so "1500000000" becomes
        // "1500000000000", the same number times 1000, before it is formatted as a weekday, month
        // and day.
        infoDate.setDescription(ConvertDate.FormatDate("EEE, MMM dd", String.format("%s000", matchDetail.getHeader().getStart_time())));
        infos.add(infoDate);

        //Add time info
        MInfo infoTime = new MInfo();
        infoTime.setTitle("Time");
        // Same start time text, formatted with a 12-hour clock pattern and AM/PM marker.
        infoTime.setDescription(ConvertDate.FormatDate("hh:mm a", String.format("%s000", matchDetail.getHeader().getStart_time())));
        infos.add(infoTime);

        //Check if Toss is empty or not
        if (!matchDetail.getHeader().getTW().isEmpty()) {
            MInfo infoToss = new MInfo();
            infoToss.setTitle("Toss");
            // Winner and decision are joined with a hyphen, so "A" and "bowl" give "A-bowl".
            String Toss = matchDetail.getHeader().getTW() + "-" + matchDetail.getHeader().getDecisn();
            infoToss.setDescription(Toss);
            infos.add(infoToss);
        }

        //Add venue info
        MInfo infoVenue = new MInfo();
        infoVenue.setTitle("Venue");
        // Ground and city are joined by a comma with no space, e.g. "Oval,London".
        infoVenue.setDescription(matchDetail.getHeader().getGrnd() + "," + matchDetail.getHeader().getVcity());
        infos.add(infoVenue);

        // A full data-set notification, since the whole list may have changed length and content.
        infoAdapter.notifyDataSetChanged();

    }

    @SuppressLint("WrongConstant")
    private void fetchInfo() {
        tvMessage.setVisibility(View.GONE);
        // The refresh spinner stays on until MatchDetailListener turns it off in onResponse or
        // onError.
        swipeRefreshLayout.setRefreshing(true);

        //call the web service using Android Networking dependency
        try {
            String endPoint = Globals.getMatchDetails(getContext(), dataPath);
            // Asynchronous: the parsed MatchDetail or the failure arrives later in
            // MatchDetailListener, not in this method.
            AndroidNetworking.get(endPoint)
                    .build()
                    .getAsObject(MatchDetail.class, new MatchDetailListener());
            Globals.customeLog("--About--", " " + Globals.getMatchDetails(getContext(), dataPath));
        } catch (Exception e) {
            // Any exception while building the endpoint or request is only printed.
            e.printStackTrace();
        }
    }

    /**
     * Opens the squads screen with the current match serialized by Gson; position 0 selects the
     * first team, and Team2SquadsClickListener passes 1 for the second.
     */
    class Team1SquadsClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            startActivity(new Intent(getContext(), MatchSquadsActivity.class)
                    .putExtra("matchDetails", new Gson().toJson(matchDetail))
                    .putExtra("position", 0));

        }
    }

    class Team2SquadsClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            startActivity(new Intent(getContext(), MatchSquadsActivity.class)
                    .putExtra("matchDetails", new Gson().toJson(matchDetail))
                    .putExtra("position", 1));

        }
    }

    class MatchDetailListener implements ParsedRequestListener<MatchDetail> {

        @SuppressLint("WrongConstant")
        @Override
        public void onResponse(MatchDetail response) {
            // onError sets this layout to GONE, so a later success must make it visible again
            // before updateUI fills it.
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            matchDetail = response;
            updateUI();
            swipeRefreshLayout.setRefreshing(false);
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onError(ANError anError) {
            if (anError.getErrorCode() == 404) {
                tvMessage.setText("Something went wrong! " + "\n" + "Please try after some time");
            }
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }

            tvMessage.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.GONE);
            // Inspects the cause two levels down the chain; ConnectException,
            // SocketTimeoutException and UnknownHostException are all IOException subclasses, so
            // the first test already covers them. A null inner cause fails every instanceof test
            // and falls to the generic message.
            if (anError.getCause() != null && ((anError.getCause().getCause() instanceof IOException) || (anError.getCause().getCause() instanceof ConnectException) || (anError.getCause().getCause() instanceof SocketTimeoutException) || (anError.getCause().getCause() instanceof UnknownHostException))) {
                tvMessage.setText(R.string.no_internet_connection);
            } else {
                tvMessage.setText("Something went wrong! " + "\n" + "Please try after some time");
            }
            anError.printStackTrace();


        }
    }

    class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            fetchInfo();
        }
    }

    /**
     * Item count and bound text come straight from infos, so rows only change on screen after
     * updateUI's notify call.
     */
    class InfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return infos.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.titleView.setText(infos.get(position).getTitle());
            myViewHolder.descriptionView.setText(infos.get(position).getDescription());

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(MatchHelpers.inflateFragmentView(AboutFragment.this, R.layout.item_info, parent, false));
        }

        /**
         * Caches the title and description views once per inflated row so binding does not look
         * them up again.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView titleView, descriptionView;

            public MyViewHolder(View view) {
                super(view);
                titleView = view.findViewById(R.id.tvTitle);
                descriptionView = view.findViewById(R.id.tvDescription);
            }
        }
    }
}
