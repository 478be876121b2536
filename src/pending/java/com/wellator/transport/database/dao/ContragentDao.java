package com.wellator.transport.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.t.a_2;
import androidx.room.u.b_2;
import androidx.room.u.c_2;
import androidx.room.u.e_2;

import com.wellator.transport.database.model.FMContragent;

import java.util.ArrayList;
import java.util.List;

import b.p.a.f_2;

@SuppressWarnings("ALL")
public final class ContragentDao implements FMContragentDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<FMContragent> insertionAdapter;

  public ContragentDao(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<FMContragent>(database) {
      @Override
      public String d() {
        return "INSERT OR REPLACE INTO `FMContragent` (`isTest`,`bank`,`lawAddress`,`factAddress`,`mainContragentID`,`inn`,`kpp`,`ogrn`,`defaultContractID`,`defaultDriverID`,`defaultTransportID`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(final f_2 stmt, final FMContragent value) {
        stmt.i0(1, value.isTest() ? 1L : 0L);
        if (value.getBank() == null) {
          stmt.J(2);
        } else {
          stmt.z(2, value.getBank());
        }
        if (value.getLawAddress() == null) {
          stmt.J(3);
        } else {
          stmt.z(3, value.getLawAddress());
        }
        if (value.getFactAddress() == null) {
          stmt.J(4);
        } else {
          stmt.z(4, value.getFactAddress());
        }
        if (value.getMainContragentID() == null) {
          stmt.J(5);
        } else {
          stmt.z(5, value.getMainContragentID());
        }
        if (value.getInn() == null) {
          stmt.J(6);
        } else {
          stmt.z(6, value.getInn());
        }
        if (value.getKpp() == null) {
          stmt.J(7);
        } else {
          stmt.z(7, value.getKpp());
        }
        if (value.getOgrn() == null) {
          stmt.J(8);
        } else {
          stmt.z(8, value.getOgrn());
        }
        if (value.getDefaultContractID() == null) {
          stmt.J(9);
        } else {
          stmt.z(9, value.getDefaultContractID());
        }
        if (value.getDefaultDriverID() == null) {
          stmt.J(10);
        } else {
          stmt.z(10, value.getDefaultDriverID());
        }
        if (value.getDefaultTransportID() == null) {
          stmt.J(11);
        } else {
          stmt.z(11, value.getDefaultTransportID());
        }
        stmt.i0(12, value.isDelete() ? 1L : 0L);
        stmt.i0(13, value.isHidden() ? 1L : 0L);
        stmt.i0(14, value.getReplicator());
        if (value.getGuid() == null) {
          stmt.J(15);
        } else {
          stmt.z(15, value.getGuid());
        }
        if (value.getName() == null) {
          stmt.J(16);
        } else {
          stmt.z(16, value.getName());
        }
        if (value.getNameIC() == null) {
          stmt.J(17);
        } else {
          stmt.z(17, value.getNameIC());
        }
      }
    };
    // Delete and update adapters are built but never kept
    new EntityDeletionOrUpdateAdapter<FMContragent>(database) {
      @Override
      public String d() {
        return "DELETE FROM `FMContragent` WHERE `guid` = ?";
      }

      @Override
      public void g(final f_2 stmt, final FMContragent value) {
        if (value.getGuid() == null) {
          stmt.J(1);
        } else {
          stmt.z(1, value.getGuid());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<FMContragent>(database) {
      @Override
      public String d() {
        return "UPDATE OR ABORT `FMContragent` SET `isTest` = ?,`bank` = ?,`lawAddress` = ?,`factAddress` = ?,`mainContragentID` = ?,`inn` = ?,`kpp` = ?,`ogrn` = ?,`defaultContractID` = ?,`defaultDriverID` = ?,`defaultTransportID` = ?,`isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
      }

      @Override
      public void g(final f_2 stmt, final FMContragent value) {
        stmt.i0(1, value.isTest() ? 1L : 0L);
        if (value.getBank() == null) {
          stmt.J(2);
        } else {
          stmt.z(2, value.getBank());
        }
        if (value.getLawAddress() == null) {
          stmt.J(3);
        } else {
          stmt.z(3, value.getLawAddress());
        }
        if (value.getFactAddress() == null) {
          stmt.J(4);
        } else {
          stmt.z(4, value.getFactAddress());
        }
        if (value.getMainContragentID() == null) {
          stmt.J(5);
        } else {
          stmt.z(5, value.getMainContragentID());
        }
        if (value.getInn() == null) {
          stmt.J(6);
        } else {
          stmt.z(6, value.getInn());
        }
        if (value.getKpp() == null) {
          stmt.J(7);
        } else {
          stmt.z(7, value.getKpp());
        }
        if (value.getOgrn() == null) {
          stmt.J(8);
        } else {
          stmt.z(8, value.getOgrn());
        }
        if (value.getDefaultContractID() == null) {
          stmt.J(9);
        } else {
          stmt.z(9, value.getDefaultContractID());
        }
        if (value.getDefaultDriverID() == null) {
          stmt.J(10);
        } else {
          stmt.z(10, value.getDefaultDriverID());
        }
        if (value.getDefaultTransportID() == null) {
          stmt.J(11);
        } else {
          stmt.z(11, value.getDefaultTransportID());
        }
        stmt.i0(12, value.isDelete() ? 1L : 0L);
        stmt.i0(13, value.isHidden() ? 1L : 0L);
        stmt.i0(14, value.getReplicator());
        if (value.getGuid() == null) {
          stmt.J(15);
        } else {
          stmt.z(15, value.getGuid());
        }
        if (value.getName() == null) {
          stmt.J(16);
        } else {
          stmt.z(16, value.getName());
        }
        if (value.getNameIC() == null) {
          stmt.J(17);
        } else {
          stmt.z(17, value.getNameIC());
        }
        if (value.getGuid() == null) {
          stmt.J(18);
        } else {
          stmt.z(18, value.getGuid());
        }
      }
    };
  }

  @Override
  public FMContragent getByGuid(String id) {
    final String _sql = "Select * from FMContragent where guid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.p(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.J(_argIndex);
    } else {
      _statement.z(_argIndex, id);
    }
    this.database.b();
    final Cursor _cursor_1 = c_2.b(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfIsTest = b_2.c(_cursor_1, "isTest");
      final int _cursorIndexOfBank = b_2.c(_cursor_1, "bank");
      final int _cursorIndexOfLawAddress = b_2.c(_cursor_1, "lawAddress");
      final int _cursorIndexOfFactAddress = b_2.c(_cursor_1, "factAddress");
      final int _cursorIndexOfMainContragentID = b_2.c(_cursor_1, "mainContragentID");
      final int _cursorIndexOfInn = b_2.c(_cursor_1, "inn");
      final int _cursorIndexOfKpp = b_2.c(_cursor_1, "kpp");
      final int _cursorIndexOfOgrn = b_2.c(_cursor_1, "ogrn");
      final int _cursorIndexOfDefaultContractID = b_2.c(_cursor_1, "defaultContractID");
      final int _cursorIndexOfDefaultDriverID = b_2.c(_cursor_1, "defaultDriverID");
      final int _cursorIndexOfDefaultTransportID = b_2.c(_cursor_1, "defaultTransportID");
      final int _cursorIndexOfIsDelete = b_2.c(_cursor_1, "isDeleted");
      final int _cursorIndexOfIsHidden = b_2.c(_cursor_1, "isHidden");
      final int _cursorIndexOfReplicator = b_2.c(_cursor_1, "replicator");
      final int _cursorIndexOfGuid = b_2.c(_cursor_1, "guid");
      final int _cursorIndexOfName = b_2.c(_cursor_1, "name");
      final int _cursorIndexOfNameIC = b_2.c(_cursor_1, "name_ic");
      final FMContragent _result;
      if(_cursor_1.moveToFirst()) {
        _result = new FMContragent();
        final boolean _tmpIsTest;
        _tmpIsTest = _cursor_1.getInt(_cursorIndexOfIsTest) != 0;
        _result.setTest(_tmpIsTest);
        final String _tmpBank;
        _tmpBank = _cursor_1.getString(_cursorIndexOfBank);
        _result.setBank(_tmpBank);
        final String _tmpLawAddress;
        _tmpLawAddress = _cursor_1.getString(_cursorIndexOfLawAddress);
        _result.setLawAddress(_tmpLawAddress);
        final String _tmpFactAddress;
        _tmpFactAddress = _cursor_1.getString(_cursorIndexOfFactAddress);
        _result.setFactAddress(_tmpFactAddress);
        final String _tmpMainContragentID;
        _tmpMainContragentID = _cursor_1.getString(_cursorIndexOfMainContragentID);
        _result.setMainContragentID(_tmpMainContragentID);
        final String _tmpInn;
        _tmpInn = _cursor_1.getString(_cursorIndexOfInn);
        _result.setInn(_tmpInn);
        final String _tmpKpp;
        _tmpKpp = _cursor_1.getString(_cursorIndexOfKpp);
        _result.setKpp(_tmpKpp);
        final String _tmpOgrn;
        _tmpOgrn = _cursor_1.getString(_cursorIndexOfOgrn);
        _result.setOgrn(_tmpOgrn);
        final String _tmpDefaultContractID;
        _tmpDefaultContractID = _cursor_1.getString(_cursorIndexOfDefaultContractID);
        _result.setDefaultContractID(_tmpDefaultContractID);
        final String _tmpDefaultDriverID;
        _tmpDefaultDriverID = _cursor_1.getString(_cursorIndexOfDefaultDriverID);
        _result.setDefaultDriverID(_tmpDefaultDriverID);
        final String _tmpDefaultTransportID;
        _tmpDefaultTransportID = _cursor_1.getString(_cursorIndexOfDefaultTransportID);
        _result.setDefaultTransportID(_tmpDefaultTransportID);
        final boolean _tmpIsDelete;
        _tmpIsDelete = _cursor_1.getInt(_cursorIndexOfIsDelete) != 0;
        _result.setDelete(_tmpIsDelete);
        final boolean _tmpIsHidden;
        _tmpIsHidden = _cursor_1.getInt(_cursorIndexOfIsHidden) != 0;
        _result.setHidden(_tmpIsHidden);
        final long _tmpReplicator;
        _tmpReplicator = _cursor_1.getLong(_cursorIndexOfReplicator);
        _result.setReplicator(_tmpReplicator);
        final String _tmpGuid;
        _tmpGuid = _cursor_1.getString(_cursorIndexOfGuid);
        _result.setGuid(_tmpGuid);
        final String _tmpName;
        _tmpName = _cursor_1.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpNameIC;
        _tmpNameIC = _cursor_1.getString(_cursorIndexOfNameIC);
        _result.setNameIC(_tmpNameIC);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor_1.close();
      _statement.s0();
    }
  }

  @Override
  public void insertAll(ArrayList<FMContragent> in) {
    this.database.b();
    this.database.c();
    try {
      this.insertionAdapter.h(in);
      this.database.t();
    } finally {
      this.database.g();
    }
  }

  @Override
  public b.n.d_2.a_2<Integer, FMContragent> getAll(String[] not_ids) {
    final StringBuilder _stringBuilder = e_2.b();
    _stringBuilder.append("\n");
    _stringBuilder.append("        Select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" from FMContragent where not isHidden and not isDeleted and guid in (");
    final int _inputSize = not_ids.length;
    e_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.p(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : not_ids) {
      if (_item == null) {
        _statement.J(_argIndex);
      } else {
        _statement.z(_argIndex, _item);
      }
      _argIndex ++;
    }
    return new b.n.d_2.a_2<Integer, FMContragent>() {

      @Override
      public a_2<FMContragent> a() {
        return new a_2<FMContragent>(database, _statement, false, "FMContragent") {
          @Override
          protected List<FMContragent> m(Cursor cursor) {
            final int _cursorIndexOfIsTest = b_2.c(cursor, "isTest");
            final int _cursorIndexOfBank = b_2.c(cursor, "bank");
            final int _cursorIndexOfLawAddress = b_2.c(cursor, "lawAddress");
            final int _cursorIndexOfFactAddress = b_2.c(cursor, "factAddress");
            final int _cursorIndexOfMainContragentID = b_2.c(cursor, "mainContragentID");
            final int _cursorIndexOfInn = b_2.c(cursor, "inn");
            final int _cursorIndexOfKpp = b_2.c(cursor, "kpp");
            final int _cursorIndexOfOgrn = b_2.c(cursor, "ogrn");
            final int _cursorIndexOfDefaultContractID = b_2.c(cursor, "defaultContractID");
            final int _cursorIndexOfDefaultDriverID = b_2.c(cursor, "defaultDriverID");
            final int _cursorIndexOfDefaultTransportID = b_2.c(cursor, "defaultTransportID");
            final int _cursorIndexOfIsDelete = b_2.c(cursor, "isDeleted");
            final int _cursorIndexOfIsHidden = b_2.c(cursor, "isHidden");
            final int _cursorIndexOfReplicator = b_2.c(cursor, "replicator");
            final int _cursorIndexOfGuid = b_2.c(cursor, "guid");
            final int _cursorIndexOfName = b_2.c(cursor, "name");
            final int _cursorIndexOfNameIC = b_2.c(cursor, "name_ic");
            final List<FMContragent> _result = new ArrayList<FMContragent>(cursor.getCount());
            while(cursor.moveToNext()) {
              final FMContragent _item_1;
              _item_1 = new FMContragent();
              final boolean _tmpIsTest;
              _tmpIsTest = cursor.getInt(_cursorIndexOfIsTest) != 0;
              _item_1.setTest(_tmpIsTest);
              final String _tmpBank;
              _tmpBank = cursor.getString(_cursorIndexOfBank);
              _item_1.setBank(_tmpBank);
              final String _tmpLawAddress;
              _tmpLawAddress = cursor.getString(_cursorIndexOfLawAddress);
              _item_1.setLawAddress(_tmpLawAddress);
              final String _tmpFactAddress;
              _tmpFactAddress = cursor.getString(_cursorIndexOfFactAddress);
              _item_1.setFactAddress(_tmpFactAddress);
              final String _tmpMainContragentID;
              _tmpMainContragentID = cursor.getString(_cursorIndexOfMainContragentID);
              _item_1.setMainContragentID(_tmpMainContragentID);
              final String _tmpInn;
              _tmpInn = cursor.getString(_cursorIndexOfInn);
              _item_1.setInn(_tmpInn);
              final String _tmpKpp;
              _tmpKpp = cursor.getString(_cursorIndexOfKpp);
              _item_1.setKpp(_tmpKpp);
              final String _tmpOgrn;
              _tmpOgrn = cursor.getString(_cursorIndexOfOgrn);
              _item_1.setOgrn(_tmpOgrn);
              final String _tmpDefaultContractID;
              _tmpDefaultContractID = cursor.getString(_cursorIndexOfDefaultContractID);
              _item_1.setDefaultContractID(_tmpDefaultContractID);
              final String _tmpDefaultDriverID;
              _tmpDefaultDriverID = cursor.getString(_cursorIndexOfDefaultDriverID);
              _item_1.setDefaultDriverID(_tmpDefaultDriverID);
              final String _tmpDefaultTransportID;
              _tmpDefaultTransportID = cursor.getString(_cursorIndexOfDefaultTransportID);
              _item_1.setDefaultTransportID(_tmpDefaultTransportID);
              final boolean _tmpIsDelete;
              _tmpIsDelete = cursor.getInt(_cursorIndexOfIsDelete) != 0;
              _item_1.setDelete(_tmpIsDelete);
              final boolean _tmpIsHidden;
              _tmpIsHidden = cursor.getInt(_cursorIndexOfIsHidden) != 0;
              _item_1.setHidden(_tmpIsHidden);
              final long _tmpReplicator;
              _tmpReplicator = cursor.getLong(_cursorIndexOfReplicator);
              _item_1.setReplicator(_tmpReplicator);
              final String _tmpGuid;
              _tmpGuid = cursor.getString(_cursorIndexOfGuid);
              _item_1.setGuid(_tmpGuid);
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              _item_1.setName(_tmpName);
              final String _tmpNameIC;
              _tmpNameIC = cursor.getString(_cursorIndexOfNameIC);
              _item_1.setNameIC(_tmpNameIC);
              _result.add(_item_1);
            }
            return _result;
          }
        };
      }
    };
  }
}
