/*
 * Screen that translates text typed into an input field from one language picked from a popup list
 * into another. Tapping the FAB checks the input, then starts a TranslateAsyncTask on a background
 * executor with the chosen left and right values. The task reports back through translateCallback,
 * which points at showTranslation; that method fills the result view and reveals the result card.
 * From the result, the volume card reads the text aloud with TextToSpeech, and the copy card puts
 * it on the clipboard and shows a confirmation dialog.
 */
package com.galravan.tools;

import util.DialogFactory;
import util.StringDecoder;
import util.TextEmptyCheck;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.concurrent.Executors;

import statusbar.StatusBarConfig;

import dialogs.MessageDialog;

import helper.AppUtils;
import helper.TranslateTask;

public class TransactionActivity extends AppCompatActivity {
  /**
   * Source language value handed to TranslateAsyncTask; onLeftItemSelected replaces it when an
   * entry is picked.
   */
  private String left = StringDecoder.decode("");

  /**
   * Dropdown anchored to button1 that lists the source languages; created in onCreate.
   */
  private ListPopupWindow leftPopup;

  private ListPopupWindow rightPopup;

  /**
   * Target language value handed to TranslateAsyncTask; onRightItemSelected replaces it when an
   * entry is picked.
   */
  private String right = StringDecoder.decode("");

  @BindView(R.id.button1)
  public MaterialButton button1;

  @BindView(R.id.button2)
  public MaterialButton button2;

  @BindView(R.id.card)
  public MaterialCardView card;

  @BindView(R.id.copy)
  public MaterialCardView copy;

  @BindView(R.id.fab)
  public ExtendedFloatingActionButton fab;

  @BindView(R.id.root)
  public ViewGroup root;

  @BindView(R.id.text_input_edit_text)
  public TextInputEditText textInputEditText;

  @BindView(R.id.text_input_layout)
  public TextInputLayout textInputLayout;

  @BindView(R.id.text_view)
  public AutoCompleteTextView textView;

  @BindView(R.id.toolbar)
  public Toolbar toolbar;

  /**
   * Receives the translated text; onCreate points it at showTranslation before the user can press
   * the FAB.
   */
  private TranslateTask.TranslateCallback translateCallback;

  /**
   * Created in onCreate with a null init listener and stopped in onDestroy.
   */
  private TextToSpeech tts;

  @BindView(R.id.volume)
  public MaterialCardView volume;

  /**
   * Click handler for the FAB: it either flags empty input or starts a translation.
   */
  private void onTranslateClick(View view) {
    // Empty input only shows an error on the layout. beforeTextChanged clears that error on the
    // next edit.
    if (TextEmptyCheck.isEmpty(textInputEditText)) {
      textInputLayout.setError(getString(R.string.text_edit_is_empty));
      textInputLayout.setErrorEnabled(true);
    } else {
      AppUtils.hideKeyboard(this);
      // TranslateAsyncTask is an inner class, so it is built through a TranslateTask instance. It
      // is given the current left/right values, the input text and translateCallback, and runs on
      // a newly created cached thread pool.
      TranslateTask translateTask = new TranslateTask();
      (
          translateTask.new TranslateAsyncTask(this, left, right, textInputEditText.getText().toString(),
          translateCallback))
          .executeOnExecutor(Executors.newCachedThreadPool());
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // setContentView must come before ButterKnife.bind so the bound ids exist in the view tree;
    // every field access below depends on that order.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_translate);
    ButterKnife.bind(this);
    StatusBarConfig statusBar = StatusBarConfig.with(this);
    statusBar.setTranslucent(true);
    statusBar.setStatusColor(R.color.color_statusbar);
    statusBar.setNavColor(R.color.color_navigationbar);
    statusBar.setLightText(true);
    statusBar.setFitsWindows(true);
    // The flag is written straight into the config's params before apply(), so it takes effect
    // together with the other status bar settings.
    statusBar.params.flag = 0x20;
    statusBar.apply();
    toolbar.setTitle(getString(R.string.container_translate));
    setSupportActionBar(toolbar);
    // getSupportActionBar() only returns the toolbar after setSupportActionBar has been called on
    // the line above.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);
    toolbar.setNavigationOnClickListener(this::goBack);
    tts = new TextToSpeech(getApplicationContext(), null);
    leftPopup = new ListPopupWindow(this);
    // The source list has eight entries and begins with the zh language; the target list below has
    // the same entries without zh. A popup position indexes the array used to fill its own
    // adapter.
    String[] items = {getString(R.string.translate_langs_zh),
        getString(R.string.translate_langs_en),
        getString(R.string.translate_langs_fra),
        getString(R.string.translate_langs_jp),
        getString(R.string.translate_langs_spa),
        getString(R.string.translate_langs_de),
        getString(R.string.translate_langs_ca),
        getString(R.string.translate_langs_th)};
    ArrayAdapter adapter = new ArrayAdapter(this,
        androidx.constraintlayout.widget.R.layout.support_simple_spinner_dropdown_item,
        items);
    leftPopup.setAdapter(adapter);
    leftPopup.setAnchorView(button1);
    // The lambda captures items so the selection handler can map the clicked position back to its
    // label.
    leftPopup.setOnItemClickListener((parent, itemView, position, id) ->
        onLeftItemSelected(items, parent, itemView, position, id));
    button1.setOnClickListener(this::showLeftPopup);
    rightPopup = new ListPopupWindow(this);
    // Without zh, position 0 here is en. For example, position 2 is the jp entry.
    String[] rightItems = {getString(R.string.translate_langs_en),
        getString(R.string.translate_langs_fra),
        getString(R.string.translate_langs_jp),
        getString(R.string.translate_langs_spa),
        getString(R.string.translate_langs_de),
        getString(R.string.translate_langs_ca),
        getString(R.string.translate_langs_th)};
    ArrayAdapter rightAdapter = new ArrayAdapter(this,
        androidx.constraintlayout.widget.R.layout.support_simple_spinner_dropdown_item,
        rightItems);
    rightPopup.setAdapter(rightAdapter);
    rightPopup.setAnchorView(button2);
    rightPopup.setOnItemClickListener((parent, itemView, position, id) ->
        onRightItemSelected(rightItems, parent, itemView, position, id));
    button2.setOnClickListener(this::showRightPopup);
    fab.setOnClickListener(this::onTranslateClick);
    // Only beforeTextChanged acts: any edit hides the empty-input error set by onTranslateClick.
    textInputEditText.addTextChangedListener(new TextWatcher() {
      public void afterTextChanged(Editable editable) {
      }

      public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
        textInputLayout.setErrorEnabled(false);
      }

      public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
      }
    });
    // Set last, but clicks are only delivered after onCreate returns, so the FAB never runs with a
    // null callback.
    translateCallback = this::showTranslation;
      // Both result-card actions read textView, so they act on whatever translation was shown
      // last.
      volume.setOnClickListener(this::speakText);
      copy.setOnClickListener(this::copyResult);
  }

  private void goBack(View view) {
    onBackPressed();
  }

  /**
   * Dismisses the popup, then compares the chosen label with each language string. On a match it
   * sets left and shows that label on button1.
   */
  private void onLeftItemSelected(String[] items, AdapterView parent, View itemView,
      int position, long l) {
    leftPopup.dismiss();
    // The checks are separate ifs rather than else-ifs, so every one is tested. If two resource
    // strings were equal, the last matching branch would win. For example, position 0 yields the
    // zh label, and only the zh branch matches.
    String item = items[position];
    if (item.equals(getString(R.string.translate_langs_zh))) {
      left = StringDecoder.decode("");
      button1.setText(getString(R.string.translate_langs_zh));
    }
    if (item.equals(getString(R.string.translate_langs_en))) {
      left = StringDecoder.decode("");
      button1.setText(getString(R.string.translate_langs_en));
    }
    if (item.equals(getString(R.string.translate_langs_fra))) {
      left = StringDecoder.decode("");
      button1.setText(getString(R.string.translate_langs_fra));
    }
    if (item.equals(getString(R.string.translate_langs_jp))) {
      left = StringDecoder.decode("");
      button1.setText(getString(R.string.translate_langs_jp));
    }
    if (item.equals(getString(R.string.translate_langs_spa))) {
      left = StringDecoder.decode("");
      button1.setText(getString(R.string.translate_langs_spa));
    }
    if (item.equals(getString(R.string.translate_langs_de))) {
      left = StringDecoder.decode("");
      button1.setText(getString(R.string.translate_langs_de));
    }
    if (item.equals(getString(R.string.translate_langs_ca))) {
      left = StringDecoder.decode("");
      button1.setText(getString(R.string.translate_langs_ca));
    }
    if (item.equals(getString(R.string.translate_langs_th))) {
      left = StringDecoder.decode("");
      button1.setText(getString(R.string.translate_langs_th));
    }
  }

  private void showLeftPopup(View view) {
    leftPopup.show();
  }

  /**
   * Works like onLeftItemSelected but for the target language: it writes right and button2. No
   * branch handles zh, which is consistent with rightItems.
   */
  private void onRightItemSelected(String[] items, AdapterView parent, View itemView,
      int position, long l) {
    rightPopup.dismiss();
    String item = items[position];
    // For example, position 2 yields rightItems[2], the jp label, so only the jp branch below sets
    // right and button2's text.
    if (item.equals(getString(R.string.translate_langs_en))) {
      right = StringDecoder.decode("");
      button2.setText(getString(R.string.translate_langs_en));
    }
    if (item.equals(getString(R.string.translate_langs_fra))) {
      right = StringDecoder.decode("");
      button2.setText(getString(R.string.translate_langs_fra));
    }
    if (item.equals(getString(R.string.translate_langs_jp))) {
      right = StringDecoder.decode("");
      button2.setText(getString(R.string.translate_langs_jp));
    }
    if (item.equals(getString(R.string.translate_langs_spa))) {
      right = StringDecoder.decode("");
      button2.setText(getString(R.string.translate_langs_spa));
    }
    if (item.equals(getString(R.string.translate_langs_de))) {
      right = StringDecoder.decode("");
      button2.setText(getString(R.string.translate_langs_de));
    }
    if (item.equals(getString(R.string.translate_langs_ca))) {
      right = StringDecoder.decode("");
      button2.setText(getString(R.string.translate_langs_ca));
    }
    if (item.equals(getString(R.string.translate_langs_th))) {
      right = StringDecoder.decode("");
      button2.setText(getString(R.string.translate_langs_th));
    }
  }

  private void showRightPopup(View view) {
    rightPopup.show();
  }

  /**
   * Runs as the translate callback with the translated string. It dismisses the shared AppUtils
   * dialog, passes root to OooO0O0_2.OooO00o, fills the result view and makes the result card
   * visible.
   */
  private void showTranslation(String result) {
    AppUtils.dialog.dismiss();
    androidx.constraintlayout.motion.widget.OooO0O0_2.OooO00o(root);
    textView.setText(result);
    // The result view is made focusable so the user can interact with the translated text.
    textView.setFocusable(true);
    card.setVisibility(View.VISIBLE);
  }

  private void speakText(View view) {
      // Queue mode 1 is TextToSpeech.QUEUE_ADD, so repeated taps queue the text after any speech
      // still playing instead of interrupting it.
      tts.speak(textView.getText().toString(), 1, null);
  }

  /**
   * Fetches the system service named by a StringDecoder.decode("") string and casts it to
   * ClipboardManager. It copies the result text as a plain-text clip, then shows a success dialog.
   */
  private void copyResult(View view) {
    ClipboardManager cmb = (ClipboardManager) view.getContext().getSystemService(
        StringDecoder.decode(""));
    ClipData mClipData = ClipData.newPlainText(StringDecoder.decode(""), textView.getText().toString());
    cmb.setPrimaryClip(mClipData);
    // The cast to Activity assumes the clicked view's context is this activity.
    MessageDialog dialog = DialogFactory.create((Activity) view.getContext(), R.string.target_success, R.string.paste_result);
    dialog.setColor(getResources().getColor(R.color.translucent));
    dialog.show();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stops speech that is still playing or queued when the screen is destroyed.
    tts.stop();
  }

}
