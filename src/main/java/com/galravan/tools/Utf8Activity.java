/*
 * Screen that URL-encodes or URL-decodes the text in an input field and shows the result in a card
 * that can be copied. button1 runs encodeText and button2 runs decodeText; both reject empty input
 * by setting an error on the input layout. Otherwise they reveal the result card and write the
 * converted text into textView. copyResult copies textView's text to the clipboard and shows a
 * confirmation dialog. A text watcher clears the error on the next edit.
 */
package com.galravan.tools;

import util.DialogFactory;
import util.StringDecoder;
import util.TextEmptyCheck;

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

import java.net.URLDecoder;
import java.net.URLEncoder;

import statusbar.StatusBarConfig;

import dialogs.MessageDialog;

public class Utf8Activity extends AppCompatActivity {
  /**
   * Handler for the toolbar's navigation icon; it behaves like the back button.
   */
  private void goBack(View view) {
    onBackPressed();
  }

  @BindView(R.id.button1)
  public MaterialButton button1;

  @BindView(R.id.button2)
  public MaterialButton button2;

  @BindView(R.id.card)
  public MaterialCardView card;

  @BindView(R.id.copy)
  public MaterialCardView copy;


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
   * Empty input only sets the error. Otherwise root is passed to OooO0O0_2.OooO00o, the card is
   * shown, and then the text is converted.
   */
  private void encodeText(View view) {
    if (TextEmptyCheck.isEmpty(textInputEditText)) {
      textInputLayout.setError(getString(R.string.text_edit_is_empty));
      textInputLayout.setErrorEnabled(true);
    } else {
      androidx.constraintlayout.motion.widget.OooO0O0_2.OooO00o(root);
      card.setVisibility(View.VISIBLE);
      // URLEncoder turns a space into "+", so "a b" becomes "a+b". The charset name comes from
      // StringDecoder.decode(""). If the call throws, the exception is caught, textView keeps its
      // previous text and the card is still visible.
      try {
        textView.setText(URLEncoder.encode(textInputEditText.getText().toString(),
            StringDecoder.decode("")));
      } catch (Exception localException) {
      }
    }
  }

  /**
   * Mirror of encodeText using URLDecoder.
   */
  private void decodeText(View view) {
    if (TextEmptyCheck.isEmpty(textInputEditText)) {
      textInputLayout.setError(getString(R.string.text_edit_is_empty));
      textInputLayout.setErrorEnabled(true);
    } else {
      androidx.constraintlayout.motion.widget.OooO0O0_2.OooO00o(root);
      card.setVisibility(View.VISIBLE);
      try {
        // "a+b" decodes back to "a b". Malformed percent escapes such as "%zz" make URLDecoder
        // throw; the catch then leaves textView unchanged while the card is shown.
        textView.setText(URLDecoder.decode(textInputEditText.getText().toString(),
            StringDecoder.decode("")));
      } catch (Exception localException) {
      }
    }
  }

  /**
   * Same steps as TransactionActivity's copy action: it gets the clipboard through a decoded
   * service name, stores textView's text as a plain-text clip and shows a success dialog. The cast
   * to Activity relies on the view's context being this activity.
   */
  private void copyResult(View view) {
    ClipboardManager cmb = (ClipboardManager) view.getContext().getSystemService(
        StringDecoder.decode(""));
    ClipData mClipData = ClipData.newPlainText(StringDecoder.decode(""), textView.getText().toString());
    cmb.setPrimaryClip(mClipData);
    MessageDialog dialog = DialogFactory.create((Activity) view.getContext(), R.string.target_success, R.string.paste_result);
    dialog.setColor(getResources().getColor(R.color.translucent));
    dialog.show();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before ButterKnife.bind so the bound ids can be found.
    setContentView(R.layout.activity_utf8);
    ButterKnife.bind(this);
    // Unlike the translate screen, this one sets no fits-windows option or params flag before
    // apply().
    StatusBarConfig statusBar = StatusBarConfig.with(this);
    statusBar.setTranslucent(true);
    statusBar.setStatusColor(R.color.color_statusbar);
    statusBar.setNavColor(R.color.color_navigationbar);
    statusBar.setLightText(true);
    statusBar.apply();
    toolbar.setTitle(getString(R.string.container_utf8));
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);
    toolbar.setNavigationOnClickListener(this::goBack);
    // Only beforeTextChanged acts: it turns off the empty-input error set by encodeText or
    // decodeText.
    textInputEditText.addTextChangedListener(new TextWatcher() {
      public void afterTextChanged(Editable editable) {
      }

      public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
        textInputLayout.setErrorEnabled(false);
      }

      public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
      }
    });
    button1.setOnClickListener(this::encodeText);
    button2.setOnClickListener(this::decodeText);
    copy.setOnClickListener(this::copyResult);
  }

}
