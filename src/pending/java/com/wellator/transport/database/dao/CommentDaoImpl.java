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

    private final SharedSQLiteStatement __preparedStmtOfDeleteByObjectId;

    public CommentDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFMComment = new EntityInsertionAdapter<FMComment>(__db) {
            @Override
            public String d() {
                return "INSERT OR REPLACE INTO `FMComment` (`guid`,`objectID`,`authorID`,`authorName`,`comment`,`time`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void g(SupportSQLiteStatement stmt, FMComment value) {
                if (value.getGuid() == null) {
                    stmt.J(1);
                } else {
                    stmt.i0(1, value.getGuid());
                }
                if (value.getObjectID() == null) {
                    stmt.J(2);
                } else {
                    stmt.z(2, value.getObjectID());
                }
                if (value.getAuthorID() == null) {
                    stmt.J(3);
                } else {
                    stmt.z(3, value.getAuthorID());
                }
                if (value.getAuthorName() == null) {
                    stmt.J(4);
                } else {
                    stmt.z(4, value.getAuthorName());
                }
                if (value.getComment() == null) {
                    stmt.J(5);
                } else {
                    stmt.z(5, value.getComment());
                }
                stmt.i0(6, value.getTime());
            }
        };
        this.__preparedStmtOfDeleteByObjectId = new SharedSQLiteStatement(__db) {
            @Override
            public String d() {
                final String _query = "Delete from FMComment where objectID = ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(FMComment item) {
        __db.b();
        __db.c();
        try {
            __insertionAdapterOfFMComment.i(item);
            __db.t();
        } finally {
            __db.g();
        }
    }

    @Override
    public void insertAll(List<FMComment> comments) {
        __db.b();
        __db.c();
        try {
            __insertionAdapterOfFMComment.h(comments);
            __db.t();
        } finally {
            __db.g();
        }
    }

    @Override
    public void deleteByObjectId(final String objectId) {
        __db.b();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByObjectId.a();
        int _argIndex = 1;
        if (objectId == null) {
            _stmt.J(_argIndex);
        } else {
            _stmt.z(_argIndex, objectId);
        }
        __db.c();
        try {
            _stmt.D();
            __db.t();
        } finally {
            __db.g();
            __preparedStmtOfDeleteByObjectId.f(_stmt);
        }
    }

    @Override
    public DataSource.Factory<Integer, FMComment> getCommentsByObjectId(final String objectId) {
        final String _sql = "Select * from FMComment where objectID = ? order by time desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.p(_sql, 1);
        int _argIndex = 1;
        if (objectId == null) {
            _statement.J(_argIndex);
        } else {
            _statement.z(_argIndex, objectId);
        }
        return new DataSource.Factory<Integer, FMComment>() {
            @Override
            public LimitOffsetDataSource<FMComment> a() {
                return new LimitOffsetDataSource<FMComment>(__db, _statement, false, "FMComment") {
                    @Override
                    protected List<FMComment> m(Cursor cursor) {
                        final int _cursorIndexOfGuid = CursorUtil.c(cursor, "guid");
                        final int _cursorIndexOfObjectID = CursorUtil.c(cursor, "objectID");
                        final int _cursorIndexOfAuthorID = CursorUtil.c(cursor, "authorID");
                        final int _cursorIndexOfAuthorName = CursorUtil.c(cursor, "authorName");
                        final int _cursorIndexOfComment = CursorUtil.c(cursor, "comment");
                        final int _cursorIndexOfTime = CursorUtil.c(cursor, "time");
                        final List<FMComment> _result = new ArrayList<FMComment>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            final FMComment _item;
                            _item = new FMComment();
                            final Long _tmpGuid;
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
