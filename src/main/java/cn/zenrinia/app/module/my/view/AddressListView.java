/*
 * Screen callbacks for a paged address list, plus separate success signals for a treasure exchange
 * and a members permission.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.data.UserAddressData;

public interface AddressListView extends IView {
    void setAddressList(int dataType, BaseListBean<UserAddressData> data, boolean isLastPage);
    void treasureExchangeSuccess();
    void membersPermissionSuccess();
}
