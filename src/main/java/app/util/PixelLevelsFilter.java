/*
 * A per-pixel operation that writes into pixels at y * width + x. In modes 0 to 2, source is a
 * Bitmap read at the same (x, y), so it must cover every visited coordinate. Mode 3 comes only
 * from the palette constructor, where source is an int[] lookup table.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class PixelLevelsFilter implements ImageFilter.PixelOperation {
    public final int mode;
    public final Object source;
    public final int[] pixels;
    public final int width;

    @Override
    public final void applyPixel(int x, int y, int a, int r, int g, int b)  {
        switch (this.mode) {
            case 0: {
                int pixel = ((Bitmap) this.source).getPixel(x, y);
                // Each channel becomes 255 / (c / s), which equals 255 * s / c with s the source
                // channel, and alpha is forced to 255. For r = 200 and source red 100: 200 / 100 =
                // 2.0, and 255 / 2.0 = 127.5, which truncates to 127.
                this.pixels[y * this.width + x] = Color.argb(255,
                        (int) (255.0F / ((float) r / Color.red(pixel))),
                        (int) (255.0F / ((float) g / Color.green(pixel))),
                        (int) (255.0F / ((float) b / Color.blue(pixel))));
                return;
            }
            case 1: {
                int pixel = ((Bitmap) this.source).getPixel(x, y);
                int red = r + Color.red(pixel);
                int green = g + Color.green(pixel);
                int blue = b + Color.blue(pixel);
                // Channels are added and capped at 255, so 200 + 100 gives 255. Alpha is forced to
                // 255.
                this.pixels[y * this.width + x] = Color.argb(255,
                        red > 255 ? 255 : red,
                        green > 255 ? 255 : green,
                        blue > 255 ? 255 : blue);
                return;
            }
            case 2:
                // Keeps this pixel's RGB and takes alpha from the source bitmap.
                this.pixels[y * this.width + x] = Color.argb(Color.alpha(((Bitmap) this.source).getPixel(x, y)), r, g, b);
                return;
            default: {
                int[] palette = (int[]) this.source;
                // Each channel indexes the palette, so the palette needs 256 entries to cover
                // channel values 0 to 255.
                this.pixels[y * this.width + x] = Color.argb(a, palette[r], palette[g], palette[b]);
                return;
            }
        }

    }

    public PixelLevelsFilter(Bitmap bitmap, int[] pixels, int width, int mode) {
        this.mode = mode;
        this.source = bitmap;
        this.pixels = pixels;
        this.width = width;
    }

    public PixelLevelsFilter(int[] pixels, int width, int[] palette) {
        this.mode = 3;
        this.pixels = pixels;
        this.width = width;
        this.source = palette;
    }
}
