/*
 * Handles a dialog's submit button: it checks one text field, then starts a download of serverUrl
 * into a folder under the storage root. An empty field only shows an error on its layout.
 * Otherwise the button and progress bar switch to a busy state, and a FileDownloader is set up and
 * started with the entered text in its request. All collaborators come in through the constructor
 * and never change.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.galravan.tools.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.listener.ExtractorFactory;

import app.task.TaskExecutors;
import app.listeners3.AvatarMakeTask;

import app.upload.DownloadRequest;
import app.upload.FileDownloader;

public final class SubmitClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Context context;
    public final MaterialButton button;
    public final ProgressBar progressBar;
    public final String fileName;
    public final String serverUrl;
    public final TextInputEditText input;
    public final TextInputLayout inputLayout;


    public SubmitClickListener(TextInputEditText input, TextInputLayout inputLayout, Context context, MaterialButton button, ProgressBar progressBar, String fileName, String serverUrl, AlertDialog dialog) {
        this.input = input;
        this.inputLayout = inputLayout;
        this.context = context;
        this.button = button;
        this.progressBar = progressBar;
        this.fileName = fileName;
        this.serverUrl = serverUrl;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // TextUtils.isEmpty also treats a null Editable as empty.
        if (TextUtils.isEmpty(input.getText())) {
            inputLayout.setError(context.getString(R.string.section_setting_input_info));
            inputLayout.setErrorEnabled(true);
        } else {
            button.setText(R.string.caption_submiting);
            progressBar.setVisibility(View.VISIBLE);
            // The target folder is the storage root joined directly with fileName, with no
            // separator added here. It is created first if it does not exist.
            if (!StorageUtils.exists(StorageUtils.getRootPath().concat(fileName))) {
                StorageUtils.createDir(StorageUtils.getRootPath().concat(fileName));
            }
            DownloadRequest request = new DownloadRequest(serverUrl, StorageUtils.getRootPath().concat(fileName), String.valueOf(input.getText()));
            FileDownloader client = new FileDownloader(request);
            // The transformer, executor and callback are set on the client before start() is
            // called with a ScanAfterSaveListener built from the same dialog state.
            client.urlTransformer = ExtractorFactory.TYPE_2;
            client.executorService = TaskExecutors.LEVEL_1;
            client.callback = new AvatarMakeTask(button, progressBar, 1);
            client.start(new ScanAfterSaveListener(progressBar, dialog, context, fileName, input));

        }

    }

}
