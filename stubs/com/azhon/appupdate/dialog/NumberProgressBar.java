// Stand-in for azhon AppUpdate's NumberProgressBar (not served): a horizontal bar with the percentage drawn
// after the reached part.
package com.azhon.appupdate.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class NumberProgressBar extends View {
    private int max = 100;
    private int progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        if (progress >= 0 && progress <= max) {
            this.progress = progress;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (paint.getTextSize() * 1.5f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = progress * 100 / max + "%";
        float textWidth = paint.measureText(text);
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - textWidth;
        float reached = width * progress / max;
        float centerY = getHeight() / 2f;
        paint.setStrokeWidth(getResources().getDisplayMetrics().density * 2);
        paint.setColor(Color.parseColor("#FF3AC4A8"));
        canvas.drawLine(getPaddingLeft(), centerY, getPaddingLeft() + reached, centerY, paint);
        canvas.drawText(text, getPaddingLeft() + reached, centerY - (paint.descent() + paint.ascent()) / 2, paint);
        paint.setColor(Color.parseColor("#FFCCCCCC"));
        canvas.drawLine(getPaddingLeft() + reached + textWidth, centerY, getWidth() - getPaddingRight(), centerY, paint);
    }
}
