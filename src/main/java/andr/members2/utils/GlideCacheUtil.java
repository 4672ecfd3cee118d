/*
 * Keeps one shared instance with no state; clearImageAllCache empties the memory cache in place
 * and hands the disk cache to a new thread.
 */
package andr.members2.utils;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;

/**
 * Clears Glide's picture caches.
 */
public class GlideCacheUtil {
    private static final GlideCacheUtil INSTANCE = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return INSTANCE;
    }

    /** Memory cache on the UI thread, disk cache on a worker thread, as Glide requires. */
    public void clearImageAllCache(Context context) {
        // The application context keeps the background thread from holding on to an activity.
        final Context app = context.getApplicationContext();
        // When called off the main thread, the memory cache is left alone and only the disk cache
        // is cleared.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(app).clearMemory();
        }
        // Starts a new thread for each call, and the caller is not told when it finishes.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(app).clearDiskCache();
            }
        }).start();
    }
}
