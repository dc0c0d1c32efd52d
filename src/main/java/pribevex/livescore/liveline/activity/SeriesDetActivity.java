package pribevex.livescore.liveline.activity;

import pribevex.livescore.liveline.Fragments.NewsFragment;
import pribevex.livescore.liveline.Fragments.PointTableFrag;
import pribevex.livescore.liveline.Fragments.SMatchesFrag;
import pribevex.livescore.liveline.Fragments.SStatsFragment;
import pribevex.livescore.liveline.Fragments.STeamsFrag;

/**
 * One series: matches, teams, stats, points table and news. Each tab gets the intent's extras
 * (seriesId, seriesName) as its arguments.
 */
public class SeriesDetActivity extends TabsActivity {

    @Override
    protected void addTabs() {
        getSupportActionBar().setTitle(getIntent().getStringExtra("seriesName"));

        adapter.addFragment(withExtras(new SMatchesFrag()), "Matches");
        adapter.addFragment(withExtras(new STeamsFrag()), "Teams");
        adapter.addFragment(withExtras(new SStatsFragment()), "Stats");
        adapter.addFragment(withExtras(new PointTableFrag()), "Points Table");
        // Without a teamId the news tab lists the series news.
        adapter.addFragment(withExtras(new NewsFragment()), "News");
    }
}
