/*
 * Stores appeal classes in the FMAppealClass table and reads them back with the urgency records
 * each one points to. insertAll writes a whole batch through the insertion adapter inside one
 * transaction. getRelations reads the visible class rows and collects their distinct urgencyID
 * values into a map of empty lists. It passes that map to loadUrgencies, which queries
 * FMAppealUrgency and fills the lists in place. Then it builds one FMAppealClassRelation per class
 * row with the matching list attached. The class query, the urgency query and the mapping all run
 * inside one transaction, so the lists match the classes that were read.
 */
package com.wellator.transport.database.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.wellator.transport.database.model.FMAppealClass;
import com.wellator.transport.database.model.FMAppealUrgency;
import com.wellator.transport.database.model.relations.FMAppealClassRelation;

import java.util.ArrayList;
import java.util.Set;

public final class AppealClassDaoImpl implements AppealClassDao {
  /**
   * Shared by the insertion adapter and every query here; each transaction in this class begins
   * and ends on this object.
   */
  private final RoomDatabase database;

  private final EntityInsertionAdapter<FMAppealClass> insertionAdapter;

  public AppealClassDaoImpl(RoomDatabase database) {
    this.database = database;
    // Compiles the INSERT OR REPLACE statement once and reuses it for each entity. A row that
    // collides with an existing row on a primary or unique key replaces that row instead of
    // failing, so inserting a class again overwrites its stored fields.
    this.insertionAdapter = new EntityInsertionAdapter<FMAppealClass>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FMAppealClass` (`isNeedSumm`,`class`,`comment`,`color`,`subclass`,`urgencyID`,`section`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          FMAppealClass entity) {
        // Bind positions 1 to 13 follow the column list in createQuery exactly, so adding or
        // reordering a column means changing both places. Booleans are stored as 1 or 0, and the
        // readers turn any nonzero value back into true.
        stmt.bindLong(1, entity.isNeedSumm() ? 1L : 0L);
        // Each nullable string is bound as SQL NULL through its own branch, because the
        // statement's bindString does not accept a null value.
        if (entity.getClassName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getClassName());
        }
        if (entity.getComment() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getComment());
        }
        stmt.bindLong(4, entity.getColor());
        if (entity.getSubclassName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getSubclassName());
        }
        if (entity.getUrgencyID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getUrgencyID());
        }
        if (entity.getSection() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getSection());
        }
        stmt.bindLong(8, entity.isDelete() ? 1L : 0L);
        stmt.bindLong(9, entity.isHidden() ? 1L : 0L);
        stmt.bindLong(10, entity.getReplicator());
        if (entity.getGuid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getGuid());
        }
        if (entity.getName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getName());
        }
        if (entity.getNameIC() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity.getNameIC());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<FMAppealClass>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FMAppealClass` WHERE `guid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          FMAppealClass entity) {
        if (entity.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getGuid());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<FMAppealClass>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `FMAppealClass` SET `isNeedSumm` = ?,`class` = ?,`comment` = ?,`color` = ?,`subclass` = ?,`urgencyID` = ?,`section` = ?,`isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          FMAppealClass entity) {
        stmt.bindLong(1, entity.isNeedSumm() ? 1L : 0L);
        if (entity.getClassName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getClassName());
        }
        if (entity.getComment() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getComment());
        }
        stmt.bindLong(4, entity.getColor());
        if (entity.getSubclassName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getSubclassName());
        }
        if (entity.getUrgencyID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getUrgencyID());
        }
        if (entity.getSection() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getSection());
        }
        stmt.bindLong(8, entity.isDelete() ? 1L : 0L);
        stmt.bindLong(9, entity.isHidden() ? 1L : 0L);
        stmt.bindLong(10, entity.getReplicator());
        if (entity.getGuid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getGuid());
        }
        if (entity.getName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getName());
        }
        if (entity.getNameIC() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity.getNameIC());
        }
        if (entity.getGuid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getGuid());
        }
      }
    };
  }

  /**
   * Appends to each list in the map the FMAppealUrgency rows whose guid equals that list's key.
   * Keys with no matching row keep their empty list. The caller owns the map and its lists, and
   * this method only adds to them. An empty map returns at once without running a query.
   */
  private void loadUrgencies(ArrayMap<String, ArrayList<FMAppealUrgency>> map) {
    final Set<String> keySet = map.keySet();
    if (keySet.isEmpty()) {
      return;
    }
    // One IN list cannot hold more keys than the bind-parameter cap, so the keys are split into
    // chunks of at most that size and this method recurses on each chunk. For example, with a cap
    // of 999 and 2,100 keys, the loop makes calls with 999 and then 999 keys, and the leftover 102
    // keys are loaded after the loop.
    if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The chunk maps hold the same list objects as the full map, so rows added by the recursive
      // calls end up in the caller's lists.
      ArrayMap<String, ArrayList<FMAppealUrgency>> tmpMap = new ArrayMap<String, ArrayList<FMAppealUrgency>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int tmpIndex = 0;
      int mapIndex = 0;
      final int limit = map.size();
      while (mapIndex < limit) {
        tmpMap.put(map.keyAt(mapIndex), map.valueAt(mapIndex));
        mapIndex++;
        tmpIndex++;
        if (tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadUrgencies(tmpMap);
          tmpMap = new ArrayMap<String, ArrayList<FMAppealUrgency>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          tmpIndex = 0;
        }
      }
      // Loads the last partial chunk. Without this step, keys past the final full chunk would
      // never be queried.
      if (tmpIndex > 0) {
        loadUrgencies(tmpMap);
      }
      return;
    }
    // Builds an IN clause with one placeholder per key. For example, three keys give IN (?,?,?),
    // and the argument count is 3.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `comment`,`days`,`hours`,`minutes`,`color`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic` FROM `FMAppealUrgency` WHERE `guid` IN (");
    final int _inputSize = keySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound at positions 1 to n in key-set order. A null key is bound as NULL, and guid
    // IN (NULL) is never true, so that key gets no rows.
    for (String _item : keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      // Without a guid column, rows cannot be matched to their keys, so nothing is loaded.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guid");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These lookups return -1 for an absent column. Each field below is then skipped and left at
      // the object's default value instead of causing a failure.
      final int _cursorIndexOfComment = CursorUtil.getColumnIndex(_cursor, "comment");
      final int _cursorIndexOfDays = CursorUtil.getColumnIndex(_cursor, "days");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndex(_cursor, "hours");
      final int _cursorIndexOfMinutes = CursorUtil.getColumnIndex(_cursor, "minutes");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndex(_cursor, "color");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndex(_cursor, "isDeleted");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndex(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = CursorUtil.getColumnIndex(_cursor, "replicator");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(_cursor, "guid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfNameIC = CursorUtil.getColumnIndex(_cursor, "name_ic");
      while (_cursor.moveToNext()) {
        // The row's guid selects the list to fill. A row whose guid is not a key in this map is
        // skipped.
        final ArrayList<FMAppealUrgency> _tmpRelation = map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final FMAppealUrgency _item_1;
          _item_1 = new FMAppealUrgency();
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
          if (_cursorIndexOfIsDelete != -1) {
            final boolean _tmp_5;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsDelete);
            // Any nonzero integer becomes true, which mirrors the 1 or 0 that the adapters write.
            _tmp_5 = _tmp_6 != 0;
            _item_1.setDelete(_tmp_5);
          }
          if (_cursorIndexOfIsHidden != -1) {
            final boolean _tmp_7;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmp_7 = _tmp_8 != 0;
            _item_1.setHidden(_tmp_7);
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
          if (_cursorIndexOfNameIC != -1) {
            final String _tmp_12;
            _tmp_12 = _cursor.getString(_cursorIndexOfNameIC);
            _item_1.setNameIC(_tmp_12);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closed in finally so the cursor is freed even if mapping a row throws.
      _cursor.close();
    }
  }

  @Override
  public FMAppealClassRelation[] getRelations() {
    // Keeps only rows where isHidden and isDeleted are both false. Because NOT NULL is NULL in
    // SQL, a row with a NULL flag is excluded too.
    final String _sql = "Select * from FMAppealClass where not isHidden and not isDeleted";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast if this method is called from inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    // The class query and the urgency query share this transaction, so the urgency lists reflect
    // the same database state as the class rows.
    database.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(database, _statement, true, null);
      try {
        // The class columns are required: a missing column throws here, unlike the lenient lookups
        // in loadUrgencies.
        final int _cursorIndexOfIsNeedSumm = CursorUtil.getColumnIndexOrThrow(_cursor, "isNeedSumm");
        final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "class");
        final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
        final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
        final int _cursorIndexOfSubclassName = CursorUtil.getColumnIndexOrThrow(_cursor, "subclass");
        final int _cursorIndexOfUrgencyID = CursorUtil.getColumnIndexOrThrow(_cursor, "urgencyID");
        final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
        final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
        final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
        final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");
        final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");
        // First pass: registers each distinct urgencyID once, with an empty list. For example,
        // rows with urgencyIDs A, B and A give two keys, A and B, so each urgency is fetched only
        // once.
        final ArrayMap<String, ArrayList<FMAppealUrgency>> _collectionUrgencyList = new ArrayMap<String, ArrayList<FMAppealUrgency>>();
        while (_cursor.moveToNext()) {
          final String _key = _cursor.getString(_cursorIndexOfUrgencyID);
          if (_collectionUrgencyList.get(_key) == null) {
            _collectionUrgencyList.put(_key, new ArrayList<FMAppealUrgency>());
          }
        }
        // Rewinds to before the first row so the second pass starts again at row 0. Without it,
        // moveToNext would return false at once and every slot in the result would stay null.
        _cursor.moveToPosition(-1);
        loadUrgencies(_collectionUrgencyList);
        // Sized to the row count, and each row fills the next slot in order. A query that matches
        // no rows gives an empty array, not null.
        final FMAppealClassRelation[] _result = new FMAppealClassRelation[_cursor.getCount()];
        int _index = 0;
        while (_cursor.moveToNext()) {
          final ArrayList<FMAppealUrgency> _collectionUrgencyList_1;
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfUrgencyID);
          _collectionUrgencyList_1 = _collectionUrgencyList.get(_tmpKey);
          ArrayList<FMAppealUrgency> _tmpUrgencyList = null;
          // Every urgencyID read here was registered in the first pass, so the fallback only
          // guards against a missing entry and gives an empty list.
          if(_collectionUrgencyList_1 != null) {
            _tmpUrgencyList = _collectionUrgencyList_1;
          } else {
            _tmpUrgencyList = new ArrayList<FMAppealUrgency>();
          }
          final FMAppealClassRelation _item;
          _item = new FMAppealClassRelation();
          final boolean _tmpIsNeedSumm;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsNeedSumm);
          _tmpIsNeedSumm = _tmp != 0;
          _item.setNeedSumm(_tmpIsNeedSumm);
          final String _tmpClassName;
          _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
          _item.setClassName(_tmpClassName);
          final String _tmpComment;
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
          _item.setComment(_tmpComment);
          final int _tmpColor;
          _tmpColor = _cursor.getInt(_cursorIndexOfColor);
          _item.setColor(_tmpColor);
          final String _tmpSubclassName;
          _tmpSubclassName = _cursor.getString(_cursorIndexOfSubclassName);
          _item.setSubclassName(_tmpSubclassName);
          final String _tmpUrgencyID;
          _tmpUrgencyID = _cursor.getString(_cursorIndexOfUrgencyID);
          _item.setUrgencyID(_tmpUrgencyID);
          final String _tmpSection;
          _tmpSection = _cursor.getString(_cursorIndexOfSection);
          _item.setSection(_tmpSection);
          final boolean _tmpIsDelete;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDelete);
          _tmpIsDelete = _tmp_1 != 0;
          _item.setDelete(_tmpIsDelete);
          final boolean _tmpIsHidden;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsHidden);
          _tmpIsHidden = _tmp_2 != 0;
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
          // Class rows with the same urgencyID receive the same list instance, so changing one
          // relation's urgency list changes it for the others as well.
          _item.setUrgencyList(_tmpUrgencyList);
          _result[_index] = _item;
          _index ++;
        }
        // Reached only after every row is mapped. If an exception occurs first, this call is
        // skipped and endTransaction ends the transaction without marking it successful.
        database.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Returns the pooled query object after the cursor is closed, on both the normal and the
        // exceptional path.
        _statement.release();
      }
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAll(final ArrayList<FMAppealClass> appealClasses) {
    // All entities are written in one transaction. If any insert throws, the commit mark is never
    // set and none of the batch is kept. An empty list commits an empty transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(appealClasses);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
