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
import androidx.room.util.StringUtil;
import com.wellator.transport.database.converters.PipeListConverter;
import com.wellator.transport.database.model.FMRequest;
import com.wellator.transport.database.model.relations.easy.FMRequestRelationEasy;

import java.util.ArrayList;
import java.util.List;

public final class RequestDaoImpl implements FMRequestDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<FMRequest> __insertionAdapterOfFMRequest;

    private final EntityDeletionOrUpdateAdapter<FMRequest> __deletionOrUpdateAdapterOfFMRequest;

    private final PipeListConverter converter = new PipeListConverter();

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
                        __fetchRelationshipFMTypicalTransport(_collectionTypedTransportList);
                        __fetchRelationshipFMTransport(_collectionTransportList);
                        __fetchRelationshipFMRequestCargo(_collectionCargosList);
                        __fetchRelationshipFMUnloadingPoint(_collectionShipPoints);
                        __fetchRelationshipFMRequestServices(_collectionServicesRelation);
                        __fetchRelationshipFMRequestType(_collectionOrderTypesList);
                        __fetchRelationshipFMInterestedDriver(_collectionInterestedDrivers);
                        __fetchRelationshipFMRequestStatus(_collectionStatusesList);
                        __fetchRelationshipFMCurrency(_collectionCurrencies);
                        __fetchRelationshipFMTenderBet(_collectionBetList);
                        __fetchRelationshipFMDriverRelation(_collectionDriversList);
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
}
