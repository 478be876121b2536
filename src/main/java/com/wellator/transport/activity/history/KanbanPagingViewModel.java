/*
 * Builds a stream of paged kanban card lists for a history screen. Each value emitted by
 * `getBundleLiveData()` produces a fresh `PagedList` over a new `HistoryDataSource`, which
 * receives the archive flag and those known filter keys that the current filter bundle contains.
 * Pages load on a single background executor owned by this view model, while list updates and
 * boundary events go to the caller's main-thread executor. The boundary callback tells the
 * caller's `StatusListener` to hide its spinner once a first item arrives, or to show the empty
 * state when nothing loads.
 */
package com.wellator.transport.activity.history;

import android.os.Bundle;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import androidx.paging.PagedList;

import com.wellator.transport.database.model.FMBaseKanbanItem;
import com.wellator.transport.permission.FilterViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class KanbanPagingViewModel extends FilterViewModel {
    // Only these keys are copied from the filter bundle into the data source's map; any other
    // bundle entries are ignored.
    private static final String[] FILTER_KEYS = {
            "filterStatus",
            "filterAvtoType",
            "filterAvtoNumber",
            "filterCityStart",
            "filterCityFinish",
            "filterDateFrom",
            "filterDateTo",
            "filterTripDateFinishTo",
            "filterTripDateFinishFrom",
            "filterTripDateStartTo",
            "filterTripDateStartFrom",
            "filterDriver",
            "filterNumber",
            "filterStartPriceFrom",
            "filterStartPriceTo",
    };

    // Holds the paging config, created on the first `getConfig` call and reused for every list
    // this instance builds afterwards.
    private final Lazy lazyConfig;

    private final boolean showArchived;

    // One worker thread is shared by every list built here, so page fetches from successive lists
    // run one at a time in submission order.
    private final Executor fetchExecutor = Executors.newSingleThreadExecutor();

    public KanbanPagingViewModel(
            boolean showArchived,
            boolean compactMode
    ) {
        super(compactMode);
        this.showArchived = showArchived;
        // `compactMode` is captured now, so later changes elsewhere do not alter the page size of
        // this instance.
        lazyConfig = LazyKt.lazy(new PagingConfigFactory(compactMode));
    }

    /**
     * Used by the transformation in {@link #observeLiveData} to build a new list.
     */
    public static final PagedList<FMBaseKanbanItem> createPagedList(KanbanPagingViewModel viewModel, Executor mainThreadExec, StatusListener callback) {
        // Static entry point that lets the mapping function in `observeLiveData` reach the private
        // builder.
        return viewModel.buildPagedList(mainThreadExec, callback);
    }

    // Lazy initializer that produces the paging config on first demand.
    static final class PagingConfigFactory extends Lambda<PagedList.Config> implements Function0<PagedList.Config> {
        PagingConfigFactory(boolean compactMode) {
            super(0);
            this.compactMode = compactMode;
        }

        private final boolean compactMode;

        @Override
        public final PagedList.Config invoke() {
            PagedList.Config.Builder builder = new PagedList.Config.Builder();
            // Compact mode uses 12 cards for both page and first load, otherwise 5. With prefetch
            // distance 1, the next page is requested when the user is one item from the loaded
            // end.
            builder.setPageSize(compactMode ? 12 : 5);
            builder.setInitialLoadSizeHint(compactMode ? 12 : 5);
            builder.setPrefetchDistance(1);
            // With placeholders off, the list size equals the number of cards actually loaded.
            builder.setEnablePlaceholders(false);
            return builder.build();
        }
    }

    // Reads `getFilter()` anew on every call, so each rebuilt list sees the filter state at build
    // time.
    private Map<String, String> buildFilters() {
        Map<String, String> result = new ArrayMap<>();
        for(String key : FILTER_KEYS) {
            // `containsKey` is used, so a key present with a null value is still copied, as null.
            if (getFilter().containsKey(key)) {
                result.put(key, getFilter().getString(key));
            }
        }
        return result;
    }

    private PagedList.Config getConfig() {
        return (PagedList.Config)lazyConfig.getValue();
    }

    /**
     * Конструктор списка карточек
     */
    private PagedList<FMBaseKanbanItem> buildPagedList(Executor mainThreadExec, StatusListener callback) {
        // A new data source per list means a rebuild re-queries with the current filters instead
        // of reusing earlier pages.
        PagedList.Builder<Integer, FMBaseKanbanItem> builder = new PagedList.Builder<>(createDataSource(), getConfig());
        builder.setFetchExecutor(fetchExecutor);
        builder.setNotifyExecutor(mainThreadExec);
        // Each list gets its own boundary callback wrapping the same listener.
        builder.setBoundaryCallback(new KanbanBoundaryCallback(callback));
        PagedList<FMBaseKanbanItem> pagedList = builder.build();
        Intrinsics.checkNotNullExpressionValue(pagedList, "PagedList.Builder(reposi… }\n            }).build()");
        return pagedList;
    }

    /**
     * Создаёт {@link DataSource} для списка карточек
     */
    private HistoryDataSource createDataSource() {
        return new HistoryDataSource(showArchived, buildFilters());
    }

    private LiveData<PagedList<FMBaseKanbanItem>> observeLiveData(Executor mainThreadExecutor, StatusListener callback) {
        // The emitted bundle argument is not used; the list is rebuilt from `getFilter()` whenever
        // the source emits.
        LiveData liveData = Transformations.map(getBundleLiveData(), new androidx.arch.core.util.Function<Bundle, PagedList<FMBaseKanbanItem>>() {
            @Override
            public final PagedList<FMBaseKanbanItem> apply(Bundle bundle) {
                return KanbanPagingViewModel
                        .createPagedList(KanbanPagingViewModel.this, mainThreadExecutor, callback);
            }
        });
        Intrinsics.checkNotNullExpressionValue(liveData, "Transformations.map<Bund…utor, callback)\n        }");
        return liveData;
    }

    // Функции работы со списком

    public static final class KanbanBoundaryCallback extends PagedList.BoundaryCallback<FMBaseKanbanItem> {
        /**
         * Forwards paging boundary events to the screen's `StatusListener`.
         */
        KanbanBoundaryCallback(StatusListener callback) {
            this.callback = callback;
        }

        private final StatusListener callback;

        @Override
        public void onItemAtFrontLoaded(FMBaseKanbanItem itemAtFront) {
            Intrinsics.checkNotNullParameter(itemAtFront, "itemAtFront");
            // Only the front-item event hides the spinner; reaching the end of the data triggers
            // nothing here.
            callback.hideSpinner();
        }

        @Override
        public void onZeroItemsLoaded() {
            // Fired when the first load returns no cards, e.g. when the filters match nothing.
            callback.showEmpty();
        }

    }

    // Each call creates a separate mapped `LiveData`, so calling it twice builds two independent
    // lists per emission.
    public final void observe(
            Executor mainThreadExecutor,
            StatusListener callback,
            LifecycleOwner owner,
            Observer<PagedList<FMBaseKanbanItem>> observer
    ) {
        Intrinsics.checkNotNullParameter(mainThreadExecutor, "executor");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        observeLiveData(mainThreadExecutor, callback).observe(owner, observer);
    }

}
