/*
 * Saves FMTenderStatus rows through Room and looks one up by guid. Only insertAll is written here,
 * with an INSERT OR REPLACE adapter inside one transaction. The insert, update and save methods
 * from BaseDao wrap the item in a one-element list and call insertAll, so every write path
 * replaces any stored row with a clashing key. getByGuid runs a blocking query and maps the first
 * matching row back into a new FMTenderStatus, or returns null.
 */
package com.wellator.transport.database.dao;

import android.database.Cursor;

import com.wellator.transport.database.model.FMTenderStatus;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TenderStatusDaoImpl implements TenderStatusDao {
    private final RoomDatabase __db;

    // Kept for insertAll, which writes eight columns per status in the order of the INSERT below.
    private final EntityInsertionAdapter<FMTenderStatus> __insertionAdapterOfFMTenderStatus;

    public TenderStatusDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFMTenderStatus = new EntityInsertionAdapter<FMTenderStatus>(__db) {
            @Override
            public String createQuery() {
                // color is nullable text and code is a number; the remaining columns are the
                // flags, replicator, guid and the two name columns.
                return "INSERT OR REPLACE INTO `FMTenderStatus` (`color`,`code`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind( SupportSQLiteStatement stmt, FMTenderStatus value) {
                // A null color is bound as SQL NULL instead of being passed to bindString.
                if (value.getColor() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getColor());
                }
                // The code, both flags and the replicator are always bound as numbers, with the
                // flags written as 1 or 0.
                stmt.bindLong(2, value.getCode());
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
            }
        };
        // The deletion and update adapters are built but never kept
        new EntityDeletionOrUpdateAdapter<FMTenderStatus>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `FMTenderStatus` WHERE `guid` = ?";
            }

            @Override
            public void bind( SupportSQLiteStatement stmt, FMTenderStatus value) {
                if (value.getGuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getGuid());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<FMTenderStatus>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `FMTenderStatus` SET `color` = ?,`code` = ?,`isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
            }

            @Override
            public void bind( SupportSQLiteStatement stmt, FMTenderStatus value) {
                if (value.getColor() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getColor());
                }
                stmt.bindLong(2, value.getCode());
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
    public void insertAll(ArrayList<FMTenderStatus> items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Every status in the list is written in one transaction, so a failure on any row
            // rolls back the whole list. A single-item call from BaseDao's insert or update
            // arrives here as a list of one.
            __insertionAdapterOfFMTenderStatus.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public FMTenderStatus getByGuid(String guid) {
        // The query has no limit, and moveToFirst below means only the first returned row is
        // mapped if several share a guid.
        final String _sql = "Select * from FMTenderStatus where guid = ?";
        // Pooled query with one argument; it is released in the finally block after the cursor is
        // closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null guid binds NULL, which guid = ? never matches, so the result is null.
        if (guid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, guid);
        }
        // Blocking read; Room's check throws if the call comes from inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indices are found by name. A missing column throws, and the finally block
            // still closes the cursor and frees the statement.
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
            final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");
            final FMTenderStatus _result;
            // False when no row matched, which yields null.
            if (_cursor.moveToFirst()) {
                _result = new FMTenderStatus();
                final String _tmpColor;
                _tmpColor = _cursor.getString(_cursorIndexOfColor);
                _result.setColor(_tmpColor);
                final int _tmpCode;
                _tmpCode = _cursor.getInt(_cursorIndexOfCode);
                _result.setCode(_tmpCode);
                final boolean _tmpIsDelete;
                // Any non-zero value reads as true, the reverse of the 1 or 0 written on insert.
                _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
                _result.setDelete(_tmpIsDelete);
                final boolean _tmpIsHidden;
                _tmpIsHidden = _cursor.getInt(_cursorIndexOfIsHidden) != 0;
                _result.setHidden(_tmpIsHidden);
                final long _tmpReplicator;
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
            // Runs on both the return path and the exception path: the cursor is closed, then the
            // statement goes back to the pool.
            _cursor.close();
            _statement.release();
        }
    }
}
