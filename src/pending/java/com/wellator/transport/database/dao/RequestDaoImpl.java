package com.wellator.transport.database.dao;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.wellator.transport.database.converters.PipeListConverter;
import com.wellator.transport.database.model.FMDriverTiming;
import com.wellator.transport.database.model.FMInterestedDriver;
import com.wellator.transport.database.model.FMRequest;

import java.util.ArrayList;
import java.util.Set;

public final class RequestDaoImpl implements FMRequestDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FMRequest> __insertionAdapterOfFMRequest;

  private final EntityDeletionOrUpdateAdapter<FMRequest> __updateAdapterOfFMRequest;

  private final SharedSQLiteStatement __hideRequestStatement;

  private final PipeListConverter converter = new PipeListConverter();

  public RequestDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFMRequest = new EntityInsertionAdapter<FMRequest>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FMRequest` (`loadingTime`,`fromContact`,`fromContactPhone`,`orderTypeID`,`orderStatusID`,`cargoWeight`,`cargoValue`,`transportSumm`,`servicesSumm`,`totalSumm`,`carrierID`,`carrierContractID`,`carrierDriverID`,`carrierTransportID`,`stockFreeTimeCount`,`deadlineTimeCount`,`timeTransportArrival`,`timeTransportDeparture`,`queueID`,`timePassGiving`,`timeDocsStart`,`timeDocsEnd`,`plomba`,`timeLoadingStartPlan`,`timeLoadingStartFact`,`timeLoadingEndPlan`,`timeLoadingEndFact`,`transportSummNoNDS`,`servicesSummNoNDS`,`totalSummNoNDS`,`NDSFactor`,`NDSString`,`isTest`,`number`,`date`,`comment`,`loadingPlace`,`factoryID`,`fromContragentID`,`typedTransportID`,`isRearTent`,`isSideTent`,`isTopTent`,`stockStartPrice`,`stockStepPrice`,`stockBuyNowPrice`,`stockStartTime`,`stockLotTimeCount`,`stockLotBetTimeIncrease`,`accountID`,`currencyID`,`isGlobal`,`dangerClasses`,`isAllPricesNoNDS`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final FMRequest entity) {
        statement.bindLong(1, entity.getLoadingTime());
        if (entity.getFromContact() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFromContact());
        }
        if (entity.getFromContactPhone() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFromContactPhone());
        }
        if (entity.getOrderTypeID() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getOrderTypeID());
        }
        if (entity.getOrderStatusID() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getOrderStatusID());
        }
        statement.bindDouble(6, entity.getCargoWeight());
        statement.bindDouble(7, entity.getCargoValue());
        statement.bindDouble(8, entity.getTransportSumm());
        statement.bindDouble(9, entity.getServicesSumm());
        statement.bindDouble(10, entity.getTotalSumm());
        if (entity.getCarrierID() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCarrierID());
        }
        if (entity.getCarrierContractID() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCarrierContractID());
        }
        if (entity.getCarrierDriverID() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCarrierDriverID());
        }
        if (entity.getCarrierTransportID() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCarrierTransportID());
        }
        statement.bindLong(15, entity.getStockFreeTimeCount());
        statement.bindLong(16, entity.getDeadlineTimeCount());
        statement.bindLong(17, entity.getTimeTransportArrival());
        statement.bindLong(18, entity.getTimeTransportDeparture());
        if (entity.getQueueID() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getQueueID());
        }
        statement.bindLong(20, entity.getTimePassGiving());
        statement.bindLong(21, entity.getTimeDocsStart());
        statement.bindLong(22, entity.getTimeDocsEnd());
        if (entity.getPlombaNumber() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getPlombaNumber());
        }
        statement.bindLong(24, entity.getTimeLoadingStartPlan());
        statement.bindLong(25, entity.getTimeLoadingStartFact());
        statement.bindLong(26, entity.getTimeLoadingEndPlan());
        statement.bindLong(27, entity.getTimeLoadingEndFact());
        statement.bindDouble(28, entity.getTransportSummNoNDS());
        statement.bindDouble(29, entity.getServicesSummNoNDS());
        statement.bindDouble(30, entity.getTotalSummNoNDS());
        statement.bindDouble(31, entity.getNDSFactor());
        if (entity.getNDSString() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getNDSString());
        }
        final int _tmp = entity.isTest() ? 1 : 0;
        statement.bindLong(33, _tmp);
        if (entity.getNumber() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getNumber());
        }
        statement.bindLong(35, entity.getDate());
        if (entity.getComment() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getComment());
        }
        if (entity.getLoadingPlace() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getLoadingPlace());
        }
        if (entity.getFactoryID() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getFactoryID());
        }
        if (entity.getFromContragentID() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getFromContragentID());
        }
        if (entity.getTypedTransportID() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getTypedTransportID());
        }
        final int _tmp_1 = entity.isRearTent() ? 1 : 0;
        statement.bindLong(41, _tmp_1);
        final int _tmp_2 = entity.isSideTent() ? 1 : 0;
        statement.bindLong(42, _tmp_2);
        final int _tmp_3 = entity.isTopTent() ? 1 : 0;
        statement.bindLong(43, _tmp_3);
        statement.bindDouble(44, entity.getStockStartPrice());
        statement.bindDouble(45, entity.getStockStepPrice());
        statement.bindDouble(46, entity.getStockBuyNowPrice());
        statement.bindLong(47, entity.getStockStartTime());
        statement.bindLong(48, entity.getStockLotTimeCount());
        statement.bindLong(49, entity.getStockLotBetTimeIncrease());
        if (entity.getAccountID() == null) {
          statement.bindNull(50);
        } else {
          statement.bindString(50, entity.getAccountID());
        }
        if (entity.getCurrencyID() == null) {
          statement.bindNull(51);
        } else {
          statement.bindString(51, entity.getCurrencyID());
        }
        final int _tmp_4 = entity.isGlobal() ? 1 : 0;
        statement.bindLong(52, _tmp_4);
        final String _tmp_5 = converter.join(entity.getDangerClasses());
        if (_tmp_5 == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, _tmp_5);
        }
        final int _tmp_6 = entity.isAllPricesNoNDS() ? 1 : 0;
        statement.bindLong(54, _tmp_6);
        final int _tmp_7 = entity.isDelete() ? 1 : 0;
        statement.bindLong(55, _tmp_7);
        final int _tmp_8 = entity.isHidden() ? 1 : 0;
        statement.bindLong(56, _tmp_8);
        statement.bindLong(57, entity.getReplicator());
        if (entity.getGuid() == null) {
          statement.bindNull(58);
        } else {
          statement.bindString(58, entity.getGuid());
        }
        if (entity.getName() == null) {
          statement.bindNull(59);
        } else {
          statement.bindString(59, entity.getName());
        }
        if (entity.getNameIC() == null) {
          statement.bindNull(60);
        } else {
          statement.bindString(60, entity.getNameIC());
        }
      }
    };
    // The deletion adapter is created but not kept.
    new EntityDeletionOrUpdateAdapter<FMRequest>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FMRequest` WHERE `guid` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final FMRequest entity) {
        if (entity.getGuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getGuid());
        }
      }
    };
    this.__updateAdapterOfFMRequest = new EntityDeletionOrUpdateAdapter<FMRequest>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `FMRequest` SET `loadingTime` = ?,`fromContact` = ?,`fromContactPhone` = ?,`orderTypeID` = ?,`orderStatusID` = ?,`cargoWeight` = ?,`cargoValue` = ?,`transportSumm` = ?,`servicesSumm` = ?,`totalSumm` = ?,`carrierID` = ?,`carrierContractID` = ?,`carrierDriverID` = ?,`carrierTransportID` = ?,`stockFreeTimeCount` = ?,`deadlineTimeCount` = ?,`timeTransportArrival` = ?,`timeTransportDeparture` = ?,`queueID` = ?,`timePassGiving` = ?,`timeDocsStart` = ?,`timeDocsEnd` = ?,`plomba` = ?,`timeLoadingStartPlan` = ?,`timeLoadingStartFact` = ?,`timeLoadingEndPlan` = ?,`timeLoadingEndFact` = ?,`transportSummNoNDS` = ?,`servicesSummNoNDS` = ?,`totalSummNoNDS` = ?,`NDSFactor` = ?,`NDSString` = ?,`isTest` = ?,`number` = ?,`date` = ?,`comment` = ?,`loadingPlace` = ?,`factoryID` = ?,`fromContragentID` = ?,`typedTransportID` = ?,`isRearTent` = ?,`isSideTent` = ?,`isTopTent` = ?,`stockStartPrice` = ?,`stockStepPrice` = ?,`stockBuyNowPrice` = ?,`stockStartTime` = ?,`stockLotTimeCount` = ?,`stockLotBetTimeIncrease` = ?,`accountID` = ?,`currencyID` = ?,`isGlobal` = ?,`dangerClasses` = ?,`isAllPricesNoNDS` = ?,`isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final FMRequest entity) {
        statement.bindLong(1, entity.getLoadingTime());
        if (entity.getFromContact() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFromContact());
        }
        if (entity.getFromContactPhone() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFromContactPhone());
        }
        if (entity.getOrderTypeID() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getOrderTypeID());
        }
        if (entity.getOrderStatusID() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getOrderStatusID());
        }
        statement.bindDouble(6, entity.getCargoWeight());
        statement.bindDouble(7, entity.getCargoValue());
        statement.bindDouble(8, entity.getTransportSumm());
        statement.bindDouble(9, entity.getServicesSumm());
        statement.bindDouble(10, entity.getTotalSumm());
        if (entity.getCarrierID() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCarrierID());
        }
        if (entity.getCarrierContractID() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCarrierContractID());
        }
        if (entity.getCarrierDriverID() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCarrierDriverID());
        }
        if (entity.getCarrierTransportID() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCarrierTransportID());
        }
        statement.bindLong(15, entity.getStockFreeTimeCount());
        statement.bindLong(16, entity.getDeadlineTimeCount());
        statement.bindLong(17, entity.getTimeTransportArrival());
        statement.bindLong(18, entity.getTimeTransportDeparture());
        if (entity.getQueueID() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getQueueID());
        }
        statement.bindLong(20, entity.getTimePassGiving());
        statement.bindLong(21, entity.getTimeDocsStart());
        statement.bindLong(22, entity.getTimeDocsEnd());
        if (entity.getPlombaNumber() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getPlombaNumber());
        }
        statement.bindLong(24, entity.getTimeLoadingStartPlan());
        statement.bindLong(25, entity.getTimeLoadingStartFact());
        statement.bindLong(26, entity.getTimeLoadingEndPlan());
        statement.bindLong(27, entity.getTimeLoadingEndFact());
        statement.bindDouble(28, entity.getTransportSummNoNDS());
        statement.bindDouble(29, entity.getServicesSummNoNDS());
        statement.bindDouble(30, entity.getTotalSummNoNDS());
        statement.bindDouble(31, entity.getNDSFactor());
        if (entity.getNDSString() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getNDSString());
        }
        final int _tmp = entity.isTest() ? 1 : 0;
        statement.bindLong(33, _tmp);
        if (entity.getNumber() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getNumber());
        }
        statement.bindLong(35, entity.getDate());
        if (entity.getComment() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getComment());
        }
        if (entity.getLoadingPlace() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getLoadingPlace());
        }
        if (entity.getFactoryID() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getFactoryID());
        }
        if (entity.getFromContragentID() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getFromContragentID());
        }
        if (entity.getTypedTransportID() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getTypedTransportID());
        }
        final int _tmp_1 = entity.isRearTent() ? 1 : 0;
        statement.bindLong(41, _tmp_1);
        final int _tmp_2 = entity.isSideTent() ? 1 : 0;
        statement.bindLong(42, _tmp_2);
        final int _tmp_3 = entity.isTopTent() ? 1 : 0;
        statement.bindLong(43, _tmp_3);
        statement.bindDouble(44, entity.getStockStartPrice());
        statement.bindDouble(45, entity.getStockStepPrice());
        statement.bindDouble(46, entity.getStockBuyNowPrice());
        statement.bindLong(47, entity.getStockStartTime());
        statement.bindLong(48, entity.getStockLotTimeCount());
        statement.bindLong(49, entity.getStockLotBetTimeIncrease());
        if (entity.getAccountID() == null) {
          statement.bindNull(50);
        } else {
          statement.bindString(50, entity.getAccountID());
        }
        if (entity.getCurrencyID() == null) {
          statement.bindNull(51);
        } else {
          statement.bindString(51, entity.getCurrencyID());
        }
        final int _tmp_4 = entity.isGlobal() ? 1 : 0;
        statement.bindLong(52, _tmp_4);
        final String _tmp_5 = converter.join(entity.getDangerClasses());
        if (_tmp_5 == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, _tmp_5);
        }
        final int _tmp_6 = entity.isAllPricesNoNDS() ? 1 : 0;
        statement.bindLong(54, _tmp_6);
        final int _tmp_7 = entity.isDelete() ? 1 : 0;
        statement.bindLong(55, _tmp_7);
        final int _tmp_8 = entity.isHidden() ? 1 : 0;
        statement.bindLong(56, _tmp_8);
        statement.bindLong(57, entity.getReplicator());
        if (entity.getGuid() == null) {
          statement.bindNull(58);
        } else {
          statement.bindString(58, entity.getGuid());
        }
        if (entity.getName() == null) {
          statement.bindNull(59);
        } else {
          statement.bindString(59, entity.getName());
        }
        if (entity.getNameIC() == null) {
          statement.bindNull(60);
        } else {
          statement.bindString(60, entity.getNameIC());
        }
        if (entity.getGuid() == null) {
          statement.bindNull(61);
        } else {
          statement.bindString(61, entity.getGuid());
        }
      }
    };
    this.__hideRequestStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update FMRequest set isHidden = 1 where guid = ?";
        return _query;
      }
    };
  }

  private void attachDriverTimings(ArrayMap<String, ArrayList<FMDriverTiming>> map) {
    final Set<String> __mapKeySet = map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are handled in batches of 999.
    if (map.size() > 999) {
      ArrayMap<String, ArrayList<FMDriverTiming>> _tmpInnerMap = new ArrayMap<String, ArrayList<FMDriverTiming>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          attachDriverTimings(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FMDriverTiming>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        attachDriverTimings(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `guid`,`requestID`,`driverID`,`place`,`comment`,`step`,`time`,`Latitude`,`Longitude` FROM `FMDriverTiming` WHERE `requestID` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "requestID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(_cursor, "guid");
      final int _cursorIndexOfRequestID = CursorUtil.getColumnIndex(_cursor, "requestID");
      final int _cursorIndexOfDriverID = CursorUtil.getColumnIndex(_cursor, "driverID");
      final int _cursorIndexOfPlace = CursorUtil.getColumnIndex(_cursor, "place");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndex(_cursor, "comment");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndex(_cursor, "step");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndex(_cursor, "time");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(_cursor, "Latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(_cursor, "Longitude");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<FMDriverTiming> _tmpRelation = map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FMDriverTiming _item_1;
          _item_1 = new FMDriverTiming();
          if (_cursorIndexOfGuid != -1) {
            final Long _tmpGuid;
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _tmpGuid = null;
            } else {
              _tmpGuid = _cursor.getLong(_cursorIndexOfGuid);
            }
            _item_1.setGuid(_tmpGuid);
          }
          if (_cursorIndexOfRequestID != -1) {
            final String _tmpRequestID;
            _tmpRequestID = _cursor.getString(_cursorIndexOfRequestID);
            _item_1.setRequestID(_tmpRequestID);
          }
          if (_cursorIndexOfDriverID != -1) {
            final String _tmpDriverID;
            _tmpDriverID = _cursor.getString(_cursorIndexOfDriverID);
            _item_1.setDriverID(_tmpDriverID);
          }
          if (_cursorIndexOfPlace != -1) {
            final String _tmpPlace;
            _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
            _item_1.setPlace(_tmpPlace);
          }
          if (_cursorIndexOfComment != -1) {
            final String _tmpComment;
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
            _item_1.setComment(_tmpComment);
          }
          if (_cursorIndexOfStep != -1) {
            final String _tmpStep;
            _tmpStep = _cursor.getString(_cursorIndexOfStep);
            _item_1.setStep(_tmpStep);
          }
          if (_cursorIndexOfTime != -1) {
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _item_1.setTime(_tmpTime);
          }
          if (_cursorIndexOfLatitude != -1) {
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item_1.setLatitude(_tmpLatitude);
          }
          if (_cursorIndexOfLongitude != -1) {
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item_1.setLongitude(_tmpLongitude);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void attachInterestedDrivers(ArrayMap<String, ArrayList<FMInterestedDriver>> map) {
    final Set<String> __mapKeySet = map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are handled in batches of 999.
    if (map.size() > 999) {
      ArrayMap<String, ArrayList<FMInterestedDriver>> _tmpInnerMap = new ArrayMap<String, ArrayList<FMInterestedDriver>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          attachInterestedDrivers(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FMInterestedDriver>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        attachInterestedDrivers(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `guid`,`requestID`,`driverID`,`readyToWork` FROM `FMInterestedDriver` WHERE `requestID` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "requestID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(_cursor, "guid");
      final int _cursorIndexOfRequestID = CursorUtil.getColumnIndex(_cursor, "requestID");
      final int _cursorIndexOfDriverID = CursorUtil.getColumnIndex(_cursor, "driverID");
      final int _cursorIndexOfReadyToWork = CursorUtil.getColumnIndex(_cursor, "readyToWork");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<FMInterestedDriver> _tmpRelation = map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FMInterestedDriver _item_1;
          _item_1 = new FMInterestedDriver();
          if (_cursorIndexOfGuid != -1) {
            final Long _tmpGuid;
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _tmpGuid = null;
            } else {
              _tmpGuid = _cursor.getLong(_cursorIndexOfGuid);
            }
            _item_1.setGuid(_tmpGuid);
          }
          if (_cursorIndexOfRequestID != -1) {
            final String _tmpRequestID;
            _tmpRequestID = _cursor.getString(_cursorIndexOfRequestID);
            _item_1.setRequestID(_tmpRequestID);
          }
          if (_cursorIndexOfDriverID != -1) {
            final String _tmpDriverID;
            _tmpDriverID = _cursor.getString(_cursorIndexOfDriverID);
            _item_1.setDriverID(_tmpDriverID);
          }
          if (_cursorIndexOfReadyToWork != -1) {
            final boolean _tmpReadyToWork;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfReadyToWork);
            _tmpReadyToWork = _tmp != 0;
            _item_1.setReadyToWork(_tmpReadyToWork);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

}
