/*
 * Delivers one list of cooperation entries; unlike the paged views here, it carries no dataType or
 * last-page flag.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.my.bean.CooperationBean;

public interface CooperationView extends IView {
    void setList(BaseListBean<CooperationBean> data);
}
