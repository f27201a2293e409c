/*
 * Background thread that, while holding a named file lock, cleans up stored SLA data and then
 * chooses which stored crash records to upload. SLA rows older than seven days are deleted and the
 * rest are handed to SlaCache. Crash records are then split into expired, to-be-marked and
 * to-upload groups using the synced CrashStrategy. Expired records raise SLA events, records from
 * another app version are deleted from t_cr, and at most 20 remaining records go to
 * CrashDatabase.uploadRecords. The module given to the constructor supplies both the context for
 * the lock and the database.
 */
package app.crash;

import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.deviceinfo.DeviceInfo;

import strategy.CrashStrategy;
import strategy.StrategyManager;

import app.util2.Log2;
import app.util2.ParcelMaps;
import app.util2.RecordStore;
import app.util2.SlaCache;

public final class LocalCrashUploader extends Thread
{
	public CrashModule module;

	public LocalCrashUploader(CrashModule crashMoldule) { this.module = crashMoldule; }

    @Override
    public final void run()
    {
        // If the lock cannot be taken, the thread returns before the try block, so it never
        // unlocks a lock it does not hold.
        boolean locked = ParcelMaps.tryLock(module.context, "local_crash_lock", 10000L);
        if (!locked) {
            Log2.debug("Failed to lock file for uploading local crash.");
            return;
        }
        try {

        //加载本地的sla数据，超过7天的删除，其余的交给SlaCache处理
        SlaCache slaCache = SlaCache.Holder.instance;
        String[] columns = {"_id", "_tm", "_dt"};
        Cursor cursor = RecordStore.getInstance().query(false, "t_sla", columns, null, null, "_tm", "50", null, true);
        ArrayList<SlaCache.SlaData> slaDatas = null;
        if (cursor != null) {
            // A failure in the middle of reading keeps the rows already read, and the finally
            // block closes the cursor in every case.
            try {
                if (cursor.getCount() > 0) {
                    slaDatas = new ArrayList<>();
                    try {
                        while (cursor.moveToNext()) {
                            SlaCache.SlaData slaData = new SlaCache.SlaData();
                            slaData.id = cursor.getString(cursor.getColumnIndex("_id"));
                            slaData.time = cursor.getLong(cursor.getColumnIndex("_tm"));
                            slaData.data = cursor.getString(cursor.getColumnIndex("_dt"));
                            Log2.debug(slaData.toString());
                            slaDatas.add(slaData);
                        }
                    } catch (Throwable ex) {
                        Log2.logException(ex);
                    }
                }
            } finally {
                cursor.close();
            }
        }
        if ((slaDatas != null) && (!slaDatas.isEmpty())) {
            Log2.debug("sla load local data list size:%s", new Object[]{Integer.valueOf(slaDatas.size())});
            Iterator<SlaCache.SlaData> slaIterator = slaDatas.iterator();
            ArrayList<SlaCache.SlaData> expiredSlaDatas = new ArrayList<>();
            while (slaIterator.hasNext()) {
                SlaCache.SlaData slaData = slaIterator.next();
                // Expiry uses server time. A row stamped more than 604800000 ms before it is
                // dropped from slaDatas, so handleLocalData sees only the fresh rows while
                // deleteLocalData gets the old ones, even if that list is empty.
                if (slaData.time < ParcelMaps.getServerTime() - 604800000L) {
                    Log2.debug("sla local data is expired:%s", new Object[]{slaData.data});
                    expiredSlaDatas.add(slaData);
                    slaIterator.remove();
                }
            }
            slaCache.deleteLocalData(expiredSlaDatas);
            slaCache.handleLocalData(slaDatas);
        } else {
            Log2.debug("sla local data is null");
        }

        List<CrashRecord2> list = null;
        CrashDatabase db = module.crashDb;

        //加载所有的本地数据，检测有效性，是否已上传
        CrashStrategy strategy = StrategyManager.getInstance().getStrategy();
        // Without a synced strategy, or with crash reporting disabled by it, list stays null and
        // only the SLA cleanup above has run.
        if (strategy == null) {
            Log2.warn("have not synced remote!");
        } else {
            if (!strategy.enableCrashReport) {
                Log2.warn("Crashreport remote closed, please check your APP ID correct and Version available, then uninstall and reinstall your app.");
                Log2.error("[init] WARNING! Crashreport closed by server, please check your APP ID correct and Version available, then uninstall and reinstall your app.");
            } else {
                // The 24-hour window for uploaded records uses the device clock, while the
                // seven-day expiry below uses server time.
                long expireTimeForUploaded = System.currentTimeMillis();
                long expireTimeForLocal = ParcelMaps.getServerTime();
                List<CrashRecord> loadedDatas = db.getCrashRecords();//从数据库中加载崩溃记录
                Log2.debug("Size of crash list loaded from DB: %s", new Object[]{Integer.valueOf(loadedDatas.size())});
                if (loadedDatas.size() > 0) {
                    ArrayList<CrashRecord> loadedDatasList = new ArrayList<>();
                    ArrayList<CrashRecord> expiredDatasList = new ArrayList<>();//过期的数据
                    // Records returned by CrashDatabase.selectRecords go straight to the marking
                    // list and leave the candidate list; the loop below sorts only what is left.
                    loadedDatasList.addAll(CrashDatabase.selectRecords(loadedDatas));
                    loadedDatas.removeAll(loadedDatasList);
                    Iterator<CrashRecord> iterator = loadedDatas.iterator();
                    while (iterator.hasNext()) {
                        CrashRecord loadedData = iterator.next();
                        // Expired records fall through to the removal below, so they are both
                        // reported as expired and marked, and are never loaded for upload.
                        if (loadedData.timestamp < (expireTimeForLocal - 604800000L)) {
                            expiredDatasList.add(loadedData);//超过7天的数据视为过期
                        } else if (loadedData.uploaded) {
                            if (loadedData.timestamp >= (expireTimeForUploaded - 86400000L)) {
                                iterator.remove();//已上传且在24小时之内的，只从列表中移除
                                continue;
                            }
                            if (loadedData.notified) {
                                continue;
                            }
                        } else if ((loadedData.uploadCount < 3) || (loadedData.timestamp >= expireTimeForUploaded - 86400000L)) {
                            continue;//未上传、上传次数少于3次或在24小时之内的，保留
                        }
                        iterator.remove();
                        loadedDatasList.add(loadedData);
                    }
                    // Only expired records are loaded here. Their type is looked up in
                    // CrashDatabase.eventTypes, and records whose type has no non-empty name
                    // produce no SLA event.
                    List<CrashRecord2> crashRecord2s = db.loadRecords(expiredDatasList);//加载过期数据，上报sla事件
                    if ((crashRecord2s != null) && (!crashRecord2s.isEmpty())) {
                        ArrayList<SlaCache.SlaEvent> slaEvents = new ArrayList<>();
                        for (CrashRecord2 crashRecord2 : crashRecord2s) {
                            Map<Integer, String> eventTypes = CrashDatabase.eventTypes;
                            String eventType = eventTypes.get(crashRecord2.type);
                            if (!TextUtils.isEmpty(eventType)) {
                                Object[] objects = new Object[]{crashRecord2.uuid, eventType};
                                Log2.debug("find expired data,crashId:%s eventType:%s", objects);
                                SlaCache.SlaEvent slaEvent = new SlaCache.SlaEvent(crashRecord2.uuid, eventType, crashRecord2.timestamp, false, 0L, "expired", null);
                                slaEvents.add(slaEvent);
                            }
                        }
                        // Reached whenever loadRecords returned a non-empty list, so reportEvents
                        // can receive an empty list if no type matched.
                        SlaCache.Holder.instance.reportEvents(slaEvents);
                    }
                    if (loadedDatasList.size() > 0) {
                        // Every record moved out of the candidates is passed in one batch, and the
                        // call is skipped when there are none.
                        CrashDatabase.markUploaded(loadedDatasList);
                    }
                    List<CrashRecord2> crashRecord2s1 = new ArrayList<>();
                    //加载剩余的数据，与当前appVersion不一致的丢弃
                    crashRecord2s = db.loadRecords(loadedDatas);
                    if ((crashRecord2s != null) && (crashRecord2s.size() > 0)) {
                        String appVersion = DeviceInfo.getExistingInstance().appVersion;
                        Iterator<CrashRecord2> iterator3 = crashRecord2s.iterator();
                        while (iterator3.hasNext()) {
                            CrashRecord2 crashRecord2 = iterator3.next();
                            if (!appVersion.equals(crashRecord2.appVersion)) {
                                iterator3.remove();
                                crashRecord2s1.add(crashRecord2);
                            }
                        }
                    }
                    if (crashRecord2s1.size() > 0) {
                        //从t_cr表中删除丢弃的数据
                        try
                        {
                            if (crashRecord2s1.size() != 0)
                            {
                                // Builds the WHERE clause from row ids: ids 5 and 9 give " or _id
                                // = 5 or _id = 9", and substring(4) strips the leading " or " to
                                // leave "_id = 5 or _id = 9".
                                StringBuilder deletedBuffer = new StringBuilder();
                                for (CrashRecord2 crashrecord2 : crashRecord2s1) {
                                    deletedBuffer.append(" or _id");
                                    deletedBuffer.append(" = ");
                                    deletedBuffer.append(crashrecord2.id);
                                }
                                String selection = deletedBuffer.toString();
                                if (selection.length() > 0) {
                                    selection = selection.substring(4);
                                }
                                deletedBuffer.setLength(0);
                                int deleted = RecordStore.getInstance().delete("t_cr", selection, null, null);
                                Log2.debug("deleted %s data %d", new Object[]{"t_cr", Integer.valueOf(deleted)});

                            }
                        } catch (Throwable ex)
                        {
                            // A failed delete is only logged; the version-filtered list is still
                            // used below.
                            if (!Log2.logThrowable(ex)) { ex.printStackTrace(); }
                        }
                    }
                    // This may be null when loadRecords returned null, which skips the upload
                    // step.
                    list = crashRecord2s;
                }
                else list = null;
            }
        }

        //上传本地数据，最多20条
        if ((list != null) && (list.size()>0)) {
            Log2.debug("Size of crash list: %s", new Object[]{ list.size()});
            int listTotal = list.size();
            int uploadCounter = 0;
            // With more than 20 records, the list is sorted by CrashRecord2's ordering and the 20
            // that sort last are taken from the end backwards: 25 records give indices 24 down to
            // 5.
            if (listTotal > 20) {
                List<CrashRecord2> localList = new ArrayList<>();
                Collections.sort(list);
                for (uploadCounter = 0; uploadCounter < 20; uploadCounter = (int) (uploadCounter + 1)) {
                    localList.add(list.get(listTotal - 1 - uploadCounter));
                }
                list = localList;
            }
            // Lists of 20 or fewer are passed unsorted and in full.
            db.uploadRecords(list, 0L, false, false, false);
        } else {
            Log2.debug("no crash need to be uploaded at this start");
        }
        } finally {
        // Runs on every exit after the lock was taken, including exceptions thrown by the database
        // or SLA calls.
        ParcelMaps.unlock(module.context, "local_crash_lock");
        }
    }

}
