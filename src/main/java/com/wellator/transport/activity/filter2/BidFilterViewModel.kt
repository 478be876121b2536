/*
 * Supplies the bid filter's choices: request types loaded once in the background into a shared
 * array, and a fixed list of deadline options. The instance methods convert between display names
 * and ids or millis for the pickers. They fall back to the translated "any" text, an empty id or 0
 * when nothing matches, which is all the name lookups return before ensureLoaded completes.
 */
package com.wellator.transport.activity.filter2

import androidx.lifecycle.ViewModel
import com.wellator.transport.App
import com.wellator.transport.database.model.FMRequestType
import com.wellator.transport.utils.Translations
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class BidFilterViewModel : ViewModel() {

    fun getRequestTypeNames() = requestTypes.map {
        it.name
    }.toTypedArray()

    fun getHourLabels() = hourOptions.map {
        it.label
    }.toTypedArray()

    fun getHourLabel(time: Long) = hourOptions.firstOrNull {
        it.millis == time
    }?.label ?: Translations.translate("ORDER_STATUS_ANY", "Любой")

    fun idForName(name: String) = requestTypes.firstOrNull {
        it.name == name
    }?.guid ?: ""

    fun nameForId(id: String) = requestTypes.firstOrNull {
        it.guid == id
    }?.name ?: Translations.translate("ORDER_STATUS_ANY", "Любой")

    /**
     * firstOrNull returns the earliest match, so if two options share a label, the later one is
     * never chosen.
     */
    fun hoursForLabel(name: String): Long = hourOptions.firstOrNull {
        it.label == name
    }?.millis ?: 0

    companion object {
        var requestTypes: Array<FMRequestType> = Array(0) { FMRequestType() }

        /**
         * Built when the companion is first used, so the labels use the translations available at
         * that moment.
         */
        val hourOptions = arrayOf(
            DeadlineTime(1, Translations.translate("ORDER_FILTER_BIDDING_PLUR_ONE_HOUR", "час")),
            DeadlineTime(2, Translations.translate("ORDER_FILTER_BIDDING_PLUR_FEW_HOURS", "часа")),
            DeadlineTime(3, Translations.translate("ORDER_FILTER_BIDDING_PLUR_FEW_HOURS", "часа")),
            DeadlineTime(6, Translations.translate("ORDER_FILTER_BIDDING_PLUR_MANY_HOURS", "часов")),
            DeadlineTime(12, Translations.translate("ORDER_FILTER_BIDDING_PLUR_MANY_HOURS", "часов")),
            DeadlineTime(24, Translations.translate("ORDER_FILTER_BIDDING_PLUR_FEW_HOURS", "часа")),
            DeadlineTime(48, Translations.translate("ORDER_FILTER_BIDDING_PLUR_MANY_HOURS", "часов")),
            DeadlineTime(72, Translations.translate("ORDER_FILTER_BIDDING_PLUR_FEW_HOURS", "часа"))
        )

        fun ensureLoaded(callback: () -> Unit) {
            // If none of the listed positions exists, requestTypes stays empty and the next call
            // queries again.
            if (requestTypes.isEmpty()) {
                doAsync {
                    val allRequestTypes = App.database.requestTypeDao().getAll()

                    val sortedTypes = mutableListOf<FMRequestType>()
                    // 1-based positions of the request types to show, in display order
                    val typeOrder = arrayOf(3, 4, 1)
                    for (i in typeOrder.indices) {
                        val typePosition = typeOrder[i]
                        // With typeOrder (3, 4, 1) the result holds DAO rows at indices 2, 3 and
                        // 0; a position past the end of the DAO result is skipped instead of
                        // throwing.
                        val entry = allRequestTypes.getOrNull(typePosition - 1) ?: continue
                        sortedTypes.add(entry)
                    }

                    // Renames the row at the first listed position. It is the same object that was
                    // added to sortedTypes, so the new name shows in requestTypes and
                    // getRequestTypeNames.
                    allRequestTypes.getOrNull(typeOrder.first() - 1)?.name = Translations.translate("missingKey", "Тендеры")

                    requestTypes = sortedTypes.toTypedArray()

                    uiThread { callback() }
                }
            } else {
                callback()
            }
        }
    }
}
