/*
 * Thin wrappers over Gson that convert between objects, JSON text and JsonArray, and copy objects
 * by serializing and deserializing them. Each call creates its own Gson, so calls share no state.
 */
package andr.members2.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GsonUtil {
    public static String toJson(Object object) {
        Gson mGson = new Gson();
        return mGson.toJson(object);
    }

    public static <T> T toJavaBean(String jsonStr, Class<T> tClass) {
        Gson mGson = new Gson();
        return mGson.fromJson(jsonStr, tClass);
    }

    public static <T> List<T> toJavaListBean(JsonArray jsonArray, Class<T> tClass) {
        Gson mGson = new Gson();
        List<T> mTS = new ArrayList<>();
        // Each element is decoded to tClass on its own, which keeps the element type that a plain
        // List type would lose to erasure.
        for (JsonElement elsment : jsonArray) {
            mTS.add(mGson.fromJson(elsment, tClass));
        }
        return mTS;
    }

    public static JsonArray toJsonArray(String data) {
        JsonParser parser = new JsonParser();
        // getAsJsonArray throws IllegalStateException when the top-level value is not an array.
        return parser.parse(data).getAsJsonArray();
    }

    public static JsonArray toJsonArray(Object object) {
        Gson mGson = new Gson();
        String data = mGson.toJson(object);
        JsonParser parser = new JsonParser();
        return parser.parse(data).getAsJsonArray();
    }

    public static <T> T copyJavaBean(Object object, Class<T> tClass) {
        Gson mGson = new Gson();
        // The round trip builds a new object graph. Fields that Gson skips, such as transient
        // ones, are left at their defaults.
        String data = mGson.toJson(object);
        return mGson.fromJson(data, tClass);
    }

    /**
     * The list is decoded with the caller's type.
     */
    public static <T> List<T> copyListBean(Object object, Type type) {
        Gson mGson = new Gson();
        String data = mGson.toJson(object);
        return mGson.fromJson(data, type);
    }


    private String getJsonObjectOrArray(Map<Object, Object> map) {
        Iterator<Map.Entry<Object, Object>> mIterator = map.entrySet().iterator();
        StringBuilder jsonObject = new StringBuilder();
        while (mIterator.hasNext()) {
            Map.Entry entry = mIterator.next();
            // Writes one "{key:value}" per entry using toString, joined by commas. For example, a
            // two-entry map gives "[{a:1},{b:2}]", while a single entry stays unwrapped as
            // "{a:1}".
            jsonObject.append("{").append(entry.getKey()).append(":").append(entry.getValue()).append("}").append(",");
        }
        // 去掉末尾的逗号
        String data = jsonObject.toString().substring(0, jsonObject.toString().length() - 1);
        if (map.size() != 1) {
            data = "[" + data + "]";
        }
        return data;
    }
}
