/*
 * Room's implementation of AlbumDatabase. The open helper creates the LocalAlbumEntity table and
 * records IDENTITY_HASH in Room's master table, which RoomOpenHelper compares on later opens to
 * detect a schema mismatch. onOpen publishes the database and starts the invalidation tracker, and
 * clearAllTables empties the table in one transaction. The DAO is created lazily, once per
 * database.
 */
package com.ixrotra.movie72.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

public final class AlbumDatabase_Impl extends AlbumDatabase {
    private static final String IDENTITY_HASH = "33e204411f949b4bec6796d7e7317680";
    private volatile LocalAlbumDao _localAlbumDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 1 matches the version in the @Database annotation.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // `aa` is the autoincrement primary key; `type` and `isLike` are NOT NULL, while
                // `path` and `time` may be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalAlbumEntity` (`aa` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT, `type` INTEGER NOT NULL, `time` TEXT, `isLike` INTEGER NOT NULL)");
                _db.execSQL(RoomMasterTable.CREATE_QUERY);
                _db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `LocalAlbumEntity`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (Callback callback : mCallbacks) {
                        callback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase and the tracker are set before user callbacks run, so those callbacks
                // see an initialised database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (Callback callback : mCallbacks) {
                        callback.onOpen(_db);
                    }
                }
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The shadow-table and view maps are empty; only the LocalAlbumEntity table is watched for
        // changes.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "LocalAlbumEntity");
    }

    @Override
    public void clearAllTables() {
        // Defers to Room's main-thread check before writing.
        super.assertNotMainThread();
        try {
            super.beginTransaction();
            getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `LocalAlbumEntity`");
            super.setTransactionSuccessful();
        } finally {
            // If setTransactionSuccessful never ran, endTransaction rolls the delete back.
            super.endTransaction();
        }
    }

    @Override
    public LocalAlbumDao getLocalAlbumDao() {
        // Double-checked locking on a volatile field: the fast path skips the lock, and the second
        // check stops two threads from each building a LocalAlbumDao_Impl.
        if (_localAlbumDao == null) {
            synchronized (this) {
                if (_localAlbumDao == null) {
                    _localAlbumDao = new LocalAlbumDao_Impl(this);
                }
            }
        }
        return _localAlbumDao;
    }
}
