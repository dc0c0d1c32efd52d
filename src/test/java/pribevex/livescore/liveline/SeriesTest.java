package pribevex.livescore.liveline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import pribevex.livescore.liveline.Fragments.SeriesFragment;
import pribevex.livescore.liveline.activity.MainActivity;
import pribevex.livescore.liveline.activity.SeriesDetActivity;

/** J6: Main's Series tab lists the schedule of each category from getSeriesAll; a tap opens the series. */
@RunWith(RobolectricTestRunner.class)
public class SeriesTest {

    @BeforeClass
    public static void serve() throws Exception {
        Host.serve();
    }

    @Before
    public void configFetchedAtLaunch() {
        assertTrue(Host.runUntil(() -> !ApplicationController.pref.getString("home_url", "").isEmpty(), 10000));
    }

    @Test
    public void seriesTabListsInternationalMatchesAndATapOpensTheSeries() {
        SeriesFragment.ViewPagerAdapter pages = seriesTab();
        assertEquals("[International, T20 Leagues, Domestic, Women]", titles(pages));

        RecyclerView list = list(pages, 0);
        assertEquals("[Australia tour of India 2026, Wed, 04 Mar 2026, India vs Australia, 2nd T20I, Eden Gardens, Kolkata,"
                + " India won by 7 wkts]", Host.texts(row(list, 0)).toString());
        // no result yet: the status line is hidden
        assertEquals("[Australia tour of India 2026, Sat, 07 Mar 2026, India vs Australia, 3rd T20I, Wankhede Stadium, Mumbai]",
                Host.texts(row(list, 1)).toString());

        Host.tap(row(list, 2));
        Activity series = Host.next(5000);
        assertTrue(series instanceof SeriesDetActivity);
        assertEquals("s2", series.getIntent().getStringExtra("seriesId"));
        assertEquals("South Africa tour of England 2026", series.getIntent().getStringExtra("seriesName"));
    }

    @Test
    public void eachCategoryKeepsOnlyItsOwnMatches() {
        SeriesFragment.ViewPagerAdapter pages = seriesTab();
        assertEquals("[India vs Australia, 2nd T20I, India vs Australia, 3rd T20I, England vs South Africa, 1st Test]",
                descriptions(list(pages, 0)).toString());
        assertEquals("[Harbour Hawks vs Valley Titans, Match 1, Coast Chargers vs Hill Rangers, Match 2]",
                descriptions(list(pages, 1)).toString());
        assertEquals("[Northern Province vs Southern Province, Final, Eastern Province vs Western Province, Semi-final]",
                descriptions(list(pages, 2)).toString());
        assertEquals("[India Women vs England Women, 1st T20I, England Women vs Australia Women, 2nd T20I]",
                descriptions(list(pages, 3)).toString());

        // each category's row opens its own series (T20 through ScheduleItemClickListener, Women through WomenListAdapter)
        List<String> opened = new ArrayList<>();
        for (int page = 1; page < 4; page++) {
            Host.tap(row(list(pages, page), 0));
            opened.add(Host.next(5000).getIntent().getStringExtra("seriesId"));
        }
        assertEquals("[s3, s4, s5]", opened.toString());
    }

    private static SeriesFragment.ViewPagerAdapter seriesTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Host.runUntil(() -> main.fragment3.isAdded(), 10000));
        ((BottomNavigationView) main.findViewById(R.id.bottom_bar)).setSelectedItemId(R.id.bottom_series);
        SeriesFragment series = (SeriesFragment) main.fragment3;
        SeriesFragment.ViewPagerAdapter pages = (SeriesFragment.ViewPagerAdapter) series.viewPager.getAdapter();
        assertTrue(Host.runUntil(() -> {
            for (int i = 0; i < 4; i++) {
                Fragment page = pages.getRegisteredFragment(i);
                if (page == null || list(pages, i).getChildCount() == 0) {
                    return false;
                }
            }
            return true;
        }, 10000));
        return pages;
    }

    private static String titles(SeriesFragment.ViewPagerAdapter pages) {
        List<CharSequence> titles = new ArrayList<>();
        for (int i = 0; i < pages.getCount(); i++) {
            titles.add(pages.getPageTitle(i));
        }
        return titles.toString();
    }

    private static RecyclerView list(SeriesFragment.ViewPagerAdapter pages, int page) {
        return pages.getRegisteredFragment(page).getView().findViewById(R.id.FeaturedMatchList);
    }

    private static List<String> descriptions(RecyclerView list) {
        List<String> descriptions = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            descriptions.add(((TextView) row(list, i).findViewById(R.id.tvCountry1)).getText().toString());
        }
        return descriptions;
    }

    /** The row at the position, scrolled into view as a user would. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Host.run(50);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
