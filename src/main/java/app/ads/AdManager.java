/*
 * Holds the activity and app id that every ad request uses, and gives each install a lasting
 * device id. It also starts background work that reports launches and confirms ads. init must run
 * first, because the reporters, AdvertTaker and the dialog code read the activity, app id and
 * DeviceInfo.deviceId that it sets.
 */
package app.ads;

import app.compat.CoroutineUtils;

import android.app.Activity;
import android.content.SharedPreferences;

import java.util.UUID;

import app.api.ApiClient;
import app.api.ParamMap;

import app.util.DeviceInfo;

public class AdManager {
    /**
     * Single shared instance; ApiClient reaches the current activity through it to post work to
     * the UI thread.
     */
    public static AdManager INSTANCE = new AdManager();

    public Activity activity;
    public long appId;

    public void init(long appid,Activity activity){
        this.activity = activity;
        this.appId = appid;

        // Mode 0 is MODE_PRIVATE; the preferences are kept in DeviceInfo so later code can reuse
        // them.
        SharedPreferences instance = activity.getSharedPreferences("device", 0);
        DeviceInfo.prefs = instance;
        String KEY = "deviceId";
        if (!instance.contains(KEY)) {
            // A random UUID with its dashes removed gives 32 hex characters; it is committed so
            // the same id survives restarts.
            String deviceId = UUID.randomUUID().toString().replace("-", "");
            DeviceInfo.deviceId = deviceId;
            SharedPreferences.Editor edit = DeviceInfo.prefs.edit();
            edit.putString(KEY, deviceId);
            edit.commit();
        } else {
            // The random fallback here is only returned, never saved.
            DeviceInfo.deviceId = DeviceInfo.prefs.getString(KEY, UUID.randomUUID().toString().replace("-", ""));
        }
        // Started only after deviceId is set, because the reporter reads it.
        CoroutineUtils.startThread(new AppLaunchReporter(this));
    }

    /**
     * adId and appId are sent as decimal strings from a background thread.
     */
    public void confirmAdvert(final int adId){
        CoroutineUtils.startThread(new Runnable() {
            @Override
            public void run() {
                ParamMap dataObj = new ParamMap();
                dataObj.put("ad_id", adId+"");
                dataObj.put("appId", appId+"");
                dataObj.put("deviceId", DeviceInfo.deviceId);
                ApiClient.sendReport("takeConfirm",dataObj);
            }
        });
    }
}
