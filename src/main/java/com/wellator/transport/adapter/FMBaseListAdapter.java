/*
 * Base paged RecyclerView adapter for FMBase items, supplying a diff callback that subclasses may
 * keep or replace. The default callback treats two items as the same row when guid and replicator
 * match, and as unchanged when they are equal, so list updates animate only rows that actually
 * changed.
 */
package com.wellator.transport.adapter;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellator.transport.database.model.FMBase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class FMBaseListAdapter<T extends FMBase> extends PagedListAdapter<T, RecyclerView.ViewHolder> {
    public FMBaseListAdapter(@NotNull DiffUtil.ItemCallback<T> callback) {
        super(callback);
        Intrinsics.checkNotNullParameter(callback, "callback");
    }


    /**
     * Uses DefaultDiffCallback, the same result as setting mask bit 0 in the constructor below.
     */
    public FMBaseListAdapter() {
        this(new DefaultDiffCallback());
    }

    // Default-argument constructor: bit 0 of mask selects the default diff callback
    public FMBaseListAdapter(DiffUtil.ItemCallback callback, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new DefaultDiffCallback() : callback);
    }

    public static final class DefaultDiffCallback extends DiffUtil.ItemCallback {
        DefaultDiffCallback() {}

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            // The raw ItemCallback passes Object, so these overrides cast and delegate to the
            // typed versions; an item that is not an FMBase throws ClassCastException.
            return areContentsTheSame((FMBase) oldItem, (FMBase) newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return areItemsTheSame((FMBase) oldItem, (FMBase) newItem);
        }

        public boolean areItemsTheSame(FMBase oldItem, FMBase newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Both guid (compared null-safely) and replicator must match, so the same guid from a
            // different replicator counts as a different row.
            return Intrinsics.areEqual(oldItem.getGuid(), newItem.getGuid())
                    && oldItem.getReplicator() == newItem.getReplicator();
        }

        public boolean areContentsTheSame(FMBase oldItem, FMBase newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Relies on FMBase equals, so detecting changed content is only as precise as that
            // method.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }
}
