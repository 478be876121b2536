package com.wellator.transport.database.dao;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.wellator.transport.database.model.FMCurrency;
import com.wellator.transport.database.model.FMRequestDriver;
import com.wellator.transport.database.model.FMTenderBet;
import com.wellator.transport.database.model.FMTransport;
import com.wellator.transport.database.model.FMUnloadingPoint;

import java.util.ArrayList;
import java.util.Set;

public final class RequestDriverRelationDaoImpl implements FMRequestDriverDao {
  private final RoomDatabase database;

  private final androidx.room.c_2<FMRequestDriver> requestDriverInsertionAdapter;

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
}
