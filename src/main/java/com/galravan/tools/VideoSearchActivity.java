package com.galravan.tools;

import common.StringDecoder;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import statusbar.StatusBarConfig;

import http.HttpRequest;

import dialog.MessageDialog;

import helpers.AppUtils;

import callbacks.ResponseCallback;

import imagescale.ScaleStrategy;
import imagescale.ScaleTransformation;

public class VideoSearchActivity extends AppCompatActivity{

	@BindView
	public ViewGroup root;
	@BindView
	public Toolbar toolbar;
	@BindView
	public TextInputLayout textInputLayout;
	@BindView
	public TextInputEditText textInputEditText;
	@BindView
	public ExtendedFloatingActionButton fab;
	@BindView
	public RecyclerView rv;
	private HashMap<String, Object> map = new HashMap<>();
	private ArrayList<String> list = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.video_search);
		ButterKnife.bind(this);
		StatusBarConfig statusBarConfig = StatusBarConfig.with(this);
		statusBarConfig.setDarkFont(true);
		statusBarConfig.setStatusBarColor(2131034153);
		statusBarConfig.setNavigationBarColor(2131034154);
		statusBarConfig.setFitsSystemWindows(true);
		statusBarConfig.apply();
		toolbar.setTitle(getString(R.string.video_sear));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(this::onBackClick);
		rv.setItemViewCacheSize(9999);
		textInputEditText.addTextChangedListener(
			 new TextWatcher() {
				 @Override
				 public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
					 textInputLayout.setErrorEnabled(false);
				 }

				 @Override
				 public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				 }

				 @Override
				 public void afterTextChanged(Editable editable) {

				 }
			 });
		fab.setOnClickListener(this::onSearchClick);
	}

	private void onSearchClick(View view) {
		if (TextUtils.isEmpty(textInputEditText.getText())) {
			textInputLayout.setError(getString(R.string.can_not_be_empty));
			textInputLayout.setErrorEnabled(true);
		} else {
			try {
				if (!AppUtils.isBusy()) {
					AppUtils.showLoading(this);
					HttpRequest request = HttpRequest.create(this, StringDecoder.decode("")
							+ textInputEditText.getText()
							+ StringDecoder.decode(""));
					request.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
					request.addHeader(StringDecoder.decode(""), WebSettings.getDefaultUserAgent(this));
					request.async = true;
					request.callback = new ResponseCallback() {
						@Override
						public void onResult(String n, Exception e) {
							if (e == null) {
								AppUtils.loadingDialog.dismiss();
								try {
									map.clear();
									list.clear();
									listmap.clear();
									list = new ArrayList<>(
											Arrays.asList(
													AppUtils.substringBetween(n,
															StringDecoder.decode(""),
															StringDecoder.decode(""))
															.split(StringDecoder.decode(""))));
									for (int i = 0; i < list.size(); i++) {
										map = new HashMap<>();
										map.put(StringDecoder.decode(""),
												AppUtils.substringBetween(list.get(i), StringDecoder.decode(""),
														StringDecoder.decode("")));
										map.put(StringDecoder.decode(""),
												StringDecoder.decode("")
														+ AppUtils.substringBetween(list.get(i), StringDecoder.decode(""),
														StringDecoder.decode("")));
										map.put(StringDecoder.decode(""),
												AppUtils.substringBetween(list.get(i), StringDecoder.decode(""),
														StringDecoder.decode("")));
										map.put(StringDecoder.decode(""),
												AppUtils.substringBetween(list.get(i), StringDecoder.decode(""),
														StringDecoder.decode("")));
										map.put(StringDecoder.decode(""),
												AppUtils.substringBetween(list.get(i), StringDecoder.decode(""),
														StringDecoder.decode("")));
										listmap.add(map);
									}
									androidx.transition.TransitionManager.beginDelayedTransition(root,
											new androidx.transition.AutoTransition());
									rv.setAdapter(new Recyclerview1Adapter(listmap));
									rv.getAdapter().notifyDataSetChanged();
								} catch (Exception ignored) {
								}
							} else {
								AppUtils.loadingDialog.dismiss();
								MessageDialog m = MessageDialog.create(VideoSearchActivity.this);
								m.setTitle(2131624364);
								m.setMessage(R.string.request_ex);
								m.setBackgroundColor(getResources().getColor(R.color.accent));
								m.show();
							}
						}
					};
					request.execute();
				}
			} catch (Exception ignored) {
			}
		}
	}

	private void onBackClick(View view) {
		onBackPressed();
	}

	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {

		public ArrayList<HashMap<String, Object>> _data;

		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}

		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			View _v;
			LayoutInflater _inflater = (LayoutInflater) _viewGroup.getContext().getSystemService(
					StringDecoder.decode(""));
			_v = _inflater.inflate(R.layout.search_item, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}

		@Override
		public void onBindViewHolder(ViewHolder _holder, int _position) {
			View _view = _holder.itemView;

			final MaterialCardView card = (MaterialCardView) _view.findViewById(R.id.search_card);
			final MaterialCardView mcThumbnailSpace = (MaterialCardView) _view.findViewById(
					R.id.mcThumbnailSpace);
			final ImageView icon = (ImageView) _view.findViewById(R.id.icon);
			final TextView title = (TextView) _view.findViewById(R.id.title);
			final TextView name = (TextView) _view.findViewById(R.id.name);
			final TextView type = (TextView) _view.findViewById(R.id.type);

			Glide.with(VideoSearchActivity.this).load(
					listmap.get(_position).get(StringDecoder.decode(""))).Oooo00o(0.10f).OooOOoo(
					ScaleStrategy.DEFAULT, new ScaleTransformation()).priority(
					Priority.IMMEDIATE).into(icon);

			title.setText((CharSequence) _data.get(_position).get(StringDecoder.decode("")));
			name.setText((CharSequence) _data.get(_position).get(StringDecoder.decode("")));
			type.setText((CharSequence) _data.get(_position).get(StringDecoder.decode("")));

			card.setOnClickListener(view -> onItemClick(_position, view));
		}

		@Override
		public int getItemCount() {
			return _data.size();
		}

		private void onItemClick(int position, View view) {
			Intent intent = new Intent();
			intent.setClass(VideoSearchActivity.this, VideoDetailsActivity.class);
			intent.putExtra(StringDecoder.decode(""),
					_data.get(position).get(StringDecoder.decode("")).toString());
			intent.putExtra(StringDecoder.decode(""),
					_data.get(position).get(StringDecoder.decode("")).toString());
			intent.putExtra(StringDecoder.decode(""),
					_data.get(position).get(StringDecoder.decode("")).toString());
			startActivity(intent);
		}

		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
}
