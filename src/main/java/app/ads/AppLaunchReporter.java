/*
 * Runnable that sends one appForLaunch report with the app id, device id and current time in
 * milliseconds. AdManager.init starts it.
 */
package app.ads;

import app.api.ApiClient;
import app.api.ParamMap;

import app.util.DeviceInfo;

public class AppLaunchReporter implements Runnable {
    public final AdManager manager;
    public AppLaunchReporter(AdManager manager){
        this.manager = manager;
    }

    @Override
    public void run() {
        ParamMap dataObj = new ParamMap();
        dataObj.put("appId", manager.appId + "");
        dataObj.put("deviceId", DeviceInfo.deviceId);
        dataObj.put("time", System.currentTimeMillis() + "");

        ApiClient.sendReport("appForLaunch", dataObj);
    }
}
