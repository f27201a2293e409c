/*
 * Finger-drawing surface: touches build a smoothed Path that is drawn into an offscreen bitmap,
 * which onDraw copies to the screen. On release, a copy of the path and paint is saved into a
 * history of at most 20 strokes, and redrawHistory replays that history onto a cleared bitmap. One
 * shared Paint carries the mode, color, alpha and width, and the setters change it. Eraser strokes
 * clear pixels and take effect only once canErase is true.
 */
package com.galravan.tools.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.AppResources;

/**
 * A basic drawing view; supports pen, eraser and color change.
 */
public class PaletteView extends View {

    /**
     * While false, moves in ERASER mode draw nothing and ERASER releases are not saved; it is set
     * true whenever a stroke is saved.
     */
    public boolean canErase;

    public interface StrokeCallback {
        void onStrokeAdded();
    }

    public enum Mode {
        DRAW,
        ERASER
    }

    /**
     * Offscreen ARGB_8888 buffer holding all ink. It is created on the first move, at the view's
     * size at that moment, and canvas draws into it.
     */
    public Bitmap bitmap;
    public Canvas canvas;
    public int penSize, eraserSize;
    public Mode mode = Mode.DRAW;
    public Path path;
    public float lastX, lastY;
    public Paint paint;
    public abstract static class BaseStroke {
        public Paint paint;
        public abstract void draw(Canvas canvas);
    }
    public List<BaseStroke> strokes;
    public List<BaseStroke> history;
    public Xfermode drawXfermode, eraseXfermode;
    public int penAlpha = 0xFF;
    public StrokeCallback callback;

    public PaletteView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);


        setDrawingCacheEnabled(true);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setFilterBitmap(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(penSize = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, AppResources.resources.getDisplayMetrics()));
        eraserSize = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, AppResources.resources.getDisplayMetrics());
        paint.setColor(0xFF000000);
        // SRC writes the paint's color and alpha over the pixels instead of blending; CLEAR makes
        // the stroked pixels fully transparent, so eraser strokes cut holes in the bitmap.
        drawXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC);
        eraseXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        paint.setXfermode(drawXfermode);
    }

    public static class PathStroke extends BaseStroke {
        public Path path;

        @Override
        public void draw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }
    }

    public final void redrawHistory() {
        if (history != null && bitmap != null) {
            // Clearing to transparent first lets the in-order replay rebuild the image, eraser
            // strokes included, rather than drawing over what is already there.
            bitmap.eraseColor(0x00000000);
            for (BaseStroke s : history) {
                s.draw(canvas);
            }
            invalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isEnabled() == !true) {
            return false;
        }
        final int action = event.getAction() & MotionEvent.ACTION_MASK;
        final float x = event.getX(), y = event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                if (path == null) {
                    path = new Path();
                }
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Smooths the line by using the previous touch as the control point and ending the
                // curve halfway to the new one. For example, last (10,20) and now (30,40) give
                // control (10,20) and end (20,30).
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                if (bitmap == null) {
                    bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                    canvas = new Canvas(bitmap);
                }

                if (mode != Mode.ERASER || canErase) {
                    // The whole path so far is drawn again on each move, so the bitmap shows the
                    // stroke as it grows.
                    canvas.drawPath(path, paint);
                    invalidate();

                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mode == Mode.DRAW || canErase) {
                    if (history == null) {
                        history = new ArrayList<>(20);
                    } else if (history.size() == 20) {
                        history.remove(0);
                    }
                    // Copies are stored because path is reset below and paint keeps changing
                    // through later setters; the saved stroke keeps the look it had on release.
                    Path scrPath = new Path(path);
                    Paint scrPaint = new Paint(paint);
                    PathStroke stroke = new PathStroke();
                    stroke.path = scrPath;
                    stroke.paint = scrPaint;
                    history.add(stroke);
                    canErase = true;
                    if (callback != null) {
                        callback.onStrokeAdded();
                    }
                }
                path.reset();
                break;
        }

        return true;
    }

    public void setEraserSize(int eraserSize) {
        this.eraserSize = eraserSize;
    }

    public int getEraserSize() {
        return eraserSize;
    }

    public Mode getMode() {
        return mode;
    }

    /**
     * Switching swaps the transfer mode and sets the width to the stored pen or eraser size;
     * setting the current mode again does nothing.
     */
    public void setMode(Mode mode) {
        if (mode != this.mode) {
            this.mode = mode;
            if (mode == Mode.DRAW) {
                paint.setXfermode(drawXfermode);
                paint.setStrokeWidth(penSize);
            } else {
                paint.setXfermode(eraseXfermode);
                paint.setStrokeWidth(eraserSize);
            }
        }
    }

    public void setPenColor(int color) {
        paint.setColor(color);
    }

    public int getPenAlpha() {
        return penAlpha;
    }

    public void setPenAlpha(int alpha) {
        this.penAlpha = alpha;
        if (mode == Mode.DRAW) {
            paint.setAlpha(alpha);
        }
    }

    public int getPenColor() {
        return paint.getColor();
    }

    public int getPenSize() {
        return penSize;
    }

    /**
     * The new size reaches the paint now only in DRAW mode; otherwise setMode applies it on the
     * next switch back to DRAW.
     */
    public void setPenRawSize(int penSize) {
        this.penSize = penSize;
        if (mode == Mode.DRAW) {
            paint.setStrokeWidth(penSize);
        }
    }

    public void setCallback(StrokeCallback callback) {
        this.callback = callback;
    }
}
