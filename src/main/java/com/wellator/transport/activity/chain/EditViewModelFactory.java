/*
 * Builds a ChainEditViewModel carrying the id and edit mode given at construction, which the
 * default no-argument factory could not supply; every other class goes to the default factory.
 */
package com.wellator.transport.activity.chain;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.wellator.transport.activity.driver.EditMode;

public final class EditViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final String id;
    private final EditMode editAction;

    public EditViewModelFactory(String id, EditMode editAction) {
        super();
        this.id = id;
        this.editAction = editAction;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (ChainEditViewModel.class.equals(modelClass)) {
            return (T) new ChainEditViewModel(id, editAction);
        }
        // The inherited factory creates the class through its public no-argument constructor.
        return super.create(modelClass);
    }
}
