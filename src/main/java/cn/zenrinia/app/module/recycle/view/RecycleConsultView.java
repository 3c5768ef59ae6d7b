/*
 * View contract for a recycle consultation screen that displays a QR code from share data.
 */
package cn.zenrinia.app.module.recycle.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.recycle.bean.RecycleShareBean;

public interface RecycleConsultView extends IView {

    void setQr(RecycleShareBean qrBean);
}
