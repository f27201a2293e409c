/*
 * Creates a MessageDialog for an activity and sets its title and text resources on its view,
 * skipping both when that view is null.
 */
package app.listeners2;

import android.app.Activity;

import dialog.MessageDialog;

public final class TitledDialogFactory {
	public static MessageDialog createTitledDialog(Activity activity, int title, int text){
		MessageDialog result = MessageDialog.create(activity);
		if(result.view != null) {result.view.setTitle(title);};
		if(result.view != null) {result.view.setText(text);};
		return result;
	}
}
