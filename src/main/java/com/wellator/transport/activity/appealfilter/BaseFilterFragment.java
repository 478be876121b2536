/*
 * Abstract base for filter fragments: subclasses supply a title, their filter state as a Bundle, a
 * reset and an invalid-field position, and onDestroyView calls clearViewCache, which does nothing
 * here.
 */
package com.wellator.transport.activity.appealfilter;

import android.os.Bundle;
import android.widget.EditText;

import com.wellator.transport.fragment.BaseFragment;

public abstract class BaseFilterFragment extends BaseFragment {
   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   public void clearViewCache() {}

   public abstract Bundle collectFilterState();

   public abstract Integer getInvalidFieldTop();

   public EditText getSearchInput() {
      // Subclasses without a search field keep this null default.
      return null;
   }

   public abstract String getTitle();

   public abstract void resetFilters();
}
