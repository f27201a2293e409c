/*
 * Runs a drawing screen built around a PaletteView, five cards and a toolbar. Listener objects
 * call back into the private handlers through the public static call* methods. Undo and redo move
 * DrawingStep entries between the view's drawingList and removedList, and clearing empties both
 * lists and erases the buffer bitmap; each of these then notifies the view's callback. Options
 * menu items are matched by their title text and open a color picker or a brush-size dialog, or
 * start a background clear task. Saving copies the view's drawing cache to a file, hands the path
 * to the media scanner, and later shows the path on the UI thread.
 */
package com.galravan.tools;

import common.ApplyClickListener;
import common.CancelClickListener;
import common.CardActionListener;
import common.CardClickListener;
import common.ClearSubjectTask;
import common.ColorPickerCallback;
import common.DismissClickListener;
import common.PositiveClickListener;
import common.ScanCompletedListener;
import common.StringDecoder;
import common.ViewClickListener;
import common.BitmapSaver;

import listener.DialogShowListener;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galravan.tools.widget.PaletteView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import statusbar.StatusBarConfig;

import message.MessageDialog;

import ui.ColorPickerBuilder;
import ui.LoadingDialog;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class DrawActivity extends AppCompatActivity {
    @BindView(R.id.coordinator)
    public ViewGroup root;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.palette_view)
    public PaletteView paletteView;
    @BindView(R.id.card1)
    public MaterialCardView card1;
    @BindView(R.id.card2)
    public MaterialCardView card2;
    @BindView(R.id.card3)
    public MaterialCardView card3;
    @BindView(R.id.card4)
    public MaterialCardView card4;
    @BindView(R.id.card5)
    public MaterialCardView card5;
    /**
     * Current pen color as a string. Color.parseColor reads it when the picker opens, and
     * onColorPicked rebuilds it from the chosen int so the picker reopens on the last choice.
     */
    private String hbcolor = StringDecoder.decode("");
    /**
     * Current brush size. It is the size dialog's starting seek bar value and is replaced by
     * applyBrushSize before being passed to setPenRawSize.
     */
    private int hbdx = 6;



    /**
     * Pops the newest step from drawingList and pushes it onto removedList, so redoStroke can
     * restore it. A null drawingList counts as size 0, and then nothing changes and no callback
     * fires.
     */
    private void undoStroke(View view) {
        PaletteView paletteView = this.paletteView;
        List<PaletteView.DrawingStep> drawingList = paletteView.drawingList;
        int size;
        if (drawingList == null) {
            size = 0;
        } else {
            size = drawingList.size();
        }
        if (size > 0) {
            // move the last stroke onto the redo stack
            PaletteView.DrawingStep step = paletteView.drawingList.remove(size - 1);
            // removedList is created on first undo, with an initial capacity of 20 that does not
            // cap its size.
            if (paletteView.removedList == null) {
                paletteView.removedList = new ArrayList<>(20);
            }
            // size was taken before the removal, so 1 means the list is now empty. For example,
            // size 3 removes index 2 and hasDrawing stays true, while size 1 removes index 0 and
            // hasDrawing turns false.
            if (size == 1) {
                paletteView.hasDrawing = false;
            }
            paletteView.removedList.add(step);
            paletteView.redraw();
            // The callback runs only after the lists and canvas are updated, so it sees the new
            // history.
            PaletteView.Callback callback = paletteView.callback;
            if (callback != null) {
                callback.onHistoryChanged();
            }
        }
    }

    /**
     * Mirror of undoStroke. It takes the newest entry from removedList and appends it to
     * drawingList, and a null or empty removedList is a no-op.
     */
    private void redoStroke(View view) {
        PaletteView paletteView = this.paletteView;
        List<PaletteView.DrawingStep> removedList = paletteView.removedList;
        int size;
        if (removedList == null) {
            size = 0;
        } else {
            size = removedList.size();
        }
        if (size > 0) {
            // put the last undone stroke back
            PaletteView.DrawingStep step = paletteView.removedList.remove(size - 1);
            paletteView.drawingList.add(step);
            // Any redone step means the canvas holds a drawing again, whatever the previous count
            // was.
            paletteView.hasDrawing = true;
            paletteView.redraw();
            PaletteView.Callback callback = paletteView.callback;
            if (callback != null) {
                callback.onHistoryChanged();
            }
        }
    }

    /**
     * Acts only when bufferBitmap exists. It drops both histories, so neither undo nor redo can
     * bring strokes back afterwards.
     */
    private void clearPalette(View view) {
        PaletteView paletteView = this.paletteView;
        if (paletteView.bufferBitmap != null) {
            List<PaletteView.DrawingStep> drawingList = paletteView.drawingList;
            if (drawingList != null) {
                drawingList.clear();
            }
            List<PaletteView.DrawingStep> removedList = paletteView.removedList;
            if (removedList != null) {
                removedList.clear();
            }
            paletteView.hasDrawing = false;
            // eraseColor(0) sets every pixel to fully transparent. invalidate then repaints the
            // blank buffer instead of replaying steps.
            paletteView.bufferBitmap.eraseColor(0);
            paletteView.invalidate();
            PaletteView.Callback callback = paletteView.callback;
            if (callback != null) {
                callback.onHistoryChanged();
            }
        }
    }

    private void saveImage() {
        // Bitmap.createBitmap copies the cached drawing before destroyDrawingCache releases it.
        Bitmap bitmap = Bitmap.createBitmap(paletteView.getDrawingCache());
        paletteView.destroyDrawingCache();

        String filepath = StringDecoder.decode("");
        SimpleDateFormat df = new SimpleDateFormat(StringDecoder.decode(""));
        String filename = BitmapSaver.saveBitmap(df, new StringBuilder().append(StringDecoder.decode("")), "", bitmap, filepath);
        // A null filename means saving failed, so the loading dialog is dismissed here. On success
        // it is dismissed in onImageSaved once the scan completes.
        if (filename != null) {
            MediaScannerConnection.scanFile(this, new String[]{filename}, null, new ScanCompletedListener(this,filename));
        } else {
            LoadingDialog.dialog.dismiss();
        }
    }

    /**
     * Reached through callOnImageSaved, which posts it to the UI thread. It broadcasts an intent
     * carrying the scanned uri, closes the loading dialog and shows the saved path in a green
     * message dialog.
     */
    private void onImageSaved(String filename, String filepath, Uri uri) {
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setData(uri);
        sendBroadcast(intent);
        LoadingDialog.dialog.dismiss();
        MessageDialog messageDialog = MessageDialog.with(this);
        messageDialog.setTitle(R.string.save_success);
        messageDialog.setText(getString(R.string.path_is) + filename);
        messageDialog.setBackgroundColor(getResources().getColor(R.color.green_primary));
        messageDialog.show();
    }

    /**
     * Items are told apart by comparing their title with string resources, in three separate
     * checks. Every path ends in the superclass call, whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        final String msgTitle = (String) menuItem.getTitle();
        if (msgTitle.equals(getString(R.string.titlecolor))) {
            ColorPickerBuilder colorPickerBuilder = new ColorPickerBuilder(this);
            String title = getString(R.string.titlecolor);
            colorPickerBuilder.builder.setTitle(title);
            // The picker opens on the pen color last stored in hbcolor.
            colorPickerBuilder.initialColor(Color.parseColor(hbcolor));
            colorPickerBuilder.wheelType(1);
            colorPickerBuilder.colorPickerView.setDensity(12);
            ColorPickerCallback colorPickerCallback = ColorPickerCallback.INSTANCE;
            colorPickerBuilder.colorPickerView.colorSelectedListeners.add(colorPickerCallback);
            colorPickerBuilder.setPositiveButton(getString(R.string.confirm), new PositiveClickListener(this));
            String cancelText = getString(R.string.cancel);
            CancelClickListener cancelClickListener = CancelClickListener.INSTANCE;
            colorPickerBuilder.builder.setNegativeButton(cancelText, cancelClickListener);
            colorPickerBuilder.colorEditTextEnabled = true;
            colorPickerBuilder.alphaSliderEnabled = false;
            int color = getResources().getColor(R.color.gnt_gray);
            colorPickerBuilder.colorPickerView.setColorEditTextColor(color);
            colorPickerBuilder.build().show();
        }
        if (msgTitle.equals(getString(R.string.titlesize))) {
            // Both buttons get null listeners here. Their real click handlers are attached in
            // bindSizeDialog once the dialog is shown, because getButton has no buttons to return
            // before then.
            AlertDialog dialog = new MaterialAlertDialogBuilder(this).setPositiveButton(R.string.confirm, null).setNegativeButton(R.string.cancel, null).create();
            dialog.setTitle(getString(R.string.titlesize));
            View view = getLayoutInflater().inflate(R.layout.seek_bar, null);
            dialog.setView(view);
            DiscreteSeekBar seekBar = view.findViewById(R.id.poem_size);
            seekBar.setProgress(hbdx);
            dialog.setOnShowListener(new DialogShowListener(this, dialog, seekBar));
            dialog.show();
            // The width is changed after show() because the window attributes are applied to the
            // shown dialog. (w / 10) * 9 uses integer math, so 1080 or 1085 pixels both give 108 *
            // 9 = 972.
            WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
            attributes.width = (getResources().getDisplayMetrics().widthPixels / 10) * 9;
            dialog.getWindow().setAttributes(attributes);

        }

        if (msgTitle.equals(getString(R.string.clear_subject))) {
            // The loading dialog is shown before ClearSubjectTask starts on its own thread.
            LoadingDialog.show(this);
            new Thread(new ClearSubjectTask(this)).start();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * ButterKnife.bind must follow setContentView so the bound ids exist in the inflated layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw);
        ButterKnife.bind(this);
        StatusBarConfig statusBar = StatusBarConfig.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.statusBarColor(R.color.colorPrimary);
        statusBar.navigationBarColor(R.color.colorPrimaryDarkMD3);
        statusBar.fitsSystemWindows(true);
        statusBar.init();
        toolbar.setTitle(getString(R.string.draw));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new ViewClickListener(this, 0));
        // card3 starts with the highlight color that selectFirstMode gives it, matching the draw
        // mode.
        card3.setCardBackgroundColor(getResources().getColor(R.color.gnt_blue));
        card1.setOnClickListener(new CardClickListener(this, 0));
        card2.setOnClickListener(new CardActionListener(this, 0));
        card3.setOnClickListener(new ViewClickListener(this, 1));
        card4.setOnClickListener(new CardClickListener(this, 1));
        card5.setOnClickListener(new CardActionListener(this, 1));
    }

    private void navigateBack(View view) {
        onBackPressed();
    }

    /**
     * Highlights card3, resets card4 and switches the palette to DRAW. selectSecondMode does the
     * reverse and selects ERASER.
     */
    private void selectFirstMode(View view) {
        card3.setCardBackgroundColor(getResources().getColor(R.color.gnt_blue));
        card4.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary));
        paletteView.setMode(PaletteView.Mode.DRAW);
    }

    private void selectSecondMode(View view) {
        card4.setCardBackgroundColor(getResources().getColor(R.color.gnt_blue));
        card3.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary));
        paletteView.setMode(PaletteView.Mode.ERASER);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    private static void dismissDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    private static void ignoreValue(int i) {
    }

    /**
     * Replaces the size dialog's button handlers. Positive goes to ApplyClickListener, which leads
     * to applyBrushSize, and negative to DismissClickListener.
     */
    private void bindSizeDialog(AlertDialog alertDialog, DiscreteSeekBar seekBar, DialogInterface dialogInterface) {
        Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        positiveButton.setOnClickListener(new ApplyClickListener(this,alertDialog,seekBar));
        negativeButton.setOnClickListener(new DismissClickListener(alertDialog, 1));
    }

    /**
     * The dialog is dismissed first, then the seek bar progress becomes both hbdx and the pen
     * size.
     */
    private void applyBrushSize(AlertDialog alertDialog, DiscreteSeekBar seekBar, View view) {
        alertDialog.dismiss();
        hbdx = seekBar.getProgress();
        paletteView.setPenRawSize(hbdx);
    }

    /**
     * i is the picked color as an int. Integer.toHexString drops leading zeros, so 0xFF336699
     * gives "ff336699" while 0x00123456 gives only "123456". That text is appended to the decoded
     * prefix to form hbcolor.
     */
    private void onColorPicked(DialogInterface dialogInterface, int i, Integer[] numArr) {
        hbcolor = StringDecoder.decode("") + Integer.toHexString(i);
        paletteView.setPenColor(i);
    }

    private static void doNothing(DialogInterface dialogInterface, int i) {
    }

    // entry points used by the listener classes
    public static void callClearPalette(DrawActivity activity, View view) {
        activity.clearPalette(view);
    }

    public static void callUndoStroke(DrawActivity activity, View view) {
        activity.undoStroke(view);
    }

    public static void callDismissDialog(AlertDialog dialog, View view) {
        dismissDialog(dialog, view);
    }

    public static void callDoNothing(DialogInterface dialogInterface, int i) {
        doNothing(dialogInterface, i);
    }

    /**
     * Posting through runOnUiThread lets the scan callback call this from any thread while
     * onImageSaved still touches views safely.
     */
    public static void callOnImageSaved(DrawActivity activity, String filename, String filepath, Uri uri) {
        activity.runOnUiThread(() -> activity.onImageSaved(filename, filepath, uri));
    }

    public static void callApplyBrushSize(DrawActivity activity, AlertDialog alertDialog, DiscreteSeekBar seekBar, View view) {
        activity.applyBrushSize(alertDialog, seekBar, view);
    }

    public static void callOnColorPicked(DrawActivity activity, DialogInterface dialogInterface, int i, Integer[] numArr) {
        activity.onColorPicked(dialogInterface, i, numArr);
    }

    public static void callRedoStroke(DrawActivity activity, View view) {
        activity.redoStroke(view);
    }

    public static void callSelectSecondMode(DrawActivity activity, View view) {
        activity.selectSecondMode(view);
    }

    public static void callBindSizeDialog(DrawActivity activity, AlertDialog alertDialog, DiscreteSeekBar seekBar, DialogInterface dialogInterface) {
        activity.bindSizeDialog(alertDialog, seekBar, dialogInterface);
    }

    public static void callSaveImage(DrawActivity activity) {
        activity.saveImage();
    }

    public static void callIgnoreValue(int i) {
        ignoreValue(i);
    }

    public static void callSelectFirstMode(DrawActivity activity, View view) {
        activity.selectFirstMode(view);
    }

    public static void callNavigateBack(DrawActivity activity, View view) {
        activity.navigateBack(view);
    }
}
