/*
 * Acts as the CrashCallback for Java crashes: it accepts every throwable, saves a crash marker,
 * sends the report through ReportSender and has CrashUploader write it to disk for a later upload
 * pass.
 */
package crash.dispatch;

import apm.sdk.core.crash.CrashFiles;
import apm.sdk.core.crash.ReportType;
import app.model.CrashReport;
import apm.sdk.core.crash.report.sender.ReportSender;
import app.startup.CrashUploader;

import android.content.Context;

public class JavaCrashReporter implements CrashCallback {
    private Context context;

    public JavaCrashReporter(Context context) {
        this.context = context;
    }

    @Override
    public void handleCrash(long crashTime, Thread crashThread, Throwable crashError) {
        CrashReport report = CrashReport.create(crashTime, context, crashThread, crashError);
        // marker
        CrashFiles.saveCrashMarker(context, ReportType.JAVA.getValue(), Thread.currentThread().getName());
        CrashReport reportInfo = ReportSender.getInstance().send(ReportType.JAVA, report);
        // prepareUpload only writes the file, so nothing is posted from the crash handler.
        CrashUploader.getInstance().prepareUpload(reportInfo.toJson());
    }

    @Override
    public boolean shouldHandle(Throwable throwable) {
        return true;
    }
}
