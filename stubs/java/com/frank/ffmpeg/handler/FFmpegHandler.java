// Stands in for FFmpegAndroid's handler: runs the system ffmpeg binary with the same arguments.
package com.frank.ffmpeg.handler;

import android.os.Handler;

import com.frank.ffmpeg.listener.OnHandleListener;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpegHandler {
    private static final Pattern TIME = Pattern.compile("(Duration: |time=)(\\d+):(\\d+):(\\d+(\\.\\d+)?)");

    /**
     * The handler is ignored and every callback runs on the caller's thread; FFmpegAndroid's
     * handler sends its begin, progress and end messages through it.
     */
    public FFmpegHandler(Handler handler) {
    }

    /** Blocks until ffmpeg ends; progress is in percent of the first input's duration. */
    public void executeSync(String[] cmd, OnHandleListener listener) {
        listener.onBegin();
        int code;
        String last = "";
        try {
            Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            process.getOutputStream().close();
            InputStream in = new BufferedInputStream(process.getInputStream());
            StringBuilder line = new StringBuilder();
            double total = 0;
            int c;
            while ((c = in.read()) != -1) {
                if (c != '\n' && c != '\r') {
                    line.append((char) c);
                    continue;
                }
                if (line.length() == 0) continue;
                last = line.toString();
                line.setLength(0);
                listener.onMsg(last);
                Matcher m = TIME.matcher(last);
                if (!m.find()) continue;
                double t = Integer.parseInt(m.group(2)) * 3600 + Integer.parseInt(m.group(3)) * 60 + Double.parseDouble(m.group(4));
                if (m.group(1).startsWith("D")) {
                    if (total == 0) total = t;
                } else if (total > 0) {
                    listener.onProgress((int) Math.min(100, t * 100 / total), 100);
                }
            }
            code = process.waitFor();
        } catch (Exception e) {
            code = -1;
            last = String.valueOf(e);
        }
        listener.onEnd(code, last);
    }
}
