package com.wellator.transport.database.dao;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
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

public final class RequestDaoImpl implements FMRequestDao {
    private final PipeListConverter converter = new PipeListConverter();
    private final RoomDatabase db;
    private final EntityInsertionAdapter<FMRequest> insertionAdapterOfFMRequest;

    private void loadRelations(ArrayMap<String, ArrayList<FMRequestRelationEasy>> _map) {
        if (_map.isEmpty()) {

            return;
        } else if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Query in batches so the IN clause stays within SQLite's bind parameter limit
            ArrayMap<String, ArrayList<FMRequestRelationEasy>> _tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadRelations(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadRelations(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `loadingTime`,`fromContact`,`fromContactPhone`,`orderTypeID`,`orderStatusID`,`cargoWeight`,`cargoValue`,`transportSumm`,`servicesSumm`,`totalSumm`,`carrierID`,`carrierContractID`,`carrierDriverID`,`carrierTransportID`,`stockFreeTimeCount`,`deadlineTimeCount`,`timeTransportArrival`,`timeTransportDeparture`,`queueID`,`timePassGiving`,`timeDocsStart`,`timeDocsEnd`,`plomba`,`timeLoadingStartPlan`,`timeLoadingStartFact`,`timeLoadingEndPlan`,`timeLoadingEndFact`,`transportSummNoNDS`,`servicesSummNoNDS`,`totalSummNoNDS`,`NDSFactor`,`NDSString`,`isTest`,`number`,`date`,`comment`,`loadingPlace`,`factoryID`,`fromContragentID`,`typedTransportID`,`isRearTent`,`isSideTent`,`isTopTent`,`stockStartPrice`,`stockStepPrice`,`stockBuyNowPrice`,`stockStartTime`,`stockLotTimeCount`,`stockLotBetTimeIncrease`,`accountID`,`currencyID`,`isGlobal`,`dangerClasses`,`isAllPricesNoNDS`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`");
        _stringBuilder.append(" FROM `FMRequest` WHERE `guid` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            String item = _map.keyAt(i);
            if (item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, item);
            }
            _argIndex++;
        }

        final Cursor _cursor = DBUtil.query(db, _stmt, true, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guid");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfLoadingTime = CursorUtil.getColumnIndex(_cursor, "loadingTime");
            final int _cursorIndexOfFromContact = CursorUtil.getColumnIndex(_cursor, "fromContact");
            final int _cursorIndexOfFromContactPhone = CursorUtil.getColumnIndex(_cursor, "fromContactPhone");
            final int _cursorIndexOfOrderTypeID = CursorUtil.getColumnIndex(_cursor, "orderTypeID");
            final int _cursorIndexOfOrderStatusID = CursorUtil.getColumnIndex(_cursor, "orderStatusID");
            final int _cursorIndexOfCargoWeight = CursorUtil.getColumnIndex(_cursor, "cargoWeight");
            final int _cursorIndexOfCargoValue = CursorUtil.getColumnIndex(_cursor, "cargoValue");
            final int _cursorIndexOfTransportSumm = CursorUtil.getColumnIndex(_cursor, "transportSumm");
            final int _cursorIndexOfServicesSumm = CursorUtil.getColumnIndex(_cursor, "servicesSumm");
            final int _cursorIndexOfTotalSumm = CursorUtil.getColumnIndex(_cursor, "totalSumm");
            final int _cursorIndexOfCarrierID = CursorUtil.getColumnIndex(_cursor, "carrierID");
            final int _cursorIndexOfCarrierContractID = CursorUtil.getColumnIndex(_cursor, "carrierContractID");
            final int _cursorIndexOfCarrierDriverID = CursorUtil.getColumnIndex(_cursor, "carrierDriverID");
            final int _cursorIndexOfCarrierTransportID = CursorUtil.getColumnIndex(_cursor, "carrierTransportID");
            final int _cursorIndexOfStockFreeTimeCount = CursorUtil.getColumnIndex(_cursor, "stockFreeTimeCount");
            final int _cursorIndexOfDeadlineTimeCount = CursorUtil.getColumnIndex(_cursor, "deadlineTimeCount");
            final int _cursorIndexOfTimeTransportArrival = CursorUtil.getColumnIndex(_cursor, "timeTransportArrival");
            final int _cursorIndexOfTimeTransportDeparture = CursorUtil.getColumnIndex(_cursor, "timeTransportDeparture");
            final int _cursorIndexOfQueueID = CursorUtil.getColumnIndex(_cursor, "queueID");
            final int _cursorIndexOfTimePassGiving = CursorUtil.getColumnIndex(_cursor, "timePassGiving");
            final int _cursorIndexOfTimeDocsStart = CursorUtil.getColumnIndex(_cursor, "timeDocsStart");
            final int _cursorIndexOfTimeDocsEnd = CursorUtil.getColumnIndex(_cursor, "timeDocsEnd");
            final int _cursorIndexOfPlombaNumber = CursorUtil.getColumnIndex(_cursor, "plomba");
            final int _cursorIndexOfTimeLoadingStartPlan = CursorUtil.getColumnIndex(_cursor, "timeLoadingStartPlan");
            final int _cursorIndexOfTimeLoadingStartFact = CursorUtil.getColumnIndex(_cursor, "timeLoadingStartFact");
            final int _cursorIndexOfTimeLoadingEndPlan = CursorUtil.getColumnIndex(_cursor, "timeLoadingEndPlan");
            final int _cursorIndexOfTimeLoadingEndFact = CursorUtil.getColumnIndex(_cursor, "timeLoadingEndFact");
            final int _cursorIndexOfTransportSummNoNDS = CursorUtil.getColumnIndex(_cursor, "transportSummNoNDS");
            final int _cursorIndexOfServicesSummNoNDS = CursorUtil.getColumnIndex(_cursor, "servicesSummNoNDS");
            final int _cursorIndexOfTotalSummNoNDS = CursorUtil.getColumnIndex(_cursor, "totalSummNoNDS");
            final int _cursorIndexOfNDSFactor = CursorUtil.getColumnIndex(_cursor, "NDSFactor");
            final int _cursorIndexOfNDSString = CursorUtil.getColumnIndex(_cursor, "NDSString");
            final int _cursorIndexOfTest = CursorUtil.getColumnIndex(_cursor, "isTest");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndex(_cursor, "number");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndex(_cursor, "comment");
            final int _cursorIndexOfLoadingPlace = CursorUtil.getColumnIndex(_cursor, "loadingPlace");
            final int _cursorIndexOfFactoryID = CursorUtil.getColumnIndex(_cursor, "factoryID");
            final int _cursorIndexOfFromContragentID = CursorUtil.getColumnIndex(_cursor, "fromContragentID");
            final int _cursorIndexOfTypedTransportID = CursorUtil.getColumnIndex(_cursor, "typedTransportID");
            final int _cursorIndexOfRearTent = CursorUtil.getColumnIndex(_cursor, "isRearTent");
            final int _cursorIndexOfSideTent = CursorUtil.getColumnIndex(_cursor, "isSideTent");
            final int _cursorIndexOfTopTent = CursorUtil.getColumnIndex(_cursor, "isTopTent");
            final int _cursorIndexOfStockStartPrice = CursorUtil.getColumnIndex(_cursor, "stockStartPrice");
            final int _cursorIndexOfStockStepPrice = CursorUtil.getColumnIndex(_cursor, "stockStepPrice");
            final int _cursorIndexOfStockBuyNowPrice = CursorUtil.getColumnIndex(_cursor, "stockBuyNowPrice");
            final int _cursorIndexOfStockStartTime = CursorUtil.getColumnIndex(_cursor, "stockStartTime");
            final int _cursorIndexOfStockLotTimeCount = CursorUtil.getColumnIndex(_cursor, "stockLotTimeCount");
            final int _cursorIndexOfStockLotBetTimeIncrease = CursorUtil.getColumnIndex(_cursor, "stockLotBetTimeIncrease");
            final int _cursorIndexOfAccountID = CursorUtil.getColumnIndex(_cursor, "accountID");
            final int _cursorIndexOfCurrencyID = CursorUtil.getColumnIndex(_cursor, "currencyID");
            final int _cursorIndexOfGlobal = CursorUtil.getColumnIndex(_cursor, "isGlobal");
            final int _cursorIndexOfDangerClasses = CursorUtil.getColumnIndex(_cursor, "dangerClasses");
            final int _cursorIndexOfAllPricesNoNDS = CursorUtil.getColumnIndex(_cursor, "isAllPricesNoNDS");
            final int _cursorIndexOfDelete = CursorUtil.getColumnIndex(_cursor, "isDeleted");
            final int _cursorIndexOfHidden = CursorUtil.getColumnIndex(_cursor, "isHidden");
            final int _cursorIndexOfReplicator = CursorUtil.getColumnIndex(_cursor, "replicator");
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(_cursor, "guid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfNameIC = CursorUtil.getColumnIndex(_cursor, "name_ic");
            final ArrayMap<String, ArrayList<FMTypicalTransport>> _mapTypicalTransport = new ArrayMap<>();
            final ArrayMap<String, ArrayList<FMTransport>> _mapTransport = new ArrayMap<>();
            final ArrayMap<String, ArrayList<FMRequestCargo>> _mapCargos = new ArrayMap<>();
            final ArrayMap<String, ArrayList<FMUnloadingPoint>> _mapShipPoints = new ArrayMap<>();
            final ArrayMap<String, ArrayList<FMRequestServices>> _mapServicesRelation = new ArrayMap<>();
            final ArrayMap<String, ArrayList<FMRequestType>> _mapOrderTypesList = new ArrayMap<>();
            final ArrayMap<String, ArrayList<FMInterestedDriver>> _mapInterestedDrivers = new ArrayMap<>();
            final ArrayMap<String, ArrayList<FMRequestStatus>> _mapOrderStatusesList = new ArrayMap<>();
            final ArrayMap<String, ArrayList<FMCurrency>> _mapCurrencies = new ArrayMap<>();
            final ArrayMap<String, ArrayList<FMTenderBet>> _mapBetList = new ArrayMap<>();
            final ArrayMap<String, ArrayList<FMDriverRelation>> _mapDriversList = new ArrayMap<>();
            // First pass: collect the keys of every relation so each can be loaded at once
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfTypedTransportID);
                ArrayList<FMTypicalTransport> _tmpRelation = _mapTypicalTransport.get(_tmpKey);
                if (_tmpRelation == null) {
                    _tmpRelation = new ArrayList<>();
                    _mapTypicalTransport.put(_tmpKey, _tmpRelation);
                }
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfCarrierTransportID);
                ArrayList<FMTransport> _tmpRelation_1 = _mapTransport.get(_tmpKey_1);
                if (_tmpRelation_1 == null) {
                    _tmpRelation_1 = new ArrayList<>();
                    _mapTransport.put(_tmpKey_1, _tmpRelation_1);
                }
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfGuid);
                ArrayList<FMRequestCargo> _tmpRelation_2 = _mapCargos.get(_tmpKey_2);
                if (_tmpRelation_2 == null) {
                    _tmpRelation_2 = new ArrayList<>();
                    _mapCargos.put(_tmpKey_2, _tmpRelation_2);
                }
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfGuid);
                ArrayList<FMUnloadingPoint> _tmpRelation_3 = _mapShipPoints.get(_tmpKey_3);
                if (_tmpRelation_3 == null) {
                    _tmpRelation_3 = new ArrayList<>();
                    _mapShipPoints.put(_tmpKey_3, _tmpRelation_3);
                }
                final String _tmpKey_4 = _cursor.getString(_cursorIndexOfGuid);
                ArrayList<FMRequestServices> _tmpRelation_4 = _mapServicesRelation.get(_tmpKey_4);
                if (_tmpRelation_4 == null) {
                    _tmpRelation_4 = new ArrayList<>();
                    _mapServicesRelation.put(_tmpKey_4, _tmpRelation_4);
                }
                final String _tmpKey_5 = _cursor.getString(_cursorIndexOfOrderTypeID);
                ArrayList<FMRequestType> _tmpRelation_5 = _mapOrderTypesList.get(_tmpKey_5);
                if (_tmpRelation_5 == null) {
                    _tmpRelation_5 = new ArrayList<>();
                    _mapOrderTypesList.put(_tmpKey_5, _tmpRelation_5);
                }
                final String _tmpKey_6 = _cursor.getString(_cursorIndexOfGuid);
                ArrayList<FMInterestedDriver> _tmpRelation_6 = _mapInterestedDrivers.get(_tmpKey_6);
                if (_tmpRelation_6 == null) {
                    _tmpRelation_6 = new ArrayList<>();
                    _mapInterestedDrivers.put(_tmpKey_6, _tmpRelation_6);
                }
                final String _tmpKey_7 = _cursor.getString(_cursorIndexOfOrderStatusID);
                ArrayList<FMRequestStatus> _tmpRelation_7 = _mapOrderStatusesList.get(_tmpKey_7);
                if (_tmpRelation_7 == null) {
                    _tmpRelation_7 = new ArrayList<>();
                    _mapOrderStatusesList.put(_tmpKey_7, _tmpRelation_7);
                }
                final String _tmpKey_8 = _cursor.getString(_cursorIndexOfCurrencyID);
                ArrayList<FMCurrency> _tmpRelation_8 = _mapCurrencies.get(_tmpKey_8);
                if (_tmpRelation_8 == null) {
                    _tmpRelation_8 = new ArrayList<>();
                    _mapCurrencies.put(_tmpKey_8, _tmpRelation_8);
                }
                final String _tmpKey_9 = _cursor.getString(_cursorIndexOfGuid);
                ArrayList<FMTenderBet> _tmpRelation_9 = _mapBetList.get(_tmpKey_9);
                if (_tmpRelation_9 == null) {
                    _tmpRelation_9 = new ArrayList<>();
                    _mapBetList.put(_tmpKey_9, _tmpRelation_9);
                }
                final String _tmpKey_10 = _cursor.getString(_cursorIndexOfCarrierDriverID);
                ArrayList<FMDriverRelation> _tmpRelation_10 = _mapDriversList.get(_tmpKey_10);
                if (_tmpRelation_10 == null) {
                    _tmpRelation_10 = new ArrayList<>();
                    _mapDriversList.put(_tmpKey_10, _tmpRelation_10);
                }
            }
            _cursor.moveToPosition(-1);
            loadTypicalTransports(_mapTypicalTransport);
            loadTransports(_mapTransport);
            fillCargo(_mapCargos);
            loadUnloadingPoints(_mapShipPoints);
            fillServices(_mapServicesRelation);
            fillTypes(_mapOrderTypesList);
            attachInterestedDrivers(_mapInterestedDrivers);
            fillStatuses(_mapOrderStatusesList);
            loadCurrencies(_mapCurrencies);
            loadTenderBets(_mapBetList);
            loadDriverRelations(_mapDriversList);
            // Second pass: build each item and attach its loaded relations
            while (_cursor.moveToNext()) {
                final ArrayList<FMRequestRelationEasy> _tmpRelation_13 = _map.get(_cursor.getString(_itemKeyIndex));
                if (_tmpRelation_13 != null) {
                    ArrayList<FMTypicalTransport> _tmpRelation_11 = _mapTypicalTransport.get(_cursor.getString(_cursorIndexOfTypedTransportID));
                    if (_tmpRelation_11 == null) {
                        _tmpRelation_11 = new ArrayList<>();
                    }
                    ArrayList<FMTransport> _tmpRelation_12 = _mapTransport.get(_cursor.getString(_cursorIndexOfCarrierTransportID));
                    if (_tmpRelation_12 == null) {
                        _tmpRelation_12 = new ArrayList<>();
                    }
                    ArrayList<FMRequestCargo> _tmpRelation_14 = _mapCargos.get(_cursor.getString(_cursorIndexOfGuid));
                    if (_tmpRelation_14 == null) {
                        _tmpRelation_14 = new ArrayList<>();
                    }
                    ArrayList<FMUnloadingPoint> _tmpRelation_15 = _mapShipPoints.get(_cursor.getString(_cursorIndexOfGuid));
                    if (_tmpRelation_15 == null) {
                        _tmpRelation_15 = new ArrayList<>();
                    }
                    ArrayList<FMRequestServices> _tmpRelation_16 = _mapServicesRelation.get(_cursor.getString(_cursorIndexOfGuid));
                    if (_tmpRelation_16 == null) {
                        _tmpRelation_16 = new ArrayList<>();
                    }
                    ArrayList<FMRequestType> _tmpRelation_17 = _mapOrderTypesList.get(_cursor.getString(_cursorIndexOfOrderTypeID));
                    if (_tmpRelation_17 == null) {
                        _tmpRelation_17 = new ArrayList<>();
                    }
                    ArrayList<FMInterestedDriver> _tmpRelation_18 = _mapInterestedDrivers.get(_cursor.getString(_cursorIndexOfGuid));
                    if (_tmpRelation_18 == null) {
                        _tmpRelation_18 = new ArrayList<>();
                    }
                    ArrayList<FMRequestStatus> _tmpRelation_19 = _mapOrderStatusesList.get(_cursor.getString(_cursorIndexOfOrderStatusID));
                    if (_tmpRelation_19 == null) {
                        _tmpRelation_19 = new ArrayList<>();
                    }
                    ArrayList<FMCurrency> _tmpRelation_20 = _mapCurrencies.get(_cursor.getString(_cursorIndexOfCurrencyID));
                    if (_tmpRelation_20 == null) {
                        _tmpRelation_20 = new ArrayList<>();
                    }
                    ArrayList<FMTenderBet> _tmpRelation_21 = _mapBetList.get(_cursor.getString(_cursorIndexOfGuid));
                    if (_tmpRelation_21 == null) {
                        _tmpRelation_21 = new ArrayList<>();
                    }
                    ArrayList<FMDriverRelation> _tmpRelation_22 = _mapDriversList.get(_cursor.getString(_cursorIndexOfCarrierDriverID));
                    if (_tmpRelation_22 == null) {
                        _tmpRelation_22 = new ArrayList<>();
                    }
                    final FMRequestRelationEasy _item = new FMRequestRelationEasy();
                    if (_cursorIndexOfLoadingTime != -1) {
                        _item.setLoadingTime(_cursor.getLong(_cursorIndexOfLoadingTime));
                    }
                    if (_cursorIndexOfFromContact != -1) {
                        _item.setFromContact(_cursor.getString(_cursorIndexOfFromContact));
                    }
                    if (_cursorIndexOfFromContactPhone != -1) {
                        _item.setFromContactPhone(_cursor.getString(_cursorIndexOfFromContactPhone));
                    }
                    if (_cursorIndexOfOrderTypeID != -1) {
                        _item.setOrderTypeID(_cursor.getString(_cursorIndexOfOrderTypeID));
                    }
                    if (_cursorIndexOfOrderStatusID != -1) {
                        _item.setOrderStatusID(_cursor.getString(_cursorIndexOfOrderStatusID));
                    }
                    if (_cursorIndexOfCargoWeight != -1) {
                        _item.setCargoWeight(_cursor.getDouble(_cursorIndexOfCargoWeight));
                    }
                    if (_cursorIndexOfCargoValue != -1) {
                        _item.setCargoValue(_cursor.getDouble(_cursorIndexOfCargoValue));
                    }
                    if (_cursorIndexOfTransportSumm != -1) {
                        _item.setTransportSumm(_cursor.getDouble(_cursorIndexOfTransportSumm));
                    }
                    if (_cursorIndexOfServicesSumm != -1) {
                        _item.setServicesSumm(_cursor.getDouble(_cursorIndexOfServicesSumm));
                    }
                    if (_cursorIndexOfTotalSumm != -1) {
                        _item.setTotalSumm(_cursor.getDouble(_cursorIndexOfTotalSumm));
                    }
                    if (_cursorIndexOfCarrierID != -1) {
                        _item.setCarrierID(_cursor.getString(_cursorIndexOfCarrierID));
                    }
                    if (_cursorIndexOfCarrierContractID != -1) {
                        _item.setCarrierContractID(_cursor.getString(_cursorIndexOfCarrierContractID));
                    }
                    if (_cursorIndexOfCarrierDriverID != -1) {
                        _item.setCarrierDriverID(_cursor.getString(_cursorIndexOfCarrierDriverID));
                    }
                    if (_cursorIndexOfCarrierTransportID != -1) {
                        _item.setCarrierTransportID(_cursor.getString(_cursorIndexOfCarrierTransportID));
                    }
                    if (_cursorIndexOfStockFreeTimeCount != -1) {
                        _item.setStockFreeTimeCount(_cursor.getLong(_cursorIndexOfStockFreeTimeCount));
                    }
                    if (_cursorIndexOfDeadlineTimeCount != -1) {
                        _item.setDeadlineTimeCount(_cursor.getLong(_cursorIndexOfDeadlineTimeCount));
                    }
                    if (_cursorIndexOfTimeTransportArrival != -1) {
                        _item.setTimeTransportArrival(_cursor.getLong(_cursorIndexOfTimeTransportArrival));
                    }
                    if (_cursorIndexOfTimeTransportDeparture != -1) {
                        _item.setTimeTransportDeparture(_cursor.getLong(_cursorIndexOfTimeTransportDeparture));
                    }
                    if (_cursorIndexOfQueueID != -1) {
                        _item.setQueueID(_cursor.getString(_cursorIndexOfQueueID));
                    }
                    if (_cursorIndexOfTimePassGiving != -1) {
                        _item.setTimePassGiving(_cursor.getLong(_cursorIndexOfTimePassGiving));
                    }
                    if (_cursorIndexOfTimeDocsStart != -1) {
                        _item.setTimeDocsStart(_cursor.getLong(_cursorIndexOfTimeDocsStart));
                    }
                    if (_cursorIndexOfTimeDocsEnd != -1) {
                        _item.setTimeDocsEnd(_cursor.getLong(_cursorIndexOfTimeDocsEnd));
                    }
                    if (_cursorIndexOfPlombaNumber != -1) {
                        _item.setPlombaNumber(_cursor.getString(_cursorIndexOfPlombaNumber));
                    }
                    if (_cursorIndexOfTimeLoadingStartPlan != -1) {
                        _item.setTimeLoadingStartPlan(_cursor.getLong(_cursorIndexOfTimeLoadingStartPlan));
                    }
                    if (_cursorIndexOfTimeLoadingStartFact != -1) {
                        _item.setTimeLoadingStartFact(_cursor.getLong(_cursorIndexOfTimeLoadingStartFact));
                    }
                    if (_cursorIndexOfTimeLoadingEndPlan != -1) {
                        _item.setTimeLoadingEndPlan(_cursor.getLong(_cursorIndexOfTimeLoadingEndPlan));
                    }
                    if (_cursorIndexOfTimeLoadingEndFact != -1) {
                        _item.setTimeLoadingEndFact(_cursor.getLong(_cursorIndexOfTimeLoadingEndFact));
                    }
                    if (_cursorIndexOfTransportSummNoNDS != -1) {
                        _item.setTransportSummNoNDS(_cursor.getDouble(_cursorIndexOfTransportSummNoNDS));
                    }
                    if (_cursorIndexOfServicesSummNoNDS != -1) {
                        _item.setServicesSummNoNDS(_cursor.getDouble(_cursorIndexOfServicesSummNoNDS));
                    }
                    if (_cursorIndexOfTotalSummNoNDS != -1) {
                        _item.setTotalSummNoNDS(_cursor.getDouble(_cursorIndexOfTotalSummNoNDS));
                    }
                    if (_cursorIndexOfNDSFactor != -1) {
                        _item.setNDSFactor(_cursor.getDouble(_cursorIndexOfNDSFactor));
                    }
                    if (_cursorIndexOfNDSString != -1) {
                        _item.setNDSString(_cursor.getString(_cursorIndexOfNDSString));
                    }
                    if (_cursorIndexOfTest != -1) {
                        final int _tmp = _cursor.getInt(_cursorIndexOfTest);
                        _item.setTest(_tmp != 0);
                    }
                    if (_cursorIndexOfNumber != -1) {
                        _item.setNumber(_cursor.getString(_cursorIndexOfNumber));
                    }
                    if (_cursorIndexOfDate != -1) {
                        _item.setDate(_cursor.getLong(_cursorIndexOfDate));
                    }
                    if (_cursorIndexOfComment != -1) {
                        _item.setComment(_cursor.getString(_cursorIndexOfComment));
                    }
                    if (_cursorIndexOfLoadingPlace != -1) {
                        _item.setLoadingPlace(_cursor.getString(_cursorIndexOfLoadingPlace));
                    }
                    if (_cursorIndexOfFactoryID != -1) {
                        _item.setFactoryID(_cursor.getString(_cursorIndexOfFactoryID));
                    }
                    if (_cursorIndexOfFromContragentID != -1) {
                        _item.setFromContragentID(_cursor.getString(_cursorIndexOfFromContragentID));
                    }
                    if (_cursorIndexOfTypedTransportID != -1) {
                        _item.setTypedTransportID(_cursor.getString(_cursorIndexOfTypedTransportID));
                    }
                    if (_cursorIndexOfRearTent != -1) {
                        final int _tmp_1 = _cursor.getInt(_cursorIndexOfRearTent);
                        _item.setRearTent(_tmp_1 != 0);
                    }
                    if (_cursorIndexOfSideTent != -1) {
                        final int _tmp_2 = _cursor.getInt(_cursorIndexOfSideTent);
                        _item.setSideTent(_tmp_2 != 0);
                    }
                    if (_cursorIndexOfTopTent != -1) {
                        final int _tmp_3 = _cursor.getInt(_cursorIndexOfTopTent);
                        _item.setTopTent(_tmp_3 != 0);
                    }
                    if (_cursorIndexOfStockStartPrice != -1) {
                        _item.setStockStartPrice(_cursor.getDouble(_cursorIndexOfStockStartPrice));
                    }
                    if (_cursorIndexOfStockStepPrice != -1) {
                        _item.setStockStepPrice(_cursor.getDouble(_cursorIndexOfStockStepPrice));
                    }
                    if (_cursorIndexOfStockBuyNowPrice != -1) {
                        _item.setStockBuyNowPrice(_cursor.getDouble(_cursorIndexOfStockBuyNowPrice));
                    }
                    if (_cursorIndexOfStockStartTime != -1) {
                        _item.setStockStartTime(_cursor.getLong(_cursorIndexOfStockStartTime));
                    }
                    if (_cursorIndexOfStockLotTimeCount != -1) {
                        _item.setStockLotTimeCount(_cursor.getLong(_cursorIndexOfStockLotTimeCount));
                    }
                    if (_cursorIndexOfStockLotBetTimeIncrease != -1) {
                        _item.setStockLotBetTimeIncrease(_cursor.getLong(_cursorIndexOfStockLotBetTimeIncrease));
                    }
                    if (_cursorIndexOfAccountID != -1) {
                        _item.setAccountID(_cursor.getString(_cursorIndexOfAccountID));
                    }
                    if (_cursorIndexOfCurrencyID != -1) {
                        _item.setCurrencyID(_cursor.getString(_cursorIndexOfCurrencyID));
                    }
                    if (_cursorIndexOfGlobal != -1) {
                        final int _tmp_4 = _cursor.getInt(_cursorIndexOfGlobal);
                        _item.setGlobal(_tmp_4 != 0);
                    }
                    if (_cursorIndexOfDangerClasses != -1) {
                        final String _tmp_5;
                        _tmp_5 = _cursor.getString(_cursorIndexOfDangerClasses);
                        _item.setDangerClasses(converter.split(_tmp_5));
                    }
                    if (_cursorIndexOfAllPricesNoNDS != -1) {
                        final int _tmp_6 = _cursor.getInt(_cursorIndexOfAllPricesNoNDS);
                        _item.setAllPricesNoNDS(_tmp_6 != 0);
                    }
                    if (_cursorIndexOfDelete != -1) {
                        final int _tmp_7 = _cursor.getInt(_cursorIndexOfDelete);
                        _item.setDelete(_tmp_7 != 0);
                    }
                    if (_cursorIndexOfHidden != -1) {
                        final int _tmp_8 = _cursor.getInt(_cursorIndexOfHidden);
                        _item.setHidden(_tmp_8 != 0);
                    }
                    if (_cursorIndexOfReplicator != -1) {
                        _item.setReplicator(_cursor.getLong(_cursorIndexOfReplicator));
                    }
                    if (_cursorIndexOfGuid != -1) {
                        _item.setGuid(_cursor.getString(_cursorIndexOfGuid));
                    }
                    if (_cursorIndexOfName != -1) {
                        _item.setName(_cursor.getString(_cursorIndexOfName));
                    }
                    if (_cursorIndexOfNameIC != -1) {
                        _item.setNameIC(_cursor.getString(_cursorIndexOfNameIC));
                    }
                    _item.setTypedTransportList(_tmpRelation_11);
                    _item.setTransportList(_tmpRelation_12);
                    _item.setCargosList(_tmpRelation_14);
                    _item.setShipPoints(_tmpRelation_15);
                    _item.setServicesRelation(_tmpRelation_16);
                    _item.setOrderTypesList(_tmpRelation_17);
                    _item.setInterestedDrivers(_tmpRelation_18);
                    _item.setOrderStatusesList(_tmpRelation_19);
                    _item.setCurrencies(_tmpRelation_20);
                    _item.setBetList(_tmpRelation_21);
                    _item.setDriversList(_tmpRelation_22);
                    _tmpRelation_13.add(_item);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
