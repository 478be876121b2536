/*
 * Runs the order, ticket, driver and gate-presence actions and reports their results through one
 * events LiveData, as SoapAnswer values named after the request. Most actions check isOnline
 * first. When online they call ApiHelper on the io scheduler and observe on the main thread. When
 * offline they queue an FMSoap row in the soap table and make the same change in the local tables
 * on an Anko doAsync thread, then post back on the UI thread. The companion holds the local-table
 * changes that the offline paths share. Two ObservableInt counters keep one timing change and one
 * transport-driver change in flight at a time.
 */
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
import android.app.Application
import android.content.Context
import android.util.ArrayMap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.wellator.transport.database.AppDatabase
import com.wellator.transport.database.dao.BaseDao
import com.wellator.transport.database.dao.CommentDao
import com.wellator.transport.database.dao.FactoryAccountDao
import com.wellator.transport.database.dao.FactoryTimingDao
import com.wellator.transport.database.dao.InterestedDriverDao
import com.wellator.transport.database.dao.SoapDao
import com.wellator.transport.database.model.FMFactoryAccount
import com.wellator.transport.database.model.FMAppeal
import com.wellator.transport.database.model.FMAppealMessage
import com.wellator.transport.database.model.FMBarrier
import com.wellator.transport.database.model.FMBaseKanbanItem
import com.wellator.transport.database.model.FMComment
import com.wellator.transport.database.model.FMFactoryTiming
import com.wellator.transport.database.model.FMFile
import com.wellator.transport.database.model.FMInterestedDriver
import com.wellator.transport.database.model.FMPresence
import com.wellator.transport.database.model.FMRequest
import com.wellator.transport.database.model.FMRequestStatus
import com.wellator.transport.database.model.FMTender
import com.wellator.transport.database.model.FMTenderBet
import com.wellator.transport.database.model.only_xml.FMBarrierList
import com.wellator.transport.database.model.only_xml.FMFileBinary
import com.wellator.transport.database.model.relations.FMAppealClassRelation
import com.wellator.transport.database.model.relations.FMAppealMessageRelation
import com.wellator.transport.database.model.relations.FMAppealRelation
import com.wellator.transport.database.model.relations.FMTenderRelation
import com.wellator.transport.database.model.relations.FMTransportRelation
import com.wellator.transport.TransportUtils
import com.wellator.transport.utils.ConnectivityReceiver
import org.jetbrains.anko.runOnUiThread
import java.util.UUID

// BackToLastStatusTask: the status one code below the order's current one
private val FMRequestStatus.lastStatus: String get() = guid

// The DAOs under the property names the older tasks of this class use
private val AppDatabase.serviceDao get() = soapDao()
/**
 * This property reads the same table as the member requestDao(). Both forms appear below: the
 * property for update calls and the function for reads.
 */
private val AppDatabase.requestDao get() = requestDao()
private val AppDatabase.requestDriverDao get() = requestDriverDao()
/**
 * imageDao is the driver contact table and reportDao is the driver timing table, so
 * LoadDriverContactsTask and SetDriversTimingTask write contacts and timing rows through these
 * names.
 */
private val AppDatabase.imageDao get() = driverContactDao()
private val AppDatabase.reportDao get() = driverTimingDao()

// The DAO calls of this class under the names the DAOs give them (defaults as the DAOs' Defaults classes fill them)
private fun SoapDao.getCountOfRequestByIdAndCode(requestID: String, code: String) =
    SoapDao.Defaults.getCountOfRequestByIdAndCode(this, requestID, code, null, 4, null)

/**
 * Forwards to getCurrentAccount on the DAO's Defaults class with fixed trailing arguments. Call
 * sites still read the name with ?. and fall back to an empty string.
 */
private fun FactoryAccountDao.getCurrent(): FMFactoryAccount =
    FactoryAccountDao.FactoryAccountDaoDefaults.getCurrentAccount(this, null, null, 3, null)

/**
 * Forwards only the request id to deleteAllByCurrentDriver, with fixed trailing arguments, so
 * acceptDriver removes the interested-driver rows of this request.
 */
private fun InterestedDriverDao.deleteByRequest(requestID: String) =
    InterestedDriverDao.InterestedDriverDaoDefaults.deleteAllByCurrentDriver(this, requestID, null, 2, null)

/**
 * Looks up the interested-driver row by request id alone. The other lookup argument is left to the
 * Defaults call, so a null result means acceptDriver must create a new row.
 */
private fun InterestedDriverDao.getByRequest(requestID: String): FMInterestedDriver? =
    InterestedDriverDao.InterestedDriverDaoDefaults.getByRequestAndUser(this, requestID, null, 2, null)

/**
 * add and upsert below both end in the DAO's insert, so the two branches in acceptDriver make the
 * same call.
 */
private fun InterestedDriverDao.add(driver: FMInterestedDriver) = insert(driver)

private fun InterestedDriverDao.upsert(driver: FMInterestedDriver) = insert(driver)

/**
 * Generic insert wrapper for any BaseDao. It is used to store appeal messages in addTicket and
 * presences in addUnknownPresence.
 */
private fun <T : FMBase> BaseDao<T>.save(item: T) = insert(item)

private fun CommentDao.upsert(item: FMComment) = insert(item)

private fun FactoryTimingDao.upsert(item: FMFactoryTiming) = insert(item)

/**
 * Is shared by the order, ticket and presence screens. Each screen subscribes to events, ideally
 * through observeEvents, and tells answers apart by the request name that is the first argument of
 * SoapAnswer.
 */
class OrderViewModel(app: Application) : AndroidViewModel(app)
{
    private val requestCancelTicket = ObservableInt(0)

    private val appStatusChange = ObservableInt(0)
    private val appDriverDetails = ObservableInt(0)
    private val appTransport = ObservableInt(0)
    private val appDriverIDChange = ObservableInt(0)
    // Gate for changeTransportDriver: 0 means no change is in flight. It is set to 1 before the
    // task starts and put back to 0 only by ChangeTransportDriverLambda on the UI thread.
    private val appOrderTransportDriver = ObservableInt(0)
    private val appFmImages = ObservableInt(0)
    // Gate for setDriversTiming: it stays at 1 from the call until TimingCheckLambda runs, so a
    // second tap in between is ignored.
    private val appDriversTiming = ObservableInt(0)

    // Each SoapAnswer here carries the request name, then a payload or null, then an error text or
    // null. The UI-thread paths use setValue and the task lambdas use postValue.
    internal var events: MutableLiveData<SoapAnswer> = MutableLiveData()

    // Replaces the stored contacts of this driver with the ones in the relation, on a background
    // thread, without posting any answer.
    fun loadDriverContacts(relation: FMDriverRelation)
    {
        doAsync(task = LoadDriverContactsTask(relation))
    }
    // Downloads the file binary for the contact guid, observed on the main thread. Its result goes
    // to LoadFMImagesCallback, not to events.
    fun loadFMImages(contactGuid: String)
    {
        ApiHelper.fetchFileBinary(contactGuid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(LoadFMImagesCallback())
    }
    // The empty-string defaults are written into the request as they are, so any id that is left
    // out is sent as an empty value. The call is dropped while an earlier one has not yet reached
    // its lambda.
    fun changeTransportDriver(orderGuid: String, transportGuid: String = "", driverGuid: String = "", contragentGuid: String = "", contractGuid: String = "")
    {
        if (appOrderTransportDriver.get() == 0)
        {
            appOrderTransportDriver.set(appOrderTransportDriver.get() + 1)
            doAsync(task = ChangeTransportDriverTask(this@OrderViewModel, orderGuid, transportGuid, driverGuid, contragentGuid, contractGuid))
        }
    }

    // Maps the button action to a status guid on a background thread, then applies it through
    // changeOrderStatus. changeOrderButton below starts the same task.
    @SuppressLint("CheckResult")
    fun applyStatus(action: String, easy: FMRequestRelationEasy)
    {
        doAsync(task = ApplyStatusTask(this@OrderViewModel, action, easy))
    }

    // requestId is the value CheckDriverActiveTask compares against the guids of the active
    // request-driver rows. The timing is sent only if that check allows it.
    fun setDriversTiming(requestId: String, step: String, place: String, location: LatLng, comment: String = "")
    {
        if (appDriversTiming.get() == 0)
        {
            appDriversTiming.set(appDriversTiming.get() + 1)
            doAsync(task = CheckDriverActiveTask(requestId, TimingCheckLambda(this@OrderViewModel, requestId, step, place, location, comment)))
        }
    }

    // Deletes a queued request row by its guid on a background thread, so that request is no
    // longer pending. No answer is posted.
    fun removeItemFromLoading(item: FMSoap)
    {
        doAsync {
            App.database.serviceDao.removeById(item.guid)
        }
    }

    // Passes events itself to the task, so its lambda posts to the same LiveData the screens
    // observe.
    fun backToLastStatus(orderGuid: String)
    {
        doAsync(task = BackToLastStatusTask(this@OrderViewModel, orderGuid, events))
    }

    // Moves an order back by one status code in the local table and posts the reloaded order under
    // the name backToLastStatus. Nothing is queued for the server here.
    private class BackToLastStatusTask(private val viewModel: OrderViewModel, private val orderGuid: String, private val e: MutableLiveData<SoapAnswer>) : (AnkoAsyncContext<OrderViewModel>) -> Unit
    {
        override fun invoke(p1: AnkoAsyncContext<OrderViewModel>)
        {
            var order: FMRequestRelation? = App.database.requestDao().getRelationById(orderGuid)
            // Finds the current status row by the order's statusID and then the row whose code is
            // one lower. For example, an order at code 5 gets the guid of code 4. If the order or
            // its status is not found, rgs is null.
            val rgs = App.database.requestStatusDao().findByGuid(order?.statusID ?: "")?.let { App.database.requestStatusDao().findByCode(it.code - 1) }
            // When rgs is null, statusID is set to null, because both sides of this assignment use
            // safe calls.
            order?.statusID = rgs?.lastStatus
            // One more than the largest replicator in the request table. With a stored maximum of
            // 41 the order gets 42, higher than any other request.
            order?.replicator = App.database.requestDao().getMaxReplicator() + 1L
            App.database.requestDao.update(order!!)
            // The relation is loaded again after the update, so the posted value reflects the
            // stored row and not the edited copy.
            order = App.database.requestDao().getRelationById(orderGuid)
            p1.uiThread(BackToLastStatusLambda(e, order))
        }
    }

    // Posts with postValue on the LiveData that was handed to the task, not through the view model
    // it receives.
    private class BackToLastStatusLambda(private val e: MutableLiveData<SoapAnswer>, private val request: FMRequestRelation?) : (OrderViewModel) -> Unit
    {
        override operator fun invoke(it: OrderViewModel)
        {
            e.postValue(SoapAnswer("backToLastStatus", request, null))
        }
    }

    // Queues an Add_Message request that is tied to an order and not to a ticket: the object type
    // is request and the author field is mobile. No local message row is created.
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
            App.database.serviceDao.insert(soap)
            // p1 is nullable in this task's type, so it must be passed a real context or this line
            // throws.
            p1!!.uiThread(AddMessageLambda(soap))
        }
    }

    // Used by SendMessageTask and by the offline branch of addMessage. The payload type is left
    // open, so it can be the stored soap row or the message relation.
    class AddMessageLambda(private val base: Any?) : (OrderViewModel) -> Unit
    {
        override operator fun invoke(it: OrderViewModel)
        {
            it.events.postValue(SoapAnswer("Add_Message", base, null))
        }
    }

    // Offline path of cancelTicket. It queues Cancel_Ticket, marks the local ticket with a fixed
    // status id, raises its replicator and posts the result of fetchAsync under the name
    // Cancel_Ticket.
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
            // The ticket must already be in the local appeal table, or the !! throws on the
            // background thread and no answer is posted.
            val ticket = App.database.appealDao().getRelation(ticketGuid)!!
            // The fixed status id is written as it is. Unlike setOrderStatus, no status row is
            // looked up here.
            ticket.statusID = "f59acd69-b144-11e6-80c4-2c768a54e9c4"
            val replicators = App.database.lastReplicatorsDao().getByAction("Обращение", App.accountId)
            // Takes the last replicator stored for this action and account, plus one. With no
            // stored row the value is 0 + 1 = 1, and with a stored 17 it is 18.
            ticket.replicator = (replicators?.lastReplicator ?: 0L) + 1L

            // The object returned by fetchAsync is what the lambda posts. The ticket object that
            // was edited above is not posted itself.
            val relation = ticket.fetchAsync()

            p1.uiThread(CancelTicketLambda(relation, this))
        }

        // Runs on the UI thread but posts through the task's view model with postValue.
        class CancelTicketLambda(private val base: FMBase, private val task: CancelTicketTask) : (OrderViewModel) -> Unit
        {
            override operator fun invoke(it: OrderViewModel)
            {
                task.viewModel.events.postValue(SoapAnswer("Cancel_Ticket", base, null))
            }
        }
    }

    // Offline path of changeTransport. It queues at most one Change_Transport request per
    // transport guid, then posts the result of fetchAsync on the transport.
    class ChangeTransportTask(private val viewModel: OrderViewModel, private val transport: FMTransport) : (AnkoAsyncContext<OrderViewModel>) -> Unit
    {
        override operator fun invoke(p1: AnkoAsyncContext<OrderViewModel>)
        {
            val v = App.database.serviceDao
            val transportGuid = transport.guid
            // A count of 0 means no request of this kind is queued yet. A second offline change to
            // the same transport adds no request and still posts an answer.
            if (v.getCountOfRequestByIdAndCode("Change_Transport", transportGuid) == 0)
            {
                val soap = FMSoap()
                soap.accountID = App.userId
                soap.request = "Change_Transport"
                soap.dictionary["transport_guid"] = transportGuid
                // The transport's replicator takes the value returned by the soap insert, and only
                // when a new request was queued.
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

    // Deleting by the driver guid before inserting means the stored contacts become exactly the
    // relation's list, with nothing left over from an earlier load.
    class LoadDriverContactsTask(private val relation: FMDriverRelation) : (AnkoAsyncContext<OrderViewModel>) -> Unit
    {
        override operator fun invoke(p1: AnkoAsyncContext<OrderViewModel>)
        {
            App.database.imageDao.deleteByGuid(relation.guid)
            // contactsRelation must be an ArrayList at runtime, or this cast throws and the old
            // contacts stay deleted.
            App.database.imageDao.insertAll(relation.contactsRelation as ArrayList<FMDriverContact>)
        }
    }

    // Offline path of changeDriver. It works like ChangeTransportTask: at most one queued
    // Change_Driver request per driver guid, then it posts the result of fetchAsync on the
    // relation.
    class ChangeDriverTask(private val viewModel: OrderViewModel, private val relation: FMDriverRelation) : (AnkoAsyncContext<OrderViewModel>) -> Unit
    {
        override operator fun invoke(p1: AnkoAsyncContext<OrderViewModel>)
        {
            val v = App.database.serviceDao
            val driverId = relation.guid
            // The request is skipped when one is already queued for this driver, but the answer is
            // still posted below.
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

    // Queues Change_Order_Transport_Driver_v2 with all five ids, raises the order's replicator and
    // posts the order. Both changeTransportDriver and the offline branch of
    // changeOrderTransportDriver use it.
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
            // The order must exist locally, or the !! throws before the lambda runs and
            // appOrderTransportDriver stays at 1.
            val order = App.database.requestDao().getRelationById(orderGuid)!!
            order.replicator = App.database.requestDao().getMaxReplicator() + 1L
            App.database.requestDao.update(order)
            p1.uiThread(ChangeTransportDriverLambda(order, this))
        }

        // The posted relation is the copy edited above, not one reloaded after the update.
        class ChangeTransportDriverLambda(private val relation: FMRequestRelation, private val task: ChangeTransportDriverTask) : (OrderViewModel) -> Unit
        {
            override operator fun invoke(it: OrderViewModel)
            {
                // Opens the gate again before posting, so a screen that reacts to the answer can
                // start another change at once.
                task.viewModel.appOrderTransportDriver.set(0)
                task.viewModel.events.postValue(SoapAnswer("Change_Order_Transport_Driver_v2", relation, null))
            }
        }
    }

    // Decides on a background thread whether a request may get a timing step, and hands the answer
    // to the callback on the UI thread.
    class CheckDriverActiveTask(private val driverGuid: String, private val callback: (Boolean) -> Unit) : (AnkoAsyncContext<OrderViewModel>) -> Unit
    {
        override operator fun invoke(p1: AnkoAsyncContext<OrderViewModel>)
        {
            val v = App.database.requestDriverDao
            val drivers = v.getItemsWithNoEmptyTiming(App.accountId)

            // Allowed when there is no active request, or the active one is this request
            var changeResult = true
            var driver: FMRequestDriverRelationEasy? = null

            // Keeps only the rows of the current account whose driverStatus is one of the two
            // listed values. These are the requests counted as active.
            val filtered = drivers.filter { arrayOf("dStAtUsApPoInTeD", "dStAtUsInPrOcEsS").contains(it.driverStatus) }

            if (!filtered.isEmpty())
            {
                // For example, if the active rows have guids A and B, the id A gives true and the
                // id C gives false. If there are no active rows at all, changeResult stays true.
                driver = filtered.firstOrNull { it.guid == driverGuid }

                changeResult = driver != null
            }
            // The callback always runs on the UI thread, so TimingCheckLambda may use
            // setValue-style work and start RxJava calls directly.
            p1.uiThread { callback.invoke(changeResult) }
        }
    }

    // The callback of CheckDriverActiveTask, also called directly by checkTicketStatus. It holds
    // every argument of the timing so the online and offline paths can read them.
    class TimingCheckLambda(private val viewModel: OrderViewModel, private val requestId: String, private val step: String, private val place: String, private val location: LatLng, private val comment: String) : (Boolean) -> Unit
    {
        override fun invoke(canBeActive: Boolean)
        {
            // Resets the setDriversTiming gate first, whatever the check returned, so the user can
            // try again after a refusal.
            viewModel.appDriversTiming.set(0)
            if (!canBeActive)
            {
                // A refusal is posted as an error with no payload, under the same name as a
                // successful timing.
                viewModel.events.postValue(SoapAnswer("Set_Drivers_Timing", null, "Вы не можете брать в работу больше 1 заявки"))
            }
            else
            {
                // The timestamp is taken once here, so the server call, the queued request and the
                // local timing row all carry the same time.
                val timestamp = FMBase.dateToTimestamp(Date())
                // Online the server returns the request-driver relation. Offline the task stores
                // the timing locally and posts the relation read from the table.
                if (viewModel.isOnline()) ApiHelper.setDriversTiming(requestId, step, timestamp, place, location, comment).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(SetDriversTimingCallback(this))
                else viewModel.doAsync(task = SetDriversTimingTask(this, timestamp))
            }
        }

        // Queues Set_Drivers_Timing with the coordinates written as strings. It also stores an
        // FMDriverTiming row so the timing shows before the request is sent.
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
                // The row's time is parsed back from the same timestamp string that went into the
                // request.
                timing.time = FMBase.stringDateToLong(timestamp)
                timing.comment = timingCheck.comment

                App.database.reportDao.insert(timing)

                val relation = App.database.requestDriverDao.getById(timingCheck.requestId)

                // If the request-driver row is missing, nothing is posted, so the screen gets no
                // answer for this timing.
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

        // On success it posts the relation from the server. On error the payload is null and the
        // text is the exception message, or the literal "null" when there is none.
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

    // Maps buttonRed to the status with code 8 and buttonGreen to the code in easy.nextStatus. Any
    // other action, or a null nextStatus, leaves statusGuid empty.
    class ApplyStatusTask(private val viewModel: OrderViewModel, private val action: String, private val easy: FMRequestRelationEasy) : (AnkoAsyncContext<OrderViewModel>) -> Unit
    {
        override fun invoke(p1: AnkoAsyncContext<OrderViewModel>)
        {
            var statusGuid = ""
            when
            {
                action == "buttonRed" ->
                {
                    val statusEasy = App.database.requestStatusDao().findByCode(8)
                    statusGuid = statusEasy.guid
                }

                action == "buttonGreen" ->
                {
                    val staticStatus = easy.nextStatus
                    staticStatus?.let { statusGuid = App.database.requestStatusDao().findByCode(it).guid }

                }
            }

            // The database lookups run here on the background thread, and the status change is
            // started from the UI thread by the lambda.
            p1.uiThread(ApplyStatusLambda(this, statusGuid))
        }

        private class ApplyStatusLambda(private val task: ApplyStatusTask, private val statusGuid: String) : (OrderViewModel) -> Unit
        {
            override operator fun invoke(it: OrderViewModel)
            {
                // An empty guid means no status was chosen, so nothing is sent and no answer is
                // posted.
                if (statusGuid.isNotEmpty())
                {
                    task.viewModel.changeOrderStatus(task.easy.guid, statusGuid)
                }
            }
        }
    }


    // Sends a ticket message. Online, the server's message relation is posted. Offline, the
    // request is queued and a local message is built whose guid starts with new.
    fun addMessage(tickedId: String, message: String, filename: String, binaryData: String, objectID: String = "") {
        // Tickets whose id starts with new were created offline by addTicket. Their messages are
        // always queued, even when online, so they are sent after the ticket itself.
        if (isOnline() && !tickedId.startsWith("new")) {
            ApiHelper.addMessage(tickedId, message, filename, binaryData, objectID, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SimpleObserver<FMAppealMessageRelation>() {
                    override fun onError(e: Throwable) {
                        events.setValue(SoapAnswer("Add_Message", null, e.message ?: "null"))
                    }

                    override fun onNext(t: FMAppealMessageRelation) {
                        events.setValue(SoapAnswer("Add_Message", t, null))
                    }
                })
        } else {
            doAsync {
                val time = Date().time
                // Offline: queue the request and keep a local copy of the message
                val soap = FMSoap()
                soap.accountID = App.userId
                soap.request = "Add_Message"
                val dictionary = soap.dictionary
                // The same new-plus-milliseconds guid goes into the request and into the local
                // message. For example, at time 1700000000000 both get new1700000000000.
                dictionary["guid"] = "new$time"
                dictionary["ticket_guid"] = tickedId
                dictionary["message"] = message
                dictionary["filename"] = filename
                dictionary["binary_data"] = binaryData
                dictionary["object_guid"] = objectID
                App.database.soapDao().insert(soap)
                val appealMessage = FMAppealMessage()
                appealMessage.guid = "new$time"
                // The message takes the last replicator stored for its action and account, plus
                // one, or 1 when there is none.
                val replicators = App.database.lastReplicatorsDao().getByAction("СообщениеОбращения", App.accountId)
                appealMessage.replicator = (replicators?.lastReplicator ?: 0L) + 1L
                appealMessage.date = time
                appealMessage.isDelete = false
                appealMessage.isHidden = false
                appealMessage.appealID = tickedId
                appealMessage.clientID = App.accountId
                appealMessage.contactID = App.userId
                appealMessage.objectId = objectID
                appealMessage.message = message
                // The type is chosen in this order: a non-empty binaryData gives the first value,
                // then an empty objectID gives the second, and otherwise the third. So a link with
                // a file attached counts as a file.
                appealMessage.type = when {
                    binaryData.isNotEmpty() -> "Файл"
                    objectID.isEmpty() -> "Сообщение"
                    else -> "Ссылка"
                }
                appealMessage.filename = filename
                appealMessage.isFromPortal = false
                appealMessage.from = getOrderName()
                val base = appealMessage.fetchAsync()
                // The cast assumes fetchAsync on a message returns an FMAppealMessageRelation.
                // Otherwise it throws on the background thread.
                val relation = base as FMAppealMessageRelation
                // The parent ticket also gets the message's object id and object type when it
                // exists locally. A missing ticket is skipped through the safe calls.
                val appeal = App.database.appealDao().getRelation(relation.appealID)
                appeal?.objectId = objectID
                appeal?.objectType = relation.objectType
                appeal?.fetchAsync()
                // Posts through AddMessageLambda, the same answer shape the online branch posts
                // with setValue.
                uiThread(AddMessageLambda(base))
            }
        }
    }

    // Creates a ticket with its first messages. Offline, every message is queued as its own
    // Add_Message after an Add_Ticket request that carries the ticket's new guid.
    fun addTicket(subclass: FMAppealClassRelation, factory: String?, subject: String, messages: Array<FMAppealMessage>) {
        if (isOnline()) {
            ApiHelper.addTicket(subclass.guid, factory ?: "", subject, messages)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SimpleObserver<FMAppealRelation>() {
                    override fun onError(e: Throwable) {
                        events.setValue(SoapAnswer("Add_Ticket", null, e.message ?: "null"))
                    }

                    override fun onNext(t: FMAppealRelation) {
                        events.setValue(SoapAnswer("Add_Ticket", t, null))
                    }
                })
        } else {
            doAsync {
                val time = Date().time
                val soap = FMSoap()
                soap.accountID = App.userId
                soap.request = "Add_Ticket"
                val dictionary = soap.dictionary
                dictionary["guid"] = "new$time"
                dictionary["class_guid"] = subclass.guid
                dictionary["subject"] = subject
                dictionary["factory"] = factory
                // The value returned by the soap insert becomes the local appeal's replicator.
                val replicator = App.database.soapDao().insert(soap)
                val appeal = FMAppeal()
                appeal.guid = "new$time"
                appeal.number = "new"
                appeal.replicator = replicator
                appeal.author = getOrderName()
                appeal.classID = subclass.guid
                appeal.clientID = App.accountId
                appeal.date = time
                appeal.dateLastAction = time
                appeal.urgencyID = subclass.urgencyID
                // A null factory leaves factoryID as FMAppeal sets it. In the request, the null
                // goes into the dictionary as it is.
                if (factory != null) {
                    appeal.factoryID = factory
                }
                if (subject.isNotEmpty()) {
                    appeal.subject = subject
                }
                val relation = appeal.fetchAsync() as FMAppealRelation
                // Each message gets a fresh random guid and the ticket's new number. It is linked
                // to the relation's guid, then queued and stored.
                messages.map { message ->
                    val index = messages.indexOf(message) + 1
                    message.guid = UUID.randomUUID().toString()
                    message.number = "new$time"
                    val replicators = App.database.lastReplicatorsDao().getByAction("СообщениеОбращения", App.accountId)
                    // Replicators count up from the stored last value by position. With a last
                    // value of 10 and three messages, they get 11, 12 and 13.
                    message.replicator = (replicators?.lastReplicator ?: 0L) + index
                    message.date = time
                    message.isDelete = false
                    message.isHidden = false
                    message.appealID = relation.guid
                    message.clientID = App.accountId
                    message.contactID = App.userId
                    message.from = getOrderName()
                    message.isFromPortal = false
                    message.type = when {
                        message.binaryData.isNotEmpty() -> "Файл"
                        message.objectId.isEmpty() -> "Сообщение"
                        else -> "Ссылка"
                    }
                    // Queued only after appealID, type and the other fields are set, because
                    // sendAddMessage reads them from the message.
                    sendAddMessage(message)
                    App.database.appealMessageDao().save(message)
                }
                // Posts the relation made from the new appeal, whose guid starts with new.
                uiThread {
                    events.setValue(SoapAnswer("Add_Ticket", relation, null))
                }
            }
        }
    }

    // Online, the server's ticket relation is posted. Offline, CancelTicketTask queues the cancel
    // and changes the local ticket.
    fun cancelTicket(tickedId: String, comment: String) {
        if (isOnline()) {
            ApiHelper.cancelTicket(tickedId, comment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SimpleObserver<FMAppealRelation>() {
                    override fun onError(e: Throwable) {
                        events.setValue(SoapAnswer("Cancel_Ticket", null, e.message ?: "null"))
                    }

                    override fun onNext(t: FMAppealRelation) {
                        events.setValue(SoapAnswer("Cancel_Ticket", t, null))
                    }
                })
        } else {
            doAsync(task = CancelTicketTask(this, tickedId, comment))
        }
    }

    // The driver's contacts are written locally in both branches, before the server call or the
    // offline task starts.
    fun changeDriver(driver: FMDriverRelation) {
        doAsync(task = LoadDriverContactsTask(driver))
        if (isOnline()) {
            ApiHelper.changeDriver(driver)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SimpleObserver<FMDriverRelation>() {
                    override fun onError(e: Throwable) {
                        events.setValue(SoapAnswer("Change_Driver", null, e.message ?: "null"))
                    }

                    override fun onNext(t: FMDriverRelation) {
                        events.setValue(SoapAnswer("Change_Driver", t, null))
                    }
                })
        } else {
            doAsync(task = ChangeDriverTask(this, driver))
        }
    }

    // Online the server answer has no payload, so success is posted from onComplete with true.
    fun changeFile(file: FMFile, binary: String) {
        if (isOnline()) {
            ApiHelper.sendFile(file, binary)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SimpleObserver<Any>() {
                    override fun onError(e: Throwable) {
                        events.setValue(SoapAnswer("Change_File", null, e.message))
                    }

                    override fun onComplete() {
                        events.setValue(SoapAnswer("Change_File", true, null))
                    }
                })
        } else {
            // No offline queue exists for files. The error text is posted right away.
            events.setValue(SoapAnswer("Change_File", null, "Не удалось отправить файл"))
        }
    }

    // Offline, the request is queued and setOrderStatus is applied with keepVisible false. An
    // order in status code 2 is therefore hidden.
    internal fun changeOrderStatus(orderID: String, statusID: String) {
        if (isOnline()) {
            ApiHelper.updateOrderStatus(orderID, statusID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SimpleObserver<FMRequestRelation>() {
                    override fun onError(e: Throwable) {
                        events.setValue(SoapAnswer("Change_Order_Status", null, e.message ?: "null"))
                    }

                    override fun onNext(t: FMRequestRelation) {
                        events.setValue(SoapAnswer("Change_Order_Status", t, null))
                    }
                })
        } else {
            doAsync {
                val soap = FMSoap()
                soap.accountID = App.userId
                soap.request = "Change_Order_Status"
                val dictionary = soap.dictionary
                dictionary["order_guid"] = orderID
                dictionary["status_guid"] = statusID
                App.database.soapDao().insert(soap)
                val request = setOrderStatus(orderID, statusID, false)
                uiThread {
                    events.setValue(SoapAnswer("Change_Order_Status", request, null))
                }
            }
        }
    }

    // Unlike changeTransportDriver, this does not check appOrderTransportDriver. The offline
    // task's lambda still resets that counter to 0.
    fun changeOrderTransportDriver(orderID: String, transportID: String, driverID: String, contragentID: String, contractID: String) {
        if (isOnline()) {
            ApiHelper.changeOrderTransportDriver(orderID, transportID, driverID, contragentID, contractID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SimpleObserver<FMRequestRelation>() {
                    override fun onError(e: Throwable) {
                        events.setValue(SoapAnswer("Change_Order_Transport_Driver_v2", null, e.message ?: "null"))
                    }

                    override fun onNext(t: FMRequestRelation) {
                        events.setValue(SoapAnswer("Change_Order_Transport_Driver_v2", t, null))
                    }
                })
        } else {
            doAsync(task = ChangeTransportDriverTask(this, orderID, transportID, driverID, contragentID, contractID))
        }
    }

    // Same work as applyStatus: the status is resolved in ApplyStatusTask and sent through
    // changeOrderStatus.
    fun changeOrderButton(buttonType: String, order: FMRequestRelationEasy) {
        doAsync(task = ApplyStatusTask(this, buttonType, order))
    }

    // Online, the server's transport relation is posted. Offline, ChangeTransportTask queues the
    // change once per transport guid.
    fun changeTransport(transport: FMTransport) {
        if (isOnline()) {
            ApiHelper.changeTransport(transport)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SimpleObserver<FMTransportRelation>() {
                    override fun onError(e: Throwable) {
                        events.setValue(SoapAnswer("Change_Transport", null, e.message ?: "null"))
                    }

                    override fun onNext(t: FMTransportRelation) {
                        events.setValue(SoapAnswer("Change_Transport", t, null))
                    }
                })
        } else {
            doAsync(task = ChangeTransportTask(this, transport))
        }
    }

    // Lets two named steps through without the active-request check. Every other step goes through
    // CheckDriverActiveTask.
    private fun checkTicketStatus(orderID: String, step: String, callback: (Boolean) -> Unit) {
        // These steps are allowed without checking the driver
        if (arrayOf("ОтказОтОформления", "ОформилРазгрузку").contains(step)) {
            // In this branch the callback runs right away on the calling thread, not after a
            // background hop.
            callback(true)
            return
        }
        doAsync(task = CheckDriverActiveTask(orderID, callback))
    }

    // Online, the server's request-driver row is posted. Offline, the request is queued and
    // acceptDriver runs with readyToWork false.
    fun declineWork(orderID: String) {
        if (isOnline()) {
            ApiHelper.declineWork(orderID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SimpleObserver<FMRequestDriverRelation>() {
                    override fun onError(e: Throwable) {
                        // The error text is the message and the order id joined by two bars, so an
                        // observer can split it to find the order. A null message gives
                        // "null||<id>".
                        events.setValue(SoapAnswer("declineWork", null, "${e.message}||$orderID"))
                    }

                    override fun onNext(t: FMRequestDriverRelation) {
                        events.setValue(SoapAnswer("declineWork", t, null))
                    }
                })
        } else {
            doAsync {
                val soap = FMSoap()
                soap.accountID = App.userId
                soap.request = "declineWork"
                soap.dictionary["order_guid"] = orderID
                App.database.soapDao().insert(soap)
                val relation = acceptDriver(orderID, false)
                uiThread {
                    events.setValue(SoapAnswer("declineWork", relation, null))
                }
            }
        }
    }

    // Places a bid on a tender or an order. Online, success comes from onComplete with true.
    // Offline, the bid is stored locally and false is posted.
    fun makeBid(isTender: Boolean, orderID: String, bid: Int, buttonType: String) {
        if (isOnline()) {
            ApiHelper.makeBid(isTender, orderID, bid, buttonType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SimpleObserver<Any>() {
                    override fun onComplete() {
                        events.setValue(SoapAnswer("Auction_Make_Bid", true, null))
                    }

                    override fun onError(e: Throwable) {
                        events.setValue(SoapAnswer("Auction_Make_Bid", null, e.message ?: "null"))
                    }
                })
        } else {
            doAsync {
                ArrayMap<String, Any>().put("isConnected", false)
                val soap = FMSoap()
                soap.accountID = App.userId
                soap.request = "Auction_Make_Bid"
                val dictionary = soap.dictionary
                dictionary["order_guid"] = orderID
                // The flag is written as the text true or false, and the bid as its decimal
                // string.
                dictionary["is_tender"] = if (isTender) "true" else "false"
                dictionary["bid"] = bid.toString()
                App.database.soapDao().insert(soap)
                // placeBet stores the bet and extends the lot. Only for an order, applyBuyNow may
                // then move the order into the bought state.
                val item = placeBet(isTender, orderID, bid)
                if (!isTender) {
                    applyBuyNow(bid, item as FMRequestRelation, buttonType)
                }
                uiThread {
                    events.setValue(SoapAnswer("Auction_Make_Bid", false, null))
                }
            }
        }
    }

    // Online only: it fetches the barrier list and stores it. The answer tells only success or
    // failure, not the barriers.
    fun refreshBarriers(context: Context) {
        if (!isOnline()) {
            events.setValue(SoapAnswer("refreshBarriers", null, "Отсутствует Интернет, пожалуйста повторите позже"))
            return
        }
        // Observed on io and not on the main thread, so onNext can write to the database directly.
        ApiHelper.fetchXmlStructs("Шлагбаумы", FMBarrierList::class.java, 0L, 50)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : SimpleObserver<FMBarrierList>() {
                override fun onComplete() {
                    // The callbacks run on an io thread, and setValue has to be called on the main
                    // thread, hence the hop through the context.
                    context.runOnUiThread {
                        events.setValue(SoapAnswer("refreshBarriers", true, null))
                    }
                }

                override fun onError(e: Throwable) {
                    context.runOnUiThread {
                        events.setValue(SoapAnswer("refreshBarriers", null, e.localizedMessage))
                    }
                }

                override fun onNext(t: FMBarrierList) {
                    // Each emitted list is inserted into the barrier table as it arrives.
                    App.database.barrierDao().insertAll(t.barriers)
                }
            })
    }

    // Online only: it fetches the binary by the file guid and posts it named after the guid plus
    // the file's extension.
    fun getFile(file: FMFile) {
        if (isOnline()) {
            ApiHelper.fetchFileBinary(file.guid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SimpleObserver<FMFileBinary>() {
                    override fun onNext(t: FMFileBinary) {
                        // For example, a guid abc with extension .pdf gives the name abc.pdf.
                        t.name = file.guid + file.extension
                        events.setValue(SoapAnswer("Get_File", t, null))
                    }

                    override fun onError(e: Throwable) {
                        events.setValue(SoapAnswer("Get_File", null, e.message ?: "null"))
                    }
                })
        } else {
            events.setValue(SoapAnswer("Get_File", null, "Отсутствует Интернет, повторите запрос позднее"))
        }
    }

    // Downloads a message attachment and records it in the file table on success or on failure,
    // then posts on the UI thread.
    fun getTicketMessageFile(message: FMAppealMessageRelation) {
        if (!isOnline()) {
            events.setValue(SoapAnswer("Get_Ticket_Message_File", null, "Отсутствует Интернет, пожалуйста повторите позже"))
            return
        }
        ApiHelper.fetchMessageFile(message.guid)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : SimpleObserver<FMFileBinary>() {
                override fun onNext(t: FMFileBinary) {
                    // Observed on io, so the database write still moves into doAsync, and the
                    // answer goes back through uiThread.
                    doAsync {
                        t.name = message.localFilename
                        val file = FMFile().apply {
                            date = Date().time
                            objectID = message.guid
                            guid = message.guid
                            extension = message.fileExtension
                        }
                        App.database.fileDao().create(file)
                        uiThread {
                            // The payload is a Pair of the message guid and the binary, so the
                            // screen knows which message the file belongs to.
                            events.setValue(SoapAnswer("Get_Ticket_Message_File", message.guid to t, null))
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    doAsync {
                        // Remember the failed download
                        val file = FMFile().apply {
                            date = Date().time
                            objectID = message.guid
                            guid = message.guid
                            comment = "errorDownloadFile"
                        }
                        App.database.fileDao().create(file)
                        uiThread {
                            events.setValue(SoapAnswer("Get_Ticket_Message_File", null, e.message ?: "Отсутствует Интернет, пожалуйста повторите позже"))
                        }
                    }
                }
            })
    }

    // Only queues an Add_Message request built from the message's fields. It stores no message
    // row, so addTicket saves the message itself afterwards.
    internal fun sendAddMessage(message: FMAppealMessage) {
        val soap = FMSoap()
        soap.accountID = App.userId
        soap.request = "Add_Message"
        val dictionary = soap.dictionary
        dictionary["ticket_guid"] = message.appealID
        dictionary["message"] = message.message
        dictionary["filename"] = message.filename
        dictionary["binary_data"] = message.binaryData
        dictionary["object_guid"] = message.objectId
        App.database.soapDao().insert(soap)
    }

    // a screen gets only the answers that come after it opened, not the last one LiveData keeps
    fun observeEvents(owner: LifecycleOwner, observer: Observer<SoapAnswer>) {
        // The value held at subscription time is skipped by identity. An equal but new SoapAnswer
        // posted later is still delivered.
        val old = events.value
        events.observe(owner, Observer { if (it !== old) observer.onChanged(it) })
    }

    // Unlike setDriversTiming, this ignores the appDriversTiming gate and lets two named steps
    // skip the active-request check.
    fun sendStepPoint(orderID: String, step: String, point: String, coord: LatLng, comment: String = "") {
        checkTicketStatus(orderID, step, TimingCheckLambda(this, orderID, step, point, coord, comment))
    }

    // Online, the request-driver row is fetched from the server. Offline, the request is queued
    // and acceptDriver runs with readyToWork true.
    fun acceptWork(orderID: String) {
        if (isOnline()) {
            ApiHelper.fetchRequestDriver(orderID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SimpleObserver<FMRequestDriverRelation>() {
                    override fun onError(e: Throwable) {
                        events.setValue(SoapAnswer("acceptWork", null, "${e.message}||$orderID"))
                    }

                    override fun onNext(t: FMRequestDriverRelation) {
                        events.setValue(SoapAnswer("acceptWork", t, null))
                    }
                })
        } else {
            doAsync {
                val soap = FMSoap()
                soap.accountID = App.userId
                soap.request = "acceptWork"
                soap.dictionary["order_guid"] = orderID
                App.database.soapDao().insert(soap)
                // The row returned by acceptDriver is read back from the table after the
                // interested-driver change.
                val relation = acceptDriver(orderID, true)
                uiThread {
                    events.setValue(SoapAnswer("acceptWork", relation, null))
                }
            }
        }
    }

    // Adds a comment to a presence. Online, success is posted from onComplete. Offline, the
    // request is queued and a local comment is stored.
    fun addPresenceComment(presenceID: String, comment: String) {
        val date = FMBase.dateToTimestamp(Date())
        if (isOnline()) {
            ApiHelper.addPresenceComment(presenceID, comment, date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SimpleObserver<FMPresence>() {
                    // Only completion is handled, so any FMPresence the server emits is not
                    // posted.
                    override fun onComplete() {
                        events.setValue(SoapAnswer("factory_Add_Presence_Comment", true, null))
                    }

                    override fun onError(e: Throwable) {
                        events.setValue(SoapAnswer("factory_Add_Presence_Comment", null, e.localizedMessage))
                    }
                })
        } else {
            doAsync {
                val soap = FMSoap()
                soap.accountID = App.userId
                soap.request = "factory_Add_Presence_Comment"
                val dictionary = soap.dictionary
                dictionary["ticket_guid"] = presenceID
                dictionary["comment"] = comment
                dictionary["date"] = date
                App.database.soapDao().insert(soap)
                App.database.commentDao().upsert(FMComment().apply {
                    objectID = presenceID
                    authorID = App.userId
                    // The author name comes from the current factory account, or an empty string.
                    authorName = App.database.factoryAccountDao().getCurrent()?.name ?: ""
                    this.comment = comment
                    timingTimeString = date
                })
                uiThread {
                    events.setValue(SoapAnswer("factory_Add_Presence_Comment", true, null))
                }
            }
        }
    }

    // Records a presence event with the shared timestamp. Offline it also stores an
    // FMFactoryTiming row, so the event shows before it is sent.
    fun addPresenceEvent(presenceID: String, event: String, passNumber: String = "") {
        val date = FMBase.dateToTimestamp(Date())
        if (isOnline()) {
            ApiHelper.addPresenceEvent(presenceID, event, passNumber, date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SimpleObserver<FMPresence>() {
                    override fun onComplete() {
                        events.setValue(SoapAnswer("factory_Add_Presence_Event", true, null))
                    }

                    override fun onError(e: Throwable) {
                        events.setValue(SoapAnswer("factory_Add_Presence_Event", null, e.localizedMessage))
                    }
                })
        } else {
            doAsync {
                val soap = FMSoap()
                soap.accountID = App.userId
                soap.request = "factory_Add_Presence_Event"
                val dictionary = soap.dictionary
                dictionary["ticket_guid"] = presenceID
                dictionary["comment"] = event
                dictionary["date"] = date
                dictionary["passport"] = passNumber
                App.database.soapDao().insert(soap)
                // Only this event value also writes passNumber onto the stored presence.
                if (event == "ВремяВыдачиПропуска") {
                    App.database.presenceDao().updatePassNumber(presenceID, passNumber)
                }
                App.database.factoryTimingDao().upsert(FMFactoryTiming().apply {
                    this.presenceID = presenceID
                    authorID = App.userId
                    authorName = App.database.factoryAccountDao().getCurrent()?.name ?: ""
                    step = event
                    timingTimeString = date
                })
                uiThread {
                    events.setValue(SoapAnswer("factory_Add_Presence_Event", true, null))
                }
            }
        }
    }

    // Registers a presence. Online, a guid that starts with new is replaced by the literal new
    // through TransportUtils.pick. Offline, the local guid is queued unchanged.
    fun addUnknownPresence(presence: FMPresence) {
        val date = FMBase.dateToTimestamp(Date())
        if (isOnline()) {
            ApiHelper.addUnknownPresence(
                TransportUtils.pick(presence.guid.startsWith("new"), "new", presence.guid),
                presence.name,
                presence.carNumber,
                presence.visitTarget,
                date,
                presence.phone
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SimpleObserver<FMPresence>() {
                    override fun onError(e: Throwable) {
                        events.setValue(SoapAnswer("factory_Add_Unknown_Presence", null, e.localizedMessage))
                    }

                    override fun onNext(t: FMPresence) {
                        events.setValue(SoapAnswer("factory_Add_Unknown_Presence", t.guid, null))
                    }
                })
        } else {
            doAsync {
                val soap = FMSoap()
                soap.accountID = App.userId
                soap.request = "factory_Add_Unknown_Presence"
                val dictionary = soap.dictionary
                // The offline request carries only the guid and the date. The name, car number,
                // visit target and phone stay in the locally saved presence.
                dictionary["ticket_guid"] = presence.guid
                dictionary["date"] = date
                App.database.soapDao().insert(soap)
                App.database.presenceDao().save(presence)
                uiThread {
                    events.setValue(SoapAnswer("factory_Add_Unknown_Presence", presence.guid, null))
                }
            }
        }
    }

    // Online only: no request is queued, and the barrier the server returns is posted.
    fun changeBarrierGate(barrier: FMBarrier) {
        if (!isOnline()) {
            events.setValue(SoapAnswer("factory_BarrierGate_change", null, "Отсутствует Интернет, пожалуйста повторите позже"))
            return
        }
        ApiHelper.changeBarrierGate(barrier)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SimpleObserver<FMBarrier>() {
                override fun onError(e: Throwable) {
                    events.setValue(SoapAnswer("factory_BarrierGate_change", null, e.localizedMessage))
                }

                override fun onNext(t: FMBarrier) {
                    events.setValue(SoapAnswer("factory_BarrierGate_change", t, null))
                }
            })
    }

    // App.role 1 reads the current contact's name and 2 the driver's name, or an empty string. Any
    // other role gives a fixed label.
    internal fun getOrderName(): String {
        return when (App.role) {
            1 -> App.database.contactDao().getCurrentUser(App.userId).name
            2 -> App.database.driverDao().getRelationById(App.accountId)?.name ?: ""
            else -> "неизвестный контур"
        }
    }

    // Reads ConnectivityReceiver.isConnected at call time, so every action decides its path once,
    // when it is called.
    internal fun isOnline(): Boolean {
        return ConnectivityReceiver.isConnected
    }

    // sendMessage, toggleBarrier and downloadFile are other names for addMessage,
    // changeBarrierGate and getFile, with the same behavior.
    fun sendMessage(tickedId: String, message: String, filename: String, binaryData: String) =
        addMessage(tickedId, message, filename, binaryData)

    fun toggleBarrier(barrier: FMBarrier) = changeBarrierGate(barrier)

    fun downloadFile(file: FMFile) = getFile(file)

    // The local-table changes behind the offline paths. They must run off the main thread, since
    // every one of them reads or writes App.database.
    companion object RequestActions {

        fun acceptWork(orderID: String, readyToWork: Boolean) = acceptDriver(orderID, readyToWork)

        fun findOrder(orderID: String, readyToWork: Boolean) = acceptDriver(orderID, readyToWork)

        fun changeOrderStatusStatic(orderID: String, statusID: String, keepVisible: Boolean) =
            setOrderStatus(orderID, statusID, keepVisible)

        // Returns how many minutes the lot must grow so the time left reaches the bet increase, or
        // 0 when enough time remains.
        private fun lotTimeIncrease(item: FMBaseKanbanItem): Int {
            if (item !is FMRequestRelation) {
                item as FMTenderRelation
            }
            val timeUntilLotEnd = item.timeUntilLotEnd
            val increase = TransportUtils.minutesToMillis(item.stockLotBetTimeIncrease)
            // For example, if the increase converts to 300000 and timeUntilLotEnd is 120000, the
            // result is millisToMinutes of 180000. If timeUntilLotEnd is 400000, the result is 0.
            return if (timeUntilLotEnd < increase) TransportUtils.millisToMinutes(increase - timeUntilLotEnd).toInt() else 0
        }

        // A tender is found by findTender. An order must exist locally, or the !! throws.
        private fun getKanbanItem(isTender: Boolean, orderID: String): FMBaseKanbanItem {
            val database = App.database
            return if (isTender) {
                database.tenderDao().findTender(orderID)
            } else {
                database.requestDao().getRelationById(orderID)!!
            }
        }

        // A tender takes the last replicator stored under its action, or stays at 1. An order
        // takes the highest request replicator plus one.
        private fun nextReplicator(isTender: Boolean): Long {
            val database = App.database
            var replicator = 1L
            if (isTender) {
                val replicators = database.lastReplicatorsDao().getByAction("Тендер", App.accountId)
                if (replicators != null) {
                    replicator = replicators.lastReplicator
                }
            } else {
                replicator = 1L + database.requestDao().getMaxReplicator()
            }
            return replicator
        }

        // Moves a request to status code 1 and request type code 1, stores it and returns the
        // reloaded relation.
        private fun updateRequest(request: FMRequestRelation): FMRequestRelation {
            val database = App.database
            request.orderStatusID = database.requestStatusDao().findByCode(1).guid
            // first throws when no request type has code 1.
            request.orderTypeID = database.requestTypeDao().getAll().first { it.code == 1 }.guid
            database.requestDao().update(request)
            return database.requestDao().getRelationById(request.guid)!!
        }

        // isTender must match the item's real class. A tender passed as an order, or the other way
        // round, fails on the cast.
        private fun saveKanbanItem(isTender: Boolean, item: FMBaseKanbanItem) {
            val database = App.database
            val dao: BaseDao<FMBaseKanbanItem>
            val kanbanItem: FMBaseKanbanItem
            if (isTender) {
                dao = database.tenderDao() as BaseDao<FMBaseKanbanItem>
                kanbanItem = item as FMTender
            } else {
                dao = database.requestDao() as BaseDao<FMBaseKanbanItem>
                kanbanItem = item as FMRequest
            }
            dao.update(kanbanItem)
        }

        // Stores whether the current account is ready to work on the request, then returns the
        // reloaded request-driver row. The row must exist locally, or the !! throws.
        fun acceptDriver(orderID: String, readyToWork: Boolean): FMRequestDriverRelation {
            val database = App.database
            val order: FMRequestDriverRelationEasy = database.requestDriverDao().getById(orderID)!!
            // The interested-driver rows are deleted only when the status is the ready value and
            // readyToWork is false. For example, a driver in another status with readyToWork false
            // still gets a row with readyToWork false.
            if (order.driverStatus == "dStAtUsReAdYtOwOrK" && !readyToWork) {
                database.interestedDriverDao().deleteByRequest(orderID)
            } else {
                var driver = database.interestedDriverDao().getByRequest(orderID)
                if (driver == null) {
                    driver = FMInterestedDriver()
                    driver.driverID = App.accountId
                    driver.requestID = orderID
                }
                driver.readyToWork = readyToWork
                // A row without a guid counts as new. Both branches end in the DAO's insert.
                if (driver.guid == null) {
                    database.interestedDriverDao().add(driver)
                } else {
                    database.interestedDriverDao().upsert(driver)
                }
            }
            return database.requestDriverDao().getById(orderID)!!
        }

        // Stores the bet row first, then raises the item's replicator and extends its lot time. It
        // returns the same item object for applyBuyNow.
        fun placeBet(isTender: Boolean, orderID: String, bet: Int): FMBaseKanbanItem {
            val tenderBet = FMTenderBet()
            tenderBet.kanbanObjectID = orderID
            tenderBet.betDateTime = Date().time
            tenderBet.bet = bet.toDouble()
            tenderBet.accountID = App.accountId
            tenderBet.contactID = App.userId
            App.database.tenderBetDao().insert(tenderBet)
            val item = getKanbanItem(isTender, orderID)
            item.replicator = nextReplicator(isTender)
            // The lot time grows by the minutes lotTimeIncrease returns. With 3 minutes to add, a
            // count of 60 becomes 63.
            item.stockLotTimeCount = item.stockLotTimeCount + lotTimeIncrease(item)
            saveKanbanItem(isTender, item)
            return item
        }

        // The && binds tighter than ||. So a buttonBuyNow press always updates, and any other
        // button updates only if the bid is at most stockBuyNowPrice and the order type code is 3.
        // For example, with a price of 1000, a bid of 900 updates and a bid of 1100 does not.
        fun applyBuyNow(bid: Int, request: FMRequestRelation, buttonType: String): FMRequestRelation {
            return if (buttonType == "buttonBuyNow"
                || bid <= request.stockBuyNowPrice && request.orderType.code == 3) {
                updateRequest(request)
            } else {
                request
            }
        }

        // Applies a status locally, raises the replicator above every stored request and returns
        // the reloaded relation. The request must exist.
        fun setOrderStatus(orderID: String, statusID: String, keepVisible: Boolean): FMRequestRelation {
            val request = App.database.requestDao().getRelationById(orderID)!!
            // Only a request whose current status code is 2 takes the current account, and it is
            // hidden unless keepVisible is set.
            if (request.orderStatus.code == 2) {
                request.accountID = App.accountId
                if (!keepVisible) {
                    request.isHidden = true
                }
            }
            val status = App.database.requestStatusDao().findByGuid(statusID)
            // Target codes 7 and 8 hide the request whatever keepVisible says. For example, from
            // code 2 to code 8 with keepVisible true, the request is still hidden.
            if (status.code == 7 || status.code == 8) {
                request.isHidden = true
            }
            request.orderStatusID = statusID
            // The new replicator is computed before the update, from the stored maximum. With a
            // maximum of 99 the request gets 100.
            request.replicator = App.database.requestDao().getMaxReplicator() + 1L
            val requestDao = App.database.requestDao()
            requestDao.update(request)
            return requestDao.getRelationById(orderID)!!
        }
    }
}
