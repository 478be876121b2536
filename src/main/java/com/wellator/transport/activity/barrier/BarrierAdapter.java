/*
 * Shows each barrier as a row with its name and Open and Close buttons, where only the button for
 * the opposite of the barrier's current state is enabled. The view holder inflates a tablet or
 * phone row layout, chosen by the adapter's flag. bind hands each button to a new
 * RippleBubbleAnimator with a colour (green for Open, red for Close) and an action. That action
 * disables the tapped button and passes the barrier to the adapter's single click callback.
 */
package com.wellator.transport.activity.barrier;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.wellator.transport.R;
import com.wellator.transport.ViewIds;
import com.wellator.transport.activity.bidding2.RippleBubbleAnimator;
import com.wellator.transport.adapter.FMBaseListAdapter;
import com.wellator.transport.database.model.FMBarrier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BarrierAdapter extends FMBaseListAdapter<FMBarrier> {

    /**
     * Picks the row layout when each view holder is inflated; fixed for the adapter's lifetime.
     */
    private final boolean isTablet;
    /**
     * One callback for every row and both buttons; it gets only the barrier, not which button was
     * tapped, so the receiver must work out the direction from the barrier itself.
     */
    private final Function1<FMBarrier, Unit> onBarrierClick;

    public BarrierAdapter(
            boolean isTablet,
            Function1<? super FMBarrier, Unit> callback
    ) {
        super(null, 1, null);
        this.isTablet = isTablet;
        // The cast narrows the wildcard type so the callback can be stored; it is only ever
        // invoked with FMBarrier values.
        this.onBarrierClick = (Function1<FMBarrier,  Unit>) callback;
    }

    @Override
    public BarrierViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new BarrierViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FMBarrier barrier = getItem(position);
        // A null item leaves the row unbound, so it keeps whatever it showed before.
        if (barrier != null) {
            ((BarrierViewHolder) holder).bind(barrier);
        }
    }

    public final class BarrierViewHolder extends RecyclerView.ViewHolder {
        public BarrierViewHolder(ViewGroup viewGroup) {
            // attachToRoot is false because the RecyclerView adds the row itself.
            super(LayoutInflater.from(viewGroup.getContext())
                    .inflate(BarrierAdapter.this.isTablet ? R.layout.view_barrier_tablet : R.layout.view_barrier, viewGroup,
                            false));
        }

        public final void bind(FMBarrier barrier) {
            ConstraintLayout constraintLayout = (ConstraintLayout) itemView.findViewById(ViewIds.mainContainer);
            // Clips the container's children, including the ripple bubble, to the container's
            // outline shape.
            constraintLayout.setClipToOutline(true);
            Button button = (Button) itemView.findViewById(ViewIds.btnOpen);
            // The two enabled flags are opposites: an open barrier (isOpen true) offers only
            // Close, a closed one only Open.
            button.setEnabled(!barrier.isOpen());
            Button button2 = (Button) itemView.findViewById(ViewIds.btnClose);
            button2.setEnabled(barrier.isOpen());
            TextView textView = (TextView) itemView.findViewById(ViewIds.textTitle);
            textView.setText(barrier.getName());
            // ripple animator instance
            ConstraintLayout constraintLayout2 = (ConstraintLayout) itemView.findViewById(ViewIds.mainContainer);
            FrameLayout frameLayout = (FrameLayout) itemView.findViewById(ViewIds.frameBubble);
            // A fresh animator is built on every bind, over this row's container and bubble frame.
            RippleBubbleAnimator rippleBubbleAnimator = new RippleBubbleAnimator(constraintLayout2, frameLayout);
            // attach ripple to the Open button
            Button button3 = (Button) itemView.findViewById(ViewIds.btnOpen);
            Context context = itemView.getContext();
            // disables the Open button and reports the barrier
            final class OpenAction extends Lambda<Unit> implements Function0<Unit> {
                OpenAction() {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    // Returns Unit so the class fits the Function0<Unit> type that
                    // attachTouchListener expects.
                    disableAndNotify();
                    return Unit.INSTANCE;
                }

                public final void disableAndNotify() {
                    Button button = (Button) itemView.findViewById(ViewIds.btnOpen);
                    // The button stays disabled until the next bind recomputes both buttons from
                    // isOpen.
                    button.setEnabled(false);
                    // barrier is the instance captured when this row was bound.
                    onBarrierClick.invoke(barrier);
                }
            }

            rippleBubbleAnimator.attachTouchListener(button3, ContextCompat.getColor(context, R.color.green), new OpenAction());
            // attach ripple to the Close button
            Button button4 = (Button) itemView.findViewById(ViewIds.btnClose);
            Context context2 = itemView.getContext();
            // disables the Close button and reports the barrier
            final class CloseAction extends Lambda<Unit> implements Function0<Unit> {
                CloseAction() {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    disableAndNotify();
                    return Unit.INSTANCE;
                }

                public final void disableAndNotify() {
                    Button button = (Button) itemView.findViewById(ViewIds.btnClose);
                    // Same steps as the Open action but on the Close button; both report the same
                    // barrier through the same callback.
                    button.setEnabled(false);
                    onBarrierClick.invoke(barrier);
                }
            }

            rippleBubbleAnimator.attachTouchListener(button4, ContextCompat.getColor(context2, R.color.red), new CloseAction());
        }

    }
}
