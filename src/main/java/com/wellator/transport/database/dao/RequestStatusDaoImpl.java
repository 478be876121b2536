/*
 * Persists and reads FMRequestStatus rows through Room, mapping the ten table columns to the
 * entity's getters and setters by hand. The constructor builds an insertion adapter that holds the
 * INSERT OR REPLACE statement and binds an entity's fields to it, and insertAll runs that adapter
 * inside a transaction. Each of the three readers acquires a pooled RoomSQLiteQuery, runs it
 * through DBUtil, resolves column positions by name and builds entities from the cursor. Each
 * reader then closes the cursor and releases the query in a finally block. Flags are stored as 1
 * or 0 and read back as nonzero-is-true, and absent strings are bound as SQL NULL.
 */
package com.wellator.transport.database.dao;

import android.database.Cursor;

import com.wellator.transport.database.model.FMRequestStatus;

import java.util.ArrayList;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements RequestStatusDao on a RoomDatabase supplied by the caller and keeps no rows in
 * memory, so each read below queries the database afresh.
 */
public final class RequestStatusDaoImpl implements RequestStatusDao {
    /**
     * Shared by all methods for transaction control and for running the read queries.
     */
    private final RoomDatabase db;
    /**
     * Built once in the constructor and reused by insertAll for whole lists of entities.
     */
    private final EntityInsertionAdapter<FMRequestStatus> insertionAdapter;

    /**
     * Builds the insertion adapter immediately, so insertAll can use it from the first call; the
     * adapter takes its SQL from createQuery and fills each row through bind.
     */
    public RequestStatusDaoImpl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<FMRequestStatus>(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Ten placeholders filled by bind in exactly this column order; OR REPLACE makes a
                // row that clashes with an existing one on a unique or primary key overwrite it
                // instead of failing, so inserting a status again updates it.
                return "INSERT OR REPLACE INTO `FMRequestStatus` (`color`,`code`,`colorTitleBkg`,`colorItem`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, FMRequestStatus fMRequestStatus) {
                // Positions 1 to 4 carry the colour and code integers; any reordering here must be
                // mirrored in the column list of createQuery.
                supportSQLiteStatement.bindLong(1, fMRequestStatus.getColor());
                supportSQLiteStatement.bindLong(2, fMRequestStatus.getCode());
                supportSQLiteStatement.bindLong(3, fMRequestStatus.getColorTitleBack());
                supportSQLiteStatement.bindLong(4, fMRequestStatus.getColorItem());
                // SQLite has no boolean type, so flags are stored as 1 or 0; the readers turn any
                // nonzero value back into true.
                supportSQLiteStatement.bindLong(5, fMRequestStatus.isDelete() ? 1L : 0L);
                supportSQLiteStatement.bindLong(6, fMRequestStatus.isHidden() ? 1L : 0L);
                supportSQLiteStatement.bindLong(7, fMRequestStatus.getReplicator());
                // Nullable strings are bound as SQL NULL when absent, because bindString rejects
                // null; an entity with no guid therefore stores NULL in column 8, and the same
                // pattern covers name and name_ic.
                if (fMRequestStatus.getGuid() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, fMRequestStatus.getGuid());
                }
                if (fMRequestStatus.getName() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, fMRequestStatus.getName());
                }
                if (fMRequestStatus.getNameIC() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, fMRequestStatus.getNameIC());
                }
            }
        };
        // The deletion and update adapters are created but never kept
        new EntityDeletionOrUpdateAdapter<FMRequestStatus>(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM `FMRequestStatus` WHERE `guid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, FMRequestStatus fMRequestStatus) {
                if (fMRequestStatus.getGuid() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, fMRequestStatus.getGuid());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<FMRequestStatus>(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "UPDATE OR ABORT `FMRequestStatus` SET `color` = ?,`code` = ?,`colorTitleBkg` = ?,`colorItem` = ?,`isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, FMRequestStatus fMRequestStatus) {
                supportSQLiteStatement.bindLong(1, fMRequestStatus.getColor());
                supportSQLiteStatement.bindLong(2, fMRequestStatus.getCode());
                supportSQLiteStatement.bindLong(3, fMRequestStatus.getColorTitleBack());
                supportSQLiteStatement.bindLong(4, fMRequestStatus.getColorItem());
                supportSQLiteStatement.bindLong(5, fMRequestStatus.isDelete() ? 1L : 0L);
                supportSQLiteStatement.bindLong(6, fMRequestStatus.isHidden() ? 1L : 0L);
                supportSQLiteStatement.bindLong(7, fMRequestStatus.getReplicator());
                if (fMRequestStatus.getGuid() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, fMRequestStatus.getGuid());
                }
                if (fMRequestStatus.getName() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, fMRequestStatus.getName());
                }
                if (fMRequestStatus.getNameIC() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, fMRequestStatus.getNameIC());
                }
                if (fMRequestStatus.getGuid() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, fMRequestStatus.getGuid());
                }
            }
        };
    }

    /**
     * Writes the whole list in one transaction, so either every row lands or, if any insert
     * throws, none do; an empty list just opens and commits an empty transaction.
     */
    @Override
    public void insertAll(ArrayList<FMRequestStatus> arrayList) {
        // Room throws here if the thread is inside a suspending transaction, where this blocking
        // call is not allowed.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // The adapter binds and executes its shared statement once per element in list order,
            // so when two elements clash on a key the later one wins.
            this.insertionAdapter.insert(arrayList);
            // Marks the work for commit; if insert throws first, this is skipped and
            // endTransaction rolls everything back.
            this.db.setTransactionSuccessful();
        } finally {
            // Runs in finally so the transaction is always ended, committing or rolling back
            // depending on whether setTransactionSuccessful was reached.
            this.db.endTransaction();
        }
    }

    /**
     * Returns statuses that are neither hidden nor deleted and have code below 7, sorted by code
     * ascending. For rows with codes 2, 9 and 5 where 5 is hidden, the result holds only code 2;
     * no match gives an empty array, not null.
     */
    @Override
    public FMRequestStatus[] getAll() {
        // Takes no arguments, so nothing is bound; 'not isHidden' works because flags are stored
        // as 0 or 1.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("Select * from FMRequestStatus where code < 7 and not isHidden and not isDeleted order by code", 0);
        this.db.assertNotSuspendingTransaction();
        // Runs the query without copying the cursor and without a cancellation signal.
        Cursor query = DBUtil.query(this.db, acquire, false, null);
        try {
            // Column positions are resolved once by name before the loop; a missing column throws
            // IllegalArgumentException rather than reading the wrong field.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "color");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "code");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "colorTitleBkg");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "colorItem");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "isDeleted");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "isHidden");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "replicator");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "guid");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "name_ic");
            // Sized from the cursor's row count and filled in cursor order, so the array length
            // matches the rows read and no slot stays null.
            FMRequestStatus[] fMRequestStatusArr = new FMRequestStatus[query.getCount()];
            int i = 0;
            while (query.moveToNext()) {
                FMRequestStatus fMRequestStatus = new FMRequestStatus();
                fMRequestStatus.setColor(query.getInt(columnIndexOrThrow));
                fMRequestStatus.setCode(query.getInt(columnIndexOrThrow2));
                fMRequestStatus.setColorTitleBack(query.getInt(columnIndexOrThrow3));
                fMRequestStatus.setColorItem(query.getInt(columnIndexOrThrow4));
                // Read back as nonzero-is-true, the reverse of the 1 or 0 binding in the insertion
                // adapter.
                fMRequestStatus.setDelete(query.getInt(columnIndexOrThrow5) != 0);
                fMRequestStatus.setHidden(query.getInt(columnIndexOrThrow6) != 0);
                fMRequestStatus.setReplicator(query.getLong(columnIndexOrThrow7));
                fMRequestStatus.setGuid(query.getString(columnIndexOrThrow8));
                fMRequestStatus.setName(query.getString(columnIndexOrThrow9));
                fMRequestStatus.setNameIC(query.getString(columnIndexOrThrow10));
                fMRequestStatusArr[i] = fMRequestStatus;
                i++;
            }
            return fMRequestStatusArr;
        } finally {
            // Closing the cursor and releasing the query to Room's pool sit in finally so they
            // happen even when a column lookup throws; the released query must not be touched
            // afterwards.
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns the status whose guid equals the argument, or null when none matches; if several
     * rows match, only the first the cursor yields is mapped.
     */
    @Override
    public FMRequestStatus findByGuid(String str) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("Select * from FMRequestStatus where guid = ?", 1);
        // A null guid is bound as SQL NULL, and 'guid = NULL' is never true, so a null argument
        // always yields null.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "color");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "code");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "colorTitleBkg");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "colorItem");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "isDeleted");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "isHidden");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "replicator");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "guid");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "name_ic");
            FMRequestStatus fMRequestStatus = null;
            // moveToFirst is false on an empty result, which leaves the return value null.
            if (query.moveToFirst()) {
                FMRequestStatus fMRequestStatus2 = new FMRequestStatus();
                fMRequestStatus2.setColor(query.getInt(columnIndexOrThrow));
                fMRequestStatus2.setCode(query.getInt(columnIndexOrThrow2));
                fMRequestStatus2.setColorTitleBack(query.getInt(columnIndexOrThrow3));
                fMRequestStatus2.setColorItem(query.getInt(columnIndexOrThrow4));
                fMRequestStatus2.setDelete(query.getInt(columnIndexOrThrow5) != 0);
                fMRequestStatus2.setHidden(query.getInt(columnIndexOrThrow6) != 0);
                fMRequestStatus2.setReplicator(query.getLong(columnIndexOrThrow7));
                fMRequestStatus2.setGuid(query.getString(columnIndexOrThrow8));
                fMRequestStatus2.setName(query.getString(columnIndexOrThrow9));
                fMRequestStatus2.setNameIC(query.getString(columnIndexOrThrow10));
                fMRequestStatus = fMRequestStatus2;
            }
            return fMRequestStatus;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Finds a status by integer code with none of getAll's filters, so hidden rows, deleted rows
     * and codes 7 or above are returned too; null when nothing matches, and only the first row
     * when several share a code.
     */
    @Override
    public FMRequestStatus findByCode(int i) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("Select * from FMRequestStatus where code = ?", 1);
        // The primitive int is widened to long for binding, so there is no null case here.
        acquire.bindLong(1, i);
        this.db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "color");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "code");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "colorTitleBkg");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "colorItem");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "isDeleted");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "isHidden");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "replicator");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "guid");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "name_ic");
            FMRequestStatus fMRequestStatus = null;
            if (query.moveToFirst()) {
                FMRequestStatus fMRequestStatus2 = new FMRequestStatus();
                fMRequestStatus2.setColor(query.getInt(columnIndexOrThrow));
                fMRequestStatus2.setCode(query.getInt(columnIndexOrThrow2));
                fMRequestStatus2.setColorTitleBack(query.getInt(columnIndexOrThrow3));
                fMRequestStatus2.setColorItem(query.getInt(columnIndexOrThrow4));
                fMRequestStatus2.setDelete(query.getInt(columnIndexOrThrow5) != 0);
                fMRequestStatus2.setHidden(query.getInt(columnIndexOrThrow6) != 0);
                fMRequestStatus2.setReplicator(query.getLong(columnIndexOrThrow7));
                fMRequestStatus2.setGuid(query.getString(columnIndexOrThrow8));
                fMRequestStatus2.setName(query.getString(columnIndexOrThrow9));
                fMRequestStatus2.setNameIC(query.getString(columnIndexOrThrow10));
                fMRequestStatus = fMRequestStatus2;
            }
            return fMRequestStatus;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
