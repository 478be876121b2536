/*
 * Stores and reads the cargo rows of the FMRequestCargo table, grouping them by the requestID
 * column. The constructor prepares a reusable insert adapter and a shared delete statement on the
 * given RoomDatabase. insertAll and deleteByObjectId each run in their own transaction, and
 * getByObjectId maps each cursor row to a new FMRequestCargo. Every method blocks the calling
 * thread.
 */
package com.wellator.transport.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.wellator.transport.database.model.FMRequestCargo;

import java.util.ArrayList;
import java.util.List;

public final class CargoDaoImpl implements RequestCargoDao {
    private final RoomDatabase db;

    /**
     * INSERT OR REPLACE, so a cargo whose key collides with a stored row overwrites that row
     * instead of failing.
     */
    private final EntityInsertionAdapter<FMRequestCargo> insertAdapter;

    /**
     * One compiled DELETE is reused across calls, so each caller must acquire it and release it
     * afterwards before the next call can use it.
     */
    private final SharedSQLiteStatement deleteStatement;

    public CargoDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new EntityInsertionAdapter<FMRequestCargo>(db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `FMRequestCargo` (`guid`,`requestID`,`type`,`measure`,`count`,`weight`,`value`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FMRequestCargo value) {
                // Nullable fields bind SQL NULL explicitly, and placeholders are numbered from 1
                // in the INSERT's column order, so guid takes slot 1 and value takes slot 7.
                if (value.getGuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getGuid());
                }
                if (value.getRequestID() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getRequestID());
                }
                if (value.getType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getType());
                }
                if (value.getMeasure() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getMeasure());
                }
                stmt.bindLong(5, value.getCount());
                stmt.bindDouble(6, value.getWeight());
                stmt.bindDouble(7, value.getValue());
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "Delete from FMRequestCargo where requestID = ?";
            }
        };
    }

    @Override
    public void deleteByObjectId(String objectId) {
        // Room throws here if a suspending transaction is active, because this blocking call
        // cannot take part in it.
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        // A null objectId binds NULL, and requestID = NULL is never true in SQL, so nothing is
        // deleted in that case.
        if (objectId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, objectId);
        }
        db.beginTransaction();
        try {
            // Removes every cargo row of the request, and finding no matching rows is not an
            // error.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran, so an exception from
            // the delete rolls it back; the statement is released in every case.
            db.endTransaction();
            deleteStatement.release(_stmt);
        }
    }

    @Override
    public void insertAll(List<FMRequestCargo> models) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // The whole list goes in one transaction, so a failure on any element also rolls back
            // the ones inserted before it.
            insertAdapter.insert(models);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public List<FMRequestCargo> getByObjectId(String objectId) {
        final String _sql = "Select * from FMRequestCargo where requestID = ?";
        // Takes a pooled query object with one argument slot, which the finally block returns to
        // the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (objectId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, objectId);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // A missing column throws here before any row is read, so a renamed column fails at
            // once.
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfRequestID = CursorUtil.getColumnIndexOrThrow(_cursor, "requestID");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "measure");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final List<FMRequestCargo> _result = new ArrayList<FMRequestCargo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FMRequestCargo _item;
                _item = new FMRequestCargo();
                final Long _tmpGuid;
                // guid is read as a nullable Long, so a NULL column stays null instead of becoming
                // 0.
                if (_cursor.isNull(_cursorIndexOfGuid)) {
                    _tmpGuid = null;
                } else {
                    _tmpGuid = _cursor.getLong(_cursorIndexOfGuid);
                }
                _item.setGuid(_tmpGuid);
                _item.setRequestID(_cursor.getString(_cursorIndexOfRequestID));
                _item.setType(_cursor.getString(_cursorIndexOfType));
                _item.setMeasure(_cursor.getString(_cursorIndexOfMeasure));
                _item.setCount(_cursor.getInt(_cursorIndexOfCount));
                _item.setWeight(_cursor.getDouble(_cursorIndexOfWeight));
                _item.setValue(_cursor.getDouble(_cursorIndexOfValue));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
