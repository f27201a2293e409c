/*
 * Completion listener for a media scan. It broadcasts a scan intent for the returned URI, then on
 * the UI thread it closes the current helper dialog and shows a message dialog. Both kind branches
 * run identical steps, so kind does not change the result.
 */
package app.listeners2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import dialog.MessageDialog;
import app.util.DialogHelper;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final String text;
    public final Context context;
    public final int kind;
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        switch (kind) {
            case 0: {
                Context context = this.context;
                String str = text;
                // uri is null when the scan failed, and the intent then carries no data.
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intent.setData(uri);
                ((Activity) context).sendBroadcast(intent);
                // The scanner calls back off the main thread; the dialogs are closed and made on it.
                ((Activity) context).runOnUiThread(() -> {
                    DialogHelper.currentDialog.dismiss();
                    MessageDialog mDialog = MessageDialog.create(((Activity) context));
                    mDialog.setTitle(2131689769);

                    // The stored text is appended directly after the resource string, with no
                    // separator between them.
                    mDialog.setText(context.getString(2131689866) + str) ;
                    mDialog.setBackgroundColor(context.getResources().getColor(2131099984));
                    mDialog.show();
                });
                return;
            }
            default: {
                Context context = this.context;
                String str = text;
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intent.setData(uri);
                ((Activity) context).sendBroadcast(intent);
                ((Activity) context).runOnUiThread(() -> {
                    DialogHelper.currentDialog.dismiss();
                    MessageDialog mDialog = MessageDialog.create(((Activity) context));
                    mDialog.setTitle(2131689769);

                    mDialog.setText(context.getString(2131689866) + str) ;
                    mDialog.setBackgroundColor(context.getResources().getColor(2131099984));
                    mDialog.show();
                });
                return;
            }
        }
    }

    /**
     * The third argument becomes kind. context must be an Activity because both branches cast it,
     * or a ClassCastException is thrown on the scanner's callback thread.
     */
    public MediaScanListener(Context context, String text, int action) {
        this.kind = action;
        this.context = context;
        this.text = text;
    }
}
