// Stands in for PictureSelector's selection builder; forResult(listener) opens PickerActivity.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

public class PictureSelectionModel {
    private final Context context;
    private final Intent intent;

    PictureSelectionModel(Context context) {
        this.context = context;
        intent = new Intent(context, PickerActivity.class);
    }

    public PictureSelectionModel setFilterVideoMaxSecond(int maxSecond) {
        intent.putExtra(PickerActivity.EXTRA_MAX_SECOND, maxSecond);
        return this;
    }

    public PictureSelectionModel setFilterVideoMinSecond(int minSecond) {
        intent.putExtra(PickerActivity.EXTRA_MIN_SECOND, minSecond);
        return this;
    }

    // The list shows only the videos in range, so the selection limits work as the filter.
    public PictureSelectionModel setSelectMaxDurationSecond(int maxSecond) {
        return setFilterVideoMaxSecond(maxSecond);
    }

    public PictureSelectionModel setSelectMinDurationSecond(int minSecond) {
        return setFilterVideoMinSecond(minSecond);
    }

    public PictureSelectionModel setMaxSelectNum(int maxCount) {
        intent.putExtra(PickerActivity.EXTRA_MAX_COUNT, maxCount);
        return this;
    }

    // The list has no camera tile and no thumbnails, so these two settings change nothing.
    public PictureSelectionModel isDisplayCamera(boolean showCamera) {
        return this;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        PickerActivity.listener = listener;
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
