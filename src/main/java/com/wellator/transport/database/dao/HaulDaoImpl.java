/*
 * Stores and reads haul rows through a Room database and assembles each haul with its presences,
 * each presence's passes and its factory timings. Writes go through one insert adapter inside a
 * transaction. Reads run one main query over FMHaul and then hand the guids it found to
 * loadPresences. loadPresences in turn collects employee IDs and presence guids and passes them to
 * loadPasses and loadFactoryTimings. Each loader fills lists that the caller already placed in a
 * keyed map, so the children are ready before the parent objects are built. The filtered count,
 * the LiveData count and the paged list share one filter query shape and bind its 22 parameters in
 * the same order.
 */
package com.wellator.transport.database.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.wellator.transport.database.converters.PipeListConverter;
import com.wellator.transport.database.model.FMFactoryTiming;
import com.wellator.transport.database.model.FMHaul;
import com.wellator.transport.database.model.FMPass;
import com.wellator.transport.database.model.relations.FMHaulRelation;
import com.wellator.transport.database.model.relations.FMPresenceRelation;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Implements FMHaulDao over a RoomDatabase. Some lookups return flat FMHaul rows and others return
 * FMHaulRelation graphs. The unchecked suppression covers the generic adapter and map types used
 * throughout.
 */
@SuppressWarnings("unchecked")
public final class HaulDaoImpl implements FMHaulDao {
    /**
     * Every query, cursor and transaction in this class runs against this one database instance,
     * which the constructor receives.
     */
    private final RoomDatabase database;

    /**
     * Shared by every insertAll call. It compiles and binds the INSERT OR REPLACE statement that
     * writes all 26 FMHaul columns.
     */
    private final EntityInsertionAdapter<FMHaul> haulInsertAdapter;

    /**
     * A single converter instance is shared by all methods. On write it joins the danger class
     * list into the dangerClasses column. On read it splits that column back, and it also splits
     * the FMPass carNumbers column in loadPasses.
     */
    private final PipeListConverter dangerConverter = new PipeListConverter();

    /**
     * Builds the insert adapter before any method can run, so insertAll always has a ready
     * adapter. The database reference is kept for every later query.
     */
    public HaulDaoImpl(RoomDatabase database) {
        this.database = database;
        this.haulInsertAdapter = new EntityInsertionAdapter<FMHaul>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means a row whose key conflicts with an existing one replaces
                // it instead of failing. The column order here fixes bind positions 1 to 26, so
                // any column added or moved must change the bind method to match.
                return "INSERT OR REPLACE INTO `FMHaul` (`isTest`,`number`,`date`,`loadingTime`,`transport`,`transport_IC`,`driver`,`driver_IC`,`carrier`,`carrier_IC`,`passNumber`,`timePassGiving`,`dangerClasses`,`weightDoc`,`weightFact`,`driverPassport`,`driverPassportDate`,`driverPassportOrgan`,`driverLicense`,`carNumberNormal`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FMHaul value) {
                // Booleans are stored as 1 or 0. The readers turn them back with != 0, so any
                // nonzero stored value reads as true.
                stmt.bindLong(1, value.isTest() ? 1 : 0);
                // Each nullable string is checked first, because bindString does not accept null.
                // A null field therefore becomes SQL NULL instead of throwing.
                if (value.getNumber() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getNumber());
                }
                // date and loadingTime are primitive longs and cannot be null, so they are bound
                // directly. An unset field is stored as 0.
                stmt.bindLong(3, value.getDate());
                stmt.bindLong(4, value.getLoadingTime());
                if (value.getTransport() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTransport());
                }
                if (value.getTransport_IC() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTransport_IC());
                }
                if (value.getDriver() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDriver());
                }
                if (value.getDriver_IC() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getDriver_IC());
                }
                if (value.getCarrier() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getCarrier());
                }
                if (value.getCarrier_IC() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getCarrier_IC());
                }
                if (value.getPassNumber() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getPassNumber());
                }
                stmt.bindLong(12, value.getTimePassGiving());
                // The danger class list is flattened to one string before binding. If the
                // converter returns null, the column is stored as NULL, and readers pass that NULL
                // back to split.
                final String _tmp = dangerConverter.join(value.getDangerClasses());
                if (_tmp == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp);
                }
                // Both weights are primitive doubles bound as REAL. An unset weight is stored as
                // 0.0.
                stmt.bindDouble(14, value.getWeightDoc());
                stmt.bindDouble(15, value.getWeightFact());
                if (value.getDriverPassport() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getDriverPassport());
                }
                stmt.bindLong(17, value.getDriverPassportDate());
                if (value.getDriverPassportOrgan() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getDriverPassportOrgan());
                }
                if (value.getDriverLicense() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getDriverLicense());
                }
                if (value.getCarNumberNormal() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getCarNumberNormal());
                }
                // The entity accessor isDelete writes the column named isDeleted. Every list query
                // filters that column, so a haul stored with this flag set drops out of their
                // results.
                stmt.bindLong(21, value.isDelete() ? 1 : 0);
                stmt.bindLong(22, value.isHidden() ? 1 : 0);
                // The replicator value is stored as given. getByStatus later orders its pages by
                // this column.
                stmt.bindLong(23, value.getReplicator());
                // guid at position 24 is the key that observeByGuid, findByGuid and the presence
                // lookup (via haulID) join on. A null guid is stored as NULL, and such a row can
                // never be matched by those equality lookups.
                if (value.getGuid() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getGuid());
                }
                if (value.getName() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getName());
                }
                if (value.getNameIC() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getNameIC());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<FMHaul>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `FMHaul` WHERE `guid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FMHaul value) {
                if (value.getGuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getGuid());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<FMHaul>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `FMHaul` SET `isTest` = ?,`number` = ?,`date` = ?,`loadingTime` = ?,`transport` = ?,`transport_IC` = ?,`driver` = ?,`driver_IC` = ?,`carrier` = ?,`carrier_IC` = ?,`passNumber` = ?,`timePassGiving` = ?,`dangerClasses` = ?,`weightDoc` = ?,`weightFact` = ?,`driverPassport` = ?,`driverPassportDate` = ?,`driverPassportOrgan` = ?,`driverLicense` = ?,`carNumberNormal` = ?,`isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FMHaul value) {
                stmt.bindLong(1, value.isTest() ? 1 : 0);
                if (value.getNumber() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getNumber());
                }
                stmt.bindLong(3, value.getDate());
                stmt.bindLong(4, value.getLoadingTime());
                if (value.getTransport() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTransport());
                }
                if (value.getTransport_IC() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTransport_IC());
                }
                if (value.getDriver() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDriver());
                }
                if (value.getDriver_IC() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getDriver_IC());
                }
                if (value.getCarrier() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getCarrier());
                }
                if (value.getCarrier_IC() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getCarrier_IC());
                }
                if (value.getPassNumber() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getPassNumber());
                }
                stmt.bindLong(12, value.getTimePassGiving());
                final String _tmp = dangerConverter.join(value.getDangerClasses());
                if (_tmp == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp);
                }
                stmt.bindDouble(14, value.getWeightDoc());
                stmt.bindDouble(15, value.getWeightFact());
                if (value.getDriverPassport() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getDriverPassport());
                }
                stmt.bindLong(17, value.getDriverPassportDate());
                if (value.getDriverPassportOrgan() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getDriverPassportOrgan());
                }
                if (value.getDriverLicense() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getDriverLicense());
                }
                if (value.getCarNumberNormal() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getCarNumberNormal());
                }
                stmt.bindLong(21, value.isDelete() ? 1 : 0);
                stmt.bindLong(22, value.isHidden() ? 1 : 0);
                stmt.bindLong(23, value.getReplicator());
                if (value.getGuid() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getGuid());
                }
                if (value.getName() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getName());
                }
                if (value.getNameIC() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getNameIC());
                }
                if (value.getGuid() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getGuid());
                }
            }
        };
    }
    /**
     * Writes the whole list in one transaction, so either every haul is stored or none is. If
     * insert throws, setTransactionSuccessful is skipped and endTransaction rolls the batch back.
     * An empty list commits an empty transaction.
     */
    @Override
    public void insertAll(ArrayList<FMHaul> list) {
        // Checked before beginTransaction so that a misuse fails fast instead of blocking inside
        // the transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.haulInsertAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Fills the lists in _map with FMFactoryTiming rows whose presenceID equals the list's key.
     * The caller owns the lists and reads them afterwards, so results are appended in place and
     * nothing is returned.
     */
    private void loadFactoryTimings(ArrayMap<String, ArrayList<FMFactoryTiming>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // With no keys the IN list would be empty, so the method returns without touching the
        // database.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large maps are processed in chunks of at most 999 keys
        if (_map.size() > 999) {
            // SQLite limits how many bound parameters one statement may hold, so more than 999
            // keys are split into sub-maps of at most 999 and each is handled by a recursive call.
            // The sub-maps hold the same list objects as _map, so rows still land in the caller's
            // lists. For example, 2500 keys give calls of 999, 999 and 502 keys.
            ArrayMap<String, ArrayList<FMFactoryTiming>> _tmpInnerMap = new ArrayMap<>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // A full chunk is flushed at once and a fresh map is started, so no chunk ever
                // exceeds 999 keys.
                if (_tmpIndex == 999) {
                    loadFactoryTimings(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<>(999);
                    _tmpIndex = 0;
                }
            }
            // Flushes the last partial chunk, for example the 502 keys left over in the 2500-key
            // case. The early return that follows stops the method from also running the unsplit
            // query.
            if (_tmpIndex > 0) {
                loadFactoryTimings(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Builds IN (?,?,...) with one placeholder per key. _inputSize equals the number of keys,
        // which is at most 999 at this point.
        _stringBuilder.append("SELECT `guid`,`presenceID`,`authorID`,`authorName`,`step`,`time` FROM `FMFactoryTiming` WHERE `presenceID` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Parameters are bound in key set iteration order starting at index 1. A null key is bound
        // as NULL, which an IN comparison never matches.
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // The cursor is read in a single forward pass, and the call passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // If the presenceID column is missing, rows cannot be matched to keys, so nothing is
            // attached.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "presenceID");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(_cursor, "guid");
            final int _cursorIndexOfPresenceID = CursorUtil.getColumnIndex(_cursor, "presenceID");
            final int _cursorIndexOfAuthorID = CursorUtil.getColumnIndex(_cursor, "authorID");
            final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndex(_cursor, "authorName");
            final int _cursorIndexOfStep = CursorUtil.getColumnIndex(_cursor, "step");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndex(_cursor, "time");
            while (_cursor.moveToNext()) {
                // Each row goes to the list of its own presenceID. A row whose key is not in the
                // map is skipped, so the same map can serve any subset of keys.
                final ArrayList<FMFactoryTiming> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final FMFactoryTiming _item_1 = new FMFactoryTiming();
                    if (_cursorIndexOfGuid != -1) {
                        // guid is read as a nullable Long, so a NULL column stays null instead of
                        // becoming 0.
                        final Long _tmpGuid;
                        if (_cursor.isNull(_cursorIndexOfGuid)) {
                            _tmpGuid = null;
                        } else {
                            _tmpGuid = _cursor.getLong(_cursorIndexOfGuid);
                        }
                        _item_1.setGuid(_tmpGuid);
                    }
                    if (_cursorIndexOfPresenceID != -1) {
                        // String columns are copied without a null check, because getString
                        // returns null for a NULL column.
                        _item_1.setPresenceID(_cursor.getString(_cursorIndexOfPresenceID));
                    }
                    if (_cursorIndexOfAuthorID != -1) {
                        _item_1.setAuthorID(_cursor.getString(_cursorIndexOfAuthorID));
                    }
                    if (_cursorIndexOfAuthorName != -1) {
                        _item_1.setAuthorName(_cursor.getString(_cursorIndexOfAuthorName));
                    }
                    if (_cursorIndexOfStep != -1) {
                        _item_1.setStep(_cursor.getString(_cursorIndexOfStep));
                    }
                    if (_cursorIndexOfTime != -1) {
                        _item_1.setTime(_cursor.getLong(_cursorIndexOfTime));
                    }
                    // Rows are appended in cursor order. Two rows with the same presenceID end up
                    // in the same list.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // Closed in finally, so the cursor is released even if building an item throws.
            _cursor.close();
        }
    }

    /**
     * Fills the lists in _map with FMPass rows whose guid equals the key. In loadPresences those
     * keys are presence employeeID values. Chunking, binding and matching follow the same rules as
     * loadFactoryTimings.
     */
    private void loadPasses(ArrayMap<String, ArrayList<FMPass>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large maps are processed in chunks of at most 999 keys
        if (_map.size() > 999) {
            ArrayMap<String, ArrayList<FMPass>> _tmpInnerMap = new ArrayMap<>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadPasses(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadPasses(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Selects all 16 FMPass columns, restricted to the given pass guids.
        _stringBuilder.append("SELECT `isBlocked`,`employee`,`blockDate`,`passNumber`,`department`,`position`,`phone`,`mgrPhone`,`carNumbers`,`factoryID`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic` FROM `FMPass` WHERE `guid` IN (");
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
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // Rows are matched to lists by the pass guid column. Without that column nothing can
            // be attached.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guid");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndex(_cursor, "isBlocked");
            final int _cursorIndexOfEmployee = CursorUtil.getColumnIndex(_cursor, "employee");
            final int _cursorIndexOfBlockDate = CursorUtil.getColumnIndex(_cursor, "blockDate");
            final int _cursorIndexOfPassNumber = CursorUtil.getColumnIndex(_cursor, "passNumber");
            final int _cursorIndexOfDepartment = CursorUtil.getColumnIndex(_cursor, "department");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(_cursor, "position");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(_cursor, "phone");
            final int _cursorIndexOfMgrPhone = CursorUtil.getColumnIndex(_cursor, "mgrPhone");
            final int _cursorIndexOfCarNumbers = CursorUtil.getColumnIndex(_cursor, "carNumbers");
            final int _cursorIndexOfFactoryID = CursorUtil.getColumnIndex(_cursor, "factoryID");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "isDeleted");
            final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndex(_cursor, "isHidden");
            final int _cursorIndexOfReplicator = CursorUtil.getColumnIndex(_cursor, "replicator");
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(_cursor, "guid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfNameIC = CursorUtil.getColumnIndex(_cursor, "name_ic");
            while (_cursor.moveToNext()) {
                final ArrayList<FMPass> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final FMPass _item_1 = new FMPass();
                    if (_cursorIndexOfIsBlocked != -1) {
                        // Stored integers turn into flags: 0 reads as false and any other value as
                        // true.
                        _item_1.setBlocked(_cursor.getInt(_cursorIndexOfIsBlocked) != 0);
                    }
                    if (_cursorIndexOfEmployee != -1) {
                        _item_1.setEmployee(_cursor.getString(_cursorIndexOfEmployee));
                    }
                    if (_cursorIndexOfBlockDate != -1) {
                        _item_1.setBlockDate(_cursor.getLong(_cursorIndexOfBlockDate));
                    }
                    if (_cursorIndexOfPassNumber != -1) {
                        _item_1.setPassNumber(_cursor.getString(_cursorIndexOfPassNumber));
                    }
                    if (_cursorIndexOfDepartment != -1) {
                        _item_1.setDepartment(_cursor.getString(_cursorIndexOfDepartment));
                    }
                    if (_cursorIndexOfPosition != -1) {
                        _item_1.setPosition(_cursor.getString(_cursorIndexOfPosition));
                    }
                    if (_cursorIndexOfPhone != -1) {
                        _item_1.setPhone(_cursor.getString(_cursorIndexOfPhone));
                    }
                    if (_cursorIndexOfMgrPhone != -1) {
                        _item_1.setMgrPhone(_cursor.getString(_cursorIndexOfMgrPhone));
                    }
                    if (_cursorIndexOfCarNumbers != -1) {
                        final String _tmp;
                        // The stored car number string is split with the same converter that joins
                        // danger classes. A NULL column is passed to split as null.
                        _tmp = _cursor.getString(_cursorIndexOfCarNumbers);
                        _item_1.setCarNumbers(dangerConverter.split(_tmp));
                    }
                    if (_cursorIndexOfFactoryID != -1) {
                        _item_1.setFactoryID(_cursor.getString(_cursorIndexOfFactoryID));
                    }
                    if (_cursorIndexOfIsDeleted != -1) {
                        _item_1.setDelete(_cursor.getInt(_cursorIndexOfIsDeleted) != 0);
                    }
                    if (_cursorIndexOfIsHidden != -1) {
                        _item_1.setHidden(_cursor.getInt(_cursorIndexOfIsHidden) != 0);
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
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills the lists in _map, keyed by haul guid, with the presences whose haulID matches. It
     * also attaches to each presence its passes (matched by employeeID) and its factory timings
     * (matched by presence guid). The cursor is read twice: once to gather child keys and once to
     * build objects.
     */
    private void loadPresences(ArrayMap<String, ArrayList<FMPresenceRelation>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large maps are processed in chunks of at most 999 keys
        if (_map.size() > 999) {
            ArrayMap<String, ArrayList<FMPresenceRelation>> _tmpInnerMap = new ArrayMap<>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadPresences(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadPresences(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `isTest`,`number`,`date`,`type`,`passNumber`,`passNumber_IC`,`employeeID`,`carNumber`,`carNumber_IC`,`factoryID`,`phone`,`mgrPhone`,`visitTarget`,`haulID`,`haulStatus`,`carNumberNormal`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic` FROM `FMPresence` WHERE `haulID` IN (");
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
        // The cursor is walked twice, once to collect keys and again after rewinding, so the query
        // must not be consumed in one forward pass.
        final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
        try {
            // haulID links a presence to its haul. If that column is absent, no presence can be
            // placed in a list.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "haulID");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfIsTest = CursorUtil.getColumnIndex(_cursor, "isTest");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndex(_cursor, "number");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
            final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            final int _cursorIndexOfPassNumber = CursorUtil.getColumnIndex(_cursor, "passNumber");
            final int _cursorIndexOfPassNumberIC = CursorUtil.getColumnIndex(_cursor, "passNumber_IC");
            final int _cursorIndexOfEmployeeID = CursorUtil.getColumnIndex(_cursor, "employeeID");
            final int _cursorIndexOfCarNumber = CursorUtil.getColumnIndex(_cursor, "carNumber");
            final int _cursorIndexOfCarNumberIC = CursorUtil.getColumnIndex(_cursor, "carNumber_IC");
            final int _cursorIndexOfFactoryID = CursorUtil.getColumnIndex(_cursor, "factoryID");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(_cursor, "phone");
            final int _cursorIndexOfMgrPhone = CursorUtil.getColumnIndex(_cursor, "mgrPhone");
            final int _cursorIndexOfVisitTarget = CursorUtil.getColumnIndex(_cursor, "visitTarget");
            final int _cursorIndexOfHaulID = CursorUtil.getColumnIndex(_cursor, "haulID");
            final int _cursorIndexOfHaulStatus = CursorUtil.getColumnIndex(_cursor, "haulStatus");
            final int _cursorIndexOfCarNumberNormal = CursorUtil.getColumnIndex(_cursor, "carNumberNormal");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "isDeleted");
            final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndex(_cursor, "isHidden");
            final int _cursorIndexOfReplicator = CursorUtil.getColumnIndex(_cursor, "replicator");
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(_cursor, "guid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfNameIC = CursorUtil.getColumnIndex(_cursor, "name_ic");
            // Gathers every distinct child key from the presences before any child query runs.
            // Each key then costs one IN slot instead of one query per presence.
            final ArrayMap<String, ArrayList<FMPass>> _collectionPp = new ArrayMap<String, ArrayList<FMPass>>();
            final ArrayMap<String, ArrayList<FMFactoryTiming>> _collectionFactoryTiming = new ArrayMap<String, ArrayList<FMFactoryTiming>>();
            while (_cursor.moveToNext()) {
                // A presence's employeeID is the key used to find its passes. Presences that share
                // an employeeID share one pass list.
                final String _tmpKey = _cursor.getString(_cursorIndexOfEmployeeID);
                ArrayList<FMPass> _tmpPpCollection = _collectionPp.get(_tmpKey);
                if (_tmpPpCollection == null) {
                    _tmpPpCollection = new ArrayList<FMPass>();
                    _collectionPp.put(_tmpKey, _tmpPpCollection);
                }
                // A presence's own guid is the key used to find its factory timings.
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfGuid);
                ArrayList<FMFactoryTiming> _tmpFactoryTimingCollection = _collectionFactoryTiming.get(_tmpKey_1);
                if (_tmpFactoryTimingCollection == null) {
                    _tmpFactoryTimingCollection = new ArrayList<FMFactoryTiming>();
                    _collectionFactoryTiming.put(_tmpKey_1, _tmpFactoryTimingCollection);
                }
            }
            // Rewinds to before the first row so the second loop starts at row 0 again.
            _cursor.moveToPosition(-1);
            // Both child loaders run before any presence object is built, so every list attached
            // below is already complete.
            loadPasses(_collectionPp);
            loadFactoryTimings(_collectionFactoryTiming);
            while (_cursor.moveToNext()) {
                // Presences whose haulID is not a requested haul are skipped.
                final ArrayList<FMPresenceRelation> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
                if (_tmpRelation != null) {
                    // A presence with no list in the map gets an empty list, so getPp never
                    // returns null for objects built here.
                    ArrayList<FMPass> _tmpPpCollection_1 = _collectionPp.get(_cursor.getString(_cursorIndexOfEmployeeID));
                    if (_tmpPpCollection_1 == null) {
                        _tmpPpCollection_1 = new ArrayList<FMPass>();
                    }
                    // Same empty-list fallback for factory timings, keyed by this row's guid.
                    ArrayList<FMFactoryTiming> _tmpFactoryTimingCollection_1 = _collectionFactoryTiming.get(_cursor.getString(_cursorIndexOfGuid));
                    if (_tmpFactoryTimingCollection_1 == null) {
                        _tmpFactoryTimingCollection_1 = new ArrayList<FMFactoryTiming>();
                    }
                    final FMPresenceRelation _item_1 = new FMPresenceRelation();
                    if (_cursorIndexOfIsTest != -1) {
                        _item_1.setTest(_cursor.getInt(_cursorIndexOfIsTest) != 0);
                    }
                    if (_cursorIndexOfNumber != -1) {
                        _item_1.setNumber(_cursor.getString(_cursorIndexOfNumber));
                    }
                    if (_cursorIndexOfDate != -1) {
                        _item_1.setDate(_cursor.getLong(_cursorIndexOfDate));
                    }
                    if (_cursorIndexOfType != -1) {
                        _item_1.setType(_cursor.getString(_cursorIndexOfType));
                    }
                    if (_cursorIndexOfPassNumber != -1) {
                        _item_1.setPassNumber(_cursor.getString(_cursorIndexOfPassNumber));
                    }
                    if (_cursorIndexOfPassNumberIC != -1) {
                        _item_1.setPassNumber_IC(_cursor.getString(_cursorIndexOfPassNumberIC));
                    }
                    if (_cursorIndexOfEmployeeID != -1) {
                        _item_1.setEmployeeID(_cursor.getString(_cursorIndexOfEmployeeID));
                    }
                    if (_cursorIndexOfCarNumber != -1) {
                        _item_1.setCarNumber(_cursor.getString(_cursorIndexOfCarNumber));
                    }
                    if (_cursorIndexOfCarNumberIC != -1) {
                        _item_1.setCarNumber_IC(_cursor.getString(_cursorIndexOfCarNumberIC));
                    }
                    if (_cursorIndexOfFactoryID != -1) {
                        _item_1.setFactoryID(_cursor.getString(_cursorIndexOfFactoryID));
                    }
                    if (_cursorIndexOfPhone != -1) {
                        _item_1.setPhone(_cursor.getString(_cursorIndexOfPhone));
                    }
                    if (_cursorIndexOfMgrPhone != -1) {
                        _item_1.setMgrPhone(_cursor.getString(_cursorIndexOfMgrPhone));
                    }
                    if (_cursorIndexOfVisitTarget != -1) {
                        _item_1.setVisitTarget(_cursor.getString(_cursorIndexOfVisitTarget));
                    }
                    if (_cursorIndexOfHaulID != -1) {
                        _item_1.setHaulID(_cursor.getString(_cursorIndexOfHaulID));
                    }
                    if (_cursorIndexOfHaulStatus != -1) {
                        _item_1.setHaulStatus(_cursor.getString(_cursorIndexOfHaulStatus));
                    }
                    if (_cursorIndexOfCarNumberNormal != -1) {
                        _item_1.setCarNumberNormal(_cursor.getString(_cursorIndexOfCarNumberNormal));
                    }
                    if (_cursorIndexOfIsDeleted != -1) {
                        _item_1.setDelete(_cursor.getInt(_cursorIndexOfIsDeleted) != 0);
                    }
                    if (_cursorIndexOfIsHidden != -1) {
                        _item_1.setHidden(_cursor.getInt(_cursorIndexOfIsHidden) != 0);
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
                    // The child lists are the ones the loaders filled. Two presences with the same
                    // employeeID receive the same ArrayList object.
                    _item_1.setPp(_tmpPpCollection_1);
                    _item_1.setFactoryTiming(_tmpFactoryTimingCollection_1);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Returns LiveData that holds one haul with its presences, passes and timings, or null when no
     * row has this guid. The query reruns each time a watched table changes.
     */
    @Override
    public LiveData<FMHaulRelation> observeByGuid(String guid) {
        // The guid is bound once here. Every later run of the callable reuses this statement.
        final String _sql = "Select * from FMHaul where guid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (guid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, guid);
        }
        // A write to any of the four listed tables, children included, triggers a new call. The
        // true flag marks the callable as running inside a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"FMPass", "FMFactoryTiming", "FMPresence", "FMHaul"},true,new Callable<FMHaulRelation>() {
           @Override
            public FMHaulRelation call() throws Exception {
                // The haul read and all nested child reads share one transaction, so together they
                // see one consistent state of the four tables.
                database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                    try {
                        final int _cursorIndexOfIsTest = CursorUtil.getColumnIndexOrThrow(_cursor, "isTest");
                        final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                        final int _cursorIndexOfLoadingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingTime");
                        final int _cursorIndexOfTransport = CursorUtil.getColumnIndexOrThrow(_cursor, "transport");
                        final int _cursorIndexOfTransportIC = CursorUtil.getColumnIndexOrThrow(_cursor, "transport_IC");
                        final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "driver");
                        final int _cursorIndexOfDriverIC = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_IC");
                        final int _cursorIndexOfCarrier = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier");
                        final int _cursorIndexOfCarrierIC = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier_IC");
                        final int _cursorIndexOfPassNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "passNumber");
                        final int _cursorIndexOfTimePassGiving = CursorUtil.getColumnIndexOrThrow(_cursor, "timePassGiving");
                        final int _cursorIndexOfDangerClasses = CursorUtil.getColumnIndexOrThrow(_cursor, "dangerClasses");
                        final int _cursorIndexOfWeightDoc = CursorUtil.getColumnIndexOrThrow(_cursor, "weightDoc");
                        final int _cursorIndexOfWeightFact = CursorUtil.getColumnIndexOrThrow(_cursor, "weightFact");
                        final int _cursorIndexOfDriverPassport = CursorUtil.getColumnIndexOrThrow(_cursor, "driverPassport");
                        final int _cursorIndexOfDriverPassportDate = CursorUtil.getColumnIndexOrThrow(_cursor, "driverPassportDate");
                        final int _cursorIndexOfDriverPassportOrgan = CursorUtil.getColumnIndexOrThrow(_cursor, "driverPassportOrgan");
                        final int _cursorIndexOfDriverLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "driverLicense");
                        final int _cursorIndexOfCarNumberNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "carNumberNormal");
                        final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                        final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
                        final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");
                        final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");
                        // Keyed by haul guid. Each list receives that haul's presences from
                        // loadPresences.
                        final ArrayMap<String, ArrayList<FMPresenceRelation>> _collectionPp = new ArrayMap<String, ArrayList<FMPresenceRelation>>();
                        // The first pass only registers the guid of each row. The second pass,
                        // after the rewind, builds the result.
                        while (_cursor.moveToNext()) {
                            final String _tmpKey = _cursor.getString(_cursorIndexOfGuid);
                            ArrayList<FMPresenceRelation> _tmpPpCollection = _collectionPp.get(_tmpKey);
                            if (_tmpPpCollection == null) {
                                _tmpPpCollection = new ArrayList<FMPresenceRelation>();
                                _collectionPp.put(_tmpKey, _tmpPpCollection);
                            }
                        }
                        _cursor.moveToPosition(-1);
                        // Loads presences for the collected guids and, through them, their passes
                        // and timings, before the haul object is built.
                        loadPresences(_collectionPp);
                        final FMHaulRelation _result;
                        // Only the first row is used. With no matching row the LiveData value is
                        // null.
                        if (_cursor.moveToFirst()) {
                            ArrayList<FMPresenceRelation> _tmpPpCollection_1 = _collectionPp.get(_cursor.getString(_cursorIndexOfGuid));
                            if (_tmpPpCollection_1 == null) {
                                _tmpPpCollection_1 = new ArrayList<FMPresenceRelation>();
                            }
                            _result = new FMHaulRelation();
                            final boolean _tmpIsTest;
                            _tmpIsTest = _cursor.getInt(_cursorIndexOfIsTest) != 0;
                            _result.setTest(_tmpIsTest);
                            final String _tmpNumber;
                            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                            _result.setNumber(_tmpNumber);
                            final long _tmpDate;
                            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                            _result.setDate(_tmpDate);
                            final long _tmpLoadingTime;
                            _tmpLoadingTime = _cursor.getLong(_cursorIndexOfLoadingTime);
                            _result.setLoadingTime(_tmpLoadingTime);
                            final String _tmpTransport;
                            _tmpTransport = _cursor.getString(_cursorIndexOfTransport);
                            _result.setTransport(_tmpTransport);
                            final String _tmpTransport_IC;
                            _tmpTransport_IC = _cursor.getString(_cursorIndexOfTransportIC);
                            _result.setTransport_IC(_tmpTransport_IC);
                            final String _tmpDriver;
                            _tmpDriver = _cursor.getString(_cursorIndexOfDriver);
                            _result.setDriver(_tmpDriver);
                            final String _tmpDriver_IC;
                            _tmpDriver_IC = _cursor.getString(_cursorIndexOfDriverIC);
                            _result.setDriver_IC(_tmpDriver_IC);
                            final String _tmpCarrier;
                            _tmpCarrier = _cursor.getString(_cursorIndexOfCarrier);
                            _result.setCarrier(_tmpCarrier);
                            final String _tmpCarrier_IC;
                            _tmpCarrier_IC = _cursor.getString(_cursorIndexOfCarrierIC);
                            _result.setCarrier_IC(_tmpCarrier_IC);
                            final String _tmpPassNumber;
                            _tmpPassNumber = _cursor.getString(_cursorIndexOfPassNumber);
                            _result.setPassNumber(_tmpPassNumber);
                            final long _tmpTimePassGiving;
                            _tmpTimePassGiving = _cursor.getLong(_cursorIndexOfTimePassGiving);
                            _result.setTimePassGiving(_tmpTimePassGiving);
                            final String _tmp;
                            _tmp = _cursor.getString(_cursorIndexOfDangerClasses);
                            // dangerClasses comes back as a joined string and is split into the
                            // list form the entity holds.
                            _result.setDangerClasses(dangerConverter.split(_tmp));
                            final double _tmpWeightDoc;
                            _tmpWeightDoc = _cursor.getDouble(_cursorIndexOfWeightDoc);
                            _result.setWeightDoc(_tmpWeightDoc);
                            final double _tmpWeightFact;
                            _tmpWeightFact = _cursor.getDouble(_cursorIndexOfWeightFact);
                            _result.setWeightFact(_tmpWeightFact);
                            final String _tmpDriverPassport;
                            _tmpDriverPassport = _cursor.getString(_cursorIndexOfDriverPassport);
                            _result.setDriverPassport(_tmpDriverPassport);
                            final long _tmpDriverPassportDate;
                            _tmpDriverPassportDate = _cursor.getLong(_cursorIndexOfDriverPassportDate);
                            _result.setDriverPassportDate(_tmpDriverPassportDate);
                            final String _tmpDriverPassportOrgan;
                            _tmpDriverPassportOrgan = _cursor.getString(_cursorIndexOfDriverPassportOrgan);
                            _result.setDriverPassportOrgan(_tmpDriverPassportOrgan);
                            final String _tmpDriverLicense;
                            _tmpDriverLicense = _cursor.getString(_cursorIndexOfDriverLicense);
                            _result.setDriverLicense(_tmpDriverLicense);
                            final String _tmpCarNumberNormal;
                            _tmpCarNumberNormal = _cursor.getString(_cursorIndexOfCarNumberNormal);
                            _result.setCarNumberNormal(_tmpCarNumberNormal);
                            final boolean _tmpIsDeleted;
                            _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
                            _result.setDelete(_tmpIsDeleted);
                            final boolean _tmpIsHidden;
                            _tmpIsHidden = _cursor.getInt(_cursorIndexOfIsHidden) != 0;
                            _result.setHidden(_tmpIsHidden);
                            final long _tmpReplicator;
                            _tmpReplicator = _cursor.getLong(_cursorIndexOfReplicator);
                            _result.setReplicator(_tmpReplicator);
                            final String _tmpGuid;
                            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
                            _result.setGuid(_tmpGuid);
                            final String _tmpName;
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                            _result.setName(_tmpName);
                            final String _tmpNameIC;
                            _tmpNameIC = _cursor.getString(_cursorIndexOfNameIC);
                            _result.setNameIC(_tmpNameIC);
                            // Attaches the haul's presence list. If none was loaded, a new empty
                            // list is attached, never null.
                            _result.setPp(_tmpPpCollection_1);
                        } else {
                            _result = null;
                        }
                        // Marks the read transaction successful just before returning. An
                        // exception skips this, and endTransaction then rolls back.
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }

                // The statement is released only when the callable is finalized. It cannot be
                // released after each call, because every table change reruns the same bound
                // statement.
                @Override
                protected void finalize() {
                    _statement.release();
                }
                });
                }

    /**
     * LiveData version of countByStatus. It holds the number of hauls that pass the filters and
     * recounts whenever FMHaul, FMPresence or FMFactoryTiming change. The value is null if the
     * query returns no row.
     */
    @Override
    public LiveData<Integer> observeCountByStatus(String status, String search, long startLoadingTime, long endLoadingTime, String selectedCarrierIC, String selectedTransportIC, String selectedDriverIC, String selectedPassNumber, long currentTime, long closeHaulTimeout, boolean isTest, final String factoryId) {
        // The join keeps only presences whose type equals the literal in the ON clause, and the
        // WHERE clause drops hidden and deleted hauls. An empty string disables a text filter and
        // 0 disables a time bound. A null filter makes its test NULL and removes every row, so
        // callers must pass an empty string, not null. LIKE uses search exactly as given, with no
        // wildcard added here. When status equals the literal in the last clause, the newest
        // timing must be recent: with currentTime 10000, newest time 4000 and timeout 5000, the
        // difference 6000 is more than 5000, so the haul is not counted.
        final String _sql = "\n        Select count(t.guid) from FMHaul as t inner join FMPresence as p on (t.guid = p.haulID and p.type = 'Рейс')\n        where not t.isHidden and not t.isDeleted and (not t.isTest or ?) and p.factoryID = ?\n        and p.haulStatus = ?\n        and (? = '' or t.number like ? or t.carNumberNormal like ? or p.carNumberNormal like ?)\n        and (? = 0 or t.loadingTime >= ?)\n        and (? = 0 or t.loadingTime <= ?)\n        and (? = '' or t.carrier_IC like ?)\n        and (? = '' or t.transport_IC like ?)\n        and (? = '' or t.driver_IC like ?)\n        and (? = '' or t.passNumber = ?)\n        and (? != 'Выехал' or ? - (\n            Select max(time) from FMFactoryTiming where presenceID = (\n                Select guid from FMPresence where haulID = t.guid\n            )\n        ) <= ?)\n    ";
        // The query has 22 placeholders. Each bind index below must match the position of its
        // question mark in the SQL text, which is why several values are bound more than once.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 22);
        // Bound as 1 or 0 into (not t.isTest or ?). With 1, test hauls are counted too; with 0,
        // only hauls that are not test hauls are counted.
        _statement.bindLong(1, isTest ? 1 : 0);
        if (factoryId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, factoryId);
        }
        // Position 3 is the exact haulStatus match. A null status matches nothing, so the count is
        // 0.
        if (status == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, status);
        }
        // search fills positions 4 to 7: the empty-string check, then LIKE on the haul number, the
        // haul car number and the presence car number.
        if (search == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, search);
        }
        if (search == null) {
            _statement.bindNull(5);
        } else {
            _statement.bindString(5, search);
        }
        if (search == null) {
            _statement.bindNull(6);
        } else {
            _statement.bindString(6, search);
        }
        if (search == null) {
            _statement.bindNull(7);
        } else {
            _statement.bindString(7, search);
        }
        // Positions 8 and 9 are the zero check and the lower bound. Positions 10 and 11 are the
        // zero check and the upper bound. Both bounds are inclusive.
        _statement.bindLong(8, startLoadingTime);
        _statement.bindLong(9, startLoadingTime);
        _statement.bindLong(10, endLoadingTime);
        _statement.bindLong(11, endLoadingTime);
        // Each of the carrier, transport and driver filters takes two slots: the empty check and
        // the LIKE operand.
        if (selectedCarrierIC == null) {
            _statement.bindNull(12);
        } else {
            _statement.bindString(12, selectedCarrierIC);
        }
        if (selectedCarrierIC == null) {
            _statement.bindNull(13);
        } else {
            _statement.bindString(13, selectedCarrierIC);
        }
        if (selectedTransportIC == null) {
            _statement.bindNull(14);
        } else {
            _statement.bindString(14, selectedTransportIC);
        }
        if (selectedTransportIC == null) {
            _statement.bindNull(15);
        } else {
            _statement.bindString(15, selectedTransportIC);
        }
        if (selectedDriverIC == null) {
            _statement.bindNull(16);
        } else {
            _statement.bindString(16, selectedDriverIC);
        }
        if (selectedDriverIC == null) {
            _statement.bindNull(17);
        } else {
            _statement.bindString(17, selectedDriverIC);
        }
        // The pass number is compared with =, not LIKE, so wildcards in it have no effect.
        if (selectedPassNumber == null) {
            _statement.bindNull(18);
        } else {
            _statement.bindString(18, selectedPassNumber);
        }
        if (selectedPassNumber == null) {
            _statement.bindNull(19);
        } else {
            _statement.bindString(19, selectedPassNumber);
        }
        // status is bound again at position 20. This decides whether the time limit on the newest
        // factory timing applies.
        if (status == null) {
            _statement.bindNull(20);
        } else {
            _statement.bindString(20, status);
        }
        // Positions 21 and 22 give now and the allowed gap. They must be in the same unit as
        // FMFactoryTiming.time.
        _statement.bindLong(21, currentTime);
        _statement.bindLong(22, closeHaulTimeout);
        // The false flag means this callable runs outside a transaction. A single count query
        // needs no consistent view across several reads.
        return database.getInvalidationTracker().createLiveData(new String[]{"FMHaul", "FMPresence", "FMFactoryTiming"},false,new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        // count() always yields one non-null row, but a NULL cell is still turned
                        // into a null Integer and not into 0.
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

            // Releases the pooled statement only when the callable is collected, because each
            // recount reuses it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Runs the same filtered count as observeCountByStatus once on the calling thread. It returns
     * 0 instead of null when the cursor has no row.
     */
    @Override
    public int countByStatus(String status, String search, long startLoadingTime, long endLoadingTime, String selectedCarrierIC, String selectedTransportIC, String selectedDriverIC, String selectedPassNumber, long currentTime, long closeHaulTimeout, boolean isTest, final String factoryId) {
        final String _sql = "\n        Select count(t.guid) from FMHaul as t inner join FMPresence as p on (t.guid = p.haulID and p.type = 'Рейс')\n        where not t.isHidden and not t.isDeleted and (not t.isTest or ?) and p.factoryID = ?\n        and p.haulStatus = ?\n        and (? = '' or t.number like ? or t.carNumberNormal like ? or p.carNumberNormal like ?)\n        and (? = 0 or t.loadingTime >= ?)\n        and (? = 0 or t.loadingTime <= ?)\n        and (? = '' or t.carrier_IC like ?)\n        and (? = '' or t.transport_IC like ?)\n        and (? = '' or t.driver_IC like ?)\n        and (? = '' or t.passNumber = ?)\n        and (? != 'Выехал' or ? - (\n            Select max(time) from FMFactoryTiming where presenceID = (\n                Select guid from FMPresence where haulID = t.guid\n            )\n        ) <= ?)\n    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 22);
        _statement.bindLong(1, isTest ? 1 : 0);
        if (factoryId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, factoryId);
        }
        if (status == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, status);
        }
        if (search == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, search);
        }
        if (search == null) {
            _statement.bindNull(5);
        } else {
            _statement.bindString(5, search);
        }
        if (search == null) {
            _statement.bindNull(6);
        } else {
            _statement.bindString(6, search);
        }
        if (search == null) {
            _statement.bindNull(7);
        } else {
            _statement.bindString(7, search);
        }
        _statement.bindLong(8, startLoadingTime);
        _statement.bindLong(9, startLoadingTime);
        _statement.bindLong(10, endLoadingTime);
        _statement.bindLong(11, endLoadingTime);
        if (selectedCarrierIC == null) {
            _statement.bindNull(12);
        } else {
            _statement.bindString(12, selectedCarrierIC);
        }
        if (selectedCarrierIC == null) {
            _statement.bindNull(13);
        } else {
            _statement.bindString(13, selectedCarrierIC);
        }
        if (selectedTransportIC == null) {
            _statement.bindNull(14);
        } else {
            _statement.bindString(14, selectedTransportIC);
        }
        if (selectedTransportIC == null) {
            _statement.bindNull(15);
        } else {
            _statement.bindString(15, selectedTransportIC);
        }
        if (selectedDriverIC == null) {
            _statement.bindNull(16);
        } else {
            _statement.bindString(16, selectedDriverIC);
        }
        if (selectedDriverIC == null) {
            _statement.bindNull(17);
        } else {
            _statement.bindString(17, selectedDriverIC);
        }
        if (selectedPassNumber == null) {
            _statement.bindNull(18);
        } else {
            _statement.bindString(18, selectedPassNumber);
        }
        if (selectedPassNumber == null) {
            _statement.bindNull(19);
        } else {
            _statement.bindString(19, selectedPassNumber);
        }
        if (status == null) {
            _statement.bindNull(20);
        } else {
            _statement.bindString(20, status);
        }
        _statement.bindLong(21, currentTime);
        _statement.bindLong(22, closeHaulTimeout);
        // Checked just before the query runs, as in insertAll.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement is used once, so it goes back to the pool in finally together with the
            // cursor.
            _statement.release();
        }
    }

    /**
     * Returns the guid of every haul that is not deleted or hidden and whose presence belongs to
     * factoryId. Test hauls are included only when isTest is true.
     */
    @Override
    public String[] getAllIds(boolean isTest, final String factoryId) {
        // The scalar subquery gives the factoryID of a presence with this haulID. A haul with no
        // presence gets NULL, fails the equality test and is not returned.
        final String _sql = "\n        Select guid from FMHaul as t\n        where not t.isDeleted and not t.isHidden and (not t.isTest or ?)\n        and (select factoryID from FMPresence as p where p.haulID = t.guid) = ?\n    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, isTest ? 1 : 0);
        if (factoryId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, factoryId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // The array is sized from getCount before the loop, so each row fills exactly one
            // slot. An empty result gives a zero-length array, not null.
            final String[] _result = new String[_cursor.getCount()];
            int _index = 0;
            while (_cursor.moveToNext()) {
                final String _item;
                // NULL guids come back as null array elements.
                _item = _cursor.getString(0);
                _result[_index] = _item;
                ++_index;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the bare haul row with this guid and no related presences, or null if there is none.
     * The lookup runs once on the calling thread.
     */
    @Override
    public FMHaul findByGuid(String guid) {
        final String _sql = "Select * from FMHaul where guid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (guid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, guid);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // The OrThrow lookups fail at once if a column is missing, unlike the relation
            // loaders, which skip missing columns.
            final int _cursorIndexOfIsTest = CursorUtil.getColumnIndexOrThrow(_cursor, "isTest");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfLoadingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingTime");
            final int _cursorIndexOfTransport = CursorUtil.getColumnIndexOrThrow(_cursor, "transport");
            final int _cursorIndexOfTransportIC = CursorUtil.getColumnIndexOrThrow(_cursor, "transport_IC");
            final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "driver");
            final int _cursorIndexOfDriverIC = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_IC");
            final int _cursorIndexOfCarrier = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier");
            final int _cursorIndexOfCarrierIC = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier_IC");
            final int _cursorIndexOfPassNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "passNumber");
            final int _cursorIndexOfTimePassGiving = CursorUtil.getColumnIndexOrThrow(_cursor, "timePassGiving");
            final int _cursorIndexOfDangerClasses = CursorUtil.getColumnIndexOrThrow(_cursor, "dangerClasses");
            final int _cursorIndexOfWeightDoc = CursorUtil.getColumnIndexOrThrow(_cursor, "weightDoc");
            final int _cursorIndexOfWeightFact = CursorUtil.getColumnIndexOrThrow(_cursor, "weightFact");
            final int _cursorIndexOfDriverPassport = CursorUtil.getColumnIndexOrThrow(_cursor, "driverPassport");
            final int _cursorIndexOfDriverPassportDate = CursorUtil.getColumnIndexOrThrow(_cursor, "driverPassportDate");
            final int _cursorIndexOfDriverPassportOrgan = CursorUtil.getColumnIndexOrThrow(_cursor, "driverPassportOrgan");
            final int _cursorIndexOfDriverLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "driverLicense");
            final int _cursorIndexOfCarNumberNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "carNumberNormal");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
            final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");
            final FMHaul _result;
            // Only the first row is read. If more than one row matched, the rest would be ignored.
            if (_cursor.moveToFirst()) {
                _result = new FMHaul();
                final boolean _tmpIsTest;
                _tmpIsTest = _cursor.getInt(_cursorIndexOfIsTest) != 0;
                _result.setTest(_tmpIsTest);
                final String _tmpNumber;
                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                _result.setNumber(_tmpNumber);
                final long _tmpDate;
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                _result.setDate(_tmpDate);
                final long _tmpLoadingTime;
                _tmpLoadingTime = _cursor.getLong(_cursorIndexOfLoadingTime);
                _result.setLoadingTime(_tmpLoadingTime);
                final String _tmpTransport;
                _tmpTransport = _cursor.getString(_cursorIndexOfTransport);
                _result.setTransport(_tmpTransport);
                final String _tmpTransport_IC;
                _tmpTransport_IC = _cursor.getString(_cursorIndexOfTransportIC);
                _result.setTransport_IC(_tmpTransport_IC);
                final String _tmpDriver;
                _tmpDriver = _cursor.getString(_cursorIndexOfDriver);
                _result.setDriver(_tmpDriver);
                final String _tmpDriver_IC;
                _tmpDriver_IC = _cursor.getString(_cursorIndexOfDriverIC);
                _result.setDriver_IC(_tmpDriver_IC);
                final String _tmpCarrier;
                _tmpCarrier = _cursor.getString(_cursorIndexOfCarrier);
                _result.setCarrier(_tmpCarrier);
                final String _tmpCarrier_IC;
                _tmpCarrier_IC = _cursor.getString(_cursorIndexOfCarrierIC);
                _result.setCarrier_IC(_tmpCarrier_IC);
                final String _tmpPassNumber;
                _tmpPassNumber = _cursor.getString(_cursorIndexOfPassNumber);
                _result.setPassNumber(_tmpPassNumber);
                final long _tmpTimePassGiving;
                _tmpTimePassGiving = _cursor.getLong(_cursorIndexOfTimePassGiving);
                _result.setTimePassGiving(_tmpTimePassGiving);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfDangerClasses);
                // A NULL dangerClasses column is passed to split as null. What the list then holds
                // depends on the converter.
                _result.setDangerClasses(dangerConverter.split(_tmp));
                final double _tmpWeightDoc;
                _tmpWeightDoc = _cursor.getDouble(_cursorIndexOfWeightDoc);
                _result.setWeightDoc(_tmpWeightDoc);
                final double _tmpWeightFact;
                _tmpWeightFact = _cursor.getDouble(_cursorIndexOfWeightFact);
                _result.setWeightFact(_tmpWeightFact);
                final String _tmpDriverPassport;
                _tmpDriverPassport = _cursor.getString(_cursorIndexOfDriverPassport);
                _result.setDriverPassport(_tmpDriverPassport);
                final long _tmpDriverPassportDate;
                _tmpDriverPassportDate = _cursor.getLong(_cursorIndexOfDriverPassportDate);
                _result.setDriverPassportDate(_tmpDriverPassportDate);
                final String _tmpDriverPassportOrgan;
                _tmpDriverPassportOrgan = _cursor.getString(_cursorIndexOfDriverPassportOrgan);
                _result.setDriverPassportOrgan(_tmpDriverPassportOrgan);
                final String _tmpDriverLicense;
                _tmpDriverLicense = _cursor.getString(_cursorIndexOfDriverLicense);
                _result.setDriverLicense(_tmpDriverLicense);
                final String _tmpCarNumberNormal;
                _tmpCarNumberNormal = _cursor.getString(_cursorIndexOfCarNumberNormal);
                _result.setCarNumberNormal(_tmpCarNumberNormal);
                final boolean _tmpIsDeleted;
                _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
                _result.setDelete(_tmpIsDeleted);
                final boolean _tmpIsHidden;
                _tmpIsHidden = _cursor.getInt(_cursorIndexOfIsHidden) != 0;
                _result.setHidden(_tmpIsHidden);
                final long _tmpReplicator;
                _tmpReplicator = _cursor.getLong(_cursorIndexOfReplicator);
                _result.setReplicator(_tmpReplicator);
                final String _tmpGuid;
                _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
                _result.setGuid(_tmpGuid);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _result.setName(_tmpName);
                final String _tmpNameIC;
                _tmpNameIC = _cursor.getString(_cursorIndexOfNameIC);
                _result.setNameIC(_tmpNameIC);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns a paging factory over the same filtered hauls as countByStatus, ordered by
     * replicator. Each page is turned into FMHaulRelation graphs with their presences.
     */
    @Override
    public DataSource.Factory<Integer, FMHaulRelation> getByStatus(String status, String search, long startLoadingTime, long endLoadingTime, String selectedCarrierIC, String selectedTransportIC, String selectedDriverIC, String selectedPassNumber, long currentTime, long closeHaulTimeout, boolean isTest, final String factoryId) {
        // Same filters and bind layout as countByStatus, but it selects t.* and orders by
        // t.replicator, so LIMIT and OFFSET pages keep a fixed row order.
        final String _sql = "\n        Select t.* from FMHaul as t inner join FMPresence as p on (t.guid = p.haulID and p.type = 'Рейс')\n        where not t.isHidden and not t.isDeleted and (not t.isTest or ?) and p.factoryID = ?\n        and p.haulStatus = ?\n        and (? = '' or t.number like ? or t.carNumberNormal like ? or p.carNumberNormal like ?)\n        and (? = 0 or t.loadingTime >= ?)\n        and (? = 0 or t.loadingTime <= ?)\n        and (? = '' or t.carrier_IC like ?)\n        and (? = '' or t.transport_IC like ?)\n        and (? = '' or t.driver_IC like ?)\n        and (? = '' or t.passNumber = ?)\n        and (? != 'Выехал' or ? - (\n            Select max(time) from FMFactoryTiming where presenceID = (\n                Select guid from FMPresence where haulID = t.guid\n            )\n        ) <= ?) order by t.replicator\n    ";
        // The statement is bound once and shared by every data source this factory creates, so all
        // of them page the same filter values.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 22);
        _statement.bindLong(1, isTest ? 1 : 0);
        if (factoryId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, factoryId);
        }
        if (status == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, status);
        }
        if (search == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, search);
        }
        if (search == null) {
            _statement.bindNull(5);
        } else {
            _statement.bindString(5, search);
        }
        if (search == null) {
            _statement.bindNull(6);
        } else {
            _statement.bindString(6, search);
        }
        if (search == null) {
            _statement.bindNull(7);
        } else {
            _statement.bindString(7, search);
        }
        _statement.bindLong(8, startLoadingTime);
        _statement.bindLong(9, startLoadingTime);
        _statement.bindLong(10, endLoadingTime);
        _statement.bindLong(11, endLoadingTime);
        if (selectedCarrierIC == null) {
            _statement.bindNull(12);
        } else {
            _statement.bindString(12, selectedCarrierIC);
        }
        if (selectedCarrierIC == null) {
            _statement.bindNull(13);
        } else {
            _statement.bindString(13, selectedCarrierIC);
        }
        if (selectedTransportIC == null) {
            _statement.bindNull(14);
        } else {
            _statement.bindString(14, selectedTransportIC);
        }
        if (selectedTransportIC == null) {
            _statement.bindNull(15);
        } else {
            _statement.bindString(15, selectedTransportIC);
        }
        if (selectedDriverIC == null) {
            _statement.bindNull(16);
        } else {
            _statement.bindString(16, selectedDriverIC);
        }
        if (selectedDriverIC == null) {
            _statement.bindNull(17);
        } else {
            _statement.bindString(17, selectedDriverIC);
        }
        if (selectedPassNumber == null) {
            _statement.bindNull(18);
        } else {
            _statement.bindString(18, selectedPassNumber);
        }
        if (selectedPassNumber == null) {
            _statement.bindNull(19);
        } else {
            _statement.bindString(19, selectedPassNumber);
        }
        if (status == null) {
            _statement.bindNull(20);
        } else {
            _statement.bindString(20, status);
        }
        _statement.bindLong(21, currentTime);
        _statement.bindLong(22, closeHaulTimeout);
        // Each create call returns a new data source. When one of the four listed tables changes,
        // that source becomes invalid and the pager asks the factory for a fresh one.
        return new DataSource.Factory<Integer, FMHaulRelation>() {
            @Override
            public LimitOffsetDataSource<FMHaulRelation> create() {
                // The base class adds LIMIT and OFFSET for each page and calls convertRows with
                // that page's cursor. The true flag runs each page load inside a transaction.
                return new LimitOffsetDataSource<FMHaulRelation>(database, _statement, true, "FMPass", "FMFactoryTiming", "FMPresence", "FMHaul") {
                    @Override
                    protected List<FMHaulRelation> convertRows(Cursor _cursor) {
                        final int _cursorIndexOfIsTest = CursorUtil.getColumnIndexOrThrow(_cursor, "isTest");
                        final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                        final int _cursorIndexOfLoadingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingTime");
                        final int _cursorIndexOfTransport = CursorUtil.getColumnIndexOrThrow(_cursor, "transport");
                        final int _cursorIndexOfTransportIC = CursorUtil.getColumnIndexOrThrow(_cursor, "transport_IC");
                        final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "driver");
                        final int _cursorIndexOfDriverIC = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_IC");
                        final int _cursorIndexOfCarrier = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier");
                        final int _cursorIndexOfCarrierIC = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier_IC");
                        final int _cursorIndexOfPassNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "passNumber");
                        final int _cursorIndexOfTimePassGiving = CursorUtil.getColumnIndexOrThrow(_cursor, "timePassGiving");
                        final int _cursorIndexOfDangerClasses = CursorUtil.getColumnIndexOrThrow(_cursor, "dangerClasses");
                        final int _cursorIndexOfWeightDoc = CursorUtil.getColumnIndexOrThrow(_cursor, "weightDoc");
                        final int _cursorIndexOfWeightFact = CursorUtil.getColumnIndexOrThrow(_cursor, "weightFact");
                        final int _cursorIndexOfDriverPassport = CursorUtil.getColumnIndexOrThrow(_cursor, "driverPassport");
                        final int _cursorIndexOfDriverPassportDate = CursorUtil.getColumnIndexOrThrow(_cursor, "driverPassportDate");
                        final int _cursorIndexOfDriverPassportOrgan = CursorUtil.getColumnIndexOrThrow(_cursor, "driverPassportOrgan");
                        final int _cursorIndexOfDriverLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "driverLicense");
                        final int _cursorIndexOfCarNumberNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "carNumberNormal");
                        final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                        final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
                        final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");
                        final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");
                        // Keyed by the guids in this page only, so each page runs child queries
                        // just for its own hauls.
                        final ArrayMap<String, ArrayList<FMPresenceRelation>> _collectionPp = new ArrayMap<String, ArrayList<FMPresenceRelation>>();
                        while (_cursor.moveToNext()) {
                            final String _tmpKey = _cursor.getString(_cursorIndexOfGuid);
                            ArrayList<FMPresenceRelation> _tmpPpCollection = _collectionPp.get(_tmpKey);
                            if (_tmpPpCollection == null) {
                                _tmpPpCollection = new ArrayList<FMPresenceRelation>();
                                _collectionPp.put(_tmpKey, _tmpPpCollection);
                            }
                        }
                        // Rewinds after the key pass so the building pass starts from the page's
                        // first row.
                        _cursor.moveToPosition(-1);
                        loadPresences(_collectionPp);
                        // Sized to the page's row count, so the list is built without growing.
                        final List<FMHaulRelation> _res = new ArrayList<FMHaulRelation>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            // Hauls with no presences receive a new empty list, so getPp is never
                            // null in a page.
                            ArrayList<FMPresenceRelation> _tmpPpCollection_1 = _collectionPp.get(_cursor.getString(_cursorIndexOfGuid));
                            if (_tmpPpCollection_1 == null) {
                                _tmpPpCollection_1 = new ArrayList<FMPresenceRelation>();
                            }
                            final FMHaulRelation _item;
                            _item = new FMHaulRelation();
                            final boolean _tmpIsTest;
                            _tmpIsTest = _cursor.getInt(_cursorIndexOfIsTest) != 0;
                            _item.setTest(_tmpIsTest);
                            final String _tmpNumber;
                            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                            _item.setNumber(_tmpNumber);
                            final long _tmpDate;
                            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                            _item.setDate(_tmpDate);
                            final long _tmpLoadingTime;
                            _tmpLoadingTime = _cursor.getLong(_cursorIndexOfLoadingTime);
                            _item.setLoadingTime(_tmpLoadingTime);
                            final String _tmpTransport;
                            _tmpTransport = _cursor.getString(_cursorIndexOfTransport);
                            _item.setTransport(_tmpTransport);
                            final String _tmpTransport_IC;
                            _tmpTransport_IC = _cursor.getString(_cursorIndexOfTransportIC);
                            _item.setTransport_IC(_tmpTransport_IC);
                            final String _tmpDriver;
                            _tmpDriver = _cursor.getString(_cursorIndexOfDriver);
                            _item.setDriver(_tmpDriver);
                            final String _tmpDriver_IC;
                            _tmpDriver_IC = _cursor.getString(_cursorIndexOfDriverIC);
                            _item.setDriver_IC(_tmpDriver_IC);
                            final String _tmpCarrier;
                            _tmpCarrier = _cursor.getString(_cursorIndexOfCarrier);
                            _item.setCarrier(_tmpCarrier);
                            final String _tmpCarrier_IC;
                            _tmpCarrier_IC = _cursor.getString(_cursorIndexOfCarrierIC);
                            _item.setCarrier_IC(_tmpCarrier_IC);
                            final String _tmpPassNumber;
                            _tmpPassNumber = _cursor.getString(_cursorIndexOfPassNumber);
                            _item.setPassNumber(_tmpPassNumber);
                            final long _tmpTimePassGiving;
                            _tmpTimePassGiving = _cursor.getLong(_cursorIndexOfTimePassGiving);
                            _item.setTimePassGiving(_tmpTimePassGiving);
                            final String _tmp;
                            _tmp = _cursor.getString(_cursorIndexOfDangerClasses);
                            _item.setDangerClasses(dangerConverter.split(_tmp));
                            final double _tmpWeightDoc;
                            _tmpWeightDoc = _cursor.getDouble(_cursorIndexOfWeightDoc);
                            _item.setWeightDoc(_tmpWeightDoc);
                            final double _tmpWeightFact;
                            _tmpWeightFact = _cursor.getDouble(_cursorIndexOfWeightFact);
                            _item.setWeightFact(_tmpWeightFact);
                            final String _tmpDriverPassport;
                            _tmpDriverPassport = _cursor.getString(_cursorIndexOfDriverPassport);
                            _item.setDriverPassport(_tmpDriverPassport);
                            final long _tmpDriverPassportDate;
                            _tmpDriverPassportDate = _cursor.getLong(_cursorIndexOfDriverPassportDate);
                            _item.setDriverPassportDate(_tmpDriverPassportDate);
                            final String _tmpDriverPassportOrgan;
                            _tmpDriverPassportOrgan = _cursor.getString(_cursorIndexOfDriverPassportOrgan);
                            _item.setDriverPassportOrgan(_tmpDriverPassportOrgan);
                            final String _tmpDriverLicense;
                            _tmpDriverLicense = _cursor.getString(_cursorIndexOfDriverLicense);
                            _item.setDriverLicense(_tmpDriverLicense);
                            final String _tmpCarNumberNormal;
                            _tmpCarNumberNormal = _cursor.getString(_cursorIndexOfCarNumberNormal);
                            _item.setCarNumberNormal(_tmpCarNumberNormal);
                            final boolean _tmpIsDeleted;
                            _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
                            _item.setDelete(_tmpIsDeleted);
                            final boolean _tmpIsHidden;
                            _tmpIsHidden = _cursor.getInt(_cursorIndexOfIsHidden) != 0;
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
                            _item.setPp(_tmpPpCollection_1);
                            // Items are added in cursor order, which keeps the replicator order of
                            // the query.
                            _res.add(_item);
                        }
                        return _res;
                    }
                };
            }
        };
    }

    /**
     * Finds the first haul with this pass number that is joined to a presence of the given
     * factory, with its presences attached, or null if none. Unlike getByStatus, it does not
     * filter on hidden, deleted or test flags.
     */
    @Override
    public FMHaulRelation findByPassNumber(String passNumber, final String factoryId) {
        // LIMIT 1 keeps the result to one row even when several presences or hauls match. The row
        // returned is the first the engine finds.
        final String _sql = "\n        Select t.* from FMHaul as t inner join FMPresence as p on (t.guid = p.haulID and p.type = 'Рейс')\n        where t.passNumber = ? and p.factoryID = ? limit 1\n    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (passNumber == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, passNumber);
        }
        if (factoryId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, factoryId);
        }
        database.assertNotSuspendingTransaction();
        // Wraps the haul read and the nested presence, pass and timing reads in one transaction,
        // so they see the same data.
        database.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(database, _statement, true, null);
            try {
                final int _cursorIndexOfIsTest = CursorUtil.getColumnIndexOrThrow(_cursor, "isTest");
                final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                final int _cursorIndexOfLoadingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingTime");
                final int _cursorIndexOfTransport = CursorUtil.getColumnIndexOrThrow(_cursor, "transport");
                final int _cursorIndexOfTransportIC = CursorUtil.getColumnIndexOrThrow(_cursor, "transport_IC");
                final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "driver");
                final int _cursorIndexOfDriverIC = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_IC");
                final int _cursorIndexOfCarrier = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier");
                final int _cursorIndexOfCarrierIC = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier_IC");
                final int _cursorIndexOfPassNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "passNumber");
                final int _cursorIndexOfTimePassGiving = CursorUtil.getColumnIndexOrThrow(_cursor, "timePassGiving");
                final int _cursorIndexOfDangerClasses = CursorUtil.getColumnIndexOrThrow(_cursor, "dangerClasses");
                final int _cursorIndexOfWeightDoc = CursorUtil.getColumnIndexOrThrow(_cursor, "weightDoc");
                final int _cursorIndexOfWeightFact = CursorUtil.getColumnIndexOrThrow(_cursor, "weightFact");
                final int _cursorIndexOfDriverPassport = CursorUtil.getColumnIndexOrThrow(_cursor, "driverPassport");
                final int _cursorIndexOfDriverPassportDate = CursorUtil.getColumnIndexOrThrow(_cursor, "driverPassportDate");
                final int _cursorIndexOfDriverPassportOrgan = CursorUtil.getColumnIndexOrThrow(_cursor, "driverPassportOrgan");
                final int _cursorIndexOfDriverLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "driverLicense");
                final int _cursorIndexOfCarNumberNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "carNumberNormal");
                final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
                final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");
                final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");
                final ArrayMap<String, ArrayList<FMPresenceRelation>> _collectionPp = new ArrayMap<String, ArrayList<FMPresenceRelation>>();
                while (_cursor.moveToNext()) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfGuid);
                    ArrayList<FMPresenceRelation> _tmpPpCollection = _collectionPp.get(_tmpKey);
                    if (_tmpPpCollection == null) {
                        _tmpPpCollection = new ArrayList<FMPresenceRelation>();
                        _collectionPp.put(_tmpKey, _tmpPpCollection);
                    }
                }
                // Rewinds after gathering the guid so moveToFirst below reads the same row to
                // build the result.
                _cursor.moveToPosition(-1);
                // Presences are loaded before the haul object is built, so setPp below gets a
                // filled list.
                loadPresences(_collectionPp);
                final FMHaulRelation _result;
                if (_cursor.moveToFirst()) {
                    ArrayList<FMPresenceRelation> _tmpPpCollection_1 = _collectionPp.get(_cursor.getString(_cursorIndexOfGuid));
                    if (_tmpPpCollection_1 == null) {
                        _tmpPpCollection_1 = new ArrayList<FMPresenceRelation>();
                    }
                    _result = new FMHaulRelation();
                    final boolean _tmpIsTest;
                    _tmpIsTest = _cursor.getInt(_cursorIndexOfIsTest) != 0;
                    _result.setTest(_tmpIsTest);
                    final String _tmpNumber;
                    _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                    _result.setNumber(_tmpNumber);
                    final long _tmpDate;
                    _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                    _result.setDate(_tmpDate);
                    final long _tmpLoadingTime;
                    _tmpLoadingTime = _cursor.getLong(_cursorIndexOfLoadingTime);
                    _result.setLoadingTime(_tmpLoadingTime);
                    final String _tmpTransport;
                    _tmpTransport = _cursor.getString(_cursorIndexOfTransport);
                    _result.setTransport(_tmpTransport);
                    final String _tmpTransport_IC;
                    _tmpTransport_IC = _cursor.getString(_cursorIndexOfTransportIC);
                    _result.setTransport_IC(_tmpTransport_IC);
                    final String _tmpDriver;
                    _tmpDriver = _cursor.getString(_cursorIndexOfDriver);
                    _result.setDriver(_tmpDriver);
                    final String _tmpDriver_IC;
                    _tmpDriver_IC = _cursor.getString(_cursorIndexOfDriverIC);
                    _result.setDriver_IC(_tmpDriver_IC);
                    final String _tmpCarrier;
                    _tmpCarrier = _cursor.getString(_cursorIndexOfCarrier);
                    _result.setCarrier(_tmpCarrier);
                    final String _tmpCarrier_IC;
                    _tmpCarrier_IC = _cursor.getString(_cursorIndexOfCarrierIC);
                    _result.setCarrier_IC(_tmpCarrier_IC);
                    final String _tmpPassNumber;
                    _tmpPassNumber = _cursor.getString(_cursorIndexOfPassNumber);
                    _result.setPassNumber(_tmpPassNumber);
                    final long _tmpTimePassGiving;
                    _tmpTimePassGiving = _cursor.getLong(_cursorIndexOfTimePassGiving);
                    _result.setTimePassGiving(_tmpTimePassGiving);
                    final String _tmp;
                    _tmp = _cursor.getString(_cursorIndexOfDangerClasses);
                    _result.setDangerClasses(dangerConverter.split(_tmp));
                    final double _tmpWeightDoc;
                    _tmpWeightDoc = _cursor.getDouble(_cursorIndexOfWeightDoc);
                    _result.setWeightDoc(_tmpWeightDoc);
                    final double _tmpWeightFact;
                    _tmpWeightFact = _cursor.getDouble(_cursorIndexOfWeightFact);
                    _result.setWeightFact(_tmpWeightFact);
                    final String _tmpDriverPassport;
                    _tmpDriverPassport = _cursor.getString(_cursorIndexOfDriverPassport);
                    _result.setDriverPassport(_tmpDriverPassport);
                    final long _tmpDriverPassportDate;
                    _tmpDriverPassportDate = _cursor.getLong(_cursorIndexOfDriverPassportDate);
                    _result.setDriverPassportDate(_tmpDriverPassportDate);
                    final String _tmpDriverPassportOrgan;
                    _tmpDriverPassportOrgan = _cursor.getString(_cursorIndexOfDriverPassportOrgan);
                    _result.setDriverPassportOrgan(_tmpDriverPassportOrgan);
                    final String _tmpDriverLicense;
                    _tmpDriverLicense = _cursor.getString(_cursorIndexOfDriverLicense);
                    _result.setDriverLicense(_tmpDriverLicense);
                    final String _tmpCarNumberNormal;
                    _tmpCarNumberNormal = _cursor.getString(_cursorIndexOfCarNumberNormal);
                    _result.setCarNumberNormal(_tmpCarNumberNormal);
                    final boolean _tmpIsDeleted;
                    _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
                    _result.setDelete(_tmpIsDeleted);
                    final boolean _tmpIsHidden;
                    _tmpIsHidden = _cursor.getInt(_cursorIndexOfIsHidden) != 0;
                    _result.setHidden(_tmpIsHidden);
                    final long _tmpReplicator;
                    _tmpReplicator = _cursor.getLong(_cursorIndexOfReplicator);
                    _result.setReplicator(_tmpReplicator);
                    final String _tmpGuid;
                    _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
                    _result.setGuid(_tmpGuid);
                    final String _tmpName;
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                    _result.setName(_tmpName);
                    final String _tmpNameIC;
                    _tmpNameIC = _cursor.getString(_cursorIndexOfNameIC);
                    _result.setNameIC(_tmpNameIC);
                    _result.setPp(_tmpPpCollection_1);
                } else {
                    _result = null;
                }
                // Reached only when building succeeds. An exception skips it, and endTransaction
                // then rolls back.
                database.setTransactionSuccessful();
                return _result;
            } finally {
                // The cursor and statement are released before the outer finally ends the
                // transaction.
                _cursor.close();
                _statement.release();
            }
        } finally {
            // Runs whether the read succeeded or threw. It commits only if
            // setTransactionSuccessful was reached.
            database.endTransaction();
        }
    }
}
