/*
 * Writes and reads the factory rows of the FMFactory table. The constructor compiles an INSERT OR
 * REPLACE adapter for insertAll and also builds a delete adapter and an update adapter, both keyed
 * by guid, on the same database. getAll returns only rows that are neither hidden nor deleted,
 * mapped into a fixed-size array. Each bind method must list its parameters in exactly the column
 * order of its SQL. Boolean flags are stored as 0 or 1 so that the filter in getAll can test them
 * directly.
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

import com.wellator.transport.database.model.FMFactory;

import java.util.ArrayList;

public final class FactoryDaoImpl implements FactoryDao {
    private final RoomDatabase db;

    /**
     * INSERT OR REPLACE, so a factory that collides with a stored row's key replaces that row
     * rather than raising a conflict.
     */
    private final EntityInsertionAdapter<FMFactory> insertAdapter;

    public FactoryDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new EntityInsertionAdapter<FMFactory>(db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `FMFactory` (`factoryLawName`,`city`,`address`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FMFactory value) {
                if (value.getFactoryLawName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getFactoryLawName());
                }
                if (value.getCity() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCity());
                }
                if (value.getAddress() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAddress());
                }
                // Booleans are stored as 1 or 0, and isDelete fills the isDeleted column.
                stmt.bindLong(4, value.isDelete() ? 1L : 0L);
                stmt.bindLong(5, value.isHidden() ? 1L : 0L);
                // replicator is a primitive long, so it is bound without a null check.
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
        // Deletes by guid alone, and a null guid binds NULL, which matches no row because guid =
        // NULL is never true.
        new EntityDeletionOrUpdateAdapter<FMFactory>(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `FMFactory` WHERE `guid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FMFactory value) {
                if (value.getGuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getGuid());
                }
            }
        };
        // UPDATE OR ABORT undoes this statement's changes and raises an error on a constraint
        // violation, such as setting guid to a value another row already holds.
        new EntityDeletionOrUpdateAdapter<FMFactory>(db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `FMFactory` SET `factoryLawName` = ?,`city` = ?,`address` = ?,`isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FMFactory value) {
                if (value.getFactoryLawName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getFactoryLawName());
                }
                if (value.getCity() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCity());
                }
                if (value.getAddress() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAddress());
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
                // Slot 10 is the WHERE key, so guid is bound twice: once in slot 7 as the new
                // value and once here to find the row. With an unchanged guid, both slots hold the
                // same value.
                if (value.getGuid() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getGuid());
                }
            }
        };
    }

    @Override
    public FMFactory[] getAll() {
        // Hidden or deleted factories are left out, and because the flags are 0/1 integers, NOT
        // turns 1 into false. For example, a row with isHidden 0 and isDeleted 1 is excluded.
        final String _sql = "Select * from FMFactory where not isHidden and not isDeleted";
        // A pooled query with no arguments, which the finally block releases.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // A missing column throws here before any row is read.
            final int _cursorIndexOfFactoryLawName = CursorUtil.getColumnIndexOrThrow(_cursor, "factoryLawName");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
            final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");
            // The array is sized to the row count before the loop and filled by _index in cursor
            // order, so an empty result gives an empty array rather than null.
            final FMFactory[] _result = new FMFactory[_cursor.getCount()];
            int _index = 0;
            while (_cursor.moveToNext()) {
                final FMFactory _item;
                _item = new FMFactory();
                _item.setFactoryLawName(_cursor.getString(_cursorIndexOfFactoryLawName));
                _item.setCity(_cursor.getString(_cursorIndexOfCity));
                _item.setAddress(_cursor.getString(_cursorIndexOfAddress));
                final int _tmp;
                // Any nonzero stored value reads back as true.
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
            // The cursor is closed and the query returned to the pool even if mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insertAll(ArrayList<FMFactory> models) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // The whole list is inserted in one transaction, so one failing element rolls back all
            // of them.
            insertAdapter.insert(models);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
