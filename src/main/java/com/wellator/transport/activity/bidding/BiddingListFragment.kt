/*
 * Shows one page of the bidding pager: a RecyclerView of items for a single request type, fed by a
 * paged list from the parent's ViewModel. Adapter callbacks send green-button and bid actions to
 * responseViewModel, open item details through the activity, and show errors as alerts. The layout
 * is a vertical list on phones and a staggered grid on tablets.
 */
package com.wellator.transport.activity.bidding

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.wellator.transport.R
import com.wellator.transport.activity.kanban.detail.BaseKanbanFragment
import com.wellator.transport.activity.kanban.detail.PeripheralStatusFragment
import com.wellator.transport.database.model.FMBaseKanbanItem
import com.wellator.transport.database.model.FMRequestType
import com.wellator.transport.database.model.relations.easy.FMRequestRelationEasy

class BiddingListFragment : PeripheralStatusFragment<FMBaseKanbanItem>() {

  private val viewModel by lazy {
    // parentFragment!! requires this fragment to be a child of the pager host, so it gets the
    // host's MonitorPagedList rather than a new one.
    ViewModelProviders.of(parentFragment!!, BiddingViewModelFactory(isTablet()))
      .get(MonitorPagedList::class.java)!!
  }

  private val adapter by lazy {
    BiddingAdapter(peripheralItem as FMRequestType, object : BiddingAdapter.ButtonListener {
      override fun onGreenButton(type: String, item: FMRequestRelationEasy) {
        responseViewModel.changeOrderButton(type, item)
      }
      override fun onBetPlaced(value: Int, item: FMBaseKanbanItem, buttonType: String) {
        responseViewModel.makeBid(item.isTender, item.guid, value, buttonType)
      }
      override fun onItemAction(item: FMBaseKanbanItem, actionIcon: Bundle?) {
        // Ignores taps while a detail screen is already current, so repeated taps do not open more
        // than one.
        if (baseActivity.currentFragment is BaseKanbanFragment<*>) return
        baseActivity.showFragment(BaseKanbanFragment.factory.newInstance(item))
      }
      override fun onError(message: String) {
        baseActivity.showAlert(message, "Ошибка")
      }
    })
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun getLayoutId(): Int = R.layout.fragment_bidding_snap

  override fun getRecyclerView(): RecyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerViewBiddings)!!

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    requireView().findViewById<RecyclerView>(R.id.recyclerViewBiddings)!!.layoutManager =
            if (isTablet())
              // On tablets, 2 columns in portrait and 3 in landscape.
              StaggeredGridLayoutManager(if (isPortrait()) 2 else 3, StaggeredGridLayoutManager.VERTICAL)
            else
              LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    requireView().findViewById<RecyclerView>(R.id.recyclerViewBiddings)!!.adapter = adapter
    super.onViewCreated(view, savedInstanceState)
    // Each new view builds a fresh paged list; the observer is tied to the view lifecycle, so it
    // is removed when the view is destroyed.
    viewModel.createPagedList(peripheralItem).observe(viewLifecycleOwner, Observer { adapter.submitList(it) })
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    // Only tablets change their column count on rotation; the phone list layout stays the same.
    if (isTablet()) {
      getRecyclerView().layoutManager = StaggeredGridLayoutManager(if (isPortrait()) 2 else 3, StaggeredGridLayoutManager.VERTICAL)
    }
  }

  companion object BiddingListFactory {
    fun newInstance(type: FMRequestType) = BiddingListFragment().apply {
      // The type is stored as a Serializable in the arguments Bundle under "status", so it
      // survives fragment recreation.
      arguments = Bundle().apply { putSerializable("status", type) }
    }
  }

}
