/*
 * Forwards a click on a news row's detail icon to NewsCallback.onItemClick, passing the item
 * captured when NewsAdapter bound that row.
 */
package com.wellator.transport.activity.inbox;

import android.view.View;

import com.wellator.transport.database.model.relations.FMInfoRelation;

final class NewsClickListener implements View.OnClickListener {

  final NewsAdapter.NewsCallback callback;

  final FMInfoRelation relation;

  NewsClickListener(NewsAdapter.NewsCallback callback, FMInfoRelation relation) {
    super();
    this.callback = callback;
    this.relation = relation;
  }

  @Override
  public final void onClick(View it) {
    this.callback.onItemClick(this.relation);

  }
}
