/*
 * Callbacks for a personal page, each filling one area: user info, an offline store, sign text
 * derived from an int growth value, a service entry chosen by a boolean flag, navigation to a
 * service policy, recommendation images and extra list data.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.my.bean.MyInfoBean;
import cn.zenrinia.app.module.my.bean.MyRecommendImgBean;
import cn.zenrinia.app.module.my.bean.MyRlvOtherBean;
import cn.zenrinia.app.module.my.bean.OfflineStoreBean;

public interface MyView extends IView {
    void setMyInfo(MyInfoBean myInfoBean);
    void setOfflineStore(OfflineStoreBean offlineStoreBean);
    void setSignText(int growthValue);
    void setWxService(boolean isNewService);
    void go2ServicePolicy(String servicePolicy);
    /**
     * The two recommendation images arrive as separate parameters instead of a list, so one call
     * carries at most two.
     */
    void setRecommendImg(MyRecommendImgBean img1, MyRecommendImgBean myRecommendImgBean2);
    void addOtherData(MyRlvOtherBean data);
}
