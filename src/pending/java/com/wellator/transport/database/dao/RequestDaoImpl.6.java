package com.wellator.transport.database.dao;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.wellator.transport.database.model.FMContract;
import com.wellator.transport.database.model.FMContragent;
import com.wellator.transport.database.model.FMCurrency;
import com.wellator.transport.database.model.FMDriverContact;
import com.wellator.transport.database.model.FMRequest;
import com.wellator.transport.database.model.FMTransport;
import com.wellator.transport.database.model.relations.FMDriverRelation;

import java.util.ArrayList;
import java.util.Set;

public final class RequestDaoImpl implements FMRequestDao {
  private final RoomDatabase __db;

  private final androidx.room.c_2<FMRequest> __insertionAdapterOfFMRequest;

  // Each relation loader takes a map keyed by GUID, queries the matching rows and fills the lists in the map.
  // SQLite allows at most 999 bound parameters, so larger maps are loaded in chunks of 999 keys.
  private void __fetchRelationshiploadContracts(ArrayMap<String,ArrayList<FMContract>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<FMContract>> _tmpInnerMap = new ArrayMap<String, ArrayList<FMContract>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiploadContracts(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FMContract>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiploadContracts(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `number`,`date`,`dateEnd`,`contragentID`,`isActive`,`manager`,`creditSumm`,`creditDays`,`type`,`firm`,`paymentType`,`paymentCond`,`prepayment`,`startMoneySumm`,`startMoneyDate`,`factoryID`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic` FROM `FMContract` WHERE `guid` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndex(_cursor, "number");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
      final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndex(_cursor, "dateEnd");
      final int _cursorIndexOfContragentID = CursorUtil.getColumnIndex(_cursor, "contragentID");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndex(_cursor, "isActive");
      final int _cursorIndexOfManager = CursorUtil.getColumnIndex(_cursor, "manager");
      final int _cursorIndexOfCreditSumm = CursorUtil.getColumnIndex(_cursor, "creditSumm");
      final int _cursorIndexOfCreditDays = CursorUtil.getColumnIndex(_cursor, "creditDays");
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfFirm = CursorUtil.getColumnIndex(_cursor, "firm");
      final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndex(_cursor, "paymentType");
      final int _cursorIndexOfPaymentCond = CursorUtil.getColumnIndex(_cursor, "paymentCond");
      final int _cursorIndexOfPrepayment = CursorUtil.getColumnIndex(_cursor, "prepayment");
      final int _cursorIndexOfStartMoneySumm = CursorUtil.getColumnIndex(_cursor, "startMoneySumm");
      final int _cursorIndexOfStartMoneyDate = CursorUtil.getColumnIndex(_cursor, "startMoneyDate");
      final int _cursorIndexOfFactoryID = CursorUtil.getColumnIndex(_cursor, "factoryID");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndex(_cursor, "isDeleted");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndex(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = CursorUtil.getColumnIndex(_cursor, "replicator");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(_cursor, "guid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfNameIC = CursorUtil.getColumnIndex(_cursor, "name_ic");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<FMContract> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FMContract _item_1;
          _item_1 = new FMContract();
          final String _tmp;
          if (_cursorIndexOfNumber != -1) {
            _tmp = _cursor.getString(_cursorIndexOfNumber);
            _item_1.setNumber(_tmp);
          }
          final long _tmp_1;
          if (_cursorIndexOfDate != -1) {
            _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
            _item_1.setDate(_tmp_1);
          }
          final long _tmp_2;
          if (_cursorIndexOfDateEnd != -1) {
            _tmp_2 = _cursor.getLong(_cursorIndexOfDateEnd);
            _item_1.setDateEnd(_tmp_2);
          }
          final String _tmp_3;
          if (_cursorIndexOfContragentID != -1) {
            _tmp_3 = _cursor.getString(_cursorIndexOfContragentID);
            _item_1.setContragentID(_tmp_3);
          }
          final boolean _tmp_4;
          if (_cursorIndexOfIsActive != -1) {
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmp_4 = _tmp_5 != 0;
            _item_1.setActive(_tmp_4);
          }
          final String _tmp_6;
          if (_cursorIndexOfManager != -1) {
            _tmp_6 = _cursor.getString(_cursorIndexOfManager);
            _item_1.setManager(_tmp_6);
          }
          final int _tmp_7;
          if (_cursorIndexOfCreditSumm != -1) {
            _tmp_7 = _cursor.getInt(_cursorIndexOfCreditSumm);
            _item_1.setCreditSumm(_tmp_7);
          }
          final int _tmp_8;
          if (_cursorIndexOfCreditDays != -1) {
            _tmp_8 = _cursor.getInt(_cursorIndexOfCreditDays);
            _item_1.setCreditDays(_tmp_8);
          }
          final String _tmp_9;
          if (_cursorIndexOfType != -1) {
            _tmp_9 = _cursor.getString(_cursorIndexOfType);
            _item_1.setType(_tmp_9);
          }
          final String _tmp_10;
          if (_cursorIndexOfFirm != -1) {
            _tmp_10 = _cursor.getString(_cursorIndexOfFirm);
            _item_1.setFirm(_tmp_10);
          }
          final String _tmp_11;
          if (_cursorIndexOfPaymentType != -1) {
            _tmp_11 = _cursor.getString(_cursorIndexOfPaymentType);
            _item_1.setPaymentType(_tmp_11);
          }
          final String _tmp_12;
          if (_cursorIndexOfPaymentCond != -1) {
            _tmp_12 = _cursor.getString(_cursorIndexOfPaymentCond);
            _item_1.setPaymentCond(_tmp_12);
          }
          final int _tmp_13;
          if (_cursorIndexOfPrepayment != -1) {
            _tmp_13 = _cursor.getInt(_cursorIndexOfPrepayment);
            _item_1.setPrepayment(_tmp_13);
          }
          final int _tmp_14;
          if (_cursorIndexOfStartMoneySumm != -1) {
            _tmp_14 = _cursor.getInt(_cursorIndexOfStartMoneySumm);
            _item_1.setStartMoneySumm(_tmp_14);
          }
          final long _tmp_15;
          if (_cursorIndexOfStartMoneyDate != -1) {
            _tmp_15 = _cursor.getLong(_cursorIndexOfStartMoneyDate);
            _item_1.setStartMoneyDate(_tmp_15);
          }
          final String _tmp_16;
          if (_cursorIndexOfFactoryID != -1) {
            _tmp_16 = _cursor.getString(_cursorIndexOfFactoryID);
            _item_1.setFactoryID(_tmp_16);
          }
          final boolean _tmp_17;
          if (_cursorIndexOfIsDelete != -1) {
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfIsDelete);
            _tmp_17 = _tmp_18 != 0;
            _item_1.setDelete(_tmp_17);
          }
          final boolean _tmp_19;
          if (_cursorIndexOfIsHidden != -1) {
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmp_19 = _tmp_20 != 0;
            _item_1.setHidden(_tmp_19);
          }
          final long _tmp_21;
          if (_cursorIndexOfReplicator != -1) {
            _tmp_21 = _cursor.getLong(_cursorIndexOfReplicator);
            _item_1.setReplicator(_tmp_21);
          }
          final String _tmp_22;
          if (_cursorIndexOfGuid != -1) {
            _tmp_22 = _cursor.getString(_cursorIndexOfGuid);
            _item_1.setGuid(_tmp_22);
          }
          final String _tmp_23;
          if (_cursorIndexOfName != -1) {
            _tmp_23 = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmp_23);
          }
          final String _tmp_24;
          if (_cursorIndexOfNameIC != -1) {
            _tmp_24 = _cursor.getString(_cursorIndexOfNameIC);
            _item_1.setNameIC(_tmp_24);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshiploadContragents(ArrayMap<String,ArrayList<FMContragent>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<FMContragent>> _tmpInnerMap = new ArrayMap<String, ArrayList<FMContragent>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiploadContragents(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FMContragent>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiploadContragents(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `isTest`,`bank`,`lawAddress`,`factAddress`,`mainContragentID`,`inn`,`kpp`,`ogrn`,`defaultContractID`,`defaultDriverID`,`defaultTransportID`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic` FROM `FMContragent` WHERE `guid` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIsTest = CursorUtil.getColumnIndex(_cursor, "isTest");
      final int _cursorIndexOfBank = CursorUtil.getColumnIndex(_cursor, "bank");
      final int _cursorIndexOfLawAddress = CursorUtil.getColumnIndex(_cursor, "lawAddress");
      final int _cursorIndexOfFactAddress = CursorUtil.getColumnIndex(_cursor, "factAddress");
      final int _cursorIndexOfMainContragentID = CursorUtil.getColumnIndex(_cursor, "mainContragentID");
      final int _cursorIndexOfInn = CursorUtil.getColumnIndex(_cursor, "inn");
      final int _cursorIndexOfKpp = CursorUtil.getColumnIndex(_cursor, "kpp");
      final int _cursorIndexOfOgrn = CursorUtil.getColumnIndex(_cursor, "ogrn");
      final int _cursorIndexOfDefaultContractID = CursorUtil.getColumnIndex(_cursor, "defaultContractID");
      final int _cursorIndexOfDefaultDriverID = CursorUtil.getColumnIndex(_cursor, "defaultDriverID");
      final int _cursorIndexOfDefaultTransportID = CursorUtil.getColumnIndex(_cursor, "defaultTransportID");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndex(_cursor, "isDeleted");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndex(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = CursorUtil.getColumnIndex(_cursor, "replicator");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(_cursor, "guid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfNameIC = CursorUtil.getColumnIndex(_cursor, "name_ic");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<FMContragent> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FMContragent _item_1;
          _item_1 = new FMContragent();
          final boolean _tmp;
          if (_cursorIndexOfIsTest != -1) {
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsTest);
            _tmp = _tmp_1 != 0;
            _item_1.setTest(_tmp);
          }
          final String _tmp_2;
          if (_cursorIndexOfBank != -1) {
            _tmp_2 = _cursor.getString(_cursorIndexOfBank);
            _item_1.setBank(_tmp_2);
          }
          final String _tmp_3;
          if (_cursorIndexOfLawAddress != -1) {
            _tmp_3 = _cursor.getString(_cursorIndexOfLawAddress);
            _item_1.setLawAddress(_tmp_3);
          }
          final String _tmp_4;
          if (_cursorIndexOfFactAddress != -1) {
            _tmp_4 = _cursor.getString(_cursorIndexOfFactAddress);
            _item_1.setFactAddress(_tmp_4);
          }
          final String _tmp_5;
          if (_cursorIndexOfMainContragentID != -1) {
            _tmp_5 = _cursor.getString(_cursorIndexOfMainContragentID);
            _item_1.setMainContragentID(_tmp_5);
          }
          final String _tmp_6;
          if (_cursorIndexOfInn != -1) {
            _tmp_6 = _cursor.getString(_cursorIndexOfInn);
            _item_1.setInn(_tmp_6);
          }
          final String _tmp_7;
          if (_cursorIndexOfKpp != -1) {
            _tmp_7 = _cursor.getString(_cursorIndexOfKpp);
            _item_1.setKpp(_tmp_7);
          }
          final String _tmp_8;
          if (_cursorIndexOfOgrn != -1) {
            _tmp_8 = _cursor.getString(_cursorIndexOfOgrn);
            _item_1.setOgrn(_tmp_8);
          }
          final String _tmp_9;
          if (_cursorIndexOfDefaultContractID != -1) {
            _tmp_9 = _cursor.getString(_cursorIndexOfDefaultContractID);
            _item_1.setDefaultContractID(_tmp_9);
          }
          final String _tmp_10;
          if (_cursorIndexOfDefaultDriverID != -1) {
            _tmp_10 = _cursor.getString(_cursorIndexOfDefaultDriverID);
            _item_1.setDefaultDriverID(_tmp_10);
          }
          final String _tmp_11;
          if (_cursorIndexOfDefaultTransportID != -1) {
            _tmp_11 = _cursor.getString(_cursorIndexOfDefaultTransportID);
            _item_1.setDefaultTransportID(_tmp_11);
          }
          final boolean _tmp_12;
          if (_cursorIndexOfIsDelete != -1) {
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsDelete);
            _tmp_12 = _tmp_13 != 0;
            _item_1.setDelete(_tmp_12);
          }
          final boolean _tmp_14;
          if (_cursorIndexOfIsHidden != -1) {
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmp_14 = _tmp_15 != 0;
            _item_1.setHidden(_tmp_14);
          }
          final long _tmp_16;
          if (_cursorIndexOfReplicator != -1) {
            _tmp_16 = _cursor.getLong(_cursorIndexOfReplicator);
            _item_1.setReplicator(_tmp_16);
          }
          final String _tmp_17;
          if (_cursorIndexOfGuid != -1) {
            _tmp_17 = _cursor.getString(_cursorIndexOfGuid);
            _item_1.setGuid(_tmp_17);
          }
          final String _tmp_18;
          if (_cursorIndexOfName != -1) {
            _tmp_18 = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmp_18);
          }
          final String _tmp_19;
          if (_cursorIndexOfNameIC != -1) {
            _tmp_19 = _cursor.getString(_cursorIndexOfNameIC);
            _item_1.setNameIC(_tmp_19);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshiploadCurrencies(ArrayMap<String,ArrayList<FMCurrency>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<FMCurrency>> _tmpInnerMap = new ArrayMap<String, ArrayList<FMCurrency>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiploadCurrencies(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FMCurrency>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiploadCurrencies(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `fullName`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic` FROM `FMCurrency` WHERE `guid` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndex(_cursor, "fullName");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndex(_cursor, "isDeleted");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndex(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = CursorUtil.getColumnIndex(_cursor, "replicator");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(_cursor, "guid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfNameIC = CursorUtil.getColumnIndex(_cursor, "name_ic");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<FMCurrency> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FMCurrency _item_1;
          _item_1 = new FMCurrency();
          final String _tmp;
          if (_cursorIndexOfFullName != -1) {
            _tmp = _cursor.getString(_cursorIndexOfFullName);
            _item_1.setFullName(_tmp);
          }
          final boolean _tmp_1;
          if (_cursorIndexOfIsDelete != -1) {
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDelete);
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
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshiploadDriverRelations(ArrayMap<String,ArrayList<FMDriverRelation>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<FMDriverRelation>> _tmpInnerMap = new ArrayMap<String, ArrayList<FMDriverRelation>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiploadDriverRelations(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FMDriverRelation>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiploadDriverRelations(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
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
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndex(_cursor, "isDeleted");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndex(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = CursorUtil.getColumnIndex(_cursor, "replicator");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(_cursor, "guid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfNameIC = CursorUtil.getColumnIndex(_cursor, "name_ic");
      final ArrayMap<String, ArrayList<FMTransport>> _collectionDefTransporList = new ArrayMap<String, ArrayList<FMTransport>>();
      final ArrayMap<String, ArrayList<FMDriverContact>> _collectionContactsRelation = new ArrayMap<String, ArrayList<FMDriverContact>>();
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfDefaultTransportID);
        if (_collectionDefTransporList.get(_tmpKey) == null) {
          _collectionDefTransporList.put(_tmpKey, new ArrayList<FMTransport>());
        }
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfGuid);
        if (_collectionContactsRelation.get(_tmpKey_1) == null) {
          _collectionContactsRelation.put(_tmpKey_1, new ArrayList<FMDriverContact>());
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshiploadTransports(_collectionDefTransporList);
      __fetchRelationshiploadContacts(_collectionContactsRelation);
      while (_cursor.moveToNext()) {
        final String _tmpKey_2;
        _tmpKey_2 = _cursor.getString(_itemKeyIndex);
        final ArrayList<FMDriverRelation> _tmpRelation = _map.get(_tmpKey_2);
        if (_tmpRelation != null) {
          final ArrayList<FMTransport> _tmpDefTransporList;
          final String _tmpKey_3;
          _tmpKey_3 = _cursor.getString(_cursorIndexOfDefaultTransportID);
          final ArrayList<FMTransport> _tmpDefTransporListCollection = _collectionDefTransporList.get(_tmpKey_3);
          if (_tmpDefTransporListCollection != null) {
            _tmpDefTransporList = _tmpDefTransporListCollection;
          } else {
            _tmpDefTransporList = new ArrayList<FMTransport>();
          }
          final ArrayList<FMDriverContact> _tmpContactsRelation;
          final String _tmpKey_4;
          _tmpKey_4 = _cursor.getString(_cursorIndexOfGuid);
          final ArrayList<FMDriverContact> _tmpContactsRelationCollection = _collectionContactsRelation.get(_tmpKey_4);
          if (_tmpContactsRelationCollection != null) {
            _tmpContactsRelation = _tmpContactsRelationCollection;
          } else {
            _tmpContactsRelation = new ArrayList<FMDriverContact>();
          }
          final FMDriverRelation _item_1;
          _item_1 = new FMDriverRelation();
          final boolean _tmp;
          if (_cursorIndexOfIsBanned != -1) {
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBanned);
            _tmp = _tmp_1 != 0;
            _item_1.setBanned(_tmp);
          }
          final boolean _tmp_2;
          if (_cursorIndexOfIsTemporaryUnavailable != -1) {
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsTemporaryUnavailable);
            _tmp_2 = _tmp_3 != 0;
            _item_1.setTemporaryUnavailable(_tmp_2);
          }
          final boolean _tmp_4;
          if (_cursorIndexOfIsPermanentUnavailable != -1) {
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsPermanentUnavailable);
            _tmp_4 = _tmp_5 != 0;
            _item_1.setPermanentUnavailable(_tmp_4);
          }
          final String _tmp_6;
          if (_cursorIndexOfAccountID != -1) {
            _tmp_6 = _cursor.getString(_cursorIndexOfAccountID);
            _item_1.setAccountID(_tmp_6);
          }
          final String _tmp_7;
          if (_cursorIndexOfFullname != -1) {
            _tmp_7 = _cursor.getString(_cursorIndexOfFullname);
            _item_1.setFullname(_tmp_7);
          }
          final String _tmp_8;
          if (_cursorIndexOfFullnameIC != -1) {
            _tmp_8 = _cursor.getString(_cursorIndexOfFullnameIC);
            _item_1.setFullname_ic(_tmp_8);
          }
          final String _tmp_9;
          if (_cursorIndexOfPassport != -1) {
            _tmp_9 = _cursor.getString(_cursorIndexOfPassport);
            _item_1.setPassport(_tmp_9);
          }
          final long _tmp_10;
          if (_cursorIndexOfPassportDate != -1) {
            _tmp_10 = _cursor.getLong(_cursorIndexOfPassportDate);
            _item_1.setPassportDate(_tmp_10);
          }
          final String _tmp_11;
          if (_cursorIndexOfPassportOrgan != -1) {
            _tmp_11 = _cursor.getString(_cursorIndexOfPassportOrgan);
            _item_1.setPassportOrgan(_tmp_11);
          }
          final long _tmp_12;
          if (_cursorIndexOfBirthDate != -1) {
            _tmp_12 = _cursor.getLong(_cursorIndexOfBirthDate);
            _item_1.setBirthDate(_tmp_12);
          }
          final String _tmp_13;
          if (_cursorIndexOfBirthPlace != -1) {
            _tmp_13 = _cursor.getString(_cursorIndexOfBirthPlace);
            _item_1.setBirthPlace(_tmp_13);
          }
          final String _tmp_14;
          if (_cursorIndexOfLicense != -1) {
            _tmp_14 = _cursor.getString(_cursorIndexOfLicense);
            _item_1.setLicense(_tmp_14);
          }
          final long _tmp_15;
          if (_cursorIndexOfLicenseDate != -1) {
            _tmp_15 = _cursor.getLong(_cursorIndexOfLicenseDate);
            _item_1.setLicenseDate(_tmp_15);
          }
          final long _tmp_16;
          if (_cursorIndexOfLicenseExpireDate != -1) {
            _tmp_16 = _cursor.getLong(_cursorIndexOfLicenseExpireDate);
            _item_1.setLicenseExpireDate(_tmp_16);
          }
          final String _tmp_17;
          if (_cursorIndexOfLicenseCategories != -1) {
            _tmp_17 = _cursor.getString(_cursorIndexOfLicenseCategories);
            _item_1.setLicenseCategories(_tmp_17);
          }
          final String _tmp_18;
          if (_cursorIndexOfAddress != -1) {
            _tmp_18 = _cursor.getString(_cursorIndexOfAddress);
            _item_1.setAddress(_tmp_18);
          }
          final String _tmp_19;
          if (_cursorIndexOfAddressKladrID != -1) {
            _tmp_19 = _cursor.getString(_cursorIndexOfAddressKladrID);
            _item_1.setAddressKladrID(_tmp_19);
          }
          final String _tmp_20;
          if (_cursorIndexOfDefaultTransportID != -1) {
            _tmp_20 = _cursor.getString(_cursorIndexOfDefaultTransportID);
            _item_1.setDefaultTransportID(_tmp_20);
          }
          final String _tmp_21;
          if (_cursorIndexOfDriverPictureID != -1) {
            _tmp_21 = _cursor.getString(_cursorIndexOfDriverPictureID);
            _item_1.setDriverPictureID(_tmp_21);
          }
          final String _tmp_22;
          if (_cursorIndexOfDriverInn != -1) {
            _tmp_22 = _cursor.getString(_cursorIndexOfDriverInn);
            _item_1.setDriverInn(_tmp_22);
          }
          final boolean _tmp_23;
          if (_cursorIndexOfIsDelete != -1) {
            final int _tmp_24;
            _tmp_24 = _cursor.getInt(_cursorIndexOfIsDelete);
            _tmp_23 = _tmp_24 != 0;
            _item_1.setDelete(_tmp_23);
          }
          final boolean _tmp_25;
          if (_cursorIndexOfIsHidden != -1) {
            final int _tmp_26;
            _tmp_26 = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmp_25 = _tmp_26 != 0;
            _item_1.setHidden(_tmp_25);
          }
          final long _tmp_27;
          if (_cursorIndexOfReplicator != -1) {
            _tmp_27 = _cursor.getLong(_cursorIndexOfReplicator);
            _item_1.setReplicator(_tmp_27);
          }
          final String _tmp_28;
          if (_cursorIndexOfGuid != -1) {
            _tmp_28 = _cursor.getString(_cursorIndexOfGuid);
            _item_1.setGuid(_tmp_28);
          }
          final String _tmp_29;
          if (_cursorIndexOfName != -1) {
            _tmp_29 = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmp_29);
          }
          final String _tmp_30;
          if (_cursorIndexOfNameIC != -1) {
            _tmp_30 = _cursor.getString(_cursorIndexOfNameIC);
            _item_1.setNameIC(_tmp_30);
          }
          _item_1.setDefTransporList(_tmpDefTransporList);
          _item_1.setContactsRelation(_tmpContactsRelation);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
