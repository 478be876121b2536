/*
 * Stores and reads FMLanguage rows in a Room database. Writes go through one INSERT OR REPLACE
 * adapter built in the constructor, and insertAll wraps them in a single transaction. Reads go
 * through findAll, which runs a fixed SELECT and rebuilds one FMLanguage for each cursor row,
 * looking columns up by name. Both directions encode booleans as 1 or 0 and keep the picture as
 * text in the pic column. The bind positions and the cursor column names must therefore stay
 * matched to the table's columns.
 */
package com.wellator.transport.database.dao;

import android.database.Cursor;

import com.wellator.transport.database.model.FMLanguage;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class LanguageDao implements FMLanguageDao {
  /**
   * The database used for transactions and queries, and the one the adapter compiles its statement
   * against. It is fixed at construction.
   */
  private final RoomDatabase __db;

  /**
   * A reusable insert statement. bind fills its nine placeholders from one FMLanguage at a time.
   */
  private final EntityInsertionAdapter<FMLanguage> __insertionAdapterOfFMLanguage;

  public LanguageDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFMLanguage = new EntityInsertionAdapter<FMLanguage>(__db) {
      @Override
      public String createQuery() {
        // The column list sets the bind order: shortName is 1 and name_ic is 9. On a conflict with
        // a unique or primary key, OR REPLACE overwrites the existing row instead of failing.
        return "INSERT OR REPLACE INTO `FMLanguage` (`shortName`,`fullName`,`pic`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FMLanguage value) {
        // Each nullable string binds SQL NULL explicitly because bindString rejects null.
        if (value.getShortName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getShortName());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFullName());
        }
        // getPictureBytes returns a String, so pic is bound as text, and findAll reads it back the
        // same way.
        if (value.getPictureBytes() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPictureBytes());
        }
        // Flags are stored as 1 or 0. The query in findAll depends on this encoding when it
        // filters with "not isHidden and not isDeleted".
        final int _tmp;
        _tmp = value.isDelete() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isHidden() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        // replicator is bound directly as a long, with no null branch.
        stmt.bindLong(6, value.getReplicator());
        if (value.getGuid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getNameIC() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNameIC());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<FMLanguage>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FMLanguage` WHERE `guid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FMLanguage value) {
        if (value.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGuid());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<FMLanguage>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `FMLanguage` SET `shortName` = ?,`fullName` = ?,`pic` = ?,`isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FMLanguage value) {
        if (value.getShortName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getShortName());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFullName());
        }
        if (value.getPictureBytes() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPictureBytes());
        }
        final int _tmp;
        _tmp = value.isDelete() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isHidden() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.getReplicator());
        if (value.getGuid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getNameIC() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNameIC());
        }
        if (value.getGuid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGuid());
        }
      }
    };
  }

  /**
   * Returns the languages that are neither hidden nor deleted, as a new list. When nothing matches
   * it returns an empty list, never null.
   */
  @Override
  public List<FMLanguage> findAll() {
    // Because flags are stored as 1 or 0, a row is kept only when both are 0. For example,
    // isHidden 0 with isDeleted 0 is kept, while isHidden 0 with isDeleted 1 is dropped.
    final String _sql = "Select * from FMLanguage where not isHidden and not isDeleted";
    // Takes a pooled query object with zero bound arguments. The finally block must release it to
    // return it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory (false) and no cancellation signal is passed (null).
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once, before the loop. getColumnIndexOrThrow throws when a
      // name is absent, so renaming a column without updating these strings fails at read time.
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfPictureBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
      final int _cursorIndexOfDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");
      // Sized in advance to the row count. The loop adds exactly one item for each row.
      final List<FMLanguage> _result = new ArrayList<FMLanguage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FMLanguage _item;
        _item = new FMLanguage();
        final String _tmpShortName;
        _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
        _item.setShortName(_tmpShortName);
        final String _tmpFullName;
        _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        _item.setFullName(_tmpFullName);
        final String _tmpPictureBytes;
        // pic is read as a string, mirroring how bind stores it.
        _tmpPictureBytes = _cursor.getString(_cursorIndexOfPictureBytes);
        _item.setPictureBytes(_tmpPictureBytes);
        final boolean _tmpDelete;
        final int _tmp;
        // Any nonzero value reads as true, so a stored 1 becomes true and a stored 0 becomes
        // false.
        _tmp = _cursor.getInt(_cursorIndexOfDelete);
        _tmpDelete = _tmp != 0;
        _item.setDelete(_tmpDelete);
        final boolean _tmpHidden;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHidden);
        _tmpHidden = _tmp_1 != 0;
        _item.setHidden(_tmpHidden);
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
      // The cursor is closed and the statement released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Writes all items in one transaction. If any row throws, endTransaction rolls back the whole
   * batch because setTransactionSuccessful was never reached.
   */
  @Override
  public void insertAll(final ArrayList<FMLanguage> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFMLanguage.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
