/*
 * Supplies the inbox as a paged list of info relations, filtered by the view model's filter
 * bundle. Each time the bundle LiveData emits, switchMap builds a new LivePagedListBuilder over
 * the DAO news query. The query takes the who, type and relevance strings and the start and end
 * values, and page sizes come from a lazily built config. A boundary callback reports an empty
 * result to the caller's StatusListener. markRead changes the flag on the item at once and writes
 * it back on a background thread.
 */
package com.wellator.transport.activity.inbox;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import androidx.arch.core.util.Function;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.wellator.transport.App;
import com.wellator.transport.activity.history.StatusListener;
import com.wellator.transport.database.dao.InfoDao;
import com.wellator.transport.database.model.relations.FMInfoRelation;
import com.wellator.transport.permission.FilterViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.AsyncKt;


public final class InboxViewModel extends FilterViewModel {

    /**
     * Built once, on first use, by PagedConfigProvider with the tablet flag given to the
     * constructor.
     */
    private final Lazy pagedConfig;

    private final PagedList.Config getPagedConfig() {
        return (PagedList.Config) pagedConfig.getValue();
    }

    private final LiveData<PagedList<FMInfoRelation>> buildFilteredList(final StatusListener callback) {
        // switchMap drops the previous paged list whenever a new bundle arrives. Filter values are
        // read from getFilter() at each emission; missing strings become empty and missing dates
        // become 0.
        LiveData<PagedList<FMInfoRelation>> pagedListData = Transformations.switchMap(getBundleLiveData(), new Function<Bundle, LiveData<PagedList<FMInfoRelation>>>() {
                    @Override
                    public final LiveData<PagedList<FMInfoRelation>> apply(Bundle bundle) {
                        InfoDao infoDao = App.Companion.getDatabase().infoDao();
                        String string = getFilter().getString("who", "");
                        Intrinsics.checkNotNullExpressionValue(string, "filter.getString(WHO, \"\")");
                        String string2 = getFilter().getString("type", "");
                        Intrinsics.checkNotNullExpressionValue(string2, "filter.getString(TYPE, \"\")");
                        String string3 = getFilter().getString("relevance", "");
                        Intrinsics.checkNotNullExpressionValue(string3, "filter.getString(RELEVANCE, \"\")");

                        // This only returns a DataSource.Factory; the query itself runs as the
                        // paged list loads.
                        DataSource.Factory factory = InfoDao.DefaultImpls.getNews(infoDao,
                                null, string, string2, string3,
                                getFilter().getLong("date_start", 0L),
                                getFilter().getLong("date_end", 0L), 1, null
                        );
                        PagedList.Config pagedConfigOf = pagedConfigOf(InboxViewModel.this);

                        LivePagedListBuilder builder = new LivePagedListBuilder(factory, pagedConfigOf);
                        // onZeroItemsLoaded fires when the first load finds no rows; the other
                        // boundary events keep BoundaryCallback's empty defaults.
                        builder.setBoundaryCallback(new PagedList.BoundaryCallback<FMInfoRelation>() {
                                    @Override
                                    public void onZeroItemsLoaded() {
                                        callback.showEmpty();
                                    }
                        });
                        return builder.build();
                    }
                });
        Intrinsics.checkNotNullExpressionValue(pagedListData, "Transformations.switchMa…utor()).build()\n        }");
        return pagedListData;
    }
    /**
     * Each call creates a separate switchMap chain, so calling it more than once attaches
     * independent lists that all rebuild when the filter changes.
     */
    public final void observe(LifecycleOwner owner,
                              final StatusListener callback,
                              Observer<PagedList<FMInfoRelation>> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(observer, "observer");

        buildFilteredList(callback).observe(owner, observer);
    }

    /**
     * The in-memory item changes at once; the database write runs later on Anko's background
     * executor through MarkReadAction.
     */
    public final void markRead(FMInfoRelation fMInfoRelation, boolean is_observe) {
        Intrinsics.checkNotNullParameter(fMInfoRelation, "item");
        fMInfoRelation.setRead(is_observe);
        AsyncKt.doAsync(this, null, new MarkReadAction(fMInfoRelation));
    }

    /**
     * The flag goes both to FilterViewModel and to the page sizing: 12 items on tablets, 5
     * otherwise.
     */
    public InboxViewModel(boolean z) {

        super(z);
        pagedConfig = LazyKt.lazy(new PagedConfigProvider(z));

    }

    /**
     * Static accessor that the anonymous switchMap function uses to reach the lazy config.
     */
    public static final PagedList.Config pagedConfigOf(InboxViewModel inboxViewModel) {
        return inboxViewModel.getPagedConfig();
    }
}
