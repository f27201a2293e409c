package colorpicker;

/** Told every time the colour picker's colour changes while the user drags on the wheel. */
public interface OnColorChangedListener {
    void onColorChanged(int selectedColor);
}
