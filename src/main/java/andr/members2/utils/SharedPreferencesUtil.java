package andr.members2.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes boolean flags in one private preferences file.
 */
public class SharedPreferencesUtil {

    //标识引导页信息
    public static final String NEWBIE_GUIDE = "newbie_guide";

    //首次打开
    public static final String FIRST_OPEN = "first_open";

    //引导页信息存储文件名
    private static final String spFileName = "welcomePage";

    /***
     * 存储boolean 的信息
     * @param context 上下文
     * @param key 存储key
     * @param value 存储value
     */
    public static void putBoolean(Context context,String key,boolean value){
        SharedPreferences sharedPreferences=context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(key, value);
        // commit writes synchronously and blocks the caller until the disk write ends.
        edit.commit();
    }

    /***
     * 获取存储信息
     * @param context 上下文
     * @param key   存储key
     * @param value 默认value
     * @return 实际value
     */
    public static boolean getBoolean(Context context,String key,boolean value){
        SharedPreferences sharedPreferences = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        // The given value is returned when the key has never been stored.
        return sharedPreferences.getBoolean(key, value);
    }
}
