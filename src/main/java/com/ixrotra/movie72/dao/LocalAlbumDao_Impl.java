/*
 * Implements LocalAlbumDao on Room for the LocalAlbumEntity table. The constructor builds one
 * statement for each kind of write: insert-or-replace, delete by aa, update by aa and delete all.
 * Each statement is filled from the entity's getters. The write methods run these statements
 * between begin, success and end transaction calls, so a batch commits entirely or not at all.
 * findByType is the only read: it runs a pooled SELECT and rebuilds each row into a new entity
 * through its setters.
 */
package com.ixrotra.movie72.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixrotra.movie72.entitys.LocalAlbumEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalAlbumDao_Impl implements LocalAlbumDao {
  private final RoomDatabase __db;

  // Both insert overloads use this adapter, so single inserts and list inserts produce identical
  // rows.
  private final EntityInsertionAdapter<LocalAlbumEntity> __insertionAdapterOfLocalAlbumEntity;

  private final EntityDeletionOrUpdateAdapter<LocalAlbumEntity> __deletionAdapterOfLocalAlbumEntity;

  private final EntityDeletionOrUpdateAdapter<LocalAlbumEntity> __updateAdapterOfLocalAlbumEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LocalAlbumDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalAlbumEntity = new EntityInsertionAdapter<LocalAlbumEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE replaces a row that clashes on a unique or primary key instead of
        // failing. nullif stores NULL for an aa of 0 and writes any other aa as given. The
        // placeholder order must match the bind indexes below.
        return "INSERT OR REPLACE INTO `LocalAlbumEntity` (`aa`,`path`,`type`,`time`,`isLike`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalAlbumEntity value) {
        stmt.bindLong(1, value.getAa());
        if (value.getPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPath());
        }
        stmt.bindLong(3, value.getType());
        if (value.getTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTime());
        }
        final int _tmp;
        // SQLite has no boolean type, so isLike is stored as 1 or 0, and findByType reverses this
        // with a nonzero test.
        _tmp = value.isLike() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__deletionAdapterOfLocalAlbumEntity = new EntityDeletionOrUpdateAdapter<LocalAlbumEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by aa, so the passed entity's other fields have no effect on what
        // is deleted.
        return "DELETE FROM `LocalAlbumEntity` WHERE `aa` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalAlbumEntity value) {
        stmt.bindLong(1, value.getAa());
      }
    };
    this.__updateAdapterOfLocalAlbumEntity = new EntityDeletionOrUpdateAdapter<LocalAlbumEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement on a constraint violation; an entity whose aa matches no
        // row changes nothing.
        return "UPDATE OR ABORT `LocalAlbumEntity` SET `aa` = ?,`path` = ?,`type` = ?,`time` = ?,`isLike` = ? WHERE `aa` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalAlbumEntity value) {
        stmt.bindLong(1, value.getAa());
        if (value.getPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPath());
        }
        stmt.bindLong(3, value.getType());
        if (value.getTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTime());
        }
        final int _tmp;
        _tmp = value.isLike() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // The WHERE key and the first SET value both come from getAa, so this update can never
        // change a row's aa.
        stmt.bindLong(6, value.getAa());
      }
    };
    // The statement is compiled once and lent out through acquire and release, so deleteAll reuses
    // it across calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LocalAlbumEntity";
        return _query;
      }
    };
  }

  // No type converters are needed: every column maps to an int, a String, or a boolean stored as
  // an int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final LocalAlbumEntity data) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id written; if an exception escapes, success is never marked and
      // endTransaction rolls back.
      long _result = __insertionAdapterOfLocalAlbumEntity.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LocalAlbumEntity... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one DELETE per entity; an empty array executes nothing and commits an empty
      // transaction. The count of removed rows is discarded.
      __deletionAdapterOfLocalAlbumEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LocalAlbumEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLocalAlbumEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<LocalAlbumEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so a failure partway through leaves none of it
      // inserted.
      __insertionAdapterOfLocalAlbumEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LocalAlbumEntity> findByType(final int type) {
    final String _sql = "SELECT * FROM LocalAlbumEntity  WHERE type = ?";
    // Pooled query with one argument slot; it must be released in finally so it returns to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the loop, and a missing column throws
      // instead of reading a wrong index.
      final int _cursorIndexOfAa = CursorUtil.getColumnIndexOrThrow(_cursor, "aa");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
      // Sized from the row count; a type with no rows yields an empty list, never null.
      final List<LocalAlbumEntity> _result = new ArrayList<LocalAlbumEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalAlbumEntity _item;
        _item = new LocalAlbumEntity();
        final int _tmpAa;
        _tmpAa = _cursor.getInt(_cursorIndexOfAa);
        _item.setAa(_tmpAa);
        final String _tmpPath;
        // A NULL path or time stays null rather than becoming an empty string.
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item.setPath(_tmpPath);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _item.setTime(_tmpTime);
        final boolean _tmpLike;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLike);
        // Any nonzero stored value reads back as true: 1 gives true, 0 gives false.
        _tmpLike = _tmp != 0;
        _item.setLike(_tmpLike);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both steps run even if mapping a row throws, closing the cursor and returning the query to
      // the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(final List<LocalAlbumEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is matched by its aa, and entities that match no row are skipped silently.
      __updateAdapterOfLocalAlbumEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after it ends, so it is
    // held for the whole delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // No WHERE clause, so every row goes; the number removed is not returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
