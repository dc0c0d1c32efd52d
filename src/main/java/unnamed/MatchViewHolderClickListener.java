package unnamed;

import android.view.View;

import pribevex.livescore.liveline.Fragments.SMatchesFrag;

/**
 * Forwards every click, with the clicked view, to the holder's onCardClick.
 */
public final class MatchViewHolderClickListener implements View.OnClickListener {
    private final SMatchesFrag.MatchesAdapter.MatchViewHolder holder;

    public MatchViewHolderClickListener(
            SMatchesFrag.MatchesAdapter.MatchViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        holder.onCardClick(view);
    }
}
