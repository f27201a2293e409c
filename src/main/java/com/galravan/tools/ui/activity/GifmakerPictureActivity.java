/*
 * Searches for pictures using typed text and shows the results in a two-column grid, with a dialog
 * per picture that can save it. onSearchClicked validates the text and passes it to getUrl to
 * build the request URL, then sends an HttpRequest. Its callback pulls image paths out of the
 * response with getImagePath, stores each as a one-entry map in listmap and installs a new
 * Recyclerview1Adapter. Tapping a card opens showDialog, whose save button loads the full bitmap
 * through Glide and writes it on a new thread. The adapter reads listmap itself, not a copy.
 */
package com.galravan.tools.ui.activity;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import android.graphics.drawable.Drawable;

import app.session.TripleJoiner;
import app.session.DismissClickListener;
import common.StringDecoder;
import app.listeners3.GlideRequestHelper;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.galravan.tools.R;
import com.gyf.immersionbar.ImmersionBar;

import http.HttpRequest;

import app.util.DialogHelper;

import callback.ResponseCallback;

public class GifmakerPictureActivity extends AppCompatActivity {

	/**
	 * Scratch entry: the callback clears it, then swaps in a new map for each image, so every
	 * element of listmap is a distinct map.
	 */
	private HashMap<String, Object> map = new HashMap<>();
	/**
	 * Backing list of the grid, cleared and refilled on every response and handed to the adapter
	 * by reference.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

	@BindView(R.id.root)
	public ViewGroup root;
	@BindView(R.id.toolbar)
	public Toolbar toolbar;
	@BindView(R.id.textInputLayout)
	public TextInputLayout textInputLayout;
	@BindView(R.id.textInputEditText)
	public TextInputEditText textInputEditText;
	@BindView(R.id.fab)
	public ExtendedFloatingActionButton fab;
	@BindView(R.id.rv)
	public RecyclerView rv;

	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.activity_gifmaker_picture);
		ButterKnife.bind(this);
		final ImmersionBar statusBarConfig = ImmersionBar.with(this);
		// 设置是否为暗色 / 亮色状态栏
		statusBarConfig.statusBarDarkFont(true);
		// 设置状态栏背景颜色
		statusBarConfig.statusBarColor(2131099699);
		// 设置导航栏颜色
		statusBarConfig.navigationBarColor(2131099702);
		// 设置是否全面屏下占用状态栏/导航栏空间
		statusBarConfig.fitsSystemWindows(true);
		statusBarConfig.init();
		toolbar.setTitle(getString(R.string.gifmaker_picture));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(this::onBackClicked);
		// A cache this large keeps offscreen item views around, so items are not rebound while
		// scrolling back and forth.
		rv.setItemViewCacheSize(9999);
		textInputEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {

			}

			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				// Any edit clears the error set by onSearchClicked, and since this fires before
				// the change, the error goes away on the first keystroke.
				textInputLayout.setErrorEnabled(false);
			}

			@Override
			public void afterTextChanged(Editable _param1) {

			}
		});
		fab.setOnClickListener(this::onSearchClicked);
	}

	public static void onViewClick(GifmakerPictureActivity activity, View view) {
		activity.onBackClicked(view);
	}

	private void onBackClicked(View view) {
		onBackPressed();
	}

	public static void startSearch(GifmakerPictureActivity activity, View view) {
		activity.onSearchClicked(view);
	}

	private void onSearchClicked(View view) {
		// Empty input shows an error under the field and sends no request.
		if (TextUtils.isEmpty(textInputEditText.getText())) {

			textInputLayout.setError(getString(R.string.gifmaker_input_empty));
			textInputLayout.setErrorEnabled(true);

		}
		else if (!(DialogHelper.isVpnActive())) {
			DialogHelper.showLoadingDialog(GifmakerPictureActivity.this);
			// getUrl joins every match it finds in the typed text, so text with no match sends an
			// empty URL.
			HttpRequest rq = HttpRequest.create(GifmakerPictureActivity.this, GifmakerPictureActivity.getUrl(String.valueOf(textInputEditText.getText())));
			// Sends the platform's default WebView user agent as the value of the header named by
			// TripleJoiner.
			rq.setHeader(TripleJoiner.join(0, "", StringDecoder.decode(""), ""), WebSettings.getDefaultUserAgent(GifmakerPictureActivity.this));
			rq.callback = new ResponseCallback() {
				@Override
				public void onResponse(String body, Exception error) {

					// The loading dialog is closed first, so it goes away whether parsing below
					// succeeds or throws.
					DialogHelper.currentDialog.dismiss();
					try {
						map.clear();
						listmap.clear();
						// A null body makes the matcher throw; the catch then shows error if the
						// request reported one, otherwise the exception itself.
						ArrayList<String> listUrl = (ArrayList<String>) GifmakerPictureActivity.getImagePath((String) body);
						int url = 0;
						// url and _repeat11 advance together, so url always equals the loop index;
						// every path gets the same fixed prefix.
						for (int _repeat11 = 0; _repeat11 < (int) (listUrl.size()); _repeat11++) {
							map = new HashMap<>();
							map.put(StringDecoder.decode(""), StringDecoder.decode("") + listUrl.get((int) url));
							listmap.add(map);
							url++;
						}
						TransitionManager.beginDelayedTransition(root, new AutoTransition());
						// Two vertical columns; GAP_HANDLING_NONE stops the manager from shifting
						// items to fill gaps left by pictures of uneven height.
						StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
						manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
						rv.setLayoutManager(manager);
						// A fresh adapter is built for every response, so the notify call after it
						// only forces a full redraw.
						rv.setAdapter(new Recyclerview1Adapter(listmap));
						rv.getAdapter().notifyDataSetChanged();
					}
					catch (Exception e) {
						// Refreshes the adapter from an earlier search, if there is one, since
						// listmap was already cleared above.
						if (rv.getAdapter() != null) rv.getAdapter().notifyDataSetChanged();
						Toast.makeText(GifmakerPictureActivity.this, String.valueOf(error != null ? error : e), Toast.LENGTH_SHORT).show();
					}
				}
			};
			rq.execute();
		}
	}

	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {

		/**
		 * Same list object as the activity's listmap, so clearing that list also empties this
		 * adapter.
		 */
		public ArrayList<HashMap<String, Object>> _data;
		public final GifmakerPictureActivity activity = GifmakerPictureActivity.this;

		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}

		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _i) {
			LayoutInflater _inflater = (LayoutInflater) _viewGroup.getContext().getSystemService(StringDecoder.decode(""));
			// Inflating with a null parent drops the item root's XML layout params, which is why
			// full-width, wrap-content params are set by hand below.
			View _v = _inflater.inflate(R.layout.gifmaker_picture_item, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}

		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;

			final MaterialCardView bg = _view.findViewById(R.id.bg);
			final ImageView image1 = _view.findViewById(R.id.image1);
			{
				// showDialog repeats this exact helper call, so the dialog shows the same image as
				// the grid item.
				RequestManager glide = Glide.with(GifmakerPictureActivity.this);
				((RequestBuilder) ((RequestBuilder) GlideRequestHelper.loadThumbnail(_data.get((int) _position), StringDecoder.decode(""), glide, 0.1F)).priority(Priority.IMMEDIATE)).into(image1);
			}

			// The position is captured at bind time and later indexes _data in both the dialog and
			// the save.
			bg.setOnClickListener(v -> onItemClick(this, _position, v));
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

		/**
		 * Static forwarders let the click lambdas reach the private handlers; position is passed
		 * through unchanged.
		 */
		public static void onItemClick(Recyclerview1Adapter adapter, int position, View view) {
			adapter.showDialog(position, view);
		}

		private void showDialog(final int _position, final View _anim) {
			// 初始化 Dialog
			final AlertDialog dialog = new MaterialAlertDialogBuilder(GifmakerPictureActivity.this).create();

			// 设置 Dialog 布局
			View dialogView = View.inflate(GifmakerPictureActivity.this, R.layout.gifmaker_picture_dialog, null);
			dialog.setView(dialogView);
			dialog.show();

			// 查找 View
			ImageView dialogImg = dialogView.findViewById(R.id.dialog_img);
			MaterialButton btnYes = dialogView.findViewById(R.id.button);
			MaterialButton btnNo = dialogView.findViewById(R.id.button2);

			// Labels are set in code: the view with ID button dismisses and the one with ID
			// button2 saves, whatever the names btnYes and btnNo suggest.
			btnYes.setText(R.string.dismiss);
			btnYes.setBackgroundColor(getResources().getColor(R.color.app_green));
			btnYes.setTextColor(getResources().getColor(R.color.card_btn_string));

			btnNo.setText(R.string.save);
			btnNo.setBackgroundColor(getResources().getColor(R.color.app_blue));
			btnNo.setTextColor(getResources().getColor(android.R.color.white));

			RequestManager glide = Glide.with(GifmakerPictureActivity.this);
			((RequestBuilder) ((RequestBuilder) GlideRequestHelper.loadThumbnail(_data.get((int) _position), StringDecoder.decode(""), glide, 0.1F)).priority(Priority.IMMEDIATE)).into(dialogImg);

			btnYes.setOnClickListener(new DismissClickListener(dialog, 0));

			btnNo.setOnClickListener(v -> onDialogItemClick(this, dialog, _position, v));

			// 设置 Dialog 宽度
			WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
			// Integer division comes first: a 1080-pixel screen gives 1080 / 10 = 108, times 9 =
			// 972; the remainder is lost, so 1085 pixels also gives 972.
			params.width = getResources().getDisplayMetrics().widthPixels / 10 * 9;
			dialog.getWindow().setAttributes(params);
		}

		public static void onDialogItemClick(Recyclerview1Adapter adapter, AlertDialog dialog, int position, View view) {
			adapter.saveImage(dialog, position, view);
		}

		/**
		 * The choice dialog closes before loading starts; the loading dialog is dismissed here
		 * only in onLoadFailed, not when the bitmap arrives.
		 */
		private void saveImage(final AlertDialog _dialog, final int _position, final View _anim) {
			closeDialog(_dialog, _anim);
			try {
				DialogHelper.showLoadingDialog(GifmakerPictureActivity.this);

				// The stored value is loaded directly as a Bitmap, not through GlideRequestHelper
				// as in the grid and dialog.
				RequestBuilder<Bitmap> requestBuilder = Glide.with(GifmakerPictureActivity.this).asBitmap().load(_data.get((int) _position).get(StringDecoder.decode("")));
				requestBuilder.into(
						new CustomTarget<Bitmap>() {

							@Override
							public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
								Bitmap bitmap = (Bitmap) resource;
								// Writing runs on a plain new thread so the Glide callback, which
								// Glide delivers on the main thread, does not block it.
								new Thread(() -> DialogHelper.saveBitmap(bitmap, StringDecoder.decode(""), StringDecoder.decode(""))).start();
							}

							@Override
							public void onLoadCleared(@Nullable Drawable placeholder) {
							}

							@Override
							public void onLoadFailed(@Nullable Drawable errorDrawable) {
								DialogHelper.currentDialog.dismiss();
							}
						});
			}
			catch (Exception _e) {
			}

		}

		public static void onDialogClick(AlertDialog dialog, View view) {
			closeDialog(dialog, view);
		}

		private static void closeDialog(final AlertDialog _dialog, final View _anim) {
			_dialog.dismiss();
		}

		/** The save target TaskRunnable (task 3) holds. */
		public static class SaveTarget implements app.common.ActivityRef {
			public Recyclerview1Adapter adapter;
		}
	}

	/**
	 * Returns one entry per case-insensitive match: if group 1 is non-blank, group 2 is kept
	 * whole, otherwise group 2 is split and only its first piece is kept. No match gives an empty
	 * list.
	 */
	public static List<String> getImagePath(String html) {
		List<String> image = new ArrayList<String>();
		final Pattern pattern = Pattern.compile(StringDecoder.decode(""), Pattern.CASE_INSENSITIVE);
		Matcher matcher = pattern.matcher(html);
		while (matcher.find()) {
			String sp = matcher.group(1);
			image.add(sp != null && sp.trim().length() != 0 ? matcher.group(2) : matcher.group(2).split(StringDecoder.decode(""))[0]);
		}
		return image;
	}

	/**
	 * Appends every match in order with nothing in between. The callers pass the typed query here,
	 * not page markup, and input with no match yields the empty string.
	 */
	public static String getUrl(String html) {

		final Pattern pattern = Pattern.compile(StringDecoder.decode(""));

		Matcher matcher = pattern.matcher(html);

		StringBuffer urlStr = new StringBuffer();

		while (matcher.find()) {

			urlStr.append(matcher.group());

		}

		return urlStr.toString();

	}

}
