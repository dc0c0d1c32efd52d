/*
 * Drives the ranking, player-browse and player-profile screens through Robolectric against stubbed
 * server data. Most tests enter through fromMore, which taps a row on Main's More tab and takes
 * the activity that tap starts. One test builds the profile screen straight from an intent. Each
 * test waits for an expected string to appear before reading the screen's visible texts with
 * Host.texts and comparing them with the stub data. The helpers row, trend and page find a list
 * row by its text, read the resource behind a row's trend icon, and fetch a profile pager page's
 * view.
 */
package pribevex.livescore.liveline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import pribevex.livescore.liveline.activity.BrowsePlayerActivity;
import pribevex.livescore.liveline.activity.PlayerProfileActivity;
import pribevex.livescore.liveline.activity.RankingActivity;
import pribevex.livescore.liveline.activity.TransporterActivity;
import pribevex.livescore.liveline.adapter.CommonPagerAdapter;

/** Rankings, finding players and a player's profile, each from Main's More tab. */
@RunWith(RobolectricTestRunner.class)
public class PlayersTest extends AppTest {

    @Test
    public void rankingsShowEachTableWithRatingsAndTrends() {
        RankingActivity ranking = (RankingActivity) fromMore(R.id.ll_Ranking);
        // The test waits for a name lower in the batsman table, so the list read below holds the
        // whole first table and not a partly bound one.
        assertTrue(Host.runUntil(() -> Host.texts(ranking).contains("Tom Whitfield"), 5000));
        List<String> texts = Host.texts(ranking);
        assertTrue(texts.toString(), texts.containsAll(List.of("Batsman", "Rank", "1", "Arjun Mehta", "India", "912", "2", "874")));
        // Comparing indexes checks rank order, not just that both players are present.
        assertTrue(texts.indexOf("Arjun Mehta") < texts.indexOf("Tom Whitfield"));

        // Page 3 of the ranking pager is the team table, held in team_fragment, so its own view is
        // read rather than the activity's texts.
        ranking.viewPager.setCurrentItem(3);
        assertTrue(Host.runUntil(() -> Host.texts(ranking.team_fragment.getView()).contains("Australia"), 5000));
        assertTrue(Host.texts(ranking.team_fragment.getView()).containsAll(List.of("India", "Matches: 24", "2914", "121")));
    }

    @Test
    public void theFormatSwitchRedrawsTheTableWithItsTrendArrowsOrTheEmptyMessage() {
        RankingActivity ranking = (RankingActivity) fromMore(R.id.ll_Ranking);
        assertTrue(Host.runUntil(() -> Host.texts(ranking).contains("Tom Whitfield"), 5000));

        Host.run(600); // the first tab hears the format group from half a second after the screen opens
        // Switching to ODI must rebind the same batsman table: the two players swap order and the
        // ODI rating appears.
        ranking.findViewById(R.id.rbOdi).performClick();
        Host.run(200);
        List<String> odi = Host.texts(ranking.batsman_fragment.getView());
        assertTrue(odi.toString(), odi.indexOf("Tom Whitfield") < odi.indexOf("Arjun Mehta") && odi.contains("845"));
        RecyclerView rows = ranking.batsman_fragment.recyclerView;
        // A rise shows the green up arrow, while the other player's icon is INVISIBLE, keeping its
        // space in the row, rather than GONE.
        assertEquals(R.drawable.ic_key_arrow_up_green_24dp, trend(row(rows, "Tom Whitfield")));
        assertEquals(View.INVISIBLE, row(rows, "Arjun Mehta").findViewById(R.id.ivTrend).getVisibility());

        // rows is the same RecyclerView as before, and row() looks through its rebound children
        // after the T20 switch.
        ranking.findViewById(R.id.rbT20).performClick();
        Host.run(200);
        assertEquals(R.drawable.ic_key_arrow_down_red_24dp, trend(row(rows, "Arjun Mehta")));

        // Page 2 is the all-rounder table. With no data for the selected format, its only text
        // must be the empty-ranking message.
        ranking.viewPager.setCurrentItem(2);
        Host.run(200);
        assertEquals(List.of(ranking.getString(R.string.no_ranking_found_at_this_moment)),
                Host.texts(ranking.all_rounder_fragment.getView()));
    }

    @Test
    public void aRankingTheServerCannotGiveSaysSo() throws Exception {
        // While the block runs, the player rankings file is withheld. The bowlers page at position
        // 1 must then show the error text instead of a table.
        try (AutoCloseable gone = Host.withheld("api/rankings/player.json")) {
            RankingActivity ranking = (RankingActivity) fromMore(R.id.ll_Ranking);
            ranking.viewPager.setCurrentItem(1);
            assertTrue(Host.runUntil(() -> Host.texts(ranking.bowlers_fragment.getView())
                    .contains("Something went wrong! \nPlease try after some time"), 5000));
        }
    }

    @Test
    public void browsePlayersListsThePopularOnesAndTheSearchFindsByPartOfTheName() {
        BrowsePlayerActivity browse = (BrowsePlayerActivity) fromMore(R.id.ll_Player);
        assertTrue(Host.runUntil(() -> Host.texts(browse).contains("Kamal Perera"), 5000));
        assertTrue(Host.texts(browse).containsAll(List.of("Popular players", "Arjun Mehta", "India", "Tom Whitfield", "England")));

        ((SearchView) browse.findViewById(R.id.svPlayer)).setQuery("PER", true);
        TransporterActivity found = (TransporterActivity) Host.next(5000);
        assertTrue(Host.runUntil(() -> Host.texts(found).contains("Kamal Perera"), 5000));
        List<String> texts = Host.texts(found);
        // The quoted query is echoed, and a popular player who doesn't match must be absent, so
        // the list was replaced by results.
        assertTrue(texts.toString(), texts.contains("'PER'") && !texts.contains("Arjun Mehta"));

        // Result rows sit in the rvPopularPlayers list. Tapping one opens the profile, whose
        // action bar title is the player's name.
        Host.tap(row(found.findViewById(R.id.rvPopularPlayers), "Kamal Perera"));
        Activity profile = Host.next(5000);
        assertTrue(profile instanceof PlayerProfileActivity);
        assertEquals("Kamal Perera", ((PlayerProfileActivity) profile).getSupportActionBar().getTitle());
    }

    @Test
    public void anUnknownNameFindsNobodyAndSaysSo() {
        BrowsePlayerActivity browse = (BrowsePlayerActivity) fromMore(R.id.ll_Player);
        ((SearchView) browse.findViewById(R.id.svPlayer)).setQuery("Nobody Known", true);
        TransporterActivity found = (TransporterActivity) Host.next(5000);
        assertTrue(Host.runUntil(() -> Host.texts(found).contains("No result found for 'Nobody Known'"), 5000));
        // Besides the message, the adapter must hold zero items, so no popular players are left
        // behind.
        assertEquals(0, ((RecyclerView) found.findViewById(R.id.rvPopularPlayers)).getAdapter().getItemCount());
    }

    @Test
    @Config(qualifiers = "h1600dp") // the whole profile on one screen
    public void aRankedPlayersProfileShowsInfoBattingAndBowling() {
        RankingActivity ranking = (RankingActivity) fromMore(R.id.ll_Ranking);
        assertTrue(Host.runUntil(() -> Host.texts(ranking).contains("Tom Whitfield"), 5000));
        // The profile is entered from a ranking row here, so it gets whatever extras the ranking
        // list passes.
        Host.tap(row(ranking.batsman_fragment.recyclerView, "Arjun Mehta"));
        PlayerProfileActivity profile = (PlayerProfileActivity) Host.next(5000);

        assertTrue(Host.runUntil(() -> Host.texts(page(profile, 0)).contains("PROFILE"), 5000));
        List<String> info = Host.texts(page(profile, 0));
        assertTrue(info.toString(), info.containsAll(List.of("Arjun Mehta", "India", "PERSONAL INFORMATION", "Born",
                "12 March 1992", "Batting Style", "Right-hand bat", "ICC RANKING", "--", "TEAMS", "India,Pune Royals")));

        assertTrue(Host.runUntil(() -> Host.texts(page(profile, 1)).contains("Runs"), 5000));
        assertTrue(Host.texts(page(profile, 1)).containsAll(List.of("Batting", "TEST", "IPL", "4620", "5230", "1890", "2810")));

        // The bowling page is selected before its texts are awaited.
        profile.viewPager.setCurrentItem(2);
        assertTrue(Host.runUntil(() -> Host.texts(page(profile, 2)).contains("Wickets"), 5000));
        List<String> bowling = Host.texts(page(profile, 2));
        int wickets = bowling.indexOf("Wickets");
        // The four cells after the Wickets label are compared in column order, so a shifted or
        // missing cell fails.
        assertEquals(List.of("Wickets", "6", "4", "0", "0"), bowling.subList(wickets, wickets + 5));
    }

    @Test
    public void aProfileWithoutBowlingSaysNoRecords() {
        // The profile is built straight from an intent with playerId p2 and a title, skipping
        // Main, as a caller of the profile screen would send them.
        PlayerProfileActivity profile = Robolectric.buildActivity(PlayerProfileActivity.class,
                new Intent().putExtra("playerId", "p2").putExtra("title", "Tom Whitfield")).setup().get();
        profile.viewPager.setCurrentItem(2);
        // This player's bowling page shows the no-records string, while the batting page still
        // shows the runs.
        assertTrue(Host.runUntil(() -> Host.texts(page(profile, 2)).contains(profile.getString(R.string.no_records_found)), 5000));
        assertTrue(Host.texts(page(profile, 1)).contains("4410"));
    }

    /** Main as the entry opens it, on its More tab, with the given row tapped: the screen that row opens. */
    private static Activity fromMore(int rowId) {
        // fragment5 is the More tab's fragment, and the row is looked up inside its view.
        Host.tap(Host.mainOnTab(R.id.bottom_more).fragment5.getView().findViewById(rowId));
        // Callers cast the result to the screen they expect that row to open.
        return Host.next(5000);
    }

    /**
     * Only attached children are scanned, so the row must be on screen. With no match, an
     * AssertionError naming the text fails the test.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Host.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text);
    }

    private static int trend(View row) {
        ImageView icon = row.findViewById(R.id.ivTrend);
        // The icon is checked as visible first, so an INVISIBLE icon fails here instead of
        // returning a resource id.
        assertEquals(View.VISIBLE, icon.getVisibility());
        // The drawable's source resource id is returned so callers can compare it with R.drawable
        // ids.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    private static View page(PlayerProfileActivity profile, int position) {
        // The fragment comes from the profile pager's CommonPagerAdapter by position, and its view
        // is what callers read.
        Fragment fragment = ((CommonPagerAdapter) profile.viewPager.getAdapter()).getItem(position);
        return fragment.getView();
    }
}
