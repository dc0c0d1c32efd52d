/*
 * Robolectric tests of the Home carousel against the stub server's live database. One test waits
 * for the ten served matches, checks the texts of two cards, changes a score through a REST PUT
 * and sees the card and result line update, then taps a card to open the live line. Another builds
 * one card per stored match with field overrides to check the result line computed for each match
 * state. The last checks that the stored random number picks the same database shard in the three
 * places that read it.
 */
package pribevex.livescore.liveline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import pribevex.livescore.liveline.Fragments.HomeFragment;
import pribevex.livescore.liveline.Fragments.matchLine.MatchLineFragment;
import pribevex.livescore.liveline.MatchLin.MatchLineActivity;
import pribevex.livescore.liveline.Model.Match;
import pribevex.livescore.liveline.activity.MainActivity;
import pribevex.livescore.liveline.adapter.HomeScoreCardPagerAdapter;

/** The Home carousel of the live database's matches, its result lines and the database shard it reads. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTest {

    /** PUTs a value into the served live database (Firebase REST style). */
    static void put(String path, String json) throws Exception {
        // Writes the JSON value at the path under the db2 shard of the stub server, as the app's
        // live listener would see a real update.
        new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:8765/db2/" + path + ".json")
                .put(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().close();
    }

    /**
     * Reads the stub server's database file and returns the match stored under the key, so cases
     * start from exactly what is served.
     */
    static JsonObject servedMatch(String key) throws Exception {
        return new JsonParser().parse(new String(Files.readAllBytes(new File("stubs/data/database.json").toPath()), "UTF-8"))
                .getAsJsonObject().getAsJsonObject(key);
    }

    @Test
    public void homeShowsTheServedMatchesFollowsAScoreAndOpensTheLiveLine() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.score_card_view_pager);
        // Waits up to 20 s for the pager to hold all ten served matches.
        assertTrue(Host.runUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 10, 20000));
        assertTrue(main.findViewById(R.id.pager_indicator).isShown());
        View card = page(pager, "Australia tour of India 2026, 3rd T20I");
        // The card's visible texts in layout order: title, time, both teams with score and overs,
        // the favourite line, the live state and the computed result line.
        assertEquals("[Australia tour of India 2026, 3rd T20I, 17 Dec | 01:30 PM, IND, 180/6, (20), AUS, 98/3, (12.3), FAV - IND, 35, 38, Live, "
                + "Australia needs 83 runs in 45 balls to win]", Host.texts(card).toString());
        assertTrue(Host.texts(page(pager, "South Africa tour of England 2026, 1st ODI")).containsAll(java.util.Arrays.asList("(-/-)", "Upcoming", "Match starts at 09:00 GMT")));
        assertTrue(Host.runUntil(() -> Host.texts(main).contains("India win the opening T20 by 6 wickets"), 10000));

        // Raising the chasing score from 98 to 102 must move the target line from 181 - 98 = 83 to
        // 181 - 102 = 79 runs needed; the balls stay 45 since 12.3 overs, 75 of 120 balls, is
        // unchanged.
        put("mt1001/i2/sc", "\"102\"");
        try {
            assertTrue(Host.runUntil(() -> Host.texts(page(pager, "Australia tour of India 2026, 3rd T20I")).contains("102/3"), 30000));
            assertTrue(Host.texts(page(pager, "Australia tour of India 2026, 3rd T20I")).contains("Australia needs 79 runs in 45 balls to win"));
        } finally {
            // Restores the served score so later tests see the original 98.
            put("mt1001/i2/sc", "\"98\"");
        }

        for (int tap = 0; tap < 2; tap++) { // the second tap goes through showAD, which opens the screen as no ad is on
            Host.tap(page(pager, "Australia tour of India 2026, 3rd T20I"));
            Activity line = Host.next(5000);
            assertTrue(line instanceof MatchLineActivity);
            // The tapped card is the first page, and its match key travels both as a plain extra
            // and inside the serialised bean.
            assertEquals(0, line.getIntent().getIntExtra("pos", -1));
            assertEquals("mt1001 1001", Host.extras(line, "match", "mk"));
            assertEquals("mt1001", new Gson().fromJson(line.getIntent().getStringExtra("bean"), Match.class).getMatchKey());
            line.finish();
        }
    }

    /**
     * Finds the pager child showing the title; if none does it returns the pager itself, whose
     * texts then fail the caller's assertion.
     */
    private static View page(ViewPager pager, String title) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (Host.texts(pager.getChildAt(i)).contains(title)) {
                return pager.getChildAt(i);
            }
        }
        return pager;
    }

    @Test
    public void theResultLineIsComputedForEachStateWhenTheFeedGivesNone() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Each row is a match key, comma-separated overrides written as field=value or
        // object.field=value, and the result line expected on the card.
        String[][] cases = {
                {"mt1001", "", "Australia needs 83 runs in 45 balls to win"},                  // chase with a target
                {"mt1001", "i2.tr=0", "Australia needs 83 runs in 45 balls to win"},           // chase from the first innings total
                {"mt1003", "", "Pakistan won the match."},                                      // chase completed
                {"mt1009", "", ""},                                                             // first innings only
                {"mt1002", "", "Match starts at 09:00 GMT"},                                    // the feed's own line wins
                {"mt1004", "", "England is leading by 180 run."},                               // Test, third innings
                {"mt1004", "i3.sc=0,i3.wk=0,i3.ov=0,i3.bt=0,i=i2", "India is trailing by 60 run."},  // Test, second innings
                {"mt1010", "", "Australia won the match."},                                     // Test, fourth innings done
                {"mt1010", "i4.sc=100", "Australia needs 50 runs to win."},                     // Test, fourth innings on
        };
        for (String[] c : cases) {
            JsonObject json = servedMatch(c[0]);
            // An empty override string applies no changes.
            for (String change : c[1].isEmpty() ? new String[0] : c[1].split(",")) {
                String[] kv = change.split("=");
                String[] path = kv[0].split("\\.");
                (path.length == 1 ? json : json.getAsJsonObject(path[0])).addProperty(path[path.length - 1], kv[1]);
            }
            Match match = new Gson().fromJson(json, Match.class);
            // The key is set after parsing, as the card reads it from the Match and not only from
            // the JSON body.
            match.setMatchKey(c[0]);
            ArrayList<Match> matches = new ArrayList<>();
            matches.add(match);
            FrameLayout container = new FrameLayout(activity);
            // instantiateItem into a bare FrameLayout inflates a single card with no pager or
            // activity lifecycle involved.
            new HomeScoreCardPagerAdapter(matches, activity, null).instantiateItem(container, 0);
            // The failure message names the match and overrides of the case.
            assertEquals(c[0] + " " + c[1], c[2], ((TextView) container.findViewById(R.id.tv_landing_text)).getText().toString());
        }
    }

    @Test
    public void theStoredRandomNumberPicksTheDatabaseShard() throws Exception {
        MainActivity main = Host.mainOnTab(R.id.bottom_home);
        Activity line = Robolectric.buildActivity(MatchLineActivity.class, LiveLineTest.lineIntent()).setup().get();
        MatchLineFragment lineFragment = (MatchLineFragment) ((MatchLineActivity) line).pagerAdapter.getItem(0);
        // Each stored number is paired with the shard all three readers must agree on.
        int[] numbers = {0, 4, 1, -1, 5, 2, -2, 6, 3, -3, 7};
        String[] shards = {"db2", "db2", "db2", "db2", "db2", "db3", "db3", "db3", "db4", "db4", "db4"};
        for (int i = 0; i < numbers.length; i++) {
            // The number is stored where the app reads it, in the default shared preferences.
            PreferenceManager.getDefaultSharedPreferences(main).edit().putInt("random_number", numbers[i]).commit();
            String expected = "http://127.0.0.1:8765/" + shards[i] + "/";
            // Main, the Home fragment and the live-line fragment each build the database address
            // themselves, so all three are checked.
            assertEquals(numbers[i] + "", expected, main.getFirebaseDb().toString());
            assertEquals(numbers[i] + "", expected, ((HomeFragment) main.fragment1).getFirebaseDb(main).toString());
            assertEquals(numbers[i] + "", expected, lineFragment.getFirebaseDb(line).toString());
        }
    }
}
