/*
 * A static slot for the current update. instance holds the APK url, name, path, app details and
 * the config that NotificationHelper reads, and contextRef softly references a Context.
 */
package update;

import config.UpdateConfig;

import android.content.Context;

import java.lang.ref.SoftReference;

public class UpdateHolder {

    public static SoftReference<Context> contextRef;
    public static UpdateHolder instance;

    public String apkUrl;
    public String apkName = "";
    public String downloadPath;
    public int smallIcon = -1;
    public String appName = "";
    public String appVersion = "";
    public int versionCode = -1;
    public boolean forceUpdate = false;

    public UpdateConfig config;

}
