package com.wellator.transport.database.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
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
    private final PipeListConverter converter = new PipeListConverter();

    private final RoomDatabase database;

    private final EntityInsertionAdapter<FMRequest> requestInsertionAdapter;

    private final EntityInsertionAdapter<FMRequestDriver> requestDriverInsertionAdapter;


    @Override
    public DataSource.Factory<Integer, FMRequestDriverRelationEasy> getFreeRequests(String driverId, String parentId,
                                                                                    String accountId, boolean isTestMode,
                                                                                    long now) {
        final String _sql = "\n" +
                "        Select req.* from FMRequestDriver as req\n" +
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
                "        order by \n" +
                "            (Select count(*) from FMInterestedDriver\n" +
                "            where requestID = req.guid and driverID = ? and not readyToWork),\n" +
                "            req.loadingTime\n" +
                "    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
        int _argIndex = 1;
        if (accountId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accountId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, isTestMode ? 1 : 0);
        _argIndex = 3;
        if (driverId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, driverId);
        }
        _argIndex = 4;
        _statement.bindLong(_argIndex, now);
        _argIndex = 5;
        _statement.bindLong(_argIndex, now);
        _argIndex = 6;
        _statement.bindLong(_argIndex, now);
        _argIndex = 7;
        _statement.bindLong(_argIndex, now);
        _argIndex = 8;
        if (parentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, parentId);
        }
        _argIndex = 9;
        if (parentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, parentId);
        }
        return new DataSource.Factory<Integer, FMRequestDriverRelationEasy>() {
            @Override
            public LimitOffsetDataSource<FMRequestDriverRelationEasy> create() {
                return new LimitOffsetDataSource<FMRequestDriverRelationEasy>(database, _statement, true, "FMFile",
                        "FMDriverTiming", "FMRequestCargo", "FMUnloadingPoint", "FMRequestServices", "FMRequestType",
                        "FMInterestedDriver",
                        "FMRequestStatus", "FMCurrency", "FMTenderBet", "FMTransport", "FMDriverContact",
                        "FMDriver", "FMRequestDriver",
                        "FMDriverAccount") {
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
                        final int _cursorIndexOfAllPricesNoNDS = CursorUtil.getColumnIndexOrThrow(cursor, "isAllPricesNoNDS");
                        final int _cursorIndexOfDelete = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
                        final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(cursor, "isHidden");
                        final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(cursor, "replicator");
                        final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(cursor, "guid");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(cursor, "name_ic");
                        final ArrayMap<String, ArrayList<FMFile>> _collectionFilesList = new ArrayMap<>();
                        final ArrayMap<String, ArrayList<FMDriverTiming>> _collectionDriverTiming = new ArrayMap<>();
                        final ArrayMap<String, ArrayList<FMRequestCargo>> _collectionCargosList = new ArrayMap<>();
                        final ArrayMap<String, ArrayList<FMUnloadingPoint>> _collectionShipPoints = new ArrayMap<>();
                        final ArrayMap<String, ArrayList<FMRequestServices>> _collectionServicesRelation = new ArrayMap<>();
                        final ArrayMap<String, ArrayList<FMRequestType>> _collectionOrderTypesList = new ArrayMap<>();
                        final ArrayMap<String, ArrayList<FMInterestedDriver>> _collectionInterestedDrivers = new ArrayMap<>();
                        final ArrayMap<String, ArrayList<FMRequestStatus>> _collectionOrderStatusesList = new ArrayMap<>();
                        final ArrayMap<String, ArrayList<FMCurrency>> _collectionCurrencies = new ArrayMap<>();
                        final ArrayMap<String, ArrayList<FMTenderBet>> _collectionBetList = new ArrayMap<>();
                        final ArrayMap<String, ArrayList<FMDriverRelation>> _collectionDriversList = new ArrayMap<>();
                        // Collect the keys of every relation so they can be loaded in bulk
                        while (cursor.moveToNext()) {
                            String guid = cursor.getString(_cursorIndexOfGuid);
                            if (_collectionFilesList.get(guid) == null) {
                                _collectionFilesList.put(guid, new ArrayList<>());
                            }
                            guid = cursor.getString(_cursorIndexOfGuid);
                            if (_collectionDriverTiming.get(guid) == null) {
                                _collectionDriverTiming.put(guid, new ArrayList<>());
                            }
                            guid = cursor.getString(_cursorIndexOfGuid);
                            if (_collectionCargosList.get(guid) == null) {
                                _collectionCargosList.put(guid, new ArrayList<>());
                            }
                            guid = cursor.getString(_cursorIndexOfGuid);
                            if (_collectionShipPoints.get(guid) == null) {
                                _collectionShipPoints.put(guid, new ArrayList<>());
                            }
                            guid = cursor.getString(_cursorIndexOfGuid);
                            if (_collectionServicesRelation.get(guid) == null) {
                                _collectionServicesRelation.put(guid, new ArrayList<>());
                            }
                            guid = cursor.getString(_cursorIndexOfOrderTypeID);
                            if (_collectionOrderTypesList.get(guid) == null) {
                                _collectionOrderTypesList.put(guid, new ArrayList<>());
                            }
                            guid = cursor.getString(_cursorIndexOfGuid);
                            if (_collectionInterestedDrivers.get(guid) == null) {
                                _collectionInterestedDrivers.put(guid, new ArrayList<>());
                            }
                            guid = cursor.getString(_cursorIndexOfOrderStatusID);
                            if (_collectionOrderStatusesList.get(guid) == null) {
                                _collectionOrderStatusesList.put(guid, new ArrayList<>());
                            }
                            guid = cursor.getString(_cursorIndexOfCurrencyID);
                            if (_collectionCurrencies.get(guid) == null) {
                                _collectionCurrencies.put(guid, new ArrayList<>());
                            }
                            guid = cursor.getString(_cursorIndexOfGuid);
                            if (_collectionBetList.get(guid) == null) {
                                _collectionBetList.put(guid, new ArrayList<>());
                            }
                            guid = cursor.getString(_cursorIndexOfCarrierDriverID);
                            if (_collectionDriversList.get(guid) == null) {
                                _collectionDriversList.put(guid, new ArrayList<>());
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
                        List<FMRequestDriverRelationEasy> _result = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            ArrayList<FMFile> _tmpFilesListCollection = _collectionFilesList.get(cursor.getString(_cursorIndexOfGuid));
                            if (_tmpFilesListCollection == null) {
                                _tmpFilesListCollection = new ArrayList<>();
                            }
                            ArrayList<FMDriverTiming> _tmpDriverTimingCollection = _collectionDriverTiming.get(cursor.getString(_cursorIndexOfGuid));
                            if (_tmpDriverTimingCollection == null) {
                                _tmpDriverTimingCollection = new ArrayList<>();
                            }
                            ArrayList<FMRequestCargo> _tmpCargosListCollection = _collectionCargosList.get(cursor.getString(_cursorIndexOfGuid));
                            if (_tmpCargosListCollection == null) {
                                _tmpCargosListCollection = new ArrayList<>();
                            }
                            ArrayList<FMUnloadingPoint> _tmpShipPointsCollection = _collectionShipPoints.get(cursor.getString(_cursorIndexOfGuid));
                            if (_tmpShipPointsCollection == null) {
                                _tmpShipPointsCollection = new ArrayList<>();
                            }
                            ArrayList<FMRequestServices> _tmpServicesRelationCollection = _collectionServicesRelation.get(cursor.getString(_cursorIndexOfGuid));
                            if (_tmpServicesRelationCollection == null) {
                                _tmpServicesRelationCollection = new ArrayList<>();
                            }
                            ArrayList<FMRequestType> _tmpOrderTypesListCollection = _collectionOrderTypesList.get(cursor.getString(_cursorIndexOfOrderTypeID));
                            if (_tmpOrderTypesListCollection == null) {
                                _tmpOrderTypesListCollection = new ArrayList<>();
                            }
                            ArrayList<FMInterestedDriver> _tmpInterestedDriversCollection = _collectionInterestedDrivers.get(cursor.getString(_cursorIndexOfGuid));
                            if (_tmpInterestedDriversCollection == null) {
                                _tmpInterestedDriversCollection = new ArrayList<>();
                            }
                            ArrayList<FMRequestStatus> _tmpOrderStatusesListCollection = _collectionOrderStatusesList.get(cursor.getString(_cursorIndexOfOrderStatusID));
                            if (_tmpOrderStatusesListCollection == null) {
                                _tmpOrderStatusesListCollection = new ArrayList<>();
                            }
                            ArrayList<FMCurrency> _tmpCurrenciesCollection = _collectionCurrencies.get(cursor.getString(_cursorIndexOfCurrencyID));
                            if (_tmpCurrenciesCollection == null) {
                                _tmpCurrenciesCollection = new ArrayList<>();
                            }
                            ArrayList<FMTenderBet> _tmpBetListCollection = _collectionBetList.get(cursor.getString(_cursorIndexOfGuid));
                            if (_tmpBetListCollection == null) {
                                _tmpBetListCollection = new ArrayList<>();
                            }
                            ArrayList<FMDriverRelation> _tmpDriversListCollection = _collectionDriversList.get(cursor.getString(_cursorIndexOfCarrierDriverID));
                            if (_tmpDriversListCollection == null) {
                                _tmpDriversListCollection = new ArrayList<>();
                            }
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
                            final String _tmp_dangerClasses;
                            _tmp_dangerClasses = cursor.getString(_cursorIndexOfDangerClasses);
                            _item.setDangerClasses(converter.fromString(_tmp_dangerClasses));
                            final boolean _tmpAllPricesNoNDS;
                            final int _tmp_5;
                            _tmp_5 = cursor.getInt(_cursorIndexOfAllPricesNoNDS);
                            _tmpAllPricesNoNDS = _tmp_5 != 0;
                            _item.setAllPricesNoNDS(_tmpAllPricesNoNDS);
                            final boolean _tmpDelete;
                            final int _tmp_6;
                            _tmp_6 = cursor.getInt(_cursorIndexOfDelete);
                            _tmpDelete = _tmp_6 != 0;
                            _item.setDelete(_tmpDelete);
                            final boolean _tmpHidden;
                            final int _tmp_7;
                            _tmp_7 = cursor.getInt(_cursorIndexOfHidden);
                            _tmpHidden = _tmp_7 != 0;
                            _item.setHidden(_tmpHidden);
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

    @Override
    public void insertRequest(FMRequest request) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            requestInsertionAdapter.insert(request);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertAll(ArrayList<FMRequestDriver> requestsList) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            requestDriverInsertionAdapter.insert(requestsList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
