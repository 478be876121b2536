/*
 * On click, starts sync and logout through DriverActivity. It then disables the return button
 * inside the given root view so it can't be tapped again.
 */
package com.wellator.transport.activity.kanban.dKanban

import android.view.View
import android.widget.ImageView
import com.wellator.transport.ViewIds

class MenuButtonClickListener(private val rootView: View, private val activity: DriverActivity) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        activity.startSyncAndLogout()
        val imageReturnBtn = rootView.findViewById<ImageView>(ViewIds.imageReturnBtn)
        imageReturnBtn.isEnabled = false
    }}
