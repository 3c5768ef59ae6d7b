package cn.zenrinia.app.util;

import cn.zenrinia.commonframe.NetManger;

/**
 * Reports that an article was read, so the server counts it.
 */
public class UploadReadNumUtil {

    private static final UploadReadNumUtil INSTANCE = new UploadReadNumUtil();

    public static UploadReadNumUtil getInstance() {
        return INSTANCE;
    }

    public void upLoad(String id) {
        NetManger netManger = NetManger.getInstance();
        netManger.doNetWork(null, netManger.getService().upLoadReadNum(id), null);
    }
}
