/*
 * Writes and reads rows of the Room table FMNds. insertAll binds each FMNds to eight parameters
 * through a reusable insertion adapter inside one transaction. getAll runs a full-table select and
 * rebuilds each FMNds field by field from the cursor, turning stored integers back into booleans.
 * The column names written match the names read back, so a record round-trips through the two
 * methods.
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

import com.wellator.transport.database.model.FMNds;

import java.util.ArrayList;
import java.util.List;

public final class NdsDaoImpl implements NdsDao {
  /**
   * Used by both methods, for the insert transaction and for the select.
   */
  private final RoomDatabase database;

  private final EntityInsertionAdapter<FMNds> insertionAdapter;

  public NdsDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<FMNds>(database) {
      @Override
      public String createQuery() {
        // Parameter indexes follow this column list: ndsCode 1, ndsName 2, isDeleted 3, isHidden
        // 4, replicator 5, guid 6, name 7 and name_ic 8. A clash on a stored key replaces the old
        // row.
        return "INSERT OR REPLACE INTO `FMNds` (`ndsCode`,`ndsName`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FMNds value) {
        if (value.getNdsCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNdsCode());
        }
        if (value.getNdsName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNdsName());
        }
        final int _tmp;
        // Booleans are written as 1 or 0, and getAll reads any non-zero value back as true.
        _tmp = value.isDelete() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isHidden() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        // replicator is bound as a plain long, with no null check.
        stmt.bindLong(5, value.getReplicator());
        if (value.getGuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getNameIC() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNameIC());
        }
      }
    };
    // Not stored: no method here deletes or updates
    new EntityDeletionOrUpdateAdapter<FMNds>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FMNds` WHERE `guid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FMNds value) {
        if (value.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGuid());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<FMNds>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `FMNds` SET `ndsCode` = ?,`ndsName` = ?,`isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FMNds value) {
        if (value.getNdsCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNdsCode());
        }
        if (value.getNdsName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNdsName());
        }
        final int _tmp;
        _tmp = value.isDelete() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isHidden() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        stmt.bindLong(5, value.getReplicator());
        if (value.getGuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getNameIC() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNameIC());
        }
        if (value.getGuid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGuid());
        }
      }
    };
  }

  @Override
  public void insertAll(ArrayList<FMNds> user) {
    // Checks that this blocking call is not running inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // One transaction covers the whole batch. A failing row leaves setTransactionSuccessful
      // unreached, and the batch is rolled back.
      insertionAdapter.insert(user);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<FMNds> getAll() {
    final String _sql = "select * from FMNds";
    // Takes a pooled query object with zero arguments. It must be released after the cursor
    // closes, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means there is no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop. A missing column throws here
      // rather than in the middle of reading.
      final int _cursorIndexOfNdsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ndsCode");
      final int _cursorIndexOfNdsName = CursorUtil.getColumnIndexOrThrow(_cursor, "ndsName");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");
      // Sized to the row count up front. An empty table yields an empty list, not null.
      final List<FMNds> _result = new ArrayList<FMNds>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FMNds _item;
        // Each row gets a fresh FMNds filled through its setters.
        _item = new FMNds();
        final String _tmpNdsCode;
        // String columns test isNull first, so a stored NULL stays null in the model.
        if (_cursor.isNull(_cursorIndexOfNdsCode)) {
          _tmpNdsCode = null;
        } else {
          _tmpNdsCode = _cursor.getString(_cursorIndexOfNdsCode);
        }
        _item.setNdsCode(_tmpNdsCode);
        final String _tmpNdsName;
        if (_cursor.isNull(_cursorIndexOfNdsName)) {
          _tmpNdsName = null;
        } else {
          _tmpNdsName = _cursor.getString(_cursorIndexOfNdsName);
        }
        _item.setNdsName(_tmpNdsName);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Any non-zero integer maps to true: a stored 1 gives true and a stored 0 gives false.
        _tmpIsDeleted = _tmp != 0;
        _item.setDelete(_tmpIsDeleted);
        final boolean _tmpIsHidden;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsHidden);
        _tmpIsHidden = _tmp_1 != 0;
        _item.setHidden(_tmpIsHidden);
        final long _tmpReplicator;
        _tmpReplicator = _cursor.getLong(_cursorIndexOfReplicator);
        _item.setReplicator(_tmpReplicator);
        final String _tmpGuid;
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        _item.setGuid(_tmpGuid);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpNameIC;
        if (_cursor.isNull(_cursorIndexOfNameIC)) {
          _tmpNameIC = null;
        } else {
          _tmpNameIC = _cursor.getString(_cursorIndexOfNameIC);
        }
        _item.setNameIC(_tmpNameIC);
        _result.add(_item);
      }
      // The select has no ORDER BY, so rows arrive in whatever order SQLite returns them.
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement in finally frees both even when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
