/*
 * Stores and reads the localized phrases of the FMPhrase table, each tied to a language through
 * langGuid. The constructor compiles an INSERT OR REPLACE adapter for insertAll and builds a
 * delete adapter and an update adapter, both keyed by guid, on the same database. getByGuid finds
 * a language's phrases by matching its short name in FMLanguage and maps the rows into a
 * fixed-size array. The phrase text is stored in the valuePhrase column but goes through getValue
 * and setValue, so bind order and column names must change together.
 */
package com.wellator.transport.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.wellator.transport.database.model.FMPhrase;

import java.util.ArrayList;

public final class PhraseDaoImpl implements PhraseDao {
    private final RoomDatabase db;

    /**
     * INSERT OR REPLACE, so a phrase that collides with a stored key or unique constraint replaces
     * the old row.
     */
    private final EntityInsertionAdapter<FMPhrase> insertAdapter;

    public PhraseDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new EntityInsertionAdapter<FMPhrase>(db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `FMPhrase` (`keyPhrase`,`valuePhrase`,`langGuid`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FMPhrase value) {
                if (value.getKeyPhrase() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getKeyPhrase());
                }
                // getValue feeds valuePhrase, which is slot 2 in the column list.
                if (value.getValue() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getValue());
                }
                if (value.getLangGuid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLangGuid());
                }
                // Flags are stored as 1 or 0, and isDelete fills the isDeleted column.
                stmt.bindLong(4, value.isDelete() ? 1L : 0L);
                stmt.bindLong(5, value.isHidden() ? 1L : 0L);
                stmt.bindLong(6, value.getReplicator());
                if (value.getGuid() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getGuid());
                }
                if (value.getName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getName());
                }
                if (value.getNameIC() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getNameIC());
                }
            }
        };
        // Deletes one phrase by guid, and a null guid binds NULL, so it removes nothing.
        new EntityDeletionOrUpdateAdapter<FMPhrase>(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `FMPhrase` WHERE `guid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FMPhrase value) {
                if (value.getGuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getGuid());
                }
            }
        };
        // UPDATE OR ABORT undoes this statement's changes and raises an error on a constraint
        // violation.
        new EntityDeletionOrUpdateAdapter<FMPhrase>(db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `FMPhrase` SET `keyPhrase` = ?,`valuePhrase` = ?,`langGuid` = ?,`isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FMPhrase value) {
                if (value.getKeyPhrase() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getKeyPhrase());
                }
                if (value.getValue() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getValue());
                }
                if (value.getLangGuid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLangGuid());
                }
                stmt.bindLong(4, value.isDelete() ? 1L : 0L);
                stmt.bindLong(5, value.isHidden() ? 1L : 0L);
                stmt.bindLong(6, value.getReplicator());
                if (value.getGuid() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getGuid());
                }
                if (value.getName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getName());
                }
                if (value.getNameIC() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getNameIC());
                }
                // Slot 10 feeds the WHERE clause, so guid is bound a second time after its SET
                // value in slot 7.
                if (value.getGuid() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getGuid());
                }
            }
        };
    }

    @Override
    public FMPhrase[] getByGuid(String shortName) {
        // LIKE compares case-insensitively for ASCII and treats % and _ in the argument as
        // wildcards, so "en" also matches "EN". If no language matches, the subquery yields NULL
        // and the result is empty. If several languages match, only the first row's guid is used.
        final String _sql = "SELECT * from FMPhrase where langGuid = (SELECT guid from FMLanguage where shortName like ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null short name binds NULL, and LIKE NULL is never true, so the result is an empty
        // array.
        if (shortName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, shortName);
        }
        // Room throws here if a suspending transaction is active, because this blocking read
        // cannot take part in it.
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // A missing column throws here before any row is read, so a renamed column fails at
            // once.
            final int _cursorIndexOfKeyPhrase = CursorUtil.getColumnIndexOrThrow(_cursor, "keyPhrase");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "valuePhrase");
            final int _cursorIndexOfLangGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "langGuid");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
            final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");
            // The array is sized to the row count up front and filled by _index in cursor order,
            // so no match gives an empty array rather than null.
            final FMPhrase[] _result = new FMPhrase[_cursor.getCount()];
            int _index = 0;
            while (_cursor.moveToNext()) {
                final FMPhrase _item;
                _item = new FMPhrase();
                _item.setKeyPhrase(_cursor.getString(_cursorIndexOfKeyPhrase));
                _item.setValue(_cursor.getString(_cursorIndexOfValue));
                _item.setLangGuid(_cursor.getString(_cursorIndexOfLangGuid));
                final int _tmp;
                // Any nonzero stored flag reads back as true.
                _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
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
            // The cursor is closed and the pooled query released even when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insertAll(ArrayList<FMPhrase> models) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // One transaction covers the whole list, so any failing phrase rolls back the rest.
            insertAdapter.insert(models);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
