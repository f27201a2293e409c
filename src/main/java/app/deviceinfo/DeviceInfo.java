/*
 * Gathers facts about the device, the installed app and the runtime for crash reports, and holds
 * them in one process-wide instance that getInstance creates on first use. The constructor reads
 * package info, manifest meta-data, the native library folder and a shared-preferences file once.
 * Most getters work out their value on first call, keep it in a field whose null or non-positive
 * value means "not known yet", and may persist it through ParcelMaps. Separate lock objects guard
 * the uuid, the SDK info map, user data and server data, which putServerData fills from both the
 * constructor and getSdkInfo.
 */
package app.deviceinfo;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.os.StatFs;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;


import config.BuglyConfig;

import app.util2.ParcelMaps;
import app.util2.Log2;

public final class DeviceInfo {
    /**
     * The single shared instance, created lazily by getInstance and returned as-is (possibly null)
     * by getExistingInstance.
     */
    public static  DeviceInfo instance;
    public String model;
    public String rdmUuid;
    /**
     * Wall-clock time in milliseconds at which this instance was built.
     */
    public final long createTime;
    public final String processName;
    public String packageName;
    public String versionName;
    public String versionCode;
    public long startTime;
    public long endTime;
    public HashMap<String, String> sdkInfoMap;
    public List<String> sdkInfos;
    public Map<String, String> extraData;
    public String uuid;
    public final Context appContext;
    /**
     * Null until isRooted runs once; afterwards holds the cached answer.
     */
    public Boolean rooted;
    public String romId;
    public Boolean hooked;
    public final String deviceBrand;
    /**
     * Set by the constructor when the SDK database file does not yet exist in the app's database
     * folder.
     */
    public boolean firstInstall;
    public boolean debugEnabled;
    public String appVersion;
    public long cpuTime;
    /**
     * Preferred CPU type in getCpuType whenever non-empty; the constructor leaves it null.
     */
    public String cpuTypeFromSo;
    public String deviceId;
    /**
     * Trimmed entries of the comma-separated BUGLY_DISABLE manifest value, or null when that value
     * is absent or empty.
     */
    public List<String> disabledList;
    public String appId;
    public SharedPreferences prefs;
    public boolean enabled;
    public long memTotal;
    /**
     * Net count of setNativeCrashEnabled(true) calls minus (false) calls; a positive value means
     * native crash handling is on.
     */
    public int nativeCrashCount;
    public long uptime;
    public String cpuTypeFromLibDir;
    public String cpuAbi;
    /**
     * Non-positive values mean "not measured yet or failed" and make getSdCardTotalSize try again.
     */
    public long sdCardTotalSize;
    public String userId;
    public String androidId;
    public long dataTotalSize;
    public String userTag;
    public String appName;
    public String appChannel;

    public NativeCrashHandler crashHandler;
    public String romVersion;
    public  String sdkVersion;
    public String area;
    /**
     * Each lock guards one piece of shared state, so threads touching different data do not block
     * each other.
     */
    public final Object uuidLock = new Object();
    public final Object sdkInfoLock = new Object();
    public final Object userDataLock = new Object();
    public final Object serverDataLock = new Object();
    public final Object nativeLock = new Object();
    public final Object userIdLock = new Object();
    public final Object lock = new Object();

    public String deviceType;

    /**
     * Key/value pairs sent with reports; written only through putServerData and read as a copy by
     * getServerData.
     */
    public Map<String, String> serverData;


    public Map<String, String> userData;


    /**
     * Null until isVirtualMachine runs once; afterwards the cached result.
     */
    public Boolean virtualMachine;

    /**
     * Built once as "Android <release>,level <api level>", e.g. release "13" with level 33 gives
     * "Android 13,level 33".
     */
    public final String osInfo;

    /**
     * Fills every field with its "unknown" value first, then overwrites from package info, build
     * constants, manifest meta-data and files; each source is wrapped in its own try so one
     * failure only leaves that field at its default.
     */
    public DeviceInfo(Context ctx) {
        this.enabled = true;
        this.sdkVersion = "4.0.0";
        this.userId = "";
        this.androidId = null;
        this.dataTotalSize = -1;
        this.memTotal = -1;
        this.sdCardTotalSize = -1;
        this.cpuTypeFromSo = null;
        this.cpuTypeFromLibDir = null;
        this.cpuAbi = null;
        this.userTag = null;
        this.appVersion = null;
        this.appName = null;
        this.appId = null;
        this.appChannel = null;
        this.rooted = null;
        this.romId = null;
        this.romVersion = null;
        this.disabledList = null;
        this.userData = new HashMap();
        this.extraData = new HashMap();
        this.serverData = new HashMap();
        this.deviceType = "unknown";
        this.cpuTime = 0L;
        this.uptime = 0L;
        this.startTime = 0L;
        this.endTime = 0L;
        this.debugEnabled = false;
        this.versionName = null;
        this.versionCode = null;
        this.rdmUuid = null;
        this.area = "";
        this.firstInstall = false;
        this.virtualMachine = null;
        this.hooked = null;
        this.sdkInfoMap = new HashMap();
        this.sdkInfos = new ArrayList();
        this.crashHandler = null;
        this.nativeCrashCount = 0;
        this.createTime = System.currentTimeMillis();
        this.appContext = ParcelMaps.getAppContext(ctx);
        PackageInfo packageInfo = null;
        try {
            // If the lookup throws, packageInfo stays null and appVersion, versionName and
            // versionCode stay null.
            packageInfo = ctx.getPackageManager().getPackageInfo(AppUtils.getPackageName(ctx), 0);
        } catch (Throwable e) {
            // Log2.logError returning false means the error was not logged, so the stack trace is
            // printed instead; the same pattern repeats below.
            if (!Log2.logError(e)) {
                e.printStackTrace();
            }
        }
        if (packageInfo != null) {
            try {
                this.appVersion = packageInfo.versionName;
                // versionName keeps the package's own version even if BUGLY_APP_VERSION later
                // replaces appVersion.
                this.versionName = this.appVersion;
                this.versionCode = Integer.toString(packageInfo.versionCode);
            } catch (Throwable e) {
                if (!Log2.logError(e)) {
                    e.printStackTrace();
                }
            }
        }
        this.packageName = AppUtils.getPackageName(ctx);
        this.processName = AppUtils.getProcessName(Process.myPid());
        // Brand falls back to the literal "fail" if reading Build.BRAND throws.
        String str = "fail";
        try {
            str = Build.BRAND;
        } catch (Throwable e2) {
            if (!Log2.logError(e2)) {
                e2.printStackTrace();
            }
        }
        this.deviceBrand = str;
        String label = null;
        if (ctx != null) {
            try {
                PackageManager packageManager = ctx.getPackageManager();
                ApplicationInfo applicationInfo = ctx.getApplicationInfo();
                if (packageManager != null && applicationInfo != null) {
                    CharSequence applicationLabel = packageManager.getApplicationLabel(applicationInfo);
                    if (applicationLabel != null) {
                        label = applicationLabel.toString();
                    }
                }
            } catch (Throwable e3) {
                if (!Log2.logError(e3)) {
                    e3.printStackTrace();
                }
                label = null;
            }
        }
        this.appName = label;
        String release = "fail";
        try {
            release = Build.VERSION.RELEASE;
        } catch (Throwable e3) {
            if (!Log2.logError(e3)) {
                e3.printStackTrace();
            }
        }
        // DeviceConfig supplies the API level, while the release string comes from Build and falls
        // back to "fail".
        this.osInfo = "Android " + release + ",level " + DeviceConfig.getApiLevel();
        Map<String, String> map = null;
        if (ctx != null) {
            try {
                // metaData can still be null when the manifest declares none, in which case map
                // stays null and no manifest setting is applied.
                ApplicationInfo applicationInfo = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), 128);
                if (applicationInfo.metaData != null) {
                    // Only keys present in the manifest are copied, each turned into text with
                    // toString, so an integer meta-data value becomes its decimal string.
                    map = new HashMap();
                    Object obj = applicationInfo.metaData.get("BUGLY_DISABLE");
                    if (obj != null) {
                        map.put("BUGLY_DISABLE", obj.toString());
                    }
                    Object obj2 = applicationInfo.metaData.get("BUGLY_APPID");
                    if (obj2 != null) {
                        map.put("BUGLY_APPID", obj2.toString());
                    }
                    Object obj3 = applicationInfo.metaData.get("BUGLY_APP_CHANNEL");
                    if (obj3 != null) {
                        map.put("BUGLY_APP_CHANNEL", obj3.toString());
                    }
                    Object obj4 = applicationInfo.metaData.get("BUGLY_APP_VERSION");
                    if (obj4 != null) {
                        map.put("BUGLY_APP_VERSION", obj4.toString());
                    }
                    Object obj5 = applicationInfo.metaData.get("BUGLY_ENABLE_DEBUG");
                    if (obj5 != null) {
                        map.put("BUGLY_ENABLE_DEBUG", obj5.toString());
                    }
                    Object obj6 = applicationInfo.metaData.get("com.tencent.rdm.uuid");
                    if (obj6 != null) {
                        map.put("com.tencent.rdm.uuid", obj6.toString());
                    }
                    Object obj7 = applicationInfo.metaData.get("BUGLY_APP_BUILD_NO");
                    if (obj7 != null) {
                        map.put("BUGLY_APP_BUILD_NO", obj7.toString());
                    }
                    Object obj8 = applicationInfo.metaData.get("BUGLY_AREA");
                    if (obj8 != null) {
                        map.put("BUGLY_AREA", obj8.toString());
                    }
                }
            } catch (Throwable e4) {
                if (!Log2.logError(e4)) {
                    e4.printStackTrace();
                }
                // Any failure while reading discards every entry gathered so far, so the settings
                // are applied all or nothing.
                map = null;
            }
        }
        if (map != null) {
            try {
                String str2 = map.get("BUGLY_DISABLE");
                List<String> list = null;
                // Example: " crash , anr" splits to [" crash ", " anr"] and trims to ["crash",
                // "anr"]; Arrays.asList gives a fixed-size list backed by the array.
                if (str2 != null && str2.length() != 0) {
                    String[] split = str2.split(",");
                    for (int i = 0; i < split.length; i++) {
                        split[i] = split[i].trim();
                    }
                    list = Arrays.asList(split);
                }
                this.disabledList = list;
                String str3 = map.get("BUGLY_APPID");
                if (str3 != null) {
                    this.appId = str3;
                    // The app id is also published as server data under APP_ID so it travels with
                    // reports.
                    putServerData("APP_ID", str3);
                }
                String str4 = map.get("BUGLY_APP_VERSION");
                if (str4 != null) {
                    // The manifest version wins over the package versionName for appVersion only.
                    this.appVersion = str4;
                }
                String str5 = map.get("BUGLY_APP_CHANNEL");
                if (str5 != null) {
                    this.appChannel = str5;
                }
                String str6 = map.get("BUGLY_ENABLE_DEBUG");
                if (str6 != null) {
                    // Only a case-insensitive "true" enables debug; any other present value
                    // disables it.
                    this.debugEnabled = str6.equalsIgnoreCase("true");
                }
                String str7 = map.get("com.tencent.rdm.uuid");
                if (str7 != null) {
                    this.rdmUuid = str7;
                }
                String str8 = map.get("BUGLY_APP_BUILD_NO");
                // A non-numeric build number is logged and ignored, so the BUGLY_AREA step still
                // runs.
                if (!TextUtils.isEmpty(str8)) {
                    try {
                        Integer.parseInt(str8);
                    } catch (NumberFormatException e5) {
                        Log2.logError(e5);
                    }
                }
                String str9 = map.get("BUGLY_AREA");
                if (str9 != null) {
                    // Area stays the empty string set above unless the manifest gives one.
                    this.area = str9;
                }
            } catch (Throwable e6) {
                if (!Log2.logError(e6)) {
                    e6.printStackTrace();
                }
            }
        }
        try {
            // A null ctx throws here, is caught below, and firstInstall stays false.
            if (!ctx.getDatabasePath("bugly_db_").exists()) {
                this.firstInstall = true;
                Log2.info("App is first time to be installed on the device.");
            }
        } catch (Throwable e7) {
            // Failures of the first-install check are printed only when the SDK debug flag is on.
            if (BuglyConfig.debug) {
                e7.printStackTrace();
            }
        }
        if (ctx != null) {
            // Mode 0 opens the preferences file private to this app.
            this.prefs = ctx.getSharedPreferences("BUGLY_COMMON_VALUES", 0);
        } else {
            this.prefs = null;
        }
        // CPU type guessed from the name of the native library folder
        String str10 = "fail";
        // The folder name is matched by suffix, e.g. ".../lib/arm64" gives "arm64-v8a"; a folder
        // matching none of the four leaves the value "fail".
        if (ctx != null && ctx.getApplicationInfo() != null) {
            String str11 = ctx.getApplicationInfo().nativeLibraryDir;
            if (!TextUtils.isEmpty(str11)) {
                if (str11.endsWith("arm")) {
                    str10 = "armeabi-v7a";
                } else if (str11.endsWith("arm64")) {
                    str10 = "arm64-v8a";
                } else if (str11.endsWith("x86")) {
                    str10 = "x86";
                } else if (str11.endsWith("x86_64")) {
                    str10 = "x86_64";
                }
            }
        }
        this.cpuTypeFromLibDir = str10;
        Log2.info("com info create end");
    }


    /**
     * Checks known emulator packages first; if any is installed the file probe is skipped and the
     * answer is true, otherwise the file probe decides, and the result is cached.
     */
    public final boolean isVirtualMachine() {
        if (this.virtualMachine == null) {
            Context appContext = this.appContext;
            PackageManager packageManager = appContext.getPackageManager();
            ArrayList<Integer> foundPackages = new ArrayList<>();
            for (int i = 0; i < DeviceConfig.emulatorPackages.length; i++) {
                try {
                    // getPackageInfo throws NameNotFoundException for a package that is not
                    // installed, so only installed indexes are recorded.
                    packageManager.getPackageInfo(DeviceConfig.emulatorPackages[i], 1);
                    foundPackages.add(i);
                } catch (PackageManager.NameNotFoundException unused) {
                }
            }
            boolean detected = true;
            // The string is used only to test whether any package was found.
            String obj = foundPackages.isEmpty() ? null : foundPackages.toString();
            if (obj == null) {
                ArrayList<Integer> foundFiles = new ArrayList<>();
                int i2 = 0;
                while (true) {
                    String[] fileApps = DeviceConfig.emulatorFiles;
                    // Example with three emulator files: first exists, second missing, third
                    // exists gives foundFiles [2], so the device counts as virtual.
                    if (i2 >= fileApps.length) {
                        break;
                    }
                    // the first file counts when it is missing, the others when they exist
                    if (i2 != 0 ? new File(DeviceConfig.emulatorFiles[i2]).exists() : !new File(DeviceConfig.emulatorFiles[i2]).exists()) {
                        foundFiles.add(i2);
                    }
                    i2++;
                }
                if (foundFiles.isEmpty()) {
                    detected = false;
                }
            }
            // Cached so later calls return without touching the package manager or the file
            // system.
            this.virtualMachine = detected;
            Log2.debug("Is it a virtual machine? " + this.virtualMachine);
        }
        return this.virtualMachine;
    }


    /**
     * Combines several probes into bit flags and reports a hook when any bit is set, caching the
     * answer: installer lookups set bits 1 and 2, stack frames bits 4 to 32, mapped libraries bits
     * 64 and 128, and the ActivityManager check bit 256.
     */
    public final boolean isHooked() {
        if (this.hooked == null) {
            Context context2 = this.appContext;
            PackageManager packageManager = context2.getPackageManager();
            int i = 0;
            try {
                // getInstallerPackageName throws when the package is not installed, so reaching
                // the next line means it is present.
                packageManager.getInstallerPackageName("de.robv.android.xposed.installer");
                i = 1;
            } catch (Exception unused) {
            }
            try {
                packageManager.getInstallerPackageName("com.saurik.substrate");
                i |= 2;
            } catch (Exception unused2) {
            }
            try {
                // Throwing and catching a local exception is how the current call stack is
                // captured for inspection.
                throw new Exception("detect hook");
            } catch (Exception e) {
                // look for hooking frameworks in the current call stack
                int i2 = 0;
                int length = 0;
                for (StackTraceElement stackTraceElement : e.getStackTrace()) {
                    if (stackTraceElement.getClassName().equals("de.robv.android.xposed.XposedBridge") && stackTraceElement.getMethodName().equals("main")) {
                        i2 |= 4;
                    }
                    if (stackTraceElement.getClassName().equals("de.robv.android.xposed.XposedBridge") && stackTraceElement.getMethodName().equals("handleHookedMethod")) {
                        i2 |= 8;
                    }
                    if (stackTraceElement.getClassName().equals("com.saurik.substrate.MS$2") && stackTraceElement.getMethodName().equals("invoked")) {
                        i2 |= 16;
                    }
                    // length counts ZygoteInit frames, and thanks to short-circuit evaluation it
                    // grows only on matching frames; bit 32 is set when the second such frame is
                    // seen.
                    if (stackTraceElement.getClassName().equals("com.android.internal.os.ZygoteInit") && (length = length + 1) == 2) {
                        i2 |= 32;
                    }
                }
                int i3 = i | i2;
                // look for hooking libraries mapped into this process
                int i4 = 0;
                BufferedReader bufferedReader = null;
                try {
                    HashSet<String> hashSet = new HashSet<>();
                    // Each maps line ends with the mapped file's path, so the text after the last
                    // space is the path; the HashSet keeps each path once.
                    bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/" + Process.myPid() + "/maps"), "utf-8"));
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        if (readLine == null) {
                            break;
                        } else if (readLine.endsWith(".so") || readLine.endsWith(".jar")) {
                            hashSet.add(readLine.substring(readLine.lastIndexOf(" ") + 1));
                        }
                    }
                    Iterator<String> it = hashSet.iterator();
                    while (it.hasNext()) {
                        String str3 = it.next();
                        // The "xposed" test is case-insensitive, while the substrate package name
                        // must match exactly.
                        if (str3.toLowerCase().contains("xposed")) {
                            i4 |= 64;
                        }
                        if (str3.contains("com.saurik.substrate")) {
                            i4 |= 128;
                        }
                    }
                } catch (UnsupportedEncodingException e6) {
                    e6.printStackTrace();
                } catch (FileNotFoundException e32) {
                    e32.printStackTrace();
                } catch (IOException e42) {
                    e42.printStackTrace();
                } finally {
                    // The reader is closed in finally so the file handle is released even when
                    // reading fails partway.
                    if (bufferedReader != null) {
                        try {
                            bufferedReader.close();
                        } catch (IOException e5) {
                            e5.printStackTrace();
                        }
                    }
                }
                int i5 = i3 | i4;
                // a proxied ActivityManager counts as a hook, and so does a failed lookup
                int i6 = 256;
                try {
                    Method declaredMethod = Class.forName("android.app.ActivityManagerNative").getMethod("getDefault");
                    declaredMethod.setAccessible(true);
                    if (!declaredMethod.invoke(null).getClass().getName().startsWith("$Proxy")) {
                        i6 = 0;
                    }
                } catch (Exception unused5) {
                }
                // Any non-zero combination of the four flag groups marks the process as hooked.
                this.hooked = (i5 | i6) > 0;
                Log2.debug("Does it has hook frame? " + this.hooked);
            }
        }
        return this.hooked.booleanValue();
    }

    /**
     * Works as a counter rather than a switch, so nested enable/disable pairs balance out:
     * enabling twice and disabling once leaves the count at 1 and the handler told "true".
     */
    public final void setNativeCrashEnabled(boolean z) {
        int i;
        if (z) {
            i = this.nativeCrashCount + 1;
        } else {
            i = this.nativeCrashCount - 1;
        }
        this.nativeCrashCount = i;
        NativeCrashHandler handler = this.crashHandler;
        // Without a crash handler only the counter changes; isInNativeCrash still reflects it.
        if (handler != null) {
            ((NativeCrashHandler) handler).setNativeInfo(14, (this.nativeCrashCount > 0 ? 1 : 0) != 0 ? "true" : "false");
        }
    }

    public final synchronized Map<String, PluginInfo> getPluginMap() {
        return null;
    }

    /**
     * Looks up the model in three places: the field, the persisted "deviceModel" value, then
     * Build.MODEL, which is persisted so later launches reuse it; the "fail" fallback is persisted
     * too.
     */
    public final String getModel() {
        String model;
        if (this.model != null) {
            return this.model;
        }
        String stringValue = ParcelMaps.getStringValue("deviceModel", null);
        this.model = stringValue;
        if (stringValue != null) {
            return this.model;
        }
        try {
            model = Build.MODEL;
        } catch (Throwable th) {
            if (!Log2.logError(th)) {
                th.printStackTrace();
            }
            model = "fail";
        }
        this.model = model;
        ParcelMaps.putStringValue("deviceModel", model);
        return this.model;
    }

    /**
     * Total size of the data partition in bytes; only a positive value is cached, so a failure
     * stored as -1 is retried on the next call.
     */
    public final long getDataTotalSize() {
        if (this.dataTotalSize > 0) {
            return this.dataTotalSize;
        }
        while (true) {
            StatFs statFs = null;
            try {
                statFs = new StatFs(Environment.getDataDirectory().getPath());
                // Both factors are widened to long before multiplying, since e.g. 4096 ×
                // 30,000,000 = 122,880,000,000 would overflow an int.
                this.dataTotalSize = ((long) statFs.getBlockSize()) * ((long) statFs.getBlockCount());
            } catch (Throwable th) {
                if (!Log2.logError(th)) {
                    th.printStackTrace();
                }
                this.dataTotalSize = -1L;
            }
            return this.dataTotalSize;
        }
    }

    /**
     * Reads total RAM from the first line of /proc/meminfo; -1 means the file was empty and -2
     * that reading or parsing failed, and both are retried on the next call because only positive
     * values are cached.
     */
    public final long getMemTotal() {
        if (this.memTotal > 0) {
            return this.memTotal;
        }

        this.memTotal = -1L;

        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        try {
            fileReader = new FileReader("/proc/meminfo");
            bufferedReader = new BufferedReader(fileReader, 2048);
            String readLine = bufferedReader.readLine();
            if (readLine != null) {
                // Example: "MemTotal:        3874560 kB" splits to "3874560 kB", becomes 3874560
                // after removing "kb" and trimming, and shifting left by 10 multiplies by 1024 to
                // give 3967549440 bytes.
                this.memTotal = Long.parseLong(readLine.split(":\\s+", 2)[1].toLowerCase().replace("kb", "").trim()) << 10;
            }
            try {
                bufferedReader.close();
            } catch (IOException e) {
                if (!Log2.logError(e)) {
                    e.printStackTrace();
                }
            }
            try {
                fileReader.close();
            } catch (IOException e2) {
                if (!Log2.logError(e2)) {
                    e2.printStackTrace();
                }
            }
        } catch (Throwable th) {
            if (!Log2.logError(th)) {
                th.printStackTrace();
            }
            this.memTotal = -2L;
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e4) {
                    if (!Log2.logError(e4)) {
                        e4.printStackTrace();
                    }
                }
            }
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (IOException e6) {
                    if (!Log2.logError(e6)) {
                        e6.printStackTrace();
                    }
                }
            }
        }
        return this.memTotal;
    }

    /**
     * Returns 0 when external storage is unavailable and -2 when StatFs fails; both are
     * non-positive, so a later call measures again.
     */
    public final long getSdCardTotalSize() {
        StatFs statFs;
        if (this.sdCardTotalSize <= 0) {
            this.sdCardTotalSize = 0;
            if (DeviceConfig.isExternalStorageAvailable()) {
                try {
                    statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
                    // Widened to long before multiplying, as in getDataTotalSize.
                    this.sdCardTotalSize = ((long) statFs.getBlockSize()) * ((long) statFs.getBlockCount());
                } catch (Throwable th) {
                    if (!Log2.logError(th)) {
                        th.printStackTrace();
                    }
                    this.sdCardTotalSize = -2L;
                }
            }
        }
        return this.sdCardTotalSize;
    }

    /**
     * Rooted means any path in DeviceConfig.rootFiles exists or the build tags contain
     * "test-keys"; the file scan stops at the first existing path and the answer is cached.
     */
    public final Boolean isRooted() {
        if (this.rooted == null) {
            String[] strArr = DeviceConfig.rootFiles;
            int length = strArr.length;
            boolean z = false;
            int i = 0;
            while (true) {
                if (i >= length) {
                    z = false;
                    break;
                } else if (new File(strArr[i]).exists()) {
                    z = true;
                    break;
                } else {
                    i++;
                }
            }
            String str = Build.TAGS;
            boolean z2 = (str != null && str.contains("test-keys")) || z;
            this.rooted = z2 ;
        }
        return this.rooted;
    }

    /**
     * Asks each provider in list order and keeps the first non-empty id; the result is cached and
     * logged once.
     */
    public final String getRomId() {
        if (this.romId == null) {
            StringBuilder sb = new StringBuilder();
            Context context = this.appContext;
            ArrayList<DeviceConfig.RomIdProvider> arrayList = DeviceConfig.romIdProviders;
            Iterator<DeviceConfig.RomIdProvider> it = arrayList.iterator();
            while (true) {
                if (it.hasNext()) {
                    String providerRomId = it.next().getRomId(context);
                    if (!TextUtils.isEmpty(providerRomId)) {
                        this.romId = sb.append(providerRomId).toString();
                        break;
                    }
                } else {
                    this.romId = sb.append((String) null).toString();
                    break;
                }
            }
            Log2.debug("ROM ID: %s", this.romId);
        }
        return this.romId;
    }

    /**
     * A random id per instance, created on first request under uuidLock so concurrent callers all
     * get the same value; it is not persisted.
     */
    public final String getUuid() {
        String str;
        synchronized (this.uuidLock) {
            if (this.uuid == null) {
                synchronized (this.uuidLock) {
                    this.uuid = UUID.randomUUID().toString();
                }
            }
            str = this.uuid;
        }
        return str;
    }

    /**
     * Only the Context of the first call is used; later calls return the existing instance and
     * ignore their argument.
     */
    public static synchronized DeviceInfo getInstance(Context ctx) {
        DeviceInfo info;
        synchronized (DeviceInfo.class) {
            if (instance == null) {
                instance = new DeviceInfo(ctx);
            }
            info = instance;
        }
        return info;
    }

    /**
     * Returns null until getInstance has been called at least once.
     */
    public static synchronized DeviceInfo getExistingInstance() {
        return instance;
    }

    public final synchronized Map<String, PluginInfo> getServicePluginMap() {
        return null;
    }

    public final synchronized void setUserId(String str) {
        // Concatenation with "" means a null argument is stored as the text "null".
        this.userId = "" + str;
    }

    public final String getUserId() {
        synchronized (this.userIdLock) {
        }
        return "unknown";
    }

    /**
     * Tries, in order, the cached field, the persisted "deviceId", the Android id (field or
     * persisted "androidid") and finally a fresh random UUID; whatever is chosen is persisted so
     * the id stays the same across launches.
     */
    public final String getDeviceId() {
        String str = this.deviceId;
        if (str != null) {
            return str;
        }
        String stringValue = ParcelMaps.getStringValue("deviceId", null);
        this.deviceId = stringValue;
        if (stringValue != null) {
            return stringValue;
        }
        if (TextUtils.isEmpty(this.androidId)) {
            this.androidId = ParcelMaps.getStringValue("androidid", (String) null);
        }
        String str2 = this.androidId;
        this.deviceId = TextUtils.isEmpty(str2) ? null : str2;
        if (TextUtils.isEmpty(this.deviceId)) {
            String uuid2 = UUID.randomUUID().toString();
            this.deviceId = uuid2;
            if (!ParcelMaps.isEmpty(uuid2)) {
                // Removing the four hyphens turns the 36-character UUID text into 32 hex digits.
                this.deviceId = uuid2.replaceAll("-", "");
            }
        }
        String str3 = this.deviceId;
        if (str3 == null) {
            return "";
        }
        ParcelMaps.putStringValue("deviceId", str3);
        return this.deviceId;
    }

    /**
     * Prefers the type found from native libraries, then the one from the library folder name;
     * since the folder check stores "fail" when nothing matches, that text is returned rather than
     * "unknown" in that case.
     */
    public final String getCpuType() {
        String str;
        if (!TextUtils.isEmpty(this.cpuTypeFromSo)) {
            Log2.info("get cpu type from so:%s", this.cpuTypeFromSo);
            str = this.cpuTypeFromSo;
        } else if (TextUtils.isEmpty(this.cpuTypeFromLibDir)) {
            str = "unknown";
        } else {
            Log2.info("get cpu type from lib dir:%s", this.cpuTypeFromLibDir);
            str = this.cpuTypeFromLibDir;
        }
        return str;
    }

    /**
     * Merges entries from the "BuglySdkInfos" preferences into sdkInfoMap (same keys overwrite,
     * nothing is removed), then formats the whole map and publishes it as SDK_INFO server data.
     */
    public final String getSdkInfo() {
        // merge the SDK infos stored in the preferences into the map
        try {
            Map<String, ?> all = this.appContext.getSharedPreferences("BuglySdkInfos", 0).getAll();
            if (!all.isEmpty()) {
                synchronized (this.sdkInfoLock) {
                    for (Map.Entry<String, ?> entry : all.entrySet()) {
                        try {
                            // A null stored value throws in toString and is caught here, so only
                            // that entry is skipped.
                            this.sdkInfoMap.put(entry.getKey(), entry.getValue().toString());
                        } catch (Throwable th) {
                            Log2.logError(th);
                        }
                    }
                }
            }
        } catch (Throwable th) {
            Log2.logError(th);
        }
        synchronized (this.sdkInfoLock) {
        if (!this.sdkInfoMap.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            Iterator<String> it = this.sdkInfoMap.keySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                String next = it.next();
                // Example: a map {a=1, b=2} produces "[a,1] [b,2] ", in the map's iteration order
                // and with a trailing space.
                sb.append("[").append(next).append(",").append(this.sdkInfoMap.get(next)).append("] ");
            }
            Log2.info("SDK_INFO = %s", sb.toString());
            putServerData("SDK_INFO", sb.toString());
            return sb.toString();
        }
        }
        Log2.info("SDK_INFO is empty");
        // Null, not an empty string, signals that no SDK info is known, and no SDK_INFO entry is
        // written in that case.
        return null;
    }

    /**
     * Returns a copy taken under the lock so callers can iterate without racing writers; an empty
     * map is reported as null.
     */
    public final Map<String, String> getUserData() {
        HashMap hashMap;
        synchronized (this.userDataLock) {
            if (this.userData.size() <= 0) {
                return null;
            }
            hashMap = new HashMap(this.userData);
        }
        return hashMap;
    }

    public final String getUserTag() {
        if (this.userTag == null) {
            ArrayList<DeviceConfig.RomIdProvider> arrayList = DeviceConfig.romIdProviders;
            this.userTag = "" ;
        }
        return this.userTag;
    }

    /**
     * Like getUserData, a copy under the lock, and null when nothing has been stored.
     */
    public final Map<String, String> getServerData() {
        HashMap hashMap;
        synchronized (this.serverDataLock) {
            if (this.serverData.size() <= 0) {
                return null;
            } else {
                hashMap = new HashMap(this.serverData);
            }
        }

        return hashMap;
    }

    /**
     * Rejects the pair with a warning when ParcelMaps.isEmpty reports the key or the value as
     * empty; appending "" lets the warning print a null argument as "null".
     */
    public final void putServerData(String str, String str2) {
        if (ParcelMaps.isEmpty(str) || ParcelMaps.isEmpty(str2)) {
            Log2.warn("server key&value should not be empty %s %s", str + "", str2 + "");
            return;
        }
        synchronized (this.serverDataLock) {
            this.serverData.put(str, str2);
        }
    }

    public final int getCrashFlag() {
        synchronized (this.nativeLock) {
        }
        return -1;
    }

    /**
     * True while calls to setNativeCrashEnabled(true) outnumber calls with false.
     */
    public final boolean isInNativeCrash() {
        return this.nativeCrashCount > 0;
    }
}
