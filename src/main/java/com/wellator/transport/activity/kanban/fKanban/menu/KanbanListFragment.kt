/*
 * Shows the hauls of one request status as a vertical list, as one page of the kanban pager. It
 * expects peripheralItem to be an FMRequestStatus. It draws the hauls and a live count from a
 * StatusHaulViewModel scoped to the parent fragment. Each tap on a list item either asks for call
 * permission, opens the presence detail, or shows the driver dialog.
 */
package com.wellator.transport.activity.kanban.fKanban.menu

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellator.transport.R
import com.wellator.transport.activity.kanban.fKanban.FactoryActivity
import com.wellator.transport.activity.kanban.fKanban.HaulAdapter
import com.wellator.transport.activity.kanban.fKanban.KanbanViewModelFactory
import com.wellator.transport.activity.kanban.fKanban.StatusHaulViewModel
import com.wellator.transport.activity.kanban.fKanban.details.FactoryDetailFragment
import com.wellator.transport.activity.kanban.detail.PeripheralStatusFragment
import com.wellator.transport.database.model.FMRequestStatus
import com.wellator.transport.database.model.relations.FMHaulRelation
import com.wellator.transport.database.model.relations.FMPresenceRelation
import com.wellator.transport.setBackgroundTint
import com.wellator.transport.view.dialog.DriverDetailsDialog

class KanbanListFragment : PeripheralStatusFragment<FMHaulRelation>() {

    companion object StatusFragmentFactory {
        /**
         * Stores the status under the "status" key of the fragment arguments, so the page can be
         * recreated from its arguments alone.
         */
        fun newInstance(status: FMRequestStatus): KanbanListFragment {
            val fragment = KanbanListFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("status", status)
            }
            return fragment
        }
    }

    /**
     * Lazy, so one adapter survives across view recreations. The three lambdas handle a call
     * request, a presence tap and a driver tap. The presence tap uses !!, which throws if the item
     * has no presence.
     */
    private val adapter by lazy {
        HaulAdapter(
            { mainViewModel.requestCallPermission(234, it) },
            { item -> openPresenceDetail(item.presence!!) },
            { item -> DriverDetailsDialog.show(item, childFragmentManager) }
        )
    }

    /**
     * Scoped to parentFragment rather than to this page, so every page hosted by the same parent
     * shares one view model instance. Calling this before the fragment is attached to a parent
     * throws.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(
            parentFragment!!,
            KanbanViewModelFactory(isTablet())
        ).get(StatusHaulViewModel::class.java)
    }

    /**
     * Rewrites the header as "name (count)" on every count change. It uses requireView(), so it
     * relies on being registered with viewLifecycleOwner and only firing while the view exists.
     */
    private class StatusCountObserver(private val status: FMRequestStatus,
                                      private val fragment: KanbanListFragment): Observer<Int?> {
        override fun onChanged(count: Int?) {
            fragment.requireView().findViewById<TextView>(R.id.textHeader).text = "${status.name} ($count)"
        }
    }

    private fun openPresenceDetail(presence: FMPresenceRelation) {
        val fragment = FactoryDetailFragment.newInstance(presence.guid, presence.haulID)
        // On tablets the detail goes into the menu area and the drawer is closed. The callback
        // returns false only when the current fragment is already a FactoryDetailFragment for the
        // same guid, so tapping the open presence again does not replace it.
        if (isTablet()) {
            (baseActivity as FactoryActivity).showMenuFragment(fragment,
                replaceFragmentCallback = {cf, _ -> cf !is FactoryDetailFragment || cf.detailsObjID != presence.guid },
                action = { baseActivity.drawerLayout?.closeDrawer(Gravity.START) })
        } else {
            baseActivity.showFragment(fragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getRecyclerView(): RecyclerView {
        return requireView().findViewById(R.id.recyclerView)
    }

    override fun getLayoutId(): Int = R.layout.fragment_kanban_snap

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast throws if peripheralItem is not an FMRequestStatus.
        applyEdgeColor((peripheralItem as FMRequestStatus).color)

        getRecyclerView().layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // Each emission replaces the adapter's list. The observation is tied to
        // viewLifecycleOwner, so it stops when the view is destroyed.
        viewModel.loadHaulPages(peripheralItem).observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
        })

        getRecyclerView()
            .adapter = adapter

        // Runs after the layout manager and adapter are attached, so the base class sees a ready
        // RecyclerView.
        super.onViewCreated(view, savedInstanceState)

        val status = peripheralItem as FMRequestStatus

        requireView().findViewById<TextView>(R.id.textHeader).apply {
            setBackgroundTint(status.color)
            // The placeholder "name..." stays until the first count arrives. For example, a status
            // named A shows "A..." and then "A (5)".
            text = "${status.name}..."
            viewModel.observeCountFor(peripheralItem).observe(viewLifecycleOwner, StatusCountObserver(status, this@KanbanListFragment))
        }
    }
}
