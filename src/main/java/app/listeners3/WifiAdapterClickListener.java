/*
 * Handles the confirm and cancel buttons of a dialog opened from a Wi-Fi list item. The stored
 * view and text field are handed to the adapter's handler together with the dialog, so the handler
 * can read the entered text.
 */
package app.listeners3;

import androidx.appcompat.app.AlertDialog;

import com.galravan.tools.ui.activity.WifiActivity;

public final class WifiAdapterClickListener implements android.view.View.OnClickListener {

    public final int kind;
    public final WifiActivity.Recyclerview1Adapter adapter;
    public final androidx.appcompat.app.AlertDialog dialog;
    /**
     * Captured at construction. In onClick it is reached as this.view, separate from the clicked
     * button, which arrives as a parameter with the same name.
     */
    public final android.view.View view;
    public final com.google.android.material.textfield.TextInputEditText text;

    public WifiAdapterClickListener(WifiActivity.Recyclerview1Adapter adapter, AlertDialog dialog, android.view.View view, com.google.android.material.textfield.TextInputEditText text, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.dialog = dialog;
        this.view = view;
        this.text = text;
    }

    @Override
    public void onClick(android.view.View view) {
        switch (kind) {
            case 0:
                // this.view is the stored view, and the last argument is the button that was
                // actually clicked.
                WifiActivity.Recyclerview1Adapter.onDialogConfirmClick(adapter, dialog, this.view, text, view);
                break;
            // Any nonzero kind, including negatives, counts as cancel.
            default:
                WifiActivity.Recyclerview1Adapter.onDialogCancelClick(adapter, dialog, this.view, text, view);
                break;
        }
    }
}
