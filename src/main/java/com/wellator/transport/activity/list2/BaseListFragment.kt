/*
 * Hosts a paged, filterable list. The subclass supplies a section name, adapter, RecyclerView,
 * filter bundle and filter views, and onViewCreated wires them up in a fixed order. The view model
 * is built lazily from the section name and isTablet(), and its paged lists are pushed into the
 * adapter. Each loadData call runs onBeforeLoad and then hands getFilterArgs() to updateFilter.
 */
package com.wellator.transport.activity.list2

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellator.transport.database.model.FMBase
import com.wellator.transport.fragment.BaseFragment

abstract class BaseListFragment<T : FMBase> : BaseFragment() {

    /**
     * Created on first access, which is the observe call in onViewCreated, so getSectionName must
     * already answer by then.
     */
    protected val viewModel: ListViewModel by lazy {
        ViewModelProviders.of(
            this,
            PickerViewModelFactory(
                getSectionName(),
                isTablet()
            )
        ).get(ListViewModel::class.java)
    }

    protected var selectedItem: String? = null

    protected abstract fun getSectionName(): String

    protected abstract fun getAdapter(): SelectableListAdapter<T>

    protected abstract fun getRecyclerView(): RecyclerView

    protected abstract fun getFilterArgs(): Bundle

    protected abstract fun setupFilterViews()

    protected open fun onBeforeLoad() {
    }

    protected open fun onDataChanged() {
    }

    /**
     * Full opacity for selectable rows and half opacity for the rest.
     */
    protected fun alphaFor(selectable: Boolean) : Float {
         if (selectable) {
             return 1.0f
         } else {
             return 0.5f
         }
    }

    protected fun hasSelectedItem(): Boolean {
        return selectedItem != null
    }

    protected fun loadData() {
        onBeforeLoad()
        viewModel.updateFilter(getFilterArgs())
    }

    protected fun setupRecycler() {
        getRecyclerView().layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        getRecyclerView().adapter = getAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the key is present its string is read, and a key stored with a null value makes the
        // !! throw.
        selectedItem = if (arguments?.containsKey("selectedItem") == true) {
            arguments?.getString(
                "selectedItem"
            )!!
        } else {
            null
        }
        setupFilterViews()
        setupRecycler()
        // The observer is attached before loadData so the list that load produces reaches the
        // adapter, and onDataChanged runs after each submitList.
        viewModel.observe(viewLifecycleOwner, Observer { pagedList ->
            getAdapter().submitList(pagedList as PagedList<T>)
            onDataChanged()
        })
        loadData()
    }
}
