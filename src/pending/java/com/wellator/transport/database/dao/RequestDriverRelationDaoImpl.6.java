package com.wellator.transport.database.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.wellator.transport.database.converters.PipeListConverter;
import com.wellator.transport.database.model.FMRequest;
import com.wellator.transport.database.model.FMRequestDriver;
import com.wellator.transport.database.model.relations.easy.FMRequestDriverRelationEasy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class RequestDriverRelationDaoImpl implements FMRequestDriverDao {
    private final PipeListConverter converter = new PipeListConverter();
    private final RoomDatabase database;
    private final androidx.room.c_2<FMRequestDriver> requestDriverAdapter;
    private final androidx.room.c_2<FMRequest> requestAdapter;

    @Override
    public DataSource.Factory<Integer, FMRequestDriverRelationEasy> getInProcessRequests(
            String driverID,
            boolean test,
            String finishStep,
            String prepareStep,
            String waitPriceStep) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        Select * from FMRequestDriver as req\n        where not req.isHidden and not req.isDeleted and (not req.isTest or ?)\n        and req.carrierDriverID = ? and \n            (Select count(guid) from FMDriverTiming\n            where requestID = req.guid and step = ?) != 0 and\n                (Select count(guid) from FMUnloadingPoint \n                where requestID = req.guid) >\n                (Select count(guid) from FMDriverTiming\n                where requestID = req.guid\n                and (step = ? or step = ?))\n    ",
                5);
        statement.bindLong(1, (long) (test ? 1 : 0));
        if (driverID == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, driverID);
        }
        if (finishStep == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, finishStep);
        }
        if (prepareStep == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, prepareStep);
        }
        if (waitPriceStep == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, waitPriceStep);
        }
        return new DataSource.Factory<Integer, FMRequestDriverRelationEasy>() {
            @Override
            public LimitOffsetDataSource<FMRequestDriverRelationEasy> create() {
                return new LimitOffsetDataSource<FMRequestDriverRelationEasy>(RequestDriverRelationDaoImpl.this.database, statement, true, "FMFile",
                        "FMDriverTiming", "FMRequestCargo", "FMUnloadingPoint", "FMRequestServices", "FMRequestType",
                        "FMInterestedDriver", "FMRequestStatus", "FMCurrency", "FMTenderBet", "FMTransport",
                        "FMDriverContact", "FMDriver", "FMRequestDriver") {
                    @Override
                    protected List<FMRequestDriverRelationEasy> convertRows(Cursor cursor) {
                        int loadingTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loadingTime");
                        int fromContactIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fromContact");
                        int fromContactPhoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fromContactPhone");
                        int orderTypeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderTypeID");
                        int orderStatusIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderStatusID");
                        int cargoWeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cargoWeight");
                        int cargoValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cargoValue");
                        int transportSummIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transportSumm");
                        int servicesSummIndex = CursorUtil.getColumnIndexOrThrow(cursor, "servicesSumm");
                        int totalSummIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalSumm");
                        int carrierIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "carrierID");
                        int carrierContractIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "carrierContractID");
                        int carrierDriverIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "carrierDriverID");
                        int carrierTransportIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "carrierTransportID");
                        int stockFreeTimeCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stockFreeTimeCount");
                        int deadlineTimeCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deadlineTimeCount");
                        int timeTransportArrivalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeTransportArrival");
                        int timeTransportDepartureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeTransportDeparture");
                        int queueIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "queueID");
                        int timePassGivingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timePassGiving");
                        int timeDocsStartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeDocsStart");
                        int timeDocsEndIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeDocsEnd");
                        int plombaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plomba");
                        int timeLoadingStartPlanIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeLoadingStartPlan");
                        int timeLoadingStartFactIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeLoadingStartFact");
                        int timeLoadingEndPlanIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeLoadingEndPlan");
                        int timeLoadingEndFactIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeLoadingEndFact");
                        int transportSummNoNdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transportSummNoNDS");
                        int servicesSummNoNdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "servicesSummNoNDS");
                        int totalSummNoNdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalSummNoNDS");
                        int ndsFactorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "NDSFactor");
                        int ndsStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, "NDSString");
                        int isTestIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTest");
                        int numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number");
                        int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                        int commentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
                        int loadingPlaceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loadingPlace");
                        int factoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "factoryID");
                        int fromContragentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fromContragentID");
                        int typedTransportIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "typedTransportID");
                        int isRearTentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isRearTent");
                        int isSideTentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSideTent");
                        int isTopTentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTopTent");
                        int stockStartPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stockStartPrice");
                        int stockStepPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stockStepPrice");
                        int stockBuyNowPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stockBuyNowPrice");
                        int stockStartTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stockStartTime");
                        int stockLotTimeCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stockLotTimeCount");
                        int stockLotBetTimeIncreaseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stockLotBetTimeIncrease");
                        int accountIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accountID");
                        int currencyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currencyID");
                        int isGlobalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isGlobal");
                        int dangerClassesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dangerClasses");
                        int isAllPricesNoNdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAllPricesNoNDS");
                        int isDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
                        int isHiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isHidden");
                        int replicatorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replicator");
                        int guidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "guid");
                        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int nameIcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name_ic");
                        ArrayMap filesMap = new ArrayMap<>();
                        ArrayMap timingsMap = new ArrayMap<>();
                        ArrayMap cargosMap = new ArrayMap<>();
                        ArrayMap unloadingPointsMap = new ArrayMap<>();
                        ArrayMap servicesMap = new ArrayMap<>();
                        ArrayMap requestTypesMap = new ArrayMap<>();
                        ArrayMap interestedDriversMap = new ArrayMap<>();
                        ArrayMap requestStatusesMap = new ArrayMap<>();
                        ArrayMap currenciesMap = new ArrayMap<>();
                        ArrayMap tenderBetsMap = new ArrayMap<>();
                        ArrayMap driversMap = new ArrayMap<>();
                        // Collect the keys of all rows first so that related tables are loaded in one batch each
                        while (cursor.moveToNext()) {
                            String fileKey = cursor.getString(guidIndex);
                            if ((ArrayList) filesMap.get(fileKey) == null) {
                                filesMap.put(fileKey, new ArrayList<>());
                            }
                            String timingKey = cursor.getString(guidIndex);
                            if ((ArrayList) timingsMap.get(timingKey) == null) {
                                timingsMap.put(timingKey, new ArrayList<>());
                            }
                            String cargoKey = cursor.getString(guidIndex);
                            if ((ArrayList) cargosMap.get(cargoKey) == null) {
                                cargosMap.put(cargoKey, new ArrayList<>());
                            }
                            String unloadingPointKey = cursor.getString(guidIndex);
                            if ((ArrayList) unloadingPointsMap.get(unloadingPointKey) == null) {
                                unloadingPointsMap.put(unloadingPointKey, new ArrayList<>());
                            }
                            String serviceKey = cursor.getString(guidIndex);
                            if ((ArrayList) servicesMap.get(serviceKey) == null) {
                                servicesMap.put(serviceKey, new ArrayList<>());
                            }
                            String requestTypeKey = cursor.getString(orderTypeIdIndex);
                            if ((ArrayList) requestTypesMap.get(requestTypeKey) == null) {
                                requestTypesMap.put(requestTypeKey, new ArrayList<>());
                            }
                            String interestedDriverKey = cursor.getString(guidIndex);
                            if ((ArrayList) interestedDriversMap.get(interestedDriverKey) == null) {
                                interestedDriversMap.put(interestedDriverKey, new ArrayList<>());
                            }
                            String requestStatusKey = cursor.getString(orderStatusIdIndex);
                            if ((ArrayList) requestStatusesMap.get(requestStatusKey) == null) {
                                requestStatusesMap.put(requestStatusKey, new ArrayList<>());
                            }
                            String currencyKey = cursor.getString(currencyIdIndex);
                            if ((ArrayList) currenciesMap.get(currencyKey) == null) {
                                currenciesMap.put(currencyKey, new ArrayList<>());
                            }
                            String tenderBetKey = cursor.getString(guidIndex);
                            if ((ArrayList) tenderBetsMap.get(tenderBetKey) == null) {
                                tenderBetsMap.put(tenderBetKey, new ArrayList<>());
                            }
                            String driverKey = cursor.getString(carrierDriverIdIndex);
                            if ((ArrayList) driversMap.get(driverKey) == null) {
                                driversMap.put(driverKey, new ArrayList<>());
                            }
                        }
                        cursor.moveToPosition(-1);
                        RequestDriverRelationDaoImpl.this.fillFiles(filesMap);
                        RequestDriverRelationDaoImpl.this.fillDriverTimings(timingsMap);
                        RequestDriverRelationDaoImpl.this.fillCargos(cargosMap);
                        RequestDriverRelationDaoImpl.this.fillUnloadingPoints(unloadingPointsMap);
                        RequestDriverRelationDaoImpl.this.fillServices(servicesMap);
                        RequestDriverRelationDaoImpl.this.fillRequestTypes(requestTypesMap);
                        RequestDriverRelationDaoImpl.this.fillInterestedDrivers(interestedDriversMap);
                        RequestDriverRelationDaoImpl.this.fillRequestStatuses(requestStatusesMap);
                        RequestDriverRelationDaoImpl.this.fillCurrencies(currenciesMap);
                        RequestDriverRelationDaoImpl.this.fillTenderBets(tenderBetsMap);
                        RequestDriverRelationDaoImpl.this.fillDriverRelations(driversMap);
                        List<FMRequestDriverRelationEasy> list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            ArrayList files = (ArrayList) filesMap.get(cursor.getString(guidIndex));
                            if (files == null) {
                                files = new ArrayList<>();
                            }
                            ArrayList timings = (ArrayList) timingsMap.get(cursor.getString(guidIndex));
                            if (timings == null) {
                                timings = new ArrayList<>();
                            }
                            ArrayList cargos = (ArrayList) cargosMap.get(cursor.getString(guidIndex));
                            if (cargos == null) {
                                cargos = new ArrayList<>();
                            }
                            ArrayList unloadingPoints = (ArrayList) unloadingPointsMap.get(cursor.getString(guidIndex));
                            if (unloadingPoints == null) {
                                unloadingPoints = new ArrayList<>();
                            }
                            ArrayList services = (ArrayList) servicesMap.get(cursor.getString(guidIndex));
                            if (services == null) {
                                services = new ArrayList<>();
                            }
                            ArrayList requestTypes = (ArrayList) requestTypesMap.get(cursor.getString(orderTypeIdIndex));
                            if (requestTypes == null) {
                                requestTypes = new ArrayList<>();
                            }
                            ArrayList interestedDrivers = (ArrayList) interestedDriversMap.get(cursor.getString(guidIndex));
                            if (interestedDrivers == null) {
                                interestedDrivers = new ArrayList<>();
                            }
                            ArrayList requestStatuses = (ArrayList) requestStatusesMap.get(cursor.getString(orderStatusIdIndex));
                            if (requestStatuses == null) {
                                requestStatuses = new ArrayList<>();
                            }
                            ArrayList currencies = (ArrayList) currenciesMap.get(cursor.getString(currencyIdIndex));
                            if (currencies == null) {
                                currencies = new ArrayList<>();
                            }
                            ArrayList tenderBets = (ArrayList) tenderBetsMap.get(cursor.getString(guidIndex));
                            if (tenderBets == null) {
                                tenderBets = new ArrayList<>();
                            }
                            ArrayList drivers = (ArrayList) driversMap.get(cursor.getString(carrierDriverIdIndex));
                            if (drivers == null) {
                                drivers = new ArrayList<>();
                            }
                            FMRequestDriverRelationEasy easy = new FMRequestDriverRelationEasy();
                            easy.setLoadingTime(cursor.getLong(loadingTimeIndex));
                            easy.setFromContact(cursor.getString(fromContactIndex));
                            easy.setFromContactPhone(cursor.getString(fromContactPhoneIndex));
                            easy.setOrderTypeID(cursor.getString(orderTypeIdIndex));
                            easy.setOrderStatusID(cursor.getString(orderStatusIdIndex));
                            easy.setCargoWeight(cursor.getDouble(cargoWeightIndex));
                            easy.setCargoValue(cursor.getDouble(cargoValueIndex));
                            easy.setTransportSumm(cursor.getDouble(transportSummIndex));
                            easy.setServicesSumm(cursor.getDouble(servicesSummIndex));
                            easy.setTotalSumm(cursor.getDouble(totalSummIndex));
                            easy.setCarrierID(cursor.getString(carrierIdIndex));
                            easy.setCarrierContractID(cursor.getString(carrierContractIdIndex));
                            easy.setCarrierDriverID(cursor.getString(carrierDriverIdIndex));
                            easy.setCarrierTransportID(cursor.getString(carrierTransportIdIndex));
                            easy.setStockFreeTimeCount(cursor.getLong(stockFreeTimeCountIndex));
                            easy.setDeadlineTimeCount(cursor.getLong(deadlineTimeCountIndex));
                            easy.setTimeTransportArrival(cursor.getLong(timeTransportArrivalIndex));
                            easy.setTimeTransportDeparture(cursor.getLong(timeTransportDepartureIndex));
                            easy.setQueueID(cursor.getString(queueIdIndex));
                            easy.setTimePassGiving(cursor.getLong(timePassGivingIndex));
                            easy.setTimeDocsStart(cursor.getLong(timeDocsStartIndex));
                            easy.setTimeDocsEnd(cursor.getLong(timeDocsEndIndex));
                            easy.setPlombaNumber(cursor.getString(plombaIndex));
                            easy.setTimeLoadingStartPlan(cursor.getLong(timeLoadingStartPlanIndex));
                            easy.setTimeLoadingStartFact(cursor.getLong(timeLoadingStartFactIndex));
                            easy.setTimeLoadingEndPlan(cursor.getLong(timeLoadingEndPlanIndex));
                            easy.setTimeLoadingEndFact(cursor.getLong(timeLoadingEndFactIndex));
                            easy.setTransportSummNoNDS(cursor.getDouble(transportSummNoNdsIndex));
                            easy.setServicesSummNoNDS(cursor.getDouble(servicesSummNoNdsIndex));
                            easy.setTotalSummNoNDS(cursor.getDouble(totalSummNoNdsIndex));
                            easy.setNDSFactor(cursor.getDouble(ndsFactorIndex));
                            easy.setNDSString(cursor.getString(ndsStringIndex));
                            boolean isTest;
                            if (cursor.getInt(isTestIndex) != 0) {
                                isTest = true;
                            } else {
                                isTest = false;
                            }
                            easy.setTest(isTest);
                            easy.setNumber(cursor.getString(numberIndex));
                            easy.setDate(cursor.getLong(dateIndex));
                            easy.setComment(cursor.getString(commentIndex));
                            easy.setLoadingPlace(cursor.getString(loadingPlaceIndex));
                            easy.setFactoryID(cursor.getString(factoryIdIndex));
                            easy.setFromContragentID(cursor.getString(fromContragentIdIndex));
                            easy.setTypedTransportID(cursor.getString(typedTransportIdIndex));
                            boolean rearTent;
                            if (cursor.getInt(isRearTentIndex) != 0) {
                                rearTent = true;
                            } else {
                                rearTent = false;
                            }
                            easy.setRearTent(rearTent);
                            easy.setSideTent(cursor.getInt(isSideTentIndex) != 0);
                            easy.setTopTent(cursor.getInt(isTopTentIndex) != 0);
                            easy.setStockStartPrice(cursor.getDouble(stockStartPriceIndex));
                            easy.setStockStepPrice(cursor.getDouble(stockStepPriceIndex));
                            easy.setStockBuyNowPrice(cursor.getDouble(stockBuyNowPriceIndex));
                            easy.setStockStartTime(cursor.getLong(stockStartTimeIndex));
                            easy.setStockLotTimeCount(cursor.getLong(stockLotTimeCountIndex));
                            easy.setStockLotBetTimeIncrease(cursor.getLong(stockLotBetTimeIncreaseIndex));
                            easy.setAccountID(cursor.getString(accountIdIndex));
                            easy.setCurrencyID(cursor.getString(currencyIdIndex));
                            boolean global;
                            if (cursor.getInt(isGlobalIndex) != 0) {
                                global = true;
                            } else {
                                global = false;
                            }
                            easy.setGlobal(global);
                            String dangerClasses = cursor.getString(dangerClassesIndex);
                            easy.setDangerClasses(RequestDriverRelationDaoImpl.this.converter.fromString(dangerClasses));
                            easy.setAllPricesNoNDS(cursor.getInt(isAllPricesNoNdsIndex) != 0);
                            easy.setDelete(cursor.getInt(isDeletedIndex) != 0);
                            easy.setHidden(cursor.getInt(isHiddenIndex) != 0);
                            easy.setReplicator(cursor.getLong(replicatorIndex));
                            easy.setGuid(cursor.getString(guidIndex));
                            easy.setName(cursor.getString(nameIndex));
                            easy.setNameIC(cursor.getString(nameIcIndex));
                            easy.setFilesList(files);
                            easy.setDriverTiming(timings);
                            easy.setCargosList(cargos);
                            easy.setShipPoints(unloadingPoints);
                            easy.setServicesRelation(services);
                            easy.setOrderTypesList(requestTypes);
                            easy.setInterestedDrivers(interestedDrivers);
                            easy.setOrderStatusesList(requestStatuses);
                            easy.setCurrencies(currencies);
                            easy.setBetList(tenderBets);
                            easy.setDriversList(drivers);
                            list.add(easy);
                        }
                        return list;
                    }
                };
            }
        };
    }

    @Override
    public LiveData<Integer> getFinishStepRequestsCountLive(
            String carrierDriverID,
            boolean test,
            String stepUnloadingFinish,
            String stepFinished,
            String stepDriverReject,
            String stepAbnormalFinish) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        Select count(req.guid) from FMRequestDriver as req\n        where not req.isHidden and not req.isDeleted and (not req.isTest or ?)\n        and req.carrierDriverID = ? and\n            (Select count(guid) from FMUnloadingPoint\n            where requestID = req.guid) =\n            (Select count(guid) from FMDriverTiming\n            where requestID = req.guid and (step = ? or step = ?))\n        and\n            (Select count(guid) from FMDriverTiming\n            where requestID = req.guid and (step = ? or step = ?)) = 0\n    ",
                6);
        statement.bindLong(1, (long) (test ? 1 : 0));
        if (carrierDriverID == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, carrierDriverID);
        }
        if (stepUnloadingFinish == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, stepUnloadingFinish);
        }
        if (stepFinished == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, stepFinished);
        }
        if (stepDriverReject == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, stepDriverReject);
        }
        if (stepAbnormalFinish == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, stepAbnormalFinish);
        }
        return database.getInvalidationTracker()
                .createLiveData(new String[]{"FMRequestDriver", "FMUnloadingPoint", "FMDriverTiming"}, false,
                new Callable<Integer>() {
            @Override
            public Integer call() {
                RoomDatabase db = RequestDriverRelationDaoImpl.this.database;
                RoomSQLiteQuery query = statement;
                Integer result = null;
                Cursor cursor = DBUtil.query(db, query, false, null);
                try {
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : result;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public LiveData<Integer> getAppointedRequestsCountLive(
            String carrierDriverID,
            boolean test,
            String stepDriverAcknowledge) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        Select count(req.guid) from FMRequestDriver as req\n        where not req.isHidden and not req.isDeleted and (not req.isTest or ?)\n        and req.carrierDriverID = ? and\n            (Select count(guid) from FMDriverTiming\n            where requestID = req.guid and step = ?) = 0\n    ",
                3);
        statement.bindLong(1, (long) (test ? 1 : 0));
        if (carrierDriverID == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, carrierDriverID);
        }
        if (stepDriverAcknowledge == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, stepDriverAcknowledge);
        }
        return database.getInvalidationTracker().createLiveData(new String[]{"FMRequestDriver", "FMDriverTiming"}, false, new Callable<Integer>() {
            @Override
            public Integer call() {
                RoomDatabase db = RequestDriverRelationDaoImpl.this.database;
                RoomSQLiteQuery query = statement;
                Integer result = null;
                Cursor cursor = DBUtil.query(db, query, false, null);
                try {
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : result;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }
}
