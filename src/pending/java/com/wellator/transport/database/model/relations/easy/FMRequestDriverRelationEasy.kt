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

open class FMRequestDriverRelationEasy : FMBaseRequestRelation(), Serializable {

    var filesList: List<FMFile> = arrayListOf()

    var driverTiming: List<FMDriverTiming> = arrayListOf()

    fun allDocumentsHasBeenUploaded(): Boolean {
        if(driverStatus != "dStAtUsFiNiSh") return false
        val fixTime = driverTiming.find { it.step == "ПриехалНаРазгрузку" }?.time ?: 0L
        if(fixTime <= 0) return false
        return filesList.filter { it.date >= fixTime }.size >= onlyUnloadingPoints.size
    }

    override val instance: FMBase
        get() = FMRequestDriver()

    override fun initViewBuilder(context: Context, rippleSizeView: View): KanbanItemBinder<*> =
        DriverRequestBubbleButton(this, context, rippleSizeView)

    override fun equals(other: Any?): Boolean {
        if (!super.equals(other)) {
            return false
        }
        return when (other) {
            is FMRequestDriverRelationEasy -> other.driverTiming == driverTiming
            else -> false
        }
    }

    val driverStatus: String get() {
        return when {
            // no transport assigned yet (empty or zero GUID)
            carrierTransportID.isEmpty() || carrierTransportID == "00000000-0000-0000-0000-000000000000" -> {
                when (isInterestedForCurrentUser()) {
                    true -> "dStAtUsReAdYtOwOrK"
                    else -> "dStAtUsFrEe"
                }
            }
            hasTimingStep("ОформилРазгрузку")
                    || hasTimingStep("ОтказОтОформления") -> "dStAtUsCoMpLeTe"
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

    val lastUncheckedUnloadPlace: String? get() {
        if (onlyUnloadingPoints.size == 1) {
            return onlyUnloadingPoints[0].place
        }
        val checked = checkedUnloadingPoints
        if (onlyUnloadingPoints.size - checked.size > 1)
            return ""
        return onlyUnloadingPoints.find { !checked.contains(it.place) }?.place ?: ""
    }

    fun hasIncompleteUnloads(): Boolean {
        with(driverTiming) {
            val finishUnloads = filter {
                it.step == "ЗакончилРазгрузку" || it.step == "РазгрузкаСОтклонением"
            }
            return onlyUnloadingPoints.size != finishUnloads.size
        }
    }

    val needToUseTimer: Boolean get() {
        return driverStatus == "dStAtUsFrEe" || driverStatus == "dStAtUsReAdYtOwOrK"
    }

    val allowToUseDriverTiming: Boolean get() {
        return listOf("dStAtUsApPoInTeD", "dStAtUsInPrOcEsS").contains(driverStatus)
    }

    fun isInterestedForCurrentUser(): Boolean? {
        val userInterest = interestedDrivers.findLast {
            it.driverID == App.userId
        }
        return userInterest?.readyToWork
    }

    fun hasTimingStep(step: String) = driverTiming.any { it.step == step }

    val processUnloadPoint: FMUnloadingPoint? get() {
        val fixPlaceStr = driverTiming.findLast { it.step == "ПриехалНаРазгрузку" }?.place
        onlyUnloadingPoints.forEach {
            if (it.place == fixPlaceStr || fixPlaceStr?.contains(it.place) == true)
                return it
        }
        return null
    }

    val processUnloadPointIndex: Int get() {
        if (onlyUnloadingPoints.size == 1) return -1
        processUnloadPoint
            ?.let {
                return onlyUnloadingPoints.indexOf(it) + 1
            }
        return -1
    }

    val checkedUnloadingPoints: Array<String?> get() {
        val finishUnloads = driverTiming.filter {
            it.step == "ЗакончилРазгрузку" ||
                    it.step == "РазгрузкаСОтклонением"
        }
        return finishUnloads.map { unloading -> unloading.place }.toTypedArray()
    }

    fun getUncheckedUnloadingPoints(): Array<String?> {
        val checked = checkedUnloadingPoints
        return onlyUnloadingPoints.filter { !checked.contains(it.place) }
            .map { point -> point.place }.toTypedArray()
    }

    val lostTimings: Array<String> get() {
        val resArr = arrayListOf<String>()
        val currentStep = currentTimingStep?.step ?: ""
        var maxTime = when {
            timeTransportDeparture > 0 -> "ВыехалСЗавода"
            timeDocsEnd > 0 -> "ПолучилДокументы"
            timeLoadingEndFact > 0 -> "ЗакончилПогрузку"
            timeLoadingStartFact > 0 -> "НачалПогрузку"
            timePassGiving > 0 -> "ПолучилПропуск"
            timeTransportArrival > 0 -> "ПрибылНаПогрузку"
            else -> ""
        }
        val minVal = AppointedTimingStepList.indexOf(currentStep) + 1
        val maxVal = AppointedTimingStepList.indexOf(maxTime)
        if (minVal == maxVal)
            return arrayOf()
        if (minVal > maxVal)
            return arrayOf()
        for (index in minVal..maxVal) {
            resArr.add(AppointedTimingStepListTr[index])
        }
        return resArr.toTypedArray()
    }

    val currentTimingStep: FMDriverTiming? get() {
        return driverTiming.maxByOrNull { it.time }
    }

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

    val nextAppointedTimingKey: String get() {
        val current = currentTimingStep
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

    val currentTimingPlace: String? get() {
        val passStep = driverTiming.find { it.step == "ВыехалСЗавода" }
        if (passStep == null) {
            return loadingPlace
        }
        return processUnloadPoint?.place ?: ""
    }

    override fun isStatusChanged(buffer: FMBaseKanbanItem): Boolean {
        return when(buffer){
            is FMRequestDriverRelationEasy ->{
                driverStatus != buffer.driverStatus || isInterestedForCurrentUser() != buffer.isInterestedForCurrentUser()
            }
            else ->false
        }
    }

    override fun isVisible(): Boolean {
        return super.isVisible() && driverStatus != "dStAtUsCoMpLeTe"
                && (needToUseTimer || carrierDriverID == App.userId)
    }

    override fun fetchAsync(): FMBase {
        saveRelationObjectsAsync()
        val dbDao = App.database.requestDriverDao()
        dbDao.insertRequest(this)

        return dbDao.getById(guid)!!
    }

    val status: FMRequestStatus
        get() = DKanbanViewModel.statusFor(driverStatus, isInterestedForCurrentUser())

    val onlyUnloadingPoints: Array<FMUnloadingPoint> get() {
        return shipPoints.sortedBy { it.time }.toTypedArray()
    }

    companion object {

        val AppointedTimingStepList: Array<String> = arrayOf(
        "ПрибылНаПогрузку",
        "ПолучилПропуск",
        "НачалПогрузку",
        "ЗакончилПогрузку",
        "ПолучилДокументы",
        "ВыехалСЗавода",
        "ПриехалНаРазгрузку")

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
