/*
 * Fades out the tapped shadow, the overlay text and the return button together over 400 ms, each
 * one hidden by its own end action.
 */
package com.wellator.transport.activity.kanban.dKanban

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.wellator.transport.ViewIds

class MenuShadowClickListener(private val rootView: View, private val activity: DriverActivity  ) : View.OnClickListener  {
    override fun onClick(view: View?) {
        // view!! throws if the click arrives with a null view. menuEnabled becomes true only when
        // the shadow fade has finished.
        view!!.animate().setDuration(400).alpha(0f).withEndAction {
            view.visibility = View.GONE
            activity.menuEnabled = true
        }
        rootView.findViewById<TextView>(ViewIds.textOverlay).animate().setDuration(400).alpha(0f).withEndAction{
            view.visibility = View.GONE
        }
        // The return button slides back to translationY 0 while fading out, and is set to GONE
        // when that ends.
        rootView.findViewById<LinearLayout>(ViewIds.returnButton).animate().withEndAction{
            val layout = rootView.findViewById<LinearLayout>(ViewIds.returnButton)
            layout.visibility = View.GONE
        }.translationY(0f).setDuration(400).alpha(0F)
    }
}
