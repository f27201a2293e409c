/*
 * A destination for bytes that accepts either an array range or a ByteBuffer.
 */
package dataio;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface Sink {
   void write(byte[] data, int offset, int length) throws IOException;

   void writeBuffer(ByteBuffer buffer) throws IOException;
}
