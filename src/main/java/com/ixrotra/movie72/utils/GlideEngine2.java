package com.ixrotra.movie72.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Loads a video's first frame as its thumbnail, off the main thread. */
public class GlideEngine2 implements ImageEngine {
    private static GlideEngine2 instance;

    public static synchronized GlideEngine2 createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine2();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String path, ImageView imageView) {
        imageView.setImageDrawable(null);
        imageView.setTag(path);
        Observable.fromCallable(() -> frameOf(path))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    // A recycled view may show another item by now.
                    if (path.equals(imageView.getTag())) {
                        imageView.setImageBitmap(bitmap);
                    }
                }, error -> {
                });
    }

    private static Bitmap frameOf(String path) throws Exception {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime(0);
        } finally {
            retriever.release();
        }
    }
}
