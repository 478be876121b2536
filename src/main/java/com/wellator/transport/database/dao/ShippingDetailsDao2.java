/*
 * Stores and looks up ShippingDetails rows in a Room database. One INSERT OR REPLACE adapter,
 * built in the constructor, handles writes; insert and insertAll each wrap it in their own
 * transaction. findByGuid runs a parameterized SELECT and turns at most one cursor row back into
 * an object, or returns null. cost is stored as a double, date as a long, and the flags as 1 or 0,
 * and the read side decodes them in the same way. The bind positions and the cursor column names
 * must stay matched to the column list in the query.
 */
package com.wellator.transport.database.dao;

import android.database.Cursor;

import com.wellator.transport.database.model.ShippingDetails;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

public final class ShippingDetailsDao2 implements ShippingDetailsDao {
  /**
   * The database used for transactions and queries, and the one the adapter compiles against. It
   * is fixed at construction.
   */
  private final RoomDatabase __db;

  /**
   * A reusable insert statement. bind fills its ten placeholders from one ShippingDetails at a
   * time.
   */
  private final EntityInsertionAdapter<ShippingDetails> __insertionAdapterOfShippingDetails;

  public ShippingDetailsDao2(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShippingDetails = new EntityInsertionAdapter<ShippingDetails>(__db) {
      @Override
      public String createQuery() {
        // Positions follow this column list: bidName is 1 and name_ic is 10. When a unique or
        // primary key conflicts, OR REPLACE overwrites the existing row.
        return "INSERT OR REPLACE INTO `ShippingDetails` (`bidName`,`nds`,`cost`,`date`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShippingDetails value) {
        // Nullable strings bind SQL NULL explicitly because bindString rejects null.
        if (value.getBidName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBidName());
        }
        if (value.getNds() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNds());
        }
        // cost and date are bound directly, as a double and a long, with no null branch.
        stmt.bindDouble(3, value.getCost());
        stmt.bindLong(4, value.getDate());
        // Flags are stored as 1 or 0. findByGuid reads any nonzero value as true.
        final int _tmp;
        _tmp = value.isDelete() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isHidden() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        // replicator is bound as a long at position 7.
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
    new EntityDeletionOrUpdateAdapter<ShippingDetails>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ShippingDetails` WHERE `guid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShippingDetails value) {
        if (value.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGuid());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<ShippingDetails>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ShippingDetails` SET `bidName` = ?,`nds` = ?,`cost` = ?,`date` = ?,`isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShippingDetails value) {
        if (value.getBidName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBidName());
        }
        if (value.getNds() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNds());
        }
        stmt.bindDouble(3, value.getCost());
        stmt.bindLong(4, value.getDate());
        final int _tmp;
        _tmp = value.isDelete() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isHidden() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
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

  /**
   * Writes the whole list in one transaction. A throw on any row skips setTransactionSuccessful,
   * and endTransaction then rolls back the whole batch.
   */
  @Override
  public void insertAll(final ArrayList<ShippingDetails> items) {
    // A Room check that throws if this blocking call is made while a coroutine-based transaction
    // is active on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfShippingDetails.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the row whose guid equals the argument, or null when no row matches.
   */
  @Override
  public ShippingDetails findByGuid(final String guid) {
    final String _sql = "select * from ShippingDetails where guid = ?";
    // Takes a pooled query with one argument slot. Index 1 is the query's only placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null guid binds SQL NULL. Because guid = NULL never evaluates to true in SQL, a null
    // argument always returns null.
    if (guid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name before any row is read. A missing column makes
      // getColumnIndexOrThrow throw.
      final int _cursorIndexOfBidName = CursorUtil.getColumnIndexOrThrow(_cursor, "bidName");
      final int _cursorIndexOfNds = CursorUtil.getColumnIndexOrThrow(_cursor, "nds");
      final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");
      final ShippingDetails _result;
      // Only the first row is mapped. Any further rows with the same guid are not read.
      if(_cursor.moveToFirst()) {
        _result = new ShippingDetails();
        final String _tmpBidName;
        _tmpBidName = _cursor.getString(_cursorIndexOfBidName);
        _result.setBidName(_tmpBidName);
        final String _tmpNds;
        _tmpNds = _cursor.getString(_cursorIndexOfNds);
        _result.setNds(_tmpNds);
        final double _tmpCost;
        // cost is read back as a double and date as a long, mirroring how bind stores them.
        _tmpCost = _cursor.getDouble(_cursorIndexOfCost);
        _result.setCost(_tmpCost);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _result.setDate(_tmpDate);
        final boolean _tmpDelete;
        final int _tmp;
        // Any nonzero value becomes true, so a stored 1 maps to true and a stored 0 maps to false.
        _tmp = _cursor.getInt(_cursorIndexOfDelete);
        _tmpDelete = _tmp != 0;
        _result.setDelete(_tmpDelete);
        final boolean _tmpHidden;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHidden);
        _tmpHidden = _tmp_1 != 0;
        _result.setHidden(_tmpHidden);
        final long _tmpReplicator;
        _tmpReplicator = _cursor.getLong(_cursorIndexOfReplicator);
        _result.setReplicator(_tmpReplicator);
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        _result.setGuid(_tmpGuid);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpNameIC;
        _tmpNameIC = _cursor.getString(_cursorIndexOfNameIC);
        _result.setNameIC(_tmpNameIC);
      } else {
        // No matching row leaves the result null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every path, including when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The single-row form of insertAll: one transaction that commits on success and rolls back on a
   * throw.
   */
  @Override
  public void insert(final ShippingDetails item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfShippingDetails.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
