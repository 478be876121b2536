/*
 * Lets a ViewModelProvider build AppealListViewModel with an object ID and a hidden-items flag,
 * which the no-argument default can't supply; any other requested class falls through to the base
 * factory.
 */
package com.wellator.transport.activity.appeal.cache;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

public final class AppealViewModelFactory extends ViewModelProvider.NewInstanceFactory {
   private final String objectID;
   private final boolean includeHidden;

   public AppealViewModelFactory(String objectID, boolean includeHidden) {
      super();
      this.objectID = objectID;
      this.includeHidden = includeHidden;
   }

   @Override
   public <T extends ViewModel> T create(Class<T> modelClass) {
      if (Objects.equals(modelClass, AppealListViewModel.class)) {
         return (T) new AppealListViewModel(this.objectID, this.includeHidden);
      }
      return super.create(modelClass);
   }
}
