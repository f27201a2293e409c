package com.galravan.tools.ui.activity;

import common.StringDecoder;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galravan.tools.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import http.HttpRequest;

import callback.ResponseCallback;

import dialog.MessageDialog;

import app.util.DialogHelper;

/**
 * 表情包搜索: the typed word is sent to the emoticon service; the found pictures show in a grid,
 * pulling the list down searches again, and a picked picture can be saved to the gallery.
 */
public class EmoticonActivity extends AppCompatActivity {
	
	public Toolbar toolbar;
	public TextInputLayout textInputLayout;
	public TextInputEditText textInputEditText;
	public ExtendedFloatingActionButton fab;
	public RecyclerView rv;
	public SmartRefreshLayout srl;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_emoticon);
		ButterKnife.bind(this);
		
		ImmersionBar statusBarConfig = ImmersionBar.with(this);
		statusBarConfig.fitsSystemWindows(true);
		statusBarConfig.statusBarColor(2131099699);
		statusBarConfig.navigationBarColor(2131099702);
		statusBarConfig.autoDarkModeEnable(true);
		statusBarConfig.init();
		
		toolbar.setTitle(getString(R.string.emoticon));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(v -> onViewClick(this, v));
		
		rv.setLayoutManager(new GridLayoutManager(this, 3));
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
		srl.setOnRefreshListener(refreshLayout -> onPipelineResult(this, refreshLayout));
		fab.setOnClickListener(v -> handleClick(this, v));
	}
	
	// Entry points used by the click listener classes.
	public static void onViewClick(EmoticonActivity activity, View view) {
		activity.onBackPressed();
	}
	
	public static void handleClick(EmoticonActivity activity, View view) {
		if (TextUtils.isEmpty(activity.textInputEditText.getText())) {
			activity.textInputLayout.setError(activity.getString(R.string.error_input_content));
			activity.textInputLayout.setErrorEnabled(true);
		} else {
			activity.search();
		}
	}
	
	public static void onPipelineResult(EmoticonActivity activity, RefreshLayout refreshLayout) {
		if (TextUtils.isEmpty(activity.textInputEditText.getText())) {
			refreshLayout.finishRefresh();
		} else {
			activity.search();
		}
	}
	
	private void search() {
		if (DialogHelper.isVpnActive()) {
			srl.finishRefresh();
			return;
		}
		DialogHelper.showLoadingDialog(this);
		HttpRequest request = HttpRequest.create(this, StringDecoder.decode("") + textInputEditText.getText());
		request.callback = new ResponseCallback() {
			@Override
			public void onResponse(String valueClass, Exception errorClass) {
				DialogHelper.currentDialog.dismiss();
				srl.finishRefresh();
				if (errorClass == null) {
					try {
						HashMap<String, Object> response = new Gson().fromJson(valueClass, new TypeToken<HashMap<String, Object>>(){}.getType());
						ArrayList<HashMap<String, Object>> items = new Gson().fromJson(new Gson().toJson(response.get(StringDecoder.decode(""))), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
						if (items == null) {
							throw new IllegalStateException();
						}
						rv.setAdapter(new Recyclerview1Adapter(items));
					} catch (Exception error) {
						final MessageDialog dialog = MessageDialog.create(EmoticonActivity.this);
						dialog.setTitle(R.string.dialog_error_title);
						dialog.setText(R.string.load_failed_message);
						dialog.show();
					}
				}
				else {
					final MessageDialog dialog = MessageDialog.create(EmoticonActivity.this);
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
		public final EmoticonActivity activity = EmoticonActivity.this;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			return new ViewHolder(getLayoutInflater().inflate(R.layout.emoticon_item, _viewGroup, false));
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			ImageView image = _holder.itemView.findViewById(R.id.image);
			bindImage(this, image, _position);
			_holder.itemView.setOnClickListener(v -> onItemClick(this, _position, v));
		}
		
		public String url(int position) {
			return String.valueOf(_data.get(position).get(StringDecoder.decode("")));
		}
		
		public static void bindImage(Recyclerview1Adapter adapter, ImageView image, int position) {
			Glide.with(adapter.activity).load(adapter.url(position)).into(image);
		}
		
		public static void onItemClick(Recyclerview1Adapter adapter, int position, View view) {
			ImageView image = new ImageView(adapter.activity);
			bindImage(adapter, image, position);
			final AlertDialog dialog = new MaterialAlertDialogBuilder(adapter.activity)
					.setView(image)
					.setPositiveButton(R.string.save, null)
					.setNegativeButton(R.string.cancel, null)
					.create();
			dialog.show();
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> onDialogItemClick(adapter, dialog, position, v));
		}
		
		public static void onDialogItemClick(Recyclerview1Adapter adapter, AlertDialog dialog, int position, View view) {
			dialog.dismiss();
			new Thread(() -> {
				try {
					Bitmap bitmap = Glide.with(adapter.activity).asBitmap().load(adapter.url(position)).submit().get();
					String path = DialogHelper.saveBitmap(bitmap, "/Pictures/", System.currentTimeMillis() + ".png");
					MediaScannerConnection.scanFile(adapter.activity, new String[]{path}, null, (p, uri) -> onFileScanned(adapter, p, uri));
				} catch (Exception e) {
					adapter.activity.runOnUiThread(() -> Toast.makeText(adapter.activity, R.string.load_failed_message, Toast.LENGTH_SHORT).show());
				}
			}).start();
		}
		
		public static void onFileScanned(Recyclerview1Adapter adapter, String path, Uri uri) {
			adapter.activity.runOnUiThread(() -> {
				Toast.makeText(adapter.activity, adapter.activity.getString(R.string.saved_to) + path, Toast.LENGTH_SHORT).show();
				runUpdateTask(adapter);
			});
		}
		
		public static void refreshItem(Recyclerview1Adapter adapter, int position) {
			adapter.notifyItemChanged(position);
		}
		
		public static void runUpdateTask(Recyclerview1Adapter adapter) {
			adapter.notifyDataSetChanged();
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
