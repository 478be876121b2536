package com.wellator.transport.database.dao;

import android.database.Cursor;

import androidx.room.j_2;
import androidx.room.m;
import androidx.room.u.b_2;
import androidx.room.u.c_2;

import b.p.a.f_2;

import com.wellator.transport.database.model.FMTypicalTransport;

import java.util.ArrayList;

public final class TypicalTransportDaoImpl implements TypicalTransportDao {
  private final j_2 __db;

  private final androidx.room.c_2<FMTypicalTransport> __insertionAdapterOfFMTypicalTransport;

  public TypicalTransportDaoImpl(j_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfFMTypicalTransport = new androidx.room.c_2<FMTypicalTransport>(__db) {
      @Override
      public String d() {
        return "INSERT OR REPLACE INTO `FMTypicalTransport` (`maxWeight`,`maxValue`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(f_2 statement, FMTypicalTransport value) {
        statement.L(1, value.getMaxWeight());
        statement.L(2, value.getMaxValue());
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
    new androidx.room.b_2<FMTypicalTransport>(__db) {
      @Override
      public String d() {
        return "DELETE FROM `FMTypicalTransport` WHERE `guid` = ?";
      }

      @Override
      public void g(f_2 statement, FMTypicalTransport value) {
        if (value.getGuid() == null) {
          statement.J(1);
        } else {
          statement.z(1, value.getGuid());
        }
      }
    };
    new androidx.room.b_2<FMTypicalTransport>(__db) {
      @Override
      public String d() {
        return "UPDATE OR ABORT `FMTypicalTransport` SET `maxWeight` = ?,`maxValue` = ?,`isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
      }

      @Override
      public void g(f_2 statement, FMTypicalTransport value) {
        statement.L(1, value.getMaxWeight());
        statement.L(2, value.getMaxValue());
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
  public void insertAll(ArrayList<FMTypicalTransport> insertData) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfFMTypicalTransport.h(insertData);
      __db.t();
    } finally {
      __db.g();
    }
  }

  @Override
  public FMTypicalTransport findByGuid(String g) {
    final String _sql = "Select * from FMTypicalTransport where guid = ?";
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
      final int _cursorIndexOfMaxWeight = b_2.c(_cursor, "maxWeight");
      final int _cursorIndexOfMaxValue = b_2.c(_cursor, "maxValue");
      final int _cursorIndexOfIsDeleted = b_2.c(_cursor, "isDeleted");
      final int _cursorIndexOfIsHidden = b_2.c(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = b_2.c(_cursor, "replicator");
      final int _cursorIndexOfGuid = b_2.c(_cursor, "guid");
      final int _cursorIndexOfName = b_2.c(_cursor, "name");
      final int _cursorIndexOfNameIC = b_2.c(_cursor, "name_ic");
      final FMTypicalTransport _result;
      if (_cursor.moveToFirst()) {
        _result = new com.wellator.transport.database.model.FMTypicalTransport();
        final double _tmpMaxWeight;
        _tmpMaxWeight = _cursor.getDouble(_cursorIndexOfMaxWeight);
        _result.setMaxWeight(_tmpMaxWeight);
        final double _tmpMaxValue;
        _tmpMaxValue = _cursor.getDouble(_cursorIndexOfMaxValue);
        _result.setMaxValue(_tmpMaxValue);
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
}
