package com.wellator.transport.database.dao;

import android.database.Cursor;

import androidx.room.b_2;
import androidx.room.c_2;
import androidx.room.j_2;
import androidx.room.m;

import b.p.a.f_2;

import com.wellator.transport.database.model.FMTransportModelCat;

import java.util.ArrayList;

public final class FMTransportModelCatDaoImpl implements FMTransportModelCatDao {
    private final j_2 __db;

    private final c_2<FMTransportModelCat> __insertionAdapterOfFMTransportModelCat;

    public FMTransportModelCatDaoImpl(j_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfFMTransportModelCat = new c_2<FMTransportModelCat>(__db) {
            @Override
            public String d() {
                return "INSERT OR REPLACE INTO `FMTransportModelCat` (`categoryID`,`typeID`,`manufacturerID`,`vendorID`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void g(f_2 stmt, FMTransportModelCat value) {
                if (value.getCategoryID() == null) {
                    stmt.J(1);
                } else {
                    stmt.z(1, value.getCategoryID());
                }
                if (value.getTypeID() == null) {
                    stmt.J(2);
                } else {
                    stmt.z(2, value.getTypeID());
                }
                if (value.getManufacturerID() == null) {
                    stmt.J(3);
                } else {
                    stmt.z(3, value.getManufacturerID());
                }
                if (value.getVendorID() == null) {
                    stmt.J(4);
                } else {
                    stmt.z(4, value.getVendorID());
                }
                stmt.i0(5, value.isDelete() ? 1 : 0);
                stmt.i0(6, value.isHidden() ? 1 : 0);
                stmt.i0(7, value.getReplicator());
                if (value.getGuid() == null) {
                    stmt.J(8);
                } else {
                    stmt.z(8, value.getGuid());
                }
                if (value.getName() == null) {
                    stmt.J(9);
                } else {
                    stmt.z(9, value.getName());
                }
                if (value.getNameIC() == null) {
                    stmt.J(10);
                } else {
                    stmt.z(10, value.getNameIC());
                }
            }
        };
        // Deletion and update adapters are built but never kept.
        new b_2<FMTransportModelCat>(__db) {
            @Override
            public String d() {
                return "DELETE FROM `FMTransportModelCat` WHERE `guid` = ?";
            }

            @Override
            public void g(f_2 stmt, FMTransportModelCat value) {
                if (value.getGuid() == null) {
                    stmt.J(1);
                } else {
                    stmt.z(1, value.getGuid());
                }
            }
        };
        new b_2<FMTransportModelCat>(__db) {
            @Override
            public String d() {
                return "UPDATE OR ABORT `FMTransportModelCat` SET `categoryID` = ?,`typeID` = ?,`manufacturerID` = ?,`vendorID` = ?,`isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
            }

            @Override
            public void g(f_2 stmt, FMTransportModelCat value) {
                if (value.getCategoryID() == null) {
                    stmt.J(1);
                } else {
                    stmt.z(1, value.getCategoryID());
                }
                if (value.getTypeID() == null) {
                    stmt.J(2);
                } else {
                    stmt.z(2, value.getTypeID());
                }
                if (value.getManufacturerID() == null) {
                    stmt.J(3);
                } else {
                    stmt.z(3, value.getManufacturerID());
                }
                if (value.getVendorID() == null) {
                    stmt.J(4);
                } else {
                    stmt.z(4, value.getVendorID());
                }
                stmt.i0(5, value.isDelete() ? 1 : 0);
                stmt.i0(6, value.isHidden() ? 1 : 0);
                stmt.i0(7, value.getReplicator());
                if (value.getGuid() == null) {
                    stmt.J(8);
                } else {
                    stmt.z(8, value.getGuid());
                }
                if (value.getName() == null) {
                    stmt.J(9);
                } else {
                    stmt.z(9, value.getName());
                }
                if (value.getNameIC() == null) {
                    stmt.J(10);
                } else {
                    stmt.z(10, value.getNameIC());
                }
                if (value.getGuid() == null) {
                    stmt.J(11);
                } else {
                    stmt.z(11, value.getGuid());
                }
            }
        };
    }

    @Override
    public FMTransportModelCat getById(String id) {
        final String _sql = "SELECT * FROM FMTransportModelCat WHERE guid = ?";
        final m _statement = m.p(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.J(_argIndex);
        } else {
            _statement.z(_argIndex, id);
        }
        __db.b();
        Cursor _cursor = androidx.room.u.c_2.b(__db, _statement, false, null);
        try {
            int _cursorIndexOfCategoryID = androidx.room.u.b_2.c(_cursor, "categoryID");
            int _cursorIndexOfTypeID = androidx.room.u.b_2.c(_cursor, "typeID");
            int _cursorIndexOfManufacturerID = androidx.room.u.b_2.c(_cursor, "manufacturerID");
            int _cursorIndexOfVendorID = androidx.room.u.b_2.c(_cursor, "vendorID");
            int _cursorIndexOfIsDelete = androidx.room.u.b_2.c(_cursor, "isDeleted");
            int _cursorIndexOfIsHidden = androidx.room.u.b_2.c(_cursor, "isHidden");
            int _cursorIndexOfReplicator = androidx.room.u.b_2.c(_cursor, "replicator");
            int _cursorIndexOfGuid = androidx.room.u.b_2.c(_cursor, "guid");
            int _cursorIndexOfName = androidx.room.u.b_2.c(_cursor, "name");
            int _cursorIndexOfNameIC = androidx.room.u.b_2.c(_cursor, "name_ic");
            final FMTransportModelCat _result;
            if (_cursor.moveToFirst()) {
                _result = new FMTransportModelCat();
                _result.setCategoryID(_cursor.getString(_cursorIndexOfCategoryID));
                _result.setTypeID(_cursor.getString(_cursorIndexOfTypeID));
                _result.setManufacturerID(_cursor.getString(_cursorIndexOfManufacturerID));
                _result.setVendorID(_cursor.getString(_cursorIndexOfVendorID));
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDelete);
                _result.setDelete(_tmp != 0);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsHidden);
                _result.setHidden(_tmp_1 != 0);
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
    public void insertAll(ArrayList<FMTransportModelCat> items) {
        __db.b();
        __db.c();
        try {
            __insertionAdapterOfFMTransportModelCat.h(items);
            __db.t();
        } finally {
            __db.g();
        }
    }

    @Override
    public FMTransportModelCat[] getByCodes(String vendorID, String name) {
        final String _sql = "select * from FMTransportModelCat where vendorID = ? and name_ic like ?";
        final m _statement = m.p(_sql, 2);
        int _argIndex = 1;
        if (vendorID == null) {
            _statement.J(_argIndex);
        } else {
            _statement.z(_argIndex, vendorID);
        }
        _argIndex = 2;
        if (name == null) {
            _statement.J(_argIndex);
        } else {
            _statement.z(_argIndex, name);
        }
        __db.b();
        Cursor _cursor = androidx.room.u.c_2.b(__db, _statement, false, null);
        try {
            int _cursorIndexOfCategoryID = androidx.room.u.b_2.c(_cursor, "categoryID");
            int _cursorIndexOfTypeID = androidx.room.u.b_2.c(_cursor, "typeID");
            int _cursorIndexOfManufacturerID = androidx.room.u.b_2.c(_cursor, "manufacturerID");
            int _cursorIndexOfVendorID = androidx.room.u.b_2.c(_cursor, "vendorID");
            int _cursorIndexOfIsDelete = androidx.room.u.b_2.c(_cursor, "isDeleted");
            int _cursorIndexOfIsHidden = androidx.room.u.b_2.c(_cursor, "isHidden");
            int _cursorIndexOfReplicator = androidx.room.u.b_2.c(_cursor, "replicator");
            int _cursorIndexOfGuid = androidx.room.u.b_2.c(_cursor, "guid");
            int _cursorIndexOfName = androidx.room.u.b_2.c(_cursor, "name");
            int _cursorIndexOfNameIC = androidx.room.u.b_2.c(_cursor, "name_ic");
            final FMTransportModelCat[] _result = new FMTransportModelCat[_cursor.getCount()];
            int _index = 0;
            while (_cursor.moveToNext()) {
                final FMTransportModelCat _item;
                _item = new FMTransportModelCat();
                _item.setCategoryID(_cursor.getString(_cursorIndexOfCategoryID));
                _item.setTypeID(_cursor.getString(_cursorIndexOfTypeID));
                _item.setManufacturerID(_cursor.getString(_cursorIndexOfManufacturerID));
                _item.setVendorID(_cursor.getString(_cursorIndexOfVendorID));
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDelete);
                _item.setDelete(_tmp != 0);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsHidden);
                _item.setHidden(_tmp_1 != 0);
                _item.setReplicator(_cursor.getLong(_cursorIndexOfReplicator));
                _item.setGuid(_cursor.getString(_cursorIndexOfGuid));
                _item.setName(_cursor.getString(_cursorIndexOfName));
                _item.setNameIC(_cursor.getString(_cursorIndexOfNameIC));
                _result[_index] = _item;
                _index++;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.s0();
        }
    }
}
