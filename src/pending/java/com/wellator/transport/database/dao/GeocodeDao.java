package com.wellator.transport.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.u.b_2;
import androidx.room.u.c_2;
import androidx.room.u.e_2;

import com.wellator.transport.database.model.FMGeocode;

import b.p.a.f_2;

@SuppressWarnings("ALL")
public final class GeocodeDao implements FMGeocodeDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<FMGeocode> insertionAdapter;

  public GeocodeDao(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<FMGeocode>(database) {
      @Override
      public String d() {
        return "INSERT OR REPLACE INTO `FMGeocode` (`guid`,`lat`,`lng`,`place`) VALUES (?,?,?,?)";
      }

      @Override
      public void g(final f_2 stmt, final FMGeocode value) {
        if (value.getGuid() == null) {
          stmt.J(1);
        } else {
          stmt.i0(1, value.getGuid());
        }
        stmt.L(2, value.getLat());
        stmt.L(3, value.getLng());
        if (value.getPlace() == null) {
          stmt.J(4);
        } else {
          stmt.z(4, value.getPlace());
        }
      }
    };
  }

  @Override
  public void insert(FMGeocode code) {
    this.database.b();
    this.database.c();
    try {
      this.insertionAdapter.i(code);
      this.database.t();
    } finally {
      this.database.g();
    }
  }

  @Override
  public FMGeocode[] getByIds(String[] ids) {
    final StringBuilder _stringBuilder = e_2.b();
    _stringBuilder.append("Select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" from FMGeocode where place in (");
    final int _inputSize = ids.length;
    e_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.p(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.J(_argIndex);
      } else {
        _statement.z(_argIndex, _item);
      }
      _argIndex ++;
    }
    this.database.b();
    final Cursor _cursor_1 = c_2.b(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfGuid = b_2.c(_cursor_1, "guid");
      final int _cursorIndexOfLat = b_2.c(_cursor_1, "lat");
      final int _cursorIndexOfLng = b_2.c(_cursor_1, "lng");
      final int _cursorIndexOfPlace = b_2.c(_cursor_1, "place");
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
        _item_1 = new FMGeocode(_tmpLat,_tmpLng,_tmpPlace);
        final Long _tmpGuid;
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
      _statement.s0();
    }
  }
}
