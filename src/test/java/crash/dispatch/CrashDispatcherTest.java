/*
 * Tests of crash handling: an uncaught exception on a thread gives a report file and is passed on
 * to the handler that was set before, and custom crashes reach a collector. setUp replaces the
 * default handler with a recorder and resets the monitor state for the app. It then gives the
 * dispatcher a JavaCrashReporter. Each test crashes a fresh thread and reads the results through
 * the MonitorTestSupport helpers. Robolectric's clock moves only when told, so the tests place
 * crashes in time with ShadowSystemClock.
 */
package crash.dispatch;

import static app.startup.MonitorTestSupport.*;
import static org.junit.Assert.*;

import apm.sdk.core.crash.Environment;
import collector.CrashCollector;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class CrashDispatcherTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Filled from the crashing threads and read from the test thread, hence a concurrent list; its
     * size counts how often crashes were passed on.
     */
    private final List<Throwable> previous = new CopyOnWriteArrayList<>();
    private Thread.UncaughtExceptionHandler saved;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Kept so tearDown can restore it; the recorder is installed before the dispatcher is set
        // up, so that is the handler the crash path passes on to.
        saved = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> previous.add(e));
        reset(app);
        CrashDispatcher.getInstance().setCrashCallback(new JavaCrashReporter(app));
    }

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(saved);
    }

    /**
     * The exception escapes a new thread, whose uncaught handling runs on that thread before it
     * ends, so join returns only after the report and handler calls are done.
     */
    private void crash(String message) throws InterruptedException {
        Thread thread = new Thread(() -> {
            throw new RuntimeException(message);
        });
        thread.start();
        thread.join();
    }

    @Test
    public void uncaughtCrashWritesReportAndCallsPreviousHandler() throws Exception {
        // The clock is moved 20 seconds ahead before the first crash.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(20));
        crash("boom");
        File[] files = reports(app);
        assertEquals(1, files.length);
        assertTrue(read(files[0]).contains("boom"));
        assertEquals(1, previous.size());
    }

    @Test
    public void crashWindowAndFilter() throws Exception {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(20));
        crash("first");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(19));
        // A second crash 19 seconds after the first writes no report and is not passed on: reports
        // stay at 1 and previous at 1.
        crash("second within 20 s");
        assertEquals(1, reports(app).length);
        assertEquals(1, previous.size());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // 21 seconds after the first crash, a filter rejecting every crash still writes no report,
        // but this crash is passed on, so previous becomes 2.
        Environment.getInstance().setFilter((error, thread) -> false);
        crash("filtered");
        assertEquals(1, reports(app).length);
        assertEquals(2, previous.size());
    }

    @Test
    public void customCrashReachesCollector() throws Exception {
        File dir = tmp.newFolder();
        CrashCollector collector = collector(dir);
        try {
            // A null message must produce nothing: only the "login failed" crash may leave a body
            // in the folder.
            CrashDispatcher.reportCustomCrash(null);
            CrashDispatcher.reportCustomCrash("login failed");
            waitFor(() -> dir.list().length > 0);
            File[] bodies = dir.listFiles();
            assertEquals(1, bodies.length);
            String body = read(bodies[0]);
            // The body is JSON holding the message as "data" with "userdefine" set to 1.
            assertTrue(body, body.contains("\"data\":\"login failed\""));
            assertTrue(body, body.contains("\"userdefine\":1"));
        } finally {
            collector.stop();
        }
    }
}
