/*
 * Draws a vertical on-screen ruler whose scale comes from the display's vertical dpi, and measures
 * the vertical distance between touch points. The constructor reads styled attributes into final
 * sizes and colours and builds the paints once. onTouchEvent keeps touchPoints keyed by pointer id
 * and invalidates; onDraw then paints the background, the ticks from RulerTickIterator, a circle
 * per point, lines from the extreme points and the distance label. UnitScale is the shared state
 * that turns pixels into inches or centimetres, and setUnitType changes it and redraws.
 */
package com.galravan.tools.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.galravan.tools.R;

public class RulerView extends View {

    public Paint tickPaint;
    public final float tickTextSize;
    public final float tickStrokeWidth;
    public final int tickColor;
    public final float scaleLength;

    public final float labelTextSize;
    public String unitLabel;
    public Paint labelPaint;
    public final int labelColor;
    public Paint backgroundPaint;
    public final int backgroundColor;

    public SparseArray<PointF> touchPoints;
    public Paint markPaint;
    public final int markColor;
    public final float pointRadius;
    public final float markStrokeWidth;

    public final UnitScale unitScale;

    public RulerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0, 0);
        // Attributes are read by index into the attrIdsSixth array, and the second argument of
        // each getter is the fallback when the attribute is absent, so the dimension defaults are
        // raw pixels.
        TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.attrIdsSixth, 0, 0);
        // 标尺线
        tickTextSize = ta.getDimension(4, 40);
        tickStrokeWidth = ta.getDimension(3, 4);
        scaleLength = ta.getDimension(2, 100);
        tickColor = ta.getColor(10, Color.BLACK);
        // 标识
        labelTextSize = ta.getDimension(6, 60);
        unitLabel = ta.getString(1);
        if (unitLabel == null) {
            unitLabel = getContext().getString(R.string.six_ruler_label_text_default);
        }
        labelColor = ta.getColor(5, Color.BLACK);
        backgroundColor = ta.getColor(0, Color.WHITE);
        // 标记
        markColor = ta.getColor(7, Color.BLACK);
        pointRadius = ta.getDimension(8, 60);
        markStrokeWidth = ta.getDimension(9, 8);
        // 单位类型 - 这个指的是View的上的单位是什么，例如，尺子是厘米还是英寸。
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // ydpi is used because the ticks run along the view's height, so pixels per unit must come
        // from the vertical density.
        unitScale = new UnitScale(displayMetrics.ydpi);
        // Only 0 or 1 is taken from XML; any other value leaves the inches default set by the
        // UnitScale constructor.
        int unitType = ta.getInt(11, 0);
        if (unitType == UnitScale.DISPLAY_TYPE_INCHES
                || unitType == UnitScale.DISPLAY_TYPE_CENTIMETERS) {
            unitScale.unitType = unitType;
        }
        // Every read from ta must happen above this recycle.
        ta.recycle();
        touchPoints = new SparseArray<>();

        // Paints are built once here so drawing allocates none; labelPaint centres text on its x
        // coordinate, which the final label in onDraw relies on.
        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setStrokeWidth(tickStrokeWidth);
        tickPaint.setTextSize(tickTextSize);
        tickPaint.setColor(tickColor);
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextSize(labelTextSize);
        labelPaint.setColor(labelColor);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundColor);
        markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markPaint.setColor(markColor);
        markPaint.setStrokeWidth(markStrokeWidth);
        markPaint.setStyle(Paint.Style.STROKE);
    }

    public class UnitScale {

        // 默认：单位是英寸
        private static final int DISPLAY_TYPE_INCHES = 0;
        // 厘米
        private static final int DISPLAY_TYPE_CENTIMETERS = 1;

        public final float dpi;
        public int unitType;

        public UnitScale(float y_dpi) {
            dpi = y_dpi;
            unitType = DISPLAY_TYPE_INCHES;
        }

        /**
         * For a ydpi of 160, inches give 160 pixels per unit and centimetres give 160 / 2.54 ≈
         * 62.99; any other unitType gives 0.
         */
        public float getPixelsPerUnit() {
            if (unitType == DISPLAY_TYPE_INCHES) {
                // dpi是英寸。所以这是每英寸的像素
                return dpi;
            } else if (unitType == DISPLAY_TYPE_CENTIMETERS) {
                // 将其转换为厘米，因为1英寸= 2.54厘米
               return dpi / 2.54f;
            }
            return 0.0f;
        }

        /**
         * One tick from RulerTickIterator: onDraw places it position pixels below the top padding,
         * makes it fraction times scaleLength long, and labels it when value is whole.
         */
        public class Tick {

            public float value;
            public float fraction;
            public int position;
        }

    }

    public int getUnitType() {
        return unitScale.unitType;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        String labelText = unitLabel;

        final int width = getWidth();
        final int height = getHeight();
        final int pt = getPaddingTop();
        final int pl = getPaddingLeft();

        // 绘制尺子背景
        canvas.drawPaint(backgroundPaint);

        // 绘制标尺刻度
        RulerTickIterator rulerTicks = new RulerTickIterator(unitScale, height - pt);
        while (rulerTicks.hasNext()) {
            UnitScale.Tick tick = rulerTicks.next();
            // Ticks grow leftward from the right edge: with width 500, scaleLength 100 and
            // fraction 0.5, a tick spans x 450 to 500.
            float startX = width - tick.fraction * scaleLength;
            float y = tick.position + pt;
            canvas.drawLine(startX, y, width, y, tickPaint);
            // Only whole values get a number; the canvas is moved beside the tick start and turned
            // 90 degrees so the label reads along the ruler, and save/restore undoes that before
            // the next tick.
            if (tick.value % 1 == 0) {
                String tickLabel = "" + (int) (tick.value);
                canvas.save();
                canvas.translate(startX - tickTextSize, y - tickPaint.measureText(tickLabel) / 2);
                canvas.rotate(90.0f);
                canvas.drawText(tickLabel, 0, 0, tickPaint);
                canvas.restore();
            }
        }

        // 绘制点和线
        int size = touchPoints.size();
        // highPoint ends as the point with the largest y (lowest on screen) and lowPoint as the
        // smallest; with one finger both are the same point, giving a distance of 0.
        PointF highPoint = null;
        PointF lowPoint = null;
        for (int i = 0; i < size; i++) {
            PointF point = touchPoints.valueAt(i);
            // 找到y轴值最大的点。
            highPoint = (highPoint == null || highPoint.y < point.y)
                    ? point : highPoint;
            // 找到y轴值最小的点。
            lowPoint = (lowPoint == null || lowPoint.y > point.y)
                    ? point : lowPoint;
            // 圆圈触摸点
            canvas.drawArc(point.x - pointRadius,
                    point.y - pointRadius,
                    point.x + pointRadius,
                    point.y + pointRadius,
                    0.0f, 360.0f, false, markPaint);
        }

        // 画出垂线
        if (highPoint != null) {
            // lowPoint is never null here because the loop sets it together with highPoint; each
            // line starts at the circle's right edge and runs to the right side of the view, where
            // the ticks are.
            canvas.drawLine(highPoint.x + pointRadius, highPoint.y, width, highPoint.y, markPaint);
            canvas.drawLine(lowPoint.x + pointRadius, lowPoint.y, width, lowPoint.y, markPaint);
        }

        // 计算并设定文本
        if (highPoint != null) {
            String unit;
            float dy = Math.abs(highPoint.y - lowPoint.y);
            // Two fingers 320 pixels apart at 160 dpi in inches give 2.000 Inches; a distance of 1
            // or less uses the singular form.
            float distance = dy / unitScale.getPixelsPerUnit();
            int displayType = unitScale.unitType;
            if (displayType == UnitScale.DISPLAY_TYPE_INCHES) {
                if (distance > 1) {
                    unit = "Inches";
                } else {
                    unit = "Inch";
                }
            } else if (displayType == UnitScale.DISPLAY_TYPE_CENTIMETERS) {
                unit = "CM";
            } else {
                unit = "";
            }
            // With no touch points this is skipped and labelText stays as unitLabel.
            labelText = String.format("%.3f %s", distance, unit);
        }

        // 画出距离文字
        canvas.rotate(90f, getWidth() / 2, getHeight() / 2);
        // The canvas was turned 90 degrees about its centre just above with no restore, since
        // nothing is drawn after this label; the centred text then reads along the ruler.
        canvas.drawText(labelText, width / 2, height / 2, labelPaint);
    }

    // 设置标尺的单位类型
    public void setUnitType(int unit) {
        // Any int is stored; onDraw and getPixelsPerUnit only recognise 0 for inches and 1 for
        // centimetres.
        unitScale.unitType = unit;
        invalidate();
    }

    /**
     * 默认最小尺寸。
     */
    static final int DEFAULT_SIZE = 200;

    /**
     * 返回此视图的建议最小高度。
     */
    @Override
    public int getSuggestedMinimumHeight() {
        return DEFAULT_SIZE;
    }

    /**
     * 返回此视图的建议最小宽度。
     */
    @Override
    public int getSuggestedMinimumWidth() {
        return DEFAULT_SIZE;
    }

    /**
     * 测量视图尺寸，至少为建议最小尺寸加上内边距。
     * @param widthMeasureSpec 水平空间需求
     * @param heightMeasureSpec 垂直空间需求
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure mode is ignored: each side is the larger of the spec size and the 200-pixel
        // minimum plus padding, so padding of 10 and 10 with a spec size of 150 yields 220.
        int w = Math.max(getSuggestedMinimumWidth() + getPaddingLeft() + getPaddingRight(), MeasureSpec.getSize(widthMeasureSpec));
        int h = Math.max(getSuggestedMinimumHeight() + getPaddingBottom() + getPaddingTop(), MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The action index names the pointer that changed, which matters only for the down and up
        // cases.
        int pointerIndex = event.getActionIndex();
        int pointerId = event.getPointerId(pointerIndex);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                PointF p = new PointF(event.getX(pointerIndex),
                        event.getY(pointerIndex));
                // Points are keyed by pointer id, which stays fixed while a finger is down, unlike
                // its index.
                touchPoints.put(pointerId, p);
                break;
            case MotionEvent.ACTION_MOVE:
                final int pointerCount = event.getPointerCount();
                // A move event carries every active pointer, so each tracked point is updated in
                // place, and ids not in the map are skipped.
                for (int i = 0; i < pointerCount; i++) {
                    int id = event.getPointerId(i);
                    PointF point = touchPoints.get(id);
                    if (point != null) {
                        point.x = event.getX(i);
                        point.y = event.getY(i);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                touchPoints.remove(pointerId);
                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel drops all points, since no up events follow for them.
                touchPoints.clear();
                break;
        }
        // Returning true for every event keeps the gesture's later move and up events coming to
        // this view, and invalidate makes onDraw show the new points.
        invalidate();
        return true;
    }

}
