/*
 * Callbacks for the market home: the rotating words for the search box and the floating ad.
 */
package cn.zenrinia.app.module.market.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.market.bean.FloatingAdBean;

import java.util.List;

public interface MarketView extends IView {
    /**
     * 设置搜索框滚动词汇
     *
     * @param words words
     */
    void setLoopSearch(List<String> words);


    void setFloatingAd(FloatingAdBean floatingAdBean);


}
