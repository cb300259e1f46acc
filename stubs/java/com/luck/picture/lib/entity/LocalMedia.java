// Stands in for PictureSelector's picked media item; getRealPath() is its absolute file path.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getRealPath() {
        return path;
    }
}
