/*
 * Exercises the Matches bottom tab, whose MatchesFragment pages the live, upcoming and recent
 * lists built from the home and recent feeds. openMatchesTab selects the tab through Host and
 * waits for the three pager children. page then fetches each registered fragment by position, so
 * tests can wait on its recycler view or its contentLoaded flag. Tests read card texts, tap cards
 * and schedule links, and check the extras of the started activity, including the row shift the
 * recent list's ad row causes.
 */
package pribevex.livescore.liveline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pribevex.livescore.liveline.Fragments.LiveFragment;
import pribevex.livescore.liveline.Fragments.MatchesFragment;
import pribevex.livescore.liveline.Fragments.RecentFragment;
import pribevex.livescore.liveline.Fragments.UpcomingFragment;
import pribevex.livescore.liveline.Model.LiveModel.Match;
import pribevex.livescore.liveline.activity.MatchDetailActivity;
import pribevex.livescore.liveline.activity.SeriesDetActivity;

/** The Matches tab lists live, upcoming and recent matches from the home and recent feeds. */
@RunWith(RobolectricTestRunner.class)
public class MatchesTest extends AppTest {

    @Test
    public void matchesTabShowsTheCardsAndOpensTheTappedMatchAndSeries() {
        MatchesFragment matches = openMatchesTab();
        LiveFragment live = page(matches, 0);
        UpcomingFragment upcoming = page(matches, 1);
        RecentFragment recent = page(matches, 2);
        // Live and upcoming each lay out two cards, while recent only needs more than one, because
        // at the default height it need not lay out all eight rows (the ad-row test uses h2000dp
        // to get them all).
        assertTrue(Host.runUntil(() -> live.recyclerView.getChildCount() == 2 && upcoming.recyclerView.getChildCount() == 2
                && recent.recyclerView.getChildCount() > 1, 10000));

        // Card texts in layout order: series, match title, teams with their scores, the two links,
        // the status line (which starts with a space) and the state badge.
        assertEquals(Arrays.asList("Australia tour of India 2026", "3rd T20I", "IND", "180/6 (20)", "AUS", "98/3 (12.3)",
                "Schedule", "Points Table", " Australia need 83 runs in 45 balls", "Live"), Host.texts(live.recyclerView.getChildAt(0)));
        assertEquals(Arrays.asList("Australia tour of India 2026", "4th T20I", "India", "Australia", "Schedule", "Points Table",
                " Match starts at Dec 20, 13:30 GMT", "Upcoming"), Host.texts(upcoming.recyclerView.getChildAt(0)));
        assertEquals(Arrays.asList("Australia tour of India 2026", "2nd T20I", "IND", "151/3 (18.2)", "AUS", "150/4 (20)",
                "Schedule", "Points Table", " India won by 7 wkts", "Complete"), Host.texts(recent.recyclerView.getChildAt(0)));

        Host.tap(live.recyclerView.getChildAt(0).findViewById(R.id.card_view));
        Activity detail = Host.next(5000);
        assertTrue(detail instanceof MatchDetailActivity);
        // Host.extras returns the requested extras in the given order, separated by spaces;
        // dataPath and matchId both carry the match id.
        assertEquals("m101 m101 s1 IND vs AUS 3rd T20I", Host.extras(detail, "dataPath", "matchId", "seriesId", "title", "subTitle"));

        // The second live card belongs to another series, so its Schedule link opens s2.
        Host.tap(live.recyclerView.getChildAt(1).findViewById(R.id.llSchedule));
        Activity series = Host.next(5000);
        assertTrue(series instanceof SeriesDetActivity);
        assertEquals("s2 South Africa tour of England 2026", Host.extras(series, "seriesId", "seriesName"));
    }

    @Test
    public void liveKeepsRunningMatchesUpcomingKeepsPreviewsRecentKeepsAll() {
        MatchesFragment matches = openMatchesTab();
        LiveFragment live = page(matches, 0);
        UpcomingFragment upcoming = page(matches, 1);
        RecentFragment recent = page(matches, 2);
        assertTrue(Host.runUntil(() -> live.contentLoaded && upcoming.contentLoaded && recent.contentLoaded, 10000));

        // the home feed holds inprogress, stump, 2 x preview, complete and abandon
        assertEquals("[m101, m102]", ids(live.matchesLists));
        assertEquals("[m103, m104]", ids(upcoming.matchesLists));
        assertEquals("[m100, m098, m097, m096, m095, m094, m093]", ids(recent.matchesLists));
    }

    @Test
    @Config(qualifiers = "h2000dp") // room for all eight rows
    public void theAdRowAfterFiveCardsShiftsNoMatch() {
        RecentFragment recent = page(openMatchesTab(), 2);
        RecyclerView list = recent.recyclerView;
        // Seven recent matches plus one ad row make eight children.
        assertTrue(Host.runUntil(() -> list.getChildCount() == 8, 10000));

        // Rows 0 to 4 are the first five matches, m100 to m095, and row 5 is the ad, so row 6
        // holds the sixth match, m094, and row 7 the seventh, m093.
        assertTrue(Host.texts(Host.row(list, 4)).contains("1st ODI"));
        assertEquals(0, Host.texts(Host.row(list, 5)).size()); // the ad row: no ad loads here
        assertTrue(Host.texts(Host.row(list, 6)).contains("Premier T20 League 2026"));
        assertTrue(Host.texts(Host.row(list, 7)).contains("Only T20I"));

        // two taps reach both branches (every second tap goes through the ad gate), three reach all schedule branches
        for (int tap = 0; tap < 2; tap++) {
            // Host.next consumes the started activity each time, so every tap must open one,
            // whichever path it takes.
            Host.tap(Host.row(list, 6).findViewById(R.id.card_view));
            assertEquals("m094 Match 1", Host.extras(Host.next(5000), "matchId", "subTitle"));
        }
        for (int tap = 0; tap < 3; tap++) {
            Host.tap(Host.row(list, 7).findViewById(R.id.llSchedule));
            assertEquals("s2", Host.extras(Host.next(5000), "seriesId"));
        }
    }

    @Test
    public void aFeedTheServerCannotGiveSaysSoOnTheUpcomingTab() throws Exception {
        // home.json is withheld for the whole block, so the upcoming page cannot load and shows
        // the generic error.
        try (AutoCloseable gone = Host.withheld("api/home.json")) {
            UpcomingFragment upcoming = page(openMatchesTab(), 1);
            assertTrue(Host.runUntil(() -> upcoming.tvMessage.isShown(), 10000));
            assertEquals("Something went wrong! \nPlease try after some time", upcoming.tvMessage.getText().toString());
        }
    }

    private static MatchesFragment openMatchesTab() {
        // Host.mainOnTab returns the main activity with the Matches tab selected; fragment2 is the
        // fragment this test reads for that tab.
        MatchesFragment matches = (MatchesFragment) Host.mainOnTab(R.id.bottom_matches).fragment2;
        assertTrue(Host.runUntil(() -> matches.viewPager.getChildCount() == 3, 5000));
        return matches;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(MatchesFragment matches, int position) {
        // The cast is unchecked: the caller's target type picks the fragment class, and a wrong
        // position fails with ClassCastException at the call site.
        return (T) ((MatchesFragment.ViewPagerAdapter) matches.viewPager.getAdapter()).getRegisteredFragment(position);
    }

    private static String ids(List<Match> rows) {
        // Match ids in list order, formatted like "[m101, m102]" for a one-line comparison.
        List<String> ids = new ArrayList<>();
        for (Match match : rows) {
            ids.add(match.getMatchId());
        }
        return ids.toString();
    }
}
