/*
 * Static helpers for screens that pass an Activity as their Context: they launch cropping and
 * sharing, build dialogs sized to a fraction of the screen width, save bitmaps, check for VPN
 * interfaces, style views and format or encode strings. startCrop, showLoadingDialog and the
 * dialog buttons cast the Context to Activity, so an application context fails there. Dialog
 * widths are set after show(), once the dialog's window exists. The only shared state is
 * currentDialog, which showLoadingDialog sets.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.galravan.tools.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.listeners2.DialogActionListener;
import app.listeners2.SeekBarDialogShowListener;

public class DialogHelper {
    /**
     * Each showLoadingDialog call overwrites this field, and nothing here dismisses the dialog it
     * held before.
     */
    public static AlertDialog currentDialog;

    /**
     * Starts UCropActivity with request code 69, so the caller's onActivityResult must match that
     * code. The output is always ".Crop.jpg" in the public Pictures directory, so each crop
     * replaces the last one. The returned path is known before cropping starts, and the file
     * exists there only after the crop activity has written it.
     */
    @SuppressLint("WrongConstant")
    public static String startCrop(Context context, String imagePath, float aspectRatioX, float aspectRatioY) {
        Uri fromFile = Uri.fromFile(new File(imagePath));
        File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdirs creates any missing parent directories too, and its result is ignored.
        if (!picturesDir.exists()) {
            picturesDir.mkdirs();
        }
        File file = new File(picturesDir, ".Crop.jpg");
        String absolutePath = file.getAbsolutePath();
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.yalantis.ucrop.InputUri", fromFile);
        bundle.putParcelable("com.yalantis.ucrop.OutputUri", Uri.fromFile(file));
        // The gesture and bottom-control options go into a second bundle that is merged into the
        // first, so a single putExtras carries every option to the crop activity.
        Bundle bundle2 = new Bundle();
        bundle2.putIntArray("com.yalantis.ucrop.AllowedGestures", new int[]{1, 2, 3});
        bundle2.putBoolean("com.yalantis.ucrop.HideBottomControls", false);
        bundle.putAll(bundle2);
        bundle.putFloat("com.yalantis.ucrop.AspectRatioX", aspectRatioX);
        bundle.putFloat("com.yalantis.ucrop.AspectRatioY", aspectRatioY);
        ((Activity) context).startActivityForResult(new Intent().setClass((Activity) context, UCropActivity.class).putExtras(bundle), 69);
        return absolutePath;
    }

    /**
     * message becomes the title and message2 the body. OK and Cancel have null listeners, so each
     * one only closes the dialog. The show listener receives the dialog, context, message2 and the
     * value 1.
     */
    public static void showMessageDialog(Context context, String message, String message2) {
        AlertDialog create = new MaterialAlertDialogBuilder(context).setPositiveButton(R.string.ok, null).setNegativeButton(R.string.cancel, null).create();
        create.setTitle(message);
        create.setMessage(message2);
        create.setOnShowListener(new SeekBarDialogShowListener(create, context, message2, 1));
        create.show();
        WindowManager.LayoutParams attributes = create.getWindow().getAttributes();
        // Integer division runs before the multiply, so a 1080 px screen gives 108 * 9 = 972 px,
        // and so does a 1085 px screen.
        attributes.width = (context.getResources().getDisplayMetrics().widthPixels / 10) * 9;
        create.getWindow().setAttributes(attributes);
    }

    /**
     * Uses the buttons inside the inflated layout instead of the dialog's own buttons. initValue
     * pre-fills the field. dir and suffix are used only by SubmitClickListener, which handles
     * Save.
     */
    public static void showInputDialog(Context context, String title, String content, String dir, String suffix, final String initValue) {
        AlertDialog create = new MaterialAlertDialogBuilder(context).create();
        View inflate = View.inflate(context, R.layout.layout_show_dialog_m3, null);
        create.setTitle(title);
        create.setMessage(content);
        create.setView(inflate);
        create.show();
        final TextInputLayout textInputLayout = (TextInputLayout) inflate.findViewById(R.id.textInputLayout);
        TextInputEditText textInputEditText = (TextInputEditText) inflate.findViewById(R.id.inputText);
        MaterialButton neutralButton = (MaterialButton) inflate.findViewById(R.id.negative_button);
        MaterialButton positiveButton = (MaterialButton) inflate.findViewById(R.id.positive_button);
        final ProgressBar progressBar = (ProgressBar) inflate.findViewById(R.id.progressBar);
        textInputEditText.setText(initValue);
        // Typing clears any error shown on the layout, because beforeTextChanged runs before every
        // edit.
        textInputEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
                textInputLayout.setErrorEnabled(false);
            }

            public void onTextChanged(CharSequence s, int i, int i2, int i3) {
            }
        });
        neutralButton.setText(R.string.cancel);
        neutralButton.setBackgroundColor(context.getResources().getColor(R.color.reds));
        positiveButton.setText(R.string.save);
        positiveButton.setBackgroundColor(context.getResources().getColor(R.color.greens));
        // Cancel closes the dialog through DialogActionListener with code 10.
        neutralButton.setOnClickListener(new DialogActionListener(create, 10));
        positiveButton.setOnClickListener(new SubmitClickListener(textInputEditText, textInputLayout, context, positiveButton, progressBar, suffix, dir, create));
        WindowManager.LayoutParams attributes = create.getWindow().getAttributes();
        attributes.width = (context.getResources().getDisplayMetrics().widthPixels / 10) * 9;
        create.getWindow().setAttributes(attributes);
    }

    /**
     * Returns the text between the first start and the first end that follows it. For "a[b]c[d]"
     * with "[" and "]", the text after "[" is "b]c[d]", where "]" is at index 1, so the result is
     * "b". For "]x[", both markers exist but no "]" follows "[", so the result is "". An empty
     * start matches at index 0.
     */
    public static String extractBetween(String text, String start, String end) {
        if (!text.contains(start) || !text.contains(end)) {
            return "";
        }
        String substring = text.substring(text.indexOf(start) + start.length());
        int endIndex = substring.indexOf(end);
        if (endIndex < 0) {
            return "";
        }
        return substring.substring(0, endIndex);
    }

    /**
     * The keyboard is hidden first. The exception is swallowed when there is no focused view or
     * the context is not an Activity, and the dialog is then shown anyway. Flag 2 is
     * HIDE_NOT_ALWAYS.
     */
    public static void showLoadingDialog(Context context) {
        try {
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), 2);
        } catch (Exception e) {
        }
        currentDialog = new MaterialAlertDialogBuilder(context).create();
        View inflate = View.inflate(context, R.layout.layout_loading_dialog, null);
        currentDialog.setView(inflate);
        currentDialog.show();
        // A transparent window background leaves only the inflated layout visible.
        currentDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        WindowManager.LayoutParams attributes = currentDialog.getWindow().getAttributes();
        // Both sides use the screen width, which makes the dialog square: on a 1080 px screen it
        // is 216 * 4 = 864 px by 864 px.
        attributes.width = (context.getResources().getDisplayMetrics().widthPixels / 5) * 4;
        attributes.height = (context.getResources().getDisplayMetrics().widthPixels / 5) * 4;
        currentDialog.getWindow().setAttributes(attributes);
    }

    /**
     * Unit 1 is COMPLEX_UNIT_DIP. The cast truncates, so 10 dp at density 2.625 gives 26.25, which
     * becomes 26 px.
     */
    public static int dpToPx(Context context, float f) {
        return (int) TypedValue.applyDimension(1, f, context.getResources().getDisplayMetrics());
    }

    /**
     * Writes a PNG (the quality value is ignored for PNG) to root + dirName + "/" + fileName.
     * dirName is appended to getRootPath() with no separator. An existing file is overwritten.
     * Returns the absolute path, or null when bitmap is null or writing fails.
     */
    public static String saveBitmap(Bitmap bitmap, String dirName, String fileName) {
        if (bitmap == null) {
            return null;
        }
        new SimpleDateFormat("HH-mm-ss").format(new Date());
        if (!StorageUtils.exists(StorageUtils.getRootPath().concat(dirName))) {
            StorageUtils.createDir(StorageUtils.getRootPath().concat(dirName));
        }
        File file = new File(StorageUtils.getRootPath().concat(dirName));
        File file2 = new File(file, fileName);
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file2);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            return file2.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Lists the names of interfaces that are up and returns true only when one is named exactly
     * "tun0" or "ppp0". If enumeration throws, the names collected so far are still checked, so
     * the result may be false.
     */
    public static boolean isVpnActive() {
        ArrayList arrayList = new ArrayList();
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp()) {
                    arrayList.add(networkInterface.getName());
                }
            }
        } catch (Exception e) {
        }
        return arrayList.contains("tun0") || arrayList.contains("ppp0");
    }

    public static void setRoundedRippleBackground(Context context, View view, int bgColor, int rippleColor, int topLeft, int topRight, int bottomLeft, int bottomRight) {
        GradientDrawable shapeDrawable = new GradientDrawable();
        shapeDrawable.setColor(bgColor);

        // GradientDrawable expects x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left. The parameters list bottomLeft before bottomRight, so the pairs are
        // reordered here. Each dp value is truncated to pixels.
        float[] radii = new float[]{
                dpToPx(context,topLeft),  dpToPx(context,topLeft),
                dpToPx(context,topRight), dpToPx(context,topRight),
                dpToPx(context,bottomRight),dpToPx(context,bottomRight),
                dpToPx(context,bottomLeft),dpToPx(context,bottomLeft)
        };
        shapeDrawable.setCornerRadii(radii);

        RippleDrawable rippleDrawable = new RippleDrawable(
                new ColorStateList(new int[][]{new int[]{}}, new int[]{rippleColor}),
                shapeDrawable,
                null
        );
        view.setBackground(rippleDrawable);
    }

    /**
     * Minutes are truncated and the remaining seconds are rounded. 125400 ms gives 2 minutes and
     * 5.4 s, which becomes "02:05". Past 99 minutes the minutes field grows: 6000000 ms gives
     * "100:00".
     */
    public static String formatDuration(long durationMs) {
        long minutes = durationMs / 60000;  // 毫秒转分钟
        float seconds = (durationMs % 60000) / 1000.0f; // 剩余毫秒转秒
        long roundedSeconds = Math.round(seconds);
        String minutesFormatted = (minutes < 10 ? "0" : "") + minutes;
        String secondsFormatted = (roundedSeconds < 10 ? "0" : "") + roundedSeconds;
        return minutesFormatted + ":" + secondsFormatted;
    }

    /**
     * AES/CBC/PKCS5Padding of text with key and iv (UTF-8), as Base64 without line breaks, for
     * use in a request address. Returns "" when the key or iv cannot be used.
     */
    public static String encode(String text, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // AES accepts UTF-8 keys of 16, 24 or 32 bytes and CBC needs a 16-byte iv. Any other
            // length makes init throw, which ends in "".
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), "AES"), new IvParameterSpec(iv.getBytes("UTF-8")));
            return android.util.Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")), android.util.Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Opens the system share sheet titled chooserTitle, sharing subject and the text followed by
     * separator and url.
     */
    public static void share(Context context, String chooserTitle, String subject, String url, String separator, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        // String concatenation turns a null url or text into the word "null" in the shared text.
        intent.putExtra(Intent.EXTRA_TEXT, text + separator + url);
        context.startActivity(Intent.createChooser(intent, chooserTitle));
    }
}
