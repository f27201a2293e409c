/*
 * Runs a text translation screen. Two popup lists set a source code in left, starting at "auto",
 * and a target code in right, starting at "zh-cn". The FAB sends the input text and both codes to
 * a Translator.TranslateTask on a background executor, with translateCallback for the result. The
 * public showTranslation closes the loading dialog, writes the result into textView and reveals
 * the result card. From there the volume card reads the result aloud through the shared
 * TextToSpeech instance, and the copy card puts it on the clipboard. Every view and object the
 * listeners use is set up in onCreate, and onDestroy releases the speech engine.
 */
package com.galravan.tools.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.concurrent.Executors;

import app.listeners2.TextInputUtils;
import app.listeners2.TitledDialogFactory;

import app.listeners.CallbackDispatcher;
import app.util.Translator;
import app.util.DialogHelper;

import com.gyf.immersionbar.ImmersionBar;

import dialog.MessageDialog;

public class TransactionActivity extends AppCompatActivity {

    /**
     * ButterKnife.bind in onCreate fills these public view fields by id, so each one is null until
     * that call has run.
     */
    @BindView(2131296914)
    public ViewGroup root;

    @BindView(2131297111)
    public Toolbar toolbar;

    @BindView(2131296557)
    public ExtendedFloatingActionButton fab;

    @BindView(2131296416)
    public MaterialButton button1;

    @BindView(2131296417)
    public MaterialButton button2;

    @BindView(2131297061)
    public TextInputLayout textInputLayout;

    @BindView(2131297056)
    public TextInputEditText textInputEditText;

    @BindView(2131297070)
    public AutoCompleteTextView textView;

    @BindView(2131296487)
    public MaterialCardView copy;

    @BindView(2131297208)
    public MaterialCardView volume;

    @BindView(2131296426)
    public MaterialCardView card;

    /**
     * These codes are passed to TranslateTask. left may be "auto", but right never is, because it
     * starts at "zh-cn" and selectRightLanguage has no "auto" case.
     */
    private String left = "auto";
    private String right = "zh-cn";
    /**
     * This popup lists source languages and is anchored to button1. listPopupWindow1 does the same
     * for target languages and button2.
     */
    private ListPopupWindow listPopupWindow;
    private ListPopupWindow listPopupWindow1;

    private TextToSpeech tts;
    /**
     * Built once in onCreate from a CallbackDispatcher over this activity, and reused for every
     * translation request.
     */
    private Translator.TranslateCallback translateCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind below looks the views up in it.
        setContentView(2131493003);
        // BindView
        ButterKnife.bind(this);
        // 沉浸式
        ImmersionBar systemBarStyler = ImmersionBar.with(this);
        systemBarStyler.statusBarDarkFont(true);
        systemBarStyler.statusBarColor(2131099699);
        systemBarStyler.navigationBarColor(2131099702);
        systemBarStyler.fitsSystemWindows(true);
        systemBarStyler.keyboardEnable(true);
        // 软键盘模式
        systemBarStyler.keyboardMode(32);
        // ImmersionBar applies the settings collected above only when init is called, so init
        // stays last.
        systemBarStyler.init();
        // 工具栏
        toolbar.setTitle(getString(2131689479));
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar was called on the
        // line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(view -> goBack(view));
        // 语音
        tts = new TextToSpeech(getApplicationContext(), null);
        // —————————————— 左边 ——————————————
        // 菜单
        listPopupWindow = new ListPopupWindow(this);
        // Labels for the source list, whose order fixes each position. The first entry is the
        // label that selectLeftLanguage maps to "auto".
        String[] item = {
                getString(2131690014),
                getString(2131689989),
                getString(2131690018),
                getString(2131689932),
                getString(2131690125),
                getString(2131689959),
                getString(2131689763),
                getString(2131689995),
        };
        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, item);
        listPopupWindow.setAdapter(adapter1);
        listPopupWindow.setAnchorView(button1);
        // The listener gets the same array the adapter shows, so position indexes straight back
        // into item.
        listPopupWindow.setOnItemClickListener((parent, view, position, id) -> selectLeftLanguage(item, parent, view, position, id));
        // 点击
        button1.setOnClickListener(view -> showLeftLanguageMenu(view));
        // —————————————— 右边 ——————————————
        // 菜单
        listPopupWindow1 = new ListPopupWindow(this);
        // The target list is the source list without its first label, so each language sits one
        // position earlier here. For example, position 1 here and position 2 on the left both give
        // "en".
        String[] item1 = {
                getString(2131689989),
                getString(2131690018),
                getString(2131689932),
                getString(2131690125),
                getString(2131689959),
                getString(2131689763),
                getString(2131689995),
        };
        ArrayAdapter<String> adapter2 = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, item1);
        listPopupWindow1.setAdapter(adapter2);
        listPopupWindow1.setAnchorView(button2);
        listPopupWindow1.setOnItemClickListener((parent, view, position, id) -> selectRightLanguage(item1, parent, view, position, id));
        // 点击
        button2.setOnClickListener(view -> showRightLanguageMenu(view));
        // FAB
        fab.setOnClickListener(view -> translate(view));
        // 输入监听
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit hides the empty-input error that translate may have set. This runs
                // before the change, so even the first keystroke clears the error.
                textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // 回调
        translateCallback = new CallbackDispatcher(this);
        volume.setOnClickListener(view -> speakText(view));
        copy.setOnClickListener(view -> copyText(view));
    }

    private void goBack(View v) {
        onBackPressed();
    }

    /**
     * Static forwarders like this one let code outside the class reach the private instance
     * methods; each one just calls the matching method on activity.
     */
    public static void goBack(TransactionActivity activity, View v) {
        activity.goBack(v);
    }

    /**
     * Empty input shows an error on textInputLayout. Otherwise the loading dialog opens and a
     * TranslateTask starts with the left and right codes as they are at this moment, so a later
     * menu choice only affects later requests.
     */
    private void translate(View v) {
        // 检查输入框是否为空
        if (TextInputUtils.isTextEmpty(textInputEditText)) {
            textInputLayout.setError(getString(2131690071));
            textInputLayout.setErrorEnabled(true);
        } else {
            // 显示对话框
            DialogHelper.showLoadingDialog(this);
            Translator translator = new Translator();
            Translator.TranslateTask translateTask = translator.new TranslateTask(this, left, right, textInputEditText.getText().toString(), translateCallback);
            // Each request creates its own cached thread pool to run the task on.
            translateTask.executeOnExecutor(Executors.newCachedThreadPool());
        }
    }

    public static void translate(TransactionActivity activity, View v) {
        activity.translate(v);
    }

    /**
     * Closes the popup, then compares the chosen label with each known label in turn. On a match
     * it stores the code in left and shows the label on button1; a label that matches none leaves
     * both unchanged. Matching by text rather than by position stays correct even though the two
     * lists are offset.
     */
    private void selectLeftLanguage(String[] itemList, AdapterView<?> parent, View view, int position, long id) {
        listPopupWindow.dismiss();
        String item = itemList[position];
        if (item.equals(getString(2131690014))) {
            left = "auto";
            button1.setText(getString(2131690014));
        }
        if (item.equals(getString(2131689989))) {
            left = "zh-cn";
            button1.setText(getString(2131689989));
        }
        if (item.equals(getString(2131690018))) {
            left = "en";
            button1.setText(getString(2131690018));
        }
        if (item.equals(getString(2131689932))) {
            left = "ja";
            button1.setText(getString(2131689932));
        }
        if (item.equals(getString(2131690125))) {
            left = "ko";
            button1.setText(getString(2131690125));
        }
        if (item.equals(getString(2131689959))) {
            left = "fr";
            button1.setText(getString(2131689959));
        }
        if (item.equals(getString(2131689763))) {
            left = "ru";
            button1.setText(getString(2131689763));
        }
        if (item.equals(getString(2131689995))) {
            left = "zh-tw";
            button1.setText(getString(2131689995));
        }
    }

    public static void selectLeftLanguage(TransactionActivity activity, String[] itemList, AdapterView<?> parent, View view, int position, long id) {
        activity.selectLeftLanguage(itemList, parent, view, position, id);
    }

    public void showLeftLanguageMenu(View v) {
        listPopupWindow.show();
    }

    /**
     * Works like selectLeftLanguage, but for right and button2, and with no "auto" case.
     */
    private void selectRightLanguage(String[] itemList, AdapterView<?> parent, View view, int position, long id) {
        listPopupWindow1.dismiss();
        String item = itemList[position];
        if (item.equals(getString(2131689989))) {
            right = "zh-cn";
            button2.setText(getString(2131689989));
        }
        if (item.equals(getString(2131690018))) {
            right = "en";
            button2.setText(getString(2131690018));
        }
        if (item.equals(getString(2131689932))) {
            right = "ja";
            button2.setText(getString(2131689932));
        }
        if (item.equals(getString(2131690125))) {
            right = "ko";
            button2.setText(getString(2131690125));
        }
        if (item.equals(getString(2131689959))) {
            right = "fr";
            button2.setText(getString(2131689959));
        }
        if (item.equals(getString(2131689763))) {
            right = "ru";
            button2.setText(getString(2131689763));
        }
        if (item.equals(getString(2131689995))) {
            right = "zh-tw";
            button2.setText(getString(2131689995));
        }
    }

    public static void selectRightLanguage(TransactionActivity activity, String[] itemList, AdapterView<?> parent, View view, int position, long id) {
        activity.selectRightLanguage(itemList, parent, view, position, id);
    }

    public void showRightLanguageMenu(View v) {
        listPopupWindow1.show();
    }

    /**
     * DialogHelper.currentDialog must hold a dialog when this runs, because it is dismissed
     * without a check. The delayed transition animates both the new text and the card becoming
     * visible, so it has to start before either change.
     */
    public void showTranslation(String value) {
        // 关闭对话框
        DialogHelper.currentDialog.dismiss();
        // 结果展示
        androidx.transition.TransitionManager.beginDelayedTransition(root, new androidx.transition.AutoTransition());
        textView.setText(value);
        textView.setFocusable(true);
        // 结果展示
        card.setVisibility(View.VISIBLE);
    }

    // 语音播报
    public void speakText(View v) {
        // QUEUE_ADD appends to whatever is already being spoken, so pressing twice plays the text
        // twice in a row instead of restarting it.
        tts.speak(textView.getText().toString(), TextToSpeech.QUEUE_ADD, null);
    }

    // 复制文本
    private void copyText(View v) {
        ClipboardManager clipboardManager = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies textView's current text under the label "clipboard", replacing the primary clip.
        ClipData md = ClipData.newPlainText("clipboard", textView.getText().toString());
        clipboardManager.setPrimaryClip(md);
        // The view's context is cast to Activity for the confirmation dialog, so the view must
        // belong to an Activity.
        MessageDialog dialogBuilder = TitledDialogFactory.createTitledDialog((Activity) v.getContext(), 2131689844, 2131689868);
        dialogBuilder.setBackgroundColor(getResources().getColor(2131099984));
        dialogBuilder.show();
    }

    public static void copyText(TransactionActivity activity, View v) {
        activity.copyText(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stop ends any speech in progress before shutdown releases the engine; tts must not be
        // used after this.
        tts.stop();
        tts.shutdown();
    }

}
