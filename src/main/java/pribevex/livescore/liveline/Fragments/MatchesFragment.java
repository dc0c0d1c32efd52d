/*
 * Hosts three match tabs, LIVE, UPCOMING and RECENT, in a ViewPager linked to a TabLayout. The
 * adapter is built in onActivityCreated with the child fragment manager, so the pages are nested
 * in this fragment. An offscreen limit of 3 keeps every page alive while switching tabs, so
 * LiveFragment's view and its auto-refresh stay active on the other tabs.
 */
package pribevex.livescore.liveline.Fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pribevex.livescore.liveline.R;

public class MatchesFragment extends Fragment {
    public ViewPager viewPager;
    public TabLayout tab;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_matches, container, false);
        viewPager = view.findViewById(R.id.viewpager);
        tab = view.findViewById(R.id.tabs);
        viewPager.setOffscreenPageLimit(3);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getResources(), getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tab.setupWithViewPager(viewPager);
    }

    public class ViewPagerAdapter extends FragmentPagerAdapter {
        public final Resources resources;
        public SparseArray<Fragment> registeredFragments = new SparseArray<Fragment>();

        public ViewPagerAdapter(Resources resources, FragmentManager fragmentManager) {
            super(fragmentManager);
            this.resources = resources;
        }

        // Returns total number of pages
        @Override
        public int getCount() {
            // Must match the cases handled in getItem and getPageTitle; a larger count would reach
            // their null defaults.
            return 3;
        }

        // Returns the fragment to display for that page
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:

                    return new LiveFragment();


                case 1:
                    return new UpcomingFragment();
                case 2:
                    return new RecentFragment();

                default:
                    return null;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "LIVE";
                case 1:
                    return "UPCOMING";
                case 2:
                    return "RECENT";
                default:
                    return null;
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Drops the page from the lookup when the pager removes it, so getRegisteredFragment
            // never returns a removed page.
            registeredFragments.remove(position);
            super.destroyItem(container, position, object);
        }

        // Keeps a reference to each page fragment while it is instantiated
        @NonNull
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass may return an existing fragment restored by the fragment manager
            // rather than calling getItem, so this records whichever one it returns.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            registeredFragments.put(position, fragment);
            return fragment;
        }

        /**
         * Returns null for a page that is not currently instantiated.
         */
        public Fragment getRegisteredFragment(int position) {
            return registeredFragments.get(position);
        }
    }
}
