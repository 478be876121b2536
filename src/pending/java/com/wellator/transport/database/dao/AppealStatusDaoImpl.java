package com.wellator.transport.database.dao;

import android.database.Cursor;

import com.wellator.transport.database.model.FMAppealStatus;

import java.util.ArrayList;

public final class AppealStatusDaoImpl implements AppealStatusDao {
    private final androidx.room.j_2 __db;

    private final androidx.room.c_2<FMAppealStatus> __insertionAdapterOfFMAppealStatus;

    public AppealStatusDaoImpl(androidx.room.j_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfFMAppealStatus = new androidx.room.c_2<FMAppealStatus>(__db) {
            @Override
            public String d() {
                return "INSERT OR REPLACE INTO `FMAppealStatus` (`isClosed`,`inProgress`,`isNew`,`comment`,`color`,`statusID`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void g(b.p.a.f_2 stmt, FMAppealStatus value) {
                stmt.i0(1, value.isClosed() ? 1L : 0L);
                stmt.i0(2, value.getInProgress() ? 1L : 0L);
                stmt.i0(3, value.isNew() ? 1L : 0L);
                if (value.getComment() == null) {
                    stmt.J(4);
                } else {
                    stmt.z(4, value.getComment());
                }
                stmt.i0(5, value.getColor());
                if (value.getStatusID() == null) {
                    stmt.J(6);
                } else {
                    stmt.z(6, value.getStatusID());
                }
                stmt.i0(7, value.isDelete() ? 1L : 0L);
                stmt.i0(8, value.isHidden() ? 1L : 0L);
                stmt.i0(9, value.getReplicator());
                if (value.getGuid() == null) {
                    stmt.J(10);
                } else {
                    stmt.z(10, value.getGuid());
                }
                if (value.getName() == null) {
                    stmt.J(11);
                } else {
                    stmt.z(11, value.getName());
                }
                if (value.getNameIC() == null) {
                    stmt.J(12);
                } else {
                    stmt.z(12, value.getNameIC());
                }
            }
        };
        // Delete and update adapters are built but not kept; no method of this DAO uses them.
        new androidx.room.b_2<FMAppealStatus>(__db) {
            @Override
            public String d() {
                return "DELETE FROM `FMAppealStatus` WHERE `guid` = ?";
            }

            @Override
            public void g(b.p.a.f_2 stmt, FMAppealStatus value) {
                if (value.getGuid() == null) {
                    stmt.J(1);
                } else {
                    stmt.z(1, value.getGuid());
                }
            }
        };
        new androidx.room.b_2<FMAppealStatus>(__db) {
            @Override
            public String d() {
                return "UPDATE OR ABORT `FMAppealStatus` SET `isClosed` = ?,`inProgress` = ?,`isNew` = ?,`comment` = ?,`color` = ?,`statusID` = ?,`isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
            }

            @Override
            public void g(b.p.a.f_2 stmt, FMAppealStatus value) {
                stmt.i0(1, value.isClosed() ? 1L : 0L);
                stmt.i0(2, value.getInProgress() ? 1L : 0L);
                stmt.i0(3, value.isNew() ? 1L : 0L);
                if (value.getComment() == null) {
                    stmt.J(4);
                } else {
                    stmt.z(4, value.getComment());
                }
                stmt.i0(5, value.getColor());
                if (value.getStatusID() == null) {
                    stmt.J(6);
                } else {
                    stmt.z(6, value.getStatusID());
                }
                stmt.i0(7, value.isDelete() ? 1L : 0L);
                stmt.i0(8, value.isHidden() ? 1L : 0L);
                stmt.i0(9, value.getReplicator());
                if (value.getGuid() == null) {
                    stmt.J(10);
                } else {
                    stmt.z(10, value.getGuid());
                }
                if (value.getName() == null) {
                    stmt.J(11);
                } else {
                    stmt.z(11, value.getName());
                }
                if (value.getNameIC() == null) {
                    stmt.J(12);
                } else {
                    stmt.z(12, value.getNameIC());
                }
                if (value.getGuid() == null) {
                    stmt.J(13);
                } else {
                    stmt.z(13, value.getGuid());
                }
            }
        };
    }

    @Override
    public void insertAll(final ArrayList<FMAppealStatus> list) {
        this.__db.b();
        this.__db.c();
        try {
            this.__insertionAdapterOfFMAppealStatus.h(list);
            this.__db.t();
        } finally {
            this.__db.g();
        }
    }

    @Override
    public FMAppealStatus[] getAll() {
        final String _sql = "Select * from FMAppealStatus where not isHidden and not isDeleted";
        final androidx.room.m _statement = androidx.room.m.p(_sql, 0);
        this.__db.b();
        final Cursor _cursor = androidx.room.u.c_2.b(__db, _statement, false, null);
        try {
            final int _cursorIndexOfIsClosed = androidx.room.u.b_2.c(_cursor, "isClosed");
            final int _cursorIndexOfInProgress = androidx.room.u.b_2.c(_cursor, "inProgress");
            final int _cursorIndexOfIsNew = androidx.room.u.b_2.c(_cursor, "isNew");
            final int _cursorIndexOfComment = androidx.room.u.b_2.c(_cursor, "comment");
            final int _cursorIndexOfColor = androidx.room.u.b_2.c(_cursor, "color");
            final int _cursorIndexOfStatusID = androidx.room.u.b_2.c(_cursor, "statusID");
            final int _cursorIndexOfIsDelete = androidx.room.u.b_2.c(_cursor, "isDeleted");
            final int _cursorIndexOfIsHidden = androidx.room.u.b_2.c(_cursor, "isHidden");
            final int _cursorIndexOfReplicator = androidx.room.u.b_2.c(_cursor, "replicator");
            final int _cursorIndexOfGuid = androidx.room.u.b_2.c(_cursor, "guid");
            final int _cursorIndexOfName = androidx.room.u.b_2.c(_cursor, "name");
            final int _cursorIndexOfNameIC = androidx.room.u.b_2.c(_cursor, "name_ic");
            final FMAppealStatus[] _result = new FMAppealStatus[_cursor.getCount()];
            int _index = 0;
            while (_cursor.moveToNext()) {
                final FMAppealStatus _item;
                _item = new FMAppealStatus();
                final boolean _tmpIsClosed;
                _tmpIsClosed = _cursor.getInt(_cursorIndexOfIsClosed) != 0;
                _item.setClosed(_tmpIsClosed);
                final boolean _tmpInProgress;
                _tmpInProgress = _cursor.getInt(_cursorIndexOfInProgress) != 0;
                _item.setInProgress(_tmpInProgress);
                final boolean _tmpIsNew;
                _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew) != 0;
                _item.setNew(_tmpIsNew);
                final String _tmpComment;
                _tmpComment = _cursor.getString(_cursorIndexOfComment);
                _item.setComment(_tmpComment);
                final int _tmpColor;
                _tmpColor = _cursor.getInt(_cursorIndexOfColor);
                _item.setColor(_tmpColor);
                final String _tmpStatusID;
                _tmpStatusID = _cursor.getString(_cursorIndexOfStatusID);
                _item.setStatusID(_tmpStatusID);
                final boolean _tmpIsDelete;
                _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete) != 0;
                _item.setDelete(_tmpIsDelete);
                final boolean _tmpIsHidden;
                _tmpIsHidden = _cursor.getInt(_cursorIndexOfIsHidden) != 0;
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
                _index ++;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.s0();
        }
    }
}
