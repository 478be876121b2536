package com.wellator.transport.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.b
import androidx.fragment.app.c
import androidx.fragment.app.i
import com.wellator.transport.R
import com.wellator.transport.TransportUtils

class NumbersDialogFragment : c(){
    private var onNumberSelected: (number: String) -> Unit = {}
    private var items = arrayOf<String>()

    private var closeButton: ImageView? = null
    private var buttonsLayout: LinearLayout? = null

    override fun Q0() {
        resumed = true
        super.Q0()
    }

    override fun R0() {
        resumed = false
        super.R0()
    }

    override fun V1(savedInstanceState: Bundle?): Dialog {
        val builder = b.a(y() as Context)
        // Get the layout inflater
        val inflater = y()?.layoutInflater
        //Paste whole layout
        val view = inflater?.inflate(R.layout.dialog_kanban_quick_menu, null)
        closeButton = view?.findViewById<ImageView>(R.id.imageCloseBtn)
        buttonsLayout = view?.findViewById<LinearLayout>(R.id.layoutButtons)
        view?.let {
            val titleView = view.findViewById<TextView>(R.id.textTitle)
            titleView?.setText(R.string.sign_select_number)
        }
        //Set listeners
        closeButton?.setOnClickListener {
            Q1()
        }

        for (item in items){
            val child = inflater?.inflate(R.layout.view_language, null, false)
            child?.let {
                val textField: TextView = child.findViewById(R.id.textLang)
                textField.text = item
                val imageField = child.findViewById<ImageView>(R.id.imageFlag)
                imageField.setImageResource(R.drawable.ic_call)
                view?.let {
                    TransportUtils.setTintId(child.findViewById<ImageView>(R.id.imageFlag), R.color.green)
                }
                child.setOnClickListener {
                    onNumberSelected.invoke(item)
                    Q1()
                }
                buttonsLayout?.addView(child)
            }
        }
        builder.k(view)
        return builder.a()
    }

    companion object {
        private var resumed = false //True while the dialog is shown.
        fun isVisible(): Boolean {
            return resumed
        }

        fun show(items: Array<String>, fragmentManager: i, listener: (String) -> Unit) {
            val fragment = NumbersDialogFragment()
            fragment.onNumberSelected = listener
            fragment.items = items
            fragment.Z1(fragmentManager, "show numbers dialog")
        }
    }
}
