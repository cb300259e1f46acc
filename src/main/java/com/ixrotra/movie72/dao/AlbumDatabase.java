/*
 * Room database declaration over the single LocalAlbumEntity table at schema version 1, exposing
 * its DAO.
 */
package com.ixrotra.movie72.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.ixrotra.movie72.entitys.LocalAlbumEntity;

@Database(entities = {LocalAlbumEntity.class}, version = 1, exportSchema = false)
public abstract class AlbumDatabase extends RoomDatabase {
    public abstract LocalAlbumDao getLocalAlbumDao();
}
