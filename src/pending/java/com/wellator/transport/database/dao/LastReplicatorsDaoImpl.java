package com.wellator.transport.database.dao;

import android.database.Cursor;

import com.wellator.transport.database.model.FMLastReplicators;

import java.util.ArrayList;
import java.util.List;

public final class LastReplicatorsDaoImpl implements LastReplicatorsDao {
    private final androidx.room.j_2 __db;

    private final androidx.room.c_2<FMLastReplicators> __insertionAdapterOfFMLastReplicators;

    private final androidx.room.b_2<FMLastReplicators> __updateAdapterOfFMLastReplicators;

    public LastReplicatorsDaoImpl(androidx.room.j_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfFMLastReplicators = new androidx.room.c_2<FMLastReplicators>(__db) {
            @Override
            public String d() {
                return "INSERT OR REPLACE INTO `FMLastReplicators` (`guid`,`userID`,`catalog`,`lastReplicator`,`role`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void g(b.p.a.f_2 stmt, FMLastReplicators value) {
                if (value.getGuid() == null) {
                    stmt.J(1);
                } else {
                    stmt.i0(1, value.getGuid());
                }
                if (value.getUserID() == null) {
                    stmt.J(2);
                } else {
                    stmt.z(2, value.getUserID());
                }
                if (value.getCatalog() == null) {
                    stmt.J(3);
                } else {
                    stmt.z(3, value.getCatalog());
                }
                stmt.i0(4, value.getLastReplicator());
                stmt.i0(5, value.getRole());
            }
        };
        this.__updateAdapterOfFMLastReplicators = new androidx.room.b_2<FMLastReplicators>(__db) {
            @Override
            public String d() {
                return "UPDATE OR ABORT `FMLastReplicators` SET `guid` = ?,`userID` = ?,`catalog` = ?,`lastReplicator` = ?,`role` = ? WHERE `guid` = ?";
            }

            @Override
            public void g(b.p.a.f_2 stmt, FMLastReplicators value) {
                if (value.getGuid() == null) {
                    stmt.J(1);
                } else {
                    stmt.i0(1, value.getGuid());
                }
                if (value.getUserID() == null) {
                    stmt.J(2);
                } else {
                    stmt.z(2, value.getUserID());
                }
                if (value.getCatalog() == null) {
                    stmt.J(3);
                } else {
                    stmt.z(3, value.getCatalog());
                }
                stmt.i0(4, value.getLastReplicator());
                stmt.i0(5, value.getRole());
                if (value.getGuid() == null) {
                    stmt.J(6);
                } else {
                    stmt.i0(6, value.getGuid());
                }
            }
        };
        // Built but not kept; no method of this DAO runs it.
        new androidx.room.q(__db) {
            @Override
            public String d() {
                final String _query = "Delete from FMLastReplicators where userID = ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final FMLastReplicators replicator) {
        this.__db.b();
        this.__db.c();
        try {
            this.__insertionAdapterOfFMLastReplicators.i(replicator);
            this.__db.t();
        } finally {
            this.__db.g();
        }
    }

    @Override
    public void update(final FMLastReplicators replicator) {
        this.__db.b();
        this.__db.c();
        try {
            this.__updateAdapterOfFMLastReplicators.h(replicator);
            this.__db.t();
        } finally {
            this.__db.g();
        }
    }

    @Override
    public FMLastReplicators getByAction(final String catalog, final String userID) {
        final String _sql = "Select * from FMLastReplicators where (userID = ? or userID = '') and catalog = ?";
        final androidx.room.m _statement = androidx.room.m.p(_sql, 2);
        if (userID == null) {
            _statement.J(1);
        } else {
            _statement.z(1, userID);
        }
        if (catalog == null) {
            _statement.J(2);
        } else {
            _statement.z(2, catalog);
        }
        __db.b();
        Cursor _cursor = androidx.room.u.c_2.b(__db, _statement, false, null);
        try {
            Long _tmpGuid;
            final int _cursorIndexOfGuid = androidx.room.u.b_2.c(_cursor, "guid");
            final int _cursorIndexOfUserID = androidx.room.u.b_2.c(_cursor, "userID");
            final int _cursorIndexOfCatalog = androidx.room.u.b_2.c(_cursor, "catalog");
            final int _cursorIndexOfLastReplicator = androidx.room.u.b_2.c(_cursor, "lastReplicator");
            final int _cursorIndexOfRole = androidx.room.u.b_2.c(_cursor, "role");
            final FMLastReplicators _result;
            if(_cursor.moveToFirst()) {
                _result = new FMLastReplicators();
                if (_cursor.isNull(_cursorIndexOfGuid)) {
                    _tmpGuid = null;
                } else {
                    _tmpGuid = _cursor.getLong(_cursorIndexOfGuid);
                }
                _result.setGuid(_tmpGuid);
                final String _tmpUserID;
                _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
                _result.setUserID(_tmpUserID);
                final String _tmpCatalog;
                _tmpCatalog = _cursor.getString(_cursorIndexOfCatalog);
                _result.setCatalog(_tmpCatalog);
                final long _tmpLastReplicator;
                _tmpLastReplicator = _cursor.getLong(_cursorIndexOfLastReplicator);
                _result.setLastReplicator(_tmpLastReplicator);
                final int _tmpRole;
                _tmpRole = _cursor.getInt(_cursorIndexOfRole);
                _result.setRole(_tmpRole);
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
    public List<FMLastReplicators> get(final String userID, final int role) {
        final String _sql = "Select * from FMLastReplicators where role = ? and (userID = ? or userID = '')";
        final androidx.room.m _statement = androidx.room.m.p(_sql, 2);
        _statement.i0(1, role);
        if (userID == null) {
            _statement.J(2);
        } else {
            _statement.z(2, userID);
        }
        __db.b();
        final Cursor _cursor = androidx.room.u.c_2.b(__db, _statement, false, null);
        try {
            final int _cursorIndexOfGuid = androidx.room.u.b_2.c(_cursor, "guid");
            final int _cursorIndexOfUserID = androidx.room.u.b_2.c(_cursor, "userID");
            final int _cursorIndexOfCatalog = androidx.room.u.b_2.c(_cursor, "catalog");
            final int _cursorIndexOfLastReplicator = androidx.room.u.b_2.c(_cursor, "lastReplicator");
            final int _cursorIndexOfRole = androidx.room.u.b_2.c(_cursor, "role");
            final List<FMLastReplicators> _result = new ArrayList<FMLastReplicators>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final FMLastReplicators _item;
                _item = new FMLastReplicators();
                final Long _tmpGuid;
                if (_cursor.isNull(_cursorIndexOfGuid)) {
                    _tmpGuid = null;
                } else {
                    _tmpGuid = _cursor.getLong(_cursorIndexOfGuid);
                }
                _item.setGuid(_tmpGuid);
                final String _tmpUserID;
                _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
                _item.setUserID(_tmpUserID);
                final String _tmpCatalog;
                _tmpCatalog = _cursor.getString(_cursorIndexOfCatalog);
                _item.setCatalog(_tmpCatalog);
                final long _tmpLastReplicator;
                _tmpLastReplicator = _cursor.getLong(_cursorIndexOfLastReplicator);
                _item.setLastReplicator(_tmpLastReplicator);
                final int _tmpRole;
                _tmpRole = _cursor.getInt(_cursorIndexOfRole);
                _item.setRole(_tmpRole);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.s0();
        }
    }
}
