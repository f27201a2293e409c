package app.util2;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the fields MessageWriter wrote, by tag. A missing optional field keeps its default; a missing
 * required one throws. Lists and maps are read after the sample element handed in.
 */
public final class MessageReader {
    public final ByteBuffer buffer;

    public MessageReader(byte[] data) {
        buffer = ByteBuffer.wrap(data);
    }

    /** Moves to the field with this tag and returns its type, or -1 when it is absent. */
    public int seek(int tag, boolean required) {
        while (buffer.remaining() >= 2) {
            int pos = buffer.position();
            int t = buffer.get() & 0xFF;
            int type = buffer.get();
            if (t == tag) return type;
            if (t > tag) {
                buffer.position(pos);
                break;
            }
            skip(type);
        }
        if (required) throw new IllegalStateException("require field not exist, tag: " + tag);
        return -1;
    }

    public void skip(int type) {
        switch (type) {
            case MessageWriter.BYTE: buffer.get(); break;
            case MessageWriter.INT: buffer.getInt(); break;
            case MessageWriter.LONG: buffer.getLong(); break;
            case MessageWriter.LIST: {
                int n = buffer.getInt();
                for (int i = 0; i < n; i++) { buffer.get(); skip(buffer.get()); }
                break;
            }
            case MessageWriter.MAP: {
                int n = buffer.getInt();
                for (int i = 0; i < 2 * n; i++) { buffer.get(); skip(buffer.get()); }
                break;
            }
            default: buffer.position(buffer.position() + buffer.getInt());
        }
    }

    public byte readByte(byte def, int tag, boolean required) {
        return seek(tag, required) < 0 ? def : buffer.get();
    }

    public boolean readBoolean(int tag, boolean required) {
        return readByte((byte) 0, tag, required) != 0;
    }

    public int readInt(int def, int tag, boolean required) {
        return seek(tag, required) < 0 ? def : buffer.getInt();
    }

    public long readLong(long def, int tag, boolean required) {
        return seek(tag, required) < 0 ? def : buffer.getLong();
    }

    public byte[] rawBytes() {
        byte[] data = new byte[buffer.getInt()];
        buffer.get(data);
        return data;
    }

    public String readString(int tag, boolean required) {
        return seek(tag, required) < 0 ? null : new String(rawBytes(), StandardCharsets.UTF_8);
    }

    public byte[] readBytes(int tag, boolean required) {
        return seek(tag, required) < 0 ? null : rawBytes();
    }

    public MessageBase readMessage(MessageBase sample, int tag, boolean required) {
        if (seek(tag, required) < 0) return null;
        try {
            MessageBase message = sample.getClass().newInstance();
            message.readFrom(new MessageReader(rawBytes()));
            return message;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public Object readObject(Object sample, int tag, boolean required) {
        if (sample instanceof Byte) return readByte((Byte) sample, tag, required);
        if (sample instanceof Boolean) return readBoolean(tag, required);
        if (sample instanceof Integer) return readInt((Integer) sample, tag, required);
        if (sample instanceof Long) return readLong((Long) sample, tag, required);
        if (sample instanceof String) return readString(tag, required);
        if (sample instanceof byte[]) return readBytes(tag, required);
        if (sample instanceof MessageBase) return readMessage((MessageBase) sample, tag, required);
        if (sample instanceof Collection) {
            if (seek(tag, required) < 0) return null;
            Object element = ((Collection<?>) sample).iterator().next();
            int n = buffer.getInt();
            List<Object> list = new ArrayList<>(n);
            for (int i = 0; i < n; i++) list.add(readObject(element, 0, true));
            return list;
        }
        if (sample instanceof Map) {
            if (seek(tag, required) < 0) return null;
            Map.Entry<?, ?> entry = ((Map<?, ?>) sample).entrySet().iterator().next();
            int n = buffer.getInt();
            Map<Object, Object> map = new HashMap<>();
            for (int i = 0; i < n; i++) {
                Object key = readObject(entry.getKey(), 0, true);
                map.put(key, readObject(entry.getValue(), 1, true));
            }
            return map;
        }
        throw new IllegalArgumentException("cannot read " + sample);
    }
}
