package app.slider;

import android.content.Context;
import android.graphics.Color;

/** The colour picker's opacity bar: the colour from transparent (left) to opaque (right). */
public class AlphaSlider extends ColorSlider {

    public AlphaSlider(Context context) {
        super(context);
    }

    @Override
    public void setColor(int color) {
        this.color = color;
        this.value = Color.alpha(color) / 255f;
        invalidate();
    }

    @Override
    protected int colorAt(float position) {
        return (Math.round(position * 255) << 24) | (color & 0x00FFFFFF);
    }

    @Override
    protected void onValueChanged(float value) {
        if (colorPicker != null) {
            colorPicker.setAlphaValue(value);
        }
    }
}
