/*
 * Maps FMCurrency objects to and from the FMCurrency table through Room. The constructor prepares
 * an INSERT OR REPLACE adapter that binds the seven columns of each currency, and insertAll writes
 * a whole list through it inside one transaction. findByGuid runs a one-parameter SELECT, copies
 * the first matching row into a new FMCurrency, and returns null when no row matches. Both public
 * methods check that they are not inside a suspending transaction before they touch the database.
 */
package com.wellator.transport.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.wellator.transport.database.model.FMCurrency;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public final class CurrencyDaoImpl implements CurrencyDao {
  /**
   * Database that every query, transaction and adapter in this class runs against.
   */
  private final RoomDatabase database;

  /**
   * Adapter used by insertAll; because of OR REPLACE, a conflicting row, such as one with the same
   * primary key, is replaced rather than failing the insert.
   */
  private final EntityInsertionAdapter<FMCurrency> insertionAdapter;

  public CurrencyDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<FMCurrency>(database) {
      @Override
      public String createQuery() {
        // The column order here must match the bind indexes 1 to 7 below, so adding or moving a
        // column means changing both places.
        return "INSERT OR REPLACE INTO `FMCurrency` (`fullName`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind( SupportSQLiteStatement stmt, FMCurrency value) {
        // Null strings are bound with bindNull because Android's bindString rejects a null value.
        if (value.getFullName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFullName());
        }
        final int _tmp;
        // SQLite has no boolean type, so flags are stored as 1 or 0; findByGuid reads any non-zero
        // value back as true.
        _tmp = value.isDelete() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isHidden() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        // replicator is a primitive long, so it is bound directly without a null check.
        stmt.bindLong(4, value.getReplicator());
        if (value.getGuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getNameIC() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNameIC());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<FMCurrency>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FMCurrency` WHERE `guid` = ?";
      }

      @Override
      public void bind( SupportSQLiteStatement stmt, FMCurrency value) {
        if (value.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGuid());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<FMCurrency>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `FMCurrency` SET `fullName` = ?,`isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
      }

      @Override
      public void bind( SupportSQLiteStatement stmt, FMCurrency value) {
        if (value.getFullName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFullName());
        }
        final int _tmp;
        _tmp = value.isDelete() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isHidden() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        stmt.bindLong(4, value.getReplicator());
        if (value.getGuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getNameIC() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNameIC());
        }
        if (value.getGuid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGuid());
        }
      }
    };
  }

  @Override
  public FMCurrency findByGuid(String guid) {
    // The query selects every column and the indexes are then looked up by name, so the physical
    // column order of the table does not matter.
    final String _sql = "Select * from FMCurrency where guid = ?";
    // The statement comes from Room's pool with one argument slot, and the finally block below
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (guid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, guid);
    }
    // Room throws here if the call is made inside a suspending (coroutine) transaction, where a
    // blocking query is not allowed.
    database.assertNotSuspendingTransaction();
    // The cursor is not copied and no cancellation signal is used, so rows are read straight from
    // the live cursor.
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails at once if the table lacks a column, so a schema mismatch
      // cannot quietly fill the wrong field.
      final int _cursorIndexOfFullName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfDelete = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfHidden = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");
      final int _cursorIndexOfGuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameIC = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");
      final FMCurrency _result;
      // Only the first row is mapped, so extra rows with the same guid are ignored; an empty
      // result returns null.
      if(_cursor.moveToFirst()) {
        _result = new FMCurrency();
        _result.setFullName(_cursor.getString(_cursorIndexOfFullName));
        final boolean _tmpDelete;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDelete);
        // For example, a stored 1 becomes true and 0 becomes false.
        _tmpDelete = _tmp != 0;
        _result.setDelete(_tmpDelete);
        final boolean _tmpHidden;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHidden);
        _tmpHidden = _tmp_1 != 0;
        _result.setHidden(_tmpHidden);
        _result.setReplicator(_cursor.getLong(_cursorIndexOfReplicator));
        _result.setGuid(_cursor.getString(_cursorIndexOfGuid));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setNameIC(_cursor.getString(_cursorIndexOfNameIC));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when mapping throws, so neither
      // leaks.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(ArrayList<FMCurrency> currencies) {
    database.assertNotSuspendingTransaction();
    // The whole list is written in one transaction; if any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the rows already written.
    database.beginTransaction();
    try {
      insertionAdapter.insert(currencies);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
