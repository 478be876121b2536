/*
 * Hosts a swipeable pager with one KanbanListFragment page per request status. It supplies the
 * base ViewPagerFragment with its StatusHaulViewModel as presenter and a page factory. The base
 * class calls back onPagesLoaded, showEmptyState and onPageSelected, and these toggle the pager,
 * the empty text, the indicator and the page-selector button. The action bar holds a barrier-list
 * button, the page selector and the filter button. Filters are Bundles passed to
 * viewModel.updateFilter, and an optional car-number argument seeds the "number" key.
 */
package com.wellator.transport.activity.kanban.fKanban.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.wellator.transport.R
import com.wellator.transport.activity.barrier.BarrierListFragment
import com.wellator.transport.activity.filter.FilterScreen
import com.wellator.transport.activity.appealfilter.HaulFilterFragment
import com.wellator.transport.activity.kanban.fKanban.KanbanViewModelFactory
import com.wellator.transport.activity.kanban.fKanban.StatusHaulViewModel
import com.wellator.transport.activity.kanban.KanbanListBase
import com.wellator.transport.activity.kanban.detail.PeripheralStatusFragment
import com.wellator.transport.activity.kanban.detail.ViewPagerFragment
import com.wellator.transport.database.model.FMBase
import com.wellator.transport.database.model.FMRequestStatus
import com.wellator.transport.database.model.relations.FMHaulRelation
import com.wellator.transport.utils.Translations
import com.wellator.transport.view.ActionBarParams
import com.wellator.transport.view.custom_view_pagers.ControlableViewPager
import com.wellator.transport.view.dialog.QuickMenuDialog
import com.wellator.transport.view.PagerIndicator
import android.widget.TextView

class KanbanPagerFragment : ViewPagerFragment<FMHaulRelation>(), FilterScreen {

    companion object factory {

        private const val CAR_NUMBER = "car_number_normal"

        fun newInstance(carNumber: String): KanbanPagerFragment {
            val fragment = KanbanPagerFragment()
            fragment.arguments = Bundle().apply {
                putString(CAR_NUMBER, carNumber)
            }
            return fragment
        }
    }

    /**
     * Scoped to this fragment, so each KanbanListFragment page that resolves it through
     * parentFragment gets this same instance.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, KanbanViewModelFactory(isTablet())).get(StatusHaulViewModel::class.java)
    }

    private val pagerCards get() = requireView().findViewById<ControlableViewPager>(R.id.pagerCards)
    private val textNullObjects get() = requireView().findViewById<TextView>(R.id.textNullObjects)
    private val indicator get() = requireView().findViewById<PagerIndicator>(R.id.pagerIndicator)

    /**
     * Lazy so the same button instance is put in the action bar and later shown or hidden by
     * onPagesLoaded and showEmptyState.
     */
    private val pageSelectorButton by lazy {
        createActionBarButton(10)
    }

    private fun setupTopBar() {
        pageSelectorButton.setOnClickListener {
            // Lists viewModel.items and jumps the pager to the index the user picks.
            QuickMenuDialog.Factory.show(childFragmentManager, viewModel.items) { page ->
                pagerCards.currentItem = page
            }
        }
        val title = Translations.getString("missingKey", "Рейсы")
        val buttons = arrayListOf(
            createActionBarButton(11).apply {
                setOnClickListener {
                    baseActivity.showFragment(BarrierListFragment())
                }
            },
            pageSelectorButton,
            filterButton
        )
        val params = ActionBarParams(title, 0, null, buttons, 0, true)
        baseActivity.showActionBar(params)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createPresenter(): KanbanListBase<FMHaulRelation> {
        return viewModel
    }

    override fun createPageItem(status: FMBase): PeripheralStatusFragment<FMHaulRelation> {
        return KanbanListFragment.StatusFragmentFactory.newInstance(status as FMRequestStatus)
    }

    override fun onPagesLoaded(statuses: Array<FMBase>) {
        pagerCards.visibility = View.VISIBLE
        textNullObjects.visibility = View.GONE

        baseActivity.actionBarView
        // The selector is only useful with two or more pages. For example, one status hides both
        // the selector and the indicator, while three statuses show both.
        pageSelectorButton.visibility = if(statuses.size < 2) View.GONE else View.VISIBLE

        if (!isTablet()) {
            // Colors are assigned only on phones, but visibility below applies on every device.
            // The cast assumes every page item is an FMRequestStatus.
            indicator.setIndicatorColors(statuses.map{ (it as FMRequestStatus).color }.toTypedArray())
        }
        indicator.visibility = if (statuses.size > 1) View.VISIBLE else View.GONE

    }

    override fun onPageSelected(position: Int) {
        indicator.currentPosition = position
    }

    override fun showEmptyState() {
        pagerCards.visibility = View.GONE
        textNullObjects.visibility = View.VISIBLE
        indicator.visibility = View.GONE
        pageSelectorButton.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyPageMargin()

        textNullObjects.text =
            Translations.getString("POPUP_NOT_FIND", "Ничего не найдено")

        // Builds the action bar before super.onViewCreated, which may load pages and toggle
        // pageSelectorButton.
        setupTopBar()

        super.onViewCreated(view, savedInstanceState)
        // Applied after super.onViewCreated so the base pager is set up before the filter changes.
        // The car-number filter holds only the "number" key.
        arguments?.let {
            if (it.containsKey(CAR_NUMBER)) {
                applyState(Bundle().apply {
                    putString("number", arguments?.getString(CAR_NUMBER))
                })
            }
        }
    }

    override fun getViewPager(): ControlableViewPager = pagerCards

    /**
     * With a car-number argument the filter screen starts from that number alone and ignores
     * viewModel.filter. Otherwise it gets a clone, so edits do not touch the live filter. Any
     * exception falls back to an empty Bundle.
     */
    override fun getFilterFragment() = try {
        if (arguments?.containsKey(CAR_NUMBER) == true) {
            HaulFilterFragment.factory.newInstance(Bundle().apply {
                putString("number", arguments?.getString(CAR_NUMBER))
            })
        } else {
            HaulFilterFragment.factory.newInstance(viewModel.filter.clone() as Bundle)
        }
    } catch (e: Exception) {
        HaulFilterFragment.factory.newInstance(Bundle())
    }

    fun applyCarNumber(carNumber: String) {
        // Cloning keeps the other filter keys and replaces only "number". viewModel.filter itself
        // changes only through applyState.
        val filter = viewModel.filter.clone() as Bundle
        filter.putString("number", carNumber)
        applyState(filter)
    }

    override fun applyState(filter: Bundle) {
        viewModel.updateFilter(filter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_kanban, container, false)
    }
}
