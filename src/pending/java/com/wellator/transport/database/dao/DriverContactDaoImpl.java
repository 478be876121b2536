package com.wellator.transport.database.dao;

import com.wellator.transport.database.model.FMDriverContact;

import java.util.ArrayList;

public final class DriverContactDaoImpl implements DriverContactDao {
    private final androidx.room.j_2 __db;

    private final androidx.room.c_2<FMDriverContact> __insertionAdapterOfFMDriverContact;

    private final androidx.room.q __preparedStmtOfDeleteByGuid;

    public DriverContactDaoImpl(androidx.room.j_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfFMDriverContact = new androidx.room.c_2<FMDriverContact>(__db) {
            @Override
            public String d() {
                return "INSERT OR REPLACE INTO `FMDriverContact` (`guid`,`driverID`,`type`,`messenger`,`value`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void g(b.p.a.f_2 stmt, FMDriverContact value) {
                if (value.getGuid() == null) {
                    stmt.J(1);
                } else {
                    stmt.i0(1, value.getGuid());
                }
                if (value.getDriverID() == null) {
                    stmt.J(2);
                } else {
                    stmt.z(2, value.getDriverID());
                }
                if (value.getType() == null) {
                    stmt.J(3);
                } else {
                    stmt.z(3, value.getType());
                }
                if (value.getMessenger() == null) {
                    stmt.J(4);
                } else {
                    stmt.z(4, value.getMessenger());
                }
                if (value.getValue() == null) {
                    stmt.J(5);
                } else {
                    stmt.z(5, value.getValue());
                }
            }
        };
        this.__preparedStmtOfDeleteByGuid = new androidx.room.q(__db) {
            @Override
            public String d() {
                final String _query = "Delete from FMDriverContact where driverID = ?";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(final ArrayList<FMDriverContact> list) {
        this.__db.b();
        this.__db.c();
        try {
            this.__insertionAdapterOfFMDriverContact.h(list);
            this.__db.t();
        } finally {
            this.__db.g();
        }
    }

    @Override
    public void deleteByGuid(final String guid) {
        this.__db.b();
        final b.p.a.f_2 _stmt = this.__preparedStmtOfDeleteByGuid.a();
        if (guid == null) {
            _stmt.J(1);
        } else {
            _stmt.z(1, guid);
        }
        this.__db.c();
        try {
            _stmt.D();
            this.__db.t();
        } finally {
            this.__db.g();
            this.__preparedStmtOfDeleteByGuid.f(_stmt);
        }
    }
}
