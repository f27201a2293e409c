package com.galravan.tools.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galravan.tools.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

import app.listeners2.TextInputUtils;
import app.util.DialogHelper;
import callback.ResponseCallback;
import common.StringDecoder;
import http.HttpRequest;

/**
 * 成语词典: the entered idiom is sent to the dictionary service; the answer's seven fields fill
 * the seven text views.
 */
public class IdiomActivity extends AppCompatActivity {

    @BindView(2131296914)
    public ViewGroup root;
    @BindView(2131297111)
    public Toolbar toolbar;
    @BindView(2131297061)
    public TextInputLayout textInputLayout;
    @BindView(2131297056)
    public TextInputEditText textInputEditText;
    @BindView(2131296557)
    public ExtendedFloatingActionButton fab;
    @BindView(R.id.linear)
    public LinearLayout linear;
    @BindView(2131297086)
    public TextView textview1;
    @BindView(2131297093)
    public TextView textview2;
    @BindView(2131297094)
    public TextView textview3;
    @BindView(2131297095)
    public TextView textview4;
    @BindView(2131297096)
    public TextView textview5;
    @BindView(2131297097)
    public TextView textview6;
    @BindView(2131297098)
    public TextView textview7;

    public static void onViewClick(IdiomActivity activity, View view) {
        activity.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idiom);
        ButterKnife.bind(this);
        // 沉浸式状态栏
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(2131099699);
        immersionBar.navigationBarColor(2131099702);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        // 顶部栏
        toolbar.setTitle(getString(R.string.idiom));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onViewClick(this, v));
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        fab.setOnClickListener(this::onQueryClick);
    }

    /** Empty input only shows an error; otherwise one request is sent with the idiom. */
    private void onQueryClick(View v) {
        if (TextInputUtils.isTextEmpty(textInputEditText)) {
            textInputLayout.setError(getString(R.string.idiom_input_empty));
            textInputLayout.setErrorEnabled(true);
            return;
        }
        DialogHelper.showLoadingDialog(this);
        HttpRequest request = HttpRequest.create(this, StringDecoder.decode("") + textInputEditText.getText().toString());
        request.callback = new ResponseCallback() {
            @Override
            public void onResponse(String data, Exception e) {
                DialogHelper.currentDialog.dismiss();
                // A failed request or an answer of another shape leaves the fields as they were.
                try {
                    HashMap<String, Object> json = new Gson().fromJson(data, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    TextView[] views = {textview1, textview2, textview3, textview4, textview5, textview6, textview7};
                    for (TextView view : views) {
                        view.setText(String.valueOf(json.get(StringDecoder.decode(""))));
                    }
                    TransitionManager.beginDelayedTransition(root, new AutoTransition());
                    linear.setVisibility(View.VISIBLE);
                } catch (Exception ignored) {
                }
            }
        };
        request.send();
    }
}
