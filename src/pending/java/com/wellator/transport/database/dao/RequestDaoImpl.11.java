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

import com.wellator.transport.activity.list.MonitorLot;
import com.wellator.transport.database.converters.PipeListConverter;
import com.wellator.transport.database.model.FMRequest;

import java.util.ArrayList;
import java.util.List;

public final class RequestDaoImpl implements FMRequestDao {

  private final PipeListConverter converter = new PipeListConverter();

  private final RoomDatabase database;

  private final EntityInsertionAdapter<FMRequest> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<FMRequest> updateAdapter;

  @Override
  public DataSource.Factory<Integer, MonitorLot> getAllLots(final String userId, final long time,
      final String[] factories, final boolean isTestMode) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        Select req.guid as guid,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        (req.stockStartTime + (req.stockLotTimeCount * 1000 * 60)) - ");
    _stringBuilder.append("?");
    _stringBuilder.append(" as replicator,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        req.name as name, req.isHidden as isHidden, req.isDeleted as isDeleted,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        req.name_ic as name_ic from FMRequest as req");
    _stringBuilder.append("\n");
    _stringBuilder.append("        where not isHidden and not isDeleted and (not isTest or ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        and orderStatusID in (Select guid from FMRequestStatus where code = 2)");
    _stringBuilder.append("\n");
    _stringBuilder.append("        and orderTypeID in (Select guid from FMRequestType where code in (2, 3, 4))");
    _stringBuilder.append("\n");
    _stringBuilder.append("        and guid not in (Select kanbanObjectID from FMTenderBet where accountID = ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        and (req.stockStartTime + (req.stockLotTimeCount * 1000 * 60)) > ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        and (req.isGlobal or req.factoryID in (");
    final int _inputSize = factories.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    _stringBuilder.append("\n");
    _stringBuilder.append("        union all");
    _stringBuilder.append("\n");
    _stringBuilder.append("        Select req.guid as guid,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        (req.stockStartTime + (req.stockLotTimeCount * 1000 * 60)) - ");
    _stringBuilder.append("?");
    _stringBuilder.append(" as replicator,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        req.name as name, req.isHidden as isHidden, req.isDeleted as isDeleted,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        req.name_ic as name_ic from FMTender as req");
    _stringBuilder.append("\n");
    _stringBuilder.append("        where not isHidden and not isDeleted and (not isTest or ");
    _stringBuilder.append("?");
    _stringBuilder.append(") and statusID in");
    _stringBuilder.append("\n");
    _stringBuilder.append("            (Select guid from FMTenderStatus where code < 3) and guid not in");
    _stringBuilder.append("\n");
    _stringBuilder.append("            (Select kanbanObjectID from FMTenderBet where accountID = ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        and (req.stockStartTime + (req.stockLotTimeCount * 1000 * 60)) > ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        and (req.isGlobal or req.factoryID in (");
    final int _inputSize_1 = factories.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append("))");
    _stringBuilder.append("\n");
    _stringBuilder.append("        order by replicator");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + 1 + 1 + _inputSize + 1 + 1 + 1 + 1 + 1 + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    _argIndex = 2;
    _statement.bindLong(_argIndex, isTestMode ? 1 : 0);
    _argIndex = 3;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, time);
    _argIndex = 4 + 1;
    for (String _item : factories) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 4 + 1 + _inputSize;
    _statement.bindLong(_argIndex, time);
    _argIndex = 4 + 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, isTestMode ? 1 : 0);
    _argIndex = 4 + 1 + _inputSize + 1 + 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 4 + 1 + _inputSize + 1 + 1 + 1;
    _statement.bindLong(_argIndex, time);
    _argIndex = 4 + 1 + _inputSize + 1 + 1 + 1 + 1;
    for (String _item_1 : factories) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    return new DataSource.Factory<Integer, MonitorLot>() {
      @Override
      public LimitOffsetDataSource<MonitorLot> create() {
        return new LimitOffsetDataSource<MonitorLot>(database, _statement, true, "FMTypicalTransport","FMTransport","FMRequestCargo","FMUnloadingPoint","FMRequestServices","FMRequestType","FMInterestedDriver","FMRequestStatus","FMCurrency","FMTenderBet","FMDriverContact","FMDriver","FMRequest","FMTenderStatus","FMTender") {
          @Override
          protected List<MonitorLot> convertRows(Cursor cursor) {
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(cursor, "guid");
            final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(cursor, "replicator");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(cursor, "isHidden");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfNameIc = CursorUtil.getColumnIndexOrThrow(cursor, "name_ic");
            final ArrayMap<String, ArrayList<FMRequestRelationEasy>> _collectionRelations = new ArrayMap<String, ArrayList<FMRequestRelationEasy>>();
            final ArrayMap<String, ArrayList<FMTenderRelation>> _collectionBets = new ArrayMap<String, ArrayList<FMTenderRelation>>();
            while (cursor.moveToNext()) {
              final String _key = cursor.getString(_cursorIndexOfGuid);
              ArrayList<FMRequestRelationEasy> _collectionRelationsItem = _collectionRelations.get(_key);
              if (_collectionRelationsItem == null) {
                _collectionRelationsItem = new ArrayList<FMRequestRelationEasy>();
                _collectionRelations.put(_key, _collectionRelationsItem);
              }
              final String _key_1 = cursor.getString(_cursorIndexOfGuid);
              ArrayList<FMTenderRelation> _collectionBetsItem = _collectionBets.get(_key_1);
              if (_collectionBetsItem == null) {
                _collectionBetsItem = new ArrayList<FMTenderRelation>();
                _collectionBets.put(_key_1, _collectionBetsItem);
              }
            }
            cursor.moveToPosition(-1);
            // Load the related rows for every key before building the items
            __fetchRelationshipFMRequestAsMonitorLot(_collectionRelations);
            __fetchRelationshipFMTenderAsMonitorLot(_collectionBets);
            final List<MonitorLot> _result = new ArrayList<MonitorLot>(cursor.getCount());
            while(cursor.moveToNext()) {
              final MonitorLot _item;
              ArrayList<FMRequestRelationEasy> _tmpRefRelation;
              final String _tmpKey;
              _tmpKey = cursor.getString(_cursorIndexOfGuid);
              _tmpRefRelation = _collectionRelations.get(_tmpKey);
              if (_tmpRefRelation == null) {
                _tmpRefRelation = new ArrayList<FMRequestRelationEasy>();
              }
              ArrayList<FMTenderRelation> _tmpRefBet;
              final String _tmpKey_1;
              _tmpKey_1 = cursor.getString(_cursorIndexOfGuid);
              _tmpRefBet = _collectionBets.get(_tmpKey_1);
              if (_tmpRefBet == null) {
                _tmpRefBet = new ArrayList<FMTenderRelation>();
              }
              _item = new MonitorLot(_tmpRefRelation,_tmpRefBet);
              final String _tmpGuid;
              _tmpGuid = cursor.getString(_cursorIndexOfGuid);
              _item.setGuid(_tmpGuid);
              final long _tmpReplicator;
              _tmpReplicator = cursor.getLong(_cursorIndexOfReplicator);
              _item.setReplicator(_tmpReplicator);
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              _item.setName(_tmpName);
              final boolean _tmpIsHidden;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsHidden);
              _tmpIsHidden = _tmp != 0;
              _item.setHidden(_tmpIsHidden);
              final boolean _tmpIsDeleted;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp_1 != 0;
              _item.setDelete(_tmpIsDeleted);
              final String _tmpNameIC;
              _tmpNameIC = cursor.getString(_cursorIndexOfNameIc);
              _item.setNameIC(_tmpNameIC);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public void deleteByIds(final String[] guids) {
    database.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        Update FMRequest set isHidden = 1 where guid in (");
    final int _inputSize = guids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _statement = database.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : guids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    database.beginTransaction();
    try {
      _statement.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertRequest(final FMRequest fmRequest) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(fmRequest);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int getBiddingRequestsCount(final String orderType, final long time,
      final String accountGuid, final String[] factories, final boolean isTestMode,
      final String number, final long maxRemaining, final boolean onlyMyBets, final long startFrom,
      final long startTo, final long endFrom, final long endTo, final String loadingPlace,
      final String place, final long priceFrom, final long priceTo, final long betFrom,
      final long betTo) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        Select count(req.guid) from FMRequest as req");
    _stringBuilder.append("\n");
    _stringBuilder.append("        where orderStatusID not in");
    _stringBuilder.append("\n");
    _stringBuilder.append("            (Select guid from FMRequestStatus where code in (1, 3, 4, 5, 6, 7, 8))");
    _stringBuilder.append("\n");
    _stringBuilder.append("        and orderTypeID = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and not isHidden");
    _stringBuilder.append("\n");
    _stringBuilder.append("        and not isDeleted and (not isTest or ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        and (req.stockStartTime + (req.stockLotTimeCount * 1000 * 60)) > ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        and (req.isGlobal or req.factoryID in (");
    final int _inputSize = factories.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    _stringBuilder.append("\n");
    _stringBuilder.append("        and (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = '' or number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        and (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = '' or loadingPlace like ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        and (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = '' or (select count(guid) from FMUnloadingPoint where requestID = req.guid and place like ");
    _stringBuilder.append("?");
    _stringBuilder.append(") > 0)");
    _stringBuilder.append("\n");
    _stringBuilder.append("        and (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 or (req.stockStartTime + (req.stockLotTimeCount * 1000 * 60)) - ");
    _stringBuilder.append("?");
    _stringBuilder.append(" <= ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        and (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 or req.stockStartTime >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        and (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 or req.stockStartTime <= ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        and (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 or (req.stockStartTime + (req.stockLotTimeCount * 1000 * 60)) >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        and (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 or (req.stockStartTime + (req.stockLotTimeCount * 1000 * 60)) <= ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        and (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 or req.stockStartPrice >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        and (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 or req.stockStartPrice <= ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        and (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 or (select bet from FMTenderBet");
    _stringBuilder.append("\n");
    _stringBuilder.append("            where kanbanObjectID = req.guid and contact = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("            order by betDateTime desc limit 1) >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        and (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 or (select bet from FMTenderBet");
    _stringBuilder.append("\n");
    _stringBuilder.append("            where kanbanObjectID = req.guid and contact = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("            order by betDateTime desc limit 1) <= ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        and (not ");
    _stringBuilder.append("?");
    _stringBuilder.append(" or (");
    _stringBuilder.append("?");
    _stringBuilder.append(" and (");
    _stringBuilder.append("\n");
    _stringBuilder.append("            select count(guid) from FMTenderBet");
    _stringBuilder.append("\n");
    _stringBuilder.append("            where kanbanObjectID = req.guid and contact = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") > 0)");
    _stringBuilder.append("\n");
    _stringBuilder.append("        )");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + 1 + 1 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (orderType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderType);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, isTestMode ? 1 : 0);
    _argIndex = 3;
    _statement.bindLong(_argIndex, time);
    _argIndex = 4;
    for (String _item : factories) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 4 + _inputSize;
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    _argIndex = 4 + _inputSize + 1;
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    _argIndex = 4 + _inputSize + 1 + 1;
    if (loadingPlace == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, loadingPlace);
    }
    _argIndex = 4 + _inputSize + 1 + 1 + 1;
    if (loadingPlace == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, loadingPlace);
    }
    _argIndex = 4 + _inputSize + 1 + 1 + 1 + 1;
    if (place == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, place);
    }
    _argIndex = 4 + _inputSize + 1 + 1 + 1 + 1 + 1;
    if (place == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, place);
    }
    _argIndex = 4 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1;
    _statement.bindLong(_argIndex, maxRemaining);
    _argIndex = 4 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1 + 1;
    _statement.bindLong(_argIndex, time);
    _argIndex = 4 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1;
    _statement.bindLong(_argIndex, maxRemaining);
    _argIndex = 4 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1;
    _statement.bindLong(_argIndex, startFrom);
    _argIndex = 4 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1;
    _statement.bindLong(_argIndex, startFrom);
    _argIndex = 4 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1;
    _statement.bindLong(_argIndex, startTo);
    _argIndex = 4 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1;
    _statement.bindLong(_argIndex, startTo);
    _argIndex = 4 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1;
    _statement.bindLong(_argIndex, endFrom);
    _argIndex = 4 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1;
    _statement.bindLong(_argIndex, endFrom);
    _argIndex = 4 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1;
    _statement.bindLong(_argIndex, endTo);
    _argIndex = 4 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1;
    _statement.bindLong(_argIndex, endTo);
    _argIndex = 4 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1;
    _statement.bindLong(_argIndex, priceFrom);
    _argIndex = 4 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1;
    _statement.bindLong(_argIndex, priceFrom);
    _argIndex = 4 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1;
    _statement.bindLong(_argIndex, priceTo);
    _argIndex = 4 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1;
    _statement.bindLong(_argIndex, priceTo);
    _argIndex = 4 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1;
    _statement.bindLong(_argIndex, betFrom);
    _argIndex = 4 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1;
    if (accountGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountGuid);
    }
    _argIndex = 4 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1;
    _statement.bindLong(_argIndex, betFrom);
    _argIndex = 4 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1;
    _statement.bindLong(_argIndex, betTo);
    _argIndex = 4 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1;
    if (accountGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountGuid);
    }
    _argIndex = 4 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1;
    _statement.bindLong(_argIndex, betTo);
    _argIndex = 4 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1;
    _statement.bindLong(_argIndex, onlyMyBets ? 1 : 0);
    _argIndex = 4 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1;
    _statement.bindLong(_argIndex, onlyMyBets ? 1 : 0);
    _argIndex = 4 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1;
    if (accountGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountGuid);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getLastSyncTime() {
    final String _sql = "Select ifnull(max(replicator), 0) from FMRequest";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateRequest(final FMRequest fmRequest) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      updateAdapter.handle(fmRequest);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAll(final ArrayList<FMRequest> fmRequests) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(fmRequests);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
