/*
 * Opens MatchDetailActivity for match ids served by the stub and checks its three pages, plus the
 * squads screen a team opens: about (0), live (1) and scorecard (2). Each test builds the activity
 * through open and fetches a page fragment from the view pager with Host.page. It then polls a
 * fragment field (infos size, contentLoaded, times) until loading ends, and only then reads texts
 * or rows. The ids select the cases: m101 is in progress, m100 has a result, m103 has not started,
 * and m000 has no data.
 */
package pribevex.livescore.liveline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pribevex.livescore.liveline.Fragments.MatchDetails.AboutFragment;
import pribevex.livescore.liveline.Fragments.MatchDetails.LiveFragment;
import pribevex.livescore.liveline.Fragments.MatchDetails.ScoreFragment;
import pribevex.livescore.liveline.Model.HeaderModel.HInning;
import pribevex.livescore.liveline.Model.HeaderModel.HYetToBat;
import pribevex.livescore.liveline.Model.InningDetail;
import pribevex.livescore.liveline.activity.MatchDetailActivity;
import pribevex.livescore.liveline.activity.MatchSquadsActivity;

/** A match's about, live, scorecard tabs and its squads, on the stub server's match files. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // room for the whole lists
public class MatchDetailTest extends AppTest {

    @Test
    public void detailShowsAboutLiveAndScorecardAndATeamOpensItsSquad() {
        MatchDetailActivity detail = open("m101");
        AboutFragment about = Host.page(detail.viewPager, 0);
        // Six info rows: Match, Series, Date, Time, Toss and Venue, each label followed by its
        // value in the text list below.
        assertTrue(Host.runUntil(() -> about.infos.size() == 6, 10000));
        Host.run(200);
        assertTrue(Host.texts(about.getView()).containsAll(Arrays.asList("India", "Australia", "Match", "3rd T20I",
                "Series", "Australia tour of India 2026", "Date", "Time", "Toss", "Australia-Fielding", "Venue", "Wankhede Stadium,Mumbai")));

        // Tapping the second team opens the squads screen on page 1, the zero-based index of that
        // team.
        Host.tap(about.llTeam2);
        Activity squads = Host.next(5000);
        assertTrue(squads instanceof MatchSquadsActivity);
        assertEquals(1, ((MatchSquadsActivity) squads).viewPager.getCurrentItem());
        assertTrue(Host.runUntil(() -> Host.texts(squads).containsAll(Arrays.asList("Rohan Mehra", "Liam Carter")), 10000));

        // 7.84 is the current rate: 98 runs over 12.3 overs, that is 12 overs and 3 balls, or 75
        // balls (12.5 overs). 11.07 is the required rate: 83 runs over 45 balls, or 7.5 overs.
        LiveFragment live = Host.page(detail.viewPager, 1);
        assertTrue(Host.runUntil(() -> live.contentLoaded, 10000));
        Host.run(200);
        assertTrue(Host.texts(live.getView()).containsAll(Arrays.asList("AUS", "98/3", "(12.3)", "7.84", "11.07",
                "Australia need 83 runs in 45 balls", "Head*", "Bumrah*", "OVER 12", "Bumrah to Head, FOUR, driven past extra cover")));

        ScoreFragment score = Host.page(detail.viewPager, 2);
        assertTrue(Host.runUntil(() -> score.times > 0, 10000));
        Host.run(200);
        // CRR 9.00 is IND's 180 over 20 overs; the total appears both as "180 - 6 (20)" in the
        // innings header and as "180-6 (20)" in the total row.
        assertTrue(Host.texts(score.getView()).containsAll(Arrays.asList("IND Innings", "180 - 6 (20)", "Rohit Sharma",
                "c Head b Starc", "b 0, lb 2, w 4, nb 0, p 0", "180-6 (20)", "CRR 9.00", "Fall of Wickets")));
    }

    @Test
    public void scorecardListsEachInningsInOrderWithNamesAndTellsWhenNotStarted() {
        ScoreFragment score = Host.page(open("m101").viewPager, 2);
        assertTrue(Host.runUntil(() -> score.times > 0, 10000));
        // objectList holds the mixed row objects in the order the adapter draws them, so the
        // indexes below fix both content and order.
        List<Object> rows = score.objectList;
        // IND: header, batting head, 8 batsmen, extras, total, next batsmen, bowling head, 5 bowlers, wickets head, 6 wickets
        assertEquals(45, rows.size());
        assertEquals("IND Innings 180 - 6 (20)", inning(rows.get(0)));
        // Row 0 is the innings header and row 1 the batting head, so the first batsman is row 2.
        assertEquals("Rohit Sharma", ((InningDetail.Batsman) rows.get(2)).getName());
        // Rows 2 to 9 are batsmen, 10 extras and 11 the total, so row 12 is the yet-to-bat row,
        // with its names joined by ", ".
        assertEquals("Kuldeep Yadav, Jasprit Bumrah, Arshdeep Singh", ((HYetToBat) rows.get(12)).getSubTitle());
        // The bowling head is row 13 and the bowlers are rows 14 to 18, so row 17 is the fourth
        // bowler. The wickets head is row 19 and the wickets are rows 20 to 25, which makes row 25
        // the sixth wicket.
        assertEquals("Adam Zampa", ((InningDetail.Bowler) rows.get(17)).getName());
        assertEquals("Hardik Pandya", ((InningDetail.Fow) rows.get(25)).getName());
        assertEquals("AUS Innings 98 - 3 (12.3)", inning(rows.get(26)));

        // m103 has not started: its scorecard stays empty and shows the not-started panel instead
        // of content.
        ScoreFragment notStarted = Host.page(open("m103").viewPager, 2);
        assertTrue(Host.runUntil(() -> notStarted.times > 0, 10000));
        assertEquals(0, notStarted.objectList.size());
        assertEquals(View.VISIBLE, notStarted.llMatchNotStarted.getVisibility());
        assertEquals(View.GONE, notStarted.llContent.getVisibility());
    }

    @Test
    public void aRefreshTheServerCannotAnswerLeavesTheShownScorecard() throws Exception {
        ScoreFragment score = Host.page(open("m101").viewPager, 2);
        assertTrue(Host.runUntil(() -> score.times > 0, 10000));
        Host.run(200);
        // The scorecard path is withheld only inside this block, so the pull-to-refresh request
        // fails while the earlier rows are shown; closing the resource serves the path again.
        try (AutoCloseable gone = Host.withheld("api/match/m101scorecard.json")) {
            Host.pull(score.swipeRefreshLayout);
        }
        // After the failed refresh the not-started panel stays hidden and the earlier innings stay
        // on screen, while the texts also include the "Scorecard not found" message.
        assertEquals(View.GONE, score.llMatchNotStarted.getVisibility());
        assertTrue(Host.texts(score.getView()).containsAll(Arrays.asList("Scorecard not found", "IND Innings", "Rohit Sharma")));
    }

    @Test
    public void liveTabShowsTheScoreWhilePlayingTheResultWhenOverAndACountdownBefore() {
        LiveFragment playing = Host.page(open("m101").viewPager, 1);
        assertTrue(Host.runUntil(() -> playing.contentLoaded, 10000));
        assertEquals(View.VISIBLE, playing.llScoreCard.getVisibility());
        assertEquals(View.GONE, playing.llMatchWon.getVisibility());
        assertEquals("AUS", playing.tvBatTeam.getText().toString());
        // llMom is not shown while the match is in progress.
        assertFalse(playing.llMom.isShown());
        // partnership, batsmen head + 2, bowlers head + 2, 3 balls, the over-break as a summary, a ball
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < playing.objectList.size(); i++) {
            types.add(playing.matchDetailAdapter.getItemViewType(i));
        }
        assertEquals(Arrays.asList(0, 1, 2, 2, 3, 4, 4, 6, 6, 6, 5, 6), types);

        // m100 has a result: the result panel replaces the score panel, and it is read here as one
        // string made of its six text views joined by spaces.
        LiveFragment over = Host.page(open("m100").viewPager, 1);
        assertTrue(Host.runUntil(() -> over.contentLoaded, 10000));
        assertEquals(View.GONE, over.llScoreCard.getVisibility());
        assertEquals(View.VISIBLE, over.llMatchWon.getVisibility());
        assertEquals("IND 151/3 (18.2) AUS 150/4 (20) Virat Kohli India won by 7 wkts", String.join(" ", over.tvTeam1.getText(),
                over.tvTeam1Run.getText(), over.tvTeam2.getText(), over.tvTeam2Run.getText(), over.tvMom.getText(), over.tvStatus.getText()));

        // m103 has not begun: the status and both score panels are hidden, and a countdown is
        // shown.
        LiveFragment before = Host.page(open("m103").viewPager, 1);
        assertTrue(Host.runUntil(() -> before.contentLoaded, 10000));
        assertEquals(View.GONE, before.tvStatus.getVisibility());
        assertFalse(before.llScoreCard.isShown() || before.llMatchWon.isShown());
        assertEquals(View.VISIBLE, before.llCounter.getVisibility());
        assertTrue(before.tvStarts.getText().toString().startsWith("Starts on "));
        // The pattern needs digits for hours and minutes only, as in "3h 45m"; any other form,
        // such as one with a days part, fails.
        assertTrue(before.tvRemainingTime.getText().toString().matches("\\d+h \\d+m"));
    }

    @Test
    public void aMatchWithoutDataShowsTheMessageOnEachTab() {
        // m000 has no match data: about and live show the generic error text, and live hides its
        // content, while the scorecard shows its not-found message in the not-started panel.
        MatchDetailActivity detail = open("m000");
        AboutFragment about = Host.page(detail.viewPager, 0);
        LiveFragment live = Host.page(detail.viewPager, 1);
        assertTrue(Host.runUntil(() -> about.tvMessage.isShown() && live.tvMessage.isShown(), 10000));
        assertEquals("Something went wrong! \nPlease try after some time", about.tvMessage.getText().toString());
        assertEquals("Something went wrong! \nPlease try after some time", live.tvMessage.getText().toString());
        assertEquals(View.GONE, live.llContent.getVisibility());

        ScoreFragment score = Host.page(detail.viewPager, 2);
        assertTrue(Host.runUntil(() -> score.llMatchNotStarted.isShown(), 10000));
        assertEquals("Scorecard not found", score.tvMessage.getText().toString());
    }

    /** The detail screen as a match card opens it. */
    private static MatchDetailActivity open(String matchId) {
        // These are the extras a match card sends (see MatchesTest's tap on a live card), with the
        // series fixed to s1 and fixed titles; dataPath and matchId both carry the id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchDetailActivity.class)
                .putExtra("dataPath", matchId).putExtra("matchId", matchId).putExtra("seriesId", "s1")
                .putExtra("title", "IND vs AUS").putExtra("subTitle", "a T20I");
        return (MatchDetailActivity) Host.open(intent);
    }

    private static String inning(Object row) {
        // Header row text as "<title> <subTitle>", e.g. "IND Innings 180 - 6 (20)"; the cast
        // throws ClassCastException if the row is not an HInning.
        return ((HInning) row).getTitle() + " " + ((HInning) row).getSubTitle();
    }
}
