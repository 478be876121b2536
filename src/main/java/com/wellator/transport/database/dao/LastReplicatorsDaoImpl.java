/*
 * Stores, updates and looks up FMLastReplicators records, each tying a catalog and a role to a
 * userID and a lastReplicator number. insert and update each run one record through a precompiled
 * adapter inside their own transaction. insert replaces a conflicting row, while update rewrites
 * the row whose guid matches. getByAction and get read records for one user and also accept rows
 * whose userID is the empty string, so those rows appear for every userID asked for. guid is a
 * nullable Long throughout and is kept null on read rather than turned into 0.
 */
package com.wellator.transport.database.dao;

import android.database.Cursor;

import com.wellator.transport.database.model.FMLastReplicators;

import java.util.ArrayList;
import java.util.List;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class LastReplicatorsDaoImpl implements LastReplicatorsDao {
    private final androidx.room.RoomDatabase __db;

    private final androidx.room.EntityInsertionAdapter<FMLastReplicators> __insertionAdapterOfFMLastReplicators;

    /**
     * Backs update(), running UPDATE OR ABORT keyed on guid.
     */
    private final androidx.room.EntityDeletionOrUpdateAdapter<FMLastReplicators> __updateAdapterOfFMLastReplicators;

    public LastReplicatorsDaoImpl(androidx.room.RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFMLastReplicators = new androidx.room.EntityInsertionAdapter<FMLastReplicators>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE lets insert overwrite a row that clashes on a unique or primary-key
                // constraint instead of throwing.
                return "INSERT OR REPLACE INTO `FMLastReplicators` (`guid`,`userID`,`catalog`,`lastReplicator`,`role`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind( SupportSQLiteStatement stmt, FMLastReplicators value) {
                if (value.getGuid() == null) {
                    stmt.bindNull(1);
                } else {
                    // guid is a Long: it is bound as an integer when present and as NULL
                    // otherwise.
                    stmt.bindLong(1, value.getGuid());
                }
                if (value.getUserID() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserID());
                }
                if (value.getCatalog() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCatalog());
                }
                // lastReplicator and role are primitives, so they are always bound as numbers.
                stmt.bindLong(4, value.getLastReplicator());
                stmt.bindLong(5, value.getRole());
            }
        };
        this.__updateAdapterOfFMLastReplicators = new androidx.room.EntityDeletionOrUpdateAdapter<FMLastReplicators>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT stops this statement with an exception on a constraint violation.
                // update() lets that exception escape, so its transaction rolls back.
                return "UPDATE OR ABORT `FMLastReplicators` SET `guid` = ?,`userID` = ?,`catalog` = ?,`lastReplicator` = ?,`role` = ? WHERE `guid` = ?";
            }

            @Override
            public void bind( SupportSQLiteStatement stmt, FMLastReplicators value) {
                if (value.getGuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getGuid());
                }
                if (value.getUserID() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserID());
                }
                if (value.getCatalog() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCatalog());
                }
                stmt.bindLong(4, value.getLastReplicator());
                stmt.bindLong(5, value.getRole());
                // Parameter 6 is the WHERE guid and holds the same value as parameter 1, so the
                // key stays as it was. A null guid binds NULL, and 'guid = NULL' matches no row,
                // so nothing is updated.
                if (value.getGuid() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getGuid());
                }
            }
        };
        // Built but not kept; no method of this DAO runs it.
        new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Delete from FMLastReplicators where userID = ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final FMLastReplicators replicator) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // One record in its own transaction; a conflicting row is replaced.
            this.__insertionAdapterOfFMLastReplicators.insert(replicator);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(final FMLastReplicators replicator) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle() binds the record and executes the UPDATE. Zero matching rows is not an
            // error; the call simply changes nothing.
            this.__updateAdapterOfFMLastReplicators.handle(replicator);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public FMLastReplicators getByAction(final String catalog, final String userID) {
        // Rows for this user and rows with an empty userID both match. With no ORDER BY, SQLite
        // decides which one comes first when several match.
        final String _sql = "Select * from FMLastReplicators where (userID = ? or userID = '') and catalog = ?";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
        // Bind order follows the SQL text, not the parameter list, so userID goes to 1 and catalog
        // to 2. A null userID makes 'userID = ?' never true and leaves only the empty-userID rows.
        // A null catalog matches nothing.
        if (userID == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userID);
        }
        if (catalog == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, catalog);
        }
        __db.assertNotSuspendingTransaction();
        Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            Long _tmpGuid;
            final int _cursorIndexOfGuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfUserID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
            final int _cursorIndexOfCatalog = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "catalog");
            final int _cursorIndexOfLastReplicator = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastReplicator");
            final int _cursorIndexOfRole = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "role");
            final FMLastReplicators _result;
            // Only the first row is mapped; an empty result returns null.
            if(_cursor.moveToFirst()) {
                _result = new FMLastReplicators();
                // The isNull check keeps a NULL guid as null, where getLong alone would turn it
                // into 0.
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
            _statement.release();
        }
    }

    @Override
    public List<FMLastReplicators> get(final String userID, final int role) {
        // role is bound first. For example, role 2 with userID 'u1' returns every role-2 row owned
        // by 'u1' or by ''.
        final String _sql = "Select * from FMLastReplicators where role = ? and (userID = ? or userID = '')";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, role);
        if (userID == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, userID);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfGuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfUserID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
            final int _cursorIndexOfCatalog = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "catalog");
            final int _cursorIndexOfLastReplicator = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastReplicator");
            final int _cursorIndexOfRole = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "role");
            // Capacity is taken from the row count; no match gives an empty list, not null.
            final List<FMLastReplicators> _result = new ArrayList<FMLastReplicators>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final FMLastReplicators _item;
                _item = new FMLastReplicators();
                final Long _tmpGuid;
                // A NULL guid stays null instead of reading as 0.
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
            // The cursor is closed and the pooled statement released on every path, including a
            // mapping error.
            _cursor.close();
            _statement.release();
        }
    }
}
