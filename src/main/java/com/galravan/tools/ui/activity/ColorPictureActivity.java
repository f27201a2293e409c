/*
 * Builds a solid-colour picture: the two seek bars set the width and height, and the colour picker
 * sets the fill colour. Every change to size or colour makes a new ARGB_8888 bitmap, erases it to
 * the current colour and shows it in the ImageView. The save menu item shows a loading dialog and
 * writes that bitmap as a PNG on a worker thread. The media-scan callback then returns to the UI
 * thread to broadcast the file and report where it went. The bitmap and color fields are shared by
 * the seek-bar listeners, the picker callback and onCreate.
 */
package com.galravan.tools.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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

import com.galravan.tools.R;
import com.google.android.material.card.MaterialCardView;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.util.ColorPickerDialogBuilder;
import app.util.DialogHelper;

import com.gyf.immersionbar.ImmersionBar;

import dialog.MessageDialog;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 *  纯色图制作
 */
public class ColorPictureActivity extends AppCompatActivity {


    /**
     * These view fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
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
    @BindView(R.id.seekbar1)
    public DiscreteSeekBar seekbar1;
    @BindView(R.id.seekbar2)
    public DiscreteSeekBar seekbar2;

    /**
     * Holds the latest preview bitmap. Each size or colour change replaces it rather than resizing
     * it.
     */
    private Bitmap bitmap = null;
    /**
     * The current fill colour. It starts as black and is passed to the picker as its preset.
     */
    private int color = Color.BLACK;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_picture);
        // Binding must follow setContentView, because the views are looked up in the layout that
        // call inflates.
        ButterKnife.bind(this);

        ImmersionBar systemBar = ImmersionBar.with(this);
        systemBar.transparentStatusBar();
        systemBar.statusBarColor(R.color.ThemeColor);
        systemBar.navigationBarColor(R.color.themeColor);
        systemBar.autoDarkModeEnable(true);
        systemBar.init();

        toolbar.setTitle(getString(R.string.colorpicture_title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // Width comes from seekbar1 and height from seekbar2. Both progress values must be above
        // zero, because createBitmap rejects a zero width or height.
        bitmap = Bitmap.createBitmap(seekbar1.getProgress(), seekbar2.getProgress(), Bitmap.Config.ARGB_8888); // 创建图片
        bitmap.eraseColor(color); // 建图片用于填充ImageView
        img.setImageBitmap(bitmap);

        ys.setOnClickListener(this::showColorPickerDialog); // 点击取色器打开

        seekbar1.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            // The bitmap is rebuilt from both bars' current progress rather than from i. This lets
            // the same code serve either bar: dragging the width bar to 300 while the height bar
            // sits at 200 yields a 300×200 image.
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int i, boolean b) {
                bitmap = Bitmap.createBitmap(seekbar1.getProgress(), seekbar2.getProgress(), Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(color);
                img.setImageBitmap(bitmap);
            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        seekbar2.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int i, boolean b) {
                bitmap = Bitmap.createBitmap(seekbar1.getProgress(), seekbar2.getProgress(), Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(color);
                img.setImageBitmap(bitmap);
            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only an item whose title equals this string resource starts a save. Every item still
        // falls through to the superclass handling.
        if (((String) menuItem.getTitle()).equals(getString(2131689766))) {
            // The loading dialog is shown before the worker starts, so that saveImage and
            // onImageScanned always have a dialog to dismiss.
            DialogHelper.showLoadingDialog(this);
            try {
                new Thread(this::saveImage).start(); // 保存图片
            } catch (Exception ignore) {
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }

    // Entry points of the listeners in app/** (ActivityClickListener x2, DispatchClickListener2, DialogActionListener, ToolActionSelector)
    public static void handleClick(ColorPictureActivity activity, View view) {
        // Toolbar-style back navigation, routed through the activity's own back handling.
        activity.onBackPressed();
    }

    public static void onViewClick(ColorPictureActivity activity, View view) {
        // Opens the same picker dialog as a tap on the ys card.
        activity.showColorPickerDialog(view);
    }

    public static void onColorSelected(ColorPictureActivity activity, DialogInterface dialog, int color, Integer[] allColors) {
        activity.onColorSelected(dialog, color, allColors);
    }

    /** ScanCompletedCallback and the save's scan: announces the file, then shows where it was saved. */
    public static void onImageScanned(ColorPictureActivity activity, String finalDirPath, String path, Uri uri) {
        // Asks the media scanner to index the saved file's URI. It then closes the loading dialog
        // opened by the save before reporting the result.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(uri);
        activity.sendBroadcast(mediaScanIntent);
        DialogHelper.currentDialog.dismiss();
        MessageDialog messageDialog = MessageDialog.create(activity);
        messageDialog.setTitle(2131689769);
        // The message is the completion text followed directly by the path that saveBitmap
        // returned.
        messageDialog.setText(activity.getString(R.string.message_dialog_save_picture_complete) + finalDirPath);
        messageDialog.setBackgroundColor(activity.getResources().getColor(2131099984));
        messageDialog.show();
    }

    public static void onSaveImageDialogClick(DialogInterface dialog, int which) {
    }

    public static void onIntAction(int selectedColor) {
    }

    /**
     * Opens a picker preset to the current colour, with hex input shown and the alpha bar hidden.
     * Only the OK button changes state, through onColorSelected. The live change listener and the
     * cancel button do nothing, so the preview updates only on confirm.
     */
    private void showColorPickerDialog(View view) {
        ColorPickerDialogBuilder dialogBuilder = new ColorPickerDialogBuilder(view.getContext());
        dialogBuilder.builder.setTitle(getString(R.string.colorPicker_title)); // 设置标题
        dialogBuilder.setPresetColor(color); // 设置预设颜色
        dialogBuilder.setRendererType(1); // 设置类型
        dialogBuilder.colorPickerView.setDensity(12); // 设置调色盘密度
        dialogBuilder.colorPickerView.colorChangedListeners.add(selectedColor -> {
        }); // 选择监听
        dialogBuilder.setPositiveButton(getString(R.string.dialog_button_ok), this::onColorSelected); // 确定按钮
        dialogBuilder.builder.setNegativeButton(getString(R.string.dialog_button_no), (dialogInterface, which) -> {
        }); // 取消按钮
        dialogBuilder.hexEnabled = true; // 显示Hex输入框
        dialogBuilder.alphaEnabled = false; // 不显示透明度滚动条
        dialogBuilder.colorPickerView.setColorEditTextColor(getResources().getColor(R.color.topTitleColor)); // 设置输入框颜色
        dialogBuilder.build().show();
    }

    /**
     * Stores the chosen colour and tints the ys1 swatch with it. It then rebuilds the preview at
     * the seek bars' current size, so a later resize keeps this colour.
     */
    private void onColorSelected(DialogInterface dialogInterface, int color, Integer[] allColors) {
        this.color = color;
        ys1.setCardBackgroundColor(color);

        bitmap = Bitmap.createBitmap(seekbar1.getProgress(), seekbar2.getProgress(), Bitmap.Config.ARGB_8888); // 创建图片
        bitmap.eraseColor(this.color); // 建图片用于填充ImageView
        img.setImageBitmap(bitmap);
    }

    /**
     * Runs on a worker thread. Every exit path must dismiss DialogHelper.currentDialog, or the
     * loading dialog stays up.
     */
    private void saveImage() {
        // The name carries the date and the time down to milliseconds, e.g.
        // Image-2024-01-31-14-05-09-123.png.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS");
        String dirPath = null;
        // The bitmap is read back from the ImageView rather than from the field. The cast holds
        // because img only ever receives content through setImageBitmap.
        Drawable drawable = img.getDrawable();
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap(); // 获取ImageView中的Bitmap对象
        String fileName = "Image" + "-" + formatter.format(new Date()) + ".png";
        // saveBitmap returns the saved path, or null on failure. The null case takes the else
        // branch, which closes the loading dialog without a message.
        dirPath = DialogHelper.saveBitmap(bitmap, "/宇宙工具箱/纯色图制作/", fileName);
        if (dirPath != null) {
            String finalDirPath = dirPath;
            // The scan callback is not guaranteed to run on the UI thread, so the dialog work is
            // posted with runOnUiThread.
            MediaScannerConnection.scanFile(this, new String[]{finalDirPath}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                    runOnUiThread(() -> onImageScanned(ColorPictureActivity.this, finalDirPath, path, uri));
                }
            });
        } else {
            // On a failed save, closing the dialog here is the only feedback the user gets.
            DialogHelper.currentDialog.dismiss();
        }
    }
}
