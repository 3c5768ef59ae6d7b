/*
 * Delivers the full list of permission records in one call, without paging.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.my.bean.PermissionRecordBean;

import java.util.List;

public interface PermissionRecordView extends IView {
    void setData(List<PermissionRecordBean> list);
}
