/*
 * Animation-end listener that hands control back to FmpColorfulActivity through a single hook.
 */
package com.megvii.meglive_sdk.detect.color;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class FmpColorfulActivity$6
        extends AnimatorListenerAdapter {
    final FmpColorfulActivity activity;

    FmpColorfulActivity$6(FmpColorfulActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // The superclass call runs first, so the activity hook always runs last.
        FmpColorfulActivity.access$10800(activity);
    }
}
