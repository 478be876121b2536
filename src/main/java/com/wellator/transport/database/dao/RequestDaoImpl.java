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
import com.wellator.transport.database.model.FMCurrency;
import com.wellator.transport.database.model.FMRequestCargo;
import com.wellator.transport.database.model.FMRequestServices;
import com.wellator.transport.database.model.FMRequestStatus;
import com.wellator.transport.database.model.FMRequestType;
import com.wellator.transport.database.model.FMTenderBet;
import com.wellator.transport.database.model.FMTransport;
import com.wellator.transport.database.model.FMTypicalTransport;
import com.wellator.transport.database.model.FMUnloadingPoint;
import com.wellator.transport.database.model.relations.FMDriverRelation;
import com.wellator.transport.database.model.relations.easy.FMRequestRelationEasy;
import com.wellator.transport.database.model.FMRequestDocument;
import androidx.annotation.NonNull;
import com.wellator.transport.database.model.FMTenderStatus;
import com.wellator.transport.database.model.relations.FMTenderRelation;
import com.wellator.transport.database.model.FMContract;
import com.wellator.transport.database.model.FMContragent;
import com.wellator.transport.database.model.FMDriverContact;
import androidx.lifecycle.LiveData;
import java.util.concurrent.Callable;
import androidx.paging.DataSource;
import androidx.room.paging.LimitOffsetDataSource;
import java.util.List;
import com.wellator.transport.database.model.relations.FMRequestRelation;
import com.wellator.transport.activity.list.MonitorLot;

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

    private void loadRelations(ArrayMap<String, ArrayList<FMRequestRelationEasy>> _map) {
        if (_map.isEmpty()) {

            return;
        } else if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Query in batches so the IN clause stays within SQLite's bind parameter limit
            ArrayMap<String, ArrayList<FMRequestRelationEasy>> _tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadRelations(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadRelations(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `loadingTime`,`fromContact`,`fromContactPhone`,`orderTypeID`,`orderStatusID`,`cargoWeight`,`cargoValue`,`transportSumm`,`servicesSumm`,`totalSumm`,`carrierID`,`carrierContractID`,`carrierDriverID`,`carrierTransportID`,`stockFreeTimeCount`,`deadlineTimeCount`,`timeTransportArrival`,`timeTransportDeparture`,`queueID`,`timePassGiving`,`timeDocsStart`,`timeDocsEnd`,`plomba`,`timeLoadingStartPlan`,`timeLoadingStartFact`,`timeLoadingEndPlan`,`timeLoadingEndFact`,`transportSummNoNDS`,`servicesSummNoNDS`,`totalSummNoNDS`,`NDSFactor`,`NDSString`,`isTest`,`number`,`date`,`comment`,`loadingPlace`,`factoryID`,`fromContragentID`,`typedTransportID`,`isRearTent`,`isSideTent`,`isTopTent`,`stockStartPrice`,`stockStepPrice`,`stockBuyNowPrice`,`stockStartTime`,`stockLotTimeCount`,`stockLotBetTimeIncrease`,`accountID`,`currencyID`,`isGlobal`,`dangerClasses`,`isAllPricesNoNDS`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`");
        _stringBuilder.append(" FROM `FMRequest` WHERE `guid` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            String item = _map.keyAt(i);
            if (item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, item);
            }
            _argIndex++;
        }

        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guid");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfLoadingTime = CursorUtil.getColumnIndex(_cursor, "loadingTime");
            final int _cursorIndexOfFromContact = CursorUtil.getColumnIndex(_cursor, "fromContact");
            final int _cursorIndexOfFromContactPhone = CursorUtil.getColumnIndex(_cursor, "fromContactPhone");
            final int _cursorIndexOfOrderTypeID = CursorUtil.getColumnIndex(_cursor, "orderTypeID");
            final int _cursorIndexOfOrderStatusID = CursorUtil.getColumnIndex(_cursor, "orderStatusID");
            final int _cursorIndexOfCargoWeight = CursorUtil.getColumnIndex(_cursor, "cargoWeight");
            final int _cursorIndexOfCargoValue = CursorUtil.getColumnIndex(_cursor, "cargoValue");
            final int _cursorIndexOfTransportSumm = CursorUtil.getColumnIndex(_cursor, "transportSumm");
            final int _cursorIndexOfServicesSumm = CursorUtil.getColumnIndex(_cursor, "servicesSumm");
            final int _cursorIndexOfTotalSumm = CursorUtil.getColumnIndex(_cursor, "totalSumm");
            final int _cursorIndexOfCarrierID = CursorUtil.getColumnIndex(_cursor, "carrierID");
            final int _cursorIndexOfCarrierContractID = CursorUtil.getColumnIndex(_cursor, "carrierContractID");
            final int _cursorIndexOfCarrierDriverID = CursorUtil.getColumnIndex(_cursor, "carrierDriverID");
            final int _cursorIndexOfCarrierTransportID = CursorUtil.getColumnIndex(_cursor, "carrierTransportID");
            final int _cursorIndexOfStockFreeTimeCount = CursorUtil.getColumnIndex(_cursor, "stockFreeTimeCount");
            final int _cursorIndexOfDeadlineTimeCount = CursorUtil.getColumnIndex(_cursor, "deadlineTimeCount");
            final int _cursorIndexOfTimeTransportArrival = CursorUtil.getColumnIndex(_cursor, "timeTransportArrival");
            final int _cursorIndexOfTimeTransportDeparture = CursorUtil.getColumnIndex(_cursor, "timeTransportDeparture");
            final int _cursorIndexOfQueueID = CursorUtil.getColumnIndex(_cursor, "queueID");
            final int _cursorIndexOfTimePassGiving = CursorUtil.getColumnIndex(_cursor, "timePassGiving");
            final int _cursorIndexOfTimeDocsStart = CursorUtil.getColumnIndex(_cursor, "timeDocsStart");
            final int _cursorIndexOfTimeDocsEnd = CursorUtil.getColumnIndex(_cursor, "timeDocsEnd");
            final int _cursorIndexOfPlombaNumber = CursorUtil.getColumnIndex(_cursor, "plomba");
            final int _cursorIndexOfTimeLoadingStartPlan = CursorUtil.getColumnIndex(_cursor, "timeLoadingStartPlan");
            final int _cursorIndexOfTimeLoadingStartFact = CursorUtil.getColumnIndex(_cursor, "timeLoadingStartFact");
            final int _cursorIndexOfTimeLoadingEndPlan = CursorUtil.getColumnIndex(_cursor, "timeLoadingEndPlan");
            final int _cursorIndexOfTimeLoadingEndFact = CursorUtil.getColumnIndex(_cursor, "timeLoadingEndFact");
            final int _cursorIndexOfTransportSummNoNDS = CursorUtil.getColumnIndex(_cursor, "transportSummNoNDS");
            final int _cursorIndexOfServicesSummNoNDS = CursorUtil.getColumnIndex(_cursor, "servicesSummNoNDS");
            final int _cursorIndexOfTotalSummNoNDS = CursorUtil.getColumnIndex(_cursor, "totalSummNoNDS");
            final int _cursorIndexOfNDSFactor = CursorUtil.getColumnIndex(_cursor, "NDSFactor");
            final int _cursorIndexOfNDSString = CursorUtil.getColumnIndex(_cursor, "NDSString");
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
            final ArrayMap<String, ArrayList<FMTypicalTransport>> _mapTypicalTransport = new ArrayMap<>();
            final ArrayMap<String, ArrayList<FMTransport>> _mapTransport = new ArrayMap<>();
            final ArrayMap<String, ArrayList<FMRequestCargo>> _mapCargos = new ArrayMap<>();
            final ArrayMap<String, ArrayList<FMUnloadingPoint>> _mapShipPoints = new ArrayMap<>();
            final ArrayMap<String, ArrayList<FMRequestServices>> _mapServicesRelation = new ArrayMap<>();
            final ArrayMap<String, ArrayList<FMRequestType>> _mapOrderTypesList = new ArrayMap<>();
            final ArrayMap<String, ArrayList<FMInterestedDriver>> _mapInterestedDrivers = new ArrayMap<>();
            final ArrayMap<String, ArrayList<FMRequestStatus>> _mapOrderStatusesList = new ArrayMap<>();
            final ArrayMap<String, ArrayList<FMCurrency>> _mapCurrencies = new ArrayMap<>();
            final ArrayMap<String, ArrayList<FMTenderBet>> _mapBetList = new ArrayMap<>();
            final ArrayMap<String, ArrayList<FMDriverRelation>> _mapDriversList = new ArrayMap<>();
            // First pass: collect the keys of every relation so each can be loaded at once
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfTypedTransportID);
                ArrayList<FMTypicalTransport> _tmpRelation = _mapTypicalTransport.get(_tmpKey);
                if (_tmpRelation == null) {
                    _tmpRelation = new ArrayList<>();
                    _mapTypicalTransport.put(_tmpKey, _tmpRelation);
                }
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfCarrierTransportID);
                ArrayList<FMTransport> _tmpRelation_1 = _mapTransport.get(_tmpKey_1);
                if (_tmpRelation_1 == null) {
                    _tmpRelation_1 = new ArrayList<>();
                    _mapTransport.put(_tmpKey_1, _tmpRelation_1);
                }
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfGuid);
                ArrayList<FMRequestCargo> _tmpRelation_2 = _mapCargos.get(_tmpKey_2);
                if (_tmpRelation_2 == null) {
                    _tmpRelation_2 = new ArrayList<>();
                    _mapCargos.put(_tmpKey_2, _tmpRelation_2);
                }
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfGuid);
                ArrayList<FMUnloadingPoint> _tmpRelation_3 = _mapShipPoints.get(_tmpKey_3);
                if (_tmpRelation_3 == null) {
                    _tmpRelation_3 = new ArrayList<>();
                    _mapShipPoints.put(_tmpKey_3, _tmpRelation_3);
                }
                final String _tmpKey_4 = _cursor.getString(_cursorIndexOfGuid);
                ArrayList<FMRequestServices> _tmpRelation_4 = _mapServicesRelation.get(_tmpKey_4);
                if (_tmpRelation_4 == null) {
                    _tmpRelation_4 = new ArrayList<>();
                    _mapServicesRelation.put(_tmpKey_4, _tmpRelation_4);
                }
                final String _tmpKey_5 = _cursor.getString(_cursorIndexOfOrderTypeID);
                ArrayList<FMRequestType> _tmpRelation_5 = _mapOrderTypesList.get(_tmpKey_5);
                if (_tmpRelation_5 == null) {
                    _tmpRelation_5 = new ArrayList<>();
                    _mapOrderTypesList.put(_tmpKey_5, _tmpRelation_5);
                }
                final String _tmpKey_6 = _cursor.getString(_cursorIndexOfGuid);
                ArrayList<FMInterestedDriver> _tmpRelation_6 = _mapInterestedDrivers.get(_tmpKey_6);
                if (_tmpRelation_6 == null) {
                    _tmpRelation_6 = new ArrayList<>();
                    _mapInterestedDrivers.put(_tmpKey_6, _tmpRelation_6);
                }
                final String _tmpKey_7 = _cursor.getString(_cursorIndexOfOrderStatusID);
                ArrayList<FMRequestStatus> _tmpRelation_7 = _mapOrderStatusesList.get(_tmpKey_7);
                if (_tmpRelation_7 == null) {
                    _tmpRelation_7 = new ArrayList<>();
                    _mapOrderStatusesList.put(_tmpKey_7, _tmpRelation_7);
                }
                final String _tmpKey_8 = _cursor.getString(_cursorIndexOfCurrencyID);
                ArrayList<FMCurrency> _tmpRelation_8 = _mapCurrencies.get(_tmpKey_8);
                if (_tmpRelation_8 == null) {
                    _tmpRelation_8 = new ArrayList<>();
                    _mapCurrencies.put(_tmpKey_8, _tmpRelation_8);
                }
                final String _tmpKey_9 = _cursor.getString(_cursorIndexOfGuid);
                ArrayList<FMTenderBet> _tmpRelation_9 = _mapBetList.get(_tmpKey_9);
                if (_tmpRelation_9 == null) {
                    _tmpRelation_9 = new ArrayList<>();
                    _mapBetList.put(_tmpKey_9, _tmpRelation_9);
                }
                final String _tmpKey_10 = _cursor.getString(_cursorIndexOfCarrierDriverID);
                ArrayList<FMDriverRelation> _tmpRelation_10 = _mapDriversList.get(_tmpKey_10);
                if (_tmpRelation_10 == null) {
                    _tmpRelation_10 = new ArrayList<>();
                    _mapDriversList.put(_tmpKey_10, _tmpRelation_10);
                }
            }
            _cursor.moveToPosition(-1);
            loadTypicalTransports(_mapTypicalTransport);
            loadTransports(_mapTransport);
            fillCargo(_mapCargos);
            loadUnloadingPoints(_mapShipPoints);
            fillServices(_mapServicesRelation);
            fillTypes(_mapOrderTypesList);
            attachInterestedDrivers(_mapInterestedDrivers);
            fillStatuses(_mapOrderStatusesList);
            loadCurrencies(_mapCurrencies);
            loadTenderBets(_mapBetList);
            loadDriverRelations(_mapDriversList);
            // Second pass: build each item and attach its loaded relations
            while (_cursor.moveToNext()) {
                final ArrayList<FMRequestRelationEasy> _tmpRelation_13 = _map.get(_cursor.getString(_itemKeyIndex));
                if (_tmpRelation_13 != null) {
                    ArrayList<FMTypicalTransport> _tmpRelation_11 = _mapTypicalTransport.get(_cursor.getString(_cursorIndexOfTypedTransportID));
                    if (_tmpRelation_11 == null) {
                        _tmpRelation_11 = new ArrayList<>();
                    }
                    ArrayList<FMTransport> _tmpRelation_12 = _mapTransport.get(_cursor.getString(_cursorIndexOfCarrierTransportID));
                    if (_tmpRelation_12 == null) {
                        _tmpRelation_12 = new ArrayList<>();
                    }
                    ArrayList<FMRequestCargo> _tmpRelation_14 = _mapCargos.get(_cursor.getString(_cursorIndexOfGuid));
                    if (_tmpRelation_14 == null) {
                        _tmpRelation_14 = new ArrayList<>();
                    }
                    ArrayList<FMUnloadingPoint> _tmpRelation_15 = _mapShipPoints.get(_cursor.getString(_cursorIndexOfGuid));
                    if (_tmpRelation_15 == null) {
                        _tmpRelation_15 = new ArrayList<>();
                    }
                    ArrayList<FMRequestServices> _tmpRelation_16 = _mapServicesRelation.get(_cursor.getString(_cursorIndexOfGuid));
                    if (_tmpRelation_16 == null) {
                        _tmpRelation_16 = new ArrayList<>();
                    }
                    ArrayList<FMRequestType> _tmpRelation_17 = _mapOrderTypesList.get(_cursor.getString(_cursorIndexOfOrderTypeID));
                    if (_tmpRelation_17 == null) {
                        _tmpRelation_17 = new ArrayList<>();
                    }
                    ArrayList<FMInterestedDriver> _tmpRelation_18 = _mapInterestedDrivers.get(_cursor.getString(_cursorIndexOfGuid));
                    if (_tmpRelation_18 == null) {
                        _tmpRelation_18 = new ArrayList<>();
                    }
                    ArrayList<FMRequestStatus> _tmpRelation_19 = _mapOrderStatusesList.get(_cursor.getString(_cursorIndexOfOrderStatusID));
                    if (_tmpRelation_19 == null) {
                        _tmpRelation_19 = new ArrayList<>();
                    }
                    ArrayList<FMCurrency> _tmpRelation_20 = _mapCurrencies.get(_cursor.getString(_cursorIndexOfCurrencyID));
                    if (_tmpRelation_20 == null) {
                        _tmpRelation_20 = new ArrayList<>();
                    }
                    ArrayList<FMTenderBet> _tmpRelation_21 = _mapBetList.get(_cursor.getString(_cursorIndexOfGuid));
                    if (_tmpRelation_21 == null) {
                        _tmpRelation_21 = new ArrayList<>();
                    }
                    ArrayList<FMDriverRelation> _tmpRelation_22 = _mapDriversList.get(_cursor.getString(_cursorIndexOfCarrierDriverID));
                    if (_tmpRelation_22 == null) {
                        _tmpRelation_22 = new ArrayList<>();
                    }
                    final FMRequestRelationEasy _item = new FMRequestRelationEasy();
                    if (_cursorIndexOfLoadingTime != -1) {
                        _item.setLoadingTime(_cursor.getLong(_cursorIndexOfLoadingTime));
                    }
                    if (_cursorIndexOfFromContact != -1) {
                        _item.setFromContact(_cursor.getString(_cursorIndexOfFromContact));
                    }
                    if (_cursorIndexOfFromContactPhone != -1) {
                        _item.setFromContactPhone(_cursor.getString(_cursorIndexOfFromContactPhone));
                    }
                    if (_cursorIndexOfOrderTypeID != -1) {
                        _item.setOrderTypeID(_cursor.getString(_cursorIndexOfOrderTypeID));
                    }
                    if (_cursorIndexOfOrderStatusID != -1) {
                        _item.setOrderStatusID(_cursor.getString(_cursorIndexOfOrderStatusID));
                    }
                    if (_cursorIndexOfCargoWeight != -1) {
                        _item.setCargoWeight(_cursor.getDouble(_cursorIndexOfCargoWeight));
                    }
                    if (_cursorIndexOfCargoValue != -1) {
                        _item.setCargoValue(_cursor.getDouble(_cursorIndexOfCargoValue));
                    }
                    if (_cursorIndexOfTransportSumm != -1) {
                        _item.setTransportSumm(_cursor.getDouble(_cursorIndexOfTransportSumm));
                    }
                    if (_cursorIndexOfServicesSumm != -1) {
                        _item.setServicesSumm(_cursor.getDouble(_cursorIndexOfServicesSumm));
                    }
                    if (_cursorIndexOfTotalSumm != -1) {
                        _item.setTotalSumm(_cursor.getDouble(_cursorIndexOfTotalSumm));
                    }
                    if (_cursorIndexOfCarrierID != -1) {
                        _item.setCarrierID(_cursor.getString(_cursorIndexOfCarrierID));
                    }
                    if (_cursorIndexOfCarrierContractID != -1) {
                        _item.setCarrierContractID(_cursor.getString(_cursorIndexOfCarrierContractID));
                    }
                    if (_cursorIndexOfCarrierDriverID != -1) {
                        _item.setCarrierDriverID(_cursor.getString(_cursorIndexOfCarrierDriverID));
                    }
                    if (_cursorIndexOfCarrierTransportID != -1) {
                        _item.setCarrierTransportID(_cursor.getString(_cursorIndexOfCarrierTransportID));
                    }
                    if (_cursorIndexOfStockFreeTimeCount != -1) {
                        _item.setStockFreeTimeCount(_cursor.getLong(_cursorIndexOfStockFreeTimeCount));
                    }
                    if (_cursorIndexOfDeadlineTimeCount != -1) {
                        _item.setDeadlineTimeCount(_cursor.getLong(_cursorIndexOfDeadlineTimeCount));
                    }
                    if (_cursorIndexOfTimeTransportArrival != -1) {
                        _item.setTimeTransportArrival(_cursor.getLong(_cursorIndexOfTimeTransportArrival));
                    }
                    if (_cursorIndexOfTimeTransportDeparture != -1) {
                        _item.setTimeTransportDeparture(_cursor.getLong(_cursorIndexOfTimeTransportDeparture));
                    }
                    if (_cursorIndexOfQueueID != -1) {
                        _item.setQueueID(_cursor.getString(_cursorIndexOfQueueID));
                    }
                    if (_cursorIndexOfTimePassGiving != -1) {
                        _item.setTimePassGiving(_cursor.getLong(_cursorIndexOfTimePassGiving));
                    }
                    if (_cursorIndexOfTimeDocsStart != -1) {
                        _item.setTimeDocsStart(_cursor.getLong(_cursorIndexOfTimeDocsStart));
                    }
                    if (_cursorIndexOfTimeDocsEnd != -1) {
                        _item.setTimeDocsEnd(_cursor.getLong(_cursorIndexOfTimeDocsEnd));
                    }
                    if (_cursorIndexOfPlombaNumber != -1) {
                        _item.setPlombaNumber(_cursor.getString(_cursorIndexOfPlombaNumber));
                    }
                    if (_cursorIndexOfTimeLoadingStartPlan != -1) {
                        _item.setTimeLoadingStartPlan(_cursor.getLong(_cursorIndexOfTimeLoadingStartPlan));
                    }
                    if (_cursorIndexOfTimeLoadingStartFact != -1) {
                        _item.setTimeLoadingStartFact(_cursor.getLong(_cursorIndexOfTimeLoadingStartFact));
                    }
                    if (_cursorIndexOfTimeLoadingEndPlan != -1) {
                        _item.setTimeLoadingEndPlan(_cursor.getLong(_cursorIndexOfTimeLoadingEndPlan));
                    }
                    if (_cursorIndexOfTimeLoadingEndFact != -1) {
                        _item.setTimeLoadingEndFact(_cursor.getLong(_cursorIndexOfTimeLoadingEndFact));
                    }
                    if (_cursorIndexOfTransportSummNoNDS != -1) {
                        _item.setTransportSummNoNDS(_cursor.getDouble(_cursorIndexOfTransportSummNoNDS));
                    }
                    if (_cursorIndexOfServicesSummNoNDS != -1) {
                        _item.setServicesSummNoNDS(_cursor.getDouble(_cursorIndexOfServicesSummNoNDS));
                    }
                    if (_cursorIndexOfTotalSummNoNDS != -1) {
                        _item.setTotalSummNoNDS(_cursor.getDouble(_cursorIndexOfTotalSummNoNDS));
                    }
                    if (_cursorIndexOfNDSFactor != -1) {
                        _item.setNDSFactor(_cursor.getDouble(_cursorIndexOfNDSFactor));
                    }
                    if (_cursorIndexOfNDSString != -1) {
                        _item.setNDSString(_cursor.getString(_cursorIndexOfNDSString));
                    }
                    if (_cursorIndexOfTest != -1) {
                        final int _tmp = _cursor.getInt(_cursorIndexOfTest);
                        _item.setTest(_tmp != 0);
                    }
                    if (_cursorIndexOfNumber != -1) {
                        _item.setNumber(_cursor.getString(_cursorIndexOfNumber));
                    }
                    if (_cursorIndexOfDate != -1) {
                        _item.setDate(_cursor.getLong(_cursorIndexOfDate));
                    }
                    if (_cursorIndexOfComment != -1) {
                        _item.setComment(_cursor.getString(_cursorIndexOfComment));
                    }
                    if (_cursorIndexOfLoadingPlace != -1) {
                        _item.setLoadingPlace(_cursor.getString(_cursorIndexOfLoadingPlace));
                    }
                    if (_cursorIndexOfFactoryID != -1) {
                        _item.setFactoryID(_cursor.getString(_cursorIndexOfFactoryID));
                    }
                    if (_cursorIndexOfFromContragentID != -1) {
                        _item.setFromContragentID(_cursor.getString(_cursorIndexOfFromContragentID));
                    }
                    if (_cursorIndexOfTypedTransportID != -1) {
                        _item.setTypedTransportID(_cursor.getString(_cursorIndexOfTypedTransportID));
                    }
                    if (_cursorIndexOfRearTent != -1) {
                        final int _tmp_1 = _cursor.getInt(_cursorIndexOfRearTent);
                        _item.setRearTent(_tmp_1 != 0);
                    }
                    if (_cursorIndexOfSideTent != -1) {
                        final int _tmp_2 = _cursor.getInt(_cursorIndexOfSideTent);
                        _item.setSideTent(_tmp_2 != 0);
                    }
                    if (_cursorIndexOfTopTent != -1) {
                        final int _tmp_3 = _cursor.getInt(_cursorIndexOfTopTent);
                        _item.setTopTent(_tmp_3 != 0);
                    }
                    if (_cursorIndexOfStockStartPrice != -1) {
                        _item.setStockStartPrice(_cursor.getDouble(_cursorIndexOfStockStartPrice));
                    }
                    if (_cursorIndexOfStockStepPrice != -1) {
                        _item.setStockStepPrice(_cursor.getDouble(_cursorIndexOfStockStepPrice));
                    }
                    if (_cursorIndexOfStockBuyNowPrice != -1) {
                        _item.setStockBuyNowPrice(_cursor.getDouble(_cursorIndexOfStockBuyNowPrice));
                    }
                    if (_cursorIndexOfStockStartTime != -1) {
                        _item.setStockStartTime(_cursor.getLong(_cursorIndexOfStockStartTime));
                    }
                    if (_cursorIndexOfStockLotTimeCount != -1) {
                        _item.setStockLotTimeCount(_cursor.getLong(_cursorIndexOfStockLotTimeCount));
                    }
                    if (_cursorIndexOfStockLotBetTimeIncrease != -1) {
                        _item.setStockLotBetTimeIncrease(_cursor.getLong(_cursorIndexOfStockLotBetTimeIncrease));
                    }
                    if (_cursorIndexOfAccountID != -1) {
                        _item.setAccountID(_cursor.getString(_cursorIndexOfAccountID));
                    }
                    if (_cursorIndexOfCurrencyID != -1) {
                        _item.setCurrencyID(_cursor.getString(_cursorIndexOfCurrencyID));
                    }
                    if (_cursorIndexOfGlobal != -1) {
                        final int _tmp_4 = _cursor.getInt(_cursorIndexOfGlobal);
                        _item.setGlobal(_tmp_4 != 0);
                    }
                    if (_cursorIndexOfDangerClasses != -1) {
                        final String _tmp_5;
                        _tmp_5 = _cursor.getString(_cursorIndexOfDangerClasses);
                        _item.setDangerClasses(converter.split(_tmp_5));
                    }
                    if (_cursorIndexOfAllPricesNoNDS != -1) {
                        final int _tmp_6 = _cursor.getInt(_cursorIndexOfAllPricesNoNDS);
                        _item.setAllPricesNoNDS(_tmp_6 != 0);
                    }
                    if (_cursorIndexOfDelete != -1) {
                        final int _tmp_7 = _cursor.getInt(_cursorIndexOfDelete);
                        _item.setDelete(_tmp_7 != 0);
                    }
                    if (_cursorIndexOfHidden != -1) {
                        final int _tmp_8 = _cursor.getInt(_cursorIndexOfHidden);
                        _item.setHidden(_tmp_8 != 0);
                    }
                    if (_cursorIndexOfReplicator != -1) {
                        _item.setReplicator(_cursor.getLong(_cursorIndexOfReplicator));
                    }
                    if (_cursorIndexOfGuid != -1) {
                        _item.setGuid(_cursor.getString(_cursorIndexOfGuid));
                    }
                    if (_cursorIndexOfName != -1) {
                        _item.setName(_cursor.getString(_cursorIndexOfName));
                    }
                    if (_cursorIndexOfNameIC != -1) {
                        _item.setNameIC(_cursor.getString(_cursorIndexOfNameIC));
                    }
                    _item.setTypedTransportList(_tmpRelation_11);
                    _item.setTransportList(_tmpRelation_12);
                    _item.setCargosList(_tmpRelation_14);
                    _item.setShipPoints(_tmpRelation_15);
                    _item.setServicesRelation(_tmpRelation_16);
                    _item.setOrderTypesList(_tmpRelation_17);
                    _item.setInterestedDrivers(_tmpRelation_18);
                    _item.setOrderStatusesList(_tmpRelation_19);
                    _item.setCurrencies(_tmpRelation_20);
                    _item.setBetList(_tmpRelation_21);
                    _item.setDriversList(_tmpRelation_22);
                    _tmpRelation_13.add(_item);
                }
            }
        } finally {
            _cursor.close();
        }
    }

  // Loads the cargo rows of the given requests; key sets larger than 999 are split into batches.
  private void fillCargo(
      final androidx.collection.ArrayMap<String, ArrayList<FMRequestCargo>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      androidx.collection.ArrayMap<String, ArrayList<FMRequestCargo>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<FMRequestCargo>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fillCargo(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<FMRequestCargo>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        fillCargo(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `guid`,`requestID`,`type`,`measure`,`count`,`weight`,`value` FROM `FMRequestCargo` WHERE `requestID` IN (");
    final int _inputSize = __mapKeySet.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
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
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "requestID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfGuid = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "guid");
      final int _cursorIndexOfRequestID = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "requestID");
      final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfMeasure = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "measure");
      final int _cursorIndexOfCount = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "count");
      final int _cursorIndexOfWeight = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "weight");
      final int _cursorIndexOfValue = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "value");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<FMRequestCargo> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FMRequestCargo _item_1;
          _item_1 = new FMRequestCargo();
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
          if (_cursorIndexOfType != -1) {
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item_1.setType(_tmpType);
          }
          if (_cursorIndexOfMeasure != -1) {
            final String _tmpMeasure;
            _tmpMeasure = _cursor.getString(_cursorIndexOfMeasure);
            _item_1.setMeasure(_tmpMeasure);
          }
          if (_cursorIndexOfCount != -1) {
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _item_1.setCount(_tmpCount);
          }
          if (_cursorIndexOfWeight != -1) {
            final double _tmpWeight;
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            _item_1.setWeight(_tmpWeight);
          }
          if (_cursorIndexOfValue != -1) {
            final double _tmpValue;
            _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
            _item_1.setValue(_tmpValue);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void fillDocuments(
      final androidx.collection.ArrayMap<String, ArrayList<FMRequestDocument>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      androidx.collection.ArrayMap<String, ArrayList<FMRequestDocument>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<FMRequestDocument>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fillDocuments(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<FMRequestDocument>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        fillDocuments(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `guid`,`requestID`,`checked`,`type`,`number`,`transfer`,`qty_to_return`,`back_transfer`,`date_to_return` FROM `FMRequestDocument` WHERE `requestID` IN (");
    final int _inputSize = __mapKeySet.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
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
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "requestID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfGuid = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "guid");
      final int _cursorIndexOfRequestID = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "requestID");
      final int _cursorIndexOfChecked = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "checked");
      final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfNumber = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "number");
      final int _cursorIndexOfQtyTransfer = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "transfer");
      final int _cursorIndexOfQtyToReturn = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "qty_to_return");
      final int _cursorIndexOfQtyBackTransfer = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "back_transfer");
      final int _cursorIndexOfDateToReturn = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "date_to_return");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<FMRequestDocument> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FMRequestDocument _item_1;
          _item_1 = new FMRequestDocument();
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
          if (_cursorIndexOfChecked != -1) {
            final boolean _tmpChecked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfChecked);
            _tmpChecked = _tmp != 0;
            _item_1.setChecked(_tmpChecked);
          }
          if (_cursorIndexOfType != -1) {
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item_1.setType(_tmpType);
          }
          if (_cursorIndexOfNumber != -1) {
            final String _tmpNumber;
            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            _item_1.setNumber(_tmpNumber);
          }
          if (_cursorIndexOfQtyTransfer != -1) {
            final int _tmpQtyTransfer;
            _tmpQtyTransfer = _cursor.getInt(_cursorIndexOfQtyTransfer);
            _item_1.setQtyTransfer(_tmpQtyTransfer);
          }
          if (_cursorIndexOfQtyToReturn != -1) {
            final int _tmpQtyToReturn;
            _tmpQtyToReturn = _cursor.getInt(_cursorIndexOfQtyToReturn);
            _item_1.setQtyToReturn(_tmpQtyToReturn);
          }
          if (_cursorIndexOfQtyBackTransfer != -1) {
            final int _tmpQtyBackTransfer;
            _tmpQtyBackTransfer = _cursor.getInt(_cursorIndexOfQtyBackTransfer);
            _item_1.setQtyBackTransfer(_tmpQtyBackTransfer);
          }
          if (_cursorIndexOfDateToReturn != -1) {
            final long _tmpDateToReturn;
            _tmpDateToReturn = _cursor.getLong(_cursorIndexOfDateToReturn);
            _item_1.setDateToReturn(_tmpDateToReturn);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void fillServices(
      final androidx.collection.ArrayMap<String, ArrayList<FMRequestServices>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      androidx.collection.ArrayMap<String, ArrayList<FMRequestServices>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<FMRequestServices>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fillServices(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<FMRequestServices>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        fillServices(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `guid`,`requestID`,`isLoading`,`name`,`serviceContragent`,`servicePrice` FROM `FMRequestServices` WHERE `requestID` IN (");
    final int _inputSize = __mapKeySet.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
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
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "requestID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfGuid = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "guid");
      final int _cursorIndexOfRequestID = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "requestID");
      final int _cursorIndexOfLoading = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "isLoading");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfServiceContragent = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "serviceContragent");
      final int _cursorIndexOfServicePrice = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "servicePrice");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<FMRequestServices> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FMRequestServices _item_1;
          _item_1 = new FMRequestServices();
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
          if (_cursorIndexOfLoading != -1) {
            final boolean _tmpLoading;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLoading);
            _tmpLoading = _tmp != 0;
            _item_1.setLoading(_tmpLoading);
          }
          if (_cursorIndexOfName != -1) {
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmpName);
          }
          if (_cursorIndexOfServiceContragent != -1) {
            final String _tmpServiceContragent;
            _tmpServiceContragent = _cursor.getString(_cursorIndexOfServiceContragent);
            _item_1.setServiceContragent(_tmpServiceContragent);
          }
          if (_cursorIndexOfServicePrice != -1) {
            final double _tmpServicePrice;
            _tmpServicePrice = _cursor.getDouble(_cursorIndexOfServicePrice);
            _item_1.setServicePrice(_tmpServicePrice);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Statuses and types are keyed by their own guid, not by the request id.
  private void fillStatuses(
      final androidx.collection.ArrayMap<String, ArrayList<FMRequestStatus>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      androidx.collection.ArrayMap<String, ArrayList<FMRequestStatus>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<FMRequestStatus>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fillStatuses(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<FMRequestStatus>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        fillStatuses(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `color`,`code`,`colorTitleBkg`,`colorItem`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic` FROM `FMRequestStatus` WHERE `guid` IN (");
    final int _inputSize = __mapKeySet.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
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
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "guid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfColor = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "color");
      final int _cursorIndexOfCode = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "code");
      final int _cursorIndexOfColorBack = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "colorTitleBkg");
      final int _cursorIndexOfColorItem = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "colorItem");
      final int _cursorIndexOfDelete = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "isDeleted");
      final int _cursorIndexOfHidden = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "replicator");
      final int _cursorIndexOfGuid = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "guid");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfNameIC = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "name_ic");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<FMRequestStatus> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FMRequestStatus _item_1;
          _item_1 = new FMRequestStatus();
          if (_cursorIndexOfColor != -1) {
            final int _tmpColor;
            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            _item_1.setColor(_tmpColor);
          }
          if (_cursorIndexOfCode != -1) {
            final int _tmpCode;
            _tmpCode = _cursor.getInt(_cursorIndexOfCode);
            _item_1.setCode(_tmpCode);
          }
          if (_cursorIndexOfColorBack != -1) {
            final int _tmpColorTitleBack;
            _tmpColorTitleBack = _cursor.getInt(_cursorIndexOfColorBack);
            _item_1.setColorTitleBack(_tmpColorTitleBack);
          }
          if (_cursorIndexOfColorItem != -1) {
            final int _tmpColorItem;
            _tmpColorItem = _cursor.getInt(_cursorIndexOfColorItem);
            _item_1.setColorItem(_tmpColorItem);
          }
          if (_cursorIndexOfDelete != -1) {
            final boolean _tmpDelete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelete);
            _tmpDelete = _tmp != 0;
            _item_1.setDelete(_tmpDelete);
          }
          if (_cursorIndexOfHidden != -1) {
            final boolean _tmpHidden;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHidden);
            _tmpHidden = _tmp_1 != 0;
            _item_1.setHidden(_tmpHidden);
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
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void fillTypes(
      final androidx.collection.ArrayMap<String, ArrayList<FMRequestType>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      androidx.collection.ArrayMap<String, ArrayList<FMRequestType>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<FMRequestType>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fillTypes(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<FMRequestType>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        fillTypes(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `color`,`code`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic` FROM `FMRequestType` WHERE `guid` IN (");
    final int _inputSize = __mapKeySet.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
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
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "guid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfColor = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "color");
      final int _cursorIndexOfCode = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "code");
      final int _cursorIndexOfDelete = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "isDeleted");
      final int _cursorIndexOfHidden = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "replicator");
      final int _cursorIndexOfGuid = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "guid");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfNameIc = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "name_ic");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<FMRequestType> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FMRequestType _item_1;
          _item_1 = new FMRequestType();
          if (_cursorIndexOfColor != -1) {
            final int _tmpColor;
            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            _item_1.setColor(_tmpColor);
          }
          if (_cursorIndexOfCode != -1) {
            final int _tmpCode;
            _tmpCode = _cursor.getInt(_cursorIndexOfCode);
            _item_1.setCode(_tmpCode);
          }
          if (_cursorIndexOfDelete != -1) {
            final boolean _tmpDelete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelete);
            _tmpDelete = _tmp != 0;
            _item_1.setDelete(_tmpDelete);
          }
          if (_cursorIndexOfHidden != -1) {
            final boolean _tmpHidden;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHidden);
            _tmpHidden = _tmp_1 != 0;
            _item_1.setHidden(_tmpHidden);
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
          if (_cursorIndexOfNameIc != -1) {
            final String _tmpNameIC;
            _tmpNameIC = _cursor.getString(_cursorIndexOfNameIc);
            _item_1.setNameIC(_tmpNameIC);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  @SuppressWarnings("FieldCanBeLocal")


  private void loadTenderRelations(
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
          loadTenderRelations(__tmpMap);
          __tmpMap = new ArrayMap<String, ArrayList<FMTenderRelation>>(999);
          __tmpIndex = 0;
        }
      }
      if (__tmpIndex > 0) {
        loadTenderRelations(__tmpMap);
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
      loadTenderBets(_collectionBetList);
      __fetchRelationshipFMTenderStatusAsFMTenderStatus(_collectionTenderStatusesList);
      loadTypicalTransports(_collectionTypedTransportList);
      loadCurrencies(_collectionCurrencies);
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

  private void loadTenderBets(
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
          loadTenderBets(__tmpMap);
          __tmpMap = new ArrayMap<String, ArrayList<FMTenderBet>>(999);
          __tmpIndex = 0;
        }
      }
      if (__tmpIndex > 0) {
        loadTenderBets(__tmpMap);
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

  private void loadTransports(
      final ArrayMap<String, ArrayList<FMTransport>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<FMTransport>> _tmpInnerMap = new ArrayMap<String, ArrayList<FMTransport>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadTransports(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FMTransport>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadTransports(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `isBanned`,`isTemporaryUnavailable`,`isPermanentUnavailable`,`factoryName`,`factoryName_ic`,`accountID`,`availMass1`,`availVolume1`,`vendor1ID`,`model1ID`,`regnumber1`,`type1`,`vendorManual1`,`modelManual1`,`availMass2`,`availVolume2`,`vendor2ID`,`model2ID`,`regnumber2`,`type2`,`vendorManual2`,`modelManual2`,`availMass3`,`availVolume3`,`vendor3ID`,`model3ID`,`regnumber3`,`type3`,`vendorManual3`,`modelManual3`,`defaultDriverID`,`ownerIndividual`,`managerName`,`managerPosition`,`ownerType`,`ownerAddress`,`ownerName`,`ownerInn`,`ownerPhone`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic` FROM `FMTransport` WHERE `guid` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndex(_cursor, "isBanned");
      final int _cursorIndexOfIsTemporaryUnavailable = CursorUtil.getColumnIndex(_cursor, "isTemporaryUnavailable");
      final int _cursorIndexOfIsPermanentUnavailable = CursorUtil.getColumnIndex(_cursor, "isPermanentUnavailable");
      final int _cursorIndexOfFactoryName = CursorUtil.getColumnIndex(_cursor, "factoryName");
      final int _cursorIndexOfFactoryNameIC = CursorUtil.getColumnIndex(_cursor, "factoryName_ic");
      final int _cursorIndexOfAccountID = CursorUtil.getColumnIndex(_cursor, "accountID");
      final int _cursorIndexOfAvailMass1 = CursorUtil.getColumnIndex(_cursor, "availMass1");
      final int _cursorIndexOfAvailVolume1 = CursorUtil.getColumnIndex(_cursor, "availVolume1");
      final int _cursorIndexOfVendor1ID = CursorUtil.getColumnIndex(_cursor, "vendor1ID");
      final int _cursorIndexOfModel1ID = CursorUtil.getColumnIndex(_cursor, "model1ID");
      final int _cursorIndexOfRegnumber1 = CursorUtil.getColumnIndex(_cursor, "regnumber1");
      final int _cursorIndexOfType1 = CursorUtil.getColumnIndex(_cursor, "type1");
      final int _cursorIndexOfVendorManual1 = CursorUtil.getColumnIndex(_cursor, "vendorManual1");
      final int _cursorIndexOfModelManual1 = CursorUtil.getColumnIndex(_cursor, "modelManual1");
      final int _cursorIndexOfAvailMass2 = CursorUtil.getColumnIndex(_cursor, "availMass2");
      final int _cursorIndexOfAvailVolume2 = CursorUtil.getColumnIndex(_cursor, "availVolume2");
      final int _cursorIndexOfVendor2ID = CursorUtil.getColumnIndex(_cursor, "vendor2ID");
      final int _cursorIndexOfModel2ID = CursorUtil.getColumnIndex(_cursor, "model2ID");
      final int _cursorIndexOfRegnumber2 = CursorUtil.getColumnIndex(_cursor, "regnumber2");
      final int _cursorIndexOfType2 = CursorUtil.getColumnIndex(_cursor, "type2");
      final int _cursorIndexOfVendorManual2 = CursorUtil.getColumnIndex(_cursor, "vendorManual2");
      final int _cursorIndexOfModelManual2 = CursorUtil.getColumnIndex(_cursor, "modelManual2");
      final int _cursorIndexOfAvailMass3 = CursorUtil.getColumnIndex(_cursor, "availMass3");
      final int _cursorIndexOfAvailVolume3 = CursorUtil.getColumnIndex(_cursor, "availVolume3");
      final int _cursorIndexOfVendor3ID = CursorUtil.getColumnIndex(_cursor, "vendor3ID");
      final int _cursorIndexOfModel3ID = CursorUtil.getColumnIndex(_cursor, "model3ID");
      final int _cursorIndexOfRegnumber3 = CursorUtil.getColumnIndex(_cursor, "regnumber3");
      final int _cursorIndexOfType3 = CursorUtil.getColumnIndex(_cursor, "type3");
      final int _cursorIndexOfVendorManual3 = CursorUtil.getColumnIndex(_cursor, "vendorManual3");
      final int _cursorIndexOfModelManual3 = CursorUtil.getColumnIndex(_cursor, "modelManual3");
      final int _cursorIndexOfDefaultDriverID = CursorUtil.getColumnIndex(_cursor, "defaultDriverID");
      final int _cursorIndexOfOwnerIndividual = CursorUtil.getColumnIndex(_cursor, "ownerIndividual");
      final int _cursorIndexOfManagerName = CursorUtil.getColumnIndex(_cursor, "managerName");
      final int _cursorIndexOfManagerPosition = CursorUtil.getColumnIndex(_cursor, "managerPosition");
      final int _cursorIndexOfOwnerType = CursorUtil.getColumnIndex(_cursor, "ownerType");
      final int _cursorIndexOfOwnerAddress = CursorUtil.getColumnIndex(_cursor, "ownerAddress");
      final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndex(_cursor, "ownerName");
      final int _cursorIndexOfOwnerInn = CursorUtil.getColumnIndex(_cursor, "ownerInn");
      final int _cursorIndexOfOwnerPhone = CursorUtil.getColumnIndex(_cursor, "ownerPhone");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "isDeleted");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndex(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = CursorUtil.getColumnIndex(_cursor, "replicator");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(_cursor, "guid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfNameIC = CursorUtil.getColumnIndex(_cursor, "name_ic");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<FMTransport> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FMTransport _item_1 = new FMTransport();
          if (_cursorIndexOfIsBanned != -1) {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBanned);
            _item_1.setBanned(_tmp != 0);
          }
          if (_cursorIndexOfIsTemporaryUnavailable != -1) {
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsTemporaryUnavailable);
            _item_1.setTemporaryUnavailable(_tmp_1 != 0);
          }
          if (_cursorIndexOfIsPermanentUnavailable != -1) {
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPermanentUnavailable);
            _item_1.setPermanentUnavailable(_tmp_2 != 0);
          }
          if (_cursorIndexOfFactoryName != -1) {
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfFactoryName);
            _item_1.setFactoryName(_tmp_3);
          }
          if (_cursorIndexOfFactoryNameIC != -1) {
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfFactoryNameIC);
            _item_1.setFactoryNameIC(_tmp_4);
          }
          if (_cursorIndexOfAccountID != -1) {
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfAccountID);
            _item_1.setAccountID(_tmp_5);
          }
          if (_cursorIndexOfAvailMass1 != -1) {
            final double _tmp_6;
            _tmp_6 = _cursor.getDouble(_cursorIndexOfAvailMass1);
            _item_1.setAvailMass1(_tmp_6);
          }
          if (_cursorIndexOfAvailVolume1 != -1) {
            final double _tmp_7;
            _tmp_7 = _cursor.getDouble(_cursorIndexOfAvailVolume1);
            _item_1.setAvailVolume1(_tmp_7);
          }
          if (_cursorIndexOfVendor1ID != -1) {
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfVendor1ID);
            _item_1.setVendor1ID(_tmp_8);
          }
          if (_cursorIndexOfModel1ID != -1) {
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfModel1ID);
            _item_1.setModel1ID(_tmp_9);
          }
          if (_cursorIndexOfRegnumber1 != -1) {
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfRegnumber1);
            _item_1.setRegnumber1(_tmp_10);
          }
          if (_cursorIndexOfType1 != -1) {
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfType1);
            _item_1.setType1(_tmp_11);
          }
          if (_cursorIndexOfVendorManual1 != -1) {
            final String _tmp_12;
            _tmp_12 = _cursor.getString(_cursorIndexOfVendorManual1);
            _item_1.setVendorManual1(_tmp_12);
          }
          if (_cursorIndexOfModelManual1 != -1) {
            final String _tmp_13;
            _tmp_13 = _cursor.getString(_cursorIndexOfModelManual1);
            _item_1.setModelManual1(_tmp_13);
          }
          if (_cursorIndexOfAvailMass2 != -1) {
            final double _tmp_14;
            _tmp_14 = _cursor.getDouble(_cursorIndexOfAvailMass2);
            _item_1.setAvailMass2(_tmp_14);
          }
          if (_cursorIndexOfAvailVolume2 != -1) {
            final double _tmp_15;
            _tmp_15 = _cursor.getDouble(_cursorIndexOfAvailVolume2);
            _item_1.setAvailVolume2(_tmp_15);
          }
          if (_cursorIndexOfVendor2ID != -1) {
            final String _tmp_16;
            _tmp_16 = _cursor.getString(_cursorIndexOfVendor2ID);
            _item_1.setVendor2ID(_tmp_16);
          }
          if (_cursorIndexOfModel2ID != -1) {
            final String _tmp_17;
            _tmp_17 = _cursor.getString(_cursorIndexOfModel2ID);
            _item_1.setModel2ID(_tmp_17);
          }
          if (_cursorIndexOfRegnumber2 != -1) {
            final String _tmp_18;
            _tmp_18 = _cursor.getString(_cursorIndexOfRegnumber2);
            _item_1.setRegnumber2(_tmp_18);
          }
          if (_cursorIndexOfType2 != -1) {
            final String _tmp_19;
            _tmp_19 = _cursor.getString(_cursorIndexOfType2);
            _item_1.setType2(_tmp_19);
          }
          if (_cursorIndexOfVendorManual2 != -1) {
            final String _tmp_20;
            _tmp_20 = _cursor.getString(_cursorIndexOfVendorManual2);
            _item_1.setVendorManual2(_tmp_20);
          }
          if (_cursorIndexOfModelManual2 != -1) {
            final String _tmp_21;
            _tmp_21 = _cursor.getString(_cursorIndexOfModelManual2);
            _item_1.setModelManual2(_tmp_21);
          }
          if (_cursorIndexOfAvailMass3 != -1) {
            final double _tmp_22;
            _tmp_22 = _cursor.getDouble(_cursorIndexOfAvailMass3);
            _item_1.setAvailMass3(_tmp_22);
          }
          if (_cursorIndexOfAvailVolume3 != -1) {
            final double _tmp_23;
            _tmp_23 = _cursor.getDouble(_cursorIndexOfAvailVolume3);
            _item_1.setAvailVolume3(_tmp_23);
          }
          if (_cursorIndexOfVendor3ID != -1) {
            final String _tmp_24;
            _tmp_24 = _cursor.getString(_cursorIndexOfVendor3ID);
            _item_1.setVendor3ID(_tmp_24);
          }
          if (_cursorIndexOfModel3ID != -1) {
            final String _tmp_25;
            _tmp_25 = _cursor.getString(_cursorIndexOfModel3ID);
            _item_1.setModel3ID(_tmp_25);
          }
          if (_cursorIndexOfRegnumber3 != -1) {
            final String _tmp_26;
            _tmp_26 = _cursor.getString(_cursorIndexOfRegnumber3);
            _item_1.setRegnumber3(_tmp_26);
          }
          if (_cursorIndexOfType3 != -1) {
            final String _tmp_27;
            _tmp_27 = _cursor.getString(_cursorIndexOfType3);
            _item_1.setType3(_tmp_27);
          }
          if (_cursorIndexOfVendorManual3 != -1) {
            final String _tmp_28;
            _tmp_28 = _cursor.getString(_cursorIndexOfVendorManual3);
            _item_1.setVendorManual3(_tmp_28);
          }
          if (_cursorIndexOfModelManual3 != -1) {
            final String _tmp_29;
            _tmp_29 = _cursor.getString(_cursorIndexOfModelManual3);
            _item_1.setModelManual3(_tmp_29);
          }
          if (_cursorIndexOfDefaultDriverID != -1) {
            final String _tmp_30;
            _tmp_30 = _cursor.getString(_cursorIndexOfDefaultDriverID);
            _item_1.setDefaultDriverID(_tmp_30);
          }
          if (_cursorIndexOfOwnerIndividual != -1) {
            final String _tmp_31;
            _tmp_31 = _cursor.getString(_cursorIndexOfOwnerIndividual);
            _item_1.setOwnerIndividual(_tmp_31);
          }
          if (_cursorIndexOfManagerName != -1) {
            final String _tmp_32;
            _tmp_32 = _cursor.getString(_cursorIndexOfManagerName);
            _item_1.setManagerName(_tmp_32);
          }
          if (_cursorIndexOfManagerPosition != -1) {
            final String _tmp_33;
            _tmp_33 = _cursor.getString(_cursorIndexOfManagerPosition);
            _item_1.setManagerPosition(_tmp_33);
          }
          if (_cursorIndexOfOwnerType != -1) {
            final int _tmp_34;
            _tmp_34 = _cursor.getInt(_cursorIndexOfOwnerType);
            _item_1.setOwnerType(_tmp_34);
          }
          if (_cursorIndexOfOwnerAddress != -1) {
            final String _tmp_35;
            _tmp_35 = _cursor.getString(_cursorIndexOfOwnerAddress);
            _item_1.setOwnerAddress(_tmp_35);
          }
          if (_cursorIndexOfOwnerName != -1) {
            final String _tmp_36;
            _tmp_36 = _cursor.getString(_cursorIndexOfOwnerName);
            _item_1.setOwnerName(_tmp_36);
          }
          if (_cursorIndexOfOwnerInn != -1) {
            final String _tmp_37;
            _tmp_37 = _cursor.getString(_cursorIndexOfOwnerInn);
            _item_1.setOwnerInn(_tmp_37);
          }
          if (_cursorIndexOfOwnerPhone != -1) {
            final String _tmp_38;
            _tmp_38 = _cursor.getString(_cursorIndexOfOwnerPhone);
            _item_1.setOwnerPhone(_tmp_38);
          }
          if (_cursorIndexOfIsDeleted != -1) {
            final int _tmp_39;
            _tmp_39 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _item_1.setDelete(_tmp_39 != 0);
          }
          if (_cursorIndexOfIsHidden != -1) {
            final int _tmp_40;
            _tmp_40 = _cursor.getInt(_cursorIndexOfIsHidden);
            _item_1.setHidden(_tmp_40 != 0);
          }
          if (_cursorIndexOfReplicator != -1) {
            final long _tmp_41;
            _tmp_41 = _cursor.getLong(_cursorIndexOfReplicator);
            _item_1.setReplicator(_tmp_41);
          }
          if (_cursorIndexOfGuid != -1) {
            final String _tmp_42;
            _tmp_42 = _cursor.getString(_cursorIndexOfGuid);
            _item_1.setGuid(_tmp_42);
          }
          if (_cursorIndexOfName != -1) {
            final String _tmp_43;
            _tmp_43 = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmp_43);
          }
          if (_cursorIndexOfNameIC != -1) {
            final String _tmp_44;
            _tmp_44 = _cursor.getString(_cursorIndexOfNameIC);
            _item_1.setNameIC(_tmp_44);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void loadTypicalTransports(
      final ArrayMap<String, ArrayList<FMTypicalTransport>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<FMTypicalTransport>> _tmpInnerMap = new ArrayMap<String, ArrayList<FMTypicalTransport>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadTypicalTransports(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FMTypicalTransport>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadTypicalTransports(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `maxWeight`,`maxValue`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic` FROM `FMTypicalTransport` WHERE `guid` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMaxWeight = CursorUtil.getColumnIndex(_cursor, "maxWeight");
      final int _cursorIndexOfMaxValue = CursorUtil.getColumnIndex(_cursor, "maxValue");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "isDeleted");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndex(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = CursorUtil.getColumnIndex(_cursor, "replicator");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(_cursor, "guid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfNameIC = CursorUtil.getColumnIndex(_cursor, "name_ic");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<FMTypicalTransport> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FMTypicalTransport _item_1 = new FMTypicalTransport();
          if (_cursorIndexOfMaxWeight != -1) {
            final double _tmp;
            _tmp = _cursor.getDouble(_cursorIndexOfMaxWeight);
            _item_1.setMaxWeight(_tmp);
          }
          if (_cursorIndexOfMaxValue != -1) {
            final double _tmp_1;
            _tmp_1 = _cursor.getDouble(_cursorIndexOfMaxValue);
            _item_1.setMaxValue(_tmp_1);
          }
          if (_cursorIndexOfIsDeleted != -1) {
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _item_1.setDelete(_tmp_2 != 0);
          }
          if (_cursorIndexOfIsHidden != -1) {
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsHidden);
            _item_1.setHidden(_tmp_3 != 0);
          }
          if (_cursorIndexOfReplicator != -1) {
            final long _tmp_4;
            _tmp_4 = _cursor.getLong(_cursorIndexOfReplicator);
            _item_1.setReplicator(_tmp_4);
          }
          if (_cursorIndexOfGuid != -1) {
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfGuid);
            _item_1.setGuid(_tmp_5);
          }
          if (_cursorIndexOfName != -1) {
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmp_6);
          }
          if (_cursorIndexOfNameIC != -1) {
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfNameIC);
            _item_1.setNameIC(_tmp_7);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void loadUnloadingPoints(
      final ArrayMap<String, ArrayList<FMUnloadingPoint>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<FMUnloadingPoint>> _tmpInnerMap = new ArrayMap<String, ArrayList<FMUnloadingPoint>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadUnloadingPoints(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FMUnloadingPoint>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadUnloadingPoints(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `guid`,`requestID`,`place`,`time`,`client`,`clientContact`,`clientContactPhone` FROM `FMUnloadingPoint` WHERE `requestID` IN (");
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
      final int _cursorIndexOfPlace = CursorUtil.getColumnIndex(_cursor, "place");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndex(_cursor, "time");
      final int _cursorIndexOfClient = CursorUtil.getColumnIndex(_cursor, "client");
      final int _cursorIndexOfClientContact = CursorUtil.getColumnIndex(_cursor, "clientContact");
      final int _cursorIndexOfClientContactPhone = CursorUtil.getColumnIndex(_cursor, "clientContactPhone");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<FMUnloadingPoint> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FMUnloadingPoint _item_1 = new FMUnloadingPoint();
          if (_cursorIndexOfGuid != -1) {
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfGuid);
            }
            _item_1.setGuid(_tmp);
          }
          if (_cursorIndexOfRequestID != -1) {
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfRequestID);
            _item_1.setRequestID(_tmp_1);
          }
          if (_cursorIndexOfPlace != -1) {
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfPlace);
            _item_1.setPlace(_tmp_2);
          }
          if (_cursorIndexOfTime != -1) {
            final long _tmp_3;
            _tmp_3 = _cursor.getLong(_cursorIndexOfTime);
            _item_1.setTime(_tmp_3);
          }
          if (_cursorIndexOfClient != -1) {
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfClient);
            _item_1.setClient(_tmp_4);
          }
          if (_cursorIndexOfClientContact != -1) {
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfClientContact);
            _item_1.setClientContact(_tmp_5);
          }
          if (_cursorIndexOfClientContactPhone != -1) {
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfClientContactPhone);
            _item_1.setClientContactPhone(_tmp_6);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Each relation loader takes a map keyed by GUID, queries the matching rows and fills the lists in the map.
  // SQLite allows at most 999 bound parameters, so larger maps are loaded in chunks of 999 keys.
  private void loadContracts(ArrayMap<String,ArrayList<FMContract>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<FMContract>> _tmpInnerMap = new ArrayMap<String, ArrayList<FMContract>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadContracts(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FMContract>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        loadContracts(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `number`,`date`,`dateEnd`,`contragentID`,`isActive`,`manager`,`creditSumm`,`creditDays`,`type`,`firm`,`paymentType`,`paymentCond`,`prepayment`,`startMoneySumm`,`startMoneyDate`,`factoryID`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic` FROM `FMContract` WHERE `guid` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndex(_cursor, "number");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
      final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndex(_cursor, "dateEnd");
      final int _cursorIndexOfContragentID = CursorUtil.getColumnIndex(_cursor, "contragentID");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndex(_cursor, "isActive");
      final int _cursorIndexOfManager = CursorUtil.getColumnIndex(_cursor, "manager");
      final int _cursorIndexOfCreditSumm = CursorUtil.getColumnIndex(_cursor, "creditSumm");
      final int _cursorIndexOfCreditDays = CursorUtil.getColumnIndex(_cursor, "creditDays");
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfFirm = CursorUtil.getColumnIndex(_cursor, "firm");
      final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndex(_cursor, "paymentType");
      final int _cursorIndexOfPaymentCond = CursorUtil.getColumnIndex(_cursor, "paymentCond");
      final int _cursorIndexOfPrepayment = CursorUtil.getColumnIndex(_cursor, "prepayment");
      final int _cursorIndexOfStartMoneySumm = CursorUtil.getColumnIndex(_cursor, "startMoneySumm");
      final int _cursorIndexOfStartMoneyDate = CursorUtil.getColumnIndex(_cursor, "startMoneyDate");
      final int _cursorIndexOfFactoryID = CursorUtil.getColumnIndex(_cursor, "factoryID");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndex(_cursor, "isDeleted");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndex(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = CursorUtil.getColumnIndex(_cursor, "replicator");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(_cursor, "guid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfNameIC = CursorUtil.getColumnIndex(_cursor, "name_ic");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<FMContract> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FMContract _item_1;
          _item_1 = new FMContract();
          final String _tmp;
          if (_cursorIndexOfNumber != -1) {
            _tmp = _cursor.getString(_cursorIndexOfNumber);
            _item_1.setNumber(_tmp);
          }
          final long _tmp_1;
          if (_cursorIndexOfDate != -1) {
            _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
            _item_1.setDate(_tmp_1);
          }
          final long _tmp_2;
          if (_cursorIndexOfDateEnd != -1) {
            _tmp_2 = _cursor.getLong(_cursorIndexOfDateEnd);
            _item_1.setDateEnd(_tmp_2);
          }
          final String _tmp_3;
          if (_cursorIndexOfContragentID != -1) {
            _tmp_3 = _cursor.getString(_cursorIndexOfContragentID);
            _item_1.setContragentID(_tmp_3);
          }
          final boolean _tmp_4;
          if (_cursorIndexOfIsActive != -1) {
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmp_4 = _tmp_5 != 0;
            _item_1.setActive(_tmp_4);
          }
          final String _tmp_6;
          if (_cursorIndexOfManager != -1) {
            _tmp_6 = _cursor.getString(_cursorIndexOfManager);
            _item_1.setManager(_tmp_6);
          }
          final int _tmp_7;
          if (_cursorIndexOfCreditSumm != -1) {
            _tmp_7 = _cursor.getInt(_cursorIndexOfCreditSumm);
            _item_1.setCreditSumm(_tmp_7);
          }
          final int _tmp_8;
          if (_cursorIndexOfCreditDays != -1) {
            _tmp_8 = _cursor.getInt(_cursorIndexOfCreditDays);
            _item_1.setCreditDays(_tmp_8);
          }
          final String _tmp_9;
          if (_cursorIndexOfType != -1) {
            _tmp_9 = _cursor.getString(_cursorIndexOfType);
            _item_1.setType(_tmp_9);
          }
          final String _tmp_10;
          if (_cursorIndexOfFirm != -1) {
            _tmp_10 = _cursor.getString(_cursorIndexOfFirm);
            _item_1.setFirm(_tmp_10);
          }
          final String _tmp_11;
          if (_cursorIndexOfPaymentType != -1) {
            _tmp_11 = _cursor.getString(_cursorIndexOfPaymentType);
            _item_1.setPaymentType(_tmp_11);
          }
          final String _tmp_12;
          if (_cursorIndexOfPaymentCond != -1) {
            _tmp_12 = _cursor.getString(_cursorIndexOfPaymentCond);
            _item_1.setPaymentCond(_tmp_12);
          }
          final int _tmp_13;
          if (_cursorIndexOfPrepayment != -1) {
            _tmp_13 = _cursor.getInt(_cursorIndexOfPrepayment);
            _item_1.setPrepayment(_tmp_13);
          }
          final int _tmp_14;
          if (_cursorIndexOfStartMoneySumm != -1) {
            _tmp_14 = _cursor.getInt(_cursorIndexOfStartMoneySumm);
            _item_1.setStartMoneySumm(_tmp_14);
          }
          final long _tmp_15;
          if (_cursorIndexOfStartMoneyDate != -1) {
            _tmp_15 = _cursor.getLong(_cursorIndexOfStartMoneyDate);
            _item_1.setStartMoneyDate(_tmp_15);
          }
          final String _tmp_16;
          if (_cursorIndexOfFactoryID != -1) {
            _tmp_16 = _cursor.getString(_cursorIndexOfFactoryID);
            _item_1.setFactoryID(_tmp_16);
          }
          final boolean _tmp_17;
          if (_cursorIndexOfIsDelete != -1) {
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfIsDelete);
            _tmp_17 = _tmp_18 != 0;
            _item_1.setDelete(_tmp_17);
          }
          final boolean _tmp_19;
          if (_cursorIndexOfIsHidden != -1) {
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmp_19 = _tmp_20 != 0;
            _item_1.setHidden(_tmp_19);
          }
          final long _tmp_21;
          if (_cursorIndexOfReplicator != -1) {
            _tmp_21 = _cursor.getLong(_cursorIndexOfReplicator);
            _item_1.setReplicator(_tmp_21);
          }
          final String _tmp_22;
          if (_cursorIndexOfGuid != -1) {
            _tmp_22 = _cursor.getString(_cursorIndexOfGuid);
            _item_1.setGuid(_tmp_22);
          }
          final String _tmp_23;
          if (_cursorIndexOfName != -1) {
            _tmp_23 = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmp_23);
          }
          final String _tmp_24;
          if (_cursorIndexOfNameIC != -1) {
            _tmp_24 = _cursor.getString(_cursorIndexOfNameIC);
            _item_1.setNameIC(_tmp_24);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void loadContragents(ArrayMap<String,ArrayList<FMContragent>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<FMContragent>> _tmpInnerMap = new ArrayMap<String, ArrayList<FMContragent>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadContragents(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FMContragent>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        loadContragents(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `isTest`,`bank`,`lawAddress`,`factAddress`,`mainContragentID`,`inn`,`kpp`,`ogrn`,`defaultContractID`,`defaultDriverID`,`defaultTransportID`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic` FROM `FMContragent` WHERE `guid` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guid");
      if (_itemKeyIndex == -1) {
        return;
      }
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
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<FMContragent> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FMContragent _item_1;
          _item_1 = new FMContragent();
          final boolean _tmp;
          if (_cursorIndexOfIsTest != -1) {
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsTest);
            _tmp = _tmp_1 != 0;
            _item_1.setTest(_tmp);
          }
          final String _tmp_2;
          if (_cursorIndexOfBank != -1) {
            _tmp_2 = _cursor.getString(_cursorIndexOfBank);
            _item_1.setBank(_tmp_2);
          }
          final String _tmp_3;
          if (_cursorIndexOfLawAddress != -1) {
            _tmp_3 = _cursor.getString(_cursorIndexOfLawAddress);
            _item_1.setLawAddress(_tmp_3);
          }
          final String _tmp_4;
          if (_cursorIndexOfFactAddress != -1) {
            _tmp_4 = _cursor.getString(_cursorIndexOfFactAddress);
            _item_1.setFactAddress(_tmp_4);
          }
          final String _tmp_5;
          if (_cursorIndexOfMainContragentID != -1) {
            _tmp_5 = _cursor.getString(_cursorIndexOfMainContragentID);
            _item_1.setMainContragentID(_tmp_5);
          }
          final String _tmp_6;
          if (_cursorIndexOfInn != -1) {
            _tmp_6 = _cursor.getString(_cursorIndexOfInn);
            _item_1.setInn(_tmp_6);
          }
          final String _tmp_7;
          if (_cursorIndexOfKpp != -1) {
            _tmp_7 = _cursor.getString(_cursorIndexOfKpp);
            _item_1.setKpp(_tmp_7);
          }
          final String _tmp_8;
          if (_cursorIndexOfOgrn != -1) {
            _tmp_8 = _cursor.getString(_cursorIndexOfOgrn);
            _item_1.setOgrn(_tmp_8);
          }
          final String _tmp_9;
          if (_cursorIndexOfDefaultContractID != -1) {
            _tmp_9 = _cursor.getString(_cursorIndexOfDefaultContractID);
            _item_1.setDefaultContractID(_tmp_9);
          }
          final String _tmp_10;
          if (_cursorIndexOfDefaultDriverID != -1) {
            _tmp_10 = _cursor.getString(_cursorIndexOfDefaultDriverID);
            _item_1.setDefaultDriverID(_tmp_10);
          }
          final String _tmp_11;
          if (_cursorIndexOfDefaultTransportID != -1) {
            _tmp_11 = _cursor.getString(_cursorIndexOfDefaultTransportID);
            _item_1.setDefaultTransportID(_tmp_11);
          }
          final boolean _tmp_12;
          if (_cursorIndexOfIsDelete != -1) {
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsDelete);
            _tmp_12 = _tmp_13 != 0;
            _item_1.setDelete(_tmp_12);
          }
          final boolean _tmp_14;
          if (_cursorIndexOfIsHidden != -1) {
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmp_14 = _tmp_15 != 0;
            _item_1.setHidden(_tmp_14);
          }
          final long _tmp_16;
          if (_cursorIndexOfReplicator != -1) {
            _tmp_16 = _cursor.getLong(_cursorIndexOfReplicator);
            _item_1.setReplicator(_tmp_16);
          }
          final String _tmp_17;
          if (_cursorIndexOfGuid != -1) {
            _tmp_17 = _cursor.getString(_cursorIndexOfGuid);
            _item_1.setGuid(_tmp_17);
          }
          final String _tmp_18;
          if (_cursorIndexOfName != -1) {
            _tmp_18 = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmp_18);
          }
          final String _tmp_19;
          if (_cursorIndexOfNameIC != -1) {
            _tmp_19 = _cursor.getString(_cursorIndexOfNameIC);
            _item_1.setNameIC(_tmp_19);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void loadCurrencies(ArrayMap<String,ArrayList<FMCurrency>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<FMCurrency>> _tmpInnerMap = new ArrayMap<String, ArrayList<FMCurrency>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadCurrencies(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FMCurrency>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        loadCurrencies(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `fullName`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic` FROM `FMCurrency` WHERE `guid` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndex(_cursor, "fullName");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndex(_cursor, "isDeleted");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndex(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = CursorUtil.getColumnIndex(_cursor, "replicator");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(_cursor, "guid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfNameIC = CursorUtil.getColumnIndex(_cursor, "name_ic");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<FMCurrency> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FMCurrency _item_1;
          _item_1 = new FMCurrency();
          final String _tmp;
          if (_cursorIndexOfFullName != -1) {
            _tmp = _cursor.getString(_cursorIndexOfFullName);
            _item_1.setFullName(_tmp);
          }
          final boolean _tmp_1;
          if (_cursorIndexOfIsDelete != -1) {
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDelete);
            _tmp_1 = _tmp_2 != 0;
            _item_1.setDelete(_tmp_1);
          }
          final boolean _tmp_3;
          if (_cursorIndexOfIsHidden != -1) {
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmp_3 = _tmp_4 != 0;
            _item_1.setHidden(_tmp_3);
          }
          final long _tmp_5;
          if (_cursorIndexOfReplicator != -1) {
            _tmp_5 = _cursor.getLong(_cursorIndexOfReplicator);
            _item_1.setReplicator(_tmp_5);
          }
          final String _tmp_6;
          if (_cursorIndexOfGuid != -1) {
            _tmp_6 = _cursor.getString(_cursorIndexOfGuid);
            _item_1.setGuid(_tmp_6);
          }
          final String _tmp_7;
          if (_cursorIndexOfName != -1) {
            _tmp_7 = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmp_7);
          }
          final String _tmp_8;
          if (_cursorIndexOfNameIC != -1) {
            _tmp_8 = _cursor.getString(_cursorIndexOfNameIC);
            _item_1.setNameIC(_tmp_8);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void loadDriverRelations(ArrayMap<String,ArrayList<FMDriverRelation>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<FMDriverRelation>> _tmpInnerMap = new ArrayMap<String, ArrayList<FMDriverRelation>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadDriverRelations(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FMDriverRelation>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        loadDriverRelations(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `isBanned`,`isTemporaryUnavailable`,`isPermanentUnavailable`,`accountID`,`fullname`,`fullname_ic`,`passport`,`passportDate`,`passportOrgan`,`birthDate`,`birthPlace`,`license`,`licenseDate`,`licenseExpireDate`,`licenseCategories`,`address`,`addressKladrID`,`defaultTransportID`,`driverPictureID`,`driverInn`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic` FROM `FMDriver` WHERE `guid` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndex(_cursor, "isBanned");
      final int _cursorIndexOfIsTemporaryUnavailable = CursorUtil.getColumnIndex(_cursor, "isTemporaryUnavailable");
      final int _cursorIndexOfIsPermanentUnavailable = CursorUtil.getColumnIndex(_cursor, "isPermanentUnavailable");
      final int _cursorIndexOfAccountID = CursorUtil.getColumnIndex(_cursor, "accountID");
      final int _cursorIndexOfFullname = CursorUtil.getColumnIndex(_cursor, "fullname");
      final int _cursorIndexOfFullnameIC = CursorUtil.getColumnIndex(_cursor, "fullname_ic");
      final int _cursorIndexOfPassport = CursorUtil.getColumnIndex(_cursor, "passport");
      final int _cursorIndexOfPassportDate = CursorUtil.getColumnIndex(_cursor, "passportDate");
      final int _cursorIndexOfPassportOrgan = CursorUtil.getColumnIndex(_cursor, "passportOrgan");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndex(_cursor, "birthDate");
      final int _cursorIndexOfBirthPlace = CursorUtil.getColumnIndex(_cursor, "birthPlace");
      final int _cursorIndexOfLicense = CursorUtil.getColumnIndex(_cursor, "license");
      final int _cursorIndexOfLicenseDate = CursorUtil.getColumnIndex(_cursor, "licenseDate");
      final int _cursorIndexOfLicenseExpireDate = CursorUtil.getColumnIndex(_cursor, "licenseExpireDate");
      final int _cursorIndexOfLicenseCategories = CursorUtil.getColumnIndex(_cursor, "licenseCategories");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "address");
      final int _cursorIndexOfAddressKladrID = CursorUtil.getColumnIndex(_cursor, "addressKladrID");
      final int _cursorIndexOfDefaultTransportID = CursorUtil.getColumnIndex(_cursor, "defaultTransportID");
      final int _cursorIndexOfDriverPictureID = CursorUtil.getColumnIndex(_cursor, "driverPictureID");
      final int _cursorIndexOfDriverInn = CursorUtil.getColumnIndex(_cursor, "driverInn");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndex(_cursor, "isDeleted");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndex(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = CursorUtil.getColumnIndex(_cursor, "replicator");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(_cursor, "guid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfNameIC = CursorUtil.getColumnIndex(_cursor, "name_ic");
      final ArrayMap<String, ArrayList<FMTransport>> _collectionDefTransporList = new ArrayMap<String, ArrayList<FMTransport>>();
      final ArrayMap<String, ArrayList<FMDriverContact>> _collectionContactsRelation = new ArrayMap<String, ArrayList<FMDriverContact>>();
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfDefaultTransportID);
        if (_collectionDefTransporList.get(_tmpKey) == null) {
          _collectionDefTransporList.put(_tmpKey, new ArrayList<FMTransport>());
        }
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfGuid);
        if (_collectionContactsRelation.get(_tmpKey_1) == null) {
          _collectionContactsRelation.put(_tmpKey_1, new ArrayList<FMDriverContact>());
        }
      }
      _cursor.moveToPosition(-1);
      loadTransports(_collectionDefTransporList);
      loadContacts(_collectionContactsRelation);
      while (_cursor.moveToNext()) {
        final String _tmpKey_2;
        _tmpKey_2 = _cursor.getString(_itemKeyIndex);
        final ArrayList<FMDriverRelation> _tmpRelation = _map.get(_tmpKey_2);
        if (_tmpRelation != null) {
          final ArrayList<FMTransport> _tmpDefTransporList;
          final String _tmpKey_3;
          _tmpKey_3 = _cursor.getString(_cursorIndexOfDefaultTransportID);
          final ArrayList<FMTransport> _tmpDefTransporListCollection = _collectionDefTransporList.get(_tmpKey_3);
          if (_tmpDefTransporListCollection != null) {
            _tmpDefTransporList = _tmpDefTransporListCollection;
          } else {
            _tmpDefTransporList = new ArrayList<FMTransport>();
          }
          final ArrayList<FMDriverContact> _tmpContactsRelation;
          final String _tmpKey_4;
          _tmpKey_4 = _cursor.getString(_cursorIndexOfGuid);
          final ArrayList<FMDriverContact> _tmpContactsRelationCollection = _collectionContactsRelation.get(_tmpKey_4);
          if (_tmpContactsRelationCollection != null) {
            _tmpContactsRelation = _tmpContactsRelationCollection;
          } else {
            _tmpContactsRelation = new ArrayList<FMDriverContact>();
          }
          final FMDriverRelation _item_1;
          _item_1 = new FMDriverRelation();
          final boolean _tmp;
          if (_cursorIndexOfIsBanned != -1) {
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBanned);
            _tmp = _tmp_1 != 0;
            _item_1.setBanned(_tmp);
          }
          final boolean _tmp_2;
          if (_cursorIndexOfIsTemporaryUnavailable != -1) {
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsTemporaryUnavailable);
            _tmp_2 = _tmp_3 != 0;
            _item_1.setTemporaryUnavailable(_tmp_2);
          }
          final boolean _tmp_4;
          if (_cursorIndexOfIsPermanentUnavailable != -1) {
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsPermanentUnavailable);
            _tmp_4 = _tmp_5 != 0;
            _item_1.setPermanentUnavailable(_tmp_4);
          }
          final String _tmp_6;
          if (_cursorIndexOfAccountID != -1) {
            _tmp_6 = _cursor.getString(_cursorIndexOfAccountID);
            _item_1.setAccountID(_tmp_6);
          }
          final String _tmp_7;
          if (_cursorIndexOfFullname != -1) {
            _tmp_7 = _cursor.getString(_cursorIndexOfFullname);
            _item_1.setFullname(_tmp_7);
          }
          final String _tmp_8;
          if (_cursorIndexOfFullnameIC != -1) {
            _tmp_8 = _cursor.getString(_cursorIndexOfFullnameIC);
            _item_1.setFullname_ic(_tmp_8);
          }
          final String _tmp_9;
          if (_cursorIndexOfPassport != -1) {
            _tmp_9 = _cursor.getString(_cursorIndexOfPassport);
            _item_1.setPassport(_tmp_9);
          }
          final long _tmp_10;
          if (_cursorIndexOfPassportDate != -1) {
            _tmp_10 = _cursor.getLong(_cursorIndexOfPassportDate);
            _item_1.setPassportDate(_tmp_10);
          }
          final String _tmp_11;
          if (_cursorIndexOfPassportOrgan != -1) {
            _tmp_11 = _cursor.getString(_cursorIndexOfPassportOrgan);
            _item_1.setPassportOrgan(_tmp_11);
          }
          final long _tmp_12;
          if (_cursorIndexOfBirthDate != -1) {
            _tmp_12 = _cursor.getLong(_cursorIndexOfBirthDate);
            _item_1.setBirthDate(_tmp_12);
          }
          final String _tmp_13;
          if (_cursorIndexOfBirthPlace != -1) {
            _tmp_13 = _cursor.getString(_cursorIndexOfBirthPlace);
            _item_1.setBirthPlace(_tmp_13);
          }
          final String _tmp_14;
          if (_cursorIndexOfLicense != -1) {
            _tmp_14 = _cursor.getString(_cursorIndexOfLicense);
            _item_1.setLicense(_tmp_14);
          }
          final long _tmp_15;
          if (_cursorIndexOfLicenseDate != -1) {
            _tmp_15 = _cursor.getLong(_cursorIndexOfLicenseDate);
            _item_1.setLicenseDate(_tmp_15);
          }
          final long _tmp_16;
          if (_cursorIndexOfLicenseExpireDate != -1) {
            _tmp_16 = _cursor.getLong(_cursorIndexOfLicenseExpireDate);
            _item_1.setLicenseExpireDate(_tmp_16);
          }
          final String _tmp_17;
          if (_cursorIndexOfLicenseCategories != -1) {
            _tmp_17 = _cursor.getString(_cursorIndexOfLicenseCategories);
            _item_1.setLicenseCategories(_tmp_17);
          }
          final String _tmp_18;
          if (_cursorIndexOfAddress != -1) {
            _tmp_18 = _cursor.getString(_cursorIndexOfAddress);
            _item_1.setAddress(_tmp_18);
          }
          final String _tmp_19;
          if (_cursorIndexOfAddressKladrID != -1) {
            _tmp_19 = _cursor.getString(_cursorIndexOfAddressKladrID);
            _item_1.setAddressKladrID(_tmp_19);
          }
          final String _tmp_20;
          if (_cursorIndexOfDefaultTransportID != -1) {
            _tmp_20 = _cursor.getString(_cursorIndexOfDefaultTransportID);
            _item_1.setDefaultTransportID(_tmp_20);
          }
          final String _tmp_21;
          if (_cursorIndexOfDriverPictureID != -1) {
            _tmp_21 = _cursor.getString(_cursorIndexOfDriverPictureID);
            _item_1.setDriverPictureID(_tmp_21);
          }
          final String _tmp_22;
          if (_cursorIndexOfDriverInn != -1) {
            _tmp_22 = _cursor.getString(_cursorIndexOfDriverInn);
            _item_1.setDriverInn(_tmp_22);
          }
          final boolean _tmp_23;
          if (_cursorIndexOfIsDelete != -1) {
            final int _tmp_24;
            _tmp_24 = _cursor.getInt(_cursorIndexOfIsDelete);
            _tmp_23 = _tmp_24 != 0;
            _item_1.setDelete(_tmp_23);
          }
          final boolean _tmp_25;
          if (_cursorIndexOfIsHidden != -1) {
            final int _tmp_26;
            _tmp_26 = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmp_25 = _tmp_26 != 0;
            _item_1.setHidden(_tmp_25);
          }
          final long _tmp_27;
          if (_cursorIndexOfReplicator != -1) {
            _tmp_27 = _cursor.getLong(_cursorIndexOfReplicator);
            _item_1.setReplicator(_tmp_27);
          }
          final String _tmp_28;
          if (_cursorIndexOfGuid != -1) {
            _tmp_28 = _cursor.getString(_cursorIndexOfGuid);
            _item_1.setGuid(_tmp_28);
          }
          final String _tmp_29;
          if (_cursorIndexOfName != -1) {
            _tmp_29 = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmp_29);
          }
          final String _tmp_30;
          if (_cursorIndexOfNameIC != -1) {
            _tmp_30 = _cursor.getString(_cursorIndexOfNameIC);
            _item_1.setNameIC(_tmp_30);
          }
          _item_1.setDefTransporList(_tmpDefTransporList);
          _item_1.setContactsRelation(_tmpContactsRelation);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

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
    final SupportSQLiteStatement _stmt = __hideRequestStatement.acquire();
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
      __hideRequestStatement.release(_stmt);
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

  @Override
  public DataSource.Factory<Integer, FMRequestRelationEasy> getAppointedOrProgressStatusRequests(
      String orderStatusId, long currentTimeMs, String accountId, boolean onlyTest, String number,
      String loadingPlace, String unloadingPlace, long loadingTimeFrom, long loadingTimeTo,
      long shipTimeFrom, long shipTimeTo, boolean noCarrierTransportID,
      String carrierTransportID, String carrierDriverID) {
    final String _sql = "\n"
            + "        Select * from FMRequest as req\n"
            + "        where orderStatusID = ? and not isHidden and not isDeleted\n"
            + "        and (not isTest or ?) and accountID = ?\n"
            + "        and (req.stockStartTime + (req.deadlineTimeCount * 1000 * 60)) > ?\n"
            + "        and (? == '' or number like ?)\n"
            + "        and (? = '' or loadingPlace like ?)\n"
            + "        and (? = '' or (select count(guid) from FMUnloadingPoint where requestID = req.guid and place like ?) > 0)\n"
            + "        and (? = 0 or loadingTime >= ?)\n"
            + "        and (? = 0 or loadingTime <= ?)\n"
            + "        and (? = 0 or (select max(time) from FMUnloadingPoint where requestID = req.guid) >= ?)\n"
            + "        and (? = 0 or (select max(time) from FMUnloadingPoint where requestID = req.guid) <= ?)\n"
            + "        and (not ? or (\n"
            + "            (? = '' or req.carrierTransportID = ?) and (? = '' or req.carrierDriverID = ?)\n"
            + "        ))\n"
            + "        order by loadingTime\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 23);
    int _argIndex = 1;
    if (orderStatusId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderStatusId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, onlyTest ? 1L : 0L);
    _argIndex = 3;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, currentTimeMs);
    _argIndex = 5;
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    _argIndex = 6;
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    _argIndex = 7;
    if (loadingPlace == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, loadingPlace);
    }
    _argIndex = 8;
    if (loadingPlace == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, loadingPlace);
    }
    _argIndex = 9;
    if (unloadingPlace == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unloadingPlace);
    }
    _argIndex = 10;
    if (unloadingPlace == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unloadingPlace);
    }
    _argIndex = 11;
    _statement.bindLong(_argIndex, loadingTimeFrom);
    _argIndex = 12;
    _statement.bindLong(_argIndex, loadingTimeFrom);
    _argIndex = 13;
    _statement.bindLong(_argIndex, loadingTimeTo);
    _argIndex = 14;
    _statement.bindLong(_argIndex, loadingTimeTo);
    _argIndex = 15;
    _statement.bindLong(_argIndex, shipTimeFrom);
    _argIndex = 16;
    _statement.bindLong(_argIndex, shipTimeFrom);
    _argIndex = 17;
    _statement.bindLong(_argIndex, shipTimeTo);
    _argIndex = 18;
    _statement.bindLong(_argIndex, shipTimeTo);
    _argIndex = 19;
    _statement.bindLong(_argIndex, noCarrierTransportID ? 1L : 0L);
    _argIndex = 20;
    if (carrierTransportID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, carrierTransportID);
    }
    _argIndex = 21;
    if (carrierTransportID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, carrierTransportID);
    }
    _argIndex = 22;
    if (carrierDriverID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, carrierDriverID);
    }
    _argIndex = 23;
    if (carrierDriverID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, carrierDriverID);
    }
    return pagedEasy(_statement);
  }

  private DataSource.Factory<Integer, FMRequestRelationEasy> pagedEasy(final RoomSQLiteQuery _statement) {
    return new DataSource.Factory<Integer, FMRequestRelationEasy>() {
      @Override
      public LimitOffsetDataSource<FMRequestRelationEasy> create() {
        return new LimitOffsetDataSource<FMRequestRelationEasy>(__db, _statement, true, "FMTypicalTransport","FMTransport","FMRequestCargo","FMUnloadingPoint","FMRequestServices","FMRequestType","FMInterestedDriver","FMRequestStatus","FMCurrency","FMTenderBet","FMDriverContact","FMDriver","FMRequest") {
          @Override
          protected List<FMRequestRelationEasy> convertRows(Cursor cursor) {
            final int _cursorIndexOfLoadingTime = CursorUtil.getColumnIndexOrThrow(cursor, "loadingTime");
            final int _cursorIndexOfFromContact = CursorUtil.getColumnIndexOrThrow(cursor, "fromContact");
            final int _cursorIndexOfFromContactPhone = CursorUtil.getColumnIndexOrThrow(cursor, "fromContactPhone");
            final int _cursorIndexOfOrderTypeID = CursorUtil.getColumnIndexOrThrow(cursor, "orderTypeID");
            final int _cursorIndexOfOrderStatusID = CursorUtil.getColumnIndexOrThrow(cursor, "orderStatusID");
            final int _cursorIndexOfCargoWeight = CursorUtil.getColumnIndexOrThrow(cursor, "cargoWeight");
            final int _cursorIndexOfCargoValue = CursorUtil.getColumnIndexOrThrow(cursor, "cargoValue");
            final int _cursorIndexOfTransportSumm = CursorUtil.getColumnIndexOrThrow(cursor, "transportSumm");
            final int _cursorIndexOfServicesSumm = CursorUtil.getColumnIndexOrThrow(cursor, "servicesSumm");
            final int _cursorIndexOfTotalSumm = CursorUtil.getColumnIndexOrThrow(cursor, "totalSumm");
            final int _cursorIndexOfCarrierID = CursorUtil.getColumnIndexOrThrow(cursor, "carrierID");
            final int _cursorIndexOfCarrierContractID = CursorUtil.getColumnIndexOrThrow(cursor, "carrierContractID");
            final int _cursorIndexOfCarrierDriverID = CursorUtil.getColumnIndexOrThrow(cursor, "carrierDriverID");
            final int _cursorIndexOfCarrierTransportID = CursorUtil.getColumnIndexOrThrow(cursor, "carrierTransportID");
            final int _cursorIndexOfStockFreeTimeCount = CursorUtil.getColumnIndexOrThrow(cursor, "stockFreeTimeCount");
            final int _cursorIndexOfDeadlineTimeCount = CursorUtil.getColumnIndexOrThrow(cursor, "deadlineTimeCount");
            final int _cursorIndexOfTimeTransportArrival = CursorUtil.getColumnIndexOrThrow(cursor, "timeTransportArrival");
            final int _cursorIndexOfTimeTransportDeparture = CursorUtil.getColumnIndexOrThrow(cursor, "timeTransportDeparture");
            final int _cursorIndexOfQueueID = CursorUtil.getColumnIndexOrThrow(cursor, "queueID");
            final int _cursorIndexOfTimePassGiving = CursorUtil.getColumnIndexOrThrow(cursor, "timePassGiving");
            final int _cursorIndexOfTimeDocsStart = CursorUtil.getColumnIndexOrThrow(cursor, "timeDocsStart");
            final int _cursorIndexOfTimeDocsEnd = CursorUtil.getColumnIndexOrThrow(cursor, "timeDocsEnd");
            final int _cursorIndexOfPlombaNumber = CursorUtil.getColumnIndexOrThrow(cursor, "plomba");
            final int _cursorIndexOfTimeLoadingStartPlan = CursorUtil.getColumnIndexOrThrow(cursor, "timeLoadingStartPlan");
            final int _cursorIndexOfTimeLoadingStartFact = CursorUtil.getColumnIndexOrThrow(cursor, "timeLoadingStartFact");
            final int _cursorIndexOfTimeLoadingEndPlan = CursorUtil.getColumnIndexOrThrow(cursor, "timeLoadingEndPlan");
            final int _cursorIndexOfTimeLoadingEndFact = CursorUtil.getColumnIndexOrThrow(cursor, "timeLoadingEndFact");
            final int _cursorIndexOfTransportSummNoNDS = CursorUtil.getColumnIndexOrThrow(cursor, "transportSummNoNDS");
            final int _cursorIndexOfServicesSummNoNDS = CursorUtil.getColumnIndexOrThrow(cursor, "servicesSummNoNDS");
            final int _cursorIndexOfTotalSummNoNDS = CursorUtil.getColumnIndexOrThrow(cursor, "totalSummNoNDS");
            final int _cursorIndexOfNDSFactor = CursorUtil.getColumnIndexOrThrow(cursor, "NDSFactor");
            final int _cursorIndexOfNDSString = CursorUtil.getColumnIndexOrThrow(cursor, "NDSString");
            final int _cursorIndexOfIsTest = CursorUtil.getColumnIndexOrThrow(cursor, "isTest");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(cursor, "number");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
            final int _cursorIndexOfLoadingPlace = CursorUtil.getColumnIndexOrThrow(cursor, "loadingPlace");
            final int _cursorIndexOfFactoryID = CursorUtil.getColumnIndexOrThrow(cursor, "factoryID");
            final int _cursorIndexOfFromContragentID = CursorUtil.getColumnIndexOrThrow(cursor, "fromContragentID");
            final int _cursorIndexOfTypedTransportID = CursorUtil.getColumnIndexOrThrow(cursor, "typedTransportID");
            final int _cursorIndexOfIsRearTent = CursorUtil.getColumnIndexOrThrow(cursor, "isRearTent");
            final int _cursorIndexOfIsSideTent = CursorUtil.getColumnIndexOrThrow(cursor, "isSideTent");
            final int _cursorIndexOfIsTopTent = CursorUtil.getColumnIndexOrThrow(cursor, "isTopTent");
            final int _cursorIndexOfStockStartPrice = CursorUtil.getColumnIndexOrThrow(cursor, "stockStartPrice");
            final int _cursorIndexOfStockStepPrice = CursorUtil.getColumnIndexOrThrow(cursor, "stockStepPrice");
            final int _cursorIndexOfStockBuyNowPrice = CursorUtil.getColumnIndexOrThrow(cursor, "stockBuyNowPrice");
            final int _cursorIndexOfStockStartTime = CursorUtil.getColumnIndexOrThrow(cursor, "stockStartTime");
            final int _cursorIndexOfStockLotTimeCount = CursorUtil.getColumnIndexOrThrow(cursor, "stockLotTimeCount");
            final int _cursorIndexOfStockLotBetTimeIncrease = CursorUtil.getColumnIndexOrThrow(cursor, "stockLotBetTimeIncrease");
            final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(cursor, "accountID");
            final int _cursorIndexOfCurrencyID = CursorUtil.getColumnIndexOrThrow(cursor, "currencyID");
            final int _cursorIndexOfIsGlobal = CursorUtil.getColumnIndexOrThrow(cursor, "isGlobal");
            final int _cursorIndexOfDangerClasses = CursorUtil.getColumnIndexOrThrow(cursor, "dangerClasses");
            final int _cursorIndexOfIsAllPricesNoNDS = CursorUtil.getColumnIndexOrThrow(cursor, "isAllPricesNoNDS");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(cursor, "isHidden");
            final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(cursor, "replicator");
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(cursor, "guid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(cursor, "name_ic");
            final ArrayMap<String, ArrayList<FMTypicalTransport>> _collectionTypedTransportList = new ArrayMap<String, ArrayList<FMTypicalTransport>>();
            final ArrayMap<String, ArrayList<FMTransport>> _collectionTransportList = new ArrayMap<String, ArrayList<FMTransport>>();
            final ArrayMap<String, ArrayList<FMRequestCargo>> _collectionCargosList = new ArrayMap<String, ArrayList<FMRequestCargo>>();
            final ArrayMap<String, ArrayList<FMUnloadingPoint>> _collectionShipPoints = new ArrayMap<String, ArrayList<FMUnloadingPoint>>();
            final ArrayMap<String, ArrayList<FMRequestServices>> _collectionServicesRelation = new ArrayMap<String, ArrayList<FMRequestServices>>();
            final ArrayMap<String, ArrayList<FMRequestType>> _collectionOrderTypesList = new ArrayMap<String, ArrayList<FMRequestType>>();
            final ArrayMap<String, ArrayList<FMInterestedDriver>> _collectionInterestedDrivers = new ArrayMap<String, ArrayList<FMInterestedDriver>>();
            final ArrayMap<String, ArrayList<FMRequestStatus>> _collectionOrderStatusesList = new ArrayMap<String, ArrayList<FMRequestStatus>>();
            final ArrayMap<String, ArrayList<FMCurrency>> _collectionCurrencies = new ArrayMap<String, ArrayList<FMCurrency>>();
            final ArrayMap<String, ArrayList<FMTenderBet>> _collectionBetList = new ArrayMap<String, ArrayList<FMTenderBet>>();
            final ArrayMap<String, ArrayList<FMDriverRelation>> _collectionDriversList = new ArrayMap<String, ArrayList<FMDriverRelation>>();
            // collect the relation keys of all rows first, so each relation is loaded in one pass
            while (cursor.moveToNext()) {
              if( !_collectionTypedTransportList.containsKey(cursor.getString(_cursorIndexOfTypedTransportID)) )  {
                _collectionTypedTransportList.put(cursor.getString(_cursorIndexOfTypedTransportID), new ArrayList<FMTypicalTransport>() );
              }
              if( !_collectionTransportList.containsKey(cursor.getString(_cursorIndexOfCarrierTransportID)) )  {
                _collectionTransportList.put(cursor.getString(_cursorIndexOfCarrierTransportID), new ArrayList<FMTransport>() );
              }
              if( !_collectionCargosList.containsKey(cursor.getString(_cursorIndexOfGuid)) )  {
                _collectionCargosList.put(cursor.getString(_cursorIndexOfGuid), new ArrayList<FMRequestCargo>() );
              }
              if( !_collectionShipPoints.containsKey(cursor.getString(_cursorIndexOfGuid)) )  {
                _collectionShipPoints.put(cursor.getString(_cursorIndexOfGuid), new ArrayList<FMUnloadingPoint>() );
              }
              if( !_collectionServicesRelation.containsKey(cursor.getString(_cursorIndexOfGuid)) )  {
                _collectionServicesRelation.put(cursor.getString(_cursorIndexOfGuid), new ArrayList<FMRequestServices>() );
              }
              if( !_collectionOrderTypesList.containsKey(cursor.getString(_cursorIndexOfOrderTypeID)) )  {
                _collectionOrderTypesList.put(cursor.getString(_cursorIndexOfOrderTypeID), new ArrayList<FMRequestType>() );
              }
              if( !_collectionInterestedDrivers.containsKey(cursor.getString(_cursorIndexOfGuid)) )  {
                _collectionInterestedDrivers.put(cursor.getString(_cursorIndexOfGuid), new ArrayList<FMInterestedDriver>() );
              }
              if( !_collectionOrderStatusesList.containsKey(cursor.getString(_cursorIndexOfOrderStatusID)) )  {
                _collectionOrderStatusesList.put(cursor.getString(_cursorIndexOfOrderStatusID), new ArrayList<FMRequestStatus>() );
              }
              if( !_collectionCurrencies.containsKey(cursor.getString(_cursorIndexOfCurrencyID)) )  {
                _collectionCurrencies.put(cursor.getString(_cursorIndexOfCurrencyID), new ArrayList<FMCurrency>() );
              }
              if( !_collectionBetList.containsKey(cursor.getString(_cursorIndexOfGuid)) )  {
                _collectionBetList.put(cursor.getString(_cursorIndexOfGuid), new ArrayList<FMTenderBet>() );
              }
              if( !_collectionDriversList.containsKey(cursor.getString(_cursorIndexOfCarrierDriverID)) )  {
                _collectionDriversList.put(cursor.getString(_cursorIndexOfCarrierDriverID), new ArrayList<FMDriverRelation>() );
              }
            }
            cursor.moveToPosition(-1);
            loadTypicalTransports(_collectionTypedTransportList);
            loadTransports(_collectionTransportList);
            fillCargo(_collectionCargosList);
            loadUnloadingPoints(_collectionShipPoints);
            fillServices(_collectionServicesRelation);
            fillTypes(_collectionOrderTypesList);
            attachInterestedDrivers(_collectionInterestedDrivers);
            fillStatuses(_collectionOrderStatusesList);
            loadCurrencies(_collectionCurrencies);
            loadTenderBets(_collectionBetList);
            loadDriverRelations(_collectionDriversList);
            final List<FMRequestRelationEasy> _result = new ArrayList<FMRequestRelationEasy>(cursor.getCount());
            while(cursor.moveToNext()) {
              ArrayList<FMTypicalTransport> _tmpTypedTransportListCollection = _collectionTypedTransportList.get(cursor.getString(_cursorIndexOfTypedTransportID));
              if (_tmpTypedTransportListCollection == null) {
                _tmpTypedTransportListCollection = new ArrayList<FMTypicalTransport>();
              }
              ArrayList<FMTransport> _tmpTransportListCollection = _collectionTransportList.get(cursor.getString(_cursorIndexOfCarrierTransportID));
              if (_tmpTransportListCollection == null) {
                _tmpTransportListCollection = new ArrayList<FMTransport>();
              }
              ArrayList<FMRequestCargo> _tmpCargosListCollection = _collectionCargosList.get(cursor.getString(_cursorIndexOfGuid));
              if (_tmpCargosListCollection == null) {
                _tmpCargosListCollection = new ArrayList<FMRequestCargo>();
              }
              ArrayList<FMUnloadingPoint> _tmpShipPointsCollection = _collectionShipPoints.get(cursor.getString(_cursorIndexOfGuid));
              if (_tmpShipPointsCollection == null) {
                _tmpShipPointsCollection = new ArrayList<FMUnloadingPoint>();
              }
              ArrayList<FMRequestServices> _tmpServicesRelationCollection = _collectionServicesRelation.get(cursor.getString(_cursorIndexOfGuid));
              if (_tmpServicesRelationCollection == null) {
                _tmpServicesRelationCollection = new ArrayList<FMRequestServices>();
              }
              ArrayList<FMRequestType> _tmpOrderTypesListCollection = _collectionOrderTypesList.get(cursor.getString(_cursorIndexOfOrderTypeID));
              if (_tmpOrderTypesListCollection == null) {
                _tmpOrderTypesListCollection = new ArrayList<FMRequestType>();
              }
              ArrayList<FMInterestedDriver> _tmpInterestedDriversCollection = _collectionInterestedDrivers.get(cursor.getString(_cursorIndexOfGuid));
              if (_tmpInterestedDriversCollection == null) {
                _tmpInterestedDriversCollection = new ArrayList<FMInterestedDriver>();
              }
              ArrayList<FMRequestStatus> _tmpOrderStatusesListCollection = _collectionOrderStatusesList.get(cursor.getString(_cursorIndexOfOrderStatusID));
              if (_tmpOrderStatusesListCollection == null) {
                _tmpOrderStatusesListCollection = new ArrayList<FMRequestStatus>();
              }
              ArrayList<FMCurrency> _tmpCurrenciesCollection = _collectionCurrencies.get(cursor.getString(_cursorIndexOfCurrencyID));
              if (_tmpCurrenciesCollection == null) {
                _tmpCurrenciesCollection = new ArrayList<FMCurrency>();
              }
              ArrayList<FMTenderBet> _tmpBetListCollection = _collectionBetList.get(cursor.getString(_cursorIndexOfGuid));
              if (_tmpBetListCollection == null) {
                _tmpBetListCollection = new ArrayList<FMTenderBet>();
              }
              ArrayList<FMDriverRelation> _tmpDriversListCollection = _collectionDriversList.get(cursor.getString(_cursorIndexOfCarrierDriverID));
              if (_tmpDriversListCollection == null) {
                _tmpDriversListCollection = new ArrayList<FMDriverRelation>();
              }
              final FMRequestRelationEasy _item;
              _item = new FMRequestRelationEasy();
              final long _tmpLoadingTime;
              _tmpLoadingTime = cursor.getLong(_cursorIndexOfLoadingTime);
              _item.setLoadingTime(_tmpLoadingTime);
              final String _tmpFromContact;
              _tmpFromContact = cursor.getString(_cursorIndexOfFromContact);
              _item.setFromContact(_tmpFromContact);
              final String _tmpFromContactPhone;
              _tmpFromContactPhone = cursor.getString(_cursorIndexOfFromContactPhone);
              _item.setFromContactPhone(_tmpFromContactPhone);
              final String _tmpOrderTypeID;
              _tmpOrderTypeID = cursor.getString(_cursorIndexOfOrderTypeID);
              _item.setOrderTypeID(_tmpOrderTypeID);
              final String _tmpOrderStatusID;
              _tmpOrderStatusID = cursor.getString(_cursorIndexOfOrderStatusID);
              _item.setOrderStatusID(_tmpOrderStatusID);
              final double _tmpCargoWeight;
              _tmpCargoWeight = cursor.getDouble(_cursorIndexOfCargoWeight);
              _item.setCargoWeight(_tmpCargoWeight);
              final double _tmpCargoValue;
              _tmpCargoValue = cursor.getDouble(_cursorIndexOfCargoValue);
              _item.setCargoValue(_tmpCargoValue);
              final double _tmpTransportSumm;
              _tmpTransportSumm = cursor.getDouble(_cursorIndexOfTransportSumm);
              _item.setTransportSumm(_tmpTransportSumm);
              final double _tmpServicesSumm;
              _tmpServicesSumm = cursor.getDouble(_cursorIndexOfServicesSumm);
              _item.setServicesSumm(_tmpServicesSumm);
              final double _tmpTotalSumm;
              _tmpTotalSumm = cursor.getDouble(_cursorIndexOfTotalSumm);
              _item.setTotalSumm(_tmpTotalSumm);
              final String _tmpCarrierID;
              _tmpCarrierID = cursor.getString(_cursorIndexOfCarrierID);
              _item.setCarrierID(_tmpCarrierID);
              final String _tmpCarrierContractID;
              _tmpCarrierContractID = cursor.getString(_cursorIndexOfCarrierContractID);
              _item.setCarrierContractID(_tmpCarrierContractID);
              final String _tmpCarrierDriverID;
              _tmpCarrierDriverID = cursor.getString(_cursorIndexOfCarrierDriverID);
              _item.setCarrierDriverID(_tmpCarrierDriverID);
              final String _tmpCarrierTransportID;
              _tmpCarrierTransportID = cursor.getString(_cursorIndexOfCarrierTransportID);
              _item.setCarrierTransportID(_tmpCarrierTransportID);
              final long _tmpStockFreeTimeCount;
              _tmpStockFreeTimeCount = cursor.getLong(_cursorIndexOfStockFreeTimeCount);
              _item.setStockFreeTimeCount(_tmpStockFreeTimeCount);
              final long _tmpDeadlineTimeCount;
              _tmpDeadlineTimeCount = cursor.getLong(_cursorIndexOfDeadlineTimeCount);
              _item.setDeadlineTimeCount(_tmpDeadlineTimeCount);
              final long _tmpTimeTransportArrival;
              _tmpTimeTransportArrival = cursor.getLong(_cursorIndexOfTimeTransportArrival);
              _item.setTimeTransportArrival(_tmpTimeTransportArrival);
              final long _tmpTimeTransportDeparture;
              _tmpTimeTransportDeparture = cursor.getLong(_cursorIndexOfTimeTransportDeparture);
              _item.setTimeTransportDeparture(_tmpTimeTransportDeparture);
              final String _tmpQueueID;
              _tmpQueueID = cursor.getString(_cursorIndexOfQueueID);
              _item.setQueueID(_tmpQueueID);
              final long _tmpTimePassGiving;
              _tmpTimePassGiving = cursor.getLong(_cursorIndexOfTimePassGiving);
              _item.setTimePassGiving(_tmpTimePassGiving);
              final long _tmpTimeDocsStart;
              _tmpTimeDocsStart = cursor.getLong(_cursorIndexOfTimeDocsStart);
              _item.setTimeDocsStart(_tmpTimeDocsStart);
              final long _tmpTimeDocsEnd;
              _tmpTimeDocsEnd = cursor.getLong(_cursorIndexOfTimeDocsEnd);
              _item.setTimeDocsEnd(_tmpTimeDocsEnd);
              final String _tmpPlombaNumber;
              _tmpPlombaNumber = cursor.getString(_cursorIndexOfPlombaNumber);
              _item.setPlombaNumber(_tmpPlombaNumber);
              final long _tmpTimeLoadingStartPlan;
              _tmpTimeLoadingStartPlan = cursor.getLong(_cursorIndexOfTimeLoadingStartPlan);
              _item.setTimeLoadingStartPlan(_tmpTimeLoadingStartPlan);
              final long _tmpTimeLoadingStartFact;
              _tmpTimeLoadingStartFact = cursor.getLong(_cursorIndexOfTimeLoadingStartFact);
              _item.setTimeLoadingStartFact(_tmpTimeLoadingStartFact);
              final long _tmpTimeLoadingEndPlan;
              _tmpTimeLoadingEndPlan = cursor.getLong(_cursorIndexOfTimeLoadingEndPlan);
              _item.setTimeLoadingEndPlan(_tmpTimeLoadingEndPlan);
              final long _tmpTimeLoadingEndFact;
              _tmpTimeLoadingEndFact = cursor.getLong(_cursorIndexOfTimeLoadingEndFact);
              _item.setTimeLoadingEndFact(_tmpTimeLoadingEndFact);
              final double _tmpTransportSummNoNDS;
              _tmpTransportSummNoNDS = cursor.getDouble(_cursorIndexOfTransportSummNoNDS);
              _item.setTransportSummNoNDS(_tmpTransportSummNoNDS);
              final double _tmpServicesSummNoNDS;
              _tmpServicesSummNoNDS = cursor.getDouble(_cursorIndexOfServicesSummNoNDS);
              _item.setServicesSummNoNDS(_tmpServicesSummNoNDS);
              final double _tmpTotalSummNoNDS;
              _tmpTotalSummNoNDS = cursor.getDouble(_cursorIndexOfTotalSummNoNDS);
              _item.setTotalSummNoNDS(_tmpTotalSummNoNDS);
              final double _tmpNDSFactor;
              _tmpNDSFactor = cursor.getDouble(_cursorIndexOfNDSFactor);
              _item.setNDSFactor(_tmpNDSFactor);
              final String _tmpNDSString;
              _tmpNDSString = cursor.getString(_cursorIndexOfNDSString);
              _item.setNDSString(_tmpNDSString);
              final boolean _tmpIsTest;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsTest);
              _tmpIsTest = _tmp != 0;
              _item.setTest(_tmpIsTest);
              final String _tmpNumber;
              _tmpNumber = cursor.getString(_cursorIndexOfNumber);
              _item.setNumber(_tmpNumber);
              final long _tmpDate;
              _tmpDate = cursor.getLong(_cursorIndexOfDate);
              _item.setDate(_tmpDate);
              final String _tmpComment;
              _tmpComment = cursor.getString(_cursorIndexOfComment);
              _item.setComment(_tmpComment);
              final String _tmpLoadingPlace;
              _tmpLoadingPlace = cursor.getString(_cursorIndexOfLoadingPlace);
              _item.setLoadingPlace(_tmpLoadingPlace);
              final String _tmpFactoryID;
              _tmpFactoryID = cursor.getString(_cursorIndexOfFactoryID);
              _item.setFactoryID(_tmpFactoryID);
              final String _tmpFromContragentID;
              _tmpFromContragentID = cursor.getString(_cursorIndexOfFromContragentID);
              _item.setFromContragentID(_tmpFromContragentID);
              final String _tmpTypedTransportID;
              _tmpTypedTransportID = cursor.getString(_cursorIndexOfTypedTransportID);
              _item.setTypedTransportID(_tmpTypedTransportID);
              final boolean _tmpIsRearTent;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsRearTent);
              _tmpIsRearTent = _tmp_1 != 0;
              _item.setRearTent(_tmpIsRearTent);
              final boolean _tmpIsSideTent;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfIsSideTent);
              _tmpIsSideTent = _tmp_2 != 0;
              _item.setSideTent(_tmpIsSideTent);
              final boolean _tmpIsTopTent;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfIsTopTent);
              _tmpIsTopTent = _tmp_3 != 0;
              _item.setTopTent(_tmpIsTopTent);
              final double _tmpStockStartPrice;
              _tmpStockStartPrice = cursor.getDouble(_cursorIndexOfStockStartPrice);
              _item.setStockStartPrice(_tmpStockStartPrice);
              final double _tmpStockStepPrice;
              _tmpStockStepPrice = cursor.getDouble(_cursorIndexOfStockStepPrice);
              _item.setStockStepPrice(_tmpStockStepPrice);
              final double _tmpStockBuyNowPrice;
              _tmpStockBuyNowPrice = cursor.getDouble(_cursorIndexOfStockBuyNowPrice);
              _item.setStockBuyNowPrice(_tmpStockBuyNowPrice);
              final long _tmpStockStartTime;
              _tmpStockStartTime = cursor.getLong(_cursorIndexOfStockStartTime);
              _item.setStockStartTime(_tmpStockStartTime);
              final long _tmpStockLotTimeCount;
              _tmpStockLotTimeCount = cursor.getLong(_cursorIndexOfStockLotTimeCount);
              _item.setStockLotTimeCount(_tmpStockLotTimeCount);
              final long _tmpStockLotBetTimeIncrease;
              _tmpStockLotBetTimeIncrease = cursor.getLong(_cursorIndexOfStockLotBetTimeIncrease);
              _item.setStockLotBetTimeIncrease(_tmpStockLotBetTimeIncrease);
              final String _tmpAccountID;
              _tmpAccountID = cursor.getString(_cursorIndexOfAccountID);
              _item.setAccountID(_tmpAccountID);
              final String _tmpCurrencyID;
              _tmpCurrencyID = cursor.getString(_cursorIndexOfCurrencyID);
              _item.setCurrencyID(_tmpCurrencyID);
              final boolean _tmpIsGlobal;
              final int _tmp_4;
              _tmp_4 = cursor.getInt(_cursorIndexOfIsGlobal);
              _tmpIsGlobal = _tmp_4 != 0;
              _item.setGlobal(_tmpIsGlobal);
              final String _tmpDangerClasses;
              _tmpDangerClasses = cursor.getString(_cursorIndexOfDangerClasses);
              _item.setDangerClasses(converter.split(_tmpDangerClasses));
              final boolean _tmpIsAllPricesNoNDS;
              final int _tmp_5;
              _tmp_5 = cursor.getInt(_cursorIndexOfIsAllPricesNoNDS);
              _tmpIsAllPricesNoNDS = _tmp_5 != 0;
              _item.setAllPricesNoNDS(_tmpIsAllPricesNoNDS);
              final boolean _tmpIsDelete;
              final int _tmp_6;
              _tmp_6 = cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDelete = _tmp_6 != 0;
              _item.setDelete(_tmpIsDelete);
              final boolean _tmpIsHidden;
              final int _tmp_7;
              _tmp_7 = cursor.getInt(_cursorIndexOfIsHidden);
              _tmpIsHidden = _tmp_7 != 0;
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
              _tmpNameIC = cursor.getString(_cursorIndexOfNameIC);
              _item.setNameIC(_tmpNameIC);
              final ArrayList<FMTypicalTransport> _tmpTypedTransportList = _tmpTypedTransportListCollection;
              _item.setTypedTransportList(_tmpTypedTransportList);
              final ArrayList<FMTransport> _tmpTransportList = _tmpTransportListCollection;
              _item.setTransportList(_tmpTransportList);
              final ArrayList<FMRequestCargo> _tmpCargosList = _tmpCargosListCollection;
              _item.setCargosList(_tmpCargosList);
              final ArrayList<FMUnloadingPoint> _tmpShipPoints = _tmpShipPointsCollection;
              _item.setShipPoints(_tmpShipPoints);
              final ArrayList<FMRequestServices> _tmpServicesRelation = _tmpServicesRelationCollection;
              _item.setServicesRelation(_tmpServicesRelation);
              final ArrayList<FMRequestType> _tmpOrderTypesList = _tmpOrderTypesListCollection;
              _item.setOrderTypesList(_tmpOrderTypesList);
              final ArrayList<FMInterestedDriver> _tmpInterestedDrivers = _tmpInterestedDriversCollection;
              _item.setInterestedDrivers(_tmpInterestedDrivers);
              final ArrayList<FMRequestStatus> _tmpOrderStatusesList = _tmpOrderStatusesListCollection;
              _item.setOrderStatusesList(_tmpOrderStatusesList);
              final ArrayList<FMCurrency> _tmpCurrencies = _tmpCurrenciesCollection;
              _item.setCurrencies(_tmpCurrencies);
              final ArrayList<FMTenderBet> _tmpBetList = _tmpBetListCollection;
              _item.setBetList(_tmpBetList);
              final ArrayList<FMDriverRelation> _tmpDriversList = _tmpDriversListCollection;
              _item.setDriversList(_tmpDriversList);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public int getFreeRequestsCount(String orderStatusId, long currentTimeMs, String[] factoryIds,
      boolean onlyTest, String number, String loadingPlace, String unloadingPlace,
      long loadingTimeFrom, long loadingTimeTo, long shipTimeFrom, long shipTimeTo) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        Select count(*) from FMRequest as req");
    _stringBuilder.append("\n");
    _stringBuilder.append("        where orderStatusID = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        and orderTypeID = (Select guid from FMRequestType where code = 2 limit 1) and not isHidden");
    _stringBuilder.append("\n");
    _stringBuilder.append("        and not isDeleted and (not isTest or ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        and (req.stockStartTime + (req.stockFreeTimeCount * 1000 * 60)) > ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        and (req.isGlobal or req.factoryID in (");
    final int _inputSize = factoryIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    _stringBuilder.append("\n");
    _stringBuilder.append("        and (");
    _stringBuilder.append("?");
    _stringBuilder.append(" == '' or number like ");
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
    _stringBuilder.append(" = 0 or loadingTime >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        and (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 or loadingTime <= ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        and (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 or (select max(time) from FMUnloadingPoint where requestID = req.guid) >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        and (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 or (select max(time) from FMUnloadingPoint where requestID = req.guid) <= ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 4 + _inputSize + 13;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (orderStatusId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderStatusId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, onlyTest ? 1L : 0L);
    _argIndex = 3;
    _statement.bindLong(_argIndex, currentTimeMs);
    int _argIndex_1 = 4;
    for (String _item : factoryIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex_1);
      } else {
        _statement.bindString(_argIndex_1, _item);
      }
      _argIndex_1 ++;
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
    _argIndex = 4 + _inputSize + 2;
    if (loadingPlace == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, loadingPlace);
    }
    _argIndex = 4 + _inputSize + 3;
    if (loadingPlace == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, loadingPlace);
    }
    _argIndex = 4 + _inputSize + 4;
    if (unloadingPlace == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unloadingPlace);
    }
    _argIndex = 4 + _inputSize + 5;
    if (unloadingPlace == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unloadingPlace);
    }
    _argIndex = 4 + _inputSize + 6;
    _statement.bindLong(_argIndex, loadingTimeFrom);
    _argIndex = 4 + _inputSize + 7;
    _statement.bindLong(_argIndex, loadingTimeFrom);
    _argIndex = 4 + _inputSize + 8;
    _statement.bindLong(_argIndex, loadingTimeTo);
    _argIndex = 4 + _inputSize + 9;
    _statement.bindLong(_argIndex, loadingTimeTo);
    _argIndex = 4 + _inputSize + 10;
    _statement.bindLong(_argIndex, shipTimeFrom);
    _argIndex = 4 + _inputSize + 11;
    _statement.bindLong(_argIndex, shipTimeFrom);
    _argIndex = 4 + _inputSize + 12;
    _statement.bindLong(_argIndex, shipTimeTo);
    _argIndex = 4 + _inputSize + 13;
    _statement.bindLong(_argIndex, shipTimeTo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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
    public int getAppointedOrProgressStatusRequestsCount(String orderStatusID, long currentTime, String accountID, boolean showTests,
            String number, String loadingPlace, String unloadingPlace, long loadingFrom, long loadingTo,
            long unloadingFrom, long unloadingTo, boolean filterByCarrier, String transportID, String driverID)
    {
        final String sql = "\n" +
                "        Select count(*) from FMRequest as req\n" +
                "        where orderStatusID = ? and not isHidden and not isDeleted\n" +
                "        and (not isTest or ?) and accountID = ?\n" +
                "        and (req.stockStartTime + (req.deadlineTimeCount * 1000 * 60)) > ?\n" +
                "        and (? == '' or number like ?)\n" +
                "        and (? = '' or loadingPlace like ?)\n" +
                "        and (? = '' or (select count(guid) from FMUnloadingPoint where requestID = req.guid and place like ?) > 0)\n" +
                "        and (? = 0 or loadingTime >= ?)\n" +
                "        and (? = 0 or loadingTime <= ?)\n" +
                "        and (? = 0 or (select max(time) from FMUnloadingPoint where requestID = req.guid) >= ?)\n" +
                "        and (? = 0 or (select max(time) from FMUnloadingPoint where requestID = req.guid) <= ?)\n" +
                "        and (not ? or (\n" +
                "            (? = '' or req.carrierTransportID = ?) and (? = '' or req.carrierDriverID = ?)\n" +
                "        ))\n" +
                "    ";

        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 23);
        if (orderStatusID == null)
        {
            statement.bindNull(1);
        }
        else
        {
            statement.bindString(1, orderStatusID);
        }
        statement.bindLong(2, showTests ? 1 : 0);
        if (accountID == null)
        {
            statement.bindNull(3);
        }
        else
        {
            statement.bindString(3, accountID);
        }
        statement.bindLong(4, currentTime);
        if (number == null)
        {
            statement.bindNull(5);
        }
        else
        {
            statement.bindString(5, number);
        }
        if (number == null)
        {
            statement.bindNull(6);
        }
        else
        {
            statement.bindString(6, number);
        }
        if (loadingPlace == null)
        {
            statement.bindNull(7);
        }
        else
        {
            statement.bindString(7, loadingPlace);
        }
        if (loadingPlace == null)
        {
            statement.bindNull(8);
        }
        else
        {
            statement.bindString(8, loadingPlace);
        }
        if (unloadingPlace == null)
        {
            statement.bindNull(9);
        }
        else
        {
            statement.bindString(9, unloadingPlace);
        }
        if (unloadingPlace == null)
        {
            statement.bindNull(10);
        }
        else
        {
            statement.bindString(10, unloadingPlace);
        }
        statement.bindLong(11, loadingFrom);
        statement.bindLong(12, loadingFrom);
        statement.bindLong(13, loadingTo);
        statement.bindLong(14, loadingTo);
        statement.bindLong(15, unloadingFrom);
        statement.bindLong(16, unloadingFrom);
        statement.bindLong(17, unloadingTo);
        statement.bindLong(18, unloadingTo);
        statement.bindLong(19, filterByCarrier ? 1 : 0);
        if (transportID == null)
        {
            statement.bindNull(20);
        }
        else
        {
            statement.bindString(20, transportID);
        }
        if (transportID == null)
        {
            statement.bindNull(21);
        }
        else
        {
            statement.bindString(21, transportID);
        }
        if (driverID == null)
        {
            statement.bindNull(22);
        }
        else
        {
            statement.bindString(22, driverID);
        }
        if (driverID == null)
        {
            statement.bindNull(23);
        }
        else
        {
            statement.bindString(23, driverID);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(__db, statement, false, null);
        try
        {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
        finally
        {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public DataSource.Factory<Integer, FMRequestRelationEasy> getNearestRequests(final String accountID, final boolean showTests)
    {
        final String sql = "\n" +
                "        Select * from FMRequest\n" +
                "        where orderStatusID in (Select guid from FMRequestStatus where code = 4 or code = 5)\n" +
                "        and not isHidden and not isDeleted and (not isTest or ?)\n" +
                "        and accountID = ?\n" +
                "        order by loadingTime  \n" +
                "    ";

        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 2);
        query.bindLong(1, showTests ? 1 : 0);
        if (accountID == null)
        {
            query.bindNull(2);
        }
        else
        {
            query.bindString(2, accountID);
        }

        return new DataSource.Factory<Integer, FMRequestRelationEasy>()
        {
            @Override
            public DataSource<Integer, FMRequestRelationEasy> create()
            {
                return new LimitOffsetDataSource<FMRequestRelationEasy>(__db, query, true,
                        new String[]
                                {
                                        "FMTypicalTransport",
                                        "FMTransport",
                                        "FMRequestCargo",
                                        "FMUnloadingPoint",
                                        "FMRequestServices",
                                        "FMRequestType",
                                        "FMInterestedDriver",
                                        "FMRequestStatus",
                                        "FMCurrency",
                                        "FMTenderBet",
                                        "FMDriverContact",
                                        "FMDriver",
                                        "FMRequest"
                                })
                {
                    @Override
                    protected List<FMRequestRelationEasy> convertRows(Cursor cursor)
                    {
                        final int _cursorIndexOfLoadingTime = CursorUtil.getColumnIndexOrThrow(cursor, "loadingTime");
                        final int _cursorIndexOfFromContact = CursorUtil.getColumnIndexOrThrow(cursor, "fromContact");
                        final int _cursorIndexOfFromContactPhone = CursorUtil.getColumnIndexOrThrow(cursor, "fromContactPhone");
                        final int _cursorIndexOfOrderTypeID = CursorUtil.getColumnIndexOrThrow(cursor, "orderTypeID");
                        final int _cursorIndexOfOrderStatusID = CursorUtil.getColumnIndexOrThrow(cursor, "orderStatusID");
                        final int _cursorIndexOfCargoWeight = CursorUtil.getColumnIndexOrThrow(cursor, "cargoWeight");
                        final int _cursorIndexOfCargoValue = CursorUtil.getColumnIndexOrThrow(cursor, "cargoValue");
                        final int _cursorIndexOfTransportSumm = CursorUtil.getColumnIndexOrThrow(cursor, "transportSumm");
                        final int _cursorIndexOfServicesSumm = CursorUtil.getColumnIndexOrThrow(cursor, "servicesSumm");
                        final int _cursorIndexOfTotalSumm = CursorUtil.getColumnIndexOrThrow(cursor, "totalSumm");
                        final int _cursorIndexOfCarrierID = CursorUtil.getColumnIndexOrThrow(cursor, "carrierID");
                        final int _cursorIndexOfCarrierContractID = CursorUtil.getColumnIndexOrThrow(cursor, "carrierContractID");
                        final int _cursorIndexOfCarrierDriverID = CursorUtil.getColumnIndexOrThrow(cursor, "carrierDriverID");
                        final int _cursorIndexOfCarrierTransportID = CursorUtil.getColumnIndexOrThrow(cursor, "carrierTransportID");
                        final int _cursorIndexOfStockFreeTimeCount = CursorUtil.getColumnIndexOrThrow(cursor, "stockFreeTimeCount");
                        final int _cursorIndexOfDeadlineTimeCount = CursorUtil.getColumnIndexOrThrow(cursor, "deadlineTimeCount");
                        final int _cursorIndexOfTimeTransportArrival = CursorUtil.getColumnIndexOrThrow(cursor, "timeTransportArrival");
                        final int _cursorIndexOfTimeTransportDeparture = CursorUtil.getColumnIndexOrThrow(cursor, "timeTransportDeparture");
                        final int _cursorIndexOfQueueID = CursorUtil.getColumnIndexOrThrow(cursor, "queueID");
                        final int _cursorIndexOfTimePassGiving = CursorUtil.getColumnIndexOrThrow(cursor, "timePassGiving");
                        final int _cursorIndexOfTimeDocsStart = CursorUtil.getColumnIndexOrThrow(cursor, "timeDocsStart");
                        final int _cursorIndexOfTimeDocsEnd = CursorUtil.getColumnIndexOrThrow(cursor, "timeDocsEnd");
                        final int _cursorIndexOfPlombaNumber = CursorUtil.getColumnIndexOrThrow(cursor, "plomba");
                        final int _cursorIndexOfTimeLoadingStartPlan = CursorUtil.getColumnIndexOrThrow(cursor, "timeLoadingStartPlan");
                        final int _cursorIndexOfTimeLoadingStartFact = CursorUtil.getColumnIndexOrThrow(cursor, "timeLoadingStartFact");
                        final int _cursorIndexOfTimeLoadingEndPlan = CursorUtil.getColumnIndexOrThrow(cursor, "timeLoadingEndPlan");
                        final int _cursorIndexOfTimeLoadingEndFact = CursorUtil.getColumnIndexOrThrow(cursor, "timeLoadingEndFact");
                        final int _cursorIndexOfTransportSummNoNDS = CursorUtil.getColumnIndexOrThrow(cursor, "transportSummNoNDS");
                        final int _cursorIndexOfServicesSummNoNDS = CursorUtil.getColumnIndexOrThrow(cursor, "servicesSummNoNDS");
                        final int _cursorIndexOfTotalSummNoNDS = CursorUtil.getColumnIndexOrThrow(cursor, "totalSummNoNDS");
                        final int _cursorIndexOfNDSFactor = CursorUtil.getColumnIndexOrThrow(cursor, "NDSFactor");
                        final int _cursorIndexOfNDSString = CursorUtil.getColumnIndexOrThrow(cursor, "NDSString");
                        final int _cursorIndexOfTest = CursorUtil.getColumnIndexOrThrow(cursor, "isTest");
                        final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(cursor, "number");
                        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                        final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
                        final int _cursorIndexOfLoadingPlace = CursorUtil.getColumnIndexOrThrow(cursor, "loadingPlace");
                        final int _cursorIndexOfFactoryID = CursorUtil.getColumnIndexOrThrow(cursor, "factoryID");
                        final int _cursorIndexOfFromContragentID = CursorUtil.getColumnIndexOrThrow(cursor, "fromContragentID");
                        final int _cursorIndexOfTypedTransportID = CursorUtil.getColumnIndexOrThrow(cursor, "typedTransportID");
                        final int _cursorIndexOfRearTent = CursorUtil.getColumnIndexOrThrow(cursor, "isRearTent");
                        final int _cursorIndexOfSideTent = CursorUtil.getColumnIndexOrThrow(cursor, "isSideTent");
                        final int _cursorIndexOfTopTent = CursorUtil.getColumnIndexOrThrow(cursor, "isTopTent");
                        final int _cursorIndexOfStockStartPrice = CursorUtil.getColumnIndexOrThrow(cursor, "stockStartPrice");
                        final int _cursorIndexOfStockStepPrice = CursorUtil.getColumnIndexOrThrow(cursor, "stockStepPrice");
                        final int _cursorIndexOfStockBuyNowPrice = CursorUtil.getColumnIndexOrThrow(cursor, "stockBuyNowPrice");
                        final int _cursorIndexOfStockStartTime = CursorUtil.getColumnIndexOrThrow(cursor, "stockStartTime");
                        final int _cursorIndexOfStockLotTimeCount = CursorUtil.getColumnIndexOrThrow(cursor, "stockLotTimeCount");
                        final int _cursorIndexOfStockLotBetTimeIncrease = CursorUtil.getColumnIndexOrThrow(cursor, "stockLotBetTimeIncrease");
                        final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(cursor, "accountID");
                        final int _cursorIndexOfCurrencyID = CursorUtil.getColumnIndexOrThrow(cursor, "currencyID");
                        final int _cursorIndexOfGlobal = CursorUtil.getColumnIndexOrThrow(cursor, "isGlobal");
                        final int _cursorIndexOfDangerClasses = CursorUtil.getColumnIndexOrThrow(cursor, "dangerClasses");
                        final int _cursorIndexOfAllPricesNoNDS = CursorUtil.getColumnIndexOrThrow(cursor, "isAllPricesNoNDS");
                        final int _cursorIndexOfDelete = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
                        final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(cursor, "isHidden");
                        final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(cursor, "replicator");
                        final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(cursor, "guid");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(cursor, "name_ic");
                        // Collect the relation keys first so each related table is loaded once for all rows
                        final ArrayMap _collectionTypedTransport = new ArrayMap<>();
                        final ArrayMap _collectionTransport = new ArrayMap<>();
                        final ArrayMap _collectionCargo = new ArrayMap<>();
                        final ArrayMap _collectionShipPoints = new ArrayMap<>();
                        final ArrayMap _collectionServicesRelation = new ArrayMap<>();
                        final ArrayMap _collectionOrderTypesList = new ArrayMap<>();
                        final ArrayMap _collectionInterestedDrivers = new ArrayMap<>();
                        final ArrayMap _collectionOrderStatusesList = new ArrayMap<>();
                        final ArrayMap _collectionCurrencies = new ArrayMap<>();
                        final ArrayMap _collectionBetList = new ArrayMap<>();
                        final ArrayMap _collectionDriversList = new ArrayMap<>();

                        while (cursor.moveToNext())
                        {
                            final String _tmpKey;
                            _tmpKey = cursor.getString(_cursorIndexOfTypedTransportID);
                            if (_collectionTypedTransport.get(_tmpKey) == null)
                            {
                                _collectionTypedTransport.put(_tmpKey, new ArrayList<>());
                            }
                            final String _tmpKey_1;
                            _tmpKey_1 = cursor.getString(_cursorIndexOfCarrierTransportID);
                            if (_collectionTransport.get(_tmpKey_1) == null)
                            {
                                _collectionTransport.put(_tmpKey_1, new ArrayList<>());
                            }
                            final String _tmpKey_2;
                            _tmpKey_2 = cursor.getString(_cursorIndexOfGuid);
                            if (_collectionCargo.get(_tmpKey_2) == null)
                            {
                                _collectionCargo.put(_tmpKey_2, new ArrayList<>());
                            }
                            final String _tmpKey_3;
                            _tmpKey_3 = cursor.getString(_cursorIndexOfGuid);
                            if (_collectionShipPoints.get(_tmpKey_3) == null)
                            {
                                _collectionShipPoints.put(_tmpKey_3, new ArrayList<>());
                            }
                            final String _tmpKey_4;
                            _tmpKey_4 = cursor.getString(_cursorIndexOfGuid);
                            if (_collectionServicesRelation.get(_tmpKey_4) == null)
                            {
                                _collectionServicesRelation.put(_tmpKey_4, new ArrayList<>());
                            }
                            final String _tmpKey_5;
                            _tmpKey_5 = cursor.getString(_cursorIndexOfOrderTypeID);
                            if (_collectionOrderTypesList.get(_tmpKey_5) == null)
                            {
                                _collectionOrderTypesList.put(_tmpKey_5, new ArrayList<>());
                            }
                            final String _tmpKey_6;
                            _tmpKey_6 = cursor.getString(_cursorIndexOfGuid);
                            if (_collectionInterestedDrivers.get(_tmpKey_6) == null)
                            {
                                _collectionInterestedDrivers.put(_tmpKey_6, new ArrayList<>());
                            }
                            final String _tmpKey_7;
                            _tmpKey_7 = cursor.getString(_cursorIndexOfOrderStatusID);
                            if (_collectionOrderStatusesList.get(_tmpKey_7) == null)
                            {
                                _collectionOrderStatusesList.put(_tmpKey_7, new ArrayList<>());
                            }
                            final String _tmpKey_8;
                            _tmpKey_8 = cursor.getString(_cursorIndexOfCurrencyID);
                            if (_collectionCurrencies.get(_tmpKey_8) == null)
                            {
                                _collectionCurrencies.put(_tmpKey_8, new ArrayList<>());
                            }
                            final String _tmpKey_9;
                            _tmpKey_9 = cursor.getString(_cursorIndexOfGuid);
                            if (_collectionBetList.get(_tmpKey_9) == null)
                            {
                                _collectionBetList.put(_tmpKey_9, new ArrayList<>());
                            }
                            final String _tmpKey_10;
                            _tmpKey_10 = cursor.getString(_cursorIndexOfCarrierDriverID);
                            if (_collectionDriversList.get(_tmpKey_10) == null)
                            {
                                _collectionDriversList.put(_tmpKey_10, new ArrayList<>());
                            }
                        }
                        cursor.moveToPosition(-1);
                        // The following methods add data to the collection maps
                        loadTypicalTransports(_collectionTypedTransport);
                        loadTransports(_collectionTransport);
                        fillCargo(_collectionCargo);
                        loadUnloadingPoints(_collectionShipPoints);
                        fillServices(_collectionServicesRelation);
                        fillTypes(_collectionOrderTypesList);
                        attachInterestedDrivers(_collectionInterestedDrivers);
                        fillStatuses(_collectionOrderStatusesList);
                        loadCurrencies(_collectionCurrencies);
                        loadTenderBets(_collectionBetList);
                        loadDriverRelations(_collectionDriversList);

                        final List<FMRequestRelationEasy> _result = new ArrayList<FMRequestRelationEasy>(cursor.getCount());
                        while (cursor.moveToNext())
                        {
                            final FMRequestRelationEasy _item;
                            _item = new FMRequestRelationEasy();
                            _item.setLoadingTime(cursor.getLong(_cursorIndexOfLoadingTime));
                            _item.setFromContact(cursor.getString(_cursorIndexOfFromContact));
                            _item.setFromContactPhone(cursor.getString(_cursorIndexOfFromContactPhone));
                            _item.setOrderTypeID(cursor.getString(_cursorIndexOfOrderTypeID));
                            _item.setOrderStatusID(cursor.getString(_cursorIndexOfOrderStatusID));
                            _item.setCargoWeight(cursor.getDouble(_cursorIndexOfCargoWeight));
                            _item.setCargoValue(cursor.getDouble(_cursorIndexOfCargoValue));
                            _item.setTransportSumm(cursor.getDouble(_cursorIndexOfTransportSumm));
                            _item.setServicesSumm(cursor.getDouble(_cursorIndexOfServicesSumm));
                            _item.setTotalSumm(cursor.getDouble(_cursorIndexOfTotalSumm));

                            _item.setCarrierID(cursor.getString(_cursorIndexOfCarrierID));
                            _item.setCarrierContractID(cursor.getString(_cursorIndexOfCarrierContractID));
                            _item.setCarrierDriverID(cursor.getString(_cursorIndexOfCarrierDriverID));
                            _item.setCarrierTransportID(cursor.getString(_cursorIndexOfCarrierTransportID));
                            _item.setStockFreeTimeCount(cursor.getLong(_cursorIndexOfStockFreeTimeCount));
                            _item.setDeadlineTimeCount(cursor.getLong(_cursorIndexOfDeadlineTimeCount));
                            _item.setTimeTransportArrival(cursor.getLong(_cursorIndexOfTimeTransportArrival));
                            _item.setTimeTransportDeparture(cursor.getLong(_cursorIndexOfTimeTransportDeparture));
                            _item.setQueueID(cursor.getString(_cursorIndexOfQueueID));
                            _item.setTimePassGiving(cursor.getLong(_cursorIndexOfTimePassGiving));
                            _item.setTimeDocsStart(cursor.getLong(_cursorIndexOfTimeDocsStart));
                            _item.setTimeDocsEnd(cursor.getLong(_cursorIndexOfTimeDocsEnd));
                            _item.setPlombaNumber(cursor.getString(_cursorIndexOfPlombaNumber));
                            _item.setTimeLoadingStartPlan(cursor.getLong(_cursorIndexOfTimeLoadingStartPlan));
                            _item.setTimeLoadingStartFact(cursor.getLong(_cursorIndexOfTimeLoadingStartFact));
                            _item.setTimeLoadingEndPlan(cursor.getLong(_cursorIndexOfTimeLoadingEndPlan));
                            _item.setTimeLoadingEndFact(cursor.getLong(_cursorIndexOfTimeLoadingEndFact));

                            _item.setTransportSummNoNDS(cursor.getDouble(_cursorIndexOfTransportSummNoNDS));
                            _item.setServicesSummNoNDS(cursor.getDouble(_cursorIndexOfServicesSummNoNDS));
                            _item.setTotalSummNoNDS(cursor.getDouble(_cursorIndexOfTotalSummNoNDS));
                            _item.setNDSFactor(cursor.getDouble(_cursorIndexOfNDSFactor));
                            _item.setNDSString(cursor.getString(_cursorIndexOfNDSString));
                            final boolean _tmpTest;
                            _tmpTest = cursor.getInt(_cursorIndexOfTest) != 0;
                            _item.setTest(_tmpTest);
                            _item.setNumber(cursor.getString(_cursorIndexOfNumber));
                            _item.setDate(cursor.getLong(_cursorIndexOfDate));
                            _item.setComment(cursor.getString(_cursorIndexOfComment));
                            _item.setLoadingPlace(cursor.getString(_cursorIndexOfLoadingPlace));
                            _item.setFactoryID(cursor.getString(_cursorIndexOfFactoryID));
                            _item.setFromContragentID(cursor.getString(_cursorIndexOfFromContragentID));
                            _item.setTypedTransportID(cursor.getString(_cursorIndexOfTypedTransportID));
                            final boolean _tmpIsRearTent;
                            _tmpIsRearTent = cursor.getInt(_cursorIndexOfRearTent) != 0;
                            _item.setRearTent(_tmpIsRearTent);
                            final boolean _tmpIsSideTent;
                            _tmpIsSideTent = cursor.getInt(_cursorIndexOfSideTent) != 0;
                            _item.setSideTent(_tmpIsSideTent);
                            final boolean _tmpIsTopTent;
                            _tmpIsTopTent = cursor.getInt(_cursorIndexOfTopTent) != 0;
                            _item.setTopTent(_tmpIsTopTent);
                            _item.setStockStartPrice(cursor.getDouble(_cursorIndexOfStockStartPrice));
                            _item.setStockStepPrice(cursor.getDouble(_cursorIndexOfStockStepPrice));
                            _item.setStockBuyNowPrice(cursor.getDouble(_cursorIndexOfStockBuyNowPrice));
                            _item.setStockStartTime(cursor.getLong(_cursorIndexOfStockStartTime));
                            _item.setStockLotTimeCount(cursor.getLong(_cursorIndexOfStockLotTimeCount));
                            _item.setStockLotBetTimeIncrease(cursor.getLong(_cursorIndexOfStockLotBetTimeIncrease));

                            _item.setAccountID(cursor.getString(_cursorIndexOfAccountID));
                            _item.setCurrencyID(cursor.getString(_cursorIndexOfCurrencyID));
                            final boolean _tmpGlobal;
                            _tmpGlobal = cursor.getInt(_cursorIndexOfGlobal) != 0;
                            _item.setGlobal(_tmpGlobal);
                            final String _tmpDangerClasses;
                            _tmpDangerClasses = cursor.getString(_cursorIndexOfDangerClasses);
                            _item.setDangerClasses(converter.split(_tmpDangerClasses));
                            final boolean _tmpAllPricesNoNDS;
                            _tmpAllPricesNoNDS = cursor.getInt(_cursorIndexOfAllPricesNoNDS) != 0;
                            _item.setAllPricesNoNDS(_tmpAllPricesNoNDS);
                            final boolean _tmpDelete;
                            _tmpDelete = cursor.getInt(_cursorIndexOfDelete) != 0;
                            _item.setDelete(_tmpDelete);
                            final boolean _tmpHidden;
                            _tmpHidden = cursor.getInt(_cursorIndexOfHidden) != 0;
                            _item.setHidden(_tmpHidden);
                            _item.setReplicator(cursor.getLong(_cursorIndexOfReplicator));
                            _item.setGuid(cursor.getString(_cursorIndexOfGuid));
                            _item.setName(cursor.getString(_cursorIndexOfName));
                            _item.setNameIC(cursor.getString(_cursorIndexOfNameIC));
                            // Attach the related lists, an empty list where nothing was loaded
                            {
                                final String _tmpKey;
                                _tmpKey = cursor.getString(_cursorIndexOfTypedTransportID);
                                final ArrayList _tmpTypedTransportCollection;
                                _tmpTypedTransportCollection = (ArrayList) _collectionTypedTransport.get(_tmpKey);
                                _item.setTypedTransportList(_tmpTypedTransportCollection == null ? new ArrayList<>() : _tmpTypedTransportCollection);
                            }
                            {
                                final String _tmpKey_1;
                                _tmpKey_1 = cursor.getString(_cursorIndexOfCarrierTransportID);
                                final ArrayList _tmpTransportCollection;
                                _tmpTransportCollection = (ArrayList) _collectionTransport.get(_tmpKey_1);
                                _item.setTransportList(_tmpTransportCollection == null ? new ArrayList<>() : _tmpTransportCollection);
                            }
                            {
                                final String _tmpKey_2;
                                _tmpKey_2 = cursor.getString(_cursorIndexOfGuid);
                                final ArrayList _tmpCargoCollection;
                                _tmpCargoCollection = (ArrayList) _collectionCargo.get(_tmpKey_2);
                                _item.setCargosList(_tmpCargoCollection == null ? new ArrayList<>() : _tmpCargoCollection);
                            }
                            {
                                final String _tmpKey_3;
                                _tmpKey_3 = cursor.getString(_cursorIndexOfGuid);
                                final ArrayList _tmpShipPointsCollection;
                                _tmpShipPointsCollection = (ArrayList) _collectionShipPoints.get(_tmpKey_3);
                                _item.setShipPoints(_tmpShipPointsCollection == null ? new ArrayList<>() : _tmpShipPointsCollection);
                            }
                            {
                                final String _tmpKey_4;
                                _tmpKey_4 = cursor.getString(_cursorIndexOfGuid);
                                final ArrayList _tmpServicesRelationCollection;
                                _tmpServicesRelationCollection = (ArrayList) _collectionServicesRelation.get(_tmpKey_4);
                                _item.setServicesRelation(_tmpServicesRelationCollection == null ? new ArrayList<>() : _tmpServicesRelationCollection);
                            }
                            {
                                final String _tmpKey_5;
                                _tmpKey_5 = cursor.getString(_cursorIndexOfOrderTypeID);
                                final ArrayList _tmpOrderTypesListCollection;
                                _tmpOrderTypesListCollection = (ArrayList) _collectionOrderTypesList.get(_tmpKey_5);
                                _item.setOrderTypesList(_tmpOrderTypesListCollection == null ? new ArrayList<>() : _tmpOrderTypesListCollection);
                            }
                            {
                                final String _tmpKey_6;
                                _tmpKey_6 = cursor.getString(_cursorIndexOfGuid);
                                final ArrayList _tmpInterestedDriversCollection;
                                _tmpInterestedDriversCollection = (ArrayList) _collectionInterestedDrivers.get(_tmpKey_6);
                                _item.setInterestedDrivers(_tmpInterestedDriversCollection == null ? new ArrayList<>() : _tmpInterestedDriversCollection);
                            }
                            {
                                final String _tmpKey_7;
                                _tmpKey_7 = cursor.getString(_cursorIndexOfOrderStatusID);
                                final ArrayList _tmpOrderStatusesListCollection;
                                _tmpOrderStatusesListCollection = (ArrayList) _collectionOrderStatusesList.get(_tmpKey_7);
                                _item.setOrderStatusesList(_tmpOrderStatusesListCollection == null ? new ArrayList<>() : _tmpOrderStatusesListCollection);
                            }
                            {
                                final String _tmpKey_8;
                                _tmpKey_8 = cursor.getString(_cursorIndexOfCurrencyID);
                                final ArrayList _tmpCurrenciesCollection;
                                _tmpCurrenciesCollection = (ArrayList) _collectionCurrencies.get(_tmpKey_8);
                                _item.setCurrencies(_tmpCurrenciesCollection == null ? new ArrayList<>() : _tmpCurrenciesCollection);
                            }
                            {
                                final String _tmpKey_9;
                                _tmpKey_9 = cursor.getString(_cursorIndexOfGuid);
                                final ArrayList _tmpBetListCollection;
                                _tmpBetListCollection = (ArrayList) _collectionBetList.get(_tmpKey_9);
                                _item.setBetList(_tmpBetListCollection == null ? new ArrayList<>() : _tmpBetListCollection);
                            }
                            {
                                final String _tmpKey_10;
                                _tmpKey_10 = cursor.getString(_cursorIndexOfCarrierDriverID);
                                final ArrayList _tmpDriversListCollection;
                                _tmpDriversListCollection = (ArrayList) _collectionDriversList.get(_tmpKey_10);
                                _item.setDriversList(_tmpDriversListCollection == null ? new ArrayList<>() : _tmpDriversListCollection);
                            }

                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };

    }

    @Override
    public FMRequestRelation getRelationById(String guid) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("Select * from FMRequest where guid = ?", 1);
        if (guid == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, guid);
        }
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(__db, statement, true, null);
            try {
                int loadingTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loadingTime");
                int fromContactIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fromContact");
                int fromContactPhoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fromContactPhone");
                int orderTypeIDIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderTypeID");
                int orderStatusIDIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderStatusID");
                int cargoWeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cargoWeight");
                int cargoValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cargoValue");
                int transportSummIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transportSumm");
                int servicesSummIndex = CursorUtil.getColumnIndexOrThrow(cursor, "servicesSumm");
                int totalSummIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalSumm");
                int carrierIDIndex = CursorUtil.getColumnIndexOrThrow(cursor, "carrierID");
                int carrierContractIDIndex = CursorUtil.getColumnIndexOrThrow(cursor, "carrierContractID");
                int carrierDriverIDIndex = CursorUtil.getColumnIndexOrThrow(cursor, "carrierDriverID");
                int carrierTransportIDIndex = CursorUtil.getColumnIndexOrThrow(cursor, "carrierTransportID");
                int stockFreeTimeCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stockFreeTimeCount");
                int deadlineTimeCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deadlineTimeCount");
                int timeTransportArrivalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeTransportArrival");
                int timeTransportDepartureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeTransportDeparture");
                int queueIDIndex = CursorUtil.getColumnIndexOrThrow(cursor, "queueID");
                int timePassGivingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timePassGiving");
                int timeDocsStartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeDocsStart");
                int timeDocsEndIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeDocsEnd");
                int plombaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plomba");
                int timeLoadingStartPlanIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeLoadingStartPlan");
                int timeLoadingStartFactIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeLoadingStartFact");
                int timeLoadingEndPlanIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeLoadingEndPlan");
                int timeLoadingEndFactIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeLoadingEndFact");
                int transportSummNoNDSIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transportSummNoNDS");
                int servicesSummNoNDSIndex = CursorUtil.getColumnIndexOrThrow(cursor, "servicesSummNoNDS");
                int totalSummNoNDSIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalSummNoNDS");
                int ndsFactorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "NDSFactor");
                int ndsStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, "NDSString");
                int isTestIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTest");
                int numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number");
                int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                int commentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
                int loadingPlaceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loadingPlace");
                int factoryIDIndex = CursorUtil.getColumnIndexOrThrow(cursor, "factoryID");
                int fromContragentIDIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fromContragentID");
                int typedTransportIDIndex = CursorUtil.getColumnIndexOrThrow(cursor, "typedTransportID");
                int isRearTentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isRearTent");
                int isSideTentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSideTent");
                int isTopTentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTopTent");
                int stockStartPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stockStartPrice");
                int stockStepPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stockStepPrice");
                int stockBuyNowPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stockBuyNowPrice");
                int stockStartTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stockStartTime");
                int stockLotTimeCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stockLotTimeCount");
                int stockLotBetTimeIncreaseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stockLotBetTimeIncrease");
                int accountIDIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accountID");
                int currencyIDIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currencyID");
                int isGlobalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isGlobal");
                int dangerClassesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dangerClasses");
                int isAllPricesNoNDSIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAllPricesNoNDS");
                int isDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
                int isHiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isHidden");
                int replicatorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replicator");
                int guidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "guid");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int nameICIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name_ic");
                ArrayMap<String, ArrayList<FMContract>> contracts = new ArrayMap<>();
                ArrayMap<String, ArrayList<FMContragent>> contragents = new ArrayMap<>();
                ArrayMap<String, ArrayList<FMRequestDocument>> documents = new ArrayMap<>();
                ArrayMap<String, ArrayList<FMDriverTiming>> driverTimings = new ArrayMap<>();
                ArrayMap<String, ArrayList<FMTypicalTransport>> typicalTransports = new ArrayMap<>();
                ArrayMap<String, ArrayList<FMTransport>> transports = new ArrayMap<>();
                ArrayMap<String, ArrayList<FMRequestCargo>> cargos = new ArrayMap<>();
                ArrayMap<String, ArrayList<FMUnloadingPoint>> unloadingPoints = new ArrayMap<>();
                ArrayMap<String, ArrayList<FMRequestServices>> services = new ArrayMap<>();
                ArrayMap<String, ArrayList<FMRequestType>> requestTypes = new ArrayMap<>();
                ArrayMap<String, ArrayList<FMInterestedDriver>> interestedDrivers = new ArrayMap<>();
                ArrayMap<String, ArrayList<FMRequestStatus>> requestStatuses = new ArrayMap<>();
                ArrayMap<String, ArrayList<FMCurrency>> currencies = new ArrayMap<>();
                ArrayMap<String, ArrayList<FMTenderBet>> tenderBets = new ArrayMap<>();
                ArrayMap<String, ArrayList<FMDriverRelation>> driverRelations = new ArrayMap<>();
                // Collect the keys of every related table before loading the relations in bulk
                while (cursor.moveToNext()) {
                    String contractKey = cursor.getString(carrierContractIDIndex);
                    if (contracts.get(contractKey) == null) {
                        contracts.put(contractKey, new ArrayList<>());
                    }
                    String contragentKey = cursor.getString(carrierIDIndex);
                    if (contragents.get(contragentKey) == null) {
                        contragents.put(contragentKey, new ArrayList<>());
                    }
                    String documentKey = cursor.getString(guidIndex);
                    if (documents.get(documentKey) == null) {
                        documents.put(documentKey, new ArrayList<>());
                    }
                    String driverTimingKey = cursor.getString(guidIndex);
                    if (driverTimings.get(driverTimingKey) == null) {
                        driverTimings.put(driverTimingKey, new ArrayList<>());
                    }
                    String typicalTransportKey = cursor.getString(typedTransportIDIndex);
                    if (typicalTransports.get(typicalTransportKey) == null) {
                        typicalTransports.put(typicalTransportKey, new ArrayList<>());
                    }
                    String transportKey = cursor.getString(carrierTransportIDIndex);
                    if (transports.get(transportKey) == null) {
                        transports.put(transportKey, new ArrayList<>());
                    }
                    String cargoKey = cursor.getString(guidIndex);
                    if (cargos.get(cargoKey) == null) {
                        cargos.put(cargoKey, new ArrayList<>());
                    }
                    String unloadingPointKey = cursor.getString(guidIndex);
                    if (unloadingPoints.get(unloadingPointKey) == null) {
                        unloadingPoints.put(unloadingPointKey, new ArrayList<>());
                    }
                    String servicesKey = cursor.getString(guidIndex);
                    if (services.get(servicesKey) == null) {
                        services.put(servicesKey, new ArrayList<>());
                    }
                    String requestTypeKey = cursor.getString(orderTypeIDIndex);
                    if (requestTypes.get(requestTypeKey) == null) {
                        requestTypes.put(requestTypeKey, new ArrayList<>());
                    }
                    String interestedDriverKey = cursor.getString(guidIndex);
                    if (interestedDrivers.get(interestedDriverKey) == null) {
                        interestedDrivers.put(interestedDriverKey, new ArrayList<>());
                    }
                    String requestStatusKey = cursor.getString(orderStatusIDIndex);
                    if (requestStatuses.get(requestStatusKey) == null) {
                        requestStatuses.put(requestStatusKey, new ArrayList<>());
                    }
                    String currencyKey = cursor.getString(currencyIDIndex);
                    if (currencies.get(currencyKey) == null) {
                        currencies.put(currencyKey, new ArrayList<>());
                    }
                    String tenderBetKey = cursor.getString(guidIndex);
                    if (tenderBets.get(tenderBetKey) == null) {
                        tenderBets.put(tenderBetKey, new ArrayList<>());
                    }
                    String driverRelationKey = cursor.getString(carrierDriverIDIndex);
                    if (driverRelations.get(driverRelationKey) == null) {
                        driverRelations.put(driverRelationKey, new ArrayList<>());
                    }
                }
                cursor.moveToPosition(-1);
                loadContracts(contracts);
                loadContragents(contragents);
                fillDocuments(documents);
                attachDriverTimings(driverTimings);
                loadTypicalTransports(typicalTransports);
                loadTransports(transports);
                fillCargo(cargos);
                loadUnloadingPoints(unloadingPoints);
                fillServices(services);
                fillTypes(requestTypes);
                attachInterestedDrivers(interestedDrivers);
                fillStatuses(requestStatuses);
                loadCurrencies(currencies);
                loadTenderBets(tenderBets);
                loadDriverRelations(driverRelations);
                FMRequestRelation relation;
                if (cursor.moveToFirst()) {
                    ArrayList<FMContract> contractsList = contracts.get(cursor.getString(carrierContractIDIndex));
                    if (contractsList == null) {
                        contractsList = new ArrayList<>();
                    }
                    ArrayList<FMContragent> contragentsList = contragents.get(cursor.getString(carrierIDIndex));
                    if (contragentsList == null) {
                        contragentsList = new ArrayList<>();
                    }
                    ArrayList<FMRequestDocument> documentsList = documents.get(cursor.getString(guidIndex));
                    if (documentsList == null) {
                        documentsList = new ArrayList<>();
                    }
                    ArrayList<FMDriverTiming> driverTimingList = driverTimings.get(cursor.getString(guidIndex));
                    if (driverTimingList == null) {
                        driverTimingList = new ArrayList<>();
                    }
                    ArrayList<FMTypicalTransport> typicalTransportList = typicalTransports.get(cursor.getString(typedTransportIDIndex));
                    if (typicalTransportList == null) {
                        typicalTransportList = new ArrayList<>();
                    }
                    ArrayList<FMTransport> transportList = transports.get(cursor.getString(carrierTransportIDIndex));
                    if (transportList == null) {
                        transportList = new ArrayList<>();
                    }
                    ArrayList<FMRequestCargo> cargosList = cargos.get(cursor.getString(guidIndex));
                    if (cargosList == null) {
                        cargosList = new ArrayList<>();
                    }
                    ArrayList<FMUnloadingPoint> unloadingPointsList = unloadingPoints.get(cursor.getString(guidIndex));
                    if (unloadingPointsList == null) {
                        unloadingPointsList = new ArrayList<>();
                    }
                    ArrayList<FMRequestServices> servicesList = services.get(cursor.getString(guidIndex));
                    if (servicesList == null) {
                        servicesList = new ArrayList<>();
                    }
                    ArrayList<FMRequestType> requestTypesList = requestTypes.get(cursor.getString(orderTypeIDIndex));
                    if (requestTypesList == null) {
                        requestTypesList = new ArrayList<>();
                    }
                    ArrayList<FMInterestedDriver> interestedDriversList = interestedDrivers.get(cursor.getString(guidIndex));
                    if (interestedDriversList == null) {
                        interestedDriversList = new ArrayList<>();
                    }
                    ArrayList<FMRequestStatus> requestStatusesList = requestStatuses.get(cursor.getString(orderStatusIDIndex));
                    if (requestStatusesList == null) {
                        requestStatusesList = new ArrayList<>();
                    }
                    ArrayList<FMCurrency> currenciesList = currencies.get(cursor.getString(currencyIDIndex));
                    if (currenciesList == null) {
                        currenciesList = new ArrayList<>();
                    }
                    ArrayList<FMTenderBet> tenderBetsList = tenderBets.get(cursor.getString(guidIndex));
                    if (tenderBetsList == null) {
                        tenderBetsList = new ArrayList<>();
                    }
                    ArrayList<FMDriverRelation> driverRelationsList = driverRelations.get(cursor.getString(carrierDriverIDIndex));
                    if (driverRelationsList == null) {
                        driverRelationsList = new ArrayList<>();
                    }
                    relation = new FMRequestRelation();
                    relation.setLoadingTime(cursor.getLong(loadingTimeIndex));
                    relation.setFromContact(cursor.getString(fromContactIndex));
                    relation.setFromContactPhone(cursor.getString(fromContactPhoneIndex));
                    relation.setOrderTypeID(cursor.getString(orderTypeIDIndex));
                    relation.setOrderStatusID(cursor.getString(orderStatusIDIndex));
                    relation.setCargoWeight(cursor.getDouble(cargoWeightIndex));
                    relation.setCargoValue(cursor.getDouble(cargoValueIndex));
                    relation.setTransportSumm(cursor.getDouble(transportSummIndex));
                    relation.setServicesSumm(cursor.getDouble(servicesSummIndex));
                    relation.setTotalSumm(cursor.getDouble(totalSummIndex));
                    relation.setCarrierID(cursor.getString(carrierIDIndex));
                    relation.setCarrierContractID(cursor.getString(carrierContractIDIndex));
                    relation.setCarrierDriverID(cursor.getString(carrierDriverIDIndex));
                    relation.setCarrierTransportID(cursor.getString(carrierTransportIDIndex));
                    relation.setStockFreeTimeCount(cursor.getLong(stockFreeTimeCountIndex));
                    relation.setDeadlineTimeCount(cursor.getLong(deadlineTimeCountIndex));
                    relation.setTimeTransportArrival(cursor.getLong(timeTransportArrivalIndex));
                    relation.setTimeTransportDeparture(cursor.getLong(timeTransportDepartureIndex));
                    relation.setQueueID(cursor.getString(queueIDIndex));
                    relation.setTimePassGiving(cursor.getLong(timePassGivingIndex));
                    relation.setTimeDocsStart(cursor.getLong(timeDocsStartIndex));
                    relation.setTimeDocsEnd(cursor.getLong(timeDocsEndIndex));
                    relation.setPlombaNumber(cursor.getString(plombaIndex));
                    relation.setTimeLoadingStartPlan(cursor.getLong(timeLoadingStartPlanIndex));
                    relation.setTimeLoadingStartFact(cursor.getLong(timeLoadingStartFactIndex));
                    relation.setTimeLoadingEndPlan(cursor.getLong(timeLoadingEndPlanIndex));
                    relation.setTimeLoadingEndFact(cursor.getLong(timeLoadingEndFactIndex));
                    relation.setTransportSummNoNDS(cursor.getDouble(transportSummNoNDSIndex));
                    relation.setServicesSummNoNDS(cursor.getDouble(servicesSummNoNDSIndex));
                    relation.setTotalSummNoNDS(cursor.getDouble(totalSummNoNDSIndex));
                    relation.setNDSFactor(cursor.getDouble(ndsFactorIndex));
                    relation.setNDSString(cursor.getString(ndsStringIndex));
                    relation.setTest(cursor.getInt(isTestIndex) != 0);
                    relation.setNumber(cursor.getString(numberIndex));
                    relation.setDate(cursor.getLong(dateIndex));
                    relation.setComment(cursor.getString(commentIndex));
                    relation.setLoadingPlace(cursor.getString(loadingPlaceIndex));
                    relation.setFactoryID(cursor.getString(factoryIDIndex));
                    relation.setFromContragentID(cursor.getString(fromContragentIDIndex));
                    relation.setTypedTransportID(cursor.getString(typedTransportIDIndex));
                    relation.setRearTent(cursor.getInt(isRearTentIndex) != 0);
                    relation.setSideTent(cursor.getInt(isSideTentIndex) != 0);
                    relation.setTopTent(cursor.getInt(isTopTentIndex) != 0);
                    relation.setStockStartPrice(cursor.getDouble(stockStartPriceIndex));
                    relation.setStockStepPrice(cursor.getDouble(stockStepPriceIndex));
                    relation.setStockBuyNowPrice(cursor.getDouble(stockBuyNowPriceIndex));
                    relation.setStockStartTime(cursor.getLong(stockStartTimeIndex));
                    relation.setStockLotTimeCount(cursor.getLong(stockLotTimeCountIndex));
                    relation.setStockLotBetTimeIncrease(cursor.getLong(stockLotBetTimeIncreaseIndex));
                    relation.setAccountID(cursor.getString(accountIDIndex));
                    relation.setCurrencyID(cursor.getString(currencyIDIndex));
                    relation.setGlobal(cursor.getInt(isGlobalIndex) != 0);
                    String dangerClasses = cursor.getString(dangerClassesIndex);
                    relation.setDangerClasses(converter.split(dangerClasses));
                    relation.setAllPricesNoNDS(cursor.getInt(isAllPricesNoNDSIndex) != 0);
                    relation.setDelete(cursor.getInt(isDeletedIndex) != 0);
                    relation.setHidden(cursor.getInt(isHiddenIndex) != 0);
                    relation.setReplicator(cursor.getLong(replicatorIndex));
                    relation.setGuid(cursor.getString(guidIndex));
                    relation.setName(cursor.getString(nameIndex));
                    relation.setNameIC(cursor.getString(nameICIndex));
                    relation.setContractsList(contractsList);
                    relation.setContragentList(contragentsList);
                    relation.setDocumentsList(documentsList);
                    relation.setDriverTiming(driverTimingList);
                    relation.setTypedTransportList(typicalTransportList);
                    relation.setTransportList(transportList);
                    relation.setCargosList(cargosList);
                    relation.setShipPoints(unloadingPointsList);
                    relation.setServicesRelation(servicesList);
                    relation.setOrderTypesList(requestTypesList);
                    relation.setInterestedDrivers(interestedDriversList);
                    relation.setOrderStatusesList(requestStatusesList);
                    relation.setCurrencies(currenciesList);
                    relation.setBetList(tenderBetsList);
                    relation.setDriversList(driverRelationsList);
                } else {
                    relation = null;
                }
                __db.setTransactionSuccessful();
                return relation;
            } finally {
                cursor.close();
                statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<Integer> getAppointedOrProgressStatusRequestsCountLive(String statusId, long currentTime, String accountID, boolean showTest, String number, String loadingPlace, String unloadingPlace, long firstAllowedLoadingTime, long lastAllowedLoadingTime, long firstAllowedUnloadingTime, long lastAllowedUnloadingTime, boolean showOnlyForConcretedDrivers, String transportID, String driverID) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "\n" +
                        "        Select count(*) from FMRequest as req\n" +
                        "        where orderStatusID = ? and not isHidden and not isDeleted\n" +
                        "        and (not isTest or ?) and accountID = ?\n" +
                        "        and (req.stockStartTime + (req.deadlineTimeCount * 1000 * 60)) > ?\n" +
                        "        and (? == '' or number like ?)\n" +
                        "        and (? = '' or loadingPlace like ?)\n" +
                        "        and (? = '' or (select count(guid) from FMUnloadingPoint where requestID = req.guid and place like ?) > 0)\n" +
                        "        and (? = 0 or loadingTime >= ?)\n" +
                        "        and (? = 0 or loadingTime <= ?)\n" +
                        "        and (? = 0 or (select max(time) from FMUnloadingPoint where requestID = req.guid) >= ?)\n" +
                        "        and (? = 0 or (select max(time) from FMUnloadingPoint where requestID = req.guid) <= ?)\n" +
                        "        and (not ? or (\n" +
                        "            (? = '' or req.carrierTransportID = ?) and (? = '' or req.carrierDriverID = ?)\n" +
                        "        ))\n" +
                        "    ",
                23);
        if (statusId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, statusId);
        }
        query.bindLong(2, showTest ? 1 : 0);
        if (accountID == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, accountID);
        }
        query.bindLong(4, currentTime);
        if (number == null) {
            query.bindNull(5);
        } else {
            query.bindString(5, number);
        }
        if (number == null) {
            query.bindNull(6);
        } else {
            query.bindString(6, number);
        }
        if (loadingPlace == null) {
            query.bindNull(7);
        } else {
            query.bindString(7, loadingPlace);
        }
        if (loadingPlace == null) {
            query.bindNull(8);
        } else {
            query.bindString(8, loadingPlace);
        }
        if (unloadingPlace == null) {
            query.bindNull(9);
        } else {
            query.bindString(9, unloadingPlace);
        }
        if (unloadingPlace == null) {
            query.bindNull(10);
        } else {
            query.bindString(10, unloadingPlace);
        }
        query.bindLong(11, firstAllowedLoadingTime);
        query.bindLong(12, firstAllowedLoadingTime);
        query.bindLong(13, lastAllowedLoadingTime);
        query.bindLong(14, lastAllowedLoadingTime);
        query.bindLong(15, firstAllowedUnloadingTime);
        query.bindLong(16, firstAllowedUnloadingTime);
        query.bindLong(17, lastAllowedUnloadingTime);
        query.bindLong(18, lastAllowedUnloadingTime);
        query.bindLong(19, showOnlyForConcretedDrivers ? 1 : 0);
        if (transportID == null) {
            query.bindNull(20);
        } else {
            query.bindString(20, transportID);
        }
        if (transportID == null) {
            query.bindNull(21);
        } else {
            query.bindString(21, transportID);
        }
        if (driverID == null) {
            query.bindNull(22);
        } else {
            query.bindString(22, driverID);
        }
        if (driverID == null) {
            query.bindNull(23);
        } else {
            query.bindString(23, driverID);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{
                "FMRequest", "FMUnloadingPoint"
        }, false, new Callable<Integer>() {
            @Override
            public Integer call() {
                Cursor cursor = DBUtil.query(__db, query, false, null);
                try {
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        return cursor.getInt(0);
                    } else {
                        return null;
                    }
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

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
        return new LimitOffsetDataSource<MonitorLot>(__db, _statement, true, "FMTypicalTransport","FMTransport","FMRequestCargo","FMUnloadingPoint","FMRequestServices","FMRequestType","FMInterestedDriver","FMRequestStatus","FMCurrency","FMTenderBet","FMDriverContact","FMDriver","FMRequest","FMTenderStatus","FMTender") {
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
            loadRelations(_collectionRelations);
            loadTenderRelations(_collectionBets);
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
  public void markTimeEnded(final String[] guids) {
    deleteByIds(guids);
  }

  @Override
  public void deleteByIds(final String[] guids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        Update FMRequest set isHidden = 1 where guid in (");
    final int _inputSize = guids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _statement = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : guids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _statement.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertRequest(final FMRequest fmRequest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFMRequest.insert(fmRequest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
  public void update(final FMRequest fmRequest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFMRequest.handle(fmRequest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final ArrayList<FMRequest> fmRequests) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFMRequest.insert(fmRequests);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

    @Override
    public DataSource.Factory<Integer, FMRequestRelation> getBiddingRequests(String kanbanObjectID, long currentTime, String contact, String[] factoryIDs, boolean isTest, String number, long endTime, boolean isKanbanBet, long requestTimeFrom, long requestTimeTo, long loadingTimeFrom, long loadingTimeTo, String cargoPlace, String loadingPlace, long startPriceFrom, long startPriceTo, long lastBetFrom, long lastBetTo) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("\n");
        _stringBuilder.append("        Select ");
        _stringBuilder.append("*");
        _stringBuilder.append(" from FMRequest as req");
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
        final int _inputSize = factoryIDs.length;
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
        _stringBuilder.append("            select count(guid) from FMTenderBet where kanbanObjectID = req.guid and contact = ");
        _stringBuilder.append("?");
        _stringBuilder.append(") > 0)");
        _stringBuilder.append("\n");
        _stringBuilder.append("        ) order by (req.stockStartTime + (req.stockLotTimeCount * 1000 * 60))");
        _stringBuilder.append("\n");
        _stringBuilder.append("    ");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 33 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (kanbanObjectID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, kanbanObjectID);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, isTest ? 1L : 0L);
        _argIndex = 3;
        _statement.bindLong(_argIndex, currentTime);
        _argIndex = 4;
        for (String _item : factoryIDs) {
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
        _argIndex = 5 + _inputSize;
        if (number == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, number);
        }
        _argIndex = 6 + _inputSize;
        if (cargoPlace == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cargoPlace);
        }
        _argIndex = 7 + _inputSize;
        if (cargoPlace == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cargoPlace);
        }
        _argIndex = 8 + _inputSize;
        if (loadingPlace == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, loadingPlace);
        }
        _argIndex = 9 + _inputSize;
        if (loadingPlace == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, loadingPlace);
        }
        _argIndex = 10 + _inputSize;
        _statement.bindLong(_argIndex, endTime);
        _argIndex = 11 + _inputSize;
        _statement.bindLong(_argIndex, currentTime);
        _argIndex = 12 + _inputSize;
        _statement.bindLong(_argIndex, endTime);
        _argIndex = 13 + _inputSize;
        _statement.bindLong(_argIndex, requestTimeFrom);
        _argIndex = 14 + _inputSize;
        _statement.bindLong(_argIndex, requestTimeFrom);
        _argIndex = 15 + _inputSize;
        _statement.bindLong(_argIndex, requestTimeTo);
        _argIndex = 16 + _inputSize;
        _statement.bindLong(_argIndex, requestTimeTo);
        _argIndex = 17 + _inputSize;
        _statement.bindLong(_argIndex, loadingTimeFrom);
        _argIndex = 18 + _inputSize;
        _statement.bindLong(_argIndex, loadingTimeFrom);
        _argIndex = 19 + _inputSize;
        _statement.bindLong(_argIndex, loadingTimeTo);
        _argIndex = 20 + _inputSize;
        _statement.bindLong(_argIndex, loadingTimeTo);
        _argIndex = 21 + _inputSize;
        _statement.bindLong(_argIndex, startPriceFrom);
        _argIndex = 22 + _inputSize;
        _statement.bindLong(_argIndex, startPriceFrom);
        _argIndex = 23 + _inputSize;
        _statement.bindLong(_argIndex, startPriceTo);
        _argIndex = 24 + _inputSize;
        _statement.bindLong(_argIndex, startPriceTo);
        _argIndex = 25 + _inputSize;
        _statement.bindLong(_argIndex, lastBetFrom);
        _argIndex = 26 + _inputSize;
        if (contact == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, contact);
        }
        _argIndex = 27 + _inputSize;
        _statement.bindLong(_argIndex, lastBetFrom);
        _argIndex = 28 + _inputSize;
        _statement.bindLong(_argIndex, lastBetTo);
        _argIndex = 29 + _inputSize;
        if (contact == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, contact);
        }
        _argIndex = 30 + _inputSize;
        _statement.bindLong(_argIndex, lastBetTo);
        _argIndex = 31 + _inputSize;
        _statement.bindLong(_argIndex, isKanbanBet ? 1L : 0L);
        _argIndex = 32 + _inputSize;
        _statement.bindLong(_argIndex, isKanbanBet ? 1L : 0L);
        _argIndex = 33 + _inputSize;
        if (contact == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, contact);
        }
        return new DataSource.Factory<Integer, FMRequestRelation>() {
            @Override
            public LimitOffsetDataSource<FMRequestRelation> create() {
                return new LimitOffsetDataSource<FMRequestRelation>(__db, _statement, true, "FMContract", "FMContragent", "FMRequestDocument", "FMDriverTiming", "FMTypicalTransport", "FMTransport", "FMRequestCargo", "FMUnloadingPoint", "FMRequestServices", "FMRequestType", "FMInterestedDriver", "FMRequestStatus", "FMCurrency", "FMTenderBet", "FMDriverContact", "FMDriver", "FMRequest") {
                    @Override
                    protected List<FMRequestRelation> convertRows(Cursor _cursor) {
                        final int _cursorIndexOfLoadingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingTime");
                        final int _cursorIndexOfFromContact = CursorUtil.getColumnIndexOrThrow(_cursor, "fromContact");
                        final int _cursorIndexOfFromContactPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "fromContactPhone");
                        final int _cursorIndexOfOrderTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTypeID");
                        final int _cursorIndexOfOrderStatusID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatusID");
                        final int _cursorIndexOfCargoWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "cargoWeight");
                        final int _cursorIndexOfCargoValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cargoValue");
                        final int _cursorIndexOfTransportSumm = CursorUtil.getColumnIndexOrThrow(_cursor, "transportSumm");
                        final int _cursorIndexOfServicesSumm = CursorUtil.getColumnIndexOrThrow(_cursor, "servicesSumm");
                        final int _cursorIndexOfTotalSumm = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSumm");
                        final int _cursorIndexOfCarrierID = CursorUtil.getColumnIndexOrThrow(_cursor, "carrierID");
                        final int _cursorIndexOfCarrierContractID = CursorUtil.getColumnIndexOrThrow(_cursor, "carrierContractID");
                        final int _cursorIndexOfCarrierDriverID = CursorUtil.getColumnIndexOrThrow(_cursor, "carrierDriverID");
                        final int _cursorIndexOfCarrierTransportID = CursorUtil.getColumnIndexOrThrow(_cursor, "carrierTransportID");
                        final int _cursorIndexOfStockFreeTimeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stockFreeTimeCount");
                        final int _cursorIndexOfDeadlineTimeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineTimeCount");
                        final int _cursorIndexOfTimeTransportArrival = CursorUtil.getColumnIndexOrThrow(_cursor, "timeTransportArrival");
                        final int _cursorIndexOfTimeTransportDeparture = CursorUtil.getColumnIndexOrThrow(_cursor, "timeTransportDeparture");
                        final int _cursorIndexOfQueueID = CursorUtil.getColumnIndexOrThrow(_cursor, "queueID");
                        final int _cursorIndexOfTimePassGiving = CursorUtil.getColumnIndexOrThrow(_cursor, "timePassGiving");
                        final int _cursorIndexOfTimeDocsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timeDocsStart");
                        final int _cursorIndexOfTimeDocsEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timeDocsEnd");
                        final int _cursorIndexOfPlombaNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "plomba");
                        final int _cursorIndexOfTimeLoadingStartPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "timeLoadingStartPlan");
                        final int _cursorIndexOfTimeLoadingStartFact = CursorUtil.getColumnIndexOrThrow(_cursor, "timeLoadingStartFact");
                        final int _cursorIndexOfTimeLoadingEndPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "timeLoadingEndPlan");
                        final int _cursorIndexOfTimeLoadingEndFact = CursorUtil.getColumnIndexOrThrow(_cursor, "timeLoadingEndFact");
                        final int _cursorIndexOfTransportSummNoNDS = CursorUtil.getColumnIndexOrThrow(_cursor, "transportSummNoNDS");
                        final int _cursorIndexOfServicesSummNoNDS = CursorUtil.getColumnIndexOrThrow(_cursor, "servicesSummNoNDS");
                        final int _cursorIndexOfTotalSummNoNDS = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSummNoNDS");
                        final int _cursorIndexOfNDSFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "NDSFactor");
                        final int _cursorIndexOfNDSString = CursorUtil.getColumnIndexOrThrow(_cursor, "NDSString");
                        final int _cursorIndexOfIsTest = CursorUtil.getColumnIndexOrThrow(_cursor, "isTest");
                        final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                        final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
                        final int _cursorIndexOfLoadingPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingPlace");
                        final int _cursorIndexOfFactoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "factoryID");
                        final int _cursorIndexOfFromContragentID = CursorUtil.getColumnIndexOrThrow(_cursor, "fromContragentID");
                        final int _cursorIndexOfTypedTransportID = CursorUtil.getColumnIndexOrThrow(_cursor, "typedTransportID");
                        final int _cursorIndexOfRearTent = CursorUtil.getColumnIndexOrThrow(_cursor, "isRearTent");
                        final int _cursorIndexOfSideTent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSideTent");
                        final int _cursorIndexOfTopTent = CursorUtil.getColumnIndexOrThrow(_cursor, "isTopTent");
                        final int _cursorIndexOfStockStartPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "stockStartPrice");
                        final int _cursorIndexOfStockStepPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "stockStepPrice");
                        final int _cursorIndexOfStockBuyNowPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "stockBuyNowPrice");
                        final int _cursorIndexOfStockStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stockStartTime");
                        final int _cursorIndexOfStockLotTimeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stockLotTimeCount");
                        final int _cursorIndexOfStockLotBetTimeIncrease = CursorUtil.getColumnIndexOrThrow(_cursor, "stockLotBetTimeIncrease");
                        final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "accountID");
                        final int _cursorIndexOfCurrencyID = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyID");
                        final int _cursorIndexOfGlobal = CursorUtil.getColumnIndexOrThrow(_cursor, "isGlobal");
                        final int _cursorIndexOfDangerClasses = CursorUtil.getColumnIndexOrThrow(_cursor, "dangerClasses");
                        final int _cursorIndexOfAllPricesNoNDS = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllPricesNoNDS");
                        final int _cursorIndexOfDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                        final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
                        final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");
                        final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");
                        final ArrayMap _collectionContractsList = new ArrayMap<>();
                        final ArrayMap _collectionContragentList = new ArrayMap<>();
                        final ArrayMap _collectionDocumentsList = new ArrayMap<>();
                        final ArrayMap _collectionDriverTiming = new ArrayMap<>();
                        final ArrayMap _collectionTypedTransportList = new ArrayMap<>();
                        final ArrayMap _collectionTransportList = new ArrayMap<>();
                        final ArrayMap _collectionCargosList = new ArrayMap<>();
                        final ArrayMap _collectionShipPoints = new ArrayMap<>();
                        final ArrayMap _collectionServicesRelation = new ArrayMap<>();
                        final ArrayMap _collectionOrderTypesList = new ArrayMap<>();
                        final ArrayMap _collectionInterestedDrivers = new ArrayMap<>();
                        final ArrayMap _collectionOrderStatusesList = new ArrayMap<>();
                        final ArrayMap _collectionCurrencies = new ArrayMap<>();
                        final ArrayMap _collectionBetList = new ArrayMap<>();
                        final ArrayMap _collectionDriversList = new ArrayMap<>();
                        // First pass: collect the keys of all related rows so they can be loaded in bulk
                        while (_cursor.moveToNext()) {
                            final String _tmpKey = _cursor.getString(_cursorIndexOfCarrierContractID);
                            ArrayList _tmpContractsListRelation = (ArrayList) _collectionContractsList.get(_tmpKey);
                            if (_tmpContractsListRelation == null) {
                                _tmpContractsListRelation = new ArrayList<>();
                                _collectionContractsList.put(_tmpKey, _tmpContractsListRelation);
                            }
                            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfCarrierID);
                            ArrayList _tmpContragentListRelation = (ArrayList) _collectionContragentList.get(_tmpKey_1);
                            if (_tmpContragentListRelation == null) {
                                _tmpContragentListRelation = new ArrayList<>();
                                _collectionContragentList.put(_tmpKey_1, _tmpContragentListRelation);
                            }
                            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfGuid);
                            ArrayList _tmpDocumentsListRelation = (ArrayList) _collectionDocumentsList.get(_tmpKey_2);
                            if (_tmpDocumentsListRelation == null) {
                                _tmpDocumentsListRelation = new ArrayList<>();
                                _collectionDocumentsList.put(_tmpKey_2, _tmpDocumentsListRelation);
                            }
                            final String _tmpKey_3 = _cursor.getString(_cursorIndexOfGuid);
                            ArrayList _tmpDriverTimingRelation = (ArrayList) _collectionDriverTiming.get(_tmpKey_3);
                            if (_tmpDriverTimingRelation == null) {
                                _tmpDriverTimingRelation = new ArrayList<>();
                                _collectionDriverTiming.put(_tmpKey_3, _tmpDriverTimingRelation);
                            }
                            final String _tmpKey_4 = _cursor.getString(_cursorIndexOfTypedTransportID);
                            ArrayList _tmpTypedTransportListRelation = (ArrayList) _collectionTypedTransportList.get(_tmpKey_4);
                            if (_tmpTypedTransportListRelation == null) {
                                _tmpTypedTransportListRelation = new ArrayList<>();
                                _collectionTypedTransportList.put(_tmpKey_4, _tmpTypedTransportListRelation);
                            }
                            final String _tmpKey_5 = _cursor.getString(_cursorIndexOfCarrierTransportID);
                            ArrayList _tmpTransportListRelation = (ArrayList) _collectionTransportList.get(_tmpKey_5);
                            if (_tmpTransportListRelation == null) {
                                _tmpTransportListRelation = new ArrayList<>();
                                _collectionTransportList.put(_tmpKey_5, _tmpTransportListRelation);
                            }
                            final String _tmpKey_6 = _cursor.getString(_cursorIndexOfGuid);
                            ArrayList _tmpCargosListRelation = (ArrayList) _collectionCargosList.get(_tmpKey_6);
                            if (_tmpCargosListRelation == null) {
                                _tmpCargosListRelation = new ArrayList<>();
                                _collectionCargosList.put(_tmpKey_6, _tmpCargosListRelation);
                            }
                            final String _tmpKey_7 = _cursor.getString(_cursorIndexOfGuid);
                            ArrayList _tmpShipPointsRelation = (ArrayList) _collectionShipPoints.get(_tmpKey_7);
                            if (_tmpShipPointsRelation == null) {
                                _tmpShipPointsRelation = new ArrayList<>();
                                _collectionShipPoints.put(_tmpKey_7, _tmpShipPointsRelation);
                            }
                            final String _tmpKey_8 = _cursor.getString(_cursorIndexOfGuid);
                            ArrayList _tmpServicesRelationRelation = (ArrayList) _collectionServicesRelation.get(_tmpKey_8);
                            if (_tmpServicesRelationRelation == null) {
                                _tmpServicesRelationRelation = new ArrayList<>();
                                _collectionServicesRelation.put(_tmpKey_8, _tmpServicesRelationRelation);
                            }
                            final String _tmpKey_9 = _cursor.getString(_cursorIndexOfOrderTypeID);
                            ArrayList _tmpOrderTypesListRelation = (ArrayList) _collectionOrderTypesList.get(_tmpKey_9);
                            if (_tmpOrderTypesListRelation == null) {
                                _tmpOrderTypesListRelation = new ArrayList<>();
                                _collectionOrderTypesList.put(_tmpKey_9, _tmpOrderTypesListRelation);
                            }
                            final String _tmpKey_10 = _cursor.getString(_cursorIndexOfGuid);
                            ArrayList _tmpInterestedDriversRelation = (ArrayList) _collectionInterestedDrivers.get(_tmpKey_10);
                            if (_tmpInterestedDriversRelation == null) {
                                _tmpInterestedDriversRelation = new ArrayList<>();
                                _collectionInterestedDrivers.put(_tmpKey_10, _tmpInterestedDriversRelation);
                            }
                            final String _tmpKey_11 = _cursor.getString(_cursorIndexOfOrderStatusID);
                            ArrayList _tmpOrderStatusesListRelation = (ArrayList) _collectionOrderStatusesList.get(_tmpKey_11);
                            if (_tmpOrderStatusesListRelation == null) {
                                _tmpOrderStatusesListRelation = new ArrayList<>();
                                _collectionOrderStatusesList.put(_tmpKey_11, _tmpOrderStatusesListRelation);
                            }
                            final String _tmpKey_12 = _cursor.getString(_cursorIndexOfCurrencyID);
                            ArrayList _tmpCurrenciesRelation = (ArrayList) _collectionCurrencies.get(_tmpKey_12);
                            if (_tmpCurrenciesRelation == null) {
                                _tmpCurrenciesRelation = new ArrayList<>();
                                _collectionCurrencies.put(_tmpKey_12, _tmpCurrenciesRelation);
                            }
                            final String _tmpKey_13 = _cursor.getString(_cursorIndexOfGuid);
                            ArrayList _tmpBetListRelation = (ArrayList) _collectionBetList.get(_tmpKey_13);
                            if (_tmpBetListRelation == null) {
                                _tmpBetListRelation = new ArrayList<>();
                                _collectionBetList.put(_tmpKey_13, _tmpBetListRelation);
                            }
                            final String _tmpKey_14 = _cursor.getString(_cursorIndexOfCarrierDriverID);
                            ArrayList _tmpDriversListRelation = (ArrayList) _collectionDriversList.get(_tmpKey_14);
                            if (_tmpDriversListRelation == null) {
                                _tmpDriversListRelation = new ArrayList<>();
                                _collectionDriversList.put(_tmpKey_14, _tmpDriversListRelation);
                            }
                        }
                        _cursor.moveToPosition(-1);
                        RequestDaoImpl.this.loadContracts(_collectionContractsList);
                        RequestDaoImpl.this.loadContragents(_collectionContragentList);
                        RequestDaoImpl.this.fillDocuments(_collectionDocumentsList);
                        RequestDaoImpl.this.attachDriverTimings(_collectionDriverTiming);
                        RequestDaoImpl.this.loadTypicalTransports(_collectionTypedTransportList);
                        RequestDaoImpl.this.loadTransports(_collectionTransportList);
                        RequestDaoImpl.this.fillCargo(_collectionCargosList);
                        RequestDaoImpl.this.loadUnloadingPoints(_collectionShipPoints);
                        RequestDaoImpl.this.fillServices(_collectionServicesRelation);
                        RequestDaoImpl.this.fillTypes(_collectionOrderTypesList);
                        RequestDaoImpl.this.attachInterestedDrivers(_collectionInterestedDrivers);
                        RequestDaoImpl.this.fillStatuses(_collectionOrderStatusesList);
                        RequestDaoImpl.this.loadCurrencies(_collectionCurrencies);
                        RequestDaoImpl.this.loadTenderBets(_collectionBetList);
                        RequestDaoImpl.this.loadDriverRelations(_collectionDriversList);
                        final List<FMRequestRelation> _result = new ArrayList<FMRequestRelation>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final FMRequestRelation _item_1;
                            ArrayList _tmpContractsListRelation_1 = (ArrayList) _collectionContractsList.get(_cursor.getString(_cursorIndexOfCarrierContractID));
                            if (_tmpContractsListRelation_1 == null) {
                                _tmpContractsListRelation_1 = new ArrayList<>();
                            }
                            ArrayList _tmpContragentListRelation_1 = (ArrayList) _collectionContragentList.get(_cursor.getString(_cursorIndexOfCarrierID));
                            if (_tmpContragentListRelation_1 == null) {
                                _tmpContragentListRelation_1 = new ArrayList<>();
                            }
                            ArrayList _tmpDocumentsListRelation_1 = (ArrayList) _collectionDocumentsList.get(_cursor.getString(_cursorIndexOfGuid));
                            if (_tmpDocumentsListRelation_1 == null) {
                                _tmpDocumentsListRelation_1 = new ArrayList<>();
                            }
                            ArrayList _tmpDriverTimingRelation_1 = (ArrayList) _collectionDriverTiming.get(_cursor.getString(_cursorIndexOfGuid));
                            if (_tmpDriverTimingRelation_1 == null) {
                                _tmpDriverTimingRelation_1 = new ArrayList<>();
                            }
                            ArrayList _tmpTypedTransportListRelation_1 = (ArrayList) _collectionTypedTransportList.get(_cursor.getString(_cursorIndexOfTypedTransportID));
                            if (_tmpTypedTransportListRelation_1 == null) {
                                _tmpTypedTransportListRelation_1 = new ArrayList<>();
                            }
                            ArrayList _tmpTransportListRelation_1 = (ArrayList) _collectionTransportList.get(_cursor.getString(_cursorIndexOfCarrierTransportID));
                            if (_tmpTransportListRelation_1 == null) {
                                _tmpTransportListRelation_1 = new ArrayList<>();
                            }
                            ArrayList _tmpCargosListRelation_1 = (ArrayList) _collectionCargosList.get(_cursor.getString(_cursorIndexOfGuid));
                            if (_tmpCargosListRelation_1 == null) {
                                _tmpCargosListRelation_1 = new ArrayList<>();
                            }
                            ArrayList _tmpShipPointsRelation_1 = (ArrayList) _collectionShipPoints.get(_cursor.getString(_cursorIndexOfGuid));
                            if (_tmpShipPointsRelation_1 == null) {
                                _tmpShipPointsRelation_1 = new ArrayList<>();
                            }
                            ArrayList _tmpServicesRelationRelation_1 = (ArrayList) _collectionServicesRelation.get(_cursor.getString(_cursorIndexOfGuid));
                            if (_tmpServicesRelationRelation_1 == null) {
                                _tmpServicesRelationRelation_1 = new ArrayList<>();
                            }
                            ArrayList _tmpOrderTypesListRelation_1 = (ArrayList) _collectionOrderTypesList.get(_cursor.getString(_cursorIndexOfOrderTypeID));
                            if (_tmpOrderTypesListRelation_1 == null) {
                                _tmpOrderTypesListRelation_1 = new ArrayList<>();
                            }
                            ArrayList _tmpInterestedDriversRelation_1 = (ArrayList) _collectionInterestedDrivers.get(_cursor.getString(_cursorIndexOfGuid));
                            if (_tmpInterestedDriversRelation_1 == null) {
                                _tmpInterestedDriversRelation_1 = new ArrayList<>();
                            }
                            ArrayList _tmpOrderStatusesListRelation_1 = (ArrayList) _collectionOrderStatusesList.get(_cursor.getString(_cursorIndexOfOrderStatusID));
                            if (_tmpOrderStatusesListRelation_1 == null) {
                                _tmpOrderStatusesListRelation_1 = new ArrayList<>();
                            }
                            ArrayList _tmpCurrenciesRelation_1 = (ArrayList) _collectionCurrencies.get(_cursor.getString(_cursorIndexOfCurrencyID));
                            if (_tmpCurrenciesRelation_1 == null) {
                                _tmpCurrenciesRelation_1 = new ArrayList<>();
                            }
                            ArrayList _tmpBetListRelation_1 = (ArrayList) _collectionBetList.get(_cursor.getString(_cursorIndexOfGuid));
                            if (_tmpBetListRelation_1 == null) {
                                _tmpBetListRelation_1 = new ArrayList<>();
                            }
                            ArrayList _tmpDriversListRelation_1 = (ArrayList) _collectionDriversList.get(_cursor.getString(_cursorIndexOfCarrierDriverID));
                            if (_tmpDriversListRelation_1 == null) {
                                _tmpDriversListRelation_1 = new ArrayList<>();
                            }
                            _item_1 = new FMRequestRelation();
                            _item_1.setLoadingTime(_cursor.getLong(_cursorIndexOfLoadingTime));
                            _item_1.setFromContact(_cursor.getString(_cursorIndexOfFromContact));
                            _item_1.setFromContactPhone(_cursor.getString(_cursorIndexOfFromContactPhone));
                            _item_1.setOrderTypeID(_cursor.getString(_cursorIndexOfOrderTypeID));
                            _item_1.setOrderStatusID(_cursor.getString(_cursorIndexOfOrderStatusID));
                            _item_1.setCargoWeight(_cursor.getDouble(_cursorIndexOfCargoWeight));
                            _item_1.setCargoValue(_cursor.getDouble(_cursorIndexOfCargoValue));
                            _item_1.setTransportSumm(_cursor.getDouble(_cursorIndexOfTransportSumm));
                            _item_1.setServicesSumm(_cursor.getDouble(_cursorIndexOfServicesSumm));
                            _item_1.setTotalSumm(_cursor.getDouble(_cursorIndexOfTotalSumm));
                            _item_1.setCarrierID(_cursor.getString(_cursorIndexOfCarrierID));
                            _item_1.setCarrierContractID(_cursor.getString(_cursorIndexOfCarrierContractID));
                            _item_1.setCarrierDriverID(_cursor.getString(_cursorIndexOfCarrierDriverID));
                            _item_1.setCarrierTransportID(_cursor.getString(_cursorIndexOfCarrierTransportID));
                            _item_1.setStockFreeTimeCount(_cursor.getLong(_cursorIndexOfStockFreeTimeCount));
                            _item_1.setDeadlineTimeCount(_cursor.getLong(_cursorIndexOfDeadlineTimeCount));
                            _item_1.setTimeTransportArrival(_cursor.getLong(_cursorIndexOfTimeTransportArrival));
                            _item_1.setTimeTransportDeparture(_cursor.getLong(_cursorIndexOfTimeTransportDeparture));
                            _item_1.setQueueID(_cursor.getString(_cursorIndexOfQueueID));
                            _item_1.setTimePassGiving(_cursor.getLong(_cursorIndexOfTimePassGiving));
                            _item_1.setTimeDocsStart(_cursor.getLong(_cursorIndexOfTimeDocsStart));
                            _item_1.setTimeDocsEnd(_cursor.getLong(_cursorIndexOfTimeDocsEnd));
                            _item_1.setPlombaNumber(_cursor.getString(_cursorIndexOfPlombaNumber));
                            _item_1.setTimeLoadingStartPlan(_cursor.getLong(_cursorIndexOfTimeLoadingStartPlan));
                            _item_1.setTimeLoadingStartFact(_cursor.getLong(_cursorIndexOfTimeLoadingStartFact));
                            _item_1.setTimeLoadingEndPlan(_cursor.getLong(_cursorIndexOfTimeLoadingEndPlan));
                            _item_1.setTimeLoadingEndFact(_cursor.getLong(_cursorIndexOfTimeLoadingEndFact));
                            _item_1.setTransportSummNoNDS(_cursor.getDouble(_cursorIndexOfTransportSummNoNDS));
                            _item_1.setServicesSummNoNDS(_cursor.getDouble(_cursorIndexOfServicesSummNoNDS));
                            _item_1.setTotalSummNoNDS(_cursor.getDouble(_cursorIndexOfTotalSummNoNDS));
                            _item_1.setNDSFactor(_cursor.getDouble(_cursorIndexOfNDSFactor));
                            _item_1.setNDSString(_cursor.getString(_cursorIndexOfNDSString));
                            final boolean _tmpIsTest;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfIsTest);
                            _tmpIsTest = _tmp != 0;
                            _item_1.setTest(_tmpIsTest);
                            _item_1.setNumber(_cursor.getString(_cursorIndexOfNumber));
                            _item_1.setDate(_cursor.getLong(_cursorIndexOfDate));
                            _item_1.setComment(_cursor.getString(_cursorIndexOfComment));
                            _item_1.setLoadingPlace(_cursor.getString(_cursorIndexOfLoadingPlace));
                            _item_1.setFactoryID(_cursor.getString(_cursorIndexOfFactoryID));
                            _item_1.setFromContragentID(_cursor.getString(_cursorIndexOfFromContragentID));
                            _item_1.setTypedTransportID(_cursor.getString(_cursorIndexOfTypedTransportID));
                            final boolean _tmpRearTent;
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfRearTent);
                            _tmpRearTent = _tmp_1 != 0;
                            _item_1.setRearTent(_tmpRearTent);
                            final boolean _tmpSideTent;
                            final int _tmp_2;
                            _tmp_2 = _cursor.getInt(_cursorIndexOfSideTent);
                            _tmpSideTent = _tmp_2 != 0;
                            _item_1.setSideTent(_tmpSideTent);
                            final boolean _tmpTopTent;
                            final int _tmp_3;
                            _tmp_3 = _cursor.getInt(_cursorIndexOfTopTent);
                            _tmpTopTent = _tmp_3 != 0;
                            _item_1.setTopTent(_tmpTopTent);
                            _item_1.setStockStartPrice(_cursor.getDouble(_cursorIndexOfStockStartPrice));
                            _item_1.setStockStepPrice(_cursor.getDouble(_cursorIndexOfStockStepPrice));
                            _item_1.setStockBuyNowPrice(_cursor.getDouble(_cursorIndexOfStockBuyNowPrice));
                            _item_1.setStockStartTime(_cursor.getLong(_cursorIndexOfStockStartTime));
                            _item_1.setStockLotTimeCount(_cursor.getLong(_cursorIndexOfStockLotTimeCount));
                            _item_1.setStockLotBetTimeIncrease(_cursor.getLong(_cursorIndexOfStockLotBetTimeIncrease));
                            _item_1.setAccountID(_cursor.getString(_cursorIndexOfAccountID));
                            _item_1.setCurrencyID(_cursor.getString(_cursorIndexOfCurrencyID));
                            final boolean _tmpGlobal;
                            final int _tmp_4;
                            _tmp_4 = _cursor.getInt(_cursorIndexOfGlobal);
                            _tmpGlobal = _tmp_4 != 0;
                            _item_1.setGlobal(_tmpGlobal);
                            final String _tmp_5;
                            _tmp_5 = _cursor.getString(_cursorIndexOfDangerClasses);
                            _item_1.setDangerClasses(RequestDaoImpl.this.converter.split(_tmp_5));
                            final boolean _tmpAllPricesNoNDS;
                            final int _tmp_6;
                            _tmp_6 = _cursor.getInt(_cursorIndexOfAllPricesNoNDS);
                            _tmpAllPricesNoNDS = _tmp_6 != 0;
                            _item_1.setAllPricesNoNDS(_tmpAllPricesNoNDS);
                            final boolean _tmpDelete;
                            final int _tmp_7;
                            _tmp_7 = _cursor.getInt(_cursorIndexOfDelete);
                            _tmpDelete = _tmp_7 != 0;
                            _item_1.setDelete(_tmpDelete);
                            final boolean _tmpHidden;
                            final int _tmp_8;
                            _tmp_8 = _cursor.getInt(_cursorIndexOfHidden);
                            _tmpHidden = _tmp_8 != 0;
                            _item_1.setHidden(_tmpHidden);
                            _item_1.setReplicator(_cursor.getLong(_cursorIndexOfReplicator));
                            _item_1.setGuid(_cursor.getString(_cursorIndexOfGuid));
                            _item_1.setName(_cursor.getString(_cursorIndexOfName));
                            _item_1.setNameIC(_cursor.getString(_cursorIndexOfNameIC));
                            _item_1.setContractsList(_tmpContractsListRelation_1);
                            _item_1.setContragentList(_tmpContragentListRelation_1);
                            _item_1.setDocumentsList(_tmpDocumentsListRelation_1);
                            _item_1.setDriverTiming(_tmpDriverTimingRelation_1);
                            _item_1.setTypedTransportList(_tmpTypedTransportListRelation_1);
                            _item_1.setTransportList(_tmpTransportListRelation_1);
                            _item_1.setCargosList(_tmpCargosListRelation_1);
                            _item_1.setShipPoints(_tmpShipPointsRelation_1);
                            _item_1.setServicesRelation(_tmpServicesRelationRelation_1);
                            _item_1.setOrderTypesList(_tmpOrderTypesListRelation_1);
                            _item_1.setInterestedDrivers(_tmpInterestedDriversRelation_1);
                            _item_1.setOrderStatusesList(_tmpOrderStatusesListRelation_1);
                            _item_1.setCurrencies(_tmpCurrenciesRelation_1);
                            _item_1.setBetList(_tmpBetListRelation_1);
                            _item_1.setDriversList(_tmpDriversListRelation_1);
                            _result.add(_item_1);
                        }
                        return _result;
                    }
                };
            }
        };
    }

    @Override
    public LiveData<Integer> getNearestRequestsCountLive(String accountID, boolean hideTest) {
        final String _sql = "\n"
                + "        Select count(*) from FMRequest\n"
                + "        where orderStatusID in (Select guid from FMRequestStatus where code = 4 or code = 5)\n"
                + "        and not isHidden and not isDeleted and (not isTest or ?)\n"
                + "        and accountID = ?\n"
                + "    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        final int _tmp = hideTest ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (accountID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accountID);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"FMRequest","FMRequestStatus"}, false, new Callable<Integer>() {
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
    public DataSource.Factory<Integer, MonitorLot> getMyLots(String accountId, long serverTime
    ) {
        // "replicator" carries the time left until the lot closes, relative to serverTime
        final String _sql = "\n"
                + "        Select req.guid as guid,\n"
                + "        (req.stockStartTime + (req.stockLotTimeCount * 1000 * 60)) - ? as replicator,\n"
                + "        req.name as name, req.isHidden as isHidden, req.isDeleted as isDeleted,\n"
                + "        req.name_ic as name_ic from FMRequest as req\n"
                + "        where not isHidden and not isDeleted and orderStatusID not in \n"
                + "            (Select guid from FMRequestStatus where code in (1, 3, 4, 5, 6, 7, 8))\n"
                + "        and guid in\n"
                + "            (Select kanbanObjectID from FMTenderBet where accountID = ?)\n"
                + "        and (req.stockStartTime + (req.stockLotTimeCount * 1000 * 60)) > ?\n"
                + "        union all\n"
                + "        Select req.guid as guid,\n"
                + "        (req.stockStartTime + (req.stockLotTimeCount * 1000 * 60)) - ? as replicator,\n"
                + "        req.name as name, req.isHidden as isHidden, req.isDeleted as isDeleted,\n"
                + "        req.name_ic as name_ic from FMTender as req\n"
                + "        where not isHidden and not isDeleted and statusID in\n"
                + "            (Select guid from FMTenderStatus where code < 3) and guid in\n"
                + "            (Select kanbanObjectID from FMTenderBet where accountID = ?)\n"
                + "        and (req.stockStartTime + (req.stockLotTimeCount * 1000 * 60)) > ?\n"
                + "        order by replicator\n"
                + "    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, serverTime);
        _argIndex = 2;
        if (accountId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accountId);
        }
        _argIndex = 3;
        _statement.bindLong(_argIndex, serverTime);
        _argIndex = 4;
        _statement.bindLong(_argIndex, serverTime);
        _argIndex = 5;
        if (accountId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accountId);
        }
        _argIndex = 6;
        _statement.bindLong(_argIndex, serverTime);
        return new DataSource.Factory<Integer, MonitorLot>() {
            @Override
            public LimitOffsetDataSource<MonitorLot> create() {
                return new LimitOffsetDataSource<MonitorLot>(__db, _statement, true, "FMTypicalTransport","FMTransport","FMRequestCargo","FMUnloadingPoint","FMRequestServices","FMRequestType","FMInterestedDriver","FMRequestStatus","FMCurrency","FMTenderBet","FMDriverContact","FMDriver","FMRequest","FMTenderStatus","FMTender") {
                    @Override
                    protected List<MonitorLot> convertRows(Cursor cursor) {
                        final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(cursor, "guid");
                        final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(cursor, "replicator");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(cursor, "isHidden");
                        final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
                        final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(cursor, "name_ic");
                        final ArrayMap<String, ArrayList<FMRequestRelationEasy>> _collectionRelations = new ArrayMap<String, ArrayList<FMRequestRelationEasy>>();
                        final ArrayMap<String, ArrayList<FMTenderRelation>> _collectionRelations_1 = new ArrayMap<String, ArrayList<FMTenderRelation>>();
                        while (cursor.moveToNext()) {
                            final String _tmpKey = cursor.getString(_cursorIndexOfGuid);
                            ArrayList<FMRequestRelationEasy> _tmpRelation = _collectionRelations.get(_tmpKey);
                            if (_tmpRelation == null) {
                                _tmpRelation = new ArrayList<FMRequestRelationEasy>();
                                _collectionRelations.put(_tmpKey, _tmpRelation);
                            }
                            final String _tmpKey_1 = cursor.getString(_cursorIndexOfGuid);
                            ArrayList<FMTenderRelation> _tmpRelation_1 = _collectionRelations_1.get(_tmpKey_1);
                            if (_tmpRelation_1 == null) {
                                _tmpRelation_1 = new ArrayList<FMTenderRelation>();
                                _collectionRelations_1.put(_tmpKey_1, _tmpRelation_1);
                            }
                        }
                        cursor.moveToPosition(-1);
                        loadRelations(_collectionRelations);
                        loadTenderRelations(_collectionRelations_1);
                        final List<MonitorLot> _result = new ArrayList<MonitorLot>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            final ArrayList<FMRequestRelationEasy> _tmpRequestsCollection;
                            final String _tmpKey_2 = cursor.getString(_cursorIndexOfGuid);
                            final ArrayList<FMRequestRelationEasy> _tmp_1 = _collectionRelations.get(_tmpKey_2);
                            if (_tmp_1 != null) {
                                _tmpRequestsCollection = _tmp_1;
                            } else {
                                _tmpRequestsCollection = new ArrayList<FMRequestRelationEasy>();
                            }
                            final ArrayList<FMTenderRelation> _tmpList_1;
                            final String _tmpKey_3 = cursor.getString(_cursorIndexOfGuid);
                            final ArrayList<FMTenderRelation> _tmp_2 = _collectionRelations_1.get(_tmpKey_3);
                            if (_tmp_2 != null) {
                                _tmpList_1 = _tmp_2;
                            } else {
                                _tmpList_1 = new ArrayList<FMTenderRelation>();
                            }
                            final MonitorLot _item;
                            _item = new MonitorLot(_tmpRequestsCollection,_tmpList_1);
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
                            final int _tmp_3;
                            _tmp_3 = cursor.getInt(_cursorIndexOfIsHidden);
                            _tmpIsHidden = _tmp_3 != 0;
                            _item.setHidden(_tmpIsHidden);
                            final boolean _tmpIsDelete;
                            final int _tmp_4;
                            _tmp_4 = cursor.getInt(_cursorIndexOfIsDeleted);
                            _tmpIsDelete = _tmp_4 != 0;
                            _item.setDelete(_tmpIsDelete);
                            final String _tmpName_IC;
                            _tmpName_IC = cursor.getString(_cursorIndexOfNameIC);
                            _item.setNameIC(_tmpName_IC);
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }

    @Override
    public LiveData<Integer> getMyLotsCountLive(String accountId, long serverTime) {
        final String _sql = "\n"
                + "        Select (\n"
                + "            Select count(*) from FMRequest as req\n"
                + "            where not isHidden and not isDeleted and orderStatusID not in \n"
                + "                (Select guid from FMRequestStatus where code in (1, 3, 4, 5, 6, 7, 8))\n"
                + "            and guid in\n"
                + "                (Select kanbanObjectID from FMTenderBet where accountID = ?)\n"
                + "            and (req.stockStartTime + (req.stockLotTimeCount * 1000 * 60)) > ?\n"
                + "        ) + (\n"
                + "            Select count(*) from FMTender as req\n"
                + "            where not isHidden and not isDeleted and statusID in\n"
                + "                (Select guid from FMTenderStatus where code < 3) and guid in\n"
                + "                (Select kanbanObjectID from FMTenderBet where accountID = ?)\n"
                + "            and (req.stockStartTime + (req.stockLotTimeCount * 1000 * 60)) > ?\n"
                + "        )\n"
                + "    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        if (accountId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accountId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, serverTime);
        _argIndex = 3;
        if (accountId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accountId);
        }
        _argIndex = 4;
        _statement.bindLong(_argIndex, serverTime);
        return __db.getInvalidationTracker().createLiveData(new String[]{"FMRequest","FMRequestStatus","FMTenderBet","FMTender","FMTenderStatus"}, false, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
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
    public LiveData<Integer> getAllLotsCountLive(final String userId, final long time,
            final String[] factories, final boolean isTestMode) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("\n");
        _stringBuilder.append("        Select (");
        _stringBuilder.append("\n");
        _stringBuilder.append("            Select count(*) from FMRequest as req");
        _stringBuilder.append("\n");
        _stringBuilder.append("            where not isHidden and not isDeleted and (not isTest or ");
        _stringBuilder.append("?");
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        _stringBuilder.append("            and orderStatusID in (Select guid from FMRequestStatus where code = 2)");
        _stringBuilder.append("\n");
        _stringBuilder.append("            and orderTypeID in (Select guid from FMRequestType where code in (2, 3, 4))");
        _stringBuilder.append("\n");
        _stringBuilder.append("            and guid not in (Select kanbanObjectID from FMTenderBet where accountID = ");
        _stringBuilder.append("?");
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        _stringBuilder.append("            and (req.stockStartTime + (req.stockLotTimeCount * 1000 * 60)) > ");
        _stringBuilder.append("?");
        _stringBuilder.append("\n");
        _stringBuilder.append("            and (req.isGlobal or req.factoryID in (");
        final int _inputSize = factories.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append("))");
        _stringBuilder.append("\n");
        _stringBuilder.append("        ) + (");
        _stringBuilder.append("\n");
        _stringBuilder.append("            Select count(*) from FMTender as req");
        _stringBuilder.append("\n");
        _stringBuilder.append("            where not isHidden and not isDeleted and (not isTest or ");
        _stringBuilder.append("?");
        _stringBuilder.append(") and statusID in");
        _stringBuilder.append("\n");
        _stringBuilder.append("                (Select guid from FMTenderStatus where code < 3) and guid not in");
        _stringBuilder.append("\n");
        _stringBuilder.append("                (Select kanbanObjectID from FMTenderBet where accountID = ");
        _stringBuilder.append("?");
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        _stringBuilder.append("            and (req.stockStartTime + (req.stockLotTimeCount * 1000 * 60)) > ");
        _stringBuilder.append("?");
        _stringBuilder.append("\n");
        _stringBuilder.append("            and (req.isGlobal or req.factoryID in (");
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append("))");
        _stringBuilder.append("\n");
        _stringBuilder.append("        )");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6 + 2 * _inputSize);
        int _argIndex = 1;
        for (int _part = 0; _part < 2; _part++) {
            _statement.bindLong(_argIndex++, isTestMode ? 1 : 0);
            if (userId == null) {
                _statement.bindNull(_argIndex++);
            } else {
                _statement.bindString(_argIndex++, userId);
            }
            _statement.bindLong(_argIndex++, time);
            for (String _item : factories) {
                if (_item == null) {
                    _statement.bindNull(_argIndex++);
                } else {
                    _statement.bindString(_argIndex++, _item);
                }
            }
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"FMRequest","FMRequestStatus","FMRequestType","FMTenderBet","FMTender","FMTenderStatus"}, false, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getInt(0) : null;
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
    public DataSource.Factory<Integer, FMRequestRelationEasy> getFreeRequests(
            String statusId, final long currentDate, String[] factoriesIds, boolean showTestRequests,
            String numberFilter, String loadingPlaceFilter, String pointFilter,
            long dateFrom, long dateTo, long shipDateFrom, long shipDateTo
    ) {
        final StringBuilder _sb = StringUtil.newStringBuilder();
        _sb.append("\n");
        _sb.append("        Select ");
        _sb.append("*");
        _sb.append(" from FMRequest as req");
        _sb.append("\n");
        _sb.append("        where orderStatusID = ");
        _sb.append("?");
        _sb.append("\n");
        _sb.append("        and orderTypeID = (Select guid from FMRequestType where code = 2 limit 1) and not isHidden");
        _sb.append("\n");
        _sb.append("        and not isDeleted and (not isTest or ");
        _sb.append("?");
        _sb.append(")");
        _sb.append("\n");
        _sb.append("        and (req.stockStartTime + (req.stockFreeTimeCount * 1000 * 60)) > ");
        _sb.append("?");
        _sb.append("\n");
        _sb.append("        and (req.isGlobal or req.factoryID in (");
        final int _inputSize1 = factoriesIds.length;
        StringUtil.appendPlaceholders(_sb, _inputSize1);
        _sb.append("))");
        _sb.append("\n");
        _sb.append(String.format("        and (%s == '' or number like %s)", "?", "?"));
        _sb.append("\n");
        _sb.append(String.format("        and (%s = '' or loadingPlace like %s)", "?", "?"));
        _sb.append("\n");
        _sb.append(String.format("        and (%s = '' or (select count(guid) from FMUnloadingPoint where requestID = req.guid and place like %s) > 0)", "?", "?"));
        _sb.append("\n");
        _sb.append("        and (").append("?").append(" = 0 or loadingTime >= ").append("?").append(")").append("\n");
        _sb.append("        and (").append("?").append(" = 0 or loadingTime <= ").append("?").append(")").append("\n");
        _sb.append("        and (").append("?").append(" = 0 or (select max(time) from FMUnloadingPoint where requestID = req.guid) >= ").append("?").append(")").append("\n");
        _sb.append("        and (").append("?").append(" = 0 or (select max(time) from FMUnloadingPoint where requestID = req.guid) <= ").append("?").append(")").append("\n");
        _sb.append("        order by (req.stockStartTime + (req.stockFreeTimeCount * 1000 * 60))");
        _sb.append("\n");
        _sb.append("    ");
        final int _argCount = 17 + _inputSize1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sb.toString(),
                _argCount);
        if (statusId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, statusId);
        }
        int _argIndex = 2;
        _statement.bindLong(_argIndex, showTestRequests ? 1 : 0);
        _argIndex = 3;
        _statement.bindLong(_argIndex, currentDate);
        _argIndex = 4;
        for (String _item : factoriesIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        _argIndex = 4 + _inputSize1;
        if (numberFilter == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, numberFilter);
        }
        ++_argIndex;
        if (numberFilter == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, numberFilter);
        }
        ++_argIndex;
        if (loadingPlaceFilter == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, loadingPlaceFilter);
        }
        ++_argIndex;
        if (loadingPlaceFilter == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, loadingPlaceFilter);
        }
        ++_argIndex;
        if (pointFilter == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pointFilter);
        }
        ++_argIndex;
        if (pointFilter == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pointFilter);
        }
        ++_argIndex;
        _statement.bindLong(_argIndex, dateFrom);
        ++_argIndex;
        _statement.bindLong(_argIndex, dateFrom);
        ++_argIndex;
        _statement.bindLong(_argIndex, dateTo);
        ++_argIndex;
        _statement.bindLong(_argIndex, dateTo);
        ++_argIndex;
        _statement.bindLong(_argIndex, shipDateFrom);
        ++_argIndex;
        _statement.bindLong(_argIndex, shipDateFrom);
        ++_argIndex;
        _statement.bindLong(_argIndex, shipDateTo);
        ++_argIndex;
        _statement.bindLong(_argIndex, shipDateTo);
        return new DataSource.Factory<Integer, FMRequestRelationEasy>() {
            @Override
            public LimitOffsetDataSource<FMRequestRelationEasy> create() {
                return new LimitOffsetDataSource<FMRequestRelationEasy>(__db, _statement, true,
                        "FMTypicalTransport", "FMTransport",
                        "FMRequestCargo", "FMUnloadingPoint",
                        "FMRequestServices", "FMRequestType",
                        "FMInterestedDriver", "FMRequestStatus",
                        "FMCurrency", "FMTenderBet",
                        "FMDriverContact", "FMDriver",
                        "FMRequest") {
                    @Override
                    protected List<FMRequestRelationEasy> convertRows(
                            final Cursor cursor) {
                        final int _cursorIndexOfLoadingTime = CursorUtil.getColumnIndexOrThrow(cursor, "loadingTime");
                        final int _cursorIndexOfFromContact = CursorUtil.getColumnIndexOrThrow(cursor, "fromContact");
                        final int _cursorIndexOfFromContactPhoneOrEmail = CursorUtil.getColumnIndexOrThrow(cursor, "fromContactPhone");
                        final int _cursorIndexOfOrderTypeID = CursorUtil.getColumnIndexOrThrow(cursor, "orderTypeID");
                        final int _cursorIndexOfOrderStatusID = CursorUtil.getColumnIndexOrThrow(cursor, "orderStatusID");
                        final int _cursorIndexOfCargoWeight = CursorUtil.getColumnIndexOrThrow(cursor, "cargoWeight");
                        final int _cursorIndexOfCargoValue = CursorUtil.getColumnIndexOrThrow(cursor, "cargoValue");
                        final int _cursorIndexOfTransportSumm = CursorUtil.getColumnIndexOrThrow(cursor, "transportSumm");
                        final int _cursorIndexOfServicesSumm = CursorUtil.getColumnIndexOrThrow(cursor, "servicesSumm");
                        final int _cursorIndexOfTotalSumm = CursorUtil.getColumnIndexOrThrow(cursor, "totalSumm");
                        final int _cursorIndexOfCarrierID = CursorUtil.getColumnIndexOrThrow(cursor, "carrierID");
                        final int _cursorIndexOfCarContractId = CursorUtil.getColumnIndexOrThrow(cursor, "carrierContractID");
                        final int _cursorIndexOfDriverID = CursorUtil.getColumnIndexOrThrow(cursor, "carrierDriverID");
                        final int _cursorIndexOfCarID = CursorUtil.getColumnIndexOrThrow(cursor, "carrierTransportID");
                        final int _cursorIndexOfStockFreeTimeCountAfterStart = CursorUtil.getColumnIndexOrThrow(cursor, "stockFreeTimeCount");
                        final int _cursorIndexOfDeadlineTimeCountAfterStockEnd = CursorUtil.getColumnIndexOrThrow(cursor, "deadlineTimeCount");
                        final int _cursorIndexOfTimeTransportArrival = CursorUtil.getColumnIndexOrThrow(cursor, "timeTransportArrival");
                        final int _cursorIndexOfTimeTransportDeparture = CursorUtil.getColumnIndexOrThrow(cursor, "timeTransportDeparture");
                        final int _cursorIndexOfQueueID = CursorUtil.getColumnIndexOrThrow(cursor, "queueID");
                        final int _cursorIndexOfTimePassGiving = CursorUtil.getColumnIndexOrThrow(cursor, "timePassGiving");
                        final int _cursorIndexOfTimeDocsStart = CursorUtil.getColumnIndexOrThrow(cursor, "timeDocsStart");
                        final int _cursorIndexOfTimeDocsEnd = CursorUtil.getColumnIndexOrThrow(cursor, "timeDocsEnd");
                        final int _cursorIndexOfPlombaNumber = CursorUtil.getColumnIndexOrThrow(cursor, "plomba");
                        final int _cursorIndexOfTimeLoadingStartPlan = CursorUtil.getColumnIndexOrThrow(cursor, "timeLoadingStartPlan");
                        final int _cursorIndexOfTimeLoadingStartFact = CursorUtil.getColumnIndexOrThrow(cursor, "timeLoadingStartFact");
                        final int _cursorIndexOfTimeLoadingEndPlan = CursorUtil.getColumnIndexOrThrow(cursor, "timeLoadingEndPlan");
                        final int _cursorIndexOfTimeLoadingEndFact = CursorUtil.getColumnIndexOrThrow(cursor, "timeLoadingEndFact");
                        final int _cursorIndexOfTransportSummNoNDS = CursorUtil.getColumnIndexOrThrow(cursor, "transportSummNoNDS");
                        final int _cursorIndexOfServicesSummNoNDS = CursorUtil.getColumnIndexOrThrow(cursor, "servicesSummNoNDS");
                        final int _cursorIndexOfTotalSummNoNDS = CursorUtil.getColumnIndexOrThrow(cursor, "totalSummNoNDS");
                        final int _cursorIndexOfNDSFactor = CursorUtil.getColumnIndexOrThrow(cursor, "NDSFactor");
                        final int _cursorIndexOfNDSString = CursorUtil.getColumnIndexOrThrow(cursor, "NDSString");
                        final int _cursorIndexOfTest = CursorUtil.getColumnIndexOrThrow(cursor, "isTest");
                        final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(cursor, "number");
                        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                        final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
                        final int _cursorIndexOfLoadingPlace = CursorUtil.getColumnIndexOrThrow(cursor, "loadingPlace");
                        final int _cursorIndexOfFactoryID = CursorUtil.getColumnIndexOrThrow(cursor, "factoryID");
                        final int _cursorIndexOfFromContragentID = CursorUtil.getColumnIndexOrThrow(cursor, "fromContragentID");
                        final int _cursorIndexOfTypedTransportID = CursorUtil.getColumnIndexOrThrow(cursor, "typedTransportID");
                        final int _cursorIndexOfRearTentOpening = CursorUtil.getColumnIndexOrThrow(cursor, "isRearTent");
                        final int _cursorIndexOfSideTentOpening = CursorUtil.getColumnIndexOrThrow(cursor, "isSideTent");
                        final int _cursorIndexOfTopTentOpening = CursorUtil.getColumnIndexOrThrow(cursor, "isTopTent");
                        final int _cursorIndexOfStockStartPrice = CursorUtil.getColumnIndexOrThrow(cursor, "stockStartPrice");
                        final int _cursorIndexOfStockStepPrice = CursorUtil.getColumnIndexOrThrow(cursor, "stockStepPrice");
                        final int _cursorIndexOfStockBuyNow = CursorUtil.getColumnIndexOrThrow(cursor, "stockBuyNowPrice");
                        final int _cursorIndexOfStockLotStartTime = CursorUtil.getColumnIndexOrThrow(cursor, "stockStartTime");
                        final int _cursorIndexOfStockLotTimeAddSec = CursorUtil.getColumnIndexOrThrow(cursor, "stockLotTimeCount");
                        final int _cursorIndexOfStockLotBetTimeIncrease = CursorUtil.getColumnIndexOrThrow(cursor, "stockLotBetTimeIncrease");
                        final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(cursor, "accountID");
                        final int _cursorIndexOfCurrencyID = CursorUtil.getColumnIndexOrThrow(cursor, "currencyID");
                        final int _cursorIndexOfGlobal = CursorUtil.getColumnIndexOrThrow(cursor, "isGlobal");
                        final int _cursorIndexOfDangerClasses = CursorUtil.getColumnIndexOrThrow(cursor, "dangerClasses");
                        final int _cursorIndexOfAllPricesNoNDS = CursorUtil.getColumnIndexOrThrow(cursor, "isAllPricesNoNDS");
                        final int _cursorIndexOfDelete = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
                        final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(cursor, "isHidden");
                        final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(cursor, "replicator");
                        final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(cursor, "guid");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(cursor, "name_ic");
                        final ArrayMap _collectionTypedTransportList = new ArrayMap<>();
                        final ArrayMap _collectionTransportList = new ArrayMap<>();
                        final ArrayMap _collectionCargosList = new ArrayMap<>();
                        final ArrayMap _collectionShipPoints = new ArrayMap<>();
                        final ArrayMap _collectionServicesRelation = new ArrayMap<>();
                        final ArrayMap _collectionOrderTypesList = new ArrayMap<>();
                        final ArrayMap _collectionInterestedDrivers = new ArrayMap<>();
                        final ArrayMap _collectionStatusesList = new ArrayMap<>();
                        final ArrayMap _collectionCurrencies = new ArrayMap<>();
                        final ArrayMap _collectionBetList = new ArrayMap<>();
                        final ArrayMap _collectionDriversList = new ArrayMap<>();
                        while (cursor.moveToNext()) {
                            final String _tmpKey;
                            _tmpKey = cursor.getString(_cursorIndexOfTypedTransportID);
                            if (_collectionTypedTransportList.get(_tmpKey) == null) {
                                _collectionTypedTransportList.put(_tmpKey, new ArrayList<>());
                            }
                            final String _tmpKey_1;
                            _tmpKey_1 = cursor.getString(_cursorIndexOfCarID);
                            if (_collectionTransportList.get(_tmpKey_1) == null) {
                                _collectionTransportList.put(_tmpKey_1, new ArrayList<>());
                            }
                            final String _tmpKey_2;
                            _tmpKey_2 = cursor.getString(_cursorIndexOfGuid);
                            if (_collectionCargosList.get(_tmpKey_2) == null) {
                                _collectionCargosList.put(_tmpKey_2, new ArrayList<>());
                            }
                            final String _tmpKey_3;
                            _tmpKey_3 = cursor.getString(_cursorIndexOfGuid);
                            if (_collectionShipPoints.get(_tmpKey_3) == null) {
                                _collectionShipPoints.put(_tmpKey_3, new ArrayList<>());
                            }
                            final String _tmpKey_4;
                            _tmpKey_4 = cursor.getString(_cursorIndexOfGuid);
                            if (_collectionServicesRelation.get(_tmpKey_4) == null) {
                                _collectionServicesRelation.put(_tmpKey_4, new ArrayList<>());
                            }
                            final String _tmpKey_5;
                            _tmpKey_5 = cursor.getString(_cursorIndexOfOrderTypeID);
                            if (_collectionOrderTypesList.get(_tmpKey_5) == null) {
                                _collectionOrderTypesList.put(_tmpKey_5, new ArrayList<>());
                            }
                            final String _tmpKey_6;
                            _tmpKey_6 = cursor.getString(_cursorIndexOfGuid);
                            if (_collectionInterestedDrivers.get(_tmpKey_6) == null) {
                                _collectionInterestedDrivers.put(_tmpKey_6, new ArrayList<>());
                            }
                            final String _tmpKey_7;
                            _tmpKey_7 = cursor.getString(_cursorIndexOfOrderStatusID);
                            if (_collectionStatusesList.get(_tmpKey_7) == null) {
                                _collectionStatusesList.put(_tmpKey_7, new ArrayList<>());
                            }
                            final String _tmpKey_8;
                            _tmpKey_8 = cursor.getString(_cursorIndexOfCurrencyID);
                            if (_collectionCurrencies.get(_tmpKey_8) == null) {
                                _collectionCurrencies.put(_tmpKey_8, new ArrayList<>());
                            }
                            final String _tmpKey_9;
                            _tmpKey_9 = cursor.getString(_cursorIndexOfGuid);
                            if (_collectionBetList.get(_tmpKey_9) == null) {
                                _collectionBetList.put(_tmpKey_9, new ArrayList<>());
                            }
                            final String _tmpKey_10;
                            _tmpKey_10 = cursor.getString(_cursorIndexOfDriverID);
                            if (_collectionDriversList.get(_tmpKey_10) == null) {
                                _collectionDriversList.put(_tmpKey_10, new ArrayList<>());
                            }
                        }
                        cursor.moveToPosition(-1);
                        loadTypicalTransports(_collectionTypedTransportList);
                        loadTransports(_collectionTransportList);
                        fillCargo(_collectionCargosList);
                        loadUnloadingPoints(_collectionShipPoints);
                        fillServices(_collectionServicesRelation);
                        fillTypes(_collectionOrderTypesList);
                        attachInterestedDrivers(_collectionInterestedDrivers);
                        fillStatuses(_collectionStatusesList);
                        loadCurrencies(_collectionCurrencies);
                        loadTenderBets(_collectionBetList);
                        loadDriverRelations(_collectionDriversList);
                        final List<FMRequestRelationEasy> _result = new ArrayList<FMRequestRelationEasy>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            ArrayList _tmpTypedTransportListCollection;
                            final String _tmpKey_11;
                            _tmpKey_11 = cursor.getString(_cursorIndexOfTypedTransportID);
                            _tmpTypedTransportListCollection = (ArrayList) _collectionTypedTransportList.get(_tmpKey_11);
                            if (_tmpTypedTransportListCollection == null) {
                                _tmpTypedTransportListCollection = new ArrayList<>();
                            }

                            ArrayList _tmpTransportListCollection;
                            final String _tmpKey_12;
                            _tmpKey_12 = cursor.getString(_cursorIndexOfCarID);
                            _tmpTransportListCollection = (ArrayList) _collectionTransportList.get(_tmpKey_12);
                            if (_tmpTransportListCollection == null) {
                                _tmpTransportListCollection = new ArrayList<>();
                            }

                            ArrayList _tmpCargosListCollection;
                            final String _tmpKey_13;
                            _tmpKey_13 = cursor.getString(_cursorIndexOfGuid);
                            _tmpCargosListCollection = (ArrayList) _collectionCargosList.get(_tmpKey_13);
                            if (_tmpCargosListCollection == null) {
                                _tmpCargosListCollection = new ArrayList<>();
                            }

                            ArrayList _tmpShipPointsCollection;
                            final String _tmpKey_14;
                            _tmpKey_14 = cursor.getString(_cursorIndexOfGuid);
                            _tmpShipPointsCollection = (ArrayList) _collectionShipPoints.get(_tmpKey_14);
                            if (_tmpShipPointsCollection == null) {
                                _tmpShipPointsCollection = new ArrayList<>();
                            }

                            ArrayList _tmpServicesRelationCollection;
                            final String _tmpKey_15;
                            _tmpKey_15 = cursor.getString(_cursorIndexOfGuid);
                            _tmpServicesRelationCollection = (ArrayList) _collectionServicesRelation.get(_tmpKey_15);
                            if (_tmpServicesRelationCollection == null) {
                                _tmpServicesRelationCollection = new ArrayList<>();
                            }

                            ArrayList _tmpOrderTypesListCollection;
                            final String _tmpKey_16;
                            _tmpKey_16 = cursor.getString(_cursorIndexOfOrderTypeID);
                            _tmpOrderTypesListCollection = (ArrayList) _collectionOrderTypesList.get(_tmpKey_16);
                            if (_tmpOrderTypesListCollection == null) {
                                _tmpOrderTypesListCollection = new ArrayList<>();
                            }

                            ArrayList _tmpInterestedDriversCollection;
                            final String _tmpKey_17;
                            _tmpKey_17 = cursor.getString(_cursorIndexOfGuid);
                            _tmpInterestedDriversCollection = (ArrayList) _collectionInterestedDrivers.get(_tmpKey_17);
                            if (_tmpInterestedDriversCollection == null) {
                                _tmpInterestedDriversCollection = new ArrayList<>();
                            }

                            ArrayList _tmpStatusesListCollection;
                            final String _tmpKey_18;
                            _tmpKey_18 = cursor.getString(_cursorIndexOfOrderStatusID);
                            _tmpStatusesListCollection = (ArrayList) _collectionStatusesList.get(_tmpKey_18);
                            if (_tmpStatusesListCollection == null) {
                                _tmpStatusesListCollection = new ArrayList<>();
                            }

                            ArrayList _tmpCurrenciesCollection;
                            final String _tmpKey_19;
                            _tmpKey_19 = cursor.getString(_cursorIndexOfCurrencyID);
                            _tmpCurrenciesCollection = (ArrayList) _collectionCurrencies.get(_tmpKey_19);
                            if (_tmpCurrenciesCollection == null) {
                                _tmpCurrenciesCollection = new ArrayList<>();
                            }

                            ArrayList _tmpBetListCollection;
                            final String _tmpKey_20;
                            _tmpKey_20 = cursor.getString(_cursorIndexOfGuid);
                            _tmpBetListCollection = (ArrayList) _collectionBetList.get(_tmpKey_20);
                            if (_tmpBetListCollection == null) {
                                _tmpBetListCollection = new ArrayList<>();
                            }

                            ArrayList _tmpDriversListCollection;
                            final String _tmpKey_21;
                            _tmpKey_21 = cursor.getString(_cursorIndexOfDriverID);
                            _tmpDriversListCollection = (ArrayList) _collectionDriversList.get(_tmpKey_21);
                            if (_tmpDriversListCollection == null) {
                                _tmpDriversListCollection = new ArrayList<>();
                            }

                            final FMRequestRelationEasy _item_1 = new FMRequestRelationEasy();
                            _item_1.setLoadingTime(cursor.getLong(_cursorIndexOfLoadingTime));
                            _item_1.setFromContact(cursor.getString(_cursorIndexOfFromContact));
                            _item_1.setFromContactPhone(cursor.getString(_cursorIndexOfFromContactPhoneOrEmail));
                            _item_1.setOrderTypeID(cursor.getString(_cursorIndexOfOrderTypeID));
                            _item_1.setOrderStatusID(cursor.getString(_cursorIndexOfOrderStatusID));
                            _item_1.setCargoWeight(cursor.getDouble(_cursorIndexOfCargoWeight));
                            _item_1.setCargoValue(cursor.getDouble(_cursorIndexOfCargoValue));
                            _item_1.setTransportSumm(cursor.getDouble(_cursorIndexOfTransportSumm));
                            _item_1.setServicesSumm(cursor.getDouble(_cursorIndexOfServicesSumm));
                            _item_1.setTotalSumm(cursor.getDouble(_cursorIndexOfTotalSumm));
                            _item_1.setCarrierID(cursor.getString(_cursorIndexOfCarrierID));
                            _item_1.setCarrierContractID(cursor.getString(_cursorIndexOfCarContractId));
                            _item_1.setCarrierDriverID(cursor.getString(_cursorIndexOfDriverID));
                            _item_1.setCarrierTransportID(cursor.getString(_cursorIndexOfCarID));
                            _item_1.setStockFreeTimeCount(cursor.getLong(_cursorIndexOfStockFreeTimeCountAfterStart));
                            _item_1.setDeadlineTimeCount(cursor.getLong(_cursorIndexOfDeadlineTimeCountAfterStockEnd));
                            _item_1.setTimeTransportArrival(cursor.getLong(_cursorIndexOfTimeTransportArrival));
                            _item_1.setTimeTransportDeparture(cursor.getLong(_cursorIndexOfTimeTransportDeparture));
                            _item_1.setQueueID(cursor.getString(_cursorIndexOfQueueID));
                            _item_1.setTimePassGiving(cursor.getLong(_cursorIndexOfTimePassGiving));
                            _item_1.setTimeDocsStart(cursor.getLong(_cursorIndexOfTimeDocsStart));
                            _item_1.setTimeDocsEnd(cursor.getLong(_cursorIndexOfTimeDocsEnd));
                            _item_1.setPlombaNumber(cursor.getString(_cursorIndexOfPlombaNumber));
                            _item_1.setTimeLoadingStartPlan(cursor.getLong(_cursorIndexOfTimeLoadingStartPlan));
                            _item_1.setTimeLoadingStartFact(cursor.getLong(_cursorIndexOfTimeLoadingStartFact));
                            _item_1.setTimeLoadingEndPlan(cursor.getLong(_cursorIndexOfTimeLoadingEndPlan));
                            _item_1.setTimeLoadingEndFact(cursor.getLong(_cursorIndexOfTimeLoadingEndFact));
                            _item_1.setTransportSummNoNDS(cursor.getDouble(_cursorIndexOfTransportSummNoNDS));
                            _item_1.setServicesSummNoNDS(cursor.getDouble(_cursorIndexOfServicesSummNoNDS));
                            _item_1.setTotalSummNoNDS(cursor.getDouble(_cursorIndexOfTotalSummNoNDS));
                            _item_1.setNDSFactor(cursor.getDouble(_cursorIndexOfNDSFactor));
                            _item_1.setNDSString(cursor.getString(_cursorIndexOfNDSString));
                            final boolean _tmpTest;
                            _tmpTest = cursor.getInt(_cursorIndexOfTest) != 0;
                            _item_1.setTest(_tmpTest);
                            _item_1.setNumber(cursor.getString(_cursorIndexOfNumber));
                            _item_1.setDate(cursor.getLong(_cursorIndexOfDate));
                            _item_1.setComment(cursor.getString(_cursorIndexOfComment));
                            _item_1.setLoadingPlace(cursor.getString(_cursorIndexOfLoadingPlace));
                            _item_1.setFactoryID(cursor.getString(_cursorIndexOfFactoryID));
                            _item_1.setFromContragentID(cursor.getString(_cursorIndexOfFromContragentID));
                            _item_1.setTypedTransportID(cursor.getString(_cursorIndexOfTypedTransportID));
                            final boolean _tmpRearTentOpening;
                            _tmpRearTentOpening = cursor.getInt(_cursorIndexOfRearTentOpening) != 0;
                            _item_1.setRearTent(_tmpRearTentOpening);
                            final boolean _tmpSideTentOpening;
                            _tmpSideTentOpening = cursor.getInt(_cursorIndexOfSideTentOpening) != 0;
                            _item_1.setSideTent(_tmpSideTentOpening);
                            final boolean _tmpTopTentOpening;
                            _tmpTopTentOpening = cursor.getInt(_cursorIndexOfTopTentOpening) != 0;
                            _item_1.setTopTent(_tmpTopTentOpening);
                            _item_1.setStockStartPrice(cursor.getDouble(_cursorIndexOfStockStartPrice));
                            _item_1.setStockStepPrice(cursor.getDouble(_cursorIndexOfStockStepPrice));
                            _item_1.setStockBuyNowPrice(cursor.getDouble(_cursorIndexOfStockBuyNow));
                            _item_1.setStockStartTime(cursor.getLong(_cursorIndexOfStockLotStartTime));
                            _item_1.setStockLotTimeCount(cursor.getLong(_cursorIndexOfStockLotTimeAddSec));
                            _item_1.setStockLotBetTimeIncrease(cursor.getLong(_cursorIndexOfStockLotBetTimeIncrease));
                            _item_1.setAccountID(cursor.getString(_cursorIndexOfAccountID));
                            _item_1.setCurrencyID(cursor.getString(_cursorIndexOfCurrencyID));
                            final boolean _tmpGlobal;
                            _tmpGlobal = cursor.getInt(_cursorIndexOfGlobal) != 0;
                            _item_1.setGlobal(_tmpGlobal);
                            final String _tmp;
                            _tmp = cursor.getString(_cursorIndexOfDangerClasses);
                            _item_1.setDangerClasses(converter.split(_tmp));
                            final boolean _tmpAllPricesNoNDS;
                            _tmpAllPricesNoNDS = cursor.getInt(_cursorIndexOfAllPricesNoNDS) != 0;
                            _item_1.setAllPricesNoNDS(_tmpAllPricesNoNDS);
                            final boolean _tmpDelete;
                            _tmpDelete = cursor.getInt(_cursorIndexOfDelete) != 0;
                            _item_1.setDelete(_tmpDelete);
                            final boolean _tmpHidden;
                            _tmpHidden = cursor.getInt(_cursorIndexOfHidden) != 0;
                            _item_1.setHidden(_tmpHidden);
                            _item_1.setReplicator(cursor.getLong(_cursorIndexOfReplicator));
                            _item_1.setGuid(cursor.getString(_cursorIndexOfGuid));
                            _item_1.setName(cursor.getString(_cursorIndexOfName));
                            _item_1.setNameIC(cursor.getString(_cursorIndexOfNameIC));
                            _item_1.setTypedTransportList(_tmpTypedTransportListCollection);
                            _item_1.setTransportList(_tmpTransportListCollection);
                            _item_1.setCargosList(_tmpCargosListCollection);
                            _item_1.setShipPoints(_tmpShipPointsCollection);
                            _item_1.setServicesRelation(_tmpServicesRelationCollection);
                            _item_1.setOrderTypesList(_tmpOrderTypesListCollection);
                            _item_1.setInterestedDrivers(_tmpInterestedDriversCollection);
                            _item_1.setOrderStatusesList(_tmpStatusesListCollection);
                            _item_1.setCurrencies(_tmpCurrenciesCollection);
                            _item_1.setBetList(_tmpBetListCollection);
                            _item_1.setDriversList(_tmpDriversListCollection);
                            _result.add(_item_1);
                        }
                        return _result;
                    }
                };
            }
        };
    }

    @Override
    public DataSource.Factory<Integer, FMRequest> getItemsForTiming(String orderTypeID, boolean isTest, String number, String loadingPlace, String unloadingPlace, long loadingTimeStart, long loadingTimeEnd, long unloadingTimeStart, long unloadingTimeEnd, String carrierTransportID, String carrierDriverID) {
        final String _sql = "\n" +
                "        Select * from FMRequest as req\n" +
                "        where not isHidden and not isDeleted\n" +
                "        and (not isTest or ?) and accountID = ?\n" +
                "        and (select code from FMRequestStatus where guid = req.orderStatusID) in (4, 5, 6)\n" +
                "        and (? == '' or number like ?)\n" +
                "        and (? = '' or loadingPlace like ?)\n" +
                "        and (? = '' or (select count(guid) from FMUnloadingPoint where requestID = req.guid and place like ?) > 0)\n" +
                "        and (? = 0 or loadingTime >= ?)\n" +
                "        and (? = 0 or loadingTime <= ?)\n" +
                "        and (? = 0 or (select max(time) from FMUnloadingPoint where requestID = req.guid) >= ?)\n" +
                "        and (? = 0 or (select max(time) from FMUnloadingPoint where requestID = req.guid) <= ?)\n" +
                "        and (? = '' or req.carrierTransportID = ?)\n" +
                "        and (? = '' or req.carrierDriverID = ?)\n" +
                "        order by replicator\n" +
                "    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 20);
        _statement.bindLong(1, isTest ? 1 : 0);
        if (orderTypeID == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, orderTypeID);
        }
        if (number == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, number);
        }
        if (number == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, number);
        }
        if (loadingPlace == null) {
            _statement.bindNull(5);
        } else {
            _statement.bindString(5, loadingPlace);
        }
        if (loadingPlace == null) {
            _statement.bindNull(6);
        } else {
            _statement.bindString(6, loadingPlace);
        }
        if (unloadingPlace == null) {
            _statement.bindNull(7);
        } else {
            _statement.bindString(7, unloadingPlace);
        }
        if (unloadingPlace == null) {
            _statement.bindNull(8);
        } else {
            _statement.bindString(8, unloadingPlace);
        }
        _statement.bindLong(9, loadingTimeStart);
        _statement.bindLong(10, loadingTimeStart);
        _statement.bindLong(11, loadingTimeEnd);
        _statement.bindLong(12, loadingTimeEnd);
        _statement.bindLong(13, unloadingTimeStart);
        _statement.bindLong(14, unloadingTimeStart);
        _statement.bindLong(15, unloadingTimeEnd);
        _statement.bindLong(16, unloadingTimeEnd);
        if (carrierTransportID == null) {
            _statement.bindNull(17);
        } else {
            _statement.bindString(17, carrierTransportID);
        }
        if (carrierTransportID == null) {
            _statement.bindNull(18);
        } else {
            _statement.bindString(18, carrierTransportID);
        }
        if (carrierDriverID == null) {
            _statement.bindNull(19);
        } else {
            _statement.bindString(19, carrierDriverID);
        }
        if (carrierDriverID == null) {
            _statement.bindNull(20);
        } else {
            _statement.bindString(20, carrierDriverID);
        }
        return new DataSource.Factory<Integer, FMRequest>() {
            @Override
            public LimitOffsetDataSource<FMRequest> create() {
                return new LimitOffsetDataSource<FMRequest>(__db, _statement, false, "FMRequest","FMRequestStatus", "FMUnloadingPoint") {
                    @Override
                    protected List<FMRequest> convertRows(Cursor cursor) {
                        final int _cursorIndexOfLoadingTime = CursorUtil.getColumnIndexOrThrow(cursor, "loadingTime");
                        final int _cursorIndexOfFromContact = CursorUtil.getColumnIndexOrThrow(cursor, "fromContact");
                        final int _cursorIndexOfFromContactPhone = CursorUtil.getColumnIndexOrThrow(cursor, "fromContactPhone");
                        final int _cursorIndexOfOrderTypeID = CursorUtil.getColumnIndexOrThrow(cursor, "orderTypeID");
                        final int _cursorIndexOfOrderStatusID = CursorUtil.getColumnIndexOrThrow(cursor, "orderStatusID");
                        final int _cursorIndexOfCargoWeight = CursorUtil.getColumnIndexOrThrow(cursor, "cargoWeight");
                        final int _cursorIndexOfCargoValue = CursorUtil.getColumnIndexOrThrow(cursor, "cargoValue");
                        final int _cursorIndexOfTransportSumm = CursorUtil.getColumnIndexOrThrow(cursor, "transportSumm");
                        final int _cursorIndexOfServicesSumm = CursorUtil.getColumnIndexOrThrow(cursor, "servicesSumm");
                        final int _cursorIndexOfTotalSumm = CursorUtil.getColumnIndexOrThrow(cursor, "totalSumm");
                        final int _cursorIndexOfCarrierID = CursorUtil.getColumnIndexOrThrow(cursor, "carrierID");
                        final int _cursorIndexOfCarrierContractID = CursorUtil.getColumnIndexOrThrow(cursor, "carrierContractID");
                        final int _cursorIndexOfCarrierDriverID = CursorUtil.getColumnIndexOrThrow(cursor, "carrierDriverID");
                        final int _cursorIndexOfCarrierTransportID = CursorUtil.getColumnIndexOrThrow(cursor, "carrierTransportID");
                        final int _cursorIndexOfStockFreeTimeCount = CursorUtil.getColumnIndexOrThrow(cursor, "stockFreeTimeCount");
                        final int _cursorIndexOfDeadlineTimeCount = CursorUtil.getColumnIndexOrThrow(cursor, "deadlineTimeCount");
                        final int _cursorIndexOfTimeTransportArrival = CursorUtil.getColumnIndexOrThrow(cursor, "timeTransportArrival");
                        final int _cursorIndexOfTimeTransportDeparture = CursorUtil.getColumnIndexOrThrow(cursor, "timeTransportDeparture");
                        final int _cursorIndexOfQueueID = CursorUtil.getColumnIndexOrThrow(cursor, "queueID");
                        final int _cursorIndexOfTimePassGiving = CursorUtil.getColumnIndexOrThrow(cursor, "timePassGiving");
                        final int _cursorIndexOfTimeDocsStart = CursorUtil.getColumnIndexOrThrow(cursor, "timeDocsStart");
                        final int _cursorIndexOfTimeDocsEnd = CursorUtil.getColumnIndexOrThrow(cursor, "timeDocsEnd");
                        final int _cursorIndexOfPlombaNumber = CursorUtil.getColumnIndexOrThrow(cursor, "plomba");
                        final int _cursorIndexOfTimeLoadingStartPlan = CursorUtil.getColumnIndexOrThrow(cursor, "timeLoadingStartPlan");
                        final int _cursorIndexOfTimeLoadingStartFact = CursorUtil.getColumnIndexOrThrow(cursor, "timeLoadingStartFact");
                        final int _cursorIndexOfTimeLoadingEndPlan = CursorUtil.getColumnIndexOrThrow(cursor, "timeLoadingEndPlan");
                        final int _cursorIndexOfTimeLoadingEndFact = CursorUtil.getColumnIndexOrThrow(cursor, "timeLoadingEndFact");
                        final int _cursorIndexOfTransportSummNoNDS = CursorUtil.getColumnIndexOrThrow(cursor, "transportSummNoNDS");
                        final int _cursorIndexOfServicesSummNoNDS = CursorUtil.getColumnIndexOrThrow(cursor, "servicesSummNoNDS");
                        final int _cursorIndexOfTotalSummNoNDS = CursorUtil.getColumnIndexOrThrow(cursor, "totalSummNoNDS");
                        final int _cursorIndexOfNDSFactor = CursorUtil.getColumnIndexOrThrow(cursor, "NDSFactor");
                        final int _cursorIndexOfNDSString = CursorUtil.getColumnIndexOrThrow(cursor, "NDSString");
                        final int _cursorIndexOfTest = CursorUtil.getColumnIndexOrThrow(cursor, "isTest");
                        final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(cursor, "number");
                        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                        final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
                        final int _cursorIndexOfLoadingPlace = CursorUtil.getColumnIndexOrThrow(cursor, "loadingPlace");
                        final int _cursorIndexOfFactoryID = CursorUtil.getColumnIndexOrThrow(cursor, "factoryID");
                        final int _cursorIndexOfFromContragentID = CursorUtil.getColumnIndexOrThrow(cursor, "fromContragentID");
                        final int _cursorIndexOfTypedTransportID = CursorUtil.getColumnIndexOrThrow(cursor, "typedTransportID");
                        final int _cursorIndexOfRearTent = CursorUtil.getColumnIndexOrThrow(cursor, "isRearTent");
                        final int _cursorIndexOfSideTent = CursorUtil.getColumnIndexOrThrow(cursor, "isSideTent");
                        final int _cursorIndexOfTopTent = CursorUtil.getColumnIndexOrThrow(cursor, "isTopTent");
                        final int _cursorIndexOfStockStartPrice = CursorUtil.getColumnIndexOrThrow(cursor, "stockStartPrice");
                        final int _cursorIndexOfStockStepPrice = CursorUtil.getColumnIndexOrThrow(cursor, "stockStepPrice");
                        final int _cursorIndexOfStockBuyNowPrice = CursorUtil.getColumnIndexOrThrow(cursor, "stockBuyNowPrice");
                        final int _cursorIndexOfStockStartTime = CursorUtil.getColumnIndexOrThrow(cursor, "stockStartTime");
                        final int _cursorIndexOfStockLotTimeCount = CursorUtil.getColumnIndexOrThrow(cursor, "stockLotTimeCount");
                        final int _cursorIndexOfStockLotBetTimeIncrease = CursorUtil.getColumnIndexOrThrow(cursor, "stockLotBetTimeIncrease");
                        final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(cursor, "accountID");
                        final int _cursorIndexOfCurrencyID = CursorUtil.getColumnIndexOrThrow(cursor, "currencyID");
                        final int _cursorIndexOfIsGlobal = CursorUtil.getColumnIndexOrThrow(cursor, "isGlobal");
                        final int _cursorIndexOfDangerClasses = CursorUtil.getColumnIndexOrThrow(cursor, "dangerClasses");
                        final int _cursorIndexOfIsAllPricesNoNDS = CursorUtil.getColumnIndexOrThrow(cursor, "isAllPricesNoNDS");
                        final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
                        final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(cursor, "isHidden");
                        final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(cursor, "replicator");
                        final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(cursor, "guid");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(cursor, "name_ic");
                        final List<FMRequest> _result = new ArrayList<FMRequest>(cursor.getCount());
                        while(cursor.moveToNext()) {
                            final FMRequest _item;
                            _item = new FMRequest();
                            _item.setLoadingTime(cursor.getLong(_cursorIndexOfLoadingTime));
                            _item.setFromContact(cursor.getString(_cursorIndexOfFromContact));
                            _item.setFromContactPhone(cursor.getString(_cursorIndexOfFromContactPhone));
                            _item.setOrderTypeID(cursor.getString(_cursorIndexOfOrderTypeID));
                            _item.setOrderStatusID(cursor.getString(_cursorIndexOfOrderStatusID));
                            _item.setCargoWeight(cursor.getDouble(_cursorIndexOfCargoWeight));
                            _item.setCargoValue(cursor.getDouble(_cursorIndexOfCargoValue));
                            _item.setTransportSumm(cursor.getDouble(_cursorIndexOfTransportSumm));
                            _item.setServicesSumm(cursor.getDouble(_cursorIndexOfServicesSumm));
                            _item.setTotalSumm(cursor.getDouble(_cursorIndexOfTotalSumm));
                            _item.setCarrierID(cursor.getString(_cursorIndexOfCarrierID));
                            _item.setCarrierContractID(cursor.getString(_cursorIndexOfCarrierContractID));
                            _item.setCarrierDriverID(cursor.getString(_cursorIndexOfCarrierDriverID));
                            _item.setCarrierTransportID(cursor.getString(_cursorIndexOfCarrierTransportID));
                            _item.setStockFreeTimeCount(cursor.getLong(_cursorIndexOfStockFreeTimeCount));
                            _item.setDeadlineTimeCount(cursor.getLong(_cursorIndexOfDeadlineTimeCount));
                            _item.setTimeTransportArrival(cursor.getLong(_cursorIndexOfTimeTransportArrival));
                            _item.setTimeTransportDeparture(cursor.getLong(_cursorIndexOfTimeTransportDeparture));
                            _item.setQueueID(cursor.getString(_cursorIndexOfQueueID));
                            _item.setTimePassGiving(cursor.getLong(_cursorIndexOfTimePassGiving));
                            _item.setTimeDocsStart(cursor.getLong(_cursorIndexOfTimeDocsStart));
                            _item.setTimeDocsEnd(cursor.getLong(_cursorIndexOfTimeDocsEnd));
                            _item.setPlombaNumber(cursor.getString(_cursorIndexOfPlombaNumber));
                            _item.setTimeLoadingStartPlan(cursor.getLong(_cursorIndexOfTimeLoadingStartPlan));
                            _item.setTimeLoadingStartFact(cursor.getLong(_cursorIndexOfTimeLoadingStartFact));
                            _item.setTimeLoadingEndPlan(cursor.getLong(_cursorIndexOfTimeLoadingEndPlan));
                            _item.setTimeLoadingEndFact(cursor.getLong(_cursorIndexOfTimeLoadingEndFact));
                            _item.setTransportSummNoNDS(cursor.getDouble(_cursorIndexOfTransportSummNoNDS));
                            _item.setServicesSummNoNDS(cursor.getDouble(_cursorIndexOfServicesSummNoNDS));
                            _item.setTotalSummNoNDS(cursor.getDouble(_cursorIndexOfTotalSummNoNDS));
                            _item.setNDSFactor(cursor.getDouble(_cursorIndexOfNDSFactor));
                            _item.setNDSString(cursor.getString(_cursorIndexOfNDSString));
                            final boolean _tmp;
                            _tmp = cursor.getInt(_cursorIndexOfTest) != 0;
                            _item.setTest(_tmp);
                            _item.setNumber(cursor.getString(_cursorIndexOfNumber));
                            _item.setDate(cursor.getLong(_cursorIndexOfDate));
                            _item.setComment(cursor.getString(_cursorIndexOfComment));
                            _item.setLoadingPlace(cursor.getString(_cursorIndexOfLoadingPlace));
                            _item.setFactoryID(cursor.getString(_cursorIndexOfFactoryID));
                            _item.setFromContragentID(cursor.getString(_cursorIndexOfFromContragentID));
                            _item.setTypedTransportID(cursor.getString(_cursorIndexOfTypedTransportID));
                            final boolean _tmp_1;
                            _tmp_1 = cursor.getInt(_cursorIndexOfRearTent) != 0;
                            _item.setRearTent(_tmp_1);
                            final boolean _tmp_2;
                            _tmp_2 = cursor.getInt(_cursorIndexOfSideTent) != 0;
                            _item.setSideTent(_tmp_2);
                            final boolean _tmp_3;
                            _tmp_3 = cursor.getInt(_cursorIndexOfTopTent) != 0;
                            _item.setTopTent(_tmp_3);
                            _item.setStockStartPrice(cursor.getDouble(_cursorIndexOfStockStartPrice));
                            _item.setStockStepPrice(cursor.getDouble(_cursorIndexOfStockStepPrice));
                            _item.setStockBuyNowPrice(cursor.getDouble(_cursorIndexOfStockBuyNowPrice));
                            _item.setStockStartTime(cursor.getLong(_cursorIndexOfStockStartTime));
                            _item.setStockLotTimeCount(cursor.getLong(_cursorIndexOfStockLotTimeCount));
                            _item.setStockLotBetTimeIncrease(cursor.getLong(_cursorIndexOfStockLotBetTimeIncrease));
                            _item.setAccountID(cursor.getString(_cursorIndexOfAccountID));
                            _item.setCurrencyID(cursor.getString(_cursorIndexOfCurrencyID));
                            final boolean _tmp_4;
                            _tmp_4 = cursor.getInt(_cursorIndexOfIsGlobal) != 0;
                            _item.setGlobal(_tmp_4);
                            final String _tmp_5;
                            _tmp_5 = cursor.getString(_cursorIndexOfDangerClasses);
                            _item.setDangerClasses(converter.split(_tmp_5));
                            final boolean _tmp_6;
                            _tmp_6 = cursor.getInt(_cursorIndexOfIsAllPricesNoNDS) != 0;
                            _item.setAllPricesNoNDS(_tmp_6);
                            final boolean _tmp_7;
                            _tmp_7 = cursor.getInt(_cursorIndexOfIsDeleted) != 0;
                            _item.setDelete(_tmp_7);
                            final boolean _tmp_8;
                            _tmp_8 = cursor.getInt(_cursorIndexOfIsHidden) != 0;
                            _item.setHidden(_tmp_8);
                            _item.setReplicator(cursor.getLong(_cursorIndexOfReplicator));
                            _item.setGuid(cursor.getString(_cursorIndexOfGuid));
                            _item.setName(cursor.getString(_cursorIndexOfName));
                            _item.setNameIC(cursor.getString(_cursorIndexOfNameIC));
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }

    @Override
    public int getLastRequestsCount(String statusID, String orderTypeID, boolean isTest, String number, String loadingPlace, String unloadingPlace, long loadingTimeStart, long loadingTimeEnd, long unloadingTimeStart, long unloadingTimeEnd, String carrierTransportID, String carrierDriverID) {
        final String _sql = "\n" +
                "        Select count(*) from FMRequest as req\n" +
                "        where req.orderStatusID = ? and not isHidden and not isDeleted\n" +
                "        and (not isTest or ?) and accountID = ?\n" +
                "        and (? == '' or number like ?)\n" +
                "        and (? = '' or loadingPlace like ?)\n" +
                "        and (? = '' or (select count(guid) from FMUnloadingPoint where requestID = req.guid and place like ?) > 0)\n" +
                "        and (? = 0 or loadingTime >= ?)\n" +
                "        and (? = 0 or loadingTime <= ?)\n" +
                "        and (? = 0 or (select max(time) from FMUnloadingPoint where requestID = req.guid) >= ?)\n" +
                "        and (? = 0 or (select max(time) from FMUnloadingPoint where requestID = req.guid) <= ?)\n" +
                "        and (? = '' or req.carrierTransportID = ?)\n" +
                "        and (? = '' or req.carrierDriverID = ?)\n" +
                "    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 21);
        if (statusID == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, statusID);
        }
        _statement.bindLong(2, isTest ? 1 : 0);
        if (orderTypeID == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, orderTypeID);
        }
        if (number == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, number);
        }
        if (number == null) {
            _statement.bindNull(5);
        } else {
            _statement.bindString(5, number);
        }
        if (loadingPlace == null) {
            _statement.bindNull(6);
        } else {
            _statement.bindString(6, loadingPlace);
        }
        if (loadingPlace == null) {
            _statement.bindNull(7);
        } else {
            _statement.bindString(7, loadingPlace);
        }
        if (unloadingPlace == null) {
            _statement.bindNull(8);
        } else {
            _statement.bindString(8, unloadingPlace);
        }
        if (unloadingPlace == null) {
            _statement.bindNull(9);
        } else {
            _statement.bindString(9, unloadingPlace);
        }
        _statement.bindLong(10, loadingTimeStart);
        _statement.bindLong(11, loadingTimeStart);
        _statement.bindLong(12, loadingTimeEnd);
        _statement.bindLong(13, loadingTimeEnd);
        _statement.bindLong(14, unloadingTimeStart);
        _statement.bindLong(15, unloadingTimeStart);
        _statement.bindLong(16, unloadingTimeEnd);
        _statement.bindLong(17, unloadingTimeEnd);
        if (carrierTransportID == null) {
            _statement.bindNull(18);
        } else {
            _statement.bindString(18, carrierTransportID);
        }
        if (carrierTransportID == null) {
            _statement.bindNull(19);
        } else {
            _statement.bindString(19, carrierTransportID);
        }
        if (carrierDriverID == null) {
            _statement.bindNull(20);
        } else {
            _statement.bindString(20, carrierDriverID);
        }
        if (carrierDriverID == null) {
            _statement.bindNull(21);
        } else {
            _statement.bindString(21, carrierDriverID);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if(_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp;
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
    public DataSource.Factory<Integer, FMRequestRelationEasy> getLastRequests(String statusID, String accountID, boolean isTest, String number, String loadingPlace, String unloadingPlace, long loadingTimeStart, long loadingTimeEnd, long unloadingTimeStart, long unloadingTimeEnd, String carrierTransportID, String carrierDriverID) {
        final String _sql = "\n" +
                "        Select * from FMRequest as req\n" +
                "        where req.orderStatusID = ? and not isHidden and not isDeleted\n" +
                "        and (not isTest or ?) and accountID = ?\n" +
                "        and (? == '' or number like ?)\n" +
                "        and (? = '' or loadingPlace like ?)\n" +
                "        and (? = '' or (select count(guid) from FMUnloadingPoint where requestID = req.guid and place like ?) > 0)\n" +
                "        and (? = 0 or loadingTime >= ?)\n" +
                "        and (? = 0 or loadingTime <= ?)\n" +
                "        and (? = 0 or (select max(time) from FMUnloadingPoint where requestID = req.guid) >= ?)\n" +
                "        and (? = 0 or (select max(time) from FMUnloadingPoint where requestID = req.guid) <= ?)\n" +
                "        and (? = '' or req.carrierTransportID = ?)\n" +
                "        and (? = '' or req.carrierDriverID = ?)\n" +
                "        order by loadingTime\n" +
                "    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 21);
        if (statusID == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, statusID);
        }
        _statement.bindLong(2, isTest ? 1 : 0);
        if (accountID == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, accountID);
        }
        if (number == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, number);
        }
        if (number == null) {
            _statement.bindNull(5);
        } else {
            _statement.bindString(5, number);
        }
        if (loadingPlace == null) {
            _statement.bindNull(6);
        } else {
            _statement.bindString(6, loadingPlace);
        }
        if (loadingPlace == null) {
            _statement.bindNull(7);
        } else {
            _statement.bindString(7, loadingPlace);
        }
        if (unloadingPlace == null) {
            _statement.bindNull(8);
        } else {
            _statement.bindString(8, unloadingPlace);
        }
        if (unloadingPlace == null) {
            _statement.bindNull(9);
        } else {
            _statement.bindString(9, unloadingPlace);
        }
        _statement.bindLong(10, loadingTimeStart);
        _statement.bindLong(11, loadingTimeStart);
        _statement.bindLong(12, loadingTimeEnd);
        _statement.bindLong(13, loadingTimeEnd);
        _statement.bindLong(14, unloadingTimeStart);
        _statement.bindLong(15, unloadingTimeStart);
        _statement.bindLong(16, unloadingTimeEnd);
        _statement.bindLong(17, unloadingTimeEnd);
        if (carrierTransportID == null) {
            _statement.bindNull(18);
        } else {
            _statement.bindString(18, carrierTransportID);
        }
        if (carrierTransportID == null) {
            _statement.bindNull(19);
        } else {
            _statement.bindString(19, carrierTransportID);
        }
        if (carrierDriverID == null) {
            _statement.bindNull(20);
        } else {
            _statement.bindString(20, carrierDriverID);
        }
        if (carrierDriverID == null) {
            _statement.bindNull(21);
        } else {
            _statement.bindString(21, carrierDriverID);
        }
        return pagedEasy(_statement);
    }

    @Override
    public LiveData<FMRequestRelation> getById(final String id) {
        return __db.getInvalidationTracker().createLiveData(new String[] { "FMDriverTiming", "FMInterestedDriver", "FMRequest" }, true, new Callable<FMRequestRelation>() {
            @Override
            public FMRequestRelation call() throws Exception {
                return getRelationById(id);
            }
        });
    }

    @Override
    public LiveData<Integer> getFreeRequestsCountLive(final String orderStatusId, final long currentTimeMs, final String[] factoryIds,
            final boolean onlyTest, final String number, final String loadingPlace, final String unloadingPlace,
            final long loadingTimeFrom, final long loadingTimeTo, final long shipTimeFrom, final long shipTimeTo) {
        return __db.getInvalidationTracker().createLiveData(new String[] { "FMUnloadingPoint", "FMRequest" }, false, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                return getFreeRequestsCount(orderStatusId, currentTimeMs, factoryIds, onlyTest, number, loadingPlace, unloadingPlace,
                        loadingTimeFrom, loadingTimeTo, shipTimeFrom, shipTimeTo);
            }
        });
    }
}
