/*
 * Runs the barrier list screen. It sets the action bar with a refresh button, fills a RecyclerView
 * from BarrierViewModel's paged list and refreshes on swipe or button press through
 * getOrderViewModel().refreshBarriers. Replies arrive in showResponse. A "refreshBarriers" reply
 * redraws the list and stops the spinner, and a "factory_BarrierGate_change" reply redraws it. Row
 * button taps reach toggleBarrier unless a refresh is showing. View lookups go through
 * findViewCached, whose cache is cleared in onDestroyView.
 */
package com.wellator.transport.activity.barrier;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.paging.PagedList;

import com.wellator.transport.R;
import com.wellator.transport.ViewIds;
import com.wellator.transport.activity.DrawerActivity;
import com.wellator.transport.database.model.FMBarrier;
import com.wellator.transport.fragment.BaseFragment;
import com.wellator.transport.permission.SoapAnswer;
import com.wellator.transport.view.ActionBarParams;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.HashMap;

public final class BarrierListFragment extends BaseFragment {
    /**
     * Lazy, so the ViewModel is looked up on first use.
     */
    private final Lazy viewModel =
            LazyKt.lazy(new ViewModelFactory());
    /**
     * The adapter lives as long as the fragment, not its view, so a recreated view gets the same
     * adapter in setupRecyclerView.
     */
    private final Lazy barrierAdapter = LazyKt.lazy(new AdapterFactory());
    /**
     * Maps view ids (boxed Integers) to views of the current view hierarchy.
     */
    private HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_factory_barrier, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setupActionBar();
        setupRecyclerView();
        ((SwipeRefreshLayout) findViewCached(ViewIds.swipeContainer)).setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public final void onRefresh() {
                        // The swipe gesture shows the spinner itself; showResponse hides it when
                        // the "refreshBarriers" reply comes back.
                        getOrderViewModel().refreshBarriers(requireContext());
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without clearing, the cache would hand out views from the destroyed hierarchy once a new
        // view is created.
        clearViewCache();
    }

    private final void setupRecyclerView() {
        ((RecyclerView) findViewCached(ViewIds.recyclerView)).setLayoutManager(
                new LinearLayoutManager(getContext(), 1, false));
        RecyclerView recyclerView = (RecyclerView) findViewCached(ViewIds.recyclerView);
        recyclerView.setAdapter(getBarrierAdapter());
        // The view lifecycle owner stops updates when the view is destroyed; each call starts a
        // new observation.
        getViewModel().observeBarriers(getViewLifecycleOwner(),
                new Observer<PagedList<FMBarrier>>() {
                    @Override
                    public final void onChanged(PagedList<FMBarrier> pagedList) {
                        getBarrierAdapter().submitList(pagedList);
                    }
                });
    }

    private final void setupActionBar() {
        DrawerActivity drawerActivity = getBaseActivity();
        int color = getColorCompat(R.color.gray_b9);
        View[] viewArr = new View[1];
        View view = createRefreshButton();
        viewArr[0] = view;
        // A one-element list holding only the refresh button.
        ArrayList list = CollectionsKt.arrayListOf(viewArr);
        drawerActivity.updateActionBar(
                new ActionBarParams("Шлагбаумы",
                        0,
                        null,
                        list,
                        color,
                        false,
                        6,
                        null),
                true);
    }

    /**
     * On a miss it searches the fragment's view and stores the result. It returns null when there
     * is no view yet or any more, and callers here cast and use the result directly, so they rely
     * on running while the view exists.
     */
    public View findViewCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View cached = (View) viewCache.get(id);
        if (cached == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            cached = root.findViewById(id);
            // A stored null still reads as a miss, so a missing id is searched for again on each
            // call.
            viewCache.put(id, cached);
        }
        return cached;
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    protected void showResponse(SoapAnswer soapAnswer) {
        super.showResponse(soapAnswer);
        // areEqual compares null-safely, so a reply without a request code matches neither branch.
        if (Intrinsics.areEqual(soapAnswer.getRequestCode(), "refreshBarriers")) {
            ((SwipeRefreshLayout) findViewCached(ViewIds.swipeContainer)).post(new Runnable() {
                @Override
                public final void run() {
                    getBarrierAdapter().notifyDataSetChanged();
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findViewCached(ViewIds.swipeContainer);
                    swipeRefreshLayout.setRefreshing(false);
                }
            });
        }
        if (Intrinsics.areEqual(soapAnswer.getRequestCode(), "factory_BarrierGate_change")) {
            // A gate change redraws at once and leaves the spinner untouched.
            getBarrierAdapter().notifyDataSetChanged();
        }
    }

    private final BarrierViewModel getViewModel() {
        return (BarrierViewModel) viewModel.getValue();
    }

    private final BarrierAdapter getBarrierAdapter() {
        return (BarrierAdapter) barrierAdapter.getValue();
    }

    private final View createRefreshButton() {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.view_action_bar_button, null, false);
            ((ImageView) view.findViewById(ViewIds.imageIcon)).setImageResource(
                    R.drawable.ic_barrier_refresh);
            Group group = (Group) view.findViewById(ViewIds.badge);
            // The badge group is hidden for this button.
            group.setVisibility(View.GONE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findViewCached(
                            ViewIds.swipeContainer);
                    // Skips a press while a refresh is already showing, so requests are not
                    // stacked.
                    if (swipeRefreshLayout.isRefreshing()) {
                        return;
                    }
                    ((SwipeRefreshLayout) findViewCached(
                            ViewIds.swipeContainer)).post(new Runnable() {
                        @Override
                        public final void run() {
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) BarrierListFragment.this.findViewCached(
                                    ViewIds.swipeContainer);
                            // setRefreshing(true) does not call the swipe listener, so the refresh
                            // request is made explicitly on the next line.
                            swipeRefreshLayout.setRefreshing(true);
                            getOrderViewModel().refreshBarriers(
                                    BarrierListFragment.this.requireContext());
                        }
                    });
                }
            });
        return view;
    }

    final class ViewModelFactory
            extends Lambda<BarrierViewModel> implements Function0<BarrierViewModel> {
        ViewModelFactory() {
            super(0);
        }

        @Override
        public final BarrierViewModel invoke() {
            // Scoped to this fragment, so the same BarrierViewModel is returned while the
            // fragment's ViewModelStore lives.
            return (BarrierViewModel) ViewModelProviders.of(BarrierListFragment.this)
                    .get(BarrierViewModel.class);
        }
    }

    final class AdapterFactory extends Lambda<BarrierAdapter> implements Function0<BarrierAdapter> {
        AdapterFactory() {
            super(0);
        }

        @Override
        public final BarrierAdapter invoke() {
            // Read once, when the adapter is first created.
            boolean isTablet = isTablet();
            // ignores barrier clicks while a refresh is running
            final class RefreshCallback
                    extends Lambda<Unit> implements Function1<FMBarrier, Unit> {
                RefreshCallback() {
                    super(1);
                }

                public final void handle(FMBarrier barrier) {
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findViewCached(
                            ViewIds.swipeContainer);
                    // While the spinner shows, the tap is dropped; the adapter has already
                    // disabled the tapped button, and it stays that way until the row is bound
                    // again.
                    if (swipeRefreshLayout.isRefreshing()) {
                        return;
                    }
                    // Only the barrier is passed; the direction of the change is left to
                    // toggleBarrier.
                    getOrderViewModel().toggleBarrier(barrier);
                }

                @Override
                public Unit invoke(FMBarrier barrier) {
                    handle(barrier);
                    return Unit.INSTANCE;
                }
            }

            return new BarrierAdapter(isTablet,
                    (Function1<? super FMBarrier, Unit>) new RefreshCallback());
        }
    }
}
