/*
 * Opens each of five detail screens with the extras their callers send and compares the titles of
 * the tab strip with the tabs each screen must show. The intent helper names the screen class, and
 * the tabs helper creates the screen through Host.open and reads its tab layout.
 */
package pribevex.livescore.liveline;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import pribevex.livescore.liveline.activity.MatchDetailActivity;
import pribevex.livescore.liveline.activity.MatchSquadsActivity;
import pribevex.livescore.liveline.activity.PlayerProfileActivity;
import pribevex.livescore.liveline.activity.SeriesDetActivity;
import pribevex.livescore.liveline.activity.SeriesTeamActivity;

/** The five screens that host the detail fragments open with the extras their callers send, each with its tabs. */
@RunWith(RobolectricTestRunner.class)
public class HostScreensTest extends AppTest {

    @Test
    public void eachHostOpensWithItsTabs() {
        // The match screen takes its data path, match and series ids and titles, and shows four
        // tabs.
        assertEquals("[About, Live, Scorecard, Overs]", tabs(intent(MatchDetailActivity.class)
                .putExtra("dataPath", "m1").putExtra("matchId", "m1").putExtra("seriesId", "s1")
                .putExtra("title", "IND v AUS").putExtra("subTitle", "1st T20")));
        assertEquals("[Matches, Teams, Stats, Points Table, News]", tabs(intent(SeriesDetActivity.class)
                .putExtra("seriesId", "s1").putExtra("seriesName", "Test Series")));
        assertEquals("[Squad, Matches, News]", tabs(intent(SeriesTeamActivity.class)
                .putExtra("seriesId", "s1").putExtra("seriesName", "Test Series").putExtra("teamId", "t1")
                .putExtra("teamName", "India").putExtra("position", 1)));
        assertEquals("[Info, Batting, Bowling]", tabs(intent(PlayerProfileActivity.class)
                .putExtra("playerId", "p1").putExtra("title", "A Player")));
        // The squads tab titles come from the two team names in the matchDetails JSON, team1
        // first.
        assertEquals("[India, Australia]", tabs(intent(MatchSquadsActivity.class).putExtra("position", 0)
                .putExtra("matchDetails", "{\"srsid\":\"s1\",\"header\":{\"mchDesc\":\"IND v AUS\"},"
                        + "\"team1\":{\"id\":\"t1\",\"name\":\"India\"},\"team2\":{\"id\":\"t2\",\"name\":\"Australia\"}}")));
    }

    /**
     * An explicit intent for the screen, as the app's callers build it.
     */
    private static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /**
     * Creates the screen as the system would and returns its tab titles as a bracketed list.
     */
    private static String tabs(Intent intent) {
        return Host.tabs(Host.open(intent).findViewById(R.id.tabLayout));
    }
}
