/*
 * Drives one launch in Robolectric through the Host helper, with the server started once in a
 * class-level hook so it is up before the test runs. The test then moves from screen to screen,
 * keeps the last activity it reached, and logs and pictures it at each stage.
 */
package pribevex.livescore.liveline;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import pribevex.livescore.liveline.activity.MainActivity;
import pribevex.livescore.liveline.activity.SplashActivity;

/**
 * Starts the app as a device would (README, "Start"): the stub server on stubs/data, the launcher,
 * then each screen the app opens, printing what it shows and saving a picture of it to target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @BeforeClass
    public static void serve() throws Exception {
        Host.serve();
    }

    @Test
    public void start() {
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(screen);
        screen = Host.next(10000);
        show(screen);
        // At most three taps are made, and the loop ends early once a MainActivity is reached. A
        // tap that opens nothing leaves the current screen in place.
        for (int tap = 0; tap < 3 && !(screen instanceof MainActivity); tap++) {
            Host.tap(screen.findViewById(R.id.rippleView));
            Activity opened = Host.next(5000);
            if (opened != null) {
                screen = opened;
            }
        }
        Host.run(9000);
        show(screen);
    }

    private static void show(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + Host.texts(screen));
        View root = screen.getWindow().getDecorView();
        try {
            // Native graphics mode lets the decor view draw into a real bitmap. A zero width or
            // height makes createBitmap throw, and the catch turns that into a log line.
            Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(picture));
            // The file is named after the activity class, so a screen shown twice overwrites its
            // earlier picture. The target folder must already exist, or FileOutputStream fails.
            File file = new File("target", screen.getClass().getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   picture: " + file);
        } catch (Throwable noNativeGraphics) {
            System.out.println("   (no picture: " + noNativeGraphics + ")");
        }
    }
}
