/*
 * Keeps data in an SQLite database reached through a shared DatabaseHelper and stores two kinds of
 * rows: records with type, process, thread, time and bytes in table t_lr, and tag-keyed byte blobs
 * in t_pf. DataRecord carries rows both ways: the to*ContentValues methods turn it into column
 * values, and the read* methods turn cursor rows back into it. The methods that touch the database
 * are synchronized on the instance and mostly catch any Throwable, hand it to Log2.handle and
 * return null, false, -1 or 0. Methods with a sync flag either run in the caller's thread or fill
 * a DbTask and post it to TaskDispatcher, and the task's run calls the same synchronized methods.
 */
package app.util2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import config.ConfigEntry;

public final class RecordStore {
    public static RecordStore instance;
    /**
     * Static, so every RecordStore shares one helper, and constructing another RecordStore
     * replaces it for all of them.
     */
    public static DatabaseHelper helper;

    /** Queries right away when {@code sync} is set, otherwise hands the query to a background task and returns null. */
    public final Cursor query(boolean distinct, String table, String[] columns, String selection, String[] selectionArgs, String orderBy, String limit, OperationCallback callback, boolean sync) {
        Cursor cursor = null;
        // On the async path the arguments are copied into an action-3 task and the caller gets
        // null; the task closes the cursor itself when it runs.
        if (!sync) {
            DbTask with = new DbTask(3, null);
            with.distinct = distinct;
            with.table = table;
            with.columns = columns;
            with.selection = selection;
            with.selectionArgs = selectionArgs;
            with.groupBy = null;
            with.having = null;
            with.orderBy = orderBy;
            with.limit = limit;
            TaskDispatcher.getInstance().post(with);
        } else {
            // On the sync path the callback is not forwarded, and groupBy and having are fixed to
            // null, as in the async task.
            cursor = queryRaw(distinct, table, columns, selection, selectionArgs, null, null, orderBy, limit, null);
        }
        return cursor;
    }

    /**
     * Passes every clause straight to SQLiteDatabase.query. It returns null when there is no
     * database or the query throws, so callers must check for null and close a non-null cursor.
     * Because it is synchronized, it cannot interleave with this instance's writes.
     */
    public final synchronized Cursor queryRaw(boolean distinct, String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit, OperationCallback callback) {
        Cursor cursor = null;
        try {
            SQLiteDatabase writableDatabase = helper.getWritableDatabase();
            if (writableDatabase != null) {
                cursor = writableDatabase.query(distinct, table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
            }
        } catch (Throwable th) {
            try {
                // The stack trace is printed only when Log2.handle returns false; a Throwable
                // raised while handling is rethrown to the caller, the same pattern used by every
                // catch block below.
                if (!Log2.handle(th)) {
                    th.printStackTrace();
                }
            } catch (Throwable th2) {
                throw th2;
            }
        }
        return cursor;
    }

    /**
     * Synchronous query with no selection args, ordering, limit or callback, e.g.
     * queryCursor("t_lr", null, "_tp = 2").
     */
    public final Cursor queryCursor(String table, String[] columns, String selection) {
        return query(false, table, columns, selection, null, null, null, null, true);
    }

    /**
     * Uses replace rather than insert, so a row whose key already exists is overwritten. Returns
     * the row id, or -1 when contentValues is null, there is no database, the write fails or an
     * exception is caught.
     */
    public final synchronized long insert(String table, ContentValues contentValues, OperationCallback callback) {
        long j = -1;
        try {
            SQLiteDatabase writableDatabase = helper.getWritableDatabase();
            if (writableDatabase != null && contentValues != null) {
                // The "_id" argument is SQLiteDatabase's null-column hack, used only if
                // contentValues is empty.
                j = writableDatabase.replace(table, "_id", contentValues);
                if (j >= 0) {
                    Log2.debug("[Database] insert %s success.", table);
                } else {
                    Log2.warn("[Database] replace %s error.", table);
                }
            }
        } catch (Throwable th) {
            try {
                if (!Log2.handle(th)) {
                    th.printStackTrace();
                }
            } catch (Throwable th2) {
                throw th2;
            }
        }
        return j;
    }

    /**
     * Returns the number of deleted rows, or 0 on error or when there is no database; a null
     * whereClause deletes every row of the table.
     */
    public final synchronized int delete(String table, String whereClause, String[] whereArgs, OperationCallback callback) {
        int i = 0;
        try {
            SQLiteDatabase writableDatabase = helper.getWritableDatabase();
            if (writableDatabase != null) {
                i = writableDatabase.delete(table, whereClause, whereArgs);
            }
        } catch (Throwable th) {
            try {
                if (!Log2.handle(th)) {
                    th.printStackTrace();
                }
            } catch (Throwable th2) {
                throw th2;
            }
        }
        return i;
    }

    /** Saves right away when {@code sync} is set, otherwise hands the save to a background task. */
    public final boolean saveDataAsync(int tag, String data, byte[] bytes, OperationCallback operationCallback, boolean sync) {
        // The int goes into DbTask.id and the string into DbTask.type, which action 4 passes back
        // to saveData as id and tag.
        if (!sync) {
            DbTask with = new DbTask(4, null);
            with.id = tag;
            with.type = data;
            with.data = bytes;
            TaskDispatcher.getInstance().post(with);
            // True only means the task was posted; the result of the later save is not reported.
            return true;
        }
        return saveData(tag, data, bytes, null);
    }

    /**
     * Builds a pending record stamped with the current time and writes it through
     * savePendingRecord. Returns false if the tag is empty, the write fails or anything throws.
     */
    public final boolean saveData(int id, String tag, byte[] bytes, OperationCallback operationCallback) {
        boolean saved;
        try {
            DataRecord dataRecord = new DataRecord();
            dataRecord.id = id;
            dataRecord.tag = tag;
            dataRecord.time = System.currentTimeMillis();
            dataRecord.data = bytes;
            saved = savePendingRecord(dataRecord);
        } catch (Throwable th) {
            try {
                if (!Log2.handle(th)) {
                    th.printStackTrace();
                }
            } catch (Throwable th2) {
                throw th2;
            }
            saved = false;
        }
        return saved;
    }

    /**
     * Turns the pending rows for id into a tag-to-bytes map. Rows with null data are skipped, and
     * a later row with the same tag overwrites an earlier one. The result is null when the rows
     * could not be read, and an empty map when there are none.
     */
    public final Map<String, byte[]> getPendingDataMap(int id, OperationCallback operationCallback) {
        Map<String, byte[]> map = null;
        try {
            List<DataRecord> pendingRecords = getPendingRecords(id);
            if (pendingRecords != null) {
                map = new HashMap<>();
                for (DataRecord dataRecord : pendingRecords) {
                    if (dataRecord.data != null) {
                        map.put(dataRecord.tag, dataRecord.data);
                    }
                }
            }
        } catch (Throwable th) {
            try {
                if (!Log2.handle(th)) {
                    th.printStackTrace();
                }
            } catch (Throwable th2) {
                throw th2;
            }
        }
        return map;
    }

    /**
     * Writes to t_pf with replace and, on success, copies the returned row id into dataRecord.id,
     * so the caller's object ends up holding its key. Returns false for an empty tag, a missing
     * database or a failed write.
     */
    public final synchronized boolean savePendingRecord(DataRecord dataRecord) {
        boolean saved = false;
        try {
            SQLiteDatabase writableDatabase = helper.getWritableDatabase();
            if (writableDatabase != null) {
                ContentValues pendingContentValues = toPendingContentValues(dataRecord);
                if (pendingContentValues != null) {
                    long replace = writableDatabase.replace("t_pf", "_id", pendingContentValues);
                    // replace returns -1 on failure, so only a non-negative id counts as saved.
                    if (replace >= 0) {
                        Log2.debug("[Database] insert %s success.", "t_pf");
                        dataRecord.id = replace;
                        saved = true;
                    }
                }
            }
        } catch (Throwable th) {
            try {
                if (!Log2.handle(th)) {
                    th.printStackTrace();
                }
            } catch (Throwable th2) {
                throw th2;
            }
        }
        return saved;
    }

    /**
     * Reads every t_pf row whose _id equals id. Rows that readPendingRecord cannot convert are
     * collected by their _tp value and deleted before the list is returned. Returns null for a
     * missing database, a null cursor or an exception; the finally block closes the cursor on
     * every path.
     */
    public final synchronized List<DataRecord> getPendingRecords(int id) {
        Cursor cursor = null;
        try {
            SQLiteDatabase writableDatabase = helper.getWritableDatabase();
            if (writableDatabase == null) {
                return null;
            }
            String where = "_id = " + id;
            cursor = writableDatabase.query("t_pf", null, where, null, null, null, null);
            if (cursor == null) {
                return null;
            }
            StringBuilder sb = new StringBuilder();
            List<String> tags = new ArrayList<>();
            List<DataRecord> list = new ArrayList<>();
            while (cursor.moveToNext()) {
                DataRecord readPendingRecord = readPendingRecord(cursor);
                if (readPendingRecord != null) {
                    list.add(readPendingRecord);
                } else {
                    // The bad row's tag is bound as an argument rather than concatenated; if even
                    // _tp cannot be read, the row is only logged and left in place.
                    try {
                        String tag = cursor.getString(cursor.getColumnIndex("_tp"));
                        sb.append(" or _tp");
                        sb.append(" = ?");
                        tags.add(tag);
                    } catch (Throwable unused) {
                        Log2.warn("[Database] unknown id.");
                    }
                }
            }
            // The delete runs only when at least one row failed to convert.
            if (sb.length() > 0) {
                // Example: two bad tags give " or _tp = ? or _tp = ?". Replacing the first four
                // characters gives "(_tp = ? or _tp = ?) and _id = 5" for id 5, with the tags
                // bound in order.
                sb.replace(0, 4, "(").append(")").append(" and _id").append(" = ").append(id);
                Log2.warn("[Database] deleted %s illegal data %d.", "t_pf", Integer.valueOf(writableDatabase.delete("t_pf", sb.toString(), tags.toArray(new String[0]))));
            }
            return list;
        } catch (Throwable th) {
            if (!Log2.handle(th)) {
                th.printStackTrace();
            }
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Same pattern as savePendingRecord but for t_lr, with no tag requirement; the row id from
     * replace is written back to dataRecord.id.
     */
    public final synchronized boolean saveRecord(DataRecord dataRecord) {
        boolean saved = false;
        try {
            SQLiteDatabase writableDatabase = helper.getWritableDatabase();
            if (writableDatabase != null) {
                ContentValues contentValues = toContentValues(dataRecord);
                if (contentValues != null) {
                    long replace = writableDatabase.replace("t_lr", "_id", contentValues);
                    if (replace >= 0) {
                        Log2.debug("[Database] insert %s success.", "t_lr");
                        dataRecord.id = replace;
                        saved = true;
                    }
                }
            }
        } catch (Throwable th) {
            try {
                if (!Log2.handle(th)) {
                    th.printStackTrace();
                }
            } catch (Throwable th2) {
                throw th2;
            }
        }
        return saved;
    }

    /**
     * A negative type drops the selection and reads every t_lr row; otherwise only rows whose _tp
     * equals type are read. Rows that readRecord rejects are deleted before the list is returned.
     */
    public final synchronized List<DataRecord> getRecordsByType(int type) {
        SQLiteDatabase writableDatabase = helper.getWritableDatabase();
        if (writableDatabase == null) {
            return null;
        }
        Cursor cursor = null;
        try {
            cursor = writableDatabase.query("t_lr", null, type >= 0 ? "_tp = " + type : null, null, null, null, null);
            if (cursor == null) {
                return null;
            }
            StringBuilder sb = new StringBuilder();
            List<DataRecord> list = new ArrayList<>();
            while (cursor.moveToNext()) {
                DataRecord readRecord = readRecord(cursor);
                if (readRecord != null) {
                    list.add(readRecord);
                } else {
                    try {
                        // Unreadable rows are gathered by their numeric _id, so the delete needs
                        // no bound arguments.
                        long recordId = cursor.getLong(cursor.getColumnIndex("_id"));
                        sb.append(" or _id");
                        sb.append(" = ");
                        sb.append(recordId);
                    } catch (Throwable unused) {
                        Log2.warn("[Database] unknown id.");
                    }
                }
            }
            String where = sb.toString();
            if (where.length() > 0) {
                // substring(4) strips the leading " or ", e.g. " or _id = 7 or _id = 9" becomes
                // "_id = 7 or _id = 9".
                Log2.warn("[Database] deleted %s illegal data %d", "t_lr", Integer.valueOf(writableDatabase.delete("t_lr", where.substring(4), null)));
            }
            return list;
        } catch (Throwable th) {
            if (!Log2.handle(th)) {
                th.printStackTrace();
            }
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * A negative type passes a null clause, which deletes every t_lr row; the deleted count is
     * only logged.
     */
    public final synchronized void deleteRecordsByType(int type) {
        SQLiteDatabase writableDatabase = helper.getWritableDatabase();
        if (writableDatabase == null) {
            return;
        }
        try {
            Log2.debug("[Database] deleted %s data %d", "t_lr", Integer.valueOf(writableDatabase.delete("t_lr", type >= 0 ? "_tp = " + type : null, null)));
        } catch (Throwable th) {
            try {
                if (!Log2.handle(th)) {
                    th.printStackTrace();
                }
            } catch (Throwable th2) {
                throw th2;
            }
        }
    }

    /**
     * An id of zero or below is left out, so replace writes the row without an explicit _id, and
     * null data leaves _dt out. Returns null only if building the values throws.
     */
    public static ContentValues toContentValues(DataRecord dataRecord) {
        try {
            ContentValues contentValues = new ContentValues();
            if (dataRecord.id > 0) {
                contentValues.put("_id", Long.valueOf(dataRecord.id));
            }
            contentValues.put("_tp", Integer.valueOf(dataRecord.type));
            contentValues.put("_pc", dataRecord.processName);
            contentValues.put("_th", dataRecord.threadName);
            contentValues.put("_tm", Long.valueOf(dataRecord.time));
            if (dataRecord.data != null) {
                contentValues.put("_dt", dataRecord.data);
            }
            return contentValues;
        } catch (Throwable th) {
            if (!Log2.handle(th)) {
                th.printStackTrace();
            }
            return null;
        }
    }

    public static ContentValues toPendingContentValues(DataRecord dataRecord) {
        // An empty tag yields null, which savePendingRecord treats as nothing to write, so it
        // reports false.
        if (ThreadUtil.isEmpty(dataRecord.tag)) {
            return null;
        }
        try {
            ContentValues contentValues = new ContentValues();
            if (dataRecord.id > 0) {
                contentValues.put("_id", Long.valueOf(dataRecord.id));
            }
            // In t_pf the _tp column holds the string tag, whereas in t_lr it holds the int type.
            contentValues.put("_tp", dataRecord.tag);
            contentValues.put("_tm", Long.valueOf(dataRecord.time));
            if (dataRecord.data != null) {
                contentValues.put("_dt", dataRecord.data);
            }
            return contentValues;
        } catch (Throwable th) {
            if (!Log2.handle(th)) {
                th.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Any failure while reading a column returns null, which getRecordsByType treats as an illegal
     * row and deletes.
     */
    public static DataRecord readRecord(Cursor cursor) {
        try {
            DataRecord dataRecord = new DataRecord();
            dataRecord.id = cursor.getLong(cursor.getColumnIndex("_id"));
            dataRecord.type = cursor.getInt(cursor.getColumnIndex("_tp"));
            dataRecord.processName = cursor.getString(cursor.getColumnIndex("_pc"));
            dataRecord.threadName = cursor.getString(cursor.getColumnIndex("_th"));
            dataRecord.time = cursor.getLong(cursor.getColumnIndex("_tm"));
            dataRecord.data = cursor.getBlob(cursor.getColumnIndex("_dt"));
            return dataRecord;
        } catch (Throwable th) {
            if (!Log2.handle(th)) {
                th.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Only id, time, tag and data are filled; type, processName and threadName keep their
     * defaults. A null result makes getPendingRecords delete the row by its tag.
     */
    public static DataRecord readPendingRecord(Cursor cursor) {
        try {
            DataRecord dataRecord = new DataRecord();
            dataRecord.id = cursor.getLong(cursor.getColumnIndex("_id"));
            dataRecord.time = cursor.getLong(cursor.getColumnIndex("_tm"));
            dataRecord.tag = cursor.getString(cursor.getColumnIndex("_tp"));
            dataRecord.data = cursor.getBlob(cursor.getColumnIndex("_dt"));
            return dataRecord;
        } catch (Throwable th) {
            if (!Log2.handle(th)) {
                th.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Only builds the shared helper from the context and config entries; it does not assign
     * instance.
     */
    public RecordStore(Context context, List<ConfigEntry> list) {
        helper = new DatabaseHelper(context, list);
    }

    /**
     * Synchronized on the class; returns whatever instance holds, which may be null.
     */
    public static synchronized RecordStore getInstance() {
        return instance;
    }

    /** Background task that runs one database operation selected by {@code action}. */
    public final class DbTask extends Thread {
        /**
         * Selects what run does: 1 insert, 2 delete, 3 query, 4 saveData, 5 getPendingDataMap, 6
         * delete pending rows; any other value makes run return at once.
         */
        public int action;
        public byte[] data;
        public boolean distinct;
        public int id;
        public String limit;
        /**
         * Set to the enclosing RecordStore, so the task calls that instance's synchronized methods
         * and contends for the same lock.
         */
        public RecordStore owner;
        public OperationCallback callback;
        public String[] columns;
        public String groupBy;
        public String having;
        public String orderBy;
        public String[] selectionArgs;
        public String selection;
        public String table;
        /**
         * Holds the tag string for actions 4 and 6, not a numeric type.
         */
        public String type;

        public DbTask(int action, OperationCallback operationCallback) {
            this.owner = RecordStore.this;
            this.action = action;
            this.callback = operationCallback;
        }

        @Override
        public final void run() {
            switch (this.action) {
                case 1:
                    this.owner.insert(this.table, null, this.callback);
                    return;
                case 2:
                    // With a null where clause and null args, every row of table is deleted.
                    this.owner.delete(this.table, null, null, this.callback);
                    return;
                case 3:
                    Cursor queryRaw = this.owner.queryRaw(this.distinct, this.table, this.columns, this.selection, this.selectionArgs, this.groupBy, this.having, this.orderBy, this.limit, this.callback);
                    // The cursor has no receiver here, so it is closed right away.
                    if (queryRaw != null) {
                        queryRaw.close();
                        return;
                    }
                    return;
                case 4:
                    this.owner.saveData(this.id, this.type, this.data, this.callback);
                    return;
                case 5:
                    this.owner.getPendingDataMap(this.id, this.callback);
                    return;
                case 6:
                    RecordStore recordStore = this.owner;
                    int recordId = this.id;
                    String tag = this.type;
                    // Locks the same monitor as the synchronized methods, so this delete cannot
                    // overlap them.
                    synchronized (recordStore) {
                        try {
                            SQLiteDatabase writableDatabase = RecordStore.helper.getWritableDatabase();
                            if (writableDatabase != null) {
                                // An empty tag deletes every t_pf row for recordId; otherwise only
                                // rows whose _tp matches are deleted, with the tag bound as an
                                // argument. E.g. recordId 5 and tag "a" give "_id = 5 and _tp = ?"
                                // with {"a"}.
                                boolean noTag = ThreadUtil.isEmpty(tag);
                                Log2.debug("[Database] deleted %s data %d", "t_pf", Integer.valueOf(writableDatabase.delete("t_pf",
                                        noTag ? "_id = " + recordId : "_id = " + recordId + " and _tp = ?",
                                        noTag ? null : new String[]{tag})));
                            }
                        } catch (Throwable th) {
                            try {
                                if (!Log2.handle(th)) {
                                    th.printStackTrace();
                                }
                            } catch (Throwable th2) {
                                throw th2;
                            }
                        }
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
