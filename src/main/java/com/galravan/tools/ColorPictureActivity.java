/*
 * Shows a solid-color preview image whose width and height come from two seek bars and whose fill
 * comes from a color picker dialog, and saves that image from a menu item. The fields bitmap and
 * color are shared state: every rebuild makes a new ARGB_8888 bitmap from both current seek bar
 * progress values and fills it with color, so a size change keeps the last picked color and a
 * color change keeps the current size. Listener objects built here call back into the activity
 * through the static dispatch methods. Saving goes from the menu handler to saveBitmap, then to
 * the media scanner, then to onImageSaved on the UI thread.
 */
package com.galravan.tools;

import common.CancelClickListener;
import common.ColorSwatch;
import common.BitmapSaver;
import common.FabClickListener;
import common.ScanCompletedListener;
import common.TimeUpdateTask;
import common.SpinClickListener;
import common.StringDecoder;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;

import java.text.SimpleDateFormat;

import statusbar.StatusBarConfig;

import messages.MessageDialog;

import dialogs.ColorPickerDialog;
import dialogs.AppUtils;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class ColorPictureActivity extends AppCompatActivity {

  /**
   * Filled by ColorPictureActivity_ViewBinding when onCreate calls ButterKnife.bind, so every use
   * of these views must come after that call.
   */
  @BindView(2131231336)
  public ViewGroup root;
  @BindView(2131231524)
  public Toolbar toolbar;
  @BindView(2131231646)
  public MaterialCardView ys;
  @BindView(2131231647)
  public MaterialCardView ys1;
  @BindView(2131231072)
  public ImageView img;
  @BindView(2131231372)
  public DiscreteSeekBar seekbar1;
  @BindView(2131231373)
  public DiscreteSeekBar seekbar2;

  /**
   * Current preview image; it is replaced rather than modified on every size or color change, and
   * saveBitmap reads it back through img's drawable instead of this field.
   */
  private Bitmap bitmap = null;
  /**
   * Fill color in ARGB form; it starts as opaque black (alpha 0xFF, RGB zero) and changes only in
   * onColorPicked.
   */
  private int color = 0xFF000000;

  /**
   * Builds a new picker dialog on every click, starting from the current field color; its positive
   * button routes the chosen color to onColorPicked.
   */
  private void onImageColorClick(View target) {
    Context context = target.getContext();
    ColorPickerDialog colorPicker = new ColorPickerDialog(context);
    colorPicker.builder.setTitle(getString(2131624233));
    colorPicker.setInitialColor(color);
    colorPicker.setColorShape(1);
    colorPicker.pickerView.setDensity(12);
    colorPicker.pickerView.colorSelectedListeners.add(ColorSwatch.INSTANCE);
    colorPicker.setPositiveButton(getString(2131624387), this::onColorPicked);

    colorPicker.builder.setNegativeButton(getString(2131624212), CancelClickListener.INSTANCE);
    colorPicker.showAlphaSlider = true;
    colorPicker.showColorInSwatch = false;
    // This local shadows the field and only tints the picker's edit text; it does not touch the
    // preview fill.
    int color = getResources().getColor(2131034230);
    colorPicker.pickerView.setColorEditTextColor(color);

    colorPicker.build().show();
  }

  // Entry points used by the listener classes.
  public static void dispatchCancelClick(DialogInterface dialog, int which) {
    onCancelClick(dialog, which);
  }

  public static void dispatchSaveImage(ColorPictureActivity activity) {
    activity.saveBitmap();
  }

  public static void dispatchNavigationClick(ColorPictureActivity activity, View v) {
    activity.onNavigationClick(v);
  }

  /**
   * The media scanner may call back off the main thread, so the view and dialog work is posted
   * with runOnUiThread.
   */
  public static void dispatchScanCompleted(ColorPictureActivity activity, String fileName, String filePath, Uri contentUri) {
    activity.runOnUiThread(() -> activity.onImageSaved(fileName, filePath, contentUri));
  }

  public static void dispatchColorCardClick(ColorPictureActivity activity, View target) {
    activity.onImageColorClick(target);
  }

  public static void dispatchColorSelected(int selectedColor) {
    onColorSelected(selectedColor);
  }

  public static void dispatchColorPicked(ColorPictureActivity activity, DialogInterface dialog, int newColor, Integer[] allColors) {
    activity.onColorPicked(dialog, newColor, allColors);
  }

  private void onNavigationClick(View v) {
    onBackPressed();
  }

  /**
   * Does nothing, so a selection inside the picker leaves the preview unchanged until the positive
   * button runs onColorPicked.
   */
  private static void onColorSelected(int selectedColor) {
  }

  /**
   * Stores the chosen color, paints ys1 with it and rebuilds the preview at the current size; with
   * progress values 200 and 100 the new bitmap is 200 by 100 pixels, 80,000 bytes at four bytes
   * per ARGB_8888 pixel.
   */
  private void onColorPicked(DialogInterface dialog, int newColor, Integer[] allColors) {
    color = newColor;
    ys1.setCardBackgroundColor(color);
    bitmap = Bitmap.createBitmap(seekbar1.getProgress(), seekbar2.getProgress(), Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(color);
    img.setImageBitmap(bitmap);
  }

  private static void onCancelClick(DialogInterface dialog, int which) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131427387);
    // Must run before any field access below, since toolbar, img and both seek bars are bound
    // here.
    ButterKnife.bind(ColorPictureActivity.this);

    StatusBarConfig statusBar = StatusBarConfig.with(ColorPictureActivity.this);
    statusBar.statusBarDarkFont(true);
    statusBar.statusBarColor(2131034153);
    statusBar.navigationBarColor(2131034154);
    statusBar.fitsSystemWindows(true);
    statusBar.init();

    toolbar.setTitle(getString(2131624397));
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);
    toolbar.setNavigationOnClickListener(new FabClickListener(this));

    // The preview bitmap is sized by the two seek bars and filled with the picked color.
    bitmap = Bitmap.createBitmap(seekbar1.getProgress(), seekbar2.getProgress(), Bitmap.Config.ARGB_8888);
    // eraseColor sets every pixel to color, alpha included, so a translucent pick gives a
    // translucent preview.
    bitmap.eraseColor(color);
    img.setImageBitmap(bitmap);

    ys.setOnClickListener(new SpinClickListener(ColorPictureActivity.this));

    // Each seek bar rebuilds the whole bitmap from both progress values, so moving one keeps the
    // other dimension and the fill color; Bitmap.createBitmap rejects a width or height of zero,
    // so both progress values must stay above zero.
    seekbar1.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
      @Override
      public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
        bitmap = Bitmap.createBitmap(seekbar1.getProgress(), seekbar2.getProgress(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        img.setImageBitmap(bitmap);
      }

      @Override
      public void OooO00o(DiscreteSeekBar seekBar) {
      }

      @Override
      public void OooO0OO(DiscreteSeekBar seekBar) {
      }
    });

    seekbar2.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
      @Override
      public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
        bitmap = Bitmap.createBitmap(seekbar1.getProgress(), seekbar2.getProgress(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        img.setImageBitmap(bitmap);
      }

      @Override
      public void OooO00o(DiscreteSeekBar seekBar) {
      }

      @Override
      public void OooO0OO(DiscreteSeekBar seekBar) {
      }
    });

  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(2131492869, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    String menuItemTitle = (String) item.getTitle();

    // Only the item whose title equals this string starts the save work; every item still reaches
    // the default handling below.
    if (menuItemTitle.equals(getString(2131624167))) {
      AppUtils.showProgress(this);
      try {
        // The progress indicator stays up until AppUtils.progressDialog is dismissed in saveBitmap
        // or onImageSaved.
        new Thread(new TimeUpdateTask(this)).start();
      } catch (Exception e) {
      }
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * The cast to BitmapDrawable holds because this class only ever sets img's image with
   * setImageBitmap.
   */
  private void saveBitmap() {
    Bitmap img1 = ((BitmapDrawable) img.getDrawable()).getBitmap();
    String ext = StringDecoder.decode("");
    StringBuilder pathBuilder = new StringBuilder().append(StringDecoder.decode(""));
    String path = BitmapSaver.saveToFile(new SimpleDateFormat(StringDecoder.decode("")), pathBuilder, "", img1, ext);

    // A null path from BitmapSaver.saveToFile ends the work by dismissing the progress dialog;
    // otherwise the file goes to the media scanner and dismissal waits for onImageSaved.
    if (path != null) {
      MediaScannerConnection.scanFile(this, new String[]{path}, null, new ScanCompletedListener(this, path));
    } else {
      AppUtils.progressDialog.dismiss();
    }
  }

  /**
   * Broadcasts an intent carrying the scanned content Uri, closes the progress dialog, then shows
   * a message with the saved file name appended to a resource string.
   */
  private void onImageSaved(String fileName, final String filePath, final Uri contentUri) {
    Intent intent = new Intent(StringDecoder.decode(""));
    intent.setData(contentUri);
    sendBroadcast(intent);
    AppUtils.progressDialog.dismiss();
    MessageDialog dialog = MessageDialog.with(this);
    dialog.setTitle(2131624170);
    dialog.setText(getString(2131624267) + fileName);
    dialog.setBackgroundColor(getResources().getColor(2131034352));
    dialog.show();
  }

}
