package com.wellator.transport.database.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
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
import java.util.concurrent.Callable;

public final class RequestDriverRelationDaoImpl implements FMRequestDriverDao {
    private final PipeListConverter __pipeListConverter = new PipeListConverter();
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<FMRequestDriver> __insertionAdapterOfFMRequestDriver;
    private final EntityInsertionAdapter<FMRequest> __insertionAdapterOfFMRequest;

    @Override
    public LiveData<FMRequestDriverRelation> getByIdLive(final String guid) {
        final String _sql = "Select * from FMRequestDriver where guid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (guid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, guid);
        }

        return __db.getInvalidationTracker().createLiveData(new String[] { "FMRequestDocument", "FMFile", "FMDriverTiming", "FMRequestCargo", "FMUnloadingPoint", "FMRequestServices", "FMRequestType", "FMInterestedDriver", "FMRequestStatus", "FMCurrency", "FMTenderBet", "FMTransport", "FMDriverContact", "FMDriver", "FMRequestDriver" }, true, new Callable<FMRequestDriverRelation>() {
            @Override
            public FMRequestDriverRelation call() throws Exception {
                __db.beginTransaction();

                        Cursor _cursor;

                    try {
                        _cursor = DBUtil.query(__db, _statement, true, null);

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

                            final int _cursorIndexOfIsTest = CursorUtil.getColumnIndexOrThrow(_cursor, "isTest");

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

                            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");

                            final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");

                            final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");

                            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");

                            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");

                            final int _cursorIndexOfName_ic = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");

                            final ArrayMap<String, java.util.ArrayList<FMRequestDocument>> _collectionDocumentsList = new ArrayMap<>();
                            final ArrayMap<String, java.util.ArrayList<FMFile>> _collectionFilesList = new ArrayMap<>();
                            final ArrayMap<String, java.util.ArrayList<FMDriverTiming>> _collectionDriverTiming = new ArrayMap<>();
                            final ArrayMap<String, java.util.ArrayList<FMRequestCargo>> _collectionCargosList = new ArrayMap<>();
                            final ArrayMap<String, java.util.ArrayList<FMUnloadingPoint>> _collectionShipPoints = new ArrayMap<>();
                            final ArrayMap<String, java.util.ArrayList<FMRequestServices>> _collectionServicesRelation = new ArrayMap<>();
                            final ArrayMap<String, java.util.ArrayList<FMRequestType>> _collectionOrderTypesList = new ArrayMap<>();
                            final ArrayMap<String, java.util.ArrayList<FMInterestedDriver>> _collectionInterestedDrivers = new ArrayMap<>();
                            final ArrayMap<String, java.util.ArrayList<FMRequestStatus>> _collectionOrderStatusesList = new ArrayMap<>();
                            final ArrayMap<String, java.util.ArrayList<FMCurrency>> _collectionCurrencies = new ArrayMap<>();
                            final ArrayMap<String, java.util.ArrayList<FMTenderBet>> _collectionBetList = new ArrayMap<>();
                            final ArrayMap<String, java.util.ArrayList<FMDriverRelation>> _collectionDriversList = new ArrayMap<>();
                            while (_cursor.moveToNext()) {
                                final String _tmpKey = _cursor.getString(_cursorIndexOfGuid);
                                java.util.ArrayList<FMRequestDocument> _tmpDocumentsListCollection = _collectionDocumentsList.get(_tmpKey);
                                if (_tmpDocumentsListCollection == null) {
                                    _tmpDocumentsListCollection = new java.util.ArrayList<FMRequestDocument>();
                                    _collectionDocumentsList.put(_tmpKey, _tmpDocumentsListCollection);
                                }
                                final String _tmpKey_ = _cursor.getString(_cursorIndexOfGuid);
                                java.util.ArrayList<FMFile> _tmpFilesListCollection = _collectionFilesList.get(_tmpKey_);
                                if (_tmpFilesListCollection == null) {
                                    _tmpFilesListCollection = new java.util.ArrayList<FMFile>();
                                    _collectionFilesList.put(_tmpKey_, _tmpFilesListCollection);
                                }
                                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfGuid);
                                java.util.ArrayList<FMDriverTiming> _tmpDriverTimingCollection = _collectionDriverTiming.get(_tmpKey_1);
                                if (_tmpDriverTimingCollection == null) {
                                    _tmpDriverTimingCollection = new java.util.ArrayList<FMDriverTiming>();
                                    _collectionDriverTiming.put(_tmpKey_1, _tmpDriverTimingCollection);
                                }
                                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfGuid);
                                java.util.ArrayList<FMRequestCargo> _tmpCargosListCollection = _collectionCargosList.get(_tmpKey_2);
                                if (_tmpCargosListCollection == null) {
                                    _tmpCargosListCollection = new java.util.ArrayList<FMRequestCargo>();
                                    _collectionCargosList.put(_tmpKey_2, _tmpCargosListCollection);
                                }
                                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfGuid);
                                java.util.ArrayList<FMUnloadingPoint> _tmpShipPointsCollection = _collectionShipPoints.get(_tmpKey_3);
                                if (_tmpShipPointsCollection == null) {
                                    _tmpShipPointsCollection = new java.util.ArrayList<FMUnloadingPoint>();
                                    _collectionShipPoints.put(_tmpKey_3, _tmpShipPointsCollection);
                                }
                                final String _tmpKey_4 = _cursor.getString(_cursorIndexOfGuid);
                                java.util.ArrayList<FMRequestServices> _tmpServicesRelationCollection = _collectionServicesRelation.get(_tmpKey_4);
                                if (_tmpServicesRelationCollection == null) {
                                    _tmpServicesRelationCollection = new java.util.ArrayList<FMRequestServices>();
                                    _collectionServicesRelation.put(_tmpKey_4, _tmpServicesRelationCollection);
                                }
                                final String _tmpKey_5 = _cursor.getString(_cursorIndexOfOrderTypeID);
                                java.util.ArrayList<FMRequestType> _tmpOrderTypesListCollection = _collectionOrderTypesList.get(_tmpKey_5);
                                if (_tmpOrderTypesListCollection == null) {
                                    _tmpOrderTypesListCollection = new java.util.ArrayList<FMRequestType>();
                                    _collectionOrderTypesList.put(_tmpKey_5, _tmpOrderTypesListCollection);
                                }
                                final String _tmpKey_6 = _cursor.getString(_cursorIndexOfGuid);
                                java.util.ArrayList<FMInterestedDriver> _tmpInterestedDriversCollection = _collectionInterestedDrivers.get(_tmpKey_6);
                                if (_tmpInterestedDriversCollection == null) {
                                    _tmpInterestedDriversCollection = new java.util.ArrayList<FMInterestedDriver>();
                                    _collectionInterestedDrivers.put(_tmpKey_6, _tmpInterestedDriversCollection);
                                }
                                final String _tmpKey_7 = _cursor.getString(_cursorIndexOfOrderStatusID);
                                java.util.ArrayList<FMRequestStatus> _tmpOrderStatusesListCollection = _collectionOrderStatusesList.get(_tmpKey_7);
                                if (_tmpOrderStatusesListCollection == null) {
                                    _tmpOrderStatusesListCollection = new java.util.ArrayList<FMRequestStatus>();
                                    _collectionOrderStatusesList.put(_tmpKey_7, _tmpOrderStatusesListCollection);
                                }
                                final String _tmpKey_8 = _cursor.getString(_cursorIndexOfCurrencyID);
                                java.util.ArrayList<FMCurrency> _tmpCurrenciesCollection = _collectionCurrencies.get(_tmpKey_8);
                                if (_tmpCurrenciesCollection == null) {
                                    _tmpCurrenciesCollection = new java.util.ArrayList<FMCurrency>();
                                    _collectionCurrencies.put(_tmpKey_8, _tmpCurrenciesCollection);
                                }
                                final String _tmpKey_9 = _cursor.getString(_cursorIndexOfGuid);
                                java.util.ArrayList<FMTenderBet> _tmpBetListCollection = _collectionBetList.get(_tmpKey_9);
                                if (_tmpBetListCollection == null) {
                                    _tmpBetListCollection = new java.util.ArrayList<FMTenderBet>();
                                    _collectionBetList.put(_tmpKey_9, _tmpBetListCollection);
                                }
                                final String _tmpKey_10 = _cursor.getString(_cursorIndexOfCarrierDriverID);
                                java.util.ArrayList<FMDriverRelation> _tmpDriversListCollection = _collectionDriversList.get(_tmpKey_10);
                                if (_tmpDriversListCollection == null) {
                                    _tmpDriversListCollection = new java.util.ArrayList<FMDriverRelation>();
                                    _collectionDriversList.put(_tmpKey_10, _tmpDriversListCollection);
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
                            __fetchRelationshipFMDriverRelationAscomWellatorTransportDatabaseModelRelationsFMDriverRelation(_collectionDriversList);
                            final FMRequestDriverRelation _result;
                            if (_cursor.moveToFirst()) {
                                java.util.ArrayList<FMRequestDocument> _tmpDocumentsListCollection_1;
                                final String _tmpKey_11 = _cursor.getString(_cursorIndexOfGuid);
                                _tmpDocumentsListCollection_1 = _collectionDocumentsList.get(_tmpKey_11);
                                if (_tmpDocumentsListCollection_1 == null) {
                                    _tmpDocumentsListCollection_1 = new java.util.ArrayList<FMRequestDocument>();
                                }
                                java.util.ArrayList<FMFile> _tmpFilesListCollection_1;
                                final String _tmpKey_12 = _cursor.getString(_cursorIndexOfGuid);
                                _tmpFilesListCollection_1 = _collectionFilesList.get(_tmpKey_12);
                                if (_tmpFilesListCollection_1 == null) {
                                    _tmpFilesListCollection_1 = new java.util.ArrayList<FMFile>();
                                }
                                java.util.ArrayList<FMDriverTiming> _tmpDriverTimingCollection_1;
                                final String _tmpKey_13 = _cursor.getString(_cursorIndexOfGuid);
                                _tmpDriverTimingCollection_1 = _collectionDriverTiming.get(_tmpKey_13);
                                if (_tmpDriverTimingCollection_1 == null) {
                                    _tmpDriverTimingCollection_1 = new java.util.ArrayList<FMDriverTiming>();
                                }
                                java.util.ArrayList<FMRequestCargo> _tmpCargosListCollection_1;
                                final String _tmpKey_14 = _cursor.getString(_cursorIndexOfGuid);
                                _tmpCargosListCollection_1 = _collectionCargosList.get(_tmpKey_14);
                                if (_tmpCargosListCollection_1 == null) {
                                    _tmpCargosListCollection_1 = new java.util.ArrayList<FMRequestCargo>();
                                }
                                java.util.ArrayList<FMUnloadingPoint> _tmpShipPointsCollection_1;
                                final String _tmpKey_15 = _cursor.getString(_cursorIndexOfGuid);
                                _tmpShipPointsCollection_1 = _collectionShipPoints.get(_tmpKey_15);
                                if (_tmpShipPointsCollection_1 == null) {
                                    _tmpShipPointsCollection_1 = new java.util.ArrayList<FMUnloadingPoint>();
                                }
                                java.util.ArrayList<FMRequestServices> _tmpServicesRelationCollection_1;
                                final String _tmpKey_16 = _cursor.getString(_cursorIndexOfGuid);
                                _tmpServicesRelationCollection_1 = _collectionServicesRelation.get(_tmpKey_16);
                                if (_tmpServicesRelationCollection_1 == null) {
                                    _tmpServicesRelationCollection_1 = new java.util.ArrayList<FMRequestServices>();
                                }
                                java.util.ArrayList<FMRequestType> _tmpOrderTypesListCollection_1;
                                final String _tmpKey_17 = _cursor.getString(_cursorIndexOfOrderTypeID);
                                _tmpOrderTypesListCollection_1 = _collectionOrderTypesList.get(_tmpKey_17);
                                if (_tmpOrderTypesListCollection_1 == null) {
                                    _tmpOrderTypesListCollection_1 = new java.util.ArrayList<FMRequestType>();
                                }
                                java.util.ArrayList<FMInterestedDriver> _tmpInterestedDriversCollection_1;
                                final String _tmpKey_18 = _cursor.getString(_cursorIndexOfGuid);
                                _tmpInterestedDriversCollection_1 = _collectionInterestedDrivers.get(_tmpKey_18);
                                if (_tmpInterestedDriversCollection_1 == null) {
                                    _tmpInterestedDriversCollection_1 = new java.util.ArrayList<FMInterestedDriver>();
                                }
                                java.util.ArrayList<FMRequestStatus> _tmpOrderStatusesListCollection_1;
                                final String _tmpKey_19 = _cursor.getString(_cursorIndexOfOrderStatusID);
                                _tmpOrderStatusesListCollection_1 = _collectionOrderStatusesList.get(_tmpKey_19);
                                if (_tmpOrderStatusesListCollection_1 == null) {
                                    _tmpOrderStatusesListCollection_1 = new java.util.ArrayList<FMRequestStatus>();
                                }
                                java.util.ArrayList<FMCurrency> _tmpCurrenciesCollection_1;
                                final String _tmpKey_20 = _cursor.getString(_cursorIndexOfCurrencyID);
                                _tmpCurrenciesCollection_1 = _collectionCurrencies.get(_tmpKey_20);
                                if (_tmpCurrenciesCollection_1 == null) {
                                    _tmpCurrenciesCollection_1 = new java.util.ArrayList<FMCurrency>();
                                }
                                java.util.ArrayList<FMTenderBet> _tmpBetListCollection_1;
                                final String _tmpKey_21 = _cursor.getString(_cursorIndexOfGuid);
                                _tmpBetListCollection_1 = _collectionBetList.get(_tmpKey_21);
                                if (_tmpBetListCollection_1 == null) {
                                    _tmpBetListCollection_1 = new java.util.ArrayList<FMTenderBet>();
                                }
                                java.util.ArrayList<FMDriverRelation> _tmpDriversListCollection_1;
                                final String _tmpKey_22 = _cursor.getString(_cursorIndexOfCarrierDriverID);
                                _tmpDriversListCollection_1 = _collectionDriversList.get(_tmpKey_22);
                                if (_tmpDriversListCollection_1 == null) {
                                    _tmpDriversListCollection_1 = new java.util.ArrayList<FMDriverRelation>();
                                }
                                _result = new FMRequestDriverRelation();
                                _result.setLoadingTime(_cursor.getLong(_cursorIndexOfLoadingTime));
                                _result.setFromContact(_cursor.getString(_cursorIndexOfFromContact));
                                _result.setFromContactPhone(_cursor.getString(_cursorIndexOfFromContactPhone));
                                _result.setOrderTypeID(_cursor.getString(_cursorIndexOfOrderTypeID));
                                _result.setOrderStatusID(_cursor.getString(_cursorIndexOfOrderStatusID));
                                _result.setCargoWeight(_cursor.getDouble(_cursorIndexOfCargoWeight));
                                _result.setCargoValue(_cursor.getDouble(_cursorIndexOfCargoValue));
                                _result.setTransportSumm(_cursor.getDouble(_cursorIndexOfTransportSumm));
                                _result.setServicesSumm(_cursor.getDouble(_cursorIndexOfServicesSumm));
                                _result.setTotalSumm(_cursor.getDouble(_cursorIndexOfTotalSumm));
                                _result.setCarrierID(_cursor.getString(_cursorIndexOfCarrierID));
                                _result.setCarrierContractID(_cursor.getString(_cursorIndexOfCarrierContractID));
                                _result.setCarrierDriverID(_cursor.getString(_cursorIndexOfCarrierDriverID));
                                _result.setCarrierTransportID(_cursor.getString(_cursorIndexOfCarrierTransportID));
                                _result.setStockFreeTimeCount(_cursor.getLong(_cursorIndexOfStockFreeTimeCount));
                                _result.setDeadlineTimeCount(_cursor.getLong(_cursorIndexOfDeadlineTimeCount));
                                _result.setTimeTransportArrival(_cursor.getLong(_cursorIndexOfTimeTransportArrival));
                                _result.setTimeTransportDeparture(_cursor.getLong(_cursorIndexOfTimeTransportDeparture));
                                _result.setQueueID(_cursor.getString(_cursorIndexOfQueueID));
                                _result.setTimePassGiving(_cursor.getLong(_cursorIndexOfTimePassGiving));
                                _result.setTimeDocsStart(_cursor.getLong(_cursorIndexOfTimeDocsStart));
                                _result.setTimeDocsEnd(_cursor.getLong(_cursorIndexOfTimeDocsEnd));
                                _result.setPlombaNumber(_cursor.getString(_cursorIndexOfPlombaNumber));
                                _result.setTimeLoadingStartPlan(_cursor.getLong(_cursorIndexOfTimeLoadingStartPlan));
                                _result.setTimeLoadingStartFact(_cursor.getLong(_cursorIndexOfTimeLoadingStartFact));
                                _result.setTimeLoadingEndPlan(_cursor.getLong(_cursorIndexOfTimeLoadingEndPlan));
                                _result.setTimeLoadingEndFact(_cursor.getLong(_cursorIndexOfTimeLoadingEndFact));
                                _result.setTransportSummNoNDS(_cursor.getDouble(_cursorIndexOfTransportSummNoNDS));
                                _result.setServicesSummNoNDS(_cursor.getDouble(_cursorIndexOfServicesSummNoNDS));
                                _result.setTotalSummNoNDS(_cursor.getDouble(_cursorIndexOfTotalSummNoNDS));
                                _result.setNDSFactor(_cursor.getDouble(_cursorIndexOfNDSFactor));
                                _result.setNDSString(_cursor.getString(_cursorIndexOfNDSString));
                                final boolean _tmpIsTest;
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfIsTest);
                                _tmpIsTest = _tmp != 0;
                                _result.setTest(_tmpIsTest);
                                _result.setNumber(_cursor.getString(_cursorIndexOfNumber));
                                _result.setDate(_cursor.getLong(_cursorIndexOfDate));
                                _result.setComment(_cursor.getString(_cursorIndexOfComment));
                                _result.setLoadingPlace(_cursor.getString(_cursorIndexOfLoadingPlace));
                                _result.setFactoryID(_cursor.getString(_cursorIndexOfFactoryID));
                                _result.setFromContragentID(_cursor.getString(_cursorIndexOfFromContragentID));
                                _result.setTypedTransportID(_cursor.getString(_cursorIndexOfTypedTransportID));
                                final boolean _tmpIsRearTent;
                                final int _tmp_1;
                                _tmp_1 = _cursor.getInt(_cursorIndexOfIsRearTent);
                                _tmpIsRearTent = _tmp_1 != 0;
                                _result.setRearTent(_tmpIsRearTent);
                                final boolean _tmpIsSideTent;
                                final int _tmp_2;
                                _tmp_2 = _cursor.getInt(_cursorIndexOfIsSideTent);
                                _tmpIsSideTent = _tmp_2 != 0;
                                _result.setSideTent(_tmpIsSideTent);
                                final boolean _tmpIsTopTent;
                                final int _tmp_3;
                                _tmp_3 = _cursor.getInt(_cursorIndexOfIsTopTent);
                                _tmpIsTopTent = _tmp_3 != 0;
                                _result.setTopTent(_tmpIsTopTent);
                                _result.setStockStartPrice(_cursor.getDouble(_cursorIndexOfStockStartPrice));
                                _result.setStockStepPrice(_cursor.getDouble(_cursorIndexOfStockStepPrice));
                                _result.setStockBuyNowPrice(_cursor.getDouble(_cursorIndexOfStockBuyNowPrice));
                                _result.setStockStartTime(_cursor.getLong(_cursorIndexOfStockStartTime));
                                _result.setStockLotTimeCount(_cursor.getLong(_cursorIndexOfStockLotTimeCount));
                                _result.setStockLotBetTimeIncrease(_cursor.getLong(_cursorIndexOfStockLotBetTimeIncrease));
                                _result.setAccountID(_cursor.getString(_cursorIndexOfAccountID));
                                _result.setCurrencyID(_cursor.getString(_cursorIndexOfCurrencyID));
                                final boolean _tmpIsGlobal;
                                final int _tmp_4;
                                _tmp_4 = _cursor.getInt(_cursorIndexOfIsGlobal);
                                _tmpIsGlobal = _tmp_4 != 0;
                                _result.setGlobal(_tmpIsGlobal);
                                final String _tmpDangerClasses;
                                _tmpDangerClasses = _cursor.getString(_cursorIndexOfDangerClasses);
                                final ArrayList<Integer> _tmp_dangerClasses;
                                _tmp_dangerClasses = __pipeListConverter.stringToList(_tmpDangerClasses);
                                _result.setDangerClasses(_tmp_dangerClasses);
                                final boolean _tmpIsAllPricesNoNDS;
                                final int _tmp_5;
                                _tmp_5 = _cursor.getInt(_cursorIndexOfIsAllPricesNoNDS);
                                _tmpIsAllPricesNoNDS = _tmp_5 != 0;
                                _result.setAllPricesNoNDS(_tmpIsAllPricesNoNDS);
                                final boolean _tmpIsDeleted;
                                final int _tmp_6;
                                _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeleted);
                                _tmpIsDeleted = _tmp_6 != 0;
                                _result.setDelete(_tmpIsDeleted);
                                final boolean _tmpIsHidden;
                                final int _tmp_7;
                                _tmp_7 = _cursor.getInt(_cursorIndexOfIsHidden);
                                _tmpIsHidden = _tmp_7 != 0;
                                _result.setHidden(_tmpIsHidden);
                                _result.setReplicator(_cursor.getLong(_cursorIndexOfReplicator));
                                _result.setGuid(_cursor.getString(_cursorIndexOfGuid));
                                _result.setName(_cursor.getString(_cursorIndexOfName));
                                _result.setNameIC(_cursor.getString(_cursorIndexOfName_ic));
                                _result.setDocumentsList(_tmpDocumentsListCollection_1);
                                _result.setFilesList(_tmpFilesListCollection_1);
                                _result.setDriverTiming(_tmpDriverTimingCollection_1);
                                _result.setCargosList(_tmpCargosListCollection_1);
                                _result.setShipPoints(_tmpShipPointsCollection_1);
                                _result.setServicesRelation(_tmpServicesRelationCollection_1);
                                _result.setOrderTypesList(_tmpOrderTypesListCollection_1);
                                _result.setInterestedDrivers(_tmpInterestedDriversCollection_1);
                                _result.setOrderStatusesList(_tmpOrderStatusesListCollection_1);
                                _result.setCurrencies(_tmpCurrenciesCollection_1);
                                _result.setBetList(_tmpBetListCollection_1);
                                _result.setDriversList(_tmpDriversListCollection_1);
                            } else {
                                _result = null;
                            }
                            __db.setTransactionSuccessful();
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    } finally {
                        __db.endTransaction();
                    }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Marks the matching rows as hidden rather than removing them.
    @Override
    public void deleteByIds(final String[] ids) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("\n");
        _stringBuilder.append("        Update FMRequestDriver set isHidden = 1 where guid in (");
        final int _inputSize = ids.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        _stringBuilder.append("    ");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : ids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
