/*
 * Persists and reads FMTransportVendorCat rows through Room with hand-written mapping of seven
 * columns, where the entity's brand ID is stored in the manufacturerID column. The constructor
 * builds an insertion adapter with an INSERT OR REPLACE statement, and insertAll feeds a list to
 * it inside one transaction. findAllByParent and findByGuid each acquire a pooled RoomSQLiteQuery,
 * bind their string argument or NULL, resolve column positions by name and map rows into entities.
 * Both readers close the cursor and release the query in finally. Flags are stored as 1 or 0 and
 * absent strings as SQL NULL.
 */
package com.wellator.transport.database.dao;

import android.database.Cursor;

import com.wellator.transport.database.model.FMTransportVendorCat;

import java.util.ArrayList;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements VendorCatDao on a RoomDatabase supplied by the caller and caches nothing between
 * calls.
 */
public final class TransportVendorCatDaoImpl implements VendorCatDao {
    /**
     * Used for transaction control and for running both read queries.
     */
    private final RoomDatabase db;
    /**
     * Built once in the constructor and reused by insertAll.
     */
    private final EntityInsertionAdapter<FMTransportVendorCat> insertionAdapter;

    public TransportVendorCatDaoImpl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<FMTransportVendorCat>(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Seven placeholders filled by bind in this order; OR REPLACE overwrites a row
                // that clashes on a unique or primary key instead of failing.
                return "INSERT OR REPLACE INTO `FMTransportVendorCat` (`manufacturerID`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, FMTransportVendorCat fMTransportVendorCat) {
                // The entity's brand ID goes into the manufacturerID column and comes back through
                // setBrandID, so a rename must change both sides; null becomes SQL NULL since
                // bindString rejects null.
                if (fMTransportVendorCat.getBrandID() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, fMTransportVendorCat.getBrandID());
                }
                // Flags are stored as 1 or 0 and read back as nonzero-is-true.
                supportSQLiteStatement.bindLong(2, fMTransportVendorCat.isDelete() ? 1L : 0L);
                supportSQLiteStatement.bindLong(3, fMTransportVendorCat.isHidden() ? 1L : 0L);
                supportSQLiteStatement.bindLong(4, fMTransportVendorCat.getReplicator());
                if (fMTransportVendorCat.getGuid() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, fMTransportVendorCat.getGuid());
                }
                if (fMTransportVendorCat.getName() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, fMTransportVendorCat.getName());
                }
                if (fMTransportVendorCat.getNameIC() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, fMTransportVendorCat.getNameIC());
                }
            }
        };
        // The deletion and update adapters are created but never kept
        new EntityDeletionOrUpdateAdapter<FMTransportVendorCat>(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM `FMTransportVendorCat` WHERE `guid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, FMTransportVendorCat fMTransportVendorCat) {
                if (fMTransportVendorCat.getGuid() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, fMTransportVendorCat.getGuid());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<FMTransportVendorCat>(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "UPDATE OR ABORT `FMTransportVendorCat` SET `manufacturerID` = ?,`isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, FMTransportVendorCat fMTransportVendorCat) {
                if (fMTransportVendorCat.getBrandID() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, fMTransportVendorCat.getBrandID());
                }
                supportSQLiteStatement.bindLong(2, fMTransportVendorCat.isDelete() ? 1L : 0L);
                supportSQLiteStatement.bindLong(3, fMTransportVendorCat.isHidden() ? 1L : 0L);
                supportSQLiteStatement.bindLong(4, fMTransportVendorCat.getReplicator());
                if (fMTransportVendorCat.getGuid() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, fMTransportVendorCat.getGuid());
                }
                if (fMTransportVendorCat.getName() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, fMTransportVendorCat.getName());
                }
                if (fMTransportVendorCat.getNameIC() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, fMTransportVendorCat.getNameIC());
                }
                if (fMTransportVendorCat.getGuid() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, fMTransportVendorCat.getGuid());
                }
            }
        };
    }

    /**
     * Writes the list in one transaction: all rows or, if any insert throws, none; the finally
     * block ends it with commit or rollback depending on whether setTransactionSuccessful ran.
     */
    @Override
    public void insertAll(ArrayList<FMTransportVendorCat> arrayList) {
        // Room throws here if the thread is inside a suspending transaction, where this blocking
        // call is not allowed.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.insertionAdapter.insert(arrayList);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Returns rows whose name_ic matches the argument as a SQL LIKE pattern, with any % or _
     * wildcards supplied by the caller; for example 'ab%' matches every name_ic starting with ab,
     * ignoring ASCII case under SQLite's default LIKE. Hidden and deleted rows are included, and
     * no match yields an empty array.
     */
    @Override
    public FMTransportVendorCat[] findAllByParent(String str) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("Select * from FMTransportVendorCat where name_ic like ?", 1);
        // A null pattern is bound as NULL, and LIKE NULL is never true, so the result is then an
        // empty array.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.db.assertNotSuspendingTransaction();
        // Runs without copying the cursor and without a cancellation signal.
        Cursor query = DBUtil.query(this.db, acquire, false, null);
        try {
            // Column positions are resolved once by name before the loop; a missing column throws
            // IllegalArgumentException.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "manufacturerID");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "isDeleted");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "isHidden");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "replicator");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "guid");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "name_ic");
            // Sized from the cursor's row count and filled in cursor order, so every slot is set
            // when the loop ends.
            FMTransportVendorCat[] fMTransportVendorCatArr = new FMTransportVendorCat[query.getCount()];
            int i = 0;
            while (query.moveToNext()) {
                FMTransportVendorCat fMTransportVendorCat = new FMTransportVendorCat();
                fMTransportVendorCat.setBrandID(query.getString(columnIndexOrThrow));
                fMTransportVendorCat.setDelete(query.getInt(columnIndexOrThrow2) != 0);
                fMTransportVendorCat.setHidden(query.getInt(columnIndexOrThrow3) != 0);
                fMTransportVendorCat.setReplicator(query.getLong(columnIndexOrThrow4));
                fMTransportVendorCat.setGuid(query.getString(columnIndexOrThrow5));
                fMTransportVendorCat.setName(query.getString(columnIndexOrThrow6));
                fMTransportVendorCat.setNameIC(query.getString(columnIndexOrThrow7));
                fMTransportVendorCatArr[i] = fMTransportVendorCat;
                i++;
            }
            return fMTransportVendorCatArr;
        } finally {
            // Cursor close and query release run in finally even when mapping throws; the released
            // query goes back to Room's pool and must not be reused.
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns the category whose guid equals the argument, or null when none matches; only the
     * first row is mapped if several share the guid.
     */
    @Override
    public FMTransportVendorCat findByGuid(String str) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("Select * from FMTransportVendorCat where guid = ?", 1);
        // A null guid binds as NULL, which 'guid = NULL' never matches, so null input always
        // returns null.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "manufacturerID");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "isDeleted");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "isHidden");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "replicator");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "guid");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "name_ic");
            FMTransportVendorCat fMTransportVendorCat = null;
            // moveToFirst is false on an empty result, leaving the return value null.
            if (query.moveToFirst()) {
                FMTransportVendorCat fMTransportVendorCat2 = new FMTransportVendorCat();
                fMTransportVendorCat2.setBrandID(query.getString(columnIndexOrThrow));
                fMTransportVendorCat2.setDelete(query.getInt(columnIndexOrThrow2) != 0);
                fMTransportVendorCat2.setHidden(query.getInt(columnIndexOrThrow3) != 0);
                fMTransportVendorCat2.setReplicator(query.getLong(columnIndexOrThrow4));
                fMTransportVendorCat2.setGuid(query.getString(columnIndexOrThrow5));
                fMTransportVendorCat2.setName(query.getString(columnIndexOrThrow6));
                fMTransportVendorCat2.setNameIC(query.getString(columnIndexOrThrow7));
                fMTransportVendorCat = fMTransportVendorCat2;
            }
            return fMTransportVendorCat;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
