/*
 * Stores FMTender rows in a Room-managed SQLite database and reads them back as FMTenderRelation
 * objects that carry their bets, statuses, typical transports and currencies. Writes go through
 * the insertion and update adapters built in the constructor, and each write call runs inside its
 * own transaction. Every read follows the same three steps. It queries FMTender, gathers the keys
 * each row points at into four ArrayMaps, and lets the four load helpers fill those maps with one
 * IN query per table, cut into chunks of at most 999 keys. It then walks the cursor a second time
 * to build the relations. The paged listing and its count share one long filter whose 32 fixed
 * parameters, plus one per factory ID, must be bound in exactly the same order in both methods.
 */
package com.wellator.transport.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.wellator.transport.database.converters.PipeListConverter;
import com.wellator.transport.database.model.FMCurrency;
import com.wellator.transport.database.model.FMTender;
import com.wellator.transport.database.model.FMTenderBet;
import com.wellator.transport.database.model.FMTenderStatus;
import com.wellator.transport.database.model.FMTypicalTransport;
import com.wellator.transport.database.model.relations.FMTenderRelation;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Implements TenderDao on top of a single RoomDatabase. All fields are final and set at
 * construction, so one instance serves every call. The only shared mutable helper is the
 * PipeListConverter, which the binders and the row readers all use.
 */
@SuppressWarnings("unchecked")
public final class ReceiptDao implements TenderDao {
    /**
     * Database that every statement, transaction and cursor in this class goes through. It is also
     * the source of the invalidation tracker used by getTenderLiveData.
     */
    private final RoomDatabase __db;

    /**
     * Runs the INSERT OR REPLACE statement for single tenders and for lists. It is used by insert
     * and insertAll, which each wrap it in a transaction.
     */
    private final EntityInsertionAdapter<FMTender> __insertionAdapterOfFMTender;

    /**
     * Turns the dangerClasses list into the single string column on write (join) and back into an
     * ArrayList on read (split). The insert binder, the update binder and all three row readers
     * use this same instance.
     */
    private final PipeListConverter dangerConverter = new PipeListConverter();

    /**
     * Runs the UPDATE OR ABORT statement keyed on guid. It is used only by update.
     */
    private final EntityDeletionOrUpdateAdapter<FMTender> __updateAdapterOfFMTender;

    /**
     * Builds the statement adapters once, so their SQL strings and binders are reused on every
     * write. The database is stored first because each adapter is constructed against it.
     */
    public ReceiptDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFMTender = new EntityInsertionAdapter<FMTender>(__db) {

            @Override
            public String createQuery() {
                // Lists 35 columns with 35 placeholders. The bind method below must fill positions
                // 1 to 35 in this exact column order, so adding or moving a column means changing
                // both places together. OR REPLACE means a row that collides on a key or unique
                // constraint is replaced instead of making the insert fail.
                return "INSERT OR REPLACE INTO `FMTender` (`direction`,`lotStartPeriod`,`lotEndPeriod`,`statusID`,`lotDeliveriesCount`,`winnerPrice`,`betsOverPriceDenied`,`isTest`,`number`,`date`,`comment`,`loadingPlace`,`factoryID`,`fromContragentID`,`typedTransportID`,`isRearTent`,`isSideTent`,`isTopTent`,`stockStartPrice`,`stockStepPrice`,`stockBuyNowPrice`,`stockStartTime`,`stockLotTimeCount`,`stockLotBetTimeIncrease`,`accountID`,`currencyID`,`isGlobal`,`dangerClasses`,`isAllPricesNoNDS`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Copies one FMTender into the statement by position. Reference-typed getters are
            // checked for null and bound as SQL NULL, so a missing string never throws. Primitive
            // getters are bound directly because they cannot be null.
            @Override
            public void bind( SupportSQLiteStatement stmt, FMTender value) {
                if (value.getDirection() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getDirection());
                }
                // Periods, counts and times go in as 64-bit integers. The floating-point prices
                // further down use bindDouble instead.
                stmt.bindLong(2, value.getLotStartPeriod());
                stmt.bindLong(3, value.getLotEndPeriod());
                if (value.getStatusID() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getStatusID());
                }
                stmt.bindLong(5, value.getLotDeliveriesCount());
                stmt.bindDouble(6, value.getWinnerPrice());
                // SQLite has no boolean type, so every flag is stored as 1 for true and 0 for
                // false. The readers turn any non-zero value back into true.
                final int _tmp;
                _tmp = value.getBetsOverPriceDenied() ? 1 : 0;
                stmt.bindLong(7, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isTest() ? 1 : 0;
                stmt.bindLong(8, _tmp_1);
                if (value.getNumber() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getNumber());
                }
                stmt.bindLong(10, value.getDate());
                if (value.getComment() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getComment());
                }
                if (value.getLoadingPlace() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getLoadingPlace());
                }
                if (value.getFactoryID() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getFactoryID());
                }
                if (value.getFromContragentID() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getFromContragentID());
                }
                if (value.getTypedTransportID() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getTypedTransportID());
                }
                final int _tmp_2;
                _tmp_2 = value.isRearTent() ? 1 : 0;
                stmt.bindLong(16, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.isSideTent() ? 1 : 0;
                stmt.bindLong(17, _tmp_3);
                final int _tmp_4;
                _tmp_4 = value.isTopTent() ? 1 : 0;
                stmt.bindLong(18, _tmp_4);
                stmt.bindDouble(19, value.getStockStartPrice());
                stmt.bindDouble(20, value.getStockStepPrice());
                stmt.bindDouble(21, value.getStockBuyNowPrice());
                stmt.bindLong(22, value.getStockStartTime());
                stmt.bindLong(23, value.getStockLotTimeCount());
                stmt.bindLong(24, value.getStockLotBetTimeIncrease());
                if (value.getAccountID() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getAccountID());
                }
                if (value.getCurrencyID() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getCurrencyID());
                }
                final int _tmp_5;
                _tmp_5 = value.isGlobal() ? 1 : 0;
                stmt.bindLong(27, _tmp_5);
                // The danger class list is collapsed into one string by the shared converter. If
                // the converter returns null, the column gets SQL NULL, not an empty string.
                final String _tmp_6;
                _tmp_6 = dangerConverter.join(value.getDangerClasses());
                if (_tmp_6 == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, _tmp_6);
                }
                final int _tmp_7;
                _tmp_7 = value.isAllPricesNoNDS() ? 1 : 0;
                stmt.bindLong(29, _tmp_7);
                final int _tmp_8;
                // The entity getter is isDelete, but the value lands in the isDeleted column at
                // position 30. The list filters test that column with "not isDeleted".
                _tmp_8 = value.isDelete() ? 1 : 0;
                stmt.bindLong(30, _tmp_8);
                final int _tmp_9;
                _tmp_9 = value.isHidden() ? 1 : 0;
                stmt.bindLong(31, _tmp_9);
                // Stored as a plain long. The row readers copy it back unchanged.
                stmt.bindLong(32, value.getReplicator());
                // Position 33 holds guid. The update statement also filters on this column and the
                // key maps in the readers use it, so it ties a tender to its bets.
                if (value.getGuid() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getGuid());
                }
                if (value.getName() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.getName());
                }
                if (value.getNameIC() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getNameIC());
                }
            }
        };
        // The deletion adapter is built but never kept.
        new EntityDeletionOrUpdateAdapter<FMTender>(__db) {

            @Override
            public String createQuery() {
                return "DELETE FROM `FMTender` WHERE `guid` = ?";
            }

            @Override
            public void bind( SupportSQLiteStatement stmt, FMTender value) {
                if (value.getGuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getGuid());
                }
            }
        };
        this.__updateAdapterOfFMTender = new EntityDeletionOrUpdateAdapter<FMTender>(__db) {

            @Override
            public String createQuery() {
                // Sets the same 35 columns as the insert and adds a 36th placeholder for the WHERE
                // guid match. OR ABORT makes a constraint violation fail the statement, which
                // throws out of update before the transaction is marked successful.
                return "UPDATE OR ABORT `FMTender` SET `direction` = ?,`lotStartPeriod` = ?,`lotEndPeriod` = ?,`statusID` = ?,`lotDeliveriesCount` = ?,`winnerPrice` = ?,`betsOverPriceDenied` = ?,`isTest` = ?,`number` = ?,`date` = ?,`comment` = ?,`loadingPlace` = ?,`factoryID` = ?,`fromContragentID` = ?,`typedTransportID` = ?,`isRearTent` = ?,`isSideTent` = ?,`isTopTent` = ?,`stockStartPrice` = ?,`stockStepPrice` = ?,`stockBuyNowPrice` = ?,`stockStartTime` = ?,`stockLotTimeCount` = ?,`stockLotBetTimeIncrease` = ?,`accountID` = ?,`currencyID` = ?,`isGlobal` = ?,`dangerClasses` = ?,`isAllPricesNoNDS` = ?,`isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
            }

            // Positions 1 to 35 are bound exactly as in the insertion binder above, so both
            // binders must be changed together when a column changes. Only the final WHERE
            // parameter is extra.
            @Override
            public void bind( SupportSQLiteStatement stmt, FMTender value) {
                if (value.getDirection() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getDirection());
                }
                stmt.bindLong(2, value.getLotStartPeriod());
                stmt.bindLong(3, value.getLotEndPeriod());
                if (value.getStatusID() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getStatusID());
                }
                stmt.bindLong(5, value.getLotDeliveriesCount());
                stmt.bindDouble(6, value.getWinnerPrice());
                final int _tmp;
                _tmp = value.getBetsOverPriceDenied() ? 1 : 0;
                stmt.bindLong(7, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isTest() ? 1 : 0;
                stmt.bindLong(8, _tmp_1);
                if (value.getNumber() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getNumber());
                }
                stmt.bindLong(10, value.getDate());
                if (value.getComment() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getComment());
                }
                if (value.getLoadingPlace() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getLoadingPlace());
                }
                if (value.getFactoryID() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getFactoryID());
                }
                if (value.getFromContragentID() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getFromContragentID());
                }
                if (value.getTypedTransportID() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getTypedTransportID());
                }
                final int _tmp_2;
                _tmp_2 = value.isRearTent() ? 1 : 0;
                stmt.bindLong(16, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.isSideTent() ? 1 : 0;
                stmt.bindLong(17, _tmp_3);
                final int _tmp_4;
                _tmp_4 = value.isTopTent() ? 1 : 0;
                stmt.bindLong(18, _tmp_4);
                stmt.bindDouble(19, value.getStockStartPrice());
                stmt.bindDouble(20, value.getStockStepPrice());
                stmt.bindDouble(21, value.getStockBuyNowPrice());
                stmt.bindLong(22, value.getStockStartTime());
                stmt.bindLong(23, value.getStockLotTimeCount());
                stmt.bindLong(24, value.getStockLotBetTimeIncrease());
                if (value.getAccountID() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getAccountID());
                }
                if (value.getCurrencyID() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getCurrencyID());
                }
                final int _tmp_5;
                _tmp_5 = value.isGlobal() ? 1 : 0;
                stmt.bindLong(27, _tmp_5);
                final String _tmp_6;
                _tmp_6 = dangerConverter.join(value.getDangerClasses());
                if (_tmp_6 == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, _tmp_6);
                }
                final int _tmp_7;
                _tmp_7 = value.isAllPricesNoNDS() ? 1 : 0;
                stmt.bindLong(29, _tmp_7);
                final int _tmp_8;
                _tmp_8 = value.isDelete() ? 1 : 0;
                stmt.bindLong(30, _tmp_8);
                final int _tmp_9;
                _tmp_9 = value.isHidden() ? 1 : 0;
                stmt.bindLong(31, _tmp_9);
                stmt.bindLong(32, value.getReplicator());
                if (value.getGuid() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getGuid());
                }
                if (value.getName() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.getName());
                }
                if (value.getNameIC() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getNameIC());
                }
                // The guid is bound a second time, as parameter 36, for the WHERE clause. The row
                // is therefore matched by its own current guid. A null guid gives "guid = NULL",
                // which is never true in SQL, so nothing is updated.
                if (value.getGuid() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.getGuid());
                }
            }
        };
    }

    /**
     * Fills the currency lists in a map keyed by currency guid. Each key's ArrayList is the same
     * list object that the caller will later hand to a relation, so adding to it here is how the
     * caller receives results. Nothing is returned.
     */
    private void loadCurrencies(
            final androidx.collection.ArrayMap<String, ArrayList<FMCurrency>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // No keys means no tender row had a currency key to look up. Returning here avoids
        // building an "IN ()" query.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Maps larger than 999 entries are split so that no single IN list binds more than 999
        // parameters, the classic SQLite default limit. A map of exactly 999 keys skips this
        // branch and is queried in one go.
        if (_map.size() > 999) {
            androidx.collection.ArrayMap<String, ArrayList<FMCurrency>> _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            // Copies entries in index order into a sub-map and flushes it at 999. For example,
            // 2,500 keys give recursive calls with 999, 999 and then 502 keys. The sub-maps hold
            // the same list objects as the original map, so results still reach the caller's
            // lists.
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadCurrencies(_tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
                    _tmpIndex = 0;
                }
            }
            // Sends the remainder chunk. With exactly 1,998 keys the counter is already 0 here, so
            // only the two full chunks are queried.
            if (_tmpIndex > 0) {
                loadCurrencies(_tmpInnerMap);
            }
            // The chunked calls have already done all the work, so the large map itself must not
            // fall through to a single oversized query.
            return;
        }
        // Builds "... WHERE guid IN (?,?,...)" with one placeholder per key. For example, 3 keys
        // give "IN (?,?,?)".
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `fullName`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic` FROM `FMCurrency` WHERE `guid` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The count is just the number of keys, since the IN list is the only parameter.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in key-set iteration order, starting at 1. A null key is bound as NULL,
        // and "guid IN (NULL)" matches no row, so its list stays empty.
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Runs the lookup with no cancellation signal. The cursor is closed in the finally block
        // below even if reading a row throws.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
        try {
            // Rows are routed to lists by this key column. If the cursor has no guid column, no
            // row can be routed, so the method returns and every list stays empty.
            final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "guid");
            if (_itemKeyIndex == -1) {
                return;
            }
            // The other columns are looked up with getColumnIndex, which returns -1 for an absent
            // column. That column is then skipped instead of failing the whole load.
            final int _cursorIndexOfFullName = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "fullName");
            final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "isDeleted");
            final int _cursorIndexOfIsHidden = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "isHidden");
            final int _cursorIndexOfReplicator = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "replicator");
            final int _cursorIndexOfGuid = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "guid");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfNameIC = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "name_ic");
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                // The row's guid picks the target list. Rows whose key is not in the map are
                // ignored.
                _tmpKey = _cursor.getString(_itemKeyIndex);
                final ArrayList<FMCurrency> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final FMCurrency _item_1;
                    _item_1 = new FMCurrency();
                    final String _tmp;
                    // Each setter runs only when its column exists. Otherwise the field keeps
                    // whatever default a new FMCurrency has.
                    if (_cursorIndexOfFullName != -1) {
                        _tmp = _cursor.getString(_cursorIndexOfFullName);
                        _item_1.setFullName(_tmp);
                    }
                    final boolean _tmp_1;
                    // The stored 0/1 flag is turned back into a boolean. Any non-zero value, for
                    // example 2, reads as true.
                    if (_cursorIndexOfIsDeleted != -1) {
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmp_1 = _tmp_2 != 0;
                        _item_1.setDelete(_tmp_1);
                    }
                    final boolean _tmp_3;
                    if (_cursorIndexOfIsHidden != -1) {
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsHidden);
                        _tmp_3 = _tmp_4 != 0;
                        _item_1.setHidden(_tmp_3);
                    }
                    final long _tmp_5;
                    if (_cursorIndexOfReplicator != -1) {
                        _tmp_5 = _cursor.getLong(_cursorIndexOfReplicator);
                        _item_1.setReplicator(_tmp_5);
                    }
                    final String _tmp_6;
                    if (_cursorIndexOfGuid != -1) {
                        _tmp_6 = _cursor.getString(_cursorIndexOfGuid);
                        _item_1.setGuid(_tmp_6);
                    }
                    final String _tmp_7;
                    if (_cursorIndexOfName != -1) {
                        _tmp_7 = _cursor.getString(_cursorIndexOfName);
                        _item_1.setName(_tmp_7);
                    }
                    final String _tmp_8;
                    if (_cursorIndexOfNameIC != -1) {
                        _tmp_8 = _cursor.getString(_cursorIndexOfNameIC);
                        _item_1.setNameIC(_tmp_8);
                    }
                    // Appends to the list shared with the caller's map. Several currency rows with
                    // the same guid would all be appended.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills bet lists keyed by tender guid. The key column here is kanbanObjectID, not guid, so
     * one tender can gather many bets. It uses the same chunking at 999 keys, the same empty-map
     * return and the same missing-column handling as loadCurrencies.
     */
    private void loadBets(final androidx.collection.ArrayMap<String, ArrayList<FMTenderBet>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            androidx.collection.ArrayMap<String, ArrayList<FMTenderBet>> _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    // Recursion depth is at most one, because each chunk holds at most 999 keys
                    // and so never re-enters this branch.
                    loadBets(_tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadBets(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // There is no ORDER BY, so bets within a tender's list come in whatever order SQLite
        // returns them. Callers needing the latest bet must sort the list themselves.
        _stringBuilder.append("SELECT `guid`,`kanbanObjectID`,`accountID`,`contact`,`bet`,`betDateTime` FROM `FMTenderBet` WHERE `kanbanObjectID` IN (");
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
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
        try {
            // Bets are routed by kanbanObjectID, which holds the owning tender's guid. The listing
            // filter's subqueries match bets to tenders through the same column.
            final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "kanbanObjectID");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfGuid = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "guid");
            final int _cursorIndexOfKanbanObjectID = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "kanbanObjectID");
            final int _cursorIndexOfAccountID = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "accountID");
            final int _cursorIndexOfContactID = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "contact");
            final int _cursorIndexOfBet = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "bet");
            final int _cursorIndexOfBetDateTime = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "betDateTime");
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_itemKeyIndex);
                final ArrayList<FMTenderBet> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final FMTenderBet _item_1;
                    _item_1 = new FMTenderBet();
                    // The bet guid is read as a nullable Long, unlike the string guids of the
                    // other tables. The explicit isNull check keeps a NULL column from becoming 0.
                    final Long _tmp;
                    if (_cursorIndexOfGuid != -1) {
                        if (_cursor.isNull(_cursorIndexOfGuid)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfGuid);
                        }
                        _item_1.setGuid(_tmp);
                    }
                    final String _tmp_1;
                    if (_cursorIndexOfKanbanObjectID != -1) {
                        _tmp_1 = _cursor.getString(_cursorIndexOfKanbanObjectID);
                        _item_1.setKanbanObjectID(_tmp_1);
                    }
                    final String _tmp_2;
                    if (_cursorIndexOfAccountID != -1) {
                        _tmp_2 = _cursor.getString(_cursorIndexOfAccountID);
                        _item_1.setAccountID(_tmp_2);
                    }
                    final String _tmp_3;
                    if (_cursorIndexOfContactID != -1) {
                        _tmp_3 = _cursor.getString(_cursorIndexOfContactID);
                        _item_1.setContactID(_tmp_3);
                    }
                    // The bet amount is read with getDouble and boxed into a Double. There is no
                    // isNull check for this column, unlike guid above.
                    final Double _tmp_4;
                    if (_cursorIndexOfBet != -1) {
                        _tmp_4 = _cursor.getDouble(_cursorIndexOfBet);
                        _item_1.setBet(_tmp_4);
                    }
                    final long _tmp_5;
                    // The bet timestamp goes into a long. The listing filter orders a tender's
                    // bets by this column, newest first.
                    if (_cursorIndexOfBetDateTime != -1) {
                        _tmp_5 = _cursor.getLong(_cursorIndexOfBetDateTime);
                        _item_1.setBetDateTime(_tmp_5);
                    }
                    // Each matching bet row is appended, so a tender with four bets gets a list of
                    // four.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills status lists keyed by status guid, taken from each tender's statusID. It works exactly
     * like loadCurrencies: it returns early on an empty map, splits into chunks of 999 keys, and
     * skips any absent column.
     */
    private void loadStatuses(
            final androidx.collection.ArrayMap<String, ArrayList<FMTenderStatus>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            androidx.collection.ArrayMap<String, ArrayList<FMTenderStatus>> _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadStatuses(_tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadStatuses(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Selects the status columns, including code. The listing filter keeps only tenders whose
        // status code is below 3, but this loader applies no such limit.
        _stringBuilder.append("SELECT `color`,`code`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic` FROM `FMTenderStatus` WHERE `guid` IN (");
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
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "guid");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfColor = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "color");
            final int _cursorIndexOfCode = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "code");
            final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "isDeleted");
            final int _cursorIndexOfIsHidden = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "isHidden");
            final int _cursorIndexOfReplicator = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "replicator");
            final int _cursorIndexOfGuid = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "guid");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfNameIC = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "name_ic");
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_itemKeyIndex);
                final ArrayList<FMTenderStatus> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final FMTenderStatus _item_1;
                    _item_1 = new FMTenderStatus();
                    final String _tmp;
                    if (_cursorIndexOfColor != -1) {
                        _tmp = _cursor.getString(_cursorIndexOfColor);
                        _item_1.setColor(_tmp);
                    }
                    final int _tmp_1;
                    // code is read as an int with no null check. It is the value that the "code <
                    // 3" subquery in the listing filter compares.
                    if (_cursorIndexOfCode != -1) {
                        _tmp_1 = _cursor.getInt(_cursorIndexOfCode);
                        _item_1.setCode(_tmp_1);
                    }
                    final boolean _tmp_2;
                    if (_cursorIndexOfIsDeleted != -1) {
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmp_2 = _tmp_3 != 0;
                        _item_1.setDelete(_tmp_2);
                    }
                    final boolean _tmp_4;
                    if (_cursorIndexOfIsHidden != -1) {
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsHidden);
                        _tmp_4 = _tmp_5 != 0;
                        _item_1.setHidden(_tmp_4);
                    }
                    final long _tmp_6;
                    if (_cursorIndexOfReplicator != -1) {
                        _tmp_6 = _cursor.getLong(_cursorIndexOfReplicator);
                        _item_1.setReplicator(_tmp_6);
                    }
                    final String _tmp_7;
                    if (_cursorIndexOfGuid != -1) {
                        _tmp_7 = _cursor.getString(_cursorIndexOfGuid);
                        _item_1.setGuid(_tmp_7);
                    }
                    final String _tmp_8;
                    if (_cursorIndexOfName != -1) {
                        _tmp_8 = _cursor.getString(_cursorIndexOfName);
                        _item_1.setName(_tmp_8);
                    }
                    final String _tmp_9;
                    if (_cursorIndexOfNameIC != -1) {
                        _tmp_9 = _cursor.getString(_cursorIndexOfNameIC);
                        _item_1.setNameIC(_tmp_9);
                    }
                    // Tenders sharing one statusID share this one list object, so every relation
                    // pointing at that status holds the same ArrayList instance.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills typical-transport lists keyed by transport guid, taken from each tender's
     * typedTransportID. It uses the same chunking at 999 keys and the same missing-column handling
     * as the other loaders.
     */
    private void loadTransports(
            final androidx.collection.ArrayMap<String, ArrayList<FMTypicalTransport>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            androidx.collection.ArrayMap<String, ArrayList<FMTypicalTransport>> _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadTransports(_tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadTransports(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Selects the capacity columns maxWeight and maxValue along with the common guid, name and
        // flag columns.
        _stringBuilder.append("SELECT `maxWeight`,`maxValue`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic` FROM `FMTypicalTransport` WHERE `guid` IN (");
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
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "guid");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfMaxWeight = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "maxWeight");
            final int _cursorIndexOfMaxValue = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "maxValue");
            final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "isDeleted");
            final int _cursorIndexOfIsHidden = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "isHidden");
            final int _cursorIndexOfReplicator = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "replicator");
            final int _cursorIndexOfGuid = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "guid");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfNameIC = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "name_ic");
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_itemKeyIndex);
                final ArrayList<FMTypicalTransport> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final FMTypicalTransport _item_1;
                    _item_1 = new FMTypicalTransport();
                    final double _tmp;
                    // Both capacity figures are read as doubles. When a column is absent, the new
                    // object keeps its default.
                    if (_cursorIndexOfMaxWeight != -1) {
                        _tmp = _cursor.getDouble(_cursorIndexOfMaxWeight);
                        _item_1.setMaxWeight(_tmp);
                    }
                    final double _tmp_1;
                    if (_cursorIndexOfMaxValue != -1) {
                        _tmp_1 = _cursor.getDouble(_cursorIndexOfMaxValue);
                        _item_1.setMaxValue(_tmp_1);
                    }
                    final boolean _tmp_2;
                    if (_cursorIndexOfIsDeleted != -1) {
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmp_2 = _tmp_3 != 0;
                        _item_1.setDelete(_tmp_2);
                    }
                    final boolean _tmp_4;
                    if (_cursorIndexOfIsHidden != -1) {
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsHidden);
                        _tmp_4 = _tmp_5 != 0;
                        _item_1.setHidden(_tmp_4);
                    }
                    final long _tmp_6;
                    if (_cursorIndexOfReplicator != -1) {
                        _tmp_6 = _cursor.getLong(_cursorIndexOfReplicator);
                        _item_1.setReplicator(_tmp_6);
                    }
                    final String _tmp_7;
                    if (_cursorIndexOfGuid != -1) {
                        _tmp_7 = _cursor.getString(_cursorIndexOfGuid);
                        _item_1.setGuid(_tmp_7);
                    }
                    final String _tmp_8;
                    if (_cursorIndexOfName != -1) {
                        _tmp_8 = _cursor.getString(_cursorIndexOfName);
                        _item_1.setName(_tmp_8);
                    }
                    final String _tmp_9;
                    if (_cursorIndexOfNameIC != -1) {
                        _tmp_9 = _cursor.getString(_cursorIndexOfNameIC);
                        _item_1.setNameIC(_tmp_9);
                    }
                    // As with statuses, tenders pointing at the same transport guid receive the
                    // same list instance.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Writes one tender through the OR REPLACE statement. The transaction means a failure leaves
     * the database unchanged, because endTransaction rolls back unless setTransactionSuccessful
     * was reached.
     */
    @Override
    public void insert(final FMTender tender) {
        // Room's guard against a blocking call on a thread that holds a suspending transaction. It
        // must run before beginTransaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Any exception here skips setTransactionSuccessful. The finally block then ends the
            // transaction as a rollback and the exception propagates to the caller.
            __insertionAdapterOfFMTender.insert(tender);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Rewrites every column of the tender whose guid matches its own guid. If no row has that
     * guid, the statement changes nothing and no error is raised.
     */
    @Override
    public void update(final FMTender tender) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows changed, but the value is dropped, so callers
            // cannot tell whether a row was found.
            __updateAdapterOfFMTender.handle(tender);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns a paging factory over tenders that pass a long list of optional filters, ordered by
     * lot end time. The statement is built and bound once, here, and every data source the factory
     * creates reuses it. countTenders repeats the same WHERE clause and bindings, so the two must
     * be changed together. factoryIDs must not be null, because its length is read directly.
     */
    @Override
    public androidx.paging.DataSource.Factory<Integer, FMTenderRelation> getTendersFactory(
            final long startOffset, final String personID,
            final String[] factoryIDs, final boolean isTest,
            final String number, final long lotTime, final boolean noBet,
            final long startStartTime, final long startEndTime,
            final long endStartTime, final long endEndTime,
            final String loadingPlace, final String direction,
            final long startStockPrice, final long endStockPrice,
            final long startBetTime, final long endBetTime) {
        // The SQL is assembled piece by piece because the factory IN list has a variable length.
        // All the other parameters sit at fixed offsets after it.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("\n");
        _stringBuilder.append("        Select ");
        _stringBuilder.append("*");
        _stringBuilder.append(" from FMTender as req");
        _stringBuilder.append("\n");
        // Hidden and deleted tenders are always excluded. Test tenders appear only when the isTest
        // argument is true: with isTest false the clause reduces to "not isTest", and with true it
        // is always satisfied.
        _stringBuilder.append("        where not isHidden and not isDeleted and (not isTest or ");
        _stringBuilder.append("?");
        _stringBuilder.append(") and statusID in");
        _stringBuilder.append("\n");
        // Only tenders whose status row has a code below 3 are listed. A tender whose statusID
        // matches no status row is dropped too.
        _stringBuilder.append("            (Select guid from FMTenderStatus where code < 3)");
        _stringBuilder.append("\n");
        // A tender passes if it is global or if its factoryID is one of the given IDs. With an
        // empty array the list becomes "IN ()", which SQLite treats as matching nothing, so only
        // global tenders remain.
        _stringBuilder.append("        and (req.isGlobal or req.factoryID in (");
        final int _inputSize = factoryIDs.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append("))");
        _stringBuilder.append("\n");
        // The lot end time is stockStartTime plus stockLotTimeCount times 60,000. For example, a
        // start of 1,000,000 with a count of 30 ends at 2,800,000. Only lots ending after
        // startOffset are kept, so startOffset must use the same unit as stockStartTime.
        _stringBuilder.append("        and (req.stockStartTime + (req.stockLotTimeCount * 1000 * 60)) > ");
        _stringBuilder.append("?");
        _stringBuilder.append("\n");
        // Each text filter is written as "? = '' or column like ?" and bound twice. An empty
        // string disables it. Otherwise the value is used as a LIKE pattern exactly as given, so
        // the caller must add any % wildcards.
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
        _stringBuilder.append(" = '' or direction like ");
        _stringBuilder.append("?");
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        // The lotTime window: when lotTime is non-zero, the lot end minus startOffset must be at
        // most lotTime. With startOffset 1,000,000 and lotTime 600,000, a lot ending at 1,500,000
        // is kept (500,000) but one ending at 1,800,000 is dropped (800,000).
        _stringBuilder.append("        and (");
        _stringBuilder.append("?");
        _stringBuilder.append(" = 0 or (req.stockStartTime + (req.stockLotTimeCount * 1000 * 60)) - ");
        _stringBuilder.append("?");
        _stringBuilder.append(" <= ");
        _stringBuilder.append("?");
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        // Bounds on the start time. Zero turns each bound off, so a bound of exactly 0 cannot be
        // requested.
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
        // Bounds on the computed lot end time, using the same start-plus-count-times-60,000
        // formula as above. Again, zero disables each side.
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
        // The price bounds compare the long arguments with the stockStartPrice column. Each side
        // is skipped when its argument is 0.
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
        // When startBetTime is non-zero, the latest bet by personID on this tender, taken by
        // betDateTime, must be at least startBetTime. A tender with no bet from that contact gets
        // NULL from the subquery and fails the check.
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
        // The matching upper bound: the same latest bet must be at most endBetTime. With no bet
        // from personID, this filter also rejects the tender while it is active.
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
        // noBet is bound twice. When it is false, "not ?" is true and the clause passes. When it
        // is true, a tender is kept only if at least one FMTenderBet row with kanbanObjectID equal
        // to its guid has contact equal to personID.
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
        // Results are ordered by the computed lot end time, earliest first. The paging source
        // applies its LIMIT and OFFSET on top of this order.
        _stringBuilder.append("        ) order by (req.stockStartTime + (req.stockLotTimeCount * 1000 * 60))");
        _stringBuilder.append("\n");
        _stringBuilder.append("    ");
        final String _sql = _stringBuilder.toString();
        // There are 32 fixed parameters plus one per factory ID. For example, two factory IDs give
        // 34 parameters, and startOffset then lands at position 4.
        final int _argCount = 32 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        final int _tmp;
        // Position 1 is the isTest switch, stored as 0 or 1 so that SQLite's "not isTest or ?" can
        // test it.
        _tmp = isTest ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // Factory IDs fill positions 2 to 1+n in array order. Null entries become NULL, which no
        // "factoryID IN" test can match.
        for (String _item : factoryIDs) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // From here every position is computed as a fixed offset plus n instead of continuing the
        // counter. The offset used for each argument must match the order of the "?" marks
        // appended above.
        _argIndex = 2 + _inputSize;
        // startOffset is bound twice: here for the "ends after" test, and again at offset 10
        // inside the lotTime window.
        _statement.bindLong(_argIndex, startOffset);
        _argIndex = 3 + _inputSize;
        // number fills both the emptiness test and the LIKE pattern. A null number binds NULL to
        // both, and "NULL = ''" is not true, so the clause then depends on "number like NULL",
        // which never matches.
        if (number == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, number);
        }
        _argIndex = 4 + _inputSize;
        if (number == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, number);
        }
        _argIndex = 5 + _inputSize;
        if (loadingPlace == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, loadingPlace);
        }
        _argIndex = 6 + _inputSize;
        if (loadingPlace == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, loadingPlace);
        }
        _argIndex = 7 + _inputSize;
        if (direction == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, direction);
        }
        _argIndex = 8 + _inputSize;
        if (direction == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, direction);
        }
        // Offsets 9 to 11 bind lotTime, startOffset and lotTime again, matching "? = 0 or end - ?
        // <= ?".
        _argIndex = 9 + _inputSize;
        _statement.bindLong(_argIndex, lotTime);
        _argIndex = 10 + _inputSize;
        _statement.bindLong(_argIndex, startOffset);
        _argIndex = 11 + _inputSize;
        _statement.bindLong(_argIndex, lotTime);
        _argIndex = 12 + _inputSize;
        // Each range bound is bound twice, once for its "= 0" switch and once for the comparison,
        // as at offsets 12 to 23.
        _statement.bindLong(_argIndex, startStartTime);
        _argIndex = 13 + _inputSize;
        _statement.bindLong(_argIndex, startStartTime);
        _argIndex = 14 + _inputSize;
        _statement.bindLong(_argIndex, startEndTime);
        _argIndex = 15 + _inputSize;
        _statement.bindLong(_argIndex, startEndTime);
        _argIndex = 16 + _inputSize;
        _statement.bindLong(_argIndex, endStartTime);
        _argIndex = 17 + _inputSize;
        _statement.bindLong(_argIndex, endStartTime);
        _argIndex = 18 + _inputSize;
        _statement.bindLong(_argIndex, endEndTime);
        _argIndex = 19 + _inputSize;
        _statement.bindLong(_argIndex, endEndTime);
        _argIndex = 20 + _inputSize;
        _statement.bindLong(_argIndex, startStockPrice);
        _argIndex = 21 + _inputSize;
        _statement.bindLong(_argIndex, startStockPrice);
        _argIndex = 22 + _inputSize;
        _statement.bindLong(_argIndex, endStockPrice);
        _argIndex = 23 + _inputSize;
        _statement.bindLong(_argIndex, endStockPrice);
        // Offsets 24 to 26 bind startBetTime, personID and startBetTime for the lower bet check.
        // Offsets 27 to 29 do the same for endBetTime. personID picks whose bets the subqueries
        // read.
        _argIndex = 24 + _inputSize;
        _statement.bindLong(_argIndex, startBetTime);
        _argIndex = 25 + _inputSize;
        if (personID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, personID);
        }
        _argIndex = 26 + _inputSize;
        _statement.bindLong(_argIndex, startBetTime);
        _argIndex = 27 + _inputSize;
        _statement.bindLong(_argIndex, endBetTime);
        _argIndex = 28 + _inputSize;
        if (personID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, personID);
        }
        _argIndex = 29 + _inputSize;
        _statement.bindLong(_argIndex, endBetTime);
        _argIndex = 30 + _inputSize;
        final int _tmp_1;
        // Offsets 30 and 31 both carry noBet as 0 or 1, for "not ?" and for the inner "?".
        _tmp_1 = noBet ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_1);
        _argIndex = 31 + _inputSize;
        final int _tmp_2;
        _tmp_2 = noBet ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_2);
        _argIndex = 32 + _inputSize;
        // Offset 32 is the last parameter: the contact used by the count subquery of the noBet
        // clause.
        if (personID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, personID);
        }
        // The factory captures the bound statement, and every data source it creates runs that
        // same statement with its own LIMIT and OFFSET.
        return new androidx.paging.DataSource.Factory<Integer, FMTenderRelation>() {
            @Override
            public androidx.room.paging.LimitOffsetDataSource<FMTenderRelation> create() {
                // The data source runs inside a transaction, so the page query and the loaders see
                // one consistent state. It is invalidated when any of the five listed tables
                // changes, which makes a new bet, status, transport or currency refresh the list.
                return new androidx.room.paging.LimitOffsetDataSource<FMTenderRelation>(__db, _statement, true, "FMTenderBet", "FMTenderStatus", "FMTypicalTransport", "FMCurrency", "FMTender") {
                    @Override
                    protected List<FMTenderRelation> convertRows(final Cursor _cursor) {
                        // Uses getColumnIndexOrThrow, unlike the loaders, so a missing FMTender
                        // column throws IllegalArgumentException instead of being skipped.
                        final int _cursorIndexOfDirection = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
                        final int _cursorIndexOfLotStartPeriod = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lotStartPeriod");
                        final int _cursorIndexOfLotEndPeriod = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lotEndPeriod");
                        final int _cursorIndexOfStatusID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "statusID");
                        final int _cursorIndexOfLotDeliveriesCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lotDeliveriesCount");
                        final int _cursorIndexOfWinnerPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "winnerPrice");
                        final int _cursorIndexOfBetsOverPriceDenied = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "betsOverPriceDenied");
                        final int _cursorIndexOfIsTest = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isTest");
                        final int _cursorIndexOfNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                        final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                        final int _cursorIndexOfComment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
                        final int _cursorIndexOfLoadingPlace = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "loadingPlace");
                        final int _cursorIndexOfFactoryID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "factoryID");
                        final int _cursorIndexOfFromContragentID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fromContragentID");
                        final int _cursorIndexOfTypedTransportID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "typedTransportID");
                        final int _cursorIndexOfIsRearTent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRearTent");
                        final int _cursorIndexOfIsSideTent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSideTent");
                        final int _cursorIndexOfIsTopTent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isTopTent");
                        final int _cursorIndexOfStockStartPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stockStartPrice");
                        final int _cursorIndexOfStockStepPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stockStepPrice");
                        final int _cursorIndexOfStockBuyNowPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stockBuyNowPrice");
                        final int _cursorIndexOfStockStartTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stockStartTime");
                        final int _cursorIndexOfStockLotTimeCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stockLotTimeCount");
                        final int _cursorIndexOfStockLotBetTimeIncrease = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stockLotBetTimeIncrease");
                        final int _cursorIndexOfAccountID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "accountID");
                        final int _cursorIndexOfCurrencyID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "currencyID");
                        final int _cursorIndexOfIsGlobal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isGlobal");
                        final int _cursorIndexOfDangerClasses = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dangerClasses");
                        final int _cursorIndexOfIsAllPricesNoNDS = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isAllPricesNoNDS");
                        final int _cursorIndexOfIsDelete = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                        final int _cursorIndexOfIsHidden = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
                        final int _cursorIndexOfReplicator = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");
                        final int _cursorIndexOfGuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
                        final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfNameIC = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");
                        // Four maps from key to list, one per related table. They are filled with
                        // empty lists in the first pass and with results by the loaders.
                        final androidx.collection.ArrayMap<String, ArrayList<FMTenderBet>> _collectionBetList =
                                new androidx.collection.ArrayMap<String, ArrayList<FMTenderBet>>();
                        final androidx.collection.ArrayMap<String, ArrayList<FMTenderStatus>> _collectionTenderStatusesList =
                                new androidx.collection.ArrayMap<String, ArrayList<FMTenderStatus>>();
                        final androidx.collection.ArrayMap<String, ArrayList<FMTypicalTransport>> _collectionTypedTransportList =
                                new androidx.collection.ArrayMap<String, ArrayList<FMTypicalTransport>>();
                        final androidx.collection.ArrayMap<String, ArrayList<FMCurrency>> _collectionCurrencies =
                                new androidx.collection.ArrayMap<String, ArrayList<FMCurrency>>();
                        // The first pass only registers keys. Duplicate keys, such as many tenders
                        // sharing one statusID, keep the first list, so they share it.
                        while (_cursor.moveToNext()) {
                            final String _tmpKey;
                            // Bets are keyed by the tender's own guid, which loadBets matches
                            // against kanbanObjectID. A null guid becomes a null key, which
                            // ArrayMap accepts.
                            _tmpKey = _cursor.getString(_cursorIndexOfGuid);
                            ArrayList<FMTenderBet> _tmpBetListCollection = _collectionBetList.get(_tmpKey);
                            if (_tmpBetListCollection == null) {
                                _tmpBetListCollection = new ArrayList<FMTenderBet>();
                                _collectionBetList.put(_tmpKey, _tmpBetListCollection);
                            }
                            final String _tmpKey_1;
                            // Statuses, transports and currencies are keyed by the foreign-key
                            // columns statusID, typedTransportID and currencyID rather than by the
                            // tender guid.
                            _tmpKey_1 = _cursor.getString(_cursorIndexOfStatusID);
                            ArrayList<FMTenderStatus> _tmpTenderStatusesListCollection = _collectionTenderStatusesList.get(_tmpKey_1);
                            if (_tmpTenderStatusesListCollection == null) {
                                _tmpTenderStatusesListCollection = new ArrayList<FMTenderStatus>();
                                _collectionTenderStatusesList.put(_tmpKey_1, _tmpTenderStatusesListCollection);
                            }
                            final String _tmpKey_2;
                            _tmpKey_2 = _cursor.getString(_cursorIndexOfTypedTransportID);
                            ArrayList<FMTypicalTransport> _tmpTypedTransportListCollection = _collectionTypedTransportList.get(_tmpKey_2);
                            if (_tmpTypedTransportListCollection == null) {
                                _tmpTypedTransportListCollection = new ArrayList<FMTypicalTransport>();
                                _collectionTypedTransportList.put(_tmpKey_2, _tmpTypedTransportListCollection);
                            }
                            final String _tmpKey_3;
                            _tmpKey_3 = _cursor.getString(_cursorIndexOfCurrencyID);
                            ArrayList<FMCurrency> _tmpCurrenciesCollection = _collectionCurrencies.get(_tmpKey_3);
                            if (_tmpCurrenciesCollection == null) {
                                _tmpCurrenciesCollection = new ArrayList<FMCurrency>();
                                _collectionCurrencies.put(_tmpKey_3, _tmpCurrenciesCollection);
                            }
                        }
                        // Rewinds to before the first row so that the second loop's moveToNext
                        // starts at row 0. Without this step the second pass would see no rows.
                        _cursor.moveToPosition(-1);
                        // Each loader runs its own query and appends into the lists registered
                        // above. The second pass only reads those lists, so the loaders must all
                        // run before it starts.
                        loadBets(_collectionBetList);
                        loadStatuses(_collectionTenderStatusesList);
                        loadTransports(_collectionTypedTransportList);
                        loadCurrencies(_collectionCurrencies);
                        // Presizes the result to the page's row count.
                        final List<FMTenderRelation> _result = new ArrayList<FMTenderRelation>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final ArrayList<FMTenderBet> _tmpBetListCollection_1;
                            final String _tmpKey_4;
                            // Re-reads the same key columns to fetch the lists the loaders have
                            // filled, one per related table.
                            _tmpKey_4 = _cursor.getString(_cursorIndexOfGuid);
                            _tmpBetListCollection_1 = _collectionBetList.get(_tmpKey_4);
                            final ArrayList<FMTenderStatus> _tmpTenderStatusesListCollection_1;
                            final String _tmpKey_5;
                            _tmpKey_5 = _cursor.getString(_cursorIndexOfStatusID);
                            _tmpTenderStatusesListCollection_1 = _collectionTenderStatusesList.get(_tmpKey_5);
                            final ArrayList<FMTypicalTransport> _tmpTypedTransportListCollection_1;
                            final String _tmpKey_6;
                            _tmpKey_6 = _cursor.getString(_cursorIndexOfTypedTransportID);
                            _tmpTypedTransportListCollection_1 = _collectionTypedTransportList.get(_tmpKey_6);
                            final ArrayList<FMCurrency> _tmpCurrenciesCollection_1;
                            final String _tmpKey_7;
                            _tmpKey_7 = _cursor.getString(_cursorIndexOfCurrencyID);
                            _tmpCurrenciesCollection_1 = _collectionCurrencies.get(_tmpKey_7);
                            final FMTenderRelation _item_1;
                            _item_1 = new FMTenderRelation();
                            final String _tmp;
                            _tmp = _cursor.getString(_cursorIndexOfDirection);
                            _item_1.setDirection(_tmp);
                            final long _tmp_1;
                            _tmp_1 = _cursor.getLong(_cursorIndexOfLotStartPeriod);
                            _item_1.setLotStartPeriod(_tmp_1);
                            final long _tmp_2;
                            _tmp_2 = _cursor.getLong(_cursorIndexOfLotEndPeriod);
                            _item_1.setLotEndPeriod(_tmp_2);
                            final String _tmp_3;
                            _tmp_3 = _cursor.getString(_cursorIndexOfStatusID);
                            _item_1.setStatusID(_tmp_3);
                            final int _tmp_4;
                            _tmp_4 = _cursor.getInt(_cursorIndexOfLotDeliveriesCount);
                            _item_1.setLotDeliveriesCount(_tmp_4);
                            final double _tmp_5;
                            _tmp_5 = _cursor.getDouble(_cursorIndexOfWinnerPrice);
                            _item_1.setWinnerPrice(_tmp_5);
                            final boolean _tmp_6;
                            final int _tmp_7;
                            // Each flag is read back from its 0/1 column. Any non-zero value
                            // becomes true.
                            _tmp_7 = _cursor.getInt(_cursorIndexOfBetsOverPriceDenied);
                            _tmp_6 = _tmp_7 != 0;
                            _item_1.setBetsOverPriceDenied(_tmp_6);
                            final boolean _tmp_8;
                            final int _tmp_9;
                            _tmp_9 = _cursor.getInt(_cursorIndexOfIsTest);
                            _tmp_8 = _tmp_9 != 0;
                            _item_1.setTest(_tmp_8);
                            final String _tmp_10;
                            _tmp_10 = _cursor.getString(_cursorIndexOfNumber);
                            _item_1.setNumber(_tmp_10);
                            final long _tmp_11;
                            _tmp_11 = _cursor.getLong(_cursorIndexOfDate);
                            _item_1.setDate(_tmp_11);
                            final String _tmp_12;
                            _tmp_12 = _cursor.getString(_cursorIndexOfComment);
                            _item_1.setComment(_tmp_12);
                            final String _tmp_13;
                            _tmp_13 = _cursor.getString(_cursorIndexOfLoadingPlace);
                            _item_1.setLoadingPlace(_tmp_13);
                            final String _tmp_14;
                            _tmp_14 = _cursor.getString(_cursorIndexOfFactoryID);
                            _item_1.setFactoryID(_tmp_14);
                            final String _tmp_15;
                            _tmp_15 = _cursor.getString(_cursorIndexOfFromContragentID);
                            _item_1.setFromContragentID(_tmp_15);
                            final String _tmp_16;
                            _tmp_16 = _cursor.getString(_cursorIndexOfTypedTransportID);
                            _item_1.setTypedTransportID(_tmp_16);
                            final boolean _tmp_17;
                            final int _tmp_18;
                            _tmp_18 = _cursor.getInt(_cursorIndexOfIsRearTent);
                            _tmp_17 = _tmp_18 != 0;
                            _item_1.setRearTent(_tmp_17);
                            final boolean _tmp_19;
                            final int _tmp_20;
                            _tmp_20 = _cursor.getInt(_cursorIndexOfIsSideTent);
                            _tmp_19 = _tmp_20 != 0;
                            _item_1.setSideTent(_tmp_19);
                            final boolean _tmp_21;
                            final int _tmp_22;
                            _tmp_22 = _cursor.getInt(_cursorIndexOfIsTopTent);
                            _tmp_21 = _tmp_22 != 0;
                            _item_1.setTopTent(_tmp_21);
                            final double _tmp_23;
                            _tmp_23 = _cursor.getDouble(_cursorIndexOfStockStartPrice);
                            _item_1.setStockStartPrice(_tmp_23);
                            final double _tmp_24;
                            _tmp_24 = _cursor.getDouble(_cursorIndexOfStockStepPrice);
                            _item_1.setStockStepPrice(_tmp_24);
                            final double _tmp_25;
                            _tmp_25 = _cursor.getDouble(_cursorIndexOfStockBuyNowPrice);
                            _item_1.setStockBuyNowPrice(_tmp_25);
                            final long _tmp_26;
                            _tmp_26 = _cursor.getLong(_cursorIndexOfStockStartTime);
                            _item_1.setStockStartTime(_tmp_26);
                            final long _tmp_27;
                            _tmp_27 = _cursor.getLong(_cursorIndexOfStockLotTimeCount);
                            _item_1.setStockLotTimeCount(_tmp_27);
                            final long _tmp_28;
                            _tmp_28 = _cursor.getLong(_cursorIndexOfStockLotBetTimeIncrease);
                            _item_1.setStockLotBetTimeIncrease(_tmp_28);
                            final String _tmp_29;
                            _tmp_29 = _cursor.getString(_cursorIndexOfAccountID);
                            _item_1.setAccountID(_tmp_29);
                            final String _tmp_30;
                            _tmp_30 = _cursor.getString(_cursorIndexOfCurrencyID);
                            _item_1.setCurrencyID(_tmp_30);
                            final boolean _tmp_31;
                            final int _tmp_32;
                            _tmp_32 = _cursor.getInt(_cursorIndexOfIsGlobal);
                            _tmp_31 = _tmp_32 != 0;
                            _item_1.setGlobal(_tmp_31);
                            final ArrayList<String> _tmp_33;
                            final String _tmp_34;
                            _tmp_34 = _cursor.getString(_cursorIndexOfDangerClasses);
                            // The danger class string is split back into an ArrayList by the same
                            // converter that joined it on write.
                            _tmp_33 = dangerConverter.split(_tmp_34);
                            _item_1.setDangerClasses(_tmp_33);
                            final boolean _tmp_35;
                            final int _tmp_36;
                            _tmp_36 = _cursor.getInt(_cursorIndexOfIsAllPricesNoNDS);
                            _tmp_35 = _tmp_36 != 0;
                            _item_1.setAllPricesNoNDS(_tmp_35);
                            final boolean _tmp_37;
                            final int _tmp_38;
                            _tmp_38 = _cursor.getInt(_cursorIndexOfIsDelete);
                            _tmp_37 = _tmp_38 != 0;
                            _item_1.setDelete(_tmp_37);
                            final boolean _tmp_39;
                            final int _tmp_40;
                            _tmp_40 = _cursor.getInt(_cursorIndexOfIsHidden);
                            _tmp_39 = _tmp_40 != 0;
                            _item_1.setHidden(_tmp_39);
                            final long _tmp_41;
                            _tmp_41 = _cursor.getLong(_cursorIndexOfReplicator);
                            _item_1.setReplicator(_tmp_41);
                            final String _tmp_42;
                            _tmp_42 = _cursor.getString(_cursorIndexOfGuid);
                            _item_1.setGuid(_tmp_42);
                            final String _tmp_43;
                            _tmp_43 = _cursor.getString(_cursorIndexOfName);
                            _item_1.setName(_tmp_43);
                            final String _tmp_44;
                            _tmp_44 = _cursor.getString(_cursorIndexOfNameIC);
                            _item_1.setNameIC(_tmp_44);
                            final ArrayList<FMTenderBet> _tmpBetList;
                            // Each related list falls back to a new empty list, so a relation
                            // never receives null for bets, statuses, transports or currencies.
                            if (_tmpBetListCollection_1 != null) {
                                _tmpBetList = _tmpBetListCollection_1;
                            } else {
                                _tmpBetList = new ArrayList<FMTenderBet>();
                            }
                            _item_1.setBetList(_tmpBetList);
                            final ArrayList<FMTenderStatus> _tmpTenderStatusesList;
                            if (_tmpTenderStatusesListCollection_1 != null) {
                                _tmpTenderStatusesList = _tmpTenderStatusesListCollection_1;
                            } else {
                                _tmpTenderStatusesList = new ArrayList<FMTenderStatus>();
                            }
                            _item_1.setTenderStatusesList(_tmpTenderStatusesList);
                            final ArrayList<FMTypicalTransport> _tmpTypedTransportList;
                            if (_tmpTypedTransportListCollection_1 != null) {
                                _tmpTypedTransportList = _tmpTypedTransportListCollection_1;
                            } else {
                                _tmpTypedTransportList = new ArrayList<FMTypicalTransport>();
                            }
                            _item_1.setTypedTransportList(_tmpTypedTransportList);
                            final ArrayList<FMCurrency> _tmpCurrencies;
                            if (_tmpCurrenciesCollection_1 != null) {
                                _tmpCurrencies = _tmpCurrenciesCollection_1;
                            } else {
                                _tmpCurrencies = new ArrayList<FMCurrency>();
                            }
                            _item_1.setCurrencies(_tmpCurrencies);
                            // Rows are added in cursor order, which follows the query's ORDER BY
                            // on lot end time.
                            _result.add(_item_1);
                        }
                        return _result;
                    }
                };
            }
        };
    }

    /**
     * Returns the one tender with the given guid together with its related lists, or null when no
     * row matches. Unlike the listing, it does not filter on isHidden or isDeleted, so a tender
     * hidden by delete can still be found here.
     */
    @Override
    public FMTenderRelation findTender(final String guid) {
        // A null guid is bound as NULL, and "guid = NULL" matches nothing, so the method then
        // returns null.
        final String _sql = "Select * from FMTender where guid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (guid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, guid);
        }
        // The main query and the four loader queries run in one transaction, so a write made
        // between them cannot mix data from two different states.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The cursor and the statement are both released in the inner finally block, before
            // the transaction ends in the outer one.
            final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfDirection = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
                final int _cursorIndexOfLotStartPeriod = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lotStartPeriod");
                final int _cursorIndexOfLotEndPeriod = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lotEndPeriod");
                final int _cursorIndexOfStatusID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "statusID");
                final int _cursorIndexOfLotDeliveriesCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lotDeliveriesCount");
                final int _cursorIndexOfWinnerPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "winnerPrice");
                final int _cursorIndexOfBetsOverPriceDenied = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "betsOverPriceDenied");
                final int _cursorIndexOfIsTest = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isTest");
                final int _cursorIndexOfNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                final int _cursorIndexOfComment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
                final int _cursorIndexOfLoadingPlace = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "loadingPlace");
                final int _cursorIndexOfFactoryID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "factoryID");
                final int _cursorIndexOfFromContragentID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fromContragentID");
                final int _cursorIndexOfTypedTransportID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "typedTransportID");
                final int _cursorIndexOfIsRearTent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRearTent");
                final int _cursorIndexOfIsSideTent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSideTent");
                final int _cursorIndexOfIsTopTent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isTopTent");
                final int _cursorIndexOfStockStartPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stockStartPrice");
                final int _cursorIndexOfStockStepPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stockStepPrice");
                final int _cursorIndexOfStockBuyNowPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stockBuyNowPrice");
                final int _cursorIndexOfStockStartTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stockStartTime");
                final int _cursorIndexOfStockLotTimeCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stockLotTimeCount");
                final int _cursorIndexOfStockLotBetTimeIncrease = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stockLotBetTimeIncrease");
                final int _cursorIndexOfAccountID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "accountID");
                final int _cursorIndexOfCurrencyID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "currencyID");
                final int _cursorIndexOfIsGlobal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isGlobal");
                final int _cursorIndexOfDangerClasses = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dangerClasses");
                final int _cursorIndexOfIsAllPricesNoNDS = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isAllPricesNoNDS");
                final int _cursorIndexOfIsDelete = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                final int _cursorIndexOfIsHidden = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
                final int _cursorIndexOfReplicator = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");
                final int _cursorIndexOfGuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
                final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                final int _cursorIndexOfNameIC = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");
                final androidx.collection.ArrayMap<String, ArrayList<FMTenderBet>> _collectionBetList =
                        new androidx.collection.ArrayMap<String, ArrayList<FMTenderBet>>();
                final androidx.collection.ArrayMap<String, ArrayList<FMTenderStatus>> _collectionTenderStatusesList =
                        new androidx.collection.ArrayMap<String, ArrayList<FMTenderStatus>>();
                final androidx.collection.ArrayMap<String, ArrayList<FMTypicalTransport>> _collectionTypedTransportList =
                        new androidx.collection.ArrayMap<String, ArrayList<FMTypicalTransport>>();
                final androidx.collection.ArrayMap<String, ArrayList<FMCurrency>> _collectionCurrencies =
                        new androidx.collection.ArrayMap<String, ArrayList<FMCurrency>>();
                // Runs the same key collection pass as the listing, even though only the first row
                // is used afterwards.
                while (_cursor.moveToNext()) {
                    final String _tmpKey;
                    _tmpKey = _cursor.getString(_cursorIndexOfGuid);
                    ArrayList<FMTenderBet> _tmpBetListCollection = _collectionBetList.get(_tmpKey);
                    if (_tmpBetListCollection == null) {
                        _tmpBetListCollection = new ArrayList<FMTenderBet>();
                        _collectionBetList.put(_tmpKey, _tmpBetListCollection);
                    }
                    final String _tmpKey_1;
                    _tmpKey_1 = _cursor.getString(_cursorIndexOfStatusID);
                    ArrayList<FMTenderStatus> _tmpTenderStatusesListCollection = _collectionTenderStatusesList.get(_tmpKey_1);
                    if (_tmpTenderStatusesListCollection == null) {
                        _tmpTenderStatusesListCollection = new ArrayList<FMTenderStatus>();
                        _collectionTenderStatusesList.put(_tmpKey_1, _tmpTenderStatusesListCollection);
                    }
                    final String _tmpKey_2;
                    _tmpKey_2 = _cursor.getString(_cursorIndexOfTypedTransportID);
                    ArrayList<FMTypicalTransport> _tmpTypedTransportListCollection = _collectionTypedTransportList.get(_tmpKey_2);
                    if (_tmpTypedTransportListCollection == null) {
                        _tmpTypedTransportListCollection = new ArrayList<FMTypicalTransport>();
                        _collectionTypedTransportList.put(_tmpKey_2, _tmpTypedTransportListCollection);
                    }
                    final String _tmpKey_3;
                    _tmpKey_3 = _cursor.getString(_cursorIndexOfCurrencyID);
                    ArrayList<FMCurrency> _tmpCurrenciesCollection = _collectionCurrencies.get(_tmpKey_3);
                    if (_tmpCurrenciesCollection == null) {
                        _tmpCurrenciesCollection = new ArrayList<FMCurrency>();
                        _collectionCurrencies.put(_tmpKey_3, _tmpCurrenciesCollection);
                    }
                }
                // Rewinds before calling the loaders. The moveToFirst below would also reposition
                // the cursor, but the loaders must run before any relation is built.
                _cursor.moveToPosition(-1);
                loadBets(_collectionBetList);
                loadStatuses(_collectionTenderStatusesList);
                loadTransports(_collectionTypedTransportList);
                loadCurrencies(_collectionCurrencies);
                final FMTenderRelation _result;
                // Only the first row becomes the result. If several rows shared the guid, the
                // related data for the others is loaded but dropped.
                if (_cursor.moveToFirst()) {
                    final ArrayList<FMTenderBet> _tmpBetListCollection_1;
                    final String _tmpKey_4;
                    _tmpKey_4 = _cursor.getString(_cursorIndexOfGuid);
                    _tmpBetListCollection_1 = _collectionBetList.get(_tmpKey_4);
                    final ArrayList<FMTenderStatus> _tmpTenderStatusesListCollection_1;
                    final String _tmpKey_5;
                    _tmpKey_5 = _cursor.getString(_cursorIndexOfStatusID);
                    _tmpTenderStatusesListCollection_1 = _collectionTenderStatusesList.get(_tmpKey_5);
                    final ArrayList<FMTypicalTransport> _tmpTypedTransportListCollection_1;
                    final String _tmpKey_6;
                    _tmpKey_6 = _cursor.getString(_cursorIndexOfTypedTransportID);
                    _tmpTypedTransportListCollection_1 = _collectionTypedTransportList.get(_tmpKey_6);
                    final ArrayList<FMCurrency> _tmpCurrenciesCollection_1;
                    final String _tmpKey_7;
                    _tmpKey_7 = _cursor.getString(_cursorIndexOfCurrencyID);
                    _tmpCurrenciesCollection_1 = _collectionCurrencies.get(_tmpKey_7);
                    _result = new FMTenderRelation();
                    final String _tmp;
                    _tmp = _cursor.getString(_cursorIndexOfDirection);
                    _result.setDirection(_tmp);
                    final long _tmp_1;
                    _tmp_1 = _cursor.getLong(_cursorIndexOfLotStartPeriod);
                    _result.setLotStartPeriod(_tmp_1);
                    final long _tmp_2;
                    _tmp_2 = _cursor.getLong(_cursorIndexOfLotEndPeriod);
                    _result.setLotEndPeriod(_tmp_2);
                    final String _tmp_3;
                    _tmp_3 = _cursor.getString(_cursorIndexOfStatusID);
                    _result.setStatusID(_tmp_3);
                    final int _tmp_4;
                    _tmp_4 = _cursor.getInt(_cursorIndexOfLotDeliveriesCount);
                    _result.setLotDeliveriesCount(_tmp_4);
                    final double _tmp_5;
                    _tmp_5 = _cursor.getDouble(_cursorIndexOfWinnerPrice);
                    _result.setWinnerPrice(_tmp_5);
                    final boolean _tmp_6;
                    final int _tmp_7;
                    _tmp_7 = _cursor.getInt(_cursorIndexOfBetsOverPriceDenied);
                    _tmp_6 = _tmp_7 != 0;
                    _result.setBetsOverPriceDenied(_tmp_6);
                    final boolean _tmp_8;
                    final int _tmp_9;
                    _tmp_9 = _cursor.getInt(_cursorIndexOfIsTest);
                    _tmp_8 = _tmp_9 != 0;
                    _result.setTest(_tmp_8);
                    final String _tmp_10;
                    _tmp_10 = _cursor.getString(_cursorIndexOfNumber);
                    _result.setNumber(_tmp_10);
                    final long _tmp_11;
                    _tmp_11 = _cursor.getLong(_cursorIndexOfDate);
                    _result.setDate(_tmp_11);
                    final String _tmp_12;
                    _tmp_12 = _cursor.getString(_cursorIndexOfComment);
                    _result.setComment(_tmp_12);
                    final String _tmp_13;
                    _tmp_13 = _cursor.getString(_cursorIndexOfLoadingPlace);
                    _result.setLoadingPlace(_tmp_13);
                    final String _tmp_14;
                    _tmp_14 = _cursor.getString(_cursorIndexOfFactoryID);
                    _result.setFactoryID(_tmp_14);
                    final String _tmp_15;
                    _tmp_15 = _cursor.getString(_cursorIndexOfFromContragentID);
                    _result.setFromContragentID(_tmp_15);
                    final String _tmp_16;
                    _tmp_16 = _cursor.getString(_cursorIndexOfTypedTransportID);
                    _result.setTypedTransportID(_tmp_16);
                    final boolean _tmp_17;
                    final int _tmp_18;
                    _tmp_18 = _cursor.getInt(_cursorIndexOfIsRearTent);
                    _tmp_17 = _tmp_18 != 0;
                    _result.setRearTent(_tmp_17);
                    final boolean _tmp_19;
                    final int _tmp_20;
                    _tmp_20 = _cursor.getInt(_cursorIndexOfIsSideTent);
                    _tmp_19 = _tmp_20 != 0;
                    _result.setSideTent(_tmp_19);
                    final boolean _tmp_21;
                    final int _tmp_22;
                    _tmp_22 = _cursor.getInt(_cursorIndexOfIsTopTent);
                    _tmp_21 = _tmp_22 != 0;
                    _result.setTopTent(_tmp_21);
                    final double _tmp_23;
                    _tmp_23 = _cursor.getDouble(_cursorIndexOfStockStartPrice);
                    _result.setStockStartPrice(_tmp_23);
                    final double _tmp_24;
                    _tmp_24 = _cursor.getDouble(_cursorIndexOfStockStepPrice);
                    _result.setStockStepPrice(_tmp_24);
                    final double _tmp_25;
                    _tmp_25 = _cursor.getDouble(_cursorIndexOfStockBuyNowPrice);
                    _result.setStockBuyNowPrice(_tmp_25);
                    final long _tmp_26;
                    _tmp_26 = _cursor.getLong(_cursorIndexOfStockStartTime);
                    _result.setStockStartTime(_tmp_26);
                    final long _tmp_27;
                    _tmp_27 = _cursor.getLong(_cursorIndexOfStockLotTimeCount);
                    _result.setStockLotTimeCount(_tmp_27);
                    final long _tmp_28;
                    _tmp_28 = _cursor.getLong(_cursorIndexOfStockLotBetTimeIncrease);
                    _result.setStockLotBetTimeIncrease(_tmp_28);
                    final String _tmp_29;
                    _tmp_29 = _cursor.getString(_cursorIndexOfAccountID);
                    _result.setAccountID(_tmp_29);
                    final String _tmp_30;
                    _tmp_30 = _cursor.getString(_cursorIndexOfCurrencyID);
                    _result.setCurrencyID(_tmp_30);
                    final boolean _tmp_31;
                    final int _tmp_32;
                    _tmp_32 = _cursor.getInt(_cursorIndexOfIsGlobal);
                    _tmp_31 = _tmp_32 != 0;
                    _result.setGlobal(_tmp_31);
                    final ArrayList<String> _tmp_33;
                    final String _tmp_34;
                    _tmp_34 = _cursor.getString(_cursorIndexOfDangerClasses);
                    _tmp_33 = dangerConverter.split(_tmp_34);
                    _result.setDangerClasses(_tmp_33);
                    final boolean _tmp_35;
                    final int _tmp_36;
                    _tmp_36 = _cursor.getInt(_cursorIndexOfIsAllPricesNoNDS);
                    _tmp_35 = _tmp_36 != 0;
                    _result.setAllPricesNoNDS(_tmp_35);
                    final boolean _tmp_37;
                    final int _tmp_38;
                    _tmp_38 = _cursor.getInt(_cursorIndexOfIsDelete);
                    _tmp_37 = _tmp_38 != 0;
                    _result.setDelete(_tmp_37);
                    final boolean _tmp_39;
                    final int _tmp_40;
                    _tmp_40 = _cursor.getInt(_cursorIndexOfIsHidden);
                    _tmp_39 = _tmp_40 != 0;
                    _result.setHidden(_tmp_39);
                    final long _tmp_41;
                    _tmp_41 = _cursor.getLong(_cursorIndexOfReplicator);
                    _result.setReplicator(_tmp_41);
                    final String _tmp_42;
                    _tmp_42 = _cursor.getString(_cursorIndexOfGuid);
                    _result.setGuid(_tmp_42);
                    final String _tmp_43;
                    _tmp_43 = _cursor.getString(_cursorIndexOfName);
                    _result.setName(_tmp_43);
                    final String _tmp_44;
                    _tmp_44 = _cursor.getString(_cursorIndexOfNameIC);
                    _result.setNameIC(_tmp_44);
                    final ArrayList<FMTenderBet> _tmpBetList;
                    if (_tmpBetListCollection_1 != null) {
                        _tmpBetList = _tmpBetListCollection_1;
                    } else {
                        _tmpBetList = new ArrayList<FMTenderBet>();
                    }
                    _result.setBetList(_tmpBetList);
                    final ArrayList<FMTenderStatus> _tmpTenderStatusesList;
                    if (_tmpTenderStatusesListCollection_1 != null) {
                        _tmpTenderStatusesList = _tmpTenderStatusesListCollection_1;
                    } else {
                        _tmpTenderStatusesList = new ArrayList<FMTenderStatus>();
                    }
                    _result.setTenderStatusesList(_tmpTenderStatusesList);
                    final ArrayList<FMTypicalTransport> _tmpTypedTransportList;
                    if (_tmpTypedTransportListCollection_1 != null) {
                        _tmpTypedTransportList = _tmpTypedTransportListCollection_1;
                    } else {
                        _tmpTypedTransportList = new ArrayList<FMTypicalTransport>();
                    }
                    _result.setTypedTransportList(_tmpTypedTransportList);
                    final ArrayList<FMCurrency> _tmpCurrencies;
                    if (_tmpCurrenciesCollection_1 != null) {
                        _tmpCurrencies = _tmpCurrenciesCollection_1;
                    } else {
                        _tmpCurrencies = new ArrayList<FMCurrency>();
                    }
                    _result.setCurrencies(_tmpCurrencies);
                } else {
                    // No row means a null result. The transaction is still marked successful
                    // below.
                    _result = null;
                }
                // Marks success only after the result has been fully built, so an exception while
                // reading rows rolls back the read transaction.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                // The statement goes back to Room's pool after this one call. The LiveData variant
                // below instead keeps its statement until the callable is finalized.
                _statement.release();
            }
        } finally {
            // The outer finally block ends the transaction whatever happens inside, committing
            // only if success was marked.
            __db.endTransaction();
        }
    }

    /**
     * Observable form of findTender. The query is bound once, and the callable re-runs it whenever
     * one of the five watched tables changes, emitting a new relation or null each time.
     */
    @Override
    public LiveData<FMTenderRelation> getTenderLiveData(final String guid) {
        final String _sql = "Select * from FMTender where guid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (guid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, guid);
        }
        // Watches all five tables that feed a relation, so a new bet or a status change also
        // re-emits. The true flag makes Room run the callable inside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"FMTenderBet","FMTenderStatus","FMTypicalTransport","FMCurrency","FMTender"}, true, new Callable<FMTenderRelation>() {
            @Override
            public FMTenderRelation call() {
                // Unlike findTender, this method has no assertNotSuspendingTransaction. The
                // callable runs on Room's query executor rather than on the caller's thread.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfDirection = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
                        final int _cursorIndexOfLotStartPeriod = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lotStartPeriod");
                        final int _cursorIndexOfLotEndPeriod = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lotEndPeriod");
                        final int _cursorIndexOfStatusID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "statusID");
                        final int _cursorIndexOfLotDeliveriesCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lotDeliveriesCount");
                        final int _cursorIndexOfWinnerPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "winnerPrice");
                        final int _cursorIndexOfBetsOverPriceDenied = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "betsOverPriceDenied");
                        final int _cursorIndexOfIsTest = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isTest");
                        final int _cursorIndexOfNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                        final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                        final int _cursorIndexOfComment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
                        final int _cursorIndexOfLoadingPlace = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "loadingPlace");
                        final int _cursorIndexOfFactoryID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "factoryID");
                        final int _cursorIndexOfFromContragentID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fromContragentID");
                        final int _cursorIndexOfTypedTransportID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "typedTransportID");
                        final int _cursorIndexOfIsRearTent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRearTent");
                        final int _cursorIndexOfIsSideTent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSideTent");
                        final int _cursorIndexOfIsTopTent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isTopTent");
                        final int _cursorIndexOfStockStartPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stockStartPrice");
                        final int _cursorIndexOfStockStepPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stockStepPrice");
                        final int _cursorIndexOfStockBuyNowPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stockBuyNowPrice");
                        final int _cursorIndexOfStockStartTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stockStartTime");
                        final int _cursorIndexOfStockLotTimeCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stockLotTimeCount");
                        final int _cursorIndexOfStockLotBetTimeIncrease = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stockLotBetTimeIncrease");
                        final int _cursorIndexOfAccountID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "accountID");
                        final int _cursorIndexOfCurrencyID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "currencyID");
                        final int _cursorIndexOfIsGlobal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isGlobal");
                        final int _cursorIndexOfDangerClasses = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dangerClasses");
                        final int _cursorIndexOfIsAllPricesNoNDS = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isAllPricesNoNDS");
                        final int _cursorIndexOfIsDelete = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                        final int _cursorIndexOfIsHidden = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
                        final int _cursorIndexOfReplicator = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");
                        final int _cursorIndexOfGuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
                        final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfNameIC = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");
                        final androidx.collection.ArrayMap<String, ArrayList<FMTenderBet>> _collectionBetList =
                                new androidx.collection.ArrayMap<String, ArrayList<FMTenderBet>>();
                        final androidx.collection.ArrayMap<String, ArrayList<FMTenderStatus>> _collectionTenderStatusesList =
                                new androidx.collection.ArrayMap<String, ArrayList<FMTenderStatus>>();
                        final androidx.collection.ArrayMap<String, ArrayList<FMTypicalTransport>> _collectionTypedTransportList =
                                new androidx.collection.ArrayMap<String, ArrayList<FMTypicalTransport>>();
                        final androidx.collection.ArrayMap<String, ArrayList<FMCurrency>> _collectionCurrencies =
                                new androidx.collection.ArrayMap<String, ArrayList<FMCurrency>>();
                        while (_cursor.moveToNext()) {
                            final String _tmpKey;
                            _tmpKey = _cursor.getString(_cursorIndexOfGuid);
                            ArrayList<FMTenderBet> _tmpBetListCollection = _collectionBetList.get(_tmpKey);
                            if (_tmpBetListCollection == null) {
                                _tmpBetListCollection = new ArrayList<FMTenderBet>();
                                _collectionBetList.put(_tmpKey, _tmpBetListCollection);
                            }
                            final String _tmpKey_1;
                            _tmpKey_1 = _cursor.getString(_cursorIndexOfStatusID);
                            ArrayList<FMTenderStatus> _tmpTenderStatusesListCollection = _collectionTenderStatusesList.get(_tmpKey_1);
                            if (_tmpTenderStatusesListCollection == null) {
                                _tmpTenderStatusesListCollection = new ArrayList<FMTenderStatus>();
                                _collectionTenderStatusesList.put(_tmpKey_1, _tmpTenderStatusesListCollection);
                            }
                            final String _tmpKey_2;
                            _tmpKey_2 = _cursor.getString(_cursorIndexOfTypedTransportID);
                            ArrayList<FMTypicalTransport> _tmpTypedTransportListCollection = _collectionTypedTransportList.get(_tmpKey_2);
                            if (_tmpTypedTransportListCollection == null) {
                                _tmpTypedTransportListCollection = new ArrayList<FMTypicalTransport>();
                                _collectionTypedTransportList.put(_tmpKey_2, _tmpTypedTransportListCollection);
                            }
                            final String _tmpKey_3;
                            _tmpKey_3 = _cursor.getString(_cursorIndexOfCurrencyID);
                            ArrayList<FMCurrency> _tmpCurrenciesCollection = _collectionCurrencies.get(_tmpKey_3);
                            if (_tmpCurrenciesCollection == null) {
                                _tmpCurrenciesCollection = new ArrayList<FMCurrency>();
                                _collectionCurrencies.put(_tmpKey_3, _tmpCurrenciesCollection);
                            }
                        }
                        _cursor.moveToPosition(-1);
                        loadBets(_collectionBetList);
                        loadStatuses(_collectionTenderStatusesList);
                        loadTransports(_collectionTypedTransportList);
                        loadCurrencies(_collectionCurrencies);
                        final FMTenderRelation _result;
                        if (_cursor.moveToFirst()) {
                            final ArrayList<FMTenderBet> _tmpBetListCollection_1;
                            final String _tmpKey_4;
                            _tmpKey_4 = _cursor.getString(_cursorIndexOfGuid);
                            _tmpBetListCollection_1 = _collectionBetList.get(_tmpKey_4);
                            final ArrayList<FMTenderStatus> _tmpTenderStatusesListCollection_1;
                            final String _tmpKey_5;
                            _tmpKey_5 = _cursor.getString(_cursorIndexOfStatusID);
                            _tmpTenderStatusesListCollection_1 = _collectionTenderStatusesList.get(_tmpKey_5);
                            final ArrayList<FMTypicalTransport> _tmpTypedTransportListCollection_1;
                            final String _tmpKey_6;
                            _tmpKey_6 = _cursor.getString(_cursorIndexOfTypedTransportID);
                            _tmpTypedTransportListCollection_1 = _collectionTypedTransportList.get(_tmpKey_6);
                            final ArrayList<FMCurrency> _tmpCurrenciesCollection_1;
                            final String _tmpKey_7;
                            _tmpKey_7 = _cursor.getString(_cursorIndexOfCurrencyID);
                            _tmpCurrenciesCollection_1 = _collectionCurrencies.get(_tmpKey_7);
                            _result = new FMTenderRelation();
                            final String _tmp;
                            _tmp = _cursor.getString(_cursorIndexOfDirection);
                            _result.setDirection(_tmp);
                            final long _tmp_1;
                            _tmp_1 = _cursor.getLong(_cursorIndexOfLotStartPeriod);
                            _result.setLotStartPeriod(_tmp_1);
                            final long _tmp_2;
                            _tmp_2 = _cursor.getLong(_cursorIndexOfLotEndPeriod);
                            _result.setLotEndPeriod(_tmp_2);
                            final String _tmp_3;
                            _tmp_3 = _cursor.getString(_cursorIndexOfStatusID);
                            _result.setStatusID(_tmp_3);
                            final int _tmp_4;
                            _tmp_4 = _cursor.getInt(_cursorIndexOfLotDeliveriesCount);
                            _result.setLotDeliveriesCount(_tmp_4);
                            final double _tmp_5;
                            _tmp_5 = _cursor.getDouble(_cursorIndexOfWinnerPrice);
                            _result.setWinnerPrice(_tmp_5);
                            final boolean _tmp_6;
                            final int _tmp_7;
                            _tmp_7 = _cursor.getInt(_cursorIndexOfBetsOverPriceDenied);
                            _tmp_6 = _tmp_7 != 0;
                            _result.setBetsOverPriceDenied(_tmp_6);
                            final boolean _tmp_8;
                            final int _tmp_9;
                            _tmp_9 = _cursor.getInt(_cursorIndexOfIsTest);
                            _tmp_8 = _tmp_9 != 0;
                            _result.setTest(_tmp_8);
                            final String _tmp_10;
                            _tmp_10 = _cursor.getString(_cursorIndexOfNumber);
                            _result.setNumber(_tmp_10);
                            final long _tmp_11;
                            _tmp_11 = _cursor.getLong(_cursorIndexOfDate);
                            _result.setDate(_tmp_11);
                            final String _tmp_12;
                            _tmp_12 = _cursor.getString(_cursorIndexOfComment);
                            _result.setComment(_tmp_12);
                            final String _tmp_13;
                            _tmp_13 = _cursor.getString(_cursorIndexOfLoadingPlace);
                            _result.setLoadingPlace(_tmp_13);
                            final String _tmp_14;
                            _tmp_14 = _cursor.getString(_cursorIndexOfFactoryID);
                            _result.setFactoryID(_tmp_14);
                            final String _tmp_15;
                            _tmp_15 = _cursor.getString(_cursorIndexOfFromContragentID);
                            _result.setFromContragentID(_tmp_15);
                            final String _tmp_16;
                            _tmp_16 = _cursor.getString(_cursorIndexOfTypedTransportID);
                            _result.setTypedTransportID(_tmp_16);
                            final boolean _tmp_17;
                            final int _tmp_18;
                            _tmp_18 = _cursor.getInt(_cursorIndexOfIsRearTent);
                            _tmp_17 = _tmp_18 != 0;
                            _result.setRearTent(_tmp_17);
                            final boolean _tmp_19;
                            final int _tmp_20;
                            _tmp_20 = _cursor.getInt(_cursorIndexOfIsSideTent);
                            _tmp_19 = _tmp_20 != 0;
                            _result.setSideTent(_tmp_19);
                            final boolean _tmp_21;
                            final int _tmp_22;
                            _tmp_22 = _cursor.getInt(_cursorIndexOfIsTopTent);
                            _tmp_21 = _tmp_22 != 0;
                            _result.setTopTent(_tmp_21);
                            final double _tmp_23;
                            _tmp_23 = _cursor.getDouble(_cursorIndexOfStockStartPrice);
                            _result.setStockStartPrice(_tmp_23);
                            final double _tmp_24;
                            _tmp_24 = _cursor.getDouble(_cursorIndexOfStockStepPrice);
                            _result.setStockStepPrice(_tmp_24);
                            final double _tmp_25;
                            _tmp_25 = _cursor.getDouble(_cursorIndexOfStockBuyNowPrice);
                            _result.setStockBuyNowPrice(_tmp_25);
                            final long _tmp_26;
                            _tmp_26 = _cursor.getLong(_cursorIndexOfStockStartTime);
                            _result.setStockStartTime(_tmp_26);
                            final long _tmp_27;
                            _tmp_27 = _cursor.getLong(_cursorIndexOfStockLotTimeCount);
                            _result.setStockLotTimeCount(_tmp_27);
                            final long _tmp_28;
                            _tmp_28 = _cursor.getLong(_cursorIndexOfStockLotBetTimeIncrease);
                            _result.setStockLotBetTimeIncrease(_tmp_28);
                            final String _tmp_29;
                            _tmp_29 = _cursor.getString(_cursorIndexOfAccountID);
                            _result.setAccountID(_tmp_29);
                            final String _tmp_30;
                            _tmp_30 = _cursor.getString(_cursorIndexOfCurrencyID);
                            _result.setCurrencyID(_tmp_30);
                            final boolean _tmp_31;
                            final int _tmp_32;
                            _tmp_32 = _cursor.getInt(_cursorIndexOfIsGlobal);
                            _tmp_31 = _tmp_32 != 0;
                            _result.setGlobal(_tmp_31);
                            final ArrayList<String> _tmp_33;
                            final String _tmp_34;
                            _tmp_34 = _cursor.getString(_cursorIndexOfDangerClasses);
                            _tmp_33 = dangerConverter.split(_tmp_34);
                            _result.setDangerClasses(_tmp_33);
                            final boolean _tmp_35;
                            final int _tmp_36;
                            _tmp_36 = _cursor.getInt(_cursorIndexOfIsAllPricesNoNDS);
                            _tmp_35 = _tmp_36 != 0;
                            _result.setAllPricesNoNDS(_tmp_35);
                            final boolean _tmp_37;
                            final int _tmp_38;
                            _tmp_38 = _cursor.getInt(_cursorIndexOfIsDelete);
                            _tmp_37 = _tmp_38 != 0;
                            _result.setDelete(_tmp_37);
                            final boolean _tmp_39;
                            final int _tmp_40;
                            _tmp_40 = _cursor.getInt(_cursorIndexOfIsHidden);
                            _tmp_39 = _tmp_40 != 0;
                            _result.setHidden(_tmp_39);
                            final long _tmp_41;
                            _tmp_41 = _cursor.getLong(_cursorIndexOfReplicator);
                            _result.setReplicator(_tmp_41);
                            final String _tmp_42;
                            _tmp_42 = _cursor.getString(_cursorIndexOfGuid);
                            _result.setGuid(_tmp_42);
                            final String _tmp_43;
                            _tmp_43 = _cursor.getString(_cursorIndexOfName);
                            _result.setName(_tmp_43);
                            final String _tmp_44;
                            _tmp_44 = _cursor.getString(_cursorIndexOfNameIC);
                            _result.setNameIC(_tmp_44);
                            final ArrayList<FMTenderBet> _tmpBetList;
                            if (_tmpBetListCollection_1 != null) {
                                _tmpBetList = _tmpBetListCollection_1;
                            } else {
                                _tmpBetList = new ArrayList<FMTenderBet>();
                            }
                            _result.setBetList(_tmpBetList);
                            final ArrayList<FMTenderStatus> _tmpTenderStatusesList;
                            if (_tmpTenderStatusesListCollection_1 != null) {
                                _tmpTenderStatusesList = _tmpTenderStatusesListCollection_1;
                            } else {
                                _tmpTenderStatusesList = new ArrayList<FMTenderStatus>();
                            }
                            _result.setTenderStatusesList(_tmpTenderStatusesList);
                            final ArrayList<FMTypicalTransport> _tmpTypedTransportList;
                            if (_tmpTypedTransportListCollection_1 != null) {
                                _tmpTypedTransportList = _tmpTypedTransportListCollection_1;
                            } else {
                                _tmpTypedTransportList = new ArrayList<FMTypicalTransport>();
                            }
                            _result.setTypedTransportList(_tmpTypedTransportList);
                            final ArrayList<FMCurrency> _tmpCurrencies;
                            if (_tmpCurrenciesCollection_1 != null) {
                                _tmpCurrencies = _tmpCurrenciesCollection_1;
                            } else {
                                _tmpCurrencies = new ArrayList<FMCurrency>();
                            }
                            _result.setCurrencies(_tmpCurrencies);
                        } else {
                            _result = null;
                        }
                        // The cursor is closed after every run, but the statement is kept, because
                        // each invalidation runs this callable again with the same bound guid.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // The statement is returned to the pool only when the callable is garbage-collected,
            // which is after the LiveData no longer references it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Counts the tenders that the paging factory would list for the same arguments. The WHERE
     * clause and the 32 plus n parameter positions mirror getTendersFactory exactly, so any change
     * to one filter must be made in both methods.
     */
    @Override
    public int countTenders(final long startOffset, final String personID,
            final String[] factoryIDs, final boolean isTest,
            final String number, final long lotTime, final boolean noBet,
            final long startStartTime, final long startEndTime,
            final long endStartTime, final long endEndTime,
            final String loadingPlace, final String direction,
            final long startStockPrice, final long endStockPrice,
            final long startBetTime, final long endBetTime) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("\n");
        // count(*) replaces "*". There is no ORDER BY, since order does not matter to a count.
        _stringBuilder.append("        Select count(*) from FMTender as req");
        _stringBuilder.append("\n");
        _stringBuilder.append("        where not isHidden and not isDeleted and (not isTest or ");
        _stringBuilder.append("?");
        _stringBuilder.append(") and statusID in");
        _stringBuilder.append("\n");
        _stringBuilder.append("            (Select guid from FMTenderStatus where code < 3)");
        _stringBuilder.append("\n");
        _stringBuilder.append("        and (req.isGlobal or req.factoryID in (");
        final int _inputSize = factoryIDs.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append("))");
        _stringBuilder.append("\n");
        _stringBuilder.append("        and (req.stockStartTime + (req.stockLotTimeCount * 1000 * 60)) > ");
        _stringBuilder.append("?");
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
        _stringBuilder.append(" = '' or direction like ");
        _stringBuilder.append("?");
        _stringBuilder.append(")");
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
        // The clause closes just as the listing query does, but without the ORDER BY that the
        // listing adds.
        _stringBuilder.append("        )");
        _stringBuilder.append("\n");
        _stringBuilder.append("    ");
        final String _sql = _stringBuilder.toString();
        // Same count as the listing: for example, 3 factory IDs give 35 parameters, with personID
        // last at position 35.
        final int _argCount = 32 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        final int _tmp;
        _tmp = isTest ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // The factory IDs occupy positions 2 to 1+n, so every later offset is shifted by n exactly
        // as in the listing.
        for (String _item : factoryIDs) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        _argIndex = 2 + _inputSize;
        _statement.bindLong(_argIndex, startOffset);
        _argIndex = 3 + _inputSize;
        if (number == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, number);
        }
        _argIndex = 4 + _inputSize;
        if (number == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, number);
        }
        _argIndex = 5 + _inputSize;
        if (loadingPlace == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, loadingPlace);
        }
        _argIndex = 6 + _inputSize;
        if (loadingPlace == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, loadingPlace);
        }
        _argIndex = 7 + _inputSize;
        if (direction == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, direction);
        }
        _argIndex = 8 + _inputSize;
        if (direction == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, direction);
        }
        _argIndex = 9 + _inputSize;
        _statement.bindLong(_argIndex, lotTime);
        _argIndex = 10 + _inputSize;
        _statement.bindLong(_argIndex, startOffset);
        _argIndex = 11 + _inputSize;
        _statement.bindLong(_argIndex, lotTime);
        _argIndex = 12 + _inputSize;
        _statement.bindLong(_argIndex, startStartTime);
        _argIndex = 13 + _inputSize;
        _statement.bindLong(_argIndex, startStartTime);
        _argIndex = 14 + _inputSize;
        _statement.bindLong(_argIndex, startEndTime);
        _argIndex = 15 + _inputSize;
        _statement.bindLong(_argIndex, startEndTime);
        _argIndex = 16 + _inputSize;
        _statement.bindLong(_argIndex, endStartTime);
        _argIndex = 17 + _inputSize;
        _statement.bindLong(_argIndex, endStartTime);
        _argIndex = 18 + _inputSize;
        _statement.bindLong(_argIndex, endEndTime);
        _argIndex = 19 + _inputSize;
        _statement.bindLong(_argIndex, endEndTime);
        _argIndex = 20 + _inputSize;
        _statement.bindLong(_argIndex, startStockPrice);
        _argIndex = 21 + _inputSize;
        _statement.bindLong(_argIndex, startStockPrice);
        _argIndex = 22 + _inputSize;
        _statement.bindLong(_argIndex, endStockPrice);
        _argIndex = 23 + _inputSize;
        _statement.bindLong(_argIndex, endStockPrice);
        _argIndex = 24 + _inputSize;
        _statement.bindLong(_argIndex, startBetTime);
        _argIndex = 25 + _inputSize;
        if (personID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, personID);
        }
        _argIndex = 26 + _inputSize;
        _statement.bindLong(_argIndex, startBetTime);
        _argIndex = 27 + _inputSize;
        _statement.bindLong(_argIndex, endBetTime);
        _argIndex = 28 + _inputSize;
        if (personID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, personID);
        }
        _argIndex = 29 + _inputSize;
        _statement.bindLong(_argIndex, endBetTime);
        _argIndex = 30 + _inputSize;
        final int _tmp_1;
        _tmp_1 = noBet ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_1);
        _argIndex = 31 + _inputSize;
        final int _tmp_2;
        _tmp_2 = noBet ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_2);
        _argIndex = 32 + _inputSize;
        if (personID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, personID);
        }
        // The assertion runs after binding and before the query, with no transaction, because a
        // single count statement is atomic on its own.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // The count is read from column 0 of the first row. If the cursor has no row, the
            // method returns 0.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            // Both the cursor and the pooled statement are released, whether the read succeeds or
            // throws.
            _statement.release();
        }
    }

    /**
     * Hides tenders rather than removing them. It sets isHidden to 1 for every given guid, so the
     * listing and count filters drop those tenders while the rows stay in the table. guids must
     * not be null, because its length is read directly.
     */
    @Override
    public void delete(final String[] guids) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("\n");
        // An empty array produces "IN ()", which matches no row, so the call changes nothing. Null
        // entries bind NULL and match nothing.
        _stringBuilder.append("        Update FMTender set isHidden = 1 where guid in (");
        final int _inputSize = guids.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        _stringBuilder.append("    ");
        final String _sql = _stringBuilder.toString();
        // A new statement is compiled on every call, because the placeholder count depends on the
        // array length.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : guids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // The parameters are bound before the transaction starts. Only the execution itself sits
        // inside the transaction, where a failure rolls it back.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Writes the whole list in one transaction, so if any tender fails, none of them are kept.
     * Each element goes through the same INSERT OR REPLACE, so duplicates replace earlier rows.
     */
    @Override
    public void insertAll(ArrayList<FMTender> objects) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The adapter loops over the list and reuses one compiled statement, binding each
            // tender in turn with the binder defined in the constructor.
            this.__insertionAdapterOfFMTender.insert(objects);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

}
