/*
 * Builds view models for a ViewModelProvider, giving each DKanbanViewModel the read-only flag
 * passed at construction and leaving every other class to the default no-argument factory.
 */
package com.wellator.transport.activity.kanban.dKanban;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class DriverViewModelFactory extends ViewModelProvider.NewInstanceFactory {


    private final boolean readOnly;

    public DriverViewModelFactory(boolean readOnly) {
        this.readOnly = readOnly;
    }


    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Only an exact class match is handled here; a subclass goes to super.
        if (Intrinsics.areEqual(modelClass, DKanbanViewModel.class)) {
            return (T) new DKanbanViewModel(readOnly);
        } else {
            return super.create(modelClass);
        }
    }
}
