/*
 * Creates ListViewModel with a section name and a selectable flag, which the default no-argument
 * factory cannot supply; any other class falls back to that default.
 */
package com.wellator.transport.activity.list2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class PickerViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final String section;
    private final boolean selectable;

    @Override
    public <T extends ViewModel> T create( Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // Only an exact class match counts, so a subclass of ListViewModel takes the default path.
        if (Intrinsics.areEqual(cls, ListViewModel.class)) {
            return (T) new ListViewModel(this.section,  this.selectable);
        }
        return super.create(cls);
    }

    public PickerViewModelFactory(String str, boolean z) {
        super();
        Intrinsics.checkNotNullParameter(str, "section");
        this.section = str;
        this.selectable = z;
    }
}
