/*
 * Animation-end listener for FmpColorfulActivity that runs an activity hook, then advances the
 * activity's shared counter aH and picks follow-up calls based on the new value.
 */
package com.megvii.meglive_sdk.detect.color;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.megvii.meglive_sdk.f.d;

final class FmpColorfulActivity$13
        extends AnimatorListenerAdapter {
    final FmpColorfulActivity activity;

    FmpColorfulActivity$13(FmpColorfulActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        FmpColorfulActivity.access$10900(activity);
        // The counter is read right after incrementing: a new value of 1 passes d.a(2) to
        // access$8900, a value of 2 passes d.a(1) and then calls access$11200, and any other value
        // stops after access$10900.
        activity.aH = 1 + activity.aH;
        if (activity.aH == 1) {
            FmpColorfulActivity.access$8900(activity, d.a(2));
            return;
        }
        if (activity.aH == 2) {
            FmpColorfulActivity.access$8900(activity, d.a(1));
            FmpColorfulActivity.access$11200(activity);
        }
    }
}
