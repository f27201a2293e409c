package com.galravan.tools.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

import app.listeners3.ActivityClickDispatcher;
import app.listeners3.ClipDataCollector;
import app.listeners3.FeatureClickDispatcher;
import app.listeners3.IntentDataUtil;
import app.listeners3.PictureHideClickListener;
import app.listeners3.ProgressRunnable;
import app.listeners3.SaveBitmapRunnable;
import app.util.DialogHelper;
import app.util.StorageUtils;

import dialog.MessageDialog;

/**
 * 隐藏图制作: two pictures merged into one PNG that shows the first on a white background and the
 * second on a black one.
 */
public class PictureHideActivity extends AppCompatActivity {

    @BindView(R.id.root)
    public ViewGroup root;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.button1)
    public MaterialButton button1;
    @BindView(R.id.button2)
    public MaterialButton button2;
    @BindView(R.id.fab)
    public ExtendedFloatingActionButton fab;
    @BindView(R.id.tp1)
    public ImageView tp1;
    @BindView(R.id.tp2)
    public ImageView tp2;

    public final int REQ_CD_IMAGE1 = 101;
    public final int REQ_CD_IMAGE2 = 102;
    private final Intent image = new Intent(Intent.ACTION_GET_CONTENT);
    public Bitmap image1;
    public Bitmap image2;
    public boolean isInputImage1Ready;
    public boolean isInputImage2Ready;
    public boolean isHanding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_hide);
        ButterKnife.bind(this);
        ImmersionBar systemBar = ImmersionBar.with(this);
        systemBar.statusBarColor(R.color.ThemeColor);
        systemBar.navigationBarColor(R.color.themeColor);
        systemBar.autoDarkModeEnable(true);
        systemBar.init();
        toolbar.setTitle(getString(R.string.picture_hide));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new ActivityClickDispatcher(this));
        image.setType("image/*");
        button1.setOnClickListener(new PictureHideClickListener(this, 0));
        button2.setOnClickListener(new PictureHideClickListener(this, 1));
        fab.setOnClickListener(new FeatureClickDispatcher(this));
    }

    public static void onHideClick(PictureHideActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void onPrimaryClick(PictureHideActivity activity, View view) {
        activity.startActivityForResult(activity.image, activity.REQ_CD_IMAGE1);
    }

    public static void onSecondaryClick(PictureHideActivity activity, View view) {
        activity.startActivityForResult(activity.image, activity.REQ_CD_IMAGE2);
    }

    /** Makes the hidden picture once both pictures are picked; the worker saves it. */
    public static void openHide(PictureHideActivity activity, View view) {
        if (!activity.isInputImage1Ready || !activity.isInputImage2Ready) {
            MessageDialog dialog = MessageDialog.create(activity);
            dialog.setTitle(R.string.dialog_error_title);
            dialog.setText(R.string.select_picture_first);
            dialog.setBackgroundColor(activity.getResources().getColor(R.color.colorWarning));
            dialog.show();
        } else if (!activity.isHanding) {
            activity.isHanding = true;
            DialogHelper.showLoadingDialog(activity);
            activity.new WorkerThread(activity).start();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null || (requestCode != REQ_CD_IMAGE1 && requestCode != REQ_CD_IMAGE2)) {
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        if (data.getClipData() != null) {
            for (int index = 0; index < data.getClipData().getItemCount(); ) {
                index = ClipDataCollector.addClipItem(data.getClipData().getItemAt(index), getApplicationContext(), paths, index, 1);
            }
        } else {
            IntentDataUtil.addIntentData(data, getApplicationContext(), paths);
        }
        Bitmap bitmap = paths.isEmpty() ? null : StorageUtils.decodeSampledBitmap(paths.get(0), 1024, 1024);
        if (bitmap == null) {
            MessageDialog dialog = MessageDialog.create(this);
            dialog.setTitle(R.string.dialog_error_title);
            dialog.setText(R.string.picture_hide_not_image);
            dialog.setBackgroundColor(getResources().getColor(R.color.colorWarning));
            dialog.show();
            return;
        }
        if (requestCode == REQ_CD_IMAGE1) {
            image1 = bitmap;
            tp1.setImageBitmap(bitmap);
            isInputImage1Ready = true;
        } else {
            image2 = bitmap;
            tp2.setImageBitmap(bitmap);
            isInputImage2Ready = true;
        }
    }

    /**
     * Builds the picture off the UI thread: per pixel, the first picture's grey lifted to
     * 128..255 (what shows over white) and the second's lowered to 0..127 (what shows over black)
     * give the alpha and grey that produce both. Reports progress, then hands the result to
     * SaveBitmapRunnable.
     */
    public class WorkerThread extends Thread {
        public final PictureHideActivity activity;

        public WorkerThread(PictureHideActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            Bitmap top = activity.image1;
            Bitmap hidden = activity.image2;
            int w = top.getWidth();
            int h = top.getHeight();
            int hw = hidden.getWidth();
            int hh = hidden.getHeight();
            int[] topPixels = new int[w * h];
            int[] hiddenPixels = new int[hw * hh];
            top.getPixels(topPixels, 0, w, 0, 0, w, h);
            hidden.getPixels(hiddenPixels, 0, hw, 0, 0, hw, hh);
            int[] out = new int[w * h];
            for (int y = 0; y < h; y++) {
                int hy = y * hh / h;
                for (int x = 0; x < w; x++) {
                    int a = 128 + grey(topPixels[y * w + x]) / 2;
                    int b = grey(hiddenPixels[hy * hw + x * hw / w]) / 2;
                    int alpha = 255 - (a - b);
                    int c = alpha == 0 ? 0 : Math.min(255, b * 255 / alpha);
                    out[y * w + x] = (alpha << 24) | (c << 16) | (c << 8) | c;
                }
                if (y % 64 == 0) {
                    activity.runOnUiThread(new ProgressRunnable(this, (float) y / h));
                }
            }
            Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            result.setPixels(out, 0, w, 0, 0, w, h);
            activity.runOnUiThread(new ProgressRunnable(this, 1f));
            activity.runOnUiThread(new SaveBitmapRunnable(this, result, 0));
        }

        private int grey(int p) {
            return (int) (((p >> 16) & 0xFF) * 0.3 + ((p >> 8) & 0xFF) * 0.59 + (p & 0xFF) * 0.11);
        }
    }

    /** The type MultiCallback (kind 3) is built with. */
    public interface Callback {
    }
}
