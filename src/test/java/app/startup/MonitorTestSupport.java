/*
 * Static helpers shared by the startup and ANR tests. reset must run before each test: it clears
 * the crash URL, drops the dispatcher and uploader singletons, and reinitializes the environment
 * with no filter.
 */
package app.startup;

import apm.sdk.core.crash.Environment;
import apm.sdk.core.crash.ReportPaths;
import app.crash.sdk.core.ConfigProvider;
import app.monitor.MonitorThreads;
import collector.CrashCollector;
import crash.dispatch.CrashDispatcher;

import android.content.Context;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Shared set-up: fresh SDK singletons per test, a collector on a free port, waiting. */
public final class MonitorTestSupport {
    private MonitorTestSupport() {
    }

    public static void reset(Context app) throws Exception {
        System.clearProperty(ConfigProvider.CRASH_URL_PROPERTY);
        for (Class<?> c : new Class<?>[]{CrashDispatcher.class, CrashUploader.class}) {
            // Setting the private static instance field to null makes the next getInstance build a
            // fresh object.
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        Environment.init(app);
        Environment.getInstance().setFilter(null);
    }

    public static CrashCollector collector(File dir) throws Exception {
        // Port 0 lets the collector take any free port, which is then written into the crash URL.
        CrashCollector collector = CrashCollector.start(0, dir);
        pointAt(collector.getPort());
        return collector;
    }

    public static void pointAt(int port) {
        // Sets the property that ConfigProvider names for the crash URL, pointing uploads at this
        // loopback collector.
        System.setProperty(ConfigProvider.CRASH_URL_PROPERTY, "http://127.0.0.1:" + port + "/apm/collect/crash/");
    }

    public static File[] reports(Context app) {
        return ReportPaths.getDir(app).listFiles();
    }

    public static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), "UTF-8");
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls every 20 ms for up to ten seconds and returns without error on timeout, so callers
        // assert the condition afterwards.
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
    }

    /** Waits until the monitor thread has run what was posted to it before. */
    public static void idleMonitor() throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        // The handler runs posts in order, so the latch is released only after earlier posts have
        // run. Hitting the ten-second timeout is ignored.
        MonitorThreads.getHandler().post(latch::countDown);
        latch.await(10, TimeUnit.SECONDS);
    }
}
