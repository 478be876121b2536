package com.wellator.transport.database.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.wellator.transport.database.converters.PipeListConverter;
import com.wellator.transport.database.model.FMCurrency;
import com.wellator.transport.database.model.FMRequest;
import com.wellator.transport.database.model.FMTenderBet;
import com.wellator.transport.database.model.FMTenderStatus;
import com.wellator.transport.database.model.FMTypicalTransport;
import com.wellator.transport.database.model.relations.FMTenderRelation;

import java.util.ArrayList;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RequestDaoImpl implements FMRequestDao {
  private final RoomDatabase __db;

  @SuppressWarnings("FieldCanBeLocal")
  private final EntityInsertionAdapter<FMRequest> __insertionAdapterOfFMRequest;

  private final PipeListConverter converter = new PipeListConverter();

  private void __fetchRelationshipFMTenderAsFMTenderRelation(
      @NonNull
      final ArrayMap<String, ArrayList<FMTenderRelation>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are queried in batches of at most 999 bind arguments.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<FMTenderRelation>> __tmpMap = new ArrayMap<String, ArrayList<FMTenderRelation>>(999);
      int __tmpIndex = 0;
      int __mapIndex = 0;
      final int __limit = _map.size();
      while (__mapIndex < __limit) {
        __tmpMap.put(_map.keyAt(__mapIndex), _map.valueAt(__mapIndex));
        __mapIndex++;
        __tmpIndex++;
        if (__tmpIndex == 999) {
          __fetchRelationshipFMTenderAsFMTenderRelation(__tmpMap);
          __tmpMap = new ArrayMap<String, ArrayList<FMTenderRelation>>(999);
          __tmpIndex = 0;
        }
      }
      if (__tmpIndex > 0) {
        __fetchRelationshipFMTenderAsFMTenderRelation(__tmpMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `direction`,`lotStartPeriod`,`lotEndPeriod`,`statusID`,`lotDeliveriesCount`,`winnerPrice`,`betsOverPriceDenied`,`isTest`,`number`,`date`,`comment`,`loadingPlace`,`factoryID`,`fromContragentID`,`typedTransportID`,`isRearTent`,`isSideTent`,`isTopTent`,`stockStartPrice`,`stockStepPrice`,`stockBuyNowPrice`,`stockStartTime`,`stockLotTimeCount`,`stockLotBetTimeIncrease`,`accountID`,`currencyID`,`isGlobal`,`dangerClasses`,`isAllPricesNoNDS`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic` FROM `FMTender` WHERE `guid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndex(_cursor, "direction");
      final int _cursorIndexOfLotStartPeriod = CursorUtil.getColumnIndex(_cursor, "lotStartPeriod");
      final int _cursorIndexOfLotEndPeriod = CursorUtil.getColumnIndex(_cursor, "lotEndPeriod");
      final int _cursorIndexOfStatusID = CursorUtil.getColumnIndex(_cursor, "statusID");
      final int _cursorIndexOfLotDeliveriesCount = CursorUtil.getColumnIndex(_cursor, "lotDeliveriesCount");
      final int _cursorIndexOfWinnerPrice = CursorUtil.getColumnIndex(_cursor, "winnerPrice");
      final int _cursorIndexOfBetsOverPriceDenied = CursorUtil.getColumnIndex(_cursor, "betsOverPriceDenied");
      final int _cursorIndexOfTest = CursorUtil.getColumnIndex(_cursor, "isTest");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndex(_cursor, "number");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndex(_cursor, "comment");
      final int _cursorIndexOfLoadingPlace = CursorUtil.getColumnIndex(_cursor, "loadingPlace");
      final int _cursorIndexOfFactoryID = CursorUtil.getColumnIndex(_cursor, "factoryID");
      final int _cursorIndexOfFromContragentID = CursorUtil.getColumnIndex(_cursor, "fromContragentID");
      final int _cursorIndexOfTypedTransportID = CursorUtil.getColumnIndex(_cursor, "typedTransportID");
      final int _cursorIndexOfRearTent = CursorUtil.getColumnIndex(_cursor, "isRearTent");
      final int _cursorIndexOfSideTent = CursorUtil.getColumnIndex(_cursor, "isSideTent");
      final int _cursorIndexOfTopTent = CursorUtil.getColumnIndex(_cursor, "isTopTent");
      final int _cursorIndexOfStockStartPrice = CursorUtil.getColumnIndex(_cursor, "stockStartPrice");
      final int _cursorIndexOfStockStepPrice = CursorUtil.getColumnIndex(_cursor, "stockStepPrice");
      final int _cursorIndexOfStockBuyNowPrice = CursorUtil.getColumnIndex(_cursor, "stockBuyNowPrice");
      final int _cursorIndexOfStockStartTime = CursorUtil.getColumnIndex(_cursor, "stockStartTime");
      final int _cursorIndexOfStockLotTimeCount = CursorUtil.getColumnIndex(_cursor, "stockLotTimeCount");
      final int _cursorIndexOfStockLotBetTimeIncrease = CursorUtil.getColumnIndex(_cursor, "stockLotBetTimeIncrease");
      final int _cursorIndexOfAccountID = CursorUtil.getColumnIndex(_cursor, "accountID");
      final int _cursorIndexOfCurrencyID = CursorUtil.getColumnIndex(_cursor, "currencyID");
      final int _cursorIndexOfGlobal = CursorUtil.getColumnIndex(_cursor, "isGlobal");
      final int _cursorIndexOfDangerClasses = CursorUtil.getColumnIndex(_cursor, "dangerClasses");
      final int _cursorIndexOfAllPricesNoNDS = CursorUtil.getColumnIndex(_cursor, "isAllPricesNoNDS");
      final int _cursorIndexOfDelete = CursorUtil.getColumnIndex(_cursor, "isDeleted");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndex(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = CursorUtil.getColumnIndex(_cursor, "replicator");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(_cursor, "guid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfNameIC = CursorUtil.getColumnIndex(_cursor, "name_ic");
      final ArrayMap<String, ArrayList<FMTenderBet>> _collectionBetList = new ArrayMap<String, ArrayList<FMTenderBet>>();
      final ArrayMap<String, ArrayList<FMTenderStatus>> _collectionTenderStatusesList = new ArrayMap<String, ArrayList<FMTenderStatus>>();
      final ArrayMap<String, ArrayList<FMTypicalTransport>> _collectionTypedTransportList = new ArrayMap<String, ArrayList<FMTypicalTransport>>();
      final ArrayMap<String, ArrayList<FMCurrency>> _collectionCurrencies = new ArrayMap<String, ArrayList<FMCurrency>>();
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfGuid);
        ArrayList<FMTenderBet> _tmpBetListCollection = _collectionBetList.get(_tmpKey);
        if (_tmpBetListCollection == null) {
          _tmpBetListCollection = new ArrayList<FMTenderBet>();
          _collectionBetList.put(_tmpKey, _tmpBetListCollection);
        }
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfStatusID);
        ArrayList<FMTenderStatus> _tmpTenderStatusesListCollection = _collectionTenderStatusesList.get(_tmpKey_1);
        if (_tmpTenderStatusesListCollection == null) {
          _tmpTenderStatusesListCollection = new ArrayList<FMTenderStatus>();
          _collectionTenderStatusesList.put(_tmpKey_1, _tmpTenderStatusesListCollection);
        }
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfTypedTransportID);
        ArrayList<FMTypicalTransport> _tmpTypedTransportListCollection = _collectionTypedTransportList.get(_tmpKey_2);
        if (_tmpTypedTransportListCollection == null) {
          _tmpTypedTransportListCollection = new ArrayList<FMTypicalTransport>();
          _collectionTypedTransportList.put(_tmpKey_2, _tmpTypedTransportListCollection);
        }
        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfCurrencyID);
        ArrayList<FMCurrency> _tmpCurrenciesCollection = _collectionCurrencies.get(_tmpKey_3);
        if (_tmpCurrenciesCollection == null) {
          _tmpCurrenciesCollection = new ArrayList<FMCurrency>();
          _collectionCurrencies.put(_tmpKey_3, _tmpCurrenciesCollection);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipFMTenderBetAsFMTenderBet(_collectionBetList);
      __fetchRelationshipFMTenderStatusAsFMTenderStatus(_collectionTenderStatusesList);
      __fetchRelationshipFMTypicalTransportAsFMTypicalTransport(_collectionTypedTransportList);
      __fetchRelationshipFMCurrencyAsFMCurrency(_collectionCurrencies);
      while (_cursor.moveToNext()) {
        final String _tmpKey_4 = _cursor.getString(_itemKeyIndex);
        final ArrayList<FMTenderRelation> _tmpRelation = _map.get(_tmpKey_4);
        if (_tmpRelation == null) {
          continue;
        }
        final FMTenderRelation _item_1 = new FMTenderRelation();
        if (_cursorIndexOfDirection != -1) {
          _item_1.setDirection(_cursor.getString(_cursorIndexOfDirection));
        }
        if (_cursorIndexOfLotStartPeriod != -1) {
          _item_1.setLotStartPeriod(_cursor.getLong(_cursorIndexOfLotStartPeriod));
        }
        if (_cursorIndexOfLotEndPeriod != -1) {
          _item_1.setLotEndPeriod(_cursor.getLong(_cursorIndexOfLotEndPeriod));
        }
        if (_cursorIndexOfStatusID != -1) {
          _item_1.setStatusID(_cursor.getString(_cursorIndexOfStatusID));
        }
        if (_cursorIndexOfLotDeliveriesCount != -1) {
          _item_1.setLotDeliveriesCount(_cursor.getInt(_cursorIndexOfLotDeliveriesCount));
        }
        if (_cursorIndexOfWinnerPrice != -1) {
          _item_1.setWinnerPrice(_cursor.getDouble(_cursorIndexOfWinnerPrice));
        }
        if (_cursorIndexOfBetsOverPriceDenied != -1) {
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfBetsOverPriceDenied);
          _item_1.setBetsOverPriceDenied(_tmp != 0);
        }
        if (_cursorIndexOfTest != -1) {
          final boolean _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfTest) != 0;
          _item_1.setTest(_tmp_1);
        }
        if (_cursorIndexOfNumber != -1) {
          _item_1.setNumber(_cursor.getString(_cursorIndexOfNumber));
        }
        if (_cursorIndexOfDate != -1) {
          _item_1.setDate(_cursor.getLong(_cursorIndexOfDate));
        }
        if (_cursorIndexOfComment != -1) {
          _item_1.setComment(_cursor.getString(_cursorIndexOfComment));
        }
        if (_cursorIndexOfLoadingPlace != -1) {
          _item_1.setLoadingPlace(_cursor.getString(_cursorIndexOfLoadingPlace));
        }
        if (_cursorIndexOfFactoryID != -1) {
          _item_1.setFactoryID(_cursor.getString(_cursorIndexOfFactoryID));
        }
        if (_cursorIndexOfFromContragentID != -1) {
          _item_1.setFromContragentID(_cursor.getString(_cursorIndexOfFromContragentID));
        }
        if (_cursorIndexOfTypedTransportID != -1) {
          _item_1.setTypedTransportID(_cursor.getString(_cursorIndexOfTypedTransportID));
        }
        if (_cursorIndexOfRearTent != -1) {
          final boolean _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfRearTent) != 0;
          _item_1.setRearTent(_tmp_2);
        }
        if (_cursorIndexOfSideTent != -1) {
          final boolean _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfSideTent) != 0;
          _item_1.setSideTent(_tmp_3);
        }
        if (_cursorIndexOfTopTent != -1) {
          final boolean _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfTopTent) != 0;
          _item_1.setTopTent(_tmp_4);
        }
        if (_cursorIndexOfStockStartPrice != -1) {
          _item_1.setStockStartPrice(_cursor.getDouble(_cursorIndexOfStockStartPrice));
        }
        if (_cursorIndexOfStockStepPrice != -1) {
          _item_1.setStockStepPrice(_cursor.getDouble(_cursorIndexOfStockStepPrice));
        }
        if (_cursorIndexOfStockBuyNowPrice != -1) {
          _item_1.setStockBuyNowPrice(_cursor.getDouble(_cursorIndexOfStockBuyNowPrice));
        }
        if (_cursorIndexOfStockStartTime != -1) {
          _item_1.setStockStartTime(_cursor.getLong(_cursorIndexOfStockStartTime));
        }
        if (_cursorIndexOfStockLotTimeCount != -1) {
          _item_1.setStockLotTimeCount(_cursor.getLong(_cursorIndexOfStockLotTimeCount));
        }
        if (_cursorIndexOfStockLotBetTimeIncrease != -1) {
          _item_1.setStockLotBetTimeIncrease(_cursor.getLong(_cursorIndexOfStockLotBetTimeIncrease));
        }
        if (_cursorIndexOfAccountID != -1) {
          _item_1.setAccountID(_cursor.getString(_cursorIndexOfAccountID));
        }
        if (_cursorIndexOfCurrencyID != -1) {
          _item_1.setCurrencyID(_cursor.getString(_cursorIndexOfCurrencyID));
        }
        if (_cursorIndexOfGlobal != -1) {
          final boolean _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfGlobal) != 0;
          _item_1.setGlobal(_tmp_5);
        }
        if (_cursorIndexOfDangerClasses != -1) {
          final String _tmpDangerClasses;
          _tmpDangerClasses = _cursor.getString(_cursorIndexOfDangerClasses);
          _item_1.setDangerClasses(converter.split(_tmpDangerClasses));
        }
        if (_cursorIndexOfAllPricesNoNDS != -1) {
          final boolean _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfAllPricesNoNDS) != 0;
          _item_1.setAllPricesNoNDS(_tmp_6);
        }
        if (_cursorIndexOfDelete != -1) {
          final boolean _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfDelete) != 0;
          _item_1.setDelete(_tmp_7);
        }
        if (_cursorIndexOfHidden != -1) {
          final boolean _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfHidden) != 0;
          _item_1.setHidden(_tmp_8);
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
        ArrayList<FMTenderBet> _tmpBetListCollection_1 = _collectionBetList.get(_cursor.getString(_cursorIndexOfGuid));
        if (_tmpBetListCollection_1 == null) {
          _tmpBetListCollection_1 = new ArrayList<FMTenderBet>();
        }
        ArrayList<FMTenderStatus> _tmpTenderStatusesListCollection_1 = _collectionTenderStatusesList.get(_cursor.getString(_cursorIndexOfStatusID));
        if (_tmpTenderStatusesListCollection_1 == null) {
          _tmpTenderStatusesListCollection_1 = new ArrayList<FMTenderStatus>();
        }
        ArrayList<FMTypicalTransport> _tmpTypedTransportListCollection_1 = _collectionTypedTransportList.get(_cursor.getString(_cursorIndexOfTypedTransportID));
        if (_tmpTypedTransportListCollection_1 == null) {
          _tmpTypedTransportListCollection_1 = new ArrayList<FMTypicalTransport>();
        }
        ArrayList<FMCurrency> _tmpCurrenciesCollection_1 = _collectionCurrencies.get(_cursor.getString(_cursorIndexOfCurrencyID));
        if (_tmpCurrenciesCollection_1 == null) {
          _tmpCurrenciesCollection_1 = new ArrayList<FMCurrency>();
        }
        _item_1.setBetList(_tmpBetListCollection_1);
        _item_1.setTenderStatusesList(_tmpTenderStatusesListCollection_1);
        _item_1.setTypedTransportList(_tmpTypedTransportListCollection_1);
        _item_1.setCurrencies(_tmpCurrenciesCollection_1);
        _tmpRelation.add(_item_1);
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipFMTenderBetAsFMTenderBet(
      @NonNull
      final ArrayMap<String, ArrayList<FMTenderBet>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are queried in batches of at most 999 bind arguments.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<FMTenderBet>> __tmpMap = new ArrayMap<String, ArrayList<FMTenderBet>>(999);
      int __tmpIndex = 0;
      int __mapIndex = 0;
      final int __limit = _map.size();
      while (__mapIndex < __limit) {
        __tmpMap.put(_map.keyAt(__mapIndex), _map.valueAt(__mapIndex));
        __mapIndex++;
        __tmpIndex++;
        if (__tmpIndex == 999) {
          __fetchRelationshipFMTenderBetAsFMTenderBet(__tmpMap);
          __tmpMap = new ArrayMap<String, ArrayList<FMTenderBet>>(999);
          __tmpIndex = 0;
        }
      }
      if (__tmpIndex > 0) {
        __fetchRelationshipFMTenderBetAsFMTenderBet(__tmpMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `guid`,`kanbanObjectID`,`accountID`,`contact`,`bet`,`betDateTime` FROM `FMTenderBet` WHERE `kanbanObjectID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "kanbanObjectID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(_cursor, "guid");
      final int _cursorIndexOfKanbanObjectID = CursorUtil.getColumnIndex(_cursor, "kanbanObjectID");
      final int _cursorIndexOfAccountID = CursorUtil.getColumnIndex(_cursor, "accountID");
      final int _cursorIndexOfContactID = CursorUtil.getColumnIndex(_cursor, "contact");
      final int _cursorIndexOfBet = CursorUtil.getColumnIndex(_cursor, "bet");
      final int _cursorIndexOfBetDateTime = CursorUtil.getColumnIndex(_cursor, "betDateTime");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<FMTenderBet> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation == null) {
          continue;
        }
        final FMTenderBet _item_1 = new FMTenderBet();
        if (_cursorIndexOfGuid != -1) {
          final Long _tmpGuid;
          if (_cursor.isNull(_cursorIndexOfGuid)) {
            _tmpGuid = null;
          } else {
            _tmpGuid = _cursor.getLong(_cursorIndexOfGuid);
          }
          _item_1.setGuid(_tmpGuid);
        }
        if (_cursorIndexOfKanbanObjectID != -1) {
          _item_1.setKanbanObjectID(_cursor.getString(_cursorIndexOfKanbanObjectID));
        }
        if (_cursorIndexOfAccountID != -1) {
          _item_1.setAccountID(_cursor.getString(_cursorIndexOfAccountID));
        }
        if (_cursorIndexOfContactID != -1) {
          _item_1.setContactID(_cursor.getString(_cursorIndexOfContactID));
        }
        if (_cursorIndexOfBet != -1) {
          _item_1.setBet(_cursor.getDouble(_cursorIndexOfBet));
        }
        if (_cursorIndexOfBetDateTime != -1) {
          _item_1.setBetDateTime(_cursor.getLong(_cursorIndexOfBetDateTime));
        }
        _tmpRelation.add(_item_1);
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipFMTenderStatusAsFMTenderStatus(
      @NonNull
      final ArrayMap<String, ArrayList<FMTenderStatus>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are queried in batches of at most 999 bind arguments.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<FMTenderStatus>> __tmpMap = new ArrayMap<String, ArrayList<FMTenderStatus>>(999);
      int __tmpIndex = 0;
      int __mapIndex = 0;
      final int __limit = _map.size();
      while (__mapIndex < __limit) {
        __tmpMap.put(_map.keyAt(__mapIndex), _map.valueAt(__mapIndex));
        __mapIndex++;
        __tmpIndex++;
        if (__tmpIndex == 999) {
          __fetchRelationshipFMTenderStatusAsFMTenderStatus(__tmpMap);
          __tmpMap = new ArrayMap<String, ArrayList<FMTenderStatus>>(999);
          __tmpIndex = 0;
        }
      }
      if (__tmpIndex > 0) {
        __fetchRelationshipFMTenderStatusAsFMTenderStatus(__tmpMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `color`,`code`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic` FROM `FMTenderStatus` WHERE `guid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfColor = CursorUtil.getColumnIndex(_cursor, "color");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
      final int _cursorIndexOfDelete = CursorUtil.getColumnIndex(_cursor, "isDeleted");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndex(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = CursorUtil.getColumnIndex(_cursor, "replicator");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(_cursor, "guid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfNameIC = CursorUtil.getColumnIndex(_cursor, "name_ic");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<FMTenderStatus> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation == null) {
          continue;
        }
        final FMTenderStatus _item_1 = new FMTenderStatus();
        if (_cursorIndexOfColor != -1) {
          _item_1.setColor(_cursor.getString(_cursorIndexOfColor));
        }
        if (_cursorIndexOfCode != -1) {
          _item_1.setCode(_cursor.getInt(_cursorIndexOfCode));
        }
        if (_cursorIndexOfDelete != -1) {
          final boolean _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfDelete) != 0;
          _item_1.setDelete(_tmp);
        }
        if (_cursorIndexOfHidden != -1) {
          final boolean _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfHidden) != 0;
          _item_1.setHidden(_tmp_1);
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
        _tmpRelation.add(_item_1);
      }
    } finally {
      _cursor.close();
    }
  }
}
