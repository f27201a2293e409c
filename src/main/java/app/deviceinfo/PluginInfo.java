/*
 * Unchangeable description of a plugin (id, version and uuid) that can be passed through a Parcel.
 * writeToParcel writes the strings as id, version, uuid, and the Parcel constructor reads them
 * back in that same order. Changing one method without the other would swap fields on the
 * receiving side. CREATOR is the entry point the platform uses to rebuild instances from a Parcel.
 */
package app.deviceinfo;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings({"rawtypes", "unchecked"})
public class PluginInfo implements Parcelable
{
    public static final Creator<PluginInfo> CREATOR = new Creator()
    {
        public final Object createFromParcel(Parcel source)
        {
            return new PluginInfo(source);
        }

        public final Object[] newArray(int size)
        {
            return new PluginInfo[size];
        }
    };
    public final String pluginId;
    public final String pluginUuid;
    public final String pluginVersion;

    public PluginInfo(Parcel source)
    {
        this.pluginId = source.readString();
        this.pluginVersion = source.readString();
        this.pluginUuid = source.readString();
    }

    public PluginInfo(String pluginId, String pluginVersion, String pluginUuid)
    {
        this.pluginId = pluginId;
        this.pluginVersion = pluginVersion;
        this.pluginUuid = pluginUuid;
    }

    public int describeContents()
    {
        return 0;
    }

    public String toString()
    {
        // Example output: "plid:p1 plV:2.0 plUUID:abc".
        return new StringBuilder("plid:").append(this.pluginId).append(" plV:").append(this.pluginVersion).append(" plUUID:").append(this.pluginUuid).toString();
    }

    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.pluginId);
        dest.writeString(this.pluginVersion);
        dest.writeString(this.pluginUuid);
    }
}
