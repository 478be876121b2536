package com.wellator.transport.database.dao;

import android.database.Cursor;

import androidx.room.j_2;
import androidx.room.m;
import androidx.room.u.b_2;
import androidx.room.u.c_2;

import b.p.a.f_2;

import com.wellator.transport.database.model.FMRequestType;

import java.util.ArrayList;
import java.util.List;

public final class RequestTypeDaoImpl implements RequestTypeDao {
  private final j_2 __db;

  private final androidx.room.c_2<FMRequestType> __insertionAdapterOfFMRequestType;

  public RequestTypeDaoImpl(j_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfFMRequestType = new androidx.room.c_2<FMRequestType>(__db) {
      @Override
      public String d() {
        return "INSERT OR REPLACE INTO `FMRequestType` (`color`,`code`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(f_2 statement, FMRequestType value) {
        statement.i0(1, value.getColor());
        statement.i0(2, value.getCode());
        final int _tmp;
        _tmp = value.isDelete() ? 1 : 0;
        statement.i0(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isHidden() ? 1 : 0;
        statement.i0(4, _tmp_1);
        statement.i0(5, value.getReplicator());
        if (value.getGuid() == null) {
          statement.J(6);
        } else {
          statement.z(6, value.getGuid());
        }
        if (value.getName() == null) {
          statement.J(7);
        } else {
          statement.z(7, value.getName());
        }
        if (value.getNameIC() == null) {
          statement.J(8);
        } else {
          statement.z(8, value.getNameIC());
        }
      }
    };
    // The deletion and update adapters are built but not kept.
    new androidx.room.b_2<FMRequestType>(__db) {
      @Override
      public String d() {
        return "DELETE FROM `FMRequestType` WHERE `guid` = ?";
      }

      @Override
      public void g(f_2 statement, FMRequestType value) {
        if (value.getGuid() == null) {
          statement.J(1);
        } else {
          statement.z(1, value.getGuid());
        }
      }
    };
    new androidx.room.b_2<FMRequestType>(__db) {
      @Override
      public String d() {
        return "UPDATE OR ABORT `FMRequestType` SET `color` = ?,`code` = ?,`isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
      }

      @Override
      public void g(f_2 statement, FMRequestType value) {
        statement.i0(1, value.getColor());
        statement.i0(2, value.getCode());
        final int _tmp;
        _tmp = value.isDelete() ? 1 : 0;
        statement.i0(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isHidden() ? 1 : 0;
        statement.i0(4, _tmp_1);
        statement.i0(5, value.getReplicator());
        if (value.getGuid() == null) {
          statement.J(6);
        } else {
          statement.z(6, value.getGuid());
        }
        if (value.getName() == null) {
          statement.J(7);
        } else {
          statement.z(7, value.getName());
        }
        if (value.getNameIC() == null) {
          statement.J(8);
        } else {
          statement.z(8, value.getNameIC());
        }
        if (value.getGuid() == null) {
          statement.J(9);
        } else {
          statement.z(9, value.getGuid());
        }
      }
    };
  }

  @Override
  public void insertAll(ArrayList<FMRequestType> insertData) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfFMRequestType.h(insertData);
      __db.t();
    } finally {
      __db.g();
    }
  }

  @Override
  public FMRequestType findByGuid(String g) {
    final String _sql = "Select * from FMRequestType where guid = ?";
    final m _statement = m.p(_sql, 1);
    int _argIndex = 1;
    if (g == null) {
      _statement.J(_argIndex);
    } else {
      _statement.z(_argIndex, g);
    }
    __db.b();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfColor = b_2.c(_cursor, "color");
      final int _cursorIndexOfCode = b_2.c(_cursor, "code");
      final int _cursorIndexOfIsDeleted = b_2.c(_cursor, "isDeleted");
      final int _cursorIndexOfIsHidden = b_2.c(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = b_2.c(_cursor, "replicator");
      final int _cursorIndexOfGuid = b_2.c(_cursor, "guid");
      final int _cursorIndexOfName = b_2.c(_cursor, "name");
      final int _cursorIndexOfNameIC = b_2.c(_cursor, "name_ic");
      final FMRequestType _result;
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
      _statement.s0();
    }
  }

  @Override
  public String getNameByCode(int code) {
    final String _sql = "Select guid from FMRequestType where code = ?";
    final m _statement = m.p(_sql, 1);
    int _argIndex = 1;
    _statement.i0(_argIndex, code);
    __db.b();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.s0();
    }
  }

  @Override
  public List<FMRequestType> getAll() {
    final String _sql = "Select * from FMRequestType where not isHidden and not isDeleted order by code";
    final m _statement = m.p(_sql, 0);
    __db.b();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfColor = b_2.c(_cursor, "color");
      final int _cursorIndexOfCode = b_2.c(_cursor, "code");
      final int _cursorIndexOfIsDeleted = b_2.c(_cursor, "isDeleted");
      final int _cursorIndexOfIsHidden = b_2.c(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = b_2.c(_cursor, "replicator");
      final int _cursorIndexOfGuid = b_2.c(_cursor, "guid");
      final int _cursorIndexOfName = b_2.c(_cursor, "name");
      final int _cursorIndexOfNameIC = b_2.c(_cursor, "name_ic");
      final List<FMRequestType> _result = new ArrayList<FMRequestType>(_cursor.getCount());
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
      _cursor.close();
      _statement.s0();
    }
  }
}
