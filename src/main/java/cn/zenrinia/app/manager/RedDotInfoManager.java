package cn.zenrinia.app.manager;

import cn.zenrinia.app.data.RedDotInfoBean;
import cn.zenrinia.app.net.ApiService;
import cn.zenrinia.app.net.NetManger;
import cn.zenrinia.app.net.OnNetResult;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.util.LoginUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the signed-in user's red dot state (follows, coupons, messages, order changes). Every
 * change posts event 23 (all dots) and event 24 (message counts).
 */
public class RedDotInfoManager {

    private static final RedDotInfoManager INSTANCE = new RedDotInfoManager();

    private RedDotInfoBean mRedDotInfo = new RedDotInfoBean();

    public static RedDotInfoManager getInstance() {
        return INSTANCE;
    }

    /**
     * Never null; all flags read 0 before the first answer and after logout.
     */
    public RedDotInfoBean getRedDotInfo() {
        return mRedDotInfo;
    }

    /**
     * Asks the server only while logged in.
     */
    public void requestAllRedDotInfo() {
        if (LoginUtil.isLogout()) {
            return;
        }
        NetManger netManger = NetManger.getInstance();
        netManger.doNetWork(netManger.getService().getRedDotInfo(), null, new OnNetResult<RedDotInfoBean>() {
            @Override
            public void onSuccess(RedDotInfoBean value, String msg) {
                mRedDotInfo = value == null ? new RedDotInfoBean() : value;
                notifyChanged();
            }

            @Override
            public void onServiceFail(int code, String msg) {
            }
        });
    }

    public void clearRedDot() {
        mRedDotInfo = new RedDotInfoBean();
        notifyChanged();
    }

    /**
     * Marks the dots of one type as read (1 all messages, 2 interaction, 3 notification, 8 order
     * status), then fetches the state again.
     */
    public void uploadRedDot(int type) {
        uploadRedDot(type, null);
    }

    /**
     * id names the followed model (type 6) or goods (type 7).
     */
    public void uploadRedDot(int type, String id) {
        if (LoginUtil.isLogout()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        if (id != null) {
            params.put("id", id);
        }
        NetManger netManger = NetManger.getInstance();
        ApiService service = netManger.getService();
        netManger.doNetWork(service.uploadRedDot(params), null, new OnNetResult<Object>() {
            @Override
            public void onSuccess(Object value, String msg) {
                requestAllRedDotInfo();
            }

            @Override
            public void onServiceFail(int code, String msg) {
            }
        });
    }

    private void notifyChanged() {
        BusUtil.post(23);
        BusUtil.post(24);
    }
}
