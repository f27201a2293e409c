/*
 * Lets the user pick an image, previews it with its file size, and writes a JPEG copy at the
 * quality set on the seek bar. onCreate wires the toolbar and two buttons. button1 launches the
 * picker intent; onActivityResult then stores the first picked file as oldFile and a mutable copy
 * of it as bitmap. button2 passes oldFile to ImageCompressor, which builds the output path and
 * asks ScaledBitmapDecoder for a bitmap fitted to its target size, subsampled, redrawn and
 * rotated, before compressing it to disk. Compressing depends on a pick having set both bitmap and
 * oldFile.
 */
package com.galravan.tools.ui.activity;

import app.listeners3.IntentDataUtil;
import app.listeners3.ClipDataCollector;
import common.StringDecoder;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;

import com.galravan.tools.R;
import com.gyf.immersionbar.ImmersionBar;

import dialog.MessageDialog;

import app.util.StorageUtils;
import util.MediaScanner;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class PictureCompressActivity extends AppCompatActivity {
	
	/**
	 * Picker intent: its action is decoded here, its type and boolean extra are set in onCreate,
	 * and onPickClick launches it.
	 */
	private Intent image = new Intent(StringDecoder.decode(""));
	/**
	 * Stays null until a pick decodes successfully, and is reset to null when a later pick fails
	 * to decode; onCompressClick uses null to show the error dialog instead of compressing.
	 */
	private Bitmap bitmap = null;
	/**
	 * Request code that onActivityResult matches, so results from other requests are ignored.
	 */
	public final int REQ_CD_IMAGE = 101;
	private MediaScanner mediaScanner;
	/**
	 * The picked source file is oldFile; newFile is the file compress returned, which is read back
	 * for the second preview and its size.
	 */
	private File oldFile;
	private File newFile;
	
	@BindView(R.id.root)
	public ViewGroup root;
	@BindView(R.id.toolbar)
	public Toolbar toolbar;
	@BindView(R.id.button1)
	public MaterialButton button1;
	@BindView(R.id.button2)
	public MaterialButton button2;
	@BindView(R.id.image)
	public LinearLayout linear;
	@BindView(R.id.tp1)
	public ImageView tp1;
	@BindView(R.id.tp2)
	public ImageView tp2;
	@BindView(R.id.seekbar1)
	public DiscreteSeekBar seekbar1;
	@BindView(R.id.txt1)
	public TextView txt1;
	@BindView(R.id.txt2)
	public TextView txt2;

	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.picture_compress);
		ButterKnife.bind(this);
		ImmersionBar statusBar = ImmersionBar.with(this);
		statusBar.fitsSystemWindows(true);
		statusBar.navigationBarColor(R.color.os_window_color);
		statusBar.statusBarColor(R.color.os_status_color);
		statusBar.autoDarkModeEnable(true);
		statusBar.init();
		
		toolbar.setTitle(getString(R.string.app_picture));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(v -> onBackClick(v));
		
		image.setType(StringDecoder.decode(""));
		image.putExtra(StringDecoder.decode(""), true);
		button1.setOnClickListener(v -> onPickClick(v));
		button2.setOnClickListener(v -> onCompressClick(v));
	}
    
    // Entry points of the click listeners in app/** (ActivityClickDispatcher, DispatchClickListener, FeatureClickDispatcher)
	public static void onCompressClick(PictureCompressActivity activity, View v) {
		activity.onCompressClick(v);
	}
	
	/**
	 * Opens the image picker, the same action as button1.
	 */
	public static void openCompress(PictureCompressActivity activity, View v) {
		activity.onPickClick(v);
	}
	
    private void onBackClick(View v) {
		onBackPressed();
	}
	
	private void onPickClick(View v) {
		startActivityForResult(image, REQ_CD_IMAGE);
	}
	
	/**
	 * Needs a prior successful pick. Any exception from the compress path is caught and shown in
	 * an error dialog with its toString text.
	 */
	private void onCompressClick(View v) {
		if (bitmap == null) {
			MessageDialog dialog = MessageDialog.create(PictureCompressActivity.this);
			dialog.setTitle(R.string.app_error_title);
			dialog.setText(R.string.app_compress_error);
			dialog.setBackgroundColor(getResources().getColor(R.color.os_error_color));
			dialog.show();
		} else {
			try {
				String fileName = oldFile.getName();
				ImageCompressor compressor = new ImageCompressor(this);
				// The target size is the picked bitmap's own size, so the fit step in decodeScaled
				// leaves the dimensions unchanged for that image; only subsampling and redrawing
				// apply.
				compressor.targetWidth = bitmap.getWidth();
				compressor.targetHeight = bitmap.getHeight();
				compressor.quality = seekbar1.getProgress();
				compressor.format = Bitmap.CompressFormat.JPEG;
				// oldFile's full name, extension included, becomes the output base name. For
				// example, photo.png yields photo.png, then a decoded separator, then jpeg.
				compressor.fileName = fileName;
				compressor.cacheDir = StorageUtils.getRootPath().concat(StringDecoder.decode(""));
				newFile = compressor.compress(oldFile);
				tp2.setImageBitmap(BitmapFactory.decodeFile(newFile.getAbsolutePath()));
				txt2.setText(String.format(StringDecoder.decode(""), getReadableFileSize(newFile.length())));
				MessageDialog dialog = MessageDialog.create(PictureCompressActivity.this);
				dialog.setTitle(R.string.app_complete);
				dialog.setText(getString(R.string.app_save_text) + StorageUtils.getRootPath().concat(StringDecoder.decode("")) + fileName);
				dialog.setBackgroundColor(getResources().getColor(R.color.os_ok_color));
				dialog.show();
				// The scanner is created on first use and reused for later compressions; it is
				// then asked to scan the output directory.
				if (mediaScanner == null) mediaScanner=new MediaScanner(this);mediaScanner.scanFile(StorageUtils.getRootPath().concat(StringDecoder.decode("")),StringDecoder.decode(""));
			} catch (Exception e) {
				e.printStackTrace();
				MessageDialog dialog = MessageDialog.create(PictureCompressActivity.this);
				dialog.setTitle(R.string.app_error_title);
				dialog.setText(String.valueOf(e));
				dialog.setBackgroundColor(getResources().getColor(R.color.os_error_color));
				dialog.show();
			}
		}

	}
	
	/**
	 * Sizes of zero or less return a decoded constant early, which also avoids log10 of zero.
	 * Otherwise the unit index is floor(log base 1024 of size). For 1536 bytes, log1024 is about
	 * 1.06, giving index 1, and 1536/1024 = 1.5 is formatted with the decoded pattern and followed
	 * by units[1].
	 */
	public String getReadableFileSize(long size) {
		if (size <= 0) {
			return StringDecoder.decode("");
		}
		double d = (double) size;
		int log10 = (int) (Math.log10(d) / Math.log10(1024.0d));
		String[] units = {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};
		return new DecimalFormat(StringDecoder.decode("")).format(d / Math.pow(1024.0d, (double) log10)) + " " + units[log10];
	}
	
	/**
	 * Resets the compressed preview and its size label, so a new pick never shows a previous
	 * result.
	 */
	private void clearImage() {
		tp2.setImageDrawable(null);
		txt2.setText(StringDecoder.decode(""));
	}

	@Override
	public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
		Intent _intent = _data;
		
		switch (_requestCode) {
			case REQ_CD_IMAGE:
			// Paths come from clip data when the result carries several items, otherwise from the
			// intent's data. Only the first path is used after that.
			if (_resultCode == Activity.RESULT_OK) {
				java.util.ArrayList<String> _filePath = new java.util.ArrayList<>();
					if (_intent != null) {
						if (_intent.getClipData() != null) {
							// the reader returns the index of the next item to read
							for (int _index = 0; _index < _intent.getClipData().getItemCount();) {
								ClipData.Item _item = _intent.getClipData().getItemAt(_index);
								_index = ClipDataCollector.addClipItem(_item, getApplicationContext(), _filePath, _index, 1);
							}
						}
						else {
							IntentDataUtil.addIntentData(_intent, getApplicationContext(), _filePath);
						}
					}
					// With no usable path the switch exits early, leaving the previous image,
					// bitmap and oldFile in place.
					if (_filePath.isEmpty() || _filePath.get(0) == null) {
						break;
					}
					oldFile = new File(_filePath.get((int)(0)));
					// Animates the preview container as it becomes visible.
					android.transition.TransitionManager.beginDelayedTransition(root);
					linear.setVisibility(View.VISIBLE);
					clearImage();
					Bitmap decoded = BitmapFactory.decodeFile(_filePath.get((int)(0)));
					// The decoded image is copied as a mutable ARGB_8888 bitmap. If decoding
					// fails, bitmap becomes null, so compressing shows the error dialog even
					// though oldFile is set.
					bitmap = decoded == null ? null : decoded.copy(Bitmap.Config.ARGB_8888, true);
					tp1.setImageBitmap(bitmap);
					txt1.setText(String.format(StringDecoder.decode(""), getReadableFileSize(oldFile.length())));
				}
			break;
			default:
			break;
		}
	}
	
	/**
	 * Callers set the public fields before calling compress. Defaults are a 720x960 target, JPEG
	 * format, ARGB_8888 config and quality 80.
	 */
	public static class ImageCompressor {
		public float targetWidth = 720.0F;
		public float targetHeight = 960.0F;
		public Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
		public Bitmap.Config config = Bitmap.Config.ARGB_8888;
		public String fileName;
		public int quality = 80;
		public Context context;
		public String cacheDir;
		public ImageCompressor(Context context) {
			this.context = context;
			// The default output directory is a decoded subfolder of the app cache;
			// onCompressClick replaces it with a folder under the storage root.
			cacheDir = context.getCacheDir().getPath() + File.separator + StringDecoder.decode("");
		}
		/**
		 * Copies the fields into locals, creates the output directory if missing, picks a base
		 * name, then writes the scaled bitmap. The returned File points at the output path even
		 * when decoding yields null or the stream cannot be opened; in that case nothing is
		 * written to it.
		 */
		public File compress(File imagePath) {
			Context context=this.context;
			Uri uri = Uri.fromFile(imagePath);
			float targetWidth = this.targetWidth;
			float targetHeight = this.targetHeight;
			Bitmap.CompressFormat format = this.format;
			Bitmap.Config config = this.config;
			int quality =this.quality;
			String outputPath =this.cacheDir;
			String fileName = this.fileName;
			// The enum name lowercased becomes the extension; JPEG gives jpeg.
			String type = format.name().toLowerCase();
			File dir = new File(outputPath);
			if (!dir.exists()) {
				dir.mkdirs();
			}
			// The prefix always ends up empty, so the derived name is just the source base name.
			String prefix = null;
			if (TextUtils.isEmpty(prefix)) {
				prefix = "";
			}
			// A name is derived only when fileName is empty. When the scheme equals the decoded
			// value, the resolver is queried for a decoded column; otherwise the last path segment
			// is used. Text from the last decoded marker onward is then dropped, so IMG_1.png with
			// a dot marker keeps IMG_1.
			if (TextUtils.isEmpty(fileName)) {
				StringBuilder nameBuilder = new StringBuilder(prefix);
				{
					// reading the field makes sure Constants is initialized
					int zero = Constants.ZERO_VALUE;
					String[] nameParts;
					String filename = null;
					if (uri.getScheme().equals(StringDecoder.decode(""))) {
						Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
						try {
							if (cursor != null && cursor.moveToFirst()) {
								filename = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
							}
						} catch (Exception e) {
							e.printStackTrace();
						} finally {
							if (cursor != null) {
								cursor.close();
							}
						}
					}
					if (filename == null) {
						filename = uri.getPath();
						int index = filename.lastIndexOf(File.separator);
						if (index != -1) {
							filename = filename.substring(index + 1);
						}
					}
					int pos = filename.lastIndexOf(StringDecoder.decode(""));
					if (pos != -1) {
						nameParts = new String[]{filename.substring(0, pos), filename.substring(pos)};
					} else {
						nameParts = new String[]{filename, ""};
					}
					nameBuilder.append(nameParts[0]);
					fileName = nameBuilder.toString();
				}
			}
			// For example, with dir /x and fileName IMG_1, the path is /x/IMG_1 plus the decoded
			// separator plus jpeg.
			String newPath = dir.getAbsolutePath() + File.separator + fileName + StringDecoder.decode("") + type;
			FileOutputStream out = null;
			try {
				out = new FileOutputStream(newPath);
				Bitmap bitmap = ScaledBitmapDecoder.decodeScaled(context, uri, targetWidth, targetHeight, config);
				if (bitmap != null) {
					bitmap.compress(format, quality, out);
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} finally {
				if (out != null) {
					try {
						out.close();
					} catch (IOException e) {
					}
				}
			}
			return new File(newPath);

		}


	}
	
	public static class ScaledBitmapDecoder {
		/**
		 * Returns a bitmap at most maxWidth by maxHeight, keeping the source's aspect ratio, or
		 * null when the file cannot be decoded at all.
		 */
		public static Bitmap decodeScaled(Context context, Uri uri, float maxWidth, float maxHeight, Bitmap.Config config) {
			// reading the field makes sure Constants is initialized
			int zero = Constants.ZERO_VALUE;
			String path = null;
			// A resolver cursor supplies the path from a decoded column; with no cursor, the URI's
			// own path is used.
			Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
			if (cursor == null) {
				path = uri.getPath();
			} else {
				cursor.moveToFirst();
				path = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
				cursor.close();
			}
			BitmapFactory.Options options = new BitmapFactory.Options();
			// A bounds-only decode fills outWidth and outHeight without allocating pixels; the
			// stream fallback below fills the same fields.
			options.inJustDecodeBounds = true;
			Bitmap bitmap = BitmapFactory.decodeFile(path,options);
			if (bitmap == null) {
				try {
					InputStream inputStream = new FileInputStream(path);
					BitmapFactory.decodeStream(inputStream, null, options);
					inputStream.close();
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			int height = options.outHeight;
			int width = options.outWidth;
			// The decoder sets -1 when it cannot read the header. Sizes are then read from two
			// decoded EXIF attributes, each defaulting to 1, and a full decode is the last resort.
			if ((height == -1) || (width == -1)) {
				try {
					ExifInterface exif = new ExifInterface(path);
					height = exif.getAttributeInt(StringDecoder.decode(""), 1);
					width = exif.getAttributeInt(StringDecoder.decode(""), 1);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (width <= 0 || height <= 0) {
				Bitmap fullBitmap = BitmapFactory.decodeFile(path);
				if(fullBitmap==null)return null;
				width = fullBitmap.getWidth();
				height = fullBitmap.getHeight();
			}
			float w = width;
			float h = height;
			float ratio = w / h;
			float maxRatio = maxWidth / maxHeight;
			// Fits inside the box only when the source is larger. For example, 4000x3000 into
			// 720x960: ratio 1.33 exceeds maxRatio 0.75, so width becomes 720 and height becomes
			// 720/4000*3000 = 540.
			if (h > maxHeight || w > maxWidth) {
				if (ratio < maxRatio) {
					width = (int) ((maxHeight / h) * w);
					height = (int) maxHeight;
				} else if (ratio > maxRatio) {
					height = (int) ((maxWidth / w) * h);
					width = (int) maxWidth;
				} else {
					height = (int) maxHeight;
					width = (int) maxWidth;
				}
			}
			int inWidth = options.outWidth;
			int inHeight = options.outHeight;
			int sampleSize = 1;
			// Each axis ratio is rounded and the smaller one is kept. For 4000x3000 to 720x540,
			// both are round(5.56) = 6, giving sampleSize 6.
			if (inHeight > height || inWidth > width) {
				sampleSize = Math.round((float) inHeight / height);
				int widthSampleSize = Math.round((float) inWidth / width);
				if (sampleSize >= widthSampleSize) {
					sampleSize = widthSampleSize;
				}
			}
			float totalPixels = inWidth * inHeight;
			float maxPixels = width * height * 2;
			// The sample size then grows until the decoded pixel count is at most twice the
			// target's. In the example, 12,000,000/36 = 333,333, which is under 777,600, so it
			// stays 6.
			while (totalPixels / (sampleSize * sampleSize) > maxPixels) {
				sampleSize++;
			}
			options.inSampleSize = sampleSize;
			options.inJustDecodeBounds = false;
			options.inPurgeable = true;
			options.inInputShareable = true;
			options.inTempStorage = new byte[16 * 1024];
			try {
				// If an OutOfMemoryError is caught, bitmap keeps its earlier value from the bounds
				// decode.
				bitmap = BitmapFactory.decodeFile(path, options);
				if (bitmap == null) {
					try {
						InputStream inputStream = new FileInputStream(path);
						bitmap = BitmapFactory.decodeStream(inputStream, null, options);
						inputStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			} catch (OutOfMemoryError e) {
				e.printStackTrace();
			}
			Bitmap newBitmap = null;
			if (height > 0 && width > 0) {
				try {
					newBitmap = Bitmap.createBitmap(width, height, config);
				} catch (OutOfMemoryError e) {
					e.printStackTrace();
				}

				// After the sampled decode, outWidth and outHeight hold the decoded size, so these
				// ratios scale the subsampled bitmap exactly to width by height.
				float ratioX = (float) width / options.outWidth;
				float ratioY = (float) height / options.outHeight;
				float px = 0f;
				float py = 0f;

				Matrix scaleMatrix = new Matrix();
				scaleMatrix.setScale(ratioX, ratioY, px, py);

				Canvas canvas = new Canvas(newBitmap);
				canvas.setMatrix(scaleMatrix);
				canvas.drawBitmap(bitmap, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
				try {
					ExifInterface exif = new ExifInterface(path);
					// The decoded EXIF attribute defaults to 0. Values 6, 3 and 8 rotate the
					// result by 90, 180 and 270 degrees; any other value keeps the identity matrix
					// and copies the bitmap unchanged.
					int orientation = exif.getAttributeInt(StringDecoder.decode(""), 0);
					Matrix matrix = new Matrix();
					if (orientation == 6) {
						matrix.postRotate(90);
					} else if (orientation == 3) {
						matrix.postRotate(180);
					} else if (orientation == 8) {
						matrix.postRotate(270);
					}
					newBitmap = Bitmap.createBitmap(newBitmap, 0, 0, newBitmap.getWidth(), newBitmap.getHeight(), matrix, true);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			return newBitmap;
		}
	}

	public static class Constants {
		
		/**
		 * Always 0. The static block assigns it and calls the decoder once, when the class is
		 * first initialized.
		 */
		public static final int ZERO_VALUE;

		static {
			ZERO_VALUE = 0;
			StringDecoder.decode("");
		}
	}
	

}
