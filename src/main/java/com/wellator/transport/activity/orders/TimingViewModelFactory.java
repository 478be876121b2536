/*
 * Creates RequestViewModel instances with a compact flag, which the default no-argument
 * instantiation cannot supply.
 */
package com.wellator.transport.activity.orders;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TimingViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final boolean compact;

    public TimingViewModelFactory(boolean compact) {
        this.compact = compact;
    }

    @NotNull
    @Override
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Any other class falls back to NewInstanceFactory and its no-argument construction.
        if (Intrinsics.areEqual(modelClass, RequestViewModel.class))
            return (T) new RequestViewModel(compact);
        return super.create(modelClass);
    }
}
