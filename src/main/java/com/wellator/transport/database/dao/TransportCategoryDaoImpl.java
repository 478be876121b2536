/*
 * Stores FMTransportCategoryCat rows through one insert-or-replace adapter, and insertAll writes a
 * whole list in one transaction. Booleans go in as 1 or 0, and nullable strings are bound as NULL
 * when absent.
 */
package com.wellator.transport.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.wellator.transport.database.model.FMTransportCategoryCat;

import java.util.ArrayList;

public final class TransportCategoryDaoImpl implements FMTransportCategoryDao {
  private final RoomDatabase __db;

  /**
   * The only adapter kept in a field, so insertAll is the single path that writes rows.
   */
  private final EntityInsertionAdapter<FMTransportCategoryCat> __insertionAdapterOfFMTransportCategoryCat;

  public TransportCategoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFMTransportCategoryCat = new EntityInsertionAdapter<FMTransportCategoryCat>(__db) {
      @Override
      public String createQuery() {
        // Bind positions follow this column order, from isDeleted at 1 through name_ic at 6;
        // changing one means changing the other.
        return "INSERT OR REPLACE INTO `FMTransportCategoryCat` (`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          FMTransportCategoryCat value) {
        // isDelete maps to the isDeleted column: true is stored as 1 and false as 0.
        final int _tmp;
        _tmp = value.isDelete() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isHidden() ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        // replicator is always bound, as a 64-bit integer.
        stmt.bindLong(3, value.getReplicator());
        // The key column may still receive NULL when the object has no guid.
        if (value.getGuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getNameIC() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNameIC());
        }
      }
    };
    // Delete and update adapters: created but never stored or used
    new EntityDeletionOrUpdateAdapter<FMTransportCategoryCat>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FMTransportCategoryCat` WHERE `guid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          FMTransportCategoryCat value) {
        if (value.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGuid());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<FMTransportCategoryCat>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `FMTransportCategoryCat` SET `isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          FMTransportCategoryCat value) {
        final int _tmp;
        _tmp = value.isDelete() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isHidden() ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        stmt.bindLong(3, value.getReplicator());
        if (value.getGuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getNameIC() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNameIC());
        }
        if (value.getGuid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGuid());
        }
      }
    };
  }

  @Override
  public void insertAll(final ArrayList<FMTransportCategoryCat> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failure on any element skips setTransactionSuccessful, so endTransaction rolls back the
      // whole list. An existing row that conflicts on a key is replaced, not kept.
      __insertionAdapterOfFMTransportCategoryCat.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
