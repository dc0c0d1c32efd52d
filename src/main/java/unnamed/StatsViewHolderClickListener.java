/*
 * Click handler holding one stats view holder. Each click calls the holder's openStatsActivity
 * with the clicked view, and nothing else happens here.
 */
package unnamed;

import android.view.View;

import pribevex.livescore.liveline.Fragments.SStatsFragment;

public final class StatsViewHolderClickListener implements View.OnClickListener {
    private final SStatsFragment.StatsAdapter.StatsViewHolder holder;

    public StatsViewHolderClickListener(
            SStatsFragment.StatsAdapter.StatsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        holder.openStatsActivity(view);
    }
}
