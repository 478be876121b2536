package com.wellator.transport.database.dao;

import android.database.Cursor;

import androidx.room.b_2;
import androidx.room.c_2;
import androidx.room.j_2;
import androidx.room.m;

import b.p.a.f_2;

import com.wellator.transport.database.model.FMCurrency;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public final class CurrencyDaoImpl implements CurrencyDao {
  private final j_2 database;

  private final c_2<FMCurrency> insertionAdapter;

  public CurrencyDaoImpl(j_2 database) {
    this.database = database;
    this.insertionAdapter = new c_2<FMCurrency>(database) {
      @Override
      public String d() {
        return "INSERT OR REPLACE INTO `FMCurrency` (`fullName`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void g(f_2 stmt, FMCurrency value) {
        if (value.getFullName() == null) {
          stmt.J(1);
        } else {
          stmt.z(1, value.getFullName());
        }
        final int _tmp;
        _tmp = value.isDelete() ? 1 : 0;
        stmt.i0(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isHidden() ? 1 : 0;
        stmt.i0(3, _tmp_1);
        stmt.i0(4, value.getReplicator());
        if (value.getGuid() == null) {
          stmt.J(5);
        } else {
          stmt.z(5, value.getGuid());
        }
        if (value.getName() == null) {
          stmt.J(6);
        } else {
          stmt.z(6, value.getName());
        }
        if (value.getNameIC() == null) {
          stmt.J(7);
        } else {
          stmt.z(7, value.getNameIC());
        }
      }
    };
    new b_2<FMCurrency>(database) {
      @Override
      public String d() {
        return "DELETE FROM `FMCurrency` WHERE `guid` = ?";
      }

      @Override
      public void g(f_2 stmt, FMCurrency value) {
        if (value.getGuid() == null) {
          stmt.J(1);
        } else {
          stmt.z(1, value.getGuid());
        }
      }
    };
    new b_2<FMCurrency>(database) {
      @Override
      public String d() {
        return "UPDATE OR ABORT `FMCurrency` SET `fullName` = ?,`isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
      }

      @Override
      public void g(f_2 stmt, FMCurrency value) {
        if (value.getFullName() == null) {
          stmt.J(1);
        } else {
          stmt.z(1, value.getFullName());
        }
        final int _tmp;
        _tmp = value.isDelete() ? 1 : 0;
        stmt.i0(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isHidden() ? 1 : 0;
        stmt.i0(3, _tmp_1);
        stmt.i0(4, value.getReplicator());
        if (value.getGuid() == null) {
          stmt.J(5);
        } else {
          stmt.z(5, value.getGuid());
        }
        if (value.getName() == null) {
          stmt.J(6);
        } else {
          stmt.z(6, value.getName());
        }
        if (value.getNameIC() == null) {
          stmt.J(7);
        } else {
          stmt.z(7, value.getNameIC());
        }
        if (value.getGuid() == null) {
          stmt.J(8);
        } else {
          stmt.z(8, value.getGuid());
        }
      }
    };
  }

  @Override
  public FMCurrency findByGuid(String guid) {
    final String _sql = "Select * from FMCurrency where guid = ?";
    final m _statement = m.p(_sql, 1);
    if (guid == null) {
      _statement.J(1);
    } else {
      _statement.z(1, guid);
    }
    database.b();
    final Cursor _cursor = androidx.room.u.c_2.b(database, _statement, false, null);
    try {
      final int _cursorIndexOfFullName = androidx.room.u.b_2.c(_cursor, "fullName");
      final int _cursorIndexOfDelete = androidx.room.u.b_2.c(_cursor, "isDeleted");
      final int _cursorIndexOfHidden = androidx.room.u.b_2.c(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = androidx.room.u.b_2.c(_cursor, "replicator");
      final int _cursorIndexOfGuid = androidx.room.u.b_2.c(_cursor, "guid");
      final int _cursorIndexOfName = androidx.room.u.b_2.c(_cursor, "name");
      final int _cursorIndexOfNameIC = androidx.room.u.b_2.c(_cursor, "name_ic");
      final FMCurrency _result;
      if(_cursor.moveToFirst()) {
        _result = new FMCurrency();
        _result.setFullName(_cursor.getString(_cursorIndexOfFullName));
        final boolean _tmpDelete;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDelete);
        _tmpDelete = _tmp != 0;
        _result.setDelete(_tmpDelete);
        final boolean _tmpHidden;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHidden);
        _tmpHidden = _tmp_1 != 0;
        _result.setHidden(_tmpHidden);
        _result.setReplicator(_cursor.getLong(_cursorIndexOfReplicator));
        _result.setGuid(_cursor.getString(_cursorIndexOfGuid));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setNameIC(_cursor.getString(_cursorIndexOfNameIC));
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
  public void insertAll(ArrayList<FMCurrency> currencies) {
    database.b();
    database.c();
    try {
      insertionAdapter.h(currencies);
      database.t();
    } finally {
      database.g();
    }
  }
}
