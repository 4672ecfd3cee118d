/*
 * Reports whether the system has an active, connected network.
 */
package andr.members2.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state.
 */
public class NetWorkUtil {

    /** True when a network connection is up. */
    public static boolean isNetworkAvailable(Context context) {
        // The application context keeps the system service lookup from holding an activity.
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // With no active network the info is null; connected means a link is up, not that a server
        // can be reached.
        return info != null && info.isConnected();
    }
}
