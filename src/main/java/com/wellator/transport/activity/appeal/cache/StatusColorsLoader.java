/*
 * Fills the shared status cache from the database on a background thread. Then, on the main
 * thread, it turns the cached statuses into a guid-to-color map for the caller's callback.
 */
package com.wellator.transport.activity.appeal.cache;

import com.wellator.transport.App;
import com.wellator.transport.database.model.FMAppealStatus;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

import java.util.LinkedHashMap;
import java.util.Map;

final class StatusColorsLoader extends Lambda<Unit> implements Function1<AnkoAsyncContext<AppealListViewModel.Companion>, Unit> {
   final Function1 callback;

   @Override
   public Unit invoke(AnkoAsyncContext<AppealListViewModel.Companion> receiver) {
      // Storing the rows in the static array lets later loadStatusColors calls answer without a
      // query.
      AppealListViewModel.setStatuses(App.Companion.getDatabase().appealStatusDao().getAll());
      AsyncKt.uiThread(receiver, new Function1<AppealListViewModel.Companion, Unit>() {
         @Override
         public Unit invoke(AppealListViewModel.Companion it) {
            Function1 target = callback;
            // The map is built from the static array as it stands when this main-thread step runs,
            // not from a local copy of the query result.
            FMAppealStatus[] loaded = AppealListViewModel.getStatuses();
            int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(loaded.length), 16);
            Map map = new LinkedHashMap<>(capacity);
            for (FMAppealStatus status : loaded) {
               Pair pair = new Pair<>(status.getGuid(), status.getColor());
               map.put(pair.getFirst(), pair.getSecond());
            }
            target.invoke(map);
            return Unit.INSTANCE;
         }
      });
      return Unit.INSTANCE;
   }

   StatusColorsLoader(Function1 callback) {
      super(1);
      this.callback = callback;
   }
}
