package app.crash;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Base64;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import strategy.CrashStrategy;
import strategy.StrategyManager;

import app.util2.CrashReport;
import app.util2.HttpPoster;
import app.util2.Log2;
import app.util2.OperationCallback;
import app.util2.ParcelMaps;
import app.util2.RecordStore;
import app.util2.ReportList;
import app.util2.StringListMessage;
import app.util2.TaskTracker;

/**
 * Crash records in the t_cr table: written when a crash is caught, loaded, uploaded to the strategy's
 * report URL and removed once done with.
 */
public final class CrashDatabase {
    /** Event name reported for each crash type when its record expires; no names are configured here. */
    public static final Map<Integer, String> eventTypes = new HashMap<>();

    public final int sdkId;
    public final Context context;
    public final TaskTracker taskTracker;
    public final StrategyManager strategyManager;
    public final OperationCallback callback;

    public CrashDatabase(int sdkId, Context context, TaskTracker taskTracker, StrategyManager strategyManager,
                         OperationCallback callback) {
        this.sdkId = sdkId;
        this.context = context;
        this.taskTracker = taskTracker;
        this.strategyManager = strategyManager;
        this.callback = callback;
    }

    /** Writes one crash; returns its row id, or -1 when it could not be stored. */
    public long saveRecord(CrashRecord2 record) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            record.writeToParcel(parcel, 0);
            ContentValues values = new ContentValues();
            if (record.id > 0) values.put("_id", record.id);
            values.put("_tm", record.timestamp);
            values.put("_s1", record.processName);
            values.put("_up", record.uploaded ? 1 : 0);
            values.put("_me", 0);
            values.put("_uc", 0);
            values.put("_dt", parcel.marshall());
            long id = RecordStore.getInstance().insert("t_cr", values, null);
            if (id >= 0) record.id = id;
            return id;
        } catch (Throwable th) {
            Log2.warn(th);
            return -1L;
        } finally {
            parcel.recycle();
        }
    }

    public List<CrashRecord> getCrashRecords() {
        List<CrashRecord> list = new ArrayList<>();
        Cursor cursor = RecordStore.getInstance().query(false, "t_cr",
                new String[]{"_id", "_tm", "_s1", "_up", "_me", "_uc"}, null, null, null, null, null, true);
        if (cursor == null) return list;
        try {
            while (cursor.moveToNext()) {
                CrashRecord r = new CrashRecord();
                r.recordId = cursor.getLong(cursor.getColumnIndex("_id"));
                r.timestamp = cursor.getLong(cursor.getColumnIndex("_tm"));
                r.processName = cursor.getString(cursor.getColumnIndex("_s1"));
                r.uploaded = cursor.getInt(cursor.getColumnIndex("_up")) == 1;
                r.notified = cursor.getInt(cursor.getColumnIndex("_me")) == 1;
                r.uploadCount = cursor.getInt(cursor.getColumnIndex("_uc"));
                list.add(r);
            }
        } catch (Throwable th) {
            Log2.warn(th);
        } finally {
            cursor.close();
        }
        return list;
    }

    /** Uploaded records older than 24 hours: nothing more is done with them. */
    public static List<CrashRecord> selectRecords(List<CrashRecord> records) {
        List<CrashRecord> selected = new ArrayList<>();
        long dayAgo = System.currentTimeMillis() - 86400000L;
        for (CrashRecord r : records) {
            if (r.uploaded && r.timestamp <= dayAgo) selected.add(r);
        }
        return selected;
    }

    /** Removes the rows of records that are done with. */
    public static void markUploaded(List<CrashRecord> records) {
        if (records == null || records.isEmpty()) return;
        StringBuilder where = new StringBuilder("_id in (");
        String[] args = new String[records.size()];
        for (int i = 0; i < args.length; i++) {
            where.append(i == 0 ? "?" : ",?");
            args[i] = Long.toString(records.get(i).recordId);
        }
        where.append(")");
        int deleted = RecordStore.getInstance().delete("t_cr", where.toString(), args, null);
        Log2.debug("deleted %s data %d", "t_cr", deleted);
    }

    public List<CrashRecord2> loadRecords(List<CrashRecord> records) {
        List<CrashRecord2> list = new ArrayList<>();
        if (records == null || records.isEmpty()) return list;
        for (CrashRecord r : records) {
            Cursor cursor = RecordStore.getInstance().queryRaw(false, "t_cr", new String[]{"_id", "_up", "_dt"},
                    "_id = ?", new String[]{Long.toString(r.recordId)}, null, null, null, null, null);
            if (cursor == null) continue;
            try {
                if (cursor.moveToNext()) {
                    byte[] data = cursor.getBlob(cursor.getColumnIndex("_dt"));
                    CrashRecord2 record = data == null ? null : ParcelMaps.unmarshall(data, CrashRecord2.CREATOR);
                    if (record != null) {
                        record.id = cursor.getLong(cursor.getColumnIndex("_id"));
                        record.uploaded = cursor.getInt(cursor.getColumnIndex("_up")) == 1;
                        list.add(record);
                    }
                }
            } catch (Throwable th) {
                Log2.warn(th);
            } finally {
                cursor.close();
            }
        }
        return list;
    }

    /** Posts the records to the strategy's report URL; on success their rows are marked uploaded, else their count rises. */
    public void uploadRecords(List<CrashRecord2> records, long timeout, boolean sync, boolean isAnr, boolean isNative) {
        if (records == null || records.isEmpty()) return;
        CrashStrategy strategy = strategyManager != null ? strategyManager.getStrategy() : null;
        if (strategy == null || !ParcelMaps.isValidUrl(strategy.primaryUrl)) {
            Log2.warn("no report url, crashes stay local");
            return;
        }
        ReportList reportList = new ReportList();
        reportList.reports = new ArrayList<>();
        for (CrashRecord2 r : records) {
            CrashReport report = new CrashReport();
            report.processName = r.processName;
            report.timestamp = r.timestamp;
            report.appVersion = r.appVersion;
            report.osVersion = r.osVersion;
            report.deviceModel = r.deviceModel;
            report.threadName = r.threadName;
            report.message = r.exceptionName + ": " + r.exceptionMessage;
            report.detail = r.stackTraceText;
            report.tag = r.uuid;
            StringListMessage stack = new StringListMessage();
            stack.name = r.crashType == null ? "" : r.crashType;
            report.stackInfo = stack;
            reportList.reports.add(report);
        }
        String body = Base64.encodeToString(reportList.toByteArray(), Base64.NO_WRAP);
        Pair<Integer, String> result = new HttpPoster().post(strategy.primaryUrl, body, new HashMap<String, String>());
        boolean ok = result.first != null && result.first == 200;
        for (CrashRecord2 r : records) {
            try {
                RecordStore.helper.getWritableDatabase().execSQL(ok ? "UPDATE t_cr SET _up = 1 WHERE _id = ?"
                        : "UPDATE t_cr SET _uc = _uc + 1 WHERE _id = ?", new Object[]{r.id});
            } catch (Throwable th) {
                Log2.warn(th);
            }
        }
        Log2.debug("upload %d crashes: %s", records.size(), ok);
    }
}
