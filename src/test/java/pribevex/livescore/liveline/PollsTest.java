/*
 * Exercises Main's Polls tab against the stub poll endpoint. openPollsTab sets the shared fields
 * main and list and waits for the list to bind, so each test calls it before card, which scrolls
 * to a position and returns that card's texts. A vote is checked three ways: the card's texts, the
 * poll_datas preference mapping poll id to the chosen option, and the counts the stub server
 * serves afterwards. Stored choices put in the preference before the tab opens decide which cards
 * appear answered.
 */
package pribevex.livescore.liveline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Scanner;

import pribevex.livescore.liveline.Fragments.PollsFragment;
import pribevex.livescore.liveline.activity.MainActivity;
import pribevex.livescore.liveline.utils.Utils;

/** Main's Polls tab lists the served polls; a vote is sent, recorded and its card turns to the result. */
@RunWith(RobolectricTestRunner.class)
public class PollsTest extends AppTest {
    private MainActivity main;
    private RecyclerView list;

    @Test
    public void pollsTabShowsThePollsAndAVoteTurnsItsCardToTheResult() throws Exception {
        openPollsTab();
        // Three polls are served, and position 2 is a past poll.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Who will win the 1st ODI?", card(1).get(3));
        assertEquals(Arrays.asList("15-Jun-2099", "India", "Australia", "Who will win the 1st T20?", "ind", "aus", "TIE", "Submit"), card(0));

        View card = Host.row(list, 0);
        // Choosing tv1 and submitting records option "1", which the card later reports as My Poll:
        // IND.
        Host.tap(card.findViewById(R.id.tv1));
        Host.tap(card.findViewById(R.id.btn_submit));
        // The preference is only written once the vote goes through. Waiting for it, then 500 ms
        // more, lets the card redraw as a result.
        assertTrue(Host.runUntil(() -> !Utils.getStringSharedPreference(main, "poll_datas").isEmpty(), 5000));
        Host.run(500);

        // 3 of 5 votes for the first option gives 60 %, and 1 of 5 for each of the others gives 20
        // %.
        assertEquals(Arrays.asList("PREDICTIONS", "15-Jun-2099", "India", "Australia", "Total Votes: 5", "My Poll: IND",
                "ind", "60 %", "aus", "20 %", "TIE", "20 %"), card(0));
        assertEquals(60, ((ProgressBar) list.getChildAt(0).findViewById(R.id.ques1_progress_1)).getProgress());
        assertEquals("{\"poll1\":\"1\"}", Utils.getStringSharedPreference(main, "poll_datas"));
        String served;
        // The active polls are read back from the stub server to check the vote was counted there,
        // with teamCount1 at 3 and totalVotes at 5.
        try (Scanner in = new Scanner(new URL("http://127.0.0.1:8765/api/poll/active").openStream(), "UTF-8")) {
            // The "\\A" delimiter makes next() return the whole stream as one string.
            served = in.useDelimiter("\\A").next();
        }
        assertTrue(served, served.contains("\"_id\":\"poll1\"") && served.contains("\"teamCount1\":3") && served.contains("\"totalVotes\":5"));
    }

    @Test
    public void aPastPollShowsItsResultAtOnceWithPercentagesMadeUpTo100() {
        openPollsTab();
        // 4, 3 and 2 of 9 votes truncate to 44, 33 and 22; the first option takes the missing 1 in its text
        assertEquals(Arrays.asList("PREDICTIONS", "10-Mar-2024", "Pakistan", "South Africa", "Total Votes: 9",
                "pak", "45 %", "sa", "33 %", "TIE", "22 %"), card(2));
        View result = Host.row(list, 2);
        // The correction is only in the first option's text, so the other bars keep the truncated
        // 33 and 22.
        assertEquals(33, ((ProgressBar) result.findViewById(R.id.ques2_progress_2)).getProgress());
        assertEquals(22, ((ProgressBar) result.findViewById(R.id.ques3_progress_3)).getProgress());
    }

    @Test
    public void storedChoicesOverThirtyAreTrimmedAndTheKeptOnesShowAsAnswered() {
        LinkedHashMap<String, String> stored = new LinkedHashMap<>();
        // This builds 32 entries in insertion order: poll1 at index 3 with option 2, poll2 at 10
        // with option 1, poll3 at 31 with option 3, and "old" ids elsewhere.
        for (int i = 0; i < 32; i++) {
            stored.put(i == 3 ? "poll1" : i == 10 ? "poll2" : i == 31 ? "poll3" : "old" + i, i == 3 ? "2" : i == 31 ? "3" : "1");
        }
        // The map is committed as JSON under poll_datas before the tab opens, so the fragment
        // loads it on start.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("poll_datas", Utils.gsonInstance().toJson(stored)).commit();
        openPollsTab();

        // positions 5 to 29 are dropped: 0-4 and 30-31 stay
        assertEquals("[old0, old1, old2, poll1, old4, old30, poll3]", ((PollsFragment) main.fragment4).pollData.keySet().toString());
        // poll2 sat at index 10 and was trimmed, so its card stays unanswered with Submit. poll1
        // keeps option 2 (AUS) and poll3 keeps option 3 (TIE).
        assertTrue(card(0).contains("My Poll: AUS"));
        assertTrue(card(1).contains("Submit"));
        assertTrue(card(2).contains("My Poll: TIE"));
    }

    @Test
    public void submittingWithNoChoiceOnlyAsksForOne() {
        openPollsTab();
        // Submit is tapped without tapping any option first.
        Host.tap(list.getChildAt(0).findViewById(R.id.btn_submit));
        Host.run(500);

        assertEquals("Please select an option", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_custom_toast)).getText().toString());
        // pos stays -1, the value meaning no selection, and nothing is saved, so the preference
        // stays empty.
        assertEquals(-1, ((PollsFragment) main.fragment4).pos);
        assertTrue(card(0).contains("Submit"));
        assertEquals("", Utils.getStringSharedPreference(main, "poll_datas"));
    }

    private void openPollsTab() {
        main = Host.mainOnTab(R.id.bottom_polls);
        list = main.findViewById(R.id.rv_polling_view);
        // The wait allows up to 10 s because the polls request and binding finish asynchronously.
        assertTrue(Host.runUntil(() -> list.getAdapter() != null && list.getChildCount() > 0, 10000));
    }

    private List<String> card(int position) {
        // Scrolling first gets the card at that position attached, and the 400 ms run lets layout
        // bind it before its texts are read.
        list.scrollToPosition(position);
        Host.run(400);
        return Host.texts(Host.row(list, position));
    }
}
