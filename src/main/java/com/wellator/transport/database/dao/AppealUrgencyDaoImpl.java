/*
 * Writes appeal-urgency rows into the Room table FMAppealUrgency in batches. The constructor
 * builds one reusable insertion adapter whose bind step maps each FMAppealUrgency field to one of
 * eleven positional parameters. insertAll runs that adapter inside a single transaction, so a
 * batch is stored whole or not at all.
 */
package com.wellator.transport.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.wellator.transport.database.model.FMAppealUrgency;

import java.util.ArrayList;

public final class AppealUrgencyDaoImpl implements AppealUrgencyDao {
  /**
   * The Room database that insertAll uses to open, mark and close its transaction.
   */
  private final RoomDatabase database;

  /**
   * Prepared once in the constructor and reused by every insertAll call.
   */
  private final EntityInsertionAdapter<FMAppealUrgency> insertionAdapter;

  public AppealUrgencyDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<FMAppealUrgency>(database) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that clashes with a stored key overwrite it instead of
        // failing. The column order fixes the bind indexes: comment is 1, guid is 9 and name_ic is
        // 11.
        return "INSERT OR REPLACE INTO `FMAppealUrgency` (`comment`,`days`,`hours`,`minutes`,`color`,`isDeleted`,`isHidden`,`replicator`,`guid`,`name`,`name_ic`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FMAppealUrgency value) {
        // Null strings go through bindNull, so the column stores SQL NULL.
        if (value.getComment() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getComment());
        }
        // Days, hours, minutes and color are bound as integers with no range or null check, so the
        // stored values are exactly what the model holds.
        stmt.bindLong(2, value.getDays());
        stmt.bindLong(3, value.getHours());
        stmt.bindLong(4, value.getMinutes());
        stmt.bindLong(5, value.getColor());
        final int _tmp;
        // Booleans are stored as 1 or 0. The model's isDelete() value feeds the isDeleted column.
        _tmp = value.isDelete() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isHidden() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindLong(8, value.getReplicator());
        if (value.getGuid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
        if (value.getNameIC() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNameIC());
        }
      }
    };
    // Not stored: no method here deletes or updates
    new EntityDeletionOrUpdateAdapter<FMAppealUrgency>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FMAppealUrgency` WHERE `guid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FMAppealUrgency value) {
        if (value.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGuid());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<FMAppealUrgency>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `FMAppealUrgency` SET `comment` = ?,`days` = ?,`hours` = ?,`minutes` = ?,`color` = ?,`isDeleted` = ?,`isHidden` = ?,`replicator` = ?,`guid` = ?,`name` = ?,`name_ic` = ? WHERE `guid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FMAppealUrgency value) {
        if (value.getComment() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getComment());
        }
        stmt.bindLong(2, value.getDays());
        stmt.bindLong(3, value.getHours());
        stmt.bindLong(4, value.getMinutes());
        stmt.bindLong(5, value.getColor());
        final int _tmp;
        _tmp = value.isDelete() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isHidden() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindLong(8, value.getReplicator());
        if (value.getGuid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
        if (value.getNameIC() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNameIC());
        }
        if (value.getGuid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGuid());
        }
      }
    };
  }

  @Override
  public void insertAll(ArrayList<FMAppealUrgency> user) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // All rows go through the one prepared statement. If any row throws,
      // setTransactionSuccessful is skipped and endTransaction rolls the whole batch back. An
      // empty list writes no rows.
      insertionAdapter.insert(user);
      database.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally keeps it from staying open when insert throws.
      database.endTransaction();
    }
  }
}
