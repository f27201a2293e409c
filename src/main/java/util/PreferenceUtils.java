package util;

import android.content.SharedPreferences;

import app.session.AppPrefs;

/**
 * Reads a value of the app's preferences file (AppPrefs' "spUtils") by the type of its default.
 */
public final class PreferenceUtils {
    public static Object get(String key, Object defaultValue) {
        SharedPreferences prefs = AppPrefs.getInstance().prefs;
        if (defaultValue instanceof Long) {
            return prefs.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return prefs.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return prefs.getFloat(key, (Float) defaultValue);
        }
        return prefs.getString(key, (String) defaultValue);
    }
}
