package andr.members1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import standin.StandIn;

/**
 * Test support: starts the cloud-service stand-in on this machine and points the app's site setting
 * (the members.site property that MData reads) at it; runs the app's main looper while its background
 * work answers; follows the screens that the app starts.
 */
public final class StandInSite {

    private static String site;

    private StandInSite() {
    }

    /** Starts the stand-in once per class loader; call it before the app first touches MData. */
    public static synchronized String start() {
        if (site == null) {
            try {
                site = "http://127.0.0.1:" + StandIn.start(0).getAddress().getPort();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("members.site", site);
        }
        return site;
    }

    private static Object testApplication;

    /**
     * Each test is a new run of the app (Robolectric gives it a new Application, but the app's statics
     * stay): it gets a worker pool of its own as in a new process, so loops that screens of an earlier
     * test left running (they stop only when their screen pauses) don't hold this run's threads, and
     * no click of an earlier test counts against its first click.
     */
    private static void newRunPerTest() {
        Object application = RuntimeEnvironment.getApplication();
        if (application == testApplication) {
            return;
        }
        testApplication = application;
        try {
            java.lang.reflect.Field pools = andr.members1.utils.MPools.class.getDeclaredField("pools");
            pools.setAccessible(true);
            pools.set(null, null);
            java.lang.reflect.Field lastClick = andr.members2.utils.Utils.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.set(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper, its clock going on with the real one while background work answers, until
     * the condition holds; fails after the timeout.
     */
    public static void waitFor(String what, long timeoutMs, Callable<Boolean> condition) {
        newRunPerTest();
        long end = System.currentTimeMillis() + timeoutMs;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting for " + what);
                }
                Thread.sleep(20);
            }
        } catch (AssertionError | RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next screen the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start a screen of the given class, then creates and shows it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Class<T> screen, long timeoutMs) {
        final Intent[] found = new Intent[1];
        waitFor("a start of " + screen.getSimpleName(), timeoutMs, () -> {
            Intent i;
            while ((i = nextStarted()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return show(screen, found[0]);
    }

    /** Answers the screen's pending permission request as a user who taps allow. */
    public static void allowPermissions(Activity activity) {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request =
                shadowOf(activity).getLastRequestedPermission();
        if (request == null) {
            return;
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Creates and shows a screen, answering its permission request as a user who taps allow. */
    public static <T extends Activity> T show(Class<T> screen, Intent intent) {
        newRunPerTest();
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        allowPermissions(activity);
        return activity;
    }

    /** Whether the screen shows a text that holds the given one. */
    public static boolean shows(Activity activity, String text) {
        for (String shown : texts(activity)) {
            if (shown.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Lets the app's looper run for a while (past the app's fast-click guard, or for replies to arrive). */
    public static void pause(long ms) {
        long start = System.currentTimeMillis();
        waitFor("a pause", ms + 30000, () -> System.currentTimeMillis() - start >= ms);
    }

    /** The texts the screen shows, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
