/*
 * Backs an autocomplete list with pairs of strings: the adapter holds the current pairs and shows
 * each one's second value, while a subclass of the nested filter computes matches in
 * performFiltering and the shared publishResults swaps them in. The adapter attaches itself to the
 * filter on construction, so results published before any adapter is attached are dropped.
 */
package com.wellator.transport.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import com.wellator.transport.R
import com.wellator.transport.ViewIds
import kotlin.Pair

class AutoCompleteAdapter constructor(private val context: Context, private val filter: AutoCompleteFilter) : BaseAdapter(), Filterable {
    private val items: ArrayList<Pair<String, String>> = ArrayList()

    val getItems: ArrayList<Pair<String, String>>
        get() = items

    init {
        filter.attachAdapter(this)
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        // Equal pairs produce equal ids.
        return items[position].hashCode().toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.view_auto_complete_adapter, parent, false)
        val text = view.findViewById<TextView>(ViewIds.textText)
        // Only the pair's second string is shown; callers read the first through getItem.
        text.text = items[position].second
        return view
    }

    abstract class AutoCompleteFilter : Filter() {
        private var adapter: AutoCompleteAdapter? = null

        fun attachAdapter(adapter: AutoCompleteAdapter): AutoCompleteFilter {
            this.adapter = adapter
            return this
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            adapter?.let {
                if (results != null && results.values != null) {
                    it.getItems.clear()
                    // performFiltering must put an ArrayList of pairs in values, or this unchecked
                    // cast throws. The list is replaced, not merged. When results or values are
                    // null, items stay as they were and the data set is invalidated instead.
                    it.getItems.addAll(results.values as ArrayList<Pair<String, String>>)
                    it.notifyDataSetChanged()
                } else
                    it.notifyDataSetInvalidated()
            }
        }
    }
}
