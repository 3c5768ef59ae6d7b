package cn.zenrinia.app.manager;

import android.app.Activity;

import cn.zenrinia.app.data.OpenNotificationData;
import cn.zenrinia.app.net.NetManger;
import cn.zenrinia.app.net.OnNetResult;
import cn.zenrinia.app.popup.OpenNotificationPopup;
import cn.zenrinia.app.util.NotificationUtil;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.util.Map;

/**
 * Prompts to turn notifications on at chosen moments. The server's popup texts are keyed by scene
 * ("1" price page, "2" article, "3" resource bit, "4" goods detail, "5" follow, "6" price remind,
 * "7" pay success, "8" recycle success). A prompt shows only while notifications are off and at
 * most once a day over all scenes; the counted scenes show it on the third qualifying time in a
 * row.
 */
public class OpenNotificationManager {

    private static final OpenNotificationManager INSTANCE = new OpenNotificationManager();
    private static final String KEY_LAST_DATE = "NotifyPopupLastDate";

    private Map<String, OpenNotificationData> mData;

    public static OpenNotificationManager getInstance() {
        return INSTANCE;
    }

    public void getData() {
        NetManger netManger = NetManger.getInstance();
        netManger.doNetWork(netManger.getService().getOpenNotificationData(), null,
                new OnNetResult<Map<String, OpenNotificationData>>() {
                    @Override
                    public void onSuccess(Map<String, OpenNotificationData> value, String msg) {
                        mData = value;
                    }

                    @Override
                    public void onServiceFail(int code, String msg) {
                    }
                });
    }

    public void openPrice(Activity activity) {
        show(activity, "1", "OpenPricePageCount", null);
    }

    /**
     * @return true when the prompt shows; the listener then goes on to the page
     */
    public boolean lookArticle(Activity activity, OpenNotificationPopup.OnToPageListener listener) {
        return show(activity, "2", null, listener);
    }

    /**
     * @return true when the prompt shows; the listener then goes on to the page
     */
    public boolean clickResourceBit(Activity activity, OpenNotificationPopup.OnToPageListener listener) {
        return show(activity, "3", "ClickJGCount", listener);
    }

    public void openGoodsDetail(Activity activity) {
        show(activity, "4", "OpenGoodsPageCount", null);
    }

    public void focusSku(Activity activity) {
        show(activity, "5", null, null);
    }

    public void setPriceRemind(Activity activity) {
        show(activity, "6", null, null);
    }

    public void paySuccess(Activity activity) {
        show(activity, "7", null, null);
    }

    public void recycleSuccess(Activity activity) {
        show(activity, "8", null, null);
    }

    /**
     * countKey, when given, names the stored run of qualifying times; any time that does not
     * qualify starts the run again.
     */
    private boolean show(Activity activity, String key, String countKey,
                         OpenNotificationPopup.OnToPageListener listener) {
        OpenNotificationData data = mData == null ? null : mData.get(key);
        if (data == null) {
            return false;
        }
        SPUtils sp = SPUtils.getInstance();
        String today = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        boolean qualifies = !today.equals(sp.getString(KEY_LAST_DATE))
                && !NotificationUtil.checkNotification(activity);
        boolean show = qualifies;
        if (countKey != null) {
            int count = qualifies ? sp.getInt(countKey, 0) + 1 : 0;
            show = count >= 3;
            sp.put(countKey, show ? 0 : count);
        }
        if (show) {
            OpenNotificationPopup.showPopup(activity, data, listener);
            sp.put(KEY_LAST_DATE, today);
        }
        return show;
    }
}
