/*
 * Base FrameLayout that inflates a subclass layout, binds its child views and can flash a
 * highlighted child by chaining eight alpha fades. Construction runs initView. initView inflates
 * getLayoutId(), hands the styled attributes from getStyleableId() to bindViews and sets the
 * required marker's visibility from the base boolean attribute. It then routes clicks through
 * handleClick to onTap and adds the inflated view. Subclasses supply views through
 * getHighlightedView and getRequiredView; when these return null, highlighting, blinking and the
 * required marker do nothing. The animating flag is true from the start of step 0 until the end of
 * step 7.
 */
package com.wellator.transport.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.wellator.transport.R;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBlinkView extends FrameLayout {
    private boolean animating;

    public BaseBlinkView(Context context, AttributeSet attribs) {
        super(context, attribs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attribs, "attribs");
        // initView runs inside this superclass constructor, so subclass overrides of getLayoutId,
        // getStyleableId and bindViews execute before any subclass field initializer or
        // constructor body, and an initializer on a field set in bindViews would overwrite it.
        initView(context, attribs);
    }

    private final void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The parent is passed only for layout params; attachToRoot is false, so the view is added
        // explicitly at the end, after binding and click setup.
        View view = inflater.inflate(getLayoutId(), this, false);

        // In the layout editor nothing is bound and no click listener is set, but the inflated
        // view is still added.
        if (!isInEditMode()) {
            // The default empty styleable array takes the else branch, so bindViews gets null and
            // the required marker keeps the visibility from its layout.
            if ((attrs != null) && !(getStyleableId().length == 0)) {
                TypedArray typedArray = context.obtainStyledAttributes(attrs, getStyleableId());
                bindViews(view, context, typedArray);
                TypedArray baseTypedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseBlinkView);
                View requiredView = getRequiredView();
                if (requiredView != null) {
                    // Index 0 of the base styleable is read as a boolean defaulting to false, so
                    // without that attribute the required marker becomes GONE.
                    requiredView.setVisibility(baseTypedArray.getBoolean(0, false) ? VISIBLE : GONE);
                }
                typedArray.recycle();
            }
            else bindViews(view, context, null);

            // A tap anywhere on this view goes to handleClick, which by default forwards to onTap.
            setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View it) {
                    handleClick();
                }
            });
        }

        addView(view);
    }

    // Calls blink with default arguments; bit 2 of the mask drops onEnd, bit 4 drops selected
    public static void blink$default(BaseBlinkView view, int step, Runnable onEnd, boolean selected, int mask, Object marker) {
        // Any non-null marker throws; bit 1 of the mask is not checked, so step is passed through
        // as given.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: recursionAnimate");
        }
        view.blink(step, (mask & 2) != 0 ? null : onEnd, (mask & 4) != 0 ? false : selected);
    }

    public void onPrepare() {}

    public void setHighlighted(boolean selected) {
        View highlightedView = getHighlightedView();
        if (highlightedView != null) {
            highlightedView.setSelected(selected);
        }
    }

    /**
     * True only when the required view exists and is VISIBLE; INVISIBLE and GONE both give false.
     */
    public final boolean isRequiredVisible() {
        View requiredView = getRequiredView();
        if (requiredView == null)  {
            return false;
        }
        else {
            View requiredView2 = getRequiredView();
            return requiredView2 != null && requiredView2.getVisibility() == VISIBLE;
        }
    }

    public boolean canAnimate() {
        return true;
    }

    public abstract void bindViews(View view, Context context, TypedArray styledAttributes);

    protected View getHighlightedView() {
        return null;
    }

    public abstract int getLayoutId();

    protected View getRequiredView() {
        return null;
    }

    protected int[] getStyleableId() {
        return new int[0];
    }

    protected void handleClick() {
        onTap();
    }

    // Fades the highlighted view out and in over steps 0..7; step 6 restores the given selection
    protected void blink(int step) {
        blink(step, null, false);
    }

    /**
     * Each step starts a 300 ms alpha animation whose end action calls the next step, so a start
     * at 0 runs eight fades, about 2400 ms, with alpha going 0,1,0,1,0,1,0,1. With no highlighted
     * view nothing animates and onEnd never runs.
     */
    protected void blink(final int step, final Runnable onEnd, final boolean selected) {
        final View highlightedView = getHighlightedView();
        if (highlightedView != null) {
            switch (step) {
                case 0:
                    // The selected argument of step 0 is ignored; the view's own selection is
                    // captured here and carried through steps 1 to 6, so step 6 can restore it
                    // after the view is forced selected for the blink.
                    boolean wasSelected = highlightedView.isSelected();
                    highlightedView.animate().alpha(0f).setDuration(300).withStartAction(new Runnable() {
                        @Override
                        public final void run() {
                            animating = true;
                        }
                    }).withEndAction(new Runnable() {
                        @Override
                        public final void run() {
                            highlightedView.setSelected(true);
                            blink(step + 1, onEnd, wasSelected);
                        }
                    });
                    break;
                case 6:
                    highlightedView.animate().alpha(0f).setDuration(300).withEndAction(new Runnable() {
                        @Override
                        public final void run() {
                            // The selection is restored while the view is transparent, so the
                            // change is hidden until the final fade in.
                            highlightedView.setSelected(selected);
                            blink(step + 1, onEnd, false);
                        }
                    });
                    break;
                case 7:
                    highlightedView.animate().alpha(1f).setDuration(300).withEndAction(new Runnable() {
                        @Override
                        public final void run() {
                            // Cleared before onEnd runs, so onEnd already sees the blink as
                            // finished.
                            animating = false;
                            if (onEnd != null) {
                                onEnd.run();
                            }
                        }
                    });
                    break;
                default:
                    // Steps 1 to 5 land here and alternate: odd steps fade in and even steps fade
                    // out, e.g. step 3 goes to alpha 1 and then calls step 4.
                    highlightedView.animate().alpha((step % 2 == 1) ? 1f : 0f).setDuration(300).withEndAction(new Runnable() {
                        @Override
                        public final void run() {
                            blink(step + 1, onEnd, selected);
                        }
                    });
                    break;
            }
        }
    }

    public void onTap() {}

    public void onReset() {}

    public final void setRequired(boolean required) {
        View requiredView = getRequiredView();
        if (requiredView != null) {
            // GONE rather than INVISIBLE, so the marker gives up its layout space when not
            // required.
            requiredView.setVisibility(required ? VISIBLE : GONE);
        }
    }

    // Sets the animating flag of the given view
    public static final void access$setAnimating$p(BaseBlinkView receiver, boolean animating) {
        receiver.animating = animating;
    }
}
