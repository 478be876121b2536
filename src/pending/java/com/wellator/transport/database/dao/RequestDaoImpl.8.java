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
import com.wellator.transport.database.converters.PipeListConverter;
import com.wellator.transport.database.model.FMCurrency;
import com.wellator.transport.database.model.FMInterestedDriver;
import com.wellator.transport.database.model.FMRequest;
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

import java.util.ArrayList;
import java.util.List;

public final class RequestDaoImpl implements FMRequestDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<FMRequest> insertionAdapter;

  private final PipeListConverter converter = new PipeListConverter();

  private final EntityDeletionOrUpdateAdapter<FMRequest> updateAdapter;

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
    return new DataSource.Factory<Integer, FMRequestRelationEasy>() {
      @Override
      public LimitOffsetDataSource<FMRequestRelationEasy> create() {
        return new LimitOffsetDataSource<FMRequestRelationEasy>(database, _statement, true, "FMTypicalTransport","FMTransport","FMRequestCargo","FMUnloadingPoint","FMRequestServices","FMRequestType","FMInterestedDriver","FMRequestStatus","FMCurrency","FMTenderBet","FMDriverContact","FMDriver","FMRequest") {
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
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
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
}
