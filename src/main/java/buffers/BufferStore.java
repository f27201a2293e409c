package buffers;

import dataio.ByteStore;
import dataio.Sink;

import java.io.IOException;
import java.nio.ByteBuffer;

/** ByteStore over the remaining bytes of a ByteBuffer; the caller's buffer position is never moved. */
public class BufferStore implements ByteStore {
   private final ByteBuffer buffer;
   private final int size;

   public BufferStore(ByteBuffer buffer, boolean slice) {
      this.buffer = slice ? buffer.slice() : buffer;
      this.size = this.buffer.remaining();
   }

   private ByteBuffer window(long offset, long length) {
      if (offset < 0 || length < 0 || offset > size || length > size - offset) {
         throw new IndexOutOfBoundsException("offset " + offset + ", size " + length + ", store " + size);
      }
      ByteBuffer copy = buffer.duplicate();
      int start = buffer.position() + (int) offset;
      copy.limit(start + (int) length);
      copy.position(start);
      return copy;
   }

   @Override
   public ByteStore slice(long offset, long length) {
      if (offset == 0 && length == size) {
         return this;
      }
      return new BufferStore(window(offset, length), true);
   }

   @Override
   public ByteBuffer read(long offset, int length) {
      return window(offset, length).slice();
   }

   @Override
   public void transferTo(long offset, long length, Sink sink) throws IOException {
      sink.writeBuffer(window(offset, length));
   }

   @Override
   public void writeAt(long offset, int length, ByteBuffer dest) {
      dest.put(window(offset, length));
   }

   @Override
   public long size() {
      return size;
   }
}
