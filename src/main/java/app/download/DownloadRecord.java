/*
 * Holds download metadata (timing, position, offset, URL, size, status, headers, extras, file
 * path, retry count) as a Parcelable so it can be passed between Android components. writeToParcel
 * writes the fields in a fixed order, and the Parcel constructor reads them back in that same
 * order. CREATOR rebuilds instances through that constructor, and the two maps go through
 * ParcelMaps helpers.
 */
package app.download;

import android.os.Parcel;
import android.os.Parcelable;

import app.util2.ParcelMaps;

import java.util.Map;

public class DownloadRecord implements Parcelable {
    public int code;
    public String title;
    public String subtitle;
    public long startTime;
    public long endTime;
    public long duration;
    public long position;
    public long offset;
    public String url;
    public long totalBytes = 0;
    public boolean finished = false;
    public String channel = "unknown";
    public long createdTime;
    public int priority = -1;
    public int level = -1;
    public Map<String, String> headers;
    public Map<String, String> extras;
    public int retryCount;

    public String path;

    public DownloadRecord() {
        headers = null;
        extras = null;
    }

    /**
     * Parcel data carries no field names, so this read order must match writeToParcel exactly. A
     * field added, removed or moved in only one of the two methods shifts every later read.
     */
    public DownloadRecord(Parcel in) {

        headers = null;
        extras = null;

        code = in.readInt();
        title = in.readString();
        subtitle = in.readString();
        startTime = in.readLong();
        endTime = in.readLong();
        duration = in.readLong();
        position = in.readLong();
        offset = in.readLong();
        url = in.readString();
        totalBytes = in.readLong();
        // The flag travels as a byte, written as 1 or 0; on read, only 1 means true.
        finished = in.readByte() == 1;
        channel = in.readString();
        priority = in.readInt();
        level = in.readInt();

        // Headers come before extras, matching the order of the two writeMap calls.
        headers = ParcelMaps.readMap(in);
        extras = ParcelMaps.readMap(in);
        path = in.readString();
        retryCount = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are among the written contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {

        out.writeInt(code);
        out.writeString(title);
        out.writeString(subtitle);
        out.writeLong(startTime);
        out.writeLong(endTime);
        out.writeLong(duration);
        out.writeLong(position);
        out.writeLong(offset);
        out.writeString(url);
        out.writeLong(totalBytes);
        out.writeByte((byte) (finished ? 1 : 0));
        out.writeString(channel);
        out.writeInt(priority);
        out.writeInt(level);

        ParcelMaps.writeMap(out, headers);
        ParcelMaps.writeMap(out, extras);

        out.writeString(path);
        out.writeInt(retryCount);

    }

    /**
     * Android looks up this static field to recreate records; newArray returns an array whose
     * slots start as null.
     */
    public static final Creator<DownloadRecord> CREATOR = new Creator<DownloadRecord>() {
        @Override
        public DownloadRecord createFromParcel(Parcel in) {
            return new DownloadRecord(in);
        }

        @Override
        public DownloadRecord[] newArray(int size) {
            return new DownloadRecord[size];
        }
    };
}
