/*
 * Holds one process-wide writable report database and the DAO that uses it. open must run before
 * inserts or lookups do anything, because both are skipped while the DAO is null. Both are
 * synchronized on the single instance, so DAO calls never overlap.
 */
package app.crash.sdk.core.db;

import app.crash.sdk.core.ExceptionLogger;
import app.crash.sdk.core.db.dao.ReportDao;
import app.crash.sdk.core.db.entity.ReportRecord;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class ReportDbManager {
    private static volatile ReportDbManager instance;
    private SQLiteDatabase database;
    private ReportDao reportDao;

    private ReportDbManager() {
    }

    public static ReportDbManager getInstance() {
        if (instance == null) {
            synchronized (ReportDbManager.class) {
                if (instance == null) {
                    instance = new ReportDbManager();
                }
            }
        }
        return instance;
    }

    public synchronized void insert(ReportRecord reportRecord) {
        if (reportDao != null) {
            reportDao.insert(this.database, reportRecord);
        }
    }

    public void open(Context ctx) {
        try {
            database = new LogDbHelper(ctx).getWritableDatabase();
        } catch (Throwable e) {
            ExceptionLogger.log(e);
        }
        // Assigned after the try, so the DAO is set whether or not the database opened.
        reportDao = new ReportDao();
    }

    /**
     * Returns false without touching the database until open has run.
     */
    public synchronized boolean contains(String str) {
        if (reportDao != null) {
            return reportDao.contains(this.database, str);
        }
        return false;
    }
}
