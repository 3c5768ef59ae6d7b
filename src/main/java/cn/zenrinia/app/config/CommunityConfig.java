/*
 * Keeps one shared set of community settings fetched from the server: requestConfig sends the
 * request, and its success callback stores the answer that getConfig returns. Until a request
 * succeeds, getConfig returns null.
 */
package cn.zenrinia.app.config;

import cn.zenrinia.app.module.info.bean.CommunityConfigBean;
import cn.zenrinia.app.net.NetManger;
import cn.zenrinia.app.net.OnNetResult;

/**
 * Community settings (word limits, tab names, slideshow...), loaded once from the server.
 */
public class CommunityConfig {

    private static final CommunityConfig sInstance = new CommunityConfig();

    private CommunityConfigBean mConfig;

    public static CommunityConfig getInstance() {
        return sInstance;
    }

    public CommunityConfigBean getConfig() {
        return mConfig;
    }

    /**
     * Each call sends a fresh request, and each success replaces the stored settings.
     */
    public void requestConfig() {
        NetManger.getInstance().doNetWork(
                NetManger.getInstance().getService().getCommunityConfig(),
                null,
                new OnNetResult<CommunityConfigBean>() {
                    @Override
                    public void onSuccess(CommunityConfigBean value, String msg) {
                        mConfig = value;
                    }

                    // A failed request leaves the stored settings as they were.
                    @Override
                    public void onServiceFail(int code, String msg) {
                    }
                });
    }
}
