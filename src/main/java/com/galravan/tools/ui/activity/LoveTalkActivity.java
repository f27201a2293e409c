/*
 * Shows a screen where the user types text and taps a button to send it as a POST request. When
 * the response arrives, the code digs a list out of the returned JSON and shows it in a
 * RecyclerView. onCreate binds the views and wires the toolbar, the input and the button.
 * onFabClick validates the input, builds the request and handles its reply. A callback either
 * parses the reply and installs a new adapter, or shows an error dialog. The inner adapter turns
 * each row's list of entries into a heading and a joined body.
 */
package com.galravan.tools.ui.activity;

import common.StringDecoder;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;

import com.galravan.tools.R;
import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import com.gyf.immersionbar.ImmersionBar;

import http.HttpRequest;

import callback.ResponseCallback;

import dialog.MessageDialog;

import app.util.DialogHelper;

public class LoveTalkActivity extends AppCompatActivity {
	
	/**
	 * These fields stay null until ButterKnife.bind in onCreate fills them, so no view can be used
	 * before that call.
	 */
	@BindView(2131231336) public ViewGroup root;
	@BindView(2131231524) public Toolbar toolbar;
	@BindView(2131231476) public TextInputLayout textInputLayout;
	@BindView(2131231471) public TextInputEditText textInputEditText;
	@BindView(2131230995) public ExtendedFloatingActionButton fab;
	@BindView(2131231342) public RecyclerView rv;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_love_talk);
		// This must follow setContentView, so that the ids resolve inside the inflated layout.
		ButterKnife.bind(this);
		
		// The bar colours are raw colour resource ids. init applies the settings made above, so it
		// comes last.
		ImmersionBar statusBarConfig = ImmersionBar.with(this);
		statusBarConfig.fitsSystemWindows(true);
		statusBarConfig.statusBarColor(2131099699);
		statusBarConfig.navigationBarColor(2131099702);
		statusBarConfig.autoDarkModeEnable(true);
		statusBarConfig.init();
		
		toolbar.setTitle(getString(R.string.menu_loveTalk));
		setSupportActionBar(toolbar);
		// getSupportActionBar returns the toolbar only after the setSupportActionBar call above,
		// so the order of these lines matters.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(v -> handleNavigationClick(this, v));
		
		// Up to 9999 off-screen row views stay cached, so scrolling back can reuse rows that are
		// already bound instead of rebinding them.
		rv.setItemViewCacheSize(9999);
		
		textInputEditText.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				// Clears any empty-input error from onFabClick as soon as the user edits; the
				// other two callbacks do nothing.
				textInputLayout.setErrorEnabled(false);
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		fab.setOnClickListener(v -> handleFabClick(this, v));
	}
	
	private void onNavigationClick(View v) {
		onBackPressed();
	}
	
	private void onFabClick(View v) {
		// TextUtils.isEmpty treats null and zero-length text alike, so in either case the error is
		// shown and no request is sent.
		if (TextUtils.isEmpty(textInputEditText.getText())) {
			textInputLayout.setError(getString(R.string.error_input_content));
			textInputLayout.setErrorEnabled(true);
		}
		else {
			try {
				// The request is built and sent only when isVpnActive returns false. Any exception
				// thrown while building or starting the request is caught and ignored by the catch
				// at the end of this block.
				if (DialogHelper.isVpnActive()) {
				}
				else {
					// Both branches of the callback dismiss the dialog through
					// DialogHelper.currentDialog, so that field must still point to this dialog
					// when the reply comes back.
					DialogHelper.showLoadingDialog(this);
					HttpRequest request = HttpRequest.create(this, StringDecoder.decode(""));
					request.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
					request.addHeader(StringDecoder.decode(""), WebSettings.getDefaultUserAgent(this));
					request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
					// Only this parameter varies, and it carries the user's text; every other
					// header and parameter is a fixed name and value pair.
					request.addParam(StringDecoder.decode(""), String.valueOf(textInputEditText.getText()));
					request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
					request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
					request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
					request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
					request.usePost = true;
					request.callback = new ResponseCallback() {
						@Override
						public void onResponse(String valueClass, Exception errorClass) {
							// A null exception means the call succeeded and valueClass holds the
							// body. Parse failures are handled by the inner catch, which shows the
							// same error dialog.
							if ((errorClass)==null) {
								DialogHelper.currentDialog.dismiss();
								try {
									// The body is parsed as an object, one member of it is parsed
									// again as an object, and one member of that as an array of
									// objects. Going through toJson converts Gson's generic values
									// into the needed types. If a key is missing, toJson gives
									// "null" and fromJson returns null, so the next get throws and
									// the catch shows the error dialog.
									HashMap<String, Object> response = (HashMap<String, Object>)new Gson().fromJson(valueClass, new TypeToken<HashMap<String, Object>>(){}.getType());
									HashMap<String, Object> message = (HashMap<String, Object>)new Gson().fromJson(new Gson().toJson(response.get(StringDecoder.decode(""))), new TypeToken<HashMap<String, Object>>(){}.getType());
									ArrayList<HashMap<String, Object>> items = (ArrayList<HashMap<String, Object>>)new Gson().fromJson(new Gson().toJson(message.get(StringDecoder.decode(""))), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
									
									// Animates the change to root caused by installing the new
									// adapter.
									TransitionManager.beginDelayedTransition(root, new AutoTransition());
									// Each reply replaces the adapter, so earlier results are
									// dropped rather than added to.
									rv.setAdapter(new Recyclerview1Adapter(items));
									rv.getAdapter().notifyDataSetChanged();
								} catch (Exception error) {
									final MessageDialog dialog = MessageDialog.create(LoveTalkActivity.this);
									dialog.setTitle(R.string.dialog_error_title);
									dialog.setText(R.string.load_failed_message);
									dialog.setBackgroundColor(getResources().getColor(2131099809));
									dialog.show();
								}
							}
							else {
								DialogHelper.currentDialog.dismiss();
								final MessageDialog dialog = MessageDialog.create(LoveTalkActivity.this);
								dialog.setTitle(R.string.dialog_error_title);
								dialog.setText(R.string.load_failed_message);
								dialog.setBackgroundColor(getResources().getColor(2131099809));
								dialog.show();
							}
						}
					};
					request.execute();
				}
			} catch (Exception error3) {
			}
		}
	}
	
	// Entry points used by the click listener classes.
	public static void handleNavigationClick(LoveTalkActivity activity, View view) {
		activity.onNavigationClick(view);
	}

	/**
	 * Runs the same back action as the toolbar's navigation button.
	 */
	public static void onViewClick(LoveTalkActivity activity, View view) {
		handleNavigationClick(activity, view);
	}
	
	public static void handleFabClick(LoveTalkActivity activity, View view) {
		activity.onFabClick(view);
	}
	
	
	/**
	 * The adapter keeps a reference to the list it is given, not a copy, and makes one row per
	 * element.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		public ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public Recyclerview1Adapter.ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			LayoutInflater _inflater = (LayoutInflater)_viewGroup.getContext().getSystemService(StringDecoder.decode(""));
			// The row is inflated without a parent, so its layout params are set below: full
			// width, with height wrapping the content.
			View _v = _inflater.inflate(R.layout.love_talk_item, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final MaterialCardView cardview1 = (MaterialCardView) _view.findViewById(R.id.cardview1);
			final TextView textview2 = (TextView) _view.findViewById(R.id.textview2);
			final TextView textview3 = (TextView) _view.findViewById(R.id.textview3);
			// Each row's map holds an array of entries under one key. The code converts it to a
			// list with the same toJson and fromJson round trip used for the reply.
			final ArrayList<HashMap<String, Object>> items = (ArrayList<HashMap<String, Object>>)new Gson().fromJson(new Gson().toJson(_data.get((int)_position).get(StringDecoder.decode(""))), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
			
			// Entry 0 becomes the heading, rendered as HTML. It is read unconditionally, so every
			// row needs at least one entry.
			textview2.setText(Html.fromHtml(String.valueOf((items.get((int)(0))).get(StringDecoder.decode("")))));
			final StringBuffer buf = new StringBuffer();
			final int len = items.size();
			// Entries from index 1 on are joined into the body, each followed by the same fixed
			// separator. For example, with 3 entries, entries 1 and 2 are added; with 1 entry, the
			// body is empty.
			for (int i=1;i<len;i++){
				buf.append((items.get((int)(i))).get(StringDecoder.decode("")));
				buf.append(StringDecoder.decode(""));
			}
			textview3.setText(Html.fromHtml(buf.toString()));
		}
		
		@Override
		public int getItemCount() {
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
}
