/*
 * Shows one kanban column, the requests of one request status, as a vertical paged list. Each
 * column is built through newInstance and binds its list and a live count to a view model shared
 * with its parent. A tap on an item opens a detail screen. Buttons on an item go to the response
 * view model, and a successful order status change makes the parent pager jump to the request's
 * new status page.
 */
package com.wellator.transport.activity.kanban.tKanban.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellator.transport.R
import com.wellator.transport.ViewIds
import com.wellator.transport.setBackgroundTint
import com.wellator.transport.activity.kanban.detail.BaseKanbanFragment
import com.wellator.transport.activity.kanban.detail.PeripheralStatusFragment
import com.wellator.transport.activity.kanban.tKanban.RequestListAdapter
import com.wellator.transport.activity.kanban.tKanban.requestList.KanbanRequestList
import com.wellator.transport.activity.kanban.tKanban.requestList.RequestViewModelFactory
import com.wellator.transport.database.model.FMRequestStatus
import com.wellator.transport.database.model.relations.FMRequestRelation
import com.wellator.transport.database.model.relations.easy.FMRequestRelationEasy
import com.wellator.transport.permission.SoapAnswer

class KanbanListFragment : PeripheralStatusFragment<FMRequestRelationEasy>() {

    companion object instance {

        /**
         * The status is stored as a Serializable under the "status" key, so the fragment carries
         * the status of its column.
         */
        fun newInstance(status: FMRequestStatus): KanbanListFragment {
            val f = KanbanListFragment()
            val argument = Bundle()
            argument.putSerializable("status", status)
            f.arguments = argument
            return f
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_kanban_snap
    }

    override fun getRecyclerView(): RecyclerView {
        return requireView().findViewById(ViewIds.recyclerView)
    }

    private val viewModel by lazy {
        // This is scoped to the parent fragment, so every column and the parent TKanbanFragment,
        // which asks for the same class on itself, get one instance. The factory only matters on
        // first creation, and the !! throws if there is no parent.
        ViewModelProviders.of(parentFragment!!,
            RequestViewModelFactory(isTablet())
        ).get(KanbanRequestList::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // peripheralItem is cast to FMRequestStatus here and below, so this fragment only works
        // with a status as its item.
        applyEdgeColor((peripheralItem as FMRequestStatus).colorTitleBack)

        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // Observing with viewLifecycleOwner stops delivery of new page lists once the view is
        // destroyed.
        viewModel.pagedRequests(peripheralItem).observe(viewLifecycleOwner,
            Observer { list ->
                adapter.submitList(list)
            })
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).adapter = adapter

        super.onViewCreated(view, savedInstanceState)

        val status = peripheralItem as FMRequestStatus
        requireView().findViewById<TextView>(ViewIds.textHeader)
            .setBackgroundTint(status.colorTitleBack)
        // The header reads "name..." until CountObserver replaces it.
        requireView().findViewById<TextView>(ViewIds.textHeader).text = "${status.name}..."

        viewModel.observeCountFor(peripheralItem).observe(viewLifecycleOwner, CountObserver(status, this))
    }

    override fun showResponse(answer: SoapAnswer) {
        super.showResponse(answer)

        if (answer.error != null) return

        when (answer.requestCode) {
            "Change_Order_Status" -> {
                val request = answer.data as FMRequestRelation
                // Only visible requests move the pager. The parent is cast to TKanbanFragment, so
                // this column must be hosted by one.
                if (request.isVisible()) parentFragment.apply {
                    (this as TKanbanFragment).selectPageFor(request.orderStatus)
                }
            }
        }
    }

    private val adapter by lazy {
        RequestListAdapter(object : RequestListAdapter.ClickListener {

            override fun onItemAction(item: FMRequestRelationEasy, bundle: Bundle?) {
                // Taps are ignored while a detail screen is already current, so repeated taps do
                // not stack detail fragments.
                if (baseActivity.currentFragment is BaseKanbanFragment<*>) return
                baseActivity.showFragment(BaseKanbanFragment.newInstance(item))
            }

            override fun onButtonClick(type: String, item: FMRequestRelationEasy) {
                responseViewModel.changeOrderButton(type, item)
            }
        })
    }

    private class CountObserver(private val status: FMRequestStatus, private val fragment: KanbanListFragment): Observer<Int> {

        /**
         * Rewrites the header with the count: status "New" with value 3 gives "New (3)", and a
         * null value prints as "New (null)".
         */
        override fun onChanged(value: Int?) {
            fragment.requireView().findViewById<TextView>(ViewIds.textHeader).text =
                "${status.name} ($value)"
        }
    }
}
