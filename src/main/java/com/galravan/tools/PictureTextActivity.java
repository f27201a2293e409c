/*
 * Lets the user pick an image, enter text, choose a color and a seek bar value, then builds a new
 * PNG from them on a background thread and saves it to external storage. onActivityResult sets
 * imgPath and a downsampled preview in bitmap together, and convertImage needs non-empty text and
 * a non-null preview before it starts ConvertThread. The thread decodes the source file, passes it
 * with the color, text and progress to BitmapProcessor.drawText, writes the PNG, then posts the
 * bytes (or null) to handler as message 1. The handler then shows the result or an error on the
 * main thread. The static access methods let the separate listener classes reach the private
 * handlers.
 */
package com.galravan.tools;

import common.ColorConfirmListener;
import common.ColorSwatch;
import common.IntentUriReader;
import common.MessageBuilder;
import common.NegativeListener;
import common.ClipDataReader;
import common.SelectImageClickListener;
import common.PickClickListener;
import common.StringDecoder;
import common.ActionClickListener;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import statusbar.StatusBarConfig;

import alert.MessageDialog;

import utils.ColorPickerBuilder;
import utils.AppUtils;
import utils.FileStorage;
import utils.MediaScanner;
import utils.BitmapProcessor;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class PictureTextActivity extends AppCompatActivity {

	/**
	 * Opaque black in ARGB (alpha 0xFF, red, green and blue 0); onColorSelected replaces it, the
	 * picker starts from it, and convertImage passes it to the thread.
	 */
	private int color = 0xFF000000;

	@BindView(R.id.root)
	public ViewGroup root;

	@BindView(R.id.toolbar)
	public Toolbar toolbar;

	@BindView(R.id.ys)
	public MaterialCardView ys;

	@BindView(R.id.ys1)
	public MaterialCardView ys1;

	@BindView(R.id.img)
	public ImageView img;

	@BindView(R.id.seekbar)
	public DiscreteSeekBar seekbar1;

	@BindView(R.id.textInputLayout)
	public TextInputLayout textInputLayout;

	@BindView(R.id.textInputEditText)
	public TextInputEditText textInputEditText;

	@BindView(R.id.button1)
	public MaterialButton button1;

	@BindView(R.id.button2)
	public MaterialButton button2;


	public final int REQ_CD_IMAGE = 101;

	/**
	 * Picker intent; onCreate sets its type and boolean extra once, before pickImage can launch
	 * it.
	 */
	private Intent image = new Intent(StringDecoder.decode(""));

	/**
	 * Preview from onActivityResult; convertImage only tests it for null, because the thread
	 * decodes imgPath again itself.
	 */
	private Bitmap bitmap = null;

	/**
	 * Null until an image is picked; it is set in the same step as bitmap, so a non-null bitmap
	 * means getOutputFile can safely read its name.
	 */
	private File imgPath;

	/**
	 * Resolved once when the activity object is constructed, not on each save.
	 */
	private String SDCARD = Environment.getExternalStorageDirectory().getAbsolutePath();

	private boolean isFinish = false;

	private ConvertThread convertThread;

	private MediaScanner mediaScanner;

	/**
	 * A Handler built with no arguments attaches to the creating thread's looper, here the main
	 * thread, so handleMessage may touch views.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1:
					// Either the PNG bytes from ConvertThread or null after a caught write
					// failure.
					byte[] bt = (byte[]) msg.obj;
					if (bt == null) {
						AppUtils.loadingDialog.dismiss();
						MessageDialog dialog = MessageDialog.create(PictureTextActivity.this);
						dialog.setTitle(R.string.error);
						dialog.setText(R.string.failed);
						dialog.setBackgroundColorInt(getResources().getColor(R.color.red));
						dialog.show();
					}
					else {
						isFinish = true;
						// Shows the saved bytes in place of the earlier preview, so the image on
						// screen matches the file.
						img.setImageBitmap(BitmapFactory.decodeByteArray(bt, 0, bt.length));
						MessageDialog dialog = MessageDialog.create(PictureTextActivity.this);
						// getOutputFile rebuilds the path from imgPath here; the thread's own
						// outputFile is not kept.
						dialog.setMessage(MessageBuilder.withString(dialog, R.string.saved_at).append((getString(R.string.str))).append(getOutputFile().getAbsolutePath()).toString());
						dialog.setBackgroundColorInt(getResources().getColor(R.color.green));
						dialog.show();
						AppUtils.loadingDialog.dismiss();
						// Created once, then reused for every later save.
						if (mediaScanner == null) {
							mediaScanner = new MediaScanner(PictureTextActivity.this);
						}
						mediaScanner.scanFile(getOutputFile().getAbsolutePath(),
								StringDecoder.decode(""));
					}
					break;
			}
		}
	};

	/**
	 * Copies every input into fields when it is created, so later edits to the text box, seek bar
	 * or color do not change a running conversion.
	 */
	public class ConvertThread extends Thread {

		public Handler handler;

		public File sourceFile;

		public File outputFile;

		public int color;

		public String text;

		public int progress;

		public ConvertThread(Handler handler, File sourceFile, File outputFile,
					  int color, String text, int progress) {
			this.handler = handler;
			this.sourceFile = sourceFile;
			this.outputFile = outputFile;
			this.text = text;
			this.progress = progress;
			this.color = color;
		}

		@Override
		public void run() {
			// Full-size decode from the path; the sampled preview bitmap is not used here.
			Bitmap photo = BitmapFactory.decodeFile(sourceFile.getAbsolutePath());
			Bitmap bitmap = BitmapProcessor.drawText(photo, color, text, progress);
			FileOutputStream fos = null;
			ByteArrayOutputStream baos = null;
			byte[] bt = null;
			try {
				fos = new FileOutputStream(outputFile);
				baos = new ByteArrayOutputStream();
				// PNG is lossless, so the quality value of 100 has no effect on the output.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
				bt = baos.toByteArray();
				// The bytes written to the file are the same ones later sent to the handler.
				fos.write(bt, 0, bt.length);
				fos.flush();
			} catch (Exception e1) {
				e1.printStackTrace();
				// A failed write reports no image data
				bt = null;
			} finally {
				// Errors from close are only printed and leave bt as it is.
				if (fos != null) {
					try {
						fos.close();
					} catch (IOException e2) {
						e2.printStackTrace();
					}
				}
				if (baos != null) {
					try {
						baos.close();
					} catch (IOException e3) {
						e3.printStackTrace();
					}
				}
			}
			// Sends exactly one message with what 1 after success or a caught write failure; both
			// handler branches dismiss the loading dialog.
			handler.sendMessage(handler.obtainMessage(1, bt));
		}
	}

	// Entry points used by the listener classes
	public static void accessOnColorSelected(PictureTextActivity activity, DialogInterface di, int i, Integer[] integers) {
		activity.onColorSelected(di, i, integers);
	}

	public static void accessShowColorPicker(PictureTextActivity activity, View view) {
		activity.showColorPicker(view);
	}

	public static void accessIgnoreDialogClick(DialogInterface di, int i) {
		ignoreDialogClick(di, i);
	}

	public static void accessIgnoreColor(int i) {
		ignoreColor(i);
	}

	public static void accessConvertImage(PictureTextActivity activity, View view) {
		activity.convertImage(view);
	}

	public static void accessPickImage(PictureTextActivity activity, View view) {
		activity.pickImage(view);
	}

	public static void accessGoBack(PictureTextActivity activity, View view) {
		activity.goBack(view);
	}

	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.picturetext);
		// Must follow setContentView so the views exist; every view field used below is set here.
		ButterKnife.bind(this);
		final StatusBarConfig statusBarConfig = StatusBarConfig.with(this);
		statusBarConfig.fitsSystemWindows(true);
		statusBarConfig.statusBarColor(R.color.colorDashboardBackground);
		statusBarConfig.navigationBarColor(2131034154);
		statusBarConfig.autoDarkModeEnable(true);
		statusBarConfig.init();

		toolbar.setTitle(getString(R.string.pictureText));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new ActionClickListener(this, 0));

		// Sets up the picker intent once, before any click can launch it.
		image.setType(StringDecoder.decode(""));
		image.putExtra(StringDecoder.decode(""), true);

		button1.setOnClickListener(new SelectImageClickListener(this));
		button2.setOnClickListener(new PickClickListener(this));
		ys.setOnClickListener(new ActionClickListener(this, 1));


		textInputEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				// Clears the error that convertImage sets as soon as the user starts editing.
				textInputLayout.setErrorEnabled(false);
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	/**
	 * Keeps the source file's name in a fixed folder under SDCARD, e.g. picking photo.jpg gives
	 * that folder plus photo.jpg. It creates the folder on demand and returns null if mkdirs
	 * fails; imgPath must already be set.
	 */
	private File getOutputFile() {
		String separator = File.separator;
		File destDir = new File(SDCARD + separator
				+ StringDecoder.decode("") + separator +
				StringDecoder.decode(""));
		if (!destDir.exists()) {
			if (!destDir.mkdirs()) {
				return null;
			}
		}
		final String name = imgPath.getName();
		return new File(destDir, name);
	}

	/**
	 * Stores the picked color and shows it on the ys1 card as feedback.
	 */
	private void onColorSelected(DialogInterface di, int selectedColor, Integer[] integers) {
		this.color = selectedColor;
		ys1.setCardBackgroundColor(selectedColor);
	}

	private static void ignoreColor(int selectedColor) {

	}

	private static void ignoreDialogClick(DialogInterface dialogInterface, int i) {

	}

	/**
	 * Opens the picker at the current color with the alpha slider off and hex editing on; the
	 * chosen color comes back through ColorConfirmListener.
	 */
	private void showColorPicker(View v) {
		Context context = v.getContext();
		ColorPickerBuilder builder = new ColorPickerBuilder(context);
		String title = getString(R.string.choosecolor);
		builder.dialogBuilder.setTitle(title);
		builder.initialColor(color);
		builder.wheelType(1);
		builder.colorPickerView.setDensity(12);
		builder.colorPickerView.colorChangedListeners.add(ColorSwatch.INSTANCE);
		builder.setPositiveButton(getString(R.string.ok), new ColorConfirmListener(this));
		builder.dialogBuilder.setNegativeButton(getString(R.string.cancle), NegativeListener.INSTANCE);
		builder.colorEditEnabled = true;
		builder.alphaSliderEnabled = false;
		// This local shadows the color field and only tints the picker's edit text.
		int color = getResources().getColor(R.color.colorDialogBackground);
		builder.colorPickerView.setColorEditTextColor(color);
		builder.build().show();
	}

	private void goBack(View _view) {
		onBackPressed();
	}
	private void pickImage(View _view) {
		startActivityForResult(image, REQ_CD_IMAGE);
	}
	private void convertImage(View _view) {
		// Text is checked before the image, so with both missing only the text error appears.
		if(TextUtils.isEmpty(textInputEditText.getText())) {
			textInputLayout.setError(getString(R.string.nul));
			textInputLayout.setErrorEnabled(true);
		} else {
			if (bitmap == null) {
				MessageDialog dialog = MessageDialog.create(PictureTextActivity.this);
				dialog.setTitle(R.string.error);
				dialog.setText(R.string.selectAPicture);
				dialog.setBackgroundColorInt(getResources().getColor(R.color.red));
				dialog.show();
			} else {
				// Shown before the thread starts; the handler dismisses it on both outcomes.
				AppUtils.showLoading(PictureTextActivity.this);
				File outputFile = getOutputFile();
				// Text and progress are read now, on the main thread, and handed to the thread as
				// plain values.
				convertThread = new ConvertThread(handler, imgPath, outputFile, color, textInputEditText.getText().toString(), seekbar1.getProgress());
				convertThread.start();
			}
		}
	}


	@Override
	public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);

		if (_requestCode == REQ_CD_IMAGE) {
			if (_resultCode == Activity.RESULT_OK) {
				ArrayList<String> _filePath = new ArrayList<>();
				if (_data != null) {
					if (_data.getClipData() != null) {
						// A multi-item result arrives as ClipData, and the reader's return value
						// advances the index. Other results go through IntentUriReader.
						for (int _index = 0; _index < _data.getClipData()
								.getItemCount(); ) {
							ClipData.Item _item = _data.getClipData().getItemAt(_index);
							// The reader adds the item's path and returns the next index
							_index = ClipDataReader.addItemPath(_item,
									getApplicationContext(),
									_filePath,
									_index,
									1);
						}
					}
					else {
						IntentUriReader.readPaths(_data, getApplicationContext(), _filePath);
					}

					androidx.constraintlayout.motion.widget.OooO0O0_2.OooO00o(root);
					img.setVisibility(View.VISIBLE);
					// Only the first collected path is used, and imgPath and bitmap are set
					// together here.
					imgPath = new File(_filePath.get(0));
					// The preview is downsampled with 1024 by 1024 bounds; the full file is read
					// only when converting.
					bitmap = FileStorage.decodeSampledBitmap(_filePath.get(0), 1024, 1024);
					img.setImageBitmap(bitmap);
				}
			}
		}
	}

}
