package com.wellator.transport.activity.kanban.dKanban

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.wellator.transport.App
import com.wellator.transport.activity.kanban.KanbanListBase
import com.wellator.transport.database.model.FMBase
import com.wellator.transport.database.model.FMRequestStatus
import com.wellator.transport.database.model.relations.easy.FMRequestDriverRelationEasy

class DKanbanViewModel(isReadOnly: Boolean) : KanbanListBase<FMRequestDriverRelationEasy>(isReadOnly) {

    /**
     * Shared by every instance. loadItems fills it once, and findStatusById reads from it.
     */
    companion object {
        private val statusList = arrayListOf<FMRequestStatus>()
        private lateinit var notInterestedStatus: FMRequestStatus

        // FMRequestDriverRelationEasy asks under this name
        fun statusFor(id: String, isFree: Boolean?) = findStatusById(id, isFree)

        /**
         * Precondition: loadItems has run. Before that, notInterestedStatus is uninitialised and
         * the "dStAtUsFrEe"/false case throws. An unknown id yields a new, empty FMRequestStatus.
         */
        fun findStatusById(id: String, isFree: Boolean?): FMRequestStatus {
            val isNotInterested = id == "dStAtUsFrEe"
            // Only an explicit false picks the alternate free status. A null or true isFree
            // resolves through statusList like any other id.
            if (isNotInterested && isFree != null && isFree == false) {
                return notInterestedStatus
            }

            return statusList.find { it.guid == id } ?: FMRequestStatus()
        }

    }

    fun getPagedList(status: FMBase): LiveData<PagedList<FMRequestDriverRelationEasy>> {
        // Every guid other than the first four, including "dStAtUsFiNiSh", uses the finish-step
        // query.
        val dataSourceFactory = when (status.guid) {
            "dStAtUsFrEe" -> App.database.requestDriverDao().getFreeRequests()
            "dStAtUsReAdYtOwOrK" -> App.database.requestDriverDao().getInterestRequests()
            "dStAtUsApPoInTeD" -> App.database.requestDriverDao().getAppointedRequests()
            "dStAtUsInPrOcEsS" -> App.database.requestDriverDao().getInProcessRequests()
            else -> App.database.requestDriverDao().getFinishStepRequests()
        }
        val config = createPagedListConfig()
        val result = LivePagedListBuilder(dataSourceFactory, config).build()
        return result
    }

    override fun observeCountFor(status: FMBase): LiveData<Int> {
        return when (status.guid) {
            "dStAtUsFrEe" -> App.database.requestDriverDao().getFreeRequestCountLive()
            "dStAtUsReAdYtOwOrK" -> App.database.requestDriverDao().getInterestRequestCountLive()
            "dStAtUsApPoInTeD" -> App.database.requestDriverDao().getAppointedRequestsCountLive()
            "dStAtUsInPrOcEsS" -> App.database.requestDriverDao().getInProcessRequestsCountLive()
            else -> App.database.requestDriverDao().getFinishStepRequestsCountLive()
        }
    }

    override fun loadItems(ctx: Context): Array<FMBase> {
        // After the first call, the cached statuses are returned. Their renamed fields persist and
        // nothing is reread from the database.
        statusList.takeIf { !it.isNullOrEmpty() }?.apply {
            return toTypedArray<FMBase>()
        }

        val array = arrayListOf<FMBase>()

        // Needs at least six stored statuses. Rows 0–5 are indexed below.
        val statuses = App.database.requestStatusDao().getAll()
        // Positions of the stored statuses that become the driver's columns, in display order
        val order = arrayOf(1, 2, 3, 0, 5)
        val names = arrayOf("Есть работа", "Готов работать", "Подать машину", "В работе", "Оформить")
        val guids = arrayOf("dStAtUsFrEe", "dStAtUsReAdYtOwOrK", "dStAtUsApPoInTeD", "dStAtUsInPrOcEsS", "dStAtUsFiNiSh")

        var i = 0
        repeat(5) {
            // Mutates the stored rows in place. They take the column name, the fixed guid and code
            // -1.
            val status: FMRequestStatus = statuses[order[it]]
            status.name = names[i]
            status.guid = guids[i]
            status.setCode(-1)

            array.add(status)
            statusList.add(status)
            i++
        }

        // Row 4 is not a column. It copies the free column's guid and name, so findStatusById can
        // return it for requests with isFree == false.
        val freeStatus = statuses[4]
        freeStatus.guid = "dStAtUsFrEe"
        freeStatus.setCode(-1)
        freeStatus.name = names[0]
        notInterestedStatus = freeStatus

        return array.toTypedArray()
    }

}
