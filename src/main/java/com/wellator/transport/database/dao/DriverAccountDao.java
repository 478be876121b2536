/*
 * Writes FMDriverAccount rows to a Room database through one prepared INSERT OR REPLACE statement.
 * The constructor builds the insertion adapter once from the database it is given. Both insert and
 * insertAll send their data through that adapter, each inside its own transaction, so a batch is
 * stored whole or not at all. Booleans are stored as 1 or 0 and null strings as SQL NULL. The
 * placeholder positions in bind must follow the column order written in the query text.
 */
package com.wellator.transport.database.dao;

import com.wellator.transport.database.model.FMDriverAccount;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

/**
 * Implements FMDriverAccountDao with explicit Room adapter calls. Each instance keeps only the
 * database and the insert adapter, and both are fixed at construction.
 */
public final class DriverAccountDao implements FMDriverAccountDao {
    /**
     * The database that opens and closes transactions and that the adapter compiles its statement
     * against. The caller supplies it and it is never reassigned.
     */
    private final RoomDatabase __db;

    /**
     * A reusable insert. Room compiles the createQuery text into a statement and calls bind once
     * for each entity written.
     */
    private final EntityInsertionAdapter<FMDriverAccount> __insertionAdapterOfFMDriverAccount;

    public DriverAccountDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFMDriverAccount = new EntityInsertionAdapter<FMDriverAccount>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means that when a row conflicts with an existing row on a unique or
                // primary key, SQLite deletes the old row and writes the new one, so inserting the
                // same record again overwrites it instead of failing. The twelve placeholders are
                // matched, in order, to the twelve columns listed.
                return "INSERT OR REPLACE INTO `FMDriverAccount` (`isAccessableFromMobile`,`driverID`,`isAccessFreeRequests`,`isAccessAppliedRequests`,`isAccessInProgressRequests`,`isAccessAuctions`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FMDriverAccount value) {
                // SQLite has no boolean type, so each flag is stored as 1 or 0. For example,
                // isAccessableFromMobile true binds 1 at position 1.
                final int _tmp;
                _tmp = value.isAccessableFromMobile() ? 1 : 0;
                stmt.bindLong(1, _tmp);
                // Nullable strings take an explicit bindNull branch because bindString rejects
                // null.
                if (value.getDriverID() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDriverID());
                }
                final int _tmp_1;
                _tmp_1 = value.isAccessFreeRequests() ? 1 : 0;
                stmt.bindLong(3, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.isAccessAppliedRequests() ? 1 : 0;
                stmt.bindLong(4, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.isAccessInProgressRequests() ? 1 : 0;
                stmt.bindLong(5, _tmp_3);
                final int _tmp_4;
                _tmp_4 = value.isAccessAuctions() ? 1 : 0;
                stmt.bindLong(6, _tmp_4);
                final int _tmp_5;
                // The getter is isDelete but the column is isDeleted, at position 7, so a rename
                // must keep the two matched by position.
                _tmp_5 = value.isDelete() ? 1 : 0;
                stmt.bindLong(7, _tmp_5);
                final int _tmp_6;
                _tmp_6 = value.isHidden() ? 1 : 0;
                stmt.bindLong(8, _tmp_6);
                // replicator is bound directly as a long, with no null branch.
                stmt.bindLong(9, value.getReplicator());
                if (value.getGuid() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getGuid());
                }
                if (value.getName() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getName());
                }
                if (value.getNameIC() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getNameIC());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<FMDriverAccount>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `FMDriverAccount` WHERE `guid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FMDriverAccount value) {
                if (value.getGuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getGuid());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<FMDriverAccount>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `FMDriverAccount` SET `isAccessableFromMobile` = ?,`driverID` = ?,`isAccessFreeRequests` = ?,`isAccessAppliedRequests` = ?,`isAccessInProgressRequests` = ?,`isAccessAuctions` = ?,`isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FMDriverAccount value) {
                final int _tmp;
                _tmp = value.isAccessableFromMobile() ? 1 : 0;
                stmt.bindLong(1, _tmp);
                if (value.getDriverID() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDriverID());
                }
                final int _tmp_1;
                _tmp_1 = value.isAccessFreeRequests() ? 1 : 0;
                stmt.bindLong(3, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.isAccessAppliedRequests() ? 1 : 0;
                stmt.bindLong(4, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.isAccessInProgressRequests() ? 1 : 0;
                stmt.bindLong(5, _tmp_3);
                final int _tmp_4;
                _tmp_4 = value.isAccessAuctions() ? 1 : 0;
                stmt.bindLong(6, _tmp_4);
                final int _tmp_5;
                _tmp_5 = value.isDelete() ? 1 : 0;
                stmt.bindLong(7, _tmp_5);
                final int _tmp_6;
                _tmp_6 = value.isHidden() ? 1 : 0;
                stmt.bindLong(8, _tmp_6);
                stmt.bindLong(9, value.getReplicator());
                if (value.getGuid() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getGuid());
                }
                if (value.getName() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getName());
                }
                if (value.getNameIC() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getNameIC());
                }
                if (value.getGuid() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getGuid());
                }
            }
        };
    }

    /**
     * Writes the whole list in one transaction. If any row throws, setTransactionSuccessful is
     * skipped and endTransaction rolls back every row in the batch. An empty list opens and
     * commits an empty transaction.
     */
    @Override
    public void insertAll(final ArrayList<FMDriverAccount> items) {
        // A Room check that throws if this blocking call is made while a coroutine-based
        // transaction is active on the current thread.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFMDriverAccount.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            // Runs on every path. It commits when the transaction was marked successful and rolls
            // back otherwise; without it the transaction would stay open.
            __db.endTransaction();
        }
    }

    /**
     * The single-row form of insertAll, with the same replace-on-conflict behavior and the same
     * commit or rollback rule.
     */
    @Override
    public void insert(final FMDriverAccount item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFMDriverAccount.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
