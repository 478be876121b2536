/*
 * Implements RequestDocumentDao directly on Room's adapter, statement and cursor helpers. The
 * constructor builds an insertion adapter, an update adapter and a shared delete statement once,
 * and every call reuses them. Each write runs in its own transaction, so a failing insertAll
 * leaves none of its list stored. Insert and update share bindDocument for nine column slots, and
 * update binds the guid again as a tenth slot for its WHERE clause. The read builds an array sized
 * from the cursor's row count.
 */
package com.wellator.transport.database.dao;

import android.database.Cursor;

import com.wellator.transport.database.model.FMRequestDocument;

import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RequestDocumentDaoImpl implements RequestDocumentDao {
    // Database that owns the connection and the transactions; every adapter and statement below is
    // created against it.
    private final RoomDatabase __db;

    // Per its INSERT OR REPLACE query, a row that clashes on a unique or primary key is replaced
    // instead of making the insert fail.
    private final EntityInsertionAdapter<FMRequestDocument> __insertionAdapterOfFMRequestDocument;

    // UPDATE OR ABORT makes a constraint clash throw, and update() then ends its transaction
    // without committing.
    private final EntityDeletionOrUpdateAdapter<FMRequestDocument> __updateAdapterOfFMRequestDocument;

    // Pooled statement: deleteByRequest acquires it and releases it again after each use.
    private final SharedSQLiteStatement __preparedStmtOfDeleteByRequest;

    public RequestDocumentDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFMRequestDocument = new EntityInsertionAdapter<FMRequestDocument>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `FMRequestDocument` (`guid`,`requestID`,`checked`,`type`,`number`,`transfer`,`qty_to_return`,`back_transfer`,`date_to_return`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind( SupportSQLiteStatement stmt, FMRequestDocument value) {
                bindDocument(stmt, value);
            }
        };
        this.__updateAdapterOfFMRequestDocument = new EntityDeletionOrUpdateAdapter<FMRequestDocument>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `FMRequestDocument` SET `guid` = ?,`requestID` = ?,`checked` = ?,`type` = ?,`number` = ?,`transfer` = ?,`qty_to_return` = ?,`back_transfer` = ?,`date_to_return` = ? WHERE `guid` = ?";
            }

            @Override
            public void bind( SupportSQLiteStatement stmt, FMRequestDocument value) {
                bindDocument(stmt, value);
                // Slot 10 feeds WHERE guid = ?. A null guid binds NULL there, and = NULL matches
                // no row, so such an update changes nothing.
                if (value.getGuid() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getGuid());
                }
            }
        };
        this.__preparedStmtOfDeleteByRequest = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Delete from FMRequestDocument where requestID = ?";
                return _query;
            }
        };
    }

    // Fills slots 1 to 9 in the column order both queries list. Nullable object fields bind NULL,
    // checked is stored as 1 or 0, and the four numeric fields bind as longs without a null check.
    private static void bindDocument(SupportSQLiteStatement stmt, FMRequestDocument value) {
        if (value.getGuid() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, value.getGuid());
        }
        if (value.getRequestID() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getRequestID());
        }
        stmt.bindLong(3, value.getChecked() ? 1 : 0);
        if (value.getType() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getType());
        }
        if (value.getNumber() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getNumber());
        }
        stmt.bindLong(6, value.getQtyTransfer());
        stmt.bindLong(7, value.getQtyToReturn());
        stmt.bindLong(8, value.getQtyBackTransfer());
        stmt.bindLong(9, value.getDateToReturn());
    }

    @Override
    public void insert(FMRequestDocument requestDocument) {
        // Throws if called inside a suspending Room transaction. The finally block ends the
        // transaction either way, and the transaction rolls back when setTransactionSuccessful was
        // not reached.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFMRequestDocument.insert(requestDocument);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<FMRequestDocument> requestDocuments) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter loops over the list inside this one transaction; an empty list stores
            // nothing.
            __insertionAdapterOfFMRequestDocument.insert(requestDocuments);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(FMRequestDocument requestDocument) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of updated rows, and this method discards it, so updating
            // a guid with no row is silent.
            __updateAdapterOfFMRequestDocument.handle(requestDocument);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteByRequest(final String requestID) {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally, after
        // endTransaction, so it goes back to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRequest.acquire();
        int _argIndex = 1;
        // A null requestID binds NULL, and requestID = NULL matches no rows, so nothing is
        // deleted.
        if (requestID == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, requestID);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByRequest.release(_stmt);
        }
    }

    @Override
    public FMRequestDocument[] getByRequestGuid(final String requestID) {
        // A null requestID likewise matches nothing and yields an empty array.
        final String _sql = "Select * from FMRequestDocument where requestID = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (requestID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, requestID);
        }
        __db.assertNotSuspendingTransaction();
        // The false argument asks DBUtil not to copy the cursor. The cursor and the pooled query
        // are both released in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are looked up once before the loop; a missing column throws
            // IllegalArgumentException.
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfRequestID = CursorUtil.getColumnIndexOrThrow(_cursor, "requestID");
            final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfQtyTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "transfer");
            final int _cursorIndexOfQtyToReturn = CursorUtil.getColumnIndexOrThrow(_cursor, "qty_to_return");
            final int _cursorIndexOfQtyBackTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "back_transfer");
            final int _cursorIndexOfDateToReturn = CursorUtil.getColumnIndexOrThrow(_cursor, "date_to_return");
            // The array is sized from getCount, so the loop fills each slot once. With no rows the
            // result is an empty array, not null.
            final FMRequestDocument[] _result = new FMRequestDocument[_cursor.getCount()];
            int _index = 0;
            while (_cursor.moveToNext()) {
                final FMRequestDocument _item;
                _item = new FMRequestDocument();
                // Only guid keeps a NULL as null; the numeric columns are read with getInt or
                // getLong without a null check. checked becomes true for any non-zero value, the
                // reverse of the 1 or 0 that bindDocument writes.
                _item.setGuid(_cursor.isNull(_cursorIndexOfGuid) ? null : _cursor.getLong(_cursorIndexOfGuid));
                _item.setRequestID(_cursor.getString(_cursorIndexOfRequestID));
                _item.setChecked(_cursor.getInt(_cursorIndexOfChecked) != 0);
                _item.setType(_cursor.getString(_cursorIndexOfType));
                _item.setNumber(_cursor.getString(_cursorIndexOfNumber));
                _item.setQtyTransfer(_cursor.getInt(_cursorIndexOfQtyTransfer));
                _item.setQtyToReturn(_cursor.getInt(_cursorIndexOfQtyToReturn));
                _item.setQtyBackTransfer(_cursor.getInt(_cursorIndexOfQtyBackTransfer));
                _item.setDateToReturn(_cursor.getLong(_cursorIndexOfDateToReturn));
                _result[_index] = _item;
                _index ++;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
