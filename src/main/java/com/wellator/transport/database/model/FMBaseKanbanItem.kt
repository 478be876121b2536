/*
 * Holds a lot record that is filled in one of two ways: by Simple XML through the annotated
 * property accessors, or by string key/value calls to set and setList, which use the same element
 * names. The setters of the date and time strings parse them into Long fields. Subclasses supply
 * the end times, unloading points, own bid and view binder, and the base derives visibility from
 * them. The base also turns the three tent flags into a bitmask, which maps to label keys,
 * fallback labels and a drawable. saveRelationObjectsAsync writes the bet list to the database,
 * linked to this item's guid.
 */
package com.wellator.transport.database.model

import android.content.Context
import android.view.View

import com.wellator.transport.App
import com.wellator.transport.R
import com.wellator.transport.activity.bidding2.KanbanItemBinder
import com.wellator.transport.database.model.relations.FMTenderRelation

import java.io.Serializable
import java.util.Date
import java.util.Locale

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList

abstract class FMBaseKanbanItem : FMBase(), Serializable {
    /**
     * No annotation maps this field, so parsing fills it only through the dateString setter.
     */
    var date: Long = 0
    var number: String = ""
        /**
         * The XML setter stores the text as given, while set("number_base") upper-cases it with
         * the default locale, so the two paths can give different case.
         */
        @Element(name = "number_base", required = false)
        get
        @Element(name = "number_base", required = false)
        set
    // только разбирает дату в date, сама строка не сохраняется
    var dateString: String = ""
        @Element(name = "date_base", required = false)
        get
        @Element(name = "date_base", required = false)
        set(value) {
            date = stringDateToLong(value)
        }
    var comment: String = ""
        @Element(name = "comment", required = false)
        get
        @Element(name = "comment", required = false)
        set
    var loadingPlace: String = ""
        @Element(name = "loading_place", required = false)
        get
        @Element(name = "loading_place", required = false)
        set
    var factoryID: String = ""
        @Element(name = "factory_guid", required = false)
        get
        @Element(name = "factory_guid", required = false)
        set
    var fromContragentID: String = ""
        @Element(name = "from_contragent_guid", required = false)
        get
        @Element(name = "from_contragent_guid", required = false)
        set
    var typedTransportID: String = ""
        @Element(name = "typed_transport_guid", required = false)
        get
        @Element(name = "typed_transport_guid", required = false)
        set
    // только разбирает время в stockStartTime, сама строка не сохраняется
    var stockStartTimeString: String = ""
        @Element(name = "stock_start_time", required = false)
        get
        @Element(name = "stock_start_time", required = false)
        set(value) {
            stockStartTime = stringDateToLong(value)
        }
    /**
     * Like date, this is reached only through the stockStartTimeString setter, and equals compares
     * it.
     */
    var stockStartTime: Long = 0L
    var stockStartPrice: Double = 0.0
        @Element(name = "stock_start_price", required = false)
        get
        @Element(name = "stock_start_price", required = false)
        set
    var stockBuyNowPrice: Double = 0.0
        @Element(name = "stock_buynow_price", required = false)
        get
        @Element(name = "stock_buynow_price", required = false)
        set
    var stockLotBetTimeIncrease: Long = 0L
        @Element(name = "stock_lot_bet_time_increase", required = false)
        get
        @Element(name = "stock_lot_bet_time_increase", required = false)
        set
    var stockLotTimeCount: Long = 0L
        @Element(name = "stock_lot_time_count", required = false)
        get
        @Element(name = "stock_lot_time_count", required = false)
        set
    var stockStepPrice: Double = 0.0
        @Element(name = "stock_step_price", required = false)
        get
        @Element(name = "stock_step_price", required = false)
        set
    var accountID: String = ""
        @Element(name = "account_guid", required = false)
        get
        @Element(name = "account_guid", required = false)
        set
    var currencyID: String = ""
        /**
         * Unlike the other elements, this one omits required = false. Simple XML defaults required
         * to true, so XML without currency_guid fails to deserialize.
         */
        @Element(name = "currency_guid")
        get
        @Element(name = "currency_guid")
        set
    var isTopTent: Boolean = false
        @Element(name = "top_tent", required = false)
        get
        @Element(name = "top_tent", required = false)
        set
    var isSideTent: Boolean = false
        @Element(name = "side_tent", required = false)
        get
        @Element(name = "side_tent", required = false)
        set
    var isRearTent: Boolean = false
        @Element(name = "rear_tent", required = false)
        get
        @Element(name = "rear_tent", required = false)
        set
    var isGlobal: Boolean = false
        /**
         * is_global and test are read as XML attributes of the item element, not as child
         * elements.
         */
        @Attribute(name = "is_global", required = false)
        get
        @Attribute(name = "is_global", required = false)
        set
    var isTest: Boolean = false
        @Attribute(name = "test", required = false)
        get
        @Attribute(name = "test", required = false)
        set
    var isAllPricesNoNDS: Boolean = false
        @Element(name = "all_prices_no_nds", required = false)
        get
        @Element(name = "all_prices_no_nds", required = false)
        set(value) {
            field = value
        }
    var dangerClasses: ArrayList<String> = ArrayList()
        @ElementList(inline = true, entry = "danger_class", required = false)
        get
        @ElementList(inline = true, entry = "danger_class", required = false)
        set
    /**
     * The XML list or setList replaces this whole list, and saveRelationObjectsAsync later stamps
     * each bet with this item's guid.
     */
    var bets: List<FMTenderBet> = ArrayList()
        @ElementList(inline = true, entry = "bet_list", required = false)
        get
        @ElementList(inline = true, entry = "bet_list", required = false)
        set

    /**
     * timeUntilLotEnd subtracts the current Date().time from endLotTime, and isTimeEnded feeds
     * isVisible.
     */
    abstract val endTime: Long
    abstract val endLotTime: Long
    abstract val isTimeEnded: Boolean

    abstract fun getUnloadingPoints(): Array<FMUnloadingPoint>

    abstract fun isStatusChanged(buffer: FMBaseKanbanItem): Boolean

    /**
     * Defers to the subclass's initViewBuilder; the return type here is nullable although the
     * delegate's is not.
     */
    fun getViewBuilder(
        context: Context,
        rippleSizeView: View
    ): KanbanItemBinder<*>? {
        return initViewBuilder(context, rippleSizeView)
    }

    protected abstract fun initViewBuilder(
        context: Context,
        rippleSizeView: View
    ): KanbanItemBinder<*>

    /**
     * contentEquals compares the arrays element by element with equals, so the same points in
     * another order, or a different count, count as changed.
     */
    open fun isPointsChanged(buffer: FMBaseKanbanItem): Boolean {
        val points = getUnloadingPoints()
        val otherPoints = buffer.getUnloadingPoints()
        return !points.contentEquals(otherPoints)
    }

    abstract val myBid: Double

    /**
     * True only for a positive bid; a bid of 0.0 or less means this is not my lot.
     */
    val isMyLot: Boolean
        get() = myBid > 0

    override fun isVisible(): Boolean {
        // The item is shown only when the base check passes, its time has not ended and it is not
        // flagged as test.
        return super.isVisible() && !isTimeEnded && !isTest
    }

    override fun set(key: String, value: String) {
        when (key) {
            "number_base" -> number = value.uppercase(Locale.getDefault())
            "date_base" -> dateString = value
            "comment" -> comment = value
            "loading_place" -> loadingPlace = value
            "factory_guid" -> factoryID = value
            "from_contragent_guid" -> fromContragentID = value
            "typed_transport_guid" -> typedTransportID = value
            "stock_start_time" -> stockStartTimeString = value
            "stock_start_price" -> stockStartPrice = value.toDouble()
            "stock_buynow_price" -> stockBuyNowPrice = value.toDouble()
            "stock_lot_bet_time_increase" -> stockLotBetTimeIncrease = value.toLong()
            "stock_lot_time_count" -> stockLotTimeCount = value.toLong()
            "stock_step_price" -> stockStepPrice = value.toDouble()
            "account_guid" -> accountID = value
            "currency_guid" -> currencyID = value
            "top_tent" -> isTopTent = value == "true"
            "side_tent" -> isSideTent = value == "true"
            "rear_tent" -> isRearTent = value == "true"
            "is_global" -> isGlobal = value == "true"
            "test" -> isTest = value == "true"
            "all_prices_no_nds" -> isAllPricesNoNDS = value == "true"
            else -> super.set(key, value)
        }
    }

    /**
     * These casts are unchecked: element types are not verified here, so a list holding other
     * types fails only when an element is later read as String or FMTenderBet.
     */
    @Suppress("UNCHECKED_CAST")
    override fun setList(
        key: String,
        value: ArrayList<Any>
    ) {
        when (key) {
            "danger_class" -> dangerClasses =
                value as ArrayList<String>
            "bet_list" -> bets = value as List<FMTenderBet>
            else -> super.setList(key, value)
        }
    }

    /**
     * Two items are equal only when FMBase.equals agrees and the other is also a FMBaseKanbanItem
     * with the same start time, start price, buy-now price, step price and lot time count. Bets,
     * tent flags and the other fields are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (!super.equals(other)) {
            return false
        }
        if (other is FMBaseKanbanItem) {
            val k = other
            if (k.stockStartTime != stockStartTime) {
                return false
            }
            if (k.stockStartPrice != stockStartPrice) {
                return false
            }
            if (k.stockBuyNowPrice != stockBuyNowPrice) {
                return false
            }
            if (k.stockStepPrice != stockStepPrice) {
                return false
            }
            if (k.stockLotTimeCount != stockLotTimeCount) {
                return false
            }
        } else {
            return false
        }
        return true
    }

    // 0 нет, 1 верхняя, 2 боковая, 4 задняя
    val tent: Int
        get() {
            // For example, with top and rear set this gives 1 + 4 = 5, which the getters below map
            // to the top and rear labels and ic_top_rear_tent.
            var tent = 0
            if (isTopTent) {
                tent++
            }
            if (isSideTent) {
                tent += 2
            }
            if (isRearTent) {
                tent += 4
            }
            return tent
        }

    val tentText: Array<String>
        get() {
            // Returns label keys, not display text, and each value from 1 to 7 must stay aligned
            // with tentFallbackText and tentImage. All three tents (7) collapse into one YES key,
            // while 0 or any other value gives the NO key.
            return when (tent) {
                1 -> arrayOf("ORDER_DETAIL_TENT_TOP")
                2 -> arrayOf("ORDER_DETAIL_TENT_SIDE")
                3 -> arrayOf(
                    "ORDER_DETAIL_TENT_TOP",
                    "ORDER_DETAIL_TENT_SIDE"
                )
                4 -> arrayOf("ORDER_DETAIL_TENT_READ")
                5 -> arrayOf(
                    "ORDER_DETAIL_TENT_TOP",
                    "ORDER_DETAIL_TENT_READ"
                )
                6 -> arrayOf(
                    "ORDER_DETAIL_TENT_READ",
                    "ORDER_DETAIL_TENT_SIDE"
                )
                7 -> arrayOf("ORDER_DETAIL_TENT_YES")
                else -> arrayOf("ORDER_DETAIL_TENT_NO")
            }
        }

    val tentFallbackText: Array<String>
        get() {
            // Fixed Russian labels in the same order as tentText for each value; for example, 6
            // gives rear, then side.
            return when (tent) {
                1 -> arrayOf("Верхняя")
                2 -> arrayOf("Боковая")
                3 -> arrayOf("Верхняя", "Боковая")
                4 -> arrayOf("Задняя")
                5 -> arrayOf("Верхняя", "Задняя")
                6 -> arrayOf("Задняя", "Боковая")
                7 -> arrayOf("Есть")
                else -> arrayOf("Нет")
            }
        }

    val tentImage: Int
        get() {
            // Picks a drawable resource id by the same bitmask, and 0 falls through to ic_no_tent.
            return when (tent) {
                1 -> R.drawable.ic_top_tent
                2 -> R.drawable.ic_side_tent
                3 -> R.drawable.ic_side_top_tent
                4 -> R.drawable.ic_rear_tent
                5 -> R.drawable.ic_top_rear_tent
                6 -> R.drawable.ic_side_rear_tent
                7 -> R.drawable.ic_full_tent
                else -> R.drawable.ic_no_tent
            }
        }

    /**
     * Calls deleteById with this item's guid before inserting. It then sets kanbanObjectID on
     * every bet object in place, so the inserted rows carry this guid. With an empty bets list,
     * only the delete runs.
     */
    override fun saveRelationObjectsAsync() {
        val dao = App.database.tenderBetDao()
        dao.deleteById(guid)
        for (bet in bets) {
            bet.kanbanObjectID = guid
        }
        dao.insertAll(bets)
    }

    /**
     * Negative once the lot end has passed; for example, an endLotTime 60000 above the current
     * Date().time gives 60000.
     */
    val timeUntilLotEnd: Long
        get() = endLotTime - Date().time

    /**
     * Decided by runtime type: true only for instances that are also FMTenderRelation.
     */
    val isTender: Boolean
        get() = this is FMTenderRelation
}
