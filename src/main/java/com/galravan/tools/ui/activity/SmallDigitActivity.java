/*
 * Turns the digits typed into an input field into superscript or subscript characters and shows
 * the result in a card whose text can be copied to the clipboard. onCreate binds the views, styles
 * the system bars and the toolbar, and attaches the listeners. The text watcher clears any input
 * error as soon as the user edits. Both conversion handlers reject empty input with an error;
 * otherwise they reveal the result card and write the converted text into the shared textView. The
 * copy handler reads that same textView. The static invoke methods let outside callers fire the
 * private handlers on a given activity.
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

import com.gyf.immersionbar.ImmersionBar;

import dialog.MessageDialog;

public class SmallDigitActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.inputLayout)
    public TextInputLayout textInputLayout;
    @BindView(R.id.etInput)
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
    @BindView(R.id.lyMenuRoot)
    public ViewGroup root;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_small_digit);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout; before this call every bound field is still null.
        ButterKnife.bind(this);

        // The status bar gets dark icons on the primary color, and fitsSystemWindows keeps the
        // content from sliding under the bars.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.colorPrimary);
        immersionBar.navigationBarColor(R.color.colorStatusbarMaskBg);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();

        toolbar.setTitle(getString(R.string.app_small_digit));
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar was called with
        // the toolbar just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(view -> navigateBack(view));

        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Dropping the error before each edit means an error shown for an empty submit
                // vanishes as soon as the user starts typing.
                textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        button1.setOnClickListener(view -> onButton1Click(view));

        button2.setOnClickListener(view -> onButton2Click(view));

        copy.setOnClickListener(view -> onCopyClick(view));
    }

    // Entry points for app.listeners3.SmallDigitClickListener
    public static void invokeNavigationClick(SmallDigitActivity activity, View view) {
        // Each wrapper only forwards the activity and view to the matching private handler, so a
        // click routed through it behaves exactly like a direct click.
        activity.navigateBack(view);
    }

    public static void invokeCopyClick(SmallDigitActivity activity, View view) {
        activity.onCopyClick(view);
    }

    private void navigateBack(View view) {
        onBackPressed();
    }

    private void onButton1Click(View view) {
        // An empty field shows the error and leaves the card and its previous result untouched.
        if (TextInputUtils.isTextEmpty(textInputEditText)) {
            textInputLayout.setError(getString(R.string.app_Error22));
            textInputLayout.setErrorEnabled(true);
        } else {
            // Starting the delayed transition before the visibility change makes the card's
            // appearance animate within root.
            androidx.transition.TransitionManager.beginDelayedTransition(root);
            card.setVisibility(View.VISIBLE);
            try {
                // Each ASCII digit is replaced on its own and all other characters are kept, so
                // "x2+10" becomes "x²+¹⁰". The replacement order cannot matter, because no
                // superscript character is an ASCII digit.
                textView.setText((textInputEditText.getText().toString().replace("1", "¹").replace("2", "²")
                        .replace("3", "³").replace("4", "⁴").replace("5", "⁵").replace("6", "⁶").replace("7", "⁷")
                        .replace("8", "⁸").replace("9", "⁹").replace("0", "⁰")));
            } catch (Exception ignore) {
            }
        }
    }

    public static void invokeButton1Click(SmallDigitActivity activity, View view) {
        activity.onButton1Click(view);
    }

    private void onButton2Click(View view) {
        if (TextInputUtils.isTextEmpty(textInputEditText)) {
            textInputLayout.setError(getString(R.string.app_Error22));
            textInputLayout.setErrorEnabled(true);
        } else {
            androidx.transition.TransitionManager.beginDelayedTransition(root);
            card.setVisibility(View.VISIBLE);
            try {
                // This is the same mapping to subscript digits, so "H2O" becomes "H₂O" and "CO2"
                // becomes "CO₂".
                textView.setText((textInputEditText.getText().toString().replace("1", "₁").replace("2", "₂")
                        .replace("3", "₃").replace("4", "₄").replace("5", "₅").replace("6", "₆").replace("7", "₇")
                        .replace("8", "₈").replace("9", "₉").replace("0", "₀")));
            } catch (Exception ignore) {
            }
        }
    }

    public static void invokeButton2Click(SmallDigitActivity activity, View view) {
        activity.onButton2Click(view);
    }

    private void onCopyClick(View view) {
        // The clipboard service is reached through the clicked view's context, which the dialog
        // code below also casts to Activity.
        ClipboardManager cmb = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Whatever textView shows is copied, which is an empty string if no conversion has run
        // yet.
        cmb.setPrimaryClip(ClipData.newPlainText("clipboard", textView.getText().toString()));
        MessageDialog dialog = TitledDialogFactory.createTitledDialog((Activity) view.getContext(), R.string.app_ScandalousTip, R.string.app_CopyToTheClipboardTip);
        // The confirmation dialog is recolored before show() so that it first appears with this
        // background.
        dialog.setBackgroundColor(getResources().getColor(R.color.colorSimpleCalculatrice));
        dialog.show();
    }
}
