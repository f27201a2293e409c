/*
 * Handles the download dialog's copy-link button: it closes the dialog, puts the download URL kept
 * by the show listener on the clipboard as plain text, and shows a confirmation message in the
 * browser activity.
 */
package com.galravan.tools.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import dialog.MessageDialog;

public class CopyLinkListener implements View.OnClickListener {
    public final DownloadDialogShowListener dialogShowListener;

    public CopyLinkListener(DownloadDialogShowListener dialogShowListener) {
        this.dialogShowListener = dialogShowListener;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed here by hand because this listener replaces the button's
        // built-in handler, which would otherwise close it.
        dialogShowListener.dialog.dismiss();
        Activity activity = dialogShowListener.downloadStarter.activity;
        Context applicationContext = activity.getApplicationContext();
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData data = ClipData.newPlainText("clipboard", dialogShowListener.url);
        clipboardManager.setPrimaryClip(data);
        MessageDialog builder = MessageDialog.create(dialogShowListener.downloadStarter.activity);
        builder.setTitle("复制成功");
        builder.setText("链接已成功复制到剪切板");
        builder.setBackgroundColor(-11751600);//设置对话框颜色 类型：@ColorInt
        builder.show();
    }
}
