/*
 * Maps FMContragent objects to and from the FMContragent table using Room's adapter and query
 * helpers. The constructor builds an insertion adapter whose bind step writes seventeen columns in
 * a fixed order, and insertAll runs it over a whole list inside one transaction. getByGuid runs a
 * one-argument query and copies the first matching row into a new object. getAll builds an IN
 * query sized to its array and hands it to a paging factory, whose data sources convert each page
 * of rows with the same column-to-setter mapping. All of them share the RoomDatabase passed to the
 * constructor.
 */
package com.wellator.transport.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.wellator.transport.database.model.FMContragent;

import java.util.ArrayList;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("ALL")
public final class ContragentDao implements FMContragentDao {
  /**
   * Used by every query and transaction here, and passed to each adapter and paged data source,
   * which compile their statements against it.
   */
  private final RoomDatabase database;

  /**
   * Built once and reused: Room's insertion adapter compiles its INSERT once and rebinds it for
   * each entity, so the column list in createQuery and the indexes in bind must stay in step.
   */
  private final EntityInsertionAdapter<FMContragent> insertionAdapter;

  public ContragentDao(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<FMContragent>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides with a stored one on a uniqueness constraint
        // replaces it instead of failing the insert. Placeholder n, counted from 1, fills the nth
        // column named here.
        return "INSERT OR REPLACE INTO `FMContragent` (`isTest`,`bank`,`lawAddress`,`factAddress`,`mainContragentID`,`inn`,`kpp`,`ogrn`,`defaultContractID`,`defaultDriverID`,`defaultTransportID`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final FMContragent value) {
        // Booleans are stored as 1 or 0. Both read paths turn them back with != 0, so any nonzero
        // stored value, for example 2, reads as true.
        stmt.bindLong(1, value.isTest() ? 1L : 0L);
        // Android's bindString rejects null, so each nullable string goes through bindNull and is
        // stored as SQL NULL.
        if (value.getBank() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBank());
        }
        if (value.getLawAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLawAddress());
        }
        if (value.getFactAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFactAddress());
        }
        if (value.getMainContragentID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMainContragentID());
        }
        if (value.getInn() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInn());
        }
        if (value.getKpp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getKpp());
        }
        if (value.getOgrn() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOgrn());
        }
        if (value.getDefaultContractID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDefaultContractID());
        }
        if (value.getDefaultDriverID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDefaultDriverID());
        }
        if (value.getDefaultTransportID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDefaultTransportID());
        }
        // Slot 12 is the isDeleted column, although the getter is isDelete. Both read paths map it
        // back through setDelete.
        stmt.bindLong(12, value.isDelete() ? 1L : 0L);
        stmt.bindLong(13, value.isHidden() ? 1L : 0L);
        // replicator is a primitive long, so a value is always bound and the column is not written
        // as NULL from here. Reads use getLong to match.
        stmt.bindLong(14, value.getReplicator());
        if (value.getGuid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getName());
        }
        // name_ic is the only column whose SQL name differs from its property (nameIC), and the
        // cursor lookups use the SQL name.
        if (value.getNameIC() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getNameIC());
        }
      }
    };
    // Delete and update adapters are built but never kept
    new EntityDeletionOrUpdateAdapter<FMContragent>(database) {
      @Override
      public String createQuery() {
        // The delete is keyed on guid alone. A null guid binds NULL, and `guid = NULL` matches no
        // row.
        return "DELETE FROM `FMContragent` WHERE `guid` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final FMContragent value) {
        if (value.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGuid());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<FMContragent>(database) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops this statement on a constraint violation. The SET list mirrors the
        // insert columns, and one extra placeholder follows for the WHERE guid.
        return "UPDATE OR ABORT `FMContragent` SET `isTest` = ?,`bank` = ?,`lawAddress` = ?,`factAddress` = ?,`mainContragentID` = ?,`inn` = ?,`kpp` = ?,`ogrn` = ?,`defaultContractID` = ?,`defaultDriverID` = ?,`defaultTransportID` = ?,`isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final FMContragent value) {
        stmt.bindLong(1, value.isTest() ? 1L : 0L);
        if (value.getBank() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBank());
        }
        if (value.getLawAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLawAddress());
        }
        if (value.getFactAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFactAddress());
        }
        if (value.getMainContragentID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMainContragentID());
        }
        if (value.getInn() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInn());
        }
        if (value.getKpp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getKpp());
        }
        if (value.getOgrn() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOgrn());
        }
        if (value.getDefaultContractID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDefaultContractID());
        }
        if (value.getDefaultDriverID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDefaultDriverID());
        }
        if (value.getDefaultTransportID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDefaultTransportID());
        }
        stmt.bindLong(12, value.isDelete() ? 1L : 0L);
        stmt.bindLong(13, value.isHidden() ? 1L : 0L);
        stmt.bindLong(14, value.getReplicator());
        if (value.getGuid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getName());
        }
        if (value.getNameIC() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getNameIC());
        }
        // Slot 18 is the WHERE key and takes the same guid as slot 15, so the row is found and
        // rewritten under its current guid.
        if (value.getGuid() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getGuid());
        }
      }
    };
  }

  /**
   * Returns the first row whose guid equals id, or null when none matches. A null id binds NULL,
   * and because `guid = NULL` is not true in SQL, the result is then null.
   */
  @Override
  public FMContragent getByGuid(String id) {
    final String _sql = "Select * from FMContragent where guid = ?";
    // Statements come from Room's shared pool. The release in finally hands this one back only
    // after the cursor has been closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Room checks that this blocking call is not made from a coroutine context inherited from a
    // suspending transaction, and throws if it is, before any query runs.
    this.database.assertNotSuspendingTransaction();
    // The false argument skips copying the cursor into memory first, and the null argument means
    // there is no cancellation signal.
    final Cursor _cursor_1 = DBUtil.query(this.database, _statement, false, null);
    try {
      // Each column index is looked up once by name. getColumnIndexOrThrow throws if the result
      // lacks the column, which would mean the entity and the table schema differ.
      final int _cursorIndexOfIsTest = CursorUtil.getColumnIndexOrThrow(_cursor_1, "isTest");
      final int _cursorIndexOfBank = CursorUtil.getColumnIndexOrThrow(_cursor_1, "bank");
      final int _cursorIndexOfLawAddress = CursorUtil.getColumnIndexOrThrow(_cursor_1, "lawAddress");
      final int _cursorIndexOfFactAddress = CursorUtil.getColumnIndexOrThrow(_cursor_1, "factAddress");
      final int _cursorIndexOfMainContragentID = CursorUtil.getColumnIndexOrThrow(_cursor_1, "mainContragentID");
      final int _cursorIndexOfInn = CursorUtil.getColumnIndexOrThrow(_cursor_1, "inn");
      final int _cursorIndexOfKpp = CursorUtil.getColumnIndexOrThrow(_cursor_1, "kpp");
      final int _cursorIndexOfOgrn = CursorUtil.getColumnIndexOrThrow(_cursor_1, "ogrn");
      final int _cursorIndexOfDefaultContractID = CursorUtil.getColumnIndexOrThrow(_cursor_1, "defaultContractID");
      final int _cursorIndexOfDefaultDriverID = CursorUtil.getColumnIndexOrThrow(_cursor_1, "defaultDriverID");
      final int _cursorIndexOfDefaultTransportID = CursorUtil.getColumnIndexOrThrow(_cursor_1, "defaultTransportID");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor_1, "isDeleted");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor_1, "isHidden");
      final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(_cursor_1, "replicator");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor_1, "guid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor_1, "name");
      final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(_cursor_1, "name_ic");
      final FMContragent _result;
      // moveToFirst is false on an empty result, which yields null. Any further rows with the same
      // guid are ignored.
      if(_cursor_1.moveToFirst()) {
        _result = new FMContragent();
        final boolean _tmpIsTest;
        _tmpIsTest = _cursor_1.getInt(_cursorIndexOfIsTest) != 0;
        _result.setTest(_tmpIsTest);
        final String _tmpBank;
        _tmpBank = _cursor_1.getString(_cursorIndexOfBank);
        _result.setBank(_tmpBank);
        final String _tmpLawAddress;
        _tmpLawAddress = _cursor_1.getString(_cursorIndexOfLawAddress);
        _result.setLawAddress(_tmpLawAddress);
        final String _tmpFactAddress;
        _tmpFactAddress = _cursor_1.getString(_cursorIndexOfFactAddress);
        _result.setFactAddress(_tmpFactAddress);
        final String _tmpMainContragentID;
        _tmpMainContragentID = _cursor_1.getString(_cursorIndexOfMainContragentID);
        _result.setMainContragentID(_tmpMainContragentID);
        final String _tmpInn;
        _tmpInn = _cursor_1.getString(_cursorIndexOfInn);
        _result.setInn(_tmpInn);
        final String _tmpKpp;
        _tmpKpp = _cursor_1.getString(_cursorIndexOfKpp);
        _result.setKpp(_tmpKpp);
        final String _tmpOgrn;
        _tmpOgrn = _cursor_1.getString(_cursorIndexOfOgrn);
        _result.setOgrn(_tmpOgrn);
        final String _tmpDefaultContractID;
        _tmpDefaultContractID = _cursor_1.getString(_cursorIndexOfDefaultContractID);
        _result.setDefaultContractID(_tmpDefaultContractID);
        final String _tmpDefaultDriverID;
        _tmpDefaultDriverID = _cursor_1.getString(_cursorIndexOfDefaultDriverID);
        _result.setDefaultDriverID(_tmpDefaultDriverID);
        final String _tmpDefaultTransportID;
        _tmpDefaultTransportID = _cursor_1.getString(_cursorIndexOfDefaultTransportID);
        _result.setDefaultTransportID(_tmpDefaultTransportID);
        final boolean _tmpIsDelete;
        // Read from the isDeleted column into the isDelete property.
        _tmpIsDelete = _cursor_1.getInt(_cursorIndexOfIsDelete) != 0;
        _result.setDelete(_tmpIsDelete);
        final boolean _tmpIsHidden;
        _tmpIsHidden = _cursor_1.getInt(_cursorIndexOfIsHidden) != 0;
        _result.setHidden(_tmpIsHidden);
        final long _tmpReplicator;
        _tmpReplicator = _cursor_1.getLong(_cursorIndexOfReplicator);
        _result.setReplicator(_tmpReplicator);
        final String _tmpGuid;
        _tmpGuid = _cursor_1.getString(_cursorIndexOfGuid);
        _result.setGuid(_tmpGuid);
        final String _tmpName;
        _tmpName = _cursor_1.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpNameIC;
        _tmpNameIC = _cursor_1.getString(_cursorIndexOfNameIC);
        _result.setNameIC(_tmpNameIC);
      } else {
        _result = null;
      }
      // The return value is computed before finally runs, so the cursor and statement are closed
      // only after the object is fully built.
      return _result;
    } finally {
      _cursor_1.close();
      _statement.release();
    }
  }

  /**
   * All elements go in one transaction. If any bind or insert throws, setTransactionSuccessful is
   * skipped and endTransaction rolls the whole batch back, so none of the rows are kept. An empty
   * list commits an empty transaction.
   */
  @Override
  public void insertAll(ArrayList<FMContragent> in) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(in);
      this.database.setTransactionSuccessful();
    } finally {
      // Runs even on failure, so the transaction is not left open on this thread.
      this.database.endTransaction();
    }
  }

  /**
   * Builds a paging source over rows that are neither hidden nor deleted and whose guid appears in
   * not_ids. The SQL and its bound arguments are fixed when getAll is called, and every data
   * source the factory creates reuses that same statement.
   */
  @Override
  public androidx.paging.DataSource.Factory<Integer, FMContragent> getAll(String[] not_ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        Select ");
    _stringBuilder.append("*");
    // `not isHidden` and `not isDeleted` rely on the 0/1 encoding written by bind: 0 passes, and
    // any nonzero value filters the row out.
    _stringBuilder.append(" from FMContragent where not isHidden and not isDeleted and guid in (");
    // A null array throws NullPointerException here. An empty array appends no placeholders and
    // gives `in ()`, which SQLite accepts and which matches no row.
    final int _inputSize = not_ids.length;
    // Appends one comma-separated ? per element; for example, three ids give `in (?,?,?)` and
    // three bound arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments come before the list, so the count is just the array length.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : not_ids) {
      if (_item == null) {
        // A null element binds NULL, which equals no guid, so it adds no row.
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Each create() call returns a fresh data source, which paging needs after invalidation, but
    // all of them share _statement.
    return new androidx.paging.DataSource.Factory<Integer, FMContragent>() {

      @Override
      public LimitOffsetDataSource<FMContragent> create() {
        // LimitOffsetDataSource counts the rows of this query and loads pages with LIMIT and
        // OFFSET wrapped around it. Naming FMContragent makes it invalidate itself when that table
        // changes, for instance after insertAll. The false argument means loads are not wrapped in
        // a transaction.
        return new LimitOffsetDataSource<FMContragent>(database, _statement, false, "FMContragent") {
          // Receives a cursor over one loaded page and maps its rows with the same
          // column-to-setter order as getByGuid.
          @Override
          protected List<FMContragent> convertRows(Cursor cursor) {
            final int _cursorIndexOfIsTest = CursorUtil.getColumnIndexOrThrow(cursor, "isTest");
            final int _cursorIndexOfBank = CursorUtil.getColumnIndexOrThrow(cursor, "bank");
            final int _cursorIndexOfLawAddress = CursorUtil.getColumnIndexOrThrow(cursor, "lawAddress");
            final int _cursorIndexOfFactAddress = CursorUtil.getColumnIndexOrThrow(cursor, "factAddress");
            final int _cursorIndexOfMainContragentID = CursorUtil.getColumnIndexOrThrow(cursor, "mainContragentID");
            final int _cursorIndexOfInn = CursorUtil.getColumnIndexOrThrow(cursor, "inn");
            final int _cursorIndexOfKpp = CursorUtil.getColumnIndexOrThrow(cursor, "kpp");
            final int _cursorIndexOfOgrn = CursorUtil.getColumnIndexOrThrow(cursor, "ogrn");
            final int _cursorIndexOfDefaultContractID = CursorUtil.getColumnIndexOrThrow(cursor, "defaultContractID");
            final int _cursorIndexOfDefaultDriverID = CursorUtil.getColumnIndexOrThrow(cursor, "defaultDriverID");
            final int _cursorIndexOfDefaultTransportID = CursorUtil.getColumnIndexOrThrow(cursor, "defaultTransportID");
            final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(cursor, "isHidden");
            final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(cursor, "replicator");
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(cursor, "guid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(cursor, "name_ic");
            // getCount only presizes the list; the loop below still decides how many items are
            // added.
            final List<FMContragent> _result = new ArrayList<FMContragent>(cursor.getCount());
            // moveToNext walks every row of the page, and an empty page gives an empty list.
            while(cursor.moveToNext()) {
              final FMContragent _item_1;
              _item_1 = new FMContragent();
              final boolean _tmpIsTest;
              _tmpIsTest = cursor.getInt(_cursorIndexOfIsTest) != 0;
              _item_1.setTest(_tmpIsTest);
              final String _tmpBank;
              _tmpBank = cursor.getString(_cursorIndexOfBank);
              _item_1.setBank(_tmpBank);
              final String _tmpLawAddress;
              _tmpLawAddress = cursor.getString(_cursorIndexOfLawAddress);
              _item_1.setLawAddress(_tmpLawAddress);
              final String _tmpFactAddress;
              _tmpFactAddress = cursor.getString(_cursorIndexOfFactAddress);
              _item_1.setFactAddress(_tmpFactAddress);
              final String _tmpMainContragentID;
              _tmpMainContragentID = cursor.getString(_cursorIndexOfMainContragentID);
              _item_1.setMainContragentID(_tmpMainContragentID);
              final String _tmpInn;
              _tmpInn = cursor.getString(_cursorIndexOfInn);
              _item_1.setInn(_tmpInn);
              final String _tmpKpp;
              _tmpKpp = cursor.getString(_cursorIndexOfKpp);
              _item_1.setKpp(_tmpKpp);
              final String _tmpOgrn;
              _tmpOgrn = cursor.getString(_cursorIndexOfOgrn);
              _item_1.setOgrn(_tmpOgrn);
              final String _tmpDefaultContractID;
              _tmpDefaultContractID = cursor.getString(_cursorIndexOfDefaultContractID);
              _item_1.setDefaultContractID(_tmpDefaultContractID);
              final String _tmpDefaultDriverID;
              _tmpDefaultDriverID = cursor.getString(_cursorIndexOfDefaultDriverID);
              _item_1.setDefaultDriverID(_tmpDefaultDriverID);
              final String _tmpDefaultTransportID;
              _tmpDefaultTransportID = cursor.getString(_cursorIndexOfDefaultTransportID);
              _item_1.setDefaultTransportID(_tmpDefaultTransportID);
              final boolean _tmpIsDelete;
              _tmpIsDelete = cursor.getInt(_cursorIndexOfIsDelete) != 0;
              _item_1.setDelete(_tmpIsDelete);
              final boolean _tmpIsHidden;
              _tmpIsHidden = cursor.getInt(_cursorIndexOfIsHidden) != 0;
              _item_1.setHidden(_tmpIsHidden);
              final long _tmpReplicator;
              _tmpReplicator = cursor.getLong(_cursorIndexOfReplicator);
              _item_1.setReplicator(_tmpReplicator);
              final String _tmpGuid;
              _tmpGuid = cursor.getString(_cursorIndexOfGuid);
              _item_1.setGuid(_tmpGuid);
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              _item_1.setName(_tmpName);
              final String _tmpNameIC;
              _tmpNameIC = cursor.getString(_cursorIndexOfNameIC);
              _item_1.setNameIC(_tmpNameIC);
              _result.add(_item_1);
            }
            return _result;
          }
        };
      }
    };
  }
}
