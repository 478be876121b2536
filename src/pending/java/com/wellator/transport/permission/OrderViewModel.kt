package com.wellator.transport.permission

import android.annotation.SuppressLint
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.wellator.transport.App
import com.wellator.transport.database.model.FMBase
import com.wellator.transport.database.model.FMDriverContact
import com.wellator.transport.database.model.FMDriverTiming
import com.wellator.transport.database.model.FMSoap
import com.wellator.transport.database.model.FMTransport
import com.wellator.transport.database.model.relations.FMDriverRelation
import com.wellator.transport.database.model.relations.FMRequestDriverRelation
import com.wellator.transport.database.model.relations.FMRequestRelation
import com.wellator.transport.database.model.relations.easy.FMRequestDriverRelationEasy
import com.wellator.transport.database.model.relations.easy.FMRequestRelationEasy
import com.wellator.transport.utils.ApiHelper
import com.wellator.transport.utils.SimpleObserver
import com.google.android.gms.maps.model.LatLng
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import java.util.Date

class OrderViewModel
{
    private val requestCancelTicket = ObservableInt(0)

    private val appStatusChange = ObservableInt(0)
    private val appDriverDetails = ObservableInt(0)
    private val appTransport = ObservableInt(0)
    private val appDriverIDChange = ObservableInt(0)
    private val appOrderTransportDriver = ObservableInt(0)
    private val appFmImages = ObservableInt(0)
    private val appDriversTiming = ObservableInt(0)

    internal var events: MutableLiveData<SoapAnswer> = MutableLiveData()
    internal var isOnline = true

    internal fun changeOrderStatus(guid: String, statusId: String)
    {
        if (!isOnline) doAsync(task = ChangeOrderStatusTask(this, guid, statusId))
        else { ApiHelper.api.changeOrderStatus(guid, statusId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ChangeOrderStatusCallback(this, guid, statusId)) }
    }

    fun cancelTicket(ticketGuid: String, comment: String)
    {
        if (requestCancelTicket.get() == 0)
        {
            requestCancelTicket.set(requestCancelTicket.get() + 1)
            doAsync(task = CancelTicketTask(this@OrderViewModel, ticketGuid, comment))
        }
    }
    fun loadDriverContacts(relation: FMDriverRelation)
    {
        doAsync(task = LoadDriverContactsTask(relation))
    }
    fun loadFMImages(contactGuid: String)
    {
        ApiHelper.api.getImages(contactGuid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(LoadFMImagesCallback())
    }
    fun changeDriver(relation: FMDriverRelation, requestGuid: String = "")
    {
        if (hasData(relation.guid))
        {
            val ids = ArrayList<String>()
            ids.add(relation.guid)
        }
        if (appDriverIDChange.get() == 0)
        {
            appDriverIDChange.set(appDriverIDChange.get() + 1)
            if (requestGuid.isNotEmpty())
                events.postValue(SoapAnswer("Change_DriverID", null, "Нельзя менять водителя пока есть не переданные данные"))
            else
                doAsync(task = ChangeDriverTask(this@OrderViewModel, relation))
        }
    }
    fun changeTransport(transport: FMTransport)
    {
        if (hasData(transport.guid))
        {
            val ids = ArrayList<String>()
            ids.add(transport.guid)
        }
        if (appTransport.get() == 0)
        {
            appTransport.set(appTransport.get() + 1)
            doAsync(task = ChangeTransportTask(this@OrderViewModel, transport))
        }
    }
    fun changeTransportDriver(orderGuid: String, transportGuid: String = "", driverGuid: String = "", contragentGuid: String = "", contractGuid: String = "")
    {
        if (hasData(orderGuid))
        {
        }
        if (appOrderTransportDriver.get() == 0)
        {
            appOrderTransportDriver.set(appOrderTransportDriver.get() + 1)
            doAsync(task = ChangeTransportDriverTask(this@OrderViewModel, orderGuid, transportGuid, driverGuid, contragentGuid, contractGuid))
        }
    }

    @SuppressLint("CheckResult")
    fun applyStatus(action: String, easy: FMRequestRelationEasy)
    {
        doAsync(task = ApplyStatusTask(this@OrderViewModel, action, easy))
    }

    fun setDriversTiming(requestId: String, step: String, place: String, location: LatLng, comment: String = "")
    {
        if (appDriversTiming.get() == 0)
        {
            appDriversTiming.set(appDriversTiming.get() + 1)
            doAsync(task = CheckDriverActiveTask(requestId, TimingCheckLambda(this@OrderViewModel, requestId, step, place, location, comment)))
        }
    }

    fun removeItemFromLoading(item: FMSoap)
    {
        doAsync {
            App.database.serviceDao.removeById(item.guid)
        }
    }

    fun backToLastStatus(orderGuid: String)
    {
        doAsync(task = BackToLastStatusTask(this@OrderViewModel, orderGuid, events))
    }

    private class BackToLastStatusTask(private val viewModel: OrderViewModel, private val orderGuid: String, private val e: MutableLiveData<SoapAnswer>) : (AnkoAsyncContext<OrderViewModel>) -> Unit
    {
        override fun invoke(p1: AnkoAsyncContext<OrderViewModel>)
        {
            var order: FMRequestRelation? = App.database.requestDao.getById(orderGuid)
            val rgs = App.database.requestStatusDao.getBackStatusById(order?.statusID ?: "")
            order?.statusID = rgs?.lastStatus
            order?.replicator = App.database.requestDao.getNextReplicator()
            App.database.requestDao.update(order!!)
            order = App.database.requestDao.getById(orderGuid)
            p1.uiThread(BackToLastStatusLambda(e, order))
        }
    }

    private class BackToLastStatusLambda(private val e: MutableLiveData<SoapAnswer>, private val request: FMRequestRelation?) : (OrderViewModel) -> Unit
    {
        override operator fun invoke(it: OrderViewModel)
        {
            e.postValue(SoapAnswer("backToLastStatus", request, null))
        }
    }

    private class SendMessageTask(private val viewModel: OrderViewModel, private val orderGuid: String, private val message: String) : (AnkoAsyncContext<OrderViewModel>?) -> Unit
    {
        override fun invoke(p1: AnkoAsyncContext<OrderViewModel>?)
        {
            val soap = FMSoap()
            soap.accountID = App.userId
            soap.request = "Add_Message"
            val dictionary = soap.dictionary
            dictionary["object_guid"] = orderGuid
            dictionary["object_type_code"] = "request"
            dictionary["type_message_code"] = "usual"
            dictionary["contents"] = message
            dictionary["author"] = "mobile"
            soap.replicator = App.database.serviceDao.maxReplicator
            App.database.serviceDao.insert(soap)
            p1!!.uiThread(AddMessageLambda(soap))
        }
    }

    class AddMessageLambda(private val base: FMBase?) : (OrderViewModel) -> Unit
    {
        override operator fun invoke(it: OrderViewModel)
        {
            SoapAnswer("Add_Message", base, null)
        }
    }

    class ChangeOrderStatusTask(private val viewModel: OrderViewModel, private val orderGuid: String, private val statusGuid: String) : (AnkoAsyncContext<OrderViewModel>) -> Unit
    {
        override operator fun invoke(p1: AnkoAsyncContext<OrderViewModel>)
        {
            App.database.serviceDao.insert(FMSoap("Change_OrderStatus", orderGuid, statusGuid))
            App.database.requestStatusDao.update(Date(), orderGuid)
            val relationEasy = App.database.requestDao.getEasyById(orderGuid)
            p1.uiThread(ChangeOrderStatusLambda(viewModel, relationEasy, statusGuid))
        }
    }

    class ChangeOrderStatusLambda(private val viewModel: OrderViewModel, private val relation: FMRequestRelationEasy?, private val statusGuid: String) : (OrderViewModel) -> Unit
    {
        override operator fun invoke(it: OrderViewModel)
        {
            viewModel.events.postValue(SoapAnswer("Change_OrderStatus", relation, null))
            viewModel.sendPush(viewModel, relation!!, statusGuid)
        }
    }

    class ChangeOrderStatusCallback(private val viewModel: OrderViewModel, private val requestGuid: String, private val statusGuid: String) : SimpleObserver<FMRequestRelationEasy>()
    {
        override fun onNext(t: FMRequestRelationEasy)
        {
            super.onNext(t)
            viewModel.events.postValue(SoapAnswer("Change_OrderStatus", t, null))
            viewModel.sendPush(viewModel, t, statusGuid)
        }

        override fun onSubscribe(d: Disposable)
        {
            d.dispose()
        }

        override fun onError(e: Throwable)
        {
            super.onError(e)
            viewModel.doAsync(task = ChangeOrderStatusTask(viewModel, requestGuid, statusGuid))
        }
    }

    class CancelTicketTask(private val viewModel: OrderViewModel, private val ticketGuid: String, private val comment: String) : (AnkoAsyncContext<OrderViewModel>) -> Unit
    {
        override operator fun invoke(p1: AnkoAsyncContext<OrderViewModel>)
        {
            val soap = FMSoap()
            soap.accountID = App.userId
            soap.request = "Cancel_Ticket"
            val dictionary = soap.dictionary
            dictionary["ticket_guid"] = ticketGuid
            dictionary["comment"] = comment
            App.database.serviceDao.insert(soap)
            val ticket = App.database.appealDao.getById(ticketGuid)!!
            ticket.statusID = "f59acd69-b144-11e6-80c4-2c768a54e9c4"
            val replicators = App.database.tariffDao.getByAction("Обращение")
            ticket.replicator = (replicators?.lastReplicator ?: 0L) + 1L

            val relation = ticket.fetchAsync()

            p1.uiThread(CancelTicketLambda(relation, this))
        }

        class CancelTicketLambda(private val base: FMBase, private val task: CancelTicketTask) : (OrderViewModel) -> Unit
        {
            override operator fun invoke(it: OrderViewModel)
            {
                task.viewModel.events.postValue(SoapAnswer("Cancel_Ticket", base, null))
            }
        }
    }

    class ChangeTransportTask(private val viewModel: OrderViewModel, private val transport: FMTransport) : (AnkoAsyncContext<OrderViewModel>) -> Unit
    {
        override operator fun invoke(p1: AnkoAsyncContext<OrderViewModel>)
        {
            val v = App.database.serviceDao
            val transportGuid = transport.guid
            if (v.getCountOfRequestByIdAndCode("Change_Transport", transportGuid) == 0)
            {
                val soap = FMSoap()
                soap.accountID = App.userId
                soap.request = "Change_Transport"
                soap.dictionary["transport_guid"] = transportGuid
                transport.replicator = v.insert(soap)
            }
            val base = transport.fetchAsync()
            p1.uiThread(ChangeTransportLambda(base, this))
        }

        class ChangeTransportLambda(private val base: FMBase, private val task: ChangeTransportTask) : (OrderViewModel) -> Unit
        {
            override operator fun invoke(it: OrderViewModel)
            {
                task.viewModel.events.postValue(SoapAnswer("Change_Transport", base, null))
            }
        }
    }

    class LoadDriverContactsTask(private val relation: FMDriverRelation) : (AnkoAsyncContext<OrderViewModel>) -> Unit
    {
        override operator fun invoke(p1: AnkoAsyncContext<OrderViewModel>)
        {
            App.database.imageDao.deleteByGuid(relation.guid)
            App.database.imageDao.insertAll(relation.contactsRelation as ArrayList<FMDriverContact>)
        }
    }

    class ChangeDriverTask(private val viewModel: OrderViewModel, private val relation: FMDriverRelation) : (AnkoAsyncContext<OrderViewModel>) -> Unit
    {
        override operator fun invoke(p1: AnkoAsyncContext<OrderViewModel>)
        {
            val v = App.database.serviceDao
            val driverId = relation.guid
            if (v.getCountOfRequestByIdAndCode("Change_Driver", driverId) == 0)
            {
                val soap = FMSoap()
                soap.accountID = App.userId
                soap.request = "Change_Driver"
                soap.dictionary["driver_guid"] = driverId
                v.insert(soap)
            }
            val base = relation.fetchAsync()
            p1.uiThread(ChangeDriverLambda(base, this))
        }

        class ChangeDriverLambda(private val base: FMBase, private val task: ChangeDriverTask) : (OrderViewModel) -> Unit
        {
            override operator fun invoke(it: OrderViewModel)
            {
                task.viewModel.events.postValue(SoapAnswer("Change_Driver", base, null))
            }
        }
    }

    class ChangeTransportDriverTask(private val viewModel: OrderViewModel, private val orderGuid: String, private val transportGuid: String, private val driverGuid: String, private val contragentGuid: String, private val contractGuid: String) : (AnkoAsyncContext<OrderViewModel>) -> Unit
    {
        override operator fun invoke(p1: AnkoAsyncContext<OrderViewModel>)
        {
            val soap = FMSoap()
            soap.accountID = App.userId
            soap.request = "Change_Order_Transport_Driver_v2"
            val dictionary = soap.dictionary
            dictionary["order_guid"] = orderGuid
            dictionary["transport_guid"] = transportGuid
            dictionary["driver_guid"] = driverGuid
            dictionary["contragent_guid"] = contragentGuid
            dictionary["contract_guid"] = contractGuid
            App.database.serviceDao.insert(soap)
            val order = App.database.requestDao.getById(orderGuid)!!
            order.replicator = App.database.requestDao.getNextReplicator()
            App.database.requestDao.update(order)
            p1.uiThread(ChangeTransportDriverLambda(order, this))
        }

        class ChangeTransportDriverLambda(private val relation: FMRequestRelation, private val task: ChangeTransportDriverTask) : (OrderViewModel) -> Unit
        {
            override operator fun invoke(it: OrderViewModel)
            {
                task.viewModel.events.postValue(SoapAnswer("Change_Order_Transport_Driver_v2", relation, null))
            }
        }
    }

    class CheckDriverActiveTask(private val driverGuid: String, private val callback: (Boolean) -> Unit) : (AnkoAsyncContext<OrderViewModel>) -> Unit
    {
        override operator fun invoke(p1: AnkoAsyncContext<OrderViewModel>)
        {
            val v = App.database.requestDriverDao
            val drivers = v.getItemsWithNoEmptyTiming()

            // Allowed when there is no active request, or the active one is this request
            var changeResult = true
            var driver: FMRequestDriverRelationEasy? = null

            val filtered = drivers.filter { arrayOf("dStAtUsApPoInTeD", "dStAtUsInPrOcEsS").contains(it.driverStatus) }

            if (!filtered.isEmpty())
            {
                driver = filtered.firstOrNull { it.guid == driverGuid }

                changeResult = driver != null
            }
            p1.uiThread { callback.invoke(changeResult) }
        }
    }

    class TimingCheckLambda(private val viewModel: OrderViewModel, private val requestId: String, private val step: String, private val place: String, private val location: LatLng, private val comment: String) : (Boolean) -> Unit
    {
        override fun invoke(canBeActive: Boolean)
        {
            if (!canBeActive)
            {
                viewModel.events.postValue(SoapAnswer("Set_Drivers_Timing", null, "Вы не можете брать в работу больше 1 заявки"))
            }
            else
            {
                val timestamp = FMBase.dateToTimestamp(Date())
                if (viewModel.isOnline) ApiHelper.api.setDriversTiming(requestId, step, timestamp, place, location, comment).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(SetDriversTimingCallback(this))
                else viewModel.doAsync(task = SetDriversTimingTask(this, timestamp))
            }
        }

        private class SetDriversTimingTask(private val timingCheck: TimingCheckLambda, private val timestamp: String) : (AnkoAsyncContext<OrderViewModel>) -> Unit
        {
            override fun invoke(p1: AnkoAsyncContext<OrderViewModel>)
            {
                val soap = FMSoap()
                soap.accountID = App.userId
                soap.request = "Set_Drivers_Timing"
                val dictionary = soap.dictionary
                dictionary["order_guid"] = timingCheck.requestId
                dictionary["timing_step"] = timingCheck.step
                dictionary["unloading_place"] = timingCheck.place
                dictionary["Latitude"] = timingCheck.location.latitude.toString()
                dictionary["Longitude"] = timingCheck.location.longitude.toString()
                dictionary["date"] = timestamp
                dictionary["comment"] = timingCheck.comment
                App.database.serviceDao.insert(soap)

                val timing = FMDriverTiming()
                timing.driverID = App.userId
                timing.latitude = timingCheck.location.latitude
                timing.longitude = timingCheck.location.longitude
                timing.requestID = timingCheck.requestId
                timing.step = timingCheck.step
                timing.place = timingCheck.place
                timing.time = FMBase.stringDateToLong(timestamp)
                timing.comment = timingCheck.comment

                App.database.reportDao.insert(timing)

                val relation = App.database.requestDriverDao.getById(timingCheck.requestId)

                relation?.run { p1.uiThread(SetDriversTimingLambda(this, this@SetDriversTimingTask)) }
            }

            class SetDriversTimingLambda(private val relation: FMRequestDriverRelation, private val task: SetDriversTimingTask) : (OrderViewModel) -> Unit
            {
                override operator fun invoke(it: OrderViewModel)
                {
                    task.timingCheck.viewModel.events.postValue(SoapAnswer("Set_Drivers_Timing", relation, null))
                }
            }
        }

        private class SetDriversTimingCallback(private val timingCheck: TimingCheckLambda) : SimpleObserver<FMRequestDriverRelation>()
        {
            override fun onNext(t: FMRequestDriverRelation)
            {
                timingCheck.viewModel.events.postValue(SoapAnswer("Set_Drivers_Timing", t, null))
            }

            override fun onError(t: Throwable)
            {
                timingCheck.viewModel.events.postValue(SoapAnswer("Set_Drivers_Timing", null, t.message ?: "null"))
            }
        }
    }

    class ApplyStatusTask(private val viewModel: OrderViewModel, private val action: String, private val easy: FMRequestRelationEasy) : (AnkoAsyncContext<OrderViewModel>) -> Unit
    {
        override fun invoke(p1: AnkoAsyncContext<OrderViewModel>)
        {
            var statusGuid = ""
            when
            {
                action == "buttonRed" ->
                {
                    val statusEasy = App.database.requestStatusDao.getByCode(8)
                    statusGuid = statusEasy.guid
                }

                action == "buttonGreen" ->
                {
                    val staticStatus = easy.nextStatus
                    staticStatus?.let { statusGuid = App.database.requestStatusDao.getByCode(it).guid }

                }
            }

            p1.uiThread(ApplyStatusLambda(this, statusGuid))
        }

        private class ApplyStatusLambda(private val task: ApplyStatusTask, private val statusGuid: String) : (OrderViewModel) -> Unit
        {
            override operator fun invoke(it: OrderViewModel)
            {
                if (statusGuid.isNotEmpty())
                {
                    task.viewModel.changeOrderStatus(task.easy.guid, statusGuid)
                }
            }
        }
    }

}
