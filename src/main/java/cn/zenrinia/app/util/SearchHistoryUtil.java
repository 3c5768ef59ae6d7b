/*
 * Keeps three separate search histories, for goods, recycle and community, as JSON string arrays
 * in SharedPreferences through SPStaticUtils and Gson. Each add reads the stored list, moves the
 * text to the front and writes the whole list back. Clear stores an empty string, which the
 * matching getter reads as no history. The lists have no size limit.
 */
package cn.zenrinia.app.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPStaticUtils;
import com.hjq.gson.factory.GsonFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchHistoryUtil {

    private static final String KEY_GOODS_HISTORY = "goods_history";
    private static final String KEY_RECYCLE_HISTORY = "recycle_history";
    private static final String KEY_COMMUNITY_HISTORY = "community_history";

    /**
     * Removing first keeps entries unique and moves a repeated search to the top: [a, b, c] plus b
     * becomes [b, a, c].
     */
    public static void addGoodsHistory(String text) {
        List<String> list = getGoodsHistory();
        list.remove(text);
        list.add(0, text);
        SPStaticUtils.put(KEY_GOODS_HISTORY, GsonFactory.getSingletonGson().toJson(list));
    }

    /**
     * Stores an empty string instead of removing the key; getGoodsHistory treats it as an empty
     * history.
     */
    public static void clearGoodsHistory(){
        SPStaticUtils.put(KEY_GOODS_HISTORY, "");
    }

    /**
     * Wraps Arrays.asList in a new ArrayList because the fixed-size list it returns would throw on
     * the remove and add calls in addGoodsHistory. Each call returns a fresh list, so changing it
     * does not touch storage.
     */
    public static List<String> getGoodsHistory() {
        String json = SPStaticUtils.getString(KEY_GOODS_HISTORY);
        if (!TextUtils.isEmpty(json)) {
            String[] array = GsonFactory.getSingletonGson().fromJson(json, String[].class);
            return new ArrayList<>(Arrays.asList(array));
        }
        return new ArrayList<>();
    }

    public static void addRecycleHistory(String text) {
        List<String> list = getRecycleHistory();
        list.remove(text);
        list.add(0, text);
        SPStaticUtils.put(KEY_RECYCLE_HISTORY, GsonFactory.getSingletonGson().toJson(list));
    }

    public static void clearRecycleHistory(){
        SPStaticUtils.put(KEY_RECYCLE_HISTORY, "");
    }

    public static List<String> getRecycleHistory() {
        String json = SPStaticUtils.getString(KEY_RECYCLE_HISTORY);
        if (!TextUtils.isEmpty(json)) {
            String[] array = GsonFactory.getSingletonGson().fromJson(json, String[].class);
            return new ArrayList<>(Arrays.asList(array));
        }
        return new ArrayList<>();
    }

    public static void addCommunityHistort(String text) {
        List<String> list = getCommunityHistory();
        list.remove(text);
        list.add(0, text);
        SPStaticUtils.put(KEY_COMMUNITY_HISTORY, GsonFactory.getSingletonGson().toJson(list));
    }

    public static void clearCommunityHistory(){
        SPStaticUtils.put(KEY_COMMUNITY_HISTORY, "");
    }

    public static List<String> getCommunityHistory() {
        String json = SPStaticUtils.getString(KEY_COMMUNITY_HISTORY);
        if (!TextUtils.isEmpty(json)) {
            String[] array = GsonFactory.getSingletonGson().fromJson(json, String[].class);
            return new ArrayList<>(Arrays.asList(array));
        }
        return new ArrayList<>();
    }

}
