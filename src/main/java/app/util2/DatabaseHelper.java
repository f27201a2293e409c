package app.util2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

import config.ConfigEntry;

/**
 * Opens the crash module's database with the tables RecordStore, CrashDatabase and the sla loader use.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public final List<ConfigEntry> modules;

    public DatabaseHelper(Context context, List<ConfigEntry> modules) {
        super(context, "bugly_db_", null, 1);
        this.modules = modules;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS t_lr (_id INTEGER PRIMARY KEY, _tp INTEGER, _tm INTEGER, _pc TEXT, _th TEXT, _dt BLOB)");
        db.execSQL("CREATE TABLE IF NOT EXISTS t_pf (_id INTEGER, _tp TEXT, _tm INTEGER, _dt BLOB, PRIMARY KEY(_id, _tp))");
        db.execSQL("CREATE TABLE IF NOT EXISTS t_cr (_id INTEGER PRIMARY KEY, _tm INTEGER, _s1 TEXT, _up INTEGER, _me INTEGER, _uc INTEGER, _dt BLOB)");
        db.execSQL("CREATE TABLE IF NOT EXISTS t_sla (_id TEXT PRIMARY KEY, _tm INTEGER, _dt TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }
}
