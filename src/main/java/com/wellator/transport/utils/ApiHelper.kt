/*
 * Sends SOAP requests to the app's web service and turns the answers into RxJava streams of model
 * objects. Each public call wraps a request object in Observable.create or Observable.generate.
 * sendRequest does the HTTP exchange and returns the response text. The emit helpers take results
 * that are already parsed and choose onNext or onError from their error block, then call
 * onComplete. The only shared mutable state is the cached device name, and every member lives in
 * the companion, which callers reach as ApiHelper.api or through the ApiService alias.
 */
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
import io.reactivex.Observable

import org.kobjects.base64.Base64
import org.ksoap2.HeaderProperty
import org.ksoap2.serialization.SoapObject
import org.ksoap2.serialization.SoapSerializationEnvelope
import org.ksoap2.transport.HttpTransportSE

import java.util.Locale

class ApiHelper {

    /**
     * The class has no instance members, so everything here is used without creating an ApiHelper.
     */
    companion object {

    // Callers reach the companion as ApiHelper.api
    @JvmField val api = this

    /**
     * Filled on the first getDeviceId call and returned unchanged on later calls.
     */
    private var deviceName = ""

    fun requestLoginCode(input: String, isEmail: Boolean, requireAuth: Boolean): Observable<Boolean>
    {
        return Observable.generate(ForgotPasswordSender(input, isEmail, requireAuth))
    }

    fun authorize(login: String, password: String): Observable<FMLoginElement> {
        return Observable.generate(CheckAuthOnSubscribe(login, password))
    }

    /**
     * Unlike the generate-based calls around it, create hands the emitter to the source once, so
     * that source alone decides how many values to emit and when to finish.
     */
    fun fetchTransport(transportID: String): Observable<FMTransportRelation> =
        Observable.create(ApiCalls.TransportChangeEmitter(transportID))

    fun changeTransport(transport: FMTransport): Observable<FMTransportRelation> =
        Observable.generate(ChangeTransportOnSubscribe(transport))

    fun changeOrderTransportDriver(orderID: String, transportID: String, driverID: String, contragentID: String, contractID: String): Observable<FMRequestRelation> = Observable.generate(ApiCalls.DriverChangeEmitter2(transportID, orderID, driverID, contragentID, contractID))

    fun updateOrderStatus(orderID: String, statusID: String): Observable<FMRequestRelation> = Observable.generate(ApiCalls.OrderStatusEmitter(orderID, statusID))

    fun sendFile(fileData: FMFile, binaryData: String): Observable<Any> = Observable.generate(ApiCalls.FileChangeEmitter(fileData, binaryData))

    /**
     * Paging defaults to offset 0 and 20 items, and the display mode is read from App.role at call
     * time unless one is passed.
     */
    private fun <T: FMBase> observeBaseRelations(item: T, offset: Long = 0L, limit: Int = 20, displayMode: Int = App.role): Observable<ArrayList<T>>
    {
        return Observable.create(ParseObjectsEmitter(displayMode, item, offset, limit))
    }

    /**
     * Picks the loader by isPullParsed. Offset and limit reach both loaders, so the same paging
     * works for either kind of item.
     */
    fun <T: FMBase> fetchRelatedItems(item: T, offset: Long = 0L, limit: Int = 20, displayMode: Int = App.role): Observable<ArrayList<T>> {

        return when {
            // Pull-parsed items are loaded with the default display mode
            item.isPullParsed() -> observeBaseRelations(item, offset, limit)
            else -> Observable.create(ObjectListLoader(displayMode, item, offset, limit))
        }
    }

    /**
     * The class token is handed to the loader along with the method name, which lets the loader
     * build instances of T without knowing its type.
     */
    fun <K: FMBase, T: FMBaseXMLStruct<K>> fetchXmlStructs(name: String, tClass: Class<T>, offset: Long = 0L, limit: Int = 20, displayMode: Int = App.role): Observable<T> {
        return Observable.generate(FetchList(displayMode, name, offset, limit, tClass))
    }

    fun changeDriver(driver: FMDriverRelation): Observable<FMDriverRelation> =
        Observable.generate(DriverSaveAction(driver))

    fun fetchDriver(driverID: String): Observable<FMDriverRelation> {
        return Observable.create(DriverChangeEmitter(driverID))
    }

    /**
     * The three lambdas are passed through uncalled, so the current IDs and the database lookups
     * are read when the generator runs, not when this method is called.
     */
    fun <T: FMBase> syncByObject(
        key: String,
        currentAccountGuid: String = App.accountId,
        displayMode: Int = App.role,
        instance: () -> T,
        currentItemsIDs: () -> Array<String>,
        getFromDbByIdCallback: (String) -> T?
    ): Observable<ArrayList<T>> {
        return Observable.generate(LoadByGuidsAction(currentItemsIDs, displayMode, currentAccountGuid, key, instance, getFromDbByIdCallback))
    }

    fun changeBarrierGate(barrier: FMBarrier): Observable<FMBarrier> =
        Observable.generate(GateToggleAction(barrier))

    fun fetchPresence(guid: String, date: String): Observable<FMPresence> {
        return Observable.generate(SendUnknownPresence(guid, date))
    }

    fun addPresenceEvent(presenceID: String, event: String, passNumber: String, date: String): Observable<FMPresence>
    {
        return Observable.generate(AddPresenceEvent(presenceID, event, date, passNumber))
    }

    fun addPresenceComment(presenceID: String, comment: String, date: String): Observable<FMPresence>
    {
        return Observable.generate(AddPresenceComment(presenceID, comment, date))
    }

    fun addUnknownPresence(
        guid: String,
        fullName: String,
        transportNum: String,
        visitPoint: String,
        date: String,
        phoneNum: String
    ): Observable<FMPresence>
    {
        return Observable.generate(AddUnknownPresence(fullName, transportNum, visitPoint, date, phoneNum, guid))
    }

    fun assignDriverLocation(driverID: String, orderID: String, coord: LatLng): Observable<Any> {
        return Observable.generate(DriverCoordinatesSender(driverID, orderID, coord))
    }

    fun getTendersHistory(params: Map<String, String>, offset: Int, limit: Int): Observable<ArrayList<FMTenderRelation>> =
        Observable.generate(TendersHistoryLoader(params, offset, limit))

    fun getRequestsHistory(params: Map<String, String>, offset: Int, limit: Int): Observable<ArrayList<FMBaseRequestRelation>> =
        Observable.generate(OrdersHistoryLoader(params, offset, limit))

    fun fetchMessageFile(messageID: String): Observable<FMFileBinary> =
        Observable.generate(TicketMessageFileLoader(messageID))

    fun fetchFileBinary(guid: String): Observable<FMFileBinary> =
        Observable.generate(FileBinaryLoader(guid))

    fun cancelTicket(ticketID: String, comment: String): Observable<FMAppealRelation> =
        Observable.generate(CancelTicketOnSubscribe(ticketID, comment))

    fun fetchRequestDriver(orderID: String): Observable<FMRequestDriverRelation> =
        Observable.generate(AcceptWorkCall(orderID))

    fun declineWork(orderID: String): Observable<FMRequestDriverRelation> =
        Observable.generate(DeclineWorkOnSubscribe(orderID))

    fun setDriversTiming(orderID: String, step: String, timestamp: String, unloadPlace: String, coord: LatLng, comment: String): Observable<FMRequestDriverRelation> = Observable.generate(SetDriversTiming(orderID, step, timestamp, unloadPlace, coord, comment))

    fun sendContact(contact: FMContact): Observable<Any> = Observable.generate(SetAccountSettings(contact))

    fun makeBid(isTender: Boolean, orderID: String, bid: Int, buyNowValue: String? = null): Observable<Any> =
        Observable.generate(AuctionBidSender(orderID, isTender, bid, buyNowValue))

    fun addMessage(tickedId: String, message: String, filename: String, binaryData: String, objectID: String, offlineID: String): Observable<FMAppealMessageRelation>
    {
        return Observable.generate(AddAppealMessage(tickedId, message, filename, binaryData, objectID, offlineID))
    }

    fun sendAppealComment(appealId: String, comment: String): Observable<FMAppealRelation> = Observable.generate(CancelTicketOnSubscribe(appealId, comment))

    fun createAppeal(subclassID: String, theme: String?, subject: String, offlineID: String): Observable<FMAppeal> = Observable.generate(AddTicketOnSubscribe(subclassID, subject, theme, offlineID))

    fun addTicket(subclassID: String, theme: String, subject: String, messages: Array<FMAppealMessage>): Observable<FMAppealRelation> = Observable.generate(
        AddTicketWithMessagesOnSubscribe(subclassID, subject, theme, messages))

    /**
     * Parses a presence answer and emits at most its first item, after saving that item locally.
     */
    fun emitPresence(emitter: Emitter<FMPresence>, answerStr: String, runAfter: ((FMPresence) -> Unit)? = null)
    {
        val parsed = ResponseHelper.parseList(answerStr) { FMPresence() }

        val error = parsed.error
        // A value is emitted only when the parsed error block exists and reports zero errors.
        // Every other case goes to onError with that block's error text.
        if (error != null && error.errorCount == 0) {
            val items = parsed.list

            // An empty list completes the stream without a value and without an error.
            if (items.isNotEmpty()) {
                val first = items[0]
                // Related objects are saved and runAfter runs before the insert and the emit, so
                // any change runAfter makes to the item is both stored and seen by subscribers.
                first.saveRelationObjectsAsync()
                runAfter?.invoke(first)

                App.database.presenceDao().insert(first)

                emitter.onNext(first)
            }
        } else {
            emitter.onError(Throwable(parsed.error?.getErrors()))
        }

        // Reached on both branches, which ends a generate loop after a single round instead of
        // letting the generator be called again.
        emitter.onComplete()
    }

    /**
     * Returns true only when a value was emitted. An error block with a nonzero count wins over a
     * present value, a null value with no errors is reported as a NullPointerException, and
     * onComplete always follows.
     */
    fun <T> emitValueOrError(e: Emitter<T>, value: T?, fMError: FMError?): Boolean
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

    /**
     * For example, displayMode 2 gives "drv_SYNC", 3 gives "factory_SYNC", and any other number,
     * including 0 or 1, gives "SYNC".
     */
    fun getListMethodName(displayMode: Int): String =
        when(displayMode){
            2 -> "drv_SYNC"
            3 -> "factory_SYNC"
            else -> "SYNC"
        }

    /**
     * Follows the same mapping as getListMethodName, with the "_ByObject" suffix added.
     */
    fun getSyncByObjectName(displayMode: Int): String =
        when(displayMode){
            2 -> "drv_SYNC_ByObject"
            3 -> "factory_SYNC_ByObject"
            else -> "SYNC_ByObject"
        }

    /**
     * Treats a null error block the same as one with zero errors. A missing result with no errors
     * becomes a NullPointerException, and onComplete is called in every case.
     */
    fun <K: FMBase, T: FMBaseXMLStruct<K>> emitResult(e: Emitter<T>, result: FMResult<K, T>): Boolean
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

    /**
     * Role 1 gets an FMRequestRelation and every other role gets the driver variant.
     */
    fun createRequestRelation(): FMBaseRequestRelation = when (App.role){
        1 -> FMRequestRelation()
        else -> FMRequestDriverRelation()
    }

    /**
     * Builds the envelope, sends it with a 10000 ms timeout and returns the response text,
     * unzipped when unzip is true. A failed call returns an error envelope instead of throwing.
     */
    fun sendRequest(request: SoapObject, address: String = "http://api.example/tpws1/ws/tp_mobile", unzip: Boolean = true): String {
        val soapEnvelope = SoapSerializationEnvelope(110)
        soapEnvelope.implicitTypes = true
        soapEnvelope.setAddAdornments(false)
        soapEnvelope.enc = "http://schemas.xmlsoap.org/soap/encoding/"
        soapEnvelope.env = "http://schemas.xmlsoap.org/soap/envelope/"

        soapEnvelope.dotNet = true
        val headerList = ArrayList<HeaderProperty>()

        // HTTP Basic credentials: the user:password pair is Base64-encoded and prefixed with the
        // word Basic.
        val basicAuth = """Basic ${Base64.encode("<api_user>:<api_password>".toByteArray())}"""
        headerList.add(HeaderProperty("Authorization", basicAuth))

        soapEnvelope.setOutputSoapObject(
            request
        )

        // -Dwellator.api=http://127.0.0.1:PORT sends every request to that server instead of the literal's host
        val ht = HttpTransportSE(System.getProperty("wellator.api")?.let { it.trimEnd('/') + java.net.URL(address).path } ?: address, 10000)
        // ksoap2 fills responseDump only when debug is on, and the raw text below is read from
        // responseDump.
        ht.debug = true

        return try {
            // The SOAP action is the request's namespace and name joined by a slash.
            ht.call("${request.namespace}/${request.name}", soapEnvelope, headerList)

            var result = ht.responseDump

            // Free heap is the maximum heap minus what is already allocated. For example, with 256
            // MB max and 200 MB allocated, a 10,000,000-character response counts as 80,000,000
            // and is rejected.
            val runtime = Runtime.getRuntime()
            val maxHeapSize = runtime.maxMemory()
            val allocatedHeapSize = runtime.totalMemory() - runtime.freeMemory()

            // The response would not fit into the remaining heap
            if((result.length * 8).toLong() > maxHeapSize - allocatedHeapSize)
            {
                Log.e("whoa", "${result.length * 8} / ${maxHeapSize - allocatedHeapSize}")

                // Unzip is skipped, and this marker string is returned in place of the response
                // body.
                return "ESZ"
            }

            if(unzip)
                // Callers that pass unzip = false get the response text exactly as received.
                result = ResponseHelper.unzip(result)

            result
        } catch (e: Exception){
            Log.i("whoa", "Exception : $e")

            "<Envelope><Body><Check_AuthResponse><return><name>Check_Auth</name><error>1</error><errors>${e.message}</errors></return></Check_AuthResponse></Body></Envelope>"
        }
    }

    /**
     * The name is computed once from Build and then cached. For example, manufacturer "abc" with
     * model "ABC One" gives "ABC One", because the lowercased model contains the manufacturer,
     * while manufacturer "abc" with model "Z5" gives "Abc Z5".
     */
    fun getDeviceId(): String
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

    /**
     * Null or empty input gives "". Only the first character is uppercased, so "abc def" becomes
     * "Abc def" and the rest of the string is left unchanged.
     */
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

    /**
     * The DAO is chosen by class, and the whole list is inserted before any item starts saving its
     * related objects.
     */
    fun <T: FMBase> saveObjects(items: ArrayList<T>, tClass: Class<T>)
    {
        val dao = App.database
            .getDaoFor(tClass)
        dao.insertAll(items)

        items.forEach {
            it.saveRelationObjectsAsync()
        }
    }

    /**
     * Each parsed item is passed through doMapping, and the mapped values are emitted as a single
     * new list. Returns true only when that list was emitted, and onComplete follows in every
     * case.
     */
    fun<T> emitList(e: Emitter<ArrayList<T>>, parsed: FMResultList<T>, doMapping: (T) -> T): Boolean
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

    /**
     * Emits the object that fetchAsync returns for the first parsed item, after doWithItem has run
     * on it. An empty or missing result becomes a NullPointerException, and the Boolean tells
     * whether a value was emitted.
     */
    fun <T: FMBase, K: FMBase> emitFirstItem(e: Emitter<K>, parsed: FMResultList<T>, doWithItem: ((K) -> Unit)? = null): Boolean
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
    fun <T: FMBase> emitMergedList(e: Emitter<ArrayList<T>>, parsed: FMResultList<T>, getFromDbById: (String) -> T?)
    {
        val items = ArrayList<T>()
        val error = parsed.error

        if(error != null && error.errorCount > 0) error.errors.forEach {
            getFromDbById.invoke(it)?.let {
                item -> item.isHidden = true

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

// The callers also name the SOAP client ApiService
typealias ApiService = ApiHelper
