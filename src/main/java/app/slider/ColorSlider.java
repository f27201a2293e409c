package app.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import app.colorpicker.ColorPickerView;

/** A horizontal bar with a handle; value 0..1 from left to right, handed to the colour picker. */
public abstract class ColorSlider extends View {
    protected int color = Color.WHITE;
    protected float value = 1f;
    protected boolean showBorder;
    protected ColorPickerView colorPicker;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected ColorSlider(Context context) {
        super(context);
    }

    public void setColorPicker(ColorPickerView colorPicker) {
        this.colorPicker = colorPicker;
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    public abstract void setColor(int color);

    /** The colour of the bar at position 0..1. */
    protected abstract int colorAt(float position);

    /** Hands the new value to the colour picker. */
    protected abstract void onValueChanged(float value);

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        int steps = Math.max(1, w / 4);
        for (int i = 0; i < steps; i++) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(colorAt((float) i / steps));
            canvas.drawRect((float) w * i / steps, h / 3f, (float) w * (i + 1) / steps, h * 2 / 3f, paint);
        }
        paint.setColor(showBorder ? Color.DKGRAY : Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(value * w, h / 2f, h / 3f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() > 0) {
            value = Math.max(0f, Math.min(1f, event.getX() / getWidth()));
            onValueChanged(value);
            invalidate();
        }
        return true;
    }
}
