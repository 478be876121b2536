package com.wellator.transport.database.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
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
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RequestDriverRelationDaoImpl implements FMRequestDriverDao {
  private final PipeListConverter converter = new PipeListConverter();

  private final RoomDatabase database;

  private final EntityInsertionAdapter<FMRequestDriver> requestDriverInsertionAdapter;

  private final EntityInsertionAdapter<FMRequest> requestInsertionAdapter;

  @Override
  public DataSource.Factory<Integer, FMRequestDriverRelationEasy> getInterestRequests(
      String transportID, String driverID, boolean isTest, long currentTime) {
    final String _sql = "\n"
            + "        Select req.* from FMRequestDriver as req\n"
            + "            inner join FMRequestStatus as status on (req.orderStatusID = status.guid)\n"
            + "            inner join FMRequestType as type on (req.orderTypeID = type.guid) \n"
            + "        where not req.isHidden and not req.isDeleted and (not req.isTest or ?)\n"
            + "        and (req.carrierDriverID = ? or carrierDriverID = '')\n"
            + "        and ((\n"
            + "                type.code in (3, 4)\n"
            + "                and (req.stockStartTime + req.stockLotTimeCount * 60 * 1000) > ?\n"
            + "            ) or (\n"
            + "                type.code = 2 and status.code = 2\n"
            + "                and (req.stockStartTime + req.stockFreeTimeCount * 60 * 1000) > ?\n"
            + "            ) or (\n"
            + "                status.code in (1, 3)\n"
            + "                and (req.stockStartTime + req.deadlineTimeCount * 60 * 1000)  > ?\n"
            + "            )\n"
            + "        ) and req.guid in\n"
            + "            (Select requestID from FMInterestedDriver\n"
            + "            where driverID = ? and readyToWork)\n"
            + "        order by req.loadingTime desc\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isTest ? 1L : 0L);
    _argIndex = 2;
    if (transportID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transportID);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 5;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 6;
    if (driverID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, driverID);
    }
    return new DataSource.Factory<Integer, FMRequestDriverRelationEasy>() {
      @Override
      public LimitOffsetDataSource<FMRequestDriverRelationEasy> create() {
        return new LimitOffsetDataSource<FMRequestDriverRelationEasy>(database, _statement, true, "FMFile", "FMDriverTiming", "FMRequestCargo", "FMUnloadingPoint", "FMRequestServices", "FMRequestType", "FMInterestedDriver", "FMRequestStatus", "FMCurrency", "FMTenderBet", "FMTransport", "FMDriverContact", "FMDriver", "FMRequestDriver") {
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
            final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(cursor, "isHidden");
            final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(cursor, "replicator");
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(cursor, "guid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(cursor, "name_ic");
            final ArrayMap<String, ArrayList<FMFile>> _collectionFilesList = new ArrayMap<String, ArrayList<FMFile>>();
            final ArrayMap<String, ArrayList<FMDriverTiming>> _collectionDriverTiming = new ArrayMap<String, ArrayList<FMDriverTiming>>();
            final ArrayMap<String, ArrayList<FMRequestCargo>> _collectionCargosList = new ArrayMap<String, ArrayList<FMRequestCargo>>();
            final ArrayMap<String, ArrayList<FMUnloadingPoint>> _collectionShipPoints = new ArrayMap<String, ArrayList<FMUnloadingPoint>>();
            final ArrayMap<String, ArrayList<FMRequestServices>> _collectionServicesRelation = new ArrayMap<String, ArrayList<FMRequestServices>>();
            final ArrayMap<String, ArrayList<FMRequestType>> _collectionOrderTypesList = new ArrayMap<String, ArrayList<FMRequestType>>();
            final ArrayMap<String, ArrayList<FMInterestedDriver>> _collectionInterestedDrivers = new ArrayMap<String, ArrayList<FMInterestedDriver>>();
            final ArrayMap<String, ArrayList<FMRequestStatus>> _collectionOrderStatusesList = new ArrayMap<String, ArrayList<FMRequestStatus>>();
            final ArrayMap<String, ArrayList<FMCurrency>> _collectionCurrencies = new ArrayMap<String, ArrayList<FMCurrency>>();
            final ArrayMap<String, ArrayList<FMTenderBet>> _collectionBetList = new ArrayMap<String, ArrayList<FMTenderBet>>();
            final ArrayMap<String, ArrayList<FMDriverRelation>> _collectionDriversList = new ArrayMap<String, ArrayList<FMDriverRelation>>();
            // First pass: collect the keys of every relation so they can be loaded in bulk.
            while (cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = cursor.getString(_cursorIndexOfGuid);
              ArrayList<FMFile> _tmpFilesListCollection = _collectionFilesList.get(_tmpKey);
              if (_tmpFilesListCollection == null) {
                _tmpFilesListCollection = new ArrayList<FMFile>();
                _collectionFilesList.put(_tmpKey, _tmpFilesListCollection);
              }
              final String _tmpKey_1;
              _tmpKey_1 = cursor.getString(_cursorIndexOfGuid);
              ArrayList<FMDriverTiming> _tmpDriverTimingCollection = _collectionDriverTiming.get(_tmpKey_1);
              if (_tmpDriverTimingCollection == null) {
                _tmpDriverTimingCollection = new ArrayList<FMDriverTiming>();
                _collectionDriverTiming.put(_tmpKey_1, _tmpDriverTimingCollection);
              }
              final String _tmpKey_2;
              _tmpKey_2 = cursor.getString(_cursorIndexOfGuid);
              ArrayList<FMRequestCargo> _tmpCargosListCollection = _collectionCargosList.get(_tmpKey_2);
              if (_tmpCargosListCollection == null) {
                _tmpCargosListCollection = new ArrayList<FMRequestCargo>();
                _collectionCargosList.put(_tmpKey_2, _tmpCargosListCollection);
              }
              final String _tmpKey_3;
              _tmpKey_3 = cursor.getString(_cursorIndexOfGuid);
              ArrayList<FMUnloadingPoint> _tmpShipPointsCollection = _collectionShipPoints.get(_tmpKey_3);
              if (_tmpShipPointsCollection == null) {
                _tmpShipPointsCollection = new ArrayList<FMUnloadingPoint>();
                _collectionShipPoints.put(_tmpKey_3, _tmpShipPointsCollection);
              }
              final String _tmpKey_4;
              _tmpKey_4 = cursor.getString(_cursorIndexOfGuid);
              ArrayList<FMRequestServices> _tmpServicesRelationCollection = _collectionServicesRelation.get(_tmpKey_4);
              if (_tmpServicesRelationCollection == null) {
                _tmpServicesRelationCollection = new ArrayList<FMRequestServices>();
                _collectionServicesRelation.put(_tmpKey_4, _tmpServicesRelationCollection);
              }
              final String _tmpKey_5;
              _tmpKey_5 = cursor.getString(_cursorIndexOfOrderTypeID);
              ArrayList<FMRequestType> _tmpOrderTypesListCollection = _collectionOrderTypesList.get(_tmpKey_5);
              if (_tmpOrderTypesListCollection == null) {
                _tmpOrderTypesListCollection = new ArrayList<FMRequestType>();
                _collectionOrderTypesList.put(_tmpKey_5, _tmpOrderTypesListCollection);
              }
              final String _tmpKey_6;
              _tmpKey_6 = cursor.getString(_cursorIndexOfGuid);
              ArrayList<FMInterestedDriver> _tmpInterestedDriversCollection = _collectionInterestedDrivers.get(_tmpKey_6);
              if (_tmpInterestedDriversCollection == null) {
                _tmpInterestedDriversCollection = new ArrayList<FMInterestedDriver>();
                _collectionInterestedDrivers.put(_tmpKey_6, _tmpInterestedDriversCollection);
              }
              final String _tmpKey_7;
              _tmpKey_7 = cursor.getString(_cursorIndexOfOrderStatusID);
              ArrayList<FMRequestStatus> _tmpOrderStatusesListCollection = _collectionOrderStatusesList.get(_tmpKey_7);
              if (_tmpOrderStatusesListCollection == null) {
                _tmpOrderStatusesListCollection = new ArrayList<FMRequestStatus>();
                _collectionOrderStatusesList.put(_tmpKey_7, _tmpOrderStatusesListCollection);
              }
              final String _tmpKey_8;
              _tmpKey_8 = cursor.getString(_cursorIndexOfCurrencyID);
              ArrayList<FMCurrency> _tmpCurrenciesCollection = _collectionCurrencies.get(_tmpKey_8);
              if (_tmpCurrenciesCollection == null) {
                _tmpCurrenciesCollection = new ArrayList<FMCurrency>();
                _collectionCurrencies.put(_tmpKey_8, _tmpCurrenciesCollection);
              }
              final String _tmpKey_9;
              _tmpKey_9 = cursor.getString(_cursorIndexOfGuid);
              ArrayList<FMTenderBet> _tmpBetListCollection = _collectionBetList.get(_tmpKey_9);
              if (_tmpBetListCollection == null) {
                _tmpBetListCollection = new ArrayList<FMTenderBet>();
                _collectionBetList.put(_tmpKey_9, _tmpBetListCollection);
              }
              final String _tmpKey_10;
              _tmpKey_10 = cursor.getString(_cursorIndexOfCarrierDriverID);
              ArrayList<FMDriverRelation> _tmpDriversListCollection = _collectionDriversList.get(_tmpKey_10);
              if (_tmpDriversListCollection == null) {
                _tmpDriversListCollection = new ArrayList<FMDriverRelation>();
                _collectionDriversList.put(_tmpKey_10, _tmpDriversListCollection);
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
              _item = new FMRequestDriverRelationEasy();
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
              _item.setDangerClasses(converter.fromString(_tmpDangerClasses));
              final boolean _tmpIsAllPricesNoNDS;
              final int _tmp_5;
              _tmp_5 = cursor.getInt(_cursorIndexOfIsAllPricesNoNDS);
              _tmpIsAllPricesNoNDS = _tmp_5 != 0;
              _item.setAllPricesNoNDS(_tmpIsAllPricesNoNDS);
              final boolean _tmpIsDelete;
              final int _tmp_6;
              _tmp_6 = cursor.getInt(_cursorIndexOfIsDelete);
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
              ArrayList<FMFile> _tmpFilesListCollection_1;
              final String _tmpKey_11;
              _tmpKey_11 = cursor.getString(_cursorIndexOfGuid);
              _tmpFilesListCollection_1 = _collectionFilesList.get(_tmpKey_11);
              if (_tmpFilesListCollection_1 == null) {
                _tmpFilesListCollection_1 = new ArrayList<FMFile>();
              }
              _item.setFilesList(_tmpFilesListCollection_1);
              ArrayList<FMDriverTiming> _tmpDriverTimingCollection_1;
              final String _tmpKey_12;
              _tmpKey_12 = cursor.getString(_cursorIndexOfGuid);
              _tmpDriverTimingCollection_1 = _collectionDriverTiming.get(_tmpKey_12);
              if (_tmpDriverTimingCollection_1 == null) {
                _tmpDriverTimingCollection_1 = new ArrayList<FMDriverTiming>();
              }
              _item.setDriverTiming(_tmpDriverTimingCollection_1);
              ArrayList<FMRequestCargo> _tmpCargosListCollection_1;
              final String _tmpKey_13;
              _tmpKey_13 = cursor.getString(_cursorIndexOfGuid);
              _tmpCargosListCollection_1 = _collectionCargosList.get(_tmpKey_13);
              if (_tmpCargosListCollection_1 == null) {
                _tmpCargosListCollection_1 = new ArrayList<FMRequestCargo>();
              }
              _item.setCargosList(_tmpCargosListCollection_1);
              ArrayList<FMUnloadingPoint> _tmpShipPointsCollection_1;
              final String _tmpKey_14;
              _tmpKey_14 = cursor.getString(_cursorIndexOfGuid);
              _tmpShipPointsCollection_1 = _collectionShipPoints.get(_tmpKey_14);
              if (_tmpShipPointsCollection_1 == null) {
                _tmpShipPointsCollection_1 = new ArrayList<FMUnloadingPoint>();
              }
              _item.setShipPoints(_tmpShipPointsCollection_1);
              ArrayList<FMRequestServices> _tmpServicesRelationCollection_1;
              final String _tmpKey_15;
              _tmpKey_15 = cursor.getString(_cursorIndexOfGuid);
              _tmpServicesRelationCollection_1 = _collectionServicesRelation.get(_tmpKey_15);
              if (_tmpServicesRelationCollection_1 == null) {
                _tmpServicesRelationCollection_1 = new ArrayList<FMRequestServices>();
              }
              _item.setServicesRelation(_tmpServicesRelationCollection_1);
              ArrayList<FMRequestType> _tmpOrderTypesListCollection_1;
              final String _tmpKey_16;
              _tmpKey_16 = cursor.getString(_cursorIndexOfOrderTypeID);
              _tmpOrderTypesListCollection_1 = _collectionOrderTypesList.get(_tmpKey_16);
              if (_tmpOrderTypesListCollection_1 == null) {
                _tmpOrderTypesListCollection_1 = new ArrayList<FMRequestType>();
              }
              _item.setOrderTypesList(_tmpOrderTypesListCollection_1);
              ArrayList<FMInterestedDriver> _tmpInterestedDriversCollection_1;
              final String _tmpKey_17;
              _tmpKey_17 = cursor.getString(_cursorIndexOfGuid);
              _tmpInterestedDriversCollection_1 = _collectionInterestedDrivers.get(_tmpKey_17);
              if (_tmpInterestedDriversCollection_1 == null) {
                _tmpInterestedDriversCollection_1 = new ArrayList<FMInterestedDriver>();
              }
              _item.setInterestedDrivers(_tmpInterestedDriversCollection_1);
              ArrayList<FMRequestStatus> _tmpOrderStatusesListCollection_1;
              final String _tmpKey_18;
              _tmpKey_18 = cursor.getString(_cursorIndexOfOrderStatusID);
              _tmpOrderStatusesListCollection_1 = _collectionOrderStatusesList.get(_tmpKey_18);
              if (_tmpOrderStatusesListCollection_1 == null) {
                _tmpOrderStatusesListCollection_1 = new ArrayList<FMRequestStatus>();
              }
              _item.setOrderStatusesList(_tmpOrderStatusesListCollection_1);
              ArrayList<FMCurrency> _tmpCurrenciesCollection_1;
              final String _tmpKey_19;
              _tmpKey_19 = cursor.getString(_cursorIndexOfCurrencyID);
              _tmpCurrenciesCollection_1 = _collectionCurrencies.get(_tmpKey_19);
              if (_tmpCurrenciesCollection_1 == null) {
                _tmpCurrenciesCollection_1 = new ArrayList<FMCurrency>();
              }
              _item.setCurrencies(_tmpCurrenciesCollection_1);
              ArrayList<FMTenderBet> _tmpBetListCollection_1;
              final String _tmpKey_20;
              _tmpKey_20 = cursor.getString(_cursorIndexOfGuid);
              _tmpBetListCollection_1 = _collectionBetList.get(_tmpKey_20);
              if (_tmpBetListCollection_1 == null) {
                _tmpBetListCollection_1 = new ArrayList<FMTenderBet>();
              }
              _item.setBetList(_tmpBetListCollection_1);
              ArrayList<FMDriverRelation> _tmpDriversListCollection_1;
              final String _tmpKey_21;
              _tmpKey_21 = cursor.getString(_cursorIndexOfCarrierDriverID);
              _tmpDriversListCollection_1 = _collectionDriversList.get(_tmpKey_21);
              if (_tmpDriversListCollection_1 == null) {
                _tmpDriversListCollection_1 = new ArrayList<FMDriverRelation>();
              }
              _item.setDriversList(_tmpDriversListCollection_1);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public LiveData<Integer> getInterestRequestCountLive(String transportID, String driverID,
      boolean isTest, long currentTime) {
    final String _sql = "\n"
            + "        Select count(req.guid) from FMRequestDriver as req\n"
            + "            inner join FMRequestStatus as status on (req.orderStatusID = status.guid)\n"
            + "            inner join FMRequestType as type on (req.orderTypeID = type.guid) \n"
            + "        where not req.isHidden and not req.isDeleted and (not req.isTest or ?)\n"
            + "        and (req.carrierDriverID = ? or carrierDriverID = '')\n"
            + "        and ((\n"
            + "                type.code in (3, 4)\n"
            + "                and (req.stockStartTime + req.stockLotTimeCount * 60 * 1000) > ?\n"
            + "            ) or (\n"
            + "                type.code = 2 and status.code = 2\n"
            + "                and (req.stockStartTime + req.stockFreeTimeCount * 60 * 1000) > ?\n"
            + "            ) or (\n"
            + "                status.code in (1, 3)\n"
            + "                and (req.stockStartTime + req.deadlineTimeCount * 60 * 1000)  > ?\n"
            + "            )\n"
            + "        ) and req.guid in\n"
            + "            (Select requestID from FMInterestedDriver\n"
            + "            where driverID = ? and readyToWork)\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isTest ? 1L : 0L);
    _argIndex = 2;
    if (transportID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transportID);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 5;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 6;
    if (driverID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, driverID);
    }
    return database.getInvalidationTracker().createLiveData(new String[]{"FMRequestDriver","FMRequestStatus","FMRequestType","FMInterestedDriver"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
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

  private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T)e;
    }
}
