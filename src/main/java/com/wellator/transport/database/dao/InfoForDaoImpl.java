/*
 * Inserts FMInfoFor rows and deletes them by infoID, each call in its own transaction. The DELETE
 * is compiled once and shared across calls through acquire and release.
 */
package com.wellator.transport.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.wellator.transport.database.model.FMInfoFor;

import java.util.List;

public final class InfoForDaoImpl implements InfoForDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<FMInfoFor> insertionAdapter;

  private final SharedSQLiteStatement deleteStatement;

  public InfoForDaoImpl(RoomDatabase database) {
    this.database = database;
    // INSERT OR REPLACE replaces a colliding row. guid is bound as an integer, while infoID,
    // accountID and contactID are bound as text.
    this.insertionAdapter = new EntityInsertionAdapter<FMInfoFor>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FMInfoFor` (`guid`,`infoID`,`accountID`,`contactID`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FMInfoFor entity) {
        if (entity.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getGuid());
        }
        if (entity.getInfoID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getInfoID());
        }
        if (entity.getAccountID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getAccountID());
        }
        if (entity.getContactID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getContactID());
        }
      }
    };
    // A shared, reused compiled statement: each acquire must be paired with a release, or the
    // statement is not handed back for the next call.
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "Delete from FMInfoFor where infoID = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<FMInfoFor> infosFor) {
    // The whole list is inserted in one transaction, so a failure partway through keeps none of
    // the rows.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(infosFor);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteByGuid(final String infoGuid) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    if (infoGuid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, infoGuid);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Released in finally, after the transaction ends, so the shared statement is returned even
      // if the delete throws.
      deleteStatement.release(_stmt);
    }
  }
}
