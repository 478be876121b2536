/*
 * Shows a view pager of monitor status pages inside the drawer activity, using an
 * OrderStatusListFactory view model as its presenter. The view model is built lazily through
 * MonitorViewModelFactory with the tablet flag. Views are looked up once by id and cached until
 * the view is destroyed. When a picked status arrives as a result, onResult maps it to a page key
 * and selects that page.
 */
package com.wellator.transport.activity.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.wellator.transport.R;
import com.wellator.transport.ViewIds;
import com.wellator.transport.activity.DrawerActivity;
import com.wellator.transport.activity.kanban.KanbanListBase;
import com.wellator.transport.activity.kanban.detail.PeripheralStatusFragment;
import com.wellator.transport.activity.kanban.detail.ViewPagerFragment;
import com.wellator.transport.database.model.FMBase;
import com.wellator.transport.database.model.FMRequestStatus;
import com.wellator.transport.utils.Translations;
import com.wellator.transport.view.ActionBarParams;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class MonitorFragment extends ViewPagerFragment<FMBase>{

	private HashMap viewCache;
	/**
	 * The view model is created on first getValue(), not at construction. The tablet check
	 * therefore runs only after the fragment can answer it.
	 */
	private final Lazy viewModel = LazyKt.lazy(new Function0<OrderStatusListFactory>() {
		@Override public OrderStatusListFactory invoke() {
			return ViewModelProviders.of(
					MonitorFragment.this,
					new MonitorViewModelFactory(isFragmentReady(MonitorFragment.this))).get(OrderStatusListFactory.class);
		}
	});

	/**
	 * Returns only isTablet(); the result becomes the factory's active flag.
	 */
	private static boolean isFragmentReady(MonitorFragment monitorFragment) {
		return monitorFragment.isTablet();
	}

	private OrderStatusListFactory getViewModel() {
		Lazy lazy=viewModel;
		return (OrderStatusListFactory)lazy.getValue();
	}

	private void showMenu() {
		// The title is looked up under MENU_MONITOR, with the Russian text used if there is no
		// translation.
		getBaseActivity().updateActionBar(new ActionBarParams(Translations.Companion.translate("MENU_MONITOR", "Монитор"),
				0, null, null, 0, false, 62, null), true);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view,"view");
		applyPageMargin();
		this.showMenu();
		super.onViewCreated(view, savedInstanceState);
		((TextView)findViewCached(ViewIds.textNullObjects)).setVisibility(View.GONE);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The cache is emptied with the view so that later lookups do not return views from the
		// destroyed hierarchy.
		clearViewCache();
	}
	@Override
	protected KanbanListBase<FMBase> createPresenter() {
		return getViewModel();
	}

	@Override
	public ViewPager getViewPager() {
		View findViewById = findViewCached(ViewIds.pagerCards);
		Intrinsics.checkNotNullExpressionValue(findViewById, "pagerCards");
		return (ViewPager)findViewById;
	}

	@Override
	public void showEmptyState() {}

	@Override
	protected PeripheralStatusFragment<FMBase> createPageItem(FMBase status) {
		Intrinsics.checkNotNullParameter(status,"status");
		return MonitorKanbanFragment.Factory.newInstance(status);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater,"inflater");
		return inflater.inflate(R.layout.fragment_kanban, container, false);
	}

	/**
	 * Returns the view with the given id from the current root, caching each lookup; it returns
	 * null before onCreateView or after the view is gone.
	 */
	public View findViewCached(int i) {
		if (viewCache == null) {
			viewCache = new HashMap();
		}
		View view = (View) viewCache.get(i);
		// A cached null also fails this check, so an id that was missing is searched again on the
		// next call.
		if (view == null) {
			View rootView = getView();
			if (rootView == null) {
				return null;
			}
		view = rootView.findViewById(i);
			// HashMap allows a null value here, which is why the check above is needed.
			viewCache.put(i, view);
		}
		return view;
	}
	@Override
	public void clearViewCache() {
		if (viewCache != null) {
			viewCache.clear();
		}
	}

	@Override
	public void onResult(Object result) {
		Intrinsics.checkNotNullParameter(result,"result");
		if(result instanceof FMBase){
			FMBase base = (FMBase)result;
			String guid = base.getGuid();
			// Bidding titles open their own page; any other status is mapped to a generic title.
			if (!guid.equals("ORDER_MONITOR_LIST_TITLE_BIDDING_ALL")
					&& !guid.equals("ORDER_MONITOR_LIST_TITLE_BIDDING_MY")) {
				String status1;
				// A result that is not a bidding title must be an FMRequestStatus, or this cast
				// throws. Code 1 maps to ORDER_STATISTIC_ASSIGNED; any other code, such as 3, maps
				// to ORDER_MONITOR_LIST_TITLE_NEAR.
				if (((FMRequestStatus)result).getCode() == 1) {
					status1 = "ORDER_STATISTIC_ASSIGNED";
				} else {
					status1 = "ORDER_MONITOR_LIST_TITLE_NEAR";
				}
				// A fresh FMBase carrying only the page key is passed to selectPageFor in place of
				// the status.
				base = new FMBase();
				base.setGuid(status1);
			}
			selectPageFor(base);
		}
	}
}
