package com.wellator.transport.database.dao;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.wellator.transport.database.model.FMRequest;
import com.wellator.transport.database.model.FMTransport;
import com.wellator.transport.database.model.FMTypicalTransport;
import com.wellator.transport.database.model.FMUnloadingPoint;

import java.util.ArrayList;
import java.util.Set;

// Relation loaders: each one fills the lists in the given map with the entities whose key
// column matches the map's keys. Maps larger than 999 keys are loaded in batches of 999,
// which keeps every query within SQLite's bound-argument limit.
@SuppressWarnings({"unchecked", "deprecation"})
public final class RequestDaoImpl implements FMRequestDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<FMRequest> __insertionAdapterOfFMRequest;

  private void __fetchRelationshipFMTransportAscomWellatorTransportDatabaseModelFMTransport(
      final ArrayMap<String, ArrayList<FMTransport>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<FMTransport>> _tmpInnerMap = new ArrayMap<String, ArrayList<FMTransport>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipFMTransportAscomWellatorTransportDatabaseModelFMTransport(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FMTransport>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipFMTransportAscomWellatorTransportDatabaseModelFMTransport(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `isBanned`,`isTemporaryUnavailable`,`isPermanentUnavailable`,`factoryName`,`factoryName_ic`,`accountID`,`availMass1`,`availVolume1`,`vendor1ID`,`model1ID`,`regnumber1`,`type1`,`vendorManual1`,`modelManual1`,`availMass2`,`availVolume2`,`vendor2ID`,`model2ID`,`regnumber2`,`type2`,`vendorManual2`,`modelManual2`,`availMass3`,`availVolume3`,`vendor3ID`,`model3ID`,`regnumber3`,`type3`,`vendorManual3`,`modelManual3`,`defaultDriverID`,`ownerIndividual`,`managerName`,`managerPosition`,`ownerType`,`ownerAddress`,`ownerName`,`ownerInn`,`ownerPhone`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic` FROM `FMTransport` WHERE `guid` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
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
        final ArrayList<FMTransport> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FMTransport _item_1 = new FMTransport();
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
          if (_cursorIndexOfFactoryName != -1) {
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfFactoryName);
            _item_1.setFactoryName(_tmp_3);
          }
          if (_cursorIndexOfFactoryNameIC != -1) {
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfFactoryNameIC);
            _item_1.setFactoryNameIC(_tmp_4);
          }
          if (_cursorIndexOfAccountID != -1) {
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfAccountID);
            _item_1.setAccountID(_tmp_5);
          }
          if (_cursorIndexOfAvailMass1 != -1) {
            final double _tmp_6;
            _tmp_6 = _cursor.getDouble(_cursorIndexOfAvailMass1);
            _item_1.setAvailMass1(_tmp_6);
          }
          if (_cursorIndexOfAvailVolume1 != -1) {
            final double _tmp_7;
            _tmp_7 = _cursor.getDouble(_cursorIndexOfAvailVolume1);
            _item_1.setAvailVolume1(_tmp_7);
          }
          if (_cursorIndexOfVendor1ID != -1) {
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfVendor1ID);
            _item_1.setVendor1ID(_tmp_8);
          }
          if (_cursorIndexOfModel1ID != -1) {
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfModel1ID);
            _item_1.setModel1ID(_tmp_9);
          }
          if (_cursorIndexOfRegnumber1 != -1) {
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfRegnumber1);
            _item_1.setRegnumber1(_tmp_10);
          }
          if (_cursorIndexOfType1 != -1) {
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfType1);
            _item_1.setType1(_tmp_11);
          }
          if (_cursorIndexOfVendorManual1 != -1) {
            final String _tmp_12;
            _tmp_12 = _cursor.getString(_cursorIndexOfVendorManual1);
            _item_1.setVendorManual1(_tmp_12);
          }
          if (_cursorIndexOfModelManual1 != -1) {
            final String _tmp_13;
            _tmp_13 = _cursor.getString(_cursorIndexOfModelManual1);
            _item_1.setModelManual1(_tmp_13);
          }
          if (_cursorIndexOfAvailMass2 != -1) {
            final double _tmp_14;
            _tmp_14 = _cursor.getDouble(_cursorIndexOfAvailMass2);
            _item_1.setAvailMass2(_tmp_14);
          }
          if (_cursorIndexOfAvailVolume2 != -1) {
            final double _tmp_15;
            _tmp_15 = _cursor.getDouble(_cursorIndexOfAvailVolume2);
            _item_1.setAvailVolume2(_tmp_15);
          }
          if (_cursorIndexOfVendor2ID != -1) {
            final String _tmp_16;
            _tmp_16 = _cursor.getString(_cursorIndexOfVendor2ID);
            _item_1.setVendor2ID(_tmp_16);
          }
          if (_cursorIndexOfModel2ID != -1) {
            final String _tmp_17;
            _tmp_17 = _cursor.getString(_cursorIndexOfModel2ID);
            _item_1.setModel2ID(_tmp_17);
          }
          if (_cursorIndexOfRegnumber2 != -1) {
            final String _tmp_18;
            _tmp_18 = _cursor.getString(_cursorIndexOfRegnumber2);
            _item_1.setRegnumber2(_tmp_18);
          }
          if (_cursorIndexOfType2 != -1) {
            final String _tmp_19;
            _tmp_19 = _cursor.getString(_cursorIndexOfType2);
            _item_1.setType2(_tmp_19);
          }
          if (_cursorIndexOfVendorManual2 != -1) {
            final String _tmp_20;
            _tmp_20 = _cursor.getString(_cursorIndexOfVendorManual2);
            _item_1.setVendorManual2(_tmp_20);
          }
          if (_cursorIndexOfModelManual2 != -1) {
            final String _tmp_21;
            _tmp_21 = _cursor.getString(_cursorIndexOfModelManual2);
            _item_1.setModelManual2(_tmp_21);
          }
          if (_cursorIndexOfAvailMass3 != -1) {
            final double _tmp_22;
            _tmp_22 = _cursor.getDouble(_cursorIndexOfAvailMass3);
            _item_1.setAvailMass3(_tmp_22);
          }
          if (_cursorIndexOfAvailVolume3 != -1) {
            final double _tmp_23;
            _tmp_23 = _cursor.getDouble(_cursorIndexOfAvailVolume3);
            _item_1.setAvailVolume3(_tmp_23);
          }
          if (_cursorIndexOfVendor3ID != -1) {
            final String _tmp_24;
            _tmp_24 = _cursor.getString(_cursorIndexOfVendor3ID);
            _item_1.setVendor3ID(_tmp_24);
          }
          if (_cursorIndexOfModel3ID != -1) {
            final String _tmp_25;
            _tmp_25 = _cursor.getString(_cursorIndexOfModel3ID);
            _item_1.setModel3ID(_tmp_25);
          }
          if (_cursorIndexOfRegnumber3 != -1) {
            final String _tmp_26;
            _tmp_26 = _cursor.getString(_cursorIndexOfRegnumber3);
            _item_1.setRegnumber3(_tmp_26);
          }
          if (_cursorIndexOfType3 != -1) {
            final String _tmp_27;
            _tmp_27 = _cursor.getString(_cursorIndexOfType3);
            _item_1.setType3(_tmp_27);
          }
          if (_cursorIndexOfVendorManual3 != -1) {
            final String _tmp_28;
            _tmp_28 = _cursor.getString(_cursorIndexOfVendorManual3);
            _item_1.setVendorManual3(_tmp_28);
          }
          if (_cursorIndexOfModelManual3 != -1) {
            final String _tmp_29;
            _tmp_29 = _cursor.getString(_cursorIndexOfModelManual3);
            _item_1.setModelManual3(_tmp_29);
          }
          if (_cursorIndexOfDefaultDriverID != -1) {
            final String _tmp_30;
            _tmp_30 = _cursor.getString(_cursorIndexOfDefaultDriverID);
            _item_1.setDefaultDriverID(_tmp_30);
          }
          if (_cursorIndexOfOwnerIndividual != -1) {
            final String _tmp_31;
            _tmp_31 = _cursor.getString(_cursorIndexOfOwnerIndividual);
            _item_1.setOwnerIndividual(_tmp_31);
          }
          if (_cursorIndexOfManagerName != -1) {
            final String _tmp_32;
            _tmp_32 = _cursor.getString(_cursorIndexOfManagerName);
            _item_1.setManagerName(_tmp_32);
          }
          if (_cursorIndexOfManagerPosition != -1) {
            final String _tmp_33;
            _tmp_33 = _cursor.getString(_cursorIndexOfManagerPosition);
            _item_1.setManagerPosition(_tmp_33);
          }
          if (_cursorIndexOfOwnerType != -1) {
            final int _tmp_34;
            _tmp_34 = _cursor.getInt(_cursorIndexOfOwnerType);
            _item_1.setOwnerType(_tmp_34);
          }
          if (_cursorIndexOfOwnerAddress != -1) {
            final String _tmp_35;
            _tmp_35 = _cursor.getString(_cursorIndexOfOwnerAddress);
            _item_1.setOwnerAddress(_tmp_35);
          }
          if (_cursorIndexOfOwnerName != -1) {
            final String _tmp_36;
            _tmp_36 = _cursor.getString(_cursorIndexOfOwnerName);
            _item_1.setOwnerName(_tmp_36);
          }
          if (_cursorIndexOfOwnerInn != -1) {
            final String _tmp_37;
            _tmp_37 = _cursor.getString(_cursorIndexOfOwnerInn);
            _item_1.setOwnerInn(_tmp_37);
          }
          if (_cursorIndexOfOwnerPhone != -1) {
            final String _tmp_38;
            _tmp_38 = _cursor.getString(_cursorIndexOfOwnerPhone);
            _item_1.setOwnerPhone(_tmp_38);
          }
          if (_cursorIndexOfIsDeleted != -1) {
            final int _tmp_39;
            _tmp_39 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _item_1.setDelete(_tmp_39 != 0);
          }
          if (_cursorIndexOfIsHidden != -1) {
            final int _tmp_40;
            _tmp_40 = _cursor.getInt(_cursorIndexOfIsHidden);
            _item_1.setHidden(_tmp_40 != 0);
          }
          if (_cursorIndexOfReplicator != -1) {
            final long _tmp_41;
            _tmp_41 = _cursor.getLong(_cursorIndexOfReplicator);
            _item_1.setReplicator(_tmp_41);
          }
          if (_cursorIndexOfGuid != -1) {
            final String _tmp_42;
            _tmp_42 = _cursor.getString(_cursorIndexOfGuid);
            _item_1.setGuid(_tmp_42);
          }
          if (_cursorIndexOfName != -1) {
            final String _tmp_43;
            _tmp_43 = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmp_43);
          }
          if (_cursorIndexOfNameIC != -1) {
            final String _tmp_44;
            _tmp_44 = _cursor.getString(_cursorIndexOfNameIC);
            _item_1.setNameIC(_tmp_44);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipFMTypicalTransportAscomWellatorTransportDatabaseModelFMTypicalTransport(
      final ArrayMap<String, ArrayList<FMTypicalTransport>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<FMTypicalTransport>> _tmpInnerMap = new ArrayMap<String, ArrayList<FMTypicalTransport>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipFMTypicalTransportAscomWellatorTransportDatabaseModelFMTypicalTransport(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FMTypicalTransport>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipFMTypicalTransportAscomWellatorTransportDatabaseModelFMTypicalTransport(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMaxWeight = CursorUtil.getColumnIndex(_cursor, "maxWeight");
      final int _cursorIndexOfMaxValue = CursorUtil.getColumnIndex(_cursor, "maxValue");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "isDeleted");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndex(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = CursorUtil.getColumnIndex(_cursor, "replicator");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(_cursor, "guid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfNameIC = CursorUtil.getColumnIndex(_cursor, "name_ic");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<FMTypicalTransport> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FMTypicalTransport _item_1 = new FMTypicalTransport();
          if (_cursorIndexOfMaxWeight != -1) {
            final double _tmp;
            _tmp = _cursor.getDouble(_cursorIndexOfMaxWeight);
            _item_1.setMaxWeight(_tmp);
          }
          if (_cursorIndexOfMaxValue != -1) {
            final double _tmp_1;
            _tmp_1 = _cursor.getDouble(_cursorIndexOfMaxValue);
            _item_1.setMaxValue(_tmp_1);
          }
          if (_cursorIndexOfIsDeleted != -1) {
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _item_1.setDelete(_tmp_2 != 0);
          }
          if (_cursorIndexOfIsHidden != -1) {
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsHidden);
            _item_1.setHidden(_tmp_3 != 0);
          }
          if (_cursorIndexOfReplicator != -1) {
            final long _tmp_4;
            _tmp_4 = _cursor.getLong(_cursorIndexOfReplicator);
            _item_1.setReplicator(_tmp_4);
          }
          if (_cursorIndexOfGuid != -1) {
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfGuid);
            _item_1.setGuid(_tmp_5);
          }
          if (_cursorIndexOfName != -1) {
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmp_6);
          }
          if (_cursorIndexOfNameIC != -1) {
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfNameIC);
            _item_1.setNameIC(_tmp_7);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipFMUnloadingPointAscomWellatorTransportDatabaseModelFMUnloadingPoint(
      final ArrayMap<String, ArrayList<FMUnloadingPoint>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<FMUnloadingPoint>> _tmpInnerMap = new ArrayMap<String, ArrayList<FMUnloadingPoint>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipFMUnloadingPointAscomWellatorTransportDatabaseModelFMUnloadingPoint(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FMUnloadingPoint>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipFMUnloadingPointAscomWellatorTransportDatabaseModelFMUnloadingPoint(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `guid`,`requestID`,`place`,`time`,`client`,`clientContact`,`clientContactPhone` FROM `FMUnloadingPoint` WHERE `requestID` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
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
        final ArrayList<FMUnloadingPoint> _tmpRelation = _map.get(_tmpKey);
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
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfRequestID);
            _item_1.setRequestID(_tmp_1);
          }
          if (_cursorIndexOfPlace != -1) {
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfPlace);
            _item_1.setPlace(_tmp_2);
          }
          if (_cursorIndexOfTime != -1) {
            final long _tmp_3;
            _tmp_3 = _cursor.getLong(_cursorIndexOfTime);
            _item_1.setTime(_tmp_3);
          }
          if (_cursorIndexOfClient != -1) {
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfClient);
            _item_1.setClient(_tmp_4);
          }
          if (_cursorIndexOfClientContact != -1) {
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfClientContact);
            _item_1.setClientContact(_tmp_5);
          }
          if (_cursorIndexOfClientContactPhone != -1) {
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfClientContactPhone);
            _item_1.setClientContactPhone(_tmp_6);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
