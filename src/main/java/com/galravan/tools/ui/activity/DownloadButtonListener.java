/*
 * Handles the download dialog's download button by passing the URL to the system DownloadManager.
 * The manager saves the file in the public Downloads folder and shows a notification while the
 * download runs and after it ends.
 */
package com.galravan.tools.ui.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Toast;

public class DownloadButtonListener implements View.OnClickListener {
    public final DownloadDialogShowListener dialogShowListener;

    public DownloadButtonListener(DownloadDialogShowListener dialogShowListener) {
        this.dialogShowListener = dialogShowListener;
    }

    @Override
    public void onClick(View view) {
        try {
            dialogShowListener.dialog.dismiss();
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(dialogShowListener.url));
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setAllowedOverMetered(true);
            request.setVisibleInDownloadsUi(true);
            request.setAllowedOverRoaming(true);
            // The file name is guessed from the URL, the Content-Disposition header and the MIME
            // type; for example, a URL ending in /report.pdf with no header yields report.pdf.
            request.setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    URLUtil.guessFileName(dialogShowListener.url, dialogShowListener.contentDisposition, dialogShowListener.mimeType)
            );
            DownloadManager downloadManager = (DownloadManager) dialogShowListener.downloadStarter.activity.getSystemService(Context.DOWNLOAD_SERVICE);
            downloadManager.enqueue(request);
        } catch (Exception e) {
            dialogShowListener.dialog.dismiss();
            Toast.makeText(view.getContext(), com.galravan.tools.R.string.failed_to_download, Toast.LENGTH_LONG).show();
        }
    }
}
