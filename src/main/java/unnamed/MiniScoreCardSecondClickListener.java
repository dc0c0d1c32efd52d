/*
 * Click handler for the same kind of holder that routes every click to onScheduleClick instead of
 * onCardClick. The holder receives the clicked view.
 */
package unnamed;

import android.view.View;

import pribevex.livescore.liveline.Fragments.RecentFragment;

public final class MiniScoreCardSecondClickListener implements
        View.OnClickListener {
    private final RecentFragment.MiniScoreCardAdapter.MyViewHolder holder;

    public MiniScoreCardSecondClickListener(
            RecentFragment.MiniScoreCardAdapter.MyViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        holder.onScheduleClick(view);
    }
}
