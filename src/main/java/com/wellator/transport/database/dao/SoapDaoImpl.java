/*
 * Keeps a per-account queue of FMSoap requests, each holding a request text and a dictionary
 * stored as text through StringMapConverter. insert adds one entry and returns its row id.
 * getAllRequestsForCurrentUser reads an account's entries back in guid order, and removeById or
 * deleteAllRequestsForCurrentUser drop one entry or all of them. getCountOfRequestByIdAndCode
 * counts entries whose serialized dictionary contains a given text. The write and read paths share
 * one converter, so whatever it serializes must deserialize back.
 */
package com.wellator.transport.database.dao;

import android.database.Cursor;

import com.wellator.transport.database.converters.StringMapConverter;
import com.wellator.transport.database.model.FMSoap;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SoapDaoImpl implements SoapDao {
    private final androidx.room.RoomDatabase __db;

    /**
     * One converter for this DAO: the insert adapter serializes with it and
     * getAllRequestsForCurrentUser deserializes with it.
     */
    private final StringMapConverter __dictionaryConverter = new StringMapConverter();

    private final androidx.room.EntityInsertionAdapter<FMSoap> __insertionAdapterOfFMSoap;

    /**
     * Each SharedSQLiteStatement holds one compiled DELETE. Its method acquires it, binds the
     * argument, runs it and releases it.
     */
    private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteAllRequestsForCurrentUser;

    private final androidx.room.SharedSQLiteStatement __preparedStmtOfRemoveById;

    public SoapDaoImpl(androidx.room.RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFMSoap = new androidx.room.EntityInsertionAdapter<FMSoap>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `FMSoap` (`guid`,`request`,`accountID`,`dictionary`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind( SupportSQLiteStatement stmt, FMSoap value) {
                if (value.getGuid() == null) {
                    stmt.bindNull(1);
                } else {
                    // guid is a Long, bound as an integer when present and as NULL otherwise.
                    stmt.bindLong(1, value.getGuid());
                }
                if (value.getRequest() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getRequest());
                }
                if (value.getAccountID() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAccountID());
                }
                final String _tmp;
                // The map is stored in the converter's text form; a null result from the converter
                // is written as SQL NULL.
                _tmp = __dictionaryConverter.serialize(value.getDictionary());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
            }
        };
        // Delete and update adapters are built but not kept; no method of this DAO uses them.
        new androidx.room.EntityDeletionOrUpdateAdapter<FMSoap>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `FMSoap` WHERE `guid` = ?";
            }

            @Override
            public void bind( SupportSQLiteStatement stmt, FMSoap value) {
                if (value.getGuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getGuid());
                }
            }
        };
        new androidx.room.EntityDeletionOrUpdateAdapter<FMSoap>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `FMSoap` SET `guid` = ?,`request` = ?,`accountID` = ?,`dictionary` = ? WHERE `guid` = ?";
            }

            @Override
            public void bind( SupportSQLiteStatement stmt, FMSoap value) {
                if (value.getGuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getGuid());
                }
                if (value.getRequest() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getRequest());
                }
                if (value.getAccountID() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAccountID());
                }
                final String _tmp;
                _tmp = __dictionaryConverter.serialize(value.getDictionary());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
                if (value.getGuid() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getGuid());
                }
            }
        };
        this.__preparedStmtOfDeleteAllRequestsForCurrentUser = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Delete from FMSoap where accountID = ?";
                return _query;
            }
        };
        this.__preparedStmtOfRemoveById = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Delete from FMSoap where guid = ?";
                return _query;
            }
        };
    }

    @Override
    public long insert(final FMSoap item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // insertAndReturnId gives the SQLite row id of the row just written. With INSERT OR
            // REPLACE, that includes a row that replaced an older one.
            final long _result = this.__insertionAdapterOfFMSoap.insertAndReturnId(item);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAllRequestsForCurrentUser(final String accountID) {
        this.__db.assertNotSuspendingTransaction();
        // acquire borrows the shared compiled statement. release in the finally block returns it
        // after endTransaction, whether or not the delete threw.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllRequestsForCurrentUser.acquire();
        // A null accountID binds NULL. Since 'accountID = NULL' is never true, no row is deleted.
        if (accountID == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, accountID);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllRequestsForCurrentUser.release(_stmt);
        }
    }

    @Override
    public void removeById(final Long guid) {
        this.__db.assertNotSuspendingTransaction();
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.__preparedStmtOfRemoveById.acquire();
        // A null guid binds NULL and matches no row, so nothing is removed.
        if (guid == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindLong(1, guid);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfRemoveById.release(_stmt);
        }
    }

    @Override
    public int getCountOfRequestByIdAndCode(final String request, final String code,
                                            final String accountID) {
        // instr(dictionary, ?) > 0 is a plain substring test on the serialized text, so code 'A1'
        // also matches a dictionary holding 'A12'. A null code or a NULL dictionary makes instr
        // return NULL, and that row is not counted.
        final String _sql = "Select count(*) from FMSoap where accountID = ? and request = ? and instr(dictionary, ?) > 0";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 3);
        // Bind order follows the SQL rather than the method's parameters: accountID goes to 1,
        // request to 2 and code to 3.
        if (accountID == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, accountID);
        }
        if (request == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, request);
        }
        if (code == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, code);
        }
        __db.assertNotSuspendingTransaction();
        Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // count(*) always yields one row, so this reads the match count. The 0 branch only
            // covers a cursor with no row.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public FMSoap[] getAllRequestsForCurrentUser(final String accountID) {
        // Sorted by guid ascending; for example, guids 7, 3 and 5 come back as 3, 5, 7.
        final String _sql = "Select * from FMSoap where accountID = ? order by guid";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        if (accountID == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, accountID);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfGuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfRequest = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "request");
            final int _cursorIndexOfAccountID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "accountID");
            final int _cursorIndexOfDictionary = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dictionary");
            // The array is sized from the row count, so an account with no entries gets a
            // zero-length array.
            final FMSoap[] _result = new FMSoap[_cursor.getCount()];
            int _index = 0;
            while (_cursor.moveToNext()) {
                final FMSoap _item;
                _item = new FMSoap();
                final Long _tmpGuid;
                // A NULL guid stays null instead of reading as 0.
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
                // The text column goes back through the same converter that wrote it.
                _item.setDictionary(__dictionaryConverter.deserialize(_tmp));
                _result[_index] = _item;
                _index ++;
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even if deserializing throws.
            _cursor.close();
            _statement.release();
        }
    }
}
