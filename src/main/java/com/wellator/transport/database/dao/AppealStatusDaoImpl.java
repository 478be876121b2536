/*
 * Persists FMAppealStatus rows in the database and reads back the visible ones. The constructor
 * compiles an INSERT OR REPLACE adapter, and insertAll pushes a whole list through it inside one
 * transaction. getAll maps each row whose isHidden and isDeleted flags are both zero into an
 * array. Both methods share the RoomDatabase handed in at construction. Booleans are written as
 * 0/1 integers and read back as true for any nonzero value.
 */
package com.wellator.transport.database.dao;

import android.database.Cursor;

import com.wellator.transport.database.model.FMAppealStatus;

import java.util.ArrayList;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AppealStatusDaoImpl implements AppealStatusDao {
    /**
     * Every statement, transaction and cursor in this DAO runs against this one database.
     */
    private final androidx.room.RoomDatabase __db;

    /**
     * Compiled once and reused for every element insertAll passes in. The column order in
     * createQuery must match bind indexes 1 to 12 below, or values land in the wrong columns.
     */
    private final androidx.room.EntityInsertionAdapter<FMAppealStatus> __insertionAdapterOfFMAppealStatus;

    public AppealStatusDaoImpl(androidx.room.RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFMAppealStatus = new androidx.room.EntityInsertionAdapter<FMAppealStatus>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that collides with an existing one on a unique or
                // primary-key constraint deletes the old row and takes its place. Re-inserting a
                // status with a known key therefore overwrites it instead of failing.
                return "INSERT OR REPLACE INTO `FMAppealStatus` (`isClosed`,`inProgress`,`isNew`,`comment`,`color`,`statusID`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind( SupportSQLiteStatement stmt, FMAppealStatus value) {
                // Flags are stored as integers, with true as 1 and false as 0. getAll's 'not
                // isHidden and not isDeleted' filter and its '!= 0' reads rely on this.
                stmt.bindLong(1, value.isClosed() ? 1L : 0L);
                stmt.bindLong(2, value.getInProgress() ? 1L : 0L);
                stmt.bindLong(3, value.isNew() ? 1L : 0L);
                // bindString is never handed a null here; a null field is written as SQL NULL
                // instead.
                if (value.getComment() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getComment());
                }
                // color and replicator are primitives, so they are always bound as numbers and
                // never as NULL.
                stmt.bindLong(5, value.getColor());
                if (value.getStatusID() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getStatusID());
                }
                // The isDeleted column is filled from isDelete(), and getAll reads it back through
                // setDelete.
                stmt.bindLong(7, value.isDelete() ? 1L : 0L);
                stmt.bindLong(8, value.isHidden() ? 1L : 0L);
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
        // Delete and update adapters are built but not kept; no method of this DAO uses them.
        new androidx.room.EntityDeletionOrUpdateAdapter<FMAppealStatus>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `FMAppealStatus` WHERE `guid` = ?";
            }

            @Override
            public void bind( SupportSQLiteStatement stmt, FMAppealStatus value) {
                if (value.getGuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getGuid());
                }
            }
        };
        new androidx.room.EntityDeletionOrUpdateAdapter<FMAppealStatus>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `FMAppealStatus` SET `isClosed` = ?,`inProgress` = ?,`isNew` = ?,`comment` = ?,`color` = ?,`statusID` = ?,`isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
            }

            @Override
            public void bind( SupportSQLiteStatement stmt, FMAppealStatus value) {
                stmt.bindLong(1, value.isClosed() ? 1L : 0L);
                stmt.bindLong(2, value.getInProgress() ? 1L : 0L);
                stmt.bindLong(3, value.isNew() ? 1L : 0L);
                if (value.getComment() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getComment());
                }
                stmt.bindLong(5, value.getColor());
                if (value.getStatusID() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getStatusID());
                }
                stmt.bindLong(7, value.isDelete() ? 1L : 0L);
                stmt.bindLong(8, value.isHidden() ? 1L : 0L);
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
                // Parameter 13 is the WHERE guid and carries the same value as parameter 10, so
                // the key is rewritten to itself. A null guid binds NULL, and 'guid = NULL'
                // matches no row.
                if (value.getGuid() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getGuid());
                }
            }
        };
    }

    @Override
    public void insertAll(final ArrayList<FMAppealStatus> list) {
        // Room's guard against running this blocking call inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        // One transaction wraps the whole list. If any insert throws before
        // setTransactionSuccessful, endTransaction rolls every element back, so the list is
        // written all or nothing.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfFMAppealStatus.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public FMAppealStatus[] getAll() {
        // Only rows with both flags at 0 pass. A row with NULL in either flag makes the condition
        // NULL, so that row is dropped as well.
        final String _sql = "Select * from FMAppealStatus where not isHidden and not isDeleted";
        // Pooled query object with zero bind arguments; release() in the finally block hands it
        // back to the pool.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop. A missing column
            // throws here instead of reading the wrong field.
            final int _cursorIndexOfIsClosed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isClosed");
            final int _cursorIndexOfInProgress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "inProgress");
            final int _cursorIndexOfIsNew = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
            final int _cursorIndexOfComment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            final int _cursorIndexOfColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfStatusID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "statusID");
            final int _cursorIndexOfIsDelete = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfIsHidden = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
            final int _cursorIndexOfReplicator = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");
            final int _cursorIndexOfGuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNameIC = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");
            // The array is sized from the row count up front, and _index fills it in cursor order.
            // An empty result gives a zero-length array, not null.
            final FMAppealStatus[] _result = new FMAppealStatus[_cursor.getCount()];
            int _index = 0;
            while (_cursor.moveToNext()) {
                final FMAppealStatus _item;
                _item = new FMAppealStatus();
                final boolean _tmpIsClosed;
                // Any nonzero stored value reads as true; for example, 1 gives true and 0 gives
                // false.
                _tmpIsClosed = _cursor.getInt(_cursorIndexOfIsClosed) != 0;
                _item.setClosed(_tmpIsClosed);
                final boolean _tmpInProgress;
                _tmpInProgress = _cursor.getInt(_cursorIndexOfInProgress) != 0;
                _item.setInProgress(_tmpInProgress);
                final boolean _tmpIsNew;
                _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew) != 0;
                _item.setNew(_tmpIsNew);
                final String _tmpComment;
                _tmpComment = _cursor.getString(_cursorIndexOfComment);
                _item.setComment(_tmpComment);
                final int _tmpColor;
                _tmpColor = _cursor.getInt(_cursorIndexOfColor);
                _item.setColor(_tmpColor);
                final String _tmpStatusID;
                _tmpStatusID = _cursor.getString(_cursorIndexOfStatusID);
                _item.setStatusID(_tmpStatusID);
                final boolean _tmpIsDelete;
                _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete) != 0;
                _item.setDelete(_tmpIsDelete);
                final boolean _tmpIsHidden;
                _tmpIsHidden = _cursor.getInt(_cursorIndexOfIsHidden) != 0;
                _item.setHidden(_tmpIsHidden);
                final long _tmpReplicator;
                _tmpReplicator = _cursor.getLong(_cursorIndexOfReplicator);
                _item.setReplicator(_tmpReplicator);
                final String _tmpGuid;
                _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
                _item.setGuid(_tmpGuid);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpNameIC;
                _tmpNameIC = _cursor.getString(_cursorIndexOfNameIC);
                _item.setNameIC(_tmpNameIC);
                _result[_index] = _item;
                _index ++;
            }
            return _result;
        } finally {
            // The cursor is closed and the statement released even when mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
