package com.wellator.transport.utils

import android.os.Build
import android.util.Log

import com.wellator.transport.App
import com.wellator.transport.database.model.FMAppeal
import com.wellator.transport.database.model.FMAppealMessage
import com.wellator.transport.database.model.FMBarrier
import com.wellator.transport.database.model.FMBase
import com.wellator.transport.database.model.FMBaseKanbanItem
import com.wellator.transport.database.model.FMContact
import com.wellator.transport.database.model.FMFile
import com.wellator.transport.database.model.FMPresence
import com.wellator.transport.database.model.FMResult
import com.wellator.transport.database.model.FMResultList
import com.wellator.transport.database.model.FMTransport
import com.wellator.transport.database.model.only_xml.FMBaseXMLStruct
import com.wellator.transport.database.model.only_xml.FMError
import com.wellator.transport.database.model.only_xml.FMFileBinary
import com.wellator.transport.database.model.only_xml.FMLoginElement
import com.wellator.transport.database.model.relations.FMAppealMessageRelation
import com.wellator.transport.database.model.relations.FMAppealRelation
import com.wellator.transport.database.model.relations.FMDriverRelation
import com.wellator.transport.database.model.relations.FMRequestDriverRelation
import com.wellator.transport.database.model.relations.FMRequestRelation
import com.wellator.transport.database.model.relations.FMTenderRelation
import com.wellator.transport.database.model.relations.FMTransportRelation
import com.wellator.transport.database.model.relations.easy.FMBaseRequestRelation
import com.google.android.gms.maps.model.LatLng

import io.reactivex.Emitter
import io.reactivex.Flowable
import io.reactivex.Observable

import org.kobjects.base64.Base64
import org.ksoap2.HeaderProperty
import org.ksoap2.serialization.SoapObject
import org.ksoap2.serialization.SoapSerializationEnvelope
import org.ksoap2.transport.HttpTransportSE

import java.util.Locale

class ApiHelper {

    companion object {

    private var deviceName = ""

    fun checkInput(input: String, isEmail: Boolean, requireAuth: Boolean): Flowable<Boolean>
    {
        return Flowable.generate(ForgotPasswordSender(input, isEmail, requireAuth))
    }

    fun login(login: String, password: String): Flowable<FMLoginElement> {
        return Flowable.generate(CheckAuthOnSubscribe(login, password))
    }

    fun fetchTransport(transportID: String): Observable<FMTransportRelation> =
        Observable.create(TransportChangeEmitter(transportID))

    fun sendTransport(transport: FMTransport): Flowable<FMTransportRelation> =
        Flowable.generate(ChangeTransportOnSubscribe(transport))

    fun assignOrder(orderID: String, transportID: String, driverID: String, contragentID: String, contractID: String): Flowable<FMRequestRelation> = Flowable.generate(DriverChangeEmitter2(transportID, orderID, driverID, contragentID, contractID))

    fun updateOrderStatus(orderID: String, statusID: String): Flowable<FMRequestRelation> = Flowable.generate(OrderStatusEmitter(orderID, statusID))

    fun sendFile(fileData: FMFile, binaryData: String): Flowable<Any> = Flowable.generate(FileChangeEmitter(fileData, binaryData))

    private fun <T: FMBase> observeBaseRelations(item: T, offset: Long = 0L, limit: Int = 20, displayMode: Int = App.getAppDisplayMode()): Observable<ArrayList<T>>
    {
        return Observable.create(PulledObjectsEmitter(displayMode, item, offset, limit))
    }

    fun <T: FMBase> fetchRelatedItems(item: T, offset: Long = 0L, limit: Int = 20, displayMode: Int = App.getAppDisplayMode()): Observable<ArrayList<T>> {

        return when {
            // Pull-parsed items are loaded with the default display mode
            item.isPullParsed -> observeBaseRelations(item, offset, limit)
            else -> Observable.create(ParseObjectsEmitter(displayMode, item, offset, limit))
        }
    }

    fun <K: FMBase, T: FMBaseXMLStruct<K>> fetchXmlStructs(name: String, tClass: Class<T>, offset: Long = 0L, limit: Int = 20, displayMode: Int = App.getAppDisplayMode()): Flowable<T> {
        return Flowable.generate(ObjectListLoader(displayMode, name, offset, limit, tClass)).onBackpressureBuffer(10)
    }

    fun sendDriver(driver: FMDriverRelation): Flowable<FMDriverRelation> =
        Flowable.generate(DriverSaveAction(driver))

    fun fetchDriver(driverID: String): Observable<FMDriverRelation> {
        return Observable.create(DriverChangeEmitter(driverID))
    }

    fun <T: FMBase> getCachedItemsFlowable(
        key: String,
        currentAccountGuid: String = App.getCurrentAccountGuid(),
        displayMode: Int = App.getAppDisplayMode(),
        instance: () -> T,
        currentItemsIDs: () -> Array<String>,
        getFromDbByIdCallback: (String) -> T?
    ): Flowable<ArrayList<T>> {
        return Flowable.generate(LoadByGuidsAction(currentItemsIDs, displayMode, currentAccountGuid, key, instance, getFromDbByIdCallback))
    }

    fun sendBarrier(barrier: FMBarrier): Flowable<FMBarrier> =
        Flowable.generate(GateToggleAction(barrier))

    fun fetchPresence(guid: String, date: String): Observable<FMPresence> {
        return Flowable.generate(SendUnknownPresence(guid, date)).toObservable()
    }

    fun createPresenceEvent(presenceID: String, event: String, passNumber: String, date: String): Flowable<FMPresence>
    {
        return Flowable.generate(AddPresenceEvent(presenceID, event, date, passNumber))
    }

    fun createPresenceComment(presenceID: String, comment: String, date: String): Flowable<FMPresence>
    {
        return Flowable.generate(AddPresenceComment(presenceID, comment, date))
    }

    fun createPresence(
        guid: String,
        fullName: String,
        transportNum: String,
        visitPoint: String,
        date: String,
        phoneNum: String
    ): Flowable<FMPresence>
    {
        return Flowable.generate(AddUnknownPresence(fullName, transportNum, visitPoint, date, phoneNum, guid))
    }

    fun assignDriverLocation(driverID: String, orderID: String, coord: LatLng): Flowable<Any> {
        return Flowable.generate(DriverCoordinatesSender(driverID, orderID, coord))
    }

    fun fetchTenderRelations(params: Map<String, String>, offset: Int, limit: Int): Flowable<ArrayList<FMTenderRelation>> =
        Flowable.generate(TendersHistoryLoader(params, offset, limit)).onBackpressureBuffer(20)

    fun fetchRequestRelations(params: Map<String, String>, offset: Int, limit: Int): Flowable<ArrayList<FMBaseRequestRelation>> =
        Flowable.generate(OrdersHistoryLoader(params, offset, limit))

    fun fetchMessageFile(messageID: String): Flowable<FMFileBinary> =
        Flowable.generate(TicketMessageFileLoader(messageID))

    fun fetchFileBinary(guid: String): Flowable<FMFileBinary> =
        Flowable.generate(FileBinaryLoader(guid))

    fun fetchOrders(orderID: String): Flowable<FMRequestDriverRelation> =
        Flowable.generate(CancelTicketOnSubscribe(orderID))

    fun fetchRequestDriver(orderID: String): Flowable<FMRequestDriverRelation> =
        Flowable.generate(AcceptWorkCall(orderID))

    fun sendOrderStep(orderID: String, step: String, timestamp: String, unloadPlace: String, coord: LatLng, comment: String): Flowable<FMRequestDriverRelation> = Flowable.generate(SetDriversTiming(orderID, step, timestamp, unloadPlace, coord, comment))

    fun sendContact(contact: FMContact): Flowable<Any> = Flowable.generate(SetAccountSettings(contact))

    fun sendOrderAction(doShow: Boolean, orderID: String, displayMode: Int, offlineDriverID: String? = null): Flowable<Any> =
        Flowable.generate(AuctionBidSender(orderID, doShow, displayMode, offlineDriverID))

    fun createAppealMessage(tickedId: String, message: String, filename: String, binaryData: String, objectID: String, offlineID: String): Flowable<FMAppealMessageRelation>
    {
        return Flowable.generate(AddAppealMessage(tickedId, message, filename, binaryData, objectID, offlineID))
    }

    fun sendAppealComment(appealId: String, comment: String): Flowable<FMAppealRelation> = Flowable.generate(AddAppealComment(appealId, comment))

    fun createAppeal(subclassID: String, theme: String?, subject: String, offlineID: String): Flowable<FMAppeal> = Flowable.generate(AddTicketOnSubscribe(subclassID, subject, theme, offlineID))

    fun createAppealWithMessages(subclassID: String, theme: String?, subject: String, messages: Array<FMAppealMessage>): Flowable<FMAppealRelation> = Flowable.generate(
        AddTicketWithMessagesOnSubscribe(subclassID, subject, theme, messages))

    private fun emitPresence(emitter: Emitter<FMPresence>, answerStr: String, runAfter: ((FMPresence) -> Unit)? = null)
    {
        val parsed = ResponseHelper.parseResultList(answerStr) { FMPresence() }

        val error = parsed.error
        if (error != null && error.errorCount == 0) {
            val items = parsed.list

            if (items.isNotEmpty()) {
                val first = items[0]
                first.saveRelationObjectsAsync()
                runAfter?.invoke(first)

                App.getAppDatabase().presenceDao().insert(first)

                emitter.onNext(first)
            }
        } else {
            emitter.onError(Throwable(parsed.error?.getErrors()))
        }

        emitter.onComplete()
    }

    private fun <T> emitValueOrError(e: Emitter<T>, value: T?, fMError: FMError?): Boolean
    {
        val success = when{
            fMError != null && fMError.errorCount != 0 -> {
                e.onError(Throwable(fMError.getErrors()))
                false
            }
            else -> when {
                value != null -> {
                    e.onNext(value)
                    true
                }
                else -> {
                    e.onError(NullPointerException())
                    false
                }
            }
        }
        e.onComplete()

        return success
    }

    private fun getSyncName(displayMode: Int): String =
        when(displayMode){
            2 -> "drv_SYNC"
            3 -> "factory_SYNC"
            else -> "SYNC"
        }

    private fun getSyncByObjectName(displayMode: Int): String =
        when(displayMode){
            2 -> "drv_SYNC_ByObject"
            3 -> "factory_SYNC_ByObject"
            else -> "SYNC_ByObject"
        }

    private fun <K: FMBase, T: FMBaseXMLStruct<K>> emitResult(e: Emitter<T>, result: FMResult<K, T>): Boolean
    {
        val ok = when {
            result.error == null ||
                    result.error?.errorCount == 0 -> {
                when {
                    result.result != null -> {
                        e.onNext(result.result!!)

                        true
                    }
                    else ->
                    {
                        e.onError(NullPointerException())

                        false
                    }
                }
            }
            else -> {
                e.onError(Throwable(result.error?.getErrors()))
                false
            }
        }

        e.onComplete()

        return ok
    }

    private fun createRequestRelation(): FMBaseRequestRelation = when (App.getAppDisplayMode()){
        1 -> FMRequestRelation()
        else -> FMRequestDriverRelation()
    }

    fun sendSoapRequest(request: SoapObject, address: String = "http://api.example/tpws1/ws/tp_mobile", unzip: Boolean = true): String {
        val soapEnvelope = SoapSerializationEnvelope(110)
        soapEnvelope.n = true
        soapEnvelope.u(false)
        soapEnvelope.e = "http://schemas.xmlsoap.org/soap/encoding/"
        soapEnvelope.g = "http://schemas.xmlsoap.org/soap/envelope/"

        soapEnvelope.l = true
        val headerList = ArrayList<HeaderProperty>()

        val basicAuth = """Basic ${Base64.encode("<api_user>:<api_password>".toByteArray())}"""
        headerList.add(HeaderProperty("Authorization", basicAuth))

        soapEnvelope.d(
            request
        )

        val ht = HttpTransportSE(address, 10000)
        ht.d = true

        return try {
            ht.call("${request.w()}/${request.v()}", soapEnvelope, headerList)

            var result = ht.e

            val runtime = Runtime.getRuntime()
            val maxHeapSize = runtime.maxMemory()
            val allocatedHeapSize = runtime.totalMemory()

            // The response would not fit into the remaining heap
            if((result.length * 8).toLong() > maxHeapSize - allocatedHeapSize)
            {
                Log.e("whoa", "${result.length * 8} / ${maxHeapSize - allocatedHeapSize}")

                return "ESZ"
            }

            if(unzip)
                result = ResponseHelper.unzip(result)

            result
        } catch (e: Exception){
            Log.i("whoa", "Exception : $e")

            "<Envelope><Body><Check_AuthResponse><return><name>Check_Auth</name><error>1</error><errors>${e.message}</errors></return></Check_AuthResponse></Body></Envelope>"
        }
    }

    private fun resolveDeviceName(): String
    {
        if(deviceName.isEmpty())
        {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL

            deviceName = when{
                model.lowercase(Locale.getDefault()).contains(manufacturer.lowercase(Locale.getDefault())) ->
                    capitalize(model)
                else -> "${capitalize(manufacturer)} $model"
            }
        }

        return deviceName
    }

    private fun capitalize(str: String?): String
    {
        if (str == null || str.isEmpty())
            return ""

        val first = str[0]

        return when {
            Character.isUpperCase(first) -> str
            else -> "${Character.toUpperCase(first)}${str.substring(1)}"
        }
    }

    private fun <T: FMBase> saveItemsWithRelations(items: ArrayList<T>, tClass: Class<T>)
    {
        val dao = App.getAppDatabase()
            .getDao(tClass)
        dao.insertAll(items)

        items.forEach {
            it.saveRelationObjectsAsync()
        }
    }

    private fun<T> emitMappedList(e: Emitter<ArrayList<T>>, parsed: FMResultList<T>, doMapping: (T) -> T): Boolean
        where T: FMBaseKanbanItem
    {
        var ok = false

        when {
            parsed.error == null || parsed.error?.errorCount == 0 ->
                when {
                    parsed.result != null -> {
                        val items = ArrayList(parsed.result!!.map {
                            doMapping.invoke(it)
                        })

                        e.onNext(items)

                        ok = true
                    }
                    else -> {
                        e.onError(NullPointerException())
                    }
                }
            else ->
                e.onError(Throwable(parsed.error?.getErrors()))
        }

        e.onComplete()

        return ok
    }

    private fun <T: FMBase, K: FMBase> emitFirstItem(e: Emitter<K>, parsed: FMResultList<T>, doWithItem: ((K) -> Unit)? = null): Boolean
    {
        return when {
            parsed.error == null || parsed.error?.errorCount == 0 ->
            {
                when {
                    parsed.result != null &&
                            parsed.result!!.isNotEmpty() -> {
                        @Suppress("UNCHECKED_CAST")
                        val item = parsed.result?.get(0)?.fetchAsync() as K

                        doWithItem?.invoke(item)

                        e.onNext(item)
                        true
                    }
                    else -> {
                        e.onError(NullPointerException())
                        false
                    }
                }
            }
            else -> {
                e.onError(Throwable(parsed.error?.getErrors()))
                false
            }
        }.also {
            e.onComplete()
        }
    }

    // Items reported as errors are taken from the database and marked hidden
    private fun <T: FMBase> emitMergedList(e: Emitter<ArrayList<T>>, parsed: FMResultList<T>, getFromDbById: (String) -> T?)
    {
        val items = ArrayList<T>()
        val error = parsed.error

        if(error != null && error.errorCount > 0) error.errors.forEach {
            getFromDbById.invoke(it)?.let {
                item -> item.hidden = true

                items.add(item)
            }
        }

        parsed.result?.let {
            items.addAll(it)
        }

        e.onNext(items)

        e.onComplete()
    }
    }
}
