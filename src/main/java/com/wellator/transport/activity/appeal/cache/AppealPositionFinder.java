/*
 * Runs on a background thread: it asks the message DAO for the appeal's position, then schedules
 * AppealPositionCallback on the main thread with that number. Because the Anko async context holds
 * the view model weakly, the main-thread step is skipped if the view model has been garbage
 * collected.
 */
package com.wellator.transport.activity.appeal.cache;

import com.wellator.transport.App;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

final class AppealPositionFinder extends Lambda<Unit> implements Function1<AnkoAsyncContext<AppealListViewModel>, Unit> {
   final String appealID;
   final Function1 callback;

   @Override
   public Unit invoke(AnkoAsyncContext<AppealListViewModel> receiver) {
      int position = App.Companion.getDatabase().appealMessageDao().getAppealPosition(this.appealID);
      AsyncKt.uiThread(receiver, new AppealPositionCallback(position, this, receiver));
      return Unit.INSTANCE;
   }

   AppealPositionFinder(String appealID, Function1 callback) {
      super(1);
      this.appealID = appealID;
      this.callback = callback;
   }
}
