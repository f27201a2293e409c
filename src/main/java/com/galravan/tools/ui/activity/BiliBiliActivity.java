/*
 * Lets the user enter a BiliBili work ID and sends an HTTP request built from it. It then pulls an
 * image address out of the response and shows the image in a card with a save button. onCreate
 * wires the floating button to onSearchClick and button3 to onSaveClick. Saving runs on a worker
 * thread: saveImage writes the bitmap and starts a media scan, and the scan callback returns to
 * the main thread in onScanCompleted, which reports the path. DialogHelper.currentDialog is the
 * shared loading dialog that search and save open and later dismiss.
 */
package com.galravan.tools.ui.activity;

import common.BitmapSaver;
import common.StringDecoder;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.HashMap;

import com.galravan.tools.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import http.HttpRequest;

import dialog.MessageDialog;

import app.util.DialogHelper;

import com.gyf.immersionbar.ImmersionBar;

public class BiliBiliActivity extends AppCompatActivity {
    @BindView(2131231336)
    public ViewGroup root;
    @BindView(2131230872)
    public MaterialCardView card;
    @BindView(2131231060)
    public ImageView imageView;
    @BindView(2131230864)
    public MaterialButton button3;
    @BindView(2131230995)
    public ExtendedFloatingActionButton fab;
    @BindView(2131231476)
    public TextInputLayout textInputLayout;
    @BindView(2131231471)
    public TextInputEditText textInputEditText;
    @BindView(2131231524)
    public Toolbar toolbar;

    /**
     * 查询并显示图片
     *
     * @param view View
     */
    private void onSearchClick(View view) {
        // An empty field sets an error on the input layout and stops here; the TextWatcher in
        // onCreate clears that error on the next edit.
        if (TextUtils.isEmpty(textInputEditText.getText())) {
            textInputLayout.setError(getString(R.string.请先输入哔哩哔哩作品ID));
            textInputLayout.setErrorEnabled(true);
            return;
        }
        // The request is only sent when DialogHelper.isVpnActive() returns false; otherwise the
        // click ends with no dialog or message.
        if (!DialogHelper.isVpnActive()) {
            DialogHelper.showLoadingDialog(this);
            // The request URL is the entered ID placed between a decoded prefix and a decoded
            // suffix.
            HttpRequest request = HttpRequest.create(this, StringDecoder.decode("") + textInputEditText.getText().toString() + StringDecoder.decode(""));
            request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
            request.callback = new callback.ResponseCallback() {
                @Override
                public void onResponse(String responseStream, Exception e) {
                    // Dismissed first, so the loading dialog closes whether the parsing below
                    // succeeds or fails.
                    DialogHelper.currentDialog.dismiss();
                    // Catches any failure below and shows it as the input error text. Examples are
                    // a null or unexpected response, malformed JSON, or a missing key whose null
                    // value throws on toString.
                    try {
                        //将返回结果解析成map
                        HashMap<String, Object> result = new Gson().fromJson(DialogHelper.extractBetween(responseStream, StringDecoder.decode(""), StringDecoder.decode("")) + StringDecoder.decode(""), new TypeToken<HashMap<String, Object>>() {}.getType());
                        //将其中一项再解析成map
                        HashMap<String, Object> inner = new Gson().fromJson(new Gson().toJson(result.get(StringDecoder.decode(""))),
                                new TypeToken<HashMap<String, Object>>() {}.getType());
                        //执行动画显示
                        TransitionManager.beginDelayedTransition(root, new AutoTransition());
                        // These changes fall inside the delayed transition started just above, so
                        // the card and button appear animated.
                        card.setVisibility(View.VISIBLE);
                        button3.setVisibility(View.VISIBLE);
                        // thumbnail(0.1f) first shows the image at a tenth of its size while the
                        // full image loads; Priority.IMMEDIATE ranks this load ahead of others in
                        // Glide.
                        Glide.with(BiliBiliActivity.this).load(inner.get(StringDecoder.decode("")).toString()).thumbnail(0.1f).centerCrop().priority(Priority.IMMEDIATE).into(imageView);
                    } catch (Exception e1) {
                        textInputLayout.setError(String.valueOf(e1));
                        textInputLayout.setErrorEnabled(true);
                    }
                }
            };
            // send starts the request; the callback set above runs with the response text or an
            // exception.
            request.send();
        }
    }

    /**
     * This static forwarder, like onViewClick and onImageScanned below, lets code outside the
     * class reach a private handler for a given activity.
     */
    public static void handleClick(BiliBiliActivity activity, View view) {
        activity.onSearchClick(view);
    }

    /**
     * Toolbar 的返回点击事件
     *
     * @param view View
     */
    private void onNavigationClick(View view) {
        onBackPressed();
    }

    public static void onViewClick(BiliBiliActivity activity, View view) {
        activity.onNavigationClick(view);
    }

    /**
     * Passes the saved file path, the scanned path and the uri through; onScanCompleted shows only
     * savedPath in its dialog.
     */
    public static void onImageScanned(BiliBiliActivity activity, String savedPath, String path, Uri uri) {
        activity.onScanCompleted(savedPath, path, uri);
    }

    private void onScanCompleted(String savedPath, String path, Uri uri) {
        //获取更新显示
        Intent mediaScanIntent = new Intent(StringDecoder.decode(""));
        mediaScanIntent.setData(uri);
        sendBroadcast(mediaScanIntent);
        //提示已经保存到了哪里
        DialogHelper.currentDialog.dismiss();
        // The message is the saved-path label followed by the path that BitmapSaver returned,
        // shown on a warning-coloured dialog.
        MessageDialog dialog = MessageDialog.create(this);
        dialog.setTitle(R.string.保存);
        dialog.setText(getString(R.string.保存路径) + savedPath);
        dialog.setBackgroundColor(getResources().getColor(R.color.warning));
        dialog.show();
    }

    /**
     * 保存图片到相册
     *
     */
    private void saveImage() {
        // Runs on the worker thread started by onSaveClick and expects the image view's drawable
        // to be a BitmapDrawable.
        Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        String target = StringDecoder.decode("");
        // BitmapSaver.save returns the written file path, or null, and both cases are handled
        // below.
        String path = BitmapSaver.save(new SimpleDateFormat(StringDecoder.decode("")),
                new StringBuilder().append(StringDecoder.decode("")),
                "",
                bitmap,
                target);
        if (path != null) {
            // The scan listener is not called on the main thread, so runOnUiThread moves the
            // dialog and broadcast work there.
            MediaScannerConnection.scanFile(this, new String[]{path}, null, (scannedPath, uri) -> runOnUiThread(() -> onScanCompleted(path, scannedPath, uri)));
        } else {
            // A null path closes the loading dialog without any message.
            DialogHelper.currentDialog.dismiss();
        }
    }

    /**
     * 保存当前图片
     *
     * @param view View
     */
    private void onSaveClick(View view) {
        // The dialog opens on the main thread before the worker starts; onScanCompleted or the
        // null branch in saveImage closes it.
        DialogHelper.showLoadingDialog(this);
        // Writing the bitmap happens off the main thread, so the UI stays responsive during the
        // save.
        new Thread(this::saveImage).start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bilibili);
        // Binding comes after setContentView so the @BindView ids resolve in the inflated layout.
        ButterKnife.bind(this);
        ImmersionBar statusBarConfig = ImmersionBar.with(this);
        statusBarConfig.fitsSystemWindows(true);
        statusBarConfig.statusBarColor(2131099699);
        statusBarConfig.navigationBarColor(2131099702);
        statusBarConfig.autoDarkModeEnable(true);
        // init applies the status and navigation bar settings collected by the calls above.
        statusBarConfig.init();
        toolbar.setTitle(getString(R.string.哔哩哔哩助手));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit clears a previous error, such as the empty-ID message from
                // onSearchClick.
                textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Once the text becomes empty, the earlier result card and save button are hidden
                // with an animated transition.
                if (TextUtils.isEmpty(textInputEditText.getText())) {
                    androidx.transition.TransitionManager.beginDelayedTransition(root);
                    card.setVisibility(View.GONE);
                    button3.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The floating button starts a search, and button3 saves the image currently shown.
        fab.setOnClickListener(this::onSearchClick);
        button3.setOnClickListener(this::onSaveClick);
    }
}
