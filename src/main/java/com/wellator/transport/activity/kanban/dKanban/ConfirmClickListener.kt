/*
 * A dialog button listener that runs the given callback first and then dismisses, so the callback
 * runs while the dialog is still showing.
 */
package com.wellator.transport.activity.kanban.dKanban

import android.content.DialogInterface

class ConfirmClickListener(private val onConfirm: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        onConfirm()
        dialog.dismiss()
    }
}
