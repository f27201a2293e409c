package com.galravan.tools.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galravan.tools.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.listeners3.ClipDataCollector;
import app.listeners3.IntentDataUtil;
import app.listeners3.PictureWaterClickListener;
import app.util.StorageUtils;

import dialog.MessageDialog;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * 图片水印: the typed text drawn on a picked image (size, transparency, angle, corner and colour chosen), saved as a PNG.
 */
public class PictureWaterActivity extends AppCompatActivity {

    @BindView(R.id.root)
    public ViewGroup root;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.xztp)
    public MaterialButton xztp;
    @BindView(R.id.ys)
    public MaterialCardView ys;
    @BindView(R.id.ys1)
    public MaterialCardView ys1;
    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.toggle)
    public MaterialButtonToggleGroup toggle;
    @BindView(R.id.textInputLayout)
    public TextInputLayout textInputLayout;
    @BindView(R.id.textInputEditText)
    public TextInputEditText textInputEditText;
    @BindView(R.id.seekbar1)
    public DiscreteSeekBar seekbar1;
    @BindView(R.id.seekbar2)
    public DiscreteSeekBar seekbar2;
    @BindView(R.id.seekbar3)
    public DiscreteSeekBar seekbar3;

    public final int REQ_CD_IMAGE = 101;
    private final Intent image = new Intent(Intent.ACTION_GET_CONTENT);
    /** The picked image as decoded; the watermark is always drawn on a copy of it. */
    private Bitmap source = null;
    /** The picked image with the watermark, as shown and saved. */
    private Bitmap bitmap = null;
    private int color = Color.WHITE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_water);
        ButterKnife.bind(this);

        ImmersionBar systemBar = ImmersionBar.with(this);
        systemBar.transparentStatusBar();
        systemBar.statusBarColor(R.color.ThemeColor);
        systemBar.navigationBarColor(R.color.themeColor);
        systemBar.autoDarkModeEnable(true);
        systemBar.init();

        toolbar.setTitle(getString(R.string.picture_water));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        image.setType("image/*");
        ys1.setCardBackgroundColor(color);
        xztp.setOnClickListener(new PictureWaterClickListener(this, 0));
        ys.setOnClickListener(new PictureWaterClickListener(this, 1));
        toggle.addOnButtonCheckedListener((group, checkedId, isChecked) -> drawWater());
        DiscreteSeekBar.OnProgressChangeListener redraw = new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                drawWater();
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
            }
        };
        seekbar1.setOnProgressChangeListener(redraw);
        seekbar2.setOnProgressChangeListener(redraw);
        seekbar3.setOnProgressChangeListener(redraw);
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                drawWater();
            }
        });
    }

    /** 选择图片 */
    public static void onPrimaryClick(PictureWaterActivity activity, View view) {
        activity.startActivityForResult(activity.image, activity.REQ_CD_IMAGE);
    }

    /** 文字颜色: a hex colour such as #FF0000. */
    public static void onSecondaryClick(PictureWaterActivity activity, View view) {
        EditText input = new EditText(activity);
        input.setText(String.format("#%06X", activity.color & 0xFFFFFF));
        new MaterialAlertDialogBuilder(activity)
                .setTitle(R.string.select_text_color)
                .setView(input)
                .setPositiveButton(R.string.dialog_button_ok, (dialog, which) -> {
                    try {
                        activity.color = Color.parseColor(input.getText().toString().trim());
                    } catch (IllegalArgumentException e) {
                        MessageDialog.create(activity).setTitle(R.string.dialog_error_title).setText(R.string.picture_water_colour_error).show();
                        return;
                    }
                    activity.ys1.setCardBackgroundColor(activity.color);
                    activity.drawWater();
                })
                .setNegativeButton(R.string.dialog_button_no, null)
                .show();
    }

    // Entry points of the other listeners in app/** (ActivityClickDispatcher, ScanCompletedCallback, DispatchRunnable,
    // FontSizeToggleListener, DispatchClickListener2, DialogActionListener, ToolActionSelector)
    public static void onWaterClick(PictureWaterActivity activity, View view) {
        onPrimaryClick(activity, view);
    }

    public static void onImageScanned(PictureWaterActivity activity, String path, String scannedPath, android.net.Uri uri) {
        activity.runOnUiThread(() -> MessageDialog.create(activity).setTitle(R.string.dialog_success_title)
                .setText(activity.getString(R.string.message_dialog_save_picture_complete) + path).show());
    }

    public static void runWaterTask(PictureWaterActivity activity) {
        activity.runOnUiThread(activity::drawWater);
    }

    public static void onToggleChecked(PictureWaterActivity activity, MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        activity.drawWater();
    }

    public static void onColorPicked(PictureWaterActivity activity, android.content.DialogInterface dialog, int color, Integer[] allColors) {
        activity.color = color;
        activity.ys1.setCardBackgroundColor(color);
        activity.drawWater();
    }

    public static void onSavePictureDialogClick(android.content.DialogInterface dialog, int which) {
    }

    public static void onIntAction(int selectedColor) {
    }

    /** Redraws the watermark on a fresh copy of the picked image; nothing happens before an image is picked. */
    private void drawWater() {
        if (source == null) {
            return;
        }
        bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        String text = String.valueOf(textInputEditText.getText());
        if (!TextUtils.isEmpty(text)) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(color);
            paint.setAlpha(seekbar2.getProgress());
            paint.setTextSize(seekbar1.getProgress());
            float width = paint.measureText(text);
            float x;
            float y;
            int checked = toggle.getCheckedButtonId();
            if (checked == R.id.picture_water_top_left) {
                x = paint.getTextSize() / 2;
                y = paint.getTextSize() * 1.5f;
            } else if (checked == R.id.picture_water_bottom_right) {
                x = bitmap.getWidth() - width - paint.getTextSize() / 2;
                y = bitmap.getHeight() - paint.getTextSize() / 2;
            } else {
                x = (bitmap.getWidth() - width) / 2;
                y = bitmap.getHeight() / 2f;
            }
            Canvas canvas = new Canvas(bitmap);
            canvas.rotate(seekbar3.getProgress(), x + width / 2, y);
            canvas.drawText(text, x, y, paint);
        }
        img.setImageBitmap(bitmap);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.picture_water_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.picture_water_save) {
            if (bitmap == null) {
                MessageDialog.create(this).setTitle(R.string.dialog_error_title).setText(R.string.select_picture_first).show();
            } else {
                save(bitmap);
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }

    private void save(Bitmap bitmap) {
        String dir = StorageUtils.getRootPath() + "/宇宙工具箱/图片水印/";
        StorageUtils.createDir(dir);
        String path = dir + "Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".png";
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            MessageDialog.create(this).setTitle(R.string.dialog_error_title).setText(e.toString()).show();
            return;
        }
        MediaScannerConnection.scanFile(this, new String[]{path}, null, (scanned, uri) -> runOnUiThread(() ->
                MessageDialog.create(this).setTitle(R.string.dialog_success_title).setText(getString(R.string.message_dialog_save_picture_complete) + path).show()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CD_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> filePath = new ArrayList<>();
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); ) {
                    i = ClipDataCollector.addClipItem(data.getClipData().getItemAt(i), getApplicationContext(), filePath, i, 1);
                }
            } else {
                IntentDataUtil.addIntentData(data, getApplicationContext(), filePath);
            }
            source = BitmapFactory.decodeFile(filePath.get(0));
            if (source == null) {
                MessageDialog.create(this).setTitle(R.string.dialog_error_title).setText(R.string.picture_water_not_image).show();
                return;
            }
            drawWater();
        }
    }
}
