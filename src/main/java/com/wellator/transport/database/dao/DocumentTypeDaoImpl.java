/*
 * Stores and reads document types through a Room database. The constructor builds a reusable
 * insertion adapter, insertAll writes a batch inside one transaction, and getVisible reads every
 * row with neither the hidden nor the deleted flag set. Booleans go into the table as 1 or 0 and
 * come back as true when nonzero. The seven columns are bound and read in one fixed order, which
 * the insert SQL and the adapter must keep in step.
 */
package com.wellator.transport.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.wellator.transport.database.model.FMDocumentType;

import java.util.ArrayList;

public final class DocumentTypeDaoImpl implements DocumentTypeDao {
  /**
   * Database that every query and transaction runs against; it is also handed to the adapters
   * built in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Kept for insertAll; each call binds every entity into this adapter's insert statement.
   */
  private final androidx.room.EntityInsertionAdapter<FMDocumentType> __insertionAdapterOfFMDocumentType;

  public DocumentTypeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFMDocumentType = new androidx.room.EntityInsertionAdapter<FMDocumentType>(__db) {
      @Override
      public String createQuery() {
        // On a clash with an existing row's unique or primary key, the old row is replaced rather
        // than the insert failing, so re-inserting the same records overwrites them.
        return "INSERT OR REPLACE INTO `FMDocumentType` (`documentType`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind( SupportSQLiteStatement statement, FMDocumentType value) {
        // Placeholder n takes the nth column in the list of the insert SQL; a null string binds as
        // SQL NULL.
        if (value.getDocumentType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getDocumentType());
        }
        final int _tmp;
        // isDelete is stored in the isDeleted column as 1 for true and 0 for false.
        _tmp = value.isDelete() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isHidden() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        statement.bindLong(4, value.getReplicator());
        if (value.getGuid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getGuid());
        }
        if (value.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getName());
        }
        if (value.getNameIC() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getNameIC());
        }
      }
    };
    // The deletion and update adapters are built but not kept.
    new androidx.room.EntityDeletionOrUpdateAdapter<FMDocumentType>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FMDocumentType` WHERE `guid` = ?";
      }

      @Override
      public void bind( SupportSQLiteStatement statement, FMDocumentType value) {
        if (value.getGuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getGuid());
        }
      }
    };
    new androidx.room.EntityDeletionOrUpdateAdapter<FMDocumentType>(__db) {
      @Override
      public String createQuery() {
        // ABORT undoes the statement on a constraint conflict; the guid fills both the new value
        // at 5 and the WHERE match at 8.
        return "UPDATE OR ABORT `FMDocumentType` SET `documentType` = ?,`isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
      }

      @Override
      public void bind( SupportSQLiteStatement statement, FMDocumentType value) {
        if (value.getDocumentType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getDocumentType());
        }
        final int _tmp;
        _tmp = value.isDelete() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isHidden() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        statement.bindLong(4, value.getReplicator());
        if (value.getGuid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getGuid());
        }
        if (value.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getName());
        }
        if (value.getNameIC() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getNameIC());
        }
        if (value.getGuid() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getGuid());
        }
      }
    };
  }

  @Override
  public void insertAll(ArrayList<FMDocumentType> insertData) {
    // Room refuses to run this while a suspending transaction is held on the thread. The whole
    // batch then commits together, or, if any insert throws, endTransaction rolls it all back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFMDocumentType.insert(insertData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public FMDocumentType[] getVisible() {
    // A row with either flag stored as nonzero is left out; NOT of a NULL flag is NULL, so such
    // rows are left out too.
    final String _sql = "Select * from FMDocumentType where not isHidden and not isDeleted";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop; a missing column throws
      // IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "documentType");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");
      // The array is sized from the row count, so every slot is filled; with no rows an empty
      // array is returned, not null.
      final FMDocumentType[] _result = new FMDocumentType[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final FMDocumentType _item;
        _item = new com.wellator.transport.database.model.FMDocumentType();
        final String _tmpDocumentType;
        _tmpDocumentType = _cursor.getString(_cursorIndexOfDocumentType);
        _item.setDocumentType(_tmpDocumentType);
        final boolean _tmpIsDelete;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Any nonzero stored value reads as true; for example, 1 becomes true and 0 becomes false.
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
        _index += 1;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released back to its pool even if a read throws.
      _cursor.close();
      _statement.release();
    }
  }
}
