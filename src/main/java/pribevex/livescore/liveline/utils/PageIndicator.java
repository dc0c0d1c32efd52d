/*
 * Contract for a page indicator that follows a ViewPager and receives its page-change callbacks.
 */
package pribevex.livescore.liveline.utils;

import android.support.v4.view.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener {

    void setViewPager(ViewPager view);
    void notifyDataSetChanged();
    void setCurrentItem(int item);
}
