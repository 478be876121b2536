/*
 * Keeps file records in the FMFile table through Room. create and insertAll write through one
 * INSERT OR REPLACE adapter, deleteByOwner removes an owner's files through a shared prepared
 * statement, and getFiles returns a paged source of an owner's files. Each write runs in its own
 * transaction, which commits only if setTransactionSuccessful was reached, so an exception leaves
 * the table unchanged. The column order of the insert query, the bind indexes and the cursor reads
 * must stay in step with each other and with the FMFile fields.
 */
package com.wellator.transport.database.dao;

import android.database.Cursor;

import com.wellator.transport.database.model.FMFile;

import java.util.ArrayList;
import java.util.List;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FileDaoImpl implements FileDao {
    // The database on which every statement and transaction here runs.
    private final RoomDatabase __db;

    // Created once in the constructor and shared by create and insertAll.
    private final EntityInsertionAdapter<FMFile> __insertionAdapterOfFMFile;

    // Reused between calls; each use acquires it and has to release it afterwards.
    private final SharedSQLiteStatement __preparedStmtOfDeleteByOwner;

    public FileDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFMFile = new EntityInsertionAdapter<FMFile>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row with a conflicting key overwrite the stored one instead
                // of failing; the twelve placeholders are filled by bind in the listed column
                // order.
                return "INSERT OR REPLACE INTO `FMFile` (`objectID`,`size`,`documentType`,`type`,`date`,`comment`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind( SupportSQLiteStatement stmt, FMFile value) {
                if (value.getObjectID() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getObjectID());
                }
                // Size, date and replicator are bound directly, with no null branch.
                stmt.bindLong(2, value.getSize());
                if (value.getDocumentType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDocumentType());
                }
                if (value.getExtension() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getExtension());
                }
                stmt.bindLong(5, value.getDate());
                if (value.getComment() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getComment());
                }
                stmt.bindLong(7, value.isDelete() ? 1 : 0);
                stmt.bindLong(8, value.isHidden() ? 1 : 0);
                stmt.bindLong(9, value.getReplicator());
                if (value.getGuid() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getGuid());
                }
                if (value.getName() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getName());
                }
                if (value.getNameIC() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getNameIC());
                }
            }
        };
        this.__preparedStmtOfDeleteByOwner = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Delete from FMFile where objectID = ?";
                return _query;
            }
        };
    }

    @Override
    public void create(FMFile file) {
        // Fails when the calling thread is inside a suspending Room transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFMFile.insert(file);
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction commits if setTransactionSuccessful ran; if insert threw first, the
            // transaction is rolled back.
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<FMFile> files) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is written in one transaction, so either every row is stored or, on
            // failure, none is; an empty list writes nothing.
            __insertionAdapterOfFMFile.insert(files);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteByOwner(final String guid) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before binding and released in finally after the
        // transaction ends, so it is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByOwner.acquire();
        int _argIndex = 1;
        // A null guid binds NULL, and objectID = NULL matches no row in SQL, so nothing is
        // deleted.
        if (guid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, guid);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByOwner.release(_stmt);
        }
    }

    @Override
    public DataSource.Factory<Integer, FMFile> getFiles(final String guid) {
        // The argument is bound once, when getFiles is called, and every data source the factory
        // creates reuses the same statement.
        final String _sql = "Select * from FMFile where objectID = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // As in deleteByOwner, a null guid matches no rows, so the source stays empty.
        if (guid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, guid);
        }
        return new DataSource.Factory<Integer, FMFile>() {
            @Override
            public LimitOffsetDataSource<FMFile> create() {
                // LimitOffsetDataSource pages the query with LIMIT and OFFSET and is invalidated
                // when the FMFile table changes, so observers get a fresh list after inserts or
                // deletes.
                return new LimitOffsetDataSource<FMFile>(__db, _statement, false, "FMFile") {
                    @Override
                    protected List<FMFile> convertRows(Cursor cursor) {
                        // Columns are looked up by name once for each page; a renamed or missing
                        // column throws here.
                        final int _cursorIndexOfObjectID = CursorUtil.getColumnIndexOrThrow(cursor, "objectID");
                        final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(cursor, "size");
                        final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(cursor, "documentType");
                        final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                        final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
                        final int _cursorIndexOfDelete = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
                        final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(cursor, "isHidden");
                        final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(cursor, "replicator");
                        final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(cursor, "guid");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(cursor, "name_ic");
                        // The result list is sized to the page's row count up front, and each
                        // cursor row becomes a new FMFile filled through setters.
                        final List<FMFile> _result = new ArrayList<FMFile>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            final FMFile _item;
                            _item = new FMFile();
                            _item.setObjectID(cursor.getString(_cursorIndexOfObjectID));
                            _item.setSize(cursor.getInt(_cursorIndexOfSize));
                            _item.setDocumentType(cursor.getString(_cursorIndexOfDocumentType));
                            _item.setExtension(cursor.getString(_cursorIndexOfExtension));
                            _item.setDate(cursor.getLong(_cursorIndexOfDate));
                            _item.setComment(cursor.getString(_cursorIndexOfComment));
                            // Any stored integer other than 0 reads as true.
                            _item.setDelete(cursor.getInt(_cursorIndexOfDelete) != 0);
                            _item.setHidden(cursor.getInt(_cursorIndexOfHidden) != 0);
                            _item.setReplicator(cursor.getLong(_cursorIndexOfReplicator));
                            _item.setGuid(cursor.getString(_cursorIndexOfGuid));
                            _item.setName(cursor.getString(_cursorIndexOfName));
                            _item.setNameIC(cursor.getString(_cursorIndexOfNameIC));
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }
}
