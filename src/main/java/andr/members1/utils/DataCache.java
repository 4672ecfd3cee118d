/*
 * Wraps the private SharedPreferences file DataCache as a string key-value store, with one editor
 * created in the constructor and reused for every write.
 */
package andr.members1.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class DataCache {

    Context mContext;
    private final String filePath = "DataCache";
    private SharedPreferences preFerences = null;
    private SharedPreferences.Editor editor = null;

    public DataCache(Context context) {
        preFerences = context.getSharedPreferences(filePath,
                Context.MODE_PRIVATE);
        editor = preFerences.edit();

    }

    public String get(String key){
      // A missing key gives null.
      return  preFerences.getString(key,null);

    }
    public void set(String key, String value){
        editor.putString(key, value);
        // commit writes synchronously, so the value is stored before set returns.
        editor.commit();
    }

    public SharedPreferences getPreFerences() {
        return preFerences;
    }

    public SharedPreferences.Editor getEditor() {
        return editor;
    }

}
