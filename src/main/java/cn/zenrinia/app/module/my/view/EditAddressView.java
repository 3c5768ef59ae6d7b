/*
 * Reports a saved address as a SaveAddressBean and a deletion with no data.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.my.bean.SaveAddressBean;

public interface EditAddressView extends IView {
    void saveAddressResp(SaveAddressBean data);
    void deleteAddressResp();
}
