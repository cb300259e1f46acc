/*
 * Robolectric tests for the main-thread watchdog and the not-responding report. The emulated
 * looper logs nothing, so each test feeds dispatch-start and dispatch-end lines straight into the
 * looper's printer, moves the fake clock, and then waits for work done on the monitor thread. A
 * shadow of ActivityManager makes the system list this process as not responding, and the report
 * test expects that entry in the written file.
 */
package app.anr.monitor;

import static app.startup.MonitorTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import app.monitor.LooperMonitor;

import android.app.ActivityManager;
import android.app.Application;
import android.os.Looper;
import android.util.Printer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AnrMonitorTest.NotResponding.class)
public class AnrMonitorTest {
    /** The system lists this process as not responding. */
    @Implements(ActivityManager.class)
    public static class NotResponding extends ShadowActivityManager {
        @Implementation
        protected List<ActivityManager.ProcessErrorStateInfo> getProcessesInErrorState() {
            ActivityManager.ProcessErrorStateInfo info = new ActivityManager.ProcessErrorStateInfo();
            info.condition = ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING;
            // The entry carries this process's own pid, so it describes the process under test.
            // Its short message is the text the report test looks for.
            info.pid = android.os.Process.myPid();
            info.shortMsg = "Input dispatching timed out";
            return Collections.singletonList(info);
        }
    }

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Clears the crash URL and the SDK singletons so state from an earlier test cannot leak
        // in.
        reset(app);
    }

    /** Robolectric's main looper prints no dispatch lines; the test prints them as Looper does. */
    private static Printer mainPrinter() throws Exception {
        // The monitor is obtained first because the test expects its printer to be set on the main
        // looper by then. The private mLogging field is read by reflection to get that printer.
        LooperMonitor.getInstance();
        Field field = Looper.class.getDeclaredField("mLogging");
        field.setAccessible(true);
        return (Printer) field.get(Looper.getMainLooper());
    }

    @Test
    public void watchdogRunsTaskOnlyWhenMainMessageOutlastsItsDelay() throws Exception {
        Printer printer = mainPrinter();
        AtomicInteger runs = new AtomicInteger();
        LooperMonitor.getInstance().schedule(100, runs::incrementAndGet);

        printer.println(">>>>> Dispatching to Handler (short) {0} null: 0");
        // 50 ms is half the 100 ms delay, so finishing the message now must cancel the task. The
        // further 100 ms checks that it does not fire late.
        ShadowSystemClock.advanceBy(Duration.ofMillis(50));
        printer.println("<<<<< Finished to Handler (short) {0} null");
        ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        // Runs everything already posted to the monitor thread before counting.
        idleMonitor();
        assertEquals(0, runs.get());

        printer.println(">>>>> Dispatching to Handler (long) {0} null: 0");
        ShadowSystemClock.advanceBy(Duration.ofMillis(150));
        // waitFor returns silently after ten seconds, so the assertion below is what fails if the
        // task never ran.
        waitFor(() -> runs.get() == 1);
        printer.println("<<<<< Finished to Handler (long) {0} null");
        assertEquals(1, runs.get());
    }

    @Test
    public void anrPollReportsBlockedMainThread() throws Exception {
        Printer printer = mainPrinter();
        new AnrReporter(app).start();
        printer.println(">>>>> Dispatching to Handler (blocked) {0} null: 0");
        // The test expects the poll to treat five seconds of a message that never finishes as
        // blocked.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        // The report is complete once its file has content: the poll writes it on the monitor thread.
        waitFor(() -> reports(app).length > 0 && reports(app)[0].length() > 0);
        printer.println("<<<<< Finished to Handler (blocked) {0} null");
        File[] files = reports(app);
        assertEquals(1, files.length);
        String report = read(files[0]);
        // The report must carry the shadow's short message as well as the mainStackFromTrace text.
        assertTrue(report, report.contains("Input dispatching timed out") && report.contains("mainStackFromTrace"));
    }
}
