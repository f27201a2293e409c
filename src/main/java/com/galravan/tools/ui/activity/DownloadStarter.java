/*
 * Receives download requests from the WebView and, for each one, asks the user through a dialog
 * whether to download the file or copy its link.
 */
package com.galravan.tools.ui.activity;

import android.view.Window;
import android.webkit.DownloadListener;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class DownloadStarter implements DownloadListener {
    public final BrowserActivity activity;

    public DownloadStarter(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        try {
            // Both buttons start with null listeners; DownloadDialogShowListener attaches the real
            // ones when the dialog appears.
            AlertDialog fileSuccessDialog = new MaterialAlertDialogBuilder(activity)
                    .setPositiveButton("下载文件", null)
                    .setNegativeButton("复制链接", null)
                    .create();

            fileSuccessDialog.setTitle("下载");
            fileSuccessDialog.setMessage(url);
            fileSuccessDialog.setOnShowListener(new DownloadDialogShowListener(
                            this, fileSuccessDialog, url, contentDisposition, mimeType)
            );
            fileSuccessDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            fileSuccessDialog.show();
        } catch (Exception e) {
            // If building or showing the dialog fails, the error is printed and nothing else
            // happens for that download.
            e.printStackTrace();
        }
    }
}
