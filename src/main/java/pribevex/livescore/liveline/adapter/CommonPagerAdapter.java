/*
 * Pager adapter backed by two parallel lists, fragments and titles, which addFragment grows
 * together, so index i gives both the page and its tab label.
 */
package pribevex.livescore.liveline.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class CommonPagerAdapter extends FragmentPagerAdapter {
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public ArrayList<String> mTitle = new ArrayList<>();

    public CommonPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment mFragment, String title) {
        fragments.add(mFragment);
        mTitle.add(title);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        return mTitle.get(position);
    }

    /**
     * POSITION_NONE makes the ViewPager treat every page as changed after notifyDataSetChanged, so
     * it rebuilds each one from the lists.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
