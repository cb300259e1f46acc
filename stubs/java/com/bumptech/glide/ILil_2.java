// Stands in for Glide's request chain: loads a video's frame into an ImageView, read with MediaMetadataRetriever off the main thread.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import com.bumptech.glide.LlLI1.Lu4e281u4e281u4e28I;

import java.util.HashMap;

public class ILil_2 {

    private Lu4e281u4e281u4e28I options = new Lu4e281u4e281u4e28I();
    private String model;

    public static ILil_2 丨lL(Context context) {
        return new ILil_2();
    }

    public ILil_2 llliI(Lu4e281u4e281u4e28I options) {
        this.options = options;
        return this;
    }

    public ILil_2 iIi1(String model) {
        this.model = model;
        return this;
    }

    public void 丨1(ImageView view) {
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
