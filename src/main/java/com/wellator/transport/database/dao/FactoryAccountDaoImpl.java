/*
 * Saves FMFactoryAccount rows through Room and fetches the one account that matches a company guid
 * and factory id. insert and insertAll share one INSERT OR REPLACE adapter, each in its own
 * transaction, and override the list-wrapping defaults from BaseDao. The update and save methods
 * from BaseDao still route through insert, so they also replace the stored row. getCurrentAccount
 * runs a blocking query and copies at most one row into a new FMFactoryAccount, returning null
 * when nothing matches.
 */
package com.wellator.transport.database.dao;

import android.database.Cursor;

import com.wellator.transport.database.model.FMFactoryAccount;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FactoryAccountDaoImpl implements FactoryAccountDao {
    private final RoomDatabase __db;

    // The only adapter that is kept; both insert methods use it, so every write in this class is
    // an insert or replace.
    private final EntityInsertionAdapter<FMFactoryAccount> __insertionAdapterOfFMFactoryAccount;

    public FactoryAccountDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFMFactoryAccount = new EntityInsertionAdapter<FMFactoryAccount>(__db) {
            @Override
            public String createQuery() {
                // Nine columns in this order; bind fills parameters 1 to 9 in the same order, and
                // getCurrentAccount reads them back by name.
                return "INSERT OR REPLACE INTO `FMFactoryAccount` (`isAccessableFromMobile`,`factoryName`,`factoryID`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind( SupportSQLiteStatement stmt, FMFactoryAccount value) {
                // Booleans are written as 1 or 0 and read back as true for any non-zero value.
                stmt.bindLong(1, value.isAccessableFromMobile() ? 1 : 0);
                // A null string is bound as SQL NULL rather than passed to bindString.
                if (value.getFactoryName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFactoryName());
                }
                if (value.getFactoryID() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFactoryID());
                }
                stmt.bindLong(4, value.isDelete() ? 1 : 0);
                stmt.bindLong(5, value.isHidden() ? 1 : 0);
                stmt.bindLong(6, value.getReplicator());
                if (value.getGuid() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getGuid());
                }
                if (value.getName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getName());
                }
                if (value.getNameIC() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getNameIC());
                }
            }
        };
        // The deletion and update adapters are built but never kept
        new EntityDeletionOrUpdateAdapter<FMFactoryAccount>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `FMFactoryAccount` WHERE `guid` = ?";
            }

            @Override
            public void bind( SupportSQLiteStatement stmt, FMFactoryAccount value) {
                if (value.getGuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getGuid());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<FMFactoryAccount>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `FMFactoryAccount` SET `isAccessableFromMobile` = ?,`factoryName` = ?,`factoryID` = ?,`isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
            }

            @Override
            public void bind( SupportSQLiteStatement stmt, FMFactoryAccount value) {
                stmt.bindLong(1, value.isAccessableFromMobile() ? 1 : 0);
                if (value.getFactoryName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFactoryName());
                }
                if (value.getFactoryID() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFactoryID());
                }
                stmt.bindLong(4, value.isDelete() ? 1 : 0);
                stmt.bindLong(5, value.isHidden() ? 1 : 0);
                stmt.bindLong(6, value.getReplicator());
                if (value.getGuid() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getGuid());
                }
                if (value.getName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getName());
                }
                if (value.getNameIC() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getNameIC());
                }
                if (value.getGuid() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getGuid());
                }
            }
        };
    }

    @Override
    public void insert(FMFactoryAccount factoryAccount) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // One account is written in its own transaction; if the insert throws,
            // setTransactionSuccessful is skipped and nothing is committed.
            __insertionAdapterOfFMFactoryAccount.insert(factoryAccount);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(ArrayList<FMFactoryAccount> factoryAccounts) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list shares one transaction, so one failing row rolls back every account
            // in the batch.
            __insertionAdapterOfFMFactoryAccount.insert(factoryAccounts);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public FMFactoryAccount getCurrentAccount(String companyGuid, String factoryID) {
        // companyGuid is compared with the guid column. limit 1 keeps at most one row, even if
        // several rows match.
        final String _sql = "Select * from FMFactoryAccount where guid = ? and factoryID = ? limit 1";
        // Taken from Room's shared query pool with room for two arguments, and given back by
        // release in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null argument binds NULL, and guid = NULL is never true, so the query returns no row
        // and the method returns null.
        if (companyGuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, companyGuid);
        }
        _argIndex = 2;
        if (factoryID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, factoryID);
        }
        // The query blocks the calling thread; Room's check throws if the call comes from inside a
        // suspending transaction.
        __db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name, so the code does not depend on the SELECT * order. A
            // missing column throws, and the finally block still closes the cursor.
            final int _cursorIndexOfIsAccessableFromMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "isAccessableFromMobile");
            final int _cursorIndexOfFactoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "factoryName");
            final int _cursorIndexOfFactoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "factoryID");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
            final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");
            final FMFactoryAccount _result;
            // moveToFirst is false on an empty result, which gives the null case; otherwise only
            // the first row is read.
            if (_cursor.moveToFirst()) {
                _result = new FMFactoryAccount();
                final boolean _tmpIsAccessableFromMobile;
                _tmpIsAccessableFromMobile = _cursor.getInt(_cursorIndexOfIsAccessableFromMobile) != 0;
                _result.setAccessableFromMobile(_tmpIsAccessableFromMobile);
                final String _tmpFactoryName;
                _tmpFactoryName = _cursor.getString(_cursorIndexOfFactoryName);
                _result.setFactoryName(_tmpFactoryName);
                final String _tmpFactoryID;
                _tmpFactoryID = _cursor.getString(_cursorIndexOfFactoryID);
                _result.setFactoryID(_tmpFactoryID);
                final boolean _tmpIsDelete;
                _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
                _result.setDelete(_tmpIsDelete);
                final boolean _tmpIsHidden;
                _tmpIsHidden = _cursor.getInt(_cursorIndexOfIsHidden) != 0;
                _result.setHidden(_tmpIsHidden);
                final long _tmpReplicator;
                // The replicator is read as a long, matching the bindLong used on insert.
                _tmpReplicator = _cursor.getLong(_cursorIndexOfReplicator);
                _result.setReplicator(_tmpReplicator);
                final String _tmpGuid;
                _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
                _result.setGuid(_tmpGuid);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _result.setName(_tmpName);
                final String _tmpNameIC;
                _tmpNameIC = _cursor.getString(_cursorIndexOfNameIC);
                _result.setNameIC(_tmpNameIC);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs on both the return path and the exception path: the cursor is closed first,
            // then the statement goes back to the pool.
            _cursor.close();
            _statement.release();
        }
    }
}
