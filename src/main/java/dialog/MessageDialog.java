package dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/**
 * Message dialog: a coloured panel with a title and a text, shown in an AlertDialog.
 * create(activity).setTitle(..).setText(..).setBackgroundColor(..).show().
 */
public class MessageDialog {
	/** The panel the dialog shows; title and text may also be set on it directly. */
	public final MessageView view;
	private final Activity activity;

	private MessageDialog(Activity activity) {
		this.activity = activity;
		this.view = new MessageView(activity);
	}

	public static MessageDialog create(Activity activity) {
		return new MessageDialog(activity);
	}

	public MessageDialog setTitle(int titleRes) {
		view.setTitle(titleRes);
		return this;
	}

	public MessageDialog setTitle(CharSequence title) {
		view.setTitle(title);
		return this;
	}

	public MessageDialog setText(int textRes) {
		view.setText(textRes);
		return this;
	}

	public MessageDialog setText(CharSequence text) {
		view.setText(text);
		return this;
	}

	/** colour is a colour value (ARGB), not a resource id. */
	public MessageDialog setBackgroundColor(int colour) {
		view.setBackgroundColor(colour);
		return this;
	}

	public AlertDialog show() {
		return new AlertDialog.Builder(activity).setView(view).show();
	}

	public static class MessageView extends LinearLayout {
		public final TextView titleView;
		public final TextView textView;

		public MessageView(Activity activity) {
			super(activity);
			setOrientation(VERTICAL);
			int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
			setPadding(pad, pad, pad, pad);
			setGravity(Gravity.CENTER_VERTICAL);
			titleView = new TextView(activity);
			titleView.setTextColor(Color.WHITE);
			titleView.setTypeface(Typeface.DEFAULT_BOLD);
			titleView.setTextSize(16);
			titleView.setVisibility(GONE);
			textView = new TextView(activity);
			textView.setTextColor(Color.WHITE);
			textView.setTextSize(14);
			textView.setVisibility(GONE);
			addView(titleView);
			addView(textView);
		}

		public void setTitle(int titleRes) {
			setTitle(getContext().getString(titleRes));
		}

		public void setTitle(CharSequence title) {
			titleView.setText(title);
			titleView.setVisibility(VISIBLE);
		}

		public void setText(int textRes) {
			setText(getContext().getString(textRes));
		}

		public void setText(CharSequence text) {
			textView.setText(text);
			textView.setVisibility(VISIBLE);
		}
	}
}
