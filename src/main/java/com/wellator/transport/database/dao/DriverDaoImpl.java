/*
 * Stores and reads driver rows of the FMDriver table through Room on an SQLite database. The
 * constructor prepares reusable statements: an insert-or-replace adapter and an update adapter
 * that bind the same 26 driver columns, and a shared delete-by-guid statement. Write methods run
 * their statement inside a transaction on the one RoomDatabase passed in. Readers map cursor
 * columns by name onto FMDriver or FMDriverRelation objects. The relation readers scan their
 * cursor once to collect defaultTransportID and guid keys, batch-load matching FMTransport and
 * FMDriverContact rows through two private helpers, then rewind the cursor and build each result
 * with those lists attached.
 */
package com.wellator.transport.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.wellator.transport.database.model.FMDriver;
import com.wellator.transport.database.model.FMDriverContact;
import com.wellator.transport.database.model.FMTransport;
import com.wellator.transport.database.model.relations.FMDriverRelation;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is final and set once in the constructor, so one instance can serve repeated calls
 * from callers of the DriverDao interface. The statements it holds are acquired and released for
 * reuse rather than rebuilt on each call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DriverDaoImpl implements DriverDao {
  // Database that every statement and query in this class runs against. Its beginTransaction,
  // setTransactionSuccessful and endTransaction calls bracket each write method and the
  // single-driver relation read.
  private final RoomDatabase __db;

  // Insert adapter whose SQL uses INSERT OR REPLACE. A driver that collides with an existing row
  // on a primary or unique key replaces that row instead of raising a constraint error, so insert
  // and insertAll also serve as upserts.
  private final androidx.room.EntityInsertionAdapter<FMDriver> __insertionAdapterOfFMDriver;

  // Update adapter that rewrites every driver column of the row whose guid matches the entity's
  // guid. If no row has that guid, nothing changes and no error is raised.
  private final androidx.room.EntityDeletionOrUpdateAdapter<FMDriver> __updateAdapterOfFMDriver;

  // Shared statement for deleting one driver by guid. deleteById acquires it, binds the id and
  // releases it afterwards, so concurrent callers each get their own statement instance.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Builds the adapters and statements that the DAO methods reuse. Each anonymous subclass
  // supplies its SQL text through createQuery and, for the entity adapters, its parameter binding
  // through bind.
  public DriverDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFMDriver = new androidx.room.EntityInsertionAdapter<FMDriver>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes used below: isBanned is parameter 1, guid
        // is parameter 24 and name_ic is parameter 26. Adding, removing or reordering a column
        // means changing both this list and every index in bind, or values land in the wrong
        // columns.
        return "INSERT OR REPLACE INTO `FMDriver` (`isBanned`,`isTemporaryUnavailable`,`isPermanentUnavailable`,`accountID`,`fullname`,`fullname_ic`,`passport`,`passportDate`,`passportOrgan`,`birthDate`,`birthPlace`,`license`,`licenseDate`,`licenseExpireDate`,`licenseCategories`,`address`,`addressKladrID`,`defaultTransportID`,`driverPictureID`,`driverInn`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind( SupportSQLiteStatement stmt, FMDriver value) {
        // SQLite has no boolean type, so each flag is stored as INTEGER 1 for true and 0 for
        // false. The readers in this class turn any nonzero value back into true.
        final int _tmp;
        _tmp = value.isBanned() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isTemporaryUnavailable() ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isPermanentUnavailable() ? 1 : 0;
        stmt.bindLong(3, _tmp_2);
        // Nullable strings are bound with bindNull rather than passed to bindString, because the
        // SQLite binding API rejects a null string. A driver without an account therefore stores
        // SQL NULL in accountID.
        if (value.getAccountID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAccountID());
        }
        if (value.getFullname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFullname());
        }
        if (value.getFullname_ic() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFullname_ic());
        }
        if (value.getPassport() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPassport());
        }
        // Dates go in through bindLong with no null branch, so the stored value is whatever number
        // the getter returns. The readers get these columns back with getLong.
        stmt.bindLong(8, value.getPassportDate());
        if (value.getPassportOrgan() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPassportOrgan());
        }
        stmt.bindLong(10, value.getBirthDate());
        if (value.getBirthPlace() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBirthPlace());
        }
        if (value.getLicense() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLicense());
        }
        stmt.bindLong(13, value.getLicenseDate());
        stmt.bindLong(14, value.getLicenseExpireDate());
        if (value.getLicenseCategories() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLicenseCategories());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAddress());
        }
        if (value.getAddressKladrID() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAddressKladrID());
        }
        if (value.getDefaultTransportID() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDefaultTransportID());
        }
        if (value.getDriverPictureID() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDriverPictureID());
        }
        if (value.getDriverInn() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDriverInn());
        }
        // The entity's isDelete flag is written to the column named isDeleted, which is parameter
        // 21. getAll relies on this column to leave deleted drivers out.
        final int _tmp_3;
        _tmp_3 = value.isDelete() ? 1 : 0;
        stmt.bindLong(21, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isHidden() ? 1 : 0;
        stmt.bindLong(22, _tmp_4);
        // The replicator number is what count() takes the maximum of and what getAll sorts on in
        // descending order.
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
      }
    };
    // Deletion adapter is created but never kept
    new androidx.room.EntityDeletionOrUpdateAdapter<FMDriver>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FMDriver` WHERE `guid` = ?";
      }

      @Override
      public void bind( SupportSQLiteStatement stmt, FMDriver value) {
        if (value.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGuid());
        }
      }
    };
    // Update adapter whose bind fills the 26 SET parameters and then binds the guid a second time
    // as parameter 27 for the WHERE clause. For a driver with guid "g1", this sets guid = "g1" on
    // the row WHERE guid = "g1". The update therefore keeps the key unchanged and cannot move a
    // row to another guid.
    this.__updateAdapterOfFMDriver = new androidx.room.EntityDeletionOrUpdateAdapter<FMDriver>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation stops the statement with an exception. update()
        // then skips setTransactionSuccessful, and endTransaction rolls the change back.
        return "UPDATE OR ABORT `FMDriver` SET `isBanned` = ?,`isTemporaryUnavailable` = ?,`isPermanentUnavailable` = ?,`accountID` = ?,`fullname` = ?,`fullname_ic` = ?,`passport` = ?,`passportDate` = ?,`passportOrgan` = ?,`birthDate` = ?,`birthPlace` = ?,`license` = ?,`licenseDate` = ?,`licenseExpireDate` = ?,`licenseCategories` = ?,`address` = ?,`addressKladrID` = ?,`defaultTransportID` = ?,`driverPictureID` = ?,`driverInn` = ?,`isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
      }

      @Override
      public void bind( SupportSQLiteStatement stmt, FMDriver value) {
        final int _tmp;
        _tmp = value.isBanned() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isTemporaryUnavailable() ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isPermanentUnavailable() ? 1 : 0;
        stmt.bindLong(3, _tmp_2);
        if (value.getAccountID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAccountID());
        }
        if (value.getFullname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFullname());
        }
        if (value.getFullname_ic() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFullname_ic());
        }
        if (value.getPassport() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPassport());
        }
        stmt.bindLong(8, value.getPassportDate());
        if (value.getPassportOrgan() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPassportOrgan());
        }
        stmt.bindLong(10, value.getBirthDate());
        if (value.getBirthPlace() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBirthPlace());
        }
        if (value.getLicense() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLicense());
        }
        stmt.bindLong(13, value.getLicenseDate());
        stmt.bindLong(14, value.getLicenseExpireDate());
        if (value.getLicenseCategories() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLicenseCategories());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAddress());
        }
        if (value.getAddressKladrID() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAddressKladrID());
        }
        if (value.getDefaultTransportID() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDefaultTransportID());
        }
        if (value.getDriverPictureID() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDriverPictureID());
        }
        if (value.getDriverInn() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDriverInn());
        }
        final int _tmp_3;
        _tmp_3 = value.isDelete() ? 1 : 0;
        stmt.bindLong(21, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isHidden() ? 1 : 0;
        stmt.bindLong(22, _tmp_4);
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
        // Parameter 27 is the WHERE key. It comes from the same getGuid() as parameter 24, so a
        // null guid binds NULL here. Because guid = NULL is never true in SQL, that update matches
        // no row.
        if (value.getGuid() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getGuid());
        }
      }
    };
    // Delete-all statement is created but never kept
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from FMDriver";
        return _query;
      }
    };
    // Shared delete-by-guid statement with one placeholder. deleteById binds that placeholder each
    // time it is used.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from FMDriver where guid = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces one driver. Room's assertNotSuspendingTransaction check stops this
  // blocking call from running inside a suspending transaction. setTransactionSuccessful is
  // reached only if the insert returns normally, so endTransaction in the finally block commits on
  // success and rolls back on any exception.
  @Override
  public void insert(final FMDriver entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFMDriver.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row matching the entity's guid inside its own transaction. handle returns how many
  // rows it changed, but that count is discarded here, so callers cannot tell a missing driver
  // from a successful update.
  @Override
  public void update(final FMDriver entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFMDriver.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the driver whose guid equals id. A null id is bound as NULL, and because guid = NULL
  // matches nothing in SQL, no row is removed.
  @Override
  public void deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins. It is released in the finally block
    // after endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Returns a paging DataSource.Factory over the drivers that pass the account, availability, name
  // and interested-request filters. The SQL is built and bound once here. Every create() call
  // wraps that same bound statement in a new LimitOffsetDataSource, which loads the rows page by
  // page.
  @Override
  public androidx.paging.DataSource.Factory<Integer, FMDriverRelation> getAll(final String transporID,
      final String where, final String filter, final String accountID) {
    // Parameter 1 is accountID. Parameters 2 to 4 carry filter: 'all' keeps every row, 'available'
    // needs both unavailability flags off, and 'temporary' only excludes permanently unavailable
    // drivers. Any other value, including null, makes that clause false or NULL, so it returns no
    // rows. Parameters 5 and 6 carry where: an empty string disables the name test, and any other
    // value is used as the LIKE pattern on fullname_ic, so the caller supplies any wildcards.
    // Parameters 7 and 8 carry transporID: an empty string disables the test, and any other value
    // keeps only drivers marked readyToWork for that requestID.
    final String _sql = "\n"
            + "        Select * from FMDriver\n"
            + "        where not isHidden and not isDeleted and accountID = ?\n"
            + "        and (? = 'all' or (? = 'available' and not isTemporaryUnavailable and not isPermanentUnavailable)\n"
            + "            or (? = 'temporary' and not isPermanentUnavailable))\n"
            + "        and (? = '' or fullname_ic like ?)\n"
            + "        and (? = '' or guid in (Select driverID from FMInterestedDriver where requestID = ? and readyToWork))\n"
            + "        order by replicator desc\n"
            + "    ";
    // The argument count 8 must equal the number of ? placeholders in _sql. Adding a placeholder
    // without raising this count leaves that position unbound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    // Each placeholder is bound by its explicit position. The order of these blocks must follow
    // the order in which the ? marks appear in the SQL text, not the order of the method's
    // parameters.
    int _argIndex = 1;
    if (accountID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountID);
    }
    // filter is bound at positions 2, 3 and 4 because the SQL compares it against 'all',
    // 'available' and 'temporary' in three separate places.
    _argIndex = 2;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    _argIndex = 3;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    _argIndex = 4;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    // where fills both the emptiness check at position 5 and the LIKE pattern at position 6. A
    // where of "ivan%" therefore keeps only drivers whose fullname_ic starts with that text.
    _argIndex = 5;
    if (where == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, where);
    }
    _argIndex = 6;
    if (where == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, where);
    }
    // transporID fills both the emptiness check at position 7 and the requestID compared in the
    // FMInterestedDriver subquery at position 8.
    _argIndex = 7;
    if (transporID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transporID);
    }
    _argIndex = 8;
    if (transporID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transporID);
    }
    // Factory that the paging library calls again whenever it needs a fresh data source, for
    // example after the database invalidates the current one.
    return new androidx.paging.DataSource.Factory<Integer, FMDriverRelation>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<FMDriverRelation> create() {
        // The true flag makes each page load run inside a transaction. The table names list the
        // tables whose changes invalidate this source: FMDriver and FMInterestedDriver are read by
        // the main query, and FMTransport and FMDriverContact are read while building the
        // relations.
        return new androidx.room.paging.LimitOffsetDataSource<FMDriverRelation>(__db, _statement, true, "FMTransport", "FMDriverContact", "FMDriver", "FMInterestedDriver") {
          @Override
          protected List<FMDriverRelation> convertRows(final Cursor cursor) {
            // getColumnIndexOrThrow throws if a column is missing from the result. A driver column
            // renamed in the table without changing these names fails here instead of silently
            // reading the wrong data.
            final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(cursor, "isBanned");
            final int _cursorIndexOfIsTemporaryUnavailable = CursorUtil.getColumnIndexOrThrow(cursor, "isTemporaryUnavailable");
            final int _cursorIndexOfIsPermanentUnavailable = CursorUtil.getColumnIndexOrThrow(cursor, "isPermanentUnavailable");
            final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(cursor, "accountID");
            final int _cursorIndexOfFullname = CursorUtil.getColumnIndexOrThrow(cursor, "fullname");
            final int _cursorIndexOfFullnameIc = CursorUtil.getColumnIndexOrThrow(cursor, "fullname_ic");
            final int _cursorIndexOfPassport = CursorUtil.getColumnIndexOrThrow(cursor, "passport");
            final int _cursorIndexOfPassportDate = CursorUtil.getColumnIndexOrThrow(cursor, "passportDate");
            final int _cursorIndexOfPassportOrgan = CursorUtil.getColumnIndexOrThrow(cursor, "passportOrgan");
            final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(cursor, "birthDate");
            final int _cursorIndexOfBirthPlace = CursorUtil.getColumnIndexOrThrow(cursor, "birthPlace");
            final int _cursorIndexOfLicense = CursorUtil.getColumnIndexOrThrow(cursor, "license");
            final int _cursorIndexOfLicenseDate = CursorUtil.getColumnIndexOrThrow(cursor, "licenseDate");
            final int _cursorIndexOfLicenseExpireDate = CursorUtil.getColumnIndexOrThrow(cursor, "licenseExpireDate");
            final int _cursorIndexOfLicenseCategories = CursorUtil.getColumnIndexOrThrow(cursor, "licenseCategories");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            final int _cursorIndexOfAddressKladrID = CursorUtil.getColumnIndexOrThrow(cursor, "addressKladrID");
            final int _cursorIndexOfDefaultTransportID = CursorUtil.getColumnIndexOrThrow(cursor, "defaultTransportID");
            final int _cursorIndexOfDriverPictureID = CursorUtil.getColumnIndexOrThrow(cursor, "driverPictureID");
            final int _cursorIndexOfDriverInn = CursorUtil.getColumnIndexOrThrow(cursor, "driverInn");
            final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(cursor, "isHidden");
            final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(cursor, "replicator");
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(cursor, "guid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(cursor, "name_ic");
            // Two lookup maps are built for this page. One maps each defaultTransportID to its
            // list of transports, and the other maps each driver guid to its list of contacts. One
            // shared list is created per distinct key. For example, three drivers with default
            // transports "t1", "t1" and "t2" produce two keys and two lists.
            final androidx.collection.ArrayMap<String, ArrayList<FMTransport>> _collectionDefTransporList = new androidx.collection.ArrayMap<String, ArrayList<FMTransport>>();
            final androidx.collection.ArrayMap<String, ArrayList<FMDriverContact>> _collectionFMContactList = new androidx.collection.ArrayMap<String, ArrayList<FMDriverContact>>();
            // The first pass over the page only collects keys and creates empty lists. No driver
            // objects are built yet.
            while (cursor.moveToNext()) {
              // getString returns null for a NULL column, so drivers without a default transport
              // share a null key. ArrayMap accepts that null key.
              final String _tmpKey = cursor.getString(_cursorIndexOfDefaultTransportID);
              ArrayList<FMTransport> _tmpDefTransporListCollection = _collectionDefTransporList.get(_tmpKey);
              if (_tmpDefTransporListCollection == null) {
                _tmpDefTransporListCollection = new ArrayList<FMTransport>();
                _collectionDefTransporList.put(_tmpKey, _tmpDefTransporListCollection);
              }
              final String _tmpKey_1 = cursor.getString(_cursorIndexOfGuid);
              ArrayList<FMDriverContact> _tmpFMContactListCollection = _collectionFMContactList.get(_tmpKey_1);
              if (_tmpFMContactListCollection == null) {
                _tmpFMContactListCollection = new ArrayList<FMDriverContact>();
                _collectionFMContactList.put(_tmpKey_1, _tmpFMContactListCollection);
              }
            }
            // Rewinds to before the first row. Without this, the second moveToNext loop would
            // start past the end of the cursor and return an empty page.
            cursor.moveToPosition(-1);
            // Both helpers fill the lists already stored in the maps, in place. They must run
            // before the second pass so that every driver built below receives lists that are
            // already populated.
            __fetchRelationshipFMTransportAscomWellatorTransportDatabaseModelFMTransport(_collectionDefTransporList);
            __fetchRelationshipFMDriverContactAscomWellatorTransportDatabaseModelFMDriverContact(_collectionFMContactList);
            // The result list is presized to the page's row count, because exactly one
            // FMDriverRelation is added per row.
            final List<FMDriverRelation> _result = new ArrayList<FMDriverRelation>(cursor.getCount());
            while (cursor.moveToNext()) {
              final FMDriverRelation _item;
              final ArrayList<FMTransport> _tmpDefTransporListCollection_1;
              final String _tmpKey_2 = cursor.getString(_cursorIndexOfDefaultTransportID);
              // After the first pass every key should already be in the map. The empty-list
              // fallback still keeps each relation list non-null if a key were missing.
              final ArrayList<FMTransport> _tmpDefTransporListCollection_2 = _collectionDefTransporList.get(_tmpKey_2);
              if (_tmpDefTransporListCollection_2 != null) {
                _tmpDefTransporListCollection_1 = _tmpDefTransporListCollection_2;
              } else {
                _tmpDefTransporListCollection_1 = new ArrayList<FMTransport>();
              }
              final ArrayList<FMDriverContact> _tmpFMContactListCollection_1;
              final String _tmpKey_3 = cursor.getString(_cursorIndexOfGuid);
              final ArrayList<FMDriverContact> _tmpFMContactListCollection_2 = _collectionFMContactList.get(_tmpKey_3);
              if (_tmpFMContactListCollection_2 != null) {
                _tmpFMContactListCollection_1 = _tmpFMContactListCollection_2;
              } else {
                _tmpFMContactListCollection_1 = new ArrayList<FMDriverContact>();
              }
              // Each column is copied into the matching setter. Integer flags become booleans,
              // dates and replicator are read as longs, and text columns are read as strings that
              // may be null.
              _item = new FMDriverRelation();
              final boolean _tmpIsBanned;
              // Any nonzero stored value counts as banned, which matches the 1 and 0 written by
              // the adapters.
              _tmpIsBanned = cursor.getInt(_cursorIndexOfIsBanned) != 0;
              _item.setBanned(_tmpIsBanned);
              final boolean _tmpIsTemporaryUnavailable;
              _tmpIsTemporaryUnavailable = cursor.getInt(_cursorIndexOfIsTemporaryUnavailable) != 0;
              _item.setTemporaryUnavailable(_tmpIsTemporaryUnavailable);
              final boolean _tmpIsPermanentUnavailable;
              _tmpIsPermanentUnavailable = cursor.getInt(_cursorIndexOfIsPermanentUnavailable) != 0;
              _item.setPermanentUnavailable(_tmpIsPermanentUnavailable);
              final String _tmpAccountID;
              _tmpAccountID = cursor.getString(_cursorIndexOfAccountID);
              _item.setAccountID(_tmpAccountID);
              final String _tmpFullname;
              _tmpFullname = cursor.getString(_cursorIndexOfFullname);
              _item.setFullname(_tmpFullname);
              final String _tmpFullname_ic;
              _tmpFullname_ic = cursor.getString(_cursorIndexOfFullnameIc);
              _item.setFullname_ic(_tmpFullname_ic);
              final String _tmpPassport;
              _tmpPassport = cursor.getString(_cursorIndexOfPassport);
              _item.setPassport(_tmpPassport);
              final long _tmpPassportDate;
              _tmpPassportDate = cursor.getLong(_cursorIndexOfPassportDate);
              _item.setPassportDate(_tmpPassportDate);
              final String _tmpPassportOrgan;
              _tmpPassportOrgan = cursor.getString(_cursorIndexOfPassportOrgan);
              _item.setPassportOrgan(_tmpPassportOrgan);
              final long _tmpBirthDate;
              _tmpBirthDate = cursor.getLong(_cursorIndexOfBirthDate);
              _item.setBirthDate(_tmpBirthDate);
              final String _tmpBirthPlace;
              _tmpBirthPlace = cursor.getString(_cursorIndexOfBirthPlace);
              _item.setBirthPlace(_tmpBirthPlace);
              final String _tmpLicense;
              _tmpLicense = cursor.getString(_cursorIndexOfLicense);
              _item.setLicense(_tmpLicense);
              final long _tmpLicenseDate;
              _tmpLicenseDate = cursor.getLong(_cursorIndexOfLicenseDate);
              _item.setLicenseDate(_tmpLicenseDate);
              final long _tmpLicenseExpireDate;
              _tmpLicenseExpireDate = cursor.getLong(_cursorIndexOfLicenseExpireDate);
              _item.setLicenseExpireDate(_tmpLicenseExpireDate);
              final String _tmpLicenseCategories;
              _tmpLicenseCategories = cursor.getString(_cursorIndexOfLicenseCategories);
              _item.setLicenseCategories(_tmpLicenseCategories);
              final String _tmpAddress;
              _tmpAddress = cursor.getString(_cursorIndexOfAddress);
              _item.setAddress(_tmpAddress);
              final String _tmpAddressKladrID;
              _tmpAddressKladrID = cursor.getString(_cursorIndexOfAddressKladrID);
              _item.setAddressKladrID(_tmpAddressKladrID);
              final String _tmpDefaultTransportID;
              _tmpDefaultTransportID = cursor.getString(_cursorIndexOfDefaultTransportID);
              _item.setDefaultTransportID(_tmpDefaultTransportID);
              final String _tmpDriverPictureID;
              _tmpDriverPictureID = cursor.getString(_cursorIndexOfDriverPictureID);
              _item.setDriverPictureID(_tmpDriverPictureID);
              final String _tmpDriverInn;
              _tmpDriverInn = cursor.getString(_cursorIndexOfDriverInn);
              _item.setDriverInn(_tmpDriverInn);
              final boolean _tmpIsDelete;
              // Reads the isDeleted column into the entity's delete flag, mirroring the naming
              // mismatch in the adapters.
              _tmpIsDelete = cursor.getInt(_cursorIndexOfIsDelete) != 0;
              _item.setDelete(_tmpIsDelete);
              final boolean _tmpIsHidden;
              _tmpIsHidden = cursor.getInt(_cursorIndexOfIsHidden) != 0;
              _item.setHidden(_tmpIsHidden);
              final long _tmpReplicator;
              _tmpReplicator = cursor.getLong(_cursorIndexOfReplicator);
              _item.setReplicator(_tmpReplicator);
              final String _tmpGuid;
              _tmpGuid = cursor.getString(_cursorIndexOfGuid);
              _item.setGuid(_tmpGuid);
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              _item.setName(_tmpName);
              final String _tmpNameIC;
              _tmpNameIC = cursor.getString(_cursorIndexOfNameIC);
              _item.setNameIC(_tmpNameIC);
              // The attached lists are the same objects that are stored in the maps. Two drivers
              // on this page with the same defaultTransportID therefore hold the same ArrayList
              // instance, and a change made through one driver is visible through the other.
              _item.setDefTransporList(_tmpDefTransporListCollection_1);
              _item.setContactsRelation(_tmpFMContactListCollection_1);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Loads one driver by guid together with its default-transport list and contact list, or returns
  // null when no row has that guid. The driver query and both relation queries run inside one
  // transaction, so they read the same database state.
  @Override
  public FMDriverRelation getRelationById(final String id) {
    final String _sql = "Select * from FMDriver where guid = ?";
    // One placeholder for the guid. A null id is bound as NULL, matches no row in SQL, and leads
    // to a null result.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This query runs inside the transaction opened above. The cursor is closed and the query
      // released in the inner finally block, before the transaction ends.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
        final int _cursorIndexOfIsTemporaryUnavailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemporaryUnavailable");
        final int _cursorIndexOfIsPermanentUnavailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isPermanentUnavailable");
        final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "accountID");
        final int _cursorIndexOfFullname = CursorUtil.getColumnIndexOrThrow(_cursor, "fullname");
        final int _cursorIndexOfFullnameIc = CursorUtil.getColumnIndexOrThrow(_cursor, "fullname_ic");
        final int _cursorIndexOfPassport = CursorUtil.getColumnIndexOrThrow(_cursor, "passport");
        final int _cursorIndexOfPassportDate = CursorUtil.getColumnIndexOrThrow(_cursor, "passportDate");
        final int _cursorIndexOfPassportOrgan = CursorUtil.getColumnIndexOrThrow(_cursor, "passportOrgan");
        final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
        final int _cursorIndexOfBirthPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "birthPlace");
        final int _cursorIndexOfLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "license");
        final int _cursorIndexOfLicenseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseDate");
        final int _cursorIndexOfLicenseExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseExpireDate");
        final int _cursorIndexOfLicenseCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseCategories");
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
        final int _cursorIndexOfAddressKladrID = CursorUtil.getColumnIndexOrThrow(_cursor, "addressKladrID");
        final int _cursorIndexOfDefaultTransportID = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultTransportID");
        final int _cursorIndexOfDriverPictureID = CursorUtil.getColumnIndexOrThrow(_cursor, "driverPictureID");
        final int _cursorIndexOfDriverInn = CursorUtil.getColumnIndexOrThrow(_cursor, "driverInn");
        final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
        final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
        final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");
        final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");
        final androidx.collection.ArrayMap<String, ArrayList<FMTransport>> _collectionDefTransporList = new androidx.collection.ArrayMap<String, ArrayList<FMTransport>>();
        final androidx.collection.ArrayMap<String, ArrayList<FMDriverContact>> _collectionFMContactList = new androidx.collection.ArrayMap<String, ArrayList<FMDriverContact>>();
        // Even though the guid filter normally yields one row, the key collection still loops over
        // every row. If several rows matched, the relations for all of them would be loaded, but
        // only the first row is used below.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfDefaultTransportID);
          ArrayList<FMTransport> _tmpDefTransporListCollection = _collectionDefTransporList.get(_tmpKey);
          if (_tmpDefTransporListCollection == null) {
            _tmpDefTransporListCollection = new ArrayList<FMTransport>();
            _collectionDefTransporList.put(_tmpKey, _tmpDefTransporListCollection);
          }
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfGuid);
          ArrayList<FMDriverContact> _tmpFMContactListCollection = _collectionFMContactList.get(_tmpKey_1);
          if (_tmpFMContactListCollection == null) {
            _tmpFMContactListCollection = new ArrayList<FMDriverContact>();
            _collectionFMContactList.put(_tmpKey_1, _tmpFMContactListCollection);
          }
        }
        // Rewinds the cursor after the key scan. The moveToFirst below then positions it on the
        // first row, if there is one.
        _cursor.moveToPosition(-1);
        // The relation lists are filled before the driver object is built, following the same
        // order as the paging path.
        __fetchRelationshipFMTransportAscomWellatorTransportDatabaseModelFMTransport(_collectionDefTransporList);
        __fetchRelationshipFMDriverContactAscomWellatorTransportDatabaseModelFMDriverContact(_collectionFMContactList);
        final FMDriverRelation _result;
        // Only the first matching row becomes the result. An empty cursor skips to the else branch
        // and yields null.
        if(_cursor.moveToFirst()) {
          final ArrayList<FMTransport> _tmpDefTransporListCollection_1;
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfDefaultTransportID);
          final ArrayList<FMTransport> _tmpDefTransporListCollection_2 = _collectionDefTransporList.get(_tmpKey_2);
          if (_tmpDefTransporListCollection_2 != null) {
            _tmpDefTransporListCollection_1 = _tmpDefTransporListCollection_2;
          } else {
            _tmpDefTransporListCollection_1 = new ArrayList<FMTransport>();
          }
          final ArrayList<FMDriverContact> _tmpFMContactListCollection_1;
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfGuid);
          final ArrayList<FMDriverContact> _tmpFMContactListCollection_2 = _collectionFMContactList.get(_tmpKey_3);
          if (_tmpFMContactListCollection_2 != null) {
            _tmpFMContactListCollection_1 = _tmpFMContactListCollection_2;
          } else {
            _tmpFMContactListCollection_1 = new ArrayList<FMDriverContact>();
          }
          _result = new FMDriverRelation();
          final boolean _tmpIsBanned;
          _tmpIsBanned = _cursor.getInt(_cursorIndexOfIsBanned) != 0;
          _result.setBanned(_tmpIsBanned);
          final boolean _tmpIsTemporaryUnavailable;
          _tmpIsTemporaryUnavailable = _cursor.getInt(_cursorIndexOfIsTemporaryUnavailable) != 0;
          _result.setTemporaryUnavailable(_tmpIsTemporaryUnavailable);
          final boolean _tmpIsPermanentUnavailable;
          _tmpIsPermanentUnavailable = _cursor.getInt(_cursorIndexOfIsPermanentUnavailable) != 0;
          _result.setPermanentUnavailable(_tmpIsPermanentUnavailable);
          final String _tmpAccountID;
          _tmpAccountID = _cursor.getString(_cursorIndexOfAccountID);
          _result.setAccountID(_tmpAccountID);
          final String _tmpFullname;
          _tmpFullname = _cursor.getString(_cursorIndexOfFullname);
          _result.setFullname(_tmpFullname);
          final String _tmpFullname_ic;
          _tmpFullname_ic = _cursor.getString(_cursorIndexOfFullnameIc);
          _result.setFullname_ic(_tmpFullname_ic);
          final String _tmpPassport;
          _tmpPassport = _cursor.getString(_cursorIndexOfPassport);
          _result.setPassport(_tmpPassport);
          final long _tmpPassportDate;
          _tmpPassportDate = _cursor.getLong(_cursorIndexOfPassportDate);
          _result.setPassportDate(_tmpPassportDate);
          final String _tmpPassportOrgan;
          _tmpPassportOrgan = _cursor.getString(_cursorIndexOfPassportOrgan);
          _result.setPassportOrgan(_tmpPassportOrgan);
          final long _tmpBirthDate;
          _tmpBirthDate = _cursor.getLong(_cursorIndexOfBirthDate);
          _result.setBirthDate(_tmpBirthDate);
          final String _tmpBirthPlace;
          _tmpBirthPlace = _cursor.getString(_cursorIndexOfBirthPlace);
          _result.setBirthPlace(_tmpBirthPlace);
          final String _tmpLicense;
          _tmpLicense = _cursor.getString(_cursorIndexOfLicense);
          _result.setLicense(_tmpLicense);
          final long _tmpLicenseDate;
          _tmpLicenseDate = _cursor.getLong(_cursorIndexOfLicenseDate);
          _result.setLicenseDate(_tmpLicenseDate);
          final long _tmpLicenseExpireDate;
          _tmpLicenseExpireDate = _cursor.getLong(_cursorIndexOfLicenseExpireDate);
          _result.setLicenseExpireDate(_tmpLicenseExpireDate);
          final String _tmpLicenseCategories;
          _tmpLicenseCategories = _cursor.getString(_cursorIndexOfLicenseCategories);
          _result.setLicenseCategories(_tmpLicenseCategories);
          final String _tmpAddress;
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
          _result.setAddress(_tmpAddress);
          final String _tmpAddressKladrID;
          _tmpAddressKladrID = _cursor.getString(_cursorIndexOfAddressKladrID);
          _result.setAddressKladrID(_tmpAddressKladrID);
          final String _tmpDefaultTransportID;
          _tmpDefaultTransportID = _cursor.getString(_cursorIndexOfDefaultTransportID);
          _result.setDefaultTransportID(_tmpDefaultTransportID);
          final String _tmpDriverPictureID;
          _tmpDriverPictureID = _cursor.getString(_cursorIndexOfDriverPictureID);
          _result.setDriverPictureID(_tmpDriverPictureID);
          final String _tmpDriverInn;
          _tmpDriverInn = _cursor.getString(_cursorIndexOfDriverInn);
          _result.setDriverInn(_tmpDriverInn);
          final boolean _tmpIsDelete;
          _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete) != 0;
          _result.setDelete(_tmpIsDelete);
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
          // Attaches the lists that the helpers filled. The fallbacks above guarantee that neither
          // list is null, even when the driver has no transport or contacts.
          _result.setDefTransporList(_tmpDefTransporListCollection_1);
          _result.setContactsRelation(_tmpFMContactListCollection_1);
        } else {
          _result = null;
        }
        // The transaction is marked successful only after the result has been built. If any read
        // throws, this line is skipped and endTransaction rolls back, although nothing was
        // written.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closing the cursor and releasing the query back to Room's pool happen before the outer
        // endTransaction, so they also run when mapping throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Highest stored replicator value, or 0 when the table is empty
  @Override
  public long count() {
    // An aggregate without GROUP BY returns exactly one row. On an empty table, max is NULL and
    // ifnull turns it into 0. For replicator values 5, 12 and 9, the result is 12.
    final String _sql = "Select ifnull(max(replicator), 0) from FMDriver";
    // No placeholders, so the argument count is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // This read runs without an explicit transaction because it is a single statement.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is the only expression in the SELECT, so it is read by position instead of by
        // name.
        _result = _cursor.getLong(0);
      } else {
        // A fallback for a cursor with no rows. Given the aggregate query, it matches the value
        // ifnull already produces.
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts or replaces every driver in the list inside one transaction. If any row throws, none
  // of the list is kept, because setTransactionSuccessful is skipped and endTransaction rolls
  // back. An empty list commits with no changes.
  @Override
  public void insertAll(final ArrayList<FMDriver> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFMDriver.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an array of every driver in the account whose fullname_ic matches name as a LIKE
  // pattern. The caller must add any % wildcards, because the value is bound as given. Unlike
  // getAll, this query does not filter out hidden or deleted drivers, and it loads no relations.
  @Override
  public FMDriver[] searchByName(final String name, final String accountID) {
    final String _sql = "select * from FMDriver where fullname_ic like ? and accountID = ?";
    // Two placeholders: position 1 is the name pattern and position 2 is accountID. A null value
    // in either one makes its comparison NULL, so the result is empty.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (accountID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
      final int _cursorIndexOfIsTemporaryUnavailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemporaryUnavailable");
      final int _cursorIndexOfIsPermanentUnavailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isPermanentUnavailable");
      final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "accountID");
      final int _cursorIndexOfFullname = CursorUtil.getColumnIndexOrThrow(_cursor, "fullname");
      final int _cursorIndexOfFullnameIc = CursorUtil.getColumnIndexOrThrow(_cursor, "fullname_ic");
      final int _cursorIndexOfPassport = CursorUtil.getColumnIndexOrThrow(_cursor, "passport");
      final int _cursorIndexOfPassportDate = CursorUtil.getColumnIndexOrThrow(_cursor, "passportDate");
      final int _cursorIndexOfPassportOrgan = CursorUtil.getColumnIndexOrThrow(_cursor, "passportOrgan");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
      final int _cursorIndexOfBirthPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "birthPlace");
      final int _cursorIndexOfLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "license");
      final int _cursorIndexOfLicenseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseDate");
      final int _cursorIndexOfLicenseExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseExpireDate");
      final int _cursorIndexOfLicenseCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseCategories");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddressKladrID = CursorUtil.getColumnIndexOrThrow(_cursor, "addressKladrID");
      final int _cursorIndexOfDefaultTransportID = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultTransportID");
      final int _cursorIndexOfDriverPictureID = CursorUtil.getColumnIndexOrThrow(_cursor, "driverPictureID");
      final int _cursorIndexOfDriverInn = CursorUtil.getColumnIndexOrThrow(_cursor, "driverInn");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(_cursor, "replicator");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ic");
      // The array is sized from the cursor's row count before the loop. _index fills it in cursor
      // order, so no slot is left null. A search with no matches returns an empty array rather
      // than null.
      final FMDriver[] _result = new FMDriver[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final FMDriver _item;
        // Builds a plain FMDriver with the same column-to-setter mapping that the relation readers
        // use, without the two relation lists.
        _item = new FMDriver();
        final boolean _tmpIsBanned;
        _tmpIsBanned = _cursor.getInt(_cursorIndexOfIsBanned) != 0;
        _item.setBanned(_tmpIsBanned);
        final boolean _tmpIsTemporaryUnavailable;
        _tmpIsTemporaryUnavailable = _cursor.getInt(_cursorIndexOfIsTemporaryUnavailable) != 0;
        _item.setTemporaryUnavailable(_tmpIsTemporaryUnavailable);
        final boolean _tmpIsPermanentUnavailable;
        _tmpIsPermanentUnavailable = _cursor.getInt(_cursorIndexOfIsPermanentUnavailable) != 0;
        _item.setPermanentUnavailable(_tmpIsPermanentUnavailable);
        final String _tmpAccountID;
        _tmpAccountID = _cursor.getString(_cursorIndexOfAccountID);
        _item.setAccountID(_tmpAccountID);
        final String _tmpFullname;
        _tmpFullname = _cursor.getString(_cursorIndexOfFullname);
        _item.setFullname(_tmpFullname);
        final String _tmpFullname_ic;
        _tmpFullname_ic = _cursor.getString(_cursorIndexOfFullnameIc);
        _item.setFullname_ic(_tmpFullname_ic);
        final String _tmpPassport;
        _tmpPassport = _cursor.getString(_cursorIndexOfPassport);
        _item.setPassport(_tmpPassport);
        final long _tmpPassportDate;
        _tmpPassportDate = _cursor.getLong(_cursorIndexOfPassportDate);
        _item.setPassportDate(_tmpPassportDate);
        final String _tmpPassportOrgan;
        _tmpPassportOrgan = _cursor.getString(_cursorIndexOfPassportOrgan);
        _item.setPassportOrgan(_tmpPassportOrgan);
        final long _tmpBirthDate;
        _tmpBirthDate = _cursor.getLong(_cursorIndexOfBirthDate);
        _item.setBirthDate(_tmpBirthDate);
        final String _tmpBirthPlace;
        _tmpBirthPlace = _cursor.getString(_cursorIndexOfBirthPlace);
        _item.setBirthPlace(_tmpBirthPlace);
        final String _tmpLicense;
        _tmpLicense = _cursor.getString(_cursorIndexOfLicense);
        _item.setLicense(_tmpLicense);
        final long _tmpLicenseDate;
        _tmpLicenseDate = _cursor.getLong(_cursorIndexOfLicenseDate);
        _item.setLicenseDate(_tmpLicenseDate);
        final long _tmpLicenseExpireDate;
        _tmpLicenseExpireDate = _cursor.getLong(_cursorIndexOfLicenseExpireDate);
        _item.setLicenseExpireDate(_tmpLicenseExpireDate);
        final String _tmpLicenseCategories;
        _tmpLicenseCategories = _cursor.getString(_cursorIndexOfLicenseCategories);
        _item.setLicenseCategories(_tmpLicenseCategories);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final String _tmpAddressKladrID;
        _tmpAddressKladrID = _cursor.getString(_cursorIndexOfAddressKladrID);
        _item.setAddressKladrID(_tmpAddressKladrID);
        final String _tmpDefaultTransportID;
        _tmpDefaultTransportID = _cursor.getString(_cursorIndexOfDefaultTransportID);
        _item.setDefaultTransportID(_tmpDefaultTransportID);
        final String _tmpDriverPictureID;
        _tmpDriverPictureID = _cursor.getString(_cursorIndexOfDriverPictureID);
        _item.setDriverPictureID(_tmpDriverPictureID);
        final String _tmpDriverInn;
        _tmpDriverInn = _cursor.getString(_cursorIndexOfDriverInn);
        _item.setDriverInn(_tmpDriverInn);
        final boolean _tmpIsDelete;
        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete) != 0;
        _item.setDelete(_tmpIsDelete);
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
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fills the contact lists held in _map with every FMDriverContact row whose driverID equals one
  // of the map's keys. Lists whose keys match no row stay empty. It returns nothing, because its
  // result is the change made to the caller's lists.
  private void __fetchRelationshipFMDriverContactAscomWellatorTransportDatabaseModelFMDriverContact(
      final androidx.collection.ArrayMap<String, ArrayList<FMDriverContact>> _map) {
    // An empty map returns at once, so no query with an empty IN () list is ever built.
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are queried in chunks of 999 keys
    if(_map.size() > 999) {
      // The inner map takes the same list objects from _map. Filling a chunk therefore fills the
      // caller's lists directly, and no merge step is needed afterwards.
      androidx.collection.ArrayMap<String, ArrayList<FMDriverContact>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<FMDriverContact>>(999);
      // _mapIndex walks the whole map by position, and _tmpIndex counts how many keys the current
      // chunk holds. For 2500 keys, the chunks hold 999, 999 and 502 keys.
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          // Each full chunk is handled by a recursive call. Because that call receives at most 999
          // keys, it goes straight to the query branch.
          __fetchRelationshipFMDriverContactAscomWellatorTransportDatabaseModelFMDriverContact(_tmpInnerMap);
        // A fresh map is started after each full chunk, so that keys already queried are not bound
        // again in the next chunk.
        _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<FMDriverContact>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the remaining partial chunk, such as the final 502 keys in the 2500-key example.
      // When the key count is an exact multiple of 999, _tmpIndex is 0 here and no extra query
      // runs.
      if(_tmpIndex > 0) {
        __fetchRelationshipFMDriverContactAscomWellatorTransportDatabaseModelFMDriverContact(_tmpInnerMap);
      }
      return;
    }
    // Builds an IN list with one placeholder per key. Three keys produce "... IN (?,?,?)", so the
    // argument count equals the map size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `guid`,`driverID`,`type`,`messenger`,`value` FROM `FMDriverContact` WHERE `driverID` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in keySet order starting at position 1. Their order does not matter for IN. A
    // null key binds NULL, which matches no row, so that list stays empty.
    for (String _item : _map.keySet()) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // No transaction is opened here. The callers already run this helper inside the transaction of
    // getRelationById or of a paging load.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. If the key column were absent from the
      // result, every list would stay empty and the method would return early.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "driverID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(_cursor, "guid");
      final int _cursorIndexOfDriverID = CursorUtil.getColumnIndex(_cursor, "driverID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfMessenger = CursorUtil.getColumnIndex(_cursor, "messenger");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndex(_cursor, "value");
      while (_cursor.moveToNext()) {
        // Each contact row is matched back to its list through driverID. A row whose key has no
        // list in this map is skipped.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<FMDriverContact> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FMDriverContact _item_1;
          _item_1 = new FMDriverContact();
          final Long _tmpGuid;
          // The contact's guid is read as a nullable Long. isNull is checked first so that a NULL
          // column becomes null instead of the 0 that getLong would return.
          if (_cursorIndexOfGuid != -1) {
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _tmpGuid = null;
            } else {
              _tmpGuid = _cursor.getLong(_cursorIndexOfGuid);
            }
            _item_1.setGuid(_tmpGuid);
          }
          final String _tmpDriverID;
          if (_cursorIndexOfDriverID != -1) {
            _tmpDriverID = _cursor.getString(_cursorIndexOfDriverID);
            _item_1.setDriverID(_tmpDriverID);
          }
          final String _tmpType;
          if (_cursorIndexOfType != -1) {
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item_1.setType(_tmpType);
          }
          final String _tmpMessenger;
          if (_cursorIndexOfMessenger != -1) {
            _tmpMessenger = _cursor.getString(_cursorIndexOfMessenger);
            _item_1.setMessenger(_tmpMessenger);
          }
          final String _tmpValue;
          if (_cursorIndexOfValue != -1) {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            _item_1.setValue(_tmpValue);
          }
          // Contacts are appended in the order the cursor returns them. The query has no ORDER BY,
          // so that order is whatever SQLite produces.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list in _map with the FMTransport rows whose guid equals its key. The callers key
  // this map by the drivers' defaultTransportID, so each list gets one entry per transport row
  // with that guid. It uses the same empty-map check, 999-key chunking and shared-list filling as
  // the contact helper.
  private void __fetchRelationshipFMTransportAscomWellatorTransportDatabaseModelFMTransport(
      final androidx.collection.ArrayMap<String, ArrayList<FMTransport>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are queried in chunks of 999 keys
    if(_map.size() > 999) {
      androidx.collection.ArrayMap<String, ArrayList<FMTransport>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<FMTransport>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Once a chunk holds 999 keys, it is queried through recursion and a new chunk begins.
        if(_tmpIndex == 999) {
          __fetchRelationshipFMTransportAscomWellatorTransportDatabaseModelFMTransport(_tmpInnerMap);
        _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<FMTransport>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipFMTransportAscomWellatorTransportDatabaseModelFMTransport(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The transport columns are named explicitly, so the column indexes below come from this list
    // and not from the table's column order.
    _stringBuilder.append("SELECT `isBanned`,`isTemporaryUnavailable`,`isPermanentUnavailable`,`factoryName`,`factoryName_ic`,`accountID`,`availMass1`,`availVolume1`,`vendor1ID`,`model1ID`,`regnumber1`,`type1`,`vendorManual1`,`modelManual1`,`availMass2`,`availVolume2`,`vendor2ID`,`model2ID`,`regnumber2`,`type2`,`vendorManual2`,`modelManual2`,`availMass3`,`availVolume3`,`vendor3ID`,`model3ID`,`regnumber3`,`type3`,`vendorManual3`,`modelManual3`,`defaultDriverID`,`ownerIndividual`,`managerName`,`managerPosition`,`ownerType`,`ownerAddress`,`ownerName`,`ownerInn`,`ownerPhone`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic` FROM `FMTransport` WHERE `guid` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A driver with no default transport contributes a null key. It binds NULL here, matches no
    // transport, and that driver's list stays empty.
    for (String _item : _map.keySet()) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column for matching is the transport's own guid. It is also read again below as a
      // field of the entity.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guid");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Any column that is not found gives -1, and its setter is skipped, so that field keeps
      // whatever value a new FMTransport starts with.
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
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndex(_cursor, "isDeleted");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndex(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = CursorUtil.getColumnIndex(_cursor, "replicator");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(_cursor, "guid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfNameIC = CursorUtil.getColumnIndex(_cursor, "name_ic");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<FMTransport> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FMTransport _item_1;
          _item_1 = new FMTransport();
          final boolean _tmpIsBanned;
          if (_cursorIndexOfIsBanned != -1) {
            // Transport flags use the same convention as the driver flags: any nonzero integer
            // reads as true.
            _tmpIsBanned = _cursor.getInt(_cursorIndexOfIsBanned) != 0;
            _item_1.setBanned(_tmpIsBanned);
          }
          final boolean _tmpIsTemporaryUnavailable;
          if (_cursorIndexOfIsTemporaryUnavailable != -1) {
            _tmpIsTemporaryUnavailable = _cursor.getInt(_cursorIndexOfIsTemporaryUnavailable) != 0;
            _item_1.setTemporaryUnavailable(_tmpIsTemporaryUnavailable);
          }
          final boolean _tmpIsPermanentUnavailable;
          if (_cursorIndexOfIsPermanentUnavailable != -1) {
            _tmpIsPermanentUnavailable = _cursor.getInt(_cursorIndexOfIsPermanentUnavailable) != 0;
            _item_1.setPermanentUnavailable(_tmpIsPermanentUnavailable);
          }
          final String _tmpFactoryName;
          if (_cursorIndexOfFactoryName != -1) {
            _tmpFactoryName = _cursor.getString(_cursorIndexOfFactoryName);
            _item_1.setFactoryName(_tmpFactoryName);
          }
          final String _tmpFactoryName_ic;
          if (_cursorIndexOfFactoryNameIC != -1) {
            _tmpFactoryName_ic = _cursor.getString(_cursorIndexOfFactoryNameIC);
            _item_1.setFactoryNameIC(_tmpFactoryName_ic);
          }
          final String _tmpAccountID;
          if (_cursorIndexOfAccountID != -1) {
            _tmpAccountID = _cursor.getString(_cursorIndexOfAccountID);
            _item_1.setAccountID(_tmpAccountID);
          }
          final double _tmpAvailMass1;
          if (_cursorIndexOfAvailMass1 != -1) {
            // Available mass and volume are read as doubles. A NULL column read this way yields
            // 0.0 through the Cursor API rather than null.
            _tmpAvailMass1 = _cursor.getDouble(_cursorIndexOfAvailMass1);
            _item_1.setAvailMass1(_tmpAvailMass1);
          }
          final double _tmpAvailVolume1;
          if (_cursorIndexOfAvailVolume1 != -1) {
            _tmpAvailVolume1 = _cursor.getDouble(_cursorIndexOfAvailVolume1);
            _item_1.setAvailVolume1(_tmpAvailVolume1);
          }
          final String _tmpVendor1ID;
          if (_cursorIndexOfVendor1ID != -1) {
            _tmpVendor1ID = _cursor.getString(_cursorIndexOfVendor1ID);
            _item_1.setVendor1ID(_tmpVendor1ID);
          }
          final String _tmpModel1ID;
          if (_cursorIndexOfModel1ID != -1) {
            _tmpModel1ID = _cursor.getString(_cursorIndexOfModel1ID);
            _item_1.setModel1ID(_tmpModel1ID);
          }
          final String _tmpRegnumber1;
          if (_cursorIndexOfRegnumber1 != -1) {
            _tmpRegnumber1 = _cursor.getString(_cursorIndexOfRegnumber1);
            _item_1.setRegnumber1(_tmpRegnumber1);
          }
          final String _tmpType1;
          if (_cursorIndexOfType1 != -1) {
            _tmpType1 = _cursor.getString(_cursorIndexOfType1);
            _item_1.setType1(_tmpType1);
          }
          final String _tmpVendorManual1;
          if (_cursorIndexOfVendorManual1 != -1) {
            _tmpVendorManual1 = _cursor.getString(_cursorIndexOfVendorManual1);
            _item_1.setVendorManual1(_tmpVendorManual1);
          }
          final String _tmpModelManual1;
          if (_cursorIndexOfModelManual1 != -1) {
            _tmpModelManual1 = _cursor.getString(_cursorIndexOfModelManual1);
            _item_1.setModelManual1(_tmpModelManual1);
          }
          final double _tmpAvailMass2;
          if (_cursorIndexOfAvailMass2 != -1) {
            _tmpAvailMass2 = _cursor.getDouble(_cursorIndexOfAvailMass2);
            _item_1.setAvailMass2(_tmpAvailMass2);
          }
          final double _tmpAvailVolume2;
          if (_cursorIndexOfAvailVolume2 != -1) {
            _tmpAvailVolume2 = _cursor.getDouble(_cursorIndexOfAvailVolume2);
            _item_1.setAvailVolume2(_tmpAvailVolume2);
          }
          final String _tmpVendor2ID;
          if (_cursorIndexOfVendor2ID != -1) {
            _tmpVendor2ID = _cursor.getString(_cursorIndexOfVendor2ID);
            _item_1.setVendor2ID(_tmpVendor2ID);
          }
          final String _tmpModel2ID;
          if (_cursorIndexOfModel2ID != -1) {
            _tmpModel2ID = _cursor.getString(_cursorIndexOfModel2ID);
            _item_1.setModel2ID(_tmpModel2ID);
          }
          final String _tmpRegnumber2;
          if (_cursorIndexOfRegnumber2 != -1) {
            _tmpRegnumber2 = _cursor.getString(_cursorIndexOfRegnumber2);
            _item_1.setRegnumber2(_tmpRegnumber2);
          }
          final String _tmpType2;
          if (_cursorIndexOfType2 != -1) {
            _tmpType2 = _cursor.getString(_cursorIndexOfType2);
            _item_1.setType2(_tmpType2);
          }
          final String _tmpVendorManual2;
          if (_cursorIndexOfVendorManual2 != -1) {
            _tmpVendorManual2 = _cursor.getString(_cursorIndexOfVendorManual2);
            _item_1.setVendorManual2(_tmpVendorManual2);
          }
          final String _tmpModelManual2;
          if (_cursorIndexOfModelManual2 != -1) {
            _tmpModelManual2 = _cursor.getString(_cursorIndexOfModelManual2);
            _item_1.setModelManual2(_tmpModelManual2);
          }
          final double _tmpAvailMass3;
          if (_cursorIndexOfAvailMass3 != -1) {
            _tmpAvailMass3 = _cursor.getDouble(_cursorIndexOfAvailMass3);
            _item_1.setAvailMass3(_tmpAvailMass3);
          }
          final double _tmpAvailVolume3;
          if (_cursorIndexOfAvailVolume3 != -1) {
            _tmpAvailVolume3 = _cursor.getDouble(_cursorIndexOfAvailVolume3);
            _item_1.setAvailVolume3(_tmpAvailVolume3);
          }
          final String _tmpVendor3ID;
          if (_cursorIndexOfVendor3ID != -1) {
            _tmpVendor3ID = _cursor.getString(_cursorIndexOfVendor3ID);
            _item_1.setVendor3ID(_tmpVendor3ID);
          }
          final String _tmpModel3ID;
          if (_cursorIndexOfModel3ID != -1) {
            _tmpModel3ID = _cursor.getString(_cursorIndexOfModel3ID);
            _item_1.setModel3ID(_tmpModel3ID);
          }
          final String _tmpRegnumber3;
          if (_cursorIndexOfRegnumber3 != -1) {
            _tmpRegnumber3 = _cursor.getString(_cursorIndexOfRegnumber3);
            _item_1.setRegnumber3(_tmpRegnumber3);
          }
          final String _tmpType3;
          if (_cursorIndexOfType3 != -1) {
            _tmpType3 = _cursor.getString(_cursorIndexOfType3);
            _item_1.setType3(_tmpType3);
          }
          final String _tmpVendorManual3;
          if (_cursorIndexOfVendorManual3 != -1) {
            _tmpVendorManual3 = _cursor.getString(_cursorIndexOfVendorManual3);
            _item_1.setVendorManual3(_tmpVendorManual3);
          }
          final String _tmpModelManual3;
          if (_cursorIndexOfModelManual3 != -1) {
            _tmpModelManual3 = _cursor.getString(_cursorIndexOfModelManual3);
            _item_1.setModelManual3(_tmpModelManual3);
          }
          final String _tmpDefaultDriverID;
          if (_cursorIndexOfDefaultDriverID != -1) {
            _tmpDefaultDriverID = _cursor.getString(_cursorIndexOfDefaultDriverID);
            _item_1.setDefaultDriverID(_tmpDefaultDriverID);
          }
          final String _tmpOwnerIndividual;
          if (_cursorIndexOfOwnerIndividual != -1) {
            _tmpOwnerIndividual = _cursor.getString(_cursorIndexOfOwnerIndividual);
            _item_1.setOwnerIndividual(_tmpOwnerIndividual);
          }
          final String _tmpManagerName;
          if (_cursorIndexOfManagerName != -1) {
            _tmpManagerName = _cursor.getString(_cursorIndexOfManagerName);
            _item_1.setManagerName(_tmpManagerName);
          }
          final String _tmpManagerPosition;
          if (_cursorIndexOfManagerPosition != -1) {
            _tmpManagerPosition = _cursor.getString(_cursorIndexOfManagerPosition);
            _item_1.setManagerPosition(_tmpManagerPosition);
          }
          final int _tmpOwnerType;
          if (_cursorIndexOfOwnerType != -1) {
            // ownerType is stored and read as an integer, unlike the other owner fields, which are
            // text.
            _tmpOwnerType = _cursor.getInt(_cursorIndexOfOwnerType);
            _item_1.setOwnerType(_tmpOwnerType);
          }
          final String _tmpOwnerAddress;
          if (_cursorIndexOfOwnerAddress != -1) {
            _tmpOwnerAddress = _cursor.getString(_cursorIndexOfOwnerAddress);
            _item_1.setOwnerAddress(_tmpOwnerAddress);
          }
          final String _tmpOwnerName;
          if (_cursorIndexOfOwnerName != -1) {
            _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
            _item_1.setOwnerName(_tmpOwnerName);
          }
          final String _tmpOwnerInn;
          if (_cursorIndexOfOwnerInn != -1) {
            _tmpOwnerInn = _cursor.getString(_cursorIndexOfOwnerInn);
            _item_1.setOwnerInn(_tmpOwnerInn);
          }
          final String _tmpOwnerPhone;
          if (_cursorIndexOfOwnerPhone != -1) {
            _tmpOwnerPhone = _cursor.getString(_cursorIndexOfOwnerPhone);
            _item_1.setOwnerPhone(_tmpOwnerPhone);
          }
          final boolean _tmpIsDelete;
          if (_cursorIndexOfIsDelete != -1) {
            // The isDeleted column fills the transport's delete flag, with the same naming
            // mismatch as on the driver side.
            _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete) != 0;
            _item_1.setDelete(_tmpIsDelete);
          }
          final boolean _tmpIsHidden;
          if (_cursorIndexOfIsHidden != -1) {
            _tmpIsHidden = _cursor.getInt(_cursorIndexOfIsHidden) != 0;
            _item_1.setHidden(_tmpIsHidden);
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
          if (_cursorIndexOfNameIC != -1) {
            _tmpNameIC = _cursor.getString(_cursorIndexOfNameIC);
            _item_1.setNameIC(_tmpNameIC);
          }
          // The transport goes into the shared list for its guid. Every driver whose
          // defaultTransportID equals that guid sees it through the same list object.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed even when mapping throws. The lists that were already filled keep the
      // rows added before the failure.
      _cursor.close();
    }
  }
}
