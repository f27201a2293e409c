/*
 * Returns true when a TextInputEditText's current text is empty, using TextUtils.isEmpty on its
 * string form.
 */
package app.listeners2;

import android.text.TextUtils;

import com.google.android.material.textfield.TextInputEditText;

public final class TextInputUtils {
	public static boolean isTextEmpty(TextInputEditText editText) {
		return TextUtils.isEmpty(editText.getText().toString());
	}
}
