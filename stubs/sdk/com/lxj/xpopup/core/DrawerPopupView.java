// Small working replacement for the XPopup library, written from this app's calls: a full-height drawer that
// slides in from the left, or from the right with popupPosition(PopupPosition.Right).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class DrawerPopupView extends BasePopupView {

    public DrawerPopupView(@NonNull Context context) {
        super(context);
    }

    private boolean isRight() {
        return popupInfo.popupPosition == PopupPosition.Right;
    }

    @Override
    protected FrameLayout.LayoutParams createContentParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, isRight() ? Gravity.END : Gravity.START);
    }

    @Override
    protected PopupAnimation getDefaultAnimation() {
        return isRight() ? PopupAnimation.TranslateFromRight : PopupAnimation.TranslateFromLeft;
    }
}
