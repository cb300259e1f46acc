// Stands in for VideoProcessor's builder: re-encodes with the system ffmpeg at the given size and bitrate.
package com.hw.videoprocessor;

import android.content.Context;

import androidx.annotation.NonNull;

import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.hw.videoprocessor.Iu4e28iL.u4e28il;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class lu4e28Li1LL {
    private String input;
    private String output;
    private u4e28il listener;
    private int bitrate;
    private int width;
    private int height;

    public static lu4e28Li1LL ILil(Context context) {
        return new lu4e28Li1LL();
    }

    public lu4e28Li1LL ll丨L1ii(String input) {
        this.input = input;
        return this;
    }

    public lu4e28Li1LL iIlLiL(String output) {
        this.output = output;
        return this;
    }

    public lu4e28Li1LL 丨lL(u4e28il listener) {
        this.listener = listener;
        return this;
    }

    public lu4e28Li1LL LlLI1(int bitrate) {
        this.bitrate = bitrate;
        return this;
    }

    public lu4e28Li1LL iIi1(int width) {
        this.width = width;
        return this;
    }

    public lu4e28Li1LL lI丨lii(int height) {
        this.height = height;
        return this;
    }

    /** Runs the re-encode and blocks; throws when ffmpeg fails. */
    public void I11li1() throws Exception {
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
