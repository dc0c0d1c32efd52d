package pribevex.livescore.liveline.activity;

import pribevex.livescore.liveline.Fragments.NewsFragment;
import pribevex.livescore.liveline.Fragments.SquadFragment;
import pribevex.livescore.liveline.Fragments.TeamMatchesFrag;

/**
 * One team in one series: squad, matches and news. Each tab gets the intent's extras (seriesId,
 * teamId) as its arguments; the "position" extra is the tab shown first.
 */
public class SeriesTeamActivity extends TabsActivity {

    @Override
    protected void addTabs() {
        getSupportActionBar().setTitle(getIntent().getStringExtra("teamName"));
        getSupportActionBar().setSubtitle(getIntent().getStringExtra("seriesName"));

        adapter.addFragment(withExtras(new SquadFragment()), "Squad");
        adapter.addFragment(withExtras(new TeamMatchesFrag()), "Matches");
        // With a teamId the news tab lists the team news.
        adapter.addFragment(withExtras(new NewsFragment()), "News");
    }
}
