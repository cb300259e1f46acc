/*
 * Stamps the shared fields onto a report just before it is stored. send changes the given
 * CrashReport in place and returns it, or returns null when the report or type is missing;
 * AnrReporter treats null as a failure to store.
 */
package apm.sdk.core.crash.report.sender;

import apm.sdk.core.crash.Environment;
import apm.sdk.core.crash.ReportType;
import app.model.CrashReport;

import android.content.Context;
import android.os.Build;

/**
 * Adds the fields every report carries: type, app key, device, OS level and app version.
 */
public class ReportSender {
    private static final ReportSender instance = new ReportSender();

    public static ReportSender getInstance() {
        return instance;
    }

    public CrashReport send(ReportType type, CrashReport report) {
        if (report == null || type == null) {
            return null;
        }
        report.put("crash_type", type.getValue());
        // An existing crash_time is kept, so a time the caller recorded at the moment of the crash
        // is not replaced by the later send time.
        if (report.toJson().opt("crash_time") == null) {
            report.put("crash_time", System.currentTimeMillis());
        }
        // Settings and context stay null until Environment.init, so app_key and app_version are
        // simply left out before then.
        if (Environment.getSettings() != null) {
            report.put("app_key", Environment.getSettings().getAppKey());
        }
        report.put("device_model", Build.MODEL);
        report.put("os_api", Build.VERSION.SDK_INT);
        Context context = Environment.getContext();
        if (context != null) {
            // Any lookup failure, such as the package not being found, drops only app_version.
            try {
                report.put("app_version", context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0).versionName);
            } catch (Exception ignored) {
            }
        }
        return report;
    }
}
