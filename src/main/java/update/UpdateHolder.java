package update;

import config.UpdateConfig;

import android.content.Context;

import java.lang.ref.SoftReference;

public class UpdateHolder {

    public static SoftReference<Context> appContext;
    public static UpdateHolder instance;

    public String url;
    public String appName = "";
    public String appVersion = "";
    public int versionCode = -1;
    public boolean forceUpdate = false;

    public UpdateConfig config;

}
