/*
 * Checks that an endpoint decrypted with the stored key comes out as the stub server's squad
 * address with the series and team ids filled in, and that the same decryption throws once
 * cric_value holds a different key.
 */
package pribevex.livescore.liveline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pribevex.livescore.liveline.utils.Globals;

/** The endpoints come from hidden string resources, decrypted under the key stored as cric_value. */
@RunWith(RobolectricTestRunner.class)
public class GlobalsTest {

    @Test
    public void endpointIsDecryptedWithTheStoredKeyAndRefusedUnderAnotherKey() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ApplicationController.pref.edit().putString("cric_value", "local-cric-key").commit();
        assertEquals("http://127.0.0.1:8765/api/series/7/teams/3/squads", Globals.getSeriesTeamSquad(context, "7", "3"));

        ApplicationController.pref.edit().putString("cric_value", "another-key").commit();
        assertThrows(Exception.class, () -> Globals.getHomeLink(context));
    }
}
