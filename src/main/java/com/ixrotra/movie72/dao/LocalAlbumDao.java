/*
 * Room DAO for LocalAlbumEntity. Both inserts use REPLACE, so an entity whose primary key already
 * exists overwrites that row, and the single insert returns the row id. Delete and update match
 * rows by primary key, findByType filters on the type column, and deleteAll empties the table.
 */
package com.ixrotra.movie72.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixrotra.movie72.entitys.LocalAlbumEntity;

import java.util.List;

@Dao
public interface LocalAlbumDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(LocalAlbumEntity data);

    @Delete
    void delete(LocalAlbumEntity... data);

    @Update
    void update(LocalAlbumEntity data);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<LocalAlbumEntity> data);

    @Query("SELECT * FROM LocalAlbumEntity  WHERE type = :type")
    List<LocalAlbumEntity> findByType(int type);

    @Update
    void update(List<LocalAlbumEntity> data);

    @Query("DELETE FROM LocalAlbumEntity")
    void deleteAll();
}
