/*
 * Provides a screen that rewrites typed text letter by letter into replacement characters and lets
 * the user copy the result. onCreate inflates the layout, binds the annotated views, styles the
 * system bars and wires the listeners: button1 clears the input, button2 runs the conversion, and
 * the toolbar and copy card get MiniEnglishClickListener instances told apart by an index. The
 * perform methods share the bound views: the input field and its layout, the output textView, and
 * the card whose visibility shows whether a result is displayed. The static wrappers let code
 * outside the instance reach those private methods.
 */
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
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galravan.tools.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.listeners2.TextInputUtils;
import app.listeners2.TitledDialogFactory;

import app.listeners3.MiniEnglishClickListener;


import com.gyf.immersionbar.ImmersionBar;

import dialog.MessageDialog;

public class MiniEnglishActivity extends AppCompatActivity {

    @BindView(R.id.root)
    public ViewGroup root;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.textinputlayout)
    public TextInputLayout textInputLayout;

    @BindView(R.id.textinputedittext)
    public TextInputEditText textInputEditText;

    @BindView(R.id.button1)
    public MaterialButton button1;

    @BindView(R.id.button2)
    public MaterialButton button2;

    @BindView(R.id.autocompletetextview)
    public AutoCompleteTextView textView;

    /**
     * Hidden by clearing and shown by conversion, with root animating each change.
     */
    @BindView(R.id.card)
    public MaterialCardView card;

    @BindView(R.id.copy)
    public MaterialCardView copy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mini_english);
        // Must follow setContentView, because binding searches the inflated layout and the
        // required views do not exist before it.
        ButterKnife.bind(this);
        ImmersionBar systemBarStyler = ImmersionBar.with(this);
        systemBarStyler.statusBarDarkFont(true);
        systemBarStyler.statusBarColor(R.color.color_primary);
        systemBarStyler.navigationBarColor(R.color.background_color);
        systemBarStyler.fitsSystemWindows(true);
        systemBarStyler.init();

        toolbar.setTitle(getString(R.string.mini_english_title));
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar is non-null
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        toolbar.setNavigationOnClickListener(new MiniEnglishClickListener(this, 0));
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs before every edit, so an error shown for empty input disappears on the
                // first keystroke, and also when the field is cleared.
                textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        button1.setOnClickListener(v -> clearInput(this, v));
        button2.setOnClickListener(v -> convertText(this, v));
        copy.setOnClickListener(new MiniEnglishClickListener(this, 1));
    }

    /**
     * Each static method forwards to a private perform method; the lambdas in onCreate use
     * convertText and clearInput.
     */
    public static void navigateBack(MiniEnglishActivity miniEnglishActivity, View view) {
        miniEnglishActivity.performNavigateBack(view);
    }

    public static void convertText(MiniEnglishActivity miniEnglishActivity, View view) {
        miniEnglishActivity.performConvertText(view);
    }

    public static void copyResult(MiniEnglishActivity miniEnglishActivity, View view) {
        miniEnglishActivity.performCopyResult(view);
    }

    public static void clearInput(MiniEnglishActivity miniEnglishActivity, View view) {
        miniEnglishActivity.performClearInput(view);
    }

    private void performNavigateBack(View view) {
        onBackPressed();
    }

    private void performClearInput(View view) {
        // Animates the card leaving the layout; emptying the text also fires the watcher, which
        // turns the error off.
        androidx.transition.TransitionManager.beginDelayedTransition(root);
        textInputEditText.setText("");
        card.setVisibility(View.GONE);
    }

    private void performConvertText(View view) {
        // On empty input the message is set before the error is enabled so the layout shows it at
        // once; the card and the output stay as they were.
        if (TextInputUtils.isTextEmpty(textInputEditText)) {
            textInputLayout.setError(getString(R.string.error_input_text));
            textInputLayout.setErrorEnabled(true);
        } else {
            // Starting the transition before the visibility change lets root animate the card
            // appearing.
            androidx.transition.TransitionManager.beginDelayedTransition(root);
            card.setVisibility(View.VISIBLE);
            try {
                String inputText = textInputEditText.getText().toString();
                String outputText = inputText.toUpperCase()
                        .replace("A", "\u1d00").replace("B", "\u0299")
                        .replace("C", "\u1d04").replace("D", "\u1d05")
                        .replace("E", "\u1d07").replace("F", "\u0493")
                        .replace("G", "\u0262").replace("H", "\u029c")
                        .replace("I", "\u026a").replace("J", "\u1d0a")
                        .replace("K", "\u1d0b").replace("L", "\u029f")
                        .replace("M", "\u1d0d").replace("N", "\u0274")
                        .replace("O", "\u1d0f").replace("P", "\u1d18")
                        .replace("Q", "\u01eb").replace("R", "\u0280")
                        .replace("S", "s").replace("T", "\u1d1b")
                        .replace("U", "\u1d1c").replace("V", "\u1d20")
                        .replace("W", "\u1d21").replace("X", "x")
                        .replace("Y", "\u028f").replace("Z", "\u1d22");
                textView.setText(outputText);
            } catch (Exception e) {
            }
        }
    }

    private void performCopyResult(View view) {
        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies whatever textView currently holds, under the label "clipboard".
        ClipData clip = ClipData.newPlainText("clipboard", textView.getText().toString());
        clipboard.setPrimaryClip(clip);

        // The view's context is cast to Activity, so this must only run for a view hosted in an
        // activity.
        MessageDialog dialogBuilder = TitledDialogFactory.createTitledDialog((Activity) view.getContext(),
                R.string.dialog_title_success,
                R.string.text_copied_to_clipboard);
        dialogBuilder.setBackgroundColor(getResources().getColor(R.color.colorGreen));
        dialogBuilder.show();
    }
}
