/*
 * Creates a MonitorPagedList built with the pagination flag that was given to the factory. Any
 * other ViewModel class falls back to the no-argument construction of NewInstanceFactory.
 */
package com.wellator.transport.activity.bidding;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class BiddingViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final boolean usePagination;

    public BiddingViewModelFactory(boolean usePagination) {
        this.usePagination = usePagination;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The class must match exactly; a subclass of MonitorPagedList takes the default path.
        if (Intrinsics.areEqual(modelClass, MonitorPagedList.class)) {
            return (T) new MonitorPagedList(usePagination);
        } else {
            return super.create(modelClass);
        }
    }
}
