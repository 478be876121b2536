/*
 * Reads and writes the FMAuthorisation table through Room. The constructor prepares reusable
 * insert and update statements. Writes and the relation-loading reads each run inside their own
 * transaction. Single-row lookups map the first matching row onto an FMAuthorisation or return
 * null, and the count queries read the first column of the first row. The three relation queries
 * walk their cursor twice: the first pass gathers userId and accountId keys, loadContacts and
 * loadDriverRelations then fill one list per key with IN queries, and the second pass builds
 * FMAuthRelation objects that hold those lists. loadDriverRelations repeats the same pattern one
 * level down for default transports and driver contacts, and all four loaders split key sets
 * larger than the bind-parameter limit into chunks and recurse.
 */
package com.wellator.transport.database.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.wellator.transport.database.converters.PipeListConverter;
import com.wellator.transport.database.model.FMAuthorisation;
import com.wellator.transport.database.model.FMContact;
import com.wellator.transport.database.model.FMDriverContact;
import com.wellator.transport.database.model.FMTransport;
import com.wellator.transport.database.model.relations.FMAuthRelation;
import com.wellator.transport.database.model.relations.FMDriverRelation;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The database handle and the prepared adapters are set once in the constructor and never
 * reassigned. Each query method acquires and releases its own query object, so nothing from one
 * call is carried into the next.
 */
@SuppressWarnings("unchecked")
public final class AuthorisationDaoImpl implements AuthorisationDao {
  /**
   * Database that every statement runs against. Its transaction calls bracket the two writes and
   * the three relation reads.
   */
  private final RoomDatabase __db;

  /**
   * Prepared INSERT statement, used only by insert. Its bind method fills all ten FMAuthorisation
   * columns in the order of the column list.
   */
  private final EntityInsertionAdapter<FMAuthorisation> __insertionAdapterOfFMAuthorisation;

  /**
   * One converter instance shared by all calls. loadContacts uses it to turn each stored
   * contragents, contracts and roles string into an ArrayList.
   */
  private final PipeListConverter __pipeListConverter = new PipeListConverter();

  /**
   * Prepared UPDATE statement, used only by update. It finds the target row by guid.
   */
  private final EntityDeletionOrUpdateAdapter<FMAuthorisation> __updateAdapterOfFMAuthorisation;

  /**
   * Only builds the adapter objects; no SQL runs here. The statements are compiled and executed
   * later, when insert or update first uses them.
   */
  public AuthorisationDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL text and bind fills it for one entity. The library reuses the
    // compiled statement across calls, so bind must set every placeholder each time.
    this.__insertionAdapterOfFMAuthorisation = new EntityInsertionAdapter<FMAuthorisation>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement with an exception instead of
        // replacing the existing row. insert's finally block then ends its transaction without the
        // success mark, which rolls the write back.
        return "INSERT OR ABORT INTO `FMAuthorisation` (`guid`,`login`,`password`,`useFingerprintCode`,`usePinCode`,`pin`,`role`,`userId`,`accountId`,`contactId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FMAuthorisation value) {
        // guid is a nullable Long. Binding NULL explicitly avoids unboxing a null, which would
        // throw a NullPointerException.
        if (value.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getGuid());
        }
        if (value.getLogin() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLogin());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPassword());
        }
        // useFingerprintCode, usePinCode and role are bound without a null check because their
        // getters return primitive int values.
        stmt.bindLong(4, value.getUseFingerprintCode());
        stmt.bindLong(5, value.getUsePinCode());
        if (value.getPin() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPin());
        }
        stmt.bindLong(7, value.getRole());
        if (value.getUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserId());
        }
        if (value.getAccountId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAccountId());
        }
        if (value.getContactId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContactId());
        }
      }
    };
    // Deletion adapter is built but never kept.
    new EntityDeletionOrUpdateAdapter<FMAuthorisation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FMAuthorisation` WHERE `guid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FMAuthorisation value) {
        if (value.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getGuid());
        }
      }
    };
    // Uses the same adapter type as a deletion; the SQL returned by createQuery is what makes this
    // an update.
    this.__updateAdapterOfFMAuthorisation = new EntityDeletionOrUpdateAdapter<FMAuthorisation>(__db) {
      @Override
      public String createQuery() {
        // guid appears in both SET and WHERE, and the same value fills placeholders 1 and 11. The
        // row therefore keeps its guid and only the other nine columns change. An entity with a
        // null guid matches no row, because guid = NULL is never true in SQL, so the update then
        // does nothing.
        return "UPDATE OR ABORT `FMAuthorisation` SET `guid` = ?,`login` = ?,`password` = ?,`useFingerprintCode` = ?,`usePinCode` = ?,`pin` = ?,`role` = ?,`userId` = ?,`accountId` = ?,`contactId` = ? WHERE `guid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FMAuthorisation value) {
        if (value.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getGuid());
        }
        if (value.getLogin() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLogin());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPassword());
        }
        stmt.bindLong(4, value.getUseFingerprintCode());
        stmt.bindLong(5, value.getUsePinCode());
        if (value.getPin() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPin());
        }
        stmt.bindLong(7, value.getRole());
        if (value.getUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserId());
        }
        if (value.getAccountId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAccountId());
        }
        if (value.getContactId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContactId());
        }
        // This second guid bind fills the WHERE placeholder. It reads the same getter as
        // placeholder 1, so the row is looked up by the guid being written.
        if (value.getGuid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getGuid());
        }
      }
    };
  }

  @Override
  public long insert(FMAuthorisation authorisation) {
    // A library guard that runs before any work. If it throws, no transaction has been opened and
    // nothing has been written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfFMAuthorisation.insertAndReturnId(authorisation);
      // The success mark is set only after the insert has returned. Reaching endTransaction
      // without it discards the row.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Commits if the transaction was marked successful and rolls back otherwise. Because it is
      // in finally, an exception never leaves the transaction open.
      __db.endTransaction();
    }
  }

  @Override
  public void update(FMAuthorisation authorisation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With UPDATE OR ABORT, a constraint violation throws here. The success mark is then skipped
      // and the finally block rolls back.
      __updateAdapterOfFMAuthorisation.handle(authorisation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public FMAuthorisation getAuthorisation(String login, String password) {
    final String _sql = "Select * from FMAuthorisation where login = ? and password = ?";
    // Borrows a query object sized for two parameters from the library's pool. It is released in
    // the finally block so the pool can hand it out again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (login == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, login);
    }
    _argIndex = 2;
    if (password == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, password);
    }
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as SQLite returns it, with no in-memory copy. That is enough here
    // because the result is read once.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws when a column is absent, so a table that lacks any of these
      // ten columns fails loudly instead of leaving fields unset.
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfUseFingerprintCode = CursorUtil.getColumnIndexOrThrow(_cursor, "useFingerprintCode");
      final int _cursorIndexOfUsePinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "usePinCode");
      final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final FMAuthorisation _result;
      // Only the first row is mapped. If several rows share the login and password, the rest are
      // ignored, and which one comes first is up to SQLite because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new FMAuthorisation();
        final Long _tmpGuid;
        // isNull is checked because getLong would turn a NULL guid into 0. Keeping null preserves
        // the difference between no guid and guid 0.
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getLong(_cursorIndexOfGuid);
        }
        _result.setGuid(_tmpGuid);
        final String _tmpLogin;
        // String columns need no null check: the cursor's getString returns null for a SQL NULL,
        // and the setter receives that null.
        _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
        _result.setLogin(_tmpLogin);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        _result.setPassword(_tmpPassword);
        final int _tmpUseFingerprintCode;
        // getInt reads a NULL flag as 0, so a missing flag and a stored 0 look the same to
        // callers.
        _tmpUseFingerprintCode = _cursor.getInt(_cursorIndexOfUseFingerprintCode);
        _result.setUseFingerprintCode(_tmpUseFingerprintCode);
        final int _tmpUsePinCode;
        _tmpUsePinCode = _cursor.getInt(_cursorIndexOfUsePinCode);
        _result.setUsePinCode(_tmpUsePinCode);
        final String _tmpPin;
        _tmpPin = _cursor.getString(_cursorIndexOfPin);
        _result.setPin(_tmpPin);
        final int _tmpRole;
        _tmpRole = _cursor.getInt(_cursorIndexOfRole);
        _result.setRole(_tmpRole);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpAccountId;
        _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        _result.setAccountId(_tmpAccountId);
        final String _tmpContactId;
        _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
        _result.setContactId(_tmpContactId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when mapping throws. It closes the cursor first and then returns the query
      // object to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FMAuthorisation getCurrentCredentials(String userId) {
    final String _sql = "Select * from FMAuthorisation where userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Checked only after binding and before querying. A read needs no transaction, so the guard is
    // the only step before the cursor opens.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfUseFingerprintCode = CursorUtil.getColumnIndexOrThrow(_cursor, "useFingerprintCode");
      final int _cursorIndexOfUsePinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "usePinCode");
      final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final FMAuthorisation _result;
      // Further rows with the same userId are ignored. Callers get one FMAuthorisation at most,
      // chosen by SQLite's row order.
      if(_cursor.moveToFirst()) {
        _result = new FMAuthorisation();
        final Long _tmpGuid;
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getLong(_cursorIndexOfGuid);
        }
        _result.setGuid(_tmpGuid);
        final String _tmpLogin;
        _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
        _result.setLogin(_tmpLogin);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        _result.setPassword(_tmpPassword);
        final int _tmpUseFingerprintCode;
        _tmpUseFingerprintCode = _cursor.getInt(_cursorIndexOfUseFingerprintCode);
        _result.setUseFingerprintCode(_tmpUseFingerprintCode);
        final int _tmpUsePinCode;
        _tmpUsePinCode = _cursor.getInt(_cursorIndexOfUsePinCode);
        _result.setUsePinCode(_tmpUsePinCode);
        final String _tmpPin;
        _tmpPin = _cursor.getString(_cursorIndexOfPin);
        _result.setPin(_tmpPin);
        final int _tmpRole;
        _tmpRole = _cursor.getInt(_cursorIndexOfRole);
        _result.setRole(_tmpRole);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpAccountId;
        _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        _result.setAccountId(_tmpAccountId);
        final String _tmpContactId;
        _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
        _result.setContactId(_tmpContactId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getAlternativeAuthAvailableCount(int code) {
    final String _sql = "Select count(*) from FMAuthorisation where usePinCode = ? or useFingerprintCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, code);
    _argIndex = 2;
    _statement.bindLong(_argIndex, code);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) returns one row even on an empty table, and that row reads 0. The else branch
      // covers only a cursor with no rows at all.
      if(_cursor.moveToFirst()) {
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

  @Override
  public int getFingerprintAvailableCount(int code) {
    final String _sql = "Select count(*) from FMAuthorisation where useFingerprintCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, code);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  @Override
  public FMAuthRelation[] getDriversAccounts(final int role, final String contactId) {
    final String _sql = "Select * from FMAuthorisation where role = ? and contactId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // role is an int and is bound directly. Only contactId can bind NULL.
    _statement.bindLong(_argIndex, role);
    _argIndex = 2;
    if (contactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactId);
    }
    __db.assertNotSuspendingTransaction();
    // Opened before the main query and ended after the loaders, so the accounts and all their
    // related rows are read as one consistent state of the database.
    __db.beginTransaction();
    try {
      // true lets the library copy a large result into memory. The cursor is walked twice here,
      // and both passes must see the same rows.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Columns of the main table are required and throw if absent. The loaders below treat
        // their related tables' columns as optional.
        final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
        final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
        final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
        final int _cursorIndexOfUseFingerprintCode = CursorUtil.getColumnIndexOrThrow(_cursor, "useFingerprintCode");
        final int _cursorIndexOfUsePinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "usePinCode");
        final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
        final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
        final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
        final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
        // Each map goes from a key to the list that will be filled: contacts are keyed by the
        // account's userId and driver relations by its accountId. There is one list per distinct
        // key, and accounts that share a key later receive that same list object.
        final ArrayMap<String, ArrayList<FMContact>> _collectionContactsList = new ArrayMap<String, ArrayList<FMContact>>();
        final ArrayMap<String, ArrayList<FMDriverRelation>> _collectionDriversList = new ArrayMap<String, ArrayList<FMDriverRelation>>();
        // The first pass only collects keys. Example: three rows with userIds u1, u1 and u2 leave
        // two entries in the contacts map, so loadContacts binds two placeholders instead of
        // three.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfUserId);
          // A key that is already present keeps its list, so repeated keys do not create extra
          // lists. A null userId is stored under the null key, which ArrayMap accepts.
          if (_collectionContactsList.get(_tmpKey) == null) {
            _collectionContactsList.put(_tmpKey, new ArrayList<FMContact>());
          }
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAccountId);
          if (_collectionDriversList.get(_tmpKey_1) == null) {
            _collectionDriversList.put(_tmpKey_1, new ArrayList<FMDriverRelation>());
          }
        }
        // Rewinds to before the first row so the next moveToNext loop starts at row 0. Without it
        // the build pass would run zero times and return an array full of nulls.
        _cursor.moveToPosition(-1);
        // The loaders fill the lists in place. The maps still hold those same list objects, so
        // nothing needs to be copied back.
        loadContacts(_collectionContactsList);
        loadDriverRelations(_collectionDriversList);
        // Sized from the row count, so the second pass fills exactly one slot per row, in cursor
        // order.
        final FMAuthRelation[] _result = new FMAuthRelation[_cursor.getCount()];
        int _index = 0;
        while (_cursor.moveToNext()) {
          // Looks up the list by the same userId the first pass stored. The fallback empty list
          // guarantees each item gets a non-null contacts list.
          ArrayList<FMContact> _tmpContactsListInner = _collectionContactsList.get(_cursor.getString(_cursorIndexOfUserId));
          if (_tmpContactsListInner == null) {
            _tmpContactsListInner = new ArrayList<FMContact>();
          }
          ArrayList<FMDriverRelation> _tmpDriversListInner = _collectionDriversList.get(_cursor.getString(_cursorIndexOfAccountId));
          if (_tmpDriversListInner == null) {
            _tmpDriversListInner = new ArrayList<FMDriverRelation>();
          }
          final FMAuthRelation _item = new FMAuthRelation();
          final Long _tmpGuid;
          if (_cursor.isNull(_cursorIndexOfGuid)) {
            _tmpGuid = null;
          } else {
            _tmpGuid = _cursor.getLong(_cursorIndexOfGuid);
          }
          // The guid kept as null by the check above is passed on, so an account with no guid is
          // not reported as guid 0.
          _item.setGuid(_tmpGuid);
          _item.setLogin(_cursor.getString(_cursorIndexOfLogin));
          _item.setPassword(_cursor.getString(_cursorIndexOfPassword));
          _item.setUseFingerprintCode(_cursor.getInt(_cursorIndexOfUseFingerprintCode));
          _item.setUsePinCode(_cursor.getInt(_cursorIndexOfUsePinCode));
          _item.setPin(_cursor.getString(_cursorIndexOfPin));
          _item.setRole(_cursor.getInt(_cursorIndexOfRole));
          _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
          _item.setAccountId(_cursor.getString(_cursorIndexOfAccountId));
          _item.setContactId(_cursor.getString(_cursorIndexOfContactId));
          // Items with equal userId share one contacts list instance. Adding to or removing from
          // one item's list changes what the other items see.
          _item.setContactsList(_tmpContactsListInner);
          _item.setDriversList(_tmpDriversListInner);
          _result[_index] = _item;
          _index++;
        }
        // The success mark comes only after the whole array is built. This transaction contains
        // reads only, so committing or rolling it back leaves the data unchanged.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // This inner finally closes the cursor and releases the query before the outer finally
        // ends the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public FMAuthRelation[] getAuthRelations(final String pin) {
    final String _sql = "Select * from FMAuthorisation where pin = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pin);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
        final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
        final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
        final int _cursorIndexOfUseFingerprintCode = CursorUtil.getColumnIndexOrThrow(_cursor, "useFingerprintCode");
        final int _cursorIndexOfUsePinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "usePinCode");
        final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
        final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
        final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
        final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
        final ArrayMap<String, ArrayList<FMContact>> _collectionContactsList = new ArrayMap<String, ArrayList<FMContact>>();
        final ArrayMap<String, ArrayList<FMDriverRelation>> _collectionDriversList = new ArrayMap<String, ArrayList<FMDriverRelation>>();
        // Collects distinct userId and accountId values. A row with a null accountId stores a null
        // key. The loader then binds NULL for it, which matches no FMDriver guid, so that
        // account's driver list stays empty.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfUserId);
          if (_collectionContactsList.get(_tmpKey) == null) {
            _collectionContactsList.put(_tmpKey, new ArrayList<FMContact>());
          }
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAccountId);
          if (_collectionDriversList.get(_tmpKey_1) == null) {
            _collectionDriversList.put(_tmpKey_1, new ArrayList<FMDriverRelation>());
          }
        }
        _cursor.moveToPosition(-1);
        loadContacts(_collectionContactsList);
        loadDriverRelations(_collectionDriversList);
        // When no row has this pin, getCount is 0 and both loops are skipped. The loaders return
        // at once on their empty key sets, and a zero-length array is returned.
        final FMAuthRelation[] _result = new FMAuthRelation[_cursor.getCount()];
        int _index = 0;
        while (_cursor.moveToNext()) {
          // Two accounts with the same pin and userId receive the same contacts list, filled once
          // by loadContacts.
          ArrayList<FMContact> _tmpContactsListInner = _collectionContactsList.get(_cursor.getString(_cursorIndexOfUserId));
          if (_tmpContactsListInner == null) {
            _tmpContactsListInner = new ArrayList<FMContact>();
          }
          ArrayList<FMDriverRelation> _tmpDriversListInner = _collectionDriversList.get(_cursor.getString(_cursorIndexOfAccountId));
          if (_tmpDriversListInner == null) {
            _tmpDriversListInner = new ArrayList<FMDriverRelation>();
          }
          final FMAuthRelation _item = new FMAuthRelation();
          final Long _tmpGuid;
          if (_cursor.isNull(_cursorIndexOfGuid)) {
            _tmpGuid = null;
          } else {
            _tmpGuid = _cursor.getLong(_cursorIndexOfGuid);
          }
          _item.setGuid(_tmpGuid);
          _item.setLogin(_cursor.getString(_cursorIndexOfLogin));
          _item.setPassword(_cursor.getString(_cursorIndexOfPassword));
          _item.setUseFingerprintCode(_cursor.getInt(_cursorIndexOfUseFingerprintCode));
          _item.setUsePinCode(_cursor.getInt(_cursorIndexOfUsePinCode));
          _item.setPin(_cursor.getString(_cursorIndexOfPin));
          _item.setRole(_cursor.getInt(_cursorIndexOfRole));
          _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
          _item.setAccountId(_cursor.getString(_cursorIndexOfAccountId));
          _item.setContactId(_cursor.getString(_cursorIndexOfContactId));
          _item.setContactsList(_tmpContactsListInner);
          _item.setDriversList(_tmpDriversListInner);
          _result[_index] = _item;
          _index++;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public FMAuthRelation[] getItemsWithFingerprintAuth(final int state) {
    final String _sql = "Select * from FMAuthorisation where useFingerprintCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // state is bound as a long through bindLong. An int value is widened unchanged.
    _statement.bindLong(_argIndex, state);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
        final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
        final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
        final int _cursorIndexOfUseFingerprintCode = CursorUtil.getColumnIndexOrThrow(_cursor, "useFingerprintCode");
        final int _cursorIndexOfUsePinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "usePinCode");
        final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
        final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
        final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
        final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
        final ArrayMap<String, ArrayList<FMContact>> _collectionContactsList = new ArrayMap<String, ArrayList<FMContact>>();
        final ArrayMap<String, ArrayList<FMDriverRelation>> _collectionDriversList = new ArrayMap<String, ArrayList<FMDriverRelation>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfUserId);
          if (_collectionContactsList.get(_tmpKey) == null) {
            _collectionContactsList.put(_tmpKey, new ArrayList<FMContact>());
          }
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAccountId);
          if (_collectionDriversList.get(_tmpKey_1) == null) {
            _collectionDriversList.put(_tmpKey_1, new ArrayList<FMDriverRelation>());
          }
        }
        _cursor.moveToPosition(-1);
        loadContacts(_collectionContactsList);
        loadDriverRelations(_collectionDriversList);
        final FMAuthRelation[] _result = new FMAuthRelation[_cursor.getCount()];
        int _index = 0;
        // Each row becomes one item. Two rows with the same accountId receive one shared driver
        // list, which was loaded once.
        while (_cursor.moveToNext()) {
          ArrayList<FMContact> _tmpContactsListInner = _collectionContactsList.get(_cursor.getString(_cursorIndexOfUserId));
          if (_tmpContactsListInner == null) {
            _tmpContactsListInner = new ArrayList<FMContact>();
          }
          ArrayList<FMDriverRelation> _tmpDriversListInner = _collectionDriversList.get(_cursor.getString(_cursorIndexOfAccountId));
          if (_tmpDriversListInner == null) {
            _tmpDriversListInner = new ArrayList<FMDriverRelation>();
          }
          final FMAuthRelation _item = new FMAuthRelation();
          final Long _tmpGuid;
          if (_cursor.isNull(_cursorIndexOfGuid)) {
            _tmpGuid = null;
          } else {
            _tmpGuid = _cursor.getLong(_cursorIndexOfGuid);
          }
          _item.setGuid(_tmpGuid);
          _item.setLogin(_cursor.getString(_cursorIndexOfLogin));
          _item.setPassword(_cursor.getString(_cursorIndexOfPassword));
          _item.setUseFingerprintCode(_cursor.getInt(_cursorIndexOfUseFingerprintCode));
          _item.setUsePinCode(_cursor.getInt(_cursorIndexOfUsePinCode));
          _item.setPin(_cursor.getString(_cursorIndexOfPin));
          _item.setRole(_cursor.getInt(_cursorIndexOfRole));
          _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
          _item.setAccountId(_cursor.getString(_cursorIndexOfAccountId));
          _item.setContactId(_cursor.getString(_cursorIndexOfContactId));
          _item.setContactsList(_tmpContactsListInner);
          _item.setDriversList(_tmpDriversListInner);
          _result[_index] = _item;
          _index++;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Fills each list in the map with the FMContact rows whose guid equals that list's key; keys
   * that match nothing keep an empty list. The lists are changed in place, so running it twice on
   * the same map would add each contact twice.
   */
  private void loadContacts(final ArrayMap<String, ArrayList<FMContact>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns before any SQL is built, which leaves every list as it was.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one statement: load in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The chunk map copies references, so each key still points to the caller's list and the
      // recursive calls fill the caller's lists directly. Example: with a limit of 999, 2,500 keys
      // are sent as chunks of 999, 999 and 502, and the check after the loop sends the last one.
      ArrayMap<String, ArrayList<FMContact>> _tmpInnerMap = new ArrayMap<String, ArrayList<FMContact>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // keyAt and valueAt walk the ArrayMap by position, from 0 to size minus 1, so each key
        // goes into exactly one chunk.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is loaded at once and a fresh map is started. Reusing the old map would
        // send its keys again and add their contacts twice.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadContacts(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FMContact>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the keys that did not fill a whole chunk. When the key count is an exact multiple of
      // the limit, _tmpIndex is 0 here and nothing more is sent.
      if (_tmpIndex > 0) {
        loadContacts(_tmpInnerMap);
      }
      return;
    }
    // Builds an IN clause with one placeholder per key; for example, three keys give IN (?,?,?).
    // The argument count therefore equals the key count.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `fullname`,`email`,`phone`,`contragents`,`contracts`,`roles`,`account`,`isAdmin`,`defContragentID`,`defContractID`,`profile`,`accountName`,`accountFullname`,`isShowFreeRequests`,`isShowAppliedRequests`,`isShowInProgressRequests`,`isShowAuctions`,`avatarID`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic` FROM `FMContact` WHERE `guid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in key-set iteration order to placeholders 1 and upward. Order does not matter
    // for IN, but the number of binds must equal the number of placeholders.
    for (String _item : __mapKeySet) {
      // A null key binds NULL, which never matches in an IN test, so its list stays empty.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Opens no transaction of its own. When called from the relation queries it runs inside
    // theirs.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Related-table lookups use getColumnIndex, which returns -1 instead of throwing. Without
      // the guid key column no row could be matched to a list, so the method stops and leaves the
      // lists empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfFullname = CursorUtil.getColumnIndex(_cursor, "fullname");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(_cursor, "email");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(_cursor, "phone");
      final int _cursorIndexOfContragents = CursorUtil.getColumnIndex(_cursor, "contragents");
      final int _cursorIndexOfContracts = CursorUtil.getColumnIndex(_cursor, "contracts");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndex(_cursor, "roles");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndex(_cursor, "account");
      final int _cursorIndexOfAdmin = CursorUtil.getColumnIndex(_cursor, "isAdmin");
      final int _cursorIndexOfDefaultContragent = CursorUtil.getColumnIndex(_cursor, "defContragentID");
      final int _cursorIndexOfDefaultContract = CursorUtil.getColumnIndex(_cursor, "defContractID");
      final int _cursorIndexOfProfile = CursorUtil.getColumnIndex(_cursor, "profile");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndex(_cursor, "accountName");
      final int _cursorIndexOfAccountFullname = CursorUtil.getColumnIndex(_cursor, "accountFullname");
      final int _cursorIndexOfShowFreeRequests = CursorUtil.getColumnIndex(_cursor, "isShowFreeRequests");
      final int _cursorIndexOfShowAppliedRequests = CursorUtil.getColumnIndex(_cursor, "isShowAppliedRequests");
      final int _cursorIndexOfShowInProgressRequests = CursorUtil.getColumnIndex(_cursor, "isShowInProgressRequests");
      final int _cursorIndexOfShowAuctions = CursorUtil.getColumnIndex(_cursor, "isShowAuctions");
      final int _cursorIndexOfAvatarID = CursorUtil.getColumnIndex(_cursor, "avatarID");
      final int _cursorIndexOfDelete = CursorUtil.getColumnIndex(_cursor, "isDeleted");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndex(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = CursorUtil.getColumnIndex(_cursor, "replicator");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(_cursor, "guid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfNameIC = CursorUtil.getColumnIndex(_cursor, "name_ic");
      // Each returned row is matched back to a list by its guid. A row whose guid has no list in
      // this map is skipped.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        ArrayList<FMContact> _tmpContactsList = _map.get(_tmpKey);
        if (_tmpContactsList != null) {
          final FMContact _item_1;
          _item_1 = new FMContact();
          // Each field is set only when its column exists. Otherwise the field keeps whatever
          // default FMContact gives it.
          if (_cursorIndexOfFullname != -1) {
            final String _tmpFullname;
            _tmpFullname = _cursor.getString(_cursorIndexOfFullname);
            _item_1.setFullname(_tmpFullname);
          }
          if (_cursorIndexOfEmail != -1) {
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item_1.setEmail(_tmpEmail);
          }
          if (_cursorIndexOfPhone != -1) {
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _item_1.setPhone(_tmpPhone);
          }
          if (_cursorIndexOfContragents != -1) {
            final ArrayList<String> _tmpContragents;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfContragents);
            // The column is stored as one string, and the shared converter splits it into a list
            // before it is set.
            _tmpContragents = __pipeListConverter.split(_tmp);
            _item_1.setContragents(_tmpContragents);
          }
          if (_cursorIndexOfContracts != -1) {
            final ArrayList<String> _tmpContracts;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfContracts);
            _tmpContracts = __pipeListConverter.split(_tmp_1);
            _item_1.setContracts(_tmpContracts);
          }
          if (_cursorIndexOfRoles != -1) {
            final ArrayList<String> _tmpRoles;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfRoles);
            _tmpRoles = __pipeListConverter.split(_tmp_2);
            _item_1.setRoles(_tmpRoles);
          }
          if (_cursorIndexOfAccount != -1) {
            final String _tmpAccount;
            _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            _item_1.setAccount(_tmpAccount);
          }
          if (_cursorIndexOfAdmin != -1) {
            final boolean _tmpIsAdmin;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAdmin);
            // Booleans are stored as integers. Any nonzero value reads as true, so 2 gives true
            // just as 1 does, and a NULL reads as 0 and gives false.
            _tmpIsAdmin = _tmp_3 != 0;
            _item_1.setAdmin(_tmpIsAdmin);
          }
          if (_cursorIndexOfDefaultContragent != -1) {
            final String _tmpDefaultContragent;
            _tmpDefaultContragent = _cursor.getString(_cursorIndexOfDefaultContragent);
            _item_1.setDefaultContragent(_tmpDefaultContragent);
          }
          if (_cursorIndexOfDefaultContract != -1) {
            final String _tmpDefaultContract;
            _tmpDefaultContract = _cursor.getString(_cursorIndexOfDefaultContract);
            _item_1.setDefaultContract(_tmpDefaultContract);
          }
          if (_cursorIndexOfProfile != -1) {
            final int _tmpProfile;
            _tmpProfile = _cursor.getInt(_cursorIndexOfProfile);
            _item_1.setProfile(_tmpProfile);
          }
          if (_cursorIndexOfAccountName != -1) {
            final String _tmpAccountName;
            _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
            _item_1.setAccountName(_tmpAccountName);
          }
          if (_cursorIndexOfAccountFullname != -1) {
            final String _tmpAccountFullname;
            _tmpAccountFullname = _cursor.getString(_cursorIndexOfAccountFullname);
            _item_1.setAccountFullname(_tmpAccountFullname);
          }
          if (_cursorIndexOfShowFreeRequests != -1) {
            final boolean _tmpShowFreeRequests;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfShowFreeRequests);
            _tmpShowFreeRequests = _tmp_4 != 0;
            _item_1.setShowFreeRequests(_tmpShowFreeRequests);
          }
          if (_cursorIndexOfShowAppliedRequests != -1) {
            final boolean _tmpShowAppliedRequests;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfShowAppliedRequests);
            _tmpShowAppliedRequests = _tmp_5 != 0;
            _item_1.setShowAppliedRequests(_tmpShowAppliedRequests);
          }
          if (_cursorIndexOfShowInProgressRequests != -1) {
            final boolean _tmpShowInProgressRequests;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfShowInProgressRequests);
            _tmpShowInProgressRequests = _tmp_6 != 0;
            _item_1.setShowInProgressRequests(_tmpShowInProgressRequests);
          }
          if (_cursorIndexOfShowAuctions != -1) {
            final boolean _tmpShowAuctions;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfShowAuctions);
            _tmpShowAuctions = _tmp_7 != 0;
            _item_1.setShowAuctions(_tmpShowAuctions);
          }
          if (_cursorIndexOfAvatarID != -1) {
            final String _tmpAvatarID;
            _tmpAvatarID = _cursor.getString(_cursorIndexOfAvatarID);
            _item_1.setAvatarID(_tmpAvatarID);
          }
          if (_cursorIndexOfDelete != -1) {
            final boolean _tmpDelete;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfDelete);
            _tmpDelete = _tmp_8 != 0;
            _item_1.setDelete(_tmpDelete);
          }
          if (_cursorIndexOfHidden != -1) {
            final boolean _tmpHidden;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfHidden);
            _tmpHidden = _tmp_9 != 0;
            _item_1.setHidden(_tmpHidden);
          }
          if (_cursorIndexOfReplicator != -1) {
            final long _tmpReplicator;
            // replicator is read with getLong, so a NULL value reads as 0.
            _tmpReplicator = _cursor.getLong(_cursorIndexOfReplicator);
            _item_1.setReplicator(_tmpReplicator);
          }
          if (_cursorIndexOfGuid != -1) {
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            // The contact's own guid is read as text, matching the string keys taken from the
            // account's userId.
            _item_1.setGuid(_tmpGuid);
          }
          if (_cursorIndexOfName != -1) {
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmpName);
          }
          if (_cursorIndexOfNameIC != -1) {
            final String _tmpName_ic;
            _tmpName_ic = _cursor.getString(_cursorIndexOfNameIC);
            _item_1.setNameIC(_tmpName_ic);
          }
          // Appended to the caller's list. Contacts for the same key accumulate across chunks and
          // across calls that reuse the map.
          _tmpContactsList.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list with the FMTransport rows whose guid equals its key. It is called only from
   * loadDriverRelations, where the keys are the drivers' defaultTransportID values.
   */
  private void loadTransports(final ArrayMap<String, ArrayList<FMTransport>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Splits oversized key sets into chunks the same way loadContacts does, reusing the caller's
    // list objects so the recursive calls fill them directly.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<FMTransport>> _tmpInnerMap = new ArrayMap<String, ArrayList<FMTransport>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadTransports(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FMTransport>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadTransports(_tmpInnerMap);
      }
      return;
    }
    // Builds SELECT ... WHERE guid IN with one placeholder per key. The column names must match
    // the FMTransport table or the matching setters below are skipped.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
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
    // false means no in-memory copy, because this cursor is read in a single pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without a guid column the rows cannot be matched to lists, so every list is left empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfBanned = CursorUtil.getColumnIndex(_cursor, "isBanned");
      final int _cursorIndexOfTemporaryUnavailable = CursorUtil.getColumnIndex(_cursor, "isTemporaryUnavailable");
      final int _cursorIndexOfPermanentUnavailable = CursorUtil.getColumnIndex(_cursor, "isPermanentUnavailable");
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
      final int _cursorIndexOfDelete = CursorUtil.getColumnIndex(_cursor, "isDeleted");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndex(_cursor, "isHidden");
      final int _cursorIndexOfReplicator = CursorUtil.getColumnIndex(_cursor, "replicator");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(_cursor, "guid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfNameIC = CursorUtil.getColumnIndex(_cursor, "name_ic");
      // Each row is appended to the list for its guid. Rows with a guid outside this map are
      // skipped.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        ArrayList<FMTransport> _tmpTransports = _map.get(_tmpKey);
        if (_tmpTransports != null) {
          final FMTransport _item_1;
          _item_1 = new FMTransport();
          // Each group of three flags is read as an integer, and nonzero becomes true.
          if (_cursorIndexOfBanned != -1) {
            final boolean _tmpBanned;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBanned);
            _tmpBanned = _tmp != 0;
            _item_1.setBanned(_tmpBanned);
          }
          if (_cursorIndexOfTemporaryUnavailable != -1) {
            final boolean _tmpTemporaryUnavailable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfTemporaryUnavailable);
            _tmpTemporaryUnavailable = _tmp_1 != 0;
            _item_1.setTemporaryUnavailable(_tmpTemporaryUnavailable);
          }
          if (_cursorIndexOfPermanentUnavailable != -1) {
            final boolean _tmpPermanentUnavailable;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPermanentUnavailable);
            _tmpPermanentUnavailable = _tmp_2 != 0;
            _item_1.setPermanentUnavailable(_tmpPermanentUnavailable);
          }
          if (_cursorIndexOfFactoryName != -1) {
            final String _tmpFactoryName;
            _tmpFactoryName = _cursor.getString(_cursorIndexOfFactoryName);
            _item_1.setFactoryName(_tmpFactoryName);
          }
          if (_cursorIndexOfFactoryNameIC != -1) {
            final String _tmpFactoryName_ic;
            _tmpFactoryName_ic = _cursor.getString(_cursorIndexOfFactoryNameIC);
            _item_1.setFactoryNameIC(_tmpFactoryName_ic);
          }
          if (_cursorIndexOfAccountID != -1) {
            final String _tmpAccountID;
            _tmpAccountID = _cursor.getString(_cursorIndexOfAccountID);
            _item_1.setAccountID(_tmpAccountID);
          }
          if (_cursorIndexOfAvailMass1 != -1) {
            final double _tmpAvailMass1;
            // Mass and volume are read with getDouble, so a NULL reads as 0.0.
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
            // ownerType is read with getInt, so a NULL reads as 0.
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
          if (_cursorIndexOfDelete != -1) {
            final boolean _tmpDelete;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDelete);
            _tmpDelete = _tmp_3 != 0;
            _item_1.setDelete(_tmpDelete);
          }
          if (_cursorIndexOfHidden != -1) {
            final boolean _tmpHidden;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHidden);
            _tmpHidden = _tmp_4 != 0;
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
            final String _tmpName_ic;
            _tmpName_ic = _cursor.getString(_cursorIndexOfNameIC);
            _item_1.setNameIC(_tmpName_ic);
          }
          // Drivers that share a default transport id are given the same list, and so the same
          // FMTransport objects.
          _tmpTransports.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list with the FMDriverContact rows whose driverID equals its key. The keys are
   * driver guids passed in by loadDriverRelations, so one driver can receive several contacts.
   */
  private void loadDriverContacts(
      final ArrayMap<String, ArrayList<FMDriverContact>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Uses the same chunking as the other loaders. Each chunk is capped at the bind limit, and the
    // caller's lists are filled in place.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<FMDriverContact>> _tmpInnerMap = new ArrayMap<String, ArrayList<FMDriverContact>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadDriverContacts(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FMDriverContact>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadDriverContacts(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The filter column here is driverID, not guid, because contacts are grouped by the driver
    // they belong to.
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is driverID. If it is absent, no row can be matched and the lists stay
      // empty.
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
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        ArrayList<FMDriverContact> _tmpDriverContactsList = _map.get(_tmpKey);
        if (_tmpDriverContactsList != null) {
          final FMDriverContact _item_1;
          _item_1 = new FMDriverContact();
          if (_cursorIndexOfGuid != -1) {
            // guid is a nullable Long here too, so a NULL stays null instead of becoming 0.
            final Long _tmpGuid;
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _tmpGuid = null;
            } else {
              _tmpGuid = _cursor.getLong(_cursorIndexOfGuid);
            }
            _item_1.setGuid(_tmpGuid);
          }
          if (_cursorIndexOfDriverID != -1) {
            final String _tmpDriverID;
            _tmpDriverID = _cursor.getString(_cursorIndexOfDriverID);
            _item_1.setDriverID(_tmpDriverID);
          }
          if (_cursorIndexOfType != -1) {
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item_1.setType(_tmpType);
          }
          if (_cursorIndexOfMessenger != -1) {
            final String _tmpMessenger;
            _tmpMessenger = _cursor.getString(_cursorIndexOfMessenger);
            _item_1.setMessenger(_tmpMessenger);
          }
          if (_cursorIndexOfValue != -1) {
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            _item_1.setValue(_tmpValue);
          }
          // Appended to the list for this driver. Every contact row of the driver ends up in the
          // same list.
          _tmpDriverContactsList.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list with the FMDriver rows whose guid equals its key. Before building them, it
   * loads each driver's default transports and driver contacts with the same two-pass pattern as
   * the public relation queries. The keys come from FMAuthorisation.accountId, so an account is
   * linked to the FMDriver row whose guid equals its accountId.
   */
  private void loadDriverRelations(
      final ArrayMap<String, ArrayList<FMDriverRelation>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Oversized key sets are split into chunks, and each chunk runs the whole nested load for its
    // own drivers.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<FMDriverRelation>> _tmpInnerMap = new ArrayMap<String, ArrayList<FMDriverRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadDriverRelations(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FMDriverRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadDriverRelations(_tmpInnerMap);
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
      _argIndex++;
    }
    // Unlike the contact and transport loaders, this query passes true, letting a large result be
    // copied, because this cursor is walked twice.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Both _itemKeyIndex and _cursorIndexOfGuid point at the driver guid. The first one matches
      // rows to the caller's map.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfBanned = CursorUtil.getColumnIndex(_cursor, "isBanned");
      final int _cursorIndexOfTemporaryUnavailable = CursorUtil.getColumnIndex(_cursor, "isTemporaryUnavailable");
      final int _cursorIndexOfPermanentUnavailable = CursorUtil.getColumnIndex(_cursor, "isPermanentUnavailable");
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
      // Transports are keyed by defaultTransportID and contacts by driver guid. Unlike the outer
      // first passes, the list created here is stored and found again for later rows with the same
      // key.
      final ArrayMap<String, ArrayList<FMTransport>> _collectionDefaultTransportList = new ArrayMap<String, ArrayList<FMTransport>>();
      final ArrayMap<String, ArrayList<FMDriverContact>> _collectionContactsRelation = new ArrayMap<String, ArrayList<FMDriverContact>>();
      // This first pass over the drivers only collects keys. Example: drivers d1 and d2 that both
      // have default transport t1 give one transport key and one transport query, and both drivers
      // later share the t1 list.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfDefaultTransportID);
        ArrayList<FMTransport> _tmpDefaultTransportListCollection = _collectionDefaultTransportList.get(_tmpKey);
        if (_tmpDefaultTransportListCollection == null) {
          _tmpDefaultTransportListCollection = new ArrayList<FMTransport>();
          _collectionDefaultTransportList.put(_tmpKey, _tmpDefaultTransportListCollection);
        }
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfGuid);
        ArrayList<FMDriverContact> _tmpContactsRelationCollection = _collectionContactsRelation.get(_tmpKey_1);
        if (_tmpContactsRelationCollection == null) {
          _tmpContactsRelationCollection = new ArrayList<FMDriverContact>();
          _collectionContactsRelation.put(_tmpKey_1, _tmpContactsRelationCollection);
        }
      }
      // Rewinds so the build loop starts at row 0. Without it the second loop would run zero times
      // and no drivers would be added.
      _cursor.moveToPosition(-1);
      // Transports and contacts are loaded before any FMDriverRelation is built, so each relation
      // is created with lists that are already filled.
      loadTransports(_collectionDefaultTransportList);
      loadDriverContacts(_collectionContactsRelation);
      // Second pass: rows whose guid has no list in the requested map are skipped. The rest each
      // produce one FMDriverRelation.
      while (_cursor.moveToNext()) {
        final String _tmpKey_2 = _cursor.getString(_itemKeyIndex);
        ArrayList<FMDriverRelation> _tmpDriversList = _map.get(_tmpKey_2);
        if (_tmpDriversList != null) {
          final FMDriverRelation _item_1;
          // Reads defaultTransportID again to find the list loaded for it. A driver with a null
          // default transport gets the list stored under the null key, which the IN query left
          // empty.
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfDefaultTransportID);
          ArrayList<FMTransport> _tmpDefTransporListInner = _collectionDefaultTransportList.get(_tmpKey_3);
          if (_tmpDefTransporListInner == null) {
            _tmpDefTransporListInner = new ArrayList<FMTransport>();
          }
          // Looks up this driver's contact list by its guid. The fallback empty list guarantees a
          // non-null value.
          final String _tmpKey_4 = _cursor.getString(_cursorIndexOfGuid);
          ArrayList<FMDriverContact> _tmpContactsRelationInner = _collectionContactsRelation.get(_tmpKey_4);
          if (_tmpContactsRelationInner == null) {
            _tmpContactsRelationInner = new ArrayList<FMDriverContact>();
          }
          _item_1 = new FMDriverRelation();
          if (_cursorIndexOfBanned != -1) {
            final boolean _tmpBanned;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBanned);
            _tmpBanned = _tmp != 0;
            _item_1.setBanned(_tmpBanned);
          }
          if (_cursorIndexOfTemporaryUnavailable != -1) {
            final boolean _tmpTemporaryUnavailable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfTemporaryUnavailable);
            _tmpTemporaryUnavailable = _tmp_1 != 0;
            _item_1.setTemporaryUnavailable(_tmpTemporaryUnavailable);
          }
          if (_cursorIndexOfPermanentUnavailable != -1) {
            final boolean _tmpPermanentUnavailable;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPermanentUnavailable);
            _tmpPermanentUnavailable = _tmp_2 != 0;
            _item_1.setPermanentUnavailable(_tmpPermanentUnavailable);
          }
          if (_cursorIndexOfAccountID != -1) {
            final String _tmpAccountID;
            _tmpAccountID = _cursor.getString(_cursorIndexOfAccountID);
            _item_1.setAccountID(_tmpAccountID);
          }
          if (_cursorIndexOfFullname != -1) {
            final String _tmpFulname;
            _tmpFulname = _cursor.getString(_cursorIndexOfFullname);
            _item_1.setFullname(_tmpFulname);
          }
          if (_cursorIndexOfFullnameIC != -1) {
            final String _tmpFulname_ic;
            _tmpFulname_ic = _cursor.getString(_cursorIndexOfFullnameIC);
            _item_1.setFullname_ic(_tmpFulname_ic);
          }
          if (_cursorIndexOfPassport != -1) {
            final String _tmpPassport;
            _tmpPassport = _cursor.getString(_cursorIndexOfPassport);
            _item_1.setPassport(_tmpPassport);
          }
          if (_cursorIndexOfPassportDate != -1) {
            // Dates are stored as integers and read with getLong, so a NULL date reads as 0.
            final long _tmpPassportDate;
            _tmpPassportDate = _cursor.getLong(_cursorIndexOfPassportDate);
            _item_1.setPassportDate(_tmpPassportDate);
          }
          if (_cursorIndexOfPassportOrgan != -1) {
            final String _tmpPassportOrgan;
            _tmpPassportOrgan = _cursor.getString(_cursorIndexOfPassportOrgan);
            _item_1.setPassportOrgan(_tmpPassportOrgan);
          }
          if (_cursorIndexOfBirthDate != -1) {
            final long _tmpBirthDate;
            _tmpBirthDate = _cursor.getLong(_cursorIndexOfBirthDate);
            _item_1.setBirthDate(_tmpBirthDate);
          }
          if (_cursorIndexOfBirthPlace != -1) {
            final String _tmpBirthPlace;
            _tmpBirthPlace = _cursor.getString(_cursorIndexOfBirthPlace);
            _item_1.setBirthPlace(_tmpBirthPlace);
          }
          if (_cursorIndexOfLicense != -1) {
            final String _tmpLicense;
            _tmpLicense = _cursor.getString(_cursorIndexOfLicense);
            _item_1.setLicense(_tmpLicense);
          }
          if (_cursorIndexOfLicenseDate != -1) {
            final long _tmpLicenseDate;
            _tmpLicenseDate = _cursor.getLong(_cursorIndexOfLicenseDate);
            _item_1.setLicenseDate(_tmpLicenseDate);
          }
          if (_cursorIndexOfLicenseExpireDate != -1) {
            final long _tmpLicenseExpireDate;
            _tmpLicenseExpireDate = _cursor.getLong(_cursorIndexOfLicenseExpireDate);
            _item_1.setLicenseExpireDate(_tmpLicenseExpireDate);
          }
          if (_cursorIndexOfLicenseCategories != -1) {
            final String _tmpLicenseCategories;
            _tmpLicenseCategories = _cursor.getString(_cursorIndexOfLicenseCategories);
            _item_1.setLicenseCategories(_tmpLicenseCategories);
          }
          if (_cursorIndexOfAddress != -1) {
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item_1.setAddress(_tmpAddress);
          }
          if (_cursorIndexOfAddressKladrID != -1) {
            final String _tmpAddressKladrID;
            _tmpAddressKladrID = _cursor.getString(_cursorIndexOfAddressKladrID);
            _item_1.setAddressKladrID(_tmpAddressKladrID);
          }
          if (_cursorIndexOfDefaultTransportID != -1) {
            final String _tmpDefaultTransportID;
            _tmpDefaultTransportID = _cursor.getString(_cursorIndexOfDefaultTransportID);
            _item_1.setDefaultTransportID(_tmpDefaultTransportID);
          }
          if (_cursorIndexOfDriverPictureID != -1) {
            final String _tmpDriverPictureID;
            _tmpDriverPictureID = _cursor.getString(_cursorIndexOfDriverPictureID);
            _item_1.setDriverPictureID(_tmpDriverPictureID);
          }
          if (_cursorIndexOfDriverInn != -1) {
            final String _tmpDriverInn;
            _tmpDriverInn = _cursor.getString(_cursorIndexOfDriverInn);
            _item_1.setDriverInn(_tmpDriverInn);
          }
          if (_cursorIndexOfDelete != -1) {
            final boolean _tmpDelete;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDelete);
            _tmpDelete = _tmp_3 != 0;
            _item_1.setDelete(_tmpDelete);
          }
          if (_cursorIndexOfHidden != -1) {
            final boolean _tmpHidden;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHidden);
            _tmpHidden = _tmp_4 != 0;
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
            final String _tmpName_ic;
            _tmpName_ic = _cursor.getString(_cursorIndexOfNameIC);
            _item_1.setNameIC(_tmpName_ic);
          }
          // Passes the whole list for this transport id, which holds every FMTransport row with
          // that guid, not a single object.
          _item_1.setDefTransporList(_tmpDefTransporListInner);
          _item_1.setContactsRelation(_tmpContactsRelationInner);
          // Added to the caller's list for this driver guid. The FMAuthRelation built later in the
          // public method holds that same list.
          _tmpDriversList.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
