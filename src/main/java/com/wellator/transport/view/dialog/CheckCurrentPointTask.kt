/*
 * Runnable that checks the radio button whose unloading point's place equals currentPoint. It
 * relies on the dialog's radioButtons having the same order as loadUnloadingPoints().
 */
package com.wellator.transport.view.dialog

import android.view.View
import android.widget.RadioGroup

class CheckCurrentPointTask(
    private val currentPoint: String,
    private val radioGroup: RadioGroup,
    private val view: View,
    private val dialog: SelectUnloadingPointDialog
) : Runnable {

    override fun run() {
        dialog.radioButtons[
                dialog.loadUnloadingPoints()
                    .indexOfFirst { it.place == currentPoint }
        ]
            .also { radioGroup.check(it.id) }

    }
}
