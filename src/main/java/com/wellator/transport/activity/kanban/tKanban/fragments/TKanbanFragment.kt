/*
 * Hosts the kanban board: a view pager with one KanbanListFragment per request status, plus an
 * action bar with a page picker and a filter button. It owns the KanbanRequestList view model,
 * which also acts as the pager's presenter and is shared with every column. The base
 * ViewPagerFragment drives the rest through callbacks. onPagesLoaded or showEmptyState switch
 * between the pager and the "nothing found" text, onPageSelected keeps the indicator in step, and
 * applyState pushes a new filter into the view model.
 */
package com.wellator.transport.activity.kanban.tKanban.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.wellator.transport.R
import com.wellator.transport.ViewIds
import com.wellator.transport.activity.kanban.KanbanListBase
import com.wellator.transport.activity.kanban.detail.PeripheralStatusFragment
import com.wellator.transport.activity.kanban.detail.ViewPagerFragment
import com.wellator.transport.activity.filter.FilterScreen
import com.wellator.transport.activity.appealfilter.BaseFilterFragment
import com.wellator.transport.activity.appealfilter.RequestsFilterFragment
import com.wellator.transport.activity.kanban.tKanban.requestList.KanbanRequestList
import com.wellator.transport.activity.kanban.tKanban.requestList.RequestViewModelFactory
import com.wellator.transport.database.model.FMBase
import com.wellator.transport.database.model.FMRequestStatus
import com.wellator.transport.database.model.relations.easy.FMRequestRelationEasy
import com.wellator.transport.utils.Translations
import com.wellator.transport.view.ActionBarParams
import com.wellator.transport.view.PagerIndicator
import com.wellator.transport.view.custom_view_pagers.ControlableViewPager
import com.wellator.transport.view.dialog.QuickMenuDialog

class TKanbanFragment : ViewPagerFragment<FMRequestRelationEasy>(), FilterScreen {

    override fun createPresenter(): KanbanListBase<FMRequestRelationEasy> {
        return viewModel
    }

    private val viewModel by lazy {
        // This is scoped to this fragment, and the column fragments fetch this same instance
        // through their parent.
        ViewModelProviders.of(this, RequestViewModelFactory(isTablet())).get(KanbanRequestList::class.java)
    }

    override fun getViewPager(): ViewPager {
        return requireView().findViewById(ViewIds.pagerCards)
    }

    override fun createPageItem(status: FMBase): PeripheralStatusFragment<FMRequestRelationEasy> {
        // Every status must be an FMRequestStatus, or the cast throws.
        return KanbanListFragment.instance.newInstance(status as FMRequestStatus)
    }

    override fun onPagesLoaded(statuses: Array<FMBase>) {
        requireView().findViewById<View>(ViewIds.pagerCards).visibility = View.VISIBLE
        requireView().findViewById<TextView>(ViewIds.textNullObjects).visibility = View.GONE
        baseActivity.actionBarView
        // With fewer than two statuses there is nothing to switch between, so the picker is
        // hidden. One status hides it; three show it.
        pageSelectorButton.visibility = if (statuses.size < 2) View.GONE else View.VISIBLE
        // Indicator colors are set only when not on a tablet, and each dot takes its status's
        // title color in page order.
        if(!isTablet()) {
            val indicator: PagerIndicator = requireView().findViewById(ViewIds.indicator)
            val colors: MutableList<Int?> = ArrayList(statuses.size)
            for (base in statuses) {
                colors.add((base as FMRequestStatus).colorTitleBack)
            }
            indicator.setIndicatorColors(colors.toTypedArray())
        }
        // The same threshold as the picker applies: one status hides the indicator, two or more
        // show it.
        requireView().findViewById<View>(ViewIds.indicator).visibility =
                if (statuses.size <= 1) View.GONE else View.VISIBLE
    }

    override fun onPageSelected(position: Int) {
        // Keeps the indicator dot on the page the pager moved to.
        requireView().findViewById<PagerIndicator>(ViewIds.indicator).currentPosition = position
    }

    /**
     * Undoes onPagesLoaded's changes and hides the pager, indicator and picker whatever the status
     * count.
     */
    override fun showEmptyState() {
        requireView().findViewById<View>(ViewIds.pagerCards).visibility = View.GONE
        requireView().findViewById<TextView>(ViewIds.textNullObjects).visibility = View.VISIBLE
        requireView().findViewById<View>(ViewIds.indicator).visibility = View.GONE
        pageSelectorButton.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyPageMargin()
        requireView().findViewById<TextView>(ViewIds.textNullObjects).text =
            Translations.getTranslation("POPUP_NOT_FIND", "Ничего не найдено")
        // The action bar, with both buttons, is set up before the base onViewCreated runs.
        setupFilterButton()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_kanban, container, false)
    }

    /**
     * This is lazy, so the action bar shows the same button instance that onPagesLoaded and
     * showEmptyState toggle.
     */
    private val pageSelectorButton by lazy {
        createActionBarButton(10).apply {
            setOnClickListener {
                // Lists viewModel.items in a quick menu, and the chosen index becomes the pager's
                // current page.
                QuickMenuDialog.Factory.show(childFragmentManager, viewModel.items) {
                    requireView().findViewById<ControlableViewPager>(ViewIds.pagerCards).currentItem = it
                }
            }
        }
    }

    override fun applyState(filter: Bundle) {
        viewModel.updateFilter(filter)
    }

    override fun getFilterFragment(): BaseFilterFragment {
        return try {
            // A copy of the current filter is passed, so the filter screen edits its own Bundle.
            // If cloning or the cast throws, the filter screen starts from an empty Bundle.
            RequestsFilterFragment.newInstance(false, viewModel.filter.clone() as Bundle)
        } catch (e: Exception) {
            RequestsFilterFragment.newInstance(false, Bundle())
        }
    }

    private fun setupFilterButton() {
        // The buttons appear in list order: the page picker, then the filter button.
        val params = ActionBarParams(
            Translations.getTranslation("missingKey", "Заявки"),
            0, null, arrayListOf(pageSelectorButton, filterButton),
            0, true
        )
        baseActivity.setupActionBar(params)
    }
}
