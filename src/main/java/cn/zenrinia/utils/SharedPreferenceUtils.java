/*
 * Stores values as JSON strings through one Gson instance in the private preferences file
 * "share_data". Writes use apply, so reads in the same process see them at once while disk writing
 * happens later.
 */
package cn.zenrinia.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Objects and string lists kept as JSON in one SharedPreferences file.
 */
public class SharedPreferenceUtils {

    private static final String FILE_NAME = "share_data";
    private static final Gson GSON = new Gson();

    public static void putObject(Context context, String key, Object object) {
        // A null object is stored as the text "null".
        prefs(context).edit().putString(key, GSON.toJson(object)).apply();
    }

    public static void putStringList(Context context, String key, List<String> list) {
        prefs(context).edit().putString(key, GSON.toJson(list)).apply();
    }

    /**
     * null when nothing is stored under key.
     */
    public static List<String> getStringList(Context context, String key) {
        String json = prefs(context).getString(key, null);
        if (json == null) {
            return null;
        }
        // The anonymous TypeToken keeps the generic type so that Gson builds a List of String;
        // stored "null" comes back as null.
        return GSON.fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
