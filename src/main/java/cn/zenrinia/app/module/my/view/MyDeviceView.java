/*
 * Delivers the whole device list in one call, with no page number or more flag.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.my.bean.MyDeviceBean;

import java.util.List;

public interface MyDeviceView extends IView {
    void setList(List<MyDeviceBean> list);
}
