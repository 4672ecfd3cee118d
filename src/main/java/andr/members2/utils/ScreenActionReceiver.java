/*
 * A single process-wide receiver. registerScreenActionReceiver registers it at most once on the
 * application context. After that, each screen-on or unlock broadcast calls ServerTimeHelper's
 * init with null.
 */
package andr.members2.utils;

import andr.members1.utils.ServerTimeHelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Listens for the device waking up. The server clock (ServerTimeHelper) only ticks while the app
 * runs, so after a sleep it is fetched from the server again.
 */
public class ScreenActionReceiver extends BroadcastReceiver {
    private static final ScreenActionReceiver INSTANCE = new ScreenActionReceiver();
    /**
     * Read and set only inside the synchronized method, so two callers cannot both register.
     */
    private boolean registered;

    public static ScreenActionReceiver getInstance() {
        return INSTANCE;
    }

    /** Registers once, on the application context. */
    public synchronized void registerScreenActionReceiver(Context context) {
        if (registered) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        // Screen-on is delivered only to receivers registered at run time, as this one is, not to
        // ones declared in the manifest.
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        // Registered on the application context so it outlives any single activity.
        context.getApplicationContext().registerReceiver(this, filter);
        registered = true;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Waking and then unlocking sends both broadcasts, so init runs twice.
        if (Intent.ACTION_SCREEN_ON.equals(action) || Intent.ACTION_USER_PRESENT.equals(action)) {
            ServerTimeHelper.getInstance().init(null);
        }
    }
}
