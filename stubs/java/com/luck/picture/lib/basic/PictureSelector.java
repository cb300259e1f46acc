// Stands in for PictureSelector's entry point: PictureSelector.create(context) starts a selection (videos only).
package com.luck.picture.lib.basic;

import android.content.Context;

public final class PictureSelector {
    private final Context context;

    private PictureSelector(Context context) {
        this.context = context;
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector(context);
    }

    /**
     * mimeType is ignored here, while PictureSelector filters by it.
     */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(context);
    }
}
