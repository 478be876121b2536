/*
 * Stores and reads FMInfo messages and their FMInfoFor recipient links through Room. The
 * constructor builds an INSERT OR REPLACE adapter used by insertAll and an UPDATE adapter keyed on
 * guid used by insert, and each write runs inside its own transaction. getNews binds fourteen
 * filter parameters into one query, newest first, and returns a paging factory. Each page is
 * converted in three steps: collect the page's guids into a map, fill that map with FMInfoFor rows
 * through loadInfoForMap, then build one FMInfoRelation per row with its list attached.
 * loadInfoForMap splits more than 999 keys into batches.
 */
package com.wellator.transport.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.wellator.transport.database.model.FMInfo;
import com.wellator.transport.database.model.FMInfoFor;
import com.wellator.transport.database.model.relations.FMInfoRelation;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class InfoDaoImpl implements InfoDao {
  /**
   * Database that every query, transaction and adapter here runs against, including the paging
   * data sources.
   */
  private final RoomDatabase database;

  /**
   * Adapter for insertAll; OR REPLACE overwrites a conflicting row instead of failing.
   */
  private final EntityInsertionAdapter<FMInfo> insertionAdapter;

  /**
   * UPDATE adapter that finds the row by guid and overwrites all of its columns.
   */
  private final EntityDeletionOrUpdateAdapter<FMInfo> __updateAdapterOfFMInfo;

  public InfoDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<FMInfo>(database) {
      @Override
      public String createQuery() {
        // The fourteen placeholders must stay in the same order as the bind indexes 1 to 14 below.
        return "INSERT OR REPLACE INTO `FMInfo` (`number`,`date`,`type`,`subject`,`message`,`objectType`,`actualTo`,`isRead`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind( SupportSQLiteStatement stmt, FMInfo value) {
        if (value.getNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNumber());
        }
        // date is a primitive long, so it is bound without a null check; actualTo at index 7 is
        // handled the same way.
        stmt.bindLong(2, value.getDate());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubject());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMessage());
        }
        if (value.getObjectType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getObjectType());
        }
        stmt.bindLong(7, value.getActualTo());
        final int _tmp;
        // The three flags are stored as 1 or 0, and convertRows turns any non-zero value back into
        // true.
        _tmp = value.isRead() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDelete() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isHidden() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        stmt.bindLong(11, value.getReplicator());
        if (value.getGuid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getName());
        }
        if (value.getNameIC() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNameIC());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<FMInfo>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FMInfo` WHERE `guid` = ?";
      }

      @Override
      public void bind( SupportSQLiteStatement stmt, FMInfo value) {
        if (value.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGuid());
        }
      }
    };
    // UPDATE OR ABORT changes only the row whose guid equals the object's guid; if no row matches,
    // nothing happens, and a constraint violation aborts the statement.
    this.__updateAdapterOfFMInfo = new EntityDeletionOrUpdateAdapter<FMInfo>(database) {
      @Override
      public String createQuery() {
        // guid appears twice: as the new value at index 12 and as the WHERE key at index 15.
        return "UPDATE OR ABORT `FMInfo` SET `number` = ?,`date` = ?,`type` = ?,`subject` = ?,`message` = ?,`objectType` = ?,`actualTo` = ?,`isRead` = ?,`isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
      }

      @Override
      public void bind( SupportSQLiteStatement stmt, FMInfo value) {
        if (value.getNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNumber());
        }
        stmt.bindLong(2, value.getDate());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubject());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMessage());
        }
        if (value.getObjectType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getObjectType());
        }
        stmt.bindLong(7, value.getActualTo());
        final int _tmp;
        _tmp = value.isRead() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDelete() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isHidden() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        stmt.bindLong(11, value.getReplicator());
        if (value.getGuid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getName());
        }
        if (value.getNameIC() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNameIC());
        }
        // Binding the same guid in the WHERE clause as at index 12 means the guid column is set to
        // the value it already has.
        if (value.getGuid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGuid());
        }
      }
    };
  }

  @Override
  public void insertAll(ArrayList<FMInfo> infos) {
    // Room throws here if called inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Every row is written in one transaction, so a failure on any row rolls back the whole
      // list.
      insertionAdapter.insert(infos);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insert(FMInfo info) {
    // Runs one write inside its own transaction; an exception from handle skips
    // setTransactionSuccessful, so nothing is committed.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __updateAdapterOfFMInfo.handle(info);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Fills the map in place: keys are FMInfo guids, and each value is a list that the caller has
   * already created and that receives the FMInfoFor rows whose infoID equals that key. Nothing is
   * returned.
   */
  private void loadInfoForMap(androidx.collection.ArrayMap<String, ArrayList<com.wellator.transport.database.model.FMInfoFor>> _map) {
    final Set<String> _keySet = _map.keySet();
    // An empty map means there is nothing to look up, so no query runs.
    if (_keySet.isEmpty()) {
      return;
    }
    // Large key sets are loaded in batches of 999 keys
    if (_map.size() > 999) {
      // For example, 2500 keys run as batches of 999, 999 and 502. Each batch holds at most 999
      // keys, so the recursive call takes the single-query path, which keeps every IN list within
      // SQLite's long-standing default limit of 999 bound variables.
      androidx.collection.ArrayMap<String, ArrayList<com.wellator.transport.database.model.FMInfoFor>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<com.wellator.transport.database.model.FMInfoFor>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch map holds the same list objects as the caller's map, so rows added during a
        // batch show up in the caller's map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadInfoForMap(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<com.wellator.transport.database.model.FMInfoFor>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partial batch, which would otherwise be dropped.
      if (_tmpIndex > 0) {
        loadInfoForMap(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `guid`,`infoID`,`accountID`,`contactID` FROM `FMInfoFor` WHERE `infoID` IN (");
    final int _inputSize = _keySet.size();
    // Writes one comma-separated placeholder per key, for example "?,?,?" for three keys.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's order; that order does not affect the result because they go
    // into an IN list.
    for (String _item : _keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing; without an infoID column no row could be
      // matched to a key, so the lists are left as they are.
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "infoID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfGuid = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "guid");
      final int _cursorIndexOfInfoID = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "infoID");
      final int _cursorIndexOfAccountID = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "accountID");
      final int _cursorIndexOfContactID = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "contactID");
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only rows whose infoID has a list in the map are kept; any other row is skipped.
        final ArrayList<com.wellator.transport.database.model.FMInfoFor> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final com.wellator.transport.database.model.FMInfoFor _item_1;
          _item_1 = new com.wellator.transport.database.model.FMInfoFor();
          if (_cursorIndexOfGuid != -1) {
            final Long _tmpGuid;
            // The isNull check turns a NULL guid into null instead of a number.
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _tmpGuid = null;
            } else {
              _tmpGuid = _cursor.getLong(_cursorIndexOfGuid);
            }
            _item_1.setGuid(_tmpGuid);
          }
          if (_cursorIndexOfInfoID != -1) {
            _item_1.setInfoID(_cursor.getString(_cursorIndexOfInfoID));
          }
          // A column missing from the cursor leaves that field at its default rather than failing.
          if (_cursorIndexOfAccountID != -1) {
            _item_1.setAccountID(_cursor.getString(_cursorIndexOfAccountID));
          }
          if (_cursorIndexOfContactID != -1) {
            _item_1.setContactID(_cursor.getString(_cursorIndexOfContactID));
          }
          // The item is appended to the caller's list, which is how the result reaches the caller.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Filters: an empty type turns off the type filter, and otherwise only that type matches. A
   * dateFrom or dateTo of 0 turns off that bound. news '' keeps every row, 'read' keeps read rows,
   * 'new' keeps unread rows, and any other value keeps none. A message with no FMInfoFor rows is
   * shown unless myType is 'personal'. A message linked to myGuid as account or contact is shown
   * unless myType is 'contragent'. So with 'personal', only messages addressed to myGuid appear.
   */
  @Override
  public androidx.paging.DataSource.Factory<Integer, FMInfoRelation> getNews(final String myGuid,
      final String myType, String type, String news, long dateFrom, long dateTo) {
    final String _sql = "\n"
            + "        Select * from FMInfo as req\n"
            + "        where (? = '' or type in (?, ?)) \n"
            + "        and (? = 0 or date >= ?)\n"
            + "        and (? = 0 or date <= ?)\n"
            + "        and (? = '' or (? = 'read' and isRead) or (? = 'new' and not isRead))\n"
            + "        and (\n"
            + "            ((select count(*) from FMInfoFor where infoID = req.guid) = 0 and ? != 'personal') or\n"
            + "            ((select count(*) from FMInfoFor where infoID = req.guid and (accountID = ? or contactID = ?)) > 0 and ? != 'contragent')\n"
            + "        ) order by date desc\n"
            + "    ";
    // The parameters are bound in this order: type three times, dateFrom twice, dateTo twice, news
    // three times, then myType, myGuid, myGuid and myType. The statement is built once and shared
    // by every data source the factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 14);
    int _argIndex = 1;
    // A null type is bound as NULL; NULL = '' is not true and IN (NULL, NULL) matches nothing, so
    // a null type returns no rows.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 3;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, dateFrom);
    _argIndex = 5;
    _statement.bindLong(_argIndex, dateFrom);
    _argIndex = 6;
    _statement.bindLong(_argIndex, dateTo);
    _argIndex = 7;
    _statement.bindLong(_argIndex, dateTo);
    _argIndex = 8;
    if (news == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, news);
    }
    _argIndex = 9;
    if (news == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, news);
    }
    _argIndex = 10;
    if (news == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, news);
    }
    _argIndex = 11;
    if (myType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, myType);
    }
    _argIndex = 12;
    if (myGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, myGuid);
    }
    _argIndex = 13;
    if (myGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, myGuid);
    }
    _argIndex = 14;
    if (myType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, myType);
    }
    return new androidx.paging.DataSource.Factory<Integer, FMInfoRelation>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<FMInfoRelation> create() {
        // LimitOffsetDataSource loads pages by adding LIMIT and OFFSET to the query and runs its
        // loads in a transaction (the true argument). Registering FMInfoFor and FMInfo means a
        // change to either table invalidates the source, so paging reloads.
        return new androidx.room.paging.LimitOffsetDataSource<FMInfoRelation>(database, _statement, true, "FMInfoFor", "FMInfo") {
          @Override
          protected List<FMInfoRelation> convertRows(Cursor _cursor) {
            final int _cursorIndexOfNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSubject = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            final int _cursorIndexOfMessage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfObjectType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
            final int _cursorIndexOfActualTo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "actualTo");
            final int _cursorIndexOfRead = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
            final int _cursorIndexOfDelete = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfHidden = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
            final int _cursorIndexOfReplicator = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");
            final int _cursorIndexOfGuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNameIC = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");
            final androidx.collection.ArrayMap<String, ArrayList<com.wellator.transport.database.model.FMInfoFor>> _collectionInfoForStructs = new androidx.collection.ArrayMap<String, ArrayList<com.wellator.transport.database.model.FMInfoFor>>();
            // First pass: one empty list per distinct guid on the page; a repeated guid reuses the
            // list it already has.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfGuid);
              ArrayList<com.wellator.transport.database.model.FMInfoFor> _tmpInfoForStructs = _collectionInfoForStructs.get(_tmpKey);
              if (_tmpInfoForStructs == null) {
                _tmpInfoForStructs = new ArrayList<com.wellator.transport.database.model.FMInfoFor>();
                _collectionInfoForStructs.put(_tmpKey, _tmpInfoForStructs);
              }
            }
            // Moves the cursor back to before the first row so the second loop starts again at row
            // 0; without this the second loop would read nothing.
            _cursor.moveToPosition(-1);
            // Loads the links for the whole page with one query per 999 guids, instead of one
            // query per row.
            InfoDaoImpl.this.loadInfoForMap(_collectionInfoForStructs);
            // The list is sized to the page's row count, since each row produces exactly one item.
            final List<FMInfoRelation> _res = new ArrayList<FMInfoRelation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final FMInfoRelation _item;
              final String _tmpNumber;
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
              final long _tmpDate;
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              final String _tmpSubject;
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
              final String _tmpMessage;
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
              final String _tmpObjectType;
              _tmpObjectType = _cursor.getString(_cursorIndexOfObjectType);
              final long _tmpActualTo;
              _tmpActualTo = _cursor.getLong(_cursorIndexOfActualTo);
              final boolean _tmpRead;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfRead);
              _tmpRead = _tmp != 0;
              final boolean _tmpDelete;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfDelete);
              _tmpDelete = _tmp_1 != 0;
              final boolean _tmpHidden;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfHidden);
              _tmpHidden = _tmp_2 != 0;
              final long _tmpReplicator;
              _tmpReplicator = _cursor.getLong(_cursorIndexOfReplicator);
              final String _tmpGuid;
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpNameIC;
              _tmpNameIC = _cursor.getString(_cursorIndexOfNameIC);
              // The fallback below makes sure setInfoForStructs never receives null.
              final ArrayList<com.wellator.transport.database.model.FMInfoFor> _tmpInfoForStructsCollection = _collectionInfoForStructs.get(_cursor.getString(_cursorIndexOfGuid));
              final ArrayList<com.wellator.transport.database.model.FMInfoFor> _tmpInfoForStructs_1;
              if (_tmpInfoForStructsCollection != null) {
                _tmpInfoForStructs_1 = _tmpInfoForStructsCollection;
              } else {
                _tmpInfoForStructs_1 = new ArrayList<com.wellator.transport.database.model.FMInfoFor>();
              }
              _item = new FMInfoRelation();
              _item.setNumber(_tmpNumber);
              _item.setDate(_tmpDate);
              _item.setType(_tmpType);
              _item.setSubject(_tmpSubject);
              _item.setMessage(_tmpMessage);
              _item.setObjectType(_tmpObjectType);
              _item.setActualTo(_tmpActualTo);
              _item.setRead(_tmpRead);
              _item.setDelete(_tmpDelete);
              _item.setHidden(_tmpHidden);
              _item.setReplicator(_tmpReplicator);
              _item.setGuid(_tmpGuid);
              _item.setName(_tmpName);
              _item.setNameIC(_tmpNameIC);
              // The list attached here is the same instance as in the map, so rows with the same
              // guid share one list.
              _item.setInfoForStructs(_tmpInfoForStructs_1);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }
}
