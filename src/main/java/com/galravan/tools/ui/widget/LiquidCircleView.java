/*
 * A looping progress spinner. Each frame draws a translucent circular track and a coloured arc
 * whose angle and length depend on the milliseconds elapsed since construction, repeating every
 * second. Round dots at both ends of the arc give it rounded ends. The view invalidates itself
 * while shown, so the animation runs without outside calls. onMeasure derives every size from the
 * smaller side of the view.
 */
package com.galravan.tools.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class LiquidCircleView extends View {

    public Paint paint;
    /**
     * The time origin for the animation phase, set once in the constructor.
     */
    public long startTime = 0;

    public float width;
    public float height;
    public float diameter;
    public float strokeWidth;
    public RectF arcBounds = null;

    public LiquidCircleView(android.content.Context context, android.util.AttributeSet attributeSet) {
        super(context, attributeSet);
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        arcBounds = new RectF();
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onDraw(android.graphics.Canvas canvas) {
        android.graphics.Paint paint = this.paint;
        float width = this.width;
        float height = this.height;
        float diameter = this.diameter;
        long elapsed = System.currentTimeMillis() - this.startTime;
        paint.setColor(-1);
        // Alpha is applied after setColor because setColor replaces the whole ARGB value,
        // including alpha.
        paint.setAlpha(240);
        paint.setStyle(android.graphics.Paint.Style.STROKE);
        paint.setStrokeWidth(this.strokeWidth);
        canvas.drawCircle(width / 2f, height / 2f, diameter / 2f, paint);
        paint.setAlpha(255);
        paint.setColor(-11433996);
        // Raw sweep is the fraction of the current second times 360; e.g. elapsed 1250 ms leaves
        // 250, giving 90 degrees.
        float sweep = elapsed % 1000L * 1.0f / 1000.0f * 360.0f;
        // start is taken from the raw value before folding, so it keeps advancing round the
        // circle; the -90 makes phase 0 begin at the top.
        float start = sweep - 90.0f;
        // Folding makes the arc length grow from 0 to 180 degrees and then shrink back; e.g. raw
        // 270 becomes 90.
        sweep = sweep >= 180 ? 360 - sweep : sweep;
        float halfSweep = sweep / 2;
        // The arc is centred on start. Example: raw 90 gives start 0, sweep 90 and half 45, so the
        // arc runs from -45 to 45.
        float tmp = start - halfSweep;
        canvas.drawArc(this.arcBounds, tmp, sweep, false, paint);
        float radius = diameter / 2;
        // Adding 90 turns drawArc's 0-at-three-o'clock angle into one measured from twelve
        // o'clock, so x = cx + r·sin and y = cy − r·cos. Example: tmp 0 gives the point (cx + r,
        // cy).
        double d = (tmp + 90.0f) * 3.141592653589793d / 180.0d;
        float sin = (float) ((((double) radius) * Math.sin(d)) + (((double) width) / 2.0d));
        float cos = (float) ((((double) height) / 2.0d) - (((double) radius) * Math.cos(d)));
        double d2 = (start + halfSweep + 90.0f) * 3.141592653589793d / 180.0d;
        float sin2 = (float) ((((double) radius) * Math.sin(d2)) + (((double) width) / 2.0d));
        float cos2 = (float) ((((double) height) / 2.0d) - (((double) radius) * Math.cos(d2)));
        paint.setStyle(android.graphics.Paint.Style.FILL);
        // Dots of radius strokeWidth/2 at both ends round off the arc.
        canvas.drawCircle(sin, cos, this.strokeWidth / 2.0f, paint);
        canvas.drawCircle(sin2, cos2, this.strokeWidth / 2.0f, paint);
        // Self-invalidation drives the animation; redraws stop once the view is no longer shown.
        if (isShown())
            invalidate();

    }

    @Override
    public void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        this.width = (float) getMeasuredWidth();
        this.width = (float) getMeasuredWidth();
        this.height = (float) getMeasuredHeight();
        float f = this.width;
        float f2 = this.height;
        if (f >= f2) {
            f = f2;
        }
        // Example: 500×300 gives diameter 240, stroke 24 and arc bounds left 130, right 370, top
        // 30, bottom 270.
        f = f * 0.8f;
        this.diameter = f;
        this.arcBounds.left = (this.width - f) / 2.0f;
        this.arcBounds.right = (this.width + f) / 2.0f;
        this.arcBounds.top = (this.height - f) / 2.0f;
        this.arcBounds.bottom = (this.height + f) / 2.0f;
        this.strokeWidth = f / 10.0f;

    }

}
