/*
 * Builds InboxViewModel with the tablet flag its constructor needs, which the default factory
 * cannot supply. Any other class, including a subclass, goes to NewInstanceFactory, which creates
 * it through its no-argument constructor.
 */
package com.wellator.transport.activity.inbox;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class NewsViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final boolean isTablet;

    public NewsViewModelFactory(boolean isTablet) {
        this.isTablet = isTablet;
    }

    @Override
    @NonNull
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        if (Intrinsics.areEqual(modelClass, InboxViewModel.class)) {
            InboxViewModel viewModel = new InboxViewModel(this.isTablet);
            return (T) viewModel;
        } else {
            return super.create(modelClass);
        }
    }
}
