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

public final class RequestDriverRelationDaoImpl implements FMRequestDriverDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<FMRequestDriver> requestDriverInsertionAdapter;
    private final EntityInsertionAdapter<FMRequest> requestInsertionAdapter;
    private final PipeListConverter converter = new PipeListConverter();

    @Override
    public DataSource.Factory<Integer, FMRequestDriverRelationEasy> getAppointedRequests(String DriverID, boolean isTest, String stateID) {
        final String _sql = "\n" +
                "        Select * from FMRequestDriver as req\n" +
                "        where not req.isHidden and not req.isDeleted and (not req.isTest or ?)\n" +
                "        and req.carrierDriverID = ? and\n" +
                "            (Select count(guid) from FMDriverTiming\n" +
                "            where requestID = req.guid and step = ?) = 0\n" +
                "        order by loadingTime desc\n" +
                "    ";
        final RoomSQLiteQuery _sqlQuery = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _sqlQuery.bindLong(_argIndex, isTest ? 1L : 0L);
        _argIndex = 2;
        if (DriverID == null) {
            _sqlQuery.bindNull(_argIndex);
        } else {
            _sqlQuery.bindString(_argIndex, DriverID);
        }
        _argIndex = 3;
        if (stateID == null) {
            _sqlQuery.bindNull(_argIndex);
        } else {
            _sqlQuery.bindString(_argIndex, stateID);
        }
        return new DataSource.Factory<Integer, FMRequestDriverRelationEasy>() {
            @Override
            public LimitOffsetDataSource<FMRequestDriverRelationEasy> create() {
                return new LimitOffsetDataSource<FMRequestDriverRelationEasy>(database, _sqlQuery, true, "FMFile","FMDriverTiming","FMRequestCargo","FMUnloadingPoint","FMRequestServices","FMRequestType","FMInterestedDriver","FMRequestStatus","FMCurrency","FMTenderBet","FMTransport","FMDriverContact","FMDriver","FMRequestDriver") {
                    @Override
                    protected List<FMRequestDriverRelationEasy> convertRows(final Cursor _cursor) {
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
                        final ArrayMap<String, ArrayList<FMFile>> _collectionRequestFiles = new ArrayMap<String, ArrayList<FMFile>>();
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
                        while (_cursor.moveToNext()) {
                            final String _tmpKey = _cursor.getString(_cursorIndexOfGuid);
                            ArrayList<FMFile> _tmpRelation = _collectionRequestFiles.get(_tmpKey);
                            if (_tmpRelation == null) {
                                _tmpRelation = new ArrayList<FMFile>();
                                _collectionRequestFiles.put(_tmpKey, _tmpRelation);
                            }
                            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfGuid);
                            ArrayList<FMDriverTiming> _tmpRelation_1 = _collectionDriverTiming.get(_tmpKey_1);
                            if (_tmpRelation_1 == null) {
                                _tmpRelation_1 = new ArrayList<FMDriverTiming>();
                                _collectionDriverTiming.put(_tmpKey_1, _tmpRelation_1);
                            }
                            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfGuid);
                            ArrayList<FMRequestCargo> _tmpRelation_2 = _collectionCargosList.get(_tmpKey_2);
                            if (_tmpRelation_2 == null) {
                                _tmpRelation_2 = new ArrayList<FMRequestCargo>();
                                _collectionCargosList.put(_tmpKey_2, _tmpRelation_2);
                            }
                            final String _tmpKey_3 = _cursor.getString(_cursorIndexOfGuid);
                            ArrayList<FMUnloadingPoint> _tmpRelation_3 = _collectionShipPoints.get(_tmpKey_3);
                            if (_tmpRelation_3 == null) {
                                _tmpRelation_3 = new ArrayList<FMUnloadingPoint>();
                                _collectionShipPoints.put(_tmpKey_3, _tmpRelation_3);
                            }
                            final String _tmpKey_4 = _cursor.getString(_cursorIndexOfGuid);
                            ArrayList<FMRequestServices> _tmpRelation_4 = _collectionServicesRelation.get(_tmpKey_4);
                            if (_tmpRelation_4 == null) {
                                _tmpRelation_4 = new ArrayList<FMRequestServices>();
                                _collectionServicesRelation.put(_tmpKey_4, _tmpRelation_4);
                            }
                            final String _tmpKey_5 = _cursor.getString(_cursorIndexOfOrderTypeID);
                            ArrayList<FMRequestType> _tmpRelation_5 = _collectionOrderTypesList.get(_tmpKey_5);
                            if (_tmpRelation_5 == null) {
                                _tmpRelation_5 = new ArrayList<FMRequestType>();
                                _collectionOrderTypesList.put(_tmpKey_5, _tmpRelation_5);
                            }
                            final String _tmpKey_6 = _cursor.getString(_cursorIndexOfGuid);
                            ArrayList<FMInterestedDriver> _tmpRelation_6 = _collectionInterestedDrivers.get(_tmpKey_6);
                            if (_tmpRelation_6 == null) {
                                _tmpRelation_6 = new ArrayList<FMInterestedDriver>();
                                _collectionInterestedDrivers.put(_tmpKey_6, _tmpRelation_6);
                            }
                            final String _tmpKey_7 = _cursor.getString(_cursorIndexOfOrderStatusID);
                            ArrayList<FMRequestStatus> _tmpRelation_7 = _collectionOrderStatusesList.get(_tmpKey_7);
                            if (_tmpRelation_7 == null) {
                                _tmpRelation_7 = new ArrayList<FMRequestStatus>();
                                _collectionOrderStatusesList.put(_tmpKey_7, _tmpRelation_7);
                            }
                            final String _tmpKey_8 = _cursor.getString(_cursorIndexOfCurrencyID);
                            ArrayList<FMCurrency> _tmpRelation_8 = _collectionCurrencies.get(_tmpKey_8);
                            if (_tmpRelation_8 == null) {
                                _tmpRelation_8 = new ArrayList<FMCurrency>();
                                _collectionCurrencies.put(_tmpKey_8, _tmpRelation_8);
                            }
                            final String _tmpKey_9 = _cursor.getString(_cursorIndexOfGuid);
                            ArrayList<FMTenderBet> _tmpRelation_9 = _collectionBetList.get(_tmpKey_9);
                            if (_tmpRelation_9 == null) {
                                _tmpRelation_9 = new ArrayList<FMTenderBet>();
                                _collectionBetList.put(_tmpKey_9, _tmpRelation_9);
                            }
                            final String _tmpKey_10 = _cursor.getString(_cursorIndexOfCarrierDriverID);
                            ArrayList<FMDriverRelation> _tmpRelation_10 = _collectionDriversList.get(_tmpKey_10);
                            if (_tmpRelation_10 == null) {
                                _tmpRelation_10 = new ArrayList<FMDriverRelation>();
                                _collectionDriversList.put(_tmpKey_10, _tmpRelation_10);
                            }
                        }
                        // Rewind and load all related rows in batches before building the items
                        _cursor.moveToPosition(-1);
                        __fetchRelationshipRequestFilesAsFMFile(_collectionRequestFiles);
                        __fetchRelationshipDriverTimingAsFMDriverTiming(_collectionDriverTiming);
                        __fetchRelationshipCargosListAsFMRequestCargo(_collectionCargosList);
                        __fetchRelationshipShipPointsAsFMUnloadingPoint(_collectionShipPoints);
                        __fetchRelationshipServicesRelationAsFMRequestServices(_collectionServicesRelation);
                        __fetchRelationshipOrderTypesListAsFMRequestType(_collectionOrderTypesList);
                        __fetchRelationshipInterestedDriversAsFMInterestedDriver(_collectionInterestedDrivers);
                        __fetchRelationshipOrderStatusesListAsFMRequestStatus(_collectionOrderStatusesList);
                        __fetchRelationshipCurrenciesAsFMCurrency(_collectionCurrencies);
                        __fetchRelationshipBetListAsFMTenderBet(_collectionBetList);
                        __fetchRelationshipDriversListAsFMDriverRelation(_collectionDriversList);
                        final List<FMRequestDriverRelationEasy> _result = new ArrayList<FMRequestDriverRelationEasy>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            final FMRequestDriverRelationEasy _item;
                            final ArrayList<FMFile> _tmpRequestFilesList = _collectionRequestFiles.get(_cursor.getString(_cursorIndexOfGuid));
                            final ArrayList<FMFile> _tmpRequestFilesList_1;
                            if (_tmpRequestFilesList != null) {
                                _tmpRequestFilesList_1 = _tmpRequestFilesList;
                            } else {
                                _tmpRequestFilesList_1 = new ArrayList<FMFile>();
                            }
                            final ArrayList<FMDriverTiming> _tmpDriverTimingList = _collectionDriverTiming.get(_cursor.getString(_cursorIndexOfGuid));
                            final ArrayList<FMDriverTiming> _tmpDriverTimingList_1;
                            if (_tmpDriverTimingList != null) {
                                _tmpDriverTimingList_1 = _tmpDriverTimingList;
                            } else {
                                _tmpDriverTimingList_1 = new ArrayList<FMDriverTiming>();
                            }
                            final ArrayList<FMRequestCargo> _tmpCargosListList = _collectionCargosList.get(_cursor.getString(_cursorIndexOfGuid));
                            final ArrayList<FMRequestCargo> _tmpCargosListList_1;
                            if (_tmpCargosListList != null) {
                                _tmpCargosListList_1 = _tmpCargosListList;
                            } else {
                                _tmpCargosListList_1 = new ArrayList<FMRequestCargo>();
                            }
                            final ArrayList<FMUnloadingPoint> _tmpShipPointsList = _collectionShipPoints.get(_cursor.getString(_cursorIndexOfGuid));
                            final ArrayList<FMUnloadingPoint> _tmpShipPointsList_1;
                            if (_tmpShipPointsList != null) {
                                _tmpShipPointsList_1 = _tmpShipPointsList;
                            } else {
                                _tmpShipPointsList_1 = new ArrayList<FMUnloadingPoint>();
                            }
                            final ArrayList<FMRequestServices> _tmpServicesRelationList = _collectionServicesRelation.get(_cursor.getString(_cursorIndexOfGuid));
                            final ArrayList<FMRequestServices> _tmpServicesRelationList_1;
                            if (_tmpServicesRelationList != null) {
                                _tmpServicesRelationList_1 = _tmpServicesRelationList;
                            } else {
                                _tmpServicesRelationList_1 = new ArrayList<FMRequestServices>();
                            }
                            final ArrayList<FMRequestType> _tmpOrderTypesListList = _collectionOrderTypesList.get(_cursor.getString(_cursorIndexOfOrderTypeID));
                            final ArrayList<FMRequestType> _tmpOrderTypesListList_1;
                            if (_tmpOrderTypesListList != null) {
                                _tmpOrderTypesListList_1 = _tmpOrderTypesListList;
                            } else {
                                _tmpOrderTypesListList_1 = new ArrayList<FMRequestType>();
                            }
                            final ArrayList<FMInterestedDriver> _tmpInterestedDriversList = _collectionInterestedDrivers.get(_cursor.getString(_cursorIndexOfGuid));
                            final ArrayList<FMInterestedDriver> _tmpInterestedDriversList_1;
                            if (_tmpInterestedDriversList != null) {
                                _tmpInterestedDriversList_1 = _tmpInterestedDriversList;
                            } else {
                                _tmpInterestedDriversList_1 = new ArrayList<FMInterestedDriver>();
                            }
                            final ArrayList<FMRequestStatus> _tmpOrderStatusesListList = _collectionOrderStatusesList.get(_cursor.getString(_cursorIndexOfOrderStatusID));
                            final ArrayList<FMRequestStatus> _tmpOrderStatusesListList_1;
                            if (_tmpOrderStatusesListList != null) {
                                _tmpOrderStatusesListList_1 = _tmpOrderStatusesListList;
                            } else {
                                _tmpOrderStatusesListList_1 = new ArrayList<FMRequestStatus>();
                            }
                            final ArrayList<FMCurrency> _tmpCurrenciesList = _collectionCurrencies.get(_cursor.getString(_cursorIndexOfCurrencyID));
                            final ArrayList<FMCurrency> _tmpCurrenciesList_1;
                            if (_tmpCurrenciesList != null) {
                                _tmpCurrenciesList_1 = _tmpCurrenciesList;
                            } else {
                                _tmpCurrenciesList_1 = new ArrayList<FMCurrency>();
                            }
                            final ArrayList<FMTenderBet> _tmpBetListList = _collectionBetList.get(_cursor.getString(_cursorIndexOfGuid));
                            final ArrayList<FMTenderBet> _tmpBetListList_1;
                            if (_tmpBetListList != null) {
                                _tmpBetListList_1 = _tmpBetListList;
                            } else {
                                _tmpBetListList_1 = new ArrayList<FMTenderBet>();
                            }
                            final ArrayList<FMDriverRelation> _tmpDriversListList = _collectionDriversList.get(_cursor.getString(_cursorIndexOfCarrierDriverID));
                            final ArrayList<FMDriverRelation> _tmpDriversListList_1;
                            if (_tmpDriversListList != null) {
                                _tmpDriversListList_1 = _tmpDriversListList;
                            } else {
                                _tmpDriversListList_1 = new ArrayList<FMDriverRelation>();
                            }
                            _item = new FMRequestDriverRelationEasy();
                            _item.setLoadingTime(_cursor.getLong(_cursorIndexOfLoadingTime));
                            _item.setFromContact(_cursor.getString(_cursorIndexOfFromContact));
                            _item.setFromContactPhone(_cursor.getString(_cursorIndexOfFromContactPhone));
                            _item.setOrderTypeID(_cursor.getString(_cursorIndexOfOrderTypeID));
                            _item.setOrderStatusID(_cursor.getString(_cursorIndexOfOrderStatusID));
                            _item.setCargoWeight(_cursor.getDouble(_cursorIndexOfCargoWeight));
                            _item.setCargoValue(_cursor.getDouble(_cursorIndexOfCargoValue));
                            _item.setTransportSumm(_cursor.getDouble(_cursorIndexOfTransportSumm));
                            _item.setServicesSumm(_cursor.getDouble(_cursorIndexOfServicesSumm));
                            _item.setTotalSumm(_cursor.getDouble(_cursorIndexOfTotalSumm));
                            _item.setCarrierID(_cursor.getString(_cursorIndexOfCarrierID));
                            _item.setCarrierContractID(_cursor.getString(_cursorIndexOfCarrierContractID));
                            _item.setCarrierDriverID(_cursor.getString(_cursorIndexOfCarrierDriverID));
                            _item.setCarrierTransportID(_cursor.getString(_cursorIndexOfCarrierTransportID));
                            _item.setStockFreeTimeCount(_cursor.getLong(_cursorIndexOfStockFreeTimeCount));
                            _item.setDeadlineTimeCount(_cursor.getLong(_cursorIndexOfDeadlineTimeCount));
                            _item.setTimeTransportArrival(_cursor.getLong(_cursorIndexOfTimeTransportArrival));
                            _item.setTimeTransportDeparture(_cursor.getLong(_cursorIndexOfTimeTransportDeparture));
                            _item.setQueueID(_cursor.getString(_cursorIndexOfQueueID));
                            _item.setTimePassGiving(_cursor.getLong(_cursorIndexOfTimePassGiving));
                            _item.setTimeDocsStart(_cursor.getLong(_cursorIndexOfTimeDocsStart));
                            _item.setTimeDocsEnd(_cursor.getLong(_cursorIndexOfTimeDocsEnd));
                            _item.setPlombaNumber(_cursor.getString(_cursorIndexOfPlombaNumber));
                            _item.setTimeLoadingStartPlan(_cursor.getLong(_cursorIndexOfTimeLoadingStartPlan));
                            _item.setTimeLoadingStartFact(_cursor.getLong(_cursorIndexOfTimeLoadingStartFact));
                            _item.setTimeLoadingEndPlan(_cursor.getLong(_cursorIndexOfTimeLoadingEndPlan));
                            _item.setTimeLoadingEndFact(_cursor.getLong(_cursorIndexOfTimeLoadingEndFact));
                            _item.setTransportSummNoNDS(_cursor.getDouble(_cursorIndexOfTransportSummNoNDS));
                            _item.setServicesSummNoNDS(_cursor.getDouble(_cursorIndexOfServicesSummNoNDS));
                            _item.setTotalSummNoNDS(_cursor.getDouble(_cursorIndexOfTotalSummNoNDS));
                            _item.setNDSFactor(_cursor.getDouble(_cursorIndexOfNDSFactor));
                            _item.setNDSString(_cursor.getString(_cursorIndexOfNDSString));
                            final boolean _tmpIsTest;
                            _tmpIsTest = _cursor.getInt(_cursorIndexOfTest) != 0;
                            _item.setTest(_tmpIsTest);
                            _item.setNumber(_cursor.getString(_cursorIndexOfNumber));
                            _item.setDate(_cursor.getLong(_cursorIndexOfDate));
                            _item.setComment(_cursor.getString(_cursorIndexOfComment));
                            _item.setLoadingPlace(_cursor.getString(_cursorIndexOfLoadingPlace));
                            _item.setFactoryID(_cursor.getString(_cursorIndexOfFactoryID));
                            _item.setFromContragentID(_cursor.getString(_cursorIndexOfFromContragentID));
                            _item.setTypedTransportID(_cursor.getString(_cursorIndexOfTypedTransportID));
                            final boolean _tmpIsRearTent;
                            _tmpIsRearTent = _cursor.getInt(_cursorIndexOfRearTent) != 0;
                            _item.setRearTent(_tmpIsRearTent);
                            final boolean _tmpIsSideTent;
                            _tmpIsSideTent = _cursor.getInt(_cursorIndexOfSideTent) != 0;
                            _item.setSideTent(_tmpIsSideTent);
                            final boolean _tmpIsTopTent;
                            _tmpIsTopTent = _cursor.getInt(_cursorIndexOfTopTent) != 0;
                            _item.setTopTent(_tmpIsTopTent);
                            _item.setStockStartPrice(_cursor.getDouble(_cursorIndexOfStockStartPrice));
                            _item.setStockStepPrice(_cursor.getDouble(_cursorIndexOfStockStepPrice));
                            _item.setStockBuyNowPrice(_cursor.getDouble(_cursorIndexOfStockBuyNowPrice));
                            _item.setStockStartTime(_cursor.getLong(_cursorIndexOfStockStartTime));
                            _item.setStockLotTimeCount(_cursor.getLong(_cursorIndexOfStockLotTimeCount));
                            _item.setStockLotBetTimeIncrease(_cursor.getLong(_cursorIndexOfStockLotBetTimeIncrease));
                            _item.setAccountID(_cursor.getString(_cursorIndexOfAccountID));
                            _item.setCurrencyID(_cursor.getString(_cursorIndexOfCurrencyID));
                            final boolean _tmpIsGlobal;
                            _tmpIsGlobal = _cursor.getInt(_cursorIndexOfGlobal) != 0;
                            _item.setGlobal(_tmpIsGlobal);
                            final String _tmp;
                            _tmp = _cursor.getString(_cursorIndexOfDangerClasses);
                            _item.setDangerClasses(converter.split(_tmp));
                            final boolean _tmpIsAllPricesNoNDS;
                            _tmpIsAllPricesNoNDS = _cursor.getInt(_cursorIndexOfAllPricesNoNDS) != 0;
                            _item.setAllPricesNoNDS(_tmpIsAllPricesNoNDS);
                            final boolean _tmpIsDelete;
                            _tmpIsDelete = _cursor.getInt(_cursorIndexOfDelete) != 0;
                            _item.setDelete(_tmpIsDelete);
                            final boolean _tmpIsHidden;
                            _tmpIsHidden = _cursor.getInt(_cursorIndexOfHidden) != 0;
                            _item.setHidden(_tmpIsHidden);
                            _item.setReplicator(_cursor.getLong(_cursorIndexOfReplicator));
                            _item.setGuid(_cursor.getString(_cursorIndexOfGuid));
                            _item.setName(_cursor.getString(_cursorIndexOfName));
                            _item.setNameIC(_cursor.getString(_cursorIndexOfNameIC));
                            _item.setFilesList(_tmpRequestFilesList_1);
                            _item.setDriverTiming(_tmpDriverTimingList_1);
                            _item.setCargosList(_tmpCargosListList_1);
                            _item.setShipPoints(_tmpShipPointsList_1);
                            _item.setServicesRelation(_tmpServicesRelationList_1);
                            _item.setOrderTypesList(_tmpOrderTypesListList_1);
                            _item.setInterestedDrivers(_tmpInterestedDriversList_1);
                            _item.setOrderStatusesList(_tmpOrderStatusesListList_1);
                            _item.setCurrencies(_tmpCurrenciesList_1);
                            _item.setBetList(_tmpBetListList_1);
                            _item.setDriversList(_tmpDriversListList_1);
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }

    @Override
    public LiveData<Integer> getInProcessRequestsCountLive(String DriverID, boolean isTest, String step, String stepDeparture, String stepEnd) {
        final String _sql = "\n" +
                "        Select count(req.guid) from FMRequestDriver as req\n" +
                "        where not req.isHidden and not req.isDeleted and (not req.isTest or ?)\n" +
                "        and req.carrierDriverID = ? and\n" +
                "            (Select count(guid) from FMDriverTiming\n" +
                "            where requestID = req.guid and step = ?) != 0 and\n" +
                "                (Select count(guid) from FMUnloadingPoint\n" +
                "                where requestID = req.guid) >\n" +
                "                (Select count(guid) from FMDriverTiming\n" +
                "                where requestID = req.guid\n" +
                "                and (step = ? or step = ?))\n" +
                "    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, isTest ? 1L : 0L);
        _argIndex = 2;
        if (DriverID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, DriverID);
        }
        _argIndex = 3;
        if (step == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, step);
        }
        _argIndex = 4;
        if (stepDeparture == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, stepDeparture);
        }
        _argIndex = 5;
        if (stepEnd == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, stepEnd);
        }
        return database.getInvalidationTracker().createLiveData(new String[]{"FMRequestDriver", "FMDriverTiming", "FMUnloadingPoint"}, false, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getInt(0);
                        }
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
    public void insertDriverRequest(FMRequestDriver order) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            requestDriverInsertionAdapter.insert(order);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public String[] getAllIds(boolean test) {
        final String _sql = "Select guid from FMRequestDriver where not isDeleted and not isHidden and (not isTest or ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, test ? 1 : 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final String[] _result = new String[_cursor.getCount()];
            int _index = 0;
            while (_cursor.moveToNext()) {
                final String _item;
                _item = _cursor.getString(0);
                _result[_index] = _item;
                _index ++;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

}
