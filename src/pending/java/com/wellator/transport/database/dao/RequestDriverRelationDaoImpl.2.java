package com.wellator.transport.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.wellator.transport.database.converters.PipeListConverter;
import com.wellator.transport.database.model.FMRequest;
import com.wellator.transport.database.model.FMRequestDriver;

public final class RequestDriverRelationDaoImpl implements FMRequestDriverDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<FMRequestDriver> __insertionAdapterOfFMRequestDriver;
    private final PipeListConverter converter = new PipeListConverter();

    private final EntityInsertionAdapter<FMRequest> __insertionAdapterOfFMRequest;

    public RequestDriverRelationDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFMRequestDriver = new EntityInsertionAdapter<FMRequestDriver>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `FMRequestDriver` (`loadingTime`,`fromContact`,`fromContactPhone`,`orderTypeID`,`orderStatusID`,`cargoWeight`,`cargoValue`,`transportSumm`,`servicesSumm`,`totalSumm`,`carrierID`,`carrierContractID`,`carrierDriverID`,`carrierTransportID`,`stockFreeTimeCount`,`deadlineTimeCount`,`timeTransportArrival`,`timeTransportDeparture`,`queueID`,`timePassGiving`,`timeDocsStart`,`timeDocsEnd`,`plomba`,`timeLoadingStartPlan`,`timeLoadingStartFact`,`timeLoadingEndPlan`,`timeLoadingEndFact`,`transportSummNoNDS`,`servicesSummNoNDS`,`totalSummNoNDS`,`NDSFactor`,`NDSString`,`isTest`,`number`,`date`,`comment`,`loadingPlace`,`factoryID`,`fromContragentID`,`typedTransportID`,`isRearTent`,`isSideTent`,`isTopTent`,`stockStartPrice`,`stockStepPrice`,`stockBuyNowPrice`,`stockStartTime`,`stockLotTimeCount`,`stockLotBetTimeIncrease`,`accountID`,`currencyID`,`isGlobal`,`dangerClasses`,`isAllPricesNoNDS`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FMRequestDriver value) {
                statement.bindLong(1, value.getLoadingTime());
                if (value.getFromContact() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getFromContact());
                }
                if (value.getFromContactPhone() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getFromContactPhone());
                }
                if (value.getOrderTypeID() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getOrderTypeID());
                }
                if (value.getOrderStatusID() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getOrderStatusID());
                }
                statement.bindDouble(6, value.getCargoWeight());
                statement.bindDouble(7, value.getCargoValue());
                statement.bindDouble(8, value.getTransportSumm());
                statement.bindDouble(9, value.getServicesSumm());
                statement.bindDouble(10, value.getTotalSumm());
                if (value.getCarrierID() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getCarrierID());
                }
                if (value.getCarrierContractID() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getCarrierContractID());
                }
                if (value.getCarrierDriverID() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getCarrierDriverID());
                }
                if (value.getCarrierTransportID() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getCarrierTransportID());
                }
                statement.bindLong(15, value.getStockFreeTimeCount());
                statement.bindLong(16, value.getDeadlineTimeCount());
                statement.bindLong(17, value.getTimeTransportArrival());
                statement.bindLong(18, value.getTimeTransportDeparture());
                if (value.getQueueID() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getQueueID());
                }
                statement.bindLong(20, value.getTimePassGiving());
                statement.bindLong(21, value.getTimeDocsStart());
                statement.bindLong(22, value.getTimeDocsEnd());
                if (value.getPlombaNumber() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, value.getPlombaNumber());
                }
                statement.bindLong(24, value.getTimeLoadingStartPlan());
                statement.bindLong(25, value.getTimeLoadingStartFact());
                statement.bindLong(26, value.getTimeLoadingEndPlan());
                statement.bindLong(27, value.getTimeLoadingEndFact());
                statement.bindDouble(28, value.getTransportSummNoNDS());
                statement.bindDouble(29, value.getServicesSummNoNDS());
                statement.bindDouble(30, value.getTotalSummNoNDS());
                statement.bindDouble(31, value.getNDSFactor());
                if (value.getNDSString() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, value.getNDSString());
                }
                statement.bindLong(33,(long) (value.isTest() ? 1 : 0));
                if (value.getNumber() == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindString(34, value.getNumber());
                }
                statement.bindLong(35, value.getDate());
                if (value.getComment() == null) {
                    statement.bindNull(36);
                } else {
                    statement.bindString(36, value.getComment());
                }
                if (value.getLoadingPlace() == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindString(37, value.getLoadingPlace());
                }
                if (value.getFactoryID() == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindString(38, value.getFactoryID());
                }
                if (value.getFromContragentID() == null) {
                    statement.bindNull(39);
                } else {
                    statement.bindString(39, value.getFromContragentID());
                }
                if (value.getTypedTransportID() == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindString(40, value.getTypedTransportID());
                }
                statement.bindLong(41,(long) (value.isRearTent() ? 1 : 0));
                statement.bindLong(42,(long) (value.isSideTent() ? 1 : 0));
                statement.bindLong(43,(long) (value.isTopTent() ? 1 : 0));
                statement.bindDouble(44, value.getStockStartPrice());
                statement.bindDouble(45, value.getStockStepPrice());
                statement.bindDouble(46, value.getStockBuyNowPrice());
                statement.bindLong(47, value.getStockStartTime());
                statement.bindLong(48, value.getStockLotTimeCount());
                statement.bindLong(49, value.getStockLotBetTimeIncrease());
                if (value.getAccountID() == null) {
                    statement.bindNull(50);
                } else {
                    statement.bindString(50, value.getAccountID());
                }
                if (value.getCurrencyID() == null) {
                    statement.bindNull(51);
                } else {
                    statement.bindString(51, value.getCurrencyID());
                }
                statement.bindLong(52,(long) (value.isGlobal() ? 1 : 0));
                String _tmp = converter.listToString(value.getDangerClasses());
                if (_tmp == null) {
                    statement.bindNull(53);
                } else {
                    statement.bindString(53, _tmp);
                }
                statement.bindLong(54,(long) (value.isAllPricesNoNDS() ? 1 : 0));
                statement.bindLong(55,(long) (value.isDelete() ? 1 : 0));
                statement.bindLong(56,(long) (value.isHidden() ? 1 : 0));
                statement.bindLong(57, value.getReplicator());
                if (value.getGuid() == null) {
                    statement.bindNull(58);
                } else {
                    statement.bindString(58, value.getGuid());
                }
                if (value.getName() == null) {
                    statement.bindNull(59);
                } else {
                    statement.bindString(59, value.getName());
                }
                if (value.getNameIC() == null) {
                    statement.bindNull(60);
                } else {
                    statement.bindString(60, value.getNameIC());
                }
            }
        };

        this.__insertionAdapterOfFMRequest = new EntityInsertionAdapter<FMRequest>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `FMRequestDriver` (`loadingTime`,`fromContact`,`fromContactPhone`,`orderTypeID`,`orderStatusID`,`cargoWeight`,`cargoValue`,`transportSumm`,`servicesSumm`,`totalSumm`,`carrierID`,`carrierContractID`,`carrierDriverID`,`carrierTransportID`,`stockFreeTimeCount`,`deadlineTimeCount`,`timeTransportArrival`,`timeTransportDeparture`,`queueID`,`timePassGiving`,`timeDocsStart`,`timeDocsEnd`,`plomba`,`timeLoadingStartPlan`,`timeLoadingStartFact`,`timeLoadingEndPlan`,`timeLoadingEndFact`,`transportSummNoNDS`,`servicesSummNoNDS`,`totalSummNoNDS`,`NDSFactor`,`NDSString`,`isTest`,`number`,`date`,`comment`,`loadingPlace`,`factoryID`,`fromContragentID`,`typedTransportID`,`isRearTent`,`isSideTent`,`isTopTent`,`stockStartPrice`,`stockStepPrice`,`stockBuyNowPrice`,`stockStartTime`,`stockLotTimeCount`,`stockLotBetTimeIncrease`,`accountID`,`currencyID`,`isGlobal`,`dangerClasses`,`isAllPricesNoNDS`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FMRequest value) {
                statement.bindLong(1, value.getLoadingTime());
                if (value.getFromContact() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getFromContact());
                }
                if (value.getFromContactPhone() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getFromContactPhone());
                }
                if (value.getOrderTypeID() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getOrderTypeID());
                }
                if (value.getOrderStatusID() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getOrderStatusID());
                }
                statement.bindDouble(6, value.getCargoWeight());
                statement.bindDouble(7, value.getCargoValue());
                statement.bindDouble(8, value.getTransportSumm());
                statement.bindDouble(9, value.getServicesSumm());
                statement.bindDouble(10, value.getTotalSumm());
                if (value.getCarrierID() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getCarrierID());
                }
                if (value.getCarrierContractID() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getCarrierContractID());
                }
                if (value.getCarrierDriverID() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getCarrierDriverID());
                }
                if (value.getCarrierTransportID() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getCarrierTransportID());
                }
                statement.bindLong(15, value.getStockFreeTimeCount());
                statement.bindLong(16, value.getDeadlineTimeCount());
                statement.bindLong(17, value.getTimeTransportArrival());
                statement.bindLong(18, value.getTimeTransportDeparture());
                if (value.getQueueID() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getQueueID());
                }
                statement.bindLong(20, value.getTimePassGiving());
                statement.bindLong(21, value.getTimeDocsStart());
                statement.bindLong(22, value.getTimeDocsEnd());
                if (value.getPlombaNumber() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, value.getPlombaNumber());
                }
                statement.bindLong(24, value.getTimeLoadingStartPlan());
                statement.bindLong(25, value.getTimeLoadingStartFact());
                statement.bindLong(26, value.getTimeLoadingEndPlan());
                statement.bindLong(27, value.getTimeLoadingEndFact());
                statement.bindDouble(28, value.getTransportSummNoNDS());
                statement.bindDouble(29, value.getServicesSummNoNDS());
                statement.bindDouble(30, value.getTotalSummNoNDS());
                statement.bindDouble(31, value.getNDSFactor());
                if (value.getNDSString() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, value.getNDSString());
                }
                statement.bindLong(33,(long) (value.isTest() ? 1 : 0));
                if (value.getNumber() == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindString(34, value.getNumber());
                }
                statement.bindLong(35, value.getDate());
                if (value.getComment() == null) {
                    statement.bindNull(36);
                } else {
                    statement.bindString(36, value.getComment());
                }
                if (value.getLoadingPlace() == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindString(37, value.getLoadingPlace());
                }
                if (value.getFactoryID() == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindString(38, value.getFactoryID());
                }
                if (value.getFromContragentID() == null) {
                    statement.bindNull(39);
                } else {
                    statement.bindString(39, value.getFromContragentID());
                }
                if (value.getTypedTransportID() == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindString(40, value.getTypedTransportID());
                }
                statement.bindLong(41,(long) (value.isRearTent() ? 1 : 0));
                statement.bindLong(42,(long) (value.isSideTent() ? 1 : 0));
                statement.bindLong(43,(long) (value.isTopTent() ? 1 : 0));
                statement.bindDouble(44, value.getStockStartPrice());
                statement.bindDouble(45, value.getStockStepPrice());
                statement.bindDouble(46, value.getStockBuyNowPrice());
                statement.bindLong(47, value.getStockStartTime());
                statement.bindLong(48, value.getStockLotTimeCount());
                statement.bindLong(49, value.getStockLotBetTimeIncrease());
                if (value.getAccountID() == null) {
                    statement.bindNull(50);
                } else {
                    statement.bindString(50, value.getAccountID());
                }
                if (value.getCurrencyID() == null) {
                    statement.bindNull(51);
                } else {
                    statement.bindString(51, value.getCurrencyID());
                }
                statement.bindLong(52,(long) (value.isGlobal() ? 1 : 0));
                String _tmp = converter.listToString(value.getDangerClasses());
                if (_tmp == null) {
                    statement.bindNull(53);
                } else {
                    statement.bindString(53, _tmp);
                }
                statement.bindLong(54,(long) (value.isAllPricesNoNDS() ? 1 : 0));
                statement.bindLong(55,(long) (value.isDelete() ? 1 : 0));
                statement.bindLong(56,(long) (value.isHidden() ? 1 : 0));
                statement.bindLong(57, value.getReplicator());
                if (value.getGuid() == null) {
                    statement.bindNull(58);
                } else {
                    statement.bindString(58, value.getGuid());
                }
                if (value.getName() == null) {
                    statement.bindNull(59);
                } else {
                    statement.bindString(59, value.getName());
                }
                if (value.getNameIC() == null) {
                    statement.bindNull(60);
                } else {
                    statement.bindString(60, value.getNameIC());
                }
            }
        };

        new EntityDeletionOrUpdateAdapter<FMRequestDriver>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `FMRequestDriver` WHERE `guid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FMRequestDriver value) {
                if (value.getGuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getGuid());
                }
            }
        };

        new EntityDeletionOrUpdateAdapter<FMRequestDriver>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `FMRequestDriver` SET `loadingTime` = ?,`fromContact` = ?,`fromContactPhone` = ?,`orderTypeID` = ?,`orderStatusID` = ?,`cargoWeight` = ?,`cargoValue` = ?,`transportSumm` = ?,`servicesSumm` = ?,`totalSumm` = ?,`carrierID` = ?,`carrierContractID` = ?,`carrierDriverID` = ?,`carrierTransportID` = ?,`stockFreeTimeCount` = ?,`deadlineTimeCount` = ?,`timeTransportArrival` = ?,`timeTransportDeparture` = ?,`queueID` = ?,`timePassGiving` = ?,`timeDocsStart` = ?,`timeDocsEnd` = ?,`plomba` = ?,`timeLoadingStartPlan` = ?,`timeLoadingStartFact` = ?,`timeLoadingEndPlan` = ?,`timeLoadingEndFact` = ?,`transportSummNoNDS` = ?,`servicesSummNoNDS` = ?,`totalSummNoNDS` = ?,`NDSFactor` = ?,`NDSString` = ?,`isTest` = ?,`number` = ?,`date` = ?,`comment` = ?,`loadingPlace` = ?,`factoryID` = ?,`fromContragentID` = ?,`typedTransportID` = ?,`isRearTent` = ?,`isSideTent` = ?,`isTopTent` = ?,`stockStartPrice` = ?,`stockStepPrice` = ?,`stockBuyNowPrice` = ?,`stockStartTime` = ?,`stockLotTimeCount` = ?,`stockLotBetTimeIncrease` = ?,`accountID` = ?,`currencyID` = ?,`isGlobal` = ?,`dangerClasses` = ?,`isAllPricesNoNDS` = ?,`isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FMRequestDriver value) {
                statement.bindLong(1, value.getLoadingTime());
                if (value.getFromContact() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getFromContact());
                }
                if (value.getFromContactPhone() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getFromContactPhone());
                }
                if (value.getOrderTypeID() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getOrderTypeID());
                }
                if (value.getOrderStatusID() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getOrderStatusID());
                }
                statement.bindDouble(6, value.getCargoWeight());
                statement.bindDouble(7, value.getCargoValue());
                statement.bindDouble(8, value.getTransportSumm());
                statement.bindDouble(9, value.getServicesSumm());
                statement.bindDouble(10, value.getTotalSumm());
                if (value.getCarrierID() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getCarrierID());
                }
                if (value.getCarrierContractID() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getCarrierContractID());
                }
                if (value.getCarrierDriverID() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getCarrierDriverID());
                }
                if (value.getCarrierTransportID() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getCarrierTransportID());
                }
                statement.bindLong(15, value.getStockFreeTimeCount());
                statement.bindLong(16, value.getDeadlineTimeCount());
                statement.bindLong(17, value.getTimeTransportArrival());
                statement.bindLong(18, value.getTimeTransportDeparture());
                if (value.getQueueID() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getQueueID());
                }
                statement.bindLong(20, value.getTimePassGiving());
                statement.bindLong(21, value.getTimeDocsStart());
                statement.bindLong(22, value.getTimeDocsEnd());
                if (value.getPlombaNumber() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, value.getPlombaNumber());
                }
                statement.bindLong(24, value.getTimeLoadingStartPlan());
                statement.bindLong(25, value.getTimeLoadingStartFact());
                statement.bindLong(26, value.getTimeLoadingEndPlan());
                statement.bindLong(27, value.getTimeLoadingEndFact());
                statement.bindDouble(28, value.getTransportSummNoNDS());
                statement.bindDouble(29, value.getServicesSummNoNDS());
                statement.bindDouble(30, value.getTotalSummNoNDS());
                statement.bindDouble(31, value.getNDSFactor());
                if (value.getNDSString() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, value.getNDSString());
                }
                statement.bindLong(33,(long) (value.isTest() ? 1 : 0));
                if (value.getNumber() == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindString(34, value.getNumber());
                }
                statement.bindLong(35, value.getDate());
                if (value.getComment() == null) {
                    statement.bindNull(36);
                } else {
                    statement.bindString(36, value.getComment());
                }
                if (value.getLoadingPlace() == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindString(37, value.getLoadingPlace());
                }
                if (value.getFactoryID() == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindString(38, value.getFactoryID());
                }
                if (value.getFromContragentID() == null) {
                    statement.bindNull(39);
                } else {
                    statement.bindString(39, value.getFromContragentID());
                }
                if (value.getTypedTransportID() == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindString(40, value.getTypedTransportID());
                }
                statement.bindLong(41,(long) (value.isRearTent() ? 1 : 0));
                statement.bindLong(42,(long) (value.isSideTent() ? 1 : 0));
                statement.bindLong(43,(long) (value.isTopTent() ? 1 : 0));
                statement.bindDouble(44, value.getStockStartPrice());
                statement.bindDouble(45, value.getStockStepPrice());
                statement.bindDouble(46, value.getStockBuyNowPrice());
                statement.bindLong(47, value.getStockStartTime());
                statement.bindLong(48, value.getStockLotTimeCount());
                statement.bindLong(49, value.getStockLotBetTimeIncrease());
                if (value.getAccountID() == null) {
                    statement.bindNull(50);
                } else {
                    statement.bindString(50, value.getAccountID());
                }
                if (value.getCurrencyID() == null) {
                    statement.bindNull(51);
                } else {
                    statement.bindString(51, value.getCurrencyID());
                }
                statement.bindLong(52,(long) (value.isGlobal() ? 1 : 0));
                String _tmp = converter.listToString(value.getDangerClasses());
                if (_tmp == null) {
                    statement.bindNull(53);
                } else {
                    statement.bindString(53, _tmp);
                }
                statement.bindLong(54,(long) (value.isAllPricesNoNDS() ? 1 : 0));
                statement.bindLong(55,(long) (value.isDelete() ? 1 : 0));
                statement.bindLong(56,(long) (value.isHidden() ? 1 : 0));
                statement.bindLong(57, value.getReplicator());
                if (value.getGuid() == null) {
                    statement.bindNull(58);
                } else {
                    statement.bindString(58, value.getGuid());
                }
                if (value.getName() == null) {
                    statement.bindNull(59);
                } else {
                    statement.bindString(59, value.getName());
                }
                if (value.getNameIC() == null) {
                    statement.bindNull(60);
                } else {
                    statement.bindString(60, value.getNameIC());
                }
                if (value.getGuid() == null) {
                    statement.bindNull(61);
                } else {
                    statement.bindString(61, value.getGuid());
                }
            }
        };

        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "Update FMRequestDriver set replicator = ? where guid = ?";
            }
        };
    }
}
