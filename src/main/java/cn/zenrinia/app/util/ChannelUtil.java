/*
 * Supplies a fixed channel code, which GIOUtil.setVisitor reports as channel_code.
 */
package cn.zenrinia.app.util;

public class ChannelUtil {
    public static String getChannel() {
        return "fenhao";
    }
}
