/*
 * Persists FMContact rows in a Room database and reads one contact back by guid. The constructor
 * builds three reusable statement adapters over the same database: insert-or-replace, delete by
 * guid and update by guid. Each write method wraps its adapter call in its own transaction. One
 * PipeListConverter turns the contragents, contracts and roles lists into single text columns on
 * write and back into lists on read, so both directions must use the same converter for values to
 * round-trip. Booleans are stored as 1 or 0.
 */
package com.wellator.transport.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.wellator.transport.database.converters.PipeListConverter;
import com.wellator.transport.database.model.FMContact;

import java.util.ArrayList;

public final class ContactDaoImpl implements ContactDao {
  /**
   * Database that every adapter and query here runs against; its transaction calls bracket every
   * write below.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insert and insertAll; on a key conflict it replaces the existing row instead of
   * failing.
   */
  private final EntityInsertionAdapter<FMContact> __insertionAdapterOfFMContact;

  private final EntityDeletionOrUpdateAdapter<FMContact> __deletionAdapterOfFMContact;

  private final EntityDeletionOrUpdateAdapter<FMContact> __updateAdapterOfFMContact;

  /**
   * Used in both directions: join when binding the three list fields, split when getCurrentUser
   * reads them back.
   */
  private final PipeListConverter __pipeListConverter = new PipeListConverter();

  public ContactDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFMContact = new EntityInsertionAdapter<FMContact>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder positions, so bind must fill index 1 with
        // fullname through index 24 with name_ic. Adding a column means changing this list, both
        // bind methods and the reader in getCurrentUser together.
        return "INSERT OR REPLACE INTO `FMContact` (`fullname`,`email`,`phone`,`contragents`,`contracts`,`roles`,`account`,`isAdmin`,`defContragentID`,`defContractID`,`profile`,`accountName`,`accountFullname`,`isShowFreeRequests`,`isShowAppliedRequests`,`isShowInProgressRequests`,`isShowAuctions`,`avatarID`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          FMContact value) {
        // Each nullable field is bound as SQL NULL when absent, because bindString needs a
        // non-null value.
        if (value.getFullname() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFullname());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhone());
        }
        // Whatever join returns is stored as is; a null result becomes a NULL column, and split
        // later receives that null on read.
        final String contragents = __pipeListConverter.join(value.getContragents());
        if (contragents == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, contragents);
        }
        final String contracts = __pipeListConverter.join(value.getContracts());
        if (contracts == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, contracts);
        }
        final String roles = __pipeListConverter.join(value.getRoles());
        if (roles == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, roles);
        }
        if (value.getAccount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAccount());
        }
        final int _tmp;
        // Booleans become 1 or 0; getCurrentUser maps any non-zero value back to true.
        _tmp = value.isAdmin() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getDefaultContragent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDefaultContragent());
        }
        if (value.getDefaultContract() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDefaultContract());
        }
        // profile is bound as an integer with no null check; getCurrentUser reads it back with
        // getInt.
        stmt.bindLong(11, value.getProfile());
        if (value.getAccountName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAccountName());
        }
        if (value.getAccountFullname() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAccountFullname());
        }
        final int _tmp_1;
        _tmp_1 = value.isShowFreeRequests() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isShowAppliedRequests() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isShowInProgressRequests() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isShowAuctions() ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        if (value.getAvatarID() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAvatarID());
        }
        final int _tmp_5;
        _tmp_5 = value.isDelete() ? 1 : 0;
        stmt.bindLong(19, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isHidden() ? 1 : 0;
        stmt.bindLong(20, _tmp_6);
        // replicator is stored as a 64-bit integer and read back with getLong.
        stmt.bindLong(21, value.getReplicator());
        if (value.getGuid() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getGuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getName());
        }
        if (value.getNameIC() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getNameIC());
        }
      }
    };
    this.__deletionAdapterOfFMContact = new EntityDeletionOrUpdateAdapter<FMContact>(__db) {
      @Override
      public String createQuery() {
        // A contact with a null guid binds NULL here, and because guid = NULL is never true in
        // SQL, no row is deleted.
        return "DELETE FROM `FMContact` WHERE `guid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          FMContact value) {
        if (value.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGuid());
        }
      }
    };
    this.__updateAdapterOfFMContact = new EntityDeletionOrUpdateAdapter<FMContact>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, guid included, and matches the row by guid. OR ABORT makes a
        // constraint violation abort this statement and throw rather than resolve the conflict.
        return "UPDATE OR ABORT `FMContact` SET `fullname` = ?,`email` = ?,`phone` = ?,`contragents` = ?,`contracts` = ?,`roles` = ?,`account` = ?,`isAdmin` = ?,`defContragentID` = ?,`defContractID` = ?,`profile` = ?,`accountName` = ?,`accountFullname` = ?,`isShowFreeRequests` = ?,`isShowAppliedRequests` = ?,`isShowInProgressRequests` = ?,`isShowAuctions` = ?,`avatarID` = ?,`isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          FMContact value) {
        if (value.getFullname() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFullname());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhone());
        }
        final String contragents = __pipeListConverter.join(value.getContragents());
        if (contragents == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, contragents);
        }
        final String contracts = __pipeListConverter.join(value.getContracts());
        if (contracts == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, contracts);
        }
        final String roles = __pipeListConverter.join(value.getRoles());
        if (roles == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, roles);
        }
        if (value.getAccount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAccount());
        }
        final int _tmp;
        _tmp = value.isAdmin() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getDefaultContragent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDefaultContragent());
        }
        if (value.getDefaultContract() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDefaultContract());
        }
        stmt.bindLong(11, value.getProfile());
        if (value.getAccountName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAccountName());
        }
        if (value.getAccountFullname() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAccountFullname());
        }
        final int _tmp_1;
        _tmp_1 = value.isShowFreeRequests() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isShowAppliedRequests() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isShowInProgressRequests() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isShowAuctions() ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        if (value.getAvatarID() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAvatarID());
        }
        final int _tmp_5;
        _tmp_5 = value.isDelete() ? 1 : 0;
        stmt.bindLong(19, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isHidden() ? 1 : 0;
        stmt.bindLong(20, _tmp_6);
        stmt.bindLong(21, value.getReplicator());
        // guid is bound twice: here as the new value and at index 25 as the WHERE key, so the
        // matched row keeps its own guid.
        if (value.getGuid() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getGuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getName());
        }
        if (value.getNameIC() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getNameIC());
        }
        // WHERE key. With guid "abc", indexes 22 and 25 both hold "abc". With a null guid no row
        // matches and nothing is updated.
        if (value.getGuid() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getGuid());
        }
      }
    };
  }

  @Override
  public void insertAll(final ArrayList<FMContact> contacts) {
    // Room's check that this blocking call is not made inside a suspending transaction on this
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All contacts go in under one transaction. If any insert throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back every row of the batch.
      __insertionAdapterOfFMContact.insert(contacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public FMContact getCurrentUser(final String guid) {
    // Select * relies on the table having every column name looked up below; a missing column
    // makes getColumnIndexOrThrow throw.
    final String _sql = "Select * from FMContact where guid = ?";
    // Takes a pooled query object sized for one argument; the finally block must release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null guid binds NULL, and guid = NULL matches no row, so the method then returns null.
    if (guid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guid);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query directly, with no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFullname = CursorUtil.getColumnIndexOrThrow(_cursor, "fullname");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfContragents = CursorUtil.getColumnIndexOrThrow(_cursor, "contragents");
      final int _cursorIndexOfContracts = CursorUtil.getColumnIndexOrThrow(_cursor, "contracts");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdmin");
      final int _cursorIndexOfDefaultContragent = CursorUtil.getColumnIndexOrThrow(_cursor, "defContragentID");
      final int _cursorIndexOfDefaultContract = CursorUtil.getColumnIndexOrThrow(_cursor, "defContractID");
      final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
      final int _cursorIndexOfAccountFullname = CursorUtil.getColumnIndexOrThrow(_cursor, "accountFullname");
      final int _cursorIndexOfIsShowFreeRequests = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowFreeRequests");
      final int _cursorIndexOfIsShowAppliedRequests = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowAppliedRequests");
      final int _cursorIndexOfIsShowInProgressRequests = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowInProgressRequests");
      final int _cursorIndexOfIsShowAuctions = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowAuctions");
      final int _cursorIndexOfAvatarID = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarID");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");
      final FMContact _result;
      // Only the first row is read. If several rows share the guid the rest are ignored, and an
      // empty result yields null.
      if(_cursor.moveToFirst()) {
        _result = new FMContact();
        _result.setFullname(_cursor.getString(_cursorIndexOfFullname));
        _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
        _result.setPhone(_cursor.getString(_cursorIndexOfPhone));
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfContragents);
        // split reverses the join applied in bind; a NULL column reaches split as null.
        _result.setContragents(__pipeListConverter.split(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfContracts);
        _result.setContracts(__pipeListConverter.split(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfRoles);
        _result.setRoles(__pipeListConverter.split(_tmp_2));
        _result.setAccount(_cursor.getString(_cursorIndexOfAccount));
        final boolean _tmp_3;
        // Any non-zero value, not only 1, reads as true.
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsAdmin) != 0;
        _result.setAdmin(_tmp_3);
        _result.setDefaultContragent(_cursor.getString(_cursorIndexOfDefaultContragent));
        _result.setDefaultContract(_cursor.getString(_cursorIndexOfDefaultContract));
        _result.setProfile(_cursor.getInt(_cursorIndexOfProfile));
        _result.setAccountName(_cursor.getString(_cursorIndexOfAccountName));
        _result.setAccountFullname(_cursor.getString(_cursorIndexOfAccountFullname));
        final boolean _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsShowFreeRequests) != 0;
        _result.setShowFreeRequests(_tmp_4);
        final boolean _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsShowAppliedRequests) != 0;
        _result.setShowAppliedRequests(_tmp_5);
        final boolean _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsShowInProgressRequests) != 0;
        _result.setShowInProgressRequests(_tmp_6);
        final boolean _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsShowAuctions) != 0;
        _result.setShowAuctions(_tmp_7);
        _result.setAvatarID(_cursor.getString(_cursorIndexOfAvatarID));
        final boolean _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsDelete) != 0;
        _result.setDelete(_tmp_8);
        final boolean _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsHidden) != 0;
        _result.setHidden(_tmp_9);
        _result.setReplicator(_cursor.getLong(_cursorIndexOfReplicator));
        _result.setGuid(_cursor.getString(_cursorIndexOfGuid));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setNameIC(_cursor.getString(_cursorIndexOfNameIC));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, on normal return and
      // on exception alike.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final FMContact contact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Single contact, with the same replace-on-conflict rule as insertAll, in its own
      // transaction.
      __insertionAdapterOfFMContact.insert(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FMContact contact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is dropped here, so deleting a contact
      // that has no row is not an error.
      __deletionAdapterOfFMContact.handle(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FMContact contact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, no matching row means zero rows changed and no exception.
      __updateAdapterOfFMContact.handle(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
