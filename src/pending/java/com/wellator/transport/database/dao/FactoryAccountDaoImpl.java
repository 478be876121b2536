package com.wellator.transport.database.dao;

import android.database.Cursor;

import com.wellator.transport.database.model.FMFactoryAccount;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FactoryAccountDaoImpl implements FactoryAccountDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<FMFactoryAccount> __insertionAdapterOfFMFactoryAccount;

    public FactoryAccountDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFMFactoryAccount = new EntityInsertionAdapter<FMFactoryAccount>(__db) {
            @Override
            public String d() {
                return "INSERT OR REPLACE INTO `FMFactoryAccount` (`isAccessableFromMobile`,`factoryName`,`factoryID`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void g(SupportSQLiteStatement stmt, FMFactoryAccount value) {
                stmt.i0(1, value.isAccessableFromMobile() ? 1 : 0);
                if (value.getFactoryName() == null) {
                    stmt.J(2);
                } else {
                    stmt.z(2, value.getFactoryName());
                }
                if (value.getFactoryID() == null) {
                    stmt.J(3);
                } else {
                    stmt.z(3, value.getFactoryID());
                }
                stmt.i0(4, value.isDelete() ? 1 : 0);
                stmt.i0(5, value.isHidden() ? 1 : 0);
                stmt.i0(6, value.getReplicator());
                if (value.getGuid() == null) {
                    stmt.J(7);
                } else {
                    stmt.z(7, value.getGuid());
                }
                if (value.getName() == null) {
                    stmt.J(8);
                } else {
                    stmt.z(8, value.getName());
                }
                if (value.getNameIC() == null) {
                    stmt.J(9);
                } else {
                    stmt.z(9, value.getNameIC());
                }
            }
        };
        // The deletion and update adapters are built but never kept
        new EntityDeletionOrUpdateAdapter<FMFactoryAccount>(__db) {
            @Override
            public String d() {
                return "DELETE FROM `FMFactoryAccount` WHERE `guid` = ?";
            }

            @Override
            public void g(SupportSQLiteStatement stmt, FMFactoryAccount value) {
                if (value.getGuid() == null) {
                    stmt.J(1);
                } else {
                    stmt.z(1, value.getGuid());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<FMFactoryAccount>(__db) {
            @Override
            public String d() {
                return "UPDATE OR ABORT `FMFactoryAccount` SET `isAccessableFromMobile` = ?,`factoryName` = ?,`factoryID` = ?,`isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
            }

            @Override
            public void g(SupportSQLiteStatement stmt, FMFactoryAccount value) {
                stmt.i0(1, value.isAccessableFromMobile() ? 1 : 0);
                if (value.getFactoryName() == null) {
                    stmt.J(2);
                } else {
                    stmt.z(2, value.getFactoryName());
                }
                if (value.getFactoryID() == null) {
                    stmt.J(3);
                } else {
                    stmt.z(3, value.getFactoryID());
                }
                stmt.i0(4, value.isDelete() ? 1 : 0);
                stmt.i0(5, value.isHidden() ? 1 : 0);
                stmt.i0(6, value.getReplicator());
                if (value.getGuid() == null) {
                    stmt.J(7);
                } else {
                    stmt.z(7, value.getGuid());
                }
                if (value.getName() == null) {
                    stmt.J(8);
                } else {
                    stmt.z(8, value.getName());
                }
                if (value.getNameIC() == null) {
                    stmt.J(9);
                } else {
                    stmt.z(9, value.getNameIC());
                }
                if (value.getGuid() == null) {
                    stmt.J(10);
                } else {
                    stmt.z(10, value.getGuid());
                }
            }
        };
    }

    @Override
    public void insert(FMFactoryAccount factoryAccount) {
        __db.b();
        __db.c();
        try {
            __insertionAdapterOfFMFactoryAccount.i(factoryAccount);
            __db.t();
        } finally {
            __db.g();
        }
    }

    @Override
    public void insertAll(ArrayList<FMFactoryAccount> factoryAccounts) {
        __db.b();
        __db.c();
        try {
            __insertionAdapterOfFMFactoryAccount.h(factoryAccounts);
            __db.t();
        } finally {
            __db.g();
        }
    }

    @Override
    public FMFactoryAccount getCurrentAccount(String companyGuid, String factoryID) {
        final String _sql = "Select * from FMFactoryAccount where guid = ? and factoryID = ? limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.p(_sql, 2);
        int _argIndex = 1;
        if (companyGuid == null) {
            _statement.J(_argIndex);
        } else {
            _statement.z(_argIndex, companyGuid);
        }
        _argIndex = 2;
        if (factoryID == null) {
            _statement.J(_argIndex);
        } else {
            _statement.z(_argIndex, factoryID);
        }
        __db.b();
        Cursor _cursor = DBUtil.b(__db, _statement, false, null);
        try {
            final int _cursorIndexOfIsAccessableFromMobile = CursorUtil.c(_cursor, "isAccessableFromMobile");
            final int _cursorIndexOfFactoryName = CursorUtil.c(_cursor, "factoryName");
            final int _cursorIndexOfFactoryID = CursorUtil.c(_cursor, "factoryID");
            final int _cursorIndexOfIsDeleted = CursorUtil.c(_cursor, "isDeleted");
            final int _cursorIndexOfIsHidden = CursorUtil.c(_cursor, "isHidden");
            final int _cursorIndexOfReplicator = CursorUtil.c(_cursor, "replicator");
            final int _cursorIndexOfGuid = CursorUtil.c(_cursor, "guid");
            final int _cursorIndexOfName = CursorUtil.c(_cursor, "name");
            final int _cursorIndexOfNameIC = CursorUtil.c(_cursor, "name_ic");
            final FMFactoryAccount _result;
            if (_cursor.moveToFirst()) {
                _result = new FMFactoryAccount();
                final boolean _tmpIsAccessableFromMobile;
                _tmpIsAccessableFromMobile = _cursor.getInt(_cursorIndexOfIsAccessableFromMobile) != 0;
                _result.setAccessableFromMobile(_tmpIsAccessableFromMobile);
                final String _tmpFactoryName;
                _tmpFactoryName = _cursor.getString(_cursorIndexOfFactoryName);
                _result.setFactoryName(_tmpFactoryName);
                final String _tmpFactoryID;
                _tmpFactoryID = _cursor.getString(_cursorIndexOfFactoryID);
                _result.setFactoryID(_tmpFactoryID);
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
