/*
 * Carries a leveled, coded event with optional bytes, title, time, subtitle, body and string
 * parameters, serialized under tags 0 to 7. level and code are always written and are read with
 * true. time is always written but read with false, and every reference field is written only when
 * non-null.
 */
package app.util2;

import java.util.HashMap;
import java.util.Map;

public final class EventMessage extends MessageBase {

    public byte level = 0;

    public int code = 0;

    public byte[] data = null;

    public String title = "";

    public long time = 0L;

    public String subtitle = "";

    public String body = "";

    public Map<String, String> params = null;

    public static Map<String, String> defaultMap = null;

    static {
        // One empty-string entry; passed to readObject when reading params at tag 7.
        defaultMap = new HashMap<>();
        defaultMap.put("", "");
    }

    @Override
    public void readFrom(MessageReader _reader) {
        this.level = _reader.readByte(this.level, 0, true);
        this.code = _reader.readInt(this.code, 1, true);
        this.data = _reader.readBytes(2, false);
        this.title = _reader.readString(3, false);
        this.time = _reader.readLong(this.time, 4, false);
        this.subtitle = _reader.readString(5, false);
        this.body = _reader.readString(6, false);
        this.params = (Map<String, String>) _reader.readObject(defaultMap, 7, false);
    }

    @Override
    public void writeTo(MessageWriter _writer) {
        _writer.writeByte(this.level, 0);
        _writer.writeInt(this.code, 1);
        if (this.data != null) {
            _writer.writeBytes(this.data, 2);
        }
        if (this.title != null) {
            _writer.writeString(this.title, 3);
        }
        // A zero time is still written; only the object fields can be omitted.
        _writer.writeLong(this.time, 4);
        if (this.subtitle != null) {
            _writer.writeString(this.subtitle, 5);
        }
        if (this.body != null) {
            _writer.writeString(this.body, 6);
        }
        if (this.params != null) {
            _writer.writeMap(this.params, 7);
        }
    }
}
