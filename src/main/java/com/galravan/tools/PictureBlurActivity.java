/*
 * Lets the user pick an image, shows a blurred copy whose radius comes from the seek bar, and
 * saves the displayed result to storage. The pick button launches the prepared picker intent;
 * onActivityResult collects file paths, loads the first one into the shared bitmap field and
 * starts a blur task that writes into the image view. One seek bar callback re-runs the same blur
 * from that field at the new radius. The apply button checks the field, then saves the image
 * view's current drawable on a new thread, and a media scan callback finishes on the UI thread
 * with a message dialog.
 */
package com.galravan.tools;

import common.IntentUriReader;
import common.BitmapSaver;
import common.ClipDataReader;
import common.StringDecoder;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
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

import statusbar.StatusBarStyler;

import dialog.MessageDialog;

import blur.BlurHelper;
import blur.BlurParams;

import utils.AppUtils;
import utils.FileStorage;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class PictureBlurActivity extends AppCompatActivity {

  /**
   * These fields are filled through ButterKnife.bind in onCreate and are null before that call.
   */
  @BindView(2131231336)
  public ViewGroup root;
  @BindView(2131231524)
  public Toolbar toolbar;
  @BindView(2131231372)
  public DiscreteSeekBar seekbar1;
  @BindView(2131230862)
  public MaterialButton button1;
  @BindView(2131230863)
  public MaterialButton button2;
  @BindView(2131231072)
  public ImageView img;

  /**
   * The picker intent is built once here; its type and boolean extra are set in onCreate before
   * the pick button can launch it.
   */
  private Intent image = new Intent(StringDecoder.decode(""));
  /**
   * Sent with the picker intent and matched in onActivityResult so that only this request's result
   * is handled.
   */
  public final int REQ_CD_IMAGE = 101;
  /**
   * This is the unblurred source image, null until a pick succeeds; every blur starts from this
   * field rather than from what the image view shows.
   */
  private Bitmap bitmap = null;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131427429);
    // Binding must follow setContentView so the views exist; the toolbar, buttons and seek bar
    // used below are null until it runs.
    ButterKnife.bind(this);
    StatusBarStyler styler = StatusBarStyler.with(this);
    styler.setTransparent(true);
    styler.setStatusBarColor(2131034153);
    styler.setNavigationBarColor(2131034154);
    styler.setLightIcons(true);
    styler.apply();

    toolbar.setTitle(getString(2131624353));
    setSupportActionBar(toolbar);
    // getSupportActionBar returns the toolbar only because setSupportActionBar ran on the line
    // before.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);

    toolbar.setNavigationOnClickListener(this::onBackClick);

    // The picker is set up here, before the pick button's listener is attached, so the first click
    // already launches a complete intent.
    image.setType(StringDecoder.decode(""));
    image.putExtra(StringDecoder.decode(""), true);

    button1.setOnClickListener(this::onPickClick);

    button2.setOnClickListener(this::onApplyClick);

    // Only one of the three callbacks does any work; the other two are left empty.
    seekbar1.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
      @Override
      public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {}

      @Override
      public void OooO0OO(DiscreteSeekBar seekBar) {}

      @Override
      public void OooO00o(DiscreteSeekBar seekBar) {
        // With no image picked there is nothing to blur, so moving the bar does nothing.
        if (bitmap != null) {
          PictureBlurActivity activity = PictureBlurActivity.this;
          int blurMode = BlurHelper.mode;
          new View(activity).setTag("");
          BlurParams params = new BlurParams();
          // The radius is the bar's current progress, so progress 12 gives radius 12.
          params.radius = seekbar1.getProgress();
          new BlurHelper.BlurTask(activity, bitmap, params, true).apply(img);
        }
      }
    });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results for any other request code are only passed on to super.
    if (requestCode == REQ_CD_IMAGE) {
      if (resultCode == Activity.RESULT_OK) {
        ArrayList<String> _filePath = new ArrayList<>();
        if (data != null) {
          // A multi-item result arrives as ClipData; otherwise the single result is read from the
          // intent itself.
          if (data.getClipData() != null) {
            ClipData _clipData = data.getClipData();
            int i = 0;
            // Each pass reads one item, and i moves forward only by the index that
            // ClipDataReader.read returns.
            while (i < data.getClipData().getItemCount()) {
              i = ClipDataReader.read(_clipData.getItemAt(i), getApplicationContext(), _filePath, i, 1);
            }
          } else {
            IntentUriReader.read(data, getApplicationContext(), _filePath);
          }
          androidx.constraintlayout.motion.widget.OooO0O0_2.OooO00o(root);
          img.setVisibility(View.VISIBLE);
          // Only the first collected path is loaded, with 1024 passed as both size limits.
          bitmap = FileStorage.loadBitmap(_filePath.get(0), 1024, 1024);
          int blurMode = BlurHelper.mode;
          new View(this).setTag("");
          BlurParams params = new BlurParams();
          params.radius = seekbar1.getProgress();
          // This is the same blur path the seek bar uses, so a newly picked image appears already
          // blurred at the current radius.
          new BlurHelper.BlurTask(this, bitmap, params, true).apply(img);
        }
      }
    }
  }

  private void onBackClick(View view) {
    onBackPressed();
  }


  private void onPickClick(View view) {
    startActivityForResult(image, REQ_CD_IMAGE);
  }


  private void onApplyClick(View view) {
    // Without a picked image there is nothing to save, so a message dialog is shown instead.
    if (bitmap == null) {
      MessageDialog dialog = MessageDialog.create(this);
      dialog.setTitle(2131624364);
      dialog.setMessage(2131624445);
      dialog.setButtonColor(getResources().getColor(2131034231));
      dialog.show();
    } else {
      // The progress dialog opened here is closed in saveBlurredImage when saving fails, or in
      // onScanComplete when it succeeds.
      AppUtils.showProgress(this);
      new Thread(this::saveBlurredImage).start();
    }
  }

  /**
   * Runs on the worker thread from onApplyClick and saves the image view's drawable, the blurred
   * result as shown, not the source bitmap; the cast requires that drawable to be a
   * BitmapDrawable.
   */
  private void saveBlurredImage() {
    BitmapDrawable sourceDrawable = (BitmapDrawable) img.getDrawable();
    Bitmap sourceBitmap = sourceDrawable.getBitmap();
    String dirName = StringDecoder.decode("");
    String outPath = BitmapSaver.save(new SimpleDateFormat(StringDecoder.decode("")), new StringBuilder().append(StringDecoder.decode("")), "", sourceBitmap, dirName);
    // A null path means nothing was written, so only the progress dialog is closed and no message
    // is shown.
    if (outPath != null) {
      // The scan callback may arrive off the UI thread, so the dialog work is posted back with
      // runOnUiThread.
      MediaScannerConnection.scanFile(this, new String[] {outPath}, null, (scannedPath, scannedUri) -> runOnUiThread(() -> onScanComplete(outPath, scannedPath, scannedUri)));
    } else {
      AppUtils.progressDialog.dismiss();
    }
  }

  /**
   * path is the file that was saved, uri is the scanned path, and uri_ is the scanned content URI
   * placed on the broadcast before the success dialog shows path.
   */
  private void onScanComplete(String path, String uri, Uri uri_) {
    Intent intent = new Intent(StringDecoder.decode(""));
    intent.setData(uri_);
    sendBroadcast(intent);
    AppUtils.progressDialog.dismiss();
    MessageDialog dialog = MessageDialog.create(this);
    dialog.setTitle(2131624170);
    dialog.setMessage(getString(2131624267) + path);
    dialog.setButtonColor(getResources().getColor(2131034352));
    dialog.show();
  }

}
