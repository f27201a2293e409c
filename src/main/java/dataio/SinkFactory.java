/*
 * Wraps a non-null ByteBuffer as a BufferStore-backed ByteStore; a null buffer throws
 * NullPointerException.
 */
package dataio;

import buffers.BufferStore;

import java.nio.ByteBuffer;
import java.util.Objects;

public abstract class SinkFactory {
   public static ByteStore of(ByteBuffer buffer) {
      Objects.requireNonNull(buffer);
      return new BufferStore(buffer, true);
   }
}
