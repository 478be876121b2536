/*
 * Writes settings rows and looks them up by their setting key, while updates find a row by guid.
 * The constructor prepares an insert-or-replace adapter and an update adapter. insert, insertAll
 * and update each wrap one adapter call in a transaction that commits only when the call returns
 * normally. getSettings reads the first row for a key into a new FMSettings, returns null when
 * none exists, and frees its cursor and pooled query in a finally block.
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

import com.wellator.transport.database.model.FMSettings;

import java.util.ArrayList;

public final class FMSettingsDao implements SettingsDao {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<FMSettings> __updateAdapterOfFMSettings;

  private final EntityInsertionAdapter<FMSettings> __insertionAdapterOfFMSettings;

  public FMSettingsDao(final RoomDatabase __db) {
    this.__db = __db;
    // Values bind in the column order the INSERT lists, 1 to 10; adding a field means adding both
    // a column name and a bind at the matching index.
    this.__insertionAdapterOfFMSettings = new EntityInsertionAdapter<FMSettings>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FMSettings` (`dateTime`,`string`,`number`,`setting`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final FMSettings value) {
        if (value.getDateTime() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDateTime());
        }
        if (value.getString() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getString());
        }
        // number and replicator are primitive longs and are bound directly, with no null case.
        stmt.bindLong(3, value.getNumber());
        if (value.getSetting() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSetting());
        }
        final int _tmp;
        // The object's isDelete flag goes into the isDeleted column as 1 or 0; getSettings reads
        // it back through setDelete.
        _tmp = value.isDelete() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isHidden() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindLong(7, value.getReplicator());
        // guid is a string in this table, so it binds with bindString, unlike the numeric ids of
        // the interested-driver and unloading-point tables.
        if (value.getGuid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        if (value.getNameIC() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNameIC());
        }
      }
    };
    // Deletion adapter: constructed but never kept or used
    new EntityDeletionOrUpdateAdapter<FMSettings>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FMSettings` WHERE `guid` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final FMSettings value) {
        if (value.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGuid());
        }
      }
    };
    // The update writes every column, guid included, into the row whose guid matches; OR ABORT
    // stops the statement and raises an error on a constraint conflict.
    this.__updateAdapterOfFMSettings = new EntityDeletionOrUpdateAdapter<FMSettings>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `FMSettings` SET `dateTime` = ?,`string` = ?,`number` = ?,`setting` = ?,`isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final FMSettings value) {
        if (value.getDateTime() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDateTime());
        }
        if (value.getString() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getString());
        }
        stmt.bindLong(3, value.getNumber());
        if (value.getSetting() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSetting());
        }
        final int _tmp;
        _tmp = value.isDelete() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isHidden() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindLong(7, value.getReplicator());
        if (value.getGuid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        if (value.getNameIC() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNameIC());
        }
        // The 11th parameter is the WHERE key; a null guid matches no row, so the update changes
        // nothing.
        if (value.getGuid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGuid());
        }
      }
    };
  }

  /**
   * A row that clashes on a unique key is replaced, so inserting a setting again overwrites the
   * stored values instead of failing.
   */
  @Override
  public void insert(final FMSettings info) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      __insertionAdapterOfFMSettings.insert(info);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * The whole list is written in one transaction, so one failing row rolls back every row in it.
   */
  @Override
  public void insertAll(final ArrayList<FMSettings> fmSettings) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      __insertionAdapterOfFMSettings.insert(fmSettings);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * A setting whose guid matches no row is left unchanged and raises no error, because the update
   * simply affects zero rows.
   */
  @Override
  public void update(final FMSettings info) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      __updateAdapterOfFMSettings.handle(info);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Looks up by the setting column, not by guid; with a null key the condition setting = NULL
   * matches nothing and null is returned.
   */
  @Override
  public FMSettings getSettings(final String setting) {
    final String _sql = "Select * from FMSettings where setting = ?";
    // Pooled query with a single bind slot for the setting key.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (setting == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, setting);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved by name before any value is read; a renamed or missing
      // column throws here.
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfString = CursorUtil.getColumnIndexOrThrow(_cursor, "string");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "setting");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");
      final FMSettings _result;
      // Only the first matching row is mapped; the query has no ORDER BY, so if two rows share a
      // setting key, SQLite decides which one comes first.
      if (_cursor.moveToFirst()) {
        _result = new FMSettings();
        final String _tmpDateTime;
        // getString gives null for SQL NULL, so nullable text columns come back as null.
        _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
        _result.setDateTime(_tmpDateTime);
        final String _tmpString;
        _tmpString = _cursor.getString(_cursorIndexOfString);
        _result.setString(_tmpString);
        final long _tmpNumber;
        // number and replicator are read with getLong into primitives, mirroring how they were
        // bound.
        _tmpNumber = _cursor.getLong(_cursorIndexOfNumber);
        _result.setNumber(_tmpNumber);
        final String _tmpSetting;
        _tmpSetting = _cursor.getString(_cursorIndexOfSetting);
        _result.setSetting(_tmpSetting);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        // The stored integer becomes true when it is nonzero, so 1 gives true and 0 gives false.
        _tmpIsDeleted = _tmp != 0;
        _result.setDelete(_tmpIsDeleted);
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
      // The cursor closes before the pooled query is released, both on a normal return and on an
      // exception.
      _cursor.close();
      _statement.release();
    }
  }
}
