/*
 * Robolectric tests of the launch path: the splash screen opens the entry screen after a delay,
 * the first tap on its ripple view fetches the remote config from the stub server and stores it
 * without opening anything, and a later tap opens Main. Two more cases check that leaving the
 * splash early starts nothing and that an offline tap shows a dialog instead of moving on.
 */
package pribevex.livescore.liveline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.support.design.widget.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import pribevex.livescore.liveline.activity.MainActivity;
import pribevex.livescore.liveline.activity.SecondActivity;
import pribevex.livescore.liveline.activity.SplashActivity;

/** The launcher leads to the entry screen, whose taps fetch the remote config and then open Main. */
@RunWith(RobolectricTestRunner.class)
public class EntryTest extends AppTest {

    @Test
    public void splashLeadsToSecondWhoseTapsFetchTheConfigThenOpenMain() {
        // Host.next waits up to 5 s for the activity the splash starts and then creates it.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity second = Host.next(5000);
        assertTrue(second instanceof SecondActivity);

        // Clearing the stored prefs makes the tap fetch the config again rather than reuse what
        // AppTest waited for.
        ApplicationController.pref.edit().clear().commit();
        Host.tap(second.findViewById(R.id.rippleView));
        assertTrue(Host.runUntil(() -> !ApplicationController.pref.getString("home_url", "").isEmpty(), 10000));
        // These values are the ones the stub server's config serves.
        assertEquals("http://127.0.0.1:8765/api/", ApplicationController.pref.getString("home_url", ""));
        assertEquals("local-cric-key", ApplicationController.pref.getString("cric_value", ""));
        assertEquals("1", ApplicationController.pref.getString("version_FB", ""));
        assertEquals(40, ApplicationController.pref.getInt("ad_time", 0));
        assertFalse(ApplicationController.pref.getBoolean("liveline_ad_status", true));
        // The fetching tap stores the config but starts no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // With the config now stored, the same tap opens Main, whose bottom bar has five items.
        Host.tap(second.findViewById(R.id.rippleView));
        Activity main = Host.next(5000);
        assertTrue(main instanceof MainActivity);
        assertEquals(5, ((BottomNavigationView) main.findViewById(R.id.bottom_bar)).getMenu().size());
    }

    @Test
    public void leavingTheSplashBeforeItsDelayOpensNothing() {
        // The splash is paused, stopped and destroyed before its delay ends; 3 s of looper time
        // then shows that no screen is started.
        Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy();
        Host.run(3000);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void offlineTheTapShowsTheConnectionDialogAndStays() {
        Activity second = Robolectric.buildActivity(SecondActivity.class).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) second.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to the app.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        Host.tap(second.findViewById(R.id.rippleView));
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
