package com.wellator.transport.database.dao;

import android.database.Cursor;
import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import com.wellator.transport.database.converters.PipeListConverter;
import com.wellator.transport.database.model.FMCurrency;
import com.wellator.transport.database.model.FMDriverTiming;
import com.wellator.transport.database.model.FMFile;
import com.wellator.transport.database.model.FMInterestedDriver;
import com.wellator.transport.database.model.FMRequest;
import com.wellator.transport.database.model.FMRequestCargo;
import com.wellator.transport.database.model.FMRequestDriver;
import com.wellator.transport.database.model.FMRequestServices;
import com.wellator.transport.database.model.FMRequestStatus;
import com.wellator.transport.database.model.FMRequestType;
import com.wellator.transport.database.model.FMTenderBet;
import com.wellator.transport.database.model.FMUnloadingPoint;
import com.wellator.transport.database.model.relations.FMDriverRelation;
import com.wellator.transport.database.model.relations.easy.FMRequestDriverRelationEasy;

import java.util.ArrayList;
import java.util.List;

public final class RequestDriverRelationDaoImpl implements FMRequestDriverDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FMRequest> __insertionAdapterOfFMRequest;

  private final EntityInsertionAdapter<FMRequestDriver> __insertionAdapterOfFMRequestDriver;

  private final PipeListConverter __pipeListConverter = new PipeListConverter();

  @Override
  public DataSource.Factory<Integer, FMRequestDriverRelationEasy> getFinishStepRequests(
      final String driverID, final boolean isTest, final String firstStep, final String secondStep,
      final String thirdStep, final String fourthStep) {
    final String _sql = "\n"
        + "        Select * from FMRequestDriver as req\n"
        + "        where not req.isHidden and not req.isDeleted and (not req.isTest or ?)\n"
        + "        and req.carrierDriverID = ? and\n"
        + "            (Select count(guid) from FMUnloadingPoint\n"
        + "            where requestID = req.guid) =\n"
        + "            (Select count(guid) from FMDriverTiming\n"
        + "            where requestID = req.guid and (step = ? or step = ?))\n"
        + "        and\n"
        + "            (Select count(guid) from FMDriverTiming\n"
        + "            where requestID = req.guid and (step = ? or step = ?)) = 0\n"
        + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isTest ? 1 : 0);
    _argIndex = 2;
    if (driverID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, driverID);
    }
    _argIndex = 3;
    if (firstStep == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstStep);
    }
    _argIndex = 4;
    if (secondStep == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, secondStep);
    }
    _argIndex = 5;
    if (thirdStep == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, thirdStep);
    }
    _argIndex = 6;
    if (fourthStep == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fourthStep);
    }
    return new DataSource.Factory<Integer, FMRequestDriverRelationEasy>() {
      @Override
      public LimitOffsetDataSource<FMRequestDriverRelationEasy> create() {
        return new LimitOffsetDataSource<FMRequestDriverRelationEasy>(__db, _statement, true, "FMFile","FMDriverTiming","FMRequestCargo","FMUnloadingPoint","FMRequestServices","FMRequestType","FMInterestedDriver","FMRequestStatus","FMCurrency","FMTenderBet","FMTransport","FMDriverContact","FMDriver","FMRequestDriver") {
          @Override
          protected List<FMRequestDriverRelationEasy> convertRows(Cursor cursor) {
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
            final int _cursorIndexOfDelete = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(cursor, "isHidden");
            final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(cursor, "replicator");
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(cursor, "guid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(cursor, "name_ic");
            final androidx.collection.ArrayMap<String, ArrayList<FMFile>> _collectionFilesList = new androidx.collection.ArrayMap<String, ArrayList<FMFile>>();
            final androidx.collection.ArrayMap<String, ArrayList<FMDriverTiming>> _collectionDriverTiming = new androidx.collection.ArrayMap<String, ArrayList<FMDriverTiming>>();
            final androidx.collection.ArrayMap<String, ArrayList<FMRequestCargo>> _collectionCargosList = new androidx.collection.ArrayMap<String, ArrayList<FMRequestCargo>>();
            final androidx.collection.ArrayMap<String, ArrayList<FMUnloadingPoint>> _collectionShipPoints = new androidx.collection.ArrayMap<String, ArrayList<FMUnloadingPoint>>();
            final androidx.collection.ArrayMap<String, ArrayList<FMRequestServices>> _collectionServicesRelation = new androidx.collection.ArrayMap<String, ArrayList<FMRequestServices>>();
            final androidx.collection.ArrayMap<String, ArrayList<FMRequestType>> _collectionOrderTypesList = new androidx.collection.ArrayMap<String, ArrayList<FMRequestType>>();
            final androidx.collection.ArrayMap<String, ArrayList<FMInterestedDriver>> _collectionInterestedDrivers = new androidx.collection.ArrayMap<String, ArrayList<FMInterestedDriver>>();
            final androidx.collection.ArrayMap<String, ArrayList<FMRequestStatus>> _collectionOrderStatusesList = new androidx.collection.ArrayMap<String, ArrayList<FMRequestStatus>>();
            final androidx.collection.ArrayMap<String, ArrayList<FMCurrency>> _collectionCurrencies = new androidx.collection.ArrayMap<String, ArrayList<FMCurrency>>();
            final androidx.collection.ArrayMap<String, ArrayList<FMTenderBet>> _collectionBetList = new androidx.collection.ArrayMap<String, ArrayList<FMTenderBet>>();
            final androidx.collection.ArrayMap<String, ArrayList<FMDriverRelation>> _collectionDriversList = new androidx.collection.ArrayMap<String, ArrayList<FMDriverRelation>>();
            // First pass: collect the keys of all related rows so they can be loaded in bulk.
            while (cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = cursor.getString(_cursorIndexOfGuid);
              if (_collectionFilesList.get(_tmpKey) == null) {
                _collectionFilesList.put(_tmpKey, new ArrayList<FMFile>());
              }
              final String _tmpKey_1;
              _tmpKey_1 = cursor.getString(_cursorIndexOfGuid);
              if (_collectionDriverTiming.get(_tmpKey_1) == null) {
                _collectionDriverTiming.put(_tmpKey_1, new ArrayList<FMDriverTiming>());
              }
              final String _tmpKey_2;
              _tmpKey_2 = cursor.getString(_cursorIndexOfGuid);
              if (_collectionCargosList.get(_tmpKey_2) == null) {
                _collectionCargosList.put(_tmpKey_2, new ArrayList<FMRequestCargo>());
              }
              final String _tmpKey_3;
              _tmpKey_3 = cursor.getString(_cursorIndexOfGuid);
              if (_collectionShipPoints.get(_tmpKey_3) == null) {
                _collectionShipPoints.put(_tmpKey_3, new ArrayList<FMUnloadingPoint>());
              }
              final String _tmpKey_4;
              _tmpKey_4 = cursor.getString(_cursorIndexOfGuid);
              if (_collectionServicesRelation.get(_tmpKey_4) == null) {
                _collectionServicesRelation.put(_tmpKey_4, new ArrayList<FMRequestServices>());
              }
              final String _tmpKey_5;
              _tmpKey_5 = cursor.getString(_cursorIndexOfOrderTypeID);
              if (_collectionOrderTypesList.get(_tmpKey_5) == null) {
                _collectionOrderTypesList.put(_tmpKey_5, new ArrayList<FMRequestType>());
              }
              final String _tmpKey_6;
              _tmpKey_6 = cursor.getString(_cursorIndexOfGuid);
              if (_collectionInterestedDrivers.get(_tmpKey_6) == null) {
                _collectionInterestedDrivers.put(_tmpKey_6, new ArrayList<FMInterestedDriver>());
              }
              final String _tmpKey_7;
              _tmpKey_7 = cursor.getString(_cursorIndexOfOrderStatusID);
              if (_collectionOrderStatusesList.get(_tmpKey_7) == null) {
                _collectionOrderStatusesList.put(_tmpKey_7, new ArrayList<FMRequestStatus>());
              }
              final String _tmpKey_8;
              _tmpKey_8 = cursor.getString(_cursorIndexOfCurrencyID);
              if (_collectionCurrencies.get(_tmpKey_8) == null) {
                _collectionCurrencies.put(_tmpKey_8, new ArrayList<FMCurrency>());
              }
              final String _tmpKey_9;
              _tmpKey_9 = cursor.getString(_cursorIndexOfGuid);
              if (_collectionBetList.get(_tmpKey_9) == null) {
                _collectionBetList.put(_tmpKey_9, new ArrayList<FMTenderBet>());
              }
              final String _tmpKey_10;
              _tmpKey_10 = cursor.getString(_cursorIndexOfCarrierDriverID);
              if (_collectionDriversList.get(_tmpKey_10) == null) {
                _collectionDriversList.put(_tmpKey_10, new ArrayList<FMDriverRelation>());
              }
            }
            cursor.moveToPosition(-1);
            loadRequestFiles(_collectionFilesList);
            loadDriverTimings(_collectionDriverTiming);
            loadCargo(_collectionCargosList);
            fillUnloadingPoints(_collectionShipPoints);
            loadServices(_collectionServicesRelation);
            loadTypes(_collectionOrderTypesList);
            loadInterestedDrivers(_collectionInterestedDrivers);
            loadStatuses(_collectionOrderStatusesList);
            fillCurrencies(_collectionCurrencies);
            fillTenderBets(_collectionBetList);
            loadDriverRelations(_collectionDriversList);
            final List<FMRequestDriverRelationEasy> _result = new ArrayList<FMRequestDriverRelationEasy>(cursor.getCount());
            while (cursor.moveToNext()) {
              final FMRequestDriverRelationEasy _item;
              ArrayList<FMFile> _tmpFilesListCollection;
              final String _tmpKey_11;
              _tmpKey_11 = cursor.getString(_cursorIndexOfGuid);
              _tmpFilesListCollection = _collectionFilesList.get(_tmpKey_11);
              if (_tmpFilesListCollection == null) {
                _tmpFilesListCollection = new ArrayList<FMFile>();
              }
              ArrayList<FMDriverTiming> _tmpDriverTimingCollection;
              final String _tmpKey_12;
              _tmpKey_12 = cursor.getString(_cursorIndexOfGuid);
              _tmpDriverTimingCollection = _collectionDriverTiming.get(_tmpKey_12);
              if (_tmpDriverTimingCollection == null) {
                _tmpDriverTimingCollection = new ArrayList<FMDriverTiming>();
              }
              ArrayList<FMRequestCargo> _tmpCargosListCollection;
              final String _tmpKey_13;
              _tmpKey_13 = cursor.getString(_cursorIndexOfGuid);
              _tmpCargosListCollection = _collectionCargosList.get(_tmpKey_13);
              if (_tmpCargosListCollection == null) {
                _tmpCargosListCollection = new ArrayList<FMRequestCargo>();
              }
              ArrayList<FMUnloadingPoint> _tmpShipPointsCollection;
              final String _tmpKey_14;
              _tmpKey_14 = cursor.getString(_cursorIndexOfGuid);
              _tmpShipPointsCollection = _collectionShipPoints.get(_tmpKey_14);
              if (_tmpShipPointsCollection == null) {
                _tmpShipPointsCollection = new ArrayList<FMUnloadingPoint>();
              }
              ArrayList<FMRequestServices> _tmpServicesRelationCollection;
              final String _tmpKey_15;
              _tmpKey_15 = cursor.getString(_cursorIndexOfGuid);
              _tmpServicesRelationCollection = _collectionServicesRelation.get(_tmpKey_15);
              if (_tmpServicesRelationCollection == null) {
                _tmpServicesRelationCollection = new ArrayList<FMRequestServices>();
              }
              ArrayList<FMRequestType> _tmpOrderTypesListCollection;
              final String _tmpKey_16;
              _tmpKey_16 = cursor.getString(_cursorIndexOfOrderTypeID);
              _tmpOrderTypesListCollection = _collectionOrderTypesList.get(_tmpKey_16);
              if (_tmpOrderTypesListCollection == null) {
                _tmpOrderTypesListCollection = new ArrayList<FMRequestType>();
              }
              ArrayList<FMInterestedDriver> _tmpInterestedDriversCollection;
              final String _tmpKey_17;
              _tmpKey_17 = cursor.getString(_cursorIndexOfGuid);
              _tmpInterestedDriversCollection = _collectionInterestedDrivers.get(_tmpKey_17);
              if (_tmpInterestedDriversCollection == null) {
                _tmpInterestedDriversCollection = new ArrayList<FMInterestedDriver>();
              }
              ArrayList<FMRequestStatus> _tmpOrderStatusesListCollection;
              final String _tmpKey_18;
              _tmpKey_18 = cursor.getString(_cursorIndexOfOrderStatusID);
              _tmpOrderStatusesListCollection = _collectionOrderStatusesList.get(_tmpKey_18);
              if (_tmpOrderStatusesListCollection == null) {
                _tmpOrderStatusesListCollection = new ArrayList<FMRequestStatus>();
              }
              ArrayList<FMCurrency> _tmpCurrenciesCollection;
              final String _tmpKey_19;
              _tmpKey_19 = cursor.getString(_cursorIndexOfCurrencyID);
              _tmpCurrenciesCollection = _collectionCurrencies.get(_tmpKey_19);
              if (_tmpCurrenciesCollection == null) {
                _tmpCurrenciesCollection = new ArrayList<FMCurrency>();
              }
              ArrayList<FMTenderBet> _tmpBetListCollection;
              final String _tmpKey_20;
              _tmpKey_20 = cursor.getString(_cursorIndexOfGuid);
              _tmpBetListCollection = _collectionBetList.get(_tmpKey_20);
              if (_tmpBetListCollection == null) {
                _tmpBetListCollection = new ArrayList<FMTenderBet>();
              }
              ArrayList<FMDriverRelation> _tmpDriversListCollection;
              final String _tmpKey_21;
              _tmpKey_21 = cursor.getString(_cursorIndexOfCarrierDriverID);
              _tmpDriversListCollection = _collectionDriversList.get(_tmpKey_21);
              if (_tmpDriversListCollection == null) {
                _tmpDriversListCollection = new ArrayList<FMDriverRelation>();
              }
              _item = new FMRequestDriverRelationEasy();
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
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfTest);
              _item.setTest(_tmp != 0);
              _item.setNumber(cursor.getString(_cursorIndexOfNumber));
              _item.setDate(cursor.getLong(_cursorIndexOfDate));
              _item.setComment(cursor.getString(_cursorIndexOfComment));
              _item.setLoadingPlace(cursor.getString(_cursorIndexOfLoadingPlace));
              _item.setFactoryID(cursor.getString(_cursorIndexOfFactoryID));
              _item.setFromContragentID(cursor.getString(_cursorIndexOfFromContragentID));
              _item.setTypedTransportID(cursor.getString(_cursorIndexOfTypedTransportID));
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfRearTent);
              _item.setRearTent(_tmp_1 != 0);
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfSideTent);
              _item.setSideTent(_tmp_2 != 0);
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfTopTent);
              _item.setTopTent(_tmp_3 != 0);
              _item.setStockStartPrice(cursor.getDouble(_cursorIndexOfStockStartPrice));
              _item.setStockStepPrice(cursor.getDouble(_cursorIndexOfStockStepPrice));
              _item.setStockBuyNowPrice(cursor.getDouble(_cursorIndexOfStockBuyNowPrice));
              _item.setStockStartTime(cursor.getLong(_cursorIndexOfStockStartTime));
              _item.setStockLotTimeCount(cursor.getLong(_cursorIndexOfStockLotTimeCount));
              _item.setStockLotBetTimeIncrease(cursor.getLong(_cursorIndexOfStockLotBetTimeIncrease));
              _item.setAccountID(cursor.getString(_cursorIndexOfAccountID));
              _item.setCurrencyID(cursor.getString(_cursorIndexOfCurrencyID));
              final int _tmp_4;
              _tmp_4 = cursor.getInt(_cursorIndexOfIsGlobal);
              _item.setGlobal(_tmp_4 != 0);
              final String _tmp_5;
              _tmp_5 = cursor.getString(_cursorIndexOfDangerClasses);
              _item.setDangerClasses(__pipeListConverter.split(_tmp_5));
              final int _tmp_6;
              _tmp_6 = cursor.getInt(_cursorIndexOfIsAllPricesNoNDS);
              _item.setAllPricesNoNDS(_tmp_6 != 0);
              final int _tmp_7;
              _tmp_7 = cursor.getInt(_cursorIndexOfDelete);
              _item.setDelete(_tmp_7 != 0);
              final int _tmp_8;
              _tmp_8 = cursor.getInt(_cursorIndexOfHidden);
              _item.setHidden(_tmp_8 != 0);
              _item.setReplicator(cursor.getLong(_cursorIndexOfReplicator));
              _item.setGuid(cursor.getString(_cursorIndexOfGuid));
              _item.setName(cursor.getString(_cursorIndexOfName));
              _item.setNameIC(cursor.getString(_cursorIndexOfNameIC));
              _item.setFilesList(_tmpFilesListCollection);
              _item.setDriverTiming(_tmpDriverTimingCollection);
              _item.setCargosList(_tmpCargosListCollection);
              _item.setShipPoints(_tmpShipPointsCollection);
              _item.setServicesRelation(_tmpServicesRelationCollection);
              _item.setOrderTypesList(_tmpOrderTypesListCollection);
              _item.setInterestedDrivers(_tmpInterestedDriversCollection);
              _item.setOrderStatusesList(_tmpOrderStatusesListCollection);
              _item.setCurrencies(_tmpCurrenciesCollection);
              _item.setBetList(_tmpBetListCollection);
              _item.setDriversList(_tmpDriversListCollection);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

}
