package app.slider;

import android.content.Context;
import android.graphics.Color;

/** The colour picker's brightness bar: the colour from black (left) to full brightness (right). */
public class LightnessSlider extends ColorSlider {

    public LightnessSlider(Context context) {
        super(context);
    }

    @Override
    public void setColor(int color) {
        this.color = color;
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        this.value = hsv[2];
        invalidate();
    }

    @Override
    protected int colorAt(float position) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = position;
        return Color.HSVToColor(hsv);
    }

    @Override
    protected void onValueChanged(float value) {
        if (colorPicker != null) {
            colorPicker.setLightness(value);
        }
    }
}
