/*
 * Stores FMPass rows in SQLite through Room and reads them back, either alone or with their
 * presence records and each presence's factory timing records. The relation reads go through two
 * private fetch methods. findPassRelation and getAll key a map by pass guid, and the presence
 * fetch fills it from FMPresence rows whose employeeID matches. That fetch keys a second map by
 * presence guid and calls the timing fetch, which fills it from FMFactoryTiming rows whose
 * presenceID matches. Both relation reads run in a transaction inside LiveData that re-runs when
 * any of the three tables changes, while findByPassNumber and insertAll run once on the calling
 * thread.
 */
package com.wellator.transport.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.collection.ArrayMap;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.wellator.transport.database.converters.PipeListConverter;
import com.wellator.transport.database.model.FMFactoryTiming;
import com.wellator.transport.database.model.FMPass;
import com.wellator.transport.database.model.relations.FMPassRelation;
import com.wellator.transport.database.model.relations.easy.FMPresenceRelationEasy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * One RoomDatabase and one insertion adapter are fixed when the DAO is built. The single converter
 * instance is shared by the write adapter and by all three read paths, so the string carNumbers is
 * written with must be one that split turns back into the same list.
 */
public final class PassDao2 implements PassDao {
  /**
   * Every query, transaction and invalidation-tracker call in this DAO goes through this database.
   */
  private final RoomDatabase __db;

  /**
   * Prepared once in the constructor. insertAll feeds every FMPass in a batch through it, binding
   * each one into the 16-column statement below.
   */
  private final EntityInsertionAdapter<FMPass> __insertionAdapterOfFMPass;

  /**
   * join flattens a pass's carNumbers list into the single carNumbers column on write, and split
   * rebuilds the list on read.
   */
  private final PipeListConverter __pipeListConverter = new PipeListConverter();

  /**
   * The adapters take __db in their constructors, so the field is assigned first.
   */
  public PassDao2(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFMPass = new EntityInsertionAdapter<FMPass>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a new row that clashes with an existing row on a unique or
        // primary key replaces that row instead of failing the insert. insertAll therefore acts as
        // an upsert. The order of the column list sets the bind indexes 1 to 16 used in bind.
        return "INSERT OR REPLACE INTO `FMPass` (`isBlocked`,`employee`,`blockDate`,`passNumber`,`department`,`position`,`phone`,`mgrPhone`,`carNumbers`,`factoryID`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind( SupportSQLiteStatement stmt, FMPass value) {
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0. The readers below map any
        // nonzero value back to true.
        _tmp = value.isBlocked() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        // Each nullable string is written as SQL NULL when absent, not as a text value.
        if (value.getEmployee() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmployee());
        }
        // blockDate is a primitive long, so it has no null branch. replicator at index 13 is
        // handled the same way.
        stmt.bindLong(3, value.getBlockDate());
        if (value.getPassNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPassNumber());
        }
        if (value.getDepartment() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDepartment());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPosition());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhone());
        }
        if (value.getMgrPhone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMgrPhone());
        }
        final String _tmp_1;
        // The car number list is flattened to one string by the converter. If join yields null,
        // column 9 stores NULL.
        _tmp_1 = __pipeListConverter.join(value.getCarNumbers());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        if (value.getFactoryID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFactoryID());
        }
        final int _tmp_2;
        // The getter isDelete supplies the column named isDeleted.
        _tmp_2 = value.isDelete() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isHidden() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        // The replicator value goes into column 13 as a plain long.
        stmt.bindLong(13, value.getReplicator());
        if (value.getGuid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getName());
        }
        // getNameIC supplies the name_ic column.
        if (value.getNameIC() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNameIC());
        }
      }
    };
    // The delete and update adapters are built but never kept.
    new EntityDeletionOrUpdateAdapter<FMPass>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FMPass` WHERE `guid` = ?";
      }

      @Override
      public void bind( SupportSQLiteStatement stmt, FMPass value) {
        if (value.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGuid());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<FMPass>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `FMPass` SET `isBlocked` = ?,`employee` = ?,`blockDate` = ?,`passNumber` = ?,`department` = ?,`position` = ?,`phone` = ?,`mgrPhone` = ?,`carNumbers` = ?,`factoryID` = ?,`isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
      }

      @Override
      public void bind( SupportSQLiteStatement stmt, FMPass value) {
        final int _tmp;
        _tmp = value.isBlocked() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        if (value.getEmployee() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmployee());
        }
        stmt.bindLong(3, value.getBlockDate());
        if (value.getPassNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPassNumber());
        }
        if (value.getDepartment() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDepartment());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPosition());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhone());
        }
        if (value.getMgrPhone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMgrPhone());
        }
        final String _tmp_1;
        _tmp_1 = __pipeListConverter.join(value.getCarNumbers());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        if (value.getFactoryID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFactoryID());
        }
        final int _tmp_2;
        _tmp_2 = value.isDelete() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isHidden() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        stmt.bindLong(13, value.getReplicator());
        if (value.getGuid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getName());
        }
        if (value.getNameIC() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNameIC());
        }
        if (value.getGuid() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGuid());
        }
      }
    };
  }

  /**
   * Fills each list in _map with the FMFactoryTiming rows whose presenceID equals that list's key.
   * The lists are changed in place, so the caller reads the results from its own map. A row whose
   * presenceID is not a key is skipped. An empty map returns before any SQL is built.
   */
  private void __fetchRelationshipFMFactoryTimingAscomWellatorTransportDatabaseModelFMFactoryTiming(
      final ArrayMap<String, ArrayList<FMFactoryTiming>> _map) {
    Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are queried in batches of 999 keys.
    if (_map.size() > 999) {
      // Worked example: 2500 keys lead to recursive calls with 999 keys, then 999, then 502. Each
      // batch map holds the caller's own list objects, so rows found in any batch land in the
      // caller's map.
      ArrayMap<String, ArrayList<FMFactoryTiming>> _tmpInnerMap = new ArrayMap<String, ArrayList<FMFactoryTiming>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Once a batch is full it is queried, then replaced with a fresh map and the counter is
        // reset for the next batch.
        if (_tmpIndex == 999) {
          __fetchRelationshipFMFactoryTimingAscomWellatorTransportDatabaseModelFMFactoryTiming(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FMFactoryTiming>>(999);
          _tmpIndex = 0;
        }
      }
      // This flushes the final partial batch, the 502 keys in the example. Without it those keys
      // would get no rows.
      if(_tmpIndex > 0) {
        __fetchRelationshipFMFactoryTimingAscomWellatorTransportDatabaseModelFMFactoryTiming(_tmpInnerMap);
      }
      // Returning here stops the oversized map from also being sent as one large IN list below.
      return;
    }
    StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `guid`,`presenceID`,`authorID`,`authorName`,`step`,`time` FROM `FMFactoryTiming` WHERE `presenceID` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one placeholder per key, so 3 keys give "IN (?,?,?)". _argCount is the key count, which
    // keeps the acquired statement's slot count equal to the number of placeholders.
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order starting at index 1. Order does not matter for IN, but each
    // key must fill exactly one slot.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "presenceID");
      // Without a presenceID column no row can be matched to a list, so the method returns with
      // the lists untouched. The finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // getColumnIndex gives -1 for a column the cursor lacks. Each field below is set only when
      // its column is present and otherwise keeps the FMFactoryTiming default.
      final int _cursorIndexOfGuid = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "guid");
      final int _cursorIndexOfPresenceID = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "presenceID");
      final int _cursorIndexOfAuthorID = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "authorID");
      final int _cursorIndexOfAuthorName = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "authorName");
      final int _cursorIndexOfStep = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "step");
      final int _cursorIndexOftime = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "time");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // A null list means this row's presenceID was not among the requested keys.
        final ArrayList<FMFactoryTiming> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FMFactoryTiming _item_1;
          final Long _tmpGuid;
          _item_1 = new FMFactoryTiming();
          if (_cursorIndexOfGuid != -1) {
            // guid is read into a boxed Long, so SQL NULL stays null instead of becoming 0.
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _tmpGuid = null;
            } else {
              _tmpGuid = _cursor.getLong(_cursorIndexOfGuid);
            }
            _item_1.setGuid(_tmpGuid);
          }
          if (_cursorIndexOfPresenceID != -1) {
            final String _tmpPresenceID;
            _tmpPresenceID = _cursor.getString(_cursorIndexOfPresenceID);
            _item_1.setPresenceID(_tmpPresenceID);
          }
          if (_cursorIndexOfAuthorID != -1) {
            final String _tmpAuthorID;
            _tmpAuthorID = _cursor.getString(_cursorIndexOfAuthorID);
            _item_1.setAuthorID(_tmpAuthorID);
          }
          if (_cursorIndexOfAuthorName != -1) {
            final String _tmpAuthorName;
            _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
            _item_1.setAuthorName(_tmpAuthorName);
          }
          if (_cursorIndexOfStep != -1) {
            final String _tmpStep;
            _tmpStep = _cursor.getString(_cursorIndexOfStep);
            _item_1.setStep(_tmpStep);
          }
          if (_cursorIndexOftime != -1) {
            final long _tmptime;
            _tmptime = _cursor.getLong(_cursorIndexOftime);
            _item_1.setTime(_tmptime);
          }
          // The item is added to the shared list, so the caller's map receives it with no return
          // value.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list in _map with the FMPresence rows whose employeeID equals that list's key. The
   * callers here use pass guids as keys. It also gives every presence its own factory timing list.
   * The cursor is read twice. The first pass collects presence guids and runs a single timing
   * fetch for all of them. The second pass builds the objects. Batching above 999 keys and the
   * early return on an empty map work as in the timing fetch.
   */
  private void __fetchRelationshipFMPresenceRelationEasyAscomWellatorTransportDatabaseModelRelationsEasyFMPresenceRelationEasy(
      final ArrayMap<String, ArrayList<FMPresenceRelationEasy>> _map) {
    Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are queried in batches of 999 keys.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<FMPresenceRelationEasy>> _tmpInnerMap = new ArrayMap<String, ArrayList<FMPresenceRelationEasy>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipFMPresenceRelationEasyAscomWellatorTransportDatabaseModelRelationsEasyFMPresenceRelationEasy(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FMPresenceRelationEasy>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipFMPresenceRelationEasyAscomWellatorTransportDatabaseModelRelationsEasyFMPresenceRelationEasy(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `isTest`,`number`,`date`,`type`,`passNumber`,`passNumber_IC`,`employeeID`,`carNumber`,`carNumber_IC`,`factoryID`,`phone`,`mgrPhone`,`visitTarget`,`haulID`,`haulStatus`,`carNumberNormal`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic` FROM `FMPresence` WHERE `employeeID` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per pass key, with _argCount matching, as in the timing fetch.
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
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
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "employeeID");
      // Without an employeeID column no presence can be matched to a pass, so nothing is filled.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIsTest = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "isTest");
      final int _cursorIndexOfNumber = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "number");
      final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "date");
      final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfPassNumber = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "passNumber");
      final int _cursorIndexOfPassNumberIC = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "passNumber_IC");
      final int _cursorIndexOfEmployeeID = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "employeeID");
      final int _cursorIndexOfCarNumber = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "carNumber");
      final int _cursorIndexOfCarNumberIC = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "carNumber_IC");
      final int _cursorIndexOfFactoryID = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "factoryID");
      final int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "phone");
      final int _cursorIndexOfMgrPhone = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "mgrPhone");
      final int _cursorIndexOfVisitTarget = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "visitTarget");
      final int _cursorIndexOfHaulID = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "haulID");
      final int _cursorIndexOfHaulStatus = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "haulStatus");
      final int _cursorIndexOfCarNumberNormal = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "carNumberNormal");
      final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "isDeleted");
      final int _cursorIndexOfIsHidden = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "replicator");
      final int _cursorIndexOfGuid = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "guid");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfNameIC = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "name_ic");
      // Keyed by presence guid. Gathering all guids first lets one timing fetch serve every row
      // instead of one query per presence.
      final ArrayMap<String, ArrayList<FMFactoryTiming>> _collectionFactoryTiming = new ArrayMap<String, ArrayList<FMFactoryTiming>>();
      // First pass: each distinct presence guid gets one empty list. A repeated guid reuses the
      // list it already has.
      while (_cursor.moveToNext()) {
        final String _tmpKey_1;
        _tmpKey_1 = _cursor.getString(_cursorIndexOfGuid);
        ArrayList<FMFactoryTiming> _tmpFactoryTimingCollection = _collectionFactoryTiming.get(_tmpKey_1);
        if (_tmpFactoryTimingCollection == null) {
          _tmpFactoryTimingCollection = new ArrayList<FMFactoryTiming>();
          _collectionFactoryTiming.put(_tmpKey_1, _tmpFactoryTimingCollection);
        }
      }
      // Rewinds to before the first row so that the second loop's moveToNext starts again at row
      // 0. Without it the second loop would see no rows.
      _cursor.moveToPosition(-1);
      // Runs before the second pass, so the timing lists are already full when they are attached
      // to the presence objects.
      __fetchRelationshipFMFactoryTimingAscomWellatorTransportDatabaseModelFMFactoryTiming(_collectionFactoryTiming);
      while (_cursor.moveToNext()) {
        final String _tmpKey_2;
        _tmpKey_2 = _cursor.getString(_itemKeyIndex);
        // Only rows whose employeeID is a requested key produce an item.
        final ArrayList<FMPresenceRelationEasy> _tmpRelation = _map.get(_tmpKey_2);
        if (_tmpRelation != null) {
          final ArrayList<FMFactoryTiming> _tmpFactoryTimingCollection_1;
          final String _tmpKey_3;
          _tmpKey_3 = _cursor.getString(_cursorIndexOfGuid);
          // A presence with no timing rows gets a fresh empty list, so setFactoryTiming is never
          // given null.
          final ArrayList<FMFactoryTiming> _tmpFactoryTimingCollection_2 = _collectionFactoryTiming.get(_tmpKey_3);
          if (_tmpFactoryTimingCollection_2 != null) {
            _tmpFactoryTimingCollection_1 = _tmpFactoryTimingCollection_2;
          } else {
            _tmpFactoryTimingCollection_1 = new ArrayList<FMFactoryTiming>();
          }
          final FMPresenceRelationEasy _item_1;
          _item_1 = new FMPresenceRelationEasy();
          if (_cursorIndexOfIsTest != -1) {
            final boolean _tmpIsTest;
            final int _tmp;
            // Stored integers become booleans: 0 is false, any other value is true.
            _tmp = _cursor.getInt(_cursorIndexOfIsTest);
            _tmpIsTest = _tmp != 0;
            _item_1.setTest(_tmpIsTest);
          }
          if (_cursorIndexOfNumber != -1) {
            final String _tmpNumber;
            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            _item_1.setNumber(_tmpNumber);
          }
          if (_cursorIndexOfDate != -1) {
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            _item_1.setDate(_tmpDate);
          }
          if (_cursorIndexOfType != -1) {
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item_1.setType(_tmpType);
          }
          if (_cursorIndexOfPassNumber != -1) {
            final String _tmpPassNumber;
            _tmpPassNumber = _cursor.getString(_cursorIndexOfPassNumber);
            _item_1.setPassNumber(_tmpPassNumber);
          }
          if (_cursorIndexOfPassNumberIC != -1) {
            final String _tmpPassNumberIC;
            _tmpPassNumberIC = _cursor.getString(_cursorIndexOfPassNumberIC);
            // Reads the passNumber_IC column into setPassNumber_IC.
            _item_1.setPassNumber_IC(_tmpPassNumberIC);
          }
          if (_cursorIndexOfEmployeeID != -1) {
            final String _tmpEmployeeID;
            _tmpEmployeeID = _cursor.getString(_cursorIndexOfEmployeeID);
            _item_1.setEmployeeID(_tmpEmployeeID);
          }
          if (_cursorIndexOfCarNumber != -1) {
            final String _tmpCarNumber;
            _tmpCarNumber = _cursor.getString(_cursorIndexOfCarNumber);
            _item_1.setCarNumber(_tmpCarNumber);
          }
          if (_cursorIndexOfCarNumberIC != -1) {
            final String _tmpCarNumberIC;
            _tmpCarNumberIC = _cursor.getString(_cursorIndexOfCarNumberIC);
            _item_1.setCarNumber_IC(_tmpCarNumberIC);
          }
          if (_cursorIndexOfFactoryID != -1) {
            final String _tmpFactoryID;
            _tmpFactoryID = _cursor.getString(_cursorIndexOfFactoryID);
            _item_1.setFactoryID(_tmpFactoryID);
          }
          if (_cursorIndexOfPhone != -1) {
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _item_1.setPhone(_tmpPhone);
          }
          if (_cursorIndexOfMgrPhone != -1) {
            final String _tmpMgrPhone;
            _tmpMgrPhone = _cursor.getString(_cursorIndexOfMgrPhone);
            _item_1.setMgrPhone(_tmpMgrPhone);
          }
          if (_cursorIndexOfVisitTarget != -1) {
            final String _tmpVisitTarget;
            _tmpVisitTarget = _cursor.getString(_cursorIndexOfVisitTarget);
            _item_1.setVisitTarget(_tmpVisitTarget);
          }
          if (_cursorIndexOfHaulID != -1) {
            final String _tmpHaulID;
            _tmpHaulID = _cursor.getString(_cursorIndexOfHaulID);
            _item_1.setHaulID(_tmpHaulID);
          }
          if (_cursorIndexOfHaulStatus != -1) {
            final String _tmpHaulStatus;
            _tmpHaulStatus = _cursor.getString(_cursorIndexOfHaulStatus);
            _item_1.setHaulStatus(_tmpHaulStatus);
          }
          if (_cursorIndexOfCarNumberNormal != -1) {
            final String _tmpCarNumberNormal;
            _tmpCarNumberNormal = _cursor.getString(_cursorIndexOfCarNumberNormal);
            _item_1.setCarNumberNormal(_tmpCarNumberNormal);
          }
          if (_cursorIndexOfIsDeleted != -1) {
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            // isDeleted becomes setDelete, using the same nonzero-is-true rule.
            _tmpIsDeleted = _tmp_1 != 0;
            _item_1.setDelete(_tmpIsDeleted);
          }
          if (_cursorIndexOfIsHidden != -1) {
            final boolean _tmpIsHidden;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmpIsHidden = _tmp_2 != 0;
            _item_1.setHidden(_tmpIsHidden);
          }
          if (_cursorIndexOfReplicator != -1) {
            final long _tmpReplicator;
            _tmpReplicator = _cursor.getLong(_cursorIndexOfReplicator);
            _item_1.setReplicator(_tmpReplicator);
          }
          if (_cursorIndexOfGuid != -1) {
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            _item_1.setGuid(_tmpGuid);
          }
          if (_cursorIndexOfName != -1) {
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmpName);
          }
          if (_cursorIndexOfNameIC != -1) {
            final String _tmpNameIC;
            _tmpNameIC = _cursor.getString(_cursorIndexOfNameIC);
            _item_1.setNameIC(_tmpNameIC);
          }
          // Attaches the timing list, which may be empty but is never null.
          _item_1.setFactoryTiming(_tmpFactoryTimingCollection_1);
          // The presence is added to the caller's list for its pass guid.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns LiveData for the one pass with this guid, including its presences and their timing
   * records, or null when no such pass exists. The statement is bound once, here. The callable
   * runs again on every invalidation and reuses it, so it is released only in finalize, not after
   * each run.
   */
  @Override
  public LiveData<FMPassRelation> findPassRelation(final String guid) {
    final String _sql = "Select * from FMPass where guid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null guid is bound as NULL. "guid = NULL" is never true, so the result is then null.
    if (guid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guid);
    }
    // A change to FMFactoryTiming, FMPresence or FMPass re-runs the callable. The true argument
    // asks Room to run the query inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"FMFactoryTiming","FMPresence","FMPass"}, true, new Callable<FMPassRelation>() {
      @Override
      public FMPassRelation call() throws Exception {
        // One transaction covers the pass row and both relation fetches, so they read a single
        // consistent state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, true, null);
          try {
            // getColumnIndexOrThrow throws if the FMPass column is missing, unlike the lenient -1
            // lookups in the fetch methods.
            final int _cursorIndexOfIsBlocked = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
            final int _cursorIndexOfEmployee = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "employee");
            final int _cursorIndexOfBlockDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "blockDate");
            final int _cursorIndexOfPassNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "passNumber");
            final int _cursorIndexOfDepartment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "department");
            final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfMgrPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mgrPhone");
            final int _cursorIndexOfCarNumbers = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "carNumbers");
            final int _cursorIndexOfFactoryID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "factoryID");
            final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfIsHidden = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
            final int _cursorIndexOfReplicator = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");
            final int _cursorIndexOfGuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNameIC = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");
            // Keyed by pass guid. Each pass guid found here becomes an employeeID key in the
            // presence fetch.
            final ArrayMap<String, ArrayList<FMPresenceRelationEasy>> _collectionPp = new ArrayMap<String, ArrayList<FMPresenceRelationEasy>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfGuid);
              ArrayList<FMPresenceRelationEasy> _tmpPpCollection = _collectionPp.get(_tmpKey);
              if (_tmpPpCollection == null) {
                _tmpPpCollection = new ArrayList<FMPresenceRelationEasy>();
                _collectionPp.put(_tmpKey, _tmpPpCollection);
              }
            }
            // Rewinds so moveToFirst below reads the pass row again after the key-collecting pass.
            _cursor.moveToPosition(-1);
            // Fills _collectionPp in place before the pass object is built.
            __fetchRelationshipFMPresenceRelationEasyAscomWellatorTransportDatabaseModelRelationsEasyFMPresenceRelationEasy(_collectionPp);
            final FMPassRelation _result;
            // Only the first row is used. An empty cursor produces null.
            if(_cursor.moveToFirst()) {
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfGuid);
              ArrayList<FMPresenceRelationEasy> _tmpPpCollection_1 = _collectionPp.get(_tmpKey_1);
              // A pass with no presences gets an empty list instead of null.
              if (_tmpPpCollection_1 == null) {
                _tmpPpCollection_1 = new ArrayList<FMPresenceRelationEasy>();
              }
              _result = new FMPassRelation();
              final boolean _tmpIsBlocked;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsBlocked);
              _tmpIsBlocked = _tmp != 0;
              _result.setBlocked(_tmpIsBlocked);
              final String _tmpEmployee;
              _tmpEmployee = _cursor.getString(_cursorIndexOfEmployee);
              _result.setEmployee(_tmpEmployee);
              final long _tmpBlockDate;
              _tmpBlockDate = _cursor.getLong(_cursorIndexOfBlockDate);
              _result.setBlockDate(_tmpBlockDate);
              final String _tmpPassNumber;
              _tmpPassNumber = _cursor.getString(_cursorIndexOfPassNumber);
              _result.setPassNumber(_tmpPassNumber);
              final String _tmpDepartment;
              _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
              _result.setDepartment(_tmpDepartment);
              final String _tmpPosition;
              _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
              _result.setPosition(_tmpPosition);
              final String _tmpPhone;
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              _result.setPhone(_tmpPhone);
              final String _tmpMgrPhone;
              _tmpMgrPhone = _cursor.getString(_cursorIndexOfMgrPhone);
              _result.setMgrPhone(_tmpMgrPhone);
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfCarNumbers);
              // Rebuilds the car number list from the single stored string.
              _result.setCarNumbers(__pipeListConverter.split(_tmp_1));
              final String _tmpFactoryID;
              _tmpFactoryID = _cursor.getString(_cursorIndexOfFactoryID);
              _result.setFactoryID(_tmpFactoryID);
              final boolean _tmpIsDeleted;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp_2 != 0;
              // The isDeleted column feeds setDelete.
              _result.setDelete(_tmpIsDeleted);
              final boolean _tmpIsHidden;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsHidden);
              _tmpIsHidden = _tmp_3 != 0;
              _result.setHidden(_tmpIsHidden);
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
              // Attaches the pass's presences, each already carrying its timing list.
              _result.setPp(_tmpPpCollection_1);
            } else {
              _result = null;
            }
            // Marked successful only after the result is fully built. An exception skips this
            // line, so endTransaction ends the transaction without committing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Hands the statement back to Room when the callable is collected, because every re-run
        // shares it.
        _statement.release();
      }
    });
  }

  /**
   * Runs one blocking read on the calling thread and returns the first FMPass with this pass
   * number in this factory, or null. No relations are loaded. LIMIT 1 picks a single row if
   * several match. A null argument is bound as NULL, and "= NULL" never matches, so it gives null.
   */
  @Override
  public FMPass findByPassNumber(final String passNumber, final String factoryId) {
    final String _sql = "\n"
            + "        Select * from FMPass where passNumber = ? and factoryID = ?  limit 1\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (passNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, passNumber);
    }
    // factoryId goes into the second placeholder, after passNumber.
    _argIndex = 2;
    if (factoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, factoryId);
    }
    // Room's guard against running this blocking query while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIsBlocked = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
      final int _cursorIndexOfEmployee = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "employee");
      final int _cursorIndexOfBlockDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "blockDate");
      final int _cursorIndexOfPassNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "passNumber");
      final int _cursorIndexOfDepartment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfMgrPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mgrPhone");
      final int _cursorIndexOfCarNumbers = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "carNumbers");
      final int _cursorIndexOfFactoryID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "factoryID");
      final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsHidden = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");
      final int _cursorIndexOfGuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameIC = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");
      final FMPass _result;
      // No matching row leaves _result null.
      if(_cursor.moveToFirst()) {
        _result = new FMPass();
        final boolean _tmpIsBlocked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBlocked);
        _tmpIsBlocked = _tmp != 0;
        _result.setBlocked(_tmpIsBlocked);
        final String _tmpEmployee;
        _tmpEmployee = _cursor.getString(_cursorIndexOfEmployee);
        _result.setEmployee(_tmpEmployee);
        final long _tmpBlockDate;
        _tmpBlockDate = _cursor.getLong(_cursorIndexOfBlockDate);
        _result.setBlockDate(_tmpBlockDate);
        final String _tmpPassNumber;
        _tmpPassNumber = _cursor.getString(_cursorIndexOfPassNumber);
        _result.setPassNumber(_tmpPassNumber);
        final String _tmpDepartment;
        _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        _result.setDepartment(_tmpDepartment);
        final String _tmpPosition;
        _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        _result.setPosition(_tmpPosition);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _result.setPhone(_tmpPhone);
        final String _tmpMgrPhone;
        _tmpMgrPhone = _cursor.getString(_cursorIndexOfMgrPhone);
        _result.setMgrPhone(_tmpMgrPhone);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCarNumbers);
        // Splits the stored carNumbers string back into a list.
        _result.setCarNumbers(__pipeListConverter.split(_tmp_1));
        final String _tmpFactoryID;
        _tmpFactoryID = _cursor.getString(_cursorIndexOfFactoryID);
        _result.setFactoryID(_tmpFactoryID);
        final boolean _tmpIsDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_2 != 0;
        _result.setDelete(_tmpIsDeleted);
        final boolean _tmpIsHidden;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsHidden);
        _tmpIsHidden = _tmp_3 != 0;
        _result.setHidden(_tmpIsHidden);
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
      // This query runs once, so the statement is released in finally right after the cursor
      // closes, unlike the LiveData reads.
      _statement.release();
    }
  }

  /**
   * Inserts or replaces every pass in one transaction. If any row fails, endTransaction runs
   * without setTransactionSuccessful, so none of the batch is kept. An empty list writes nothing.
   */
  @Override
  public void insertAll(final ArrayList<FMPass> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFMPass.insert(values);
      // Commits the whole batch only if every insert returned normally.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns LiveData of the passes in factoryId that are neither hidden nor deleted, each with its
   * presences and timing records. An empty searchText matches every such pass. Otherwise
   * searchText is used as a LIKE pattern on name_ic, passNumber and the joined carNumbers string,
   * with no wildcards added, so callers pass something like "%12%" to find a substring. A null
   * searchText makes every search comparison NULL, so no rows are returned.
   */
  @Override
  public LiveData<List<FMPassRelation>> getAll(final String searchText, final String factoryId) {
    final String _sql = "\n"
            + "        Select * from FMPass\n"
            + "        where not isHidden and not isDeleted and factoryID = ?\n"
            + "        and (? = '' or name_ic like ? or passNumber like ? or carNumbers like ?)\n"
            + "    ";
    // Five parameters: factoryId first, then searchText for the empty check and for each of the
    // three LIKE columns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (factoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, factoryId);
    }
    // Indices 2 to 5 all take searchText. The same null-to-NULL rule applies to each.
    _argIndex = 2;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 3;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 4;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 5;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // Watches the same three tables as findPassRelation, so a change to presences or timing also
    // refreshes the list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"FMFactoryTiming","FMPresence","FMPass"}, true, new Callable<List<FMPassRelation>>() {
      @Override
      public List<FMPassRelation> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfIsBlocked = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
            final int _cursorIndexOfEmployee = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "employee");
            final int _cursorIndexOfBlockDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "blockDate");
            final int _cursorIndexOfPassNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "passNumber");
            final int _cursorIndexOfDepartment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "department");
            final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfMgrPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mgrPhone");
            final int _cursorIndexOfCarNumbers = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "carNumbers");
            final int _cursorIndexOfFactoryID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "factoryID");
            final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfIsHidden = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
            final int _cursorIndexOfReplicator = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");
            final int _cursorIndexOfGuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNameIC = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");
            // Keyed by every visible pass guid, so the presence fetch fills all matching passes in
            // one pass, or in 999-key batches.
            final ArrayMap<String, ArrayList<FMPresenceRelationEasy>> _collectionPp = new ArrayMap<String, ArrayList<FMPresenceRelationEasy>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfGuid);
              ArrayList<FMPresenceRelationEasy> _tmpPpCollection = _collectionPp.get(_tmpKey);
              if (_tmpPpCollection == null) {
                _tmpPpCollection = new ArrayList<FMPresenceRelationEasy>();
                _collectionPp.put(_tmpKey, _tmpPpCollection);
              }
            }
            // Rewinds so the building loop at 863 starts again at the first row.
            _cursor.moveToPosition(-1);
            __fetchRelationshipFMPresenceRelationEasyAscomWellatorTransportDatabaseModelRelationsEasyFMPresenceRelationEasy(_collectionPp);
            // Sized to the cursor's row count, because each row becomes exactly one item.
            final List<FMPassRelation> _result = new ArrayList<FMPassRelation>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final FMPassRelation _item;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfGuid);
              ArrayList<FMPresenceRelationEasy> _tmpPpCollection_1 = _collectionPp.get(_tmpKey_1);
              // A pass with no presences gets an empty list instead of null.
              if (_tmpPpCollection_1 == null) {
                _tmpPpCollection_1 = new ArrayList<FMPresenceRelationEasy>();
              }
              _item = new FMPassRelation();
              final boolean _tmpIsBlocked;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsBlocked);
              _tmpIsBlocked = _tmp != 0;
              _item.setBlocked(_tmpIsBlocked);
              final String _tmpEmployee;
              _tmpEmployee = _cursor.getString(_cursorIndexOfEmployee);
              _item.setEmployee(_tmpEmployee);
              final long _tmpBlockDate;
              _tmpBlockDate = _cursor.getLong(_cursorIndexOfBlockDate);
              _item.setBlockDate(_tmpBlockDate);
              final String _tmpPassNumber;
              _tmpPassNumber = _cursor.getString(_cursorIndexOfPassNumber);
              _item.setPassNumber(_tmpPassNumber);
              final String _tmpDepartment;
              _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
              _item.setDepartment(_tmpDepartment);
              final String _tmpPosition;
              _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
              _item.setPosition(_tmpPosition);
              final String _tmpPhone;
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              _item.setPhone(_tmpPhone);
              final String _tmpMgrPhone;
              _tmpMgrPhone = _cursor.getString(_cursorIndexOfMgrPhone);
              _item.setMgrPhone(_tmpMgrPhone);
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfCarNumbers);
              // Each row's carNumbers string is split back into a list.
              _item.setCarNumbers(__pipeListConverter.split(_tmp_1));
              final String _tmpFactoryID;
              _tmpFactoryID = _cursor.getString(_cursorIndexOfFactoryID);
              _item.setFactoryID(_tmpFactoryID);
              final boolean _tmpIsDeleted;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp_2 != 0;
              _item.setDelete(_tmpIsDeleted);
              final boolean _tmpIsHidden;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsHidden);
              _tmpIsHidden = _tmp_3 != 0;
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
              // Attaches the presences gathered for this pass guid.
              _item.setPp(_tmpPpCollection_1);
              _result.add(_item);
            }
            // Marked successful only after every row has been built, then the list is returned.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Releases the shared statement when the callable is collected, as in findPassRelation.
        _statement.release();
      }
    });
  }
}
