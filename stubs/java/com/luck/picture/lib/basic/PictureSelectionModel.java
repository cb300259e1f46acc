// Stands in for PictureSelector's selection builder; IL1Iii(listener) opens PickerActivity.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.luck.picture.lib.Ilil.u4e28iIu4e28u4e28LLl;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

public class PictureSelectionModel {
    private final Context context;
    private final Intent intent;

    PictureSelectionModel(Context context) {
        this.context = context;
        intent = new Intent(context, PickerActivity.class);
    }

    public PictureSelectionModel I1I(int maxSecond) {
        intent.putExtra(PickerActivity.EXTRA_MAX_SECOND, maxSecond);
        return this;
    }

    public PictureSelectionModel I丨L(int minSecond) {
        intent.putExtra(PickerActivity.EXTRA_MIN_SECOND, minSecond);
        return this;
    }

    public PictureSelectionModel I丨iL(int maxSecond) {
        return I1I(maxSecond);
    }

    public PictureSelectionModel L丨1丨1丨I(int minSecond) {
        return I丨L(minSecond);
    }

    public PictureSelectionModel l丨Li1LL(int maxCount) {
        intent.putExtra(PickerActivity.EXTRA_MAX_COUNT, maxCount);
        return this;
    }

    // The list has no camera tile and no thumbnails, so these two settings change nothing.
    public PictureSelectionModel ILil(boolean showCamera) {
        return this;
    }

    public PictureSelectionModel Ilil(ImageEngine engine) {
        return this;
    }

    public void IL1Iii(u4e28iIu4e28u4e28LLl<LocalMedia> listener) {
        PickerActivity.listener = listener;
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
