/*
 * Draws a compass dial whose graduations turn against a heading passed to setDirectionAngle. Sizes
 * are converted from dp and sp once, when the view is built. Each onDraw moves the origin to the
 * view center and paints, in order: the fixed outer arcs and top marker, the heading number, a red
 * and a grey arc on the ring, and finally the rotated north marker and tick ring. The shared
 * textBounds rectangle is reused for every text measurement.
 */
package com.galravan.tools.ui.widget;

import android.util.TypedValue;

import com.galravan.tools.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class CompassView extends View
{
    /**
     * Field initializers run after the View constructor, so getContext() already works here; every
     * size is rounded to whole pixels once and never recomputed.
     */
    public final int degreeTextSize = spToPx(getContext(), 11);
    public final int angleTextSize = spToPx(getContext(), 60);
    public final int tickTextSize = spToPx(getContext(), 7);

    public final int ringRadius = dpToPx(getContext(), 113);
    public final int outerRadius = ringRadius + dpToPx(getContext(), 34);
    public final int arcStrokeWidth = dpToPx(getContext(), 2);
    public final int thinStrokeWidth = dpToPx(getContext(), 1);

    public final int tickLength = dpToPx(getContext(), 11);
    public final int tickWidth = dpToPx(getContext(), 1.1f);
    public final int tickWidthThick = dpToPx(getContext(), 1.3f);

    public final int pointerWidth = dpToPx(getContext(), 19);
    /**
     * pointerLength is the base of the white triangle and pointerWidth that of the red one, so the
     * white triangle is larger and shows as a margin around the red marker.
     */
    public final int pointerLength = dpToPx(getContext(), 22);

    public final int tickOffset = dpToPx(getContext(), 6);

    /**
     * Heading in degrees; onDraw shows its whole-number part and turns the dial by minus this
     * value, so heading 90 puts the north mark 90 degrees counter-clockwise from the top.
     */
    public float directionAngle = 0;
    public float lastDirectionAngle = 0;

    public Canvas canvas;
    public final Rect textBounds = new Rect();

    public CompassView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Stores the heading and schedules a redraw only when it changed; postInvalidateDelayed posts
     * through the view's message queue, so this may be called off the UI thread.
     */
    public void setDirectionAngle(float angle)
    {
        this.directionAngle = angle;
        if (lastDirectionAngle != angle)
        {
            postInvalidateDelayed(0);
            lastDirectionAngle = angle;
        }
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        this.canvas = canvas;

        canvas.drawColor(this.getResources().getColor(R.color.colorCompassBackground));
        // Sizes are fixed in dp, so the dial does not scale with the view; all later coordinates
        // are relative to its center.
        canvas.translate(canvas.getWidth() / 2, canvas.getHeight() / 2);

        Paint cirPaint = new Paint();
        cirPaint.setAntiAlias(true);
        cirPaint.setStyle(Paint.Style.STROKE);
        cirPaint.setColor(Color.argb(255, 50, 50, 50));
        cirPaint.setStrokeWidth(this.thinStrokeWidth);
        RectF cirRectF = new RectF(-this.outerRadius,
                -this.outerRadius, this.outerRadius, this.outerRadius);
        // drawArc measures clockwise from 3 o'clock: these arcs cover -83..57 and 123..263,
        // leaving a 14-degree gap centered on the top (-90) for the fixed marker and a 66-degree
        // gap centered on the bottom.
        canvas.drawArc(cirRectF, -83, 140, false, cirPaint);
        canvas.drawArc(cirRectF, 180 - 57, 140, false, cirPaint);

        Paint pointerPaint = new Paint();
        pointerPaint.setAntiAlias(true);
        pointerPaint.setColor(Color.argb(255, 50, 50, 50));

        Path path = new Path();
        path.moveTo(-pointerWidth / 2, -this.outerRadius + this.thinStrokeWidth);
        path.lineTo(pointerWidth / 2, -this.outerRadius + this.thinStrokeWidth);
        // Height of an equilateral triangle on base w. The integer term evaluates as ((w/2)*w)/2,
        // about w squared over four; w = 57 gives 3249 - 798 = 2451, root 49.5, rounded to 50.
        int height = (int) (Math.sqrt(pointerWidth * pointerWidth - pointerWidth / 2 * pointerWidth / 2) + 0.5);
        path.lineTo(0, -this.outerRadius - height + this.thinStrokeWidth);
        path.close();
        canvas.drawPath(path, pointerPaint);

        // 顶部角度显示
        String angle = String.valueOf((int) directionAngle);
        Paint angleTextPaint = new Paint();
        angleTextPaint.setAntiAlias(true);
        angleTextPaint.setColor(this.getResources().getColor(R.color.colorStandardBlackText));
        angleTextPaint.setTextSize(angleTextSize);
        angleTextPaint.getTextBounds(angle, 0, angle.length(), textBounds);
        Paint.FontMetricsInt fontAngleTextMetrics = angleTextPaint.getFontMetricsInt();
        // Baseline that centers the ascent-to-descent box on the origin: ascent -56 and descent 15
        // give -15 + 71/2 = -15 + 35 = 20.
        float angleY = -fontAngleTextMetrics.descent + (fontAngleTextMetrics.descent - fontAngleTextMetrics.ascent) / 2;
        float angleTextWidth = angleTextPaint.measureText(angle);
        // Only the number's width is used for centering, so the appended degree sign extends right
        // of center.
        canvas.drawText(angle + "°", -angleTextWidth / 2, angleY, angleTextPaint);

        //  前进方向扇形
        canvas.rotate(-90, 0, 0);

        // After the -90 rotation, drawArc angle 0 points to the top and angles grow clockwise.
        Paint arcNorthPaint = new Paint();
        arcNorthPaint.setAntiAlias(true);
        arcNorthPaint.setColor(Color.argb(255, 253, 57, 0));
        arcNorthPaint.setStyle(Paint.Style.STROKE);
        arcNorthPaint.setStrokeWidth(this.arcStrokeWidth);
        Paint arcSouthPaint = new Paint();
        arcSouthPaint.setAntiAlias(true);
        arcSouthPaint.setColor(Color.argb(255, 155, 155, 155));
        arcSouthPaint.setStyle(Paint.Style.STROKE);
        arcSouthPaint.setStrokeWidth(this.arcStrokeWidth);
        RectF arcRectF = new RectF(-this.ringRadius, -this.ringRadius, this.ringRadius, this.ringRadius);
        // 360 - heading is where the north mark lands, clockwise from the top. The red arc takes
        // the shorter way from the top to it: heading 270 gives 90, red over 1..91; heading 90
        // gives 270, red over 270..359. The bounds 1 and 359 leave a small gap at the top.
        float startAngle = 360 - directionAngle;
        if (startAngle < 180)
        {
            canvas.drawArc(arcRectF, 1, startAngle, false, arcNorthPaint);
            canvas.drawArc(arcRectF, startAngle, 359 - startAngle, false, arcSouthPaint);
        } else
        {
            canvas.drawArc(arcRectF, startAngle, 359 - startAngle, false, arcNorthPaint);
            canvas.drawArc(arcRectF, 1, startAngle, false, arcSouthPaint);
        }

        // 前进方向三角箭头
        canvas.rotate(90, 0, 0);
        // The -90 turn is undone first; the dial then turns by minus the heading, so both
        // triangles and loop index 0 mark north.
        canvas.rotate(-directionAngle, 0, 0);
        Paint arrowDefaultPaint = new Paint();
        arrowDefaultPaint.setAntiAlias(true);
        arrowDefaultPaint.setColor(Color.argb(255, 255, 255, 255));

        Path pathArrowDefault = new Path();
        pathArrowDefault.moveTo(-pointerLength / 2, -this.ringRadius + this.arcStrokeWidth);
        pathArrowDefault.lineTo(pointerLength / 2, -this.ringRadius + this.arcStrokeWidth);
        height = (int) (Math.sqrt(pointerLength * pointerLength - pointerLength / 2 * pointerLength / 2) + 0.5);
        pathArrowDefault.lineTo(0, -this.ringRadius - height + this.arcStrokeWidth);
        pathArrowDefault.close();
        canvas.drawPath(pathArrowDefault, arrowDefaultPaint);

        Paint arrowNorthPaint = new Paint();
        arrowNorthPaint.setAntiAlias(true);
        arrowNorthPaint.setColor(Color.argb(255, 253, 57, 0));

        Path pathArrowNorth = new Path();
        pathArrowNorth.moveTo(-pointerWidth / 2, -this.ringRadius + this.arcStrokeWidth);
        pathArrowNorth.lineTo(pointerWidth / 2, -this.ringRadius + this.arcStrokeWidth);
        height = (int) (Math.sqrt(pointerWidth * pointerWidth - pointerWidth / 2 * pointerWidth / 2) + 0.5);
        pathArrowNorth.lineTo(0, -this.ringRadius - height + this.arcStrokeWidth);
        pathArrowNorth.close();
        canvas.drawPath(pathArrowNorth, arrowNorthPaint);

        Paint linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeWidth(this.tickWidth);
        linePaint.setColor(Color.argb(255, 107, 107, 107));

        Paint thickLinePaint = new Paint();
        thickLinePaint.setAntiAlias(true);
        thickLinePaint.setStyle(Paint.Style.FILL);
        thickLinePaint.setStrokeWidth(this.tickWidthThick);
        thickLinePaint.setColor(Color.argb(255, 155, 155, 155));

        Paint defaultTextPaint = new Paint();
        defaultTextPaint.setAntiAlias(true);
        defaultTextPaint.setTextSize(this.degreeTextSize);

        Paint directionPaint = new Paint();
        directionPaint.setAntiAlias(true);
        directionPaint.setColor(Color.argb(255, 107, 107, 107));
        directionPaint.setTextSize(this.tickTextSize);

        // Each pass draws at the top, then rotates one degree, so index i lands i degrees
        // clockwise from north and the 360 turns bring the canvas back to where the loop began.
        // Multiples of 90 get a thick tick and a cardinal label, other multiples of 30 a thick
        // tick and the number, other even degrees a thin tick, odd degrees nothing.
        for (int i = 0; i < 360; i++)
        {
            // 画刻度
            if ((i % 90) == 0)
            {
                canvas.drawLine(0, -ringRadius + tickOffset, 0, -ringRadius + this.tickLength + tickOffset, thickLinePaint);

                defaultTextPaint.setColor(Color.argb(255, 107, 107, 107));
                // The bounds of this one character are reused for all four single-character
                // cardinal labels.
                defaultTextPaint.getTextBounds("北", 0, 1, textBounds);
                angleTextWidth = textBounds.width();
                angleY = textBounds.height();

                if (i == 0)
                {
                    defaultTextPaint.setColor(Color.argb(255, 253, 57, 0));
                    // The baseline puts the label's top 0.6 tickOffset below the tick's inner end
                    // at -ringRadius + tickLength + tickOffset; only the north label is red.
                    canvas.drawText("北", -(int) angleTextWidth / 2, angleY - this.ringRadius + this.tickLength + (int) (this.tickOffset * 1.6 + 0.5), defaultTextPaint);
                } else
                {
                    defaultTextPaint.setColor(Color.argb(255, 107, 107, 107));
                    if (i == 90)
                    {
                        canvas.drawText("东", -(int) angleTextWidth / 2, angleY - this.ringRadius + this.tickLength + (int) (this.tickOffset * 1.6 + 0.5), defaultTextPaint);
                    } else if (i == 180)
                    {
                        canvas.drawText("南", -(int) angleTextWidth / 2, angleY - this.ringRadius + this.tickLength + (int) (this.tickOffset * 1.6 + 0.5), defaultTextPaint);
                    } else if (i == 270)
                    {
                        canvas.drawText("西", -(int) angleTextWidth / 2, angleY - this.ringRadius + this.tickLength + (int) (this.tickOffset * 1.6 + 0.5), defaultTextPaint);
                    }
                }
            } else if ((i % 30) == 0)
            {
                canvas.drawLine(0, -ringRadius + tickOffset, 0, -ringRadius + this.tickLength + tickOffset, thickLinePaint);

                String str = String.valueOf(i);
                directionPaint.getTextBounds(str, 0, str.length(), textBounds);
                angleTextWidth = textBounds.width();
                angleY = textBounds.height();
                canvas.drawText(str, -(int) angleTextWidth / 2, angleY - this.ringRadius + this.tickLength + (int) (this.tickOffset * 1.6 + 0.5), directionPaint);
            } else if ((i % 2) == 0)
            {
                canvas.drawLine(0, -this.ringRadius + tickOffset, 0, -this.ringRadius + this.tickLength + tickOffset, linePaint);
            }

            canvas.rotate(1, 0, 0);
        }
    }

    public static int spToPx(Context context, float sp)
    {
        // Adding 0.5 before the cast rounds positive sizes to the nearest pixel; at density 2.0,
        // 113 dp gives 226.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static int dpToPx(Context context, float dp)
    {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
