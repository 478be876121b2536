package com.wellator.transport.database.dao;

import android.database.Cursor;

import com.wellator.transport.database.converters.StringMapConverter;
import com.wellator.transport.database.model.FMSoap;

public final class SoapDaoImpl implements SoapDao {
    private final androidx.room.j_2 __db;

    private final StringMapConverter __dictionaryConverter = new StringMapConverter();

    private final androidx.room.c_2<FMSoap> __insertionAdapterOfFMSoap;

    private final androidx.room.q __preparedStmtOfDeleteAllRequestsForCurrentUser;

    public SoapDaoImpl(androidx.room.j_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfFMSoap = new androidx.room.c_2<FMSoap>(__db) {
            @Override
            public String d() {
                return "INSERT OR REPLACE INTO `FMSoap` (`guid`,`request`,`accountID`,`dictionary`) VALUES (?,?,?,?)";
            }

            @Override
            public void g(b.p.a.f_2 stmt, FMSoap value) {
                if (value.getGuid() == null) {
                    stmt.J(1);
                } else {
                    stmt.i0(1, value.getGuid());
                }
                if (value.getRequest() == null) {
                    stmt.J(2);
                } else {
                    stmt.z(2, value.getRequest());
                }
                if (value.getAccountID() == null) {
                    stmt.J(3);
                } else {
                    stmt.z(3, value.getAccountID());
                }
                final String _tmp;
                _tmp = __dictionaryConverter.serialize(value.getDictionary());
                if (_tmp == null) {
                    stmt.J(4);
                } else {
                    stmt.z(4, _tmp);
                }
            }
        };
        // Delete and update adapters are built but not kept; no method of this DAO uses them.
        new androidx.room.b_2<FMSoap>(__db) {
            @Override
            public String d() {
                return "DELETE FROM `FMSoap` WHERE `guid` = ?";
            }

            @Override
            public void g(b.p.a.f_2 stmt, FMSoap value) {
                if (value.getGuid() == null) {
                    stmt.J(1);
                } else {
                    stmt.i0(1, value.getGuid());
                }
            }
        };
        new androidx.room.b_2<FMSoap>(__db) {
            @Override
            public String d() {
                return "UPDATE OR ABORT `FMSoap` SET `guid` = ?,`request` = ?,`accountID` = ?,`dictionary` = ? WHERE `guid` = ?";
            }

            @Override
            public void g(b.p.a.f_2 stmt, FMSoap value) {
                if (value.getGuid() == null) {
                    stmt.J(1);
                } else {
                    stmt.i0(1, value.getGuid());
                }
                if (value.getRequest() == null) {
                    stmt.J(2);
                } else {
                    stmt.z(2, value.getRequest());
                }
                if (value.getAccountID() == null) {
                    stmt.J(3);
                } else {
                    stmt.z(3, value.getAccountID());
                }
                final String _tmp;
                _tmp = __dictionaryConverter.serialize(value.getDictionary());
                if (_tmp == null) {
                    stmt.J(4);
                } else {
                    stmt.z(4, _tmp);
                }
                if (value.getGuid() == null) {
                    stmt.J(5);
                } else {
                    stmt.i0(5, value.getGuid());
                }
            }
        };
        this.__preparedStmtOfDeleteAllRequestsForCurrentUser = new androidx.room.q(__db) {
            @Override
            public String d() {
                final String _query = "Delete from FMSoap where accountID = ?";
                return _query;
            }
        };
    }

    @Override
    public long insert(final FMSoap item) {
        this.__db.b();
        this.__db.c();
        try {
            final long _result = this.__insertionAdapterOfFMSoap.j(item);
            this.__db.t();
            return _result;
        } finally {
            this.__db.g();
        }
    }

    @Override
    public void deleteAllRequestsForCurrentUser(final String accountID) {
        this.__db.b();
        final b.p.a.f_2 _stmt = this.__preparedStmtOfDeleteAllRequestsForCurrentUser.a();
        if (accountID == null) {
            _stmt.J(1);
        } else {
            _stmt.z(1, accountID);
        }
        this.__db.c();
        try {
            _stmt.D();
            this.__db.t();
        } finally {
            this.__db.g();
            this.__preparedStmtOfDeleteAllRequestsForCurrentUser.f(_stmt);
        }
    }

    @Override
    public int getCountOfRequestByIdAndCode(final String request, final String code,
                                            final String accountID) {
        final String _sql = "Select count(*) from FMSoap where accountID = ? and request = ? and instr(dictionary, ?) > 0";
        final androidx.room.m _statement = androidx.room.m.p(_sql, 3);
        if (accountID == null) {
            _statement.J(1);
        } else {
            _statement.z(1, accountID);
        }
        if (request == null) {
            _statement.J(2);
        } else {
            _statement.z(2, request);
        }
        if (code == null) {
            _statement.J(3);
        } else {
            _statement.z(3, code);
        }
        __db.b();
        Cursor _cursor = androidx.room.u.c_2.b(__db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.s0();
        }
    }

    @Override
    public FMSoap[] getAllRequestsForCurrentUser(final String accountID) {
        final String _sql = "Select * from FMSoap where accountID = ? order by guid";
        final androidx.room.m _statement = androidx.room.m.p(_sql, 1);
        if (accountID == null) {
            _statement.J(1);
        } else {
            _statement.z(1, accountID);
        }
        this.__db.b();
        final Cursor _cursor = androidx.room.u.c_2.b(__db, _statement, false, null);
        try {
            final int _cursorIndexOfGuid = androidx.room.u.b_2.c(_cursor, "guid");
            final int _cursorIndexOfRequest = androidx.room.u.b_2.c(_cursor, "request");
            final int _cursorIndexOfAccountID = androidx.room.u.b_2.c(_cursor, "accountID");
            final int _cursorIndexOfDictionary = androidx.room.u.b_2.c(_cursor, "dictionary");
            final FMSoap[] _result = new FMSoap[_cursor.getCount()];
            int _index = 0;
            while (_cursor.moveToNext()) {
                final FMSoap _item;
                _item = new FMSoap();
                final Long _tmpGuid;
                if (_cursor.isNull(_cursorIndexOfGuid)) {
                    _tmpGuid = null;
                } else {
                    _tmpGuid = _cursor.getLong(_cursorIndexOfGuid);
                }
                _item.setGuid(_tmpGuid);
                final String _tmpRequest;
                _tmpRequest = _cursor.getString(_cursorIndexOfRequest);
                _item.setRequest(_tmpRequest);
                final String _tmpAccountID;
                _tmpAccountID = _cursor.getString(_cursorIndexOfAccountID);
                _item.setAccountID(_tmpAccountID);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfDictionary);
                _item.setDictionary(__dictionaryConverter.deserialize(_tmp));
                _result[_index] = _item;
                _index ++;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.s0();
        }
    }
}
