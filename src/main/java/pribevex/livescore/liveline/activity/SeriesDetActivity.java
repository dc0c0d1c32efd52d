package pribevex.livescore.liveline.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import pribevex.livescore.liveline.Fragments.NewsFragment;
import pribevex.livescore.liveline.Fragments.PointTableFrag;
import pribevex.livescore.liveline.Fragments.SMatchesFrag;
import pribevex.livescore.liveline.Fragments.SStatsFragment;
import pribevex.livescore.liveline.Fragments.STeamsFrag;
import pribevex.livescore.liveline.R;
import pribevex.livescore.liveline.adapter.CommonPagerAdapter;

/**
 * One series: matches, teams, stats, points table and news. Each tab gets the intent's extras
 * (seriesId, seriesName) as its arguments.
 */
public class SeriesDetActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs);
        toolbar = findViewById(R.id.toolbar);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewpager);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getIntent().getStringExtra("seriesName"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        CommonPagerAdapter adapter = new CommonPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(withExtras(new SMatchesFrag()), "Matches");
        adapter.addFragment(withExtras(new STeamsFrag()), "Teams");
        adapter.addFragment(withExtras(new SStatsFragment()), "Stats");
        adapter.addFragment(withExtras(new PointTableFrag()), "Points Table");
        // Without a teamId the news tab lists the series news.
        adapter.addFragment(withExtras(new NewsFragment()), "News");
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    // getExtras() returns a new copy on each call, so no two fragments share one Bundle.
    private Fragment withExtras(Fragment fragment) {
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }
}
