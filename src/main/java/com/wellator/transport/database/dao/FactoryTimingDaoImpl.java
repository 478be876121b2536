/*
 * Writes FMFactoryTiming rows with insert-or-replace and removes rows by presence ID through a
 * reusable prepared DELETE. Each public method opens and closes its own transaction. The DELETE
 * statement is acquired before that transaction and released after it ends.
 */
package com.wellator.transport.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.wellator.transport.database.model.FMFactoryTiming;

import java.util.List;

public final class FactoryTimingDaoImpl implements FactoryTimingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FMFactoryTiming> __insertionAdapterOfFMFactoryTiming;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByGuid;

  public FactoryTimingDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFMFactoryTiming = new EntityInsertionAdapter<FMFactoryTiming>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FMFactoryTiming` (`guid`,`presenceID`,`authorID`,`authorName`,`step`,`time`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          FMFactoryTiming value) {
        if (value.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          // guid is a numeric column, so it is bound with bindLong, or as NULL when absent.
          stmt.bindLong(1, value.getGuid());
        }
        if (value.getPresenceID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPresenceID());
        }
        if (value.getAuthorID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAuthorID());
        }
        if (value.getAuthorName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAuthorName());
        }
        if (value.getStep() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStep());
        }
        // time is bound without a null check, so it is never NULL.
        stmt.bindLong(6, value.getTime());
      }
    };
    this.__preparedStmtOfDeleteByGuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Filters on presenceID, so deleteByGuid removes every timing row whose presenceID equals
        // its argument; it does not match the guid column.
        final String _query = "Delete from FMFactoryTiming where presenceID = ?";
        return _query;
      }
    };
  }

  @Override
  public void deleteByGuid(final String guid) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. The finally block must release it so later
    // calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByGuid.acquire();
    int _argIndex = 1;
    // A null argument binds NULL, and presenceID = NULL matches no row, so nothing is deleted.
    if (guid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, guid);
    }
    __db.beginTransaction();
    try {
      // Deletes any number of rows, including none; the count is not returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByGuid.release(_stmt);
    }
  }

  @Override
  public void insertAll(final List<FMFactoryTiming> timings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure partway through rolls all of it back.
      __insertionAdapterOfFMFactoryTiming.insert(timings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final FMFactoryTiming timing) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFMFactoryTiming.insert(timing);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
