/*
 * Lets the user pick an image, turns it grey and saves the result. A picker intent is sent, and on
 * return the first image path is decoded at reduced size, converted to grey and shown. A save
 * request writes that grey bitmap on a background thread, scans the written file and reports the
 * path in a dialog. The bitmap field links picking to saving, and the loading dialog opened before
 * the save thread starts is closed either when the save fails or when showScanResult runs.
 */
package com.galravan.tools.ui.activity;

import app.listeners3.ActivityClickDispatcher;
import common.BitmapSaver;
import app.listeners3.ClipDataCollector;
import app.listeners3.IntentDataUtil;
import com.galravan.tools.R;
import app.listeners3.FeatureClickDispatcher;
import app.listeners3.ScanCompletedCallback;
import common.StringDecoder;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import com.gyf.immersionbar.ImmersionBar;

import dialog.MessageDialog;

import app.util.DialogHelper;
import app.util.StorageUtils;

public class PictureGreyActivity extends AppCompatActivity {

	@BindView(R.id.root)
	public ViewGroup root;
	@BindView(R.id.toolbar)
	public Toolbar toolbar;
	@BindView(R.id.img)
	public ImageView img;
	@BindView(R.id.button1)
	public MaterialButton button1;
	@BindView(R.id.button2)
	public MaterialButton button2;

	/**
	 * Request code that onActivityResult matches to handle only the picker's result.
	 */
	public final int REQ_CD_IMAGE = 101;
	/**
	 * Built once, given its type and a boolean extra in onCreate, then reused by every call to
	 * pickImage.
	 */
	private Intent image = new Intent(StringDecoder.decode(""));
	/**
	 * Stays null until an image has been picked and converted; saveImage checks it before saving.
	 */
	private Bitmap bitmap = null;

	// Entry points used by the listener classes
	public static void openGrey(PictureGreyActivity activity, View view) {
		activity.saveImage(view);
	}

	public static void onNavigationClick(PictureGreyActivity activity, View view) {
		activity.navigateBack(view);
	}

	public static void runSaveBitmap(PictureGreyActivity activity) {
		activity.saveBitmap();
	}

	public static void onImageScanned(PictureGreyActivity activity, String savedPath, String scannedPath, Uri uri) {
		// Posted to the UI thread because showScanResult sends a broadcast and works with dialogs.
		activity.runOnUiThread(() -> activity.showScanResult(savedPath, scannedPath, uri));
	}

	public static void onGreyClick(PictureGreyActivity activity, View view) {
		activity.pickImage(view);
	}

	/**
	 * Reads all pixels into one row-major array, replaces each with a weighted grey, and returns a
	 * new ARGB_8888 bitmap without changing the input. Example: red 200, green 100, blue 50 gives
	 * 60 + 59 + 5.5 = 124.5, truncated to 124, which becomes 0xFF7C7C7C.
	 */
	public static Bitmap convertGreyImg(Bitmap img) {
		int width = img.getWidth();
		int height = img.getHeight();

		int[] pixels = new int[width * height];

		img.getPixels(pixels, 0, width, 0, 0, width, height);

		int alpha = 0xFF << 24;
		for (int i = 0; i < height; i++) {
			for (int j = 0; j < width; j++) {
				int grey = pixels[width * i + j];
				int red = ((grey & 0x00FF0000) >> 16);
				int green = ((grey & 0x0000FF00) >> 8);
				int blue = (grey & 0x000000FF);
				// The weights add up to 1, so the grey value stays within 0 to 255 and fits in
				// each 8-bit channel.
				grey = (int) ((float) blue * 0.11 + ((float) green * 0.59 + (float) red * 0.3));
				// The source alpha is dropped, so transparent pixels come out fully opaque.
				grey = alpha | (grey << 16) | (grey << 8) | grey;
				pixels[width * i + j] = grey;
			}
		}
		Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		result.setPixels(pixels, 0, width, 0, 0, width, height);
		return result;
	}

	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.color_gray_activity);
		// The bound fields are null until this call, so it must run before the toolbar or buttons
		// are used.
		ButterKnife.bind(this);

		// 设置沉浸式状态栏
		ImmersionBar statusBarConfig = ImmersionBar.with(this);
		statusBarConfig.statusBarDarkFont(true);
		statusBarConfig.statusBarColor(R.color.primary);
		statusBarConfig.navigationBarColor(R.color.canvas);
		statusBarConfig.navigationBarDarkIcon(true);
		statusBarConfig.init();

		toolbar.setTitle(getString(R.string.gray));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(v -> onNavigationClick(this, v));

		// Sets up the picker intent before either button can trigger pickImage.
		image.setType(StringDecoder.decode(""));
		image.putExtra(StringDecoder.decode(""), true);

		button1.setOnClickListener(new ActivityClickDispatcher(PictureGreyActivity.this));
		button2.setOnClickListener(new FeatureClickDispatcher(PictureGreyActivity.this));
	}

	private void navigateBack(View _view) {
		onBackPressed();
	}

	private void pickImage(View _view) {
		startActivityForResult(image, REQ_CD_IMAGE);
	}

	private void saveImage(View _view) {
		// Nothing has been picked yet, so a message dialog is shown and nothing is saved.
		if (bitmap == null) {
			MessageDialog dialog = MessageDialog.create(this);
			dialog.setTitle(R.string.input);
			dialog.setText(R.string.determine);
			dialog.setBackgroundColor(getResources().getColor(R.color.iron));
			dialog.show();
		}
		else {
			// The loading dialog is shown before the thread starts, because both ways the save can
			// end close it.
			DialogHelper.showLoadingDialog(this);
			(new Thread(() -> runSaveBitmap(this))).start();
		}
	}

	private void saveBitmap() {
		// BitmapSaver returns the written path, or null if nothing was written.
		String path = BitmapSaver.save(new SimpleDateFormat(StringDecoder.decode("")), new StringBuilder().append(StringDecoder.decode("")), "", bitmap, StringDecoder.decode(""));
		if (path != null) {
			MediaScannerConnection.scanFile(this, new String[]{path}, null, new ScanCompletedCallback(PictureGreyActivity.this, path));
		}
		else {
			// When no path comes back, the loading dialog is closed and no message is shown.
			DialogHelper.currentDialog.dismiss();
		}
	}

	private void showScanResult(String _path, String _scannedPath, Uri _uri) {
		// Broadcasts the scanned uri, then replaces the loading dialog with a success dialog that
		// shows the saved path.
		Intent mediaScan = new Intent(StringDecoder.decode(""));
		mediaScan.setData(_uri);
		sendBroadcast(mediaScan);
		DialogHelper.currentDialog.dismiss();
		MessageDialog dialog = MessageDialog.create(this);
		dialog.setTitle(R.string.succeed);
		dialog.setText(getString(R.string.save_path) + _path);
		dialog.setBackgroundColor(getResources().getColor(R.color.colorAccent));
		dialog.show();
	}

	@Override
	public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);

		switch (_requestCode) {
			case REQ_CD_IMAGE:
				if (_resultCode == Activity.RESULT_OK) {
					ArrayList<String> filePaths = new ArrayList<>();
					// A null result leaves the current image and bitmap unchanged.
					if (_data != null) {
						if (_data.getClipData() != null) {
							// The reader returns the next index to read
							for (int i = 0; i < _data.getClipData().getItemCount(); ) {
								ClipData.Item item = _data.getClipData().getItemAt(i);
								int index = i;
								index = ClipDataCollector.addClipItem(item, getApplicationContext(), filePaths, index, 1);
								i = index;
							}
						}
						else {
							// A result without clip data is read as a single item.
							IntentDataUtil.addIntentData(_data, getApplicationContext(), filePaths);
						}
						// Only the first path is used, and an empty list keeps the previous image.
						if (filePaths.isEmpty()) {
							break;
						}
						// Decoded using 1024 by 1024 bounds; a null result also keeps the previous
						// image.
						Bitmap decoded = StorageUtils.decodeSampledBitmap(filePaths.get(0), 1024, 1024);
						if (decoded == null) {
							break;
						}
						// The transition starts before the visibility change so that the change is
						// animated.
						androidx.transition.TransitionManager.beginDelayedTransition(root);
						img.setVisibility(View.VISIBLE);
						// The field holds the grey copy, so a later save writes the grey image,
						// not the decoded one.
						bitmap = convertGreyImg(decoded);
						img.setImageBitmap(bitmap);
					}
				}
				break;
			default:
				break;
		}
	}
}
