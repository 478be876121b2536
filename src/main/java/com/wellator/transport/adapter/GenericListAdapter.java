/*
 * Base for paged RecyclerView adapters over any item type, taking the diff callback from
 * subclasses; unlike FMBaseListAdapter, it offers no default comparison.
 */
package com.wellator.transport.adapter;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class GenericListAdapter<T> extends PagedListAdapter<T, RecyclerView.ViewHolder> {
    public GenericListAdapter(@NotNull DiffUtil.ItemCallback<T> callback) {
        super(callback);
        Intrinsics.checkNotNullParameter(callback, "callback");
    }
}
