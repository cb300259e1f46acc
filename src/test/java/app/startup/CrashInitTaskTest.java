/*
 * Checks that the crash init task's start uploads reports stored on disk to a local collector. It
 * deletes each file once it is sent and keeps it while the collector is down. Reports are stored
 * through CrashUploader, and collectors write what they receive into a temporary folder.
 */
package app.startup;

import static app.startup.MonitorTestSupport.*;
import static org.junit.Assert.*;

import app.crash.sdk.core.db.ReportDbManager;
import collector.CrashCollector;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CrashInitTaskTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        reset(app);
        // The report database is open before start, and the first test then finds the sent
        // report's name in it.
        ReportDbManager.getInstance().open(app);
    }

    private File storeReport(String text) throws Exception {
        // prepareUpload returns the path of the stored report file.
        return new File(CrashUploader.getInstance().prepareUpload(new JSONObject().put("data", text)));
    }

    @Test
    public void startSendsStoredReportAndDeletesIt() throws Exception {
        File dir = tmp.newFolder();
        CrashCollector collector = collector(dir);
        try {
            File report = storeReport("stored crash");
            CrashInitTask.start(app);
            waitFor(() -> !report.exists());
            assertFalse(report.exists());
            // The collector wrote exactly one file, and it holds the stored text.
            assertEquals(1, dir.list().length);
            assertTrue(read(dir.listFiles()[0]).contains("stored crash"));
            assertTrue(ReportDbManager.getInstance().contains(report.getName()));
        } finally {
            collector.stop();
        }
    }

    @Test
    public void collectorDownKeepsReportForNextStart() throws Exception {
        File dir = tmp.newFolder();
        CrashCollector down = collector(dir);
        // The URL still points at the stopped collector's port, so the upload cannot reach
        // anything.
        down.stop();
        File report = storeReport("kept crash");
        CrashInitTask.start(app);
        // Once the monitor thread is idle the attempt is over, and the file must still exist.
        idleMonitor();
        assertTrue(report.exists());

        // A new collector takes a new free port, and the URL is repointed before the second start.
        CrashCollector collector = collector(dir);
        try {
            CrashInitTask.start(app);
            waitFor(() -> !report.exists());
            assertFalse(report.exists());
            assertTrue(read(dir.listFiles()[0]).contains("kept crash"));
        } finally {
            collector.stop();
        }
    }
}
