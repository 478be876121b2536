/*
 * Stores and reads which drivers have shown interest in a request, one row per driver and request,
 * each holding a readiness flag. The constructor builds each SQL adapter and shared statement once
 * against the given database. Every write method then runs its statement inside its own
 * transaction, which is committed only when the statement returns normally. The single read uses a
 * pooled query whose cursor is closed and whose query object is released in a finally block, so
 * both are freed even when mapping throws.
 */
package com.wellator.transport.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.wellator.transport.database.model.FMInterestedDriver;

import java.util.List;

public final class FMInterestedDriverDao implements InterestedDriverDao {
  /**
   * Owns every transaction and query below; all adapters and shared statements are tied to it in
   * the constructor.
   */
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<FMInterestedDriver> __updateAdapterOfFMInterestedDriver;

  private final EntityDeletionOrUpdateAdapter<FMInterestedDriver> __deletionAdapterOfFMInterestedDriver;

  private final EntityInsertionAdapter<FMInterestedDriver> __insertionAdapterOfFMInterestedDriver;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByRequest;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByCurrentDriver;

  public FMInterestedDriverDao(final RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE means a row that clashes on a unique key is overwritten rather than rejected, so
    // inserting the same entry twice leaves one row holding the latest values.
    this.__insertionAdapterOfFMInterestedDriver = new EntityInsertionAdapter<FMInterestedDriver>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FMInterestedDriver` (`guid`,`requestID`,`driverID`,`readyToWork`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final FMInterestedDriver value) {
        // guid is a boxed Long, so a null id is bound as SQL NULL instead of being unboxed and
        // throwing.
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
        if (value.getDriverID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDriverID());
        }
        final int _tmp;
        // The flag is stored as an integer, 1 for true and 0 for false; getByRequestAndUser turns
        // any nonzero value back into true.
        _tmp = value.getReadyToWork() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__updateAdapterOfFMInterestedDriver = new EntityDeletionOrUpdateAdapter<FMInterestedDriver>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops this statement and raises an error on a constraint conflict; the caller's
        // transaction then ends without the success mark and is rolled back.
        return "UPDATE OR ABORT `FMInterestedDriver` SET `guid` = ?,`requestID` = ?,`driverID` = ?,`readyToWork` = ? WHERE `guid` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final FMInterestedDriver value) {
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
        if (value.getDriverID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDriverID());
        }
        final int _tmp;
        _tmp = value.getReadyToWork() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // Parameter 5 repeats the guid for the WHERE clause; a null guid makes the condition guid
        // = NULL, which matches no row, so nothing is updated.
        if (value.getGuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getGuid());
        }
      }
    };
    this.__deletionAdapterOfFMInterestedDriver = new EntityDeletionOrUpdateAdapter<FMInterestedDriver>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by guid alone, and the other fields of the passed object are ignored; a
        // null guid deletes nothing.
        return "DELETE FROM `FMInterestedDriver` WHERE `guid` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final FMInterestedDriver value) {
        if (value.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getGuid());
        }
      }
    };
    // A shared statement is compiled once and reused across calls; acquire hands it out and
    // release returns it, so each acquire must be paired with a release.
    this.__preparedStmtOfDeleteAllByRequest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from FMInterestedDriver where requestID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllByCurrentDriver = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite column names are case-insensitive, so driverId here matches the driverID column.
        final String _query = "Delete from FMInterestedDriver where requestID = ? and driverId = ?";
        return _query;
      }
    };
  }

  @Override
  public void delete(final FMInterestedDriver interestedDriver) {
    // Guards against running this blocking call inside a suspending Room transaction.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // delete back.
      __deletionAdapterOfFMInterestedDriver.handle(interestedDriver);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insert(final FMInterestedDriver interestedDriver) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      __insertionAdapterOfFMInterestedDriver.insert(interestedDriver);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * All rows go in under one transaction, so a failure on any row rolls back the whole list; an
   * empty list commits with no change.
   */
  @Override
  public void insertAll(final List<? extends FMInterestedDriver> requestTariffs) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      __insertionAdapterOfFMInterestedDriver.insert(requestTariffs);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteAllByRequest(final String requestId) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByRequest.acquire();
    // A null request id binds NULL, and requestID = NULL is never true in SQL, so no rows are
    // deleted.
    if (requestId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, requestId);
    }
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      // Released after endTransaction so the statement goes back for reuse whether the delete
      // succeeded or threw.
      __preparedStmtOfDeleteAllByRequest.release(_stmt);
    }
  }

  /**
   * Removes only the given driver's rows for the given request, leaving other drivers' interest in
   * that request intact; if either id is null, nothing matches.
   */
  @Override
  public void deleteAllByCurrentDriver(final String requestId, final String driverId) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByCurrentDriver.acquire();
    if (requestId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, requestId);
    }
    if (driverId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, driverId);
    }
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      __preparedStmtOfDeleteAllByCurrentDriver.release(_stmt);
    }
  }

  @Override
  public FMInterestedDriver getByRequestAndUser(final String requestId, final String driverId) {
    final String _sql = "Select * from FMInterestedDriver where requestID = ? and driverId = ?";
    // Acquiring with 2 reserves two bind slots, one for each placeholder; the query object comes
    // from a pool and is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (requestId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, requestId);
    }
    if (driverId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, driverId);
    }
    this.__db.assertNotSuspendingTransaction();
    // Passing false keeps the cursor as returned instead of copying it into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once; a missing column throws here instead of
      // reading the wrong field.
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfRequestID = CursorUtil.getColumnIndexOrThrow(_cursor, "requestID");
      final int _cursorIndexOfDriverID = CursorUtil.getColumnIndexOrThrow(_cursor, "driverID");
      final int _cursorIndexOfReadyToWork = CursorUtil.getColumnIndexOrThrow(_cursor, "readyToWork");
      final FMInterestedDriver _result;
      // Only the first row is mapped, so extra rows for the same pair are ignored; with no match
      // the method returns null.
      if (_cursor.moveToFirst()) {
        _result = new FMInterestedDriver();
        final Long _tmpGuid;
        // Checked for NULL before getLong, so a missing guid stays null instead of being read as a
        // number.
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getLong(_cursorIndexOfGuid);
        }
        _result.setGuid(_tmpGuid);
        final String _tmpRequestID;
        _tmpRequestID = _cursor.getString(_cursorIndexOfRequestID);
        _result.setRequestID(_tmpRequestID);
        final String _tmpDriverID;
        _tmpDriverID = _cursor.getString(_cursorIndexOfDriverID);
        _result.setDriverID(_tmpDriverID);
        final boolean _tmpReadyToWork;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReadyToWork);
        // Any nonzero stored value, for example 1 or 2, reads back as true.
        _tmpReadyToWork = _tmp != 0;
        _result.setReadyToWork(_tmpReadyToWork);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
