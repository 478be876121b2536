/*
 * Reports text changes to a listener only after typing pauses. Each change cancels the pending
 * message and posts the new text with a delay of autoCompleteDelay milliseconds, and the handler
 * passes that text to the listener when it is delivered. Setting the listener to null keeps the
 * watcher but stops delivery.
 */
package com.wellator.transport.view

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.widget.EditText
import com.wellator.transport.utils.SimpleTextWatcher

class FilterableEditText(context: Context, attribs: AttributeSet) : EditText(context, attribs) {

    private val MESSAGE_TEXT_CHANGED = 100

    var autoCompleteDelay: Long = 750

    private var listener: ((String) -> Unit)? = null

    fun setListener(listener: ((String) -> Unit)?) {
        this.listener = listener

        addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(sequence: CharSequence?, i: Int, p2: Int, p3: Int) {
                handler.removeMessages(MESSAGE_TEXT_CHANGED)
                handler.sendMessageDelayed(
                    handler.obtainMessage(MESSAGE_TEXT_CHANGED, sequence.toString()),
                    autoCompleteDelay
                )
            }
        })
    }

    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            listener?.invoke(msg.obj as String)
        }
    }

}
