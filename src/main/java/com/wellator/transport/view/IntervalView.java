/*
 * Row with a header, a required star and two value views of type T. bindViews runs during base
 * construction. It looks the four views up by id and fills the header from index 0 of the interval
 * styled attributes, and the base class then toggles the star as the required marker. Highlighting
 * recolors the header instead of selecting a view, and a blink shows getMessage() as a long toast
 * instead of animating. Each getter throws UninitializedPropertyAccessException while its field is
 * null, as after construction in edit mode, where bindViews is never called.
 */
package com.wellator.transport.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.wellator.transport.R;
import com.wellator.transport.R;

import kotlin.jvm.internal.Intrinsics;

public abstract class IntervalView<T extends View> extends BaseBlinkView {
    /**
     * These four fields need to stay without initializers: bindViews sets them before this class's
     * constructor body, and an initializer would run afterwards and clear them.
     */
    public T valueBegin;
    public T valueEnd;
    protected TextView textHeader;
    protected TextView textStar;

    public IntervalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    @Override
    public void setHighlighted(boolean selected) {
        // Does not call the base version and getHighlightedView stays null, so selection shows
        // only as header color: red when selected, gray_69 otherwise.
        TextView header = this.textHeader;
        if (header == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textHeader");
            throw null;
        } else {
            header.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.red : R.color.gray_69));
        }
    }

    @Override
    public void bindViews(View view, Context context, TypedArray styledAttributes) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(context, "context");
        View starView = view.findViewById(R.id.textStar);
        Intrinsics.checkNotNullExpressionValue(starView, "view.findViewById(R.id.textStar)");
        this.textStar = (TextView) starView;
        View headerView = view.findViewById(R.id.textHeader);
        Intrinsics.checkNotNullExpressionValue(headerView, "view.findViewById(R.id.textHeader)");
        this.textHeader = (TextView) headerView;
        View beginView = view.findViewById(R.id.valueBegin);
        Intrinsics.checkNotNullExpressionValue(beginView, "view.findViewById(R.id.valueBegin)");
        // Unchecked cast: T is erased, so a layout view of the wrong type fails only later where a
        // caller uses it as T.
        this.valueBegin = (T) beginView;
        View endView = view.findViewById(R.id.valueEnd);
        Intrinsics.checkNotNullExpressionValue(endView, "view.findViewById(R.id.valueEnd)");
        this.valueEnd = (T) endView;
        // Without styled attributes the header keeps its layout text; when the attribute at index
        // 0 is absent, getString yields null and the header text is cleared.
        if (styledAttributes != null) {
            TextView header = this.textHeader;
            if (header == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textHeader");
                throw null;
            } else {
                header.setText(styledAttributes.getString(0));
            }
        }
    }

    public abstract String getMessage();

    @Override
    protected View getRequiredView() {
        // The star is the required marker, so base setRequired and isRequiredVisible act on it;
        // unlike the base default, this throws instead of returning null before bindViews has run.
        TextView star = this.textStar;
        if (star == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textStar");
            throw null;
        } else {
            return (View)star;
        }
    }

    @Override
    protected int[] getStyleableId() {
        // Returning this array routes the interval attributes, header text at index 0, into
        // bindViews when initView reads styled attributes.
        int[] styleable = R.styleable.BaseIntervalView;
        Intrinsics.checkNotNullExpressionValue(styleable, "R.styleable.BaseIntervalView");
        return styleable;
    }

    protected final TextView getTextHeader() {
        TextView header = this.textHeader;
        if (header == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textHeader");
            throw null;
        } else {
            return header;
        }
    }

    protected final TextView getTextStar() {
        TextView star = this.textStar;
        if (star == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textStar");
            throw null;
        } else {
            return star;
        }
    }

    public final T getValueBegin() {
        T begin = this.valueBegin;
        if (begin == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueBegin");
            throw null;
        } else {
            return begin;
        }
    }

    public final T getValueEnd() {
        T end = this.valueEnd;
        if (end == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueEnd");
            throw null;
        } else {
            return end;
        }
    }

    @Override
    protected void blink(int step, Runnable onEnd, boolean selected) {
        // Replaces the fade sequence: step, onEnd and selected are ignored, so onEnd never runs
        // and the animating flag is never set.
        Toast.makeText(this.getContext(), this.getMessage(), Toast.LENGTH_LONG).show();
    }

    public void clearHighlight() {
        // Goes through the overridden setHighlighted, so it resets the header to gray_69.
        setHighlighted(false);
    }

    public final void setHeader(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        TextView header = this.textHeader;
        if (header == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textHeader");
            throw null;
        } else {
            header.setText(text);
        }
    }

    protected final void setTextHeader(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        textHeader = textView;
    }

    protected final void setTextStar(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        textStar = textView;
    }

    public final void setValueBegin(T view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        valueBegin = view;
    }

    public final void setValueEnd(T view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        valueEnd = view;
    }
}
