package pribevex.livescore.liveline.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import pribevex.livescore.liveline.Fragments.MatchDetails.AboutFragment;
import pribevex.livescore.liveline.Fragments.MatchDetails.LiveFragment;
import pribevex.livescore.liveline.Fragments.MatchDetails.OversFragment;
import pribevex.livescore.liveline.Fragments.MatchDetails.ScoreFragment;
import pribevex.livescore.liveline.R;
import pribevex.livescore.liveline.adapter.CommonPagerAdapter;

/**
 * One match: about, live commentary, scorecard and overs. Each tab gets the intent's extras
 * (dataPath, matchId, seriesId) as its arguments.
 */
public class MatchDetailActivity extends AppCompatActivity {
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
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        getSupportActionBar().setSubtitle(getIntent().getStringExtra("subTitle"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        CommonPagerAdapter adapter = new CommonPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(withExtras(new AboutFragment()), "About");
        adapter.addFragment(withExtras(new LiveFragment()), "Live");
        adapter.addFragment(withExtras(new ScoreFragment()), "Scorecard");
        adapter.addFragment(withExtras(new OversFragment()), "Overs");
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
