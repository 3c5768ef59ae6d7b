/*
 * Callbacks after payment: the success page data, a popup listing alternative goods to choose
 * from, and a reply once that choice is committed.
 */
package cn.zenrinia.app.module.other.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.other.bean.AlternativeGoodsBean;
import cn.zenrinia.app.module.other.bean.PaySuccessBean;

import java.util.List;

public interface PaySuccessView extends IView {

    void setData(PaySuccessBean data);

    void showAlternativePopup(List<AlternativeGoodsBean> data);

    void commitAlternativeResp();
}
