/*
 * Stores and reads request types through a Room database. Inserts go through one insertion adapter
 * built in the constructor and run in a single transaction per batch. findByGuid and getNameByCode
 * return the first matching row or null, and getAll lists the visible, undeleted types sorted by
 * code. Each reader acquires a pooled statement, binds its argument, then closes the cursor and
 * releases the statement in a finally block. Column order in the SQL strings and the bind indexes
 * must stay matched.
 */
package com.wellator.transport.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.wellator.transport.database.model.FMRequestType;

import java.util.ArrayList;
import java.util.List;

public final class RequestTypeDaoImpl implements RequestTypeDao {
  /**
   * Database used by every method and handed to each adapter.
   */
  private final RoomDatabase __db;

  /**
   * Reused by insertAll for every batch.
   */
  private final androidx.room.EntityInsertionAdapter<FMRequestType> __insertionAdapterOfFMRequestType;

  public RequestTypeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFMRequestType = new androidx.room.EntityInsertionAdapter<FMRequestType>(__db) {
      @Override
      public String createQuery() {
        // The eight placeholders are filled in this column order by bind below; an existing row
        // that clashes on a unique or primary key is replaced.
        return "INSERT OR REPLACE INTO `FMRequestType` (`color`,`code`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind( SupportSQLiteStatement statement, FMRequestType value) {
        // color and code are always bound as integers, so this path never writes NULL into them.
        statement.bindLong(1, value.getColor());
        statement.bindLong(2, value.getCode());
        final int _tmp;
        // Flags are written as 1 or 0, matching the nonzero test used when they are read back.
        _tmp = value.isDelete() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isHidden() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        statement.bindLong(5, value.getReplicator());
        // Each string column binds SQL NULL when its getter returns null.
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
    new androidx.room.EntityDeletionOrUpdateAdapter<FMRequestType>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FMRequestType` WHERE `guid` = ?";
      }

      @Override
      public void bind( SupportSQLiteStatement statement, FMRequestType value) {
        if (value.getGuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getGuid());
        }
      }
    };
    new androidx.room.EntityDeletionOrUpdateAdapter<FMRequestType>(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders: the eight columns to set, then the guid again for the WHERE clause.
        // ABORT undoes the statement on a constraint conflict.
        return "UPDATE OR ABORT `FMRequestType` SET `color` = ?,`code` = ?,`isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
      }

      @Override
      public void bind( SupportSQLiteStatement statement, FMRequestType value) {
        statement.bindLong(1, value.getColor());
        statement.bindLong(2, value.getCode());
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
  public void insertAll(ArrayList<FMRequestType> insertData) {
    // The batch runs in one transaction and commits only after every row is inserted. An exception
    // leaves setTransactionSuccessful uncalled, so endTransaction rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFMRequestType.insert(insertData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public FMRequestType findByGuid(String g) {
    final String _sql = "Select * from FMRequestType where guid = ?";
    // Acquired with one argument slot, which is filled at index 1 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null guid binds NULL, and guid = NULL matches no row in SQL, so the method then returns
    // null.
    if (g == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, g);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");
      final FMRequestType _result;
      // Only the first row is read. If several rows share the guid the rest are ignored, and with
      // none the result is null.
      if (_cursor.moveToFirst()) {
        _result = new com.wellator.transport.database.model.FMRequestType();
        final int _tmpColor;
        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        _result.setColor(_tmpColor);
        final int _tmpCode;
        _tmpCode = _cursor.getInt(_cursorIndexOfCode);
        _result.setCode(_tmpCode);
        final boolean _tmpIsDelete;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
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
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getNameByCode(int code) {
    // There is no ORDER BY, so if several types share a code, SQLite decides which name comes
    // back.
    final String _sql = "Select name from FMRequestType where code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, code);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is name, the only selected column. A stored NULL name also yields null, which
        // looks the same as no match.
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FMRequestType> getAll() {
    // Rows with either flag nonzero or NULL are excluded, and the rest come sorted by code
    // ascending; for example, codes 3, 1, 2 come back as 1, 2, 3.
    final String _sql = "Select * from FMRequestType where not isHidden and not isDeleted order by code";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");
      // Capacity is set from the row count; an empty result gives an empty list, never null.
      final List<FMRequestType> _result = new ArrayList<FMRequestType>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once.
      while(_cursor.moveToNext()) {
        final FMRequestType _item;
        _item = new com.wellator.transport.database.model.FMRequestType();
        final int _tmpColor;
        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        _item.setColor(_tmpColor);
        final int _tmpCode;
        _tmpCode = _cursor.getInt(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final boolean _tmpIsDelete;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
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
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs whether mapping succeeds or throws, so no cursor or pooled statement is leaked.
      _cursor.close();
      _statement.release();
    }
  }
}
