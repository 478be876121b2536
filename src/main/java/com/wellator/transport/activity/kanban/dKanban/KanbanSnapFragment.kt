package com.wellator.transport.activity.kanban.dKanban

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
import com.wellator.transport.activity.kanban.dKanban.details.UnloadStatus
import com.wellator.transport.activity.kanban.detail.BaseKanbanFragment
import com.wellator.transport.activity.kanban.detail.PeripheralStatusFragment
import com.wellator.transport.database.model.FMRequestStatus
import com.wellator.transport.database.model.relations.FMRequestDriverRelation
import com.wellator.transport.database.model.relations.easy.FMRequestDriverRelationEasy
import com.wellator.transport.permission.SoapAnswer
import com.wellator.transport.service.gps.GpsTrackerService
import com.wellator.transport.view.dialog.SelectUnloadingPointDialog

class KanbanSnapFragment : PeripheralStatusFragment<FMRequestDriverRelationEasy>() {

    /**
     * Same activity-scoped instance that DKanbanFragment uses as its presenter.
     */
    private val viewModel: DKanbanViewModel by lazy {
        ViewModelProviders.of(activity!!, DriverViewModelFactory (isTablet())).get(DKanbanViewModel::class.java)
    }

    /**
     * Built once per fragment instance and reused when the view is recreated.
     */
    private val adapter : DKanbanAdapter by lazy {
        val adapter = DKanbanAdapter(object : DKanbanAdapter.ActionListener {
            override fun onItemClick(item: FMRequestDriverRelationEasy) {
                // The chosen unloading point is sent as the "ПриехалНаРазгрузку" step with the
                // last known location. context!! throws if the fragment is detached when the
                // dialog returns.
                SelectUnloadingPointDialog.show(item, childFragmentManager) {
                    responseViewModel.sendStepPoint(item.guid, "ПриехалНаРазгрузку", it,
                            GpsTrackerService.lastKnownLatLng(context!!))
                }
            }

            override fun onItemAction(item: FMRequestDriverRelationEasy, b: Bundle?) {
                // Ignored while a BaseKanbanFragment is already shown, so tapping again does not
                // stack a second detail screen.
                when (baseActivity.currentFragment) {
                    is BaseKanbanFragment<*> -> {}
                    else -> {
                        // A missing "status" entry passes null to createStatusFragment.
                        val status = b?.getSerializable("status") as UnloadStatus?
                        baseActivity.showFragment(BaseKanbanFragment.createStatusFragment(item, status))
                    }
                }
            }

            override fun onButtonAction(buttonType: String, item: FMRequestDriverRelationEasy, parameters: Bundle?) {

                // Green accepts and red declines. Any other button sends a step point whose status
                // and unloading_place default to empty strings when absent.
                when (buttonType) {
                    "buttonGreen" -> responseViewModel.acceptWork(item.guid)
                    "buttonRed" -> responseViewModel.declineWork(item.guid)
                    else -> {
                        val status = parameters?.getString("status") ?: ""
                        val place = parameters?.getString("unloading_place") ?: ""
                        responseViewModel.sendStepPoint(item.guid, status, place,
                                GpsTrackerService.lastKnownLatLng(context!!))
                    }
                }

            }
        })
        return@lazy adapter
    }

    companion object Factory {

        fun newInstance(status: FMRequestStatus): KanbanSnapFragment {
            val fragment = KanbanSnapFragment()
            val bundle = Bundle()
            // Kept in the arguments so the status survives when the system recreates the fragment.
            bundle.putSerializable("status", status)
            fragment.arguments = bundle
            return fragment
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val status = peripheralItem as FMRequestStatus
        applyEdgeColor(status.colorTitleBack)

        val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // Bound to viewLifecycleOwner, so observers end with the view and do not pile up when the
        // view is recreated.
        viewModel.getPagedList(peripheralItem).observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
        })
        recyclerView.adapter = adapter

        super.onViewCreated(view, savedInstanceState)

        val s = peripheralItem as FMRequestStatus
        val textHeader = requireView().findViewById<TextView>(ViewIds.textHeader)
        textHeader.setBackgroundTint(s.colorTitleBack)
        // Placeholder until the count arrives. StatusCountObserver then rewrites it, e.g. "В
        // работе (3)".
        textHeader.text = "${s.name}..."

        viewModel.observeCountFor(peripheralItem).observe(viewLifecycleOwner, StatusCountObserver(status, this))
    }

    override fun showResponse(answer: SoapAnswer) {
        super.showResponse(answer)

        // Errors are left to the base class. Only successful answers can switch pages.
        if (answer.error != null) {
            return
        }

        // For these three request codes, a visible returned request moves the pager to its new
        // status column. The parent must be a DKanbanFragment.
        when (answer.requestCode) {
            "Set_Drivers_Timing", "acceptWork", "declineWork" -> {
                val response = answer.data as FMRequestDriverRelation
                if (response.isVisible()) {
                    (parentFragment as DKanbanFragment).selectPageFor(response.status)
                }
            }
        }
    }

    /**
     * Holds the fragment but is registered with viewLifecycleOwner, so it is removed before
     * requireView could fail.
     */
    private class StatusCountObserver(
            private val status: FMRequestStatus, private val fragment: KanbanSnapFragment
    ) : Observer<Int> {
        override fun onChanged(total: Int?) {
            val textHeader = fragment.requireView().findViewById<TextView>(ViewIds.textHeader)
            textHeader.text = "${status.name} ($total)"
        }
    }

}
