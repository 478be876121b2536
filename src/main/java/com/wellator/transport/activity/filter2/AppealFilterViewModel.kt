/*
 * Holds the appeal filter's choices: class relations and statuses shared by every instance, loaded
 * once from the database, with an "any" entry first in each. ensureLoaded must finish before a
 * view model is built, because each selection starts at index 0. Selecting a class or status
 * narrows its list and posts the result to LiveData for observers.
 */
package com.wellator.transport.activity.filter2

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.wellator.transport.App
import com.wellator.transport.activity.appeal.cache.AppealClassCache
import com.wellator.transport.database.model.FMAppealStatus
import com.wellator.transport.database.model.relations.FMAppealClassRelation
import com.wellator.transport.utils.Translations
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class AppealFilterViewModel : ViewModel() {

    val classRelationsLive = MutableLiveData<Array<FMAppealClassRelation>>()
    val statusesLive = MutableLiveData<Array<FMAppealStatus>>()

    /**
     * Starts on the "any" entry that ensureLoaded puts first; indexing an empty array throws, so
     * construct this only after the callback has run.
     */
    var selectedClass: FMAppealClassRelation = classRelations[0]
        private set
    var selectedStatus: FMAppealStatus = statuses[0]
        private set

    /**
     * Drops relations whose guid appears in AppealClassCache.guidList, but keeps those with an
     * empty guid even if the cache lists one.
     */
    fun getAvailableClassRelations(): Array<FMAppealClassRelation> {
        return classRelations.filterNot {
            val shouldInclude = it.guid.isEmpty()
            val shouldExclude = AppealClassCache.guidList.contains(it.guid)

            shouldExclude && !shouldInclude
        }.toTypedArray()
    }

    /**
     * filterNot on !shouldInclude keeps only statuses whose statusID or guid is empty; a status
     * with both set is left out.
     */
    fun getAvailableStatuses(): Array<FMAppealStatus> {
        return statuses.filterNot {
            val shouldInclude: Boolean = it.statusID.isEmpty() || it.guid.isEmpty()

            !shouldInclude
        }.toTypedArray()
    }

    fun relationsForClass(className: String): Array<FMAppealClassRelation> {
        return classRelations.filter { it.className == className || it.guid.isEmpty() }.toTypedArray()
    }

    fun statusesForId(statusId: String): Array<FMAppealStatus> {
        // An empty statusId matches no statusID here, so the result is then only the entries with
        // an empty guid.
        return statuses.filter { (it.statusID == statusId && it.statusID.isNotEmpty()) || it.guid.isEmpty() }.toTypedArray()
    }

    fun selectClass(value: FMAppealClassRelation) {
        selectedClass = value
        classRelationsLive.value = relationsForClass(value.className)
    }

    fun selectStatus(value: FMAppealStatus) {
        selectedStatus = value
        // Child statuses are found by matching their statusID to the chosen guid: choosing guid
        // "A" posts each status with statusID "A" plus the empty-guid entries.
        statusesLive.value = statusesForId(value.guid)
    }

    companion object {
        var classRelations = arrayOf<FMAppealClassRelation>()
        var statuses = arrayOf<FMAppealStatus>()

        val anyClassRelation = FMAppealClassRelation()
        val anyStatus = FMAppealStatus()

        fun ensureLoaded(callback: () -> Unit) {
            // Loads only when both arrays are empty; after a load each holds at least its "any"
            // entry, so later calls go straight to the callback.
            if (classRelations.isEmpty() && statuses.isEmpty()) {
                doAsync {
                    anyClassRelation.apply {
                        className = Translations.translate("ORDER_STATUS_ANY", "Любой")
                        subclassName = Translations.translate("ORDER_STATUS_ANY", "Любой")
                        color = Color.BLACK
                    }

                    anyStatus.apply {
                        name = Translations.translate("ORDER_STATUS_ANY", "Любой")
                        color = Color.BLACK
                    }

                    classRelations = arrayOf(anyClassRelation)
                    statuses = arrayOf(anyStatus)

                    statuses = statuses.plus(App.database.appealStatusDao().getAll())
                    classRelations = classRelations.plus(App.database.appealClassDao().getRelations())

                    // Maps guid to color for statuses that have a guid and a color other than
                    // -0x1. Each status with both statusID and guid then takes the color mapped
                    // under its statusID, or black if there is none; a status with statusID "P"
                    // gets the color of the status with guid "P".
                    val localStatusesWithGuids = statuses.filter { it.guid.isNotEmpty() && it.color != -0x1 }
                    val localStatusesWithGuidsMap = mutableMapOf<String, Int>().also { map ->
                        localStatusesWithGuids.forEach { map[it.guid] = it.color }
                    }

                    statuses.filter { it.statusID.isNotEmpty() && it.guid.isNotEmpty() }.forEach {
                        val color = if (localStatusesWithGuidsMap[it.statusID] != null)
                            localStatusesWithGuidsMap[it.statusID]!!
                        else
                            Color.BLACK
                        it.color = color
                    }

                    uiThread {
                        callback()
                    }
                }
            } else {
                callback()
            }
        }
    }
}
