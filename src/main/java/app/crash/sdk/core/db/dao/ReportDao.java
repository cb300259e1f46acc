/*
 * Keeps report names and times in the SQLite table npth_report, and answers whether a given name
 * is already present.
 */
package app.crash.sdk.core.db.dao;

import app.crash.sdk.core.db.entity.ReportRecord;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class ReportDao {
    private static final String TABLE = "npth_report";

    public void createTable(SQLiteDatabase db) {
        // name is UNIQUE, and insert relies on this to ignore a second record with the same name.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE
                + "(_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT UNIQUE, time INTEGER)");
    }

    /** No database (open failed) or no record: nothing is written. */
    public void insert(SQLiteDatabase db, ReportRecord record) {
        if (db == null || record == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("name", record.getName());
        values.put("time", record.getTime());
        // CONFLICT_IGNORE keeps the first row when a name repeats, so the stored time is that of
        // the earliest insert.
        db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public boolean contains(SQLiteDatabase db, String name) {
        if (db == null || name == null) {
            return false;
        }
        try (Cursor cursor = db.rawQuery("SELECT count(*) FROM " + TABLE + " WHERE name=?",
                new String[]{name})) {
            // Counts rows with exactly this name; try-with-resources closes the cursor. A null db
            // or null name answers false.
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        }
    }
}
