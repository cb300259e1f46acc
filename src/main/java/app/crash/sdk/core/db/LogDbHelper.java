/*
 * Opens the on-device log database at schema version 1 and, when the file is first created, has
 * the report DAO build its table.
 */
package app.crash.sdk.core.db;

import app.crash.sdk.core.db.dao.ReportDao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

public class LogDbHelper extends SQLiteOpenHelper {
    private static final String NPTH_DB_NAME = "npth_log.db";
    private static final int DB_VERSION = 1;

    public LogDbHelper(@Nullable Context context) {
        super(context, NPTH_DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not exist yet, inside the open helper's creation
        // transaction.
        new ReportDao().createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
