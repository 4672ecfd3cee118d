/*
 * Starts a local service through StandIn and points the app at it with the members.site system
 * property, then offers helpers that act as a user would. waitFor is the core: it, show and the
 * helpers built on them first call newRunPerTest, which resets per-run state when Robolectric has
 * switched the Application, and then run the main looper in 20 ms steps while real time passes so
 * background work can answer. tap, tapItem and tapText require a view that is shown and has a
 * size; follow and show create screens from intents the app started; send and post call HttpServer
 * directly; offline points MData.HttpIP elsewhere for a block.
 */
package andr.members1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import standin.StandIn;

/**
 * Test support: starts the cloud-service stand-in on this machine and points the app's site setting
 * (the members.site property that MData reads) at it; runs the app's main looper while its background
 * work answers; follows the screens that the app starts.
 */
public final class StandInSite {

    /**
     * Null until start succeeds; after that it is the loopback address with the service's port,
     * and it never changes.
     */
    private static String site;

    private StandInSite() {
    }

    /** Starts the stand-in once per class loader; call it before the app first touches MData. */
    public static synchronized String start() {
        // Only the first call starts the service; later calls return the same site.
        if (site == null) {
            try {
                // Port 0 lets the system pick a free port; the port actually bound is read back
                // from the address.
                site = "http://127.0.0.1:" + StandIn.start(0).getAddress().getPort();
            } catch (IOException e) {
                // A service that cannot start fails the class's static set-up instead of letting
                // tests run without it.
                throw new IllegalStateException(e);
            }
            // Set after the site is known; app code read before this point would have missed it.
            System.setProperty("members.site", site);
        }
        return site;
    }

    /** Runs the steps while the phone can't reach the service (every request fails), then reconnects. */
    public static void offline(Runnable steps) {
        // The current address is saved so the finally block can put it back even when a step
        // fails.
        String was = andr.members1.data.MData.HttpIP;
        // start() gives the running site; its /offline path stands for a service the phone can't
        // reach.
        andr.members1.data.MData.HttpIP = start() + "/offline";
        try {
            steps.run();
        } finally {
            andr.members1.data.MData.HttpIP = was;
        }
    }

    /**
     * The Application that newRunPerTest last prepared, compared by identity; null before the
     * first call.
     */
    private static Object testApplication;

    /** The screens of the current run: all not destroyed, and those resumed. */
    private static final List<Activity> alive = new ArrayList<>(), resumed = new ArrayList<>();

    /**
     * Each test is a new run of the app (Robolectric gives it a new Application, but the app's statics
     * stay): it gets a worker pool of its own as in a new process, so loops that screens of an earlier
     * test left running (they stop only when their screen pauses) don't hold this run's threads, and
     * no click of an earlier test counts against its first click. Screens an earlier test left resumed
     * are paused first, as the end of its process would stop them, and their progress dialogs are
     * dropped, so that a late answer to an earlier test does not dismiss one in this test's looper.
     */
    private static void newRunPerTest() {
        // Once per Application: every later call in the same test returns at once.
        Object application = RuntimeEnvironment.getApplication();
        if (application == testApplication) {
            return;
        }
        testApplication = application;
        // A copy is walked because pausing runs the old Application's callbacks, which change
        // alive and resumed.
        for (Activity left : new ArrayList<>(alive)) {
            try {
                if (resumed.contains(left)) {
                    // Only resumed screens are paused, as calling onPause on a paused one would
                    // not match the lifecycle.
                    androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(left);
                }
                if (left instanceof andr.members2.BaseActivity) {
                    java.lang.reflect.Field progress = andr.members2.BaseActivity.class.getDeclaredField("mPb");
                    progress.setAccessible(true);
                    // Clears the progress dialog field of the app's base screen by reflection.
                    progress.set(left, null);
                }
            } catch (RuntimeException | ReflectiveOperationException ignored) {
                // that run is over; a screen whose pause needs its run's state just stays
            }
        }
        // Both lists start empty for the new run; the callbacks below fill them only from this
        // Application's screens.
        alive.clear();
        resumed.clear();
        ((android.app.Application) application).registerActivityLifecycleCallbacks(new android.app.Application.ActivityLifecycleCallbacks() {
            public void onActivityResumed(Activity a) { resumed.add(a); }
            public void onActivityPaused(Activity a) { resumed.remove(a); }
            public void onActivityCreated(Activity a, android.os.Bundle b) { alive.add(a); }
            public void onActivityStarted(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, android.os.Bundle b) { }
            public void onActivityDestroyed(Activity a) { alive.remove(a); }
        });
        try {
            java.lang.reflect.Field pools = andr.members1.utils.MPools.class.getDeclaredField("pools");
            pools.setAccessible(true);
            // The pools field is set to null on the class, so this run does not use the earlier
            // run's pool.
            pools.set(null, null);
            java.lang.reflect.Field lastClick = andr.members2.utils.Utils.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            // Zero last-click time means no earlier click is close enough to block this run's
            // first tap.
            lastClick.set(null, 0L);
        } catch (ReflectiveOperationException e) {
            // A missing or renamed field fails every test at once instead of leaving earlier runs'
            // state in place.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper, its clock going on with the real one while background work answers, until
     * the condition holds; fails after the timeout.
     */
    public static void waitFor(String what, long timeoutMs, Callable<Boolean> condition) {
        // Called before any wait, so the first wait of a test already runs in a fresh run.
        newRunPerTest();
        long end = System.currentTimeMillis() + timeoutMs;
        try {
            while (true) {
                // Moves the looper's clock on 20 ms and runs everything due, so posted work and
                // delayed tasks advance.
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
                // Boolean.TRUE.equals counts a null result as false, so the wait goes on.
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                // The deadline is checked only after the condition, so even a timeout of 0 tries
                // it once.
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting for " + what);
                }
                // Real time passes so background threads can answer; the looper clock alone would
                // not wait for them.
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
        // Each call pops the intent it returns, so a started screen is seen only once.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start a screen of the given class, then creates and shows it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Class<T> screen, long timeoutMs) {
        // A one-element array lets the lambda hand out the intent it found.
        final Intent[] found = new Intent[1];
        waitFor("a start of " + screen.getSimpleName(), timeoutMs, () -> {
            Intent i;
            // Intents for other screens are popped and dropped while looking, so a later follow
            // can't find them.
            while ((i = nextStarted()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        // show builds the screen from the exact intent the app started, extras included.
        return show(screen, found[0]);
    }

    /** Answers the screen's pending permission request as a user who taps allow. */
    public static void allowPermissions(Activity activity) {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request =
                shadowOf(activity).getLastRequestedPermission();
        // Screens that asked for no permission are left alone.
        if (request == null) {
            return;
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // An int array starts at zero, which is PackageManager.PERMISSION_GRANTED, so every
        // permission is answered as granted.
        int[] granted = new int[request.requestedPermissions.length];
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        // Runs what the screen posted in reply to the grant before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Creates and shows a screen, answering its permission request as a user who taps allow. */
    public static <T extends Activity> T show(Class<T> screen, Intent intent) {
        // Runs before building, so the new Application's callbacks record this screen as alive and
        // resumed.
        newRunPerTest();
        // setup() takes the screen through create, start and resume and makes it visible.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        allowPermissions(activity);
        return activity;
    }

    /** Whether the screen shows a text that holds the given one. */
    public static boolean shows(Activity activity, String text) {
        // Unlike texts(a).contains, a shown text only has to contain the given one.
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
        // The timeout is ms plus 30 s, so only real time elapsing ends the wait, never the
        // timeout.
        waitFor("a pause", ms + 30000, () -> System.currentTimeMillis() - start >= ms);
    }

    /** Sends a form as the screens do (HttpServer, in the signed-in session). */
    public static HttpBean send(String code, String... kv) {
        HashMap<String, Object> map = new HashMap<>();
        // InterfaceCode names the form; the rest of kv is read as key and value pairs.
        map.put("InterfaceCode", code);
        // An odd-length kv throws ArrayIndexOutOfBoundsException on its last key.
        for (int i = 0; i < kv.length; i += 2) map.put(kv[i], kv[i + 1]);
        // getDt returns its answer, so the caller waits for it on its own thread.
        return HttpServer.getInstance().getDt(map);
    }

    /** Posts a form as send does; fails unless it succeeds; answers its content (or null). */
    public static JSONObject post(String code, String... kv) {
        HttpBean bean = send(code, kv);
        // An unsuccessful answer fails the test with the service's message.
        if (!bean.success) throw new AssertionError(bean.message);
        // Content is parsed as JSON; with no content there is nothing to parse, so null.
        return bean.content == null ? null : JSON.parseObject(bean.content);
    }

    /**
     * Taps a view as a user does: after a layout pass it must be shown, with a width and a height,
     * or the test fails (a user can't tap what the screen doesn't show).
     */
    public static void tap(View v) {
        // findViewById gives null for an id missing from the layout, which ends up here.
        if (v == null) throw new AssertionError("no such view to tap");
        // One looper step first, so a pending layout gives the view its size.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        if (!v.isShown() || v.getWidth() <= 0 || v.getHeight() <= 0) {
            throw new AssertionError("not shown to a user: " + name(v) + " " + v.getWidth() + "x" + v.getHeight()
                    + (v.isShown() ? "" : ", hidden"));
        }
        // performClick returns false when no listener answers; a CompoundButton still toggles, so
        // that counts as answered.
        if (!v.performClick() && !(v instanceof android.widget.CompoundButton)) {
            throw new AssertionError("nothing answers a tap on " + name(v));
        }
    }

    /** Taps the view of that id on the screen, as tap(View) does. */
    public static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** Taps the view of that id under root, as tap(View) does. */
    public static void tap(View root, int id) {
        tap(root.findViewById(id));
    }

    /** Taps the row at that position of a list, scrolled to it; the row must be shown as tap(View) asks. */
    public static void tapItem(android.widget.AbsListView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        // A row outside the visible range is scrolled to first, and one more looper step lays it
        // out.
        if (position < list.getFirstVisiblePosition() || position > list.getLastVisiblePosition()) {
            list.setSelection(position);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        // Children are only the visible rows: with row 5 first visible, position 7 is child 2.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        if (row == null || !row.isShown() || row.getWidth() <= 0 || row.getHeight() <= 0) {
            throw new AssertionError("row " + position + " of " + name(list) + " not shown to a user"
                    + (row == null ? "" : ": " + row.getWidth() + "x" + row.getHeight()));
        }
        // Runs the list's item listener as a real tap on that row would.
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    /**
     * Taps the word a user reads: the shown view with exactly that text, or the nearest of its parents
     * that answers a tap (a list's row too), as tap(View) does.
     */
    public static void tapText(View root, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        View v = shownWithText(root, text);
        // Only when nothing shown now has the text are lists scrolled to look further.
        if (v == null) v = scrolledTo(root, text);
        if (v == null) throw new AssertionError("no shown text " + text + " to tap");
        // Walks from the found view up to the root, so a label inside a clickable row or box can
        // be tapped.
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.getParent() instanceof android.widget.AbsListView) {
                android.widget.AbsListView list = (android.widget.AbsListView) p.getParent();
                // A row of a list with an item listener is tapped by its position, as the list
                // itself handles taps.
                if (list.getOnItemClickListener() != null) {
                    tapItem(list, list.getPositionForView(p));
                    return;
                }
            }
            // The first ancestor with a click listener takes the tap, with the checks of
            // tap(View).
            if (p.hasOnClickListeners()) {
                tap(p);
                return;
            }
        }
        // The text is shown but neither it nor any parent answers a tap.
        throw new AssertionError("nothing answers a tap on " + text);
    }

    /** Taps the word a user reads on the screen, as tapText(View, String) does. */
    public static void tapText(Activity a, String text) {
        tapText(a.getWindow().getDecorView(), text);
    }

    /** Scrolls the shown lists under v, as a user looks down a list, until a row shows that text. */
    private static View scrolledTo(View v, String text) {
        // Hidden views and their children are skipped, as a user can't scroll them.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof android.widget.AbsListView || v instanceof android.support.v7.widget.RecyclerView) {
            // A RecyclerView with no adapter counts as empty.
            int count = v instanceof android.widget.AbsListView ? ((android.widget.AbsListView) v).getCount()
                    : ((android.support.v7.widget.RecyclerView) v).getAdapter() == null ? 0
                    : ((android.support.v7.widget.RecyclerView) v).getAdapter().getItemCount();
            // Scrolls one position at a time and looks after each step, so the first row with the
            // text is found.
            for (int i = 0; i < count; i++) {
                if (v instanceof android.widget.AbsListView) ((android.widget.AbsListView) v).setSelection(i);
                else ((android.support.v7.widget.RecyclerView) v).scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
                View found = shownWithText(v, text);
                if (found != null) return found;
            }
            // Rows inside a list are searched only by scrolling; a list with no such row gives
            // null without searching deeper.
            return null;
        }
        // Other groups are searched child by child, so a list nested anywhere is found.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = scrolledTo(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View shownWithText(View root, String text) {
        // Stops at the first view that isn't VISIBLE, so a view counts only if it and its parents
        // are visible.
        if (root.getVisibility() != View.VISIBLE) return null;
        // The text must match whole; contentEquals compares the CharSequence without turning it
        // into a String first.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = shownWithText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /**
     * Used only in failure messages; a view with no id shows its class's simple name.
     */
    private static String name(View v) {
        try {
            // getResourceEntryName throws for an id with no resource name, which the catch
            // handles.
            return v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return v.getClass().getSimpleName();
        }
    }

    /** Types into a field of the screen. */
    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Types into a field under the view. */
    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** The text a view of the screen shows. */
    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The text a view under root shows. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The first text view under v whose text contains that text, or null. */
    public static View find(View v, String text) {
        // Matches part of the text and, unlike shownWithText, checks no visibility.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The first text view under root that shows exactly this text, or null. */
    public static View withText(View root, String text) {
        // An exact match like shownWithText, but hidden views count too.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Waits (30 s) until the condition holds; a timeout names the texts the screen showed. */
    public static void await(Activity a, String what, Callable<Boolean> condition) {
        try {
            waitFor(what, 30000, condition);
        } catch (AssertionError e) {
            // Adds the screen's shown texts to the timeout message to show what was on screen.
            throw new AssertionError(e.getMessage() + "; shown: " + texts(a));
        }
    }

    /** Waits (30 s) for a toast with that text; a timeout names the last toast. */
    public static void waitToast(String text) {
        try {
            // Only the latest toast counts; a toast with the text that an earlier one replaced
            // does not.
            waitFor("the toast " + text, 30000, () -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            // The last toast tells whether the app showed a different message or none.
            throw new AssertionError(e.getMessage() + ", last toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** The data binding of the screen's layout. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T binding(Activity a) {
        // The layout's root is the first child of android.R.id.content; DataBindingUtil.getBinding
        // gives null if that root has no binding.
        return (T) DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The screen's fragment of that tag, once it is shown (30 s). */
    public static Fragment fragment(Activity a, String tag) {
        FragmentManager fm = ((FragmentActivity) a).getSupportFragmentManager();
        waitFor("the fragment " + tag, 30000, () -> {
            Fragment f = fm.findFragmentByTag(tag);
            return f != null && f.getView() != null && f.isVisible();
        });
        // Looked up again after the wait, which ended once the tagged fragment had a view and was
        // visible.
        return fm.findFragmentByTag(tag);
    }

    /** The screen's fragment of that type. */
    public static <T> T fragment(Activity a, Class<T> type) {
        // Gives the first added fragment of that type at once, without waiting.
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        // No fragment of the type has been added to the screen.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The list's own adapter (inside the one that adds its header and footer rows). */
    public static ListAdapter wrapped(ListView lv) {
        ListAdapter a = lv.getAdapter();
        // Lists with headers or footers wrap their adapter; the inner one has the list's own rows.
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    /** Pauses the screens as the system does when the user leaves them (ends their polling), then lets their work end. */
    public static void leaveAll(List<? extends Activity> screens) {
        // Pausing is what stops the screens' polling loops.
        for (Activity a : screens) androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        // The looper then runs for a fixed time so the screens' remaining work can end; an empty
        // list skips that wait.
        if (!screens.isEmpty()) pause(1700);
    }

    /** The texts the screen shows, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        // Starts at the decor view, so dialogs in other windows are not included.
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden view hides its whole subtree, so nothing under it is collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are left out, so every entry is a text a user can read.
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
