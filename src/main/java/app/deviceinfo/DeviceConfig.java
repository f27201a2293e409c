package app.deviceinfo;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.util.ArrayList;

/**
 * Device checks DeviceInfo runs: API level, storage state, the files and packages that mark a rooted
 * device or an emulator, and the providers asked for a ROM id.
 */
public final class DeviceConfig {
    public interface RomIdProvider {
        String getRomId(Context context);
    }

    public static final String[] rootFiles = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sbin/su",
            "/vendor/bin/su", "/su/bin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/app/Superuser.apk"};
    /** The first file marks an emulator when missing, the others when present. */
    public static final String[] emulatorFiles = {"/system/bin/rild", "/dev/socket/qemud", "/dev/qemu_pipe",
            "/system/lib/libc_malloc_debug_qemu.so", "/sys/qemu_trace", "/system/bin/qemu-props",
            "/dev/socket/genyd", "/dev/socket/baseband_genyd"};
    public static final String[] emulatorPackages = {"com.bluestacks.appmart", "com.bignox.app", "com.microvirt.tools",
            "com.mumu.store", "com.vphone.launcher"};
    public static final ArrayList<RomIdProvider> romIdProviders = new ArrayList<>();

    public static int getApiLevel() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean isExternalStorageAvailable() {
        try {
            return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        } catch (Throwable th) {
            return false;
        }
    }
}
