/*
 * Stores and reads FMComment rows through Room, grouped by the object they belong to. Single and
 * batch inserts share one INSERT OR REPLACE adapter, and each runs in its own transaction.
 * deleteByObjectId reuses one prepared DELETE that this object holds for its whole life.
 * getCommentsByObjectId binds the object id once and returns a paged factory that lists that
 * object's comments newest first.
 */
package com.wellator.transport.database.dao;

import android.database.Cursor;

import com.wellator.transport.database.model.FMComment;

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
public final class CommentDaoImpl implements CommentDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<FMComment> __insertionAdapterOfFMComment;

    // Compiled once and shared. Every acquire must be matched by a release, which deleteByObjectId
    // does in its finally block.
    private final SharedSQLiteStatement __preparedStmtOfDeleteByObjectId;

    public CommentDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFMComment = new EntityInsertionAdapter<FMComment>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `FMComment` (`guid`,`objectID`,`authorID`,`authorName`,`comment`,`time`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind( SupportSQLiteStatement stmt, FMComment value) {
                if (value.getGuid() == null) {
                    stmt.bindNull(1);
                } else {
                    // This guid is numeric and bound with bindLong; a null guid is written as SQL
                    // NULL.
                    stmt.bindLong(1, value.getGuid());
                }
                if (value.getObjectID() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getObjectID());
                }
                if (value.getAuthorID() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAuthorID());
                }
                if (value.getAuthorName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAuthorName());
                }
                if (value.getComment() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getComment());
                }
                // The time is always bound as a number and decides the newest-first order in
                // getCommentsByObjectId.
                stmt.bindLong(6, value.getTime());
            }
        };
        this.__preparedStmtOfDeleteByObjectId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Delete from FMComment where objectID = ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(FMComment item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A comment that clashes with a stored key replaces it; if the insert throws, nothing
            // is committed.
            __insertionAdapterOfFMComment.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<FMComment> comments) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list shares one transaction, so a failure on any row rolls back every
            // comment in it.
            __insertionAdapterOfFMComment.insert(comments);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteByObjectId(final String objectId) {
        __db.assertNotSuspendingTransaction();
        // The statement is bound before the transaction opens and is released only after the
        // transaction ends, so it returns to the shared slot even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByObjectId.acquire();
        int _argIndex = 1;
        if (objectId == null) {
            // A null objectId binds NULL, and objectID = NULL is never true in SQL, so the call
            // deletes nothing.
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, objectId);
        }
        __db.beginTransaction();
        try {
            // Removes every comment of that object in one statement.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByObjectId.release(_stmt);
        }
    }

    @Override
    public DataSource.Factory<Integer, FMComment> getCommentsByObjectId(final String objectId) {
        // Newest first: a comment with time 200 is listed before one with time 100.
        final String _sql = "Select * from FMComment where objectID = ? order by time desc";
        // The id is bound here once, so every data source the factory creates queries the same
        // object; a null id matches no rows.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (objectId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, objectId);
        }
        return new DataSource.Factory<Integer, FMComment>() {
            @Override
            public LimitOffsetDataSource<FMComment> create() {
                // Pages with LIMIT and OFFSET and is invalidated when the FMComment table changes,
                // for example after insert or deleteByObjectId.
                return new LimitOffsetDataSource<FMComment>(__db, _statement, false, "FMComment") {
                    @Override
                    protected List<FMComment> convertRows(Cursor cursor) {
                        final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(cursor, "guid");
                        final int _cursorIndexOfObjectID = CursorUtil.getColumnIndexOrThrow(cursor, "objectID");
                        final int _cursorIndexOfAuthorID = CursorUtil.getColumnIndexOrThrow(cursor, "authorID");
                        final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(cursor, "authorName");
                        final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
                        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                        final List<FMComment> _result = new ArrayList<FMComment>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            final FMComment _item;
                            _item = new FMComment();
                            final Long _tmpGuid;
                            // The guid is checked for NULL first so that a missing value maps to a
                            // null Long instead of 0.
                            if (cursor.isNull(_cursorIndexOfGuid)) {
                                _tmpGuid = null;
                            } else {
                                _tmpGuid = cursor.getLong(_cursorIndexOfGuid);
                            }
                            _item.setGuid(_tmpGuid);
                            final String _tmpObjectID;
                            _tmpObjectID = cursor.getString(_cursorIndexOfObjectID);
                            _item.setObjectID(_tmpObjectID);
                            final String _tmpAuthorID;
                            _tmpAuthorID = cursor.getString(_cursorIndexOfAuthorID);
                            _item.setAuthorID(_tmpAuthorID);
                            final String _tmpAuthorName;
                            _tmpAuthorName = cursor.getString(_cursorIndexOfAuthorName);
                            _item.setAuthorName(_tmpAuthorName);
                            final String _tmpComment;
                            _tmpComment = cursor.getString(_cursorIndexOfComment);
                            _item.setComment(_tmpComment);
                            final long _tmpTime;
                            _tmpTime = cursor.getLong(_cursorIndexOfTime);
                            _item.setTime(_tmpTime);
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }
}
