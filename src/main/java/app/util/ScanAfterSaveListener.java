/*
 * Receives the outcome of a save started from an input dialog. Both outcomes hide the progress bar
 * and dismiss the dialog. On success, the saved file is scanned at root + fileName + typed name.
 * When the scan finishes, a media-scan broadcast is sent for the returned Uri and a message dialog
 * shows the saved location. context is cast to Activity, so it must be one.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.galravan.tools.R;
import com.google.android.material.textfield.TextInputEditText;

import app.listeners2.ActionDataIntentFactory;
import app.listeners2.ColoredDialogHelper;
import app.listeners3.DialogTitleHelper;

import dialog.MessageDialog;

import app.task.TaskResult;
import app.task.ResultListener;

public class ScanAfterSaveListener implements ResultListener {
    public final ProgressBar progressBar;
    public final AlertDialog dialog;
    public final Context context;
    /**
     * Placed between the storage root and the typed name with no separator added. The typed name
     * is read from inputText only when the save completes.
     */
    public final String fileName;
    public final TextInputEditText inputText;

    public ScanAfterSaveListener(ProgressBar progressBar, AlertDialog dialog, Context context, String fileName, TextInputEditText inputText) {
        this.progressBar = progressBar;
        this.dialog = dialog;
        this.context = context;
        this.fileName = fileName;
        this.inputText = inputText;
    }

    /**
     * A report tells that the save failed: the progress bar is hidden, the input dialog closed and the failure shown.
     */
    @Override
    public void onReport(TaskResult taskResult) {
        progressBar.setVisibility(View.GONE);
        dialog.dismiss();
        Toast.makeText(context, R.string.failed_to_download, Toast.LENGTH_LONG).show();
    }

    /**
     * Runs when the save has succeeded. It clears the UI first, so the dialog is already gone when
     * the scan result arrives.
     */
    @Override
    public void onSaveComplete() {
        progressBar.setVisibility(View.GONE);
        dialog.dismiss();

        // Let the media scanner pick up the saved file, then report its path
        MediaScannerConnection.scanFile(
                (Activity) context,
                new String[]{StorageUtils.getRootPath().concat(fileName) + inputText.getText()},
                null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String filePath, Uri uri) {
                        // Broadcasts ACTION_MEDIA_SCANNER_SCAN_FILE with the Uri the scanner
                        // reported.
                        Intent scanIntent = ActionDataIntentFactory.createActionDataIntent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                        ((Activity) context).sendBroadcast(scanIntent);
                        MessageDialog builder = MessageDialog.create((Activity) context);
                        // The text is the builder that applyTitle returns, with the save_att
                        // string, fileName and the typed name appended, so the user sees the same
                        // path that was scanned.
                        builder.setText(DialogTitleHelper.applyTitle(builder, R.string.msg)
                                .append(context.getString(R.string.save_att))
                                .append(fileName)
                                .append(inputText.getText())
                                .toString());
                        // The dialog is shown tinted with R.color.APPBD.
                        ColoredDialogHelper.showColoredDialog(context, R.color.APPBD, builder);
                    }
                }
        );
    }
}
