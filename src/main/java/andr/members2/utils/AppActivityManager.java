/*
 * Keeps one process-wide stack of activities, which the screens add and remove themselves, so the
 * top one can be looked up and all of them finished at exit. Every method is synchronized on the
 * single instance.
 */
package andr.members2.utils;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Stack;

/**
 * The stack of open screens, so the app can close them all on exit.
 */
public class AppActivityManager {
    private static final AppActivityManager INSTANCE = new AppActivityManager();
    private final Stack<Activity> activityStack = new Stack<Activity>();

    private AppActivityManager() {
    }

    public static AppActivityManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        // Ignores repeats, so each activity appears once and a single remove takes it out.
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        // Does nothing when the activity is not held.
        activityStack.remove(activity);
    }

    /** The screen on top, null when none is open. */
    public synchronized Activity currentActivity() {
        // The last one added counts as the top.
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /** Closes every open screen. */
    public synchronized void AppExit(Context context) {
        // Loops over a copy, so removals made while finishing cannot disturb the loop.
        for (Activity activity : new ArrayList<Activity>(activityStack)) {
            // Skips activities that are already finishing.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Empties the stack, including activities that were already finishing.
        activityStack.clear();
    }
}
