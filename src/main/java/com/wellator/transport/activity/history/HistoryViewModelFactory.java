/*
 * Builds KanbanPagingViewModel with the tenders and staggered flags given at construction, and
 * leaves any other class to the default factory.
 */
package com.wellator.transport.activity.history;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final boolean tenders;
    private final boolean staggered;

    public HistoryViewModelFactory(boolean tenders, boolean staggered) {
        this.tenders = tenders;
        this.staggered = staggered;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Only an exact class match is handled; anything else, subclasses included, falls through
        // to the default no-argument creation.
        if (Intrinsics.areEqual(modelClass, KanbanPagingViewModel.class)) {
            return (T) new KanbanPagingViewModel(this.tenders, this.staggered);
        }
        return super.create(modelClass);
    }
}
