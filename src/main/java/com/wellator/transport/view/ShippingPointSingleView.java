/*
 * Shows one loading or unloading point as an icon plus a line of text: the point's formatted time
 * in an accent color, followed by its place in gray. pointType picks both the icon and the accent
 * color, and color caches that accent, with -1 marking it unresolved. setPoint and setPointType
 * can be called before or after bindViews: updateIcon and updateInfo skip work while views are
 * missing, and bindViews runs both once the views are found.
 */
package com.wellator.transport.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.wellator.transport.R;
import com.wellator.transport.ViewIds;
import com.wellator.transport.database.model.FMUnloadingPoint;

import kotlin.jvm.internal.Intrinsics;

public final class ShippingPointSingleView
extends BaseBlinkView {
    /**
     * Accent color as an ARGB int; -1 means it must be looked up again from pointType.
     */
    private int color;
    private ImageView imageIcon;
    /**
     * Starts as 23, which selects the loading icon and the green accent.
     */
    private int pointType;
    private FMUnloadingPoint point;
    private TextView textPointInfo;

    public ShippingPointSingleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter((Object)context, (String)"context");
        Intrinsics.checkNotNullParameter((Object)attributeSet, (String)"attributeSet");
        this.pointType = 23;
        this.color = -1;
    }

    /**
     * Type 23 gives ic_loading_truck and green; any other type gives ic_unloading_truck and
     * blue_light. The color is resolved even when the icon view is not bound, so updateInfo can
     * use it.
     */
    private final void updateIcon() {
        ImageView imageView = this.imageIcon;
        if (imageView != null) {
            ImageView imageView2 = imageView;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException((String)"imageIcon");
                return;
            }
            int n = this.pointType == 23 ? R.drawable.ic_loading_truck : R.drawable.ic_unloading_truck;
            imageView2.setImageResource(n);
        }
        // Resolved only while unset, so a cached color lasts until setPointType resets it.
        if (this.color == -1) {
            Context context = this.getContext();
            int n = this.pointType == 23 ? R.color.green : R.color.blue_light;
            this.color = ContextCompat.getColor((Context)context, (int)n);
        }
    }

    private final void updateInfo() {
        // Nothing happens until the text view is bound and a point is set; whichever of the two
        // comes second triggers the text.
        if (this.textPointInfo != null && this.point != null) {
            DatePickerView.Companion formats = DatePickerView.FORMATS;
            FMUnloadingPoint fMUnloadingPoint = this.point;
            if (fMUnloadingPoint == null) {
                Intrinsics.throwUninitializedPropertyAccessException((String)"point");
                return;
            }
            // The point's time is formatted with the formatter's default pattern, the second
            // argument being left to its default.
            SpannableString spannableString = new SpannableString((CharSequence)DatePickerView.Companion.formatMillis$default(formats, fMUnloadingPoint.getTime(), null, 2, null));
            int n = this.color;
            int n2 = spannableString.length();
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE; the span covers the whole time string.
            spannableString.setSpan((Object)new ForegroundColorSpan(n), 0, n2, 33);
            TextView textView = this.textPointInfo;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException((String)"textPointInfo");
                return;
            }
            // setText replaces any earlier content, so repeated updates do not pile up text; the
            // place is then appended after a space.
            textView.setText((CharSequence)spannableString);
            StringBuilder builder = new StringBuilder().append(" ");
            fMUnloadingPoint = this.point;
            if (fMUnloadingPoint == null) {
                Intrinsics.throwUninitializedPropertyAccessException((String)"point");
                return;
            }
            spannableString = new SpannableString((CharSequence)builder.append(fMUnloadingPoint.getPlace()).toString());
            // The place is always colored gray_36, whatever the pointType.
            n = ContextCompat.getColor((Context)this.getContext(), (int)R.color.gray_36);
            n2 = spannableString.length();
            spannableString.setSpan((Object)new ForegroundColorSpan(n), 0, n2, 33);
            textView = this.textPointInfo;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException((String)"textPointInfo");
                return;
            }
            textView.append((CharSequence)spannableString);
        }
    }

    @Override
    public void bindViews(View view, Context context, TypedArray typedArray) {
        Intrinsics.checkNotNullParameter((Object)view, (String)"view");
        Intrinsics.checkNotNullParameter((Object)context, (String)"context");
        ImageView imageView = (ImageView)view.findViewById(ViewIds.imageIcon);
        Intrinsics.checkNotNullExpressionValue(imageView, (String)"view.imageIcon");
        this.imageIcon = imageView;
        view = view.findViewById(ViewIds.textPointInfo);
        Intrinsics.checkNotNullExpressionValue(view, (String)"view.textPointInfo");
        this.textPointInfo = (TextView)view;
        // Icon first, so the accent color is resolved before updateInfo builds the colored time.
        this.updateIcon();
        this.updateInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_shipping_point;
    }

    /**
     * Returns this so calls can be chained; the text updates at once if the views are already
     * bound.
     */
    public final ShippingPointSingleView setPoint(FMUnloadingPoint fMUnloadingPoint) {
        Intrinsics.checkNotNullParameter((Object)fMUnloadingPoint, (String)"point");
        this.point = fMUnloadingPoint;
        this.updateInfo();
        return this;
    }

    /**
     * Resetting color to -1 makes updateIcon pick the accent for the new type, and updateInfo then
     * recolors the time with it.
     */
    public final ShippingPointSingleView setPointType(int n) {
        ShippingPointSingleView shippingPointSingleView = this;
        shippingPointSingleView.pointType = n;
        shippingPointSingleView.color = -1;
        shippingPointSingleView.updateIcon();
        shippingPointSingleView.updateInfo();
        return this;
    }
}
