/*
 * Lets the user enter text, rewrite it through one of two chains of literal string replacements,
 * show the result in a card and copy it to the clipboard. onCreate inflates the layout, binds the
 * annotated fields, styles the system bars and toolbar, then wires listeners that share the bound
 * views. The edit field feeds both buttons, both buttons write into textView and reveal card, and
 * the copy card reads textView back. An empty field raises an error on textInputLayout instead of
 * converting, and the next edit clears it.
 */
package com.galravan.tools;

import helper.StringDecoder;
import helper.TextEmptyCheck;
import helper.DialogFactory;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import statusbar.StatusBarConfig;

import dialog.MessageDialog;

public class SmallDigitActivity extends AppCompatActivity {

    @BindView(R.id.root)
    public ViewGroup root;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.textInputLayout)
    public TextInputLayout textInputLayout;
    @BindView(R.id.textInputEditText)
    public TextInputEditText textInputEditText;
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_small_digit);

        // bind must come after setContentView because it resolves the ids against the layout just
        // inflated; swapped, the fields would stay null and the toolbar calls below would throw.
        ButterKnife.bind(this);

        StatusBarConfig.of(this)
                .setLightStatusBar(true)
                .setStatusBarColor(2131034153)
                .setNavigationBarColor(2131034154)
                .setLightNavigationBar(true)
                .apply();

        toolbar.setTitle(getString(R.string.small_digit_dialog_title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        textInputEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Clearing the error before each change makes the message set by a button click
                // disappear as soon as the user edits the field again.
                textInputLayout.setErrorEnabled(false);
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        button1.setOnClickListener(v -> {
            // When TextEmptyCheck reports the field empty, no conversion runs and card keeps its
            // current visibility.
            if (TextEmptyCheck.isEmpty(textInputEditText)) {
                textInputLayout.setError(getString(R.string.json_error));
                textInputLayout.setErrorEnabled(true);
            } else {
                androidx.constraintlayout.motion.widget.OooO0O0_2.OooO00o(root);
                // card is shown before the conversion, so it appears even if the try block throws.
                card.setVisibility(View.VISIBLE);
                try {
                    // Each replace swaps every occurrence of one literal for another, and the
                    // chain runs left to right, so later pairs also see the output of earlier
                    // ones; if one pair turned a into b and a later pair turned b into c, an input
                    // a would come out as c, so reordering the pairs can change the result.
                    String text = textInputEditText.getText().toString()
                            .replace(StringDecoder.decrypt(""), StringDecoder.decrypt(""))
                            .replace(StringDecoder.decrypt(""), StringDecoder.decrypt(""))
                            .replace(StringDecoder.decrypt(""), StringDecoder.decrypt(""))
                            .replace(StringDecoder.decrypt(""), StringDecoder.decrypt(""))
                            .replace(StringDecoder.decrypt(""), StringDecoder.decrypt(""))
                            .replace(StringDecoder.decrypt(""), StringDecoder.decrypt(""))
                            .replace(StringDecoder.decrypt(""), StringDecoder.decrypt(""))
                            .replace(StringDecoder.decrypt(""), StringDecoder.decrypt(""))
                            .replace(StringDecoder.decrypt(""), StringDecoder.decrypt(""))
                            .replace(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
                    textView.setText(text);
                } catch (Exception ignored) {
                }
            }
        });

        // Same checks and display steps as button1, with its replacement chain written out
        // separately.
        button2.setOnClickListener(v -> {
            if (TextEmptyCheck.isEmpty(textInputEditText)) {
                textInputLayout.setError(getString(R.string.json_error));
                textInputLayout.setErrorEnabled(true);
            } else {
                androidx.constraintlayout.motion.widget.OooO0O0_2.OooO00o(root);
                card.setVisibility(View.VISIBLE);
                try {
                    String text = textInputEditText.getText().toString()
                            .replace(StringDecoder.decrypt(""), StringDecoder.decrypt(""))
                            .replace(StringDecoder.decrypt(""), StringDecoder.decrypt(""))
                            .replace(StringDecoder.decrypt(""), StringDecoder.decrypt(""))
                            .replace(StringDecoder.decrypt(""), StringDecoder.decrypt(""))
                            .replace(StringDecoder.decrypt(""), StringDecoder.decrypt(""))
                            .replace(StringDecoder.decrypt(""), StringDecoder.decrypt(""))
                            .replace(StringDecoder.decrypt(""), StringDecoder.decrypt(""))
                            .replace(StringDecoder.decrypt(""), StringDecoder.decrypt(""))
                            .replace(StringDecoder.decrypt(""), StringDecoder.decrypt(""))
                            .replace(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
                    textView.setText(text);
                } catch (Exception ignored) {
                }
            }
        });

        copy.setOnClickListener(view -> {
            // The clipboard service is looked up under the name StringDecoder.decrypt returns and
            // cast to ClipboardManager.
            ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(StringDecoder.decrypt(""));
            // The copied text is whatever textView shows at click time, which may be left over
            // from an earlier conversion.
            ClipData clip = ClipData.newPlainText(StringDecoder.decrypt(""), textView.getText().toString());
            clipboard.setPrimaryClip(clip);
            // The confirmation dialog is built from the clicked view's context cast to Activity,
            // then colored with the accent color before it is shown.
            MessageDialog dialog = DialogFactory.create((Activity) view.getContext(), 2131624245, R.string.copy_ok);
            dialog.setColor(getResources().getColor(R.color.colorAccent));
            dialog.show();
        });
    }
}
