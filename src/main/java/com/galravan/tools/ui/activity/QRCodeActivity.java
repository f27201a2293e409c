package com.galravan.tools.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galravan.tools.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.listeners3.ClipDataCollector;
import app.listeners3.IntentDataUtil;
import app.listeners3.QRCodeActionListener;
import app.listeners3.QRCodeClickListener;
import app.util.QrCodeBitmap;
import app.util.StorageUtils;

import dialog.MessageDialog;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * 二维码生成: the typed text as a QR code of the chosen size and colours, with an optional logo, saved as a PNG.
 */
public class QRCodeActivity extends AppCompatActivity {

    @BindView(R.id.root)
    public ViewGroup root;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.logo_card)
    public MaterialCardView logo_card;
    @BindView(R.id.bj)
    public MaterialCardView bj;
    @BindView(R.id.qj)
    public MaterialCardView qj;
    @BindView(R.id.bj1)
    public MaterialCardView bj1;
    @BindView(R.id.qj1)
    public MaterialCardView qj1;
    @BindView(R.id.toggle)
    public MaterialButtonToggleGroup toggle;
    @BindView(R.id.textInputLayout)
    public TextInputLayout textInputLayout;
    @BindView(R.id.textInputEditText)
    public TextInputEditText textInputEditText;
    @BindView(R.id.seekbar1)
    public DiscreteSeekBar seekbar1;
    @BindView(R.id.fab)
    public ExtendedFloatingActionButton fab;
    @BindView(R.id.xztp)
    public MaterialButton xztp;
    @BindView(R.id.tplj)
    public TextView tplj;

    public final int REQ_CD_IMAGE = 101;
    private final Intent image = new Intent(Intent.ACTION_GET_CONTENT);
    /** 背景色 and 前景色 as the hex strings QrCodeBitmap parses. */
    private String background = "#FFFFFF";
    private String foreground = "#000000";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode);
        ButterKnife.bind(this);

        ImmersionBar systemBar = ImmersionBar.with(this);
        systemBar.transparentStatusBar();
        systemBar.statusBarColor(R.color.ThemeColor);
        systemBar.navigationBarColor(R.color.themeColor);
        systemBar.autoDarkModeEnable(true);
        systemBar.init();

        toolbar.setTitle(getString(R.string.qrcode));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        image.setType("image/*");
        bj1.setCardBackgroundColor(Color.parseColor(background));
        qj1.setCardBackgroundColor(Color.parseColor(foreground));
        // 添加LOGO: the logo card shows only while the toggle's button is checked.
        toggle.addOnButtonCheckedListener((group, checkedId, isChecked) -> logo_card.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        fab.setOnClickListener(new QRCodeClickListener(this, 0));
        xztp.setOnClickListener(new QRCodeClickListener(this, 1));
        bj.setOnClickListener(new QRCodeActionListener(this, 0));
        qj.setOnClickListener(new QRCodeActionListener(this, 1));
    }

    /** 生成: builds the code from the text and saves it. */
    /** IntCallbackListener.qrCodeInstance: the colour picker's live colour changes; the colour counts only when confirmed. */
    public static void onValueSelected(int value) {
    }

    public static void onPrimaryClick(QRCodeActivity activity, View view) {
        String content = String.valueOf(activity.textInputEditText.getText());
        if (TextUtils.isEmpty(content)) {
            activity.textInputLayout.setError(activity.getString(R.string.qrcode_input_empty));
            return;
        }
        activity.textInputLayout.setErrorEnabled(false);
        Bitmap logo = null;
        if (activity.logo_card.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(activity.tplj.getText())) {
            logo = BitmapFactory.decodeFile(activity.tplj.getText().toString());
        }
        int size = activity.seekbar1.getProgress();
        Bitmap bitmap = QrCodeBitmap.createQrBitmap(content, size, size, activity.foreground, activity.background, logo);
        if (bitmap == null) {
            MessageDialog.create(activity).setTitle(R.string.dialog_error_title).setText(R.string.qrcode_failed).show();
            return;
        }
        activity.save(bitmap);
    }

    /** 选择图片: picks the logo. */
    public static void onSecondaryClick(QRCodeActivity activity, View view) {
        activity.startActivityForResult(activity.image, activity.REQ_CD_IMAGE);
    }

    /** 背景色 */
    public static void onActionPrimaryClick(QRCodeActivity activity, View view) {
        activity.askColour(activity.background, true);
    }

    /** 前景色 */
    public static void onActionSecondaryClick(QRCodeActivity activity, View view) {
        activity.askColour(activity.foreground, false);
    }

    // Entry points of the other listeners in app/** (ActivityClickDispatcher, MediaScanListener, ToggleCheckedListener,
    // DialogActionListener, DialogButtonListener, MenuItemClickListener, ToolActionSelector)
    public static void onQrClick(QRCodeActivity activity, View view) {
        onPrimaryClick(activity, view);
    }

    public static void onSavedImageScanned(QRCodeActivity activity, View view, String filePath, String path, android.net.Uri uri) {
        activity.runOnUiThread(() -> MessageDialog.create(activity).setTitle(R.string.dialog_success_title)
                .setText(activity.getString(R.string.message_dialog_save_picture_complete) + filePath).show());
    }

    public static void onToggleButtonChecked(QRCodeActivity activity, MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        activity.logo_card.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    public static void handleDialogClick(androidx.appcompat.app.AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onImageDialogClick(QRCodeActivity activity, androidx.appcompat.app.AlertDialog dialog, android.widget.ImageView imageView, View view) {
        dialog.dismiss();
        activity.save(((android.graphics.drawable.BitmapDrawable) imageView.getDrawable()).getBitmap());
    }

    public static void onSaveDialogClick(android.content.DialogInterface dialog, int which) {
    }

    public static void onDialogClick(android.content.DialogInterface dialog, int which) {
    }

    public static void onIntAction(int selectedColor) {
    }

    private void askColour(String current, boolean isBackground) {
        EditText input = new EditText(this);
        input.setText(current);
        new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.colorPicker_title)
                .setView(input)
                .setPositiveButton(R.string.dialog_button_ok, (dialog, which) -> {
                    String hex = input.getText().toString().trim();
                    int colour;
                    try {
                        colour = Color.parseColor(hex);
                    } catch (IllegalArgumentException e) {
                        MessageDialog.create(this).setTitle(R.string.dialog_error_title).setText(R.string.qrcode_colour_error).show();
                        return;
                    }
                    if (isBackground) {
                        background = hex;
                        bj1.setCardBackgroundColor(colour);
                    } else {
                        foreground = hex;
                        qj1.setCardBackgroundColor(colour);
                    }
                })
                .setNegativeButton(R.string.dialog_button_no, null)
                .show();
    }

    private void save(Bitmap bitmap) {
        String dir = StorageUtils.getRootPath() + "/宇宙工具箱/二维码生成/";
        StorageUtils.createDir(dir);
        String path = dir + "QRCode-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".png";
        try (FileOutputStream out = new FileOutputStream(new File(path))) {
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
            tplj.setText(filePath.get(0));
        }
    }

    /** CallbackDispatcher's colour-picker answer: the chosen colour becomes the code's colour (前景色). */
    public static void onChoice(QRCodeActivity activity, android.content.DialogInterface dialog, int colour, Integer[] colours) {
        activity.foreground = String.format("#%08X", colour);
        activity.qj1.setCardBackgroundColor(colour);
    }

    public static void onColorPicked(QRCodeActivity activity, android.content.DialogInterface dialog, int colour, Integer[] colours) {
        activity.background = String.format("#%08X", colour);
        activity.bj1.setCardBackgroundColor(colour);
    }

    /** TaskRunnable task 5: builds the code (as 生成 does). */
    public static void showCode(QRCodeActivity activity, View view, android.widget.ImageView imageView) {
        onPrimaryClick(activity, view);
    }
}
