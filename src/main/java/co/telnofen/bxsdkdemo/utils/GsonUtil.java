/*
 * Parses a JSON string into a given class with one Gson instance shared by all calls.
 */
package co.telnofen.bxsdkdemo.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class GsonUtil {

    private static final Gson mGson = new Gson();

    // 不是合法的JSON时返回null
    public static <T> T fromJson(String json, Class<T> cls) {
        try {
            // An empty string also yields null, without an exception.
            return mGson.fromJson(json, cls);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
