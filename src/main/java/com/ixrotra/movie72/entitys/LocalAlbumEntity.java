/*
 * Describes one stored album item for Room: an auto-numbered key, a file path, the album type, a
 * time string and a like flag, plus a selection flag kept in memory only. Plain getters and
 * setters expose every field.
 */
package com.ixrotra.movie72.entitys;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity
public class LocalAlbumEntity {
    /**
     * With autoGenerate, Room treats a key of 0 as unset and assigns a new one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int aa;
    private String path;
    /** 1 = public album, 2 = private album. */
    private int type;
    private String time;
    private boolean isLike;
    @Ignore
    private boolean isSelect;

    public int getAa() {
        return aa;
    }

    public void setAa(int aa) {
        this.aa = aa;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
