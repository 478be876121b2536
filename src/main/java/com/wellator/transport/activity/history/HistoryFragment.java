/*
 * Screen showing either tender or request history, chosen by a "tenders" argument read in
 * onViewCreated. The adapter and view model are created lazily on first use, so nothing may touch
 * them before that flag is set. Setup wires the title and filter button, then the list layout. It
 * also attaches observers that pass each new PagedList to the adapter and each count to the filter
 * badge. As a FilterScreen it supplies a matching filter fragment, and applyState resets to
 * loading and sends a new filter. showEmpty and hideSpinner change which views are visible.
 */
package com.wellator.transport.activity.history;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.wellator.transport.R;
import com.wellator.transport.ViewIds;
import com.wellator.transport.activity.DrawerActivity;
import com.wellator.transport.activity.filter.FilterScreen;
import com.wellator.transport.activity.appealfilter.BaseFilterFragment;
import com.wellator.transport.activity.appealfilter.OrderHistoryFilterFragment;
import com.wellator.transport.activity.appealfilter.TradeHistoryFilterFragment;
import com.wellator.transport.database.model.FMBaseKanbanItem;
import com.wellator.transport.fragment.BaseFragment;
import com.wellator.transport.permission.FilterViewModel;
import com.wellator.transport.utils.Translations;
import com.wellator.transport.view.ActionBarParams;
import com.google.android.gms.common.util.concurrent.HandlerExecutor;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class HistoryFragment extends BaseFragment implements StatusListener, FilterScreen {
    /**
     * Holds the factory method; the static newInstance above forwards to it.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static HistoryFragment newInstance(boolean tenders) {
        return Companion.newInstance(tenders);
    }
    /**
     * Views cached by id for _$_findCachedViewById; created on first lookup and emptied in
     * onDestroyView.
     */
    private HashMap _$_findViewCache;
    /**
     * Built on the first getAdapter call and then kept, so it captures the tenders value current
     * at that moment.
     */
    private final Lazy adapter$delegate = LazyKt.lazy(new AdapterInit());
    /**
     * False until onViewCreated reads the arguments; false selects request history.
     */
    private boolean tenders;
    /**
     * Built on the first getViewModel call; its factory reads tenders and isTablet at that moment.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(new ViewModelInit());

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Stores the flag under "tenders", the key onViewCreated reads back.
         */
        public final HistoryFragment newInstance(boolean tenders) {
            HistoryFragment fragment = new HistoryFragment();
            Bundle args = new Bundle();
            args.putBoolean("tenders", tenders);
            Unit unit = Unit.INSTANCE;
            fragment.setArguments(args);
            return fragment;
        }
    }

    final class ViewModelInit extends Lambda<KanbanPagingViewModel> implements Function0<KanbanPagingViewModel> {
        ViewModelInit() {
            super(0);
        }

        @Override
        public final KanbanPagingViewModel invoke() {
            // The provider scopes the model to this fragment, so the factory runs only when no
            // model exists yet; later calls get the same instance with the flags it was first
            // built with.
            ViewModel model = ViewModelProviders.of(HistoryFragment.this, new HistoryViewModelFactory(HistoryFragment.isTenders(HistoryFragment.this), HistoryFragment.isStaggered(HistoryFragment.this))).get(KanbanPagingViewModel.class);
            Intrinsics.checkNotNullExpressionValue(model, "ViewModelProviders\n     …oryViewModel::class.java)");
            return (KanbanPagingViewModel) model;
        }
    }

    final class AdapterInit extends Lambda<HistoryAdapter> implements Function0<HistoryAdapter> {
        AdapterInit() {
            super(0);
        }

        @Override
        public final HistoryAdapter invoke() {
            return new HistoryAdapter(HistoryFragment.isTenders(HistoryFragment.this));
        }
    }

    private final void setupTitle() {
        DrawerActivity activity = getBaseActivity();
        // Each title pairs a translation key with a Russian fallback text.
        String title = this.tenders ? Translations.Companion.translate("BIDDING_HISTORY_SECTION_TITLE", "История торгов") : Translations.Companion.translate("ORDERS_HISTORY_TITLE", "История заявок");
        View[] viewArr = new View[1];
        View filterButton = getFilterButton();
        viewArr[0] = filterButton;
        // The filter button is passed as the action bar's only extra view.
        activity.updateActionBar(new ActionBarParams(title, 0, null, CollectionsKt.arrayListOf(viewArr), 0, true, 22, null), true);
    }

    private final void setupRecycler() {
        RecyclerView recyclerHistory = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerHistory);
        Intrinsics.checkNotNullExpressionValue((Object) recyclerHistory, "recyclerHistory");
        // Tablets get a vertical staggered grid, where orientation 1 is VERTICAL. It has 2 columns
        // in portrait and 3 in landscape, and phones get a single-column list. This matches the
        // staggered flag given to the view model factory.
        recyclerHistory.setLayoutManager(isTablet() ? new StaggeredGridLayoutManager(isPortrait() ? 2 : 3, 1) : new LinearLayoutManager(getContext()));
        RecyclerView recyclerHistory2 = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerHistory);
        Intrinsics.checkNotNullExpressionValue((Object) recyclerHistory2, "recyclerHistory");
        recyclerHistory2.setAdapter(getAdapter());
    }

    private final void observeData() {
        KanbanPagingViewModel viewModel2 = getViewModel();
        Context context = getContext();
        // Throws if the fragment has no context, so this must run while attached, as it does from
        // onViewCreated.
        Intrinsics.checkNotNull(context);
        Intrinsics.checkNotNullExpressionValue((Object) context, "context!!");
        Looper mainLooper = context.getMainLooper();
        // Lists are delivered through an executor on the main looper and each one is submitted to
        // the adapter.
        viewModel2.observe(new HandlerExecutor(mainLooper), this, this, new Observer<PagedList<FMBaseKanbanItem>>() {
            @Override
            public final void onChanged(PagedList<FMBaseKanbanItem> list) {
                HistoryFragment.adapterOf(HistoryFragment.this).submitList(list);
            }
        });
        // Each count update is shown on the filter badge.
        getViewModel().observeCount(this, new Observer<Integer>() {
            @Override
            public final void onChanged(Integer it) {
                HistoryFragment historyFragment = HistoryFragment.this;
                Intrinsics.checkNotNullExpressionValue((Object) it, "it");
                HistoryFragment.onCountChanged(historyFragment, it);
            }
        });
        // Starts loading with an empty filter Bundle before any filter has been applied.
        getViewModel().updateFilter(new Bundle());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle arguments = getArguments();
        // Must run before the setup calls below, since they trigger the lazy adapter and view
        // model that read this flag; missing arguments mean request history.
        this.tenders = arguments != null ? arguments.getBoolean("tenders") : false;
        TextView textNullObjects = (TextView) _$_findCachedViewById(ViewIds.textNullObjects);
        Intrinsics.checkNotNullExpressionValue((Object) textNullObjects, "textNullObjects");
        textNullObjects.setText(Translations.Companion.translate("POPUP_NOT_FIND", "Ничего не найдено"));
        TextView textNullObjects2 = (TextView) _$_findCachedViewById(ViewIds.textNullObjects);
        Intrinsics.checkNotNullExpressionValue((Object) textNullObjects2, "textNullObjects");
        // The empty-state text stays hidden until showEmpty.
        textNullObjects2.setVisibility(View.GONE);
        setupTitle();
        setupRecycler();
        observeData();
    }

    @Override
    public void hideSpinner() {
        View spinner = _$_findCachedViewById(ViewIds.spinner);
        if (spinner != null) {
            spinner.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmpty() {
        RecyclerView recyclerHistory = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerHistory);
        Intrinsics.checkNotNullExpressionValue((Object) recyclerHistory, "recyclerHistory");
        recyclerHistory.setVisibility(View.GONE);
        View spinner = _$_findCachedViewById(ViewIds.spinner);
        if (spinner != null) {
            spinner.setVisibility(View.GONE);
        }
        TextView textNullObjects = (TextView) _$_findCachedViewById(ViewIds.textNullObjects);
        Intrinsics.checkNotNullExpressionValue((Object) textNullObjects, "textNullObjects");
        textNullObjects.setVisibility(View.VISIBLE);
    }

    @Override
    public void applyState(Bundle filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        View spinner = _$_findCachedViewById(ViewIds.spinner);
        Intrinsics.checkNotNullExpressionValue((Object) spinner, "spinner");
        spinner.setVisibility(View.VISIBLE);
        TextView textNullObjects = (TextView) _$_findCachedViewById(ViewIds.textNullObjects);
        Intrinsics.checkNotNullExpressionValue((Object) textNullObjects, "textNullObjects");
        textNullObjects.setVisibility(View.GONE);
        RecyclerView recyclerHistory = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerHistory);
        Intrinsics.checkNotNullExpressionValue((Object) recyclerHistory, "recyclerHistory");
        recyclerHistory.setVisibility(View.VISIBLE);
        getViewModel().updateFilter(filter);
    }

    private final KanbanPagingViewModel getViewModel() {
        return (KanbanPagingViewModel) this.viewModel$delegate.getValue();
    }

    private final HistoryAdapter getAdapter() {
        return (HistoryAdapter) this.adapter$delegate.getValue();
    }

    /**
     * Clearing the cache after the view is destroyed keeps later lookups from returning views of
     * the old hierarchy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public BaseFilterFragment getFilterFragment() {
        // The filter fragment matches the list type: trade history for tenders, order history
        // otherwise.
        return this.tenders ? new TradeHistoryFilterFragment() : new OrderHistoryFilterFragment();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Finds a view by id once and caches it, returning null when the fragment has no view. A null
     * result is stored but still reads as a miss, so it is searched again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_history, container, false);
    }

    /**
     * Static accessors that the lazy initializers and observers above use to reach private
     * members.
     */
    public static final HistoryAdapter adapterOf(HistoryFragment $receiver) {
        return $receiver.getAdapter();
    }

    /**
     * Tablets are the devices that get the staggered grid in setupRecycler.
     */
    public static final boolean isStaggered(HistoryFragment $receiver) {
        return $receiver.isTablet();
    }

    public static final boolean isTenders(HistoryFragment $receiver) {
        return $receiver.tenders;
    }

    public static final void onCountChanged(HistoryFragment $receiver, int count) {
        $receiver.setFilterBadgeCount(count);
    }
}
