package app.colorbuilder;

import android.content.DialogInterface;

/** The colour picker dialog's positive button: the chosen colour and the preset colours. */
public interface ColorSelectedListener {
    void onColorSelected(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
