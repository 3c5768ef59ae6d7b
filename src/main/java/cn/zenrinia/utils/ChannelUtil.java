package cn.zenrinia.utils;

import android.content.Context;

/**
 * Install channel of the older screens: the same fixed channel as the current program's
 * cn.zenrinia.app.util.ChannelUtil.
 */
public class ChannelUtil {

    public static String getChannelInfo(Context context) {
        return cn.zenrinia.app.util.ChannelUtil.getChannel();
    }
}
