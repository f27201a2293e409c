/*
 * Runs a screen where the user pastes a link; the text is sent to a remote service as an HTTP
 * request. The JSON reply is stored in a shared map that every later action reads: the preview web
 * view, saving an image with Glide, copying values to the clipboard and downloading with
 * DownloadManager. The listeners attached in onCreate reach the private handlers through the
 * public static methods. Any action taken before a successful parse reads from an empty map.
 */
package com.galravan.tools.ui.activity;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import android.graphics.drawable.Drawable;

import app.listeners3.DeWatermarkActionClickListener;
import app.listeners3.DeWatermarkSaveClickListener;
import app.session.TripleJoiner;
import app.listeners3.DeWatermarkOptionClickListener;
import common.StringDecoder;
import android.app.DownloadManager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.just.agentweb.AgentWeb;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import com.galravan.tools.R;
import com.google.gson.Gson;

import com.gyf.immersionbar.ImmersionBar;

import http.HttpRequest;

import dialog.MessageDialog;

import java.net.URLEncoder;
import app.util.DialogHelper;

import callback.ResponseCallback;

import com.google.gson.reflect.TypeToken;

public class DeWatermarkActivity extends AppCompatActivity {

	@BindView(R.id.linear_spec) public ViewGroup root;
	@BindView(R.id.toolbar) public Toolbar toolbar;
	@BindView(R.id.text_input_layout) public TextInputLayout textInputLayout;
	@BindView(R.id.text_input_edit) public TextInputEditText textInputEditText;
	@BindView(R.id.fab) public ExtendedFloatingActionButton fab;
	@BindView(R.id.linear_1) public LinearLayout linear1;
	@BindView(R.id.linear_2) public LinearLayout linear2;
	@BindView(R.id.button_1) public MaterialButton button1;
	@BindView(R.id.button_2) public MaterialButton button2;
	@BindView(R.id.button_3) public MaterialButton button3;
	@BindView(R.id.button_4) public MaterialButton button4;
	@BindView(R.id.web_view_container) public MaterialCardView web;
	
	/**
	 * The embedded browser that fills the web card. It is created once in onCreate and reused to
	 * load each parsed preview address.
	 */
	private AgentWeb mAgentWeb;
	/**
	 * Holds the inner object of the last reply. parse replaces it on success and resets it to
	 * empty on failure; the other handlers only read it.
	 */
	private HashMap<String, Object> map = new HashMap<>();
	
	@Override
	@SuppressLint("SimpleDateFormat")
	public void onCreate(Bundle savedInstanceState) {
		// The layout must be set before ButterKnife.bind, because binding looks the annotated
		// views up in the inflated content.
		super.onCreate(savedInstanceState); setContentView(R.layout.de_watermark);
		ButterKnife.bind(this);
		// The settings are collected on the builder and take effect only when init is called at
		// the end.
		ImmersionBar statusBar = ImmersionBar.with(this);
		statusBar.statusBarDarkFont(true);
		statusBar.statusBarColor(R.color.background);
		statusBar.navigationBarColor(2131099702);
		statusBar.fitsSystemWindows(true);
		statusBar.init();
		
		toolbar.setTitle(getString(R.string.main2)); 
		
		// setSupportActionBar must come first; otherwise getSupportActionBar on the next lines
		// would return null.
		setSupportActionBar(toolbar); 
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		
		toolbar.setNavigationOnClickListener(new DeWatermarkActionClickListener(this, 0)); 
		
		// Creates the browser inside the web card at full width and height. go(null) starts it
		// without loading a page; parse supplies the address later.
		mAgentWeb = AgentWeb.with(this) .setAgentWebParent(web, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)) 
		.useDefaultIndicator(Color.parseColor(StringDecoder.decode("")))
		.createAgentWeb() .ready() .go(null) ;
		
		mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
		
		// Editing the field turns off the empty-input error that parse shows, so it disappears as
		// soon as the user starts typing again.
		textInputEditText.addTextChangedListener(new TextWatcher() {
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					textInputLayout.setErrorEnabled(false);
				}
				public void onTextChanged(CharSequence s, int start, int before, int count) {}
				public void afterTextChanged(Editable s) {
				}
			});
		
		fab.setOnClickListener(new DeWatermarkOptionClickListener(this, 0)); 
		
		button1.setOnClickListener(new DeWatermarkSaveClickListener(this, 0)); 
		button2.setOnClickListener(new DeWatermarkActionClickListener(this, 1)); 
		button3.setOnClickListener(new DeWatermarkOptionClickListener(this, 1)); 
		button4.setOnClickListener(new DeWatermarkSaveClickListener(this, 1)); 
		
	}
	
	/**
	 * Validates the input and sends the request. The response handler fills map and reveals the
	 * result views.
	 */
	private void parse(View view) {
		// An empty field shows the error and sends no request, and no loading dialog is opened.
		if (TextUtils.isEmpty(textInputEditText.getText())) {
			textInputLayout.setError(getString(R.string.error1)); 
			textInputLayout.setErrorEnabled(true); 
		}
		else {
			// The dialog stays open until the callback dismisses it, on both the success and the
			// failure paths.
			DialogHelper.showLoadingDialog(this);
			HttpRequest request = HttpRequest.create(this, StringDecoder.decode(""));
			// The device's default WebView user agent is sent as a header value, with the header
			// name built from decoded pieces.
			request.addHeader(TripleJoiner.join(0, "", TripleJoiner.join(0, "", StringDecoder.decode(""), ""), ""), 
							WebSettings.getDefaultUserAgent(this));
			request.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
			// The input is URL-encoded before it is placed between the decoded prefix and suffix,
			// so spaces and symbols in a pasted link cannot break the query.
			request.url = StringDecoder.decode("")
			+ URLEncoder.encode(String.valueOf(textInputEditText.getText())) + StringDecoder.decode("");
			request.callback = new ResponseCallback() {
				@Override
				public void onResponse(String response, Exception exception) {
					
					// The dialog is dismissed before parsing, so it closes even when the reply is
					// missing or malformed.
					DialogHelper.currentDialog.dismiss();
					
					try {
						
						// The response wraps a nested object: parse the outer map, then the inner one.
						map = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>() {}.getType()); 
						// The nested value comes back from Gson as a generic map. Serializing it
						// to JSON and parsing it again gives a HashMap. If the response is null,
						// fromJson returns null, and map.get then throws, which sends control to
						// the catch block.
						map = new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode(""))), 
														  new TypeToken<HashMap<String, Object>>() {}.getType());
						
						// The hidden result views are made visible inside a delayed transition, so
						// their appearance is animated.
						TransitionManager.beginDelayedTransition(root, new AutoTransition());
						
						web.setVisibility(View.VISIBLE);
						linear1.setVisibility(View.VISIBLE);
						linear2.setVisibility(View.VISIBLE); 
						mAgentWeb.getWebCreator().getWebView().loadUrl(String.valueOf(map.get(StringDecoder.decode(""))).trim());
						
					} catch (Exception e) {
						// Resetting map means later button presses read an empty map rather than a
						// half-filled one.
						map = new HashMap<>();
						// The transport exception passed to the callback is shown when there is
						// one; otherwise the parse exception is shown.
						Toast.makeText(DeWatermarkActivity.this, String.valueOf(exception != null ? exception : e), Toast.LENGTH_SHORT).show();
					}
				}
			};
			request.execute();
		}
	}
	
	/**
	 * Fetches the image address from map as a bitmap and saves it. A missing entry is loaded as
	 * the literal text "null".
	 */
	private void removeWatermark(View view) {
		
		try {
			
			DialogHelper.showLoadingDialog(this);
			com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(this).asBitmap() .load(String.valueOf(map.get(StringDecoder.decode(""))));
			
			request.into(new CustomTarget<Bitmap>() {

					@Override
					public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> dataSource) {
						Bitmap newBp = (Bitmap)resource;
						// Saving runs on a new thread so the bitmap write does not block the main
						// thread. This method does not dismiss the dialog on this path.
						new Thread(() -> DialogHelper.saveBitmap(newBp, StringDecoder.decode(""), StringDecoder.decode(""))).start();
					}

					@Override
					public void onLoadCleared(@Nullable Drawable placeholder) {
					}

					@Override
					public void onLoadFailed(@Nullable Drawable errorDrawable) {
						// A failed load closes the loading dialog that was opened above.
						DialogHelper.currentDialog.dismiss();
					}

				});

			
		}catch (Exception e) {}
		
	}
	
	/**
	 * Each public static method forwards to one private handler, so the listener objects can
	 * trigger actions they cannot call directly.
	 */
	public static void onSaveAltClick(DeWatermarkActivity activity,View view){
		activity.removeWatermark(view);
	}
	
	
	
	public static void onOptionClick(DeWatermarkActivity activity,View view){
		activity.parse(view);
	}
	
	public static void onActionAltClick(DeWatermarkActivity activity,View view){
		activity.copy(view);
	}
	
	public static void onSaveClick(DeWatermarkActivity activity,View view){
		activity.share(view);
	}
	
	
	
	public static void onActionClick(DeWatermarkActivity activity,View view){
		activity.navigateUp(view);
	}
	
    public static void onOptionAltClick(DeWatermarkActivity activity,View view){
    	activity.copyLink(view);
    }
	private void navigateUp(View view) {onBackPressed();
	}
	
	/**
	 * Puts a value from map on the clipboard and confirms with a message dialog. Any exception,
	 * such as a failed cast, is swallowed without feedback.
	 */
	private void copy(View view){
		try {
			ClipboardManager clipboardManager= (ClipboardManager)view.getContext().getSystemService(StringDecoder.decode("")); 
			ClipData data= ClipData.newPlainText(StringDecoder.decode(""), String.valueOf(map.get(StringDecoder.decode(""))));
			clipboardManager.setPrimaryClip(data);
			MessageDialog message = MessageDialog.create((Activity) view.getContext());
			message.setTitle(R.string.string2);
			message.setText(R.string.string6);
			message.setBackgroundColor(getResources().getColor(R.color.secondary));
			message.show();
		}catch (Exception e) {}
	}
	
	/**
	 * Runs the same steps as copy, with its own decoded key and label arguments.
	 */
	private void copyLink(View view){
		try {
			ClipboardManager clipboardManager= (ClipboardManager)view.getContext().getSystemService(StringDecoder.decode("")); 
			ClipData data= ClipData.newPlainText(StringDecoder.decode(""), String.valueOf(map.get(StringDecoder.decode(""))));
			clipboardManager.setPrimaryClip(data);
			MessageDialog message = MessageDialog.create((Activity) view.getContext());
			message.setTitle(R.string.string2);
			message.setText(R.string.string6);
			message.setBackgroundColor(getResources().getColor(R.color.secondary));
			message.show();
		}catch (Exception e) {}
	}
	
	/**
	 * Queues a system download of a map value into a public external directory. The file name is a
	 * decoded prefix, the current time in a decoded date pattern, and a decoded suffix.
	 */
	private void share(View view) {
		// With an empty map the address is the text "null". DownloadManager.Request accepts only
		// http and https addresses, so it throws, and the catch shows that exception.
		try {
			((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).
				enqueue(new DownloadManager.Request(Uri.parse(String.valueOf(map.get(StringDecoder.decode(""))))).setTitle(getString(R.string.app_name)).setDescription(getString(R.string.string18)).setDestinationInExternalPublicDir(StringDecoder.decode(""), StringDecoder.decode("") + new SimpleDateFormat(StringDecoder.decode("")).format(new Date()) + StringDecoder.decode("")));
		} catch (Exception e) {
			Toast.makeText(this, String.valueOf(e), Toast.LENGTH_SHORT).show();
		} 
	}

	/** The save target TaskRunnable (task 2) holds. */
	public static class SaveTarget implements app.common.ActivityRef {
		/**
		 * Left unset here; whatever creates a SaveTarget must assign this field.
		 */
		public DeWatermarkActivity activity;
	}
}
