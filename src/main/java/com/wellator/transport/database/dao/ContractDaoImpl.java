/*
 * Stores and reads FMContract rows in SQLite through Room, and turns each row into an
 * FMContractRelation that carries the contract's columns plus a list of the FMContragent rows
 * whose guid equals the contract's contragentID. Writes go through one INSERT OR REPLACE adapter
 * inside a transaction. Each relation read walks its cursor twice: the first pass collects the
 * distinct contragentID values into an ArrayMap of empty lists, loadContragents fills those lists
 * with IN queries, and the second pass builds the relations and attaches the filled lists. The
 * single-contract and by-contragent reads run both passes inside one transaction. The paged read
 * repeats the same steps for each page it loads.
 */
package com.wellator.transport.database.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.wellator.transport.database.model.FMContract;
import com.wellator.transport.database.model.FMContragent;
import com.wellator.transport.database.model.relations.FMContractRelation;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Its only state is the database and the insert adapter, both set once in the constructor and
 * shared by every method.
 */
public final class ContractDaoImpl implements ContractDao {
  /**
   * Every query, cursor and transaction in this class runs against this database, so transactions
   * begun here enclose both the contract and the contragent queries.
   */
  private final RoomDatabase __db;

  /**
   * One adapter serves every insertAll call. A row that conflicts with an existing row on a unique
   * key replaces it instead of failing the batch.
   */
  private final EntityInsertionAdapter<FMContract> __insertionAdapterOfFMContract;

  /**
   * Builds the insert adapter. The column list in each SQL string and the bind indexes in the
   * matching bind method must change together.
   */
  public ContractDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFMContract = new EntityInsertionAdapter<FMContract>(__db) {
      @Override
      public String createQuery() {
        // The position of each column in this list fixes its bind index below: number is 1, guid
        // is 20 and name_ic is 22. Adding or moving a column means renumbering every later bind
        // call.
        return "INSERT OR REPLACE INTO `FMContract` (`number`,`date`,`dateEnd`,`contragentID`,`isActive`,`manager`,`creditSumm`,`creditDays`,`type`,`firm`,`paymentType`,`paymentCond`,`prepayment`,`startMoneySumm`,`startMoneyDate`,`factoryID`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final FMContract value) {
        // Text fields may be null, so each one picks bindNull or bindString. Only the text fields
        // take this branch.
        if (value.getNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNumber());
        }
        // Dates, sums, day counts and replicator come from primitive getters and are bound as
        // integers with no null case.
        stmt.bindLong(2, value.getDate());
        stmt.bindLong(3, value.getDateEnd());
        if (value.getContragentID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContragentID());
        }
        // Booleans are stored as 1 or 0. The read methods turn any nonzero value back into true.
        final int _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getManager() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getManager());
        }
        stmt.bindLong(7, value.getCreditSumm());
        stmt.bindLong(8, value.getCreditDays());
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
        if (value.getFirm() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFirm());
        }
        if (value.getPaymentType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPaymentType());
        }
        if (value.getPaymentCond() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPaymentCond());
        }
        stmt.bindLong(13, value.getPrepayment());
        stmt.bindLong(14, value.getStartMoneySumm());
        stmt.bindLong(15, value.getStartMoneyDate());
        if (value.getFactoryID() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFactoryID());
        }
        // The isDelete getter feeds the column named isDeleted. The read side maps isDeleted back
        // through setDelete.
        final int _tmp_1 = value.isDelete() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        final int _tmp_2 = value.isHidden() ? 1 : 0;
        stmt.bindLong(18, _tmp_2);
        // replicator is the column that getAll sorts by.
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
    new EntityDeletionOrUpdateAdapter<FMContract>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FMContract` WHERE `guid` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final FMContract value) {
        if (value.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGuid());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<FMContract>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `FMContract` SET `number` = ?,`date` = ?,`dateEnd` = ?,`contragentID` = ?,`isActive` = ?,`manager` = ?,`creditSumm` = ?,`creditDays` = ?,`type` = ?,`firm` = ?,`paymentType` = ?,`paymentCond` = ?,`prepayment` = ?,`startMoneySumm` = ?,`startMoneyDate` = ?,`factoryID` = ?,`isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final FMContract value) {
        if (value.getNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNumber());
        }
        stmt.bindLong(2, value.getDate());
        stmt.bindLong(3, value.getDateEnd());
        if (value.getContragentID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContragentID());
        }
        final int _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getManager() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getManager());
        }
        stmt.bindLong(7, value.getCreditSumm());
        stmt.bindLong(8, value.getCreditDays());
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
        if (value.getFirm() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFirm());
        }
        if (value.getPaymentType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPaymentType());
        }
        if (value.getPaymentCond() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPaymentCond());
        }
        stmt.bindLong(13, value.getPrepayment());
        stmt.bindLong(14, value.getStartMoneySumm());
        stmt.bindLong(15, value.getStartMoneyDate());
        if (value.getFactoryID() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFactoryID());
        }
        final int _tmp_1 = value.isDelete() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        final int _tmp_2 = value.isHidden() ? 1 : 0;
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
  }

  /**
   * Fills each list in the map with the FMContragent rows whose guid equals that list's key.
   * Nothing is returned: rows are added to the list objects the caller already holds. A key with
   * no matching row keeps its empty list, and an empty map runs no query at all.
   */
  private void loadContragents(
      final ArrayMap<String, ArrayList<FMContragent>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // Callers can pass an empty map when their contract cursor has no rows. Returning here avoids
    // building an IN () query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound parameters, so large key sets are loaded in batches
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Worked example with a limit of 999 and 2100 keys: the loop hands chunks of 999, 999 and
      // 102 keys to recursive calls. Each call takes the plain query path below. The chunk maps
      // hold the same ArrayList objects as _map, so rows found in a chunk land in the caller's
      // lists.
      ArrayMap<String, ArrayList<FMContragent>> _tmpInnerMap = new ArrayMap<String, ArrayList<FMContragent>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpInnerMapIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpInnerMapIndex++;
        // A chunk is flushed as soon as it reaches the limit, so no recursive call ever exceeds it
        // and the recursion is only one level deep.
        if (_tmpInnerMapIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadContragents(_tmpInnerMap);
          // A fresh map starts the next chunk, leaving the flushed chunk untouched.
          _tmpInnerMap = new ArrayMap<String, ArrayList<FMContragent>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpInnerMapIndex = 0;
        }
      }
      // Flushes the remaining keys that did not fill a whole chunk. The check is false when the
      // key count is an exact multiple of the limit.
      if (_tmpInnerMapIndex > 0) {
        loadContragents(_tmpInnerMap);
      }
      // Returns here because the chunks already loaded every key. Falling through would query the
      // whole oversized map.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects every FMContragent column and matches on guid. The placeholder count below equals
    // the key count, so there is exactly one bound argument per key.
    _stringBuilder.append("SELECT `isTest`,`bank`,`lawAddress`,`factAddress`,`mainContragentID`,`inn`,`kpp`,`ogrn`,`defaultContractID`,`defaultDriverID`,`defaultTransportID`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic` FROM `FMContragent` WHERE `guid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The only arguments are the keys, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's order. Order does not matter because result rows are matched
    // back to lists by their guid. A null key binds NULL, which never satisfies IN, so its list
    // stays empty.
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
      // Without a guid column no row can be matched to a list, so the method returns and every
      // list stays empty. The finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guid");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Any of these indexes may be -1 when the column is absent. The matching setter is then
      // skipped, and the field keeps whatever a new FMContragent holds.
      final int _cursorIndexOfIsTest = CursorUtil.getColumnIndex(_cursor, "isTest");
      final int _cursorIndexOfBank = CursorUtil.getColumnIndex(_cursor, "bank");
      final int _cursorIndexOfLawAddress = CursorUtil.getColumnIndex(_cursor, "lawAddress");
      final int _cursorIndexOfFactAddress = CursorUtil.getColumnIndex(_cursor, "factAddress");
      final int _cursorIndexOfMainContragentID = CursorUtil.getColumnIndex(_cursor, "mainContragentID");
      final int _cursorIndexOfInn = CursorUtil.getColumnIndex(_cursor, "inn");
      final int _cursorIndexOfKpp = CursorUtil.getColumnIndex(_cursor, "kpp");
      final int _cursorIndexOfOgrn = CursorUtil.getColumnIndex(_cursor, "ogrn");
      final int _cursorIndexOfDefaultContractID = CursorUtil.getColumnIndex(_cursor, "defaultContractID");
      final int _cursorIndexOfDefaultDriverID = CursorUtil.getColumnIndex(_cursor, "defaultDriverID");
      final int _cursorIndexOfDefaultTransportID = CursorUtil.getColumnIndex(_cursor, "defaultTransportID");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndex(_cursor, "isDeleted");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndex(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = CursorUtil.getColumnIndex(_cursor, "replicator");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(_cursor, "guid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfNameIC = CursorUtil.getColumnIndex(_cursor, "name_ic");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose guid is not a requested key are skipped. If two rows share a guid, both are
        // appended to the same list.
        ArrayList<FMContragent> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FMContragent _item_1;
          _item_1 = new FMContragent();
          if (_cursorIndexOfIsTest != -1) {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTest);
            _item_1.setTest(_tmp != 0);
          }
          if (_cursorIndexOfBank != -1) {
            _item_1.setBank(_cursor.getString(_cursorIndexOfBank));
          }
          if (_cursorIndexOfLawAddress != -1) {
            _item_1.setLawAddress(_cursor.getString(_cursorIndexOfLawAddress));
          }
          if (_cursorIndexOfFactAddress != -1) {
            _item_1.setFactAddress(_cursor.getString(_cursorIndexOfFactAddress));
          }
          if (_cursorIndexOfMainContragentID != -1) {
            _item_1.setMainContragentID(_cursor.getString(_cursorIndexOfMainContragentID));
          }
          if (_cursorIndexOfInn != -1) {
            _item_1.setInn(_cursor.getString(_cursorIndexOfInn));
          }
          if (_cursorIndexOfKpp != -1) {
            _item_1.setKpp(_cursor.getString(_cursorIndexOfKpp));
          }
          if (_cursorIndexOfOgrn != -1) {
            _item_1.setOgrn(_cursor.getString(_cursorIndexOfOgrn));
          }
          if (_cursorIndexOfDefaultContractID != -1) {
            _item_1.setDefaultContractID(_cursor.getString(_cursorIndexOfDefaultContractID));
          }
          if (_cursorIndexOfDefaultDriverID != -1) {
            _item_1.setDefaultDriverID(_cursor.getString(_cursorIndexOfDefaultDriverID));
          }
          if (_cursorIndexOfDefaultTransportID != -1) {
            _item_1.setDefaultTransportID(_cursor.getString(_cursorIndexOfDefaultTransportID));
          }
          if (_cursorIndexOfIsDelete != -1) {
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDelete);
            _item_1.setDelete(_tmp_1 != 0);
          }
          if (_cursorIndexOfIsHidden != -1) {
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsHidden);
            _item_1.setHidden(_tmp_2 != 0);
          }
          if (_cursorIndexOfReplicator != -1) {
            _item_1.setReplicator(_cursor.getLong(_cursorIndexOfReplicator));
          }
          if (_cursorIndexOfGuid != -1) {
            _item_1.setGuid(_cursor.getString(_cursorIndexOfGuid));
          }
          if (_cursorIndexOfName != -1) {
            _item_1.setName(_cursor.getString(_cursorIndexOfName));
          }
          if (_cursorIndexOfNameIC != -1) {
            _item_1.setNameIC(_cursor.getString(_cursorIndexOfNameIC));
          }
          // Adds to the list object shared with the caller's map. This is how the results reach
          // getContractRelation, getContractRelations and getAll.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closed in finally so that a failing getter or setter does not leave the cursor open.
      _cursor.close();
    }
  }

  /**
   * Writes the whole list in one transaction. Either every contract is stored, or, if any insert
   * throws, endTransaction runs without a success mark and the batch is rolled back.
   */
  @Override
  public void insertAll(final ArrayList<FMContract> contracts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFMContract.insert(contracts);
      // Reached only after every insert returns. An exception skips it, so the finally block ends
      // the transaction unsuccessfully.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure. It commits when the success mark was set and rolls back
      // otherwise.
      __db.endTransaction();
    }
  }

  /**
   * Returns the contract whose guid equals GUID, with its contragent list attached, or null when
   * no row matches. A null GUID binds NULL, and guid = NULL is never true in SQL, so the result is
   * null. If several rows matched, only the first would be built.
   */
  @Override
  public FMContractRelation getContractRelation(final String GUID) {
    final String _sql = "Select * from FMContract where guid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (GUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, GUID);
    }
    __db.assertNotSuspendingTransaction();
    // The contract query and the contragent query run in one transaction, so the attached
    // contragents come from the same database state as the contract.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // The OrThrow lookups fail at once if a column is missing, instead of silently filling
        // fields from the wrong index.
        final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
        final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
        final int _cursorIndexOfContragentID = CursorUtil.getColumnIndexOrThrow(_cursor, "contragentID");
        final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
        final int _cursorIndexOfManager = CursorUtil.getColumnIndexOrThrow(_cursor, "manager");
        final int _cursorIndexOfCreditSumm = CursorUtil.getColumnIndexOrThrow(_cursor, "creditSumm");
        final int _cursorIndexOfCreditDays = CursorUtil.getColumnIndexOrThrow(_cursor, "creditDays");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfFirm = CursorUtil.getColumnIndexOrThrow(_cursor, "firm");
        final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
        final int _cursorIndexOfPaymentCond = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentCond");
        final int _cursorIndexOfPrepayment = CursorUtil.getColumnIndexOrThrow(_cursor, "prepayment");
        final int _cursorIndexOfStartMoneySumm = CursorUtil.getColumnIndexOrThrow(_cursor, "startMoneySumm");
        final int _cursorIndexOfStartMoneyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startMoneyDate");
        final int _cursorIndexOfFactoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "factoryID");
        final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
        final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
        final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");
        final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");
        // First pass: maps each distinct contragentID to an empty list, ready for loadContragents
        // to fill.
        final ArrayMap<String, ArrayList<FMContragent>> _collectionContragents = new ArrayMap<String, ArrayList<FMContragent>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfContragentID);
          // The null check makes contracts with the same contragentID share one list, so each
          // contragent is queried once.
          if (_collectionContragents.get(_tmpKey) == null) {
            _collectionContragents.put(_tmpKey, new ArrayList<FMContragent>());
          }
        }
        // Rewinds to before the first row. The first pass left the cursor past the end, and
        // without this rewind the moveToNext loops in the other read methods would build nothing.
        _cursor.moveToPosition(-1);
        // Must run before the second pass, because the relations are given these lists and expect
        // them already filled.
        loadContragents(_collectionContragents);
        final FMContractRelation _result;
        if (_cursor.moveToFirst()) {
          // A key that is in the map yields its filled list. The fallback creates an empty list so
          // that setContragentsList never receives null.
          ArrayList<FMContragent> _tmpContragentsList = _collectionContragents.get(_cursor.getString(_cursorIndexOfContragentID));
          if (_tmpContragentsList == null) {
            _tmpContragentsList = new ArrayList<FMContragent>();
          }
          _result = new FMContractRelation();
          _result.setNumber(_cursor.getString(_cursorIndexOfNumber));
          _result.setDate(_cursor.getLong(_cursorIndexOfDate));
          _result.setDateEnd(_cursor.getLong(_cursorIndexOfDateEnd));
          _result.setContragentID(_cursor.getString(_cursorIndexOfContragentID));
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsActive);
          _result.setActive(_tmp != 0);
          _result.setManager(_cursor.getString(_cursorIndexOfManager));
          _result.setCreditSumm(_cursor.getInt(_cursorIndexOfCreditSumm));
          _result.setCreditDays(_cursor.getInt(_cursorIndexOfCreditDays));
          _result.setType(_cursor.getString(_cursorIndexOfType));
          _result.setFirm(_cursor.getString(_cursorIndexOfFirm));
          _result.setPaymentType(_cursor.getString(_cursorIndexOfPaymentType));
          _result.setPaymentCond(_cursor.getString(_cursorIndexOfPaymentCond));
          _result.setPrepayment(_cursor.getInt(_cursorIndexOfPrepayment));
          _result.setStartMoneySumm(_cursor.getInt(_cursorIndexOfStartMoneySumm));
          _result.setStartMoneyDate(_cursor.getLong(_cursorIndexOfStartMoneyDate));
          _result.setFactoryID(_cursor.getString(_cursorIndexOfFactoryID));
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDelete);
          _result.setDelete(_tmp_1 != 0);
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsHidden);
          _result.setHidden(_tmp_2 != 0);
          _result.setReplicator(_cursor.getLong(_cursorIndexOfReplicator));
          _result.setGuid(_cursor.getString(_cursorIndexOfGuid));
          _result.setName(_cursor.getString(_cursorIndexOfName));
          _result.setNameIC(_cursor.getString(_cursorIndexOfNameIC));
          // The list is the map's own object, so relations with the same contragentID share it,
          // and changing it through one relation changes it for all of them.
          _result.setContragentsList(_tmpContragentsList);
        } else {
          // No matching contract means no relation. The transaction is still marked successful
          // below.
          _result = null;
        }
        // Marks the read transaction as successful before returning. The outer finally then ends
        // it, after the cursor is closed and the statement released.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Releases the statement after the cursor is closed, because the cursor was produced from
        // it.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every contract whose contragentID equals the argument, each with its contragent list.
   * Worked example: three contracts for contragent A give a first-pass map holding only A. One
   * query then fills A's list, and all three relations receive that same list. A null argument
   * matches no row and gives an empty array.
   */
  @Override
  public FMContractRelation[] getContractRelations(final String contragentID) {
    final String _sql = "Select * from FMContract where contragentID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contragentID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contragentID);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Both passes and the contragent load run inside the transaction begun just above.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
        final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
        final int _cursorIndexOfContragentID = CursorUtil.getColumnIndexOrThrow(_cursor, "contragentID");
        final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
        final int _cursorIndexOfManager = CursorUtil.getColumnIndexOrThrow(_cursor, "manager");
        final int _cursorIndexOfCreditSumm = CursorUtil.getColumnIndexOrThrow(_cursor, "creditSumm");
        final int _cursorIndexOfCreditDays = CursorUtil.getColumnIndexOrThrow(_cursor, "creditDays");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfFirm = CursorUtil.getColumnIndexOrThrow(_cursor, "firm");
        final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
        final int _cursorIndexOfPaymentCond = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentCond");
        final int _cursorIndexOfPrepayment = CursorUtil.getColumnIndexOrThrow(_cursor, "prepayment");
        final int _cursorIndexOfStartMoneySumm = CursorUtil.getColumnIndexOrThrow(_cursor, "startMoneySumm");
        final int _cursorIndexOfStartMoneyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startMoneyDate");
        final int _cursorIndexOfFactoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "factoryID");
        final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
        final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
        final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");
        final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");
        // Every row here carries the same contragentID, because the WHERE clause filters on it.
        // The map therefore ends up with at most one key.
        final ArrayMap<String, ArrayList<FMContragent>> _collectionContragents = new ArrayMap<String, ArrayList<FMContragent>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfContragentID);
          if (_collectionContragents.get(_tmpKey) == null) {
            _collectionContragents.put(_tmpKey, new ArrayList<FMContragent>());
          }
        }
        _cursor.moveToPosition(-1);
        loadContragents(_collectionContragents);
        // The array is sized from the cursor's row count. _count fills it in cursor order, so
        // every slot is set when the loop ends.
        final FMContractRelation[] _result = new FMContractRelation[_cursor.getCount()];
        int _count = 0;
        while (_cursor.moveToNext()) {
          final FMContractRelation _item;
          // Looks up the list by the same key the first pass stored, so rows with equal
          // contragentID get the same list object.
          ArrayList<FMContragent> _tmpContragentsList_1 = _collectionContragents.get(_cursor.getString(_cursorIndexOfContragentID));
          if (_tmpContragentsList_1 == null) {
            _tmpContragentsList_1 = new ArrayList<FMContragent>();
          }
          _item = new FMContractRelation();
          _item.setNumber(_cursor.getString(_cursorIndexOfNumber));
          _item.setDate(_cursor.getLong(_cursorIndexOfDate));
          _item.setDateEnd(_cursor.getLong(_cursorIndexOfDateEnd));
          _item.setContragentID(_cursor.getString(_cursorIndexOfContragentID));
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsActive);
          _item.setActive(_tmp != 0);
          _item.setManager(_cursor.getString(_cursorIndexOfManager));
          _item.setCreditSumm(_cursor.getInt(_cursorIndexOfCreditSumm));
          _item.setCreditDays(_cursor.getInt(_cursorIndexOfCreditDays));
          _item.setType(_cursor.getString(_cursorIndexOfType));
          _item.setFirm(_cursor.getString(_cursorIndexOfFirm));
          _item.setPaymentType(_cursor.getString(_cursorIndexOfPaymentType));
          _item.setPaymentCond(_cursor.getString(_cursorIndexOfPaymentCond));
          _item.setPrepayment(_cursor.getInt(_cursorIndexOfPrepayment));
          _item.setStartMoneySumm(_cursor.getInt(_cursorIndexOfStartMoneySumm));
          _item.setStartMoneyDate(_cursor.getLong(_cursorIndexOfStartMoneyDate));
          _item.setFactoryID(_cursor.getString(_cursorIndexOfFactoryID));
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDelete);
          _item.setDelete(_tmp_1 != 0);
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsHidden);
          _item.setHidden(_tmp_2 != 0);
          _item.setReplicator(_cursor.getLong(_cursorIndexOfReplicator));
          _item.setGuid(_cursor.getString(_cursorIndexOfGuid));
          _item.setName(_cursor.getString(_cursorIndexOfName));
          _item.setNameIC(_cursor.getString(_cursorIndexOfNameIC));
          _item.setContragentsList(_tmpContragentsList_1);
          _result[_count] = _item;
          _count++;
        }
        // Returns the array only after the transaction is marked successful. An exception in the
        // loop ends the transaction unsuccessfully.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns a paged factory over contracts that are neither hidden nor deleted, whose guid is in
   * filteredGUIDS, optionally narrowed by contragentID and factoryID, and ordered by replicator.
   * The query is built and bound once, here. Each data source the factory creates pages through
   * that statement and converts each page with convertRows.
   */
  @Override
  public DataSource.Factory<Integer, FMContractRelation> getAll(String[] filteredGUIDS,
      String filterByContragentID, String filterByFactoryID) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        Select ");
    _stringBuilder.append("*");
    // isHidden and isDeleted hold 1 or 0, so "not" keeps only rows where the flag is 0.
    _stringBuilder.append(" from FMContract where not isHidden and not isDeleted and guid in (");
    // filteredGUIDS is read for its length, so it must not be null. An empty array yields guid in
    // (), which SQLite accepts and which matches no row.
    final int _inputSize = filteredGUIDS.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    // Each optional filter names its value twice. The first comparison, against a literal, can
    // make the clause true on its own and switch the filter off. The second compares the value
    // with the column.
    _stringBuilder.append("        and (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = '' or contragentID = ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        and (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = '' or factoryID = ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        order by replicator");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // Worked example with 3 guids: 3 + 4 = 7 arguments. The guids take indexes 1 to 3, the
    // contragent filter takes 4 and 5, and the factory filter takes 6 and 7.
    final int _argCount = 0 + _inputSize + 1 + 1 + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : filteredGUIDS) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The same contragent value goes to both of its placeholders. If the value is null, both
    // comparisons yield NULL, the clause is never true, and no rows are returned.
    _argIndex = 1 + _inputSize;
    if (filterByContragentID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterByContragentID);
    }
    _argIndex = 1 + _inputSize + 1;
    if (filterByContragentID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterByContragentID);
    }
    // The factory filter is bound the same way, at the two indexes after the contragent pair.
    _argIndex = 1 + _inputSize + 1 + 1;
    if (filterByFactoryID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterByFactoryID);
    }
    _argIndex = 1 + _inputSize + 1 + 1 + 1;
    if (filterByFactoryID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterByFactoryID);
    }
    // The factory captures the bound _statement, so every data source it creates runs the same
    // query with the same arguments.
    return new DataSource.Factory<Integer, FMContractRelation>() {
      @Override
      public LimitOffsetDataSource<FMContractRelation> create() {
        // Passing both table names makes the data source invalidate when either FMContract or
        // FMContragent changes. A contragent edit therefore reloads the pages as well.
        return new LimitOffsetDataSource<FMContractRelation>(__db, _statement, true, "FMContragent", "FMContract") {
          @Override
          protected List<FMContractRelation> convertRows(Cursor cursor) {
            // convertRows receives the cursor for one page only, so the two-pass contragent load
            // below covers just the contracts on that page.
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(cursor, "number");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(cursor, "dateEnd");
            final int _cursorIndexOfContragentID = CursorUtil.getColumnIndexOrThrow(cursor, "contragentID");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
            final int _cursorIndexOfManager = CursorUtil.getColumnIndexOrThrow(cursor, "manager");
            final int _cursorIndexOfCreditSumm = CursorUtil.getColumnIndexOrThrow(cursor, "creditSumm");
            final int _cursorIndexOfCreditDays = CursorUtil.getColumnIndexOrThrow(cursor, "creditDays");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfFirm = CursorUtil.getColumnIndexOrThrow(cursor, "firm");
            final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(cursor, "paymentType");
            final int _cursorIndexOfPaymentCond = CursorUtil.getColumnIndexOrThrow(cursor, "paymentCond");
            final int _cursorIndexOfPrepayment = CursorUtil.getColumnIndexOrThrow(cursor, "prepayment");
            final int _cursorIndexOfStartMoneySumm = CursorUtil.getColumnIndexOrThrow(cursor, "startMoneySumm");
            final int _cursorIndexOfStartMoneyDate = CursorUtil.getColumnIndexOrThrow(cursor, "startMoneyDate");
            final int _cursorIndexOfFactoryID = CursorUtil.getColumnIndexOrThrow(cursor, "factoryID");
            final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(cursor, "isHidden");
            final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(cursor, "replicator");
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(cursor, "guid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(cursor, "name_ic");
            // First pass over the page: one empty list for each distinct contragentID on the page.
            final ArrayMap<String, ArrayList<FMContragent>> _collectionContragents = new ArrayMap<String, ArrayList<FMContragent>>();
            while (cursor.moveToNext()) {
              final String _tmpKey = cursor.getString(_cursorIndexOfContragentID);
              if (_collectionContragents.get(_tmpKey) == null) {
                _collectionContragents.put(_tmpKey, new ArrayList<FMContragent>());
              }
            }
            // Rewinds the page cursor so the second loop starts from the first row.
            cursor.moveToPosition(-1);
            loadContragents(_collectionContragents);
            // The list is pre-sized to the page's row count, with one relation per row in the
            // query's replicator order.
            final List<FMContractRelation> _result = new ArrayList<FMContractRelation>(cursor.getCount());
            while (cursor.moveToNext()) {
              final FMContractRelation _item;
              // Falls back to a new empty list if the key has no entry, so no relation is left
              // without a list.
              ArrayList<FMContragent> _tmpContragentsList_1 = _collectionContragents.get(cursor.getString(_cursorIndexOfContragentID));
              if (_tmpContragentsList_1 == null) {
                _tmpContragentsList_1 = new ArrayList<FMContragent>();
              }
              _item = new FMContractRelation();
              _item.setNumber(cursor.getString(_cursorIndexOfNumber));
              _item.setDate(cursor.getLong(_cursorIndexOfDate));
              _item.setDateEnd(cursor.getLong(_cursorIndexOfDateEnd));
              _item.setContragentID(cursor.getString(_cursorIndexOfContragentID));
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsActive);
              _item.setActive(_tmp != 0);
              _item.setManager(cursor.getString(_cursorIndexOfManager));
              _item.setCreditSumm(cursor.getInt(_cursorIndexOfCreditSumm));
              _item.setCreditDays(cursor.getInt(_cursorIndexOfCreditDays));
              _item.setType(cursor.getString(_cursorIndexOfType));
              _item.setFirm(cursor.getString(_cursorIndexOfFirm));
              _item.setPaymentType(cursor.getString(_cursorIndexOfPaymentType));
              _item.setPaymentCond(cursor.getString(_cursorIndexOfPaymentCond));
              _item.setPrepayment(cursor.getInt(_cursorIndexOfPrepayment));
              _item.setStartMoneySumm(cursor.getInt(_cursorIndexOfStartMoneySumm));
              _item.setStartMoneyDate(cursor.getLong(_cursorIndexOfStartMoneyDate));
              _item.setFactoryID(cursor.getString(_cursorIndexOfFactoryID));
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsDelete);
              _item.setDelete(_tmp_1 != 0);
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfIsHidden);
              _item.setHidden(_tmp_2 != 0);
              _item.setReplicator(cursor.getLong(_cursorIndexOfReplicator));
              _item.setGuid(cursor.getString(_cursorIndexOfGuid));
              _item.setName(cursor.getString(_cursorIndexOfName));
              _item.setNameIC(cursor.getString(_cursorIndexOfNameIC));
              _item.setContragentsList(_tmpContragentsList_1);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Returns the factoryID of each active contract whose guid is in contragentsGuids and which has
   * not ended by currentDate. A dateEnd of 0 or less means no end date. Worked example with
   * currentDate 100: dateEnd 0 and dateEnd 150 are kept, dateEnd 100 is dropped. Duplicate IDs are
   * kept, and a NULL factoryID comes back as null.
   */
  @Override
  public String[] getFactoriesIDs(String[] contragentsGuids, long currentDate) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The date placeholder comes before the IN list, which is why it takes index 1 and the guids
    // start at 2.
    _stringBuilder.append("Select factoryID from FMContract where isActive and (dateEnd <= 0 or dateEnd > ");
    _stringBuilder.append("?");
    _stringBuilder.append(") and guid in (");
    // contragentsGuids must not be null, since its length sets the number of placeholders.
    final int _inputSize = contragentsGuids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument for the date plus one per guid. For example, 4 guids give 5 arguments.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currentDate);
    // Guid binding starts at index 2, after the date argument.
    _argIndex = 2;
    for (String _item : contragentsGuids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // Runs a single query with no transaction, because there is no second query to keep in step
    // with it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The array is sized from the row count. Column 0 is factoryID, the only column selected.
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final String _item_1;
        _item_1 = _cursor.getString(0);
        _result[_index] = _item_1;
        _index++;
      }
      return _result;
    } finally {
      // Closes the cursor and then releases the statement, even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
