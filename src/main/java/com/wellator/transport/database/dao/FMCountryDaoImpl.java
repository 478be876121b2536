/*
 * Writes batches of FMCountry entities into the FMCountry table of a Room database. The
 * constructor builds a prepared insertion adapter whose SQL and binder map each entity's eight
 * fields to columns in a fixed order. insertAll runs that adapter over a whole list inside one
 * transaction. The adapter and insertAll share the database handle passed to the constructor.
 */
package com.wellator.transport.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.wellator.transport.database.model.FMCountry;

import java.util.ArrayList;

public final class FMCountryDaoImpl implements FMCountryDao {
    /**
     * Database handle used both to build the adapters and to open the transaction in insertAll;
     * this class never opens or closes it.
     */
    private final RoomDatabase __db;

    /**
     * Insert-or-replace adapter and the only statement this class keeps, so insertAll is its only
     * write path.
     */
    private final EntityInsertionAdapter<FMCountry> __insertionAdapterOfFMCountry;

    public FMCountryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFMCountry = new EntityInsertionAdapter<FMCountry>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes the placeholder numbers used in bind: phoneMask is 1
                // and name_ic is 8, so reordering columns means renumbering every bind call. OR
                // REPLACE makes a row that clashes on a unique or primary key replace the stored
                // row instead of failing the batch.
                return "INSERT OR REPLACE INTO `FMCountry` (`phoneMask`,`phoneCode`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind( SupportSQLiteStatement stmt, FMCountry value) {
                // Nullable strings go through bindNull, so a null field is stored as SQL NULL;
                // bindString does not accept null.
                if (value.getPhoneMask() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPhoneMask());
                }
                if (value.getPhoneCode() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPhoneCode());
                }
                // Booleans are stored as the integers 1 or 0, and the entity's isDelete value
                // fills the isDeleted column.
                stmt.bindLong(3, value.isDelete() ? 1 : 0);
                stmt.bindLong(4, value.isHidden() ? 1 : 0);
                // replicator is bound directly as a long, with no null check.
                stmt.bindLong(5, value.getReplicator());
                if (value.getGuid() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getGuid());
                }
                if (value.getName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getName());
                }
                if (value.getNameIC() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getNameIC());
                }
            }
        };
        // Deletion and update adapters are built but never kept.
        new EntityDeletionOrUpdateAdapter<FMCountry>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `FMCountry` WHERE `guid` = ?";
            }

            @Override
            public void bind( SupportSQLiteStatement stmt, FMCountry value) {
                if (value.getGuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getGuid());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<FMCountry>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `FMCountry` SET `phoneMask` = ?,`phoneCode` = ?,`isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
            }

            @Override
            public void bind( SupportSQLiteStatement stmt, FMCountry value) {
                if (value.getPhoneMask() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPhoneMask());
                }
                if (value.getPhoneCode() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPhoneCode());
                }
                stmt.bindLong(3, value.isDelete() ? 1 : 0);
                stmt.bindLong(4, value.isHidden() ? 1 : 0);
                stmt.bindLong(5, value.getReplicator());
                if (value.getGuid() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getGuid());
                }
                if (value.getName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getName());
                }
                if (value.getNameIC() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getNameIC());
                }
                if (value.getGuid() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getGuid());
                }
            }
        };
    }

    @Override
    public void insertAll(ArrayList<FMCountry> items) {
        // Guards against running this blocking write inside a suspending Room transaction.
        __db.assertNotSuspendingTransaction();
        // One transaction wraps the whole batch: if any row's insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the batch back, so a list
        // of 3 either lands as 3 rows or as none.
        __db.beginTransaction();
        try {
            // An empty list inserts nothing and just commits an empty transaction.
            __insertionAdapterOfFMCountry.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            // Running in finally, endTransaction closes the transaction on every path, and it
            // commits only when the transaction was marked successful.
            __db.endTransaction();
        }
    }
}
