package com.wellator.transport.database.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.wellator.transport.database.converters.PipeListConverter;
import com.wellator.transport.database.model.FMCurrency;
import com.wellator.transport.database.model.FMDriverTiming;
import com.wellator.transport.database.model.FMFile;
import com.wellator.transport.database.model.FMInterestedDriver;
import com.wellator.transport.database.model.FMRequest;
import com.wellator.transport.database.model.FMRequestCargo;
import com.wellator.transport.database.model.FMRequestDocument;
import com.wellator.transport.database.model.FMRequestDriver;
import com.wellator.transport.database.model.FMRequestServices;
import com.wellator.transport.database.model.FMRequestStatus;
import com.wellator.transport.database.model.FMRequestType;
import com.wellator.transport.database.model.FMTenderBet;
import com.wellator.transport.database.model.FMUnloadingPoint;
import com.wellator.transport.database.model.relations.FMDriverRelation;
import com.wellator.transport.database.model.relations.FMRequestDriverRelation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RequestDriverRelationDaoImpl implements FMRequestDriverDao {
    private final RoomDatabase __db;

    private final PipeListConverter __pipeListConverter = new PipeListConverter();

    private final EntityInsertionAdapter<FMRequestDriver> __insertionAdapterOfFMRequestDriver;

    private final EntityInsertionAdapter<FMRequest> __insertionAdapterOfFMRequest;

    @Override
    public LiveData<Integer> getFreeRequestCountLive(String driverGuid, String orderGuid,
                                                     String currentDriverGuid, boolean isTest,
                                                     long stockStartTime) {

        final String _sql = "\n" +
            "        Select count(req.guid) from FMRequestDriver as req\n" +
            "            inner join FMRequestStatus as status on (req.orderStatusID = status.guid)\n" +
            "            inner join FMRequestType as type on (req.orderTypeID = type.guid)\n" +
            "            inner join FMDriverAccount as settings on (settings.guid = ?)\n" +
            "            \n" +
            "        where not req.isHidden and not req.isDeleted and (not req.isTest or ?)\n" +
            "        and (req.carrierDriverID = ? or carrierDriverID = '')\n" +
            "        and (not settings.isAccessAuctions or (\n" +
            "                type.code in (3, 4)\n" +
            "                and (req.stockStartTime + req.stockLotTimeCount * 60 * 1000) > ?\n" +
            "            )\n" +
            "        )\n" +
            "        and (not settings.isAccessFreeRequests or (\n" +
            "                type.code = 2 and status.code = 2\n" +
            "                and (req.stockStartTime + req.stockFreeTimeCount * 60 * 1000) > ?\n" +
            "            )\n" +
            "        )\n" +
            "        and (not settings.isAccessAppliedRequests or (\n" +
            "                status.code = 1\n" +
            "                and (req.stockStartTime + req.deadlineTimeCount * 60 * 1000)  > ?\n" +
            "            )\n" +
            "        )\n" +
            "        and (not settings.isAccessInProgressRequests or (\n" +
            "                status.code = 3\n" +
            "                and (req.stockStartTime + req.deadlineTimeCount * 60 * 1000)  > ?\n" +
            "            )\n" +
            "        ) and req.guid not in\n" +
            "            (Select requestID from FMInterestedDriver\n" +
            "            where driverID = ? and readyToWork)\n" +
            "    ";

        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);

        if (currentDriverGuid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, currentDriverGuid);
        }
        _statement.bindLong(2, isTest ? 1 : 0);
        if (driverGuid == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, driverGuid);
        }
        _statement.bindLong(4, stockStartTime);
        _statement.bindLong(5, stockStartTime);
        _statement.bindLong(6, stockStartTime);
        _statement.bindLong(7, stockStartTime);
        if (orderGuid == null) {
            _statement.bindNull(8);
        } else {
            _statement.bindString(8, orderGuid);
        }

        return __db.getInvalidationTracker().createLiveData(new String[]{"FMRequestDriver",
            "FMRequestStatus",
            "FMRequestType",
            "FMDriverAccount",
            "FMInterestedDriver"}, false, new Callable<Integer>() {

            @Override
            protected void finalize() {
                _statement.release();
            }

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
        });
    }

    @Override
    public FMRequestDriverRelation[] getItemsWithNoEmptyTiming(String orderGuid) {
        final String _sql = "\n" +
            "        Select * from FMRequestDriver as req\n" +
            "        where req.carrierDriverID = ? and\n" +
            "            (Select count(guid) from FMDriverTiming\n" +
            "            where requestID = req.guid) > 0\n" +
            "    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (orderGuid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, orderGuid);
        }
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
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
                final int _cursorIndexOfTest = CursorUtil.getColumnIndexOrThrow(_cursor, "isTest");
                final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
                final int _cursorIndexOfLoadingPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingPlace");
                final int _cursorIndexOfFactoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "factoryID");
                final int _cursorIndexOfFromContragentID = CursorUtil.getColumnIndexOrThrow(_cursor, "fromContragentID");
                final int _cursorIndexOfTypedTransportID = CursorUtil.getColumnIndexOrThrow(_cursor, "typedTransportID");
                final int _cursorIndexOfIsRearTent = CursorUtil.getColumnIndexOrThrow(_cursor, "isRearTent");
                final int _cursorIndexOfIsSideTent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSideTent");
                final int _cursorIndexOfIsTopTent = CursorUtil.getColumnIndexOrThrow(_cursor, "isTopTent");
                final int _cursorIndexOfStockStartPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "stockStartPrice");
                final int _cursorIndexOfStockStepPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "stockStepPrice");
                final int _cursorIndexOfStockBuyNowPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "stockBuyNowPrice");
                final int _cursorIndexOfStockStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stockStartTime");
                final int _cursorIndexOfStockLotTimeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stockLotTimeCount");
                final int _cursorIndexOfStockLotBetTimeIncrease = CursorUtil.getColumnIndexOrThrow(_cursor, "stockLotBetTimeIncrease");
                final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "accountID");
                final int _cursorIndexOfCurrencyID = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyID");
                final int _cursorIndexOfIsGlobal = CursorUtil.getColumnIndexOrThrow(_cursor, "isGlobal");
                final int _cursorIndexOfDangerClasses = CursorUtil.getColumnIndexOrThrow(_cursor, "dangerClasses");
                final int _cursorIndexOfIsAllPricesNoNDS = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllPricesNoNDS");
                final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
                final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");
                final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");
                final ArrayMap<String, ArrayList<FMRequestDocument>> _collectionDocumentsList = new ArrayMap<String, ArrayList<FMRequestDocument>>();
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
                final ArrayMap<String, ArrayList<FMDriverRelation>> _collectionDriverList = new ArrayMap<String, ArrayList<FMDriverRelation>>();
                while (_cursor.moveToNext()) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfGuid);
                    ArrayList<FMRequestDocument> _tmpDocumentsListRelation = _collectionDocumentsList.get(_tmpKey);
                    if (_tmpDocumentsListRelation == null) {
                        _tmpDocumentsListRelation = new ArrayList<FMRequestDocument>();
                        _collectionDocumentsList.put(_tmpKey, _tmpDocumentsListRelation);
                    }
                    final String _tmpKey_1 = _cursor.getString(_cursorIndexOfGuid);
                    ArrayList<FMFile> _tmpFilesListCollection = _collectionFilesList.get(_tmpKey_1);
                    if (_tmpFilesListCollection == null) {
                        _tmpFilesListCollection = new ArrayList<FMFile>();
                        _collectionFilesList.put(_tmpKey_1, _tmpFilesListCollection);
                    }
                    final String _tmpKey_2 = _cursor.getString(_cursorIndexOfGuid);
                    ArrayList<FMDriverTiming> _tmpDriverTimingCollection = _collectionDriverTiming.get(_tmpKey_2);
                    if (_tmpDriverTimingCollection == null) {
                        _tmpDriverTimingCollection = new ArrayList<FMDriverTiming>();
                        _collectionDriverTiming.put(_tmpKey_2, _tmpDriverTimingCollection);
                    }
                    final String _tmpKey_3 = _cursor.getString(_cursorIndexOfGuid);
                    ArrayList<FMRequestCargo> _tmpCargosListCollection = _collectionCargosList.get(_tmpKey_3);
                    if (_tmpCargosListCollection == null) {
                        _tmpCargosListCollection = new ArrayList<FMRequestCargo>();
                        _collectionCargosList.put(_tmpKey_3, _tmpCargosListCollection);
                    }
                    final String _tmpKey_4 = _cursor.getString(_cursorIndexOfGuid);
                    ArrayList<FMUnloadingPoint> _tmpShipPointsCollection = _collectionShipPoints.get(_tmpKey_4);
                    if (_tmpShipPointsCollection == null) {
                        _tmpShipPointsCollection = new ArrayList<FMUnloadingPoint>();
                        _collectionShipPoints.put(_tmpKey_4, _tmpShipPointsCollection);
                    }
                    final String _tmpKey_5 = _cursor.getString(_cursorIndexOfGuid);
                    ArrayList<FMRequestServices> _tmpServicesRelationCollection = _collectionServicesRelation.get(_tmpKey_5);
                    if (_tmpServicesRelationCollection == null) {
                        _tmpServicesRelationCollection = new ArrayList<FMRequestServices>();
                        _collectionServicesRelation.put(_tmpKey_5, _tmpServicesRelationCollection);
                    }
                    final String _tmpKey_6 = _cursor.getString(_cursorIndexOfOrderTypeID);
                    ArrayList<FMRequestType> _tmpOrderTypesListCollection = _collectionOrderTypesList.get(_tmpKey_6);
                    if (_tmpOrderTypesListCollection == null) {
                        _tmpOrderTypesListCollection = new ArrayList<FMRequestType>();
                        _collectionOrderTypesList.put(_tmpKey_6, _tmpOrderTypesListCollection);
                    }
                    final String _tmpKey_7 = _cursor.getString(_cursorIndexOfGuid);
                    ArrayList<FMInterestedDriver> _tmpInterestedDriversCollection = _collectionInterestedDrivers.get(_tmpKey_7);
                    if (_tmpInterestedDriversCollection == null) {
                        _tmpInterestedDriversCollection = new ArrayList<FMInterestedDriver>();
                        _collectionInterestedDrivers.put(_tmpKey_7, _tmpInterestedDriversCollection);
                    }
                    final String _tmpKey_8 = _cursor.getString(_cursorIndexOfOrderStatusID);
                    ArrayList<FMRequestStatus> _tmpOrderStatusesListCollection = _collectionOrderStatusesList.get(_tmpKey_8);
                    if (_tmpOrderStatusesListCollection == null) {
                        _tmpOrderStatusesListCollection = new ArrayList<FMRequestStatus>();
                        _collectionOrderStatusesList.put(_tmpKey_8, _tmpOrderStatusesListCollection);
                    }
                    final String _tmpKey_9 = _cursor.getString(_cursorIndexOfCurrencyID);
                    ArrayList<FMCurrency> _tmpCurrenciesCollection = _collectionCurrencies.get(_tmpKey_9);
                    if (_tmpCurrenciesCollection == null) {
                        _tmpCurrenciesCollection = new ArrayList<FMCurrency>();
                        _collectionCurrencies.put(_tmpKey_9, _tmpCurrenciesCollection);
                    }
                    final String _tmpKey_10 = _cursor.getString(_cursorIndexOfGuid);
                    ArrayList<FMTenderBet> _tmpBetListCollection = _collectionBetList.get(_tmpKey_10);
                    if (_tmpBetListCollection == null) {
                        _tmpBetListCollection = new ArrayList<FMTenderBet>();
                        _collectionBetList.put(_tmpKey_10, _tmpBetListCollection);
                    }
                    final String _tmpKey_11 = _cursor.getString(_cursorIndexOfCarrierDriverID);
                    ArrayList<FMDriverRelation> _tmpDriversListCollection = _collectionDriverList.get(_tmpKey_11);
                    if (_tmpDriversListCollection == null) {
                        _tmpDriversListCollection = new ArrayList<FMDriverRelation>();
                        _collectionDriverList.put(_tmpKey_11, _tmpDriversListCollection);
                    }
                }
                _cursor.moveToPosition(-1);
                __fetchRelationshipFMRequestDocumentAscomWellatorTransportDatabaseModelFMRequestDocument(_collectionDocumentsList);
                __fetchRelationshipFMFileAscomWellatorTransportDatabaseModelFMFile(_collectionFilesList);
                __fetchRelationshipFMDriverTimingAscomWellatorTransportDatabaseModelFMDriverTiming(_collectionDriverTiming);
                __fetchRelationshipFMRequestCargoAscomWellatorTransportDatabaseModelFMRequestCargo(_collectionCargosList);
                __fetchRelationshipFMUnloadingPointAscomWellatorTransportDatabaseModelFMUnloadingPoint(_collectionShipPoints);
                __fetchRelationshipFMRequestServicesAscomWellatorTransportDatabaseModelFMRequestServices(_collectionServicesRelation);
                __fetchRelationshipFMRequestTypeAscomWellatorTransportDatabaseModelFMRequestType(_collectionOrderTypesList);
                __fetchRelationshipFMInterestedDriverAscomWellatorTransportDatabaseModelFMInterestedDriver(_collectionInterestedDrivers);
                __fetchRelationshipFMRequestStatusAscomWellatorTransportDatabaseModelFMRequestStatus(_collectionOrderStatusesList);
                __fetchRelationshipFMCurrencyAscomWellatorTransportDatabaseModelFMCurrency(_collectionCurrencies);
                __fetchRelationshipFMTenderBetAscomWellatorTransportDatabaseModelFMTenderBet(_collectionBetList);
                __fetchRelationshipFMDriverRelationAscomWellatorTransportDatabaseModelRelationsFMDriverRelation(_collectionDriverList);
                final FMRequestDriverRelation[] _result = new FMRequestDriverRelation[_cursor.getCount()];
                int _index = 0;
                while (_cursor.moveToNext()) {
                    final FMRequestDriverRelation _item;
                    final ArrayList<FMRequestDocument> _tmpDocumentsListRelation_1;
                    final String _tmpKey_12 = _cursor.getString(_cursorIndexOfGuid);
                    _tmpDocumentsListRelation_1 = _collectionDocumentsList.get(_tmpKey_12);
                    final ArrayList<FMFile> _tmpFilesListCollection_1;
                    final String _tmpKey_13 = _cursor.getString(_cursorIndexOfGuid);
                    _tmpFilesListCollection_1 = _collectionFilesList.get(_tmpKey_13);
                    final ArrayList<FMDriverTiming> _tmpDriverTimingCollection_1;
                    final String _tmpKey_14 = _cursor.getString(_cursorIndexOfGuid);
                    _tmpDriverTimingCollection_1 = _collectionDriverTiming.get(_tmpKey_14);
                    final ArrayList<FMRequestCargo> _tmpCargosListCollection_1;
                    final String _tmpKey_15 = _cursor.getString(_cursorIndexOfGuid);
                    _tmpCargosListCollection_1 = _collectionCargosList.get(_tmpKey_15);
                    final ArrayList<FMUnloadingPoint> _tmpShipPointsCollection_1;
                    final String _tmpKey_16 = _cursor.getString(_cursorIndexOfGuid);
                    _tmpShipPointsCollection_1 = _collectionShipPoints.get(_tmpKey_16);
                    final ArrayList<FMRequestServices> _tmpServicesRelationCollection_1;
                    final String _tmpKey_17 = _cursor.getString(_cursorIndexOfGuid);
                    _tmpServicesRelationCollection_1 = _collectionServicesRelation.get(_tmpKey_17);
                    final ArrayList<FMRequestType> _tmpOrderTypesListCollection_1;
                    final String _tmpKey_18 = _cursor.getString(_cursorIndexOfOrderTypeID);
                    _tmpOrderTypesListCollection_1 = _collectionOrderTypesList.get(_tmpKey_18);
                    final ArrayList<FMInterestedDriver> _tmpInterestedDriversCollection_1;
                    final String _tmpKey_19 = _cursor.getString(_cursorIndexOfGuid);
                    _tmpInterestedDriversCollection_1 = _collectionInterestedDrivers.get(_tmpKey_19);
                    final ArrayList<FMRequestStatus> _tmpOrderStatusesListCollection_1;
                    final String _tmpKey_20 = _cursor.getString(_cursorIndexOfOrderStatusID);
                    _tmpOrderStatusesListCollection_1 = _collectionOrderStatusesList.get(_tmpKey_20);
                    final ArrayList<FMCurrency> _tmpCurrenciesCollection_1;
                    final String _tmpKey_21 = _cursor.getString(_cursorIndexOfCurrencyID);
                    _tmpCurrenciesCollection_1 = _collectionCurrencies.get(_tmpKey_21);
                    final ArrayList<FMTenderBet> _tmpBetListCollection_1;
                    final String _tmpKey_22 = _cursor.getString(_cursorIndexOfGuid);
                    _tmpBetListCollection_1 = _collectionBetList.get(_tmpKey_22);
                    final ArrayList<FMDriverRelation> _tmpDriversListCollection_1;
                    final String _tmpKey_23 = _cursor.getString(_cursorIndexOfCarrierDriverID);
                    _tmpDriversListCollection_1 = _collectionDriverList.get(_tmpKey_23);
                    _item = new FMRequestDriverRelation();
                    final long _tmpLoadingTime;
                    _tmpLoadingTime = _cursor.getLong(_cursorIndexOfLoadingTime);
                    _item.setLoadingTime(_tmpLoadingTime);
                    final String _tmpFromContact;
                    _tmpFromContact = _cursor.getString(_cursorIndexOfFromContact);
                    _item.setFromContact(_tmpFromContact);
                    final String _tmpFromContactPhone;
                    _tmpFromContactPhone = _cursor.getString(_cursorIndexOfFromContactPhone);
                    _item.setFromContactPhone(_tmpFromContactPhone);
                    final String _tmpOrderTypeID;
                    _tmpOrderTypeID = _cursor.getString(_cursorIndexOfOrderTypeID);
                    _item.setOrderTypeID(_tmpOrderTypeID);
                    final String _tmpOrderStatusID;
                    _tmpOrderStatusID = _cursor.getString(_cursorIndexOfOrderStatusID);
                    _item.setOrderStatusID(_tmpOrderStatusID);
                    final double _tmpCargoWeight;
                    _tmpCargoWeight = _cursor.getDouble(_cursorIndexOfCargoWeight);
                    _item.setCargoWeight(_tmpCargoWeight);
                    final double _tmpCargoValue;
                    _tmpCargoValue = _cursor.getDouble(_cursorIndexOfCargoValue);
                    _item.setCargoValue(_tmpCargoValue);
                    final double _tmpTransportSumm;
                    _tmpTransportSumm = _cursor.getDouble(_cursorIndexOfTransportSumm);
                    _item.setTransportSumm(_tmpTransportSumm);
                    final double _tmpServicesSumm;
                    _tmpServicesSumm = _cursor.getDouble(_cursorIndexOfServicesSumm);
                    _item.setServicesSumm(_tmpServicesSumm);
                    final double _tmpTotalSumm;
                    _tmpTotalSumm = _cursor.getDouble(_cursorIndexOfTotalSumm);
                    _item.setTotalSumm(_tmpTotalSumm);
                    final String _tmpCarrierID;
                    _tmpCarrierID = _cursor.getString(_cursorIndexOfCarrierID);
                    _item.setCarrierID(_tmpCarrierID);
                    final String _tmpCarrierContractID;
                    _tmpCarrierContractID = _cursor.getString(_cursorIndexOfCarrierContractID);
                    _item.setCarrierContractID(_tmpCarrierContractID);
                    final String _tmpCarrierDriverID;
                    _tmpCarrierDriverID = _cursor.getString(_cursorIndexOfCarrierDriverID);
                    _item.setCarrierDriverID(_tmpCarrierDriverID);
                    final String _tmpCarrierTransportID;
                    _tmpCarrierTransportID = _cursor.getString(_cursorIndexOfCarrierTransportID);
                    _item.setCarrierTransportID(_tmpCarrierTransportID);
                    final long _tmpStockFreeTimeCount;
                    _tmpStockFreeTimeCount = _cursor.getLong(_cursorIndexOfStockFreeTimeCount);
                    _item.setStockFreeTimeCount(_tmpStockFreeTimeCount);
                    final long _tmpDeadlineTimeCount;
                    _tmpDeadlineTimeCount = _cursor.getLong(_cursorIndexOfDeadlineTimeCount);
                    _item.setDeadlineTimeCount(_tmpDeadlineTimeCount);
                    final long _tmpTimeTransportArrival;
                    _tmpTimeTransportArrival = _cursor.getLong(_cursorIndexOfTimeTransportArrival);
                    _item.setTimeTransportArrival(_tmpTimeTransportArrival);
                    final long _tmpTimeTransportDeparture;
                    _tmpTimeTransportDeparture = _cursor.getLong(_cursorIndexOfTimeTransportDeparture);
                    _item.setTimeTransportDeparture(_tmpTimeTransportDeparture);
                    final String _tmpQueueID;
                    _tmpQueueID = _cursor.getString(_cursorIndexOfQueueID);
                    _item.setQueueID(_tmpQueueID);
                    final long _tmpTimePassGiving;
                    _tmpTimePassGiving = _cursor.getLong(_cursorIndexOfTimePassGiving);
                    _item.setTimePassGiving(_tmpTimePassGiving);
                    final long _tmpTimeDocsStart;
                    _tmpTimeDocsStart = _cursor.getLong(_cursorIndexOfTimeDocsStart);
                    _item.setTimeDocsStart(_tmpTimeDocsStart);
                    final long _tmpTimeDocsEnd;
                    _tmpTimeDocsEnd = _cursor.getLong(_cursorIndexOfTimeDocsEnd);
                    _item.setTimeDocsEnd(_tmpTimeDocsEnd);
                    final String _tmpPlombaNumber;
                    _tmpPlombaNumber = _cursor.getString(_cursorIndexOfPlombaNumber);
                    _item.setPlombaNumber(_tmpPlombaNumber);
                    final long _tmpTimeLoadingStartPlan;
                    _tmpTimeLoadingStartPlan = _cursor.getLong(_cursorIndexOfTimeLoadingStartPlan);
                    _item.setTimeLoadingStartPlan(_tmpTimeLoadingStartPlan);
                    final long _tmpTimeLoadingStartFact;
                    _tmpTimeLoadingStartFact = _cursor.getLong(_cursorIndexOfTimeLoadingStartFact);
                    _item.setTimeLoadingStartFact(_tmpTimeLoadingStartFact);
                    final long _tmpTimeLoadingEndPlan;
                    _tmpTimeLoadingEndPlan = _cursor.getLong(_cursorIndexOfTimeLoadingEndPlan);
                    _item.setTimeLoadingEndPlan(_tmpTimeLoadingEndPlan);
                    final long _tmpTimeLoadingEndFact;
                    _tmpTimeLoadingEndFact = _cursor.getLong(_cursorIndexOfTimeLoadingEndFact);
                    _item.setTimeLoadingEndFact(_tmpTimeLoadingEndFact);
                    final double _tmpTransportSummNoNDS;
                    _tmpTransportSummNoNDS = _cursor.getDouble(_cursorIndexOfTransportSummNoNDS);
                    _item.setTransportSummNoNDS(_tmpTransportSummNoNDS);
                    final double _tmpServicesSummNoNDS;
                    _tmpServicesSummNoNDS = _cursor.getDouble(_cursorIndexOfServicesSummNoNDS);
                    _item.setServicesSummNoNDS(_tmpServicesSummNoNDS);
                    final double _tmpTotalSummNoNDS;
                    _tmpTotalSummNoNDS = _cursor.getDouble(_cursorIndexOfTotalSummNoNDS);
                    _item.setTotalSummNoNDS(_tmpTotalSummNoNDS);
                    final double _tmpNDSFactor;
                    _tmpNDSFactor = _cursor.getDouble(_cursorIndexOfNDSFactor);
                    _item.setNDSFactor(_tmpNDSFactor);
                    final String _tmpNDSString;
                    _tmpNDSString = _cursor.getString(_cursorIndexOfNDSString);
                    _item.setNDSString(_tmpNDSString);
                    final boolean _tmpIsTest;
                    final int _tmp_7;
                    _tmp_7 = _cursor.getInt(_cursorIndexOfTest);
                    _tmpIsTest = _tmp_7 != 0;
                    _item.setTest(_tmpIsTest);
                    final String _tmpNumber;
                    _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                    _item.setNumber(_tmpNumber);
                    final long _tmpDate;
                    _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                    _item.setDate(_tmpDate);
                    final String _tmpComment;
                    _tmpComment = _cursor.getString(_cursorIndexOfComment);
                    _item.setComment(_tmpComment);
                    final String _tmpLoadingPlace;
                    _tmpLoadingPlace = _cursor.getString(_cursorIndexOfLoadingPlace);
                    _item.setLoadingPlace(_tmpLoadingPlace);
                    final String _tmpFactoryID;
                    _tmpFactoryID = _cursor.getString(_cursorIndexOfFactoryID);
                    _item.setFactoryID(_tmpFactoryID);
                    final String _tmpFromContragentID;
                    _tmpFromContragentID = _cursor.getString(_cursorIndexOfFromContragentID);
                    _item.setFromContragentID(_tmpFromContragentID);
                    final String _tmpTypedTransportID;
                    _tmpTypedTransportID = _cursor.getString(_cursorIndexOfTypedTransportID);
                    _item.setTypedTransportID(_tmpTypedTransportID);
                    final boolean _tmpIsRearTent;
                    final int _tmp_8;
                    _tmp_8 = _cursor.getInt(_cursorIndexOfIsRearTent);
                    _tmpIsRearTent = _tmp_8 != 0;
                    _item.setRearTent(_tmpIsRearTent);
                    final boolean _tmpIsSideTent;
                    final int _tmp_9;
                    _tmp_9 = _cursor.getInt(_cursorIndexOfIsSideTent);
                    _tmpIsSideTent = _tmp_9 != 0;
                    _item.setSideTent(_tmpIsSideTent);
                    final boolean _tmpIsTopTent;
                    final int _tmp_10;
                    _tmp_10 = _cursor.getInt(_cursorIndexOfIsTopTent);
                    _tmpIsTopTent = _tmp_10 != 0;
                    _item.setTopTent(_tmpIsTopTent);
                    final double _tmpStockStartPrice;
                    _tmpStockStartPrice = _cursor.getDouble(_cursorIndexOfStockStartPrice);
                    _item.setStockStartPrice(_tmpStockStartPrice);
                    final double _tmpStockStepPrice;
                    _tmpStockStepPrice = _cursor.getDouble(_cursorIndexOfStockStepPrice);
                    _item.setStockStepPrice(_tmpStockStepPrice);
                    final double _tmpStockBuyNowPrice;
                    _tmpStockBuyNowPrice = _cursor.getDouble(_cursorIndexOfStockBuyNowPrice);
                    _item.setStockBuyNowPrice(_tmpStockBuyNowPrice);
                    final long _tmpStockStartTime;
                    _tmpStockStartTime = _cursor.getLong(_cursorIndexOfStockStartTime);
                    _item.setStockStartTime(_tmpStockStartTime);
                    final long _tmpStockLotTimeCount;
                    _tmpStockLotTimeCount = _cursor.getLong(_cursorIndexOfStockLotTimeCount);
                    _item.setStockLotTimeCount(_tmpStockLotTimeCount);
                    final long _tmpStockLotBetTimeIncrease;
                    _tmpStockLotBetTimeIncrease = _cursor.getLong(_cursorIndexOfStockLotBetTimeIncrease);
                    _item.setStockLotBetTimeIncrease(_tmpStockLotBetTimeIncrease);
                    final String _tmpAccountID;
                    _tmpAccountID = _cursor.getString(_cursorIndexOfAccountID);
                    _item.setAccountID(_tmpAccountID);
                    final String _tmpCurrencyID;
                    _tmpCurrencyID = _cursor.getString(_cursorIndexOfCurrencyID);
                    _item.setCurrencyID(_tmpCurrencyID);
                    final boolean _tmpIsGlobal;
                    final int _tmp_11;
                    _tmp_11 = _cursor.getInt(_cursorIndexOfIsGlobal);
                    _tmpIsGlobal = _tmp_11 != 0;
                    _item.setGlobal(_tmpIsGlobal);
                    final List<String> _tmpDangerClasses;
                    final String _tmp_12;
                    _tmp_12 = _cursor.getString(_cursorIndexOfDangerClasses);
                    _tmpDangerClasses = __pipeListConverter.stringToList(_tmp_12);
                    _item.setDangerClasses(_tmpDangerClasses);
                    final boolean _tmpIsAllPricesNoNDS;
                    final int _tmp_13;
                    _tmp_13 = _cursor.getInt(_cursorIndexOfIsAllPricesNoNDS);
                    _tmpIsAllPricesNoNDS = _tmp_13 != 0;
                    _item.setAllPricesNoNDS(_tmpIsAllPricesNoNDS);
                    final boolean _tmpIsDelete;
                    final int _tmp_14;
                    _tmp_14 = _cursor.getInt(_cursorIndexOfIsDelete);
                    _tmpIsDelete = _tmp_14 != 0;
                    _item.setDelete(_tmpIsDelete);
                    final boolean _tmpIsHidden;
                    final int _tmp_15;
                    _tmp_15 = _cursor.getInt(_cursorIndexOfIsHidden);
                    _tmpIsHidden = _tmp_15 != 0;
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
                    final ArrayList<FMRequestDocument> _tmpDocumentsList;
                    if (_tmpDocumentsListRelation_1 != null) {
                        _tmpDocumentsList = _tmpDocumentsListRelation_1;
                    } else {
                        _tmpDocumentsList = new ArrayList<FMRequestDocument>();
                    }
                    _item.setDocumentsList(_tmpDocumentsList);
                    final ArrayList<FMFile> _tmpFilesList;
                    if (_tmpFilesListCollection_1 != null) {
                        _tmpFilesList = _tmpFilesListCollection_1;
                    } else {
                        _tmpFilesList = new ArrayList<FMFile>();
                    }
                    _item.setFilesList(_tmpFilesList);
                    final ArrayList<FMDriverTiming> _tmpDriverTiming;
                    if (_tmpDriverTimingCollection_1 != null) {
                        _tmpDriverTiming = _tmpDriverTimingCollection_1;
                    } else {
                        _tmpDriverTiming = new ArrayList<FMDriverTiming>();
                    }
                    _item.setDriverTiming(_tmpDriverTiming);
                    final ArrayList<FMRequestCargo> _tmpCargosList;
                    if (_tmpCargosListCollection_1 != null) {
                        _tmpCargosList = _tmpCargosListCollection_1;
                    } else {
                        _tmpCargosList = new ArrayList<FMRequestCargo>();
                    }
                    _item.setCargosList(_tmpCargosList);
                    final ArrayList<FMUnloadingPoint> _tmpShipPoints;
                    if (_tmpShipPointsCollection_1 != null) {
                        _tmpShipPoints = _tmpShipPointsCollection_1;
                    } else {
                        _tmpShipPoints = new ArrayList<FMUnloadingPoint>();
                    }
                    _item.setShipPoints(_tmpShipPoints);
                    final ArrayList<FMRequestServices> _tmpServicesRelation;
                    if (_tmpServicesRelationCollection_1 != null) {
                        _tmpServicesRelation = _tmpServicesRelationCollection_1;
                    } else {
                        _tmpServicesRelation = new ArrayList<FMRequestServices>();
                    }
                    _item.setServicesRelation(_tmpServicesRelation);
                    final ArrayList<FMRequestType> _tmpOrderTypesList;
                    if (_tmpOrderTypesListCollection_1 != null) {
                        _tmpOrderTypesList = _tmpOrderTypesListCollection_1;
                    } else {
                        _tmpOrderTypesList = new ArrayList<FMRequestType>();
                    }
                    _item.setOrderTypesList(_tmpOrderTypesList);
                    final ArrayList<FMInterestedDriver> _tmpInterestedDrivers;
                    if (_tmpInterestedDriversCollection_1 != null) {
                        _tmpInterestedDrivers = _tmpInterestedDriversCollection_1;
                    } else {
                        _tmpInterestedDrivers = new ArrayList<FMInterestedDriver>();
                    }
                    _item.setInterestedDrivers(_tmpInterestedDrivers);
                    final ArrayList<FMRequestStatus> _tmpOrderStatusesList;
                    if (_tmpOrderStatusesListCollection_1 != null) {
                        _tmpOrderStatusesList = _tmpOrderStatusesListCollection_1;
                    } else {
                        _tmpOrderStatusesList = new ArrayList<FMRequestStatus>();
                    }
                    _item.setOrderStatusesList(_tmpOrderStatusesList);
                    final ArrayList<FMCurrency> _tmpCurrencies;
                    if (_tmpCurrenciesCollection_1 != null) {
                        _tmpCurrencies = _tmpCurrenciesCollection_1;
                    } else {
                        _tmpCurrencies = new ArrayList<FMCurrency>();
                    }
                    _item.setCurrencies(_tmpCurrencies);
                    final ArrayList<FMTenderBet> _tmpBetList;
                    if (_tmpBetListCollection_1 != null) {
                        _tmpBetList = _tmpBetListCollection_1;
                    } else {
                        _tmpBetList = new ArrayList<FMTenderBet>();
                    }
                    _item.setBetList(_tmpBetList);
                    final ArrayList<FMDriverRelation> _tmpDriversList;
                    if (_tmpDriversListCollection_1 != null) {
                        _tmpDriversList = _tmpDriversListCollection_1;
                    } else {
                        _tmpDriversList = new ArrayList<FMDriverRelation>();
                    }
                    _item.setDriversList(_tmpDriversList);
                    _result[_index] = _item;
                    _index ++;
                }
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

}
