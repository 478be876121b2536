package com.wellator.transport.activity.kanban.dKanban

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
import com.wellator.transport.database.model.FMBase
import com.wellator.transport.database.model.FMRequestStatus
import com.wellator.transport.database.model.relations.easy.FMRequestDriverRelationEasy
import com.wellator.transport.utils.Translations
import com.wellator.transport.view.ActionBarParams
import com.wellator.transport.view.PagerIndicator

class DKanbanFragment : ViewPagerFragment<FMRequestDriverRelationEasy>() {

    /**
     * Scoped to the activity, so this fragment and every KanbanSnapFragment page share one
     * DKanbanViewModel instance.
     */
    private val viewModel: DKanbanViewModel by lazy {
        ViewModelProviders.of(activity!!, DriverViewModelFactory (isTablet())).get(DKanbanViewModel::class.java)
    }

    override fun createPresenter(): KanbanListBase<FMRequestDriverRelationEasy> {
        return viewModel
    }

    override fun getViewPager(): ViewPager {
        return requireView().findViewById(ViewIds.pagerCards)
    }

    override fun createPageItem(status: FMBase): PeripheralStatusFragment<FMRequestDriverRelationEasy> {
        return KanbanSnapFragment.Factory.newInstance(status as FMRequestStatus)
    }

    /**
     * Requires a DriverActivity host. The casts hold because the presenter's loadItems returns
     * only FMRequestStatus items.
     */
    override fun onPagesLoaded(statuses: Array<FMBase>) {
        (baseActivity as DriverActivity).updateStatusButtons(statuses.map { it as FMRequestStatus }.toTypedArray())

        // The colour indicator exists only in the phone layout. On tablets each column is tinted
        // by its own page instead.
        if (!isTablet()) {
            val pagerIndicator = requireView().findViewById<PagerIndicator>(ViewIds.pagerIndicator)
            val array = statuses.map {
                it as FMRequestStatus
                it.colorTitleBack
            }.toTypedArray()
            pagerIndicator.setIndicatorColors(array)
        }
    }

    override fun onPageSelected(position: Int) {
        val pagerIndicator = requireView().findViewById<PagerIndicator>(ViewIds.pagerIndicator)
        pagerIndicator.setCurrentPosition(position)
    }

    /**
     * Left empty so textNullObjects stays hidden after onViewCreated sets it to GONE.
     */
    override fun showEmptyState() {}

    private fun showRequestsHint() {
        baseActivity.updateActionBar(ActionBarParams(
                Translations.translate("missingKey", "Заявки"), 0, null, arrayListOf(), 0, false))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_kanban, container, false)
    }

    /**
     * The base onViewCreated runs last, after the empty text is hidden and the action bar title is
     * set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyPageMargin()
        val textView = requireView().findViewById<TextView>(ViewIds.textNullObjects)
        textView.visibility = View.GONE

        showRequestsHint()

        super.onViewCreated(view, savedInstanceState)
    }

}
