package com.galravan.tools.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galravan.tools.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.math.BigInteger;

/**
 * 进制转换: a number typed in one of the four fields (binary, octal, decimal, hexadecimal) is shown
 * in the other three.
 */
public class ConversionActivity extends AppCompatActivity {

    @BindView(R.id.root)
    public ViewGroup root;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.text_input_layout1)
    public TextInputLayout textInputLayout1;
    @BindView(R.id.text_input_edit_text1)
    public TextInputEditText textInputEditText1;
    @BindView(R.id.text_input_layout2)
    public TextInputLayout textInputLayout2;
    @BindView(R.id.text_input_edit_text2)
    public TextInputEditText textInputEditText2;
    @BindView(R.id.text_input_layout3)
    public TextInputLayout textInputLayout3;
    @BindView(R.id.text_input_edit_text3)
    public TextInputEditText textInputEditText3;
    @BindView(R.id.text_input_layout4)
    public TextInputLayout textInputLayout4;
    @BindView(R.id.text_input_edit_text4)
    public TextInputEditText textInputEditText4;

    // true while this screen writes the other fields, so their watchers stay quiet
    private boolean updating;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversion);
        ButterKnife.bind(this);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.status_bar_color);
        immersionBar.navigationBarColor(R.color.navigation_bar_light);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        toolbar.setTitle(getString(R.string.conversion));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onViewClick(this, v));
        watch(textInputLayout1, textInputEditText1, 2);
        watch(textInputLayout2, textInputEditText2, 8);
        watch(textInputLayout3, textInputEditText3, 10);
        watch(textInputLayout4, textInputEditText4, 16);
    }

    public static void onViewClick(ConversionActivity activity, View view) {
        activity.onBackPressed();
    }

    private void watch(TextInputLayout layout, TextInputEditText field, int radix) {
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!updating) {
                    convert(layout, s.toString().trim(), radix);
                }
            }
        });
    }

    private void convert(TextInputLayout layout, String text, int radix) {
        layout.setErrorEnabled(false);
        BigInteger value = null;
        if (!text.isEmpty()) {
            try {
                value = new BigInteger(text, radix);
            } catch (NumberFormatException e) {
                layout.setError(getString(R.string.conversion_bad_digit));
                layout.setErrorEnabled(true);
                return;
            }
        }
        updating = true;
        show(layout, textInputLayout1, textInputEditText1, value, 2);
        show(layout, textInputLayout2, textInputEditText2, value, 8);
        show(layout, textInputLayout3, textInputEditText3, value, 10);
        show(layout, textInputLayout4, textInputEditText4, value, 16);
        updating = false;
    }

    private void show(TextInputLayout source, TextInputLayout layout, TextInputEditText field, BigInteger value, int radix) {
        if (layout != source) {
            layout.setErrorEnabled(false);
            field.setText(value == null ? "" : value.toString(radix).toUpperCase());
        }
    }
}
