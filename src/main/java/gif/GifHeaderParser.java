package gif;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

/** Reads the GIF's bytes for GifDecoder: bytes, little-endian shorts, data blocks, colour tables. */
public class GifHeaderParser {
    public ByteBuffer buffer;
    public final byte[] block = new byte[256];
    public GifHeader header = new GifHeader();
    public int blockSize = 0;

    public boolean err() {
        return header.status != 0;
    }

    public int readByte() {
        int b = 0;
        try {
            b = buffer.get() & 0xFF;
        } catch (Exception e) {
            header.status = 1;
        }
        return b;
    }

    public int readShort() {
        return buffer.getShort();
    }

    /** Reads the next data sub-block into block; its length is left in blockSize. */
    public void readBlock() {
        blockSize = readByte();
        int n = 0;
        if (blockSize > 0) {
            try {
                while (n < blockSize) {
                    int count = blockSize - n;
                    buffer.get(block, n, count);
                    n += count;
                }
            } catch (Exception e) {
                header.status = 1;
            }
        }
    }

    /** Skips data sub-blocks up to and including the block terminator. */
    public void skip() {
        int size;
        do {
            size = readByte();
            int newPosition = Math.min(buffer.position() + size, buffer.limit());
            buffer.position(newPosition);
        } while (size > 0);
    }

    public int[] readColorTable(int ncolors) {
        int[] tab = null;
        byte[] c = new byte[3 * ncolors];
        try {
            buffer.get(c);
            tab = new int[256];
            int i = 0;
            int j = 0;
            while (i < ncolors) {
                int r = c[j++] & 0xFF;
                int g = c[j++] & 0xFF;
                int b = c[j++] & 0xFF;
                tab[i++] = 0xFF000000 | (r << 16) | (g << 8) | b;
            }
        } catch (BufferUnderflowException e) {
            header.status = 1;
        }
        return tab;
    }
}
