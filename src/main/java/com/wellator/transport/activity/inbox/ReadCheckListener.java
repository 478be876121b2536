/*
 * Passes each change of a news row's read checkbox to NewsCallback.onReadChanged, along with the
 * item captured at bind time. NewsAdapter detaches it while setting the box programmatically.
 */
package com.wellator.transport.activity.inbox;

import android.widget.CompoundButton;

import com.wellator.transport.database.model.relations.FMInfoRelation;

final class ReadCheckListener implements CompoundButton.OnCheckedChangeListener {

  final NewsAdapter.NewsCallback callback;

  final FMInfoRelation relation;

  ReadCheckListener(NewsAdapter.NewsCallback callback, FMInfoRelation relation) {
    super();
    this.callback = callback;
    this.relation = relation;
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
    callback.onReadChanged(isChecked, relation);
  }
}
