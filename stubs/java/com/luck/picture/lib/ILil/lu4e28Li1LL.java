// Stands in for PictureSelector's media-type constants (the picker stand-in lists videos only).
package com.luck.picture.lib.ILil;

public final class lu4e28Li1LL {
    public static int I丨L() {
        return 2;
    }
}
