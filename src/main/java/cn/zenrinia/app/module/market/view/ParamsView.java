/*
 * Callbacks that receive the parameter entries of a detail screen and the image urls for its
 * banner.
 */
package cn.zenrinia.app.module.market.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.market.bean.ParamsDetailBean;

import java.util.ArrayList;
import java.util.List;

public interface ParamsView extends IView {
    void setParams(ArrayList<ParamsDetailBean.ItemBean> paramsData);

    void setBannerImg(List<String> imgUrls);
}
