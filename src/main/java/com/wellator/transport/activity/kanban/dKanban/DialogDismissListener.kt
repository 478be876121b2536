/*
 * A stateless singleton, so one instance can serve as the button listener of any number of
 * dialogs.
 */
package com.wellator.transport.activity.kanban.dKanban

import android.content.DialogInterface

/** Закрывает диалог по нажатию кнопки */
object DialogDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
