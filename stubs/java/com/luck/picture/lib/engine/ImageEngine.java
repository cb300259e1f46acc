// Stands in for PictureSelector's image engine: loads a thumbnail of a media file into a view.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

/**
 * PictureSelector's ImageEngine declares more methods than this.
 */
public interface ImageEngine {
    void loadImage(Context context, String path, ImageView imageView);
}
