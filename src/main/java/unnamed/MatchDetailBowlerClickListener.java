/*
 * Click handler that ties one bowler to the match detail adapter. Each click calls
 * adapter.openBowlerProfile with that bowler and the clicked view, so the adapter does all of the
 * work.
 */
package unnamed;

import android.view.View;

import pribevex.livescore.liveline.Fragments.MatchDetails.LiveFragment;
import pribevex.livescore.liveline.Model.MatchDetails.MBowler;

public final class MatchDetailBowlerClickListener implements View.OnClickListener {
    private final LiveFragment.MatchDetailAdapter adapter;
    private final MBowler bowler;

    public MatchDetailBowlerClickListener(LiveFragment.MatchDetailAdapter adapter, MBowler bowler) {
        this.adapter = adapter;
        this.bowler = bowler;
    }

    @Override
    public final void onClick(View view) {
        adapter.openBowlerProfile(bowler, view);
    }
}
