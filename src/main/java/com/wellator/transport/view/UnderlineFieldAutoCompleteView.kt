/*
 * Wraps an auto-complete text field with a header, a required marker and an underline, and reports
 * user input through one listener of pairs. bindViews, called through the base view, looks up the
 * child views, applies the translated header, hint and preset text from the styleable attributes,
 * and installs a text watcher. withFilter creates the suggestion adapter and, once the views
 * exist, wires item clicks. Typing sends a pair with an empty first part and clears the highlight,
 * while picking a suggestion stores it in selectedItem and sends the whole pair.
 */
package com.wellator.transport.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.wellator.transport.App
import com.wellator.transport.R
import com.wellator.transport.activity.BaseActivity
import com.wellator.transport.adapter.AutoCompleteAdapter
import com.wellator.transport.utils.SimpleTextWatcher
import com.wellator.transport.utils.Translations

class UnderlineFieldAutoCompleteView : BaseBlinkView {

    private lateinit var textHeader: TextView
    private lateinit var textStar: TextView
    private lateinit var editField: AutoCompleteEditText
    private lateinit var viewLine: View

    /**
     * Created by withFilter and null until then, so no suggestions are offered before a filter is
     * given.
     */
    private var adapter: AutoCompleteAdapter? = null

    /**
     * Set only by a suggestion click and cleared only by clear(); typing more text afterwards
     * leaves it in place.
     */
    var selectedItem: Pair<String, String>? = null

    /**
     * Receives both free text, as ("" to text), and picked suggestions as the adapter's own pair.
     */
    private var listener: ((Pair<String, String>) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun setHighlighted(highlighted: Boolean) {
        super.setHighlighted(highlighted)
        // The header is red while highlighted and gray otherwise, and the underline's selected
        // state follows the same flag.
        textHeader.setTextColor(
                ContextCompat.getColor(context,
                                       if (highlighted) R.color.red else R.color.gray_69))
        viewLine.isSelected = highlighted
    }

    override fun canAnimate(): Boolean {
        // True when the field is empty or a suggestion has been picked; for example, typed text
        // "ab" with no pick gives false.
        return editField.text.isEmpty() || selectedItem != null
    }

    override fun bindViews(view: View, context: Context, attrs: TypedArray?) {
        textHeader = view.findViewById(R.id.textHeader)
        textStar = view.findViewById(R.id.textStar)
        editField = view.findViewById(R.id.editField)
        viewLine = view.findViewById(R.id.viewLine)

        if (attrs != null) {
            // Indices 0, 1 and 2 read header, hint and preset text in the styleable array's order;
            // each is translated and applied only when present and non-empty.
            val headerText = attrs.getText(0)
            if (headerText != null && headerText.isNotEmpty()) {
                textHeader.text = Translations.translate(headerText.toString())
            }

            val hint = attrs.getText(1)
            if (hint != null && hint.isNotEmpty()) {
                editField.hint = Translations.translate(hint.toString())
            }

            val prevText = attrs.getText(2)
            if (prevText != null && prevText.isNotEmpty()) {
                editField.setTextSilently(Translations.translate(prevText.toString()))
            }
        }

        // Runs only when withFilter was called before binding; on this path suggestions start
        // after two characters.
        adapter?.let {
            editField.setAdapter<AutoCompleteAdapter>(it)
            editField.threshold = 2
        }

        editField.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The empty first part marks free text rather than a picked suggestion, and any
                // edit removes the highlight.
                listener?.invoke("" to s.toString())
                setHighlighted(false)
            }
        })
    }

    val editText: EditText
        get() = editField

    override fun getLayoutId(): Int {
        return R.layout.view_underline_field_auto_complete
    }

    override fun getRequiredView(): View {
        return textStar
    }

    override fun getStyleableId(): IntArray {
        return R.styleable.UnderlineFieldAutoCompleteView
    }

    var text: String
        get() = editField.text.toString()
        set(text) { editField.setTextSilently(text) }

    override fun onReset() {
        // Focus and keyboard are requested only when the current activity is a BaseActivity; the
        // highlight is applied in every case.
        val activity = App.utils.currentActivity
        if (activity is BaseActivity) {
            activity.focusAndShowKeyboard(editField)
        }
        setHighlighted(true)
    }

    fun clear() {
        // Empties the text and forgets the pick, so canAnimate returns true afterwards.
        editField.setTextSilently("")
        selectedItem = null
    }

    fun withFilter(autoCompleteFilter: AutoCompleteAdapter.AutoCompleteFilter): UnderlineFieldAutoCompleteView {
        adapter = AutoCompleteAdapter(context, autoCompleteFilter)
        // Before the views are bound, bindViews attaches the adapter instead
        if (this::editField.isInitialized) {
            editField.setAdapter<AutoCompleteAdapter>(adapter)
            // On this path suggestions appear after one character.
            editField.threshold = 1
            editField.onItemClickListener = AdapterView.OnItemClickListener { pAdapterView: AdapterView<*>, itemView: View, position, id ->
                val item = pAdapterView.getItemAtPosition(position) as Pair<String, String>
                editField.setTextSilently(item.second)
                selectedItem = item
                listener?.invoke(item)
            }
        }
        return this
    }

    fun setAutoCompleteDelay(delay: Long) {
        // Needs the views bound first, since editField is lateinit.
        editField.autoCompleteDelay = delay
    }

    fun setHeader(headerText: String) {
        textHeader.text = headerText
    }

    fun setListener(listener: (Pair<String, String>) -> Unit) {
        this.listener = listener
    }
}
