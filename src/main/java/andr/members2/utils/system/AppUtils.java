/*
 * Reads the display label of the calling app from the package manager, using the app's own
 * ApplicationInfo.
 */
package andr.members2.utils.system;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Facts about the installed app.
 */
public class AppUtils {

    /** The app's label as the launcher shows it. */
    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = context.getPackageManager().getApplicationLabel(info);
        // A missing label gives an empty string, never null.
        return label == null ? "" : label.toString();
    }
}
