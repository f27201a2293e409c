/*
 * Pretty-prints JSON typed into a text field and lets the user copy the result. A format click
 * shows a horizontal progress dialog and starts a worker thread running formatJson. That method
 * walks the input one character at a time, tracking whether it is inside a string and the current
 * indent depth. It then posts the result to showResult on the UI thread, which shows it in a card.
 * The output text and the quote flag travel in one-element arrays so the lambdas can share and
 * change them.
 */
package com.galravan.tools;

import util.TextEmptyCheck;
import util.StringDecoder;
import util.DialogFactory;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.R;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;
import java.util.Scanner;

import statusbar.StatusBarConfig;

import alert.MessageDialog;

public class JsonActivity extends AppCompatActivity {
    @BindView(2131231336)
    public ViewGroup root;
    
    @BindView(2131230872)
    public MaterialCardView card;
    
    @BindView(2131231471)
    public TextInputEditText textInputEditText;
    
    @BindView(2131231485)
    public AutoCompleteTextView textView;
    
    @BindView(2131231524)
    public Toolbar toolbar;
    
    @BindView(2131231476)
    public TextInputLayout textInputLayout;
    
    @BindView(2131230862)
    public MaterialButton button1;
    
    @BindView(2131230863)
    public MaterialButton button2;
    
	@Override
	public void onCreate(Bundle x) {
		super.onCreate(x);
        setContentView(2131427409);
        ButterKnife.bind(this);
        StatusBarConfig statusBar = StatusBarConfig.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.statusBarColor(2131034153);
        statusBar.navigationBarColor(2131034154);
        statusBar.fitsSystemWindows(true);
        statusBar.init();
	toolbar.setTitle(StringDecoder.decode(""));
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(this::goBack);
        textInputEditText.addTextChangedListener(new TextWatcher() {
            // Any edit clears the empty-input error set by onFormatClick.
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                textInputLayout.setErrorEnabled(false);
            }
            
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
               
            }
            
            public void afterTextChanged(Editable editable) {
            	
            }
            
        });
        button1.setOnClickListener(this::onFormatClick);
        button2.setOnClickListener(this::onCopyClick);
	}
	
	private void goBack(View _view) {
		onBackPressed();
	}
	
	private void showResult(ProgressDialog progressDialog, String[] jsonOut) {
		progressDialog.dismiss();
		StringBuilder val=new StringBuilder();
		try {
			// Rejoins the scanner's tokens, so every match of the decoded delimiter is dropped
			// from the displayed text.
			Scanner scanner = new Scanner(jsonOut[0]).useDelimiter(StringDecoder.decode(""));
			while (scanner.hasNext()) {
				val.append(scanner.next());
			}
			TransitionManager.beginDelayedTransition(root,new AutoTransition());
			card.setVisibility(View.VISIBLE);
			textView.setText(val);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void formatJson(char[] json,ProgressDialog progressDialog,String[] jsonOut,boolean[] openQuote,String newline) {
		// Prepares a Looper for the worker thread; each click starts a new thread, so this runs
		// once per thread.
		Looper.prepare();
		int indentCount = 0;
    	for (int i = 0; i < json.length; i++) {
    		char c = json[i];
    		// Progress counts characters read, against the maximum of json.length set in
    		// onFormatClick.
    		progressDialog.setProgress(i);
    		// Each unescaped quote toggles openQuote; an escaped quote is consumed together with
    		// its backslash below and never reaches this branch.
    		if (c == '\"' ) {
    			jsonOut[0] += c;
    			openQuote[0] = !openQuote[0];
    		} 
    		else if (!openQuote[0]) {
    			switch (c) {
    				case '{':
    				case '[':
    				// Depth grows by 4 before the indent is formatted, so the first member sits
    				// one level in. Tracing {"a":[1,2]}: '{' sets depth 4, ':' adds ": ", '[' sets
    				// depth 8, ',' starts a new line at depth 8, ']' goes back to depth 4 on its
    				// own line, and '}' goes to depth 0 with no indent.
    				jsonOut[0] += c + newline + String.format(StringDecoder.decode("") + (indentCount += 4) + StringDecoder.decode(""), "");
    				break;
    				case ']':
    				case '}':
    				// Depth drops before the check, so a closer at top level gets a newline but no
    				// indent.
    				jsonOut[0] += newline + ((indentCount -= 4) > 0 ? String.format(StringDecoder.decode("") + indentCount + StringDecoder.decode(""), "") : "") + c;
    				break;
    				case ',':
    				jsonOut[0] += c + newline + (indentCount > 0 ? String.format(StringDecoder.decode("") + indentCount + StringDecoder.decode(""), "") : "");
    				break;
    				case ':':
    				jsonOut[0] += c + " ";
    				break;
    				default:
    				// Whitespace outside strings is dropped, so the layout comes only from this
    				// method.
    				if (!Character.isWhitespace(c)) {
    					jsonOut[0] += c + (c == '\\' && i + 1 < json.length ? android.support.v4.media.OooO0OO_2.OooO00o("").append(json[++i]).toString() : "");
    				}
    			}
    		} 
    		else {
    			// Inside a string every character is kept, and a backslash takes the next
    			// character with it and advances i, so an escaped quote does not end the string.
    			jsonOut[0] += c + (c == '\\' && i + 1 < json.length ? android.support.v4.media.OooO0OO_2.OooO00o("").append(json[++i]).toString() : "");
    		}
    	}
		// Views may only be changed on the UI thread, so the result is posted there.
		runOnUiThread(() -> showResult(progressDialog,jsonOut));
    }
    
    private void onFormatClick(View _view) {
    	if (TextEmptyCheck.isEmpty(textInputEditText)) {
    		textInputLayout.setError(
    			StringDecoder.decode(""));
    		textInputLayout.setErrorEnabled(true);
    	} else {
			try {
				char[] json = textInputEditText.getText().toString().toCharArray();
				String newline = System.lineSeparator();
				// One-element arrays let the worker lambda change values it captures as
				// effectively final.
				boolean[] openQuote = {false};
				String[] jsonOut = {""};
				ProgressDialog progressDialog=new ProgressDialog(this, R.style.Theme_AppCompat_DayNight_Dialog_Alert);
				progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
				progressDialog.setIndeterminate(false);
				progressDialog.setMax(json.length);
				progressDialog.setMessage(StringDecoder.decode(""));
				progressDialog.setCancelable(false);
				progressDialog.show();
				Thread thread = new Thread(() -> formatJson(json,progressDialog,jsonOut,openQuote,newline));
				thread.start();
			} catch (Exception e) {
				
			}
    	}
    }
    
    
    private void onCopyClick(View _view) {
        // Copies the formatted output, not the input, to the clipboard, then confirms with a
        // dialog.
        ClipboardManager clipboard = (ClipboardManager) _view.getContext().getSystemService(StringDecoder.decode(""));
        ClipData clip = ClipData.newPlainText(StringDecoder.decode(""),
                textView.getText().toString());
        clipboard.setPrimaryClip(clip);
        MessageDialog dialog = DialogFactory.create(((Activity) _view.getContext()), 2131624245, 2131624269);
        dialog.setBackgroundColor(getResources().getColor(2131034352));
        dialog.show();
    }
}
