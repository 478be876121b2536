/*
 * Declares Room queries over the FMPresence table: a lookup, a delete and a pass-number update
 * keyed by guid, a pass-number lookup limited to one account, and a paged, filtered list. The two
 * @Transaction queries return FMPresenceRelation objects, so each row and its related data are
 * read in one transaction.
 */
package com.wellator.transport.database.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.wellator.transport.App
import com.wellator.transport.database.model.FMPresence
import com.wellator.transport.database.model.relations.FMPresenceRelation

import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

@Dao
interface PresenceDao : BaseDao<FMPresence> {

    @Query("SELECT * FROM FMPresence WHERE guid = :id")
    fun findById(id: String): FMPresence?

    @Transaction
    @Query("SELECT * FROM FMPresence WHERE guid = :id")
    fun getRelationLive(id: String): LiveData<FMPresenceRelation?>

    @Query("DELETE FROM FMPresence WHERE guid = :id")
    fun delete(id: String)

    /**
     * passNumber is matched with LIKE, so "%" and "_" act as wildcards and ASCII letters match
     * case-insensitively. accountId defaults to App.accountId, read at each call.
     */
    @Query("SELECT * FROM FMPresence WHERE accountId = :accountId AND passNumber LIKE :passNumber")
    fun findByPassNumber(passNumber: String, accountId: String = App.accountId): FMPresence?

    @Transaction
    @Query(
        "SELECT * FROM FMPresence " +
                "WHERE clientId IN (:contractId) " +
                "AND objectId IN (:projectId) " +
                "AND passNumber LIKE :passNumber " +
                "AND dateCreated >= :dateFrom AND dateCreated < :dateTo " +
                "AND isArchived = :isArchived " +
                "AND case when :status = 'ВыехалСТерритории'" +
                " THEN statusId IN (SELECT guid FROM FMStatus where FMStatus.name = :status " +
                "or FMStatus.name = 'НетНаТерритории' or FMStatus.name = 'ВнутриПаркинга') " +
                "ELSE statusId IN (SELECT guid FROM FMStatus where FMStatus.name = :status) " +
                "END " +
                "AND accountId = :accountId " +
                "ORDER BY dateCreated DESC"
    )
    /**
     * The CASE makes the default status also match two further FMStatus names, while any other
     * status matches only the status with that exact name. Rows come newest dateCreated first,
     * paged through the DataSource.Factory.
     */
    fun getAllLive(
        type: String,
        text: String,
        avail: String,
        dateFrom: Long = Date().time,
        dateTo: Long = TimeUnit.DAYS.toMillis(3),
        isArchived: Boolean = false,
        status: String = "ВыехалСТерритории",
        accountId: String = App.accountId
    ): DataSource.Factory<Int, FMPresenceRelation>

    /**
     * Both pass-number columns change in one UPDATE. By default the normalized copy is the
     * default-locale lowercase of passNumber, so "AB12" is stored alongside "ab12".
     */
    @Query("UPDATE FMPresence SET passNumber = :passNumber, normalizedPassNumber = :normalizedPassNumber WHERE guid = :presenceId ")
    fun updatePassNumber(
        presenceId: String,
        passNumber: String,
        normalizedPassNumber: String = passNumber.lowercase(Locale.getDefault())
    )
}
