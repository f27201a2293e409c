/*
 * Pretty-prints JSON text typed by the user and lets them copy the result. A click on button1
 * checks the input, shows a horizontal progress dialog and starts a background thread. That thread
 * walks the text one character at a time, adding line breaks and four-space indents outside string
 * literals. It then posts the finished text to showFormattedResult on the UI thread, which closes
 * the dialog and shows the result card. button2 copies the shown text to the clipboard and
 * confirms with a dialog.
 */
package com.galravan.tools.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galravan.tools.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;
import java.util.Scanner;

import app.listeners2.TextInputUtils;
import app.listeners2.TitledDialogFactory;

import com.gyf.immersionbar.ImmersionBar;

import dialog.MessageDialog;

public class JsonActivity extends AppCompatActivity {

    /**
     * Scene root for the AutoTransition that animates the result card into view.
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
     * Holds the formatted output, and becomes visible once the first result arrives.
     */
    @BindView(R.id.card)
    public MaterialCardView card;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks up JsonActivity_ViewBinding to fill the @BindView fields, so it
        // has to run after setContentView has inflated those views.
        setContentView(2131492947);
        ButterKnife.bind(this);
        // 沉浸式状态栏
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(2131099699);
        immersionBar.navigationBarColor(2131099702);
        immersionBar.fitsSystemWindows(true);
        // The settings above only take effect when init() applies them.
        immersionBar.init();
        // 顶部栏
        toolbar.setTitle("Json格式化");
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so the action bar is expected to
        // exist; if not, this fails early with a NullPointerException.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(this::onBackClick);
        // 输入框
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit clears the "empty input" error set by onFormatClick before the text
                // changes.
                textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // 点击事件
        button1.setOnClickListener(this::onFormatClick);
        button2.setOnClickListener(this::onCopyClick);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Forwards to the private handler, so it can be invoked from outside with an explicit
     * activity.
     */
    public static void onBackClick(JsonActivity activity, View view) {
        activity.onBackClick(view);
    }

    /**
     * Formats the input off the UI thread; the result comes back only through showFormattedResult.
     */
    private void onFormatClick(View v) {
        // When the helper reports the field empty, an error is shown on the layout and no thread
        // starts.
        if (TextInputUtils.isTextEmpty(textInputEditText)) {
            textInputLayout.setError("请输入Json内容");
            textInputLayout.setErrorEnabled(true);
        } else {
            try {
                // 获取Json字符串
                char[] s = textInputEditText.getText().toString().toCharArray();
                // The platform line separator is used, so the breaks in the output are "\n" on
                // Android.
                String line = System.lineSeparator();
                // One-element arrays let the worker lambda change these values, because a lambda
                // may only capture effectively final locals.
                boolean[] inQuote = new boolean[]{false};
                String[] result = new String[]{""};
                int len = s.length;
                // 进度框
                ProgressDialog pd = new ProgressDialog(this, androidx.appcompat.R.style.Theme_AppCompat_DayNight_Dialog_Alert);
                pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                pd.setIndeterminate(false);
                // The maximum is the character count, and the loop sets progress to the current
                // index, so the bar tracks how far the scan has got.
                pd.setMax(len);
                pd.setMessage("正在格式化中...");
                // The dialog cannot be dismissed by the user; it stays up until
                // showFormattedResult dismisses it.
                pd.setCancelable(false);
                pd.show();
                // 开启线程解析
                new Thread(() -> {
                    // Gives the worker thread a Looper, so calls on this thread that need one can
                    // find it.
                    Looper.prepare();
                    int i = 0;
                    // Current indent width in spaces, raised by 4 at each opening bracket and
                    // lowered by 4 at each closing one outside quotes.
                    int tab = 0;
                    while (i < len) {
                        String blank;
                        char c = s[i];
                        pd.setProgress(i);
                        // Brackets, commas and colons are treated as structure only while inQuote
                        // is false, so text inside string literals is copied unchanged.
                        switch (c) {
                            case '[':
                            case '{':
                                if (!inQuote[0]) {
                                    // At tab 0, "{" emits the brace, a line separator and 4
                                    // spaces. After unbalanced closing brackets the width may not
                                    // be positive, and then no spaces are added.
                                    result[0] += c + line + ((tab += 4) > 0 ? String.format("%" + tab + "s", "") : "");
                                } else
                                    result[0] += c;
                                break;
                            case '}':
                            case ']':
                                if (!inQuote[0]) {
                                    // The indent drops before the line break is written, so the
                                    // closer lines up with its opener. Example: after "{" at tab
                                    // 4, "}" sets tab to 0 and emits separator + "}".
                                    blank = (tab -= 4) > 0 ? String.format("%" + tab + "s", "") : "";
                                    result[0] += line + blank + c;
                                } else
                                    result[0] += c;
                                break;
                            case ',':
                                if (!inQuote[0]) {
                                    // A comma ends the line and starts the next one at the current
                                    // indent. Example: "1,2" inside one bracket level gives "1," +
                                    // separator + 4 spaces + "2".
                                    blank = tab > 0 ? String.format("%" + tab + "s", "") : "";
                                    result[0] += c + line + blank;
                                } else
                                    result[0] += c;
                                break;
                            case '\"':
                                // Each unescaped quote flips the in-string state. An escaped quote
                                // never gets here, because the backslash branch below takes it
                                // along with the backslash.
                                inQuote[0] = !inQuote[0];
                                result[0] += c;
                                break;
                            case ':':
                                // Outside strings a colon gets one space after it, so "a":1
                                // becomes "a": 1.
                                if (!inQuote[0])
                                    result[0] += c + " ";
                                else
                                    result[0] += c;
                                break;
                            case ' ':
                            case '\t':
                                // Spaces and tabs are kept only inside strings, and the rest of
                                // the formatting supplies new spacing.
                                if (inQuote[0])
                                    result[0] += c;
                                break;
                            default:
                                // 引号外的空白字符直接跳过
                                if (!inQuote[0] && Character.isWhitespace(c))
                                    break;
                                // A backslash is copied together with the next character, and i
                                // skips past it. Example: \" inside a string emits both characters
                                // and leaves inQuote unchanged. A trailing backslash at the end of
                                // the input is copied alone.
                                result[0] += c + (c == '\\' && i + 1 < len ? String.valueOf(s[++i]) : "");
                        }
                        // This advances past the current character, or past the escaped character
                        // when the backslash branch has already incremented i.
                        i++;
                    }
                    // 获取结果并且显示到页面上
                    runOnUiThread(() -> showFormattedResult(pd, result));
                }).start();
            } catch (Exception ignored) {
            }
        }
    }

    public static void onFormatClick(JsonActivity activity, View view) {
        activity.onFormatClick(view);
    }

    /**
     * Runs on the UI thread after the worker finishes. It closes the progress dialog before
     * showing the output.
     */
    private void showFormattedResult(ProgressDialog pd, String[] result) {
        pd.dismiss();
        // 获取解析结果
        StringBuilder data = new StringBuilder();
        // 显示出来
        try {
            // With \Z as the delimiter, the scanner only splits at the end of the input, so the
            // tokens joined here normally make up the whole formatted text.
            Scanner sc = new Scanner(result[0]).useDelimiter("\\Z");
            while (sc.hasNext())
                data.append(sc.next());
            // The delayed transition has to start before the visibility change, so that change is
            // animated.
            TransitionManager.beginDelayedTransition(root, new AutoTransition());
            card.setVisibility(View.VISIBLE);
            textView.setText(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies whatever the result view currently shows; if nothing has been formatted yet, that
     * text is empty.
     */
    private void onCopyClick(View v) {
        ClipboardManager clipboardManager = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("clipboard", textView.getText().toString()));
        // The view's context is cast to Activity, so this handler only works for views hosted
        // directly in an Activity.
        MessageDialog builder = TitledDialogFactory.createTitledDialog((Activity) v.getContext(), 2131689844, 2131689868);
        builder.setBackgroundColor(getResources().getColor(2131099984));
        builder.show();
    }

    public static void onCopyClick(JsonActivity activity, View view) {
        activity.onCopyClick(view);
    }

    // TaskRunnable task 4
    public static void showResult(JsonActivity activity, ProgressDialog pd, String[] result) {
        // Forwards to the private showFormattedResult with an explicit activity, progress dialog
        // and result holder.
        activity.showFormattedResult(pd, result);
    }
}
