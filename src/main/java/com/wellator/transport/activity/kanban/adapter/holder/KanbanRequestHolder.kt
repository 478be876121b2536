/*
 * Binds a request card from view_request_kanban through a TKanbanViewBuilder: decline and action
 * buttons, price and arrival info, a timer and the interested-drivers flag. setClickListener also
 * routes the green button to the card's click listener, unless the item asks for long-click
 * handling of that button.
 */
package com.wellator.transport.activity.kanban.adapter.holder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.wellator.transport.R
import com.wellator.transport.ViewIds
import com.wellator.transport.activity.kanban.viewBuilder.TKanbanViewBuilder
import com.wellator.transport.database.model.relations.easy.FMRequestRelationEasy
import com.wellator.transport.view.AnalogTimer

open class KanbanRequestHolder(inflater: LayoutInflater, root: ViewGroup) :
    KanbanItemViewHolder<FMRequestRelationEasy>(inflater, root, R.layout.view_request_kanban) {

    override fun setClickListener(listener: ((FMRequestRelationEasy, Bundle?) -> Unit)?) {
        super.setClickListener(listener)
        // getItem is read here, so an item must already be bound. When isLongClickGreenButton is
        // true, the green button's existing listener is left untouched.
        if (getItem().isLongClickGreenButton) return
        if (listener != null) {
            // Green-button clicks pass no Bundle, and a null listener removes the click handler.
            itemView.findViewById<Button>(ViewIds.buttonGreen).setOnClickListener { listener(getItem(), null) }
        } else {
            itemView.findViewById<Button>(ViewIds.buttonGreen).setOnClickListener(null)
        }
    }

    override fun bind(item: FMRequestRelationEasy, listener: Listener<FMRequestRelationEasy>?) {
        super.bind(item, listener)

        val builder = createViewBuilder() as TKanbanViewBuilder
        val redButton = itemView.findViewById<Button>(ViewIds.buttonRed)
        val frameBubble: FrameLayout = itemView.findViewById(ViewIds.frameBubble)
        builder.bindDeclineButton(redButton, frameBubble, itemView.findViewById(R.id.textBubble), getActionListener())
        val greenButton = itemView.findViewById<Button>(ViewIds.buttonGreen)
        builder.bindActionButton(greenButton, frameBubble, itemView.findViewById(R.id.textBubble), getActionListener(), false)
        val priceFieldIcon = itemView.findViewById<ImageView>(ViewIds.driverImage)
        val priceField = itemView.findViewById<TextView>(ViewIds.driverName)
        // initPriceInfo and bindArrivalTime fill the text and return the visibility to give each
        // icon.
        priceFieldIcon.visibility = builder.initPriceInfo(priceField)
        val timeFieldIcon = itemView.findViewById<ImageView>(ViewIds.imageTime)
        val timeField = itemView.findViewById<TextView>(ViewIds.textTimeInfo)
        timeFieldIcon.visibility = builder.bindArrivalTime(timeField)
        val timer: AnalogTimer = itemView.findViewById(ViewIds.analogTimer)
        // The timer runs only for status codes below 4: code 3 binds it, and code 4 or higher
        // hides it with GONE.
        if (item.orderStatus.code < 4) builder.bindTimer(timer) else timer.visibility = View.GONE

        val flag = itemView.findViewById<TextView>(ViewIds.textActivityFlag)
        builder.initDriversCount(flag, item.interestedDrivers, item.orderStatus)
    }
}
