/*
 * Shows a route summary: the first and last point as colored date-plus-place lines, a counter of
 * intermediate points, and optionally an expanded list of those points. Callers pass points
 * through setMultiplePoints or setTenderPoints and may ask for expansion through
 * showAdditionalPointsView. Each of these stores its state in fields and renders at once only if
 * the child views are already bound; otherwise bindViews renders from the stored items and
 * expanded flag. The click listener on the whole view depends on the mode: an external callback
 * for short routes, a dialog listing all points for longer ones, and a no-op once expanded.
 */
package com.wellator.transport.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.wellator.transport.App;
import com.wellator.transport.R;
import com.wellator.transport.ViewIds;
import com.wellator.transport.database.model.FMUnloadingPoint;
import com.wellator.transport.view.dialog.UnloadingPointsDialog;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShippingPointView extends BaseBlinkView {

    private TextView textLoadingInfo;

    private TextView textUnloadingInfo;

    private TextView textAdditionalPoints;

    private TextView textPointsCount;

    private LinearLayout linearAdditionalPointsContainer;

    /**
     * Route points in order. Index 0 is the loading point, the last index is the final unloading
     * point, and any points in between are additional points.
     */
    private FMUnloadingPoint[] items;

    /**
     * Set by showAdditionalPointsView and never cleared here. While it is true, bindViews also
     * lists the intermediate points.
     */
    private boolean expanded;

    /**
     * Stored by setExternClickAction only while no items are set. The show methods then attach it
     * as the click action for two-point or tender routes.
     */
    private Function0<Unit> externClickAction;

    @Override
    public int getLayoutId() {
        return R.layout.view_shipping_points;
    }

    public ShippingPointView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void bindViews(View view, Context context, TypedArray attributes) {
        this.textLoadingInfo = view.findViewById(ViewIds.textLoadingInfo);
        this.textUnloadingInfo = view.findViewById(ViewIds.textUnloadingInfo);

        ImageView imageLoading = view.findViewById(ViewIds.imageLoading);
        ImageView imageUnloading = view.findViewById(ViewIds.imageUnloading);

        this.textAdditionalPoints = view.findViewById(ViewIds.textAdditionalPoints);
        this.textPointsCount = view.findViewById(ViewIds.textPointsCount);
        this.linearAdditionalPointsContainer = view.findViewById(ViewIds.linearAdditionalPointsContainer);

        // The setters skip rendering while views are unbound, so this replays it. The tender
        // layout needs exactly two points and a first request ID equal to "tenders"; anything else
        // gets the dated layout.
        if (this.items != null) {
            // A two-point tender route is shown without dates
            if (this.items.length == 2 && "tenders".equals(this.items[0].getRequestID()))
                showTenderPoints();

            else showMultiplePoints();
        }

        // Runs after the main lines so that it overrides the counter visibility and click listener
        // they set.
        if (this.expanded)
            addAdditionalPoints();
    }

    /**
     * Shows only the first and last place, each with a leading space in gray, and hides the
     * counter. With a single item, both lines show the same place.
     */
    private void showTenderPoints() {
        if (this.externClickAction != null)
            this.setOnClickListener(new InfoCallbackClickListener(this.externClickAction));

        setGroupShowPointsBtnVisibility(View.GONE);

        String point = " " + this.items[0].getPlace();
        SpannableString spannableStringLoading = new SpannableString(point);
        int grayDarkerColor = ContextCompat.getColor(this.getContext(), R.color.gray_36);
        spannableStringLoading.setSpan(new ForegroundColorSpan(grayDarkerColor), 0,
                spannableStringLoading.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.textLoadingInfo.setText(spannableStringLoading);

        String lastPoint = " " + this.items[this.items.length - 1].getPlace();
        SpannableString spannableStringUnloading = new SpannableString(lastPoint);
        spannableStringUnloading.setSpan(new ForegroundColorSpan(grayDarkerColor), 0,
                spannableStringUnloading.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.textUnloadingInfo.setText(spannableStringUnloading);
    }

    private void showMultiplePoints() {
        // Loading info
        String loadingInfo = DatePickerView.Companion.formatMillis(this.items[0].getTime());
        SpannableString spannableStringLoading = new SpannableString(loadingInfo);
        int greenColor = ContextCompat.getColor(this.getContext(), R.color.green);
        spannableStringLoading.setSpan(new ForegroundColorSpan(greenColor), 0,
                spannableStringLoading.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.textLoadingInfo.setText(spannableStringLoading);

        String point = " " + this.items[0].getPlace();
        SpannableString spannableStringPoint = new SpannableString(point);
        int grayDarkerColor = ContextCompat.getColor(this.getContext(), R.color.gray_36);
        spannableStringPoint.setSpan(new ForegroundColorSpan(grayDarkerColor), 0,
                spannableStringPoint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.textLoadingInfo.append(spannableStringPoint);

        // Unloading info
        String unloadingInfo = DatePickerView.Companion.formatMillis(this.items[this.items.length - 1].getTime());
        SpannableString spannableStringUnloading = new SpannableString(unloadingInfo);
        int blueLightColor = ContextCompat.getColor(this.getContext(), R.color.blue_light);
        spannableStringUnloading.setSpan(new ForegroundColorSpan(blueLightColor), 0,
                spannableStringUnloading.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.textUnloadingInfo.setText(spannableStringUnloading);

        String lastPoint = " " + this.items[this.items.length - 1].getPlace();
        SpannableString spannableStringUnloadingPoint = new SpannableString(lastPoint);
        spannableStringUnloadingPoint.setSpan(new ForegroundColorSpan(grayDarkerColor), 0,
                spannableStringUnloadingPoint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.textUnloadingInfo.append(spannableStringUnloadingPoint);

        // Two or fewer points have no intermediate stops. The counter is hidden, and a click runs
        // the stored external action if there is one.
        if (this.items.length <= 2) {
            if (this.externClickAction != null)
                this.setOnClickListener(new PointsCallbackClickListener(this.externClickAction));

            setGroupShowPointsBtnVisibility(View.GONE);
            return;
        }

        setGroupShowPointsBtnVisibility(View.VISIBLE);

        // When expanded, the rows are already listed and no dialog listener is set. Otherwise a
        // click opens UnloadingPointsDialog with all items, but only if a current activity exists
        // and no such dialog is showing.
        if (!this.expanded)
            this.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    FragmentActivity activity = App.Companion.getUtils().getCurrentActivity();
                    if (activity != null) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        if (fragmentManager != null) {
                            if (!UnloadingPointsDialog.Companion.isShowing())
                                UnloadingPointsDialog.Companion.show(ShippingPointView.this.items, fragmentManager);
                        }
                    }
                }
            });

        // The counter is the total minus the two endpoints; for example, five points give "3".
        Object[] formatArgs = new Object[]{this.items.length - 2};
        String counterText = String.format("%d", Arrays.copyOf(formatArgs, formatArgs.length));

        this.textPointsCount.setText(counterText);
    }

    private void setGroupShowPointsBtnVisibility(int visibility) {
        this.textPointsCount.setVisibility(visibility);
        this.textAdditionalPoints.setVisibility(visibility);
    }

    /**
     * Reveals the container, hides the counter and replaces the dialog listener with a no-op, then
     * inflates one row per intermediate point.
     */
    private void addAdditionalPoints() {
        this.linearAdditionalPointsContainer.setVisibility(View.VISIBLE);
        setGroupShowPointsBtnVisibility(View.GONE);
        this.setOnClickListener( NoOpClickListener.instance );

        // Indices run from 1 to length - 2, skipping both endpoints. Five points add rows for
        // indices 1, 2 and 3, and with two or fewer points the body never runs.
        for(int i = 1; i <= this.items.length - 2; ++i) {
            // Passing this view as parent with attachToRoot false gives the row its layout params
            // without attaching it here, since it is added to the container below.
            View view = LayoutInflater.from(this.getContext()).inflate(R.layout.view_shipping_point, this, false);

            ImageView imageIcon = view.findViewById(ViewIds.imageIcon);
            imageIcon.setBackground(new ColorDrawable(Color.WHITE));

            String loadingInfo = DatePickerView.Companion.formatMillis(this.items[i].getTime());
            SpannableString spannableStringLoading = new SpannableString(loadingInfo);
            int blueLightColor = ContextCompat.getColor(this.getContext(), R.color.blue_light);
            spannableStringLoading.setSpan(new ForegroundColorSpan(blueLightColor), 0,
                    spannableStringLoading.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView)view.findViewById(ViewIds.textPointInfo)).setText(spannableStringLoading);

            String loadingPoint = " " + this.items[i].getPlace();
            SpannableString spannableStringPoint = new SpannableString(loadingPoint);
            int grayDarkerColor = ContextCompat.getColor(this.getContext(), R.color.gray_36);
            spannableStringPoint.setSpan(new ForegroundColorSpan(grayDarkerColor), 0,
                    spannableStringPoint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView)view.findViewById(ViewIds.textPointInfo)).append(spannableStringPoint);

            this.linearAdditionalPointsContainer.addView(view);
            if (i == this.items.length - 2)
                break;
        }
    }

    /**
     * Renders at once only when textLoadingInfo is bound; otherwise bindViews renders later.
     * bindViews then picks the layout by its own tender check, not by which setter was called.
     * Returns this for chaining.
     */
    public final ShippingPointView setMultiplePoints(FMUnloadingPoint[] items) {
        this.items = items;
        if (this.textLoadingInfo != null)
            showMultiplePoints();

        return this;
    }

    public final ShippingPointView setTenderPoints(FMUnloadingPoint[] items) {
        this.items = items;
        if (this.textLoadingInfo != null)
            showTenderPoints();

        return this;
    }

    /**
     * Marks the view expanded so that a later bindViews adds the rows, and adds them now if the
     * container is already bound.
     */
    public final ShippingPointView showAdditionalPointsView() {
        this.expanded = true;
        if (this.linearAdditionalPointsContainer != null)
            addAdditionalPoints();

        return this;
    }

    /**
     * Without items, the callback is only stored. With two or fewer items, it is attached
     * directly, or a null callback clears the listener. With more than two items, nothing changes
     * and the current listener stays.
     */
    public final void setExternClickAction(Function0<Unit> callback) {
        if (this.items != null) {
            if (this.items.length <= 2)
                if (callback != null)
                    this.setOnClickListener(new ExternClickListener(callback));

                else this.setOnClickListener(null);
        }
        else this.externClickAction = callback;
    }

    /**
     * Invokes the callback on each click. ExternClickListener and InfoCallbackClickListener behave
     * the same and differ only in where they are installed.
     */
    static final class PointsCallbackClickListener implements OnClickListener {
        final Function0 callback;

        PointsCallbackClickListener(Function0 callback) {
            this.callback = callback;
        }

        @Override
        public final void onClick(View it) {
            this.callback.invoke();
        }
    }

    static final class ExternClickListener implements OnClickListener {
        final Function0 callback;

        ExternClickListener(Function0 callback) {
            this.callback = callback;
        }

        @Override
        public final void onClick(View it) {
            this.callback.invoke();
        }
    }

    static final class InfoCallbackClickListener implements OnClickListener {
        final Function0 callback;

        InfoCallbackClickListener(Function0 callback) {
            this.callback = callback;
        }

        @Override
        public final void onClick(View it) {
            this.callback.invoke();
        }
    }

    /**
     * A shared instance installed on expansion that replaces the dialog listener, so clicks do
     * nothing while the view stays clickable.
     */
    static final class NoOpClickListener implements OnClickListener {
        public static final NoOpClickListener instance = new NoOpClickListener();

        @Override
        public final void onClick(View it) {
            //nothing
        }
    }
}
