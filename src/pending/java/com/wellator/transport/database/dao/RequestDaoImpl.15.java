package com.wellator.transport.database.dao;

import android.database.Cursor;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.wellator.transport.database.converters.PipeListConverter;
import com.wellator.transport.database.model.FMRequest;

import java.util.ArrayList;
import java.util.List;

public final class RequestDaoImpl implements FMRequestDao {

    private final RoomDatabase __db;
    private final androidx.room.c_2<FMRequest> __insertionAdapterOfFMRequest;
    private final PipeListConverter converter = new PipeListConverter();

    @Override
    public DataSource.Factory<Integer, FMRequest> getItemsForTiming(String orderTypeID, boolean isTest, String number, String loadingPlace, String unloadingPlace, long loadingTimeStart, long loadingTimeEnd, long unloadingTimeStart, long unloadingTimeEnd, String carrierTransportID, String carrierDriverID) {
        final String _sql = "\n" +
                "        Select * from FMRequest as req\n" +
                "        where not isHidden and not isDeleted\n" +
                "        and (not isTest or ?) and accountID = ?\n" +
                "        and (select code from FMRequestStatus where guid = req.orderStatusID) in (4, 5, 6)\n" +
                "        and (? == '' or number like ?)\n" +
                "        and (? = '' or loadingPlace like ?)\n" +
                "        and (? = '' or (select count(guid) from FMUnloadingPoint where requestID = req.guid and place like ?) > 0)\n" +
                "        and (? = 0 or loadingTime >= ?)\n" +
                "        and (? = 0 or loadingTime <= ?)\n" +
                "        and (? = 0 or (select max(time) from FMUnloadingPoint where requestID = req.guid) >= ?)\n" +
                "        and (? = 0 or (select max(time) from FMUnloadingPoint where requestID = req.guid) <= ?)\n" +
                "        and (? = '' or req.carrierTransportID = ?)\n" +
                "        and (? = '' or req.carrierDriverID = ?)\n" +
                "        order by replicator\n" +
                "    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 20);
        _statement.bindLong(1, isTest ? 1 : 0);
        if (orderTypeID == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, orderTypeID);
        }
        if (number == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, number);
        }
        if (number == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, number);
        }
        if (loadingPlace == null) {
            _statement.bindNull(5);
        } else {
            _statement.bindString(5, loadingPlace);
        }
        if (loadingPlace == null) {
            _statement.bindNull(6);
        } else {
            _statement.bindString(6, loadingPlace);
        }
        if (unloadingPlace == null) {
            _statement.bindNull(7);
        } else {
            _statement.bindString(7, unloadingPlace);
        }
        if (unloadingPlace == null) {
            _statement.bindNull(8);
        } else {
            _statement.bindString(8, unloadingPlace);
        }
        _statement.bindLong(9, loadingTimeStart);
        _statement.bindLong(10, loadingTimeStart);
        _statement.bindLong(11, loadingTimeEnd);
        _statement.bindLong(12, loadingTimeEnd);
        _statement.bindLong(13, unloadingTimeStart);
        _statement.bindLong(14, unloadingTimeStart);
        _statement.bindLong(15, unloadingTimeEnd);
        _statement.bindLong(16, unloadingTimeEnd);
        if (carrierTransportID == null) {
            _statement.bindNull(17);
        } else {
            _statement.bindString(17, carrierTransportID);
        }
        if (carrierTransportID == null) {
            _statement.bindNull(18);
        } else {
            _statement.bindString(18, carrierTransportID);
        }
        if (carrierDriverID == null) {
            _statement.bindNull(19);
        } else {
            _statement.bindString(19, carrierDriverID);
        }
        if (carrierDriverID == null) {
            _statement.bindNull(20);
        } else {
            _statement.bindString(20, carrierDriverID);
        }
        return new DataSource.Factory<Integer, FMRequest>() {
            @Override
            public LimitOffsetDataSource<FMRequest> create() {
                return new LimitOffsetDataSource<FMRequest>(__db, _statement, false, "FMRequest","FMRequestStatus", "FMUnloadingPoint") {
                    @Override
                    protected List<FMRequest> convertRows(Cursor cursor) {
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
                        final int _cursorIndexOfIsGlobal = CursorUtil.c(cursor, "isGlobal");
                        final int _cursorIndexOfDangerClasses = CursorUtil.c(cursor, "dangerClasses");
                        final int _cursorIndexOfIsAllPricesNoNDS = CursorUtil.c(cursor, "isAllPricesNoNDS");
                        final int _cursorIndexOfIsDeleted = CursorUtil.c(cursor, "isDeleted");
                        final int _cursorIndexOfIsHidden = CursorUtil.c(cursor, "isHidden");
                        final int _cursorIndexOfReplicator = CursorUtil.c(cursor, "replicator");
                        final int _cursorIndexOfGuid = CursorUtil.c(cursor, "guid");
                        final int _cursorIndexOfName = CursorUtil.c(cursor, "name");
                        final int _cursorIndexOfNameIC = CursorUtil.c(cursor, "name_ic");
                        final List<FMRequest> _result = new ArrayList<FMRequest>(cursor.getCount());
                        while(cursor.moveToNext()) {
                            final FMRequest _item;
                            _item = new FMRequest();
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
                            final boolean _tmp;
                            _tmp = cursor.getInt(_cursorIndexOfTest) != 0;
                            _item.setTest(_tmp);
                            _item.setNumber(cursor.getString(_cursorIndexOfNumber));
                            _item.setDate(cursor.getLong(_cursorIndexOfDate));
                            _item.setComment(cursor.getString(_cursorIndexOfComment));
                            _item.setLoadingPlace(cursor.getString(_cursorIndexOfLoadingPlace));
                            _item.setFactoryID(cursor.getString(_cursorIndexOfFactoryID));
                            _item.setFromContragentID(cursor.getString(_cursorIndexOfFromContragentID));
                            _item.setTypedTransportID(cursor.getString(_cursorIndexOfTypedTransportID));
                            final boolean _tmp_1;
                            _tmp_1 = cursor.getInt(_cursorIndexOfRearTent) != 0;
                            _item.setRearTent(_tmp_1);
                            final boolean _tmp_2;
                            _tmp_2 = cursor.getInt(_cursorIndexOfSideTent) != 0;
                            _item.setSideTent(_tmp_2);
                            final boolean _tmp_3;
                            _tmp_3 = cursor.getInt(_cursorIndexOfTopTent) != 0;
                            _item.setTopTent(_tmp_3);
                            _item.setStockStartPrice(cursor.getDouble(_cursorIndexOfStockStartPrice));
                            _item.setStockStepPrice(cursor.getDouble(_cursorIndexOfStockStepPrice));
                            _item.setStockBuyNowPrice(cursor.getDouble(_cursorIndexOfStockBuyNowPrice));
                            _item.setStockStartTime(cursor.getLong(_cursorIndexOfStockStartTime));
                            _item.setStockLotTimeCount(cursor.getLong(_cursorIndexOfStockLotTimeCount));
                            _item.setStockLotBetTimeIncrease(cursor.getLong(_cursorIndexOfStockLotBetTimeIncrease));
                            _item.setAccountID(cursor.getString(_cursorIndexOfAccountID));
                            _item.setCurrencyID(cursor.getString(_cursorIndexOfCurrencyID));
                            final boolean _tmp_4;
                            _tmp_4 = cursor.getInt(_cursorIndexOfIsGlobal) != 0;
                            _item.setGlobal(_tmp_4);
                            final String _tmp_5;
                            _tmp_5 = cursor.getString(_cursorIndexOfDangerClasses);
                            _item.setDangerClasses(converter.split(_tmp_5));
                            final boolean _tmp_6;
                            _tmp_6 = cursor.getInt(_cursorIndexOfIsAllPricesNoNDS) != 0;
                            _item.setAllPricesNoNDS(_tmp_6);
                            final boolean _tmp_7;
                            _tmp_7 = cursor.getInt(_cursorIndexOfIsDeleted) != 0;
                            _item.setDelete(_tmp_7);
                            final boolean _tmp_8;
                            _tmp_8 = cursor.getInt(_cursorIndexOfIsHidden) != 0;
                            _item.setHidden(_tmp_8);
                            _item.setReplicator(cursor.getLong(_cursorIndexOfReplicator));
                            _item.setGuid(cursor.getString(_cursorIndexOfGuid));
                            _item.setName(cursor.getString(_cursorIndexOfName));
                            _item.setNameIC(cursor.getString(_cursorIndexOfNameIC));
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }

    @Override
    public int getLastRequestsCount(String statusID, String orderTypeID, boolean isTest, String number, String loadingPlace, String unloadingPlace, long loadingTimeStart, long loadingTimeEnd, long unloadingTimeStart, long unloadingTimeEnd, String carrierTransportID, String carrierDriverID) {
        final String _sql = "\n" +
                "        Select count(*) from FMRequest as req\n" +
                "        where req.orderStatusID = ? and not isHidden and not isDeleted\n" +
                "        and (not isTest or ?) and accountID = ?\n" +
                "        and (? == '' or number like ?)\n" +
                "        and (? = '' or loadingPlace like ?)\n" +
                "        and (? = '' or (select count(guid) from FMUnloadingPoint where requestID = req.guid and place like ?) > 0)\n" +
                "        and (? = 0 or loadingTime >= ?)\n" +
                "        and (? = 0 or loadingTime <= ?)\n" +
                "        and (? = 0 or (select max(time) from FMUnloadingPoint where requestID = req.guid) >= ?)\n" +
                "        and (? = 0 or (select max(time) from FMUnloadingPoint where requestID = req.guid) <= ?)\n" +
                "        and (? = '' or req.carrierTransportID = ?)\n" +
                "        and (? = '' or req.carrierDriverID = ?)\n" +
                "    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 21);
        if (statusID == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, statusID);
        }
        _statement.bindLong(2, isTest ? 1 : 0);
        if (orderTypeID == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, orderTypeID);
        }
        if (number == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, number);
        }
        if (number == null) {
            _statement.bindNull(5);
        } else {
            _statement.bindString(5, number);
        }
        if (loadingPlace == null) {
            _statement.bindNull(6);
        } else {
            _statement.bindString(6, loadingPlace);
        }
        if (loadingPlace == null) {
            _statement.bindNull(7);
        } else {
            _statement.bindString(7, loadingPlace);
        }
        if (unloadingPlace == null) {
            _statement.bindNull(8);
        } else {
            _statement.bindString(8, unloadingPlace);
        }
        if (unloadingPlace == null) {
            _statement.bindNull(9);
        } else {
            _statement.bindString(9, unloadingPlace);
        }
        _statement.bindLong(10, loadingTimeStart);
        _statement.bindLong(11, loadingTimeStart);
        _statement.bindLong(12, loadingTimeEnd);
        _statement.bindLong(13, loadingTimeEnd);
        _statement.bindLong(14, unloadingTimeStart);
        _statement.bindLong(15, unloadingTimeStart);
        _statement.bindLong(16, unloadingTimeEnd);
        _statement.bindLong(17, unloadingTimeEnd);
        if (carrierTransportID == null) {
            _statement.bindNull(18);
        } else {
            _statement.bindString(18, carrierTransportID);
        }
        if (carrierTransportID == null) {
            _statement.bindNull(19);
        } else {
            _statement.bindString(19, carrierTransportID);
        }
        if (carrierDriverID == null) {
            _statement.bindNull(20);
        } else {
            _statement.bindString(20, carrierDriverID);
        }
        if (carrierDriverID == null) {
            _statement.bindNull(21);
        } else {
            _statement.bindString(21, carrierDriverID);
        }
        __db.b();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if(_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp;
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.s0();
        }
    }
}
