package pribevex.livescore.liveline;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.BindException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import pribevex.livescore.liveline.activity.MainActivity;
import pribevex.livescore.liveline.adapter.CommonPagerAdapter;
import stubserver.StubServer;

/** What the device and the user do for the app in tests and in the start runner: servers, time, taps, screens. */
public final class Host {
    private Host() {
    }

    /** Starts the stub server on stubs/data at the port the app's addresses name, once per JVM. */
    public static void serve() throws Exception {
        try {
            StubServer.start(new File("stubs/data"), 8765);
        } catch (BindException alreadyServing) {
            // started by an earlier test class of this JVM
        }
    }

    /** Until the returned handle is closed, the server answers the stubs/data path with 404. */
    public static AutoCloseable withheld(String path) throws IOException {
        Path served = Paths.get("stubs/data", path), kept = Paths.get("stubs/data", path + ".kept");
        Files.move(served, kept);
        return () -> Files.move(kept, served);
    }

    /** Lets real time pass while the main looper runs what is due, until done or the timeout. */
    public static boolean runUntil(BooleanSupplier done, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return true;
    }

    /** Lets the given real time pass while the main looper runs. */
    public static void run(long millis) {
        long end = System.currentTimeMillis() + millis;
        runUntil(() -> System.currentTimeMillis() >= end, millis + 1000);
    }

    /** Waits for the remote config (home_url) that the app fetches at launch. */
    public static void launched() {
        if (!runUntil(() -> !ApplicationController.pref.getString("home_url", "").isEmpty(), 10000)) {
            throw new IllegalStateException("no config fetched at launch");
        }
    }

    /** Main as the entry opens it, once its launch task has added the tabs, with the given bottom tab selected. */
    public static MainActivity mainOnTab(int bottomItemId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (!runUntil(() -> main.fragment2.getView() != null, 10000)) { // fragment2 is added last
            throw new IllegalStateException("Main's tabs never added");
        }
        ((BottomNavigationView) main.findViewById(R.id.bottom_bar)).setSelectedItemId(bottomItemId);
        run(100);
        return main;
    }

    /** Creates the activity the intent names, as the system would. */
    public static Activity open(Intent intent) {
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                    intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits for the next activity the app starts and creates it as the system would. */
    public static Activity next(long timeoutMillis) {
        Intent[] started = new Intent[1];
        runUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null,
                timeoutMillis);
        return started[0] == null ? null : open(started[0]);
    }

    /** The string extras the screen was started with, joined by spaces. */
    public static String extras(Activity screen, String... keys) {
        List<String> values = new ArrayList<>();
        for (String key : keys) {
            values.add(screen.getIntent().getStringExtra(key));
        }
        return String.join(" ", values);
    }

    /** The list's row at the position, scrolled into view and laid out as a user would see it. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        run(50);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The page at the position of a CommonPagerAdapter's pager, after selecting it. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T page(ViewPager pager, int position) {
        pager.setCurrentItem(position);
        run(100);
        return (T) ((CommonPagerAdapter) pager.getAdapter()).getItem(position);
    }

    /** The titles of the tab strip's tabs. */
    public static String tabs(TabLayout tabLayout) {
        List<CharSequence> titles = new ArrayList<>();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            titles.add(tabLayout.getTabAt(i).getText());
        }
        return titles.toString();
    }

    /** A finger down and up on the view's centre, then frames drawn while the looper runs. */
    public static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // one canvas for all frames, as a window drawn in software keeps: RippleView saves on its first frame and restores on its last
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 100; i++) {
            view.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** A finger pulls the list down far enough to refresh it, then the looper runs until the refresh is answered. */
    public static void pull(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        long now = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        int[] ys = {10, 30, 150, 300};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * i, actions[i], x, ys[i], 0));
        }
        // the window's frames end the spinner's animation, which hands the refresh on; no window draws here
        Method animationEnded = View.class.getDeclaredMethod("onAnimationEnd");
        animationEnded.setAccessible(true);
        Field spinner = SwipeRefreshLayout.class.getDeclaredField("mCircleView");
        spinner.setAccessible(true);
        animationEnded.invoke(spinner.get(layout));
        runUntil(() -> !layout.isRefreshing(), 10000);
        run(200);
    }

    /** The texts a person sees on the screen, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The texts a person sees on the activity's window. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
