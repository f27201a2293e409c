/*
 * Lets the user pick a file, extracts its audio to a timestamped file under the storage root and
 * reports the outcome. The pick button launches the image intent, and onActivityResult collects
 * the returned paths and shows the first in lj, which becomes the extraction input. The save
 * button shows a loading dialog, prepares the output folder and runs onFileSaved on a new thread.
 * That thread calls AudioExtractor, then media-scans the result. Success and failure dialogs are
 * posted back to the UI thread, each after dismissing DialogHelper.currentDialog.
 */
package com.galravan.tools.ui.activity;

import app.listeners3.DialogTitleHelper;
import app.listeners3.IntentDataUtil;
import app.listeners3.ClipDataCollector;
import com.galravan.tools.R;
import common.StringDecoder;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import com.gyf.immersionbar.ImmersionBar;

import dialog.MessageDialog;

import app.util.DialogHelper;
import app.util.AudioExtractor;
import app.util.StorageUtils;

public class ExtractAudioActivity extends AppCompatActivity {
	
	@BindView(R.id.root)
    public ViewGroup root;
	@BindView(R.id.toolbar)
    public Toolbar toolbar;
	@BindView(R.id.button1)
    public MaterialButton button1;
	@BindView(R.id.button2)
    public MaterialButton button2;
	@BindView(R.id.card)
    public MaterialCardView card;
	@BindView(R.id.lj)
    public TextView lj;
	
	private String path = "";
	
	/**
	 * Request code that ties the picker launched in onPickClicked to the result handled in
	 * onActivityResult.
	 */
	public final int REQ_CD_IMAGE = 101;
	/**
	 * The picker intent is built once with a decoded action. onCreate adds its type and a boolean
	 * extra, and every pick reuses it.
	 */
	private Intent image = new Intent(StringDecoder.decode(""));
	
	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.activity_extract_audio);
		ButterKnife.bind(this);
		ImmersionBar statusBar = ImmersionBar.with(this);statusBar.statusBarDarkFont(true);statusBar.statusBarColor(R.color.colorPrimary);statusBar.navigationBarColor(R.color.iconOnColorSurfaceLight);statusBar.fitsSystemWindows(true);statusBar.init();
		toolbar.setTitle(getString(R.string.extract_audio_title));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(this::onBackClicked);
		image.setType(StringDecoder.decode(""));
		image.putExtra(StringDecoder.decode(""), true);
		button1.setOnClickListener(this::onPickClicked);
		button2.setOnClickListener(this::onSaveClicked);
	}
	
	/**
	 * These static forwarders give outside code access to the private pick, save and result
	 * handlers.
	 */
	public static void handleClick(ExtractAudioActivity activity, View view) {
		activity.onPickClicked(view);
	}
	
	public static void onViewClick(ExtractAudioActivity activity, View view) {
		activity.onSaveClicked(view);
	}
	
	public static void handleExtractResult(ExtractAudioActivity activity, String filepath) {
		activity.onFileSaved(filepath);
	}
	
	private void onBackClicked(View _view) {
		onBackPressed();
	}
	
	private void onPickClicked(View _view) {
		startActivityForResult(image, REQ_CD_IMAGE);
	}
	
	/**
	 * Called on a worker thread. The input is lj's text, and the output is the storage root plus a
	 * decoded folder plus filepath. A true result starts a media scan whose callback broadcasts
	 * the scanned uri, then dismisses the loading dialog and shows the saved path on the UI
	 * thread. A false result or any exception reports an error instead.
	 */
	private void onFileSaved(String filepath) {
		try {
			if (AudioExtractor.extractAudio(lj.getText().toString(), StorageUtils.getRootPath().concat(StringDecoder.decode("")).concat(filepath))) {
				MediaScannerConnection.scanFile(this,
						new String[] { StorageUtils.getRootPath().concat(StringDecoder.decode("")).concat(filepath) },
						null,
						new MediaScannerConnection.OnScanCompletedListener() {
							@Override
							public void onScanCompleted(String path, Uri uri) {
								// Broadcasts an intent with a decoded action that carries the uri
								// returned by the scan.
								Intent mediaScanIntent = new Intent(StringDecoder.decode(""));
								mediaScanIntent.setData(uri);
								sendBroadcast(mediaScanIntent);
								// Dialogs are only touched on the UI thread, so the scan callback
								// posts the dismiss and the success dialog there.
								runOnUiThread(() -> {
									DialogHelper.currentDialog.dismiss();
									MessageDialog b = MessageDialog.create(ExtractAudioActivity.this);b.setText(DialogTitleHelper.applyTitle(b, R.string.extract_audio_done).append(getString(R.string.dialog_success_saved)).append(StorageUtils.getRootPath().concat(StringDecoder.decode("")).concat(filepath)).toString());b.setBackgroundColor(getResources().getColor(R.color.colorPageBackground));b.show();
								});
							}
						});
			} else {
				runOnUiThread(() -> onExtractFailed(getString(R.string.extract_audio_no_audio)));
			}
		} catch (Exception e) {
			// String.valueOf turns a null exception message into the text "null", so the error
			// dialog always receives a string.
			runOnUiThread(() -> onExtractFailed(String.valueOf(e.getMessage())));
		}
	}
	
	/**
	 * Dismisses whatever dialog DialogHelper.currentDialog holds before showing an error dialog
	 * with the given message.
	 */
	private void onExtractFailed(String message) {
		DialogHelper.currentDialog.dismiss();
		MessageDialog c = MessageDialog.create(this);c.setTitle(R.string.dialog_error_title);c.setText(message);c.setBackgroundColor(getResources().getColor(R.color.colorPrimaryActionTextDark));c.show();
	}
	
	private void onSaveClicked(View _view) {
		// An empty lj means nothing has been picked yet, so only an error dialog appears and no
		// worker thread starts.
		if (TextUtils.isEmpty(lj.getText().toString())) {
			MessageDialog c = MessageDialog.create(this);c.setTitle(R.string.dialog_error_title);c.setText(R.string.extract_audio_pick_first);c.setBackgroundColor(getResources().getColor(R.color.colorPrimaryActionTextDark));c.show();
		}
		else {
			DialogHelper.showLoadingDialog(this);
			String _timestamp = new SimpleDateFormat(StringDecoder.decode("")).format(new Date());
			// Creates the output folder when it is missing, so the extractor has a folder to write
			// into.
			if (!StorageUtils.exists(StorageUtils.getRootPath().concat(StringDecoder.decode("")))) {
				StorageUtils.createDir(StorageUtils.getRootPath().concat(StringDecoder.decode("")));
			}
			// The file name is the formatted current time between a decoded prefix and suffix, so
			// saves at different moments get distinct names.
			String outputPath = StringDecoder.decode("") + _timestamp + StringDecoder.decode("");
			// Extraction runs off the UI thread
			new Thread(() -> onFileSaved(outputPath)).start();
		}
	}
	
	@Override
	public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
		// Only a successful result for REQ_CD_IMAGE is handled. Other request codes, a cancelled
		// pick or null data change nothing.
		switch (_requestCode) {
			case REQ_CD_IMAGE:
			if (_resultCode == Activity.RESULT_OK) {
				ArrayList<String> _filePath = new ArrayList<>();
				int i = 0;
				if (_data != null) {
					if (_data.getClipData() != null) {
						// With clip data, addClipItem receives the current index and returns the
						// next one to read, so the loop ends only once that returned index reaches
						// the item count.
						int _ItemCount = _data.getClipData().getItemCount();
						while (i < _ItemCount) {
							i = ClipDataCollector.addClipItem(_data.getClipData().getItemAt(i), getApplicationContext(), _filePath, i, 1);
						}
					}
					else {
						IntentDataUtil.addIntentData(_data, getApplicationContext(), _filePath);
					}
					// Animates the card into view. The list must hold at least one path here,
					// since only its first entry is shown and later used as the extraction input.
					TransitionManager.beginDelayedTransition(root);
					card.setVisibility(View.VISIBLE);
					lj.setText(_filePath.get((int)0));
				}
			}
			break;
			default:
			break;
		}
	}
}
