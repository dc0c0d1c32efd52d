/*
 * Hosts four ranking tabs (Batsman, Bowlers, All Rounders, Teams) in a ViewPager linked to a
 * TabLayout, with one format RadioGroup that all tabs share. setupViewPager creates the fragments
 * and stores them in fields. The adapter's instantiateItem then repoints those fields at whatever
 * instances the FragmentManager actually uses. When a page is selected, the matching fragment's
 * handler gets rgFormat so it can load rankings for the chosen format. The first tab gets the same
 * call from a delayed post, since no page-selected event fires for the page shown at start.
 */
package pribevex.livescore.liveline.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

import pribevex.livescore.liveline.Fragments.All_Rounders_Fragment;
import pribevex.livescore.liveline.Fragments.Batsman_Fragment;
import pribevex.livescore.liveline.Fragments.Bowlers_Fragment;
import pribevex.livescore.liveline.Fragments.Teams_Fragment;
import pribevex.livescore.liveline.R;

public class RankingActivity extends AppCompatActivity {



    public ViewPager viewPager;
    public RadioButton rbTest;

    /**
     * Shared by all four tabs; the same instance is passed to whichever fragment handler runs on
     * page selection.
     */
    public RadioGroup rgFormat;


    public BatsmanClick batsmanClick;



    /**
     * Set in setupViewPager and reassigned by ViewPagerAdapter.instantiateItem; the page listener
     * and the delayed start call go through these fields, so they must point at the instances the
     * pager displays.
     */
    public Batsman_Fragment batsman_fragment;

    public Bowlers_Fragment bowlers_fragment;

    public All_Rounders_Fragment all_rounder_fragment;

    public Teams_Fragment team_fragment;




    /**
     * The order of the addFragment calls fixes tab positions 0 to 3, and onPageSelected relies on
     * that order when it maps a position to a fragment.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());


        batsman_fragment = new Batsman_Fragment();
        bowlers_fragment = new Bowlers_Fragment();
        all_rounder_fragment = new All_Rounders_Fragment();
        team_fragment = new Teams_Fragment();


        adapter.addFragment(batsman_fragment, "Batsman");
        adapter.addFragment(bowlers_fragment, "Bowlers");
        adapter.addFragment(all_rounder_fragment, "All Rounders");
        adapter.addFragment(team_fragment, "Teams");


        viewPager.setAdapter(adapter);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Ranking");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        rbTest = (RadioButton) findViewById(R.id.rbTest);
        rgFormat = (RadioGroup) findViewById(R.id.rgFormat);







        viewPager = (ViewPager) findViewById(R.id.viewpager);

        // A limit of 4 exceeds the three neighbours any of the four pages can have, so no tab's
        // fragment view is torn down when the user swipes away from it.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setCurrentItem(0);
        setupViewPager(viewPager);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Tab labels come from getPageTitle, which returns the titles given to addFragment.
        tabLayout.setupWithViewPager(viewPager);


        viewPager.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {

                        // Positions follow the addFragment order: 0 Batsman, 1 Bowlers, 2 All
                        // Rounders, 3 Teams. Every swipe or tab tap calls the fragment's handler
                        // again with the current rgFormat.
                        if (position == 0) {
                            batsman_fragment.onBatsmanButtonClick(rgFormat);
                        } else if (position == 1) {
                            bowlers_fragment.onBowlerClick(rgFormat);

                        } else if (position == 2) {
                            all_rounder_fragment.onAllRounderClick(rgFormat);

                        } else if (position == 3) {
                            team_fragment.onTeamsClick(rgFormat);

                        }
                        String mss = " " + position + "  " + viewPager.getCurrentItem();

                    }



                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                }
        );


        // Load the first tab's rankings once its fragment is ready
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // onPageSelected is not called for the initial page, so this post is the only
                // trigger for tab 0 at launch.
                batsman_fragment.onBatsmanButtonClick(rgFormat);
            }
        },500);



    }



    /**
     * Each of these interfaces declares one handler that takes the format RadioGroup, named like
     * the method the page listener calls on the matching fragment.
     */
    public interface BatsmanClick {
        void onBatsmanButtonClick(RadioGroup rg);
    }

    public interface BowlerClick {
        void onBowlerClick(RadioGroup rg);
    }

    public interface AllRounderClick {
        void onAllRounderClick(RadioGroup rg);
    }

    public interface TeamsClick {
        void onTeamsClick(RadioGroup rg);
    }













    /**
     * Keeps fragments and titles in two parallel lists indexed by tab position; addFragment
     * appends to both, so index i in one list always matches index i in the other.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> mFragmentList = new ArrayList<>();
        public final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // An index past the list size throws IndexOutOfBoundsException, so the pager must only
            // ask for positions below getCount.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super.instantiateItem returns a fragment the FragmentManager already holds under
            // this page's tag, such as one restored after the activity is recreated, and only
            // otherwise calls getItem; the instanceof checks then repoint the activity fields so
            // later handler calls reach the fragment on screen.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (fragment instanceof Batsman_Fragment) {
                batsman_fragment = (Batsman_Fragment) fragment;
            } else if (fragment instanceof Bowlers_Fragment) {
                bowlers_fragment = (Bowlers_Fragment) fragment;
            } else if (fragment instanceof All_Rounders_Fragment) {
                all_rounder_fragment = (All_Rounders_Fragment) fragment;
            } else if (fragment instanceof Teams_Fragment) {
                team_fragment = (Teams_Fragment) fragment;
            }
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the pager treat every existing page as removed
            // whenever notifyDataSetChanged is called, so it rebuilds them.
            return POSITION_NONE;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow, enabled in onCreate, acts like the back button.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
