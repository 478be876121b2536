/*
 * Abstract fragment that shows one pager page per status supplied by a presenter's observable
 * list. Subclasses provide the presenter, the ViewPager, the page fragment for each status and the
 * empty state. Every non-empty emission rebuilds the adapter and resets the page listener. An
 * optional tablet mode, switched on by applyPageMargin, adds a negative page margin,
 * per-orientation page weights and swipe locking. Results of type FMBase move the pager to the
 * matching page.
 */
package com.wellator.transport.activity.kanban.detail;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.wellator.transport.activity.filter.FilterScreen;
import com.wellator.transport.activity.kanban.KanbanListBase;
import com.wellator.transport.adapter.FragmentListPagerAdapter;
import com.wellator.transport.database.model.FMBase;
import com.wellator.transport.fragment.BaseFragment;
import com.wellator.transport.permission.FilterViewModel;
import com.wellator.transport.utils.PageChangeAdapter;
import com.wellator.transport.view.custom_view_pagers.ControlableViewPager;

import java.util.ArrayList;

public abstract class ViewPagerFragment<T> extends BaseFragment {

    private FragmentListPagerAdapter<PeripheralStatusFragment<T>> pagerAdapter;
    /**
     * Set only by applyPageMargin; it affects adapters built after it is set and weight updates on
     * configuration change.
     */
    private boolean marginApplied;

    /**
     * Page weight for the adapter: 1 outside tablet margin mode, otherwise 1.5 in portrait and 2.5
     * in landscape.
     */
    private float computeMarginRatio() {
        if (!marginApplied || !isTablet()) return 1f;
        return isPortrait() ? 1.5f : 2.5f;
    }

    private void loadPages() {
        KanbanListBase<T> presenter = createPresenter();
        Context context = requireContext();
        presenter.observeStatuses(context, this, new Observer<FMBase[]>() {
            @Override
            public void onChanged(FMBase[] ss) {
                // An empty list only shows the empty state; any earlier adapter is left in place.
                if (ss.length == 0) {
                    showEmptyState();
                    return;
                }
                FragmentManager childFragmentManager = getChildFragmentManager();

                ArrayList items = new ArrayList(ss.length);
                for (FMBase s : ss) {
                    items.add(createPageItem(s));
                }
                float weight = computeMarginRatio();
                pagerAdapter = new FragmentListPagerAdapter<PeripheralStatusFragment<T>>(childFragmentManager, items, weight);


                ViewPager viewPager = getViewPager();
                // Example: a portrait tablet has a split count of 2, so one page locks swiping and
                // two pages unlock it; in landscape, two pages still lock it.
                if (marginApplied && isTablet() && viewPager instanceof ControlableViewPager) {
                    // swiping is locked while all pages fit on one screen
                    int splitCount = isPortrait() ? 2 : 3;
                    PagerAdapter pagerAdapter = ViewPagerFragment.this.pagerAdapter;
                    boolean canSwipe = true;
                    int splitCount2 = pagerAdapter.getCount();
                    if (splitCount2 >= splitCount) {
                        canSwipe = false;
                    }
                    ((ControlableViewPager) viewPager).setSwipeLocked(canSwipe);
                }
                ViewPager mViewPager = viewPager;
                // Listeners are cleared before adding, so repeated emissions do not stack
                // duplicate page listeners.
                mViewPager.clearOnPageChangeListeners();
                mViewPager.addOnPageChangeListener(pageChangeListener);
                mViewPager.setAdapter(pagerAdapter);
                // Posted to the view's queue so the first page's selection hook runs after the new
                // adapter is set.
                mViewPager.post(new Runnable() {
                    @Override public void run() {
                        onPageSelected(0);
                    }
                });
                onPagesLoaded(ss);
            }
        });
        // Requests the list with an empty filter after the observer is registered.
        createPresenter().updateFilter(new Bundle());
    }

    protected abstract KanbanListBase<T> createPresenter();

    public abstract ViewPager getViewPager();

    protected abstract PeripheralStatusFragment<T> createPageItem(FMBase status);

    protected void onPagesLoaded(FMBase[] statuses) {

    }

    protected final void applyPageMargin() {
        marginApplied = true;
        Resources r = getResources();
        // 40dp converted to pixels, e.g. 80px at density 2.0, then applied as a negative margin so
        // neighbouring pages overlap.
        int marginSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, r.getDisplayMetrics());
        getViewPager().setPageMargin(-marginSize);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        // The filter badge is observed only when the subclass also implements FilterScreen.
        if (this instanceof FilterScreen) {
            createPresenter().observeFilterCount(this, new Observer<Integer>() {
                @Override public void onChanged(final Integer i) {
                    setFilterBadgeCount(i);
                }
            });
        }
        loadPages();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override public void onResult(Object result) {
        if (result instanceof FMBase) {
            selectPageFor((FMBase) result);
        }
    }

    /**
     * Recomputes the page weight after a rotation. pagerAdapter stays null until the first
     * non-empty status list arrives, and any exception here is ignored.
     */
    @Override public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (!marginApplied) return;
        try {
            pagerAdapter.setPageWeight(computeMarginRatio());
            pagerAdapter.notifyDataSetChanged();
        }
        catch (Exception e) { }
    }

    private final PageChangeAdapter pageChangeListener = new PageChangeAdapter() {
        @Override public void onPageScrollStateChanged(int position) {
            // State 1 is ViewPager's dragging state, so the keyboard is hidden as soon as the user
            // starts a swipe.
            if (position == 1) {
                hideKeyboardFor(getViewPager());
            }
        }

        @Override
        public void onPageSelected(int position) {
            ViewPagerFragment.this.onPageSelected(position);
        }
    };

    protected void onPageSelected(int position) {

    }

    public abstract void showEmptyState();

    public final void selectPageFor(FMBase status) {
        // Finds the first page whose item guid equals the status's guid, and moves only for an
        // in-range index that differs from the current page.
        final int pos = pagerAdapter.indexOfFirst(new ItemMatcher(status));
        if (pos >= 0 && pos < pagerAdapter.getCount()) {
            ViewPager viewPager = getViewPager();
            if (pos != viewPager.getCurrentItem()) {
                viewPager.setCurrentItem(pos);
            }
        }
    }
}
