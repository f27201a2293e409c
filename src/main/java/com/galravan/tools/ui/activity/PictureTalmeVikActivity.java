/*
 * Lets the user pick an image, start a TalmeVikThread on it and save what the image view shows as
 * a PNG. onActivityResult decodes the first picked image into bitmap, shows it and clears isDone.
 * The process button starts one thread per loaded image, and the save button writes the view's
 * bitmap on a background thread. Saving opens a loading dialog through DialogHelper, which
 * saveImage or onScanCompleted closes. The seek bar writes the static LowPolySettings.maxPoints,
 * which init resets to 1200 each time the activity is created. Static forwarders let other classes
 * reach the private click handlers.
 */
package com.galravan.tools.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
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

import com.galravan.tools.R;
import com.google.android.material.button.MaterialButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import app.talmevik.LowPolySettings;
import app.talmevik.TalmeVikThread;

import app.listeners3.ClipDataCollector;
import app.listeners3.IntentDataUtil;

import app.util.StorageUtils;
import app.util.DialogHelper;

import com.gyf.immersionbar.ImmersionBar;

import dialog.MessageDialog;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class PictureTalmeVikActivity extends AppCompatActivity {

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
    @BindView(R.id.button3)
    public MaterialButton button3;

    @BindView(R.id.seekbar1)
    public DiscreteSeekBar seekbar1;
    /**
     * Tags the picker request so onActivityResult ignores results for any other request.
     */
    public final int REQ_CD_IMAGE = 101;
    /**
     * Built once and reused for every pick; init sets its MIME type and multi-select flag.
     */
    private Intent image = new Intent(Intent.ACTION_GET_CONTENT);
    /**
     * True once processing has been started for the current bitmap; only a newly loaded image sets
     * it back to false.
     */
    private boolean isDone;
    /**
     * The last decoded pick; null until the first image loads, and both the process and save
     * buttons refuse to run while it is null.
     */
    private Bitmap bitmap = null;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_picture_low_poly);
        // Must come before init, which uses toolbar, the buttons and seekbar1 that this call
        // assigns.
        ButterKnife.bind(this);
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.statusBarColor(R.color.design_default_color_primary_dark);
        bar.navigationBarColor(R.color.colorPrimaryDark);
        bar.fitsSystemWindows(true);
        bar.init();
        init();
    }

    private void init() {
        toolbar.setTitle(getString(R.string.title_low_poly));
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so these two
        // calls depend on the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        // default value, later replaced by the seek bar position
        LowPolySettings.maxPoints = 1200;
        image.setType("image/*");
        // Lets the picker return several items as ClipData; onActivityResult collects them all but
        // displays only the first.
        image.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        button1.setOnClickListener(this::onPickImageClick);
        button2.setOnClickListener(this::onTalmeVikClick);
        button3.setOnClickListener(this::onSaveClick);
        seekbar1.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
                // Each move overwrites the shared static value, so a later TalmeVikThread sees the
                // latest slider position instead of the default.
                LowPolySettings.maxPoints = progress;
            }
        });
    }

    // Entry points of the click listeners in app/** (PictureTalmeVikClickListener, DispatchClickListener)
    public static void onBackClick(PictureTalmeVikActivity activity, View view) {
        activity.onNavigationClick(view);
    }

    public static void onSaveClick(PictureTalmeVikActivity activity, View view) {
        activity.onSaveClick(view);
    }

    public static void openImagePicker(PictureTalmeVikActivity activity, View view) {
        activity.onPickImageClick(view);
    }

    public static void onProcessClick(PictureTalmeVikActivity activity, View view) {
        activity.onTalmeVikClick(view);
    }

    /**
     * Receives the path that was written, the path the scanner reported and the scanner's content
     * Uri.
     */
    public static void onImageScanned(PictureTalmeVikActivity activity, String savedPath, String scannedPath, Uri uri) {
        activity.onScanCompleted(savedPath, scannedPath, uri);
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    private void onPickImageClick(View view) {
        startActivityForResult(image, REQ_CD_IMAGE);
    }

    private void onTalmeVikClick(View view) {
        // Three outcomes: no image shows a red hint, a fresh image starts processing, and an image
        // already processed shows a green hint.
        if (bitmap == null) {
            MessageDialog alert = MessageDialog.create(this);
            alert.setTitle(R.string.info);
            alert.setText(R.string.img_none_hint);
            alert.setBackgroundColor(Color.parseColor("#F44336"));
            alert.show();
        } else {
            if (!isDone) {
                DialogHelper.showLoadingDialog(this);

                // The thread receives this activity, so the work runs off the UI thread with a
                // reference back here.
                TalmeVikThread thread = new TalmeVikThread(this);
                thread.start();
            } else {
                MessageDialog alert = MessageDialog.create(this);
                alert.setTitle(R.string.info);
                alert.setText(R.string.img_done_hint);
                alert.setBackgroundColor(Color.parseColor("#4caf50"));
                alert.show();
            }
            // Set in both branches. The first click with an image starts exactly one
            // TalmeVikThread, and later clicks only show the done hint until onActivityResult loads
            // a new image and clears the flag.
            isDone = true;
        }

    }

    private void onScanCompleted(final String savedPath, final String scannedPath, final Uri uri) {
        // After MediaScannerConnection has scanned the file, this also broadcasts a scan-file
        // intent for the Uri it returned.
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intent.setData(uri);
        sendBroadcast(intent);
        // Closes the loading dialog that onSaveClick opened before starting saveImage.
        DialogHelper.currentDialog.dismiss();
        MessageDialog alert = MessageDialog.create(this);
        alert.setTitle(R.string.title_saved);
        // The saved path is appended directly to the hint text with no separator added.
        alert.setText(getString(R.string.saved_hint) + savedPath);
        alert.setBackgroundColor(getResources().getColor(R.color.colorSuccess));
        alert.show();
    }

    private void saveImage() {
        // Saves whatever bitmap the image view holds now, which is not necessarily the bitmap
        // field; the cast requires the view's drawable to be a BitmapDrawable.
        Bitmap drawable = ((BitmapDrawable) img.getDrawable()).getBitmap();
        // file name is "Image-" + time + ".png"
        StringBuilder builder = android.support.v4.media.StringBuilderFactory.create("Image-");
        String saveBitmapPath = common.BitmapSaver.save(
                new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS"), builder,
                ".png", drawable,
                "/宇宙工具箱/LowPoly图片/");

        // A null path counts as a failed save and only closes the loading dialog. On success the
        // scanner callback arrives on a background thread, so it moves to the UI thread before
        // touching dialogs.
        if (saveBitmapPath != null)
            MediaScannerConnection.scanFile(this,
                    new String[]{saveBitmapPath},
                    null, (scannedPath, uri) -> runOnUiThread(() -> onScanCompleted(saveBitmapPath, scannedPath, uri)));
        else
            DialogHelper.currentDialog.dismiss();
    }

    private void onSaveClick(View view) {
        // Saving is gated on a loaded image, but saveImage writes the image view's current
        // drawable.
        if (bitmap == null) {
            MessageDialog alert = MessageDialog.create(this);
            alert.setTitle(R.string.info);
            alert.setText(R.string.img_process_first);
            alert.setBackgroundColor(getResources().getColor(R.color.colorWarning));
            alert.show();
        } else {
            DialogHelper.showLoadingDialog(this);
            // The dialog is shown first on the UI thread so that saveImage, or the scan callback,
            // has a dialog to dismiss.
            new Thread(this::saveImage).start();
        }
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent intent) {
        super.onActivityResult(reqCode, resultCode, intent);
        // A cancelled pick or any other request code leaves the image, bitmap and isDone
        // unchanged.
        if (reqCode == REQ_CD_IMAGE && resultCode == RESULT_OK) {
            ArrayList<String> pick = new ArrayList<>();
            int index = 0;
            if (intent != null) {
                if (intent.getClipData() != null) {
                    // addClipItem returns the next index to read, and the loop stops only once
                    // that index reaches the item count.
                    while (index < intent.getClipData().getItemCount()) {
                        index = ClipDataCollector.addClipItem(intent.getClipData().getItemAt(index),
                                getApplicationContext(), pick, index, 1);
                    }

                } else IntentDataUtil.addIntentData(intent, getApplicationContext(), pick);
                // Animates the image view becoming visible inside root.
                androidx.transition.TransitionManager.beginDelayedTransition(root);
                img.setVisibility(View.VISIBLE);
                // Only the first collected path is decoded, sampled down to fit 1024 by 1024.
                bitmap = StorageUtils.decodeSampledBitmap(pick.get(0), 1024, 1024);
                img.setImageBitmap(bitmap);
                // Clearing the flag lets the next process click start a new thread for this image.
                isDone = false;
            }
        }
    }
}
