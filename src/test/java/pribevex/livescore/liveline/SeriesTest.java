/*
 * Opens Main on its Series tab and checks the four category pages of SeriesFragment's pager.
 * seriesTab waits until every page's fragment is registered and its FeaturedMatchList has
 * children, so later calls to list find bound rows. descriptions collects each row's tvCountry1
 * text, which holds the teams and the match name together, so category contents can be compared as
 * one string.
 */
package pribevex.livescore.liveline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import pribevex.livescore.liveline.Fragments.SeriesFragment;
import pribevex.livescore.liveline.activity.SeriesDetActivity;

/** Main's Series tab lists the schedule of each category from getSeriesAll; a tap opens the series. */
@RunWith(RobolectricTestRunner.class)
public class SeriesTest extends AppTest {

    @Test
    public void seriesTabListsInternationalMatchesAndATapOpensTheSeries() {
        SeriesFragment series = seriesTab();
        // The four category tabs must appear in this order.
        assertEquals("[International, T20 Leagues, Domestic, Women]", Host.tabs(series.tab));

        RecyclerView list = list(series, 0);
        // Row 0's texts are the series, date, teams with match name, venue and result.
        assertEquals("[Australia tour of India 2026, Wed, 04 Mar 2026, India vs Australia, 2nd T20I, Eden Gardens, Kolkata,"
                + " India won by 7 wkts]", Host.texts(Host.row(list, 0)).toString());
        // no result yet: the status line is hidden
        assertEquals("[Australia tour of India 2026, Sat, 07 Mar 2026, India vs Australia, 3rd T20I, Wankhede Stadium, Mumbai]",
                Host.texts(Host.row(list, 1)).toString());

        // Row 2 belongs to another series, and its tap must pass that series' id and name.
        Host.tap(Host.row(list, 2));
        Activity opened = Host.next(5000);
        assertTrue(opened instanceof SeriesDetActivity);
        assertEquals("s2 South Africa tour of England 2026", Host.extras(opened, "seriesId", "seriesName"));
    }

    @Test
    public void eachCategoryKeepsOnlyItsOwnMatches() {
        SeriesFragment series = seriesTab();
        // The International page holds three matches and none from the other categories.
        assertEquals("[India vs Australia, 2nd T20I, India vs Australia, 3rd T20I, England vs South Africa, 1st Test]",
                descriptions(list(series, 0)).toString());
        assertEquals("[Harbour Hawks vs Valley Titans, Match 1, Coast Chargers vs Hill Rangers, Match 2]",
                descriptions(list(series, 1)).toString());
        assertEquals("[Northern Province vs Southern Province, Final, Eastern Province vs Western Province, Semi-final]",
                descriptions(list(series, 2)).toString());
        assertEquals("[India Women vs England Women, 1st T20I, England Women vs Australia Women, 2nd T20I]",
                descriptions(list(series, 3)).toString());

        // each category's row opens its own series (T20 through ScheduleItemClickListener, Women through WomenListAdapter)
        List<String> opened = new ArrayList<>();
        // Pages 1 to 3 each have row 0 tapped, and the seriesId of each started screen is
        // collected in order.
        for (int page = 1; page < 4; page++) {
            Host.tap(Host.row(list(series, page), 0));
            opened.add(Host.extras(Host.next(5000), "seriesId"));
        }
        assertEquals("[s3, s4, s5]", opened.toString());
    }

    private static SeriesFragment seriesTab() {
        SeriesFragment series = (SeriesFragment) Host.mainOnTab(R.id.bottom_series).fragment3;
        SeriesFragment.ViewPagerAdapter pages = (SeriesFragment.ViewPagerAdapter) series.viewPager.getAdapter();
        // The wait allows up to 10 s and is false until all four pages are registered and each
        // list has children.
        assertTrue(Host.runUntil(() -> {
            for (int i = 0; i < 4; i++) {
                Fragment page = pages.getRegisteredFragment(i);
                // list(series, i) is reached only after the null check, since it dereferences the
                // registered fragment.
                if (page == null || list(series, i).getChildCount() == 0) {
                    return false;
                }
            }
            return true;
        }, 10000));
        return series;
    }

    private static RecyclerView list(SeriesFragment series, int page) {
        // The list is looked up in the registered page's view by the FeaturedMatchList id.
        return ((SeriesFragment.ViewPagerAdapter) series.viewPager.getAdapter()).getRegisteredFragment(page).getView()
                .findViewById(R.id.FeaturedMatchList);
    }

    private static List<String> descriptions(RecyclerView list) {
        List<String> descriptions = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each adapter position is read from its row's tvCountry1 view.
            descriptions.add(((TextView) Host.row(list, i).findViewById(R.id.tvCountry1)).getText().toString());
        }
        return descriptions;
    }
}
