/*
 * Shows paged FMRequest rows in a RecyclerView, one view_timing row per request with its number
 * and date. Rows come from a PagedList submitted to the FMBaseListAdapter base, which compares
 * items with its default diff callback. Each bound row forwards taps to the callback given at
 * construction, passing the request that row currently shows.
 */
package com.wellator.transport.activity.orders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellator.transport.R;
import com.wellator.transport.ViewIds;
import com.wellator.transport.adapter.FMBaseListAdapter;
import com.wellator.transport.database.model.FMRequest;
import com.wellator.transport.view.DatePickerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TimingAdapter extends FMBaseListAdapter<FMRequest> {
    private final Function1<FMRequest, Unit> onItemClickCallback;

    public TimingAdapter(@NotNull Function1<? super FMRequest, Unit> onItemClickCallback) {
        // Mask 1 makes the base pick its default diff callback, which matches requests by guid and
        // replicator; the null argument is ignored.
        super(null, 1, null);
        Intrinsics.checkNotNullParameter(onItemClickCallback, "onItemClickCallback");
        // The cast holds in use because the callback is only ever invoked with FMRequest values.
        this.onItemClickCallback = (Function1<FMRequest, Unit>) onItemClickCallback;
    }

    @NotNull
    @Override
    public TimingViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.view_timing, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater\n         \u2026ew_timing, parent, false)");
        return new TimingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getItem may return null for a position without a loaded item, and binding is then
        // skipped.
        FMRequest item = getItem(position);
        if (item != null) {
            // The cast holds because onCreateViewHolder only creates TimingViewHolder instances.
            TimingViewHolder timingViewHolder = (TimingViewHolder) holder;
            timingViewHolder.bind(item);
        }
    }

    public final class TimingViewHolder extends RecyclerView.ViewHolder {
        public TimingViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }

        public final void bind(@NotNull FMRequest fmRequestRelation) {
            Intrinsics.checkNotNullParameter(fmRequestRelation, "fmRequestRelation");
            TextView textNumber = itemView.findViewById(ViewIds.textNumber);
            Intrinsics.checkNotNullExpressionValue(textNumber, "itemView.textNumber");
            textNumber.setText(fmRequestRelation.getNumber());

            TextView textTime = itemView.findViewById(ViewIds.textTime);
            Intrinsics.checkNotNullExpressionValue(textTime, "itemView.textTime");
            // The date is shown as two-digit day, two-digit month and four-digit year, separated
            // by dots.
            textTime.setText(DatePickerView.Companion.format(fmRequestRelation.getDate(), "dd.MM.yyyy"));

            // A recycled holder gets a new listener on each bind, so a tap reports the row's
            // current request and not one it showed earlier.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    TimingAdapter.getOnItemClickCallback(TimingAdapter.this).invoke(fmRequestRelation);
                }
            };
            itemView.setOnClickListener(listener);
        }
    }

    /**
     * Static accessor that lets the holder's listener reach the private callback.
     */
    public static final Function1 getOnItemClickCallback(TimingAdapter $this) {
        return $this.onItemClickCallback;
    }
}
