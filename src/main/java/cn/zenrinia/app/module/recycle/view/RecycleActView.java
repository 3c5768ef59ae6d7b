/*
 * View contract that lets a recycle screen show a common popup built from CommonPopupBean data.
 */
package cn.zenrinia.app.module.recycle.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.data.CommonPopupBean;

public interface RecycleActView extends IView {

    void showRecyclePopup(CommonPopupBean popupData);

}
