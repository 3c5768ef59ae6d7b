/*
 * Maps a recycle order's status and stage codes to a Chinese display label, or to null when the
 * pair has no label.
 */
package cn.zenrinia.app.util;

import android.text.TextUtils;

public class RecycleOrderUtil {

    public static String getOrderStatus(String status, String stage) {
        // Both values are required, even though stage is ignored outside the two statuses checked
        // next.
        if (TextUtils.isEmpty(status) || TextUtils.isEmpty(stage)) {
            return null;
        }
        // For these statuses the stage picks the label, and an unlisted stage returns null.
        if ("no_return".equals(status) || "return_rejected".equals(status)) {
            switch (stage) {
                case "cancel":
                    return "已取消";
                case "wait_send":
                    return "待寄出";
                case "wait_receive":
                    return "待平台收货";
                case "wait_door":
                    return "待工程师上门";
                case "wait_audit":
                case "wait_check":
                    return "质检中";
                case "wait_deal":
                    return "已质检待成交";
                case "deal_success":
                    return "交易成功";
                case "return_success":
                    return "已取消";
            }
            return null;
        }
        // Other statuses ignore stage: return_send with wait_send yields 待退货.
        switch (status) {
            case "return_audit":
                return "退货待审核";
            case "return_send":
                return "待退货";
            case "return_success":
                return "已取消";
        }
        return null;
    }
}
