package com.wellator.transport.database.dao;

import android.database.Cursor;

import androidx.room.j_2;
import androidx.room.m;
import androidx.room.u.b_2;
import androidx.room.u.c_2;

import b.p.a.f_2;

import com.wellator.transport.database.model.FMDocumentType;

import java.util.ArrayList;

public final class DocumentTypeDaoImpl implements DocumentTypeDao {
  private final j_2 __db;

  private final androidx.room.c_2<FMDocumentType> __insertionAdapterOfFMDocumentType;

  public DocumentTypeDaoImpl(j_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfFMDocumentType = new androidx.room.c_2<FMDocumentType>(__db) {
      @Override
      public String d() {
        return "INSERT OR REPLACE INTO `FMDocumentType` (`documentType`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void g(f_2 statement, FMDocumentType value) {
        if (value.getDocumentType() == null) {
          statement.J(1);
        } else {
          statement.z(1, value.getDocumentType());
        }
        final int _tmp;
        _tmp = value.isDelete() ? 1 : 0;
        statement.i0(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isHidden() ? 1 : 0;
        statement.i0(3, _tmp_1);
        statement.i0(4, value.getReplicator());
        if (value.getGuid() == null) {
          statement.J(5);
        } else {
          statement.z(5, value.getGuid());
        }
        if (value.getName() == null) {
          statement.J(6);
        } else {
          statement.z(6, value.getName());
        }
        if (value.getNameIC() == null) {
          statement.J(7);
        } else {
          statement.z(7, value.getNameIC());
        }
      }
    };
    // The deletion and update adapters are built but not kept.
    new androidx.room.b_2<FMDocumentType>(__db) {
      @Override
      public String d() {
        return "DELETE FROM `FMDocumentType` WHERE `guid` = ?";
      }

      @Override
      public void g(f_2 statement, FMDocumentType value) {
        if (value.getGuid() == null) {
          statement.J(1);
        } else {
          statement.z(1, value.getGuid());
        }
      }
    };
    new androidx.room.b_2<FMDocumentType>(__db) {
      @Override
      public String d() {
        return "UPDATE OR ABORT `FMDocumentType` SET `documentType` = ?,`isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
      }

      @Override
      public void g(f_2 statement, FMDocumentType value) {
        if (value.getDocumentType() == null) {
          statement.J(1);
        } else {
          statement.z(1, value.getDocumentType());
        }
        final int _tmp;
        _tmp = value.isDelete() ? 1 : 0;
        statement.i0(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isHidden() ? 1 : 0;
        statement.i0(3, _tmp_1);
        statement.i0(4, value.getReplicator());
        if (value.getGuid() == null) {
          statement.J(5);
        } else {
          statement.z(5, value.getGuid());
        }
        if (value.getName() == null) {
          statement.J(6);
        } else {
          statement.z(6, value.getName());
        }
        if (value.getNameIC() == null) {
          statement.J(7);
        } else {
          statement.z(7, value.getNameIC());
        }
        if (value.getGuid() == null) {
          statement.J(8);
        } else {
          statement.z(8, value.getGuid());
        }
      }
    };
  }

  @Override
  public void insertAll(ArrayList<FMDocumentType> insertData) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfFMDocumentType.h(insertData);
      __db.t();
    } finally {
      __db.g();
    }
  }

  @Override
  public FMDocumentType[] getVisible() {
    final String _sql = "Select * from FMDocumentType where not isHidden and not isDeleted";
    final m _statement = m.p(_sql, 0);
    __db.b();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDocumentType = b_2.c(_cursor, "documentType");
      final int _cursorIndexOfIsDeleted = b_2.c(_cursor, "isDeleted");
      final int _cursorIndexOfIsHidden = b_2.c(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = b_2.c(_cursor, "replicator");
      final int _cursorIndexOfGuid = b_2.c(_cursor, "guid");
      final int _cursorIndexOfName = b_2.c(_cursor, "name");
      final int _cursorIndexOfNameIC = b_2.c(_cursor, "name_ic");
      final FMDocumentType[] _result = new FMDocumentType[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final FMDocumentType _item;
        _item = new com.wellator.transport.database.model.FMDocumentType();
        final String _tmpDocumentType;
        _tmpDocumentType = _cursor.getString(_cursorIndexOfDocumentType);
        _item.setDocumentType(_tmpDocumentType);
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
        _result[_index] = _item;
        _index += 1;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.s0();
    }
  }
}
