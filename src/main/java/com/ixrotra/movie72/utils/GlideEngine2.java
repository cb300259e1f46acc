/*
 * A lazily created singleton ImageEngine that hands every load to Glide.
 */
package com.ixrotra.movie72.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/** Loads a video's first frame as its thumbnail, through Glide. */
public class GlideEngine2 implements ImageEngine {
    private static GlideEngine2 instance;

    /**
     * synchronized so that two first calls from different threads cannot each create an instance.
     */
    public static synchronized GlideEngine2 createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine2();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String path, ImageView imageView) {
        // Glide binds the request to the given context's lifecycle and decodes whatever the path
        // points to.
        Glide.with(context).load(path).into(imageView);
    }
}
