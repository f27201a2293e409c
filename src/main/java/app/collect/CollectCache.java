/*
 * Loads the saved collection list once from shared preferences by parsing its JSON with Gson, then
 * indexes each entry by name in a map. The list, map and preferences are static, and they stay
 * null until load is called.
 */
package app.collect;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.galravan.tools.entity.CollectData;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class CollectCache {
    public static ArrayList<CollectData> collects;
    public static HashMap<String, CollectData> collectsByName;
    public static SharedPreferences preferences;

    public static void load(Context context) {
        // preferences also marks that loading is done, so later calls return at once and never
        // reread the stored JSON.
        if (preferences == null) {
            preferences = context.getSharedPreferences("collect", 0);
            String collectJson = preferences.getString("collect", null);
            collects = TextUtils.isEmpty(collectJson)
                    ? new ArrayList<>()
                    : (ArrayList) new Gson().fromJson(collectJson, new TypeToken<ArrayList<CollectData>>() {
                    }.getType());
            collectsByName = new HashMap<>();
            for (CollectData data : collects) {
                // Entries with the same name overwrite earlier ones, so the map keeps the last and
                // can hold fewer entries than the list.
                collectsByName.put(data.getName(), data);
            }
        }
    }
}
