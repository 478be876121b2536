/*
 * Handles the back button for DriverActivity and chooses between three paths from the fragment
 * back-stack depth. At depth 2 with an appeals, settings or history screen on top, it shows the
 * menu and pops after a delay. At depth 1 it toggles the menu. At any other depth it pops at once.
 */
package com.wellator.transport.activity.kanban.dKanban

import android.os.Handler
import android.view.View
import android.widget.ImageView
import com.wellator.transport.ViewIds
import com.wellator.transport.activity.appeal.AppealsFragment
import com.wellator.transport.activity.auth.SettingsFragment
import com.wellator.transport.activity.history.HistoryFragment

// Обработчик кнопки назад силами DriverActivity.
class BackPressedCallback(private val activity: DriverActivity) : () -> Unit {
    override fun invoke() {
        update()
}

    private fun update() {
        val fragmentManager = activity.supportFragmentManager
        when {
            // Buttons stay disabled for the whole 800 ms wait, and the menu becomes visible before
            // the pop. They are re-enabled only after handleBackStack runs.
            fragmentManager.backStackEntryCount == 2 && ((activity.currentFragment is AppealsFragment) || ((activity.currentFragment is SettingsFragment)) || (activity.currentFragment is HistoryFragment)) -> {
                activity.setButtonsEnabled(false)
                activity.findViewById<View>(ViewIds.menu).visibility = View.VISIBLE
                Handler().postDelayed({
                    activity.handleBackStack(fragmentManager)
                    activity.setButtonsEnabled(true)
                }, 800)
            }
            // With one entry left, the first press reveals a hidden menu. A later press closes it
            // by simulating a tap on its close icon, so the activity itself is never popped here.
            fragmentManager.backStackEntryCount == 1 -> {
                if (activity.findViewById<View>(ViewIds.menu).visibility == View.GONE) activity.findViewById<View>(ViewIds.menu).visibility = View.VISIBLE
                else activity.findViewById<View>(ViewIds.menu).findViewById<ImageView>(ViewIds.imageMenuClose).performClick()
            }
            else -> activity.handleBackStack(fragmentManager)
        }
    }
}
