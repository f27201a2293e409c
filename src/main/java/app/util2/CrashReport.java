/*
 * Carries one crash record: process, time, versions, device fields, string maps, a stack message,
 * nested info messages and byte messages. It serializes the record field by field under tags 0 to
 * 20. writeTo emits tags 0, 1, 2, 10 and 20 unconditionally and skips every other field that is
 * null. readFrom reads the same tags in the same order, passing the static default instances as
 * the first argument when reading maps, lists and nested messages.
 */
package app.util2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class CrashReport extends MessageBase {

    public String processName = "";

    public long timestamp = 0L;

    public String appVersion = "";

    public String buildId = "";

    public String osVersion = "";

    public String deviceModel = "";

    public String manufacturer = "";

    public Map<String, String> extras = null;

    public String threadName = "";

    /**
     * Nested message written under tag 9 with writeMessage rather than as a list.
     */
    public StringListMessage stackInfo = null;

    public int errorCode = 0;

    public String message = "";

    public String detail = "";

    public SimpleInfo mainInfo = null;

    public ArrayList<SimpleInfo> infoListA = null;
    public ArrayList<SimpleInfo> infoListB = null;

    public ArrayList<ByteDataMessage> byteMessages = null;

    public Map<String, String> mapA = null;
    public Map<String, String> mapB = null;

    public String tag = "";

    public boolean enabled = true;

    // ===== Field default instances (static) =====
    public static Map<String, String> defaultMapA = null;
    public static StringListMessage defaultStringList = null;
    public static SimpleInfo defaultSimpleInfo = null;
    public static ArrayList<SimpleInfo> defaultInfoListA = null;
    public static ArrayList<SimpleInfo> defaultInfoListB = null;
    public static ArrayList<ByteDataMessage> defaultByteMessages = null;
    public static Map<String, String> defaultMapB = null;
    public static Map<String, String> defaultMapC = null;

    static {
        // Each default map holds one entry of two empty strings and each default list one freshly
        // built element; these instances are built once at class load and shared by every readFrom
        // call.
        defaultMapA = new HashMap<>();
        defaultMapA.put("", "");
        defaultStringList = new StringListMessage();
        defaultSimpleInfo = new SimpleInfo();
        defaultInfoListA = new ArrayList<>();
        defaultInfoListA.add(new SimpleInfo());
        defaultInfoListB = new ArrayList<>();
        defaultInfoListB.add(new SimpleInfo());
        defaultByteMessages = new ArrayList<>();
        defaultByteMessages.add(new ByteDataMessage());
        defaultMapB = new HashMap<>();
        defaultMapB.put("", "");
        defaultMapC = new HashMap<>();
        defaultMapC.put("", "");
    }
    // ===== end defaults =====

    @Override
    public void writeTo(MessageWriter _writer) {
        _writer.writeString(this.processName, 0);
        // timestamp and errorCode are written even when zero, since primitives cannot be null.
        _writer.writeLong(this.timestamp, 1);
        _writer.writeString(this.appVersion, 2);
        // String fields from tag 3 on are written only when non-null, so a null set here is absent
        // from the output.
        if (this.buildId != null) {
            _writer.writeString(this.buildId, 3);
        }
        if (this.osVersion != null) {
            _writer.writeString(this.osVersion, 4);
        }
        if (this.deviceModel != null) {
            _writer.writeString(this.deviceModel, 5);
        }
        if (this.manufacturer != null) {
            _writer.writeString(this.manufacturer, 6);
        }
        if (this.extras != null) {
            _writer.writeMap(this.extras, 7);
        }
        if (this.threadName != null) {
            _writer.writeString(this.threadName, 8);
        }
        if (this.stackInfo != null) {
            _writer.writeMessage(this.stackInfo, 9);
        }
        _writer.writeInt(this.errorCode, 10);
        if (this.message != null) {
            _writer.writeString(this.message, 11);
        }
        if (this.detail != null) {
            _writer.writeString(this.detail, 12);
        }
        if (this.mainInfo != null) {
            _writer.writeMessage(this.mainInfo, 13);
        }
        if (this.infoListA != null) {
            _writer.writeList(this.infoListA, 14);
        }
        if (this.infoListB != null) {
            _writer.writeList(this.infoListB, 15);
        }
        if (this.byteMessages != null) {
            _writer.writeList(this.byteMessages, 16);
        }
        if (this.mapA != null) {
            _writer.writeMap(this.mapA, 17);
        }
        if (this.mapB != null) {
            _writer.writeMap(this.mapB, 18);
        }
        if (this.tag != null) {
            _writer.writeString(this.tag, 19);
        }
        // The boolean travels as a byte, 1 for true and 0 for false, and readFrom takes it back
        // with readBoolean on the same tag 20.
        _writer.writeByte((byte) (this.enabled ? 1 : 0), 20);
    }

    @Override
    public void readFrom(MessageReader _reader) {
        // Tags 0 to 2 are read with true and the rest with false; the order of reads matches the
        // order of writes.
        this.processName = _reader.readString(0, true);
        // readLong receives the current field value as its first argument; the primitive readers
        // in this class all follow that pattern.
        this.timestamp = _reader.readLong(this.timestamp, 1, true);
        this.appVersion = _reader.readString(2, true);
        this.buildId = _reader.readString(3, false);
        this.osVersion = _reader.readString(4, false);
        this.deviceModel = _reader.readString(5, false);
        this.manufacturer = _reader.readString(6, false);
        // The unchecked casts assume readObject returns an object of the same type as the default
        // passed with it; a different stored type fails here with ClassCastException.
        this.extras = (Map<String, String>) _reader.readObject(defaultMapA, 7, false);
        this.threadName = _reader.readString(8, false);
        this.stackInfo = (StringListMessage) _reader.readMessage(defaultStringList, 9, false);
        this.errorCode = _reader.readInt(this.errorCode, 10, false);
        this.message = _reader.readString(11, false);
        this.detail = _reader.readString(12, false);
        this.mainInfo = (SimpleInfo) _reader.readMessage(defaultSimpleInfo, 13, false);
        this.infoListA = (ArrayList<SimpleInfo>) _reader.readObject(defaultInfoListA, 14, false);
        this.infoListB = (ArrayList<SimpleInfo>) _reader.readObject(defaultInfoListB, 15, false);
        this.byteMessages = (ArrayList<ByteDataMessage>) _reader.readObject(defaultByteMessages, 16, false);
        this.mapA = (Map<String, String>) _reader.readObject(defaultMapB, 17, false);
        this.mapB = (Map<String, String>) _reader.readObject(defaultMapC, 18, false);
        this.tag = _reader.readString(19, false);
        this.enabled = _reader.readBoolean(20, false);
    }
}
