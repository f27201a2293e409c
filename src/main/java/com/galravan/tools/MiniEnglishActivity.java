/*
 * Runs a screen where the user types text, taps to get a converted version shown in a card, and
 * copies that result to the clipboard. ButterKnife fills the views in onCreate, which then builds
 * the click listeners. The click handlers are private and are reached through public static
 * forwarders that take the activity instance. The result card becomes visible only through
 * translate and is hidden by clearInput. An empty translate shows an error under the field, and
 * the TextWatcher clears it on the next edit.
 */
package com.galravan.tools;

import support.ActionClickListener;
import support.DialogFactory;
import support.NavigationClickListener;
import support.SpinClickListener;
import support.StringDecoder;
import support.TextEmptyCheck;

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

public class MiniEnglishActivity extends AppCompatActivity {
    /**
     * Fields are public so the binding class in the same package can assign them directly, and
     * they stay null until ButterKnife.bind runs in onCreate.
     */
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
    /**
     * Holds the result, shown by translate and hidden by clearInput.
     */
    @BindView(R.id.card)
    public MaterialCardView card;
    @BindView(R.id.copy)
    public MaterialCardView copy;

    /**
     * Each static forwarder takes the activity explicitly and calls the private handler of the
     * same name, so code outside this class, such as listener objects, can reach the handlers
     * without making them public.
     */
    public static void goBack(MiniEnglishActivity miniEnglishActivity, View view) {
        miniEnglishActivity.goBack(view);
    }

    public static void clearInput(MiniEnglishActivity miniEnglishActivity, View view) {
        miniEnglishActivity.clearInput(view);
    }

    public static void translate(MiniEnglishActivity miniEnglishActivity, View view) {
        miniEnglishActivity.translate(view);
    }

    public static void copyText(MiniEnglishActivity miniEnglishActivity, View view) {
        miniEnglishActivity.copyText(view);
    }

    /**
     * onBackPressed acts like the system back key, which finishes the activity unless something
     * else consumes it.
     */
    private void goBack(View view) {
        onBackPressed();
    }

    private void clearInput(View view) {
        // translate makes the same call on root before changing the card's visibility, so keep it
        // ahead of setVisibility in both places.
        androidx.constraintlayout.motion.widget.OooO0O0_2.OooO00o(root);
        // setText("") fires the TextWatcher, whose beforeTextChanged turns off any error being
        // shown.
        textInputEditText.setText("");
        card.setVisibility(View.GONE);
    }

    private void translate(View view) {
        // On empty input only the error is set, so a card already shown from an earlier translate
        // stays visible with its old text.
        if (TextEmptyCheck.isEmpty(textInputEditText)) {
            textInputLayout.setError(getString(2131624472));
            textInputLayout.setErrorEnabled(true);
        } else {
            androidx.constraintlayout.motion.widget.OooO0O0_2.OooO00o(root);
            card.setVisibility(View.VISIBLE);
            // Each replace works on the output of the one before, so order matters: if an early
            // pair maps A to B and a later pair maps B to C, an input A comes out as C.
            // toUpperCase() with no argument uses the device's default locale, so the text
            // entering the chain can differ between locales. If anything in the chain throws, the
            // exception is dropped and the card keeps its previous text.
            try {
                // Applies the substitution table to the upper-cased input
                textView.setText(textInputEditText.getText().toString().toUpperCase()
                    .replace(StringDecoder.decode(""), StringDecoder.decode(""))
                    .replace(StringDecoder.decode(""), StringDecoder.decode(""))
                    .replace(StringDecoder.decode(""), StringDecoder.decode(""))
                    .replace(StringDecoder.decode(""), StringDecoder.decode(""))
                    .replace(StringDecoder.decode(""), StringDecoder.decode(""))
                    .replace(StringDecoder.decode(""), StringDecoder.decode(""))
                    .replace(StringDecoder.decode(""), StringDecoder.decode(""))
                    .replace(StringDecoder.decode(""), StringDecoder.decode(""))
                    .replace(StringDecoder.decode(""), StringDecoder.decode(""))
                    .replace(StringDecoder.decode(""), StringDecoder.decode(""))
                    .replace(StringDecoder.decode(""), StringDecoder.decode(""))
                    .replace(StringDecoder.decode(""), StringDecoder.decode(""))
                    .replace(StringDecoder.decode(""), StringDecoder.decode(""))
                    .replace(StringDecoder.decode(""), StringDecoder.decode(""))
                    .replace(StringDecoder.decode(""), StringDecoder.decode(""))
                    .replace(StringDecoder.decode(""), StringDecoder.decode(""))
                    .replace(StringDecoder.decode(""), StringDecoder.decode(""))
                    .replace(StringDecoder.decode(""), StringDecoder.decode(""))
                    .replace(StringDecoder.decode(""), StringDecoder.decode(""))
                    .replace(StringDecoder.decode(""), StringDecoder.decode(""))
                    .replace(StringDecoder.decode(""), StringDecoder.decode(""))
                    .replace(StringDecoder.decode(""), StringDecoder.decode(""))
                    .replace(StringDecoder.decode(""), StringDecoder.decode(""))
                    .replace(StringDecoder.decode(""), StringDecoder.decode(""))
                    .replace(StringDecoder.decode(""), StringDecoder.decode(""))
                    .replace(StringDecoder.decode(""), StringDecoder.decode("")));
            } catch (Exception ignored) {
            }
        }
    }

    private void copyText(View view) {
        // The returned service is cast to ClipboardManager, so the decoded service name has to
        // name the clipboard service for the cast to hold.
        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(StringDecoder.decode(""));
        // Copies the text the card shows, not the raw input, so copying before any translate
        // copies whatever textView holds.
        ClipData clip = ClipData.newPlainText(StringDecoder.decode(""), textView.getText().toString());
        clipboard.setPrimaryClip(clip);
        // The cast requires the view's context to be an Activity; the dialog is built from two
        // string resource ids and given a colour resource before it is shown.
        MessageDialog dialog = DialogFactory.create((Activity) view.getContext(), 2131624245, 2131624269);
        dialog.setBackgroundColor(getResources().getColor(2131034352));
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind, because bind looks the views up in the
        // window's view tree.
        setContentView(2131427423);

        ButterKnife.bind(this);
        StatusBarConfig config = StatusBarConfig.with(this);
        config.statusBarDarkFont(true);
        config.statusBarColor(2131034153);
        config.navigationBarColor(2131034154);
        config.fitsSystemWindows(true);
        // init is called after every setter, so all the settings chained above are in place first.
        config.init();

        toolbar.setTitle(getString(2131624499));
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar has just installed the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The toolbar navigation and the copy card use the same listener class and differ only in
        // the integer argument.
        toolbar.setNavigationOnClickListener(new ActionClickListener(this, 0));

        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Runs before every edit, including the setText("") in clearInput, so an error
                // from an empty translate disappears at the first change.
                textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Both button listeners receive this activity.
        button1.setOnClickListener(new SpinClickListener(this));
        button2.setOnClickListener(new NavigationClickListener(this));
        copy.setOnClickListener(new ActionClickListener(this, 1));
    }
}
