/*
 * Contract for a screen that hosts a filter fragment and accepts a filter state Bundle to apply.
 */
package com.wellator.transport.activity.filter;

import android.os.Bundle;

import com.wellator.transport.activity.appealfilter.BaseFilterFragment;

public interface FilterScreen {
  void applyState(Bundle state);

  BaseFilterFragment getFilterFragment();
}
