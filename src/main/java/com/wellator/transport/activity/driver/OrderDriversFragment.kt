/*
 * Shows, in a paged RecyclerView, the drivers tied to one request. The request id comes in through
 * the fragment arguments set by newInstance. onViewCreated reads those arguments first, then sets
 * up the recycler and starts loading, in that order. The load gets its filter from getFilterArgs.
 * Each page the viewModel emits is handed to the adapter.
 */
package com.wellator.transport.activity.driver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.wellator.transport.R
import com.wellator.transport.ViewIds
import com.wellator.transport.activity.DrawerActivity
import com.wellator.transport.database.model.FMBase
import com.wellator.transport.database.model.relations.FMDriverRelation
import com.wellator.transport.utils.Translations
import com.wellator.transport.view.ActionBarParams

class OrderDriversFragment : DriverListFragment() {

    /**
     * Request id taken from the "orders" argument, or empty when it is missing. It is sent as the
     * filter value when loading.
     */
    private var orders: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflater.inflate(R.layout.fragment_only_rv, container, false)

    override fun getRecyclerView() =
            requireView().findViewById<RecyclerView>(ViewIds.recyclerView)!!

    /**
     * Only sets the action bar title, using Translations with the given fallback text. The other
     * bar parameters are passed as -1, empty or false.
     */
    private fun showFilterDialog() {
        baseActivity.updateActionBar(
                ActionBarParams(
                Translations.translate(
                        "missingKey",
                        "Откликнувшиеся водители"

                ), -1, "", arrayListOf(), -1, false
        )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setupFilterViews() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showFilterDialog()
        // Must run before loadData, or getFilterArgs would send an empty id.
        orders = arguments?.getString("orders", "") ?: ""

        // newInstance stores "selectedItem" only when it is not null, so the key being present
        // means a string value is there.
        selectedItem =
               if(arguments!= null && arguments!!.containsKey("selectedItem"))
        arguments?.getString("selectedItem") !!else null


        requireView().findViewById<TextView>(ViewIds.textNullObjects).visibility = View.GONE
        setupRecycler()
        // The cast expects every page from viewModel to hold FMDriverRelation items.
        viewModel.observe(viewLifecycleOwner, Observer<PagedList<FMBase>> {
            getAdapter().submitList(it as PagedList<FMDriverRelation>)
        })
        loadData()
    }

    override fun onBeforeLoad() {
    }

    override fun onDataChanged() {
    }

    /**
     * Filter bundle for loading, with "object_guid" set to the request id.
     */
    override fun getFilterArgs(): Bundle {
        return Bundle().apply {
            putString("object_guid", orders)
        }
    }

    companion object Factory {
        /**
         * Leaves "selectedItem" out when it is null, so onViewCreated reads it as null.
         */
        fun newInstance(requestID: String, selectedItem: String?): OrderDriversFragment {

            val fragment = OrderDriversFragment()

            val args = Bundle().apply {

                if (selectedItem!=null)
                putString("selectedItem", selectedItem)

                putString("orders", requestID)
            }

            fragment.arguments = args

            return fragment
        }
    }


}
