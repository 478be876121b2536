/*
 * Debounces autocomplete filtering: each performFiltering call cancels any pending request and
 * posts a new one that runs the platform filtering after autoCompleteDelay milliseconds, so only
 * the last text typed within that window is filtered. setTextSilently sets text without starting a
 * filter pass.
 */
package com.wellator.transport.view

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.widget.AutoCompleteTextView

class AutoCompleteEditText(context: Context, attribs: AttributeSet) : AutoCompleteTextView(context, attribs) {

    private var suppressNextFiltering = false

    private val filterHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            dispatchFiltering(msg.obj as CharSequence, msg.arg1)
        }
    }

    var autoCompleteDelay: Long = 750

    // Sets the text without triggering the next filtering pass
    fun setTextSilently(s: String?): AutoCompleteEditText {
        s?.let {
            suppressNextFiltering = true
            setText(it)
            // The flag is also reset here because setText does not reach performFiltering in every
            // case, and a leftover flag would swallow the next real edit.
            suppressNextFiltering = false
        }
        return this
    }

    private fun dispatchFiltering(text: CharSequence?, keyCode: Int) {
        super.performFiltering(text, keyCode)
    }

    override fun performFiltering(text: CharSequence?, keyCode: Int) {
        if (suppressNextFiltering) {
            suppressNextFiltering = false
            return
        }

        filterHandler.removeMessages(100)
        filterHandler.sendMessageDelayed(
            filterHandler.obtainMessage(100, text),
            autoCompleteDelay
        )
    }

}
