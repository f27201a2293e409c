/*
 * Lets the user pick a file, decodes it as a GIF and saves every frame as its own bitmap. onCreate
 * binds the views, styles the system bars and finishes setting up the picker intent, which
 * onPickClicked launches. onActivityResult stores the first returned path in path and shows it in
 * lj. onSaveClicked uses the text of lj to decide whether a file was chosen. It then decodes path
 * on a BackgroundTask, writes each frame under a folder named from the current time, and reports
 * success or the IOException in a MessageDialog.
 */
package com.galravan.tools;

import helpers.ClipDataReader;
import helpers.FabClickListener;
import helpers.IntentUriReader;
import helpers.MediaScanListener;
import helpers.MessageBuilder;
import helpers.NavigationClickListener;
import helpers.SpinClickListener;
import helpers.StringDecoder;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import gif.GifDecoder;

import statusbar.StatusBarConfig;

import dialogs.MessageDialog;

import utils.AppUtils;
import utils.BackgroundTask;

public class GifActivity extends AppCompatActivity {

	/**
	 * Path of the chosen file, taken from the first resolved entry in onActivityResult; it stays
	 * empty until a pick succeeds and is read by the background save task.
	 */
	private String path = "";

	/**
	 * Picker intent whose action is fixed here, while its type and a boolean extra are added in
	 * onCreate, so it is complete only after onCreate has run.
	 */
	private Intent image = new Intent(StringDecoder.decode(""));

	@BindView(R.id.root)
	public ViewGroup root;
	@BindView(R.id.toolbar)
	public Toolbar toolbar;

	@BindView(R.id.button)
	public MaterialButton button1;
	@BindView(R.id.button2)
	public MaterialButton button2;
	@BindView(R.id.card)
	public MaterialCardView card;
	@BindView(R.id.card1)
	public MaterialCardView card1;
	@BindView(R.id.card3)
	public MaterialCardView card3;
	/**
	 * Its text doubles as the has-a-file flag in onSaveClicked, so it must be set whenever path
	 * is.
	 */
	@BindView(R.id.pathText)
	public TextView lj;

	@BindView(R.id.textView)
	public AutoCompleteTextView textView;

	/**
	 * Links onActivityResult back to the launch in onPickClicked; results with any other code are
	 * ignored.
	 */
	public final int REQ_CD_IMAGE = 101;

	@Override
	public void onActivityResult(int _requestCode, int _resultCode, @Nullable Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);

		if (_requestCode == REQ_CD_IMAGE) {
			if (_resultCode == Activity.RESULT_OK) {
				// Filled either item by item from a multi-item ClipData result or from the single
				// data URI, depending on what the picker returned.
				java.util.ArrayList<String> _filePath = new java.util.ArrayList<>();
				if (_data != null) {
					if (_data.getClipData() != null) {
						// read() returns the index to continue with
						for (int _index = 0; _index < _data.getClipData().getItemCount(); ) {
							ClipData.Item _item = _data.getClipData().getItemAt(_index);
							_index = ClipDataReader.read(_item, getApplicationContext(), _filePath, _index, 1);
						}
					} else {
						IntentUriReader.read(_data, getApplicationContext(), _filePath);
					}
					// Only the first path is used even when several items came back; if neither
					// reader added a path, get(0) throws IndexOutOfBoundsException.
					path = _filePath.get((int) (0));
					androidx.constraintlayout.motion.widget.OooO0O0_2.OooO00o(root);
					card.setVisibility(View.VISIBLE);
					lj.setText(_filePath.get((int) (0)));
				}
			}
		}
	}

	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// Resource IDs are given as raw numbers here and below, so they must match the R values
		// generated for this build.
		setContentView(2131427402);
		ButterKnife.bind(this);
		final StatusBarConfig statusBarConfig = StatusBarConfig.with(this);
		// 设置是否为暗色 / 亮色状态栏
		statusBarConfig.setLightStatusBar(true);
		// 设置状态栏背景颜色
		statusBarConfig.setStatusBarColor(2131034153);
		// 设置导航栏颜色
		statusBarConfig.setNavigationBarColor(2131034154);
		// 设置是否全面屏下占用状态栏/导航栏空间
		statusBarConfig.setFitsSystemWindows(true);
		statusBarConfig.apply();
		toolbar.setTitle(getString(2131623941));
		setSupportActionBar(toolbar);
		// getSupportActionBar() returns the toolbar only after setSupportActionBar, which is why
		// the toolbar is installed first.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
		// These two calls complete the picker intent; without them it would carry only the action
		// set in its field initializer.
		image.setType(StringDecoder.decode(""));
		image.putExtra(StringDecoder.decode(""), true);
		button1.setOnClickListener(new FabClickListener(this));
		button2.setOnClickListener(new SpinClickListener(this));
	}

	/**
	 * Static forwarders like this one give listener objects outside the activity a way to reach
	 * the private click handlers.
	 */
	public static void openPicker(GifActivity activity, View view) {
		activity.onPickClicked(view);
	}

	private void onPickClicked(View view) {
		startActivityForResult(image, REQ_CD_IMAGE);
	}

	public static void goBack(GifActivity activity, View view) {
		activity.onBackClicked(view);
	}

	private void onBackClicked(View view) {
		onBackPressed();
	}

	public static void saveGif(GifActivity activity, View view) {
		activity.onSaveClicked(view);
	}

	private void onSaveClicked(View view) {
		// Empty path text means no pick has succeeded, so an error dialog is shown and no
		// background work starts.
		if (TextUtils.isEmpty((String) lj.getText().toString())) {

			MessageDialog dialog = MessageDialog.create(GifActivity.this);
			dialog.setTitleRes(2131624364);
			dialog.setMessageRes(2131624445);
			dialog.setColor(getResources().getColor(2131034231));
			dialog.show();

		}
		else {
			AppUtils.showLoading(GifActivity.this);
			// The timestamp is taken once on the UI thread, so every frame of one run lands in the
			// same folder and the success message can name it.
			String date = new SimpleDateFormat(StringDecoder.decode("")).format(new Date());

			new BackgroundTask(this) {
				// Set on the background thread and read in onPostExecute, hence volatile; it stays
				// null when every frame was saved.
				private volatile IOException error;

				@Override
				public void doInBackground() {
					GifDecoder decoder = new GifDecoder();

					try {
						// All frames are decoded into memory at once before any is written, so
						// memory use grows with the frame count.
						ArrayList<Bitmap> images = (ArrayList<Bitmap>) decoder.decode(new FileInputStream(GifActivity.this.path));
						int size = images.size();

						for (int i = 0; i < size; i++) {

							// The file name is the source name plus the frame index: for clip.gif,
							// frame 3 gives a name starting with clip.gif3, inside the folder
							// built around date.
							String sp = AppUtils.saveBitmap(images.get(i), StringDecoder.decode("") + date + StringDecoder.decode(""), new File(GifActivity.this.path).getName() + String.valueOf(i) + StringDecoder.decode(""));

							MediaScannerConnection.scanFile(GifActivity.this, new String[]{sp}, null, new MediaScanListener(this));

						}
					}
					catch (IOException e) {
						// The first IOException ends the loop, so frames already written stay on
						// disk while later ones are skipped.
						error = e;
						e.printStackTrace();
					}
				}

				@Override
				public void onPostExecute() {
					// Closes the loading dialog opened by AppUtils.showLoading before either the
					// error or the success dialog appears.
					AppUtils.loadingDialog.dismiss();
					if (error != null) {
						MessageDialog errorDialog = MessageDialog.create(GifActivity.this);
						errorDialog.setTitleRes(2131624364);
						errorDialog.setMessage(String.valueOf(error.getMessage()));
						errorDialog.setColor(getResources().getColor(2131034231));
						errorDialog.show();
						// Returning here keeps the success dialog from also showing after an
						// error.
						return;
					}

					MessageDialog dialog = MessageDialog.create(GifActivity.this);
					// The message includes date, so the user can tell which timestamped folder was
					// written.
					dialog.setMessage(MessageBuilder.begin(dialog, 2131624170)
							.append(getString(2131624267))
							.append(StringDecoder.decode(""))
							.append(date)
							.append(StringDecoder.decode(""))
							.toString());
					dialog.setColor(getResources().getColor(2131034352));
					dialog.show();

				}
			}.execute();
		}
	}

}
