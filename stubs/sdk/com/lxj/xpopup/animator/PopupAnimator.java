// Small working replacement for the XPopup library, written from this app's calls: a custom animator that a
// popup runs on its content view instead of its built-in animation.
package com.lxj.xpopup.animator;

import android.view.View;

public abstract class PopupAnimator {
    public View targetView;
    public int animationDuration;

    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();
}
