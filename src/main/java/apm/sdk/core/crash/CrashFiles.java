package apm.sdk.core.crash;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * A report file holds {"key":..., "option":..., "data":{report}}.
 */
public final class CrashFiles {
    private CrashFiles() {
    }

    public static String writeReport(File dir, String name, String key, JSONObject data, String option)
            throws IOException, JSONException {
        JSONObject stored = new JSONObject();
        stored.put("key", key);
        stored.put("option", option);
        stored.put("data", data);
        File file = new File(dir, name);
        write(file, stored.toString());
        return file.getAbsolutePath();
    }

    public static JSONObject readReport(File file, int bufferSize) throws IOException, JSONException {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[Math.max(bufferSize, 64)];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new JSONObject(out.toString("UTF-8"));
        }
    }

    public static boolean removeReport(String path) {
        return path != null && new File(path).delete();
    }

    /** Notes the type, thread and time of the last crash in files/npth_crash_marker. */
    public static void saveCrashMarker(Context context, String type, String threadName) {
        if (context == null) {
            return;
        }
        try {
            write(new File(context.getFilesDir(), "npth_crash_marker"),
                    type + "\n" + threadName + "\n" + System.currentTimeMillis());
        } catch (IOException ignored) {
        }
    }

    private static void write(File file, String text) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }
}
