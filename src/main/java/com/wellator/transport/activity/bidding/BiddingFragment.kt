/*
 * Hosts the bidding screen: a ViewPager with one list page per request type, plus tab indicators
 * and an empty-state text. The MonitorPagedList ViewModel is scoped to this fragment and handed to
 * the base class as presenter; each child page fetches the same instance through its
 * parentFragment. onPagesLoaded shows the pager and builds the tabs from the loaded statuses, and
 * showEmptyState hides both and shows the empty text. Filter state flows out through
 * getFilterFragment and comes back through applyState into the ViewModel.
 */
package com.wellator.transport.activity.bidding

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.wellator.transport.R
import com.wellator.transport.activity.filter.FilterScreen
import com.wellator.transport.activity.appealfilter.BaseFilterFragment
import com.wellator.transport.activity.appealfilter.BiddingFilterFragment
import com.wellator.transport.activity.kanban.KanbanListBase
import com.wellator.transport.activity.kanban.detail.PeripheralStatusFragment
import com.wellator.transport.activity.kanban.detail.ViewPagerFragment
import com.wellator.transport.database.model.FMBase
import com.wellator.transport.database.model.FMBaseKanbanItem
import com.wellator.transport.database.model.FMRequestType
import com.wellator.transport.setTint
import com.wellator.transport.setBackgroundTint
import com.wellator.transport.utils.Translations
import com.wellator.transport.view.ActionBarParams
import com.google.android.material.tabs.TabLayout
import io.github.inflationx.calligraphy3.CalligraphyUtils

class BiddingFragment : ViewPagerFragment<FMBaseKanbanItem>(), FilterScreen {

  /**
   * Lazy, so the ViewModel is created on first use, with a factory told whether the device is a
   * tablet.
   */
  private val viewModel by lazy {
    ViewModelProviders.of(this, BiddingViewModelFactory(isTablet()))
      .get(MonitorPagedList::class.java)!!
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ) = inflater.inflate(R.layout.fragment_bidding, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    requireView().findViewById<TextView>(R.id.textNullObjects)!!.text =
      Translations.translate("POPUP_NOT_FIND", "Ничего не найдено")
    showMissingKeyPopup()
    super.onViewCreated(view, savedInstanceState)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  /**
   * Sets the action bar title to the translated "missingKey" text, with the filter button as its
   * item list.
   */
  private fun showMissingKeyPopup() {
    val params = ActionBarParams(
      Translations.translate("missingKey", "Биржа"),
      0, null, arrayListOf(filterButton), 0, true
    )

    baseActivity.updateActionBar(params)
  }

  private fun setupTabs(tabs: Array<Pair<String, Int>>) {
    requireView().findViewById<TabLayout>(R.id.tabIndicators)!!.visibility = View.VISIBLE
    // Binding to the pager creates one tab per pager page; the loop below then swaps in a custom
    // view for each tab.
    requireView().findViewById<TabLayout>(R.id.tabIndicators)!!.setupWithViewPager(requireView().findViewById(R.id.pagerCards))

    // Phones scroll the tab strip; tablets keep the mode set in the layout.
    if (!isTablet()) {
      requireView().findViewById<TabLayout>(R.id.tabIndicators)!!.tabMode = TabLayout.MODE_SCROLLABLE
    }

    // The listener switches font and color between bold gray_36 for the selected tab and the
    // default font with gray_69 for the others.
    requireView().findViewById<TabLayout>(R.id.tabIndicators)!!
            .addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
              override fun onTabReselected(tab: TabLayout.Tab) {}

              override fun onTabUnselected(tab: TabLayout.Tab) {
                CalligraphyUtils.applyFontToTextView(
                  context, tab.customView?.findViewById(R.id.textSign), getString(R.string.default_font))

                val color = getColor2(R.color.gray_69)
                tab.customView?.findViewById<TextView>(R.id.textSign)?.setTextColor(color)
                tab.customView?.findViewById<ImageView>(R.id.imageIcon)?.setTint(color)
              }

              override fun onTabSelected(tab: TabLayout.Tab) {
                CalligraphyUtils.applyFontToTextView(
                  context, tab.customView?.findViewById(R.id.textSign), getString(R.string.bold_font))

                val color = getColor2(R.color.gray_36)
                tab.customView?.findViewById<TextView>(R.id.textSign)?.setTextColor(color)

                tab.customView?.findViewById<ImageView>(R.id.imageIcon)?.backgroundTintList = ColorStateList.valueOf(color)
              }
            })

    for ((text, icon) in tabs) {
      val view = LayoutInflater.from(context).inflate(R.layout.view_page_indicator_text, null, false)
      view.findViewById<TextView>(R.id.textSign)!!.text = text
      view.findViewById<ImageView>(R.id.imageIcon)!!.setBackgroundResource(icon)
      // The first tab gets the selected styling up front, because the listener only reacts to
      // later selection changes.
      if (tabs.indexOf(text to icon) == 0) {
        CalligraphyUtils.applyFontToTextView(context, view.findViewById(R.id.textSign), getString(R.string.bold_font))
        val color = getColor2(R.color.gray_36)
        view.findViewById<TextView>(R.id.textSign)!!.setTextColor(color)
        view.findViewById<ImageView>(R.id.imageIcon)!!.setBackgroundTint(color)
      }
      // The tab index comes from the pair's position in tabs, which lines up with the pager page
      // order set up above.
      requireView().findViewById<TabLayout>(R.id.tabIndicators)!!.getTabAt(tabs.indexOf(text to icon))?.customView = view
    }
  }

  override fun createPresenter(): KanbanListBase<FMBaseKanbanItem> = viewModel

  override fun getViewPager(): ViewPager = requireView().findViewById<ViewPager>(R.id.pagerCards)!!

  /**
   * Every status must be an FMRequestType; any other FMBase fails this cast.
   */
  override fun createPageItem(status: FMBase): PeripheralStatusFragment<FMBaseKanbanItem> =
    BiddingListFragment.newInstance(status as FMRequestType)

  override fun onPagesLoaded(statuses: Array<FMBase>) {
    requireView().findViewById<ViewPager>(R.id.pagerCards)!!.visibility = View.VISIBLE
    requireView().findViewById<TextView>(R.id.textNullObjects)!!.visibility = View.GONE

    // The icon depends on the status code; for example, code 3 gets ic_up, and any code outside 2
    // to 4 gets ic_tender.
    setupTabs(statuses.map {it as FMRequestType}.map {
      when (it.code) {
        2    -> it.name to R.drawable.ic_free
        3    -> it.name to R.drawable.ic_up
        4    -> it.name to R.drawable.ic_down
        else -> it.name to R.drawable.ic_tender
      }
    }.toTypedArray())
  }

  override fun showEmptyState() {
    requireView().findViewById<TabLayout>(R.id.tabIndicators)!!.visibility = View.GONE
    requireView().findViewById<ViewPager>(R.id.pagerCards)!!.visibility = View.GONE
    requireView().findViewById<TextView>(R.id.textNullObjects)!!.visibility = View.VISIBLE
  }

  override fun applyState(filter: Bundle) {
    viewModel.setFilter(filter)
  }

  /**
   * Gives the filter screen a clone of the current filter, so edits there do not touch the
   * ViewModel's Bundle until applyState. If cloning throws, the screen starts from an empty
   * Bundle.
   */
  override fun getFilterFragment(): BaseFilterFragment =
    try {
      BiddingFilterFragment.factory.newInstance(viewModel.filter.clone() as Bundle)
    } catch (e: Exception) {
      BiddingFilterFragment.factory.newInstance(Bundle())
    }

  override fun onResult(result: Any) {
  }
}
