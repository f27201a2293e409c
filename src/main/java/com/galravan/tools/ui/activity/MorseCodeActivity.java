/*
 * Provides a screen that turns typed text into Morse code and back, and copies the result to the
 * clipboard. onCreate inflates the layout, binds the widgets, styles the system bars and toolbar,
 * and wires the listeners; the two buttons run decodeText and encodeText, which check the input,
 * reveal the result card and fill it from a new MorseCode parser. MorseCode keeps two static maps,
 * filled once when the class loads, from a code point to its Morse string written as 0/1 digits
 * and back. Characters missing from the table fall back to their code point in binary, which
 * decode reads back as a base-2 number. Static helpers let outside listeners reach the private
 * handlers.
 */
package com.galravan.tools.ui.activity;

import util.CodeBuilder;
import app.listeners2.TextInputUtils;
import app.listeners2.TitledDialogFactory;
import com.galravan.tools.R;
import common.StringDecoder;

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

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import com.gyf.immersionbar.ImmersionBar;

import dialog.MessageDialog;

/**
 * 摩斯编解码
 */
public class MorseCodeActivity extends AppCompatActivity {


    /**
     * Public so binding code can assign it; like the fields below it stays null until
     * ButterKnife.bind runs in onCreate.
     */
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
    @BindView(R.id.card)
    public MaterialCardView card;
    @BindView(R.id.copy)
    public MaterialCardView copy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_morse_code);
        // Must follow setContentView so the ids exist, and precede every use of the bound fields
        // below, starting with the toolbar.
        ButterKnife.bind(this);
        /**
         * 设置状态栏
         */
        ImmersionBar statusBarConfig = ImmersionBar.with(this);
        // These calls only collect settings on statusBarConfig; init() at the end applies them.
        statusBarConfig.statusBarDarkFont(true);
        statusBarConfig.statusBarColor(R.color.status_bar_color);
        statusBarConfig.navigationBarColor(R.color.navigation_bar_light);
        statusBarConfig.navigationBarDarkIcon(true);
        statusBarConfig.init();
        toolbar.setTitle(getString(R.string.morse_code));
        // Registering the toolbar first is what lets the following getSupportActionBar calls set
        // up its up arrow.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The up arrow goes through goBack to onBackPressed, so it behaves like the system back
        // key.
        toolbar.setNavigationOnClickListener(view -> goBack(view));
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit hides an error left by an empty or unparsable input.
                textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Each handler gets the clicked view; copyText casts that view's context to an Activity.
        button1.setOnClickListener(v -> decodeText(v));
        button2.setOnClickListener(v -> encodeText(v));
        copy.setOnClickListener(v -> copyText(v));
    }

    // Entry points for app.listeners3.MorseCodeClickListener
    public static void onPrimaryClick(MorseCodeActivity activity, View view) {
        // These static entry points only forward to a private handler of the given activity, so
        // outside listeners share the exact behavior of the in-class listeners.
        activity.goBack(view);
    }

    public static void onSecondaryClick(MorseCodeActivity activity, View view) {
        activity.copyText(view);
    }

    private void goBack(View view) {
        onBackPressed();
    }

    public static void onViewClick(MorseCodeActivity activity, View view) {
        activity.goBack(view);
    }

    /**
     * When TextInputUtils reports the field empty, only the input error is shown and the card is
     * left as it was; otherwise any exception from decode hides the card again and its text
     * becomes the input error.
     */
    private void decodeText(View view) {
        if (TextInputUtils.isTextEmpty(textInputEditText)) {
            //显示错误——空值判断
            textInputLayout.setError(getString(R.string.error_input_content));
            textInputLayout.setErrorEnabled(true);
        } else {
            // The transition starts before the visibility change so the card's appearance animates
            // within root.
            androidx.transition.TransitionManager.beginDelayedTransition(root);
            card.setVisibility(View.VISIBLE);
            try {
                MorseCode parser = new MorseCode();
                // Decode fails on a token that is neither in the table nor pure binary, e.g. one
                // holding a space, and on a number beyond the largest code point.
                textView.setText(parser.decode(textInputEditText.getText().toString()));
            } catch (Exception e) {
                // Hiding the card again keeps a failed decode from showing a result.
                card.setVisibility(View.GONE);
                textInputLayout.setError(e.toString());
                textInputLayout.setErrorEnabled(true);
            }
        }
    }

    public static void handleClick(MorseCodeActivity activity, View view) {
        activity.decodeText(view);
    }

    /**
     * Same empty check and card reveal as decodeText, but the input is encoded; encode only throws
     * for null text.
     */
    private void encodeText(View view) {
        if (TextInputUtils.isTextEmpty(textInputEditText)) {
            //显示错误——空值判断
            textInputLayout.setError(getString(R.string.error_input_content));
            textInputLayout.setErrorEnabled(true);
        } else {
            androidx.transition.TransitionManager.beginDelayedTransition(root);
            card.setVisibility(View.VISIBLE);
            try {
                MorseCode parser = new MorseCode();
                // encode upper-cases first, so "a" and "A" give the same output.
                textView.setText(parser.encode(textInputEditText.getText().toString()));
            } catch (Exception e) {
            }
        }
    }

    /**
     * Copies whatever the result view holds as plain text, then shows a titled success dialog
     * built from string resources; the clipboard service and clip label come from decoded strings.
     */
    private void copyText(View view) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) view.getContext().getSystemService(StringDecoder.decode(""));
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText(StringDecoder.decode(""), textView.getText().toString());
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        //打开提示对话框
        MessageDialog dialog = TitledDialogFactory.createTitledDialog((Activity) view.getContext(),
                R.string.copy_success_title, R.string.copied_to_clipboard);
        dialog.setBackgroundColor(getResources().getColor(R.color.success_color));
        dialog.show();
    }

    /**
     * 摩斯码.
     */
    public static final class MorseCode {

        /**
         * Static, so every MorseCode instance shares one table and a new parser per click builds
         * nothing; addMapping is what fills both maps in step.
         */
        public static final Map<Integer, String> codeToMorse = new HashMap<>();
        /**
         * Keys are the 0/1 form of a Morse string, matching what decode builds from dots and
         * dashes.
         */
        public static final Map<String, Integer> morseToCode = new HashMap<>();
        static {
            // 添加摩尔码代表字母和数字。
            addMapping(CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("",
                    CodeBuilder.append("", CodeBuilder.append("", CodeBuilder.append("", 'A', 'B'), 'C'), 'D'), 'E'), 'F'),
                    'G'), 'H'), 'I'), 'J'), 'K'), 'L'), 'M'), 'N'), 'O'), 'P'), 'Q'), 'R'), 'S'), 'T'), 'U'), 'V'), 'W'),
                    'X'), 'Y'), 'Z'), '0'), '1'), '2'), '3'), '4'), '5'), '6'), '7'), '8'), '9'), '.'), ','), '?'),
                    '\''), '!'), '/'), '('), ')'), '&'), ':'), ';'), '='), '+'), '-'), '_'), '"'), '$'), '@'),
                    StringDecoder.decode(""));
        }

        /**
         * 将字母添加到编码表与反编码表.
         *
         * @param letter 字母字符
         * @param morse  摩尔码字符串
         */
        public static void addMapping(final Character letter, final String morse) {
            // A repeated letter replaces its Morse here but leaves its old reverse entry behind,
            // while a repeated Morse string makes the last letter win in morseToCode.
            codeToMorse.put((int) letter, morse);
            morseToCode.put(morse, (int) letter);
        }

        /**
         * 将文本编码为摩尔码。
         *
         * @param text 文本
         * @return 摩尔码
         */
        public String encode(final String text) {
            // Null is rejected; an empty string skips the loop and returns an empty result.
            if (text == null) {
                throw new IllegalArgumentException(StringDecoder.decode(""));
            }
            StringBuilder builder = new StringBuilder();
            // Lower-case input then finds the same table entries, e.g. 'a' is looked up as 'A',
            // code point 65.
            String upperText = text.toUpperCase();
            // Walking by code point rather than by char keeps a surrogate pair, such as an emoji,
            // as one symbol.
            for (int i = 0; i < upperText.codePointCount(0, upperText.length()); ++i) {
                Integer codepoint = upperText.codePointAt(upperText.offsetByCodePoints(0, i));
                String bits = codeToMorse.get(codepoint);
                if (bits == null) {
                    // Fallback for characters not in the table: 'é' is 233, which becomes
                    // 11101001.
                    bits = Integer.toBinaryString(codepoint);
                }
                // Table values and fallbacks are both 0/1 strings; 0 becomes a dot and 1 a dash,
                // so 11101001 prints as ---.-..-.
                builder.append(bits.replace('0', '.').replace('1', '-'));
                // Every symbol, the last included, is closed by '/', so an untabled "éé" gives
                // ---.-..-/---.-..-/.
                builder.append('/');
            }

            return builder.toString();
        }

        /**
         * 将摩尔码解码成字符串.
         *
         * @param morseCode 摩尔码字符串
         * @return 解码内容
         */
        public String decode(final String morseCode) {
            if (morseCode == null) {
                throw new IllegalArgumentException(StringDecoder.decode(""));
            }

            StringBuilder builder = new StringBuilder();
            // '/' is the only delimiter; StringTokenizer skips empty tokens, so repeated or
            // trailing slashes add nothing, and spaces stay inside tokens.
            StringTokenizer tokenizer = new StringTokenizer(morseCode, String.valueOf('/'));

            while (tokenizer.hasMoreTokens()) {
                String temp = tokenizer.nextToken();
                // Reverses encode's step, dots to 0 and dashes to 1, giving the key form
                // morseToCode uses.
                String bits = temp.replace('.', '0').replace('-', '1');
                Integer codepoint = morseToCode.get(bits);
                // 表中没有对应的摩斯码时，按二进制解析码点。
                if (codepoint == null) {
                    // Mirrors encode's fallback: ---.-..- becomes 11101001, then 233, then 'é'.
                    // Any other character, or a value too large for int, makes Integer.valueOf
                    // throw NumberFormatException.
                    codepoint = Integer.valueOf(bits, 2);
                }

                // Values above 0xFFFF are written as surrogate pairs; values that are not valid
                // code points make appendCodePoint throw IllegalArgumentException.
                builder.appendCodePoint(codepoint);
            }
            // Input that is empty or holds only slashes yields an empty string.
            return builder.toString();

        }
    }

}
