/*
 * Builds crash report JSON through chained puts; create fills the standard fields from the crash
 * time, error, thread and context.
 */
package app.model;

import apm.sdk.core.crash.StackTraceUtil;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One crash report as JSON; toJson returns the live object.
 */
public class CrashReport {
    private final JSONObject json = new JSONObject();

    public static CrashReport create(long crashTime, Context context, Thread thread, Throwable error) {
        CrashReport report = new CrashReport();
        report.put("crash_time", crashTime);
        report.put("data", StackTraceUtil.toStackString(error));
        // Thread and context are optional; when either is null its key is left out instead of
        // being stored as null.
        if (thread != null) {
            report.put("crash_thread_name", thread.getName());
        }
        if (context != null) {
            report.put("package", context.getPackageName());
        }
        return report;
    }

    public CrashReport put(String key, Object value) {
        try {
            // A null value removes the key instead of storing JSON null; a refused put is skipped
            // and chaining carries on.
            json.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    public JSONObject toJson() {
        return json;
    }
}
