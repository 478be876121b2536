package com.wellator.transport.database.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.wellator.transport.database.converters.PipeListConverter;
import com.wellator.transport.database.model.FMContract;
import com.wellator.transport.database.model.FMContragent;
import com.wellator.transport.database.model.FMCurrency;
import com.wellator.transport.database.model.FMDriverTiming;
import com.wellator.transport.database.model.FMInterestedDriver;
import com.wellator.transport.database.model.FMRequest;
import com.wellator.transport.database.model.FMRequestCargo;
import com.wellator.transport.database.model.FMRequestDocument;
import com.wellator.transport.database.model.FMRequestServices;
import com.wellator.transport.database.model.FMRequestStatus;
import com.wellator.transport.database.model.FMRequestType;
import com.wellator.transport.database.model.FMTenderBet;
import com.wellator.transport.database.model.FMTransport;
import com.wellator.transport.database.model.FMTypicalTransport;
import com.wellator.transport.database.model.FMUnloadingPoint;
import com.wellator.transport.database.model.relations.FMDriverRelation;
import com.wellator.transport.database.model.relations.FMRequestRelation;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RequestDaoImpl implements RequestDao {

    private final PipeListConverter pipeListConverter = new PipeListConverter();
    private final RoomDatabase database;
    private final EntityInsertionAdapter<FMRequest> insertionAdapterOfFMRequest;
    private final EntityDeletionOrUpdateAdapter<FMRequest> deletionOrUpdateAdapterOfFMRequest;

    @Override
    public FMRequestRelation getRequestRelation(String guid) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("Select * from FMRequest where guid = ?", 1);
        if (guid == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, guid);
        }
        database.b();
        database.c();
        try {
            Cursor cursor = DBUtil.query(database, statement, true, null);
            try {
                int loadingTimeIndex = CursorUtil.c(cursor, "loadingTime");
                int fromContactIndex = CursorUtil.c(cursor, "fromContact");
                int fromContactPhoneIndex = CursorUtil.c(cursor, "fromContactPhone");
                int orderTypeIDIndex = CursorUtil.c(cursor, "orderTypeID");
                int orderStatusIDIndex = CursorUtil.c(cursor, "orderStatusID");
                int cargoWeightIndex = CursorUtil.c(cursor, "cargoWeight");
                int cargoValueIndex = CursorUtil.c(cursor, "cargoValue");
                int transportSummIndex = CursorUtil.c(cursor, "transportSumm");
                int servicesSummIndex = CursorUtil.c(cursor, "servicesSumm");
                int totalSummIndex = CursorUtil.c(cursor, "totalSumm");
                int carrierIDIndex = CursorUtil.c(cursor, "carrierID");
                int carrierContractIDIndex = CursorUtil.c(cursor, "carrierContractID");
                int carrierDriverIDIndex = CursorUtil.c(cursor, "carrierDriverID");
                int carrierTransportIDIndex = CursorUtil.c(cursor, "carrierTransportID");
                int stockFreeTimeCountIndex = CursorUtil.c(cursor, "stockFreeTimeCount");
                int deadlineTimeCountIndex = CursorUtil.c(cursor, "deadlineTimeCount");
                int timeTransportArrivalIndex = CursorUtil.c(cursor, "timeTransportArrival");
                int timeTransportDepartureIndex = CursorUtil.c(cursor, "timeTransportDeparture");
                int queueIDIndex = CursorUtil.c(cursor, "queueID");
                int timePassGivingIndex = CursorUtil.c(cursor, "timePassGiving");
                int timeDocsStartIndex = CursorUtil.c(cursor, "timeDocsStart");
                int timeDocsEndIndex = CursorUtil.c(cursor, "timeDocsEnd");
                int plombaIndex = CursorUtil.c(cursor, "plomba");
                int timeLoadingStartPlanIndex = CursorUtil.c(cursor, "timeLoadingStartPlan");
                int timeLoadingStartFactIndex = CursorUtil.c(cursor, "timeLoadingStartFact");
                int timeLoadingEndPlanIndex = CursorUtil.c(cursor, "timeLoadingEndPlan");
                int timeLoadingEndFactIndex = CursorUtil.c(cursor, "timeLoadingEndFact");
                int transportSummNoNDSIndex = CursorUtil.c(cursor, "transportSummNoNDS");
                int servicesSummNoNDSIndex = CursorUtil.c(cursor, "servicesSummNoNDS");
                int totalSummNoNDSIndex = CursorUtil.c(cursor, "totalSummNoNDS");
                int ndsFactorIndex = CursorUtil.c(cursor, "NDSFactor");
                int ndsStringIndex = CursorUtil.c(cursor, "NDSString");
                int isTestIndex = CursorUtil.c(cursor, "isTest");
                int numberIndex = CursorUtil.c(cursor, "number");
                int dateIndex = CursorUtil.c(cursor, "date");
                int commentIndex = CursorUtil.c(cursor, "comment");
                int loadingPlaceIndex = CursorUtil.c(cursor, "loadingPlace");
                int factoryIDIndex = CursorUtil.c(cursor, "factoryID");
                int fromContragentIDIndex = CursorUtil.c(cursor, "fromContragentID");
                int typedTransportIDIndex = CursorUtil.c(cursor, "typedTransportID");
                int isRearTentIndex = CursorUtil.c(cursor, "isRearTent");
                int isSideTentIndex = CursorUtil.c(cursor, "isSideTent");
                int isTopTentIndex = CursorUtil.c(cursor, "isTopTent");
                int stockStartPriceIndex = CursorUtil.c(cursor, "stockStartPrice");
                int stockStepPriceIndex = CursorUtil.c(cursor, "stockStepPrice");
                int stockBuyNowPriceIndex = CursorUtil.c(cursor, "stockBuyNowPrice");
                int stockStartTimeIndex = CursorUtil.c(cursor, "stockStartTime");
                int stockLotTimeCountIndex = CursorUtil.c(cursor, "stockLotTimeCount");
                int stockLotBetTimeIncreaseIndex = CursorUtil.c(cursor, "stockLotBetTimeIncrease");
                int accountIDIndex = CursorUtil.c(cursor, "accountID");
                int currencyIDIndex = CursorUtil.c(cursor, "currencyID");
                int isGlobalIndex = CursorUtil.c(cursor, "isGlobal");
                int dangerClassesIndex = CursorUtil.c(cursor, "dangerClasses");
                int isAllPricesNoNDSIndex = CursorUtil.c(cursor, "isAllPricesNoNDS");
                int isDeletedIndex = CursorUtil.c(cursor, "isDeleted");
                int isHiddenIndex = CursorUtil.c(cursor, "isHidden");
                int replicatorIndex = CursorUtil.c(cursor, "replicator");
                int guidIndex = CursorUtil.c(cursor, "guid");
                int nameIndex = CursorUtil.c(cursor, "name");
                int nameICIndex = CursorUtil.c(cursor, "name_ic");
                ArrayMap<String, ArrayList<FMContract>> contracts = new ArrayMap<>();
                ArrayMap<String, ArrayList<FMContragent>> contragents = new ArrayMap<>();
                ArrayMap<String, ArrayList<FMRequestDocument>> documents = new ArrayMap<>();
                ArrayMap<String, ArrayList<FMDriverTiming>> driverTimings = new ArrayMap<>();
                ArrayMap<String, ArrayList<FMTypicalTransport>> typicalTransports = new ArrayMap<>();
                ArrayMap<String, ArrayList<FMTransport>> transports = new ArrayMap<>();
                ArrayMap<String, ArrayList<FMRequestCargo>> cargos = new ArrayMap<>();
                ArrayMap<String, ArrayList<FMUnloadingPoint>> unloadingPoints = new ArrayMap<>();
                ArrayMap<String, ArrayList<FMRequestServices>> services = new ArrayMap<>();
                ArrayMap<String, ArrayList<FMRequestType>> requestTypes = new ArrayMap<>();
                ArrayMap<String, ArrayList<FMInterestedDriver>> interestedDrivers = new ArrayMap<>();
                ArrayMap<String, ArrayList<FMRequestStatus>> requestStatuses = new ArrayMap<>();
                ArrayMap<String, ArrayList<FMCurrency>> currencies = new ArrayMap<>();
                ArrayMap<String, ArrayList<FMTenderBet>> tenderBets = new ArrayMap<>();
                ArrayMap<String, ArrayList<FMDriverRelation>> driverRelations = new ArrayMap<>();
                // Collect the keys of every related table before loading the relations in bulk
                while (cursor.moveToNext()) {
                    String contractKey = cursor.getString(carrierContractIDIndex);
                    if (contracts.get(contractKey) == null) {
                        contracts.put(contractKey, new ArrayList<>());
                    }
                    String contragentKey = cursor.getString(carrierIDIndex);
                    if (contragents.get(contragentKey) == null) {
                        contragents.put(contragentKey, new ArrayList<>());
                    }
                    String documentKey = cursor.getString(guidIndex);
                    if (documents.get(documentKey) == null) {
                        documents.put(documentKey, new ArrayList<>());
                    }
                    String driverTimingKey = cursor.getString(guidIndex);
                    if (driverTimings.get(driverTimingKey) == null) {
                        driverTimings.put(driverTimingKey, new ArrayList<>());
                    }
                    String typicalTransportKey = cursor.getString(typedTransportIDIndex);
                    if (typicalTransports.get(typicalTransportKey) == null) {
                        typicalTransports.put(typicalTransportKey, new ArrayList<>());
                    }
                    String transportKey = cursor.getString(carrierTransportIDIndex);
                    if (transports.get(transportKey) == null) {
                        transports.put(transportKey, new ArrayList<>());
                    }
                    String cargoKey = cursor.getString(guidIndex);
                    if (cargos.get(cargoKey) == null) {
                        cargos.put(cargoKey, new ArrayList<>());
                    }
                    String unloadingPointKey = cursor.getString(guidIndex);
                    if (unloadingPoints.get(unloadingPointKey) == null) {
                        unloadingPoints.put(unloadingPointKey, new ArrayList<>());
                    }
                    String servicesKey = cursor.getString(guidIndex);
                    if (services.get(servicesKey) == null) {
                        services.put(servicesKey, new ArrayList<>());
                    }
                    String requestTypeKey = cursor.getString(orderTypeIDIndex);
                    if (requestTypes.get(requestTypeKey) == null) {
                        requestTypes.put(requestTypeKey, new ArrayList<>());
                    }
                    String interestedDriverKey = cursor.getString(guidIndex);
                    if (interestedDrivers.get(interestedDriverKey) == null) {
                        interestedDrivers.put(interestedDriverKey, new ArrayList<>());
                    }
                    String requestStatusKey = cursor.getString(orderStatusIDIndex);
                    if (requestStatuses.get(requestStatusKey) == null) {
                        requestStatuses.put(requestStatusKey, new ArrayList<>());
                    }
                    String currencyKey = cursor.getString(currencyIDIndex);
                    if (currencies.get(currencyKey) == null) {
                        currencies.put(currencyKey, new ArrayList<>());
                    }
                    String tenderBetKey = cursor.getString(guidIndex);
                    if (tenderBets.get(tenderBetKey) == null) {
                        tenderBets.put(tenderBetKey, new ArrayList<>());
                    }
                    String driverRelationKey = cursor.getString(carrierDriverIDIndex);
                    if (driverRelations.get(driverRelationKey) == null) {
                        driverRelations.put(driverRelationKey, new ArrayList<>());
                    }
                }
                cursor.moveToPosition(-1);
                fetchContracts(contracts);
                fetchContragents(contragents);
                fetchRequestDocuments(documents);
                fetchDriverTimings(driverTimings);
                fetchTypicalTransports(typicalTransports);
                fetchTransports(transports);
                fetchRequestCargos(cargos);
                fetchUnloadingPoints(unloadingPoints);
                fetchRequestServices(services);
                fetchRequestTypes(requestTypes);
                fetchInterestedDrivers(interestedDrivers);
                fetchRequestStatuses(requestStatuses);
                fetchCurrencies(currencies);
                fetchTenderBets(tenderBets);
                fetchDriverRelations(driverRelations);
                FMRequestRelation relation;
                if (cursor.moveToFirst()) {
                    ArrayList<FMContract> contractsList = contracts.get(cursor.getString(carrierContractIDIndex));
                    if (contractsList == null) {
                        contractsList = new ArrayList<>();
                    }
                    ArrayList<FMContragent> contragentsList = contragents.get(cursor.getString(carrierIDIndex));
                    if (contragentsList == null) {
                        contragentsList = new ArrayList<>();
                    }
                    ArrayList<FMRequestDocument> documentsList = documents.get(cursor.getString(guidIndex));
                    if (documentsList == null) {
                        documentsList = new ArrayList<>();
                    }
                    ArrayList<FMDriverTiming> driverTimingList = driverTimings.get(cursor.getString(guidIndex));
                    if (driverTimingList == null) {
                        driverTimingList = new ArrayList<>();
                    }
                    ArrayList<FMTypicalTransport> typicalTransportList = typicalTransports.get(cursor.getString(typedTransportIDIndex));
                    if (typicalTransportList == null) {
                        typicalTransportList = new ArrayList<>();
                    }
                    ArrayList<FMTransport> transportList = transports.get(cursor.getString(carrierTransportIDIndex));
                    if (transportList == null) {
                        transportList = new ArrayList<>();
                    }
                    ArrayList<FMRequestCargo> cargosList = cargos.get(cursor.getString(guidIndex));
                    if (cargosList == null) {
                        cargosList = new ArrayList<>();
                    }
                    ArrayList<FMUnloadingPoint> unloadingPointsList = unloadingPoints.get(cursor.getString(guidIndex));
                    if (unloadingPointsList == null) {
                        unloadingPointsList = new ArrayList<>();
                    }
                    ArrayList<FMRequestServices> servicesList = services.get(cursor.getString(guidIndex));
                    if (servicesList == null) {
                        servicesList = new ArrayList<>();
                    }
                    ArrayList<FMRequestType> requestTypesList = requestTypes.get(cursor.getString(orderTypeIDIndex));
                    if (requestTypesList == null) {
                        requestTypesList = new ArrayList<>();
                    }
                    ArrayList<FMInterestedDriver> interestedDriversList = interestedDrivers.get(cursor.getString(guidIndex));
                    if (interestedDriversList == null) {
                        interestedDriversList = new ArrayList<>();
                    }
                    ArrayList<FMRequestStatus> requestStatusesList = requestStatuses.get(cursor.getString(orderStatusIDIndex));
                    if (requestStatusesList == null) {
                        requestStatusesList = new ArrayList<>();
                    }
                    ArrayList<FMCurrency> currenciesList = currencies.get(cursor.getString(currencyIDIndex));
                    if (currenciesList == null) {
                        currenciesList = new ArrayList<>();
                    }
                    ArrayList<FMTenderBet> tenderBetsList = tenderBets.get(cursor.getString(guidIndex));
                    if (tenderBetsList == null) {
                        tenderBetsList = new ArrayList<>();
                    }
                    ArrayList<FMDriverRelation> driverRelationsList = driverRelations.get(cursor.getString(carrierDriverIDIndex));
                    if (driverRelationsList == null) {
                        driverRelationsList = new ArrayList<>();
                    }
                    relation = new FMRequestRelation();
                    relation.setLoadingTime(cursor.getLong(loadingTimeIndex));
                    relation.setFromContact(cursor.getString(fromContactIndex));
                    relation.setFromContactPhone(cursor.getString(fromContactPhoneIndex));
                    relation.setOrderTypeID(cursor.getString(orderTypeIDIndex));
                    relation.setOrderStatusID(cursor.getString(orderStatusIDIndex));
                    relation.setCargoWeight(cursor.getDouble(cargoWeightIndex));
                    relation.setCargoValue(cursor.getDouble(cargoValueIndex));
                    relation.setTransportSumm(cursor.getDouble(transportSummIndex));
                    relation.setServicesSumm(cursor.getDouble(servicesSummIndex));
                    relation.setTotalSumm(cursor.getDouble(totalSummIndex));
                    relation.setCarrierID(cursor.getString(carrierIDIndex));
                    relation.setCarrierContractID(cursor.getString(carrierContractIDIndex));
                    relation.setCarrierDriverID(cursor.getString(carrierDriverIDIndex));
                    relation.setCarrierTransportID(cursor.getString(carrierTransportIDIndex));
                    relation.setStockFreeTimeCount(cursor.getLong(stockFreeTimeCountIndex));
                    relation.setDeadlineTimeCount(cursor.getLong(deadlineTimeCountIndex));
                    relation.setTimeTransportArrival(cursor.getLong(timeTransportArrivalIndex));
                    relation.setTimeTransportDeparture(cursor.getLong(timeTransportDepartureIndex));
                    relation.setQueueID(cursor.getString(queueIDIndex));
                    relation.setTimePassGiving(cursor.getLong(timePassGivingIndex));
                    relation.setTimeDocsStart(cursor.getLong(timeDocsStartIndex));
                    relation.setTimeDocsEnd(cursor.getLong(timeDocsEndIndex));
                    relation.setPlombaNumber(cursor.getString(plombaIndex));
                    relation.setTimeLoadingStartPlan(cursor.getLong(timeLoadingStartPlanIndex));
                    relation.setTimeLoadingStartFact(cursor.getLong(timeLoadingStartFactIndex));
                    relation.setTimeLoadingEndPlan(cursor.getLong(timeLoadingEndPlanIndex));
                    relation.setTimeLoadingEndFact(cursor.getLong(timeLoadingEndFactIndex));
                    relation.setTransportSummNoNDS(cursor.getDouble(transportSummNoNDSIndex));
                    relation.setServicesSummNoNDS(cursor.getDouble(servicesSummNoNDSIndex));
                    relation.setTotalSummNoNDS(cursor.getDouble(totalSummNoNDSIndex));
                    relation.setNDSFactor(cursor.getDouble(ndsFactorIndex));
                    relation.setNDSString(cursor.getString(ndsStringIndex));
                    relation.setTest(cursor.getInt(isTestIndex) != 0);
                    relation.setNumber(cursor.getString(numberIndex));
                    relation.setDate(cursor.getLong(dateIndex));
                    relation.setComment(cursor.getString(commentIndex));
                    relation.setLoadingPlace(cursor.getString(loadingPlaceIndex));
                    relation.setFactoryID(cursor.getString(factoryIDIndex));
                    relation.setFromContragentID(cursor.getString(fromContragentIDIndex));
                    relation.setTypedTransportID(cursor.getString(typedTransportIDIndex));
                    relation.setRearTent(cursor.getInt(isRearTentIndex) != 0);
                    relation.setSideTent(cursor.getInt(isSideTentIndex) != 0);
                    relation.setTopTent(cursor.getInt(isTopTentIndex) != 0);
                    relation.setStockStartPrice(cursor.getDouble(stockStartPriceIndex));
                    relation.setStockStepPrice(cursor.getDouble(stockStepPriceIndex));
                    relation.setStockBuyNowPrice(cursor.getDouble(stockBuyNowPriceIndex));
                    relation.setStockStartTime(cursor.getLong(stockStartTimeIndex));
                    relation.setStockLotTimeCount(cursor.getLong(stockLotTimeCountIndex));
                    relation.setStockLotBetTimeIncrease(cursor.getLong(stockLotBetTimeIncreaseIndex));
                    relation.setAccountID(cursor.getString(accountIDIndex));
                    relation.setCurrencyID(cursor.getString(currencyIDIndex));
                    relation.setGlobal(cursor.getInt(isGlobalIndex) != 0);
                    String dangerClasses = cursor.getString(dangerClassesIndex);
                    relation.setDangerClasses(pipeListConverter.fromString(dangerClasses));
                    relation.setAllPricesNoNDS(cursor.getInt(isAllPricesNoNDSIndex) != 0);
                    relation.setDelete(cursor.getInt(isDeletedIndex) != 0);
                    relation.setHidden(cursor.getInt(isHiddenIndex) != 0);
                    relation.setReplicator(cursor.getLong(replicatorIndex));
                    relation.setGuid(cursor.getString(guidIndex));
                    relation.setName(cursor.getString(nameIndex));
                    relation.setNameIC(cursor.getString(nameICIndex));
                    relation.setContractsList(contractsList);
                    relation.setContragentList(contragentsList);
                    relation.setDocumentsList(documentsList);
                    relation.setDriverTiming(driverTimingList);
                    relation.setTypedTransportList(typicalTransportList);
                    relation.setTransportList(transportList);
                    relation.setCargosList(cargosList);
                    relation.setShipPoints(unloadingPointsList);
                    relation.setServicesRelation(servicesList);
                    relation.setOrderTypesList(requestTypesList);
                    relation.setInterestedDrivers(interestedDriversList);
                    relation.setOrderStatusesList(requestStatusesList);
                    relation.setCurrencies(currenciesList);
                    relation.setBetList(tenderBetsList);
                    relation.setDriversList(driverRelationsList);
                } else {
                    relation = null;
                }
                database.t();
                return relation;
            } finally {
                cursor.close();
                statement.s0();
            }
        } finally {
            database.g();
        }
    }

    @Override
    public LiveData<Integer> getAppointedOrProgressStatusRequestsCountLive(String statusId, long currentTime, String accountID, boolean showTest, String number, String loadingPlace, String unloadingPlace, long firstAllowedLoadingTime, long lastAllowedLoadingTime, long firstAllowedUnloadingTime, long lastAllowedUnloadingTime, boolean showOnlyForConcretedDrivers, String transportID, String driverID) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "\n" +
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
                        "    ",
                23);
        if (statusId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, statusId);
        }
        query.bindLong(2, showTest ? 1 : 0);
        if (accountID == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, accountID);
        }
        query.bindLong(4, currentTime);
        if (number == null) {
            query.bindNull(5);
        } else {
            query.bindString(5, number);
        }
        if (number == null) {
            query.bindNull(6);
        } else {
            query.bindString(6, number);
        }
        if (loadingPlace == null) {
            query.bindNull(7);
        } else {
            query.bindString(7, loadingPlace);
        }
        if (loadingPlace == null) {
            query.bindNull(8);
        } else {
            query.bindString(8, loadingPlace);
        }
        if (unloadingPlace == null) {
            query.bindNull(9);
        } else {
            query.bindString(9, unloadingPlace);
        }
        if (unloadingPlace == null) {
            query.bindNull(10);
        } else {
            query.bindString(10, unloadingPlace);
        }
        query.bindLong(11, firstAllowedLoadingTime);
        query.bindLong(12, firstAllowedLoadingTime);
        query.bindLong(13, lastAllowedLoadingTime);
        query.bindLong(14, lastAllowedLoadingTime);
        query.bindLong(15, firstAllowedUnloadingTime);
        query.bindLong(16, firstAllowedUnloadingTime);
        query.bindLong(17, lastAllowedUnloadingTime);
        query.bindLong(18, lastAllowedUnloadingTime);
        query.bindLong(19, showOnlyForConcretedDrivers ? 1 : 0);
        if (transportID == null) {
            query.bindNull(20);
        } else {
            query.bindString(20, transportID);
        }
        if (transportID == null) {
            query.bindNull(21);
        } else {
            query.bindString(21, transportID);
        }
        if (driverID == null) {
            query.bindNull(22);
        } else {
            query.bindString(22, driverID);
        }
        if (driverID == null) {
            query.bindNull(23);
        } else {
            query.bindString(23, driverID);
        }
        return database.i().createLiveData(new String[]{
                "FMRequest", "FMUnloadingPoint"
        }, false, new Callable<Integer>() {
            @Override
            public Integer call() {
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        return cursor.getInt(0);
                    } else {
                        return null;
                    }
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                query.s0();
            }
        });
    }
}
