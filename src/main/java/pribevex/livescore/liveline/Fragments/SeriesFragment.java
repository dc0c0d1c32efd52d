/*
 * Hosts a four-tab pager of series fragments. onCreateView binds the ViewPager and TabLayout.
 * onActivityCreated runs after it and builds ViewPagerAdapter on the child fragment manager, then
 * links the tabs to the pager so each tab title comes from getPageTitle. The adapter keeps a
 * position-to-fragment map of the pages that are currently instantiated.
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

public class SeriesFragment extends Fragment {
    public ViewPager viewPager;
    public TabLayout tab;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        // The child fragment manager scopes the page fragments to this fragment rather than to the
        // activity.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getResources(), getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tab.setupWithViewPager(viewPager);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_series, container, false);
        viewPager = root.findViewById(R.id.viewpager);
        tab = root.findViewById(R.id.tabs);
        // With four pages, a limit of 4 keeps every page alive once created, so switching tabs
        // does not rebuild them.
        viewPager.setOffscreenPageLimit(4);
        return root;
    }

    public class ViewPagerAdapter extends FragmentPagerAdapter {

        public final Resources resources;
        /**
         * Filled in instantiateItem and emptied in destroyItem, so getRegisteredFragment returns
         * null for a page that is not currently alive.
         */
        public SparseArray<Fragment> registeredFragments = new SparseArray<>();

        public ViewPagerAdapter(Resources resources, FragmentManager fm) {
            super(fm);
            this.resources=resources;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            registeredFragments.remove(position);
            super.destroyItem(container, position, object);
        }

        @Override
        public Fragment getItem(int position) {
            // The pager only asks for positions 0 to 3 while getCount returns 4, so the null
            // fallback is not reached.
            switch (position) {
                case 0:
                    return new InternationalFragment();
                case 1:
                    return new T20LeaguesFragment();
                case 2:
                    return new DomesticFragment();
                case 3:
                    return new WomenFragment();
            }
            return null;
        }

        // Returns total number of pages
        @Override
        public int getCount() {
            return 4;
        }

        // Returns the page title for the top indicator
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position)
            {
                case 0:
                    return resources.getString(R.string.page_1);
                case 1:
                    return resources.getString(R.string.page_2);
                case 2:
                    return resources.getString(R.string.page_3);
                case 3:
                    return resources.getString(R.string.page_4);
            }
            return null;
        }

        public Fragment getRegisteredFragment(int position) {
            return registeredFragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass may hand back a fragment the manager already holds instead of calling
            // getItem, so registering here covers both new and reattached pages.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            registeredFragments.put(position, fragment);
            return fragment;
        }
    }





}
