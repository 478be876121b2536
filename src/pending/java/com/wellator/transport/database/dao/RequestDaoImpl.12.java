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
import com.wellator.transport.database.model.relations.FMRequestRelation;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class RequestDaoImpl implements FMRequestDao {
    private final RoomDatabase __db;
    private final PipeListConverter converter = new PipeListConverter();
    private final EntityInsertionAdapter<FMRequest> __insertionAdapterOfFMRequest;
    private final EntityDeletionOrUpdateAdapter<FMRequest> __updateAdapterOfFMRequest;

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
                        RequestDaoImpl.this.loadBets(_collectionBetList);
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
                            _item_1.setDangerClasses(RequestDaoImpl.this.converter.fromString(_tmp_5));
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
}
