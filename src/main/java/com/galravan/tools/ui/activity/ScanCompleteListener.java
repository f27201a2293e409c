/*
 * Handles the end of a media scan after a hidden picture is saved. It broadcasts the scanned uri,
 * closes the shared loading dialog, and then, on the UI thread, shows a dialog with the saved
 * path. The activity is reached through the worker thread's activity field.
 */
package com.galravan.tools.ui.activity;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import app.listeners2.ActionDataIntentFactory;

import app.listeners3.DialogTitleHelper;

import app.util.DialogHelper;

import dialog.MessageDialog;

/**
 * 隐藏图片保存后的媒体扫描完成回调
 */
public class ScanCompleteListener implements MediaScannerConnection.OnScanCompletedListener {
    /**
     * Worker thread whose activity field supplies the context for broadcasts, resources and
     * dialogs.
     */
    public final PictureHideActivity.WorkerThread activity;
    public final String path;

    public ScanCompleteListener(PictureHideActivity.WorkerThread activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Intent mediaScanIntent = ActionDataIntentFactory.createActionDataIntent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri);
        activity.activity.sendBroadcast(mediaScanIntent);

        // Dismissed on the scanner's thread, before the UI-thread block runs.
        DialogHelper.currentDialog.dismiss();

        // The scanner calls back off the main thread; the dialog is made on it.
        activity.activity.runOnUiThread(() -> {
        MessageDialog dialog = MessageDialog.create(activity.activity);
        // Uses the path stored at construction, not the scanner's path argument. The text is
        // applyTitle's returned value with the prefix string and that path appended.
        dialog.setText(DialogTitleHelper.applyTitle(dialog, 2131689769)
                .append(activity.activity.getString(2131689866))
                .append(this.path)
                .toString());
        dialog.setBackgroundColor(activity.activity.getResources().getColor(2131099984));
        dialog.show();
        });
    }
}
