/*
 * An immutable pair of a report file name and a time, as ReportDao stores it in one row.
 */
package app.crash.sdk.core.db.entity;

/**
 * A report file already sent: its name and when.
 */
public class ReportRecord {
    private final String name;
    private final long time;

    public ReportRecord(String name, long time) {
        this.name = name;
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public long getTime() {
        return time;
    }
}
