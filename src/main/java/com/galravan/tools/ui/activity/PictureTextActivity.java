/*
 * Turns a picked image into a text mosaic and saves it as a PNG file. Picking an image fills
 * imgPath and a downsampled preview bitmap, and the text, color and seek-bar value are read only
 * when the convert button is pressed. Conversion runs on a ConvertThread, which decodes the full
 * source file, calls BitmapMosaic.textMosaic, writes the PNG and posts the bytes, or null on
 * failure, back to handler on the UI thread. The public static on* methods are the entry points
 * that the external listener classes call to reach the private handlers.
 */
package com.galravan.tools.ui.activity;


import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galravan.tools.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import app.listeners3.DialogTitleHelper;
import app.listeners3.ClipDataCollector;
import app.listeners3.IntentDataUtil;
import app.listeners3.ActivityClickDispatcher;
import app.listeners3.FeatureClickDispatcher;
import app.listeners3.PictureTextClickListener;
import app.listeners3.IntCallbackListener;

import app.util.BitmapMosaic;
import app.util.ColorPickerDialogBuilder;
import app.util.StorageUtils;
import util.MediaScanner;
import app.util.DialogHelper;

import com.gyf.immersionbar.ImmersionBar;

import dialog.MessageDialog;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Views are injected by ButterKnife in onCreate, so no view field may be used before
 * ButterKnife.bind runs.
 */
public class PictureTextActivity extends AppCompatActivity {
	
	@BindView(R.id.root)
	public ViewGroup root;
	
	@BindView(R.id.tool_bar)
	public Toolbar toolbar;
	@BindView(R.id.ys)
	public MaterialCardView ys;
	@BindView(R.id.ys1)
	public MaterialCardView ys1;
	@BindView(R.id.img)
	public ImageView img;
	@BindView(R.id.seekbar1)
	public DiscreteSeekBar seekbar1;
	@BindView(R.id.textfieldlayout)
	public TextInputLayout textInputLayout;
	@BindView(R.id.textfield)
	public TextInputEditText textInputEditText;
	@BindView(R.id.button1)
	public MaterialButton button1;
	@BindView(R.id.button2)
	public MaterialButton button2;
	/**
	 * Created on the first successful conversion and reused after that.
	 */
	private MediaScanner mediaScanner;
	/**
	 * The source file from the last pick; getOutputFile takes its name, so it must be set before a
	 * conversion starts.
	 */
	private File imgPath;
	private ConvertThread convertThread;
	/**
	 * Text color passed to each conversion; starts black and is replaced by the color picker.
	 */
	private int color = Color.BLACK;
	public final int REQ_CD_IMAGE = 101;
	private Intent image = new Intent(Intent.ACTION_GET_CONTENT);
	/**
	 * Preview of the picked image; convert refuses to run while it is null, which ties a
	 * conversion to a completed pick.
	 */
	private Bitmap bitmap = null;
	private String SDCARD = Environment.getExternalStorageDirectory().getAbsolutePath();
	private boolean isFinish = false;
	/**
	 * Runs one conversion off the UI thread using the inputs captured at construction, and replies
	 * through resultHandler with message code 1.
	 */
	public class ConvertThread extends Thread {

		public File sourceFile;
		public File outputFile;
		public Handler resultHandler;
		public String text;
		public int color;
		public int progress;

		public ConvertThread(Handler resultHandler, File sourceFile,
		                     File outputFile, int color, String text, int progress) {
			this.resultHandler = resultHandler;
			this.sourceFile = sourceFile;
			this.outputFile = outputFile;
			this.text = text;
			this.progress = progress;
			this.color = color;
		}

		@Override
		public void run() {
			File sourceFile = this.sourceFile;
			File outputFile = this.outputFile;
			String text = this.text;
			int progress = this.progress;
			// Decodes the full-resolution source file again rather than reusing the downsampled
			// preview, so the mosaic is built at original size.
			Bitmap bm = BitmapMosaic.textMosaic(
					BitmapFactory.decodeFile(sourceFile.getAbsolutePath()),
					color,
					text,
					progress);
			FileOutputStream fos = null;
			ByteArrayOutputStream bos = null;
			byte[] data = null;
			try {
				fos = new FileOutputStream(outputFile);
				// Compresses into memory first, so the same bytes can both be written to disk and
				// sent to the handler for display; PNG ignores the quality value of 100.
				bos = new ByteArrayOutputStream();
				bm.compress(Bitmap.CompressFormat.PNG, 100, bos);
				data = bos.toByteArray();
				fos.write(data, 0, data.length);
				fos.flush();
			} catch (Exception e) {
				e.printStackTrace();
				// a failed write is reported as a failed conversion
				data = null;
			} finally {
				// Each stream is closed in its own try, so a failure closing one still lets the
				// other close.
				if (fos != null) {
					try {
						fos.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				if (bos != null) {
					try {
						bos.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
			// Always sent, success or not, because the handler is what dismisses the loading
			// dialog.
			this.resultHandler.sendMessage(this.resultHandler.obtainMessage(1, data));
		}
	}

	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 1) {
				byte[] data = (byte[]) msg.obj;
				// A null payload means the conversion failed. The loading dialog is dismissed and
				// the error dialog is shown.
				if (data == null) {
					DialogHelper.currentDialog.dismiss();
					MessageDialog db = MessageDialog.create(PictureTextActivity.this);
					db.setTitle(2131689963);
					db.setText(2131690092);
					db.setBackgroundColor(PictureTextActivity.this.getResources().getColor(2131099809));
					db.show();
				} else {
					// On success the preview shows the converted bytes, a dialog reports the saved
					// path, and the loading dialog from handleConvertClick is closed.
					PictureTextActivity.this.isFinish = true;
					img.setImageBitmap(BitmapFactory.decodeByteArray(data, 0, data.length));
					MessageDialog db = MessageDialog.create(PictureTextActivity.this);
					db.setText(DialogTitleHelper.applyTitle(db, 2131690093)
						.append(PictureTextActivity.this.getString(2131689866))
						.append(PictureTextActivity.this.getOutputFile().getAbsolutePath())
						.toString());
					db.setBackgroundColor(PictureTextActivity.this.getResources().getColor(2131099984));
					db.show();
					DialogHelper.currentDialog.dismiss();
					if (mediaScanner == null) {
						mediaScanner = new MediaScanner(PictureTextActivity.this);
					}
					// Registers the new file with the media scanner so gallery apps can find it.
					mediaScanner.scanFile(PictureTextActivity.this.getOutputFile().getAbsolutePath(), "image/*");
				}
			}
		}
	};
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2131492978);
		// Must precede every view access below, because the fields stay null until bound.
		ButterKnife.bind(this);
		
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.statusBarDarkFont(true);
		immersionBar.statusBarColor(2131099699);
		immersionBar.navigationBarColor(2131099702);
		immersionBar.fitsSystemWindows(true);
		immersionBar.init();
		toolbar.setTitle(getString(2131689825));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new PictureTextClickListener(this, 0));
		image.setType("image/*");
		// Several images may be selected, but onActivityResult keeps only the first.
		image.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
		button1.setOnClickListener(new ActivityClickDispatcher(this));
		button2.setOnClickListener(new FeatureClickDispatcher(this));
		
		ys.setOnClickListener(new PictureTextClickListener(this, 1));
		textInputEditText.addTextChangedListener(new TextWatcher() {

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after)
				{
					// Clears the error set by handleConvertClick as soon as the user edits the
					// text.
					textInputLayout.setErrorEnabled(false);
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count)
				{
				}

				@Override
				public void afterTextChanged(Editable s)
				{
				}
			});
	}
	/**
	 * Builds a fixed folder under the external storage root, creating it if needed, and returns
	 * null if it cannot be created; the file keeps the source's name, so converting the same
	 * picture twice overwrites the earlier result.
	 */
	private File getOutputFile() {
		File outputDir = new File(SDCARD + File.separator + "宇宙工具箱" + File.separator + "图片文字化");
		if (!outputDir.exists() && !outputDir.mkdirs()) {
			return null;
		}
		String fileName = imgPath.getName();
		return new File(outputDir, fileName);
	}
	
	
	/**
	 * These static methods let listener classes outside this activity reach its private handlers.
	 */
	public static void onSeekProgress(int i) {
		handleSeekProgress(i);
	}

	public static void onConvertClick(PictureTextActivity activity, View view) {
		activity.handleConvertClick(view);
	}

	public static void onBackClick(PictureTextActivity activity, View view) {
		activity.handleBackClick(view);
	}

	public static void onColorPicked(PictureTextActivity activity, DialogInterface dialog, int color, Integer[] allColors) {
		activity.handleColorPicked(dialog, color, allColors);
	}

	public static void onDialogIgnored(DialogInterface dialog, int which) {
		handleDialogIgnored(dialog, which);
	}

	public static void onPickImageClick(PictureTextActivity activity, View view) {
		activity.handlePickImageClick(view);
	}

	public static void onColorClick(PictureTextActivity activity, View view) {
		activity.handleColorClick(view);
	}

	private void handleBackClick(View view) {
		onBackPressed();
	}

	private void handlePickImageClick(View view) {
		startActivityForResult(image, REQ_CD_IMAGE);
	}

	/**
	 * Checks run in order: empty text shows a field error, then a missing image shows a dialog,
	 * and only when both pass does the conversion start.
	 */
	private void handleConvertClick(View view) {
		if (TextUtils.isEmpty(textInputEditText.getText())) {
			textInputLayout.setError(getString(2131690070));
			textInputLayout.setErrorEnabled(true);
		} else if (bitmap == null) {
			MessageDialog db = MessageDialog.create(PictureTextActivity.this);
			db.setTitle(2131689963);
			db.setText(2131690044);
			db.setBackgroundColor(PictureTextActivity.this.getResources().getColor(2131099809));
			db.show();
		} else {
			DialogHelper.showLoadingDialog(this);
			File outputFile = getOutputFile();
			// A null output file fails inside the thread's try block and comes back as null data,
			// so the user sees the error dialog.
			convertThread = new ConvertThread(handler, imgPath, outputFile, color, textInputEditText.getText().toString(), seekbar1.getProgress());
			convertThread.start();
		}
	}

	private static void handleSeekProgress(int i) {
	}

	/**
	 * The chosen color is kept for the next conversion and shown on the ys1 swatch.
	 */
	private void handleColorPicked(DialogInterface dialog, int color, Integer[] allColors) {
		this.color = color;
		ys1.setCardBackgroundColor(color);
	}

	private static void handleDialogIgnored(DialogInterface dialog, int which) {
	}

	/**
	 * Opens a color picker preset to the current color, with hex input on and alpha off; confirm
	 * goes through onColorPicked, and cancel leaves the color unchanged.
	 */
	private void handleColorClick(View view) {
		Context context = view.getContext();
		ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(context);
		//设置标题
		String title = getString(2131690012);
		builder.builder.setTitle(title);
		builder.setPresetColor(color);
		builder.setRendererType(1);
		builder.colorPickerView.setDensity(12);
		// A shared static listener is added to the picker's change listeners.
		IntCallbackListener listener = IntCallbackListener.pictureTextInstance;
		builder.colorPickerView.colorChangedListeners.add(listener);
		//设置确认按钮
		builder.setPositiveButton(getString(2131689986), (d, c, all) -> onColorPicked(this, d, c, all));
		//设置取消按钮
		String negative = getString(2131689811);
		DialogInterface.OnClickListener listener2 = PictureTextActivity::onDialogIgnored;
		builder.builder.setNegativeButton(negative, listener2);
		builder.hexEnabled = true;
		builder.alphaEnabled = false;
		Resources res = getResources();
		@ColorInt int textColor = res.getColor(2131099808);
		builder.colorPickerView.setColorEditTextColor(textColor);
		//创建对话框并显示
		builder.build().show();
	}

	@Override 
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		if (requestCode == REQ_CD_IMAGE) {
			if (resultCode == Activity.RESULT_OK) {
				final ArrayList<String> imgs = new ArrayList<>();
				if (data != null) {
					ClipData clipData = data.getClipData();
					if (clipData != null) {
						// the collector returns the next index to read
						for (int i = 0; i < data.getClipData().getItemCount(); ) {
							ClipData.Item path = data.getClipData().getItemAt(i);
							i = ClipDataCollector.addClipItem(path, getApplicationContext(), imgs, i, 1);
						}
					} else {
						IntentDataUtil.addIntentData(data, getApplicationContext(), imgs);
					}
					// Animates the preview becoming visible.
					androidx.transition.TransitionManager.beginDelayedTransition(root);
					img.setVisibility(View.VISIBLE);
					// Only the first path is used: imgPath keeps the full source for conversion,
					// while the bitmap is decoded within 1024 by 1024 for display.
					imgPath = new File(imgs.get(0));
					bitmap = StorageUtils.decodeSampledBitmap(imgs.get(0), 1024, 1024);
					img.setImageBitmap(bitmap);
				}
			}
		}
	}
	
	
	
}
