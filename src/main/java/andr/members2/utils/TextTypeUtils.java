/*
 * Loads three fonts from assets into static fields and hands them out. initTypeface must run
 * first, or every getter returns null.
 */
package andr.members2.utils;

import andr.members1.MyApplication;

import android.graphics.Typeface;
import android.os.Build;

/**
 * 字体设置
 */

public class TextTypeUtils {

    /**安卓5.0及以下 使用*/
    private static Typeface droidTypeface;
    /**安卓5.0以上 使用*/
    private static Typeface noteTypeface;
    /**数字字体*/
    private static Typeface robotoTypeface;

    /**
     * 初始化Typeface
     */
    public static void initTypeface() {

        // The fonts are read through the application object, so MyApplication must already exist.
        droidTypeface = Typeface.createFromAsset(MyApplication.getmDemoApp().getAssets(), "fonts/droid_sans_fallback.ttf");
        noteTypeface = Typeface.createFromAsset(MyApplication.getmDemoApp().getAssets(), "fonts/noto_sans_hans_black.otf");
        robotoTypeface = Typeface.createFromAsset(MyApplication.getmDemoApp().getAssets(), "fonts/roboto_black.ttf");
    }

    /**
     * 获取数字字体
     *
     * @return robotoTypeface
     */
    public static Typeface getRobotoTypeface() {
        return robotoTypeface;
    }

    /**
     * 获取字符字体
     *
     * @return Typeface
     */
    public static Typeface getCharaterFont() {

        // LOLLIPOP is API 21, and the test is strictly greater, so API 21 gets droidTypeface and
        // API 22 gets noteTypeface.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP ? noteTypeface : droidTypeface;
    }
}
