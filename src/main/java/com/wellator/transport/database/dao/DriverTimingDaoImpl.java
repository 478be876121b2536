/*
 * Stores driver timing records in the Room table FMDriverTiming and deletes them by request. A
 * reusable insertion adapter maps each record to nine parameters. A shared delete statement is
 * acquired, bound, run and released on each call. Every method wraps its write in its own
 * transaction, so each call commits or rolls back as a unit.
 */
package com.wellator.transport.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.wellator.transport.database.model.FMDriverTiming;

import java.util.List;

public final class DriverTimingDaoImpl implements DriverTimingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FMDriverTiming> __insertionAdapterOfFMDriverTiming;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByRequestId;

  public DriverTimingDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFMDriverTiming = new EntityInsertionAdapter<FMDriverTiming>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE lets a record that clashes with a stored key overwrite it instead of
        // failing.
        return "INSERT OR REPLACE INTO `FMDriverTiming` (`guid`,`requestID`,`driverID`,`place`,`comment`,`step`,`time`,`Latitude`,`Longitude`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FMDriverTiming value) {
        if (value.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          // guid is numeric here and is bound with bindLong; a null guid is bound as NULL.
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
        if (value.getPlace() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPlace());
        }
        if (value.getComment() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getComment());
        }
        if (value.getStep() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStep());
        }
        // Time and coordinates are bound directly, with no null check.
        stmt.bindLong(7, value.getTime());
        stmt.bindDouble(8, value.getLatitude());
        stmt.bindDouble(9, value.getLongitude());
      }
    };
    // Compiled once and handed out by acquire. The release in deleteByRequestId returns it for the
    // next call.
    this.__preparedStmtOfDeleteByRequestId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from FMDriverTiming where requestID = ?";
        return _query;
      }
    };
  }

  @Override
  public void deleteByRequestId(String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRequestId.acquire();
    int _argIndex = 1;
    // A null id binds NULL. Because requestID = NULL is never true in SQL, that call deletes
    // nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // Removes every row with the matching requestID. Zero matches still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release sits in finally after endTransaction, so the statement goes back even when the
      // delete throws.
      __preparedStmtOfDeleteByRequestId.release(_stmt);
    }
  }

  @Override
  public void insertAll(List<FMDriverTiming> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFMDriverTiming.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(FMDriverTiming driverTiming) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Follows the same single-transaction path as insertAll, for one record.
      __insertionAdapterOfFMDriverTiming.insert(driverTiming);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
