package com.wellator.transport.database.dao;

import androidx.room.b_2;
import androidx.room.c_2;
import androidx.room.j_2;

import b.p.a.f_2;

import com.wellator.transport.database.model.FMCountry;

import java.util.ArrayList;

public final class FMCountryDaoImpl implements FMCountryDao {
    private final j_2 __db;

    private final c_2<FMCountry> __insertionAdapterOfFMCountry;

    public FMCountryDaoImpl(j_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfFMCountry = new c_2<FMCountry>(__db) {
            @Override
            public String d() {
                return "INSERT OR REPLACE INTO `FMCountry` (`phoneMask`,`phoneCode`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void g(f_2 stmt, FMCountry value) {
                if (value.getPhoneMask() == null) {
                    stmt.J(1);
                } else {
                    stmt.z(1, value.getPhoneMask());
                }
                if (value.getPhoneCode() == null) {
                    stmt.J(2);
                } else {
                    stmt.z(2, value.getPhoneCode());
                }
                stmt.i0(3, value.isDelete() ? 1 : 0);
                stmt.i0(4, value.isHidden() ? 1 : 0);
                stmt.i0(5, value.getReplicator());
                if (value.getGuid() == null) {
                    stmt.J(6);
                } else {
                    stmt.z(6, value.getGuid());
                }
                if (value.getName() == null) {
                    stmt.J(7);
                } else {
                    stmt.z(7, value.getName());
                }
                if (value.getNameIC() == null) {
                    stmt.J(8);
                } else {
                    stmt.z(8, value.getNameIC());
                }
            }
        };
        // Deletion and update adapters are built but never kept.
        new b_2<FMCountry>(__db) {
            @Override
            public String d() {
                return "DELETE FROM `FMCountry` WHERE `guid` = ?";
            }

            @Override
            public void g(f_2 stmt, FMCountry value) {
                if (value.getGuid() == null) {
                    stmt.J(1);
                } else {
                    stmt.z(1, value.getGuid());
                }
            }
        };
        new b_2<FMCountry>(__db) {
            @Override
            public String d() {
                return "UPDATE OR ABORT `FMCountry` SET `phoneMask` = ?,`phoneCode` = ?,`isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
            }

            @Override
            public void g(f_2 stmt, FMCountry value) {
                if (value.getPhoneMask() == null) {
                    stmt.J(1);
                } else {
                    stmt.z(1, value.getPhoneMask());
                }
                if (value.getPhoneCode() == null) {
                    stmt.J(2);
                } else {
                    stmt.z(2, value.getPhoneCode());
                }
                stmt.i0(3, value.isDelete() ? 1 : 0);
                stmt.i0(4, value.isHidden() ? 1 : 0);
                stmt.i0(5, value.getReplicator());
                if (value.getGuid() == null) {
                    stmt.J(6);
                } else {
                    stmt.z(6, value.getGuid());
                }
                if (value.getName() == null) {
                    stmt.J(7);
                } else {
                    stmt.z(7, value.getName());
                }
                if (value.getNameIC() == null) {
                    stmt.J(8);
                } else {
                    stmt.z(8, value.getNameIC());
                }
                if (value.getGuid() == null) {
                    stmt.J(9);
                } else {
                    stmt.z(9, value.getGuid());
                }
            }
        };
    }

    @Override
    public void insertAll(ArrayList<FMCountry> items) {
        __db.b();
        __db.c();
        try {
            __insertionAdapterOfFMCountry.h(items);
            __db.t();
        } finally {
            __db.g();
        }
    }
}
