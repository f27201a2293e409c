/*
 * Holds one download's URL, headers and dialog. Once the dialog is shown, it wires the positive
 * button to DownloadButtonListener and the negative button to CopyLinkListener, and both read
 * their data from this object.
 */
package com.galravan.tools.ui.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class DownloadDialogShowListener implements DialogInterface.OnShowListener {
    public final DownloadStarter downloadStarter;
    public final AlertDialog dialog;
    public final String url, contentDisposition, mimeType;

    public DownloadDialogShowListener(
            DownloadStarter downloadStarter, AlertDialog fileSuccessDialog,
            String url, String contentDisposition, String mimeType) {
        this.downloadStarter = downloadStarter;
        this.dialog = fileSuccessDialog;
        this.url = url;
        this.contentDisposition = contentDisposition;
        this.mimeType = mimeType;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // The buttons exist only after show(), so this runs in onShow; replacing their click
        // handlers also stops the dialog from closing by itself.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(new DownloadButtonListener(this));

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setOnClickListener(new CopyLinkListener(this));
    }
}
