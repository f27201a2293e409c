/*
 * Text watcher that turns off the error display of a TextInputLayout as soon as its text is about
 * to change; the other two callbacks do nothing.
 */
package app.listeners2;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

public class ErrorClearingTextWatcher implements TextWatcher {
	public final TextInputLayout layout;

	public ErrorClearingTextWatcher(TextInputLayout layout) {
		this.layout = layout;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		layout.setErrorEnabled(false);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {}

	@Override
	public void afterTextChanged(Editable s) {}
}
