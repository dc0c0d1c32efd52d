/*
 * Covers MainActivity's More tab, the back-button rate dialog, ApplicationController.showAD with
 * its ad gating, the entry screen's ad and the push service. Their state lives in
 * ApplicationController.pref and in SharedUtils counters, which each test sets first. started()
 * pops the next activity intent Robolectric recorded, so each check consumes one start. showAD is
 * tested for its contract: the requested screen is started in each case, and when an ad is tried,
 * only after the progress dialog closes.
 */
package pribevex.livescore.liveline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import com.google.firebase.messaging.RemoteMessage;

import pribevex.livescore.liveline.Firebase.MyFireBaseMessagingService;
import pribevex.livescore.liveline.activity.MainActivity;
import pribevex.livescore.liveline.activity.RankingActivity;
import pribevex.livescore.liveline.activity.SecondActivity;
import pribevex.livescore.liveline.utils.SharedInt;
import pribevex.livescore.liveline.utils.SharedUtils;

/** The More tab and the exit dialog, the ad before a screen, and a push message. */
@RunWith(RobolectricTestRunner.class)
public class MoreAdsTest extends AppTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static Intent started() {
        // Returns and removes the oldest recorded start, or null if none is left.
        return shadowOf(app()).getNextStartedActivity();
    }

    @Test
    public void moreTabShowsVersionAndOpensItsLinks() {
        Activity main = Host.mainOnTab(R.id.bottom_more);
        assertEquals("More", ((MainActivity) main).toolbar.getTitle().toString());
        // With no newer served version, the More tab shows version "1.0" and keeps the update row
        // hidden.
        assertEquals("1.0", ((TextView) main.findViewById(R.id.tv_Version)).getText().toString());
        assertFalse(main.findViewById(R.id.ll_Update).isShown());
        assertTrue(Host.texts(main).containsAll(Arrays.asList("Rate Us", "Share App", "More Apps", "Privacy Policy")));

        Host.tap(main.findViewById(R.id.rate_us));
        assertEquals("https://play.google.com/store/apps/details?id=pribevex.livescore.liveline", started().getDataString());
        Host.tap(main.findViewById(R.id.share_app));
        // Share goes through a chooser, whose EXTRA_INTENT carries the ACTION_SEND intent with the
        // message text.
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Hey, I have found this Amazing Application"));
        Host.tap(main.findViewById(R.id.more_app));
        assertEquals(Glob.acc_link, started().getDataString());
        Host.tap(main.findViewById(R.id.privacy));
        assertEquals("http://link.example/privacy", started().getDataString());
        Host.tap(main.findViewById(R.id.ll_Ranking));
        assertEquals(RankingActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void updateRowOnlyWhenTheServedVersionIsNewer() {
        // version_FB is read when the More tab opens; of these values only "2" is above the app's
        // "1.0", so the equal, older and empty values leave the row hidden.
        for (String served : new String[]{"2", "1", "0", ""}) {
            ApplicationController.pref.edit().putString("version_FB", served).commit();
            Activity main = Host.mainOnTab(R.id.bottom_more);
            // The served value is the failure message, and the row is expected to be visible only
            // for "2".
            assertEquals(served, served.equals("2"), main.findViewById(R.id.ll_Update).isShown());
            if (served.equals("2")) {
                Host.tap(main.findViewById(R.id.tv_UpdateNow));
                assertEquals("market://details?id=pribevex.livescore.liveline", started().getDataString());
            }
        }
    }

    @Test
    public void backOnHomeAsksToRateFourTimesThenLeaves() {
        // Resets the count of rate dialogs shown, so the four prompts below count from 1.
        SharedUtils.set(SharedInt.BACKDIALOG, 0);
        Activity main = Host.mainOnTab(R.id.bottom_more);
        BottomNavigationView tabs = main.findViewById(R.id.bottom_bar);
        // The first back press from the More tab only switches to Home, with no dialog.
        main.onBackPressed();
        assertEquals(R.id.bottom_home, tabs.getSelectedItemId());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Each of the next four back presses shows the "Thank You" dialog and raises BACKDIALOG to
        // i; dismissing the dialog keeps the activity open.
        for (int i = 1; i <= 4; i++) {
            main.onBackPressed();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertEquals("Thank You", shadowOf(dialog).getTitle().toString());
            assertEquals("Rate Now", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
            assertEquals(i, SharedUtils.get(SharedInt.BACKDIALOG));
            dialog.dismiss();
            assertFalse(main.isFinishing());
        }
        // After four prompts, the fifth back press finishes the activity with RESULT_OK.
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(main).getResultCode());
    }

    @Test
    public void entryAdShowsTheDialogFailsAndStillOpensMain() {
        // Ads on and the counter at 1; no ad loads here, so the progress dialog exists but is
        // already closed when checked.
        ApplicationController.pref.edit().putBoolean("liveline_ad_status", true).commit();
        SharedUtils.set(SharedInt.ADS, 1);
        Activity second = Robolectric.buildActivity(SecondActivity.class).setup().get();
        Host.tap(second.findViewById(R.id.rippleView));
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof CustomProgressDialog);
        assertFalse(progress.isShowing());
        assertTrue(Host.next(5000) instanceof MainActivity);
        // The attempt moves ADS from 1 to 2 even though no ad showed.
        assertEquals(2, SharedUtils.get(SharedInt.ADS));
    }

    @Test
    public void showADAlternatesTheNetworksAndAlwaysOpensTheScreen() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent ranking = new Intent(main, RankingActivity.class);

        // With ads off, showAD starts the screen at once without any dialog.
        ApplicationController.pref.edit().putBoolean("liveline_ad_status", false).commit();
        ApplicationController.showAD(main, ranking);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(ranking, started());

        ApplicationController.pref.edit().putBoolean("liveline_ad_status", true).putBoolean("time_ad", false).commit();
        SharedUtils.set(SharedInt.ADS, 1);
        // With time_ad off, an ad is tried on every call, and starting from 1, ADS alternates to
        // 2, then 1, then 2.
        for (int expected : new int[]{2, 1, 2}) {
            ApplicationController.showAD(main, ranking);
            Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(progress.isShowing());
            // The screen starts only after the progress dialog closes, within the 2000 wait.
            assertNull(started());
            assertTrue(Host.runUntil(() -> !progress.isShowing(), 2000));
            assertEquals(ranking, started());
            assertEquals(expected, SharedUtils.get(SharedInt.ADS));
        }
    }

    @Test
    public void withTimeAdAnAdIsTriedOnlyOnceAdTimeSecondsHavePassed() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent ranking = new Intent(main, RankingActivity.class);
        // With ad_time 40, an ad is tried only when the last one is at least 40 seconds old.
        ApplicationController.pref.edit().putBoolean("liveline_ad_status", true).putBoolean("time_ad", true)
                .putInt("ad_time", 40).commit();
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

        for (int secondsAgo : new int[]{10, 50, 70, 130}) {
            // The last-ad time is written in the dd/MM/yyyy HH:mm:ss form; 50 s ago passes the 40
            // limit, and 10 s ago does not.
            String lastAd = format.format(new Date(System.currentTimeMillis() - secondsAgo * 1000L));
            Glob.currentDateandTime = lastAd;
            // Clears the latest dialog, so any dialog seen below belongs to this call.
            ShadowDialog.reset();
            ApplicationController.showAD(main, ranking);
            boolean adTried = ShadowDialog.getLatestDialog() != null;
            assertEquals("last ad " + secondsAgo + " s ago", secondsAgo >= 40, adTried);
            // A tried ad stores a new last-ad time, so Glob.currentDateandTime differs from lastAd
            // exactly when an ad was tried.
            assertEquals(adTried, !lastAd.equals(Glob.currentDateandTime));
            assertTrue(Host.runUntil(() -> shadowOf(app()).peekNextStartedActivity() != null, 2000));
            assertEquals(ranking, started());
        }
    }

    @Test
    public void aPushMessageReachesTheServiceWhichPrintsIt() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is swapped for a buffer and restored in finally, so later tests print
        // normally.
        System.setOut(new PrintStream(printed, true));
        try {
            Robolectric.buildService(MyFireBaseMessagingService.class).create().get()
                    .onMessageReceived(new RemoteMessage(Collections.singletonMap("title", "Match starts")));
        } finally {
            System.setOut(out);
        }
        // The printed line must contain the message after a "#######" prefix.
        assertTrue(printed.toString().contains("#######RemoteMessage{title=Match starts}"));
    }
}
