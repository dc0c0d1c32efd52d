/*
 * Click handler that pairs the score card adapter with one InningDetail.Fow entry, both fixed at
 * construction. Each click calls openFowPlayerProfile with that entry and the clicked view.
 */
package unnamed;

import android.view.View;

import pribevex.livescore.liveline.Fragments.MatchDetails.ScoreFragment;
import pribevex.livescore.liveline.Model.InningDetail;

public final class ScoreCardFowClickListener implements
        View.OnClickListener {
    private final ScoreFragment.ScoreCardAdapter adapter;
    private final InningDetail.Fow fow;

    public ScoreCardFowClickListener(
            ScoreFragment.ScoreCardAdapter adapter,
            InningDetail.Fow fow) {
        this.adapter = adapter;
        this.fow = fow;
    }

    @Override
    public final void onClick(View view) {
        adapter.openFowPlayerProfile(fow, view);
    }
}
