/*
 * Drives MatchLineActivity from the intent a Home card sends, and checks what it draws and how it
 * reacts when the served match data changes. Each test writes a new value under the match's path
 * with HomeTest.put, then polls with Host.runUntil until the board or the activity reflects it. A
 * finally block restores the served data, so later tests start from the same feed. The first test
 * also fakes the device (foreground process, top task, playable media) before it exercises sounds,
 * speech and closing; the second walks each code in a table through the LED board.
 */
package pribevex.livescore.liveline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import pribevex.livescore.liveline.MatchLin.MatchLineActivity;
import pribevex.livescore.liveline.Model.Match;
import pribevex.livescore.liveline.databinding.LayoutTvLedBinding;
import pribevex.livescore.liveline.utils.Sounds;

/** The live line of one match: the LED board, rates, previous balls, sounds, speech, and closing when the match goes. */
@RunWith(RobolectricTestRunner.class)
public class LiveLineTest extends AppTest {
    /**
     * Strings this test receives from the default EventBus while it is registered, in arrival
     * order; the closing check looks for the position event here.
     */
    private final List<String> posted = new ArrayList<>();

    /** The intent a tap on the first Home card sends (HomeFragment.scoreDetailActivity). */
    static Intent lineIntent() throws Exception {
        // Parses the served mt1001 match into the app's Match model and serialises it again as the
        // "bean" extra, so the activity starts from the same data the feed serves; "mk" carries
        // the numeric part of the key.
        Match match = new Gson().fromJson(HomeTest.servedMatch("mt1001"), Match.class);
        match.setMatchKey("mt1001");
        return new Intent(RuntimeEnvironment.getApplication(), MatchLineActivity.class).putExtra("pos", 0)
                .putExtra("match", "mt1001").putExtra("bean", new Gson().toJson(match)).putExtra("mk", "1001");
    }

    /**
     * EventBus calls this for each posted String only while register(this) is in effect, on the
     * posting thread, because no threadMode is given.
     */
    @Subscribe
    public void onEvent(String event) {
        posted.add(event);
    }

    @Test
    public void theBoardFollowsTheBallSpeaksAndClosesWhenTheMatchGoes() throws Exception {
        MatchLineActivity line = Robolectric.buildActivity(MatchLineActivity.class, lineIntent()).setup().get();
        // 181 is the target, IND's 180 plus one, and 11.07 is the required rate: 83 runs over the
        // 7.5 overs (45 balls) left of 20.
        List<String> shown = Arrays.asList("IND  vs  AUS", "LIVE", "AUS 98/3", "(12.3)", "IND 180/6", "Glenn Maxwell*", "164.7",
                "Marcus Stoinis", "39 (26)", "Travis Head 34(22)", "Jasprit Bumrah", "121", "123", "35", "38", "11.07", "181");
        // The values arrive through asynchronous loads, so this waits for all of them together;
        // its result is not asserted, and the next line fails instead with the expected list as
        // its message.
        Host.runUntil(() -> Host.texts(line).containsAll(shown), 30000);
        // Counts the distinct expected strings found on screen; a count equal to shown.size()
        // means none is missing.
        assertEquals(shown.toString(), Host.texts(line).stream().filter(shown::contains).distinct().count(), shown.size());
        assertEquals(13, ((RecyclerView) line.findViewById(R.id.previous_balls_rv)).getAdapter().getItemCount());

        // the device: this app in front with the live line on top, and clips that play
        ActivityManager am = (ActivityManager) line.getSystemService(Context.ACTIVITY_SERVICE);
        // The shadowed ActivityManager now reports one foreground process for this package and a
        // top task whose activity is the live line. The media provider gives every clip a 60000 ms
        // duration and no preparation delay, so a started player reports isPlaying.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(line.getPackageName(), 1, new String[]{line.getPackageName()});
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf(am).setProcesses(Collections.singletonList(process));
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(line, MatchLineActivity.class);
        shadowOf(am).setTasks(Collections.singletonList(task));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));

        LayoutTvLedBinding board = ((pribevex.livescore.liveline.views.MatchLedTvView) line.findViewById(R.id.tv)).getTvBinding();
        // The first tap turns speech on, setting speech_key from unset to true; the second tap
        // below sets it back to false.
        Host.tap(board.speaker);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(line).getBoolean("speech_key", false));
        // Kept so the finally block can put the whole match back after the closing step replaces
        // it with null.
        JsonObject served = HomeTest.servedMatch("mt1001");
        try {
            // A cs message with msg "6" is a six: the board's other text reads "6 Run", and the
            // SIX sound's player is created and playing.
            HomeTest.put("mt1001/cs", "{\"msg\":\"6\",\"ts\":\"1797515460\"}");
            assertTrue(Host.runUntil(() -> board.otherText.getText().toString().equals("6 Run"), 30000));
            assertNotNull(Sounds.SIX.mp);
            assertTrue(Sounds.SIX.mp.isPlaying());

            // The "V" code makes the app create a TextToSpeech; the expected line follows from the
            // score: 181 − 98 = 83 runs, and 120 − 75 = 45 balls.
            HomeTest.put("mt1001/cs", "{\"msg\":\"V\",\"ts\":\"1797515470\"}");
            assertTrue(Host.runUntil(() -> ShadowTextToSpeech.getLastTextToSpeechInstance() != null, 30000));
            ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
            // Robolectric's shadow does not call the init listener by itself, so the test calls it
            // before it reads the last spoken text.
            speech.getOnInitListener().onInit(TextToSpeech.SUCCESS); // the speech engine is ready
            assertEquals("Australia needs 83 runs in 45 balls to win.", speech.getLastSpokenText());

            Host.tap(board.speaker);
            assertTrue(!PreferenceManager.getDefaultSharedPreferences(line).getBoolean("speech_key", true));

            // Registered only now, so posted holds just the events from the closing step.
            EventBus.getDefault().register(this);
            // Writing null in place of the match must make the screen finish and post
            // "position:-1" on the bus.
            HomeTest.put("mt1001", "null");
            assertTrue(Host.runUntil(line::isFinishing, 30000));
            assertTrue(posted.contains("position:-1"));
        } finally {
            // Unregisters and restores the served match even when an assertion fails, because
            // later tests read mt1001 again.
            EventBus.getDefault().unregister(this);
            HomeTest.put("mt1001", new Gson().toJson(served));
        }
    }

    @Test
    public void theBoardShowsEachBallCode() throws Exception {
        MatchLineActivity line = Robolectric.buildActivity(MatchLineActivity.class, lineIntent()).setup().get();
        // A non-empty bowler name shows that the first load finished before any code is pushed.
        assertTrue(Host.runUntil(() -> ((TextView) line.findViewById(R.id.bowler_name_tv)).getText().length() > 0, 30000));
        LayoutTvLedBinding board = ((pribevex.livescore.liveline.views.MatchLedTvView) line.findViewById(R.id.tv)).getTvBinding();
        // Each pair is a msg code and the text the board should show. Plain numbers read as runs,
        // combined codes join their parts with " + ", and a string the table does not map, such as
        // "Rain stops play", is shown as sent.
        String[][] codes = {
                {"0", "0"}, {"1", "1 Run"}, {"4", "4 Run"}, {"WD", "Wide Ball"}, {"WD+2", "WD + 2 Run"}, {"WD+NB", "WD + No Ball+\nRUN OUT"},
                {"WK", "Wicket"}, {"WK+WD", "Wicket + Wide Ball"}, {"NB", "No Ball"}, {"NB+1", "NB + 1 Run"}, {"3U", "3rd Umpire"},
                {"B", "Ball Start"}, {"BS", "Bowler Stop"}, {"BWLS", "jasprit bumrah 21 - 3.3 - 1"}, {"BR", "Innings Break"},
                {"FH", "Free Hit"}, {"OC", "Over Complete"}, {"XBAT", "X"}, {"Rain stops play", "Rain stops play"},
        };
        try {
            for (String[] code : codes) {
                // Every code reuses one ts value; each code is checked before the next one is
                // written.
                HomeTest.put("mt1001/cs", "{\"msg\":\"" + code[0] + "\",\"ts\":\"1797515460\"}");
                // Some codes show in currentStatus1Tv and others in otherText, so the check reads
                // whichever status view is shown.
                assertTrue(code[0], Host.runUntil(() -> code[1].equals(board.currentStatus1Tv.isShown()
                        ? board.currentStatus1Tv.getText().toString() : board.otherText.getText().toString()), 30000));
            }
        } finally {
            // Puts back the cs object from the served match, so the last code does not carry over
            // into other tests.
            HomeTest.put("mt1001/cs", new Gson().toJson(HomeTest.servedMatch("mt1001").get("cs")));
        }
    }
}
