/*
 * Holds the crash SDK's process-wide state: a static context and settings set by init, plus a
 * singleton that carries the crash filter and a thread-safe listener list. It also works out the
 * current process name. getContext and getSettings return null until init has run, and
 * ReportSender reads both and leaves out fields while they are null.
 */
package apm.sdk.core.crash;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.io.FileInputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Global state of the crash SDK: the application context, settings, filter and listeners.
 */
public class Environment {
    private static final Environment instance = new Environment();
    @SuppressLint("StaticFieldLeak")
    private static volatile Context context;
    private static volatile Settings settings;

    private volatile CrashFilter filter;
    /**
     * Copy-on-write, so listeners can be added while another thread iterates them during a crash,
     * without a ConcurrentModificationException.
     */
    private final List<CrashListener> listeners = new CopyOnWriteArrayList<>();

    public static Environment getInstance() {
        return instance;
    }

    /** Keeps the application context; the package name is the app key. */
    public static void init(Context ctx) {
        // Keeping the application context rather than the caller's means a passed Activity is not
        // held for the life of the process; ctx is used only if getApplicationContext returns
        // null.
        Context app = ctx.getApplicationContext();
        context = app != null ? app : ctx;
        settings = new Settings(ctx.getPackageName());
    }

    public static Context getContext() {
        return context;
    }

    public static Settings getSettings() {
        return settings;
    }

    public CrashFilter getFilter() {
        return filter;
    }

    public void setFilter(CrashFilter filter) {
        this.filter = filter;
    }

    public List<CrashListener> getListeners() {
        return listeners;
    }

    public String getProcessName() {
        // API 28 and later ask the framework; older levels read /proc/self/cmdline, where the name
        // ends at the first NUL byte.
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buf = new byte[256];
            int len = 0;
            int n;
            // Loops because read may return fewer bytes than asked; at most 256 bytes are read, so
            // a longer command line is cut there.
            while (len < buf.length && (n = in.read(buf, len, buf.length - len)) > 0) {
                len += n;
            }
            int end = 0;
            while (end < len && buf[end] != 0) {
                end++;
            }
            return new String(buf, 0, end, "UTF-8");
        } catch (Exception e) {
            // Any I/O or decoding failure yields null.
            return null;
        }
    }
}
