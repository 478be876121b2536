/*
 * Binds a bidding request card: its timer, participant and driver counts, a buy-now button and,
 * when the layout has one, a bet field. bind clears the bet field, fills the counts through the
 * item's view builder and finishes with bindBuyNowControls, which needs that builder to be a
 * BiddingViewBuilder.
 */
package com.wellator.transport.activity.kanban.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.wellator.transport.R
import com.wellator.transport.ViewIds
import com.wellator.transport.activity.kanban.viewBuilder.BiddingViewBuilder
import com.wellator.transport.database.model.relations.easy.FMRequestRelationEasy
import com.wellator.transport.view.AnalogTimer
import com.wellator.transport.view.FieldTitleBtnView

class BiddingRequestHolder(
    inflater: LayoutInflater, root: ViewGroup, layoutId: Int
) : KanbanItemViewHolder<FMRequestRelationEasy>(inflater, root, layoutId) {

    private fun bindBuyNowControls() {
        // The cast throws ClassCastException if createViewBuilder returns any other builder type.
        val binder = createViewBuilder() as BiddingViewBuilder
        val buttonBuyNow: Button = itemView.findViewById(ViewIds.buttonBuyNow)
        val frameBubble: FrameLayout = itemView.findViewById(ViewIds.frameBubble)
        binder.setupButton(buttonBuyNow, frameBubble, itemView.findViewById(R.id.textBubble), getActionListener())
        val view = itemView.findViewById<FieldTitleBtnView>(ViewIds.fieldTitleBtn)
        // The bet field is optional; the bubble frame comes from itemView, while the bubble text
        // is looked up inside the bet field itself.
        view?.also { binder.initBetButton(it, itemView.findViewById(R.id.frameBubble), it.findViewById(R.id.textBubble), getActionListener()) }
    }

    fun setFocusCallback(callback: (FMRequestRelationEasy) -> Unit) {
        itemView.findViewById<FieldTitleBtnView>(ViewIds.fieldTitleBtn)?.apply {
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) callback(getItem())
            }
        }
    }

    override fun bind(item: FMRequestRelationEasy, listener: Listener<FMRequestRelationEasy>?) {
        super.bind(item, listener)
        itemView.findViewById<FieldTitleBtnView>(ViewIds.fieldTitleBtn)?.clearField()

        val builder = createViewBuilder()
        val timer: AnalogTimer = itemView.findViewById(ViewIds.analogTimer)
        builder.bindTimer(timer)

        itemView.findViewById<TextView>(ViewIds.textMembersCount)?.also { builder.initParticipantsCount(it) }
        val count: TextView = itemView.findViewById(ViewIds.textActivityFlag)
        builder.initDriversCount(count, item.interestedDrivers, item.orderStatus)

        bindBuyNowControls()
    }
}
