/*
 * Stores, lists and removes tender bets in the Room table FMTenderBet, grouped by kanbanObjectID.
 * Writes go through one reusable insertion adapter that binds six parameters. Deletes use a shared
 * statement that is acquired and released on each call. Reads use a pooled query whose cursor is
 * turned back into FMTenderBet objects. Each write runs in its own transaction, so insert,
 * insertAll and deleteById each commit or roll back as a whole.
 */
package com.wellator.transport.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.wellator.transport.database.model.FMTenderBet;

import java.util.ArrayList;
import java.util.List;

public final class TenderBetDaoImpl implements TenderBetDao {
  /**
   * Used for every transaction and query in this class.
   */
  private final RoomDatabase database;

  private final EntityInsertionAdapter<FMTenderBet> insertionAdapter;

  /**
   * Compiled once and reused by deleteById, where each acquire is paired with a release.
   */
  private final SharedSQLiteStatement deleteStatement;

  public TenderBetDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<FMTenderBet>(database) {
      @Override
      public String createQuery() {
        // On a key clash, the new bet replaces the stored row rather than failing.
        return "INSERT OR REPLACE INTO `FMTenderBet` (`guid`,`kanbanObjectID`,`accountID`,`contact`,`bet`,`betDateTime`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FMTenderBet value) {
        if (value.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          // guid is numeric and bound as a long; null becomes SQL NULL.
          stmt.bindLong(1, value.getGuid());
        }
        if (value.getKanbanObjectID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKanbanObjectID());
        }
        if (value.getAccountID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccountID());
        }
        // The contactID value is written to the column named contact, and getAllById reads it back
        // from that same column.
        if (value.getContactID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContactID());
        }
        // bet and betDateTime are bound directly, with no null check.
        stmt.bindDouble(5, value.getBet());
        stmt.bindLong(6, value.getBetDateTime());
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "Delete from FMTenderBet where kanbanObjectID = ?";
        return _query;
      }
    };
  }

  @Override
  public void deleteById(String kanbanObjectID) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    int _argIndex = 1;
    // A null id binds NULL. The WHERE test then matches no row, and nothing is deleted.
    if (kanbanObjectID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, kanbanObjectID);
    }
    database.beginTransaction();
    try {
      // Removes every bet for the given kanbanObjectID in one statement.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Released in finally after the transaction ends, so the statement goes back to the pool
      // even on failure.
      deleteStatement.release(_stmt);
    }
  }

  @Override
  public void insertAll(List<FMTenderBet> list) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The whole list goes in one transaction. An empty list commits with no rows written.
      insertionAdapter.insert(list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<FMTenderBet> getAllById(String id) {
    final String _sql = "Select * from FMTenderBet where kanbanObjectID = ?";
    // One bind argument, matching the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with delete, a null id matches nothing, so the result is an empty list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Indexes are resolved by column name once, before the loop. The contact column feeds
      // contactID.
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfKanbanObjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "kanbanObjectID");
      final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "accountID");
      final int _cursorIndexOfContactID = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
      final int _cursorIndexOfBet = CursorUtil.getColumnIndexOrThrow(_cursor, "bet");
      final int _cursorIndexOfBetDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "betDateTime");
      final List<FMTenderBet> _result = new ArrayList<FMTenderBet>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FMTenderBet _item;
        _item = new FMTenderBet();
        final Long _tmpGuid;
        // guid is read into a boxed Long, so a NULL stays null instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getLong(_cursorIndexOfGuid);
        }
        _item.setGuid(_tmpGuid);
        final String _tmpKanbanObjectID;
        if (_cursor.isNull(_cursorIndexOfKanbanObjectID)) {
          _tmpKanbanObjectID = null;
        } else {
          _tmpKanbanObjectID = _cursor.getString(_cursorIndexOfKanbanObjectID);
        }
        _item.setKanbanObjectID(_tmpKanbanObjectID);
        final String _tmpAccountID;
        if (_cursor.isNull(_cursorIndexOfAccountID)) {
          _tmpAccountID = null;
        } else {
          _tmpAccountID = _cursor.getString(_cursorIndexOfAccountID);
        }
        _item.setAccountID(_tmpAccountID);
        final String _tmpContactID;
        if (_cursor.isNull(_cursorIndexOfContactID)) {
          _tmpContactID = null;
        } else {
          _tmpContactID = _cursor.getString(_cursorIndexOfContactID);
        }
        _item.setContactID(_tmpContactID);
        final double _tmpBet;
        _tmpBet = _cursor.getDouble(_cursorIndexOfBet);
        _item.setBet(_tmpBet);
        final long _tmpBetDateTime;
        _tmpBetDateTime = _cursor.getLong(_cursorIndexOfBetDateTime);
        _item.setBetDateTime(_tmpBetDateTime);
        _result.add(_item);
      }
      // The query has no ORDER BY, so order is unspecified. No match gives an empty list.
      return _result;
    } finally {
      // The cursor and then the statement are released whether the mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(FMTenderBet betChain) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Stores a single bet, using the same transaction pattern as insertAll.
      insertionAdapter.insert(betChain);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
