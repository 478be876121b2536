/*
 * Implements FMTransportTypeDao on a Room database. getAll runs a SELECT, copies each cursor row
 * column by column into a new FMTransportType and returns them as an array. insertAll writes a
 * list inside one transaction through the insertion adapter built in the constructor. Boolean
 * flags travel as 1/0 integers in both directions, and null strings become SQL NULL on write. Both
 * methods call assertNotSuspendingTransaction first, so Room rejects them on a thread that is
 * inside a suspending transaction.
 */
package com.wellator.transport.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.wellator.transport.database.model.FMTransportType;

import java.util.ArrayList;

public final class TransportTypeDaoImpl implements FMTransportTypeDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insertAll for every batch; each FMTransportType
   * becomes one INSERT OR REPLACE row.
   */
  private final EntityInsertionAdapter<FMTransportType> __insertionAdapterOfFMTransportType;

  public TransportTypeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFMTransportType = new EntityInsertionAdapter<FMTransportType>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts with an existing unique key replace the stored row
        // instead of failing. The column order here fixes bind indexes 1 to 6 below.
        return "INSERT OR REPLACE INTO `FMTransportType` (`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind( SupportSQLiteStatement stmt, FMTransportType value) {
        // SQLite has no boolean type, so each flag is stored as 1 or 0; getAll turns it back into
        // a boolean with != 0.
        stmt.bindLong(1, value.isDelete() ? 1 : 0);
        stmt.bindLong(2, value.isHidden() ? 1 : 0);
        stmt.bindLong(3, value.getReplicator());
        // A null string goes through bindNull, so a null field is written as SQL NULL instead of
        // being handed to bindString.
        if (value.getGuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getNameIC() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNameIC());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<FMTransportType>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FMTransportType` WHERE `guid` = ?";
      }

      @Override
      public void bind( SupportSQLiteStatement stmt, FMTransportType value) {
        if (value.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGuid());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<FMTransportType>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `FMTransportType` SET `isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
      }

      @Override
      public void bind( SupportSQLiteStatement stmt, FMTransportType value) {
        stmt.bindLong(1, value.isDelete() ? 1 : 0);
        stmt.bindLong(2, value.isHidden() ? 1 : 0);
        stmt.bindLong(3, value.getReplicator());
        if (value.getGuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getNameIC() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNameIC());
        }
        if (value.getGuid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGuid());
        }
      }
    };
  }

  @Override
  public FMTransportType[] getAll() {
    // Only rows whose isHidden and isDeleted are both 0 come back; a nonzero or NULL flag leaves
    // the row out.
    final String _sql = "Select * from FMTransportType where not isHidden and not isDeleted";
    // Zero arguments because the SQL has no placeholders. The acquired statement comes from a
    // pool, so the finally block must release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name once, before the loop; a missing column throws
      // IllegalArgumentException instead of reading the wrong column.
      final int _cursorIndexOfIsDelete = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsHidden = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");
      final int _cursorIndexOfGuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameIC = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");
      // The array is sized from the row count up front, so each moveToNext fills the next slot and
      // _index ends equal to the length. An empty result gives a zero-length array, never null.
      final FMTransportType[] _result = new FMTransportType[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final FMTransportType _item;
        _item = new FMTransportType();
        final boolean _tmpIsDelete;
        final int _tmp;
        // Any nonzero value reads as true, which matches the 1/0 written by the insertion adapter.
        _tmp = _cursor.getInt(_cursorIndexOfIsDelete);
        _tmpIsDelete = _tmp != 0;
        _item.setDelete(_tmpIsDelete);
        final boolean _tmpIsHidden;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsHidden);
        _tmpIsHidden = _tmp_1 != 0;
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
      // Runs even if a column lookup throws, so the cursor is always closed and the statement
      // returned to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(ArrayList<FMTransportType> array) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list. If insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back every row, so a list of three whose third row fails leaves
    // none of them stored.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFMTransportType.insert(array);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
