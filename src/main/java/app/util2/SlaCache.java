package app.util2;

import android.content.ContentValues;
import android.util.Pair;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import strategy.CrashStrategy;
import strategy.StrategyManager;

/**
 * Service-level events of the crash module: kept in t_sla until they are sent to the strategy's report
 * URL.
 */
public final class SlaCache {
    public static final class Holder {
        public static final SlaCache instance = new SlaCache();
    }

    public static final class SlaData {
        public String id;
        public long time;
        public String data;

        @Override
        public String toString() {
            return "SlaData{id='" + id + "', time=" + time + ", data='" + data + "'}";
        }
    }

    public static final class SlaEvent {
        public final String id;
        public final String eventType;
        public final long time;
        public final boolean success;
        public final long cost;
        public final String code;
        public final String message;

        public SlaEvent(String id, String eventType, long time, boolean success, long cost, String code, String message) {
            this.id = id;
            this.eventType = eventType;
            this.time = time;
            this.success = success;
            this.cost = cost;
            this.code = code;
            this.message = message;
        }
    }

    public void deleteLocalData(List<SlaData> list) {
        if (list == null || list.isEmpty()) return;
        StringBuilder where = new StringBuilder("_id in (");
        String[] args = new String[list.size()];
        for (int i = 0; i < args.length; i++) {
            where.append(i == 0 ? "?" : ",?");
            args[i] = list.get(i).id;
        }
        where.append(")");
        RecordStore.getInstance().delete("t_sla", where.toString(), args, null);
    }

    /** Sends stored events; those the server took are deleted. */
    public void handleLocalData(List<SlaData> list) {
        StrategyManager manager = StrategyManager.getInstance();
        CrashStrategy strategy = manager == null ? null : manager.getStrategy();
        if (strategy == null || !ParcelMaps.isValidUrl(strategy.primaryUrl) || list == null) return;
        for (int i = list.size() - 1; i >= 0; i--) {
            Pair<Integer, String> result = new HttpPoster().post(strategy.primaryUrl, list.get(i).data, new HashMap<String, String>());
            if (result.first == null || result.first != 200) list.remove(i);
        }
        deleteLocalData(list);
    }

    /** Stores the events for sending. */
    public void reportEvents(List<SlaEvent> events) {
        if (events == null) return;
        for (SlaEvent e : events) {
            try {
                JSONObject json = new JSONObject();
                json.put("id", e.id).put("event", e.eventType).put("time", e.time).put("success", e.success)
                        .put("cost", e.cost).put("code", e.code).put("message", e.message);
                ContentValues values = new ContentValues();
                values.put("_id", e.id);
                values.put("_tm", e.time);
                values.put("_dt", json.toString());
                RecordStore.getInstance().insert("t_sla", values, null);
            } catch (Throwable th) {
                Log2.warn(th);
            }
        }
    }
}
