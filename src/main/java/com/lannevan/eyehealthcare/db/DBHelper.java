/*
 * Keeps a single process-wide SQLite helper over eyehealth.db, created lazily from the
 * TinkerApplication instance. Sessions are written as ContentValues to the eye or train table and
 * read back by day, ordered by start. getRate combines today's stored eye sessions with the
 * session still running, as tracked in Config. It broadcasts the totals instead of returning them.
 */
package com.lannevan.eyehealthcare.db;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lannevan.eyehealthcare.Config;
import com.lannevan.eyehealthcare.GuiUtils.GuitarUtils;
import com.tencent.tinker.loader.app.TinkerApplication;

/**
 * Local record of screen sessions ("eye" table) and training sessions ("train" table). Each row
 * holds start and close in seconds and the day (yyyy-MM-dd) of its start; training rows also
 * name the training in remark.
 */
public class DBHelper extends SQLiteOpenHelper {
    private static final String TABLE_EYE = "eye";
    /**
     * The single instance built by getOwn. getOwn is synchronized, so two threads cannot each
     * build a helper.
     */
    private static DBHelper own;
    private final Context context;

    private DBHelper(Context context) {
        super(context, "eyehealth.db", null, 1);
        this.context = context;
    }

    public static synchronized DBHelper getOwn() {
        if (own == null) {
            own = new DBHelper(TinkerApplication.getInstance());
        }
        return own;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when eyehealth.db is first created. The schema version is 1.
        db.execSQL("CREATE TABLE " + TABLE_EYE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, start INTEGER, close INTEGER, date TEXT)");
        db.execSQL("CREATE TABLE train (_id INTEGER PRIMARY KEY AUTOINCREMENT, start INTEGER, close INTEGER, date TEXT, remark TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public long insert(ContentValues values) {
        return insert(values, TABLE_EYE);
    }

    public long insert(ContentValues values, String table) {
        return getWritableDatabase().insert(table, null, values);
    }

    /** The screen sessions of one day (yyyy-MM-dd). */
    public Cursor query(String day) {
        return query(day, TABLE_EYE);
    }

    public Cursor query(String day, String table) {
        // Matches the date column exactly, so day must use the same format that the rows were
        // written with.
        return getReadableDatabase().query(table, null, "date = ?", new String[]{day}, null, null, "start");
    }

    /** When the named training last ended, in seconds; 0 if it never ran. */
    public long getLastTrainTime(String remark) {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT MAX(close) FROM train WHERE remark = ?", new String[]{remark})) {
            // MAX over no rows still yields one row holding NULL. Android's getLong reads that
            // NULL as 0, which gives the 0 for a training that never ran.
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        }
    }

    /**
     * Sums today's screen time and fatigue time (use beyond Config.pilaoTimeset per session),
     * counting the session still open, and broadcasts them with the current session's length.
     */
    public void getRate() {
        long now = Config.getNowTime();
        // The open session counts only while Config.isOpen is true and a start time is set.
        // Example: sreenOnTime 1000 and now 1600 give 600.
        long continuationTime = Config.isOpen && Config.sreenOnTime > 0 ? now - Config.sreenOnTime : 0;
        long dateTime = continuationTime;
        // Fatigue counts only the part of a session past the threshold. With pilaoTimeset at 300,
        // a 600-second session adds 300 and a 200-second one adds 0.
        long pilaoTime = Math.max(0, continuationTime - Config.pilaoTimeset);
        // now is in seconds, so it is scaled to milliseconds before GuitarUtils.formatDate builds
        // the day key.
        try (Cursor cursor = query(GuitarUtils.formatDate(now * 1000L))) {
            while (cursor.moveToNext()) {
                long used = cursor.getLong(cursor.getColumnIndexOrThrow("close")) - cursor.getLong(cursor.getColumnIndexOrThrow("start"));
                dateTime += used;
                pilaoTime += Math.max(0, used - Config.pilaoTimeset);
            }
        }
        Intent intent = new Intent(context.getPackageName() + ".update_eyetime");
        intent.putExtra("dateTime", dateTime);
        intent.putExtra("pilaoTime", pilaoTime);
        intent.putExtra("continuationTime", continuationTime);
        context.sendBroadcast(intent);
    }
}
