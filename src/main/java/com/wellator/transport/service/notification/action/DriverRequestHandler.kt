/*
 * Handles notifications that the factory routes to neither the order nor the entry handler, and
 * treats the object id as the id of a driver request. findItem reads that request from the local
 * database. fetchItemList syncs just that id from the server, and createFragment wraps the stored
 * request in an unloading fragment.
 */
package com.wellator.transport.service.notification.action

import android.content.Context
import com.wellator.transport.App
import com.wellator.transport.activity.kanban.detail.BaseKanbanFragment
import com.wellator.transport.database.model.FMBaseKanbanItem
import com.wellator.transport.database.model.FMRequestDriver
import com.wellator.transport.database.model.relations.FMRequestDriverRelation
import com.wellator.transport.fragment.BaseFragment
import com.wellator.transport.service.gps.GpsTrackerService
import com.wellator.transport.utils.ApiHelper
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

class DriverRequestHandler(context: Context, objectId: String, event: String) : NotificationHandler2(context, objectId, event) {
    private val requestId: String = objectId

    /**
     * Always false, so isAccessible counts any non-global free request or tender as not accessible
     * here, and syncPresence may show it.
     */
    override fun canHandle(item: FMBaseKanbanItem): Boolean = false

    /**
     * Returns null when the request is not in the database; a stored row must be an
     * FMRequestDriverRelation or the cast throws.
     */
    override fun createFragment(): BaseFragment? = findItem(false)
        ?.let { BaseKanbanFragment.createUnloadingFragment(it as FMRequestDriverRelation, GpsTrackerService.currentState) }

    override fun findItem(visible: Boolean): FMBaseKanbanItem? = App.database.requestDriverDao().getById(requestId)

    /**
     * Asks the sync for only this one id; both threads are new, so loadItem's callbacks run off
     * the main thread.
     */
    override fun fetchItemList(visible: Boolean): Observable<ArrayList<FMBaseKanbanItem>> =
        ApiHelper.syncByObject(
            "ЗаявкаНаТранспорт",
            displayMode = 2,
            instance = { createItem(visible) },
            currentItemsIDs = { arrayOf(requestId) },
            getFromDbByIdCallback = { findItem(visible) })
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.newThread())

    /**
     * Ignores visible and gives a fresh empty FMRequestDriver for the sync to fill.
     */
    protected fun createItem(visible: Boolean): FMBaseKanbanItem = FMRequestDriver()
}
