package com.wellator.transport.database.dao;

import android.database.Cursor;
import com.wellator.transport.database.model.FMRequest;
import com.wellator.transport.database.model.FMRequestCargo;
import com.wellator.transport.database.model.FMRequestDocument;
import com.wellator.transport.database.model.FMRequestServices;
import com.wellator.transport.database.model.FMRequestStatus;
import com.wellator.transport.database.model.FMRequestType;

import java.util.ArrayList;
import java.util.Set;

public final class RequestDaoImpl implements FMRequestDao {
  private final androidx.room.j_2 __db;

  private final androidx.room.c_2<FMRequest> __insertionAdapterOfFMRequest;

  // Loads the cargo rows of the given requests; key sets larger than 999 are split into batches.
  private void __fetchRelationshipFMRequestCargoAscomWellatorTransportDatabaseModelFMRequestCargo(
      final b.d.a_2<String, ArrayList<FMRequestCargo>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      b.d.a_2<String, ArrayList<FMRequestCargo>> _tmpInnerMap = new b.d.a_2<String, ArrayList<FMRequestCargo>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.i(_mapIndex), _map.m(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipFMRequestCargoAscomWellatorTransportDatabaseModelFMRequestCargo(_tmpInnerMap);
          _tmpInnerMap = new b.d.a_2<String, ArrayList<FMRequestCargo>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipFMRequestCargoAscomWellatorTransportDatabaseModelFMRequestCargo(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.u.e_2.b();
    _stringBuilder.append("SELECT `guid`,`requestID`,`type`,`measure`,`count`,`weight`,`value` FROM `FMRequestCargo` WHERE `requestID` IN (");
    final int _inputSize = __mapKeySet.size();
    androidx.room.u.e_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final androidx.room.m _stmt = androidx.room.m.p(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.J(_argIndex);
      } else {
        _stmt.z(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.u.c_2.b(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = androidx.room.u.b_2.b(_cursor, "requestID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfGuid = androidx.room.u.b_2.b(_cursor, "guid");
      final int _cursorIndexOfRequestID = androidx.room.u.b_2.b(_cursor, "requestID");
      final int _cursorIndexOfType = androidx.room.u.b_2.b(_cursor, "type");
      final int _cursorIndexOfMeasure = androidx.room.u.b_2.b(_cursor, "measure");
      final int _cursorIndexOfCount = androidx.room.u.b_2.b(_cursor, "count");
      final int _cursorIndexOfWeight = androidx.room.u.b_2.b(_cursor, "weight");
      final int _cursorIndexOfValue = androidx.room.u.b_2.b(_cursor, "value");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<FMRequestCargo> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FMRequestCargo _item_1;
          _item_1 = new FMRequestCargo();
          if (_cursorIndexOfGuid != -1) {
            final Long _tmpGuid;
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _tmpGuid = null;
            } else {
              _tmpGuid = _cursor.getLong(_cursorIndexOfGuid);
            }
            _item_1.setGuid(_tmpGuid);
          }
          if (_cursorIndexOfRequestID != -1) {
            final String _tmpRequestID;
            _tmpRequestID = _cursor.getString(_cursorIndexOfRequestID);
            _item_1.setRequestID(_tmpRequestID);
          }
          if (_cursorIndexOfType != -1) {
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item_1.setType(_tmpType);
          }
          if (_cursorIndexOfMeasure != -1) {
            final String _tmpMeasure;
            _tmpMeasure = _cursor.getString(_cursorIndexOfMeasure);
            _item_1.setMeasure(_tmpMeasure);
          }
          if (_cursorIndexOfCount != -1) {
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _item_1.setCount(_tmpCount);
          }
          if (_cursorIndexOfWeight != -1) {
            final double _tmpWeight;
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            _item_1.setWeight(_tmpWeight);
          }
          if (_cursorIndexOfValue != -1) {
            final double _tmpValue;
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

  private void __fetchRelationshipFMRequestDocumentAscomWellatorTransportDatabaseModelFMRequestDocument(
      final b.d.a_2<String, ArrayList<FMRequestDocument>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      b.d.a_2<String, ArrayList<FMRequestDocument>> _tmpInnerMap = new b.d.a_2<String, ArrayList<FMRequestDocument>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.i(_mapIndex), _map.m(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipFMRequestDocumentAscomWellatorTransportDatabaseModelFMRequestDocument(_tmpInnerMap);
          _tmpInnerMap = new b.d.a_2<String, ArrayList<FMRequestDocument>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipFMRequestDocumentAscomWellatorTransportDatabaseModelFMRequestDocument(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.u.e_2.b();
    _stringBuilder.append("SELECT `guid`,`requestID`,`checked`,`type`,`number`,`transfer`,`qty_to_return`,`back_transfer`,`date_to_return` FROM `FMRequestDocument` WHERE `requestID` IN (");
    final int _inputSize = __mapKeySet.size();
    androidx.room.u.e_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final androidx.room.m _stmt = androidx.room.m.p(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.J(_argIndex);
      } else {
        _stmt.z(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.u.c_2.b(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = androidx.room.u.b_2.b(_cursor, "requestID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfGuid = androidx.room.u.b_2.b(_cursor, "guid");
      final int _cursorIndexOfRequestID = androidx.room.u.b_2.b(_cursor, "requestID");
      final int _cursorIndexOfChecked = androidx.room.u.b_2.b(_cursor, "checked");
      final int _cursorIndexOfType = androidx.room.u.b_2.b(_cursor, "type");
      final int _cursorIndexOfNumber = androidx.room.u.b_2.b(_cursor, "number");
      final int _cursorIndexOfQtyTransfer = androidx.room.u.b_2.b(_cursor, "transfer");
      final int _cursorIndexOfQtyToReturn = androidx.room.u.b_2.b(_cursor, "qty_to_return");
      final int _cursorIndexOfQtyBackTransfer = androidx.room.u.b_2.b(_cursor, "back_transfer");
      final int _cursorIndexOfDateToReturn = androidx.room.u.b_2.b(_cursor, "date_to_return");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<FMRequestDocument> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FMRequestDocument _item_1;
          _item_1 = new FMRequestDocument();
          if (_cursorIndexOfGuid != -1) {
            final Long _tmpGuid;
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _tmpGuid = null;
            } else {
              _tmpGuid = _cursor.getLong(_cursorIndexOfGuid);
            }
            _item_1.setGuid(_tmpGuid);
          }
          if (_cursorIndexOfRequestID != -1) {
            final String _tmpRequestID;
            _tmpRequestID = _cursor.getString(_cursorIndexOfRequestID);
            _item_1.setRequestID(_tmpRequestID);
          }
          if (_cursorIndexOfChecked != -1) {
            final boolean _tmpChecked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfChecked);
            _tmpChecked = _tmp != 0;
            _item_1.setChecked(_tmpChecked);
          }
          if (_cursorIndexOfType != -1) {
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item_1.setType(_tmpType);
          }
          if (_cursorIndexOfNumber != -1) {
            final String _tmpNumber;
            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            _item_1.setNumber(_tmpNumber);
          }
          if (_cursorIndexOfQtyTransfer != -1) {
            final int _tmpQtyTransfer;
            _tmpQtyTransfer = _cursor.getInt(_cursorIndexOfQtyTransfer);
            _item_1.setQtyTransfer(_tmpQtyTransfer);
          }
          if (_cursorIndexOfQtyToReturn != -1) {
            final int _tmpQtyToReturn;
            _tmpQtyToReturn = _cursor.getInt(_cursorIndexOfQtyToReturn);
            _item_1.setQtyToReturn(_tmpQtyToReturn);
          }
          if (_cursorIndexOfQtyBackTransfer != -1) {
            final int _tmpQtyBackTransfer;
            _tmpQtyBackTransfer = _cursor.getInt(_cursorIndexOfQtyBackTransfer);
            _item_1.setQtyBackTransfer(_tmpQtyBackTransfer);
          }
          if (_cursorIndexOfDateToReturn != -1) {
            final long _tmpDateToReturn;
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

  private void __fetchRelationshipFMRequestServicesAscomWellatorTransportDatabaseModelFMRequestServices(
      final b.d.a_2<String, ArrayList<FMRequestServices>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      b.d.a_2<String, ArrayList<FMRequestServices>> _tmpInnerMap = new b.d.a_2<String, ArrayList<FMRequestServices>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.i(_mapIndex), _map.m(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipFMRequestServicesAscomWellatorTransportDatabaseModelFMRequestServices(_tmpInnerMap);
          _tmpInnerMap = new b.d.a_2<String, ArrayList<FMRequestServices>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipFMRequestServicesAscomWellatorTransportDatabaseModelFMRequestServices(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.u.e_2.b();
    _stringBuilder.append("SELECT `guid`,`requestID`,`isLoading`,`name`,`serviceContragent`,`servicePrice` FROM `FMRequestServices` WHERE `requestID` IN (");
    final int _inputSize = __mapKeySet.size();
    androidx.room.u.e_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final androidx.room.m _stmt = androidx.room.m.p(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.J(_argIndex);
      } else {
        _stmt.z(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.u.c_2.b(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = androidx.room.u.b_2.b(_cursor, "requestID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfGuid = androidx.room.u.b_2.b(_cursor, "guid");
      final int _cursorIndexOfRequestID = androidx.room.u.b_2.b(_cursor, "requestID");
      final int _cursorIndexOfLoading = androidx.room.u.b_2.b(_cursor, "isLoading");
      final int _cursorIndexOfName = androidx.room.u.b_2.b(_cursor, "name");
      final int _cursorIndexOfServiceContragent = androidx.room.u.b_2.b(_cursor, "serviceContragent");
      final int _cursorIndexOfServicePrice = androidx.room.u.b_2.b(_cursor, "servicePrice");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<FMRequestServices> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FMRequestServices _item_1;
          _item_1 = new FMRequestServices();
          if (_cursorIndexOfGuid != -1) {
            final Long _tmpGuid;
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _tmpGuid = null;
            } else {
              _tmpGuid = _cursor.getLong(_cursorIndexOfGuid);
            }
            _item_1.setGuid(_tmpGuid);
          }
          if (_cursorIndexOfRequestID != -1) {
            final String _tmpRequestID;
            _tmpRequestID = _cursor.getString(_cursorIndexOfRequestID);
            _item_1.setRequestID(_tmpRequestID);
          }
          if (_cursorIndexOfLoading != -1) {
            final boolean _tmpLoading;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLoading);
            _tmpLoading = _tmp != 0;
            _item_1.setLoading(_tmpLoading);
          }
          if (_cursorIndexOfName != -1) {
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmpName);
          }
          if (_cursorIndexOfServiceContragent != -1) {
            final String _tmpServiceContragent;
            _tmpServiceContragent = _cursor.getString(_cursorIndexOfServiceContragent);
            _item_1.setServiceContragent(_tmpServiceContragent);
          }
          if (_cursorIndexOfServicePrice != -1) {
            final double _tmpServicePrice;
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

  // Statuses and types are keyed by their own guid, not by the request id.
  private void __fetchRelationshipFMRequestStatusAscomWellatorTransportDatabaseModelFMRequestStatus(
      final b.d.a_2<String, ArrayList<FMRequestStatus>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      b.d.a_2<String, ArrayList<FMRequestStatus>> _tmpInnerMap = new b.d.a_2<String, ArrayList<FMRequestStatus>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.i(_mapIndex), _map.m(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipFMRequestStatusAscomWellatorTransportDatabaseModelFMRequestStatus(_tmpInnerMap);
          _tmpInnerMap = new b.d.a_2<String, ArrayList<FMRequestStatus>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipFMRequestStatusAscomWellatorTransportDatabaseModelFMRequestStatus(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.u.e_2.b();
    _stringBuilder.append("SELECT `color`,`code`,`colorTitleBkg`,`colorItem`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic` FROM `FMRequestStatus` WHERE `guid` IN (");
    final int _inputSize = __mapKeySet.size();
    androidx.room.u.e_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final androidx.room.m _stmt = androidx.room.m.p(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.J(_argIndex);
      } else {
        _stmt.z(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.u.c_2.b(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = androidx.room.u.b_2.b(_cursor, "guid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfColor = androidx.room.u.b_2.b(_cursor, "color");
      final int _cursorIndexOfCode = androidx.room.u.b_2.b(_cursor, "code");
      final int _cursorIndexOfColorBack = androidx.room.u.b_2.b(_cursor, "colorTitleBkg");
      final int _cursorIndexOfColorItem = androidx.room.u.b_2.b(_cursor, "colorItem");
      final int _cursorIndexOfDelete = androidx.room.u.b_2.b(_cursor, "isDeleted");
      final int _cursorIndexOfHidden = androidx.room.u.b_2.b(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = androidx.room.u.b_2.b(_cursor, "replicator");
      final int _cursorIndexOfGuid = androidx.room.u.b_2.b(_cursor, "guid");
      final int _cursorIndexOfName = androidx.room.u.b_2.b(_cursor, "name");
      final int _cursorIndexOfNameIC = androidx.room.u.b_2.b(_cursor, "name_ic");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<FMRequestStatus> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FMRequestStatus _item_1;
          _item_1 = new FMRequestStatus();
          if (_cursorIndexOfColor != -1) {
            final int _tmpColor;
            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            _item_1.setColor(_tmpColor);
          }
          if (_cursorIndexOfCode != -1) {
            final int _tmpCode;
            _tmpCode = _cursor.getInt(_cursorIndexOfCode);
            _item_1.setCode(_tmpCode);
          }
          if (_cursorIndexOfColorBack != -1) {
            final int _tmpColorTitleBack;
            _tmpColorTitleBack = _cursor.getInt(_cursorIndexOfColorBack);
            _item_1.setColorTitleBack(_tmpColorTitleBack);
          }
          if (_cursorIndexOfColorItem != -1) {
            final int _tmpColorItem;
            _tmpColorItem = _cursor.getInt(_cursorIndexOfColorItem);
            _item_1.setColorItem(_tmpColorItem);
          }
          if (_cursorIndexOfDelete != -1) {
            final boolean _tmpDelete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelete);
            _tmpDelete = _tmp != 0;
            _item_1.setDelete(_tmpDelete);
          }
          if (_cursorIndexOfHidden != -1) {
            final boolean _tmpHidden;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHidden);
            _tmpHidden = _tmp_1 != 0;
            _item_1.setHidden(_tmpHidden);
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

  private void __fetchRelationshipFMRequestTypeAscomWellatorTransportDatabaseModelFMRequestType(
      final b.d.a_2<String, ArrayList<FMRequestType>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      b.d.a_2<String, ArrayList<FMRequestType>> _tmpInnerMap = new b.d.a_2<String, ArrayList<FMRequestType>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.i(_mapIndex), _map.m(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipFMRequestTypeAscomWellatorTransportDatabaseModelFMRequestType(_tmpInnerMap);
          _tmpInnerMap = new b.d.a_2<String, ArrayList<FMRequestType>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipFMRequestTypeAscomWellatorTransportDatabaseModelFMRequestType(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.u.e_2.b();
    _stringBuilder.append("SELECT `color`,`code`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic` FROM `FMRequestType` WHERE `guid` IN (");
    final int _inputSize = __mapKeySet.size();
    androidx.room.u.e_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final androidx.room.m _stmt = androidx.room.m.p(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.J(_argIndex);
      } else {
        _stmt.z(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.u.c_2.b(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = androidx.room.u.b_2.b(_cursor, "guid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfColor = androidx.room.u.b_2.b(_cursor, "color");
      final int _cursorIndexOfCode = androidx.room.u.b_2.b(_cursor, "code");
      final int _cursorIndexOfDelete = androidx.room.u.b_2.b(_cursor, "isDeleted");
      final int _cursorIndexOfHidden = androidx.room.u.b_2.b(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = androidx.room.u.b_2.b(_cursor, "replicator");
      final int _cursorIndexOfGuid = androidx.room.u.b_2.b(_cursor, "guid");
      final int _cursorIndexOfName = androidx.room.u.b_2.b(_cursor, "name");
      final int _cursorIndexOfNameIc = androidx.room.u.b_2.b(_cursor, "name_ic");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<FMRequestType> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FMRequestType _item_1;
          _item_1 = new FMRequestType();
          if (_cursorIndexOfColor != -1) {
            final int _tmpColor;
            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            _item_1.setColor(_tmpColor);
          }
          if (_cursorIndexOfCode != -1) {
            final int _tmpCode;
            _tmpCode = _cursor.getInt(_cursorIndexOfCode);
            _item_1.setCode(_tmpCode);
          }
          if (_cursorIndexOfDelete != -1) {
            final boolean _tmpDelete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelete);
            _tmpDelete = _tmp != 0;
            _item_1.setDelete(_tmpDelete);
          }
          if (_cursorIndexOfHidden != -1) {
            final boolean _tmpHidden;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHidden);
            _tmpHidden = _tmp_1 != 0;
            _item_1.setHidden(_tmpHidden);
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
          if (_cursorIndexOfNameIc != -1) {
            final String _tmpNameIC;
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
