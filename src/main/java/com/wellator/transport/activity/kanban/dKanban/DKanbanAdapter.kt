/*
 * Shows driver request cards on a kanban board in a RecyclerView, and picks which red and green
 * buttons appear and what they do from each item's driverStatus. onBindViewHolder passes each item
 * to DriverViewHolder.bind together with an InitCallback that forwards item clicks and button
 * actions to the ActionListener. It then calls setClickListener so that plain button clicks reach
 * onItemAction. bind sets up the timer, timing text and status buttons through a
 * DKanbanViewBuilder, and setClickListener rewires or clears click listeners per status, so both
 * must match on the same status strings.
 */
package com.wellator.transport.activity.kanban.dKanban

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wellator.transport.R
import com.wellator.transport.ViewIds
import com.wellator.transport.activity.bidding2.ButtonCallback
import com.wellator.transport.activity.bidding2.ValidationResult
import com.wellator.transport.activity.kanban.adapter.BaseKanbanAdapter
import com.wellator.transport.activity.kanban.adapter.holder.KanbanItemViewHolder
import com.wellator.transport.activity.kanban.adapter.holder.KanbanItemViewHolder.Listener
import com.wellator.transport.activity.kanban.dKanban.details.UnloadStatus
import com.wellator.transport.activity.kanban.viewBuilder.DKanbanViewBuilder
import com.wellator.transport.database.model.relations.easy.FMRequestDriverRelationEasy
import com.wellator.transport.view.AnalogTimer

class DKanbanAdapter(
    private val callback: ActionListener
) : BaseKanbanAdapter<FMRequestDriverRelationEasy, DKanbanAdapter.DriverViewHolder>() {

    /**
     * Receives the three kinds of events the cards raise: opening an item, a plain button click
     * with optional extras, and a builder-driven button action tagged with a type string.
     */
    interface ActionListener {
        fun onItemClick(item: FMRequestDriverRelationEasy)
        fun onItemAction(item: FMRequestDriverRelationEasy, extras: Bundle?)
        fun onButtonAction(type: String, item: FMRequestDriverRelationEasy, extras: Bundle?)
    }

    /**
     * viewType is ignored because every row uses the same DriverViewHolder layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DriverViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return DriverViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item at this position leaves the holder untouched, so it keeps whatever it showed
        // before.
        getItem(position)?.let {
            (holder as DriverViewHolder).bind(it, object : InitCallback {
                override fun onItemClick(item: FMRequestDriverRelationEasy) {
                    callback.onItemClick(item)
                }

                override fun onButtonClick(type: String, item: FMRequestDriverRelationEasy, extras: Bundle?) {
                    callback.onButtonAction(type, item, extras)
                }
            })
            // This runs after bind on purpose: setClickListener reads the bound item's status and
            // replaces or clears the click listeners that bind left on the red and green buttons.
            holder.setClickListener { item, extras ->
                callback.onItemAction(item, extras)
            }
        }
    }

    /**
     * bind later casts its listener to this type for the choose-place click, so that cast only
     * succeeds for listeners built in onBindViewHolder.
     */
    private interface InitCallback : Listener<FMRequestDriverRelationEasy> {
        fun onItemClick(item: FMRequestDriverRelationEasy)
    }


    class DriverViewHolder(inflater: LayoutInflater, root: ViewGroup)
        : KanbanItemViewHolder<FMRequestDriverRelationEasy>(inflater, root, R.layout.view_request_driver) {

        override fun bind(item: FMRequestDriverRelationEasy, listener: Listener<FMRequestDriverRelationEasy>?) {
            super.bind(item, listener)

            // The cast throws if createViewBuilder returns any other builder type.
            val buttonsBuilder = createViewBuilder() as DKanbanViewBuilder

            if (item.needToUseTimer) {
                val analogTimer = itemView.findViewById<AnalogTimer>(ViewIds.analogTimer)
                buttonsBuilder.bindTimer(analogTimer)
            }
            else itemView.findViewById<AnalogTimer>(ViewIds.analogTimer).visibility = View.GONE
            // bindTimingText fills the timing text and returns a visibility value, which is then
            // applied to the clock icon.
            itemView.findViewById<ImageView>(ViewIds.imageTime).visibility =
                buttonsBuilder.bindTimingText(itemView.findViewById(ViewIds.textTimeInfo))
            val red = itemView.findViewById<Button>(ViewIds.buttonRed)
            val green = itemView.findViewById<Button>(ViewIds.buttonGreen)
            // The bubble frame and its text are passed to every builder call as the bubble view
            // and the ripple-size view.
            val f = itemView.findViewById<FrameLayout>(ViewIds.frameBubble)
            val t = itemView.findViewById<TextView>(ViewIds.textBubble)
            when (item.driverStatus) {
                //Ready to work or free: green and red buttons
                "dStAtUsReAdYtOwOrK",
                "dStAtUsFrEe" -> {
                    buttonsBuilder.bindGreenButton(green, f, t, buttonCallback)
                    buttonsBuilder.bindRedButton(red, f, t, buttonCallback)
                }
                //Appointed: send the next appointed timing, or only open the details
                //when more than one timing is lost
                "dStAtUsApPoInTeD" -> {
                    red.visibility = View.GONE
                    green.visibility = View.VISIBLE
                    // With two or more lost timings the button only opens details, and the early
                    // return skips the status binding. Its click is wired in setClickListener, for
                    // example lostTimings of size 3 leads to onItemAction(item, null).
                    if (item.lostTimings.size > 1) {
                        green.setOnTouchListener(null)
                        green.text = "Открыть детали"
                        return
                    }
                    // The key is read once here, so the Bundle built later carries the same value
                    // that was bound as the button tag.
                    val timingKey = item.nextAppointedTimingKey
                    buttonsBuilder.bindStatusButton(green, f, t,
                        timingKey, buttonCallback,
                        { Bundle().apply {
                            putString("status", timingKey)
                            putString("unloading_place", item.currentTimingPlace)
                        } })

                }
                //In process: choose the unloading place, then report the arrival there
                "dStAtUsInPrOcEsS" -> {
                    red.visibility = View.GONE
                    green.visibility = View.VISIBLE
                    // A null current step falls into the else branch, just like any step other
                    // than the arrival step.
                    val checkTiming = item.currentTimingStep
                    when (checkTiming?.step) {
                        "ПриехалНаРазгрузку" -> {
                            green.setOnTouchListener(null)
                            green.text = "Открыть детали"
                        }
                        else -> {
                            // The place is copied into a local so the lambda's Bundle uses the
                            // value seen at bind time.
                            val lastUnloadingPlace = item.lastUncheckedUnloadPlace
                            if (item.lastUncheckedUnloadPlace.isNullOrEmpty()) {
                                green.text = "Выбрать место разгрузки"
                                // This routes through InitCallback to ActionListener.onItemClick,
                                // which lets the user pick a place. After that, rebinding shows
                                // the arrival button.
                                green.setOnClickListener { (listener as InitCallback).onItemClick(item) }
                            } else {
                                green.text = "Приехал на разгрузку"
                                buttonsBuilder.bindStatusButton(green, f, t,
                                    "ПриехалНаРазгрузку",
                                    buttonCallback,
                                    { Bundle().apply {
                                        putString("status", "ПриехалНаРазгрузку")
                                        putString("unloading_place", lastUnloadingPlace)
                                    } },
                                    withConfirmation = false)
                            }
                        }
                    }
                }
                //Finish: the red button refuses
                "dStAtUsFiNiSh" -> {
                    // The green button is shown only when all documents have been uploaded
                    red.visibility = View.VISIBLE
                    red.text = "Отказаться"
                    // When the documents are not all uploaded, the green button is hidden and only
                    // the red refusal button stays.
                    if (item.allDocumentsHasBeenUploaded())
                        buttonsBuilder.bindStatusButton(green, f, t,
                            "ОформилРазгрузку",
                            buttonCallback,
                            { Bundle().apply {
                                putString("status", "ОформилРазгрузку")
                            } })
                    else green.visibility = View.GONE
                }
            }
        }

        /**
         * Plain clicks here go to ActionListener.onItemAction through clickListener. Statuses that
         * are not handled below lose their button click listeners.
         */
        override fun setClickListener(clickListener: ((FMRequestDriverRelationEasy, Bundle?) -> Unit)?) {
            super.setClickListener(clickListener)

            when (getItem().driverStatus) {
                "dStAtUsInPrOcEsS" -> {
                    val checkTiming = getItem().currentTimingStep
                    // Only the arrival step gets a green click here, which matches the details
                    // text that bind set for that step.
                    when (checkTiming?.step) {
                        "ПриехалНаРазгрузку" -> {
                            val green = itemView.findViewById<Button>(ViewIds.buttonGreen)
                            green.setOnClickListener { clickListener?.invoke(getItem(), null) }
                        }
                    }
                }
                "dStAtUsFiNiSh" -> {
                    val red = itemView.findViewById<Button>(ViewIds.buttonRed)
                    // Refusing sends UnloadStatus.UNLOAD_WITH_DISPUTE under the "status" key, so
                    // the receiver can tell it apart from the null-extras clicks.
                    red.setOnClickListener { clickListener?.invoke(getItem(), Bundle().apply {
                        putSerializable("status", UnloadStatus.UNLOAD_WITH_DISPUTE)
                    }) }
                }
                "dStAtUsApPoInTeD" -> {
                    val green = itemView.findViewById<Button>(ViewIds.buttonGreen)
                    // This threshold has to agree with the one in bind. Otherwise the details text
                    // could show with no click handler, or a status button could also get a
                    // details click.
                    if (getItem().lostTimings.size >= 2) {
                        green.setOnClickListener { clickListener?.invoke(getItem(), null) }
                    } else green.setOnClickListener(null)
                }
                //Other statuses: no click handling on the buttons
                else -> {
                    // For ready and free cards, the builder-bound buttons are left without any
                    // plain click listener from an earlier binding.
                    itemView.findViewById<Button>(ViewIds.buttonRed).setOnClickListener(null)
                    itemView.findViewById<Button>(ViewIds.buttonGreen).setOnClickListener(null)
                }
            }
        }

    }

}

// bindStatusButton whose status text can be switched off by name
private fun DKanbanViewBuilder.bindStatusButton(button: Button, bubbleView: View, rippleSizeView: View?, tag: String,
                                                callback: ButtonCallback, getParams: () -> Bundle, withConfirmation: Boolean) =
    bindTagButton(button, bubbleView, rippleSizeView, tag, callback, getParams, { ValidationResult("", true) }, withConfirmation)
