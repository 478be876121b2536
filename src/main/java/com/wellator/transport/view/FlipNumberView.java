/*
 * Shows a single digit as a split-flap card made of two stacked TextViews, textFirst and
 * textSecond. getUpperView picks textSecond when its translationZ is above zero and textFirst
 * otherwise, and getLowerView returns the other card. withDigit writes the new digit into the
 * hidden lower card, then animateFlip collapses the upper card toward its bottom edge. When the
 * animation ends the cards swap Z order and the old upper card is restored to full height, so the
 * next flip runs the other way. setUpperDigit changes the visible digit without any animation.
 */
package com.wellator.transport.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import com.wellator.transport.R;
import com.wellator.transport.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class FlipNumberView
extends BaseBlinkView {
    /**
     * Both cards are assigned in bindViews; every accessor below throws an uninitialized-property
     * exception if used before that.
     */
    private TextView textFirst;
    private TextView textSecond;
    /**
     * Flip animation in progress, or null once it has ended, because its end action calls
     * setAnim(null).
     */
    private ViewPropertyAnimator animator;
    /**
     * Milliseconds the upper card takes to collapse; starts at 300.
     */
    private long animDuration;
    /**
     * Applied to both cards by the runnables posted in bindViews; they read it through getCamDist
     * when they run, not when they are posted.
     */
    private float cameraDistance;

    public FlipNumberView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter((Object)context, (String)"context");
        Intrinsics.checkNotNullParameter((Object)attributeSet, (String)"attributeSet");
        this.animDuration = 300L;
        this.cameraDistance = 2000.0f;
    }

    /*
     * Collapses the current upper view; once hidden, the freshly filled view is brought to the front.
     */
    private final void animateFlip(final View view, final View view2) {
        // view is the card just filled with the new digit, view2 the card currently on top.
        // Scaling Y to 0 collapses view2 toward its pivot, which bindViews puts at the card's
        // bottom edge.
        final ViewPropertyAnimator viewPropertyAnimator = view2.animate().setDuration(this.animDuration).scaleY(0.0f).withEndAction((Runnable)new Runnable(){

            @Override
            public final void run() {
                // Raising the filled card to Z 2 makes getUpperView treat it as the top card from
                // now on; if view is textFirst, textSecond drops to Z 0 below, so textFirst
                // becomes upper.
                view.post((Runnable)new Runnable(){

                    @Override
                    public final void run() {
                        view.setTranslationZ(2.0f);
                    }
                });
                // The collapsed card goes back under at Z 0 and is restored to full height so it
                // can serve as the lower card of the next flip.
                view2.post((Runnable)new Runnable(){

                    @Override
                    public final void run() {
                        view2.setTranslationZ(0.0f);
                        view2.setScaleY(1.0f);
                    }
                });
                // Clears the stored animator through the setter, so getAnim reports null after the
                // flip.
                FlipNumberView.this.setAnim((ViewPropertyAnimator)null);
            }
        });
        // Kept so callers can reach the running animation through getAnim.
        this.animator = viewPropertyAnimator;
        if (viewPropertyAnimator != null) {
            viewPropertyAnimator.start();
        }
    }

    /**
     * Whichever card is not the upper one, found by comparing view ids, so the two cards need
     * distinct ids.
     */
    private final TextView getLowerView() {
        int n = this.getUpperView().getId();
        TextView textView = this.textFirst;
        TextView textView2 = null;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException((String)"textFirst");
            return null;
        }
        if (n == textView.getId()) {
            textView2 = this.textSecond;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException((String)"textSecond");
                return null;
            }
        } else {
            textView2 = this.textFirst;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException((String)"textFirst");
                return null;
            }
        }
        return textView2;
    }

    /**
     * Only textSecond's translationZ is checked: any Z above 0 makes it the upper card, otherwise
     * textFirst is the upper card.
     */
    private final TextView getUpperView() {
        TextView textView = this.textSecond;
        TextView textView2 = null;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException((String)"textSecond");
            return null;
        }
        if (textView.getTranslationZ() > 0.0f) {
            textView2 = this.textSecond;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException((String)"textSecond");
                return null;
            }
        } else {
            textView2 = this.textFirst;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException((String)"textFirst");
                return null;
            }
        }
        return textView2;
    }

    /**
     * Static accessors used by the anonymous Runnables in this class to reach private members;
     * each one throws if the cards are not bound yet.
     */
    public static final TextView lowerViewOf(FlipNumberView flipNumberView) {
        return flipNumberView.getLowerView();
    }

    public static final TextView textFirstOf(FlipNumberView flipNumberView) {
        TextView textView = flipNumberView.textFirst;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException((String)"textFirst");
            return null;
        }
        return textView;
    }

    public static final TextView textSecondOf(FlipNumberView flipNumberView) {
        TextView textView = flipNumberView.textSecond;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException((String)"textSecond");
            return null;
        }
        return textView;
    }

    public static final TextView upperViewOf(FlipNumberView flipNumberView) {
        return flipNumberView.getUpperView();
    }

    public static final void flipViews(FlipNumberView flipNumberView, View view, View view2) {
        flipNumberView.animateFlip(view, view2);
    }

    @Override
    public boolean canAnimate() {
        return true;
    }

    @Override
    public void bindViews(View view, Context context, TypedArray object) {
        Intrinsics.checkNotNullParameter((Object)view, (String)"view");
        Intrinsics.checkNotNullParameter((Object)context, (String)"context");
        // Looks up both cards in the inflated layout; a missing id fails the null check here
        // rather than later.
        TextView textView = (TextView)view.findViewById(ViewIds.textFirst);
        Intrinsics.checkNotNullExpressionValue(textView, (String)"view.textFirst");
        this.textFirst = textView;
        textView = (TextView)view.findViewById(ViewIds.textSecond);
        Intrinsics.checkNotNullExpressionValue(textView, (String)"view.textSecond");
        this.textSecond = textView;
        textView = this.textFirst;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException((String)"textFirst");
            return;
        }
        // Posted so getHeight returns the laid-out height; a pivot at the full height makes scaleY
        // collapse the card toward its bottom edge.
        textView.post((Runnable)new Runnable(){

            @Override
            public final void run() {
                FlipNumberView.textFirstOf(FlipNumberView.this).setCameraDistance(FlipNumberView.this.getCamDist());
                FlipNumberView.textFirstOf(FlipNumberView.this).setPivotY((float)FlipNumberView.textFirstOf(FlipNumberView.this).getHeight());
            }
        });
        textView = this.textSecond;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException((String)"textSecond");
            return;
        }
        textView.post((Runnable)new Runnable(){

            @Override
            public final void run() {
                FlipNumberView.textSecondOf(FlipNumberView.this).setCameraDistance(FlipNumberView.this.getCamDist());
                FlipNumberView.textSecondOf(FlipNumberView.this).setPivotY((float)FlipNumberView.textSecondOf(FlipNumberView.this).getHeight());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_flip_number;
    }

    public final ViewPropertyAnimator getAnim() {
        return this.animator;
    }

    public final long getAnimDurat() {
        return this.animDuration;
    }

    public final float getCamDist() {
        return this.cameraDistance;
    }

    public final void setAnim(ViewPropertyAnimator viewPropertyAnimator) {
        this.animator = viewPropertyAnimator;
    }

    public final void setAnimDurat(long l) {
        long l2 = 1000;
        int n = l < l2 ? -1 : (l == l2 ? 0 : 1);
    }

    public final void setCamDist(float f) {
        this.cameraDistance = f;
    }

    /**
     * Sets the visible digit at once with no flip; values outside 0 to 9 are ignored.
     */
    public final void setUpperDigit(final int n) {
        if (n <= 9 && n >= 0) {
            this.getUpperView().setText((CharSequence)String.valueOf(n));
        }
    }

    /**
     * Animated change to digit n; values outside 0 to 9 are ignored. The work is posted to this
     * view's queue, so the upper and lower cards are picked when it runs, not when it is called.
     */
    public final void withDigit(final int n) {
        if (n <= 9 && n >= 0) {
            this.post(new Runnable(){

                @Override
                public final void run() {
                    // The text goes on the hidden lower card first; the flip then uncovers it as
                    // the upper card collapses.
                    TextView textView = FlipNumberView.lowerViewOf(FlipNumberView.this);
                    TextView textView2 = FlipNumberView.upperViewOf(FlipNumberView.this);
                    textView.setText((CharSequence)String.valueOf(n));
                    FlipNumberView.flipViews(FlipNumberView.this, textView, textView2);
                }
            });
        }
    }
}
