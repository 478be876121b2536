/*
 * Writes danger-class records to the FMDangerClass table and reads the visible ones back as an
 * array. insertAll stores a batch through the insertion adapter inside a single transaction.
 * getAll maps each row that is neither hidden nor deleted into an FMDangerClass with one query and
 * no explicit transaction. The boolean flags are stored as 1 or 0 and read back with any nonzero
 * value meaning true.
 */
package com.wellator.transport.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.wellator.transport.database.model.FMDangerClass;

import java.util.ArrayList;

public final class DangerClassDaoImpl implements DangerClassDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<FMDangerClass> insertionAdapter;

  public DangerClassDaoImpl(RoomDatabase database) {
    this.database = database;
    // INSERT OR REPLACE means a row that collides on a primary or unique key replaces the stored
    // one. Bind positions 1 to 11 must follow the column order written in createQuery.
    this.insertionAdapter = new EntityInsertionAdapter<FMDangerClass>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FMDangerClass` (`usage`,`description`,`classNumber`,`parentID`,`pic`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          FMDangerClass entity) {
        // Nullable strings are bound as SQL NULL through their own branch, because the statement's
        // bindString does not accept null.
        if (entity.getUsage() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getUsage());
        }
        if (entity.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getDescription());
        }
        if (entity.getClassNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getClassNumber());
        }
        if (entity.getParentID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getParentID());
        }
        // The picture value is bound as text here, and getAll reads it back with getString, so it
        // makes the round trip as a string.
        if (entity.getPictureBytes() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getPictureBytes());
        }
        // Flags are stored as 1 or 0, and getAll reads any nonzero value back as true.
        stmt.bindLong(6, entity.isDelete() ? 1L : 0L);
        stmt.bindLong(7, entity.isHidden() ? 1L : 0L);
        stmt.bindLong(8, entity.getReplicator());
        if (entity.getGuid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getGuid());
        }
        if (entity.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getName());
        }
        if (entity.getNameIC() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getNameIC());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<FMDangerClass>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FMDangerClass` WHERE `guid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          FMDangerClass entity) {
        if (entity.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getGuid());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<FMDangerClass>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `FMDangerClass` SET `usage` = ?,`description` = ?,`classNumber` = ?,`parentID` = ?,`pic` = ?,`isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          FMDangerClass entity) {
        if (entity.getUsage() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getUsage());
        }
        if (entity.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getDescription());
        }
        if (entity.getClassNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getClassNumber());
        }
        if (entity.getParentID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getParentID());
        }
        if (entity.getPictureBytes() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getPictureBytes());
        }
        stmt.bindLong(6, entity.isDelete() ? 1L : 0L);
        stmt.bindLong(7, entity.isHidden() ? 1L : 0L);
        stmt.bindLong(8, entity.getReplicator());
        if (entity.getGuid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getGuid());
        }
        if (entity.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getName());
        }
        if (entity.getNameIC() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getNameIC());
        }
        if (entity.getGuid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getGuid());
        }
      }
    };
  }

  @Override
  public FMDangerClass[] getAll() {
    // Keeps only rows whose isHidden and isDeleted flags are both false. A row with a NULL flag is
    // also excluded, because NOT NULL is NULL in SQL.
    final String _sql = "Select * from FMDangerClass where not isHidden and not isDeleted";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast if this method is called from inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    // One SELECT reads a single consistent state of the table, so this read needs no explicit
    // transaction, unlike the two-query read of appeal classes.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Every column is required: if the result lacks any of these names, this lookup throws
      // before any row is read.
      final int _cursorIndexOfUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "usage");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfClassNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "classNumber");
      final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
      final int _cursorIndexOfPictureBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");
      // Sized to the row count, and each row fills the next slot in cursor order. An empty result
      // gives an empty array, not null.
      final FMDangerClass[] _result = new FMDangerClass[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final FMDangerClass _item;
        _item = new FMDangerClass();
        final String _tmpUsage;
        _tmpUsage = _cursor.getString(_cursorIndexOfUsage);
        _item.setUsage(_tmpUsage);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpClassNumber;
        _tmpClassNumber = _cursor.getString(_cursorIndexOfClassNumber);
        _item.setClassNumber(_tmpClassNumber);
        final String _tmpParentID;
        _tmpParentID = _cursor.getString(_cursorIndexOfParentID);
        _item.setParentID(_tmpParentID);
        final String _tmpPictureBytes;
        _tmpPictureBytes = _cursor.getString(_cursorIndexOfPictureBytes);
        _item.setPictureBytes(_tmpPictureBytes);
        final boolean _tmpIsDelete;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDelete);
        // Turns the stored integer back into a boolean, with any nonzero value meaning true.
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
      // The cursor is closed and the pooled query released in finally, so an exception while
      // mapping a row frees both.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(final ArrayList<FMDangerClass> items) {
    // The whole batch is written in one transaction. If any insert throws, nothing from the batch
    // is kept, and an empty list commits an empty transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
