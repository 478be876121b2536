package com.wellator.transport.database.dao;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.wellator.transport.database.converters.PipeListConverter;
import com.wellator.transport.database.model.FMRequest;
import com.wellator.transport.database.model.relations.easy.FMRequestRelationEasy;

import java.util.ArrayList;
import java.util.List;

public final class RequestDaoImpl implements FMRequestDao
{
    private final PipeListConverter converter = new PipeListConverter();
    private final RoomDatabase __db;
    private final androidx.room.c_2<FMRequest> requestInsertAdapter;
    private final androidx.room.b_2<FMRequest> requestChangeAdapter;

    @Override
    public int getRequestsCount(String orderStatusID, long currentTime, String accountID, boolean showTests,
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
        __db.b();
        final Cursor cursor = DBUtil.query(__db, statement, false, null);
        try
        {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
        finally
        {
            cursor.close();
            statement.s0();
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
                        final int _cursorIndexOfLoadingTime = CursorUtil.c(cursor, "loadingTime");
                        final int _cursorIndexOfFromContact = CursorUtil.c(cursor, "fromContact");
                        final int _cursorIndexOfFromContactPhone = CursorUtil.c(cursor, "fromContactPhone");
                        final int _cursorIndexOfOrderTypeID = CursorUtil.c(cursor, "orderTypeID");
                        final int _cursorIndexOfOrderStatusID = CursorUtil.c(cursor, "orderStatusID");
                        final int _cursorIndexOfCargoWeight = CursorUtil.c(cursor, "cargoWeight");
                        final int _cursorIndexOfCargoValue = CursorUtil.c(cursor, "cargoValue");
                        final int _cursorIndexOfTransportSumm = CursorUtil.c(cursor, "transportSumm");
                        final int _cursorIndexOfServicesSumm = CursorUtil.c(cursor, "servicesSumm");
                        final int _cursorIndexOfTotalSumm = CursorUtil.c(cursor, "totalSumm");
                        final int _cursorIndexOfCarrierID = CursorUtil.c(cursor, "carrierID");
                        final int _cursorIndexOfCarrierContractID = CursorUtil.c(cursor, "carrierContractID");
                        final int _cursorIndexOfCarrierDriverID = CursorUtil.c(cursor, "carrierDriverID");
                        final int _cursorIndexOfCarrierTransportID = CursorUtil.c(cursor, "carrierTransportID");
                        final int _cursorIndexOfStockFreeTimeCount = CursorUtil.c(cursor, "stockFreeTimeCount");
                        final int _cursorIndexOfDeadlineTimeCount = CursorUtil.c(cursor, "deadlineTimeCount");
                        final int _cursorIndexOfTimeTransportArrival = CursorUtil.c(cursor, "timeTransportArrival");
                        final int _cursorIndexOfTimeTransportDeparture = CursorUtil.c(cursor, "timeTransportDeparture");
                        final int _cursorIndexOfQueueID = CursorUtil.c(cursor, "queueID");
                        final int _cursorIndexOfTimePassGiving = CursorUtil.c(cursor, "timePassGiving");
                        final int _cursorIndexOfTimeDocsStart = CursorUtil.c(cursor, "timeDocsStart");
                        final int _cursorIndexOfTimeDocsEnd = CursorUtil.c(cursor, "timeDocsEnd");
                        final int _cursorIndexOfPlombaNumber = CursorUtil.c(cursor, "plomba");
                        final int _cursorIndexOfTimeLoadingStartPlan = CursorUtil.c(cursor, "timeLoadingStartPlan");
                        final int _cursorIndexOfTimeLoadingStartFact = CursorUtil.c(cursor, "timeLoadingStartFact");
                        final int _cursorIndexOfTimeLoadingEndPlan = CursorUtil.c(cursor, "timeLoadingEndPlan");
                        final int _cursorIndexOfTimeLoadingEndFact = CursorUtil.c(cursor, "timeLoadingEndFact");
                        final int _cursorIndexOfTransportSummNoNDS = CursorUtil.c(cursor, "transportSummNoNDS");
                        final int _cursorIndexOfServicesSummNoNDS = CursorUtil.c(cursor, "servicesSummNoNDS");
                        final int _cursorIndexOfTotalSummNoNDS = CursorUtil.c(cursor, "totalSummNoNDS");
                        final int _cursorIndexOfNDSFactor = CursorUtil.c(cursor, "NDSFactor");
                        final int _cursorIndexOfNDSString = CursorUtil.c(cursor, "NDSString");
                        final int _cursorIndexOfTest = CursorUtil.c(cursor, "isTest");
                        final int _cursorIndexOfNumber = CursorUtil.c(cursor, "number");
                        final int _cursorIndexOfDate = CursorUtil.c(cursor, "date");
                        final int _cursorIndexOfComment = CursorUtil.c(cursor, "comment");
                        final int _cursorIndexOfLoadingPlace = CursorUtil.c(cursor, "loadingPlace");
                        final int _cursorIndexOfFactoryID = CursorUtil.c(cursor, "factoryID");
                        final int _cursorIndexOfFromContragentID = CursorUtil.c(cursor, "fromContragentID");
                        final int _cursorIndexOfTypedTransportID = CursorUtil.c(cursor, "typedTransportID");
                        final int _cursorIndexOfRearTent = CursorUtil.c(cursor, "isRearTent");
                        final int _cursorIndexOfSideTent = CursorUtil.c(cursor, "isSideTent");
                        final int _cursorIndexOfTopTent = CursorUtil.c(cursor, "isTopTent");
                        final int _cursorIndexOfStockStartPrice = CursorUtil.c(cursor, "stockStartPrice");
                        final int _cursorIndexOfStockStepPrice = CursorUtil.c(cursor, "stockStepPrice");
                        final int _cursorIndexOfStockBuyNowPrice = CursorUtil.c(cursor, "stockBuyNowPrice");
                        final int _cursorIndexOfStockStartTime = CursorUtil.c(cursor, "stockStartTime");
                        final int _cursorIndexOfStockLotTimeCount = CursorUtil.c(cursor, "stockLotTimeCount");
                        final int _cursorIndexOfStockLotBetTimeIncrease = CursorUtil.c(cursor, "stockLotBetTimeIncrease");
                        final int _cursorIndexOfAccountID = CursorUtil.c(cursor, "accountID");
                        final int _cursorIndexOfCurrencyID = CursorUtil.c(cursor, "currencyID");
                        final int _cursorIndexOfGlobal = CursorUtil.c(cursor, "isGlobal");
                        final int _cursorIndexOfDangerClasses = CursorUtil.c(cursor, "dangerClasses");
                        final int _cursorIndexOfAllPricesNoNDS = CursorUtil.c(cursor, "isAllPricesNoNDS");
                        final int _cursorIndexOfDelete = CursorUtil.c(cursor, "isDeleted");
                        final int _cursorIndexOfHidden = CursorUtil.c(cursor, "isHidden");
                        final int _cursorIndexOfReplicator = CursorUtil.c(cursor, "replicator");
                        final int _cursorIndexOfGuid = CursorUtil.c(cursor, "guid");
                        final int _cursorIndexOfName = CursorUtil.c(cursor, "name");
                        final int _cursorIndexOfNameIC = CursorUtil.c(cursor, "name_ic");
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
                        fillBets(_collectionBetList);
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

}
