/*
 * A sized byte region that can be sliced, read into a buffer, written at an offset, or copied into
 * a Sink.
 */
package dataio;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface ByteStore {
   ByteStore slice(long offset, long size);

   ByteBuffer read(long offset, int size) throws IOException;

   void transferTo(long offset, long size, Sink sink) throws IOException;

   void writeAt(long offset, int size, ByteBuffer buffer) throws IOException;

   long size();
}
