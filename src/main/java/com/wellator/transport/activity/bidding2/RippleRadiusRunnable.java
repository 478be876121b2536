/*
 * Runs from the ripple view's message queue. It computes the bubble's target scale from the view's
 * width at that moment, then invokes the callback that starts the grow animation.
 */
package com.wellator.transport.activity.bidding2;

import android.view.View;

import kotlin.jvm.functions.Function0;

final class RippleRadiusRunnable implements Runnable {
    final View view;
    final RippleBubbleAnimator rippleAnimator;
    final Function0 callback;

    RippleRadiusRunnable(View view, RippleBubbleAnimator rippleAnimator, Function0 callback) {
        this.view = view;
        this.rippleAnimator = rippleAnimator;
        this.callback = callback;
    }

    public final void run() {
        // Both terms use width / 2 in integer division. Width 200 gives sqrt(10000 + 10000) * 3 ≈
        // 424.26.
        double diff1 = this.view.getWidth() / 2;
        double diff2 = 2.0D;
        double diffStatic1 = Math.pow(diff1, diff2);
        diff1 = this.view.getWidth() / 2;
        double diffStatic2 = Math.pow(diff1, diff2);
        RippleBubbleAnimator.setTargetScale(rippleAnimator, (float) (Math.sqrt(diffStatic1 + diffStatic2) * 3));
        this.callback.invoke();
    }
}
