/*
 * Rewrites a quick menu button's label as the status name followed by its count in brackets; for
 * example, the name Loaded with a count of 4 gives Loaded (4).
 */
package com.wellator.transport.view.dialog

import android.widget.Button
import androidx.lifecycle.Observer
import com.wellator.transport.database.model.FMBase

internal class StatusLabelObserver(private val button: Button, dialog: QuickMenuDialog,
                                  private val base: FMBase, index: Int)
    : Observer<Int> {

    override fun onChanged(integer: Int?) {
        button.text = "${base.name} ($integer)"
    }
}
