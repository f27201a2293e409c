/*
 * Runs a sketch screen around a PaletteView. Five tool cards clear the canvas, undo, pick the pen,
 * pick the eraser and redo, and toolbar menu items set the pen colour, set the pen size or save
 * the picture. Undo and redo move strokes between the palette's history list and its strokes list,
 * redraw, and notify the palette callback. Saving copies the drawing cache on the UI thread,
 * writes it on a worker thread, then returns to the UI thread after the media scan to show the
 * path. hbcolor and hbdx remember the last colour and size so each dialog opens on them.
 */
package com.galravan.tools.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import app.session.ColorHexFormat;
import common.BitmapSaver;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galravan.tools.R;
import com.galravan.tools.ui.widget.PaletteView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import app.util.ColorPickerDialogBuilder;
import app.util.DialogHelper;

import com.gyf.immersionbar.ImmersionBar;

import dialog.MessageDialog;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class DrawActivity extends AppCompatActivity {

    /**
     * Last chosen pen colour as hex text. It starts as opaque black, is parsed back with
     * Color.parseColor to preset the picker, and is replaced in applyColor.
     */
    private String hbcolor = "#FF000000";


    @BindView(R.id.root)
    public ViewGroup root;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.palette)
    public PaletteView paletteView;

    @BindView(R.id.card1)
    public MaterialCardView card1; // 清除

    @BindView(R.id.card2)
    public MaterialCardView card2; // 撤销

    @BindView(R.id.card3)
    public MaterialCardView card3; // 画笔

    @BindView(R.id.card4)
    public MaterialCardView card4;  // 橡皮

    @BindView(R.id.card5)
    public MaterialCardView card5; // 重做


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw);
        // Fills the @BindView fields from the layout set just above, so it must come after
        // setContentView and before any card or palette field is used.
        ButterKnife.bind(this);
        ImmersionBar barStyle = ImmersionBar.with(this);
        barStyle.fitsSystemWindows(true);
        barStyle.statusBarColor(R.color.colorToolbar);
        barStyle.navigationBarColor(R.color.colorNavigationBarColor);
        barStyle.statusBarDarkFont(true);
        barStyle.init();
        toolbar.setTitle(getString(R.string.sketchBoard));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(view -> goBack(view));
        // The pen card starts highlighted, and the eraser card keeps its layout colour until a
        // tool is tapped.
        card3.setCardBackgroundColor(getResources().getColor(R.color.toolBack));
        card1.setOnClickListener(view -> clearCanvas(view));
        card2.setOnClickListener(view -> undoStroke(view));
        card3.setOnClickListener(view -> setDrawMode(view));
        card4.setOnClickListener(view -> setEraserMode(view));
        card5.setOnClickListener(view -> redoStroke(view));
    }

    /**
     * Only card3 and card4 toggle: the active tool gets toolBack and the other gets colorToolbar,
     * and setEraserMode mirrors this.
     */
    private void setDrawMode(View view) {
        card3.setCardBackgroundColor(getResources().getColor(R.color.toolBack));
        card4.setCardBackgroundColor(getResources().getColor(R.color.colorToolbar));
        paletteView.setMode(PaletteView.Mode.DRAW);
    }

    /**
     * Static entry point that forwards to the private handler; the other static on...Click methods
     * follow the same pattern.
     */
    public static void onDrawClick(DrawActivity activity, View view) {
        activity.setDrawMode(view);
    }


    private void setEraserMode(View view) {
        card4.setCardBackgroundColor(getResources().getColor(R.color.toolBack));
        card3.setCardBackgroundColor(getResources().getColor(R.color.colorToolbar));
        paletteView.setMode(PaletteView.Mode.ERASER);
    }

    public static void onDrawAltClick(DrawActivity activity, View view) {
        activity.setEraserMode(view);
    }

    private void goBack(View view) {
        onBackPressed();
    }

    public static void onSecondClick(DrawActivity activity, View view) {
        activity.goBack(view);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.draw, menu);
        return super.onCreateOptionsMenu(menu);
    }

    // 更改画笔颜色
    public void applyColor(DialogInterface dialog, int selectedColor, Integer[] allColors) {
        hbcolor = ColorHexFormat.format(selectedColor,
                true);
        paletteView.setPenColor(selectedColor);
    }

    /**
     * Last pen size from the size dialog, starting at 6. It seeds the seek bar and is updated in
     * applySize.
     */
    private int hbdx = 6;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items are matched by their title text against string resources, not by id, so a renamed
        // menu title must still equal these strings.
        String title = (String) item.getTitle();
        if (title.equals(getString(R.string.selectColor))) {
            ColorPickerDialogBuilder colorPickerDialogBuilder = new ColorPickerDialogBuilder(this);
            colorPickerDialogBuilder.builder.setTitle(getString(R.string.selectColor));
            colorPickerDialogBuilder.setPresetColor(Color.parseColor(hbcolor));
            colorPickerDialogBuilder.setRendererType(1);
            colorPickerDialogBuilder.colorPickerView.setDensity(12);
            // Live colour changes go to a listener that does nothing, so the pen changes only when
            // the positive button is pressed.
            colorPickerDialogBuilder.colorPickerView.colorChangedListeners.add(
                    selectedColor -> emptyIntClick(selectedColor));
            colorPickerDialogBuilder.setPositiveButton(getString(R.string.confirm),
                    (dialog, selectedColor, allColors) -> applyColor(dialog,
                            selectedColor,
                            allColors)
            );
            colorPickerDialogBuilder.builder.setNegativeButton(getString(R.string.cancel),
                    (dialog, which) ->
                            emptyDialogClick(
                                    dialog,
                                    which
                            )
            );
            // Hex entry is allowed and alpha is not.
            colorPickerDialogBuilder.hexEnabled = true;
            colorPickerDialogBuilder.alphaEnabled = false;
            // 设置颜色输入框的文字颜色
            int editTextColor = getResources().getColor(R.color.toolFit);
            colorPickerDialogBuilder.colorPickerView.setColorEditTextColor(editTextColor);
            colorPickerDialogBuilder.build().show();
        }


        if(title.equals(getString(R.string.sketchSize))){
            // Both buttons start with null listeners. The real click handlers are attached in
            // prepareSizeDialog once the dialog is shown, because the buttons exist only then. A
            // listener set directly on a button also stops the automatic dismiss, so applySize
            // dismisses the dialog itself.
            AlertDialog dialog = new MaterialAlertDialogBuilder(this)
                    .setPositiveButton(R.string.confirm, null)
                    .setNegativeButton(R.string.cancel, null)
                    .create();
            dialog.setTitle(getString(R.string.sketchSize));
            View customView = getLayoutInflater().inflate(R.layout.dialog_custom_size, null);
            dialog.setView(customView);
            DiscreteSeekBar seekBar = (DiscreteSeekBar) customView.findViewById(R.id.discrete);
            seekBar.setProgress(hbdx);
            dialog.setOnShowListener(shownDialog -> prepareSizeDialog(dialog, seekBar, shownDialog));
            dialog.show();
            // The width is changed after show(), once the window has been laid out.
            Window window = dialog.getWindow();

            // 设置对话框宽度为屏幕宽度的 9/10
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int width = metrics.widthPixels;
            // Divides before multiplying, so the remainder is dropped first: 1080 gives 108 * 9 =
            // 972, and 1085 also gives 972.
            int dialogWidth = width / 10 * 9; // 9/10 的宽度
            layoutParams.width = dialogWidth;
            window.setAttributes(layoutParams);
        }


        if (title.equals(getString(R.string.saveImage))) {
            DialogHelper.showLoadingDialog(this);
            // The copy is taken on the UI thread, and the cache is destroyed after it, so the
            // worker thread reads only pendingBitmap.
            pendingBitmap = Bitmap.createBitmap(paletteView.getDrawingCache());
            paletteView.destroyDrawingCache();
            Thread thread = new Thread(() -> saveImage());
            thread.start();
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Closes the size dialog without touching hbdx or the pen.
     */
    public static void dismissDialogOnClick(AlertDialog dialog, View v) {
        dialog.dismiss();
    }


    /**
     * Does nothing. It fills listener slots where no action is wanted, such as the picker's cancel
     * button.
     */
    private static void emptyDialogClick(DialogInterface dialog, int which) {

    }

    public static void onNewDrawDialogClick(DialogInterface dialog, int which) {
        emptyDialogClick(dialog, which);
    }

    private static void emptyIntClick(int which) {

    }

    public static void onEmptyIntClick(int which) {
        emptyIntClick(which);
    }

    /**
     * Called from the size dialog's show listener, when getButton can return the buttons.
     */
    public void prepareSizeDialog(AlertDialog dialog, DiscreteSeekBar seekBar, DialogInterface d) {
        Button positiveBtn = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button negativeBtn = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        positiveBtn.setOnClickListener(v -> applySize(dialog,
                seekBar,
                v));
        negativeBtn.setOnClickListener(v -> dismissDialogOnClick(dialog, v));
    }

    /**
     * Stores the seek bar progress in hbdx so the next size dialog opens on it, then passes the
     * same raw value to the palette.
     */
    public void applySize(AlertDialog dialog, DiscreteSeekBar seekBar, View v) {
        dialog.dismiss();
        int hbdxi = seekBar.getProgress();
        hbdx = hbdxi;
        paletteView.setPenRawSize(hbdxi);
    }





    // 清理画布
    private void clearCanvas(View view) {
        // Returns early while the palette has no bitmap, because eraseColor below needs one.
        if (null == paletteView.bitmap) {
            return;
        }
        // Empties both the undo and the redo lists, so nothing cleared can be brought back, and
        // disables erasing.
        if (null != paletteView.history) {
            paletteView.history.clear();
        }
        if (null != paletteView.strokes) {
            paletteView.strokes.clear();
        }
        paletteView.canErase = false;
        paletteView.bitmap.eraseColor(Color.TRANSPARENT);
        paletteView.invalidate();
        // The callback is notified as it is after undo and redo, so listeners can refresh.
        if (paletteView.callback != null) {
            paletteView.callback.onStrokeAdded();
        }
    }

    public static void onSecondAltClick(DrawActivity activity, View view) {
        activity.clearCanvas(view);
    }

    /** Copy of the canvas taken on the UI thread just before a save starts. */
    private Bitmap pendingBitmap;

    // 保存图片
    private void saveImage() {
        // Runs on the worker thread started in onOptionsItemSelected and uses only the copy made
        // there.
        Bitmap bitmap = pendingBitmap;
        // Date and time down to milliseconds, for example 2024-01-31-14-05-09-123.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS");
        // The name is "Image-", then the timestamp, then ".png", written under the given folder. A
        // null path is treated as a failed save.
        String path = BitmapSaver.save(dateFormat, new StringBuilder("Image-"),
                ".png", bitmap, "/\u5b87\u5b99\u5de5\u5177\u7bb1/\u7b80\u6613\u753b\u677f/");
        if (path != null) {
            // The scan callback does not run on the UI thread, so its work is posted with
            // runOnUiThread before it touches dialogs.
            MediaScannerConnection.scanFile(
                    this,
                    new String[]{path},
                    null,
                    (final String scannedPath, Uri uri) ->
                            runOnUiThread(() -> afterMediaScan(scannedPath, path, uri))
            );
        } else {
            // On a failed save, the loading dialog is closed and no message is shown.
            DialogHelper.currentDialog.dismiss();
        }
    }

    /**
     * Broadcasts a scan request for the scanned Uri, closes the loading dialog, and shows a
     * message ending with the saved file's path.
     */
    public void afterMediaScan(String scannedPath, String path, Uri uri) {
        Intent intent = new Intent(
                "android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intent.setData(uri);
        sendBroadcast(intent);
        DialogHelper.currentDialog.dismiss();
        MessageDialog dialogBuilder = MessageDialog.create(this);
        dialogBuilder.setTitle(R.string.permissionsApp);
        dialogBuilder.setText(getString(R.string.savePermission) + path);
        dialogBuilder.setBackgroundColor(getResources().getColor(R.color.hard));
        dialogBuilder.show();
    }

    /**
     * Moves the newest stroke from history onto strokes, which acts as the redo list. For example,
     * history 3 and strokes 0 become 2 and 1. When the last stroke is taken, canErase is turned
     * off.
     */
    private void undoStroke(View view) {
        int size = (paletteView.history == null) ? 0 : paletteView.history.size();
        if(size > 0){
            PaletteView.BaseStroke stoke = paletteView.history.remove(size - 1);
            if (null == paletteView.strokes) {
                // The redo list is created on first use with an initial capacity of 20.
                paletteView.strokes = new ArrayList<>(20);
            }
            if (size == 1) {
                paletteView.canErase = false;
            }
            paletteView.strokes.add(stoke);
            paletteView.redrawHistory();
            if (paletteView.callback != null) {
                paletteView.callback.onStrokeAdded();
            }
        }
    }

    public static void onUndoClick(DrawActivity activity, View view) {
        activity.undoStroke(view);
    }

    /**
     * The reverse of undoStroke: it moves the newest redo stroke back to the end of history.
     * canErase becomes true because history is no longer empty.
     */
    private void redoStroke(View view) {
        int size = (paletteView.strokes == null) ? 0 : paletteView.strokes.size();
        if(size > 0){
            PaletteView.BaseStroke stoke = paletteView.strokes.remove(size - 1);
            paletteView.history.add(stoke);
            paletteView.canErase = true;
            paletteView.redrawHistory();
            if (paletteView.callback != null) {
                paletteView.callback.onStrokeAdded();
            }
        }
    }

    public static void onUndoAltClick(DrawActivity activity, View view) {
        activity.redoStroke(view);
    }
}
