// Stands in for Glide's request chain: loads a video's frame into an ImageView, read with MediaMetadataRetriever off the main thread.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import java.util.HashMap;

public class Glide {

    private RequestOptions options = new RequestOptions();
    private String model;

    public static Glide with(Context context) {
        return new Glide();
    }

    public Glide setDefaultRequestOptions(RequestOptions options) {
        this.options = options;
        return this;
    }

    public Glide load(String model) {
        this.model = model;
        return this;
    }

    /**
     * Each call starts its own thread and decodes the frame afresh; Glide itself reuses worker
     * threads and caches results in memory and on disk.
     */
    public void into(ImageView view) {
        if (options.centerCrop) view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        String source = model;
        long frameUs = options.frameUs;
        // A later load into the same view (a recycled list row) replaces this one.
        view.setImageDrawable(null);
        view.setTag(source);
        new Thread(() -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                if (source.startsWith("http")) retriever.setDataSource(source, new HashMap<>());
                else retriever.setDataSource(source);
                Bitmap frame = retriever.getFrameAtTime(frameUs);
                if (frame != null) view.post(() -> {
                    if (source.equals(view.getTag())) view.setImageBitmap(frame);
                });
            } catch (RuntimeException ignored) {
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }).start();
    }
}
