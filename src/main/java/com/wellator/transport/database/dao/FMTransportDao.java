/*
 * Stores and reads FMTransport rows in a Room-managed SQLite table, mapping the entity's 45 fields
 * to columns of the same table. The constructor builds reusable write helpers once. insert,
 * insertAll, update and deleteByGuid bind an entity or a guid into those helpers and run each
 * write in its own transaction on the shared RoomDatabase. searchByName and getTransportRelation
 * bind arguments into a pooled RoomSQLiteQuery, read a cursor and copy each row column by column
 * into a new object. getAll binds its query once and gives it to a paging factory that loads the
 * filtered list page by page. Every blocking method first checks it is not running inside a
 * suspending transaction.
 */
package com.wellator.transport.database.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.wellator.transport.database.model.FMTransport;
import com.wellator.transport.database.model.relations.FMTransportRelation;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements TransportDao against one RoomDatabase. Its only state is that database and the write
 * helpers assigned in the constructor; every field is final, so one instance serves all calls and
 * needs no setup beyond construction.
 */
public final class FMTransportDao implements TransportDao {
  /**
   * The database every method goes through: write transactions begin and end on it, read queries
   * run against it, and each write helper compiles its SQL against it when first used.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insert and insertAll, so both use the same INSERT OR REPLACE statement and the same
   * binding order.
   */
  private final EntityInsertionAdapter<FMTransport> __insertionAdapterOfFMTransport;

  /**
   * Used only by update(); it binds all 45 columns and then the guid a second time as the WHERE
   * key.
   */
  private final EntityDeletionOrUpdateAdapter<FMTransport> __updateAdapterOfFMTransport;

  /**
   * Pooled DELETE statement for deleteByGuid. Each acquire() must be paired with release() so the
   * compiled statement can be handed out again; without the release the pool keeps creating new
   * statements.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByGuid;

  /**
   * Only builds objects here; no SQL touches the database until a method below acquires a
   * statement, because these helpers compile their query lazily on first acquire.
   */
  public FMTransportDao(RoomDatabase __db) {
    this.__db = __db;
    // Upsert helper: it compiles the query from createQuery(), calls bind() for each entity and
    // executes once per entity.
    this.__insertionAdapterOfFMTransport = new EntityInsertionAdapter<FMTransport>(__db) {
      @Override
      public String createQuery() {
        // The 45 column names fix parameter positions 1 to 45, and bind() must fill them in
        // exactly this order, so adding, removing or moving a column means changing this list and
        // every bind index together. OR REPLACE means a row that clashes with an existing row on a
        // primary or unique key is deleted and the new row is written, so insert overwrites rather
        // than fails.
        return "INSERT OR REPLACE INTO `FMTransport` (`isBanned`,`isTemporaryUnavailable`,`isPermanentUnavailable`,`factoryName`,`factoryName_ic`,`accountID`,`availMass1`,`availVolume1`,`vendor1ID`,`model1ID`,`regnumber1`,`type1`,`vendorManual1`,`modelManual1`,`availMass2`,`availVolume2`,`vendor2ID`,`model2ID`,`regnumber2`,`type2`,`vendorManual2`,`modelManual2`,`availMass3`,`availVolume3`,`vendor3ID`,`model3ID`,`regnumber3`,`type3`,`vendorManual3`,`modelManual3`,`defaultDriverID`,`ownerIndividual`,`managerName`,`managerPosition`,`ownerType`,`ownerAddress`,`ownerName`,`ownerInn`,`ownerPhone`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per entity before each execute. For insertAll the same compiled statement is
      // rebound row by row, so every position must be bound on every call or a value from the
      // previous entity would remain.
      @Override
      public void bind(SupportSQLiteStatement stmt, FMTransport value) {
        // SQLite has no boolean type, so each flag is stored as 1 or 0. The readers below treat
        // any non-zero value as true.
        final int _tmp;
        _tmp = value.isBanned() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isTemporaryUnavailable() ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isPermanentUnavailable() ? 1 : 0;
        stmt.bindLong(3, _tmp_2);
        // Every nullable String follows this pattern: a null value is bound with bindNull, because
        // the Android bindString rejects a null argument.
        if (value.getFactoryName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFactoryName());
        }
        if (value.getFactoryNameIC() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFactoryNameIC());
        }
        if (value.getAccountID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAccountID());
        }
        // Mass and volume are bound with bindDouble and no null check, so these columns always get
        // a number from the getter.
        stmt.bindDouble(7, value.getAvailMass1());
        stmt.bindDouble(8, value.getAvailVolume1());
        if (value.getVendor1ID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVendor1ID());
        }
        if (value.getModel1ID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getModel1ID());
        }
        if (value.getRegnumber1() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRegnumber1());
        }
        if (value.getType1() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getType1());
        }
        if (value.getVendorManual1() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getVendorManual1());
        }
        if (value.getModelManual1() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getModelManual1());
        }
        // The second vehicle slot repeats the first slot's eight-column layout at positions 15 to
        // 22. The third slot uses positions 23 to 30, and the first slot uses 7 to 14.
        stmt.bindDouble(15, value.getAvailMass2());
        stmt.bindDouble(16, value.getAvailVolume2());
        if (value.getVendor2ID() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVendor2ID());
        }
        if (value.getModel2ID() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getModel2ID());
        }
        if (value.getRegnumber2() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRegnumber2());
        }
        if (value.getType2() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getType2());
        }
        if (value.getVendorManual2() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getVendorManual2());
        }
        if (value.getModelManual2() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getModelManual2());
        }
        // Third slot starts here: mass at 23 and volume at 24, then its six strings at 25 to 30.
        stmt.bindDouble(23, value.getAvailMass3());
        stmt.bindDouble(24, value.getAvailVolume3());
        if (value.getVendor3ID() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getVendor3ID());
        }
        if (value.getModel3ID() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getModel3ID());
        }
        if (value.getRegnumber3() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getRegnumber3());
        }
        if (value.getType3() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getType3());
        }
        if (value.getVendorManual3() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getVendorManual3());
        }
        if (value.getModelManual3() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getModelManual3());
        }
        // Positions 31 to 39 hold the driver, manager and owner details. All are nullable strings
        // except ownerType at 35.
        if (value.getDefaultDriverID() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getDefaultDriverID());
        }
        if (value.getOwnerIndividual() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getOwnerIndividual());
        }
        if (value.getManagerName() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getManagerName());
        }
        if (value.getManagerPosition() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getManagerPosition());
        }
        // ownerType is bound as an integer without a null check, and the readers restore it with
        // getInt.
        stmt.bindLong(35, value.getOwnerType());
        if (value.getOwnerAddress() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getOwnerAddress());
        }
        if (value.getOwnerName() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getOwnerName());
        }
        if (value.getOwnerInn() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getOwnerInn());
        }
        if (value.getOwnerPhone() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getOwnerPhone());
        }
        // The entity's isDelete flag goes into the isDeleted column. getAll filters on that
        // column, so a row stored with this flag set drops out of the paged list.
        final int _tmp_3;
        _tmp_3 = value.isDelete() ? 1 : 0;
        stmt.bindLong(40, _tmp_3);
        final int _tmp_4;
        // isHidden is stored the same way, and getAll also excludes rows where it is set.
        _tmp_4 = value.isHidden() ? 1 : 0;
        stmt.bindLong(41, _tmp_4);
        // replicator is bound as a long, and getAll sorts its list by this column in ascending
        // order.
        stmt.bindLong(42, value.getReplicator());
        // guid fills position 43. update(), deleteByGuid and getTransportRelation all find rows by
        // matching this column.
        if (value.getGuid() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getGuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getName());
        }
        if (value.getNameIC() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getNameIC());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<FMTransport>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FMTransport` WHERE `guid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FMTransport value) {
        if (value.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGuid());
        }
      }
    };
    // Helper for update(): handle() binds one entity and executes the UPDATE.
    this.__updateAdapterOfFMTransport = new EntityDeletionOrUpdateAdapter<FMTransport>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: if the new values break a constraint, the statement fails with an exception
        // and its own changes are undone. Because update() then skips setTransactionSuccessful,
        // its transaction is rolled back as well. A guid that matches no row changes nothing and
        // raises no error.
        return "UPDATE OR ABORT `FMTransport` SET `isBanned` = ?,`isTemporaryUnavailable` = ?,`isPermanentUnavailable` = ?,`factoryName` = ?,`factoryName_ic` = ?,`accountID` = ?,`availMass1` = ?,`availVolume1` = ?,`vendor1ID` = ?,`model1ID` = ?,`regnumber1` = ?,`type1` = ?,`vendorManual1` = ?,`modelManual1` = ?,`availMass2` = ?,`availVolume2` = ?,`vendor2ID` = ?,`model2ID` = ?,`regnumber2` = ?,`type2` = ?,`vendorManual2` = ?,`modelManual2` = ?,`availMass3` = ?,`availVolume3` = ?,`vendor3ID` = ?,`model3ID` = ?,`regnumber3` = ?,`type3` = ?,`vendorManual3` = ?,`modelManual3` = ?,`defaultDriverID` = ?,`ownerIndividual` = ?,`managerName` = ?,`managerPosition` = ?,`ownerType` = ?,`ownerAddress` = ?,`ownerName` = ?,`ownerInn` = ?,`ownerPhone` = ?,`isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
      }

      // Binds the same 45 values in the same order as the insert adapter, then adds the guid at
      // position 46 for the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, FMTransport value) {
        final int _tmp;
        _tmp = value.isBanned() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isTemporaryUnavailable() ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isPermanentUnavailable() ? 1 : 0;
        stmt.bindLong(3, _tmp_2);
        if (value.getFactoryName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFactoryName());
        }
        if (value.getFactoryNameIC() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFactoryNameIC());
        }
        if (value.getAccountID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAccountID());
        }
        stmt.bindDouble(7, value.getAvailMass1());
        stmt.bindDouble(8, value.getAvailVolume1());
        if (value.getVendor1ID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVendor1ID());
        }
        if (value.getModel1ID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getModel1ID());
        }
        if (value.getRegnumber1() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRegnumber1());
        }
        if (value.getType1() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getType1());
        }
        if (value.getVendorManual1() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getVendorManual1());
        }
        if (value.getModelManual1() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getModelManual1());
        }
        stmt.bindDouble(15, value.getAvailMass2());
        stmt.bindDouble(16, value.getAvailVolume2());
        if (value.getVendor2ID() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVendor2ID());
        }
        if (value.getModel2ID() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getModel2ID());
        }
        if (value.getRegnumber2() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRegnumber2());
        }
        if (value.getType2() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getType2());
        }
        if (value.getVendorManual2() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getVendorManual2());
        }
        if (value.getModelManual2() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getModelManual2());
        }
        stmt.bindDouble(23, value.getAvailMass3());
        stmt.bindDouble(24, value.getAvailVolume3());
        if (value.getVendor3ID() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getVendor3ID());
        }
        if (value.getModel3ID() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getModel3ID());
        }
        if (value.getRegnumber3() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getRegnumber3());
        }
        if (value.getType3() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getType3());
        }
        if (value.getVendorManual3() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getVendorManual3());
        }
        if (value.getModelManual3() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getModelManual3());
        }
        if (value.getDefaultDriverID() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getDefaultDriverID());
        }
        if (value.getOwnerIndividual() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getOwnerIndividual());
        }
        if (value.getManagerName() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getManagerName());
        }
        if (value.getManagerPosition() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getManagerPosition());
        }
        stmt.bindLong(35, value.getOwnerType());
        if (value.getOwnerAddress() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getOwnerAddress());
        }
        if (value.getOwnerName() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getOwnerName());
        }
        if (value.getOwnerInn() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getOwnerInn());
        }
        if (value.getOwnerPhone() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getOwnerPhone());
        }
        final int _tmp_3;
        _tmp_3 = value.isDelete() ? 1 : 0;
        stmt.bindLong(40, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isHidden() ? 1 : 0;
        stmt.bindLong(41, _tmp_4);
        stmt.bindLong(42, value.getReplicator());
        if (value.getGuid() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getGuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getName());
        }
        if (value.getNameIC() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getNameIC());
        }
        // Position 46 selects the row, and position 43 writes the same guid back, so an update
        // never moves a row to another guid. With a null guid no row matches, because guid = NULL
        // is never true in SQL.
        if (value.getGuid() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getGuid());
        }
      }
    };
    // Pooled statement for deleteByGuid. Its one parameter is bound per call after acquire().
    this.__preparedStmtOfDeleteByGuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row whose guid equals the bound value. SQL keywords ignore case, so this
        // spelling reaches the same FMTransport table as the other queries.
        final String _query = "Delete from FMTransport where guid = ?";
        return _query;
      }
    };
  }

  /**
   * Writes one entity in its own transaction. If binding or executing throws, the finally block
   * ends the transaction without setTransactionSuccessful, so nothing is kept.
   */
  @Override
  public void insert(final FMTransport fmTransport) {
    // Throws if this thread is running a suspending Room transaction, where blocking calls like
    // this one must not be mixed in; each public method begins with this check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFMTransport.insert(fmTransport);
      // Marks the transaction as done only after the insert returned normally. endTransaction in
      // the finally block then commits; without this call it rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }


  /**
   * Overwrites every column of the row whose guid matches the entity's guid. If the row does not
   * exist, nothing is inserted and the call still returns normally.
   */
  @Override
  public void update(final FMTransport transport) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() binds the entity into the shared UPDATE statement and executes it. The count of
      // changed rows it returns is not passed on by this void method.
      __updateAdapterOfFMTransport.handle(transport);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the rows with the given guid in a short transaction. A null guid binds NULL, which
   * matches no row, so nothing is deleted.
   */
  @Override
  public void deleteByGuid(final String guid) {
    __db.assertNotSuspendingTransaction();
    // Takes the pooled statement. The release in the finally block below gives it back once the
    // delete has finished.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByGuid.acquire();
    int _argIndex = 1;
    if (guid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, guid);
    }
    // The parameter is bound before the transaction opens, so only the execute itself runs inside
    // the transaction.
    __db.beginTransaction();
    try {
      // Runs the DELETE. If it throws, setTransactionSuccessful is skipped and endTransaction
      // rolls the delete back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement is not handed to another caller while this
      // delete may still be in progress.
      __preparedStmtOfDeleteByGuid.release(_stmt);
    }
  }

  /**
   * Builds a paged, filtered list for one account. accountID selects the account, filterValue
   * chooses a status filter ('all', 'available' or 'temporary'), and searchName is an optional
   * LIKE pattern; an empty string disables the search. The query is bound once here and shared by
   * every data source the returned factory creates.
   */
  @Override
  public DataSource.Factory<Integer, FMTransport> getAll(final String searchName, final String filterValue, final String accountID) {
    // Rows pass only if not hidden, not deleted, regnumber1 is non-empty, and accountID matches. A
    // NULL regnumber1 also fails, since NULL != '' is not true. Status example: 'available' keeps
    // a row only if both unavailable flags are 0, while 'temporary' keeps a temporarily
    // unavailable row as long as it is not permanently unavailable. Any other filterValue, or
    // null, makes every branch false and returns no rows. The search matches factoryName_ic or any
    // of the three registration numbers.
    final String _sql = "\n" +
            "        Select * from FMTransport\n" +
            "        where not isHidden and not isDeleted and regnumber1 != '' and accountID = ?\n" +
            "        and (? = 'all' or (? = 'available' and not isTemporaryUnavailable and not isPermanentUnavailable)\n" +
            "            or (? = 'temporary' and not isPermanentUnavailable))\n" +
            "        and (? = '' or factoryName_ic like ? or regnumber1 like ?\n" +
            "            or regnumber2 like ? or regnumber3 like ?)\n" +
            "        order by replicator\n" +
            "    ";
    // Nine placeholders, filled in SQL order. accountID is bound once, filterValue three times and
    // searchName five times, because SQLite '?' parameters cannot be reused by position.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    // Position 1 is the accountID comparison on the first line of the WHERE clause.
    int _argIndex = 1;
    if (accountID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountID);
    }
    // Positions 2 to 4 are the three status comparisons, so all three get the same filterValue.
    _argIndex = 2;
    if (filterValue == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterValue);
    }
    _argIndex = 3;
    if (filterValue == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterValue);
    }
    _argIndex = 4;
    if (filterValue == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterValue);
    }
    // Position 5 is the empty-string check that turns the search off. Positions 6 to 9 are the
    // four LIKE patterns. No '%' is added here, so a caller wanting a substring match must pass
    // something like '%12%'. With a null searchName every search test is NULL and no row passes.
    _argIndex = 5;
    if (searchName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchName);
    }
    _argIndex = 6;
    if (searchName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchName);
    }
    _argIndex = 7;
    if (searchName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchName);
    }
    _argIndex = 8;
    if (searchName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchName);
    }
    _argIndex = 9;
    if (searchName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchName);
    }
    // Each create() builds a new data source over the same bound query. The paging library calls
    // it again after an invalidation, so the list reloads with the same filters.
    return new DataSource.Factory<Integer, FMTransport>() {
      @Override
      public LimitOffsetDataSource<FMTransport> create() {
        // LimitOffsetDataSource counts the result rows and loads pages by adding LIMIT and OFFSET
        // to this query. It watches the FMTransport table, so any write to that table invalidates
        // the current source. Passing false means the count and page queries are not wrapped in a
        // shared transaction.
        return new LimitOffsetDataSource<FMTransport>(__db, _statement, false, "FMTransport") {
          @Override
          protected List<FMTransport> convertRows(Cursor cursor) {
            // Because the query selects *, columns are found by name rather than position.
            // getColumnIndexOrThrow throws if the table lacks any of these 45 columns.
            final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(cursor, "isBanned");
            final int _cursorIndexOfIsTemporaryUnavailable = CursorUtil.getColumnIndexOrThrow(cursor, "isTemporaryUnavailable");
            final int _cursorIndexOfIsPermanentUnavailable = CursorUtil.getColumnIndexOrThrow(cursor, "isPermanentUnavailable");
            final int _cursorIndexOfFactoryName = CursorUtil.getColumnIndexOrThrow(cursor, "factoryName");
            final int _cursorIndexOfFactoryNameIC = CursorUtil.getColumnIndexOrThrow(cursor, "factoryName_ic");
            final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(cursor, "accountID");
            final int _cursorIndexOfAvailMass1 = CursorUtil.getColumnIndexOrThrow(cursor, "availMass1");
            final int _cursorIndexOfAvailVolume1 = CursorUtil.getColumnIndexOrThrow(cursor, "availVolume1");
            final int _cursorIndexOfVendor1ID = CursorUtil.getColumnIndexOrThrow(cursor, "vendor1ID");
            final int _cursorIndexOfModel1ID = CursorUtil.getColumnIndexOrThrow(cursor, "model1ID");
            final int _cursorIndexOfRegnumber1 = CursorUtil.getColumnIndexOrThrow(cursor, "regnumber1");
            final int _cursorIndexOfType1 = CursorUtil.getColumnIndexOrThrow(cursor, "type1");
            final int _cursorIndexOfVendorManual1 = CursorUtil.getColumnIndexOrThrow(cursor, "vendorManual1");
            final int _cursorIndexOfModelManual1 = CursorUtil.getColumnIndexOrThrow(cursor, "modelManual1");
            final int _cursorIndexOfAvailMass2 = CursorUtil.getColumnIndexOrThrow(cursor, "availMass2");
            final int _cursorIndexOfAvailVolume2 = CursorUtil.getColumnIndexOrThrow(cursor, "availVolume2");
            final int _cursorIndexOfVendor2ID = CursorUtil.getColumnIndexOrThrow(cursor, "vendor2ID");
            final int _cursorIndexOfModel2ID = CursorUtil.getColumnIndexOrThrow(cursor, "model2ID");
            final int _cursorIndexOfRegnumber2 = CursorUtil.getColumnIndexOrThrow(cursor, "regnumber2");
            final int _cursorIndexOfType2 = CursorUtil.getColumnIndexOrThrow(cursor, "type2");
            final int _cursorIndexOfVendorManual2 = CursorUtil.getColumnIndexOrThrow(cursor, "vendorManual2");
            final int _cursorIndexOfModelManual2 = CursorUtil.getColumnIndexOrThrow(cursor, "modelManual2");
            final int _cursorIndexOfAvailMass3 = CursorUtil.getColumnIndexOrThrow(cursor, "availMass3");
            final int _cursorIndexOfAvailVolume3 = CursorUtil.getColumnIndexOrThrow(cursor, "availVolume3");
            final int _cursorIndexOfVendor3ID = CursorUtil.getColumnIndexOrThrow(cursor, "vendor3ID");
            final int _cursorIndexOfModel3ID = CursorUtil.getColumnIndexOrThrow(cursor, "model3ID");
            final int _cursorIndexOfRegnumber3 = CursorUtil.getColumnIndexOrThrow(cursor, "regnumber3");
            final int _cursorIndexOfType3 = CursorUtil.getColumnIndexOrThrow(cursor, "type3");
            final int _cursorIndexOfVendorManual3 = CursorUtil.getColumnIndexOrThrow(cursor, "vendorManual3");
            final int _cursorIndexOfModelManual3 = CursorUtil.getColumnIndexOrThrow(cursor, "modelManual3");
            final int _cursorIndexOfDefaultDriverID = CursorUtil.getColumnIndexOrThrow(cursor, "defaultDriverID");
            final int _cursorIndexOfOwnerIndividual = CursorUtil.getColumnIndexOrThrow(cursor, "ownerIndividual");
            final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(cursor, "managerName");
            final int _cursorIndexOfManagerPosition = CursorUtil.getColumnIndexOrThrow(cursor, "managerPosition");
            final int _cursorIndexOfOwnerType = CursorUtil.getColumnIndexOrThrow(cursor, "ownerType");
            final int _cursorIndexOfOwnerAddress = CursorUtil.getColumnIndexOrThrow(cursor, "ownerAddress");
            final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(cursor, "ownerName");
            final int _cursorIndexOfOwnerInn = CursorUtil.getColumnIndexOrThrow(cursor, "ownerInn");
            final int _cursorIndexOfOwnerPhone = CursorUtil.getColumnIndexOrThrow(cursor, "ownerPhone");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(cursor, "isHidden");
            final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(cursor, "replicator");
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(cursor, "guid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(cursor, "name_ic");
            // getCount here is the size of one page, so the list is sized exactly for it.
            final List<FMTransport> _result = new ArrayList<FMTransport>(cursor.getCount());
            // Each row becomes a new entity filled through its setters, one field at a time, in
            // the same column order as the insert.
            while(cursor.moveToNext()) {
              final FMTransport _item;
              _item = new FMTransport();
              final boolean _tmpIsBanned;
              final int _tmp;
              // Any non-zero stored integer reads as true, so 1 and other non-zero values both set
              // the flag.
              _tmp = cursor.getInt(_cursorIndexOfIsBanned);
              _tmpIsBanned = _tmp != 0;
              _item.setBanned(_tmpIsBanned);
              final boolean _tmpIsTemporaryUnavailable;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsTemporaryUnavailable);
              _tmpIsTemporaryUnavailable = _tmp_1 != 0;
              _item.setTemporaryUnavailable(_tmpIsTemporaryUnavailable);
              final boolean _tmpIsPermanentUnavailable;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfIsPermanentUnavailable);
              _tmpIsPermanentUnavailable = _tmp_2 != 0;
              _item.setPermanentUnavailable(_tmpIsPermanentUnavailable);
              final String _tmpFactoryName;
              _tmpFactoryName = cursor.getString(_cursorIndexOfFactoryName);
              _item.setFactoryName(_tmpFactoryName);
              final String _tmpFactoryNameIC;
              _tmpFactoryNameIC = cursor.getString(_cursorIndexOfFactoryNameIC);
              _item.setFactoryNameIC(_tmpFactoryNameIC);
              final String _tmpAccountID;
              _tmpAccountID = cursor.getString(_cursorIndexOfAccountID);
              _item.setAccountID(_tmpAccountID);
              final double _tmpAvailMass1;
              // getDouble on a NULL column yields 0.0, so a missing mass or volume reads back as
              // zero.
              _tmpAvailMass1 = cursor.getDouble(_cursorIndexOfAvailMass1);
              _item.setAvailMass1(_tmpAvailMass1);
              final double _tmpAvailVolume1;
              _tmpAvailVolume1 = cursor.getDouble(_cursorIndexOfAvailVolume1);
              _item.setAvailVolume1(_tmpAvailVolume1);
              final String _tmpVendor1ID;
              _tmpVendor1ID = cursor.getString(_cursorIndexOfVendor1ID);
              _item.setVendor1ID(_tmpVendor1ID);
              final String _tmpModel1ID;
              _tmpModel1ID = cursor.getString(_cursorIndexOfModel1ID);
              _item.setModel1ID(_tmpModel1ID);
              final String _tmpRegnumber1;
              _tmpRegnumber1 = cursor.getString(_cursorIndexOfRegnumber1);
              _item.setRegnumber1(_tmpRegnumber1);
              final String _tmpType1;
              _tmpType1 = cursor.getString(_cursorIndexOfType1);
              _item.setType1(_tmpType1);
              final String _tmpVendorManual1;
              _tmpVendorManual1 = cursor.getString(_cursorIndexOfVendorManual1);
              _item.setVendorManual1(_tmpVendorManual1);
              final String _tmpModelManual1;
              _tmpModelManual1 = cursor.getString(_cursorIndexOfModelManual1);
              _item.setModelManual1(_tmpModelManual1);
              final double _tmpAvailMass2;
              _tmpAvailMass2 = cursor.getDouble(_cursorIndexOfAvailMass2);
              _item.setAvailMass2(_tmpAvailMass2);
              final double _tmpAvailVolume2;
              _tmpAvailVolume2 = cursor.getDouble(_cursorIndexOfAvailVolume2);
              _item.setAvailVolume2(_tmpAvailVolume2);
              final String _tmpVendor2ID;
              _tmpVendor2ID = cursor.getString(_cursorIndexOfVendor2ID);
              _item.setVendor2ID(_tmpVendor2ID);
              final String _tmpModel2ID;
              _tmpModel2ID = cursor.getString(_cursorIndexOfModel2ID);
              _item.setModel2ID(_tmpModel2ID);
              final String _tmpRegnumber2;
              _tmpRegnumber2 = cursor.getString(_cursorIndexOfRegnumber2);
              _item.setRegnumber2(_tmpRegnumber2);
              final String _tmpType2;
              _tmpType2 = cursor.getString(_cursorIndexOfType2);
              _item.setType2(_tmpType2);
              final String _tmpVendorManual2;
              _tmpVendorManual2 = cursor.getString(_cursorIndexOfVendorManual2);
              _item.setVendorManual2(_tmpVendorManual2);
              final String _tmpModelManual2;
              _tmpModelManual2 = cursor.getString(_cursorIndexOfModelManual2);
              _item.setModelManual2(_tmpModelManual2);
              final double _tmpAvailMass3;
              _tmpAvailMass3 = cursor.getDouble(_cursorIndexOfAvailMass3);
              _item.setAvailMass3(_tmpAvailMass3);
              final double _tmpAvailVolume3;
              _tmpAvailVolume3 = cursor.getDouble(_cursorIndexOfAvailVolume3);
              _item.setAvailVolume3(_tmpAvailVolume3);
              final String _tmpVendor3ID;
              _tmpVendor3ID = cursor.getString(_cursorIndexOfVendor3ID);
              _item.setVendor3ID(_tmpVendor3ID);
              final String _tmpModel3ID;
              _tmpModel3ID = cursor.getString(_cursorIndexOfModel3ID);
              _item.setModel3ID(_tmpModel3ID);
              final String _tmpRegnumber3;
              _tmpRegnumber3 = cursor.getString(_cursorIndexOfRegnumber3);
              _item.setRegnumber3(_tmpRegnumber3);
              final String _tmpType3;
              _tmpType3 = cursor.getString(_cursorIndexOfType3);
              _item.setType3(_tmpType3);
              final String _tmpVendorManual3;
              _tmpVendorManual3 = cursor.getString(_cursorIndexOfVendorManual3);
              _item.setVendorManual3(_tmpVendorManual3);
              final String _tmpModelManual3;
              _tmpModelManual3 = cursor.getString(_cursorIndexOfModelManual3);
              _item.setModelManual3(_tmpModelManual3);
              final String _tmpDefaultDriverID;
              _tmpDefaultDriverID = cursor.getString(_cursorIndexOfDefaultDriverID);
              _item.setDefaultDriverID(_tmpDefaultDriverID);
              final String _tmpOwnerIndividual;
              _tmpOwnerIndividual = cursor.getString(_cursorIndexOfOwnerIndividual);
              _item.setOwnerIndividual(_tmpOwnerIndividual);
              final String _tmpManagerName;
              _tmpManagerName = cursor.getString(_cursorIndexOfManagerName);
              _item.setManagerName(_tmpManagerName);
              final String _tmpManagerPosition;
              _tmpManagerPosition = cursor.getString(_cursorIndexOfManagerPosition);
              _item.setManagerPosition(_tmpManagerPosition);
              // ownerType is read with getInt, matching how it is bound on write; a NULL column
              // reads as 0.
              final int _tmpOwnerType;
              _tmpOwnerType = cursor.getInt(_cursorIndexOfOwnerType);
              _item.setOwnerType(_tmpOwnerType);
              final String _tmpOwnerAddress;
              _tmpOwnerAddress = cursor.getString(_cursorIndexOfOwnerAddress);
              _item.setOwnerAddress(_tmpOwnerAddress);
              final String _tmpOwnerName;
              _tmpOwnerName = cursor.getString(_cursorIndexOfOwnerName);
              _item.setOwnerName(_tmpOwnerName);
              final String _tmpOwnerInn;
              _tmpOwnerInn = cursor.getString(_cursorIndexOfOwnerInn);
              _item.setOwnerInn(_tmpOwnerInn);
              final String _tmpOwnerPhone;
              _tmpOwnerPhone = cursor.getString(_cursorIndexOfOwnerPhone);
              _item.setOwnerPhone(_tmpOwnerPhone);
              // The isDeleted column fills the entity's delete flag; given the WHERE clause it is
              // always false for rows in this list.
              final boolean _tmpIsDelete;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDelete = _tmp_3 != 0;
              _item.setDelete(_tmpIsDelete);
              final boolean _tmpIsHidden;
              final int _tmp_4;
              _tmp_4 = cursor.getInt(_cursorIndexOfIsHidden);
              _tmpIsHidden = _tmp_4 != 0;
              _item.setHidden(_tmpIsHidden);
              // replicator is read as a long, the same width it is written with.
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

  /**
   * Writes the whole list in one transaction: either every entity is stored or, if any insert
   * throws, none are. An empty list opens and commits an empty transaction.
   */
  @Override
  public void insertAll(final ArrayList<FMTransport> repairCategories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter loops over the list, rebinding and executing the one compiled INSERT OR
      // REPLACE for each entity. A later entity with the same key overwrites an earlier one from
      // the same list.
      __insertionAdapterOfFMTransport.insert(repairCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every row of one account whose factoryName_ic matches the LIKE pattern. The caller
   * supplies any '%' wildcards; an empty match returns an empty array, not null.
   */
  @Override
  public FMTransport[] searchByName(String searchByName, String accountId) {
    // Unlike getAll, this query does not filter out hidden or deleted rows, and it does not sort
    // them.
    final String _sql = "select * from FMTransport where factoryName_ic like ? and accountID = ?";
    // Two placeholders: the pattern at position 1 and the account at position 2. A null for either
    // binds NULL, which makes the comparison fail for every row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (searchByName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchByName);
    }
    _argIndex = 2;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    // Checked before the query runs, so a call from a suspending transaction fails before any
    // cursor is opened.
    __db.assertNotSuspendingTransaction();
    // Runs without its own transaction. false means the cursor is not copied into memory first,
    // and null means the query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
      final int _cursorIndexOfIsTemporaryUnavailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemporaryUnavailable");
      final int _cursorIndexOfIsPermanentUnavailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isPermanentUnavailable");
      final int _cursorIndexOfFactoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "factoryName");
      final int _cursorIndexOfFactoryNameIC = CursorUtil.getColumnIndexOrThrow(_cursor, "factoryName_ic");
      final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "accountID");
      final int _cursorIndexOfAvailMass1 = CursorUtil.getColumnIndexOrThrow(_cursor, "availMass1");
      final int _cursorIndexOfAvailVolume1 = CursorUtil.getColumnIndexOrThrow(_cursor, "availVolume1");
      final int _cursorIndexOfVendor1ID = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor1ID");
      final int _cursorIndexOfModel1ID = CursorUtil.getColumnIndexOrThrow(_cursor, "model1ID");
      final int _cursorIndexOfRegnumber1 = CursorUtil.getColumnIndexOrThrow(_cursor, "regnumber1");
      final int _cursorIndexOfType1 = CursorUtil.getColumnIndexOrThrow(_cursor, "type1");
      final int _cursorIndexOfVendorManual1 = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorManual1");
      final int _cursorIndexOfModelManual1 = CursorUtil.getColumnIndexOrThrow(_cursor, "modelManual1");
      final int _cursorIndexOfAvailMass2 = CursorUtil.getColumnIndexOrThrow(_cursor, "availMass2");
      final int _cursorIndexOfAvailVolume2 = CursorUtil.getColumnIndexOrThrow(_cursor, "availVolume2");
      final int _cursorIndexOfVendor2ID = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor2ID");
      final int _cursorIndexOfModel2ID = CursorUtil.getColumnIndexOrThrow(_cursor, "model2ID");
      final int _cursorIndexOfRegnumber2 = CursorUtil.getColumnIndexOrThrow(_cursor, "regnumber2");
      final int _cursorIndexOfType2 = CursorUtil.getColumnIndexOrThrow(_cursor, "type2");
      final int _cursorIndexOfVendorManual2 = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorManual2");
      final int _cursorIndexOfModelManual2 = CursorUtil.getColumnIndexOrThrow(_cursor, "modelManual2");
      final int _cursorIndexOfAvailMass3 = CursorUtil.getColumnIndexOrThrow(_cursor, "availMass3");
      final int _cursorIndexOfAvailVolume3 = CursorUtil.getColumnIndexOrThrow(_cursor, "availVolume3");
      final int _cursorIndexOfVendor3ID = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor3ID");
      final int _cursorIndexOfModel3ID = CursorUtil.getColumnIndexOrThrow(_cursor, "model3ID");
      final int _cursorIndexOfRegnumber3 = CursorUtil.getColumnIndexOrThrow(_cursor, "regnumber3");
      final int _cursorIndexOfType3 = CursorUtil.getColumnIndexOrThrow(_cursor, "type3");
      final int _cursorIndexOfVendorManual3 = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorManual3");
      final int _cursorIndexOfModelManual3 = CursorUtil.getColumnIndexOrThrow(_cursor, "modelManual3");
      final int _cursorIndexOfDefaultDriverID = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultDriverID");
      final int _cursorIndexOfOwnerIndividual = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerIndividual");
      final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "managerName");
      final int _cursorIndexOfManagerPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "managerPosition");
      final int _cursorIndexOfOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerType");
      final int _cursorIndexOfOwnerAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerAddress");
      final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
      final int _cursorIndexOfOwnerInn = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerInn");
      final int _cursorIndexOfOwnerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerPhone");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");
      // The array is sized from the full row count before the loop, and _index fills it in cursor
      // order.
      final FMTransport[] _result = new FMTransport[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final FMTransport _item;
        _item = new FMTransport();
        final boolean _tmpIsBanned;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBanned);
        _tmpIsBanned = _tmp != 0;
        _item.setBanned(_tmpIsBanned);
        final boolean _tmpIsTemporaryUnavailable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsTemporaryUnavailable);
        _tmpIsTemporaryUnavailable = _tmp_1 != 0;
        _item.setTemporaryUnavailable(_tmpIsTemporaryUnavailable);
        final boolean _tmpIsPermanentUnavailable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPermanentUnavailable);
        _tmpIsPermanentUnavailable = _tmp_2 != 0;
        _item.setPermanentUnavailable(_tmpIsPermanentUnavailable);
        final String _tmpFactoryName;
        _tmpFactoryName = _cursor.getString(_cursorIndexOfFactoryName);
        _item.setFactoryName(_tmpFactoryName);
        final String _tmpFactoryNameIC;
        _tmpFactoryNameIC = _cursor.getString(_cursorIndexOfFactoryNameIC);
        _item.setFactoryNameIC(_tmpFactoryNameIC);
        final String _tmpAccountID;
        _tmpAccountID = _cursor.getString(_cursorIndexOfAccountID);
        _item.setAccountID(_tmpAccountID);
        final double _tmpAvailMass1;
        _tmpAvailMass1 = _cursor.getDouble(_cursorIndexOfAvailMass1);
        _item.setAvailMass1(_tmpAvailMass1);
        final double _tmpAvailVolume1;
        _tmpAvailVolume1 = _cursor.getDouble(_cursorIndexOfAvailVolume1);
        _item.setAvailVolume1(_tmpAvailVolume1);
        final String _tmpVendor1ID;
        _tmpVendor1ID = _cursor.getString(_cursorIndexOfVendor1ID);
        _item.setVendor1ID(_tmpVendor1ID);
        final String _tmpModel1ID;
        _tmpModel1ID = _cursor.getString(_cursorIndexOfModel1ID);
        _item.setModel1ID(_tmpModel1ID);
        final String _tmpRegnumber1;
        _tmpRegnumber1 = _cursor.getString(_cursorIndexOfRegnumber1);
        _item.setRegnumber1(_tmpRegnumber1);
        final String _tmpType1;
        _tmpType1 = _cursor.getString(_cursorIndexOfType1);
        _item.setType1(_tmpType1);
        final String _tmpVendorManual1;
        _tmpVendorManual1 = _cursor.getString(_cursorIndexOfVendorManual1);
        _item.setVendorManual1(_tmpVendorManual1);
        final String _tmpModelManual1;
        _tmpModelManual1 = _cursor.getString(_cursorIndexOfModelManual1);
        _item.setModelManual1(_tmpModelManual1);
        final double _tmpAvailMass2;
        _tmpAvailMass2 = _cursor.getDouble(_cursorIndexOfAvailMass2);
        _item.setAvailMass2(_tmpAvailMass2);
        final double _tmpAvailVolume2;
        _tmpAvailVolume2 = _cursor.getDouble(_cursorIndexOfAvailVolume2);
        _item.setAvailVolume2(_tmpAvailVolume2);
        final String _tmpVendor2ID;
        _tmpVendor2ID = _cursor.getString(_cursorIndexOfVendor2ID);
        _item.setVendor2ID(_tmpVendor2ID);
        final String _tmpModel2ID;
        _tmpModel2ID = _cursor.getString(_cursorIndexOfModel2ID);
        _item.setModel2ID(_tmpModel2ID);
        final String _tmpRegnumber2;
        _tmpRegnumber2 = _cursor.getString(_cursorIndexOfRegnumber2);
        _item.setRegnumber2(_tmpRegnumber2);
        final String _tmpType2;
        _tmpType2 = _cursor.getString(_cursorIndexOfType2);
        _item.setType2(_tmpType2);
        final String _tmpVendorManual2;
        _tmpVendorManual2 = _cursor.getString(_cursorIndexOfVendorManual2);
        _item.setVendorManual2(_tmpVendorManual2);
        final String _tmpModelManual2;
        _tmpModelManual2 = _cursor.getString(_cursorIndexOfModelManual2);
        _item.setModelManual2(_tmpModelManual2);
        final double _tmpAvailMass3;
        _tmpAvailMass3 = _cursor.getDouble(_cursorIndexOfAvailMass3);
        _item.setAvailMass3(_tmpAvailMass3);
        final double _tmpAvailVolume3;
        _tmpAvailVolume3 = _cursor.getDouble(_cursorIndexOfAvailVolume3);
        _item.setAvailVolume3(_tmpAvailVolume3);
        final String _tmpVendor3ID;
        _tmpVendor3ID = _cursor.getString(_cursorIndexOfVendor3ID);
        _item.setVendor3ID(_tmpVendor3ID);
        final String _tmpModel3ID;
        _tmpModel3ID = _cursor.getString(_cursorIndexOfModel3ID);
        _item.setModel3ID(_tmpModel3ID);
        final String _tmpRegnumber3;
        _tmpRegnumber3 = _cursor.getString(_cursorIndexOfRegnumber3);
        _item.setRegnumber3(_tmpRegnumber3);
        final String _tmpType3;
        _tmpType3 = _cursor.getString(_cursorIndexOfType3);
        _item.setType3(_tmpType3);
        final String _tmpVendorManual3;
        _tmpVendorManual3 = _cursor.getString(_cursorIndexOfVendorManual3);
        _item.setVendorManual3(_tmpVendorManual3);
        final String _tmpModelManual3;
        _tmpModelManual3 = _cursor.getString(_cursorIndexOfModelManual3);
        _item.setModelManual3(_tmpModelManual3);
        final String _tmpDefaultDriverID;
        _tmpDefaultDriverID = _cursor.getString(_cursorIndexOfDefaultDriverID);
        _item.setDefaultDriverID(_tmpDefaultDriverID);
        final String _tmpOwnerIndividual;
        _tmpOwnerIndividual = _cursor.getString(_cursorIndexOfOwnerIndividual);
        _item.setOwnerIndividual(_tmpOwnerIndividual);
        final String _tmpManagerName;
        _tmpManagerName = _cursor.getString(_cursorIndexOfManagerName);
        _item.setManagerName(_tmpManagerName);
        final String _tmpManagerPosition;
        _tmpManagerPosition = _cursor.getString(_cursorIndexOfManagerPosition);
        _item.setManagerPosition(_tmpManagerPosition);
        final int _tmpOwnerType;
        _tmpOwnerType = _cursor.getInt(_cursorIndexOfOwnerType);
        _item.setOwnerType(_tmpOwnerType);
        final String _tmpOwnerAddress;
        _tmpOwnerAddress = _cursor.getString(_cursorIndexOfOwnerAddress);
        _item.setOwnerAddress(_tmpOwnerAddress);
        final String _tmpOwnerName;
        _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
        _item.setOwnerName(_tmpOwnerName);
        final String _tmpOwnerInn;
        _tmpOwnerInn = _cursor.getString(_cursorIndexOfOwnerInn);
        _item.setOwnerInn(_tmpOwnerInn);
        final String _tmpOwnerPhone;
        _tmpOwnerPhone = _cursor.getString(_cursorIndexOfOwnerPhone);
        _item.setOwnerPhone(_tmpOwnerPhone);
        final boolean _tmpIsDelete;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDelete = _tmp_3 != 0;
        _item.setDelete(_tmpIsDelete);
        final boolean _tmpIsHidden;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsHidden);
        _tmpIsHidden = _tmp_4 != 0;
        _item.setHidden(_tmpIsHidden);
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
        // Every row fills the next slot, so after the loop _index equals the array length.
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to Room's pool even if mapping throws.
      // _statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads the row with the given guid as an FMTransportRelation, or returns null when no row
   * matches. Only the table columns listed below are copied onto the result.
   */
  @Override
  public FMTransportRelation getTransportRelation(String guid) {
    final String _sql = "Select * from FMTransport where guid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (guid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guid);
    }
    // The suspending-transaction check happens after binding, but before the transaction begins or
    // any query runs.
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction so that the whole lookup sees one consistent database
    // state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
        final int _cursorIndexOfIsTemporaryUnavailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemporaryUnavailable");
        final int _cursorIndexOfIsPermanentUnavailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isPermanentUnavailable");
        final int _cursorIndexOfFactoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "factoryName");
        final int _cursorIndexOfFactoryNameIC = CursorUtil.getColumnIndexOrThrow(_cursor, "factoryName_ic");
        final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "accountID");
        final int _cursorIndexOfAvailMass1 = CursorUtil.getColumnIndexOrThrow(_cursor, "availMass1");
        final int _cursorIndexOfAvailVolume1 = CursorUtil.getColumnIndexOrThrow(_cursor, "availVolume1");
        final int _cursorIndexOfVendor1ID = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor1ID");
        final int _cursorIndexOfModel1ID = CursorUtil.getColumnIndexOrThrow(_cursor, "model1ID");
        final int _cursorIndexOfRegnumber1 = CursorUtil.getColumnIndexOrThrow(_cursor, "regnumber1");
        final int _cursorIndexOfType1 = CursorUtil.getColumnIndexOrThrow(_cursor, "type1");
        final int _cursorIndexOfVendorManual1 = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorManual1");
        final int _cursorIndexOfModelManual1 = CursorUtil.getColumnIndexOrThrow(_cursor, "modelManual1");
        final int _cursorIndexOfAvailMass2 = CursorUtil.getColumnIndexOrThrow(_cursor, "availMass2");
        final int _cursorIndexOfAvailVolume2 = CursorUtil.getColumnIndexOrThrow(_cursor, "availVolume2");
        final int _cursorIndexOfVendor2ID = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor2ID");
        final int _cursorIndexOfModel2ID = CursorUtil.getColumnIndexOrThrow(_cursor, "model2ID");
        final int _cursorIndexOfRegnumber2 = CursorUtil.getColumnIndexOrThrow(_cursor, "regnumber2");
        final int _cursorIndexOfType2 = CursorUtil.getColumnIndexOrThrow(_cursor, "type2");
        final int _cursorIndexOfVendorManual2 = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorManual2");
        final int _cursorIndexOfModelManual2 = CursorUtil.getColumnIndexOrThrow(_cursor, "modelManual2");
        final int _cursorIndexOfAvailMass3 = CursorUtil.getColumnIndexOrThrow(_cursor, "availMass3");
        final int _cursorIndexOfAvailVolume3 = CursorUtil.getColumnIndexOrThrow(_cursor, "availVolume3");
        final int _cursorIndexOfVendor3ID = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor3ID");
        final int _cursorIndexOfModel3ID = CursorUtil.getColumnIndexOrThrow(_cursor, "model3ID");
        final int _cursorIndexOfRegnumber3 = CursorUtil.getColumnIndexOrThrow(_cursor, "regnumber3");
        final int _cursorIndexOfType3 = CursorUtil.getColumnIndexOrThrow(_cursor, "type3");
        final int _cursorIndexOfVendorManual3 = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorManual3");
        final int _cursorIndexOfModelManual3 = CursorUtil.getColumnIndexOrThrow(_cursor, "modelManual3");
        final int _cursorIndexOfDefaultDriverID = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultDriverID");
        final int _cursorIndexOfOwnerIndividual = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerIndividual");
        final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "managerName");
        final int _cursorIndexOfManagerPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "managerPosition");
        final int _cursorIndexOfOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerType");
        final int _cursorIndexOfOwnerAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerAddress");
        final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
        final int _cursorIndexOfOwnerInn = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerInn");
        final int _cursorIndexOfOwnerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerPhone");
        final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
        final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
        final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");
        final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");
        final FMTransportRelation _result;
        // Only the first matching row is used; any further rows with the same guid are ignored.
        if(_cursor.moveToFirst()) {
          _result = new FMTransportRelation();
          // Fields are set straight from the cursor. Flags use != 0, mirroring the 1/0 encoding
          // used on write.
          _result.setBanned(_cursor.getInt(_cursorIndexOfIsBanned) != 0);
          _result.setTemporaryUnavailable(_cursor.getInt(_cursorIndexOfIsTemporaryUnavailable) != 0);
          _result.setPermanentUnavailable(_cursor.getInt(_cursorIndexOfIsPermanentUnavailable) != 0);
          _result.setFactoryName(_cursor.getString(_cursorIndexOfFactoryName));
          _result.setFactoryNameIC(_cursor.getString(_cursorIndexOfFactoryNameIC));
          _result.setAccountID(_cursor.getString(_cursorIndexOfAccountID));
          _result.setAvailMass1(_cursor.getDouble(_cursorIndexOfAvailMass1));
          _result.setAvailVolume1(_cursor.getDouble(_cursorIndexOfAvailVolume1));
          _result.setVendor1ID(_cursor.getString(_cursorIndexOfVendor1ID));
          _result.setModel1ID(_cursor.getString(_cursorIndexOfModel1ID));
          _result.setRegnumber1(_cursor.getString(_cursorIndexOfRegnumber1));
          _result.setType1(_cursor.getString(_cursorIndexOfType1));
          _result.setVendorManual1(_cursor.getString(_cursorIndexOfVendorManual1));
          _result.setModelManual1(_cursor.getString(_cursorIndexOfModelManual1));
          _result.setAvailMass2(_cursor.getDouble(_cursorIndexOfAvailMass2));
          _result.setAvailVolume2(_cursor.getDouble(_cursorIndexOfAvailVolume2));
          _result.setVendor2ID(_cursor.getString(_cursorIndexOfVendor2ID));
          _result.setModel2ID(_cursor.getString(_cursorIndexOfModel2ID));
          _result.setRegnumber2(_cursor.getString(_cursorIndexOfRegnumber2));
          _result.setType2(_cursor.getString(_cursorIndexOfType2));
          _result.setVendorManual2(_cursor.getString(_cursorIndexOfVendorManual2));
          _result.setModelManual2(_cursor.getString(_cursorIndexOfModelManual2));
          _result.setAvailMass3(_cursor.getDouble(_cursorIndexOfAvailMass3));
          _result.setAvailVolume3(_cursor.getDouble(_cursorIndexOfAvailVolume3));
          _result.setVendor3ID(_cursor.getString(_cursorIndexOfVendor3ID));
          _result.setModel3ID(_cursor.getString(_cursorIndexOfModel3ID));
          _result.setRegnumber3(_cursor.getString(_cursorIndexOfRegnumber3));
          _result.setType3(_cursor.getString(_cursorIndexOfType3));
          _result.setVendorManual3(_cursor.getString(_cursorIndexOfVendorManual3));
          _result.setModelManual3(_cursor.getString(_cursorIndexOfModelManual3));
          _result.setDefaultDriverID(_cursor.getString(_cursorIndexOfDefaultDriverID));
          _result.setOwnerIndividual(_cursor.getString(_cursorIndexOfOwnerIndividual));
          _result.setManagerName(_cursor.getString(_cursorIndexOfManagerName));
          _result.setManagerPosition(_cursor.getString(_cursorIndexOfManagerPosition));
          _result.setOwnerType(_cursor.getInt(_cursorIndexOfOwnerType));
          _result.setOwnerAddress(_cursor.getString(_cursorIndexOfOwnerAddress));
          _result.setOwnerName(_cursor.getString(_cursorIndexOfOwnerName));
          _result.setOwnerInn(_cursor.getString(_cursorIndexOfOwnerInn));
          _result.setOwnerPhone(_cursor.getString(_cursorIndexOfOwnerPhone));
          _result.setDelete(_cursor.getInt(_cursorIndexOfIsDeleted) != 0);
          _result.setHidden(_cursor.getInt(_cursorIndexOfIsHidden) != 0);
          _result.setReplicator(_cursor.getLong(_cursorIndexOfReplicator));
          _result.setGuid(_cursor.getString(_cursorIndexOfGuid));
          _result.setName(_cursor.getString(_cursorIndexOfName));
          _result.setNameIC(_cursor.getString(_cursorIndexOfNameIC));
        } else {
          // No matching row, including a null guid, gives null rather than an empty object, so
          // callers must check for null.
          _result = null;
        }
        // Reached only if mapping did not throw. It marks the read transaction as complete before
        // returning the result.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The inner finally closes the cursor and releases the query first. The outer finally then
        // ends the transaction, so the cursor is never left open after the transaction has ended.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Runs on every path, including exceptions from the query or from mapping, so this thread
      // never keeps an open transaction after the call.
      __db.endTransaction();
    }
  }
}
