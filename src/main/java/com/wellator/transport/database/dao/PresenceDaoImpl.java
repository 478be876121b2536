/*
 * Stores and reads FMPresence rows through Room on SQLite. Writes cover single and batch upserts,
 * a pass-number update and a delete by guid. Reads cover two one-row lookups, a LiveData that
 * re-reads one presence with its related rows, and a paged, filtered list. Each write runs in its
 * own transaction, which commits only when the step returns normally. The relation readers first
 * collect keys from the presence rows, then hand keyed maps to loadPasses and loadTimings, which
 * fill FMPass lists by employeeID and FMFactoryTiming lists by presence guid before the lists are
 * attached. The six blocking methods each assert that they are not called inside a suspending
 * transaction.
 */
package com.wellator.transport.database.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.wellator.transport.database.converters.PipeListConverter;
import com.wellator.transport.database.model.FMFactoryTiming;
import com.wellator.transport.database.model.FMPass;
import com.wellator.transport.database.model.FMPresence;
import com.wellator.transport.database.model.relations.FMPresenceRelation;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Implements PresenceDao against the RoomDatabase given to the constructor. The insertion adapter,
 * the shared statements and the converter are built once there and reused by every call, so
 * instances are meant to live as long as the database.
 */
public final class PresenceDaoImpl implements PresenceDao {
  /**
   * Database used for every query, transaction and invalidation-tracker lookup. All reads and
   * writes in this class share its connection handling, so a transaction begun here also covers
   * the relation loads run inside it.
   */
  private final RoomDatabase __db;

  /**
   * Upsert adapter used by both insert and insertAll. It prepares the INSERT OR REPLACE text once
   * and binds one FMPresence per execution through bind below.
   */
  private final EntityInsertionAdapter<FMPresence> __insertionAdapterOfFMPresence;

  /**
   * Converter for the FMPass carNumbers column. Only loadPasses uses it, to turn the stored column
   * text into a list.
   */
  private final PipeListConverter __PipeListConverter = new PipeListConverter();

  /**
   * Reusable UPDATE statement for updatePassNumber. Every acquire must be paired with a release so
   * the same compiled statement can be handed out to the next caller.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePassNumber;

  /**
   * Reusable DELETE statement for delete, with the same acquire-and-release pairing rule as the
   * update statement above.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Only Java objects are built here and no query runs during construction. The SQL texts are
   * supplied through createQuery overrides that Room asks for when a statement is needed.
   */
  public PresenceDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFMPresence = new EntityInsertionAdapter<FMPresence>(__db) {
      @Override
      public String createQuery() {
        // Column list and placeholders are positional. The n-th column name takes bind index n in
        // bind below, so adding or reordering a column means changing both together. A row that
        // hits a uniqueness or primary-key conflict is removed and replaced instead of making the
        // insert fail.
        return "INSERT OR REPLACE INTO `FMPresence` (`isTest`,`number`,`date`,`type`,`passNumber`,`passNumber_IC`,`employeeID`,`carNumber`,`carNumber_IC`,`factoryID`,`phone`,`mgrPhone`,`visitTarget`,`haulID`,`haulStatus`,`carNumberNormal`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FMPresence value) {
        // Booleans are stored as integers, true as 1 and false as 0. The finders read them back
        // with != 0.
        final int _tmp;
        _tmp = value.isTest() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        // Each nullable String is bound as SQL NULL when absent, because the Android statement
        // binding rejects a null String passed to bindString.
        if (value.getNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNumber());
        }
        // date is a primitive long, so it is always bound as a number and never as NULL.
        stmt.bindLong(3, value.getDate());
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getPassNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPassNumber());
        }
        if (value.getPassNumber_IC() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPassNumber_IC());
        }
        if (value.getEmployeeID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmployeeID());
        }
        if (value.getCarNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCarNumber());
        }
        if (value.getCarNumber_IC() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCarNumber_IC());
        }
        if (value.getFactoryID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFactoryID());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhone());
        }
        if (value.getMgrPhone() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMgrPhone());
        }
        if (value.getVisitTarget() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getVisitTarget());
        }
        if (value.getHaulID() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHaulID());
        }
        if (value.getHaulStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getHaulStatus());
        }
        if (value.getCarNumberNormal() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCarNumberNormal());
        }
        final int _tmp_1;
        // isDelete() feeds the isDeleted column at index 17. The readers below map that column
        // back through setDelete.
        _tmp_1 = value.isDelete() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isHidden() ? 1 : 0;
        stmt.bindLong(18, _tmp_2);
        // replicator is also a primitive long and is always written as a number. getAllLive orders
        // its pages by this column.
        stmt.bindLong(19, value.getReplicator());
        if (value.getGuid() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getGuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getName());
        }
        if (value.getNameIC() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getNameIC());
        }
      }
    };
    // The deletion and update adapters are created but not kept.
    new EntityDeletionOrUpdateAdapter<FMPresence>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FMPresence` WHERE `guid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FMPresence value) {
        if (value.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGuid());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<FMPresence>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `FMPresence` SET `isTest` = ?,`number` = ?,`date` = ?,`type` = ?,`passNumber` = ?,`passNumber_IC` = ?,`employeeID` = ?,`carNumber` = ?,`carNumber_IC` = ?,`factoryID` = ?,`phone` = ?,`mgrPhone` = ?,`visitTarget` = ?,`haulID` = ?,`haulStatus` = ?,`carNumberNormal` = ?,`isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FMPresence value) {
        final int _tmp;
        _tmp = value.isTest() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        if (value.getNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNumber());
        }
        stmt.bindLong(3, value.getDate());
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getPassNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPassNumber());
        }
        if (value.getPassNumber_IC() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPassNumber_IC());
        }
        if (value.getEmployeeID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmployeeID());
        }
        if (value.getCarNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCarNumber());
        }
        if (value.getCarNumber_IC() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCarNumber_IC());
        }
        if (value.getFactoryID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFactoryID());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhone());
        }
        if (value.getMgrPhone() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMgrPhone());
        }
        if (value.getVisitTarget() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getVisitTarget());
        }
        if (value.getHaulID() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHaulID());
        }
        if (value.getHaulStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getHaulStatus());
        }
        if (value.getCarNumberNormal() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCarNumberNormal());
        }
        final int _tmp_1;
        _tmp_1 = value.isDelete() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isHidden() ? 1 : 0;
        stmt.bindLong(18, _tmp_2);
        stmt.bindLong(19, value.getReplicator());
        if (value.getGuid() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getGuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getName());
        }
        if (value.getNameIC() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getNameIC());
        }
        if (value.getGuid() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getGuid());
        }
      }
    };
    this.__preparedStmtOfUpdatePassNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are passNumber, passNumber_IC and then guid, at indices 1 to 3.
        // updatePassNumber binds them in that order. The surrounding newlines and spaces are only
        // whitespace in the SQL.
        final String _query = "\n"
                + "        Update FMPresence\n"
                + "        set passNumber = ?, passNumber_IC = ?\n"
                + "        where guid = ?\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is the guid to remove. Every row with that guid is deleted, not
        // just the first one.
        final String _query = "Delete from FMPresence where guid = ?";
        return _query;
      }
    };
  }

  /**
   * Writes one presence as an upsert inside its own transaction. If the adapter throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the write back.
   */
  @Override
  public void insert(final FMPresence presence) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFMPresence.insert(presence);
      // This must stay the last step in the try. Once success is marked, endTransaction commits,
      // even if later code in the block throws.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Upserts every element in one transaction. A failure on any element rolls back the elements
   * already written in this call. An empty list runs no insert and commits an empty transaction.
   */
  @Override
  public void insertAll(final ArrayList<FMPresence> presences) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs the prepared statement once per element in iteration order. When two
      // elements share a conflicting key, the later one replaces the earlier one.
      __insertionAdapterOfFMPresence.insert(presences);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets both pass columns on every row whose guid matches. A guid with no row leaves the table
   * unchanged. A null guid is compared with = NULL, which matches nothing, so it also changes
   * nothing. Either case returns silently because the affected-row count is ignored.
   */
  @Override
  public void updatePassNumber(final String guid, final String passNumber,
      final String passNumberIC) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding. The release in the finally is what makes it
    // available again, so no return or throw may skip that block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePassNumber.acquire();
    // A null passNumber or passNumberIC is written as SQL NULL, which clears that column on the
    // matched rows.
    if (passNumber == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, passNumber);
    }
    if (passNumberIC == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, passNumberIC);
    }
    if (guid == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, guid);
    }
    // Binding happens outside the transaction because it only fills parameters. The transaction
    // covers the single UPDATE.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs after endTransaction, on success and on failure, returning the statement for
      // reuse.
      __preparedStmtOfUpdatePassNumber.release(_stmt);
    }
  }

  /**
   * Removes every row whose guid equals the argument, in one transaction. No match, or a null
   * guid, deletes nothing and raises no error.
   */
  @Override
  public void delete(final String guid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    if (guid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, guid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Reads the first row whose guid matches and maps every column into a new FMPresence. Returns
   * null when no row matches, which is also the result for a null guid.
   */
  @Override
  public FMPresence findById(final String guid) {
    final String _sql = "Select * from FMPresence where guid = ?";
    // acquire takes a pooled query sized for one argument. The release in the finally returns it
    // to the pool, even when column lookup or mapping throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (guid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, guid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once per query, not per row. getColumnIndexOrThrow
      // throws if the result lacks a column, so a mismatch between the table and this mapping
      // fails loudly instead of reading the wrong column.
      final int _cursorIndexOfIsTest = CursorUtil.getColumnIndexOrThrow(_cursor, "isTest");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPassNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "passNumber");
      final int _cursorIndexOfPassNumberIC = CursorUtil.getColumnIndexOrThrow(_cursor, "passNumber_IC");
      final int _cursorIndexOfEmployeeID = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeID");
      final int _cursorIndexOfCarNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "carNumber");
      final int _cursorIndexOfCarNumberIC = CursorUtil.getColumnIndexOrThrow(_cursor, "carNumber_IC");
      final int _cursorIndexOfFactoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "factoryID");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfMgrPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrPhone");
      final int _cursorIndexOfVisitTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "visitTarget");
      final int _cursorIndexOfHaulID = CursorUtil.getColumnIndexOrThrow(_cursor, "haulID");
      final int _cursorIndexOfHaulStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "haulStatus");
      final int _cursorIndexOfCarNumberNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "carNumberNormal");
      final int _cursorIndexOfDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");
      final FMPresence _result;
      // Only the first row is mapped. Any further rows with the same guid are ignored.
      if(_cursor.moveToFirst()) {
        _result = new FMPresence();
        final boolean _tmpIsTest;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTest);
        // Any non-zero stored value reads as true, so a stored 2 would also become true.
        _tmpIsTest = _tmp != 0;
        _result.setTest(_tmpIsTest);
        final String _tmpNumber;
        // String columns that are NULL come back from getString as null and are set on the model
        // as null.
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        _result.setNumber(_tmpNumber);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _result.setDate(_tmpDate);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpPassNumber;
        _tmpPassNumber = _cursor.getString(_cursorIndexOfPassNumber);
        _result.setPassNumber(_tmpPassNumber);
        final String _tmpPassNumber_IC;
        _tmpPassNumber_IC = _cursor.getString(_cursorIndexOfPassNumberIC);
        _result.setPassNumber_IC(_tmpPassNumber_IC);
        final String _tmpEmployeeID;
        _tmpEmployeeID = _cursor.getString(_cursorIndexOfEmployeeID);
        _result.setEmployeeID(_tmpEmployeeID);
        final String _tmpCarNumber;
        _tmpCarNumber = _cursor.getString(_cursorIndexOfCarNumber);
        _result.setCarNumber(_tmpCarNumber);
        final String _tmpCarNumber_IC;
        _tmpCarNumber_IC = _cursor.getString(_cursorIndexOfCarNumberIC);
        _result.setCarNumber_IC(_tmpCarNumber_IC);
        final String _tmpFactoryID;
        _tmpFactoryID = _cursor.getString(_cursorIndexOfFactoryID);
        _result.setFactoryID(_tmpFactoryID);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _result.setPhone(_tmpPhone);
        final String _tmpMgrPhone;
        _tmpMgrPhone = _cursor.getString(_cursorIndexOfMgrPhone);
        _result.setMgrPhone(_tmpMgrPhone);
        final String _tmpVisitTarget;
        _tmpVisitTarget = _cursor.getString(_cursorIndexOfVisitTarget);
        _result.setVisitTarget(_tmpVisitTarget);
        final String _tmpHaulID;
        _tmpHaulID = _cursor.getString(_cursorIndexOfHaulID);
        _result.setHaulID(_tmpHaulID);
        final String _tmpHaulStatus;
        _tmpHaulStatus = _cursor.getString(_cursorIndexOfHaulStatus);
        _result.setHaulStatus(_tmpHaulStatus);
        final String _tmpCarNumberNormal;
        _tmpCarNumberNormal = _cursor.getString(_cursorIndexOfCarNumberNormal);
        _result.setCarNumberNormal(_tmpCarNumberNormal);
        final boolean _tmpDelete;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDelete);
        _tmpDelete = _tmp_1 != 0;
        _result.setDelete(_tmpDelete);
        final boolean _tmpHidden;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHidden);
        _tmpHidden = _tmp_2 != 0;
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
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both released on every path, including the path that
      // returns null.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Matches passNumber exactly, not passNumber_IC, together with factoryID. The query has limit 1
   * but no ORDER BY, so when several rows match, SQLite decides which one is returned. A null
   * argument matches nothing and gives null.
   */
  @Override
  public FMPresence findByPassNumber(final String passNumber, final String factoryID) {
    final String _sql = "\n"
            + "        Select * from FMPresence where passNumber = ? and factoryID = ?  limit 1\n"
            + "    ";
    // Two arguments are used: passNumber at index 1 and factoryID at index 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (passNumber == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, passNumber);
    }
    if (factoryID == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, factoryID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIsTest = CursorUtil.getColumnIndexOrThrow(_cursor, "isTest");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPassNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "passNumber");
      final int _cursorIndexOfPassNumberIC = CursorUtil.getColumnIndexOrThrow(_cursor, "passNumber_IC");
      final int _cursorIndexOfEmployeeID = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeID");
      final int _cursorIndexOfCarNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "carNumber");
      final int _cursorIndexOfCarNumberIC = CursorUtil.getColumnIndexOrThrow(_cursor, "carNumber_IC");
      final int _cursorIndexOfFactoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "factoryID");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfMgrPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrPhone");
      final int _cursorIndexOfVisitTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "visitTarget");
      final int _cursorIndexOfHaulID = CursorUtil.getColumnIndexOrThrow(_cursor, "haulID");
      final int _cursorIndexOfHaulStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "haulStatus");
      final int _cursorIndexOfCarNumberNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "carNumberNormal");
      final int _cursorIndexOfDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");
      final FMPresence _result;
      // Mapping is the same as in findById. When there is no match, null is returned rather than
      // an empty FMPresence.
      if(_cursor.moveToFirst()) {
        _result = new FMPresence();
        final boolean _tmpIsTest;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTest);
        _tmpIsTest = _tmp != 0;
        _result.setTest(_tmpIsTest);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        _result.setNumber(_tmpNumber);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _result.setDate(_tmpDate);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpPassNumber;
        _tmpPassNumber = _cursor.getString(_cursorIndexOfPassNumber);
        _result.setPassNumber(_tmpPassNumber);
        final String _tmpPassNumber_IC;
        _tmpPassNumber_IC = _cursor.getString(_cursorIndexOfPassNumberIC);
        _result.setPassNumber_IC(_tmpPassNumber_IC);
        final String _tmpEmployeeID;
        _tmpEmployeeID = _cursor.getString(_cursorIndexOfEmployeeID);
        _result.setEmployeeID(_tmpEmployeeID);
        final String _tmpCarNumber;
        _tmpCarNumber = _cursor.getString(_cursorIndexOfCarNumber);
        _result.setCarNumber(_tmpCarNumber);
        final String _tmpCarNumber_IC;
        _tmpCarNumber_IC = _cursor.getString(_cursorIndexOfCarNumberIC);
        _result.setCarNumber_IC(_tmpCarNumber_IC);
        final String _tmpFactoryID;
        _tmpFactoryID = _cursor.getString(_cursorIndexOfFactoryID);
        _result.setFactoryID(_tmpFactoryID);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _result.setPhone(_tmpPhone);
        final String _tmpMgrPhone;
        _tmpMgrPhone = _cursor.getString(_cursorIndexOfMgrPhone);
        _result.setMgrPhone(_tmpMgrPhone);
        final String _tmpVisitTarget;
        _tmpVisitTarget = _cursor.getString(_cursorIndexOfVisitTarget);
        _result.setVisitTarget(_tmpVisitTarget);
        final String _tmpHaulID;
        _tmpHaulID = _cursor.getString(_cursorIndexOfHaulID);
        _result.setHaulID(_tmpHaulID);
        final String _tmpHaulStatus;
        _tmpHaulStatus = _cursor.getString(_cursorIndexOfHaulStatus);
        _result.setHaulStatus(_tmpHaulStatus);
        final String _tmpCarNumberNormal;
        _tmpCarNumberNormal = _cursor.getString(_cursorIndexOfCarNumberNormal);
        _result.setCarNumberNormal(_tmpCarNumberNormal);
        final boolean _tmpDelete;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDelete);
        _tmpDelete = _tmp_1 != 0;
        _result.setDelete(_tmpDelete);
        final boolean _tmpHidden;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHidden);
        _tmpHidden = _tmp_2 != 0;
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
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData that re-reads the presence with this guid. It attaches the passes whose
   * guid equals its employeeID and the timings whose presenceID equals its guid. The query is
   * bound once here and reused for every re-read, so later changes to the guid argument need a new
   * call.
   */
  @Override
  public LiveData<FMPresenceRelation> getRelationLive(final String guid) {
    final String _sql = "Select * from FMPresence where guid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (guid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, guid);
    }
    // The table list must name every table that call() reads. If a table were missing, edits to it
    // would not refresh the LiveData. call() does not release _statement because every
    // recomputation needs it again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"FMPass","FMFactoryTiming","FMPresence"}, true, new Callable<FMPresenceRelation>() {
      @Override
      public FMPresenceRelation call() {
        // One transaction covers the main query and both relation loads, so the presence and its
        // lists come from the same database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfIsTest = CursorUtil.getColumnIndexOrThrow(_cursor, "isTest");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfPassNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "passNumber");
            final int _cursorIndexOfPassNumberIC = CursorUtil.getColumnIndexOrThrow(_cursor, "passNumber_IC");
            final int _cursorIndexOfEmployeeID = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeID");
            final int _cursorIndexOfCarNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "carNumber");
            final int _cursorIndexOfCarNumberIC = CursorUtil.getColumnIndexOrThrow(_cursor, "carNumber_IC");
            final int _cursorIndexOfFactoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "factoryID");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfMgrPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrPhone");
            final int _cursorIndexOfVisitTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "visitTarget");
            final int _cursorIndexOfHaulID = CursorUtil.getColumnIndexOrThrow(_cursor, "haulID");
            final int _cursorIndexOfHaulStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "haulStatus");
            final int _cursorIndexOfCarNumberNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "carNumberNormal");
            final int _cursorIndexOfDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
            final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");
            // Pass lists are keyed by employeeID and timing lists by presence guid. ArrayMap keys
            // are unique, so rows that share a key share one list.
            final ArrayMap<String, ArrayList<FMPass>> _collectionPp = new ArrayMap<String, ArrayList<FMPass>>();
            final ArrayMap<String, ArrayList<FMFactoryTiming>> _collectionFactoryTiming = new ArrayMap<String, ArrayList<FMFactoryTiming>>();
            // This first pass only registers keys. It creates one empty list per distinct key so
            // the loaders know which ids to fetch.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfEmployeeID);
              ArrayList<FMPass> _tmpPassCollection = _collectionPp.get(_tmpKey);
              if (_tmpPassCollection == null) {
                _tmpPassCollection = new ArrayList<FMPass>();
                _collectionPp.put(_tmpKey, _tmpPassCollection);
              }
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfGuid);
              ArrayList<FMFactoryTiming> _tmpFactoryTimingCollection = _collectionFactoryTiming.get(_tmpKey_1);
              if (_tmpFactoryTimingCollection == null) {
                _tmpFactoryTimingCollection = new ArrayList<FMFactoryTiming>();
                _collectionFactoryTiming.put(_tmpKey_1, _tmpFactoryTimingCollection);
              }
            }
            // Rewinds the cursor before the second pass, so moveToFirst below reads the first row
            // again.
            _cursor.moveToPosition(-1);
            // The loaders append into the same list objects held in the maps, so the lists picked
            // up below are already filled when they are read.
            loadPasses(_collectionPp);
            loadTimings(_collectionFactoryTiming);
            final FMPresenceRelation _result;
            // Only the first row becomes the result, even though keys for all returned rows were
            // gathered and loaded.
            if(_cursor.moveToFirst()) {
              final ArrayList<FMPass> _tmpPpCollection;
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfEmployeeID);
              final ArrayList<FMPass> _tmpPpInnerCollection = _collectionPp.get(_tmpKey_2);
              // A key without a map entry falls back to a new empty list, so the relation always
              // receives a non-null list.
              if (_tmpPpInnerCollection == null) {
                _tmpPpCollection = new ArrayList<FMPass>();
              } else {
                _tmpPpCollection = _tmpPpInnerCollection;
              }
              final ArrayList<FMFactoryTiming> _tmpFactoryTimingCollection_1;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfGuid);
              final ArrayList<FMFactoryTiming> _tmpFactoryTimingInnerCollection = _collectionFactoryTiming.get(_tmpKey_3);
              // The timing list is looked up by this row's guid, the same key used when the map
              // was filled.
              if (_tmpFactoryTimingInnerCollection == null) {
                _tmpFactoryTimingCollection_1 = new ArrayList<FMFactoryTiming>();
              } else {
                _tmpFactoryTimingCollection_1 = _tmpFactoryTimingInnerCollection;
              }
              _result = new FMPresenceRelation();
              final boolean _tmpIsTest;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsTest);
              _tmpIsTest = _tmp != 0;
              _result.setTest(_tmpIsTest);
              final String _tmpNumber;
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
              _result.setNumber(_tmpNumber);
              final long _tmpDate;
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              _result.setDate(_tmpDate);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              _result.setType(_tmpType);
              final String _tmpPassNumber;
              _tmpPassNumber = _cursor.getString(_cursorIndexOfPassNumber);
              _result.setPassNumber(_tmpPassNumber);
              final String _tmpPassNumber_IC;
              _tmpPassNumber_IC = _cursor.getString(_cursorIndexOfPassNumberIC);
              _result.setPassNumber_IC(_tmpPassNumber_IC);
              final String _tmpEmployeeID;
              _tmpEmployeeID = _cursor.getString(_cursorIndexOfEmployeeID);
              _result.setEmployeeID(_tmpEmployeeID);
              final String _tmpCarNumber;
              _tmpCarNumber = _cursor.getString(_cursorIndexOfCarNumber);
              _result.setCarNumber(_tmpCarNumber);
              final String _tmpCarNumber_IC;
              _tmpCarNumber_IC = _cursor.getString(_cursorIndexOfCarNumberIC);
              _result.setCarNumber_IC(_tmpCarNumber_IC);
              final String _tmpFactoryID;
              _tmpFactoryID = _cursor.getString(_cursorIndexOfFactoryID);
              _result.setFactoryID(_tmpFactoryID);
              final String _tmpPhone;
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              _result.setPhone(_tmpPhone);
              final String _tmpMgrPhone;
              _tmpMgrPhone = _cursor.getString(_cursorIndexOfMgrPhone);
              _result.setMgrPhone(_tmpMgrPhone);
              final String _tmpVisitTarget;
              _tmpVisitTarget = _cursor.getString(_cursorIndexOfVisitTarget);
              _result.setVisitTarget(_tmpVisitTarget);
              final String _tmpHaulID;
              _tmpHaulID = _cursor.getString(_cursorIndexOfHaulID);
              _result.setHaulID(_tmpHaulID);
              final String _tmpHaulStatus;
              _tmpHaulStatus = _cursor.getString(_cursorIndexOfHaulStatus);
              _result.setHaulStatus(_tmpHaulStatus);
              final String _tmpCarNumberNormal;
              _tmpCarNumberNormal = _cursor.getString(_cursorIndexOfCarNumberNormal);
              _result.setCarNumberNormal(_tmpCarNumberNormal);
              final boolean _tmpDelete;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfDelete);
              _tmpDelete = _tmp_1 != 0;
              _result.setDelete(_tmpDelete);
              final boolean _tmpHidden;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfHidden);
              _tmpHidden = _tmp_2 != 0;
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
              // The pass list is attached by reference. Later edits to it through the relation
              // also change the map's list, but the map is local to this call.
              _result.setPp(_tmpPpCollection);
              _result.setFactoryTiming(_tmpFactoryTimingCollection_1);
            } else {
              _result = null;
            }
            // Success is marked just before the return, so the read-only transaction ends
            // normally. If mapping throws, the outer finally still ends the transaction without
            // marking it successful.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The query is released once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Builds a paged source of visible presences for one factory and one type. Rows are filtered by
   * test flag, text search, last timing step and timing age, and ordered by replicator. All 16
   * parameters are bound once here, and the same bound query backs every DataSource the factory
   * creates.
   */
  @Override
  public DataSource.Factory<Integer, FMPresenceRelation> getAllLive(final String type,
      final String search, final String filter, final long now, final long maxAge,
      final boolean includeTest, final String step, final String factoryID) {
    // A row must be neither hidden nor deleted, must match the factory and type, and must be
    // non-test unless includeTest is true. The text clause passes when search equals the empty
    // literal. Otherwise search is used as a LIKE pattern exactly as given, so callers must add
    // any % wildcards themselves. filter 'all' passes every row; 'enter' needs a latest step that
    // differs from step; 'depart' needs no timings at all or a latest step equal to step. Any
    // other filter value passes no row.
    final String _sql = "\n"
            + "        Select * from FMPresence as t1\n"
            + "        where not isHidden and not isDeleted and (not isTest or ?) and factoryID"
            + " = ? and type = ?\n"
            + "        and (? = '' or name_ic like ? or carNumber_IC like ? or passNumber_IC like "
            + "?)\n"
            + "        and (? = 'all'\n"
            + "            or (? = 'enter' and (\n"
            + "                Select step from FMFactoryTiming where presenceID = t1.guid order "
            + "by time desc limit 1\n"
            + "            ) != ?)\n"
            + "            or (? = 'depart' and (\n"
            + "                (Select count(guid) from FMFactoryTiming where presenceID ="
            + " t1.guid) = 0 or\n"
            + "                (Select step from FMFactoryTiming where presenceID = t1.guid order "
            + "by time desc limit 1\n"
            + "                ) = ?)\n"
            + "            )\n"
            + "        ) and (\n"
            + "            (Select coalesce(max(time), 0) from FMFactoryTiming where presenceID ="
            + " t1.guid and step = ?) = 0\n"
            + "                or\n"
            + "            ? - (Select max(time) from FMFactoryTiming where presenceID = t1.guid "
            + "and step = ?) < ?\n"
            + "        ) order by replicator\n"
            + "    ";
    // Sixteen placeholders in text order: 1 includeTest, 2 factoryID, 3 type, 4 to 7 search, 8 and
    // 9 filter, 10 step, 11 filter, 12 and 13 step, 14 now, 15 step, 16 maxAge. Any change to the
    // SQL needs these indices renumbered.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 16);
    int _argIndex = 1;
    final int _tmp;
    // includeTest becomes 1 or 0, so `not isTest or ?` admits test rows only when it is 1.
    _tmp = includeTest ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (factoryID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, factoryID);
    }
    _argIndex = 3;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // search is bound four times: once for the empty check and once each for name_ic, carNumber_IC
    // and passNumber_IC. A null search makes all four tests NULL, so the clause is not true and no
    // row passes.
    _argIndex = 4;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 5;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 6;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 7;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // filter fills the 'all', 'enter' and 'depart' comparisons at indices 8, 9 and 11. A null
    // filter makes every branch NULL and returns an empty list.
    _argIndex = 8;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    // For 'enter', a presence with no timings yields a NULL latest step, and NULL != step is not
    // true, so that presence is excluded rather than listed.
    _argIndex = 9;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    // step at index 10 is compared with the latest step under 'enter'. Index 12 does the same
    // under 'depart'.
    _argIndex = 10;
    if (step == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, step);
    }
    _argIndex = 11;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    _argIndex = 12;
    if (step == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, step);
    }
    // Index 13 picks the step whose latest time is coalesced to 0 when the presence has no timing
    // for it, which lets the row through the age clause.
    _argIndex = 13;
    if (step == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, step);
    }
    // The age clause keeps a row when its latest time for step exceeds now by less than maxAge.
    // With now 1000 and maxAge 300, a last time of 800 gives 200 < 300 and the row is kept; 600
    // gives 400 and it is dropped. now and maxAge must use the same unit as FMFactoryTiming.time.
    _argIndex = 14;
    _statement.bindLong(_argIndex, now);
    _argIndex = 15;
    if (step == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, step);
    }
    // maxAge is an exclusive bound: a difference exactly equal to maxAge drops the row.
    _argIndex = 16;
    _statement.bindLong(_argIndex, maxAge);
    // Each create() returns a new source over the same bound _statement. A fresh source is needed
    // after the previous one is invalidated by a table change.
    return new DataSource.Factory<Integer, FMPresenceRelation>() {
      @Override
      public LimitOffsetDataSource<FMPresenceRelation> create() {
        // The source watches the three named tables and reads the query in LIMIT/OFFSET pages. The
        // order by replicator fixes which rows fall on which page between loads.
        return new LimitOffsetDataSource<FMPresenceRelation>(__db, _statement, true, "FMPass","FMFactoryTiming","FMPresence") {
          @Override
          protected List<FMPresenceRelation> convertRows(final Cursor _cursor) {
            // Maps one page of rows at a time. Relation lists are loaded per page, so each page
            // runs its own FMPass and FMFactoryTiming queries for only the keys on that page.
            final int _cursorIndexOfIsTest = CursorUtil.getColumnIndexOrThrow(_cursor, "isTest");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfPassNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "passNumber");
            final int _cursorIndexOfPassNumberIC = CursorUtil.getColumnIndexOrThrow(_cursor, "passNumber_IC");
            final int _cursorIndexOfEmployeeID = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeID");
            final int _cursorIndexOfCarNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "carNumber");
            final int _cursorIndexOfCarNumberIC = CursorUtil.getColumnIndexOrThrow(_cursor, "carNumber_IC");
            final int _cursorIndexOfFactoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "factoryID");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfMgrPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrPhone");
            final int _cursorIndexOfVisitTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "visitTarget");
            final int _cursorIndexOfHaulID = CursorUtil.getColumnIndexOrThrow(_cursor, "haulID");
            final int _cursorIndexOfHaulStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "haulStatus");
            final int _cursorIndexOfCarNumberNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "carNumberNormal");
            final int _cursorIndexOfDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
            final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");
            final ArrayMap<String, ArrayList<FMPass>> _collectionPp = new ArrayMap<String, ArrayList<FMPass>>();
            final ArrayMap<String, ArrayList<FMFactoryTiming>> _collectionFactoryTiming = new ArrayMap<String, ArrayList<FMFactoryTiming>>();
            // This first pass over the page collects keys only, as in getRelationLive. The item
            // pass below needs the loaded lists before it can build items.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfEmployeeID);
              ArrayList<FMPass> _tmpPassCollection = _collectionPp.get(_tmpKey);
              if (_tmpPassCollection == null) {
                _tmpPassCollection = new ArrayList<FMPass>();
                _collectionPp.put(_tmpKey, _tmpPassCollection);
              }
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfGuid);
              ArrayList<FMFactoryTiming> _tmpFactoryTimingCollection = _collectionFactoryTiming.get(_tmpKey_1);
              if (_tmpFactoryTimingCollection == null) {
                _tmpFactoryTimingCollection = new ArrayList<FMFactoryTiming>();
                _collectionFactoryTiming.put(_tmpKey_1, _tmpFactoryTimingCollection);
              }
            }
            // Rewinds the cursor so the next moveToNext returns the page's first row again.
            _cursor.moveToPosition(-1);
            loadPasses(_collectionPp);
            loadTimings(_collectionFactoryTiming);
            // _res is sized to the page's row count, and each row produces exactly one relation.
            final List<FMPresenceRelation> _res = new ArrayList<FMPresenceRelation>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final FMPresenceRelation _item;
              final ArrayList<FMPass> _tmpPpCollection;
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfEmployeeID);
              final ArrayList<FMPass> _tmpPpInnerCollection = _collectionPp.get(_tmpKey_2);
              if (_tmpPpInnerCollection == null) {
                _tmpPpCollection = new ArrayList<FMPass>();
              } else {
                _tmpPpCollection = _tmpPpInnerCollection;
              }
              final ArrayList<FMFactoryTiming> _tmpFactoryTimingCollection_1;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfGuid);
              final ArrayList<FMFactoryTiming> _tmpFactoryTimingInnerCollection = _collectionFactoryTiming.get(_tmpKey_3);
              if (_tmpFactoryTimingInnerCollection == null) {
                _tmpFactoryTimingCollection_1 = new ArrayList<FMFactoryTiming>();
              } else {
                _tmpFactoryTimingCollection_1 = _tmpFactoryTimingInnerCollection;
              }
              _item = new FMPresenceRelation();
              final boolean _tmpIsTest;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsTest);
              _tmpIsTest = _tmp_1 != 0;
              _item.setTest(_tmpIsTest);
              final String _tmpNumber;
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
              _item.setNumber(_tmpNumber);
              final long _tmpDate;
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              _item.setDate(_tmpDate);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              _item.setType(_tmpType);
              final String _tmpPassNumber;
              _tmpPassNumber = _cursor.getString(_cursorIndexOfPassNumber);
              _item.setPassNumber(_tmpPassNumber);
              final String _tmpPassNumber_IC;
              _tmpPassNumber_IC = _cursor.getString(_cursorIndexOfPassNumberIC);
              _item.setPassNumber_IC(_tmpPassNumber_IC);
              final String _tmpEmployeeID;
              _tmpEmployeeID = _cursor.getString(_cursorIndexOfEmployeeID);
              _item.setEmployeeID(_tmpEmployeeID);
              final String _tmpCarNumber;
              _tmpCarNumber = _cursor.getString(_cursorIndexOfCarNumber);
              _item.setCarNumber(_tmpCarNumber);
              final String _tmpCarNumber_IC;
              _tmpCarNumber_IC = _cursor.getString(_cursorIndexOfCarNumberIC);
              _item.setCarNumber_IC(_tmpCarNumber_IC);
              final String _tmpFactoryID;
              _tmpFactoryID = _cursor.getString(_cursorIndexOfFactoryID);
              _item.setFactoryID(_tmpFactoryID);
              final String _tmpPhone;
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              _item.setPhone(_tmpPhone);
              final String _tmpMgrPhone;
              _tmpMgrPhone = _cursor.getString(_cursorIndexOfMgrPhone);
              _item.setMgrPhone(_tmpMgrPhone);
              final String _tmpVisitTarget;
              _tmpVisitTarget = _cursor.getString(_cursorIndexOfVisitTarget);
              _item.setVisitTarget(_tmpVisitTarget);
              final String _tmpHaulID;
              _tmpHaulID = _cursor.getString(_cursorIndexOfHaulID);
              _item.setHaulID(_tmpHaulID);
              final String _tmpHaulStatus;
              _tmpHaulStatus = _cursor.getString(_cursorIndexOfHaulStatus);
              _item.setHaulStatus(_tmpHaulStatus);
              final String _tmpCarNumberNormal;
              _tmpCarNumberNormal = _cursor.getString(_cursorIndexOfCarNumberNormal);
              _item.setCarNumberNormal(_tmpCarNumberNormal);
              final boolean _tmpDelete;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfDelete);
              _tmpDelete = _tmp_2 != 0;
              _item.setDelete(_tmpDelete);
              final boolean _tmpHidden;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfHidden);
              _tmpHidden = _tmp_3 != 0;
              _item.setHidden(_tmpHidden);
              final long _tmpReplicator;
              _tmpReplicator = _cursor.getLong(_cursorIndexOfReplicator);
              _item.setReplicator(_tmpReplicator);
              final String _tmpGuid;
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
              _item.setGuid(_tmpGuid);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              _item.setName(_tmpName);
              final String _tmpNameIC;
              _tmpNameIC = _cursor.getString(_cursorIndexOfNameIC);
              _item.setNameIC(_tmpNameIC);
              // Two rows with the same employeeID receive the same list instance, so a change to
              // one item's pass list is seen through the other.
              _item.setPp(_tmpPpCollection);
              _item.setFactoryTiming(_tmpFactoryTimingCollection_1);
              _res.add(_item);
            }
            // Items keep the cursor order, which follows the replicator ordering of the query.
            return _res;
          }
        };
      }
    };
  }

  /**
   * For each employeeID key in _map, fills its list with the FMPass rows whose guid equals that
   * key. Does nothing for an empty map. Result rows whose guid is not a key are skipped.
   */
  private void loadPasses(final ArrayMap<String, ArrayList<FMPass>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are loaded in chunks of 999 keys.
    if (_map.size() > 999) {
      // Worked example: 2500 keys are split into calls of 999, 999 and then 502 keys. Each inner
      // call is at or under the limit, so it runs the query branch below.
      ArrayMap<String, ArrayList<FMPass>> _tmpInnerMap = new ArrayMap<String, ArrayList<FMPass>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map holds the same list objects as _map, so rows loaded for a chunk land in
        // the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadPasses(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FMPass>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the remainder. When the size is an exact multiple of 999, nothing is left and no
      // extra query runs.
      if(_tmpIndex > 0) {
        loadPasses(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list gets one placeholder per key, so the SQL text changes with the key count.
    _stringBuilder.append("SELECT `isBlocked`,`employee`,`blockDate`,`passNumber`,`department`,`position`,`phone`,`mgrPhone`,`carNumbers`,`factoryID`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic` FROM `FMPass` WHERE `guid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Worked example: three keys give IN (?,?,?) and a query acquired for three arguments, bound
    // at indices 1 to 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order. A null key is bound as NULL, which IN never matches, so the
    // list for that key stays empty.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 for an absent column instead of throwing. Without the key column
      // no row can be routed to a list, so every list is left as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guid");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Every other column is optional. A missing column leaves that FMPass field at the model's
      // default.
      final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndex(_cursor, "isBlocked");
      final int _cursorIndexOfEmployee = CursorUtil.getColumnIndex(_cursor, "employee");
      final int _cursorIndexOfBlockDate = CursorUtil.getColumnIndex(_cursor, "blockDate");
      final int _cursorIndexOfPassNumber = CursorUtil.getColumnIndex(_cursor, "passNumber");
      final int _cursorIndexOfDepartment = CursorUtil.getColumnIndex(_cursor, "department");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(_cursor, "position");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(_cursor, "phone");
      final int _cursorIndexOfMgrPhone = CursorUtil.getColumnIndex(_cursor, "mgrPhone");
      final int _cursorIndexOfCarNumbers = CursorUtil.getColumnIndex(_cursor, "carNumbers");
      final int _cursorIndexOfFactoryID = CursorUtil.getColumnIndex(_cursor, "factoryID");
      final int _cursorIndexOfDelete = CursorUtil.getColumnIndex(_cursor, "isDeleted");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndex(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = CursorUtil.getColumnIndex(_cursor, "replicator");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(_cursor, "guid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfNameIC = CursorUtil.getColumnIndex(_cursor, "name_ic");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // A row is added to the list of the key it matched. The map compares keys as exact
        // strings.
        final ArrayList<FMPass> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FMPass _item_1;
          _item_1 = new FMPass();
          final boolean _tmpIsBlocked;
          if (_cursorIndexOfIsBlocked != -1) {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBlocked);
            _tmpIsBlocked = _tmp != 0;
            _item_1.setBlocked(_tmpIsBlocked);
          }
          final String _tmpEmployee;
          if (_cursorIndexOfEmployee != -1) {
            _tmpEmployee = _cursor.getString(_cursorIndexOfEmployee);
            _item_1.setEmployee(_tmpEmployee);
          }
          final long _tmpBlockDate;
          if (_cursorIndexOfBlockDate != -1) {
            _tmpBlockDate = _cursor.getLong(_cursorIndexOfBlockDate);
            _item_1.setBlockDate(_tmpBlockDate);
          }
          final String _tmpPassNumber;
          if (_cursorIndexOfPassNumber != -1) {
            _tmpPassNumber = _cursor.getString(_cursorIndexOfPassNumber);
            _item_1.setPassNumber(_tmpPassNumber);
          }
          final String _tmpDepartment;
          if (_cursorIndexOfDepartment != -1) {
            _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
            _item_1.setDepartment(_tmpDepartment);
          }
          final String _tmpPosition;
          if (_cursorIndexOfPosition != -1) {
            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            _item_1.setPosition(_tmpPosition);
          }
          final String _tmpPhone;
          if (_cursorIndexOfPhone != -1) {
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _item_1.setPhone(_tmpPhone);
          }
          final String _tmpMgrPhone;
          if (_cursorIndexOfMgrPhone != -1) {
            _tmpMgrPhone = _cursor.getString(_cursorIndexOfMgrPhone);
            _item_1.setMgrPhone(_tmpMgrPhone);
          }
          final ArrayList<String> _tmpCarNumbers;
          if (_cursorIndexOfCarNumbers != -1) {
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfCarNumbers);
            // carNumbers is stored as a single text value, and the converter splits it into a
            // list.
            _tmpCarNumbers = __PipeListConverter.split(_tmp_1);
            _item_1.setCarNumbers(_tmpCarNumbers);
          }
          final String _tmpFactoryID;
          if (_cursorIndexOfFactoryID != -1) {
            _tmpFactoryID = _cursor.getString(_cursorIndexOfFactoryID);
            _item_1.setFactoryID(_tmpFactoryID);
          }
          final boolean _tmpDelete;
          if (_cursorIndexOfDelete != -1) {
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDelete);
            _tmpDelete = _tmp_2 != 0;
            _item_1.setDelete(_tmpDelete);
          }
          final boolean _tmpHidden;
          if (_cursorIndexOfHidden != -1) {
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHidden);
            _tmpHidden = _tmp_3 != 0;
            _item_1.setHidden(_tmpHidden);
          }
          final long _tmpReplicator;
          if (_cursorIndexOfReplicator != -1) {
            _tmpReplicator = _cursor.getLong(_cursorIndexOfReplicator);
            _item_1.setReplicator(_tmpReplicator);
          }
          final String _tmpGuid;
          if (_cursorIndexOfGuid != -1) {
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            _item_1.setGuid(_tmpGuid);
          }
          final String _tmpName;
          if (_cursorIndexOfName != -1) {
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmpName);
          }
          final String _tmpNameIC;
          if (_cursorIndexOfNameIC != -1) {
            _tmpNameIC = _cursor.getString(_cursorIndexOfNameIC);
            _item_1.setNameIC(_tmpNameIC);
          }
          // Items are appended in cursor order. The query has no ORDER BY, so list order is
          // whatever SQLite returns.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * For each presence-guid key, fills its list with the FMFactoryTiming rows whose presenceID
   * equals the key. It follows the same chunking, null-key and missing-column rules as loadPasses.
   */
  private void loadTimings(final ArrayMap<String, ArrayList<FMFactoryTiming>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are loaded in chunks of 999 keys.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<FMFactoryTiming>> _tmpInnerMap = new ArrayMap<String, ArrayList<FMFactoryTiming>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadTimings(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FMFactoryTiming>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        loadTimings(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects by presenceID rather than guid, because timings point at their presence, while
    // passes are looked up by their own guid.
    _stringBuilder.append("SELECT `guid`,`presenceID`,`authorID`,`authorName`,`step`,`time` FROM `FMFactoryTiming` WHERE `presenceID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // presenceID is the routing key. Without it no timing can be matched to a list, so the
      // method returns with the lists unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "presenceID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(_cursor, "guid");
      final int _cursorIndexOfPresenceID = CursorUtil.getColumnIndex(_cursor, "presenceID");
      final int _cursorIndexOfAuthorID = CursorUtil.getColumnIndex(_cursor, "authorID");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndex(_cursor, "authorName");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndex(_cursor, "step");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndex(_cursor, "time");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only rows whose presenceID is a key in this chunk's map are kept.
        final ArrayList<FMFactoryTiming> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FMFactoryTiming _item_1;
          _item_1 = new FMFactoryTiming();
          final Long _tmpGuid;
          if (_cursorIndexOfGuid != -1) {
            // guid is a nullable Long, so a NULL column is checked with isNull and kept as null
            // instead of being read as a number.
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _tmpGuid = null;
            } else {
              _tmpGuid = _cursor.getLong(_cursorIndexOfGuid);
            }
            _item_1.setGuid(_tmpGuid);
          }
          final String _tmpPresenceID;
          if (_cursorIndexOfPresenceID != -1) {
            _tmpPresenceID = _cursor.getString(_cursorIndexOfPresenceID);
            _item_1.setPresenceID(_tmpPresenceID);
          }
          final String _tmpAuthorID;
          if (_cursorIndexOfAuthorID != -1) {
            _tmpAuthorID = _cursor.getString(_cursorIndexOfAuthorID);
            _item_1.setAuthorID(_tmpAuthorID);
          }
          final String _tmpAuthorName;
          if (_cursorIndexOfAuthorName != -1) {
            _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
            _item_1.setAuthorName(_tmpAuthorName);
          }
          final String _tmpStep;
          if (_cursorIndexOfStep != -1) {
            _tmpStep = _cursor.getString(_cursorIndexOfStep);
            _item_1.setStep(_tmpStep);
          }
          final long _tmpTime;
          if (_cursorIndexOfTime != -1) {
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _item_1.setTime(_tmpTime);
          }
          // Timings are appended in cursor order with no sorting. Code that needs the latest step
          // must order the list itself.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
