/*
 * One helper decides whether the device has an on-screen navigation bar, first from the system's
 * own setting and otherwise from the hardware keys; the other colours the bar where the platform
 * allows it.
 */
package andr.members2.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

/**
 * Navigation bar helpers.
 */
public class StatusAndNavigationBarUtil {

    /** True when the device shows an on-screen navigation bar. */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources res = context.getResources();
        // Looks up the framework's bool resource by name; 0 means this system does not define it.
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            return res.getBoolean(id);
        }
        // Without that setting, a device with neither a hardware menu key nor a back key is taken
        // to draw its buttons on screen.
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        return !hasMenuKey && !hasBackKey;
    }

    public static void setNavigationBarColor(Activity activity, int color) {
        // The call exists from API 21; older versions keep their default bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setNavigationBarColor(color);
        }
    }
}
