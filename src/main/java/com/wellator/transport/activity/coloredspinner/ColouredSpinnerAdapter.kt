/*
 * Supplies spinner rows for FMBase items and leaves each item's text to the subclass's bindItem.
 * The closed spinner view and each drop-down row are freshly inflated and bound to the item at
 * that position. The closed view uses the no-padding layout, and drop-down rows use the padded
 * layout with line wrapping turned on.
 */
package com.wellator.transport.activity.coloredspinner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.wellator.transport.R
import com.wellator.transport.ViewIds
import com.wellator.transport.database.model.FMBase

abstract class ColouredSpinnerAdapter<T: FMBase>(context: Context, private val items: Array<T>): ArrayAdapter<T>(context, R.layout.view_coloured_spinner_no_padding, R.id.textView, items) {

    /**
     * Subclasses set the text and look of the row's TextView for the given item.
     */
    abstract fun bindItem(textView: TextView, item: T)

    /**
     * convertView is never reused, so each call inflates a new view. The layout must contain a
     * TextView with the ViewIds.textView id.
     */
    private fun inflateAndBind(layout: Int, parent: ViewGroup, position: Int): View {
        val view = LayoutInflater.from(context).inflate(layout, parent, false)
        val tv = view.findViewById<TextView>(ViewIds.textView)
        bindItem(tv, items[position])
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The cast requires the drop-down layout's root to be the TextView itself.
        val textView = inflateAndBind(R.layout.view_coloured_spinner, parent, position) as TextView
        // Allow wrapping in the drop-down list once the view has been laid out
        textView.post {
            textView.isSingleLine = false
        }
        return textView
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return inflateAndBind(R.layout.view_coloured_spinner_no_padding, parent, position)
    }
}
