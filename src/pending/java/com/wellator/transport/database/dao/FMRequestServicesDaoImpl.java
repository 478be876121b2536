package com.wellator.transport.database.dao;

import android.database.Cursor;

import androidx.room.c_2;
import androidx.room.j_2;
import androidx.room.m;
import androidx.room.q;

import b.p.a.f_2;

import com.wellator.transport.database.model.FMRequestServices;

import java.util.ArrayList;
import java.util.List;

public final class FMRequestServicesDaoImpl implements FMRequestServicesDao {
    private final j_2 __db;

    private final c_2<FMRequestServices> __insertionAdapterOfFMRequestServices;

    private final q __preparedStmtOfDeleteByRequestId;

    public FMRequestServicesDaoImpl(j_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfFMRequestServices = new c_2<FMRequestServices>(__db) {
            @Override
            public String d() {
                return "INSERT OR REPLACE INTO `FMRequestServices` (`guid`,`requestID`,`isLoading`,`name`,`serviceContragent`,`servicePrice`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void g(f_2 stmt, FMRequestServices value) {
                if (value.getGuid() == null) {
                    stmt.J(1);
                } else {
                    stmt.i0(1, value.getGuid());
                }
                if (value.getRequestID() == null) {
                    stmt.J(2);
                } else {
                    stmt.z(2, value.getRequestID());
                }
                stmt.i0(3, value.isLoading() ? 1 : 0);
                if (value.getName() == null) {
                    stmt.J(4);
                } else {
                    stmt.z(4, value.getName());
                }
                if (value.getServiceContragent() == null) {
                    stmt.J(5);
                } else {
                    stmt.z(5, value.getServiceContragent());
                }
                stmt.L(6, value.getServicePrice());
            }
        };
        this.__preparedStmtOfDeleteByRequestId = new q(__db) {
            @Override
            public String d() {
                final String _query = "Delete from FMRequestServices where requestID = ?";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(List<? extends FMRequestServices> items) {
        __db.b();
        __db.c();
        try {
            __insertionAdapterOfFMRequestServices.h(items);
            __db.t();
        } finally {
            __db.g();
        }
    }

    @Override
    public void deleteByRequestId(String requestId) {
        __db.b();
        final f_2 _stmt = __preparedStmtOfDeleteByRequestId.a();
        int _argIndex = 1;
        if (requestId == null) {
            _stmt.J(_argIndex);
        } else {
            _stmt.z(_argIndex, requestId);
        }
        __db.c();
        try {
            _stmt.D();
            __db.t();
        } finally {
            __db.g();
            __preparedStmtOfDeleteByRequestId.f(_stmt);
        }
    }

    @Override
    public List<FMRequestServices> findByRequestId(String requestId) {
        final String _sql = "Select * from FMRequestServices where requestID = ?";
        final m _statement = m.p(_sql, 1);
        int _argIndex = 1;
        if (requestId == null) {
            _statement.J(_argIndex);
        } else {
            _statement.z(_argIndex, requestId);
        }
        __db.b();
        Cursor _cursor = androidx.room.u.c_2.b(__db, _statement, false, null);
        try {
            int _cursorIndexOfGuid = androidx.room.u.b_2.c(_cursor, "guid");
            int _cursorIndexOfRequestID = androidx.room.u.b_2.c(_cursor, "requestID");
            int _cursorIndexOfIsLoading = androidx.room.u.b_2.c(_cursor, "isLoading");
            int _cursorIndexOfName = androidx.room.u.b_2.c(_cursor, "name");
            int _cursorIndexOfServiceContragent = androidx.room.u.b_2.c(_cursor, "serviceContragent");
            int _cursorIndexOfServicePrice = androidx.room.u.b_2.c(_cursor, "servicePrice");
            List<FMRequestServices> _result = new ArrayList<FMRequestServices>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FMRequestServices _item;
                _item = new FMRequestServices();
                final Long _tmpGuid;
                if (_cursor.isNull(_cursorIndexOfGuid)) {
                    _tmpGuid = null;
                } else {
                    _tmpGuid = _cursor.getLong(_cursorIndexOfGuid);
                }
                _item.setGuid(_tmpGuid);
                _item.setRequestID(_cursor.getString(_cursorIndexOfRequestID));
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsLoading);
                _item.setLoading(_tmp != 0);
                _item.setName(_cursor.getString(_cursorIndexOfName));
                _item.setServiceContragent(_cursor.getString(_cursorIndexOfServiceContragent));
                _item.setServicePrice(_cursor.getDouble(_cursorIndexOfServicePrice));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.s0();
        }
    }
}
