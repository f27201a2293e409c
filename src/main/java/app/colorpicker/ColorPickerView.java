package app.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import app.renderer.ColorRenderer;
import app.session.ColorHexFormat;
import app.slider.AlphaSlider;
import app.slider.LightnessSlider;
import colorpicker.OnColorChangedListener;

/**
 * Colour wheel: touching it picks hue (angle) and saturation (distance from the centre); the
 * lightness and alpha sliders and the hex field follow it and change it.
 */
public class ColorPickerView extends View {
    /** The preset colours; the dialog's positive button hands them on. */
    public Integer[] initialColors;
    /** Index of the preset colour the wheel started on. */
    public int colorSelection;
    public final List<OnColorChangedListener> colorChangedListeners = new ArrayList<>();
    private int density = 10;
    private ColorRenderer renderer = new ColorRenderer(true);
    private final float[] hsv = new float[]{0f, 0f, 1f};
    private int color = Color.WHITE;
    private float alpha = 1f;
    private boolean showBorder;
    private LightnessSlider lightnessSlider;
    private AlphaSlider alphaSlider;
    private EditText colorEdit;
    private boolean updatingEdit;
    private Integer colorEditTextColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorPickerView(Context context) {
        super(context);
    }

    public void setRenderer(ColorRenderer renderer) {
        this.renderer = renderer;
        invalidate();
    }

    public void setDensity(int density) {
        this.density = density;
        invalidate();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    public int getSelectedColor() {
        return color;
    }

    public Integer[] getAllColors() {
        return initialColors;
    }

    /** Takes hue, saturation, lightness and alpha from the colour; updateViews also moves the sliders and hex field. */
    public void setColor(int color, boolean updateViews) {
        this.color = color;
        Color.colorToHSV(color, hsv);
        alpha = Color.alpha(color) / 255f;
        if (updateViews) {
            updateViews();
        }
        invalidate();
    }

    public void setLightnessSlider(LightnessSlider slider) {
        this.lightnessSlider = slider;
        slider.setColorPicker(this);
        slider.setColor(getSelectedColor());
    }

    public void setAlphaSlider(AlphaSlider slider) {
        this.alphaSlider = slider;
        slider.setColorPicker(this);
        slider.setColor(getSelectedColor());
    }

    /** Shows the hex field; a valid colour typed into it becomes the wheel's colour. */
    public void setColorEdit(EditText colorEdit) {
        this.colorEdit = colorEdit;
        colorEdit.setVisibility(View.VISIBLE);
        if (colorEditTextColor != null) {
            colorEdit.setTextColor(colorEditTextColor);
        }
        setColorText(getSelectedColor());
        colorEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (updatingEdit) {
                    return;
                }
                try {
                    int color = Color.parseColor(s.toString());
                    setColor(color, false);
                    if (lightnessSlider != null) {
                        lightnessSlider.setColor(color);
                    }
                    if (alphaSlider != null) {
                        alphaSlider.setColor(color);
                    }
                    notifyListeners();
                } catch (Exception e) {
                    // not a colour (yet): keep the current one
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setColorEditTextColor(int color) {
        colorEditTextColor = color;
        if (colorEdit != null) {
            colorEdit.setTextColor(color);
        }
    }

    public void setLightness(float lightness) {
        hsv[2] = lightness;
        color = Color.HSVToColor(Math.round(alpha * 255), hsv);
        if (alphaSlider != null) {
            alphaSlider.setColor(getSelectedColor());
        }
        setColorText(getSelectedColor());
        notifyListeners();
        invalidate();
    }

    public void setAlphaValue(float alpha) {
        this.alpha = alpha;
        color = Color.HSVToColor(Math.round(alpha * 255), hsv);
        setColorText(getSelectedColor());
        notifyListeners();
        invalidate();
    }

    private void updateViews() {
        int color = getSelectedColor();
        if (lightnessSlider != null) {
            lightnessSlider.setColor(color);
        }
        if (alphaSlider != null) {
            alphaSlider.setColor(color);
        }
        setColorText(color);
    }

    private void setColorText(int color) {
        if (colorEdit != null) {
            updatingEdit = true;
            colorEdit.setText(ColorHexFormat.format(color, alphaSlider != null));
            updatingEdit = false;
        }
    }

    private void notifyListeners() {
        int color = getSelectedColor();
        for (OnColorChangedListener listener : colorChangedListeners) {
            listener.onColorChanged(color);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? width : Math.min(width, MeasureSpec.getSize(heightMeasureSpec)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.9f;
        renderer.draw(canvas, cx, cy, radius, density, hsv[2], alpha);
        double angle = Math.toRadians(hsv[0]);
        float x = cx + (float) (hsv[1] * radius * Math.cos(angle));
        float y = cy - (float) (hsv[1] * radius * Math.sin(angle));
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getSelectedColor());
        canvas.drawCircle(x, y, radius / density, paint);
        if (showBorder) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(x, y, radius / density, paint);
        }
    }

    /** The touched point gives hue (angle) and saturation (distance, capped at the rim). */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.9f;
        if (radius <= 0) {
            return true;
        }
        float dx = event.getX() - cx;
        float dy = cy - event.getY();
        float hue = (float) Math.toDegrees(Math.atan2(dy, dx));
        hsv[0] = hue < 0 ? hue + 360f : hue;
        hsv[1] = Math.min(1f, (float) Math.hypot(dx, dy) / radius);
        color = Color.HSVToColor(Math.round(alpha * 255), hsv);
        updateViews();
        notifyListeners();
        invalidate();
        return true;
    }
}
