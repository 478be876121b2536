package com.wellator.transport.database.dao;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.wellator.transport.database.model.FMDriverContact;
import com.wellator.transport.database.model.FMDriverTiming;
import com.wellator.transport.database.model.FMFile;
import com.wellator.transport.database.model.FMRequestDriver;
import com.wellator.transport.database.model.FMTransport;
import com.wellator.transport.database.model.relations.FMDriverRelation;

import java.util.ArrayList;
import java.util.Set;

public final class RequestDriverRelationDaoImpl implements FMRequestDriverDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FMRequestDriver> __insertionAdapterOfFMRequestDriver;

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
    final android.database.Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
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
    final android.database.Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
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
    final android.database.Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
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
    final android.database.Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
}
