package com.wellator.transport.database.dao;

import android.database.Cursor;

import com.wellator.transport.database.model.FMTenderStatus;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TenderStatusDaoImpl implements TenderStatusDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<FMTenderStatus> __insertionAdapterOfFMTenderStatus;

    public TenderStatusDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFMTenderStatus = new EntityInsertionAdapter<FMTenderStatus>(__db) {
            @Override
            public String d() {
                return "INSERT OR REPLACE INTO `FMTenderStatus` (`color`,`code`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void g(SupportSQLiteStatement stmt, FMTenderStatus value) {
                if (value.getColor() == null) {
                    stmt.J(1);
                } else {
                    stmt.z(1, value.getColor());
                }
                stmt.i0(2, value.getCode());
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
        // The deletion and update adapters are built but never kept
        new EntityDeletionOrUpdateAdapter<FMTenderStatus>(__db) {
            @Override
            public String d() {
                return "DELETE FROM `FMTenderStatus` WHERE `guid` = ?";
            }

            @Override
            public void g(SupportSQLiteStatement stmt, FMTenderStatus value) {
                if (value.getGuid() == null) {
                    stmt.J(1);
                } else {
                    stmt.z(1, value.getGuid());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<FMTenderStatus>(__db) {
            @Override
            public String d() {
                return "UPDATE OR ABORT `FMTenderStatus` SET `color` = ?,`code` = ?,`isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
            }

            @Override
            public void g(SupportSQLiteStatement stmt, FMTenderStatus value) {
                if (value.getColor() == null) {
                    stmt.J(1);
                } else {
                    stmt.z(1, value.getColor());
                }
                stmt.i0(2, value.getCode());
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
    public void insertAll(ArrayList<FMTenderStatus> items) {
        __db.b();
        __db.c();
        try {
            __insertionAdapterOfFMTenderStatus.h(items);
            __db.t();
        } finally {
            __db.g();
        }
    }

    @Override
    public FMTenderStatus getByGuid(String guid) {
        final String _sql = "Select * from FMTenderStatus where guid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.p(_sql, 1);
        int _argIndex = 1;
        if (guid == null) {
            _statement.J(_argIndex);
        } else {
            _statement.z(_argIndex, guid);
        }
        __db.b();
        Cursor _cursor = DBUtil.b(__db, _statement, false, null);
        try {
            final int _cursorIndexOfColor = CursorUtil.c(_cursor, "color");
            final int _cursorIndexOfCode = CursorUtil.c(_cursor, "code");
            final int _cursorIndexOfIsDeleted = CursorUtil.c(_cursor, "isDeleted");
            final int _cursorIndexOfIsHidden = CursorUtil.c(_cursor, "isHidden");
            final int _cursorIndexOfReplicator = CursorUtil.c(_cursor, "replicator");
            final int _cursorIndexOfGuid = CursorUtil.c(_cursor, "guid");
            final int _cursorIndexOfName = CursorUtil.c(_cursor, "name");
            final int _cursorIndexOfNameIC = CursorUtil.c(_cursor, "name_ic");
            final FMTenderStatus _result;
            if (_cursor.moveToFirst()) {
                _result = new FMTenderStatus();
                final String _tmpColor;
                _tmpColor = _cursor.getString(_cursorIndexOfColor);
                _result.setColor(_tmpColor);
                final int _tmpCode;
                _tmpCode = _cursor.getInt(_cursorIndexOfCode);
                _result.setCode(_tmpCode);
                final boolean _tmpIsDelete;
                _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
                _result.setDelete(_tmpIsDelete);
                final boolean _tmpIsHidden;
                _tmpIsHidden = _cursor.getInt(_cursorIndexOfIsHidden) != 0;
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
