// Stands in for FFmpegAndroid's handle listener: the callbacks of one ffmpeg run.
package com.frank.ffmpeg.listener;

import androidx.annotation.NonNull;

public interface OnHandleListener {
    void onBegin();

    void onMsg(@NonNull String msg);

    void onProgress(int progress, int total);

    void onEnd(int resultCode, @NonNull String msg);
}
