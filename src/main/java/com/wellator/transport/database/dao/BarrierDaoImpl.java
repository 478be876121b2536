/*
 * Stores FMBarrier rows through a Room database and serves them back as a paged list. The
 * constructor builds the statement adapters once. insertAll writes a batch with INSERT OR REPLACE,
 * and update rewrites one row matched by guid; each runs in its own transaction that commits only
 * if the adapter call returns without throwing. getBarriers returns a factory whose data sources
 * page through barriers that are neither deleted nor hidden, ordered by replicator, and turn each
 * cursor row back into an FMBarrier.
 */
package com.wellator.transport.database.dao;

import android.database.Cursor;

import com.wellator.transport.database.model.FMBarrier;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BarrierDaoImpl implements BarrierDao {
    // Shared database handle: every method opens its transactions on it, and the paged data
    // sources use it to track changes to the FMBarrier table.
    private final RoomDatabase __db;

    // Used by insertAll, which binds each barrier of the batch into this one compiled insert.
    private final EntityInsertionAdapter<FMBarrier> __insertionAdapterOfFMBarrier;

    private final EntityDeletionOrUpdateAdapter<FMBarrier> __updateAdapterOfFMBarrier;

    public BarrierDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFMBarrier = new EntityInsertionAdapter<FMBarrier>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes on a unique or primary key constraint is
                // removed and the new values are written in its place, so storing a barrier again
                // overwrites it instead of failing.
                return "INSERT OR REPLACE INTO `FMBarrier` (`isOpen`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind( SupportSQLiteStatement stmt, FMBarrier value) {
                // Booleans are stored as 1 or 0, and convertRows reads any non-zero value as true,
                // so an open barrier is written as 1 and read back as true.
                stmt.bindLong(1, value.isOpen() ? 1 : 0);
                stmt.bindLong(2, value.isDelete() ? 1 : 0);
                stmt.bindLong(3, value.isHidden() ? 1 : 0);
                stmt.bindLong(4, value.getReplicator());
                // A null string is bound as SQL NULL rather than passed to bindString.
                if (value.getGuid() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getGuid());
                }
                if (value.getName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getName());
                }
                if (value.getNameIC() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getNameIC());
                }
            }
        };
        // The deletion adapter is built but never kept
        new EntityDeletionOrUpdateAdapter<FMBarrier>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `FMBarrier` WHERE `guid` = ?";
            }

            @Override
            public void bind( SupportSQLiteStatement stmt, FMBarrier value) {
                if (value.getGuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getGuid());
                }
            }
        };
        this.__updateAdapterOfFMBarrier = new EntityDeletionOrUpdateAdapter<FMBarrier>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation throw, which skips
                // setTransactionSuccessful in update, so its transaction ends without committing.
                return "UPDATE OR ABORT `FMBarrier` SET `isOpen` = ?,`isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
            }

            @Override
            public void bind( SupportSQLiteStatement stmt, FMBarrier value) {
                stmt.bindLong(1, value.isOpen() ? 1 : 0);
                stmt.bindLong(2, value.isDelete() ? 1 : 0);
                stmt.bindLong(3, value.isHidden() ? 1 : 0);
                stmt.bindLong(4, value.getReplicator());
                if (value.getGuid() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getGuid());
                }
                if (value.getName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getName());
                }
                if (value.getNameIC() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getNameIC());
                }
                // The WHERE guid comes from the same getter as parameter 5, so the row is
                // rewritten under its own guid; with a null guid, guid = NULL is never true and no
                // row changes.
                if (value.getGuid() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getGuid());
                }
            }
        };
    }

    @Override
    public void insertAll(ArrayList<FMBarrier> barriers) {
        // Room check that throws if this blocking call is made inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is written in this one transaction, so if any row throws,
            // endTransaction rolls back the entire batch.
            __insertionAdapterOfFMBarrier.insert(barriers);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(FMBarrier barrier) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A barrier whose guid is not stored matches no row, so nothing is written and no
            // error is raised; unlike insertAll, no new row is created.
            __updateAdapterOfFMBarrier.handle(barrier);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public DataSource.Factory<Integer, FMBarrier> getBarriers() {
        // Lists only rows whose isDeleted and isHidden flags are both 0, in ascending replicator
        // order.
        final String _sql = "\n"
                + "        Select * from FMBarrier where not isDeleted and not isHidden order by replicator\n"
                + "    ";
        // The query takes no arguments and is built once per call, so every data source from the
        // returned factory runs this same statement.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new DataSource.Factory<Integer, FMBarrier>() {
            @Override
            public LimitOffsetDataSource<FMBarrier> create() {
                // Loads pages by wrapping the query in LIMIT and OFFSET, and watches the FMBarrier
                // table, so a write through insertAll or update invalidates the source and the
                // factory creates a fresh one.
                return new LimitOffsetDataSource<FMBarrier>(__db, _statement, false, "FMBarrier") {
                    @Override
                    protected List<FMBarrier> convertRows(Cursor cursor) {
                        // Column positions are found by name once per page; a missing column
                        // throws instead of filling the wrong field.
                        final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(cursor, "isOpen");
                        final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
                        final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(cursor, "isHidden");
                        final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(cursor, "replicator");
                        final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(cursor, "guid");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(cursor, "name_ic");
                        final List<FMBarrier> _result = new ArrayList<FMBarrier>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            final FMBarrier _item;
                            _item = new FMBarrier();
                            final boolean _tmpIsOpen;
                            _tmpIsOpen = cursor.getInt(_cursorIndexOfIsOpen) != 0;
                            _item.setOpen(_tmpIsOpen);
                            final boolean _tmpIsDelete;
                            _tmpIsDelete = cursor.getInt(_cursorIndexOfIsDeleted) != 0;
                            _item.setDelete(_tmpIsDelete);
                            final boolean _tmpIsHidden;
                            _tmpIsHidden = cursor.getInt(_cursorIndexOfIsHidden) != 0;
                            _item.setHidden(_tmpIsHidden);
                            final long _tmpReplicator;
                            _tmpReplicator = cursor.getLong(_cursorIndexOfReplicator);
                            _item.setReplicator(_tmpReplicator);
                            final String _tmpGuid;
                            _tmpGuid = cursor.getString(_cursorIndexOfGuid);
                            _item.setGuid(_tmpGuid);
                            final String _tmpName;
                            _tmpName = cursor.getString(_cursorIndexOfName);
                            _item.setName(_tmpName);
                            final String _tmpNameIC;
                            _tmpNameIC = cursor.getString(_cursorIndexOfNameIC);
                            _item.setNameIC(_tmpNameIC);
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }
}
