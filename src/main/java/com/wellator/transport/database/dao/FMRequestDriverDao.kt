/*
 * Reads and writes the driver-side copies of requests for the driver kanban. Each column has a
 * paged DataSource.Factory for its rows and a LiveData count for its badge. The defaults of each
 * paged query and its count match position by position. The ids come from App, the time is taken
 * when the call is made, and the step names are fixed defaults.
 */
package com.wellator.transport.database.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import com.wellator.transport.App
import com.wellator.transport.database.model.FMRequest
import com.wellator.transport.database.model.FMRequestDriver
import com.wellator.transport.database.model.relations.FMRequestDriverRelation
import com.wellator.transport.database.model.relations.easy.FMRequestDriverRelationEasy
import java.util.Date

// Implemented by RequestDriverRelationDaoImpl; the defaults are the current driver's kanban filters.
interface FMRequestDriverDao : BaseDao<FMRequestDriver>, TimeEndedDao {

    fun insertRequest(request: FMRequest)

    fun getById(requestId: String): FMRequestDriverRelation?

    fun getByIdLive(guid: String): LiveData<FMRequestDriverRelation>

    fun getItemsWithNoEmptyTiming(orderGuid: String): Array<FMRequestDriverRelation>

    /**
     * Date().time and App.accountId are evaluated at each call, so a caller that omits them gets
     * the current time and whichever account is current at that moment.
     */
    fun getItemToTrackGPS(now: Long = Date().time, carrierDriverID: String = App.accountId, testMode: Boolean = false): String?

    fun getAllIds(test: Boolean = false): Array<String>

    fun deleteByIds(ids: Array<String>)

    /**
     * Defaults match getFreeRequestCountLive position by position: the account id twice, then the
     * user id, the test flag and the current time.
     */
    fun getFreeRequests(driverId: String = App.accountId, parentId: String = App.accountId, accountId: String = App.userId,
                        isTestMode: Boolean = false, now: Long = Date().time): DataSource.Factory<Int, FMRequestDriverRelationEasy>

    fun getFreeRequestCountLive(driverGuid: String = App.accountId, orderGuid: String = App.accountId, currentDriverGuid: String = App.userId,
                                isTest: Boolean = false, stockStartTime: Long = Date().time): LiveData<Int>

    /**
     * Takes the same defaults, in the same order, as getInterestRequestCountLive.
     */
    fun getInterestRequests(transportID: String = App.accountId, driverID: String = App.accountId, isTest: Boolean = false,
                            currentTime: Long = Date().time): DataSource.Factory<Int, FMRequestDriverRelationEasy>

    fun getInterestRequestCountLive(transportID: String = App.accountId, driverID: String = App.accountId, isTest: Boolean = false,
                                    currentTime: Long = Date().time): LiveData<Int>

    /**
     * stateID defaults to the same step name as stepDriverAcknowledge in the count query.
     */
    fun getAppointedRequests(DriverID: String = App.accountId, isTest: Boolean = false, stateID: String = "ВыехалСЗавода"): DataSource.Factory<Int, FMRequestDriverRelationEasy>

    fun getAppointedRequestsCountLive(carrierDriverID: String = App.accountId, test: Boolean = false,
                                      stepDriverAcknowledge: String = "ВыехалСЗавода"): LiveData<Int>

    /**
     * The three step defaults are the same names, in the same order, as in
     * getInProcessRequestsCountLive.
     */
    fun getInProcessRequests(driverID: String = App.accountId, test: Boolean = false, finishStep: String = "ВыехалСЗавода",
                             prepareStep: String = "ЗакончилРазгрузку", waitPriceStep: String = "РазгрузкаСОтклонением"): DataSource.Factory<Int, FMRequestDriverRelationEasy>

    fun getInProcessRequestsCountLive(DriverID: String = App.accountId, isTest: Boolean = false, step: String = "ВыехалСЗавода",
                                      stepDeparture: String = "ЗакончилРазгрузку", stepEnd: String = "РазгрузкаСОтклонением"): LiveData<Int>

    /**
     * Takes four step names whose defaults match those of getFinishStepRequestsCountLive in order.
     */
    fun getFinishStepRequests(driverID: String = App.accountId, isTest: Boolean = false, firstStep: String = "ЗакончилРазгрузку",
                              secondStep: String = "РазгрузкаСОтклонением", thirdStep: String = "ОформилРазгрузку",
                              fourthStep: String = "ОтказОтОформления"): DataSource.Factory<Int, FMRequestDriverRelationEasy>

    fun getFinishStepRequestsCountLive(carrierDriverID: String = App.accountId, test: Boolean = false, stepUnloadingFinish: String = "ЗакончилРазгрузку",
                                       stepFinished: String = "РазгрузкаСОтклонением", stepDriverReject: String = "ОформилРазгрузку",
                                       stepAbnormalFinish: String = "ОтказОтОформления"): LiveData<Int>
}
