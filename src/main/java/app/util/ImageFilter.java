package app.util;

/** Image filters that work pixel by pixel. */
public final class ImageFilter {
    /** Handles one pixel given by its position and its channels. */
    public interface PixelOperation {
        void applyPixel(int x, int y, int a, int r, int g, int b);
    }
}
