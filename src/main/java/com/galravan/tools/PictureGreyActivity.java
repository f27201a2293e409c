package com.galravan.tools;

import helpers.ActivityClickListener;
import helpers.BitmapSaver;
import helpers.ClipDataReader;
import helpers.IntentUriReader;
import helpers.NavigationClickListener2;
import helpers.PickClickListener;
import helpers.ScanCompletedListener;
import helpers.StringDecoder;
import helpers.TimeUpdateTask;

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

import statusbar.StatusBarConfig;

import dialogs.MessageDialog;

import utils.AppUtils;
import utils.FileStorage;

public class PictureGreyActivity extends AppCompatActivity {

	@BindView(2131231336)
	public ViewGroup root;
	@BindView(2131231524)
	public Toolbar toolbar;
	@BindView(2131231072)
	public ImageView img;
	@BindView(2131230862)
	public MaterialButton button1;
	@BindView(2131230863)
	public MaterialButton button2;

	public final int REQ_CD_IMAGE = 101;
	private Intent image = new Intent(StringDecoder.decode(""));
	private Bitmap bitmap = null;

	// Entry points used by the listener classes
	public static void onSaveClick(PictureGreyActivity activity, View view) {
		activity.saveImage(view);
	}

	public static void onNavigationClick(PictureGreyActivity activity, View view) {
		activity.navigateBack(view);
	}

	public static void runSaveBitmap(PictureGreyActivity activity) {
		activity.saveBitmap();
	}

	public static void onScanCompleted(PictureGreyActivity activity, String savedPath, String scannedPath, Uri uri) {
		activity.showScanResult(savedPath, scannedPath, uri);
	}

	public static void onPickClick(PictureGreyActivity activity, View view) {
		activity.pickImage(view);
	}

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
				grey = (int) ((float) blue * 0.11 + ((float) green * 0.59 + (float) red * 0.3));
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
		ButterKnife.bind(this);

		// 设置沉浸式状态栏
		StatusBarConfig statusBarConfig = StatusBarConfig.from(this);
		statusBarConfig.setLightStatusBar(true);
		statusBarConfig.setStatusBarColor(R.color.primary);
		statusBarConfig.setNavigationBarColor(R.color.canvas);
		statusBarConfig.setLightNavigationBar(true);
		statusBarConfig.apply();

		toolbar.setTitle(getString(R.string.gray));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new NavigationClickListener2(PictureGreyActivity.this));

		image.setType(StringDecoder.decode(""));
		image.putExtra(StringDecoder.decode(""), true);

		button1.setOnClickListener(new ActivityClickListener(PictureGreyActivity.this));
		button2.setOnClickListener(new PickClickListener(PictureGreyActivity.this));
	}

	private void navigateBack(View _view) {
		onBackPressed();
	}

	private void pickImage(View _view) {
		startActivityForResult(image, REQ_CD_IMAGE);
	}

	private void saveImage(View _view) {
		if (bitmap == null) {
			MessageDialog dialog = MessageDialog.create(this);
			dialog.setTitle(R.string.input);
			dialog.setButtonText(R.string.determine);
			dialog.setColor(getResources().getColor(R.color.iron));
			dialog.show();
		}
		else {
			AppUtils.showProgress(this);
			(new Thread(new TimeUpdateTask(PictureGreyActivity.this))).start();
		}
	}

	private void saveBitmap() {
		String path = BitmapSaver.save(new SimpleDateFormat(StringDecoder.decode("")), new StringBuilder().append(StringDecoder.decode("")), "", bitmap, StringDecoder.decode(""));
		if (path != null) {
			MediaScannerConnection.scanFile(this, new String[]{path}, null, new ScanCompletedListener(PictureGreyActivity.this, path));
		}
		else {
			AppUtils.progressDialog.dismiss();
		}
	}

	private void showScanResult(String _path, String _scannedPath, Uri _uri) {
		Intent mediaScan = new Intent(StringDecoder.decode(""));
		mediaScan.setData(_uri);
		sendBroadcast(mediaScan);
		AppUtils.progressDialog.dismiss();
		MessageDialog dialog = MessageDialog.create(this);
		dialog.setTitle(R.string.succeed);
		dialog.setMessage(getString(R.string.save_path) + _path);
		dialog.setColor(getResources().getColor(R.color.colorAccent));
		dialog.show();
	}

	@Override
	public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);

		switch (_requestCode) {
			case REQ_CD_IMAGE:
				if (_resultCode == Activity.RESULT_OK) {
					ArrayList<String> filePaths = new ArrayList<>();
					if (_data != null) {
						if (_data.getClipData() != null) {
							// The reader returns the next index to read
							for (int i = 0; i < _data.getClipData().getItemCount(); ) {
								ClipData.Item item = _data.getClipData().getItemAt(i);
								int index = i;
								index = ClipDataReader.read(item, getApplicationContext(), filePaths, index, 1);
								i = index;
							}
						}
						else {
							IntentUriReader.read(_data, getApplicationContext(), filePaths);
						}
						androidx.constraintlayout.motion.widget.OooO0O0_2.OooO00o(root);
						img.setVisibility(View.VISIBLE);
						bitmap = convertGreyImg(FileStorage.decodeSampledBitmap(filePaths.get(0), 1024, 1024));
						img.setImageBitmap(bitmap);
					}
				}
				break;
			default:
				break;
		}
	}
}
