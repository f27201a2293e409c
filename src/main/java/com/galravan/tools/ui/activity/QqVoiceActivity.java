package com.galravan.tools.ui.activity;

import common.StringDecoder;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galravan.tools.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;

import http.HttpRequest;

import callback.ResponseCallback;

import dialog.MessageDialog;

import app.listeners3.ClickDispatcher;
import app.util.DialogHelper;

/**
 * QQ变音: the user saves the QQ number, picks one of the three voice modes (the three cards) and
 * the screen asks the voice service for that number's voices; a long press on a voice offers to
 * change it.
 */
public class QqVoiceActivity extends AppCompatActivity {
	
	public ViewGroup root;
	public Toolbar toolbar;
	public MaterialCardView qx_card;
	public MaterialButton qx;
	public MaterialCardView qx_card1;
	public MaterialButton qx1;
	public MaterialCardView qx_card2;
	public MaterialButton qx2;
	public ExtendedFloatingActionButton fab;
	public RecyclerView rv;
	public TextView qqzh;
	public int mode = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qq_voice);
		ButterKnife.bind(this);
		
		ImmersionBar statusBarConfig = ImmersionBar.with(this);
		statusBarConfig.fitsSystemWindows(true);
		statusBarConfig.statusBarColor(2131099699);
		statusBarConfig.navigationBarColor(2131099702);
		statusBarConfig.autoDarkModeEnable(true);
		statusBarConfig.init();
		
		toolbar.setTitle(getString(R.string.menu_qq));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(v -> onPrimaryClick(this, v));
		
		qqzh.setText(getSharedPreferences("qq_voice", 0).getString("qq", ""));
		qx.setOnClickListener(v -> onActionFirstClick(this, v));
		qx1.setOnClickListener(v -> onActionSecondClick(this, v));
		qx2.setOnClickListener(v -> onActionThirdClick(this, v));
		selectMode(0, qx);
		rv.setLayoutManager(new LinearLayoutManager(this));
		fab.setOnClickListener(v -> onSecondaryClick(this, v));
	}
	
	// Entry points used by the click listener classes.
	public static void onPrimaryClick(QqVoiceActivity activity, View view) {
		activity.onBackPressed();
	}
	
	public static void onSecondaryClick(QqVoiceActivity activity, View view) {
		activity.showNumberDialog();
	}
	
	public static void onActionFirstClick(QqVoiceActivity activity, View view) {
		activity.selectMode(0, view);
	}
	
	public static void onActionSecondClick(QqVoiceActivity activity, View view) {
		activity.selectMode(1, view);
	}
	
	public static void onActionThirdClick(QqVoiceActivity activity, View view) {
		activity.selectMode(2, view);
	}
	
	public static void onCardPrimaryClick(MaterialCardView card, MaterialButton button, View view) {
		card.setChecked(true);
		button.setEnabled(false);
	}
	
	public static void onCardSecondaryClick(MaterialCardView card, MaterialButton button, View view) {
		card.setChecked(false);
		button.setEnabled(true);
	}
	
	public static void onDialogActionClick(AlertDialog dialog, View view) {
		dialog.dismiss();
	}
	
	public static void onDialogClick(AlertDialog dialog, View view) {
		dialog.dismiss();
	}
	
	public static void handleDialogClick(AlertDialog dialog, View view) {
		dialog.dismiss();
	}
	
	public static void saveNames(QqVoiceActivity activity, TextInputEditText textInputEditText, TextInputLayout textInputLayout, AlertDialog dialog, View view) {
		if (TextUtils.isEmpty(textInputEditText.getText())) {
			textInputLayout.setError(activity.getString(R.string.message_link));
			textInputLayout.setErrorEnabled(true);
			return;
		}
		dialog.dismiss();
		activity.getSharedPreferences("qq_voice", 0).edit().putString("qq", String.valueOf(textInputEditText.getText())).apply();
		activity.qqzh.setText(textInputEditText.getText());
		activity.loadVoices();
	}
	
	private void selectMode(int selected, View view) {
		mode = selected;
		MaterialCardView[] cards = {qx_card, qx_card1, qx_card2};
		MaterialButton[] buttons = {qx, qx1, qx2};
		for (int i = 0; i < cards.length; i++) {
			if (i == selected) {
				onCardPrimaryClick(cards[i], buttons[i], view);
			} else {
				onCardSecondaryClick(cards[i], buttons[i], view);
			}
		}
	}
	
	private void showNumberDialog() {
		final AlertDialog dialog = new MaterialAlertDialogBuilder(this).create();
		View inflate = View.inflate(this, R.layout.layout_show_dialog_m3, null);
		dialog.setTitle(R.string.menu_qq);
		dialog.setView(inflate);
		final TextInputLayout textInputLayout = inflate.findViewById(R.id.textInputLayout);
		final TextInputEditText textInputEditText = inflate.findViewById(R.id.inputText);
		MaterialButton negative = inflate.findViewById(R.id.negative_button);
		MaterialButton positive = inflate.findViewById(R.id.positive_button);
		textInputEditText.setText(qqzh.getText());
		textInputEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				textInputLayout.setErrorEnabled(false);
			}
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		negative.setText(R.string.cancel);
		positive.setText(R.string.save);
		negative.setOnClickListener(v -> onDialogActionClick(dialog, v));
		positive.setOnClickListener(v -> saveNames(this, textInputEditText, textInputLayout, dialog, v));
		dialog.show();
	}
	
	private void loadVoices() {
		if (DialogHelper.isVpnActive()) {
			return;
		}
		DialogHelper.showLoadingDialog(this);
		HttpRequest request = HttpRequest.create(this, StringDecoder.decode("") + qqzh.getText());
		request.addParam(StringDecoder.decode(""), String.valueOf(mode));
		request.callback = new ResponseCallback() {
			@Override
			public void onResponse(String valueClass, Exception errorClass) {
				DialogHelper.currentDialog.dismiss();
				if (errorClass == null) {
					try {
						HashMap<String, Object> response = new Gson().fromJson(valueClass, new TypeToken<HashMap<String, Object>>(){}.getType());
						ArrayList<HashMap<String, Object>> items = new Gson().fromJson(new Gson().toJson(response.get(StringDecoder.decode(""))), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
						rv.setAdapter(new Recyclerview2Adapter(items));
					} catch (Exception error) {
						final MessageDialog dialog = MessageDialog.create(QqVoiceActivity.this);
						dialog.setTitle(R.string.dialog_error_title);
						dialog.setText(R.string.load_failed_message);
						dialog.show();
					}
				}
				else {
					final MessageDialog dialog = MessageDialog.create(QqVoiceActivity.this);
					dialog.setTitle(R.string.dialog_error_title);
					dialog.setText(R.string.load_failed_message);
					dialog.show();
				}
			}
		};
		request.execute();
	}
	
	
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		public ArrayList<HashMap<String, Object>> _data;
		public final QqVoiceActivity activity = QqVoiceActivity.this;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			return new ViewHolder(getLayoutInflater().inflate(R.layout.qq_voice_item, _viewGroup, false));
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			TextView name = _holder.itemView.findViewById(R.id.name);
			name.setText(String.valueOf(_data.get(_position).get(StringDecoder.decode(""))));
			_holder.itemView.setOnLongClickListener(v -> handleLongClick(this, _position, v));
		}
		
		public static boolean handleLongClick(Recyclerview1Adapter adapter, int position, View view) {
			final AlertDialog dialog = new MaterialAlertDialogBuilder(view.getContext())
					.setTitle(R.string.menu_qq)
					.setMessage(String.valueOf(adapter._data.get(position).get(StringDecoder.decode(""))))
					.setPositiveButton(R.string.ok, null)
					.setNegativeButton(R.string.cancel, null)
					.create();
			dialog.setOnShowListener(d -> bindDialogButtons(adapter, dialog, position, d));
			dialog.show();
			return true;
		}
		
		public static void bindDialogButtons(Recyclerview1Adapter adapter, AlertDialog dialog, int position, DialogInterface dialogInterface) {
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> onDialogItemClick(adapter, dialog, position, v));
			dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> handleDialogClick(dialog, v));
		}
		
		public static void onDialogItemClick(Recyclerview1Adapter adapter, AlertDialog dialog, int position, View view) {
			dialog.dismiss();
			QqVoiceActivity activity = adapter.activity;
			DialogHelper.showLoadingDialog(activity);
			HttpRequest request = HttpRequest.create(activity, StringDecoder.decode("") + activity.qqzh.getText());
			request.addParam(StringDecoder.decode(""), String.valueOf(adapter._data.get(position).get(StringDecoder.decode(""))));
			request.addParam(StringDecoder.decode(""), String.valueOf(activity.mode));
			request.callback = new ResponseCallback() {
				@Override
				public void onResponse(String value, Exception error) {
					DialogHelper.currentDialog.dismiss();
					MessageDialog message = MessageDialog.create(activity);
					message.setTitle(error == null ? R.string.menu_qq : R.string.dialog_error_title);
					message.setText(error == null ? String.valueOf(value) : activity.getString(R.string.load_failed_message));
					message.show();
				}
			};
			request.execute();
		}
		
		public static void handleDialogClick(AlertDialog dialog, View view) {
			dialog.dismiss();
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

	/** The loaded voice list: a tap asks, as a long press does, whether to send that voice. */
	public class Recyclerview2Adapter extends Recyclerview1Adapter {

		public Recyclerview2Adapter(ArrayList<HashMap<String, Object>> _arr) {
			super(_arr);
		}

		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			super.onBindViewHolder(_holder, _position);
			_holder.itemView.setOnClickListener(new ClickDispatcher(this, _position));
		}

		public static void onItemClick(Recyclerview2Adapter adapter, int position, View view) {
			handleLongClick(adapter, position, view);
		}
	}
}
