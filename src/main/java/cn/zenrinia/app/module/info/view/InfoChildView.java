/*
 * Callbacks for a child page of the news listing: its tab set, pages of list items with a load
 * type and refresh flag, and a loaded detail to open.
 */
package cn.zenrinia.app.module.info.view;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.info.bean.InfoHomeDetailBean;
import cn.zenrinia.app.module.info.bean.InfoHomeListBean;
import cn.zenrinia.beanlibrary.InfoTabBean;

import java.util.List;

/**
 * @Description 早讯晚报子页面
 */
public interface InfoChildView extends IView {
    
    void setTabData(List<InfoTabBean> tabBeans);
    
    void setListData(BaseListBean<InfoHomeListBean> listBean, int type, boolean isRefresh);
    
    void go2InfoDetail(InfoHomeDetailBean data);
}
