/*
 * Supplies a new bundle on each call with the confirm status tag and an empty comment.
 */
package com.wellator.transport.activity.kanban.dKanban.arrangement

import android.os.Bundle

internal object StatusBundleSupplier : () -> Bundle {
    override fun invoke(): Bundle {
        return Bundle().apply {
            putString("status", "ОформилРазгрузку")
            putString("comment", "")
        }
    }
}
