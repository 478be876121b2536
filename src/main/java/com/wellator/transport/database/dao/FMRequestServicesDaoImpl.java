/*
 * Stores, clears and reads FMRequestServices rows in a Room database, linked to a request by
 * requestID. insertAll and deleteByRequestId each run inside their own transaction on the shared
 * database handle. findByRequestId reads matching rows back into new entity objects, column by
 * column. The delete borrows a statement prepared once in the constructor, while the lookup builds
 * a pooled query on each call. insertAll never removes rows, so services missing from a new list
 * remain until deleteByRequestId clears the request.
 */
package com.wellator.transport.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.wellator.transport.database.model.FMRequestServices;

import java.util.ArrayList;
import java.util.List;

public final class FMRequestServicesDaoImpl implements FMRequestServicesDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<FMRequestServices> __insertionAdapterOfFMRequestServices;

    /**
     * Reusable delete statement; each acquire must be paired with a release, which
     * deleteByRequestId does in its finally block.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByRequestId;

    public FMRequestServicesDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFMRequestServices = new EntityInsertionAdapter<FMRequestServices>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row whose key clashes with a stored one overwrite it, so
                // inserting the same key again updates the row instead of failing the batch.
                return "INSERT OR REPLACE INTO `FMRequestServices` (`guid`,`requestID`,`isLoading`,`name`,`serviceContragent`,`servicePrice`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind( SupportSQLiteStatement stmt, FMRequestServices value) {
                // Here guid is a nullable number bound with bindLong, and a null guid is stored as
                // SQL NULL.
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
                // isLoading is stored as 1 or 0.
                stmt.bindLong(3, value.isLoading() ? 1 : 0);
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                if (value.getServiceContragent() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getServiceContragent());
                }
                // servicePrice is bound as a double, with no null check.
                stmt.bindDouble(6, value.getServicePrice());
            }
        };
        this.__preparedStmtOfDeleteByRequestId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Delete from FMRequestServices where requestID = ?";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(List<? extends FMRequestServices> items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list goes in under one transaction, so a failure on any item rolls all of
            // them back.
            __insertionAdapterOfFMRequestServices.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteByRequestId(String requestId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRequestId.acquire();
        int _argIndex = 1;
        // A null requestId binds NULL, and requestID = NULL is never true in SQL, so the call then
        // deletes nothing.
        if (requestId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, requestId);
        }
        // Binding happens before the transaction opens; only the execute runs inside it.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The release comes after endTransaction and sits in finally, so the shared statement
            // is returned even when the delete throws.
            __preparedStmtOfDeleteByRequestId.release(_stmt);
        }
    }

    @Override
    public List<FMRequestServices> findByRequestId(String requestId) {
        final String _sql = "Select * from FMRequestServices where requestID = ?";
        // Pooled query sized for one argument; it must be released, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // As with the delete, a null requestId matches no rows and yields an empty list.
        if (requestId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, requestId);
        }
        __db.assertNotSuspendingTransaction();
        // The false flag asks for no cursor copy, and null means no cancellation signal.
        Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are looked up by name once, before the loop; a missing column throws here
            // rather than producing wrong values.
            int _cursorIndexOfGuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            int _cursorIndexOfRequestID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "requestID");
            int _cursorIndexOfIsLoading = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isLoading");
            int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfServiceContragent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "serviceContragent");
            int _cursorIndexOfServicePrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "servicePrice");
            // The list is presized from the row count, and an empty result gives an empty list,
            // never null.
            List<FMRequestServices> _result = new ArrayList<FMRequestServices>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FMRequestServices _item;
                _item = new FMRequestServices();
                final Long _tmpGuid;
                // The null check keeps a NULL guid as null, since getLong alone would turn it into
                // 0.
                if (_cursor.isNull(_cursorIndexOfGuid)) {
                    _tmpGuid = null;
                } else {
                    _tmpGuid = _cursor.getLong(_cursorIndexOfGuid);
                }
                _item.setGuid(_tmpGuid);
                _item.setRequestID(_cursor.getString(_cursorIndexOfRequestID));
                final int _tmp;
                // Any nonzero stored value reads back as true.
                _tmp = _cursor.getInt(_cursorIndexOfIsLoading);
                _item.setLoading(_tmp != 0);
                _item.setName(_cursor.getString(_cursorIndexOfName));
                _item.setServiceContragent(_cursor.getString(_cursorIndexOfServiceContragent));
                _item.setServicePrice(_cursor.getDouble(_cursorIndexOfServicePrice));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the pooled query are both freed whatever happens.
            _cursor.close();
            _statement.release();
        }
    }
}
