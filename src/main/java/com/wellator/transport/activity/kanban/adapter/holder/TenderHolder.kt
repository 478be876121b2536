/*
 * Binds a tender card from view_tender through a TenderViewBuilder: bet field, unloading points,
 * timer, delivery period and participant count. setFocusCallback lets the caller react when the
 * bet field gains focus, and the callback receives the item bound at that moment.
 */
package com.wellator.transport.activity.kanban.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.wellator.transport.R
import com.wellator.transport.ViewIds
import com.wellator.transport.activity.kanban.viewBuilder.TenderViewBuilder
import com.wellator.transport.database.model.relations.FMTenderRelation
import com.wellator.transport.view.AnalogTimer
import com.wellator.transport.view.FieldTitleBtnView
import com.wellator.transport.view.ShippingPointView

class TenderHolder(inflater: LayoutInflater, root: ViewGroup) :
    KanbanItemViewHolder<FMTenderRelation>(inflater, root, R.layout.view_tender) {

    fun setFocusCallback(callback: (FMTenderRelation) -> Unit) {
        itemView.findViewById<FieldTitleBtnView>(ViewIds.fieldTitleBtn)?.apply {
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) callback(getItem())
            }
        }
    }

    override fun bind(item: FMTenderRelation, listener: Listener<FMTenderRelation>?) {
        super.bind(item, listener)
        val builder = createViewBuilder() as TenderViewBuilder
        // The declared non-null type makes a missing bet field throw here. clearField runs before
        // initBetButton on every bind, including when a recycled holder gets a new tender.
        val view: FieldTitleBtnView = itemView.findViewById(ViewIds.fieldTitleBtn)
        view.clearField()
        builder.initBetButton(
            view,
            itemView.findViewById(ViewIds.frameBubble),
            itemView.findViewById(ViewIds.textBubble),
            getActionListener()
        )
        // Only the unloading points are passed to the shipping-point view.
        itemView.findViewById<ShippingPointView>(R.id.shippingPointView).setTenderPoints(item.getUnloadingPoints())
        val timer: AnalogTimer = itemView.findViewById(ViewIds.analogTimer)
        builder.bindTimer(timer)

        val shipments: TextView = itemView.findViewById(ViewIds.textShippingCount)
        // The delivery period is written into the shipping-count text view.
        builder.bindDeliveryPeriod(shipments)

        val count = itemView.findViewById<TextView>(ViewIds.textMembersCount)
        builder.initParticipantsCount(count)
    }
}
