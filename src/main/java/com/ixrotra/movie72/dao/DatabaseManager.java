/*
 * Process-wide holder for the Room AlbumDatabase stored in "local_album.db", handing out its
 * LocalAlbumDao.
 */
package com.ixrotra.movie72.dao;

import android.content.Context;

import androidx.room.Room;

public class DatabaseManager {
    private static final String DB_NAME = "local_album.db";
    private static DatabaseManager instance;

    private final Context context;
    private final AlbumDatabase database;

    private DatabaseManager(Context context) {
        this.context = context;
        // The album reads and writes on the main thread.
        database = Room.databaseBuilder(context, AlbumDatabase.class, DB_NAME).allowMainThreadQueries().build();
    }

    public static synchronized DatabaseManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        // Any caller's context is reduced to its application context, and the instance is rebuilt
        // only when that differs from the stored one. getInstance is synchronized, so two first
        // callers cannot build two databases.
        if (instance == null || instance.context != app) {
            instance = new DatabaseManager(app);
        }
        return instance;
    }

    public LocalAlbumDao getLocalAlbumDao() {
        return database.getLocalAlbumDao();
    }
}
