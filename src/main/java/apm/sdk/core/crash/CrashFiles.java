/*
 * Stores and reads crash reports as UTF-8 JSON files, and writes a small plain-text marker for the
 * last crash. writeReport wraps the report data with its key and option and returns the file's
 * absolute path; removeReport later takes that path to delete the file, and readReport parses a
 * file back into the wrapper object.
 */
package apm.sdk.core.crash;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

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
        // Files.write truncates an existing file, so a report with the same name is replaced
        // whole.
        write(file, stored.toString());
        return file.getAbsolutePath();
    }

    public static JSONObject readReport(File file) throws IOException, JSONException {
        return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    public static boolean removeReport(String path) {
        // Returns false for a null path, a missing file or a failed delete.
        return path != null && new File(path).delete();
    }

    /** Notes the type, thread and time of the last crash in files/npth_crash_marker. */
    public static void saveCrashMarker(Context context, String type, String threadName) {
        if (context == null) {
            return;
        }
        // The three values are separated by \n, and the time is in epoch milliseconds; a failed
        // write is ignored so that noting the marker cannot disturb crash handling.
        try {
            write(new File(context.getFilesDir(), "npth_crash_marker"),
                    type + "\n" + threadName + "\n" + System.currentTimeMillis());
        } catch (IOException ignored) {
        }
    }

    private static void write(File file, String text) throws IOException {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
