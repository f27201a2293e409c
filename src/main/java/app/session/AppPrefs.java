/*
 * Wraps one SharedPreferences store opened on the app-wide Application and hands out a shared
 * instance through getInstance, which caches it in a static map under the name "spUtils".
 * isEnabled reads a boolean flag from that store.
 */
package app.session;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.Map;

@SuppressLint({"ApplySharedPref"})
public final class AppPrefs {
    // Keyed by preferences name; getInstance only ever stores the "spUtils" entry.
    public static final Map<String, AppPrefs> instances = new HashMap<>();
    public SharedPreferences prefs;

    // mode goes straight to getSharedPreferences; getInstance passes 0, which is
    // Context.MODE_PRIVATE.
    public AppPrefs(String spUtilsName, int mode) {
        this.prefs = Utils.getApp().getSharedPreferences(spUtilsName, mode);
    }

    public static AppPrefs getInstance() {
        AppPrefs spUtils = instances.get("spUtils");
        if (spUtils == null) {
            // Checked again under the lock so only one instance gets created
            synchronized (AppPrefs.class) {
                spUtils = instances.get("spUtils");
                if (spUtils == null) {
                    spUtils = new AppPrefs("spUtils", 0);
                    instances.put("spUtils", spUtils);
                }
            }
        }
        return spUtils;
    }

    public boolean isEnabled(@NonNull String str) {
        // Keys that were never written read as false.
        return this.prefs.getBoolean(str, false);
    }
}
