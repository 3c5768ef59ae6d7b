// Small working replacement for the XPopup library, written from this app's calls: popup lifecycle callback.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    /** Returns true when the back press was handled here. */
    boolean onBackPressed(BasePopupView popupView);
}
