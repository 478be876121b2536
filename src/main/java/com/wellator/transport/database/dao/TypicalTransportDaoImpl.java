/*
 * Stores and reads typical transport records through a Room database. A constructor-built
 * insertion adapter writes batches inside one transaction, and findByGuid maps the first row with
 * the given guid to an object or returns null. The two limits are stored as doubles, the flags as
 * 1 or 0, and the strings as text or NULL, in the fixed column order shared by the SQL and the
 * bind code.
 */
package com.wellator.transport.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.wellator.transport.database.model.FMTypicalTransport;

import java.util.ArrayList;

public final class TypicalTransportDaoImpl implements TypicalTransportDao {
  /**
   * Database behind both the transaction in insertAll and the query in findByGuid.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by insertAll.
   */
  private final androidx.room.EntityInsertionAdapter<FMTypicalTransport> __insertionAdapterOfFMTypicalTransport;

  public TypicalTransportDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFMTypicalTransport = new androidx.room.EntityInsertionAdapter<FMTypicalTransport>(__db) {
      @Override
      public String createQuery() {
        // Re-inserting a record that clashes on a unique or primary key replaces the stored row
        // instead of failing.
        return "INSERT OR REPLACE INTO `FMTypicalTransport` (`maxWeight`,`maxValue`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind( SupportSQLiteStatement statement, FMTypicalTransport value) {
        // maxWeight and maxValue are bound as REAL values and read back with getDouble.
        statement.bindDouble(1, value.getMaxWeight());
        statement.bindDouble(2, value.getMaxValue());
        final int _tmp;
        // true becomes 1 and false becomes 0; findByGuid turns any nonzero value back into true.
        _tmp = value.isDelete() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isHidden() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        statement.bindLong(5, value.getReplicator());
        // Null strings bind as SQL NULL rather than failing the bind.
        if (value.getGuid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getGuid());
        }
        if (value.getName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getName());
        }
        if (value.getNameIC() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getNameIC());
        }
      }
    };
    // The deletion and update adapters are built but not kept.
    new androidx.room.EntityDeletionOrUpdateAdapter<FMTypicalTransport>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FMTypicalTransport` WHERE `guid` = ?";
      }

      @Override
      public void bind( SupportSQLiteStatement statement, FMTypicalTransport value) {
        if (value.getGuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getGuid());
        }
      }
    };
    new androidx.room.EntityDeletionOrUpdateAdapter<FMTypicalTransport>(__db) {
      @Override
      public String createQuery() {
        // The guid is bound both as a new value at 6 and as the match key at 9.
        return "UPDATE OR ABORT `FMTypicalTransport` SET `maxWeight` = ?,`maxValue` = ?,`isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
      }

      @Override
      public void bind( SupportSQLiteStatement statement, FMTypicalTransport value) {
        statement.bindDouble(1, value.getMaxWeight());
        statement.bindDouble(2, value.getMaxValue());
        final int _tmp;
        _tmp = value.isDelete() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isHidden() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        statement.bindLong(5, value.getReplicator());
        if (value.getGuid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getGuid());
        }
        if (value.getName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getName());
        }
        if (value.getNameIC() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getNameIC());
        }
        if (value.getGuid() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getGuid());
        }
      }
    };
  }

  @Override
  public void insertAll(ArrayList<FMTypicalTransport> insertData) {
    // Rows are written in one transaction: all commit together, and if any insert throws,
    // endTransaction rolls the batch back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFMTypicalTransport.insert(insertData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public FMTypicalTransport findByGuid(String g) {
    // There is no hidden or deleted filter here, so a record flagged either way is still found.
    final String _sql = "Select * from FMTypicalTransport where guid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null guid binds NULL, which matches no row, so the result is then null.
    if (g == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, g);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved once; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfMaxWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "maxWeight");
      final int _cursorIndexOfMaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxValue");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");
      final FMTypicalTransport _result;
      // Only the first matching row is mapped; with no row the method returns null rather than an
      // empty object.
      if (_cursor.moveToFirst()) {
        _result = new com.wellator.transport.database.model.FMTypicalTransport();
        final double _tmpMaxWeight;
        _tmpMaxWeight = _cursor.getDouble(_cursorIndexOfMaxWeight);
        _result.setMaxWeight(_tmpMaxWeight);
        final double _tmpMaxValue;
        _tmpMaxValue = _cursor.getDouble(_cursorIndexOfMaxValue);
        _result.setMaxValue(_tmpMaxValue);
        final boolean _tmpIsDelete;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        // A nonzero stored flag means true; for example, 1 reads as true.
        _tmpIsDelete = _tmp != 0;
        _result.setDelete(_tmpIsDelete);
        final boolean _tmpIsHidden;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsHidden);
        _tmpIsHidden = _tmp_1 != 0;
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
      // Runs on both success and failure, so the cursor is closed and the pooled statement
      // released.
      _cursor.close();
      _statement.release();
    }
  }
}
