/*
 * Polls for the system ANR traces file and reports its path through AnrReporter, or its absence,
 * until a report is accepted. The constructor records the file's modification time and sets flag
 * bit 2 in BitFlags. It then schedules a one-shot reset at 4.5 s and up to 40 polls at 5 s
 * intervals on LooperMonitor. The reset task and run share the traceReported flag.
 */
package app.anr.monitor;

import java.io.File;

import app.monitor.BitFlags;
import app.monitor.LooperMonitor;

public class TraceFileChecker implements Runnable {

    private final AnrReporter reporter;
    /**
     * Set by run after an accepted report and cleared by resetTask, so both scheduled tasks see
     * the latest value.
     */
    private volatile boolean traceReported = false;

    TraceFileChecker(AnrReporter reporter) {
        this.reporter = reporter;
        lastTraceModified = getLastTraceModified();

        BitFlags.addFlags(2L);

        LooperMonitor.getInstance().schedule(4500L, resetTask);
        // poll the traces file up to 40 times, every 5 seconds after an initial 5 second delay
        LooperMonitor.getInstance().scheduleRepeated(5000L, this, 40, 5000L);
    }

    private boolean isTraceFileReadable() {
        File traceFile = new File("/data/anr/traces.txt");
        return traceFile.exists() && traceFile.canRead();
    }

    private long lastTraceModified;

    // modification time of the traces file, or 0 if it does not exist
    private long getLastTraceModified() {
        File traceFile = new File("/data/anr/traces.txt");
        if (traceFile.exists()) {
            return traceFile.lastModified();
        } else {
            return 0;
        }
    }

    @Override
    public void run() {
        if (!traceReported) {
            final boolean readable = isTraceFileReadable();

            // A readable file gives code 200 with its path. A missing or unreadable file gives
            // code 100 with a null message.
            final int code = readable ? 200 : 100;
            final String msg = readable ? "/data/anr/traces.txt" : null;

            // Only a true return stops later polls from reporting again.
            if (reporter.report(code, msg, 25)) {
                traceReported = true;
            }

        }
    }

    private Runnable resetTask = new Runnable() {
        @Override
        public void run() {
            traceReported = false;
        }
    };

}
