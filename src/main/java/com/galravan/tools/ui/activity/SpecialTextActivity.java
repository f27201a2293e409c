package com.galravan.tools.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galravan.tools.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Arrays;

import app.listeners2.TextInputUtils;
import app.listeners2.TitledDialogFactory;
import app.listeners3.SpecialTextClickListener;
import dialog.MessageDialog;

/**
 * 特殊文本生成: every character of the text gets the combining mark of the style picked in the
 * second field (strike-through, underline, ...); the result is shown in a card that copies it.
 */
public class SpecialTextActivity extends AppCompatActivity {

    @BindView(R.id.lyMenuRoot)
    public ViewGroup root;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.inputLayout)
    public TextInputLayout textInputLayout;
    @BindView(R.id.etInput)
    public TextInputEditText textInputEditText;
    @BindView(R.id.inputLayout1)
    public TextInputLayout textInputLayout1;
    @BindView(R.id.etInput1)
    public MaterialAutoCompleteTextView textInputEditText1;
    @BindView(R.id.button1)
    public MaterialButton button1;
    @BindView(R.id.button2)
    public MaterialButton button2;
    @BindView(R.id.textView)
    public AutoCompleteTextView textView;
    @BindView(R.id.card)
    public MaterialCardView card;
    @BindView(R.id.copy)
    public MaterialCardView copy;

    // combining marks, in the order of R.array.special_text_styles
    private static final String[] MARKS = {"\u0336", "\u0332", "\u0333", "\u0305", "\u0338", "\u0359"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_text);
        ButterKnife.bind(this);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.status_bar_color);
        immersionBar.navigationBarColor(R.color.navigation_bar_light);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        toolbar.setTitle(getString(R.string.special_text));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new SpecialTextClickListener(this, 1));
        textInputEditText1.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.special_text_styles)));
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
        button1.setOnClickListener(v -> onSpecialTextClick(this, v));
        button2.setOnClickListener(v -> openSpecialText(this, v));
        copy.setOnClickListener(new SpecialTextClickListener(this, 0));
    }

    public static void onSpecialTextClick(SpecialTextActivity activity, View view) {
        activity.generate();
    }

    public static void openSpecialText(SpecialTextActivity activity, View view) {
        activity.textInputEditText1.showDropDown();
    }

    public static void onCopyClick(SpecialTextActivity activity, View view) {
        activity.copyResult(view);
    }

    public static void onBackClick(SpecialTextActivity activity, View view) {
        activity.onBackPressed();
    }

    private void generate() {
        if (TextInputUtils.isTextEmpty(textInputEditText)) {
            textInputLayout.setError(getString(R.string.error_input_content));
            textInputLayout.setErrorEnabled(true);
            return;
        }
        int style = Arrays.asList(getResources().getStringArray(R.array.special_text_styles))
                .indexOf(textInputEditText1.getText().toString());
        if (style < 0) {
            textInputLayout1.setError(getString(R.string.special_text_pick_style));
            textInputLayout1.setErrorEnabled(true);
            return;
        }
        textInputLayout1.setErrorEnabled(false);
        StringBuilder result = new StringBuilder();
        String text = textInputEditText.getText().toString();
        for (int i = 0; i < text.length(); i = text.offsetByCodePoints(i, 1)) {
            result.appendCodePoint(text.codePointAt(i)).append(MARKS[style]);
        }
        TransitionManager.beginDelayedTransition(root);
        card.setVisibility(View.VISIBLE);
        textView.setText(result);
    }

    private void copyResult(View view) {
        ClipboardManager cm = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("clipboard", textView.getText().toString()));
        MessageDialog dialog = TitledDialogFactory.createTitledDialog((Activity) view.getContext(), R.string.copy_success_title, R.string.copied_to_clipboard);
        dialog.setBackgroundColor(getResources().getColor(R.color.success_color));
        dialog.show();
    }
}
