package com.wellator.transport.database.dao;

import android.database.Cursor;

import androidx.room.b_2;
import androidx.room.c_2;
import androidx.room.j_2;
import androidx.room.m;

import b.p.a.f_2;

import com.wellator.transport.database.model.FMTransportType;

import java.util.ArrayList;

public final class TransportTypeDaoImpl implements FMTransportTypeDao {
  private final j_2 __db;

  private final c_2<FMTransportType> __insertionAdapterOfFMTransportType;

  public TransportTypeDaoImpl(j_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfFMTransportType = new c_2<FMTransportType>(__db) {
      @Override
      public String d() {
        return "INSERT OR REPLACE INTO `FMTransportType` (`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void g(f_2 stmt, FMTransportType value) {
        stmt.i0(1, value.isDelete() ? 1 : 0);
        stmt.i0(2, value.isHidden() ? 1 : 0);
        stmt.i0(3, value.getReplicator());
        if (value.getGuid() == null) {
          stmt.J(4);
        } else {
          stmt.z(4, value.getGuid());
        }
        if (value.getName() == null) {
          stmt.J(5);
        } else {
          stmt.z(5, value.getName());
        }
        if (value.getNameIC() == null) {
          stmt.J(6);
        } else {
          stmt.z(6, value.getNameIC());
        }
      }
    };
    new b_2<FMTransportType>(__db) {
      @Override
      public String d() {
        return "DELETE FROM `FMTransportType` WHERE `guid` = ?";
      }

      @Override
      public void g(f_2 stmt, FMTransportType value) {
        if (value.getGuid() == null) {
          stmt.J(1);
        } else {
          stmt.z(1, value.getGuid());
        }
      }
    };
    new b_2<FMTransportType>(__db) {
      @Override
      public String d() {
        return "UPDATE OR ABORT `FMTransportType` SET `isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
      }

      @Override
      public void g(f_2 stmt, FMTransportType value) {
        stmt.i0(1, value.isDelete() ? 1 : 0);
        stmt.i0(2, value.isHidden() ? 1 : 0);
        stmt.i0(3, value.getReplicator());
        if (value.getGuid() == null) {
          stmt.J(4);
        } else {
          stmt.z(4, value.getGuid());
        }
        if (value.getName() == null) {
          stmt.J(5);
        } else {
          stmt.z(5, value.getName());
        }
        if (value.getNameIC() == null) {
          stmt.J(6);
        } else {
          stmt.z(6, value.getNameIC());
        }
        if (value.getGuid() == null) {
          stmt.J(7);
        } else {
          stmt.z(7, value.getGuid());
        }
      }
    };
  }

  @Override
  public FMTransportType[] getAll() {
    final String _sql = "Select * from FMTransportType where not isHidden and not isDeleted";
    final m _statement = m.p(_sql, 0);
    __db.b();
    final Cursor _cursor = androidx.room.u.c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIsDelete = androidx.room.u.b_2.c(_cursor, "isDeleted");
      final int _cursorIndexOfIsHidden = androidx.room.u.b_2.c(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = androidx.room.u.b_2.c(_cursor, "replicator");
      final int _cursorIndexOfGuid = androidx.room.u.b_2.c(_cursor, "guid");
      final int _cursorIndexOfName = androidx.room.u.b_2.c(_cursor, "name");
      final int _cursorIndexOfNameIC = androidx.room.u.b_2.c(_cursor, "name_ic");
      final FMTransportType[] _result = new FMTransportType[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final FMTransportType _item;
        _item = new FMTransportType();
        final boolean _tmpIsDelete;
        final int _tmp;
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
      _cursor.close();
      _statement.s0();
    }
  }

  @Override
  public void insertAll(ArrayList<FMTransportType> array) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfFMTransportType.h(array);
      __db.t();
    } finally {
      __db.g();
    }
  }
}
