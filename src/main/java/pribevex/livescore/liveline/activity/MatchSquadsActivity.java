package pribevex.livescore.liveline.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.google.gson.Gson;

import pribevex.livescore.liveline.Fragments.SquadFragment;
import pribevex.livescore.liveline.Model.MatchDetails.MTeam;
import pribevex.livescore.liveline.Model.MatchDetails.MatchDetail;
import pribevex.livescore.liveline.R;
import pribevex.livescore.liveline.adapter.CommonPagerAdapter;

/**
 * The squads of a match's two teams, from the "matchDetails" JSON extra; the "position" extra
 * (0 or 1) is the team shown first.
 */
public class MatchSquadsActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public MatchDetail matchDetail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs);
        toolbar = findViewById(R.id.toolbar);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewpager);
        matchDetail = new Gson().fromJson(getIntent().getStringExtra("matchDetails"), MatchDetail.class);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(matchDetail.getHeader().getMchDesc());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        CommonPagerAdapter adapter = new CommonPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(squadOf(matchDetail.getTeam1()), matchDetail.getTeam1().getName());
        adapter.addFragment(squadOf(matchDetail.getTeam2()), matchDetail.getTeam2().getName());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    private Fragment squadOf(MTeam team) {
        SquadFragment fragment = new SquadFragment();
        Bundle b = new Bundle();
        b.putString("seriesId", matchDetail.getSrsid());
        b.putString("teamId", team.getId());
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
