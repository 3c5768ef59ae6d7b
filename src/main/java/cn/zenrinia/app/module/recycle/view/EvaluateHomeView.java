/*
 * View contract for an evaluation home screen, extending IView with setters that fill in rotating
 * search hints, brand entries, the user's current model and the home page data.
 */
package cn.zenrinia.app.module.recycle.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.data.HomeBannerAndResourceBitBean;
import cn.zenrinia.app.module.recycle.bean.EvaluateUserModelBean;
import cn.zenrinia.app.module.recycle.bean.RecycleHomeBean;

import java.util.List;

public interface EvaluateHomeView extends IView {

    void setLoopSearch(List<String> loopSearch);

    void setBrandData(List<HomeBannerAndResourceBitBean> brandList);

    void setCurModel(EvaluateUserModelBean curModelBean);

    void setHomeData(RecycleHomeBean data);

}
