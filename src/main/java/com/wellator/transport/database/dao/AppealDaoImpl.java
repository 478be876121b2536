/*
 * Stores and reads appeal rows in the FMAppeal table through a Room database, and builds
 * FMAppealRelation objects that carry an appeal's columns plus lists of the status, class and
 * urgency rows its statusID, classID and urgencyID point to. Writes go through two adapters and a
 * shared delete statement created in the constructor, and each public method wraps its statement
 * in its own transaction. Reads make two passes over a cursor. The first pass collects the
 * distinct foreign ids into three maps, and three private helpers fill those maps with IN queries
 * of at most 999 keys each. The second pass builds the result objects and takes their lists from
 * the maps. getLive builds a filtered, ordered query and hands it to a paging source that converts
 * each page the same way.
 */
package com.wellator.transport.database.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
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

import com.wellator.transport.database.model.FMAppeal;
import com.wellator.transport.database.model.FMAppealClass;
import com.wellator.transport.database.model.FMAppealStatus;
import com.wellator.transport.database.model.FMAppealUrgency;
import com.wellator.transport.database.model.relations.FMAppealRelation;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Each public method begins and ends its own transaction on the database given to the constructor.
 * The relation readers fill three ArrayMaps that are local to each call, so no mutable state is
 * kept between calls apart from the adapters and the shared statement.
 */
public final class AppealDaoImpl implements AppealDao {
  /**
   * The database that every adapter, shared statement and query below runs against; it also owns
   * the transactions begun in each public method.
   */
  private final RoomDatabase __db;

  /**
   * Used by both insert and insertAll, so single and bulk writes share one statement text and one
   * binding order.
   */
  private final EntityInsertionAdapter<FMAppeal> __insertionAdapterOfFMAppeal;

  /**
   * Runs the guid-keyed UPDATE for update(); its bind method fills 28 placeholders, one more than
   * the insert adapter.
   */
  private final EntityDeletionOrUpdateAdapter<FMAppeal> __updateAdapterOfFMAppeal;

  /**
   * One compiled DELETE reused across deleteByGuid calls; each use must pair acquire with release,
   * or later calls cannot reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByGuid;

  /**
   * Only builds the adapter and statement objects around the database; no SQL runs until one of
   * the public methods is called.
   */
  public AppealDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFMAppeal = new EntityInsertionAdapter<FMAppeal>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing row on a unique or primary key
        // removes the old row and writes this one in its place. There are 27 columns and 27
        // placeholders, and bind must fill them in exactly this column order.
        return "INSERT OR REPLACE INTO `FMAppeal` (`number`,`date`,`clientID`,`contactID`,`contactWellator`,`classID`,`urgencyID`,`subject`,`message`,`statusID`,`factoryID`,`dateStart`,`dateStartPlan`,`dateEnd`,`dateEndPlan`,`dateLastAction`,`dateReplyPlan`,`author`,`author_ic`,`objectType`,`objectID`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FMAppeal value) {
        if (value.getNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNumber());
        }
        // The date fields are primitive longs, so a date that was never set is stored as 0 rather
        // than NULL; getLive treats a bound bound of 0 as "no limit" for its own date arguments,
        // not for these columns.
        stmt.bindLong(2, value.getDate());
        if (value.getClientID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClientID());
        }
        if (value.getContactID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContactID());
        }
        if (value.getContactWellator() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContactWellator());
        }
        if (value.getClassID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getClassID());
        }
        if (value.getUrgencyID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUrgencyID());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubject());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMessage());
        }
        if (value.getStatusID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatusID());
        }
        if (value.getFactoryID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFactoryID());
        }
        // Placeholders 12 to 17 take the six timestamp columns in their listed order; reordering
        // these lines without reordering the column list would store each value in the wrong
        // column.
        stmt.bindLong(12, value.getDateStart());
        stmt.bindLong(13, value.getDateStartPlan());
        stmt.bindLong(14, value.getDateEnd());
        stmt.bindLong(15, value.getDateEndPlan());
        stmt.bindLong(16, value.getDateLastAction());
        stmt.bindLong(17, value.getDateReplyPlan());
        if (value.getAuthor() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAuthor());
        }
        if (value.getAuthorIC() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAuthorIC());
        }
        if (value.getObjectType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getObjectType());
        }
        if (value.getObjectId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getObjectId());
        }
        // Booleans are stored as 1 or 0. The readers below turn any non-zero integer back into
        // true, so a stored value of 2 would still read as true.
        final int _tmp;
        _tmp = value.isDelete() ? 1 : 0;
        stmt.bindLong(22, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isHidden() ? 1 : 0;
        stmt.bindLong(23, _tmp_1);
        // Stored as a plain integer column; it is read back with getLong, so the full long range
        // round-trips.
        stmt.bindLong(24, value.getReplicator());
        if (value.getGuid() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getGuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getName());
        }
        if (value.getNameIC() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getNameIC());
        }
      }
    };
    // The deletion adapter is created but never kept.
    new EntityDeletionOrUpdateAdapter<FMAppeal>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FMAppeal` WHERE `guid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FMAppeal value) {
        if (value.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGuid());
        }
      }
    };
    this.__updateAdapterOfFMAppeal = new EntityDeletionOrUpdateAdapter<FMAppeal>(__db) {
      @Override
      public String createQuery() {
        // Writes all 27 columns of the row whose guid matches placeholder 28. OR ABORT makes a
        // constraint violation throw, and the exception leaves the surrounding transaction in
        // update() without being marked successful.
        return "UPDATE OR ABORT `FMAppeal` SET `number` = ?,`date` = ?,`clientID` = ?,`contactID` = ?,`contactWellator` = ?,`classID` = ?,`urgencyID` = ?,`subject` = ?,`message` = ?,`statusID` = ?,`factoryID` = ?,`dateStart` = ?,`dateStartPlan` = ?,`dateEnd` = ?,`dateEndPlan` = ?,`dateLastAction` = ?,`dateReplyPlan` = ?,`author` = ?,`author_ic` = ?,`objectType` = ?,`objectID` = ?,`isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FMAppeal value) {
        if (value.getNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNumber());
        }
        stmt.bindLong(2, value.getDate());
        if (value.getClientID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClientID());
        }
        if (value.getContactID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContactID());
        }
        if (value.getContactWellator() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContactWellator());
        }
        if (value.getClassID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getClassID());
        }
        if (value.getUrgencyID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUrgencyID());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubject());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMessage());
        }
        if (value.getStatusID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatusID());
        }
        if (value.getFactoryID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFactoryID());
        }
        stmt.bindLong(12, value.getDateStart());
        stmt.bindLong(13, value.getDateStartPlan());
        stmt.bindLong(14, value.getDateEnd());
        stmt.bindLong(15, value.getDateEndPlan());
        stmt.bindLong(16, value.getDateLastAction());
        stmt.bindLong(17, value.getDateReplyPlan());
        if (value.getAuthor() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAuthor());
        }
        if (value.getAuthorIC() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAuthorIC());
        }
        if (value.getObjectType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getObjectType());
        }
        if (value.getObjectId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getObjectId());
        }
        final int _tmp;
        _tmp = value.isDelete() ? 1 : 0;
        stmt.bindLong(22, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isHidden() ? 1 : 0;
        stmt.bindLong(23, _tmp_1);
        stmt.bindLong(24, value.getReplicator());
        if (value.getGuid() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getGuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getName());
        }
        if (value.getNameIC() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getNameIC());
        }
        // The guid is bound a second time for the WHERE clause, so the row is found by the
        // object's own guid and that guid is written back unchanged. A null guid yields guid =
        // NULL, which is never true in SQL, so no row is updated.
        if (value.getGuid() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getGuid());
        }
      }
    };
    // Created once and handed out through acquire/release in deleteByGuid, so the DELETE is not
    // recompiled on every call.
    this.__preparedStmtOfDeleteByGuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is the guid to delete; a NULL bound here matches no row.
        final String _query = "Delete from FMAppeal where guid = ?";
        return _query;
      }
    };
  }

  /**
   * Expects a map whose keys are FMAppealStatus guids and whose values are lists, normally empty,
   * supplied by the caller. It appends each matching status row to its key's list in place and
   * returns nothing; the caller reads the results through the same list objects.
   */
  private void __fetchRelationshipFMAppealStatusAscomWellatorTransportDatabaseModelFMAppealStatus(
      final ArrayMap<String, ArrayList<FMAppealStatus>> _map) {
    final Set<String> __mapKeys = _map.keySet();
    // With no keys there is nothing to look up, and skipping the query also avoids building an
    // empty IN () list.
    if (__mapKeys.isEmpty()) {
      return;
    }
    // Keys are queried in chunks of 999 to stay within SQLite's bound variable limit
    if (_map.size() > 999) {
      // For 2500 keys the loop calls itself with 999 keys, then another 999, and the tail check
      // sends the last 502. The inner maps copy each key with its original list object through
      // keyAt and valueAt, so rows added in the recursive calls land in the caller's lists.
      ArrayMap<String, ArrayList<FMAppealStatus>> _tmpInnerMap = new ArrayMap<String, ArrayList<FMAppealStatus>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipFMAppealStatusAscomWellatorTransportDatabaseModelFMAppealStatus(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FMAppealStatus>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends any final partial chunk; when the size is an exact multiple of 999, _tmpIndex is 0
      // here and no extra call is made.
      if(_tmpIndex > 0) {
        __fetchRelationshipFMAppealStatusAscomWellatorTransportDatabaseModelFMAppealStatus(_tmpInnerMap);
      }
      // Returning here stops the full oversized map from also being queried in one statement
      // below.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the status rows whose guid is one of the map keys; the IN list is closed by the ")"
    // appended after the placeholders.
    _stringBuilder.append("SELECT `isClosed`,`inProgress`,`isNew`,`comment`,`color`,`statusID`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic` FROM `FMAppealStatus` WHERE `guid` IN (");
    final int _inputSize = __mapKeys.size();
    // Appends one comma-separated "?" per key, so three keys give "?,?,?" and the argument count
    // below equals the key count.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in key-set iteration order, starting at index 1. A null key binds NULL, which an
    // IN test never matches, so that key's list stays empty.
    for (String _item : __mapKeys) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The guid column is what routes each row back to its list. Without it the method returns
      // early, leaving every list empty, and the finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guid");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These lookups do not throw; a column missing from the result gives -1, and that field is
      // then skipped, so it keeps whatever default a new FMAppealStatus has.
      final int _cursorIndexOfIsClosed = CursorUtil.getColumnIndex(_cursor, "isClosed");
      final int _cursorIndexOfInProgress = CursorUtil.getColumnIndex(_cursor, "inProgress");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndex(_cursor, "isNew");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndex(_cursor, "comment");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndex(_cursor, "color");
      final int _cursorIndexOfStatusID = CursorUtil.getColumnIndex(_cursor, "statusID");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "isDeleted");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndex(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = CursorUtil.getColumnIndex(_cursor, "replicator");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(_cursor, "guid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfNameIc = CursorUtil.getColumnIndex(_cursor, "name_ic");
      while(_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // A row whose guid is not a key, for example one whose stored guid differs only in case,
        // gets a null lookup and is ignored.
        ArrayList<FMAppealStatus> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FMAppealStatus _item_1 = new FMAppealStatus();
          // The integer column is turned into a boolean: 0 gives false and any other value gives
          // true.
          if (_cursorIndexOfIsClosed != -1) {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsClosed);
            _item_1.setClosed(_tmp != 0);
          }
          if (_cursorIndexOfInProgress != -1) {
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfInProgress);
            _item_1.setInProgress(_tmp_1 != 0);
          }
          if (_cursorIndexOfIsNew != -1) {
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsNew);
            _item_1.setNew(_tmp_2 != 0);
          }
          if (_cursorIndexOfComment != -1) {
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfComment);
            _item_1.setComment(_tmp_3);
          }
          if (_cursorIndexOfColor != -1) {
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfColor);
            _item_1.setColor(_tmp_4);
          }
          if (_cursorIndexOfStatusID != -1) {
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfStatusID);
            _item_1.setStatusID(_tmp_5);
          }
          if (_cursorIndexOfIsDeleted != -1) {
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _item_1.setDelete(_tmp_6 != 0);
          }
          if (_cursorIndexOfIsHidden != -1) {
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsHidden);
            _item_1.setHidden(_tmp_7 != 0);
          }
          if (_cursorIndexOfReplicator != -1) {
            final long _tmp_8;
            _tmp_8 = _cursor.getLong(_cursorIndexOfReplicator);
            _item_1.setReplicator(_tmp_8);
          }
          if (_cursorIndexOfGuid != -1) {
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfGuid);
            _item_1.setGuid(_tmp_9);
          }
          if (_cursorIndexOfName != -1) {
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmp_10);
          }
          if (_cursorIndexOfNameIc != -1) {
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfNameIc);
            _item_1.setNameIC(_tmp_11);
          }
          // The same list may be shared by several appeals that reference this status, so every
          // one of them sees the added row.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closes the cursor on every path, including the early return and any exception thrown while
      // reading.
      _cursor.close();
    }
  }

  /**
   * Works like the status helper, with the same 999-key chunking, but reads FMAppealClass rows
   * keyed by guid into the caller's lists, which are filled in place.
   */
  private void __fetchRelationshipFMAppealClassAscomWellatorTransportDatabaseModelFMAppealClass(
      final ArrayMap<String, ArrayList<FMAppealClass>> _map) {
    final Set<String> __mapKeys = _map.keySet();
    if (__mapKeys.isEmpty()) {
      return;
    }
    // Keys are queried in chunks of 999 to stay within SQLite's bound variable limit
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<FMAppealClass>> _tmpInnerMap = new ArrayMap<String, ArrayList<FMAppealClass>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipFMAppealClassAscomWellatorTransportDatabaseModelFMAppealClass(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FMAppealClass>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipFMAppealClassAscomWellatorTransportDatabaseModelFMAppealClass(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Class rows carry more columns than status rows; the "class" and "subclass" columns are
    // mapped to the className and subclassName fields below.
    _stringBuilder.append("SELECT `isNeedSumm`,`class`,`comment`,`color`,`subclass`,`urgencyID`,`section`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic` FROM `FMAppealClass` WHERE `guid` IN (");
    final int _inputSize = __mapKeys.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeys) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIsNeedSumm = CursorUtil.getColumnIndex(_cursor, "isNeedSumm");
      // The SQL column "class" feeds setClassName; the name differs because class is a reserved
      // word in Java.
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndex(_cursor, "class");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndex(_cursor, "comment");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndex(_cursor, "color");
      final int _cursorIndexOfSubclassName = CursorUtil.getColumnIndex(_cursor, "subclass");
      final int _cursorIndexOfUrgencyID = CursorUtil.getColumnIndex(_cursor, "urgencyID");
      final int _cursorIndexOfSection = CursorUtil.getColumnIndex(_cursor, "section");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "isDeleted");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndex(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = CursorUtil.getColumnIndex(_cursor, "replicator");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(_cursor, "guid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfNameIc = CursorUtil.getColumnIndex(_cursor, "name_ic");
      while(_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        ArrayList<FMAppealClass> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FMAppealClass _item_1 = new FMAppealClass();
          // As in the status helper, 0 reads as false and any other integer as true.
          if (_cursorIndexOfIsNeedSumm != -1) {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsNeedSumm);
            _item_1.setNeedSumm(_tmp != 0);
          }
          if (_cursorIndexOfClassName != -1) {
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfClassName);
            _item_1.setClassName(_tmp_1);
          }
          if (_cursorIndexOfComment != -1) {
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfComment);
            _item_1.setComment(_tmp_2);
          }
          if (_cursorIndexOfColor != -1) {
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfColor);
            _item_1.setColor(_tmp_3);
          }
          if (_cursorIndexOfSubclassName != -1) {
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfSubclassName);
            _item_1.setSubclassName(_tmp_4);
          }
          if (_cursorIndexOfUrgencyID != -1) {
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfUrgencyID);
            _item_1.setUrgencyID(_tmp_5);
          }
          if (_cursorIndexOfSection != -1) {
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfSection);
            _item_1.setSection(_tmp_6);
          }
          if (_cursorIndexOfIsDeleted != -1) {
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _item_1.setDelete(_tmp_7 != 0);
          }
          if (_cursorIndexOfIsHidden != -1) {
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsHidden);
            _item_1.setHidden(_tmp_8 != 0);
          }
          if (_cursorIndexOfReplicator != -1) {
            final long _tmp_9;
            _tmp_9 = _cursor.getLong(_cursorIndexOfReplicator);
            _item_1.setReplicator(_tmp_9);
          }
          if (_cursorIndexOfGuid != -1) {
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfGuid);
            _item_1.setGuid(_tmp_10);
          }
          if (_cursorIndexOfName != -1) {
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmp_11);
          }
          if (_cursorIndexOfNameIc != -1) {
            final String _tmp_12;
            _tmp_12 = _cursor.getString(_cursorIndexOfNameIc);
            _item_1.setNameIC(_tmp_12);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same scheme as the other two helpers, this time for FMAppealUrgency rows; days, hours and
   * minutes are copied as separate integers and are not combined into one duration here.
   */
  private void __fetchRelationshipFMAppealUrgencyAscomWellatorTransportDatabaseModelFMAppealUrgency(
      final ArrayMap<String, ArrayList<FMAppealUrgency>> _map) {
    final Set<String> __mapKeys = _map.keySet();
    if (__mapKeys.isEmpty()) {
      return;
    }
    // Keys are queried in chunks of 999 to stay within SQLite's bound variable limit
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<FMAppealUrgency>> _tmpInnerMap = new ArrayMap<String, ArrayList<FMAppealUrgency>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipFMAppealUrgencyAscomWellatorTransportDatabaseModelFMAppealUrgency(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FMAppealUrgency>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipFMAppealUrgencyAscomWellatorTransportDatabaseModelFMAppealUrgency(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `comment`,`days`,`hours`,`minutes`,`color`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic` FROM `FMAppealUrgency` WHERE `guid` IN (");
    final int _inputSize = __mapKeys.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeys) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // As in the other helpers, if the guid column is missing no row can be matched, so the
      // method returns with the lists left empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfComment = CursorUtil.getColumnIndex(_cursor, "comment");
      final int _cursorIndexOfDays = CursorUtil.getColumnIndex(_cursor, "days");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndex(_cursor, "hours");
      final int _cursorIndexOfMinutes = CursorUtil.getColumnIndex(_cursor, "minutes");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndex(_cursor, "color");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "isDeleted");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndex(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = CursorUtil.getColumnIndex(_cursor, "replicator");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(_cursor, "guid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfNameIc = CursorUtil.getColumnIndex(_cursor, "name_ic");
      while(_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        ArrayList<FMAppealUrgency> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FMAppealUrgency _item_1 = new FMAppealUrgency();
          if (_cursorIndexOfComment != -1) {
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfComment);
            _item_1.setComment(_tmp);
          }
          if (_cursorIndexOfDays != -1) {
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDays);
            _item_1.setDays(_tmp_1);
          }
          if (_cursorIndexOfHours != -1) {
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHours);
            _item_1.setHours(_tmp_2);
          }
          if (_cursorIndexOfMinutes != -1) {
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMinutes);
            _item_1.setMinutes(_tmp_3);
          }
          if (_cursorIndexOfColor != -1) {
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfColor);
            _item_1.setColor(_tmp_4);
          }
          if (_cursorIndexOfIsDeleted != -1) {
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _item_1.setDelete(_tmp_5 != 0);
          }
          if (_cursorIndexOfIsHidden != -1) {
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsHidden);
            _item_1.setHidden(_tmp_6 != 0);
          }
          if (_cursorIndexOfReplicator != -1) {
            final long _tmp_7;
            _tmp_7 = _cursor.getLong(_cursorIndexOfReplicator);
            _item_1.setReplicator(_tmp_7);
          }
          if (_cursorIndexOfGuid != -1) {
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfGuid);
            _item_1.setGuid(_tmp_8);
          }
          if (_cursorIndexOfName != -1) {
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmp_9);
          }
          if (_cursorIndexOfNameIc != -1) {
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfNameIc);
            _item_1.setNameIC(_tmp_10);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void insert(final FMAppeal appeal) {
    // A Room check that fails if this blocking call is made inside a suspending (coroutine)
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFMAppeal.insert(appeal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FMAppeal appeal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFMAppeal.handle(appeal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public FMAppealRelation getRelation(final String guid) {
    final String _sql = "Select * from FMAppeal where guid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (guid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guid);
    }
    __db.assertNotSuspendingTransaction();
    // Holding one transaction across the main SELECT and the three lookups makes every read see
    // the same database state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Unlike the helpers, these lookups throw if a column is missing, since every FMAppeal
        // column must be present to fill the result.
        final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
        final int _cursorIndexOfClientID = CursorUtil.getColumnIndexOrThrow(_cursor, "clientID");
        final int _cursorIndexOfContactID = CursorUtil.getColumnIndexOrThrow(_cursor, "contactID");
        final int _cursorIndexOfContactWellator = CursorUtil.getColumnIndexOrThrow(_cursor, "contactWellator");
        final int _cursorIndexOfClassID = CursorUtil.getColumnIndexOrThrow(_cursor, "classID");
        final int _cursorIndexOfUrgencyID = CursorUtil.getColumnIndexOrThrow(_cursor, "urgencyID");
        final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
        final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
        final int _cursorIndexOfStatusID = CursorUtil.getColumnIndexOrThrow(_cursor, "statusID");
        final int _cursorIndexOfFactoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "factoryID");
        final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStart");
        final int _cursorIndexOfDateStartPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStartPlan");
        final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
        final int _cursorIndexOfDateEndPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEndPlan");
        final int _cursorIndexOfDateLastAction = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLastAction");
        final int _cursorIndexOfDateReplyPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "dateReplyPlan");
        final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
        final int _cursorIndexOfAuthorIc = CursorUtil.getColumnIndexOrThrow(_cursor, "author_ic");
        final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
        final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectID");
        final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
        final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
        final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");
        final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfNameIc = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");
        // Each map goes from a foreign id to the list that the matching helper fills; keys are
        // added in the first pass below.
        final ArrayMap<String, ArrayList<FMAppealStatus>> _collectionStatuses = new ArrayMap<String, ArrayList<FMAppealStatus>>();
        final ArrayMap<String, ArrayList<FMAppealClass>> _collectionClasses = new ArrayMap<String, ArrayList<FMAppealClass>>();
        final ArrayMap<String, ArrayList<FMAppealUrgency>> _collectionUrgencies = new ArrayMap<String, ArrayList<FMAppealUrgency>>();
        // The first pass stores each distinct id once. A NULL id becomes a null key, which
        // ArrayMap accepts, and the helper binds it as NULL and finds nothing for it.
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfStatusID);
          if (_collectionStatuses.get(_tmpKey) == null) {
            _collectionStatuses.put(_tmpKey, new ArrayList<FMAppealStatus>());
          }
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfClassID);
          if (_collectionClasses.get(_tmpKey_1) == null) {
            _collectionClasses.put(_tmpKey_1, new ArrayList<FMAppealClass>());
          }
          final String _tmpKey_2;
          _tmpKey_2 = _cursor.getString(_cursorIndexOfUrgencyID);
          if (_collectionUrgencies.get(_tmpKey_2) == null) {
            _collectionUrgencies.put(_tmpKey_2, new ArrayList<FMAppealUrgency>());
          }
        }
        // Rewinds the cursor to before the first row. Here moveToFirst below would reposition it
        // anyway, but the paged reader depends on this same step.
        _cursor.moveToPosition(-1);
        // The three lookups are independent of one another and fill only their own map.
        __fetchRelationshipFMAppealStatusAscomWellatorTransportDatabaseModelFMAppealStatus(_collectionStatuses);
        __fetchRelationshipFMAppealClassAscomWellatorTransportDatabaseModelFMAppealClass(_collectionClasses);
        __fetchRelationshipFMAppealUrgencyAscomWellatorTransportDatabaseModelFMAppealUrgency(_collectionUrgencies);
        final FMAppealRelation _result;
        // Only the first matching row is turned into a result; if several rows shared the guid,
        // the rest would be ignored.
        if (_cursor.moveToFirst()) {
          final ArrayList<FMAppealStatus> _tmpFMAppealSttatusesCollection = _collectionStatuses.get(_cursor.getString(_cursorIndexOfStatusID));
          // Falls back to a fresh empty list when the id has no map entry, so the result's lists
          // are not null.
          final ArrayList<FMAppealStatus> _tmpStatusesCollection = _tmpFMAppealSttatusesCollection != null ? _tmpFMAppealSttatusesCollection : new ArrayList<FMAppealStatus>();
          final ArrayList<FMAppealClass> _tmpFMAppealClassesCollection = _collectionClasses.get(_cursor.getString(_cursorIndexOfClassID));
          final ArrayList<FMAppealClass> _tmpClassesCollection = _tmpFMAppealClassesCollection != null ? _tmpFMAppealClassesCollection : new ArrayList<FMAppealClass>();
          final ArrayList<FMAppealUrgency> _tmpFMAppealUrgenciesCollection = _collectionUrgencies.get(_cursor.getString(_cursorIndexOfUrgencyID));
          final ArrayList<FMAppealUrgency> _tmpUrgenciesCollection = _tmpFMAppealUrgenciesCollection != null ? _tmpFMAppealUrgenciesCollection : new ArrayList<FMAppealUrgency>();
          _result = new FMAppealRelation();
          final String _tmpNumber;
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
          _result.setNumber(_tmpNumber);
          final long _tmpDate;
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
          _result.setDate(_tmpDate);
          final String _tmpClientID;
          _tmpClientID = _cursor.getString(_cursorIndexOfClientID);
          _result.setClientID(_tmpClientID);
          final String _tmpContactID;
          _tmpContactID = _cursor.getString(_cursorIndexOfContactID);
          _result.setContactID(_tmpContactID);
          final String _tmpContactWellator;
          _tmpContactWellator = _cursor.getString(_cursorIndexOfContactWellator);
          _result.setContactWellator(_tmpContactWellator);
          final String _tmpClassID;
          _tmpClassID = _cursor.getString(_cursorIndexOfClassID);
          _result.setClassID(_tmpClassID);
          final String _tmpUrgencyID;
          _tmpUrgencyID = _cursor.getString(_cursorIndexOfUrgencyID);
          _result.setUrgencyID(_tmpUrgencyID);
          final String _tmpSubject;
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
          _result.setSubject(_tmpSubject);
          final String _tmpMessage;
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
          _result.setMessage(_tmpMessage);
          final String _tmpStatusID;
          _tmpStatusID = _cursor.getString(_cursorIndexOfStatusID);
          _result.setStatusID(_tmpStatusID);
          final String _tmpFactoryID;
          _tmpFactoryID = _cursor.getString(_cursorIndexOfFactoryID);
          _result.setFactoryID(_tmpFactoryID);
          final long _tmpDateStart;
          _tmpDateStart = _cursor.getLong(_cursorIndexOfDateStart);
          _result.setDateStart(_tmpDateStart);
          final long _tmpDateStartPlan;
          _tmpDateStartPlan = _cursor.getLong(_cursorIndexOfDateStartPlan);
          _result.setDateStartPlan(_tmpDateStartPlan);
          final long _tmpDateEnd;
          _tmpDateEnd = _cursor.getLong(_cursorIndexOfDateEnd);
          _result.setDateEnd(_tmpDateEnd);
          final long _tmpDateEndPlan;
          _tmpDateEndPlan = _cursor.getLong(_cursorIndexOfDateEndPlan);
          _result.setDateEndPlan(_tmpDateEndPlan);
          final long _tmpDateLastAction;
          _tmpDateLastAction = _cursor.getLong(_cursorIndexOfDateLastAction);
          _result.setDateLastAction(_tmpDateLastAction);
          final long _tmpDateReplyPlan;
          _tmpDateReplyPlan = _cursor.getLong(_cursorIndexOfDateReplyPlan);
          _result.setDateReplyPlan(_tmpDateReplyPlan);
          final String _tmpAuthor;
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
          _result.setAuthor(_tmpAuthor);
          final String _tmpAuthorIC;
          _tmpAuthorIC = _cursor.getString(_cursorIndexOfAuthorIc);
          _result.setAuthorIC(_tmpAuthorIC);
          final String _tmpObjectType;
          _tmpObjectType = _cursor.getString(_cursorIndexOfObjectType);
          _result.setObjectType(_tmpObjectType);
          final String _tmpObjectId;
          _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
          _result.setObjectId(_tmpObjectId);
          final boolean _tmpIsDelete;
          final int _tmp;
          // The isDeleted column feeds setDelete, and 0 reads as false; any other value reads as
          // true.
          _tmp = _cursor.getInt(_cursorIndexOfIsDelete);
          _tmpIsDelete = _tmp != 0;
          _result.setDelete(_tmpIsDelete);
          final boolean _tmpIsHidden;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsHidden);
          _tmpIsHidden = _tmp_1 != 0;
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
          _tmpNameIC = _cursor.getString(_cursorIndexOfNameIc);
          _result.setNameIC(_tmpNameIC);
          // The lists are the same objects the helpers filled, not copies.
          _result.setStatusList(_tmpStatusesCollection);
          _result.setClassList(_tmpClassesCollection);
          _result.setUrgencyList(_tmpUrgenciesCollection);
        } else {
          _result = null;
        }
        // Marked successful before returning; the inner finally closes the cursor and releases the
        // statement, then the outer finally ends the transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Returns the query object to Room's pool; it must not be used after this line.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByGuid(final String guid) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; it is released in the finally block after the
    // transaction ends, so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByGuid.acquire();
    int _argIndex = 1;
    if (guid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, guid);
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded, so deleting a guid that is not stored is silently
      // a no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByGuid.release(_stmt);
    }
  }

  @Override
  public void insertAll(final ArrayList<FMAppeal> appeals) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFMAppeal.insert(appeals);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, FMAppealRelation> getLive(final String guid,
      final String filterText, final String[] classesGuid, final String[] statusesGuid,
      final long dateStart, final long dateEnd, final String contactWellatorID, final int classSize,
      final int statusSize) {
    // The SQL is assembled at call time because the two IN lists take as many placeholders as the
    // arrays have elements.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        Select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" from FMAppeal");
    _stringBuilder.append("\n");
    // The first placeholder, bound from the contactWellatorID argument, is compared with the
    // contactID column.
    _stringBuilder.append("        where not isHidden and not isDeleted and contactID = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    // Passing an empty guid turns this filter off. A null guid makes both comparisons NULL, so the
    // whole WHERE fails and no rows are returned.
    _stringBuilder.append("        and (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = '' or objectID = ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        and (");
    _stringBuilder.append("?");
    // filterText is used directly as the LIKE pattern, with no wildcards added here. A caller that
    // wants substring matching passes something like "%abc%"; an empty string turns the filter
    // off, and null excludes every row.
    _stringBuilder.append(" = '' or author_ic like ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    // A classSize of 0 lets every class through; any other value keeps only rows whose classID is
    // one of classesGuid.
    _stringBuilder.append("        and (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 or classID in (");
    final int _inputSize = classesGuid.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    _stringBuilder.append("\n");
    // Same switch for statuses: a statusSize of 0 turns the statusID list off.
    _stringBuilder.append("        and (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 or statusID in (");
    final int _inputSize_1 = statusesGuid.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append("))");
    _stringBuilder.append("\n");
    // The date bounds are inclusive, and 0 means no bound, so dateStart and dateEnd are each bound
    // twice, once for the zero test and once for the comparison.
    _stringBuilder.append("        and (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 or date >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        and (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 or date <= ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    // Newest appeal date first, with dateLastAction breaking ties between equal dates.
    _stringBuilder.append("        order by date desc, dateLastAction desc");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // Eleven fixed placeholders plus one per list element. For 2 class ids and 3 status ids the
    // count is 16: contact at 1, guid at 2 and 3, filter at 4 and 5, classSize at 6, class ids at
    // 7 and 8, statusSize at 9, status ids at 10 to 12, dateStart at 13 and 14, and dateEnd at 15
    // and 16.
    final int _argCount = 11 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (contactWellatorID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactWellatorID);
    }
    // Indexes 1 to 6 come before any IN list, so they are fixed; every later index is shifted by
    // the list lengths.
    _argIndex = 2;
    if (guid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guid);
    }
    _argIndex = 3;
    if (guid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guid);
    }
    _argIndex = 4;
    if (filterText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterText);
    }
    _argIndex = 5;
    if (filterText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterText);
    }
    _argIndex = 6;
    _statement.bindLong(_argIndex, classSize);
    _argIndex = 7;
    // Class ids take consecutive indexes from 7, and null elements bind NULL, which never matches.
    for (String _item : classesGuid) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The status switch follows the last class id; with 2 class ids it sits at 9.
    _argIndex = 7 + _inputSize;
    _statement.bindLong(_argIndex, statusSize);
    _argIndex = 8 + _inputSize;
    for (String _item_1 : statusesGuid) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // The four date placeholders come after both lists in SQL order: lower-bound test, lower
    // bound, upper-bound test, upper bound.
    _argIndex = 8 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, dateStart);
    _argIndex = 9 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, dateStart);
    _argIndex = 10 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, dateEnd);
    _argIndex = 11 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, dateEnd);
    // Every DataSource this factory creates reuses the same bound _statement, so all pages share
    // one set of filter values.
    return new DataSource.Factory<Integer, FMAppealRelation>() {
      @Override
      public LimitOffsetDataSource<FMAppealRelation> create() {
        // The source watches the four listed tables, and a change in any of them invalidates it so
        // paging reloads; true makes it load inside a transaction.
        return new LimitOffsetDataSource<FMAppealRelation>(__db, _statement, true, "FMAppealStatus","FMAppealClass","FMAppealUrgency","FMAppeal") {
          @Override
          protected List<FMAppealRelation> convertRows(Cursor cursor) {
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(cursor, "number");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfClientID = CursorUtil.getColumnIndexOrThrow(cursor, "clientID");
            final int _cursorIndexOfContactID = CursorUtil.getColumnIndexOrThrow(cursor, "contactID");
            final int _cursorIndexOfContactWellator = CursorUtil.getColumnIndexOrThrow(cursor, "contactWellator");
            final int _cursorIndexOfClassID = CursorUtil.getColumnIndexOrThrow(cursor, "classID");
            final int _cursorIndexOfUrgencyID = CursorUtil.getColumnIndexOrThrow(cursor, "urgencyID");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(cursor, "subject");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
            final int _cursorIndexOfStatusID = CursorUtil.getColumnIndexOrThrow(cursor, "statusID");
            final int _cursorIndexOfFactoryID = CursorUtil.getColumnIndexOrThrow(cursor, "factoryID");
            final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(cursor, "dateStart");
            final int _cursorIndexOfDateStartPlan = CursorUtil.getColumnIndexOrThrow(cursor, "dateStartPlan");
            final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(cursor, "dateEnd");
            final int _cursorIndexOfDateEndPlan = CursorUtil.getColumnIndexOrThrow(cursor, "dateEndPlan");
            final int _cursorIndexOfDateLastAction = CursorUtil.getColumnIndexOrThrow(cursor, "dateLastAction");
            final int _cursorIndexOfDateReplyPlan = CursorUtil.getColumnIndexOrThrow(cursor, "dateReplyPlan");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(cursor, "author");
            final int _cursorIndexOfAuthorIc = CursorUtil.getColumnIndexOrThrow(cursor, "author_ic");
            final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(cursor, "objectType");
            final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(cursor, "objectID");
            final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(cursor, "isHidden");
            final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(cursor, "replicator");
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(cursor, "guid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfNameIc = CursorUtil.getColumnIndexOrThrow(cursor, "name_ic");
            final ArrayMap<String, ArrayList<FMAppealStatus>> _collectionStatuses = new ArrayMap<String, ArrayList<FMAppealStatus>>();
            final ArrayMap<String, ArrayList<FMAppealClass>> _collectionClasses = new ArrayMap<String, ArrayList<FMAppealClass>>();
            final ArrayMap<String, ArrayList<FMAppealUrgency>> _collectionUrgencies = new ArrayMap<String, ArrayList<FMAppealUrgency>>();
            // The first pass over the page collects the distinct status, class and urgency ids, in
            // the same way as in getRelation.
            while (cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = cursor.getString(_cursorIndexOfStatusID);
              if (_collectionStatuses.get(_tmpKey) == null) {
                _collectionStatuses.put(_tmpKey, new ArrayList<FMAppealStatus>());
              }
              final String _tmpKey_1;
              _tmpKey_1 = cursor.getString(_cursorIndexOfClassID);
              if (_collectionClasses.get(_tmpKey_1) == null) {
                _collectionClasses.put(_tmpKey_1, new ArrayList<FMAppealClass>());
              }
              final String _tmpKey_2;
              _tmpKey_2 = cursor.getString(_cursorIndexOfUrgencyID);
              if (_collectionUrgencies.get(_tmpKey_2) == null) {
                _collectionUrgencies.put(_tmpKey_2, new ArrayList<FMAppealUrgency>());
              }
            }
            // The rewind is required here: without it the second loop below would begin past the
            // last row and the page would come back empty.
            cursor.moveToPosition(-1);
            __fetchRelationshipFMAppealStatusAscomWellatorTransportDatabaseModelFMAppealStatus(_collectionStatuses);
            __fetchRelationshipFMAppealClassAscomWellatorTransportDatabaseModelFMAppealClass(_collectionClasses);
            __fetchRelationshipFMAppealUrgencyAscomWellatorTransportDatabaseModelFMAppealUrgency(_collectionUrgencies);
            // Sized to the page's row count, since each row yields exactly one item.
            final List<FMAppealRelation> _res = new ArrayList<FMAppealRelation>(cursor.getCount());
            while(cursor.moveToNext()) {
              final FMAppealRelation _item;
              // Appeals on the same page with the same statusID receive the same list instance, so
              // changing one appeal's list changes it for the others too; the same holds for
              // classes and urgencies.
              final ArrayList<FMAppealStatus> _tmpFMAppealSttatusesCollection = _collectionStatuses.get(cursor.getString(_cursorIndexOfStatusID));
              final ArrayList<FMAppealStatus> _tmpStatusesCollection = _tmpFMAppealSttatusesCollection != null ? _tmpFMAppealSttatusesCollection : new ArrayList<FMAppealStatus>();
              final ArrayList<FMAppealClass> _tmpFMAppealClassesCollection = _collectionClasses.get(cursor.getString(_cursorIndexOfClassID));
              final ArrayList<FMAppealClass> _tmpClassesCollection = _tmpFMAppealClassesCollection != null ? _tmpFMAppealClassesCollection : new ArrayList<FMAppealClass>();
              final ArrayList<FMAppealUrgency> _tmpFMAppealUrgenciesCollection = _collectionUrgencies.get(cursor.getString(_cursorIndexOfUrgencyID));
              final ArrayList<FMAppealUrgency> _tmpUrgenciesCollection = _tmpFMAppealUrgenciesCollection != null ? _tmpFMAppealUrgenciesCollection : new ArrayList<FMAppealUrgency>();
              _item = new FMAppealRelation();
              final String _tmpNumber;
              _tmpNumber = cursor.getString(_cursorIndexOfNumber);
              _item.setNumber(_tmpNumber);
              final long _tmpDate;
              _tmpDate = cursor.getLong(_cursorIndexOfDate);
              _item.setDate(_tmpDate);
              final String _tmpClientID;
              _tmpClientID = cursor.getString(_cursorIndexOfClientID);
              _item.setClientID(_tmpClientID);
              final String _tmpContactID;
              _tmpContactID = cursor.getString(_cursorIndexOfContactID);
              _item.setContactID(_tmpContactID);
              final String _tmpContactWellator;
              _tmpContactWellator = cursor.getString(_cursorIndexOfContactWellator);
              _item.setContactWellator(_tmpContactWellator);
              final String _tmpClassID;
              _tmpClassID = cursor.getString(_cursorIndexOfClassID);
              _item.setClassID(_tmpClassID);
              final String _tmpUrgencyID;
              _tmpUrgencyID = cursor.getString(_cursorIndexOfUrgencyID);
              _item.setUrgencyID(_tmpUrgencyID);
              final String _tmpSubject;
              _tmpSubject = cursor.getString(_cursorIndexOfSubject);
              _item.setSubject(_tmpSubject);
              final String _tmpMessage;
              _tmpMessage = cursor.getString(_cursorIndexOfMessage);
              _item.setMessage(_tmpMessage);
              final String _tmpStatusID;
              _tmpStatusID = cursor.getString(_cursorIndexOfStatusID);
              _item.setStatusID(_tmpStatusID);
              final String _tmpFactoryID;
              _tmpFactoryID = cursor.getString(_cursorIndexOfFactoryID);
              _item.setFactoryID(_tmpFactoryID);
              final long _tmpDateStart;
              _tmpDateStart = cursor.getLong(_cursorIndexOfDateStart);
              _item.setDateStart(_tmpDateStart);
              final long _tmpDateStartPlan;
              _tmpDateStartPlan = cursor.getLong(_cursorIndexOfDateStartPlan);
              _item.setDateStartPlan(_tmpDateStartPlan);
              final long _tmpDateEnd;
              _tmpDateEnd = cursor.getLong(_cursorIndexOfDateEnd);
              _item.setDateEnd(_tmpDateEnd);
              final long _tmpDateEndPlan;
              _tmpDateEndPlan = cursor.getLong(_cursorIndexOfDateEndPlan);
              _item.setDateEndPlan(_tmpDateEndPlan);
              final long _tmpDateLastAction;
              _tmpDateLastAction = cursor.getLong(_cursorIndexOfDateLastAction);
              _item.setDateLastAction(_tmpDateLastAction);
              final long _tmpDateReplyPlan;
              _tmpDateReplyPlan = cursor.getLong(_cursorIndexOfDateReplyPlan);
              _item.setDateReplyPlan(_tmpDateReplyPlan);
              final String _tmpAuthor;
              _tmpAuthor = cursor.getString(_cursorIndexOfAuthor);
              _item.setAuthor(_tmpAuthor);
              final String _tmpAuthorIC;
              _tmpAuthorIC = cursor.getString(_cursorIndexOfAuthorIc);
              _item.setAuthorIC(_tmpAuthorIC);
              final String _tmpObjectType;
              _tmpObjectType = cursor.getString(_cursorIndexOfObjectType);
              _item.setObjectType(_tmpObjectType);
              final String _tmpObjectId;
              _tmpObjectId = cursor.getString(_cursorIndexOfObjectId);
              _item.setObjectId(_tmpObjectId);
              final boolean _tmpIsDelete;
              final int _tmp;
              // The isDeleted column feeds setDelete, and any non-zero value reads as true.
              _tmp = cursor.getInt(_cursorIndexOfIsDelete);
              _tmpIsDelete = _tmp != 0;
              _item.setDelete(_tmpIsDelete);
              final boolean _tmpIsHidden;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsHidden);
              _tmpIsHidden = _tmp_1 != 0;
              _item.setHidden(_tmpIsHidden);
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
              _tmpNameIC = cursor.getString(_cursorIndexOfNameIc);
              _item.setNameIC(_tmpNameIC);
              _item.setStatusList(_tmpStatusesCollection);
              _item.setClassList(_tmpClassesCollection);
              _item.setUrgencyList(_tmpUrgenciesCollection);
              _res.add(_item);
            }
            // The items follow the cursor order, and so the date-descending order of the query.
            return _res;
          }
        };
      }
    };
  }
}
