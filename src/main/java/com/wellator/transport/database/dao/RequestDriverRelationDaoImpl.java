package com.wellator.transport.database.dao;
import com.wellator.transport.database.converters.PipeListConverter;
import com.wellator.transport.database.model.FMRequest;
import com.wellator.transport.database.model.FMRequestDriver;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.wellator.transport.database.model.FMInterestedDriver;
import com.wellator.transport.database.model.FMRequestCargo;
import com.wellator.transport.database.model.FMRequestDocument;
import com.wellator.transport.database.model.FMRequestServices;
import com.wellator.transport.database.model.FMRequestStatus;
import com.wellator.transport.database.model.FMRequestType;
import java.util.ArrayList;
import java.util.Set;
import com.wellator.transport.database.model.FMCurrency;
import com.wellator.transport.database.model.FMTenderBet;
import com.wellator.transport.database.model.FMTransport;
import com.wellator.transport.database.model.FMUnloadingPoint;
import com.wellator.transport.database.model.FMDriverContact;
import com.wellator.transport.database.model.FMDriverTiming;
import com.wellator.transport.database.model.FMFile;
import com.wellator.transport.database.model.relations.FMDriverRelation;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.paging.LimitOffsetDataSource;
import com.wellator.transport.database.model.relations.easy.FMRequestDriverRelationEasy;
import java.util.List;
import java.util.concurrent.Callable;
import com.wellator.transport.database.model.relations.FMRequestDriverRelation;

public final class RequestDriverRelationDaoImpl implements FMRequestDriverDao {
    private final androidx.room.RoomDatabase database;

    private final androidx.room.EntityInsertionAdapter<FMRequestDriver> requestDriverInsertionAdapter;

    private final androidx.room.EntityInsertionAdapter<FMRequest> requestInsertionAdapter;

    private final EntityDeletionOrUpdateAdapter<FMRequestDriver> requestDriverUpdateAdapter;

    private final PipeListConverter converter = new PipeListConverter();

    public RequestDriverRelationDaoImpl(RoomDatabase database) {
        this.database = database;
        this.requestDriverInsertionAdapter = new EntityInsertionAdapter<FMRequestDriver>(database) {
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
                String _tmp = converter.join(value.getDangerClasses());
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

        this.requestInsertionAdapter = new EntityInsertionAdapter<FMRequest>(database) {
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
                String _tmp = converter.join(value.getDangerClasses());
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

        new EntityDeletionOrUpdateAdapter<FMRequestDriver>(database) {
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

        this.requestDriverUpdateAdapter = new EntityDeletionOrUpdateAdapter<FMRequestDriver>(database) {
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
                String _tmp = converter.join(value.getDangerClasses());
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

        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "Update FMRequestDriver set replicator = ? where guid = ?";
            }
        };
    }

    private void loadInterestedDrivers(
            final ArrayMap<String, ArrayList<FMInterestedDriver>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Too many keys for one query: process them in batches of the bind parameter limit.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            ArrayMap<String, ArrayList<FMInterestedDriver>> _tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpInnerMapItemCount = 0;
            int _tmpIndex = 0;
            final int _mapIndexLimit = _map.size();
            while (_tmpIndex < _mapIndexLimit) {
                _tmpInnerMap.put(_map.keyAt(_tmpIndex), _map.valueAt(_tmpIndex));
                _tmpIndex++;
                _tmpInnerMapItemCount++;
                if (_tmpInnerMapItemCount == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadInterestedDrivers(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpInnerMapItemCount = 0;
                }
            }
            if (_tmpInnerMapItemCount > 0) {
                loadInterestedDrivers(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `guid`,`requestID`,`driverID`,`readyToWork` FROM `FMInterestedDriver` WHERE `requestID` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(this.database, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "requestID");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(_cursor, "guid");
            final int _cursorIndexOfRequestID = CursorUtil.getColumnIndex(_cursor, "requestID");
            final int _cursorIndexOfDriverID = CursorUtil.getColumnIndex(_cursor, "driverID");
            final int _cursorIndexOfReadyToWork = CursorUtil.getColumnIndex(_cursor, "readyToWork");
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                final ArrayList<FMInterestedDriver> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final FMInterestedDriver _item_1;
                    _item_1 = new FMInterestedDriver();
                    final Long _tmpGuid;
                    if (_cursorIndexOfGuid != -1) {
                        if (_cursor.isNull(_cursorIndexOfGuid)) {
                            _tmpGuid = null;
                        } else {
                            _tmpGuid = _cursor.getLong(_cursorIndexOfGuid);
                        }
                        _item_1.setGuid(_tmpGuid);
                    }
                    final String _tmpRequestID;
                    if (_cursorIndexOfRequestID != -1) {
                        _tmpRequestID = _cursor.getString(_cursorIndexOfRequestID);
                        _item_1.setRequestID(_tmpRequestID);
                    }
                    final String _tmpDriverID;
                    if (_cursorIndexOfDriverID != -1) {
                        _tmpDriverID = _cursor.getString(_cursorIndexOfDriverID);
                        _item_1.setDriverID(_tmpDriverID);
                    }
                    final boolean _tmpReadyToWork;
                    if (_cursorIndexOfReadyToWork != -1) {
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfReadyToWork);
                        _tmpReadyToWork = _tmp != 0;
                        _item_1.setReadyToWork(_tmpReadyToWork);
                    }
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    private void loadCargo(
            final ArrayMap<String, ArrayList<FMRequestCargo>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Too many keys for one query: process them in batches of the bind parameter limit.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            ArrayMap<String, ArrayList<FMRequestCargo>> _tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpInnerMapItemCount = 0;
            int _tmpIndex = 0;
            final int _mapIndexLimit = _map.size();
            while (_tmpIndex < _mapIndexLimit) {
                _tmpInnerMap.put(_map.keyAt(_tmpIndex), _map.valueAt(_tmpIndex));
                _tmpIndex++;
                _tmpInnerMapItemCount++;
                if (_tmpInnerMapItemCount == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadCargo(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpInnerMapItemCount = 0;
                }
            }
            if (_tmpInnerMapItemCount > 0) {
                loadCargo(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `guid`,`requestID`,`type`,`measure`,`count`,`weight`,`value` FROM `FMRequestCargo` WHERE `requestID` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(this.database, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "requestID");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(_cursor, "guid");
            final int _cursorIndexOfRequestID = CursorUtil.getColumnIndex(_cursor, "requestID");
            final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            final int _cursorIndexOfMeasure = CursorUtil.getColumnIndex(_cursor, "measure");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "count");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndex(_cursor, "weight");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndex(_cursor, "value");
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                final ArrayList<FMRequestCargo> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final FMRequestCargo _item_1;
                    _item_1 = new FMRequestCargo();
                    final Long _tmpGuid;
                    if (_cursorIndexOfGuid != -1) {
                        if (_cursor.isNull(_cursorIndexOfGuid)) {
                            _tmpGuid = null;
                        } else {
                            _tmpGuid = _cursor.getLong(_cursorIndexOfGuid);
                        }
                        _item_1.setGuid(_tmpGuid);
                    }
                    final String _tmpRequestID;
                    if (_cursorIndexOfRequestID != -1) {
                        _tmpRequestID = _cursor.getString(_cursorIndexOfRequestID);
                        _item_1.setRequestID(_tmpRequestID);
                    }
                    final String _tmpType;
                    if (_cursorIndexOfType != -1) {
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        _item_1.setType(_tmpType);
                    }
                    final String _tmpMeasure;
                    if (_cursorIndexOfMeasure != -1) {
                        _tmpMeasure = _cursor.getString(_cursorIndexOfMeasure);
                        _item_1.setMeasure(_tmpMeasure);
                    }
                    final int _tmpCount;
                    if (_cursorIndexOfCount != -1) {
                        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                        _item_1.setCount(_tmpCount);
                    }
                    final double _tmpWeight;
                    if (_cursorIndexOfWeight != -1) {
                        _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
                        _item_1.setWeight(_tmpWeight);
                    }
                    final double _tmpValue;
                    if (_cursorIndexOfValue != -1) {
                        _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
                        _item_1.setValue(_tmpValue);
                    }
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    private void loadDocuments(
            final ArrayMap<String, ArrayList<FMRequestDocument>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Too many keys for one query: process them in batches of the bind parameter limit.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            ArrayMap<String, ArrayList<FMRequestDocument>> _tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpInnerMapItemCount = 0;
            int _tmpIndex = 0;
            final int _mapIndexLimit = _map.size();
            while (_tmpIndex < _mapIndexLimit) {
                _tmpInnerMap.put(_map.keyAt(_tmpIndex), _map.valueAt(_tmpIndex));
                _tmpIndex++;
                _tmpInnerMapItemCount++;
                if (_tmpInnerMapItemCount == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadDocuments(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpInnerMapItemCount = 0;
                }
            }
            if (_tmpInnerMapItemCount > 0) {
                loadDocuments(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `guid`,`requestID`,`checked`,`type`,`number`,`transfer`,`qty_to_return`,`back_transfer`,`date_to_return` FROM `FMRequestDocument` WHERE `requestID` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(this.database, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "requestID");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(_cursor, "guid");
            final int _cursorIndexOfRequestID = CursorUtil.getColumnIndex(_cursor, "requestID");
            final int _cursorIndexOfChecked = CursorUtil.getColumnIndex(_cursor, "checked");
            final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndex(_cursor, "number");
            final int _cursorIndexOfQtyTransfer = CursorUtil.getColumnIndex(_cursor, "transfer");
            final int _cursorIndexOfQtyToReturn = CursorUtil.getColumnIndex(_cursor, "qty_to_return");
            final int _cursorIndexOfQtyBackTransfer = CursorUtil.getColumnIndex(_cursor, "back_transfer");
            final int _cursorIndexOfDateToReturn = CursorUtil.getColumnIndex(_cursor, "date_to_return");
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                final ArrayList<FMRequestDocument> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final FMRequestDocument _item_1;
                    _item_1 = new FMRequestDocument();
                    final Long _tmpGuid;
                    if (_cursorIndexOfGuid != -1) {
                        if (_cursor.isNull(_cursorIndexOfGuid)) {
                            _tmpGuid = null;
                        } else {
                            _tmpGuid = _cursor.getLong(_cursorIndexOfGuid);
                        }
                        _item_1.setGuid(_tmpGuid);
                    }
                    final String _tmpRequestID;
                    if (_cursorIndexOfRequestID != -1) {
                        _tmpRequestID = _cursor.getString(_cursorIndexOfRequestID);
                        _item_1.setRequestID(_tmpRequestID);
                    }
                    final boolean _tmpChecked;
                    if (_cursorIndexOfChecked != -1) {
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfChecked);
                        _tmpChecked = _tmp != 0;
                        _item_1.setChecked(_tmpChecked);
                    }
                    final String _tmpType;
                    if (_cursorIndexOfType != -1) {
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        _item_1.setType(_tmpType);
                    }
                    final String _tmpNumber;
                    if (_cursorIndexOfNumber != -1) {
                        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                        _item_1.setNumber(_tmpNumber);
                    }
                    final int _tmpQtyTransfer;
                    if (_cursorIndexOfQtyTransfer != -1) {
                        _tmpQtyTransfer = _cursor.getInt(_cursorIndexOfQtyTransfer);
                        _item_1.setQtyTransfer(_tmpQtyTransfer);
                    }
                    final int _tmpQtyToReturn;
                    if (_cursorIndexOfQtyToReturn != -1) {
                        _tmpQtyToReturn = _cursor.getInt(_cursorIndexOfQtyToReturn);
                        _item_1.setQtyToReturn(_tmpQtyToReturn);
                    }
                    final int _tmpQtyBackTransfer;
                    if (_cursorIndexOfQtyBackTransfer != -1) {
                        _tmpQtyBackTransfer = _cursor.getInt(_cursorIndexOfQtyBackTransfer);
                        _item_1.setQtyBackTransfer(_tmpQtyBackTransfer);
                    }
                    final long _tmpDateToReturn;
                    if (_cursorIndexOfDateToReturn != -1) {
                        _tmpDateToReturn = _cursor.getLong(_cursorIndexOfDateToReturn);
                        _item_1.setDateToReturn(_tmpDateToReturn);
                    }
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    private void loadServices(
            final ArrayMap<String, ArrayList<FMRequestServices>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Too many keys for one query: process them in batches of the bind parameter limit.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            ArrayMap<String, ArrayList<FMRequestServices>> _tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpInnerMapItemCount = 0;
            int _tmpIndex = 0;
            final int _mapIndexLimit = _map.size();
            while (_tmpIndex < _mapIndexLimit) {
                _tmpInnerMap.put(_map.keyAt(_tmpIndex), _map.valueAt(_tmpIndex));
                _tmpIndex++;
                _tmpInnerMapItemCount++;
                if (_tmpInnerMapItemCount == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadServices(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpInnerMapItemCount = 0;
                }
            }
            if (_tmpInnerMapItemCount > 0) {
                loadServices(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `guid`,`requestID`,`isLoading`,`name`,`serviceContragent`,`servicePrice` FROM `FMRequestServices` WHERE `requestID` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(this.database, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "requestID");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(_cursor, "guid");
            final int _cursorIndexOfRequestID = CursorUtil.getColumnIndex(_cursor, "requestID");
            final int _cursorIndexOfLoading = CursorUtil.getColumnIndex(_cursor, "isLoading");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfServiceContragent = CursorUtil.getColumnIndex(_cursor, "serviceContragent");
            final int _cursorIndexOfServicePrice = CursorUtil.getColumnIndex(_cursor, "servicePrice");
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                final ArrayList<FMRequestServices> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final FMRequestServices _item_1;
                    _item_1 = new FMRequestServices();
                    final Long _tmpGuid;
                    if (_cursorIndexOfGuid != -1) {
                        if (_cursor.isNull(_cursorIndexOfGuid)) {
                            _tmpGuid = null;
                        } else {
                            _tmpGuid = _cursor.getLong(_cursorIndexOfGuid);
                        }
                        _item_1.setGuid(_tmpGuid);
                    }
                    final String _tmpRequestID;
                    if (_cursorIndexOfRequestID != -1) {
                        _tmpRequestID = _cursor.getString(_cursorIndexOfRequestID);
                        _item_1.setRequestID(_tmpRequestID);
                    }
                    final boolean _tmpLoading;
                    if (_cursorIndexOfLoading != -1) {
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfLoading);
                        _tmpLoading = _tmp != 0;
                        _item_1.setLoading(_tmpLoading);
                    }
                    final String _tmpName;
                    if (_cursorIndexOfName != -1) {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item_1.setName(_tmpName);
                    }
                    final String _tmpServiceContragent;
                    if (_cursorIndexOfServiceContragent != -1) {
                        _tmpServiceContragent = _cursor.getString(_cursorIndexOfServiceContragent);
                        _item_1.setServiceContragent(_tmpServiceContragent);
                    }
                    final double _tmpServicePrice;
                    if (_cursorIndexOfServicePrice != -1) {
                        _tmpServicePrice = _cursor.getDouble(_cursorIndexOfServicePrice);
                        _item_1.setServicePrice(_tmpServicePrice);
                    }
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    private void loadStatuses(
            final ArrayMap<String, ArrayList<FMRequestStatus>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Too many keys for one query: process them in batches of the bind parameter limit.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            ArrayMap<String, ArrayList<FMRequestStatus>> _tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpInnerMapItemCount = 0;
            int _tmpIndex = 0;
            final int _mapIndexLimit = _map.size();
            while (_tmpIndex < _mapIndexLimit) {
                _tmpInnerMap.put(_map.keyAt(_tmpIndex), _map.valueAt(_tmpIndex));
                _tmpIndex++;
                _tmpInnerMapItemCount++;
                if (_tmpInnerMapItemCount == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadStatuses(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpInnerMapItemCount = 0;
                }
            }
            if (_tmpInnerMapItemCount > 0) {
                loadStatuses(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `color`,`code`,`colorTitleBkg`,`colorItem`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic` FROM `FMRequestStatus` WHERE `guid` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(this.database, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guid");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfColor = CursorUtil.getColumnIndex(_cursor, "color");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
            final int _cursorIndexOfColorBack = CursorUtil.getColumnIndex(_cursor, "colorTitleBkg");
            final int _cursorIndexOfColorItem = CursorUtil.getColumnIndex(_cursor, "colorItem");
            final int _cursorIndexOfDelete = CursorUtil.getColumnIndex(_cursor, "isDeleted");
            final int _cursorIndexOfHidden = CursorUtil.getColumnIndex(_cursor, "isHidden");
            final int _cursorIndexOfReplicator = CursorUtil.getColumnIndex(_cursor, "replicator");
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(_cursor, "guid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfNameIc = CursorUtil.getColumnIndex(_cursor, "name_ic");
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                final ArrayList<FMRequestStatus> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final FMRequestStatus _item_1;
                    _item_1 = new FMRequestStatus();
                    final int _tmpColor;
                    if (_cursorIndexOfColor != -1) {
                        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
                        _item_1.setColor(_tmpColor);
                    }
                    final int _tmpCode;
                    if (_cursorIndexOfCode != -1) {
                        _tmpCode = _cursor.getInt(_cursorIndexOfCode);
                        _item_1.setCode(_tmpCode);
                    }
                    final int _tmpColorBack;
                    if (_cursorIndexOfColorBack != -1) {
                        _tmpColorBack = _cursor.getInt(_cursorIndexOfColorBack);
                        _item_1.setColorTitleBack(_tmpColorBack);
                    }
                    final int _tmpColorItem;
                    if (_cursorIndexOfColorItem != -1) {
                        _tmpColorItem = _cursor.getInt(_cursorIndexOfColorItem);
                        _item_1.setColorItem(_tmpColorItem);
                    }
                    final boolean _tmpDelete;
                    if (_cursorIndexOfDelete != -1) {
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfDelete);
                        _tmpDelete = _tmp != 0;
                        _item_1.setDelete(_tmpDelete);
                    }
                    final boolean _tmpHidden;
                    if (_cursorIndexOfHidden != -1) {
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfHidden);
                        _tmpHidden = _tmp_1 != 0;
                        _item_1.setHidden(_tmpHidden);
                    }
                    final long _tmpReplicator;
                    if (_cursorIndexOfReplicator != -1) {
                        _tmpReplicator = _cursor.getLong(_cursorIndexOfReplicator);
                        _item_1.setReplicator(_tmpReplicator);
                    }
                    final String _tmpGuid;
                    if (_cursorIndexOfGuid != -1) {
                        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
                        _item_1.setGuid(_tmpGuid);
                    }
                    final String _tmpName;
                    if (_cursorIndexOfName != -1) {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item_1.setName(_tmpName);
                    }
                    final String _tmpNameIC;
                    if (_cursorIndexOfNameIc != -1) {
                        _tmpNameIC = _cursor.getString(_cursorIndexOfNameIc);
                        _item_1.setNameIC(_tmpNameIC);
                    }
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    private void loadTypes(
            final ArrayMap<String, ArrayList<FMRequestType>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Too many keys for one query: process them in batches of the bind parameter limit.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            ArrayMap<String, ArrayList<FMRequestType>> _tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpInnerMapItemCount = 0;
            int _tmpIndex = 0;
            final int _mapIndexLimit = _map.size();
            while (_tmpIndex < _mapIndexLimit) {
                _tmpInnerMap.put(_map.keyAt(_tmpIndex), _map.valueAt(_tmpIndex));
                _tmpIndex++;
                _tmpInnerMapItemCount++;
                if (_tmpInnerMapItemCount == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadTypes(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpInnerMapItemCount = 0;
                }
            }
            if (_tmpInnerMapItemCount > 0) {
                loadTypes(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `color`,`code`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic` FROM `FMRequestType` WHERE `guid` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(this.database, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guid");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfColor = CursorUtil.getColumnIndex(_cursor, "color");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
            final int _cursorIndexOfDelete = CursorUtil.getColumnIndex(_cursor, "isDeleted");
            final int _cursorIndexOfHidden = CursorUtil.getColumnIndex(_cursor, "isHidden");
            final int _cursorIndexOfReplicator = CursorUtil.getColumnIndex(_cursor, "replicator");
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(_cursor, "guid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfNameIc = CursorUtil.getColumnIndex(_cursor, "name_ic");
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                final ArrayList<FMRequestType> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final FMRequestType _item_1;
                    _item_1 = new FMRequestType();
                    final int _tmpColor;
                    if (_cursorIndexOfColor != -1) {
                        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
                        _item_1.setColor(_tmpColor);
                    }
                    final int _tmpCode;
                    if (_cursorIndexOfCode != -1) {
                        _tmpCode = _cursor.getInt(_cursorIndexOfCode);
                        _item_1.setCode(_tmpCode);
                    }
                    final boolean _tmpDelete;
                    if (_cursorIndexOfDelete != -1) {
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfDelete);
                        _tmpDelete = _tmp != 0;
                        _item_1.setDelete(_tmpDelete);
                    }
                    final boolean _tmpHidden;
                    if (_cursorIndexOfHidden != -1) {
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfHidden);
                        _tmpHidden = _tmp_1 != 0;
                        _item_1.setHidden(_tmpHidden);
                    }
                    final long _tmpReplicator;
                    if (_cursorIndexOfReplicator != -1) {
                        _tmpReplicator = _cursor.getLong(_cursorIndexOfReplicator);
                        _item_1.setReplicator(_tmpReplicator);
                    }
                    final String _tmpGuid;
                    if (_cursorIndexOfGuid != -1) {
                        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
                        _item_1.setGuid(_tmpGuid);
                    }
                    final String _tmpName;
                    if (_cursorIndexOfName != -1) {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item_1.setName(_tmpName);
                    }
                    final String _tmpNameIC;
                    if (_cursorIndexOfNameIc != -1) {
                        _tmpNameIC = _cursor.getString(_cursorIndexOfNameIc);
                        _item_1.setNameIC(_tmpNameIC);
                    }
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

  private void fillTenderBets(ArrayMap<String, ArrayList<FMTenderBet>> _map) {
    final Set<String> _keySet = _map.keySet();
    if(_keySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches of 999 keys
    if(_map.size() > 999) {
      ArrayMap<String, ArrayList<FMTenderBet>> _tmpMap = new ArrayMap<String, ArrayList<FMTenderBet>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          fillTenderBets(_tmpMap);
          _tmpMap = new ArrayMap<String, ArrayList<FMTenderBet>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        fillTenderBets(_tmpMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `guid`,`kanbanObjectID`,`accountID`,`contact`,`bet`,`betDateTime` FROM `FMTenderBet` WHERE `kanbanObjectID` IN (");
    final int _inputSize = _keySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "kanbanObjectID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(_cursor, "guid");
      final int _cursorIndexOfKanbanObjectID = CursorUtil.getColumnIndex(_cursor, "kanbanObjectID");
      final int _cursorIndexOfAccountID = CursorUtil.getColumnIndex(_cursor, "accountID");
      final int _cursorIndexOfContactID = CursorUtil.getColumnIndex(_cursor, "contact");
      final int _cursorIndexOfBet = CursorUtil.getColumnIndex(_cursor, "bet");
      final int _cursorIndexOfBetDateTime = CursorUtil.getColumnIndex(_cursor, "betDateTime");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        ArrayList<FMTenderBet> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FMTenderBet _item_1 = new FMTenderBet();
          if (_cursorIndexOfGuid != -1) {
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfGuid);
            }
            _item_1.setGuid(_tmp);
          }
          if (_cursorIndexOfKanbanObjectID != -1) {
            final String _tmpKanbanObjectID;
            _tmpKanbanObjectID = _cursor.getString(_cursorIndexOfKanbanObjectID);
            _item_1.setKanbanObjectID(_tmpKanbanObjectID);
          }
          if (_cursorIndexOfAccountID != -1) {
            final String _tmpAccountID;
            _tmpAccountID = _cursor.getString(_cursorIndexOfAccountID);
            _item_1.setAccountID(_tmpAccountID);
          }
          if (_cursorIndexOfContactID != -1) {
            final String _tmpContactID;
            _tmpContactID = _cursor.getString(_cursorIndexOfContactID);
            _item_1.setContactID(_tmpContactID);
          }
          if (_cursorIndexOfBet != -1) {
            final double _tmpBet;
            _tmpBet = _cursor.getDouble(_cursorIndexOfBet);
            _item_1.setBet(_tmpBet);
          }
          if (_cursorIndexOfBetDateTime != -1) {
            final long _tmpBetDateTime;
            _tmpBetDateTime = _cursor.getLong(_cursorIndexOfBetDateTime);
            _item_1.setBetDateTime(_tmpBetDateTime);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void fillTransports(ArrayMap<String, ArrayList<FMTransport>> _map) {
    final Set<String> _keySet = _map.keySet();
    if(_keySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches of 999 keys
    if(_map.size() > 999) {
      ArrayMap<String, ArrayList<FMTransport>> _tmpMap = new ArrayMap<String, ArrayList<FMTransport>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          fillTransports(_tmpMap);
          _tmpMap = new ArrayMap<String, ArrayList<FMTransport>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        fillTransports(_tmpMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `isBanned`,`isTemporaryUnavailable`,`isPermanentUnavailable`,`factoryName`,`factoryName_ic`,`accountID`,`availMass1`,`availVolume1`,`vendor1ID`,`model1ID`,`regnumber1`,`type1`,`vendorManual1`,`modelManual1`,`availMass2`,`availVolume2`,`vendor2ID`,`model2ID`,`regnumber2`,`type2`,`vendorManual2`,`modelManual2`,`availMass3`,`availVolume3`,`vendor3ID`,`model3ID`,`regnumber3`,`type3`,`vendorManual3`,`modelManual3`,`defaultDriverID`,`ownerIndividual`,`managerName`,`managerPosition`,`ownerType`,`ownerAddress`,`ownerName`,`ownerInn`,`ownerPhone`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic` FROM `FMTransport` WHERE `guid` IN (");
    final int _inputSize = _keySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndex(_cursor, "isBanned");
      final int _cursorIndexOfIsTemporaryUnavailable = CursorUtil.getColumnIndex(_cursor, "isTemporaryUnavailable");
      final int _cursorIndexOfIsPermanentUnavailable = CursorUtil.getColumnIndex(_cursor, "isPermanentUnavailable");
      final int _cursorIndexOfFactoryName = CursorUtil.getColumnIndex(_cursor, "factoryName");
      final int _cursorIndexOfFactoryNameIC = CursorUtil.getColumnIndex(_cursor, "factoryName_ic");
      final int _cursorIndexOfAccountID = CursorUtil.getColumnIndex(_cursor, "accountID");
      final int _cursorIndexOfAvailMass1 = CursorUtil.getColumnIndex(_cursor, "availMass1");
      final int _cursorIndexOfAvailVolume1 = CursorUtil.getColumnIndex(_cursor, "availVolume1");
      final int _cursorIndexOfVendor1ID = CursorUtil.getColumnIndex(_cursor, "vendor1ID");
      final int _cursorIndexOfModel1ID = CursorUtil.getColumnIndex(_cursor, "model1ID");
      final int _cursorIndexOfRegnumber1 = CursorUtil.getColumnIndex(_cursor, "regnumber1");
      final int _cursorIndexOfType1 = CursorUtil.getColumnIndex(_cursor, "type1");
      final int _cursorIndexOfVendorManual1 = CursorUtil.getColumnIndex(_cursor, "vendorManual1");
      final int _cursorIndexOfModelManual1 = CursorUtil.getColumnIndex(_cursor, "modelManual1");
      final int _cursorIndexOfAvailMass2 = CursorUtil.getColumnIndex(_cursor, "availMass2");
      final int _cursorIndexOfAvailVolume2 = CursorUtil.getColumnIndex(_cursor, "availVolume2");
      final int _cursorIndexOfVendor2ID = CursorUtil.getColumnIndex(_cursor, "vendor2ID");
      final int _cursorIndexOfModel2ID = CursorUtil.getColumnIndex(_cursor, "model2ID");
      final int _cursorIndexOfRegnumber2 = CursorUtil.getColumnIndex(_cursor, "regnumber2");
      final int _cursorIndexOfType2 = CursorUtil.getColumnIndex(_cursor, "type2");
      final int _cursorIndexOfVendorManual2 = CursorUtil.getColumnIndex(_cursor, "vendorManual2");
      final int _cursorIndexOfModelManual2 = CursorUtil.getColumnIndex(_cursor, "modelManual2");
      final int _cursorIndexOfAvailMass3 = CursorUtil.getColumnIndex(_cursor, "availMass3");
      final int _cursorIndexOfAvailVolume3 = CursorUtil.getColumnIndex(_cursor, "availVolume3");
      final int _cursorIndexOfVendor3ID = CursorUtil.getColumnIndex(_cursor, "vendor3ID");
      final int _cursorIndexOfModel3ID = CursorUtil.getColumnIndex(_cursor, "model3ID");
      final int _cursorIndexOfRegnumber3 = CursorUtil.getColumnIndex(_cursor, "regnumber3");
      final int _cursorIndexOfType3 = CursorUtil.getColumnIndex(_cursor, "type3");
      final int _cursorIndexOfVendorManual3 = CursorUtil.getColumnIndex(_cursor, "vendorManual3");
      final int _cursorIndexOfModelManual3 = CursorUtil.getColumnIndex(_cursor, "modelManual3");
      final int _cursorIndexOfDefaultDriverID = CursorUtil.getColumnIndex(_cursor, "defaultDriverID");
      final int _cursorIndexOfOwnerIndividual = CursorUtil.getColumnIndex(_cursor, "ownerIndividual");
      final int _cursorIndexOfManagerName = CursorUtil.getColumnIndex(_cursor, "managerName");
      final int _cursorIndexOfManagerPosition = CursorUtil.getColumnIndex(_cursor, "managerPosition");
      final int _cursorIndexOfOwnerType = CursorUtil.getColumnIndex(_cursor, "ownerType");
      final int _cursorIndexOfOwnerAddress = CursorUtil.getColumnIndex(_cursor, "ownerAddress");
      final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndex(_cursor, "ownerName");
      final int _cursorIndexOfOwnerInn = CursorUtil.getColumnIndex(_cursor, "ownerInn");
      final int _cursorIndexOfOwnerPhone = CursorUtil.getColumnIndex(_cursor, "ownerPhone");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "isDeleted");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndex(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = CursorUtil.getColumnIndex(_cursor, "replicator");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(_cursor, "guid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfNameIC = CursorUtil.getColumnIndex(_cursor, "name_ic");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        ArrayList<FMTransport> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FMTransport _item_1 = new FMTransport();
          if (_cursorIndexOfIsBanned != -1) {
            final boolean _tmpIsBanned;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBanned);
            _tmpIsBanned = (_tmp != 0);
            _item_1.setBanned(_tmpIsBanned);
          }
          if (_cursorIndexOfIsTemporaryUnavailable != -1) {
            final boolean _tmpIsTemporaryUnavailable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsTemporaryUnavailable);
            _tmpIsTemporaryUnavailable = (_tmp_1 != 0);
            _item_1.setTemporaryUnavailable(_tmpIsTemporaryUnavailable);
          }
          if (_cursorIndexOfIsPermanentUnavailable != -1) {
            final boolean _tmpIsPermanentUnavailable;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPermanentUnavailable);
            _tmpIsPermanentUnavailable = (_tmp_2 != 0);
            _item_1.setPermanentUnavailable(_tmpIsPermanentUnavailable);
          }
          if (_cursorIndexOfFactoryName != -1) {
            final String _tmpFactoryName;
            _tmpFactoryName = _cursor.getString(_cursorIndexOfFactoryName);
            _item_1.setFactoryName(_tmpFactoryName);
          }
          if (_cursorIndexOfFactoryNameIC != -1) {
            final String _tmpFactoryNameIC;
            _tmpFactoryNameIC = _cursor.getString(_cursorIndexOfFactoryNameIC);
            _item_1.setFactoryNameIC(_tmpFactoryNameIC);
          }
          if (_cursorIndexOfAccountID != -1) {
            final String _tmpAccountID;
            _tmpAccountID = _cursor.getString(_cursorIndexOfAccountID);
            _item_1.setAccountID(_tmpAccountID);
          }
          if (_cursorIndexOfAvailMass1 != -1) {
            final double _tmpAvailMass1;
            _tmpAvailMass1 = _cursor.getDouble(_cursorIndexOfAvailMass1);
            _item_1.setAvailMass1(_tmpAvailMass1);
          }
          if (_cursorIndexOfAvailVolume1 != -1) {
            final double _tmpAvailVolume1;
            _tmpAvailVolume1 = _cursor.getDouble(_cursorIndexOfAvailVolume1);
            _item_1.setAvailVolume1(_tmpAvailVolume1);
          }
          if (_cursorIndexOfVendor1ID != -1) {
            final String _tmpVendor1ID;
            _tmpVendor1ID = _cursor.getString(_cursorIndexOfVendor1ID);
            _item_1.setVendor1ID(_tmpVendor1ID);
          }
          if (_cursorIndexOfModel1ID != -1) {
            final String _tmpModel1ID;
            _tmpModel1ID = _cursor.getString(_cursorIndexOfModel1ID);
            _item_1.setModel1ID(_tmpModel1ID);
          }
          if (_cursorIndexOfRegnumber1 != -1) {
            final String _tmpRegnumber1;
            _tmpRegnumber1 = _cursor.getString(_cursorIndexOfRegnumber1);
            _item_1.setRegnumber1(_tmpRegnumber1);
          }
          if (_cursorIndexOfType1 != -1) {
            final String _tmpType1;
            _tmpType1 = _cursor.getString(_cursorIndexOfType1);
            _item_1.setType1(_tmpType1);
          }
          if (_cursorIndexOfVendorManual1 != -1) {
            final String _tmpVendorManual1;
            _tmpVendorManual1 = _cursor.getString(_cursorIndexOfVendorManual1);
            _item_1.setVendorManual1(_tmpVendorManual1);
          }
          if (_cursorIndexOfModelManual1 != -1) {
            final String _tmpModelManual1;
            _tmpModelManual1 = _cursor.getString(_cursorIndexOfModelManual1);
            _item_1.setModelManual1(_tmpModelManual1);
          }
          if (_cursorIndexOfAvailMass2 != -1) {
            final double _tmpAvailMass2;
            _tmpAvailMass2 = _cursor.getDouble(_cursorIndexOfAvailMass2);
            _item_1.setAvailMass2(_tmpAvailMass2);
          }
          if (_cursorIndexOfAvailVolume2 != -1) {
            final double _tmpAvailVolume2;
            _tmpAvailVolume2 = _cursor.getDouble(_cursorIndexOfAvailVolume2);
            _item_1.setAvailVolume2(_tmpAvailVolume2);
          }
          if (_cursorIndexOfVendor2ID != -1) {
            final String _tmpVendor2ID;
            _tmpVendor2ID = _cursor.getString(_cursorIndexOfVendor2ID);
            _item_1.setVendor2ID(_tmpVendor2ID);
          }
          if (_cursorIndexOfModel2ID != -1) {
            final String _tmpModel2ID;
            _tmpModel2ID = _cursor.getString(_cursorIndexOfModel2ID);
            _item_1.setModel2ID(_tmpModel2ID);
          }
          if (_cursorIndexOfRegnumber2 != -1) {
            final String _tmpRegnumber2;
            _tmpRegnumber2 = _cursor.getString(_cursorIndexOfRegnumber2);
            _item_1.setRegnumber2(_tmpRegnumber2);
          }
          if (_cursorIndexOfType2 != -1) {
            final String _tmpType2;
            _tmpType2 = _cursor.getString(_cursorIndexOfType2);
            _item_1.setType2(_tmpType2);
          }
          if (_cursorIndexOfVendorManual2 != -1) {
            final String _tmpVendorManual2;
            _tmpVendorManual2 = _cursor.getString(_cursorIndexOfVendorManual2);
            _item_1.setVendorManual2(_tmpVendorManual2);
          }
          if (_cursorIndexOfModelManual2 != -1) {
            final String _tmpModelManual2;
            _tmpModelManual2 = _cursor.getString(_cursorIndexOfModelManual2);
            _item_1.setModelManual2(_tmpModelManual2);
          }
          if (_cursorIndexOfAvailMass3 != -1) {
            final double _tmpAvailMass3;
            _tmpAvailMass3 = _cursor.getDouble(_cursorIndexOfAvailMass3);
            _item_1.setAvailMass3(_tmpAvailMass3);
          }
          if (_cursorIndexOfAvailVolume3 != -1) {
            final double _tmpAvailVolume3;
            _tmpAvailVolume3 = _cursor.getDouble(_cursorIndexOfAvailVolume3);
            _item_1.setAvailVolume3(_tmpAvailVolume3);
          }
          if (_cursorIndexOfVendor3ID != -1) {
            final String _tmpVendor3ID;
            _tmpVendor3ID = _cursor.getString(_cursorIndexOfVendor3ID);
            _item_1.setVendor3ID(_tmpVendor3ID);
          }
          if (_cursorIndexOfModel3ID != -1) {
            final String _tmpModel3ID;
            _tmpModel3ID = _cursor.getString(_cursorIndexOfModel3ID);
            _item_1.setModel3ID(_tmpModel3ID);
          }
          if (_cursorIndexOfRegnumber3 != -1) {
            final String _tmpRegnumber3;
            _tmpRegnumber3 = _cursor.getString(_cursorIndexOfRegnumber3);
            _item_1.setRegnumber3(_tmpRegnumber3);
          }
          if (_cursorIndexOfType3 != -1) {
            final String _tmpType3;
            _tmpType3 = _cursor.getString(_cursorIndexOfType3);
            _item_1.setType3(_tmpType3);
          }
          if (_cursorIndexOfVendorManual3 != -1) {
            final String _tmpVendorManual3;
            _tmpVendorManual3 = _cursor.getString(_cursorIndexOfVendorManual3);
            _item_1.setVendorManual3(_tmpVendorManual3);
          }
          if (_cursorIndexOfModelManual3 != -1) {
            final String _tmpModelManual3;
            _tmpModelManual3 = _cursor.getString(_cursorIndexOfModelManual3);
            _item_1.setModelManual3(_tmpModelManual3);
          }
          if (_cursorIndexOfDefaultDriverID != -1) {
            final String _tmpDefaultDriverID;
            _tmpDefaultDriverID = _cursor.getString(_cursorIndexOfDefaultDriverID);
            _item_1.setDefaultDriverID(_tmpDefaultDriverID);
          }
          if (_cursorIndexOfOwnerIndividual != -1) {
            final String _tmpOwnerIndividual;
            _tmpOwnerIndividual = _cursor.getString(_cursorIndexOfOwnerIndividual);
            _item_1.setOwnerIndividual(_tmpOwnerIndividual);
          }
          if (_cursorIndexOfManagerName != -1) {
            final String _tmpManagerName;
            _tmpManagerName = _cursor.getString(_cursorIndexOfManagerName);
            _item_1.setManagerName(_tmpManagerName);
          }
          if (_cursorIndexOfManagerPosition != -1) {
            final String _tmpManagerPosition;
            _tmpManagerPosition = _cursor.getString(_cursorIndexOfManagerPosition);
            _item_1.setManagerPosition(_tmpManagerPosition);
          }
          if (_cursorIndexOfOwnerType != -1) {
            final int _tmpOwnerType;
            _tmpOwnerType = _cursor.getInt(_cursorIndexOfOwnerType);
            _item_1.setOwnerType(_tmpOwnerType);
          }
          if (_cursorIndexOfOwnerAddress != -1) {
            final String _tmpOwnerAddress;
            _tmpOwnerAddress = _cursor.getString(_cursorIndexOfOwnerAddress);
            _item_1.setOwnerAddress(_tmpOwnerAddress);
          }
          if (_cursorIndexOfOwnerName != -1) {
            final String _tmpOwnerName;
            _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
            _item_1.setOwnerName(_tmpOwnerName);
          }
          if (_cursorIndexOfOwnerInn != -1) {
            final String _tmpOwnerInn;
            _tmpOwnerInn = _cursor.getString(_cursorIndexOfOwnerInn);
            _item_1.setOwnerInn(_tmpOwnerInn);
          }
          if (_cursorIndexOfOwnerPhone != -1) {
            final String _tmpOwnerPhone;
            _tmpOwnerPhone = _cursor.getString(_cursorIndexOfOwnerPhone);
            _item_1.setOwnerPhone(_tmpOwnerPhone);
          }
          if (_cursorIndexOfIsDeleted != -1) {
            final boolean _tmpIsDeleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = (_tmp_3 != 0);
            _item_1.setDelete(_tmpIsDeleted);
          }
          if (_cursorIndexOfIsHidden != -1) {
            final boolean _tmpIsHidden;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmpIsHidden = (_tmp_4 != 0);
            _item_1.setHidden(_tmpIsHidden);
          }
          if (_cursorIndexOfReplicator != -1) {
            final long _tmpReplicator;
            _tmpReplicator = _cursor.getLong(_cursorIndexOfReplicator);
            _item_1.setReplicator(_tmpReplicator);
          }
          if (_cursorIndexOfGuid != -1) {
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            _item_1.setGuid(_tmpGuid);
          }
          if (_cursorIndexOfName != -1) {
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmpName);
          }
          if (_cursorIndexOfNameIC != -1) {
            final String _tmpNameIC;
            _tmpNameIC = _cursor.getString(_cursorIndexOfNameIC);
            _item_1.setNameIC(_tmpNameIC);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void fillUnloadingPoints(ArrayMap<String, ArrayList<FMUnloadingPoint>> _map) {
    final Set<String> _keySet = _map.keySet();
    if(_keySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches of 999 keys
    if(_map.size() > 999) {
      ArrayMap<String, ArrayList<FMUnloadingPoint>> _tmpMap = new ArrayMap<String, ArrayList<FMUnloadingPoint>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          fillUnloadingPoints(_tmpMap);
          _tmpMap = new ArrayMap<String, ArrayList<FMUnloadingPoint>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        fillUnloadingPoints(_tmpMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `guid`,`requestID`,`place`,`time`,`client`,`clientContact`,`clientContactPhone` FROM `FMUnloadingPoint` WHERE `requestID` IN (");
    final int _inputSize = _keySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "requestID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(_cursor, "guid");
      final int _cursorIndexOfRequestID = CursorUtil.getColumnIndex(_cursor, "requestID");
      final int _cursorIndexOfPlace = CursorUtil.getColumnIndex(_cursor, "place");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndex(_cursor, "time");
      final int _cursorIndexOfClient = CursorUtil.getColumnIndex(_cursor, "client");
      final int _cursorIndexOfClientContact = CursorUtil.getColumnIndex(_cursor, "clientContact");
      final int _cursorIndexOfClientContactPhone = CursorUtil.getColumnIndex(_cursor, "clientContactPhone");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        ArrayList<FMUnloadingPoint> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FMUnloadingPoint _item_1 = new FMUnloadingPoint();
          if (_cursorIndexOfGuid != -1) {
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfGuid);
            }
            _item_1.setGuid(_tmp);
          }
          if (_cursorIndexOfRequestID != -1) {
            final String _tmpRequestID;
            _tmpRequestID = _cursor.getString(_cursorIndexOfRequestID);
            _item_1.setRequestID(_tmpRequestID);
          }
          if (_cursorIndexOfPlace != -1) {
            final String _tmpPlace;
            _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
            _item_1.setPlace(_tmpPlace);
          }
          if (_cursorIndexOfTime != -1) {
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _item_1.setTime(_tmpTime);
          }
          if (_cursorIndexOfClient != -1) {
            final String _tmpClient;
            _tmpClient = _cursor.getString(_cursorIndexOfClient);
            _item_1.setClient(_tmpClient);
          }
          if (_cursorIndexOfClientContact != -1) {
            final String _tmpClientContact;
            _tmpClientContact = _cursor.getString(_cursorIndexOfClientContact);
            _item_1.setClientContact(_tmpClientContact);
          }
          if (_cursorIndexOfClientContactPhone != -1) {
            final String _tmpClientContactPhone;
            _tmpClientContactPhone = _cursor.getString(_cursorIndexOfClientContactPhone);
            _item_1.setClientContactPhone(_tmpClientContactPhone);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void fillCurrencies(ArrayMap<String, ArrayList<FMCurrency>> _map) {
    final Set<String> _keySet = _map.keySet();
    if(_keySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches of 999 keys
    if(_map.size() > 999) {
      ArrayMap<String, ArrayList<FMCurrency>> _tmpMap = new ArrayMap<String, ArrayList<FMCurrency>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          fillCurrencies(_tmpMap);
          _tmpMap = new ArrayMap<String, ArrayList<FMCurrency>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        fillCurrencies(_tmpMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `fullName`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic` FROM `FMCurrency` WHERE `guid` IN (");
    final int _inputSize = _keySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndex(_cursor, "fullName");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "isDeleted");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndex(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = CursorUtil.getColumnIndex(_cursor, "replicator");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(_cursor, "guid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfNameIC = CursorUtil.getColumnIndex(_cursor, "name_ic");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        ArrayList<FMCurrency> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FMCurrency _item_1 = new FMCurrency();
          if (_cursorIndexOfFullName != -1) {
            final String _tmpFullName;
            _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            _item_1.setFullName(_tmpFullName);
          }
          if (_cursorIndexOfIsDeleted != -1) {
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = (_tmp != 0);
            _item_1.setDelete(_tmpIsDeleted);
          }
          if (_cursorIndexOfIsHidden != -1) {
            final boolean _tmpIsHidden;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmpIsHidden = (_tmp_1 != 0);
            _item_1.setHidden(_tmpIsHidden);
          }
          if (_cursorIndexOfReplicator != -1) {
            final long _tmpReplicator;
            _tmpReplicator = _cursor.getLong(_cursorIndexOfReplicator);
            _item_1.setReplicator(_tmpReplicator);
          }
          if (_cursorIndexOfGuid != -1) {
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            _item_1.setGuid(_tmpGuid);
          }
          if (_cursorIndexOfName != -1) {
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmpName);
          }
          if (_cursorIndexOfNameIC != -1) {
            final String _tmpNameIC;
            _tmpNameIC = _cursor.getString(_cursorIndexOfNameIC);
            _item_1.setNameIC(_tmpNameIC);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void loadDriverRelations(final ArrayMap<String, ArrayList<FMDriverRelation>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split into batches that fit SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<FMDriverRelation>> _tmpInnerMap = new ArrayMap<String, ArrayList<FMDriverRelation>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadDriverRelations(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FMDriverRelation>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadDriverRelations(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `isBanned`,`isTemporaryUnavailable`,`isPermanentUnavailable`,`accountID`,`fullname`,`fullname_ic`,`passport`,`passportDate`,`passportOrgan`,`birthDate`,`birthPlace`,`license`,`licenseDate`,`licenseExpireDate`,`licenseCategories`,`address`,`addressKladrID`,`defaultTransportID`,`driverPictureID`,`driverInn`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic` FROM `FMDriver` WHERE `guid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final android.database.Cursor _cursor = DBUtil.query(database, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndex(_cursor, "isBanned");
      final int _cursorIndexOfIsTemporaryUnavailable = CursorUtil.getColumnIndex(_cursor, "isTemporaryUnavailable");
      final int _cursorIndexOfIsPermanentUnavailable = CursorUtil.getColumnIndex(_cursor, "isPermanentUnavailable");
      final int _cursorIndexOfAccountID = CursorUtil.getColumnIndex(_cursor, "accountID");
      final int _cursorIndexOfFullname = CursorUtil.getColumnIndex(_cursor, "fullname");
      final int _cursorIndexOfFullnameIC = CursorUtil.getColumnIndex(_cursor, "fullname_ic");
      final int _cursorIndexOfPassport = CursorUtil.getColumnIndex(_cursor, "passport");
      final int _cursorIndexOfPassportDate = CursorUtil.getColumnIndex(_cursor, "passportDate");
      final int _cursorIndexOfPassportOrgan = CursorUtil.getColumnIndex(_cursor, "passportOrgan");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndex(_cursor, "birthDate");
      final int _cursorIndexOfBirthPlace = CursorUtil.getColumnIndex(_cursor, "birthPlace");
      final int _cursorIndexOfLicense = CursorUtil.getColumnIndex(_cursor, "license");
      final int _cursorIndexOfLicenseDate = CursorUtil.getColumnIndex(_cursor, "licenseDate");
      final int _cursorIndexOfLicenseExpireDate = CursorUtil.getColumnIndex(_cursor, "licenseExpireDate");
      final int _cursorIndexOfLicenseCategories = CursorUtil.getColumnIndex(_cursor, "licenseCategories");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "address");
      final int _cursorIndexOfAddressKladrID = CursorUtil.getColumnIndex(_cursor, "addressKladrID");
      final int _cursorIndexOfDefaultTransportID = CursorUtil.getColumnIndex(_cursor, "defaultTransportID");
      final int _cursorIndexOfDriverPictureID = CursorUtil.getColumnIndex(_cursor, "driverPictureID");
      final int _cursorIndexOfDriverInn = CursorUtil.getColumnIndex(_cursor, "driverInn");
      final int _cursorIndexOfDelete = CursorUtil.getColumnIndex(_cursor, "isDeleted");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndex(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = CursorUtil.getColumnIndex(_cursor, "replicator");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(_cursor, "guid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfNameIC = CursorUtil.getColumnIndex(_cursor, "name_ic");
      final ArrayMap<String, ArrayList<FMTransport>> _collectionDefTransporList = new ArrayMap<String, ArrayList<FMTransport>>();
      final ArrayMap<String, ArrayList<FMDriverContact>> _collectionContactsRelation = new ArrayMap<String, ArrayList<FMDriverContact>>();
      while(_cursor.moveToNext()) {
        final String _tmpKey_1;
        _tmpKey_1 = _cursor.getString(_cursorIndexOfDefaultTransportID);
        ArrayList<FMTransport> _tmpRelation_1 = _collectionDefTransporList.get(_tmpKey_1);
        if (_tmpRelation_1 == null) {
          _tmpRelation_1 = new ArrayList<FMTransport>();
          _collectionDefTransporList.put(_tmpKey_1, _tmpRelation_1);
        }
        final String _tmpKey_2;
        _tmpKey_2 = _cursor.getString(_cursorIndexOfGuid);
        ArrayList<FMDriverContact> _tmpRelation_2 = _collectionContactsRelation.get(_tmpKey_2);
        if (_tmpRelation_2 == null) {
          _tmpRelation_2 = new ArrayList<FMDriverContact>();
          _collectionContactsRelation.put(_tmpKey_2, _tmpRelation_2);
        }
      }
      _cursor.moveToPosition(-1);
      fillTransports(_collectionDefTransporList);
      loadDriverContacts(_collectionContactsRelation);
      while (_cursor.moveToNext()) {
        final ArrayList<FMDriverRelation> _tmpInnerList = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpInnerList != null) {
          final FMDriverRelation _item_1;
          _item_1 = new FMDriverRelation();
          if (_cursorIndexOfIsBanned != -1) {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBanned);
            _item_1.setBanned(_tmp != 0);
          }
          if (_cursorIndexOfIsTemporaryUnavailable != -1) {
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsTemporaryUnavailable);
            _item_1.setTemporaryUnavailable(_tmp_1 != 0);
          }
          if (_cursorIndexOfIsPermanentUnavailable != -1) {
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPermanentUnavailable);
            _item_1.setPermanentUnavailable(_tmp_2 != 0);
          }
          if (_cursorIndexOfAccountID != -1) {
            _item_1.setAccountID(_cursor.getString(_cursorIndexOfAccountID));
          }
          if (_cursorIndexOfFullname != -1) {
            _item_1.setFullname(_cursor.getString(_cursorIndexOfFullname));
          }
          if (_cursorIndexOfFullnameIC != -1) {
            _item_1.setFullname_ic(_cursor.getString(_cursorIndexOfFullnameIC));
          }
          if (_cursorIndexOfPassport != -1) {
            _item_1.setPassport(_cursor.getString(_cursorIndexOfPassport));
          }
          if (_cursorIndexOfPassportDate != -1) {
            _item_1.setPassportDate(_cursor.getLong(_cursorIndexOfPassportDate));
          }
          if (_cursorIndexOfPassportOrgan != -1) {
            _item_1.setPassportOrgan(_cursor.getString(_cursorIndexOfPassportOrgan));
          }
          if (_cursorIndexOfBirthDate != -1) {
            _item_1.setBirthDate(_cursor.getLong(_cursorIndexOfBirthDate));
          }
          if (_cursorIndexOfBirthPlace != -1) {
            _item_1.setBirthPlace(_cursor.getString(_cursorIndexOfBirthPlace));
          }
          if (_cursorIndexOfLicense != -1) {
            _item_1.setLicense(_cursor.getString(_cursorIndexOfLicense));
          }
          if (_cursorIndexOfLicenseDate != -1) {
            _item_1.setLicenseDate(_cursor.getLong(_cursorIndexOfLicenseDate));
          }
          if (_cursorIndexOfLicenseExpireDate != -1) {
            _item_1.setLicenseExpireDate(_cursor.getLong(_cursorIndexOfLicenseExpireDate));
          }
          if (_cursorIndexOfLicenseCategories != -1) {
            _item_1.setLicenseCategories(_cursor.getString(_cursorIndexOfLicenseCategories));
          }
          if (_cursorIndexOfAddress != -1) {
            _item_1.setAddress(_cursor.getString(_cursorIndexOfAddress));
          }
          if (_cursorIndexOfAddressKladrID != -1) {
            _item_1.setAddressKladrID(_cursor.getString(_cursorIndexOfAddressKladrID));
          }
          if (_cursorIndexOfDefaultTransportID != -1) {
            _item_1.setDefaultTransportID(_cursor.getString(_cursorIndexOfDefaultTransportID));
          }
          if (_cursorIndexOfDriverPictureID != -1) {
            _item_1.setDriverPictureID(_cursor.getString(_cursorIndexOfDriverPictureID));
          }
          if (_cursorIndexOfDriverInn != -1) {
            _item_1.setDriverInn(_cursor.getString(_cursorIndexOfDriverInn));
          }
          if (_cursorIndexOfDelete != -1) {
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDelete);
            _item_1.setDelete(_tmp_3 != 0);
          }
          if (_cursorIndexOfHidden != -1) {
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHidden);
            _item_1.setHidden(_tmp_4 != 0);
          }
          if (_cursorIndexOfReplicator != -1) {
            _item_1.setReplicator(_cursor.getLong(_cursorIndexOfReplicator));
          }
          if (_cursorIndexOfGuid != -1) {
            _item_1.setGuid(_cursor.getString(_cursorIndexOfGuid));
          }
          if (_cursorIndexOfName != -1) {
            _item_1.setName(_cursor.getString(_cursorIndexOfName));
          }
          if (_cursorIndexOfNameIC != -1) {
            _item_1.setNameIC(_cursor.getString(_cursorIndexOfNameIC));
          }
          final ArrayList<FMTransport> _tmpDefTransporList_1 = _collectionDefTransporList.get(_cursor.getString(_cursorIndexOfDefaultTransportID));
          if (_tmpDefTransporList_1 != null) {
            _item_1.setDefTransporList(_tmpDefTransporList_1);
          } else {
            _item_1.setDefTransporList(new ArrayList<FMTransport>());
          }
          final ArrayList<FMDriverContact> _tmpContactsRelation_1 = _collectionContactsRelation.get(_cursor.getString(_cursorIndexOfGuid));
          if (_tmpContactsRelation_1 != null) {
            _item_1.setContactsRelation(_tmpContactsRelation_1);
          } else {
            _item_1.setContactsRelation(new ArrayList<FMDriverContact>());
          }
          _tmpInnerList.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void loadDriverContacts(final ArrayMap<String, ArrayList<FMDriverContact>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split into batches that fit SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<FMDriverContact>> _tmpInnerMap = new ArrayMap<String, ArrayList<FMDriverContact>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadDriverContacts(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FMDriverContact>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadDriverContacts(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `guid`,`driverID`,`type`,`messenger`,`value` FROM `FMDriverContact` WHERE `driverID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final android.database.Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "driverID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(_cursor, "guid");
      final int _cursorIndexOfDriverID = CursorUtil.getColumnIndex(_cursor, "driverID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfMessanger = CursorUtil.getColumnIndex(_cursor, "messenger");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndex(_cursor, "value");
      while (_cursor.moveToNext()) {
        final ArrayList<FMDriverContact> _tmpInnerList = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpInnerList != null) {
          final FMDriverContact _item_1;
          _item_1 = new FMDriverContact();
          if (_cursorIndexOfGuid != -1) {
            _item_1.setGuid(_cursor.isNull(_cursorIndexOfGuid) ? null : _cursor.getLong(_cursorIndexOfGuid));
          }
          if (_cursorIndexOfDriverID != -1) {
            _item_1.setDriverID(_cursor.getString(_cursorIndexOfDriverID));
          }
          if (_cursorIndexOfType != -1) {
            _item_1.setType(_cursor.getString(_cursorIndexOfType));
          }
          if (_cursorIndexOfMessanger != -1) {
            _item_1.setMessenger(_cursor.getString(_cursorIndexOfMessanger));
          }
          if (_cursorIndexOfValue != -1) {
            _item_1.setValue(_cursor.getString(_cursorIndexOfValue));
          }
          _tmpInnerList.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void loadDriverTimings(final ArrayMap<String, ArrayList<FMDriverTiming>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split into batches that fit SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<FMDriverTiming>> _tmpInnerMap = new ArrayMap<String, ArrayList<FMDriverTiming>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadDriverTimings(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FMDriverTiming>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadDriverTimings(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `guid`,`requestID`,`driverID`,`place`,`comment`,`step`,`time`,`Latitude`,`Longitude` FROM `FMDriverTiming` WHERE `requestID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final android.database.Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "requestID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(_cursor, "guid");
      final int _cursorIndexOfRequestID = CursorUtil.getColumnIndex(_cursor, "requestID");
      final int _cursorIndexOfDriverID = CursorUtil.getColumnIndex(_cursor, "driverID");
      final int _cursorIndexOfPlace = CursorUtil.getColumnIndex(_cursor, "place");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndex(_cursor, "comment");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndex(_cursor, "step");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndex(_cursor, "time");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(_cursor, "Latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(_cursor, "Longitude");
      while (_cursor.moveToNext()) {
        final ArrayList<FMDriverTiming> _tmpInnerList = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpInnerList != null) {
          final FMDriverTiming _item_1;
          _item_1 = new FMDriverTiming();
          if (_cursorIndexOfGuid != -1) {
            _item_1.setGuid(_cursor.isNull(_cursorIndexOfGuid) ? null : _cursor.getLong(_cursorIndexOfGuid));
          }
          if (_cursorIndexOfRequestID != -1) {
            _item_1.setRequestID(_cursor.getString(_cursorIndexOfRequestID));
          }
          if (_cursorIndexOfDriverID != -1) {
            _item_1.setDriverID(_cursor.getString(_cursorIndexOfDriverID));
          }
          if (_cursorIndexOfPlace != -1) {
            _item_1.setPlace(_cursor.getString(_cursorIndexOfPlace));
          }
          if (_cursorIndexOfComment != -1) {
            _item_1.setComment(_cursor.getString(_cursorIndexOfComment));
          }
          if (_cursorIndexOfStep != -1) {
            _item_1.setStep(_cursor.getString(_cursorIndexOfStep));
          }
          if (_cursorIndexOfTime != -1) {
            _item_1.setTime(_cursor.getLong(_cursorIndexOfTime));
          }
          if (_cursorIndexOfLatitude != -1) {
            _item_1.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
          }
          if (_cursorIndexOfLongitude != -1) {
            _item_1.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
          }
          _tmpInnerList.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void loadRequestFiles(final ArrayMap<String, ArrayList<FMFile>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split into batches that fit SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<FMFile>> _tmpInnerMap = new ArrayMap<String, ArrayList<FMFile>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadRequestFiles(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FMFile>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadRequestFiles(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `objectID`,`size`,`documentType`,`type`,`date`,`comment`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic` FROM `FMFile` WHERE `objectID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final android.database.Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "objectID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfObjectID = CursorUtil.getColumnIndex(_cursor, "objectID");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndex(_cursor, "size");
      final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndex(_cursor, "documentType");
      final int _cursorIndexOfExtension = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndex(_cursor, "comment");
      final int _cursorIndexOfDelete = CursorUtil.getColumnIndex(_cursor, "isDeleted");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndex(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = CursorUtil.getColumnIndex(_cursor, "replicator");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(_cursor, "guid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfNameIC = CursorUtil.getColumnIndex(_cursor, "name_ic");
      while (_cursor.moveToNext()) {
        final ArrayList<FMFile> _tmpInnerList = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpInnerList != null) {
          final FMFile _item_1;
          _item_1 = new FMFile();
          if (_cursorIndexOfObjectID != -1) {
            _item_1.setObjectID(_cursor.getString(_cursorIndexOfObjectID));
          }
          if (_cursorIndexOfSize != -1) {
            _item_1.setSize(_cursor.getInt(_cursorIndexOfSize));
          }
          if (_cursorIndexOfDocumentType != -1) {
            _item_1.setDocumentType(_cursor.getString(_cursorIndexOfDocumentType));
          }
          if (_cursorIndexOfExtension != -1) {
            _item_1.setExtension(_cursor.getString(_cursorIndexOfExtension));
          }
          if (_cursorIndexOfDate != -1) {
            _item_1.setDate(_cursor.getLong(_cursorIndexOfDate));
          }
          if (_cursorIndexOfComment != -1) {
            _item_1.setComment(_cursor.getString(_cursorIndexOfComment));
          }
          if (_cursorIndexOfDelete != -1) {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelete);
            _item_1.setDelete(_tmp != 0);
          }
          if (_cursorIndexOfHidden != -1) {
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHidden);
            _item_1.setHidden(_tmp_1 != 0);
          }
          if (_cursorIndexOfReplicator != -1) {
            _item_1.setReplicator(_cursor.getLong(_cursorIndexOfReplicator));
          }
          if (_cursorIndexOfGuid != -1) {
            _item_1.setGuid(_cursor.getString(_cursorIndexOfGuid));
          }
          if (_cursorIndexOfName != -1) {
            _item_1.setName(_cursor.getString(_cursorIndexOfName));
          }
          if (_cursorIndexOfNameIC != -1) {
            _item_1.setNameIC(_cursor.getString(_cursorIndexOfNameIC));
          }
          _tmpInnerList.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public String getItemToTrackGPS(long now, String carrierDriverID, boolean testMode) {
    final String _sql = "\n" +
            "        Select guid from FMRequestDriver as req\n" +
            "        where not req.isHidden and not req.isDeleted and (not req.isTest or ?)\n" +
            "        and req.carrierDriverID = ?\n" +
            "        and (\n" +
            "                (Select count(guid) from FMDriverTiming where requestID = req.guid) > 0\n" +
            "            or (\n" +
            "                (req.loadingTime - ?) > 0 and (req.loadingTime - ? <= 4*60*60*1000)\n" +
            "            )\n" +
            "        )\n" +
            "        limit 1\n" +
            "    ";
    final int _argCount = 4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    long _tmp = testMode?1:0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (carrierDriverID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, carrierDriverID);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, now);
    _argIndex = 4;
    _statement.bindLong(_argIndex, now);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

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
                        RequestDriverRelationDaoImpl.this.loadRequestFiles(filesMap);
                        RequestDriverRelationDaoImpl.this.loadDriverTimings(timingsMap);
                        RequestDriverRelationDaoImpl.this.loadCargo(cargosMap);
                        RequestDriverRelationDaoImpl.this.fillUnloadingPoints(unloadingPointsMap);
                        RequestDriverRelationDaoImpl.this.loadServices(servicesMap);
                        RequestDriverRelationDaoImpl.this.loadTypes(requestTypesMap);
                        RequestDriverRelationDaoImpl.this.loadInterestedDrivers(interestedDriversMap);
                        RequestDriverRelationDaoImpl.this.loadStatuses(requestStatusesMap);
                        RequestDriverRelationDaoImpl.this.fillCurrencies(currenciesMap);
                        RequestDriverRelationDaoImpl.this.fillTenderBets(tenderBetsMap);
                        RequestDriverRelationDaoImpl.this.loadDriverRelations(driversMap);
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
                            easy.setDangerClasses(RequestDriverRelationDaoImpl.this.converter.split(dangerClasses));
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

    @Override
    public LiveData<Integer> getFreeRequestCountLive(String driverGuid, String orderGuid,
                                                     String currentDriverGuid, boolean isTest,
                                                     long stockStartTime) {

        final String _sql = "\n" +
            "        Select count(req.guid) from FMRequestDriver as req\n" +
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
            "    ";

        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);

        if (currentDriverGuid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, currentDriverGuid);
        }
        _statement.bindLong(2, isTest ? 1 : 0);
        if (driverGuid == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, driverGuid);
        }
        _statement.bindLong(4, stockStartTime);
        _statement.bindLong(5, stockStartTime);
        _statement.bindLong(6, stockStartTime);
        _statement.bindLong(7, stockStartTime);
        if (orderGuid == null) {
            _statement.bindNull(8);
        } else {
            _statement.bindString(8, orderGuid);
        }

        return database.getInvalidationTracker().createLiveData(new String[]{"FMRequestDriver",
            "FMRequestStatus",
            "FMRequestType",
            "FMDriverAccount",
            "FMInterestedDriver"}, false, new Callable<Integer>() {

            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public FMRequestDriverRelation[] getItemsWithNoEmptyTiming(String orderGuid) {
        final String _sql = "\n" +
            "        Select * from FMRequestDriver as req\n" +
            "        where req.carrierDriverID = ? and\n" +
            "            (Select count(guid) from FMDriverTiming\n" +
            "            where requestID = req.guid) > 0\n" +
            "    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (orderGuid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, orderGuid);
        }
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(database, _statement, true, null);
            try {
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
                final int _cursorIndexOfTest = CursorUtil.getColumnIndexOrThrow(_cursor, "isTest");
                final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
                final int _cursorIndexOfLoadingPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingPlace");
                final int _cursorIndexOfFactoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "factoryID");
                final int _cursorIndexOfFromContragentID = CursorUtil.getColumnIndexOrThrow(_cursor, "fromContragentID");
                final int _cursorIndexOfTypedTransportID = CursorUtil.getColumnIndexOrThrow(_cursor, "typedTransportID");
                final int _cursorIndexOfIsRearTent = CursorUtil.getColumnIndexOrThrow(_cursor, "isRearTent");
                final int _cursorIndexOfIsSideTent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSideTent");
                final int _cursorIndexOfIsTopTent = CursorUtil.getColumnIndexOrThrow(_cursor, "isTopTent");
                final int _cursorIndexOfStockStartPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "stockStartPrice");
                final int _cursorIndexOfStockStepPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "stockStepPrice");
                final int _cursorIndexOfStockBuyNowPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "stockBuyNowPrice");
                final int _cursorIndexOfStockStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stockStartTime");
                final int _cursorIndexOfStockLotTimeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stockLotTimeCount");
                final int _cursorIndexOfStockLotBetTimeIncrease = CursorUtil.getColumnIndexOrThrow(_cursor, "stockLotBetTimeIncrease");
                final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "accountID");
                final int _cursorIndexOfCurrencyID = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyID");
                final int _cursorIndexOfIsGlobal = CursorUtil.getColumnIndexOrThrow(_cursor, "isGlobal");
                final int _cursorIndexOfDangerClasses = CursorUtil.getColumnIndexOrThrow(_cursor, "dangerClasses");
                final int _cursorIndexOfIsAllPricesNoNDS = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllPricesNoNDS");
                final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
                final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");
                final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");
                final ArrayMap<String, ArrayList<FMRequestDocument>> _collectionDocumentsList = new ArrayMap<String, ArrayList<FMRequestDocument>>();
                final ArrayMap<String, ArrayList<FMFile>> _collectionFilesList = new ArrayMap<String, ArrayList<FMFile>>();
                final ArrayMap<String, ArrayList<FMDriverTiming>> _collectionDriverTiming = new ArrayMap<String, ArrayList<FMDriverTiming>>();
                final ArrayMap<String, ArrayList<FMRequestCargo>> _collectionCargosList = new ArrayMap<String, ArrayList<FMRequestCargo>>();
                final ArrayMap<String, ArrayList<FMUnloadingPoint>> _collectionShipPoints = new ArrayMap<String, ArrayList<FMUnloadingPoint>>();
                final ArrayMap<String, ArrayList<FMRequestServices>> _collectionServicesRelation = new ArrayMap<String, ArrayList<FMRequestServices>>();
                final ArrayMap<String, ArrayList<FMRequestType>> _collectionOrderTypesList = new ArrayMap<String, ArrayList<FMRequestType>>();
                final ArrayMap<String, ArrayList<FMInterestedDriver>> _collectionInterestedDrivers = new ArrayMap<String, ArrayList<FMInterestedDriver>>();
                final ArrayMap<String, ArrayList<FMRequestStatus>> _collectionOrderStatusesList = new ArrayMap<String, ArrayList<FMRequestStatus>>();
                final ArrayMap<String, ArrayList<FMCurrency>> _collectionCurrencies = new ArrayMap<String, ArrayList<FMCurrency>>();
                final ArrayMap<String, ArrayList<FMTenderBet>> _collectionBetList = new ArrayMap<String, ArrayList<FMTenderBet>>();
                final ArrayMap<String, ArrayList<FMDriverRelation>> _collectionDriverList = new ArrayMap<String, ArrayList<FMDriverRelation>>();
                while (_cursor.moveToNext()) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfGuid);
                    ArrayList<FMRequestDocument> _tmpDocumentsListRelation = _collectionDocumentsList.get(_tmpKey);
                    if (_tmpDocumentsListRelation == null) {
                        _tmpDocumentsListRelation = new ArrayList<FMRequestDocument>();
                        _collectionDocumentsList.put(_tmpKey, _tmpDocumentsListRelation);
                    }
                    final String _tmpKey_1 = _cursor.getString(_cursorIndexOfGuid);
                    ArrayList<FMFile> _tmpFilesListCollection = _collectionFilesList.get(_tmpKey_1);
                    if (_tmpFilesListCollection == null) {
                        _tmpFilesListCollection = new ArrayList<FMFile>();
                        _collectionFilesList.put(_tmpKey_1, _tmpFilesListCollection);
                    }
                    final String _tmpKey_2 = _cursor.getString(_cursorIndexOfGuid);
                    ArrayList<FMDriverTiming> _tmpDriverTimingCollection = _collectionDriverTiming.get(_tmpKey_2);
                    if (_tmpDriverTimingCollection == null) {
                        _tmpDriverTimingCollection = new ArrayList<FMDriverTiming>();
                        _collectionDriverTiming.put(_tmpKey_2, _tmpDriverTimingCollection);
                    }
                    final String _tmpKey_3 = _cursor.getString(_cursorIndexOfGuid);
                    ArrayList<FMRequestCargo> _tmpCargosListCollection = _collectionCargosList.get(_tmpKey_3);
                    if (_tmpCargosListCollection == null) {
                        _tmpCargosListCollection = new ArrayList<FMRequestCargo>();
                        _collectionCargosList.put(_tmpKey_3, _tmpCargosListCollection);
                    }
                    final String _tmpKey_4 = _cursor.getString(_cursorIndexOfGuid);
                    ArrayList<FMUnloadingPoint> _tmpShipPointsCollection = _collectionShipPoints.get(_tmpKey_4);
                    if (_tmpShipPointsCollection == null) {
                        _tmpShipPointsCollection = new ArrayList<FMUnloadingPoint>();
                        _collectionShipPoints.put(_tmpKey_4, _tmpShipPointsCollection);
                    }
                    final String _tmpKey_5 = _cursor.getString(_cursorIndexOfGuid);
                    ArrayList<FMRequestServices> _tmpServicesRelationCollection = _collectionServicesRelation.get(_tmpKey_5);
                    if (_tmpServicesRelationCollection == null) {
                        _tmpServicesRelationCollection = new ArrayList<FMRequestServices>();
                        _collectionServicesRelation.put(_tmpKey_5, _tmpServicesRelationCollection);
                    }
                    final String _tmpKey_6 = _cursor.getString(_cursorIndexOfOrderTypeID);
                    ArrayList<FMRequestType> _tmpOrderTypesListCollection = _collectionOrderTypesList.get(_tmpKey_6);
                    if (_tmpOrderTypesListCollection == null) {
                        _tmpOrderTypesListCollection = new ArrayList<FMRequestType>();
                        _collectionOrderTypesList.put(_tmpKey_6, _tmpOrderTypesListCollection);
                    }
                    final String _tmpKey_7 = _cursor.getString(_cursorIndexOfGuid);
                    ArrayList<FMInterestedDriver> _tmpInterestedDriversCollection = _collectionInterestedDrivers.get(_tmpKey_7);
                    if (_tmpInterestedDriversCollection == null) {
                        _tmpInterestedDriversCollection = new ArrayList<FMInterestedDriver>();
                        _collectionInterestedDrivers.put(_tmpKey_7, _tmpInterestedDriversCollection);
                    }
                    final String _tmpKey_8 = _cursor.getString(_cursorIndexOfOrderStatusID);
                    ArrayList<FMRequestStatus> _tmpOrderStatusesListCollection = _collectionOrderStatusesList.get(_tmpKey_8);
                    if (_tmpOrderStatusesListCollection == null) {
                        _tmpOrderStatusesListCollection = new ArrayList<FMRequestStatus>();
                        _collectionOrderStatusesList.put(_tmpKey_8, _tmpOrderStatusesListCollection);
                    }
                    final String _tmpKey_9 = _cursor.getString(_cursorIndexOfCurrencyID);
                    ArrayList<FMCurrency> _tmpCurrenciesCollection = _collectionCurrencies.get(_tmpKey_9);
                    if (_tmpCurrenciesCollection == null) {
                        _tmpCurrenciesCollection = new ArrayList<FMCurrency>();
                        _collectionCurrencies.put(_tmpKey_9, _tmpCurrenciesCollection);
                    }
                    final String _tmpKey_10 = _cursor.getString(_cursorIndexOfGuid);
                    ArrayList<FMTenderBet> _tmpBetListCollection = _collectionBetList.get(_tmpKey_10);
                    if (_tmpBetListCollection == null) {
                        _tmpBetListCollection = new ArrayList<FMTenderBet>();
                        _collectionBetList.put(_tmpKey_10, _tmpBetListCollection);
                    }
                    final String _tmpKey_11 = _cursor.getString(_cursorIndexOfCarrierDriverID);
                    ArrayList<FMDriverRelation> _tmpDriversListCollection = _collectionDriverList.get(_tmpKey_11);
                    if (_tmpDriversListCollection == null) {
                        _tmpDriversListCollection = new ArrayList<FMDriverRelation>();
                        _collectionDriverList.put(_tmpKey_11, _tmpDriversListCollection);
                    }
                }
                _cursor.moveToPosition(-1);
                loadDocuments(_collectionDocumentsList);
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
                loadDriverRelations(_collectionDriverList);
                final FMRequestDriverRelation[] _result = new FMRequestDriverRelation[_cursor.getCount()];
                int _index = 0;
                while (_cursor.moveToNext()) {
                    final FMRequestDriverRelation _item;
                    final ArrayList<FMRequestDocument> _tmpDocumentsListRelation_1;
                    final String _tmpKey_12 = _cursor.getString(_cursorIndexOfGuid);
                    _tmpDocumentsListRelation_1 = _collectionDocumentsList.get(_tmpKey_12);
                    final ArrayList<FMFile> _tmpFilesListCollection_1;
                    final String _tmpKey_13 = _cursor.getString(_cursorIndexOfGuid);
                    _tmpFilesListCollection_1 = _collectionFilesList.get(_tmpKey_13);
                    final ArrayList<FMDriverTiming> _tmpDriverTimingCollection_1;
                    final String _tmpKey_14 = _cursor.getString(_cursorIndexOfGuid);
                    _tmpDriverTimingCollection_1 = _collectionDriverTiming.get(_tmpKey_14);
                    final ArrayList<FMRequestCargo> _tmpCargosListCollection_1;
                    final String _tmpKey_15 = _cursor.getString(_cursorIndexOfGuid);
                    _tmpCargosListCollection_1 = _collectionCargosList.get(_tmpKey_15);
                    final ArrayList<FMUnloadingPoint> _tmpShipPointsCollection_1;
                    final String _tmpKey_16 = _cursor.getString(_cursorIndexOfGuid);
                    _tmpShipPointsCollection_1 = _collectionShipPoints.get(_tmpKey_16);
                    final ArrayList<FMRequestServices> _tmpServicesRelationCollection_1;
                    final String _tmpKey_17 = _cursor.getString(_cursorIndexOfGuid);
                    _tmpServicesRelationCollection_1 = _collectionServicesRelation.get(_tmpKey_17);
                    final ArrayList<FMRequestType> _tmpOrderTypesListCollection_1;
                    final String _tmpKey_18 = _cursor.getString(_cursorIndexOfOrderTypeID);
                    _tmpOrderTypesListCollection_1 = _collectionOrderTypesList.get(_tmpKey_18);
                    final ArrayList<FMInterestedDriver> _tmpInterestedDriversCollection_1;
                    final String _tmpKey_19 = _cursor.getString(_cursorIndexOfGuid);
                    _tmpInterestedDriversCollection_1 = _collectionInterestedDrivers.get(_tmpKey_19);
                    final ArrayList<FMRequestStatus> _tmpOrderStatusesListCollection_1;
                    final String _tmpKey_20 = _cursor.getString(_cursorIndexOfOrderStatusID);
                    _tmpOrderStatusesListCollection_1 = _collectionOrderStatusesList.get(_tmpKey_20);
                    final ArrayList<FMCurrency> _tmpCurrenciesCollection_1;
                    final String _tmpKey_21 = _cursor.getString(_cursorIndexOfCurrencyID);
                    _tmpCurrenciesCollection_1 = _collectionCurrencies.get(_tmpKey_21);
                    final ArrayList<FMTenderBet> _tmpBetListCollection_1;
                    final String _tmpKey_22 = _cursor.getString(_cursorIndexOfGuid);
                    _tmpBetListCollection_1 = _collectionBetList.get(_tmpKey_22);
                    final ArrayList<FMDriverRelation> _tmpDriversListCollection_1;
                    final String _tmpKey_23 = _cursor.getString(_cursorIndexOfCarrierDriverID);
                    _tmpDriversListCollection_1 = _collectionDriverList.get(_tmpKey_23);
                    _item = new FMRequestDriverRelation();
                    final long _tmpLoadingTime;
                    _tmpLoadingTime = _cursor.getLong(_cursorIndexOfLoadingTime);
                    _item.setLoadingTime(_tmpLoadingTime);
                    final String _tmpFromContact;
                    _tmpFromContact = _cursor.getString(_cursorIndexOfFromContact);
                    _item.setFromContact(_tmpFromContact);
                    final String _tmpFromContactPhone;
                    _tmpFromContactPhone = _cursor.getString(_cursorIndexOfFromContactPhone);
                    _item.setFromContactPhone(_tmpFromContactPhone);
                    final String _tmpOrderTypeID;
                    _tmpOrderTypeID = _cursor.getString(_cursorIndexOfOrderTypeID);
                    _item.setOrderTypeID(_tmpOrderTypeID);
                    final String _tmpOrderStatusID;
                    _tmpOrderStatusID = _cursor.getString(_cursorIndexOfOrderStatusID);
                    _item.setOrderStatusID(_tmpOrderStatusID);
                    final double _tmpCargoWeight;
                    _tmpCargoWeight = _cursor.getDouble(_cursorIndexOfCargoWeight);
                    _item.setCargoWeight(_tmpCargoWeight);
                    final double _tmpCargoValue;
                    _tmpCargoValue = _cursor.getDouble(_cursorIndexOfCargoValue);
                    _item.setCargoValue(_tmpCargoValue);
                    final double _tmpTransportSumm;
                    _tmpTransportSumm = _cursor.getDouble(_cursorIndexOfTransportSumm);
                    _item.setTransportSumm(_tmpTransportSumm);
                    final double _tmpServicesSumm;
                    _tmpServicesSumm = _cursor.getDouble(_cursorIndexOfServicesSumm);
                    _item.setServicesSumm(_tmpServicesSumm);
                    final double _tmpTotalSumm;
                    _tmpTotalSumm = _cursor.getDouble(_cursorIndexOfTotalSumm);
                    _item.setTotalSumm(_tmpTotalSumm);
                    final String _tmpCarrierID;
                    _tmpCarrierID = _cursor.getString(_cursorIndexOfCarrierID);
                    _item.setCarrierID(_tmpCarrierID);
                    final String _tmpCarrierContractID;
                    _tmpCarrierContractID = _cursor.getString(_cursorIndexOfCarrierContractID);
                    _item.setCarrierContractID(_tmpCarrierContractID);
                    final String _tmpCarrierDriverID;
                    _tmpCarrierDriverID = _cursor.getString(_cursorIndexOfCarrierDriverID);
                    _item.setCarrierDriverID(_tmpCarrierDriverID);
                    final String _tmpCarrierTransportID;
                    _tmpCarrierTransportID = _cursor.getString(_cursorIndexOfCarrierTransportID);
                    _item.setCarrierTransportID(_tmpCarrierTransportID);
                    final long _tmpStockFreeTimeCount;
                    _tmpStockFreeTimeCount = _cursor.getLong(_cursorIndexOfStockFreeTimeCount);
                    _item.setStockFreeTimeCount(_tmpStockFreeTimeCount);
                    final long _tmpDeadlineTimeCount;
                    _tmpDeadlineTimeCount = _cursor.getLong(_cursorIndexOfDeadlineTimeCount);
                    _item.setDeadlineTimeCount(_tmpDeadlineTimeCount);
                    final long _tmpTimeTransportArrival;
                    _tmpTimeTransportArrival = _cursor.getLong(_cursorIndexOfTimeTransportArrival);
                    _item.setTimeTransportArrival(_tmpTimeTransportArrival);
                    final long _tmpTimeTransportDeparture;
                    _tmpTimeTransportDeparture = _cursor.getLong(_cursorIndexOfTimeTransportDeparture);
                    _item.setTimeTransportDeparture(_tmpTimeTransportDeparture);
                    final String _tmpQueueID;
                    _tmpQueueID = _cursor.getString(_cursorIndexOfQueueID);
                    _item.setQueueID(_tmpQueueID);
                    final long _tmpTimePassGiving;
                    _tmpTimePassGiving = _cursor.getLong(_cursorIndexOfTimePassGiving);
                    _item.setTimePassGiving(_tmpTimePassGiving);
                    final long _tmpTimeDocsStart;
                    _tmpTimeDocsStart = _cursor.getLong(_cursorIndexOfTimeDocsStart);
                    _item.setTimeDocsStart(_tmpTimeDocsStart);
                    final long _tmpTimeDocsEnd;
                    _tmpTimeDocsEnd = _cursor.getLong(_cursorIndexOfTimeDocsEnd);
                    _item.setTimeDocsEnd(_tmpTimeDocsEnd);
                    final String _tmpPlombaNumber;
                    _tmpPlombaNumber = _cursor.getString(_cursorIndexOfPlombaNumber);
                    _item.setPlombaNumber(_tmpPlombaNumber);
                    final long _tmpTimeLoadingStartPlan;
                    _tmpTimeLoadingStartPlan = _cursor.getLong(_cursorIndexOfTimeLoadingStartPlan);
                    _item.setTimeLoadingStartPlan(_tmpTimeLoadingStartPlan);
                    final long _tmpTimeLoadingStartFact;
                    _tmpTimeLoadingStartFact = _cursor.getLong(_cursorIndexOfTimeLoadingStartFact);
                    _item.setTimeLoadingStartFact(_tmpTimeLoadingStartFact);
                    final long _tmpTimeLoadingEndPlan;
                    _tmpTimeLoadingEndPlan = _cursor.getLong(_cursorIndexOfTimeLoadingEndPlan);
                    _item.setTimeLoadingEndPlan(_tmpTimeLoadingEndPlan);
                    final long _tmpTimeLoadingEndFact;
                    _tmpTimeLoadingEndFact = _cursor.getLong(_cursorIndexOfTimeLoadingEndFact);
                    _item.setTimeLoadingEndFact(_tmpTimeLoadingEndFact);
                    final double _tmpTransportSummNoNDS;
                    _tmpTransportSummNoNDS = _cursor.getDouble(_cursorIndexOfTransportSummNoNDS);
                    _item.setTransportSummNoNDS(_tmpTransportSummNoNDS);
                    final double _tmpServicesSummNoNDS;
                    _tmpServicesSummNoNDS = _cursor.getDouble(_cursorIndexOfServicesSummNoNDS);
                    _item.setServicesSummNoNDS(_tmpServicesSummNoNDS);
                    final double _tmpTotalSummNoNDS;
                    _tmpTotalSummNoNDS = _cursor.getDouble(_cursorIndexOfTotalSummNoNDS);
                    _item.setTotalSummNoNDS(_tmpTotalSummNoNDS);
                    final double _tmpNDSFactor;
                    _tmpNDSFactor = _cursor.getDouble(_cursorIndexOfNDSFactor);
                    _item.setNDSFactor(_tmpNDSFactor);
                    final String _tmpNDSString;
                    _tmpNDSString = _cursor.getString(_cursorIndexOfNDSString);
                    _item.setNDSString(_tmpNDSString);
                    final boolean _tmpIsTest;
                    final int _tmp_7;
                    _tmp_7 = _cursor.getInt(_cursorIndexOfTest);
                    _tmpIsTest = _tmp_7 != 0;
                    _item.setTest(_tmpIsTest);
                    final String _tmpNumber;
                    _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                    _item.setNumber(_tmpNumber);
                    final long _tmpDate;
                    _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                    _item.setDate(_tmpDate);
                    final String _tmpComment;
                    _tmpComment = _cursor.getString(_cursorIndexOfComment);
                    _item.setComment(_tmpComment);
                    final String _tmpLoadingPlace;
                    _tmpLoadingPlace = _cursor.getString(_cursorIndexOfLoadingPlace);
                    _item.setLoadingPlace(_tmpLoadingPlace);
                    final String _tmpFactoryID;
                    _tmpFactoryID = _cursor.getString(_cursorIndexOfFactoryID);
                    _item.setFactoryID(_tmpFactoryID);
                    final String _tmpFromContragentID;
                    _tmpFromContragentID = _cursor.getString(_cursorIndexOfFromContragentID);
                    _item.setFromContragentID(_tmpFromContragentID);
                    final String _tmpTypedTransportID;
                    _tmpTypedTransportID = _cursor.getString(_cursorIndexOfTypedTransportID);
                    _item.setTypedTransportID(_tmpTypedTransportID);
                    final boolean _tmpIsRearTent;
                    final int _tmp_8;
                    _tmp_8 = _cursor.getInt(_cursorIndexOfIsRearTent);
                    _tmpIsRearTent = _tmp_8 != 0;
                    _item.setRearTent(_tmpIsRearTent);
                    final boolean _tmpIsSideTent;
                    final int _tmp_9;
                    _tmp_9 = _cursor.getInt(_cursorIndexOfIsSideTent);
                    _tmpIsSideTent = _tmp_9 != 0;
                    _item.setSideTent(_tmpIsSideTent);
                    final boolean _tmpIsTopTent;
                    final int _tmp_10;
                    _tmp_10 = _cursor.getInt(_cursorIndexOfIsTopTent);
                    _tmpIsTopTent = _tmp_10 != 0;
                    _item.setTopTent(_tmpIsTopTent);
                    final double _tmpStockStartPrice;
                    _tmpStockStartPrice = _cursor.getDouble(_cursorIndexOfStockStartPrice);
                    _item.setStockStartPrice(_tmpStockStartPrice);
                    final double _tmpStockStepPrice;
                    _tmpStockStepPrice = _cursor.getDouble(_cursorIndexOfStockStepPrice);
                    _item.setStockStepPrice(_tmpStockStepPrice);
                    final double _tmpStockBuyNowPrice;
                    _tmpStockBuyNowPrice = _cursor.getDouble(_cursorIndexOfStockBuyNowPrice);
                    _item.setStockBuyNowPrice(_tmpStockBuyNowPrice);
                    final long _tmpStockStartTime;
                    _tmpStockStartTime = _cursor.getLong(_cursorIndexOfStockStartTime);
                    _item.setStockStartTime(_tmpStockStartTime);
                    final long _tmpStockLotTimeCount;
                    _tmpStockLotTimeCount = _cursor.getLong(_cursorIndexOfStockLotTimeCount);
                    _item.setStockLotTimeCount(_tmpStockLotTimeCount);
                    final long _tmpStockLotBetTimeIncrease;
                    _tmpStockLotBetTimeIncrease = _cursor.getLong(_cursorIndexOfStockLotBetTimeIncrease);
                    _item.setStockLotBetTimeIncrease(_tmpStockLotBetTimeIncrease);
                    final String _tmpAccountID;
                    _tmpAccountID = _cursor.getString(_cursorIndexOfAccountID);
                    _item.setAccountID(_tmpAccountID);
                    final String _tmpCurrencyID;
                    _tmpCurrencyID = _cursor.getString(_cursorIndexOfCurrencyID);
                    _item.setCurrencyID(_tmpCurrencyID);
                    final boolean _tmpIsGlobal;
                    final int _tmp_11;
                    _tmp_11 = _cursor.getInt(_cursorIndexOfIsGlobal);
                    _tmpIsGlobal = _tmp_11 != 0;
                    _item.setGlobal(_tmpIsGlobal);
                    final ArrayList<String> _tmpDangerClasses;
                    final String _tmp_12;
                    _tmp_12 = _cursor.getString(_cursorIndexOfDangerClasses);
                    _tmpDangerClasses = converter.split(_tmp_12);
                    _item.setDangerClasses(_tmpDangerClasses);
                    final boolean _tmpIsAllPricesNoNDS;
                    final int _tmp_13;
                    _tmp_13 = _cursor.getInt(_cursorIndexOfIsAllPricesNoNDS);
                    _tmpIsAllPricesNoNDS = _tmp_13 != 0;
                    _item.setAllPricesNoNDS(_tmpIsAllPricesNoNDS);
                    final boolean _tmpIsDelete;
                    final int _tmp_14;
                    _tmp_14 = _cursor.getInt(_cursorIndexOfIsDelete);
                    _tmpIsDelete = _tmp_14 != 0;
                    _item.setDelete(_tmpIsDelete);
                    final boolean _tmpIsHidden;
                    final int _tmp_15;
                    _tmp_15 = _cursor.getInt(_cursorIndexOfIsHidden);
                    _tmpIsHidden = _tmp_15 != 0;
                    _item.setHidden(_tmpIsHidden);
                    final long _tmpReplicator;
                    _tmpReplicator = _cursor.getLong(_cursorIndexOfReplicator);
                    _item.setReplicator(_tmpReplicator);
                    final String _tmpGuid;
                    _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
                    _item.setGuid(_tmpGuid);
                    final String _tmpName;
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                    _item.setName(_tmpName);
                    final String _tmpNameIC;
                    _tmpNameIC = _cursor.getString(_cursorIndexOfNameIC);
                    _item.setNameIC(_tmpNameIC);
                    final ArrayList<FMRequestDocument> _tmpDocumentsList;
                    if (_tmpDocumentsListRelation_1 != null) {
                        _tmpDocumentsList = _tmpDocumentsListRelation_1;
                    } else {
                        _tmpDocumentsList = new ArrayList<FMRequestDocument>();
                    }
                    _item.setDocumentsList(_tmpDocumentsList);
                    final ArrayList<FMFile> _tmpFilesList;
                    if (_tmpFilesListCollection_1 != null) {
                        _tmpFilesList = _tmpFilesListCollection_1;
                    } else {
                        _tmpFilesList = new ArrayList<FMFile>();
                    }
                    _item.setFilesList(_tmpFilesList);
                    final ArrayList<FMDriverTiming> _tmpDriverTiming;
                    if (_tmpDriverTimingCollection_1 != null) {
                        _tmpDriverTiming = _tmpDriverTimingCollection_1;
                    } else {
                        _tmpDriverTiming = new ArrayList<FMDriverTiming>();
                    }
                    _item.setDriverTiming(_tmpDriverTiming);
                    final ArrayList<FMRequestCargo> _tmpCargosList;
                    if (_tmpCargosListCollection_1 != null) {
                        _tmpCargosList = _tmpCargosListCollection_1;
                    } else {
                        _tmpCargosList = new ArrayList<FMRequestCargo>();
                    }
                    _item.setCargosList(_tmpCargosList);
                    final ArrayList<FMUnloadingPoint> _tmpShipPoints;
                    if (_tmpShipPointsCollection_1 != null) {
                        _tmpShipPoints = _tmpShipPointsCollection_1;
                    } else {
                        _tmpShipPoints = new ArrayList<FMUnloadingPoint>();
                    }
                    _item.setShipPoints(_tmpShipPoints);
                    final ArrayList<FMRequestServices> _tmpServicesRelation;
                    if (_tmpServicesRelationCollection_1 != null) {
                        _tmpServicesRelation = _tmpServicesRelationCollection_1;
                    } else {
                        _tmpServicesRelation = new ArrayList<FMRequestServices>();
                    }
                    _item.setServicesRelation(_tmpServicesRelation);
                    final ArrayList<FMRequestType> _tmpOrderTypesList;
                    if (_tmpOrderTypesListCollection_1 != null) {
                        _tmpOrderTypesList = _tmpOrderTypesListCollection_1;
                    } else {
                        _tmpOrderTypesList = new ArrayList<FMRequestType>();
                    }
                    _item.setOrderTypesList(_tmpOrderTypesList);
                    final ArrayList<FMInterestedDriver> _tmpInterestedDrivers;
                    if (_tmpInterestedDriversCollection_1 != null) {
                        _tmpInterestedDrivers = _tmpInterestedDriversCollection_1;
                    } else {
                        _tmpInterestedDrivers = new ArrayList<FMInterestedDriver>();
                    }
                    _item.setInterestedDrivers(_tmpInterestedDrivers);
                    final ArrayList<FMRequestStatus> _tmpOrderStatusesList;
                    if (_tmpOrderStatusesListCollection_1 != null) {
                        _tmpOrderStatusesList = _tmpOrderStatusesListCollection_1;
                    } else {
                        _tmpOrderStatusesList = new ArrayList<FMRequestStatus>();
                    }
                    _item.setOrderStatusesList(_tmpOrderStatusesList);
                    final ArrayList<FMCurrency> _tmpCurrencies;
                    if (_tmpCurrenciesCollection_1 != null) {
                        _tmpCurrencies = _tmpCurrenciesCollection_1;
                    } else {
                        _tmpCurrencies = new ArrayList<FMCurrency>();
                    }
                    _item.setCurrencies(_tmpCurrencies);
                    final ArrayList<FMTenderBet> _tmpBetList;
                    if (_tmpBetListCollection_1 != null) {
                        _tmpBetList = _tmpBetListCollection_1;
                    } else {
                        _tmpBetList = new ArrayList<FMTenderBet>();
                    }
                    _item.setBetList(_tmpBetList);
                    final ArrayList<FMDriverRelation> _tmpDriversList;
                    if (_tmpDriversListCollection_1 != null) {
                        _tmpDriversList = _tmpDriversListCollection_1;
                    } else {
                        _tmpDriversList = new ArrayList<FMDriverRelation>();
                    }
                    _item.setDriversList(_tmpDriversList);
                    _result[_index] = _item;
                    _index ++;
                }
                database.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public DataSource.Factory<Integer, FMRequestDriverRelationEasy> getAppointedRequests(String DriverID, boolean isTest, String stateID) {
        final String _sql = "\n" +
                "        Select * from FMRequestDriver as req\n" +
                "        where not req.isHidden and not req.isDeleted and (not req.isTest or ?)\n" +
                "        and req.carrierDriverID = ? and\n" +
                "            (Select count(guid) from FMDriverTiming\n" +
                "            where requestID = req.guid and step = ?) = 0\n" +
                "        order by loadingTime desc\n" +
                "    ";
        final RoomSQLiteQuery _sqlQuery = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _sqlQuery.bindLong(_argIndex, isTest ? 1L : 0L);
        _argIndex = 2;
        if (DriverID == null) {
            _sqlQuery.bindNull(_argIndex);
        } else {
            _sqlQuery.bindString(_argIndex, DriverID);
        }
        _argIndex = 3;
        if (stateID == null) {
            _sqlQuery.bindNull(_argIndex);
        } else {
            _sqlQuery.bindString(_argIndex, stateID);
        }
        return new DataSource.Factory<Integer, FMRequestDriverRelationEasy>() {
            @Override
            public LimitOffsetDataSource<FMRequestDriverRelationEasy> create() {
                return new LimitOffsetDataSource<FMRequestDriverRelationEasy>(database, _sqlQuery, true, "FMFile","FMDriverTiming","FMRequestCargo","FMUnloadingPoint","FMRequestServices","FMRequestType","FMInterestedDriver","FMRequestStatus","FMCurrency","FMTenderBet","FMTransport","FMDriverContact","FMDriver","FMRequestDriver") {
                    @Override
                    protected List<FMRequestDriverRelationEasy> convertRows(final Cursor _cursor) {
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
                        final int _cursorIndexOfTest = CursorUtil.getColumnIndexOrThrow(_cursor, "isTest");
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
                        final ArrayMap<String, ArrayList<FMFile>> _collectionRequestFiles = new ArrayMap<String, ArrayList<FMFile>>();
                        final ArrayMap<String, ArrayList<FMDriverTiming>> _collectionDriverTiming = new ArrayMap<String, ArrayList<FMDriverTiming>>();
                        final ArrayMap<String, ArrayList<FMRequestCargo>> _collectionCargosList = new ArrayMap<String, ArrayList<FMRequestCargo>>();
                        final ArrayMap<String, ArrayList<FMUnloadingPoint>> _collectionShipPoints = new ArrayMap<String, ArrayList<FMUnloadingPoint>>();
                        final ArrayMap<String, ArrayList<FMRequestServices>> _collectionServicesRelation = new ArrayMap<String, ArrayList<FMRequestServices>>();
                        final ArrayMap<String, ArrayList<FMRequestType>> _collectionOrderTypesList = new ArrayMap<String, ArrayList<FMRequestType>>();
                        final ArrayMap<String, ArrayList<FMInterestedDriver>> _collectionInterestedDrivers = new ArrayMap<String, ArrayList<FMInterestedDriver>>();
                        final ArrayMap<String, ArrayList<FMRequestStatus>> _collectionOrderStatusesList = new ArrayMap<String, ArrayList<FMRequestStatus>>();
                        final ArrayMap<String, ArrayList<FMCurrency>> _collectionCurrencies = new ArrayMap<String, ArrayList<FMCurrency>>();
                        final ArrayMap<String, ArrayList<FMTenderBet>> _collectionBetList = new ArrayMap<String, ArrayList<FMTenderBet>>();
                        final ArrayMap<String, ArrayList<FMDriverRelation>> _collectionDriversList = new ArrayMap<String, ArrayList<FMDriverRelation>>();
                        while (_cursor.moveToNext()) {
                            final String _tmpKey = _cursor.getString(_cursorIndexOfGuid);
                            ArrayList<FMFile> _tmpRelation = _collectionRequestFiles.get(_tmpKey);
                            if (_tmpRelation == null) {
                                _tmpRelation = new ArrayList<FMFile>();
                                _collectionRequestFiles.put(_tmpKey, _tmpRelation);
                            }
                            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfGuid);
                            ArrayList<FMDriverTiming> _tmpRelation_1 = _collectionDriverTiming.get(_tmpKey_1);
                            if (_tmpRelation_1 == null) {
                                _tmpRelation_1 = new ArrayList<FMDriverTiming>();
                                _collectionDriverTiming.put(_tmpKey_1, _tmpRelation_1);
                            }
                            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfGuid);
                            ArrayList<FMRequestCargo> _tmpRelation_2 = _collectionCargosList.get(_tmpKey_2);
                            if (_tmpRelation_2 == null) {
                                _tmpRelation_2 = new ArrayList<FMRequestCargo>();
                                _collectionCargosList.put(_tmpKey_2, _tmpRelation_2);
                            }
                            final String _tmpKey_3 = _cursor.getString(_cursorIndexOfGuid);
                            ArrayList<FMUnloadingPoint> _tmpRelation_3 = _collectionShipPoints.get(_tmpKey_3);
                            if (_tmpRelation_3 == null) {
                                _tmpRelation_3 = new ArrayList<FMUnloadingPoint>();
                                _collectionShipPoints.put(_tmpKey_3, _tmpRelation_3);
                            }
                            final String _tmpKey_4 = _cursor.getString(_cursorIndexOfGuid);
                            ArrayList<FMRequestServices> _tmpRelation_4 = _collectionServicesRelation.get(_tmpKey_4);
                            if (_tmpRelation_4 == null) {
                                _tmpRelation_4 = new ArrayList<FMRequestServices>();
                                _collectionServicesRelation.put(_tmpKey_4, _tmpRelation_4);
                            }
                            final String _tmpKey_5 = _cursor.getString(_cursorIndexOfOrderTypeID);
                            ArrayList<FMRequestType> _tmpRelation_5 = _collectionOrderTypesList.get(_tmpKey_5);
                            if (_tmpRelation_5 == null) {
                                _tmpRelation_5 = new ArrayList<FMRequestType>();
                                _collectionOrderTypesList.put(_tmpKey_5, _tmpRelation_5);
                            }
                            final String _tmpKey_6 = _cursor.getString(_cursorIndexOfGuid);
                            ArrayList<FMInterestedDriver> _tmpRelation_6 = _collectionInterestedDrivers.get(_tmpKey_6);
                            if (_tmpRelation_6 == null) {
                                _tmpRelation_6 = new ArrayList<FMInterestedDriver>();
                                _collectionInterestedDrivers.put(_tmpKey_6, _tmpRelation_6);
                            }
                            final String _tmpKey_7 = _cursor.getString(_cursorIndexOfOrderStatusID);
                            ArrayList<FMRequestStatus> _tmpRelation_7 = _collectionOrderStatusesList.get(_tmpKey_7);
                            if (_tmpRelation_7 == null) {
                                _tmpRelation_7 = new ArrayList<FMRequestStatus>();
                                _collectionOrderStatusesList.put(_tmpKey_7, _tmpRelation_7);
                            }
                            final String _tmpKey_8 = _cursor.getString(_cursorIndexOfCurrencyID);
                            ArrayList<FMCurrency> _tmpRelation_8 = _collectionCurrencies.get(_tmpKey_8);
                            if (_tmpRelation_8 == null) {
                                _tmpRelation_8 = new ArrayList<FMCurrency>();
                                _collectionCurrencies.put(_tmpKey_8, _tmpRelation_8);
                            }
                            final String _tmpKey_9 = _cursor.getString(_cursorIndexOfGuid);
                            ArrayList<FMTenderBet> _tmpRelation_9 = _collectionBetList.get(_tmpKey_9);
                            if (_tmpRelation_9 == null) {
                                _tmpRelation_9 = new ArrayList<FMTenderBet>();
                                _collectionBetList.put(_tmpKey_9, _tmpRelation_9);
                            }
                            final String _tmpKey_10 = _cursor.getString(_cursorIndexOfCarrierDriverID);
                            ArrayList<FMDriverRelation> _tmpRelation_10 = _collectionDriversList.get(_tmpKey_10);
                            if (_tmpRelation_10 == null) {
                                _tmpRelation_10 = new ArrayList<FMDriverRelation>();
                                _collectionDriversList.put(_tmpKey_10, _tmpRelation_10);
                            }
                        }
                        // Rewind and load all related rows in batches before building the items
                        _cursor.moveToPosition(-1);
                        loadRequestFiles(_collectionRequestFiles);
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
                        final List<FMRequestDriverRelationEasy> _result = new ArrayList<FMRequestDriverRelationEasy>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            final FMRequestDriverRelationEasy _item;
                            final ArrayList<FMFile> _tmpRequestFilesList = _collectionRequestFiles.get(_cursor.getString(_cursorIndexOfGuid));
                            final ArrayList<FMFile> _tmpRequestFilesList_1;
                            if (_tmpRequestFilesList != null) {
                                _tmpRequestFilesList_1 = _tmpRequestFilesList;
                            } else {
                                _tmpRequestFilesList_1 = new ArrayList<FMFile>();
                            }
                            final ArrayList<FMDriverTiming> _tmpDriverTimingList = _collectionDriverTiming.get(_cursor.getString(_cursorIndexOfGuid));
                            final ArrayList<FMDriverTiming> _tmpDriverTimingList_1;
                            if (_tmpDriverTimingList != null) {
                                _tmpDriverTimingList_1 = _tmpDriverTimingList;
                            } else {
                                _tmpDriverTimingList_1 = new ArrayList<FMDriverTiming>();
                            }
                            final ArrayList<FMRequestCargo> _tmpCargosListList = _collectionCargosList.get(_cursor.getString(_cursorIndexOfGuid));
                            final ArrayList<FMRequestCargo> _tmpCargosListList_1;
                            if (_tmpCargosListList != null) {
                                _tmpCargosListList_1 = _tmpCargosListList;
                            } else {
                                _tmpCargosListList_1 = new ArrayList<FMRequestCargo>();
                            }
                            final ArrayList<FMUnloadingPoint> _tmpShipPointsList = _collectionShipPoints.get(_cursor.getString(_cursorIndexOfGuid));
                            final ArrayList<FMUnloadingPoint> _tmpShipPointsList_1;
                            if (_tmpShipPointsList != null) {
                                _tmpShipPointsList_1 = _tmpShipPointsList;
                            } else {
                                _tmpShipPointsList_1 = new ArrayList<FMUnloadingPoint>();
                            }
                            final ArrayList<FMRequestServices> _tmpServicesRelationList = _collectionServicesRelation.get(_cursor.getString(_cursorIndexOfGuid));
                            final ArrayList<FMRequestServices> _tmpServicesRelationList_1;
                            if (_tmpServicesRelationList != null) {
                                _tmpServicesRelationList_1 = _tmpServicesRelationList;
                            } else {
                                _tmpServicesRelationList_1 = new ArrayList<FMRequestServices>();
                            }
                            final ArrayList<FMRequestType> _tmpOrderTypesListList = _collectionOrderTypesList.get(_cursor.getString(_cursorIndexOfOrderTypeID));
                            final ArrayList<FMRequestType> _tmpOrderTypesListList_1;
                            if (_tmpOrderTypesListList != null) {
                                _tmpOrderTypesListList_1 = _tmpOrderTypesListList;
                            } else {
                                _tmpOrderTypesListList_1 = new ArrayList<FMRequestType>();
                            }
                            final ArrayList<FMInterestedDriver> _tmpInterestedDriversList = _collectionInterestedDrivers.get(_cursor.getString(_cursorIndexOfGuid));
                            final ArrayList<FMInterestedDriver> _tmpInterestedDriversList_1;
                            if (_tmpInterestedDriversList != null) {
                                _tmpInterestedDriversList_1 = _tmpInterestedDriversList;
                            } else {
                                _tmpInterestedDriversList_1 = new ArrayList<FMInterestedDriver>();
                            }
                            final ArrayList<FMRequestStatus> _tmpOrderStatusesListList = _collectionOrderStatusesList.get(_cursor.getString(_cursorIndexOfOrderStatusID));
                            final ArrayList<FMRequestStatus> _tmpOrderStatusesListList_1;
                            if (_tmpOrderStatusesListList != null) {
                                _tmpOrderStatusesListList_1 = _tmpOrderStatusesListList;
                            } else {
                                _tmpOrderStatusesListList_1 = new ArrayList<FMRequestStatus>();
                            }
                            final ArrayList<FMCurrency> _tmpCurrenciesList = _collectionCurrencies.get(_cursor.getString(_cursorIndexOfCurrencyID));
                            final ArrayList<FMCurrency> _tmpCurrenciesList_1;
                            if (_tmpCurrenciesList != null) {
                                _tmpCurrenciesList_1 = _tmpCurrenciesList;
                            } else {
                                _tmpCurrenciesList_1 = new ArrayList<FMCurrency>();
                            }
                            final ArrayList<FMTenderBet> _tmpBetListList = _collectionBetList.get(_cursor.getString(_cursorIndexOfGuid));
                            final ArrayList<FMTenderBet> _tmpBetListList_1;
                            if (_tmpBetListList != null) {
                                _tmpBetListList_1 = _tmpBetListList;
                            } else {
                                _tmpBetListList_1 = new ArrayList<FMTenderBet>();
                            }
                            final ArrayList<FMDriverRelation> _tmpDriversListList = _collectionDriversList.get(_cursor.getString(_cursorIndexOfCarrierDriverID));
                            final ArrayList<FMDriverRelation> _tmpDriversListList_1;
                            if (_tmpDriversListList != null) {
                                _tmpDriversListList_1 = _tmpDriversListList;
                            } else {
                                _tmpDriversListList_1 = new ArrayList<FMDriverRelation>();
                            }
                            _item = new FMRequestDriverRelationEasy();
                            _item.setLoadingTime(_cursor.getLong(_cursorIndexOfLoadingTime));
                            _item.setFromContact(_cursor.getString(_cursorIndexOfFromContact));
                            _item.setFromContactPhone(_cursor.getString(_cursorIndexOfFromContactPhone));
                            _item.setOrderTypeID(_cursor.getString(_cursorIndexOfOrderTypeID));
                            _item.setOrderStatusID(_cursor.getString(_cursorIndexOfOrderStatusID));
                            _item.setCargoWeight(_cursor.getDouble(_cursorIndexOfCargoWeight));
                            _item.setCargoValue(_cursor.getDouble(_cursorIndexOfCargoValue));
                            _item.setTransportSumm(_cursor.getDouble(_cursorIndexOfTransportSumm));
                            _item.setServicesSumm(_cursor.getDouble(_cursorIndexOfServicesSumm));
                            _item.setTotalSumm(_cursor.getDouble(_cursorIndexOfTotalSumm));
                            _item.setCarrierID(_cursor.getString(_cursorIndexOfCarrierID));
                            _item.setCarrierContractID(_cursor.getString(_cursorIndexOfCarrierContractID));
                            _item.setCarrierDriverID(_cursor.getString(_cursorIndexOfCarrierDriverID));
                            _item.setCarrierTransportID(_cursor.getString(_cursorIndexOfCarrierTransportID));
                            _item.setStockFreeTimeCount(_cursor.getLong(_cursorIndexOfStockFreeTimeCount));
                            _item.setDeadlineTimeCount(_cursor.getLong(_cursorIndexOfDeadlineTimeCount));
                            _item.setTimeTransportArrival(_cursor.getLong(_cursorIndexOfTimeTransportArrival));
                            _item.setTimeTransportDeparture(_cursor.getLong(_cursorIndexOfTimeTransportDeparture));
                            _item.setQueueID(_cursor.getString(_cursorIndexOfQueueID));
                            _item.setTimePassGiving(_cursor.getLong(_cursorIndexOfTimePassGiving));
                            _item.setTimeDocsStart(_cursor.getLong(_cursorIndexOfTimeDocsStart));
                            _item.setTimeDocsEnd(_cursor.getLong(_cursorIndexOfTimeDocsEnd));
                            _item.setPlombaNumber(_cursor.getString(_cursorIndexOfPlombaNumber));
                            _item.setTimeLoadingStartPlan(_cursor.getLong(_cursorIndexOfTimeLoadingStartPlan));
                            _item.setTimeLoadingStartFact(_cursor.getLong(_cursorIndexOfTimeLoadingStartFact));
                            _item.setTimeLoadingEndPlan(_cursor.getLong(_cursorIndexOfTimeLoadingEndPlan));
                            _item.setTimeLoadingEndFact(_cursor.getLong(_cursorIndexOfTimeLoadingEndFact));
                            _item.setTransportSummNoNDS(_cursor.getDouble(_cursorIndexOfTransportSummNoNDS));
                            _item.setServicesSummNoNDS(_cursor.getDouble(_cursorIndexOfServicesSummNoNDS));
                            _item.setTotalSummNoNDS(_cursor.getDouble(_cursorIndexOfTotalSummNoNDS));
                            _item.setNDSFactor(_cursor.getDouble(_cursorIndexOfNDSFactor));
                            _item.setNDSString(_cursor.getString(_cursorIndexOfNDSString));
                            final boolean _tmpIsTest;
                            _tmpIsTest = _cursor.getInt(_cursorIndexOfTest) != 0;
                            _item.setTest(_tmpIsTest);
                            _item.setNumber(_cursor.getString(_cursorIndexOfNumber));
                            _item.setDate(_cursor.getLong(_cursorIndexOfDate));
                            _item.setComment(_cursor.getString(_cursorIndexOfComment));
                            _item.setLoadingPlace(_cursor.getString(_cursorIndexOfLoadingPlace));
                            _item.setFactoryID(_cursor.getString(_cursorIndexOfFactoryID));
                            _item.setFromContragentID(_cursor.getString(_cursorIndexOfFromContragentID));
                            _item.setTypedTransportID(_cursor.getString(_cursorIndexOfTypedTransportID));
                            final boolean _tmpIsRearTent;
                            _tmpIsRearTent = _cursor.getInt(_cursorIndexOfRearTent) != 0;
                            _item.setRearTent(_tmpIsRearTent);
                            final boolean _tmpIsSideTent;
                            _tmpIsSideTent = _cursor.getInt(_cursorIndexOfSideTent) != 0;
                            _item.setSideTent(_tmpIsSideTent);
                            final boolean _tmpIsTopTent;
                            _tmpIsTopTent = _cursor.getInt(_cursorIndexOfTopTent) != 0;
                            _item.setTopTent(_tmpIsTopTent);
                            _item.setStockStartPrice(_cursor.getDouble(_cursorIndexOfStockStartPrice));
                            _item.setStockStepPrice(_cursor.getDouble(_cursorIndexOfStockStepPrice));
                            _item.setStockBuyNowPrice(_cursor.getDouble(_cursorIndexOfStockBuyNowPrice));
                            _item.setStockStartTime(_cursor.getLong(_cursorIndexOfStockStartTime));
                            _item.setStockLotTimeCount(_cursor.getLong(_cursorIndexOfStockLotTimeCount));
                            _item.setStockLotBetTimeIncrease(_cursor.getLong(_cursorIndexOfStockLotBetTimeIncrease));
                            _item.setAccountID(_cursor.getString(_cursorIndexOfAccountID));
                            _item.setCurrencyID(_cursor.getString(_cursorIndexOfCurrencyID));
                            final boolean _tmpIsGlobal;
                            _tmpIsGlobal = _cursor.getInt(_cursorIndexOfGlobal) != 0;
                            _item.setGlobal(_tmpIsGlobal);
                            final String _tmp;
                            _tmp = _cursor.getString(_cursorIndexOfDangerClasses);
                            _item.setDangerClasses(converter.split(_tmp));
                            final boolean _tmpIsAllPricesNoNDS;
                            _tmpIsAllPricesNoNDS = _cursor.getInt(_cursorIndexOfAllPricesNoNDS) != 0;
                            _item.setAllPricesNoNDS(_tmpIsAllPricesNoNDS);
                            final boolean _tmpIsDelete;
                            _tmpIsDelete = _cursor.getInt(_cursorIndexOfDelete) != 0;
                            _item.setDelete(_tmpIsDelete);
                            final boolean _tmpIsHidden;
                            _tmpIsHidden = _cursor.getInt(_cursorIndexOfHidden) != 0;
                            _item.setHidden(_tmpIsHidden);
                            _item.setReplicator(_cursor.getLong(_cursorIndexOfReplicator));
                            _item.setGuid(_cursor.getString(_cursorIndexOfGuid));
                            _item.setName(_cursor.getString(_cursorIndexOfName));
                            _item.setNameIC(_cursor.getString(_cursorIndexOfNameIC));
                            _item.setFilesList(_tmpRequestFilesList_1);
                            _item.setDriverTiming(_tmpDriverTimingList_1);
                            _item.setCargosList(_tmpCargosListList_1);
                            _item.setShipPoints(_tmpShipPointsList_1);
                            _item.setServicesRelation(_tmpServicesRelationList_1);
                            _item.setOrderTypesList(_tmpOrderTypesListList_1);
                            _item.setInterestedDrivers(_tmpInterestedDriversList_1);
                            _item.setOrderStatusesList(_tmpOrderStatusesListList_1);
                            _item.setCurrencies(_tmpCurrenciesList_1);
                            _item.setBetList(_tmpBetListList_1);
                            _item.setDriversList(_tmpDriversListList_1);
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }

    @Override
    public LiveData<Integer> getInProcessRequestsCountLive(String DriverID, boolean isTest, String step, String stepDeparture, String stepEnd) {
        final String _sql = "\n" +
                "        Select count(req.guid) from FMRequestDriver as req\n" +
                "        where not req.isHidden and not req.isDeleted and (not req.isTest or ?)\n" +
                "        and req.carrierDriverID = ? and\n" +
                "            (Select count(guid) from FMDriverTiming\n" +
                "            where requestID = req.guid and step = ?) != 0 and\n" +
                "                (Select count(guid) from FMUnloadingPoint\n" +
                "                where requestID = req.guid) >\n" +
                "                (Select count(guid) from FMDriverTiming\n" +
                "                where requestID = req.guid\n" +
                "                and (step = ? or step = ?))\n" +
                "    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, isTest ? 1L : 0L);
        _argIndex = 2;
        if (DriverID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, DriverID);
        }
        _argIndex = 3;
        if (step == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, step);
        }
        _argIndex = 4;
        if (stepDeparture == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, stepDeparture);
        }
        _argIndex = 5;
        if (stepEnd == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, stepEnd);
        }
        return database.getInvalidationTracker().createLiveData(new String[]{"FMRequestDriver", "FMDriverTiming", "FMUnloadingPoint"}, false, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getInt(0);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void insert(FMRequestDriver order) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            requestDriverInsertionAdapter.insert(order);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(FMRequestDriver order) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            requestDriverUpdateAdapter.handle(order);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public String[] getAllIds(boolean test) {
        final String _sql = "Select guid from FMRequestDriver where not isDeleted and not isHidden and (not isTest or ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, test ? 1 : 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final String[] _result = new String[_cursor.getCount()];
            int _index = 0;
            while (_cursor.moveToNext()) {
                final String _item;
                _item = _cursor.getString(0);
                _result[_index] = _item;
                _index ++;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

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
                fillUnloadingPoints(_map5);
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

    @Override
    public LiveData<FMRequestDriverRelation> getByIdLive(final String guid) {
        final String _sql = "Select * from FMRequestDriver where guid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (guid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, guid);
        }

        return database.getInvalidationTracker().createLiveData(new String[] { "FMRequestDocument", "FMFile", "FMDriverTiming", "FMRequestCargo", "FMUnloadingPoint", "FMRequestServices", "FMRequestType", "FMInterestedDriver", "FMRequestStatus", "FMCurrency", "FMTenderBet", "FMTransport", "FMDriverContact", "FMDriver", "FMRequestDriver" }, true, new Callable<FMRequestDriverRelation>() {
            @Override
            public FMRequestDriverRelation call() throws Exception {
                database.beginTransaction();

                        Cursor _cursor;

                    try {
                        _cursor = DBUtil.query(database, _statement, true, null);

                        try {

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

                            final int _cursorIndexOfIsRearTent = CursorUtil.getColumnIndexOrThrow(_cursor, "isRearTent");

                            final int _cursorIndexOfIsSideTent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSideTent");

                            final int _cursorIndexOfIsTopTent = CursorUtil.getColumnIndexOrThrow(_cursor, "isTopTent");

                            final int _cursorIndexOfStockStartPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "stockStartPrice");

                            final int _cursorIndexOfStockStepPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "stockStepPrice");

                            final int _cursorIndexOfStockBuyNowPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "stockBuyNowPrice");

                            final int _cursorIndexOfStockStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stockStartTime");

                            final int _cursorIndexOfStockLotTimeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stockLotTimeCount");

                            final int _cursorIndexOfStockLotBetTimeIncrease = CursorUtil.getColumnIndexOrThrow(_cursor, "stockLotBetTimeIncrease");

                            final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "accountID");

                            final int _cursorIndexOfCurrencyID = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyID");

                            final int _cursorIndexOfIsGlobal = CursorUtil.getColumnIndexOrThrow(_cursor, "isGlobal");

                            final int _cursorIndexOfDangerClasses = CursorUtil.getColumnIndexOrThrow(_cursor, "dangerClasses");

                            final int _cursorIndexOfIsAllPricesNoNDS = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllPricesNoNDS");

                            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");

                            final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");

                            final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");

                            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");

                            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");

                            final int _cursorIndexOfName_ic = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");

                            final ArrayMap<String, java.util.ArrayList<FMRequestDocument>> _collectionDocumentsList = new ArrayMap<>();
                            final ArrayMap<String, java.util.ArrayList<FMFile>> _collectionFilesList = new ArrayMap<>();
                            final ArrayMap<String, java.util.ArrayList<FMDriverTiming>> _collectionDriverTiming = new ArrayMap<>();
                            final ArrayMap<String, java.util.ArrayList<FMRequestCargo>> _collectionCargosList = new ArrayMap<>();
                            final ArrayMap<String, java.util.ArrayList<FMUnloadingPoint>> _collectionShipPoints = new ArrayMap<>();
                            final ArrayMap<String, java.util.ArrayList<FMRequestServices>> _collectionServicesRelation = new ArrayMap<>();
                            final ArrayMap<String, java.util.ArrayList<FMRequestType>> _collectionOrderTypesList = new ArrayMap<>();
                            final ArrayMap<String, java.util.ArrayList<FMInterestedDriver>> _collectionInterestedDrivers = new ArrayMap<>();
                            final ArrayMap<String, java.util.ArrayList<FMRequestStatus>> _collectionOrderStatusesList = new ArrayMap<>();
                            final ArrayMap<String, java.util.ArrayList<FMCurrency>> _collectionCurrencies = new ArrayMap<>();
                            final ArrayMap<String, java.util.ArrayList<FMTenderBet>> _collectionBetList = new ArrayMap<>();
                            final ArrayMap<String, java.util.ArrayList<FMDriverRelation>> _collectionDriversList = new ArrayMap<>();
                            while (_cursor.moveToNext()) {
                                final String _tmpKey = _cursor.getString(_cursorIndexOfGuid);
                                java.util.ArrayList<FMRequestDocument> _tmpDocumentsListCollection = _collectionDocumentsList.get(_tmpKey);
                                if (_tmpDocumentsListCollection == null) {
                                    _tmpDocumentsListCollection = new java.util.ArrayList<FMRequestDocument>();
                                    _collectionDocumentsList.put(_tmpKey, _tmpDocumentsListCollection);
                                }
                                final String _tmpKey_ = _cursor.getString(_cursorIndexOfGuid);
                                java.util.ArrayList<FMFile> _tmpFilesListCollection = _collectionFilesList.get(_tmpKey_);
                                if (_tmpFilesListCollection == null) {
                                    _tmpFilesListCollection = new java.util.ArrayList<FMFile>();
                                    _collectionFilesList.put(_tmpKey_, _tmpFilesListCollection);
                                }
                                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfGuid);
                                java.util.ArrayList<FMDriverTiming> _tmpDriverTimingCollection = _collectionDriverTiming.get(_tmpKey_1);
                                if (_tmpDriverTimingCollection == null) {
                                    _tmpDriverTimingCollection = new java.util.ArrayList<FMDriverTiming>();
                                    _collectionDriverTiming.put(_tmpKey_1, _tmpDriverTimingCollection);
                                }
                                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfGuid);
                                java.util.ArrayList<FMRequestCargo> _tmpCargosListCollection = _collectionCargosList.get(_tmpKey_2);
                                if (_tmpCargosListCollection == null) {
                                    _tmpCargosListCollection = new java.util.ArrayList<FMRequestCargo>();
                                    _collectionCargosList.put(_tmpKey_2, _tmpCargosListCollection);
                                }
                                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfGuid);
                                java.util.ArrayList<FMUnloadingPoint> _tmpShipPointsCollection = _collectionShipPoints.get(_tmpKey_3);
                                if (_tmpShipPointsCollection == null) {
                                    _tmpShipPointsCollection = new java.util.ArrayList<FMUnloadingPoint>();
                                    _collectionShipPoints.put(_tmpKey_3, _tmpShipPointsCollection);
                                }
                                final String _tmpKey_4 = _cursor.getString(_cursorIndexOfGuid);
                                java.util.ArrayList<FMRequestServices> _tmpServicesRelationCollection = _collectionServicesRelation.get(_tmpKey_4);
                                if (_tmpServicesRelationCollection == null) {
                                    _tmpServicesRelationCollection = new java.util.ArrayList<FMRequestServices>();
                                    _collectionServicesRelation.put(_tmpKey_4, _tmpServicesRelationCollection);
                                }
                                final String _tmpKey_5 = _cursor.getString(_cursorIndexOfOrderTypeID);
                                java.util.ArrayList<FMRequestType> _tmpOrderTypesListCollection = _collectionOrderTypesList.get(_tmpKey_5);
                                if (_tmpOrderTypesListCollection == null) {
                                    _tmpOrderTypesListCollection = new java.util.ArrayList<FMRequestType>();
                                    _collectionOrderTypesList.put(_tmpKey_5, _tmpOrderTypesListCollection);
                                }
                                final String _tmpKey_6 = _cursor.getString(_cursorIndexOfGuid);
                                java.util.ArrayList<FMInterestedDriver> _tmpInterestedDriversCollection = _collectionInterestedDrivers.get(_tmpKey_6);
                                if (_tmpInterestedDriversCollection == null) {
                                    _tmpInterestedDriversCollection = new java.util.ArrayList<FMInterestedDriver>();
                                    _collectionInterestedDrivers.put(_tmpKey_6, _tmpInterestedDriversCollection);
                                }
                                final String _tmpKey_7 = _cursor.getString(_cursorIndexOfOrderStatusID);
                                java.util.ArrayList<FMRequestStatus> _tmpOrderStatusesListCollection = _collectionOrderStatusesList.get(_tmpKey_7);
                                if (_tmpOrderStatusesListCollection == null) {
                                    _tmpOrderStatusesListCollection = new java.util.ArrayList<FMRequestStatus>();
                                    _collectionOrderStatusesList.put(_tmpKey_7, _tmpOrderStatusesListCollection);
                                }
                                final String _tmpKey_8 = _cursor.getString(_cursorIndexOfCurrencyID);
                                java.util.ArrayList<FMCurrency> _tmpCurrenciesCollection = _collectionCurrencies.get(_tmpKey_8);
                                if (_tmpCurrenciesCollection == null) {
                                    _tmpCurrenciesCollection = new java.util.ArrayList<FMCurrency>();
                                    _collectionCurrencies.put(_tmpKey_8, _tmpCurrenciesCollection);
                                }
                                final String _tmpKey_9 = _cursor.getString(_cursorIndexOfGuid);
                                java.util.ArrayList<FMTenderBet> _tmpBetListCollection = _collectionBetList.get(_tmpKey_9);
                                if (_tmpBetListCollection == null) {
                                    _tmpBetListCollection = new java.util.ArrayList<FMTenderBet>();
                                    _collectionBetList.put(_tmpKey_9, _tmpBetListCollection);
                                }
                                final String _tmpKey_10 = _cursor.getString(_cursorIndexOfCarrierDriverID);
                                java.util.ArrayList<FMDriverRelation> _tmpDriversListCollection = _collectionDriversList.get(_tmpKey_10);
                                if (_tmpDriversListCollection == null) {
                                    _tmpDriversListCollection = new java.util.ArrayList<FMDriverRelation>();
                                    _collectionDriversList.put(_tmpKey_10, _tmpDriversListCollection);
                                }
                            }
                            _cursor.moveToPosition(-1);
                            loadDocuments(_collectionDocumentsList);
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
                            final FMRequestDriverRelation _result;
                            if (_cursor.moveToFirst()) {
                                java.util.ArrayList<FMRequestDocument> _tmpDocumentsListCollection_1;
                                final String _tmpKey_11 = _cursor.getString(_cursorIndexOfGuid);
                                _tmpDocumentsListCollection_1 = _collectionDocumentsList.get(_tmpKey_11);
                                if (_tmpDocumentsListCollection_1 == null) {
                                    _tmpDocumentsListCollection_1 = new java.util.ArrayList<FMRequestDocument>();
                                }
                                java.util.ArrayList<FMFile> _tmpFilesListCollection_1;
                                final String _tmpKey_12 = _cursor.getString(_cursorIndexOfGuid);
                                _tmpFilesListCollection_1 = _collectionFilesList.get(_tmpKey_12);
                                if (_tmpFilesListCollection_1 == null) {
                                    _tmpFilesListCollection_1 = new java.util.ArrayList<FMFile>();
                                }
                                java.util.ArrayList<FMDriverTiming> _tmpDriverTimingCollection_1;
                                final String _tmpKey_13 = _cursor.getString(_cursorIndexOfGuid);
                                _tmpDriverTimingCollection_1 = _collectionDriverTiming.get(_tmpKey_13);
                                if (_tmpDriverTimingCollection_1 == null) {
                                    _tmpDriverTimingCollection_1 = new java.util.ArrayList<FMDriverTiming>();
                                }
                                java.util.ArrayList<FMRequestCargo> _tmpCargosListCollection_1;
                                final String _tmpKey_14 = _cursor.getString(_cursorIndexOfGuid);
                                _tmpCargosListCollection_1 = _collectionCargosList.get(_tmpKey_14);
                                if (_tmpCargosListCollection_1 == null) {
                                    _tmpCargosListCollection_1 = new java.util.ArrayList<FMRequestCargo>();
                                }
                                java.util.ArrayList<FMUnloadingPoint> _tmpShipPointsCollection_1;
                                final String _tmpKey_15 = _cursor.getString(_cursorIndexOfGuid);
                                _tmpShipPointsCollection_1 = _collectionShipPoints.get(_tmpKey_15);
                                if (_tmpShipPointsCollection_1 == null) {
                                    _tmpShipPointsCollection_1 = new java.util.ArrayList<FMUnloadingPoint>();
                                }
                                java.util.ArrayList<FMRequestServices> _tmpServicesRelationCollection_1;
                                final String _tmpKey_16 = _cursor.getString(_cursorIndexOfGuid);
                                _tmpServicesRelationCollection_1 = _collectionServicesRelation.get(_tmpKey_16);
                                if (_tmpServicesRelationCollection_1 == null) {
                                    _tmpServicesRelationCollection_1 = new java.util.ArrayList<FMRequestServices>();
                                }
                                java.util.ArrayList<FMRequestType> _tmpOrderTypesListCollection_1;
                                final String _tmpKey_17 = _cursor.getString(_cursorIndexOfOrderTypeID);
                                _tmpOrderTypesListCollection_1 = _collectionOrderTypesList.get(_tmpKey_17);
                                if (_tmpOrderTypesListCollection_1 == null) {
                                    _tmpOrderTypesListCollection_1 = new java.util.ArrayList<FMRequestType>();
                                }
                                java.util.ArrayList<FMInterestedDriver> _tmpInterestedDriversCollection_1;
                                final String _tmpKey_18 = _cursor.getString(_cursorIndexOfGuid);
                                _tmpInterestedDriversCollection_1 = _collectionInterestedDrivers.get(_tmpKey_18);
                                if (_tmpInterestedDriversCollection_1 == null) {
                                    _tmpInterestedDriversCollection_1 = new java.util.ArrayList<FMInterestedDriver>();
                                }
                                java.util.ArrayList<FMRequestStatus> _tmpOrderStatusesListCollection_1;
                                final String _tmpKey_19 = _cursor.getString(_cursorIndexOfOrderStatusID);
                                _tmpOrderStatusesListCollection_1 = _collectionOrderStatusesList.get(_tmpKey_19);
                                if (_tmpOrderStatusesListCollection_1 == null) {
                                    _tmpOrderStatusesListCollection_1 = new java.util.ArrayList<FMRequestStatus>();
                                }
                                java.util.ArrayList<FMCurrency> _tmpCurrenciesCollection_1;
                                final String _tmpKey_20 = _cursor.getString(_cursorIndexOfCurrencyID);
                                _tmpCurrenciesCollection_1 = _collectionCurrencies.get(_tmpKey_20);
                                if (_tmpCurrenciesCollection_1 == null) {
                                    _tmpCurrenciesCollection_1 = new java.util.ArrayList<FMCurrency>();
                                }
                                java.util.ArrayList<FMTenderBet> _tmpBetListCollection_1;
                                final String _tmpKey_21 = _cursor.getString(_cursorIndexOfGuid);
                                _tmpBetListCollection_1 = _collectionBetList.get(_tmpKey_21);
                                if (_tmpBetListCollection_1 == null) {
                                    _tmpBetListCollection_1 = new java.util.ArrayList<FMTenderBet>();
                                }
                                java.util.ArrayList<FMDriverRelation> _tmpDriversListCollection_1;
                                final String _tmpKey_22 = _cursor.getString(_cursorIndexOfCarrierDriverID);
                                _tmpDriversListCollection_1 = _collectionDriversList.get(_tmpKey_22);
                                if (_tmpDriversListCollection_1 == null) {
                                    _tmpDriversListCollection_1 = new java.util.ArrayList<FMDriverRelation>();
                                }
                                _result = new FMRequestDriverRelation();
                                _result.setLoadingTime(_cursor.getLong(_cursorIndexOfLoadingTime));
                                _result.setFromContact(_cursor.getString(_cursorIndexOfFromContact));
                                _result.setFromContactPhone(_cursor.getString(_cursorIndexOfFromContactPhone));
                                _result.setOrderTypeID(_cursor.getString(_cursorIndexOfOrderTypeID));
                                _result.setOrderStatusID(_cursor.getString(_cursorIndexOfOrderStatusID));
                                _result.setCargoWeight(_cursor.getDouble(_cursorIndexOfCargoWeight));
                                _result.setCargoValue(_cursor.getDouble(_cursorIndexOfCargoValue));
                                _result.setTransportSumm(_cursor.getDouble(_cursorIndexOfTransportSumm));
                                _result.setServicesSumm(_cursor.getDouble(_cursorIndexOfServicesSumm));
                                _result.setTotalSumm(_cursor.getDouble(_cursorIndexOfTotalSumm));
                                _result.setCarrierID(_cursor.getString(_cursorIndexOfCarrierID));
                                _result.setCarrierContractID(_cursor.getString(_cursorIndexOfCarrierContractID));
                                _result.setCarrierDriverID(_cursor.getString(_cursorIndexOfCarrierDriverID));
                                _result.setCarrierTransportID(_cursor.getString(_cursorIndexOfCarrierTransportID));
                                _result.setStockFreeTimeCount(_cursor.getLong(_cursorIndexOfStockFreeTimeCount));
                                _result.setDeadlineTimeCount(_cursor.getLong(_cursorIndexOfDeadlineTimeCount));
                                _result.setTimeTransportArrival(_cursor.getLong(_cursorIndexOfTimeTransportArrival));
                                _result.setTimeTransportDeparture(_cursor.getLong(_cursorIndexOfTimeTransportDeparture));
                                _result.setQueueID(_cursor.getString(_cursorIndexOfQueueID));
                                _result.setTimePassGiving(_cursor.getLong(_cursorIndexOfTimePassGiving));
                                _result.setTimeDocsStart(_cursor.getLong(_cursorIndexOfTimeDocsStart));
                                _result.setTimeDocsEnd(_cursor.getLong(_cursorIndexOfTimeDocsEnd));
                                _result.setPlombaNumber(_cursor.getString(_cursorIndexOfPlombaNumber));
                                _result.setTimeLoadingStartPlan(_cursor.getLong(_cursorIndexOfTimeLoadingStartPlan));
                                _result.setTimeLoadingStartFact(_cursor.getLong(_cursorIndexOfTimeLoadingStartFact));
                                _result.setTimeLoadingEndPlan(_cursor.getLong(_cursorIndexOfTimeLoadingEndPlan));
                                _result.setTimeLoadingEndFact(_cursor.getLong(_cursorIndexOfTimeLoadingEndFact));
                                _result.setTransportSummNoNDS(_cursor.getDouble(_cursorIndexOfTransportSummNoNDS));
                                _result.setServicesSummNoNDS(_cursor.getDouble(_cursorIndexOfServicesSummNoNDS));
                                _result.setTotalSummNoNDS(_cursor.getDouble(_cursorIndexOfTotalSummNoNDS));
                                _result.setNDSFactor(_cursor.getDouble(_cursorIndexOfNDSFactor));
                                _result.setNDSString(_cursor.getString(_cursorIndexOfNDSString));
                                final boolean _tmpIsTest;
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfIsTest);
                                _tmpIsTest = _tmp != 0;
                                _result.setTest(_tmpIsTest);
                                _result.setNumber(_cursor.getString(_cursorIndexOfNumber));
                                _result.setDate(_cursor.getLong(_cursorIndexOfDate));
                                _result.setComment(_cursor.getString(_cursorIndexOfComment));
                                _result.setLoadingPlace(_cursor.getString(_cursorIndexOfLoadingPlace));
                                _result.setFactoryID(_cursor.getString(_cursorIndexOfFactoryID));
                                _result.setFromContragentID(_cursor.getString(_cursorIndexOfFromContragentID));
                                _result.setTypedTransportID(_cursor.getString(_cursorIndexOfTypedTransportID));
                                final boolean _tmpIsRearTent;
                                final int _tmp_1;
                                _tmp_1 = _cursor.getInt(_cursorIndexOfIsRearTent);
                                _tmpIsRearTent = _tmp_1 != 0;
                                _result.setRearTent(_tmpIsRearTent);
                                final boolean _tmpIsSideTent;
                                final int _tmp_2;
                                _tmp_2 = _cursor.getInt(_cursorIndexOfIsSideTent);
                                _tmpIsSideTent = _tmp_2 != 0;
                                _result.setSideTent(_tmpIsSideTent);
                                final boolean _tmpIsTopTent;
                                final int _tmp_3;
                                _tmp_3 = _cursor.getInt(_cursorIndexOfIsTopTent);
                                _tmpIsTopTent = _tmp_3 != 0;
                                _result.setTopTent(_tmpIsTopTent);
                                _result.setStockStartPrice(_cursor.getDouble(_cursorIndexOfStockStartPrice));
                                _result.setStockStepPrice(_cursor.getDouble(_cursorIndexOfStockStepPrice));
                                _result.setStockBuyNowPrice(_cursor.getDouble(_cursorIndexOfStockBuyNowPrice));
                                _result.setStockStartTime(_cursor.getLong(_cursorIndexOfStockStartTime));
                                _result.setStockLotTimeCount(_cursor.getLong(_cursorIndexOfStockLotTimeCount));
                                _result.setStockLotBetTimeIncrease(_cursor.getLong(_cursorIndexOfStockLotBetTimeIncrease));
                                _result.setAccountID(_cursor.getString(_cursorIndexOfAccountID));
                                _result.setCurrencyID(_cursor.getString(_cursorIndexOfCurrencyID));
                                final boolean _tmpIsGlobal;
                                final int _tmp_4;
                                _tmp_4 = _cursor.getInt(_cursorIndexOfIsGlobal);
                                _tmpIsGlobal = _tmp_4 != 0;
                                _result.setGlobal(_tmpIsGlobal);
                                final String _tmpDangerClasses;
                                _tmpDangerClasses = _cursor.getString(_cursorIndexOfDangerClasses);
                                final ArrayList<String> _tmp_dangerClasses;
                                _tmp_dangerClasses = converter.split(_tmpDangerClasses);
                                _result.setDangerClasses(_tmp_dangerClasses);
                                final boolean _tmpIsAllPricesNoNDS;
                                final int _tmp_5;
                                _tmp_5 = _cursor.getInt(_cursorIndexOfIsAllPricesNoNDS);
                                _tmpIsAllPricesNoNDS = _tmp_5 != 0;
                                _result.setAllPricesNoNDS(_tmpIsAllPricesNoNDS);
                                final boolean _tmpIsDeleted;
                                final int _tmp_6;
                                _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeleted);
                                _tmpIsDeleted = _tmp_6 != 0;
                                _result.setDelete(_tmpIsDeleted);
                                final boolean _tmpIsHidden;
                                final int _tmp_7;
                                _tmp_7 = _cursor.getInt(_cursorIndexOfIsHidden);
                                _tmpIsHidden = _tmp_7 != 0;
                                _result.setHidden(_tmpIsHidden);
                                _result.setReplicator(_cursor.getLong(_cursorIndexOfReplicator));
                                _result.setGuid(_cursor.getString(_cursorIndexOfGuid));
                                _result.setName(_cursor.getString(_cursorIndexOfName));
                                _result.setNameIC(_cursor.getString(_cursorIndexOfName_ic));
                                _result.setDocumentsList(_tmpDocumentsListCollection_1);
                                _result.setFilesList(_tmpFilesListCollection_1);
                                _result.setDriverTiming(_tmpDriverTimingCollection_1);
                                _result.setCargosList(_tmpCargosListCollection_1);
                                _result.setShipPoints(_tmpShipPointsCollection_1);
                                _result.setServicesRelation(_tmpServicesRelationCollection_1);
                                _result.setOrderTypesList(_tmpOrderTypesListCollection_1);
                                _result.setInterestedDrivers(_tmpInterestedDriversCollection_1);
                                _result.setOrderStatusesList(_tmpOrderStatusesListCollection_1);
                                _result.setCurrencies(_tmpCurrenciesCollection_1);
                                _result.setBetList(_tmpBetListCollection_1);
                                _result.setDriversList(_tmpDriversListCollection_1);
                            } else {
                                _result = null;
                            }
                            database.setTransactionSuccessful();
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    } finally {
                        database.endTransaction();
                    }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void markTimeEnded(final String[] guids) {
        deleteByIds(guids);
    }

    // Marks the matching rows as hidden rather than removing them.
    @Override
    public void deleteByIds(final String[] ids) {
        database.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("\n");
        _stringBuilder.append("        Update FMRequestDriver set isHidden = 1 where guid in (");
        final int _inputSize = ids.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        _stringBuilder.append("    ");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : ids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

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
                            _item.setDangerClasses(converter.split(_tmp_dangerClasses));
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

  @Override
  public DataSource.Factory<Integer, FMRequestDriverRelationEasy> getFinishStepRequests(
      final String driverID, final boolean isTest, final String firstStep, final String secondStep,
      final String thirdStep, final String fourthStep) {
    final String _sql = "\n"
        + "        Select * from FMRequestDriver as req\n"
        + "        where not req.isHidden and not req.isDeleted and (not req.isTest or ?)\n"
        + "        and req.carrierDriverID = ? and\n"
        + "            (Select count(guid) from FMUnloadingPoint\n"
        + "            where requestID = req.guid) =\n"
        + "            (Select count(guid) from FMDriverTiming\n"
        + "            where requestID = req.guid and (step = ? or step = ?))\n"
        + "        and\n"
        + "            (Select count(guid) from FMDriverTiming\n"
        + "            where requestID = req.guid and (step = ? or step = ?)) = 0\n"
        + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isTest ? 1 : 0);
    _argIndex = 2;
    if (driverID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, driverID);
    }
    _argIndex = 3;
    if (firstStep == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstStep);
    }
    _argIndex = 4;
    if (secondStep == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, secondStep);
    }
    _argIndex = 5;
    if (thirdStep == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, thirdStep);
    }
    _argIndex = 6;
    if (fourthStep == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fourthStep);
    }
    return new DataSource.Factory<Integer, FMRequestDriverRelationEasy>() {
      @Override
      public LimitOffsetDataSource<FMRequestDriverRelationEasy> create() {
        return new LimitOffsetDataSource<FMRequestDriverRelationEasy>(database, _statement, true, "FMFile","FMDriverTiming","FMRequestCargo","FMUnloadingPoint","FMRequestServices","FMRequestType","FMInterestedDriver","FMRequestStatus","FMCurrency","FMTenderBet","FMTransport","FMDriverContact","FMDriver","FMRequestDriver") {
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
            final int _cursorIndexOfTest = CursorUtil.getColumnIndexOrThrow(cursor, "isTest");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(cursor, "number");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
            final int _cursorIndexOfLoadingPlace = CursorUtil.getColumnIndexOrThrow(cursor, "loadingPlace");
            final int _cursorIndexOfFactoryID = CursorUtil.getColumnIndexOrThrow(cursor, "factoryID");
            final int _cursorIndexOfFromContragentID = CursorUtil.getColumnIndexOrThrow(cursor, "fromContragentID");
            final int _cursorIndexOfTypedTransportID = CursorUtil.getColumnIndexOrThrow(cursor, "typedTransportID");
            final int _cursorIndexOfRearTent = CursorUtil.getColumnIndexOrThrow(cursor, "isRearTent");
            final int _cursorIndexOfSideTent = CursorUtil.getColumnIndexOrThrow(cursor, "isSideTent");
            final int _cursorIndexOfTopTent = CursorUtil.getColumnIndexOrThrow(cursor, "isTopTent");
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
            final int _cursorIndexOfIsAllPricesNoNDS = CursorUtil.getColumnIndexOrThrow(cursor, "isAllPricesNoNDS");
            final int _cursorIndexOfDelete = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(cursor, "isHidden");
            final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(cursor, "replicator");
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(cursor, "guid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(cursor, "name_ic");
            final androidx.collection.ArrayMap<String, ArrayList<FMFile>> _collectionFilesList = new androidx.collection.ArrayMap<String, ArrayList<FMFile>>();
            final androidx.collection.ArrayMap<String, ArrayList<FMDriverTiming>> _collectionDriverTiming = new androidx.collection.ArrayMap<String, ArrayList<FMDriverTiming>>();
            final androidx.collection.ArrayMap<String, ArrayList<FMRequestCargo>> _collectionCargosList = new androidx.collection.ArrayMap<String, ArrayList<FMRequestCargo>>();
            final androidx.collection.ArrayMap<String, ArrayList<FMUnloadingPoint>> _collectionShipPoints = new androidx.collection.ArrayMap<String, ArrayList<FMUnloadingPoint>>();
            final androidx.collection.ArrayMap<String, ArrayList<FMRequestServices>> _collectionServicesRelation = new androidx.collection.ArrayMap<String, ArrayList<FMRequestServices>>();
            final androidx.collection.ArrayMap<String, ArrayList<FMRequestType>> _collectionOrderTypesList = new androidx.collection.ArrayMap<String, ArrayList<FMRequestType>>();
            final androidx.collection.ArrayMap<String, ArrayList<FMInterestedDriver>> _collectionInterestedDrivers = new androidx.collection.ArrayMap<String, ArrayList<FMInterestedDriver>>();
            final androidx.collection.ArrayMap<String, ArrayList<FMRequestStatus>> _collectionOrderStatusesList = new androidx.collection.ArrayMap<String, ArrayList<FMRequestStatus>>();
            final androidx.collection.ArrayMap<String, ArrayList<FMCurrency>> _collectionCurrencies = new androidx.collection.ArrayMap<String, ArrayList<FMCurrency>>();
            final androidx.collection.ArrayMap<String, ArrayList<FMTenderBet>> _collectionBetList = new androidx.collection.ArrayMap<String, ArrayList<FMTenderBet>>();
            final androidx.collection.ArrayMap<String, ArrayList<FMDriverRelation>> _collectionDriversList = new androidx.collection.ArrayMap<String, ArrayList<FMDriverRelation>>();
            // First pass: collect the keys of all related rows so they can be loaded in bulk.
            while (cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = cursor.getString(_cursorIndexOfGuid);
              if (_collectionFilesList.get(_tmpKey) == null) {
                _collectionFilesList.put(_tmpKey, new ArrayList<FMFile>());
              }
              final String _tmpKey_1;
              _tmpKey_1 = cursor.getString(_cursorIndexOfGuid);
              if (_collectionDriverTiming.get(_tmpKey_1) == null) {
                _collectionDriverTiming.put(_tmpKey_1, new ArrayList<FMDriverTiming>());
              }
              final String _tmpKey_2;
              _tmpKey_2 = cursor.getString(_cursorIndexOfGuid);
              if (_collectionCargosList.get(_tmpKey_2) == null) {
                _collectionCargosList.put(_tmpKey_2, new ArrayList<FMRequestCargo>());
              }
              final String _tmpKey_3;
              _tmpKey_3 = cursor.getString(_cursorIndexOfGuid);
              if (_collectionShipPoints.get(_tmpKey_3) == null) {
                _collectionShipPoints.put(_tmpKey_3, new ArrayList<FMUnloadingPoint>());
              }
              final String _tmpKey_4;
              _tmpKey_4 = cursor.getString(_cursorIndexOfGuid);
              if (_collectionServicesRelation.get(_tmpKey_4) == null) {
                _collectionServicesRelation.put(_tmpKey_4, new ArrayList<FMRequestServices>());
              }
              final String _tmpKey_5;
              _tmpKey_5 = cursor.getString(_cursorIndexOfOrderTypeID);
              if (_collectionOrderTypesList.get(_tmpKey_5) == null) {
                _collectionOrderTypesList.put(_tmpKey_5, new ArrayList<FMRequestType>());
              }
              final String _tmpKey_6;
              _tmpKey_6 = cursor.getString(_cursorIndexOfGuid);
              if (_collectionInterestedDrivers.get(_tmpKey_6) == null) {
                _collectionInterestedDrivers.put(_tmpKey_6, new ArrayList<FMInterestedDriver>());
              }
              final String _tmpKey_7;
              _tmpKey_7 = cursor.getString(_cursorIndexOfOrderStatusID);
              if (_collectionOrderStatusesList.get(_tmpKey_7) == null) {
                _collectionOrderStatusesList.put(_tmpKey_7, new ArrayList<FMRequestStatus>());
              }
              final String _tmpKey_8;
              _tmpKey_8 = cursor.getString(_cursorIndexOfCurrencyID);
              if (_collectionCurrencies.get(_tmpKey_8) == null) {
                _collectionCurrencies.put(_tmpKey_8, new ArrayList<FMCurrency>());
              }
              final String _tmpKey_9;
              _tmpKey_9 = cursor.getString(_cursorIndexOfGuid);
              if (_collectionBetList.get(_tmpKey_9) == null) {
                _collectionBetList.put(_tmpKey_9, new ArrayList<FMTenderBet>());
              }
              final String _tmpKey_10;
              _tmpKey_10 = cursor.getString(_cursorIndexOfCarrierDriverID);
              if (_collectionDriversList.get(_tmpKey_10) == null) {
                _collectionDriversList.put(_tmpKey_10, new ArrayList<FMDriverRelation>());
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
            final List<FMRequestDriverRelationEasy> _result = new ArrayList<FMRequestDriverRelationEasy>(cursor.getCount());
            while (cursor.moveToNext()) {
              final FMRequestDriverRelationEasy _item;
              ArrayList<FMFile> _tmpFilesListCollection;
              final String _tmpKey_11;
              _tmpKey_11 = cursor.getString(_cursorIndexOfGuid);
              _tmpFilesListCollection = _collectionFilesList.get(_tmpKey_11);
              if (_tmpFilesListCollection == null) {
                _tmpFilesListCollection = new ArrayList<FMFile>();
              }
              ArrayList<FMDriverTiming> _tmpDriverTimingCollection;
              final String _tmpKey_12;
              _tmpKey_12 = cursor.getString(_cursorIndexOfGuid);
              _tmpDriverTimingCollection = _collectionDriverTiming.get(_tmpKey_12);
              if (_tmpDriverTimingCollection == null) {
                _tmpDriverTimingCollection = new ArrayList<FMDriverTiming>();
              }
              ArrayList<FMRequestCargo> _tmpCargosListCollection;
              final String _tmpKey_13;
              _tmpKey_13 = cursor.getString(_cursorIndexOfGuid);
              _tmpCargosListCollection = _collectionCargosList.get(_tmpKey_13);
              if (_tmpCargosListCollection == null) {
                _tmpCargosListCollection = new ArrayList<FMRequestCargo>();
              }
              ArrayList<FMUnloadingPoint> _tmpShipPointsCollection;
              final String _tmpKey_14;
              _tmpKey_14 = cursor.getString(_cursorIndexOfGuid);
              _tmpShipPointsCollection = _collectionShipPoints.get(_tmpKey_14);
              if (_tmpShipPointsCollection == null) {
                _tmpShipPointsCollection = new ArrayList<FMUnloadingPoint>();
              }
              ArrayList<FMRequestServices> _tmpServicesRelationCollection;
              final String _tmpKey_15;
              _tmpKey_15 = cursor.getString(_cursorIndexOfGuid);
              _tmpServicesRelationCollection = _collectionServicesRelation.get(_tmpKey_15);
              if (_tmpServicesRelationCollection == null) {
                _tmpServicesRelationCollection = new ArrayList<FMRequestServices>();
              }
              ArrayList<FMRequestType> _tmpOrderTypesListCollection;
              final String _tmpKey_16;
              _tmpKey_16 = cursor.getString(_cursorIndexOfOrderTypeID);
              _tmpOrderTypesListCollection = _collectionOrderTypesList.get(_tmpKey_16);
              if (_tmpOrderTypesListCollection == null) {
                _tmpOrderTypesListCollection = new ArrayList<FMRequestType>();
              }
              ArrayList<FMInterestedDriver> _tmpInterestedDriversCollection;
              final String _tmpKey_17;
              _tmpKey_17 = cursor.getString(_cursorIndexOfGuid);
              _tmpInterestedDriversCollection = _collectionInterestedDrivers.get(_tmpKey_17);
              if (_tmpInterestedDriversCollection == null) {
                _tmpInterestedDriversCollection = new ArrayList<FMInterestedDriver>();
              }
              ArrayList<FMRequestStatus> _tmpOrderStatusesListCollection;
              final String _tmpKey_18;
              _tmpKey_18 = cursor.getString(_cursorIndexOfOrderStatusID);
              _tmpOrderStatusesListCollection = _collectionOrderStatusesList.get(_tmpKey_18);
              if (_tmpOrderStatusesListCollection == null) {
                _tmpOrderStatusesListCollection = new ArrayList<FMRequestStatus>();
              }
              ArrayList<FMCurrency> _tmpCurrenciesCollection;
              final String _tmpKey_19;
              _tmpKey_19 = cursor.getString(_cursorIndexOfCurrencyID);
              _tmpCurrenciesCollection = _collectionCurrencies.get(_tmpKey_19);
              if (_tmpCurrenciesCollection == null) {
                _tmpCurrenciesCollection = new ArrayList<FMCurrency>();
              }
              ArrayList<FMTenderBet> _tmpBetListCollection;
              final String _tmpKey_20;
              _tmpKey_20 = cursor.getString(_cursorIndexOfGuid);
              _tmpBetListCollection = _collectionBetList.get(_tmpKey_20);
              if (_tmpBetListCollection == null) {
                _tmpBetListCollection = new ArrayList<FMTenderBet>();
              }
              ArrayList<FMDriverRelation> _tmpDriversListCollection;
              final String _tmpKey_21;
              _tmpKey_21 = cursor.getString(_cursorIndexOfCarrierDriverID);
              _tmpDriversListCollection = _collectionDriversList.get(_tmpKey_21);
              if (_tmpDriversListCollection == null) {
                _tmpDriversListCollection = new ArrayList<FMDriverRelation>();
              }
              _item = new FMRequestDriverRelationEasy();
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
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfTest);
              _item.setTest(_tmp != 0);
              _item.setNumber(cursor.getString(_cursorIndexOfNumber));
              _item.setDate(cursor.getLong(_cursorIndexOfDate));
              _item.setComment(cursor.getString(_cursorIndexOfComment));
              _item.setLoadingPlace(cursor.getString(_cursorIndexOfLoadingPlace));
              _item.setFactoryID(cursor.getString(_cursorIndexOfFactoryID));
              _item.setFromContragentID(cursor.getString(_cursorIndexOfFromContragentID));
              _item.setTypedTransportID(cursor.getString(_cursorIndexOfTypedTransportID));
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfRearTent);
              _item.setRearTent(_tmp_1 != 0);
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfSideTent);
              _item.setSideTent(_tmp_2 != 0);
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfTopTent);
              _item.setTopTent(_tmp_3 != 0);
              _item.setStockStartPrice(cursor.getDouble(_cursorIndexOfStockStartPrice));
              _item.setStockStepPrice(cursor.getDouble(_cursorIndexOfStockStepPrice));
              _item.setStockBuyNowPrice(cursor.getDouble(_cursorIndexOfStockBuyNowPrice));
              _item.setStockStartTime(cursor.getLong(_cursorIndexOfStockStartTime));
              _item.setStockLotTimeCount(cursor.getLong(_cursorIndexOfStockLotTimeCount));
              _item.setStockLotBetTimeIncrease(cursor.getLong(_cursorIndexOfStockLotBetTimeIncrease));
              _item.setAccountID(cursor.getString(_cursorIndexOfAccountID));
              _item.setCurrencyID(cursor.getString(_cursorIndexOfCurrencyID));
              final int _tmp_4;
              _tmp_4 = cursor.getInt(_cursorIndexOfIsGlobal);
              _item.setGlobal(_tmp_4 != 0);
              final String _tmp_5;
              _tmp_5 = cursor.getString(_cursorIndexOfDangerClasses);
              _item.setDangerClasses(converter.split(_tmp_5));
              final int _tmp_6;
              _tmp_6 = cursor.getInt(_cursorIndexOfIsAllPricesNoNDS);
              _item.setAllPricesNoNDS(_tmp_6 != 0);
              final int _tmp_7;
              _tmp_7 = cursor.getInt(_cursorIndexOfDelete);
              _item.setDelete(_tmp_7 != 0);
              final int _tmp_8;
              _tmp_8 = cursor.getInt(_cursorIndexOfHidden);
              _item.setHidden(_tmp_8 != 0);
              _item.setReplicator(cursor.getLong(_cursorIndexOfReplicator));
              _item.setGuid(cursor.getString(_cursorIndexOfGuid));
              _item.setName(cursor.getString(_cursorIndexOfName));
              _item.setNameIC(cursor.getString(_cursorIndexOfNameIC));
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
  public DataSource.Factory<Integer, FMRequestDriverRelationEasy> getInterestRequests(
      String transportID, String driverID, boolean isTest, long currentTime) {
    final String _sql = "\n"
            + "        Select req.* from FMRequestDriver as req\n"
            + "            inner join FMRequestStatus as status on (req.orderStatusID = status.guid)\n"
            + "            inner join FMRequestType as type on (req.orderTypeID = type.guid) \n"
            + "        where not req.isHidden and not req.isDeleted and (not req.isTest or ?)\n"
            + "        and (req.carrierDriverID = ? or carrierDriverID = '')\n"
            + "        and ((\n"
            + "                type.code in (3, 4)\n"
            + "                and (req.stockStartTime + req.stockLotTimeCount * 60 * 1000) > ?\n"
            + "            ) or (\n"
            + "                type.code = 2 and status.code = 2\n"
            + "                and (req.stockStartTime + req.stockFreeTimeCount * 60 * 1000) > ?\n"
            + "            ) or (\n"
            + "                status.code in (1, 3)\n"
            + "                and (req.stockStartTime + req.deadlineTimeCount * 60 * 1000)  > ?\n"
            + "            )\n"
            + "        ) and req.guid in\n"
            + "            (Select requestID from FMInterestedDriver\n"
            + "            where driverID = ? and readyToWork)\n"
            + "        order by req.loadingTime desc\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isTest ? 1L : 0L);
    _argIndex = 2;
    if (transportID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transportID);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 5;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 6;
    if (driverID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, driverID);
    }
    return new DataSource.Factory<Integer, FMRequestDriverRelationEasy>() {
      @Override
      public LimitOffsetDataSource<FMRequestDriverRelationEasy> create() {
        return new LimitOffsetDataSource<FMRequestDriverRelationEasy>(database, _statement, true, "FMFile", "FMDriverTiming", "FMRequestCargo", "FMUnloadingPoint", "FMRequestServices", "FMRequestType", "FMInterestedDriver", "FMRequestStatus", "FMCurrency", "FMTenderBet", "FMTransport", "FMDriverContact", "FMDriver", "FMRequestDriver") {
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
            final int _cursorIndexOfIsAllPricesNoNDS = CursorUtil.getColumnIndexOrThrow(cursor, "isAllPricesNoNDS");
            final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(cursor, "isHidden");
            final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(cursor, "replicator");
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(cursor, "guid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(cursor, "name_ic");
            final ArrayMap<String, ArrayList<FMFile>> _collectionFilesList = new ArrayMap<String, ArrayList<FMFile>>();
            final ArrayMap<String, ArrayList<FMDriverTiming>> _collectionDriverTiming = new ArrayMap<String, ArrayList<FMDriverTiming>>();
            final ArrayMap<String, ArrayList<FMRequestCargo>> _collectionCargosList = new ArrayMap<String, ArrayList<FMRequestCargo>>();
            final ArrayMap<String, ArrayList<FMUnloadingPoint>> _collectionShipPoints = new ArrayMap<String, ArrayList<FMUnloadingPoint>>();
            final ArrayMap<String, ArrayList<FMRequestServices>> _collectionServicesRelation = new ArrayMap<String, ArrayList<FMRequestServices>>();
            final ArrayMap<String, ArrayList<FMRequestType>> _collectionOrderTypesList = new ArrayMap<String, ArrayList<FMRequestType>>();
            final ArrayMap<String, ArrayList<FMInterestedDriver>> _collectionInterestedDrivers = new ArrayMap<String, ArrayList<FMInterestedDriver>>();
            final ArrayMap<String, ArrayList<FMRequestStatus>> _collectionOrderStatusesList = new ArrayMap<String, ArrayList<FMRequestStatus>>();
            final ArrayMap<String, ArrayList<FMCurrency>> _collectionCurrencies = new ArrayMap<String, ArrayList<FMCurrency>>();
            final ArrayMap<String, ArrayList<FMTenderBet>> _collectionBetList = new ArrayMap<String, ArrayList<FMTenderBet>>();
            final ArrayMap<String, ArrayList<FMDriverRelation>> _collectionDriversList = new ArrayMap<String, ArrayList<FMDriverRelation>>();
            // First pass: collect the keys of every relation so they can be loaded in bulk.
            while (cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = cursor.getString(_cursorIndexOfGuid);
              ArrayList<FMFile> _tmpFilesListCollection = _collectionFilesList.get(_tmpKey);
              if (_tmpFilesListCollection == null) {
                _tmpFilesListCollection = new ArrayList<FMFile>();
                _collectionFilesList.put(_tmpKey, _tmpFilesListCollection);
              }
              final String _tmpKey_1;
              _tmpKey_1 = cursor.getString(_cursorIndexOfGuid);
              ArrayList<FMDriverTiming> _tmpDriverTimingCollection = _collectionDriverTiming.get(_tmpKey_1);
              if (_tmpDriverTimingCollection == null) {
                _tmpDriverTimingCollection = new ArrayList<FMDriverTiming>();
                _collectionDriverTiming.put(_tmpKey_1, _tmpDriverTimingCollection);
              }
              final String _tmpKey_2;
              _tmpKey_2 = cursor.getString(_cursorIndexOfGuid);
              ArrayList<FMRequestCargo> _tmpCargosListCollection = _collectionCargosList.get(_tmpKey_2);
              if (_tmpCargosListCollection == null) {
                _tmpCargosListCollection = new ArrayList<FMRequestCargo>();
                _collectionCargosList.put(_tmpKey_2, _tmpCargosListCollection);
              }
              final String _tmpKey_3;
              _tmpKey_3 = cursor.getString(_cursorIndexOfGuid);
              ArrayList<FMUnloadingPoint> _tmpShipPointsCollection = _collectionShipPoints.get(_tmpKey_3);
              if (_tmpShipPointsCollection == null) {
                _tmpShipPointsCollection = new ArrayList<FMUnloadingPoint>();
                _collectionShipPoints.put(_tmpKey_3, _tmpShipPointsCollection);
              }
              final String _tmpKey_4;
              _tmpKey_4 = cursor.getString(_cursorIndexOfGuid);
              ArrayList<FMRequestServices> _tmpServicesRelationCollection = _collectionServicesRelation.get(_tmpKey_4);
              if (_tmpServicesRelationCollection == null) {
                _tmpServicesRelationCollection = new ArrayList<FMRequestServices>();
                _collectionServicesRelation.put(_tmpKey_4, _tmpServicesRelationCollection);
              }
              final String _tmpKey_5;
              _tmpKey_5 = cursor.getString(_cursorIndexOfOrderTypeID);
              ArrayList<FMRequestType> _tmpOrderTypesListCollection = _collectionOrderTypesList.get(_tmpKey_5);
              if (_tmpOrderTypesListCollection == null) {
                _tmpOrderTypesListCollection = new ArrayList<FMRequestType>();
                _collectionOrderTypesList.put(_tmpKey_5, _tmpOrderTypesListCollection);
              }
              final String _tmpKey_6;
              _tmpKey_6 = cursor.getString(_cursorIndexOfGuid);
              ArrayList<FMInterestedDriver> _tmpInterestedDriversCollection = _collectionInterestedDrivers.get(_tmpKey_6);
              if (_tmpInterestedDriversCollection == null) {
                _tmpInterestedDriversCollection = new ArrayList<FMInterestedDriver>();
                _collectionInterestedDrivers.put(_tmpKey_6, _tmpInterestedDriversCollection);
              }
              final String _tmpKey_7;
              _tmpKey_7 = cursor.getString(_cursorIndexOfOrderStatusID);
              ArrayList<FMRequestStatus> _tmpOrderStatusesListCollection = _collectionOrderStatusesList.get(_tmpKey_7);
              if (_tmpOrderStatusesListCollection == null) {
                _tmpOrderStatusesListCollection = new ArrayList<FMRequestStatus>();
                _collectionOrderStatusesList.put(_tmpKey_7, _tmpOrderStatusesListCollection);
              }
              final String _tmpKey_8;
              _tmpKey_8 = cursor.getString(_cursorIndexOfCurrencyID);
              ArrayList<FMCurrency> _tmpCurrenciesCollection = _collectionCurrencies.get(_tmpKey_8);
              if (_tmpCurrenciesCollection == null) {
                _tmpCurrenciesCollection = new ArrayList<FMCurrency>();
                _collectionCurrencies.put(_tmpKey_8, _tmpCurrenciesCollection);
              }
              final String _tmpKey_9;
              _tmpKey_9 = cursor.getString(_cursorIndexOfGuid);
              ArrayList<FMTenderBet> _tmpBetListCollection = _collectionBetList.get(_tmpKey_9);
              if (_tmpBetListCollection == null) {
                _tmpBetListCollection = new ArrayList<FMTenderBet>();
                _collectionBetList.put(_tmpKey_9, _tmpBetListCollection);
              }
              final String _tmpKey_10;
              _tmpKey_10 = cursor.getString(_cursorIndexOfCarrierDriverID);
              ArrayList<FMDriverRelation> _tmpDriversListCollection = _collectionDriversList.get(_tmpKey_10);
              if (_tmpDriversListCollection == null) {
                _tmpDriversListCollection = new ArrayList<FMDriverRelation>();
                _collectionDriversList.put(_tmpKey_10, _tmpDriversListCollection);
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
            final List<FMRequestDriverRelationEasy> _result = new ArrayList<FMRequestDriverRelationEasy>(cursor.getCount());
            while (cursor.moveToNext()) {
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
              final String _tmpDangerClasses;
              _tmpDangerClasses = cursor.getString(_cursorIndexOfDangerClasses);
              _item.setDangerClasses(converter.split(_tmpDangerClasses));
              final boolean _tmpIsAllPricesNoNDS;
              final int _tmp_5;
              _tmp_5 = cursor.getInt(_cursorIndexOfIsAllPricesNoNDS);
              _tmpIsAllPricesNoNDS = _tmp_5 != 0;
              _item.setAllPricesNoNDS(_tmpIsAllPricesNoNDS);
              final boolean _tmpIsDelete;
              final int _tmp_6;
              _tmp_6 = cursor.getInt(_cursorIndexOfIsDelete);
              _tmpIsDelete = _tmp_6 != 0;
              _item.setDelete(_tmpIsDelete);
              final boolean _tmpIsHidden;
              final int _tmp_7;
              _tmp_7 = cursor.getInt(_cursorIndexOfIsHidden);
              _tmpIsHidden = _tmp_7 != 0;
              _item.setHidden(_tmpIsHidden);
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
              ArrayList<FMFile> _tmpFilesListCollection_1;
              final String _tmpKey_11;
              _tmpKey_11 = cursor.getString(_cursorIndexOfGuid);
              _tmpFilesListCollection_1 = _collectionFilesList.get(_tmpKey_11);
              if (_tmpFilesListCollection_1 == null) {
                _tmpFilesListCollection_1 = new ArrayList<FMFile>();
              }
              _item.setFilesList(_tmpFilesListCollection_1);
              ArrayList<FMDriverTiming> _tmpDriverTimingCollection_1;
              final String _tmpKey_12;
              _tmpKey_12 = cursor.getString(_cursorIndexOfGuid);
              _tmpDriverTimingCollection_1 = _collectionDriverTiming.get(_tmpKey_12);
              if (_tmpDriverTimingCollection_1 == null) {
                _tmpDriverTimingCollection_1 = new ArrayList<FMDriverTiming>();
              }
              _item.setDriverTiming(_tmpDriverTimingCollection_1);
              ArrayList<FMRequestCargo> _tmpCargosListCollection_1;
              final String _tmpKey_13;
              _tmpKey_13 = cursor.getString(_cursorIndexOfGuid);
              _tmpCargosListCollection_1 = _collectionCargosList.get(_tmpKey_13);
              if (_tmpCargosListCollection_1 == null) {
                _tmpCargosListCollection_1 = new ArrayList<FMRequestCargo>();
              }
              _item.setCargosList(_tmpCargosListCollection_1);
              ArrayList<FMUnloadingPoint> _tmpShipPointsCollection_1;
              final String _tmpKey_14;
              _tmpKey_14 = cursor.getString(_cursorIndexOfGuid);
              _tmpShipPointsCollection_1 = _collectionShipPoints.get(_tmpKey_14);
              if (_tmpShipPointsCollection_1 == null) {
                _tmpShipPointsCollection_1 = new ArrayList<FMUnloadingPoint>();
              }
              _item.setShipPoints(_tmpShipPointsCollection_1);
              ArrayList<FMRequestServices> _tmpServicesRelationCollection_1;
              final String _tmpKey_15;
              _tmpKey_15 = cursor.getString(_cursorIndexOfGuid);
              _tmpServicesRelationCollection_1 = _collectionServicesRelation.get(_tmpKey_15);
              if (_tmpServicesRelationCollection_1 == null) {
                _tmpServicesRelationCollection_1 = new ArrayList<FMRequestServices>();
              }
              _item.setServicesRelation(_tmpServicesRelationCollection_1);
              ArrayList<FMRequestType> _tmpOrderTypesListCollection_1;
              final String _tmpKey_16;
              _tmpKey_16 = cursor.getString(_cursorIndexOfOrderTypeID);
              _tmpOrderTypesListCollection_1 = _collectionOrderTypesList.get(_tmpKey_16);
              if (_tmpOrderTypesListCollection_1 == null) {
                _tmpOrderTypesListCollection_1 = new ArrayList<FMRequestType>();
              }
              _item.setOrderTypesList(_tmpOrderTypesListCollection_1);
              ArrayList<FMInterestedDriver> _tmpInterestedDriversCollection_1;
              final String _tmpKey_17;
              _tmpKey_17 = cursor.getString(_cursorIndexOfGuid);
              _tmpInterestedDriversCollection_1 = _collectionInterestedDrivers.get(_tmpKey_17);
              if (_tmpInterestedDriversCollection_1 == null) {
                _tmpInterestedDriversCollection_1 = new ArrayList<FMInterestedDriver>();
              }
              _item.setInterestedDrivers(_tmpInterestedDriversCollection_1);
              ArrayList<FMRequestStatus> _tmpOrderStatusesListCollection_1;
              final String _tmpKey_18;
              _tmpKey_18 = cursor.getString(_cursorIndexOfOrderStatusID);
              _tmpOrderStatusesListCollection_1 = _collectionOrderStatusesList.get(_tmpKey_18);
              if (_tmpOrderStatusesListCollection_1 == null) {
                _tmpOrderStatusesListCollection_1 = new ArrayList<FMRequestStatus>();
              }
              _item.setOrderStatusesList(_tmpOrderStatusesListCollection_1);
              ArrayList<FMCurrency> _tmpCurrenciesCollection_1;
              final String _tmpKey_19;
              _tmpKey_19 = cursor.getString(_cursorIndexOfCurrencyID);
              _tmpCurrenciesCollection_1 = _collectionCurrencies.get(_tmpKey_19);
              if (_tmpCurrenciesCollection_1 == null) {
                _tmpCurrenciesCollection_1 = new ArrayList<FMCurrency>();
              }
              _item.setCurrencies(_tmpCurrenciesCollection_1);
              ArrayList<FMTenderBet> _tmpBetListCollection_1;
              final String _tmpKey_20;
              _tmpKey_20 = cursor.getString(_cursorIndexOfGuid);
              _tmpBetListCollection_1 = _collectionBetList.get(_tmpKey_20);
              if (_tmpBetListCollection_1 == null) {
                _tmpBetListCollection_1 = new ArrayList<FMTenderBet>();
              }
              _item.setBetList(_tmpBetListCollection_1);
              ArrayList<FMDriverRelation> _tmpDriversListCollection_1;
              final String _tmpKey_21;
              _tmpKey_21 = cursor.getString(_cursorIndexOfCarrierDriverID);
              _tmpDriversListCollection_1 = _collectionDriversList.get(_tmpKey_21);
              if (_tmpDriversListCollection_1 == null) {
                _tmpDriversListCollection_1 = new ArrayList<FMDriverRelation>();
              }
              _item.setDriversList(_tmpDriversListCollection_1);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public LiveData<Integer> getInterestRequestCountLive(String transportID, String driverID,
      boolean isTest, long currentTime) {
    final String _sql = "\n"
            + "        Select count(req.guid) from FMRequestDriver as req\n"
            + "            inner join FMRequestStatus as status on (req.orderStatusID = status.guid)\n"
            + "            inner join FMRequestType as type on (req.orderTypeID = type.guid) \n"
            + "        where not req.isHidden and not req.isDeleted and (not req.isTest or ?)\n"
            + "        and (req.carrierDriverID = ? or carrierDriverID = '')\n"
            + "        and ((\n"
            + "                type.code in (3, 4)\n"
            + "                and (req.stockStartTime + req.stockLotTimeCount * 60 * 1000) > ?\n"
            + "            ) or (\n"
            + "                type.code = 2 and status.code = 2\n"
            + "                and (req.stockStartTime + req.stockFreeTimeCount * 60 * 1000) > ?\n"
            + "            ) or (\n"
            + "                status.code in (1, 3)\n"
            + "                and (req.stockStartTime + req.deadlineTimeCount * 60 * 1000)  > ?\n"
            + "            )\n"
            + "        ) and req.guid in\n"
            + "            (Select requestID from FMInterestedDriver\n"
            + "            where driverID = ? and readyToWork)\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isTest ? 1L : 0L);
    _argIndex = 2;
    if (transportID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transportID);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 5;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 6;
    if (driverID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, driverID);
    }
    return database.getInvalidationTracker().createLiveData(new String[]{"FMRequestDriver","FMRequestStatus","FMRequestType","FMInterestedDriver"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T)e;
    }
}
