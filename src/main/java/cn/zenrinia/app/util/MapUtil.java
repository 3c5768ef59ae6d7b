/*
 * Builds a String-to-Object parameter map through one shared singleton whose map is static.
 */
package cn.zenrinia.app.util;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class MapUtil {

    private static Map<String, Object> mMap;
    private static volatile MapUtil sMapUtil;

    private MapUtil() {
        mMap = new HashMap<>();
    }

    public static MapUtil getInstance() {
        // Every call clears the shared map, so each put chain starts empty. A map taken earlier
        // from getMap is the same object and is emptied too.
        if (mMap != null) {
            mMap.clear();
        }
        if (sMapUtil == null) {
            synchronized (MapUtil.class) {
                sMapUtil = new MapUtil();
            }
        }
        return sMapUtil;
    }

    /**
     * 添加[key为空不添加到参数]
     */
    public MapUtil put(String key, Object value) {
        // Null or empty keys are skipped. Null values are stored.
        if (TextUtils.isEmpty(key)) {
            return this;
        }
        mMap.put(key, value);
        return this;
    }

    public Map<String, Object> getMap() {
        return mMap;
    }
}
