// Stands in for PictureSelector's entry point: ILL.IL1Iii(context) starts a selection (videos only).
package com.luck.picture.lib.basic;

import android.content.Context;

public final class ILL {
    private final Context context;

    private ILL(Context context) {
        this.context = context;
    }

    public static ILL IL1Iii(Context context) {
        return new ILL(context);
    }

    public PictureSelectionModel ILil(int mimeType) {
        return new PictureSelectionModel(context);
    }
}
