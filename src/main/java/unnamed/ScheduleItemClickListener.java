/*
 * Click handler kept per schedule list item holder. Each click calls the holder's
 * openSeriesDetails with the clicked view, leaving all navigation to the holder.
 */
package unnamed;

import android.view.View;

import pribevex.livescore.liveline.Fragments.T20LeaguesFragment;

public final class ScheduleItemClickListener implements View.OnClickListener {
    private final T20LeaguesFragment.SettingScheduleListAdapter.ItemViewHolder holder;

    public ScheduleItemClickListener(
            T20LeaguesFragment.SettingScheduleListAdapter.ItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        holder.openSeriesDetails(view);
    }
}
