// Small working replacement for the XPopup library, written from this app's calls: a popup that drops down
// below the view given to XPopup.Builder.atView(); only the area below that view is dimmed.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;

public class PartShadowPopupView extends BasePopupView {
    private FrameLayout shadowFrame;

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        shadowFrame = new FrameLayout(getContext());
        addView(shadowFrame, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        super.initPopupContent();
    }

    @Override
    protected ViewGroup getContentParent() {
        return shadowFrame;
    }

    @Override
    protected View getShadowView() {
        return shadowFrame;
    }

    @Override
    protected FrameLayout.LayoutParams createContentParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
    }

    @Override
    protected PopupAnimation getDefaultAnimation() {
        return PopupAnimation.TranslateFromTop;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Moves the shadow frame's top to the anchor's bottom edge.
        View atView = popupInfo.atView;
        if (atView != null && shadowFrame != null) {
            int[] anchor = new int[2];
            int[] self = new int[2];
            atView.getLocationOnScreen(anchor);
            getLocationOnScreen(self);
            int offset = Math.max(anchor[1] + atView.getHeight() - self[1], 0);
            shadowFrame.layout(0, offset, right - left, bottom - top);
        }
    }
}
