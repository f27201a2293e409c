/*
 * Draws a half-circle protractor and reports the angle at which a finger points from its center.
 * The constructor converts fixed dp sizes. onDraw dims the view outside a semicircle, then draws
 * ticks and labels for 1 to 179 degrees, the arc outline, a center line, a line toward the touch
 * and a white circle showing the angle. onTouchEvent turns each down or move position into angle
 * and touchPoint and requests a redraw. It reads the radius, arcOffset and view size that onDraw
 * last stored, so it depends on an earlier draw.
 */
package com.galravan.tools.ui.widget;

import com.galravan.tools.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

public class CycleRulerView extends View {

    /**
     * Whole degrees, from 0 at the left end of the diameter to 180 at the right end, set by
     * onTouchEvent.
     */
    public int angle;//测量的角度

    /**
     * Relative to the ruler center and scaled to length radius; null until the first touch, so no
     * slanted line is drawn before then.
     */
    public Point touchPoint;//被触摸的点

    public float majorTickLength;//大刻度线的长度
    public float labelTextSize;//标注文字的大小
    public float unitTextSize;//单位文字的大小
    public float valueTextSize;//数值文字的大小
    public float innerCircleRadius;//白色圆圈的半径
    public float outerCircleRadius;
    public float circleStrokeWidth;//圆圈描边的宽度

    public int viewWidth, viewHeight;//视图宽度视图高度
    public float radius;//尺子的半径
    public float arcOffset;//扇形比视图的区域小

    public CycleRulerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();

        wm.getDefaultDisplay().getMetrics(dm);

        majorTickLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, dm);
        labelTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11, dm);
        innerCircleRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46, dm);
        outerCircleRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, dm);
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, dm);
        circleStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, dm);
        valueTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, dm);
        unitTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, dm);
    }

    @Override
    public void onDraw(Canvas canvas) {

        viewWidth = getWidth();
        viewHeight = getHeight();
        radius = viewWidth / 2f;

        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        // Chosen so the semicircle center, radius + arcOffset from the top, equals viewHeight -
        // arcOffset, the center used below and in onTouchEvent; width 600 and height 400 give
        // radius 300, offset 50 and center y 350.
        arcOffset = (viewHeight - radius) / 2;

        //画半圆形扇形
        int layer = canvas.saveLayer(0, 0, viewWidth, viewHeight, null, Canvas.ALL_SAVE_FLAG);
        RectF rectF = new RectF(0, arcOffset, viewWidth, viewWidth + arcOffset);
        canvas.drawArc(rectF, 180, 180, true, paint);

        Paint wPaintDst = new Paint();
        wPaintDst.setAntiAlias(true);

        // SRC_OUT keeps the source only where the layer is still empty, so the 25% black rectangle
        // tints everything outside the white semicircle and leaves the semicircle itself
        // transparent when the layer is merged.
        wPaintDst.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        wPaintDst.setStyle(Paint.Style.FILL);
        wPaintDst.setColor(0x40000000);
        canvas.drawRect(new RectF(0, 0, viewWidth, viewHeight), wPaintDst);
        canvas.restoreToCount(layer);

        // 画扇形
        canvas.save();
        canvas.translate(viewWidth / 2, viewHeight - arcOffset);//将坐标移到尺子的中心点

        Paint scalePaint = new Paint();
        scalePaint.setAntiAlias(true);
        scalePaint.setColor(getResources().getColor(R.color.colorCycleRulerScale));
        scalePaint.setStrokeWidth(2f);

        //画标注
        Paint labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(labelTextSize);
        labelPaint.setColor(getResources().getColor(R.color.colorCycleRulerScale));
        // Angle i runs from the left end over the top: polarToPoint gives (r cos i, r sin i) and
        // both coordinates are negated, so i = 1 is near the left and i = 90 straight up. Ticks
        // point inward from the rim with half of majorTickLength by default, three quarters at odd
        // multiples of 5, and full length plus a label at multiples of 10.
        for (int i = 1; i < 180; i++) {

            float lineStarX, lineStarY;
            Point point = polarToPoint(radius, i);
            lineStarX = -point.x;
            lineStarY = -point.y;
            float lineStopR = radius - majorTickLength / 2f;//刻度的终点半径
            if (i % 5 == 0) {
                if ((i & 1) == 0) {
                    lineStopR = radius - majorTickLength;
                    //绘制偶数的标注
                    String valueStr = String.valueOf(i);
                    float labelR = radius - majorTickLength - labelTextSize * 5 / 4;
                    double abs = Math.abs(90 - i);
                    double width = labelPaint.measureText(valueStr);
                    // The label lies on a segment as long as the text and tangent to the arc:
                    // horizontal at i = 90 (offsetY 0), almost vertical near the ends.
                    float offsetY = Math.abs((float) (Math.sin(abs / 180 * Math.PI) * width));
                    float offsetX = Math.abs((float) (Math.cos(abs / 180 * Math.PI) * width));
                    Point p = polarToPoint(labelR, i);
                    Path path = new Path();
                    // Left of the top the segment runs from lower left to upper right, right of it
                    // from upper left to lower right, so labels read clockwise and are centered on
                    // p.
                    if (i < 90) {
                        path.moveTo(-p.x - offsetX / 2, -p.y + offsetY / 2);
                        path.lineTo(-p.x + offsetX / 2, -p.y - offsetY / 2);
                    } else {
                        path.moveTo(-p.x - offsetX / 2, -p.y - offsetY / 2);
                        path.lineTo(-p.x + offsetX / 2, -p.y + offsetY / 2);
                    }
                    canvas.drawTextOnPath(valueStr, path, 0, 0, labelPaint);
                } else {
                    lineStopR = radius - 3f * majorTickLength / 4;
                }
            }

            Point p = polarToPoint(lineStopR, i);
            canvas.drawLine(-p.x, -p.y, lineStarX, lineStarY, scalePaint);
        }

        Paint paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setColor(getResources().getColor(R.color.colorCycleRulerScale));
        paint2.setStrokeWidth(2);
        paint2.setStyle(Paint.Style.STROKE);

        RectF oval = new RectF();
        // Since viewHeight - 2 * arcOffset equals radius, this oval is the ruler's own circle;
        // useCenter with STROKE also outlines the diameter.
        oval.left = -viewWidth / 2f;
        oval.top = 2 * arcOffset - viewHeight;
        oval.right = viewWidth / 2f;
        oval.bottom = viewHeight - 2 * arcOffset;

        canvas.drawArc(oval, 180, 180, true, paint2);

        canvas.drawLine(0, 0, 0, -majorTickLength, scalePaint);//画中心竖线

        if (touchPoint != null)
            canvas.drawLine(0, 0, touchPoint.x, touchPoint.y, scalePaint);//画斜的标尺

        canvas.restore();


        //画中间的白色圆圈
        String value = String.valueOf(angle);
        String unit = String.valueOf(angle % 10);


        Paint valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setColor(Color.BLACK);
        valuePaint.setTextSize(valueTextSize);
        Rect valueBound = new Rect();
        float length = valuePaint.measureText(value);
        valuePaint.getTextBounds(value, 0, value.length(), valueBound);

        Paint unitPaint = new Paint();
        unitPaint.setAntiAlias(true);
        unitPaint.setColor(0xff666666);
        unitPaint.setTextSize(unitTextSize);
        unitPaint.measureText(unit);
        Rect unitBound = new Rect();
        unitPaint.getTextBounds(unit, 0, unit.length(), unitBound);


        Paint bigCirclePaint = new Paint();
        bigCirclePaint.setColor(Color.WHITE);
        bigCirclePaint.setAntiAlias(true);
        bigCirclePaint.setStyle(Paint.Style.FILL);

        Paint strokeCirclePaint = new Paint();
        strokeCirclePaint.setAntiAlias(true);
        strokeCirclePaint.setColor(0xff999999);
        strokeCirclePaint.setStyle(Paint.Style.STROKE);
        strokeCirclePaint.setStrokeWidth(circleStrokeWidth);

        canvas.drawCircle(viewWidth / 2, viewHeight * 3 / 5, innerCircleRadius, bigCirclePaint);//画白色圆圈背景
        canvas.drawCircle(viewWidth / 2, viewHeight * 3 / 5, outerCircleRadius, bigCirclePaint);//画白色圆圈背景
        canvas.drawCircle(viewWidth / 2, viewHeight * 3 / 5, innerCircleRadius, strokeCirclePaint);//画白色圆圈的描边
        strokeCirclePaint.setColor(getResources().getColor(R.color.colorCycleRulerScale));
        canvas.drawCircle(viewWidth / 2, viewHeight * 3 / 5, outerCircleRadius, strokeCirclePaint);//画白色圆圈的描边
        strokeCirclePaint.setColor(0xff757575);//灰色的宽度边框

        // Centered on the circle by the measured width horizontally and by half the bound height
        // below the circle center as baseline.
        canvas.drawText(value, viewWidth / 2 - length / 2, viewHeight * 3 / 5 + valueBound.height() / 2, valuePaint);//画角度值
    }

    /**
     * Converts degrees and a radius to offsets on a y-down canvas; callers negate both to place
     * angles over the top.
     */
    public final Point polarToPoint(float pr, double pa) {
        double rad = pa / 180 * Math.PI;
        float x = (float) (Math.cos(rad) * pr);
        float y = (float) (Math.sin(rad) * pr);
        return new Point(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                float rawX = event.getX();
                float rawY = event.getY();
                float centerX = viewWidth / 2f;
                float centerY = viewHeight - arcOffset;

                // Touches below the diameter are moved onto it, keeping the angle between 0 and
                // 180.
                if (rawY > centerY) rawY = centerY;

                float dx = rawX - centerX;
                float dy = rawY - centerY;
                double disX = Math.sqrt(dy * dy + dx * dx);
                // Normalizing to the radius makes the drawn line always reach the rim.
                float bix = (float) (dx / disX * radius);
                float biy = (float) (dy / disX * radius);
                touchPoint = new Point(bix, biy);
                // After the clamp dy is never positive. Left of center atan gives 0..90 directly;
                // right of center it gives -90..0 and 180 is added. Up-left at 45 degrees gives
                // 45, up-right gives -45 + 180 = 135, and straight up divides by zero to minus
                // infinity, atan -90, plus 180 = 90.
                double atan = Math.atan(dy / dx);
                angle = (int) Math.round(atan / Math.PI * 180);
                if (dx >= 0) angle += 180;
                invalidate();
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {

                event.getX();
                event.getY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {

                float rawX = event.getX();
                float rawY = event.getY();
                float centerX = viewWidth / 2f;
                float centerY = viewHeight - arcOffset;

                if (rawY > centerY) rawY = centerY;

                float dx = rawX - centerX;
                float dy = rawY - centerY;

                double disX = Math.sqrt(dy * dy + dx * dx);
                float bix = (float) (dx / disX * radius);
                float biy = (float) (dy / disX * radius);
                touchPoint = new Point(bix, biy);
                // Same mapping as ACTION_DOWN, so dragging updates the angle continuously.
                double atan = Math.atan(dy / dx);
                angle = (int) Math.round(atan / Math.PI * 180);
                if (dx >= 0) angle += 180;
                invalidate();
                break;
            }
            default:
                break;
        }

        // Consuming every event keeps the move events that follow a down coming to this view.
        return true;
    }

    /**
     * Mutable float pair for tick ends and touchPoint; as an inner class, each instance is bound
     * to a CycleRulerView.
     */
    public class Point {
        public float x, y;

        public Point(float x, float y) {
            this.x = x;
            this.y = y;
        }

        @Override
        public String toString() {
            return "[x:" + x + ", y:" + y + "]";
        }
    }
}
