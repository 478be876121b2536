/*
 * Creates view models for the kanban screen, passing a compact-mode flag fixed at construction
 * into StatusHaulViewModel; every other class is left to the default factory.
 */
package com.wellator.transport.activity.kanban.fKanban;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class KanbanViewModelFactory extends ViewModelProvider.NewInstanceFactory
{
    private final boolean isCompact;

    public KanbanViewModelFactory(boolean isCompact)
    {
        this.isCompact = isCompact;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass)
    {
        // Other classes fall back to NewInstanceFactory, which needs a public no-argument
        // constructor and does not receive isCompact.
        if (Intrinsics.areEqual(modelClass, StatusHaulViewModel.class))
            return (T) new StatusHaulViewModel(this.isCompact);

        return super.create(modelClass);
    }
}
