/*
 * Carries one crash report as public fields and moves it across Android Parcels. Both constructors
 * first set the same defaults: empty strings and -1 mark unset text and numbers, optional maps,
 * arrays and messages start null, and each instance gets a new random UUID. The Parcel constructor
 * then overwrites those fields in the order writeToParcel writes them, so the two methods form one
 * wire format and must change together. compareTo orders records by timestamp, so sorting puts the
 * oldest first.
 */
package app.crash;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;
import java.util.UUID;

import app.deviceinfo.PluginInfo;

import app.util2.ParcelMaps;

/**
 * Callers read and write the public mutable fields directly. Parcelable lets a record travel
 * inside a Parcel, and Comparable lets records be sorted by crash time.
 */
public class CrashRecord2 implements Parcelable, Comparable {
    /**
     * Starts at -1 and neither parcel method writes or reads it, so a record rebuilt from a Parcel
     * always has -1 here.
     */
    public long id = -1L;
    public boolean rooted;
    public String logText;
    public String extraText;
    public int batteryLevel;
    public long endTime;
    public String exceptionName;
    public String osVersion;
    public String sessionName;
    public String cpuAbi;
    public String dumpFile;
    public long freeStorage;
    public byte[] attachment;
    /**
     * Puts each defaulted field at its unset marker, and id keeps its -1 initializer. A timestamp
     * of -1 sorts before any positive crash time in compareTo, because the difference comes out
     * negative.
     */
    public CrashRecord2() {
        this.type = 0;
        this.uuid = UUID.randomUUID().toString();
        this.uploaded = false;
        this.processName = "";
        this.packageName = "";
        this.appVersion = "";
        this.plugins = null;
        this.sdkPlugins = null;
        this.rooted = false;
        this.nativeCrash = false;
        this.crashCount = 0;
        this.osVersion = "";
        this.deviceModel = "";
        this.deviceId = "";
        this.deviceBrand = "";
        this.stackTraceText = "";
        this.timestamp = -1L;
        this.crashType = null;
        this.crashTypeCode = 0;
        this.threadName = "";
        this.exceptionName = "";
        this.exceptionMessage = null;
        this.tag = null;
        this.attachment = null;
        this.customData = null;
        this.sessionTag = "";
        this.logText = "";
        this.startTime = -1L;
        this.endTime = -1L;
        this.totalMemory = -1L;
        this.freeMemory = -1L;
        this.freeStorage = -1L;
        this.totalStorage = -1L;
        this.cpuAbi = "";
        this.libraryName = "";
        this.dumpFile = "";
        this.buildId = "";
        this.sessionName = "";
        this.durationMs = -1L;
        this.userTags = null;
        this.userValues = null;
        this.memoryLevel = -1;
        this.batteryLevel = -1;
        this.extraFields = null;
        this.headers = null;
        this.payload = null;
        this.extraText = null;
        this.nativeStack = null;
        this.foreground = false;
    }

    /**
     * Repeats the defaults so that fields the parcel does not carry, such as userValues, keep
     * them. Every other field is then replaced by the value read, including null for strings and
     * byte arrays that were written as null.
     */
    public CrashRecord2(Parcel in) {
        this.type = 0;
        this.uuid = UUID.randomUUID().toString();
        this.uploaded = false;
        this.processName = "";
        this.packageName = "";
        this.appVersion = "";
        this.plugins = null;
        this.sdkPlugins = null;
        this.rooted = false;
        this.nativeCrash = false;
        this.crashCount = 0;
        this.osVersion = "";
        this.deviceModel = "";
        this.deviceId = "";
        this.deviceBrand = "";
        this.stackTraceText = "";
        this.timestamp = -1L;
        this.crashType = null;
        this.crashTypeCode = 0;
        this.threadName = "";
        this.exceptionName = "";
        this.exceptionMessage = null;
        this.tag = null;
        this.attachment = null;
        this.customData = null;
        this.sessionTag = "";
        this.logText = "";
        this.startTime = -1L;
        this.endTime = -1L;
        this.totalMemory = -1L;
        this.freeMemory = -1L;
        this.freeStorage = -1L;
        this.totalStorage = -1L;
        this.cpuAbi = "";
        this.libraryName = "";
        this.dumpFile = "";
        this.buildId = "";
        this.sessionName = "";
        this.durationMs = -1L;
        this.userTags = null;
        this.userValues = null;
        this.memoryLevel = -1;
        this.batteryLevel = -1;
        this.extraFields = null;
        this.headers = null;
        this.payload = null;
        this.extraText = null;
        this.nativeStack = null;
        this.foreground = false;
        // Reads must follow writeToParcel's order and types exactly. A Parcel has no field names,
        // so one extra, missing or reordered read shifts every later value.
        this.type = in.readInt();
        this.uuid = in.readString();
        // Booleans travel as single bytes. Only the byte 1 reads as true, and any other value
        // reads as false.
        this.uploaded = in.readByte() == 1;
        this.processName = in.readString();
        this.packageName = in.readString();
        this.appVersion = in.readString();
        this.rooted = in.readByte() == 1;
        this.nativeCrash = in.readByte() == 1;
        this.crashCount = in.readInt();
        this.osVersion = in.readString();
        this.deviceModel = in.readString();
        this.deviceId = in.readString();
        this.deviceBrand = in.readString();
        this.stackTraceText = in.readString();
        this.timestamp = in.readLong();
        this.crashType = in.readString();
        this.crashTypeCode = in.readInt();
        this.threadName = in.readString();
        this.exceptionName = in.readString();
        this.exceptionMessage = in.readString();
        // Map fields go through the ParcelMaps helpers, whose read methods must consume exactly
        // what the matching write methods produce.
        this.customData = ParcelMaps.readStringMap(in);
        this.sessionTag = in.readString();
        this.logText = in.readString();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.totalMemory = in.readLong();
        this.freeMemory = in.readLong();
        this.freeStorage = in.readLong();
        this.totalStorage = in.readLong();
        this.cpuAbi = in.readString();
        this.libraryName = in.readString();
        this.dumpFile = in.readString();
        this.buildId = in.readString();
        this.sessionName = in.readString();
        this.durationMs = in.readLong();
        this.foreground = in.readByte() == 1;
        this.userTags = ParcelMaps.readStringMap(in);
        // The two plugin maps are read back to back, plugins first and then sdkPlugins, matching
        // the write order.
        this.plugins = ParcelMaps.readPluginMap(in);
        this.sdkPlugins = ParcelMaps.readPluginMap(in);
        this.memoryLevel = in.readInt();
        this.batteryLevel = in.readInt();
        this.extraFields = ParcelMaps.readStringMap(in);
        this.headers = ParcelMaps.readStringMap(in);
        // createByteArray returns null when the writer passed null to writeByteArray, so payload
        // and attachment may be null after reading.
        this.payload = in.createByteArray();
        this.attachment = in.createByteArray();
        this.nativeStack = in.readString();
        this.extraText = in.readString();
        this.tag = in.readString();
    }

    /**
     * The framework uses this creator to rebuild records from a Parcel. It is declared with a raw
     * Creator type, so createFromParcel returns Object while still building a CrashRecord2.
     */
    public static final Parcelable.Creator<CrashRecord2> CREATOR = new Parcelable.Creator() {
        @Override // android.os.Parcelable.Creator

        public final Object createFromParcel(Parcel parcel) {
            return new CrashRecord2(parcel);
        }

        @Override // android.os.Parcelable.Creator

        public final Object[] newArray(int n) {
            // Only allocates an array of the requested length for Parcel array reads, and its
            // elements start null.
            return new CrashRecord2[n];
        }
    };
    public int type;
    public String uuid;
    public boolean uploaded;
    public String processName;
    public String packageName;
    public String appVersion;
    public Map<String, PluginInfo> plugins;
    public Map<String, PluginInfo> sdkPlugins;
    public boolean nativeCrash;
    public int crashCount;
    public String deviceModel;
    public String deviceId;
    public String deviceBrand;
    public String stackTraceText;
    public long timestamp;
    public String crashType;
    public int crashTypeCode;
    public String threadName;
    public String exceptionMessage;
    public Map<String, String> customData;
    public String sessionTag;
    public long startTime;
    public long totalMemory;
    public long freeMemory;
    public long totalStorage;
    public String libraryName;
    public String buildId;
    public long durationMs;
    public Map<String, String> userTags;
    public Map<String, String> userValues;
    public int memoryLevel;
    public Map<String, String> extraFields;
    public Map<String, String> headers;
    public byte[] payload;
    public String nativeStack;
    public boolean foreground;
    public String tag;

    @Override // java.lang.Comparable

    public int compareTo(Object o) {
        CrashRecord2 record = (CrashRecord2) o;
        if (record != null) {
            long diff = this.timestamp - record.timestamp;
            if (diff > 0L) {
                return 1;
            } else {
                return diff < 0L ? -1 : 0;
            }
        }
        return 1;
    }

    @Override // android.os.Parcelable

    public int describeContents() {
        // No file descriptors are written, so the contents mask is 0.
        return 0;
    }

    @Override // android.os.Parcelable

    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.type);
        out.writeString(this.uuid);
        // Booleans become 1 or 0 so that the reader's == 1 test recovers them.
        out.writeByte((byte) (this.uploaded ? 1 : 0));
        out.writeString(this.processName);
        out.writeString(this.packageName);
        out.writeString(this.appVersion);
        out.writeByte((byte) (this.rooted ? 1 : 0));
        out.writeByte((byte) (this.nativeCrash ? 1 : 0));
        out.writeInt(this.crashCount);
        out.writeString(this.osVersion);
        out.writeString(this.deviceModel);
        out.writeString(this.deviceId);
        out.writeString(this.deviceBrand);
        out.writeString(this.stackTraceText);
        out.writeLong(this.timestamp);
        out.writeString(this.crashType);
        out.writeInt(this.crashTypeCode);
        out.writeString(this.threadName);
        out.writeString(this.exceptionName);
        out.writeString(this.exceptionMessage);
        ParcelMaps.writeStringMap(out, this.customData);
        out.writeString(this.sessionTag);
        out.writeString(this.logText);
        out.writeLong(this.startTime);
        out.writeLong(this.endTime);
        out.writeLong(this.totalMemory);
        out.writeLong(this.freeMemory);
        out.writeLong(this.freeStorage);
        out.writeLong(this.totalStorage);
        out.writeString(this.cpuAbi);
        out.writeString(this.libraryName);
        out.writeString(this.dumpFile);
        out.writeString(this.buildId);
        out.writeString(this.sessionName);
        out.writeLong(this.durationMs);
        out.writeByte((byte) (this.foreground ? 1 : 0));
        ParcelMaps.writeStringMap(out, this.userTags);
        ParcelMaps.writePluginMap(out, this.plugins);
        ParcelMaps.writePluginMap(out, this.sdkPlugins);
        out.writeInt(this.memoryLevel);
        out.writeInt(this.batteryLevel);
        ParcelMaps.writeStringMap(out, this.extraFields);
        ParcelMaps.writeStringMap(out, this.headers);
        // writeByteArray accepts null, and the reader's createByteArray turns it back into null.
        out.writeByteArray(this.payload);
        out.writeByteArray(this.attachment);
        out.writeString(this.nativeStack);
        out.writeString(this.extraText);
        out.writeString(this.tag);
    }
}
