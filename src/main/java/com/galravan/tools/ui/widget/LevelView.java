/*
 * Draws a spirit-level dial: an outer circle, an inner ring and, once ballPosition is set by a
 * caller, a ball. Colours, radii and stroke widths come from styled attributes. The centre comes
 * from onMeasure. While the ball sits within 1 px of the centre on both axes, the ring and ball
 * switch to activeColor and the device vibrates briefly on every frame.
 */
package com.galravan.tools.ui.widget;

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
    public int ringColor;
    public int activeColor;
    public float outerRadius;
    /**
     * Left at 0 unless the attribute is set, in which case the ring collapses to a point.
     */
    public float ringRadius = 0;
    public float ballRadius;
    public float ringStrokeWidth;
    public float outerStrokeWidth;
    public Paint fillPaint;
    public Paint ringPaint;
    public Paint outerPaint;
    public Vibrator vibrator;
    public PointF centerPosition = new PointF();
    /**
     * Null until a caller assigns it; while null, onDraw skips the ball and the centred highlight.
     */
    public PointF ballPosition;
    /**
     * Both angles start at -90 and are only read through the getters here.
     */
    public double pitchAngle = -90.0;
    public double rollAngle = -90.0;

    public LevelView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Indexes are positions in attrIdsThird; any attribute that is absent keeps the field's
        // current value, which is 0 for every colour and dimension except ringRadius's explicit 0.
        TypedArray array = getContext().obtainStyledAttributes(attributeSet, R.styleable.attrIdsThird, 0, 0);
        outerColor = array.getColor(2, outerColor);
        fillColor = array.getColor(0, fillColor);
        ringColor = array.getColor(7, ringColor);
        activeColor = array.getColor(5, activeColor);
        ringRadius = array.getDimension(8, ringRadius);
        ballRadius = array.getDimension(1, ballRadius);
        ringStrokeWidth = array.getDimension(6, ringStrokeWidth);
        outerStrokeWidth = array.getDimension(4, outerStrokeWidth);
        outerRadius = array.getDimension(3, outerRadius);
        array.recycle();
        fillPaint = new Paint();
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        ringPaint = new Paint();
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(ringColor);
        ringPaint.setStrokeWidth(ringStrokeWidth);
        ringPaint.setAntiAlias(true);
        outerPaint = new Paint();
        outerPaint.setColor(outerColor);
        outerPaint.setStyle(Paint.Style.STROKE);
        outerPaint.setStrokeWidth(outerStrokeWidth);
        outerPaint.setAntiAlias(true);
        vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Both centre coordinates get the same value c, half the smaller of the two computed
        // sizes, so the dial is centred in a square anchored at the top-left corner.
        int c = Math.min(
                MeasureSpec.makeMeasureSpec(widthMeasureSpec, 0),
                MeasureSpec.makeMeasureSpec(heightMeasureSpec, 0)) / 2;
        centerPosition.set(c, c);
    }

    /**
     * Compares squared distances to avoid a square root; a point exactly on the circle is not
     * outside. Example: centre (100,100), ball (130,140), radius 50 gives 900+1600-2500 = 0, so
     * false.
     */
    public final boolean isOutside(PointF ball, float outerRadius) {
        return (Math.pow(ball.x - centerPosition.x, 2.0) +
                Math.pow(centerPosition.y - ball.y, 2.0)) - Math.pow(outerRadius, 2.0) > 0;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: centre (100,100) and ball (100.5, 99.2) differ by 0.5 and 0.8, both under 1, so
        // the dial shows as centred.
        boolean eqLeader = ((ballPosition != null) &&
                (Math.abs(ballPosition.x - centerPosition.x) < 1f) &&
                (Math.abs(ballPosition.y - centerPosition.y) < 1f));
        int ringColor = eqLeader ? activeColor : this.ringColor;
        int fillColor = eqLeader ? activeColor : this.fillColor;

        if (eqLeader) {
            // Runs on every redraw while centred, so repeated invalidations give repeated 10 ms
            // pulses.
            vibrator.vibrate(10);
        }

        // The paints are reset every frame so that leaving the centre restores the normal colours.
        fillPaint.setColor(fillColor);
        ringPaint.setColor(ringColor);

        // Draw order puts the outer circle and ring below the ball.
        canvas.drawCircle(centerPosition.x, centerPosition.y, outerRadius, outerPaint);
        canvas.drawCircle(centerPosition.x, centerPosition.y, ringRadius, ringPaint);

        if (ballPosition != null) {
            canvas.drawCircle(ballPosition.x, ballPosition.y, ballRadius, fillPaint);
        }

    }

    public double getPitchAngle() {
        return pitchAngle;
    }

    public double getRollAngle() {
        return rollAngle;
    }
}
