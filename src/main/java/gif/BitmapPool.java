package gif;

/**
 * Where GifFrameDecoder's bitmaps come from. GifDecoder passes a pool that keeps nothing, so every
 * frame is a new bitmap.
 */
public interface BitmapPool {
}
