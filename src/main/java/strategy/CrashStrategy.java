/*
 * Holds the reporting configuration and parcels it for storage or transfer: on/off switches for
 * each kind of report, timing and count limits, primary and backup upload endpoints, a key and
 * extra parameters. New instances copy the class-wide endpoint defaults when they are constructed,
 * so changing those statics affects only strategies created afterwards. The Parcel constructor
 * starts from the same defaults and reads fields in writeToParcel's order. If a read throws, the
 * exception is caught and the remaining fields keep their defaults.
 */
package strategy;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

import app.util2.ParcelMaps;

public class CrashStrategy implements Parcelable {
    public boolean enableCrashReport;
    /**
     * Shared by all instances and reassignable at runtime. Each constructor copies the value
     * current at that moment into primaryUrl.
     */
    public static String defaultReportUrl = "https://android.bugly.qq.com/rqd/async";
    public long sessionTimeout;
    public static String defaultBackupUrl = "https://android.bugly.qq.com/rqd/async";
    public boolean enableNativeReport;
    public boolean enableSessionTrack;
    public String primaryUrl;
    public String backupUrl;
    public String secretKey;
    public Map<String, String> extraParams;
    public boolean enableAnrReport;
    public boolean enableDebugLog;
    public boolean enableSignalReport;
    public boolean enableSessionUpload;
    public boolean enableErrorCatch;
    public boolean enableOomReport;
    /**
     * The -1 initializer remains only when the Parcel constructor fails on its first read. The
     * default constructor replaces it with the current time.
     */
    public long lastUpdateTime = -1L;
    /**
     * Has no explicit default, so it is 0 unless read from a parcel.
     */
    public long reportInterval;
    public int maxRecords;
    public long cacheDuration;
    public long lastReportTime;
    /**
     * Enables every report switch except debug logging. It sets sessionTimeout to 30000,
     * maxRecords to 10 and cacheDuration to 300000, and StrategyManager copies these limits into
     * ReportTuning only when they are positive.
     */
    public CrashStrategy() {
        this.enableCrashReport = true;
        this.enableNativeReport = true;
        this.enableSessionTrack = true;
        this.enableAnrReport = true;
        this.enableDebugLog = false;
        this.enableErrorCatch = true;
        this.enableOomReport = true;
        this.enableSignalReport = true;
        this.enableSessionUpload = true;
        this.sessionTimeout = 30000L;
        this.primaryUrl = defaultReportUrl;
        this.backupUrl = defaultBackupUrl;
        this.maxRecords = 10;
        this.cacheDuration = 300000L;
        this.lastReportTime = -1L;
        this.lastUpdateTime = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append("S(@L@L");
        sb.append("@)");
        // the first value is discarded before the key is built
        sb.setLength(0);
        this.secretKey = sb.append("*^@K#K").append("@!").toString();
    }

    /**
     * Sets the defaults first, then reads inside a try. If a read throws, the exception is printed
     * and fields not yet read keep their defaults. secretKey and extraParams have no default here,
     * so a failure before them leaves them null.
     */
    public CrashStrategy(Parcel in) {
        this.enableCrashReport = true;
        this.enableNativeReport = true;
        this.enableSessionTrack = true;
        this.enableAnrReport = true;
        this.enableDebugLog = false;
        this.enableErrorCatch = true;
        this.enableOomReport = true;
        this.enableSignalReport = true;
        this.enableSessionUpload = true;
        this.sessionTimeout = 30000L;
        this.primaryUrl = defaultReportUrl;
        this.backupUrl = defaultBackupUrl;
        this.maxRecords = 10;
        this.cacheDuration = 300000L;
        this.lastReportTime = -1L;
        try {
            // Every read below must match writeToParcel field for field, in the same order and
            // with the same type.
            this.lastUpdateTime = in.readLong();
            this.enableCrashReport = in.readByte() == 1;
            this.enableNativeReport = in.readByte() == 1;
            this.enableSessionTrack = in.readByte() == 1;
            this.primaryUrl = in.readString();
            this.backupUrl = in.readString();
            this.secretKey = in.readString();
            this.extraParams = ParcelMaps.readStringMap(in);
            this.enableAnrReport = in.readByte() == 1;
            this.enableDebugLog = in.readByte() == 1;
            this.enableSignalReport = in.readByte() == 1;
            this.enableSessionUpload = in.readByte() == 1;
            this.sessionTimeout = in.readLong();
            this.enableErrorCatch = in.readByte() == 1;
            this.enableOomReport = in.readByte() == 1;
            this.reportInterval = in.readLong();
            this.maxRecords = in.readInt();
            this.cacheDuration = in.readLong();
            this.lastReportTime = in.readLong();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This typed creator is passed to ParcelMaps.unmarshall to turn stored bytes back into a
     * strategy.
     */
    public static final Parcelable.Creator<CrashStrategy> CREATOR = new Parcelable.Creator<CrashStrategy>() {

        @Override // android.os.Parcelable.Creator

        public final CrashStrategy createFromParcel(Parcel parcel) {
            return new CrashStrategy(parcel);
        }

        @Override // android.os.Parcelable.Creator

        public final CrashStrategy[] newArray(int n) {
            return new CrashStrategy[n];
        }
    };

    @Override // android.os.Parcelable

    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable

    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(this.lastUpdateTime);
        out.writeByte((byte) (this.enableCrashReport ? 1 : 0));
        out.writeByte((byte) (this.enableNativeReport ? 1 : 0));
        out.writeByte((byte) (this.enableSessionTrack ? 1 : 0));
        out.writeString(this.primaryUrl);
        out.writeString(this.backupUrl);
        out.writeString(this.secretKey);
        ParcelMaps.writeStringMap(out, this.extraParams);
        out.writeByte((byte) (this.enableAnrReport ? 1 : 0));
        out.writeByte((byte) (this.enableDebugLog ? 1 : 0));
        out.writeByte((byte) (this.enableSignalReport ? 1 : 0));
        out.writeByte((byte) (this.enableSessionUpload ? 1 : 0));
        out.writeLong(this.sessionTimeout);
        out.writeByte((byte) (this.enableErrorCatch ? 1 : 0));
        out.writeByte((byte) (this.enableOomReport ? 1 : 0));
        out.writeLong(this.reportInterval);
        out.writeInt(this.maxRecords);
        out.writeLong(this.cacheDuration);
        out.writeLong(this.lastReportTime);
    }
}
