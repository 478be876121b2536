/*
 * Base RecyclerView holder for kanban cards. `bind` stores the item and listener, then asks the
 * item for a `KanbanItemBinder` that fills the card's number, transport info, danger classes,
 * price, unloading points and optional costs column. Button results from the binder arrive through
 * one shared `ButtonCallback`, which forwards them to the listener and shows the progress bar on
 * confirm. `setClickListener` routes taps on several card views to one external action. `bind`
 * must run before anything that reads the item, or `getItem` throws.
 */
package com.wellator.transport.activity.kanban.adapter.holder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.wellator.transport.TransportUtils;
import com.wellator.transport.R;
import com.wellator.transport.ViewIds;
import com.wellator.transport.activity.kanban.KanbanListBase;
import com.wellator.transport.activity.bidding2.ButtonCallback;
import com.wellator.transport.activity.bidding2.KanbanItemBinder;
import com.wellator.transport.database.model.FMBaseKanbanItem;
import com.wellator.transport.view.AnalogTimer;
import com.wellator.transport.view.CostsColumnView;
import com.wellator.transport.view.ShippingPointView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class KanbanItemViewHolder<T extends FMBaseKanbanItem> extends RecyclerView.ViewHolder {

    /**
     * Receives button results for the bound item; `onButtonError` is optional and does nothing
     * unless overridden.
     */
    public interface Listener<T> {
        void onButtonClick(String key, T item, Bundle params);

        default void onButtonError(String key, T item, Bundle params) {}

        final class ListenerDefaults {
            /**
             * Only checks that `key` is non-null and does nothing else.
             */
            public static <T> void defaultClick(Listener<T> common, String key, T item, Bundle params) {
                Intrinsics.checkNotNullParameter(key, "buttonType");
            }
        }
    }

    /**
     * May be null; every callback checks it before forwarding.
     */
    private Listener<T> listener;

    /**
     * Null until the first `bind`; `getItem` and `createViewBuilder` throw if called earlier.
     */
    protected T item;

    protected final Listener<T> getListener() {
        return listener;
    }

    protected final T getItem() {
        T item = this.item;
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            // The preceding call always throws; this line only lets the method compile without a
            // return.
            throw null;
        }

        return item;
    }

    /**
     * One instance per holder, so it always reports against whichever item is bound when a button
     * fires.
     */
    private final ButtonCallback actionListener = new ButtonCallback() {

        @Override
        public void onConfirm(String key, Bundle params) {
            Intrinsics.checkNotNullParameter(key, "buttonType");
            Listener<T> listener = KanbanItemViewHolder.this.getListener();
            if (listener != null) {
                listener.onButtonClick(key, KanbanItemViewHolder.this.getItem(), params);
            }
            // Progress is shown even when no listener is set.
            KanbanItemViewHolder.this.showProgress();
        }

        @Override
        public void onDecline(String key, Bundle error) {
            Intrinsics.checkNotNullParameter(key, "buttonType");
            Intrinsics.checkNotNullParameter(error, "error");
            Listener<T> listener = KanbanItemViewHolder.this.getListener();
            if (listener != null) {
                listener.onButtonError(key, KanbanItemViewHolder.this.getItem(), error);
            }
        }
    };

    protected final ButtonCallback getActionListener() {
        return actionListener;
    }

    // Kotlin holders (DKanbanAdapter) name it buttonCallback
    protected final ButtonCallback getButtonCallback() {
        return actionListener;
    }

    /**
     * Asks the item for a new binder tied to `cardMain` on each call; `bind` therefore obtains two
     * separate binders.
     */
    protected final KanbanItemBinder<?> createViewBuilder() {
        T item = this.item;
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        return item.getViewBuilder(itemView.getContext(), (CardView) itemView.findViewById(ViewIds.cardMain));
    }

    public KanbanItemViewHolder(LayoutInflater inflater, ViewGroup root, int layoutId) {
        super(inflate(inflater, root, layoutId));
    }

    private static View inflate(LayoutInflater inflater, ViewGroup root, int layoutId) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(root, "root");
        // Passing `false` leaves attaching to the RecyclerView, while `root` still supplies layout
        // params.
        return inflater.inflate(layoutId, (root), false);
    }

    /**
     * Calls {@link #bind} with a null listener when bit 2 of {@code mask} is set.
     */
    public static void bind$default(KanbanItemViewHolder holder, FMBaseKanbanItem item, Listener listener, int mask, Object marker) {
        // A non-null marker is rejected outright.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: init");
        }
        // Mask 2 or 3 passes null as the listener; mask 0 or 1 passes the given one.
        holder.bind(item, (mask & 2) != 0 ? null : listener);
    }

    public void bind(T item, Listener<T> listener) {
        Intrinsics.checkNotNullParameter(item, "item");

        // Both fields are set before `createViewBuilder`, which reads `this.item`.
        this.listener = listener;
        this.item = item;
        TransportUtils.setBackgroundTint((CardView)itemView.findViewById(ViewIds.cardMain), createViewBuilder().getLayoutId());
        // Hides any progress left over when a recycled view is rebound; skipped if the layout has
        // no progress bar.
        if ((((ProgressBar)itemView.findViewById(ViewIds.progressBar)) != null)) {
            ((ProgressBar)itemView.findViewById(ViewIds.progressBar)).setVisibility(ProgressBar.INVISIBLE);
        }
        KanbanItemBinder<?> binder = createViewBuilder();
        binder.initNumber((TextView)itemView.findViewById(ViewIds.textProposalID));
        binder.initTransportInfo((TextView)itemView.findViewById(R.id.textTransportInfo), true);
        // The danger classes shown come from `KanbanListBase.DangerClassMapper.map(item)`.
        binder.initDangerClasses((LinearLayout)itemView.findViewById(ViewIds.linearDangerClasses), KanbanListBase.DangerClassMapper.map(item));
        if (((TextView)itemView.findViewById(ViewIds.textPrice)) != null) {
            // The price icon takes the visibility value returned by `initPriceInfo`; both views
            // must exist in the layout.
            if (((ImageView)itemView.findViewById(ViewIds.imagePrice)) != null) {
                ((ImageView)itemView.findViewById(ViewIds.imagePrice)).setVisibility(binder.initPriceInfo((TextView)itemView.findViewById(ViewIds.textPrice)));
            }
        }
        binder.initUnloadingPoints((ShippingPointView)itemView.findViewById(ViewIds.viewShippingPoints));
        // The costs column is optional per layout and bound only when present.
        if (((CostsColumnView)itemView.findViewById(ViewIds.costsColumn)) != null) {
            binder.bindCosts((CostsColumnView)itemView.findViewById(ViewIds.costsColumn));
        }
    }

    public void setClickListener(Function2<? super T, ? super Bundle, Unit> clickAction) {
        // Adapts the action to the no-argument function type that `ShippingPointView` takes; it
        // checks for null at call time, so a null action yields a no-op.
        class ExternClickAction extends Lambda<Unit> implements Function0<Unit> {
            private final void callExtern() {
                if ((clickAction != null)) {
                    clickAction.invoke(getItem(), null);
                }
            }

            ExternClickAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                callExtern();
                return Unit.INSTANCE;
            }

        }

        // Shipping points receive an action even when `clickAction` is null, in which case tapping
        // does nothing.
        if (((ShippingPointView)itemView.findViewById(ViewIds.viewShippingPoints)) != null) {
            ((ShippingPointView)itemView.findViewById(ViewIds.viewShippingPoints)).setExternClickAction(new ExternClickAction());
        }
        if ((clickAction != null)) {
            itemView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    // `getItem` is read at click time, so the tap reports the item bound then, not
                    // when the listener was set.
                    clickAction.invoke(getItem(), null);
                }
            });
            ((AnalogTimer)itemView.findViewById(ViewIds.analogTimer)).setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    clickAction.invoke(getItem(), null);
                }
            });
            ((TextView)itemView.findViewById(ViewIds.textProposalID)).setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    clickAction.invoke(getItem(), null);
                }
            });
            if (((CostsColumnView)itemView.findViewById(ViewIds.costsColumn)) != null) {
                ((CostsColumnView)itemView.findViewById(ViewIds.costsColumn)).setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        clickAction.invoke(getItem(), null);
                    }
                });
            }
        } else {
            // A null action clears the listeners that the other branch set, so a recycled view
            // stops reacting to taps.
            itemView.setOnClickListener(null);
            ((AnalogTimer)itemView.findViewById(ViewIds.analogTimer)).setOnClickListener(null);
            ((TextView)itemView.findViewById(ViewIds.textProposalID)).setOnClickListener(null);
            if (((CostsColumnView)itemView.findViewById(ViewIds.costsColumn)) != null) {
                ((CostsColumnView)itemView.findViewById(ViewIds.costsColumn)).setOnClickListener(null);
            }
        }
    }

    public void showProgress() {
        ((ProgressBar)itemView.findViewById(ViewIds.progressBar)).setVisibility(ProgressBar.VISIBLE);
    }

    /**
     * Builds a fresh binder to fill the subtitle, only when the layout has one.
     */
    public final void showStatus() {
        if (((TextView)itemView.findViewById(ViewIds.textSubtitle)) != null) {
            createViewBuilder().initSubtitle((TextView)itemView.findViewById(ViewIds.textSubtitle));
        }
    }

}
