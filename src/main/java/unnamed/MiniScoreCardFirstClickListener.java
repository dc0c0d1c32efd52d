/*
 * Click handler bound to one mini score card holder. Every click is handed, with the clicked view,
 * to the holder's onCardClick.
 */
package unnamed;

import android.view.View;

import pribevex.livescore.liveline.Fragments.RecentFragment;

public final class MiniScoreCardFirstClickListener implements
        View.OnClickListener {
    private final RecentFragment.MiniScoreCardAdapter.MyViewHolder holder;

    public MiniScoreCardFirstClickListener(
            RecentFragment.MiniScoreCardAdapter.MyViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        holder.onCardClick(view);
    }
}
