/*
 * A per-pixel operation that writes into a shared ARGB array at row-major index y * width + x, so
 * the array must hold at least width * height values. Mode 0 inverts RGB, mode 1 writes the
 * channel average as gray, and any other mode copies the colour unchanged; every mode keeps alpha.
 */
package app.util;

import android.graphics.Color;

public final class InvertGrayFilter implements ImageFilter.PixelOperation {
    public final int mode;
    public final int[] pixels;
    public final int width;

    @Override
    public final void applyPixel(int x, int y, int a, int r, int g, int b) {
        int gray;
        switch (this.mode) {
            case 0:
                this.pixels[y * this.width + x] = Color.argb(a, 255 - r, 255 - g, 255 - b);
                return;
            case 1:
                // Integer division truncates: (10, 20, 31) sums to 61, and 61 / 3 gives 20.
                gray = (r + g + b) / 3;
                this.pixels[y * this.width + x] = Color.argb(a, gray, gray, gray);
                return;
            default:
                this.pixels[y * this.width + x] = Color.argb(a, r, g, b);
        }

    }

    public InvertGrayFilter(int[] pixels, int width, int mode) {
        this.mode = mode;
        this.pixels = pixels;
        this.width = width;
    }
}
