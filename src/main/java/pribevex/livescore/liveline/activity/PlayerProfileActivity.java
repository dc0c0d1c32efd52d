package pribevex.livescore.liveline.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import pribevex.livescore.liveline.Fragments.PInfoFragment;
import pribevex.livescore.liveline.Fragments.PPerformanceFrag;

/**
 * One player's profile: info, then the batting (position 1) and bowling (position 2) tables of
 * PPerformanceFrag. Each tab gets the "playerId" extra.
 */
public class PlayerProfileActivity extends TabsActivity {

    @Override
    protected void addTabs() {
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));

        adapter.addFragment(forPlayer(new PInfoFragment(), 0), "Info");
        adapter.addFragment(forPlayer(new PPerformanceFrag(), 1), "Batting");
        adapter.addFragment(forPlayer(new PPerformanceFrag(), 2), "Bowling");
    }

    private Fragment forPlayer(Fragment fragment, int position) {
        Bundle b = new Bundle();
        b.putString("playerId", getIntent().getStringExtra("playerId"));
        b.putInt("position", position);
        fragment.setArguments(b);
        return fragment;
    }
}
