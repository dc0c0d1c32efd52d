package pribevex.livescore.liveline.activity;

import pribevex.livescore.liveline.Fragments.MatchDetails.AboutFragment;
import pribevex.livescore.liveline.Fragments.MatchDetails.LiveFragment;
import pribevex.livescore.liveline.Fragments.MatchDetails.OversFragment;
import pribevex.livescore.liveline.Fragments.MatchDetails.ScoreFragment;

/**
 * One match: about, live commentary, scorecard and overs. Each tab gets the intent's extras
 * (dataPath, matchId, seriesId) as its arguments.
 */
public class MatchDetailActivity extends TabsActivity {

    @Override
    protected void addTabs() {
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        getSupportActionBar().setSubtitle(getIntent().getStringExtra("subTitle"));

        adapter.addFragment(withExtras(new AboutFragment()), "About");
        adapter.addFragment(withExtras(new LiveFragment()), "Live");
        adapter.addFragment(withExtras(new ScoreFragment()), "Scorecard");
        adapter.addFragment(withExtras(new OversFragment()), "Overs");
    }
}
