/*
 * Works out a driver-facing status and timing progress for a transport request, then feeds it into
 * kanban display and storage. It draws on the recorded driver timing steps, the unloading points
 * and the factory timestamps. getDriverStatus is the hub: the timer, timing-permission,
 * visibility, status-change and status-object checks all call it, and it relies on hasTimingStep,
 * hasIncompleteUnloads and isInterestedForCurrentUser. Unload progress is tracked by matching the
 * place strings of finishing timing steps against onlyUnloadingPoints. The two companion arrays
 * pair step keys with labels by index, so their order and length must stay aligned.
 */
package com.wellator.transport.database.model.relations.easy

import android.content.Context
import android.view.View

import com.wellator.transport.App
import com.wellator.transport.activity.bidding2.DriverRequestBubbleButton
import com.wellator.transport.activity.bidding2.KanbanItemBinder
import com.wellator.transport.activity.kanban.dKanban.DKanbanViewModel
import com.wellator.transport.database.model.FMBase
import com.wellator.transport.database.model.FMBaseKanbanItem
import com.wellator.transport.database.model.FMDriverTiming
import com.wellator.transport.database.model.FMFile
import com.wellator.transport.database.model.FMRequestDriver
import com.wellator.transport.database.model.FMRequestStatus
import com.wellator.transport.database.model.FMUnloadingPoint

import java.io.Serializable

/**
 * Values such as shipPoints, carrierTransportID and the time fields come from
 * FMBaseRequestRelation; every getter here recomputes from them on each call, with no caching.
 */
open class FMRequestDriverRelationEasy : FMBaseRequestRelation(), Serializable {
    // Kotlin screens read these as properties
    @get:JvmName("driverStatus") val driverStatus: String get() = getDriverStatus()
    @get:JvmName("lastUncheckedUnloadPlace") val lastUncheckedUnloadPlace: String? get() = getLastUncheckedUnloadPlace()
    @get:JvmName("needToUseTimer") val needToUseTimer: Boolean get() = getNeedToUseTimer()
    @get:JvmName("allowToUseDriverTiming") val allowToUseDriverTiming: Boolean get() = getAllowToUseDriverTiming()
    @get:JvmName("processUnloadPoint") val processUnloadPoint: FMUnloadingPoint? get() = getProcessUnloadPoint()
    @get:JvmName("processUnloadPointIndex") val processUnloadPointIndex: Int get() = getProcessUnloadPointIndex()
    @get:JvmName("checkedUnloadingPoints") val checkedUnloadingPoints: Array<String?> get() = getCheckedUnloadingPoints()
    @get:JvmName("lostTimings") val lostTimings: Array<String> get() = getLostTimings()
    @get:JvmName("currentTimingStep") val currentTimingStep: FMDriverTiming? get() = getCurrentTimingStep()
    @get:JvmName("nextAppointedTimingKey") val nextAppointedTimingKey: String get() = getNextAppointedTimingKey()
    @get:JvmName("currentTimingPlace") val currentTimingPlace: String? get() = getCurrentTimingPlace()

    /**
     * Each file's date is compared with the unloading-arrival time in allDocumentsHasBeenUploaded.
     */
    var filesList: List<FMFile> = arrayListOf()

    /**
     * Entries are looked up by step name or by largest time, so list order matters only where find
     * and findLast differ.
     */
    var driverTiming: List<FMDriverTiming> = arrayListOf()

    /**
     * Needs at least one file dated at or after arrival for each unloading point; e.g. 2 points,
     * arrival at 1000, files at 900, 1200 and 1500 gives 2 >= 2, so true.
     */
    fun allDocumentsHasBeenUploaded(): Boolean {
        if(getDriverStatus() != "dStAtUsFiNiSh") return false
        // find takes the first arrival entry, so with several unloading points the earliest
        // arrival sets the cutoff.
        val fixTime = driverTiming.find { it.step == "ПриехалНаРазгрузку" }?.time ?: 0L
        if(fixTime <= 0) return false
        return filesList.filter { it.date >= fixTime }.size >= onlyUnloadingPoints.size
    }

    /**
     * Each read returns a new FMRequestDriver.
     */
    override val instance: FMBase
        get() = FMRequestDriver()

    override fun initViewBuilder(context: Context, rippleSizeView: View): KanbanItemBinder<*> =
        DriverRequestBubbleButton(this, context, rippleSizeView)

    /**
     * Besides the super check, driverTiming lists must be equal element by element; filesList is
     * not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (!super.equals(other)) {
            return false
        }
        return when (other) {
            is FMRequestDriverRelationEasy -> other.driverTiming == driverTiming
            else -> false
        }
    }

    /**
     * Branches are tried in order and the first match wins, so a closing step gives
     * "dStAtUsCoMpLeTe" even while unloads are unfinished.
     */
    fun getDriverStatus(): String {
        return when {
            // no transport assigned yet (empty or zero GUID)
            carrierTransportID.isEmpty() || carrierTransportID == "00000000-0000-0000-0000-000000000000" -> {
                // A null result (no interest entry for this user) falls to "dStAtUsFrEe", the same
                // as false.
                when (isInterestedForCurrentUser()) {
                    true -> "dStAtUsReAdYtOwOrK"
                    else -> "dStAtUsFrEe"
                }
            }
            hasTimingStep("ОформилРазгрузку")
                    || hasTimingStep("ОтказОтОформления") -> "dStAtUsCoMpLeTe"
            // With no unloading points and no finishing steps the sizes are both zero, so this
            // yields "dStAtUsFiNiSh" even before departure.
            !hasIncompleteUnloads() -> {
                "dStAtUsFiNiSh"
            }
            hasTimingStep("ВыехалСЗавода") -> {
                "dStAtUsInPrOcEsS"
            }
            else -> {
                "dStAtUsApPoInTeD"
            }
        }
    }

    /**
     * Returns "" whenever two or more points are still unchecked; e.g. 3 points with 1 checked
     * gives 3 - 1 = 2, so "", while 2 checked returns the remaining place.
     */
    fun getLastUncheckedUnloadPlace(): String? {
        if (onlyUnloadingPoints.size == 1) {
            return onlyUnloadingPoints[0].place
        }
        val checked = getCheckedUnloadingPoints()
        if (onlyUnloadingPoints.size - checked.size > 1)
            return ""
        return onlyUnloadingPoints.find { !checked.contains(it.place) }?.place ?: ""
    }

    /**
     * Compares counts, not places, so duplicate finishing entries also make this return true.
     */
    fun hasIncompleteUnloads(): Boolean {
        with(driverTiming) {
            val finishUnloads = filter {
                it.step == "ЗакончилРазгрузку" || it.step == "РазгрузкаСОтклонением"
            }
            return onlyUnloadingPoints.size != finishUnloads.size
        }
    }

    fun getNeedToUseTimer(): Boolean {
        return getDriverStatus() == "dStAtUsFrEe" || getDriverStatus() == "dStAtUsReAdYtOwOrK"
    }

    fun getAllowToUseDriverTiming(): Boolean {
        return listOf("dStAtUsApPoInTeD", "dStAtUsInPrOcEsS").contains(getDriverStatus())
    }

    /**
     * findLast lets the latest entry for App.accountId win; the result is null when the user has
     * no entry.
     */
    fun isInterestedForCurrentUser(): Boolean? {
        val userInterest = interestedDrivers.findLast {
            it.driverID == App.accountId
        }
        return userInterest?.readyToWork
    }

    fun hasTimingStep(step: String) = driverTiming.any { it.step == step }

    /**
     * Uses the latest arrival step's place and matches a point whose place equals it or is
     * contained in it; the earliest matching point in time order wins.
     */
    fun getProcessUnloadPoint(): FMUnloadingPoint? {
        val fixPlaceStr = driverTiming.findLast { it.step == "ПриехалНаРазгрузку" }?.place
        onlyUnloadingPoints.forEach {
            if (it.place == fixPlaceStr || fixPlaceStr?.contains(it.place) == true)
                return it
        }
        return null
    }

    /**
     * Example: sorted points A, B, C with arrival at B gives indexOf 1 + 1 = 2, a 1-based
     * position; a single point or no match gives -1.
     */
    fun getProcessUnloadPointIndex(): Int {
        if (onlyUnloadingPoints.size == 1) return -1
        getProcessUnloadPoint()
            ?.let {
                return onlyUnloadingPoints.indexOf(it) + 1
            }
        return -1
    }

    /**
     * Places may be null, and duplicates are kept.
     */
    fun getCheckedUnloadingPoints(): Array<String?> {
        val finishUnloads = driverTiming.filter {
            it.step == "ЗакончилРазгрузку" ||
                    it.step == "РазгрузкаСОтклонением"
        }
        return finishUnloads.map { unloading -> unloading.place }.toTypedArray()
    }

    fun getUncheckedUnloadingPoints(): Array<String?> {
        val checked = getCheckedUnloadingPoints()
        return onlyUnloadingPoints.filter { !checked.contains(it.place) }
            .map { point -> point.place }.toTypedArray()
    }

    /**
     * Lists labels for the steps after the latest recorded step, up to the furthest step the
     * factory timestamps show. Example: current "ПолучилПропуск" (index 1) gives minVal 2; with
     * timeDocsEnd set, maxVal is 4, so labels 2..4 are returned.
     */
    fun getLostTimings(): Array<String> {
        val resArr = arrayListOf<String>()
        val currentStep = getCurrentTimingStep()?.step ?: ""
        var maxTime = when {
            // Checked from the furthest factory stage downward, so the latest stage that is set
            // wins.
            timeTransportDeparture > 0 -> "ВыехалСЗавода"
            timeDocsEnd > 0 -> "ПолучилДокументы"
            timeLoadingEndFact > 0 -> "ЗакончилПогрузку"
            timeLoadingStartFact > 0 -> "НачалПогрузку"
            timePassGiving > 0 -> "ПолучилПропуск"
            timeTransportArrival > 0 -> "ПрибылНаПогрузку"
            else -> ""
        }
        // A current step not in the list, or no step at all, gives indexOf -1 and so minVal 0,
        // which starts from the first label.
        val minVal = AppointedTimingStepList.indexOf(currentStep) + 1
        val maxVal = AppointedTimingStepList.indexOf(maxTime)
        // With no factory timestamp set, maxTime is "" and its index is -1.
        if (maxVal < 0)
            return arrayOf()
        if (minVal > maxVal)
            return arrayOf()
        for (index in minVal..maxVal) {
            resArr.add(AppointedTimingStepListTr[index])
        }
        return resArr.toTypedArray()
    }

    /**
     * Null when driverTiming is empty; on equal times the first such entry is returned.
     */
    fun getCurrentTimingStep(): FMDriverTiming? {
        return driverTiming.maxByOrNull { it.time }
    }

    /**
     * Same precedence as getLostTimings, but it returns the label directly; indices 0 to 5 must
     * match AppointedTimingStepListTr positions.
     */
    fun getCurrentTimingStepByFactory(): String {
        return when {
            timeTransportDeparture > 0 -> AppointedTimingStepListTr[5]
            timeDocsEnd > 0 -> AppointedTimingStepListTr[4]
            timeLoadingEndFact > 0 -> AppointedTimingStepListTr[3]
            timeLoadingStartFact > 0 -> AppointedTimingStepListTr[2]
            timePassGiving > 0 -> AppointedTimingStepListTr[1]
            timeTransportArrival > 0 -> AppointedTimingStepListTr[0]
            else -> ""
        }
    }

    /**
     * Example: current "НачалПогрузку" (2) yields "ЗакончилПогрузку"; a step outside the list
     * yields ""; no steps, or the last step, falls back to the first key.
     */
    fun getNextAppointedTimingKey(): String {
        val current = getCurrentTimingStep()
        if (current != null) {
            val currentIndex = AppointedTimingStepList.indexOf(current.step)
            if (currentIndex < 0)
                return ""
            val next = currentIndex + 1
            if (next < AppointedTimingStepList.size) {
                return AppointedTimingStepList[next]
            }
        }
        return AppointedTimingStepList[0]
    }

    /**
     * Before the departure step this is the loading place; after it, the unloading point being
     * processed, or "" if none matches.
     */
    fun getCurrentTimingPlace(): String? {
        val passStep = driverTiming.find { it.step == "ВыехалСЗавода" }
        if (passStep == null) {
            return loadingPlace
        }
        return getProcessUnloadPoint()?.place ?: ""
    }

    override fun isStatusChanged(buffer: FMBaseKanbanItem): Boolean {
        return when(buffer){
            is FMRequestDriverRelationEasy ->{
                // A change only in the current user's readiness also counts as a status change.
                getDriverStatus() != buffer.getDriverStatus() || isInterestedForCurrentUser() != buffer.isInterestedForCurrentUser()
            }
            else ->false
        }
    }

    /**
     * Complete requests are hidden; others show only while the timer applies or the current user
     * is the assigned driver.
     */
    override fun isVisible(): Boolean {
        return super.isVisible() && getDriverStatus() != "dStAtUsCoMpLeTe"
                && (getNeedToUseTimer() || carrierDriverID == App.accountId)
    }

    /**
     * Related objects are saved before the insert, then the row is read back by guid; !! throws if
     * that read returns null.
     */
    override fun fetchAsync(): FMBase {
        saveRelationObjectsAsync()
        val dbDao = App.database.requestDriverDao()
        dbDao.insertRequest(this)

        return dbDao.getById(guid)!!
    }

    val status: FMRequestStatus
        get() = DKanbanViewModel.statusFor(getDriverStatus(), isInterestedForCurrentUser())

    /**
     * A new sorted array is built on every access; getProcessUnloadPointIndex relies on indexOf
     * finding the same elements that getProcessUnloadPoint returned.
     */
    val onlyUnloadingPoints: Array<FMUnloadingPoint> get() {
        return shipPoints.sortedBy { it.time }.toTypedArray()
    }

    companion object {

        /**
         * Array order defines the progress sequence used by getLostTimings and
         * getNextAppointedTimingKey.
         */
        val AppointedTimingStepList: Array<String> = arrayOf(
        "ПрибылНаПогрузку",
        "ПолучилПропуск",
        "НачалПогрузку",
        "ЗакончилПогрузку",
        "ПолучилДокументы",
        "ВыехалСЗавода",
        "ПриехалНаРазгрузку")

        /**
         * The label at index i belongs to the key at index i in AppointedTimingStepList.
         */
        val AppointedTimingStepListTr: Array<String> = arrayOf(
            "Приехал на погрузку",
            "Получил пропуск",
            "Начало погрузки",
            "Загрузился",
            "Получил документы",
            "Выехал в рейс",
            "Приехал на разгрузку")
    }
}
