/*
 * Lets the user pick a picture, preview it and write a pixelated PNG copy to external storage.
 * onActivityResult stores the picked file and a sampled preview bitmap. convertClick then hands
 * the file, the output path and the seek bar value to a ConvertThread, which posts the PNG bytes,
 * or null on failure, as message 1 to the main-thread handler. The handler shows the result or a
 * warning, dismisses the loading dialog and has the file scanned.
 */
package com.galravan.tools.ui.activity;

import app.listeners3.DialogTitleHelper;
import app.listeners3.IntentDataUtil;
import app.listeners3.ClipDataCollector;
import common.StringDecoder;
import com.galravan.tools.R;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import com.gyf.immersionbar.ImmersionBar;

import dialog.MessageDialog;

import app.util.DialogHelper;
import app.util.StorageUtils;
import util.MediaScanner;
import app.util.BitmapMosaic;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class PicturePixelActivity extends AppCompatActivity {

  @BindView(R.id.root)
  public ViewGroup root;
  @BindView(R.id.toolbar)
  public Toolbar toolbar;
  @BindView(R.id.img)
  public ImageView img;
  @BindView(R.id.seekbar1)
  public DiscreteSeekBar seekbar1;
  @BindView(R.id.button1)
  public MaterialButton button1;
  @BindView(R.id.button2)
  public MaterialButton button2;
  /**
   * The picked source file: the converter reads it at full size and getOutputFile reuses its name,
   * so it must be set before either runs.
   */
  private File imgPath;
  private int color = Color.BLACK;
  public final int REQ_CD_IMAGE = 101;
  /**
   * Picker intent built once with a decoded action, given a type and a boolean extra in onCreate,
   * and reused by every pickClick.
   */
  private Intent image = new Intent(StringDecoder.decode(""));
  private Bitmap bitmap = null;
  private String SDCARD = Environment.getExternalStorageDirectory().getAbsolutePath();

  @Override
  public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
    super.onActivityResult(_requestCode, _resultCode, _data);
    switch (_requestCode) {
    case REQ_CD_IMAGE:
      if (_resultCode == Activity.RESULT_OK) {
        ArrayList<String> _filePath = new ArrayList<>();
        if (_data != null) {
          // ClipData is present when the picker returns its items that way, as on a multi-select;
          // otherwise IntentDataUtil resolves the intent's single result. In both cases only the
          // first collected path is used below.
          if (_data.getClipData() != null) {
            // the helper adds the item's path and returns the next index
            for (int _index = 0; _index < _data.getClipData().getItemCount(); ) {
              ClipData.Item _item = _data.getClipData().getItemAt(_index);
              _index = ClipDataCollector.addClipItem(_item, getApplicationContext(), _filePath, _index, 1);
            }
          } else {
            IntentDataUtil.addIntentData(_data, getApplicationContext(), _filePath);
          }
          // With no usable path the result is ignored, and the previous picture, bitmap and
          // imgPath stay as they were.
          if (_filePath.isEmpty() || _filePath.get(0) == null) {
            break;
          }
          androidx.transition.TransitionManager.beginDelayedTransition(root);
          img.setVisibility(View.VISIBLE);
          // imgPath and bitmap are set together, so a non-null bitmap in convertClick means
          // imgPath is set; the bitmap serves only the preview and that check, because the
          // converter decodes the file itself.
          imgPath = new File(_filePath.get((int)(0)));
          bitmap = StorageUtils.decodeSampledBitmap(_filePath.get((int)(0)), 1024, 1024);
          img.setImageBitmap(bitmap);
        }
      }
      break;
    default:
      break;
    }
  }

  /**
   * Returns a file with the source's name inside a two-level folder under the storage root,
   * creating the folder on demand, or null if it cannot be made; converting the same picture twice
   * therefore overwrites the first result.
   */
  private File getOutputFile() {
    File dir = new File(SDCARD + File.separator + StringDecoder.decode("") + File.separator + StringDecoder.decode(""));
    if (!dir.exists()) {
      if (!dir.mkdirs()) {
        return null;
      }
    }
    String name = imgPath.getName();
    return new File(dir, name);
  }

  private ConvertThread convertThread;
  @SuppressLint("HandlerLeak")
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      if (msg.what == 1) {
        byte[] data = (byte[]) msg.obj;
        // A null payload means the worker failed somewhere between decoding the source and
        // flushing the file.
        if (data == null) {
          MessageDialog dialog = MessageDialog.create(PicturePixelActivity.this);
          dialog.setTitle(R.string.warning);
          dialog.setText(R.string.inprogress_error);
          dialog.setBackgroundColor(getResources().getColor(R.color.color_negative));
          dialog.show();
          // Dismissing DialogHelper.currentDialog here and on the success path ends the wait that
          // convertClick began with showLoadingDialog.
          DialogHelper.currentDialog.dismiss();
        } else {
          isFinish = true;
          // The preview is decoded from the same bytes that were written to disk, so it matches
          // the saved file.
          img.setImageBitmap(BitmapFactory.decodeByteArray(data, 0, data.length));
          MessageDialog dialog = MessageDialog.create(PicturePixelActivity.this);
          // The text joins the success message, the path label and the output path, which is
          // recomputed from imgPath.
          dialog.setText(DialogTitleHelper.applyTitle(dialog, R.string.inprogress_success)
                                .append(getString(R.string.path))
                                .append(getOutputFile().getAbsolutePath())
                                .toString());
          dialog.setBackgroundColor(getResources().getColor(R.color.color_positive));
          dialog.show();
          DialogHelper.currentDialog.dismiss();
          // The scanner is created on the first success and reused afterwards.
          if (mediaScanner == null) {
            mediaScanner = new MediaScanner(PicturePixelActivity.this);
          }
          mediaScanner.scanFile(getOutputFile().getAbsolutePath(), StringDecoder.decode(""));
        }
      }
    }
  };

  private boolean isFinish = false;

  private MediaScanner mediaScanner;

  @Override
  public void onCreate(Bundle _savedInstanceState) {
    super.onCreate(_savedInstanceState);
    setContentView(R.layout.picture_pixel);
    ButterKnife.bind(this);
    ImmersionBar statusBarConfig;
    statusBarConfig = ImmersionBar.with(this);
    statusBarConfig.statusBarDarkFont(true);
    statusBarConfig.statusBarColor(R.color.primary);
    statusBarConfig.navigationBarColor(R.color.primary_dark);
    statusBarConfig.fitsSystemWindows(true);
    statusBarConfig.init();
    toolbar.setTitle(getString(R.string.pixelate));
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);
    toolbar.setNavigationOnClickListener(view -> backClick(view));
    image.setType(StringDecoder.decode(""));
    image.putExtra(StringDecoder.decode(""), true);
    button1.setOnClickListener(view -> pickClick(view));
    button2.setOnClickListener(view -> convertClick(view));
  }

  public static void onPixelClick(PicturePixelActivity activity, View view) {
    activity.pickClick(view);
  }

  public static void openPixel(PicturePixelActivity activity, View view) {
    activity.convertClick(view);
  }

  private void backClick(View view) {
    onBackPressed();
  }

  private void pickClick(View view) {
    startActivityForResult(image, REQ_CD_IMAGE);
  }

  /**
   * Requires a picked image, with bitmap as the flag. The seek bar value is captured at click
   * time, so moving the bar during a run does not change that run.
   */
  private void convertClick(View view) {
    if (bitmap == null) {
      MessageDialog dialog = MessageDialog.create(this);
      dialog.setTitle(R.string.warning);
      dialog.setText(R.string.pick_first);
      dialog.setBackgroundColor(getResources().getColor(R.color.color_negative));
      dialog.show();
    } else {
      DialogHelper.showLoadingDialog(PicturePixelActivity.this);
      File output = getOutputFile();
      convertThread = new ConvertThread(handler, imgPath, output, seekbar1.getProgress());
      convertThread.start();
    }
  }

  /**
   * Decodes, mosaics and writes the file off the main thread, then always posts one message to the
   * handler it was given.
   */
  public class ConvertThread extends Thread {

    public Handler handler;
    public File source;
    public File output;
    public int size;
    public int mode = 0;

    @Override
    public void run() {
      Bitmap mIn = null;
      ByteArrayOutputStream mByteArrayOutputStream = null;
      FileOutputStream mFileOutputStream = null;
      byte[] mBytes = null;
      try {
        // Decodes the source file at full size, not the activity's sampled preview.
        mIn = BitmapFactory.decodeFile(source.getAbsolutePath());
        Bitmap pixelated;
        if (mode == 0) {
          pixelated = BitmapMosaic.mosaic(mIn, size);
        } else {
          pixelated = BitmapMosaic.mosaic(mIn, size);
        }
        // 保存到本地
        mFileOutputStream = new FileOutputStream(output);
        mByteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 does not change the output; the same byte
        // array goes to the file and back to the UI.
        pixelated.compress(Bitmap.CompressFormat.PNG, 100, mByteArrayOutputStream);
        byte[] bytes = mByteArrayOutputStream.toByteArray();
        mFileOutputStream.write(bytes, 0, bytes.length);
        mFileOutputStream.flush();
        // mBytes is assigned only after the write and flush succeed, so any Throwable before this
        // point leaves it null.
        mBytes = bytes;
      } catch (Throwable e) {
        e.printStackTrace();
      } finally {
        // The streams are closed in finally so they are released on failure too; a close error is
        // only logged and keeps a result already recorded.
        if (mFileOutputStream != null) {
          try {
            mFileOutputStream.close();
          } catch (IOException ioe) {
            ioe.printStackTrace();
          }
        }
        if (mByteArrayOutputStream != null) {
          try {
            mByteArrayOutputStream.close();
          } catch (IOException ioe) {
            ioe.printStackTrace();
          }
        }
      }
      // Sent after the try block, so the handler hears back on success and failure alike.
      handler.sendMessage(handler.obtainMessage(1, mBytes));
    }

    public ConvertThread(Handler handler, File source, File output, int size) {
      this.handler = handler;
      this.source = source;
      this.output = output;
      this.size = size;
      this.mode = 1;
    }
  }
}
