/*
 * Keeps the unloading points attached to a request through three operations: a batch insert, a
 * delete of all points for one request, and a read that returns them as a list. Each write runs in
 * a transaction that commits only if the statement completes. The delete reuses one shared
 * prepared statement, which is handed out before and returned after each call. The read maps every
 * cursor row into a new FMUnloadingPoint and frees the cursor and pooled query in a finally block.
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

import com.wellator.transport.database.model.FMUnloadingPoint;

import java.util.ArrayList;
import java.util.List;

public final class FMUnloadingPointDao implements UnloadingPointDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FMUnloadingPoint> __insertionAdapterOfFMUnloadingPoint;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByRequest;

  public FMUnloadingPointDao(final RoomDatabase __db) {
    this.__db = __db;
    // Insert-or-replace over seven columns bound in the listed order; a row clashing on a unique
    // key is overwritten.
    this.__insertionAdapterOfFMUnloadingPoint = new EntityInsertionAdapter<FMUnloadingPoint>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FMUnloadingPoint` (`guid`,`requestID`,`place`,`time`,`client`,`clientContact`,`clientContactPhone`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final FMUnloadingPoint value) {
        // guid is a boxed Long and is bound as NULL when absent.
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
        if (value.getPlace() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPlace());
        }
        // time is a primitive long and is always bound as a number.
        stmt.bindLong(4, value.getTime());
        if (value.getClient() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getClient());
        }
        if (value.getClientContact() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getClientContact());
        }
        if (value.getClientContactPhone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getClientContactPhone());
        }
      }
    };
    // Compiled once and reused by every deleteByRequest call through acquire and release.
    this.__preparedStmtOfDeleteByRequest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from FMUnloadingPoint where requestID = ?";
        return _query;
      }
    };
  }

  /**
   * All points go in one transaction, so a failing row rolls back the whole batch; an empty list
   * commits with no rows added.
   */
  @Override
  public void insertAll(final List<FMUnloadingPoint> tariffs) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      __insertionAdapterOfFMUnloadingPoint.insert(tariffs);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteByRequest(final String requestID) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRequest.acquire();
    // A null id binds NULL, and requestID = NULL is never true, so nothing is deleted.
    if (requestID == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, requestID);
    }
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      // Returned in finally so the shared statement is free for the next call even if the delete
      // threw.
      __preparedStmtOfDeleteByRequest.release(_stmt);
    }
  }

  /**
   * Returns every point stored for the request, or an empty list, never null, when none match.
   */
  @Override
  public List<FMUnloadingPoint> getByRequest(final String requestId) {
    final String _sql = "Select * from FMUnloadingPoint where requestID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (requestId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, requestId);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfRequestID = CursorUtil.getColumnIndexOrThrow(_cursor, "requestID");
      final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "place");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client");
      final int _cursorIndexOfClientContact = CursorUtil.getColumnIndexOrThrow(_cursor, "clientContact");
      final int _cursorIndexOfClientContactPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "clientContactPhone");
      // Sized to the cursor's row count up front, so adding the items never resizes the list.
      final List<FMUnloadingPoint> _result = new ArrayList<FMUnloadingPoint>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once; for
      // three rows the loop body runs three times.
      while(_cursor.moveToNext()) {
        final FMUnloadingPoint _item;
        _item = new FMUnloadingPoint();
        final Long _tmpGuid;
        // A NULL guid is kept as null instead of being read as a number.
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getLong(_cursorIndexOfGuid);
        }
        _item.setGuid(_tmpGuid);
        final String _tmpRequestID;
        _tmpRequestID = _cursor.getString(_cursorIndexOfRequestID);
        _item.setRequestID(_tmpRequestID);
        final String _tmpPlace;
        _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
        _item.setPlace(_tmpPlace);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpClient;
        _tmpClient = _cursor.getString(_cursorIndexOfClient);
        _item.setClient(_tmpClient);
        final String _tmpClientContact;
        _tmpClientContact = _cursor.getString(_cursorIndexOfClientContact);
        _item.setClientContact(_tmpClientContact);
        final String _tmpClientContactPhone;
        _tmpClientContactPhone = _cursor.getString(_cursorIndexOfClientContactPhone);
        _item.setClientContactPhone(_tmpClientContactPhone);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
