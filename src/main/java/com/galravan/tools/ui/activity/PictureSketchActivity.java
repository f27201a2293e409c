/*
 * Lets the user pick a picture, shows it through Glide with SketchTransformation applied, and
 * saves the displayed result. onActivityResult loads the sampled bitmap into img. shareClick
 * starts a background thread running saveAndScanImage, which saves the ImageView's current bitmap
 * with BitmapSaver and asks MediaScannerConnection to index it. The scan callback returns to the
 * UI thread, where scanCompleted broadcasts the content URI, closes the loading dialog and shows
 * the saved path.
 */
package com.galravan.tools.ui.activity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.RequestOptions;

import app.listeners3.IntentDataUtil;
import common.BitmapSaver;
import app.listeners3.ClipDataCollector;
import common.StringDecoder;
import com.galravan.tools.R;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import com.gyf.immersionbar.ImmersionBar;

import dialog.MessageDialog;

import transform.SketchTransformation;

import app.util.DialogHelper;
import app.util.StorageUtils;

public class PictureSketchActivity extends AppCompatActivity {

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
  public final int REQ_CD_IMAGE = 101;
  /**
   * Picker intent built once with a decoded action; onCreate gives it a type and a boolean extra,
   * and every pickClick reuses it.
   */
  private Intent image = new Intent(StringDecoder.decode(""));
  private Bitmap bitmap = null;

  @Override
  public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
    super.onActivityResult(_requestCode, _resultCode, _data);
    switch (_requestCode) {
    case REQ_CD_IMAGE:
      if (_resultCode == Activity.RESULT_OK) {
        ArrayList<String> _filePath = new ArrayList<>();
        if (_data != null) {
          // Paths come from the ClipData items when present, otherwise from the intent's single
          // result; only the first path is displayed.
          if (_data.getClipData() != null) {
            // the helper adds the item's path and returns the next index
            for (int _index = 0; _index < _data.getClipData().getItemCount(); ) {
              ClipData.Item _item = _data.getClipData().getItemAt(_index);
              _index = ClipDataCollector.addClipItem(_item, getApplicationContext(), _filePath, _index, 1);
            }
          } else {
            IntentDataUtil.addIntentData(_data, getApplicationContext(), _filePath);
          }
          androidx.transition.TransitionManager.beginDelayedTransition(root);
          img.setVisibility(View.VISIBLE);
          // bitmap holds the untransformed sampled picture and marks that a picture was picked,
          // which shareClick checks.
          bitmap = StorageUtils.decodeSampledBitmap(_filePath.get((int)(0)), 1024, 1024);
          // Glide applies the sketch transform and puts the result in img, so the drawable that
          // saveAndScanImage later reads is the sketched picture, not bitmap.
          Glide
                .with(this)
                .asBitmap()
                .load(bitmap)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
                .apply(new RequestOptions().transform(new SketchTransformation()))
                .into(img);
        }
      }
      break;
    default:
      break;
    }
  }

  /**
   * Runs on the thread started by shareClick. The bitmap comes from img's drawable, which the
   * asBitmap load sets as a BitmapDrawable. BitmapSaver receives a decoded date pattern, starting
   * name and folder, and a null path counts as failure.
   */
  private void saveAndScanImage() {
    Drawable d = img.getDrawable();
    Bitmap TBitmap = ((BitmapDrawable)d).getBitmap();
    String saveDir = StringDecoder.decode("");
    StringBuilder fileName = new StringBuilder().append(StringDecoder.decode(""));
    String savedPath = BitmapSaver.save(new SimpleDateFormat(StringDecoder.decode("")), fileName, "", TBitmap, saveDir);
    if (savedPath != null) {
      // The scan callback is wrapped in runOnUiThread so scanCompleted, which changes dialogs,
      // runs on the main thread.
      MediaScannerConnection.scanFile(this, new String[] {
        savedPath
      }, null, (path, uri) -> runOnUiThread(() -> scanCompleted(savedPath, path, uri)));
    } else {
      // On failure only the loading dialog is closed and no message is shown.
      DialogHelper.currentDialog.dismiss();
    }
  }

  /**
   * path is the file saved by saveAndScanImage. contentUri comes from the scanner and is broadcast
   * with a decoded action before the loading dialog gives way to the success message.
   */
  private void scanCompleted(String path, String uri, Uri contentUri) {
    Intent intent = new Intent(StringDecoder.decode(""));
    intent.setData(contentUri);
    this.sendBroadcast(intent);
    DialogHelper.currentDialog.dismiss();
    MessageDialog dialog = MessageDialog.create(PictureSketchActivity.this);
    dialog.setTitle(R.string.inprogress_success_title);
    dialog.setText(getString(R.string.path) + path);
    dialog.setBackgroundColor(getResources().getColor(R.color.color_positive));
    dialog.show();
  }

  @Override
  public void onCreate(Bundle _savedInstanceState) {
    super.onCreate(_savedInstanceState);
    setContentView(R.layout.picture_sketch);
    ButterKnife.bind(this);
    ImmersionBar statusBarConfig;
    statusBarConfig = ImmersionBar.with(this);
    statusBarConfig.statusBarDarkFont(true);
    statusBarConfig.statusBarColor(R.color.primary);
    statusBarConfig.navigationBarColor(R.color.primary_dark);
    statusBarConfig.fitsSystemWindows(true);
    statusBarConfig.init();
    toolbar.setTitle(getString(R.string.sketch));
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);
    toolbar.setNavigationOnClickListener(view -> backClick(view));
    image.setType(StringDecoder.decode(""));
    image.putExtra(StringDecoder.decode(""), true);
    button1.setOnClickListener(view -> pickClick(view));
    button2.setOnClickListener(view -> shareClick(view));
  }

  /**
   * Static forwarders that call the private handlers on an explicit activity.
   */
  public static void onSketchClick(PictureSketchActivity activity, View view) {
    activity.pickClick(view);
  }

  public static void openSketch(PictureSketchActivity activity, View view) {
    activity.shareClick(view);
  }

  public static void runSketchTask(PictureSketchActivity activity) {
    activity.saveAndScanImage();
  }

  public static void onImageScanned(PictureSketchActivity activity, String path, String scannedPath, Uri uri) {
    activity.scanCompleted(path, scannedPath, uri);
  }

  private void backClick(View view) {
    onBackPressed();
  }

  private void pickClick(View view) {
    startActivityForResult(image, REQ_CD_IMAGE);
  }

  /**
   * Shows a warning if no picture was picked. Otherwise it opens the loading dialog and runs the
   * save on a new thread, keeping the file write and scan request off the main thread.
   */
  private void shareClick(View view) {
    if (bitmap == null) {
      MessageDialog dialog = MessageDialog.create(this);
      dialog.setTitle(R.string.warning);
      dialog.setText(R.string.pick_first);
      dialog.setBackgroundColor(getResources().getColor(R.color.color_negative));
      dialog.show();
    } else {
      DialogHelper.showLoadingDialog(PictureSketchActivity.this);
      Thread sketchThread = new Thread(() -> saveAndScanImage());
      sketchThread.start();
    }
  }

}
