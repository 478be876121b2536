package com.wellator.transport.database.dao;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.wellator.transport.database.converters.PipeListConverter;
import com.wellator.transport.database.model.FMCurrency;
import com.wellator.transport.database.model.FMDriverTiming;
import com.wellator.transport.database.model.FMFile;
import com.wellator.transport.database.model.FMInterestedDriver;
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

public final class RequestDriverRelationDaoImpl implements FMRequestDriverDao {

    private final PipeListConverter converter = new PipeListConverter();
    private final RoomDatabase database;
    private final androidx.room.c_2<FMRequestDriver> requestDriverAdapter;

    @Override
    public FMRequestDriverRelation getById(String requestId) {

        FMRequestDriverRelation result = null;

        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("Select * from FMRequestDriver where guid = ?", 1);
        if (requestId == null)
            statement.bindNull(1);
        else
            statement.bindString(1, requestId);

        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            Cursor c = DBUtil.query(this.database, statement, true, null);
            try {

                int _cursorIndexOfLoadingTime = CursorUtil.getColumnIndexOrThrow(c, "loadingTime");
                int _cursorIndexOfFromContact = CursorUtil.getColumnIndexOrThrow(c, "fromContact");
                int _cursorIndexOfFromContactPhone = CursorUtil.getColumnIndexOrThrow(c, "fromContactPhone");
                int _cursorIndexOfOrderTypeID = CursorUtil.getColumnIndexOrThrow(c, "orderTypeID");
                int _cursorIndexOfOrderStatusID = CursorUtil.getColumnIndexOrThrow(c, "orderStatusID");
                int _cursorIndexOfCargoWeight = CursorUtil.getColumnIndexOrThrow(c, "cargoWeight");
                int _cursorIndexOfCargoValue = CursorUtil.getColumnIndexOrThrow(c, "cargoValue");
                int _cursorIndexOfTransportSumm = CursorUtil.getColumnIndexOrThrow(c, "transportSumm");
                int _cursorIndexOfServicesSumm = CursorUtil.getColumnIndexOrThrow(c, "servicesSumm");
                int _cursorIndexOfTotalSumm = CursorUtil.getColumnIndexOrThrow(c, "totalSumm");
                int _cursorIndexOfCarrierID = CursorUtil.getColumnIndexOrThrow(c, "carrierID");
                int _cursorIndexOfCarrierContractID = CursorUtil.getColumnIndexOrThrow(c, "carrierContractID");
                int _cursorIndexOfCarrierDriverID = CursorUtil.getColumnIndexOrThrow(c, "carrierDriverID");
                int _cursorIndexOfCarrierTransportID = CursorUtil.getColumnIndexOrThrow(c, "carrierTransportID");
                int _cursorIndexOfStockFreeTimeCount = CursorUtil.getColumnIndexOrThrow(c, "stockFreeTimeCount");
                int _cursorIndexOfDeadlineTimeCount = CursorUtil.getColumnIndexOrThrow(c, "deadlineTimeCount");
                int _cursorIndexOfTimeTransportArrival = CursorUtil.getColumnIndexOrThrow(c, "timeTransportArrival");
                int _cursorIndexOfTimeTransportDeparture = CursorUtil.getColumnIndexOrThrow(c, "timeTransportDeparture");
                int _cursorIndexOfQueueID = CursorUtil.getColumnIndexOrThrow(c, "queueID");
                int _cursorIndexOfTimePassGiving = CursorUtil.getColumnIndexOrThrow(c, "timePassGiving");
                int _cursorIndexOfTimeDocsStart = CursorUtil.getColumnIndexOrThrow(c, "timeDocsStart");
                int _cursorIndexOfTimeDocsEnd = CursorUtil.getColumnIndexOrThrow(c, "timeDocsEnd");
                int _cursorIndexOfPlombaNumber = CursorUtil.getColumnIndexOrThrow(c, "plomba");
                int _cursorIndexOfTimeLoadingStartPlan = CursorUtil.getColumnIndexOrThrow(c, "timeLoadingStartPlan");
                int _cursorIndexOfTimeLoadingStartFact = CursorUtil.getColumnIndexOrThrow(c, "timeLoadingStartFact");
                int _cursorIndexOfTimeLoadingEndPlan = CursorUtil.getColumnIndexOrThrow(c, "timeLoadingEndPlan");
                int _cursorIndexOfTimeLoadingEndFact = CursorUtil.getColumnIndexOrThrow(c, "timeLoadingEndFact");
                int _cursorIndexOfTransportSummNoNDS = CursorUtil.getColumnIndexOrThrow(c, "transportSummNoNDS");
                int _cursorIndexOfServicesSummNoNDS = CursorUtil.getColumnIndexOrThrow(c, "servicesSummNoNDS");
                int _cursorIndexOfTotalSummNoNDS = CursorUtil.getColumnIndexOrThrow(c, "totalSummNoNDS");
                int _cursorIndexOfNDSFactor = CursorUtil.getColumnIndexOrThrow(c, "NDSFactor");
                int _cursorIndexOfNDSString = CursorUtil.getColumnIndexOrThrow(c, "NDSString");
                int _cursorIndexOfIsTest = CursorUtil.getColumnIndexOrThrow(c, "isTest");

                int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(c, "number");
                int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(c, "date");
                int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(c, "comment");
                int _cursorIndexOfLoadingPlace = CursorUtil.getColumnIndexOrThrow(c, "loadingPlace");
                int _cursorIndexOfFactoryID = CursorUtil.getColumnIndexOrThrow(c, "factoryID");
                int _cursorIndexOfFromContragentID = CursorUtil.getColumnIndexOrThrow(c, "fromContragentID");
                int _cursorIndexOfTypedTransportID = CursorUtil.getColumnIndexOrThrow(c, "typedTransportID");
                int _cursorIndexOfIsRearTent = CursorUtil.getColumnIndexOrThrow(c, "isRearTent");
                int _cursorIndexOfIsSideTent = CursorUtil.getColumnIndexOrThrow(c, "isSideTent");
                int _cursorIndexOfIsTopTent = CursorUtil.getColumnIndexOrThrow(c, "isTopTent");
                int _cursorIndexOfStockStartPrice = CursorUtil.getColumnIndexOrThrow(c, "stockStartPrice");
                int _cursorIndexOfStockStepPrice = CursorUtil.getColumnIndexOrThrow(c, "stockStepPrice");
                int _cursorIndexOfStockBuyNowPrice = CursorUtil.getColumnIndexOrThrow(c, "stockBuyNowPrice");
                int _cursorIndexOfStockStartTime = CursorUtil.getColumnIndexOrThrow(c, "stockStartTime");
                int _cursorIndexOfStockLotTimeCount = CursorUtil.getColumnIndexOrThrow(c, "stockLotTimeCount");
                int _cursorIndexOfStockLotBetTimeIncrease = CursorUtil.getColumnIndexOrThrow(c, "stockLotBetTimeIncrease");
                int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(c, "accountID");
                int _cursorIndexOfCurrencyID = CursorUtil.getColumnIndexOrThrow(c, "currencyID");
                int _cursorIndexOfIsGlobal = CursorUtil.getColumnIndexOrThrow(c, "isGlobal");
                int _cursorIndexOfDangerClasses = CursorUtil.getColumnIndexOrThrow(c, "dangerClasses");
                int _cursorIndexOfIsAllPricesNoNDS = CursorUtil.getColumnIndexOrThrow(c, "isAllPricesNoNDS");
                int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(c, "isDeleted");
                int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(c, "isHidden");
                int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(c, "replicator");
                int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(c, "guid");
                int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(c, "name");
                int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(c, "name_ic");

                // Documents list
                ArrayMap<String, ArrayList<FMRequestDocument>> _map1 = new ArrayMap<>();
                // Documents list === END

                // Files list
                ArrayMap<String, ArrayList<FMFile>> _map2 = new ArrayMap<>();
                // Files list === END

                // Time list
                ArrayMap<String, ArrayList<FMDriverTiming>> _map3 = new ArrayMap<>();
                // Time list === END

                // Cargo list
                ArrayMap<String, ArrayList<FMRequestCargo>> _map4 = new ArrayMap<>();
                // Cargo list === END

                // Points list
                ArrayMap<String, ArrayList<FMUnloadingPoint>> _map5 = new ArrayMap<>();
                // Points list === END

                // Services list
                ArrayMap<String, ArrayList<FMRequestServices>> _map6 = new ArrayMap<>();
                // Services list === END

                // OrderTypes list
                ArrayMap<String, ArrayList<FMRequestType>> _map7 = new ArrayMap<>();
                // OrderTypes list === END

                // InterestedDrivers list
                ArrayMap<String, ArrayList<FMInterestedDriver>> _map8 = new ArrayMap<>();
                // InterestedDrivers list === END

                // OrderStatuses list
                ArrayMap<String, ArrayList<FMRequestStatus>> _map9 = new ArrayMap<>();
                // OrderStatuses list === END

                // Currency list
                ArrayMap<String, ArrayList<FMCurrency>> _map10 = new ArrayMap<>();
                // Currency list === END

                // Bet list
                ArrayMap<String, ArrayList<FMTenderBet>> _map11 = new ArrayMap<>();
                // Bet list === END

                // Drivers list
                ArrayMap<String, ArrayList<FMDriverRelation>> _map12 = new ArrayMap<>();
                // Drivers list === END

                // Collect the keys of every related list, so each list can be loaded in one pass
                while (c.moveToNext()) {
                    // Docs list
                    String _tmpKey_0 = c.getString(_cursorIndexOfGuid);
                    if (_map1.get(_tmpKey_0) == null)
                        _map1.put(_tmpKey_0, new ArrayList<>());
                    // Docs list === END

                    // Files list
                    String _tmpKey_1 = c.getString(_cursorIndexOfGuid);
                    if (_map2.get(_tmpKey_1) == null)
                        _map2.put(_tmpKey_1, new ArrayList<>());
                    // Files list === END

                    // Time list
                    String _tmpKey_2 = c.getString(_cursorIndexOfGuid);
                    if (_map3.get(_tmpKey_2) == null)
                        _map3.put(_tmpKey_2, new ArrayList<>());
                    // Time list === END

                    // Cargo list
                    String _tmpKey_3 = c.getString(_cursorIndexOfGuid);
                    if (_map4.get(_tmpKey_3) == null)
                        _map4.put(_tmpKey_3, new ArrayList<>());
                    // Cargo list === END

                    // Points list
                    String _tmpKey_4 = c.getString(_cursorIndexOfGuid);
                    if (_map5.get(_tmpKey_4) == null)
                        _map5.put(_tmpKey_4, new ArrayList<>());
                    // Points list === END

                    // Services list
                    String _tmpKey_5 = c.getString(_cursorIndexOfGuid);
                    if (_map6.get(_tmpKey_5) == null)
                        _map6.put(_tmpKey_5, new ArrayList<>());
                    // Services list === END

                    // OrderTypes list
                    String _tmpKey_6 = c.getString(_cursorIndexOfOrderTypeID);
                    if (_map7.get(_tmpKey_6) == null)
                        _map7.put(_tmpKey_6, new ArrayList<>());
                    // OrderTypes list === END

                    // InterestedDrivers list
                    String _tmpKey_7 = c.getString(_cursorIndexOfGuid);
                    if (_map8.get(_tmpKey_7) == null)
                        _map8.put(_tmpKey_7, new ArrayList<>());
                    // InterestedDrivers list === END

                    // OrderStatuses list
                    String _tmpKey_8 = c.getString(_cursorIndexOfOrderStatusID);
                    if (_map9.get(_tmpKey_8) == null)
                        _map9.put(_tmpKey_8, new ArrayList<>());
                    // OrderStatuses list === END

                    // Currency list
                    String _tmpKey_9 = c.getString(_cursorIndexOfCurrencyID);
                    if (_map10.get(_tmpKey_9) == null)
                        _map10.put(_tmpKey_9, new ArrayList<>());
                    // Currency list === END

                    // Bet list
                    String _tmpKey_10 = c.getString(_cursorIndexOfGuid);
                    if (_map11.get(_tmpKey_10) == null)
                        _map11.put(_tmpKey_10, new ArrayList<>());
                    // Bet list === END

                    // Drivers list
                    String _tmpKey_11 = c.getString(_cursorIndexOfCarrierDriverID);
                    if (_map12.get(_tmpKey_11) == null)
                        _map12.put(_tmpKey_11, new ArrayList<>());
                    // Drivers list === END
                }
                c.moveToPosition(-1);

                // Documents list
                loadDocuments(_map1);
                // Documents list === END

                // Files list
                loadRequestFiles(_map2);
                // Files list === END

                // Time list
                loadDriverTimings(_map3);
                // Time list === END

                // Cargo list
                loadCargo(_map4);
                // Cargo list === END

                // Points list
                loadUnloadingPoints(_map5);
                // Points list === END

                // Services list
                loadServices(_map6);
                // Services list === END

                // OrderTypes list
                loadTypes(_map7);
                // OrderTypes list === END

                // InterestedDrivers list
                loadInterestedDrivers(_map8);
                // InterestedDrivers list === END

                // OrderStatuses list
                loadStatuses(_map9);
                // OrderStatuses list === END

                // Currency list
                fillCurrencies(_map10);
                // Currency list === END

                // Bet list
                fillTenderBets(_map11);
                // Bet list === END

                // Drivers list
                loadDriverRelations(_map12);
                // Drivers list === END

                if (c.moveToFirst()) {
                    // Docs list
                    ArrayList<FMRequestDocument> _tmpdocumentsRelationsList = _map1.get(c.getString(_cursorIndexOfGuid));
                    if (_tmpdocumentsRelationsList == null)
                        _tmpdocumentsRelationsList = new ArrayList<>();
                    // Docs list === END

                    // Files list
                    ArrayList<FMFile> _tmpFilesList = _map2.get(c.getString(_cursorIndexOfGuid));
                    if (_tmpFilesList == null)
                        _tmpFilesList = new ArrayList<>();
                    // Files list === END

                    // Time list
                    ArrayList<FMDriverTiming> _tmpTimeList_x = _map3.get(c.getString(_cursorIndexOfGuid));
                    if (_tmpTimeList_x == null)
                        _tmpTimeList_x = new ArrayList<>();
                    // Time list === END

                    // Cargo list
                    ArrayList<FMRequestCargo> _tmpCargoList_x = _map4.get(c.getString(_cursorIndexOfGuid));
                    if (_tmpCargoList_x == null)
                        _tmpCargoList_x = new ArrayList<>();
                    // Cargo list === END

                    // Points list
                    ArrayList<FMUnloadingPoint> _tmpPointsList_x = _map5.get(c.getString(_cursorIndexOfGuid));
                    if (_tmpPointsList_x == null)
                        _tmpPointsList_x = new ArrayList<>();
                    // Points list === END

                    // Services list
                    ArrayList<FMRequestServices> _tmpServiceslongaLx = _map6.get(c.getString(_cursorIndexOfGuid));
                    if (_tmpServiceslongaLx == null)
                        _tmpServiceslongaLx = new ArrayList<>();
                    // Services list === END

                    // OrderTypes list
                    ArrayList<FMRequestType> _tmpOrderTypesList = _map7.get(c.getString(_cursorIndexOfOrderTypeID));
                    if (_tmpOrderTypesList == null)
                        _tmpOrderTypesList = new ArrayList<>();
                    // OrderTypes list === END

                    // InterestedDrivers list
                    ArrayList<FMInterestedDriver> _tmpInterestedDriversList = _map8.get(c.getString(_cursorIndexOfGuid));
                    if (_tmpInterestedDriversList == null)
                        _tmpInterestedDriversList = new ArrayList<>();
                    // InterestedDrivers list === END

                    // OrderStatuses list
                    ArrayList<FMRequestStatus> _tmpOrderStatusesList = _map9.get(c.getString(_cursorIndexOfOrderStatusID));
                    if (_tmpOrderStatusesList == null)
                        _tmpOrderStatusesList = new ArrayList<>();
                    // OrderStatuses list === END

                    // Currency list
                    ArrayList<FMCurrency> _tmpCurrList = _map10.get(c.getString(_cursorIndexOfCurrencyID));
                    if (_tmpCurrList == null)
                        _tmpCurrList = new ArrayList<>();
                    // Currency list === END

                    // Bet list
                    ArrayList<FMTenderBet> _tmpBetList = _map11.get(c.getString(_cursorIndexOfGuid));
                    if (_tmpBetList == null)
                        _tmpBetList = new ArrayList<>();
                    // Bet list === END

                    // Drivers list
                    ArrayList<FMDriverRelation> _tmpDriverRelationsList = _map12.get(c.getString(_cursorIndexOfCarrierDriverID));
                    if (_tmpDriverRelationsList == null)
                        _tmpDriverRelationsList = new ArrayList<>();
                    // Drivers list === END

                    {
                        result = new FMRequestDriverRelation();
                        final long _tmpLoadingTime;
                        _tmpLoadingTime = c.getLong(_cursorIndexOfLoadingTime);
                        result.setLoadingTime(_tmpLoadingTime);
                        final String _tmpFromContact;
                        _tmpFromContact = c.getString(_cursorIndexOfFromContact);
                        result.setFromContact(_tmpFromContact);
                        final String _tmpFromContactPhone;
                        _tmpFromContactPhone = c.getString(_cursorIndexOfFromContactPhone);
                        result.setFromContactPhone(_tmpFromContactPhone);
                        final String _tmpOrderTypeID;
                        _tmpOrderTypeID = c.getString(_cursorIndexOfOrderTypeID);
                        result.setOrderTypeID(_tmpOrderTypeID);
                        final String _tmpOrderStatusID;
                        _tmpOrderStatusID = c.getString(_cursorIndexOfOrderStatusID);
                        result.setOrderStatusID(_tmpOrderStatusID);
                        final double _tmpCargoWeight;
                        _tmpCargoWeight = c.getDouble(_cursorIndexOfCargoWeight);
                        result.setCargoWeight(_tmpCargoWeight);
                        final double _tmpCargoValue;
                        _tmpCargoValue = c.getDouble(_cursorIndexOfCargoValue);
                        result.setCargoValue(_tmpCargoValue);
                        final double _tmpTransportSumm;
                        _tmpTransportSumm = c.getDouble(_cursorIndexOfTransportSumm);
                        result.setTransportSumm(_tmpTransportSumm);
                        final double _tmpServicesSumm;
                        _tmpServicesSumm = c.getDouble(_cursorIndexOfServicesSumm);
                        result.setServicesSumm(_tmpServicesSumm);
                        final double _tmpTotalSumm;
                        _tmpTotalSumm = c.getDouble(_cursorIndexOfTotalSumm);
                        result.setTotalSumm(_tmpTotalSumm);
                        final String _tmpCarrierID;
                        _tmpCarrierID = c.getString(_cursorIndexOfCarrierID);
                        result.setCarrierID(_tmpCarrierID);
                        final String _tmpCarrierContractID;
                        _tmpCarrierContractID = c.getString(_cursorIndexOfCarrierContractID);
                        result.setCarrierContractID(_tmpCarrierContractID);
                        final String _tmpCarrierDriverID;
                        _tmpCarrierDriverID = c.getString(_cursorIndexOfCarrierDriverID);
                        result.setCarrierDriverID(_tmpCarrierDriverID);
                        final String _tmpCarrierTransportID;
                        _tmpCarrierTransportID = c.getString(_cursorIndexOfCarrierTransportID);
                        result.setCarrierTransportID(_tmpCarrierTransportID);
                        final long _tmpStockFreeTimeCount;
                        _tmpStockFreeTimeCount = c.getLong(_cursorIndexOfStockFreeTimeCount);
                        result.setStockFreeTimeCount(_tmpStockFreeTimeCount);
                        final long _tmpDeadlineTimeCount;
                        _tmpDeadlineTimeCount = c.getLong(_cursorIndexOfDeadlineTimeCount);
                        result.setDeadlineTimeCount(_tmpDeadlineTimeCount);
                        final long _tmpTimeTransportArrival;
                        _tmpTimeTransportArrival = c.getLong(_cursorIndexOfTimeTransportArrival);
                        result.setTimeTransportArrival(_tmpTimeTransportArrival);
                        final long _tmpTimeTransportDeparture;
                        _tmpTimeTransportDeparture = c.getLong(_cursorIndexOfTimeTransportDeparture);
                        result.setTimeTransportDeparture(_tmpTimeTransportDeparture);
                        final String _tmpQueueID;
                        _tmpQueueID = c.getString(_cursorIndexOfQueueID);
                        result.setQueueID(_tmpQueueID);
                        final long _tmpTimePassGiving;
                        _tmpTimePassGiving = c.getLong(_cursorIndexOfTimePassGiving);
                        result.setTimePassGiving(_tmpTimePassGiving);
                        final long _tmpTimeDocsStart;
                        _tmpTimeDocsStart = c.getLong(_cursorIndexOfTimeDocsStart);
                        result.setTimeDocsStart(_tmpTimeDocsStart);
                        final long _tmpTimeDocsEnd;
                        _tmpTimeDocsEnd = c.getLong(_cursorIndexOfTimeDocsEnd);
                        result.setTimeDocsEnd(_tmpTimeDocsEnd);
                        final String _tmpPlombaNumber;
                        _tmpPlombaNumber = c.getString(_cursorIndexOfPlombaNumber);
                        result.setPlombaNumber(_tmpPlombaNumber);
                        final long _tmpTimeLoadingStartPlan;
                        _tmpTimeLoadingStartPlan = c.getLong(_cursorIndexOfTimeLoadingStartPlan);
                        result.setTimeLoadingStartPlan(_tmpTimeLoadingStartPlan);
                        final long _tmpTimeLoadingStartFact;
                        _tmpTimeLoadingStartFact = c.getLong(_cursorIndexOfTimeLoadingStartFact);
                        result.setTimeLoadingStartFact(_tmpTimeLoadingStartFact);
                        final long _tmpTimeLoadingEndPlan;
                        _tmpTimeLoadingEndPlan = c.getLong(_cursorIndexOfTimeLoadingEndPlan);
                        result.setTimeLoadingEndPlan(_tmpTimeLoadingEndPlan);
                        final long _tmpTimeLoadingEndFact;
                        _tmpTimeLoadingEndFact = c.getLong(_cursorIndexOfTimeLoadingEndFact);
                        result.setTimeLoadingEndFact(_tmpTimeLoadingEndFact);
                        final double _tmpTransportSummNoNDS;
                        _tmpTransportSummNoNDS = c.getDouble(_cursorIndexOfTransportSummNoNDS);
                        result.setTransportSummNoNDS(_tmpTransportSummNoNDS);
                        final double _tmpServicesSummNoNDS;
                        _tmpServicesSummNoNDS = c.getDouble(_cursorIndexOfServicesSummNoNDS);
                        result.setServicesSummNoNDS(_tmpServicesSummNoNDS);
                        final double _tmpTotalSummNoNDS;
                        _tmpTotalSummNoNDS = c.getDouble(_cursorIndexOfTotalSummNoNDS);
                        result.setTotalSummNoNDS(_tmpTotalSummNoNDS);
                        final double _tmpNDSFactor;
                        _tmpNDSFactor = c.getDouble(_cursorIndexOfNDSFactor);
                        result.setNDSFactor(_tmpNDSFactor);
                        final String _tmpNDSString;
                        _tmpNDSString = c.getString(_cursorIndexOfNDSString);
                        result.setNDSString(_tmpNDSString);
                        final boolean _tmpIsTest;
                        final int _tmp_2;
                        _tmp_2 = c.getInt(_cursorIndexOfIsTest);
                        _tmpIsTest = _tmp_2 != 0;
                        result.setTest(_tmpIsTest);
                        final String _tmpNumber;
                        _tmpNumber = c.getString(_cursorIndexOfNumber);
                        result.setNumber(_tmpNumber);
                        final long _tmpDate;
                        _tmpDate = c.getLong(_cursorIndexOfDate);
                        result.setDate(_tmpDate);
                        final String _tmpComment;
                        _tmpComment = c.getString(_cursorIndexOfComment);
                        result.setComment(_tmpComment);
                        final String _tmpLoadingPlace;
                        _tmpLoadingPlace = c.getString(_cursorIndexOfLoadingPlace);
                        result.setLoadingPlace(_tmpLoadingPlace);
                        final String _tmpFactoryID;
                        _tmpFactoryID = c.getString(_cursorIndexOfFactoryID);
                        result.setFactoryID(_tmpFactoryID);
                        final String _tmpFromContragentID;
                        _tmpFromContragentID = c.getString(_cursorIndexOfFromContragentID);
                        result.setFromContragentID(_tmpFromContragentID);
                        final String _tmpTypedTransportID;
                        _tmpTypedTransportID = c.getString(_cursorIndexOfTypedTransportID);
                        result.setTypedTransportID(_tmpTypedTransportID);
                        final boolean _tmpIsRearTent;
                        final int _tmp_3;
                        _tmp_3 = c.getInt(_cursorIndexOfIsRearTent);
                        _tmpIsRearTent = _tmp_3 != 0;
                        result.setRearTent(_tmpIsRearTent);
                        final boolean _tmpIsSideTent;
                        final int _tmp_4;
                        _tmp_4 = c.getInt(_cursorIndexOfIsSideTent);
                        _tmpIsSideTent = _tmp_4 != 0;
                        result.setSideTent(_tmpIsSideTent);
                        final boolean _tmpIsTopTent;
                        final int _tmp_5;
                        _tmp_5 = c.getInt(_cursorIndexOfIsTopTent);
                        _tmpIsTopTent = _tmp_5 != 0;
                        result.setTopTent(_tmpIsTopTent);
                        final double _tmpStockStartPrice;
                        _tmpStockStartPrice = c.getDouble(_cursorIndexOfStockStartPrice);
                        result.setStockStartPrice(_tmpStockStartPrice);
                        final double _tmpStockStepPrice;
                        _tmpStockStepPrice = c.getDouble(_cursorIndexOfStockStepPrice);
                        result.setStockStepPrice(_tmpStockStepPrice);
                        final double _tmpStockBuyNowPrice;
                        _tmpStockBuyNowPrice = c.getDouble(_cursorIndexOfStockBuyNowPrice);
                        result.setStockBuyNowPrice(_tmpStockBuyNowPrice);
                        final long _tmpStockStartTime;
                        _tmpStockStartTime = c.getLong(_cursorIndexOfStockStartTime);
                        result.setStockStartTime(_tmpStockStartTime);
                        final long _tmpStockLotTimeCount;
                        _tmpStockLotTimeCount = c.getLong(_cursorIndexOfStockLotTimeCount);
                        result.setStockLotTimeCount(_tmpStockLotTimeCount);
                        final long _tmpStockLotBetTimeIncrease;
                        _tmpStockLotBetTimeIncrease = c.getLong(_cursorIndexOfStockLotBetTimeIncrease);
                        result.setStockLotBetTimeIncrease(_tmpStockLotBetTimeIncrease);
                        final String _tmpAccountID;
                        _tmpAccountID = c.getString(_cursorIndexOfAccountID);
                        result.setAccountID(_tmpAccountID);
                        final String _tmpCurrencyID;
                        _tmpCurrencyID = c.getString(_cursorIndexOfCurrencyID);
                        result.setCurrencyID(_tmpCurrencyID);
                        final boolean _tmpIsGlobal;
                        final int _tmp_6;
                        _tmp_6 = c.getInt(_cursorIndexOfIsGlobal);
                        _tmpIsGlobal = _tmp_6 != 0;
                        result.setGlobal(_tmpIsGlobal);
                        final String _tmp_7;
                        _tmp_7 = c.getString(_cursorIndexOfDangerClasses);
                        result.setDangerClasses(converter.split(_tmp_7));
                        final boolean _tmpIsAllPricesNoNDS;
                        final int _tmp_8;
                        _tmp_8 = c.getInt(_cursorIndexOfIsAllPricesNoNDS);
                        _tmpIsAllPricesNoNDS = _tmp_8 != 0;
                        result.setAllPricesNoNDS(_tmpIsAllPricesNoNDS);
                        final boolean _tmpIsDelete;
                        final int _tmp_9;
                        _tmp_9 = c.getInt(_cursorIndexOfIsDelete);
                        _tmpIsDelete = _tmp_9 != 0;
                        result.setDelete(_tmpIsDelete);
                        final boolean _tmpIsHidden;
                        final int _tmp_10;
                        _tmp_10 = c.getInt(_cursorIndexOfIsHidden);
                        _tmpIsHidden = _tmp_10 != 0;
                        result.setHidden(_tmpIsHidden);
                        final long _tmpReplicator;
                        _tmpReplicator = c.getLong(_cursorIndexOfReplicator);
                        result.setReplicator(_tmpReplicator);
                        final String _tmpGuid;
                        _tmpGuid = c.getString(_cursorIndexOfGuid);
                        result.setGuid(_tmpGuid);
                        final String _tmpName;
                        _tmpName = c.getString(_cursorIndexOfName);
                        result.setName(_tmpName);
                        final String _tmpNameIC;
                        _tmpNameIC = c.getString(_cursorIndexOfNameIC);
                        result.setNameIC(_tmpNameIC);

                        // Docs list
                        result.setDocumentsList(_tmpdocumentsRelationsList);
                        // Docs list === END

                        // Files list
                        result.setFilesList(_tmpFilesList);
                        // Files list === END

                        // Time list
                        result.setDriverTiming(_tmpTimeList_x);
                        // Time list === END

                        // Cargo list
                        result.setCargosList(_tmpCargoList_x);
                        // Cargo list === END

                        // Points list
                        result.setShipPoints(_tmpPointsList_x);
                        // Points list === END

                        // Services list
                        result.setServicesRelation(_tmpServiceslongaLx);
                        // Services list === END

                        // OrderTypes list
                        result.setOrderTypesList(_tmpOrderTypesList);
                        // OrderTypes list === END

                        // InterestedDrivers list
                        result.setInterestedDrivers(_tmpInterestedDriversList);
                        // InterestedDrivers list === END

                        // OrderStatuses list
                        result.setOrderStatusesList(_tmpOrderStatusesList);
                        // OrderStatuses list === END

                        // Currency list
                        result.setCurrencies(_tmpCurrList);
                        // Currency list === END

                        // Bet list
                        result.setBetList(_tmpBetList);
                        // Bet list === END

                        // Drivers list
                        result.setDriversList(_tmpDriverRelationsList);
                        // Drivers list === END
                    }
                } else
                    result = null;

                this.database.setTransactionSuccessful();

            } finally {
                c.close();
                statement.release();
            }
        } finally {
            this.database.endTransaction();
        }

        return result;
    }
}
