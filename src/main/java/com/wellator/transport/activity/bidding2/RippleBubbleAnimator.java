/*
 * Drives a press-and-hold bubble. On touch down the bubble is tinted and a RippleRadiusRunnable is
 * posted to the ripple view to compute targetScale. The bubble then grows from scale 0 to
 * targetScale / 100 over 2000 ms. If the hold lasts to the end, the end action sets animationDone,
 * runs the callback and hides the bubble. Releasing or cancelling earlier cancels the animation,
 * fades the bubble out over 500 ms and shows the sign_press hint toast. The fields animator,
 * targetScale and animationDone are shared between the touch listener, the posted runnable and the
 * animation end action.
 */
package com.wellator.transport.activity.bidding2;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.wellator.transport.R;
import com.wellator.transport.TransportUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RippleBubbleAnimator {
    private final View rippleView;
    private final View bubbleView;

    /**
     * Set when a grow animation starts and cleared by hideBubbleView, which returns at once while
     * it is null.
     */
    private ViewPropertyAnimator animator;
    /**
     * Grow target before division: the animation scales to targetScale / 100, so 424.26 becomes
     * about 4.24.
     */
    private float targetScale;

    /**
     * Set by the grow end action so the hide that follows skips the hint toast; hideBubbleView
     * clears it again.
     */
    private boolean animationDone;
    private boolean suppressHint;

    public RippleBubbleAnimator(@NonNull View rippleSizeView, @NonNull View bubbleView) {
        this.rippleView = rippleSizeView;
        this.bubbleView = bubbleView;
    }

    /**
     * Static accessors give the anonymous listener classes and RippleRadiusRunnable access to
     * private state.
     */
    public static final ViewPropertyAnimator getAnimator(RippleBubbleAnimator rippleAnimator) {
        return rippleAnimator.animator;
    }

    public static final View getBubbleView(RippleBubbleAnimator rippleAnimator) {
        return rippleAnimator.bubbleView;
    }

    public static final float getTargetScale(RippleBubbleAnimator rippleAnimator) {
        return rippleAnimator.targetScale;
    }

    public static final void hideBubble(RippleBubbleAnimator rippleAnimator) {
        rippleAnimator.hideBubbleView();
    }

    public static final void showRippleStatic(RippleBubbleAnimator rippleAnimator, Function0 callback) {
        rippleAnimator.showRipple(callback);
    }

    public static final void setAnimator(RippleBubbleAnimator rippleAnimator, ViewPropertyAnimator animator) {
        rippleAnimator.animator = animator;
    }

    public static final void setAnimationDone(RippleBubbleAnimator rippleAnimator, boolean done) {
        rippleAnimator.animationDone = done;
    }

    public static final void setTargetScale(RippleBubbleAnimator rippleAnimator, float scale) {
        rippleAnimator.targetScale = scale;
    }

    private void postRipple(final Function0<Unit> callback) {
        rippleView.post(new RippleRadiusRunnable(rippleView, this, callback));
    }

    /**
     * Early release: the animator is still set, so it is cancelled and the bubble fades out. With
     * animationDone false the toast appears unless suppressHint is set. After a completed hold,
     * the end action's hide clears the animator, so the later finger-up returns here silently.
     */
    private void hideBubbleView() {
        if (animator == null) return;
        if (animator != null) {
            animator.cancel();
        }
        animator = null;
        bubbleView.animate().setDuration(500).alpha(0).withEndAction(new HideViewRunnable(bubbleView)).start();
        if (animationDone) {
            animationDone = false;
            return;
        }
        if (suppressHint) return;
        Toast.makeText(bubbleView.getContext(), R.string.sign_press, Toast.LENGTH_LONG).show();
    }

    private void showRipple(final Function0<Unit> callback) {
        postRipple(new Function0<Unit>() {
            @NonNull
            public Unit invoke() {
                startAnimation();
                return Unit.INSTANCE;
            }

            public final void startAnimation() {
                final View view = bubbleView;
                view.setVisibility(View.VISIBLE);
                view.setScaleX(0.0f);
                view.setScaleY(0.0f);
                // Only scale and visibility are set before growing, so the bubble reappears at the
                // 0.5 alpha that HideViewRunnable left.
                animator = view.animate().setDuration(2000).scaleY(targetScale / 100).scaleX(targetScale / 100).withEndAction(new Runnable() {
                    public final void run() {
                        animationDone = true;
                        callback.invoke();
                        hideBubble(RippleBubbleAnimator.this);
                    }
                });
                if (animator != null) {
                    animator.start();
                }
            }
        });
    }

    public final void attachTouchListener(@NonNull View view, final int color, @NonNull final Function0<Unit> callback) {
        view.setOnTouchListener(new View.OnTouchListener() {
            public final boolean onTouch(View v, MotionEvent event) {
                Integer action = event != null ? event.getAction() : null;
                // Actions 0, 1 and 3 are MotionEvent ACTION_DOWN, ACTION_UP and ACTION_CANCEL.
                // Every event, including a null one, returns true so the view keeps receiving the
                // gesture.
                if (action == null || action != 0) {
                    if ((action == null || action != 1) && (action == null || action != 3)) {
                        return true;
                    }
                    hideBubble(RippleBubbleAnimator.this);
                    return true;
                } else {
                    TransportUtils.setBackgroundTint(getBubbleView(RippleBubbleAnimator.this), color);
                    showRippleStatic(RippleBubbleAnimator.this, callback);
                    return true;
                }

            }
        });
    }
}
