/*
 * Installs a fresh LayoutTransition on the given layout when run, so later child changes in it
 * animate.
 */
package com.wellator.transport.activity.kanban.dKanban.arrangement

import android.animation.LayoutTransition
import androidx.constraintlayout.widget.ConstraintLayout

internal class LayoutTransitionRunnable(private val layout: ConstraintLayout) : Runnable {
    override fun run() {
        layout.layoutTransition = LayoutTransition()
    }
}
