package app.util;

import android.content.SharedPreferences;

/**
 * The device id the ad and api requests send, and the "device" preferences it is kept in. AdManager.init fills both.
 */
public class DeviceInfo {
    public static String deviceId;
    public static SharedPreferences prefs;
}
