/*
 * String helpers for FFmpeg commands, output names, durations and file sizes.
 */
package com.ixrotra.movie72.utils;

import android.content.Context;
import android.media.MediaMetadataRetriever;

import com.pandajianji.csykt.R;

import java.text.DecimalFormat;
import java.util.Locale;

public class VTBStringUtils {

    public static String getPersmissionsPrompt(Context context) {
        return "请在系统设置中允许" + context.getString(R.string.app_name) + "使用所需权限，否则该功能无法使用";
    }

    /**
     * Splits the template on spaces first and then fills the two %s with the input and output
     * paths, so a path with spaces stays one argument.
     */
    public static String[] getFFmpegCmd(String fmt, String in, String out) {
        // For example, with in "/a b.mp4" and out "/c.gif", the template "ffmpeg -y -i %s -vf
        // fps=10,scale=320:-1 %s" becomes ffmpeg, -y, -i, /a b.mp4, -vf, fps=10,scale=320:-1,
        // /c.gif.
        String[] cmd = fmt.trim().split(" +");
        String[] args = {in, out};
        int n = 0;
        for (int i = 0; i < cmd.length; i++) {
            // Only the first two tokens containing %s are filled; any later ones stay as written.
            if (cmd[i].contains("%s") && n < args.length) {
                cmd[i] = cmd[i].replace("%s", args[n++]);
            }
        }
        return cmd;
    }

    public static String getSaveFileName(String prefix) {
        return prefix + "_";
    }

    /** Milliseconds as mm:ss. */
    public static String getFileDurationStr(long ms) {
        // 125000 ms gives "02:05"; minutes are not capped, so 3725000 ms gives "62:05".
        long s = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    /** The video's duration in ms, 0 when it can't be read. */
    public static long getLocalVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // A missing duration makes parseLong fail, and the catch turns that into 0.
            return Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                // Wrapped so that a failure while releasing cannot replace the value already being
                // returned.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public static String formetFileSize(long bytes) {
        DecimalFormat df = new DecimalFormat("0.00");
        if (bytes < 1024) return bytes + "B";
        // Two decimals at each step: 1023 gives "1023B" and 1536 gives "1.50KB".
        if (bytes < 1024 * 1024) return df.format(bytes / 1024.0) + "KB";
        if (bytes < 1024L * 1024 * 1024) return df.format(bytes / 1048576.0) + "MB";
        return df.format(bytes / 1073741824.0) + "GB";
    }
}
