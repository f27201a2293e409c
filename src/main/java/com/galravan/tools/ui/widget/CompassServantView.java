/*
 * Draws a circular gauge for a decibel-style reading. It has an outer ring, a fan of tick marks
 * across an arc of sweepAngle degrees, a gradient arc inside the ticks, and the current value with
 * a "dB" unit in the centre. The constructor reads style attributes, derives the angles and stroke
 * widths, and builds the colour and position arrays. onMeasure then works out the centre and the
 * nested radii that onDraw uses, so drawing relies on measuring having run first.
 * setPointerDecibel turns a value into an angle and starts a ValueAnimator from the old angle to
 * the new one, and its updates go to CompassAnimatorListener.
 */
package com.galravan.tools.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.just.agentweb.filechooser.R;

import app.widget.listeners.CompassAnimatorListener;

public class CompassServantView extends View {

    /**
     * The order here fixes the indexes read in the constructor: 0 is the background colour and 1
     * is the padding.
     */
    public static final int[] ATTRS = new int[]{android.R.attr.background, android.R.attr.padding};
    public RectF arcRect, innerCircleRect;
    public Paint ringPaint;//表盘圆形背景画笔
    public Paint tickPaint;//表盘刻度画笔
    public Paint gradientPaint;//表盘上方光圈画笔
    public Paint indicatorPaint;//表盘中间指示器画笔
    public Paint textPaint;//表盘中间文本和单位画笔
    public Paint centerPaint;//表盘中间绘图
    public int backgroundColor;//背景色
    public float viewWidth;// 控件宽度
    public float padding;//背景与边缘的内间距
    public float strokeWidth;//环的宽度
    public float tickLength;//刻度的长度
    public float ringRadius;//环的半径
    public float innerRadius;
    public float arcStrokeWidth;//刻度宽度
    public float highlightStrokeWidth;//表盘最大刻度上外环宽度
    public float indicatorStrokeWidth;//表盘最大刻度上的指示器宽度
    public RectF tickRect;//表盘刻度所在的区域
    public float gap;//间隔
    public int segmentCount;//分段数量
    public float startAngle;//起止角度
    public float sweepAngle;//扫过的角度
    public float stepAngle;//每一段的角度
    public float textSize;//文本大小
    /**
     * Angle measured from the start of the arc, normally 0 to sweepAngle; onDraw turns it into a
     * segment index.
     */
    public float pointerAngle;//进度指示器尾部角度
    public float previousPointerAngle = 0.0F;
    /**
     * x and y of the gauge centre, filled in by onMeasure.
     */
    public float[] center = new float[2];//表盘中心
    public int colorCount;//渐化色个数
    public int firstColor, secondColor, thirdColor, fourthColor;//渐变色
    /**
     * Parallel to positions: colour stops used both by the sweep gradient and by getColorAt for
     * the ticks.
     */
    public int[] colors;//渐变颜色
    /**
     * Stop offsets as fractions of a full circle, so they run from 0 to sweepAngle/360 rather than
     * 0 to 1.
     */
    public float[] positions;//渐变颜色位置
    @Deprecated
    public Path path;//三角形路径
    public ValueAnimator animator;
    public ServantListener listener;

    public Context context;

    public CompassServantView(Context context, AttributeSet attrs) {
        super(context, attrs, -1, -1);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ATTRS);
        backgroundColor = typedArray.getColor(0, ContextCompat.getColor(context, R.color.black));
        // The fallback padding is 10dp converted to pixels for the current display density.
        padding = typedArray.getDimension(1, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, this.context.getResources().getDisplayMetrics()));
        typedArray.recycle();
        this.setBackgroundColor(backgroundColor);
        // The indexes 0 to 9 below refer to positions in the attrIdsSecond styleable, not to
        // ATTRS.
        typedArray = context.obtainStyledAttributes(attrs, com.galravan.tools.R.styleable.attrIdsSecond, -1, -1);
        colorCount = typedArray.getInt(4, 3);
        firstColor = typedArray.getColor(0, ContextCompat.getColor(context, com.just.agentweb.R.color.white));
        secondColor = typedArray.getColor(1, ContextCompat.getColor(context, 2131099951));
        thirdColor = typedArray.getColor(2, ContextCompat.getColor(context, 2131099734));
        fourthColor = typedArray.getColor(3, ContextCompat.getColor(context, 2131099952));
        segmentCount = typedArray.getInteger(5, 119);
        tickLength = typedArray.getDimension(9, 80);
        strokeWidth = typedArray.getDimension(7, 20);
        sweepAngle = typedArray.getFloat(6, 280);// 0 - 360
        textSize = typedArray.getDimension(8, 50);
        typedArray.recycle();
        //
        gap = 15;
        // Taking the remainder by 361 keeps values from 0 to 360 unchanged and wraps anything
        // larger.
        sweepAngle = sweepAngle % (360 + 1);//扫过的角度
        stepAngle = (sweepAngle / segmentCount);//每一段的角度
        // Centres the gap of the arc at the bottom; with a sweep of 280, the start is 90 + 40 =
        // 130 degrees, measured clockwise from 3 o'clock.
        startAngle = 90 + ((360 - sweepAngle) / 2);
        pointerAngle = (float) 280;
        highlightStrokeWidth = strokeWidth * 1.5f;
        // Scales the tick thickness with the angle per segment; with a sweep of 280 and 119
        // segments, stepAngle is about 2.353, which gives about 3.29 px, and the indicator is
        // twice that.
        arcStrokeWidth = (float) ((stepAngle / 4.5f * 2) * Math.PI);
        indicatorStrokeWidth = arcStrokeWidth * 2;
        //
        colorCount = colorCount % 5;
        if (colorCount < 2) {
            colorCount = 2;
        }
        int[] tempColors = new int[colorCount];
        int[] colorCacheArr = new int[]{firstColor, secondColor, thirdColor, fourthColor};
        for (int i = 0; i < colorCount; i++) {
            tempColors[i] = colorCacheArr[i];
        }
        //
        setInnerArcColors(tempColors);
        //
        {
            ringPaint = new Paint();
            ringPaint.setAntiAlias(true);
            ringPaint.setStyle(Paint.Style.STROKE);
            ringPaint.setStrokeWidth(strokeWidth);
            ringPaint.setColor(ContextCompat.getColor(context, 2131099995));

            tickPaint = new Paint();
            tickPaint.setAntiAlias(true);
            tickPaint.setStyle(Paint.Style.STROKE);
            tickPaint.setStrokeWidth(arcStrokeWidth);
            tickPaint.setColor(ContextCompat.getColor(context, 2131099995));

            gradientPaint = new Paint();
            gradientPaint.setAntiAlias(true);
            gradientPaint.setStyle(Paint.Style.STROKE);
            gradientPaint.setStrokeWidth(highlightStrokeWidth);
            gradientPaint.setColor(ContextCompat.getColor(context, 2131099814));

            indicatorPaint = new Paint();
            indicatorPaint.setAntiAlias(true);
            indicatorPaint.setStyle(Paint.Style.STROKE);
            indicatorPaint.setStrokeWidth(indicatorStrokeWidth);
            indicatorPaint.setColor(ContextCompat.getColor(context, 2131099687));

            textPaint = new Paint();
            textPaint.setAntiAlias(true);
            textPaint.setColor(backgroundColor);
            textPaint.setStrokeWidth(4);
            textPaint.setTextSize(textSize);

            centerPaint = new Paint();
            centerPaint.setAntiAlias(true);
            centerPaint.setColor(ContextCompat.getColor(context, 2131099995));
        }
        //
    }

    /**
     * Interpolates the tick colour between the two stops around the tick's place on the arc. With
     * 3 colours and a sweep of 280, the stops are 0, 0.389 and 0.778. Tick 30 of 119 gives an
     * offset of 30/120 * 0.778 = 0.194, which falls in the first span at rate 0.5, halfway between
     * colors[0] and colors[1].
     */
    public int getColorAt(int currIndex) {
        if (colors.length == 1) {
            return colors[0];
        }
        float sweepRatio = sweepAngle / 360f;
        // 角度偏移率
        float currOffset = 1f * currIndex / (segmentCount + 1) * sweepRatio;
        int startColor = ContextCompat.getColor(context, com.just.agentweb.R.color.white);
        int endColor = ContextCompat.getColor(context, 2131099951);
        float rate = 0f;
        for (int idx = 0; idx < positions.length; idx++) {
            // Sets a default pair so that, if no span matches, rate stays 0 and colors[0] is
            // returned.
            if (idx == 0) {
                startColor = colors[0];
                endColor = colors[1];
            } else {
                if (currOffset < positions[idx]) {
                    startColor = colors[idx - 1];
                    endColor = colors[idx];
                    rate = (currOffset - positions[idx - 1]) / (positions[idx] - positions[idx - 1]);
                    break;
                }
            }
        }

        int startRed = Color.red(startColor);
        int startGreen = Color.green(startColor);
        int startBlue = Color.blue(startColor);
        int endRed = Color.red(endColor);
        int endGreen = Color.green(endColor);
        int endBlue = Color.blue(endColor);

        // Each channel is mixed linearly and then truncated by the int cast.
        int bColorRed = (int) (startRed + (endRed - startRed) * 1f * rate);
        int bColorGreen = (int) (startGreen + (endGreen - startGreen) * 1f * rate);
        int bColorBlue = (int) (startBlue + (endBlue - startBlue) * 1f * rate);

        // Alpha is forced to opaque, so any alpha in the input colours is dropped.
        return Color.argb(255, bColorRed, bColorGreen, bColorBlue);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // draw inner circle
        // 绘制进度圆环
        canvas.drawCircle(center[0], center[1], innerRadius, ringPaint);

        // Maps the angle back to a segment; the default pointerAngle of 280 with a sweep of 280
        // gives 119, so every tick is lit.
        int currentSegment = (int) (pointerAngle * segmentCount / sweepAngle);

        // draw tick
        // 绘制刻度线
        for (int i = 0; i <= segmentCount; i++) {
            canvas.save();

            // Each tick is drawn vertically at 12 o'clock and then rotated. The extra 90 moves
            // that base to the 3 o'clock zero used by addArc, so tick 0 lines up with the start of
            // the arc.
            float startAngle = this.startAngle + 90;
            float angle = startAngle + stepAngle * i;
            canvas.rotate(angle, center[0], center[1]);

            if (i <= currentSegment) {
                tickPaint.setColor(getColorAt(i));
                canvas.drawLine(center[0], tickRect.top - tickLength / 2f,
                        center[0], tickRect.top + tickLength / 2f, tickPaint);
                if (i == currentSegment) {
                    indicatorPaint.setColor(getColorAt(i));
                    // The current tick also gets a thicker line that reaches out to the padding
                    // edge and acts as the needle.
                    canvas.drawLine(center[0], padding,
                            center[0], tickRect.top + tickLength / 2f, indicatorPaint);
                }
            } else {
                tickPaint.setColor(ContextCompat.getColor(context, 2131099995));
                canvas.drawLine(center[0], tickRect.top - tickLength / 2f,
                        center[0], tickRect.top + tickLength / 2f, tickPaint);
            }
            canvas.restore();
        }

        // Shows the segment as a count starting at 1, so segment 0 reads "1".
        String currentDecibel = "" + (currentSegment + 1);
        textPaint.setTextSize(textSize);
        textPaint.setColor(backgroundColor);
        // draw background circle of text
        canvas.drawCircle(center[0], center[1], Math.abs(innerCircleRect.bottom - innerCircleRect.top) / 2f, textPaint);
        // calculate text color
        textPaint.setColor(Color.argb(255, 255 - Color.red(backgroundColor), 255 - Color.green(backgroundColor), 255 - Color.blue(backgroundColor)));
        float decibelTextWidth = 1f * textPaint.measureText(currentDecibel);
        Paint.FontMetrics decibelTextMetrics = textPaint.getFontMetrics();
        // Half of the font box height; the baseline sits at centre plus half of this, which
        // roughly centres the digits vertically.
        float textHeight = (decibelTextMetrics.bottom - decibelTextMetrics.top) / 2f;
        // draw text
        canvas.drawText(currentDecibel, center[0] - decibelTextWidth / 2f, center[1] + textHeight / 2f, textPaint);

        // draw text unit
        textPaint.setTextSize(textSize / 2f);
        // The unit starts at the right edge of the number, at half the text size, on the same
        // baseline.
        canvas.drawText("dB", center[0] + decibelTextWidth / 2f, center[1] + textHeight / 2f, textPaint);

        // draw gradient
        if (colors.length == 1) {
            gradientPaint.setShader(null);
            gradientPaint.setColor(colors[0]);
        } else {
            // The canvas rotation below also rotates this gradient, so its stops, which run from 0
            // to sweepAngle/360, line up exactly with the drawn arc.
            SweepGradient sweepGradient = new SweepGradient(center[0], center[1], colors, positions);
            gradientPaint.setShader(sweepGradient);
        }
        Path arcPath = new Path();
        canvas.save();
        // The arc is drawn from 0 to sweepAngle on a canvas rotated to startAngle, rather than
        // starting at startAngle, so that the gradient's zero matches the arc's start.
        canvas.rotate(startAngle, center[0], center[1]);
        arcPath.addArc(arcRect, 0, sweepAngle);
        canvas.drawPath(arcPath, gradientPaint);
        canvas.restore();
    }

    public void setPointerDecibel(int volume) {
        // The remainder keeps non-negative input between 0 and segmentCount - 1; negative input
        // stays negative under Java's remainder.
        volume = volume % segmentCount;
        // With a sweep of 280 and 119 segments, a volume of 60 maps to about 141.2 degrees.
        final float pointerAngle = sweepAngle * volume / segmentCount;
        // The field takes the target value at once; previousPointerAngle keeps the start of the
        // animation.
        previousPointerAngle = this.pointerAngle;
        this.pointerAngle = pointerAngle;
        // 10 ms per degree travelled, so going from 280 to 141.2 lasts about 1388 ms, and an
        // unchanged angle gives 0.
        long duration = (long) (Math.abs(pointerAngle - previousPointerAngle) * 10);
        animator = ValueAnimator.ofFloat(previousPointerAngle, this.pointerAngle);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        // The same listener class is registered for both value updates and lifecycle events.
        animator.addUpdateListener(new CompassAnimatorListener(this));
        animator.addListener(new CompassAnimatorListener(this));
        animator.start();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        System.out.println("on measure");
        viewWidth = (float) getMeasuredWidth();
        float height = (float) getMeasuredHeight();
        // Fits the ring inside the smaller dimension. For example, a 600x800 view with 30 px
        // padding gives a ring radius of 270 and a centre at (300, 400).
        ringRadius = (viewWidth >= height ? height / 2f : viewWidth / 2f) - padding;
        center[0] = viewWidth / 2f;
        center[1] = height / 2f;
        // inner ring
        innerRadius = ringRadius - strokeWidth / 2f;
        new RectF(center[0] - innerRadius, center[1] - innerRadius,
                center[0] + innerRadius, center[1] + innerRadius);
        // rect of tick area
        float tickRadius = ringRadius - strokeWidth - tickLength / 2f - gap;
        tickRect = new RectF(center[0] - tickRadius, center[1] - tickRadius,
                center[0] + tickRadius, center[1] + tickRadius);
        // rect of arc area
        float arcRadius = ringRadius - strokeWidth - tickLength - highlightStrokeWidth / 2f - gap * 2;
        arcRect = new RectF(center[0] - arcRadius, center[1] - arcRadius,
                center[0] + arcRadius, center[1] + arcRadius);
        // circle
        innerCircleRect = new RectF(arcRect.left + highlightStrokeWidth, arcRect.top + highlightStrokeWidth,
                arcRect.right - highlightStrokeWidth, arcRect.bottom - highlightStrokeWidth);
        //---------------------------------------------------------------------------------------//
        // triangle
        path = new Path();
        // Traces a downward-pointing triangle centred at the top. Its base is padding wide at y =
        // padding/4, and its tip is at three quarters of the padding.
        path.moveTo(center[0] - padding / 2f, padding / 4f);
        path.lineTo(center[0] + padding / 2f, padding / 4f);
        path.lineTo(center[0], padding - padding / 4f);
        //
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        System.out.println("on size changed");
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    private float[] getGalaxyPositions() {
        return this.positions;
    }

    /**
     * With null, spreads the stops evenly from 0 to sweepAngle/360. Otherwise it scales the given
     * array in place, changing the caller's array, so its entries are expected as fractions from 0
     * to 1 of the arc.
     */
    private void setPositions(@Nullable float[] positions) {
        float sweepRatio = sweepAngle / 360f;
        if (positions == null) {
            final int count = this.colors.length;
            float[] tempPositions = new float[count];
            for (int i = 0; i < count; i++) {
                // A single colour gets position 0, which avoids dividing by zero.
                tempPositions[i] = count == 1 ? 0f : sweepRatio * i / (count - 1);
            }
            positions = tempPositions;
        } else {
            for (int i = 0; i < positions.length; i++) {
                positions[i] *= sweepRatio;
            }
        }
        this.positions = positions;
    }

    public int[] getGalaxyColors() {
        return colors;
    }

    /**
     * With null, falls back to three colours. The array is stored as given, and the positions are
     * always reset to even spacing, then a redraw is requested.
     */
    public void setInnerArcColors(@Nullable int[] argb8888) {
        if (argb8888 == null) {
            argb8888 = new int[] {
                    ContextCompat.getColor(context, com.just.agentweb.R.color.white),
                    ContextCompat.getColor(context, 2131099951),
                    ContextCompat.getColor(context, 2131099734)
            };
        }
        this.colors = argb8888;
        this.setPositions(null);
        this.invalidate();
    }

    public void setServantListener(ServantListener l) {
        this.listener = l;
    }

    /**
     * Declares no methods; an instance is only stored through setServantListener.
     */
    public interface ServantListener {
    }
}
