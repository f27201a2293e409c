package app.reader;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

/** Reads 32-bit words and byte runs from a byte array; position is the next byte to read. */
public class BinaryReader {
    public final byte[] data;
    public int position;
    private final boolean littleEndian;

    public BinaryReader(byte[] data, boolean littleEndian) {
        this.data = data;
        this.littleEndian = littleEndian;
    }

    private void require(long count) throws IOException {
        if (count < 0 || count > data.length - position) {
            throw new EOFException("need " + count + " bytes at " + position + " of " + data.length);
        }
    }

    public int readInt() throws IOException {
        require(4);
        int b0 = data[position] & 0xff, b1 = data[position + 1] & 0xff;
        int b2 = data[position + 2] & 0xff, b3 = data[position + 3] & 0xff;
        position += 4;
        return littleEndian ? (b3 << 24 | b2 << 16 | b1 << 8 | b0) : (b0 << 24 | b1 << 16 | b2 << 8 | b3);
    }

    public void skip(long count) throws IOException {
        require(count);
        position += (int) count;
    }

    /** Up to count bytes: fewer when the data ends first. */
    public byte[] readBytes(int count) {
        int n = Math.max(0, Math.min(count, data.length - position));
        byte[] out = Arrays.copyOfRange(data, position, position + n);
        position += n;
        return out;
    }

    /** Exactly length bytes, or IOException when fewer remain. */
    public byte[] readChunk(int length) throws IOException {
        require(length);
        byte[] out = Arrays.copyOfRange(data, position, position + length);
        position += length;
        return out;
    }
}
