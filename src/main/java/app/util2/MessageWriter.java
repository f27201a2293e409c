package app.util2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Map;

/**
 * Writes message fields as (tag, type, value); lists, maps and nested messages nest the same way.
 */
public final class MessageWriter {
    public static final int BYTE = 0, INT = 2, LONG = 3, STRING = 6, MAP = 8, LIST = 9, MESSAGE = 10, BYTES = 13;
    public final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    public final DataOutputStream out = new DataOutputStream(bytes);

    public byte[] toByteArray() {
        return bytes.toByteArray();
    }

    public void writeHead(int type, int tag) {
        try {
            out.writeByte(tag);
            out.writeByte(type);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void writeByte(byte b, int tag) {
        writeHead(BYTE, tag);
        bytes.write(b);
    }

    public void writeInt(int v, int tag) {
        writeHead(INT, tag);
        try { out.writeInt(v); } catch (IOException e) { throw new RuntimeException(e); }
    }

    public void writeLong(long v, int tag) {
        writeHead(LONG, tag);
        try { out.writeLong(v); } catch (IOException e) { throw new RuntimeException(e); }
    }

    public void writeString(String s, int tag) {
        writeBytes0(STRING, (s == null ? "" : s).getBytes(StandardCharsets.UTF_8), tag);
    }

    public void writeBytes(byte[] data, int tag) {
        writeBytes0(BYTES, data, tag);
    }

    private void writeBytes0(int type, byte[] data, int tag) {
        writeHead(type, tag);
        try {
            out.writeInt(data.length);
            out.write(data);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void writeList(Collection<?> list, int tag) {
        writeHead(LIST, tag);
        try { out.writeInt(list.size()); } catch (IOException e) { throw new RuntimeException(e); }
        for (Object o : list) writeObject(o, 0);
    }

    public void writeMap(Map<?, ?> map, int tag) {
        writeHead(MAP, tag);
        try { out.writeInt(map.size()); } catch (IOException e) { throw new RuntimeException(e); }
        for (Map.Entry<?, ?> e : map.entrySet()) {
            writeObject(e.getKey(), 0);
            writeObject(e.getValue(), 1);
        }
    }

    public void writeMessage(MessageBase message, int tag) {
        writeBytes0(MESSAGE, message.toByteArray(), tag);
    }

    public void writeObject(Object o, int tag) {
        if (o instanceof Byte) writeByte((Byte) o, tag);
        else if (o instanceof Boolean) writeByte((byte) ((Boolean) o ? 1 : 0), tag);
        else if (o instanceof Integer) writeInt((Integer) o, tag);
        else if (o instanceof Long) writeLong((Long) o, tag);
        else if (o instanceof String) writeString((String) o, tag);
        else if (o instanceof byte[]) writeBytes((byte[]) o, tag);
        else if (o instanceof Collection) writeList((Collection<?>) o, tag);
        else if (o instanceof Map) writeMap((Map<?, ?>) o, tag);
        else if (o instanceof MessageBase) writeMessage((MessageBase) o, tag);
        else throw new IllegalArgumentException("cannot write " + o);
    }
}
