package pribevex.livescore.liveline.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import pribevex.livescore.liveline.Fragments.PInfoFragment;
import pribevex.livescore.liveline.Fragments.PPerformanceFrag;
import pribevex.livescore.liveline.R;
import pribevex.livescore.liveline.adapter.CommonPagerAdapter;

/**
 * One player's profile: info, then the batting (position 1) and bowling (position 2) tables of
 * PPerformanceFrag. Each tab gets the "playerId" extra.
 */
public class PlayerProfileActivity extends AppCompatActivity {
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
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        CommonPagerAdapter adapter = new CommonPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(forPlayer(new PInfoFragment(), 0), "Info");
        adapter.addFragment(forPlayer(new PPerformanceFrag(), 1), "Batting");
        adapter.addFragment(forPlayer(new PPerformanceFrag(), 2), "Bowling");
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    private Fragment forPlayer(Fragment fragment, int position) {
        Bundle b = new Bundle();
        b.putString("playerId", getIntent().getStringExtra("playerId"));
        b.putInt("position", position);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }
}
