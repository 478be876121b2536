/*
 * Writes FMDriverContact rows and removes all contacts of one driver. insertAll puts a whole list
 * through a single INSERT OR REPLACE adapter inside one transaction. deleteByGuid reuses one
 * compiled DELETE and binds its argument to the driverID column.
 */
package com.wellator.transport.database.dao;

import com.wellator.transport.database.model.FMDriverContact;

import java.util.ArrayList;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DriverContactDaoImpl implements DriverContactDao {
    private final androidx.room.RoomDatabase __db;

    private final androidx.room.EntityInsertionAdapter<FMDriverContact> __insertionAdapterOfFMDriverContact;

    private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteByGuid;

    public DriverContactDaoImpl(androidx.room.RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFMDriverContact = new androidx.room.EntityInsertionAdapter<FMDriverContact>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `FMDriverContact` (`guid`,`driverID`,`type`,`messenger`,`value`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind( SupportSQLiteStatement stmt, FMDriverContact value) {
                if (value.getGuid() == null) {
                    stmt.bindNull(1);
                } else {
                    // guid is numeric here and is bound with bindLong when present.
                    stmt.bindLong(1, value.getGuid());
                }
                if (value.getDriverID() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDriverID());
                }
                if (value.getType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getType());
                }
                if (value.getMessenger() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getMessenger());
                }
                if (value.getValue() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getValue());
                }
            }
        };
        // The statement matches on driverID, so one call removes every contact row of that driver.
        this.__preparedStmtOfDeleteByGuid = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Delete from FMDriverContact where driverID = ?";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(final ArrayList<FMDriverContact> list) {
        // The whole list is written in one transaction; an exception before
        // setTransactionSuccessful rolls back every element.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfFMDriverContact.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteByGuid(final String guid) {
        this.__db.assertNotSuspendingTransaction();
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByGuid.acquire();
        // A null argument binds NULL. Since 'driverID = NULL' is never true, nothing is deleted.
        if (guid == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, guid);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // The shared statement goes back for reuse after endTransaction, whether or not the
            // delete threw.
            this.__preparedStmtOfDeleteByGuid.release(_stmt);
        }
    }
}
