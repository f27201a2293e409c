package transform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that turns a picture into a pencil sketch: grey, inverted and blurred,
 * then colour-dodged over the grey picture.
 */
public class SketchTransformation extends BitmapTransformation {
    private static final String ID = "transform.SketchTransformation";
    private static final int RADIUS = 10;

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int w = toTransform.getWidth();
        int h = toTransform.getHeight();
        int[] pixels = new int[w * h];
        toTransform.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] grey = new int[w * h];
        int[] inverted = new int[w * h];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int g = (int) (((p >> 16) & 0xFF) * 0.3 + ((p >> 8) & 0xFF) * 0.59 + (p & 0xFF) * 0.11);
            grey[i] = g;
            inverted[i] = 255 - g;
        }
        int[] blurred = boxBlur(boxBlur(inverted, w, h, true), w, h, false);
        for (int i = 0; i < pixels.length; i++) {
            int b = blurred[i];
            int v = b >= 255 ? 255 : Math.min(255, (grey[i] << 8) / (255 - b));
            pixels[i] = 0xFF000000 | (v << 16) | (v << 8) | v;
        }
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    /** One pass of a box blur of RADIUS, along rows or along columns. */
    private static int[] boxBlur(int[] src, int w, int h, boolean horizontal) {
        int[] out = new int[src.length];
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            int sum = 0;
            int count = 0;
            for (int k = 0; k < Math.min(RADIUS, len); k++) {
                sum += src[index(line, k, w, horizontal)];
                count++;
            }
            for (int k = 0; k < len; k++) {
                int add = k + RADIUS;
                if (add < len) {
                    sum += src[index(line, add, w, horizontal)];
                    count++;
                }
                int drop = k - RADIUS - 1;
                if (drop >= 0) {
                    sum -= src[index(line, drop, w, horizontal)];
                    count--;
                }
                out[index(line, k, w, horizontal)] = sum / count;
            }
        }
        return out;
    }

    private static int index(int line, int k, int w, boolean horizontal) {
        return horizontal ? line * w + k : k * w + line;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SketchTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
    }
}
