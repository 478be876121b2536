/*
 * Shows a menu with one tinted button per status, each labelled with a live count from a view
 * model shared with the parent fragment. Factory.show stores the statuses and the selection
 * callback. onCreateDialog then inflates a button for each status, observes its count, and reports
 * the chosen index before closing. A companion flag blocks a second copy while one is resumed.
 */
package com.wellator.transport.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import com.wellator.transport.App
import com.wellator.transport.R
import com.wellator.transport.ViewIds
import com.wellator.transport.TransportUtils
import com.wellator.transport.activity.kanban.KanbanListBase
import com.wellator.transport.activity.kanban.fKanban.KanbanViewModelFactory
import com.wellator.transport.activity.kanban.fKanban.StatusHaulViewModel
import com.wellator.transport.activity.kanban.tKanban.requestList.KanbanRequestList
import com.wellator.transport.activity.kanban.tKanban.requestList.RequestViewModelFactory
import com.wellator.transport.database.model.FMBase
import com.wellator.transport.database.model.FMRequestStatus

class QuickMenuDialog : DialogFragment() {
    private var onItemSelected: (Int) -> Unit = NoOpIntAction
    private var statuses: Array<FMBase> = emptyArray()
    /**
     * Resolved on first use through parentFragment, so the dialog must be shown from a fragment's
     * child manager or the !! throws. Scoping to the parent returns the same view model instance
     * the parent holds. App.role 1 selects the request list model, and any other role selects the
     * haul status model.
     */
    private val viewModel : KanbanListBase<*> by lazy{
        val parent = parentFragment!!
        val isTablet = context?.resources?.getBoolean(R.bool.isTablet) ?: false
        if( App.role == 1)
            ViewModelProviders.of(parent, RequestViewModelFactory(isTablet)).get(KanbanRequestList::class.java)
        else
            ViewModelProviders.of(parent, KanbanViewModelFactory(isTablet)).get(StatusHaulViewModel::class.java)
    }

    companion object Factory {
        private var isShown = false

        fun show(fragmentManager: FragmentManager, statuses: Array<FMBase>, listener: (Int) -> Unit) {
            if (!isShown) {

                val dialog = QuickMenuDialog()
                dialog.onItemSelected = listener
                dialog.statuses = statuses
                dialog.show(fragmentManager, "show quick menu")
            }
        }
    }

    override fun onResume() {
        isShown = true
        super.onResume()
    }

    /**
     * Because the flag is cleared on pause rather than on dismiss, show accepts another copy
     * whenever this one is paused.
     */
    override fun onPause() {
        isShown = false
        super.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss() // the callback is not kept across recreation
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val builder = AlertDialog.Builder(activity as Context)
        val inflater = activity?.layoutInflater
        val view = inflater?.inflate(R.layout.dialog_kanban_quick_menu, null)
        view?.findViewById<ImageView>(R.id.imageCloseBtn)?.setOnClickListener{
            dismiss()
        }


        statuses.forEach {
            // Every entry must be an FMRequestStatus, or the cast throws. indexOf gives the first
            // equal element's position, so the third entry reports 2 to the listener.
            val status = it as FMRequestStatus
            val buttonId = statuses.indexOf(it)
            val btnLayout = LayoutInflater.from(context).inflate(R.layout.view_kanban_quick_button, null)

            val quickButton = btnLayout?.findViewById<Button>(ViewIds.quickButton)
            quickButton?.apply {
                // A placeholder label that stays until the count observer below fires and replaces
                // it.
                text = "${it.name} ..."
                TransportUtils.setBackgroundTint(this, if (App.role == 1)
                    status.colorTitleBack else status.color)
                setOnClickListener { onItemSelected(buttonId);dismiss() }
                // Using the dialog as the lifecycle owner stops the count updates once the dialog
                // is destroyed.
                viewModel.observeCountFor(it).observe(this@QuickMenuDialog,
                        StatusLabelObserver(this, this@QuickMenuDialog, it, buttonId))
            }

            view?.findViewById<LinearLayout>(R.id.layoutButtons)?.addView(btnLayout)
        }

        builder.setView(view)
        return builder.create()
    }
}
