/*
 * A shared stateless dialog button listener that only dismisses the dialog.
 */
package com.wellator.transport.activity.kanban.dKanban

import android.content.DialogInterface

object CancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
