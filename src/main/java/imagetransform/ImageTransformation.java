package imagetransform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Glide transformation that blurs a picture with a box blur of the given radius (rows, then columns). */
public class ImageTransformation extends BitmapTransformation {
    private final int radius;

    public ImageTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int w = toTransform.getWidth();
        int h = toTransform.getHeight();
        int[] pixels = new int[w * h];
        toTransform.getPixels(pixels, 0, w, 0, 0, w, h);
        pixels = blur(blur(pixels, w, h, true), w, h, false);
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    /** One pass: each pixel becomes the mean of the pixels within radius along its row or column. */
    private int[] blur(int[] src, int w, int h, boolean horizontal) {
        int[] out = new int[src.length];
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int k = 0; k < len; k++) {
                long a = 0, r = 0, g = 0, b = 0;
                int from = Math.max(0, k - radius), to = Math.min(len - 1, k + radius);
                for (int j = from; j <= to; j++) {
                    int p = src[horizontal ? line * w + j : j * w + line];
                    a += p >>> 24;
                    r += (p >> 16) & 0xFF;
                    g += (p >> 8) & 0xFF;
                    b += p & 0xFF;
                }
                int n = to - from + 1;
                out[horizontal ? line * w + k : k * w + line] = (int) ((a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n));
            }
        }
        return out;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("imagetransform.ImageTransformation" + radius).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageTransformation && ((ImageTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ("imagetransform.ImageTransformation" + radius).hashCode();
    }
}
