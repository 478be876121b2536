/*
 * Writes and reads FMTransportModelCat rows in a Room database. The constructor prepares an
 * insert-or-replace adapter that binds ten entity fields in a fixed column order, and insertAll
 * runs it over a batch in one transaction. getById and getByCodes each build a pooled query and
 * bind their arguments. They then rebuild entities from the cursor, setting the same ten fields by
 * column name. getById yields one entity or null, and getByCodes yields an array holding every
 * match.
 */
package com.wellator.transport.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.wellator.transport.database.model.FMTransportModelCat;

import java.util.ArrayList;

public final class FMTransportModelCatDaoImpl implements FMTransportModelCatDao {
    private final RoomDatabase __db;

    /**
     * The one adapter the class keeps; insertAll is its only user.
     */
    private final EntityInsertionAdapter<FMTransportModelCat> __insertionAdapterOfFMTransportModelCat;

    /**
     * The database handle is kept for the transaction in insertAll and for the queries in both
     * readers.
     */
    public FMTransportModelCatDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Built once per DAO and reused by insertAll for every row of every batch.
        this.__insertionAdapterOfFMTransportModelCat = new EntityInsertionAdapter<FMTransportModelCat>(__db) {
            @Override
            public String createQuery() {
                // The column order sets the placeholder numbers: categoryID is 1, guid is 8 and
                // name_ic is 10, and bind must follow them exactly. OR REPLACE turns a key clash
                // into an overwrite of the stored row.
                return "INSERT OR REPLACE INTO `FMTransportModelCat` (`categoryID`,`typeID`,`manufacturerID`,`vendorID`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind( SupportSQLiteStatement stmt, FMTransportModelCat value) {
                // Each nullable string is stored as SQL NULL when absent instead of reaching
                // bindString, which does not take null.
                if (value.getCategoryID() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCategoryID());
                }
                if (value.getTypeID() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTypeID());
                }
                if (value.getManufacturerID() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getManufacturerID());
                }
                if (value.getVendorID() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getVendorID());
                }
                // The entity's isDelete flag fills the isDeleted column as 1 or 0, and both
                // readers map it back through that same column name.
                stmt.bindLong(5, value.isDelete() ? 1 : 0);
                stmt.bindLong(6, value.isHidden() ? 1 : 0);
                // replicator is bound as a long, with no null check.
                stmt.bindLong(7, value.getReplicator());
                if (value.getGuid() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getGuid());
                }
                if (value.getName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getName());
                }
                if (value.getNameIC() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getNameIC());
                }
            }
        };
        // Deletion and update adapters are built but never kept.
        new EntityDeletionOrUpdateAdapter<FMTransportModelCat>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `FMTransportModelCat` WHERE `guid` = ?";
            }

            @Override
            public void bind( SupportSQLiteStatement stmt, FMTransportModelCat value) {
                if (value.getGuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getGuid());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<FMTransportModelCat>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `FMTransportModelCat` SET `categoryID` = ?,`typeID` = ?,`manufacturerID` = ?,`vendorID` = ?,`isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
            }

            @Override
            public void bind( SupportSQLiteStatement stmt, FMTransportModelCat value) {
                if (value.getCategoryID() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCategoryID());
                }
                if (value.getTypeID() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTypeID());
                }
                if (value.getManufacturerID() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getManufacturerID());
                }
                if (value.getVendorID() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getVendorID());
                }
                stmt.bindLong(5, value.isDelete() ? 1 : 0);
                stmt.bindLong(6, value.isHidden() ? 1 : 0);
                stmt.bindLong(7, value.getReplicator());
                if (value.getGuid() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getGuid());
                }
                if (value.getName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getName());
                }
                if (value.getNameIC() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getNameIC());
                }
                if (value.getGuid() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getGuid());
                }
            }
        };
    }

    @Override
    public FMTransportModelCat getById(String id) {
        // guid is the lookup key; a null id binds NULL, which matches no row, so the method then
        // returns null.
        final String _sql = "SELECT * FROM FMTransportModelCat WHERE guid = ?";
        // Pooled statement with one bind slot; it must be released after use, as the finally block
        // does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // Checked after binding and before the query runs, because blocking reads may not run
        // inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // No cursor copy and no cancellation signal are requested.
        Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            // Each index is found by column name once, and a missing column throws here.
            int _cursorIndexOfCategoryID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID");
            int _cursorIndexOfTypeID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "typeID");
            int _cursorIndexOfManufacturerID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturerID");
            int _cursorIndexOfVendorID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vendorID");
            // The isDelete property is read from the column named isDeleted, matching the insert's
            // column list.
            int _cursorIndexOfIsDelete = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            int _cursorIndexOfIsHidden = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
            int _cursorIndexOfReplicator = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");
            int _cursorIndexOfGuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfNameIC = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");
            final FMTransportModelCat _result;
            // Only the first row is read: if several rows share the guid the others are ignored,
            // and if none match the method returns null.
            if (_cursor.moveToFirst()) {
                _result = new FMTransportModelCat();
                _result.setCategoryID(_cursor.getString(_cursorIndexOfCategoryID));
                _result.setTypeID(_cursor.getString(_cursorIndexOfTypeID));
                _result.setManufacturerID(_cursor.getString(_cursorIndexOfManufacturerID));
                _result.setVendorID(_cursor.getString(_cursorIndexOfVendorID));
                final int _tmp;
                // Any nonzero value reads back as true, so 1 gives true and 0 gives false.
                _tmp = _cursor.getInt(_cursorIndexOfIsDelete);
                _result.setDelete(_tmp != 0);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsHidden);
                _result.setHidden(_tmp_1 != 0);
                // For SQLite cursors getString returns null for NULL columns, so string fields
                // keep their nulls, while getLong reads a NULL replicator as 0.
                _result.setReplicator(_cursor.getLong(_cursorIndexOfReplicator));
                _result.setGuid(_cursor.getString(_cursorIndexOfGuid));
                _result.setName(_cursor.getString(_cursorIndexOfName));
                _result.setNameIC(_cursor.getString(_cursorIndexOfNameIC));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor and the pooled query are freed in finally, even when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insertAll(ArrayList<FMTransportModelCat> items) {
        __db.assertNotSuspendingTransaction();
        // One transaction covers the batch: a failure on any entity rolls all of them back, and an
        // empty list commits with no rows added.
        __db.beginTransaction();
        try {
            __insertionAdapterOfFMTransportModelCat.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public FMTransportModelCat[] getByCodes(String vendorID, String name) {
        // The second argument is matched against name_ic as a LIKE pattern exactly as given, with
        // no wildcards added. So 'abc' matches only a whole value of 'abc' (SQLite's LIKE ignores
        // case for ASCII letters), while 'abc%' matches any name_ic starting with it, and any % or
        // _ inside the argument acts as a wildcard. A null vendorID or name binds NULL, and the
        // result is then empty.
        final String _sql = "select * from FMTransportModelCat where vendorID = ? and name_ic like ?";
        // Two bind slots, one per placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (vendorID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, vendorID);
        }
        // Arguments are bound in placeholder order: vendorID first, then the pattern.
        _argIndex = 2;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        __db.assertNotSuspendingTransaction();
        Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            int _cursorIndexOfCategoryID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID");
            int _cursorIndexOfTypeID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "typeID");
            int _cursorIndexOfManufacturerID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturerID");
            int _cursorIndexOfVendorID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vendorID");
            int _cursorIndexOfIsDelete = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            int _cursorIndexOfIsHidden = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
            int _cursorIndexOfReplicator = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");
            int _cursorIndexOfGuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfNameIC = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");
            // The array is sized to the row count up front and _index advances once per row, so
            // every slot is filled; no match gives a zero-length array, not null.
            final FMTransportModelCat[] _result = new FMTransportModelCat[_cursor.getCount()];
            int _index = 0;
            // The cursor starts before the first row, so moveToNext visits every row exactly once.
            while (_cursor.moveToNext()) {
                final FMTransportModelCat _item;
                _item = new FMTransportModelCat();
                _item.setCategoryID(_cursor.getString(_cursorIndexOfCategoryID));
                _item.setTypeID(_cursor.getString(_cursorIndexOfTypeID));
                _item.setManufacturerID(_cursor.getString(_cursorIndexOfManufacturerID));
                _item.setVendorID(_cursor.getString(_cursorIndexOfVendorID));
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDelete);
                _item.setDelete(_tmp != 0);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsHidden);
                _item.setHidden(_tmp_1 != 0);
                _item.setReplicator(_cursor.getLong(_cursorIndexOfReplicator));
                _item.setGuid(_cursor.getString(_cursorIndexOfGuid));
                _item.setName(_cursor.getString(_cursorIndexOfName));
                _item.setNameIC(_cursor.getString(_cursorIndexOfNameIC));
                _result[_index] = _item;
                _index++;
            }
            return _result;
        } finally {
            // The cursor and pooled query are released whether mapping succeeds or throws.
            _cursor.close();
            _statement.release();
        }
    }
}
