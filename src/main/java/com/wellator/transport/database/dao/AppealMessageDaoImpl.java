/*
 * Stores appeal message rows in a Room SQLite database and reads them back together with the file
 * rows whose guid matches the message guid. Writes use a compiled INSERT OR REPLACE adapter or a
 * shared DELETE-by-guid statement, and each write runs in its own transaction. Every read builds
 * FMAppealMessageRelation objects in two passes over one cursor: first it collects the guids into
 * a map of empty file lists, then the private batch helper fills those lists from FMFile, then the
 * cursor is rewound and each row is copied into an object that takes its guid's list. The paged
 * list and the count share one filter, so a count taken for an appeal agrees with the rows the
 * paged source can return for it.
 */
package com.wellator.transport.database.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.paging.DataSource.Factory;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.wellator.transport.database.model.FMAppealMessage;
import com.wellator.transport.database.model.FMFile;
import com.wellator.transport.database.model.relations.FMAppealMessageRelation;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements FMAppealMessageDao on one RoomDatabase that holds both the FMAppealMessage and FMFile
 * tables; all statements are built once in the constructor and reused by every call.
 */
public final class AppealMessageDaoImpl implements FMAppealMessageDao {
  /**
   * Every transaction, query and compiled statement in this class runs through this database.
   */
  private final RoomDatabase database;

  /**
   * One compiled insert that insert and insertAll both reuse; because of OR REPLACE, a row that
   * clashes on a unique or primary key is replaced instead of making the insert fail.
   */
  private final EntityInsertionAdapter<FMAppealMessage> insertionAdapter;

  /**
   * Compiled delete statement that is borrowed with acquire and must be handed back with release
   * after each use.
   */
  private final SharedSQLiteStatement deleteQuery;

  public AppealMessageDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<FMAppealMessage>(database) {
      @Override
      public String createQuery() {
        // The column list and the bind indexes in bind must stay in the same order: 22 columns, 22
        // placeholders, with `appealID` at 1 and `name_ic` at 22.
        return "INSERT OR REPLACE INTO `FMAppealMessage` (`appealID`,`number`,`date`,`clientID`,`contactID`,`objectType`,`objectId`,`filename`,`type`,`fromPortal`,`subject`,`message`,`status`,`factoryID`,`from`,`executor`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FMAppealMessage value) {
        if (value.getAppealID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAppealID());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNumber());
        }
        stmt.bindLong(3, value.getDate());
        if (value.getClientID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClientID());
        }
        if (value.getContactID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContactID());
        }
        if (value.getObjectType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getObjectType());
        }
        if (value.getObjectId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getObjectId());
        }
        if (value.getFilename() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFilename());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0, and the readers turn any nonzero value back into true, so
        // fromPortal true is written as 1 and read back as true.
        _tmp = value.getFromPortal() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getSubject() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSubject());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMessage());
        }
        // The status getter feeds the column named `status`, not one named after the getter.
        if (value.getStatusID() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatusID());
        }
        if (value.getFactoryID() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFactoryID());
        }
        if (value.getFrom() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFrom());
        }
        if (value.getExecutor() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getExecutor());
        }
        final int _tmp_1;
        // isDelete feeds the `isDeleted` column, the one the read filters test with "not
        // isDeleted".
        _tmp_1 = value.isDelete() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isHidden() ? 1 : 0;
        stmt.bindLong(18, _tmp_2);
        stmt.bindLong(19, value.getReplicator());
        if (value.getGuid() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getGuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getName());
        }
        if (value.getNameIC() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getNameIC());
        }
      }
    };
    // The delete and update adapters are built but never kept or used.
    new EntityDeletionOrUpdateAdapter<FMAppealMessage>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FMAppealMessage` WHERE `guid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FMAppealMessage value) {
        if (value.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGuid());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<FMAppealMessage>(database) {
      @Override
      public String createQuery() {
        // The WHERE guid takes a 23rd placeholder, so bind writes guid twice: once as a SET value
        // at 20 and once as the key at 23.
        return "UPDATE OR ABORT `FMAppealMessage` SET `appealID` = ?,`number` = ?,`date` = ?,`clientID` = ?,`contactID` = ?,`objectType` = ?,`objectId` = ?,`filename` = ?,`type` = ?,`fromPortal` = ?,`subject` = ?,`message` = ?,`status` = ?,`factoryID` = ?,`from` = ?,`executor` = ?,`isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FMAppealMessage value) {
        if (value.getAppealID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAppealID());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNumber());
        }
        stmt.bindLong(3, value.getDate());
        if (value.getClientID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClientID());
        }
        if (value.getContactID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContactID());
        }
        if (value.getObjectType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getObjectType());
        }
        if (value.getObjectId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getObjectId());
        }
        if (value.getFilename() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFilename());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
        final int _tmp;
        _tmp = value.getFromPortal() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getSubject() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSubject());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMessage());
        }
        if (value.getStatusID() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatusID());
        }
        if (value.getFactoryID() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFactoryID());
        }
        if (value.getFrom() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFrom());
        }
        if (value.getExecutor() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getExecutor());
        }
        final int _tmp_1;
        _tmp_1 = value.isDelete() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isHidden() ? 1 : 0;
        stmt.bindLong(18, _tmp_2);
        stmt.bindLong(19, value.getReplicator());
        if (value.getGuid() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getGuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getName());
        }
        if (value.getNameIC() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getNameIC());
        }
        // This second guid bind fills the WHERE placeholder; with a null guid the condition `guid
        // = NULL` never matches and no row changes.
        if (value.getGuid() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getGuid());
        }
      }
    };
    // Room hands out the single cached statement when it is free and a fresh one when it is in
    // use, so concurrent deletes do not share bindings.
    this.deleteQuery = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Matches on guid, so the row removed is the one whose guid equals the argument given to
        // deleteByRequestId.
        final String _query = "Delete from FMAppealMessage where guid = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FMAppealMessage message) {
    // Room check that throws if this blocking call is made while a suspending transaction is
    // active on this thread.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(message);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAll(final ArrayList<FMAppealMessage> messages) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(messages);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteByRequestId(final String requestId) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteQuery.acquire();
    if (requestId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, requestId);
    }
    // The argument is bound before the transaction opens, and the execute is the only step inside
    // it.
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Release sits in finally, so the shared statement is returned even when the delete throws;
      // leaving it out would keep the cached statement marked as in use.
      deleteQuery.release(_stmt);
    }
  }

  @Override
  public Factory<Integer, FMAppealMessageRelation> createPagingFactory(final String requestId) {
    final String _sql = "\n"
            + "        Select * from FMAppealMessage\n"
            + "        where not isHidden and not isDeleted and appealID = ? and type != 'Ссылка'\n"
            + "        order by date desc\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (requestId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, requestId);
    }
    return new Factory<Integer, FMAppealMessageRelation>() {
      @Override
      public LimitOffsetDataSource<FMAppealMessageRelation> create() {
        // The true flag makes page loads run in a transaction, and naming both FMFile and
        // FMAppealMessage makes the source invalidate when either table changes, so edits to files
        // also refresh the list.
        return new LimitOffsetDataSource<FMAppealMessageRelation>(database, _statement, true, "FMFile","FMAppealMessage") {
          @Override
          protected List<FMAppealMessageRelation> convertRows(Cursor cursor) {
            final int _cursorIndexOfAppealID = CursorUtil.getColumnIndexOrThrow(cursor, "appealID");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(cursor, "number");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfClientID = CursorUtil.getColumnIndexOrThrow(cursor, "clientID");
            final int _cursorIndexOfContactID = CursorUtil.getColumnIndexOrThrow(cursor, "contactID");
            final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(cursor, "objectType");
            final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(cursor, "objectId");
            final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(cursor, "filename");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfFromPortal = CursorUtil.getColumnIndexOrThrow(cursor, "fromPortal");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(cursor, "subject");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
            final int _cursorIndexOfStatusID = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfFactoryID = CursorUtil.getColumnIndexOrThrow(cursor, "factoryID");
            final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
            final int _cursorIndexOfExecutor = CursorUtil.getColumnIndexOrThrow(cursor, "executor");
            final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(cursor, "isHidden");
            final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(cursor, "replicator");
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(cursor, "guid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(cursor, "name_ic");
            // First pass: one empty file list per distinct guid in this page, used as the key set
            // for the batch file lookup.
            final ArrayMap<String,ArrayList<FMFile>> _collectionFilesList = new ArrayMap<String,ArrayList<FMFile>>();
            while(cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = cursor.getString(_cursorIndexOfGuid);
              // Repeated guids collapse to one key: a page with guids a, b, a yields a map of two
              // keys, and both a rows later share the same list.
              if (_collectionFilesList.get(_tmpKey) == null) {
                _collectionFilesList.put(_tmpKey, new ArrayList<FMFile>());
              }
            }
            // Rewinding to -1 is required because the first pass left the cursor after the last
            // row; without it the second loop would build no items.
            cursor.moveToPosition(-1);
            // Fills the lists in place; the map still holds the same list objects, so the rows
            // below pick up the files through their guid.
            __fetchRelationshipFMFileAscomWellatorTransportDatabaseModelFMFile(_collectionFilesList);
            final List<FMAppealMessageRelation> _result = new ArrayList<FMAppealMessageRelation>(cursor.getCount());
            while(cursor.moveToNext()) {
              final FMAppealMessageRelation _item;
              final String _tmpGuid;
              _tmpGuid = cursor.getString(_cursorIndexOfGuid);
              // The empty fallback keeps filesList non-null even if a guid has no entry in the
              // map.
              ArrayList<FMFile> _tmpFilesList = _collectionFilesList.get(_tmpGuid);
              if (_tmpFilesList == null) {
                _tmpFilesList = new ArrayList<FMFile>();
              }
              _item = new FMAppealMessageRelation();
              final String _tmpAppealID;
              _tmpAppealID = cursor.getString(_cursorIndexOfAppealID);
              _item.setAppealID(_tmpAppealID);
              final String _tmpNumber;
              _tmpNumber = cursor.getString(_cursorIndexOfNumber);
              _item.setNumber(_tmpNumber);
              final long _tmpDate;
              _tmpDate = cursor.getLong(_cursorIndexOfDate);
              _item.setDate(_tmpDate);
              final String _tmpClientID;
              _tmpClientID = cursor.getString(_cursorIndexOfClientID);
              _item.setClientID(_tmpClientID);
              final String _tmpContactID;
              _tmpContactID = cursor.getString(_cursorIndexOfContactID);
              _item.setContactID(_tmpContactID);
              final String _tmpObjectType;
              _tmpObjectType = cursor.getString(_cursorIndexOfObjectType);
              _item.setObjectType(_tmpObjectType);
              final String _tmpObjectId;
              _tmpObjectId = cursor.getString(_cursorIndexOfObjectId);
              _item.setObjectId(_tmpObjectId);
              final String _tmpFilename;
              _tmpFilename = cursor.getString(_cursorIndexOfFilename);
              _item.setFilename(_tmpFilename);
              final String _tmpType;
              _tmpType = cursor.getString(_cursorIndexOfType);
              _item.setType(_tmpType);
              final boolean _tmpFromPortal;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfFromPortal);
              // Any nonzero stored value reads as true, matching the 1 or 0 written by the insert
              // adapter.
              _tmpFromPortal = _tmp != 0;
              _item.setFromPortal(_tmpFromPortal);
              final String _tmpSubject;
              _tmpSubject = cursor.getString(_cursorIndexOfSubject);
              _item.setSubject(_tmpSubject);
              final String _tmpMessage;
              _tmpMessage = cursor.getString(_cursorIndexOfMessage);
              _item.setMessage(_tmpMessage);
              final String _tmpStatusID;
              _tmpStatusID = cursor.getString(_cursorIndexOfStatusID);
              _item.setStatusID(_tmpStatusID);
              final String _tmpFactoryID;
              _tmpFactoryID = cursor.getString(_cursorIndexOfFactoryID);
              _item.setFactoryID(_tmpFactoryID);
              final String _tmpFrom;
              _tmpFrom = cursor.getString(_cursorIndexOfFrom);
              _item.setFrom(_tmpFrom);
              final String _tmpExecutor;
              _tmpExecutor = cursor.getString(_cursorIndexOfExecutor);
              _item.setExecutor(_tmpExecutor);
              final boolean _tmpIsDelete;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsDelete);
              _tmpIsDelete = _tmp_1 != 0;
              _item.setDelete(_tmpIsDelete);
              final boolean _tmpIsHidden;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfIsHidden);
              _tmpIsHidden = _tmp_2 != 0;
              _item.setHidden(_tmpIsHidden);
              final long _tmpReplicator;
              _tmpReplicator = cursor.getLong(_cursorIndexOfReplicator);
              _item.setReplicator(_tmpReplicator);
              final String _tmpGuid_1;
              _tmpGuid_1 = cursor.getString(_cursorIndexOfGuid);
              _item.setGuid(_tmpGuid_1);
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              _item.setName(_tmpName);
              final String _tmpNameIC;
              _tmpNameIC = cursor.getString(_cursorIndexOfNameIC);
              _item.setNameIC(_tmpNameIC);
              // The list comes from the shared map, so rows with the same guid hold one list
              // instance rather than separate copies.
              _item.setFilesList(_tmpFilesList);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public FMAppealMessageRelation findRelation(final String guid) {
    final String _sql = "Select * from FMAppealMessage where guid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (guid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, guid);
    }
    database.assertNotSuspendingTransaction();
    // The message read and the file read both run inside this transaction, so the files seen
    // belong to the same database state as the message row.
    database.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(database, _statement, true, null);
      try {
        final int _cursorIndexOfAppealID = CursorUtil.getColumnIndexOrThrow(_cursor, "appealID");
        final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
        final int _cursorIndexOfClientID = CursorUtil.getColumnIndexOrThrow(_cursor, "clientID");
        final int _cursorIndexOfContactID = CursorUtil.getColumnIndexOrThrow(_cursor, "contactID");
        final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
        final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
        final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfFromPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "fromPortal");
        final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
        final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
        final int _cursorIndexOfStatusID = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfFactoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "factoryID");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
        final int _cursorIndexOfExecutor = CursorUtil.getColumnIndexOrThrow(_cursor, "executor");
        final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
        final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
        final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");
        final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");
        final ArrayMap<String,ArrayList<FMFile>> _collectionFilesList = new ArrayMap<String,ArrayList<FMFile>>();
        // Collects every distinct guid in the result, even though only the first row is turned
        // into an object below.
        while(_cursor.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfGuid);
          if (_collectionFilesList.get(_tmpKey) == null) {
            _collectionFilesList.put(_tmpKey, new ArrayList<FMFile>());
          }
        }
        // Rewinding lets moveToFirst below start cleanly after the key pass has walked past the
        // end.
        _cursor.moveToPosition(-1);
        __fetchRelationshipFMFileAscomWellatorTransportDatabaseModelFMFile(_collectionFilesList);
        final FMAppealMessageRelation _result;
        // Only the first row is used; when the cursor is empty the result stays null, and files
        // were never fetched because the key map was empty.
        if(_cursor.moveToFirst()) {
          final ArrayList<FMFile> _tmpFilesList;
          final String _tmpGuid;
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
          _tmpFilesList = _collectionFilesList.get(_tmpGuid);
          final ArrayList<FMFile> _tmpFilesList_1;
          if (_tmpFilesList == null) {
            _tmpFilesList_1 = new ArrayList<FMFile>();
          } else {
            _tmpFilesList_1 = _tmpFilesList;
          }
          _result = new FMAppealMessageRelation();
          final String _tmpAppealID;
          _tmpAppealID = _cursor.getString(_cursorIndexOfAppealID);
          _result.setAppealID(_tmpAppealID);
          final String _tmpNumber;
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
          _result.setNumber(_tmpNumber);
          final long _tmpDate;
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
          _result.setDate(_tmpDate);
          final String _tmpClientID;
          _tmpClientID = _cursor.getString(_cursorIndexOfClientID);
          _result.setClientID(_tmpClientID);
          final String _tmpContactID;
          _tmpContactID = _cursor.getString(_cursorIndexOfContactID);
          _result.setContactID(_tmpContactID);
          final String _tmpObjectType;
          _tmpObjectType = _cursor.getString(_cursorIndexOfObjectType);
          _result.setObjectType(_tmpObjectType);
          final String _tmpObjectId;
          _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
          _result.setObjectId(_tmpObjectId);
          final String _tmpFilename;
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
          _result.setFilename(_tmpFilename);
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfType);
          _result.setType(_tmpType);
          final boolean _tmpFromPortal;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfFromPortal);
          _tmpFromPortal = _tmp != 0;
          _result.setFromPortal(_tmpFromPortal);
          final String _tmpSubject;
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
          _result.setSubject(_tmpSubject);
          final String _tmpMessage;
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
          _result.setMessage(_tmpMessage);
          final String _tmpStatusID;
          _tmpStatusID = _cursor.getString(_cursorIndexOfStatusID);
          _result.setStatusID(_tmpStatusID);
          final String _tmpFactoryID;
          _tmpFactoryID = _cursor.getString(_cursorIndexOfFactoryID);
          _result.setFactoryID(_tmpFactoryID);
          final String _tmpFrom;
          _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
          _result.setFrom(_tmpFrom);
          final String _tmpExecutor;
          _tmpExecutor = _cursor.getString(_cursorIndexOfExecutor);
          _result.setExecutor(_tmpExecutor);
          final boolean _tmpIsDelete;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDelete);
          _tmpIsDelete = _tmp_1 != 0;
          _result.setDelete(_tmpIsDelete);
          final boolean _tmpIsHidden;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsHidden);
          _tmpIsHidden = _tmp_2 != 0;
          _result.setHidden(_tmpIsHidden);
          final long _tmpReplicator;
          _tmpReplicator = _cursor.getLong(_cursorIndexOfReplicator);
          _result.setReplicator(_tmpReplicator);
          final String _tmpGuid_1;
          _tmpGuid_1 = _cursor.getString(_cursorIndexOfGuid);
          _result.setGuid(_tmpGuid_1);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _result.setName(_tmpName);
          final String _tmpNameIC;
          _tmpNameIC = _cursor.getString(_cursorIndexOfNameIC);
          _result.setNameIC(_tmpNameIC);
          _result.setFilesList(_tmpFilesList_1);
        } else {
          _result = null;
        }
        // Marked successful before returning; the inner finally then closes the cursor and
        // releases the statement, and the outer finally ends the transaction.
        database.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Returns the query object to Room's pool, so it must not be touched after this point.
        _statement.release();
      }
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int countByRequest(final String requestId) {
    final String _sql = "Select count(*) from FMAppealMessage where not isHidden and not isDeleted and appealID = ? and type != 'Ссылка'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (requestId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, requestId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _result;
      // count(*) always returns one row, so the 0 branch only guards against an empty cursor.
      if (_cursor.moveToFirst()) {
        // Column 0 holds the count, since the query selects only count(*).
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fills each guid's list with its files; keys are queried in batches of 999.
  private void __fetchRelationshipFMFileAscomWellatorTransportDatabaseModelFMFile(
      final ArrayMap<String, ArrayList<FMFile>> _map) {
    // Each key is a message guid; the values are the lists that callers read back after this
    // method returns.
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map returns at once, so no query with an empty IN list is ever built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // More than 999 keys are split, since 999 is SQLite's long-standing default limit on bound
    // parameters per statement: 2100 keys run as chunks of 999, 999 and 102.
    if(_map.size() > 999) {
      ArrayMap<String, ArrayList<FMFile>> _tmpInnerMap = new ArrayMap<String, ArrayList<FMFile>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner maps hold the same list objects as _map, so filling a chunk fills the caller's
        // lists directly.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is fetched at once and replaced by a new map; reusing the old one would
        // fetch its keys again.
        if (_tmpIndex == 999) {
          __fetchRelationshipFMFileAscomWellatorTransportDatabaseModelFMFile(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FMFile>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk; when the key count is an exact multiple of 999 the counter
      // is 0 and nothing is left to send.
      if (_tmpIndex > 0) {
        __fetchRelationshipFMFileAscomWellatorTransportDatabaseModelFMFile(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Files are matched on FMFile.guid against the message guids collected by the caller, with one
    // placeholder per key.
    _stringBuilder.append("SELECT `objectID`,`size`,`documentType`,`type`,`date`,`comment`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic` FROM `FMFile` WHERE `guid` IN (");
    final int _inputSize = __mapKeySet.size();
    // Writes one comma-separated `?` per key, for example `?,?,?` for three keys, so the statement
    // has exactly _inputSize parameters.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key and no others, so _argCount equals the number of placeholders
    // written above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order starting at index 1; a null key is bound as NULL, which the
    // IN test never matches.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // This helper opens no transaction of its own; findRelation calls it from inside its
    // transaction.
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      // getColumnIndex returns -1 for a missing column instead of throwing; if guid is missing no
      // file can be matched, so every list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfObjectID = CursorUtil.getColumnIndex(_cursor, "objectID");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndex(_cursor, "size");
      final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndex(_cursor, "documentType");
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndex(_cursor, "comment");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndex(_cursor, "isDeleted");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndex(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = CursorUtil.getColumnIndex(_cursor, "replicator");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(_cursor, "guid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfNameIC = CursorUtil.getColumnIndex(_cursor, "name_ic");
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // A file is attached only when its guid is a key in this map; rows with no matching list
        // are skipped.
        final ArrayList<FMFile> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FMFile _item_1;
          _item_1 = new FMFile();
          // Each field is set only when its column exists, so a missing column leaves that FMFile
          // field at its default instead of failing.
          if (_cursorIndexOfObjectID != -1) {
            final String _tmpObjectID;
            _tmpObjectID = _cursor.getString(_cursorIndexOfObjectID);
            _item_1.setObjectID(_tmpObjectID);
          }
          if (_cursorIndexOfSize != -1) {
            final int _tmpSize;
            _tmpSize = _cursor.getInt(_cursorIndexOfSize);
            _item_1.setSize(_tmpSize);
          }
          if (_cursorIndexOfDocumentType != -1) {
            final String _tmpDocumentType;
            _tmpDocumentType = _cursor.getString(_cursorIndexOfDocumentType);
            _item_1.setDocumentType(_tmpDocumentType);
          }
          if (_cursorIndexOfType != -1) {
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            // The `type` column is stored through setExtension, not through a setter named after
            // the column.
            _item_1.setExtension(_tmpType);
          }
          if (_cursorIndexOfDate != -1) {
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            _item_1.setDate(_tmpDate);
          }
          if (_cursorIndexOfComment != -1) {
            final String _tmpComment;
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
            _item_1.setComment(_tmpComment);
          }
          if (_cursorIndexOfIsDelete != -1) {
            final boolean _tmpIsDelete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDelete);
            _tmpIsDelete = _tmp != 0;
            _item_1.setDelete(_tmpIsDelete);
          }
          if (_cursorIndexOfIsHidden != -1) {
            final boolean _tmpIsHidden;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmpIsHidden = _tmp_1 != 0;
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
          // Appending to the shared list adds the file to the caller's map entry as well, and
          // through it to every message row with that guid.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Only the cursor is closed here, and it is closed even when building a file throws.
      _cursor.close();
    }
  }
}
