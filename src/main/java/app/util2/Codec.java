package app.util2;

import java.io.IOException;

/**
 * Two-way byte-array transform; either direction may throw IOException.
 */
public interface Codec {
    byte[] encode(byte[] data) throws IOException;
    byte[] decode(byte[] data) throws IOException;
}
