/*
 * Builds parameter maps through one shared instance and one static HashMap. getInstance empties
 * that map every time, so a chain of put calls must start with getInstance. A map taken from
 * getMap is the same object and is emptied by the next getInstance call.
 */
package cn.zenrinia.utils;

import android.text.TextUtils;

import java.util.HashMap;

public class MapUtil {

    private static HashMap<String, Object> mMap;

    private MapUtil() {
        mMap = new HashMap<>();
    }

    private static volatile MapUtil sHaspMapUtil;

    public static MapUtil getInstance() {
        if (mMap != null) {
            mMap.clear();
        }
        if (sHaspMapUtil == null) {
            synchronized (MapUtil.class) {
                sHaspMapUtil = new MapUtil();
            }
        }
        return sHaspMapUtil;
    }

    public MapUtil put(String str, Object obj) {
        // A null or empty key is skipped silently, and the chain goes on.
        if (TextUtils.isEmpty(str)) {
            return this;
        }
        mMap.put(str, obj);
        return this;
    }

    public HashMap<String, Object> getMap() {
        return mMap;
    }

}
