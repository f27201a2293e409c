/*
 * Draws a looping loading ring: a translucent white circle under a blue arc that grows and shrinks
 * once per second, with round dots at both arc ends. onMeasure sizes the circle to 80% of the
 * smaller side and derives the arc bounds and stroke width from it. onDraw computes the arc from
 * the time elapsed since construction and requests another frame while the view is shown.
 */
package com.galravan.tools.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class LiquidCircleView extends View {
    public float viewWidth; //view的宽 值跟随父布局
    public float viewHeight; // view的高 跟随父布局
    public float circleDiameter; //圆的直径
    /**
     * Set at construction; the animation phase is measured from this time.
     */
    public long startTime = 0;
    public float strokeWidth; //画笔的宽度
    public Paint paint; //画笔
    public RectF arcBounds = null;// 边界

    public LiquidCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE); //画笔样式
        paint.setAntiAlias(true); //是否抗锯齿
        arcBounds = new RectF();
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onDraw(Canvas canvas) {
        long timeNow = System.currentTimeMillis();
        //先画背景圆
        paint.setColor(Color.WHITE);
        paint.setAlpha(240);
        paint.setStyle(Paint.Style.STROKE); //描边
        paint.setStrokeWidth(strokeWidth); //边框宽度
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, circleDiameter / 2, paint);

        paint.setAlpha(255);
        paint.setColor(0xff5187f4);

        //时间转角度
        long rotationTime = 1000;
        // Maps the position within the 1000 ms cycle to 0–360 degrees; for example, 250 ms elapsed
        // gives 90°.
        float passTime = (timeNow - startTime) % rotationTime;
        float rotationAngle = passTime * 1.0f / rotationTime * 360f;
        float startAngle = rotationAngle - 90f;
        // The sweep rises to 180° at half cycle, then falls back to 0; the arc is centred on
        // startAngle, so rotation 90 gives start 0 and sweep 90, spanning -45° to 45°.
        float arcAngleRange = rotationAngle >= 180f ? 360f - rotationAngle : rotationAngle;
        canvas.drawArc(arcBounds, startAngle - arcAngleRange / 2, arcAngleRange, false, paint);

        // 为两边加点
        float radius = circleDiameter / 2f;
        // Adding 90° turns drawArc's clockwise-from-3-o'clock angle into a sin/cos angle measured
        // from 12 o'clock; y is subtracted because canvas y grows downward.
        double point1Angle = (startAngle - arcAngleRange / 2f + 90) * Math.PI / 180;
        float point1CanvasX = (float) (viewWidth / 2 + radius * Math.sin(point1Angle));
        float point1CanvasY = (float) (viewHeight / 2 - radius * Math.cos(point1Angle));
        double point2Angle = (startAngle + arcAngleRange / 2f + 90) * Math.PI / 180;
        float point2CanvasX = (float) (viewWidth / 2 + radius * Math.sin(point2Angle));
        float point2CanvasY = (float) (viewHeight / 2 - radius * Math.cos(point2Angle));
        // Fill style is used for the end dots; the next draw sets the style back to stroke before
        // painting the background circle.
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(point1CanvasX, point1CanvasY, strokeWidth / 2, paint);
        canvas.drawCircle(point2CanvasX, point2CanvasY, strokeWidth / 2, paint);

        // Invalidating inside onDraw keeps the frames coming only while the view is shown.
        if (isShown()) {
            invalidate();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewWidth=getMeasuredWidth();
        viewHeight=getMeasuredHeight();
        float minSide = viewWidth < viewHeight ? viewWidth : viewHeight;
        circleDiameter = minSide * 0.8F;
        arcBounds.left=(viewWidth - circleDiameter) / 2;
        arcBounds.right=(viewWidth + circleDiameter) / 2;
        arcBounds.top=(viewHeight - circleDiameter) / 2;
        arcBounds.bottom=(viewHeight + circleDiameter) / 2;
        // Stroke is a tenth of the diameter; a 500×300 view gives diameter 240 and stroke 24.
        strokeWidth = circleDiameter / 10F;
    }
}
