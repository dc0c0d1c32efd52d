/*
 * Shows a series' statistics of one type as tabs, one for each match format that has data.
 * onCreate reads the series id, series name and a JSON-encoded StatsType from the intent, binds
 * the views and calls fetchStats, which shows the loading panel and sends a GET request for the
 * stats URL. StatsRequestListener parses the "series-stats" object into the shared typeStats
 * field, fills tabsTitle and calls setupTabs to build the pager; on failure it shows a network or
 * generic message instead. ViewPagerAdapter reads both shared fields to create one fragment per
 * title, so they must be filled before setupTabs runs.
 */
package pribevex.livescore.liveline.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;

import pribevex.livescore.liveline.Fragments.BBowlStatsFragment;
import pribevex.livescore.liveline.Fragments.PStatsFragment;
import pribevex.livescore.liveline.Model.StasticsModel.StTypeStats;
import pribevex.livescore.liveline.Model.StasticsModel.StatsType;
import pribevex.livescore.liveline.R;
import pribevex.livescore.liveline.utils.Globals;

import org.json.JSONException;
import org.json.JSONObject;

public class StatsActivity extends AppCompatActivity {
    /**
     * Format titles in tab order, filled by the response listener; the adapter uses them for its
     * page count, its tab labels and each fragment's format argument.
     */
    public ArrayList<String> tabsTitle = new ArrayList<>();
    public String  seriesId, seriesName;
    public StatsType statsType;
    /**
     * Parsed stats for every format; each page gets all of it, serialized back to JSON, and picks
     * its own format.
     */
    public StTypeStats typeStats;
    public ProgressBar pbLoading;
    public TextView tvMessage;
    public LinearLayout llLoading;
    public TabLayout tabLayout;
    public Toolbar toolbar;
    public ViewPager viewPager;
    @Override
    public void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_stats);
         seriesId = getIntent().getStringExtra("seriesId");
         seriesName = getIntent().getStringExtra("seriesName");
         // The statsType extra must hold JSON for a StatsType, because its header and type are
         // read below without a null check.
         statsType =new Gson().fromJson(getIntent().getStringExtra("statsType"),StatsType.class);
        initViews();
        setSupportActionBar(toolbar);
        setTitle(statsType.getHeader());
        getSupportActionBar().setSubtitle(seriesName);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Runs after initViews, since fetchStats changes the visibility of the bound views.
        fetchStats();

    }

    @SuppressLint("WrongConstant")
    private void fetchStats() {
        // Hides the content and shows the panel with its spinner until the listener puts in tabs
        // or a message.
        viewPager.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
        llLoading.setVisibility(View.VISIBLE);
        tvMessage.setVisibility(View.GONE);
        pbLoading.setVisibility(View.VISIBLE);
        try{
            String url=Globals.getSeriesStatsByType(getApplicationContext(),seriesId,statsType.getType());
            ANRequest.GetRequestBuilder getRequestBuilder=new ANRequest.GetRequestBuilder(url);
            ANRequest request = getRequestBuilder.build();

            // The request runs asynchronously, and the result arrives in StatsRequestListener.
            request.getAsJSONObject(new StatsRequestListener());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initViews() {
        toolbar=findViewById(R.id.toolbar);
        viewPager=findViewById(R.id.viewpager);
        tabLayout=findViewById(R.id.tabLayout);
        pbLoading=findViewById(R.id.pbLoading);
        tvMessage=findViewById(R.id.tvMessage);
        llLoading=findViewById(R.id.llLoading);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back button.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }


    @SuppressLint("WrongConstant")
    private void setupTabs() {
        tabLayout.setupWithViewPager(viewPager);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Keeps every format's page alive; with T20, Odi and Test that is three pages, so
        // switching tabs does not rebuild any of them.
        viewPager.setOffscreenPageLimit(adapter.getCount());

        // With a single format the tab strip is hidden and only the pager shows.
        if (tabsTitle.size() == 1) {
            tabLayout.setVisibility(View.GONE);

        } else if (tabsTitle.size()==0) {
            // With no format the content stays hidden and the loading panel shows a no-data
            // message in place of the spinner.
            tabLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            llLoading.setVisibility(View.VISIBLE);
            pbLoading.setVisibility(View.GONE);
            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(getString(R.string.no_data_found));
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }
    }

    class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            Fragment f;
            // The "bestbowling" type, in any letter case, uses the bowling-figures fragment; every
            // other type uses PStatsFragment.
            if (statsType.getType().equalsIgnoreCase("bestbowling")) {
                f=new BBowlStatsFragment();
            }
            else {
                f=new PStatsFragment();
            }
            Bundle b = new Bundle();
            // The title at this position tells the fragment which format's list to show.
            b.putString("format", tabsTitle.get(position));
            b.putString("seriesId", seriesId);
            b.putString("typeStats",  new Gson().toJson(typeStats));
            f.setArguments(b);
            return f;
        }

        @Override
        public int getCount() {
            return tabsTitle.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Labels are upper-cased for display, so "Odi" shows as "ODI".
            return tabsTitle.get(position).toUpperCase();
        }
    }

    class StatsRequestListener implements JSONObjectRequestListener {
        @SuppressLint("WrongConstant")
        @Override
        public void onResponse(JSONObject response) {
            // Shows the pager and tabs before parsing; setupTabs then hides whatever the number of
            // formats does not need.
            tvMessage.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.VISIBLE);
            try {
                // A missing "series-stats" key throws JSONException, which is handled below.
                typeStats=new Gson().fromJson(String.valueOf(response.getJSONObject("series-stats")),StTypeStats.class);
                // Only formats whose list is non-null and non-empty get a tab, always in the order
                // T20, Odi, Test; for example, Odi and Test data alone give the tabs "Odi" and
                // "Test".
                if (typeStats.getT20()!=null&&typeStats.getT20().size()>0)
                    tabsTitle.add("T20");
                if(typeStats.getOdi()!=null&&typeStats.getOdi().size()>0)
                    tabsTitle.add("Odi");
                if(typeStats.getTest()!=null&&typeStats.getTest().size()>0)
                    tabsTitle.add("Test");
                // Hides the loading panel; setupTabs shows it again if no format was added.
                llLoading.setVisibility(View.GONE);
                setupTabs();
            } catch (JSONException e) {
                // With no titles added, setupTabs takes its zero-format branch and shows the
                // no-data message.
                e.printStackTrace();
                setupTabs();
            }

        }

        @SuppressLint("WrongConstant")
        @Override
        public void onError(ANError anerror) {
            llLoading.setVisibility(View.VISIBLE);
            tvMessage.setVisibility(View.VISIBLE);
            pbLoading.setVisibility(View.GONE);
            // Placeholder text that the cause check below always replaces.
            tvMessage.setText("Something went wrong! \nPlease try after sometime.");
            viewPager.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
            // HTTP error responses carry no cause
            Throwable cause = anerror.getCause();
            // Looks one level deeper when the direct cause is not an IOException, so a network
            // error wrapped once more is still found.
            if (cause != null && !(cause instanceof IOException)) cause = cause.getCause();
            if (cause instanceof IOException
                    || cause instanceof ConnectException
                    || cause instanceof SocketTimeoutException
                    || cause instanceof UnknownHostException) {
                // A network-level cause gets the no-connection message; any other error gets the
                // generic text.
                tvMessage.setText(getString(R.string.no_internet_connection));
            } else {
                tvMessage.setText("Something went wrong! \nPlease try after some time");
            }
        }
    }

}
