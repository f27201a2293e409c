package com.galravan.tools;

import target.ImageTarget;

import transition.TargetTransition;

import executor.CallbackExecutors;

import support.ItemClickListener;
import support.GlideHelper;
import support.DialogClickListener;
import support.ActivityClickListener;
import support.StringDecoder;
import support.SaveImageClickListener;
import support.SaveBitmapTask;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import json.JsonConverter;

import reflect.TypeReference;

import statusbar.StatusBarConfig;

import http.HttpRequest;

import utils.AppUtils;

import callback.ResponseCallback;

public class SgameActivity extends AppCompatActivity {
	
	private HashMap<String, Object> map = new HashMap<>();
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	private String[] skin_name;
	
	@BindView
	public ViewGroup root;
	@BindView
	public Toolbar toolbar;
	@BindView
	public RecyclerView rv;
	@BindView
	public RecyclerView rv1;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2131427458);
		ButterKnife.bind(this);
		
		StatusBarConfig statusBar = StatusBarConfig.with(this);
		statusBar.fitsSystemWindows(true);
		statusBar.statusBarColor(2131034153);
		statusBar.navigationBarColor(2131034154);
		statusBar.autoDarkMode(true);
		statusBar.apply();
			
		toolbar.setTitle(getString(2131624369));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new ActivityClickListener(this));
		
		rv.setItemViewCacheSize(9999);
		rv1.setItemViewCacheSize(9999);
		
		if (!AppUtils.isDisabled()) {
			AppUtils.showLoading(this);
			HttpRequest request = HttpRequest.create(this, StringDecoder.decode(""));
			request.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
			request.callback = new ResponseCallback() {
					@Override
					public void onResponse(String body, Exception error) {
						AppUtils.loadingDialog.dismiss();
						final String _response = body;
						try {
							final ArrayList<HashMap<String, Object>> _respoarray = (ArrayList<HashMap<String, Object>>) new JsonConverter().
								fromJson(_response, new TypeReference<ArrayList<HashMap<String, Object>>>() {
							}.type);
							TransitionManager.beginDelayedTransition(rv, new AutoTransition());
							rv.setAdapter(new Recyclerview1Adapter(_respoarray));
							rv.getAdapter().notifyDataSetChanged();
							skin_name = _respoarray.get((int) (0)).get(StringDecoder.decode("")).toString().split(StringDecoder.decode(""));
							// one image entry per skin name of the first group
							for (int _repeat15 = 0; _repeat15 < (int) (skin_name.length);) { {
									_repeat15++;
									int _item=_repeat15;
									map = new HashMap<>();
									map.put(StringDecoder.decode(""), 
									StringDecoder.decode("") + String.valueOf(_respoarray.get((int) (0)).get(StringDecoder.decode(""))).replace(StringDecoder.decode(""), "")
									+ StringDecoder.decode("") + String.valueOf(_respoarray.get((int) (0)).get(StringDecoder.decode(""))).replace(StringDecoder.decode(""), "")
									+ StringDecoder.decode("") + String.valueOf((long) (_item)) + StringDecoder.decode(""));
									map.put(StringDecoder.decode(""), skin_name[(int) (_item - 1)]);
									listmap.add(map);
								}
							}
							TransitionManager.beginDelayedTransition(rv1, new AutoTransition());
							rv1.setAdapter(new Recyclerview2Adapter(listmap));
							rv1.getAdapter().notifyDataSetChanged();
						} catch (Exception e) {
						}
					}
				};
			request.execute();
		}
	}
	
	public static void onNavigationClick(SgameActivity activity, View view) {
		activity.navigateBack(view);
	}
	
	private void navigateBack(View v) {
		onBackPressed();
	}
	
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		public ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		public static void onItemClick(Recyclerview1Adapter adapter, int position, View view) {
			adapter.selectSkinGroup(position, view);
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _parent, int _viewType) {
			LayoutInflater _inflater = (LayoutInflater)_parent.getContext().getSystemService(StringDecoder.decode(""));
			View _v = _inflater.inflate(2131427561, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final MaterialCardView card = _view.findViewById(2131230883);
			final ImageView image = _view.findViewById(2131231543);
			((RequestBuilder) ((RequestBuilder) Glide.with(SgameActivity.this)
				.load(StringDecoder.decode("") + String.valueOf(_data.get((int)_position).get(StringDecoder.decode(""))).replace(StringDecoder.decode(""), "") 
					+ StringDecoder.decode("") + String.valueOf(_data.get((int)_position).get(StringDecoder.decode(""))).replace(StringDecoder.decode(""), "") 
					+ StringDecoder.decode("")).Oooo00o(0.1F).OooO0oO())
				.priority(Priority.IMMEDIATE)).into(image);
			
			card.setOnClickListener(new ItemClickListener(this,_position));
		}
		
		private void selectSkinGroup(final int _position, final View _v) {
			try {
				skin_name = _data.get((int) (_position)).get(StringDecoder.decode("")).toString().split(StringDecoder.decode(""));
				map.clear();
				listmap.clear();
				// one image entry per skin name of the selected group
				for (int _repeat15 = 0; _repeat15 < (int) (skin_name.length);) { {
						_repeat15++;
						final int _item=_repeat15;
						map = new HashMap<>();
						map.put(StringDecoder.decode(""),
						StringDecoder.decode("") + String.valueOf(_data.get((int) (_position)).get(StringDecoder.decode(""))).replace(StringDecoder.decode(""), "")
						+ StringDecoder.decode("") + String.valueOf(_data.get((int) (_position)).get(StringDecoder.decode(""))).replace(StringDecoder.decode(""), "")
						+ StringDecoder.decode("") + String.valueOf((long) (_item)) + StringDecoder.decode(""));
						map.put(StringDecoder.decode(""), skin_name[(int) (_item - 1)]);
						listmap.add(map);
					}
				}
				TransitionManager.beginDelayedTransition(rv1, new AutoTransition());
				rv1.setAdapter(new Recyclerview2Adapter(listmap));
				rv1.getAdapter().notifyDataSetChanged();
			} catch (Exception e) {
			}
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
	
	public class Recyclerview2Adapter extends RecyclerView.Adapter<Recyclerview2Adapter.ViewHolder> {
		
		public ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview2Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		public static void onItemClick(Recyclerview2Adapter adapter, int position, View view) {
			adapter.showImageDialog(position, view);
		}
		
		public static void onDismissClick(AlertDialog dialog, View view) {
			dismissDialog(dialog, view);
		}
		
		public static void onSaveClick(Recyclerview2Adapter adapter, AlertDialog dialog, int position, View view) {
			adapter.saveImage(dialog, position, view);
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _parent, int _viewType) {
			LayoutInflater _inflater = (LayoutInflater)_parent.getContext().getSystemService(StringDecoder.decode(""));
			View _v = _inflater.inflate(2131427560, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final MaterialCardView card = _view.findViewById(2131230883);
			final TextView tv1 = _view.findViewById(2131231575);
			final ImageView image = _view.findViewById(2131231543);
			tv1.setText((CharSequence) _data.get((int) (_position)).get(StringDecoder.decode("")));
			RequestManager requestManager = Glide.with(SgameActivity.this);
			((RequestBuilder) ((RequestBuilder) GlideHelper.load("", _data.get((int) _position), requestManager, 0.1F))
				.priority(Priority.IMMEDIATE)).into(image);
			card.setOnClickListener(new ItemClickListener(this,_position));
		}
		
		private void showImageDialog(int _position, final View _v) {
			final AlertDialog showDialog = new MaterialAlertDialogBuilder(SgameActivity.this).create();
			final View dialog1 = View.inflate(SgameActivity.this, 2131427523, null);
			showDialog.setView(dialog1);
			showDialog.show();
			
			final ImageView image = dialog1.findViewById(2131231060);
			MaterialButton ok = dialog1.findViewById(2131230862);
			MaterialButton cancel = dialog1.findViewById(2131230863);
			ok.setText(2131624212);
			ok.setBackgroundColor(getResources().getColor(2131034240));
			ok.setTextColor(getResources().getColor(2131034230));
			cancel.setText(2131624165);
			cancel.setBackgroundColor(getResources().getColor(2131034389));
			cancel.setTextColor(getResources().getColor(com.just.agentweb.R.color.white));
			RequestManager requestManager = Glide.with(SgameActivity.this);
			((RequestBuilder) ((RequestBuilder) GlideHelper.load("", _data.get((int) _position), requestManager, 0.1F))
				.priority(Priority.IMMEDIATE)).into(image);
			
			ok.setOnClickListener(new DialogClickListener(showDialog, 7));
			
			cancel.setOnClickListener(new SaveImageClickListener(this, showDialog, _position));
			
			// dialog takes nine tenths of the screen width
			WindowManager.LayoutParams attributes = showDialog.getWindow().getAttributes();
			attributes.width = getResources().getDisplayMetrics().widthPixels / 10 * 9;
			showDialog.getWindow().setAttributes(attributes);
		}
		
		private static void dismissDialog(AlertDialog _dialog, View _v) {
			_dialog.dismiss();
		}
		
		private void saveImage(AlertDialog _dialog, int _position, final View _v) {
			_dialog.dismiss();
			try {
				AppUtils.showLoading(SgameActivity.this);
				
				RequestBuilder builder = Glide.with(SgameActivity.this).OooO00o()
					.load(_data.get((int)_position).get(StringDecoder.decode("")));
				builder.into(new ImageTarget() {
					@Override
					public void onResourceReady(@NonNull Object resource, @Nullable TargetTransition transition) {
						Bitmap bitmap = (Bitmap) resource;
						final View _view = _v;
						SaveBitmapTask task = new SaveBitmapTask(this, _view, bitmap);
						new Thread(task).start();
					}
				}, null, builder, CallbackExecutors.MAIN_THREAD);
			} catch (Exception e) {
			}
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
