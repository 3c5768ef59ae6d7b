/*
 * Single callback that hands a loaded detail bean to the detail page.
 */
package cn.zenrinia.app.module.info.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.info.bean.InfoDetailBean;

/**
 * @Description 早讯晚报详情页
 */
public interface InfoDetailView extends IView {
    void setData(InfoDetailBean data);
}
