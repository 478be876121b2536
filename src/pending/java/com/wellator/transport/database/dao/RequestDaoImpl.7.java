package com.wellator.transport.database.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.wellator.transport.database.model.FMDriverContact;
import com.wellator.transport.database.model.FMRequest;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Callable;

public final class RequestDaoImpl implements FMRequestDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FMRequest> __insertionAdapterOfFMRequest;

  private final EntityDeletionOrUpdateAdapter<FMRequest> __updateAdapterOfFMRequest;

  private final SharedSQLiteStatement __preparedStmtOfHideRequest_1;

  private void loadContacts(final ArrayMap<String, ArrayList<FMDriverContact>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets so a single query stays within the bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<FMDriverContact>> _tmpInnerMap = new ArrayMap<String, ArrayList<FMDriverContact>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadContacts(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FMDriverContact>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadContacts(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `guid`,`driverID`,`type`,`messenger`,`value` FROM `FMDriverContact` WHERE `driverID` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "driverID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(_cursor, "guid");
      final int _cursorIndexOfDriverID = CursorUtil.getColumnIndex(_cursor, "driverID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfMessenger = CursorUtil.getColumnIndex(_cursor, "messenger");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndex(_cursor, "value");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<FMDriverContact> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FMDriverContact _item_1 = new FMDriverContact();
          final Long _tmpGuid;
          if (_cursorIndexOfGuid != -1) {
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _tmpGuid = null;
            } else {
              _tmpGuid = _cursor.getLong(_cursorIndexOfGuid);
            }
            _item_1.setGuid(_tmpGuid);
          }
          final String _tmpDriverID;
          if (_cursorIndexOfDriverID != -1) {
            _tmpDriverID = _cursor.getString(_cursorIndexOfDriverID);
            _item_1.setDriverID(_tmpDriverID);
          }
          final String _tmpType;
          if (_cursorIndexOfType != -1) {
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item_1.setType(_tmpType);
          }
          final String _tmpMessenger;
          if (_cursorIndexOfMessenger != -1) {
            _tmpMessenger = _cursor.getString(_cursorIndexOfMessenger);
            _item_1.setMessenger(_tmpMessenger);
          }
          final String _tmpValue;
          if (_cursorIndexOfValue != -1) {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            _item_1.setValue(_tmpValue);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfHideRequest_1.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfHideRequest_1.release(_stmt);
    }
  }

  @Override
  public LiveData<Integer> getLastRequestsCountLive(final String orderStatusID,
      final String accountID, final boolean isTest, final String number,
      final String loadingPlace, final String unloadingPlace, final long loadingTimeStart,
      final long loadingTimeStop, final long unloadingTimeStart, final long unloadingTimeStop,
      final String carrierTransportID, final String carrierDriverID) {
    final String _sql = "\n"
            + "        Select count(*) from FMRequest as req\n"
            + "        where req.orderStatusID = ? and not isHidden and not isDeleted\n"
            + "        and (not isTest or ?) and accountID = ?\n"
            + "        and (? == '' or number like ?)\n"
            + "        and (? = '' or loadingPlace like ?)\n"
            + "        and (? = '' or (select count(guid) from FMUnloadingPoint where requestID = req.guid and place like ?) > 0)\n"
            + "        and (? = 0 or loadingTime >= ?)\n"
            + "        and (? = 0 or loadingTime <= ?)\n"
            + "        and (? = 0 or (select max(time) from FMUnloadingPoint where requestID = req.guid) >= ?)\n"
            + "        and (? = 0 or (select max(time) from FMUnloadingPoint where requestID = req.guid) <= ?)\n"
            + "        and (? = '' or req.carrierTransportID = ?)\n"
            + "        and (? = '' or req.carrierDriverID = ?)\n"
            + "    ";
    final int _argCount = 21;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (orderStatusID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderStatusID);
    }
    _argIndex = 2;
    final int _tmp = isTest ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    if (accountID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountID);
    }
    _argIndex = 4;
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    _argIndex = 5;
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    _argIndex = 6;
    if (loadingPlace == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, loadingPlace);
    }
    _argIndex = 7;
    if (loadingPlace == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, loadingPlace);
    }
    _argIndex = 8;
    if (unloadingPlace == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unloadingPlace);
    }
    _argIndex = 9;
    if (unloadingPlace == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unloadingPlace);
    }
    _argIndex = 10;
    _statement.bindLong(_argIndex, loadingTimeStart);
    _argIndex = 11;
    _statement.bindLong(_argIndex, loadingTimeStart);
    _argIndex = 12;
    _statement.bindLong(_argIndex, loadingTimeStop);
    _argIndex = 13;
    _statement.bindLong(_argIndex, loadingTimeStop);
    _argIndex = 14;
    _statement.bindLong(_argIndex, unloadingTimeStart);
    _argIndex = 15;
    _statement.bindLong(_argIndex, unloadingTimeStart);
    _argIndex = 16;
    _statement.bindLong(_argIndex, unloadingTimeStop);
    _argIndex = 17;
    _statement.bindLong(_argIndex, unloadingTimeStop);
    _argIndex = 18;
    if (carrierTransportID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, carrierTransportID);
    }
    _argIndex = 19;
    if (carrierTransportID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, carrierTransportID);
    }
    _argIndex = 20;
    if (carrierDriverID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, carrierDriverID);
    }
    _argIndex = 21;
    if (carrierDriverID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, carrierDriverID);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"FMRequest","FMUnloadingPoint"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp_1;
            if (_cursor.isNull(0)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(0);
            }
            _result = _tmp_1;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public String[] getAllIds(final String accountId, final boolean includeTest, final long nowTime,
      final String[] allowedFactories) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        Select req.guid from FMRequest as req");
    _stringBuilder.append("\n");
    _stringBuilder.append("        inner join FMRequestStatus as req2 on (req.orderStatusID = req2.guid)");
    _stringBuilder.append("\n");
    _stringBuilder.append("        where (not isTest or ");
    _stringBuilder.append("?");
    _stringBuilder.append(") and (");
    _stringBuilder.append("\n");
    _stringBuilder.append("            (");
    _stringBuilder.append("\n");
    _stringBuilder.append("                req2.code = 2");
    _stringBuilder.append("\n");
    _stringBuilder.append("                and req.stockStartTime + (req.stockFreeTimeCount * 1000 * 60) > ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("                and (req.isGlobal or req.factoryID in (");
    final int _inputSize = allowedFactories.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    _stringBuilder.append("\n");
    _stringBuilder.append("            ) or (");
    _stringBuilder.append("\n");
    _stringBuilder.append("                req2.code in (1, 3) and accountId = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("                and req.stockStartTime + (req.deadlineTimeCount * 1000 * 60 > ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("            ) or (");
    _stringBuilder.append("\n");
    _stringBuilder.append("                req2.code < 7 and accountId = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("            )");
    _stringBuilder.append("\n");
    _stringBuilder.append("        )");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize + 4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    final int _tmp = includeTest ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, nowTime);
    _argIndex = 3;
    for (String _item : allowedFactories) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 3 + _inputSize;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    _argIndex = 4 + _inputSize;
    _statement.bindLong(_argIndex, nowTime);
    _argIndex = 5 + _inputSize;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final String _item_1;
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(0);
        }
        _result[_index] = _item_1;
        _index++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
