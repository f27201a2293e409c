/*
 * Turns the image shown in a PictureTalmeVikActivity into a low-poly picture on a background
 * thread. The constructor copies the view's drawing cache into a mutable bitmap. run()
 * triangulates near-corner, random and bright-pixel points, fills each triangle lying inside the
 * image with the color at its centroid, then posts message 2. On that message, ResultHandler shows
 * the static workBitmap, dismisses the current dialog and clears the static reference, which is
 * shared by every instance.
 */
package app.talmevik;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Message;

import com.galravan.tools.ui.activity.PictureTalmeVikActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import app.drawing.CurrentTriangle;
import app.util.DialogHelper;

public class TalmeVikThread extends Thread {
    public Canvas canvas;
    public Context context;
    public Handler handler;
    public Triangulation triangulation;
    /**
     * Static, so the handler can read the finished bitmap without holding the thread; it is reset
     * to null once displayed.
     */
    public static Bitmap workBitmap = null;
    /**
     * Bright-pixel candidates gathered by run() before shuffling and sampling.
     */
    public List<Vertex> points = new ArrayList<>();
    /**
     * Per-triangle scratch values that run() resets for each triangle: sumX and sumY feed the
     * centroid, and validCount counts vertices inside the image.
     */
    public int sumX = 0;
    public int sumY = 0;
    public int validCount = 0;
    private Bitmap sourceBitmap;

    public static class ResultHandler extends Handler {
        /**
         * The weak reference lets the activity be collected while a message is pending; a cleared
         * reference makes handleMessage do nothing.
         */
        public WeakReference<Activity> activityRef;

        public ResultHandler(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message message) {
            PictureTalmeVikActivity activity = (PictureTalmeVikActivity) this.activityRef.get();
            // Only what == 2 is handled, so the message 1 sent at the start of run() is ignored
            // here.
            if (activity != null && message.what == 2) {
                activity.img.setImageBitmap(TalmeVikThread.workBitmap);
                DialogHelper.currentDialog.dismiss();
                if (TalmeVikThread.workBitmap != null) {
                    TalmeVikThread.workBitmap = null;
                }
            }
        }
    }

    /**
     * The context must be a PictureTalmeVikActivity, because both run() and the handler cast to it.
     * The handler binds to the Looper of the calling thread, so construct this on the UI thread.
     */
    public TalmeVikThread(Context context) {
        System.currentTimeMillis();
        this.context = context;
        this.handler = new ResultHandler((Activity) context);
        // Drops any old cache before enabling it, so getDrawingCache() below reflects the view's
        // current content.
        if (((PictureTalmeVikActivity) this.context).img.isDrawingCacheEnabled()) {
            ((PictureTalmeVikActivity) this.context).img.destroyDrawingCache();
        }
        ((PictureTalmeVikActivity) this.context).img.setDrawingCacheEnabled(true);
        // copy(..., true) returns a mutable ARGB_8888 bitmap, which the Canvas in run() needs in
        // order to draw.
        this.sourceBitmap = ((PictureTalmeVikActivity) this.context).img.getDrawingCache().copy(Bitmap.Config.ARGB_8888, true);
    }

    @Override
    public void run() {
        this.handler.sendEmptyMessage(1);
        // Super-triangle that encloses every point added afterwards
        List<Vec2> superPoints = Arrays.asList(new Vec2(-4000.0d, -4000.0d), new Vec2(4000.0d, -4000.0d), new Vec2(0.0d, 4000.0d));
        Triangulation triangulation = new Triangulation(new Triangle(superPoints));
        this.triangulation = triangulation;
        workBitmap = this.sourceBitmap;
        int height = workBitmap.getHeight();
        int width = workBitmap.getWidth();
        triangulation.addPoint(new Vec2(1.0d, 1.0d));
        triangulation.addPoint(new Vec2(1.0d, height - 1));
        triangulation.addPoint(new Vec2(width - 1, 1.0d));
        triangulation.addPoint(new Vec2(width - 1, height - 1));
        Random random = new Random(System.currentTimeMillis());
        // Random.nextInt throws IllegalArgumentException for a bound of 0, so the bitmap must be
        // at least 1 pixel wide and high.
        for (int i = 0; i < 50; i++) {
            triangulation.addPoint(new Vec2(random.nextInt(width), random.nextInt(height)));
        }
        // Grayscale copy used to pick feature points
        Bitmap bitmap = workBitmap;
        int bmpWidth = bitmap.getWidth();
        int bmpHeight = bitmap.getHeight();
        int[] pixels = new int[bmpWidth * bmpHeight];
        bitmap.getPixels(pixels, 0, bmpWidth, 0, 0, bmpWidth, bmpHeight);
        for (int row = 0; row < bmpHeight; row++) {
            for (int col = 0; col < bmpWidth; col++) {
                int index = (row * bmpWidth) + col;
                int pixel = pixels[index];
                // Weights are 0.3 red, 0.59 green and 0.11 blue. Example: 0xFF204060 has R 32, G
                // 64 and B 96, giving 9.6 + 37.76 + 10.56 = 57.92, truncated to 57.
                int gray = (int) ((float) (pixel & 255) * 0.11
                        + ((float) ((pixel & 65280) >> 8) * 0.59 + (float) ((pixel & 16711680) >> 16) * 0.3));
                // Writes the gray value into all three channels with full alpha.
                pixels[index] = (gray << 16) | 0xff000000 | (gray << 8) | gray;
            }
        }
        Bitmap grayBitmap = Bitmap.createBitmap(bmpWidth, bmpHeight, Bitmap.Config.RGB_565);
        grayBitmap.setPixels(pixels, 0, bmpWidth, 0, 0, bmpWidth, bmpHeight);
        Bitmap workingBitmap = workBitmap;
        this.canvas = new Canvas(workingBitmap);
        int y = 1;
        while (y < height - 1) {
            int x = 1;
            while (x < width - 1) {
                // Keeps pixels whose red channel, read back from the RGB_565 copy at 5-bit
                // precision, exceeds 30; the loops skip the outer one-pixel border.
                if (((grayBitmap.getPixel(x, y) & 16711680) >> 16) > 30) {
                    this.points.add(new Vertex(x, y));
                }
                x++;
            }
            y++;
        }
        this.points.size();
        // Shuffling and then taking the first pointCnt gives a random sample of at most
        // LowPolySettings.maxPoints candidates.
        Collections.shuffle(this.points);
        int pointCnt = Math.min(this.points.size(), LowPolySettings.maxPoints);
        for (int i = 0; i < pointCnt; i++) {
            Vertex v = this.points.get(i);
            this.triangulation.addPoint(new Vec2(v.x, v.y));
        }
        Iterator<Triangle> it = this.triangulation.iterator();
        while (it.hasNext()) {
            Triangle triangle = it.next();
            this.sumX = 0;
            this.sumY = 0;
            Vec2[] vecs = (Vec2[]) triangle.toArray(new Vec2[0]);
            this.validCount = 3;
            int length = vecs.length;
            int j = 0;
            while (j < length) {
                Vec2 vec2 = vecs[j];
                int x = (int) vec2.coords[0];
                int vy = (int) vec2.coords[1];
                this.sumX += x;
                this.sumY += vy;
                // A vertex outside [0, width] x [0, height], such as a super-triangle corner at
                // -4000, lowers validCount, so only triangles with all three vertices inside get
                // painted.
                if (x < 0 || x > width || vy < 0 || vy > height) {
                    this.validCount--;
                }
                j++;
            }
            if (this.validCount == 3) {
                // Integer centroid: vertices (1,1), (10,1) and (1,10) sum to 12 and 12, giving
                // (4,4).
                int centerX = this.sumX / 3;
                int centerY = this.sumY / 3;
                int color = workBitmap.getPixel(centerX, centerY);
                this.context.getResources();
                int numVertices = vecs.length;
                // CurrentTriangle holds the coordinates, paint and path in static fields, which
                // are replaced for each triangle before it is drawn.
                CurrentTriangle.xPoints = new int[numVertices];
                CurrentTriangle.yPoints = new int[numVertices];
                int k = 0;
                while (k < vecs.length) {
                    CurrentTriangle.xPoints[k] = (int) vecs[k].coords[0];
                    CurrentTriangle.yPoints[k] = (int) vecs[k].coords[1];
                    k++;
                }
                CurrentTriangle.paint = new Paint();
                CurrentTriangle.path = new Path();
                CurrentTriangle.paint.setColor(color);
                // The path uses only the first three vertices.
                CurrentTriangle.path.moveTo(CurrentTriangle.xPoints[0], CurrentTriangle.yPoints[0]);
                CurrentTriangle.path.lineTo(CurrentTriangle.xPoints[1], CurrentTriangle.yPoints[1]);
                CurrentTriangle.path.lineTo(CurrentTriangle.xPoints[2], CurrentTriangle.yPoints[2]);
                CurrentTriangle.path.close();
                // Paints into workBitmap itself, which is the copy of the drawing cache read above.
                this.canvas.drawPath(CurrentTriangle.path, CurrentTriangle.paint);
            }
        }
        // Sent only after every triangle has been drawn, so the handler displays the finished
        // bitmap.
        this.handler.sendEmptyMessage(2);
        System.currentTimeMillis();
    }
}
