/*
 * Base for fragments hosted inside a KanbanDetailsFragment bubble, which receive their data
 * through bindItem and can consume back presses and save state.
 */
package com.wellator.transport.activity.kanban.dKanban.arrangement

import android.os.Bundle
import android.view.View
import com.wellator.transport.activity.bidding2.ButtonCallback
import com.wellator.transport.activity.bidding2.DriverRequestBubbleButton
import com.wellator.transport.activity.kanban.dKanban.details.KanbanDetailsFragment
import com.wellator.transport.database.model.relations.FMRequestDriverRelation
import com.wellator.transport.fragment.BaseFragment

abstract class DriverArrangementBaseFragment : BaseFragment() {

    /**
     * Returns false by default, meaning the press is not consumed.
     */
    open fun handleBackPress(): Boolean {
        return false
    }

    open fun saveState(): Bundle {
        return Bundle()
    }

    abstract fun bindItem(
        item: FMRequestDriverRelation,
        viewBuilder: DriverRequestBubbleButton,
        bubbleView: View,
        callback: ButtonCallback,
        params: Bundle
    )

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The parent must be a KanbanDetailsFragment; any other or missing parent makes this cast
     * throw.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (parentFragment as KanbanDetailsFragment).showBubble()
    }
}
