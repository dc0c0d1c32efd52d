package pribevex.livescore.liveline;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import pribevex.livescore.liveline.activity.MatchDetailActivity;
import pribevex.livescore.liveline.activity.MatchSquadsActivity;
import pribevex.livescore.liveline.activity.PlayerProfileActivity;
import pribevex.livescore.liveline.activity.SeriesDetActivity;
import pribevex.livescore.liveline.activity.SeriesTeamActivity;

/** The five screens that host the detail fragments open with the extras their callers send, each with its tabs. */
@RunWith(RobolectricTestRunner.class)
public class HostScreensTest {

    @BeforeClass
    public static void serve() throws Exception {
        Host.serve();
    }

    @Test
    public void eachHostOpensWithItsTabs() {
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
        assertEquals("[India, Australia]", tabs(intent(MatchSquadsActivity.class).putExtra("position", 0)
                .putExtra("matchDetails", "{\"srsid\":\"s1\",\"header\":{\"mchDesc\":\"IND v AUS\"},"
                        + "\"team1\":{\"id\":\"t1\",\"name\":\"India\"},\"team2\":{\"id\":\"t2\",\"name\":\"Australia\"}}")));
    }

    private static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    private static String tabs(Intent intent) {
        Activity screen = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        TabLayout tabLayout = screen.findViewById(R.id.tabLayout);
        List<CharSequence> titles = new ArrayList<>();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            titles.add(tabLayout.getTabAt(i).getText());
        }
        return titles.toString();
    }

    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
