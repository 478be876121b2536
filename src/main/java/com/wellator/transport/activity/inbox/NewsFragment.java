/*
 * Hosts the news list. It inflates a layout holding a RecyclerView and an empty-state text, uses a
 * two-column staggered grid on tablets or a plain list otherwise, and feeds the adapter with paged
 * results from InboxViewModel. Filters arrive through applyState and go to the view model's
 * updateFilter, and the observed count sets the filter badge. Row actions come back through the
 * adapter's callback, which either marks an item read and shows a toast or opens the item's detail
 * screen. Views are found through a per-view cache that is emptied in onDestroyView.
 */
package com.wellator.transport.activity.inbox;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.paging.PagedList;

import com.wellator.transport.R;
import com.wellator.transport.ViewIds;
import com.wellator.transport.activity.DrawerActivity;
import com.wellator.transport.activity.appeal.AppealsFragment;
import com.wellator.transport.activity.filter.FilterScreen;
import com.wellator.transport.activity.appealfilter.BaseFilterFragment;
import com.wellator.transport.activity.appealfilter.NewsFilterFragment;
import com.wellator.transport.activity.history.StatusListener;
import com.wellator.transport.database.model.relations.FMInfoRelation;
import com.wellator.transport.fragment.BaseFragment;
import com.wellator.transport.permission.FilterViewModel;
import com.wellator.transport.utils.Translations;
import com.wellator.transport.view.ActionBarParams;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;
import java.util.List;

/**
 * Фрагмент для списка новостей
 */

public final class NewsFragment extends BaseFragment implements FilterScreen, StatusListener {

    /**
     * The view model is created on first use and scoped to this fragment. A custom factory is
     * needed because InboxViewModel takes the tablet flag in its constructor.
     */
    private final Lazy<InboxViewModel> viewModel = LazyKt.lazy(() ->  {
        InboxViewModel model = ViewModelProviders.of(NewsFragment.this, new NewsViewModelFactory(NewsFragment.this.isTablet())).get(InboxViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProviders\n     …ewsViewModel::class.java)");
        return (InboxViewModel) model;
    });

    /**
     * The adapter is created once per fragment instance. Its callback reaches back into the
     * fragment for the view model and the activity.
     */
    private final Lazy<NewsAdapter> adapter = LazyKt.lazy(() -> new NewsAdapter(new NewsAdapter.NewsCallback() {
        @Override
        public void onReadChanged(boolean read, @NotNull FMInfoRelation item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // The read state goes to the view model first; the toast only confirms the change to
            // the user.
            NewsFragment.this.getViewModel().markRead(item, read);
            Context context = NewsFragment.this.getContext();
            // The fallback text is shown when translate finds nothing for the key.
            String fallback = read ? "Прочитано" : "Не прочитано";
            String key = read ? "NEWS_DETAIL_READ" : "missingKey";
            Toast.makeText(context, Translations.Companion.translate(key, fallback), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onItemClick(@NotNull FMInfoRelation item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // Opens the detail screen through AppealsFragment's factory with the "info" kind and
            // the item's guid.
            NewsFragment.this.getBaseActivity().showFragment(AppealsFragment.factory.create("info", item.getGuid()));
        }
    }));

    /**
     * Maps a resource ID to the view found for it. It is created on first lookup and emptied when
     * the view is destroyed.
     */
    private HashMap viewCache;

    private InboxViewModel getViewModel() {
        return (InboxViewModel) this.viewModel.getValue();
    }

    /**
     * Sets the action bar to the translated news title, with the filter button as its only extra
     * view.
     */
    private void showFilterDialog() {
        String title = Translations.Companion.translate("NEWS_LIST_FILTER_TYPE_NEWS", "Новости");
        final java.util.ArrayList buttons = CollectionsKt.arrayListOf(new View[]{getFilterButton()});
        this.getBaseActivity().updateActionBar(
                new ActionBarParams(title, 0, null, buttons, 0, true, 22, null),
                true);
    }

    private final void setupRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) this.findViewCached(ViewIds.recyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        // StaggeredGridLayoutManager(2, 1) gives two columns in vertical orientation on tablets;
        // phones get a single-column LinearLayoutManager.
        recyclerView.setLayoutManager(this.isTablet() ? new StaggeredGridLayoutManager(2, 1) : new LinearLayoutManager(this.getContext()));
        recyclerView = (RecyclerView) this.findViewCached(ViewIds.recyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        recyclerView.setAdapter(this.getAdapter());
    }

    private void observeViewModel() {
        // Each new PagedList replaces the adapter's contents through submitList.
        this.getViewModel().observe(getViewLifecycleOwner(), this, new Observer<PagedList<FMInfoRelation>>() {
            @Override
            public final void onChanged(PagedList<FMInfoRelation> it) {
                adapterOf(NewsFragment.this).submitList(it);
            }
        });
        // Each new count goes to the filter badge through updateCount.
        this.getViewModel().observeCount(this, new Observer<Integer>() {
            @Override
            public final void onChanged(Integer it) {
                NewsFragment fragment = NewsFragment.this;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                updateCount(fragment, it);
            }
        });
        // The first query runs with an empty filter bundle, so the list loads before any filter is
        // chosen.
        this.getViewModel().updateFilter(new Bundle());
    }

    private NewsAdapter getAdapter() {
        return (NewsAdapter) this.adapter.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without clearing, a recreated view would be served views cached from the destroyed
        // hierarchy.
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The lookup needs getView to be non-null, which holds here because onCreateView has
        // already returned the layout.
        TextView emptyText = (TextView) this.findViewCached(ViewIds.textNullObjects);
        Intrinsics.checkNotNullExpressionValue(emptyText, "textNullObjects");
        emptyText.setText(Translations.Companion
                .translate("POPUP_NOT_FIND", "Ничего не найдено"));
        this.showFilterDialog();
        this.setupRecyclerView();
        // Observation starts last, after the RecyclerView has its layout manager and adapter.
        this.observeViewModel();
    }

    /**
     * Called with the filter chosen on the filter screen. It makes the list visible and passes the
     * bundle on to the view model.
     */
    @Override
    public void applyState(@NotNull Bundle filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        RecyclerView recyclerView = (RecyclerView) this.findViewCached(ViewIds.recyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        boolean visible = true;
        recyclerView.setVisibility(visible ? 0 : 8);
        TextView emptyText = (TextView) this.findViewCached(ViewIds.textNullObjects);
        Intrinsics.checkNotNullExpressionValue(emptyText, "textNullObjects");
        emptyText.setVisibility(visible ^ visible ? 0 : 8);
        this.getViewModel().updateFilter(filter);
    }

    /**
     * Hides the list (GONE) and shows the "nothing found" text (VISIBLE).
     */
    @Override
    public void showEmpty() {
        RecyclerView recyclerView = (RecyclerView) this.findViewCached(ViewIds.recyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        boolean visible = false;
        byte visibility = visible ? (byte) 0 : 8;
        recyclerView.setVisibility(visibility);
        TextView emptyText = (TextView) this.findViewCached(ViewIds.textNullObjects);
        Intrinsics.checkNotNullExpressionValue(emptyText, "textNullObjects");
        emptyText.setVisibility(!visible ? 0 : 8);
    }

    @Override
    public void hideSpinner() {
    }

    @Override
    @NotNull
    public BaseFilterFragment getFilterFragment() {
        // Each call returns a new NewsFilterFragment, which the filter screen uses for this list.
        return new NewsFilterFragment();
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_only_rv, container, false);
    }

    /**
     * adapterOf and updateCount are what the observers in observeViewModel call to reach the
     * fragment's private members.
     */
    public static final NewsAdapter adapterOf(NewsFragment fragment) {
        return fragment.getAdapter();
    }

    public static final DrawerActivity activityOf(NewsFragment fragment) {
        return fragment.getBaseActivity();
    }

    public static final InboxViewModel viewModelOf(NewsFragment fragment) {
        return fragment.getViewModel();
    }

    public static final boolean isGridLayout(NewsFragment fragment) {
        return fragment.isTablet();
    }

    public static final void updateCount(NewsFragment fragment, int it) {
        fragment.setFilterBadgeCount(it);
    }

    /**
     * Returns null, without caching anything, while the fragment has no view. A view that was
     * found is stored, so a second call for the same ID skips the tree search.
     */
    public View findViewCached(int resId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(resId);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(resId);
            // A failed lookup stores null, and since get then returns null, the next call for that
            // ID searches again.
            this.viewCache.put(resId, view);
        }

        return view;
    }

}
