/*
 * Names and locates report files in the app's files/npth_crash directory.
 */
package apm.sdk.core.crash;

import android.content.Context;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Where reports wait to be sent: files/npth_crash. A pending file is a direct post in flight or
 * failed; an upload file was stored to be sent at the next start.
 */
public final class ReportPaths {
    private static final AtomicInteger counter = new AtomicInteger();

    private ReportPaths() {
    }

    public static File getDir(Context context) {
        File dir = new File(context.getFilesDir(), "npth_crash");
        // mkdirs creates the directory on first use; its false result when the directory already
        // exists is ignored.
        dir.mkdirs();
        return dir;
    }

    public static String getPendingName() {
        return name("pending_");
    }

    public static String getUploadName() {
        return name("upload_");
    }

    private static String name(String prefix) {
        // The counter keeps two names made in the same millisecond apart, e.g.
        // pending_<millis>_1.json and then pending_<millis>_2.json.
        return prefix + System.currentTimeMillis() + "_" + counter.incrementAndGet() + ".json";
    }
}
