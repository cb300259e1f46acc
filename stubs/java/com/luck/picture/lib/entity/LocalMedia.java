// Stands in for PictureSelector's picked media item; I11L() is its absolute file path.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String I11L() {
        return path;
    }
}
