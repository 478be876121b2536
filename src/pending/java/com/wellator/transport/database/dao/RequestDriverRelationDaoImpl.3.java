package com.wellator.transport.database.dao;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.wellator.transport.database.model.FMInterestedDriver;
import com.wellator.transport.database.model.FMRequestCargo;
import com.wellator.transport.database.model.FMRequestDocument;
import com.wellator.transport.database.model.FMRequestDriver;
import com.wellator.transport.database.model.FMRequestServices;
import com.wellator.transport.database.model.FMRequestStatus;
import com.wellator.transport.database.model.FMRequestType;

import java.util.ArrayList;
import java.util.Set;

@SuppressWarnings("ALL")
public final class RequestDriverRelationDaoImpl implements FMRequestDriverDao {
    private final RoomDatabase database;

    private final androidx.room.c_2<FMRequestDriver> __insertionAdapterOfFMRequestDriver;

    private void __fetchRelationshipFMInterestedDriver(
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
                    __fetchRelationshipFMInterestedDriver(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpInnerMapItemCount = 0;
                }
            }
            if (_tmpInnerMapItemCount > 0) {
                __fetchRelationshipFMInterestedDriver(_tmpInnerMap);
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

    private void __fetchRelationshipFMRequestCargo(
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
                    __fetchRelationshipFMRequestCargo(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpInnerMapItemCount = 0;
                }
            }
            if (_tmpInnerMapItemCount > 0) {
                __fetchRelationshipFMRequestCargo(_tmpInnerMap);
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

    private void __fetchRelationshipFMRequestDocument(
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
                    __fetchRelationshipFMRequestDocument(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpInnerMapItemCount = 0;
                }
            }
            if (_tmpInnerMapItemCount > 0) {
                __fetchRelationshipFMRequestDocument(_tmpInnerMap);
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

    private void __fetchRelationshipFMRequestServices(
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
                    __fetchRelationshipFMRequestServices(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpInnerMapItemCount = 0;
                }
            }
            if (_tmpInnerMapItemCount > 0) {
                __fetchRelationshipFMRequestServices(_tmpInnerMap);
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

    private void __fetchRelationshipFMRequestStatus(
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
                    __fetchRelationshipFMRequestStatus(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpInnerMapItemCount = 0;
                }
            }
            if (_tmpInnerMapItemCount > 0) {
                __fetchRelationshipFMRequestStatus(_tmpInnerMap);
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

    private void __fetchRelationshipFMRequestType(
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
                    __fetchRelationshipFMRequestType(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpInnerMapItemCount = 0;
                }
            }
            if (_tmpInnerMapItemCount > 0) {
                __fetchRelationshipFMRequestType(_tmpInnerMap);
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
}
