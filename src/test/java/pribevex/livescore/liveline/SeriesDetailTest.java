/*
 * Tests the series detail, series team and stats screens, each started directly with the extras
 * their callers send, through open or stats, against series data from stub files. list returns a
 * pager page's RecyclerView once it holds a minimum number of items. rows turns a whole list into
 * per-row text lists for a one-string comparison. statsTable selects a stats tab and finds that
 * page's fragment by its pager tag. s1 is the plain series and s3 the grouped one with partial
 * scores. s404 has no data and is used for the error and empty messages.
 */
package pribevex.livescore.liveline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import pribevex.livescore.liveline.Fragments.SMatchesFrag;
import pribevex.livescore.liveline.activity.MatchDetailActivity;
import pribevex.livescore.liveline.activity.PlayerProfileActivity;
import pribevex.livescore.liveline.activity.SeriesDetActivity;
import pribevex.livescore.liveline.activity.SeriesTeamActivity;
import pribevex.livescore.liveline.activity.StatsActivity;

/** Series detail, series team and stats by type, on the series served from stubs/data. */
@RunWith(RobolectricTestRunner.class)
public class SeriesDetailTest extends AppTest {

    @Test
    public void seriesScreenListsItsTabsAndOpensAMatchAndATeam() {
        Activity screen = open(SeriesDetActivity.class, "s1", null);
        // On tab 0 (matches), the row at index 1 carries both innings scores, the result and the
        // Schedule and Points Table labels.
        RecyclerView matches = list(screen, 0, R.id.rvMatches, 3);
        assertEquals("[2nd T20I, Wed, Mar 04, Eden Gardens, Kolkata, IND, 151/3, AUS, 150/7, India won by 7 wkts, Schedule,"
                + " Points Table]", Host.texts(Host.row(matches, 1)).toString());
        // The match tap passes the match id as dataPath and the series name as subTitle, and
        // extras returns them joined by a space.
        Host.tap(Host.row(matches, 1));
        Activity match = Host.next(5000);
        assertTrue(match instanceof MatchDetailActivity);
        assertEquals("m100 Australia tour of India 2026", Host.extras(match, "dataPath", "subTitle"));

        // Tab 1 lists each team with one name beneath it, and tab 2 lists the stat types. Tab 3 is
        // the points table, with its header row first.
        assertEquals("[[India, Rohan Mehra], [Australia, Liam Carter]]", rows(list(screen, 1, R.id.rvTeams, 2)));
        assertEquals("[[Most Runs], [Best Bowling], [Most Sixes]]", rows(list(screen, 2, R.id.rvStats, 3)));
        assertEquals("[[Team, P, W, L, Pts, NRR], [India, 2, 2, 0, 4, +1.250], [Australia, 2, 0, 2, 0, -1.250]]",
                rows(list(screen, 3, R.id.recyclerView, 3)));
        // On tab 4 (news), the first text of each row is the headline.
        RecyclerView news = list(screen, 4, R.id.rvNews, 2);
        assertEquals("India win the opening T20 by 6 wickets", Host.texts(Host.row(news, 0)).get(0));
        assertEquals("Australia name an unchanged squad for the second Test", Host.texts(Host.row(news, 1)).get(0));

        // A team row opens SeriesTeamActivity with its teamId, starting on pager page 1.
        Host.tap(Host.row(list(screen, 1, R.id.rvTeams, 2), 0));
        Activity team = Host.next(5000);
        assertTrue(team instanceof SeriesTeamActivity);
        assertEquals("t1", Host.extras(team, "teamId"));
        assertEquals(1, ((ViewPager) team.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void teamScreenListsSquadMatchesAndNewsAndOpensAPlayerAndAMatch() {
        Activity screen = open(SeriesTeamActivity.class, "s1", "t1");
        // On the team screen, tab 0 is the squad, with each row holding a name and a role. Row 2
        // opens the profile with playerId p3.
        RecyclerView squad = list(screen, 0, R.id.rvSquad, 4);
        assertEquals("[[Rohan Mehra, Batsman], [Vikram Singh, Batsman], [Anil Kumar, Bowler], [Dev Patel, All Rounder]]", rows(squad));
        Host.tap(Host.row(squad, 2));
        Activity player = Host.next(5000);
        assertTrue(player instanceof PlayerProfileActivity);
        assertEquals("p3", Host.extras(player, "playerId"));

        RecyclerView matches = list(screen, 1, R.id.rvMatches, 3);
        // Only the first five texts are compared: title, date, venue and both teams, leaving out
        // any scores.
        assertEquals("[4th T20I, Tue, Mar 10, Chinnaswamy Stadium, Bengaluru, India, Australia]",
                Host.texts(Host.row(matches, 2)).subList(0, 5).toString());
        Host.tap(Host.row(matches, 0));
        Activity match = Host.next(5000);
        assertTrue(match instanceof MatchDetailActivity);
        // Row 0's match is sent as its id alone, with no subtitle extra checked.
        assertEquals("m101", Host.extras(match, "dataPath"));

        RecyclerView news = list(screen, 2, R.id.rvNews, 2);
        assertEquals("Rain washes out the third ODI", Host.texts(Host.row(news, 1)).get(0));
    }

    @Test
    public void aStatTypeOpensItsTablePerFormatAndARowOpensThePlayer() {
        Activity series = open(SeriesDetActivity.class, "s1", null);
        // The first stat type opens StatsActivity with one tab per format in its response, here
        // T20 then ODI.
        Host.tap(Host.row(list(series, 2, R.id.rvStats, 3), 0));
        Activity stats = Host.next(5000);
        assertTrue(stats instanceof StatsActivity);
        assertEquals("[T20, ODI]", Host.tabs(stats.findViewById(R.id.tabLayout)));
        RecyclerView table = statsTable(stats, 0);
        assertEquals("[[Player, Mat, Inns, Runs, Avg, SR], [Rohan Mehra, 3, 3, 164, 82.00, 151.85],"
                + " [Liam Carter, 3, 3, 121, 40.33, 137.50]]", rows(table));
        // Row 0 is the header, so row 1 is the first player, and its tap sends both playerId and
        // title.
        Host.tap(Host.row(table, 1));
        Activity player = Host.next(5000);
        assertTrue(player instanceof PlayerProfileActivity);
        assertEquals("p1", Host.extras(player, "playerId"));
        assertEquals("Rohan Mehra", Host.extras(player, "title"));
    }

    @Test
    public void matchesComePageByPageUntilAnEmptyPageAndAFailedFirstPageSaysSo() {
        Activity screen = open(SeriesDetActivity.class, "s1", null);
        RecyclerView list = list(screen, 0, R.id.rvMatches, 3);
        assertEquals(3, list.getAdapter().getItemCount());
        List<String> order = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            order.add(Host.texts(Host.row(list, i)).get(0));
        }
        assertEquals("[3rd T20I, 2nd T20I, 4th T20I]", order.toString());
        SMatchesFrag matches = (SMatchesFrag) page(screen, 0);
        // pageNo ends at 2 once paging stops, and the message view stays GONE because matches were
        // found.
        assertEquals(2, matches.pageNo);
        assertEquals(View.GONE, matches.tvMessage.getVisibility());

        // For s404 the first page fails, so the error text shows and pageNo stays at 0.
        Activity unknown = open(SeriesDetActivity.class, "s404", null);
        SMatchesFrag none = (SMatchesFrag) page(unknown, 0);
        assertTrue(Host.runUntil(() -> none.tvMessage.getVisibility() == View.VISIBLE, 10000));
        assertEquals("Something went wrong!. \nPlease try after some time", none.tvMessage.getText().toString());
        assertEquals(0, none.pageNo);
    }

    @Test
    public void eachMatchRowShowsTheScoresItsMatchHasAndNoOther() {
        RecyclerView series = list(open(SeriesDetActivity.class, "s3", null), 0, R.id.rvMatches, 4);
        RecyclerView team = list(open(SeriesTeamActivity.class, "s3", "t11"), 1, R.id.rvMatches, 3);
        for (RecyclerView matches : List.of(series, team)) {
            int last = matches.getAdapter().getItemCount() - 1;
            // the last match has only a batting side in the response
            assertTrue(Host.texts(Host.row(matches, last)).contains("88/2"));
            // the first row's holder bound again, as a recycled row is, to the match whose bowling side has no score yet
            Host.row(matches, 0);
            // The holder is looked up after Host.row(matches, 0) above, so position 0 is attached.
            RecyclerView.ViewHolder holder = matches.findViewHolderForAdapterPosition(0);
            assertTrue(Host.texts(holder.itemView).contains("172/5"));
            // Rebinding that holder to the match at last - 1 must replace 172/5 with that match's
            // own score, and must not leave the old value in place.
            matches.getAdapter().bindViewHolder(holder, last - 1);
            List<String> rebound = Host.texts(holder.itemView);
            assertTrue(rebound.toString(), rebound.contains("45/1") && !rebound.contains("172/5"));
        }
    }

    @Test
    public void aPointsTableThatFailedToLoadShowsOnceAPullLoadsIt() throws Exception {
        Fragment points;
        // With the points file withheld, the first load fails and shows the message. After the
        // block closes, the file is served again, so the pull below can load it.
        try (AutoCloseable gone = Host.withheld("api/points/s1.json")) {
            points = page(open(SeriesDetActivity.class, "s1", null), 3);
            TextView message = points.getView().findViewById(R.id.tvMessage);
            assertTrue(Host.runUntil(() -> message.getVisibility() == View.VISIBLE, 10000));
        }
        // The pull refresh must make the table visible again and fill it.
        Host.pull(points.getView().findViewById(R.id.swipeRefreshLayout));
        RecyclerView table = points.getView().findViewById(R.id.recyclerView);
        assertEquals(View.VISIBLE, table.getVisibility());
        assertTrue(Host.texts(table).contains("Australia"));
    }

    @Test
    public void pointsTableShowsGroupHeadersOnlyForGroupedSeries() {
        // s3 is grouped, so each group gets a title row and its own header row, 8 items in all.
        assertEquals("[[Group A], [Team, P, W, L, Pts, NRR], [Harbour Hawks, 1, 1, 0, 2, +0.600], [Valley Titans, 1, 0, 1, 0, -0.600],"
                + " [Group B], [Team, P, W, L, Pts, NRR], [Coast Chargers, 1, 0, 0, 1, 0.000], [Hill Rangers, 1, 0, 0, 1, 0.000]]",
                rows(list(open(SeriesDetActivity.class, "s3", null), 3, R.id.recyclerView, 8)));
        // ungrouped: the list under the series name, no group title
        assertEquals("[Team, P, W, L, Pts, NRR]",
                rows(list(open(SeriesDetActivity.class, "s1", null), 3, R.id.recyclerView, 3)).substring(1, 26));

        Activity unknown = open(SeriesDetActivity.class, "s404", null);
        // For s404, the points tab's message must say no table was found.
        TextView message = page(unknown, 3).getView().findViewById(R.id.tvMessage);
        assertTrue(Host.runUntil(() -> message.getVisibility() == View.VISIBLE, 10000));
        assertEquals("No points table found", message.getText().toString());
    }

    @Test
    public void statFormatsGetATabEachBestBowlingItsOwnRowsAndNoFormatSaysNoData() {
        // Best bowling hides the tab layout, and each row adds a "vs:" opponent cell before the
        // figures.
        Activity bowling = stats("{\"header\":\"Best Bowling\",\"type\":\"bestbowling\"}");
        assertEquals(View.GONE, bowling.findViewById(R.id.tabLayout).getVisibility());
        assertEquals("[[Player, Overs, Wkts, Runs, Econ], [Anil Kumar, vs:AUS, 4, 4, 21, 5.25], [Josh Reid, vs:IND, 4, 3, 28, 7.00]]",
                rows(statsTable(bowling, 0)));

        // Most runs shows the tabs, and tab 1 is ODI. Row 1 of that table is its first player
        // after the header.
        Activity runs = stats("{\"header\":\"Most Runs\",\"type\":\"mostruns\"}");
        assertEquals(View.VISIBLE, runs.findViewById(R.id.tabLayout).getVisibility());
        ((TabLayout) runs.findViewById(R.id.tabLayout)).getTabAt(1).select();
        assertEquals("[Vikram Singh, 2, 2, 143, 71.50, 96.62]", Host.texts(Host.row(statsTable(runs, 1), 1)).toString());

        Activity sixes = stats("{\"header\":\"Most Sixes\",\"type\":\"mostsixes\"}");
        // Most sixes has no formats, so there are no tabs and the screen shows No data found.
        assertEquals("[]", Host.tabs(sixes.findViewById(R.id.tabLayout)));
        assertTrue(Host.texts(sixes).contains("No data found"));
    }

    /** The screen with the extras its callers send (STeamsFrag for a team: its Matches tab first). */
    private static Activity open(Class<? extends Activity> screen, String seriesId, String teamId) {
        // Every screen gets seriesId and a fixed seriesName. Team screens also get teamId,
        // teamName and position 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("seriesId", seriesId)
                .putExtra("seriesName", "Australia tour of India 2026");
        if (teamId != null) {
            intent.putExtra("teamId", teamId).putExtra("teamName", "India").putExtra("position", 1);
        }
        return Host.open(intent);
    }

    /** StatsActivity for series s1 as SStatsFragment opens it, once its request is answered. */
    private static Activity stats(String statsType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StatsActivity.class).putExtra("seriesId", "s1")
                .putExtra("seriesName", "Australia tour of India 2026").putExtra("statsType", statsType);
        StatsActivity screen = Robolectric.buildActivity(StatsActivity.class, intent).setup().get();
        // typeStats is set once the stats request is answered, and the extra 300 ms lets the pager
        // pages bind.
        assertTrue(Host.runUntil(() -> screen.typeStats != null, 10000));
        Host.run(300);
        return screen;
    }

    private static RecyclerView statsTable(Activity stats, int tab) {
        ViewPager pager = stats.findViewById(R.id.viewpager);
        pager.setCurrentItem(tab);
        Host.run(300);
        // FragmentPagerAdapter tags its fragments as "android:switcher:<pager id>:<position>", so
        // the selected tab's fragment is found by that tag.
        Fragment page = ((FragmentActivity) stats).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + tab);
        return page.getView().findViewById(R.id.recyclerView);
    }

    private static String rows(RecyclerView list) {
        List<List<String>> rows = new ArrayList<>();
        // There is one entry per adapter item, each holding that row's texts in view order.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(Host.texts(Host.row(list, i)));
        }
        return rows.toString();
    }

    private static Fragment page(Activity screen, int tab) {
        return Host.page(screen.findViewById(R.id.viewpager), tab);
    }

    /** Selects the tab and waits for its list to hold at least the given rows. */
    private static RecyclerView list(Activity screen, int tab, int id, int rows) {
        // The page's fragment must already have its view.
        RecyclerView list = page(screen, tab).getView().findViewById(id);
        // The wait requires at least the given number of items, then 300 ms more so the rows are
        // bound before they are read.
        assertTrue(Host.runUntil(() -> list.getAdapter().getItemCount() >= rows, 10000));
        Host.run(300);
        return list;
    }
}
