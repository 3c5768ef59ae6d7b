package cn.zenrinia.app.util;

import cn.zenrinia.beanlibrary.UserRedNumberBean;
import cn.zenrinia.commonframe.ApiService;
import cn.zenrinia.commonframe.NetManger;
import cn.zenrinia.utils.BusUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Red dot counts of the older screens (messages, follows, order changes), fetched from the server.
 * After each fetch event 14 (message count) is posted, and with refreshAll also event 20 (all
 * dots).
 */
public class MessageNumberManager {

    private static final MessageNumberManager INSTANCE = new MessageNumberManager();

    private UserRedNumberBean mRedNumData = new UserRedNumberBean();

    public static MessageNumberManager getInstance() {
        return INSTANCE;
    }

    public UserRedNumberBean getRedNumData() {
        return mRedNumData;
    }

    public void request() {
        request(false);
    }

    public void request(boolean refreshAll) {
        NetManger netManger = NetManger.getInstance();
        netManger.doNetWork(null, netManger.getService().getUserRedNumber(), new NetManger.OnResponse() {
            @Override
            public void success(Object data) {
                mRedNumData = data == null ? new UserRedNumberBean() : (UserRedNumberBean) data;
                BusUtil.post(14);
                if (refreshAll) {
                    BusUtil.post(20);
                }
            }
        });
    }

    /**
     * Marks a red dot of the given type as read, then fetches the counts again.
     */
    public void uploadRedDot(int type) {
        uploadRedDot(type, null);
    }

    /**
     * id names the followed model or goods (types 6 and 7).
     */
    public void uploadRedDot(int type, String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        if (id != null) {
            params.put("id", id);
        }
        NetManger netManger = NetManger.getInstance();
        ApiService service = netManger.getService();
        netManger.doNetWork(null, service.uploadRedDot(params), new NetManger.OnResponse() {
            @Override
            public void success(Object data) {
                request(true);
            }
        });
    }
}
