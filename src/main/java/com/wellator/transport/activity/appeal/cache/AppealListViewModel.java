/*
 * Supplies paged, filtered appeal lists and paged message lists from the local database as
 * LiveData, and looks up an appeal's position and the status colors off the main thread. Appeal
 * queries are rebuilt through a switchMap each time the inherited filter bundle changes. Appeal
 * and message lists share one lazily built paging config. Status rows are cached in a static array
 * shared by every instance: Companion.loadStatusColors reads it or fills it through
 * StatusColorsLoader. findAppealPosition hands its work to AppealPositionFinder, which returns the
 * result on the main thread through AppealPositionCallback.
 */
package com.wellator.transport.activity.appeal.cache;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.wellator.transport.App;
import com.wellator.transport.activity.history.StatusListener;
import com.wellator.transport.database.dao.AppealDao;
import com.wellator.transport.database.model.FMAppealStatus;
import com.wellator.transport.database.model.relations.FMAppealMessageRelation;
import com.wellator.transport.database.model.relations.FMAppealRelation;
import com.wellator.transport.permission.FilterViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.RangesKt;

import org.jetbrains.anko.AsyncKt;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AppealListViewModel extends FilterViewModel {
   public static final AppealListViewModel.Companion companion = new AppealListViewModel.Companion((DefaultConstructorMarker) null);
   /**
    * Process-wide cache of status rows, starting empty; an empty array is what sends
    * loadStatusColors to the database, so a database with no statuses is queried again on every
    * call.
    */
   private static FMAppealStatus[] statuses = new FMAppealStatus[0];
   private final String objectId;
   private final Lazy pagingConfigLazy;

   public AppealListViewModel(String objectID, boolean showHidden) {
      super(showHidden);
      this.objectId = objectID;
      // The config is built on first use from showHidden: 20-item pages when true, 6 otherwise.
      this.pagingConfigLazy = LazyKt.lazy(new PagingConfigFactory(showHidden));
   }

   public static final FMAppealStatus[] getStatuses() {
      return statuses;
   }

   public static final void setStatuses(FMAppealStatus[] newStatuses) {
      statuses = newStatuses;
   }

   private final LiveData<PagedList<FMAppealRelation>> createAppealsLiveData(final StatusListener bounds) {
      // Each new filter bundle replaces the previous paged list with a fresh database query; the
      // query values are read from getFilter(), with absent class or status arrays passed as empty
      // arrays and absent dates as 0.
      LiveData data = Transformations.switchMap(this.getBundleLiveData(), new Function<Bundle, LiveData<PagedList<FMAppealRelation>>>() {
         @Override
         public final LiveData<PagedList<FMAppealRelation>> apply(Bundle bundle) {
            String[] classes;
            String[] statusIds;
            LivePagedListBuilder builder = new LivePagedListBuilder<>(AppealDao.AppealDaoDefaults.getLive(App.Companion.getDatabase().appealDao(), objectId,
                    AppealListViewModel.this.getLikeString("author", Boolean.FALSE),
                    (classes = AppealListViewModel.this.getFilter().getStringArray("crm_class")) == null ? new String[0] : classes,
                    (statusIds = AppealListViewModel.this.getFilter().getStringArray("crm_status")) == null ? new String[0] : statusIds,
                    AppealListViewModel.this.getFilter().getLong("date_start", 0L), AppealListViewModel.this.getFilter().getLong("date_end", 0L), null, 0, 0, 448,
                    null), getPagingConfig());
            // An empty result makes the listener show its empty state, and the first item reaching
            // the front hides its spinner, so both states follow what the database returns.
            builder.setBoundaryCallback(new PagedList.BoundaryCallback<FMAppealRelation>() {
               @Override
               public void onZeroItemsLoaded() {
                  bounds.showEmpty();
               }

               @Override
               public void onItemAtFrontLoaded(FMAppealRelation itemAtFront) {
                  bounds.hideSpinner();
               }
            });
            return builder.build();
         }
      });
      return data;
   }

   private final PagedList.Config getPagingConfig() {
      return (PagedList.Config) this.pagingConfigLazy.getValue();
   }

   public final void observeAppeals(LifecycleOwner owner, StatusListener bounds, Observer<PagedList<FMAppealRelation>> observer) {
      // Every call builds a new LiveData chain and query, so calling this twice for one owner
      // attaches two separate observers.
      this.createAppealsLiveData(bounds).observe(owner, observer);
   }

   public final void observeMessages(String appealID, LifecycleOwner owner, Observer<PagedList<FMAppealMessageRelation>> observer) {
      LivePagedListBuilder builder = new LivePagedListBuilder<>(App.Companion.getDatabase().appealMessageDao().getMessages(appealID), this.getPagingConfig());
      builder.build().observe(owner, observer);
   }

   public final void findAppealPosition(String appealID, Function1<? super Integer, Unit> callback) {
      // The position lookup runs on a background thread; the callback receives the number later on
      // the main thread.
      AsyncKt.doAsync(this, null, new AppealPositionFinder(appealID, callback));
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      // Uses the cached statuses when present, otherwise loads them in the background first.
      public final void loadStatusColors(Function1<? super Map<String, Integer>, Unit> callback) {
         // An empty cache triggers a background load that reports through the callback later; a
         // filled cache is turned into a map and reported at once on the calling thread.
         int length = AppealListViewModel.getStatuses().length;
         int i = 0;
         if (length == 0) {
            AsyncKt.doAsync(this, null, new StatusColorsLoader(callback));
         } else {
            FMAppealStatus[] cached = AppealListViewModel.getStatuses();
            // The map keeps status order, maps guid to color and starts with at least 16 buckets;
            // a guid seen twice keeps the color of its last status.
            int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(cached.length), 16);
            Map map = new LinkedHashMap<>(capacity);
            int count = cached.length;
            for (; i < count; i++) {
               FMAppealStatus status = cached[i];
               Pair pair = new Pair<>(status.getGuid(), status.getColor());
               map.put(pair.getFirst(), pair.getSecond());
            }
            ((Function1) callback).invoke(map);
         }
      }
   }
}
