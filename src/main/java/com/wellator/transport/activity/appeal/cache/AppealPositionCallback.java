/*
 * Carries a position found on a background thread back to the main thread and passes it unchanged
 * to the finder's callback; the view model argument it receives plays no part in the result.
 */
package com.wellator.transport.activity.appeal.cache;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.AnkoAsyncContext;

final class AppealPositionCallback extends Lambda<Unit> implements Function1<AppealListViewModel, Unit> {
   final int position;
   final AppealPositionFinder finder;

   public final void notifyPosition(AppealListViewModel it) {
      this.finder.callback.invoke(this.position);
   }

   @Override
   public Unit invoke(AppealListViewModel it) {
      this.notifyPosition(it);
      return Unit.INSTANCE;
   }

   AppealPositionCallback(int position, AppealPositionFinder finder, AnkoAsyncContext receiver) {
      super(1);
      this.position = position;
      this.finder = finder;
   }
}
