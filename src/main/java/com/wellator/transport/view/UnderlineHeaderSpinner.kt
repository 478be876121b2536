/*
 * Shows a header, a required marker and a spinner that lists FMBase records, and maps the
 * spinner's selection back to the record. Each with… method chooses an adapter for its record type
 * and hands it, the same array and an optional callback to bindItems, which installs them and
 * returns the view for chaining. ItemSelectedListener turns a selected position into
 * bases[position], so the adapter must list items in the array's order. Header text is applied
 * only after a child view has been added.
 */
package com.wellator.transport.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import com.wellator.transport.R
import com.wellator.transport.activity.coloredspinner.AppealClassAdapter
import com.wellator.transport.activity.coloredspinner.AppealStatusAdapter
import com.wellator.transport.activity.coloredspinner.ColouredSpinnerAdapter
import com.wellator.transport.database.model.FMAppealStatus
import com.wellator.transport.database.model.FMBase
import com.wellator.transport.database.model.FMDocumentType
import com.wellator.transport.database.model.relations.FMAppealClassRelation

class UnderlineHeaderSpinner : BaseBlinkView {

    private lateinit var textHeader: TextView
    private lateinit var textRequired: TextView
    private lateinit var spinner: Spinner
    /**
     * Becomes true in onViewAdded for any added child; setHeader ignores calls while it is false.
     */
    private var hasHeader: Boolean = false

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    private fun <T : FMBase> bindItems(adapter: ColouredSpinnerAdapter<T>,
                                       bases: Array<T>, listener: ((T) -> Unit)?): UnderlineHeaderSpinner {
        spinner.adapter = adapter
        spinner.onItemSelectedListener = ItemSelectedListener(listener, bases)
        // With zero or one item the spinner is disabled; for example, two statuses enable it and
        // one does not.
        spinner.isEnabled = bases.size > 1
        return this
    }

    override fun bindViews(view: View, context: Context, attrs: TypedArray?) {
        textHeader = view.findViewById(R.id.textHeader)
        textRequired = view.findViewById(R.id.textStar)
        spinner = view.findViewById(R.id.spinner)
    }

    override fun getLayoutId(): Int {
        return R.layout.view_underline_header_spinner
    }

    override fun getRequiredView(): View {
        return textRequired
    }

    val selectedItem: FMBase
        get() = spinner.selectedItem as FMBase

    fun reset() {
        spinner.setSelection(0)
        // Calls the listener directly so the callback receives bases[0] after the reset; this
        // needs at least one bound item.
        spinner.onItemSelectedListener?.onItemSelected(null, null, 0, 0L)
    }

    fun setHeader(header: String): UnderlineHeaderSpinner {
        if (hasHeader) {
            textHeader.text = header
        }
        return this
    }

    override fun onViewAdded(view: View?) {
        hasHeader = true
    }

    fun withStatuses(statuses: Array<FMAppealStatus>,
                     listener: ((FMAppealStatus) -> Unit)? = null): UnderlineHeaderSpinner {
        return bindItems(AppealStatusAdapter(context, statuses), statuses, listener)
    }

    fun withDocumentTypes(types: Array<FMDocumentType>,
                          listener: ((FMDocumentType) -> Unit)?): UnderlineHeaderSpinner {
        return bindItems(object : ColouredSpinnerAdapter<FMDocumentType>(context, types) {
            override fun bindItem(textView: TextView, item: FMDocumentType) {
                // Document types show only their name.
                textView.text = item.name
            }
        }, types, listener)
    }

    fun withClassRelations(relations: Array<FMAppealClassRelation>,
                           showSubclass: Boolean,
                           listener: ((FMAppealClassRelation) -> Unit)? = null): UnderlineHeaderSpinner {
        return bindItems(AppealClassAdapter(context, relations, showSubclass), relations, listener)
    }

    private class ItemSelectedListener<T : FMBase>(private val listener: ((T) -> Unit)?,
                                                   private val bases: Array<T>) : AdapterView.OnItemSelectedListener {

        override fun onItemSelected(view: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
            // The position indexes the array passed to bindItems, not the adapter, so both must
            // hold the same items in the same order.
            listener?.invoke(bases[position])
        }

        /**
         * Losing the selection does not notify the callback.
         */
        override fun onNothingSelected(view: AdapterView<*>?) {
        }
    }
}
