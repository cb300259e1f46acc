// Stands in for PictureSelector's media-type constants (the picker stand-in lists videos only).
package com.luck.picture.lib.config;

public final class SelectMimeType {
    public static int ofVideo() {
        return 2;
    }
}
