/*
 * Carries one device and app description: SDK level, app identifiers, a platform code, a byte
 * payload, hardware and locale strings, two long times and a string map. It serializes the
 * description under tags 0 to 23. Tags 0 to 3 and 5 to 7 are always written and are read with
 * true. The other strings and the map are written only when non-null, while the two longs at tags
 * 12 and 16 are always written.
 */
package app.util2;

import java.util.HashMap;
import java.util.Map;

public final class DeviceReport extends MessageBase {

    public int sdkLevel = 0;

    public String appId = "";

    public String appName = "";

    public String appVersion = "";

    public String appBuild = "";

    public String packageName = "";

    public int platform = 0;

    public byte[] payload = null;

    public String deviceId = "";

    public String brand = "";

    public String locale = "";

    /**
     * Declaration order differs from tag order: sessionTime uses tag 16 and bootTime tag 12, so
     * keep the tags, not the field positions, when editing.
     */
    public long sessionTime = 0;

    public String country = "";

    public long bootTime = 0;

    public String region = "";

    public String carrier = "";

    public String kernel = "";

    public String network = "";

    public String hardware = "";

    public String fingerprint = "";

    public String abi = "";

    public String serial = "";

    public String timezone = "";

    public Map<String, String> extras = null;

    public static Map<String, String> defaultMap = null;

    static {
        // The shared default map holds a single empty-string entry and is passed to readObject for
        // tag 10.
        defaultMap = new HashMap<>();
        defaultMap.put("", "");
    }

    @Override
    public void readFrom(MessageReader _reader) {
        this.sdkLevel = _reader.readInt(this.sdkLevel, 0, true);
        this.appId = _reader.readString(1, true);
        this.appName = _reader.readString(2, true);
        this.appVersion = _reader.readString(3, true);
        this.appBuild = _reader.readString(4, false);
        this.packageName = _reader.readString(5, true);
        this.platform = _reader.readInt(this.platform, 6, true);
        this.payload = _reader.readBytes(7, true);
        this.deviceId = _reader.readString(8, false);
        this.brand = _reader.readString(9, false);
        // extras is read at tag 10 between brand and locale, matching its place in writeTo rather
        // than its declaration order.
        this.extras = (Map<String, String>) _reader.readObject(defaultMap, 10, false);
        this.locale = _reader.readString(11, false);
        // Primitive readers receive the current field value first and the tag second.
        this.bootTime = _reader.readLong(this.bootTime, 12, false);
        this.country = _reader.readString(13, false);
        this.region = _reader.readString(14, false);
        this.carrier = _reader.readString(15, false);
        this.sessionTime = _reader.readLong(this.sessionTime, 16, false);
        this.kernel = _reader.readString(17, false);
        this.network = _reader.readString(18, false);
        this.hardware = _reader.readString(19, false);
        this.fingerprint = _reader.readString(20, false);
        this.abi = _reader.readString(21, false);
        this.serial = _reader.readString(22, false);
        this.timezone = _reader.readString(23, false);
    }

    @Override
    public void writeTo(MessageWriter _writer) {
        _writer.writeInt(this.sdkLevel, 0);
        _writer.writeString(this.appId, 1);
        _writer.writeString(this.appName, 2);
        _writer.writeString(this.appVersion, 3);
        // appBuild at tag 4 is the only one of tags 0 to 7 that writeTo may skip, and readFrom
        // reads it with false.
        if (this.appBuild != null) {
            _writer.writeString(this.appBuild, 4);
        }
        _writer.writeString(this.packageName, 5);
        _writer.writeInt(this.platform, 6);
        // payload is the one array field written with no null check, so whatever writeBytes does
        // with null applies here.
        _writer.writeBytes(this.payload, 7);
        if (this.deviceId != null) {
            _writer.writeString(this.deviceId, 8);
        }
        if (this.brand != null) {
            _writer.writeString(this.brand, 9);
        }
        if (this.extras != null) {
            _writer.writeMap(this.extras, 10);
        }
        if (this.locale != null) {
            _writer.writeString(this.locale, 11);
        }
        _writer.writeLong(this.bootTime, 12);
        if (this.country != null) {
            _writer.writeString(this.country, 13);
        }
        if (this.region != null) {
            _writer.writeString(this.region, 14);
        }
        if (this.carrier != null) {
            _writer.writeString(this.carrier, 15);
        }
        _writer.writeLong(this.sessionTime, 16);
        if (this.kernel != null) {
            _writer.writeString(this.kernel, 17);
        }
        if (this.network != null) {
            _writer.writeString(this.network, 18);
        }
        if (this.hardware != null) {
            _writer.writeString(this.hardware, 19);
        }
        if (this.fingerprint != null) {
            _writer.writeString(this.fingerprint, 20);
        }
        if (this.abi != null) {
            _writer.writeString(this.abi, 21);
        }
        if (this.serial != null) {
            _writer.writeString(this.serial, 22);
        }
        if (this.timezone != null) {
            _writer.writeString(this.timezone, 23);
        }
    }
}
