/*
 * Stores single FMGeocode rows and reads them back in bulk, matched on their place text. insert
 * writes one object in its own transaction through an INSERT OR REPLACE adapter. getByIds builds
 * an IN query sized to its array and turns each row into a new FMGeocode.
 */
package com.wellator.transport.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.wellator.transport.database.model.FMGeocode;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("ALL")
public final class GeocodeDao implements FMGeocodeDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<FMGeocode> insertionAdapter;

  public GeocodeDao(final RoomDatabase database) {
    this.database = database;
    // Compiled against the database once and rebound for each insert; the four columns in
    // createQuery must match the bind indexes.
    this.insertionAdapter = new EntityInsertionAdapter<FMGeocode>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FMGeocode` (`guid`,`lat`,`lng`,`place`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final FMGeocode value) {
        // guid is a boxed Long, so a null one is written as SQL NULL instead of failing on
        // unboxing.
        if (value.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getGuid());
        }
        // lat and lng are primitive doubles and always get a bound value.
        stmt.bindDouble(2, value.getLat());
        stmt.bindDouble(3, value.getLng());
        if (value.getPlace() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPlace());
        }
      }
    };
  }

  /**
   * Wraps a single insert in a transaction. If the adapter throws, the row is rolled back and the
   * exception passes to the caller.
   */
  @Override
  public void insert(FMGeocode code) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(code);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Returns every row whose place is one of ids, as an array whose length equals the number of
   * matching rows.
   */
  @Override
  public FMGeocode[] getByIds(String[] ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select ");
    _stringBuilder.append("*");
    // Matches on place, not guid. A null element or an empty array matches nothing, and a null
    // array throws at ids.length.
    _stringBuilder.append(" from FMGeocode where place in (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor_1 = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor_1, "guid");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor_1, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor_1, "lng");
      final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor_1, "place");
      // Sized from the row count, so each row fills exactly one slot, in cursor order.
      final FMGeocode[] _result = new FMGeocode[_cursor_1.getCount()];
      int _index = 0;
      while(_cursor_1.moveToNext()) {
        final FMGeocode _item_1;
        final double _tmpLat;
        _tmpLat = _cursor_1.getDouble(_cursorIndexOfLat);
        final double _tmpLng;
        _tmpLng = _cursor_1.getDouble(_cursorIndexOfLng);
        final String _tmpPlace;
        _tmpPlace = _cursor_1.getString(_cursorIndexOfPlace);
        // The constructor takes lat, lng and place; guid is set afterwards through its setter.
        _item_1 = new FMGeocode(_tmpLat,_tmpLng,_tmpPlace);
        final Long _tmpGuid;
        // isNull keeps a NULL guid as null instead of the 0 that getLong would return.
        if (_cursor_1.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor_1.getLong(_cursorIndexOfGuid);
        }
        _item_1.setGuid(_tmpGuid);
        _result[_index] = _item_1;
        _index ++;
      }
      return _result;
    } finally {
      _cursor_1.close();
      _statement.release();
    }
  }
}
