/*
 * View contract for the recycle home screen: it fills in rotating search hints, a top background
 * resource, brand entries, the user's current model and home data, adding the top background to
 * what EvaluateHomeView offers.
 */
package cn.zenrinia.app.module.recycle.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.data.HomeBannerAndResourceBitBean;
import cn.zenrinia.app.module.recycle.bean.EvaluateUserModelBean;
import cn.zenrinia.app.module.recycle.bean.RecycleHomeBean;

import java.util.List;

public interface RecycleView extends IView {

    void setLoopSearch(List<String> loopSearch);

    void setTopBackground(HomeBannerAndResourceBitBean topBackground);

    void setBrand(List<HomeBannerAndResourceBitBean> brandBeanList);

    void setCurModel(EvaluateUserModelBean curModelBean);

    void setHomeData(RecycleHomeBean data);

}
