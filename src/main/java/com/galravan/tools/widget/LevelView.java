/*
 * Draws a circular level made of a fixed outer ring, a smaller center ring and, when touchPoint is
 * set, a bubble at that point, all around a center set in onMeasure. Colors, radii and stroke
 * widths come from LevelView styled attributes and go into three Paint objects in the constructor.
 * On each draw, if the bubble is within one pixel of the center on both axes, the center ring and
 * bubble switch to activeColor and the device vibrates briefly. isOutside tests a point against a
 * circle around the same center.
 */
package com.galravan.tools.widget;

import common.StringDecoder;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.View;

import com.galravan.tools.R;

public class LevelView extends View {

    public int outerColor;
    public int fillColor;
    public int strokeColor;
    public int activeColor;
    public float centerRadius = 0;
    public float dotRadius;
    public float innerStrokeWidth;
    public float outerStrokeWidth;
    public float outerRadius;
    public Paint  fillPaint;
    public Paint  innerPaint;
    public Paint  outerPaint;
    public PointF centerPoint     = new PointF();
    public PointF touchPoint;
    public double       pitchAngle  = -90;
    public double       rollAngle   = -90;
    public Vibrator     vibrator;

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by raw index into R.styleable.LevelView, so reordering that
        // styleable changes which value lands in which field; an absent attribute keeps the
        // field's current value, 0 here.
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.LevelView, 0, 0);
        outerColor = obtainStyledAttributes.getColor(2, outerColor);
        fillColor = obtainStyledAttributes.getColor(0, fillColor);
        strokeColor = obtainStyledAttributes.getColor(7, strokeColor);
        activeColor = obtainStyledAttributes.getColor(5, activeColor);
        centerRadius = obtainStyledAttributes.getDimension(8, centerRadius);
        dotRadius = obtainStyledAttributes.getDimension(1, dotRadius);
        innerStrokeWidth = obtainStyledAttributes.getDimension(6, innerStrokeWidth);
        outerStrokeWidth = obtainStyledAttributes.getDimension(4, outerStrokeWidth);
        outerRadius = obtainStyledAttributes.getDimension(3, outerRadius);
        // Recycled only after every read; the TypedArray must not be touched afterwards.
        obtainStyledAttributes.recycle();
        fillPaint = new Paint();
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        innerPaint = new Paint();
        innerPaint.setStyle(Paint.Style.STROKE);
        innerPaint.setColor(strokeColor);
        innerPaint.setStrokeWidth(innerStrokeWidth);
        innerPaint.setAntiAlias(true);
        outerPaint = new Paint();
        outerPaint.setColor(outerColor);
        outerPaint.setStyle(Paint.Style.STROKE);
        outerPaint.setStrokeWidth(outerStrokeWidth);
        outerPaint.setAntiAlias(true);
        // onDraw calls vibrate on this field on every level frame, so the service lookup must
        // return a Vibrator.
        vibrator = (Vibrator) getContext().getSystemService(StringDecoder.decode(""));
    }

    /**
     画外圈、中心圈和气泡，气泡居中时变色并振动
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean levelAchieved = false;
        PointF point = touchPoint;
        // Level means the bubble is under 1 px from the center on both axes; with center (100,
        // 100), touchPoint (100.4, 99.7) gives offsets 0.4 and 0.3 and counts, while (101, 100)
        // does not.
        if (point != null && Math.abs(point.x - centerPoint.x) < 1.0F && Math.abs(point.y - centerPoint.y) < 1.0F) {
            levelAchieved = true;
        }
        int strokeColor = levelAchieved ? activeColor : this.strokeColor;
        int fillColor = levelAchieved ? activeColor : this.fillColor;
        if (levelAchieved) {
            // A 10 ms pulse is fired on every frame drawn while level, so repeated redraws repeat
            // the vibration.
            vibrator.vibrate(10);
        }
        // Colors are set on every draw, so leaving the level state brings the normal colors back.
        fillPaint.setColor(fillColor);
        innerPaint.setColor(strokeColor);
        // The outer ring always keeps outerColor; only the center ring and the bubble change
        // color.
        canvas.drawCircle(centerPoint.x, centerPoint.y, outerRadius, outerPaint);
        canvas.drawCircle(centerPoint.x, centerPoint.y, centerRadius, innerPaint);
        PointF bubble = touchPoint;
        if (bubble != null) {
            canvas.drawCircle(bubble.x, bubble.y, dotRadius, fillPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // makeMeasureSpec with mode 0 keeps only the size bits of each incoming spec, so the
        // center is half the smaller size; for example, specs of 400 and 600 give center (200,
        // 200).
        int minSide = Math.min(MeasureSpec.makeMeasureSpec(widthMeasureSpec, 0), MeasureSpec.makeMeasureSpec(heightMeasureSpec, 0)) / 2;
        centerPoint.set((float) minSide, (float) minSide);
    }

    /**
     判断点是否在圆外
     @param point 点位置
     @param radius 半径
     @return 是否在圆外
     */
    public final boolean isOutside(PointF point, float radius) {
        // Compares squared distances to avoid a square root, and a point exactly on the circle
        // returns false; with center (0,0), point (3,4) and radius 5, 9+16-25 = 0, which is not
        // outside.
        return (centerPoint.x - point.x) * (centerPoint.x - point.x) + (centerPoint.y - point.y) * (centerPoint.y - point.y) - radius * radius > 0.0F;
    }

    public double getPitchAngle() {
        return this.pitchAngle;
    }

    public double getRollAngle() {
        return this.rollAngle;
    }
}
