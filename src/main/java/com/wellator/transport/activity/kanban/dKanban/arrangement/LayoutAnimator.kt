/*
 * Sets a new LayoutTransition on the given ConstraintLayout when run, so that later layout changes
 * animate.
 */
package com.wellator.transport.activity.kanban.dKanban.arrangement

import android.animation.LayoutTransition

import androidx.constraintlayout.widget.ConstraintLayout

class LayoutAnimator(
    private val layout: ConstraintLayout
) : Runnable {
    override fun run(){layout.layoutTransition = LayoutTransition()}
}
