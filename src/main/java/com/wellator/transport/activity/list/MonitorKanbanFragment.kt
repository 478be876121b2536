/*
 * Shows one kanban column for the peripheral status passed in, filling rows from the parent's
 * shared view model and showing a header with the row count. The parent fragment must be a
 * MonitorFragment, because the view model is scoped to it and several actions ask it to switch
 * pages. Row buttons go through KanbanAdapter's callback into responseViewModel. showResponse
 * reacts to successful answers by moving to the page where the changed order now belongs.
 */
package com.wellator.transport.activity.list

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellator.transport.R
import com.wellator.transport.TransportUtils
import com.wellator.transport.activity.bidding.BiddingFragment
import com.wellator.transport.activity.kanban.detail.BaseKanbanFragment
import com.wellator.transport.activity.kanban.detail.PeripheralStatusFragment
import com.wellator.transport.activity.kanban.tKanban.fragments.TKanbanFragment
import com.wellator.transport.database.model.FMBase
import com.wellator.transport.database.model.FMBaseKanbanItem
import com.wellator.transport.database.model.relations.FMRequestRelation
import com.wellator.transport.database.model.relations.easy.FMRequestRelationEasy
import com.wellator.transport.permission.SoapAnswer

class MonitorKanbanFragment : PeripheralStatusFragment<FMBase>() {

    /**
     * Scoped to parentFragment, so all columns under the same parent share one instance; the
     * factory receives isTablet(). The !! throws if the fragment has no parent.
     */
    private val viewModel: OrderStatusListFactory by lazy {
        ViewModelProviders.of(parentFragment!!, MonitorViewModelFactory(isTablet()))
            .get(OrderStatusListFactory::class.java)
    }

    /**
     * The callback's onTimeEnded asks the parent to show the page for this column's own item.
     */
    private val adapter: KanbanAdapter by lazy {
        KanbanAdapter(object : KanbanAdapter.Callback {
            override fun onTimeEnded() {
                (parentFragment as MonitorFragment).selectPageFor(peripheralItem)
            }

            override fun onError(message: String) {
                baseActivity.showAlert(message, "Ошибка")
            }

            override fun onGreenButton(type: String, item: FMRequestRelationEasy) {
                responseViewModel.changeOrderButton(type, item)
            }

            // A bid carries the item's isTender flag and guid, so one call serves both tenders and
            // bidding requests.
            override fun onBetPlaced(bet: Int, item: FMBaseKanbanItem, kind: String) {
                responseViewModel.makeBid(item.isTender, item.guid, bet, kind)
            }

            // Any row tap opens a BaseKanbanFragment for the tapped item.
            override fun onItemAction(item: FMBaseKanbanItem, bundle: Bundle?) {
                baseActivity.showFragment(BaseKanbanFragment.newInstance(item))

                if (baseActivity.currentFragment is BaseKanbanFragment<*>){
                }

            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyEdgeColor(PeripheralStatusFragment.getCachedTitleColor())
        getRecyclerView().layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // Each list the view model emits replaces the adapter's contents; observing with
        // viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.getPagedList(peripheralItem)
            .observe(viewLifecycleOwner, Observer {
                adapter.submitList(it)


            })
        getRecyclerView().adapter = adapter

        super.onViewCreated(view, savedInstanceState)

        // Начальное состояние хедера
        requireView().findViewById<TextView>(R.id.textHeader).apply {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_rignt, 0)
            TransportUtils.setBackgroundTint(this, PeripheralStatusFragment.getCachedTitleColor())
            // The trailing ellipsis stays until the count observer below replaces the text; a
            // column named "Near" with five rows then reads "Near (5)".
            text = "${peripheralItem.name}..."
            setOnClickListener {
                // Header taps open TKanbanFragment for the two listed guids and BiddingFragment
                // for every other column.
                when (peripheralItem.guid) {
                    "ORDER_MONITOR_LIST_TITLE_NEAR", "ORDER_STATISTIC_ASSIGNED" -> baseActivity.showFragment (TKanbanFragment())
                    else -> baseActivity.showFragment (BiddingFragment())
                }
            }
        }

        // Показываем размер списка в хедере
        viewModel.observeCountFor(peripheralItem).observe(viewLifecycleOwner, Observer {
            // The header is looked up again on each count, so this works only while the view
            // exists, which the viewLifecycleOwner scope ensures.
            requireView().findViewById<TextView>(R.id.textHeader).apply {
                text = "${peripheralItem.name} ($it)"
            }
        })
    }

    /**
     * Acts only after the base handling and only on answers without an error. A status change to a
     * visible order with status code 1 jumps to the ORDER_STATISTIC_ASSIGNED page. A bid jumps to
     * ORDER_MONITOR_LIST_TITLE_BIDDING_MY unless this column already is that page.
     */
    override fun showResponse(answer: SoapAnswer) {
        super.showResponse(answer)
        if (answer.error != null) return
        when (answer.requestCode) {
            "Change_Order_Status" -> {
                val relation = answer.data as FMRequestRelation
                if (relation.isVisible() && relation.orderStatus.code == 1)
                    (parentFragment as MonitorFragment).selectPageFor(FMBase().apply { guid = "ORDER_STATISTIC_ASSIGNED" })
            }
            "Auction_Make_Bid" -> {
                if (peripheralItem.guid != "ORDER_MONITOR_LIST_TITLE_BIDDING_MY")
                    (parentFragment as MonitorFragment).selectPageFor(FMBase().apply { guid = "ORDER_MONITOR_LIST_TITLE_BIDDING_MY" })
            }
        }
    }

    companion object Factory {
        /**
         * Stores the status as a Serializable under the "status" argument key.
         */
        fun newInstance(status: FMBase): MonitorKanbanFragment {
            return MonitorKanbanFragment().apply {
                arguments = Bundle().apply { putSerializable("status", status) }
            }
        }
    }

    /**
     * The layout must contain the recyclerView and textHeader views that getRecyclerView and
     * onViewCreated look up by id.
     */
    override fun getLayoutId(): Int
        = R.layout.fragment_kanban_snap
    /**
     * Looks the view up on each call, so it may be used only after the fragment's view has been
     * created.
     */
    override fun getRecyclerView(): RecyclerView
        = requireView().findViewById(R.id.recyclerView)

}
