package app.util2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.webkit.URLUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.nio.channels.FileLock;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.deviceinfo.PluginInfo;

/**
 * Helpers of the crash module: map parcelling, stored values, file locks and text conversions.
 */
public final class ParcelMaps {
    public static Context appContext;
    public static final Map<String, FileLock> locks = new HashMap<>();

    public static Context getAppContext(Context context) {
        if (context == null) return appContext;
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        return appContext;
    }

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() <= 0;
    }

    public static boolean isValidUrl(String url) {
        return !isEmpty(url) && URLUtil.isNetworkUrl(url);
    }

    public static long getServerTime() {
        return System.currentTimeMillis();
    }

    public static String throwableToString(Throwable t) {
        if (t == null) return "";
        StringWriter sw = new StringWriter();
        t.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }

    public static SharedPreferences prefs() {
        return appContext == null ? null : appContext.getSharedPreferences("BUGLY_COMMON_VALUES", Context.MODE_PRIVATE);
    }

    public static String getStringValue(String key, String def) {
        SharedPreferences p = prefs();
        return p == null ? def : p.getString(key, def);
    }

    public static void putStringValue(String key, String value) {
        SharedPreferences p = prefs();
        if (p != null) p.edit().putString(key, value).apply();
    }

    public static void writeStringMap(Parcel out, Map<String, String> map) {
        if (map == null) { out.writeInt(-1); return; }
        out.writeInt(map.size());
        for (Map.Entry<String, String> e : map.entrySet()) {
            out.writeString(e.getKey());
            out.writeString(e.getValue());
        }
    }

    public static Map<String, String> readStringMap(Parcel in) {
        int n = in.readInt();
        if (n < 0) return null;
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < n; i++) map.put(in.readString(), in.readString());
        return map;
    }

    public static void writeMap(Parcel out, Map<String, String> map) {
        writeStringMap(out, map);
    }

    public static Map<String, String> readMap(Parcel in) {
        return readStringMap(in);
    }

    public static void writePluginMap(Parcel out, Map<String, PluginInfo> map) {
        if (map == null) { out.writeInt(-1); return; }
        out.writeInt(map.size());
        for (Map.Entry<String, PluginInfo> e : map.entrySet()) {
            out.writeString(e.getKey());
            e.getValue().writeToParcel(out, 0);
        }
    }

    public static Map<String, PluginInfo> readPluginMap(Parcel in) {
        int n = in.readInt();
        if (n < 0) return null;
        Map<String, PluginInfo> map = new HashMap<>();
        for (int i = 0; i < n; i++) map.put(in.readString(), new PluginInfo(in));
        return map;
    }

    public static <T> T unmarshall(byte[] data, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(data, 0, data.length);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } catch (Throwable th) {
            Log2.warn(th);
            return null;
        } finally {
            parcel.recycle();
        }
    }

    /** Zips the file, or the text when file is null, into one entry named entryName. */
    public static byte[] packBytes(File file, String text, String entryName) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ZipOutputStream zos = new ZipOutputStream(bos);
            zos.putNextEntry(new ZipEntry(file != null ? file.getName() : entryName));
            if (file != null) {
                FileInputStream fis = new FileInputStream(file);
                byte[] buf = new byte[4096];
                int n;
                while ((n = fis.read(buf)) > 0) zos.write(buf, 0, n);
                fis.close();
            } else if (text != null) {
                zos.write(text.getBytes("UTF-8"));
            }
            zos.closeEntry();
            zos.close();
            return bos.toByteArray();
        } catch (Throwable th) {
            Log2.warn(th);
            return null;
        }
    }

    /** Takes the named file lock, retrying until timeoutMs has passed. */
    public static boolean tryLock(Context context, String name, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        File file = new File(context.getFilesDir(), name + ".lock");
        while (true) {
            try {
                synchronized (locks) {
                    if (!locks.containsKey(name)) {
                        FileLock lock = new RandomAccessFile(file, "rw").getChannel().tryLock();
                        if (lock != null) {
                            locks.put(name, lock);
                            return true;
                        }
                    }
                }
                if (System.currentTimeMillis() >= end) return false;
                Thread.sleep(100L);
            } catch (Throwable th) {
                Log2.warn(th);
                return false;
            }
        }
    }

    public static void unlock(Context context, String name) {
        synchronized (locks) {
            FileLock lock = locks.remove(name);
            if (lock == null) return;
            try {
                lock.release();
                lock.channel().close();
            } catch (Throwable th) {
                Log2.warn(th);
            }
        }
    }
}
