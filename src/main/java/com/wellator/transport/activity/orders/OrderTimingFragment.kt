/*
 * Shows a list of loading timing entries in a RecyclerView fed by TimingViewModel and lets the
 * user narrow it with a requests filter. onViewCreated sets the empty-state text, wires the
 * recycler and the action bar, then subscribes to the view model's list and count before asking it
 * to apply its filter. A filter result comes back through applyState, which shows the list, or
 * through showEmpty, which shows the "nothing found" text instead. Tapping a row opens
 * OrderTimingFragment2 for that row's guid.
 */
package com.wellator.transport.activity.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellator.transport.R
import com.wellator.transport.ViewIds
import com.wellator.transport.activity.appealfilter.BaseFilterFragment
import com.wellator.transport.activity.appealfilter.RequestsFilterFragment
import com.wellator.transport.activity.filter.FilterScreen
import com.wellator.transport.activity.history.StatusListener
import com.wellator.transport.fragment.BaseFragment
import com.wellator.transport.utils.Translations
import com.wellator.transport.view.ActionBarParams

class OrderTimingFragment : BaseFragment(), FilterScreen, StatusListener {

    /**
     * Built lazily on first access; the factory receives the isTablet() result, and
     * ViewModelProviders scoped to this fragment hands back the same instance on later lookups.
     */
    private val viewModel: TimingViewModel by lazy {
        val factory = TimingViewModelFactory(isTablet())
        ViewModelProviders.of(this, factory).get(TimingViewModel::class.java)
    }

    private val adapter: TimingAdapter by lazy {
        TimingAdapter { item ->
            baseActivity.showFragment(OrderTimingFragment2.newInstance(item.guid))
        }
    }

    private fun setupTitle() {
        // The title is looked up by key with a Russian default, and filterButton is the only extra
        // action passed.
        baseActivity.showActionBar(
            ActionBarParams(
                Translations.translate("ORDERS_TIMING_TITLE", "Тайминг погрузки"),
                0, null, arrayListOf(filterButton),
                0, true
            )
        )
    }

    private fun setupRecycler() {
        val rv = requireView().findViewById<RecyclerView>(ViewIds.recyclerView)
        rv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rv.adapter = adapter
    }

    private fun observeData() {
        // The fragment is passed both as lifecycle owner and as the second argument, and each
        // emitted list goes straight to the adapter.
        viewModel.observeRequests(this, this, Observer { list ->
            adapter.submitList(list)
        })

        // A null count is shown as 0 so the badge always gets a number.
        viewModel.observeCount(this, Observer { count ->
            setFilterBadgeCount(count ?: 0)
        })

        // Runs only after both observers are registered.
        viewModel.updateFilter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val tvNull = requireView().findViewById<TextView>(ViewIds.textNullObjects)
        tvNull.text = Translations.translate("POPUP_NOT_FIND", "Ничего не найдено")

        setupRecycler()
        setupTitle()
        observeData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_only_rv, container, false)
    }


    /**
     * Resets any earlier empty state by hiding the text and showing the list before the new filter
     * goes to the view model.
     */
    override fun applyState(filter: Bundle) {
        val tvNull = requireView().findViewById<TextView>(ViewIds.textNullObjects)
        tvNull.visibility = View.GONE
        val rv = requireView().findViewById<RecyclerView>(ViewIds.recyclerView)
        rv.visibility = View.VISIBLE

        viewModel.updateFilter(filter)
    }

    /**
     * The exact inverse of applyState.
     */
    override fun showEmpty() {
        val rv = requireView().findViewById<RecyclerView>(ViewIds.recyclerView)
        rv.visibility = View.GONE
        val tvNull = requireView().findViewById<TextView>(ViewIds.textNullObjects)
        tvNull.visibility = View.VISIBLE
    }

    override fun hideSpinner() {
    }

    override fun getFilterFragment(): BaseFilterFragment {
        return try {
            // The filter screen gets a copy of the current filter, so its edits do not touch the
            // view model's bundle; if cloning throws, it starts from an empty Bundle.
            RequestsFilterFragment.newInstance(true, viewModel.filter.clone() as Bundle)
        } catch (_: Exception) {
            // the current filter could not be copied, start from an empty one
            RequestsFilterFragment.newInstance(true, Bundle())
        }
    }
}
