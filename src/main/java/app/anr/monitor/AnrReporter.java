/*
 * Builds and stores an ANR report for this process. start hands the reporter to TraceFileChecker,
 * which calls report. report gathers the system's not-responding info and the main-thread stack,
 * stamps them through ReportSender, and hands the JSON to CrashUploader.prepareUpload.
 */
package app.anr.monitor;

import apm.sdk.core.crash.ReportType;
import apm.sdk.core.crash.report.sender.ReportSender;
import app.crash.sdk.core.ExceptionLogger;
import app.model.CrashReport;
import app.startup.CrashUploader;

import android.content.Context;

/**
 * The ANR reporter: while a main-thread message stays blocked, TraceFileChecker polls report(),
 * which stores a report once the system lists this process as not responding.
 */
public class AnrReporter {
    private final Context context;

    public AnrReporter(Context context) {
        this.context = context;
    }

    public void start() {
        new TraceFileChecker(this);
    }

    /**
     * Returns true only when a report was stored. It returns false while the system has no
     * not-responding info for this process, and on any error, which is logged instead of thrown.
     */
    boolean report(int code, String tracePath, int stackLength) {
        try {
            String info = AnrStackCollector.collectAnrStack(context, stackLength);
            if (info == null) {
                return false;
            }
            CrashReport report = new CrashReport();
            report.put("data", info);
            // Whether code equals 200 is passed on as buildMainThreadStack's flag.
            report.put("main_stack", AnrStackCollector.buildMainThreadStack(code == 200));
            report.put("anr_code", code);
            report.put("trace_path", tracePath);
            CrashReport reportInfo = ReportSender.getInstance().send(ReportType.ANR, report);
            return reportInfo != null && CrashUploader.getInstance().prepareUpload(reportInfo.toJson()) != null;
        } catch (Throwable e) {
            ExceptionLogger.logError(e);
            return false;
        }
    }
}
