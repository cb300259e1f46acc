// Stands in for VideoProcessor's builder: re-encodes with the system ffmpeg at the given size and bitrate.
package com.hw.videoprocessor;

import android.content.Context;

import androidx.annotation.NonNull;

import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.hw.videoprocessor.util.VideoProgressListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VideoProcessor {
    private String input;
    private String output;
    private VideoProgressListener listener;
    private int bitrate;
    private int width;
    private int height;

    public static VideoProcessor processor(Context context) {
        return new VideoProcessor();
    }

    public VideoProcessor input(String input) {
        this.input = input;
        return this;
    }

    public VideoProcessor output(String output) {
        this.output = output;
        return this;
    }

    public VideoProcessor progressListener(VideoProgressListener listener) {
        this.listener = listener;
        return this;
    }

    public VideoProcessor bitrate(int bitrate) {
        this.bitrate = bitrate;
        return this;
    }

    public VideoProcessor outWidth(int width) {
        this.width = width;
        return this;
    }

    public VideoProcessor outHeight(int height) {
        this.height = height;
        return this;
    }

    /** Runs the re-encode and blocks; throws when ffmpeg fails. */
    public void process() throws Exception {
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-i", input, "-preset", "superfast"));
        if (width > 0 && height > 0) cmd.addAll(Arrays.asList("-vf", "scale=" + width + ":" + height));
        if (bitrate > 0) cmd.addAll(Arrays.asList("-b:v", String.valueOf(bitrate)));
        cmd.add(output);
        final int[] result = {-1};
        final String[] message = {""};
        new FFmpegHandler(null).executeSync(cmd.toArray(new String[0]), new OnHandleListener() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onMsg(@NonNull String msg) {
            }

            @Override
            public void onProgress(int progress, int total) {
                // Progress reaches the listener as 0 to 100 here; the VideoProcessor library
                // reports a fraction from 0 to 1.
                if (listener != null) listener.onProgress(progress);
            }

            @Override
            public void onEnd(int resultCode, @NonNull String msg) {
                result[0] = resultCode;
                message[0] = msg;
            }
        });
        if (result[0] != 0) throw new Exception("ffmpeg failed: " + message[0]);
    }
}
