/*
 * Checks news on the Home tab and on a series screen's news page, and the detail screen they open.
 * Tests wait for the recycler view to bind rows, tap one, and read the started NewsDetailsActivity
 * or its intent; the detail test also checks the HTML handed to the WebView. timeAgoWording checks
 * ConvertDate.getTimeAgo's wording at chosen gaps.
 */
package pribevex.livescore.liveline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import pribevex.livescore.liveline.Fragments.NewsFragment;
import pribevex.livescore.liveline.activity.NewsDetailsActivity;
import pribevex.livescore.liveline.activity.SeriesDetActivity;
import pribevex.livescore.liveline.utils.ConvertDate;

/** The news lists open a story, which the detail screen loads and shows in its web view. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest extends AppTest {

    @Test
    public void homeNewsOpensTheStory() {
        Activity main = Host.mainOnTab(R.id.bottom_home);
        RecyclerView news = main.findViewById(R.id.rvNews);
        // Three stories are served, and the wait also needs a laid-out child before texts are
        // read.
        assertTrue(Host.runUntil(() -> news.getAdapter().getItemCount() == 3 && news.getChildCount() > 0, 10000));
        assertEquals("India win the opening T20 by 6 wickets", Host.texts(news).get(0));
        // The third story's age is given in days.
        assertTrue(Host.texts(news).get(2).endsWith(" days ago"));

        Host.tap(news.getChildAt(0).findViewById(R.id.card_view));
        Activity story = Host.next(5000);
        assertTrue(story instanceof NewsDetailsActivity);
        WebView web = story.findViewById(R.id.webNews);
        // The web view stays hidden until the story has loaded.
        assertTrue(Host.runUntil(() -> web.getVisibility() == View.VISIBLE, 10000));
        assertEquals("[India win the opening T20 by 6 wickets]", Host.texts(story).toString());
        // the story's paragraphs, joined, with the links' anchors stripped to their text
        assertEquals("<p>India chased down 158 with six wickets and an over to spare in the opening T20.</p>"
                + "<p>The openers put on 62 before the middle order finished the job.</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void seriesNewsTabOpensEachTappedStoryAndSaysWhenTheFeedFails() {
        NewsFragment news = newsTab("s1");
        // The series has two stories, and both must be laid out before they can be tapped.
        assertTrue(Host.runUntil(() -> news.rvNews.getAdapter().getItemCount() == 2 && news.rvNews.getChildCount() == 2, 10000));
        // every other tap goes through showAD, which (ads off) opens the story as well
        for (int row : new int[]{1, 0}) {
            // getNextStartedActivity pops each start, so the title check below matches the row
            // just tapped.
            Host.tap(news.rvNews.getChildAt(row));
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(NewsDetailsActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(news.stories.get(row).getHline(), opened.getStringExtra("title"));
        }

        // An unknown series id yields the error text and an empty list.
        NewsFragment none = newsTab("no-such-series");
        assertTrue(Host.runUntil(() -> none.tvMessage.isShown(), 10000));
        assertEquals("Something went wrong!. \nPlease try after some time", none.tvMessage.getText().toString());
        assertEquals(0, none.rvNews.getAdapter().getItemCount());
    }

    private static NewsFragment newsTab(String seriesId) {
        Activity series = Robolectric.buildActivity(SeriesDetActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SeriesDetActivity.class).putExtra("seriesId", seriesId).putExtra("seriesName", "Test Series")).setup().get();
        // Page 4 of the series pager is its news page.
        return Host.page(series.findViewById(R.id.viewpager), 4);
    }

    @Test
    public void timeAgoWording() {
        long now = System.currentTimeMillis(), minute = 60 * 1000L, hour = 60 * minute, day = 24 * hour;
        // With these gaps, 90 s reads "a minute ago", 90 minutes "an hour ago" and 30 hours
        // "yesterday", so each gap is counted in whole units rounded down.
        long[] ago = {0, 90 * 1000L, 5 * minute, 90 * minute, 3 * hour, 30 * hour, 3 * day};
        String[] said = new String[ago.length];
        for (int i = 0; i < ago.length; i++) {
            said[i] = ConvertDate.getTimeAgo(now - ago[i]);
        }
        assertEquals("[just now, a minute ago, 5 minutes ago, an hour ago, 3 hours ago, yesterday, 3 days ago]",
                Arrays.toString(said));
    }
}
