/*
 * Pixelates a bitmap by cutting it into squares whose side is blur. Each square's pixels are
 * copied by getPixels and averaged by averageColor into one opaque colour. mosaic paints each
 * square as a filled rectangle in that colour, and textMosaic paints it as one character of the
 * given text. Both return a new ARGB_8888 bitmap whose size is rounded down to whole squares, and
 * the source bitmap is left unchanged.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class BitmapMosaic {

    /**
     * 获取马赛克图
     *
     * @param bitmap
     * @param blur
     * @return 马赛克图
     */
    public static Bitmap mosaic(Bitmap bitmap, int blur) {
        // A null source is rejected before any work is done, and blur must be positive because a
        // zero blur throws ArithmeticException at the modulo below.
        if (bitmap == null) {
            throw new IllegalArgumentException("Bitmap cannot be null.");
        }
        //原图宽高
        int bitmapW = bitmap.getWidth();
        int bitmapH = bitmap.getHeight();

        //定义矩形边长,正方形
        int blurW = blur;
        //计算马赛克图的宽高
        int touchW = bitmapW % blurW == 0 ? bitmapW : bitmapW / blurW * blurW;
        int touchH = bitmapH % blurW == 0 ? bitmapH : bitmapH / blurW * blurW;

        //创建一个新图,即马赛克图
        Bitmap mHbitmap = Bitmap.createBitmap(touchW, touchH, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mHbitmap);
        canvas.drawColor(0xFFF);
        // Scans square by square, row by row, from the top-left corner.
        for (int y = 0; y < bitmapH; y += blur) {
            for (int l = 0; l < bitmapW; l += blur) {
                //取到每个矩形的平均像素值
                int[] mbitmabRGB=getPixels(bitmap,l,y,blurW,blurW);
                int mBitmap= averageColor(mbitmabRGB);
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setColor(mBitmap);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRect(l,y,l+blur,y+blur,paint);
            }
        }
        return mHbitmap;
    }

    /**
     *
     * 用每个矩形的颜色值算出该矩形到一个文字的像素
     * @param bitmap
     * @param backColor
     * @param text
     * @param blur
     * @return
     */
    public static Bitmap textMosaic(Bitmap bitmap, int backColor, String text, int blur) {
        if (bitmap == null) {
            throw new IllegalArgumentException("Bitmap cannot be null.");
        }
        //原图宽高
        int bitmapW = bitmap.getWidth();
        int bitmapH = bitmap.getHeight();

        //定义矩形边长,正方形
        int blurW = blur;
        //计算马赛克图的宽高
        int touchW =bitmapW % blurW == 0 ? bitmapW : bitmapW / blurW * blurW;
        int touchH =bitmapH % blurW == 0 ? bitmapH : bitmapH / blurW * blurW;

        //创建一个新图,即马赛克图
        Bitmap mHbitmap = Bitmap.createBitmap(touchW, touchH, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mHbitmap);
        // The background colour shows through wherever the glyphs do not cover their square.
        canvas.drawColor(backColor);
        // flag walks the text one character per square and wraps at the end, so "AB" over three
        // squares draws A, B, A; the text must therefore be non-empty.
        int flag=0;
        for (int y = 0; y < bitmapH; y += blur) {
            for (int l = 0; l < bitmapW; l += blur) {
                //取到每个矩形的平均像素值
                int[] mbitmabRGB=getPixels(bitmap,l,y,blurW,blurW);
                int mBitmap= averageColor(mbitmabRGB);
                //循环所有文字
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setColor(mBitmap);
                // Text size equals the square side, so each glyph is about one square tall.
                paint.setTextSize(blur);
                // ascent is negative, so this is the font's ascent height; the baseline sits that far
                // below the block top.
                float height=-paint.getFontMetrics().ascent;//先生成所画文字高度
                canvas.drawText(String.valueOf(text.charAt(flag++)), l, y + height, paint);
                if(flag==text.length()){//当所有字符显示了再重置,续显示
                    flag=0;
                }
            }
        }
        return mHbitmap;
    }


    /**
     * 索引
     * @param bitmal 图片
     * @param x 图片X左上点
     * @param y 图片Y左上点
     * @param w 截图图片宽
     * @param h 截图图片高
     * @return int[] 某张图片所截区域的像素值
     */
    public static int[] getPixels(Bitmap bitmal, int x, int y, int w, int h) {
        // The array holds w*h entries in row-major order. Near the right or bottom edge the loops
        // stop at the bitmap bounds, and the remaining entries keep their default of 0.
        int[] pixels = new int[w * h]; //笔刷大小
        int index = 0;
        for (int i = y; i < h + y && i < bitmal.getHeight(); i++) {
            for (int j = x; j < w + x && j < bitmal.getWidth(); j++) {
                pixels[index++] = bitmal.getPixel(j, i);
            }
        }
        return pixels;
    }

    /**
     * 每个矩形取平均颜色值
     * @param colors
     * @return
     */
    public static int averageColor(int[] colors) {
        // Source alpha is ignored and the result is always opaque. For example, 0xFF0000 and
        // 0x0000FF average to R 127.5 → 128 and B 128, giving argb(255,128,0,128). An empty array
        // yields NaN, which Math.round turns into 0, so the result is black.
        int sumR = 0, sumG = 0, sumB = 0;
        for (int color : colors) {
            sumR += (color & 0xff0000) >> 16;
            sumG += (color & 0x00ff00) >> 8;
            sumB += (color & 0x0000ff);
        }
        float size = colors.length;
        return Color.argb(255, Math.round(sumR / size), Math.round(sumG / size), Math
                .round(sumB / size));
    }
}
